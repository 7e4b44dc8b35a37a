/*
 * Prepares process-wide state at startup. It skips all of it in the SDK's service process, then
 * builds the Retrofit component, logging, the static instance and Firebase. It fetches remote
 * config asynchronously: each non-empty remote value replaces the matching static field in Config,
 * and the remote version number is compared with VERSION_CODE to set the update flags. Activities
 * read those Config fields without waiting, so what they see depends on whether the fetch has
 * finished.
 */
package com.app.mlounge;

import android.app.Activity;
import android.app.Application;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.multidex.MultiDex;

import com.android.pnet.main;
import com.app.mlounge.DependecyInjections.DaggerRetrofitComponent;
import com.app.mlounge.DependecyInjections.RetrofitComponent;
import com.app.mlounge.DependecyInjections.RetrofitModule;
import com.app.mlounge.helpers.Config;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.FirebaseApp;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings;
import com.orhanobut.logger.AndroidLogAdapter;
import com.orhanobut.logger.Logger;

public class App extends Application {

    private FirebaseRemoteConfig mFirebaseRemoteConfig;

    private static App mInstance;
    private RetrofitComponent retrofitComponent;
    private static Activity mActivity;

    @Override
    public void onCreate() {
        super.onCreate();
        // In the service process, onCreate returns here, so getInstance and getRetrofitComponent
        // stay null in that process.
        if (main.is_svc_process())
        {
            return;
        }
        MultiDex.install(this);
        retrofitComponent = DaggerRetrofitComponent
                .builder()
                .retrofitModule(new RetrofitModule())
                .build();

        Logger.addLogAdapter(new AndroidLogAdapter());

        // Must be set before FirebaseApp.initializeApp below, which receives the instance through
        // getInstance().
        mInstance = this;
        mActivity = getActivity();

        FirebaseApp.initializeApp(App.getInstance());
        mFirebaseRemoteConfig = FirebaseRemoteConfig.getInstance();
        // Obtain the FirebaseAnalytics instance.
        FirebaseAnalytics.getInstance(this);
        loadConfig();
    }
    public RetrofitComponent getRetrofitComponent(){
        return retrofitComponent;
    }

    /**
     * Returns null until onCreate has passed the instance assignment.
     */
    public static synchronized App getInstance() {
        return mInstance;
    }

    public static synchronized Activity getActivity() {
        return mActivity;
    }

    private void loadConfig() {

        mFirebaseRemoteConfig = FirebaseRemoteConfig.getInstance();
        // Clears previously activated and fetched values, so only this launch's fetch feeds the
        // Config fields.
        mFirebaseRemoteConfig.reset();

        // Fetches are throttled to at most one every 60 seconds.
        FirebaseRemoteConfigSettings configSettings = new FirebaseRemoteConfigSettings.Builder()
                .setMinimumFetchIntervalInSeconds(60)
                .build();
        mFirebaseRemoteConfig.setConfigSettingsAsync(configSettings);
        mFirebaseRemoteConfig.fetchAndActivate()
                .addOnCompleteListener(new OnCompleteListener<Boolean>() {
                    @Override
                    public void onComplete(@NonNull Task<Boolean> task) {
                        // On a failed fetch nothing is changed, and the Config fields keep their
                        // current values.
                        if (task.isSuccessful()) {
                            String acelink = mFirebaseRemoteConfig.getString("ACELINK");
                            String appuseragent = mFirebaseRemoteConfig.getString("APP_USER_AGENT");
                            String imdbapi = mFirebaseRemoteConfig.getString("IMDBAPI");
                            String packages = mFirebaseRemoteConfig.getString("packagename");
                            String rd_new_user = mFirebaseRemoteConfig.getString("RD_NEW_USER");
                            String rd_response = mFirebaseRemoteConfig.getString("RD_RESPONSE");
                            String rd_token_url = mFirebaseRemoteConfig.getString("RD_TOKEN_URL");
                            String tvimdbapi = mFirebaseRemoteConfig.getString("TVIMDBAPI");
                            String tmdb_base_url = mFirebaseRemoteConfig.getString("TMDB_BASE_URL");
                            String tmdb_key = mFirebaseRemoteConfig.getString("TMDB_KEY");
                            String n_version = mFirebaseRemoteConfig.getString("T_VERSION");
                            String uri = mFirebaseRemoteConfig.getString("UPDATE_URI");

                            // An empty remote value leaves the Config field at its current value;
                            // only non-empty values replace it.
                            if (!TextUtils.isEmpty(acelink))
                            {
                                Config.ACELINK = acelink;
                            }
                            if (!TextUtils.isEmpty(appuseragent))
                            {
                                Config.APP_USER_AGENT = appuseragent;
                            }
                            if (!TextUtils.isEmpty(packages))
                            {
                                // This also renames the prefs file that ActivityMain opens on
                                // later starts.
                                Config.packagename = packages;
                            }
                            if (!TextUtils.isEmpty(rd_new_user))
                            {
                                Config.RD_NEW_USER = rd_new_user;
                            }
                            if (!TextUtils.isEmpty(imdbapi))
                            {
                                Config.IMDBAPI = imdbapi;
                            }
                            if (!TextUtils.isEmpty(rd_response))
                            {
                                Config.RD_RESPONSE = rd_response;
                            }if (!TextUtils.isEmpty(tmdb_base_url))
                        {
                            Config.TMDB_BASE_URL = tmdb_base_url;
                        }
                            if (!TextUtils.isEmpty(rd_token_url))
                            {
                                Config.RD_TOKEN_URL = rd_token_url;
                            }if (!TextUtils.isEmpty(tmdb_key))
                        {
                            Config.TMDB_KEY = tmdb_key;
                        }if (!TextUtils.isEmpty(uri))
                        {
                            // This is set before Update runs below, so the versioned file name is
                            // appended to the remote base URI.
                            Config.UPDATE_URI = uri;
                        }
                            if (!TextUtils.isEmpty(tvimdbapi))
                            {
                                Config.TVIMDBAPI = tvimdbapi;
                            }
                            try {
                                // A T_VERSION that is missing or not numeric makes parseInt throw.
                                // The exception is caught, and Config.UPDATE is left as it was.
                                App.this.Update(BuildConfig.VERSION_CODE,Integer.parseInt(n_version));
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    }
                });

    }
    /**
     * Compares the installed and remote version codes. For example, with old 102 and n 103 it sets
     * FILENAME to tvium_v103.apk, sets UPDATE to true and appends tvium_v103.apk to UPDATE_URI.
     * When n is 102 or lower, it only sets UPDATE to false.
     */
    private void Update(int old,int n)
    {
        if (n > old)
        {
            Config.FILENAME = "tvium_v" + n + ".apk";
            Config.UPDATE = true;
            Config.UPDATE_URI = Config.UPDATE_URI+"tvium_v" + n + ".apk";

        }
        else
            Config.UPDATE = false;
    }
}
