/*
 * Contract for a payment channel: a caller initializes it with a context and bundle, checks
 * support, starts a purchase with a product, Handler and extension string, forwards activity
 * results, and releases it with destory. It also holds shared type ids and result codes.
 */
package com.brivovia.payment.channel;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;

import com.brivovia.payment.sdk.Product;

/**
 * 渠道接口
 */

public interface IChannel {

    String ONE_STORE_KEY = "os_pub_key";

    /**
     * Channel type ids, one per implementation, returned by getType.
     */
    int TYPE_GOOGLE = 1;
    int TYPE_ONESTORE = 2;
    int TYPE_SAMSUMG = 3;
    int TYPE_HUAWEI = 4;

    /**
     * Result codes: 0 means success and -1 means failure.
     */
    int RESULT_SUCCESSFUL = 0;
    int RESULT_FAILURE = -1;//购买失败

    /**
     * 渠道初始化
     */
    int init(Context context, Bundle bundle);

    /**
     * @param context
     * @param worldProduct
     * @param handler
     * @param extension
     */
    void pay(Activity context, Product worldProduct, Handler handler, String extension);

    /**
     * 获取渠道名称
     */
    String getChannelName();

    /**
     * 获取渠道类型
     */
    int getType();

    /**
     * 销毁通道, 释放资源
     */
    void destory();

    boolean isSupport();

    boolean isBillingSupport();

    boolean handleActivityResult(int requestCode, int resultCode, Intent data);


    int ONE_STORE_PAGE_TYPE_REQUEST_CODE = 2001;

}
