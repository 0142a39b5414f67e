/*
 * Finds and masks listed words in text using two character tries, one per word set, that
 * SensitiveWordInit builds from a file or from two word lists. A caller picks the set with
 * dataType (1 or 2) and the match mode with matchType. CheckSensitiveWord walks the chosen trie
 * from one start index and returns the length of a complete word. getSensitiveWord collects
 * non-overlapping hits keyed by start index, and replaceSensitiveWord masks each hit with four
 * asterisks. The tries belong to the single instance from getInstance and stay null, so nothing
 * matches, until init or setWords has run.
 */
package com.norroro.mobile.utils;

import android.util.Log;

import java.io.File;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

public class SensitiveWordFilter {

    private static SensitiveWordFilter sensitivewordFilter;

    /**
     * Trie root for dataType 1. Each node maps an uppercased Character to its child node and holds
     * "isEnd" = "1" where a word ends. init and setWords replace it whole.
     */
    private Map sensitiveWordMap1 = null;

    private Map sensitiveWordMap2 = null;

    /**
     * Only a matchType equal to this value stops at the first complete word. Any other value,
     * including maxMatchType, keeps looking for the longest word.
     */
    public static int minMatchTYpe = 1;

    public static int maxMatchType = 2;

    private SensitiveWordFilter() {
    }

    public static SensitiveWordFilter getInstance() {
        if (sensitivewordFilter == null) {
            sensitivewordFilter = new SensitiveWordFilter();
        }
        return sensitivewordFilter;
    }

    /**
     * 判断文字是否包含敏感字符
     *
     * @param txt
     * @param matchType
     * @return 包含返回true，不包含返回false
     */
    public boolean isContaintSensitiveWord(String txt, int matchType, int dataType) {
        boolean flag = false;
        // Tries every start index and skips getSensitiveWord's letter-boundary check, so an
        // embedded hit such as a listed "CAT" inside "concatenate" counts here. txt must not be
        // null.
        for (int i = 0; i < txt.length(); i++) {
            int matchFlag = this.CheckSensitiveWord(txt, i, matchType, dataType);
            if (matchFlag > 0) {
                flag = true;
            }
        }
        return flag;
    }

    /**
     * 获取敏感词内容 返回它
     *
     * @param txt
     * @param matchType
     * @return
     */
    public Map<Integer, String> getSensitiveWord(String txt, int matchType, int dataType) {
        Map<Integer, String> sensitiveWordMap = new TreeMap<>();
        for (int i = 0; i < txt.length(); i++) {
            char word = txt.charAt(i);
            int length = this.CheckSensitiveWord(txt, i, matchType, dataType);
            if (length > 0) { // 判断是否包含敏感字符
                // 判断前后是否为英文字母
                if (checkWord(word) && (i >= 1 && checkWord(txt.charAt(i - 1)))) {
                    continue;
                }
                // The same rule applies to the character right after the hit, which exists only
                // when i < length - hitLength. "cat!" keeps the hit at 0, and "cats" drops it.
                if (checkWord(word) && (i < txt.length() - length && checkWord(txt.charAt(i + length)))) {
                    continue;
                }
                // The value keeps the text's own case, because only the comparison is uppercased.
                sensitiveWordMap.put(i, txt.substring(i, i + length));
                // Jumping past the hit also keeps hits from overlapping.
                i = i + length - 1; // 减1的原因，是因为for会自增
            }
        }

        return sensitiveWordMap;
    }

    /**
     * 替换敏感字字符
     *
     * @param txt
     * @param matchType
     * @return
     */
    public String replaceSensitiveWord(String txt, int matchType, int dataType) {
        StringBuilder sb = new StringBuilder(txt);
        Map<Integer, String> map = getSensitiveWord(txt, matchType, dataType);
        Iterator<Integer> iterator = map.keySet().iterator();
        // count is the total length change from earlier replacements. The TreeMap yields keys in
        // ascending order, so adding count to each later start keeps offsets right. Example: hits
        // {0:"ab", 5:"xyz"} make count 2, then the second hit is replaced at 7..10 and count
        // becomes 3.
        int count = 0;
        while (iterator.hasNext()) {
            int index = iterator.next();
            String value = map.get(index);
            int start = index;
            int end = start + value.length();
            if (count != 0) {
                start += count;
                end += count;
            }
            // Every hit becomes exactly four asterisks whatever its length, so the result can be
            // shorter or longer than txt.
            sb.replace(start, end, "****");
            count = count + 4 - value.length();
        }
        return sb.toString();
    }

