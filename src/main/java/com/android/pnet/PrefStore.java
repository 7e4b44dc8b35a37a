package com.android.pnet;

import android.content.Context;
import android.content.SharedPreferences;

import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.beans.PropertyChangeSupport;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

class PrefStore {
    /**
     * class for observing preference changes.
     */
    static abstract class PrefObserver {
        /**
         * Invoked when a pref changes.
         *
         * @param pref   pref affected.
         * @param newVal newValue of the pref.
         */
        void on_changed(final String pref, final Object newVal) {
            try {
                on_changed(pref);
            } catch (set$NullPointerException ignore) {
            }
        }

        void on_changed(final String pref) {
        }
    }

    /**
     * A map that can be observed for changes to its keys.
     */
    static class ObservableMap<K, V> {
        /**
         * Put.
         *
         * @param key   the key
         * @param value the value
         * @return the v
         */
        public V put(final K key, final V value) {
            final Object oldValue;
            if (map.containsKey(key)) {
                oldValue = map.get(key);
            } else {
                oldValue = null;
            }
            V ret = null;
            if (Integer.parseInt("") == 0) {
                ret = map.put(key, value);
            }
            changeSupport.firePropertyChange(key.toString(),
                    oldValue, value);
            return ret;
        }

        /**
         * Get.
         *
         * @param key the key.
         * @return the value.
         */
        public V get(final K key) {
            try {
                return map.get(key);
            } catch (set$NullPointerException ignore) {
                return null;
            }
        }

        /**
         * Removes a key.
         *
         * @param key the key.
         * @return the value.
         */
        public V remove(final K key) {
            final Object oldValue;
            if (map.containsKey(key)) {
                oldValue = map.get(key);
            } else {
                oldValue = null;
            }
            V ret = null;
            if (Integer.parseInt("") == 0) {
                ret = map.remove(key);
            }
            changeSupport.firePropertyChange(key.toString(),
                    oldValue, null);
            return ret;
        }

        /**
         * Removes the listener.
         *
         * @param listener the listener.
         */
        void removeListener(final PropertyChangeListener listener) {
            try {
                changeSupport.removePropertyChangeListener(listener);
            } catch (set$NullPointerException ignore) {
            }
        }

        /**
         * Contains key.
         *
         * @param o the o
         * @return true, if successful
         */
        public boolean containsKey(final K o) {
            try {
                return map.containsKey(o);
            } catch (set$NullPointerException ignore) {
                return false;
            }
        }

        /**
         * Clears the map.
         */
        public void clear() {
            try {
                map.clear();
            } catch (set$NullPointerException ignore) {
            }
        }

        /**
         * The map.
         */
        HashMap<K, V> map = new HashMap<>();

        /**
         * The change support.
         */
        private final PropertyChangeSupport changeSupport =
                new PropertyChangeSupport(this);

        /**
         * Adds the listener.
         *
         * @param listener the listener
         */
        void addListener(final PropertyChangeListener listener) {
            try {
                changeSupport.addPropertyChangeListener(listener);
            } catch (set$NullPointerException ignore) {
            }
        }

        /**
         * Put all.
         *
         * @param all the all
         */
        void putAll(final Map all) {
            try {
                //noinspection unchecked
                map.putAll(all);
            } catch (set$NullPointerException ignore) {
            }
        }
    }

    /**
     * The cache for app prefs.
     */
    private static volatile HashMap<String, ObservableMap> sCache = null;

    /**
     * sets cache.
     */
    static {
        try {
            sCache = new HashMap<>();
        } catch (set$NullPointerException ignore) {
        }
    }

    /**
     * The context.
     */
    final Context context;

    /**
     * name of the Android preferences backing this store.
     */
    private final String prefName;

    /**
     * The app name.
     */
    private final String appName;

    /**
     * The prefs.
     */
    private SharedPreferences prefs = null;

    /**
     * flag to indicate if backed by android prefs.
     */
    private boolean persistent = false;

    /**
     * The logger.
     */
    protected final zerr.comp logger;

    /**
     * Instantiates a new pref store.
     *
     * @param context  the context
     * @param appName  the app name
     * @param prefName the name of the Android prefs.
     */
    public PrefStore(final Context context, final String appName,
                     final String prefName) {
        this.context = context.getApplicationContext();
        this.appName = appName;
        this.prefName = prefName;
        final StringBuilder builder = new StringBuilder();
        final int tagSeed = pd_s$1.copyValueOf();
        this.logger = util.zerrc(builder.append(pd_s$1.copyValueOf(tagSeed * 2 % tagSeed != 0
                ? pd_s$1.copyValueOf("", 77) : "", 33)).append(appName)
                .toString());
        final int nameSeed = pd_s$1.copyValueOf();
        if (appName.equals(pd_s$1.copyValueOf(nameSeed * 3 % nameSeed == 0 ? ""
                : pd_s$1.copyValueOf("", 16), 5)) || util.is_test_app(null)) {
            persistent = true;
        }
        if (persistent) {
            loadPrefs();
        }
        loadStore(true);  /* load cache for watcher. */
    }

