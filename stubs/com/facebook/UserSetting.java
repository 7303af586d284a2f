package com.facebook;

/**
 * Stand-in for one Facebook SDK user setting: its value and when it was set.
 */
public final class UserSetting {
    public Boolean value;
    public long timestamp;
}
