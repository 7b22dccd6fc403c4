package com.renteren.adq.mvp.ui.activity;

import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.View;
import android.view.animation.Animation;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import com.google.gson.Gson;
import com.renteren.adq.R;
import com.renteren.adq.base.BaseMVPActivity;
import com.renteren.adq.customview.PageView;
import com.renteren.adq.mvp.contract.ReadActivityContract;
import com.renteren.adq.mvp.control.PageLoader;
import com.renteren.adq.mvp.control.PageMode;
import com.renteren.adq.mvp.control.ReadSettingManager;
import com.renteren.adq.mvp.model.bean.CollectionAddBean;
import com.renteren.adq.mvp.model.bean.SqlTagBean;
import com.renteren.adq.mvp.model.bean.read.BookChapterInfoBean;
import com.renteren.adq.mvp.model.bean.read.novel.AddTagBean;
import com.renteren.adq.mvp.model.bean.read.novel.NovelChapterBean;
import com.renteren.adq.mvp.model.bean.readbookdetails.sqlbean.SqlCollectionBookBean;
import com.renteren.adq.mvp.model.bean.readbookdetails.sqlbean.SqlUserCatalogBean;
import com.renteren.adq.mvp.model.bean.serialization.CollectionDeleteBean;
import com.renteren.adq.mvp.model.event.BookCollectionEvent;
import com.renteren.adq.mvp.model.event.NovelCollectionRefreshEvent;
import com.renteren.adq.sql.HwjnRepository;
import com.renteren.adq.utils.StringUtils;
import com.renteren.adq.utils.Tips;
import java.util.Date;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * View half of ReadActivityContract. It applies presenter results for chapter opening, purchase
 * prompts, collection and bookmark tags to the page loader, the views and the local repository.
 */
public class ReadActivity extends BaseMVPActivity<ReadActivityContract.Presenter> implements ReadActivityContract.View {
    @BindView(R.id.read_page_view)
    PageView pageView;
    @BindView(R.id.read_tv_add_collect)
    TextView addCollectionTv;
    @BindView(R.id.read_tv_del_collect)
    TextView delCollectionTv;
    @BindView(R.id.read_tag_edit)
    EditText tagContentEdit;
    @BindView(R.id.read_tag_status_tv)
    TextView tagStatusTv;
    @BindView(R.id.read_tag_rl)
    RelativeLayout tagRl;
    @BindView(R.id.listen_rl)
    RelativeLayout listenRl;
    @BindView(R.id.listen_bottom_ll)
    LinearLayout listenBottomLl;
    private ReadSettingManager mSettingManager;

    private String bookId;
    private String bookImgUrl;
    private String bookName;
    private String buyChapterMoney;
    private NovelChapterBean.DataBean dataBean;
    private int isBuy;
    private boolean isHasCards;
    private int isVip;
    private NovelChapterBean.DataBean listenBookDataBean;
    private SqlTagBean mSqlTagBean;
    private List<SqlUserCatalogBean> mSqlUserCatalogBeen;
    private Animation mTopInAnim;
    private String nowChapterId;
    private String nowChapterName;
    private int nowChapterPos;
    private PageLoader pageLoader;
    private String scrollNowChapterName;
    private String scrollNowChapterid;
    private String tagId;
    private int tagProgress;
    private int uid;
    private String vipBuyChapterDiscount;
    /**
     * Empty means a tag delete applies to the current chapter; set to a chapter id to delete that
     * chapter's tag instead.
     */
    private String adapterDelChapterId = "";
    private int isYdbPay = 0;
    /**
     * -1 until the first chapter response supplies the auto-buy setting.
     */
    private int autoBuy = -1;
    private int yhjId = 0;
    private String yhjName = "";

    private boolean isVipBuyChapter = false;//是否为会员价格购买本章节
    private int monthTicketNum = 0;//当前章节月票总数
    private int recommendNum = 0;//当前章节推荐总数
    private int rewardNum = 0;//当前章节打赏总数


    private boolean isDialogCollection = false;//收藏结束后是否关闭页面

    String texts = "";

    private String chapterTilte = "";//当前章节名称
    private boolean isLisntenBook = false;//是否听书 true为听书 false为阅读

