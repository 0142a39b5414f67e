/*
 * Base for queued notice dialogs: show commits its own add transaction with the open transition
 * and then enqueues the fragment in the NoticeDialogManager singleton, and onDestroyView removes
 * it from that manager before the parent teardown runs.
 */
package com.norroro.mobile.feature.room.common.dialog;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.pelnemex.erban.libcommon.base.old.BaseDialogFragment;

public abstract class AbstractNoticeDialogFragment extends BaseDialogFragment<Object> {

    @Override
    public void show(FragmentManager manager, String tag) {
        FragmentTransaction transaction = manager.beginTransaction();
        transaction.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN);
        transaction.add(this, tag);
        transaction.commit();
        NoticeDialogManager.getInstance().enqueueFragment(this);
    }

    @Override
    public void onDestroyView() {
        NoticeDialogManager.getInstance().removeFragment(this);
        super.onDestroyView();
    }

}
