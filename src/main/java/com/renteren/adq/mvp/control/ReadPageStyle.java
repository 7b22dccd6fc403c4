/*
 * Defines the reading page's color themes. Each constant bundles four Android color resource IDs
 * (font, background, tip and stork), which callers read through the getters and must resolve
 * against a Context before drawing.
 */
package com.renteren.adq.mvp.control;

import com.renteren.adq.R;

/**
 * 阅读界面样式 , 包括正文颜色 背景颜色 正文提示颜色
 */

public enum ReadPageStyle {
    BG_0(R.color.nb_read_font_1, R.color.nb_read_bg_1, R.color.nb_read_tip_1, R.color.nb_read_stork_1),
    BG_1(R.color.nb_read_font_2, R.color.nb_read_bg_2, R.color.nb_read_tip_2, R.color.nb_read_stork_2),
    BG_2(R.color.nb_read_font_3, R.color.nb_read_bg_3, R.color.nb_read_tip_3, R.color.nb_read_stork_3),
    BG_3(R.color.nb_read_font_4, R.color.nb_read_bg_4, R.color.nb_read_tip_4, R.color.nb_read_stork_4),
    BG_4(R.color.nb_read_font_5, R.color.nb_read_bg_5, R.color.nb_read_tip_5, R.color.nb_read_stork_5),
    BG_5(R.color.nb_read_font_6, R.color.nb_read_bg_6, R.color.nb_read_tip_6, R.color.nb_read_stork_6),
    BG_6(R.color.nb_read_font_7, R.color.nb_read_bg_7, R.color.nb_read_tip_7, R.color.nb_read_stork_7),
    /**
     * NIGHT has its own font and background colors but reuses BG_0's tip and stork resources, so
     * editing those two resources changes both themes.
     */
    NIGHT(R.color.nb_read_font_night, R.color.nb_read_bg_night, R.color.nb_read_tip_1, R.color.nb_read_stork_1);


    /**
     * These fields hold R.color resource IDs, not ARGB values, and in this code they are assigned
     * only by the constructor.
     */
    private int fontColor;
    private int bgColor;
    private int tipColor;
    private int storkColor;

    ReadPageStyle(int fontColor, int bgColor, int tipColor, int storkColor) {
        this.fontColor = fontColor;
        this.bgColor = bgColor;
        this.tipColor = tipColor;
        this.storkColor = storkColor;
    }

    public int getFontColor() {
        return fontColor;
    }

    public int getBgColor() {
        return bgColor;
    }

    public int getTipColor() {
        return tipColor;
    }

    public int getStorkColor() {
        return storkColor;
    }
}
