/*
 * Pairs a Drawable with a check flag, both set at construction. The drawable cannot change
 * afterwards, while setCheck can flip the flag. Nothing here unchecks other entries, so a
 * single-choice list must clear them itself.
 */
package com.renteren.adq.mvp.model.bean;

import android.graphics.drawable.Drawable;

/**
 * A reading background choice in ReadSettingDialog: the drawable and whether it is checked.
 */
public class ReadBgBean {

    private Drawable drawable;
    private boolean check;

    public ReadBgBean(Drawable drawable, boolean check) {
        this.drawable = drawable;
        this.check = check;
    }

    public Drawable getDrawable() {
        return drawable;
    }

    public boolean isCheck() {
        return check;
    }

    public void setCheck(boolean check) {
        this.check = check;
    }
}
