package com.app.mlounge;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.app.stubs.StandIns;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;

import java.time.Duration;
import java.util.function.BooleanSupplier;

/** Starts the stand-in servers of stubs/ once per test class and points Config at them. */
public abstract class StandInRun {

    protected static StandIns standIns;
    /** A step for screens that re-check on a timer (the links screen every 500 ms). */
    protected static final Duration POLL = Duration.ofMillis(250);

    @BeforeClass
    public static void startStandIns() throws Exception {
        standIns = new StandIns();
    }

    @AfterClass
    public static void stopStandIns() {
        standIns.stop();
    }

    @Before
    public void pointConfig() {
        standIns.pointConfig();
    }

    /** Runs the main looper until the condition holds, as answers arrive from other threads. */
    public static void waitFor(BooleanSupplier condition) {
        waitFor(condition, Duration.ZERO);
    }

    /** As waitFor, moving the main looper's clock on by step each round for delayed work. */
    public static void waitFor(BooleanSupplier condition, Duration step) {
        long end = System.currentTimeMillis() + 15000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idleFor(step);
            if (condition.getAsBoolean()) {
                return;
            }
            assertTrue("timed out", System.currentTimeMillis() < end);
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new RuntimeException(e);
            }
        }
    }
}
