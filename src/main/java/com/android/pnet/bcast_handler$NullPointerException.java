package com.android.pnet;

public class bcast_handler$NullPointerException extends RuntimeException {
}
