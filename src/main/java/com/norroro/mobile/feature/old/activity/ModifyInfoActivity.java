/*
 * Lets the user edit one profile text field, chosen by the "title" extra, and hands the edited
 * value back to the caller as an activity result instead of saving it here. onCreate binds the
 * views and wires the toolbar. It then picks the visible input and its length cap from the title,
 * and prefills that input from the presenter's UserInfo for the logged-in uid. The toolbar's right
 * button runs saveContent. It compares the input with the stored value and then returns it under
 * "content" or "contentNick", finishes with no result, or shows a snackbar.
 */
package com.norroro.mobile.feature.old.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.InputFilter;
import android.view.View;
import android.widget.EditText;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.snackbar.Snackbar;
import com.juxiao.androidx.widget.AppToolBar;
import com.norroro.mobile.base.activity.BaseMvpActivity;
import com.norroro.mobile.contract.presenter.MinePresenter;
import com.norroro.mobile.feature.old.ProfileView;
import com.lmlite.mobile.R;
import com.pelnemex.erban.libcommon.base.old.factory.CreatePresenter;
import com.pelnemex.erban.libcommon.utils.StringUtils;
import com.pelnemex.xchat_core.bean.UserInfo;

import account.user.LoginApi;
import core.ServiceLocator;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * <p> 修改个人资料 </p>
 */

@CreatePresenter(MinePresenter.class)
public class ModifyInfoActivity extends BaseMvpActivity<ProfileView, MinePresenter>
        implements ProfileView {

    /**
     * Screen mode, matched against string resources in every branch below. init must set it before
     * saveContent or initData run.
     */
    private String title;
    /**
     * contentEdit serves the two description titles; nickEdit is shown only for the nick title,
     * which also hides contentEdit.
     */
    private EditText contentEdit, nickEdit;
    private AppToolBar toolBar;
    private CoordinatorLayout coordinatorLayout;

    private void initViews() {
        toolBar = findViewById(R.id.toolbar);
        contentEdit = findViewById(R.id.et_content);
        nickEdit = findViewById(R.id.et_content_nick);
        coordinatorLayout = findViewById(R.id.layout_coordinator);
    }

    private void setupToolBar() {
        back(toolBar);
        toolBar.setOnRightBtnClickListener(v -> {
            saveContent(v);
        });
    }

    private void saveContent(View v) {
        String content = contentEdit.getText().toString();
        // Newlines are stripped from the nickname (see trimWhitespace), but the description text
        // is returned exactly as typed.
        String contentNick = ModifyInfoActivity.trimWhitespace(nickEdit.getText()
                .toString());
        boolean flag1 = false;
        boolean flag2 = false;
        boolean flag3 = false;

        if (title.equals(getString(R.string.making_friends))) {//修改交友宣言

            UserInfo userInfo = getMvpPresenter().getUserInfo(ServiceLocator.getCore(LoginApi.class).getUid2());
            String userDesc = "";
            if (userInfo != null) {
                userDesc = userInfo.getUserDesc();
            }

            // A result is returned when the text was blanked while a stored value exists, or when
            // non-blank text differs from the stored value. Example: with stored "hi", input "hey"
            // sets flag3 and is returned, input "hi" sets no flag and the screen just closes, and
            // input "  " sets flag1 and returns "  " untrimmed.
            flag1 = content.trim().isEmpty() && com.pelnemex.erban.libcommon.utils.StringUtils.isNotEmpty(userDesc);
            flag2 = !content.trim().isEmpty() && com.pelnemex.erban.libcommon.utils.StringUtils.isEmpty(userDesc);
            flag3 = !content.trim().isEmpty() && !content.equals(userDesc);

            if ((flag1 || flag2 || flag3)) {
                Intent intent = new Intent();
                intent.putExtra("content", content);
                setResult(Activity.RESULT_OK, intent);
                finish();
            } else {
                finish();
            }

        } else if (title.equals(getString(R.string.s_1330_self))) {

            // Same comparison as the branch above, but against getMakingFriendsDesc.
            UserInfo userInfo = getMvpPresenter().getUserInfo(ServiceLocator.getCore(LoginApi.class).getUid2());
            String userDesc = "";
            if (userInfo != null) {
                userDesc = userInfo.getMakingFriendsDesc();
            }

            flag1 = content.trim().isEmpty() && com.pelnemex.erban.libcommon.utils.StringUtils.isNotEmpty(userDesc);
            flag2 = !content.trim().isEmpty() && com.pelnemex.erban.libcommon.utils.StringUtils.isEmpty(userDesc);
            flag3 = !content.trim().isEmpty() && !content.equals(userDesc);

            if ((flag1 || flag2 || flag3)) {
                Intent intent = new Intent();
                intent.putExtra("content", content);
                setResult(Activity.RESULT_OK, intent);
                finish();
            } else {
                finish();
            }

        } else if (!contentNick.trim().isEmpty()
                && title.equals(getString(R.string.nick))) {//修改昵称

            // Only a non-blank nickname reaches here; nothing is saved in this activity.
            Intent intent = new Intent();
            intent.putExtra("contentNick", contentNick);
            setResult(Activity.RESULT_OK, intent);
            finish();

        } else {
            // Reached for a blank nickname on the nick screen, and for any title matching none of
            // the three resources.
            Snackbar.make(coordinatorLayout, getString(R.string.not_allow_empty), Snackbar.LENGTH_SHORT).show();
        }
    }

    /**
     * Removes every newline together with any whitespace run directly before it; since \s also
     * matches newlines, blank lines collapse too. Example: "Tom  \nLee\n" becomes "TomLee", while
     * "Tom Lee" is unchanged.
     */
    public static String trimWhitespace(String line) {
        Pattern p = Pattern.compile("\\s*\n");
        Matcher m = p.matcher(line);
        return m.replaceAll("");
    }

    private void init() {
        title = getIntent().getStringExtra("title");
        // Only the making-friends title gets a 60-character cap; no filter is set here for the
        // s_1330_self title.
        if (title.equals(getString(R.string.making_friends))) {
            contentEdit.setFilters(new InputFilter[]{new InputFilter.LengthFilter(60)});
        } else if (title.equals(getString(R.string.nick))) {
            // For nicknames the second input replaces the first and is capped at 15 characters.
            nickEdit.setVisibility(View.VISIBLE);
            contentEdit.setVisibility(View.GONE);
            nickEdit.setFilters(new InputFilter[]{new InputFilter.LengthFilter(15)});
        }
        setToolBarTitle(title);
    }

    private void initData() {
        // When the user info is null or the title is empty, the inputs stay blank.
        UserInfo userInfo = getMvpPresenter().getUserInfo(ServiceLocator.getCore(LoginApi.class).getUid2());
        if (!StringUtils.isEmpty(title) && userInfo != null) {
            if (title.equals(getString(R.string.making_friends))) {
                contentEdit.setText(userInfo.getUserDesc());
            } else if (title.equals(getString(R.string.s_1330_self))) {
                contentEdit.setText(userInfo.getMakingFriendsDesc());
            } else if (title.equals(getString(R.string.nick))) {
                nickEdit.setText(userInfo.getNick());
            }
        }
    }

    public void setToolBarTitle(String title) {
        toolBar.setTitle(title);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_modify_info);
        // Order matters: views must be bound before the toolbar is wired, and init must set title
        // before initData reads it.
        initViews();
        setupToolBar();
        init();
        initData();
    }
}
