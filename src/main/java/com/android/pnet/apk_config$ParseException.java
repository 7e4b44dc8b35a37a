package com.android.pnet;

public class apk_config$ParseException extends RuntimeException {
}
