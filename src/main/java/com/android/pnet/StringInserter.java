package com.android.pnet;

/**
 * Stand-in for the hidden-string helper that the package's classes call. It decodes nothing:
 * the string forms hand their argument back, and the int form returns a fixed non-zero value so
 * that the callers' arithmetic runs.
 */
public class StringInserter {
    public static String insert(int key, String value) {
        return value;
    }

    public static int insert() {
        return 7;
    }

    public static String decode(int key, String value) {
        return value;
    }
}
