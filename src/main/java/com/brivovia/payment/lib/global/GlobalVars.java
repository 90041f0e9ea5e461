/*
 * Holds process-wide payment state as mutable public statics: caller parameters, device details,
 * keys, product data and UI switches, plus shared Handlers. initVars fills them in a fixed order.
 * It sets context first, then copies the Bundle values, then queries the device, then loads
 * resources, and last sets the country code, which depends on the earlier steps. initPhoneInfo
 * separately fixes CI, either from Settings or from a new hash. restore copies values back by
 * field name from a saved Bundle using reflection. When the class loads, its static blocks start
 * two background HandlerThreads and set default device settings.
 */
package com.brivovia.payment.lib.global;

import android.annotation.TargetApi;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.text.TextUtils;

import com.brivovia.apmsdk.framework.common.CommonVars;
import com.brivovia.apmsdk.framework.common.security.SecurityUtil;
import com.brivovia.apmsdk.framework.log.Logger;
import com.brivovia.payment.lib.entity.CountryValue;
import com.brivovia.payment.lib.loaders.ResourceLoader;
import com.brivovia.payment.lib.logger.Logs;
import com.brivovia.payment.lib.protocol.IShareVarsOperater;
import com.brivovia.payment.lib.setting.Settings;
import com.brivovia.payment.lib.utils.DeviceInfoUtil;
import com.brivovia.payment.lib.utils.MCCResourceLoader;
import com.brivovia.payment.lib.utils.PhoneInfoUtil;
import com.brivovia.payment.lib.utils.SystemInfoUtil;
import com.brivovia.payment.lib.utils.Utils;
import com.brivovia.payment.sdk.Product;

import java.io.Serializable;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;

/**
 * 全局变量
 */
public class GlobalVars {

    public static final String BIZ_GPS = "GPS";

    public static final String BIZ_DAO = "DAO";

    /**
     * 游戏id
     */
    public static String APP_ID = "";
    /**
     * 商品id
     */
    public static String PRODUCT_ID = "";
    /**
     * 业务代码
     */
    public static String BIZ_ID = "";

    /**
     * sdk当前版本
     */
    public static String SDK_VERSION = "3.6.6.1";

    /**
     * 创建平台标识
     */
    public static String CI;
    /**
     * 设备imei
     */
    public static String EQUIPMENT_IMEI;
    /**
     * 手机型号
     */
    public static String EQUIPMENT_MODEL;
    /**
     * 手机系统版本
     */
    public static String EQUIPMENT_OS;
    /**
     * 手机运营商编号
     */
    public static String SIM_OPERATOR;
    /**
     * 网络类型
     */
    public static String NETWORK_TYPE;
    /**
     * 游戏的用户id
     */
    public static String USER_ID = "";


    /**
     * 渠道id
     */
    public static String CHANNEL_ID = "";
    /**
     * 语言
     */
    public static String LANGUAGE;
    /**
     * IphoneId
     */
    public static String IDFV;
    /**
     * 设备MAC地址
     */
    public static String EQUIPMENT_MAC;

    /**
     * Bound to the main thread's Looper, so anything posted here runs on the UI thread whichever
     * thread posts it.
     */
    public static Handler globalHandler = new Handler(Looper.getMainLooper());

    private static final String CLASS_NAME = "GlobalVars";

    /**
     * apk版本号
     */
    public static String APP_VERSION_CODE;
    /**
     * imsi
     */
    public static String PHONE_IMSI;
    /**
     * Android SDK 级别
     */
    public static String OS_SDK;
    /**
     * 是否调试模式
     */
    public static boolean debugMode = false;

    /**
     * 是否检查Android 6.0动态权限：true表示现在检查动态权限；false表示现在不检查动态权限
     */
    public static boolean CHECKED_PERMISSION_M;

    /**
     * 应用io线程
     */
    public static Handler globalAsyncHandler = null;

