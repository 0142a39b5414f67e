/*
 * Renders search results for HomeRoom entries: avatar, nickname and ID number with the current
 * keyword coloured, a live or blocked badge, and an animated badge for rooms that have a pretty ID
 * number. setKeyword stores the search term that convert reads on every bind, so it affects only
 * rows bound after the call. The pretty-number animation is started in convert and again when a
 * row is attached, and stopped when it is detached, so rows scrolled off screen stop animating.
 */
package com.norroro.mobile.feature.old.adapter;

import android.content.res.ColorStateList;
import android.graphics.drawable.Drawable;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.util.LayoutDirection;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.core.text.TextUtilsCompat;

import com.blankj.utilcode.util.ColorUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.juxiao.androidx.widget.DrawableTextView;
import com.norroro.mobile.utils.NiceNumberPlayManager;
import com.norroro.mobile.utils.RtlUtils;
import com.lmlite.mobile.R;
import com.opensource.svgaplayer.SVGAImageView;
import com.pelnemex.erban.libcommon.utils.StringUtils;
import com.pelnemex.xchat_core.bean.HomeRoom;

import java.util.Locale;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import kotlin.text.Regex;

import app.image.AvatarLoader;

/**
 * describe: 搜索首页列表
 */
public class SearchAdapter extends BaseQuickAdapter<HomeRoom, BaseViewHolder> {
    /**
     * Null or empty turns highlighting off in convert; set through setKeyword before the data is
     * bound.
     */
    private String keyword;

    public SearchAdapter() {
        super(R.layout.list_item_search);
    }