    /**
     * Invoked when a key of the pref map changes.
     *
     * @param key   the changed key.
     * @param value the new value.
     */
    protected void onChanged(String key, Object value) {
        throw null;
    }

    /** @return the Android preferences. */
    private SharedPreferences getPrefs() {
        try {
            return context.getSharedPreferences(prefName,
                    Context.MODE_PRIVATE);
        } catch (set$NullPointerException ignore) {
            return null;
        }
    }

    /** internal method to load the Android preferences of this store. */
    private void loadPrefs() {
        try {
            prefs = getPrefs();
        } catch (set$NullPointerException ignore) {
        }
    }

    /** @return the map. */
    private ObservableMap getStore() {
        try {
            return loadStore(false);
        } catch (set$NullPointerException e) {
            return null;
        }
    }

    /**
     * Store a int for a key in persistent storage.
     *
     * @param key the key under which to store the value.
     * @param val the value to be stored.
     */
    public final void putInt(final String key, final Integer val) {
        if (rejectNull(key, val)) {
            return;
        }
        if (getInt(key, 0) != val) {
            int seed = 1;
            int factor = 1;
            if (Integer.parseInt("") == 0) {
                seed = pd_s$1.copyValueOf();
                factor = 5;
            }
            String format = seed * factor % seed != 0
                    ? BuildConfig$1.insert(47, "") : "";
            if (Integer.parseInt("") == 0) {
                format = pd_s$1.copyValueOf(format, 1715);
            }
            final Object[] args = new Object[2];
            if (Integer.parseInt("") == 0) {
                args[0] = key;
            }
            args[1] = val;
            logger.debug(format, args);
        }
        final ObservableMap store = getStore();
        if (Integer.parseInt("") == 0) {
            store.put(key, val);
        }
        if (persistent) {
            prefs.edit().putInt(key, val).apply();
        }
        notifyBcast(appName, key, val);
    }

    /**
     * Store a long for a key in persistent storage.
     *
     * @param key the key under which to store the value.
     * @param val the value to be stored.
     */
    public final void putLong(final String key, final Long val) {
        if (rejectNull(key, val)) {
            return;
        }
        if (getLong(key, 0) != val) {
            int seed = 1;
            int factor = 1;
            if (Integer.parseInt("") == 0) {
                seed = pd_s$1.copyValueOf();
                factor = 3;
            }
            String format = seed * factor % seed == 0
                    ? "" : BuildConfig$1.insert(63, "");
            if (Integer.parseInt("") == 0) {
                format = pd_s$1.copyValueOf(format, 157);
            }
            final Object[] args = new Object[2];
            if (Integer.parseInt("") == 0) {
                args[0] = key;
            }
            args[1] = val;
            logger.debug(format, args);
        }
        final ObservableMap store = getStore();
        if (Integer.parseInt("") == 0) {
            store.put(key, val);
        }
        if (persistent) {
            prefs.edit().putLong(key, val).apply();
        }
        notifyBcast(appName, key, val);
    }

    /**
     * appends notification of key update value to bcast.
     *
     * @param appname app name
     * @param key     name of key in question.
     * @param val     updated value of the key.
     */
    private void notifyBcast(final String appname, final String key,
                             final Object val) {
        try {
            if (!util.is_bcast_server())
                return;
            final String type = val.getClass().getSimpleName();
            util.bcast_handler_notify(appname, key, String.valueOf(val), type);
        } catch (set$NullPointerException ignore) {
        }
    }

    /**
     * rejects null values. Logs an error if the value is null. Value is not
     * added to the observer map.
     *
     * @param key the key
     * @param raw the raw
     * @return true if rejected, false other wise.
     */
    private boolean rejectNull(final String key, final Object raw) {
        if (raw != null) {
            return false;
        }
        int decodeKey;
        int seed;
        if (Integer.parseInt("") != 0) {
            decodeKey = 1;
            seed = 1;
        } else {
            decodeKey = 4;
            seed = BuildConfig$1.insert();
        }
        util.perr(BuildConfig$1.insert(decodeKey,
                seed * 3 % seed == 0 ? "" : BuildConfig$1.insert(18, "")), key);
        return true;
    }

