package com.android.pnet;

/**
 * Stand-in for the hidden-string helper that ThreadRunner calls. It decodes nothing: it hands
 * its argument back.
 */
public class BuildConfigText {
    public static String insert(int key, String value) {
        return value;
    }
}
