/*
 * Shows whether the current account has a phone number bound and sends the user to
 * BindPhoneInputActivity to bind or change it. Each onResume asks the presenter for bind info,
 * which comes back through showBindInfo. showBindInfo stores it for the click handler and redraws
 * the labels and icons. A user info refresh for the current uid, delivered through the CoreEvent
 * listener, closes the page.
 */
package com.norroro.mobile.feature.old.activity;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.juxiao.androidx.widget.AppToolBar;
import com.norroro.mobile.base.activity.BaseMvpActivity;
import com.norroro.mobile.contract.PhoneBindPresenter;
import com.norroro.mobile.contract.PhoneBindView;
import com.lmlite.mobile.R;
import com.pelnemex.erban.libcommon.base.old.factory.CreatePresenter;
import com.pelnemex.xchat_core.bean.BindInfo;
import com.pelnemex.xchat_core.bean.UserInfo;

import core.CoreEvent;

import app.config.UserInfoListener;

@CreatePresenter(PhoneBindPresenter.class)
public class PhoneBindActivity extends BaseMvpActivity<PhoneBindView, PhoneBindPresenter>
        implements PhoneBindView {

    private TextView tv_phone;
    private TextView tv_bind_tip, tv_to_bind;
    private ImageView iv_bind_phone, iv_phone;

    /**
     * Null until the presenter's first showBindInfo callback; onBindClick shows a no-data toast
     * while it is null.
     */
    private BindInfo bindInfo;

    private void initView() {
        AppToolBar titleBar = findViewById(R.id.title_bar);
        tv_phone = findViewById(R.id.tv_phone);
        tv_bind_tip = findViewById(R.id.tv_bind_tip);
        tv_to_bind = findViewById(R.id.tv_to_bind);
        iv_bind_phone = findViewById(R.id.iv_bind_phone);
        iv_phone = findViewById(R.id.iv_phone);

        findViewById(R.id.ll_bind).setOnClickListener(this::onBindClick);

        titleBar.setOnLeftImgBtnClickListener(this::closeActivity);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Bind info is requested again each time the page becomes visible.
        getMvpPresenter().showBindInfo();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_phone_bind);
        initView();
    }

    private void onBindClick(View v) {
        if (bindInfo == null) {
            toast(R.string.s_no_data_found);
            return;
        }
        // The input screen is opened with 2 for a bound phone and 1 otherwise, and this page
        // finishes so it is not left beneath it.
        if (bindInfo.isBindPhone()) {
            BindPhoneInputActivity.launch(this, bindInfo, 2);
            finish();
        } else {
            BindPhoneInputActivity.launch(this, bindInfo, 1);
            finish();
        }
    }

    private void closeActivity() {
        finish();
    }

    @SuppressLint("SetTextI18n")
    private void updateBindViews(BindInfo bindInfo) {
        if (bindInfo.isBindPhone()) {
            tv_phone.setVisibility(View.VISIBLE);
            if (bindInfo.isBindPhone()) {
                // Formats the number as "+", the country, a space, then the phone; for example,
                // country 1 and phone 5550100 give "+1 5550100".
                tv_phone.setText("+" + bindInfo.getCountry() + " " + bindInfo.getPhone());
            }
            tv_bind_tip.setText(getString(R.string.bind_phone_tip));
            tv_to_bind.setText(getString(R.string.change_the_phone_number));
            iv_bind_phone.setImageResource(R.drawable.setting_icon_phone);
            iv_phone.setImageResource(R.drawable.setting_icon_unbundling);
        } else {
            // Unbound case: the number row is hidden, and the tip, button text and icons switch to
            // the bind prompt.
            tv_phone.setVisibility(View.GONE);
            tv_bind_tip.setText(getString(R.string.un_bind_phone_tip));
            tv_to_bind.setText(getString(R.string.to_bind));
            iv_bind_phone.setImageResource(R.drawable.setting_pic_no_bind);
            iv_phone.setImageResource(R.drawable.icon_phone);
        }
    }

    @Override
    public void showBindInfo(BindInfo bindInfo) {
        this.bindInfo = bindInfo;
        updateBindViews(bindInfo);
    }

    /**
     * Launch helper with no extras; the page loads its own data in onResume.
     */
    public static void start(Activity activity) {
        activity.startActivity(new Intent(activity, PhoneBindActivity.class));
    }

    @Override
    public void onThirdBindSuccess(int type) {

    }

    @Override
    public void onPointerCaptureChanged(boolean hasCapture) {

    }

    @Override
    public void onBindSuccess(int type) {

    }

    /**
     * Refreshes for any other uid are ignored; the id is compared with getCurrentUserId from the
     * base activity.
     */
    @CoreEvent(coreClientClass = UserInfoListener.class)
    public void onRequestUserInfo(UserInfo userInfo) {
        // 当前用户信息刷新时关闭当前页
        if (userInfo.getUid() == getCurrentUserId()) {
            finish();
        }
    }

}
