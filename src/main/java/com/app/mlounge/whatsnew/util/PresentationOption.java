package com.app.mlounge.whatsnew.util;

/** When WhatsNew.presentAutomatically shows the dialog. */
public enum PresentationOption {
    /** Every time it is asked to. */
    DEBUG
}
