/*
 * Base for the status-page fragments: it keeps the Context passed to onAttach, which subclasses
 * use for resource lookups, and holds a retry listener that subclasses call when their view is
 * clicked.
 */
package com.norroro.mobile.base.common;

import android.content.Context;
import android.view.View;
import android.widget.Toast;

import androidx.fragment.app.Fragment;

import com.lmlite.mobile.R;
import com.pelnemex.erban.libcommon.utils.BasicConfig;

import com.pelnemex.erban.libcommon.utils.ToastUtils2;

public abstract class AbsStatusFragment extends Fragment {
    protected Context context;
    protected View.OnClickListener clickListener;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.context = context;
    }


    /**
     * Uses the application context rather than the fragment's own context.
     */
    public void showNetworkNotCapableToast() {
        ToastUtils2.show(Toast.makeText(BasicConfig.INSTANCE.getAppContext(), R.string.str_network_not_capable, Toast.LENGTH_SHORT));
    }

    public void setRetryListener(View.OnClickListener listener) {
        clickListener = listener;
    }
}
