/*
 * Screen for binding a payment account with an SMS code: it shows the user's stored phone,
 * requests a code, then submits it through WithdrawPresenter. The get-code button checks the
 * displayed phone and calls the presenter's bindAccount. The presenter's showWithdrawCancelled
 * callback then shows a toast and starts a 60-second countdown on that button. The bind button
 * sends uid, ticket and the typed code through withdraw, and errors and success come back as
 * toasts.
 */
package com.norroro.mobile.feature.old.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.juxiao.androidx.widget.AppToolBar;
import com.norroro.mobile.base.activity.BaseMvpActivity;
import com.norroro.mobile.contract.presenter.WithdrawPresenter;
import com.lmlite.mobile.R;
import com.pelnemex.erban.libcommon.base.old.factory.CreatePresenter;
import com.pelnemex.erban.libcommon.utils.StringUtils;
import com.pelnemex.xchat_core.bean.UserInfo;

import account.user.LoginApi;
import callback.SimpleTextWatcher;
import app.config.UserInfoService;
import app.view.contract.WithdrawView;
import core.ServiceLocator;
import app.countdown.ReacquireTimer;

@CreatePresenter(WithdrawPresenter.class)
public class BinderWeixinPayActivity extends BaseMvpActivity<WithdrawView, WithdrawPresenter> implements WithdrawView, View.OnClickListener {

    private AppToolBar toolbar;
    private TextView tvPhoneNumber;
    private EditText etSmscode;
    private TextView btnGetCode;
    private Button btnBinder;
    /**
     * Created on first use and reused for later code requests; it is cancelled and cleared in
     * onDestroy.
     */
    private ReacquireTimer countDownTimer;

    private void bindListeners() {
        back(toolbar);
        btnGetCode.setOnClickListener(this);
        btnBinder.setOnClickListener(this);
        etSmscode.addTextChangedListener(new SimpleTextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                String phone = tvPhoneNumber.getText().toString();
                String code = etSmscode.getText().toString().trim();
                if (StringUtils.isNotEmpty(phone) && code.length() >= 5) {
                    btnBinder.setEnabled(true);
                } else {
                    btnBinder.setEnabled(false);
                }
            }
        });
    }

    public static void start(Context ctx) {
        ctx.startActivity(new Intent(ctx, BinderWeixinPayActivity.class));
    }

    private void initData() {
        // With no stored user info, or no phone in it, the phone view is left unset.
        UserInfo i = ServiceLocator.getCore(UserInfoService.class).getSelfUserInfo();
        if (i != null && StringUtils.isNotEmpty(i.getPhone())) {
            tvPhoneNumber.setText(i.getPhone());
        }
    }

    private void initView() {
        toolbar = findViewById(R.id.toolbar);
        tvPhoneNumber = findViewById(R.id.tv_phone_number);
        etSmscode = findViewById(R.id.et_smscode);
        btnGetCode = findViewById(R.id.btn_get_code);
        btnBinder = findViewById(R.id.btn_binder);
    }

    /**
     * Errors only appear as toasts; the countdown and the inputs stay as they are.
     */
    @Override
    public void showWithdrawError(String msg) {
        toast(msg);
    }

    @Override
    public void showWithdrawSuccess(String msg) {
        // Closes the dialog manager's dialog before showing the success message.
        getDialogManager().dismissDialog();
        toast(msg);
    }

    @Override
    public void showWithdrawCancelled() {
        toast(R.string.empty_s_get_the_verification_code_successfully1);
        // The timer runs 60000 ms in 1000 ms steps, i.e. 60 ticks, on the get-code button.
        if (countDownTimer == null) {
            countDownTimer = new ReacquireTimer(btnGetCode, 60000L, 1000L);
        }
        countDownTimer.start();
    }

    @Override
    public void showWithdrawPending() {
        // do nothing
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        // Only emptiness is checked here; the length rule is in the text watcher that enables this
        // button.
        if (id == R.id.btn_binder) {
            String phoneNumber = tvPhoneNumber.getText().toString();
            String smscode = etSmscode.getText().toString();
            if (StringUtils.isEmpty(phoneNumber)) {
                toast(R.string.s_the_phone_number_cannot_be_empty);
                return;
            }
            if (StringUtils.isEmpty(smscode)) {
                toast(R.string.empty_s_the_invitation_code_cannot_be_empty1);
                return;
            }

            getMvpPresenter().withdraw(
                    ServiceLocator.getCore(LoginApi.class).getUid2(),
                    ServiceLocator.getCore(LoginApi.class).getTicket2(),
                    smscode
            );

        } else if (id == R.id.btn_get_code) {
            String phoneNumber = tvPhoneNumber.getText().toString();
            if (StringUtils.isEmpty(phoneNumber)) {
                toast(R.string.s_the_phone_number_cannot_be_empty);
                return;
            }

            // A phone shorter than 11 characters, such as 10 digits, is rejected before any
            // request.
            if (phoneNumber.length() < 11) {
                toast(R.string.s_please_fill_in_the_complete_mobile_phone_number);
                return;
            }

            // The request depends on the stored user info, not on the displayed text. Without a
            // stored phone, the tap does nothing further.
            UserInfo i = ServiceLocator.getCore(UserInfoService.class).getSelfUserInfo();
            if (i != null && StringUtils.isNotEmpty(i.getPhone())) {
                getMvpPresenter().bindAccount(
                        ServiceLocator.getCore(LoginApi.class).getUid2(),
                        ServiceLocator.getCore(LoginApi.class).getTicket2()
                );
            }
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_binder_weixin_pay);
        // Views are looked up before initData and bindListeners, which both use them.
        initView();
        initData();
        bindListeners();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer = null;
        }
    }
}
