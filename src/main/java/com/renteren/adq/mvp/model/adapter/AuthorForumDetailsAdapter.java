/*
 * Lists the attachment files of a forum post in a single-layout quick adapter, one row per
 * attachment showing only its name. The list order is the order of the beans handed to the
 * adapter.
 */
package com.renteren.adq.mvp.model.adapter;

import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.renteren.adq.R;
import com.renteren.adq.mvp.model.bean.AuthorForumDetailsBean;

public class AuthorForumDetailsAdapter extends BaseQuickAdapter<AuthorForumDetailsBean.DataBean.AttachmentFileBean, BaseViewHolder> {
    public AuthorForumDetailsAdapter() {
        super(R.layout.item_author_forum_details);
    }

    @Override
    protected void convert(BaseViewHolder helper, AuthorForumDetailsBean.DataBean.AttachmentFileBean item) {

        TextView nameTv = helper.getView(R.id.name_tv);
        nameTv.setText(item.getName());

    }
}
