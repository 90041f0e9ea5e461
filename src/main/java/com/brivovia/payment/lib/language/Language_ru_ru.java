/*
 * Builds a fixed lookup table from string keys to the Russian text shown on the payment screens,
 * in dialogs and in error messages. A single static map holds the table, and the static
 * initializer fills it once when the class is first initialized. Callers read a string by passing
 * its key to the map. Some entries are sentence fragments or contain format markers, so callers
 * must join or format them before display. The entries are grouped by screen and by payment
 * channel, and later groups carry the per-channel error texts.
 */
package com.brivovia.payment.lib.language;

import java.util.HashMap;

/**
 * Has no instance state: the only member is static, so code uses the class name directly and never
 * needs an instance.
 */
public class Language_ru_ru {
	/**
	 * Shared by every reader. It is public and not final, so any code can add, replace or remove
	 * entries, or point the field at another map. HashMap.get returns null for a key that was
	 * never put, so a misspelt or missing key yields null rather than a fallback string. Keys
	 * match exactly and are case-sensitive.
	 */
	public static HashMap<String, String> language = new HashMap<String, String>();
	static{
		// Runs once, during class initialization, after the field initializer has created the
		// empty map, because static initializers run in source order. The JVM finishes class
		// initialization before other threads can use the class, so readers see the filled map.
		// Writes made later through the public field have no synchronization.
		language.put("title", "Aligames");
		language.put("subTitle", "SDK для международных платежей");
		language.put("sdkFrameTitle", "Оплата");
		language.put("sdkFrameFooter", "www.aligames.com");
		language.put("feedback", "Отзывы");
		// Unlike most entries, these two values are identifiers rather than display sentences:
		// fbLang holds the language code "ru", and fbInstance holds a plain identifier string.
		language.put("fbInstance", "client_sdk_report_en");
		language.put("fbLang", "ru");
		language.put("fbExitTip", "Действительно выйти?");
	
		// The entries from here onward are the labels and titles for the purchase screens and the
		// payment-method menu. Several keys share the same text, for example payMainPageTitle,
		// payProgressPageTitle and sdkFrameTitle.
		language.put("creditCardPayTitleTxt", "Оплата дебетовой картой");
		language.put("amountInputTitleTxt" , "Укажите сумму");
		language.put("chooseAmountTitle", "Выберите сумму");
		language.put("buyBtnTxt", "Покупка");
		language.put("googleWalletTitleTxt", "Кошелек Google");
		language.put("oneStoreTitleTxt", "OneStore");
		language.put("payMainPageTitle", "Оплата");
		language.put("menuPhoneNoTxt", "Оплата через оператора связи");
		language.put("menuCreditCardPayTxt", "Другие способы оплаты");
		language.put("menuDebitCardTxt", "Дебетовая карта");
		language.put("menuGoogleWalletPayTxt", "Кошелек Google");
		language.put("menuOneStoreWalletPayTxt", "OneStore");
		language.put("menuHuaweiWalletPayTxt", "Huawei");
		language.put("menuSamsungWalletPayTxt", "Samsung");
		language.put("menuBrivoViaTestPayTxt", "Тест");
		language.put("menuNetBankTxt", "Интернет-банк");
		language.put("menuOneCardTxt", "OneCard");
		language.put("menuPayTMTxt", "PayTM");
		language.put("menuCashUTxt", "CashU");
		language.put("menuCarrierBilling", "Со счета телефона");
		language.put("menuUnipinExpress", "Unipin");
		language.put("menuTelkomselVoucher", "Telkomsel voucher");
		language.put("menuXLVoucher", "XL voucher");
		language.put("menuMOL", "MOL");
		language.put("menuATM", "ATM Transfer");
		language.put("menuCodaSeven", "12-ELEVEN");
		language.put("menuUPI", "UPI");
		language.put("initSDK", "Инициализация…");
		language.put("loadWeb", "Загрузка…");
		language.put("payProgressPageTitle", "Оплата");
		language.put("enquiryBtnTxt", "Результаты поиска");
		language.put("backToGameBtnTxt", "Вернуться к игре");
		language.put("progressContentTips", "Подождите, определяется результат оплаты по остатку на счете вашего мобильного телефона и оператора сотовой связи.");
		language.put("productListPageTitleTxt", "Список продуктов");
		language.put("mobilePaymentPageTitleTxt", "Оплата через оператора связи");
		language.put("phoneNumInputTitle", "Номер мобильного телефона:");
		language.put("msgSendTips", "Отправьте:");
		language.put("msgToTips", "to:");
		language.put("msgfromTips", "Укажите номер своего мобильного телефона:");
		language.put("sendForMeBtnTxt", "Отправить снова");
		language.put("hadSentbtnTxt", "Вернуться к игре");
		language.put("mobileInputHint", "Укажите номер своего мобильного телефона");
		language.put("orderInputHint", "Сумма заказа");
		language.put("dialogTitle", "Выход");
		language.put("dialogTips1", "Вы еще не оформили платеж");
		language.put("dialogTips2", "Действительно выйти?");
		language.put("dialogCancelBtnTxt", "нет");
		language.put("dialogContinueBtnTxt", "Да");
		language.put("countryBar", "Укажите свое текущее местонахождение");
		language.put("countryTitle", "Укажите свое текущее местонахождение:");
		language.put("countrySure", "Подтвердить");
		language.put("tips", "Совет");
		language.put("countrySettingTips",  "Укажите свое текущее местонахождение");
		language.put("orderCreatintgTips",  "Выполняется обработка, подождите");
		language.put("orderCreatintgFailTips",  "Не удалось создать заказ, повторите попытку позже.");
		language.put("amountSelectTips", "Выберите сумму");
		language.put("OkBtnTxt", "Подтвердить");
		language.put("selectCountryDialogTitle", "Подтвердить");
		language.put("selectCountryDialogTips", "Укажите свое текущее местонахождение");
		language.put("selectCountryDialogHint", "Выберите один из вариантов, перечисленных ниже.");
		language.put("selectCountryDialogOkTxt", "Готово");
		language.put("smsOrderCreateDialogTips", "Для оформления платежа система отправит SMS-сообщение оператору сотовой связи. Продолжить?");
		language.put("dialogContinuePayBtnTxt", "Продолжить");
		language.put("progressDialogTxt", "Подождите");
		language.put("smsSendFailTips", "Не удалось отправить текстовое сообщение!");
		language.put("templeRun", "Temple Run");
		language.put("chooseItemTxt", "Выберите один из вариантов, перечисленных ниже.");
		language.put("paid1", "Оплата выполнена.");
		// paid2 and paid3 are fragments meant to surround an item name. Joining paid2, a name X
		// and paid3 gives "Покупка (X), Наслаждайтесь игрой!", and paid1 is a separate full
		// sentence.
		language.put("paid2", "Покупка (");
		language.put("paid3", "), Наслаждайтесь игрой!");
		language.put("paySuccess", "Оплата выполнена.");
		language.put("payFail", "Не удалось осуществить оплату");
		language.put("payError", "Ошибка");
		language.put("failTitle", "Возможные причины:");
		language.put("failTips1", "Недостаточно средств на счете");
		language.put("failTips2", "Оператор связи отклонил заказ");
		language.put("failTips3", "Ошибка соединения");
		language.put("failTips4", "Повторите попытку позже");
		language.put("failTips21", "Ошибка операции");
		language.put("failPageTips1", "Извините, произошла ошибка в системе.");
		language.put("failPageTips2", "Вернитесь в игру и повторите попытку позже");
		language.put("footerTips1", "Свяжитесь с нами, если у вас есть вопросы относительно покупок в приложении.");
		language.put("footerTips2", "Свяжитесь с нами, если у вас есть вопросы относительно покупок в приложении.");
		language.put("notificationTickerTxt", "Совет");
		language.put("notificationTitle", "Результаты оплаты");
		language.put("notificationSuccessContent", "Оплата выполнена.");
		language.put("notificationFailContent", "Не удалось осуществить оплату");
		language.put("notificationErrorContent", "Результаты не обнаружены");
		language.put("contactTel", "tel：10086");
		language.put("progressText", "Обработка…");
		language.put("orderQuerying", "Поиск результатов оплаты");
		language.put("orderQueryingToast", "Поиск результатов оплаты");
		language.put("moneyInvalidTips", "Укажите правильную сумму");
		language.put("waitingTips", "Подождите");
		language.put("sendSMSTitle", "Отправьте");
		language.put("smsReSendTips", "Не удалось отправить. Повторите попытку или вернитесь в игру.");
		language.put("noAvalilalblePayType", "Не указаны способы оплаты");
		// quickDialogTips1 and quickDialogTips2 read as text placed before and after an amount.
		// quickDialogTips4 and quickDialogTips5 open and close a parenthesis around an item, so
		// "Вы покупаете (" + X + ")" gives the full phrase.
		language.put("quickDialogTips1", "Вы заплатите");
		language.put("quickDialogTips2", "за предмет");
		language.put("quickDialogTips3", "Нажмите, чтобы перейти на страницу оплаты");
		language.put("quickDialogTips4", "Вы покупаете (");
		language.put("quickDialogTips5", ")");
		language.put("paymentUnavailableTxt", "Извините, не указаны способы оплаты");
		language.put("paymentNoCompletedTxt", "Извините, ваше устройство не поддерживает платежные сервисы");
		language.put("cancelPaymentTxt", "Действительно отменить оплату?");
		language.put("txtYes", "Да");
		language.put("txtNo", "Нет");
		language.put("quickConfirmDialogBtn", "Подтвердить");
		
		// The upper-case keys map result names, such as NETWORK_ERROR or ORDER_EXISTS, to
		// messages. A lookup must spell the name exactly as written here, because a name with any
		// other spelling or case gets null.
		language.put("FAILURE", "Не удалось осуществить оплату");
		language.put("SUCCESSFUL", "Оплата выполнена.");
		language.put("UNSUPPORT_ENCODING", "Некорректная кодировка");
		language.put("NETWORK_ERROR", "Ошибка соединения");
		language.put("PARSE_DATA_ERROR", "Ошибка обработки данных");
		language.put("SIGNATURE_ERROR", "Ошибка подписи");
		language.put("VERIFY_ERROR", "Ошибка проверки");
		language.put("UNSUPPORT_SIGNATURE_METHOD", "Неподдерживаемый способ подписи");
		language.put("AUTHORIZE_BODY_EMPTY", "Неопределенный пользователь");
		language.put("AUTHORIZE_TYPE_EMPTY", "Тип неопределенного пользователя");
		language.put("SERVER_SYSTEM_ERROR", "Ошибка сервера");
		language.put("SERVER_INVALID_REQUEST_IP", "Недопустимый IP-запрос");
		language.put("SERVER_INVALID_REQUEST_PARAM", "Недопустимые параметры");
		language.put("INVALID_APP_ID", "Недопустимый идентификатор приложения");
		language.put("INVALID_ORDER_ID", "Недопустимый идентификатор заказа");
		language.put("ORDER_EXISTS", "Заказ уже существует");
		language.put("UNSUPPORT_AMOUNT", "Сумма не поддерживается");
		// Both limit messages end in a colon, so a caller appends the limit value. For example,
		// "Максимально допустимая сумма:" followed by " 100" gives the full line.
		language.put("INVALID_AMOUNT_MAX", "Максимально допустимая сумма:");
		language.put("INVALID_AMOUNT_MIN", "Минимально допустимая сумма:");
		language.put("INVALID_ATTACH_INFO", "Прикрепленное сообщение слишком большое");
		language.put("INVALID_NOTIFY_URL", "Недопустимый адрес для уведомления");
		language.put("INVALID_USER_ID", "Недопустимый идентификатор пользователя");
		language.put("INVALID_PAY_TYPE", "Недопустимый способ оплаты");
		language.put("ORDER_NOT_EXISTS", "Заказ не существует");
		language.put("INVALID_CHANNEL_ID", "Недопустимый идентификатор канала");
		language.put("INVALID_VERSION", "Недопустимый код версии");
		language.put("INVALID_MERCHANT", "Недопустимый продавец");
		language.put("INVALID_COUNTRY_ID", "Недопустимый код страны");
		language.put("INVALID_CURRENCY_ID", "Недопустимый код валюты");
		language.put("permissionPromptTitle", "Напоминание о доступе");
		language.put("readPhoneStatePromptTips", "Для покупки предметов требуется доступ к телефону!");
		// permissionPromptSettingTxt is put here and again a few entries later. HashMap.put
		// replaces the earlier value, and both calls use the same text, so the map keeps one entry
		// with that text.
		language.put("permissionPromptSettingTxt", "Перейдите к настройкам");
		// Contains two %s markers. String.format needs two arguments to fill both, or the same
		// value passed twice, and with only one argument it throws MissingFormatArgumentException.
		language.put("permissionPromptTips", "Для покупки предметов требуется доступ к мобильному телефону «%s». Включите доступ к «%s» в меню «Настройки» > «Приложения» > «Доступ».");
		language.put("permissionPromptSettingTxt", "Перейдите к настройкам");
		language.put("permissionPhone", "Телефон");
		language.put("permissionSMS", "SMS-сообщение");
		
		// These keys are a fixed prefix plus a numeric suffix, so a key built from a number that
		// is not listed here, such as googleError_9, returns null. Several suffixes share the same
		// text, for example googleError_5 and googleError_6.
		language.put("googleError_2", "Ошибка сети. Повторите попытку позже.");
		language.put("googleError_3", "Версия Google Play устарела. Обновите сервисы Google.");
		language.put("googleError_4", "Не удалось совершить покупку. Повторите попытку позже или обратитесь в службу поддержки.");
		language.put("googleError_5", "Ошибка покупки. Попытайтесь перезапустить игру или обратитесь в службу поддержки.");
		language.put("googleError_6", "Ошибка покупки. Попытайтесь перезапустить игру или обратитесь в службу поддержки.");
		language.put("googleError_7", "Не удалось совершить покупку. Повторите попытку позже или перезапустите игру и повторите попытку.");
		language.put("googleError_8", "Не удалось совершить покупку. Перезапустите игру и повторите попытку или обратитесь в службу поддержки.");
		language.put("googleError_1001", "Не удалось совершить покупку. У вас уже оформлена эта подписка.");
		language.put("googleError_10000028", "Вы оформили подписку на этот предмет в другой учетной записи. Подпишитесь, когда истечет срок текущей подписки.");
		// Unlike the numbered keys above, common_trade_error is a single generic purchase-failure
		// message with no channel prefix or numeric suffix.
		language.put("common_trade_error", "Ошибка покупки. Обратитесь в службу поддержки.");
		
		// These two entries are separate from the error groups around them: one is a menu label
		// and one is a plain action word.
		language.put("menuMyCardPayTxt", "MyCard");
		language.put("refresh", "refresh");
		
		// Each onestore_ key names one error condition. onestore_security_error, onestore_on_error
		// and onestore_no_login_error all map to the same text, so the user cannot tell these
		// conditions apart from the message alone.
		language.put("onestore_remote_error", "Ошибка сети. Повторите попытку позже.");
		language.put("onestore_security_error", "Не удалось совершить покупку. Повторите попытку позже или обратитесь в службу поддержки.");
		language.put("onestore_need_update_error", "Версия ONE store устарела. Обновите сервисы ONE store.");
		language.put("onestore_on_error", "Не удалось совершить покупку. Повторите попытку позже или обратитесь в службу поддержки.");
		language.put("onestore_no_login_error", "Не удалось совершить покупку. Повторите попытку позже или обратитесь в службу поддержки.");
		language.put("onestore_no_support_error", "Sorry, your phone doesn't support ONE store in-app Payment.");
		language.put("onestore_ownex_error", "Your order is under recovering, please try again later.");
		
		// Each huawei_ key follows the same prefix-plus-condition scheme as the onestore_ group,
		// and several conditions share text here too. huawei_security_error and huawei_on_error
		// have the same message. This is the last group the initializer puts, so the map is
		// complete once this block ends.
		language.put("huawei_no_support_error", "Sorry, your phone doesn't support Huawei in-app Payment."); 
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
