/*
 * Binds a list of chapter entries into rows for a chapter picker: each row shows a rounded cover
 * image, the chapter and video names, an HTML-rendered intro and a duration formatted by
 * timeToMin. The list is handed in through setBeen and the tap callback through setClickListener.
 * A tap reports only the row's position, and the caller looks the entry up in the same list. The
 * highlight colour follows each entry's select flag, so the caller changes those flags and
 * refreshes the adapter to move the highlight.
 */
package com.renteren.adq.mvp.model.adapter.reading.video;

import android.content.Context;
import android.graphics.Color;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.renteren.adq.R;
import com.renteren.adq.mvp.model.bean.reading.VideoListBean;

import java.util.List;

public class VideoChangeChapterAdapter extends RecyclerView.Adapter<VideoChangeChapterAdapter.VideoChapterChapterViewHolder>{

    private Context mContext;
    /**
     * Held by reference: the item count and every bind read this list directly, so changes to it
     * show only after the adapter is notified.
     */
    private List<VideoListBean.DataBean.ChapterlistBean> mBeen;
    /**
     * May stay null, in which case row taps are ignored.
     */
    private ItemClickListener mClickListener;

    public VideoChangeChapterAdapter(Context context) {
        this.mContext = context;
    }

    public void setBeen(List<VideoListBean.DataBean.ChapterlistBean> been) {
        mBeen = been;
    }

    public void setClickListener(ItemClickListener clickListener) {
        mClickListener = clickListener;
    }

    @NonNull
    @Override
    public VideoChapterChapterViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View mView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_video_change_chapter, parent, false);
        return new VideoChapterChapterViewHolder(mView);
    }

    @Override
    public void onBindViewHolder(@NonNull VideoChapterChapterViewHolder holder, int position) {
        // Corners are rounded with radius 8 before the image is placed. Glide loads asynchronously
        // into the recycled holder's image view.
        RequestOptions options = RequestOptions.bitmapTransform(new RoundedCorners(8));
        Glide.with(mContext).load(mBeen.get(position).getImage())
                .apply(options)
                .into(holder.chapterImg);

        // Both branches set a colour because holders are recycled; without the else, a reused view
        // could keep a previous row's highlight.
        if (mBeen.get(position).isSelect()) {
            holder.chapterNameTv.setTextColor(Color.parseColor("#FF7E7CFB"));
        }else {
            holder.chapterNameTv.setTextColor(Color.parseColor("#FF333333"));
        }

        holder.chapterNameTv.setText(mBeen.get(position).getChapterName());
        holder.djNameTv.setText(mBeen.get(position).getVideoName());
        // The intro may contain HTML markup, which is rendered as styled text rather than shown
        // raw.
        holder.introduceTv.setText(Html.fromHtml(mBeen.get(position).getIntro()));
        holder.timeTv.setText(timeToMin(mBeen.get(position).getTimesize()));

        // Each bind replaces the row's listener, and the position passed out is the one this row
        // was bound with.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mClickListener!=null) {
                    mClickListener.changeChapter(position);
                }
            }
        });

    }

    @Override
    public int getItemCount() {
        // Zero rows until setBeen supplies a list, so an adapter attached early shows nothing
        // instead of failing.
        return mBeen==null?0:mBeen.size();
    }

    class VideoChapterChapterViewHolder extends RecyclerView.ViewHolder {
        ImageView chapterImg;
        TextView chapterNameTv, djNameTv,introduceTv,timeTv;

        public VideoChapterChapterViewHolder(@NonNull View itemView) {
            super(itemView);
            chapterImg = itemView.findViewById(R.id.chapter_img);
            chapterNameTv = itemView.findViewById(R.id.chapter_name_tv);
            djNameTv = itemView.findViewById(R.id.dj_name_tv);
            introduceTv = itemView.findViewById(R.id.intro_tv);
            timeTv = itemView.findViewById(R.id.time_tv);
        }
    }

    /**
     * 秒转换成 分:秒 格式,比如 137秒--》02:17
     */
    public String timeToMin(int alltime) {
        // Minutes and seconds are each padded to two digits. Zero or negative input leaves both at
        // "00", so -5 gives 00:00. For 605, minutes 10 and seconds 5 give 10:05. For 45, only the
        // under-a-minute branch runs, giving 00:45. Minutes are not wrapped into hours, so 6000
        // gives 100:00.
        StringBuffer sb = new StringBuffer();
        String min = "00";
        String sec = "00";
        if (alltime > 0) {
            if (alltime >= 60) {
                int minutes = alltime / 60;
                if (minutes < 10) {
                    min = "0" + minutes;
                } else {
                    min = minutes + "";
                }
                int seconds = alltime % 60;
                if (seconds < 10) {
                    sec = "0" + seconds;
                } else {
                    sec = seconds + "";
                }
            } else {
                int seconds = alltime % 60;
                if (seconds < 10) {
                    sec = "0" + seconds;
                } else {
                    sec = seconds + "";
                }
            }
        }
        sb.append(min).append(":").append(sec);
        return sb.toString();
    }

    /**
     * Receives the adapter position of the tapped row.
     */
    public interface ItemClickListener {
        void changeChapter(int position);
    }
}
