/*
 * Binds item_listen_six_seven rows with a Glide cover, a bold title from getAname and a listen
 * value. The class also carries a static dp2px helper that turns density-independent pixels into
 * device pixels for a given Context.
 */
package com.renteren.adq.mvp.model.adapter.tsseralization;

import android.content.Context;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.renteren.adq.R;
import com.renteren.adq.mvp.model.bean.listenbook.ListenBookSerializationBean;

public class TsSerializationSixSevenAdapter extends BaseQuickAdapter<ListenBookSerializationBean.DateBean.DataBean, BaseViewHolder> { public TsSerializationSixSevenAdapter() {
        super(R.layout.item_listen_six_seven);
        }

        @Override
        protected void convert(BaseViewHolder helper, ListenBookSerializationBean.DateBean.DataBean item) {
            ImageView mImgBook= helper.getView(R.id.book_img);
            TextView bookName=helper.getView(R.id.book_name_tv);
            bookName.getPaint().setFakeBoldText(true);
            Glide.with(getContext()).load(item.getImage()).into(mImgBook);

            helper.setText(R.id.book_name_tv,item.getAname())
                    .setText(R.id.listen_tv,item.getListen());
        }

   /**
    * Multiplies dp by the display density and adds 0.5 before the int cast, which rounds positive
    * results to the nearest pixel: 10 dp at density 2.75 gives 27.5 + 0.5 = 28.0, so 28.
    */
   public static int dp2px(Context context, int dp){
            float density = context.getResources().getDisplayMetrics().density;//拿到手机像素密度
            return (int) (dp * density + 0.5f);
        }
}
