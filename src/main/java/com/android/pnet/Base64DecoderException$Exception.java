package com.android.pnet;

public class Base64DecoderException$Exception extends RuntimeException {
}
