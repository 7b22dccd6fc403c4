package com.renteren.adq.mvp.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import com.google.gson.Gson;
import com.renteren.adq.R;
import com.renteren.adq.base.BaseMVPActivity;
import com.renteren.adq.customview.dialog.ProgressDialog;
import com.renteren.adq.down.DownManager;
import com.renteren.adq.down.DownUtils;
import com.renteren.adq.down.downListen.ListenBookDownCatalogAdapter;
import com.renteren.adq.mvp.contract.ListenBookDetailsActivityContract;
import com.renteren.adq.mvp.model.adapter.ReportContentTypeBean;
import com.renteren.adq.mvp.model.bean.ReportCommentContentBean;
import com.renteren.adq.mvp.model.bean.collection.SqlCollectionListenBean;
import com.renteren.adq.mvp.model.bean.listenbook.AddCollectionBean;
import com.renteren.adq.mvp.model.bean.listenbook.ListenBookChapterInfoBean;
import com.renteren.adq.mvp.model.bean.listenbook.SqlUserListenCatalogBean;
import com.renteren.adq.mvp.model.event.BuyListenChapterEvent;
import com.renteren.adq.mvp.model.event.ChangeChapterInfoEvent;
import com.renteren.adq.mvp.model.event.GetUrlEvent;
import com.renteren.adq.mvp.model.event.ListenBookEndEvent;
import com.renteren.adq.mvp.model.event.ListenBookStartStopEvent;
import com.renteren.adq.mvp.model.event.ListenCollectionRefreshEvent;
import com.renteren.adq.mvp.model.event.ListenDownSuccessEvent;
import com.renteren.adq.mvp.model.event.LoginSuccessEvent;
import com.renteren.adq.service.ListenBookService;
import com.renteren.adq.sql.HwjnRepository;
import com.renteren.adq.utils.SPUtils;
import com.renteren.adq.utils.StringUtils;
import com.liulishuo.filedownloader.BaseDownloadTask;

