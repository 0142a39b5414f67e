/*
 * Builds and shows notice dialogs for chat room events, and keeps a separate queue that holds at
 * most two pending dialogs. One shared instance is created lazily with double-checked locking.
 * showNoticeDialog picks a dialog class from the status code, attaches the click listener and
 * shows it through the activity's support fragment manager. The queue methods never show anything
 * themselves. Once clearQueue runs, the queue field is null for good, so later enqueue, poll and
 * remove calls do nothing or return null.
 */
package com.norroro.mobile.feature.room.common.dialog;

import androidx.fragment.app.FragmentActivity;

import com.pelnemex.erban.libcommon.base.old.BtnClickListener;
import com.pelnemex.xchat_core.bean.VideoRoomMessage;
import com.pelnemex.xchat_core.im.ChatRoomMember;

import java.util.concurrent.ConcurrentLinkedQueue;

/**
 * @Description 公告对话框管理
 */
public class NoticeDialogManager {
    // 静态单例实例
    private static volatile NoticeDialogManager instance = null;
    // 用于线程安全的锁
    private static final Object lock = new Object();
    // 最多保留两个待处理的对话框
    private ConcurrentLinkedQueue<AbstractNoticeDialogFragment> fragmentQueue = new ConcurrentLinkedQueue<>();

    private NoticeDialogManager() {
        // 私有构造函数，用于确保单例模式
    }

    // 获取单例实例的方法
    public static NoticeDialogManager getInstance() {
        // The unlocked first check lets later calls skip the lock, and the volatile field makes
        // the finished instance visible to other threads.
        if (instance == null) {
            synchronized (lock) {
                // This second check under the lock keeps two threads that both passed the first
                // check from creating two instances.
                if (instance == null) {
                    instance = new NoticeDialogManager();
                }
            }
        }
        return instance;
    }

    private void showFragment(AbstractNoticeDialogFragment fragment, FragmentActivity activity) {
        if (fragment != null) {
            // Any exception from show is printed and swallowed, so the caller gets no sign that
            // the dialog did not appear.
            try {
                fragment.show(activity.getSupportFragmentManager(), fragment.getClass().getSimpleName());
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * data must not be null for status 49 or 50, because both read it at once. Any other status
     * shows nothing.
     */
    public void showNoticeDialog(FragmentActivity activity, int status, VideoRoomMessage data, BtnClickListener<Object> listener) {
        AbstractNoticeDialogFragment dialogFragment = null;
        switch (status) {
            case 49:
                dialogFragment = ExclusiveUpMicroDialog.newInstance(data.getMotherMember());
                break;

            case 50:
                ChatRoomMember fromUser = data.getMotherMember();
                // With status 50, type 8 gives the same dialog as status 49, and every other type
                // gives the invite dialog.
                if (data.getType() == 8) {
                    dialogFragment = ExclusiveUpMicroDialog.newInstance(fromUser);
                } else {
                    dialogFragment = InviteRoomDialog.newInstance(fromUser);
                }
                break;
        }

        if (dialogFragment != null && !dialogFragment.isAdded()) {
            dialogFragment.setOnBtnClickListener(listener);
            this.showFragment(dialogFragment, activity);
        }
    }


    public void enqueueFragment(AbstractNoticeDialogFragment fragment) {
        if (fragmentQueue != null) {
            // Trace with [A, B] queued and C added: A is polled and dismissed if it is showing,
            // then the recursive call sees size 1 and offers C, leaving [B, C].
            if (fragmentQueue.size() >= 2) {
                AbstractNoticeDialogFragment fragmentX = pollFragment();
                if (fragmentX != null && fragmentX.isAdded()) {
                    fragmentX.dismiss();
                }
                enqueueFragment(fragment);
            } else {
                fragmentQueue.offer(fragment);
            }
        }
    }

    public AbstractNoticeDialogFragment pollFragment() {
        if (fragmentQueue != null) {
            return fragmentQueue.poll();
        }
        return null;
    }

    public void clearQueue() {
        if (fragmentQueue != null) {
            fragmentQueue.clear();
            // Nulling the field instead of only clearing it disables the queue for the rest of the
            // shared instance's life.
            fragmentQueue = null;
        }
    }

    public void removeFragment(AbstractNoticeDialogFragment fragment) {
        if (fragmentQueue != null && !fragmentQueue.isEmpty()) {
            // Removal matches with equals, so a fragment that is not queued leaves the queue
            // unchanged.
            fragmentQueue.remove(fragment);
        }
    }

}
