package com.app.mlounge.rdebrid;

import android.content.Context;
import android.content.SharedPreferences;

import com.app.mlounge.helpers.Config;

import org.json.JSONObject;

import java.io.IOException;

import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

/**
 * The Real-Debrid calls of the sign-in, the token refresh and the links screen. Each call blocks,
 * so callers run it off the main thread. The credentials and tokens live in the app's prefs.
 */
public class RealDebrid {

    static final OkHttpClient client = new OkHttpClient();

    static SharedPreferences prefs(Context context) {
        return context.getApplicationContext().getSharedPreferences(Config.packagename, Context.MODE_PRIVATE);
    }

    /** The JSON answer of a GET (body null) or form POST; throws with the answer on a refusal. */
    static JSONObject call(String url, RequestBody body, String token) throws Exception {
        Request.Builder request = new Request.Builder().url(url);
        if (body != null) {
            request.post(body);
        }
        if (token != null) {
            request.header("Authorization", "Bearer " + token);
        }
        try (Response response = client.newCall(request.build()).execute()) {
            String text = response.body() == null ? "" : response.body().string();
            if (!response.isSuccessful()) {
                throw new IOException(response.code() + " " + text);
            }
            return new JSONObject(text.isEmpty() ? "{}" : text);
        }
    }

    /**
     * Asks for an access token with the stored client credentials, using the device code at
     * sign-in or the refresh token later, and stores it. A refusal throws.
     */
    static void getToken(Context context, String code) throws Exception {
        SharedPreferences prefs = prefs(context);
        JSONObject token = call(Config.RD_TOKEN_URL, new FormBody.Builder()
                .add("client_id", prefs.getString("RD_CLIENT_ID", ""))
                .add("client_secret", prefs.getString("RD_CLIENT_SECRET", ""))
                .add("code", code)
                .add("grant_type", "http://oauth.net/grant_type/device/1.0")
                .build(), null);
        prefs.edit().putString("RD_ACCESS_TOKEN", token.getString("access_token"))
                .putString("RD_REFRESH_TOKEN", token.getString("refresh_token")).apply();
    }

    /**
     * Hands a magnet to Real-Debrid with the stored token and returns the direct link of its
     * first file, or null when the service refuses or has no link for it.
     */
    public static String unrestrictMagnet(Context context, String magnet) {
        String token = prefs(context).getString("RD_ACCESS_TOKEN", null);
        try {
            String id = call(Config.RD_API + "torrents/addMagnet",
                    new FormBody.Builder().add("magnet", magnet).build(), token).getString("id");
            call(Config.RD_API + "torrents/selectFiles/" + id,
                    new FormBody.Builder().add("files", "all").build(), token);
            String link = call(Config.RD_API + "torrents/info/" + id, null, token)
                    .getJSONArray("links").getString(0);
            return call(Config.RD_API + "unrestrict/link",
                    new FormBody.Builder().add("link", link).build(), token).getString("download");
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }
}
