/* Stand-in for Fast Android Networking's error (see AndroidNetworking): what went wrong, as its message. */
package com.androidnetworking.error;

public class ANError extends Exception {
    public ANError(String message) {
        super(message);
    }
}
