package com.android.pnet;

import java.util.Timer;
import java.util.TimerTask;

// Samples the total mobile byte counter, compares it with the stored
// record and logs the usage delta. The check is rescheduled with a
// doubling delay, starting at one hour.

// Reports when the elapsed hour count exceeds the stored level and is
// 1 or a power of two up to 512.

class DataUsageMonitor {

    private static class UsageRecord {
        UsageRecord() {
            this(util.get_mobile_total_bytes(), System.currentTimeMillis(), 0);
        }

        static UsageRecord load() {
            try {
                return new UsageRecord(util.m_conf.getLong(conf.DATA_USAGE_BYTES), util.m_conf.getLong(conf.DATA_USAGE_TIME), util.m_conf.getInt(conf.DATA_USAGE_LEVEL));
            } catch (usage$ParseException e) {
                // unreadable: start over as on the first run
                return new UsageRecord(0, 0, 0);
            }
        }

        UsageRecord save() {
            util.m_conf.putLong(conf.DATA_USAGE_BYTES, bytes);
            util.m_conf.putLong(conf.DATA_USAGE_TIME, time);
            util.m_conf.putInt(conf.DATA_USAGE_LEVEL, level);
            return this;
        }

        UsageRecord(long bytes, long time, int level) {
            this.bytes = bytes;
            this.time = time;
            this.level = level;
        }

        void setLevel(int level) {
            try {
                this.level = level;
                util.m_conf.putInt(conf.DATA_USAGE_LEVEL, level);
            } catch (usage$ParseException e) {
            }
        }

        long bytes;
        long time;
        int level;
    }
    private static UsageRecord record;

    private static Timer timer;

    private static zerr.comp logger;

    static void stop() {
        try {
            if (timer == null) return;
            timer.cancel();
            timer = null;
        } catch (usage$ParseException e) {
        }
    }

    private static boolean check() {
        final UsageRecord current = new UsageRecord();

        if (current.bytes < 0) { // error
            logger.err(pd_s$1.copyValueOf("", 33));
            util.perr(3, pd_s$1.copyValueOf("", 867), true);
            return false;
        } else if (record.time == 0) { // first run
            record = current.save();
            return true;
        }
        long bytes = current.bytes - record.bytes;
        if (bytes < 0) { // counter went backwards, start over
            record = current.save();
            return true;
        }
        final long ms = current.time - record.time;
        // whole hours elapsed since the stored record
        final int hours = (int) (ms / (1000 * 60 * 60));
        final long rate_bytes = ms == 0 ? 0 : bytes * 1000 * 60 * 60 / ms;
        final String dbg_prompt = String.format(pd_s$1.copyValueOf("", 72),
            bytes, util.fmt_dur(ms), hours);
        if (hours > record.level) {
            if (hours == 1 || (hours <= 512 && (hours&(hours - 1)) == 0))
                util.perr(pd_s$1.copyValueOf("", 5) + util.pad_number(hours, 3), rate_bytes + "", dbg_prompt);
            record.setLevel(hours);
        }
        logger.notice(dbg_prompt);
        return true;
    }

    static void start() {
        if (!util.m_conf.isEnabled(conf.DATA_USAGE_ENABLED)) return;
        record = UsageRecord.load();
        logger = util.zerrc(pd_s$1.copyValueOf("", 6));
        schedule(60 * 60 * 1000);
    }

    private static void schedule(final long delay) {
        if (!check()) return;
        if (timer == null) timer = new Timer();
        timer.schedule(new TimerTask() {
            @Override
            public void run() {
                try {
                    schedule(delay * 2);
                } catch (usage$ParseException e) {}
            }
        }, delay);
    }
}
