/*
 * Downloads an APK from a URL into the app's external downloads folder while a non-cancelable
 * progress dialog is shown, then asks the system installer to open it. The caller builds the
 * object with a context and a title, then calls startDownloadingApk, which runs
 * DownloadNewVersion. onPreExecute builds the dialog; doInBackground resolves a redirect, streams
 * the file and launches the install intent; onProgressUpdate drives the bar and percentage text;
 * onPostExecute dismisses the dialog and toasts the outcome. The context, activity, URL, dialog
 * and its views sit in static fields that the task reads.
 */
package com.app.mlounge.Activities;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.graphics.PorterDuff;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Environment;
import android.util.Log;
import android.view.WindowManager;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.FileProvider;

import com.app.mlounge.R;
import com.app.mlounge.helpers.Config;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.URL;
import java.net.URLConnection;

public class DownloadApk extends Activity {

    private static Context context;
    private static String downloadUrl, apptitle;
    private static String TAG = "DownloadApk";
    private static ProgressBar bar;
    private static TextView message, perc;
    private static Activity activity;
    private String db_title, apptitleNorm;
    private static Dialog dialog;

    public DownloadApk(Context context, String db_title) {
    this.context = context;
    // The context passed in must be an Activity, or this cast throws ClassCastException.
    this.activity = (Activity) context;
        this.db_title = db_title;
        // Keeps only ASCII letters and digits, so "My App 2.0" becomes "MyApp20"; apptitleNorm
        // keeps the title as given for the dialog message.
        apptitle = db_title.replaceAll("[^a-zA-Z0-9]", "");
        apptitleNorm = db_title;
    }

    public void startDownloadingApk(String downloadUrl) {
        this.downloadUrl = downloadUrl;

        // A null URL does nothing: no dialog, no download and no toast.
        if (downloadUrl != null)
            new DownloadNewVersion().execute();
    }


    /**
     * Builds an ACTION_VIEW intent typed as an APK so the system package installer handles it;
     * NEW_TASK lets it start from a non-Activity context and the read grant lets the installer
     * open a content URI.
     */
    public static void OpenNewVersion(String location) {

        Intent promptInstall = new Intent(Intent.ACTION_VIEW)
                .setDataAndType(getUriFromFile(location), "application/vnd.android.package-archive");
        promptInstall.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        promptInstall.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        context.startActivity(promptInstall);
    }

    /**
     * Below Android 7.0 a plain file URI is used; from 7.0 a FileProvider content URI is used,
     * whose authority, the package name plus ".provider", must match a provider declared in the
     * manifest.
     */
    private static Uri getUriFromFile(String location) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.N) {
            return Uri.fromFile(new File(location));
        } else {
            return FileProvider.getUriForFile(context, context.getApplicationContext().getPackageName() + ".provider", new File(location));
        }
    }

    private class DownloadNewVersion extends AsyncTask<String, Integer, Boolean> {
        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            try {
                // The dialog and its views are static and built only when no dialog exists;
                // onPostExecute sets it back to null so the next download builds a fresh one.
                if (dialog == null) {
                    dialog = new Dialog(activity, R.style.ThemeDialog);
                    dialog.setContentView(R.layout.dialog_downloader);
                    dialog.getWindow().setLayout(WindowManager.LayoutParams.WRAP_CONTENT, WindowManager.LayoutParams.WRAP_CONTENT);

                    message = dialog.findViewById(R.id.message);
                    message.setText("Downloading "+ apptitleNorm + " please wait....");

                    perc = dialog.findViewById(R.id.percent);
                    bar = dialog.findViewById(R.id.progressBar);

                    // Not cancelable, so the user cannot back out while the file is being written.
                    dialog.setCancelable(false);
                    dialog.show();
                }
            } catch (Exception ex) {

            }

        }

        @Override
        protected void onProgressUpdate(Integer... values) {
            super.onProgressUpdate(values);
            bar.setIndeterminate(false);
            bar.setMax(100);
            bar.setProgress(values[0]);
            bar.getProgressDrawable().setColorFilter(activity.getResources().getColor(R.color.colorAccentDark), PorterDuff.Mode.SRC_IN);

            String msg ;
            // The percentage is truncated to an int, so only a finished read reaches 100; 512 of
            // 2048 bytes shows "Downloading... 25%".
            if (values[0] > 99) {
                msg = "Finishing... " ;
            } else {
                msg = "Downloading... " + values[0] + "%";
            }

            perc.setText(msg);

        }

        @Override
        protected void onPostExecute(Boolean result) {
            super.onPostExecute(result);
            try {
                if (dialog.isShowing() && dialog != null) {
                    dialog.dismiss();
                    dialog = null;
                }
            } catch (Exception ex) {

            }

            // result is false when the URL was malformed or a connection, read or write threw an
            // IOException.
            if (result) {
                Toast.makeText(context, "Download Finished.. Attempting to install..", Toast.LENGTH_SHORT).show();
            }
            else {
                Toast.makeText(context, "Error: Try Again - please report this to DevTeam", Toast.LENGTH_SHORT).show();
            }
        }

        @Override
        protected Boolean doInBackground(String... arg0) {
            Boolean flag = false;

            try {
                URL url;
                URLConnection c;
                try {
                    // Resolve a redirect manually; fall back to the original URL if there is none
                    HttpURLConnection con = (HttpURLConnection) new URL(downloadUrl).openConnection();
                    con.setInstanceFollowRedirects(false);
                    String location = con.getHeaderField("Location");
                    con.disconnect();
                    // With no Location header, location is null, so the URL constructor throws and
                    // the catch block opens the original URL instead.
                    url = new URL(location);
                    c = url.openConnection();

                } catch (Exception ex) {
                    url = new URL(downloadUrl);
                    c = (HttpURLConnection) url.openConnection();
                }


                ContextWrapper cw = new ContextWrapper(context);
                String mpath = cw.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS).toString();
                File dir = new File(mpath);

                // Removes any earlier download under the same name before the new one is written.
                dir = new File(dir, Config.FILENAME);
                if (dir.exists()) {
                    dir.delete();
                }

                // Both streams close on every path, a failed read included.
                try (FileOutputStream fos = new FileOutputStream(dir); InputStream is = c.getInputStream()) {
                    // -1 when the server gives no length: the progress is then not shown.
                    float total = c.getContentLength();
                    float sofar = 0;
                    byte[] buffer = new byte[1024];
                    int len1 = 0;
                    while ((len1 = is.read(buffer)) != -1) {
                        fos.write(buffer, 0, len1);
                        sofar = sofar + len1;
                        // Progress is the integer percent of bytes read so far, e.g. 1024 of 4096
                        // bytes publishes 25.
                        if (total > 0) publishProgress((int)((sofar * 100)/total));
                    }
                }

                // The install prompt is launched only after the loop ends and both streams are
                // closed, and flag turns true only after that call returns.
                OpenNewVersion(dir.getAbsolutePath());
                flag = true;
            } catch (MalformedURLException e) {
                e.printStackTrace();
                Log.e(TAG, "Update Error: " + e.getMessage());
            } catch (IOException e) {
                e.printStackTrace();
            }
            return flag;
        }
    }
}
