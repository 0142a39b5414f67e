/*
 * Holds one price entry: a product name string and two double amounts, money and single, with
 * plain getters and setters.
 */
package com.pelnemex.xchat_core.bean;

import java.io.Serializable;

public class VipPriceInfo implements Serializable {
    private static final long serialVersionUID = 1L;

    private String prodName;
    /**
     * Both amounts are doubles, so decimal prices such as 0.1 are held only approximately. Nothing
     * here ties single to money.
     */
    private double money;
    private double single;

    public String getProdName() {
        return prodName;
    }

    public void setProdName(String prodName) {
        this.prodName = prodName;
    }

    public double getMoney() {
        return money;
    }

    public void setMoney(double money) {
        this.money = money;
    }

    public double getSingle() {
        return single;
    }

    public void setSingle(double single) {
        this.single = single;
    }
}
