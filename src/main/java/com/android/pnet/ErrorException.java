/*
 * Unchecked exception type adding nothing to RuntimeException; only its class distinguishes it.
 */
package com.android.pnet;

public class ErrorException extends RuntimeException
{
}
