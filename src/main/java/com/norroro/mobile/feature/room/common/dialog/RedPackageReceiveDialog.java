/*
 * Shows a received red packet's sender nickname, wish and avatar from the parcelable argument. It
 * offers either a button to open the packet or, when nothing remains, a no-packet message with a
 * link to details. Tapping the button starts an endless flip animation and reports
 * onConfirmClick(true) to the button listener; the public showResult stops the animation and swaps
 * the views again. The details link reports onConfirmClick(false) and closes the dialog, and view
 * teardown reports onCancelClick when a listener is set.
 */
package com.norroro.mobile.feature.room.common.dialog;

import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageView;
import android.widget.TextView;

import com.lmlite.mobile.R;
import com.pelnemex.erban.libcommon.base.old.BaseDialogFragment;
import com.pelnemex.erban.libcommon.utils.StringUtils;
import com.pelnemex.xchat_core.bean.RoomRedPacketInfo;

import app.image.AvatarLoader;

public class RedPackageReceiveDialog extends BaseDialogFragment<Boolean> {

    private TextView wishView;
    private ImageView avatarView;
    private ImageView closeView;
    private ImageView receiveView;
	private ImageView receiveAnimView;
	private TextView nicknameView;
	private TextView receiveDetailView;
	private ObjectAnimator rotateAnimator;
	private RoomRedPacketInfo packet;

	@Override
    protected void setWindowLayout(Window window) {
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    @Override
    protected void setOnListener() {
	    closeView.setOnClickListener(this::onCloseClick);
		receiveView.setOnClickListener(this::onReceiveClick);
		receiveDetailView.setOnClickListener(this::onDetailClick);
    }

    @Override
    protected int setContentLayoutId() {
        return R.layout.dialog_red_package_receive;
    }

    @Override
    protected void initiateView(View view) {
		receiveDetailView = view.findViewById(R.id.tv_receive_detail);
		receiveAnimView = view.findViewById(R.id.iv_receive_anim);
        receiveView = view.findViewById(R.id.iv_receive);
        wishView = view.findViewById(R.id.tv_message);
        avatarView = view.findViewById(R.id.iv_avatar);
        closeView = view.findViewById(R.id.iv_close);
        nicknameView = view.findViewById(R.id.nickname_text_view);
    }

    @Override
    protected void initArguments(Bundle arguments) {
        // A missing key leaves packet null, which initiate handles by closing the dialog.
        packet = arguments.getParcelable("KEY_RED_PACKAGE_INFO");
    }

    @Override
    protected void initiate() {
        // Without packet data nothing is filled in and the dialog closes at once; showResult reads
        // packet, so it must not run in that case.
        if (packet == null) {
            dismiss();
            return;
        }
        wishView.setText(packet.getWish());
	    nicknameView.setText(formatNick(packet.getNick()));
        AvatarLoader.load(avatarView.getContext(), packet.getAvatar(), avatarView, true);
		showResult(packet.hasRemain());
    }


	/**
	 * Cancels the animation before calling super, then tells the listener the dialog was
	 * cancelled; this also happens after the details link or the close button, since both dismiss.
	 */
	@Override
	public void onDestroyView() {
		if (rotateAnimator != null) {
			rotateAnimator.cancel();
			rotateAnimator = null;
		}
		receiveAnimView.setVisibility(View.GONE);
		if (getBtnClickListener() != null) {
			getBtnClickListener().onCancelClick();
		}
		super.onDestroyView();
	}

	// 停止动画，按红包是否还有剩余切换显示
	public void showResult(boolean hasRemain) {
		// Cancelling and clearing the animator first lets this run more than once, and after
		// playReceiveAnimation has started spinning.
		if (rotateAnimator != null) {
			rotateAnimator.cancel();
			rotateAnimator = null;
		}
		receiveAnimView.setVisibility(View.GONE);
		if (hasRemain) {
			wishView.setText(packet.getWish());
			receiveDetailView.setVisibility(View.GONE);
			receiveView.setVisibility(View.VISIBLE);
		} else {
			wishView.setText(getString(R.string.no_red_package_message));
			receiveDetailView.setVisibility(View.VISIBLE);
			receiveView.setVisibility(View.GONE);
		}

	}

	private void onReceiveClick(View view) {
			 // 用户点击红包，播放动画
		playReceiveAnimation();
    }

	private void onDetailClick(View view) {
		if (getBtnClickListener() != null) {
			getBtnClickListener().onConfirmClick(false);
		}
		dismiss();
	}

	private void playReceiveAnimation() {
		if (getBtnClickListener() != null) {
			receiveView.setVisibility(View.GONE);
			receiveAnimView.setVisibility(View.VISIBLE);
			// The button and flip image are swapped only when a listener is set, but the animator
			// below starts either way.
			getBtnClickListener().onConfirmClick(true);
		}
		// 播放旋转动画（2圈）
		rotateAnimator = ObjectAnimator.ofFloat(receiveAnimView, "rotationY", 0f, 360f * 2);
		rotateAnimator.setRepeatCount(ValueAnimator.INFINITE); // 无限循环
		rotateAnimator.setDuration(1500);
		rotateAnimator.start();
	}

	private void onCloseClick(View view) {
	    dismiss();
    }

	/**
	 * 截取到呢称的前8个字，并显示
	 */
	private String formatNick(String nick){
		// An empty or missing nickname falls back to the app name.
		if (StringUtils.isEmpty(nick)) {
			return mContext.getString(R.string.app_name);
		}
		// A 10-character nickname becomes its first 8 characters plus "...", 11 characters in all;
		// 8 or fewer are shown unchanged.
		return nick.length() > 8 ? nick.substring(0, 8) + "..." : nick;
	}
}
