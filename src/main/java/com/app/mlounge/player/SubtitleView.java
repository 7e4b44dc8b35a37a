/*
 * Renders subtitle cues as plain text in a white, shadowed TextView that the constructor styles.
 * PlayerActivity passes each new cue list to setCues, which replaces whatever was shown.
 */
package com.app.mlounge.player;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.TextView;

import com.google.android.exoplayer2.text.Cue;

import java.util.List;

/** Shows the text of the subtitle cues in force, at the bottom of the video. */
public class SubtitleView extends TextView {
    public SubtitleView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setGravity(Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL);
        setTextColor(Color.WHITE);
        setShadowLayer(4, 0, 0, Color.BLACK);
        setTextSize(20);
        setPadding(0, 0, 0, 48);
    }

    public void setCues(List<Cue> cues) {
        StringBuilder text = new StringBuilder();
        for (Cue cue : cues) {
            // Cues without text, such as bitmap cues, are skipped. Text cues are joined with
            // newlines, so two cues make two lines and an empty list clears the view.
            if (cue.text != null) {
                text.append(text.length() > 0 ? "\n" : "").append(cue.text);
            }
        }
        setText(text);
    }
}
