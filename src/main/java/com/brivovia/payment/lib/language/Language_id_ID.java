/*
 * Builds a lookup table of Indonesian display text for a payment SDK's screens, dialogs,
 * notifications and error messages, keyed by short identifiers. The table is one static map that
 * the static initializer fills when the class is first initialized, so callers read it through the
 * class without creating an instance. Keys fall into groups: page and menu labels, dialog and
 * result text, sentence fragments that callers join with runtime values, server result-code names,
 * permission prompts, and per-store error messages. A key that was never put makes HashMap.get
 * return null.
 */
package com.brivovia.payment.lib.language;

import java.util.HashMap;

/**
 * Holds no instance state; everything lives in the static map below.
 */
public class Language_id_ID {
    /**
     * Maps a text identifier to the string shown for this locale; because HashMap.put replaces an
     * existing value, a key put twice keeps only the later text.
     */
    public static HashMap<String, String> language = new HashMap<String, String>();
    static {
        // Header and frame texts; the title values are kept as given rather than translated.
        language.put("title", "Nine Game");
        language.put("subTitle", "Nine Game Payment SDK");
        language.put("sdkFrameTitle", "Pembayaran");
        language.put("sdkFrameFooter", "www.payment-sdk.example");
        language.put("feedback", "Bantuan");
        // fbInstance and fbLang carry identifiers rather than display text, with "id" as this
        // locale's language code.
        language.put("fbInstance", "client_sdk_report_id");
        language.put("fbLang", "id");
        language.put("fbExitTip", "Apakah anda ingin keluar?");
        language.put("creditCardPayTitleTxt", "Pembayaran Menggunakan Kartu Kredit");
        language.put("amountInputTitleTxt", "Atau masukkan jumlah");
        language.put("chooseAmountTitle", "Pilih Jumlah");
        language.put("buyBtnTxt", "Beli");

        // Both loading keys share the same English text, so the initialization screen and the
        // web-loading screen read alike.
        language.put("initSDK", "Loading...");
        language.put("loadWeb", "Loading...");


        // Payment-method menu labels start here; several values are brand names or English words
        // left untranslated.
        language.put("payMainPageTitle", "Pembayaran");
        language.put("googleWalletTitleTxt", "Google Wallet");
        language.put("oneStoreTitleTxt", "OneStore");
        language.put("menuPhoneNoTxt", "Pembayaran Mobile");
        language.put("menuCreditCardPayTxt", "More Options");
        language.put("menuGoogleWalletPayTxt", "Google Wallet");
        language.put("menuOneStoreWalletPayTxt", "OneStore");
        language.put("menuHuaweiWalletPayTxt", "Huawei");
        language.put("menuSamsungWalletPayTxt", "Samsung");
        language.put("menuDebitCardTxt", "Kartu Debit");
        language.put("menuNetBankTxt", "E-Bank");
        language.put("menuOneCardTxt", "OneCard");
        language.put("menuPayTMTxt", "Paytm");
        language.put("menuCashUTxt", "CashU");
        language.put("menuCarrierBilling", "Pulsa operator");
        language.put("menuUnipinExpress", "Unipin");
        language.put("menuTelkomselVoucher", "Telkomsel voucher");
        language.put("menuXLVoucher", "XL voucher");
        language.put("menuMOL", "MOL");
        language.put("menuATM", "Transfer dari Atm");
        language.put("menuCodaSeven", "7-ELEVEN");
        language.put("menuUPI", "UPI");
        language.put("menuBrivoViaTestPayTxt", "Test");

        // Texts for the progress page shown while a payment is being processed and its status can
        // be checked.
        language.put("payProgressPageTitle", "Pembayaran");
        language.put("enquiryBtnTxt", "Cek Status");
        language.put("backToGameBtnTxt", "Kembali ke game");
        language.put("progressContentTips", "Transaksi akan memakan waktu beberapa detik untuk diproses, pastikan kamu memiliki pulsa yang cukup dan jaringan internet yang bagus");
        language.put("productListPageTitleTxt", "Daftar Produk");
        language.put("mobilePaymentPageTitleTxt", "Pembayaran Produk");
        language.put("phoneNumInputTitle", "Nomor HP:");
        // These three values end in a colon and space because a value is appended to each, e.g.
        // "ke: " + a number gives the line naming the SMS destination.
        language.put("msgSendTips", "Harap Kirim: ");
        language.put("msgToTips", "ke: ");
        language.put("msgfromTips", "Menggunakan Nomor HP: ");
        language.put("sendForMeBtnTxt", "Kirim Ulang");
        language.put("hadSentbtnTxt", "Kembali ke Game");

        language.put("mobileInputHint", "Masukkan nomor hp kamu...");
        language.put("orderInputHint", "Jumlah Pemesanan");

        // Exit-confirmation dialog; the cancel button reads "Tidak" (no) and the continue button
        // reads "Ya" (yes), so continuing means confirming the exit prompt.
        language.put("dialogTitle", "Keluar");
        language.put("dialogTips1", "Pembayaran belum selesai");
        language.put("dialogTips2", "Batalkan pembayaran?");
        language.put("dialogCancelBtnTxt", "Tidak");
        language.put("dialogContinueBtnTxt", "Ya");

        language.put("countrySure", "Selesai");
        language.put("countryBar", "Konfirmasi");
        language.put("countryTitle", "Tentukan wilayahmu");
        language.put("tips", "Tips");
        language.put("countrySettingTips", "Tentukan Wilayahmu");
        language.put("orderCreatintgTips", "Sedang diproses");
        language.put("orderCreatintgFailTips", "Transaksi tidak dapat dilakukan! Cobalah sesaat lagi.");
        language.put("amountSelectTips", "Harap pilih jumlah!");
        language.put("OkBtnTxt", "OK");
        language.put("selectCountryDialogTitle", "Konfirmasi");
        language.put("selectCountryDialogTips", "Pilih negaramu");
        language.put("selectCountryDialogHint", "Pilih satu wilayah");
        language.put("selectCountryDialogOkTxt", "Selesai");
        language.put("smsOrderCreateDialogTitle", "Pemberitahuan");
        language.put("smsOrderCreateDialogTips", "Untuk melanjutkan pembayaran, sms akan dikirim ke nomor kamu, Lanjutkan?");
        language.put("dialogContinuePayBtnTxt", "Lanjut");
        language.put("progressDialogTxt", "Harap Menunggu");
        language.put("smsSendFailTips", "SMS Gagal");
        language.put("templeRun", "Temple Run");
        language.put("chooseItemTxt", "Pilih sebuah item:");
        language.put("paySuccess", "Sukses");
        language.put("payFail", "Gagal");
        language.put("payError", "Error");

        // paid1, paid2 and paid3 are fragments joined around runtime values: paid1 ends with "("
        // and paid2 starts with ")", so the product name goes between them and the payment method
        // between paid2 and paid3.
        language.put("paid1", "Kamu telah berhasil melakukan pembelian (");
        language.put("paid2", ") dengan");
        language.put("paid3", ", Nikmati Game nya.");
        language.put("failTitle", "Kemungkinan:");
        // Numbered failure reasons shown under failTitle; failTips21 is a second item that can
        // stand in for failTips2 when the cause is a general transaction error rather than an
        // operator refusal.
        language.put("failTips1", "1.  Pulsa tidak cukup");
        language.put("failTips2", "2.  Transaksi ditolak oleh operator");
        language.put("failTips3", "3.  Jaringan error");
        language.put("failTips4", "Cobalah sesaat lagi");
        language.put("failTips21", "2.  Transaksi error");

        language.put("failPageTips1", "Maaf, terjadi error.");
        language.put("failPageTips2", "Silahkan kembali ke Game,dan cobalah sesaat lagi.");
        language.put("footerTips1", "Jika terjadi sesuatu yang mencurigakan terhadap pembelian, silahkan");
        language.put("footerTips2", "Hubungi kami.");

        language.put("notificationTickerTxt", "Perhatian");
        language.put("notificationTitle", "Hasil Pembayaran");
        language.put("notificationSuccessContent", "Pembayaran Berhasil!");
        language.put("notificationFailContent", "Pembayaran Gagal !");
        language.put("notificationErrorContent", "Hasil perhitungan gagal!");

        // Holds a tel: URI rather than display text, so it can be handed to a dial action instead
        // of shown as a label.
        language.put("contactTel", "tel:10086");

        language.put("progressText", "Sedang diproses...");
        language.put("orderQuerying", "Memeriksa hasil pembayaran");
        language.put("orderQueryingToast", "Cek status...");

        language.put("moneyInvalidTips", "Harap masukkan angka yang benar");
        language.put("waitingTips", "Harap Tunggu");
        language.put("sendSMSTitle", "Kirim SMS");
        language.put("smsReSendTips", "SMS gagal, cobalah sesaat lagi atau kembali ke game.");
        language.put("noAvalilalblePayType", "Tidak ada jenis pembayaran yang tersedia!");

        // quickDialogTips4 ends with "(" and quickDialogTips5 is just ")", so a product name is
        // placed between them in the same way as the paid fragments.
        language.put("quickDialogTips1", "Isi ulang cepat");
        language.put("quickDialogTips2", ",kamu akan mendapat hadiah ");
        language.put("quickDialogTips3", "Memasuki halaman isi ulang...");
        language.put("quickDialogTips4", "kamu akan membeli produk(");
        language.put("quickDialogTips5", ")");
        // Messages for an unavailable or incomplete payment, plus the generic yes/no and confirm
        // button labels used by the quick dialog.
        language.put("paymentUnavailableTxt", "Maaf,pembayaran tidak tersedia");
        language.put("paymentNoCompletedTxt", "MAAF,TRANSAKSI TIDAK DAPAT DILANJUTKAN");
        language.put("cancelPaymentTxt", "Batalkan pembayaran?");
        language.put("txtYes", "Ya");
        language.put("txtNo", "Tidak");
        language.put("quickConfirmDialogBtn", "Konfirmasi");

        //code表翻译------------------------------------------------------------------------
        language.put("FAILURE", "Gagal");
        // These upper-case keys match result-code names, so text for a code can be looked up by
        // the code's name; FAILURE and SUCCESSFUL cover the plain outcomes.
        language.put("SUCCESSFUL", "Sukses");
        language.put("UNSUPPORT_ENCODING", "Encoding tidak di dukung");
        language.put("NETWORK_ERROR", "Jaringan error");
        language.put("PARSE_DATA_ERROR", "Parse data error");
        language.put("SIGNATURE_ERROR", "Signature error");
        language.put("VERIFY_ERROR", "Verifikasi error");
        language.put("UNSUPPORT_SIGNATURE_METHOD",
                "Tidak mendukung signature method");
        language.put("AUTHORIZE_BODY_EMPTY", "Authorize body empty");
        language.put("AUTHORIZE_TYPE_EMPTY", "Authorize type empty");
        language.put("SERVER_SYSTEM_ERROR", "Sistem server error");
        language.put("SERVER_INVALID_REQUEST_IP",
                "Server permintaan IP tidak valid");
        language.put("SERVER_INVALID_REQUEST_PARAM",
                "Permintaan parameter server tidak valid");
        // Validation messages for request fields; each key names the field it rejects.
        language.put("INVALID_APP_ID", "APPID  tidak valid");
        language.put("INVALID_ORDER_ID", "OrderID tidak valid");
        language.put("ORDER_EXISTS", "Order ada");
        language.put("UNSUPPORT_AMOUNT", "Jumlah tidak mendukung");
        // INVALID_AMOUNT_MAX and INVALID_AMOUNT_MIN end with a space because the limit is
        // appended, e.g. "Jumlahnya tidak boleh lebih tinggi dari " + "100".
        language.put("INVALID_AMOUNT_MAX", "Jumlahnya tidak boleh lebih tinggi dari ");
        language.put("INVALID_AMOUNT_MIN", "Jumlahnya tidak boleh lebih rendah dari ");
        language.put("INVALID_ATTACH_INFO", "Info lampiran tidak valid");
        language.put("INVALID_NOTIFY_URL", "Notifikasi URL salah");
        language.put("INVALID_USER_ID", "User id salah");
        language.put("INVALID_PAY_TYPE", " Tipe pembayaran salah");
        language.put("ORDER_NOT_EXISTS", "Pesanan tidak ada");
        language.put("INVALID_CHANNEL_ID", "Channel id salah");
        language.put("INVALID_VERSION", "Salah Versi");
        language.put("INVALID_MERCHANT", "Salah merchant");
        language.put("INVALID_COUNTRY_ID", "Id Negara salah");
        language.put("INVALID_CURRENCY_ID", "Simbol mata uang salah");


        //----------------------------------对发送短信和电话的权限提示文字--------------------------------------------------------------------------
        language.put("permissionPromptTitle", "Perhatian");
        // Runtime-permission prompt texts: a title, an explanation of why phone and SMS access is
        // requested, and labels naming each permission.
        language.put("readPhoneStatePromptTips", "Untuk melanjutkan, kami butuh ijin untuk mengakses telepon & SMS, menghiraukan akan mempengaruhi fungsi selanjutnya.");
        language.put("permissionPhone", "Telepon");
        language.put("permissionSMS", "SMS");
        language.put("permissionPromptSettingTxt", "Konfirmasi");
        // The %s is a String.format placeholder for a permission label, so String.format(text,
        // "Telepon") gives "Aktifkan “Telepon” di Settings -> ...".
        language.put("permissionPromptTips", "Aktifkan “%s” di Settings -> Apps -> App ini -> Ijin, untuk menggunakan fitur pembayaran");

        //-----------------下面是对google的错误提示信-----------------------------------------------------------------------------
        language.put("googleError_2", "Pengecualian jaringan. Coba lagi nanti.");
        // Keys are "googleError_" followed by a numeric code, so a caller can build the key from
        // the code it received; a code with no entry here gets null, and common_trade_error serves
        // as a generic purchase-error text.
        language.put("googleError_3", "Versi Google Play terlalu usang. Mohon perbarui layanan Google kamu.");
        language.put("googleError_4", "Pembelian gagal. Coba lagi nanti atau hubungi dukungan pelanggan.");
        language.put("googleError_5", "Pengecualian pembelian. Coba mulai ulang game, atau hubungi dukungan pelanggan.");
        language.put("googleError_6", "Pengecualian pembelian. Coba mulai ulang game, atau hubungi dukungan pelanggan.");
        language.put("googleError_7", "Pembelian gagal. Coba lagi nanti atau mulai ulang game, lalu coba lagi.");
        language.put("googleError_8", "Pembelian gagal. Mulai ulang game, lalu coba lagi, atau hubungi dukungan pelanggan.");
        // The last two codes in this group cover a subscription the user already holds, either on
        // this account or on another one.
        language.put("googleError_1001", "Pembelian gagal. Kamu sudah memiliki langganan ini.");
        language.put("googleError_10000028",
                "Kamu sudah berlangganan item ini dengan akun lain. Mohon berlangganan setelah kedaluwarsa.");
        language.put("common_trade_error", "Pengecualian pembelian. Mohon hubungi dukungan.");


        // Another payment-menu label, placed apart from the menu group; a HashMap does not keep
        // insertion order, so its position has no effect on lookups.
        language.put("menuMyCardPayTxt", "MyCard");


        // The refresh label is left in lower-case English.
        language.put("refresh", "refresh");


        //============Onestore Error========
        language.put("onestore_remote_error", "Pengecualian jaringan. Coba lagi nanti.");
        // Store error keys share a store-name prefix followed by a reason; the first four values
        // are in Indonesian and the last three are in English, so this locale shows English text
        // for those three.
        language.put("onestore_security_error", "Pembelian gagal. Coba lagi nanti atau hubungi dukungan pelanggan.");
        language.put("onestore_need_update_error", "Versi ONE store terlalu usang. Mohon perbarui layanan ONE store kamu.");
        language.put("onestore_on_error", "Pembelian gagal. Coba lagi nanti atau hubungi dukungan pelanggan.");
        language.put("onestore_no_login_error", "Purchase failed,please retry after login ONE store.");
        language.put("onestore_no_support_error", "Sorry, your phone doesn't support ONE store in-app Payment.");
        language.put("onestore_ownex_error", "Your order is under recovering, please try again later.");


        //============Huawei Error========
        language.put("huawei_no_support_error", "Sorry, your phone doesn't support Huawei in-app Payment.");
        // Error texts for this store are all in English, so screens in this locale switch language
        // when one of these keys is looked up.
        language.put("huawei_need_login_error", "Huawei Wallet service requires user login.");
        language.put("huawei_remote_error", "Network exception. Try again later.");
        language.put("huawei_security_error", "Purchase failed. Try again later or contact customer support.");
        language.put("huawei_need_update_error", "Huawei Services version too old. Please update your Huawei services.");
        language.put("huawei_on_error", "Purchase failed. Try again later or contact customer support.");
        language.put("huawei_no_login_error", "Purchase failed, please retry after login Huawei.");
        language.put("huawei_ownex_error", "Your order is under recovering, please try again later.");
        // The last entry; once the static block ends, the map holds every key put above, each with
        // the last value given for it.
        language.put("huawei_parameter_error", "Huawei wallet parameter error.");
    }
}
