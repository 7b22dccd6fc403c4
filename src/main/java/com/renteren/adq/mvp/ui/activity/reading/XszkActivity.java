/*
 * Shows a time-limited book discount: the list, the countdown to the offer's end and, when the
 * offer allows it, a cart. Cart books are bought together at a tiered discount. initView requests
 * the list from the presenter. showXszk fills the list, starts the timer and stores the tiers.
 * Each click handler changes rows or the cart, then recomputes totals from the whole cart. Buying
 * is two presenter calls: getXszkGetBuyInfo, whose reply opens a confirm dialog, then buyOneBook
 * or shopBuy. The replies read bookId, bookPos and isShopBuy, so these fields must be set before
 * the first call.
 */
package com.renteren.adq.mvp.ui.activity.reading;

import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.google.gson.Gson;
import com.gyf.immersionbar.ImmersionBar;
import com.renteren.adq.R;
import com.renteren.adq.base.BaseMVPActivity;
import com.renteren.adq.customview.dialog.XszkBuyBookDialog;
import com.renteren.adq.customview.dialog.XszkShopNoticeDialog;
import com.renteren.adq.mvp.contract.XszkActivityContract;
import com.renteren.adq.mvp.model.adapter.ShopAdapter;
import com.renteren.adq.mvp.model.adapter.reading.XszkAdapter;
import com.renteren.adq.mvp.model.bean.ShopBuyBean;
import com.renteren.adq.mvp.model.bean.reading.XszkBean;
import com.renteren.adq.mvp.model.bean.reading.XszkGetBuyInfoBean;
import com.renteren.adq.mvp.model.bean.readmodule.BuyAllChapterBean;
import com.renteren.adq.mvp.model.event.LoginSuccessEvent;
import com.renteren.adq.mvp.presenter.XszkActivityPresenter;
import com.renteren.adq.mvp.ui.activity.LoginActivity;
import com.renteren.adq.mvp.ui.activity.NovelDetailsActivity;
import com.renteren.adq.mvp.ui.activity.cbrecharge.BYRechargeActivity;
import com.renteren.adq.utils.FastClickUtils;
import com.renteren.adq.utils.SPUtils;
import com.renteren.adq.utils.StringUtils;
import com.renteren.adq.utils.VersionUtils;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Implements the contract's View side. The base class holds mPresenter, built by bindPresenter,
 * and every presenter reply comes back through one of the show methods below.
 */
public class XszkActivity extends BaseMVPActivity<XszkActivityContract.Presenter> implements XszkActivityContract.View {

    @BindView(R.id.back_img)
    ImageView backImg;
    @BindView(R.id.title_tv)
    TextView titleTv;
    @BindView(R.id.day_tv)
    TextView dayTv;
    @BindView(R.id.hour_tv)
    TextView hourTv;
    @BindView(R.id.minute_tv)
    TextView minuteTv;
    @BindView(R.id.second_tv)
    TextView secondTv;
    @BindView(R.id.zk_img)
    ImageView zkImg;
    @BindView(R.id.ckzkgz)
    TextView ckzkgzTv;
    @BindView(R.id.one_book_img)
    ImageView oneBookImg;
    @BindView(R.id.two_book_img)
    ImageView twoBookImg;
    @BindView(R.id.three_book_img)
    ImageView threeBookImg;
    @BindView(R.id.ljjs_tv)
    TextView ljjsTv;
    @BindView(R.id.rv)
    RecyclerView rv;
    @BindView(R.id.bottom_ll)
    LinearLayout bottomLl;
    @BindView(R.id.all_add_shop_rl)
    RelativeLayout allAddShopRl;
    @BindView(R.id.buy_all_rl)
    RelativeLayout buyAllRl;
    @BindView(R.id.bottom_zk_tv)
    TextView bottomZkTv;
    @BindView(R.id.all_money_tv)
    TextView allMoneyTv;
    @BindView(R.id.shop_num_tv)
    TextView shopNumTv;
    @BindView(R.id.shop_num_rl)
    RelativeLayout shopNumRl;
    @BindView(R.id.bottom_zk_rl)
    RelativeLayout bottomZkRl;
    @BindView(R.id.shop_bottom_rl)
    RelativeLayout shopBottomRl;
    @BindView(R.id.shop_top_rl)
    RelativeLayout shopTopRl;
    @BindView(R.id.shop_rv)
    RecyclerView shopRv;
    @BindView(R.id.shop_ll)
    LinearLayout shopLl;
    @BindView(R.id.shop_buy_rl)
    RelativeLayout shopBuyRl;
    @BindView(R.id.xszk_tv)
    TextView xszkTv;

    /**
     * Log tag shared by every Log.d call in this class.
     */
    private String TAG = "限时折扣";
    private XszkAdapter mAdapter;

    /**
     * Rows of the current list, taken from the response's article data, the same source handed to
     * mAdapter. The handlers change the isBuy and addShop flags through this list, then refresh
     * the row with notifyItemChanged.
     */
    private List<XszkBean.DataBean.ArticleDataBean> listBeen;
    private int noBuyNum = 0;
    /**
     * Created in showXszk only when the end time is still ahead, and cancelled in onDestroy so
     * onTick stops writing to the countdown views.
     */
    private CountDownTimer countDownTimer = null;

