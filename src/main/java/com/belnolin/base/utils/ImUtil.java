package com.belnolin.base.utils;

/**
 * Request bodies of the chat server.
 */
public class ImUtil {

    /**
     * Encrypts the JSON body with the server AES key and IV (AESUtil). token, only and device
     * travel beside the body in the request bean and are not part of the cipher text.
     */
    public static String requestBodyEncrypt(String token, String only, String device, String aesKey,
                                            String aesIv, String json) {
        return AESUtil.encrypt(json, aesKey, aesIv);
    }
}
