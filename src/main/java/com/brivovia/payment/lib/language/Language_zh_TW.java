/*
 * Holds the payment SDK's traditional-Chinese display texts in one static key-to-text map. The
 * static initializer fills the map once, when the class is first initialized. Callers read a text
 * by key through the public language field, and a key that was never put returns null from
 * HashMap.get. Keys cover page titles, payment-method menu labels, dialogs, toasts, payment
 * results, notifications, server status codes and per-store error messages. Some values are
 * fragments meant to be joined with other text around them, and one value carries %s placeholders
 * for formatting.
 */
package com.brivovia.payment.lib.language;

import java.util.HashMap;

/**
 * 繁体汉字语言包
 */
public class Language_zh_TW {
    /**
     * Shared by every reader of this class. Lookups are by exact, case-sensitive key, so a key
     * spelled differently here than at the call site returns null instead of a text. Because put
     * replaces any earlier value for the same key, the last put of a key in the initializer is the
     * one that stays.
     */
    public static HashMap<String, String> language = new HashMap<String, String>();

    static {
        //标题
        language.put("title", "\u4e5d\u6e38\u570b\u969b");
        language.put("subTitle", "\u4e5d\u6e38\u570b\u969b\u652f\u4ed8SDK");
        language.put("sdkFrameTitle", "\u652f\u4ed8");
        // Unlike its neighbours, this value is plain ASCII text with no escapes, so it reaches the
        // map exactly as written.
        language.put("sdkFrameFooter", "www.aligames.com");
        
        language.put("feedback", "\u652f\u63f4\u670d\u52d9");
        // These two values are plain identifiers rather than display text, so they should not be
        // translated when the other values change.
        language.put("fbInstance", "client_sdk_report_tw");
        language.put("fbLang", "zh-tw");
        
        // 退出提示
        language.put("fbExitTip", "\u60a8\u78ba\u8a8d\u8981\u9000\u51fa\u55ce\uff1f");

        /* 信用卡支付主页 */
        language.put("creditCardPayTitleTxt", "My Card,GASH \u9ede\u6578\u5361");
        language.put("amountInputTitleTxt", "\u8acb\u8f38\u5165\u91d1\u984d");
        language.put("chooseAmountTitle", "\u8acb\u9078\u64c7\u91d1\u984d");
        language.put("buyBtnTxt", "\u8cfc\u8cb7");

        /* 商品列表主页 */
        language.put("googleWalletTitleTxt", "\u8c37\u6b4c\u9322\u5305");
        language.put("oneStoreTitleTxt", "OneStore\u9322\u5305");

        /* 支付主页 */
        language.put("payMainPageTitle", "\u652f\u4ed8");
        // The carrier-billing value further down uses the same escape sequence. The two keys are
        // separate entries, though, so editing one leaves the other unchanged.
        language.put("menuPhoneNoTxt", "\u96fb\u4fe1\u5e33\u55ae");
        language.put("menuCreditCardPayTxt", "My Card,GASH \u9ede\u6578\u5361\u7b49");
        language.put("menuDebitCardTxt", "\u91d1\u878d\u5361");
        language.put("menuGoogleWalletPayTxt", "\u8c37\u6b4c\u9322\u5305");
        language.put("menuOneStoreWalletPayTxt", "OneStore\u9322\u5305");
        language.put("menuHuaweiWalletPayTxt", "Huawei\u9322\u5305");
        language.put("menuSamsungWalletPayTxt", "Samsung\u9322\u5305");
        // Only the key is shown here, and nothing in this class limits when this label is used. It
        // is stored like every other menu text.
        language.put("menuBrivoViaTestPayTxt", "\u6d4b\u8bd5");
        language.put("menuNetBankTxt", "\u7db2\u8def\u9280\u884c");
        language.put("menuOneCardTxt", "OneCard\u9ede\u6578\u5361");
        language.put("menuPayTMTxt", "PayTM\u96fb\u5b50\u9322\u5305");
        language.put("menuCashUTxt", "CashU\u9ede\u6578\u5361");
        language.put("menuCarrierBilling", "\u96fb\u4fe1\u5e33\u55ae");
        language.put("menuUnipinExpress", "Unipin\u9ede\u6578\u5361");
        language.put("menuTelkomselVoucher", "\u96fb\u4fe1Telkomsel\u9ede\u6578\u5361");
        language.put("menuXLVoucher", "\u96fb\u4fe1XL\u9ede\u6578\u5361");
        language.put("menuMOL", "MOL\u96fb\u5b50\u9322\u5305");
        language.put("menuATM", "ATM\u8f49\u5e33");
        language.put("menuCodaSeven", "7-11\u4ee3\u78bc\u7e73\u8cbb");
        // Stored unescaped, so this label reads the same in every language build that uses the
        // same literal.
        language.put("menuUPI", "UPI");
        
        /* 界面Loading提示 */
        language.put("initSDK", "\u6b63\u5728\u521d\u59cb\u5316...");
        language.put("loadWeb", "\u6b63\u5728\u52a0\u8f09...");
        
        /* 支付进度查询主页 */
        language.put("payProgressPageTitle", "\u652f\u4ed8");
        language.put("enquiryBtnTxt", "\u67e5\u8a62\u7d50\u679c");
        language.put("backToGameBtnTxt", "\u8fd4\u56de\u904a\u6232");
        // Stored as a single long literal. Any wrapping on screen depends on the widget that shows
        // it, not on this map.
        language.put("progressContentTips", "\u8acb\u7b49\u5f85\u652f\u4ed8\u7d50\u679c\uff0c\u652f\u4ed8\u7d50\u679c\u53d6\u6c7a\u65bc\u60a8\u7684\u624b\u6a5f\u8cec\u6236\u9918\u984d\u548c\u904b\u71df\u5546");

        /* 商品列表主页 */
        language.put("productListPageTitleTxt", "\u5546\u54c1\u5217\u8868");

        /* 电信账单支付 */
        language.put("mobilePaymentPageTitleTxt", "\u96fb\u4fe1\u5e33\u55ae");
        language.put("phoneNumInputTitle", "\u96fb\u8a71\u865f\u78bc:");
        // This value and the next two end in two spaces inside the literal. Text appended after
        // them therefore stays visually separated without the caller adding a space.
        language.put("msgSendTips", "\u8acb\u767c\u9001:  ");
        language.put("msgToTips", "\u5230:  ");
        language.put("msgfromTips", "\u96fb\u8a71\u865f\u78bc:  ");
        language.put("sendForMeBtnTxt", "\u91cd\u65b0\u767c\u9001");
        language.put("hadSentbtnTxt", "\u8fd4\u56de\u904a\u6232");
        language.put("mobileInputHint", "\u8acb\u8f38\u5165\u60a8\u7684\u96fb\u8a71\u865f\u78bc\u3002\u3002\u3002");
        language.put("orderInputHint", "\u8a02\u55ae\u91d1\u984d");

        /* 对话框 */
        // 退出选择对话框
        language.put("dialogTitle", "\u9000\u51fa");
        language.put("dialogTips1", "\u60a8\u9084\u6c92\u6709\u5b8c\u6210\u652f\u4ed8\u3002");
        language.put("dialogTips2", "\u78ba\u5b9a\u8981\u9000\u51fa\u55ce?");
        // The cancel and continue button texts are separate keys from txtNo and txtYes further
        // down. Changing one pair does not affect the other pair.
        language.put("dialogCancelBtnTxt", "\u4e0d");
        language.put("dialogContinueBtnTxt", "\u662f");

        /* 国家的选择对话框 */
        language.put("countryBar", "\u78ba\u8a8d\u5730\u5340");
        language.put("countryTitle", "\u8acb\u8a2d\u7f6e\u60a8\u7576\u524d\u6240\u5728\u5730\u5340:");
        language.put("countrySure", "\u78ba\u8a8d");

        /* UI tips */
        language.put("tips", "\u63d0\u793a");

        /* Toast 提示 */
        language.put("countrySettingTips", "\u8acb\u8a2d\u7f6e\u5730\u5340");
        language.put("orderCreatintgTips", "\u6b63\u5728\u8655\u7406\uff0c\u8acb\u7a0d\u5019");
        language.put("orderCreatintgFailTips", "\u8a02\u55ae\u5275\u5efa\u5931\u6557\uff0c\u8acb\u7a0d\u5019\u518d\u8a66 \u3002");
        language.put("amountSelectTips", "\u8acb\u9078\u64c7\u91d1\u984d !");

        /* 选择国家对话框 */
        language.put("OkBtnTxt", "\u78ba\u8a8d");
        // Uses the same escape sequence as OkBtnTxt but is its own entry. Both must be edited if
        // the wording should stay identical.
        language.put("selectCountryDialogTitle", "\u78ba\u8a8d");
        language.put("selectCountryDialogTips", "\u8acb\u9078\u64c7\u60a8\u6240\u5728\u7684\u5730\u5340");
        language.put("selectCountryDialogHint", "\u8acb\u9078\u64c7");
        language.put("selectCountryDialogOkTxt", "\u5b8c\u6210");

        /* 短信支付订单生成成功对话框 */
        language.put("smsOrderCreateDialogTitle", "\u6ce8\u610f");
        language.put("smsOrderCreateDialogTips", "\u7cfb\u7d71\u5c07\u6703\u767c\u9001\u77ed\u4fe1\u5230\u904b\u71df\u5546\uff0c\u624d\u80fd\u6210\u529f\u652f\u4ed8\uff0c\u662f\u5426\u7e7c\u7e8c\uff1f");
        language.put("dialogContinuePayBtnTxt", "\u7e7c\u7e8c\u767c\u9001");

        /* common */
        language.put("progressDialogTxt", "\u8acb\u7a0d\u5019");

        /* errorTips */
        language.put("smsSendFailTips", "\u77ed\u4fe1\u767c\u9001\u5931\u6557\uff01");

        /* Temple Run相关 */
        language.put("templeRun", "Temple Run");
        language.put("chooseItemTxt", "\u8acb\u9078\u64c7\u4e00\u500b\u689d\u76ee:");
        // These three values form one sentence only when joined in order. paid2 ends with an
        // opening parenthesis and paid3 begins with the closing one, so the item name goes between
        // them. For example, paid1 + paid2 + name + paid3 gives a closed bracket around name.
        language.put("paid1", "\u60a8\u5df2\u6210\u529f\u652f\u4ed8");
        language.put("paid2", "\u8cfc\u8cb7(");
        language.put("paid3", ")\uff0c\u8acb\u7e7c\u7e8c\u60a8\u7684\u904a\u6232\u3002");

        /* 支付结果 */
        language.put("paySuccess", "\u652f\u4ed8\u6210\u529f");
        language.put("payFail", "\u652f\u4ed8\u5931\u6557");
        language.put("payError", "\u932f\u8aa4");

        language.put("failTitle", "\u5931\u6557\u539f\u56e0:");
        // The numbering "1.", "2.", "3." is part of the stored text itself. failTips21 repeats the
        // "2." prefix as an alternative second line rather than a fourth item, and failTips4
        // carries no number.
        language.put("failTips1", "1.  \u9918\u984d\u4e0d\u8db3");
        language.put("failTips2", "2.  \u904b\u71df\u5546\u62d2\u7d55\u8a72\u8a02\u55ae");
        language.put("failTips3", "3.  \u7db2\u7d61\u7570\u5e38");
        language.put("failTips4", "\u8acb\u7a0d\u5f8c\u91cd\u8a66");
        language.put("failTips21", "2.  \u4ea4\u6613\u7570\u5e38");

        language.put("failPageTips1", "\u62b1\u6b49\uff0c\u7cfb\u7d71\u767c\u751f\u7570\u5e38\u3002");
        language.put("failPageTips2", "\u8acb\u8fd4\u56de\u904a\u6232\uff0c\u7a0d\u5f8c\u91cd\u8a66\u3002");
        // The sentence is split across footerTips1 and footerTips2, so a caller can put something,
        // such as a contact link, between the two parts. The space before the semicolon is outside
        // the literal and does not affect the value.
        language.put("footerTips1", "\u5982\u679c\u5c0d\u65bc\u652f\u4ed8\u5b58\u5728\u4efb\u4f55\u7591\u554f\uff0c\u8acb") ;
        language.put("footerTips2", "\u806f\u7d61\u6211\u5011\u3002");
        

        /* service */
        // 通知
        language.put("notificationTickerTxt", "\u901a\u77e5");
        language.put("notificationTitle", "\u652f\u4ed8\u7ed3\u679c");
        language.put("notificationSuccessContent", "\u652f\u4ed8\u6210\u529f");
        language.put("notificationFailContent", "\u652f\u4ed8\u5931\u6557\uff01");
        language.put("notificationErrorContent", "\u7d50\u679c\u67e5\u8a62\u5931\u6557!");
        // 服务电话
        language.put("contactTel", "tel:10086");

        /* additional */
        language.put("progressText", "\u8655\u7406\u4e2d...");
        // The ASCII digits inside the escaped text are fixed. Changing the actual SMS wait
        // elsewhere does not update this label.
        language.put("smsProgressText", "\u7c21\u8a0a\u767c\u9001\u4e2d\u2026\uff0830\u79d2\uff09");
        language.put("orderQuerying", "\u6b63\u5728\u67e5\u8a62\u652f\u4ed8\u7d50\u679c");
        language.put("orderQueryingToast", "\u6b63\u5728\u67e5\u8a62\u652f\u4ed8\u7d50\u679c...");
        language.put("moneyInvalidTips", "\u8acb\u8f38\u5165\u6b63\u78ba\u7684\u50f9\u683c");
        language.put("waitingTips", "\u8acb\u7a0d\u5019");

        language.put("sendSMSTitle", "\u767c\u9001\u77ed\u4fe1");
        language.put("smsReSendTips", "\u767c\u9001\u5931\u6557\uff0c\u8acb\u91cd\u65b0\u767c\u9001\u6216\u8fd4\u56de\u904a\u6232\u3002");

        language.put("noAvalilalblePayType", "\u6c92\u6709\u53ef\u7528\u7684\u652f\u4ed8\u65b9\u5f0f!");

        /* 快捷支付对话框 */
        language.put("quickDialogTips1", "\u60a8\u5c07\u652f\u4ed8");
        language.put("quickDialogTips2", "\u4ee5\u7372\u53d6\u7269\u54c1");
        language.put("quickDialogTips3", "\u9ede\u64ca\u9032\u5165\u652f\u4ed8\u9801\u9762...");
        // quickDialogTips4 ends with an opening parenthesis and quickDialogTips5 is just the
        // closing one. Text placed between them in order ends up bracketed, in the same way as the
        // paid fragments above.
        language.put("quickDialogTips4", "\u4f60\u5c07\u8cfc\u8cb7\u904a\u6232\u5546\u54c1 (");
        language.put("quickDialogTips5", ")");
        language.put("quickDialogTips6", "\u7c21\u8a0a\u5373\u5c07\u767c\u9001");

        language.put("paymentUnavailableTxt", "\u62b1\u6b49,\u6c92\u6709\u53ef\u7528\u7684\u652f\u4ed8\u65b9\u5f0f");
        language.put("paymentNoCompletedTxt", "\u62b1\u6b49,\u60a8\u7684\u8a2d\u5099\u4e0d\u652f\u6301\u8c37\u6b4c\u5167\u4ed8\u8cbb\u670d\u52d9");
        language.put("cancelPaymentTxt", "\u4f60\u78ba\u5b9a\u8981\u53d6\u6d88\u652f\u4ed8\u55ce?");

        language.put("txtYes", "\u662f");
        language.put("txtNo", "\u5426");

        // Quick通用对话框
        language.put("quickConfirmDialogBtn", "\u78ba\u8a8d");

        /* 返回状态码 */
        language.put("FAILURE", "\u5931\u6557");
        language.put("SUCCESSFUL", "\u6210\u529f");

        language.put("UNSUPPORT_ENCODING", "\u932f\u8aa4\u7684\u7de8\u78bc");
        language.put("NETWORK_ERROR", "\u7db2\u7d61\u7570\u5e38");
        language.put("PARSE_DATA_ERROR", "\u6578\u64da\u89e3\u6790\u932f\u8aa4");
        language.put("SIGNATURE_ERROR", "\u7c3d\u540d\u932f\u8aa4");
        language.put("VERIFY_ERROR", "\u6821\u9a57\u932f\u8aa4");
        language.put("UNSUPPORT_SIGNATURE_METHOD", "\u4e0d\u652f\u6301\u7684\u7c3d\u540d\u65b9\u6cd5");
        language.put("AUTHORIZE_BODY_EMPTY", "\u6388\u6b0a\u9ad4\u70ba\u7a7a");
        language.put("AUTHORIZE_TYPE_EMPTY", "\u6388\u6b0a\u985e\u578b\u70ba\u7a7a");
        language.put("SERVER_SYSTEM_ERROR", "\u670d\u52d9\u5668\u932f\u8aa4");
        language.put("SERVER_INVALID_REQUEST_IP", "\u8acb\u6c42IP\u975e\u6cd5");
        language.put("SERVER_INVALID_REQUEST_PARAM", "\u8acb\u6c42\u53c3\u6578\u975e\u6cd5");
        language.put("INVALID_APP_ID", "\u7121\u6548\u61c9\u7528\u7de8\u865f");
        language.put("INVALID_ORDER_ID", "\u7121\u6548\u7684\u8a02\u55ae\u865f");
        language.put("ORDER_EXISTS", "\u8a02\u55ae\u5df2\u5b58\u5728");
        language.put("UNSUPPORT_AMOUNT", "\u4e0d\u652f\u6301\u7684\u91d1\u984d");
        // This value and the next are prefixes that need a number after them. INVALID_AMOUNT_MIN
        // ends in two spaces so the appended number is separated from the text.
        language.put("INVALID_AMOUNT_MAX", "\u6700\u5927\u91d1\u984d\u4e0d\u5f97\u8d85\u904e");
        language.put("INVALID_AMOUNT_MIN", "\u6700\u5c0f\u91d1\u984d\u5fc5\u9808\u5927\u65bc  ");
        language.put("INVALID_ATTACH_INFO", "\u9644\u52a0\u4fe1\u606f\u904e\u9577");
        language.put("INVALID_NOTIFY_URL", "\u7121\u6548\u7684\u901a\u77e5\u5730\u5740");
        language.put("INVALID_USER_ID", "\u7121\u6548\u7684\u7528\u6236ID");
        // The value starts with a space inside the literal, unlike the other status texts. That
        // space remains when the text is joined or shown.
        language.put("INVALID_PAY_TYPE", " \u7121\u6548\u7684\u652f\u4ed8\u65b9\u5f0f");
        language.put("ORDER_NOT_EXISTS", "\u8a02\u55ae\u4e0d\u5b58\u5728");
        language.put("INVALID_CHANNEL_ID", "\u7121\u6548\u6e20\u9053\u7de8\u865f");
        language.put("INVALID_VERSION", "\u7121\u6548\u7684\u7248\u672c\u865f");
        language.put("INVALID_MERCHANT", "\u7121\u6548\u7684\u5546\u6236");
        language.put("INVALID_COUNTRY_ID", "\u7121\u6548\u7684\u570b\u5bb6\u4ee3\u78bc");
        language.put("INVALID_CURRENCY_ID", "\u7121\u6548\u7684\u5e63\u7a2e\u4ee3\u78bc");
        
        // 读取手机状态权限提示
        language.put("permissionPromptTitle", "\u6b0a\u9650\u63d0\u9192");
        language.put("readPhoneStatePromptTips", "\u8cfc\u8cb7\u9053\u5177\u9700\u8981\u4f60\u7684\u96fb\u8a71\u6b0a\u9650\u6388\u6b0a!");
        language.put("permissionPromptSettingTxt", "\u53bb\u8a2d\u7f6e");

        // Contains two %s placeholders. String.format needs two arguments, filled in order, and
        // passing fewer throws MissingFormatArgumentException. permissionPhone and permissionSMS
        // below are the permission-name texts stored alongside it.
        language.put("permissionPromptTips", "\u8cfc\u8cb7\u9053\u5177\u9700\u8981\u96fb\u8a71%s\u6b0a\u9650\u6388\u6b0a\uff0c\u8acb\u60a8\u5728\u8a2d\u7f6e->\u61c9\u7528->\u6b0a\u9650\u88e1\u9762\u6253\u958b%s\u6b0a\u9650!");
        // permissionPromptSettingTxt was already put a few lines above with the same escape
        // sequence. This put replaces it with an identical string, so the map still has a single
        // entry for that key.
        language.put("permissionPromptSettingTxt", "\u53bb\u8a2d\u7f6e");
        language.put("permissionPhone", "\u96fb\u8a71");
        language.put("permissionSMS", "\u77ed\u4fe1");
        
        // MyCard支付方式
        language.put("menuMyCardPayTxt", "MyCard");

        /* Google相关信息 */
        language.put("refresh", "\u5237\u65b0");
        // These keys combine a fixed prefix with a numeric suffix. Only the listed numbers exist,
        // so a lookup built from any other number returns null. Several suffixes hold identical
        // escape sequences, yet each is a separate entry.
        language.put("googleError_2", "\u7db2\u8def\u7570\u5e38\uff0c\u8acb\u7a0d\u5f8c\u91cd\u8a66\u3002");
        language.put("googleError_3", "\u8cfc\u8cb7\u5931\u6557\uff0c\u76ee\u524d\u8c37\u6b4c\u5546\u5e97\u7248\u672c\u904e\u4f4e\uff0c\u8acb\u5347\u7d1a\u8c37\u6b4c\u670d\u52d9\u3002");
        language.put("googleError_4", "\u8cfc\u8cb7\u5931\u6557\uff0c\u8acb\u7a0d\u5f8c\u91cd\u8a66\u6216\u806f\u7e6b\u5ba2\u670d\u8a62\u554f\u3002");
        language.put("googleError_5", "\u8cfc\u8cb7\u7570\u5e38\uff0c\u53ef\u5617\u8a66\u91cd\u65b0\u958b\u555f\u904a\u6232\u6216\u806f\u7e6b\u5ba2\u670d\u8a62\u554f\u3002");
        language.put("googleError_6", "\u8cfc\u8cb7\u7570\u5e38\uff0c\u53ef\u5617\u8a66\u91cd\u65b0\u958b\u555f\u904a\u6232\u6216\u806f\u7e6b\u5ba2\u670d\u8a62\u554f\u3002");
        language.put("googleError_7", "\u60a8\u6709\u8a02\u55ae\u6b63\u5728\u6062\u5fa9\u4e2d\uff0c\u8acb\u7a0d\u5f8c\u518d\u91cd\u8a66\u4e0b\u55ae\u3002");
        language.put("googleError_8", "\u8cfc\u8cb7\u5931\u6557\uff0c\u53ef\u5617\u8a66\u91cd\u65b0\u958b\u555f\u904a\u6232\u6216\u806f\u7e6b\u5ba2\u670d\u8a62\u554f\u3002");
        // The larger suffixes here follow the same prefix pattern. They are looked up exactly like
        // the small ones, by the full string key.
        language.put("googleError_1001",  "\u8cfc\u8cb7\u5931\u6557\uff0c\u60a8\u5df2\u8cfc\u8cb7\u7576\u524d\u8a02\u95b1\u5546\u54c1\uff0c\u4e0d\u9700\u91cd\u8907\u8cfc\u8cb7\u3002");
        language.put("googleError_10000028", "\u60a8\u5df2\u5728\u5176\u4ed6\u5e33\u865f\u8a02\u95b1\u904e\u8a72\u5546\u54c1\uff0c\u8acb\u5728\u6709\u6548\u671f\u7d50\u675f\u5f8c\u518d\u8a02\u95b1\u3002");

        /* OneStore */
        language.put("common_trade_error",      "\u8cfc\u8cb7\u7570\u5e38\uff0c\u8acb\u806f\u7e6b\u5ba2\u670d\u3002");
        language.put("onestore_remote_error", "\u7db2\u8def\u7570\u5e38\uff0c\u8acb\u7a0d\u5f8c\u91cd\u8a66\u3002");
        language.put("onestore_security_error", "\u8cfc\u8cb7\u5931\u6557\uff0c\u8acb\u7a0d\u5f8c\u91cd\u8a66\u6216\u806f\u7e6b\u5ba2\u670d\u8a62\u554f\u3002");
        language.put("onestore_need_update_error", "\u8cfc\u8cb7\u5931\u6557\uff0cONE store\u7248\u672c\u904e\u4f4e\uff0c\u8acb\u5347\u7d1aONE store\u670d\u52d9\u3002");
        language.put("onestore_on_error", "\u8cfc\u8cb7\u5931\u6557\uff0c\u8acb\u7a0d\u5f8c\u91cd\u8a66\u6216\u806f\u7e6b\u5ba2\u670d\u8a62\u554f\u3002");
        language.put("onestore_no_login_error", "\u8cfc\u8cb7\u5931\u6557\uff0c\u8acb\u767b\u5165ONE store\u5f8c\u518d\u91cd\u8a66\u3002");
        language.put("onestore_ownex_error", "\u60a8\u6709\u8a02\u55ae\u6b63\u5728\u6062\u5fa9\u4e2d\uff0c\u8acb\u7a0d\u5f8c\u518d\u91cd\u8a66\u4e0b\u55ae\u3002");
        language.put("onestore_no_support_error", "\u62b1\u6b49\uff0c\u60a8\u7684\u8a2d\u5099\u4e0d\u652f\u6301ONE store\u61c9\u7528\u5167\u4ed8\u8cbb\u670d\u52d9\u3002");
        
        /* 华为支付 */
        language.put("huawei_no_support_error",             "\u62b1\u6b49\uff0c\u60a8\u7684\u8a2d\u5099\u4e0d\u652f\u6301Huawei \u61c9\u7528\u5167\u4ed8\u8cbb\u670d\u52d9\u3002");
        language.put("huawei_need_login_error",             "\u8cfc\u8cb7\u5931\u6557\uff0c\u8acb\u767b\u5165HMS Core\u5f8c\u518d\u91cd\u8a66\u3002");
        language.put("huawei_remote_error",                 "\u7db2\u8def\u7570\u5e38\uff0c\u8acb\u7a0d\u5f8c\u91cd\u8a66\u3002");
        language.put("huawei_security_error",               "\u8cfc\u8cb7\u5931\u6557\uff0c\u8acb\u7a0d\u5f8c\u91cd\u8a66\u6216\u806f\u7e6b\u5ba2\u670d\u8a62\u554f\u3002");
        language.put("huawei_need_update_error",            "\u8cfc\u8cb7\u5931\u6557\uff0cHMS Core\u7248\u672c\u904e\u4f4e\uff0c\u8acb\u5347\u7d1aHMS Core\u670d\u52d9\u3002");
        language.put("huawei_on_error",                     "\u8cfc\u8cb7\u5931\u6557\uff0c\u8acb\u7a0d\u5f8c\u91cd\u8a66\u6216\u806f\u7e6b\u5ba2\u670d\u8a62\u554f\u3002");
        language.put("huawei_no_login_error",               "\u8cfc\u8cb7\u5931\u6557\uff0c\u8acb\u767b\u5165HMS Core\u5f8c\u518d\u91cd\u8a66\u3002");
        language.put("huawei_ownex_error",                  "\u60a8\u6709\u8a02\u55ae\u6b63\u5728\u6062\u5fa9\u4e2d\uff0c\u8acb\u7a0d\u5f8c\u518d\u91cd\u8a66\u4e0b\u55ae\u3002");
        language.put("huawei_parameter_error",              "\u53c3\u6578\u975e\u6cd5\uff0c\u8acb\u7a0d\u5f8c\u91cd\u8a66\u6216\u806f\u7e6b\u5ba2\u670d\u3002");

        /* 三星支付 */
        language.put("samsung_already_purchased",           "\u60a8\u6709\u8a02\u55ae\u6b63\u5728\u6062\u5fa9\u4e2d\uff0c\u8acb\u7a0d\u5f8c\u518d\u91cd\u8a66\u4e0b\u55ae\u3002");
        language.put("samsung_error_initialization",        "\u8cfc\u8cb7\u5931\u6557\uff0c\u8acb\u91cd\u555fAPP\u6216\u91cd\u555f\u624b\u6a5f\u3002");
        language.put("samsung_need_upgrade",                "\u8cfc\u8cb7\u5931\u6557\uff0cGalaxy Apps Store\u7248\u672c\u904e\u4f4e\uff0c\u8acb\u5347\u7d1a\u4e09\u661f\u670d\u52d9\u3002");
        language.put("samsung_error_common",                "\u8cfc\u8cb7\u5931\u6557\uff0c\u8acb\u7a0d\u5f8c\u91cd\u8a66\u6216\u806f\u7e6b\u5ba2\u670d\u8a62\u554f\u3002");
        language.put("samsung_error_network",               "\u7db2\u8def\u7570\u5e38\uff0c\u8acb\u7a0d\u5f8c\u91cd\u8a66\u3002");
        language.put("samsung_need_login",                  "\u8cfc\u8cb7\u5931\u6557\uff0c\u8acb\u767b\u5165Galaxy Apps Store\u5f8c\u518d\u91cd\u8a66\u3002");
        language.put("samsung_no_support_error",            "\u62b1\u6b49\uff0c\u60a8\u7684\u8a2d\u5099\u4e0d\u652f\u6301Samsung\u61c9\u7528\u5167\u4ed8\u8cbb\u670d\u52d9\u3002");
    }
}
