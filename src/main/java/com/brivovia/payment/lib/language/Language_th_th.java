/*
 * Holds the Thai display text for the payment SDK's pages, dialogs, menus and error results in one
 * static map keyed by string identifiers. The static initializer fills the map once, when the
 * class is first initialized, so every reader shares that single instance. Callers read text with
 * language.get(key); keys are case-sensitive, and a key with no entry returns null. A put with a
 * key that already exists replaces the earlier value rather than adding a second entry.
 */
package com.brivovia.payment.lib.language;

import java.util.HashMap;

public class Language_th_th {
	/**
	 * Public, static and non-final, so any class can add, replace or remove entries, or reassign
	 * the field, and every later lookup sees the change. HashMap is not synchronized, so writes
	 * made after class initialization from several threads need outside locking.
	 */
	public static HashMap<String, String> language = new HashMap<String, String>();

	static {


		/* TitleBar */
		language.put("title", "Aligames");
		// sdkFrameTitle, payMainPageTitle and payProgressPageTitle hold the same Thai word under
		// separate keys, so changing one leaves the others as they are.
		language.put("subTitle", "SDK การชำระเงินทั่วโลก");
		language.put("sdkFrameTitle", "ชำระเงิน");
		language.put("sdkFrameFooter", "www.aligames.com");
		language.put("feedback", "ผลตอบรับ");
		language.put("fbInstance", "client_sdk_report_en");
		language.put("fbLang", "th");
		// Same text as dialogTips2, but stored under its own key, so the two can drift apart if
		// only one is edited.
		language.put("fbExitTip", "แน่ใจหรือไม่ว่าคุณต้องการออก?");



		/* Credit card pay page */
		language.put("creditCardPayTitleTxt", "ชำระด้วยบัตรเดบิต");
		language.put("amountInputTitleTxt", "ใส่จำนวน");
		language.put("chooseAmountTitle", "เลือกจำนวน");
		language.put("buyBtnTxt", "ซื้อ");
		// Brand names keep their Latin spelling, and the same strings appear again under the menu
		// keys below.
		language.put("googleWalletTitleTxt", "Google Wallet");
		language.put("oneStoreTitleTxt", "OneStore");



		/* main activity */
		language.put("payMainPageTitle", "ชำระเงิน");
		language.put("menuPhoneNoTxt", "เรียกเก็บเงินผ่านผู้ให้บริการมือถือ");

		// The menu key names say credit card, but the values are generic Thai labels; what a
		// screen shows depends only on the value.
		language.put("menuCreditCardPayTxt", "วิธีชำระเงินเพิ่มเติม");
		language.put("menuDebitCardTxt", "บัตรเดบิต");
		language.put("menuGoogleWalletPayTxt", "Google Wallet");
		language.put("menuOneStoreWalletPayTxt", "OneStore");
        language.put("menuHuaweiWalletPayTxt", "Huawei");
		language.put("menuSamsungWalletPayTxt", "Samsung");
		language.put("menuBrivoViaTestPayTxt", "ทดสอบ");
        language.put("menuNetBankTxt","E-bank");
		language.put("menuOneCardTxt","OneCard");
		language.put("menuPayTMTxt","PayTM");
        language.put("menuCashUTxt","CashU");

		// menuCarrierBilling and menuPhoneNoTxt are separate keys with different Thai wording for
		// paying through the phone balance or carrier.
		language.put("menuCarrierBilling", "ยอดคงเหลือในโทรศัพท์");

		language.put("menuUnipinExpress", "Unipin");
        language.put("menuTelkomselVoucher","Telkomsel voucher");
		language.put("menuXLVoucher","XL voucher");
        language.put("menuMOL", "MOL");
		language.put("menuATM","ATM Transfer");
        language.put("menuCodaSeven","16-ELEVEN");
        language.put("menuUPI","UPI");

		/* SDK init */
		language.put("initSDK", "เริ่มต้น...");
		
		/* Load web bank page*/
		language.put("loadWeb", "กำลังโหลด...");
		
		/* pay progress page */
		language.put("payProgressPageTitle", "ชำระเงิน");
		language.put("enquiryBtnTxt", "ผลลัพธ์การค้นหา");
		language.put("backToGameBtnTxt", "กลับสู่เกม");
		// One of the longest values; any view that shows it must wrap text rather than assume a
		// single line.
		language.put("progressContentTips", "กรุณารอสักครู่ ผลการชำระเงินจะพิจารณาจากยอดคงเหลือในโทรศัพท์มือถือของคุณ และผู้ให้บริการโทรศัพท์มือถือ");
		
		/* product list page */
		language.put("productListPageTitleTxt", "รายการสินค้า");
		
		/* mobile payment page */
		language.put("mobilePaymentPageTitleTxt", "เรียกเก็บเงินผ่านผู้ให้บริการมือถือ");
		language.put("phoneNumInputTitle", "หมายเลขโทรศัพท์มือถือ:");
		language.put("msgSendTips", "กรุณาส่ง:");
		// The three message prompts each end with a colon, so whatever is shown after them reads
		// as the value for that label.
		language.put("msgToTips", "to:");
		language.put("msgfromTips", "ใส่หมายเลขโทรศัพท์มือถือของคุณ:");
		language.put("sendForMeBtnTxt", "ส่งอีกครั้ง");
		// Same text as backToGameBtnTxt; both buttons lead back to the game.
		language.put("hadSentbtnTxt", "กลับสู่เกม");
		language.put("mobileInputHint", "ใส่หมายเลขโทรศัพท์มือถือของคุณ");
		language.put("orderInputHint", "จำนวนคำสั่งซื้อ");
		
		/* dialog */
		language.put("dialogTitle", "ออก");
		language.put("dialogTips1", "คุณยังไม่ชำระเงินให้เสร็จสิ้น");
		language.put("dialogTips2", "แน่ใจหรือไม่ว่าคุณต้องการออก?");
		language.put("dialogCancelBtnTxt", "ไม่ใช่");
		// The Cancel key holds the Thai "no" and the Continue key holds "yes", so the answer
		// matches the exit question in dialogTips2.
		language.put("dialogContinueBtnTxt", "ใช่");
		
		/* Country Setting Tips */
		language.put("countryBar", "กำหนดตำแหน่งที่ตั้งปัจจุบันของคุณ");
		language.put("countryTitle", "กำหนดตำแหน่งที่ตั้งปัจจุบันของคุณ:");
		language.put("countrySure", "ยืนยัน");
		language.put("tips", "คำใบ้");
		language.put("countrySettingTips", "กำหนดตำแหน่งที่ตั้งปัจจุบันของคุณ");
		
		/* Progress Dialog */
		language.put("orderCreatintgTips", "กำลังดำเนินการ โปรดรอ");
		language.put("orderCreatintgFailTips", "สร้างคำสั่งซื้อไม่สำเร็จ กรุณาลองอีกครั้งภายหลัง");
		
		
		/* Pay Dialog */
		language.put("amountSelectTips", "เลือกจำนวน");
		language.put("OkBtnTxt", "ยืนยัน");
		language.put("selectCountryDialogTitle", "ยืนยัน");
		language.put("selectCountryDialogTips", "กำหนดตำแหน่งที่ตั้งปัจจุบันของคุณ");
		language.put("selectCountryDialogHint", "เลือกหนึ่งอย่างจากด้านล่าง:");
		language.put("selectCountryDialogOkTxt", "เสร็จสิ้น");

        // This question pairs with dialogContinuePayBtnTxt as its confirm label.
        language.put("smsOrderCreateDialogTips", "ระบบจะส่งข้อความไปยังผู้ให้บริการโทรศัพท์มือถือเพื่อชำระเงินให้เสร็จสิ้น ดำเนินการต่อ?");
		language.put("dialogContinuePayBtnTxt", "ดำเนินการต่อ");

		language.put("progressDialogTxt", "โปรดรอ");
		
		/* Common Hint */
		 language.put("smsSendFailTips", "ส่งข้อความไม่สำเร็จ!");
		 language.put("templeRun", "Temple Run");

		
		
		/* Item Hint */		
		language.put("chooseItemTxt", "เลือกหนึ่งอย่างจากด้านล่าง:");
		
		/* Paid Dialog */
		language.put("paid1", "ชำระเงินสำเร็จแล้ว");
		// paid2 ends with an opening parenthesis and paid3 begins with the closing one, so
		// concatenating paid2 + name + paid3 puts the name in brackets, for example "ซื้อ (" +
		// "Gems" + "), ขอให้สนุกกับเกม!".
		language.put("paid2", "ซื้อ (");
		language.put("paid3", "), ขอให้สนุกกับเกม!");
		
		/* title */
		language.put("paySuccess", "ชำระเงินสำเร็จแล้ว");
		language.put("payFail", "ชำระเงินไม่สำเร็จ");
		language.put("payError", "มีข้อผิดพลาด");
		
		/* failTitle */
		language.put("failTitle", "เหตุผลที่เป็นไปได้:");
		// The failTips values are short reasons listed under failTitle; failTips21 is just another
		// key, and its value is not a continuation of failTips2.
		language.put("failTips1", "ยอดคงเหลือไม่พอ");
		language.put("failTips2", "ผู้ให้บริการปฏิเสธคำสั่งซื้อ");
		language.put("failTips3", "การเชื่อมต่อมีข้อผิดพลาด");
		language.put("failTips4", "กรุณาลองอีกครั้งภายหลัง");
		language.put("failTips21", "ธุรกรรมมีข้อผิดพลาด");
		
		/* Fail Page */
		language.put("failPageTips1", "ขออภัย เกิดข้อผิดพลาดขึ้นในระบบ");
		language.put("failPageTips2", "กรุณากลับสู่เกมแล้วลองอีกครั้งในภายหลัง");
		
		 // footerTips1 and footerTips2 hold identical text.
		 language.put("footerTips1", "กรุณาติดต่อเราหากคุณมีข้อสงสัยใดๆ เกี่ยวกับการซื้อสินค้าในแอป");
		 language.put("footerTips2", "กรุณาติดต่อเราหากคุณมีข้อสงสัยใดๆ เกี่ยวกับการซื้อสินค้าในแอป");
		
		
		
		/* Notification Hint */
		language.put("notificationTickerTxt", "คำใบ้");
		language.put("notificationTitle", "ผลการชำระเงิน");
		language.put("notificationSuccessContent", "ชำระเงินสำเร็จแล้ว");
		language.put("notificationFailContent", "ชำระเงินไม่สำเร็จ");
		language.put("notificationErrorContent", "ค้นหาผลลัพธ์ไม่สำเร็จ");

		/* tel number */
		language.put("contactTel", "tel：10086");

		
		/* Retry SMS hint */
		language.put("progressText", "กำลังดำเนินการ…");
		language.put("orderQuerying", "กำลังค้นหาผลลัพธ์การชำระเงิน");
		language.put("orderQueryingToast", "กำลังค้นหาผลลัพธ์การชำระเงิน");
		language.put("moneyInvalidTips", "กรุณาใส่จำนวนให้ถูกต้อง");
		
		/* waiting */
		language.put("waitingTips", "โปรดรอ");
		
		/* Send SMS tips*/
		language.put("sendSMSTitle", "กรุณาส่ง");
		language.put("smsReSendTips", "ส่งไม่สำเร็จ กรุณาลองอีกครั้งในภายหลังหรือกลับสู่เกม");
	
		/*not payment available*/
		
		language.put("noAvalilalblePayType", "ไม่มีวิธีชำระเงินที่ใช้ได้");

		/* Quick dialog tips */
		language.put("quickDialogTips1", "คุณกำลังจะชำระเงิน");
		language.put("quickDialogTips2", "เพื่อรับไอเท็ม");
		language.put("quickDialogTips3", "แตะเพื่อใส่หมายเลขหน้าการชำระเงิน");
		// Same bracket split as paid2 and paid3: quickDialogTips4 opens the parenthesis and
		// quickDialogTips5 closes it around whatever is placed between them.
		language.put("quickDialogTips4", "คุณกำลังซื้อ (");
		language.put("quickDialogTips5", ")");
		
		
		/* payment unavailable */
		language.put("paymentUnavailableTxt", "ขออภัย ไม่มีวิธีการชำระเงินที่ใช้งานได้");
		language.put("paymentNoCompletedTxt", "ขออภัย อุปกรณ์ของคุณไม่รองรับบริการชำระเงินของ Google");
		language.put("cancelPaymentTxt", "แน่ใจหรือไม่ว่าคุณต้องการยกเลิกการชำระเงิน?");
		language.put("txtYes", "ใช่");
		language.put("txtNo", "ไม่ใช่");
		language.put("quickConfirmDialogBtn", "ยืนยัน");

		/* common trade state tips */
		language.put("FAILURE", "ชำระเงินไม่สำเร็จ");
		language.put("SUCCESSFUL", "ชำระเงินสำเร็จแล้ว");

		/*common*/
		language.put("UNSUPPORT_ENCODING", "รหัสไม่ถูกต้อง");
		language.put("NETWORK_ERROR", "การเชื่อมต่อมีข้อผิดพลาด");
		language.put("PARSE_DATA_ERROR", "ตัวแจงข้อมูลมีข้อผิดพลาด");
		language.put("SIGNATURE_ERROR", "ลายเซ็นมีข้อผิดพลาด");
		language.put("VERIFY_ERROR", "การยืนยันมีข้อผิดพลาด");
		language.put("UNSUPPORT_SIGNATURE_METHOD", "วิธีการใช้ลายเซ็นไม่รองรับ");
		language.put("AUTHORIZE_BODY_EMPTY", "ผู้มีอำนาจว่างเปล่า");
		language.put("AUTHORIZE_TYPE_EMPTY", "ชนิดผู้มีอำนาจไม่ถูกต้อง");
		language.put("SERVER_SYSTEM_ERROR", "เซิร์ฟเวอร์มีข้อผิดพลาด");
		language.put("SERVER_INVALID_REQUEST_IP", "คำขอ IP ไม่ถูกต้อง");
		language.put("SERVER_INVALID_REQUEST_PARAM", "พารามิเตอร์ไม่ถูกต้อง");
		language.put("INVALID_APP_ID", "App ID ไม่ถูกต้อง");
		language.put("INVALID_ORDER_ID", "Order ID ไม่ถูกต้อง");
		language.put("ORDER_EXISTS", "คำสั่งซื้อมีอยู่แล้ว");
		language.put("UNSUPPORT_AMOUNT", "จำนวนที่ใส่ไม่สนับสนุน");
		// Both limit messages end in an ellipsis and contain no format specifier, so String.format
		// cannot insert the limit; a number would have to be appended to the text.
		language.put("INVALID_AMOUNT_MAX", "จำนวนสูงสุดต้องไม่เกิน...");
		language.put("INVALID_AMOUNT_MIN", "จำนวนน้อยสุดต้องมากกว่า...");
		language.put("INVALID_ATTACH_INFO", "ข้อความแนบยาวเกินไป");
		language.put("INVALID_NOTIFY_URL", "ที่อยู่การแจ้งเตือนไม่ถูกต้อง");
		language.put("INVALID_USER_ID", "User ID ไม่ถูกต้อง");
		language.put("INVALID_PAY_TYPE", "วิธีชำระเงินไม่ถูกต้อง");
		language.put("ORDER_NOT_EXISTS", "คำสั่งซื้อไม่มีอยู่");
		language.put("INVALID_CHANNEL_ID", "Channel ID ไม่ถูกต้อง");
		language.put("INVALID_VERSION", "รหัสเวอร์ชันไม่ถูกต้อง");
		language.put("INVALID_MERCHANT", "ผู้ค้าไม่ถูกต้อง");
		language.put("INVALID_COUNTRY_ID", "รหัสประเทศไม่ถูกต้อง");
		language.put("INVALID_CURRENCY_ID", "รหัสสกุลเงินไม่ถูกต้อง");

		/* sdk Permission */
		language.put("permissionPromptTitle", "เข้าถึงตัวแจ้งเตือน");
		language.put("readPhoneStatePromptTips", "ต้องการเข้าถึงโทรศัพท์เพื่อซื้อไอเท็ม!");
		language.put("permissionPromptSettingTxt", "ไปที่การตั้งค่า");
		// Contains two %s specifiers, so String.format needs at least two arguments; the same name
		// is passed twice, for example String.format(tips, phone, phone). Passing a single
		// argument throws MissingFormatArgumentException.
		language.put("permissionPromptTips", "ต้องการเข้าถึง %s ของโทรศัพท์มือถือเพื่อซื้อสินค้านี้ กรุณาอนุญาตการเข้าถึง %s ที่การตั้งค่า > แอปพลิเคชัน > การเข้าถึง");
		// Repeats the key and value from the put two lines above; the second put replaces the
		// first, leaving one entry.
		language.put("permissionPromptSettingTxt", "ไปที่การตั้งค่า");

		// Short permission names that fit the %s slots in permissionPromptTips.
		language.put("permissionPhone", "โทรศัพท์");
		language.put("permissionSMS", "ข้อความ");
		
		  /* GOOGLE error */
		language.put("googleError_2", "ข้อยกเว้นด้านเครือข่าย โปรดลองอีกครั้งภายหลัง");
		language.put("googleError_3", "เวอร์ชันของ Google Play เก่าเกินไป กรุณาอัปเดตบริการ Google ของคุณ");
		language.put("googleError_4", "การซื้อล้มเหลว โปรดลองอีกครั้งภายหลังหรือติดต่อฝ่ายสนับสนุนลูกค้า");
		language.put("googleError_5", "ข้อยกเว้นการซื้อ โปรดลองรีสตาร์ตเกม หรือติดต่อฝ่ายสนับสนุนลูกค้า");
		language.put("googleError_6", "ข้อยกเว้นการซื้อ โปรดลองรีสตาร์ตเกม หรือติดต่อฝ่ายสนับสนุนลูกค้า");
		language.put("googleError_7", "การซื้อล้มเหลว โปรดลองใหม่อีกครั้งภายหลังหรือรีสตาร์ตเกมแล้วลองอีกครั้ง");
		language.put("googleError_8", "การซื้อล้มเหลว โปรดรีสตาร์ตเกมแล้วลองอีกครั้ง หรือติดต่อฝ่ายสนับสนุนลูกค้า");
		language.put("googleError_1001", "การซื้อล้มเหลว คุณได้สมัครสมาชิกประเภทนี้ไปแล้ว");
		language.put("googleError_10000028", "คุณได้สมัครสมาชิกรายการนี้ด้วยบัญชีอื่นแล้ว กรุณาสมัครสมาชิกหลักจากรายการเดิมหมดอายุ");
		// common_trade_error is a general purchase-error message stored apart from the numbered
		// keys.
		language.put("common_trade_error", "ข้อยกเว้นการซื้อ กรุณาติดต่อฝ่ายสนับสนุน");
		// Where a put sits in the initializer has no effect on lookups, and HashMap iteration does
		// not follow insertion order.
		language.put("menuMyCardPayTxt","MyCard");
		language.put("refresh", "refresh");

		/* ONESTORE error */
		language.put("onestore_remote_error", "ข้อยกเว้นด้านเครือข่าย โปรดลองอีกครั้งภายหลัง");
		// The security, on and no_login keys share one message, so a user cannot tell these cases
		// apart from the text.
		language.put("onestore_security_error", "การซื้อล้มเหลว โปรดลองอีกครั้งภายหลังหรือติดต่อฝ่ายสนับสนุนลูกค้า");
		language.put("onestore_need_update_error", "เวอร์ชันของ ONE store เก่าเกินไป กรุณาอัปเดตบริการ ONE store ของคุณ");
		language.put("onestore_on_error", "การซื้อล้มเหลว โปรดลองอีกครั้งภายหลังหรือติดต่อฝ่ายสนับสนุนลูกค้า");
		language.put("onestore_no_login_error", "การซื้อล้มเหลว โปรดลองอีกครั้งภายหลังหรือติดต่อฝ่ายสนับสนุนลูกค้า");
		language.put("onestore_no_support_error", "ขออภัย อุปกรณ์ของคุณไม่รองรับบริการชำระเงินของ ONE store");
		language.put("onestore_ownex_error", "您的訂單正在恢复中，請稍後重試或重啟遊戲重新購買。");
        /* HUAWEI error */
        language.put("huawei_no_support_error", "ขออภัย อุปกรณ์ของคุณไม่รองรับบริการชำระเงินของ ONE store");
		// The huawei_ keys repeat the onestore_ suffixes and add need_login and parameter entries,
		// so each suffix must be looked up with the matching prefix.
		language.put("huawei_need_login_error", "Huawei Wallet service requires user login.");
		language.put("huawei_remote_error", "Network exception. Try again later.");
		language.put("huawei_security_error", "Purchase failed. Try again later or contact customer support.");
		language.put("huawei_need_update_error", "Huawei Services version too old. Please update your Huawei services.");
		language.put("huawei_on_error", "Purchase failed. Try again later or contact customer support.");
		language.put("huawei_no_login_error", "Purchase failed, please retry after login Huawei.");
		language.put("huawei_ownex_error", "Your order is under recovering, please try again later.");
		language.put("huawei_parameter_error", "Huawei wallet parameter error.");

    }
	
}
