/*
 * Shows the given text as a short toast through the application context.
 */
package utils;

import android.widget.Toast;

import com.tb.vanced.hook.MyApplication;

public class ToastUtil {

    public static void show(String text) {
        Toast.makeText(MyApplication.getAppContext(), text, Toast.LENGTH_SHORT).show();
    }
}
