/*
 * Five constants naming how pages turn, from SIMULATION to SCROLL.
 */
package com.renteren.adq.mvp.control;

/**
 * 翻页模式
 */
public enum PageMode {
    SIMULATION,
    COVER,
    SLIDE,
    NONE,
    SCROLL
}
