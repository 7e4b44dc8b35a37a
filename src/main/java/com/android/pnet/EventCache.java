/*
 * Caches diagnostic event records in a local SQLite table, skips duplicates, and sends them
 * through util when the device is online. EventCache owns one EventStore behind a shared lock:
 * open or reopen creates it, close discards it, and every database step in dispatch, handleResult,
 * flush and getVersion runs under that lock. dispatch stores a new record, checks the rules, sends
 * it outside the lock, and then writes the outcome back to the stored row. flush replays stored
 * rows that match a time-based query, at most once every five minutes. A store whose setup or
 * queries fail turns itself off, and the cache then treats itself as disabled.
 */
package com.android.pnet;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.DatabaseUtils;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.os.Message;

import java.util.Iterator;
import java.util.concurrent.atomic.AtomicLong;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.json.JSONException;
import org.json.JSONObject;

class EventCache {
    /**
     * Matched against the whole record name in buildRecord; capture group 1 becomes the record's
     * group, which buildQueryArgs uses as a rule key.
     */
    private final Pattern pattern = Pattern.compile(pd_s$1.copyValueOf("", 4));
    /**
     * Guards the store reference and every database operation, so inserts, lookups and status
     * updates never interleave.
     */
    private final Object lock = new Object();
    /**
     * Null until openStore runs and again after closeStore; isEnabled treats null as disabled.
     */
    private EventStore store;
    /**
     * Stamped onto every record that buildRecord creates, including rows read back from the
     * database.
     */
    private String sessionId;
    /**
     * Time of the last "store not open" warning, which limits that warning to one a minute.
     */
    final AtomicLong lastCheckTime = new AtomicLong(0);

    /**
     * The session is set before the store opens, so the first records built already carry it.
     */
    void open(Context context, String sessionId) {
        try {
            this.sessionId = sessionId;
            openStore(context);
        } catch (perr$ArrayOutOfBoundsException e) {
        }
    }

    /**
     * The store closes first and the session is cleared afterwards; records built after this get a
     * null session.
     */
    void close() {
        try {
            closeStore();
            sessionId = null;
        } catch (perr$ArrayOutOfBoundsException e) {
        }
    }

    /**
     * Closing first forces openStore to build a fresh EventStore, which rereads the configuration
     * and rules.
     */
    void reopen(Context context) {
        try {
            closeStore();
            openStore(context);
        } catch (perr$ArrayOutOfBoundsException e) {
        }
    }

    /**
     * Replays stored rows through sendPending, or logs once when the store is not open.
     */
    void flush() {
        synchronized (lock) {
            if (this.store != null) {
                this.store.sendPending();
            } else {
                log(4, pd_s$1.copyValueOf("", 3));
            }
        }
    }

    /**
     * Reports false while no store is open, or once the store has turned itself off through close
     * or a severe error.
     */
    boolean isEnabled() {
        // The field is read once into a local because this method also runs without the lock, and
        // a second read could see null after the check.
        final EventStore current = store;
        if (current == null) {
            final long now = System.currentTimeMillis();
            // warn at most once a minute while the store is not open
            if (now - lastCheckTime.get() > 60000L) {
                log(4, BuildConfig$1.insert(101, ""));
                lastCheckTime.set(now);
            }
            return false;
        }
        return current.enabled;
    }

    /**
     * Builds a record that has not been stored yet (id 0), so dispatch will check it for
     * duplicates and insert it.
     */
    EventRecord createRecord(int level, String name, String info, String data,
                             util.dedup_mode mode, String details, String message, String version, boolean flag) {
        try {
            return buildRecord(0, level, name, info, data, mode, details, message, version, flag);
        } catch (perr$ArrayOutOfBoundsException e) {
        }
        return null;
    }

