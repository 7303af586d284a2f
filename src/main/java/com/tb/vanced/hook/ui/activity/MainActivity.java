package com.tb.vanced.hook.ui.activity;

/**
 * The main screen; here only a target of the splash screen and of push notifications.
 */
public class MainActivity extends BaseActivity {
}
