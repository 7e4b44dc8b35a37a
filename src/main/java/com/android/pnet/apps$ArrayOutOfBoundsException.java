package com.android.pnet;

public class apps$ArrayOutOfBoundsException extends RuntimeException {
}
