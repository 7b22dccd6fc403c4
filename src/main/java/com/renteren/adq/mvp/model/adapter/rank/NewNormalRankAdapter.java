/*
 * Binds ranking rows through BaseQuickAdapter and shows a shimmering placeholder over each row
 * before its data appears. Two maps keyed by item view keep per-view state. One holds the Broccoli
 * placeholder set and the other holds the delayed fill task. On a view's first bind, convert shows
 * the placeholders and posts a task that fills the row after 1000 ms. Later binds of the same view
 * cancel that task and fill the row at once. clearTask cancels every pending task and empties both
 * maps, so afterwards each view shows the one-second placeholder again.
 */
package com.renteren.adq.mvp.model.adapter.rank;

import android.graphics.Color;
import android.util.Log;
import android.view.View;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.renteren.adq.R;
import com.renteren.adq.customview.RoundImageView;
import com.renteren.adq.mvp.model.bean.rankdetails.RankDetailsBean;

import java.util.HashMap;
import java.util.Map;

import me.samlss.broccoli.Broccoli;
import me.samlss.broccoli.BroccoliGradientDrawable;
import me.samlss.broccoli.PlaceholderParameter;

public class NewNormalRankAdapter extends BaseQuickAdapter<RankDetailsBean.DataBean, BaseViewHolder> {
    /**
     * One placeholder set per item view, created on the first bind of that view and reused on
     * later binds.
     */
    private Map<View, Broccoli> mViewPlaceholderManager = new HashMap<>();
    /**
     * Pending fill task per item view. An entry here marks a view that has already been bound, and
     * that sends convert down the immediate-fill branch.
     */
    private Map<View, Runnable> mTaskManager = new HashMap<>();

    public NewNormalRankAdapter() {
        // Every row is inflated from this single layout.
        super(R.layout.item_new_normal_rank_list);
    }


    @Override
    protected void convert(@NonNull final BaseViewHolder holder, final RankDetailsBean.DataBean dataBean) {
        // Declared final so the delayed Runnable below can capture these views.
        final ImageView bookImg = holder.getView(R.id.book_img);
        final RoundImageView authorImg = holder.getView(R.id.author_img);
        TextView bookNameTv = holder.getView(R.id.book_name_tv);
        bookNameTv.getPaint().setFakeBoldText(true);
        TextView authorTv = holder.getView(R.id.author_tv);
        TextView introduceTv = holder.getView(R.id.introduce_tv);
        // Recycled holders keep their itemView, so a view bound before finds its existing
        // placeholder set here.
        Broccoli broccoli = mViewPlaceholderManager.get(holder.itemView);
        if (broccoli == null) {
            broccoli = new Broccoli();
            mViewPlaceholderManager.put(holder.itemView, broccoli);
        }
        // Clears placeholders from an earlier bind before five new ones are added, so they do not
        // build up on the same view.
        broccoli.removeAllPlaceholders();
        // Each of the five views (title, author, intro, cover and author photo) gets its own grey
        // gradient drawable.
        broccoli.addPlaceholder(new PlaceholderParameter.Builder().setView(bookNameTv)
                .setDrawable(new BroccoliGradientDrawable(Color.parseColor("#DDDDDD"), Color.parseColor("#CCCCCC"),
                        0.0F, 1000, new LinearInterpolator())).build());
        broccoli.addPlaceholder(new PlaceholderParameter.Builder().setView(authorTv)
                .setDrawable(new BroccoliGradientDrawable(Color.parseColor("#DDDDDD"), Color.parseColor("#CCCCCC"),
                        0.0F, 1000, new LinearInterpolator())).build());
        broccoli.addPlaceholder(new PlaceholderParameter.Builder().setView(introduceTv)
                .setDrawable(new BroccoliGradientDrawable(Color.parseColor("#DDDDDD"), Color.parseColor("#CCCCCC"),
                        0.0F, 1000, new LinearInterpolator())).build());
        broccoli.addPlaceholder(new PlaceholderParameter.Builder().setView(bookImg)
                .setDrawable(new BroccoliGradientDrawable(Color.parseColor("#DDDDDD"), Color.parseColor("#CCCCCC"),
                        0.0F, 1000, new LinearInterpolator())).build());
        broccoli.addPlaceholder(new PlaceholderParameter.Builder().setView(authorImg)
                .setDrawable(new BroccoliGradientDrawable(Color.parseColor("#DDDDDD"), Color.parseColor("#CCCCCC"),
                        0.0F, 1000, new LinearInterpolator())).build());
        // Placeholders are shown on every bind. The branch below decides whether they stay for
        // about a second or are removed straight away.
        broccoli.show();
        // 首次绑定时先显示占位，1秒后再填充数据
        Runnable runnable = mTaskManager.get(holder.itemView);
        // First bind of this view: the row stays covered and is filled by a task that runs one
        // second later.
        if (runnable == null) {
            Log.d("排行", "convert: 11");
            final Broccoli finalBroccoli = broccoli;
            runnable = new Runnable() {
                @Override
                public void run() {
                    // Removes the placeholders before the images and text are set, so the real
                    // content is what becomes visible.
                    finalBroccoli.removeAllPlaceholders();
                    RequestOptions bookImgOptions = RequestOptions.bitmapTransform(new RoundedCorners(12));
                    Glide.with(getContext())
                            .load(dataBean.getBookImage())
                            .placeholder(R.mipmap.ic_defult_book_img)
                            .error(R.mipmap.ic_defult_book_img)
                            .apply(bookImgOptions)
                            .into(bookImg
                            );
                    Glide.with(getContext())
                            .load(dataBean.getPhoto())
                            .into(authorImg
                            );
                    holder.setText(R.id.book_name_tv, dataBean.getBookName())
                            .setText(R.id.author_tv, dataBean.getAuthor())
                            .setText(R.id.introduce_tv, dataBean.getBookIntro());
                }
            };
            // The task is stored before posting so that a later bind of the same view, or
            // clearTask, can cancel it with removeCallbacks.
            mTaskManager.put(holder.itemView, runnable);
            holder.itemView.postDelayed(runnable, 1000);
        } else {
            // Repeat bind of a recycled view. Cancelling the stored task stops it from later
            // writing the data it captured at an earlier bind over this item.
            broccoli.removeAllPlaceholders();
            holder.itemView.removeCallbacks(runnable);
            RequestOptions bookImgOptions = RequestOptions.bitmapTransform(new RoundedCorners(12));
            Glide.with(getContext())
                    .load(dataBean.getBookImage())
                    .placeholder(R.mipmap.ic_defult_book_img)
                    .error(R.mipmap.ic_defult_book_img)
                    .apply(bookImgOptions)
                    .into(bookImg);
            Glide.with(getContext())
                    .load(dataBean.getPhoto())
                    .into(authorImg);
            holder.setText(R.id.book_name_tv, dataBean.getBookName())
                    .setText(R.id.author_tv, dataBean.getAuthor())
                    .setText(R.id.introduce_tv, dataBean.getBookIntro());
        }
    }

    /**
     * Cancels every posted fill, strips all placeholders and forgets both maps. After this, the
     * next convert on each view goes through the first-bind path again.
     */
    public void clearTask() {
        for (View view : mTaskManager.keySet()) {
            view.removeCallbacks(mTaskManager.get(view));
        }

        for (Broccoli broccoli : mViewPlaceholderManager.values()) {
            broccoli.removeAllPlaceholders();
        }
        mViewPlaceholderManager.clear();
        mTaskManager.clear();
    }
}
