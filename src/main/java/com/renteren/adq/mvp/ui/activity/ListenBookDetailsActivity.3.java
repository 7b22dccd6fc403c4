package com.renteren.adq.mvp.ui.activity;

import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.widget.SeekBar;
import android.widget.TextView;

import butterknife.BindView;
import com.renteren.adq.R;
import com.renteren.adq.base.BaseMVPActivity;
import com.renteren.adq.down.downListen.ListenBookDownCatalogAdapter;
import com.renteren.adq.mvp.contract.ListenBookDetailsActivityContract;
import com.renteren.adq.mvp.model.bean.listenbook.SqlListenBookHistoryBean;
import com.renteren.adq.mvp.model.bean.listenbook.SqlUserListenCatalogBean;
import com.renteren.adq.service.ListenBookService;
import com.renteren.adq.sql.HwjnRepository;
import com.renteren.adq.utils.NetworkUtils;
import com.renteren.adq.utils.StringUtils;
import java.util.List;

/**
 * Player screen for one listen book: shows chapter, times and seek bar, and keeps them in step
 * with ListenBookService through its binder.
 */
public class ListenBookDetailsActivity extends BaseMVPActivity<ListenBookDetailsActivityContract.Presenter>
        implements ListenBookDetailsActivityContract.View {
    private String soundId;
    private int uid;
    @BindView(R.id.tv_cur_time)
    TextView curTimeTv;
    @BindView(R.id.tv_total_time)
    TextView endTimeTv;
    @BindView(R.id.sb)
    SeekBar mSeekBar;
    @BindView(R.id.book_name_tv)
    TextView bookNameTv;
    @BindView(R.id.chapter_name_tv)
    TextView chapterNameTv;
    @BindView(R.id.jj)
    TextView jjTv;
    @BindView(R.id.name_tv)
    TextView zbNameTv;

    private SqlListenBookHistoryBean mSqlListenBookHistoryBean;
    private List<SqlUserListenCatalogBean> mSqlUserListenCatalogBeen;

    private String preChapterId;
    private String nextChapterId;
    private String nowChapterName;
    private int dur = 0;
    /**
     * "0" stands for no chapter; the offline defaults also use "0" for a missing previous or next
     * chapter.
     */
    private String nowChapterId = "0";
    private String nowUrl;
    /**
     * The soundId reported by the service, compared with soundId to tell whether this book is the
     * one loaded there.
     */
    private String isPlaySoundId;
    // Refreshes the playback UI every 500 ms while message 0 keeps being posted
    private Handler handler = new Handler() {

        @Override
        public void handleMessage(Message msg) {
            if (msg.what == 0) {

                updateUI();
                handler.sendEmptyMessageDelayed(0, 500);
            }
        }
    };
    private ListenBookService.MyBinder mBinder;

    /**
     * setIntent makes later getIntent() calls return this intent instead of the one that created
     * the activity.
     */
    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        setIntent(intent);
    }

    /**
     * Rebuilds the player screen from whichever source is current. With no binder yet, it binds
     * and starts the refresh loop. When the service is playing this book, chapter state is taken
     * live from the binder. In every other case it is restored from the saved history row for
     * soundId and uid, or from defaults when there is none.
     */
    private void changeStatus() {
        Log.d("听书详情", "changeStatus: 断网进入2");
        if (mBinder == null) {
            // Binding is requested first, and message 0 then starts the 500 ms refresh loop.
            bindService();
            handler.sendEmptyMessage(0);
            Log.d("听书详情", "changeStatus: 绑定服务");
        } else {
            if (mBinder.isPlaying()) {
                Log.d("听书详情", "changeStatus: 断网进入3");
                isPlaySoundId=mBinder.getSoundId();
                // In this playing branch a service soundId of "0" only logs, so the screen is left
                // as it is.
                if ("0".equals(isPlaySoundId)) {
                        Log.d("听书详情", "onServiceConnected: 正在播放的soundId为0");
                }else if(isPlaySoundId.equals(soundId)){
                    Log.d("听书详情","changeStatus: 断网进入4");
                    //进入后台小说
                    updateUI();
                    // Chapter ids and name are read from the binder, not the history table,
                    // because the service holds the chapter actually being played.
                    nowChapterId = mBinder.getNowChapterId();
                    nextChapterId = mBinder.getNextChapterId();
                    preChapterId = mBinder.getPreChapterId();
                    nowChapterName = mBinder.getNowChapterName();
                    if (StringUtils.isEmpty(nowChapterName)) {
                        Log.d("听书详情", "changeStatus: 正在播放的章节名是空，这种情况一般不存在，除非是代码逻辑错乱");
                    } else {
                        chapterNameTv.setText(nowChapterName);
                    }
                    showNextPreStatus();
                    showPlayStatus();
                    // Starts the 500 ms refresh loop so the times and seek bar follow playback.
                    handler.sendEmptyMessage(0);
                    Log.d("听书详情", "changeStatus: 后台正在播放A小说  进入A小说");
                }else{
                    // Another book is playing, so this screen shows this book's saved progress
                    // instead of the service's state.
                    mSqlListenBookHistoryBean=new SqlListenBookHistoryBean();
                    // Null means this user has no saved progress for this book.
                    mSqlListenBookHistoryBean=HwjnRepository.getInstance().getListenBookHistoryBean(soundId,uid);
                    if(null != mSqlListenBookHistoryBean) {
                            nowChapterId = mSqlListenBookHistoryBean.getNowChapterId();
                            preChapterId = mSqlListenBookHistoryBean.getPreChapterId();
                            nextChapterId = mSqlListenBookHistoryBean.getNextChapterId();
                            nowChapterName = mSqlListenBookHistoryBean.getNowChapterName();
                            dur = mSqlListenBookHistoryBean.getPlayDur();
                            nowUrl = mSqlListenBookHistoryBean.getUrl();
                            chapterNameTv.setText(nowChapterName);
                            // An empty result from timeToString is shown as "00:00".
                            if (!StringUtils.isEmpty(timeToString(mSqlListenBookHistoryBean.getPlayDur()))) {
                                curTimeTv.setText(timeToString(mSqlListenBookHistoryBean.getPlayDur()));
                            } else {
                                curTimeTv.setText("00:00");
                            }
                            if (!StringUtils.isEmpty(timeToString(mSqlListenBookHistoryBean.getAllDur()))) {
                                endTimeTv.setText(timeToString(mSqlListenBookHistoryBean.getAllDur()));
                            } else {
                                endTimeTv.setText("00:00");
                            }
                            // Max and progress share the unit of the stored durations: allDur 300
                            // with playDur 120 puts the thumb at 40%.
                            mSeekBar.setMax(mSqlListenBookHistoryBean.getAllDur());
                            mSeekBar.setProgress(mSqlListenBookHistoryBean.getPlayDur());
                            showNextPreStatus();
                            Log.d("听书详情", "changeStatus: 后台正在播放A小说  进入B小说界面,播放过");
                    }else{
                        //没有记录小说的状况默认界面取第一章为默认
                        if(NetworkUtils.isAvailable()){
                            showNextPreStatus();
                        }else{
                            // Offline defaults come from the downloaded catalog: entry 0 is the
                            // current chapter and entry 1, if present, the next one. For ids [101,
                            // 102, 103] this gives now "101", next "102", pre "0"; for [101]
                            // alone, next is also "0". The list must hold at least one entry,
                            // since get(0) is read in both branches.
                            if(mSqlUserListenCatalogBeen.size()>1){
                                nowChapterId="" +mSqlUserListenCatalogBeen.get(0).getChapterId();
                                preChapterId="0";
                                nextChapterId=""+mSqlUserListenCatalogBeen.get(1).getChapterId();
                            }else{
                                nowChapterId="" +mSqlUserListenCatalogBeen.get(0).getChapterId();
                                preChapterId="0";
                                nextChapterId="0";
                            }
                            nowChapterName=mSqlUserListenCatalogBeen.get(0).getChapterName();
                            // Offline defaults carry no stream URL.
                            nowUrl="";
                        }

                        Log.d("听书详情", "onServiceConnected: soundId:" + soundId + ">>>nowChapterId:" + nowChapterId + ">>>nextChapterId:" + nextChapterId + ">>>preChapterId:" + preChapterId + ">>>nowChapterName:" + nowChapterName + ">>>nowUrl" + nowUrl);
                        Log.d("听书详情", "changeStatus: 后台正在播放A小说  进入B小说界面,B没有播放过");
                    }
                }
            } else {
                // The service is paused or idle here, and all the cases below restore from
                // history, even when the paused book is this one.
                isPlaySoundId=mBinder.getSoundId();
                // "0" here means the service has no book loaded.
                if ("0".equals(isPlaySoundId)) {
                    Log.d("听书详情", "onServiceConnected: 此时后台没有在听的小说");
                    mSqlListenBookHistoryBean=new SqlListenBookHistoryBean();
                    mSqlListenBookHistoryBean=HwjnRepository.getInstance().getListenBookHistoryBean(soundId,uid);
                    if(null != mSqlListenBookHistoryBean){
                            nowChapterId = mSqlListenBookHistoryBean.getNowChapterId();
                            preChapterId = mSqlListenBookHistoryBean.getPreChapterId();
                            nextChapterId = mSqlListenBookHistoryBean.getNextChapterId();
                            nowChapterName = mSqlListenBookHistoryBean.getNowChapterName();
                            dur = mSqlListenBookHistoryBean.getPlayDur();
                            nowUrl = mSqlListenBookHistoryBean.getUrl();
                            chapterNameTv.setText(nowChapterName);
                            if (!StringUtils.isEmpty(timeToString(mSqlListenBookHistoryBean.getPlayDur()))) {
                                curTimeTv.setText(timeToString(mSqlListenBookHistoryBean.getPlayDur()));
                            } else {
                                curTimeTv.setText("00:00");
                            }
                            if (!StringUtils.isEmpty(timeToString(mSqlListenBookHistoryBean.getAllDur()))) {
                                endTimeTv.setText(timeToString(mSqlListenBookHistoryBean.getAllDur()));
                            } else {
                                endTimeTv.setText("00:00");
                            }
                            mSeekBar.setMax(mSqlListenBookHistoryBean.getAllDur());
                            mSeekBar.setProgress(mSqlListenBookHistoryBean.getPlayDur());
                            showNextPreStatus();
                            Log.d("听书详情", "changeStatus: 后台没有在听的小说，播放过");
                    }else{
                        //没有记录小说的状况默认界面取第一章为默认
                        if(NetworkUtils.isAvailable()){
                            showNextPreStatus();
                        }else{
                            if(mSqlUserListenCatalogBeen.size()>1){
                                nowChapterId="" +mSqlUserListenCatalogBeen.get(0).getChapterId();
                                preChapterId="0";
                                nextChapterId=""+mSqlUserListenCatalogBeen.get(1).getChapterId();
                            }else{
                                nowChapterId="" +mSqlUserListenCatalogBeen.get(0).getChapterId();
                                preChapterId="0";
                                nextChapterId="0";
                            }
                            nowChapterName=mSqlUserListenCatalogBeen.get(0).getChapterName();
                            nowUrl="";
                        }

                        Log.d("听书详情", "onServiceConnected: soundId:" + soundId + ">>>nowChapterId:" + nowChapterId + ">>>nextChapterId:" + nextChapterId + ">>>preChapterId:" + preChapterId + ">>>nowChapterName:" + nowChapterName + ">>>nowUrl" + nowUrl);
                        Log.d("听书详情", "changeStatus: 后台没有在听的小说，没播放过");
                    }
                } else {
                    Log.d("听书详情", "onServiceConnected: 此时后台播放的小说处于暂停状态");
                    // For the same book while paused, the saved history row is used rather than
                    // the binder, unlike the playing case.
                    if (isPlaySoundId.equals(soundId)) {
                        mSqlListenBookHistoryBean = new SqlListenBookHistoryBean();
                        mSqlListenBookHistoryBean = HwjnRepository.getInstance().getListenBookHistoryBean(soundId,uid);
                        if (null != mSqlListenBookHistoryBean) {
                                nowChapterId = mSqlListenBookHistoryBean.getNowChapterId();
                                preChapterId = mSqlListenBookHistoryBean.getPreChapterId();
                                nextChapterId = mSqlListenBookHistoryBean.getNextChapterId();
                                nowChapterName = mSqlListenBookHistoryBean.getNowChapterName();
                                dur = mSqlListenBookHistoryBean.getPlayDur();
                                nowUrl = mSqlListenBookHistoryBean.getUrl();
                                chapterNameTv.setText(nowChapterName);
                                if (!StringUtils.isEmpty(timeToString(mSqlListenBookHistoryBean.getPlayDur()))) {
                                    curTimeTv.setText(timeToString(mSqlListenBookHistoryBean.getPlayDur()));
                                } else {
                                    curTimeTv.setText("00:00");
                                }
                                if (!StringUtils.isEmpty(timeToString(mSqlListenBookHistoryBean.getAllDur()))) {
                                    endTimeTv.setText(timeToString(mSqlListenBookHistoryBean.getAllDur()));
                                } else {
                                    endTimeTv.setText("00:00");
                                }
                                mSeekBar.setMax(mSqlListenBookHistoryBean.getAllDur());
                                mSeekBar.setProgress(mSqlListenBookHistoryBean.getPlayDur());
                                showNextPreStatus();
                                Log.d("听书详情", "changeStatus: 同一本书后台小说暂停播放，有历史记录");
                        }else{
                            //没有记录小说的状况默认界面取第一章为默认
                            if(NetworkUtils.isAvailable()){
                                showNextPreStatus();
                            }else{
                                if(mSqlUserListenCatalogBeen.size()>1){
                                    nowChapterId="" +mSqlUserListenCatalogBeen.get(0).getChapterId();
                                    preChapterId="0";
                                    nextChapterId=""+mSqlUserListenCatalogBeen.get(1).getChapterId();
                                }else{
                                    nowChapterId="" +mSqlUserListenCatalogBeen.get(0).getChapterId();
                                    preChapterId="0";
                                    nextChapterId="0";
                                }
                                nowChapterName=mSqlUserListenCatalogBeen.get(0).getChapterName();
                                nowUrl="";
                            }
                            Log.d("听书详情", "onServiceConnected: soundId:" + soundId + ">>>nowChapterId:" + nowChapterId + ">>>nextChapterId:" + nextChapterId + ">>>preChapterId:" + preChapterId + ">>>nowChapterName:" + nowChapterName + ">>>nowUrl" + nowUrl);
                            Log.d("听书详情", "changeStatus: 同一本书后台小说暂停播放，没有历史记录");
                        }

                    } else {
                        mSqlListenBookHistoryBean = new SqlListenBookHistoryBean();
                        mSqlListenBookHistoryBean = HwjnRepository.getInstance().getListenBookHistoryBean(soundId,uid);
                        if (null != mSqlListenBookHistoryBean) {
                                nowChapterId = mSqlListenBookHistoryBean.getNowChapterId();
                                preChapterId = mSqlListenBookHistoryBean.getPreChapterId();
                                nextChapterId = mSqlListenBookHistoryBean.getNextChapterId();
                                nowChapterName = mSqlListenBookHistoryBean.getNowChapterName();
                                dur = mSqlListenBookHistoryBean.getPlayDur();
                                nowUrl = mSqlListenBookHistoryBean.getUrl();
                                chapterNameTv.setText(nowChapterName);
                                if (!StringUtils.isEmpty(timeToString(mSqlListenBookHistoryBean.getPlayDur()))) {
                                    curTimeTv.setText(timeToString(mSqlListenBookHistoryBean.getPlayDur()));
                                } else {
                                    curTimeTv.setText("00:00");
                                }
                                if (!StringUtils.isEmpty(timeToString(mSqlListenBookHistoryBean.getAllDur()))) {
                                    endTimeTv.setText(timeToString(mSqlListenBookHistoryBean.getAllDur()));
                                } else {
                                    endTimeTv.setText("00:00");
                                }
                                mSeekBar.setMax(mSqlListenBookHistoryBean.getAllDur());
                                mSeekBar.setProgress(mSqlListenBookHistoryBean.getPlayDur());
                                showNextPreStatus();
                                Log.d("听书详情", "changeStatus: 不同本书后台A小说暂停播放，B目前有历史记录");
                        }else{
                            //没有记录小说的状况默认界面取第一章为默认
                            if(NetworkUtils.isAvailable()){
                                showNextPreStatus();
                            }else{
                                if(mSqlUserListenCatalogBeen.size()>1){
                                    nowChapterId="" +mSqlUserListenCatalogBeen.get(0).getChapterId();
                                    preChapterId="0";
                                    nextChapterId=""+mSqlUserListenCatalogBeen.get(1).getChapterId();
                                }else{
                                    nowChapterId="" +mSqlUserListenCatalogBeen.get(0).getChapterId();
                                    preChapterId="0";
                                    nextChapterId="0";
                                }
                                nowChapterName=mSqlUserListenCatalogBeen.get(0).getChapterName();
                                nowUrl="";
                            }
                            Log.d("听书详情", "onServiceConnected: soundId:" + soundId + ">>>nowChapterId:" + nowChapterId + ">>>nextChapterId:" + nextChapterId + ">>>preChapterId:" + preChapterId + ">>>nowChapterName:" + nowChapterName + ">>>nowUrl" + nowUrl);
                            Log.d("听书详情", "changeStatus: 不同本书后台A小说暂停播放，B没有历史记录");
                        }

                    }
                }
            }
        }
    }
    private ListenBookDownCatalogAdapter mDownCatalogAdapter;
    /**
     * May be called from any thread; the adapter refresh is posted to the UI thread. The second
     * null check covers the adapter being cleared before the runnable runs.
     */
    public void postNotifyDataChanged(){
        if(null != mDownCatalogAdapter){
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    if(null != mDownCatalogAdapter){
                        mDownCatalogAdapter.notifyDataSetChanged();
                    }
                }
            });


        }
    }


    /**
     * Fake bold thickens strokes of the current typeface, so no bold font is needed.
     */
    private void setBold(){
        bookNameTv.getPaint().setFakeBoldText(true);
        chapterNameTv.getPaint().setFakeBoldText(true);
        jjTv.getPaint().setFakeBoldText(true);
        zbNameTv.getPaint().setFakeBoldText(true);

    }
}
