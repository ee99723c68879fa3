package com.sytero.driver.util;

/**
 * Keys for the saved login: the AES key of AppModel, and the SharedPreferences keys under which
 * BaseSharedPreference keeps the encrypted name and password.
 */
public class EncoderUtils {

    private static final String ENCRYPT_KEY = "sytero.driver.login";
    private static final String USER_NAME_KEY = "user_name_encrypted";
    private static final String USER_PS_KEY = "user_ps_encrypted";

    public static String getEncryptKey() {
        return ENCRYPT_KEY;
    }

    public static String getUserNameKey() {
        return USER_NAME_KEY;
    }

    public static String getUserPsKey() {
        return USER_PS_KEY;
    }
}
