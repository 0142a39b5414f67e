/*
 * Turns word lists into the nested-map tries that SensitiveWordFilter reads. Either initKeyWord
 * path first fills the staging sets wordData1 and wordData2 with uppercased words, from a UTF-8
 * file or from two collections. addSensitiveWordToHashMap then builds a new root per set into the
 * public fields sensitiveWordMap1 and sensitiveWordMap2, which the caller copies out afterwards.
 * Each build replaces the earlier sets and roots.
 */
package com.norroro.mobile.utils;

import android.util.Log;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.InputStreamReader;
import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

public class SensitiveWordInit {
    /**
     * 敏感词库
     */
    public HashMap sensitiveWordMap1;

    /**
     * Root for dataType 2, built the same way as sensitiveWordMap1.
     */
    public HashMap sensitiveWordMap2;
    /**
     * 字符编码
     */
    private String ENCODING = "UTF-8";

    private static final String TAG = "WordInit";

    public void initKeyWord(File file) {
        Log.d(TAG, "开始初始化敏感词库");
        try {
            // If reading throws, the catch below skips both builds, so both fields stay null on
            // this instance.
            readSensitiveWordFile(file);
            Set<String> wordData1 = this.wordData1;
            Set<String> wordData2 = this.wordData2;
            //将敏感词库加入到HashMap中
            addSensitiveWordToHashMap(1,wordData1);
            addSensitiveWordToHashMap(2,wordData2);
            Log.d(TAG, "初始化敏感词库完成 sensitiveWordMap1 = " + sensitiveWordMap1.size()+
                "sensitiveWordMap2 "+sensitiveWordMap2.size());
        } catch (Exception e) {
            Log.e(TAG, "初始化敏感词库失败" + e.getMessage());
        }
    }

    /**
     * Staging sets filled before each trie build. Being HashSets, they drop words that are equal
     * after uppercasing.
     */
    private Set<String> wordData1;
    private Set<String> wordData2;

    /**
     * Builds both tries from word lists instead of a file: words1 into set 1, words2 into set 2.
     * A null list counts as empty; null or empty words are skipped, the rest are uppercased.
     */
    public void initKeyWord(Collection<String> words1, Collection<String> words2) {
        wordData1 = toWordSet(words1);
        wordData2 = toWordSet(words2);
        addSensitiveWordToHashMap(1, wordData1);
        addSensitiveWordToHashMap(2, wordData2);
    }

    private static Set<String> toWordSet(Collection<String> words) {
        Set<String> set = new HashSet<>();
        if (words != null) {
            for (String word : words) {
                if (word != null && !word.isEmpty()) {
                    // Uppercasing before adding turns "Foo" and "FOO" into one entry.
                    set.add(word.toUpperCase());
                }
            }
        }
        return set;
    }

    /**
     * 读取敏感词库文件，并封装wordData1、wordData2
     * @param file 敏感词库文件
     */
    @SuppressWarnings("resource")
    private void readSensitiveWordFile(File file) throws Exception {
        wordData1 = new HashSet<>();
        wordData2 = new HashSet<>();

        //读取文件数据
        InputStreamReader inputStreamReader = new InputStreamReader(new FileInputStream(file), ENCODING);
        try {
            if (file.isFile() && file.exists()) {
                //按行读取字符串
                BufferedReader reader = new BufferedReader(inputStreamReader);
                String txt = null;
                while ((txt = reader.readLine()) != null) {
                    // Each line is "word@#!flag", and the delimiter has no regex metacharacters,
                    // so split treats it literally. Flag "1" puts the word in set 1, "2" in set 2
                    // and "3" in both. Other flags, lines without the delimiter and any fields
                    // after the flag are ignored. Example: "Foo@#!3" adds "FOO" to both sets.
                    String[] words = txt.split("@#!");
                    if (words.length >= 2) {
                        String flag = words[1];
                        if ("1".equals(flag) || "3".equals(flag)) {
                            wordData1.add(words[0].toUpperCase());
                        }
                        if ("2".equals(flag) || "3".equals(flag)) {
                            wordData2.add(words[0].toUpperCase());
                        }
                    }
                }
            }
        } catch (Exception e) {
            throw e;
        } finally {
            // Closing the reader also closes the FileInputStream under it, on success or failure.
            inputStreamReader.close();
        }
    }


    /**
     * @param dataType 词库类型，1 或 2
     * @param wordData 读取敏感词库后的对象
     */
    @SuppressWarnings({"rawtypes", "unchecked"})
    private void addSensitiveWordToHashMap(int dataType, Set<String> wordData) {
        HashMap sensitiveWordMap = null;
        if (1 == dataType) {
            // Sizing the root by the word count is only a capacity hint for the first level.
            sensitiveWordMap1 = new HashMap(wordData.size());
            sensitiveWordMap = sensitiveWordMap1;
        } else if (2 == dataType) {
            sensitiveWordMap2 = new HashMap(wordData.size());
            sensitiveWordMap = sensitiveWordMap2;
        }
        Iterator<String> iterator = wordData.iterator();
        String key = null;
        Map nowMap = null;
        Map<String, String> newWorMap = null;
        // 迭代keyWordSet
        while (iterator.hasNext()) {
            key = iterator.next(); // 关键字

            nowMap = sensitiveWordMap;
            for (int i = 0; i < key.length(); i++) {
                // 转换成char型
                char keyChar = key.charAt(i);
                // 获取
                Object wordMap = nowMap.get(keyChar);

                // Shared prefixes reuse existing nodes, so "AB" and "AC" share one 'A' node.
                if (wordMap != null) { // 如果存在该key，直接赋值
                    nowMap = (Map) wordMap;
                } else { // 不存在则，则构建一个map，同时将isEnd设置为0，因为他不是最后一个
                    // New nodes start with isEnd "0", so a node on the way to a longer word is not
                    // taken as a word end.
                    newWorMap = new HashMap<>();
                    newWorMap.put("isEnd", "0"); // 不是最后一个
                    nowMap.put(keyChar, newWorMap);
                    nowMap = newWorMap;
                }

                // This also marks an existing node, so a word that is a prefix of another is
                // marked whatever order the unordered set gives. An empty word adds nothing.
                if (i == key.length() - 1) {
                    nowMap.put("isEnd", "1"); // 最后一个
                }
            }
        }
    }
}
