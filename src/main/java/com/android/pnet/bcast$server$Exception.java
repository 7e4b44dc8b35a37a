package com.android.pnet;

public class bcast$server$Exception extends RuntimeException {

}
