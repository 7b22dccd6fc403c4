/*
 * Binds the main screen's views into MainActivity fields and clears them again, in the same
 * construct-then-unbind cycle as the other binding classes. Each view is a required lookup by id
 * under a root view and is cast to its field's type; unbind then sets all the fields to null once.
 * The bound views include the five tab radio buttons and their radio group, the welcome and video
 * views, and the history, honor and collection panels.
 */
package com.renteren.adq.mvp.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renteren.adq.R;
import com.renteren.adq.customview.WelcomeVideoView;

public class MainActivity_ViewBinding implements Unbinder {
  /**
   * Bound activity; unbind clears it so that a later unbind can detect the repeat.
   */
  private MainActivity target;

  /**
   * Roots the lookup at the window's decor view, which holds these ids only after setContentView
   * has run. Call this form from the activity itself once its layout is in place.
   */
  @UiThread
  public MainActivity_ViewBinding(MainActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * source must contain all 31 ids below. One missing view, or one view of another class, stops
   * binding with an IllegalStateException naming the field given in the quoted text.
   */
  @UiThread
  public MainActivity_ViewBinding(MainActivity target, View source) {
    this.target = target;

    target.mainRl = Utils.findRequiredViewAsType(source, R.id.main_rl, "field 'mainRl'", RelativeLayout.class);
    // The five tab buttons are bound as RadioButton and their container as RadioGroup; changing
    // any of them to another widget class in the layout breaks the cast at bind time.
    target.collectionRBtn = Utils.findRequiredViewAsType(source, R.id.main_collection_rb, "field 'collectionRBtn'", RadioButton.class);
    target.readingRBtn = Utils.findRequiredViewAsType(source, R.id.main_reading_rb, "field 'readingRBtn'", RadioButton.class);
    target.listenBookRBtn = Utils.findRequiredViewAsType(source, R.id.main_listen_book_rb, "field 'listenBookRBtn'", RadioButton.class);
    target.baoyueRBtn = Utils.findRequiredViewAsType(source, R.id.main_baoyue_rb, "field 'baoyueRBtn'", RadioButton.class);
    target.meRBtn = Utils.findRequiredViewAsType(source, R.id.main_me_rb, "field 'meRBtn'", RadioButton.class);
    target.mainTab = Utils.findRequiredViewAsType(source, R.id.tabs_rg, "field 'mainTab'", RadioGroup.class);
    target.redRl = Utils.findRequiredViewAsType(source, R.id.red_rl, "field 'redRl'", RelativeLayout.class);
    target.welcomeImg = Utils.findRequiredViewAsType(source, R.id.welcome_img, "field 'welcomeImg'", ImageView.class);
    // welcomeBtn is bound as a RelativeLayout, not a Button, so the layout element with this id
    // must be a RelativeLayout or a subclass of it.
    target.welcomeBtn = Utils.findRequiredViewAsType(source, R.id.welcome_btn, "field 'welcomeBtn'", RelativeLayout.class);
    target.welcome_text = Utils.findRequiredViewAsType(source, R.id.welcome_text, "field 'welcome_text'", TextView.class);
    // mMyVideo requires the project's WelcomeVideoView, so the layout must declare that class, or
    // a subclass, for this id.
    target.mMyVideo = Utils.findRequiredViewAsType(source, R.id.my_video, "field 'mMyVideo'", WelcomeVideoView.class);
    target.videoRl = Utils.findRequiredViewAsType(source, R.id.video_rl, "field 'videoRl'", RelativeLayout.class);
    target.welcomeRl = Utils.findRequiredViewAsType(source, R.id.welcome_rl, "field 'welcomeRl'", RelativeLayout.class);
    target.collectionRl = Utils.findRequiredViewAsType(source, R.id.collection_rl, "field 'collectionRl'", RelativeLayout.class);
    target.oneCollectionImg = Utils.findRequiredViewAsType(source, R.id.one_img, "field 'oneCollectionImg'", ImageView.class);
    target.twoCollectionImg = Utils.findRequiredViewAsType(source, R.id.two_img, "field 'twoCollectionImg'", ImageView.class);
    target.newHonorRl = Utils.findRequiredViewAsType(source, R.id.new_honor_rl, "field 'newHonorRl'", RelativeLayout.class);
    target.newHonorImg = Utils.findRequiredViewAsType(source, R.id.new_honor_img, "field 'newHonorImg'", ImageView.class);
    target.newHonorNameTv = Utils.findRequiredViewAsType(source, R.id.new_honor_name_tv, "field 'newHonorNameTv'", TextView.class);
    target.newHonorNumTv = Utils.findRequiredViewAsType(source, R.id.new_honor_num_tv, "field 'newHonorNumTv'", TextView.class);
    target.newHonorDelImg = Utils.findRequiredViewAsType(source, R.id.new_honor_del_img, "field 'newHonorDelImg'", ImageView.class);
    target.historyBookRl = Utils.findRequiredViewAsType(source, R.id.history_book_rl, "field 'historyBookRl'", RelativeLayout.class);
    target.historyBookImg = Utils.findRequiredViewAsType(source, R.id.history_book_img, "field 'historyBookImg'", ImageView.class);
    target.historyBookDelImg = Utils.findRequiredViewAsType(source, R.id.history_del_img, "field 'historyBookDelImg'", ImageView.class);
    target.historyBookNameTv = Utils.findRequiredViewAsType(source, R.id.history_book_name_tv, "field 'historyBookNameTv'", TextView.class);
    // historyLastChapterTv is read from the history_chapter_name_tv id; the field and id names
    // differ, and only the id decides which view is found.
    target.historyLastChapterTv = Utils.findRequiredViewAsType(source, R.id.history_chapter_name_tv, "field 'historyLastChapterTv'", TextView.class);
    target.historyBookReadRl = Utils.findRequiredViewAsType(source, R.id.history_read_rl, "field 'historyBookReadRl'", RelativeLayout.class);
    target.endNewImg = Utils.findRequiredViewAsType(source, R.id.end_new_img, "field 'endNewImg'", ImageView.class);
    target.endDiscountImg = Utils.findRequiredViewAsType(source, R.id.end_discount_img, "field 'endDiscountImg'", ImageView.class);
    target.freeNewImg = Utils.findRequiredViewAsType(source, R.id.free_new_img, "field 'freeNewImg'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Reads and clears the stored activity first, so the guard rejects any second call; the fields
    // are then set to null through the local copy.
    MainActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After these lines every bound field on the activity is null, so activity code that runs
    // after unbind must not rely on them.
    target.mainRl = null;
    target.collectionRBtn = null;
    target.readingRBtn = null;
    target.listenBookRBtn = null;
    target.baoyueRBtn = null;
    target.meRBtn = null;
    target.mainTab = null;
    target.redRl = null;
    target.welcomeImg = null;
    target.welcomeBtn = null;
    target.welcome_text = null;
    target.mMyVideo = null;
    target.videoRl = null;
    target.welcomeRl = null;
    target.collectionRl = null;
    target.oneCollectionImg = null;
    target.twoCollectionImg = null;
    target.newHonorRl = null;
    target.newHonorImg = null;
    target.newHonorNameTv = null;
    target.newHonorNumTv = null;
    target.newHonorDelImg = null;
    target.historyBookRl = null;
    target.historyBookImg = null;
    target.historyBookDelImg = null;
    target.historyBookNameTv = null;
    target.historyLastChapterTv = null;
    target.historyBookReadRl = null;
    target.endNewImg = null;
    target.endDiscountImg = null;
    target.freeNewImg = null;
  }
}
