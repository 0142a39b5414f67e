/*
 * Holds a user's uid, nick and two double balances, goldNum and diamondNum. Each balance is turned
 * into display text by one shared format helper. The setters store values as given, and the
 * formatted getters read the current field at each call.
 */
package com.pelnemex.xchat_core.bean;

import java.io.Serializable;

public class WalletInfo implements Serializable {
    private static final long serialVersionUID = 1L;

    private long uid;
    private String nick;
    /**
     * Both balances are doubles and are formatted only on read, so the stored value keeps its full
     * precision.
     */
    private double goldNum;
    private double diamondNum;

    public long getUid() {
        return uid;
    }

    public void setUid(long uid) {
        this.uid = uid;
    }

    public String getNick() {
        return nick;
    }

    public void setNick(String nick) {
        this.nick = nick;
    }

    public double getGoldNum() {
        return goldNum;
    }

    public void setGoldNum(double goldNum) {
        this.goldNum = goldNum;
    }

    public double getDiamondNum() {
        return diamondNum;
    }

    public void setDiamondNum(double diamondNum) {
        this.diamondNum = diamondNum;
    }
    
        /**
         * Reads goldNum at call time, so a later setGoldNum changes the next result.
         */
        public String getGoldNumFormatted() {
            return format(goldNum);
        }
    
        public String getDiamondNumFormatted() {
            return format(diamondNum);
        }
    
        /** Whole amounts print without decimals, others with at most two. */
        private static String format(double value) {
            // Math.rint returns the nearest whole number, so equality means the value is already
            // whole; 100.0 prints as 100. Infinities also pass that equality and are kept from the
            // long cast, but BigDecimal.valueOf then throws NumberFormatException for them. It
            // does the same for NaN, which never equals anything.
            if (value == Math.rint(value) && !Double.isInfinite(value)) {
                return String.valueOf((long) value);
            }
            // Cuts toward zero to two places, then drops trailing zeros. For example, 12.349 gives
            // 12.34, 12.5 gives 12.5 and -1.239 gives -1.23.
            return java.math.BigDecimal.valueOf(value).setScale(2, java.math.RoundingMode.DOWN).stripTrailingZeros().toPlainString();
        }
}
