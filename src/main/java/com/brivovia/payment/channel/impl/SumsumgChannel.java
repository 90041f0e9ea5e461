/*
 * Channel implementation that performs no work. init returns 0, pay and destory are empty, and
 * every support check and handleActivityResult return false. Only its name and type, TYPE_SAMSUMG,
 * carry real values.
 */
package com.brivovia.payment.channel.impl;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;

import com.brivovia.payment.channel.IChannel;
import com.brivovia.payment.lib.logger.Logs;
import com.brivovia.payment.sdk.Product;

public class SumsumgChannel implements IChannel {

    public static final String TAG = "SumsumgChannel";

    public SumsumgChannel(){
        Logs.d(TAG, "SumsumgChannel init.");
    }

    @Override
    public int init(Context context, Bundle args) {
        // 0 equals RESULT_SUCCESSFUL, although nothing is set up.
        return 0;
    }

    @Override
    public void pay(Activity context, Product worldProduct, Handler handler, String extension) {

    }

    @Override
    public String getChannelName() {
        // The channel name is the same string as the log tag.
        return TAG;
    }

    @Override
    public int getType() {
        return TYPE_SAMSUMG;
    }

    @Override
    public void destory() {

    }

    @Override
    public boolean isSupport() {
        // Both support checks report false, so this channel never reports itself as usable.
        return false;
    }

    @Override
    public boolean isBillingSupport() {
        return false;
    }

    @Override
    public boolean handleActivityResult(int requestCode, int resultCode, Intent data) {
        return false;
    }
}
