/*
 * Binds author classroom post rows. Each row has an optional cover image, a label showing either a
 * pinned marker or a 1-based rank, and the post time. The title gets a red "New " prefix when the
 * post is under 72 hours old. The title goes through Html.fromHtml so the prefix's font tag is
 * rendered.
 */
package com.renteren.adq.mvp.model.adapter;

import android.text.Html;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.renteren.adq.R;
import com.renteren.adq.mvp.model.bean.AuthorForumBean;
import com.renteren.adq.utils.StringUtils;

import java.util.Date;

public class AuthorClassroomAdapter extends BaseQuickAdapter<AuthorForumBean.DataBean.ListBean, BaseViewHolder> {
    /**
     * A new Date is made on every bind and used only to read the current time.
     */
    private Date date;

    public AuthorClassroomAdapter() {
        super(R.layout.item_author_classroom);
    }

    @Override
    protected void convert(BaseViewHolder helper, AuthorForumBean.DataBean.ListBean item) {
        TextView topTv = helper.getView(R.id.top_tv);
        TextView titleTv = helper.getView(R.id.title_tv);
        ImageView img = helper.getView(R.id.img);
        TextView timeTv = helper.getView(R.id.time_tv);

        // An empty image URL hides the cover; otherwise the default book image is shown while
        // loading and on failure.
        if (StringUtils.isEmpty(item.getImg())) {
            img.setVisibility(View.GONE);
        } else {
            img.setVisibility(View.VISIBLE);

            Glide.with(getContext())
                    .load(item.getImg())
                    .placeholder(R.mipmap.ic_defult_book_img)
                    .error(R.mipmap.ic_defult_book_img)
                    .into(img);
        }

        // Only istop 1 shows the pinned text; other rows show their adapter position plus one, so
        // position 0 reads "1". Pinned rows also take up positions in that count.
        if (item.getIstop() == 1) {
            topTv.setText("置顶");
        } else {
            topTv.setText("" + (helper.getAdapterPosition() + 1));
        }
        //距发布时间的秒数
        date = new Date();
        // The age in seconds is the current second timestamp minus posttime. 60 * 60 * 72 = 259200
        // seconds, so a post made 100000 seconds ago gets the prefix, while one made 300000
        // seconds ago does not.
        long time = StringUtils.getSecondTimestamp(date) - item.getPosttime();
        String s;
        //72小时内发布的标题前加红色New
        if (time < 60 * 60 * 72) {
            String html = "<font color=\"#DF4131\">" + "New " + "</font>" + item.getTitle();
            s = html;
        } else {
            s = item.getTitle();
        }
        timeTv.setText(StringUtils.getTime(item.getPosttime(),1));
        titleTv.setText(Html.fromHtml(s));

    }
}
