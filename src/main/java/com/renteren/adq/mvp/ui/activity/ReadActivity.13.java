package com.renteren.adq.mvp.ui.activity;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;
import android.widget.Toast;
import androidx.core.widget.NestedScrollView;

import butterknife.BindView;
import com.google.gson.Gson;
import com.renteren.adq.R;
import com.renteren.adq.base.BaseMVPActivity;
import com.renteren.adq.mvp.contract.ReadActivityContract;
import com.renteren.adq.mvp.control.ReadSettingManager;
import com.renteren.adq.mvp.model.bean.read.BookChapterInfoBean;
import com.renteren.adq.mvp.model.bean.read.novel.NovelChapterBean;
import com.renteren.adq.mvp.model.bean.readbookdetails.sqlbean.SqlBookDetailsBean;
import com.renteren.adq.sql.HwjnRepository;
import com.renteren.adq.utils.StringUtils;
import java.util.List;

/**
 * Reading screen that shows one chapter at a time in a scroll view and switches between free,
 * member, paywalled and locked layouts.
 */
public class ReadActivity extends BaseMVPActivity<ReadActivityContract.Presenter> implements ReadActivityContract.View {

    private int uid;
    private String bookId;//小说ID
    private List<BookChapterInfoBean> bookChapterInfoBeen;
    private String authorName;
    @BindView(R.id.up_down_mode_view)
    NestedScrollView scrollView;
    @BindView(R.id.up_down_author_say_rl)
    RelativeLayout upDownAuthorSayRl;
    @BindView(R.id.up_down_author_tv)
    TextView upDownAuthorNameTv;
    @BindView(R.id.up_down_content_tv)
    TextView upDownAuthorContentTv;
    @BindView(R.id.content_tv)
    TextView contentTv;
    @BindView(R.id.empty_content_tv)
    TextView noDownContentTv;
    @BindView(R.id.suo_content_tv)
    TextView suoContentTv;
    @BindView(R.id.control_rl)
    RelativeLayout controlRl;
    @BindView(R.id.up_down_other_ll)
    LinearLayout upDownOtherLl;
    @BindView(R.id.up_down_month_ticket_tv)
    TextView upDownMonthTicketTv;
    @BindView(R.id.up_down_recommend_tv)
    TextView upDownRecommendTv;
    @BindView(R.id.up_down_reward_tv)
    TextView upDownRewardTv;
    @BindView(R.id.up_down_pay_rl)
    RelativeLayout upDownPayRl;
    @BindView(R.id.up_down_ydb_money_tv)
    TextView upDownYdbMoneyTv;
    @BindView(R.id.up_down_cb_money_tv)
    TextView upDowncbMoneyTv;
    @BindView(R.id.ydb_pay_switch)
    Switch ydbPaySwitch;
    @BindView(R.id.up_down_buy_chapter_tv)
    TextView upDownBuyChapterTv;
    @BindView(R.id.buy_all_tv)
    TextView upDownBuyAllChapterTv;
    @BindView(R.id.auto_buy_switch)
    Switch autoBuySwitch;
    @BindView(R.id.kqzddy)
    TextView kqdzdyTv;

    @BindView(R.id.up_down_open_vip_rl)
    RelativeLayout upDownOpenVipRl;
    @BindView(R.id.up_down_buy_all_rl)
    RelativeLayout upDownBuyAllRl;
    @BindView(R.id.to_yhj_tv)
    TextView upDownChangeYhqTv;
    @BindView(R.id.title_tv)
    TextView titleTv;
    @BindView(R.id.up_down_to_share_ll)
    LinearLayout upDownToShareLl;
    private ReadSettingManager mSettingManager;

    /**
     * These hold the ids and name of the chapter on screen. They are replaced on every successful
     * load, before rendering.
     */
    private String scrollNowChapterid;
    private String scrollNextChapterId;
    private String scrollPreChapterId;
    private String scrollNowChapterName;

    /**
     * A value of 0 means the ydb payment switch is off. Any other value turns it on.
     */
    private int isYdbPay = 0;
    private int autoBuy = -1;
    private boolean isHasCards;

    private String buyChapterMoney;
    private NovelChapterBean.DataBean novelContentBean;
    private NovelChapterBean.DataBean listenBookDataBean;
    /**
     * This stays empty until a voucher is picked, and it is shown only when isChangeYhq is true.
     */
    private String yhjName = "";
    private String vipBuyChapterDiscount;
    private boolean isVipBuyChapter = false;
    private boolean isChangeYhq = false;
    private int monthTicketNum = 0;
    private int recommendNum = 0;
    private int rewardNum = 0;

