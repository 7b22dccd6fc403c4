/*
 * Carries a tab color and a text color as ints, plus two flags, show-white and top. It holds the
 * same two colors as TabChangeColorEvent, with the flags added.
 */
package com.renteren.adq.mvp.model.event;

public class ZqTabChangeEvent {
    private int tabColor;
    private int textColor;
    private boolean isShowWhite;
    private boolean isTop;

    /**
     * The order is tabColor, textColor, isShowWhite, isTop. Each pair shares a type, so swapped
     * arguments still compile.
     */
    public ZqTabChangeEvent(int tabColor, int textColor, boolean isShowWhite, boolean isTop) {
        this.tabColor = tabColor;
        this.textColor = textColor;
        this.isShowWhite = isShowWhite;
        this.isTop = isTop;
    }

    public boolean isTop() {
        return isTop;
    }

    public void setTop(boolean top) {
        isTop = top;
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

    public boolean isShowWhite() {
        return isShowWhite;
    }

    public void setShowWhite(boolean showWhite) {
        isShowWhite = showWhite;
    }
}
