/*
 * Runs the whole game once under Robolectric and prints what it sees instead of asserting it. It
 * starts S3Activity, sends engine commands through SDK.invoke and drives one voice session through
 * EjoySDK.jsonCast. It then pauses, resumes, exits and tears the activity down. The only check is
 * inside GameTestBase.awaitGLThread, which fails the run if the render thread has not reached the
 * queued task within five seconds.
 */
package com.obnetor.s3client;

import com.torbenix.ejoysdk.EjoySDK;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;

/**
 * Starts the game under Robolectric with the engine stand-in:
 * mvn -q test -Dtest=GameMain -Dsurefire.failIfNoSpecifiedTests=false
 * The engine's lines start with "[engine] ", this launcher's with "[game] "; android.util.Log
 * lines (the activity's and the SDK hub's) are printed too.
 */
@RunWith(RobolectricTestRunner.class)
public class GameMain {

    @Test
    public void run() throws Exception {
        // This is set before setup so that the log lines written while the activity starts are
        // echoed as well.
        ShadowLog.stream = System.out;
        ActivityController<S3Activity> game = Robolectric.buildActivity(S3Activity.class).setup();
        S3Activity activity = game.get();
        System.out.println("[game] window: " + activity.getWindow().getDecorView());
        System.out.println("[game] game view: " + activity.mView);

        SDK.invoke("lua_init", "", null);
        SDK.invoke("init_server", "s1", "{\"zone\":1}".getBytes());
        SDK.invoke("copy", "invite code 1234", null);
        // The clipboard is read only after the work already queued on the render thread has run,
        // because the commands above may take effect there.
        GameTestBase.awaitGLThread(activity);
        System.out.println("[game] clipboard: " + activity.clipboard.getPrimaryClip().getItemAt(0).getText());

        // The engine is initialised first; EjoySDKTest shows that a join cast sent before
        // CAST_INIT_ENGINE does nothing.
        EjoySDK.jsonCast("AGORA", "CAST_INIT_ENGINE", "{}", null);
        EjoySDK.jsonCast("AGORA", "CAST_JOIN_CHANNEL", "{\"voice_channel\":\"lobby\",\"uid\":\"p1\"}", null);
        EjoySDK.jsonCast("AGORA", "CAST_LEAVE_CHANNEL", "{}", null);

        game.pause();
        System.out.println("[game] paused");
        game.resume();
        System.out.println("[game] resumed");
        // The wait below lets a queued exit run before isFinishing is printed.
        SDK.invoke("exit", "", null);
        GameTestBase.awaitGLThread(activity);
        System.out.println("[game] finishing: " + activity.isFinishing());
        // The controller is resumed at this point, so it must step down through pause and stop
        // before destroy.
        game.pause().stop().destroy();
        System.out.println("[game] destroyed");
    }
}
