// Stand-in for the label-group widget com.donkingliang.labels: it is not served by Maven Central at any version.
// Own code written from the callers.
package com.donkingliang.labels;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

/**
 * A group of text labels laid out in wrapping rows; tapping a label selects or deselects it, and a listener
 * hears each change. Labels are selected many at a time unless told otherwise.
 */
public class LabelsView extends ViewGroup {

    /**
     * Only three modes exist in this stub; the library also offers SINGLE_IRREVOCABLY, where a tap
     * cannot deselect the one selected label.
     */
    public enum SelectType {
        NONE,
        SINGLE,
        MULTI
    }

    public interface OnLabelSelectChangeListener {
        void onLabelSelectChange(TextView label, Object data, boolean isSelect, int position);
    }

    public interface OnLabelClickListener {
        void onLabelClick(TextView label, Object data, int position);
    }

    private final List<Object> labels = new ArrayList<>();
    private final List<Integer> selected = new ArrayList<>();
    /**
     * This stub starts in MULTI mode. The library reads the mode from the selectType XML
     * attribute, and that attribute defaults to NONE.
     */
    private SelectType selectType = SelectType.MULTI;
    private int maxSelect;
    private int spacing;
    private OnLabelSelectChangeListener onLabelSelectChangeListener;
    private OnLabelClickListener onLabelClickListener;

    public LabelsView(Context context) {
        this(context, null);
    }

    public LabelsView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public LabelsView(Context context, AttributeSet attrs, int defStyleAttr) {
        // The attributes are only passed on to ViewGroup. Unlike the library, which reads its own
        // styleable attributes (label text colour, size, background and spacing), this stub reads
        // none of them and fixes the spacing at 8dp.
        super(context, attrs, defStyleAttr);
        spacing = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 8,
                context.getResources().getDisplayMetrics());
    }

    public void setOnLabelSelectChangeListener(OnLabelSelectChangeListener listener) {
        this.onLabelSelectChangeListener = listener;
    }

    public void setOnLabelClickListener(OnLabelClickListener listener) {
        this.onLabelClickListener = listener;
    }

    public void setSelectType(SelectType selectType) {
        this.selectType = selectType;
        clearAllSelect();
    }

    /** The most labels that can be selected at once; 0 means no limit. */
    public void setMaxSelect(int maxSelect) {
        this.maxSelect = maxSelect;
    }

    /** Shows one label per text; the selection is cleared. */
    public void setLabels(List<String> texts) {
        labels.clear();
        selected.clear();
        removeAllViews();
        if (texts == null) {
            return;
        }
        for (int i = 0; i < texts.size(); i++) {
            String text = texts.get(i);
            labels.add(text);
            addView(createLabel(text, i));
        }
    }

    private TextView createLabel(String text, int position) {
        TextView label = new TextView(getContext());
        label.setText(text);
        label.setGravity(Gravity.CENTER);
        int padding = spacing;
        label.setPadding(padding, padding / 2, padding, padding / 2);
        label.setOnClickListener(v -> onLabelClick((TextView) v, position));
        return label;
    }

    private void onLabelClick(TextView label, int position) {
        if (onLabelClickListener != null) {
            onLabelClickListener.onLabelClick(label, labels.get(position), position);
        }
        if (selectType == SelectType.NONE) {
            return;
        }
        if (selected.contains(position)) {
            setSelected(label, position, false);
            return;
        }
        if (selectType == SelectType.SINGLE) {
            for (Integer index : new ArrayList<>(selected)) {
                setSelected((TextView) getChildAt(index), index, false);
            }
        } else if (maxSelect > 0 && selected.size() >= maxSelect) {
            return;
        }
        setSelected(label, position, true);
    }

    private void setSelected(TextView label, int position, boolean select) {
        if (select) {
            if (!selected.contains(position)) {
                selected.add(position);
            }
        } else {
            selected.remove(Integer.valueOf(position));
        }
        label.setSelected(select);
        if (onLabelSelectChangeListener != null) {
            onLabelSelectChangeListener.onLabelSelectChange(label, labels.get(position), select, position);
        }
    }

    /** Selects the labels at these positions (positions out of range are skipped). */
    public void setSelects(List<Integer> positions) {
        if (positions == null || selectType == SelectType.NONE) {
            return;
        }
        for (Integer position : positions) {
            if (position == null || position < 0 || position >= getChildCount()) {
                continue;
            }
            if (selectType == SelectType.SINGLE && !selected.isEmpty()) {
                break;
            }
            if (maxSelect > 0 && selected.size() >= maxSelect) {
                break;
            }
            if (!selected.contains(position)) {
                setSelected((TextView) getChildAt(position), position, true);
            }
        }
    }

    public void clearAllSelect() {
        for (Integer index : new ArrayList<>(selected)) {
            if (index < getChildCount()) {
                setSelected((TextView) getChildAt(index), index, false);
            }
        }
        selected.clear();
    }

    @SuppressWarnings("unchecked")
    public <T> List<T> getLabels() {
        return (List<T>) new ArrayList<>(labels);
    }

    /** The positions of the selected labels, in the order they were selected. */
    public List<Integer> getSelectLabels() {
        return new ArrayList<>(selected);
    }

    /** The data of the selected labels, in the order they were selected. */
    @SuppressWarnings("unchecked")
    public <T> List<T> getSelectLabelDatas() {
        List<T> result = new ArrayList<>();
        for (Integer index : selected) {
            result.add((T) labels.get(index));
        }
        return result;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int widthSize = MeasureSpec.getSize(widthMeasureSpec);
        boolean bounded = MeasureSpec.getMode(widthMeasureSpec) != MeasureSpec.UNSPECIFIED;
        int available = widthSize - getPaddingLeft() - getPaddingRight();
        int lineWidth = 0;
        int lineHeight = 0;
        int maxWidth = 0;
        int height = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            measureChild(child, widthMeasureSpec, heightMeasureSpec);
            int w = child.getMeasuredWidth();
            if (bounded && lineWidth > 0 && lineWidth + spacing + w > available) {
                maxWidth = Math.max(maxWidth, lineWidth);
                height += lineHeight + spacing;
                lineWidth = 0;
                lineHeight = 0;
            }
            lineWidth += (lineWidth > 0 ? spacing : 0) + w;
            lineHeight = Math.max(lineHeight, child.getMeasuredHeight());
        }
        maxWidth = Math.max(maxWidth, lineWidth);
        height += lineHeight;
        setMeasuredDimension(
                resolveSize(maxWidth + getPaddingLeft() + getPaddingRight(), widthMeasureSpec),
                resolveSize(height + getPaddingTop() + getPaddingBottom(), heightMeasureSpec));
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int available = getWidth() - getPaddingLeft() - getPaddingRight();
        boolean rtl = getLayoutDirection() == LAYOUT_DIRECTION_RTL;
        int x = 0;
        int y = getPaddingTop();
        int lineHeight = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            int w = child.getMeasuredWidth();
            int h = child.getMeasuredHeight();
            if (x > 0 && x + spacing + w > available) {
                y += lineHeight + spacing;
                x = 0;
                lineHeight = 0;
            }
            int start = x + (x > 0 ? spacing : 0);
            int left = rtl ? getWidth() - getPaddingRight() - start - w : getPaddingLeft() + start;
            child.layout(left, y, left + w, y + h);
            x = start + w;
            lineHeight = Math.max(lineHeight, h);
        }
    }
}
