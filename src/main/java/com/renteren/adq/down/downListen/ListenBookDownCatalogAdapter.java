/*
 * Feeds the audiobook chapter download list from the DownManager singleton: rows are fetched by
 * position, and the count comes from getTaskCounts. onBindViewHolder builds the chapter's local
 * mp3 path. When the chapter has a download URL, it registers the holder with DownManager and
 * draws the current download status. With no URL, the download button asks GetDownUrlListener to
 * fetch one. Afterwards the bind resets the action layouts from the stored downloaded, VIP and
 * bought flags. Row clicks go to listeners set through the setters, and each call is skipped while
 * its listener is null.
 */
package com.renteren.adq.down.downListen;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.renteren.adq.R;
import com.renteren.adq.down.DownManager;
import com.renteren.adq.mvp.model.bean.listenbook.SqlUserListenCatalogBean;
import com.renteren.adq.mvp.model.event.GetUrlEvent;
import com.renteren.adq.net.BaseURl;
import com.renteren.adq.utils.SPUtils;
import com.renteren.adq.utils.StringUtils;
import com.liulishuo.filedownloader.FileDownloadListener;
import com.liulishuo.filedownloader.model.FileDownloadStatus;
import com.liulishuo.filedownloader.util.FileDownloadUtils;

import java.io.File;

import org.greenrobot.eventbus.EventBus;

/**
 * 听书目录的adapter
 */

public class ListenBookDownCatalogAdapter extends RecyclerView.Adapter<DownListenViewHolder> {
private String TAG="听书目录adapter";
    private Context mContext;
    private int selectPos = -1;
    /**
     * Overwritten on every bind, so it holds the chapter id of the most recently bound row.
     */
    private int chapterId;
    /**
     * Re-read from preferences on every bind, defaulting to 0.
     */
    private int uid;
    private DownClickListener mDownListener;
    private DelDownChapterListener mDelDownChapterListener;
    private BuyChapterListener mBuyChapterListener;
    private ItemClickListener mItemClickListener;
    private GetDownUrlListener mGetDownUrlListener;
    public ListenBookDownCatalogAdapter(Context context) {
        mContext = context;
    }
    /**
     * Called when the lock layout of an unbought VIP chapter is tapped.
     */
    public interface BuyChapterListener{
        void buyChapter(SqlUserListenCatalogBean chatperBean,int postion);
    }
    /**
     * Called when the delete layout is tapped.
     */
    public interface DelDownChapterListener{
        void delDownChapter(SqlUserListenCatalogBean sqlBean,int postion);
    }
    /**
     * Called when anywhere on the row is tapped.
     */
    public interface ItemClickListener{
        void itemClick(SqlUserListenCatalogBean sqlBean,int postion);
    }
    public interface DownClickListener{
        void down(SqlUserListenCatalogBean sqlBean, DownListenViewHolder holder, FileDownloadListener mSqlBeanDownListener);
    }
    //未下载获取url
    public interface GetDownUrlListener {
        /**
         * Called from the download button of a chapter whose download URL is still empty.
         */
        void getDownUrl(SqlUserListenCatalogBean sqlBean, int postion);
    }
    public void setSelectPos(int pos) {
        selectPos = pos;
    }

