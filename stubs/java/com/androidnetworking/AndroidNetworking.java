/*
 * Stand-in for Fast Android Networking (com.amitshekhar.android:android-networking), which no
 * registry here serves: only the calls the app makes, done with OkHttp. Answers are delivered on
 * the main thread, as the library does.
 */
package com.androidnetworking;

import com.androidnetworking.common.ANRequest;

public class AndroidNetworking {
    /** Starts a GET request to url. */
    public static ANRequest.GetRequestBuilder get(String url) {
        return new ANRequest.GetRequestBuilder(url);
    }
}
