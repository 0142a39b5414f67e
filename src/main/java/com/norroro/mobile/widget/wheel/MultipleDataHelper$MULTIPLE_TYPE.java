package com.norroro.mobile.widget.wheel;

/**
 * Compared by identity in AddressHelper. Only City selects a different asset file; all other
 * values load the same one.
 */
public enum  MultipleDataHelper$MULTIPLE_TYPE {
    Education,// 学历
    Marriage,// 婚姻
    Height,// 身高
    Income,// 收入
    Occupation,// 职业
    House,// 住房
    Charm,
    Blood,// 血型
    Cohabitation,// 同居
    Premarital,// 婚前
    City//城市
}
