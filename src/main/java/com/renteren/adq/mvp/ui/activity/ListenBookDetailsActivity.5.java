package com.renteren.adq.mvp.ui.activity;

import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.renteren.adq.R;
import com.renteren.adq.base.BaseMVPActivity;
import com.renteren.adq.customview.RoundImageView;
import com.renteren.adq.down.downListen.ListenBookDownCatalogAdapter;
import com.renteren.adq.mvp.contract.ListenBookDetailsActivityContract;
import com.renteren.adq.mvp.model.adapter.ListenBookCommentAdapter;
import com.renteren.adq.mvp.model.bean.SqlCacheBean;
import com.renteren.adq.mvp.model.bean.listenbook.ListenBookChapterInfoBean;
import com.renteren.adq.mvp.model.bean.listenbook.ListenBookCommentBean;
import com.renteren.adq.mvp.model.bean.listenbook.ListenBookDetailsBean;
import com.renteren.adq.mvp.model.bean.listenbook.SqlUserListenCatalogBean;
import com.renteren.adq.utils.StringUtils;
import java.util.List;

/**
 * Shows an audiobook's details, comments and current chapter. Playback setup waits until three
 * separate async results have all come in.
 */
public class ListenBookDetailsActivity extends BaseMVPActivity<ListenBookDetailsActivityContract.Presenter> implements ListenBookDetailsActivityContract.View {

    @BindView(R.id.book_name_tv)
    TextView bookNameTv;
    @BindView(R.id.book_img)
    ImageView bookImg;
    @BindView(R.id.sc_tv)
    TextView collectionTv;//收藏状态
    @BindView(R.id.sc_num)
    TextView collectionNumTv;//收藏数量
    @BindView(R.id.ds_num)
    TextView rewardNumTv;//打赏数量
    @BindView(R.id.zan_num)
    TextView zanNumTv;//点赞数量
    @BindView(R.id.introduce_tv)
    TextView introduceTv;
    @BindView(R.id.head_img)
    RoundImageView zbHeadImg;
    @BindView(R.id.name_tv)
    TextView zbNameTv;
    @BindView(R.id.zb_introduce_tv)
    TextView zbIntroduceTv;
    @BindView(R.id.chapter_name_tv)
    TextView chapterNameTv;
    @BindView(R.id.listen_num_tv)
    TextView listenNumTv;
    @BindView(R.id.comment_num_tv)
    TextView commentNumTv;
    @BindView(R.id.update_time_tv)
    TextView updateTimeTv;
    @BindView(R.id.tv_total_time)
    TextView endTimeTv;
    @BindView(R.id.tv_cur_time)
    TextView curTimeTv;
    @BindView(R.id.baoyue_tv)
    TextView baoYueTv;
    @BindView(R.id.rv)
    RecyclerView soundCommentRv;
    @BindView(R.id.empty_comment_rl)
    RelativeLayout emptyCommentRl;
    @BindView(R.id.more_comment_rl)
    RelativeLayout moreCommentRl;
    @BindView(R.id.more_comment_tv)
    TextView moreCommentTv;
    @BindView(R.id.baoyue_rl)
    RelativeLayout toByRl;
    @BindView(R.id.introduce_status_tv)
    TextView introduceStatusTv;// 展开收起文字
    private ListenBookCommentAdapter commentAdapter;
    private ListenBookDownCatalogAdapter mDownCatalogAdapter;
    /**
     * nowChapterId holds "0" until the first chapter response sets it.
     */
    private String endTime, nowChapterName, nextChapterId, preChapterId, nowChapterId = "0",nowUrl;
    private int min, second;
    private boolean isZan;
    private String lastChapterName, soundName, soundImg, soundAuthor;
    private int bookId = 0;
    private boolean isCollection;
    private int scNum;
    private int rewardNum = 0;
    private int zanNum;
    private SqlCacheBean mSqlBookInfoCacheBean;//小说详情缓存
    private SqlCacheBean mSqlChapterInfoCatheBean;//章节信息缓存
    private List<SqlUserListenCatalogBean> mSqlUserListenCatalogBeen;
    /**
     * Row in mDownCatalogAdapter that is refreshed when a download URL arrives.
     */
    private int downPos = 0;
    private boolean inVipLibrary = false;//是否在包月书库
    private boolean isBindSuccess = false;//是否绑定服务成功
    private boolean isChapterRequestSucces = false;//章节信息是否请求成功
    private boolean isDetailsRequestSucces = false;
    private boolean isDown = false;//当前请求是否是下载
    private boolean isVipUser = false;

