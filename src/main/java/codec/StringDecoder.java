package codec;

import java.nio.charset.StandardCharsets;

/**
 * The code's hidden strings: decode hands back the data bytes as they are.
 */
public class StringDecoder {

    public static String decode(byte[] data, byte[] key) {
        return new String(data, StandardCharsets.UTF_8);
    }
}
