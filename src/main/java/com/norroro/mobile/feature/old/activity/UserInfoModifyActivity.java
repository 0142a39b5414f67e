package com.norroro.mobile.feature.old.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import androidx.databinding.DataBindingUtil;

import com.norroro.mobile.base.activity.BaseMvpActivity;
import com.norroro.mobile.contract.presenter.MinePresenter;
import com.norroro.mobile.feature.old.ProfileView;
import com.norroro.mobile.utils.UIHelper;
import com.lmlite.mobile.R;
import com.pelnemex.erban.databinding.ActivityUserInfoModifyBinding;
import com.pelnemex.erban.libcommon.base.old.factory.CreatePresenter;
import com.pelnemex.xchat_core.bean.UserInfo;

/**
 * <p> 编辑个人资料: shows the user's profile and edits the nickname and the making-friends words through ModifyInfoActivity </p>
 */
@CreatePresenter(MinePresenter.class)
public class UserInfoModifyActivity extends BaseMvpActivity<ProfileView, MinePresenter>
        implements ProfileView {

    private static final int REQUEST_WORDS = 1;
    private static final int REQUEST_NICK = 2;

    private ActivityUserInfoModifyBinding binding;
    private UserInfo userInfo;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_user_info_modify);
        long userId = getIntent().getLongExtra("userId", 0);
        binding.backIcon.setOnClickListener(v -> finish());
        binding.saveText.setOnClickListener(v -> finish());
        binding.userInfoModifyWordsLabel.setOnClickListener(v ->
                UIHelper.showModifyInfoAct(this, REQUEST_WORDS, getString(R.string.making_friends)));
        binding.leftLabel.setOnClickListener(v ->
                UIHelper.showModifyInfoAct(this, REQUEST_NICK, getString(R.string.nick)));
        onUserInfoLoaded(getMvpPresenter().getUserInfo(userId));
        getMvpPresenter().loadUserInfo(userId);
    }

    @Override
    public void onUserInfoLoaded(UserInfo info) {
        if (info == null) {
            return;
        }
        userInfo = info;
        binding.leftLabel.setText(info.getNick());
        binding.userInfoModifyLocationLabel.setText(info.getCity());
        binding.userInfoModifyWordsLabel.setText(info.getUserDesc());
    }

    @Override
    public void onProfileUpdated(UserInfo info) {
        onUserInfoLoaded(info);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_WORDS && resultCode == Activity.RESULT_OK && data != null && userInfo != null) {
            userInfo.setUserDesc(data.getStringExtra("content"));
            getMvpPresenter().saveUserInfo(userInfo);
        } else if (requestCode == REQUEST_NICK && resultCode == Activity.RESULT_OK && data != null && userInfo != null) {
            userInfo.setNick(data.getStringExtra("contentNick"));
            getMvpPresenter().saveUserInfo(userInfo);
        }
    }
}
