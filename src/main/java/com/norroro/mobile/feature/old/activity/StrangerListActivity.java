/*
 * Hosts a PrivateChatListFragment, created with argument 2, inside the fl_container frame under a
 * toolbar with a back button, and removes the fragment when the activity is destroyed.
 */
package com.norroro.mobile.feature.old.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.juxiao.androidx.widget.AppToolBar;
import com.norroro.mobile.base.activity.BaseMvpActivity;
import com.norroro.mobile.contract.presenter.UserMsgPresenter;
import com.norroro.mobile.feature.old.fragment.PrivateChatListFragment;
import com.lmlite.mobile.R;
import com.pelnemex.erban.libcommon.base.old.factory.CreatePresenter;

import app.view.contract.FriendView;

@CreatePresenter(UserMsgPresenter.class)
public class StrangerListActivity extends BaseMvpActivity<FriendView, UserMsgPresenter> implements FriendView {
    private PrivateChatListFragment recentContactFragment;

    public static void start(Context context) {
        Intent intent = new Intent(context, StrangerListActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_stranger_list);
        back((AppToolBar) findViewById(R.id.toolbar));

        //消息列表
        recentContactFragment = PrivateChatListFragment.newInstance(2);
        // replace swaps out any fragment already in the container rather than stacking another on
        // top.
        getSupportFragmentManager().beginTransaction().replace(R.id.fl_container, recentContactFragment).commit();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (recentContactFragment != null) {
            // commitAllowingStateLoss is used because state is normally saved before onDestroy,
            // and a plain commit after that throws an IllegalStateException.
            getSupportFragmentManager().beginTransaction().remove(recentContactFragment).commitAllowingStateLoss();
        }
    }
}
