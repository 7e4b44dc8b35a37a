/*
 * Looks up embed links for a movie ID. getOpenVids keeps the callbacks on the instance and puts
 * the ID, request URL and referer in static fields, then process sends one asynchronous GET. The
 * JSON reply's "servers" object is walked key by key. Each key that names one of four known hosts
 * becomes a VideoSource whose URL is that host's prefix plus the entry's "code", reported through
 * addLink. Config.OPENVIDEO is set to true whether the reply is handled, fails to parse, or the
 * request errors, so it marks this provider as done in every outcome.
 */
package com.app.mlounge.providers;

import android.content.Context;
import android.os.AsyncTask;

import com.androidnetworking.AndroidNetworking;
import com.androidnetworking.error.ANError;
import com.androidnetworking.interfaces.JSONObjectRequestListener;
import com.app.mlounge.helpers.Config;
import com.app.mlounge.helpers.TextUtils;
import com.app.mlounge.processors.BaseProcessor;
import com.app.mlounge.processors.FinishedCallback;
import com.app.mlounge.processors.LinkResolverCallBack;
import com.app.mlounge.processors.VideoSource;

import java.util.ArrayList;
import java.util.Iterator;

import org.json.JSONObject;

public class openvids extends BaseProcessor {
    static String query;
    /**
     * The server code is appended directly to these prefixes, so each prefix must already end with
     * the separator its URL needs.
     */
    static String mixdrop = "https://mixdrop.co/e/";
    static String doodstream = "https://dood.so/e/";
    static String streamsb = "https://sbfull.com/";
    static String voxer = "https://player.voxzer.org/view/";
    static Context context;

    static ArrayList<VideoSource> sources;
    public static AsyncTask<Void, Void, String> eztv_task = null;
    public static AsyncTask<Void, Void, String> glodls_task = null;
    static String url;
    static String refurl;


    /**
     * The query replaces the IMDBID placeholder in the API template and is appended to the referer
     * base. A null query makes replace throw before any request is sent.
     */
    public void getOpenVids(Context context, String query, FinishedCallback finishedCallback, LinkResolverCallBack callBack) {
        this.query = query;
        this.context = context;
        this.finishedCallback = finishedCallback;
        this.callBack = callBack;
        sources = new ArrayList<>();
        url = Config.openvids_api.replace("IMDBID", query);
        refurl = Config.openvids_ref + query;
        process();
    }

    private void process() {
        // Sends a fixed desktop browser user agent, the referer, and three headers filled with
        // fresh random six-character strings. The call returns at once, and results arrive later
        // on the listener.
        AndroidNetworking.get(url)
                .setUserAgent("Mozilla/5.0 (Windows NT 10.0; Win64; x64) AppleWebKit/537.36 (KHTML, like Gecko) Chrome/103.0.0.0 Safari/537.36")
                .addHeaders("Referer", refurl)
                .addHeaders("title", TextUtils.randomString(6))
                .addHeaders("year", TextUtils.randomString(6))
                .addHeaders("updatedAt", TextUtils.randomString(6))
                .build()
                .getAsJSONObject(new JSONObjectRequestListener() {
                    @Override
                    public void onResponse(JSONObject response) {
                        // Any missing field, such as no "servers" object or an entry without
                        // "code", throws and ends the loop. Sources already reported stay
                        // reported, but the remaining keys are dropped.
                        try {
                            // Get the servers object
                            JSONObject servers = response.getJSONObject("servers");

                            // Loop through the keys in the servers object
                            Iterator<String> keys = servers.keys();
                            // Keys are matched by substring, so a key like "mixdrop2" still
                            // counts. The checks are independent ifs, so a key naming two hosts
                            // yields two sources.
                            while (keys.hasNext()) {
                                String key = keys.next();
                                JSONObject server = servers.getJSONObject(key);
                                String code = server.getString("code");

                                if (key.contains("mixdrop")) {
                                    VideoSource source = new VideoSource();
                                    source.label = "Mixdrop";
                                    // This API gives no quality, so "?" is used. istorrent is the
                                    // string "false", not a boolean.
                                    source.quality = "?";
                                    // For example, code "abc123" becomes the mixdrop prefix
                                    // followed by "abc123".
                                    source.url = openvids.mixdrop + code;
                                    source.istorrent = "false";
                                    addLink(source);
                                }
                                if (key.contains("doodstream")) {
                                    VideoSource source = new VideoSource();
                                    source.label = "Doodstream";
                                    source.quality = "?";
                                    source.url = openvids.doodstream + code;
                                    source.istorrent = "false";
                                    addLink(source);
                                }
                                if (key.contains("streamsb")) {
                                    VideoSource source = new VideoSource();
                                    source.label = "StreamSB";
                                    source.quality = "?";
                                    source.url = openvids.streamsb + code;
                                    source.istorrent = "false";
                                    addLink(source);
                                }
                                if (key.contains("voxzer")) {
                                    VideoSource source = new VideoSource();
                                    source.label = "Voxzer";
                                    source.quality = "?";
                                    source.url = openvids.voxer + code;
                                    source.istorrent = "false";
                                    addLink(source);
                                }
                            }

                            // Reached only after every key has been processed without an
                            // exception.
                            Config.OPENVIDEO = true;
                        } catch (Exception e) {
                            e.printStackTrace();
                            // Also set on parse failure, so the flag flips even when no source was
                            // found.
                            Config.OPENVIDEO = true;
                        }
                    }

                    @Override
                    public void onError(ANError error) {
                        // Network or HTTP errors report no sources but still mark this provider as
                        // finished.
                        Config.OPENVIDEO = true;
                    }
                });
    }
}
