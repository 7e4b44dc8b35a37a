package com.android.pnet;

public class battery$Exception extends RuntimeException {
}
