package com.app.mlounge.helpers;

/**
 * App-wide settings and state. App.loadConfig overwrites the remote ones (Firebase Remote Config)
 * when the fetch succeeds; until then, and offline, these defaults apply. A run may set any field
 * before the screens read it (the README's start command points them at the stand-ins in stubs/).
 */
public class Config {
    // Remote settings
    public static String TMDB_BASE_URL = "https://api.themoviedb.org/3/";
    public static String TMDB_KEY = "";
    public static String ACELINK = "http://127.0.0.1:6878/ace/getstream?id=";
    public static String APP_USER_AGENT = "Mozilla/5.0 (Linux; Android 11; AFTKA) AppleWebKit/537.36 (KHTML, like Gecko) Chrome/103.0.0.0 Safari/537.36";
    public static String IMDBAPI = "https://api.themoviedb.org/3/movie/TMDBID/external_ids?api_key=";
    public static String TVIMDBAPI = "https://api.themoviedb.org/3/tv/TMDBID/external_ids?api_key=";
    public static String packagename = "com.app.mlounge";
    public static String RD_NEW_USER = "https://api.real-debrid.com/oauth/v2/device/code?client_id=X245A4XAIBGVM&new_credentials=yes";
    public static String RD_RESPONSE = "https://api.real-debrid.com/oauth/v2/device/credentials?client_id=X245A4XAIBGVM&code=";
    public static String RD_TOKEN_URL = "https://api.real-debrid.com/oauth/v2/token";
    public static String RD_API = "https://api.real-debrid.com/rest/1.0/";
    public static String UPDATE_URI = "";
    public static String ACESEARCH_URL = "https://acestreamsearch.net/?q=";

    // Self-update
    public static String FILENAME = "update.apk";
    public static boolean UPDATE = false;

    // Link sources: URL templates (placeholders are replaced by the providers)
    public static String superembed_api = "https://seapi.link/?type=tmdb&id=TMDBID&max_results=1";
    public static String superembed_api_shows = "https://seapi.link/?type=tmdb&id=TMDBID&season=SEASON&episode=EPISODE&max_results=1";
    public static String openvids_api = "https://openvids.io/api/servers.json?imdb=IMDBID";
    public static String openvids_api_shows = "https://openvids.io/api/servers.json?imdb=IMDBID";
    public static String openvids_ref = "https://openvids.io/movie/";

    // "This source has finished" flags, set by each provider and torrent processor
    public static boolean SUPEREMBED, OPENVIDEO, YTS, PIRATEBAY, X1337, TORRENTPROJECT, TGX, MAGNETDL, KICKASS, LIMETORRENT;

    // State
    public static String Instance = "MOVIE";
    public static String CjsonArray = "[]";
    public static boolean isRDLoggedin = false;
    public static boolean ENABLED = false;
}
