/*
 * Launches the app, then runs the main looper's queued tasks, so start-up work posted to the UI
 * thread also runs.
 */
package com.zalrilin.zombie.share;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The app's start in Robolectric, its host here (README: run alone with -Dtest=Launch): the
 * application from the manifest, then AppActivity through create, start, resume and window focus,
 * with the stats-server replacement up. It drives no job.
 */
@RunWith(RobolectricTestRunner.class)
public class Launch {
    @Test
    public void start() throws Exception {
        Game.launch();
        Game.idle();
    }
}