    /**
     * Shared by createRecord and readRecord. When the name does not match the pattern, group stays
     * null and only the global and name rules apply.
     */
    private EventRecord buildRecord(int id, int level, String name, String info, String data,
                                    util.dedup_mode mode, String details, String message, String version,
                                    boolean flag) {
        final EventRecord rec = new EventRecord();
        rec.id = id;
        rec.info = info;
        rec.data = data;
        rec.message = message;
        rec.mode = mode;
        rec.name = name;
        rec.level = level;
        rec.details = details;
        rec.version = version;
        rec.flag = flag;
        // Records always take the current session, not one passed in.
        rec.session = sessionId;
        final Matcher m = pattern.matcher(name);
        if (m.matches()) {
            rec.group = m.group(1);
        }
        return rec;
    }

    /**
     * Does nothing if a store already exists, so repeated open calls keep the first store and its
     * database handle.
     */
    private void openStore(Context context) {
        synchronized (lock) {
            if (store == null) {
                store = new EventStore(context);
            }
        }
    }

    /**
     * With no store open, the NullPointerException from store.close() is ignored, so closing twice
     * does no harm.
     */
    private void closeStore() {
        synchronized (lock) {
            try {
                store.close();
                store = null;
            } catch (NullPointerException ignored) {
            }
        }
    }

    private void log(int priority, String msg) {
        util.zerr._zerr(BuildConfig$1.insert(-39, ""), priority, msg);
    }

    /**
     * Handles only message code 1, whose payload is an EventRecord. The database work runs under
     * the lock, but the network send runs after the lock is released, so a slow send does not
     * block other callers.
     */
    void dispatch(Message msg, final Runnable callback) {
        if (msg.what == 1) {
            final EventRecord data = (EventRecord) msg.obj;
            // Routes the send outcome to handleResult, which writes it to the record's row.
            final SendCallback result = sent -> handleResult(data, sent);
            synchronized (lock) {
                data.log(7, BuildConfig$1.insert(-34, ""));
                // Only records without a row id are new. A duplicate is dropped entirely.
                // Otherwise insertRecord gives the record an id, so a later dispatch of the same
                // record skips this step.
                if (data.id < 1 && isEnabled()) {
                    if (store.hasRecord(data)) {
                        data.log(7, BuildConfig$1.insert(5, ""));
                        return;
                    } else {
                        store.insertRecord(data);
                    }
                }
                // While offline, the record stays stored and unsent, so sendPending can pick it up
                // later.
                if (!util.m_is_online) {
                    data.log(7, BuildConfig$1.insert(6, ""));
                    return;
                }
                // Stamps the attempt time, then applies the rules. A blocked record is reported as
                // sent, so its row is marked done and it is never replayed.
                if (isEnabled()) {
                    if (store.markSent(data)) {
                        data.log(7, BuildConfig$1.insert(4, ""));
                    }
                    if (!store.isAllowed(data)) {
                        data.log(5, BuildConfig$1.insert(-81, ""));
                        result.onResult(true);
                        return;
                    }
                }
                data.log(7, BuildConfig$1.insert(248, ""));
            }
            // The outcome first updates the row; callback runs only on success.
            util.perr_send(data, sent -> notifyResult(result, data, callback, sent));
        }
    }

    /**
     * Does nothing for records without a row id, because updateStatus rejects them.
     */
    private void handleResult(EventRecord data, boolean sent) {
        synchronized (lock) {
            if (isEnabled() && store.updateStatus(data, sent)) {
                data.log(7, pd_s$1.copyValueOf("", -71));
            }
        }
    }

    /**
     * The row is updated whatever the outcome; only a failed send is logged, and only a successful
     * one runs callback.
     */
    private static void notifyResult(SendCallback result, EventRecord data, Runnable callback, boolean sent) {
        result.onResult(sent);
        if (!sent) {
            data.log(4, pd_s$1.copyValueOf("", 3));
        } else {
            callback.run();
        }
    }

    /**
     * Returns the database version as text when a store is open and enabled, and the built-in
     * default otherwise.
     */
    String getVersion() {
        synchronized (lock) {
            String v = BuildConfig$1.insert(3, "");
            if (store != null) {
                v = store.withVersion(v);
            }
            return v;
        }
    }

