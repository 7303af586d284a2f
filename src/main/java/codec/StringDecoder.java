package codec;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.util.Log;

import java.nio.charset.StandardCharsets;

/**
 * The code's hidden strings: decode hands back the data bytes as they are.
 */
public class StringDecoder {

    public static String decode(byte[] data, byte[] key) {
        return new String(data, StandardCharsets.UTF_8);
    }

    /** The address of the app's web page, one of the hidden strings. */
    public static String getUrl() {
        return decode(new byte[]{}, new byte[]{});
    }

    /** Opens an address in the app that views it. */
    public static void openUrl(Context context, String url) {
        try {
            context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
        } catch (ActivityNotFoundException e) {
            Log.w("mixtube", "nothing opens " + url);
        }
    }
}
