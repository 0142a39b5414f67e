/*
 * Shows the empty-list page: an icon, a tip text in a fixed gray, an optional background color and
 * icon size, and optionally makes the whole view a retry target. Each of the four factories writes
 * a different subset of argument keys. onCreateView reads them from saved state when recreating
 * and from the arguments otherwise, falling back to a default tip, the default icon and reload
 * enabled. onSaveInstanceState writes the resolved values back under the same keys, and clicks go
 * to the retry listener from AbsStatusFragment with no connectivity check.
 */
package com.norroro.mobile.base.common;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.blankj.utilcode.util.ColorUtils;
import com.juxiao.library_utils.DisplayUtils;
import com.lmlite.mobile.R;

public class NoDataFragment extends AbsStatusFragment {
    /**
     * Also the background color key read by LoadingFragment and NetworkErrorFragment.
     */
    public static final String BACKGROUND_COLOR_PARAM = "BACKGROUND_COLOR_PARAM";
    protected static final String DRAWABLE_PARAM = "DRAWABLE_PARAM";
    private static final String DRAWABLE_SIZE = "DRAWABLE_SIZE";
    private static final String TIP_PARAM = "TIP_PARAM";
    private CharSequence tipText;
    @DrawableRes
    private int drawableRes;
    private int backgroundColor;
    private int drawableSize;

    public static NoDataFragment newInstanceWithTipAndBackground(@DrawableRes int drawableRes, CharSequence text, int backgroundColor, boolean isClickReload) {
        Bundle args = new Bundle();
        args.putCharSequence(TIP_PARAM, text);
        args.putInt(DRAWABLE_PARAM, drawableRes);
        args.putInt(BACKGROUND_COLOR_PARAM, backgroundColor);
        args.putBoolean("isClickReload", isClickReload);
        NoDataFragment noDataFragment = new NoDataFragment();
        noDataFragment.setArguments(args);
        return noDataFragment;
    }

    /**
     * A drawableSize above 0 is passed through DisplayUtils.dip2px and used as both width and
     * height of the icon, and the tip text is set to size 12; the other factories leave it at 0,
     * which keeps the layout's icon size.
     */
    public static NoDataFragment newInstanceWithDrawableSize(@DrawableRes int drawableRes, CharSequence text,
                                                             int backgroundColor, boolean isClickReload, int drawableSize) {
        Bundle args = new Bundle();
        args.putCharSequence(TIP_PARAM, text);
        args.putInt(DRAWABLE_PARAM, drawableRes);
        args.putInt(DRAWABLE_SIZE, drawableSize);
        args.putInt(BACKGROUND_COLOR_PARAM, backgroundColor);
        args.putBoolean("isClickReload", isClickReload);
        NoDataFragment noDataFragment = new NoDataFragment();
        noDataFragment.setArguments(args);
        return noDataFragment;
    }

    /**
     * Background color and size are not written, so both read back as 0 and the layout's defaults
     * stay.
     */
    public static NoDataFragment newInstanceWithClickReload(@DrawableRes int drawableRes, CharSequence text, boolean isClickReload) {
        Bundle args = new Bundle();
        args.putCharSequence(TIP_PARAM, text);
        args.putInt(DRAWABLE_PARAM, drawableRes);
        args.putBoolean("isClickReload", isClickReload);
        NoDataFragment noDataFragment = new NoDataFragment();
        noDataFragment.setArguments(args);
        return noDataFragment;
    }

