/*
 * Drives a vertical video feed in which each row sets up a looping player for one chapter's
 * stream, along with a poster image, title, intro, like and comment counts, and a seek bar. User
 * actions (opening the chapter list, liking, unliking and opening comments) go out to listeners
 * set by the caller, which updates the data and refreshes rows. Partial refreshes use payloads:
 * "zan" redraws the like state and count, and "seekBar" copies the adapter-wide progress and time
 * fields into a row. Those fields are shared by all rows, so the caller sets them with
 * setProgress, setCurTime and setAllDur before notifying a row with the "seekBar" payload.
 */
package com.renteren.adq.mvp.model.adapter.reading.video;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import cn.jzvd.JZDataSource;
import cn.jzvd.JZUtils;

import com.bumptech.glide.Glide;
import com.renteren.adq.R;
import com.renteren.adq.base.App;
import com.renteren.adq.customview.MyVideo;
import com.renteren.adq.mvp.model.bean.reading.VideoListBean;

import java.util.List;

public class VideoListAdapter extends RecyclerView.Adapter<VideoListAdapter.MyViewHolder> {

    public static final String TAG = "AdapterTikTokRecyclerView";
    private Context context;
    private List<VideoListBean.DataBean.ChapterlistBean> mBeen;
    private boolean isNotifi = false;
    private ShowChapterListListener mShowChapterListListener;
    private AddZanListener mAddZanListener;
    private DelZanListener mDelZanListener;
    private ShowCommentListener mShowCommentListener;
    /**
     * Shared playback state rather than per-row state. Only the "seekBar" payload reads these
     * three fields, so they appear on whichever row is notified.
     */
    private int progress;
    private long curTime;
    private long allDur;

    public VideoListAdapter(Context context) {
        this.context = context;
    }

    public void setProgress(int progress) {
        this.progress = progress;
    }

    public void setCurTime(long curTime) {
        this.curTime = curTime;
    }

    public void setAllDur(long allDur) {
        this.allDur = allDur;
    }

    public void setShowChapterListListener(ShowChapterListListener showChapterListListener) {
        mShowChapterListListener = showChapterListListener;
    }

    public void setAddZanListener(AddZanListener addZanListener) {
        mAddZanListener = addZanListener;
    }

    public void setDelZanListener(DelZanListener delZanListener) {
        mDelZanListener = delZanListener;
    }

    public void setShowCommentListener(ShowCommentListener showCommentListener) {
        mShowCommentListener = showCommentListener;
    }