    /**
     * Message 2 makes pageLoader.openChapter() run later on this handler's queue instead of inside
     * the callback that posts it, so any loader state set before the post is already in place when
     * the chapter opens.
     */
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case 2://打开章节
                    Log.d("阅读模块", "handleMessage: 打开章节");
                    pageLoader.openChapter();
                    break;
            }
        }
    };

    /**
     * 控制打开章节
     *
     * @param isChapterVip 是否是vip章节 0为免费章节 1为付费章节
     * @param isChapterBuy 是否购买本章节 0为未购买本章节 1为已购买本章节
     */
    @Override
    public void finishOpenChapter(int isChapterVip, int isChapterBuy, boolean flag, String type) {
        Log.d("阅读模块", "进入finishOpenChapter");
        isVip = isChapterVip;
        isBuy = isChapterBuy;
        //判断跳转的章节是否是免费章节
        Log.d("阅读模块", "finishOpenChapter: isChapterBuy:" + isBuy + ">>isChapterVip:" + isVip);
        // In SCROLL mode this callback only records isVip and isBuy; the chapter is not opened
        // from here.
        if (ReadSettingManager.getsInstance().getPageMode() != PageMode.SCROLL) {
            if (isVip == 0) {
                //是免费章节
                if (pageLoader.getPageStatus() == 1) {
                    // Every branch below opens the chapter only when the page status is 1,
                    // whatever isVip or isBuy hold.
                    mHandler.sendEmptyMessage(2);
                }
            } else {
                //是付费章节,判断当前章节是否购买
                if (isBuy == 1) {
                    //已购买
                    if (pageLoader.getPageStatus() == 1) {
                        mHandler.sendEmptyMessage(2);
                    }
                } else {
                    if (pageLoader.getPageStatus() == 1) {
                        mHandler.sendEmptyMessage(2);
                    }
                }
            }
        }
    }

    /**
     * 章节内容请求完成后更新当前章节的信息和购买状态
     *
     * @param dataBean
     * @param isLast
     */
    @Override
    public void netFinishOpenChapter(NovelChapterBean.DataBean dataBean, boolean isLast) {
        autoBuy = dataBean.getAutobuy();
        chapterTilte = dataBean.getChaptername();
        texts = textPb(dataBean.getContent());
        if (dataBean != null) {
            this.dataBean = dataBean;
        } else {
            this.dataBean = new NovelChapterBean.DataBean();
        }
        // listenBookDataBean ends up as the same object as dataBean whenever dataBean is non-null.
        listenBookDataBean = new NovelChapterBean.DataBean();
        if (dataBean != null) {
            listenBookDataBean = dataBean;
        }
        // In SCROLL mode only autoBuy, the title, the text and the stored beans above are updated;
        // the loader, the counts and the category entry are left alone.
        if (ReadSettingManager.getsInstance().getPageMode() != PageMode.SCROLL) {//如果不是滚动模式就进去
            //章节权限，还是在这次请求
            //章节的作者有话说，还是在这次请求
            if (dataBean != null) {
                BookChapterInfoBean bookChapterInfoBean = null;
                // A chapter with an empty id is looked up under "0". The notice is set only on the
                // bean returned here, and only when one was found.
                if (!StringUtils.isEmpty(this.dataBean.getChapterid())) {
                    bookChapterInfoBean = HwjnRepository.getInstance().getBookChapterSingle(dataBean.getChapterid(), uid);//根据章节id获取当前章节信息
                } else {
                    bookChapterInfoBean = HwjnRepository.getInstance().getBookChapterSingle("0", uid);//根据章节id获取当前章节信息
                }
                if (bookChapterInfoBean != null) {
                    bookChapterInfoBean.setAuthorNotice(dataBean.getNotice());
                }
                if (dataBean.getIsvip() == 0) {
                    //免费章节
                    Log.d("阅读模块", "netFinishOpenChapter: 免费章节notice:" + dataBean.getNotice());
                    pageLoader.setAuthor(dataBean.getAuthor());
                    pageLoader.setNowAuthorNotice(dataBean.getNotice());
                    Log.d("阅读模块", "发送作者有话说netFinishOpenChapter3: " + dataBean.getNotice() + ">>>当前章节：" + dataBean.getChapterid() + ">>名字：" + dataBean.getChaptername());
                    // nowChapterPos must be a valid index into the loader's chapter category list,
                    // or these get() calls throw.
                    pageLoader.getChapterCategory().get(nowChapterPos).setAuthorNotice(dataBean.getNotice());
                    recommendNum = dataBean.getRecommendNum();
                    monthTicketNum = dataBean.getTicketNum();
                    rewardNum = dataBean.getRewardNumWord();
                    pageLoader.getChapterCategory().get(nowChapterPos).setRecommendNum(dataBean.getRecommendNum() + "");
                    ;//设置当前章节推荐数量
                    pageLoader.getChapterCategory().get(nowChapterPos).setRewardNumWord(dataBean.getRewardNumWord() + "");
                    ;//设置当前章节打赏数量
                    pageLoader.getChapterCategory().get(nowChapterPos).setTicketNum(dataBean.getTicketNum() + "");//设置当前章节月票数量
                    if (pageLoader.getPageStatus() == 1) {
                        mHandler.sendEmptyMessage(2);
                    }
                    // The current page is redrawn right away so the notice and counts show without
                    // waiting for a page turn.
                    pageView.drawCurPage(false);
                } else {
                    //收费章节
                    if (dataBean.isIsVipMember() && dataBean.isInMonthLibrary()) {
                        pageLoader.setAuthor(dataBean.getAuthor());
                        pageLoader.setNowAuthorNotice(dataBean.getNotice());
                        Log.d("阅读模块", "发送作者有话说netFinishOpenChapter1: " + dataBean.getNotice() + ">>>当前章节：" + dataBean.getChapterid() + ">>名字：" + dataBean.getChaptername());
                        pageLoader.getChapterCategory().get(nowChapterPos).setAuthorNotice(dataBean.getNotice());
                        recommendNum = dataBean.getRecommendNum();
                        monthTicketNum = dataBean.getTicketNum();
                        rewardNum = dataBean.getRewardNumWord();
                        pageLoader.getChapterCategory().get(nowChapterPos).setRecommendNum(dataBean.getRecommendNum() + "");//设置当前章节推荐数量
                        ;
                        pageLoader.getChapterCategory().get(nowChapterPos).setRewardNumWord(dataBean.getRewardNumWord() + "");//设置当前章节打赏数量
                        pageLoader.getChapterCategory().get(nowChapterPos).setTicketNum(dataBean.getTicketNum() + "");//设置当前章节月票数量
                        if (pageLoader.getPageStatus() == 1) {
                            mHandler.sendEmptyMessage(2);
                        }

                    } else if (1 == dataBean.getIsbuy()) {
                        pageLoader.setAuthor(dataBean.getAuthor());
                        pageLoader.setNowAuthorNotice(dataBean.getNotice());
                        Log.d("阅读模块", "发送作者有话说netFinishOpenChapter2: " + dataBean.getNotice() + ">>>当前章节：" + dataBean.getChapterid() + ">>名字：" + dataBean.getChaptername());
                        pageLoader.getChapterCategory().get(nowChapterPos).setAuthorNotice(dataBean.getNotice());
                        recommendNum = dataBean.getRecommendNum();
                        monthTicketNum = dataBean.getTicketNum();
                        rewardNum = dataBean.getRewardNumWord();
                        pageLoader.getChapterCategory().get(nowChapterPos).setRecommendNum(dataBean.getRecommendNum() + "");//设置当前章节推荐数量
                        pageLoader.getChapterCategory().get(nowChapterPos).setRewardNumWord(dataBean.getRewardNumWord() + "");//设置当前章节打赏数量
                        pageLoader.getChapterCategory().get(nowChapterPos).setTicketNum(dataBean.getTicketNum() + "");//设置当前章节月票数量
                        Log.d("阅读模块", "netFinishOpenChapter: vip章节购买了");
                        if (pageLoader.getPageStatus() == 1) {
                            pageLoader.getChapterCategory().get(nowChapterPos).setIsBuy(1);
                            mHandler.sendEmptyMessage(2);
                        } else if (pageLoader.getPageStatus() == 2 && pageLoader.getChapterCategory().get(nowChapterPos).getIsBuy() == 0) {
                            pageLoader.setRefresh(true);
                            pageLoader.getChapterCategory().get(nowChapterPos).setIsBuy(1);
                            mHandler.sendEmptyMessage(2);
                        }
                    } else {
                        Log.d("阅读模块", "netFinishOpenChapter: vip章节没购买");
                        //vip章节没购买
                        if (dataBean.getLuckymoney() != null) {
                            pageLoader.setYdbMoney(dataBean.getLuckymoney());
                        } else {
                            pageLoader.setYdbMoney("0");
                        }
                        if (dataBean.getEgold() != null) {
                            pageLoader.setCbMoney(dataBean.getEgold());
                        } else {
                            pageLoader.setCbMoney("0");
                        }
                        if (isYdbPay == 0) {
                            pageLoader.setIsYdbOpen(isYdbPay);
                        } else {
                            pageLoader.setIsYdbOpen(isYdbPay);
                        }
                        autoBuy = dataBean.getAutobuy();
                        pageLoader.setIsAutoBuy(autoBuy);
                        // The member price is used only when the user is a member and both the
                        // price and the discount are non-empty; otherwise the sale price, turned
                        // into a string, is offered with no discount.
                        if (dataBean.isIsVipMember() && !StringUtils.isEmpty(dataBean.getVipPayPrice()) && !StringUtils.isEmpty(dataBean.getVipDiscount())) {
                            buyChapterMoney = dataBean.getVipPayPrice();
                            isVipBuyChapter = true;
                            vipBuyChapterDiscount = dataBean.getVipDiscount();
                            pageLoader.setBuyChapterMoney(buyChapterMoney + "", true, dataBean.getVipDiscount());
                        } else {
                            if (!StringUtils.isEmpty(dataBean.getSaleprice() + "")) {
                                isVipBuyChapter = false;
                                buyChapterMoney = dataBean.getSaleprice() + "";
                                pageLoader.setBuyChapterMoney(buyChapterMoney, false, "");
                            }
                        }
                        if (dataBean.isIsFull()) {
                            pageLoader.setAllBookBuyInfo(dataBean.getBookDiscount(), true);
                        } else {
                            pageLoader.setAllBookBuyInfo("", false);
                        }
                        // The open-membership prompt is shown only when the chapter is in the
                        // month library and the user is not a member.
                        if (dataBean.isInMonthLibrary() && !dataBean.isIsVipMember()) {
                            pageLoader.setOpenVip(true);
                        } else {
                            pageLoader.setOpenVip(false);
                        }
                        isHasCards=dataBean.isHasCards();
                        if (dataBean.isHasCards()){
                            pageLoader.setHasCards(true);
                        }else {
                            pageLoader.setHasCards(false);
                        }
                        // The coupon choice is cleared for each unbought chapter, so a coupon
                        // picked on an earlier chapter never carries over to this purchase prompt.
                        yhjId = 0;
                        yhjName = "";
                        pageLoader.setChangeYhj(false, "");
                        if (pageLoader.getPageStatus() == 1) {
                            mHandler.sendEmptyMessage(2);
                        }
                        pageView.drawCurPage(false);
                        // Read-aloud cannot continue into an unbought chapter: listening mode is
                        // turned off and both listening panels are hidden.
                        if(isLisntenBook){
                            isLisntenBook=false;
                            showToastRead("本章节为付费章节，请付费后再使用语音朗读");
                            listenRl.setVisibility(View.GONE);
                            listenBottomLl.setVisibility(View.GONE);
                        }
                    }
                }
            }
        }
    }

    @Override
    public void addCollection(CollectionAddBean collectionAddBean) {
        if (collectionAddBean.getStatus() == 1) {
            Toast.makeText(ReadActivity.this, collectionAddBean.getMsg(), Toast.LENGTH_SHORT).show();
            addCollectionTv.setVisibility(View.GONE);
            delCollectionTv.setVisibility(View.VISIBLE);
            // The local collection row for this uid and bookId is updated if it exists and
            // inserted otherwise, so one book never gets a second row.
            SqlCollectionBookBean collectionBookBean = HwjnRepository.getInstance().getCollectionBookBean(uid, bookId);
            if (collectionBookBean != null) {
                collectionBookBean.setBookId(bookId);
                collectionBookBean.setBookImg(bookImgUrl);
                collectionBookBean.setBookName(bookName);
                collectionBookBean.setUid(uid);
                collectionBookBean.setCollectionTime(StringUtils.getSecondTimestamp(new Date()));
                HwjnRepository.getInstance().updateCollectionBook(collectionBookBean);
            } else {
                collectionBookBean = new SqlCollectionBookBean();
                collectionBookBean.setBookId(bookId);
                collectionBookBean.setBookImg(bookImgUrl);
                collectionBookBean.setBookName(bookName);
                collectionBookBean.setUid(uid);
                collectionBookBean.setCollectionTime(StringUtils.getSecondTimestamp(new Date()));
                HwjnRepository.getInstance().insertCollectionBook(collectionBookBean);
            }
            // Both events are posted after the local row is written.
            EventBus.getDefault().post(new BookCollectionEvent(1));
            EventBus.getDefault().post(new NovelCollectionRefreshEvent());
            // When the collection was started from the exit dialog, the page closes after the
            // reply whether it succeeded or not. The flag is cleared first so a later reply cannot
            // finish the page again.
            if (isDialogCollection) {
                isDialogCollection = false;
                finish();
            }
        } else {
            Toast.makeText(ReadActivity.this, collectionAddBean.getMsg(), Toast.LENGTH_SHORT).show();
            addCollectionTv.setVisibility(View.VISIBLE);
            delCollectionTv.setVisibility(View.GONE);
            if (isDialogCollection) {
                isDialogCollection = false;
                finish();
            }
        }
    }

    @Override
    public void addCollectionError(Throwable e) {
        Log.d("阅读模块", "addCollectionError: " + e);
        // A failed request still closes the page when started from the exit dialog, so the user is
        // not left waiting on it.
        if (isDialogCollection) {
            isDialogCollection = false;
            finish();
        }
    }

    @Override
    public void delCollection(CollectionDeleteBean collectionDeleteBean) {
        if (collectionDeleteBean.getStatus() == 1) {
            Toast.makeText(ReadActivity.this, collectionDeleteBean.getMsg(), Toast.LENGTH_SHORT).show();
            delCollectionTv.setVisibility(View.GONE);
            addCollectionTv.setVisibility(View.VISIBLE);
            // BookCollectionEvent(2) is posted before the local row is deleted, and the refresh
            // event after it. Keep this order in mind if a subscriber reads the collection table.
            EventBus.getDefault().post(new BookCollectionEvent(2));
            HwjnRepository.getInstance().delSqlCollectionBeen(uid, bookId);
            EventBus.getDefault().post(new NovelCollectionRefreshEvent());
        } else {
            Toast.makeText(ReadActivity.this, collectionDeleteBean.getMsg(), Toast.LENGTH_SHORT).show();
            delCollectionTv.setVisibility(View.VISIBLE);
            addCollectionTv.setVisibility(View.GONE);
        }
    }

    @Override
    public void delCollectionError(Throwable e) {
        Log.d("阅读模块", "delCollectionError: " + e);
    }

    @Override
    public void showAddTag(AddTagBean addTagBean) {
        Log.d("阅读模块", "showAddTag: addTagBean:" + new Gson().toJson(addTagBean));
        if (addTagBean.getStatus() == 1) {
            tagRl.setAnimation(mTopInAnim);
            tagRl.setVisibility(View.VISIBLE);
            if (!StringUtils.isEmpty(addTagBean.getData().getIntro())) {
                // Clearing first, then setting the intro and moving the selection to its length,
                // leaves the cursor after the existing text, e.g. at 5 for a five-character intro.
                tagContentEdit.setText("");
                tagContentEdit.setText(addTagBean.getData().getIntro());
                tagContentEdit.setSelection(addTagBean.getData().getIntro().length());
            } else {
                tagContentEdit.setText("");
            }
            tagStatusTv.setText(addTagBean.getMsg());
            toggleMenu(true);
            // A fresh local record is built from the server's markid and the current progress and
            // chapter, then saved.
            mSqlTagBean = new SqlTagBean();
            mSqlTagBean.setBookId(bookId);
            mSqlTagBean.setProgress(tagProgress);
            mSqlTagBean.setUid(uid);
            tagId = addTagBean.getData().getMarkid();
            mSqlTagBean.setTagId(tagId);
            // The tag's chapter comes from the scroll-tracked fields in SCROLL mode. Otherwise it
            // comes from nowChapterId and the catalog entry at nowChapterPos, so
            // mSqlUserCatalogBeen must be loaded and nowChapterPos must be in range.
            if (mSettingManager.getPageMode() == PageMode.SCROLL) {
                mSqlTagBean.setChapterId(scrollNowChapterid);
                mSqlTagBean.setChapterName(scrollNowChapterName);
            } else {
                mSqlTagBean.setChapterId(nowChapterId);
                nowChapterName = mSqlUserCatalogBeen.get(nowChapterPos).getChapterName();
                mSqlTagBean.setChapterName(nowChapterName);
            }
            mSqlTagBean.setTagIntroduce(addTagBean.getData().getIntro());
            HwjnRepository.getInstance().saveNovelTag(mSqlTagBean);
        } else {
            Toast.makeText(ReadActivity.this, addTagBean.getMsg(), Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void showAddTagError(Throwable e) {
        Log.d("阅读模块", "showAddTagError: " + e);
    }

    @Override
    public void showChangeTag(AddTagBean addTagBean) {
        if (addTagBean.getStatus() == 1) {
            Tips.show(addTagBean.getMsg());
            tagRl.setVisibility(View.GONE);
            hideInput();
            mSqlTagBean = new SqlTagBean();
            mSqlTagBean.setBookId(bookId);
            mSqlTagBean.setProgress(tagProgress);
            mSqlTagBean.setUid(uid);
            tagId = addTagBean.getData().getMarkid();
            mSqlTagBean.setTagId(tagId);
            if (mSettingManager.getPageMode() == PageMode.SCROLL) {
                mSqlTagBean.setChapterId(scrollNowChapterid);
                mSqlTagBean.setChapterName(scrollNowChapterName);
            } else {
                mSqlTagBean.setChapterId(nowChapterId);
                nowChapterName = mSqlUserCatalogBeen.get(nowChapterPos).getChapterName();
                mSqlTagBean.setChapterName(nowChapterName);
            }
            mSqlTagBean.setTagIntroduce(addTagBean.getData().getIntro());
            HwjnRepository.getInstance().saveNovelTag(mSqlTagBean);
        } else {
            Toast.makeText(ReadActivity.this, addTagBean.getMsg(), Toast.LENGTH_SHORT).show();
        }

    }

    @Override
    public void showChangeTagError(Throwable e) {
        Log.d("阅读模块", "showChangeTagError: " + e);
    }

    @Override
    public void showDelTag(AddTagBean addTagBean) {
        if (addTagBean.getStatus() == 1) {
            // An empty adapterDelChapterId means the delete came from the current page, so the tag
            // panel closes and the current chapter's local tag is removed.
            if (StringUtils.isEmpty(adapterDelChapterId)) {
                tagRl.setVisibility(View.GONE);
                hideInput();
                if (mSettingManager.getPageMode() == PageMode.SCROLL) {
                    HwjnRepository.getInstance().delTagBean(scrollNowChapterid, uid);
                } else {
                    HwjnRepository.getInstance().delTagBean(nowChapterId, uid);
                }
                Tips.show(addTagBean.getMsg());
            } else {
                if (mSettingManager.getPageMode() == PageMode.SCROLL) {
                    // scrollNowChapterid must be non-null here, or equals() throws.
                    if (scrollNowChapterid.equals(adapterDelChapterId)) {
                        tagRl.setVisibility(View.GONE);
                        hideInput();
                        HwjnRepository.getInstance().delTagBean(scrollNowChapterid, uid);
                        Tips.show(addTagBean.getMsg());
                        adapterDelChapterId = "";
                    } else {
                        HwjnRepository.getInstance().delTagBean(adapterDelChapterId, uid);
                        Tips.show(addTagBean.getMsg());
                        adapterDelChapterId = "";
                    }
                } else {
                    // nowChapterId must be non-null here, or equals() throws.
                    if (nowChapterId.equals(adapterDelChapterId)) {
                        tagRl.setVisibility(View.GONE);
                        hideInput();
                        HwjnRepository.getInstance().delTagBean(nowChapterId, uid);
                        Tips.show(addTagBean.getMsg());
                        adapterDelChapterId = "";
                    } else {
                        HwjnRepository.getInstance().delTagBean(adapterDelChapterId, uid);
                        Tips.show(addTagBean.getMsg());
                        adapterDelChapterId = "";
                    }
                }
            }
        } else {
            Tips.show(addTagBean.getMsg());
        }
    }
}