    /**
     * 将字符串中的某间字符串变色
     *
     * @param text 需要检索的字符串
     * @return 变色效果的字符串
     */
    private SpannableString highlightKeyword(String text) {
        SpannableString spannableString = new SpannableString(text);
        // The keyword is escaped so characters such as "." or "+" match literally instead of
        // acting as regex syntax.
        Pattern pattern = Pattern.compile(Regex.Companion.escape(keyword));
        Matcher matcher = pattern.matcher(spannableString);
        // Each non-overlapping match gets its own span; for example keyword "12" in "12312"
        // colours characters 0 to 2 and 3 to 5.
        while (matcher.find()) {
            int start = matcher.start();
            int end = matcher.end();
            spannableString.setSpan(new ForegroundColorSpan(
                            ContextCompat.getColor(mContext, R.color.color_ffff67cc)),
                    start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        return spannableString;
    }

    @Override
    protected void convert(BaseViewHolder helper, HomeRoom item) {
        ImageView ivAvatar = helper.getView(R.id.avatar);
        AvatarLoader.loadAvatar(ivAvatar.getContext(), item.getAvatar(), ivAvatar, true);
        if (StringUtils.isNotEmpty(keyword)) {
            helper.setText(R.id.nickName, highlightKeyword(item.getNick()))
                    .setText(R.id.erbanNo, highlightKeyword(String.valueOf(item.getErbanNo())));
        } else {
            helper.setText(R.id.nickName, item.getNick())
                    .setText(R.id.erbanNo, String.valueOf(item.getErbanNo()));
        }
        // The label is flipped for right-to-left locales so the colon sits between label and
        // number in reading order.
        if (TextUtilsCompat.getLayoutDirectionFromLocale(Locale.getDefault()) == LayoutDirection.RTL) {
            helper.setText(R.id.erbanTxt, "：ID");
        } else {
            helper.setText(R.id.erbanTxt, "ID：");
        }
        DrawableTextView tvState = helper.getView(R.id.room_type);
        // setGone with true shows the view, so the badge is shown when the room is valid or
        // blocked and hidden otherwise; its text is reset to the live string on every bind.
        helper.setGone(R.id.room_type, item.isValid() || item.isBlock())
                .setText(R.id.room_type, mContext.getResources().getString(R.string.s_1540_live))
                .setGone(R.id.erbanTxt, !item.getHasPrettyErbanNo())
                .setTextColor(R.id.erbanNo, ColorUtils.getColor(item.getHasPrettyErbanNo() ? R.color.white : R.color.color_999999));

        // Because views are recycled, the badge's original background and text colours are
        // captured once, on the view's first bind, in a tag keyed by its own id; this snapshot is
        // what lets a row that once showed the blocked style go back to the live look.
        if (tvState.getTag(R.id.room_type) == null) {
            tvState.setTag(R.id.room_type, new Object[]{tvState.getBackground(), tvState.getTextColors()});
        }
        // The blocked style overrides the live text set above; the other branch restores only
        // background and colour, since the text was already reset.
        if (item.isBlock()) {
            tvState.setBackgroundResource(R.drawable.bg_search_blocked);
            tvState.setText(R.string.s_1540_blocked);
            tvState.setTextColor(ColorUtils.getColor(R.color.color_FF5656));
        } else {
            Object[] liveStyle = (Object[]) tvState.getTag(R.id.room_type);
            tvState.setBackground((Drawable) liveStyle[0]);
            tvState.setTextColor((ColorStateList) liveStyle[1]);
        }

        SVGAImageView sivNiceNumber = helper.getView(R.id.siv_nice_number);
        // Rows without a pretty number hide the animation view so a recycled view does not keep a
        // previous row's badge.
        if (item.getHasPrettyErbanNo()) {
            NiceNumberPlayManager.INSTANCE.play(item.getPrettyErbanNoLevel(), sivNiceNumber);
        } else {
            sivNiceNumber.setVisibility(View.GONE);
        }
        TextView erbanNoTxt = helper.getView(R.id.erbanNo);
        // Pretty numbers use 10sp text with a 10dp leading margin and a 2dp top margin; plain
        // numbers use 12sp and no margins. Every margin is assigned in every branch so recycled
        // views never keep old values.
        erbanNoTxt.setTextSize(item.getHasPrettyErbanNo() ? 10F : 12F);
        FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) erbanNoTxt.getLayoutParams();
        if (item.getHasPrettyErbanNo()) {
            if (RtlUtils.isRtl()) {
                layoutParams.setMarginEnd(SizeUtils.dp2px(10));
                layoutParams.setMarginStart(0);
            } else {
                layoutParams.setMarginEnd(0);
                layoutParams.setMarginStart(SizeUtils.dp2px(10));
            }
        } else {
            layoutParams.setMarginEnd(0);
            layoutParams.setMarginStart(0);
        }
        layoutParams.topMargin = item.getHasPrettyErbanNo() ? SizeUtils.dp2px(2) : 0;
    }

    @Override
    public void onViewDetachedFromWindow(@NonNull BaseViewHolder holder) {
        super.onViewDetachedFromWindow(holder);
        SVGAImageView sivNiceNumber = holder.getView(R.id.siv_nice_number);
        // Only a running animation is stopped and cleared, so rows that leave the window stop
        // animating.
        if (sivNiceNumber.isAnimating()) {
            sivNiceNumber.stopAnimation(true);
            sivNiceNumber.clear();
        }
    }

    /**
     * Rows already on screen keep their old highlighting until they are rebound.
     */
    public void setKeyword(String keyword) {
        this.keyword = keyword;
    }

    @Override
    public void onViewAttachedToWindow(@NonNull BaseViewHolder holder) {
        super.onViewAttachedToWindow(holder);
        SVGAImageView sivNiceNumber = holder.getView(R.id.siv_nice_number);
        // The item is looked up by the holder's current binding position so the badge restarts for
        // the row's present data when it scrolls back in; a null entry is treated like a row
        // without a pretty number.
        int bindingAdapterPosition = holder.getBindingAdapterPosition();
        HomeRoom homeRoom = getData().get(bindingAdapterPosition);
        if (null != homeRoom && homeRoom.getHasPrettyErbanNo()) {
            NiceNumberPlayManager.INSTANCE.play(homeRoom.getPrettyErbanNoLevel(), sivNiceNumber);
        } else {
            sivNiceNumber.setVisibility(View.GONE);
        }
    }
}
