/*
 * Builds and drives the payment window inside a host activity. init registers a listener with an
 * IActivityControl activity. show then either restores saved state and closes, or creates a
 * PageController and lays out a dimmed root holding a title bar and a scrollable content area. The
 * listener forwards activity events (lifecycle, results, back key, permissions, configuration
 * changes) to the controller by numeric type. One shared instance holds the activity, controller
 * and views, so init must run before show, and all methods act on that same activity.
 */
package com.brivovia.payment.core.controls;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.Color;
import android.os.Bundle;
import android.util.Log;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.brivovia.payment.biz.order.utils.ShareVars;
import com.brivovia.payment.channel.ChannelFactory;
import com.brivovia.payment.channel.IChannel;
import com.brivovia.payment.core.R;
import com.brivovia.payment.face.IActivityControl;
import com.brivovia.payment.face.listener.CallbackListener;
import com.brivovia.payment.lib.context.PluginContextFacade;
import com.brivovia.payment.lib.global.GlobalVars;
import com.brivovia.payment.lib.global.UniversalCallback;
import com.brivovia.payment.lib.logger.Logs;
import com.brivovia.payment.lib.protocol.IShareVarsOperater;
import com.brivovia.payment.lib.ui.style.Colors;
import com.brivovia.payment.lib.ui.style.CustomStyle;
import com.brivovia.payment.lib.utils.DensityUtil;
import com.brivovia.payment.lib.utils.Utils;
import com.brivovia.payment.lib.widget.SDKScrollView;
import com.brivovia.payment.ui.PageController;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Summary: SDK控制 - 界面
 *
 */
public class SdkViewCtrl {
    private static final String CLASS_NAME = "SdkViewCtrl";

	private static SdkViewCtrl _sdkViewCtrl = null;

    public static synchronized SdkViewCtrl getInstance() {
        if (null == _sdkViewCtrl) {
            _sdkViewCtrl = new SdkViewCtrl();
        }
        return _sdkViewCtrl;
    }

	private Activity activity = null;
	private PageController controller = null;
	private LayoutInflater mLayoutInflater;
	/**
	 * Order id read from pay_info in show. It is empty when the field is absent or the JSON is
	 * unreadable, and it is reported when a tap on the resume layer of listener type 9 ends the
	 * session.
	 */
	public String gpsTradeId = "";

	private int screenWidth;
	/**
	 * Height of the default display, kept only so countScreenWidth can pick the shorter side.
	 */
	private int screebHeight;

	// callback for activity events.
	CallbackListener<Boolean, Bundle> actionListener;

	// callback when close session.
	UniversalCallback<Object> finishObserver;


    private SdkViewCtrl() {
        // Layouts are inflated from the plugin context, so inflated layouts use that context's
        // resources, while views built in code use the activity.
        this.mLayoutInflater= LayoutInflater.from(PluginContextFacade.INSTANCE.getPluginContext());
    }

    public SdkViewCtrl init(Activity activity) {
		// A null or non-IActivityControl activity is ignored and any earlier activity stays in
		// place. The shared instance is returned for chaining.
		if (null != activity && activity instanceof IActivityControl) {
			((IActivityControl)activity).setListener(listener);
			this.activity = activity;
		}
        return _sdkViewCtrl;
    }

    /**
     * 获取Activity
     */
    public Activity getActivity() {
        return activity;
    }

    /** 层级：0*/
    private LinearLayout rootLayout;
    /** 层级：1*/
    /* header部分 **/
    LinearLayout.LayoutParams titleRootParams;
    /**
     * 48dp converted to pixels for the activity; recomputed each time the title banner is built.
     */
    private int bannerHeight;

    /** 层级：1*/
    private LinearLayout resizeLayout;
    /**
     * Margins and weight of the scroll view. They are set once in getMainContent and are not
     * touched by handleOnConfigurationChanged.
     */
    LinearLayout.LayoutParams rootParams;
    /** 层级：2*/
    private RelativeLayout container;

    private View getTitleBanner() {

        bannerHeight = DensityUtil.dip2px(activity, 48F);
        titleRootParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, bannerHeight);
        setTitleMargins();

