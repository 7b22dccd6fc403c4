/*
 * Drives one row of the downloadable audiobook chapter list, which has a chapter name, a duration,
 * a price icon and four action layouts: download, delete, lock and progress. The constructor looks
 * up these views once. The adapter calls update to record the chapter id, user id and position
 * before it calls any update* method. updateDownloading and updateDownloaded each leave exactly
 * one action layout visible. updateDownloaded(true) also saves the current time, in seconds, on
 * the stored catalog record for uid and id.
 */
package com.renteren.adq.down.downListen;

import android.annotation.SuppressLint;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.renteren.adq.R;
import com.renteren.adq.mvp.model.bean.listenbook.SqlUserListenCatalogBean;
import com.renteren.adq.sql.HwjnRepository;
import com.renteren.adq.utils.StringUtils;
import com.liulishuo.filedownloader.model.FileDownloadStatus;

import java.util.Date;

/**
 * 听书缓存目录
 */

public class DownListenViewHolder extends RecyclerView.ViewHolder {
    public int position;
    /**
     * Chapter id of the bound row, set by update and used with uid to find the stored catalog
     * record.
     */
    public int id;
    public String filePath;
    public String bookId;
    public int chapterId;
    /**
     * Replaced on every updateDownloaded call and read only there.
     */
    private Date mDate;
    public int uid;
    TextView chapterNameTv;
    TextView chapterTimeTv;
    ImageView moneyImg;
    RelativeLayout downRl;
    RelativeLayout delRl;
    RelativeLayout suoRl;
    RelativeLayout progressRl;
    TextView progressTv;

    /**
     * Must run before updateDownloaded, which looks up the record by the uid and id stored here.
     */
    public void update(int id,int uid, final int position) {
        this.id = id;
        this.position = position;
        this.uid=uid;

    }
    @SuppressLint("SetTextI18n")
    public void updateNotDownloaded(final int status, final long sofar, final long total) {

    }
            /**
             * The timestamp is taken before branching, but only the downloaded branch stores it.
             */
            public void updateDownloaded(boolean isDown) {
                mDate = new Date();
                int second = StringUtils.getSecondTimestamp(mDate);
        if (isDown) {
            downRl.setVisibility(View.GONE);
            progressRl.setVisibility(View.GONE);
            suoRl.setVisibility(View.GONE);
            delRl.setVisibility(View.VISIBLE);
            //保存下载时间
            SqlUserListenCatalogBean mBean = HwjnRepository.getInstance().getSqlUserListenCatalogBean(uid, id);
            if (mBean != null) {
                mBean.setDownTime(second);
                HwjnRepository.getInstance().updateUserListenCatalog(mBean);
            }


        } else {
            // Not downloaded: only the download button shows.
            downRl.setVisibility(View.VISIBLE);
            progressRl.setVisibility(View.GONE);
            suoRl.setVisibility(View.GONE);
            delRl.setVisibility(View.GONE);
        }
    }

    @SuppressLint("SetTextI18n")
    public void updateDownloading(int status, long sofar, long total) {
        // Only the progress status shows this value, truncated. For example, 512 of 2048 bytes
        // gives 25%. An unknown total (0, or -1 when the server sends no length) shows 0%.
        final float percent = total > 0 ? sofar / (float) total : 0;
        Log.d("xiazai", "updateDownloading:total "+total+">>sofar:"+sofar+">>percent:"+percent);
        downRl.setVisibility(View.GONE);
        progressRl.setVisibility(View.VISIBLE);
        suoRl.setVisibility(View.GONE);
        delRl.setVisibility(View.GONE);
        // The four visibility calls above run first, so the progress layout shows for every
        // status. Any status other than progress writes "0%".
        switch (status) {
            case FileDownloadStatus.pending:
                Log.d("xiazai", "updateDownloading: pending");
                progressTv.setText("0%");
                break;
            case FileDownloadStatus.started:
                Log.d("xiazai", "updateDownloading: started");
                progressTv.setText("0%");
                break;
            case FileDownloadStatus.connected:
                Log.d("xiazai", "updateDownloading: connected");
                progressTv.setText("0%");
                break;
            case FileDownloadStatus.progress:
                Log.d("xiazai", "updateDownloading: progress");
                progressTv.setText((int) (percent*100)+"%");
                break;
            default:
                progressTv.setText("0%");
                break;
        }
    }
    public DownListenViewHolder(View itemView) {
        super(itemView);

        chapterNameTv = (TextView) itemView.findViewById(R.id.chapter_name_tv);
        chapterTimeTv = (TextView) itemView.findViewById(R.id.chapter_time);
        moneyImg = (ImageView) itemView.findViewById(R.id.money_img);
        downRl = (RelativeLayout) itemView.findViewById(R.id.chapter_down_rl);
        delRl = (RelativeLayout) itemView.findViewById(R.id.chapter_del_rl);
        suoRl = (RelativeLayout) itemView.findViewById(R.id.chapter_suo_rl);
        progressRl = (RelativeLayout) itemView.findViewById(R.id.chapter_down_progress_rl);
        progressTv = (TextView) itemView.findViewById(R.id.chapter_down_progress);
    }

}
