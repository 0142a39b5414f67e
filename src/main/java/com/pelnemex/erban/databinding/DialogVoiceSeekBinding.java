/*
 * Typed holder for the voice-level dialog layout. It exposes two SeekBars, two TextViews beside
 * them and a LinearLayout as final fields set by a subclass constructor. The static factories end
 * in inflateInternal or bind with R.layout.dialog_voice_seek and cast the result. Overloads
 * without a component argument fill in DataBindingUtil's default component.
 */
package com.pelnemex.erban.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lmlite.mobile.R;

public abstract class DialogVoiceSeekBinding extends ViewDataBinding {

    public final LinearLayout llVoice;

    public final TextView musicVoiceNumber;

    public final SeekBar musicVoiceSeek;

    public final TextView voiceNumber;

    public final SeekBar voiceSeek;

    /**
     * Stores the five views as passed. The two SeekBar and two TextView parameters share types, so
     * only the argument order in the subclass keeps them apart.
     */
    protected DialogVoiceSeekBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                       LinearLayout llVoice, TextView musicVoiceNumber,
                                       SeekBar musicVoiceSeek, TextView voiceNumber,
                                       SeekBar voiceSeek) {
        super(_bindingComponent, _root, _localFieldCount);
        this.llVoice = llVoice;
        this.musicVoiceNumber = musicVoiceNumber;
        this.musicVoiceSeek = musicVoiceSeek;
        this.voiceNumber = voiceNumber;
        this.voiceSeek = voiceSeek;
    }

    public static DialogVoiceSeekBinding inflate(LayoutInflater inflater,
                                                   ViewGroup root, boolean attachToRoot) {
        // Same inflation as the four-argument overload below, with the default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static DialogVoiceSeekBinding bind(View view) {
        // Wraps an already inflated view; it should be the root of dialog_voice_seek.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DialogVoiceSeekBinding inflate(LayoutInflater inflater,
                                                   ViewGroup root, boolean attachToRoot, Object component) {
        // With a non-null root, the inflater resolves the root params against that parent and
        // attaches only when attachToRoot is true.
        return (DialogVoiceSeekBinding)inflateInternal(inflater, R.layout.dialog_voice_seek, root, attachToRoot, component);
    }

    @Deprecated
    public static DialogVoiceSeekBinding bind(View view,
                                                Object component) {
        return (DialogVoiceSeekBinding)bind(component, view, R.layout.dialog_voice_seek);
    }

    public static DialogVoiceSeekBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DialogVoiceSeekBinding inflate(LayoutInflater inflater,
                                                   Object component) {
        // A null parent and attachToRoot false return a detached root whose layout params are not
        // resolved against any parent.
        return (DialogVoiceSeekBinding)inflateInternal(inflater, R.layout.dialog_voice_seek, null, false, component);
    }
}
