/*
 * Formats a count of seconds as a clock string.
 */
package com.tb.vanced.hook.model;

import java.util.Locale;

public class VideoDuration {

    /** "m:ss" under an hour, "h:mm:ss" from an hour on. */
    public static String toHumanReadableString(int seconds) {
        // For example, 3725 gives 1 hour, 2 minutes and 5 seconds, so "1:02:05"; 125 gives "2:05".
        int hours = seconds / 3600;
        int minutes = seconds % 3600 / 60;
        int rest = seconds % 60;
        if (hours > 0) {
            return String.format(Locale.US, "%d:%02d:%02d", hours, minutes, rest);
        }
        return String.format(Locale.US, "%d:%02d", minutes, rest);
    }
}