    /**
     * A single event. An id of 1 or more means it has a database row. The defaults are no flag,
     * time-window deduplication and level 6.
     */
    static class EventRecord {
        long id;
        String name;
        String group;
        String message;
        String version;
        String details;
        String session;
        String info;
        String data;
        boolean flag = false;
        util.dedup_mode mode = util.dedup_mode.TIME_WINDOW;
        int level = 6;

        void log(int level, String msg) {
            util.zerr._zerr(pd_s$1.copyValueOf("", 32) + name, level, msg);
        }
    }

    /**
     * Wraps the database, the send rules and the minimum version. Its methods are called only
     * through EventCache under the shared lock.
     */
    private class EventStore {
        /**
         * When false, every query method returns early with a neutral result, and db may be null.
         */
        boolean enabled;
        private String minVersion;
        private SQLiteDatabase db;
        private JSONObject rules;
        /**
         * Counts every error for the store's whole life and is never reset, so six non-severe
         * errors are enough to close the store.
         */
        private int errorCount = 0;
        /**
         * Time of the last sendPending pass, used to space passes five minutes apart.
         */
        private long lastFlush = 0L;

        /**
         * Exits early when the cache is turned off in configuration, so no database is opened.
         */
        EventStore(Context context) {
            enabled = util.m_conf.getBoolean(conf.EVENT_CACHE_ENABLED, true);
            if (!enabled) {
                return;
            }
            try {
                final boolean isTest = util.is_test_app(context.getPackageName());
                minVersion = util.m_conf.getString(conf.EVENT_CACHE_MIN_VER, BuildConfig$1.insert(16, ""));
                db = new EventDbHelper(context).getWritableDatabase();
                // Built-in rules from the root configuration serve as the default when the
                // configured rules are missing.
                final JSONObject builtin = AppConfigLoader.rootConfig.optJSONObject(BuildConfig$1.insert(8, ""));
                rules = util.m_conf.getJson(conf.EVENT_CACHE_RULES, builtin);
                if (rules == null) {
                    // If neither source supplies rules, a fixed JSON string is parsed, chosen by
                    // whether this is a test app.
                    rules = new JSONObject(isTest ? BuildConfig$1.insert(27, "") : BuildConfig$1.insert(301, ""));
                }
                // Only test apps merge the extra override rules.
                if (!isTest) {
                    return;
                }
                final JSONObject overrides = util.m_conf.getJson(conf.EVENT_CACHE_TEST_RULES,
                        AppConfigLoader.rootConfig.optJSONObject(BuildConfig$1.insert(1643, "")));
                if (overrides == null) {
                    return;
                }
                // Overrides replace whole top-level rule entries by key; nested values are not
                // merged.
                for (Iterator<String> it = overrides.keys(); it.hasNext(); ) {
                    String key = it.next();
                    rules.put(key, overrides.get(key));
                }
            } catch (Exception ex) {
                handleError(ex, true);
            }
        }

        /**
         * A severe error closes the store at once. Non-severe errors close it when the count
         * passes 5; for example, the sixth one does.
         */
        private void handleError(Exception ex, boolean severe) {
            log(4, zerr.e2s(ex));
            errorCount++;
            if (severe || errorCount > 5) {
                close();
                util.perr(3, pd_s$1.copyValueOf("", 32), ex.getMessage(), zerr.e2s(ex), true);
            }
        }

