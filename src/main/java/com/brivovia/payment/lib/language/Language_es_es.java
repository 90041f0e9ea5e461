/*
 * Builds a fixed table of Spanish display strings for a payment SDK's user interface: screen
 * titles, button labels, payment-method menu names, dialog and notification text, result-code
 * messages, and error messages for several store wallets. All text lives in one public static
 * HashMap filled by a static initializer, so the whole table is ready the first time the class is
 * used. Callers look up a string with a known key; a key missing from the map gives null from
 * HashMap.get. Entries are independent, so adding a key needs only one more put.
 */
package com.brivovia.payment.lib.language;

import java.util.HashMap;

/**
 * Has no instances or methods; its only job is to expose the `language` map, which the static
 * block below fills once when the class is first initialized.
 */
public class Language_es_es {
	/**
	 * Maps each label key to its Spanish text. The field is public, static and not final, and the
	 * map is an ordinary HashMap, so any caller can read or change entries after startup; a change
	 * is seen by every user of the class. Keys are case-sensitive, so "OkBtnTxt" and "okBtnTxt"
	 * would be two different entries.
	 */
	public static HashMap<String, String> language = new HashMap<String, String>();
	static {	
		// The JVM runs this block once, during class initialization and before any other code can
		// reach the class's static members, so lookups never see a partly filled table from
		// ordinary use. The puts run in source order, which matters only when a key repeats: the
		// last put for a key decides its value.
		language.put("title", "Playhub");
		language.put("subTitle", "SDK de pago global");
		language.put("sdkFrameTitle", "Pagar");
		language.put("sdkFrameFooter", "www.playhub.example");

		language.put("feedback",      "Comentarios");

		language.put("fbInstance",                      "client_sdk_report_en");
		language.put("fbLang",                          "es");
		language.put("fbExitTip",                       "\u00BFSeguro que quieres salir?");
		
		language.put("creditCardPayTitleTxt",          "Pagar con tarjeta de d\u00e9bito");
		language.put("amountInputTitleTxt",            "Introducir cantidad");
		
		language.put("chooseAmountTitle", "Seleccionar cantidad");
		language.put("buyBtnTxt","Comprar");
		language.put("googleWalletTitleTxt", "Google Wallet");
		language.put("oneStoreTitleTxt", "OneStore");

		language.put("payMainPageTitle",               "Pagar");
		
		language.put("menuPhoneNoTxt",                 "Facturaci\u00f3n de proveedor telef\u00f3nico");
		language.put("menuCreditCardPayTxt",           "M\u00e1s m\u00e9todos de pago");
		language.put("menuDebitCardTxt",               "Tarjeta de d\u00e9bito");
		
		// Wallet and store menu entries keep the brand names as their labels, so these values
		// match the keys' brand words, apart from the test entry, whose value is a Spanish word.
		language.put("menuGoogleWalletPayTxt",         "Google Wallet");
		language.put("menuOneStoreWalletPayTxt",       "OneStore");
		language.put("menuHuaweiWalletPayTxt",	 	   "Huawei");
		language.put("menuSamsungWalletPayTxt",	 	   "Samsung");
		language.put("menuBrivoViaTestPayTxt",         "Prueba");

	
		
		language.put("menuNetBankTxt",                   "Banca electr\u00f3nica");
		language.put("menuOneCardTxt",     				"OneCard");
		language.put("menuPayTMTxt",     				"PayTM");
		language.put("menuCashUTxt",     				"CashU");
		
		language.put("menuCarrierBilling",            "Saldo telef\u00f3nico");
		language.put("menuUnipinExpress",              "Unipin");
		language.put("menuTelkomselVoucher",           "Telkomsel voucher");
		language.put("menuXLVoucher",                  "XL voucher");
		language.put("menuMOL",                  	   "MOL");
		language.put("menuATM",                  	   "ATM Transfer");
        language.put("menuCodaSeven",                  	   "11-ELEVEN");
        language.put("menuUPI",               		   "UPI");

		language.put("initSDK",                        "Inicializando...");
		language.put("loadWeb",                        "Cargando...");
		language.put("payProgressPageTitle", 		   "Pagar");
	
		language.put("enquiryBtnTxt",                  "Resultados de b\u00fasqueda");
		language.put("backToGameBtnTxt", 			   "Volver al juego");
		// Only long help text in the table; it is stored as one literal, so any wrapping on screen
		// is left to whatever displays it.
		language.put("progressContentTips",            "Espera, los resultados del pago est\u00E1n determinados por el saldo restante de tu tel\u00E9fono m\u00F3vil y el proveedor de telefon\u00eda m\u00f3vil.");
		
		language.put("productListPageTitleTxt", 	   "Lista de productos");
		language.put("mobilePaymentPageTitleTxt",      "Facturaci\u00f3n de proveedor telef\u00f3nico");
		language.put("phoneNumInputTitle",             "N\u00famero de tel\u00e9fono m\u00f3vil:");
		language.put("msgSendTips",                    "Env\u00eda:");
		language.put("msgToTips",                      "to:");
		language.put("msgfromTips",                    "Introduce tu n\u00famero de tel\u00e9fono m\u00f3vil:");
		
		language.put("sendForMeBtnTxt",                "Volver a enviar");
		language.put("hadSentbtnTxt",               	"Volver al juego");
		
		language.put("mobileInputHint",                "Introduce tu n\u00famero de tel\u00e9fono m\u00f3vil");
		language.put("orderInputHint",                 "Cantidad de pedido");
			
		language.put("dialogTitle", "Salir");
		language.put("dialogTips1",                    "A\u00fan no has ocupado el pago");
		language.put("dialogTips2",                    "\u00BFSeguro que quieres salir?");
		language.put("dialogCancelBtnTxt",             "NO");
		language.put("dialogContinueBtnTxt",           "S\u00ED");
		language.put("countryBar",                     "Establece tu ubicaci\u00f3n actual");
		
		
		language.put("countryTitle",                   "Establece tu ubicaci\u00f3n actual:");
		language.put("countrySure",                     "Confirmar");
		
		language.put("tips",                         "Pista");
		language.put("countrySettingTips",             "Establece tu ubicaci\u00f3n actual");
		language.put("orderCreatintgTips",              "Procesando. Espera...");

		language.put("orderCreatintgFailTips",              "No se ha podido crear el pedido, vuelve a intentarlo m\u00E1s tarde.");
				
		language.put("amountSelectTips",               "Seleccionar cantidad");
		language.put("OkBtnTxt",                       "Confirmar");
		
	
		
		language.put("selectCountryDialogTitle",       "Confirmar");
		language.put("selectCountryDialogTips",        "Establece tu ubicaci\u00f3n actual");
		language.put("selectCountryDialogHint",        "Selecciona una de las siguientes:");
		language.put("selectCountryDialogOkTxt",       "Hecho");
	
		language.put("smsOrderCreateDialogTips",	   "El sistema enviar\u00e1 un mensaje de texto al proveedor de telefon\u00eda m\u00f3vil para finalizar el pago. \u00BFContinuar?");
		language.put("dialogContinuePayBtnTxt",       "Continuar");
		language.put("progressDialogTxt",             "Espera");
		language.put("smsSendFailTips",               "\u00A1No se ha podido enviar el mensaje de texto!");
	
		language.put("templeRun",            "Temple Run");
		language.put("chooseItemTxt",             "Selecciona una de las siguientes:");
		
		language.put("paid1",             "Pago completado.");
		// paid1 to paid3 are sentence fragments. paid2 ends with an opening parenthesis and paid3
		// starts with the closing one, so joining them around other text gives "Comprar (X), ..."
		// with X in the brackets.
		language.put("paid2",             "Comprar (");
		language.put("paid3",             "), \u00a1Disfruta del juego!");

		language.put("paySuccess",                  "Pago completado.");
		language.put("payFail",                    "Error en el pago");
		language.put("payError",                    "Error");
		
		language.put("failTitle",                    "Posibles motivos:");
		language.put("failTips1",                    "Saldo insuficiente");
		language.put("failTips2",                    "El proveedor rechaz\u00f3 el pedido");
		language.put("failTips3",                    "Error de conexi\u00f3n");
		language.put("failTips4",               "Int\u00e9ntalo de nuevo m\u00e1s tarde.");
		language.put("failTips21",               "Error de transacci\u00f3n");
		
		language.put("failPageTips1",               "Lo sentimos, se ha producido un error del sistema.");
		language.put("failPageTips2",               "Regresa al juego y vuelve a intentarlo m\u00e1s tarde.");
		
		language.put("footerTips1",            "Ponte en contacto con nosotros si tienes alguna pregunta sobre las compras dentro de la aplicaci\u00f3n.");
		language.put("footerTips2",            "Ponte en contacto con nosotros si tienes alguna pregunta sobre las compras dentro de la aplicaci\u00f3n.");
						
		language.put("notificationTickerTxt",        "Pista");
		language.put("notificationTitle",  "Resultados del pago");
		language.put("notificationSuccessContent",          "Pago completado.");
		language.put("notificationFailContent",          "Error en el pago");
		language.put("notificationErrorContent",          "No se han podido buscar resultados");

		

		language.put("contactTel",                      "tel\uff1a10086");
		
	
		
		language.put("progressText",               "Procesando\u2026");
		language.put("orderQuerying",               "Buscando resultados del pago");
		language.put("orderQueryingToast",               "Buscando resultados del pago");
		
		language.put("moneyInvalidTips",              "Introduce una cantidad correcta");
		language.put("waitingTips",                    "Espera");
		language.put("sendSMSTitle",				 "Env\u00EDa");
		language.put("smsReSendTips",				 "Error al enviar Vuelve a intentarlo o regresa al juego");
		
		language.put("noAvalilalblePayType",		 "No hay m\u00e9todos de pago disponibles");
		
		// quickDialogTips1 and quickDialogTips2 are the two halves of one sentence with no leading
		// or trailing space of their own, so any text put between them needs its own spacing.
		language.put("quickDialogTips1",			 "Tendr\u00e1s que pagar");
		language.put("quickDialogTips2",			 "para recibir el art\u00edculo");
		language.put("quickDialogTips3",               "Toca para entrar en la p\u00e1gina de pago");
		// Fragment pair like paid2 and paid3: this value ends with "(" and quickDialogTips5 is
		// just ")", so a name placed between them shows up in brackets.
		language.put("quickDialogTips4",               "Est\u00e1s comprando (");
		language.put("quickDialogTips5",               ")");
		
		language.put("paymentUnavailableTxt",              "Lo sentimos, no hay m\u00e9todos de pago disponibles");
		language.put("paymentNoCompletedTxt",              "Lo sentimos, tu dispositivo no admite los servicios de pago de Google");
		language.put("cancelPaymentTxt",              "\u00BFSeguro que quieres cancelar el pago?");
		language.put("txtYes",           "S\u00ed");
		language.put("txtNo",      "No");
		language.put("quickConfirmDialogBtn",      "Confirmar");

		
		
		// Messages for common result codes
		language.put("FAILURE",                          "Error en el pago");
        // Result-code messages use upper-case identifiers as keys instead of the camelCase labels
        // above, so a lookup must use this exact spelling; a code name with no entry here gives
        // null.
        language.put("SUCCESSFUL",                       "Pago completado.");
        language.put("UNSUPPORT_ENCODING",               "C\u00f3digo incorrecto");
        language.put("NETWORK_ERROR",                    "Error de conexi\u00f3n");
        language.put("PARSE_DATA_ERROR",                 "Error de analizador de datos.");
        language.put("SIGNATURE_ERROR",                  "Error de firma");
        language.put("VERIFY_ERROR",        			 "Error de verificaci\u00f3n");
        language.put("UNSUPPORT_SIGNATURE_METHOD",       "M\u00e9todo de firma no compatible");
        language.put("AUTHORIZE_BODY_EMPTY",             "Autoridad nula");
        language.put("AUTHORIZE_TYPE_EMPTY",             "Tipo de autoridad nula");
        language.put("SERVER_SYSTEM_ERROR",              "Error de servidor");
        language.put("SERVER_INVALID_REQUEST_IP",        "Solicitud de IP ilegal");
        language.put("SERVER_INVALID_REQUEST_PARAM",  	 "Par\u00e1metros ilegales");
        language.put("INVALID_APP_ID",                   "ID de aplicaci\u00f3n no v\u00e1lido");
        language.put("INVALID_ORDER_ID",            	 "ID de pedido no v\u00e1lido");
        language.put("ORDER_EXISTS",                     "El pedido ya existe");
        language.put("UNSUPPORT_AMOUNT",                 "Cantidad no admitida");
        // The maximum and minimum amount texts end in "..." and contain no number or placeholder,
        // so the limit itself is not part of this string and would have to be shown apart from it.
        language.put("INVALID_AMOUNT_MAX",               "La cantidad m\u00e1xima no puede superar...");
        language.put("INVALID_AMOUNT_MIN",               "La cantidad m\u00ednima debe ser superior a...");
        language.put("INVALID_ATTACH_INFO",              "El mensaje adjunto es demasiado largo.");
        language.put("INVALID_NOTIFY_URL",               "Direcci\u00f3n de notificaci\u00f3n no v\u00e1lida");
        language.put("INVALID_USER_ID",                  "ID de usuario no v\u00e1lida");
        language.put("INVALID_PAY_TYPE",        		 "M\u00e9todo de pago no v\u00e1lido");
        language.put("ORDER_NOT_EXISTS",                "El pedido no existe");
        language.put("INVALID_CHANNEL_ID",              "ID de canal no v\u00e1lida");
        language.put("INVALID_VERSION",                  "C\u00f3digo de versi\u00f3n no v\u00e1lido");
        language.put("INVALID_MERCHANT",                 "Comerciante no v\u00e1lido");
        language.put("INVALID_COUNTRY_ID",               "C\u00f3digo de pa\u00eds no v\u00e1lido");
		language.put("INVALID_CURRENCY_ID",              "C\u00f3digo de moneda no v\u00e1lido");

		
		language.put("permissionPromptTitle",    "Recordatorio de acceso");
		language.put( "readPhoneStatePromptTips", "\u00a1Se requiere acceso telef\u00f3nico para comprar art\u00edculos!");
		language.put( "permissionPromptSettingTxt",  "Ir a los ajustes");

		// The value has two %s placeholders. If it is filled with String.format, two arguments are
		// needed; with fewer, Formatter throws MissingFormatArgumentException, and with more, the
		// extras are ignored.
		language.put( "permissionPromptTips", "Se requiere acceso telef\u00f3nico %s para comprar art\u00edculos. Habilita el acceso de %s en Ajustes > Aplicaciones > Acceso.");
		// This key was already put a few lines earlier with the same text. HashMap.put replaces
		// the earlier value, so the map holds one entry for it and the repeat does not change the
		// result.
		language.put( "permissionPromptSettingTxt", "Ir a los ajustes");
		language.put( "permissionPhone", "Tel\u00e9fono");
		language.put( "permissionSMS", "Mensaje de texto");	

		// These keys are a fixed prefix plus a number after an underscore, for example
		// googleError_1001, so a lookup has to build exactly that string; any number without its
		// own entry here gives null.
		language.put( "googleError_2", "Excepci\u00f3n de red. Int\u00e9ntalo de nuevo m\u00e1s tarde.");
		language.put( "googleError_3", "Versi\u00f3n de Google Play demasiado antigua. Por favor, actualiza tus servicios de Google.");
		language.put( "googleError_4", "Fallo de compra. Int\u00e9ntalo de nuevo m\u00e1s tarde o ponte en contacto con el servicio al cliente.");
		// The + joins two string literals into a single constant, so the map stores one sentence.
		// The leading space in the second literal is what separates the two words.
		language.put( "googleError_5", "Excepci\u00f3n de compra. Intenta reiniciar" +
				" el juego o ponte en contacto con el servicio al cliente.");
		language.put( "googleError_6", "Excepci\u00f3n de compra. Intenta reiniciar" +
				" el juego o ponte en contacto con el servicio al cliente.");
		language.put( "googleError_7", "Fallo de compra. Int\u00e9ntalo m\u00e1s tarde o reinicia el juego y vuelva a intentarlo.");
		language.put( "googleError_8", "Fallo de compra. Reinicia el juego e int\u00e9ntalo de nuevo o ponte en contacto con el servicio al cliente.");
		language.put( "googleError_1001", "Fallo de compra. Ya tienes esta suscripci\u00f3n.");
		language.put( "googleError_10000028", "Has suscrito este objeto con otra cuenta. Suscr\u00edbelo cuando caduque.");
		language.put( "common_trade_error", "Excepci\u00f3n de compra. Por favor, ponte en contacto con la asistencia.");
				
		language.put("menuMyCardPayTxt", "MyCard");
		// Stored value is the same word as its key, so looking up "refresh" gives "refresh".
		language.put( "refresh", "refresh");


		//
		// One store
		//
		language.put( "onestore_remote_error", "Excepci\u00f3n de red. Int\u00e9ntalo de nuevo m\u00e1s tarde.");		
		// OneStore error keys share the onestore_ prefix and an _error suffix. Several of them map
		// to the same purchase-failure text, but each keeps its own entry, so one can be changed
		// without affecting the others.
		language.put( "onestore_security_error", "Fallo de compra. Int\u00e9ntalo de nuevo m\u00e1s tarde o ponte en contacto con el servicio al cliente.");
		language.put( "onestore_need_update_error", "Versi\u00f3n de ONE store demasiado antigua. Por favor, actualiza tus servicios de ONE store.");
		language.put( "onestore_on_error", "Fallo de compra. Int\u00e9ntalo de nuevo m\u00e1s tarde o ponte en contacto con el servicio al cliente.");
		language.put( "onestore_no_login_error", "Fallo de compra. Int\u00e9ntalo de nuevo m\u00e1s tarde o ponte en contacto con el servicio al cliente.");
		language.put( "onestore_no_support_error", "Lo sentimos, tu dispositivo no admite los servicios de pago de ONE store.");
		language.put( "onestore_ownex_error", "Your order is under recovering, please try again later.");
		
		//
		// Huawei payment
		//		
		language.put("huawei_no_support_error","Lo sentimos, tu dispositivo no admite los servicios de pago de Huawei.");
		// Huawei wallet error keys use the same prefix and _error suffix pattern as the OneStore
		// group, and they are the last entries the static block adds. Nothing runs after them, so
		// the map is complete once this put returns.
		language.put("huawei_need_login_error","Huawei Wallet service requires user login.");
		language.put("huawei_remote_error","Network exception. Try again later.");
		language.put("huawei_security_error","Purchase failed. Try again later or contact customer support.");
		language.put("huawei_need_update_error","Huawei Services version too old. Please update your Huawei services.");
		language.put("huawei_on_error","Purchase failed. Try again later or contact customer support.");
		language.put("huawei_no_login_error","Purchase failed, please retry after login Huawei.");
		language.put("huawei_ownex_error","Your order is under recovering, please try again later.");
		language.put("huawei_parameter_error","Huawei wallet parameter error.");
		
    }
 
}