    static {
        // Runs once at class load and starts two HandlerThreads that stay alive for the process;
        // start() must come before getLooper(), which waits until the thread has prepared its
        // Looper.
        HandlerThread ht = new HandlerThread("AsyncHandler");
        ht.start();
        globalAsyncHandler = new Handler(ht.getLooper());

        HandlerThread logWriterThread = new HandlerThread("LogWriterHandler");
        logWriterThread.start();
        // globalLogWriterHandler is declared further down without an initializer, so this
        // assignment stands; giving that declaration an initializer would run after this block and
        // overwrite the Handler.
        globalLogWriterHandler = new Handler(logWriterThread.getLooper());
    }


    /**
     * 日志io
     */
    public static Handler globalLogWriterHandler;

    /**
     * Set by initVars; initCountryCode reads it to open SharedPreferences, so it must be assigned
     * before that call.
     */
    public static Context context = null;

    public static String EQUIPMENT_OS_NAME = "Android";

    public static String PHONE_NUMBER = "";

    /**
     * 商品列表
     */
    public static List<Product> productList;
    public static String productJsonStr;

    /**
     * 处理的渠道id
     */
    public static String PUBLISH_PLATFORM = "";

    public static String PUBLISH_PLATFORM_OFFICIAL = "Official";

    public static String PUBLISH_PLATFORM_GOOGLE_PLAY = "GooglePlay";

    public static String PUBLISH_PLATFORM_HUAWEI = "HMS";

    public static String PUBLISH_PLATFORM_ONE_STORE = "OneStore";

    /**
     * UTDID
     */
    public static String UTDID;

    public static String PRIVATE_KEY = "";

    public static String PUBLIC_KEY = "";

    public static boolean isServiceDestroy = false;

    public static String googlePublicKey = "";

    public static String oneStorePublicKey = "";

    /**
     * SDK类型
     */
    public static final String SDK_TYPE_GB = "1";
    public static final String SDK_TYPE_IN = "2";
    public static final String SDK_TYPE_TW = "3";
    /**
     * Replaced in initParams only by a non-empty sdk_type; the value SDK_TYPE_TW makes
     * initCountryCode force the TW country.
     */
    public static String SDK_TYPE = SDK_TYPE_GB;

    /**
     * 是否正在支付
     */
    public static boolean isPaying;

    /**
     * SDK初始化结果
     */
    public static boolean initSucceeded = false;

    /**
     * 是否显示国家选择
     */
    public static final String SHOW_COUNTRY_CHOICE = "show_country_choice";
    /**
     * 是否显示商品列表
     */
    public static final String SHOW_PRODUCT_LIST = "show_product_list";

    /**
     * 支付回调地址
     */
    public static String NOTIFY_URL;
    /**
     * 透传信息
     */
    public static String USER_INFO;
    /**
     * 环境
     */
    public static String APP_ENV_ID;

    /**
     * 设备配置
     */
    public static HashMap<String, Boolean> deviceSetting = new HashMap<String, Boolean>();

    static {
        // Defaults: country choice hidden, product list shown. HashMap is Serializable, so restore
        // replaces this map with the saved one, or with null when the Bundle has no deviceSetting
        // entry.
        deviceSetting.put(SHOW_COUNTRY_CHOICE, false);
        deviceSetting.put(SHOW_PRODUCT_LIST, true);
    }

    public static void initPhoneInfo(Context context, String setting) {
        //CI
        CI = Settings.getInstance().getCI();
        // CI is persisted through Settings, so a new one is generated only when no stored value
        // exists, and is reused afterwards.
        if (TextUtils.isEmpty(CI)) {
            CI = generateCI(context, setting);
            Settings.getInstance().setCI(CI);
        }
        // Copied into CommonVars on both paths so the framework side holds the same CI.
        CommonVars.CI = CI;
    }

    /**
     * 生成createPlatformId
     */
    private static String generateCI(Context context, String setting) {
        // Example: setting "abc" with install id "xyz" hashes "abc-xyz"; the same inputs always
        // give the same CI.
        return SecurityUtil.md5(setting + "-" + PhoneInfoUtil.getInstallId(context));
    }

