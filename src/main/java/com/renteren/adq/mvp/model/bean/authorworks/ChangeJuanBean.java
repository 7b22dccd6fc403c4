/*
 * Pairs a name with a long id and implements the picker item interface, so a picker lists names
 * while the chosen entry's id stays readable through getJuanId.
 */
package com.renteren.adq.mvp.model.bean.authorworks;

import com.contrarywind.interfaces.IPickerViewData;

public class ChangeJuanBean implements IPickerViewData {

    private String juanName;
    private long juanId;

    public ChangeJuanBean(String juanName, long juanId) {
        this.juanName = juanName;
        this.juanId = juanId;
    }

    public String getJuanName() {
        return juanName;
    }

    public void setJuanName(String juanName) {
        this.juanName = juanName;
    }

    public long getJuanId() {
        return juanId;
    }

    public void setJuanId(long juanId) {
        this.juanId = juanId;
    }

    /**
     * Reads juanName on every call, so a later setJuanName changes the text returned; a null name
     * comes back as null.
     */
    @Override
    public String getPickerViewText() {
        return juanName;
    }
}
