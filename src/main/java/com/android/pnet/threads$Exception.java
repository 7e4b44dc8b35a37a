/*
 * Unchecked exception type that adds no fields or constructors to RuntimeException.
 */
package com.android.pnet;

public class threads$Exception extends RuntimeException {
}
