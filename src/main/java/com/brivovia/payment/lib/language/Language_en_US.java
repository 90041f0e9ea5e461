/*
 * Provides the English interface text as one string map from key to text, filled by a static block
 * when the class is first loaded. The entries are grouped by screen and feature: headers and
 * payment menus, progress and mobile payment pages, dialogs, results, notifications, upper-case
 * result names, permission prompts, and per-store error messages. Most values are whole messages.
 * Some read as sentence fragments, end with a space, or carry a %s placeholder, so they only make
 * sense joined with other text.
 */
package com.brivovia.payment.lib.language;

import java.util.HashMap;

/**
 * Has no instance members; all text is reached through the static language map.
 */
public class Language_en_US {

	/**
	 * Public, static and not final, so any code can edit entries at run time; HashMap.get returns
	 * null for a key never put here, and keys match case-sensitively, so "OkBtnTxt" and "okBtnTxt"
	 * differ.
	 */
	public static HashMap<String, String> language = new HashMap<String, String>();
	
	static {
		//标题栏title
		language.put("title", "Nine Game");
		// HashMap.put replaces an existing value, so if a key is put twice in this block only the
		// later text remains.
		language.put("subTitle", "Nine Game Payment SDK");
		//frame默认标题
		language.put("sdkFrameTitle", "Payment");
		//frame默认底部文字
		language.put("sdkFrameFooter", "www.aligames.com");
		//feedback
		language.put("feedback", "Support");
		//feedback instance
		language.put("fbInstance", "client_sdk_report_en");
		//反馈页面语言
		language.put("fbLang", "en");
		// fbExitTip is the exit question for the feedback page; fbInstance and fbLang just above
		// hold a short identifier and the code "en" rather than sentences.
		language.put("fbExitTip", "Do you really want to exit?");
		
		//信用卡支付标题
		language.put("creditCardPayTitleTxt", "BankCard Payment");
		//选择面值标题
		language.put("amountInputTitleTxt", "Or Enter Amount");
		//商品列表title
		language.put("chooseAmountTitle", "Choose an Amount");
		//购买按钮标题TXT
		language.put("buyBtnTxt", "Buy");
		//初始化loading提示
		language.put("initSDK", "Loading...");
		//支付宝 微信等页面初始化loading提示
		language.put("loadWeb", "Loading...");
		
		//支付方式页面标题TXT
		language.put("payMainPageTitle", "Payment");
		//谷歌钱包标题
		language.put("googleWalletTitleTxt", "Google Wallet");
		//oneStore标题
		language.put("oneStoreTitleTxt", "OneStore");
		//话费
		language.put("menuPhoneNoTxt", "Mobile Payment");
		//信用卡
		language.put("menuCreditCardPayTxt", "More Options");
		//谷歌钱包
		language.put("menuGoogleWalletPayTxt", "Google Wallet");
		//OneStore
		language.put("menuOneStoreWalletPayTxt", "OneStore");
		//huawei
		language.put("menuHuaweiWalletPayTxt", "Huawei");
		//samsung
		language.put("menuSamsungWalletPayTxt", "Samsung");
		//借记卡
		language.put("menuDebitCardTxt", "Debit Card");
		//网银
		language.put("menuNetBankTxt", "E-Bank");
		//onecard
		language.put("menuOneCardTxt", "OneCard");
		//paytm
		language.put("menuPayTMTxt", "PayTM");
		//cashU
		language.put("menuCashUTxt", "CashU");
		//运营商结算 Mobile Account
		language.put("menuCarrierBilling", "Mobile Account");
		//UnipinExpress
		language.put("menuUnipinExpress", "Unipin");
		//电子点卡 TelkomselVoucher
		language.put("menuTelkomselVoucher", "Telkomsel voucher");
		//电子点卡 XLVoucher
		language.put("menuXLVoucher", "XL voucher");
		//电子点卡 MOL
		language.put("menuMOL", "MOL");
		//ATM
		language.put("menuATM", "ATM Transfer"); 
		// menuCodaSeven and menuUPI have no group comment but follow the other menu keys, one
		// label per payment option.
		language.put("menuCodaSeven", "7-ELEVEN");
		language.put("menuUPI", "UPI");
		//测试支付
		language.put("menuBrivoViaTestPayTxt", "Test");    
		
		//支付进度标题
		language.put("payProgressPageTitle", "Payment");
		//支付进度查询按钮
		language.put("enquiryBtnTxt", "Check Status");
		//支付进度返回按钮
		language.put("backToGameBtnTxt", "Back to game");
		//支付进度提示
		language.put("progressContentTips", "You should receive payment message within 2 mins. If you do not receive the message, please try again later.");
		
		//商品列表
		language.put("productListPageTitleTxt", "Product list");
		
		//话费支付--标题
		language.put("mobilePaymentPageTitleTxt", "Mobile Payment");
		//话费支付---文本编辑框标题
		language.put("phoneNumInputTitle", "Mobile number:");
		//话费支付---发送短信标题
		language.put("msgSendTips", "Please send: ");
		// msgSendTips, msgToTips and msgfromTips end with a space after the colon, so appended
		// text stays separated, e.g. "to: " plus "12345" gives "to: 12345".
		language.put("msgToTips", "to: ");
		language.put("msgfromTips", "by mobile no: ");
		language.put("sendForMeBtnTxt", "Send again");
		//话费支付---按钮标题
		language.put("hadSentbtnTxt", "Back to game");
		language.put("mobileInputHint", "Input your mobile number...");
		language.put("orderInputHint", "Order amount");
		
		//弹出框标题
		language.put("dialogTitle", "Quit");
		//弹出框内容
		language.put("dialogTips1", "The payment is not finished.");
		// dialogTips1 and dialogTips2 are two separate lines of the quit dialog body, answered by
		// the No and Yes button texts below.
		language.put("dialogTips2", "Do you really want to cancel payment ?");
		//弹出框按钮
		language.put("dialogCancelBtnTxt", "No");
		language.put("dialogContinueBtnTxt", "Yes");
		
		//当前区域页面
		language.put("countrySure", "Done");
		// countrySure and countryBar belong to the region page; selectCountryDialogOkTxt further
		// down repeats countrySure's text under its own key.
		language.put("countryBar", "Confirm");
		language.put("countryTitle", "Please set your current region:");
		
		//在线支付
		language.put("tips", "Tips");
		language.put("countrySettingTips", "Please set the region");
		language.put("orderCreatintgTips", "Processing");
		// Lookups must use keys exactly as written here, e.g. orderCreatintgTips; renaming a key
		// in this map makes callers using the old name get null.
		language.put("orderCreatintgFailTips", "Could not create order ! Please try again later .");
		language.put("amountSelectTips", "Please choose an amount !");
		language.put("OkBtnTxt", "OK");
		
		//选择国家弹框
		language.put("selectCountryDialogTitle", "Confirm");
		language.put("selectCountryDialogTips", "Please select country you are in");
		language.put("selectCountryDialogHint", "Choose a region");
		language.put("selectCountryDialogOkTxt", "Done");
		
		//短信生成提示
		language.put("smsOrderCreateDialogTitle", "Notice");
		// smsOrderCreateDialogTips asks for confirmation before an SMS goes out, and
		// dialogContinuePayBtnTxt is the matching continue button.
		language.put("smsOrderCreateDialogTips", "To continue with payment, an SMS will be sent to your carrier, Continue ?");
		language.put("dialogContinuePayBtnTxt", "Continue");
		
		//ProgressDialog提示文案
		language.put("progressDialogTxt", "Please Wait");
		
		//短信发送在线支付
		language.put("smsSendFailTips", "SMS failed");
		// templeRun and chooseItemTxt sit in the SMS group but hold a title and an item prompt.
		language.put("templeRun", "Temple Run");
		language.put("chooseItemTxt", "Choose an item:");
		
		//支付结果
		language.put("paySuccess", "Success");
		language.put("payFail", "Oops!");
		language.put("payError", "Error");
		
		//支付结果提示
		language.put("paid1", "You have successfully purchased (");
		// paid1, paid2 and paid3 are fragments: with product "Gems" and method " Test", paid1 +
		// product + paid2 + method + paid3 gives "You have successfully purchased (Gems) with
		// Test, enjoy your game."; paid2 ends without a space, so the method text must supply one.
		language.put("paid2", ") with");
		language.put("paid3", ", enjoy your game.");
		language.put("failTitle", "please check your account balance or internet connection, change SIM Card or phone, and try again.");
		language.put("failTips1", "");
		language.put("failTips2", "");
		language.put("failTips3", "");
		language.put("failTips4", "");
		// failTips21 carries the numbering "2." inside its own text.
		language.put("failTips21", "2.  Transaction error");
		language.put("failPageTips1", "Sorry, an error has occurred.");
		language.put("failPageTips2", "Please go back to game and try again.");
		// footerTips1 and footerTips2 read as one sentence split in two, with the second
		// completing the first.
		language.put("footerTips1", "If anything doubtful about the payment,please");
		language.put("footerTips2", "contact us.");
		
		//Notification
		language.put("notificationTickerTxt", "Notice");
		// The notification keys give a ticker, a title, and one body per outcome: success,
		// failure, or a failed result query.
		language.put("notificationTitle", "Pay result");
		language.put("notificationSuccessContent", "paid success!");
		language.put("notificationFailContent", "paid fail !");
		language.put("notificationErrorContent", "result query fail !");
		
		//电话
		language.put("contactTel", "tel:10086");
		//进度
		language.put("progressText", "Processing...");
		//短信sms send
		language.put("smsProgressText", "SMS sending…(30s)");
		//支付订单提示
		language.put("orderQuerying", "Enquirying the payment result");
		language.put("orderQueryingToast", "Check status...");
		//电信非法钱提示
		language.put("moneyInvalidTips", "Please input the valid price");
		//请等待提示
		language.put("waitingTips", "Please Wait");
		
		//订单生成提示
		language.put("sendSMSTitle", "Oops!(5s...)");
		// smsProgressText and sendSMSTitle above contain their second counts, (30s) and (5s...),
		// as fixed literal text, so nothing in the map counts down.
		language.put("smsReSendTips", "Could not send out SMS, please change SIM card or phone, or try again later.");
		//无可用paytype
		language.put("noAvalilalblePayType", "No available pay type!");
		
		//快捷电信支付提示
		language.put("quickDialogTips1", "");
		// quickDialogTips4 and quickDialogTips5 open and close a parenthesis, e.g. tips4 + "Gems"
		// + tips5 gives "you will purchase product(Gems)".
		language.put("quickDialogTips2", "will be charged to your mobile account for purchasing");
		language.put("quickDialogTips3", "Entering recharge page...");
		language.put("quickDialogTips4", "you will purchase product(");
		language.put("quickDialogTips5", ")");
		language.put("quickDialogTips6", "1 SMS will be send");
		//不支持google支付提示
		language.put("paymentUnavailableTxt", "Sorry, payment is not available");
		// Despite its key name, paymentNoCompletedTxt holds the message about the phone lacking
		// in-app payment support.
		language.put("paymentNoCompletedTxt", "Sorry, your phone doesn't support Google In-App Payment");
		language.put("cancelPaymentTxt", "Do you really want to cancel payment?");
		//退出对话框文本
		language.put("txtYes", "Yes");
		language.put("txtNo", "No");
		//快速支付回填提示buy
		language.put("quickConfirmDialogBtn", "BUY");

		/*
		 * Exception
		 */
		language.put("FAILURE", "Failure");
		// The upper-case keys from FAILURE to INVALID_CURRENCY_ID read like result names;
		// INVALID_AMOUNT_MAX and INVALID_AMOUNT_MIN end with a space for a limit, e.g. "Amount
		// could not higher than " + "100".
		language.put("SUCCESSFUL", "Successful");
		language.put("UNSUPPORT_ENCODING", "Encoding is not support");
		language.put("NETWORK_ERROR", "Network error");
		language.put("PARSE_DATA_ERROR", "Parse data error");
		language.put("SIGNATURE_ERROR", "Signature error");
		language.put("VERIFY_ERROR", "Verify error");
		language.put("UNSUPPORT_SIGNATURE_METHOD", "Not support signature method");
		language.put("AUTHORIZE_BODY_EMPTY", "Authorize body empty");
		language.put("AUTHORIZE_TYPE_EMPTY", "Authorize type empty");
		language.put("SERVER_SYSTEM_ERROR", "Server system error");
		language.put("SERVER_INVALID_REQUEST_IP", "Server invalid request IP");
		language.put("SERVER_INVALID_REQUEST_PARAM", "Server invalid request parameter");
		language.put("INVALID_APP_ID", "Invalid APPID");
		language.put("INVALID_ORDER_ID", "Invalid orderID");
		language.put("ORDER_EXISTS", "Order exists");
		language.put("UNSUPPORT_AMOUNT", "The amount is not support");
		language.put("INVALID_AMOUNT_MAX", "Amount could not higher than ");
		language.put("INVALID_AMOUNT_MIN", "Amount could not lower than ");
		language.put("INVALID_ATTACH_INFO", "Invalid attach info");
		language.put("INVALID_NOTIFY_URL", "Invalid notify URL");
		language.put("INVALID_USER_ID", "Invalid user id");
		language.put("INVALID_PAY_TYPE", " Invalid pay type");
		language.put("ORDER_NOT_EXISTS", "Order does not exist");
		language.put("INVALID_CHANNEL_ID", "Invalid channel id");
		language.put("INVALID_VERSION", "Invalid version");
		language.put("INVALID_MERCHANT", "Invalid merchant");
		language.put("INVALID_COUNTRY_ID", "Invalid country id");
		language.put("INVALID_CURRENCY_ID", "Invalid currency id");
		//权限申请和提示框
		language.put("permissionPromptTitle", "Notice");
	    // readPhoneStatePromptTips explains why phone and SMS access is asked for; permissionPhone
	    // and permissionSMS are the short names that fill the settings prompt below.
	    language.put("readPhoneStatePromptTips", "To continue, we need your permission to access telephone & SMS, denying may cause it to no longer function.");
	    language.put("permissionPhone", "Phone");
	    language.put("permissionSMS", "SMS");
	    language.put("permissionPromptSettingTxt", "Confirm");
	    // Holds one %s, so String.format with the permissionPhone value gives "Activate “Phone” in
	    // Settings -> Apps -> this app -> Permissions, to use payment features.".
	    language.put("permissionPromptTips", "Activate “%s” in Settings -> Apps -> this app -> Permissions, to use payment features.");

	    //mycard
	    language.put("menuMyCardPayTxt", "MyCard");

	    //刷新
	    language.put("refresh", "refresh");

	    //谷歌错误码
	    language.put("googleError_2", "Network error, please try again later.");
	    // googleError_ keys end in a number: 2 to 8, 1001 and 10000028. A key built from any other
	    // code finds no entry, and get returns null. Codes 5 and 6 share the same text.
	    language.put("googleError_3", "Purchase failed, Google Store version is outdated, please upgrade Google services.");
	    language.put("googleError_4", "Purchase failed, please try again later or contact customer service.");
	    language.put("googleError_5", "If an error occurs with purchase, try to restart the game or contact customer service.");
	    language.put("googleError_6", "If an error occurs with purchase, try to restart the game or contact customer service.");
	    language.put("googleError_7", "Your order is under recovering, please try again later.");
	    language.put("googleError_8", "Purchase failed, try restarting the game, re-purchasing, or contacting customer service.");
	    language.put("googleError_1001", "Purchased failed. You already have this subscription.");
	    language.put("googleError_10000028", "You've subscribed this item with an another account. Please subscribe after it expires.");
	    // common_trade_error has no numeric suffix and stands apart from the numbered googleError_
	    // keys.
	    language.put("common_trade_error", "Purchase exception. Please contact support.");

	    // Several onestore_ texts repeat numbered ones: the remote error matches googleError_2 and
	    // the ownex error matches googleError_7.
	    language.put("onestore_remote_error", "Network error, please try again later.");
	    language.put("onestore_security_error", "Purchase failed, please try again later or contact customer service.");
	    language.put("onestore_need_update_error", "ONE store version too old. Please update your ONE store services.");
	    language.put("onestore_on_error", "Purchase failed, please try again later or contact customer service.");
	    language.put("onestore_no_login_error", "Purchase failed, please retry after login ONE store.");
	    language.put("onestore_no_support_error", "Sorry, your phone doesn't support ONE store in-app Payment.");
	    language.put("onestore_ownex_error", "Your order is under recovering, please try again later.");

	    // Two separate huawei_ login keys exist with different texts: huawei_need_login_error here
	    // and huawei_no_login_error below.
	    language.put("huawei_no_support_error", "Sorry, your phone doesn't support Huawei in-app Payment.");
	    language.put("huawei_need_login_error", "Huawei Wallet service requires user login.");

	    // huawei_remote_error through huawei_ownex_error repeat the onestore_ pattern key for key,
	    // followed by huawei_parameter_error.
	    language.put("huawei_remote_error", "Network error, please try again later.");
	    language.put("huawei_security_error", "Purchase failed, please try again later or contact customer service.");
	    language.put("huawei_need_update_error", "Huawei Services version too old. Please update your Huawei services.");
	    language.put("huawei_on_error", "Purchase failed, please try again later or contact customer service.");
	    language.put("huawei_no_login_error", "Purchase failed, please retry after login Huawei.");
	    language.put("huawei_ownex_error", "Your order is under recovering, please try again later.");
	    language.put("huawei_parameter_error", "Huawei wallet parameter error.");

	    // samsung_ keys follow their own naming pattern; samsung_already_purchased holds the same
	    // recovering text as onestore_ownex_error.
	    language.put("samsung_already_purchased", "Your order is under recovering, please try again later.");
	    language.put("samsung_error_initialization", "Purchase failed, please restart app or mobile phone.");
	    language.put("samsung_need_upgrade", "Galaxy Apps Store version too old. Please update your Galaxy Apps Store services.");
	    language.put("samsung_error_common", "Purchase failed, please try again later or contact customer service.");
	    language.put("samsung_error_network", "Network error, please try again later.");
	    language.put("samsung_need_login", "Purchase failed. Please login to Galaxy Apps Store and try again.");
	    // New entries go inside this static block, so they are present as soon as the class loads,
	    // before any lookup.
	    language.put("samsung_no_support_error", "Sorry, your phone doesn't support Samsung in-app Payment.");

    }
	
	
}
