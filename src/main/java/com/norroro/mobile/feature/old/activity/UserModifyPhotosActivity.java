/*
 * Shows the private photos of the user named by the "userId" extra in a grid with an add tile and
 * delete buttons. The cached info is drawn first, then a load is requested. Each UserInfo that
 * arrives, from the presenter or from a current-user update, rebuilds the grid. The add tile opens
 * a picker, the chosen file is uploaded by the presenter, and a successful upload's URL is added
 * as a photo. Deleting removes a photo by its pid.
 */
package com.norroro.mobile.feature.old.activity;

import android.os.Bundle;
import android.widget.GridView;

import com.norroro.mobile.base.activity.BaseMvpActivity;
import com.norroro.mobile.contract.presenter.MinePresenter;
import com.norroro.mobile.feature.old.ProfileView;
import com.norroro.mobile.feature.room.common.dialog.ChoosePhotoBottomSheetDialog;
import com.norroro.mobile.feature.room.common.dialog.PhotoSelectListener;
import com.lmlite.mobile.R;
import com.pelnemex.erban.libcommon.base.old.factory.CreatePresenter;
import com.pelnemex.xchat_core.bean.UserInfo;
import com.pelnemex.xchat_core.bean.UserPhoto;

import java.io.File;
import java.util.List;

import app.adapter.UserPhotoGridAdapter;
import app.config.UserInfoListener;
import app.config.UserInfoService;
import core.CoreEvent;
import core.ServiceLocator;

/**
 * <p> 上传照片界面: the user's photos in a grid; the add tile picks and uploads one, a delete button removes one </p>
 */
@CreatePresenter(MinePresenter.class)
public class UserModifyPhotosActivity extends BaseMvpActivity<ProfileView, MinePresenter>
        implements ProfileView, UserPhotoGridAdapter.GridPhotoListener, PhotoSelectListener {

    private GridView photoGrid;
    private long userId;
    /**
     * This is the list behind the current grid; onDeleteClick indexes into it.
     */
    private List<UserPhoto> photos;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_user_photos_modify);
        photoGrid = findViewById(R.id.photo_grid);
        userId = getIntent().getLongExtra("userId", 0);
        onUserInfoLoaded(getMvpPresenter().getUserInfo(userId));
        getMvpPresenter().loadUserInfo(userId);
    }

    @Override
    public void onUserInfoLoaded(UserInfo info) {
        if (info != null) {
            // A new adapter is built each time, so the grid always reflects the latest list.
            photos = info.getPrivatePhoto();
            UserPhotoGridAdapter adapter = new UserPhotoGridAdapter(this, photos, this);
            adapter.setShowAddItem(true);
            adapter.setShowDelete(true);
            photoGrid.setAdapter(adapter);
        }
    }

    /**
     * Updates to the current user's info, announced through UserInfoListener, redraw the grid the
     * same way.
     */
    @CoreEvent(coreClientClass = UserInfoListener.class)
    public void onCurrentUserInfoUpdate(UserInfo info) {
        onUserInfoLoaded(info);
    }

    @Override
    public void onPhotoClick(int position) {
        // Only position 0, the add tile, reacts to a tap; taps on photos do nothing.
        if (position == 0) {
            ChoosePhotoBottomSheetDialog dialog = ChoosePhotoBottomSheetDialog.Companion.newInstance(this, userId);
            dialog.setListener(this);
            dialog.show();
        }
    }

    @Override
    public void onDeleteClick(int position) {
        // Grid positions are one ahead of photos because of the add tile, so grid position 3
        // deletes photos.get(2). A photo must have been loaded for this to work.
        ServiceLocator.getCore(UserInfoService.class).deletePhoto(photos.get(position - 1).getPid());
    }

    @Override
    public void onImageFileSelected(File file) {
        getMvpPresenter().uploadFile(file);
    }

    @Override
    public void showProgress(boolean isSuccess, String url) {
        // A successful upload passes its URL on to be added; a failed one only shows a toast.
        if (isSuccess) {
            ServiceLocator.getCore(UserInfoService.class).addPhoto(url);
        } else {
            toast(R.string.s_operation_failed);
        }
    }
}
