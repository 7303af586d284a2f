/*
 * Converts dp to whole pixels as dp × ScreenUtils.density, rounded.
 */
package display;

import util.ScreenUtils;

public class DisplayUtils {

    public static int dpToPx(float dp) {
        return Math.round(dp * ScreenUtils.density);
    }
}