    public void setDownListener(DownClickListener listener) {
        mDownListener = listener;
    }
    public void setDelDownChapterListener(DelDownChapterListener listener){
        mDelDownChapterListener=listener;
    }
    public void setGetDownUrlListener(GetDownUrlListener listener){
        mGetDownUrlListener=listener;
    }
    public void setBuyChapterListener(BuyChapterListener listener){
        mBuyChapterListener=listener;
    }
    public void setItemClickListener(ItemClickListener listener){
        mItemClickListener=listener;
    }
    @Override
    public DownListenViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the row itself.
        return new DownListenViewHolder(LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_listenbook_catalog, parent, false));
    }

    @Override
    public void onBindViewHolder(final DownListenViewHolder holder, final int position) {
        // This uid goes to holder.update for the record lookup, while the file path below uses the
        // chapter's own uid.
        uid= (int) SPUtils.get(mContext,"uid",0);
        final SqlUserListenCatalogBean model = DownManager.getImpl().get(position);
        // For example, uid 7, sound 3 and chapter 12 give SOUND_DOWN_PATH + "7/3/12.mp3", with the
        // platform separator between parts.
        String path= BaseURl.SOUND_DOWN_PATH+model.getUid()+File.separator+model.getSoundId()+File.separator+model.getChapterId()+".mp3";
        chapterId = model.getChapterId();
        // Set only when the task is pending, started, connected or in progress; it later keeps the
        // progress layout visible.
        boolean downloading = false;
        if (!StringUtils.isEmpty(model.getDownUrl())) {
            // FileDownloader derives the task id from both URL and path, so a task started with
            // the same pair is found again here.
            final int moderId = FileDownloadUtils.generateId(model.getDownUrl(), path);
            holder.downRl.setTag(holder);
            holder.update(model.getChapterId(), uid, position);
            // Registers this holder with DownManager under the chapter id.
            DownManager.getImpl().updateViewHolder(model.getChapterId(), holder);
            // If DownManager is not ready, no status branch runs, and downloading stays false.
            if (DownManager.getImpl().isReady()) {
                final int status = DownManager.getImpl().getStatus(moderId, path);
                // Active states are checked before file existence because a just-queued task may
                // have no file on disk yet.
                if (status == FileDownloadStatus.pending || status == FileDownloadStatus.started || status==FileDownloadStatus.connected) {
                    downloading = true;
                    holder.updateDownloading(status,DownManager.getImpl().getSoFar(moderId),DownManager.getImpl().getTotal(moderId));
                } else if (!new File(path).exists() &&
                        !new File(FileDownloadUtils.getTempPath(path)).exists()){

                    // Neither the final file nor the temp file exists, so a completed status whose
                    // file was deleted also lands here.
                    holder.updateNotDownloaded(status, 0, 0);
                } else if (DownManager.getImpl().isDownloaded(status)) {
                    //1.已经下载完成的
                    holder.updateDownloaded(true);
                } else if (status==FileDownloadStatus.progress){
                    //2.下载中
                    downloading = true;
                    holder.updateDownloading(status,DownManager.getImpl().getSoFar(moderId),DownManager.getImpl().getTotal(moderId));

                }else {
                    //或许是下载出错了或者暂停了
                    holder.updateNotDownloaded(status,DownManager.getImpl().getSoFar(moderId),DownManager.getImpl().getTotal(moderId));

                }
            }
            // Posts the start event once and then clears both the flag and the URL. The next bind
            // therefore takes the no-URL branch and installs the get-URL click.
            if (model.getIsHaveTask()) {//刚开始下载
                SqlUserListenCatalogBean sqlBean=DownManager.getImpl().get(position);
                EventBus.getDefault().post(new GetUrlEvent(sqlBean, holder));
                model.setIsHaveTask(false);
                model.setDownUrl("");
            }
        } else {//第一次点击下载 获取downUrl
            // Only this branch sets a click listener on the download layout.
            holder.downRl.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Fetches the bean again at click time, by the position captured at bind.
                    SqlUserListenCatalogBean sqlBean=DownManager.getImpl().get(position);
                    if (mGetDownUrlListener!=null){
                        mGetDownUrlListener.getDownUrl(sqlBean,position);
                    }

                }
            });
        }
        // Picks a purple or black chapter name depending on the stored selected flag.
        if (model.getIsSelected()) {//是否点击了目录
            holder.chapterNameTv.setTextColor(ContextCompat.getColor(mContext, R.color.text_zi));
            model.setIsSelected(true);
        } else {
            holder.chapterNameTv.setTextColor(ContextCompat.getColor(mContext, R.color.text_black));
            model.setIsSelected(false);
        }
        // getTime is parsed as whole seconds; a non-numeric value throws NumberFormatException.
        // For example, 125 gives minute 2 and second 5.
        int minute = Integer.valueOf(model.getTime()) / 60;
        int second = Integer.valueOf(model.getTime()) % 60;
        String secondText = "";
        // Pads single-digit seconds, so 125 is shown as "2:05".
        if (second < 10) {
            secondText = "0" + second;
        } else {
            secondText = "" + second;
        }
        // Runs after the status checks above and resets all four action layouts from the stored
        // flags. It therefore overrides the visibility that updateDownloading or updateDownloaded
        // just set, except that a free or bought chapter still downloading keeps its progress
        // layout, and only progressTv keeps their text.
        if (model.getIsDown()) {//是否已下载
            holder.delRl.setVisibility(View.VISIBLE);
            holder.downRl.setVisibility(View.GONE);
            holder.suoRl.setVisibility(View.GONE);
            holder.progressRl.setVisibility(View.GONE);
            // A downloaded chapter shows the price icon only if it is VIP.
            if (model.getIsVip()) {//是否是vip章节
                holder.moneyImg.setVisibility(View.VISIBLE);
            } else {
                holder.moneyImg.setVisibility(View.GONE);
            }

        } else {//未下载
            if (model.getIsVip()) {//是否为vip章节
                holder.moneyImg.setVisibility(View.VISIBLE);
                // A bought VIP chapter behaves like a free one: download button, or progress while
                // downloading.
                if (model.getIsBuy()) {//已购买
                    holder.downRl.setVisibility(downloading ? View.GONE : View.VISIBLE);
                    holder.delRl.setVisibility(View.GONE);
                    holder.suoRl.setVisibility(View.GONE);
                    holder.progressRl.setVisibility(downloading ? View.VISIBLE : View.GONE);
                } else {//未购买
                    // An unbought VIP chapter shows only the lock, even while a download status is
                    // active.
                    holder.downRl.setVisibility(View.GONE);
                    holder.delRl.setVisibility(View.GONE);
                    holder.suoRl.setVisibility(View.VISIBLE);
                    holder.progressRl.setVisibility(View.GONE);
                }
            } else {
                holder.moneyImg.setVisibility(View.GONE);
                holder.downRl.setVisibility(downloading ? View.GONE : View.VISIBLE);
                holder.delRl.setVisibility(View.GONE);
                holder.suoRl.setVisibility(View.GONE);
                holder.progressRl.setVisibility(downloading ? View.VISIBLE : View.GONE);
            }
        }
        holder.chapterNameTv.setText(model.getChapterName());
        holder.chapterTimeTv.setText(minute + ":" + secondText);
        // Each listener captures this bind's model and position, and the next bind of the holder
        // replaces it.
        holder.delRl.setOnClickListener(new View.OnClickListener() {//删除下载
            @Override
            public void onClick(View v) {
                if (mDelDownChapterListener!=null){
                    mDelDownChapterListener.delDownChapter(model,position);
                }
            }
        });
        holder.progressRl.setOnClickListener(new View.OnClickListener() {//下载进度
            @Override
            public void onClick(View v) {

            }
        });
        holder.suoRl.setOnClickListener(new View.OnClickListener() {//购买
            @Override
            public void onClick(View v) {
                if (mBuyChapterListener!=null){
                    mBuyChapterListener.buyChapter(model,position);
                }
            }
        });
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mItemClickListener!=null){
                    mItemClickListener.itemClick(model,position);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        // The row count comes from DownManager, the same source onBindViewHolder reads by
        // position.
        return DownManager.getImpl().getTaskCounts();
    }
}
