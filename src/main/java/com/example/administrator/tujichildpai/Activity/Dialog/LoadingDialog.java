/*
 * Modal progress dialog whose message is fixed at construction; callers show it and later end it
 * with close().
 */
package com.example.administrator.tujichildpai.Activity.Dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

import com.example.administrator.tujichildpai.R;

/**
 * Spinner with a message; the back key closes it, touches outside do not.
 */
public class LoadingDialog extends Dialog {

    public LoadingDialog(Context context, String message) {
        super(context);
        // Must come before setContentView, since Android rejects window features requested after
        // the content is set.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_loading, null);
        ((TextView) view.findViewById(R.id.loading_message)).setText(message);
        setContentView(view);
        setCanceledOnTouchOutside(false);
        Window window = getWindow();
        if (window != null) {
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
    }

    public void close() {
        // Checking isShowing makes repeated calls, or a call before show, do nothing.
        if (isShowing()) {
            dismiss();
        }
    }
}
