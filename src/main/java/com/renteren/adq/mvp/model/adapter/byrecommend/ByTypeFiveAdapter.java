/*
 * Renders one ranking card per item, where the item itself is a list of up to five DataArrayBeans.
 * The first bean supplies the cover image and the background colour of the bottom area, and the
 * book names fill five numbered text lines in list order. Rows carry no click handling.
 */
package com.renteren.adq.mvp.model.adapter.byrecommend;

import android.graphics.Color;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.renteren.adq.R;
import com.renteren.adq.mvp.model.bean.ByRecommendBean;

import java.util.List;

public class ByTypeFiveAdapter extends BaseQuickAdapter<List<ByRecommendBean.DataArrayBean>,BaseViewHolder> {
    public ByTypeFiveAdapter() {
        super(R.layout.item_by_five_rv_type);
    }

    @Override
    protected void convert(BaseViewHolder helper, List<ByRecommendBean.DataArrayBean> dataArrayBeanList) {
        // Index 0 is read unconditionally, so each item list must hold at least one bean, and its
        // bgColor must be a string Color.parseColor accepts, such as "#RRGGBB", or binding throws.
        RelativeLayout bottom_rl = helper.getView(R.id.bottom_rl) ;
        ImageView one_book_img = helper.getView(R.id.one_book_img) ;
        Glide.with(getContext()).load(dataArrayBeanList.get(0).getImage()).into(one_book_img);
        bottom_rl.setBackgroundColor(Color.parseColor(dataArrayBeanList.get(0).getBgColor()));
        // All five lines are blanked first because holders are recycled and would otherwise keep
        // names from a longer previous list.
        helper.setText(R.id.one_book_name_tv,"")
                .setText(R.id.two_book_name_tv,"")
                .setText(R.id.three_book_name_tv,"")
                .setText(R.id.four_book_name_tv,"")
                .setText(R.id.five_book_name_tv,"");
        // Only sizes 1 to 5 fill lines; for example a list of three sets "1. A", "2. B", "3. C"
        // and leaves lines four and five empty, while a list longer than five matches no branch
        // and shows no names.
        if(dataArrayBeanList.size()==1){
            helper.setText(R.id.one_book_name_tv,"1. "+dataArrayBeanList.get(0).getBookname());
        }else if(dataArrayBeanList.size()==2){
            helper.setText(R.id.one_book_name_tv,"1. "+dataArrayBeanList.get(0).getBookname())
                    .setText(R.id.two_book_name_tv,"2. "+dataArrayBeanList.get(1).getBookname());
        }else if(dataArrayBeanList.size()==3){
            helper.setText(R.id.one_book_name_tv,"1. "+dataArrayBeanList.get(0).getBookname())
                    .setText(R.id.two_book_name_tv,"2. "+dataArrayBeanList.get(1).getBookname())
                    .setText(R.id.three_book_name_tv,"3. "+dataArrayBeanList.get(2).getBookname());
        }else if(dataArrayBeanList.size()==4){
            helper.setText(R.id.one_book_name_tv,"1. "+dataArrayBeanList.get(0).getBookname())
                    .setText(R.id.two_book_name_tv,"2. "+dataArrayBeanList.get(1).getBookname())
                    .setText(R.id.three_book_name_tv,"3. "+dataArrayBeanList.get(2).getBookname())
                    .setText(R.id.four_book_name_tv,"4. "+dataArrayBeanList.get(3).getBookname());
        }else if(dataArrayBeanList.size()==5){
            helper.setText(R.id.one_book_name_tv,"1. "+dataArrayBeanList.get(0).getBookname())
                    .setText(R.id.two_book_name_tv,"2. "+dataArrayBeanList.get(1).getBookname())
                    .setText(R.id.three_book_name_tv,"3. "+dataArrayBeanList.get(2).getBookname())
                    .setText(R.id.four_book_name_tv,"4. "+dataArrayBeanList.get(3).getBookname())
                    .setText(R.id.five_book_name_tv,"5. "+dataArrayBeanList.get(4).getBookname());
        }
    }
}
