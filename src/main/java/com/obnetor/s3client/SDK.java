/*
 * Static bridge between the activity, the native Lua side and the SDK libraries. init stores the
 * activity in context, which every other method reads, so init has to run first. The lifecycle
 * methods pass that context to the SDK singleton, and onCreate also initialises it. invoke
 * dispatches string commands onto the activity's GL thread, where it exits, copies text,
 * initialises Lua or configures a server. The remaining methods find classes by name through
 * reflection; when a class, method or call fails, they only print the stack trace, so an absent
 * class means nothing happens beyond logging.
 */
package com.obnetor.s3client;

import android.content.ClipData;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.util.Log;

import com.torbenix.ejoysdk.EjoySDK;
import com.torbenix.ejoysdk.export.SystemInfo;
import com.obnetor.framework.JniProxy;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import org.json.JSONObject;

public class SDK {

    /**
     * Shared activity reference, null until init runs; every other method depends on it being set.
     */
    public static S3Activity context ;

    public static void init(S3Activity ctx ) {
        context = ctx;
    }

    static public void luaInit(){

        // The Lua state belongs to native code, so it arrives here as a long handle and is passed
        // on unchanged, with the flag set to true.
        long nativeState = JniProxy.nativeGetLuaState();
        EjoySDK.getInstance().luaInit(nativeState,true);
        System.out.println("----------------lua init ------------------------");

    }

    public static void onCreate(){
        // init runs before onCreate, so the singleton holds the context before its first lifecycle
        // event; null is passed as init's second argument.
        EjoySDK.getInstance().init(context,null);
        EjoySDK.getInstance().onCreate(context);
    }

    public static void onDestroy(){
        EjoySDK.getInstance().onDestroy(context);
    }

    public static void onPause(){
        EjoySDK.getInstance().onPause(context);
    }

    public static void onResume(){
        EjoySDK.getInstance().onResume(context);
    }

    public static void onRestart(){
        EjoySDK.getInstance().onRestart(context);
    }

    public static void onNewIntent(Intent intent){
        EjoySDK.getInstance().onNewIntent(context,intent);
    }

    public static void onActivityResult(int requestCode, int resultCode, Intent data){
        EjoySDK.getInstance().onActivityResult(context,requestCode,resultCode,data);
    }

    public static void onStart(){
        EjoySDK.getInstance().onStart(context);
    }

    public static void onStop(){
        EjoySDK.getInstance().onStop(context);
    }

    public static void onConfigurationChanged(Configuration config){
        EjoySDK.getInstance().onConfigurationChanged(context,config);
    }

    static public void invoke(final String action, final String value,final byte[] data)
    {
        System.out.print("exit game"+ action +"  " +value);
        // The work is queued on the GL thread rather than run on the caller's thread. Each action
        // is an exact, case-sensitive match in its own if, so an unknown action does nothing.
        context.runOnGLThread(new Runnable() {
            @Override
            public void run() {

                if(action.equals("exit")){
                    context.finish();
                }

                if(action.equals("copy")){
                    copyStr(value);
                }

                if(action.equals("lua_init")){
                    luaInit();
                }

                if(action.equals("init_server")){
                    // data is read only here, and is decoded with the platform default charset.
                    initServer(value,new String(data));
                }
            }
        });
    }

    public static void copyStr(String str) {
        ClipData clip = ClipData.newPlainText("text", str);
        // This replaces the current primary clip; "text" is only the clip's label, and str is the
        // content.
        context.clipboard.setPrimaryClip(clip);
    }

