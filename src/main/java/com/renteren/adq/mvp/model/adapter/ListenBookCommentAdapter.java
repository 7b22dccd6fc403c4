/*
 * Shows comments on an audio book. Each row has an avatar, the poster's name, the time, a like
 * count and state, the HTML-rendered text, and a reply count. It also builds two optional nested
 * lists: honor badges shown horizontally, and reading-time images in a three-column grid. An honor
 * whose where_type is 2 is drawn as a single sign image instead of appearing in the badge list.
 */
package com.renteren.adq.mvp.model.adapter;

import android.text.Html;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.renteren.adq.R;
import com.renteren.adq.customview.RoundImageView;
import com.renteren.adq.mvp.model.bean.listenbook.ListenBookCommentBean;
import com.renteren.adq.utils.StringUtils;

import java.util.ArrayList;
import java.util.List;

public class ListenBookCommentAdapter extends BaseQuickAdapter<ListenBookCommentBean.DataBeanX.DataBean, BaseViewHolder> {
    /**
     * Reassigned on every bind, so it only ever refers to the adapter of the most recently bound
     * row.
     */
    private ListenCommentHonorAdapter mCommentHonorAdapter;
    private CommentTimeAdapter mCommentTimeAdapter;

    public ListenBookCommentAdapter() {
        super(R.layout.item_listenbook_details_comment);
    }

    @Override
    protected void convert(BaseViewHolder helper, ListenBookCommentBean.DataBeanX.DataBean item) {
        RoundImageView head_img = helper.getView(R.id.head_img);
        ImageView zan_img = helper.getView(R.id.zan_img);
        ImageView zan_check_img = helper.getView(R.id.zan_check_img);
        TextView more_comment_num_tv = helper.getView(R.id.more_comment_num_tv);
        ImageView sign_img = helper.getView(R.id.sign_img);
        // Rows are recycled, and the sign image is loaded only when a where_type 2 honor exists.
        // Clearing it first stops a previous row's badge from staying on screen.
        Glide.with(getContext()).clear(sign_img);
        // While the avatar loads the default head is shown, and it is also used if the load fails.
        Glide.with(getContext())
                .load(item.getAvatar())
                .placeholder(R.mipmap.ic_default_head)
                .error(R.mipmap.ic_default_head)
                .into(head_img);
        TextView name_tv = helper.getView(R.id.name_tv);
        name_tv.getPaint().setFakeBoldText(true);
        helper
                .setText(R.id.name_tv, item.getPoster())
                .setText(R.id.time_tv, StringUtils.getTime(item.getPosttime(), 1))
                .setText(R.id.zan_num, item.getUplinks() + "")
                .setText(R.id.content_tv, Html.fromHtml(item.getPosttext()));
        // Only an isLike of 0 shows the unliked icon. Any other value shows the liked one.
        if (item.getIsLike() == 0) {
            zan_img.setVisibility(View.VISIBLE);
            zan_check_img.setVisibility(View.GONE);
        } else {
            zan_check_img.setVisibility(View.VISIBLE);
            zan_img.setVisibility(View.GONE);
        }
        // With 5 replies the label reads "共5条回复 >". With 0 replies it is removed from the layout.
        if (item.getReplies() == 0) {
            more_comment_num_tv.setVisibility(View.GONE);
        } else {
            more_comment_num_tv.setVisibility(View.VISIBLE);
            more_comment_num_tv.setText("共" + item.getReplies() + "条回复 >");
        }
        RecyclerView honor_rv = helper.getView(R.id.honor_rv);
        if (item.getHonorList() != null && item.getHonorList().size() > 0) {
            honor_rv.setVisibility(View.VISIBLE);
            mCommentHonorAdapter = new ListenCommentHonorAdapter();
            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext());
            linearLayoutManager.setOrientation(RecyclerView.HORIZONTAL);
            honor_rv.setLayoutManager(linearLayoutManager);
            List<ListenBookCommentBean.DataBeanX.DataBean.honorList> honorLists = new ArrayList<>();
            // Each honor is routed either to the sign image or to the list. If several have
            // where_type 2, each later load into sign_img replaces the earlier one.
            for (ListenBookCommentBean.DataBeanX.DataBean.honorList honorListBean : item.getHonorList()) {
                if (honorListBean.getWhere_type() == 2) {
                    Glide.with(getContext()).load(honorListBean.getImageSmall()).into(sign_img);
                } else {
                    honorLists.add(honorListBean);
                }
            }
            mCommentHonorAdapter.setNewData(honorLists);
            honor_rv.setAdapter(mCommentHonorAdapter);
        } else {
            honor_rv.setVisibility(View.GONE);
        }
        RecyclerView time_rv = helper.getView(R.id.time_rv);
        // The grid is shown only when readingTime is present and its image list is non-empty.
        // Otherwise the nested list is hidden.
        if (item.getReadingTime() != null && item.getReadingTime().getTimeImg() != null && item.getReadingTime().getTimeImg().size() > 0) {
            time_rv.setVisibility(View.VISIBLE);
            mCommentTimeAdapter = new CommentTimeAdapter();
            GridLayoutManager gridLayoutManager = new GridLayoutManager(getContext(), 3);
            time_rv.setLayoutManager(gridLayoutManager);
            mCommentTimeAdapter.setNewData(item.getReadingTime().getTimeImg());
            time_rv.setAdapter(mCommentTimeAdapter);
        } else {
            time_rv.setVisibility(View.GONE);
        }
    }
}