    private static void initParams(Bundle params) {
        // Bundle.getString returns null for a missing key, so absent entries replace the ""
        // defaults with null; getBoolean gives false when debug_mode is missing.
        APP_ID = params.getString("app_id");
        debugMode = params.getBoolean("debug_mode");
        PRIVATE_KEY = params.getString("private_key");
        PUBLIC_KEY = params.getString("public_key");
        CHECKED_PERMISSION_M = params.getBoolean("checked_permission_m", false);
        BIZ_ID = params.getString("biz_id");
        USER_ID = params.getString("userid");
        UTDID = params.getString("utdid");
        CHANNEL_ID = params.getString("channel_id");
        LANGUAGE = params.getString("language");
        IDFV = params.getString("idfv");
        USER_INFO = params.getString("user_info");
        NOTIFY_URL = params.getString("notify_url");
        APP_ENV_ID = params.getString("app_env_id");
        String sdkType = params.getString("sdk_type");
        // SDK_TYPE keeps its previous value unless sdk_type is non-empty.
        if (!TextUtils.isEmpty(sdkType)) {
            SDK_TYPE = sdkType;
        }

        // Falls back to Official only when the key is absent; a key present with a null value sets
        // PUBLISH_PLATFORM to null.
        if (params.containsKey("publish_platform")) {
            PUBLISH_PLATFORM = params.getString("publish_platform");
        } else {
            PUBLISH_PLATFORM = PUBLISH_PLATFORM_OFFICIAL;
        }
        // The device locale is used only when the caller gave no language or an empty one.
        if (TextUtils.isEmpty(LANGUAGE)) {
            LANGUAGE = getLanguage();
        }

    }

    /**
     * 初始化变量
     */
    public static void initVars(Context context, Bundle initParams) {
        // Assigned first because initCountryCode reads GlobalVars.context for SharedPreferences.
        GlobalVars.context = context;
        Logs.d(CLASS_NAME, "开始初始化设备信息...");

        // Reset on every call, so a value restored from a Bundle is overwritten once initVars
        // runs.
        SDK_VERSION = "3.6.6.1";
        //基本参数
        initParams(initParams);

        //其他参数
        SIM_OPERATOR = PhoneInfoUtil.getOperator(context);
        // Device queries follow initParams; SIM_OPERATOR, set just above, must be filled before
        // initCountryCode uses it for the MCC fallback.
        EQUIPMENT_MODEL = DeviceInfoUtil.getPhoneStyle(context);
        EQUIPMENT_OS = SystemInfoUtil.getSysVersion(context);
        NETWORK_TYPE = Utils.getApnName(context);
        OS_SDK= SystemInfoUtil.getSDKVersion(context);
        // The host app's integer version code is kept as text, e.g. 42 becomes "42".
        APP_VERSION_CODE = Integer.toString(Utils.getHostAppVersionCode(context));
        //初始化资源文件
        initResources(context);
        //设置默认国家编码
        initCountryCode(initParams);

        Logs.d(CLASS_NAME, "设备信息初始化完毕.");
    }