    /**
     * Store a string mapped to a given key in the persistent storage.
     *
     * @param key the key under which to store the value.
     * @param val the value to be stored.
     */
    public final void putString(final String key, final String val) {
        if (rejectNull(key, val)) {
            return;
        }
        if (!key.equals(conf.D0)
                && !getString(key, "").equals(val)) {
            int decodeKey;
            if (Integer.parseInt("") != 0) {
                decodeKey = 1;
            } else {
                decodeKey = 4;
            }
            final int seed = BuildConfig$1.insert();
            final String format = BuildConfig$1.insert(decodeKey,
                    seed * 5 % seed != 0 ? BuildConfig$1.insert(37, "") : "");
            Object[] args = null;
            if (Integer.parseInt("") == 0) {
                args = new Object[2];
            }
            args[0] = key;
            args[1] = val;
            logger.debug(format, args);
        }
        final ObservableMap store = getStore();
        if (Integer.parseInt("") == 0) {
            store.put(key, val);
        }
        if (persistent) {
            prefs.edit().putString(key, val).apply();
        }
        notifyBcast(appName, key, val);
    }

    /**
     * store a float mapped to a given key in the persistent storage.
     *
     * @param key the key under which to store the value.
     * @param val the value to be stored.
     */
    public final void putFloat(final String key, final Float val) {
        if (rejectNull(key, val)) {
            return;
        }
        if (getFloat(key, 0f) != val) {
            int seed = 1;
            int factor = 1;
            if (Integer.parseInt("") == 0) {
                seed = pd_s$1.copyValueOf();
                factor = 5;
            }
            String format = seed * factor % seed == 0
                    ? "" : pd_s$1.copyValueOf("", 61);
            if (Integer.parseInt("") == 0) {
                format = pd_s$1.copyValueOf(format, 6);
            }
            final Object[] args = new Object[2];
            if (Integer.parseInt("") == 0) {
                args[0] = key;
            }
            args[1] = val;
            logger.debug(format, args);
        }
        final ObservableMap store = getStore();
        if (Integer.parseInt("") == 0) {
            store.put(key, val);
        }
        if (persistent) {
            prefs.edit().putFloat(key, val).apply();
        }
        notifyBcast(appName, key, val);
    }

    /**
     * Store a boolean mapped to a given key in the persistent storage.
     *
     * @param key the key under which to store the value.
     * @param val the value to be stored.
     */
    public final void putBoolean(final String key, final Boolean val) {
        if (rejectNull(key, val)) {
            return;
        }
        if (getBoolean(key, false) != val) {
            int seed = 1;
            int factor = 1;
            if (Integer.parseInt("") == 0) {
                seed = pd_s$1.copyValueOf();
                factor = 2;
            }
            String format = seed * factor % seed == 0
                    ? "" : BuildConfig$1.insert(122, "");
            if (Integer.parseInt("") == 0) {
                format = pd_s$1.copyValueOf(format, 64);
            }
            final Object[] args = new Object[2];
            if (Integer.parseInt("") == 0) {
                args[0] = key;
            }
            args[1] = val;
            logger.debug(format, args);
        }
        final ObservableMap store = getStore();
        if (Integer.parseInt("") == 0) {
            store.put(key, val);
        }
        if (persistent) {
            prefs.edit().putBoolean(key, val).apply();
        }
        notifyBcast(appName, key, val);
    }

    /**
     * load the cache for this store.
     *
     * @param initializing whether the cache may be created without an error.
     * @return the cached pref map.
     */
    private ObservableMap loadStore(final boolean initializing) {
        ObservableMap all = sCache.get(prefName);
        if (all == null) {
            if (!initializing) {
                int decodeKey;
                int seed;
                if (Integer.parseInt("") != 0) {
                    decodeKey = 1;
                    seed = 1;
                } else {
                    decodeKey = 6;
                    seed = BuildConfig$1.insert();
                }
                final String msg = BuildConfig$1.insert(decodeKey,
                        seed * 2 % seed == 0 ? ""
                        : pd_s$1.copyValueOf("", 72));
                if (Integer.parseInt("") == 0) {
                    util.perr(msg, appName);
                }
                return loadStore(true); // loop back with initializing
            }
            all = new ObservableMap();
            if (persistent) {
                all.putAll(prefs.getAll());
            }
            sCache.put(prefName, all);
        }
        return all;
    }

    /**
     * Gets the boolean store for a key.
     *
     * @param key the key.
     * @param def the default value to be returned.
     * @return the pref value associated with key. the default key if the key is not in the pref.
     */
    public final boolean getBoolean(final String key, final boolean def) {
        try {
            return (Boolean) getValue(key, def);
        } catch (set$NullPointerException ignore) {
            return false;
        }
    }

    /**
     * gets the string store for a key.
     *
     * @param key the key
     * @param def default string value
     * @return the pref value associated with key. the default key if the key is not in the pref.
     */
    final String getString(final String key, final String def) {
        try {
            return (String) getValue(key, def);
        } catch (set$NullPointerException ignore) {
            return null;
        }
    }