        //加载布局文件
        View view = mLayoutInflater.inflate(R.layout.base_title_bar,null,false);
        view.setLayoutParams(titleRootParams);
        //设置关闭监听
        view.findViewById(R.id.iv_close).setOnClickListener(closeListener);
        return view;
    }

    private void setTitleMargins() {
        // Margins scale with screenWidth, which countScreenWidth has already reduced to the
        // shorter display side, so their values do not change with rotation.
        int margin  = Utils.countIntByScreen(10, screenWidth);
        int margin2 = Utils.countIntByScreen(40, screenWidth);
        // Landscape uses the smaller top margin (10 instead of 40).
        if (activity.getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE) {
            titleRootParams.setMargins(margin, margin, margin, 0);
        } else {
            titleRootParams.setMargins(margin, margin2, margin, 0);
        }
    }

    private View getMainContent() {
        /*
         * 设置 SDK 支付窗口布线框架 开始
         */
        int pageMargin  = Utils.countIntByScreen(10, screenWidth);
        int pageMargin2 = Utils.countIntByScreen(15, screenWidth);
        int pageMargin3 = Utils.countIntByScreen(40, screenWidth);
        // 设置布局大小参数
        rootParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        // Landscape uses the 15-based bottom margin and portrait the 40-based one. Weight 1 then
        // lets the scroll view take the height left below the banner.
        if (activity.getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE) {
            rootParams.setMargins(pageMargin, 0, pageMargin, pageMargin2);
        } else {
            rootParams.setMargins(pageMargin, 0, pageMargin, pageMargin3);
        }
        rootParams.weight = 1;

        SDKScrollView scrollView = new SDKScrollView(activity);
        scrollView.setId(100006);
        scrollView.setLayoutParams(rootParams);
        scrollView.setBackgroundDrawable(CustomStyle.getFooterBarBg(Colors.centerContentBg, 12));
        scrollView.setVerticalScrollBarEnabled(false);

        // resizeLayout is the scroll view's only child and holds container, the RelativeLayout
        // that fills it with weight 1.
        resizeLayout = new LinearLayout(activity);
        resizeLayout.setOrientation(LinearLayout.VERTICAL);

        LinearLayout.LayoutParams containerParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.MATCH_PARENT);
        containerParams.weight = 1;

        container = new RelativeLayout(activity);
        container.setId(100002);

        resizeLayout.addView(container, containerParams);
        scrollView.addView(resizeLayout);
        return  scrollView;
    }

    /**
     * 界面第1次显示方法
     */
    public void show(Bundle params) {
		Log.d("show", "==activity show==");
        if (activity != null) {
    		if (params != null && params.containsKey("state")) {
    			// android系统内存不足时会自动恢复场景，此时应修复必要的环境变量，并关闭掉Activity
    			GlobalVars.restore(params.getBundle("state"));
    			finish();
    		} else {
                String payInfoString= params.getString("pay_info");
                try {
                    JSONObject payInfo=new JSONObject(payInfoString);
                    // optString gives "" when gps_order_id is absent, as does a parse error.
                    gpsTradeId=payInfo.optString("gps_order_id");
                } catch (JSONException | NullPointerException e) {
                    e.printStackTrace();
                    gpsTradeId = "";
                }
                // activity_work_type selects the page. Values other than 0 and 1 set no content,
                // leaving only the controller initialised.
                int workType = params.getInt("activity_work_type");
    			countScreenWidth();
    			
    			//创建流程控制器
    			controller  = new PageController();
    			//控制器初始化
    			Intent data = new Intent();
    			// The controller receives all show params as Intent extras.
    			data.putExtras(params);
    			controller.initController(activity, data);

    			rootLayout = new LinearLayout(activity);
    			rootLayout.setId(100001);
    	        rootLayout.setGravity(Gravity.CENTER);
    			rootLayout.setOrientation(LinearLayout.VERTICAL);
    			// ARGB colour: partly transparent black, dimming whatever lies behind the window.
    			rootLayout.setBackgroundColor(0x7B000000);

    			// 0: 选择国家页面, 1: 普通支付页面
    			switch (workType) {
                    case 0:
                        activity.setContentView(rootLayout);
                        // The root is set as content before the controller fills the country page,
                        // which is given the shortened screen width.
                        controller.showSelectCountryPage(screenWidth);
                        break;
                    case 1:
                        initUI();
                        break;
                }
    		}
        }
    }

    private void initUI(){
        // The normal pay page needs a completed initialisation; without it the activity closes at
        // once.
        if (!GlobalVars.initSucceeded) {
            activity.finish();
            return;
        }

        // Google In-App Billing 初始化
        try {
            // Google billing is started only when a public key is stored. Any exception here is
            // logged and the page still opens.
            if (IShareVarsOperater.hasGooglePublicKey()) {
                // do init
                ChannelFactory.getInstance().init(activity, new Bundle(), IChannel.TYPE_GOOGLE);
            }
        } catch (Exception e) {
            Logs.w(CLASS_NAME, "Can't not Initliaze Google In-App billing.");
        }

        // The banner is added before the content, so it sits on top in the vertical root. The
        // controller is set up only after the whole view tree is attached as content.
        rootLayout.addView(getTitleBanner());
        rootLayout.addView(getMainContent());

        activity.setContentView(rootLayout);

        controller.initView();
        controller.initPageContent();
    }

    public void finish() {
		Log.d("finish", "==finish==");
		// isPaying is cleared even when the activity stays open.
		GlobalVars.isPaying = false;
		// With a finish observer registered, the first call only notifies it. For example, with an
		// observer set, the first finish leaves the activity open; a second finish closes it and
		// drops the reference.
		if (activity != null && checkBeforeFinish()) {
			activity.finish();
			activity = null;
		}
	}

    /**
     * Receives activity events from IActivityControl by numeric type. Cases that return directly
     * (11, 13, and 14 when a controller exists) are not passed on. All others, including unknown
     * types, reach actionListener at the end and return false.
     */
    private CallbackListener<Boolean, Bundle> listener = new CallbackListener<Boolean, Bundle>() {
        @SuppressLint("NewApi")
		@Override
        public Boolean callback(int type, Bundle b) {
            switch (type) {
			case 1:
				if (controller != null)
					controller.pageStart();
				break;

			case 9:
				// Acts only while isPaying is set and the activity is not finishing. Clearing the
				// flag makes this run once per payment attempt.
				if (activity != null && activity.isFinishing() == false && // 第一次加载时不显示
						GlobalVars.isPaying) { // 只在回到游戏时才显示
					GlobalVars.isPaying = false;
					rootLayout.setVisibility(View.VISIBLE);
					rootLayout.setBackgroundColor(Color.parseColor("#00000000"));
					Logs.a(CLASS_NAME, "masking_show", "rs=start");
					ViewGroup.LayoutParams params = rootLayout.getLayoutParams();
					params.height = ViewGroup.LayoutParams.MATCH_PARENT;
					params.width = ViewGroup.LayoutParams.MATCH_PARENT;
					// The window becomes an empty, transparent, full-size layer. A tap on it
					// reports a failure for gpsTradeId, passing this event type as the value, and
					// then closes.
					rootLayout.removeAllViews();
					rootLayout.setOnClickListener(new View.OnClickListener() {
						@Override
						public void onClick(View v) {
							Logs.a(CLASS_NAME,"masking_show", "rs=click");
							ShareVars.notifyFailValue(gpsTradeId, type, "ActivityEvents.ON_RESUME,activity is not Finishing, masking_show");
				            finish();
				        }
					});
				}
				break;

			case 2:
				if (controller != null)
					controller.stopController();
				break;

			case 12:
				handleOnConfigurationChanged();
				break;

			case 13:
				GlobalVars.isPaying = false;
				// 此处处理充值回调
				int requestCode = b.getInt("requestCode");
				int resultCode = b.getInt("resultCode");
				Intent data = b.getParcelable("data");
				if (controller!=null)
				controller.onPageResult(requestCode, resultCode, data);
				// In-App Billing handling
				//当前使用的支付渠道是否支持以及是否处理
				if(ChannelFactory.getInstance().isBillingSupport(IChannel.TYPE_GOOGLE)
						&& !ChannelFactory.getInstance().handleActivityResult(IChannel.TYPE_GOOGLE, requestCode, resultCode, data)){
					// The controller sees every result first. true is returned only when Google
					// billing is supported but its handler did not take the result; otherwise
					// false.
					return true;
				}
				Logs.d(CLASS_NAME, "onActivityResult handled by IABUtil.");

				return false;
			case 14:
				if (controller != null) {
					// true marks the back press as consumed by the controller. Without a
					// controller, the case falls through to actionListener.
					if (controller.onBackPressed()) {						
						return true;
					}
					return false;
				}
				break;
			case 15:
				if(controller!=null){
				controller.onRequestPermissionsResult(
						b.getInt("requestCode"),
						b.getStringArray("permissions"),
						b.getIntArray("grantResults"));
				}
				break;
			case 11: {
				if (b != null) {
					// The back key also reaches the controller here, but its result is ignored and
					// false is returned.
					int keyCode = b.getInt("keyCode");
					/* 其他按键处理在此个性化处理 */
					if (keyCode == KeyEvent.KEYCODE_BACK && controller != null) {
						controller.onBackPressed();
					}
				}
				return false;
			}
            }
			if (actionListener != null) {
				actionListener.callback(type, b);
			}
			return false;
        }
    };

    public int getScreenWidth() {
        return screenWidth;
    }

    private boolean checkBeforeFinish() {
		if (finishObserver == null) {
			return true;
		} else {
			Log.d("checkBeforeFinish", "处理关闭前的回调事件");
			// The observer gets -2 and is then dropped, so it fires at most once per registration.
			finishObserver.callback(-2, null);
			finishObserver = null;
			return false;
		}
    }

    private void countScreenWidth() {
        // 创建配置Window属性参数
        WindowManager wm = activity.getWindowManager();
        // Keeps the shorter side. For example, 1080x2340 in portrait and 2340x1080 in landscape
        // both give 1080.
        screenWidth = wm.getDefaultDisplay().getWidth();
        screebHeight = wm.getDefaultDisplay().getHeight();

        if(screenWidth >screebHeight){
            screenWidth = screebHeight;
        }
    }

    private void handleOnConfigurationChanged() {
        // The title bar's margins follow the new orientation and screen width.
        if (activity != null && titleRootParams != null) {
            countScreenWidth();
            setTitleMargins();
            rootLayout.requestLayout();
        }
    }

    private View.OnClickListener closeListener = new View.OnClickListener() {

        @Override
        public void onClick(View view) {
            // The close icon hands control to the controller instead of finishing the activity
            // directly.
            controller.onCloseBtnClick();
        }
    };
}
