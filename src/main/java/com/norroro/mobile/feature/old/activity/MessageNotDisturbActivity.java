/*
 * Lets the user switch message do-not-disturb mode: a click on the check view asks MinePresenter
 * to set mode 1 or 2, and user info is refreshed on creation.
 */
package com.norroro.mobile.feature.old.activity;

import android.os.Bundle;
import android.widget.ImageView;

import com.juxiao.androidx.widget.AppToolBar;
import com.norroro.mobile.base.activity.BaseMvpActivity;
import com.norroro.mobile.contract.presenter.MinePresenter;
import com.norroro.mobile.feature.old.ProfileView;
import com.lmlite.mobile.R;
import com.pelnemex.erban.libcommon.base.old.factory.CreatePresenter;

@CreatePresenter(MinePresenter.class)
public class MessageNotDisturbActivity extends BaseMvpActivity<ProfileView, MinePresenter>
        implements ProfileView {

    private AppToolBar toolBar;
    private ImageView checkBox;
    /**
     * Mode codes passed to setDndMode; on is 1 and off is 2.
     */
    private static int modeOn = 1;
    private static int modeOff = 2;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_message_not_disturb);
        toolBar = findViewById(R.id.toolbar);
        back(toolBar);

        checkBox = findViewById(R.id.check);
        checkBox.setOnClickListener(v -> {
            // Sends modeOff when the view is selected and modeOn otherwise. This listener does not
            // change the selection itself.
            getMvpPresenter().setDndMode(checkBox.isSelected() ? modeOff : modeOn);
        });

        // Requested on every creation, after the click listener is in place.
        getMvpPresenter().refreshUserInfo();
    }

}
