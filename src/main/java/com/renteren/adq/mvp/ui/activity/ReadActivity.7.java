package com.renteren.adq.mvp.ui.activity;

import android.content.Intent;
import android.util.Log;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.Toast;

import butterknife.BindView;
import com.renteren.adq.R;
import com.renteren.adq.base.BaseMVPActivity;
import com.renteren.adq.customview.dialog.RewardDialog;
import com.renteren.adq.customview.dialog.ToReChargeDialog;
import com.renteren.adq.customview.dialog.YdbBuyChapterNoticeDialog;
import com.renteren.adq.mvp.contract.ReadActivityContract;
import com.renteren.adq.mvp.control.PageMode;
import com.renteren.adq.mvp.control.ReadSettingManager;
import com.renteren.adq.mvp.model.bean.read.novel.NovelChapterBean;
import com.renteren.adq.mvp.ui.activity.cbrecharge.CbRechargeActivity;
import com.renteren.adq.utils.NetworkUtils;
import com.renteren.adq.utils.SPUtils;
import com.renteren.adq.utils.StringUtils;
import com.renteren.adq.utils.Tips;
import com.renteren.adq.utils.VersionUtils;

public class ReadActivity extends BaseMVPActivity<ReadActivityContract.Presenter> implements ReadActivityContract.View {




    @BindView(R.id.no_net_ll)
    RelativeLayout noNetLl;


    private String bookId;


    private int uid;
    private String token;


    private ReadSettingManager mSettingManager;
    private String nowChapterId;



    private String scrollNowChapterid;

    private ToReChargeDialog mToReChargeDialog;
    private RewardDialog mRewardDialog;
    private YdbBuyChapterNoticeDialog ydbBuyChapterNoticeDialog;


    private int yhjType;
    private int isYdbPay = 0;
    private int yhjId = 0;


    private NovelChapterBean.DataBean novelContentBean;
    private int addRewardNum = 0;


    /**
     * Anyone not logged in (uid 0) goes to the login page. Otherwise the reward dialog is shown,
     * and its listeners are attached again on every call.
     */
    private void rewardToAuthor() {
        if (uid == 0) {//进入登陆页
            toLogin();
        } else {
            mRewardDialog.show();
            mRewardDialog.setCancelListener(new RewardDialog.CancelListener() {
                @Override
                public void click() {
                    mRewardDialog.dismiss();
                }
            });
            mRewardDialog.setRewardListener(new RewardDialog.RewardListener() {
                @Override
                public void click(int first, int second, int num) {
                    addRewardNum = num;
                    // The token is read from preferences at each action rather than from the
                    // cached field, so a token saved since this screen opened is the one sent.
                    String newToken = (String) SPUtils.get(ReadActivity.this, "newToken", "");
                    mPresenter.bookReward(newToken, uid, bookId, second, first);
                    mRewardDialog.dismiss();
                }
            });
        }
    }


    private void recommendToAuthor() {
         if (uid == 0) {//进入登陆页
            toLogin();
        } else {
            String newToken = (String) SPUtils.get(this, "newToken", "");
            mPresenter.getRecommendTicketInfo(VersionUtils.getVerName(this), newToken, bookId, uid);
        }
    }

    private void monthTicketToAuthor() {
        if (uid == 0) {//进入登陆页
            toLogin();
        } else {
            String newToken = (String) SPUtils.get(this, "newToken", "");
            mPresenter.getMonthTicketInfo(VersionUtils.getVerName(this), newToken, bookId, uid);
        }
    }


