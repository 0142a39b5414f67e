/*
 * Loads drawables with their bounds set so they can sit on a TextView, and shows an optional
 * nationality flag before the text next to a fixed end drawable.
 */
package com.norroro.mobile.utils;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.widget.TextView;

public class TextViewDrawableUtils {

    public static Drawable getCompoundDrawables(Context context, int resId) {
        Drawable drawable = context.getResources().getDrawable(resId);
        // 这一步设置必须，否则图片不会显示
        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
        return drawable;
    }
    public static void setNationalFlag(Context context,String nationality,TextView textView,int drawableId){
        Drawable drawableGirl = TextViewDrawableUtils.getCompoundDrawables(context, drawableId);
        try {
            // The flag is looked up as a mipmap named exactly by nationality. getIdentifier
            // returns 0 when no such resource exists, which leaves only the end drawable, and any
            // exception in the lookup does the same.
            int nationalFlagId = context.getResources().getIdentifier(nationality, "mipmap", context.getPackageName());
            if (nationalFlagId != 0){
                Drawable drawable = TextViewDrawableUtils.getCompoundDrawables(context, nationalFlagId);
                // Relative placement puts the flag at the start and the other drawable at the end,
                // so they swap sides in right-to-left layouts.
                textView.setCompoundDrawablesRelative(drawable,null,drawableGirl,null);
            }else {
                textView.setCompoundDrawablesRelative(null,null,drawableGirl,null);
            }
        }catch (Exception e){
            textView.setCompoundDrawablesRelative(null,null,drawableGirl,null);
        }
    }
}
