// Stand-in for the date-picker library com.jzxiang.pickerview: it is not served by Maven Central at any version.
// Own code written from the callers; the wheels are plain NumberPickers.
package com.jzxiang.pickerview;

import android.app.Dialog;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.NumberPicker;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import com.jzxiang.pickerview.data.Type;
import com.jzxiang.pickerview.listener.OnDateSetListener;
import com.lmlite.mobile.R;

import java.util.Calendar;

/** Bottom date picker; the picked moment goes to the builder's callback. */
public class TimePickerDialog extends DialogFragment implements View.OnClickListener {

    private Builder config;
    private OnDateSetListener callBack;
    private NumberPicker yearWheel;
    private NumberPicker monthWheel;
    private NumberPicker dayWheel;

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        Dialog dialog = new Dialog(requireActivity(), R.style.Dialog_NoTitle);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setCancelable(true);
        dialog.setCanceledOnTouchOutside(true);
        dialog.setContentView(createContentView());
        return dialog;
    }

    @Override
    public void onResume() {
        super.onResume();
        Window window = getDialog().getWindow();
        window.setLayout(WindowManager.LayoutParams.MATCH_PARENT,
                getResources().getDimensionPixelSize(R.dimen.dp_320));
        window.setGravity(Gravity.BOTTOM);
    }

    private View createContentView() {
        View contentView = LayoutInflater.from(getContext()).inflate(R.layout.timepicker_layout, null);
        TextView cancel = contentView.findViewById(R.id.tv_cancel);
        cancel.setOnClickListener(this);
        TextView sure = contentView.findViewById(R.id.tv_sure);
        sure.setOnClickListener(this);
        ((TextView) contentView.findViewById(R.id.tv_title)).setText(config.titleText);
        cancel.setText(config.cancelText);
        sure.setText(config.confirmText);
        contentView.findViewById(R.id.toolbar).setBackgroundColor(config.toolbarColor);
        Calendar now = Calendar.getInstance();
        LinearLayout row = new LinearLayout(getContext());
        row.setOrientation(LinearLayout.HORIZONTAL);
        yearWheel = addWheel(row, now.get(Calendar.YEAR) - 100, now.get(Calendar.YEAR) + 100, now.get(Calendar.YEAR));
        monthWheel = addWheel(row, 1, 12, now.get(Calendar.MONTH) + 1);
        // The day wheel always runs from 1 to 31, whatever month is chosen. onClick clamps the
        // pick to the month's length, so 31 with February 2023 gives 28. The library's own day
        // wheel changes its range to follow the chosen month.
        dayWheel = addWheel(row, 1, 31, now.get(Calendar.DAY_OF_MONTH));
        if (config.type == Type.YEAR_MONTH) {
            dayWheel.setVisibility(View.GONE);
        }
        ((android.view.ViewGroup) contentView.findViewById(R.id.container)).addView(row);
        return contentView;
    }

    private NumberPicker addWheel(LinearLayout row, int min, int max, int value) {
        NumberPicker wheel = new NumberPicker(row.getContext());
        wheel.setMinValue(min);
        wheel.setMaxValue(max);
        wheel.setValue(value);
        row.addView(wheel, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1f));
        return wheel;
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.tv_sure) {
            Calendar cal = Calendar.getInstance();
            cal.clear();
            cal.set(Calendar.YEAR, yearWheel.getValue());
            cal.set(Calendar.MONTH, monthWheel.getValue() - 1);
            cal.set(Calendar.DAY_OF_MONTH, config.type == Type.YEAR_MONTH ? 1
                    : Math.min(dayWheel.getValue(), cal.getActualMaximum(Calendar.DAY_OF_MONTH)));
            if (callBack != null) {
                callBack.onDateSet(this, cal.getTimeInMillis());
            }
        }
        dismiss();
    }

    public static class Builder {
        private Type type = Type.YEAR_MONTH_DAY;
        private String titleText = "";
        private String cancelText = "";
        private String confirmText = "";
        private String unitYear = "";
        private String unitMonth = "";
        private String unitDay = "";
        private int toolbarColor = 0xFFE60012;
        private int textColor = 0xFF999999;
        private int selectedTextColor = 0xFF404040;
        private OnDateSetListener callBack;
        private TimePickerDialog dialog;

        /** One dialog per builder, so repeated build() calls see the same fragment. */
        public TimePickerDialog build() {
            if (dialog == null) {
                dialog = new TimePickerDialog();
            }
            dialog.config = this;
            dialog.callBack = callBack;
            return dialog;
        }

        public Builder setType(Type type) {
            this.type = type;
            return this;
        }

        public Builder setTitleStringId(String title) {
            titleText = title;
            return this;
        }

        public Builder setCancelStringId(String cancel) {
            cancelText = cancel;
            return this;
        }

        public Builder setSureStringId(String sure) {
            confirmText = sure;
            return this;
        }

        /**
         * The unit texts are stored but never read in this stub, so the wheels show bare numbers.
         * The library adds these texts to the wheel items.
         */
        public Builder setYearText(String year) {
            unitYear = year;
            return this;
        }

        public Builder setMonthText(String month) {
            unitMonth = month;
            return this;
        }

        public Builder setDayText(String day) {
            unitDay = day;
            return this;
        }

        public Builder setThemeColor(int color) {
            toolbarColor = color;
            return this;
        }

        /**
         * Both wheel text colours are stored but never applied in this stub, so the NumberPickers
         * keep their default colours. The library uses them to colour its wheel items.
         */
        public Builder setWheelItemTextNormalColor(int color) {
            textColor = color;
            return this;
        }

        public Builder setWheelItemTextSelectorColor(int color) {
            selectedTextColor = color;
            return this;
        }

        public Builder setCallBack(OnDateSetListener listener) {
            callBack = listener;
            if (dialog != null) {
                dialog.callBack = listener;
            }
            return this;
        }
    }
}