    /**
     * The reload flag is not written, so it reads back as true and clicks on the page go to the
     * retry listener.
     */
    public static NoDataFragment newInstance(@DrawableRes int drawableRes, CharSequence text) {
        Bundle args = new Bundle();
        args.putCharSequence(TIP_PARAM, text);
        args.putInt(DRAWABLE_PARAM, drawableRes);
        NoDataFragment noDataFragment = new NoDataFragment();
        noDataFragment.setArguments(args);
        return noDataFragment;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Starts true so that a page with no stored flag, including one with no arguments, is
        // clickable.
        boolean isClickReload = true;
        View v = LayoutInflater.from(getActivity()).inflate(R.layout.fragment_no_data, container, false);
        if (savedInstanceState != null) {
            tipText = savedInstanceState.getCharSequence(TIP_PARAM);
            drawableSize = savedInstanceState.getInt(DRAWABLE_SIZE);
            this.backgroundColor = savedInstanceState.getInt(BACKGROUND_COLOR_PARAM, 0);
            drawableRes = savedInstanceState.getInt(DRAWABLE_PARAM, R.drawable.ic_user_null_data);
            isClickReload = savedInstanceState.getBoolean("isClickReload", true);
        } else {
            Bundle bundle = getArguments();
            // Without arguments the defaults are set directly; the listener set here is set again
            // below, because isClickReload is still true.
            if (bundle == null) {
                this.tipText = getString(R.string.no_list_data);
                this.drawableRes = R.drawable.ic_user_null_data;
                v.setOnClickListener(clickListener3);
            } else {
                tipText = bundle.getCharSequence(TIP_PARAM);
                drawableSize = bundle.getInt(DRAWABLE_SIZE);
                this.backgroundColor = bundle.getInt(BACKGROUND_COLOR_PARAM, 0);
                drawableRes = bundle.getInt(DRAWABLE_PARAM, R.drawable.ic_user_null_data);
                isClickReload = bundle.getBoolean("isClickReload", true);
            }
        }
        if (isClickReload)
            v.setOnClickListener(clickListener3);
        // A missing or empty tip and a non-positive drawable id fall back to defaults, e.g.
        // newInstance(0, "") shows the no_list_data string with the ic_user_null_data icon.
        if (tipText == null || tipText.length() <= 0) {
            tipText = getString(R.string.no_list_data);
        }
        if (drawableRes <= 0) {
            drawableRes = R.drawable.ic_user_null_data;
        }
        // Only non-zero values are applied; 0 keeps the layout's own background.
        if (backgroundColor != 0) {
            v.setBackgroundColor(backgroundColor);
        }

        ImageView ivNoData = v.findViewById(R.id.no_data_icon);
        // Uses the Context stored in onAttach, which has run before onCreateView.
        ivNoData.setImageDrawable(ContextCompat.getDrawable(context, drawableRes));
        TextView tvNoData = v.findViewById(R.id.no_data_text);
        tvNoData.setText(tipText);
        tvNoData.setTextColor(ColorUtils.getColor(R.color.color_8C8C8C));
        if (drawableSize > 0){
            ViewGroup.LayoutParams params = ivNoData.getLayoutParams();
            int dimenSize = DisplayUtils.dip2px(getContext(), drawableSize);
            params.height = params.width = dimenSize ;
            ivNoData.setLayoutParams(params);
            // setTextSize(float) takes scaled pixels, so the tip shows at 12sp whenever a custom
            // icon size is given.
            tvNoData.setTextSize(12);
        }
        return v;
    }

    private void handleClick(View view) {
        if (clickListener != null) {
            clickListener.onClick(view);
        }
    }

    /**
     * Built at construction, so it exists before onCreateView attaches it; handleClick ignores
     * clicks until setRetryListener has supplied a listener.
     */
    private View.OnClickListener clickListener3 = view -> handleClick(view);

    /**
     * Tip, drawable, drawable size, background color and reload flag are saved so that
     * onCreateView can restore them.
     */
    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putCharSequence(TIP_PARAM, tipText);
        outState.putInt(DRAWABLE_PARAM, drawableRes);
        outState.putInt(BACKGROUND_COLOR_PARAM, backgroundColor);
        outState.putInt(DRAWABLE_SIZE, drawableSize);
        Bundle args = getArguments();
        // The reload flag is not kept in a field, so it is re-read from the arguments, as true
        // when there are none or the key is absent.
        outState.putBoolean("isClickReload", args == null || args.getBoolean("isClickReload", true));
    }
}
