package com.example.yunhuokuaiche.util;

/**
 * Facts about the device.
 */
public class SystemUtils {
    /**
     * The current time in milliseconds since the epoch.
     */
    public static long getSystemTime() {
        return System.currentTimeMillis();
    }
}
