/*
 * Binds SqlTagBean items into item_read_tag rows, showing the chapter name and, when one is
 * present, the tag introduction.
 */
package com.renteren.adq.mvp.model.adapter.read;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.renteren.adq.R;
import com.renteren.adq.mvp.model.bean.SqlTagBean;
import com.renteren.adq.utils.StringUtils;

public class ReadTagAdapter extends BaseQuickAdapter<SqlTagBean, BaseViewHolder> {
    public ReadTagAdapter() {
        super(R.layout.item_read_tag);
    }

    @Override
    protected void convert(BaseViewHolder helper, SqlTagBean item) {
        TextView nameTv = helper.getView(R.id.item_tag_name_tv);
        TextView introduceTv = helper.getView(R.id.item_tag_introduce_tv);
        ImageView delImg = helper.getView(R.id.item_tag_del_img);
        nameTv.setText(item.getChapterName());
        // When StringUtils.isEmpty reports the introduction as empty, the text view is removed
        // from the layout. Both branches set visibility because a recycled row keeps the previous
        // item's state.
        if (StringUtils.isEmpty(item.getTagIntroduce())) {
            introduceTv.setVisibility(View.GONE);
        } else {
            introduceTv.setVisibility(View.VISIBLE);
            introduceTv.setText(item.getTagIntroduce());
        }
    }
}
