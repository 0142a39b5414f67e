/*
 * Gives the drawable shown while matching and a random integer in an inclusive range.
 */
package com.norroro.mobile.utils;

import com.lmlite.mobile.R;

import java.util.Random;

public class RoomMatchUtil {

    /**
     * 获取匹配的资源id
     *
     * 暂时都显示问号
     */
    public static int getMatchResId(int game_type){
        // game_type is ignored, so the same drawable is returned for every type.
        return R.drawable.ic_match_question_mark;
    }

    /**
     * 取随机整数
     */
    public static int getRandomNum(int min,int max) { // min <= 取值范围 <= max
        Random rand = new Random();
        // Both bounds are inclusive; min 3 and max 5 give nextInt(3), so the result is 3 to 5.
        return min + rand.nextInt(max - min + 1);
    }
}
