/*
 * Collects static helpers that give an engine layer Android services: device info, files, text
 * images, dialogs, the clipboard, orientation and screenshots. init stores the Context and builds
 * the shared DeviceInfo, FileSystem and ImageSystem objects. Many methods only delegate to one of
 * those objects, so init must run first. Several methods cast mContext to Activity or
 * MainActivity, so the context given to init must be that activity. A background thread started by
 * init refreshes a cached app-memory figure that getAppTotalMemory reads under memoryLock.
 * exitGame stops that thread before finishing the activity.
 */
package com.obnetor.framework;

import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ActivityInfo;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.content.pm.PackageManager.NameNotFoundException;
import android.content.res.AssetManager;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.graphics.Bitmap.Config;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.os.StatFs;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Display;
import android.view.WindowManager;

import androidx.annotation.RequiresApi;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.nio.IntBuffer;
import java.util.Locale;
import java.util.concurrent.locks.ReentrantLock;

import javax.microedition.khronos.egl.EGL10;
import javax.microedition.khronos.egl.EGLContext;
import javax.microedition.khronos.opengles.GL10;

public class AndroidHelper {
    /**
     * Set by init. getMetaData and setReqOrientation return early while it is null, and the other
     * users cast or dereference it directly.
     */
    public static Context mContext;
    private static ImageSystem sImageSystem;
    private static FileSystem sFileSystem;
    private static DeviceInfo sDeviceInfo;
    /**
     * The edit-box dialog currently held, or null. showEditBoxDialogEx replaces it, and
     * doCloseInputDialog dismisses and clears it.
     */
    protected static EditBoxDialog sDialog;
    protected static AssetManager sAssetManager;
    protected static String sObbPath;

    /**
     * The poller is created only while this is null and is cleared by exitGame, so a later init
     * starts a fresh one.
     */
    private static Thread deviceInfoThread;
    /**
     * Guards appTotalMemory, which the poller writes and getAppTotalMemory reads from other
     * threads.
     */
    private static ReentrantLock memoryLock = new ReentrantLock();
    /**
     * Holds the last value sampled by the poller. Reads give 0 until its first sample is stored.
     */
    private static double appTotalMemory = 0;
    /**
     * Must run before the delegating methods, since sDeviceInfo, sFileSystem and sImageSystem stay
     * null until here. Calling it again rebuilds these helpers but keeps a poller that is already
     * running.
     */
    public static void init(Context ctx) {
        sDeviceInfo = new DeviceInfo(ctx);
        sFileSystem = new FileSystem(ctx);
        sImageSystem = new ImageSystem(ctx);
        sAssetManager = ctx.getAssets();
        JniProxy.nativeSetContext(ctx, sAssetManager);
        mContext = ctx;
        if (deviceInfoThread == null) {
            deviceInfoThread = new Thread() {
                @RequiresApi(api = Build.VERSION_CODES.KITKAT)
                @Override
                public void run() {
                    try {
                        // Samples every 5000 ms until interrupted. An interrupt during sleep
                        // throws InterruptedException, which ends the loop and the thread.
                        while(!this.isInterrupted()) {
                            // The sample is taken outside the lock, so readers wait only for the
                            // assignment.
                            double appMemory = sDeviceInfo.getAppTotalMemory();
                            memoryLock.lock();
                            appTotalMemory = appMemory;
                            memoryLock.unlock();
                            Thread.sleep(5000);
                        }
                    } catch (InterruptedException e) {
                        e.printStackTrace();
                    }
                }
            };
            deviceInfoThread.start();
        }
    }

    /**
     * Interrupting the poller and nulling the field lets a later init start a new one. finish is
     * posted to the UI thread, so this can be called from any thread.
     */
    public static void exitGame(){

        if(deviceInfoThread != null) {
            deviceInfoThread.interrupt();
            deviceInfoThread = null;
        }
        ((Activity)mContext).runOnUiThread(new Runnable() {
            @Override
            public void run() {
                ((Activity)mContext).finish();
            }
        });
    }
    public static boolean loadFontByPath(String path, boolean isDefault) {
        return sImageSystem.loadFontByPath(path, isDefault);
    }
    public static Typeface getTypeface() {
        return sImageSystem.getTypeface();
    }

    public static Context getContext() {
        return mContext;
    }

    public static String getDeviceID() {
        return sDeviceInfo.getDeviceID();
    }

