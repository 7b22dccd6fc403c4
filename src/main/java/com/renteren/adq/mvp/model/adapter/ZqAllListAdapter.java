/*
 * Binds each library list entry to a row with a bold title, an HTML-rendered intro, the author
 * name, author and cover images loaded by Glide, and a horizontal strip of at most three tags.
 * Each bind builds a new FlowAdapter and new tag lists for that row's nested RecyclerView, so the
 * three fields only ever hold the state of the row bound last.
 */
package com.renteren.adq.mvp.model.adapter;

import android.text.Html;
import android.text.TextPaint;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.renteren.adq.R;
import com.renteren.adq.customview.RoundImageView;
import com.renteren.adq.mvp.model.adapter.search.FlowAdapter;
import com.renteren.adq.mvp.model.bean.yuedu.YdLibraryBean;
import com.renteren.adq.utils.StringUtils;

import java.util.ArrayList;
import java.util.List;

public class ZqAllListAdapter extends BaseQuickAdapter<YdLibraryBean.DataBean.ListBean, BaseViewHolder> {
    private FlowAdapter mAdapter;
    private List<String> flowBeen;
    private List<String> newFlowBeen;
    public ZqAllListAdapter() {
        super(R.layout.item_all_zq);
    }

    @Override
    protected void convert(BaseViewHolder helper, YdLibraryBean.DataBean.ListBean item) {
        TextView  bookNameTv= helper.getView(R.id.book_name_tv);;
        bookNameTv.setText(item.getArticlename());
        // Fake bold is set on the view's paint on every bind, so recycled rows keep the bold
        // title.
        TextPaint tp = bookNameTv.getPaint(); // 获取手机画笔
        tp.setFakeBoldText(true); // 设置加粗
        helper.setText(R.id.book_introduce_tv, Html.fromHtml(item.getIntro()))
                .setText(R.id.author_name_tv, item.getAuthor());
        RoundImageView authorImg=helper.getView(R.id.author_img);
        // The default head image covers both the loading period and a null or failed load.
        Glide.with(getContext())
                .load(item.getUimage())
                .placeholder(R.mipmap.ic_default_head)
                .error(R.mipmap.ic_default_head)
                .into(authorImg);
        ImageView bookImg=helper.getView(R.id.book_img);
        Glide.with(getContext())
                .load(item.getImage())
                .placeholder(R.mipmap.ic_defult_book_img)
                .error(R.mipmap.ic_defult_book_img)
                .into(bookImg);
        RecyclerView rv=helper.getView(R.id.tag_rv);
        mAdapter = new FlowAdapter();
        LinearLayoutManager mLinearLayoutManager=new LinearLayoutManager(getContext());
        mLinearLayoutManager.setOrientation(RecyclerView.HORIZONTAL);
        rv.setLayoutManager(mLinearLayoutManager);

        // Both lists are recreated for each bind, so a row never shows tags left over from a
        // recycled row.
        flowBeen = new ArrayList<String>();
        newFlowBeen=new ArrayList<String>();
        rv.setAdapter(mAdapter);
        // A null or empty label list leaves the tag list empty.
        if (item.getLabel() !=null&&item.getLabel().size()>0){
            // Tags that StringUtils.isEmpty reports as empty are dropped before the count below.
            for (String s : item.getLabel()) {
                if (!StringUtils.isEmpty(s)){
                    flowBeen.add(s);
                }
            }
            if (flowBeen.size()>0){
                // Only the first three non-empty tags are shown. For example, labels [a, "", b, c,
                // d] give flowBeen [a, b, c, d]. Its size is 4, so indices 0 to 2 copy [a, b, c].
                if (flowBeen.size()>3){
                    for (int i = 0; i < flowBeen.size(); i++) {
                        if (i<=2){
                            newFlowBeen.add(flowBeen.get(i));
                        }
                    }
                    mAdapter.setNewData(newFlowBeen);
                    rv.setAdapter(mAdapter);
                }else {
                    for (String s : flowBeen) {
                        newFlowBeen.add(s);
                    }
                    mAdapter.setNewData(newFlowBeen);
                    rv.setAdapter(mAdapter);
                }
            }
        }

    }
}
