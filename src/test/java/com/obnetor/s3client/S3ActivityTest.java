/*
 * Checks S3Activity through what other classes hold afterwards. Starting it must make it
 * MainActivity.m_instance, AndroidHelper's context, SDK.context and EjoySDK's activity, and must
 * put its mView first under the content view. Each lifecycle step is checked by clearing EjoySDK's
 * activity and seeing the step set it again. A second activity must finish at once and leave the
 * first in charge. Engine commands, a language change and exitGame are followed to their visible
 * effects.
 */
package com.obnetor.s3client;

import android.app.Activity;
import android.content.Intent;
import android.content.res.Configuration;
import android.view.ViewGroup;

import com.obnetor.framework.AndroidHelper;
import com.obnetor.framework.JniProxy;
import com.obnetor.framework.MainActivity;
import com.torbenix.ejoysdk.EjoySDK;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import java.lang.reflect.Field;
import java.util.Locale;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

public class S3ActivityTest extends GameTestBase {

    @Test
    public void startLoadsEngineShowsGameViewAndInitsSdk() {
        assertSame(activity, MainActivity.m_instance);
        assertNotEquals(0, JniProxy.nativeGetLuaState());
        assertSame(activity, AndroidHelper.getContext());
        assertSame(activity.mView, ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0));
        assertSame(activity, SDK.context);
        assertSame(activity, EjoySDK.getInstance().getActivity());
        // A vendor reply shows that AGORA was registered during startup; EjoySDKTest shows that an
        // unknown vendor gives null.
        assertEquals("{\"value\":true}", EjoySDK.jsonSyncCall("AGORA", "SYNC_IS_COMPAT_NEW_API", "{\"name\":\"CAST_JOIN_CHANNEL_WITH_TOKEN\"}", null));
    }

    @Test
    public void lifecycleReachesSdk() {
        // The steps keep Android's order (resumed, paused, resumed, paused, stopped, restarted,
        // resumed), so each callback arrives in a state the activity can really be in.
        reachesSdk(controller::pause);
        reachesSdk(controller::resume);
        reachesSdk(controller::pause);
        reachesSdk(controller::stop);
        reachesSdk(controller::restart);
        reachesSdk(controller::resume);
        reachesSdk(() -> controller.newIntent(new Intent("again")));
        // The controller has no step for a result, so the callback is called directly.
        reachesSdk(() -> activity.onActivityResult(1, Activity.RESULT_OK, null));
        // The current configuration is copied so that only the orientation differs.
        Configuration landscape = new Configuration(activity.getResources().getConfiguration());
        landscape.orientation = Configuration.ORIENTATION_LANDSCAPE;
        reachesSdk(() -> controller.configurationChange(landscape));
        controller.pause().stop().destroy();
        // After the real destroy, both the SDK and MainActivity must have let go of the activity.
        assertNull(EjoySDK.getInstance().getActivity());
        assertNull(MainActivity.m_instance);
    }

    /**
     * onDestroy is used to clear EjoySDK's current activity before the step, so the check
     * afterwards passes only if the step itself handed the activity to the SDK again.
     */
    private void reachesSdk(Runnable lifecycleStep) {
        EjoySDK.getInstance().onDestroy(activity);
        lifecycleStep.run();
        assertSame(activity, EjoySDK.getInstance().getActivity());
    }

    @Test
    public void secondActivityFinishesAndLeavesFirstInCharge() {
        ActivityController<S3Activity> second = Robolectric.buildActivity(S3Activity.class).setup();
        assertTrue(second.get().isFinishing());
        // The second instance never gets a game view, and the checks below show that destroying it
        // does not clear the first instance's registrations.
        assertNull(second.get().mView);
        second.pause().stop().destroy();
        assertSame(activity, MainActivity.m_instance);
        assertSame(activity, SDK.context);
        assertSame(activity, AndroidHelper.getContext());
        assertSame(activity, EjoySDK.getInstance().getActivity());
    }

    @Test
    public void engineCommandsExitAndCopyRunOnGLThread() throws Exception {
        SDK.invoke("copy", "from engine", null);
        SDK.invoke("exit", "", null);
        // Both commands are awaited on the render thread before their effects are checked.
        awaitGLThread();
        assertEquals("from engine", activity.clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void languageChangeKeepsActivityAndCarriesScript() {
        // Robolectric's default locale gives "en".
        assertEquals("en", SDK.getSystemLang());
        Configuration config = new Configuration(activity.getResources().getConfiguration());
        config.setLocale(Locale.forLanguageTag("zh-Hant-TW"));
        reachesSdk(() -> controller.configurationChange(config));
        assertSame(activity, controller.get());
        // For zh-Hant-TW the region is dropped but the script is kept, which gives "zh-Hant"; the
        // same controller still holds the same activity, so the change was not handled by
        // recreating it.
        assertEquals("zh-Hant", SDK.getSystemLang());
    }

    @Test
    public void exitGameStopsMemoryPollerAndFinishes() throws Exception {
        // The poller is read reflectively from AndroidHelper's private static field
        // deviceInfoThread.
        Field field = AndroidHelper.class.getDeclaredField("deviceInfoThread");
        field.setAccessible(true);
        Thread poller = (Thread) field.get(null);
        assertTrue(poller.isAlive());
        AndroidHelper.exitGame();
        // The join is bounded at five seconds, so a poller that never stops fails the next
        // assertion instead of hanging.
        poller.join(5000);
        assertFalse(poller.isAlive());
        assertTrue(activity.isFinishing());
    }
}