import java.io.File;
import java.util.Date;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ListenBookDetailsActivity extends BaseMVPActivity<ListenBookDetailsActivityContract.Presenter> implements ListenBookDetailsActivityContract.View {

    @BindView(R.id.listen_pre_img)
    ImageView preImg;

    @BindView(R.id.listen_play_img)
    ImageView playImg;


    @BindView(R.id.listen_stop_img)
    ImageView stopImg;

    @BindView(R.id.listen_next_img)
    ImageView nextImg;

    @BindView(R.id.sb)
    SeekBar mSeekBar;

    @BindView(R.id.sc_num)
    TextView collectionNumTv;

    @BindView(R.id.listen_gray_pre_img)
    ImageView grayPreImg;

    @BindView(R.id.listen_gray_next_img)
    ImageView grayNextImg;

    @BindView(R.id.tv_cur_time)
    TextView curTimeTv;

    @BindView(R.id.tv_total_time)
    TextView endTimeTv;
    @BindView(R.id.sc_tv)
    TextView collectionTv;

    @BindView(R.id.chapter_name_tv)
    TextView chapterNameTv;

    @BindView(R.id.listen_num_tv)
    TextView listenNumTv;

    @BindView(R.id.comment_num_tv)
    TextView commentNumTv;

    @BindView(R.id.update_time_tv)
    TextView updateTimeTv;
    private String nextChapterId;
    private String preChapterId;
    private boolean isCollection;
    private int scNum;
    private String soundImg;
    private List<ReportContentTypeBean> mReportContentTypeBeans;
    private ListenBookService.MyBinder mBinder;
    private MyConnertion mConnertion;
    private DownUtils mDownUtils;
    private ListenBookChapterInfoBean mListenBookChapterInfoBean;
    private List<SqlUserListenCatalogBean> mSqlUserListenCatalogBeen;
    private int min;
    private String soundId;
    private String soundName;
    private String token;
    private int uid;

    @Override
    public void showListenCollection(AddCollectionBean bean) {
        // The same request both adds and removes a favourite. On status 1 the local state flips
        // according to isCollection, and the local database is kept in step.
        if (bean.getStatus()==1){
            if (isCollection){
                collectionTv.setText("收藏");
                scNum-=1;
                collectionNumTv.setText("("+scNum+")");
                isCollection=false;
                HwjnRepository.getInstance().delSqlCollectionListenBeen(uid,soundId);
            }else{
                collectionTv.setText("已收藏");
                scNum+=1;
                collectionNumTv.setText("("+scNum+")");
                isCollection=true;
                SqlCollectionListenBean collectionListenBean = new SqlCollectionListenBean();
                // An existing row for this uid and book is updated instead of inserting a second
                // one.
                collectionListenBean=HwjnRepository.getInstance().getCollectionListenBean(uid,soundId);
                if (collectionListenBean!=null){
                    collectionListenBean.setUid(uid);
                    collectionListenBean.setBookId(soundId);
                    collectionListenBean.setBookName(soundName);
                    collectionListenBean.setBookImg(soundImg);
                    collectionListenBean.setCollectionTime((int) StringUtils.timeToTimeIntStamp(StringUtils.getSecondTimestamp(new Date())+"","yyyy-MM-dd HH:mm:ss"));

                    HwjnRepository.getInstance().updateListenCollection(collectionListenBean);
                }else{
                    SqlCollectionListenBean bean1=new SqlCollectionListenBean();
                    bean1.setUid(uid);
                    bean1.setBookId(soundId);
                    bean1.setBookName(soundName);
                    bean1.setBookImg(soundImg);
                    bean1.setCollectionTime((int) StringUtils.timeToTimeIntStamp(StringUtils.getSecondTimestamp(new Date())+"","yyyy-MM-dd HH:mm:ss"));
                    HwjnRepository.getInstance().saveCollectionListen(bean1);
                }
            }
            // Other screens are told to refresh only after a successful change.
            EventBus.getDefault().post(new ListenCollectionRefreshEvent());
            Toast.makeText(this,bean.getMsg(),Toast.LENGTH_SHORT).show();
        }else{
            Toast.makeText(this,bean.getMsg(),Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void showListenCollectionError(Throwable e) {
        Log.d("听书详情", "showListenCollectionError: "+e);
    }

    @Override
    public void showReportComment(ReportCommentContentBean bean) {
        if (bean.getStatus() == 1) {
            // Report types are appended to mReportContentTypeBeans without clearing earlier
            // entries.
            if (bean.getData() != null && bean.getData().getType() != null && bean.getData().getType().size() > 0) {

                for (ReportCommentContentBean.DataBean.TypeBean typeBean : bean.getData().getType()) {
                    ReportContentTypeBean reportContentTypeBean = new ReportContentTypeBean();
                    reportContentTypeBean.setName(typeBean.getName());
                    reportContentTypeBean.setRoundtype("");
                    reportContentTypeBean.setType(typeBean.getType());
                    reportContentTypeBean.setSelect(false);
                    mReportContentTypeBeans.add(reportContentTypeBean);
                }
            }
        }
    }

    @Override
    public void showReportCommentError(Throwable e) {
        Log.d("听书详情", "showReportCommentError: "+e);
    }

    /**
     * Starting the service before binding makes it a started service, so unbinding alone does not
     * stop it. onDestroy stops it explicitly.
     */
    private void bindService() {
        Intent intent=new Intent(ListenBookDetailsActivity.this,ListenBookService.class);
        startService(intent);
        mConnertion=new MyConnertion();
        bindService(intent,mConnertion, Context.BIND_AUTO_CREATE);
    }


    private void showNextPreStatus() {
        Log.d("听书详情","showNextPreStatus:修改上一张 下一章图片：preChapterId: "+preChapterId+">>>nextChapterId:"+nextChapterId);
        // An empty id or "0" means there is no chapter in that direction. The gray image replaces
        // the active button.
        if(StringUtils.isEmpty(preChapterId)||"0".equals(preChapterId)){
            grayPreImg.setVisibility(View.VISIBLE);
            preImg.setVisibility(View.GONE);
        }else{
            grayPreImg.setVisibility(View.GONE);
            preImg.setVisibility(View.VISIBLE);
        }
        if(StringUtils.isEmpty(nextChapterId)||"0".equals(nextChapterId)){
            grayNextImg.setVisibility(View.VISIBLE);
            nextImg.setVisibility(View.GONE);
        }else{
            grayNextImg.setVisibility(View.GONE);
            nextImg.setVisibility(View.VISIBLE);
        }
    }

    private void showPlayStatus() {
        // With no binder or no player yet, the idle state is shown.
        if(mBinder!=null&&!mBinder.isNullOfPlayer()){
            if(mBinder.isPlaying()){
                playImg.setVisibility(View.GONE);
                stopImg.setVisibility(View.VISIBLE);
            }else{
                playImg.setVisibility(View.VISIBLE);
                stopImg.setVisibility(View.GONE);
            }
        }else{
            playImg.setVisibility(View.VISIBLE);
            stopImg.setVisibility(View.GONE);
        }


    }

    /**
     * Binder position and duration are in milliseconds, unlike the chapter info time shown in
     * nextPlay, which is in seconds.
     */
    private void updateUI() {

        int currenPostion = mBinder.getCurrenPostion();

        int duration=mBinder.getDuration();

        if(!StringUtils.isEmpty(timeToString(currenPostion))){
            curTimeTv.setText(timeToString(currenPostion));
        }else{
            curTimeTv.setText("00:00");
        }
        if(!StringUtils.isEmpty(timeToString(duration))){
            endTimeTv.setText(timeToString(duration));
        }else{
            endTimeTv.setText("00:00");
        }

        // The max is set before the progress because SeekBar clamps progress to the current max. A
        // longer chapter would otherwise be cut short by the previous chapter's max.
        mSeekBar.setMax(duration);
        mSeekBar.setProgress(currenPostion);
    }


    private String nowChapterId="0";
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void startStopEvent(ListenBookStartStopEvent event){

        int status = event.getStatus();
        // The progress dialog is closed for every start/stop event, even one for another book.
        mProgressDialog.dismiss();
        if(event.getBookId().equals(soundId)){
            // Status 0 means stopped, so the play button is shown. Any other value shows the stop
            // button.
            if(status==0){
                stopImg.setVisibility(View.GONE);
                playImg.setVisibility(View.VISIBLE);
            }else{
                playImg.setVisibility(View.GONE);
                stopImg.setVisibility(View.VISIBLE);
            }
        }

    }

    /**
     * uid and token are re-read from preferences because a login since opening may have changed
     * them.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void playEndEvent(ListenBookEndEvent event){
        uid = (int) SPUtils.get(ListenBookDetailsActivity.this, "uid", 0);
        token = (String) SPUtils.get(ListenBookDetailsActivity.this, "newToken", "");
        mPresenter.getListenBookChapterInfo(token,uid,soundId,nextChapterId);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void buyChapterEvent(BuyListenChapterEvent event){

        Toast.makeText(ListenBookDetailsActivity.this,"请购买后再播放",Toast.LENGTH_SHORT).show();
    }

    private String endTime;
    private int second;

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void nextPlay(ChangeChapterInfoEvent event){

        // The service may be playing a different book, so chapter changes are applied only when
        // they belong to the book shown here.
        if(event.getChapterInfoBean().getData().getSoundId().equals(soundId)){
            mListenBookChapterInfoBean=new ListenBookChapterInfoBean();
            mListenBookChapterInfoBean=event.getChapterInfoBean();
            Log.d("听书详情", "nextPlay: "+mListenBookChapterInfoBean.getData().getChapterName());
            chapterNameTv.setText(mListenBookChapterInfoBean.getData().getChapterName());
            listenNumTv.setText(""+mListenBookChapterInfoBean.getData().getVisitNum());
            commentNumTv.setText(""+mListenBookChapterInfoBean.getData().getRepliesNum());
            // getLastupdate must be a decimal integer string, otherwise Integer.valueOf throws.
            int lastupdate=Integer.valueOf(mListenBookChapterInfoBean.getData().getLastupdate());
            updateTimeTv.setText("更新时间: "+StringUtils.getTime(lastupdate,1));
            // The "" + prefix turns the ids into strings, so showNextPreStatus can compare them
            // against "0".
            preChapterId=""+mListenBookChapterInfoBean.getData().getPreChapterId();
            Log.d("听书详情", "nextPlay: preChapterId:"+preChapterId);
            nextChapterId=""+mListenBookChapterInfoBean.getData().getNextChapterId();
            nowChapterId=""+mListenBookChapterInfoBean.getData().getChapterId();
            Log.d("听书详情", "nextPlay: nowchapterId:"+nowChapterId);

            // The chapter time is in whole seconds. For example, 605 gives min 10 and second 5,
            // shown as "10:05", and 65 gives "01:05".
            endTime=""+mListenBookChapterInfoBean.getData().getTime();
            min=Integer.valueOf(endTime)/60;
            second=Integer.valueOf(endTime)%60;
            // seconds are zero-padded like the minutes
            String secondText=second<10?"0"+second:""+second;
            if(min>=10){
                endTimeTv.setText(min+":"+secondText);
            }else{
                endTimeTv.setText("0"+min+":"+secondText);
            }
            curTimeTv.setText("00:00");

            showNextPreStatus();
        }
    }

    private ProgressDialog mProgressDialog;
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void getDownUrl(GetUrlEvent event){
        Log.d("听书详情", "getDownUrl:"+new Gson().toJson(event.getSqlUserListenCatalogBean()));

        SqlUserListenCatalogBean sqlUserListenCatalogBean = event.getSqlUserListenCatalogBean();
        // The file is stored as uid/soundId/chapterId.mp3.
        BaseDownloadTask baseDownloadTask = mDownUtils.downLoadSingleVideo(sqlUserListenCatalogBean.getChapterId(), sqlUserListenCatalogBean.getDownUrl(), uid + File.separator + soundId + File.separator + sqlUserListenCatalogBean.getChapterId() + ".mp3", event.getFileDownloadListener(), ListenBookDetailsActivity.this);
        // The view holder is registered before start so the first download callbacks can find it.
        DownManager.getImpl().updateViewHolder(sqlUserListenCatalogBean.getChapterId(), event.getDownListenViewHolder());
        baseDownloadTask.start();
    }
    private ListenBookDownCatalogAdapter mDownCatalogAdapter;

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void listenDownSuccess(ListenDownSuccessEvent event) {

        int chapterId = event.getChapterId();
        Log.d("听书详情", "listenDownSuccess: chapterId"+ chapterId);
        // Every entry with the finished chapter id is marked downloaded, because the loop does not
        // stop at the first match.
        for (int i=0;i<mSqlUserListenCatalogBeen.size();i++){

            if(chapterId==mSqlUserListenCatalogBeen.get(i).getChapterId()){

                mSqlUserListenCatalogBeen.get(i).setIsDown(true);
                mDownCatalogAdapter.notifyItemChanged(i);
            }
        }
    }


    /**
     * After login, the details are reloaded with the new uid so user-specific state matches the
     * account.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void loginSuccess(LoginSuccessEvent event){
        uid=event.getUid();
        Log.d("听书详情", "loginSuccess: 登录成功的回调");
        token = (String) SPUtils.get(ListenBookDetailsActivity.this, "newToken", "");
        Log.d("听书详情", "loginSuccess:uid:"+uid+">>>soundId:"+soundId+"token:"+token);
        mPresenter.getListenBookDetailsInfo(token,uid,soundId);
    }

    /**
     * Converts milliseconds to "mm:ss". For example, 125000 ms is 125 s and gives "02:05". Minutes
     * are not capped, so 6000000 ms gives "100:00".
     */
    private String timeToString(int mil){

        int seconds = mil / 1000;
        return String.format("%02d:%02d",seconds/60,seconds%60);
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Stops the refresh loop while the screen is not visible.
        handler.removeCallbacksAndMessages(null);
    }

    private void toLogin() {
        Intent intent=new Intent(this, LoginActivity.class);
        startActivity(intent);
    }

    /**
     * Message 0 drives a progress loop: each run refreshes the UI and re-posts itself 500 ms
     * later. It runs until onStop or onDestroy removes all callbacks. updateUI reads mBinder
     * directly, so message 0 must only be sent once the service connection has delivered the
     * binder.
     */
    private Handler handler=new Handler(){
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what){
                case 0:
                    updateUI();
                    handler.sendEmptyMessageDelayed(0,500);
                    break;
            }
        }
    };
    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Saves the current chapter id. It is still "0" if no chapter info arrived.
        SPUtils.put(ListenBookDetailsActivity.this,"lastChapterId",nowChapterId);
        EventBus.getDefault().unregister(this);
        unbindService(mConnertion);
        Intent intent=new Intent(this,ListenBookService.class);
        stopService(intent);
        if(handler!=null){
            handler.removeCallbacksAndMessages(null);
            handler=null;
        }


    }

}
