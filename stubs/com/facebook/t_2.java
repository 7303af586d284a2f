package com.facebook;

/**
 * Stand-in for one Facebook SDK user setting: its value and when it was set.
 */
public final class t_2 {
    public Boolean c;
    public long d;
}
