/*
 * Shows a dialog of five NumberPickers (year, month, day, hour, minute), pinned to the bottom,
 * whose ranges are narrowed so only moments between start and end can be picked. The constructor
 * parses the bounds and builds the dialog once. show() clamps the initial time into range, sets
 * the year range, then seeds the other pickers one at a time, calling updateRanges after each so
 * every picker's bounds follow the values above it. Any wheel change re-runs updateRanges. Confirm
 * formats all five picker values, hour and minute included even when hidden.
 */
package com.example.administrator.tujichildpai.Activity.widget;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.NumberPicker;

import com.example.administrator.tujichildpai.R;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 * Date(-time) picker dialog bounded by start and end ("yyyy-MM-dd HH:mm"). Confirm hands the
 * picked value to ResultHandler as "yyyy-MM-dd HH:mm"; hour and minute pickers show only with
 * showSpecificTime(true).
 */
public class CustomDatePicker {
    private static final String FORMAT = "yyyy-MM-dd HH:mm";

    private final Context context;
    private final ResultHandler handler;
    private final Calendar start = Calendar.getInstance();
    private final Calendar end = Calendar.getInstance();
    private boolean specificTime;
    private boolean loop = true;

    private Dialog dialog;
    private NumberPicker yearPicker, monthPicker, dayPicker, hourPicker, minutePicker;

    public CustomDatePicker(Context context, ResultHandler resultHandler, String startTime, String endTime) {
        this.context = context;
        this.handler = resultHandler;
        // A null or unparsable start falls back to the epoch and an end to the current time. An
        // end before start is pulled up to start, so the range is never empty.
        start.setTime(parse(startTime, new Date(0)));
        end.setTime(parse(endTime, new Date()));
        if (end.before(start)) {
            end.setTime(start.getTime());
        }
        initDialog();
    }

    private static Date parse(String text, Date fallback) {
        if (text != null) {
            // Tries the full format first, then the date-only one, which gives midnight. The first
            // format that parses wins.
            String[] formats = {FORMAT, "yyyy-MM-dd"};
            for (String f : formats) {
                try {
                    return new SimpleDateFormat(f, Locale.CHINA).parse(text.trim());
                } catch (ParseException ignored) {
                }
            }
        }
        return fallback;
    }

    private void initDialog() {
        dialog = new Dialog(context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        View view = LayoutInflater.from(context).inflate(R.layout.custom_date_picker, null);
        yearPicker = (NumberPicker) view.findViewById(R.id.date_picker_year);
        monthPicker = (NumberPicker) view.findViewById(R.id.date_picker_month);
        dayPicker = (NumberPicker) view.findViewById(R.id.date_picker_day);
        hourPicker = (NumberPicker) view.findViewById(R.id.date_picker_hour);
        minutePicker = (NumberPicker) view.findViewById(R.id.date_picker_minute);
        NumberPicker[] all = {yearPicker, monthPicker, dayPicker, hourPicker, minutePicker};
        for (NumberPicker p : all) {
            // Keeps the pickers' text fields from taking focus, so values change only by scrolling
            // the wheel.
            p.setDescendantFocusability(ViewGroup.FOCUS_BLOCK_DESCENDANTS);
            p.setOnValueChangedListener(new NumberPicker.OnValueChangeListener() {
                @Override
                public void onValueChange(NumberPicker picker, int oldVal, int newVal) {
                    // The arguments are not needed, because updateRanges reads every picker again
                    // and recomputes the bounds of the lower ones.
                    updateRanges();
                }
            });
        }
        view.findViewById(R.id.date_picker_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        view.findViewById(R.id.date_picker_confirm).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                if (handler != null) {
                    // Builds the string from the picker values, e.g. 2021, 3, 7, 9, 5 gives
                    // "2021-03-07 09:05".
                    handler.handle(String.format(Locale.CHINA, "%04d-%02d-%02d %02d:%02d",
                            yearPicker.getValue(), monthPicker.getValue(), dayPicker.getValue(),
                            hourPicker.getValue(), minutePicker.getValue()));
                }
            }
        });
        dialog.setContentView(view);
        Window window = dialog.getWindow();
        if (window != null) {
            // A transparent window background leaves only the inflated layout's own background
            // visible, shown at full width along the bottom edge.
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            window.setGravity(Gravity.BOTTOM);
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
    }

    /**
     * Shows (true) or hides (false) the hour and minute pickers.
     */
    public void showSpecificTime(boolean show) {
        // Stored so show() can re-apply it. The pickers exist from the constructor on, so this may
        // be called before show().
        specificTime = show;
        hourPicker.setVisibility(show ? View.VISIBLE : View.GONE);
        minutePicker.setVisibility(show ? View.VISIBLE : View.GONE);
    }

    /**
     * Whether the pickers wrap around at their ends.
     */
    public void setIsLoop(boolean isLoop) {
        // Takes effect at the next setRange call, which happens on the next show() or wheel
        // change.
        loop = isLoop;
    }

