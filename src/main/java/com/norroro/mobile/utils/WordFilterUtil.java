/*
 * Masks text: when LanguageHolder.isOpenWordFilter is on and content is not empty, listed words
 * from the set chosen by filterType are replaced using longest matching. Otherwise content comes
 * back unchanged.
 */
package com.norroro.mobile.utils;

import android.text.TextUtils;
import android.util.Log;

import com.pelnemex.erban.libcommon.utils.LanguageHolder;

public class WordFilterUtil {

    /**
     * These values match SensitiveWordFilter's dataType: 1 picks the first word set and 2 the
     * second.
     */
    public static int FILTER_TYPE_1 = 1;

    public static int FILTER_TYPE_2 = 2;

    public static String wordFilter(String content,int filterType) {
        Log.d("WordFilterUtil", "BaseConstant.isOpenWordFilter = " + LanguageHolder.isOpenWordFilter);
        String returnStr = content;
        if (LanguageHolder.isOpenWordFilter && !TextUtils.isEmpty(content)) {
            returnStr = SensitiveWordFilter.getInstance().replaceSensitiveWord(content, SensitiveWordFilter.maxMatchType,filterType);
        }
        return returnStr;
    }

}
