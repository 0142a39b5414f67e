/*
 * Shows a date-and-time wheel picker as a bottom dialog and reports the chosen moment as epoch
 * milliseconds. TimePickerBuilder fills one TimePickerConfig, and build hands that same object to
 * a new dialog, so the dialog reads whatever the builder holds when its view is made.
 * onCreateDialog inflates the layout through createContentView, which also creates the
 * TimePickerView that confirm later reads, and onResume then sizes the window. Tapping tv_sure, or
 * tv_confirm in birthday style, runs confirm, which builds the time, fires the callback and
 * dismisses.
 */
package com.norroro.mobile.feature.login.view;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.ColorInt;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import com.blankj.utilcode.util.StringUtils;
import com.jzxiang.pickerview.data.Type;
import com.lmlite.mobile.R;

import java.util.Calendar;

import app.util.date.DateFields;

import pickerview.TimePickerView;

public class TimePickerDialog extends DialogFragment implements View.OnClickListener {

    /**
     * Created in createContentView. confirm reads the wheels from it, so confirm works only after
     * the content view exists.
     */
    private TimePickerView pickerView;
    TimePickerConfig params;
    private long selectedTime;

    private static TimePickerDialog newInstance(TimePickerConfig params) {
        TimePickerDialog timeDialog = new TimePickerDialog();
        timeDialog.setParams(params);
        return timeDialog;
    }

    /**
     * Package-level entry used by TimePickerBuilder.build. It only delegates to newInstance.
     */
    static TimePickerDialog create(TimePickerConfig params) {
        return newInstance(params);
    }

    private void setParams(TimePickerConfig params) {
        this.params = params;
    }

    private void onConfirmClicked(View v) {
        confirm();
    }

    /**
     * Starting from a cleared Calendar leaves seconds and milliseconds at zero. Only year through
     * minute come from the wheels, and they are read in the device's default time zone.
     */
    void confirm() {
        Calendar cal = Calendar.getInstance();
        cal.clear();
        cal.set(Calendar.YEAR, pickerView.getYear());
        // Calendar months start at 0, so the wheel month is shifted down by one: a wheel value of
        // 1 is stored as month 0.
        cal.set(Calendar.MONTH, pickerView.getMonth() - 1);
        cal.set(Calendar.DAY_OF_MONTH, pickerView.getDay());
        cal.set(Calendar.HOUR_OF_DAY, pickerView.getHour());
        cal.set(Calendar.MINUTE, pickerView.getMinute());
        selectedTime = cal.getTimeInMillis();

        // With no callback, the time is still computed and the dialog still closes.
        if (params.callback != null) {
            params.callback.onTimeSet(this, selectedTime);
        }
        dismiss();
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.tv_cancel) {
            dismiss();
        } else if (id == R.id.tv_sure) {
            confirm();
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The config lives only in a field: a dialog the system recreates has none, so it closes
        // without building its view.
        if (params == null) {
            setShowsDialog(false);
            dismissAllowingStateLoss();
            return;
        }
        // Asks the host activity's window to keep the soft keyboard hidden.
        Activity activity = getActivity();
        activity.getWindow()
                .setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        // The dialog can be cancelled with back or by a touch outside it. Neither path calls
        // confirm or the callback.
        Dialog dialog = new Dialog(getActivity(), R.style.Dialog_NoTitle);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setCancelable(true);
        dialog.setCanceledOnTouchOutside(true);
        dialog.setContentView(createContentView());
        return dialog;
    }

