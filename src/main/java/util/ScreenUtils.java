/*
 * Keeps screen density and width in shared static fields and reads whether a navigation bar is
 * shown.
 */
package util;

import android.content.Context;
import android.content.res.Resources;

public class ScreenUtils {
    public static float density;
    public static int screenWidth;

    /** Whether the system shows a software navigation bar. */
    public static boolean hasNavigationBar(Context context) {
        Resources resources = context.getResources();
        int id = resources.getIdentifier("config_showNavigationBar", "bool", "android");
        // getIdentifier gives 0 when the resource is absent, so that case yields false.
        return id > 0 && resources.getBoolean(id);
    }
}
