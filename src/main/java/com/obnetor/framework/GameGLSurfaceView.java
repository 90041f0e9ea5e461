/*
 * Hosts the engine on a GLSurfaceView whose render thread calls JniProxy for setup and for each
 * frame, then sleeps to hold the frame rate. Calls that arrive from the UI thread, such as dialog
 * and soft-keyboard results, are posted with queueEvent, so the native engine receives everything
 * on its render thread.
 */
package com.obnetor.framework;

import android.content.Context;
import android.opengl.GLSurfaceView;
import android.os.Build;
import android.os.SystemClock;
import android.view.Surface;

import javax.microedition.khronos.egl.EGLConfig;
import javax.microedition.khronos.opengles.GL10;

/**
 * The game view: an OpenGL ES 2 surface whose render thread drives the engine through JniProxy.
 * Values for the engine are handed to it on that thread.
 */
public class GameGLSurfaceView extends GLSurfaceView implements GLSurfaceView.Renderer {
    /**
     * Volatile, so a rate set by setFrameRate on another thread is seen by onDrawFrame on the
     * render thread; 1e9 / 60 is 16,666,666 ns.
     */
    private volatile long mFrameIntervalNanos = 1000000000L / 60;
    /**
     * Used only on the render thread. It starts at 0, so the first frame's wait is negative and
     * that frame does not sleep.
     */
    private long mLastFrameNanos;

    public GameGLSurfaceView(Context context) {
        super(context);
        // Must come before setRenderer, which starts the render thread.
        setEGLContextClientVersion(2);
        setRenderer(this);
    }

    @Override
    public void onSurfaceCreated(GL10 gl, EGLConfig config) {
    }

    @Override
    public void onSurfaceChanged(GL10 gl, int width, int height) {
        // Runs on every surface size change, not only the first, so the engine gets each new width
        // and height.
        JniProxy.nativeInit(width, height);
    }

    /** Renders one frame, then waits out the rest of the frame interval set by setFrameRate. */
    @Override
    public void onDrawFrame(GL10 gl) {
        JniProxy.nativeRender();
        // The elapsed time covers this frame's rendering plus everything since the last frame
        // ended. At 60 fps with 5 ms elapsed, wait is about 11.67 ms and the sleep is 11 ms,
        // because the division truncates.
        long wait = mFrameIntervalNanos - (SystemClock.elapsedRealtimeNanos() - mLastFrameNanos);
        if (wait > 0) {
            SystemClock.sleep(wait / 1000000);
        }
        // Taken after the sleep, so the next frame's interval is measured from this point.
        mLastFrameNanos = SystemClock.elapsedRealtimeNanos();
    }

    public void setFrameRate(float fps) {
        // 30 fps gives 33,333,333 ns.
        mFrameIntervalNanos = (long) (1000000000L / fps);
    }

    /** Tells the display the rate the game renders at; Surface has it from API 30, once it exists. */
    public void setSurfaceFrameRate(float fps) {
        Surface surface = getHolder().getSurface();
        // On older releases, or before the surface exists, the call does nothing.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R && surface != null && surface.isValid()) {
            surface.setFrameRate(fps, Surface.FRAME_RATE_COMPATIBILITY_DEFAULT);
        }
    }

    public void onEditTextDialogResult(final int sid, final String text, final boolean isCancel) {
        // queueEvent posts the call to the render thread, so the native engine is only called on
        // its own thread.
        queueEvent(new Runnable() {
            @Override
            public void run() {
                JniProxy.nativeEditTextDialogResult(sid, text, isCancel);
            }
        });
    }

    public void onSoftInputShow(final int sid, final int height) {
        queueEvent(new Runnable() {
            @Override
            public void run() {
                JniProxy.nativeSoftInputShow(sid, height);
            }
        });
    }
}
