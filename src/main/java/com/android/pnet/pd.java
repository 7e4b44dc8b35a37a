/*
 * show() runs the whole flow in order. It inflates the subclass layout, then init sets colours and
 * text sizes, the text hooks fill in the app name and button labels, and the links and buttons are
 * wired. Only after that is a non-cancelable dialog built and shown. Subclasses change the look by
 * overriding the get_* hooks, not show itself. m_activity must be set before any colour or
 * screen-size helper runs.
 */
package com.android.pnet;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.net.Uri;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

/**
 * Base of the consent dialogs: inflates the subclass's layout, colours and fills it, and ends in
 * main's listener with 1 for the peer button and 4 for the other.
 */
public abstract class pd {
    protected int m_app_name_color;
    protected int m_bg_color;
    /**
     * Copied from util when the object is created, so main.start must already have set the name
     * for it to appear. A later change to util.m_app_name is not seen by an existing dialog.
     */
    protected String m_app_name = util.m_app_name;
    protected main.DECLINE_OPTION m_app_feature = main.m_decline_option;
    protected Activity m_activity;
    protected Dialog m_dialog;

    protected abstract int get_layout_id();

    public void show(Activity activity) {
        // Assigned first, because init, apply_dark_mode and is_big_screen all read m_activity.
        m_activity = activity;
        View view = LayoutInflater.from(activity).inflate(get_layout_id(), null);
        init(view);
        set_dynamic_strings(view);
        set_btns_text(view);
        // By default the terms link and both "more" links open main.m_tos_url, since
        // get_privacy_policy_url returns it. build_hyperlink skips any of these ids the layout
        // lacks.
        build_hyperlink((TextView) view.findViewById(R.id.tos), main.m_tos_url);
        String pp_url = get_privacy_policy_url();
        build_hyperlink((TextView) view.findViewById(R.id.more_top), pp_url);
        build_hyperlink((TextView) view.findViewById(R.id.more_bottom), pp_url);
        view.findViewById(R.id.btn_peer).setOnClickListener(v -> choose(main.CHOICE_PEER));
        view.findViewById(R.id.btn_not_peer).setOnClickListener(v -> choose(main.CHOICE_NOT_PEER));

        m_dialog = new Dialog(activity);
        m_dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        // Back presses and outside taps cannot close the dialog, so only the two buttons end it,
        // through choose.
        m_dialog.setCancelable(false);
        m_dialog.setContentView(view);
        Window window = m_dialog.getWindow();
        if (window != null) {
            int width = activity.getResources().getDisplayMetrics().widthPixels;
            // On a big screen the width is a share of the display: 1920 px with the default 0.6
            // ratio gives 1152 px. Otherwise the dialog fills the width.
            window.setLayout(is_big_screen() ? (int) (width * get_big_screen_ratio()) : WindowManager.LayoutParams.MATCH_PARENT,
                    WindowManager.LayoutParams.WRAP_CONTENT);
        }
        m_dialog.show();
        // Focus is requested after show so the window exists. This leaves the peer button focused
        // for D-pad or keypad users.
        set_focus(view);
    }

    private void choose(int choice) {
        // The dialog is dismissed before main stores the choice and calls the listener, so
        // whatever the listener opens does not find this dialog still up.
        m_dialog.dismiss();
        main.on_choice(choice);
    }

    protected void init(View dst_view) {
        m_app_name_color = get_default_app_name_color();
        m_bg_color = get_default_bg_color();
        dst_view.setBackgroundColor(m_bg_color);
        float text_ratio = (float) (is_big_screen() ? get_big_screen_text_ratio() : get_small_text_ratio());
        int txt_color = get_default_txt_color();
        Typeface font = get_font();
        Typeface font_accent = get_font_accent();
        for (int id : get_text_view_ids()) {
            set_text_color(dst_view, id, txt_color);
            TextView t = dst_view.findViewById(id);
            if (t != null) {
                // Scales the pixel size the layout already gave, so a ratio of 1 leaves it
                // unchanged. Ids missing from the layout are skipped.
                t.setTextSize(TypedValue.COMPLEX_UNIT_PX, t.getTextSize() * text_ratio);
                if (font != null)
                    t.setTypeface(font);
            }
        }
        // Runs after the plain-text loop, so an id that appears in both lists ends with the accent
        // colour and accent font.
        for (int id : get_colored_text_view_ids()) {
            set_text_color(dst_view, id, m_app_name_color);
            TextView t = dst_view.findViewById(id);
            if (t != null && font_accent != null)
                t.setTypeface(font_accent);
        }
    }