    /**
     * 初始化国家编码
     */
    @TargetApi(9)
    private static void initCountryCode(Bundle params) {
        // Fallback order: the country_id parameter, then countryCode saved in the private Init
        // preferences, then the SIM operator's MCC, then the default locale's country.
        String countryCode = params.getString("country_id");
        if (TextUtils.isEmpty(countryCode)) {
            SharedPreferences prefs = context.getSharedPreferences("Init", Context.MODE_PRIVATE);
            countryCode = prefs.getString("countryCode", "");
        }
        // Takes the first three characters of SIM_OPERATOR as the MCC, e.g. "12345" gives 123; a
        // non-numeric prefix makes Integer.valueOf throw, which is caught and leaves countryCode
        // empty for the locale step.
        if (TextUtils.isEmpty(countryCode) && SIM_OPERATOR != null && SIM_OPERATOR.length() > 3) {
            try {
                countryCode = MCCResourceLoader.getCountryCode(Integer.valueOf(SIM_OPERATOR.substring(0, 3)));
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        if (TextUtils.isEmpty(countryCode)) {
            // Locale.getCountry can be empty, in which case no country is set at all.
            countryCode = Locale.getDefault().getCountry();
        }
        if (!TextUtils.isEmpty(countryCode)) {
            IShareVarsOperater.setCountryVars(countryCode);
        }
        //台湾
        if (TextUtils.equals(SDK_TYPE, SDK_TYPE_TW)) {
            // For SDK_TYPE_TW the TW country is set after any detected one and so overrides it;
            // the log line below still shows the detected code.
            IShareVarsOperater.setCountryVars(CountryValue.TW.getName());
        }
        Logger.d(CLASS_NAME, "init", "current is ：" + countryCode);
    }

    private static String getLanguage() {
        String language = Locale.getDefault().getLanguage();
        // Locale.getScript needs API 21, hence the check; e.g. language "sr" with script "Latn"
        // gives "sr-Latn", while an empty script leaves "sr".
        if (Build.VERSION.SDK_INT >= 21) {
            String script = Locale.getDefault().getScript();
            if (!TextUtils.isEmpty(script)) {
                language = language + "-" + script;
            }
        }
        return language;
    }

    /**
     * 初始化资源文件
     */
    private static void initResources(Context context) {
        // Both loads share one try, so if loadLanguage throws, the MCC resource is not initialised
        // either.
        try {
            ResourceLoader.getInstance(context).loadLanguage();
            MCCResourceLoader.getInstance(context).initMccResource();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 恢复全局变量属性值
     */
    public static void restore(Bundle savedInstanceState) {
        // A null Bundle leaves every field unchanged.
        if (savedInstanceState == null) {
            return;
        }
        try {
            Class clazz = GlobalVars.class;
            Field[] fields = clazz.getDeclaredFields();
            for (Field f : fields) {
                int modifiers = f.getModifiers();
                Class type = f.getType();
                String name = f.getName();

                // Only non-final statics are restored, so constants such as BIZ_GPS and CLASS_NAME
                // are skipped; each field's own name is its Bundle key, so renaming a field
                // changes which entry it reads.
                if (!Modifier.isStatic(modifiers) || Modifier.isFinal(modifiers)) {
                    continue;
                }
                //基本类型
                if (type.isPrimitive()) {
                    // A missing key gives the type's zero, or false for boolean.
                    if (type.equals(int.class)) {
                        f.setInt(null, savedInstanceState.getInt(name, 0));
                    } else if (type.equals(boolean.class)) {
                        f.setBoolean(null, savedInstanceState.getBoolean(name, false));
                    } else if (type.equals(byte.class)) {
                        f.setByte(null, savedInstanceState.getByte(name, (byte) 0));
                    } else if (type.equals(char.class)) {
                        f.setChar(null, savedInstanceState.getChar(name, (char) 0));
                    } else if (type.equals(short.class)) {
                        f.setShort(null, savedInstanceState.getShort(name, (short) 0));
                    } else if (type.equals(float.class)) {
                        f.setFloat(null, savedInstanceState.getFloat(name, 0.0f));
                    } else if (type.equals(double.class)) {
                        f.setDouble(null, savedInstanceState.getDouble(name, 0.0));
                    } else if (type.equals(long.class)) {
                        f.setLong(null, savedInstanceState.getLong(name, 0L));
                    }
                }
                else if (type.equals(String.class)) {
                    // Other reference fields are restored only when they are String or
                    // Serializable, so the Handlers, context and the List-typed productList stay
                    // untouched; a missing String or Serializable key sets the field to null.
                    f.set(null, savedInstanceState.getString(name));
                } else if (Serializable.class.isAssignableFrom(type)) {
                    //其他类型和Object类型,且可序列化
                    f.set(null, savedInstanceState.getSerializable(name));
                }
            }
        } catch (Exception e) {
            // The first reflection failure ends the loop and later fields keep their current
            // values; the exception is only printed.
            e.printStackTrace();
        }
    }

}
