package com.example.administrator.tujichildpai.Activity.Dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.TextView;

import com.example.administrator.tujichildpai.R;

/**
 * Message dialog with one or two buttons, shown after a match sign-up ("报名成功"). The other
 * small dialogs of the app are the same thing with their own layout (see their Builders).
 * Every layout has dialog_message and dialog_positive, and may have dialog_negative. Button texts
 * given to the Builder replace the layout's labels when not empty; a button without a listener
 * just closes the dialog. Listeners get the shown dialog and BUTTON_POSITIVE / BUTTON_NEGATIVE.
 */
public class CustomDialog extends Dialog {

    public CustomDialog(Context context) {
        super(context);
    }

    public static class Builder {
        protected final Context context;
        private final int layoutId;
        /** Replaces the layout's message when not empty. */
        protected String message;
        private String positiveText;
        private String negativeText;
        private DialogInterface.OnClickListener positiveListener;
        private DialogInterface.OnClickListener negativeListener;

        public Builder(Context context) {
            this(context, R.layout.dialog_custom);
        }

        protected Builder(Context context, int layoutId) {
            this.context = context;
            this.layoutId = layoutId;
        }

        public Builder setPositiveButton(String text, DialogInterface.OnClickListener listener) {
            this.positiveText = text;
            this.positiveListener = listener;
            return this;
        }

        public Builder setNegativeButton(String text, DialogInterface.OnClickListener listener) {
            this.negativeText = text;
            this.negativeListener = listener;
            return this;
        }

        /**
         * A new dialog with the listeners set so far.
         */
        public CustomDialog create() {
            return (CustomDialog) build(new CustomDialog(context));
        }

        protected Dialog build(final Dialog dialog) {
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            View view = LayoutInflater.from(context).inflate(layoutId, null);
            TextView messageView = (TextView) view.findViewById(R.id.dialog_message);
            if (!TextUtils.isEmpty(message)) {
                messageView.setText(message);
            }
            bindButton(dialog, (Button) view.findViewById(R.id.dialog_positive), positiveText,
                    positiveListener, DialogInterface.BUTTON_POSITIVE);
            Button negative = (Button) view.findViewById(R.id.dialog_negative);
            if (negative != null) {
                bindButton(dialog, negative, negativeText, negativeListener, DialogInterface.BUTTON_NEGATIVE);
            }
            dialog.setContentView(view);
            Window window = dialog.getWindow();
            if (window != null) {
                window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            }
            return dialog;
        }

        private static void bindButton(final Dialog dialog, Button button, String text,
                                       final DialogInterface.OnClickListener listener, final int which) {
            if (!TextUtils.isEmpty(text)) {
                button.setText(text);
            }
            button.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (listener != null) {
                        listener.onClick(dialog, which);
                    } else {
                        dialog.dismiss();
                    }
                }
            });
        }
    }
}
