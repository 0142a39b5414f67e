package com.pelnemex.xchat_core.bean;

import java.io.Serializable;

/**
 * What an exchange gives; no caller reads its fields yet.
 */
public class ExchangeAwardInfo implements Serializable {
    private static final long serialVersionUID = 1L;



}
