/*
 * Non-cancelable dialog fragment with a title, a text input and confirm and cancel buttons, whose
 * title and button labels come from the "title", "okLabel" and "cancelLabel" arguments read in
 * onCreate. onCreateView looks up the views, onViewCreated focuses the input and fills in the
 * labels, and show adds the fragment through a transaction placed on the back stack.
 */
package com.norroro.mobile.feature.room.voicechat.dialog;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentTransaction;

import com.lmlite.mobile.R;

public class InputPwdDialog extends DialogFragment implements View.OnClickListener {

    private View rootView;

    private TextView titleText;
    private EditText inputEdit;
    private TextView failMsgText;
    private TextView confirmText;
    private TextView cancelText;

    private String title;
    private String okLabel;
    private String cancelLabel;

    @Override
    public void dismiss() {
        try {
            super.dismiss();
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    @Override
    public void onClick(View view) {
        view.getId();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle args = getArguments();
        // Without arguments the three labels stay null and the views show empty text.
        if (args != null){
            title = args.getString("title");
            okLabel = args.getString("okLabel");
            cancelLabel = args.getString("cancelLabel");
        }
        // Back presses and outside taps do not close the dialog.
        setCancelable(false);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.layout_pic_login_dialog, container);

        titleText = rootView.findViewById(R.id.pic_login_title);
        inputEdit = rootView.findViewById(R.id.pic_login_input);
        failMsgText = rootView.findViewById(R.id.pic_login_fail_msg);
        confirmText = rootView.findViewById(R.id.btn_confirm);
        cancelText = rootView.findViewById(R.id.btn_cancel);

        return rootView;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        inputEdit.requestFocus();
        // Resize mode shrinks the window above the soft keyboard so the input and buttons stay
        // visible.
        Window window = getDialog().getWindow();
        if (window != null) {
            window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        }

        titleText.setText(title);
        cancelText.setText(cancelLabel);
        confirmText.setText(okLabel);


        confirmText.setOnClickListener(this);
        cancelText.setOnClickListener(this);

    }

    @Override
    public int show(FragmentTransaction ft, String tag) {
        // The open transition animates the fragment in, and the back stack entry lets a back press
        // pop it; the commit id is returned.
        ft.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN);
        ft.add(this, tag).addToBackStack(null);
        return ft.commit();
    }


}
