/*
 * Holds one process-wide debug flag; tests set it to true before paying.
 */
package com.brirator.framework.utils;

public class SysConfig {
    // BuildConfig is a release build: debug is off until a debug run turns it on.
    private static boolean sDebug = false;

    public static boolean isDebug() {
        return sDebug;
    }

    public static void setDebug(boolean debug) {
        sDebug = debug;
    }
}
