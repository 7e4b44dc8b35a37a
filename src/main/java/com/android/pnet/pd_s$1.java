package com.android.pnet;

/**
 * Stand-in for the hidden-string helper that the package's classes call. It decodes nothing:
 * the string form hands its argument back, and the int form returns a fixed non-zero value so
 * that the callers' arithmetic runs.
 */
public class pd_s$1 {
    public static String copyValueOf(String value, int key) {
        return value;
    }

    public static int copyValueOf() {
        return 7;
    }
}
