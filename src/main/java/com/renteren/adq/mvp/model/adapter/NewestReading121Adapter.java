/*
 * Feeds an endlessly scrolling row of reading covers by reporting Integer.MAX_VALUE items whenever
 * data exists and wrapping each position onto the list with position % size. Each cell is one
 * fifth of the screen wide and shows a rounded cover, an optional coloured stroke badge and an
 * optional mark image. A tapped cell reports its raw adapter position, taken from the view tag, as
 * a string. setBeen only stores the list, so the caller must refresh the view.
 */
package com.renteren.adq.mvp.model.adapter;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.renteren.adq.R;
import com.renteren.adq.mvp.model.bean.reading.NewReadingBean;
import com.renteren.adq.utils.StringUtils;

import java.util.List;

public class NewestReading121Adapter extends RecyclerView.Adapter<RecyclerViewHolder> {
    private Context mContext;
    /*自定义的监听接口类*/
    private OnRecyclerViewItemClickListener mOnItemClickListener = null;
    /**
     * Read on every bind, always through position % been.size(), so any size above zero works with
     * the huge item count.
     */
    private List<NewReadingBean.DataBeanX.ArrBean.DataBean> been;

    public void setBeen(List<NewReadingBean.DataBeanX.ArrBean.DataBean> been) {
        this.been = been;
    }

    //定义点击监听接口，供Activity调用
    public interface OnRecyclerViewItemClickListener {
        void onItemClick(View view, String data);
    }

    public void setmOnItemClickListener(OnRecyclerViewItemClickListener mOnItemClickListener) {

        this.mOnItemClickListener = mOnItemClickListener;
    }

    public NewestReading121Adapter(Context mContext) {
        this.mContext = mContext;
    }




    @Override
    public RecyclerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The view is inflated with no parent, so it gets no layout params from the parent; the
        // params set next supply them.
        View v = LayoutInflater.from(mContext).inflate(R.layout.item_novel_121_details, null);
        //定义宽高
        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        //根据屏幕宽度改变view的宽度
        layoutParams.width = mContext.getResources().getDisplayMetrics().widthPixels / 5;
        v.setLayoutParams(layoutParams);
        return new RecyclerViewHolder(v);
    }

    @Override
    public void onBindViewHolder(RecyclerViewHolder holder, int position) {
        ImageView img = holder.itemView.findViewById(R.id.img);
        RequestOptions requestOptions = RequestOptions.bitmapTransform(new RoundedCorners(10));
        // The modulo wraps positions onto the data, so with 5 items position 7 shows item 2.
        Glide.with(mContext)
                .load(been.get(position % been.size()).getImage())
                .apply(requestOptions)
                .into(img);

        //标识
        View strokeView = holder.itemView.findViewById(R.id.stroke_view);
        if (!StringUtils.isEmpty(been.get(position % been.size()).getArticleBadgeColor())) {
            strokeView.setVisibility(View.VISIBLE);
            // mutate() gives this view its own drawable state, so changing the stroke does not
            // recolour other cells that share the same background drawable.
            GradientDrawable gd = (GradientDrawable) strokeView.getBackground().mutate();
            // The stroke is 5 px wide. The badge colour string must be a form Color.parseColor
            // accepts, such as #RRGGBB, or it throws IllegalArgumentException.
            gd.setStroke(5, Color.parseColor(been.get(position % been.size()).getArticleBadgeColor()));


        } else {
            strokeView.setVisibility(View.GONE);
        }

        ImageView imageView = holder.itemView.findViewById(R.id.xz_img);
        if (!StringUtils.isEmpty(been.get(position % been.size()).getArticleMarkImgUrl())) {
            imageView.setVisibility(View.VISIBLE);
            Glide.with(mContext)
                    .load(been.get(position % been.size()).getArticleMarkImgUrl())
                    .into(imageView);
        } else {
            imageView.setVisibility(View.GONE);
        }

        // The tag holds the unwrapped position, so with 5 items the listener gets "7" rather than
        // "2", and a caller who needs the item must apply the modulo itself.
        holder.itemView.setTag(position);
        /*绑定监听器*/
        holder.getView().setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                if (mOnItemClickListener != null) {
                    mOnItemClickListener.onItemClick(v, v.getTag().toString());
                }
            }
        });
    }

    /**
     * Returning 0 here also keeps the modulo in onBindViewHolder from ever dividing by zero.
     */
    @Override
    public int getItemCount() {
        // 无数据时不显示，否则无限循环
        if (been == null || been.isEmpty()) {
            return 0;
        }
        return Integer.MAX_VALUE;
    }
}
