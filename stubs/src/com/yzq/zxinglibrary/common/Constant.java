package com.yzq.zxinglibrary.common;

/** Stand-in for zxinglibrary's Constant: the intent extra keys of the scanner screen. */
public final class Constant {
    /** The scanned code, in the result intent. */
    public static final String CODED_CONTENT = "codedContent";
    /** The ZxingConfig, in the intent that opens the scanner. */
    public static final String INTENT_ZXING_CONFIG = "zxingConfig";

    private Constant() {
    }
}
