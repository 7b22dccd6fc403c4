/*
 * Shows a mixed list of book items in three layouts, chosen by each item's view type. Types 2 and
 * 1 show a book card with a group tag; the tag's label, badge background and text colour are
 * picked from the item's rgroupid. The type 2 card also loads a cover image, while the type 1 card
 * takes its background colour from the book id. Type 3 shows only the book name. Each bean reports
 * its own type, and those numbers must match the ones registered here.
 */
package com.renteren.adq.mvp.model.adapter.publicadapter;

import android.graphics.Color;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.renteren.adq.R;
import com.renteren.adq.mvp.model.bean.publicbean.MyTypeBookListBean;

public class TypeListAdapter extends BaseMultiItemQuickAdapter<MyTypeBookListBean, BaseViewHolder> {

    /**
     * These calls map type numbers to layouts; the numbers must match the values the beans return
     * as their item type.
     */
    public TypeListAdapter() {
        addItemType(2, R.layout.item_yd_library_one);
        addItemType(1, R.layout.item_yd_library_two);
        addItemType(3, R.layout.item_type_three);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, MyTypeBookListBean item) {
        // The branch follows the holder's view type, which is the same number registered in the
        // constructor.
        switch (helper.getItemViewType()) {
            case 2:
                RelativeLayout oneTypeBgRl = helper.getView(R.id.one_type_bg_rl);
                ImageView oneBgImg = helper.getView(R.id.one_bg_img);
                // Only rgroupid values "1", "5" and "6" set the tag. Any other value leaves the
                // label, badge and colour untouched by this call, so they keep whatever the reused
                // view showed before.
                if (item.getListBean().getRgroupid().equals("1")) {
                    helper.setText(R.id.one_type_name_tv, "纯爱");
                    oneTypeBgRl.setBackground(getContext().getResources().getDrawable(R.drawable.shape_15_wm));
                    helper.setTextColor(R.id.one_type_name_tv, Color.parseColor("#7B80F3"));

                } else if (item.getListBean().getRgroupid().equals("5")) {
                    helper.setText(R.id.one_type_name_tv, "百合");
                    oneTypeBgRl.setBackground(getContext().getResources().getDrawable(R.drawable.shape_15_jq));
                    helper.setTextColor(R.id.one_type_name_tv, Color.parseColor("#FFA302"));
                } else if (item.getListBean().getRgroupid().equals("6")) {
                    helper.setText(R.id.one_type_name_tv, "言情");
                    oneTypeBgRl.setBackground(getContext().getResources().getDrawable(R.drawable.shape_15_yq));
                    helper.setTextColor(R.id.one_type_name_tv, Color.parseColor("#E46ADE"));
                }
                // Glide loads the cover asynchronously into the image inside the type 2 card.
                Glide.with(getContext())
                        .load(item.getListBean().getImage())
                        .into(oneBgImg);
                // The title and intro are always set, whatever the group branch did.
                helper.setText(R.id.one_title_tv, item.getListBean().getBookname())
                        .setText(R.id.one_content_tv, item.getListBean().getIntro());

                break;
            case 1:
                RelativeLayout twoTypeRl = helper.getView(R.id.two_type_rl);
                RelativeLayout twoTypeBgRl = helper.getView(R.id.two_type_bg_rl);
                // The book id modulo 3 picks one of three card colours. For example, id 7 gives 1
                // and the second colour, while ids 9 and 12 both give 0 and the first colour. A
                // negative id gives a negative remainder, which matches no branch.
                int i=item.getListBean().getBookid() % 3;
                if (i==0) {
                    twoTypeRl.setBackgroundColor(Color.parseColor("#838ABD"));
                }else if (i==1){
                    twoTypeRl.setBackgroundColor(Color.parseColor("#CBB1AE"));
                }else if (i==2){
                    twoTypeRl.setBackgroundColor(Color.parseColor("#799D9D"));
                }

                // This is the same group-to-tag mapping as the type 2 card, applied to this
                // layout's own label and badge views.
                if (item.getListBean().getRgroupid().equals("1")) {
                    helper.setText(R.id.two_type_name_tv, "纯爱");
                    twoTypeBgRl.setBackground(getContext().getResources().getDrawable(R.drawable.shape_15_wm));
                    helper.setTextColor(R.id.two_type_name_tv, Color.parseColor("#7B80F3"));
                } else if (item.getListBean().getRgroupid().equals("5")) {
                    helper.setText(R.id.two_type_name_tv, "百合");
                    twoTypeBgRl.setBackground(getContext().getResources().getDrawable(R.drawable.shape_15_jq));
                    helper.setTextColor(R.id.two_type_name_tv, Color.parseColor("#FFA302"));
                } else if (item.getListBean().getRgroupid().equals("6")) {
                    helper.setText(R.id.two_type_name_tv, "言情");
                    twoTypeBgRl.setBackground(getContext().getResources().getDrawable(R.drawable.shape_15_yq));
                    helper.setTextColor(R.id.two_type_name_tv, Color.parseColor("#E46ADE"));
                }
                helper.setText(R.id.two_title_tv, item.getListBean().getBookname())
                        .setText(R.id.two_content_tv, item.getListBean().getIntro());
                break;
            case 3:
                // Type 3 rows show only the book name; nothing else in the bean is used.
                helper.setText(R.id.name_tv,item.getListBean().getBookname());
                break;
            // View types other than 1, 2 and 3 bind nothing.
            default:
                break;
        }
    }
}