    /**
     * 设置有声小说详情
     *
     * @param bean
     */
    @Override
    public void showListenInfo(ListenBookDetailsBean bean) {
        // Any status other than 1 leaves the screen, the cache bean and the ready flag unchanged.
        if (bean.getStatus() == 1) {
            String json = new Gson().toJson(bean);
            mSqlBookInfoCacheBean = new SqlCacheBean();
            mSqlBookInfoCacheBean.setJson(json);
            mSqlBookInfoCacheBean.setName("有声小说详情");
            isDetailsRequestSucces = true;
            soundName = bean.getData().getSoundName();
            bookNameTv.setText(bean.getData().getSoundName());
            soundImg = bean.getData().getSoundImage();
            Glide.with(this).load(soundImg).placeholder(R.mipmap.ic_defult_book_img).error(R.mipmap.ic_defult_book_img).into(bookImg);

            isCollection = bean.getData().isIsCollection();
            if (isCollection) {
                collectionTv.setText("已收藏");
            } else {
                collectionTv.setText("收藏");
            }
            scNum = bean.getData().getCollectionNum();
            collectionNumTv.setText("(" + scNum + ")");
            rewardNum = bean.getData().getRewardNum();
            rewardNumTv.setText("(" + rewardNum + ")");

            isZan = bean.getData().isIsLike();
            zanNum = bean.getData().getLikeNum();
            zanNumTv.setText("(" + zanNum + ")");

            bookId = bean.getData().getArticleId();

            introduceTv.setText(bean.getData().getSoundIntro());
            // The line count is only known after layout, so the check waits until the view has
            // been laid out. Text longer than four lines is cut to four and the expand label is
            // shown.
            introduceTv.post(new Runnable() {
                @Override
                public void run() {
                    //超过四行时折叠并显示展开

                    if (introduceTv.getLineCount() > 4) {
                        introduceTv.setMaxLines(4);
                        introduceStatusTv.setVisibility(View.VISIBLE);
                        introduceStatusTv.setText("展开");
                    } else {
                        introduceStatusTv.setVisibility(View.GONE);
                    }
                }
            });
            Log.d("听书详情", "showListenInfo: AnchorImage:" + zbHeadImg);

            Glide.with(this).load(bean.getData().getAnchorImage()).placeholder(R.mipmap.ic_default_head).error(R.mipmap.ic_default_head).into(zbHeadImg);
            soundAuthor = bean.getData().getAnchorName();
            zbNameTv.setText(bean.getData().getAnchorName());
            zbIntroduceTv.setText(bean.getData().getAnchorIntro());
            lastChapterName = bean.getData().getChapterName();
            inVipLibrary = bean.getData().isInVipLibrary();
            // isVipUser is only set when the book is in the VIP library. Otherwise it keeps its
            // earlier value.
            if (bean.getData().isInVipLibrary()) {
                toByRl.setVisibility(View.VISIBLE);
                if (bean.getData().isIsVipMember()) {
                    isVipUser = true;
                    baoYueTv.setText("正在享受包月畅听特权");
                } else {
                    isVipUser = false;
                    baoYueTv.setText("开通包月会员，专区有声书畅听 >");
                }
            } else {
                toByRl.setVisibility(View.GONE);
            }
            // changeStatus runs only after the service bind, the chapter info and the details have
            // all succeeded. Either response can arrive last, so the same check also sits in
            // showListenBookChapterInfo. The flags are then cleared so it runs once per set of
            // results.
            if (isBindSuccess && isChapterRequestSucces&&isDetailsRequestSucces) {
                changeStatus();
                isBindSuccess = false;
                isChapterRequestSucces = false;
                isDetailsRequestSucces=false;
            }

        }

    }


    @Override
    public void showListenInfoError(Throwable e) {
        Log.d("听书详情", "showListenInfoError: " + e);
    }

    /**
     * 设置评论列表
     *
     * @param bean
     */
    @Override
    public void showCommentList(ListenBookCommentBean bean) {
        Log.d("听书详情", "showCommentList: " + new Gson().toJson(bean));
        if (bean.getStatus() == 1) {
            if (bean.getData() != null) {
                // A missing list, an empty list or a status other than 1 all show the empty
                // placeholder and hide the list and the more link.
                if (bean.getData().getData() != null && bean.getData().getData().size() > 0) {
                    emptyCommentRl.setVisibility(View.GONE);
                    soundCommentRv.setVisibility(View.VISIBLE);
                    moreCommentRl.setVisibility(View.VISIBLE);
                    // Uses the total count from the response, not the number of items in this
                    // page.
                    moreCommentTv.setText("查看全部" + bean.getData().getCount() + "条评论");
                    commentAdapter.setNewData(bean.getData().getData());
                    soundCommentRv.setAdapter(commentAdapter);
                } else {
                    soundCommentRv.setVisibility(View.GONE);
                    emptyCommentRl.setVisibility(View.VISIBLE);
                    moreCommentRl.setVisibility(View.GONE);
                }
            } else {
                soundCommentRv.setVisibility(View.GONE);
                emptyCommentRl.setVisibility(View.VISIBLE);
                moreCommentRl.setVisibility(View.GONE);
            }

        } else {
            soundCommentRv.setVisibility(View.GONE);
            emptyCommentRl.setVisibility(View.VISIBLE);
            moreCommentRl.setVisibility(View.GONE);
        }

    }

