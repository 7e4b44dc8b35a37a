/*
 * Stand-in for Fast Android Networking's request (see AndroidNetworking): a GET with a user agent
 * and headers, answered as text or as a JSON object on the main thread. HTTP errors (status 400 and
 * above), network failures and unparsable JSON go to onError.
 */
package com.androidnetworking.common;

import android.os.Handler;
import android.os.Looper;

import com.androidnetworking.error.ANError;
import com.androidnetworking.interfaces.JSONObjectRequestListener;
import com.androidnetworking.interfaces.StringRequestListener;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.IOException;
import java.util.concurrent.TimeUnit;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

public class ANRequest {
    private static final OkHttpClient CLIENT = new OkHttpClient.Builder()
            .connectTimeout(30, TimeUnit.SECONDS).readTimeout(30, TimeUnit.SECONDS).build();
    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    private final Request request;

    private ANRequest(Request request) {
        this.request = request;
    }

    public static class GetRequestBuilder {
        private final Request.Builder builder;

        public GetRequestBuilder(String url) {
            builder = new Request.Builder().url(url).get();
        }

        public GetRequestBuilder setUserAgent(String userAgent) {
            builder.header("User-Agent", userAgent);
            return this;
        }

        public GetRequestBuilder addHeaders(String key, String value) {
            builder.addHeader(key, value);
            return this;
        }

        public ANRequest build() {
            return new ANRequest(builder.build());
        }
    }

    private interface BodyHandler {
        void onBody(String body) throws JSONException;

        void onError(ANError error);
    }

    private void execute(BodyHandler handler) {
        CLIENT.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                // A network failure gives an ANError with only the exception message; the
                // library's ANError also sets an error detail such as connectionError, which this
                // stub does not.
                MAIN.post(() -> handler.onError(new ANError(e.getMessage())));
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                String body = response.body() == null ? "" : response.body().string();
                int code = response.code();
                response.close();
                MAIN.post(() -> {
                    if (code >= 400) {
                        // Status 400 and above keeps only "HTTP " and the code as the message; the
                        // library's ANError also exposes the status through getErrorCode and the
                        // response body through getErrorBody, both absent here.
                        handler.onError(new ANError("HTTP " + code));
                        return;
                    }
                    try {
                        handler.onBody(body);
                    } catch (JSONException e) {
                        handler.onError(new ANError(e.getMessage()));
                    }
                });
            }
        });
    }

    public void getAsString(StringRequestListener listener) {
        execute(new BodyHandler() {
            @Override
            public void onBody(String body) {
                listener.onResponse(body);
            }

            @Override
            public void onError(ANError error) {
                listener.onError(error);
            }
        });
    }

    public void getAsJSONObject(JSONObjectRequestListener listener) {
        execute(new BodyHandler() {
            @Override
            public void onBody(String body) throws JSONException {
                JSONObject json = new JSONObject(body);
                listener.onResponse(json);
            }

            @Override
            public void onError(ANError error) {
                listener.onError(error);
            }
        });
    }
}