    /**
     * 检查文字中是否包含敏感字符，检查规则如下：<br> 如果存在，则返回敏感词字符的长度，不存在返回0
     *
     * @param txt
     * @param beginIndex
     * @param matchType
     * @return 如果存在，则返回敏感词字符的长度，不存在返回0
     */
    @SuppressWarnings({"rawtypes"})
    public int CheckSensitiveWord(String txt, int beginIndex, int matchType, int dataType) {
        boolean flag = false; // 敏感词结束标识位：用于敏感词只有1位的情况
        int matchFlag = 0; // 匹配标识数默认为0
        int endFlag = 0; // 最后一个完整敏感词的长度
        char word;

        Map nowMap = null;
        if (1 == dataType) {
            nowMap = sensitiveWordMap1;
        } else if (2 == dataType) {
            nowMap = sensitiveWordMap2;
        }
        Log.d("WordFilter", "sensitiveWord = " + nowMap+" dataType "+dataType);
        if (nowMap == null){
            return 0;
        }
        for (int i = beginIndex; i < txt.length(); i++) {
            // Uppercasing here lines up with the uppercased words stored in the tries, so matching
            // ignores case.
            word = Character.toUpperCase(txt.charAt(i));
            // A Character key never equals the String key "isEnd", so this lookup yields only a
            // child node or null.
            nowMap = (Map) nowMap.get(word);
            if (nowMap != null) { // 存在，则判断是否为最后一个
                // 找到相应key，匹配标识+1
                matchFlag++;
                // 如果为最后一个匹配规则,结束循环，返回匹配标识数
                if ("1".equals(nowMap.get("isEnd"))) {
                    // 结束标志位为true
                    flag = true;
                    // Example: with "AB" and "ABCD" listed and text "abcdx" from 0, endFlag
                    // becomes 2 at B and 4 at D. The min type stops at 2. Other types go on until
                    // 'x' has no child and return 4.
                    endFlag = matchFlag;
                    // 最小规则，直接返回,最大规则还需继续查找
                    if (minMatchTYpe == matchType) {
                        break;
                    }
                }
            } else { // 不存在，直接返回
                break;
            }
        }
        // A partial match past the last complete word is dropped. With only "ABCD" listed, "abcx"
        // ends with matchFlag 3 but endFlag 0, so the result is 0.
        matchFlag = endFlag;
        // 长度必须大于等于2，为词
        if (matchFlag < 2 || !flag) {
            // Single-character words can therefore never match.
            matchFlag = 0;
        }
        return matchFlag;
    }

    // 为英文添加规则,判断文字是否为英文
    private boolean checkWord(char word) {
        // Only ASCII digits and letters count, so the boundary rule in getSensitiveWord never
        // applies to other scripts.
        return word >= '0' && word <= '9' || word >= 'A' && word <= 'Z' || word >= 'a' && word <= 'z';
    }

    // 替换为【**】
    private String getReplaceChars(String replaceChar, int length) {
        // Returns replaceChar repeated length times. For a length of 0 or below, the builder's
        // initial copy still gives one.
        StringBuilder resultReplace = new StringBuilder(replaceChar);
        for (int i = 1; i < length; i++) {
            resultReplace.append(replaceChar);
        }
        return resultReplace.toString();
    }

    public void init(File file) {
        // A fresh SensitiveWordInit per call means both tries are replaced, not merged. If reading
        // the file fails, initKeyWord only logs the error and both tries come back null, which
        // turns matching off.
        SensitiveWordInit sensitiveWordInit = new SensitiveWordInit();
        //将数据从文件中读取并加到HashMap中
        sensitiveWordInit.initKeyWord(file);
        sensitiveWordMap1 = sensitiveWordInit.sensitiveWordMap1;
        sensitiveWordMap2 = sensitiveWordInit.sensitiveWordMap2;
    }

    /**
     * Replaces both word sets with the lists from the server: chat words as dataType 1, public
     * screen words as dataType 2.
     */
    public void setWords(List<String> chatWords, List<String> screenWords) {
        // Unlike init, both tries are always non-null afterwards, even for null or empty lists.
        SensitiveWordInit sensitiveWordInit = new SensitiveWordInit();
        sensitiveWordInit.initKeyWord(chatWords, screenWords);
        sensitiveWordMap1 = sensitiveWordInit.sensitiveWordMap1;
        sensitiveWordMap2 = sensitiveWordInit.sensitiveWordMap2;
    }
}
