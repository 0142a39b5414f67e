/*
 * Static shortcuts that each build an Intent for one profile or settings screen and start it from
 * the given Activity or Context.
 */
package com.norroro.mobile.utils;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.norroro.mobile.feature.old.activity.ModifyInfoActivity;
import com.norroro.mobile.feature.old.activity.SettingActivity;
import com.norroro.mobile.feature.old.activity.UserInfoActivity;
import com.norroro.mobile.feature.old.activity.UserInfoModifyActivity;
import com.norroro.mobile.feature.old.activity.UserModifyPhotosActivity;

public class UIHelper {

    //show个人信息修改界面
    public static void showModifyInfoAct(Activity act, int requestCode, String title) {
        Intent i = new Intent(act, ModifyInfoActivity.class);
        i.putExtra("title", title);
        // Started for a result, so the outcome comes back to act's onActivityResult under
        // requestCode.
        act.startActivityForResult(i, requestCode);
    }

    //show上传照片界面
    public static void showModifyPhotosAct(Activity act, long uid) {
        Intent i = new Intent(act, UserModifyPhotosActivity.class);
        // The user id travels as a long extra under "userId". The screen reading it must use the
        // same key and type.
        i.putExtra("userId", uid);
        act.startActivity(i);
    }

    public static void showSettingAct(Context context) {
        Intent intent = new Intent(context, SettingActivity.class);
        context.startActivity(intent);
    }

    public static void showUserInfoAct(Context context, long uid, boolean isVipJump) {
        // Goes through the screen's own start helper instead of building an Intent here.
        UserInfoActivity.start(context, uid);
    }

    public static void showUserInfoModifyAct(Context context, long uid) {
        Intent intent = new Intent(context, UserInfoModifyActivity.class);
        intent.putExtra("userId", uid);
        context.startActivity(intent);
    }

    //show上传照片界面
    public static void showModifyPhotosAct(Context ctx, long uid) {
        Intent i = new Intent(ctx, UserModifyPhotosActivity.class);
        i.putExtra("userId", uid);
        ctx.startActivity(i);
    }
}
