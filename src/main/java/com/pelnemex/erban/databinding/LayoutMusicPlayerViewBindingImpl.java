/*
 * Concrete binding for the music player layout. It takes an array of root views, maps twelve slots
 * across them with mapBindings, and passes the first root plus the typed slots to the parent. No
 * expressions are bound, so the dirty flag only tracks whether executeBindings has run since the
 * last invalidateAll.
 */
package com.pelnemex.erban.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.norroro.mobile.feature.room.voicechat.view.VerticalSeekBar;
import com.lmlite.mobile.R;

public class LayoutMusicPlayerViewBindingImpl extends LayoutMusicPlayerViewBinding {
    private static final ViewDataBinding.IncludedLayouts bindingInfo = null;
    /**
     * Maps eleven ids to slots 1 to 11; slot 0 stays for the container, so voice_seek is 1 and
     * music_list_more is 11.
     */
    private static final SparseIntArray viewIds = new SparseIntArray();
    /**
     * Starts at -1 so a new binding reports pending work before invalidateAll sets it to 1.
     */
    private long dirtyFlags = -1;

    static {
        viewIds.put(R.id.voice_seek, 1);
        viewIds.put(R.id.music_name, 2);
        viewIds.put(R.id.tv_author, 3);
        viewIds.put(R.id.song_seek, 4);
        viewIds.put(R.id.tv_current_time, 5);
        viewIds.put(R.id.tv_total_time, 6);
        viewIds.put(R.id.music_play_mode, 7);
        viewIds.put(R.id.music_play_pro, 8);
        viewIds.put(R.id.music_play_pause, 9);
        viewIds.put(R.id.music_play_next, 10);
        viewIds.put(R.id.music_list_more, 11);
    }

    /**
     * The count of 12 is the eleven mapped ids plus slot 0, and the overload that takes a View
     * array scans every root given.
     */
    public LayoutMusicPlayerViewBindingImpl(DataBindingComponent _bindingComponent, View[] _root) {
        this(_bindingComponent, _root, ViewDataBinding.mapBindings(_bindingComponent, _root, 12, bindingInfo, viewIds));
    }

    @Override
    public boolean setVariable(int i, Object obj) {
        // Accepts any variable id and returns true without keeping the value.
        return true;
    }

    private LayoutMusicPlayerViewBindingImpl(DataBindingComponent _bindingComponent, View[] _root, Object[] bindings) {
        // Only _root[0] becomes the binding's root view, while the slots are cast in parameter
        // order: 11 list, 2 name, 7 mode, 10 next, 9 pause, 8 pro, 0 container, 4 song seek, 3
        // author, 5 and 6 times, 1 voice seek.
        super(_bindingComponent, _root[0], 0, (AppCompatImageView) bindings[11], (AppCompatTextView) bindings[2], (AppCompatImageView) bindings[7], (AppCompatImageView) bindings[10], (AppCompatImageView) bindings[9], (AppCompatImageView) bindings[8], (RelativeLayout) bindings[0], (AppCompatSeekBar) bindings[4], (AppCompatTextView) bindings[3], (AppCompatTextView) bindings[5], (AppCompatTextView) bindings[6], (VerticalSeekBar) bindings[1]);
        this.container.setTag(null);
        // Tags every view in the root array, not just the first one passed to the parent
        // constructor.
        setRootTag(_root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // The binding work ends at clearing the flag, so hasPendingBindings is false until the
            // next invalidateAll.
            this.dirtyFlags = 0;
        }
    }
}
