/*
 * Shows a notice text in a dialog fragment that fills most of the screen width. newInstance puts
 * the text in the arguments Bundle under FAMILY_NOTICE, and initArguments reads it back into
 * familyNotice. onViewCreated then binds it to the layout and makes both the acknowledge button
 * and the close icon dismiss the dialog.
 */
package com.netease.nim.uikit.common.ui.dialog;

import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.lmlite.mobile.R;
import com.netease.nim.uikit.common.util.sys.ScreenUtil;
import com.pelnemex.erban.libcommon.base.old.BaseDialogFragment;

public class FamilyNoticeAlertDialog extends BaseDialogFragment {

    private final static String FAMILY_NOTICE = "FAMILY_NOTICE";
    private String familyNotice;

    /**
     * The text goes through setArguments rather than a field so that Android can restore it when
     * it recreates the fragment.
     */
    public static FamilyNoticeAlertDialog newInstance(String Notice) {
        FamilyNoticeAlertDialog dialog = new FamilyNoticeAlertDialog();
        Bundle args = new Bundle();
        args.putString(FAMILY_NOTICE, Notice);
        dialog.setArguments(args);
        return dialog;
    }


    @Override
    protected void initArguments(Bundle bundle) {
        familyNotice = bundle.getString(FAMILY_NOTICE);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        ((TextView)view.findViewById(R.id.tv_notice)).setText(familyNotice);
        view.findViewById(R.id.dt_know).setOnClickListener(v->{
            dismiss();
        });

        view.findViewById(R.id.iv_close).setOnClickListener(v->{
            dismiss();
        });
    }

    @Override
    protected int setContentLayoutId() {
        return R.layout.dialog_alert_notice;
    }


    @Override
    protected boolean setOnTouchOutSideCancel() {
        return true;
    }

    @Override
    protected void setWindowLayout(Window window) {
        // Width is the screen width less dip2px(32), leaving a margin at the sides; if dip2px(32)
        // gives 96 on a 1080 px screen, the dialog is 984 px wide, and its height wraps the
        // content.
        window.setLayout(ScreenUtil.getScreenWidth(mContext) - ScreenUtil.dip2px(32), WindowManager.LayoutParams.WRAP_CONTENT);
    }

}