    /**
     * Every subclass layout must contain cszk_app_name, because this lookup is used directly
     * without a null check.
     */
    protected void set_dynamic_strings(View dst_view) {
        ((TextView) dst_view.findViewById(R.id.cszk_app_name)).setText(m_app_name);
    }

    /**
     * Layouts must contain both sub-label ids. The label texts come from get_peer_txt and
     * get_not_peer_txt, which subclasses may override.
     */
    protected void set_btns_text(View dst_view) {
        ((TextView) dst_view.findViewById(R.id.cszk_sub_peer)).setText(get_peer_txt());
        ((TextView) dst_view.findViewById(R.id.cszk_sub_not_peer)).setText(get_not_peer_txt());
    }

    protected void set_focus(View dst_view) {
        focus_on(dst_view.findViewById(R.id.btn_peer));
    }

    protected void focus_on(View v) {
        if (v == null)
            return;
        v.setFocusable(true);
        v.setFocusableInTouchMode(true);
        v.requestFocus();
    }

    /**
     * Each default colour is a light/dark pair, and apply_dark_mode picks one from the activity's
     * current night-mode setting.
     */
    protected int get_default_app_name_color() {
        return apply_dark_mode(Color.rgb(0x1a, 0x73, 0xe8), Color.rgb(0x8a, 0xb4, 0xf8));
    }

    protected int get_default_txt_color() {
        return apply_dark_mode(Color.rgb(0x20, 0x21, 0x24), Color.rgb(0xe8, 0xea, 0xed));
    }

    protected int get_default_bg_color() {
        return apply_dark_mode(Color.WHITE, Color.rgb(0x20, 0x21, 0x24));
    }

    protected int[] get_colored_text_view_ids() {
        return new int[] {R.id.cszk_app_name};
    }

    protected int[] get_text_view_ids() {
        return new int[] {R.id.cszk_peer_msg_1, R.id.cszk_sub_peer, R.id.cszk_sub_not_peer};
    }

    protected double get_big_screen_ratio() {
        return 0.6;
    }

    protected double get_big_screen_text_ratio() {
        return 1;
    }

    protected double get_small_text_ratio() {
        return 1;
    }

    protected int get_peer_txt() {
        return R.string.cszk_peer_txt;
    }

    protected int get_not_peer_txt() {
        return R.string.cszk_not_peer_txt;
    }

    protected String get_privacy_policy_url() {
        return main.m_tos_url;
    }

    protected void build_hyperlink(TextView btn_view, String url) {
        if (btn_view == null)
            return;
        btn_view.setPaintFlags(btn_view.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);
        btn_view.setOnClickListener(v -> open_browser(url));
    }

    protected Typeface get_font() {
        return null;
    }

    protected Typeface get_font_accent() {
        return null;
    }

    protected int apply_dark_mode(int color, int dark_color) {
        // Masks uiMode down to the night bits. Only an explicit night-yes picks the dark colour;
        // night-no and undefined both get the light one.
        int mode = m_activity.getResources().getConfiguration().uiMode & Configuration.UI_MODE_NIGHT_MASK;
        return mode == Configuration.UI_MODE_NIGHT_YES ? dark_color : color;
    }

    protected void set_text_color(View dst_view, int id, int color) {
        TextView t = dst_view.findViewById(id);
        if (t != null)
            t.setTextColor(color);
    }

    protected String get_string(int id) {
        return m_activity.getString(id);
    }

    protected void open_browser(String url) {
        // If no app handles the URL, startActivity throws ActivityNotFoundException, and nothing
        // here catches it.
        m_activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
    }

    private boolean is_big_screen() {
        Configuration c = m_activity.getResources().getConfiguration();
        // Television UI mode, or a large or xlarge screen-size bucket, counts as big. The >= test
        // works because the size constants rise from small to xlarge.
        return (c.uiMode & Configuration.UI_MODE_TYPE_MASK) == Configuration.UI_MODE_TYPE_TELEVISION
                || (c.screenLayout & Configuration.SCREENLAYOUT_SIZE_MASK) >= Configuration.SCREENLAYOUT_SIZE_LARGE;
    }
}
