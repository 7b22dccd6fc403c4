package com.renteren.adq.mvp.ui.activity;

import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import com.google.gson.Gson;
import com.renteren.adq.R;
import com.renteren.adq.base.BaseMVPActivity;
import com.renteren.adq.mvp.contract.ReadActivityContract;
import com.renteren.adq.mvp.control.PageLoader;
import com.renteren.adq.mvp.control.PageMode;
import com.renteren.adq.mvp.control.ReadSettingManager;
import com.renteren.adq.mvp.model.bean.CatalogBuyChapterBean;
import com.renteren.adq.mvp.model.bean.NewUserInfoBean;
import com.renteren.adq.mvp.model.bean.read.novel.NovelChapterBean;
import com.renteren.adq.mvp.model.bean.readbookdetails.UserReadBookCatalog;
import com.renteren.adq.mvp.model.bean.readbookdetails.sqlbean.SqlUserCatalogBean;
import com.renteren.adq.mvp.model.event.SignOutEvent;
import com.renteren.adq.mvp.ui.activity.cbrecharge.CbRechargeActivity;
import com.renteren.adq.sql.HwjnRepository;
import com.renteren.adq.utils.DataCleanManager;
import com.renteren.adq.utils.SPUtils;
import com.renteren.adq.utils.StringUtils;
import com.renteren.adq.utils.Tips;
import com.renteren.adq.utils.VersionUtils;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class ReadActivity extends BaseMVPActivity<ReadActivityContract.Presenter> implements ReadActivityContract.View {


    private SqlUserCatalogBean mSqlUserCatalogBean;
    private List<SqlUserCatalogBean> mSqlUserCatalogBeen;
    private ReadSettingManager mSettingManager;


    /**
     * 0 leaves the coin-payment switch off; any other value turns it on.
     */
    private int isYdbPay = 0;
    /**
     * -1 until a failed purchase reports the server's auto-buy setting.
     */
    private int autoBuy = -1;
    private int uid;
    private String token;
    private NovelChapterBean.DataBean dataBean;
    private String vipTime;
    private int yhjId = 0;
    private String yhjName = "";
    private int yhjType;
    private int yhjDiscount;
    //付款按钮临时保存数据
    private String buyChapterMoney;
    //是否支持VIP打折
    private boolean isVipBuyChapter = false;
    //折扣
    private String vipBuyChapterDiscount;

    private boolean isChangeYhq = false;//是否选中优惠劵
    private boolean isAutoBuy = false;
    private String bookId;
    private String nowChapterId; //当前章节的id
    private String scrollNowChapterid;//上下翻页的当前章节id

    @BindView(R.id.listen_bottom_ll)
    LinearLayout listenBottomLl;
    @BindView(R.id.listen_rl)
    RelativeLayout listenRl;
    @BindView(R.id.title_tv)
    TextView titleTv;
    @BindView(R.id.suo_content_tv)
    TextView suoContentTv;
    @BindView(R.id.content_tv)
    TextView contentTv;
    @BindView(R.id.empty_content_tv)
    TextView noDownContentTv;
    @BindView(R.id.up_down_author_say_rl)
    RelativeLayout upDownAuthorSayRl;//作者说
    @BindView(R.id.to_yhj_tv)
    TextView
            upDownChangeYhqTv;//选择福利券 >>
    @BindView(R.id.kqzddy)
    TextView kqdzdyTv;//开启自动订阅
    @BindView(R.id.auto_buy_switch)
    Switch autoBuySwitch;//自动订阅按钮
    @BindView(R.id.control_rl)
    RelativeLayout //自动订阅显示的parent
            controlRl;
    @BindView(R.id.up_down_other_ll)
    LinearLayout upDownOtherLl;
    @BindView(R.id.up_down_pay_rl)
    RelativeLayout upDownPayRl;//付款相关 parent
    @BindView(R.id.up_down_buy_all_rl)
    RelativeLayout
            upDownBuyAllRl;//全本购买
    @BindView(R.id.up_down_open_vip_rl)
    RelativeLayout
            upDownOpenVipRl;//升级VIP
    @BindView(R.id.up_down_to_share_ll)
    LinearLayout
            upDownToShareLl;//分享布局
    @BindView(R.id.up_down_ydb_money_tv)
    TextView
            upDownYdbMoneyTv;//福利币数量
    @BindView(R.id.up_down_cb_money_tv)
    TextView
            upDowncbMoneyTv;//阅读币数量
    @BindView(R.id.buy_all_tv)
    TextView
            upDownBuyAllChapterTv;//全本购买金额
    @BindView(R.id.up_down_buy_chapter_tv)
    TextView
            upDownBuyChapterTv;//当前章节订阅金额
    @BindView(R.id.ydb_pay_switch)
    Switch ydbPaySwitch;//福利币支付


    private PageLoader pageLoader;
    private NovelChapterBean.DataBean novelContentBean; //章节详情(总体的)

    //是否有福利券
    private boolean isHasCards;

    private NovelChapterBean.DataBean listenBookDataBean;

    private boolean isLisntenBook = false;

    /**
     * Message 2 reopens the current chapter in the page loader. The purchase-success path posts it
     * after updating the chapter list.
     */
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (msg.what == 2) {
                Log.d("阅读模块", "handleMessage: 打开章节");
                pageLoader.openChapter();
            }
        }
    };


    /**
     * First save of a chapter entry. isUpdate always starts false, and non-VIP chapters are always
     * stored as bought.
     */
    private void saveCatalog(UserReadBookCatalog.DataBean.ChapterlistBean bean) {
        mSqlUserCatalogBean = new SqlUserCatalogBean();
        mSqlUserCatalogBean.setBookId(bean.getBookId());
        mSqlUserCatalogBean.setChapterId(bean.getChapterId() + "");
        mSqlUserCatalogBean.setChapterName(bean.getChapterName());
        // 章节类型为空时按0处理
        if (StringUtils.isEmpty(bean.getChapterType())) {
            mSqlUserCatalogBean.setChapterType(0);
        } else {
            mSqlUserCatalogBean.setChapterType(Integer.valueOf(bean.getChapterType()));
        }
        mSqlUserCatalogBean.setUpdateTime(bean.getUpdateTime());
        mSqlUserCatalogBean.setSize(bean.getSize());
        if (bean.isIsVip()) {
            mSqlUserCatalogBean.setIsVip(bean.isIsVip());
            mSqlUserCatalogBean.setIsBuy(bean.isIsBuy());
            // An unbought VIP chapter is marked not downloaded.
            if (!bean.isIsBuy()) {
                mSqlUserCatalogBean.setIsDown(false);
            }
        } else {
            mSqlUserCatalogBean.setIsVip(bean.isIsVip());
            mSqlUserCatalogBean.setIsBuy(true);
        }
        mSqlUserCatalogBean.setDisplay(bean.getDisplay());
        mSqlUserCatalogBean.setLock(bean.getLock());
        mSqlUserCatalogBean.setStatus(bean.getStatus());
        mSqlUserCatalogBean.setLastupdate(bean.getLastupdate());
        mSqlUserCatalogBean.setChapterOrder(bean.getChapterOrder());
        mSqlUserCatalogBean.setBuytime(bean.getBuytime());
        mSqlUserCatalogBean.setIsVipMonthBuy(bean.isIsVipMonthBuy());
        mSqlUserCatalogBean.setUid(uid);
        mSqlUserCatalogBean.setIsUpdate(false);
        HwjnRepository.getInstance().saveBookCatalog(mSqlUserCatalogBean);
    }

    /**
     * Writes into mSqlUserCatalogBean, the record already held for this chapter, so it must be
     * non-null and loaded first. isDown is only cleared for unbought VIP chapters; otherwise it
     * keeps its stored value.
     */
    private void updateCatalog(UserReadBookCatalog.DataBean.ChapterlistBean bean) {


        mSqlUserCatalogBean.setBookId(bean.getBookId());
        mSqlUserCatalogBean.setChapterId(bean.getChapterId() + "");
        mSqlUserCatalogBean.setChapterName(bean.getChapterName());
        // 章节类型为空时按0处理
        if (StringUtils.isEmpty(bean.getChapterType())) {
            mSqlUserCatalogBean.setChapterType(0);
        } else {
            mSqlUserCatalogBean.setChapterType(Integer.valueOf(bean.getChapterType()));
        }
        mSqlUserCatalogBean.setUpdateTime(bean.getUpdateTime());
        mSqlUserCatalogBean.setSize(bean.getSize());
        if (bean.isIsVip()) {
            mSqlUserCatalogBean.setIsVip(bean.isIsVip());
            mSqlUserCatalogBean.setIsBuy(bean.isIsBuy());
            if (!bean.isIsBuy()) {
                mSqlUserCatalogBean.setIsDown(false);
            }
        } else {
            mSqlUserCatalogBean.setIsVip(bean.isIsVip());
            mSqlUserCatalogBean.setIsBuy(true);
        }
        mSqlUserCatalogBean.setDisplay(bean.getDisplay());
        mSqlUserCatalogBean.setLock(bean.getLock());
        mSqlUserCatalogBean.setStatus(bean.getStatus());
        if (bean.getLastupdate() > mSqlUserCatalogBean.getLastupdate()) {
            mSqlUserCatalogBean.setIsUpdate(true);
        } else {
            mSqlUserCatalogBean.setIsUpdate(false);
        }
        mSqlUserCatalogBean.setLastupdate(bean.getLastupdate());
        mSqlUserCatalogBean.setChapterOrder(bean.getChapterOrder());
        mSqlUserCatalogBean.setBuytime(bean.getBuytime());
        mSqlUserCatalogBean.setIsVipMonthBuy(bean.isIsVipMonthBuy());
        mSqlUserCatalogBean.setUid(uid);
        HwjnRepository.getInstance().updateBookCatalog(mSqlUserCatalogBean);

    }


    @Override
    public void showUserBookCatalogError(Throwable e) {
        Log.d("阅读模块", "showUserBookCatalogError: " + e);
        Toast.makeText(ReadActivity.this, "目录请求失败", Toast.LENGTH_SHORT).show();
        // A failed catalog request falls back to offline reading.
        noNetRead();
    }


    @Override
    public void showUserInfo(NewUserInfoBean newUserInfoBean) {
        // Status 1 refreshes uid and vipTime. Code 2000 signs the reader out locally. Any other
        // response leaves the state unchanged.
        if (newUserInfoBean.getStatus() == 1) {


            uid = newUserInfoBean.getUserId();
            vipTime = newUserInfoBean.getVipTime();

        } else if (newUserInfoBean.getCode() == 2000) {
            // uid is set to 0 before it is stored and posted, so listeners of SignOutEvent and
            // later reads of "uid" both see 0.
            uid = 0;
            SPUtils.remove(ReadActivity.this, "firstLogin");
            SPUtils.remove(ReadActivity.this, "novelTag");
            DataCleanManager.clearAllCache(this);
            SPUtils.put(ReadActivity.this, "uid", uid);
            EventBus.getDefault().post(new SignOutEvent(uid));
        }
    }

    @Override
    public void showUserInfoError(Throwable e) {
        Log.d("阅读模块", "showUserInfoError: " + e);
    }

    @Override
    public void toLoginActivity() {
        toLogin();
    }


    @Override
    public void showBuyChapter(NovelChapterBean.DataBean dataBean,
                               int chapterid, String a_id, Boolean isAutoBuy) {
        // Kept so showBuyChapterBean can tell a failed automatic purchase, which renders the
        // paywall, from a failed manual one, which only shows the message.
        this.isAutoBuy = isAutoBuy;
        // A null bean is replaced by an empty one, so the failure path can call getters on
        // dataBean without a null check.
        if (dataBean != null) {
            this.dataBean = dataBean;
        } else {
            this.dataBean = new NovelChapterBean.DataBean();
        }

        new NovelChapterBean.DataBean();
        listenBookDataBean = dataBean;

        Log.d("阅读模块", "showBuyChapter听书的bean: " + new Gson().toJson(listenBookDataBean));

        // Scroll mode reads a fresh "newToken" and uses scrollNowChapterid as the current chapter.
        // Page mode uses the token field and nowChapterId.
        if (mSettingManager.getPageMode() == PageMode.SCROLL) {
            String newToken = (String) SPUtils.get(ReadActivity.this, "newToken", "");
            Log.d("阅读模块", "showBuyChapter: nowChapterId:" + scrollNowChapterid + ">>chapterId:" + chapterid + ">>bookId:" + bookId + ">>token:" + newToken
                    + ">>uid:" + uid + ">>moeny:" + a_id);
            mPresenter.
                    catalogBuyChapter(VersionUtils.getVerName(ReadActivity.this),
                            newToken,
                            uid,
                            bookId,
                            chapterid + "",
                            "0",
                            a_id,
                            0,
                            scrollNowChapterid);
        } else {
            // This loop only logs the chapter names; it changes nothing.
            for (int i = 0; i < mSqlUserCatalogBeen.size(); i++) {
                if (mSqlUserCatalogBeen.get(i).getChapterId().equals(nowChapterId)) {
                    Log.d("阅读模块", "showBuyChapter: nowChapterName:" + mSqlUserCatalogBeen.get(i).getChapterName());
                }

                if (mSqlUserCatalogBeen.get(i).getChapterId().equals(chapterid + "")) {
                    Log.d("阅读模块", "showBuyChapter: ChapterName:" + mSqlUserCatalogBeen.get(i).getChapterName());
                }
            }

            Log.d("阅读模块", "showBuyChapter: nowChapterId:" + nowChapterId + ">>chapterId:" + chapterid + ">>bookId:" + bookId
                    + ">>token:" + token + ">>uid:" + uid + ">>token:" + token + ">>moeny:" + a_id);
            mPresenter.catalogBuyChapter(VersionUtils.getVerName(this), token, uid, bookId, chapterid + "",
                    "0", a_id, 0, nowChapterId);
        }
    }

    @Override
    public void showBuyChapterBean(CatalogBuyChapterBean buyChapterBean) {
        Log.d("阅读模块", "showBuyChapterBean: " + new Gson().toJson(buyChapterBean));

        if (buyChapterBean.getStatus() == 1) {

            // A successful purchase clears the chosen coupon, so the next purchase starts without
            // one.
            yhjId = 0;
            yhjName = "";
            yhjType = 0;
            yhjDiscount = 0;

            Tips.show(buyChapterBean.getMsg());

            // Scroll mode marks the entry bought and fetches the chapter again from the server.
            // Page mode updates the loader in place.
            if (mSettingManager.getPageMode() == PageMode.SCROLL) {
                for (int i = 0; i < mSqlUserCatalogBeen.size(); i++) {

                    if (scrollNowChapterid.equals(mSqlUserCatalogBeen.get(i).getChapterId())) {
                        mSqlUserCatalogBeen.get(i).setIsBuy(true);
                    }
                }

                String newToken = (String) SPUtils.get(ReadActivity.this, "newToken", "");
                mPresenter.getUpDownNovelChapter(VersionUtils.getVerName(this), newToken, bookId, uid, scrollNowChapterid, "");


            } else {

                new SqlUserCatalogBean();
                for (int i = 0; i < mSqlUserCatalogBeen.size(); i++) {
                    if (nowChapterId.equals(mSqlUserCatalogBeen.get(i).getChapterId())) {
                        mSqlUserCatalogBeen.get(i).setIsBuy(true);//认为是已购买
                    }
                }

                Log.d("阅读模块", "showBuyChapterBean: 购买章节成功之后的getPageStatus:" + pageLoader.getPageStatus());
                pageLoader.setRefresh(true);
                Log.d("阅读模块", "showBuyChapterBean: 初始时候的目录：" + pageLoader.getChapterCategory().get(pageLoader.getChapterPos()).getIsBuy());
                // The loader keeps its own chapter list, separate from mSqlUserCatalogBeen. Both
                // must be marked bought, or the reopened page still shows the paywall.
                pageLoader.getChapterCategory().get(pageLoader.getChapterPos()).setIsBuy(1);
                // 重新打开当前章节
                mHandler.sendEmptyMessage(2);
                Log.d("阅读模块", "showBuyChapterBean: 购买之后的目录：" + pageLoader.getChapterCategory().get(pageLoader.getChapterPos()).getIsBuy());
                // Reading aloud resumes only when the loader reports status 2 and the purchase was
                // started for listening.
                if (pageLoader.getPageStatus() == 2 && isLisntenBook) {
                    isLisntenBook = false;
                    Log.d("阅读模块", "本章节为付费章节: start33333");
                    startSpeaking();
                }
            }

            // After any successful purchase the book is added to the collection, unless it is
            // already stored locally.
            if (HwjnRepository.getInstance().getCollectionBookBean(uid, bookId) == null) {
                String newToken = (String) SPUtils.get(ReadActivity.this, "newToken", "");
                mPresenter.addCollection(newToken, bookId, uid);
            }


        } else {

            // Listening cannot continue on an unbought chapter, so the listening panels are hidden
            // and the flag is reset.
            if (isLisntenBook) {
                isLisntenBook = false;
                showToastRead("本章节为付费章节，请付费后再使用语音朗读");
                listenRl.setVisibility(View.GONE);
                listenBottomLl.setVisibility(View.GONE);
            }


            if (isAutoBuy) {
                //自动购买失败，显示付费内容
                Log.d("阅读模块", "showBuyChapterBean: 购买失败1");
                // Stores what the server returned for the locked chapter before the paywall is
                // shown. isAutoBuy is reset so the next failure is treated as manual.
                HwjnRepository.getInstance().saveChapterInfo(bookId, dataBean.getChapterid(), dataBean.getContent());
                isAutoBuy = false;
                if (mSettingManager.getPageMode() == PageMode.SCROLL) {
                    Log.d("阅读模块", "showBuyChapterBean: 购买失败3");
                    // Title is about half the body text size; a body size of 48 gives 24.
                    titleTv.setTextSize(mSettingManager.getTextSize() / 6 * 3);
                    titleTv.setText(dataBean.getChaptername());

                    // A lock value of "0" shows the text in suoContentTv; any other value uses
                    // contentTv.
                    if ("0".equals(dataBean.getLock())) {
                        contentTv.setVisibility(View.GONE);
                        noDownContentTv.setVisibility(View.GONE);
                        suoContentTv.setVisibility(View.VISIBLE);

                        setScrollPageTextSize(mSettingManager.getTextSize());
                        suoContentTv.setText(textPb(dataBean.getContent()));

                    } else {
                        contentTv.setVisibility(View.VISIBLE);
                        noDownContentTv.setVisibility(View.GONE);
                        suoContentTv.setVisibility(View.GONE);

                        setScrollPageTextSize(mSettingManager.getTextSize());
                        contentTv.setText(textPb(dataBean.getContent()));
                    }

                    novelContentBean = new NovelChapterBean.DataBean();
                    novelContentBean = dataBean;

                    upDownAuthorSayRl.setVisibility(View.GONE);
                    controlRl.setVisibility(View.GONE);
                    upDownOtherLl.setVisibility(View.GONE);
                    upDownPayRl.setVisibility(View.VISIBLE);


                    // A missing coin balance is shown as "0" rather than "null".
                    if (dataBean.getLuckymoney() != null) {
                        upDownYdbMoneyTv.setText(dataBean.getLuckymoney() + "");
                    } else {
                        upDownYdbMoneyTv.setText("0");
                    }
                    if (dataBean.getEgold() != null) {
                        upDowncbMoneyTv.setText(dataBean.getEgold() + "");
                    } else {
                        upDowncbMoneyTv.setText("0");
                    }


                    // Replaces the initial -1 with the server's setting: 1 when auto-buy is on,
                    // otherwise 0.
                    if (dataBean.getAutobuy() == 1) {
                        autoBuySwitch.setChecked(true);
                        autoBuy = 1;
                    } else {
                        autoBuySwitch.setChecked(false);
                        autoBuy = 0;
                    }


                    if (isYdbPay == 0) {
                        ydbPaySwitch.setChecked(false);
                    } else {
                        ydbPaySwitch.setChecked(true);
                    }

                    // The VIP price is used only for members when both the VIP price and the
                    // discount are present. Otherwise the sale price is used.
                    if (dataBean.isIsVipMember()
                            && !StringUtils.isEmpty(dataBean.getVipPayPrice())
                            && !StringUtils.isEmpty(dataBean.getVipDiscount())) {
                        buyChapterMoney = dataBean.getVipPayPrice();
                        isVipBuyChapter = true;
                        vipBuyChapterDiscount = dataBean.getVipDiscount();
                    } else {
                        // Concatenation makes this string non-empty even when the price is null,
                        // so the sale price is always taken here.
                        if (!StringUtils.isEmpty(dataBean.getSaleprice() + "")) {
                            isVipBuyChapter = false;
                            buyChapterMoney = dataBean.getSaleprice() + "";//章节价格
                        }
                    }

                    if (isVipBuyChapter) {
                        upDownBuyChapterTv.setText(dataBean.getVipDiscount() + "折订阅(" + buyChapterMoney + "币)");
                    } else {
                        upDownBuyChapterTv.setText("订阅本章(" + buyChapterMoney + "币)");
                    }

                    // Full-book purchase and auto-subscribe are shown as alternatives; only one of
                    // the two controls is visible.
                    if (dataBean.isIsFull()) {//可以全本购买
                        upDownBuyAllRl.setVisibility(View.VISIBLE);
                        autoBuySwitch.setVisibility(View.GONE);
                        kqdzdyTv.setVisibility(View.GONE);
                        upDownBuyAllChapterTv.setText("全本购买(" + dataBean.getBookDiscount() + ")");

                    } else {//不可以全本购买
                        upDownBuyAllRl.setVisibility(View.GONE);
                        autoBuySwitch.setVisibility(View.VISIBLE);
                        kqdzdyTv.setVisibility(View.VISIBLE);
                    }

                    // The VIP upgrade row appears only for books in the month library when the
                    // reader is not yet a member.
                    if (dataBean.isInMonthLibrary() && !dataBean.isIsVipMember()) {
                        upDownOpenVipRl.setVisibility(View.VISIBLE);
                    } else {
                        upDownOpenVipRl.setVisibility(View.GONE);
                    }

                    isHasCards = dataBean.isHasCards();
                    // The coupon picker and the share layout replace each other. The label shows
                    // the chosen coupon name when isChangeYhq is set.
                    if (dataBean.isHasCards()) {//有福利券
                        upDownChangeYhqTv.setVisibility(View.VISIBLE);
                        upDownToShareLl.setVisibility(View.GONE);
                        if (isChangeYhq) {
                            upDownChangeYhqTv.setText("已选：" + yhjName + ">>");
                        } else {
                            upDownChangeYhqTv.setText("使用福利券 >>");
                        }


                    } else {
                        upDownChangeYhqTv.setVisibility(View.GONE);
                        upDownToShareLl.setVisibility(View.VISIBLE);
                    }


                } else {
                    // Page mode opens the chapter as unbought, then shows the purchase dialog over
                    // it.
                    netFinishOpenChapter(dataBean, false);
                    showBuyChapterDialog(dataBean);
                }
            } else {
                Log.d("阅读模块", "showBuyChapterBean: 购买失败2");
                // Code 1000 sends the reader to the recharge screen after the message; other
                // failures only show the message.
                if (buyChapterBean.getCode() == 1000) {
                    Tips.show(buyChapterBean.getMsg());
                    startActivity(new Intent(this, CbRechargeActivity.class));
                } else {
                    Tips.show(buyChapterBean.getMsg());
                }
            }
        }
    }

    @Override
    public void showBuyChapterBeanError(Throwable e) {
        Log.d("阅读模块", "showBuyChapterBeanError: " + e);
    }


}
