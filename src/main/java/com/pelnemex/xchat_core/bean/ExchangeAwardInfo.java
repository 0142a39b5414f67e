package com.pelnemex.xchat_core.bean;

import java.io.Serializable;

/**
 * What an exchange gives: the wallet as it stands after the exchange.
 */
public class ExchangeAwardInfo extends WalletInfo implements Serializable {
    private static final long serialVersionUID = 1L;



}
