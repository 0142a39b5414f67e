/*
 * Gives typed access to the views of the layout_music_player_view layout. These are a
 * RelativeLayout container, text views for the track name, author and current and total times, a
 * seek bar for song position, a VerticalSeekBar, and image buttons for play mode, previous-style
 * control, play/pause, next and list. The static bind and inflate overloads all reach
 * ViewDataBinding.bind or inflateInternal with that layout resource. The overloads without a
 * component argument supply DataBindingUtil.getDefaultComponent(). A concrete subclass fills every
 * field once, in the constructor.
 */
package com.pelnemex.erban.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.norroro.mobile.feature.room.voicechat.view.VerticalSeekBar;
import com.lmlite.mobile.R;

public abstract class LayoutMusicPlayerViewBinding extends ViewDataBinding {
    public final AppCompatTextView authorText;
    /**
     * The container is the view in slot 0 of the mapped array, not a child found by id.
     */
    public final RelativeLayout container;
    public final AppCompatTextView currentTimeText;
    public final AppCompatImageView musicListMoreButton;
    public final AppCompatTextView musicNameText;
    public final AppCompatImageView musicPlayModeButton;
    public final AppCompatImageView musicPlayNextButton;
    public final AppCompatImageView musicPlayPauseButton;
    /**
     * Filled from the view with id music_play_pro.
     */
    public final AppCompatImageView musicPlayProButton;
    /**
     * Filled from song_seek; the voice seek bar below comes from voice_seek.
     */
    public final AppCompatSeekBar songSeekBar;
    public final AppCompatTextView totalTimeText;
    public final VerticalSeekBar voiceSeekBar;

    /**
     * There are twelve view parameters in an order unlike the field declarations: list button,
     * name, mode, next, play/pause, pro, container, song seek, author, current time, total time,
     * voice seek. A subclass must match it position by position, because several parameters share
     * the same type and a swap would still compile.
     */
    protected LayoutMusicPlayerViewBinding(Object _bindingComponent, View _root, int id, AppCompatImageView musicListMoreButton, AppCompatTextView musicNameText, AppCompatImageView musicPlayModeButton, AppCompatImageView musicPlayNextButton, AppCompatImageView musicPlayPauseButton, AppCompatImageView musicPlayProButton, RelativeLayout container, AppCompatSeekBar songSeekBar, AppCompatTextView authorText, AppCompatTextView currentTimeText, AppCompatTextView totalTimeText, VerticalSeekBar voiceSeekBar) {
        super(_bindingComponent, _root, id);
        this.musicListMoreButton = musicListMoreButton;
        this.musicNameText = musicNameText;
        this.musicPlayModeButton = musicPlayModeButton;
        this.musicPlayNextButton = musicPlayNextButton;
        this.musicPlayPauseButton = musicPlayPauseButton;
        this.musicPlayProButton = musicPlayProButton;
        this.container = container;
        this.songSeekBar = songSeekBar;
        this.authorText = authorText;
        this.currentTimeText = currentTimeText;
        this.totalTimeText = totalTimeText;
        this.voiceSeekBar = voiceSeekBar;
    }

    public static LayoutMusicPlayerViewBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static LayoutMusicPlayerViewBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static LayoutMusicPlayerViewBinding bind(View view, Object component) {
        // Binds an already inflated view tree of this layout and casts the result.
        return (LayoutMusicPlayerViewBinding) ViewDataBinding.bind(component, view, R.layout.layout_music_player_view);
    }

    @Deprecated
    public static LayoutMusicPlayerViewBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent, Object component) {
        // With attachToParent false, the parent only provides layout parameters and the root is
        // returned unattached.
        return (LayoutMusicPlayerViewBinding) ViewDataBinding.inflateInternal(inflater, R.layout.layout_music_player_view, parent, attachToParent, component);
    }

    public static LayoutMusicPlayerViewBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static LayoutMusicPlayerViewBinding inflate(LayoutInflater inflater, Object component) {
        // Uses a null parent, so no parent layout parameters apply to the inflated root.
        return (LayoutMusicPlayerViewBinding) ViewDataBinding.inflateInternal(inflater, R.layout.layout_music_player_view, null, false, component);
    }
}
