package com.android.pnet;

import org.json.JSONObject;

/**
 * The root configuration that EventCache reads its rules from. The servers that send it are not
 * rebuilt, so it starts empty.
 */
public class AppConfigLoader {
    public static JSONObject rootConfig = new JSONObject();
}
