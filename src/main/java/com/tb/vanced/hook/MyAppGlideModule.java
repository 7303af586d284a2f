package com.tb.vanced.hook;

import glide.BaseAppGlideModule;

/**
 * App-level module; all behaviour comes from the base class.
 */
public class MyAppGlideModule extends BaseAppGlideModule {

}
