/*
 * Renders one card per ranking: the first book's cover, up to four more book names, and a "more"
 * link to the full ranking. Each cover or name opens that book's detail screen. convert first
 * resets every slot, then fills only the slots that the ranking's book list covers, so a recycled
 * row never shows or opens books from an earlier ranking. Both kinds of navigation build an Intent
 * from the adapter's context; book slots go through toDetails, which passes the entry's article
 * id.
 */
package com.renteren.adq.mvp.model.adapter;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.renteren.adq.R;
import com.renteren.adq.mvp.model.bean.RankBean;
import com.renteren.adq.mvp.ui.activity.NovelDetailsActivity;
import com.renteren.adq.mvp.ui.activity.RankOneDetailsActivity;

/**
 * Adapter for RankBean.DataBean items laid out with item_rank; it keeps no state of its own
 * between bindings.
 */
public class RankAdapter extends BaseQuickAdapter<RankBean.DataBean, BaseViewHolder> {
    public RankAdapter() {
        super(R.layout.item_rank);
    }
    @Override
    protected void convert(@NonNull BaseViewHolder holder, RankBean.DataBean rankBean) {
        // The cover shows entry 0 of the list and the four name views show entries 1 to 4, so at
        // most five books of any ranking appear on a card.
        ImageView img=holder.getView(R.id.rank_img);
        TextView title=holder.getView(R.id.rank_title);
        title.setText(rankBean.getTitle());
        TextView more=holder.getView(R.id.rank_more);
        TextView nameTwo=holder.getView(R.id.rank_book_name_two);
        TextView nameThree=holder.getView(R.id.rank_book_name_three);
        TextView nameFour=holder.getView(R.id.rank_book_name_four);
        TextView nameFive=holder.getView(R.id.rank_book_name_five);
        // Cover corners are rounded with a 5 pixel radius, and each branch that loads the cover
        // reuses this one options object.
        RequestOptions options = RequestOptions.bitmapTransform(new RoundedCorners(5));

        // Rows are recycled, so every slot is cleared before the current ranking's books are bound.
        Glide.with(getContext()).clear(img);
        // Clearing the Glide request first stops an earlier load from landing in this view after
        // the default cover is set. The default cover stays when the list is null or empty.
        img.setImageResource(R.mipmap.ic_defult_book_img);
        img.setOnClickListener(null);
        nameTwo.setText("");
        nameThree.setText("");
        nameFour.setText("");
        nameFive.setText("");
        nameTwo.setOnClickListener(null);
        nameThree.setOnClickListener(null);
        nameFour.setOnClickListener(null);
        nameFive.setOnClickListener(null);
        // A null or empty list skips all book binding. The card then keeps the default cover,
        // blank names and no book click handlers, while the title and the more link still work.
        if (rankBean.getList()!=null&&rankBean.getList().size()>0){
            // Each branch fills only as many slots as the list has books. With 3 books, the cover
            // plus names two and three are set, and four and five stay cleared.
            if(rankBean.getList().size()==1){
                // The default book image is the placeholder while the cover loads and the error
                // image if the load fails.
                Glide.with(getContext()).load(rankBean.getList().get(0).getBookImage()).error(R.mipmap.ic_defult_book_img).placeholder(R.mipmap.ic_defult_book_img).apply(options).into(img);
                // The listener reads the list again when tapped, so it opens whatever book sits at
                // that index in the bound bean at click time.
                img.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        toDetails(rankBean.getList().get(0).getArticleId());
                    }
                });
            }else if(rankBean.getList().size()==2){
                Glide.with(getContext()).load(rankBean.getList().get(0).getBookImage()).error(R.mipmap.ic_defult_book_img).placeholder(R.mipmap.ic_defult_book_img).apply(options).into(img);
                // Names come from getBookName while clicks use getArticleId, so the visible label
                // and the opened book come from the same list index.
                nameTwo.setText(rankBean.getList().get(1).getBookName());
                img.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        toDetails(rankBean.getList().get(0).getArticleId());
                    }
                });
                nameTwo.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        toDetails(rankBean.getList().get(1).getArticleId());
                    }
                });
            }else if(rankBean.getList().size()==3){
                Glide.with(getContext()).load(rankBean.getList().get(0).getBookImage()).error(R.mipmap.ic_defult_book_img).placeholder(R.mipmap.ic_defult_book_img).apply(options).into(img);
                nameTwo.setText(rankBean.getList().get(1).getBookName());
                nameThree.setText(rankBean.getList().get(2).getBookName());
                img.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        toDetails(rankBean.getList().get(0).getArticleId());
                    }
                });
                nameTwo.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        toDetails(rankBean.getList().get(1).getArticleId());
                    }
                });
                nameThree.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        toDetails(rankBean.getList().get(2).getArticleId());
                    }
                });
            }else if(rankBean.getList().size()==4){
                // With four books, the fifth name keeps the blank text and null listener set by
                // the reset above.
                Glide.with(getContext()).load(rankBean.getList().get(0).getBookImage()).error(R.mipmap.ic_defult_book_img).placeholder(R.mipmap.ic_defult_book_img).apply(options).into(img);
                nameTwo.setText(rankBean.getList().get(1).getBookName());
                nameThree.setText(rankBean.getList().get(2).getBookName());
                nameFour.setText(rankBean.getList().get(3).getBookName());
                img.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        toDetails(rankBean.getList().get(0).getArticleId());
                    }
                });
                nameTwo.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        toDetails(rankBean.getList().get(1).getArticleId());
                    }
                });
                nameThree.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        toDetails(rankBean.getList().get(2).getArticleId());
                    }
                });
                nameFour.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        toDetails(rankBean.getList().get(3).getArticleId());
                    }
                });
            }else{
                // Any list of five or more books reaches this branch and only indices 0 to 4 are
                // shown, so a list of eight books shows five and the last three can't be reached
                // from this card.
                Glide.with(getContext()).load(rankBean.getList().get(0).getBookImage()).error(R.mipmap.ic_defult_book_img).placeholder(R.mipmap.ic_defult_book_img).apply(options).into(img);
                nameTwo.setText(rankBean.getList().get(1).getBookName());
                nameThree.setText(rankBean.getList().get(2).getBookName());
                nameFour.setText(rankBean.getList().get(3).getBookName());
                nameFive.setText(rankBean.getList().get(4).getBookName());
                img.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        toDetails(rankBean.getList().get(0).getArticleId());
                    }
                });
                nameTwo.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        toDetails(rankBean.getList().get(1).getArticleId());
                    }
                });
                nameThree.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        toDetails(rankBean.getList().get(2).getArticleId());
                    }
                });
                nameFour.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        toDetails(rankBean.getList().get(3).getArticleId());
                    }
                });
                nameFive.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        toDetails(rankBean.getList().get(4).getArticleId());
                    }
                });
            }
        }

        // The more link is rebound whether or not the list has books. It opens the full ranking
        // screen keyed by the ranking's name under the "name" extra, not by its title.
        more.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent=new Intent(getContext(), RankOneDetailsActivity.class);
                intent.putExtra("name",rankBean.getName());
                getContext().startActivity(intent);
            }
        });
    }
    /**
     * Opens the novel detail screen for one book, passing the entry's article id as the "bookId"
     * extra.
     */
    private void toDetails(String bookId){
        Intent intent=new Intent(getContext(), NovelDetailsActivity.class);
        intent.putExtra("bookId",bookId);
        getContext().startActivity(intent);
    }
}
