/*
 * Builds an AlertDialog on GlobalVars.context from a promo's title and content and adds one OK
 * button. Only the redeem variant acts on the click, by handing the promo's purchase to the
 * GoogleChannel passed in.
 */
package com.brivovia.payment.biz.google;

import android.app.AlertDialog;
import android.content.DialogInterface;

import com.brivovia.payment.biz.google.entity.GooglePromo;
import com.brivovia.payment.channel.impl.GoogleChannel;
import com.brivovia.payment.lib.global.GlobalVars;
import com.brivovia.payment.lib.loaders.ResourceLoader;

/**
 * Plain dialogs for promo purchases, shown over the game's activity with the promo's own text.
 */
public class GooglePromoDialogHelper {

    private final GoogleChannel mChannel;

    public GooglePromoDialogHelper(GoogleChannel channel) {
        mChannel = channel;
    }

    /**
     * Confirming redeems the promo: the purchase is synced to the server like a recovered order.
     */
    public void showRedeemDialog(final GooglePromo promo) {
        build(promo).setPositiveButton(ResourceLoader.getString("OkBtnTxt"), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // Relies on promo.purchase being set, as GooglePromo.parseList always does.
                mChannel.syncOrder2Server(promo.purchase, GoogleChannel.SCENE_INIT);
            }
        }).show();
    }

    public void showOverTimesDialog(GooglePromo promo) {
        // A null listener means the button only dismisses the dialog.
        build(promo).setPositiveButton(ResourceLoader.getString("OkBtnTxt"), null).show();
    }

    public void showExpiredDialog(GooglePromo promo) {
        build(promo).setPositiveButton(ResourceLoader.getString("OkBtnTxt"), null).show();
    }

    private AlertDialog.Builder build(GooglePromo promo) {
        // No button is set here, so each show method adds its own before showing.
        return new AlertDialog.Builder(GlobalVars.context).setTitle(promo.getTitle()).setMessage(promo.getContent());
    }
}
