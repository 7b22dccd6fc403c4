/*
 * Binds one audiobook row of a load-more list by filling the item_listen_book_type_list layout
 * from a ListenBookTypeListBean.DataBean. The row shows a rounded cover, the HTML-rendered
 * introduction, the listen count, the latest chapter and one of two status icons. The base adapter
 * calls convert for each row it shows or reuses, so every field is set on every call.
 */
package com.renteren.adq.mvp.model.adapter;

import android.text.Html;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.renteren.adq.R;
import com.renteren.adq.mvp.model.bean.ListenBookTypeListBean;
import com.renteren.adq.utils.StringUtils;

public class ListenBookStackRoomAdapter extends BaseQuickAdapter<ListenBookTypeListBean.DataBean, BaseViewHolder> implements LoadMoreModule {
    public ListenBookStackRoomAdapter() {
        super(R.layout.item_listen_book_type_list);
    }

    @Override
    protected void convert(BaseViewHolder helper, ListenBookTypeListBean.DataBean item) {
        ImageView bookImg = helper.getView(R.id.book_img);
        // Glide's RoundedCorners radius is in pixels, so the cover gets 3px corners; applying this
        // transform also stands in for the ImageView's scale-type transform.
        RequestOptions options = RequestOptions.bitmapTransform(new RoundedCorners(3));
        Glide.with(getContext()).load(item.getImage()).apply(options).into(bookImg);
        TextView book_name_tv = helper.getView(R.id.book_name_tv);
        // Fake bold makes the paint draw the title heavier without needing a bold font file.
        book_name_tv.getPaint().setFakeBoldText(true);
        // An empty message still sets an empty string, so a reused row cannot keep the
        // introduction of the book it showed before.
        if (!StringUtils.isEmpty(item.getMessage())) {
            helper.setText(R.id.book_introduce_tv, Html.fromHtml(item.getMessage()));
        } else {
            helper.setText(R.id.book_introduce_tv, "");
        }
        helper.setText(R.id.book_name_tv, item.getAname())
                .setText(R.id.book_listen, "" + item.getNum())
                .setText(R.id.book_update, "更新至" + item.getLastupdate() + "章");
        ImageView lzImg = helper.getView(R.id.lz_img);
        ImageView wjImg = helper.getView(R.id.wj_img);
        // Only these two status strings change the icons: 连载 shows lz_img and hides wj_img, and 完结
        // does the reverse.
        if (item.getStatus().equals("连载")) {
            lzImg.setVisibility(View.VISIBLE);
            wjImg.setVisibility(View.GONE);
        } else if (item.getStatus().equals("完结")) {
            lzImg.setVisibility(View.GONE);
            wjImg.setVisibility(View.VISIBLE);
        }
    }
}
