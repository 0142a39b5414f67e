/*
 * Shows a bottom sheet that lists caller-given buttons separated by dividers, an optional message
 * line on top, and a separate cancel button. The constructors only store the title, items and
 * cancel entry; the views are inflated in onCreate, which fills the list and sets the sheet's peek
 * height from the item count. A tap on any item or on cancel runs that entry's callback, if
 * present, and then dismisses the sheet. show and dismiss print exceptions instead of throwing
 * them.
 */
package app.dialog;

import android.content.Context;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.blankj.utilcode.util.SpanUtils;
import com.blankj.utilcode.util.ColorUtils;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.juxiao.androidx.widget.DrawableTextView;
import com.juxiao.library_utils.DisplayUtils;
import com.lmlite.mobile.R;

import java.util.List;

public class CommonPopupDialog extends BottomSheetDialog implements View.OnClickListener{

    /**
     * Copied into selectedIndex in onCreate; the two shorter constructors pass 0.
     */
    private int mode;

    private Context context;

    private String title;

    private List<PopupButton> items;

    /**
     * Entry for the bottom cancel button; its text decides whether that button is shown, and its
     * callback runs before dismiss.
     */
    private PopupButton cancelItem;

    /**
     * Assigned in onCreate, so addDivider, addItemButton and setMessage need the dialog to have
     * been created first.
     */
    protected ViewGroup buttonContainer;


    private TextView messageView;
    private DrawableTextView cancelButton;

    private int selectedIndex;

    /**
     * Wraps the cancel text in a PopupButton with no callback, so cancel only dismisses.
     */
    public CommonPopupDialog(Context context, String title, List<PopupButton> items, String cancel) {
        this(0, context, title, items, new PopupButton(cancel, null));
    }

    public CommonPopupDialog(Context context, String title, List<PopupButton> items, String cancel, boolean isCanceled) {
        this(0, context, title, items, new PopupButton(cancel, null));
    }

    public CommonPopupDialog(int mode, Context context, String title, List<PopupButton> items, PopupButton cancel) {
        super(context, R.style.ErbanBottomSheetDialog);
        this.context = context;
        this.mode = mode;
        this.title = title;
        this.items = items;
        this.cancelItem = cancel;
    }

    /**
     * Callback first, then dismiss.
     */
    private void onItemClicked(PopupButton item, View button) {
        if (item.callback != null) {
            item.callback.onClick();
        }
        dismiss();
    }

    private void onCancelClicked(View view) {
        if (cancelItem != null) {
            if (cancelItem.callback != null) {
                cancelItem.callback.onClick();
            }
        }
        dismiss();
    }

