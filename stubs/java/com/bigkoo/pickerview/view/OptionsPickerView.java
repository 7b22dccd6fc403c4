/*
 * Stand-in for Android-PickerView (com.bigkoo.pickerview.view), written for this project from the
 * app's calls; it is not the library's code. Up to three linked wheels: the second shows the list
 * under the first wheel's item, the third the list under the first two. Submit hands the chosen
 * indexes to OnOptionsSelectListener.
 */
package com.bigkoo.pickerview.view;

import android.view.View;
import android.widget.NumberPicker;

import com.bigkoo.pickerview.configure.PickerOptions;
import com.contrarywind.interfaces.IPickerViewData;

import java.util.Collections;
import java.util.List;

public class OptionsPickerView<T> extends BasePickerView {
    private final NumberPicker wheel1, wheel2, wheel3;
    private List<T> options1Items = Collections.emptyList();
    private List<List<T>> options2Items;
    private List<List<List<T>>> options3Items;

    public OptionsPickerView(PickerOptions options) {
        super(options);
        wheel1 = newWheel();
        wheel2 = newWheel();
        wheel3 = newWheel();
        NumberPicker.OnValueChangeListener onChange = new NumberPicker.OnValueChangeListener() {
            @Override
            public void onValueChange(NumberPicker picker, int oldVal, int newVal) {
                boolean restore = mPickerOptions.isRestoreItem;
                if (picker == wheel1) {
                    fill(newVal, restore ? 0 : wheel2.getValue(), restore ? 0 : wheel3.getValue());
                } else if (picker == wheel2) {
                    fill(wheel1.getValue(), newVal, restore ? 0 : wheel3.getValue());
                }
                if (mPickerOptions.optionsSelectChangeListener != null) {
                    mPickerOptions.optionsSelectChangeListener.onOptionsSelectChanged(
                            wheel1.getValue(), wheel2.getValue(), wheel3.getValue());
                }
            }
        };
        wheel1.setOnValueChangedListener(onChange);
        wheel2.setOnValueChangedListener(onChange);
        wheel3.setOnValueChangedListener(onChange);
        fill(0, 0, 0);
    }

    public void setPicker(List<T> optionsItems) {
        setPicker(optionsItems, null, null);
    }

    public void setPicker(List<T> options1Items, List<List<T>> options2Items, List<List<List<T>>> options3Items) {
        this.options1Items = options1Items == null ? Collections.<T>emptyList() : options1Items;
        this.options2Items = options2Items;
        this.options3Items = options3Items;
        fill(mPickerOptions.option1, mPickerOptions.option2, mPickerOptions.option3);
    }

    public void setSelectOptions(int option1) {
        setSelectOptions(option1, 0, 0);
    }

    public void setSelectOptions(int option1, int option2) {
        setSelectOptions(option1, option2, 0);
    }

    public void setSelectOptions(int option1, int option2, int option3) {
        mPickerOptions.option1 = option1;
        mPickerOptions.option2 = option2;
        mPickerOptions.option3 = option3;
        fill(option1, option2, option3);
    }

    private void fill(int o1, int o2, int o3) {
        setItems(wheel1, texts(options1Items, mPickerOptions.label1), o1);
        int i1 = wheel1.getValue();
        List<T> level2 = options2Items != null && i1 < options2Items.size() ? options2Items.get(i1) : null;
        setItems(wheel2, texts(level2, mPickerOptions.label2), o2);
        int i2 = wheel2.getValue();
        List<List<T>> under1 = options3Items != null && i1 < options3Items.size() ? options3Items.get(i1) : null;
        List<T> level3 = under1 != null && i2 < under1.size() ? under1.get(i2) : null;
        setItems(wheel3, texts(level3, mPickerOptions.label3), o3);
    }

    private static String[] texts(List<?> items, String label) {
        if (items == null) {
            return new String[0];
        }
        String suffix = label == null ? "" : label;
        String[] out = new String[items.size()];
        for (int i = 0; i < out.length; i++) {
            Object item = items.get(i);
            String text = item instanceof IPickerViewData ? ((IPickerViewData) item).getPickerViewText()
                    : String.valueOf(item);
            out[i] = (text == null ? "" : text) + suffix;
        }
        return out;
    }

    @Override
    protected void returnData(View clicked) {
        if (mPickerOptions.optionsSelectListener != null && !options1Items.isEmpty()) {
            mPickerOptions.optionsSelectListener.onOptionsSelect(
                    wheel1.getValue(), wheel2.getValue(), wheel3.getValue(), clicked);
        }
    }
}
