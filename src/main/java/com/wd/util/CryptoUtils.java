package com.wd.util;

import android.util.Log;

import java.security.NoSuchAlgorithmException;

import javax.crypto.KeyGenerator;

/**
 * Keys for pairing a desktop client with this phone.
 */
public class CryptoUtils {
    private static final int AES_KEY_BITS = 128;

    /**
     * A new random AES key, or null when the platform offers no AES.
     */
    public static byte[] generateAesKey() {
        try {
            KeyGenerator generator = KeyGenerator.getInstance("AES");
            generator.init(AES_KEY_BITS);
            return generator.generateKey().getEncoded();
        } catch (NoSuchAlgorithmException e) {
            Log.e("CryptoUtils", "AES is not available", e);
            return null;
        }
    }
}
