package com.norroro.mobile.extend

//是否是正常(有意义想要的)字符串
fun String?.isMeaningful(): Boolean = this != null && !equals("null",true) && trim().isNotEmpty()
