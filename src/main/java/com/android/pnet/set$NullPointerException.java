/*
 * Unchecked exception type that adds no fields or constructors to RuntimeException.
 */
package com.android.pnet;

public class set$NullPointerException extends RuntimeException {
}
