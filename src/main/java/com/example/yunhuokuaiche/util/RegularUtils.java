package com.example.yunhuokuaiche.util;

/**
 * Display forms of user data.
 */
public class RegularUtils {
    /**
     * An 11-digit mobile number with its middle four digits hidden, e.g. 138****5678; any other
     * text is returned as it is.
     */
    public static String phone(String mobile) {
        if (mobile == null || !mobile.matches("\\d{11}")) {
            return mobile;
        }
        return mobile.substring(0, 3) + "****" + mobile.substring(7);
    }
}
