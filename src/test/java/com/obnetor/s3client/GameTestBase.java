/*
 * Gives each game test a freshly set-up S3Activity in controller and activity, and a way to wait
 * for the render thread. awaitGLThread queues a latch countdown through runOnGLThread and blocks
 * until that countdown runs.
 */
package com.obnetor.s3client;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import static org.junit.Assert.assertTrue;

/** Starts the game's activity before each test and ends it after. */
@RunWith(RobolectricTestRunner.class)
public abstract class GameTestBase {
    protected ActivityController<S3Activity> controller;
    protected S3Activity activity;

    @Before
    public void startGame() {
        controller = Robolectric.buildActivity(S3Activity.class).setup();
        activity = controller.get();
    }

    @After
    public void endGame() {
        // Some tests destroy the activity themselves (lifecycleReachesSdk,
        // destroyedActivityIsNoLongerCurrent), so the controller is stepped down only when they
        // have not.
        if (!activity.isDestroyed()) {
            controller.pause().stop().destroy();
        }
    }

    /** Waits until what was queued on the render thread so far has run. */
    protected void awaitGLThread() throws InterruptedException {
        awaitGLThread(activity);
    }

    /**
     * Static so that GameMain, which does not extend this class, can wait the same way.
     */
    static void awaitGLThread(S3Activity game) throws InterruptedException {
        CountDownLatch done = new CountDownLatch(1);
        game.runOnGLThread(done::countDown);
        // Fails the test if the countdown has not run within five seconds, instead of hanging.
        assertTrue(done.await(5, TimeUnit.SECONDS));
    }
}
