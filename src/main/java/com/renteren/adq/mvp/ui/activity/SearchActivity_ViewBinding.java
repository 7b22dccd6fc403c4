/*
 * Looks up each view of a SearchActivity layout by resource id, checks its class and stores it in
 * the matching field of the activity, then nulls all those fields on unbind. The constructor does
 * every lookup at once, so the activity must already hold its layout. unbind is the only teardown
 * step and may run once per binding, after which the activity's view fields are null.
 */
package com.renteren.adq.mvp.ui.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renteren.adq.R;
import com.renteren.adq.customview.LabelsView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class SearchActivity_ViewBinding implements Unbinder {
  /**
   * Set only between construction and unbind; null marks the binding as cleared and makes a
   * further unbind throw.
   */
  private SearchActivity target;

  /**
   * Searches the window's decor view, so it finds the views only after the activity's content
   * layout is set; if it runs earlier, the first required lookup fails.
   */
  public SearchActivity_ViewBinding(SearchActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Accepts any root view to search; each id must exist under source with the listed class.
   */
  public SearchActivity_ViewBinding(SearchActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws IllegalStateException when the id is absent under source or
    // the view has another class, and puts the quoted field name in the message. One missing view
    // therefore aborts the constructor and leaves the later fields unset.
    target.backImg = Utils.findRequiredViewAsType(source, R.id.back_img, "field 'backImg'", ImageView.class);
    target.searchEdit = Utils.findRequiredViewAsType(source, R.id.search_edit, "field 'searchEdit'", EditText.class);
    target.selectTypeTv = Utils.findRequiredViewAsType(source, R.id.select_type_tv, "field 'selectTypeTv'", TextView.class);
    target.flowOneRl = Utils.findRequiredViewAsType(source, R.id.flow_rl_one, "field 'flowOneRl'", RelativeLayout.class);
    target.oneFlow = Utils.findRequiredViewAsType(source, R.id.one_flow, "field 'oneFlow'", LabelsView.class);
    target.flowTwoRl = Utils.findRequiredViewAsType(source, R.id.flow_rl_two, "field 'flowTwoRl'", RelativeLayout.class);
    target.twoFlow = Utils.findRequiredViewAsType(source, R.id.two_flow, "field 'twoFlow'", LabelsView.class);
    target.searchLoadingLl = Utils.findRequiredViewAsType(source, R.id.search_loading_ll, "field 'searchLoadingLl'", LinearLayout.class);
    // Field names do not always follow the ids: listLl is filled from search_result_ll and typed
    // NestedScrollView, so renaming a layout id means editing the line that uses that id.
    target.listLl = Utils.findRequiredViewAsType(source, R.id.search_result_ll, "field 'listLl'", NestedScrollView.class);
    target.authorLl = Utils.findRequiredViewAsType(source, R.id.author_ll, "field 'authorLl'", LinearLayout.class);
    target.authorTv = Utils.findRequiredViewAsType(source, R.id.author_tv, "field 'authorTv'", TextView.class);
    target.authorRv = Utils.findRequiredViewAsType(source, R.id.author_rv, "field 'authorRv'", RecyclerView.class);
    target.tagLl = Utils.findRequiredViewAsType(source, R.id.tag_ll, "field 'tagLl'", LinearLayout.class);
    target.tagTv = Utils.findRequiredViewAsType(source, R.id.tag_tv, "field 'tagTv'", TextView.class);
    target.tagLv = Utils.findRequiredViewAsType(source, R.id.tag_flow, "field 'tagLv'", LabelsView.class);
    target.workLl = Utils.findRequiredViewAsType(source, R.id.work_ll, "field 'workLl'", LinearLayout.class);
    target.workTv = Utils.findRequiredViewAsType(source, R.id.work_tv, "field 'workTv'", TextView.class);
    target.workRv = Utils.findRequiredViewAsType(source, R.id.work_rv, "field 'workRv'", RecyclerView.class);
    target.emptyLl = Utils.findRequiredViewAsType(source, R.id.empty_ll, "field 'emptyLl'", LinearLayout.class);
    target.emptyChangeRl = Utils.findRequiredViewAsType(source, R.id.empty_change_search_rl, "field 'emptyChangeRl'", RelativeLayout.class);
    target.delImg = Utils.findRequiredViewAsType(source, R.id.del_img, "field 'delImg'", ImageView.class);
    // srl is filled from work_srl, and tagLv above from tag_flow, two more places where the id and
    // the field name differ.
    target.srl = Utils.findRequiredViewAsType(source, R.id.work_srl, "field 'srl'", SmartRefreshLayout.class);
    target.authorNumTv = Utils.findRequiredViewAsType(source, R.id.author_num, "field 'authorNumTv'", TextView.class);
    target.tagNumTv = Utils.findRequiredViewAsType(source, R.id.tag_num, "field 'tagNumTv'", TextView.class);
    target.workNumTv = Utils.findRequiredViewAsType(source, R.id.work_num, "field 'workNumTv'", TextView.class);
    target.djdzsTv = Utils.findRequiredViewAsType(source, R.id.djdzs_tv, "field 'djdzsTv'", TextView.class);
    target.rmbqTv = Utils.findRequiredViewAsType(source, R.id.rmbq_tv, "field 'rmbqTv'", TextView.class);
    target.flowView = Utils.findRequiredViewAsType(source, R.id.flow_view, "field 'flowView'", NestedScrollView.class);
    target.searchTv = Utils.findRequiredViewAsType(source, R.id.search_tv, "field 'searchTv'", TextView.class);
    target.rxzpTv = Utils.findRequiredViewAsType(source, R.id.rxzp_tv, "field 'rxzpTv'", TextView.class);
    target.rxzpRv = Utils.findRequiredViewAsType(source, R.id.rxzp_rv, "field 'rxzpRv'", RecyclerView.class);
    target.flowThreeRl = Utils.findRequiredViewAsType(source, R.id.flow_rl_three, "field 'flowThreeRl'", RelativeLayout.class);
    target.historyTv = Utils.findRequiredViewAsType(source, R.id.history_tv, "field 'historyTv'", TextView.class);
    target.historyFlow = Utils.findRequiredViewAsType(source, R.id.history_flow, "field 'historyFlow'", LabelsView.class);
    target.searchHistoryRl = Utils.findRequiredViewAsType(source, R.id.search_history_rl, "field 'searchHistoryRl'", RelativeLayout.class);
    target.delSearchHistoryImg = Utils.findRequiredViewAsType(source, R.id.del_history_search_img, "field 'delSearchHistoryImg'", ImageView.class);
    target.moreTagTv = Utils.findRequiredViewAsType(source, R.id.more_flow_tv, "field 'moreTagTv'", TextView.class);
  }

  @Override
  public void unbind() {
    // The member is nulled before the fields are cleared, so a second unbind sees null and throws
    // instead of clearing twice.
    SearchActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Each field set in the constructor is nulled here; a field added there without a matching
    // line here keeps its view referenced after unbind.
    target.backImg = null;
    target.searchEdit = null;
    target.selectTypeTv = null;
    target.flowOneRl = null;
    target.oneFlow = null;
    target.flowTwoRl = null;
    target.twoFlow = null;
    target.searchLoadingLl = null;
    target.listLl = null;
    target.authorLl = null;
    target.authorTv = null;
    target.authorRv = null;
    target.tagLl = null;
    target.tagTv = null;
    target.tagLv = null;
    target.workLl = null;
    target.workTv = null;
    target.workRv = null;
    target.emptyLl = null;
    target.emptyChangeRl = null;
    target.delImg = null;
    target.srl = null;
    target.authorNumTv = null;
    target.tagNumTv = null;
    target.workNumTv = null;
    target.djdzsTv = null;
    target.rmbqTv = null;
    target.flowView = null;
    target.searchTv = null;
    target.rxzpTv = null;
    target.rxzpRv = null;
    target.flowThreeRl = null;
    target.historyTv = null;
    target.historyFlow = null;
    target.searchHistoryRl = null;
    target.delSearchHistoryImg = null;
    target.moreTagTv = null;
  }
}