    /**
     * Kept by reference, so changes to like flags or counts in this list show only after the row
     * is notified, for example with the "zan" payload.
     */
    public void setBeen(List<VideoListBean.DataBean.ChapterlistBean> been) {
        mBeen = been;
    }


    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_video_list, parent, false);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final MyViewHolder holder, int position) {
        holder.titleTv.setText(mBeen.get(position).getChapterName());
        holder.contentTv.setText(mBeen.get(position).getIntro());
        holder.zanNumTv.setText(mBeen.get(position).getLikenum()+"");
        holder.commentNumTv.setText(mBeen.get(position).getReviewnum()+"");

        // Exactly one of the two like icons is visible, and which one is shown decides whether a
        // tap adds or removes the like through the listeners below.
        if (mBeen.get(position).isIslike()) {
            holder.zanCheckImg.setVisibility(View.VISIBLE);
            holder.zanNormalImg.setVisibility(View.GONE);
        }else {
            holder.zanCheckImg.setVisibility(View.GONE);
            holder.zanNormalImg.setVisibility(View.VISIBLE);
        }

        // The stream address goes through the app's proxy, and the player is given the address
        // that comes back rather than the original one.
        String url = App.getProxy(context).getProxyUrl(mBeen.get(position).getMp4url());
        JZDataSource jzDataSource = new JZDataSource(url, mBeen.get(position).getChapterName());
        // Looping makes the clip restart when it reaches its end instead of stopping.
        jzDataSource.looping = true;
        holder.mMyVideo.setUp(jzDataSource, 0);
        // The chapter's first image is loaded into the player's own poster view.
        Glide.with(context).load(mBeen.get(position).getFirstimage()).into(holder.mMyVideo.posterImageView);


        holder.checkVideoLl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mShowChapterListListener!=null) {
                    mShowChapterListListener.showChapterList();
                }
            }
        });

        holder.zanNormalImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Looks up the entry at the position captured at this bind and passes both to the
                // listener. With no listener set, the tap is ignored.
                VideoListBean.DataBean.ChapterlistBean chapterlistBean = mBeen.get(position);
                if (mAddZanListener!=null) {
                    mAddZanListener.click(chapterlistBean,position);
                }
            }
        });

        holder.zanCheckImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                VideoListBean.DataBean.ChapterlistBean chapterlistBean = mBeen.get(position);
                if (mDelZanListener!=null) {
                    mDelZanListener.click(chapterlistBean,position);
                }
            }
        });

        holder.commentLl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                VideoListBean.DataBean.ChapterlistBean chapterlistBean = mBeen.get(position);
                if (mShowCommentListener!=null) {
                    mShowCommentListener.click(chapterlistBean,position);
                }
            }
        });

        // Only lifting the finger seeks; nothing happens during the drag, so playback jumps once
        // at the end.
        holder.mSeekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {

            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                long total = getDuration(holder);
                // Treats the bar's progress as a percentage of the duration: progress 25 with a
                // duration of 200000 seeks to 50000. The int times long product is computed in
                // long. If reading the duration failed, total is 0 and the seek goes to 0.
                long seekPosition = seekBar.getProgress() * total / 100;
                holder.mMyVideo.mediaInterface.seekTo(seekPosition);
            }
        });
    }

    /**
     * Returns the player's duration, or 0 when the player throws IllegalStateException; that
     * exception is only printed.
     */
    public long getDuration(MyViewHolder holder) {
        long duration = 0;
        try {
            duration = holder.mMyVideo.mediaInterface.getDuration();
        } catch (IllegalStateException e) {
            e.printStackTrace();
        }
        return duration;
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position, List<Object> payloads) {
        // With no payload, a full rebind is needed, and the base class routes it to the
        // two-argument onBindViewHolder.
        if (payloads.isEmpty()) {
            super.onBindViewHolder(holder, position, payloads);
        } else {
            // Several payloads queued for one row are applied in order. Strings other than "zan"
            // and "seekBar" are ignored.
            for (Object payload : payloads) {
                // String.valueOf turns each payload into text, so a null payload becomes "null"
                // and matches no case.
                String p = String.valueOf(payload);
                switch (p) {
                    case "zan":
                        // Redraws only the like icons and count, leaving the player alone; a full
                        // rebind would set up the video again.
                        if (mBeen.get(position).isIslike()) {
                            holder.zanCheckImg.setVisibility(View.VISIBLE);
                            holder.zanNormalImg.setVisibility(View.GONE);
                            holder.zanNumTv.setText(mBeen.get(position).getLikenum()+"");
                        }else {
                            holder.zanCheckImg.setVisibility(View.GONE);
                            holder.zanNormalImg.setVisibility(View.VISIBLE);
                            holder.zanNumTv.setText(mBeen.get(position).getLikenum()+"");
                        }
                        break;
                    case "seekBar":
                        // Fills in the adapter-wide values last given to the three setters.
                        holder.mSeekBar.setProgress(progress);
                        holder.curTimeTv.setText(JZUtils.stringForTime(curTime));
                        holder.totalTimeTv.setText(JZUtils.stringForTime(allDur));
                        break;
                }
            }
        }
    }

    @Override
    public int getItemCount() {
        // Zero rows until setBeen supplies a list.
        return mBeen==null?0:mBeen.size();
    }

    class MyViewHolder extends RecyclerView.ViewHolder {
        private MyVideo mMyVideo;
        private TextView titleTv;
        private TextView contentTv;
        private SeekBar mSeekBar;
        private TextView curTimeTv;
        private TextView totalTimeTv;
        private TextView zanNumTv;
        private TextView commentNumTv;
        private ImageView zanCheckImg;
        private ImageView zanNormalImg;
        private LinearLayout checkVideoLl;
        private LinearLayout commentLl;

        public MyViewHolder(View itemView) {
            super(itemView);
            mMyVideo = itemView.findViewById(R.id.my_video);
            titleTv = itemView.findViewById(R.id.title_tv);
            contentTv = itemView.findViewById(R.id.content_tv);
            mSeekBar = itemView.findViewById(R.id.sb);
            curTimeTv = itemView.findViewById(R.id.tv_cur_time);
            totalTimeTv = itemView.findViewById(R.id.tv_total_time);
            zanNumTv = itemView.findViewById(R.id.zan_num_tv);
            zanCheckImg = itemView.findViewById(R.id.zan_check_img);
            zanNormalImg = itemView.findViewById(R.id.zan_normal_img);
            commentNumTv = itemView.findViewById(R.id.comment_tv);
            checkVideoLl = itemView.findViewById(R.id.check_video_ll);
            commentLl = itemView.findViewById(R.id.comment_ll);
        }
    }

    public interface ShowChapterListListener{
        void showChapterList();
    }

    /**
     * Like, unlike and comment callbacks each receive the tapped entry together with the position
     * its row was bound at.
     */
    public interface AddZanListener{
        void click(VideoListBean.DataBean.ChapterlistBean chapterlistBean,int position);
    }

    public interface DelZanListener{
        void click(VideoListBean.DataBean.ChapterlistBean chapterlistBean,int position);
    }

    public interface ShowCommentListener{
        void click(VideoListBean.DataBean.ChapterlistBean chapterlistBean,int position);
    }
}
