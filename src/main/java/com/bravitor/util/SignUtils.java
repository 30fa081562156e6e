/*
 * Derives the short form signature: the form text and a key are hashed together, and a fixed slice
 * of the hex digest is kept.
 */
package com.bravitor.util;

import com.zalrilin.lib.GameActivityBase;

import java.nio.charset.StandardCharsets;

/**
 * Signs the statistics forms.
 */
public class SignUtils {
    /**
     * The 16-character sign: the middle 16 of the 32 lowercase hex digits of the MD5 of text
     * followed by key.
     */
    public static String getSign16(String text, String key) {
        // substring(8, 24) keeps hex digits 9 through 24: a digest
        // "0123456789abcdef0123456789abcdef" gives "89abcdef01234567".
        return GameActivityBase.encryptionMD5((text + key).getBytes(StandardCharsets.UTF_8)).substring(8, 24);
    }
}