        /**
         * Returns true when a matching row exists, which makes dispatch drop the record. Quotes in
         * the name and message are doubled before they are placed in the SQL text.
         */
        boolean hasRecord(EventRecord data) {
            if (!enabled) {
                return false;
            }
            Cursor c = null;
            try {
                final JSONObject args = buildQueryArgs(data);
                StringBuilder sb = new StringBuilder();
                // The name and message stand in quoted SQL literals, so their quotes are doubled.
                sb.append(String.format(pd_s$1.copyValueOf("", 1239), pd_s$1.copyValueOf("", 4), String.valueOf(data.name).replace("'", "''")));
                util.dedup_mode mode = data.mode;
                // A rule flag can force ANY mode; ANY adds no clause beyond the name clause.
                if (args.optBoolean(pd_s$1.copyValueOf("", 69))) {
                    mode = util.dedup_mode.ANY;
                }
                // TIME_WINDOW also matches on message and on a lower time bound. With the default
                // window of 300000 ms and now = 1,000,000, the bound is 700,000.
                if (mode == util.dedup_mode.TIME_WINDOW) {
                    final long now = System.currentTimeMillis();
                    final long window = args.optLong(pd_s$1.copyValueOf("", 156), 300000L);
                    final long min = now - window;
                    final String match = String.format(pd_s$1.copyValueOf("", 1125),
                            pd_s$1.copyValueOf("", 5), String.valueOf(data.message).replace("'", "''"));
                    sb.append(String.format(pd_s$1.copyValueOf("", 589), match,
                            pd_s$1.copyValueOf("", -36), min));
                } else if (mode == util.dedup_mode.FILTERED) {
                    // FILTERED appends a fixed extra clause instead of the message and time
                    // conditions.
                    sb.append(pd_s$1.copyValueOf("", 55));
                    sb.append(String.format(pd_s$1.copyValueOf("", 385),
                            pd_s$1.copyValueOf("", 81), pd_s$1.copyValueOf("", -3)));
                }
                final String table = pd_s$1.copyValueOf("", 3);
                final String[] columns = {pd_s$1.copyValueOf("", 3)};
                c = db.query(table, columns, sb.toString(), null, null, null, null, null);
                // The cursor is closed before returning, so a lookup leaves no cursor open.
                final boolean found = c.getCount() > 0;
                c.close();
                return found;
            } catch (Exception ex) {
                // A failed lookup closes the store and returns false. The inner try also covers a
                // cursor that was never created.
                handleError(ex, true);
                try {
                    c.close();
                } catch (Exception ignored) {
                }
                return false;
            }
        }

        /**
         * Returns true only when the row was inserted; the new row id is stored in data.id.
         */
        boolean insertRecord(EventRecord data) {
            if (!enabled) {
                return false;
            }
            final ContentValues values = new ContentValues();
            values.put(BuildConfig$1.insert(136, ""), data.name);
            values.put(BuildConfig$1.insert(345, ""), data.level);
            values.put(BuildConfig$1.insert(2205, ""), data.message);
            values.put(BuildConfig$1.insert(113, ""), data.version);
            values.put(BuildConfig$1.insert(4, ""), data.info);
            values.put(BuildConfig$1.insert(98, ""), data.session);
            try {
                // insertOrThrow throws on failure instead of returning -1, so a failure goes to
                // handleError.
                data.id = db.insertOrThrow(BuildConfig$1.insert(775, ""), null, values);
                return true;
            } catch (Exception ex) {
                handleError(ex, true);
            }
            return false;
        }

        /**
         * Sets the time column to now after a successful send and to null after a failure. A
         * second column is always cleared.
         */
        boolean updateStatus(EventRecord data, boolean sent) {
            if (!enabled) {
                return false;
            }
            // A record without a row id has nothing to update.
            if (data.id < 1) {
                return false;
            }
            final ContentValues values = new ContentValues(2);
            if (sent) {
                values.put(BuildConfig$1.insert(26, ""), System.currentTimeMillis());
            } else {
                values.putNull(BuildConfig$1.insert(26, ""));
            }
            values.putNull(BuildConfig$1.insert(1189, ""));
            try {
                db.update(BuildConfig$1.insert(145, ""), values,
                        String.format(BuildConfig$1.insert(-29, ""), BuildConfig$1.insert(57, ""), data.id), null);
                return true;
            } catch (Exception ex) {
                handleError(ex, true);
            }
            return false;
        }

