package com.obnetor.framework;

import android.app.ActivityManager;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.graphics.Typeface;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.os.SystemClock;
import android.provider.Settings;

import com.obnetor.s3client.GameTestBase;

import org.junit.Test;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.shadows.ShadowStatFs;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class AndroidHelperTest extends GameTestBase {

    @Test
    public void deviceAndAppFacts() {
        Settings.Secure.putString(activity.getContentResolver(), Settings.Secure.ANDROID_ID, "a1b2");
        ActivityManager.MemoryInfo memory = new ActivityManager.MemoryInfo();
        memory.totalMem = 4096L << 20;
        memory.availMem = 1024L << 20;
        shadowOf((ActivityManager) activity.getSystemService(Context.ACTIVITY_SERVICE)).setMemoryInfo(memory);
        ShadowStatFs.registerStats(Environment.getExternalStorageDirectory(), 100, 20, 10);

        assertEquals("a1b2", AndroidHelper.getDeviceID());
        assertEquals("Android|" + Build.MODEL.replace(' ', '_') + "|35|a1b2|?", AndroidHelper.getUserID());
        assertEquals("35", AndroidHelper.getSystemVersion());
        assertNull(AndroidHelper.getMetaData("market"));
        assertEquals(4096.0, AndroidHelper.getTotalMemory(), 0);
        assertEquals(3072.0, AndroidHelper.getUsedMemory(), 0);
        assertTrue(AndroidHelper.getNativeHeapAllocatedSize() > 0);
        assertEquals(160, AndroidHelper.getDPI());
        assertEquals("en-US", AndroidHelper.getPreferredLanguage());
        assertEquals("en", AndroidHelper.getDefaultLanguage());
        assertTrue(AndroidHelper.getStatusBarHeight() > 0);
        assertEquals(activity.getResources().getDisplayMetrics().heightPixels, AndroidHelper.getScreenHeight());
        assertEquals(100 * 4096.0, AndroidHelper.getTotalMemorySize(), 0);
        assertEquals(10 * 4096.0, AndroidHelper.getAvailableMemorySize(), 0);
        assertTrue(AndroidHelper.getBasePath(activity).endsWith("/Download/img.jpeg"));
    }

    @Test
    public void networkTypeWifiMobileOrNone() {
        ConnectivityManager cm = (ConnectivityManager) activity.getSystemService(Context.CONNECTIVITY_SERVICE);
        assertEquals("mobile", AndroidHelper.getDeviceNetworkType());
        shadowOf(cm).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED,
                ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED));
        assertEquals("wifi", AndroidHelper.getDeviceNetworkType());
        shadowOf(cm).setActiveNetworkInfo(null);
        assertEquals("none", AndroidHelper.getDeviceNetworkType());
    }

    @Test
    public void orientationCodes() {
        assertEquals(1, AndroidHelper.getCurrOrientation());
        AndroidHelper.setReqOrientation(0);
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE, activity.getRequestedOrientation());
        AndroidHelper.setReqOrientation(1);
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_SENSOR_PORTRAIT, activity.getRequestedOrientation());
        AndroidHelper.setReqOrientation(5);
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_SENSOR, activity.getRequestedOrientation());
    }

    @Test
    public void fileOperationsAndAssets() throws IOException {
        String dir = activity.getFilesDir() + "/save";
        String file = dir + "/slot/1.dat";
        assertFalse(AndroidHelper.fileExists(file));
        assertNull(AndroidHelper.readFile(file));
        AndroidHelper.writeFile(file, "first".getBytes());
        AndroidHelper.writeFile(file, "2".getBytes());
        assertArrayEquals("2".getBytes(), AndroidHelper.readFile(file));
        assertTrue(AndroidHelper.deleteFile(file));
        assertFalse(AndroidHelper.fileExists(file));

        assertTrue(AndroidHelper.createDir(dir + "/cache/img", false));
        assertTrue(AndroidHelper.createDir(dir + "/cache/img", true));
        AndroidHelper.writeFile(dir + "/cache/img/a.png", new byte[3]);
        assertTrue(AndroidHelper.clearDir(dir));
        assertEquals(0, new File(dir).list().length);
        AndroidHelper.writeFile(dir + "/cache/b", new byte[3]);
        assertTrue(AndroidHelper.removeDir(dir));
        assertFalse(AndroidHelper.fileExists(dir));
        assertFalse(AndroidHelper.clearDir(dir));

        assertArrayEquals(Files.readAllBytes(Paths.get("src/main/assets/ejoysdk_config.json")),
                AndroidHelper.getFileDataFromAssets("ejoysdk_config.json"));
        assertNull(AndroidHelper.getFileDataFromAssets("absent.bin"));
    }

    @Test
    public void keyChainSaveGetDelete() {
        assertEquals("", AndroidHelper.getFromKeyChain("account", "token"));
        AndroidHelper.saveToKeyChain("account", "token", "t1");
        AndroidHelper.saveToKeyChain("account", "uid", "u1");
        assertEquals("t1", AndroidHelper.getFromKeyChain("account", "token"));
        AndroidHelper.deleteKeyChain("account");
        assertEquals("", AndroidHelper.getFromKeyChain("account", "uid"));
    }

    @Test
    public void clipboardAndLinks() {
        ClipboardManager clipboard = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
        AndroidHelper.pasteBoardCopy("one");
        assertEquals("one", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        AndroidHelper.copyToClipboard("two");
        assertEquals("two", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        AndroidHelper.openUrl("https://example.com/news");
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, intent.getAction());
        assertEquals(Uri.parse("https://example.com/news"), intent.getData());
    }

    @Test
    public void fontsAndTextImages() throws IOException {
        File font = new File(activity.getFilesDir(), "title.ttf");
        Files.copy(getClass().getClassLoader().getResourceAsStream("fonts/DroidSans.ttf"), font.toPath());
        assertTrue(AndroidHelper.loadFontByPath(font.getPath(), false));
        assertSame(Typeface.DEFAULT, AndroidHelper.getTypeface());
        assertTrue(AndroidHelper.loadFontByPath(font.getPath(), true));
        assertNotSame(Typeface.DEFAULT, AndroidHelper.getTypeface());

        ImageData line = AndroidHelper.getTextImage("Hi".getBytes(StandardCharsets.UTF_8));
        ImageData lines = AndroidHelper.getTextImageInfo("Hi\nthere".getBytes(StandardCharsets.UTF_8), 1, 0, font.getPath());
        assertEquals(2 * line.height, lines.height);
        assertTrue(lines.width > line.width);
        assertEquals(lines.width * lines.height * 4, lines.pixels.length);
    }

    @Test
    public void frameRateSetsRenderLoopInterval() {
        AndroidHelper.setSurfaceFrameRate(30f);
        AndroidHelper.setFrameRate(20f);
        activity.mView.onDrawFrame(null);
        long start = SystemClock.uptimeMillis();
        activity.mView.onDrawFrame(null);
        activity.mView.onDrawFrame(null);
        assertEquals(100, SystemClock.uptimeMillis() - start);
    }

    @Test
    public void screenShotNeedsTheActivityThenReadsFrameThroughEgl() {
        String shot = activity.getFilesDir() + "/shot.jpg";
        String thumb = activity.getFilesDir() + "/thumb.jpg";
        AndroidHelper.mContext = null;
        assertFalse(AndroidHelper.screenShot(shot, thumb, 0.5f));
        AndroidHelper.mContext = activity;
        // EGL has no native side on this host, so the capture stops where it reads the frame.
        assertThrows(LinkageError.class, () -> AndroidHelper.screenShot(shot, thumb, 0.5f));
        assertFalse(new File(thumb).exists());
    }
}
