/*
 * Binds each DataBean to an item_by_six_rv_type card with a bold title, an HTML-rendered intro, a
 * star rating, a round-cornered cover and a horizontal strip of up to three tag labels. The labels
 * are filtered and cut down inside convert, then handed to a fresh ListFlowAdapter set on the
 * nested RecyclerView. A click opens the novel or audiobook detail screen chosen by the jump type.
 */
package com.renteren.adq.mvp.model.adapter.byrecommend;

import android.content.Intent;
import android.text.Html;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.renteren.adq.R;
import com.renteren.adq.mvp.model.bean.ByRecommendBean;
import com.renteren.adq.mvp.ui.activity.ListenBookDetailsActivity;
import com.renteren.adq.mvp.ui.activity.NovelDetailsActivity;
import com.renteren.adq.utils.StringUtils;

import java.util.ArrayList;
import java.util.List;

import me.zhanghai.android.materialratingbar.MaterialRatingBar;

public class ByTypeSixAdapter extends BaseQuickAdapter<ByRecommendBean.DataBean,BaseViewHolder> {
    /**
     * These four fields are rebuilt on every convert call and hold only the most recently bound
     * row's values; no other method reads them.
     */
    private ListFlowAdapter mAdapter;
    private List<String> flowBeen;
    private List<String> twoFlowBeen;
    private List<String> newFlowBeen;
    public ByTypeSixAdapter() {
        super(R.layout.item_by_six_rv_type);
    }

    @Override
    protected void convert(BaseViewHolder helper, ByRecommendBean.DataBean dataBean) {
        TextView book_name_tv = helper.getView(R.id.book_name_tv);
        book_name_tv.getPaint().setFakeBoldText(true);
        RecyclerView flow_rv = helper.getView(R.id.flow_rv) ;
        helper.setText(R.id.book_name_tv,dataBean.getBookname())
                .setText(R.id.book_introduce_tv, Html.fromHtml(dataBean.getIntro()));
        ImageView bookImg = helper.getView(R.id.book_img) ;
        MaterialRatingBar ratingBar = helper.getView(R.id.ratingbar);
        ratingBar.setRating(Float.valueOf(dataBean.getRate()));
        // Rounds the cover's corners with a 12-pixel radius as a Glide bitmap transform.
        RequestOptions options = RequestOptions.bitmapTransform(new RoundedCorners(12));
        Glide.with(getContext()).load(dataBean.getImage()).apply(options).into(bookImg);
        // A new flow adapter per bind keeps each row's tag list independent of other rows.
        mAdapter = new ListFlowAdapter() ;
        LinearLayoutManager manager = new LinearLayoutManager(getContext()) ;
        manager.setOrientation(LinearLayoutManager.HORIZONTAL);
        flow_rv.setLayoutManager(manager);
        // Clearing the adapter first means a recycled row whose new bean has no usable labels
        // shows no tags instead of the previous row's.
        flow_rv.setAdapter(null);
        flowBeen = new ArrayList<>();
        twoFlowBeen = new ArrayList<>();
        newFlowBeen = new ArrayList<>();
        // Labels that StringUtils.isEmpty flags are dropped and at most the first three remain;
        // for example ["a","","b","c","d"] becomes ["a","b","c","d"] and then ["a","b","c"].
        if(dataBean.getLabel()!=null&&dataBean.getLabel().size()>0){
            flowBeen = dataBean.getLabel();
            for(String string:flowBeen){
                if(!StringUtils.isEmpty(string)){
                    twoFlowBeen.add(string);
                }
            }
            if(twoFlowBeen.size()>0){
                if(twoFlowBeen.size()>3){
                    for(int i=0;i<twoFlowBeen.size();i++){
                        if(i<=2){
                            newFlowBeen.add(twoFlowBeen.get(i));
                        }
                    }
                    mAdapter.setNewData(newFlowBeen);
                    flow_rv.setAdapter(mAdapter);
                }else{
                    for(String string:twoFlowBeen){
                        newFlowBeen.add(string);
                    }
                    mAdapter.setNewData(newFlowBeen);
                    flow_rv.setAdapter(mAdapter);
                }
            }
        }
        // Jump type 1 opens NovelDetailsActivity with "bookId", 2 opens ListenBookDetailsActivity
        // with "soundId"; other values ignore the tap.
        helper.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(dataBean.getJumptype()==1){
                    Intent intent = new Intent(getContext(), NovelDetailsActivity.class);
                    intent.putExtra("bookId",dataBean.getBookid()+"");
                    getContext().startActivity(intent);
                }
                else if(dataBean.getJumptype()==2){
                    Intent intent = new Intent(getContext(), ListenBookDetailsActivity.class);
                    intent.putExtra("soundId",dataBean.getBookid()+"");
                    getContext().startActivity(intent);
                }
            }
        });
    }
}