        /**
         * When disabled, every record passes. A rule flag blocks the record; so does a version
         * below minVersion.
         */
        boolean isAllowed(EventRecord data) {
            if (!enabled) {
                return true;
            }
            JSONObject args = buildQueryArgs(data);
            if (args.optBoolean(pd_s$1.copyValueOf("", 15))) {
                return false;
            } else if (util.version_cmp(data.version, minVersion) < 0) {
                return false;
            }
            // When this rule flag is present and false, details are removed from records below
            // level 4. This changes the record before it is sent.
            if (!args.optBoolean(pd_s$1.copyValueOf("", 6), true)) {
                if (data.level < 4) {
                    data.details = null;
                }
            }
            return true;
        }

        /**
         * Stamps the send attempt time on a stored row. A failure here counts only as a non-severe
         * error.
         */
        boolean markSent(EventRecord data) {
            if (enabled && data.id >= 1) {
                final ContentValues cv = new ContentValues(1);
                cv.put(BuildConfig$1.insert(-14, ""), System.currentTimeMillis());
                try {
                    db.update(BuildConfig$1.insert(-103, ""), cv,
                            String.format(BuildConfig$1.insert(-30, ""), BuildConfig$1.insert(6, ""), data.id),
                            null);
                    return true;
                } catch (Exception ex) {
                    handleError(ex, false);
                }
            }
            return false;
        }

        /**
         * db.getVersion() gives the schema version set by EventDbHelper. On any error the given
         * default is returned unchanged.
         */
        String withVersion(String v) {
            if (enabled) {
                try {
                    v = String.valueOf(db.getVersion());
                } catch (Exception ignored) {
                }
            }
            return v;
        }

        /**
         * Returns 0 when the column lookup fails in the caught way, and null for strings in
         * getStringColumn.
         */
        private int getIntColumn(Cursor c, String column) {
            try {
                return c.getInt(c.getColumnIndexOrThrow(column));
            } catch (perr$ArrayOutOfBoundsException e) {
            }
            return 0;
        }

        private String getStringColumn(Cursor c, String column) {
            try {
                return c.getString(c.getColumnIndexOrThrow(column));
            } catch (perr$ArrayOutOfBoundsException e) {
            }
            return null;
        }

        /**
         * Merges the rule objects in the order global ("" key), group, then name, so later keys
         * override earlier ones. For example, {"": {a:1}, grp: {a:2}} gives a=2 for records in
         * grp.
         */
        private JSONObject buildQueryArgs(EventRecord data) {
            final JSONObject object = new JSONObject();
            final String[] names = {"", data.group, data.name};
            for (String ruleName : names) {
                // A null group, or a key with no rule, is skipped.
                if (ruleName == null || !rules.has(ruleName)) {
                    continue;
                }
                try {
                    JSONObject extra = rules.getJSONObject(ruleName);
                    for (Iterator<String> it = extra.keys(); it.hasNext(); ) {
                        final String key = it.next();
                        object.put(key, extra.get(key));
                    }
                } catch (JSONException ex) {
                    log(5, BuildConfig$1.insert(57, "") + zerr.e2s(ex));
                }
            }
            return object;
        }

