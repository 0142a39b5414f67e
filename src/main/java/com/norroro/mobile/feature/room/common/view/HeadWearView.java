/*
 * Shows an avatar with a head-wear image layered on it. loadImages fills both: an empty avatar URL
 * shows the circle placeholder, and an empty head-wear URL blanks the overlay. clearImages empties
 * both views and clears their loader state.
 */
package com.norroro.mobile.feature.room.common.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.image.ImageLoaderKt;
import com.lmlite.mobile.R;
import com.pelnemex.erban.libcommon.utils.StringUtils;
import com.norroro.mobile.utils.Dimens;
import dimens.Dimens2;

public class HeadWearView extends FrameLayout {
    /**
     * Avatar and head-wear are decoded at different sizes, taken from two separate dimension
     * sources.
     */
    private final int avatarSize = Dimens.avatarSize();
    private final int headWearSize = Dimens2.getIconSize();
    private ImageView headWearImageView;
    private ImageView avatarImageView;

    public HeadWearView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public HeadWearView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        inflate(context, R.layout.layout_widget_head_wear, this);
        headWearImageView = findViewById(R.id.head_wear_image_view);
        avatarImageView = findViewById(R.id.avatar_image_view);
    }

    /**
     * Null checks let this run even if inflation did not provide the views.
     */
    public void clearImages() {
        if (avatarImageView != null) {
            avatarImageView.setImageDrawable(null);
            ImageLoaderKt.clearImageView(avatarImageView, avatarImageView.getContext());
        }
        if (headWearImageView != null) {
            headWearImageView.setImageDrawable(null);
            ImageLoaderKt.clearImageView(headWearImageView, headWearImageView.getContext());
        }

    }

    public void loadImages(String avatar, String headWearUrl) {
        if (StringUtils.isEmpty(avatar)) {
            avatarImageView.setImageResource(R.drawable.ic_user_circle_avatar_placeholder);
        } else {
            // The placeholder drawable is passed for both the placeholder and the error image, so
            // a failed load also shows the placeholder.
            ImageLoaderKt.loadImageWithOptions(avatarImageView, avatarImageView.getContext(), avatar, avatarSize, avatarSize,
                    R.drawable.ic_user_circle_avatar_placeholder,
                    R.drawable.ic_user_circle_avatar_placeholder, 0, true, false, false, false,
                    true, false);
        }

        if (StringUtils.isEmpty(headWearUrl)) {
            // Blanking matters when the view is reused, so a previous head wear does not stay
            // visible.
            headWearImageView.setImageDrawable(null);
        } else {
            ImageLoaderKt.loadImageWithOptions(headWearImageView, headWearImageView.getContext(), headWearUrl, headWearSize, headWearSize, 0, 0, 0,
                    false, false, false, false,
                    true, false);
        }
    }
}