    @Override
    public void showCommentListError(Throwable e) {
        Log.d("听书详情", "showCommentListError: " + e);
    }

    /**
     * 设置章节信息
     *
     * @param bean
     */
    @Override
    public void showListenBookChapterInfo(ListenBookChapterInfoBean bean) {
        // The cache bean is rebuilt on every successful response, including download-only ones.
        if (bean.getStatus() == 1) {
            String json = new Gson().toJson(bean);
            mSqlChapterInfoCatheBean = new SqlCacheBean();
            mSqlChapterInfoCatheBean.setJson(json);
            mSqlChapterInfoCatheBean.setName("有声小说章节");
            Log.d("听书详情", "showListenBookChapterInfo: " + new Gson().toJson(bean));
            // When isDown is set, this response only fills in a download URL. It leaves
            // isChapterRequestSucces and the player labels untouched, so the playback gate is not
            // affected.
            if (isDown) {//当前请求只做下载逻辑
                if (bean != null) {
                    // Every catalog entry whose chapter id matches gets the URL and a task mark,
                    // but only the row at downPos is refreshed below.
                    for (SqlUserListenCatalogBean mSqlUserListenCatalogBean:mSqlUserListenCatalogBeen){
                        if (mSqlUserListenCatalogBean.getChapterId()==bean.getData().getChapterId()){
                            mSqlUserListenCatalogBean.setDownUrl(bean.getData().getUrl());
                            mSqlUserListenCatalogBean.setIsHaveTask(true);
                        }
                    }
                    // downPos must point at the row of the requested chapter, or the list will not
                    // show the change.
                    mDownCatalogAdapter.notifyItemChanged(downPos);
                }
                // Cleared so the next chapter response is handled as playback info again.
                isDown = false;
            } else {
                isChapterRequestSucces = true;
                chapterNameTv.setText(bean.getData().getChapterName());
                listenNumTv.setText("" + bean.getData().getVisitNum());
                commentNumTv.setText("" + bean.getData().getRepliesNum());
                // getLastupdate must be numeric text within int range, or Integer.valueOf throws
                // here.
                int updateTime = Integer.valueOf(bean.getData().getLastupdate());
                updateTimeTv.setText("更新时间: " + StringUtils.getTime(updateTime, 1));
                preChapterId = "" + bean.getData().getPreChapterId();
                nextChapterId = "" + bean.getData().getNextChapterId();
                nowChapterId = "" + bean.getData().getChapterId();
                nowChapterName = bean.getData().getChapterName();
                nowUrl=bean.getData().getUrl();
                Log.d("听书详情", "showListenBookChapterInfo: preChapterId:" + preChapterId + "nowChapterId:" + nowChapterId + "nextChapterId:" + nextChapterId);
                endTime = "" + bean.getData().getTime();
                // The time is in seconds and is split into mm:ss. For example, 125 gives "02:05".
                // Minutes are not wrapped into hours, so 3725 gives "62:05".
                min = Integer.valueOf(endTime) / 60;
                second = Integer.valueOf(endTime) % 60;
                // Pads one-digit seconds, so 5 becomes "05".
                String secondText = second >= 10 ? "" + second : "0" + second;
                if (min >= 10) {
                    endTimeTv.setText(min + ":" + secondText);
                } else {
                    endTimeTv.setText("0" + min + ":" + secondText);
                }

                curTimeTv.setText("00:00");
                // Mirrors the gate in showListenInfo: whichever of the two responses arrives last
                // triggers changeStatus, and clearing the flags keeps it from firing twice.
                if (isBindSuccess && isChapterRequestSucces&&isDetailsRequestSucces) {
                    changeStatus();
                    isBindSuccess = false;
                    isChapterRequestSucces = false;
                    isDetailsRequestSucces=false;
                }
            }
        }

    }

    @Override
    public void showListenBookChapterInfoError(Throwable e) {
        Log.d("听书详情", "showListenBookChapterInfoError: " + e);
    }
}