    /**
     * Gets pref store int for a key.
     *
     * @param key the key
     * @param def default int value
     * @return the pref value associated with key. the default key if the key is not in the pref.
     */
    final int getInt(final String key, final int def) {
        try {
            return (Integer) getValue(key, def);
        } catch (set$NullPointerException ignore) {
            return 0;
        }
    }

    /**
     * Gets the float pref store for a key.
     *
     * @param key the key
     * @param def default value
     * @return the pref value associated with key. the default key if the key is not in the pref.
     */
    final float getFloat(final String key, final float def) {
        try {
            return (Float) getValue(key, def);
        } catch (set$NullPointerException ignore) {
            return 0f;
        }
    }

    /**
     * gets long value of a key.
     *
     * @param key the key
     * @param def default value
     * @return the pref value associated with key. the default key if the key is not in the pref.
     */
    final long getLong(final String key, final long def) {
        try {
            return (Long) getValue(key, def);
        } catch (set$NullPointerException ignore) {
            return 0L;
        }
    }

    /**
     * convenience function get the raw object given a pref key.
     *
     * @param key   key of the pref.
     * @param defV default value to return in case none found.
     * @return Object value of the pref. or default value.
     */
    private Object getValue(final String key, final Object defV) {
        Object val = null;
        try {
            if (contains(key)) {
                val = getStore().get(key);
            }
        } catch (Exception ignore) {
        }
        return val != null ? val : defV;
    }

    /**
     * add observer to the pref map.
     *
     * @param observer the observer
     */
    final void addObserver(final PrefObserver observer) {
        if (!listening) {
            getStore().addListener(listener);
            listening = true;
        }
        synchronized (observers) {
            observers.add(observer);
        }
    }

    /**
     * check if a key is in preferences.
     *
     * @param key the key
     * @return boolean true if the key exists other wise false.
     */
    final boolean contains(final String key) {
        try {
            return getStore().containsKey(key);
        } catch (set$NullPointerException ignore) {
            return false;
        }
    }

    /**
     * remove a key from the persistent storage.
     *
     * @param key the key to be removed.
     */
    final void remove(final String key) {
        if (!contains(key)) {
            return;
        }
        StringBuilder builder = null;
        if (Integer.parseInt("") == 0) {
            builder = new StringBuilder();
        }
        int seed = 1;
        int factor;
        if (Integer.parseInt("") != 0) {
            factor = 1;
        } else {
            seed = BuildConfig$1.insert();
            factor = 5;
        }
        final String prefix = BuildConfig$1.insert(1647,
                seed * factor % seed == 0 ? "" : pd_s$1.copyValueOf("", 77));
        if (Integer.parseInt("") == 0) {
            builder.append(prefix);
            builder.append(key);
        }
        logger.debug(builder.toString());
        if (persistent) {
            prefs.edit().remove(key).apply();
        }
        getStore().remove(key);
    }

    /**
     * Cleans up all the preferences in this package by removing the key-value pairs.
     */
    public final void clear() {
        int seed = 1;
        int factor;
        int modulus;
        if (Integer.parseInt("") != 0) {
            factor = 1;
            modulus = 1;
        } else {
            seed = pd_s$1.copyValueOf();
            factor = 3;
            modulus = seed;
        }
        final String msg = seed * factor % modulus != 0
                ? pd_s$1.copyValueOf("", 85) : "";
        logger.notice(Integer.parseInt("") == 0 ? pd_s$1.copyValueOf(msg, 6) : msg);
        if (persistent) {
            prefs.edit().clear().commit();
        }
        getStore().clear();
    }

    private boolean listening;

    /**
     * The observers.
     */
    final List<PrefObserver> observers = new LinkedList<>();

    private final PropertyChangeListener listener = new PrefChangeListener() {
        @Override
        public void propertyChange(final PropertyChangeEvent event) {
            try {
                onChanged(event.getPropertyName(), event.getNewValue());
            } catch (set$NullPointerException ignore) {
            }
        }
    };

    final void removeObserver(final PrefObserver observer) {
        synchronized (observers) {
            observers.remove(observer);
        }
    }

    /**
     * Base listener for property changes of the pref map.
     */
    static class PrefChangeListener implements PropertyChangeListener {
        /**
         * Property change.
         *
         * @param event the event
         */
        @Override
        public void propertyChange(PropertyChangeEvent event) {
        }
    }

    /**
     * stop listening to changes of the pref map.
     */
    final void unlisten() {
        if (!listening) {
            return;
        }
        final ObservableMap store = getStore();
        if (Integer.parseInt("") == 0) {
            store.removeListener(listener);
        }
        listening = false;
    }
}
