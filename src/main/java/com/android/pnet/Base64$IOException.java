package com.android.pnet;

public class Base64$IOException extends RuntimeException {
}
