package org.cocos2dx.lib;

import android.app.Activity;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Stand-in for the cocos2d-x engine's activity (the engine is not rebuilt here): a plain Activity
 * with no GL view, whose runOnGLThread runs each Runnable, in order, on one thread of its own
 * that stands for the GL thread.
 */
public class Cocos2dxActivity extends Activity {
    /**
     * Unlike cocos2d-x, one static thread here serves every activity's runOnGLThread.
     */
    private static final ExecutorService glThread = Executors.newSingleThreadExecutor(runnable -> {
        Thread thread = new Thread(runnable, "GLThread");
        thread.setDaemon(true);
        return thread;
    });

    public void runOnGLThread(Runnable runnable) {
        glThread.execute(runnable);
    }
}
