/*
 * Android activity that loads the native libraries and forwards each lifecycle, intent,
 * activity-result and configuration callback to the static SDK bridge. onCreate registers this
 * activity with SDK only when MainActivity.m_instance is null or is this activity. Any other
 * instance finishes itself without touching SDK. onDestroy likewise shuts SDK down only for the
 * registered instance.
 */
package com.obnetor.s3client;

import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.util.Log;

import com.obnetor.framework.MainActivity;

public class S3Activity extends MainActivity
{

    @Override
    public void onLoadLibrary() {
        // Loaded in the listed order; if one fails, System.loadLibrary throws UnsatisfiedLinkError
        // and the rest are not loaded.
        System.loadLibrary("fmod");
        System.loadLibrary("fmodstudio");
        System.loadLibrary("c++_shared");
        System.loadLibrary("native-lib");

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        Log.i("[EJOY][JAVA]","S3Activity onCreate!");
        // The duplicate check below reads m_instance only after the base onCreate has run.
        super.onCreate(savedInstanceState);

        if(MainActivity.m_instance!=null) {
            // A second instance finishes and returns before SDK.init, so SDK.context keeps
            // pointing at the first activity.
            if(MainActivity.m_instance.equals(this)==false){
                Log.w("[EJOY][JAVA]","Create S3Activity again! Finish it.");
                finish();
                return;
            }
        }

        // init must come before onCreate, because every SDK forwarder passes the context that init
        // stores.
        SDK.init(this);

        SDK.onCreate();
    }

    @Override
    protected void onDestroy() {

        Log.i("[EJOY][JAVA]","S3Activity onDestroy!");

        // Only the registered instance tears the SDK down, so destroying a finished duplicate
        // leaves the SDK running.
        if(MainActivity.m_instance.equals(this)){
            SDK.onDestroy();
        }

        super.onDestroy();

    }

    @Override
    protected void onPause() {

        Log.d("[EJOY][JAVA]","S3Activity onPause!");

        super.onPause();

        // The superclass handles the callback first and the SDK is notified after; every forwarder
        // below keeps this order.
        SDK.onPause();
    }

    @Override
    protected void onResume() {

        Log.d("[EJOY][JAVA]","S3Activity onResume!");

        super.onResume();

        SDK.onResume();
    }

    @Override
    protected void onRestart() {

        Log.i("[EJOY][JAVA]","S3Activity onRestart!");

        super.onRestart();

        SDK.onRestart();
    }

    @Override
    protected void onNewIntent(Intent intent) {

        Log.i("[EJOY][JAVA]","S3Activity onNewIntent!");

        super.onNewIntent(intent);

        SDK.onNewIntent(intent);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {

        Log.i("[EJOY][JAVA]","S3Activity onActivityResult!");

        super.onActivityResult(requestCode, resultCode, data);

        SDK.onActivityResult(requestCode,resultCode,data);
    }


    @Override
    protected void onStart() {

        Log.i("[EJOY][JAVA]","S3Activity onStart!");

        super.onStart();

        SDK.onStart();
    }

    @Override
    protected void onStop() {

        Log.i("[EJOY][JAVA]","S3Activity onStop!");

        super.onStop();

        SDK.onStop();
    }


    @Override
    public void onConfigurationChanged(Configuration newConfig) {

        Log.i("[EJOY][JAVA]","S3Activity onConfigurationChanged!");

        super.onConfigurationChanged(newConfig);

        SDK.onConfigurationChanged(newConfig);

    }



}