    public static ImageData getTextImageInfo(byte[] text, int hAlignment, int vAlignment, String specifiedFontName) {
        return sImageSystem.getTextImageInfo(text, hAlignment, vAlignment, specifiedFontName);
    }

    public static ImageData getTextImage(byte[] text)
    {
        return sImageSystem.drawTextToBitmap( text );
    }

    public static String getDeviceNetworkType() {
        return sDeviceInfo.getDeviceNetworkType();
    }

    public static String getSystemVersion() {
        // Returns the API level as a decimal string, such as "30", not the release name.
        return Integer.toString( android.os.Build.VERSION.SDK_INT );
    }

    /**
     * Reads a string from the application's manifest meta-data. It returns null when there is no
     * context, no package manager, no meta-data bundle or no such key, or when the package lookup
     * fails.
     */
    public static String getMetaData(String key)
    {
        if (mContext == null)
        {
            return null;
        }

        PackageManager pm = mContext.getPackageManager();
        if (pm == null)
        {
            return null;
        }
        String packName = mContext.getPackageName();
        try {
            ApplicationInfo ai = pm.getApplicationInfo( packName, PackageManager.GET_META_DATA);
            if (ai.metaData == null)
                return null;
            return ai.metaData.getString(key);
        } catch (NameNotFoundException e) {
            return null;
        }
    }

    /**
     * Joins the platform, model, API level, device ID and the "market" meta-data (or "?") with
     * '|', then turns spaces into underscores. For example, model "A B", level 30, ID "x" and no
     * market give "Android|A_B|30|x|?".
     */
    public static String getUserID() {
        String marketName = getMetaData("market");
        if (marketName == null)
            marketName = "?";
        String userId = "Android|"
                + android.os.Build.MODEL + "|"
                + android.os.Build.VERSION.SDK_INT + "|"
                + sDeviceInfo.getDeviceID() + "|"
                + marketName;
        return userId.replace(' ', '_');
    }

    /**
     * Posts the copy to the UI thread. copyToClipboard does the same work on the calling thread.
     */
    public static void pasteBoardCopy(final String text) {
        ((Activity)mContext).runOnUiThread(new Runnable(){
            @Override
            public void run() {
                ClipboardManager clipBoard = (ClipboardManager) mContext.getSystemService(Context.CLIPBOARD_SERVICE);
                ClipData clip = ClipData.newPlainText(null, text);
                clipBoard.setPrimaryClip(clip);
            }
        });
    }

    /**
     * Forwards to the activity's view, so mContext must be a MainActivity.
     */
    public static void setFrameRate(final float fps) {
        ((MainActivity)mContext).mView.setFrameRate(fps);
    }

    public static void setSurfaceFrameRate(final float fps) {
        ((MainActivity)mContext).mView.setSurfaceFrameRate(fps);
    }

    public static double getTotalMemory() {
        return sDeviceInfo.getTotalMemory();
    }
    public static double getUsedMemory() {
        return sDeviceInfo.getUsedMemory();
    }
    public static int getDPI() {
        return sDeviceInfo.getDPI();
    }

    public static String getPreferredLanguage() {
        return sDeviceInfo.getPreferredLanguage();
    }

    public static boolean fileExists(String fullPath) {
        return sFileSystem.fileExists(fullPath);
    }

    public static byte[] readFile(String fullPath) {
        return sFileSystem.readFile(fullPath);
    }

    public static void writeFile(String fullPath, byte[] data) {
        sFileSystem.writeFile(fullPath, data);
    }

    public static boolean deleteFile(String fullPath) {
        return sFileSystem.deleteFile(fullPath);
    }

    public static boolean createDir(String fullPath, boolean needBackup)
    {
        return sFileSystem.createDir(fullPath, needBackup);
    }

    public static boolean removeDir(String fullPath)
    {
        return sFileSystem.removeDir(fullPath);
    }
    public static boolean clearDir(String fullPath)
    {
        return sFileSystem.clearDir(fullPath);
    }

    /**
     * key names a private SharedPreferences file and savePath names the entry inside it. commit
     * writes synchronously before returning.
     */
    public static void saveToKeyChain(String key, String savePath, String info){
        SharedPreferences preferences = mContext.getSharedPreferences(key, mContext.MODE_PRIVATE);
        SharedPreferences.Editor editor = preferences.edit();
        editor.putString(savePath,info);
        editor.commit();
    }

