/*
 * Hosts the game. The first created instance loads the native libraries, initialises AndroidHelper
 * and installs the GL view, and the static m_instance records which instance that is. Pause and
 * resume are passed on to the view, so the render thread stops and restarts with the activity.
 */
package com.obnetor.framework;

import android.app.Activity;
import android.content.ClipboardManager;
import android.content.Context;
import android.os.Bundle;

/**
 * The engine's host activity. The first live instance owns the engine, AndroidHelper and the game
 * view; a later instance leaves them to it (S3Activity finishes such an instance).
 */
public class MainActivity extends Activity {
    /**
     * Set by the owning instance and cleared only by that instance in onDestroy.
     */
    public static MainActivity m_instance;
    public GameGLSurfaceView mView;
    public ClipboardManager clipboard;

    /** Loads the engine's native libraries; overridden by the game's activity. */
    public void onLoadLibrary() {
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A later instance returns here without a view, so its mView stays null, and onPause and
        // onResume check for that.
        if (m_instance != null) {
            return;
        }
        m_instance = this;
        // The libraries load before AndroidHelper.init and before the view, whose render thread
        // calls native methods.
        onLoadLibrary();
        AndroidHelper.init(this);
        clipboard = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
        mView = new GameGLSurfaceView(this);
        setContentView(mView);
    }

    @Override
    protected void onPause() {
        super.onPause();
        if (mView != null) {
            mView.onPause();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (mView != null) {
            mView.onResume();
        }
    }

    @Override
    protected void onDestroy() {
        if (m_instance == this) {
            m_instance = null;
        }
        super.onDestroy();
    }

    /** Runs r on the render thread, where the engine lives. */
    public void runOnGLThread(Runnable r) {
        // Needs mView, so only the owning instance can use this method.
        mView.queueEvent(r);
    }
}
