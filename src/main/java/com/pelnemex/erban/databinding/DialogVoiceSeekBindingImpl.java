/*
 * Concrete binding for the voice-level dialog, with a LinearLayout root. The constructor resolves
 * five id-bearing children into slots 1 to 5 of a six-slot array and passes them to the superclass
 * in its parameter order. It then tags the root with this binding and requests a first pass. With
 * no variables declared, that pass and every later one only clear the dirty flag.
 */
package com.pelnemex.erban.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lmlite.mobile.R;

public class DialogVoiceSeekBindingImpl extends DialogVoiceSeekBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The table order sets the slots: music_voice_seek 1, music_voice_number 2, ll_voice 3,
        // voice_seek 4, voice_number 5.
        sViewsWithIds.put(R.id.music_voice_seek, 1);
        sViewsWithIds.put(R.id.music_voice_number, 2);
        sViewsWithIds.put(R.id.ll_voice, 3);
        sViewsWithIds.put(R.id.voice_seek, 4);
        sViewsWithIds.put(R.id.voice_number, 5);
    }
    // views
    private final android.widget.LinearLayout mboundView0;

    public DialogVoiceSeekBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Six slots: the root in slot 0 and the five ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private DialogVoiceSeekBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slot order is reshuffled to fit the parameters. llVoice takes slot 3, then the music
        // number and seek bar take slots 2 and 1, then the voice number and seek bar take slots 5
        // and 4.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.SeekBar) bindings[1]
            , (android.widget.TextView) bindings[5]
            , (android.widget.SeekBar) bindings[4]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Runs after every field is assigned, so the first requested pass sees the finished
        // binding.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false for every call: no observable fields were registered, because the local
        // field count passed up was 0.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