    public static String getFromKeyChain(String key, String savePath){
        SharedPreferences preferences = mContext.getSharedPreferences(key, mContext.MODE_PRIVATE);
        // A missing entry reads as an empty string, so a stored "" and no entry look the same.
        String info = preferences.getString(savePath, "");
        return info;
    }

    public static void deleteKeyChain(String key){
        SharedPreferences preferences = mContext.getSharedPreferences(key, mContext.MODE_PRIVATE);
        // Clears every entry in the file named by key, not a single savePath.
        SharedPreferences.Editor editor = preferences.edit().clear();
        editor.commit();
    }

    /**
     * Returns only the language code except for mainland Chinese. zh with CN gives "zh_CN", zh
     * with TW gives "zh", and en with US gives "en".
     */
    public static String getDefaultLanguage() {
        Locale locale = Locale.getDefault();
        String language = locale.getLanguage();
        String country = locale.getCountry();

        String defaultLanguage = language;
        if (language.equals("zh")) {
            if (country.equals("CN")) {
                defaultLanguage += "_CN";
            }
        }
        return  defaultLanguage;
    }

    // on ANDROID, read file from assets.
    public static byte[] getFileDataFromAssets(String pszFileName) {
        // Copies the asset into memory in 4096-byte chunks. Any IOException, such as a missing
        // asset, is printed and yields null. The finally block closes both streams even after the
        // return.
        InputStream inputStream = null;
        ByteArrayOutputStream outputStream = null;
        try{
            inputStream = mContext.getAssets().open(pszFileName);
            outputStream = new ByteArrayOutputStream();
            byte[]  buffer = new byte[4096];
            // read returns -1 only at end of stream. Other counts may be shorter than the buffer,
            // so only readLen bytes are copied.
            while(true){
                int readLen = inputStream.read(buffer);
                if(-1 == readLen){
                    break;
                }
                outputStream.write(buffer, 0, readLen);
            }
            return outputStream.toByteArray();
        } catch (IOException e) {
            e.printStackTrace();
        }finally {
            try{
                if(null != inputStream)
                    inputStream.close();
                if(null != outputStream)
                    outputStream.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }

        return null;
    }

    /**
     * Must run on the thread that holds the current EGL context, because the pixels come from that
     * context's framebuffer. A failure while capturing or writing is printed and gives false.
     */
    public static boolean screenShot(final String savePath, final String thumbSavePath, final float resolutionScale) {
        // A null context casts to null and makes the method return false before any GL work.
        final MainActivity activity = (MainActivity)mContext;
        if (activity == null) {
            Log.e("screenShot", "screenShot activity == null");
            return false;
        }
        OutputStream os = null;
        try {
            EGL10 egl = (EGL10)EGLContext.getEGL();
            GL10 gl = (GL10)egl.eglGetCurrentContext().getGL();
            int width = activity.mView.getWidth();
            int height = activity.mView.getHeight();
            // The capture covers the whole view, using its current width and height.
            Bitmap bitmap = SavePixels(0, 0, width, height, gl);
            File thumbFile = new File(thumbSavePath);
            os = new FileOutputStream(thumbFile);
            // The thumbnail is 150 pixels wide and keeps the aspect ratio by integer division. For
            // example, 1920x1080 gives 150x84, since 150*1080/1920 is 84.375.
            Bitmap bmp = Bitmap.createScaledBitmap(bitmap, 150, 150*height/width, false);
            // The thumbnail uses JPEG quality 80, while the full image below uses 100.
            bmp.compress(Bitmap.CompressFormat.JPEG, 80, os);
            os.flush();
            os.close();
            bmp.recycle();
            File file = new File(savePath);
            os = new FileOutputStream(file);
            // Only a scale strictly between 0 and 1 shrinks the image; for example, 0.5 on
            // 1920x1080 gives 960x540. A scale of 0, a negative value, or a value of 1 or more
            // saves the image at full size.
            if (resolutionScale < 1.0f && resolutionScale > 0.0f) {
                bmp = Bitmap.createScaledBitmap(bitmap, Math.round(width*resolutionScale), Math.round(height*resolutionScale), false);
                bmp.compress(Bitmap.CompressFormat.JPEG, 100, os);
                bmp.recycle();
            }
            else{
                bitmap.compress(Bitmap.CompressFormat.JPEG, 100, os);
            }

            // The source bitmap is recycled only after both outputs have been written from it.
            bitmap.recycle();
            os.flush();
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        } finally {
            try {
                if (os != null)
                    os.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        return true;
    }
    /**
     * Reads w by y+h pixels from the framebuffer starting at its bottom edge, then builds an
     * ARGB_8888 bitmap of h rows. screenShot passes 0 for both x and y.
     */
    private static Bitmap SavePixels(int x, int y, int w, int h, GL10 gl) {
        int b[]=new int[w*(y+h)];
        int bt[]=new int[w*h];
        IntBuffer ib=IntBuffer.wrap(b);
        ib.position(0);
        gl.glReadPixels(x, 0, w, y+h, GL10.GL_RGBA, GL10.GL_UNSIGNED_BYTE, ib);
        for(int i=0,k=0;i<h;i++,k++)
        {
            for(int j=0;j<w;j++)
            {
                int pix=b[i*w+j];
                // Swaps the low byte with the byte at bits 16-23, keeping bits 8-15 and 24-31. For
                // example, 0xFF332211 becomes 0xFF112233.
                int pb=(pix>>16)&0xff;
                int pr=(pix<<16)&0x00ff0000;
                int pix1=(pix&0xff00ff00) | pr | pb;
                // glReadPixels returns the bottom row first, so row i is written to row h-1-i.
                // With h=4, row 0 lands in row 3.
                bt[(h-k-1)*w+j]=pix1;
            }
        }
        Bitmap sb=Bitmap.createBitmap(bt, w, h, Config.ARGB_8888);
        return sb;
    }
    /**
     * Returns a fixed img.jpeg path under a Download folder. It uses external storage when that is
     * mounted and the app's internal files directory otherwise.
     */
    public static String getBasePath(Context context) {
        if (!Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
            return context.getApplicationContext().getFilesDir() + "/Download/img.jpeg";
        }
        else{
            return Environment.getExternalStorageDirectory() + "/Download/img.jpeg";
        }
    }
    /**
     * Returns 1 for portrait and 0 for every other orientation, including undefined.
     * setReqOrientation uses the same codes.
     */
    public static int getCurrOrientation() {
        MainActivity activity = (MainActivity)mContext;
        int orientation = activity.mView.getResources().getConfiguration().orientation;
        if (orientation == Configuration.ORIENTATION_PORTRAIT) {
            return 1;
        }
        else {
            return 0;
        }
    }

    /**
     * A value of 1 allows either portrait, 0 allows either landscape, and any other value lets the
     * sensor choose freely.
     */
    public static void setReqOrientation(final int orientation) {
        Log.e("setReqOrientation", "orientation" + orientation);
        if (mContext == null)
            return;
        MainActivity activity = (MainActivity)mContext;
        if ( orientation == 1 ) {
            activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR_PORTRAIT);
        } else if ( orientation == 0) {
            activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE);
        } else {
            activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR);
        }
    }


