/*
 * Holds a name and an id, both strings, and implements IPickerViewData so that instances can be
 * handed to a picker view.
 */
package com.renteren.adq.mvp.model.bean;

import com.contrarywind.interfaces.IPickerViewData;

public class EditJuanBean implements IPickerViewData {

    private String juanName;

    private String juanId;

    /**
     * Both values are stored as given; juanId is a String, so it travels and compares as text, not
     * as a number.
     */
    public EditJuanBean(String juanName, String juanId) {
        this.juanName = juanName;
        this.juanId = juanId;
    }

    public String getJuanName() {
        return juanName;
    }

    public void setJuanName(String juanName) {
        this.juanName = juanName;
    }

    public String getJuanId() {
        return juanId;
    }

    public void setJuanId(String juanId) {
        this.juanId = juanId;
    }

    @Override
    public String getPickerViewText() {
        return null;
    }
}
