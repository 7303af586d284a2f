package android.support.v4.media;

/**
 * String building helper.
 */
public final class e_2 {

    public static StringBuilder h(String start) {
        return new StringBuilder(start);
    }
}
