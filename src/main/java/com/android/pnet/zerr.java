/*
 * Maps the package's numeric levels onto android.util.Log priorities and writes each message with
 * Log.println. comp binds a tag once, so callers can log printf-style messages or throwables
 * without repeating the tag.
 */
package com.android.pnet;

import android.util.Log;

/** The package's logger: tagged components that write to the system log. */
public class zerr {
    public static String e2s(Throwable e) {
        return Log.getStackTraceString(e);
    }

    public static void _zerr(String tag, int level, String msg) {
        // Levels below 4 log as ERROR, 4 as WARN, 5 as INFO and anything higher as DEBUG. So
        // comp's 3, 5 and 7 come out as ERROR, INFO and DEBUG.
        Log.println(level < 4 ? Log.ERROR : level == 4 ? Log.WARN : level == 5 ? Log.INFO : Log.DEBUG, tag, msg);
    }

    public static class comp {
        private final String m_tag;

        public comp(String tag) {
            m_tag = tag;
        }

        public void err(String fmt, Object... args) {
            // String.format throws if the specifiers in fmt do not match args, so a bad format
            // string fails at the call rather than logging.
            _zerr(m_tag, 3, String.format(fmt, args));
        }

        public void err(Throwable e) {
            _zerr(m_tag, 3, e2s(e));
        }

        public void notice(String fmt, Object... args) {
            _zerr(m_tag, 5, String.format(fmt, args));
        }

        public void debug(String fmt, Object... args) {
            _zerr(m_tag, 7, String.format(fmt, args));
        }
    }
}
