/*
 * Holds the Korean display strings for the payment SDK's screens, dialogs, notifications and error
 * messages, stored as key-to-text pairs in one shared static map. The map is filled once by the
 * static block when the class is first initialized, and callers read the text by key with get. A
 * key that was never put yields null from HashMap.get rather than a fallback string. A key put
 * twice keeps only the value from the later put.
 */
package com.brivovia.payment.lib.language;

import java.util.HashMap;

/**
 * No instances are needed; every entry lives in the static map, so code reads
 * Language_ko_kr.language directly.
 */
public class Language_ko_kr
{
  /**
   * Public, static and mutable, so any caller can add or replace entries after initialization. The
   * map must be created here, before the static block below: Java runs static initializers in
   * textual order, and moving this initializer after the block would make the first put throw a
   * NullPointerException.
   */
  public static HashMap<String, String> language = new HashMap();
  
  /**
   * Runs exactly once, under the JVM's class-initialization lock, so entries put here are visible
   * to every thread that reads the map afterwards. Later puts from outside the class get no such
   * guarantee.
   */
  static
  {
    language.put("title", "Gamestudio");
    language.put("subTitle", "글로벌 결제 SDK");
    
    language.put("sdkFrameTitle", "결제");
    language.put("sdkFrameFooter", "www.gamestudio.example");
    

    language.put("feedback", "피드백");
    // Unlike most entries, fbInstance and fbLang hold identifiers rather than user-facing text, so
    // their values must stay as they are and are not to be translated.
    language.put("fbInstance", "client_sdk_report_en");
    language.put("fbLang", "ko");
    language.put("fbExitTip", "정말 종료하시겠습니까?");
    



    // Page titles, input captions and buy-button labels for the amount-selection and card or
    // wallet flows follow.
    language.put("creditCardPayTitleTxt", "직불 카드로 결제");
    language.put("amountInputTitleTxt", "금액 입력");
    language.put("chooseAmountTitle", "금액 선택");
    language.put("buyBtnTxt", "구매");
    language.put("googleWalletTitleTxt", "구글 지갑");
    language.put("oneStoreTitleTxt", "OneStore");
    
    // Menu labels for the payment-method list follow. Brand names such as OneStore, Huawei,
    // Samsung and PayTM are kept untranslated.
    language.put("payMainPageTitle", "결제");
    language.put("menuPhoneNoTxt", "이동 통신사 결제");
    language.put("menuCreditCardPayTxt", "더 많은 결제 방법");
    language.put("menuDebitCardTxt", "직불 카드");
    language.put("menuGoogleWalletPayTxt", "구글 지갑");
    
    language.put("menuOneStoreWalletPayTxt", "OneStore");
    language.put("menuHuaweiWalletPayTxt", "Huawei");
    language.put("menuSamsungWalletPayTxt", "Samsung");
    
    language.put("menuBrivoViaTestPayTxt", "테스트");
    
    language.put("menuNetBankTxt", "E-뱅크");
    language.put("menuOneCardTxt", "OneCard");
    
    language.put("menuPayTMTxt", "PayTM");
    language.put("menuCashUTxt", "CashU");
    language.put("menuCarrierBilling", "전화 잔액");
    language.put("menuUnipinExpress", "Unipin");
    language.put("menuTelkomselVoucher", "Telkomsel voucher");
    language.put("menuXLVoucher", "XL voucher");
    language.put("menuMOL", "MOL");
    language.put("menuATM", "ATM Transfer");
    language.put("menuCodaSeven", "14-ELEVEN");
    language.put("menuUPI", "UPI");
    
    // Loading texts are shown while the SDK initializes and while web content loads.
    language.put("initSDK", "초기화 중...");
    language.put("loadWeb", "로딩 중...");
    
    language.put("payProgressPageTitle", "결제");
    language.put("enquiryBtnTxt", "결과 검색");
    language.put("backToGameBtnTxt", "게임으로 돌아가기");
    language.put("progressContentTips", "잠시만 기다리세요. 결제 결과는 이동 통신사와 귀하의 휴대 전화 잔액으로 결정됩니다.");
    
    language.put("productListPageTitleTxt", "제품 목록");
    
    language.put("mobilePaymentPageTitleTxt", "이동 통신사 결제");
    language.put("phoneNumInputTitle", "휴대 전화 번호:");
    
    language.put("msgSendTips", "전송하기:");
    language.put("msgToTips", "to:");
    language.put("msgfromTips", "휴대 전화 번호를 입력하세요:");
    language.put("sendForMeBtnTxt", "다시 전송하기");
    language.put("hadSentbtnTxt", "게임으로 돌아가기");
    
    language.put("mobileInputHint", "휴대 전화 번호를 입력하세요");
    language.put("orderInputHint", "주문 금액");
    
    // The exit-confirmation dialog combines dialogTips1 and dialogTips2 with a No and a Yes button
    // label.
    language.put("dialogTitle", "종료");
    language.put("dialogTips1", "결제를 완료하지 않았습니다");
    language.put("dialogTips2", "정말 종료하시겠습니까?");
    language.put("dialogCancelBtnTxt", "아니요");
    language.put("dialogContinueBtnTxt", "네");
    
    language.put("countryBar", "현재 위치를 설정하세요");
    language.put("countryTitle", "현재 위치를 설정하세요:");
    language.put("countrySure", "확인");
    
    language.put("tips", "힌트");
    language.put("countrySettingTips", "현재 위치를 설정하세요");
    language.put("orderCreatintgTips", "처리 중. 잠시만 기다리세요.");
    language.put("orderCreatintgFailTips", "주문 생성 실패. 나중에 다시 시도하세요.");
    language.put("amountSelectTips", "금액 선택");
    
    language.put("OkBtnTxt", "확인");
    
    language.put("selectCountryDialogTitle", "확인");
    language.put("selectCountryDialogTips", "현재 위치를 설정하세요");
    language.put("selectCountryDialogHint", "아래 중 하나를 선택하세요:");
    language.put("selectCountryDialogOkTxt", "완료");
    
    language.put("smsOrderCreateDialogTips", "결제를 완료하기 위해 시스템이 이동 통신사에 문자를 전송합니다. 계속하시겠습니까?");
    language.put("dialogContinuePayBtnTxt", "계속");
    language.put("progressDialogTxt", "잠시만 기다리세요");
    language.put("smsSendFailTips", "문자 전송 실패!");
    
    language.put("templeRun", "Temple Run");
    language.put("chooseItemTxt", "아래 중 하나를 선택하세요:");
    

    // paid2 ends with an opening parenthesis and paid3 begins with the closing one, so text joined
    // between them appears in brackets, for example paid2 + "Gem" + paid3 gives "구매 (Gem), 즐겁게
    // 게임하세요!".
    language.put("paid1", "결제 성공.");
    language.put("paid2", "구매 (");
    language.put("paid3", "), 즐겁게 게임하세요!");
    
    language.put("paySuccess", "결제 성공.");
    language.put("payFail", "결제 실패.");
    language.put("payError", "오류");
    language.put("failTitle", "가능한 원인:");
    language.put("failTips1", "잔액 부족");
    language.put("failTips2", "통신사가 주문을 거부했습니다");
    language.put("failTips3", "연결 오류");
    language.put("failTips4", "나중에 다시 시도하세요");
    language.put("failTips21", "거래 오류");
    
    language.put("failPageTips1", "죄송합니다. 시스템 오류가 발생했습니다.");
    language.put("failPageTips2", "게임으로 돌아가 나중에 다시 시도하세요");
    
    

    language.put("footerTips1", "앱 내 구매에 관해 질문이 있으시면 언제든지 저희에게 문의하세요.");
    language.put("footerTips2", "앱 내 구매에 관해 질문이 있으시면 언제든지 저희에게 문의하세요.");
    
    

    language.put("notificationTickerTxt", "힌트");
    language.put("notificationTitle", "결제 결과");
    language.put("notificationSuccessContent", "결제 성공.");
    language.put("notificationFailContent", "결제 실패.");
    language.put("notificationErrorContent", "결과 검색 실패");
    
    

    // The full-width colon in this value is part of the stored text and is returned unchanged.
    language.put("contactTel", "tel：10086");
    language.put("progressText", "처리 중…");
    
    language.put("orderQuerying", "결제 결과 검색 중");
    language.put("orderQueryingToast", "결제 결과 검색 중");
    
    

    language.put("moneyInvalidTips", "올바른 금액을 입력하세요");
    language.put("waitingTips", "잠시만 기다리세요");
    
    language.put("sendSMSTitle", "전송하기");
    language.put("smsReSendTips", "전송 실패. 다시 시도하거나 게임으로 돌아가세요.");
    
    language.put("noAvalilalblePayType", "사용 가능한 결제 방법이 없습니다");
    
    // quickDialogTips4 and quickDialogTips5 bracket an inserted value in the same way as paid2 and
    // paid3, with the opening parenthesis at the end of the first and the closing one as the whole
    // of the second.
    language.put("quickDialogTips1", "다음을 지불하여:");
    language.put("quickDialogTips2", "다음 아이템을 받게 됩니다:");
    language.put("quickDialogTips3", "결제 페이지로 가려면 누르세요");
    language.put("quickDialogTips4", "다음을 구매하게 됩니다 (");
    language.put("quickDialogTips5", ")");
    
    language.put("paymentUnavailableTxt", "죄송합니다. 사용 가능한 결제 방법이 없습니다.");
    language.put("paymentNoCompletedTxt", "죄송합니다. 귀하의 기기가 구글 결제 서비스를 지원하지 않습니다.");
    language.put("cancelPaymentTxt", "정말 결제를 취소하시겠습니까?");
    language.put("txtYes", "네");
    language.put("txtNo", "아니요");
    language.put("quickConfirmDialogBtn", "확인");
    
    // The keys from here through INVALID_CURRENCY_ID are upper-case result and error names, so a
    // lookup made with such a name as the key returns its Korean message.
    language.put("FAILURE", "결제 실패.");
    language.put("SUCCESSFUL", "결제 성공.");
    language.put("UNSUPPORT_ENCODING", "잘못된 코딩");
    language.put("NETWORK_ERROR", "연결 오류");
    language.put("PARSE_DATA_ERROR", "데이터 파서 오류");
    language.put("SIGNATURE_ERROR", "서명 오류");
    language.put("VERIFY_ERROR", "인증 오류");
    language.put("UNSUPPORT_SIGNATURE_METHOD", "지원되지 않는 서명 방법");
    language.put("AUTHORIZE_BODY_EMPTY", "무효 권한");
    language.put("AUTHORIZE_TYPE_EMPTY", "무효 권한 종류");
    language.put("SERVER_SYSTEM_ERROR", "서버 오류");
    language.put("SERVER_INVALID_REQUEST_IP", "불법 IP 요청");
    language.put("SERVER_INVALID_REQUEST_PARAM", "불법 매개 변수");
    language.put("INVALID_APP_ID", "잘못된 앱 ID");
    language.put("INVALID_ORDER_ID", "잘못된 주문 ID");
    language.put("ORDER_EXISTS", "주문이 이미 존재합니다");
    language.put("UNSUPPORT_AMOUNT", "지원되지 않는 금액");
    // The maximum and minimum amount messages end in an ellipsis and contain no placeholder, so no
    // amount is substituted into them.
    language.put("INVALID_AMOUNT_MAX", "최고 금액은 다음을 초과할 수 없습니다...");
    language.put("INVALID_AMOUNT_MIN", "최소 금액은 다음 보다 커야합니다...");
    language.put("INVALID_ATTACH_INFO", "첨부한 메시지가 너무 깁니다");
    language.put("INVALID_NOTIFY_URL", "잘못된 알림 주소");
    language.put("INVALID_USER_ID", "잘못된 사용자 ID");
    language.put("INVALID_PAY_TYPE", "잘못된 결제 방법");
    language.put("ORDER_NOT_EXISTS", "주문이 존재하지 않습니다");
    language.put("INVALID_CHANNEL_ID", "잘못된 채널 ID");
    language.put("INVALID_VERSION", "잘못된 버전 코드");
    language.put("INVALID_MERCHANT", "잘못된 판매자");
    language.put("INVALID_COUNTRY_ID", "잘못된 국가 코드");
    language.put("INVALID_CURRENCY_ID", "잘못된 통화 코드");

    language.put("quickDialogTips6", "1개의 SMS가 전송됩니다.");

    // This second put for sendForMeBtnTxt replaces the value stored earlier in the block, because
    // HashMap.put overwrites an existing key. As a result the button text read at runtime is "다시
    // 보내기".
    language.put("sendForMeBtnTxt", "다시 보내기");
    language.put("smsOrderCreateDialogTitle", "알림");
    language.put("smsProgressText", "SMS 전송 중…(30초)");


    language.put("permissionPromptTitle", "액세스 알림");
    language.put("readPhoneStatePromptTips", "아이템을 구매하려면 전화기 액세스가 필요합니다!");
    language.put("permissionPromptSettingTxt", "설정으로 가기");
    // The value contains two %s placeholders, so formatting it with String.format requires two
    // arguments. For example, passing permissionPhone twice yields "… 휴대 전화 전화 액세스가 필요합니다. … 전화
    // 액세스를 활성화하세요.".
    language.put("permissionPromptTips", "아이템을 구매하려면 휴대 전화 %s 액세스가 필요합니다. 설정 > 앱 > 액세스에서 %s 액세스를 활성화하세요.");
    language.put("permissionPhone", "전화");
    language.put("permissionSMS", "문자 메시지");

    language.put("menuMyCardPayTxt", "MyCard");
    language.put("refresh", "새로고침");

    // The Google error keys are built from a common prefix plus a numeric suffix, so a caller
    // builds the key from the code it received. A suffix with no entry here returns null, and
    // common_trade_error is the generic purchase-failure text.
    language.put("googleError_2","네트워크 오류, 잠시후 재시도하세요. ");
    language.put("googleError_3","구매 실패, 구글플레이 버전이 낮았습니다. 업그레이드하세요.");
    language.put("googleError_4","구매 실패, 잠시후 재시도하거나 고객센터로 연락하세요.");
    language.put("googleError_5","구매 오류, 게임을 재시동하거나 고객선터로 연락하세요.");
    language.put("googleError_6","구매 오류, 게임을 재시동하거나 고객선터로 연락하세요.");
    language.put("googleError_7","구매 실패, 잠시후 재시도하거나 게임을 재시동하고 다시 구매하세요.");
    language.put("googleError_8","구매 실패, 게임을 재시동하고 다시 구매하거나 고객센터로 연락하세요.");
    language.put("googleError_1001","구매 실패, 상품이 이미 구입된 상태이라 거듭해 구매하지 마세요.");
    language.put("googleError_10000028","죄송합니다. 설비가 구글 인앱 구매 서비스를 지원하지 않습니다.");
    language.put("common_trade_error","구매 실패, 잠시후 재시도하거나 고객센터로 연락하세요.");



    // OneStore errors use descriptive suffixes instead of numbers. The values for
    // onestore_security_error and onestore_on_error share the same text.
    language.put("onestore_remote_error","네트워크 오류, 잠시후 재시도하세요");
    language.put("onestore_security_error","구매 실패, 잠시후 재시도하거나 고객센터로 연락하세요.");
    language.put("onestore_need_update_error","구매 실패, 원스토어 버전이 낮았습니다. 업그레이드하세요.");
    language.put("onestore_on_error","구매 실패, 잠시후 재시도하거나 고객센터로 연락하세요.");
    language.put("onestore_no_login_error","구매 실패, 원스토어를 로그인한 후에 재시도하세요");
    language.put("onestore_no_support_error","죄송합니다. 설비가 원스토어 인앱 구매 서비스를 지원하지 않습니다.");
    language.put("onestore_ownex_error","죄송합니다. 설비가 원스토어 인앱 구매 서비스를 지원하지 않습니다. ");


    // Apart from huawei_no_support_error, the Huawei values are stored in English, and get returns
    // them exactly as stored.
    language.put("huawei_no_support_error","죄송합니다. 이 시설은 Huawei 스토어에서 인앱 구매를 지원하지 않습니다.");
    language.put("huawei_need_login_error","Huawei Wallet service requires user login.");
    language.put("huawei_remote_error","Network exception. Try again later.");
    language.put("huawei_security_error","Purchase failed. Try again later or contact customer support.");
    language.put("huawei_need_update_error","Huawei Services version too old. Please update your Huawei services.");
    language.put("huawei_on_error","Purchase failed. Try again later or contact customer support.");
    language.put("huawei_no_login_error","Purchase failed, please retry after login Huawei.");
    language.put("huawei_ownex_error","Your order is under recovering, please try again later.");
    language.put("huawei_parameter_error","Huawei wallet parameter error.");

    // Samsung store messages end the table. Some of these values carry a trailing space, which is
    // returned as part of the text.
    language.put("samsung_no_support_error","죄송합니다. 이 시설은 Samsung 스토어에서 인앱 구매를 지원하지 않습니다.");
    language.put("samsung_need_login","구매 실패. Galaxy Apps Store를 로그인하신 후에 다시 시도하세요.");
    language.put("samsung_error_network","네트워크 오류, 잠시후 재시도하세요.");
    language.put("samsung_error_common","구매 실패, 잠시후 재시도하거나 고객센터로 연락하세요.");
    language.put("samsung_need_upgrade","Galaxy Apps Store 버전이 너무 낮았습니다. 스토어를 업그레이드하세요. ");
    language.put("samsung_error_initialization","구매 실패. 앱을 재시동하거나 휴대폰을 재부팅하세요. ");
    language.put("samsung_already_purchased","주문하신 것이 회복중이니 잠시후 다시 주문하세요.");


  }
}
