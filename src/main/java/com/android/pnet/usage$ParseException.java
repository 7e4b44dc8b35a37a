/*
 * Unchecked exception type that adds no fields or constructors to RuntimeException.
 */
package com.android.pnet;

public class usage$ParseException extends RuntimeException {
}
