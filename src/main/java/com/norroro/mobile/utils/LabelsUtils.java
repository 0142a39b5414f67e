/*
 * Converts user label data to and from JSON. A user's signature holds a serialized UserLabelInfo
 * with interest and feature lists, and the charm field holds a JSON string list. Label lists are
 * built by joining interests and then features, all through JsonUtils.
 */
package com.norroro.mobile.utils;

import com.google.gson.reflect.TypeToken;
import com.pelnemex.erban.libcommon.utils.StringUtils;
import com.pelnemex.erban.libcommon.utils.CollectionUtils;
import com.pelnemex.xchat_core.bean.UserInfo;
import com.pelnemex.xchat_core.bean.UserLabelInfo;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import json.JsonUtils;

/**
 * 标签工具类
 */
public class LabelsUtils {


    /**
     * 数据集合转换成json
     */
    public static String list2Json(List<String> list) {
        // A null or empty list gives "" rather than "[]".
        if (CollectionUtils.isNotEmpty(list)) {
            return JsonUtils.toJson(list);
        }
        return "";
    }

    /**
     * 一个对象转换成json
     */
    public static String object2Json(UserLabelInfo info) {
        return JsonUtils.toJson(info);
    }

    /**
     * 从UserInfo类中获取用户的所有标签，包含感兴趣与特征
     *
     * @return 返回2个list拼起来的list
     */
    public static List<String> getAllLabels(UserInfo userInfo) {
        // Returns interests followed by features and never null. For example, ["a"] and ["b","c"]
        // give ["a","b","c"]. An empty signature or two empty lists give an empty list.
        UserLabelInfo info = getUserLabel(userInfo);
        if (info != null) {
            List<String> userInterest = info.getUserInterest();
            List<String> userFeatures = info.getUserFeatures();
            if (CollectionUtils.isNotEmpty(userInterest) || CollectionUtils.isNotEmpty(userFeatures)) {
                List<String> labels = new ArrayList<>();
                if (CollectionUtils.isNotEmpty(userInterest)) {
                    labels.addAll(userInterest);
                }
                if (CollectionUtils.isNotEmpty(userFeatures)) {
                    labels.addAll(userFeatures);
                }
                return labels;
            }
        }
        return new ArrayList<>();
    }

    /**
     * Same merge as the UserInfo overload, but it returns null instead of an empty list, so
     * callers must check for null.
     */
    public static List<String> getAllLabels(String signature) {
        UserLabelInfo info = getUserLabel(signature);
        if (info != null) {
            List<String> userInterest = info.getUserInterest();
            List<String> userFeatures = info.getUserFeatures();
            if (CollectionUtils.isNotEmpty(userInterest) || CollectionUtils.isNotEmpty(userFeatures)) {
                List<String> labels = new ArrayList<>();
                if (CollectionUtils.isNotEmpty(userInterest)) {
                    labels.addAll(userInterest);
                }
                if (CollectionUtils.isNotEmpty(userFeatures)) {
                    labels.addAll(userFeatures);
                }
                return labels;
            }
        }
        return null;
    }

    /**
     * 从UserInfo获取魅力标签
     */
    public static List<String> getCharmLabels(UserInfo userInfo) {
        // The charm field is parsed as a JSON string list and gives null when empty.
        String charm = userInfo.getCharm();
        return getUserLabels(charm);
    }

    /**
     * 获取UserInfo中存的个性标签
     * 兴趣和特征
     */
    public static UserLabelInfo getUserLabel(UserInfo userInfo) {
        // The signature is parsed as UserLabelInfo JSON; an empty signature gives null.
        String signature = userInfo.getSignature();
        if (StringUtils.isNotEmpty(signature)) {
            return JsonUtils.fromJson(signature, UserLabelInfo.class);
        }
        return null;
    }

    /**
     * 根据signature获取个性标签
     * 兴趣和特征
     */
    public static UserLabelInfo getUserLabel(String signature) {
        if (StringUtils.isNotEmpty(signature)) {
            return JsonUtils.fromJson(signature, UserLabelInfo.class);
        }
        return null;
    }

    /**
     * 获取用户的标签
     * 魅力和获得标签
     */
    public static List<String> getUserLabels(String labels) {
        if (StringUtils.isNotEmpty(labels)) {
            // The anonymous TypeToken subclass keeps the generic List<String> type so that parsing
            // yields strings.
            Type type = new TypeToken<List<String>>() {
            }.getType();
            return JsonUtils.fromJson(labels, type);
        }
        return null;
    }

    /**
     * 通过下标来判断要选中的标签
     */
    public static List<Integer> setOverlappingSelect(List<String> labels) {
        // Selects the even indices; five labels give [0, 2, 4], and an empty list gives an empty
        // result.
        List<Integer> selectedList = new ArrayList<>();
        for (int i = 0; i < labels.size(); i++) {
            if (i % 2 == 0) {
                selectedList.add(i);
            }
        }
        return selectedList;
    }
}
