package com.facebook;

/**
 * Stand-in for the Facebook SDK's entry class: s is whether it is fully initialized.
 */
public final class h_2 {
    public static final h_2 a_5 = new h_2();
    public static boolean s;
}
