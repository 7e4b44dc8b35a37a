/*
 * Holds one nested unchecked exception type that adds nothing to RuntimeException.
 */
package com.android.pnet;

public class dev_util {
    public static class NullPointerException extends RuntimeException {
    }
}