    /**
     * Opens the dialog at time ("yyyy-MM-dd HH:mm" or "yyyy-MM-dd"), kept within start..end.
     */
    public void show(String time) {
        Calendar c = Calendar.getInstance();
        // A null or unparsable time opens at end, and a time outside start..end is moved to the
        // nearer bound.
        c.setTime(parse(time, end.getTime()));
        if (c.before(start)) {
            c.setTime(start.getTime());
        } else if (c.after(end)) {
            c.setTime(end.getTime());
        }
        setRange(yearPicker, start.get(Calendar.YEAR), end.get(Calendar.YEAR), "年", c.get(Calendar.YEAR));
        monthPicker.setValue(c.get(Calendar.MONTH) + 1);
        updateRanges();
        // The first setValue is clamped by NumberPicker to the month picker's old range. Once
        // updateRanges has bounded the month by the new year, the month is set again so it lands
        // on the real value.
        monthPicker.setValue(c.get(Calendar.MONTH) + 1);
        updateRanges();
        // Each field is set only after updateRanges has bounded it by the fields above. Day is
        // therefore checked against the chosen month's length, hour against the chosen day, and so
        // on.
        dayPicker.setValue(c.get(Calendar.DAY_OF_MONTH));
        updateRanges();
        hourPicker.setValue(c.get(Calendar.HOUR_OF_DAY));
        updateRanges();
        minutePicker.setValue(c.get(Calendar.MINUTE));
        updateRanges();
        // Re-applies the stored hour/minute visibility each time the dialog opens.
        showSpecificTime(specificTime);
        dialog.show();
    }

    /**
     * Bounds month, day, hour and minute by the chosen year/month/day/hour and start/end.
     */
    private void updateRanges() {
        int year = yearPicker.getValue();
        // atStart and atEnd stay true only while every field so far equals that bound's field.
        // Once one field differs, the later fields get their full range.
        boolean atStart = year == start.get(Calendar.YEAR);
        boolean atEnd = year == end.get(Calendar.YEAR);
        setRange(monthPicker, atStart ? start.get(Calendar.MONTH) + 1 : 1,
                atEnd ? end.get(Calendar.MONTH) + 1 : 12, "月", monthPicker.getValue());

        int month = monthPicker.getValue();
        // Example: if start is some month's 15th at 10:30 and that year and month are chosen, days
        // run from 15 to the month's end. Only on the 15th do hours start at 10, and only at hour
        // 10 do minutes start at 30.
        atStart = atStart && month == start.get(Calendar.MONTH) + 1;
        atEnd = atEnd && month == end.get(Calendar.MONTH) + 1;
        Calendar c = Calendar.getInstance();
        c.clear();
        c.set(year, month - 1, 1);
        // Length of the chosen month, e.g. 29 for February of a leap year and 28 otherwise.
        // clear() drops the current time so only year, month and day 1 count.
        int days = c.getActualMaximum(Calendar.DAY_OF_MONTH);
        setRange(dayPicker, atStart ? start.get(Calendar.DAY_OF_MONTH) : 1,
                atEnd ? end.get(Calendar.DAY_OF_MONTH) : days, "日", dayPicker.getValue());

        int day = dayPicker.getValue();
        atStart = atStart && day == start.get(Calendar.DAY_OF_MONTH);
        atEnd = atEnd && day == end.get(Calendar.DAY_OF_MONTH);
        setRange(hourPicker, atStart ? start.get(Calendar.HOUR_OF_DAY) : 0,
                atEnd ? end.get(Calendar.HOUR_OF_DAY) : 23, "时", hourPicker.getValue());

        int hour = hourPicker.getValue();
        atStart = atStart && hour == start.get(Calendar.HOUR_OF_DAY);
        atEnd = atEnd && hour == end.get(Calendar.HOUR_OF_DAY);
        setRange(minutePicker, atStart ? start.get(Calendar.MINUTE) : 0,
                atEnd ? end.get(Calendar.MINUTE) : 59, "分", minutePicker.getValue());
    }

    private void setRange(NumberPicker picker, int min, int max, String suffix, int value) {
        // Labels are rebuilt only when the bounds change or none are set. A displayed-values array
        // must have exactly max - min + 1 entries for the current bounds.
        if (picker.getMinValue() != min || picker.getMaxValue() != max || picker.getDisplayedValues() == null) {
            // Displayed values must be cleared before the bounds change.
            picker.setDisplayedValues(null);
            picker.setMinValue(min);
            picker.setMaxValue(max);
            String[] labels = new String[max - min + 1];
            for (int i = min; i <= max; i++) {
                // Labels are zero-padded to two digits plus the unit, e.g. 7 with "月" gives "07月".
                // Four-digit years print unchanged.
                labels[i - min] = (i < 10 ? "0" + i : String.valueOf(i)) + suffix;
            }
            picker.setDisplayedValues(labels);
        }
        // The previous value is clamped into the new range, so day 31 becomes 30 when the month
        // changes to one with 30 days.
        picker.setValue(Math.max(min, Math.min(value, max)));
        // Re-applied on every call, so a setIsLoop change reaches each picker the next time its
        // range is set.
        picker.setWrapSelectorWheel(loop);
    }

    public interface ResultHandler {
        void handle(String time);
    }
}
