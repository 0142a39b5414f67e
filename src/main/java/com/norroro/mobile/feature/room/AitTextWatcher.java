/*
 * Keeps AitContactsModel's mention positions in step with edits to a text field. Android calls
 * beforeTextChanged, onTextChanged and afterTextChanged in that order for one edit. The first two
 * only record the edit's kind and range, and afterTextChanged applies them through
 * handleTextChange. Text added by insertAitMember, or removed as a whole block, goes out through
 * the listener with callbacks suppressed, and the model is updated directly instead.
 */
package com.norroro.mobile.feature.room;

import android.text.Editable;
import android.text.TextWatcher;

import com.netease.nim.uikit.ait.AitBlock;
import com.netease.nim.uikit.ait.AitContactsModel;
import com.netease.nim.uikit.ait.AitTextChangeListener;

public class AitTextWatcher implements TextWatcher {
    private AitContactsModel aitContactsModel;
    private AitTextChangeListener listener;
    /**
     * While true, text changes only move cursorPos and skip the model.
     */
    private boolean suppressCallbacks;
    private int cursorPos;
    private boolean isDeleting;
    private int lastStart;
    private int lastCount;
    private int lastBefore;

    public AitTextWatcher() {
        this.aitContactsModel = new AitContactsModel();
        this.suppressCallbacks = false;
    }

    /**
     * For a deletion, delta is the removed length, so start+delta is the end of the removed range
     * in the old text. A replacement that removes 3 characters and adds 1 arrives as a deletion of
     * 3.
     */
    private void handleTextChange(Editable editable, int start, int delta, boolean isDelete) {
        if(isDelete) {
            this.cursorPos = start;
        } else {
            this.cursorPos = start + delta;
        }

        if(!this.suppressCallbacks) {
            if(isDelete) {
                int deleteEndPos = start + delta;
                if(!this.handleAitDelete(deleteEndPos, delta)) {
                    this.aitContactsModel.onDeleteText(deleteEndPos, delta);
                }

            } else if(delta > 0 && editable.length() >= start + delta) {
                CharSequence insertedText = editable.subSequence(start, start + delta);
                if(insertedText == null) {
                    return;
                }

                this.aitContactsModel.onInsertText(start, insertedText.toString());
            }

        }
    }

    private boolean handleAitDelete(int deleteEndPos, int deleteCount) {
        // Only a single-character backspace can remove a whole block.
        if(deleteCount != 1) {
            return false;
        } else {
            AitBlock.AitSegment segment = this.aitContactsModel.findAitSegmentByEndPos(deleteEndPos);
            if(segment == null) {
                return false;
            } else {
                // Example: a block starting at 4 and a backspace ending at 9 give removeLength 5.
                // The listener removes from 4, and the model is told 5 characters ending at 9 were
                // deleted.
                int removeLength = deleteEndPos - segment.start;
                if(this.listener != null) {
                    this.suppressCallbacks = true;
                    this.listener.onTextDelete(segment.start, removeLength);
                    this.suppressCallbacks = false;
                }

                this.aitContactsModel.onDeleteText(deleteEndPos, removeLength);
                return true;
            }
        }
    }

    public void insertAitMember(String accid, String nick, int type, int pos, boolean isMention) {
        StringBuilder builder = new StringBuilder();
        if(isMention) {
            builder.append("@");
        }

        builder.append(nick);
        builder.append(" ");
        String insertText = builder.toString();
        if(this.listener != null) {
            this.suppressCallbacks = true;
            this.listener.onTextAdd(insertText, pos, insertText.length());
            this.suppressCallbacks = false;
        }

        this.aitContactsModel.onInsertText(pos, insertText);
        // Example: pos 6 with nick "Ann" and isMention inserts "@Ann " at 6 and registers the
        // member at 6; without the at sign the index is 5.
        int aitIndex = isMention ? pos : pos - 1;
        this.aitContactsModel.addRoomAitMember(accid, nick + " ", type, aitIndex);
    }

    @Override
    public void afterTextChanged(Editable editable) {
        int delta = this.isDeleting ? this.lastBefore : this.lastCount;
        this.handleTextChange(editable, this.lastStart, delta, this.isDeleting);
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        this.isDeleting = count > after;
    }

    public AitBlock getFirstAitMember() {
        return this.aitContactsModel.getFirstAitMember();
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        this.lastStart = start;
        this.lastCount = count;
        this.lastBefore = before;
    }

    public void addAitMember(String accid, String nick) {
        // Uses type 2 and the caret left by the last recorded edit.
        this.insertAitMember(accid, nick, 2, this.cursorPos, true);
    }

    public void clearListener() {
        if(this.listener != null) {
            this.listener = null;
        }

    }

    public void reset() {
        this.aitContactsModel.reset();
        this.suppressCallbacks = false;
        this.cursorPos = 0;
    }

    public void setListener(AitTextChangeListener listener) {
        this.listener = listener;
    }
}
