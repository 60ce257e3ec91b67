package com.yx.oldbase.utils;

/**
 * Base64 of a string's UTF-8 bytes on one line: the encoding of the "content" form field.
 */
public final class MyBase64 {

    private MyBase64() {
    }

    public static String encode(String text) {
        return Base64Util.encode(text);
    }
}
