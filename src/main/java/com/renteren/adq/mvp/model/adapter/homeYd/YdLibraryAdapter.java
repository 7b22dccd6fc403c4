/*
 * Renders a mixed library feed where each MyYdLibraryBean picks one of two row layouts through
 * BaseMultiItemQuickAdapter, and LoadMoreModule turns on the library's load-more paging support.
 * Both layouts show the book's title in fake bold, its introduction, and a genre tag. The tag's
 * text, rounded background and text color come from the item's rgroupid. Only the type 2 layout
 * loads a cover image. The type 1 layout instead tints its whole card with a color picked from the
 * book id.
 */
package com.renteren.adq.mvp.model.adapter.homeYd;

import android.graphics.Color;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.renteren.adq.R;
import com.renteren.adq.mvp.model.bean.yuedu.MyYdLibraryBean;

public class YdLibraryAdapter extends BaseMultiItemQuickAdapter<MyYdLibraryBean, BaseViewHolder> implements LoadMoreModule {

    public YdLibraryAdapter() {
        super();
        // Item type 2 uses item_yd_library_one and type 1 uses item_yd_library_two; convert
        // switches on the same two values.
        addItemType(2,R.layout.item_yd_library_one);
        addItemType(1,R.layout.item_yd_library_two);
    }

    @Override
    protected void convert(BaseViewHolder helper, MyYdLibraryBean item) {
        switch (helper.getItemViewType()) {
            case 2:
                RelativeLayout oneTypeBgRl = helper.getView(R.id.one_type_bg_rl);
                ImageView oneBgImg = helper.getView(R.id.one_bg_img);
                // Only group ids 1, 5 and 6 set the tag; any other id leaves the tag's text,
                // background and color as they already were on the view.
                if (item.getListBean().getRgroupid() == 1) {//纯爱
                    helper.setText(R.id.one_type_name_tv, "纯爱");
                    oneTypeBgRl.setBackground(getContext().getResources().getDrawable(R.drawable.shape_15_wm));
                    helper.setTextColor(R.id.one_type_name_tv, Color.parseColor("#7B80F3"));
                } else if (item.getListBean().getRgroupid() == 5) {//百合
                    helper.setText(R.id.one_type_name_tv, "百合");
                    oneTypeBgRl.setBackground(getContext().getResources().getDrawable(R.drawable.shape_15_jq));
                    helper.setTextColor(R.id.one_type_name_tv, Color.parseColor("#FFA302"));
                } else if (item.getListBean().getRgroupid() == 6) {//言情
                    helper.setText(R.id.one_type_name_tv, "言情");
                    oneTypeBgRl.setBackground(getContext().getResources().getDrawable(R.drawable.shape_15_yq));
                    helper.setTextColor(R.id.one_type_name_tv, Color.parseColor("#E46ADE"));
                }
                Glide.with(getContext()).load(item.getListBean().getImage()).into(oneBgImg);
                TextView title = helper.getView(R.id.one_title_tv);
                // setFakeBoldText thickens the title's glyphs when drawn, without needing a bold
                // typeface.
                title.getPaint().setFakeBoldText(true);
                helper.setText(R.id.one_title_tv, item.getListBean().getBookname())
                        .setText(R.id.one_content_tv, item.getListBean().getIntro());
                break;
            case 1:
                RelativeLayout twoTypeRl = helper.getView(R.id.two_type_rl);
                RelativeLayout twoTypeBgRl = helper.getView(R.id.two_type_bg_rl);
                // The book id modulo 3 spreads cards over three background colors, so consecutive
                // ids differ. For example, id 7 leaves remainder 1 and takes the second color,
                // while id 9 leaves 0 and takes the first.
                if (item.getListBean().getBookid() % 3 == 0) {
                    twoTypeRl.setBackgroundColor(Color.parseColor("#838ABD"));
                } else if (item.getListBean().getBookid() % 3 == 1) {
                    twoTypeRl.setBackgroundColor(Color.parseColor("#CBB1AE"));
                } else if (item.getListBean().getBookid() % 3 == 2) {
                    twoTypeRl.setBackgroundColor(Color.parseColor("#799D9D"));
                }
                // Same group-id mapping as the type 2 row, applied to this layout's tag views.
                if (item.getListBean().getRgroupid() == 1) {//纯爱
                    helper.setText(R.id.two_type_name_tv, "纯爱");
                    twoTypeBgRl.setBackground(getContext().getResources().getDrawable(R.drawable.shape_15_wm));
                    helper.setTextColor(R.id.two_type_name_tv, Color.parseColor("#7B80F3"));
                } else if (item.getListBean().getRgroupid() == 5) {//百合
                    helper.setText(R.id.two_type_name_tv, "百合");
                    twoTypeBgRl.setBackground(getContext().getResources().getDrawable(R.drawable.shape_15_jq));
                    helper.setTextColor(R.id.two_type_name_tv, Color.parseColor("#FFA302"));
                } else if (item.getListBean().getRgroupid() == 6) {//言情
                    helper.setText(R.id.two_type_name_tv, "言情");
                    twoTypeBgRl.setBackground(getContext().getResources().getDrawable(R.drawable.shape_15_yq));
                    helper.setTextColor(R.id.two_type_name_tv, Color.parseColor("#E46ADE"));
                }
                TextView twoTitleTv = helper.getView(R.id.two_title_tv);
                twoTitleTv.getPaint().setFakeBoldText(true);
                helper.setText(R.id.two_title_tv, item.getListBean().getBookname())
                        .setText(R.id.two_content_tv, item.getListBean().getIntro());
                break;
        }
    }
}
