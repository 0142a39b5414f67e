package com.norroro.mobile.feature.old.activity;

import android.os.Bundle;
import android.widget.GridView;

import com.norroro.mobile.base.activity.BaseMvpActivity;
import com.norroro.mobile.contract.presenter.MinePresenter;
import com.norroro.mobile.feature.old.ProfileView;
import com.lmlite.mobile.R;
import com.pelnemex.erban.libcommon.base.old.factory.CreatePresenter;
import com.pelnemex.xchat_core.bean.UserInfo;

import app.adapter.UserPhotoGridAdapter;

/**
 * <p> 上传照片界面: the user's photos in a grid </p>
 */
@CreatePresenter(MinePresenter.class)
public class UserModifyPhotosActivity extends BaseMvpActivity<ProfileView, MinePresenter>
        implements ProfileView {

    private GridView photoGrid;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_user_photos_modify);
        photoGrid = findViewById(R.id.photo_grid);
        long userId = getIntent().getLongExtra("userId", 0);
        onUserInfoLoaded(getMvpPresenter().getUserInfo(userId));
        getMvpPresenter().loadUserInfo(userId);
    }

    @Override
    public void onUserInfoLoaded(UserInfo info) {
        if (info != null) {
            photoGrid.setAdapter(new UserPhotoGridAdapter(this, info.getPrivatePhoto(), null));
        }
    }
}
