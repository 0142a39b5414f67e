package com.netease.nim.uikit.ait;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * The members mentioned in an edit box, in the order they were added, kept in step with the
 * box's inserts and deletes.
 */
public class AitContactsModel {

    private final Map<String, AitBlock> blocks = new LinkedHashMap<>();

    /** Records a mention of account at start; name is the text after the "@". */
    public void addRoomAitMember(String account, String name, int type, int start) {
        AitBlock block = blocks.get(account);
        if (block == null) {
            block = new AitBlock(account, name, type);
            blocks.put(account, block);
        }
        block.addSegment(start);
    }

    /** The first mentioned member still in the text, or null. */
    public AitBlock getFirstAitMember() {
        for (AitBlock block : blocks.values()) {
            if (!block.segments.isEmpty()) {
                return block;
            }
        }
        return null;
    }

    /** The mention that ends (one past its last char) at end, or null. */
    public AitBlock.AitSegment findAitSegmentByEndPos(int end) {
        for (AitBlock block : blocks.values()) {
            AitBlock.AitSegment segment = block.findSegmentByEndPos(end);
            if (segment != null) {
                return segment;
            }
        }
        return null;
    }

    public void onInsertText(int start, String text) {
        for (AitBlock block : blocks.values()) {
            block.onInsertText(start, text.length());
        }
        dropEmpty();
    }

    /** length chars were deleted before end. */
    public void onDeleteText(int end, int length) {
        for (AitBlock block : new ArrayList<>(blocks.values())) {
            block.onDeleteText(end - length, end);
        }
        dropEmpty();
    }

    public void reset() {
        blocks.clear();
    }

    private void dropEmpty() {
        Iterator<AitBlock> iterator = blocks.values().iterator();
        while (iterator.hasNext()) {
            if (iterator.next().segments.isEmpty()) {
                iterator.remove();
            }
        }
    }
}
