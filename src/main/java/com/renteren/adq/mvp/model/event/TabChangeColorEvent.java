/*
 * Carries a tab color and a text color as plain ints. Both share one type, so passing them in
 * swapped order still compiles.
 */
package com.renteren.adq.mvp.model.event;

public class TabChangeColorEvent {
    private int tabColor;
    private int textColor;

    public TabChangeColorEvent(int tabColor, int textColor) {
        this.tabColor = tabColor;
        this.textColor = textColor;
    }

    public int getTabColor() {
        return tabColor;
    }

    public void setTabColor(int tabColor) {
        this.tabColor = tabColor;
    }

    public int getTextColor() {
        return textColor;
    }

    public void setTextColor(int textColor) {
        this.textColor = textColor;
    }
}
