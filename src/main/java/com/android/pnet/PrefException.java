package com.android.pnet;

class PrefException extends Exception {
    public PrefException(final String msg) {
        super(msg);
    }
}
