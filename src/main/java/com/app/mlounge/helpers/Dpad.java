package com.app.mlounge.helpers;

import android.view.InputEvent;
import android.view.KeyEvent;

/** Maps a remote's or game pad's D-pad key to a direction. */
public class Dpad {
    public static final int UP = 0;
    public static final int LEFT = 1;
    public static final int RIGHT = 2;
    public static final int DOWN = 3;
    public static final int CENTER = 4;

    /** The direction of a D-pad key event, or -1 for any other event. */
    public int getDirectionPressed(InputEvent event) {
        if (!(event instanceof KeyEvent)) {
            return -1;
        }
        switch (((KeyEvent) event).getKeyCode()) {
            case KeyEvent.KEYCODE_DPAD_UP:
                return UP;
            case KeyEvent.KEYCODE_DPAD_LEFT:
                return LEFT;
            case KeyEvent.KEYCODE_DPAD_RIGHT:
                return RIGHT;
            case KeyEvent.KEYCODE_DPAD_DOWN:
                return DOWN;
            case KeyEvent.KEYCODE_DPAD_CENTER:
            case KeyEvent.KEYCODE_ENTER:
                return CENTER;
            default:
                return -1;
        }
    }
}
