/*
 * Runs one fixed pass against a real socket server, driving Robolectric's main looper in 50 ms
 * idle steps for a set wall-clock time rather than until the requests have finished.
 */
package com.app.stubs;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.app.mlounge.Activities.ActivityMain;
import com.app.mlounge.Activities.LoaderActivity;
import com.app.mlounge.R;
import com.app.mlounge.twowaygview.TwoWayGridView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.util.LinkedHashSet;
import java.util.Set;

/**
 * STAND-IN HOST, not part of the app: the README's start command. Starts the stand-in servers,
 * points the app's settings at them and launches LoaderActivity under Robolectric (the app's host
 * here), then follows the start as a user would (the first-boot choice "later", the consent
 * dialog) and prints what each screen shows, saving a PNG of each to target/screens.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {

    @Test
    public void start() throws Exception {
        StandIns standIns = new StandIns();
        standIns.pointConfig();
        System.out.println("Stand-in servers on " + standIns.base);
        try {
            Activity loader = Robolectric.buildActivity(LoaderActivity.class).setup().get();
            show("LoaderActivity", loader.getWindow().getDecorView());
            loader.findViewById(R.id.ln_later).performClick();

            Intent next = shadowOf(loader).getNextStartedActivity();
            System.out.println("LoaderActivity started " + next.getComponent().getClassName());
            Activity home = Robolectric.buildActivity(ActivityMain.class, next).setup().get();
            settle(home, 8000);
            int shown = 0;
            for (Dialog dialog : ShadowDialog.getShownDialogs()) {
                if (dialog.isShowing()) {
                    show("Dialog " + (char) ('A' + shown++) + " over ActivityMain", dialog.getWindow().getDecorView());
                }
            }
            Dialog consent = ShadowDialog.getLatestDialog();
            if (consent != null && consent.findViewById(R.id.btn_peer) != null) {
                consent.findViewById(R.id.btn_peer).performClick();
            }
            show("ActivityMain (Movies)", home.getWindow().getDecorView());
        } finally {
            standIns.stop();
        }
    }

    /** Runs the main looper while the answers of the stand-ins arrive. */
    static void settle(Activity activity, long millis) throws InterruptedException {
        long end = System.currentTimeMillis() + millis;
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(50);
        }
    }

    static void show(String name, View root) {
        Set<String> texts = new LinkedHashSet<>();
        collect(root, texts, "");
        System.out.println("=== " + name);
        for (String text : texts) {
            System.out.println("  " + text);
        }
        try {
            root.measure(View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY));
            root.layout(0, 0, root.getMeasuredWidth(), root.getMeasuredHeight());
            Bitmap bitmap = Bitmap.createBitmap(Math.max(1, root.getWidth()), Math.max(1, root.getHeight()), Bitmap.Config.ARGB_8888);
            root.draw(new Canvas(bitmap));
            File dir = new File("target/screens");
            dir.mkdirs();
            File png = new File(dir, name.replaceAll("[^A-Za-z]+", "_") + ".png");
            try (FileOutputStream out = new FileOutputStream(png)) {
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            }
            System.out.println("  (picture: " + png + ")");
        } catch (Throwable e) {
            System.out.println("  (no picture: " + e + ")");
        }
    }

    static void collect(View view, Set<String> texts, String row) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            texts.add(row + ((TextView) view).getText().toString().replace('\n', ' '));
        }
        if (view instanceof TwoWayGridView && ((TwoWayGridView) view).getAdapter() != null) {
            String name = view.getResources().getResourceEntryName(view.getId());
            texts.add("[row " + name + ": " + ((TwoWayGridView) view).getAdapter().getCount() + " items]");
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), texts, row);
            }
        }
    }
}
