/*
 * Holds process-wide SDK state in public static fields that any class can read or overwrite.
 * initVars fills them: preparePublicVars first stores the host Context and reads operator, model,
 * OS version, APN name and host version code, then the Bundle supplies the debug flag, app id,
 * user, biz and channel ids and utdid. Until initVars runs, the fields keep their declared
 * defaults or null, and each later call overwrites them. The app-id list is the one piece of state
 * guarded by a lock.
 */
package com.brivovia.apmsdk.framework.common;

import android.annotation.TargetApi;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;

import com.brivovia.payment.lib.utils.DeviceInfoUtil;
import com.brivovia.payment.lib.utils.PhoneInfoUtil;
import com.brivovia.payment.lib.utils.SystemInfoUtil;
import com.brivovia.payment.lib.utils.Utils;
import com.brivovia.payment.sdk.SDKError;

import java.util.Collections;
import java.util.LinkedList;
import java.util.List;

/**
 * 公共变量状态类，用来保存程序运行所需要用到的全局变量
 */
public class CommonVars {

    // 兼容类type
    public static final String BIZ_JY = "JY";
    public static final String BIZ_AP = "AP";

    public static final boolean release = false;
    // 全局模式
    public static boolean debugMode = false;
    static {
        String mode = "release";
        // mode is a fixed literal, so this leaves debugMode false; initVars later replaces it with
        // the bundle's debug_mode flag.
        debugMode = TextUtils.equals(mode.toLowerCase(), "debug");
    }

    public static Context context = null;

    // 手机设备相关参数
    public static String EQUIPMENT_MODEL; // 手机型号
    public static String EQUIPMENT_OS_NAME = "Android"; // 系统名称
    public static String EQUIPMENT_OS; // 系统版本
    public static String EQUIPMENT_MAC; // 设备号的MAC地址
    public static String EQUIPMENT_IMEI; // imei

    public static String UTDID;

    public static String CHANNEL_ID = ""; // 渠道ID

    // 移动网络运营商
    public static String SIM_OPERATOR;

    // SIM卡ICCID
    public static String SIM_ICCID;

    // 手机卡号
    public static String PHONE_NUMBER;
    // 国际移动用户识别码(IMSI：International Mobile Subscriber Identification Number)是区别移动用户的标志
    public static String PHONE_IMSI;

    // 私钥
    public static String PRIVATE_KEY = "";
    // 公钥
    public static String PUBLIC_KEY = "";
    // 游戏包名
    public static String ORIGINAL_PACKNAME = "";

    // 通过APN获取的网络类型
    public static String NETWORK_TYPE;

    public static final String PACKAGE_NAME_PREFIX = "com.brivovia.payment";

    public static String GAME_ID = ""; // 游戏ID，商户独有

    /**
     * Collects each distinct app id passed to initVars, in call order, and is never cleared; the
     * synchronized wrapper plus the explicit lock in initVars keep the contains-then-add check
     * atomic.
     */
    private static List<String> GAME_ID_LIST = Collections.synchronizedList(new LinkedList<String>());

    public static String APP_VERSION_CODE; // 应用程序版本号
    public static String USER_ID = ""; // 用户ID

    public static String GAME_BIZ_ID = BIZ_JY; // 业务Id

    public static String GAME_SDK_VER = ""; // 游戏sdk版本
    public static String GAME_SDK_CI = ""; // 游戏sdk_CI

    public static String SDK_VERSION = "3.6.6.1"; // sdk版本
    public static String SDK_SHELL_VERSION = ""; // sdk外壳版本

    public static String SERVICE_TICKET = "";
    public static String SESSION_ID = "";

    public static String CI; // 硬件Id

    /**
     * SDK安装模式
     * <p/>
     * 合并、独立
     */
    public static int INTEGRATION_MODE = CommonVars.MODE_SINGLE_INTEGRATION;
    // 合并模式
    public static final int MODE_MUTIL_INTEGRATION = 1;
    // 独立模式
    public static final int MODE_SINGLE_INTEGRATION = 0;

    /**
     * 选择GUI样式：收银台基于SDK的样式，自定义页面
     * <p/>
     * xml 混淆
     */
    public static int GUI_STYLE = CommonVars.GUI_STYLE_0;
    // SDKGUI
    public static final int GUI_STYLE_0 = 0;
    // 混淆GUI,ICON
    public static final int GUI_STYLE_1 = 1;

    public static String CTY = "";


    /**
     * 私有变量设置点
     */
    private static void preparePublicVars(Context sContext) {
        // Stored first because the following lookups, and ORIGINAL_PACKNAME in initVars, read the
        // static context rather than the parameter.
        context = sContext;
        SIM_OPERATOR = PhoneInfoUtil.getOperator(context);

        EQUIPMENT_MODEL = DeviceInfoUtil.getPhoneStyle(context);

        EQUIPMENT_OS = SystemInfoUtil.getSysVersion(context);
        NETWORK_TYPE = Utils.getApnName(context);

        APP_VERSION_CODE = Integer.toString(Utils.getHostAppVersionCode(context));
    }

    /**
     * 默认参数内容
     */

    @TargetApi(9)
    public static SDKError initVars(Context sContext, Bundle bundle) {

        // Has to run before the bundle reads so context is already set when getPackageName is
        // called below.
        preparePublicVars(sContext);

        //设置调试模式
        debugMode = bundle.getBoolean("debug_mode",false);

        // 设定游戏的ID
        synchronized (GAME_ID_LIST) {
            // Bundle.getString gives null for a missing key, and that null is recorded like any
            // other id; with ids "a", "b", "a" over three calls the list holds [a, b] and GAME_ID
            // ends as "a".
            GAME_ID = bundle.getString("app_id");
            if(!GAME_ID_LIST.contains(GAME_ID)){
                GAME_ID_LIST.add(GAME_ID);
            }
        }
        //设置userid
        USER_ID = bundle.getString("userid");
        //设置biz_id
        GAME_BIZ_ID = bundle.getString("biz_id");
        //设置channel id
        CHANNEL_ID = bundle.getString("channel_id");

        UTDID = bundle.getString("utdid");

        // Reset on every call, so a value set elsewhere before initVars is replaced.
        INTEGRATION_MODE = MODE_SINGLE_INTEGRATION;
        ORIGINAL_PACKNAME = context.getPackageName();
        GUI_STYLE = GUI_STYLE_0;

        // Always null; no path here produces an SDKError.
        return null;
    }

}
