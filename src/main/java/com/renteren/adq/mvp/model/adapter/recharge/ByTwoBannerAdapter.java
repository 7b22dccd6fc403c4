/*
 * Binds a caller-supplied list of banner beans into item_by_banner_one rows. Each row shows a
 * title, three notice lines and a bottom image taken from a resource id. The second notice is
 * hidden when it is empty, and the other texts are always set. Like ByTopBannerAdapter, this
 * adapter keeps the RecyclerView it is attached to, so tapping a row smooth-scrolls that list to
 * the row's position. The holder's two helpers switch the background of its ll container between
 * two color resources.
 */
package com.renteren.adq.mvp.model.adapter.recharge;

import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.renteren.adq.R;
import com.renteren.adq.mvp.model.bean.cbrecharge.ByBannerBean;
import com.renteren.adq.utils.StringUtils;

import java.util.List;

public class ByTwoBannerAdapter extends RecyclerView.Adapter<ByTwoBannerAdapter.ViewHolder> {
    private RecyclerView mRecyclerView;
    /**
     * Held by reference, and both getItemCount and onBindViewHolder read it directly, so the
     * caller must notify the adapter after changing the list.
     */
    private List<ByBannerBean> mBeen;

    public ByTwoBannerAdapter(List<ByBannerBean> mBeen) {
        this.mBeen = mBeen;
    }

    @Override
    public void onAttachedToRecyclerView(@NonNull RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        // Saved so the row click handler can scroll the same list this adapter feeds. A tap before
        // attachment would find it unset.
        mRecyclerView = recyclerView;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false, so the row takes the parent's layout params while the
        // RecyclerView does the attaching.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_by_banner_one, parent, false);
        final ViewHolder holder = new ViewHolder(view);
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        ByBannerBean topBannerBean = mBeen.get(position);

        holder.titleTv.setText(topBannerBean.getTitle());
        holder.oneNoticeTv.setText(topBannerBean.getOneNotice());
        // Both branches set visibility because holders are recycled. Without the VISIBLE branch, a
        // row reused after a bean with an empty second notice would keep that line hidden.
        if (StringUtils.isEmpty(topBannerBean.getTwoNotice())){
            holder.twoNoticeTv.setVisibility(View.GONE);
        }else {
            holder.twoNoticeTv.setVisibility(View.VISIBLE);
            holder.twoNoticeTv.setText(topBannerBean.getTwoNotice());
        }
        holder.threeNoticeTv.setText(topBannerBean.getThreeNotice());
        // getId is passed straight to setImageResource, so here it is read as a drawable resource
        // id.
        holder.bottomImg.setImageResource(topBannerBean.getId());

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The position is the one captured at bind time, and the attached list scrolls
                // smoothly to bring that row into view.
                mRecyclerView.smoothScrollToPosition(position);
            }
        });

    }

    @Override
    public int getItemCount() {
        return mBeen.size();
    }

    /**
     * Glide listener that tints its ImageView with the given color once a resource is ready. It
     * leaves the failure path to Glide's defaults.
     */
    private static class TintOnLoad implements RequestListener<Drawable> {
        private ImageView imageView;
        private int tintColor;

        public TintOnLoad(ImageView imageView, int tintColor) {
            this.imageView = imageView;
            this.tintColor = tintColor;
        }

        @Override
        public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
            // 加载失败时的处理
            return false;
        }

        /**
         * The filter is applied first, and returning false then lets Glide hand the drawable to
         * the target as usual.
         */
        @Override
        public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
            // 设置着色
            imageView.setColorFilter(tintColor);
            return false;
        }
    }

    /**
     * Looks up every row view once. ll is the container that showNormalBg and showGrayBg recolor.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        public TextView titleTv;
        public TextView oneNoticeTv;
        public TextView twoNoticeTv;
        public TextView threeNoticeTv;
        public ImageView bottomImg;
        public LinearLayout ll;

        public ViewHolder(View itemView) {
            super(itemView);
            titleTv = (TextView) itemView.findViewById(R.id.title_tv);
            oneNoticeTv = (TextView) itemView.findViewById(R.id.notice_one_tv);
            twoNoticeTv = (TextView) itemView.findViewById(R.id.notice_two_tv);
            threeNoticeTv = (TextView) itemView.findViewById(R.id.notice_three_tv);
            bottomImg = (ImageView) itemView.findViewById(R.id.bottom_img);
            ll = itemView.findViewById(R.id.ll);
        }

        /**
         * Sets ll's background to view_touming. Because showGrayBg sets view_qianheibantouming on
         * the same view, whichever helper runs last decides the background.
         */
        public void showNormalBg() {
            ll.setBackgroundColor(ContextCompat.getColor(ll.getContext(), R.color.view_touming));
        }

        public void showGrayBg() {
            ll.setBackgroundColor(ContextCompat.getColor(ll.getContext(), R.color.view_qianheibantouming));
        }
    }


    public interface TopListener {
        void click(int position);
    }
}
