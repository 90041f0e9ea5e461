/*
 * Holds the European Portuguese interface text of the payment SDK as one static map from string
 * keys to display strings. The static initializer fills the map when the class is first
 * initialized, so the first read of the field completes only after every entry is loaded. Callers
 * look texts up by key. The keys cover page titles, payment-method menu labels, dialog, progress
 * and result messages, server error code names and per-store billing errors. The map is the only
 * state, and it stays reachable and changeable after loading.
 */
package com.brivovia.payment.lib.language;

import java.util.HashMap;

/**
 * Has no instances or methods of its own, so using it means reading the static field directly; all
 * behaviour lives in the field and in the block that fills it.
 */
public class Language_pt_pt {
    /**
     * Keys are case-sensitive and must match exactly, including odd spellings. OkBtnTxt starts
     * with a capital letter and msgfromTips has a lowercase f, so looking up okBtnTxt or
     * msgFromTips gets null from HashMap.get. The field is public, static and not final, so other
     * code can add, replace or clear entries, and every reader sees those changes. Iterating the
     * map does not follow the order of the put calls below.
     */
    public static HashMap<String ,String> language = new HashMap<String, String>();
    static {
        /** 在线支付SDK主页面**/
        language.put("title", "Aligames");
        language.put("subTitle", "Pagamento Global SDK");
        language.put("sdkFrameTitle", "Pagar");
        language.put("sdkFrameFooter", "www.aligames.com");

        language.put("feedback", "Feedback");
        // The values of fbInstance and fbLang are a lowercase token with underscores and the code
        // pt, not sentences like the other entries.
        language.put("fbInstance", "client_sdk_report_en");
        language.put("fbLang", "pt");
        // fbExitTip has the same text as dialogTips2, but the two are separate keys, so editing
        // one leaves the other as it is.
        language.put("fbExitTip", "Tem certeza de que deseja sair?");

        /** 标题名称配置 **/
        language.put("creditCardPayTitleTxt", "Pagar com cartão de débito");
        language.put("amountInputTitleTxt", "Insira o montante");
        language.put("chooseAmountTitle", "Selecione o montante");
        language.put("buyBtnTxt", "Comprar");
        language.put("googleWalletTitleTxt", "Google Wallet");
        language.put("oneStoreTitleTxt", "OneStore");

        // 支付主页面
        language.put("payMainPageTitle", "Pagar");
        language.put("menuPhoneNoTxt", "Cobrança da Operadora");
        language.put("menuCreditCardPayTxt", "Mais métodos de pagamento");
        language.put("menuDebitCardTxt", "Cartão de débito");
        language.put("menuGoogleWalletPayTxt", "Google Wallet");
        language.put("menuOneStoreWalletPayTxt", "OneStore");
        language.put("menuHuaweiWalletPayTxt", "Huawei");
        language.put("menuSamsungWalletPayTxt", "Samsung");
        language.put("menuBrivoViaTestPayTxt", "Teste");
        language.put("menuNetBankTxt", "Banco Virtual");
        language.put("menuOneCardTxt", "OneCard");
        language.put("menuPayTMTxt", "PayTM");
        language.put("menuCashUTxt", "CashU");
        language.put("menuCarrierBilling", "Saldo do Telefone");
        language.put("menuUnipinExpress", "Unipin");
        language.put("menuTelkomselVoucher", "Telkomsel voucher");
        language.put("menuXLVoucher", "XL voucher");
        language.put("menuMOL", "MOL");
        language.put("menuATM", "ATM Transfer");
        language.put("menuCodaSeven", "13-ELEVEN");
        language.put("menuUPI", "UPI");
        language.put("initSDK", "Inicializando...");
        language.put("loadWeb", "Carregando...");

        // 进度页面
        language.put("payProgressPageTitle", "Pagar");
        language.put("enquiryBtnTxt", "Pesquisar resultados");
        language.put("backToGameBtnTxt", "Voltar para o jogo");
        language.put("progressContentTips", "Aguarde, os resultados do pagamento são determinados pelo seu saldo restante e pela operadora de celular.");

        // 产品列表页面
        language.put("productListPageTitleTxt", "Lista de produtos");

        // 手机支付页面
        language.put("mobilePaymentPageTitleTxt", "Cobrança da Operadora");
        language.put("phoneNumInputTitle", "Número do celular:");
        language.put("msgSendTips", "Envie:"); // Send:
        language.put("msgToTips", "to:"); //to:
        language.put("msgfromTips", "Insira o número do seu celular:");
        language.put("sendForMeBtnTxt", "Enviar novamente");
        language.put("hadSentbtnTxt", "Voltar para o jogo");

        // 输入框
        language.put("mobileInputHint", "Insira o número do seu celular");
        language.put("orderInputHint", "Montante do pedido");

        // 对话框
        language.put("dialogTitle", "Sair");
        language.put("dialogTips1", "Você ainda não concluiu o pagamento");
        language.put("dialogTips2", "Tem certeza de que deseja sair?");
        language.put("dialogCancelBtnTxt", "Não");
        language.put("dialogContinueBtnTxt", "Sim");

        language.put("countryBar", "Definir sua localização atual");
        language.put("countryTitle", "Definir sua localização atual:");
        language.put("countrySure", "Confirmar");
        language.put("tips", "Dica");
        language.put("countrySettingTips", "Definir sua localização atual");
        // Keys such as orderCreatintgTips and noAvalilalblePayType are found only with exactly
        // this spelling; a corrected spelling in a lookup would return null.
        language.put("orderCreatintgTips", "Processando, aguarde");
        language.put("orderCreatintgFailTips", "Não foi possível criar o pedido, tente novamente mais tarde.");
        language.put("amountSelectTips", "Selecione o montante");

        language.put("OkBtnTxt", "Confirmar");
        // selectCountryDialogTitle, countrySure, OkBtnTxt and quickConfirmDialogBtn all hold
        // Confirmar under different keys, so each screen's wording can change on its own.
        language.put("selectCountryDialogTitle", "Confirmar");
        language.put("selectCountryDialogTips", "Definir sua localização atual");
        language.put("selectCountryDialogHint", "Selecione uma das opções abaixo:");
        language.put("selectCountryDialogOkTxt", "Concluído");
        language.put("smsOrderCreateDialogTips", "O sistema enviará uma mensagem de texto para a operadora de celular para concluir o pagamento. Deseja continuar?");
        language.put("dialogContinuePayBtnTxt", "Continuar");

        language.put("progressDialogTxt", "Aguarde");

        language.put("smsSendFailTips", "Não foi possível enviar a mensagem de texto!");

        language.put("templeRun", "Temple Run");
        language.put("chooseItemTxt", "Selecione uma das opções abaixo:");
        language.put("paid1", "Pagamento concluído com êxito.");
        // paid2 opens a parenthesis and paid3 closes it, so the two read as a pair around inserted
        // text. For example, with an item name X between them and paid1 in front, the concatenated
        // result is Pagamento concluído com êxito. Comprar (X), Aproveite o seu jogo!
        language.put("paid2", "Comprar (");
        language.put("paid3", "), Aproveite o seu jogo!");
        language.put("paySuccess", "Pagamento realizado com êxito.");
        language.put("payFail", "Falha no pagamento");
        language.put("payError", "Erro");

        language.put("failTitle", "Possíveis motivos:");
        language.put("failTips1", "Saldo insuficiente");
        language.put("failTips2", "A operadora rejeitou o pedido");
        language.put("failTips3", "Erro de conexão");
        language.put("failTips4", "Tente novamente mais tarde");
        // failTips21 is its own key, not failTips2 followed by a digit; an index appended to
        // failTips reaches it only with 21.
        language.put("failTips21", "Erro na transação");
        language.put("failPageTips1", "Infelizmente, ocorreu um erro no sistema.");
        language.put("failPageTips2", "Regresse ao jogo e tente novamente mais tarde");

        language.put("footerTips1", "Caso tenha alguma dúvida sobre compras no aplicativo, entre em contato conosco.");
        language.put("footerTips2", "Caso tenha alguma dúvida sobre compras no aplicativo, entre em contato conosco.");

        language.put("notificationTickerTxt", "Dica");
        language.put("notificationTitle", "Resultados do pagamento");
        language.put("notificationSuccessContent", "Pagamento realizado com êxito.");
        language.put("notificationFailContent", "Falha no pagamento");
        language.put("notificationErrorContent", "Não foi possível pesquisar resultados");

        language.put("contactTel", "tel：10086");

        language.put("progressText", "Processando…");
        language.put("orderQuerying", "Pesquisando resultados de pagamento");
        language.put("orderQueryingToast", "Pesquisando resultados de pagamento");

        language.put("moneyInvalidTips", "Insira o montante correto");
        language.put("waitingTips", "Aguarde");
        language.put("sendSMSTitle", "Envie");
        language.put("smsReSendTips", "Falha no envio. Tente novamente ou regresse ao jogo");
        language.put("noAvalilalblePayType", "Nenhum método de pagamento disponível");


        // quickDialogTips1 and quickDialogTips2 contain no %s, so no amount is formatted into
        // them; any value shown between them must be joined as separate text.
        language.put("quickDialogTips1", "Você pagará");
        language.put("quickDialogTips2", "para receber o item");
        language.put("quickDialogTips3", "Toque para entrar na página de pagamento");
        // quickDialogTips4 ends in an opening parenthesis that quickDialogTips5 closes, in the
        // same way as paid2 and paid3.
        language.put("quickDialogTips4", "Você está comprando (");
        language.put("quickDialogTips5", ")");

        language.put("paymentUnavailableTxt", "Infelizmente, não há métodos de pagamento disponíveis");
        // The value ends with a space after da, so text appended directly to it stays separated by
        // one space.
        language.put("paymentNoCompletedTxt", "Infelizmente, seu dispositivo não suporta os serviços de pagamento da ");
        language.put("cancelPaymentTxt", "Tem certeza de que deseja cancelar o pagamento?");
        language.put("txtYes", "Sim");
        language.put("txtNo", "Não");
        language.put("quickConfirmDialogBtn", "Confirmar");


        // 错误信息配置
        language.put("FAILURE", "Falha no pagamento");
        // Keys from FAILURE through INVALID_CURRENCY_ID are uppercase code names. A lookup built
        // from a code name finds an entry only when the name matches one of these keys exactly,
        // and an unknown name returns null.
        language.put("SUCCESSFUL", "Pagamento realizado com êxito.");
        language.put("UNSUPPORT_ENCODING", "Código incorreto");
        language.put("NETWORK_ERROR", "Erro de conexão");
        language.put("PARSE_DATA_ERROR", "Erro no analisador de dados");
        language.put("SIGNATURE_ERROR", "Erro na assinatura");
        language.put("VERIFY_ERROR", "Erro de verificação");
        language.put("UNSUPPORT_SIGNATURE_METHOD", "Método de assinatura não suportado");
        language.put("AUTHORIZE_BODY_EMPTY", "Autoridade nula");
        language.put("AUTHORIZE_TYPE_EMPTY", "Tipo de autoridade nula");
        language.put("SERVER_SYSTEM_ERROR", "Erro do servidor");
        language.put("SERVER_INVALID_REQUEST_IP", "Solicitação de IP ilegal");
        language.put("SERVER_INVALID_REQUEST_PARAM", "Parâmetros ilegais");
        language.put("INVALID_APP_ID", "ID do aplicativo inválido");
        language.put("INVALID_ORDER_ID", "ID do pedido inválido");
        language.put("ORDER_EXISTS", "O pedido já existe");
        language.put("UNSUPPORT_AMOUNT", "Montante não suportado");
        // Both amount-limit messages end in a literal ellipsis, not a format placeholder, so no
        // limit value is substituted into them.
        language.put("INVALID_AMOUNT_MAX", "O montante máximo não pode ultrapassar...");
        language.put("INVALID_AMOUNT_MIN", "O montante mínimo deve ser superior a...");
        language.put("INVALID_ATTACH_INFO", "A mensagem em anexo é muito longa");
        language.put("INVALID_NOTIFY_URL", "Endereço de notificação inválido");
        language.put("INVALID_USER_ID", "ID de usuário inválido");
        language.put("INVALID_PAY_TYPE", "Método de pagamento inválido");
        language.put("ORDER_NOT_EXISTS", "O pedido não existe");
        language.put("INVALID_CHANNEL_ID", "ID do canal inválido");
        language.put("INVALID_VERSION", "Código da versão inválido");
        language.put("INVALID_MERCHANT", "Comerciante inválido");
        language.put("INVALID_COUNTRY_ID", "Código de país inválido");
        language.put("INVALID_CURRENCY_ID", "Código de moeda inválido");


        language.put("permissionPromptTitle", "Lembrete de acesso");
        language.put("readPhoneStatePromptTips", "É necessário ter acesso ao telefone para adquirir os itens!");
        language.put("permissionPromptSettingTxt", "Ir para configurações");
        // The text has two %s slots. If it is passed to String.format, it needs at least two
        // arguments, and fewer raise MissingFormatArgumentException. For example, formatting with
        // the permissionPhone text Telefone twice fills both slots.
        language.put("permissionPromptTips", "É necessário ter acesso ao celular %s para adquirir os itens. Habilite o acesso a %s em Configurações > Aplicativos > Acesso.");
        // This put repeats a key from two lines above with identical text. HashMap.put replaces
        // the earlier value, so the map holds a single entry for it either way.
        language.put("permissionPromptSettingTxt", "Ir para configurações");
        language.put("permissionPhone", "Telefone");
        language.put("permissionSMS", "Mensagem de texto");
        // Google Billing
        language.put("googleError_2", "Exceção de rede. Tente de novo mais tarde.");
        language.put("googleError_3", "A versão do Google Play é muito antiga. Atualize seus serviços do Google.");
        language.put("googleError_4", "Falha na compra. Tente de novo mais tarde ou contate o atendimento ao cliente.");
        language.put("googleError_5", "Exceção de compra. Tente reiniciar o jogo ou contate o atendimento ao cliente.");
        language.put("googleError_6", "Exceção de compra. Tente reiniciar o jogo ou contate o atendimento ao cliente.");
        language.put("googleError_7", "Falha na compra. Tente de novo mais tarde ou reinicie o jogo e tente de novo.");
        language.put("googleError_8", "Falha na compra. Reinicie o jogo e tente de novo, ou contate o atendimento ao cliente.");
        language.put("googleError_1001", "Falha na compra. Você já tem esta assinatura.");
        language.put("googleError_10000028", "Você possui uma assinatura deste item com outra conta. Assine-o após sua assinatura atual expirar.");
        language.put("common_trade_error", "Exceção de compra. Contate o atendimento ao cliente.");

        language.put("menuMyCardPayTxt", "MyCard");
        // The value of refresh is the same word as its key.
        language.put("refresh", "refresh");

        //onestore
        language.put("onestore_remote_error", "Exceção de rede. Tente de novo mais tarde.");
        language.put("onestore_security_error", "Falha na compra. Tente de novo mais tarde ou contate o atendimento ao cliente.");
        language.put("onestore_need_update_error", "A versão do ONE store é muito antiga. Atualize seus serviços do ONE store.");
        language.put("onestore_on_error", "Falha na compra. Tente de novo mais tarde ou contate o atendimento ao cliente.");
        language.put("onestore_no_login_error", "Purchase failed, please retry after login ONE store.");
        language.put("onestore_no_support_error", "Sorry, your phone doesn't support ONE store in-app Payment.");
        language.put("onestore_ownex_error", "Your order is under recovering, please try again later.");

        // Huawei
        language.put("huawei_no_support_error", "Sorry, your phone doesn't support Huawei in-app Payment.");
        language.put("huawei_need_login_error", "Huawei Wallet service requires user login.");
        language.put("huawei_remote_error", "Network exception. Try again later.");
        language.put("huawei_security_error", "Purchase failed. Try again later or contact customer support.");
        language.put("huawei_need_update_error", "Huawei Services version too old. Please update your Huawei services.");
        language.put("huawei_on_error", "Purchase failed. Try again later or contact customer support.");
        language.put("huawei_no_login_error", "Purchase failed, please retry after login Huawei.");
        language.put("huawei_ownex_error", "Your order is under recovering, please try again later.");
        // put here ignores the old value it returns, so a key that appears again anywhere in this
        // block silently overwrites the earlier text. A new key must differ from every key above,
        // or the last put wins.
        language.put("huawei_parameter_error", "Huawei wallet parameter error.");
    }
}
