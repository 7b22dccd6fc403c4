/*
 * Fills ReadSettingDialog's twenty bound view fields by id and later clears them. The one-argument
 * constructor searches the dialog window's decor view, so setContentView must run first. Each
 * lookup uses Utils.findRequiredViewAsType, which throws if an id is missing or the view has
 * another type, and names the quoted field in the message. unbind sets each of those fields back
 * to null, and a second call throws.
 */
package com.renteren.adq.customview.dialog;

import android.view.View;
import android.widget.CheckBox;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renteren.adq.R;

public class ReadSettingDialog_ViewBinding implements Unbinder {
  /**
   * Dialog whose fields are filled; set to null once unbind has run.
   */
  private ReadSettingDialog target;

  public ReadSettingDialog_ViewBinding(ReadSettingDialog target) {
    // The decor view holds the content set by setContentView; before that call the lookups find
    // nothing.
    this(target, target.getWindow().getDecorView());
  }

  public ReadSettingDialog_ViewBinding(ReadSettingDialog target, View source) {
    this.target = target;

    // The fields are written directly, which is why the dialog declares them without the private
    // modifier.
    target.mSbFont = Utils.findRequiredViewAsType(source, R.id.read_setting_font_sb, "field 'mSbFont'", SeekBar.class);
    target.mSbBrightness = Utils.findRequiredViewAsType(source, R.id.read_setting_brightness_sb, "field 'mSbBrightness'", SeekBar.class);
    target.mRgPageMode = Utils.findRequiredViewAsType(source, R.id.read_setting_rg_page_mode, "field 'mRgPageMode'", RadioGroup.class);
    target.mRbSimulation = Utils.findRequiredViewAsType(source, R.id.read_setting_rb_simulation, "field 'mRbSimulation'", RadioButton.class);
    target.mRbCover = Utils.findRequiredViewAsType(source, R.id.read_setting_rb_cover, "field 'mRbCover'", RadioButton.class);
    target.mRbSlide = Utils.findRequiredViewAsType(source, R.id.read_setting_rb_slide, "field 'mRbSlide'", RadioButton.class);
    target.mRbScroll = Utils.findRequiredViewAsType(source, R.id.read_setting_rb_scroll, "field 'mRbScroll'", RadioButton.class);
    target.mRbNone = Utils.findRequiredViewAsType(source, R.id.read_setting_rb_none, "field 'mRbNone'", RadioButton.class);
    target.mRvBg = Utils.findRequiredViewAsType(source, R.id.read_setting_rv_bg, "field 'mRvBg'", RecyclerView.class);
    target.lockScreenSwitchCb = Utils.findRequiredViewAsType(source, R.id.lock_screen_switch, "field 'lockScreenSwitchCb'", CheckBox.class);
    target.volumeSwitchCb = Utils.findRequiredViewAsType(source, R.id.volume_switch, "field 'volumeSwitchCb'", CheckBox.class);
    target.brightnessSystemSwitchCb = Utils.findRequiredViewAsType(source, R.id.brightness_system_switch, "field 'brightnessSystemSwitchCb'", CheckBox.class);
    target.plusRl = Utils.findRequiredViewAsType(source, R.id.font_plus_rl, "field 'plusRl'", RelativeLayout.class);
    target.minusRl = Utils.findRequiredViewAsType(source, R.id.font_minus_rl, "field 'minusRl'", RelativeLayout.class);
    target.fontTv = Utils.findRequiredViewAsType(source, R.id.read_setting_tv_font, "field 'fontTv'", TextView.class);
    target.paraMode = Utils.findRequiredViewAsType(source, R.id.read_setting_para_type, "field 'paraMode'", RadioGroup.class);
    target.typeOneRbtn = Utils.findRequiredViewAsType(source, R.id.read_setting_para_type_one, "field 'typeOneRbtn'", RadioButton.class);
    target.typeTwoRbtn = Utils.findRequiredViewAsType(source, R.id.read_setting_para_type_two, "field 'typeTwoRbtn'", RadioButton.class);
    target.typeThreeRbtn = Utils.findRequiredViewAsType(source, R.id.read_setting_para_type_three, "field 'typeThreeRbtn'", RadioButton.class);
    target.bgLl = Utils.findRequiredViewAsType(source, R.id.read_setting_ll_menu, "field 'bgLl'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    ReadSettingDialog target = this.target;
    // A null target means unbind already ran, so a repeated call fails here instead of silently
    // doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before its fields are nulled, so any later call reaches the guard
    // above.
    this.target = null;

    target.mSbFont = null;
    target.mSbBrightness = null;
    target.mRgPageMode = null;
    target.mRbSimulation = null;
    target.mRbCover = null;
    target.mRbSlide = null;
    target.mRbScroll = null;
    target.mRbNone = null;
    target.mRvBg = null;
    target.lockScreenSwitchCb = null;
    target.volumeSwitchCb = null;
    target.brightnessSystemSwitchCb = null;
    target.plusRl = null;
    target.minusRl = null;
    target.fontTv = null;
    target.paraMode = null;
    target.typeOneRbtn = null;
    target.typeTwoRbtn = null;
    target.typeThreeRbtn = null;
    target.bgLl = null;
  }
}
