/*
 * Callback pair reporting either a String result or String error text.
 */
package com.app.mlounge.RestApiService;

public interface NetworkCallbackString {
    void onSuccess(String model);

    void onError(String t);
}
