/*
 * Fills the map with Vietnamese texts for the SDK's screens, dialogs, notifications and errors,
 * under camelCase UI keys, upper-case error names and per-store error keys. Many keys share
 * identical texts and one key is put twice, so a wording change has to be made under every key
 * that should show it. Keys differ by exact spelling and case, and a missing key gives null.
 */
package com.brivovia.payment.lib.language;

import java.util.HashMap;

/**
 * String table for one locale. Every entry is a key-to-text pair stored in the static map, and
 * nothing here runs beyond filling that map.
 */
public class Language_vi_VN {

    /**
     * One shared, mutable map for the whole process. It is filled once by the static block below
     * when the class is first initialized, and the JVM makes those writes visible to every thread
     * that uses the class afterwards. HashMap itself is not synchronized, so any later put or
     * remove made while other threads read needs outside locking. A key that was never put returns
     * null from get.
     */
    public static HashMap<String, String> language = new HashMap<String, String>();

    static {
        // The order of puts only matters where a key repeats, since the last put for a key decides
        // its value.
        language.put("title", "Aligames");
        // Values are plain text; apart from permissionPromptTips, none holds a format placeholder,
        // so none of them needs arguments when shown.
        language.put("subTitle", "SDK Thanh toán Toàn cầu");
        // sdkFrameTitle, payMainPageTitle and payProgressPageTitle hold the same text as separate
        // keys, so a wording change must be made in each one that should change.
        language.put("sdkFrameTitle", "Thanh toán");
        language.put("sdkFrameFooter", "www.aligames.com");
        language.put("feedback", "Phản hồi");
        language.put("fbInstance", "client_sdk_report_en");
        language.put("fbLang", "vi");
        // fbExitTip and dialogTips2 hold identical text; editing one leaves the other as it is.
        language.put("fbExitTip", "Bạn có chắc chắn muốn thoát không?");
        language.put("creditCardPayTitleTxt", "Thanh toán với thẻ ghi nợ");
        language.put("amountInputTitleTxt", "Nhập số tiền");

        // chooseAmountTitle and amountSelectTips hold the same text.
        language.put("chooseAmountTitle", "Chọn số tiền");
        language.put("buyBtnTxt", "Mua");

        //google wallet 付费界面
        language.put("googleWalletTitleTxt", "Google Wallet");

        //OneStore 付费界面
        language.put("oneStoreTitleTxt", "OneStore");

        //付费主页面
        language.put("payMainPageTitle", "Thanh toán");
        // menuPhoneNoTxt and mobilePaymentPageTitleTxt hold the same text.
        language.put("menuPhoneNoTxt", "Hóa đơn Nhà mạng");
        language.put("menuCreditCardPayTxt", "Thêm phương thức thanh toán");
        language.put("menuDebitCardTxt", "Thẻ ghi nợ");
        // menuGoogleWalletPayTxt and googleWalletTitleTxt hold the same text under two keys, as do
        // menuOneStoreWalletPayTxt and oneStoreTitleTxt.
        language.put("menuGoogleWalletPayTxt", "Google Wallet");
        language.put("menuOneStoreWalletPayTxt", "OneStore");
        language.put("menuHuaweiWalletPayTxt", "Huawei");
        language.put("menuSamsungWalletPayTxt", "Samsung");
        language.put("menuBrivoViaTestPayTxt", "Thử nghiệm");//测试支付
        language.put("menuNetBankTxt", "Ngân hàng điện tử");
        language.put("menuOneCardTxt", "OneCard");
        language.put("menuPayTMTxt", "PayTM");
        language.put("menuCashUTxt", "CashU");
        language.put("menuCarrierBilling", "Số dư điện thoại");
        language.put("menuUnipinExpress", "Unipin");
        language.put("menuTelkomselVoucher", "Telkomsel voucher");
        language.put("menuXLVoucher", "XL voucher");
        language.put("menuMOL", "MOL");
        language.put("menuATM", "ATM Transfer");

        language.put("menuCodaSeven", "17-ELEVEN");
        language.put("menuUPI", "UPI");

        // 刷新数据的界面
        language.put("initSDK", "Đang khởi tạo…");
        // initSDK ends in the single ellipsis character while loadWeb ends in three ASCII dots, so
        // a search for "..." finds only the latter.
        language.put("loadWeb", "Đang tải...");


        // progress Page
        language.put("payProgressPageTitle", "Thanh toán");
        language.put("enquiryBtnTxt", "Kết quả tìm kiếm");
        language.put("backToGameBtnTxt", "Quay lại trò chơi");
        language.put("progressContentTips", "Vui lòng chờ, kết quả thanh toán được quyết định bằng số dư còn lại của điện thoại di động của bạn và nhà cung cấp dịch vụ di động.");


        //carrier Billing page
        language.put("productListPageTitleTxt", "Danh sách sản phẩm");
        language.put("mobilePaymentPageTitleTxt", "Hóa đơn Nhà mạng");
        language.put("phoneNumInputTitle", "Số điện thoại di động:");
        // msgSendTips and msgToTips end in a colon with no placeholder, so any number shown after
        // them has to be appended by the caller.
        language.put("msgSendTips", "Vui lòng gửi:");
        language.put("msgToTips", "to:");
        language.put("msgfromTips", "Nhập số điện thoại di động của bạn:");
        // sendForMeBtnTxt is put again near the end of the block with the same text; the later put
        // wins, so changing only this line has no effect.
        language.put("sendForMeBtnTxt", "Gửi lại");
        // hadSentbtnTxt spells btn in lower case, unlike sendForMeBtnTxt; keys are case-sensitive,
        // so callers must match each spelling. Its text equals backToGameBtnTxt.
        language.put("hadSentbtnTxt", "Quay lại trò chơi");
        //hint
        language.put("mobileInputHint", "Nhập số điện thoại di động của bạn");
        language.put("orderInputHint", "Số tiền đơn hàng");

        //dialog
        language.put("dialogTitle", "Thoát");
        language.put("dialogTips1", "Bạn chưa hoàn thành thanh toán");
        language.put("dialogTips2", "Bạn có chắc chắn muốn thoát không?");
        //按钮
        language.put("dialogCancelBtnTxt", "Không");
        // dialogCancelBtnTxt and dialogContinueBtnTxt share their texts with txtNo and txtYes
        // below.
        language.put("dialogContinueBtnTxt", "Có");

        // 选择国家
        language.put("countryBar", "Đặt vị trí hiện tại của bạn");
        // countryTitle is countryBar plus a trailing colon, while countrySettingTips and
        // selectCountryDialogTips hold countryBar's text exactly.
        language.put("countryTitle", "Đặt vị trí hiện tại của bạn:");
        //按钮
        language.put("countrySure", "Xác nhận");


        language.put("tips", "Gợi ý");

        language.put("countrySettingTips", "Đặt vị trí hiện tại của bạn");

        // Callers must pass the key spelled exactly as here, orderCreatintgTips, and the same
        // holds for orderCreatintgFailTips; a key spelled any other way gets null.
        language.put("orderCreatintgTips", "Đang xử lý, vui lòng chờ");

        language.put("orderCreatintgFailTips", "Không thể tạo đơn hàng, vui lòng thử lại sau.");

        language.put("amountSelectTips", "Chọn số tiền");

        // OkBtnTxt is the key name GooglePromoDialogHelper requests for its button; countrySure,
        // selectCountryDialogTitle and quickConfirmDialogBtn hold the same text.
        language.put("OkBtnTxt", "Xác nhận");

        // 国家选择界面
        //dialog
        language.put("selectCountryDialogTitle", "Xác nhận");
        language.put("selectCountryDialogTips", "Đặt vị trí hiện tại của bạn");
        // selectCountryDialogHint and chooseItemTxt hold identical text.
        language.put("selectCountryDialogHint", "Chọn một mục bên dưới:");

        language.put("selectCountryDialogOkTxt", "Đã xong");

        //短信支付
        language.put("smsOrderCreateDialogTips", "Hệ thống sẽ gửi một tin nhắn văn bản tới nhà cung cấp dịch vụ di động để hoàn tất thanh toán. Tiếp tục?");
        language.put("dialogContinuePayBtnTxt", "Tiếp tục");
        language.put("progressDialogTxt", "Vui lòng chờ");
        language.put("smsSendFailTips", "Không thể gửi tin nhắn văn bản!");

        //付费成功的界面
        language.put("templeRun", "Temple Run");
        language.put("chooseItemTxt", "Chọn một mục bên dưới:");
        // paid1, paySuccess, notificationSuccessContent and SUCCESSFUL all hold this same text
        // under four keys.
        language.put("paid1", "Thanh toán thành công.");
        // The "(" opened here is closed at the start of "paid3", so text put between the two
        // values reads as one sentence. Both entries must be changed together to keep the brackets
        // balanced.
        language.put("paid2", "Mua (");
        language.put("paid3", "), Chúc bạn chơi game vui vẻ!");


        //提示信息
        language.put("paySuccess", "Thanh toán thành công.");
        // payFail, notificationFailContent and FAILURE share one text, and failTips3 matches
        // NETWORK_ERROR.
        language.put("payFail", "Thanh toán không thành công");
        language.put("payError", "Có lỗi");
        //失败界面
        language.put("failTitle", "Lý do có thể xảy ra:");
        language.put("failTips1", "Không đủ số dư");
        language.put("failTips2", "Nhà mạng đã từ chối đơn hàng");
        language.put("failTips3", "Lỗi kết nối");
        language.put("failTips4", "Vui lòng thử lại sau");
        // failTips21 breaks the 1 to 4 sequence, so a loop building failTips1 to failTips4 never
        // reaches it; it must be requested by name.
        language.put("failTips21", "Lỗi giao dịch");
        ///失败界面的提示信息
        language.put("failPageTips1", "Rât tiếc, đã xảy ra lỗi hệ thống.");
        language.put("failPageTips2", "Vui lòng quay lại trò chơi và thử lại sau");

        //底部
        language.put("footerTips1", "Vui lòng liên hệ với chúng tôi nếu bạn có bất kỳ câu hỏi nào về mua hàng trong ứng dụng.");
        // footerTips1 and footerTips2 hold identical text, so showing both repeats the sentence.
        language.put("footerTips2", "Vui lòng liên hệ với chúng tôi nếu bạn có bất kỳ câu hỏi nào về mua hàng trong ứng dụng.");

        // Notification
        //通知栏信息
        language.put("notificationTickerTxt", "Gợi ý");
        language.put("notificationTitle", "Kết quả thanh toán");
        language.put("notificationSuccessContent", "Thanh toán thành công.");
        language.put("notificationFailContent", "Thanh toán không thành công");
        language.put("notificationErrorContent", "Tìm kiếm kết quả không thành công");

        //常用提示信息

        language.put("contactTel", "tel：10086");
        language.put("progressText", "Đang xử lý…");
        language.put("orderQuerying", "Đang tìm kiếm kết quả thanh toán");
        // orderQueryingToast repeats orderQuerying, and waitingTips repeats progressDialogTxt.
        language.put("orderQueryingToast", "Đang tìm kiếm kết quả thanh toán");
        language.put("moneyInvalidTips", "Vui lòng nhập số tiền chính xác");

        language.put("waitingTips", "Vui lòng chờ");//提示
        // sendSMSTitle is msgSendTips without its colon.
        language.put("sendSMSTitle", "Vui lòng gửi");

        ////  发送信息
        language.put("smsReSendTips", "Gửi không thành công. Vui lòng thử lại hoặc quay lại trò chơi");
        //// 获取支付类型失败
        language.put("noAvalilalblePayType", "Không có phương thức thanh toán khả dụng");

        ////dialog
        language.put("quickDialogTips1", "Bạn sẽ thanh toán");
        language.put("quickDialogTips2", "để nhận hàng");
        // quickDialogTips1 to 5 are put in this block and quickDialogTips6 much later; HashMap
        // keeps no insertion order, so that placement changes nothing.
        language.put("quickDialogTips3", "Nhấn để vào trang thanh toán");
        // Same split as "paid2"/"paid3": this value opens a bracket and "quickDialogTips5" only
        // closes it, so the two are meant to wrap a value placed between them.
        language.put("quickDialogTips4", "Bạn đang mua (");
        language.put("quickDialogTips5", ")");

        //无可用支付时的dialog
        language.put("paymentUnavailableTxt", "Rất tiếc, không có phương thức thanh toán khả dụng");
        language.put("paymentNoCompletedTxt", "Rất tiếc, thiết bị của bạn không hỗ trợ các dịch vụ thanh toán");

        //取消订单时的提示
        language.put("cancelPaymentTxt", "Bạn có chắc chắn muốn hủy thanh toán không?");
        language.put("txtYes", "Có");
        language.put("txtNo", "Không");

        language.put("quickConfirmDialogBtn", "Xác nhận");

        // These uppercase keys form their own group next to the camelCase UI keys. A get must use
        // the exact spelling and case, because HashMap keys are case-sensitive strings.
        language.put("FAILURE", "Thanh toán không thành công");
        // SUCCESSFUL and FAILURE match the names of NotifyStatus constants, so name() finds them,
        // while getName() gives "00" or "01", which no key here matches.
        language.put("SUCCESSFUL", "Thanh toán thành công.");
        language.put("UNSUPPORT_ENCODING", "Mã hóa không chính xác");
        language.put("NETWORK_ERROR", "Lỗi kết nối");
        language.put("PARSE_DATA_ERROR", "Lỗi trình phân tích cú pháp dữ liệu");
        language.put("SIGNATURE_ERROR", "Lỗi chữ ký");
        language.put("VERIFY_ERROR", "Lỗi xác minh");
        language.put("UNSUPPORT_SIGNATURE_METHOD", "Phương thức chữ ký không được hỗ trợ");
        language.put("AUTHORIZE_BODY_EMPTY", "Không có thẩm quyền");
        language.put("AUTHORIZE_TYPE_EMPTY", "Loại không có thẩm quyền");

        // A lookup with an error name that has no entry here gets null rather than a fallback
        // text.
        language.put("SERVER_SYSTEM_ERROR", "Lỗi máy chủ");
        language.put("SERVER_INVALID_REQUEST_IP", "Yêu cầu IP bất hợp pháp");
        language.put("SERVER_INVALID_REQUEST_PARAM", "Tham số bất hợp pháp");
        language.put("INVALID_APP_ID", "ID Ứng dụng không hợp lệ");
        language.put("INVALID_ORDER_ID", "ID Đơn hàng không hợp lệ");
        language.put("ORDER_EXISTS", "Đơn hàng đã tồn tại");
        language.put("UNSUPPORT_AMOUNT", "Số tiền không được hỗ trợ");
        // The value ends in "..." with no number. Any limit shown to the user has to come from
        // elsewhere, because this entry holds no placeholder.
        language.put("INVALID_AMOUNT_MAX", "Số tiền tối đa không thể vượt quá...");
        language.put("INVALID_AMOUNT_MIN", "Số tiền tối thiểu phải lớn hơn...");
        language.put("INVALID_ATTACH_INFO", "Thư đính kèm quá dài");
        language.put("INVALID_NOTIFY_URL", "Địa chỉ thông báo không hợp lệ");
        language.put("INVALID_USER_ID", "ID người dùng không hợp lệ");
        language.put("INVALID_PAY_TYPE", "Phương thức thanh toán không hợp lệ");
        language.put("ORDER_NOT_EXISTS", "Đơn hàng không tồn tại");
        language.put("INVALID_CHANNEL_ID", "ID kênh không hợp lệ");
        language.put("INVALID_VERSION", "Mã phiên bản không hợp lệ");
        language.put("INVALID_MERCHANT", "Người bán không hợp lệ");
        language.put("INVALID_COUNTRY_ID", "Mã quốc gia không hợp lệ");
        language.put("INVALID_CURRENCY_ID", "Mã tiền tệ không hợp lệ");


        /** 权限相关 */
        language.put("permissionPromptTitle", "Truy cập nhắc nhở");
        language.put("readPhoneStatePromptTips", "Cần có quyền truy cập điện thoại để mua hàng!");
        language.put("permissionPromptSettingTxt", "Vào phần cài đặt");
        // This text holds two %s placeholders, so formatting it with String.format needs two
        // arguments. With only one argument, String.format throws MissingFormatArgumentException.
        // Any translation of this entry must keep both placeholders.
        language.put("permissionPromptTips", "Cần có quyền truy cập %s điện thoại di động để mua hàng. Vui lòng cho phép %s truy cập tại Cài đặt > Ứng dụng > Truy cập.");
        language.put("permissionPhone", "Điện thoại");
        // Example: String.format(permissionPromptTips, permissionSMS, permissionPhone) fills the
        // first %s with "Tin nhắn văn bản" and the second with "Điện thoại".
        language.put("permissionSMS", "Tin nhắn văn bản");

        // These four keys end with a space, so they are separate entries from the same names
        // without the space. A lookup with the bare name gets the earlier text, and only a lookup
        // with the trailing space reaches these. Trimming the key here would overwrite the earlier
        // entry instead of adding one.
        language.put("INVALID_CHANNEL_ID ", "ID không tồn tại");
        language.put("INVALID_PAY_TYPE ", "Phương thức thanh toán không chính xác");
        language.put("INVALID_VERSION ", "Phiên bản không tồn tại");
        language.put("ORDER_NOT_EXISTS ", "Mã đơn hàng không tồn tại");

        //common
        language.put("common_trade_error", "Không thể thanh toán. Vui lòng liên hệ cskh.");

        //google
        language.put("googleError_10000028", "Bạn đã đăng ký vật phẩm này với 1 tài khoản khác. Vui lòng đăng ký lại sau khi hết hạn.");
        // Several values from here on end in a trailing space, which is part of the stored text.
        // Anything that compares or concatenates these strings sees that space.
        language.put("googleError_1001", "Thanh toán lỗi. Bạn đã đăng ký rồi. ");
        // Only codes 2 to 8, 1001 and 10000028 have an entry, so "googleError_" plus any other
        // code, such as 1, gets null.
        language.put("googleError_2", "Mạng lỗi. Vui lòng thử lại sau ");
        language.put("googleError_3", "Phiên bản Google Play quá cũ. Vui lòng cập nhật lại Google services của bạn ");
        language.put("googleError_4", "Thanh toán lỗi. Vui lòng thử lại sau hoặc liên hệ cskh để nhận hỗ trợ. ");
        language.put("googleError_5", "Không thể thanh toán. Thử khởi động lại game, hoặc liên hệ cskh để nhận hỗ trợ. ");
        // googleError_5 and googleError_6 hold identical text.
        language.put("googleError_6", "Không thể thanh toán. Thử khởi động lại game, hoặc liên hệ cskh để nhận hỗ trợ. ");
        language.put("googleError_7", "Đơn hàng của bạn đang được xử lý, vui lòng thử lại sau. ");
        language.put("googleError_8", "Thanh toán lỗi. Khởi động lại game và thử lại, hoặc liện hệ cskh để nhận hỗ trợ. ");

        //huawei
        language.put("huawei_need_login_error", "Ví Huawei yêu cầu người dùng cần đăng nhập. ");
        // The Huawei keys are named by error kind, not by numeric code as the Google entries are.
        language.put("huawei_need_update_error", "Phiên bản Huawei Services quá cũ. Hãy cập nhât lại Huawei services của bạn. ");
        language.put("huawei_no_login_error", "Thanh toán lỗi, vui lòng thử lại sau khi đăng nhập Huawei. ");
        language.put("huawei_no_support_error", "Xin lỗi, điện thoại bạn không hỗ trợ phương thức thanh toán Huawei. ");
        language.put("huawei_on_error", "Thanh toán lỗi. Vui lòng thử lại sau hoặc liên hệ cskh để nhận hỗ trợ. ");
        language.put("huawei_ownex_error", "Đơn hàng của bạn đang được xử lý, vui lòng thử lại sau. ");
        language.put("huawei_parameter_error", "Phương thức ví Huawei đang lỗi. ");
        language.put("huawei_remote_error", "Mạng lỗi. Vui lòng thử lại sau ");
        language.put("huawei_security_error", "Thanh toán lỗi. Vui lòng thử lại hoặc liện hệ cskh để nhận hỗ trợ ");

        // mycard
        language.put("menuMyCardPayTxt", "MyCard");

        //onestore
        language.put("onestore_need_update_error", "Phiên bản ONE store quá cũ. Hãy cập nhật lại ONE store của bạn. ");
        // The onestore keys follow the huawei set, except that onestore_need_login_error and
        // onestore_parameter_error have no entry and get null.
        language.put("onestore_no_login_error", "Thanh toán lỗi, vui lòng thử lại sau khi đăng nhập ONE store. ");
        language.put("onestore_no_support_error", "Xin lỗi, điện thoại bạn không hỗ trợ phương thức thanh toán ONE store. ");
        language.put("onestore_on_error", "Thanh toán lỗi. Vui lòng thử lại hoặc liện hệ cskh để nhận hỗ trợ ");
        language.put("onestore_ownex_error", "Đơn hàng của bạn đang được xử lý, vui lòng thử lại sau. ");
        language.put("onestore_remote_error", "Mạng lỗi. Vui lòng thử lại sau ");
        language.put("onestore_security_error", "Thanh toán lỗi. Vui lòng thử lại hoặc liện hệ cskh để nhận hỗ trợ ");

        language.put("quickDialogTips6", "Một tin nhắn sẽ được gửi");
        //refresh
        language.put("refresh", "Làm mới");

        // samsung_already_purchased holds the same text as googleError_7, huawei_ownex_error and
        // onestore_ownex_error.
        language.put("samsung_already_purchased", "Đơn hàng của bạn đang được xử lý, vui lòng thử lại sau. ");
        language.put("samsung_error_common", "Thanh toán lỗi. Vui lòng thử lại hoặc liện hệ cskh để nhận hỗ trợ ");
        language.put("samsung_error_initialization", "Thanh toán lỗi, vui lòng thử khởi động lại game hoặc thiết bị của bạn. ");
        // samsung_error_network ends in ". " while googleError_2, huawei_remote_error and
        // onestore_remote_error end in "sau " without a period, so their texts differ.
        language.put("samsung_error_network", "Mạng lỗi. Vui lòng thử lại sau. ");
        language.put("samsung_need_login", "Thanh toán lỗi. Vui lòng đăng nhập Galaxy Apps Store và thử lại. ");
        language.put("samsung_need_upgrade", "Phiên bản Galaxy Apps Store quá cũ. Hãy cập nhật lại Galaxy Apps Store của bạn. ");
        language.put("samsung_no_support_error", "Xin lỗi, điện thoại bạn không hỗ trợ phương thức thanh toán Samsung. ");

        // This second put of sendForMeBtnTxt replaces the earlier value, so this line decides the
        // key's text.
        language.put("sendForMeBtnTxt", "Gửi lại");

        language.put("smsOrderCreateDialogTitle", "Thông báo");

        // The "(30s)" is literal text inside the string, so any change to a wait time elsewhere
        // does not update it.
        language.put("smsProgressText", "Tin nhắn đang gửi…(30s)");
    }
}