    /**
     * Runs on the UI thread and closes any open dialog first, so sDialog holds only the newest
     * box. Null byte arrays become empty strings, and the others are decoded with the platform
     * default charset.
     */
    public static void showEditBoxDialogEx(final int sid, final int maxlen, final byte[] txt, final int inputMode, final int inputFlag, final int color, final int cx, final int cy, final int cw, final int ch, final  byte[] okTxt, final byte[] cancelTxt) {
        ((Activity)mContext).runOnUiThread(new Runnable() {
            @Override
            public void run() {
                try
                {
                    doCloseInputDialog();

                    String str = (txt != null) ? new String(txt) : "";
                    String okStr = (okTxt != null) ? new String(okTxt) : "";
                    String cancelStr = (cancelTxt != null) ? new String(cancelTxt) : "";
                    sDialog = new EditBoxDialog(mContext, str, inputMode,inputFlag, 1, maxlen, sid, color,cx, cy, cw, ch, okStr, cancelStr );
                    sDialog.show();
                }catch (Exception e)
                {
                    e.printStackTrace();
                }
            }
        });
    }
    /**
     * Delivers the result to the view before closing the dialog.
     */
    public static void setEditTextDialogResult(int sid, String result, boolean isCancel) {
        MainActivity activity = (MainActivity)mContext;
        activity.mView.onEditTextDialogResult(sid, result, isCancel);
        doCloseInputDialog();
    }
    /**
     * Forwards the soft keyboard height for dialog sid to the view.
     */
    public static void onSoftInputShow(final int sid, final int height) {
        MainActivity activity = (MainActivity)mContext;
        activity.mView.onSoftInputShow(sid, height);
    }