    /**
     * A chapter purchase either pays with 阅读币 (isYdbPay 1, sent as pay type "1") or with 三叶虫币 (any
     * other value, sent as "0"). Not being logged in or having no chapter data stops the purchase
     * before any request.
     */
    private void clickBuyChapter() {
        if (uid == 0) {//进入登陆页
            toLogin();
        } else {
            if (isYdbPay == 1) {
                if (novelContentBean != null) {
                    Double ygolds = new Double("0");
                    Double yhlmoney;
                    Double saleprice;
                    // An empty luckymoney counts as a balance of 0. Any other value must parse as
                    // a number, or the Double constructor throws NumberFormatException.
                    if (StringUtils.isEmpty(novelContentBean.getLuckymoney())) {
                        yhlmoney = new Double("0");
                    } else {
                        yhlmoney = new Double(novelContentBean.getLuckymoney() + "");
                    }
                    Double yhmoneys = new Double("0");
                    if (StringUtils.isEmpty(novelContentBean.getSaleprice() + "")) {
                        saleprice = new Double("0");
                    } else {
                        saleprice = new Double(novelContentBean.getSaleprice() + "");
                    }
                    // An equal balance is enough. For example, a balance of 10 against a price of
                    // 10 buys the chapter.
                    if (yhlmoney.compareTo(saleprice) >= 0) {
                        //阅读币足够支付本章
                        String newToken = (String) SPUtils.get(this, "newToken", "");
                        // A nonzero yhjId means a coupon is chosen. Type 2 buys with the coupon,
                        // type 3 only shows the notice dialog, and any other type sends nothing.
                        if (yhjId != 0) {
                            //使用优惠劵
                            if (yhjType == 2) {
                                // Scroll mode tracks the chapter being read in scrollNowChapterid,
                                // while the other page modes use nowChapterId. The request must
                                // carry the one for the active mode.
                                if (mSettingManager.getPageMode() == PageMode.SCROLL) {
                                    mPresenter.catalogBuyChapter(VersionUtils.getVerName(this), newToken, uid, bookId,
                                            novelContentBean.getChapterid() + "", "1",
                                            novelContentBean.getSaleprice() + "", yhjId, scrollNowChapterid);
                                } else {

                                    mPresenter.catalogBuyChapter(VersionUtils.getVerName(this), newToken, uid, bookId,
                                            novelContentBean.getChapterid() + "", "1",
                                            novelContentBean.getSaleprice() + "", yhjId, nowChapterId);
                                }

                            } else if (yhjType == 3) {
                                ydbBuyChapterNoticeDialog.show();
                            }
                        } else {
                            //不使用优惠劵
                            if (mSettingManager.getPageMode() == PageMode.SCROLL) {
                                // Without a coupon the request sends coupon id 0.
                                mPresenter.catalogBuyChapter(VersionUtils.getVerName(this), newToken, uid, bookId,
                                        novelContentBean.getChapterid() + "", "1",
                                        novelContentBean.getSaleprice() + "", 0, scrollNowChapterid);
                            } else {
                                mPresenter.catalogBuyChapter(VersionUtils.getVerName(this), newToken, uid, bookId,
                                        novelContentBean.getChapterid() + "", "1",
                                        novelContentBean.getSaleprice() + "", 0, nowChapterId);
                            }


                        }
                    } else {
                        //阅读币不足请更换三叶虫币支付
                        Tips.show("阅读币不足，请选择三叶虫币支付");
                    }
                } else {
                    Toast.makeText(this, "数据获取错误，请退出重试", Toast.LENGTH_SHORT).show();
                }
            } else {
                if (novelContentBean != null) {
                    Double egolds = new Double("0");
                    // An empty egold counts as a balance of 0, so any chapter with a positive
                    // price falls through to the recharge dialog.
                    if (StringUtils.isEmpty(novelContentBean.getEgold())) {
                        egolds = new Double("0");
                    } else {
                        egolds = new Double(novelContentBean.getEgold() + "");
                    }
                    Double saleprice;
                    if (StringUtils.isEmpty(novelContentBean.getSaleprice() + "")) {
                        saleprice = new Double("0");
                    } else {
                        saleprice = new Double(novelContentBean.getSaleprice() + "");
                    }
                    if (egolds.compareTo(saleprice) >= 0) {
                        //三叶虫币不少于购买章节消耗的三叶虫币
                        String newToken = (String) SPUtils.get(this, "newToken", "");
                        if (mSettingManager.getPageMode() == PageMode.SCROLL) {
                            Log.d("阅读模块", "showBuyChapter三叶虫币支付: bookId:" + bookId + ">>uid:" + uid + ">>>chapterId:" + novelContentBean.getChapterid() + ">>>nowChapterId:" + scrollNowChapterid + ">>>moeny:" + novelContentBean.getSaleprice() + ">>yhjId:" + yhjId);
                            // This path sends yhjId as it stands, whatever yhjType holds.
                            mPresenter.catalogBuyChapter(VersionUtils.getVerName(this), newToken, uid, bookId,
                                    novelContentBean.getChapterid() + "", "0",
                                    novelContentBean.getSaleprice() + "", yhjId, scrollNowChapterid);
                        } else {
                            Log.d("阅读模块", "showBuyChapter三叶虫币支付: bookId:" + bookId + ">>uid:" + uid + ">>>chapterId:" + novelContentBean.getChapterid() + ">>>nowChapterId:" + nowChapterId + ">>>moeny:" + novelContentBean.getSaleprice() + ">>yhjId:" + yhjId + ">>nowChapterID:" + nowChapterId);
                            mPresenter.catalogBuyChapter(VersionUtils.getVerName(this), newToken, uid, bookId,
                                    novelContentBean.getChapterid() + "", "0",
                                    novelContentBean.getSaleprice() + "", yhjId, nowChapterId);
                        }

                    } else {
                        //三叶虫币不足
                        mToReChargeDialog = new ToReChargeDialog(ReadActivity.this);
                        mToReChargeDialog.show();
                        mToReChargeDialog.setCancelListener(new ToReChargeDialog.CancelListener() {
                            @Override
                            public void cancleClick() {
                                mToReChargeDialog.dismiss();
                            }
                        });
                        mToReChargeDialog.setSaveListener(new ToReChargeDialog.SaveListener() {
                            @Override
                            public void saveClick() {
                                //进入三叶虫币充值页面
                                Intent intent = new Intent(ReadActivity.this, CbRechargeActivity.class);
                                startActivity(intent);
                                mToReChargeDialog.dismiss();
                            }
                        });
                    }
                } else {
                    Toast.makeText(this, "数据获取错误，请退出重试", Toast.LENGTH_SHORT).show();
                }
            }

        }


    }

    private void readLogic() {
        // Without a network only the offline view is shown, and no catalog request is made.
        if (NetworkUtils.isNetworkConnected(this)) {
            noNetLl.setVisibility(View.GONE);
            // The token is cached in the field here, while the purchase and ticket actions read it
            // afresh each time.
            token = (String) SPUtils.get(this, "newToken", "");
            mPresenter.getUserBookCatalog(VersionUtils.getVerName(this), token, bookId  , uid, 0, 0, 0, false);
        } else {

        noNetRead();
        }
    }

}
