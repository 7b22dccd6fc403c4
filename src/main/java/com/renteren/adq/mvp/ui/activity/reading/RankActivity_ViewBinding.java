/*
 * Binds the six views that RankActivity marks with @BindView, using the same ids, and clears them
 * on unbind. When the decor view is used, construction must follow setContentView, since every
 * lookup is required and throws on a missing id or wrong class.
 */
package com.renteren.adq.mvp.ui.activity.reading;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renteren.adq.R;

public class RankActivity_ViewBinding implements Unbinder {
  /**
   * Becomes null on the first unbind; a second unbind then throws IllegalStateException instead of
   * clearing again.
   */
  private RankActivity target;

  public RankActivity_ViewBinding(RankActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public RankActivity_ViewBinding(RankActivity target, View source) {
    this.target = target;

    // rv and rankRv are two separate lists, bound from rank_rv and rank_title_rv.
    target.rv = Utils.findRequiredViewAsType(source, R.id.rank_rv, "field 'rv'", RecyclerView.class);
    target.titleTv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'titleTv'", TextView.class);
    target.rankRv = Utils.findRequiredViewAsType(source, R.id.rank_title_rv, "field 'rankRv'", RecyclerView.class);
    target.tabRv = Utils.findRequiredViewAsType(source, R.id.tab_rv, "field 'tabRv'", RecyclerView.class);
    target.vp = Utils.findRequiredViewAsType(source, R.id.vp, "field 'vp'", ViewPager.class);
    target.backImg = Utils.findRequiredViewAsType(source, R.id.back_img, "field 'backImg'", ImageView.class);
  }

  @Override
  public void unbind() {
    RankActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rv = null;
    target.titleTv = null;
    target.rankRv = null;
    target.tabRv = null;
    target.vp = null;
    target.backImg = null;
  }
}