    /**
     * Logged-in user id. 0 means no user, and each click path that needs a user checks for 0 and
     * opens the login screen instead. It is read from SPUtils in initView and replaced by
     * loginSuccess.
     */
    private int uid;
    /**
     * Offer type from the launching intent, 0 when absent. It is passed unchanged to getXszk,
     * getXszkGetBuyInfo and shopBuy.
     */
    private int typeId;
    private String firstAllMoney;
    /**
     * The offer's saved amount as a string, shown in the summary line when the offer allows a
     * cart.
     */
    private String firstAllDiscountMoney;
    /**
     * Discount tiers from the last response that carried a non-empty list. It stays null before
     * that, and showShopBuy clears it, so later cart changes find no tier until the list is loaded
     * again.
     */
    private List<XszkBean.DataBean.DiscountBean> disCountBeen;
    /**
     * Cart total. Each recompute sets it to 0, adds every cart book's getNewPrice and, for two or
     * more books with a tier, multiplies by the tier factor.
     */
    private double allMoney = 0;
    /**
     * Sum of getOldPrice over the cart, never discounted. The banner's saving is this value minus
     * the discounted allMoney.
     */
    private double allDisCountMoney = 0;

    /**
     * A fresh dialog is built on each buy-info reply, so the listeners set there always belong to
     * the dialog now on screen.
     */
    private XszkBuyBookDialog mBuyBookDialog;
    private ShopAdapter mShopAdapter;
    /**
     * Cart. It is null until the first add, and "add all" replaces it with a new list. Its entries
     * are the same bean objects as the matching listBeen rows, and the cart panel shows this list.
     */
    private List<XszkBean.DataBean.ArticleDataBean> shopBeen;
    /**
     * Tier applied to the cart. The cart handlers set it back to null and pick it again from the
     * whole cart on every change.
     */
    private XszkBean.DataBean.DiscountBean discountBean;
    /**
     * Book id sent with the buy requests. It holds one article id for a single buy, or the cart's
     * ids joined by commas, for example "12,34", for a cart buy.
     */
    private String bookId;
    /**
     * Cart size shown in the badge, reset and recounted from shopBeen.size() on each change.
     */
    private int shopNum;
    /**
     * Adapter position of the last single-book buy click. showBuyOneBook marks this row as bought, so
     * it must still point at the bought book when the reply arrives.
     */
    private int bookPos;
    private XszkShopNoticeDialog mShopNoticeDialog;
    /**
     * Chooses which flow showXszkBuyOneInfo and its buy button follow. true means the cart, false
     * means the single book at bookPos.
     */
    private boolean isShopBuy=false;
    /**
     * Null until loginSuccess sets it. It is sent with getXszkGetBuyInfo, while the buy button in
     * the dialog reads its own token from SPUtils instead.
     */
    private String token;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_xszk;
    }

    /**
     * Registers with EventBus here, paired with the unregister in onDestroy. Both adapters are
     * created but not attached: rv gets mAdapter in showXszk, and shopRv gets mShopAdapter when
     * the cart panel opens.
     */
    @Override
    protected void initView(Bundle savedInstanceState) {
        ImmersionBar.with(this)
                .fitsSystemWindows(true)
                .statusBarColor(R.color.view_white)
                .statusBarDarkFont(true)
                .keyboardMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN)
                .init();
        setBold();
        EventBus.getDefault().register(this);
        // SPUtils.get is given an int default, so the cast yields 0 when no user id is stored.
        uid = (int) SPUtils.get(this, "uid", 0);
        typeId = (int) getIntent().getIntExtra("typeId", 0);
        mShopNoticeDialog = new XszkShopNoticeDialog(this);
        allMoneyTv.getPaint().setFakeBoldText(true);

        //列表
        mAdapter = new XszkAdapter();
        mAdapter.setAnimationEnable(true);
        rv.setLayoutManager(new LinearLayoutManager(this));
        //购物车列表
        mShopAdapter = new ShopAdapter();
        mShopAdapter.setAnimationEnable(true);
        shopRv.setLayoutManager(new LinearLayoutManager(this));
        Log.d(TAG, "initView: typeId:" + typeId + ">>uid:" + uid);
        // Starts the list load. The reply arrives in showXszk, or in showXszkError on failure.
        mPresenter.getXszk(VersionUtils.getVerName(this),typeId, uid);
    }

    /**
     * Sets the fake-bold paint flag on the title and the offer label.
     */
    private void setBold(){
        titleTv.getPaint().setFakeBoldText(true);
        xszkTv.getPaint().setFakeBoldText(true);
    }

    /**
     * Wires every click listener. The mAdapter listeners are set before the adapter is attached in
     * showXszk, so they take effect as soon as rows appear.
     */
    @Override
    protected void initData() {
        //返回
        backImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        //列表购买按钮点击
        mAdapter.addChildClickViewIds(R.id.buy_rl,R.id.gwc_check_img,R.id.gwc_checked_img);
        mAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                XszkBean.DataBean.ArticleDataBean bean= (XszkBean.DataBean.ArticleDataBean) adapter.getItem(position);

                switch (view.getId()){
                    //购买单本
                    case R.id.buy_rl:
                        if (uid==0){
                            toLogin();
                        }else {
                            // Stored before the request because showXszkBuyOneInfo and
                            // showBuyOneBook read bookId and bookPos after the network round trip.
                            bookPos=position;
                            bookId=bean.getArticleid()+"";
                            // Single-book flow: the dialog shows a count of 1 and its buy button
                            // calls buyOneBook.
                            isShopBuy=false;
                            mPresenter.getXszkGetBuyInfo(VersionUtils.getVerName(XszkActivity.this),token,typeId,uid,bookId);
                        }
                        break;
                    //添加购物车
                    case R.id.gwc_check_img:
                        if (uid==0){
                            toLogin();
                        }else {
                            // Totals and count are cleared because they are rebuilt below from the
                            // whole cart, not adjusted by the one book added.
                            allMoney=0;
                            allDisCountMoney=0;
                            shopNum=0;
                            if (shopBeen==null){
                                shopBeen=new ArrayList<>();
                            }
                            // Appends without looking for an existing entry for the same article,
                            // so shopNum counts entries.
                            shopBeen.add(bean);
                            shopNum=shopBeen.size();
                            shopNumTv.setText(shopNum+"");
                            //更新UI
                            listBeen.get(position).setAddShop(true);
                            mAdapter.notifyItemChanged(position,"addShop");
                            // Example: cart books with new prices 10 and 20 and old prices 15 and
                            // 30 give allMoney 30 and allDisCountMoney 45.
                            for (int i=0;i<shopBeen.size();i++){
                                allMoney= allMoney+shopBeen.get(i).getNewPrice();
                                allDisCountMoney= allDisCountMoney+shopBeen.get(i).getOldPrice();
                            }
                            if (shopNum==0){
                                shopNumRl.setVisibility(View.GONE);
                            }else if (shopNum==1){
                                shopNumRl.setVisibility(View.VISIBLE);
                                allMoneyTv.setText(allMoney+"");
                            }else {
                                shopNumRl.setVisibility(View.VISIBLE);
                                // Tier pick: every tier whose getBookNum is at most the cart size
                                // is assigned in turn, so the last such tier in list order wins.
                                // With tiers for 2 and 5 books and a 3-book cart, the 2-book tier
                                // is used.
                                discountBean=null;
                                if (disCountBeen!=null&&disCountBeen.size()>0){
                                    for (XszkBean.DataBean.DiscountBean disCountbean : disCountBeen) {
                                        if (disCountbean.getBookNum()<=shopNum){
                                            discountBean=new XszkBean.DataBean.DiscountBean();
                                            discountBean=disCountbean;
                                        }
                                    }
                                }
                                if (discountBean!=null){
                                    bottomZkRl.setVisibility(View.VISIBLE);
                                    // The tier's discount is divided by 100 in float and rounded
                                    // to two places, half up. A discount of 80 gives 0.8, and the
                                    // example cart of 30 becomes 24.0.
                                    double discount = new BigDecimal((float) discountBean.getDiscount() / 100).setScale(2, BigDecimal.ROUND_HALF_UP).doubleValue();
                                    allMoney=allMoney*discount;
                                    float v1 = (float) allMoney;
                                    float v2 = (float) allDisCountMoney;
                                    // The banner text holds the tier's book count, discount times
                                    // ten (0.8 gives 8.0) and the float saving: 45 minus 24 gives
                                    // 21.0 in the example.
                                    String disCountStr = "已享受满"+discountBean.getBookNum()+"本折扣，"+discount*10+"折优惠" + (v2 - v1) + "三叶虫币";
                                    bottomZkTv.setText(disCountStr);
                                }else {
                                    bottomZkRl.setVisibility(View.GONE);
                                }
                                // Shown through a float, so the total prints in float's shorter
                                // text form.
                                float v = (float) allMoney;
                                allMoneyTv.setText(v+"");
                            }
                        }
                        break;
                        //删除购物车
                    case R.id.gwc_checked_img:
                        if (uid==0){
                            toLogin();
                        }else {
                            if (shopBeen!=null&&shopBeen.size()>0){
                                allMoney=0;
                                allDisCountMoney=0;
                                shopNum=0;
                                // Removes the first cart entry equal to the row's bean, then
                                // clears that row's addShop flag at the clicked position.
                                shopBeen.remove(bean);
                                shopNum=shopBeen.size();
                                shopNumTv.setText(shopNum+"");
                                //更新UI
                                listBeen.get(position).setAddShop(false);
                                mAdapter.notifyItemChanged(position,"addShop");
                                if (shopNum==0){
                                    shopNumRl.setVisibility(View.GONE);
                                }else {
                                    shopNumRl.setVisibility(View.VISIBLE);
                                }
                                for (int i=0;i<shopBeen.size();i++){
                                    allMoney= allMoney+shopBeen.get(i).getNewPrice();
                                    allDisCountMoney= allDisCountMoney+shopBeen.get(i).getOldPrice();
                                }

                                discountBean=null;
                                if (disCountBeen!=null&&disCountBeen.size()>0){
                                    for (XszkBean.DataBean.DiscountBean disCountBean : disCountBeen) {
                                        if (disCountBean.getBookNum()<=shopBeen.size()){
                                            discountBean=new XszkBean.DataBean.DiscountBean();
                                            discountBean=disCountBean;
                                        }
                                    }
                                }
                                // Sizes 1 and 0 are handled before any tier. An empty cart prints
                                // the fixed text "0.0" instead of the zero total.
                                if (shopBeen.size()==1){
                                    bottomZkRl.setVisibility(View.GONE);
                                    allMoneyTv.setText(allMoney+"");
                                }else if (shopBeen.size()==0){
                                    bottomZkRl.setVisibility(View.GONE);
                                    allMoneyTv.setText("0.0");
                                }else {
                                    if (discountBean!=null){
                                        bottomZkRl.setVisibility(View.VISIBLE);
                                        // The banner is hidden once the cart has fewer books
                                        // than the stored tier needs.
                                        if (discountBean.getBookNum()>shopBeen.size()){
                                            bottomZkRl.setVisibility(View.GONE);
                                        }
                                        double discount = new BigDecimal((float) discountBean.getDiscount() / 100).setScale(2, BigDecimal.ROUND_HALF_UP).doubleValue();
                                        allMoney=allMoney*discount;
                                        float v1 = (float) allMoney;
                                        float v2 = (float) allDisCountMoney;
                                        String disCountStr = "已享受满"+discountBean.getBookNum()+"本折扣，"+discount*10+"折优惠" + (v2 - v1) + "三叶虫币";
                                        bottomZkTv.setText(disCountStr);
                                    }else {
                                        bottomZkRl.setVisibility(View.GONE);
                                    }
                                    float v = (float) allMoney;
                                    allMoneyTv.setText(v+"");
                                }
                            }
                        }
                        break;
                    default:
                        break;
                }
            }
        });

        // Tapping a row body opens the book's details, passing the article id as a string extra
        // named bookId.
        mAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                XszkBean.DataBean.ArticleDataBean bean= (XszkBean.DataBean.ArticleDataBean) adapter.getItem(position);
                Intent intent = new Intent(XszkActivity.this, NovelDetailsActivity.class);
                intent.putExtra("bookId", bean.getArticleid()+"");
                startActivity(intent);
            }
        });
        //查看折扣规则
        ckzkgzTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The rules dialog is built once in initView and only shown and dismissed here.
                mShopNoticeDialog.show();
            }
        });
        //关闭我知道了
        mShopNoticeDialog.setmCancelListener(new XszkShopNoticeDialog.CancelListener() {
            @Override
            public void cancelClick() {
                mShopNoticeDialog.dismiss();
            }
        });
        //添加全部
        allAddShopRl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // "Add all" rebuilds the cart from scratch with every row not yet bought. Books
                // added before are added again only if still unbought, so no entry is doubled.
                if (uid==0){
                    toLogin();
                }else {
                    shopBeen=new ArrayList<>();
                    allMoney=0;
                    allDisCountMoney=0;
                    shopNum=0;
                    if (listBeen!=null&&listBeen.size()>0){
                        for (int i=0;i<listBeen.size();i++){
                            XszkBean.DataBean.ArticleDataBean bean = listBeen.get(i);
                            if (!bean.isIsBuy()){
                                shopBeen.add(bean);
                                shopNum=shopBeen.size();
                                // Starting from 0, both branches give the same sum: allMoney is
                                // the total of getNewPrice over unbought rows, and
                                // allDisCountMoney the total of getOldPrice.
                                if (allMoney==0){
                                    allMoney=bean.getNewPrice();
                                }else {
                                    allMoney=allMoney+bean.getNewPrice();
                                }
                                if (allDisCountMoney==0){
                                    allDisCountMoney=bean.getOldPrice();
                                }else {
                                    allDisCountMoney=allDisCountMoney+bean.getOldPrice();
                                }
                                bean.setAddShop(true);
                                mAdapter.notifyItemChanged(i,"addShop");
                            }
                        }
                        // With no unbought rows, only the badge is hidden, and the total text and
                        // banner keep their last values.
                        if (shopNum==0){
                            shopNumRl.setVisibility(View.GONE);
                        }else {
                            shopNumRl.setVisibility(View.VISIBLE);
                            shopNumTv.setText(shopNum+"");
                            // Same tier pick and discount as the single add, applied to the full
                            // unbought set, so a large list can reach a higher tier at once.
                            discountBean=null;
                            if (disCountBeen!=null&&disCountBeen.size()>0){
                                for (XszkBean.DataBean.DiscountBean disCountbean : disCountBeen) {
                                    if (disCountbean.getBookNum()<=shopNum){
                                        discountBean=new XszkBean.DataBean.DiscountBean();
                                        discountBean=disCountbean;
                                    }
                                }
                            }
                            if (discountBean!=null){
                                bottomZkRl.setVisibility(View.VISIBLE);
                                double discount = new BigDecimal((float) discountBean.getDiscount() / 100).setScale(2, BigDecimal.ROUND_HALF_UP).doubleValue();
                                allMoney=allMoney*discount;
                                float v1 = (float) allMoney;
                                float v2 = (float) allDisCountMoney;
                                String disCountStr = "已享受满"+discountBean.getBookNum()+"本折扣，"+discount*10+"折优惠" + (v2 - v1) + "三叶虫币";
                                bottomZkTv.setText(disCountStr);
                            }else {
                                bottomZkRl.setVisibility(View.GONE);
                            }
                            float v = (float) allMoney;
                            allMoneyTv.setText(v+"");
                        }
                    }
                }
            }
        });

        //显示选中的小说
        shopBottomRl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The panel opens only for a non-empty cart. The status bar is switched to the
                // overlay colour, and the cart list is attached to shopRv each time the panel is
                // opened.
                if (shopBeen!=null&&shopBeen.size()>0){
                    ImmersionBar.with(XszkActivity.this)
                            .fitsSystemWindows(true)
                            .statusBarColor(R.color.view_heibantouming)
                            .statusBarDarkFont(true)
                            .keyboardMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN)
                            .init();
                    shopLl.setVisibility(View.VISIBLE);
                    mShopAdapter.setNewData(shopBeen);
                    shopRv.setAdapter(mShopAdapter);
                }
            }
        });

        //隐藏选中小说
        shopTopRl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Closing the panel restores the white status bar set in initView.
                ImmersionBar.with(XszkActivity.this)
                        .fitsSystemWindows(true)
                        .statusBarColor(R.color.view_white)
                        .statusBarDarkFont(true)
                        .keyboardMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN)
                        .init();
                shopLl.setVisibility(View.GONE);
            }
        });

        // Each cart-panel row has a delete image.
        mShopAdapter.addChildClickViewIds(R.id.del_img);
        mShopAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                XszkBean.DataBean.ArticleDataBean shopBean = (XszkBean.DataBean.ArticleDataBean) adapter.getItem(position);
                switch (view.getId()){
                    //删除购物车
                    case R.id.del_img:
                        allMoney=0;
                        allDisCountMoney=0;
                        shopNum=0;
                        // The panel position is used as an index into shopBeen, which is the list
                        // handed to mShopAdapter when the panel opened.
                        shopBeen.remove(position);
                        mShopAdapter.notifyDataSetChanged();
                        shopNum=shopBeen.size();
                        shopNumTv.setText(shopNum+"");
                        //更新UI
                        for (int i=0;i<listBeen.size();i++){
                            if (shopBean.getArticleid()==listBeen.get(i).getArticleid()){
                                listBeen.get(i).setAddShop(false);
                                mAdapter.notifyItemChanged(i,"addShop");
                            }
                        }

                        // Emptying the cart closes the panel and restores the status bar.
                        // Otherwise the panel stays open on the shorter list.
                        if (shopNum==0){
                            shopLl.setVisibility(View.GONE);
                            shopNumRl.setVisibility(View.GONE);
                            ImmersionBar.with(XszkActivity.this)
                                    .fitsSystemWindows(true)
                                    .statusBarColor(R.color.view_white)
                                    .statusBarDarkFont(true)
                                    .keyboardMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN)
                                    .init();
                        }else {
                            shopLl.setVisibility(View.VISIBLE);
                            shopNumRl.setVisibility(View.VISIBLE);
                        }
                        for (int i=0;i<shopBeen.size();i++){
                            allMoney= allMoney+shopBeen.get(i).getNewPrice();
                            allDisCountMoney= allDisCountMoney+shopBeen.get(i).getOldPrice();
                        }

                        // Same recompute as the list's remove path: totals from the remaining
                        // cart, then tier and banner for two or more books.
                        discountBean=null;
                        if (disCountBeen!=null&&disCountBeen.size()>0){
                            for (XszkBean.DataBean.DiscountBean disCountBean : disCountBeen) {
                                if (disCountBean.getBookNum()<=shopBeen.size()){
                                    discountBean=new XszkBean.DataBean.DiscountBean();
                                    discountBean=disCountBean;
                                }
                            }
                        }
                        if (shopBeen.size()==1){
                            bottomZkRl.setVisibility(View.GONE);
                            allMoneyTv.setText(allMoney+"");
                        }else if (shopBeen.size()==0){
                            bottomZkRl.setVisibility(View.GONE);
                            allMoneyTv.setText("0.0");
                        }else {
                            if (discountBean!=null){
                                bottomZkRl.setVisibility(View.VISIBLE);
                                if (discountBean.getBookNum()>shopBeen.size()){
                                    bottomZkRl.setVisibility(View.GONE);
                                }
                                double discount = new BigDecimal((float) discountBean.getDiscount() / 100).setScale(2, BigDecimal.ROUND_HALF_UP).doubleValue();
                                allMoney=allMoney*discount;
                                float v1 = (float) allMoney;
                                float v2 = (float) allDisCountMoney;
                                String disCountStr = "已享受满"+discountBean.getBookNum()+"本折扣，"+discount*10+"折优惠" + (v2 - v1) + "三叶虫币";
                                bottomZkTv.setText(disCountStr);
                            }else {
                                bottomZkRl.setVisibility(View.GONE);
                            }
                            float v = (float) allMoney;
                            allMoneyTv.setText(v+"");
                        }

                        break;
                    default:
                        break;
                }
            }
        });

        shopBuyRl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The body runs only when FastClickUtils.isFastClick returns true. Otherwise the
                // tap is ignored.
                if (FastClickUtils.isFastClick()) {
                    if (uid == 0) {
                        toLogin();
                    } else {
                        if (shopBeen != null && shopBeen.size()>0) {
                            // Joins the cart's article ids with commas in cart order. Ids 12 and
                            // 34 give "12,34".
                            bookId="";
                            for (XszkBean.DataBean.ArticleDataBean bean : shopBeen) {
                                if (StringUtils.isEmpty(bookId)) {
                                    bookId = bean.getArticleid() + "";
                                } else {
                                    bookId = bookId + "," + bean.getArticleid();
                                }
                            }
                            // Cart flow: the buy-info reply shows the cart size, and its buy
                            // button calls shopBuy with this joined id string.
                            isShopBuy=true;
                            mPresenter.getXszkGetBuyInfo(VersionUtils.getVerName(XszkActivity.this),token,typeId,uid,bookId);
                        }else {
                            //未添加小说
                            Toast.makeText(XszkActivity.this,"您还未添加小说到购物车哦~",Toast.LENGTH_SHORT).show();
                        }
                    }
                }
            }
        });

    }


    /**
     * Opens the login screen. Its result returns through the EventBus event handled by
     * loginSuccess, not through an activity result.
     */
    private void toLogin() {
        Intent intent=new Intent(this,LoginActivity.class);
        startActivity(intent);
    }

    @Override
    protected XszkActivityContract.Presenter bindPresenter() {
        // Called by the base activity to create mPresenter.
        return new XszkActivityPresenter();
    }

    @Override
    public void showXszk(XszkBean mBean) {
        // Acts only on status 1 with non-null data. Any other reply changes nothing on screen.
        if (mBean.getStatus()==1) {
            if (mBean.getData() != null) {
                XszkBean.DataBean.ProgramBean programBean = mBean.getData().getProgram();
                if (programBean != null) {
                    Glide.with(this).load(mBean.getData().getProgram().getImage()).into(zkImg);
                    //处理时间
                    Date nowDate = new Date();
                    // Seconds left: the program's end time, parsed with Long.valueOf, minus the
                    // current time in seconds from StringUtils. A non-numeric end time throws
                    // NumberFormatException here.
                    long endTime = Long.valueOf(mBean.getData().getProgram().getEndtime()) - StringUtils.getSecondTimestamp(nowDate);
                    if (endTime > 0) {
                        // Seconds become milliseconds for CountDownTimer, which ticks once a
                        // second: an end 1000 s away gives a 1,000,000 ms timer.
                        countDownTimer = new CountDownTimer(endTime * 1000, 1000) {
                            @Override
                            public void onTick(long l) {
                                // Worked example: l = 90061000 ms gives totalSeconds 90061, day 1,
                                // hour 1, minute 1, seconds 1, shown as 01 01 01 01. day is a long, so day *
                                // 24 * 3600 * 1000 is computed in long arithmetic. Days of 100 or
                                // more show three digits.
                                long totalSeconds = l / 1000;
                                long day = totalSeconds / 60/ 60 / 24;
                                if (day < 10) {
                                    dayTv.setText("0" + day);
                                } else {
                                    dayTv.setText(day + "");
                                }
                                // Hours come from the millisecond remainder after whole days,
                                // divided by 3,600,000. Minutes below use the remainder after
                                // hours, divided by 60,000.
                                long hour = (l - day * 24 * 3600 * 1000) / (1000 * 60 * 60);
                                if (hour < 10) {
                                    hourTv.setText("0" + hour);
                                } else {
                                    hourTv.setText(hour + "");
                                }
                                long minute = (l - day * 24 * 3600 * 1000 - hour * 60 * 60 * 1000) / (1000 * 60);
                                if (minute < 10) {
                                    minuteTv.setText("0" + minute);
                                } else {
                                    minuteTv.setText(minute + "");
                                }
                                // Seconds are worked out from totalSeconds, not from l, so any
                                // leftover milliseconds below one second are dropped.
                                long seconds = (totalSeconds - day * 60 * 60 * 24 - hour * 60 * 60 - minute * 60);
                                if (seconds < 10) {
                                    secondTv.setText("0" + seconds);
                                } else {
                                    secondTv.setText(seconds + "");
                                }
                            }

                            @Override
                            public void onFinish() {
                                dayTv.setText("00");
                                hourTv.setText("00");
                                minuteTv.setText("00");
                                secondTv.setText("00");
                            }
                        }.start();
                    } else {
                        // An end time that is already past shows zeros without starting a timer.
                        dayTv.setText("00");
                        hourTv.setText("00");
                        minuteTv.setText("00");
                        secondTv.setText("00");
                    }
                    // Totals for the whole offer are stored, and the saved amount is shown in the
                    // summary line in cart mode.
                    firstAllMoney = mBean.getData().getProgram().getSumPrice();
                    firstAllDiscountMoney = mBean.getData().getProgram().getDisPrice() + "";

                    //设置购物车默认折扣
                    if (mBean.getData().getProgram().getIsdiscount() == 1) {
                        //可以选择折扣
                        ckzkgzTv.setVisibility(View.VISIBLE);
                        buyAllRl.setVisibility(View.VISIBLE);
                        titleTv.setText("购物车折扣");
                        bottomLl.setVisibility(View.VISIBLE);
                        // In cart mode the rule link, the buy-all bar and the bottom cart bar are
                        // visible, and the adapter is told to show cart controls on each row.
                        ljjsTv.setText("累计节省" + firstAllDiscountMoney);
                        // listBeen and the adapter are replaced only when the response has rows.
                        // With an empty list the previous rows, or null on first load, stay in
                        // place.
                        if (mBean.getData().getArticle_data() != null && mBean.getData().getArticle_data().size() > 0) {
                            listBeen = new ArrayList<>();
                            listBeen = mBean.getData().getArticle_data();
                            mAdapter.setNewData(mBean.getData().getArticle_data());
                            mAdapter.setShowShop(true);
                            rv.setAdapter(mAdapter);

                            // The three cover images need at least three rows. Otherwise all three
                            // show the default book image.
                            if (listBeen.size() > 2) {
                                Glide.with(this).load(listBeen.get(0).getImage()).into(oneBookImg);
                                Glide.with(this).load(listBeen.get(1).getImage()).into(twoBookImg);
                                Glide.with(this).load(listBeen.get(2).getImage()).into(threeBookImg);
                            } else {
                                Glide.with(this).load(R.mipmap.ic_defult_book_img).into(oneBookImg);
                                Glide.with(this).load(R.mipmap.ic_defult_book_img).into(twoBookImg);
                                Glide.with(this).load(R.mipmap.ic_defult_book_img).into(threeBookImg);
                            }
                        }
                    } else {
                        //不可选择折扣
                        ckzkgzTv.setVisibility(View.GONE);
                        buyAllRl.setVisibility(View.GONE);
                        bottomLl.setVisibility(View.GONE);
                        titleTv.setText("普通折扣");

                        if (mBean.getData().getArticle_data() != null && mBean.getData().getArticle_data().size() > 0) {
                            listBeen = new ArrayList<>();
                            listBeen = mBean.getData().getArticle_data();
                            mAdapter.setNewData(mBean.getData().getArticle_data());
                            mAdapter.setShowShop(false);
                            rv.setAdapter(mAdapter);

                            if (listBeen.size() > 2) {
                                Glide.with(this).load(listBeen.get(0).getImage()).into(oneBookImg);
                                Glide.with(this).load(listBeen.get(1).getImage()).into(twoBookImg);
                                Glide.with(this).load(listBeen.get(2).getImage()).into(threeBookImg);
                            } else {
                                Glide.with(this).load(R.mipmap.ic_defult_book_img).into(oneBookImg);
                                Glide.with(this).load(R.mipmap.ic_defult_book_img).into(twoBookImg);
                                Glide.with(this).load(R.mipmap.ic_defult_book_img).into(threeBookImg);
                            }
                        }
                    }
                }
                // Tiers are read even when the program is null, and replaced only by a non-empty
                // list, so an empty list keeps the previous tiers.
                if (mBean.getData().getDiscount() != null && mBean.getData().getDiscount().size() > 0) {
                    disCountBeen = new ArrayList<>();
                    disCountBeen = mBean.getData().getDiscount();
                }
            }
        }
    }

    @Override
    public void showXszkError(Throwable e) {
        Log.d(TAG, "showXszkError: "+e);
    }

    @Override
    public void showXszkBuyOneInfo(XszkGetBuyInfoBean mXszkGetBuyInfoBean) {
        // Serves both buy flows. isShopBuy decides the book count shown, and which presenter call
        // the buy button makes.
        if (mXszkGetBuyInfoBean.getStatus()==1){
            mBuyBookDialog=new XszkBuyBookDialog(this);
            if (mXszkGetBuyInfoBean.getData()!=null){
                if (isShopBuy){
                    // In cart mode the count is set only while the cart has entries.
                    if (shopBeen!=null&&shopBeen.size()>0){
                        mBuyBookDialog.setNum(shopBeen.size());
                    }
                }else {
                    mBuyBookDialog.setNum(1);
                }
                // Old and new prices come from this reply, not from the local totals, so the
                // dialog shows the server's figures.
                mBuyBookDialog.setOldMoney(mXszkGetBuyInfoBean.getData().getFullprice_old());
                mBuyBookDialog.setNewMoney(mXszkGetBuyInfoBean.getData().getFullprice_new()+"");
                // VIP users see a fixed note. Others see the extra saving from getVip_save
                // embedded in the text.
                if (mXszkGetBuyInfoBean.getData().isIsvip()){
                    //会员用户显示 已享受包月折上折
                    mBuyBookDialog.setByMoney("已享受包月折上折 >");
                    Log.d(TAG, "showBuyAllChapterInfo: "+"已享受包月折上折 >");
                }else {
                    //非会员用户显示 开通包月会员可以再省0.00三叶虫币
                    String byMoneyStr="开通包月会员可以再省"+mXszkGetBuyInfoBean.getData().getVip_save()+"三叶虫币 >";
                    mBuyBookDialog.setByMoney(byMoneyStr);
                    Log.d(TAG, "showBuyAllChapterInfo: "+byMoneyStr);
                }
                mBuyBookDialog.show();
                //去开通包月会员
                mBuyBookDialog.setToVipListener(new XszkBuyBookDialog.ToVipListener() {
                    @Override
                    public void toVipClick() {
                        Intent intent = new Intent(XszkActivity.this, BYRechargeActivity.class);
                        startActivity(intent);
                        mBuyBookDialog.dismiss();
                    }
                });
                //点击购买按钮
                mBuyBookDialog.setSaveListener(new XszkBuyBookDialog.SaveListener() {
                    @Override
                    public void saveClick() {
                        //进行支付
                        String token= (String) SPUtils.get(XszkActivity.this,"newToken","");
                        if (isShopBuy){
                            Log.d(TAG, "showShopBuy: bookId:"+bookId+"uid:"+uid+">>typeId:"+typeId);
                            // Cart purchase: the joined id string goes to shopBuy, whose reply
                            // arrives in showShopBuy.
                            mPresenter.shopBuy(VersionUtils.getVerName(XszkActivity.this),token,typeId,uid,bookId);
                        }else {
                            Log.d(TAG, "showXszkBuyOneInfo: bookId:"+bookId+"uid:"+uid);
                            // Single purchase: bookId holds one id here, which showBuyOneBook
                            // later parses as an Integer.
                            mPresenter.buyOneBook(VersionUtils.getVerName(XszkActivity.this),token,bookId,uid,0);
                        }
                        // The dialog closes as soon as the request is sent. The outcome is shown
                        // as a toast by the reply handler.
                        mBuyBookDialog.dismiss();
                    }
                });
                //点击取消按钮
                mBuyBookDialog.setmCancelListener(new XszkBuyBookDialog.CancelListener() {
                    @Override
                    public void cancelClick() {
                        mBuyBookDialog.dismiss();
                    }
                });
            }
        }
    }

    @Override
    public void showXszkBuyOneInfoError(Throwable e) {
        Log.d(TAG, "showXszkBuyOneInfoError: "+e);
    }

    @Override
    public void showXszkBuyMoreInfo(XszkGetBuyInfoBean mXszkGetBuyInfoBean) {

    }

    @Override
    public void showXszkBuyMoreInfoError(Throwable e) {
        Log.d(TAG, "showXszkBuyMoreInfoError: "+e);
    }

    @Override
    public void showBuyOneBook(BuyAllChapterBean mBuyOneBeanBean) {
        Log.d(TAG, "showBuyChapterBean: "+new Gson().toJson(mBuyOneBeanBean));
        // Success needs status 1 and a message different from the literal checked below. When the
        // message matches, no row changes, but the toast still shows it.
        if (mBuyOneBeanBean.getStatus() == 1) {
            if (!"余额不足".equals(mBuyOneBeanBean.getMsg())){
                // bookPos is the row of the last single-buy click, so it must not have been
                // changed by another click before this reply.
                listBeen.get(bookPos).setIsBuy(true);
                mAdapter.notifyItemChanged(bookPos,"buyBook");
                int articleId=0;
                // An empty bookId gives article id 0. Otherwise the single id is parsed for the
                // cart lookup.
                if (StringUtils.isEmpty(bookId)){
                    articleId=0;
                }else {
                    articleId=Integer.valueOf(bookId);
                }
                //从购物车中移除已购买的小说
                if (shopBeen!=null&&shopBeen.size()>0){
                    for (int i=0;i<shopBeen.size();i++){
                        if (shopBeen.get(i).getArticleid()==articleId){
                            allMoney=0;
                            allDisCountMoney=0;
                            shopNum=0;
                            // Removing at i shifts the later entries left, and the totals are
                            // recomputed inside the same branch.
                            shopBeen.remove(i);
                            shopNum=shopBeen.size();
                            shopNumTv.setText(shopNum+"");
                            //更新UI
                            listBeen.get(bookPos).setAddShop(false);
                            mAdapter.notifyItemChanged(bookPos,"addShop");
                            if (shopNum==0){
                                shopNumRl.setVisibility(View.GONE);
                            }else {
                                shopNumRl.setVisibility(View.VISIBLE);
                            }
                            for (int j=0;j<shopBeen.size();j++){
                                allMoney= allMoney+shopBeen.get(j).getNewPrice();
                                allDisCountMoney= allDisCountMoney+shopBeen.get(j).getOldPrice();
                            }

                            discountBean=null;
                            if (disCountBeen!=null&&disCountBeen.size()>0){
                                for (XszkBean.DataBean.DiscountBean disCountBean : disCountBeen) {
                                    if (disCountBean.getBookNum()<=shopBeen.size()){
                                        discountBean=new XszkBean.DataBean.DiscountBean();
                                        discountBean=disCountBean;
                                    }
                                }
                            }
                            if (shopBeen.size()==1){
                                bottomZkRl.setVisibility(View.GONE);
                                allMoneyTv.setText(allMoney+"");
                            }else if (shopBeen.size()==0){
                                bottomZkRl.setVisibility(View.GONE);
                                allMoneyTv.setText("0.0");
                            }else {
                                if (discountBean!=null){
                                    bottomZkRl.setVisibility(View.VISIBLE);
                                    if (discountBean.getBookNum()>shopBeen.size()){
                                        bottomZkRl.setVisibility(View.GONE);
                                    }
                                    double discount = new BigDecimal((float) discountBean.getDiscount() / 100).setScale(2, BigDecimal.ROUND_HALF_UP).doubleValue();
                                    allMoney=allMoney*discount;
                                    float v1 = (float) allMoney;
                                    float v2 = (float) allDisCountMoney;
                                    String disCountStr = "已享受满"+discountBean.getBookNum()+"本折扣，"+discount*10+"折优惠" + (v2 - v1) + "三叶虫币";
                                    bottomZkTv.setText(disCountStr);
                                }else {
                                    bottomZkRl.setVisibility(View.GONE);
                                }
                                float v = (float) allMoney;
                                allMoneyTv.setText(v+"");
                            }
                        }
                    }
                }
            }
            // Both outcomes show the server's message as a toast.
            Toast.makeText(XszkActivity.this, mBuyOneBeanBean.getMsg(),
                    Toast.LENGTH_SHORT).show();
        } else {
            Toast.makeText(XszkActivity.this, mBuyOneBeanBean.getMsg()
                    , Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void showBuyOneBookError(Throwable e) {
        Log.d(TAG, "showBuyOneBookError: "+e);
    }

    //购物车购买
    @Override
    public void showShopBuy(ShopBuyBean mShopBuyBean) {
        // On status 1, every list row whose article id is in the cart is marked bought. This
        // nested scan costs list size times cart size comparisons.
        if (mShopBuyBean.getStatus()==1){
            for (int i=0;i<listBeen.size();i++){
                int allBookId=listBeen.get(i).getArticleid();
                for (int j=0;j<shopBeen.size();j++){
                    if (allBookId==shopBeen.get(j).getArticleid()){
                        listBeen.get(i).setIsBuy(true);
                        mAdapter.notifyItemChanged(i,"buyBook");
                    }
                }
            }
            // The cart and the tier list are cleared. After that, no tier applies to new cart
            // changes until the list is loaded again.
            shopBeen.clear();
            if (disCountBeen!=null){
                disCountBeen.clear();
            }
            discountBean=null;
            allMoney=0;
            allDisCountMoney=0;
            shopNum=0;
            // Resets the banner, total and badge to the empty-cart state. The message toast below
            // shows whatever the status.
            bottomZkRl.setVisibility(View.GONE);
            allMoneyTv.setText("0.0");
            shopNumRl.setVisibility(View.GONE);
        }
        Toast.makeText(XszkActivity.this, mShopBuyBean.getMsg(),
                Toast.LENGTH_SHORT).show();
    }

    @Override
    public void showShopBuyError(Throwable e) {
        Log.d(TAG, "showShopBuyError:"+e);
    }

    //登录成功
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void loginSuccess(LoginSuccessEvent event) {
        uid = event.getUid();
        token=event.getNewToken();
        Log.d(TAG, "loginSuccess: typeId:"+typeId+">>uid:"+uid);
        // Reloads the offer with the new uid so bought flags match the logged-in user. The cart
        // and totals are left as they were.
        mPresenter.getXszk(VersionUtils.getVerName(this),typeId, uid);
    }

    @Override
    protected void onDestroy() {
        // Unregistering and cancelling the timer stop event deliveries and ticks from reaching
        // views after the activity is destroyed.
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
    }
}
