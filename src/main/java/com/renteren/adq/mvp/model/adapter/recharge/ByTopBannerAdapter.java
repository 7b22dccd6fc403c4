/*
 * Binds a caller-supplied list of top banner beans into item_top_banner rows of a plain
 * RecyclerView adapter. Each row passes the bean's id to Glide as the image to load, and
 * TintOnLoad puts a fixed color filter on the image once it arrives. The row also shows the bean's
 * title. The adapter keeps the RecyclerView it is attached to, so tapping a row smooth-scrolls
 * that list to the tapped position.
 */
package com.renteren.adq.mvp.model.adapter.recharge;

import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.renteren.adq.R;
import com.renteren.adq.mvp.model.bean.cbrecharge.ByTopBeannerBean;

import java.util.List;

public class ByTopBannerAdapter extends RecyclerView.Adapter<ByTopBannerAdapter.ViewHolder> {
    /**
     * Set in onAttachedToRecyclerView, and the row click handler reads it, so the adapter must be
     * attached before any row is tapped.
     */
    private RecyclerView mRecyclerView;
    /**
     * Kept by reference, not copied here, so onBindViewHolder and getItemCount see the caller's
     * list as it stands. The caller must notify the adapter after changing it.
     */
    private List<ByTopBeannerBean> mBeen;
    private TopListener mTopListener;

    public void setTopListener(TopListener topListener) {
        mTopListener = topListener;
    }

    public ByTopBannerAdapter(List<ByTopBeannerBean> mBeen) {
        this.mBeen = mBeen;
    }

    @Override
    public void onAttachedToRecyclerView(@NonNull RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        mRecyclerView = recyclerView;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflating against the parent with attachToRoot false gives the row the RecyclerView's
        // layout params and leaves attaching the row to the RecyclerView.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_top_banner, parent, false);
        final ViewHolder holder = new ViewHolder(view);
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        int color = ContextCompat.getColor(holder.itemView.getContext(), R.color.view_qianheibantouming);
        ByTopBeannerBean topBannerBean = mBeen.get(position);
        // The bean's id is the Glide load model. The listener adds the tint only after a
        // successful load, so an image that fails to load stays untinted.
        Glide.with(holder.itemView.getContext())
                .load(topBannerBean.getId())
                .listener(new TintOnLoad(holder.mImageView, color))
                .into(holder.mImageView);
        holder.mTextView.setText(topBannerBean.getTitle());
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Uses the position captured when this row was bound, and scrolls the attached
                // list smoothly until that row is in view.
                mRecyclerView.smoothScrollToPosition(position);
            }
        });

    }

    @Override
    public int getItemCount() {
        return mBeen.size();
    }

    /**
     * Glide listener that holds one ImageView and one color, and sets that color as the view's
     * filter when a resource is ready.
     */
    private static class TintOnLoad implements RequestListener<Drawable> {
        private ImageView imageView;
        private int tintColor;

        public TintOnLoad(ImageView imageView, int tintColor) {
            this.imageView = imageView;
            this.tintColor = tintColor;
        }

        /**
         * Returning false lets Glide go on with its own failure handling, such as showing an error
         * drawable if the request set one.
         */
        @Override
        public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
            // 加载失败时的处理
            return false;
        }

        @Override
        public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
            // 设置着色
            imageView.setColorFilter(tintColor);
            // Returning false lets Glide still put the drawable on the target, and the filter set
            // just before stays on the ImageView.
            return false;
        }
    }

    /**
     * Looks up the row's views once per holder, so binding needs no further lookups.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        private ImageView mImageView;
        private TextView mTextView;
        private RelativeLayout rl;

        public ViewHolder(View itemView) {
            super(itemView);
            mImageView = (ImageView) itemView.findViewById(R.id.img);
            mTextView = (TextView) itemView.findViewById(R.id.title_tv);
            rl = itemView.findViewById(R.id.rl);
        }

        /**
         * Sets the view_touming color as the image filter, which replaces any tint set by
         * TintOnLoad or showGrayImg.
         */
        public void showNormalImg() {
            mImageView.setColorFilter(ContextCompat.getColor(mImageView.getContext(), R.color.view_touming));
        }

        /**
         * Applies the same view_qianheibantouming filter that TintOnLoad sets after a load.
         */
        public void showGrayImg() {
            mImageView.setColorFilter(ContextCompat.getColor(mImageView.getContext(), R.color.view_qianheibantouming));
        }
    }

    public interface TopListener {
        void click(int position);
    }
}
