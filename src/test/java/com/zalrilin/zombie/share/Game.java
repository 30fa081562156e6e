/*
 * Starts the app and offers polling waits over three sources that other threads fill: the Lua
 * bridge's calls list, the stats server's events and Robolectric's log. Every wait goes through
 * await, which rescans every 20 ms until it finds a match or reaches the deadline.
 */
package com.zalrilin.zombie.share;

import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import org.cocos2dx.lib.Cocos2dxLuaJavaBridge;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowLog;

import java.util.List;
import java.util.concurrent.CountDownLatch;

import statsserver.StatsServer;

/**
 * Test helper: starts the app as Launch does, and waits for what reaches Lua, the stats server
 * and the log from other threads.
 */
final class Game {
    static AppActivity launch() throws Exception {
        // The stats server is up before the activity starts, so posts made during start-up have
        // somewhere to go.
        StatsServer.start();
        // setup runs create, start, post-create, resume and visible; window focus is then given as
        // a device would give it.
        return Robolectric.buildActivity(AppActivity.class).setup().windowFocusChanged(true).get();
    }

    static void idle() {
        // Runs whatever the main looper has queued, such as delivered broadcasts and posted UI
        // calls, before the test asserts.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Lets the GL thread finish the calls posted so far. */
    static void glIdle(AppActivity activity) throws InterruptedException {
        // The latch opens only when the GL thread reaches this runnable. await has no timeout, so
        // a GL thread that never runs it blocks the test.
        CountDownLatch done = new CountDownLatch(1);
        activity.runOnGLThread(done::countDown);
        done.await();
    }

    /** The value of the first call to Lua function handle, waiting up to millis, or null. */
    static String lua(int handle, long millis) throws InterruptedException {
        // The prefix includes the colon, so handle 1 does not match a call for 12. For "21:22" the
        // value returned is "22", and a JSON value keeps its own colons because only text up to
        // the first colon is cut.
        String call = await(Cocos2dxLuaJavaBridge.calls, handle + ":", "", millis);
        return call == null ? null : call.substring(call.indexOf(':') + 1);
    }

    static String lua(int handle) throws InterruptedException {
        // Waits five seconds, then fails with an assertion that names the handle.
        String value = lua(handle, 5000);
        assertNotNull("Lua function " + handle + " not called", value);
        return value;
    }

    /** Waits for an event that the stats server accepted on path, whose text holds text. */
    static void awaitEvent(String path, String text) throws InterruptedException {
        // Events are matched on "path " at the start, so the path must be given in full.
        assertNotNull("no event " + path + " with " + text, await(StatsServer.events, path + " ", text, 5000));
    }

    static void awaitLog(String tag, String text) throws InterruptedException {
        assertNotNull("not logged: " + tag + " " + text, await(null, tag + " ", text, 5000));
    }

    static boolean logged(String tag, String text) throws InterruptedException {
        // With millis 0, await still scans once, because it checks before it tests the deadline;
        // this asks what is logged now, without waiting.
        return await(null, tag + " ", text, 0) != null;
    }

    /** The first of items (the log's "tag message" lines, when null) that starts with prefix and holds text. */
    static String await(List<?> items, String prefix, String text, long millis) throws InterruptedException {
        long end = System.currentTimeMillis() + millis;
        do {
            // Log items are compared as "tag message"; other items by their toString.
            for (Object item : items != null ? items : ShadowLog.getLogs()) {
                String line = item instanceof ShadowLog.LogItem ? ((ShadowLog.LogItem) item).tag + " " + ((ShadowLog.LogItem) item).msg : item.toString();
                if (line.startsWith(prefix) && line.contains(text)) {
                    return line;
                }
            }
            // Sleeps 20 ms between scans, so a match that appears late is seen within about that
            // delay.
            Thread.sleep(20);
        } while (System.currentTimeMillis() < end);
        return null;
    }
}