    public static void closeInputDialog() {
        ((MainActivity)mContext).runOnUiThread(new Runnable() {
            @Override
            public void run() {
                try
                {
                    doCloseInputDialog();
                }
                catch (Exception e)
                {
                    e.printStackTrace();
                }
            }
        });
    }

   /**
    * Dismisses the dialog only if it is showing, but always clears sDialog, so it can be called
    * when nothing is open.
    */
   public static void doCloseInputDialog() {
       try
       {
           if(sDialog != null && sDialog.isShowing()){
               sDialog.dismiss();
           }
           sDialog = null;
       }
       catch (Exception e)
       {
           e.printStackTrace();
       }
    }

    /**
     * Looks up the status_bar_height resource ID by reflection on the internal dimen class and
     * converts it to pixels. Any failure is printed and gives 0.
     */
    public static int getStatusBarHeight() {
        int result = 0;
        try
        {
            Class<?> c = Class.forName("com.android.internal.R$dimen");
            Object obj = c.newInstance();
            Field field = c.getField("status_bar_height");
            // The static field holds a resource ID, which is read through toString and parseInt.
            int x = Integer.parseInt(field.get(obj).toString());
            result = mContext.getResources().getDimensionPixelSize(x);
        }catch (Exception e)
        {
            e.printStackTrace();
        }
        return result;
    }

    /**
     * Returns the gap between the real display height and the height that getMetrics reports.
     */
    public static int getTotalStatusHeight() {
        return getAbsoluteHeight() - getScreenHeight();
    }

    public static int getScreenHeight() {
        WindowManager windowManager = (WindowManager) mContext.getSystemService(Context.WINDOW_SERVICE);
        DisplayMetrics outMetrics = new DisplayMetrics();
        windowManager.getDefaultDisplay().getMetrics(outMetrics);
        return outMetrics.heightPixels;
    }

    /**
     * Calls Display.getRealMetrics by reflection and returns its height. On any failure, including
     * a null display, it prints the error and returns 0.
     */
    private static int getAbsoluteHeight() {
        WindowManager windowManager = (WindowManager) mContext.getSystemService(Context.WINDOW_SERVICE);
        Display display = (windowManager != null) ? windowManager.getDefaultDisplay() : null;
        DisplayMetrics outMetrics = new DisplayMetrics();
        int realHeight = 0;
        try {
            Class<?> c = Class.forName("android.view.Display");
            Method method = c.getMethod("getRealMetrics", DisplayMetrics.class);
            method.invoke(display, outMetrics);
            realHeight = outMetrics.heightPixels;
        }catch (Exception e)
        {
            e.printStackTrace();
        }
        return realHeight;
    }

    /**
     * Hands the URL to an activity that handles ACTION_VIEW; startActivity throws if no activity
     * does.
     */
    public static void openUrl(String url)
    {
        Intent intent = new  Intent(Intent.ACTION_VIEW, Uri.parse(url));
        mContext.startActivity(intent);
    }

    public static void copyToClipboard(String text) {
        ClipboardManager cmb = (ClipboardManager) mContext.getSystemService(Context.CLIPBOARD_SERVICE);
        ClipData cData = ClipData.newPlainText(null, text);
        cmb.setPrimaryClip(cData);
    }

    @RequiresApi(api = Build.VERSION_CODES.KITKAT)
    public static double getNativeHeapAllocatedSize() {
        return sDeviceInfo.getNativeHeapAllocatedSize();
    }

    /**
     * Returns the poller's cached value under the lock instead of sampling now, so the result can
     * be up to about 5 seconds old.
     */
    @RequiresApi(api = Build.VERSION_CODES.KITKAT)
    public static double getAppTotalMemory() {
        memoryLock.lock();
        double ret = appTotalMemory;
        memoryLock.unlock();
        return ret;
    }

    /**
     * Reports the total byte size of the external storage volume as a double.
     */
    @RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN_MR2)
    public static double getTotalMemorySize() {
        StatFs statFs = new StatFs(Environment.getExternalStorageDirectory().getPath());
        return statFs.getTotalBytes();
    }

    /**
     * Reports the bytes available to the app on that same external storage volume.
     */
    @RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN_MR2)
    public static double getAvailableMemorySize() {
        StatFs statFs = new StatFs(Environment.getExternalStorageDirectory().getPath());
        return statFs.getAvailableBytes();
    }
}
