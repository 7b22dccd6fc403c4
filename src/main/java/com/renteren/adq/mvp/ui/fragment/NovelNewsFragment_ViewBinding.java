/*
 * Connects NovelNewsFragment's eight annotated fields to views in the inflated layout and later
 * releases them. The constructor looks up each id in the source view and stores the cast result in
 * the fragment. unbind sets those fields back to null, and it can run only once for each binding.
 */
package com.renteren.adq.mvp.ui.fragment;

import android.view.View;
import android.widget.RadioButton;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renteren.adq.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class NovelNewsFragment_ViewBinding implements Unbinder {
  private NovelNewsFragment target;

  public NovelNewsFragment_ViewBinding(NovelNewsFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType fails at once if the id is missing or the view has another type, so
    // the layout must contain all eight ids.
    target.commentBtn = Utils.findRequiredViewAsType(source, R.id.comment_btn, "field 'commentBtn'", RadioButton.class);
    target.rewardBtn = Utils.findRequiredViewAsType(source, R.id.reward_btn, "field 'rewardBtn'", RadioButton.class);
    target.commentRv = Utils.findRequiredViewAsType(source, R.id.comment_rv, "field 'commentRv'", RecyclerView.class);
    target.commentSrl = Utils.findRequiredViewAsType(source, R.id.comment_srl, "field 'commentSrl'", SmartRefreshLayout.class);
    target.commentRl = Utils.findRequiredViewAsType(source, R.id.comment_rl, "field 'commentRl'", RelativeLayout.class);
    target.rewardRv = Utils.findRequiredViewAsType(source, R.id.reward_rv, "field 'rewardRv'", RecyclerView.class);
    target.rewardSrl = Utils.findRequiredViewAsType(source, R.id.reward_srl, "field 'rewardSrl'", SmartRefreshLayout.class);
    target.rewardRl = Utils.findRequiredViewAsType(source, R.id.reward_rl, "field 'rewardRl'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    NovelNewsFragment target = this.target;
    // A second call throws because target was cleared on the first, so unbind must not run twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.commentBtn = null;
    target.rewardBtn = null;
    target.commentRv = null;
    target.commentSrl = null;
    target.commentRl = null;
    target.rewardRv = null;
    target.rewardSrl = null;
    target.rewardRl = null;
  }
}
