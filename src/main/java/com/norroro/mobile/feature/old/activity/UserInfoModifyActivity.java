/*
 * Shows a profile taken from the "userId" extra, which is 0 when the extra is missing. The
 * presenter's cached info is drawn at once, then a fresh load is requested. Both results, and each
 * later profile update, go through onUserInfoLoaded, which also keeps the UserInfo that edits are
 * written into. The words and nick labels open the modify screen with their own request code. A
 * returned text is set on the kept UserInfo and saved at once, so the save button only closes the
 * screen.
 */
package com.norroro.mobile.feature.old.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.databinding.DataBindingUtil;

import com.norroro.mobile.base.activity.BaseMvpActivity;
import com.norroro.mobile.contract.presenter.MinePresenter;
import com.norroro.mobile.feature.old.ProfileView;
import com.norroro.mobile.utils.LabelsUtils;
import com.norroro.mobile.utils.UIHelper;
import com.lmlite.mobile.R;
import com.pelnemex.erban.databinding.ActivityUserInfoModifyBinding;
import com.pelnemex.erban.libcommon.base.old.factory.CreatePresenter;
import com.pelnemex.xchat_core.bean.UserInfo;

/**
 * <p> 编辑个人资料: shows the user's profile (gender, age, location and labels as they stand) and edits the nickname and the making-friends words through ModifyInfoActivity </p>
 */
@CreatePresenter(MinePresenter.class)
public class UserInfoModifyActivity extends BaseMvpActivity<ProfileView, MinePresenter>
        implements ProfileView {

    /**
     * The request codes tell onActivityResult which field a returned text belongs to.
     */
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
        // Nothing is saved here; each edit was already saved when its result came back.
        binding.saveText.setOnClickListener(v -> finish());
        binding.userInfoModifyWordsLabel.setOnClickListener(v ->
                UIHelper.showModifyInfoAct(this, REQUEST_WORDS, getString(R.string.making_friends)));
        binding.leftLabel.setOnClickListener(v ->
                UIHelper.showModifyInfoAct(this, REQUEST_NICK, getString(R.string.nick)));
        // The cached info, if any, fills the screen before the load finishes; a null result is
        // skipped.
        onUserInfoLoaded(getMvpPresenter().getUserInfo(userId));
        getMvpPresenter().loadUserInfo(userId);
    }

    @Override
    public void onUserInfoLoaded(UserInfo info) {
        // A null result leaves both the labels and the kept userInfo as they were.
        if (info == null) {
            return;
        }
        userInfo = info;
        binding.leftLabel.setText(info.getNick());
        // Gender 1 shows the male text, 2 the female text, and any other value shows nothing.
        binding.userInfoModifyGenderLabel.setText(info.getGender() == 1 ? getString(R.string.s_male_2)
                : info.getGender() == 2 ? getString(R.string.s_female_2) : "");
        // A birth value of 0 leaves the age blank; otherwise the age is shown.
        binding.userOnlineAgeLabel.setText(info.getBirth() != 0 ? String.valueOf(info.getAge()) : "");
        // The city is shown when it is set; a null or empty city falls back to the country.
        binding.userInfoModifyLocationLabel.setText(TextUtils.isEmpty(info.getCity()) ? info.getCountry() : info.getCity());
        // The labels are derived from the charm value.
        binding.userInfoModifyLabelsLayout.setLabels(LabelsUtils.getUserLabels(info.getCharm()));
        binding.userInfoModifyWordsLabel.setText(info.getUserDesc());
    }

    @Override
    public void onProfileUpdated(UserInfo info) {
        onUserInfoLoaded(info);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Each branch needs a RESULT_OK result with data and a loaded profile, so a cancelled edit
        // or one made before any profile arrived saves nothing. The two fields read different
        // extras: "content" and "contentNick".
        if (requestCode == REQUEST_WORDS && resultCode == Activity.RESULT_OK && data != null && userInfo != null) {
            userInfo.setUserDesc(data.getStringExtra("content"));
            getMvpPresenter().saveUserInfo(userInfo);
        } else if (requestCode == REQUEST_NICK && resultCode == Activity.RESULT_OK && data != null && userInfo != null) {
            userInfo.setNick(data.getStringExtra("contentNick"));
            getMvpPresenter().saveUserInfo(userInfo);
        }
    }
}
