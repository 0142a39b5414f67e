/*
 * Screen that shows a version label with the local version name, a slogan view and a toolbar
 * passed to back.
 */
package com.norroro.mobile.feature.old.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import com.juxiao.androidx.widget.AppToolBar;
import com.norroro.mobile.base.activity.BaseMvpActivity;
import com.norroro.mobile.contract.presenter.MinePresenter;
import com.norroro.mobile.feature.old.ProfileView;
import com.lmlite.mobile.R;
import com.pelnemex.erban.libcommon.base.old.factory.CreatePresenter;
import com.pelnemex.erban.libcommon.utils.BasicConfig;

import java.util.Locale;

/**
 * MinePresenter is created for this screen. No ProfileView callback is overridden, so its results
 * leave the screen unchanged.
 */
@CreatePresenter(MinePresenter.class)
public class AboutActivity extends BaseMvpActivity<ProfileView, MinePresenter> implements ProfileView {

    TextView versions;
    TextView aboutSlogan;
    AppToolBar toolbar;

    public static void start(Context ctx) {
        ctx.startActivity(new Intent(ctx, AboutActivity.class));
    }

    private void initData() {
        // The version label string and the installed version name are joined and passed as the
        // format pattern, with no arguments.
        versions.setText(String.format(Locale.getDefault(), getString(R.string.s_version_number) + BasicConfig.getLocalVersionName(getApplication())));
    }

    private void initView() {
        versions = findViewById(R.id.versions);
        aboutSlogan = findViewById(R.id.about_slogan);
        toolbar = findViewById(R.id.toolbar);
        back(toolbar);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_about);
        // initView must run first, because initData writes into the versions view that initView
        // looks up.
        initView();
        initData();
    }
}