    @Override
    public void dismiss() {
        try {
            super.dismiss();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Inflated without attaching, then appended at the end of the container.
     */
    public void addDivider() {
        View dividerLine = LayoutInflater.from(getContext()).inflate(R.layout.layout_common_popup_dialog_divider, buttonContainer, false);
        dividerLine.setVisibility(View.VISIBLE);
        buttonContainer.addView(dividerLine, buttonContainer.getChildCount());
    }

    /**
     * Inflates the item's own layout as a TextView and appends it to the container; a
     * textAppearance of -1 keeps the layout's style.
     */
    public void addItemButton(PopupButton item) {
        TextView button = (TextView) LayoutInflater.from(getContext()).inflate(item.layoutRes, buttonContainer, false);
        if (item.textAppearance != -1) {
            button.setTextAppearance(getContext(), item.textAppearance);
        }
        // Styled buttons get two spans: the main text at 17 sp in textColor, followed by the
        // second text at 9 sp in the item's color, plus 20 px of top padding.
        if (item instanceof StyledPopupButton) {
            SpanUtils spanBuilder = new SpanUtils().append(item.text).setFontSize(17, true)
                    .setForegroundColor(item.textColor);
            StyledPopupButton styledItem = (StyledPopupButton) item;
            spanBuilder.append(styledItem.getText()).setFontSize(9, true).setForegroundColor(styledItem.getColor());
            button.setText(spanBuilder.create());
            button.setPadding(0, 20, 0, 0);
        } else {
            // For plain buttons, textColor is treated as a color resource id and applied only when
            // positive, so the default 0 keeps the layout's color.
            if (item.textColor > 0) {
                button.setTextColor(ColorUtils.getColor(item.textColor));
            }
            button.setText(item.text);
        }
        button.setOnClickListener(v -> {
            onItemClicked(item, v);
        });
        // The id is the current child count plus a fixed offset; the count grows with every button
        // and divider, so buttons in one sheet get distinct ids.
        button.setId(buttonContainer.getChildCount() + 135798642);
        buttonContainer.addView(button, buttonContainer.getChildCount());
    }

    public CommonPopupDialog setMessage(String message) {
        messageView.setVisibility(View.VISIBLE);
        messageView.setText(message);
        return this;
    }

    @Override
    public void onClick(View v) {
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        selectedIndex = mode;
        ViewGroup contentView = (ViewGroup) View.inflate(getContext(), R.layout.layout_common_popup_dialog, null);
        buttonContainer = (ViewGroup) contentView.findViewById(R.id.ll_more);
        messageView = contentView.findViewById(R.id.tv_message);
        cancelButton = (DrawableTextView) contentView.findViewById(R.id.btn_cancel);
        cancelButton.setOnClickListener(view -> {
            onCancelClicked(view);
        });

        setContentView(contentView);
        Window window = getWindow();
        WindowManager.LayoutParams params = window.getAttributes();

        // The window fills the screen in both directions; the sheet itself is sized by the peek
        // height set below.
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        DisplayMetrics screenMetrics = new DisplayMetrics();
        wm.getDefaultDisplay().getRealMetrics(screenMetrics);
        params.height = WindowManager.LayoutParams.MATCH_PARENT;
        window.setAttributes(params);
        window.setWindowAnimations(R.style.ErbanCommonWindowAnimationStyle);
        // A null list counts as zero items, and then neither the title message nor the button
        // container is shown.
        int size = items == null ? 0 : items.size();
        if (size > 0) {
            if (title != null && !title.isEmpty()) {
                setMessage(title);
            }
            buttonContainer.setVisibility(View.VISIBLE);
            // A divider goes before every item except the first, which gets one only under a
            // title; for example, a title plus two items gives message, divider, item 0, divider,
            // item 1.
            for (int i = 0; i < size; i++) {
                if (i == 0) {
                    if (title != null && !title.isEmpty()) {
                        addDivider();
                    }
                } else {
                    addDivider();
                }
                addItemButton(items.get(i));
            }
        }
        // The cancel button is made visible only when its text is non-empty.
        if (cancelItem != null) {
            if(cancelItem.text != null && !cancelItem.text.isEmpty()){
                cancelButton.setVisibility(View.VISIBLE);
                cancelButton.setText(cancelItem.text);
            }
        }

        FrameLayout bottomSheet = (FrameLayout)findViewById(R.id.design_bottom_sheet);
        // design_bottom_sheet is the container that BottomSheetDialog wraps its content in;
        // dragging it away is turned off.
        if (bottomSheet != null) {
            // Size the sheet from the number of buttons, dividers and a small safe area
            BottomSheetBehavior.from(bottomSheet).setHideable(false);
            BottomSheetBehavior behavior = BottomSheetBehavior.from(bottomSheet);
            final int padding = (int)context.getResources().getDimension(R.dimen.dp_55);
            final int divider = DisplayUtils.dip2px(context,0.5f);
            final int safeArea = DisplayUtils.dip2px(context,5);
            // The dp_55 dimension is counted once per item plus two more, then one divider per
            // gap, then the safe area; with three items that gives 5 × padding + 2 × divider +
            // safeArea, and with zero items the divider term is negative, taking off one divider.
            int defaultHeight = padding * (size + 2);
            defaultHeight += divider * (size - 1);
            defaultHeight += safeArea;
            behavior.setPeekHeight(defaultHeight);
        }
    }

    @Override
    public void show() {
        try {
            super.show();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
