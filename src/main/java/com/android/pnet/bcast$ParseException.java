package com.android.pnet;

public class bcast$ParseException extends RuntimeException {
}