    public static void initServer(String server,String jf_json) {
        try {
            Log.i("[EJOY][JAVA]","initServer "+server);
            // The class is looked up by name at call time, so this compiles without it; if it is
            // missing, ClassNotFoundException is printed and the call ends.
            Class<?> aClass = Class.forName("com.torbenix.unisdk.jf.VendorSDK");

            // The signature must match exactly (Context, boolean, String, String); the method is
            // static, so invoke gets a null receiver, with false as the flag.
            Method method = aClass.getMethod("initServer",Context.class,boolean.class,String.class,String.class);

            method.invoke(null,context,false,server,jf_json);


        } catch (ClassNotFoundException e) {
            e.printStackTrace();
        } catch (NoSuchMethodException e) {
            e.printStackTrace();
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        } catch (InvocationTargetException e) {
            e.printStackTrace();
        }
    }

    public static void commitEvent (String type ,String json){
        try {
            Log.i("[EJOY][JAVA]","commitEvent "+type);
            Class<?> aClass = Class.forName("com.torbenix.unisdk.jf.VendorSDK");

            // This follows the same reflective pattern as initServer, but here the boolean comes
            // last and is passed as true.
            Method method = aClass.getMethod("commitEvent",String.class,String.class,boolean.class);

            method.invoke(null,type,json,true);

        } catch (ClassNotFoundException e) {
            e.printStackTrace();
        } catch (NoSuchMethodException e) {
            e.printStackTrace();
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        } catch (InvocationTargetException e) {
            e.printStackTrace();
        }
    }

    public static void i18nApusCommitEvent(String key,String labels,String stats_key,String stats){
        try {
            Log.i("[EJOY][JAVA]","i18nApusCommitEvent "+key);
            Class<?> aClass = Class.forName("com.torbenix.ejoysdk.ejoylog.EjoyLog");

            Method method = aClass.getMethod("commitEvent",String.class, Map.class,String.class, Map.class);

            // labels must be a JSON object string, and getString turns non-string values into
            // text, e.g. {"lv":3} becomes lv -> "3".
            Map labelsMap = new HashMap();
            JSONObject labelsObj = new JSONObject(labels);
            Iterator<?> labelsKeys = labelsObj.keys();
            while (labelsKeys.hasNext()) {
                String k = labelsKeys.next().toString();
                String v = labelsObj.getString(k);
                labelsMap.put(k, v);
                Log.i("[EJOY][JAVA]","labels " + k+":"+v);
            }

            // Stats values go through getDouble, so {"gold":5} becomes 5.0; a value that cannot be
            // converted throws JSONException, which the final catch handles.
            Map statsMap = new HashMap();
            JSONObject statsObj = new JSONObject(stats);
            Iterator<?> statsKeys = statsObj.keys();
            while (statsKeys.hasNext()) {
                String k = statsKeys.next().toString();
                Double v = statsObj.getDouble(k);
                statsMap.put(k, v);
                Log.i("[EJOY][JAVA]","stats " + k+":"+v);
            }

            // Raw HashMaps are passed to fit the two Map parameters that getMethod resolved.
            method.invoke(null,key,labelsMap,stats_key,statsMap);

            Log.i("[EJOY][JAVA]","i18nApusCommitEvent finish");
        } catch (ClassNotFoundException e) {
            e.printStackTrace();
        } catch (NoSuchMethodException e) {
            e.printStackTrace();
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        } catch (InvocationTargetException e) {
            e.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void i18nApusOpenLog(){
        try {
            Log.i("[EJOY][JAVA]","i18nApusOpenLog");
            Class<?> aClass = Class.forName("com.torbenix.ejoysdk.ejoylog.EjoyLog");
            Method method = aClass.getMethod("openLogWithConfig",JSONObject.class);
            // The config is built fresh on each call, so every call re-applies the same saved,
            // debug-level settings.
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("is_save",true);
            jsonObject.put("level","debug");
            method.invoke(null,jsonObject);
            Log.i("[EJOY][JAVA]","i18nApusOpenLog finish");
        } catch (ClassNotFoundException e) {
            e.printStackTrace();
        } catch (NoSuchMethodException e) {
            e.printStackTrace();
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        } catch (InvocationTargetException e) {
            e.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static String getSystemLang() {
        // This reads the stored context, so init must have run first.
        return SystemInfo.getLanguageAndScript(context);
    }
}
