/*
 * Stores the reader's display and input settings in one private SharedPreferences file and reads
 * them back with fixed defaults. The lazily created singleton from getsInstance holds no state of
 * its own, and every getter and setter goes through sp(), so all callers share whatever the
 * preference file holds. Setters write with apply(), which updates the in-memory preferences at
 * once and writes to disk in the background, so a getter called right after a setter already sees
 * the new value. The two enum settings are stored as ordinals and checked against the enum's range
 * when read back.
 */
package com.renteren.adq.mvp.control;

import android.content.Context;
import android.content.SharedPreferences;

import com.renteren.adq.base.App;
import com.renteren.adq.utils.ReadScreenUtils;

/**
 * 阅读器的设置（亮度、字号、翻页模式、背景样式、夜间模式、段间距、锁屏、音量键翻页、全屏），
 * 存在 SharedPreferences 里。页面模式和样式按枚举的 ordinal 存。
 */
public class ReadSettingManager {
    /**
     * Name of the preference file; changing it leaves every stored setting behind, so all getters
     * fall back to their defaults.
     */
    private static final String PREF_NAME = "read_setting";

    /**
     * Each key stands for one setting; renaming a key drops the value stored under the old name,
     * and its getter returns the default again.
     */
    private static final String SHARED_READ_BRIGHTNESS = "shared_read_brightness";
    private static final String SHARED_READ_BRIGHTNESS_SYSTEM = "shared_read_brightness_system";
    private static final String SHARED_READ_TEXT_SIZE = "shared_read_text_size";
    private static final String SHARED_READ_PAGE_MODE = "shared_read_page_mode";
    private static final String SHARED_READ_BG = "shared_read_bg";
    private static final String SHARED_READ_NIGHT_MODE = "shared_night_mode";
    private static final String SHARED_READ_PARA_TYPE = "shared_read_para_type";
    private static final String SHARED_READ_LOCK_SCREEN = "shared_read_lock_screen";
    private static final String SHARED_READ_VOLUME_TURN_PAGE = "shared_read_volume_turn_page";
    private static final String SHARED_READ_FULL_SCREEN = "shared_read_full_screen";

    /**
     * Midpoint of the 0-255 brightness range, used until the user stores a brightness.
     */
    private static final int DEFAULT_BRIGHTNESS = 128;
    /**
     * Default kept in sp and turned into px only in getTextSize, because stored sizes are px
     * values.
     */
    private static final int DEFAULT_TEXT_SIZE_SP = 18;
    /**
     * Middle of the three paragraph spacing choices 1, 2 and 3.
     */
    private static final int DEFAULT_PARA_TYPE = 2;

    /**
     * volatile makes sure that a thread which sees a non-null sInstance in the unlocked first
     * check also sees the finished constructor's work.
     */
    private static volatile ReadSettingManager sInstance;

    private ReadSettingManager() {
    }

    /**
     * Looked up on each call, so the settings always belong to the current application context.
     */
    private SharedPreferences sp() {
        return App.getContext().getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE);
    }

    public static ReadSettingManager getsInstance() {
        // The first check skips the lock once the instance exists; the second, inside the lock,
        // keeps two racing threads from creating two instances.
        if (sInstance == null) {
            synchronized (ReadSettingManager.class) {
                if (sInstance == null) {
                    sInstance = new ReadSettingManager();
                }
            }
        }
        return sInstance;
    }

    /**
     * 亮度 0-255
     */
    public int getBrightness() {
        return sp().getInt(SHARED_READ_BRIGHTNESS, DEFAULT_BRIGHTNESS);
    }

    public void setBrightness(int progress) {
        sp().edit().putInt(SHARED_READ_BRIGHTNESS, progress).apply();
    }

    /**
     * 亮度是否跟随系统
     */
    public boolean getBrightnessSystemSwitch() {
        return sp().getBoolean(SHARED_READ_BRIGHTNESS_SYSTEM, true);
    }

    public void setBrightnessSystemSwitch(boolean isAuto) {
        sp().edit().putBoolean(SHARED_READ_BRIGHTNESS_SYSTEM, isAuto).apply();
    }

    /**
     * 正文字号，单位 px
     */
    public int getTextSize() {
        // The default is computed again on every call through ReadScreenUtils.spToPx; once a size
        // is stored, that px value is returned unchanged.
        return sp().getInt(SHARED_READ_TEXT_SIZE, ReadScreenUtils.spToPx(DEFAULT_TEXT_SIZE_SP));
    }

    public void setTextSize(int textSize) {
        sp().edit().putInt(SHARED_READ_TEXT_SIZE, textSize).apply();
    }

    public PageMode getPageMode() {
        // Reordering or removing PageMode constants changes what stored ordinals mean, since the
        // stored value is only an index into PageMode.values().
        int mode = sp().getInt(SHARED_READ_PAGE_MODE, PageMode.COVER.ordinal());
        PageMode[] modes = PageMode.values();
        // An index outside the enum, for example 7 when there are fewer modes, falls back to COVER
        // instead of throwing.
        return mode >= 0 && mode < modes.length ? modes[mode] : PageMode.COVER;
    }

    public void setPageMode(PageMode mode) {
        // A null mode throws NullPointerException at ordinal(), before anything is written.
        sp().edit().putInt(SHARED_READ_PAGE_MODE, mode.ordinal()).apply();
    }

    public ReadPageStyle getPageStyle() {
        int style = sp().getInt(SHARED_READ_BG, ReadPageStyle.BG_0.ordinal());
        ReadPageStyle[] styles = ReadPageStyle.values();
        // Same range check as getPageMode: an unknown index becomes BG_0.
        return style >= 0 && style < styles.length ? styles[style] : ReadPageStyle.BG_0;
    }

    public void setPageStyly(ReadPageStyle pageStyle) {
        sp().edit().putInt(SHARED_READ_BG, pageStyle.ordinal()).apply();
    }

    public boolean isNightMode() {
        return sp().getBoolean(SHARED_READ_NIGHT_MODE, false);
    }

    public void setNightMode(boolean isNight) {
        sp().edit().putBoolean(SHARED_READ_NIGHT_MODE, isNight).apply();
    }

    /**
     * 段间距：1、2、3
     */
    public int getParaType() {
        return sp().getInt(SHARED_READ_PARA_TYPE, DEFAULT_PARA_TYPE);
    }

    public void setParaType(int paraType) {
        // No range check here: any int is stored and getParaType returns it as is.
        sp().edit().putInt(SHARED_READ_PARA_TYPE, paraType).apply();
    }

    /**
     * 阅读时保持屏幕常亮
     */
    public boolean getLockScreenSwitch() {
        return sp().getBoolean(SHARED_READ_LOCK_SCREEN, false);
    }

    public void setLockScreenSwitch(boolean isLock) {
        sp().edit().putBoolean(SHARED_READ_LOCK_SCREEN, isLock).apply();
    }

    /**
     * 音量键翻页
     */
    public boolean getVolumeSwitch() {
        return sp().getBoolean(SHARED_READ_VOLUME_TURN_PAGE, false);
    }

    public void setVolumeSwitch(boolean isVolume) {
        sp().edit().putBoolean(SHARED_READ_VOLUME_TURN_PAGE, isVolume).apply();
    }

    /**
     * The class has no setter for this key, so the result is false unless the preference file
     * already holds a value for it.
     */
    public boolean isFullScreen() {
        return sp().getBoolean(SHARED_READ_FULL_SCREEN, false);
    }
}