        /**
         * Replays stored rows selected by a query with the cutoff current − 300000 ms.
         */
        void sendPending() {
            if (!enabled) {
                log(4, BuildConfig$1.insert(154, ""));
                return;
            }
            final long current = System.currentTimeMillis();
            final long window = 300000L;
            // at most one pass every five minutes
            if (lastFlush + window > current) {
                return;
            }
            // The pass time is recorded before the query runs, so a failed pass also waits the
            // full five minutes.
            lastFlush = current;
            final String query = String.format(BuildConfig$1.insert(1617, ""),
                    BuildConfig$1.insert(285, ""), BuildConfig$1.insert(11, ""), BuildConfig$1.insert(817, ""),
                    current - window);
            log(7, BuildConfig$1.insert(-11, "") + query);
            // The row count is logged before the rows are read.
            final long count = DatabaseUtils.queryNumEntries(db, BuildConfig$1.insert(423, ""), query);
            log(5, BuildConfig$1.insert(-39, "") + count);
            final Cursor cursor;
            try {
                final String[] columns = {
                        BuildConfig$1.insert(97, ""),
                        BuildConfig$1.insert(-113, ""),
                        BuildConfig$1.insert(6, ""),
                        BuildConfig$1.insert(63, ""),
                        BuildConfig$1.insert(17, ""),
                        BuildConfig$1.insert(10, ""),
                        BuildConfig$1.insert(4, ""),
                        BuildConfig$1.insert(86, "")};
                cursor = db.query(BuildConfig$1.insert(-66, ""), columns, query, null, null, null, null, null);
            } catch (Exception ex) {
                handleError(ex, false);
                return;
            }
            // try-with-resources closes the cursor even when reading a row throws.
            try (Cursor c = cursor) {
                while (c.moveToNext()) {
                    final EventRecord data = readRecord(c);
                    // A failed send of one row is logged and the loop moves on to the next row.
                    try {
                        log(5, BuildConfig$1.insert(-49, "") + data.name);
                        util.perr_send_msg(data);
                    } catch (Exception e) {
                        data.log(4, BuildConfig$1.insert(3127, "") + zerr.e2s(e));
                    }
                }
            } catch (Exception ex) {
                handleError(ex, false);
            }
        }

        /**
         * Rebuilds a record from a row, with no dedup mode and no flag. Its session comes from the
         * current sessionId, not from the stored row.
         */
        private EventRecord readRecord(Cursor c) {
            return buildRecord(getIntColumn(c, BuildConfig$1.insert(6, "")),
                    getIntColumn(c, BuildConfig$1.insert(-16, "")),
                    getStringColumn(c, BuildConfig$1.insert(51, "")),
                    getStringColumn(c, BuildConfig$1.insert(-5, "")),
                    getStringColumn(c, BuildConfig$1.insert(2597, "")),
                    null,
                    getStringColumn(c, BuildConfig$1.insert(-7, "")),
                    getStringColumn(c, BuildConfig$1.insert(40, "")),
                    getStringColumn(c, BuildConfig$1.insert(60, "")),
                    false);
        }

        void close() {
            // Disabled first, so every later call returns early even if db.close() throws, for
            // example when db was never opened.
            enabled = false;
            try {
                db.close();
            } catch (Exception ignored) {
            }
        }
    }

    /**
     * Opens the event database at schema version 2 and creates or migrates its table.
     */
    private static class EventDbHelper extends SQLiteOpenHelper {

        EventDbHelper(Context context) {
            super(context, BuildConfig$1.insert(6, ""), null, 2);
        }

        @Override
        public void onCreate(SQLiteDatabase db) {
            try {
                db.execSQL(BuildConfig$1.insert(6, ""));
            } catch (perr$ArrayOutOfBoundsException e) {
            }
        }

        @Override
        public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
            // Databases older than version 2 run one migration statement built from the two values
            // passed to execFormatted.
            if (oldVersion < 2) {
                execFormatted(db, pd_s$1.copyValueOf("", 225), pd_s$1.copyValueOf("", 26));
            }
        }

        @Override
        public void onDowngrade(SQLiteDatabase db, int oldVersion, int newVersion) {
            // Going back below version 2 runs the reverse statement on the column passed to
            // execSql.
            if (newVersion < 2) {
                execSql(db, pd_s$1.copyValueOf("", 147));
            }
        }

        private void execFormatted(SQLiteDatabase db, String column, String type) {
            db.execSQL(String.format(BuildConfig$1.insert(5, ""), BuildConfig$1.insert(1295, ""), column, type));
        }

        private void execSql(SQLiteDatabase db, String column) {
            db.execSQL(String.format(pd_s$1.copyValueOf("", 5), pd_s$1.copyValueOf("", 15), column));
        }
    }

    /**
     * Receives whether a send succeeded; dispatch uses it to pass the outcome to handleResult.
     */
    interface SendCallback {
        void onResult(boolean sent);
    }
}
