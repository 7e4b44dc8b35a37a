package com.android.pnet;

public class analytics$ArrayOutOfBoundsException extends RuntimeException {
}
