/*
 * Binds rows of the novel-collection screen. Each row shows a bold name, a cover with a default
 * image, an update badge, and a checkbox. The cbShow flag set through setCbShow shows or hides the
 * checkbox on every row bound after the call. The checked state always comes from the item's
 * select flag.
 */
package com.renteren.adq.mvp.model.adapter.collection;

import android.text.TextPaint;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.renteren.adq.R;
import com.renteren.adq.mvp.model.bean.readbookdetails.sqlbean.SqlCollectionBookBean;
import com.renteren.adq.utils.StringUtils;

public class DelNovelCollectionAdapter extends BaseQuickAdapter<SqlCollectionBookBean, BaseViewHolder> {
    /**
     * Checkbox visibility for the whole list. It starts hidden, and setting it affects only rows
     * bound afterwards.
     */
    private boolean cbShow = false;

    public void setCbShow(boolean cbShow) {
        this.cbShow = cbShow;
    }

    public DelNovelCollectionAdapter() {
        super(R.layout.item_del_collection_novel);
    }

    @Override
    protected void convert(BaseViewHolder helper, SqlCollectionBookBean item) {
        ImageView bookImg = helper.getView(R.id.book_img);
        ImageView updateImg = helper.getView(R.id.update_img);
        CheckBox cb = helper.getView(R.id.del_cb);
        if (cbShow) {
            cb.setVisibility(View.VISIBLE);
        } else {
            cb.setVisibility(View.GONE);
        }
        helper.setText(R.id.book_name_tv, item.getBookName());
        TextView content = helper.getView(R.id.book_name_tv);
        TextPaint tp = content.getPaint();
        tp.setFakeBoldText(true);
        // The default book image is shown while the cover loads and also if the load fails.
        Glide.with(getContext()).load(item.getBookImg())
                .placeholder(R.mipmap.ic_defult_book_img)
                .error(R.mipmap.ic_defult_book_img)
                .into(bookImg);
        // The badge follows the string flag. "true" shows it, "false" hides it, and an empty or
        // any other value leaves the view's visibility unchanged.
        if (!StringUtils.isEmpty(item.getShowUpdate())){
            if ("true".equals(item.getShowUpdate())){
                updateImg.setVisibility(View.VISIBLE);
            }else if ("false".equals(item.getShowUpdate())){
                updateImg.setVisibility(View.GONE);
            }
        }
        // Restored on every bind, so a recycled row does not keep the checkbox state of the row it
        // showed before.
        cb.setChecked(item.getIsSelect());
    }
}
