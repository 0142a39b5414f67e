package com.netease.nim.uikit.ait;

import java.util.ArrayList;
import java.util.List;

/**
 * One mentioned member: the account, the name as inserted (with its trailing space) and the places
 * in the text where the mention stands.
 */
public class AitBlock {

    /** Where one mention stands: start is its first char ("@"), end is one past its last char. */
    public static class AitSegment {
        public int start;
        public int end;

        public AitSegment(int start, int end) {
            this.start = start;
            this.end = end;
        }
    }

    public final String account;
    public final String text;
    public final int aitType;
    public final List<AitSegment> segments = new ArrayList<>();

    public AitBlock(String account, String text, int aitType) {
        this.account = account;
        this.text = text;
        this.aitType = aitType;
    }

    /** Adds a mention at start; it covers "@" plus the name. */
    public AitSegment addSegment(int start) {
        AitSegment segment = new AitSegment(start, start + 1 + text.length());
        segments.add(segment);
        return segment;
    }

    /** Moves the mentions after an insert of length chars at start; a mention split by it is dropped. */
    void onInsertText(int start, int length) {
        for (int i = segments.size() - 1; i >= 0; i--) {
            AitSegment segment = segments.get(i);
            if (segment.start >= start) {
                segment.start += length;
                segment.end += length;
            } else if (start < segment.end) {
                segments.remove(i);
            }
        }
    }

    /** Moves the mentions after a delete of [start, end); a mention the delete touches is dropped. */
    void onDeleteText(int start, int end) {
        int length = end - start;
        for (int i = segments.size() - 1; i >= 0; i--) {
            AitSegment segment = segments.get(i);
            if (segment.start >= end) {
                segment.start -= length;
                segment.end -= length;
            } else if (segment.end > start) {
                segments.remove(i);
            }
        }
    }

    AitSegment findSegmentByEndPos(int end) {
        for (AitSegment segment : segments) {
            if (segment.end == end) {
                return segment;
            }
        }
        return null;
    }
}