    @Override
    public void onResume() {
        super.onResume();
        // A dialog recreated without a config is already being dismissed, so sizing is skipped.
        if (params == null) {
            return;
        }
        // Birthday style gets the taller dimension resource. The window spans the full width and
        // sits at the bottom.
        int dimensionPixelSize =
                getResources().getDimensionPixelSize(params.birthdayStyle ? R.dimen.dp_370 : R.dimen.dp_320);
        Window window = getDialog().getWindow();
        window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, dimensionPixelSize);
        window.setGravity(Gravity.BOTTOM);
    }

    View createContentView() {
        // Get the layout inflater
        LayoutInflater inflater = LayoutInflater.from(getContext());
        // Inflate and set the layout for the dialog
        // Pass null as the parent view because its going in the dialog layout
        View contentView = inflater.inflate(R.layout.timepicker_layout, null);

        TextView cancel = contentView.findViewById(R.id.tv_cancel);
        cancel.setOnClickListener(this);
        TextView sure = contentView.findViewById(R.id.tv_sure);
        sure.setOnClickListener(this);
        TextView title = contentView.findViewById(R.id.tv_title);
        View toolbar = contentView.findViewById(R.id.toolbar);

        // Birthday style swaps in a rounded background and its own confirm row, and hides the
        // toolbar and divider lines. The texts and toolbar color below are applied in both styles.
        if (params.birthdayStyle) {
            contentView.findViewById(R.id.container).setBackgroundResource(R.drawable.bg_white_left_top_right_top_radius20);
            contentView.findViewById(R.id.ll_birthday).setVisibility(View.VISIBLE);
            contentView.findViewById(R.id.line).setVisibility(View.GONE);
            contentView.findViewById(R.id.center_line).setVisibility(View.GONE);
            toolbar.setVisibility(View.GONE);

            contentView.findViewById(R.id.tv_confirm).setOnClickListener(this::onConfirmClicked);
        }
        title.setText(params.titleText);
        cancel.setText(params.cancelText);
        sure.setText(params.confirmText);
        toolbar.setBackgroundColor(params.toolbarColor);
        // Receives the inflated view and the config. confirm reads year through minute back from
        // it.
        pickerView = new TimePickerView(contentView, params);
        return contentView;
    }

    public interface OnTimeSetListener {
        void onTimeSet(TimePickerDialog timePickerDialog, long millseconds);
    }

    /**
     * Fluent builder: each setter writes into the one config made in the constructor and returns
     * this for chaining.
     */
    public static class TimePickerBuilder {
        TimePickerConfig params;

        public TimePickerBuilder() {
            params = new TimePickerConfig();
            params.unitDay = "";
            params.unitMonth = "";
            params.unitYear = "";
            params.cancelText = StringUtils.getString(R.string.s_cancel);
            params.confirmText = StringUtils.getString(R.string.s_confirm);
        }

        /**
         * The dialog keeps this builder's config object itself, so setter calls made after build
         * also change dialogs already built from it.
         */
        public TimePickerDialog build() {
            return TimePickerDialog.create(params);
        }

        public TimePickerBuilder setCallback(OnTimeSetListener callback) {
            params.callback = callback;
            return this;
        }

        /**
         * The start, maximum and minimum dates are each wrapped in DateFields from milliseconds.
         */
        public TimePickerBuilder setCurrentMillseconds(long millseconds) {
            params.currentDate = new DateFields(millseconds);
            return this;
        }

        public TimePickerBuilder setCyclic(boolean cyclic) {
            params.cyclic = cyclic;
            return this;
        }

        public TimePickerBuilder setBirthdayStyle(boolean birthdayStyle) {
            params.birthdayStyle = birthdayStyle;
            return this;
        }

        public TimePickerBuilder setMaxMillseconds(long millseconds) {
            params.maxDate = new DateFields(millseconds);
            return this;
        }

        public TimePickerBuilder setMinMillseconds(long millseconds) {
            params.minDate = new DateFields(millseconds);
            return this;
        }

        public TimePickerBuilder setToolbarColor(@ColorInt int color) {
            params.toolbarColor = color;
            return this;
        }

        public TimePickerBuilder setType(Type type) {
            params.type = type;
            return this;
        }

        public TimePickerBuilder setTextColor(@ColorInt int textColor) {
            params.textColor = textColor;
            return this;
        }

        public TimePickerBuilder setSelectedTextColor(@ColorInt int selectedTextColor) {
            params.selectedTextColor = selectedTextColor;
            return this;
        }

        public TimePickerBuilder setDividerColor(@ColorInt int dividerColor) {
            params.dividerColor = dividerColor;
            return this;
        }
    }
}
