package com.facebook;

/**
 * Stand-in for the Facebook SDK's entry class: whether it is fully initialized.
 */
public final class FacebookSdk {
    public static boolean fullyInitialized;
}