    /**
     * This renders one chapter in up-down scroll mode. The route is decided first by the local
     * chapter status, then by the vip flag, purchase state, membership, month-library membership
     * and auto-buy flag.
     */
    @Override
    public void showUpDownGetChapter(NovelChapterBean t, String tag) {
        if (t != null && t.getData() != null) {
            // This logs the whole chapter data, including the full content text, on every load.
            Log.d("阅读模块", "showUpDownGetChapter: " + new Gson().toJson(t.getData()));
            Log.d("阅读模块", "showUpDownGetChapter: 上一章ID： " + t.getData().getPrev() + ">>>下一章ID：" + t.getData().getNext() + ">>>当前章ID：" + t.getData().getChapterid());
            Log.d("阅读模块", "showUpDownGetChapter: " + t.getData().getNotice());

            listenBookDataBean = new NovelChapterBean.DataBean();
            listenBookDataBean = t.getData();
            Log.d("阅读模块", "showUpDownGetChapter听书的bean: " + new Gson().toJson(listenBookDataBean));

            // The server notice is copied onto the stored chapter record for this chapter and uid.
            // When no record exists it is skipped.
            BookChapterInfoBean nowContentStatus = HwjnRepository.getInstance().getBookChapterSingle(t.getData().getChapterid(), uid);
            if (nowContentStatus != null) {
                nowContentStatus.setAuthorNotice(t.getData().getNotice());
            }
            // If no stored book details exist, authorName keeps its previous value, which may be
            // null.
            SqlBookDetailsBean details_bean = HwjnRepository.getInstance().getBookDetailsBean(uid, bookId);
            if (details_bean != null) {
                authorName = details_bean.getAuthorName();
            }
            scrollNowChapterid = t.getData().getChapterid();
            // Concatenation with "" turns the id into text whatever its type. A null reference
            // becomes the text "null".
            scrollNextChapterId = "" + t.getData().getNext();
            scrollPreChapterId = "" + t.getData().getPrev();
            scrollNowChapterName = t.getData().getChaptername();
            // The scroll position is reset before the new text is set, so every chapter opens at
            // its top.
            scrollView.scrollTo(0, 0);
            int chapterStatus = 0;
            if (bookChapterInfoBeen != null && bookChapterInfoBeen.size() > 0) {
                // The loop has no break, so if several entries share the id the last match wins.
                // With a null or empty list, or no matching id, chapterStatus stays 0 and the
                // chapter is handled as a normal one.
                for (int i = 0; i < bookChapterInfoBeen.size(); i++) {
                    if (("" + bookChapterInfoBeen.get(i).getChapterId()).equals(scrollNowChapterid)) {
                        chapterStatus = bookChapterInfoBeen.get(i).getStatus();
                    }
                }
            }
            // This runs after the scroll* fields are set for the new chapter and before any branch
            // below, so it runs even for chapters that end up behind the paywall or locked.
            saveUpDownHistory();
            // Only statuses 0 and 2 are handled. Any other stored status leaves every view as the
            // previous chapter left it, although the scroll ids and history above are already
            // updated.
            if (chapterStatus == 0) {

                if (t.getData().getIsvip() == 0) {
                    //免费章节
                    setScrollPageTextSize(mSettingManager.getTextSize());
                    titleTv.setText(t.getData().getChaptername());
                    // A lock value of exactly "0" routes text to suoContentTv. Any other value,
                    // including null, uses contentTv.
                    if ("0".equals(t.getData().getLock())) {
                        //判断是否为锁章
                        contentTv.setVisibility(View.GONE);
                        suoContentTv.setVisibility(View.VISIBLE);
                        suoContentTv.setText(textPb(t.getData().getContent()));
                    } else {
                        contentTv.setVisibility(View.VISIBLE);
                        suoContentTv.setVisibility(View.GONE);
                        contentTv.setText(textPb(t.getData().getContent()));
                    }

                    // The author-note block appears only when the notice is non-empty.
                    if (StringUtils.isEmpty(t.getData().getNotice())) {
                        upDownAuthorSayRl.setVisibility(View.GONE);
                    } else {
                        upDownAuthorSayRl.setVisibility(View.VISIBLE);
                        Log.d("阅读模块", "showUpDownGetChapter1:" + authorName);

                        upDownAuthorNameTv.setText(authorName);
                        upDownAuthorContentTv.setText(txPb(t.getData().getNotice()));
                    }
                    controlRl.setVisibility(View.VISIBLE);
                    upDownOtherLl.setVisibility(View.VISIBLE);
                    // The counters are kept in fields as well as shown, so later actions can use
                    // this chapter's numbers.
                    recommendNum = t.getData().getRecommendNum();
                    monthTicketNum   = t.getData().getTicketNum();
                    rewardNum   = t.getData().getRewardNumWord();
                    upDownMonthTicketTv.setText("" + t.getData().getTicketNum());
                    upDownRecommendTv.setText("" + t.getData().getRecommendNum());
                    upDownRewardTv.setText("" + t.getData().getRewardNumWord());
                    upDownPayRl.setVisibility(View.GONE);
                } else {
                    // When isbuy is 0 the chapter is unpaid. Members get free reading only for
                    // month-library chapters, and everyone else gets either auto-buy or the
                    // paywall.
                    if (t.getData().getIsbuy() == 0) {
                        //没有购买
                        if (t.getData().isIsVipMember()) {
                            //如果是VIP
                            if (t.getData().isInMonthLibrary()) {
                                //在月票库则默认畅读模式
                                if (StringUtils.isEmpty(tag)) {
                                    setScrollPageTextSize(mSettingManager.getTextSize());
                                    titleTv.setText(t.getData().getChaptername());
                                    if ("0".equals(t.getData().getLock())) {
                                        contentTv.setVisibility(View.GONE);
                                        noDownContentTv.setVisibility(View.GONE);
                                        suoContentTv.setVisibility(View.VISIBLE);
                                        suoContentTv.setText(textPb(t.getData().getContent()));
                                    } else {
                                        contentTv.setVisibility(View.VISIBLE);
                                        noDownContentTv.setVisibility(View.GONE);
                                        suoContentTv.setVisibility(View.GONE);
                                        contentTv.setText(textPb(t.getData().getContent()));
                                    }

                                    if (StringUtils.isEmpty(t.getData().getNotice())) {
                                        upDownAuthorSayRl.setVisibility(View.GONE);
                                    } else {
                                        upDownAuthorSayRl.setVisibility(View.VISIBLE);
                                        Log.d("阅读模块", "showUpDownGetChapter2:" + authorName);
                                        upDownAuthorNameTv.setText(authorName);
                                        upDownAuthorContentTv.setText(txPb(t.getData().getNotice()));
                                    }
                                    controlRl.setVisibility(View.VISIBLE);
                                    upDownOtherLl.setVisibility(View.VISIBLE);
                                    recommendNum = t.getData().getRecommendNum();
                                    monthTicketNum   = t.getData().getTicketNum();
                                    rewardNum   = t.getData().getRewardNumWord();
                                    upDownMonthTicketTv.setText("" + t.getData().getTicketNum());
                                    upDownRecommendTv.setText("" + t.getData().getRecommendNum());
                                    upDownRewardTv.setText("" + t.getData().getRewardNumWord());
                                    upDownPayRl.setVisibility(View.GONE);

                                } else {
                                    //直接加载数据
                                    setScrollPageTextSize(mSettingManager.getTextSize());
                                    titleTv.setText(t.getData().getChaptername());
                                    if ("0".equals(t.getData().getLock())) {
                                        contentTv.setVisibility(View.GONE);
                                        noDownContentTv.setVisibility(View.GONE);
                                        suoContentTv.setVisibility(View.VISIBLE);
                                        suoContentTv.setText(textPb(t.getData().getContent()));
                                    } else {
                                        contentTv.setVisibility(View.VISIBLE);
                                        noDownContentTv.setVisibility(View.GONE);
                                        suoContentTv.setVisibility(View.GONE);
                                        contentTv.setText(textPb(t.getData().getContent()));
                                    }
                                    if (StringUtils.isEmpty(t.getData().getNotice())) {
                                        upDownAuthorSayRl.setVisibility(View.GONE);
                                    } else {
                                        upDownAuthorSayRl.setVisibility(View.VISIBLE);
                                        Log.d("阅读模块", "showUpDownGetChapter3:" + authorName);
                                        upDownAuthorNameTv.setText(authorName);
                                        upDownAuthorContentTv.setText(txPb(t.getData().getNotice()));
                                    }
                                    controlRl.setVisibility(View.VISIBLE);
                                    upDownOtherLl.setVisibility(View.VISIBLE);
                                    recommendNum = t.getData().getRecommendNum();
                                    monthTicketNum   = t.getData().getTicketNum();
                                    rewardNum   = t.getData().getRewardNumWord();
                                    upDownMonthTicketTv.setText("" + t.getData().getTicketNum());
                                    upDownRecommendTv.setText("" + t.getData().getRecommendNum());
                                    upDownRewardTv.setText("" + t.getData().getRewardNumWord());
                                    upDownPayRl.setVisibility(View.GONE);
                                }
                            } else {
                                //不在月票库的情况则直接付费
                                if (t.getData().getAutobuy() == 1) {
                                    //自动购买
                                    if (!StringUtils.isEmpty(t.getData().getChapterid())) {
                                        // In auto-buy mode nothing is rendered here. The purchase
                                        // call gets the plain sale price, not the VIP price, and
                                        // the chapter id must parse as an integer or
                                        // Integer.valueOf throws NumberFormatException. With an
                                        // empty id the screen is left unchanged.
                                        showBuyChapter(t.getData(), Integer.valueOf(t.getData().getChapterid()), t.getData().getSaleprice() + "", true);
                                    }
                                } else {
                                    setScrollPageTextSize(mSettingManager.getTextSize());
                                    titleTv.setText(t.getData().getChaptername());
                                    if ("0".equals(t.getData().getLock())) {
                                        contentTv.setVisibility(View.GONE);
                                        noDownContentTv.setVisibility(View.GONE);
                                        suoContentTv.setVisibility(View.VISIBLE);
                                        suoContentTv.setText(textPb(t.getData().getContent()));
                                    } else {
                                        contentTv.setVisibility(View.VISIBLE);
                                        noDownContentTv.setVisibility(View.GONE);
                                        suoContentTv.setVisibility(View.GONE);
                                        contentTv.setText(textPb(t.getData().getContent()));
                                    }
                                    // The chapter data is kept only on paywall paths, where the
                                    // later purchase needs it.
                                    novelContentBean = new NovelChapterBean.DataBean();
                                    novelContentBean = t.getData();
                                    upDownAuthorSayRl.setVisibility(View.GONE);
                                    controlRl.setVisibility(View.GONE);
                                    upDownOtherLl.setVisibility(View.GONE);
                                    upDownPayRl.setVisibility(View.VISIBLE);
                                    // Missing balances are shown as "0" rather than "null".
                                    if (t.getData().getLuckymoney() != null) {
                                        upDownYdbMoneyTv.setText("" + t.getData().getLuckymoney());
                                    } else {
                                        upDownYdbMoneyTv.setText("0");
                                    }

                                    if (t.getData().getEgold() != null) {
                                        upDowncbMoneyTv.setText("" + t.getData().getEgold());
                                    } else {
                                        upDowncbMoneyTv.setText("0");
                                    }
                                    // autoBuy is -1 until a paywalled chapter is shown, then it
                                    // mirrors the server flag as 0 or 1.
                                    if (t.getData().getAutobuy() == 1) {
                                        autoBuySwitch.setChecked(true);
                                        autoBuy = 1;
                                    } else {
                                        autoBuySwitch.setChecked(false);
                                        autoBuy = 0;
                                    }
                                    // isYdbPay is not taken from the response. The switch reflects
                                    // the choice held in this activity across chapters.
                                    if (isYdbPay == 0) {
                                        ydbPaySwitch.setChecked(false);
                                    } else {
                                        ydbPaySwitch.setChecked(true);
                                    }
                                    // The VIP price is used only when the reader is a member and
                                    // both the VIP price and discount are non-empty. Otherwise the
                                    // sale price is used. For example, a discount of "8" and a
                                    // price of "40" give the label "8折订阅(40币)".
                                    if (t.getData().isIsVipMember() && !StringUtils.isEmpty(t.getData().getVipPayPrice()) && !StringUtils.isEmpty(t.getData().getVipDiscount())) {
                                        buyChapterMoney = t.getData().getVipPayPrice();
                                        isVipBuyChapter = true;
                                        vipBuyChapterDiscount = t.getData().getVipDiscount();
                                    } else if (!StringUtils.isEmpty(t.getData().getSaleprice() + "")) {
                                        isVipBuyChapter = false;
                                        buyChapterMoney = t.getData().getSaleprice() + "";
                                    }
                                    if (isVipBuyChapter) {
                                        upDownBuyChapterTv.setText(t.getData().getVipDiscount() + "折订阅(" + buyChapterMoney + "币)");
                                    } else {
                                        upDownBuyChapterTv.setText("订阅本章(" + buyChapterMoney + "币)");
                                    }

                                    // A book offered for full purchase shows the whole-book option
                                    // and hides the auto-buy switch and its label. Other books
                                    // show the switch instead.
                                    if (t.getData().isIsFull()) {
                                        upDownBuyAllRl.setVisibility(View.VISIBLE);
                                        autoBuySwitch.setVisibility(View.GONE);
                                        kqdzdyTv.setVisibility(View.GONE);
                                        upDownBuyAllChapterTv.setText("全本购买(" + t.getData().getBookDiscount() + ")");
                                    } else {
                                        upDownBuyAllRl.setVisibility(View.GONE);
                                        autoBuySwitch.setVisibility(View.VISIBLE);
                                        kqdzdyTv.setVisibility(View.VISIBLE);
                                    }
                                    // In this branch the chapter is not in the month library, so
                                    // this condition is false and the row is always hidden.
                                    if (t.getData().isInMonthLibrary() && !t.getData().isIsVipMember()) {
                                        upDownOpenVipRl.setVisibility(View.VISIBLE);
                                    } else {
                                        upDownOpenVipRl.setVisibility(View.GONE);
                                    }
                                    isHasCards = t.getData().isHasCards();

                                    // With vouchers available the voucher entry replaces the share
                                    // row, and the reverse applies without them.
                                    if (t.getData().isHasCards()) {
                                        upDownChangeYhqTv.setVisibility(View.VISIBLE);
                                        upDownToShareLl.setVisibility(View.GONE);
                                        // isChangeYhq and yhjName survive between chapters, so a
                                        // voucher chosen earlier is still shown as selected here.
                                        if (isChangeYhq) {
                                            upDownChangeYhqTv.setText("已选：" + yhjName + ">>");
                                        } else {
                                            upDownChangeYhqTv.setText("使用福利券 >>");
                                        }
                                    } else {
                                        upDownChangeYhqTv.setVisibility(View.GONE);
                                        upDownToShareLl.setVisibility(View.VISIBLE);
                                    }
                                }
                            }
                        } else {
                            if (t.getData().getAutobuy() == 1) {
                                //自动购买
                                if (!StringUtils.isEmpty(t.getData().getChapterid())) {
                                    // This is the same auto-buy path for non-members: sale price,
                                    // numeric chapter id required, and no rendering here.
                                    showBuyChapter(t.getData(), Integer.valueOf(t.getData().getChapterid()), t.getData().getSaleprice() + "", true);
                                }
                            } else {
                                setScrollPageTextSize(mSettingManager.getTextSize());
                                titleTv.setText(t.getData().getChaptername());
                                if ("0".equals(t.getData().getLock())) {
                                    contentTv.setVisibility(View.GONE);
                                    noDownContentTv.setVisibility(View.GONE);
                                    suoContentTv.setVisibility(View.VISIBLE);
                                    suoContentTv.setText(textPb(t.getData().getContent()));
                                } else {
                                    contentTv.setVisibility(View.VISIBLE);
                                    noDownContentTv.setVisibility(View.GONE);
                                    suoContentTv.setVisibility(View.GONE);
                                    contentTv.setText(textPb(t.getData().getContent()));
                                }
                                novelContentBean = new NovelChapterBean.DataBean();
                                novelContentBean = t.getData();
                                upDownAuthorSayRl.setVisibility(View.GONE);
                                controlRl.setVisibility(View.GONE);
                                upDownOtherLl.setVisibility(View.GONE);
                                upDownPayRl.setVisibility(View.VISIBLE);
                                if (t.getData().getLuckymoney() != null) {
                                    upDownYdbMoneyTv.setText("" + t.getData().getLuckymoney());
                                } else {
                                    upDownYdbMoneyTv.setText("0");
                                }

                                if (t.getData().getEgold() != null) {
                                    upDowncbMoneyTv.setText("" + t.getData().getEgold());
                                } else {
                                    upDowncbMoneyTv.setText("0");
                                }
                                if (t.getData().getAutobuy() == 1) {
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
                                if (t.getData().isIsVipMember() && !StringUtils.isEmpty(t.getData().getVipPayPrice()) && !StringUtils.isEmpty(t.getData().getVipDiscount())) {
                                    buyChapterMoney = t.getData().getVipPayPrice();
                                    isVipBuyChapter = true;
                                    vipBuyChapterDiscount = t.getData().getVipDiscount();
                                } else if (!StringUtils.isEmpty(t.getData().getSaleprice() + "")) {
                                    isVipBuyChapter = false;
                                    buyChapterMoney = t.getData().getSaleprice() + "";
                                }
                                if (isVipBuyChapter) {
                                    upDownBuyChapterTv.setText(t.getData().getVipDiscount() + "折订阅(" + buyChapterMoney + "币)");
                                } else {
                                    upDownBuyChapterTv.setText("订阅本章(" + buyChapterMoney + "币)");
                                }
                                if (t.getData().isIsFull()) {
                                    upDownBuyAllRl.setVisibility(View.VISIBLE);
                                    autoBuySwitch.setVisibility(View.GONE);
                                    kqdzdyTv.setVisibility(View.GONE);
                                    upDownBuyAllChapterTv.setText("全本购买(" + t.getData().getBookDiscount() + ")");
                                } else {
                                    upDownBuyAllRl.setVisibility(View.GONE);
                                    autoBuySwitch.setVisibility(View.VISIBLE);
                                    kqdzdyTv.setVisibility(View.VISIBLE);
                                }
                                // The open-VIP row appears only for non-members reading a
                                // month-library chapter.
                                if (t.getData().isInMonthLibrary() && !t.getData().isIsVipMember()) {
                                    upDownOpenVipRl.setVisibility(View.VISIBLE);
                                } else {
                                    upDownOpenVipRl.setVisibility(View.GONE);
                                }
                                isHasCards = t.getData().isHasCards();

                                if (t.getData().isHasCards()) {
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
                            }
                        }
                    } else {
                        // A purchased VIP chapter always goes to the main content view and ignores
                        // the lock flag that the free and month-library paths check.
                        setScrollPageTextSize(mSettingManager.getTextSize());
                        titleTv.setText(t.getData().getChaptername());
                        noDownContentTv.setVisibility(View.GONE);
                        suoContentTv.setVisibility(View.GONE);
                        contentTv.setVisibility(View.VISIBLE);
                        contentTv.setText(textPb(t.getData().getContent()));
                        if (StringUtils.isEmpty(t.getData().getNotice())) {
                            upDownAuthorSayRl.setVisibility(View.GONE);
                        } else {
                            upDownAuthorSayRl.setVisibility(View.VISIBLE);
                            Log.d("阅读模块", "showUpDownGetChapter4:" + authorName);
                            upDownAuthorNameTv.setText(authorName);
                            upDownAuthorContentTv.setText(txPb(t.getData().getNotice()));
                        }
                        controlRl.setVisibility(View.VISIBLE);
                        upDownOtherLl.setVisibility(View.VISIBLE);
                        recommendNum = t.getData().getRecommendNum();
                        monthTicketNum   = t.getData().getTicketNum();
                        rewardNum   = t.getData().getRewardNumWord();
                        upDownMonthTicketTv.setText("" + t.getData().getTicketNum());
                        upDownRecommendTv.setText("" + t.getData().getRecommendNum());
                        upDownRewardTv.setText("" + t.getData().getRewardNumWord());
                        upDownOtherLl.setVisibility(View.VISIBLE);
                        upDownMonthTicketTv.setText("" + t.getData().getTicketNum());
                        upDownRecommendTv.setText("" + t.getData().getRecommendNum());
                        upDownRewardTv.setText("" + t.getData().getRewardNumWord());
                        upDownPayRl.setVisibility(View.GONE);
                    }
                }
            } else if (chapterStatus == 2) {
                contentTv.setVisibility(View.GONE);
                noDownContentTv.setVisibility(View.GONE);
                suoContentTv.setVisibility(View.VISIBLE);
                setScrollPageTextSize(mSettingManager.getTextSize());
                titleTv.setText(t.getData().getChaptername());
                suoContentTv.setText(textPb(t.getData().getContent()));
                Toast.makeText(this, "此章节锁章", Toast.LENGTH_SHORT).show();
                controlRl.setVisibility(View.VISIBLE);
                upDownAuthorSayRl.setVisibility(View.GONE);
                controlRl.setVisibility(View.GONE);
                upDownOtherLl.setVisibility(View.GONE);
                upDownPayRl.setVisibility(View.GONE);
            }
        } else if (t != null) {
            Toast.makeText(ReadActivity.this, t.getMsg(), Toast.LENGTH_SHORT).show();
        }
    }

}
