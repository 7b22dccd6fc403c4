/*
 * Stand-in for Android-PickerView (com.bigkoo.pickerview.view), written for this project from the
 * app's calls; it is not the library's code. Wheels for the fields that setType shows (year, month,
 * day, hour, minute, second), kept inside the range from setRangDate (1900-2100 by default). The
 * fields not shown keep the value of setDate (now by default). Submit, or returnData(), hands the
 * date on the wheels to OnTimeSelectListener.
 */
package com.bigkoo.pickerview.view;

import android.view.View;
import android.widget.NumberPicker;

import com.bigkoo.pickerview.configure.PickerOptions;

import java.util.Calendar;

public class TimePickerView extends BasePickerView {
    private static final int[] FIELDS = {Calendar.YEAR, Calendar.MONTH, Calendar.DAY_OF_MONTH,
            Calendar.HOUR_OF_DAY, Calendar.MINUTE, Calendar.SECOND};
    /**
     * The labels are fixed here, unlike the library, where TimePickerBuilder.setLabel can change
     * or blank the text shown after each wheel's value.
     */
    private static final String[] LABELS = {"年", "月", "日", "时", "分", "秒"};

    private final NumberPicker[] wheels = new NumberPicker[6];
    private final Calendar start;
    private final Calendar end;
    private final Calendar current = Calendar.getInstance();

    public TimePickerView(PickerOptions options) {
        super(options);
        start = options.startDate != null ? (Calendar) options.startDate.clone() : yearStart(1900);
        end = options.endDate != null ? (Calendar) options.endDate.clone() : yearEnd(2100);
        if (options.date != null) {
            current.setTimeInMillis(options.date.getTimeInMillis());
        }
        clamp();
        NumberPicker.OnValueChangeListener onChange = new NumberPicker.OnValueChangeListener() {
            @Override
            public void onValueChange(NumberPicker picker, int oldVal, int newVal) {
                for (int i = 0; i < wheels.length; i++) {
                    if (wheels[i] == picker) {
                        set(i, newVal + minOf(i));
                    }
                }
                if (mPickerOptions.timeSelectChangeListener != null) {
                    mPickerOptions.timeSelectChangeListener.onTimeSelectChanged(current.getTime());
                }
            }
        };
        for (int i = 0; i < wheels.length; i++) {
            if (i < options.type.length && options.type[i]) {
                wheels[i] = newWheel();
                wheels[i].setOnValueChangedListener(onChange);
            }
        }
        refresh();
    }

    private static Calendar yearStart(int year) {
        Calendar c = Calendar.getInstance();
        c.clear();
        c.set(year, Calendar.JANUARY, 1, 0, 0, 0);
        return c;
    }

    private static Calendar yearEnd(int year) {
        Calendar c = yearStart(year);
        c.set(year, Calendar.DECEMBER, 31, 23, 59, 59);
        return c;
    }

    /** Sets one field; a day past the end of the new month becomes its last day. */
    private void set(int index, int value) {
        if (index == 0 || index == 1) {
            int day = current.get(Calendar.DAY_OF_MONTH);
            current.set(Calendar.DAY_OF_MONTH, 1);
            current.set(FIELDS[index], index == 1 ? value - 1 : value);
            current.set(Calendar.DAY_OF_MONTH, Math.min(day, current.getActualMaximum(Calendar.DAY_OF_MONTH)));
        } else {
            current.set(FIELDS[index], value);
        }
        clamp();
        refresh();
    }

    private void clamp() {
        current.set(Calendar.MILLISECOND, 0);
        if (current.before(start)) {
            current.setTimeInMillis(start.getTimeInMillis());
        } else if (current.after(end)) {
            current.setTimeInMillis(end.getTimeInMillis());
        }
    }

    private int minOf(int index) {
        return index == 0 ? start.get(Calendar.YEAR) : index == 1 || index == 2 ? 1 : 0;
    }

    private int maxOf(int index) {
        switch (index) {
            case 0: return end.get(Calendar.YEAR);
            case 1: return 12;
            case 2: return current.getActualMaximum(Calendar.DAY_OF_MONTH);
            case 3: return 23;
            default: return 59;
        }
    }

    private int valueOf(int index) {
        return index == 1 ? current.get(Calendar.MONTH) + 1 : current.get(FIELDS[index]);
    }

    private void refresh() {
        for (int i = 0; i < wheels.length; i++) {
            if (wheels[i] == null) {
                continue;
            }
            int min = minOf(i);
            String[] items = new String[maxOf(i) - min + 1];
            for (int k = 0; k < items.length; k++) {
                int v = min + k;
                items[k] = (i == 0 ? String.valueOf(v) : (v < 10 ? "0" + v : String.valueOf(v))) + LABELS[i];
            }
            setItems(wheels[i], items, valueOf(i) - min);
        }
    }

    /** Hands the date now on the wheels to the select listener. */
    public void returnData() {
        returnData(null);
    }

    @Override
    protected void returnData(View clicked) {
        if (mPickerOptions.timeSelectListener != null) {
            mPickerOptions.timeSelectListener.onTimeSelect(current.getTime(), clicked);
        }
    }
}
