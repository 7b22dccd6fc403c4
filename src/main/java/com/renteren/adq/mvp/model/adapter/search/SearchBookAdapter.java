/*
 * Binds book search results into item_search_book rows: a cover with rounded corners, a bold
 * title, the author, and two optional sections. The ys section shows unless isbook is 1. The alias
 * section appears only when the result matched by alias, and it shows the matched name and the
 * tags joined by two spaces. LoadMoreModule turns on BaseQuickAdapter's load-more support.
 */
package com.renteren.adq.mvp.model.adapter.search;

import android.text.TextPaint;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.renteren.adq.R;
import com.renteren.adq.mvp.model.bean.SearchListBean;
import com.renteren.adq.utils.StringUtils;

import java.util.List;

public class SearchBookAdapter extends BaseQuickAdapter<SearchListBean.DataBean.BookBean, BaseViewHolder> implements LoadMoreModule {
    public SearchBookAdapter() {
        super(R.layout.item_search_book);
    }

    @Override
    protected void convert(BaseViewHolder helper, SearchListBean.DataBean.BookBean item) {
        ImageView bookImg = (ImageView) helper.getView(R.id.item_search_book_img);
        // RoundedCorners takes its radius in pixels, so 5 is five device pixels, not dp.
        RequestOptions options = RequestOptions.bitmapTransform(new RoundedCorners(5));
        Glide.with(getContext()).load(item.getPic()).apply(options).into(bookImg);
        RelativeLayout aliasRl = helper.getView(R.id.alias_rl);
        TextView aliasNameTv = helper.getView(R.id.alias_name_tv);
        TextView aliasTagsTv = helper.getView(R.id.alias_tags_tv);
        RelativeLayout ysRl = helper.getView(R.id.ys_rl);
        // Both branches set visibility because the row may be recycled from another book.
        if (item.getIsbook()==1){
            ysRl.setVisibility(View.GONE);
        }else {
            ysRl.setVisibility(View.VISIBLE);
        }
        TextView tvBookName = helper.getView(R.id.item_search_book_name);
        TextPaint textPaint = tvBookName.getPaint();
        textPaint.setFakeBoldText(true);
        helper.setText(R.id.item_search_book_name, item.getBookname())
                .setText(R.id.item_search_book_author, item.getAuthor());
        if (item.getShowSearchName() == 1) {//搜索到别名
            aliasRl.setVisibility(View.VISIBLE);
            aliasNameTv.setText("别名：" + item.getSearchname());
            if (item.getSearchtags() != null && item.getSearchtags().size() > 0) {
                List<String> mTags = item.getSearchtags();
                String mTagsStr = "";
                // Joins the tags with two spaces. For [a, b, c], the first tag starts the string
                // and each later tag is appended, giving "a  b  c". A tag met while the string is
                // still empty replaces it, so [ "", b ] gives just "b".
                for (String tag : mTags) {
                    if (StringUtils.isEmpty(mTagsStr)) {
                        mTagsStr = tag;
                    } else {
                        mTagsStr = mTagsStr + "  " + tag;
                    }
                }
                aliasTagsTv.setText(mTagsStr);
            }
        } else {
            aliasRl.setVisibility(View.GONE);
        }

    }
}
