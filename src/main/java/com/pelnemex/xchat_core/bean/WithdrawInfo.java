package com.pelnemex.xchat_core.bean;

import java.io.Serializable;

/**
 * The user's withdrawal account: the bank account bound through tikipay, null while none is bound.
 */
public class WithdrawInfo implements Serializable {
    private static final long serialVersionUID = 1L;

    private TikipayInfo tikipayInfo;

    public TikipayInfo getTikipayInfo() {
        return tikipayInfo;
    }

    public static class TikipayInfo implements Serializable {
        private static final long serialVersionUID = 1L;

        private String accountHolderName;
        private String accountNumber;

        public String getAccountHolderName() {
            return accountHolderName;
        }

        public String getAccountNumber() {
            return accountNumber;
        }
    }
}
