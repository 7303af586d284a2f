package com.tb.vanced.hook.ui.temp;

import com.tb.vanced.hook.ui.activity.BaseActivity;

/**
 * The first-run screen; here only a target of the splash screen.
 */
public class TempActivity extends BaseActivity {
}
