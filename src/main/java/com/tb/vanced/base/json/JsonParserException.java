/*
 * Checked parse error that keeps only the message and cause; the number, offset and length
 * arguments are accepted but not stored.
 */
package com.tb.vanced.base.json;

public class JsonParserException extends Exception {
    private static final long serialVersionUID = 1L;

    public JsonParserException(Exception e, String text, int number, int offset, int length)  {
        super(text, e);
    }

}
