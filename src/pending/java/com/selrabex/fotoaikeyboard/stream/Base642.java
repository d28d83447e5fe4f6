/*
 * Builds the standard Base64 alphabet as a byte array once, at class load, using okio's UTF-8
 * encoding, and keeps it in encodeMap.
 */
package com.selrabex.fotoaikeyboard.stream;

import okio.ByteString;

public abstract class Base642 {
    public static final byte[] encodeMap;

    static {
        ByteSequence instance = ByteSequence.INSTANCE;
        // The position of each character is the 6-bit value it encodes: index 0 is 'A' and index
        // 63 is '/'.
        encodeMap = ByteString.encodeUtf8("ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789+/").toByteArray();
        ByteString.encodeUtf8("ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789-_");
    }

    public Base642() {
    }

}
