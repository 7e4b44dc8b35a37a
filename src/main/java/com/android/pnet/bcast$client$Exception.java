package com.android.pnet;

public class bcast$client$Exception extends RuntimeException {
}
