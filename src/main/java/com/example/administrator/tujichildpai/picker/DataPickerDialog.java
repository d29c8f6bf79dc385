/*
 * Builds a bottom-anchored dialog around a LoopView: the Builder collects title, unit, data, start
 * row and listener, then create inflates the layout, hides empty title or unit views, feeds the
 * wheel and tracks the last row the wheel reports. Confirm closes the dialog, then hands the
 * listener the string at that row when a listener and data exist. Each create call makes a fresh
 * dialog that reads from the Builder's list.
 */
package com.example.administrator.tujichildpai.picker;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.TextView;

import com.example.administrator.tujichildpai.R;

import java.util.ArrayList;
import java.util.List;

/**
 * Bottom dialog with one wheel column; the confirm button reports the centred string.
 */
public class DataPickerDialog extends Dialog {

    public DataPickerDialog(Context context) {
        super(context);
    }

    public static class Builder {
        private final Context context;
        private String title;
        private String unit;
        /**
         * Starts as an empty list so create works even if setData is never called.
         */
        private List<String> data = new ArrayList<>();
        private int selection;
        private OnDataSelectedListener onDataSelectedListener;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder setTitle(String title) {
            this.title = title;
            return this;
        }

        /**
         * Text shown beside the wheel (e.g. a unit); empty hides it.
         */
        public Builder setUnit(String unit) {
            this.unit = unit;
            return this;
        }

        public Builder setData(List<String> data) {
            // A null list becomes a new empty one; a non-null list is kept by reference and
            // confirm reads from it, so changing it after create changes what is reported.
            this.data = data == null ? new ArrayList<String>() : data;
            return this;
        }

        /**
         * Row selected when the dialog opens; clamped to the data.
         */
        public Builder setSelection(int selection) {
            this.selection = selection;
            return this;
        }

        public Builder setOnDataSelectedListener(OnDataSelectedListener listener) {
            this.onDataSelectedListener = listener;
            return this;
        }

        public DataPickerDialog create() {
            final DataPickerDialog dialog = new DataPickerDialog(context);
            // The title feature has to be dropped before setContentView, which is why it comes
            // first.
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            View view = LayoutInflater.from(context).inflate(R.layout.dialog_data_picker, null);

            TextView titleView = (TextView) view.findViewById(R.id.data_picker_title);
            if (TextUtils.isEmpty(title)) {
                titleView.setVisibility(View.GONE);
            } else {
                titleView.setText(title);
            }
            TextView unitView = (TextView) view.findViewById(R.id.data_picker_unit);
            if (TextUtils.isEmpty(unit)) {
                unitView.setVisibility(View.GONE);
            } else {
                unitView.setText(unit);
            }
            final LoopView loopView = (LoopView) view.findViewById(R.id.data_picker_loop);
            loopView.setArrayList(data);
            loopView.setPosition(selection);
            // The wheel reports each row it settles on.
            final int[] selected = {Math.max(0, Math.min(selection, data.size() - 1))};
            loopView.setListener(new LoopListener() {
                @Override
                public void onItemSelect(int index) {
                    selected[0] = index;
                }
            });
            view.findViewById(R.id.data_picker_confirm).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // If the wheel never reports a settle, confirm reports the start row.
                    dialog.dismiss();
                    if (onDataSelectedListener != null && !data.isEmpty()) {
                        onDataSelectedListener.onDataSelected(data.get(selected[0]));
                    }
                }
            });

            dialog.setContentView(view);
            Window window = dialog.getWindow();
            // The transparent background lets the layout's own shape show, and full width with
            // bottom gravity makes it a sheet along the screen's bottom edge.
            if (window != null) {
                window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                window.setGravity(Gravity.BOTTOM);
                window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            }
            return dialog;
        }
    }

    public interface OnDataSelectedListener {
        void onDataSelected(String itemValue);
    }
}
