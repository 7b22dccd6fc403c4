/*
 * Binds eleven views of NovelFragment by layout id: the top area with its card, image, intro text,
 * more and add buttons, menu label and book list, plus the main grid and refresh layout. unbind
 * clears them again.
 */
package com.renteren.adq.mvp.ui.fragment.collection;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renteren.adq.R;

public class NovelFragment_ViewBinding implements Unbinder {
  private NovelFragment target;

  public NovelFragment_ViewBinding(NovelFragment target, View source) {
    this.target = target;

    // Several field names differ from their ids; for example, topBookImg comes from book_img and
    // topAddRl from add_novel_rl. Renaming an id means editing its pairing here, and every lookup
    // throws if its view is missing or of the wrong type.
    target.topLl = Utils.findRequiredViewAsType(source, R.id.top_ll, "field 'topLl'", LinearLayout.class);
    target.topBookImg = Utils.findRequiredViewAsType(source, R.id.book_img, "field 'topBookImg'", ImageView.class);
    target.topIntorduceTv = Utils.findRequiredViewAsType(source, R.id.introduce_tv, "field 'topIntorduceTv'", TextView.class);
    target.topMoreRl = Utils.findRequiredViewAsType(source, R.id.more_rl, "field 'topMoreRl'", RelativeLayout.class);
    target.topCv = Utils.findRequiredViewAsType(source, R.id.top_cv, "field 'topCv'", CardView.class);
    target.topAddRl = Utils.findRequiredViewAsType(source, R.id.add_novel_rl, "field 'topAddRl'", RelativeLayout.class);
    target.topMenuTv = Utils.findRequiredViewAsType(source, R.id.novel_menu_tv, "field 'topMenuTv'", TextView.class);
    target.topBookListCv = Utils.findRequiredViewAsType(source, R.id.booklist_cv, "field 'topBookListCv'", CardView.class);
    target.topBookListRv = Utils.findRequiredViewAsType(source, R.id.book_rv, "field 'topBookListRv'", RecyclerView.class);
    target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
    target.srl = Utils.findRequiredViewAsType(source, R.id.srl, "field 'srl'", SwipeRefreshLayout.class);
  }

  @Override
  public void unbind() {
    NovelFragment target = this.target;
    // A second unbind throws, since target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Each field is set to null so the fragment no longer holds the views once they are released.
    target.topLl = null;
    target.topBookImg = null;
    target.topIntorduceTv = null;
    target.topMoreRl = null;
    target.topCv = null;
    target.topAddRl = null;
    target.topMenuTv = null;
    target.topBookListCv = null;
    target.topBookListRv = null;
    target.rv = null;
    target.srl = null;
  }
}
