/*
 * Binds comments with an avatar, the poster name, the post time, and content prefixed by colored
 * tags for pinned and featured comments. Each row also has a selection checkbox, shown only when
 * the owner enables it and checked from each comment's select flag.
 */
package com.renteren.adq.mvp.model.adapter.authorworks;

import android.text.Html;
import android.view.View;
import android.widget.CheckBox;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.renteren.adq.R;
import com.renteren.adq.customview.RoundImageView;
import com.renteren.adq.mvp.model.bean.readbookdetails.comment.AllCommentBean;
import com.renteren.adq.utils.StringUtils;

public class NovelCommentManageAdapter extends BaseQuickAdapter<AllCommentBean.DataBeanX.DataBean,BaseViewHolder> {
    /**
     * A value of 1 shows the checkbox on every row. Any other value, including the default 0,
     * hides it.
     */
    private int selectIsVisibity;
    public NovelCommentManageAdapter() {
        super(R.layout.item_novel_comment_manage);
    }
    /**
     * Only stores the mode. Rows already on screen keep their old checkbox visibility until the
     * caller refreshes them, for example with notifyDataSetChanged.
     */
    public void setSelectIsVisibity(int selectIsVisibity) {
        this.selectIsVisibity = selectIsVisibity;
    }
    @Override
    protected void convert(BaseViewHolder helper, AllCommentBean.DataBeanX.DataBean item) {
        String userAvatarUrl=item.getAvatar();
        RoundImageView headImg=helper.getView(R.id.comment_head_img);
        Glide.with(getContext())
                .load(userAvatarUrl)
                .error(R.mipmap.ic_default_head)
                .into(headImg);
        CheckBox commentCb=helper.getView(R.id.comment_cb);
        if (selectIsVisibity==1){
            commentCb.setVisibility(View.VISIBLE);
        }else {
            commentCb.setVisibility(View.GONE);
        }
        helper.setText(R.id.comment_name,item.getPoster());
        helper.setText(R.id.comment_time, StringUtils.getTime(item.getPosttime(),2));
        // isgood and istop pick one of four content forms. Both set gives two tags, one set gives
        // its single tag, and neither gives the plain text.
        if (item.getIsgood()==1) {
            if (item.getIstop() == 1) {
                helper.setText(R.id.comment_content,
                        Html.fromHtml("<font color=\"#7E7CFB\">[置顶]" +
                                " [精华评论]" +
                                "</font>"+item.getPosttext()));
            } else {
                helper.setText(R.id.comment_content,
                        Html.fromHtml("<font color=\"#7E7CFB\">[精华评论]" +
                                "</font>"+item.getPosttext()));
            }
        }else {
            if (item.getIstop() == 1) {
                helper.setText(R.id.comment_content,
                        Html.fromHtml("<font color=\"#7E7CFB\">[置顶]" +
                                "</font>"+item.getPosttext()));
            } else {
                // Only this untagged case sets posttext as raw text. In the other three cases it
                // passes through Html.fromHtml, so any markup in it is interpreted.
                helper.setText(R.id.comment_content,
                        item.getPosttext());
            }
        }
        commentCb.setChecked(item.isSelect());
    }
}
