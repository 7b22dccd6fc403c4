/*
 * Runs the coin recharge screen: the presenter loads the user's balance, the packages on sale and
 * the tip lines, which fill a two-column grid and a tips text with two clickable agreement links.
 * Tapping a package makes it the only selection, applies any chosen coupon discount to its shown
 * price and opens a dialog where the user picks WeChat or Alipay. Each payment choice asks the
 * presenter for an order and hands the result to that SDK on a worker thread. Coupon choice, login
 * and sign-out arrive as EventBus events that update fields the click handlers read (uid, token,
 * yhjId, yhjDiscount, checkPos, goodBeen). Each package tap and each confirmed payment is reported
 * through dataCollect as a click event tagged with the package id.
 */
package com.renteren.adq.mvp.ui.activity.cbrecharge;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.alipay.sdk.app.PayTask;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.google.gson.Gson;
import com.gyf.immersionbar.ImmersionBar;
import com.renteren.adq.R;
import com.renteren.adq.base.BaseMVPActivity;
import com.renteren.adq.customview.dialog.RechargeDialog;
import com.renteren.adq.mvp.contract.CbRechargeActivityContract;
import com.renteren.adq.mvp.model.adapter.recharge.AliPayBean;
import com.renteren.adq.mvp.model.adapter.recharge.CbRechargeAdapter;
import com.renteren.adq.mvp.model.adapter.recharge.PayResult;
import com.renteren.adq.mvp.model.adapter.recharge.WxPayBean;
import com.renteren.adq.mvp.model.bean.cbrecharge.CbInfoBean;
import com.renteren.adq.mvp.model.event.BuyChapterYhjEvent;
import com.renteren.adq.mvp.model.event.LoginSuccessEvent;
import com.renteren.adq.mvp.model.event.SignOutEvent;
import com.renteren.adq.mvp.model.event.WxPaySuccessEvent;
import com.renteren.adq.mvp.presenter.CbReChargeActivityPresenter;
import com.renteren.adq.mvp.ui.activity.LoginActivity;
import com.renteren.adq.mvp.ui.activity.RechageAgreeActivity;
import com.renteren.adq.mvp.ui.activity.YhjShareActivity;
import com.renteren.adq.mvp.ui.activity.me.ChoiceYhjActivity;
import com.renteren.adq.mvp.ui.activity.set.YhxyActvitiy;
import com.renteren.adq.net.BaseURl;
import com.renteren.adq.utils.DeviceIdUtil;
import com.renteren.adq.utils.GridSpaceItemDecoration;
import com.renteren.adq.utils.NetworkUtils;
import com.renteren.adq.utils.SPUtils;
import com.renteren.adq.utils.SpannableStringUtils;
import com.renteren.adq.utils.StringUtils;
import com.renteren.adq.base.App;
import com.renteren.adq.utils.VersionUtils;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class CbRechargeActivity extends BaseMVPActivity<CbRechargeActivityContract.Presenter>
        implements CbRechargeActivityContract.View {

    /**
     * Grid of packages; it gets its adapter only once showCbInfo receives a non-empty goods list,
     * so until then it shows nothing.
     */
    @BindView(R.id.rv)
    RecyclerView rv;
    private CbRechargeAdapter mAdapter;
    private RechargeDialog mDialog;
    /**
     * User id read from shared preferences; 0 means not logged in, and the pay, share and coupon
     * actions each check it first and open login instead.
     */
    private int uid;
    private String token;
    private int goodId;
    /**
     * Also sent as the pageName to the coupon picker and compared with the pageName of the
     * returned BuyChapterYhjEvent, so changing this text stops coupon choices from being applied
     * here.
     */
    private String TAG="虫币充值";
    /**
     * platformtype and type are passed unchanged to getCbInfo when the screen opens.
     */
    private int platformtype = 3;
    private int type=0;
    /**
     * Chosen coupon id (0 for none) and its discount in percent; the id goes with every order, and
     * a nonzero discount scales the selected price, e.g. 80 turns 50 into 40.
     */
    private int yhjId = 0;
    private int yhjDiscount = 0;
    /**
     * Index in goodBeen of the selected package, or -1 when none is selected; the coupon handler
     * uses it to reprice only that item.
     */
    private int checkPos =-1;
    private List<CbInfoBean.DataBean.GoodsBean> goodBeen;
    private String systemType="android";
    /**
     * Taken from the server's hascards flag; decides whether the coupon row or the share row is
     * shown.
     */
    private boolean isHasCard = false;
    /**
     * Loaded from preferences in initView; requestPermission asks for both permissions while it is
     * 0 and stores 1 in preferences afterwards.
     */
    private int isFirstAliPayRequest =0;//是否是第一次请求支付宝
    @BindView(R.id.money_tv)
    TextView moneyTv;
    @BindView(R.id.tips_tv)
    TextView tipsTv;
    @BindView(R.id.back_img)
    ImageView backImg;
    @BindView(R.id.to_yhj_tv)
    TextView toYhjTv;
    @BindView(R.id.to_yhj_rl)
    RelativeLayout toYhjRl;
    @BindView(R.id.to_share_tv)
    TextView toShareTv;
    @BindView(R.id.to_share_rl)
    RelativeLayout toShareRl;
    private String yhjName;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_cb_recharge;
    }


    @Override
    protected CbRechargeActivityContract.Presenter bindPresenter() {
        return new CbReChargeActivityPresenter();
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        // Registered here and unregistered in onDestroy, so the subscriber methods below receive
        // events only while this screen exists.
        EventBus.getDefault().register(this);
        ImmersionBar.with(this)
                .keyboardEnable(true)
                .fitsSystemWindows(true)
                .statusBarColor(R.color.view_white)     //状态栏颜色，不写默认透明色
                .statusBarDarkFont(true)
                .init();
        // uid and token are cached in fields; the login and sign-out subscribers overwrite them
        // later without rereading preferences.
        uid = (int) SPUtils.get(this, "uid", 0);
        token = (String) SPUtils.get(this, "newToken", "");
        isFirstAliPayRequest = (int) SPUtils.get(this,"isFirstAliPayRequest",0);
        mDialog = new RechargeDialog(this);
        goodBeen = new ArrayList<>();
        mAdapter = new CbRechargeAdapter();
        mAdapter.setAnimationEnable(true);
        rv.addItemDecoration(new GridSpaceItemDecoration(2, 0, true));
        // Two columns, matching the span count given to the spacing decoration above.
        rv.setLayoutManager(new GridLayoutManager(this, 2));
        Log.d(TAG, "initView: uid:"+uid);
        // The answer arrives in showCbInfo or showCbInfoError.
        mPresenter.getCbInfo(type, systemType, platformtype, uid, token);
    }


    @Override
    protected void initData() {
        // Only taps on a cell's rbtn child reach the listener below; taps elsewhere on a cell do
        // nothing.
        mAdapter.addChildClickViewIds(R.id.rbtn);
        mAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                List<CbInfoBean.DataBean.GoodsBean> data = adapter.getData();
                // goodId and the analytics call are set for any child click before the view id is
                // checked, so the order later paid for is the last tapped package.
                goodId = data.get(position).getId();
                dataCollect("");
                switch (view.getId()) {
                    case R.id.rbtn:
                        for (int i = 0; i < data.size(); i++) {
                            if (i == position) {
                                // Only a package not already selected is repriced, so tapping the
                                // selected one again does not discount an already discounted price
                                // a second time.
                                if (!data.get(i).isSelect()) {
                                    checkPos = i;
                                    // A package with an empty price keeps its text and gets no
                                    // saved price.
                                    if (!StringUtils.isEmpty(data.get(checkPos).getMoney())){
                                        // The undiscounted price is saved before money is
                                        // overwritten, so it can be restored when another package
                                        // is chosen or the coupon is cleared.
                                        data.get(checkPos).setOldMoney(data.get(checkPos).getMoney());
                                        float yuan = Float.valueOf(data.get(checkPos).getMoney());
                                        if (yhjDiscount != 0){
                                            // The percent becomes a factor rounded to two places;
                                            // e.g. 85 gives 0.85, and a price "30" is then shown
                                            // as "25.5".
                                            float disPosit = new BigDecimal(yhjDiscount/100f).setScale(2, BigDecimal.ROUND_HALF_UP).floatValue();
                                            data.get(checkPos).setMoney(yuan*disPosit+"");
                                        }
                                    }
                                }
                                data.get(position).setSelect(true);
                            } else {
                                // Every other package is deselected and gets its saved
                                // undiscounted price back, so at most one item shows a discounted
                                // price.
                                data.get(i).setSelect(false);
                                if (!StringUtils.isEmpty(data.get(i).getOldMoney())){
                                    data.get(i).setMoney(data.get(i).getOldMoney());
                                }
                            }
                        }
                        // The dialog opens on every tap, including a tap on the package already
                        // selected.
                        mDialog.show();
                        mAdapter.notifyDataSetChanged();
                        break;
                }
            }
        });
        mDialog.setCancelListener(new RechargeDialog.CancelListener() {
            @Override
            public void cancelClick() {
                mDialog.dismiss();
            }
        });
        mDialog.setRechargeListener(new RechargeDialog.RechargeListener() {
            @Override
            public void rechargeClick(int type) {
                // With no logged-in user the login screen opens instead of paying; loginSuccess
                // later sets uid so the next tap pays. Dialog type 1 maps to WeChat and 2 to
                // Alipay; any other value does nothing.
                if (uid == 0) {
                    startActivity(new Intent(CbRechargeActivity.this, LoginActivity.class));
                } else {
                    if (type == 1) {//微信支付
                        wxPay(goodId);
                    } else if (type == 2) {//支付宝
                        aliPay(goodId);
                    }
                }
            }
        });
        backImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        toShareRl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (uid == 0){
                    Intent i = new Intent(CbRechargeActivity.this,LoginActivity.class);
                    startActivity(i);
                }else {
                    Intent intent = new Intent(CbRechargeActivity.this, YhjShareActivity.class);
                    startActivity(intent);
                }
            }
        });
        toYhjRl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (uid == 0){
                    Intent i = new Intent(CbRechargeActivity.this,LoginActivity.class);
                    startActivity(i);
                }else {
                    Intent intent = new Intent(CbRechargeActivity.this, ChoiceYhjActivity.class);
                    // The coupon picker gets the coupon type, this page's TAG as pageName and the
                    // current coupon id; its choice comes back through reCharegeYhj.
                    intent.putExtra("yhjType", 2);
                    intent.putExtra("pageName",TAG);
                    intent.putExtra("yhjId", yhjId);
                    startActivity(intent);
                }

            }
        });
    }
    /**
     * Both pay helpers send the current goodId, uid, token and coupon id; the presenter answers in
     * showWxPay or showAliPay, or in the matching error callback.
     */
    private void wxPay(int goodId) {
        Log.d(TAG, "wxPay: goodId:"+goodId+">>>uid:"+uid+">>yhjId:"+yhjId);
        mPresenter.wxPay("android", goodId, uid, token ,yhjId);
    }
    private void aliPay(int goodId) {
        Log.d(TAG, "aliPay: goodId:"+goodId+">>>uid:"+uid+">>yhjId:"+yhjId);
        mPresenter.aliPay("android", goodId, uid, token,yhjId);
    }


    @Override
    public void showCbInfo(CbInfoBean cbInfoBean) {
        Log.d(TAG, "showCbInfo: "+new Gson().toJson(cbInfoBean));
        // Nothing is shown unless status is 1 and data is present; other responses leave only the
        // log line above.
        if (cbInfoBean.getStatus() == 1) {
            if (cbInfoBean.getData() != null) {
                moneyTv.setText(cbInfoBean.getData().getUser().getEgold());
                if (cbInfoBean.getData().getGoods() != null && cbInfoBean.getData().getGoods().size()>0){
                    goodBeen = cbInfoBean.getData().getGoods();
                    // Packages flagged hot start selected; if several are hot, all are marked
                    // selected and checkPos ends on the last of them.
                    for (int i = 0; i < goodBeen.size(); i++) {
                        if (goodBeen.get(i).getIshot() == 1) {
                            goodBeen.get(i).setSelect(true);
                            checkPos = i;
                        }
                    }
                    mAdapter.setNewData(goodBeen);
                    rv.setAdapter(mAdapter);
                }
                // The coupon row and the share row are mutually exclusive; exactly one is made
                // visible here.
                isHasCard = cbInfoBean.getData().isHascards();
                if (isHasCard){
                    toYhjRl.setVisibility(View.VISIBLE);
                    toShareRl.setVisibility(View.GONE);
                }else {
                    toYhjRl.setVisibility(View.GONE);
                    toShareRl.setVisibility(View.VISIBLE);
                }
                // The tip at position tipsIndex is replaced by the fixed agreement sentence: tips
                // before it go into tipsOne and tips after it into tipsTwo. E.g. index "1" with
                // tips a, b, c gives "\na", then the agreement text, then "\nc"; b is left out.
                String index = "";
                if (!StringUtils.isEmpty(cbInfoBean.getData().getTipsIndex())){
                    index = cbInfoBean.getData().getTipsIndex();
                }
               String tipsOne = "";
                String tipsTwo = "";
                for (int i = 0; i < cbInfoBean.getData().getTips().size() ; i++) {
                    if (i > Integer.valueOf(index)){
                        tipsTwo += "\n"+cbInfoBean.getData().getTips().get(i);
                    }else if (i != Integer.valueOf(index)){
                        tipsOne += "\n"+cbInfoBean.getData().getTips().get(i);
                    }
                }
                // The two bracketed titles carry the clickable spans defined near the end of the
                // class, which open the user agreement screen and the recharge terms screen.
                tipsTv.setText(SpannableStringUtils.getBuilder(tipsOne+"\n2、您充值三叶虫币即默认您同意示例文学的")
                        .append("《用户协议与隐私条款》").setClickSpan(clickableSpan)
                        .append("及").append("《三叶虫币充值订阅须知》").setClickSpan(twolickableSpan)
                        .append(tipsTwo)
                        .create());
                // Without LinkMovementMethod the clickable spans would be drawn but would ignore
                // taps.
                tipsTv.setMovementMethod(LinkMovementMethod.getInstance());
            }
        }
    }

    @Override
    public void showCbInfoError(Throwable e) {
        Log.d(TAG, "showCbInfoError: "+e);
    }

    @Override
    public void showWxPay(WxPayBean wxPayBean) {
        // Status 1 means the server returned a prepared order; any other status shows the server's
        // message as a toast.
        if (wxPayBean.getStatus() == 1) {
            String appid=wxPayBean.getData().getAppid();
            final String nonceStr = wxPayBean.getData().getNoncestr();
            final String partnerId = wxPayBean.getData().getPartnerid();
            final String prepayId = wxPayBean.getData().getPrepayid();
            final String timeStamp = wxPayBean.getData().getTimestamp() + "";
            final String sign = wxPayBean.getData().getSign();
            String packageValue = wxPayBean.getData().getPackagevalue();
            // A new SDK instance is created and registered with the app id for each payment before
            // the request is sent.
            final IWXAPI msgApi = WXAPIFactory.createWXAPI(this, null);
            msgApi.registerApp("YOUR_WX_APP_ID");
            // Marks the pending payment as a coin recharge in preferences; the WxPaySuccessEvent
            // handler below records success only when the event's pay type is "wxCb".
            SPUtils.put(this,"wxCb","wxCb");
            // sendReq runs off the main thread; its outcome is not returned here but arrives later
            // as a WxPaySuccessEvent.
            Runnable payRunnable = new Runnable() {
                @Override
                public void run() {
                    PayReq request = new PayReq();
                    request.appId = appid;
                    request.partnerId = partnerId;
                    request.prepayId = prepayId;
                    request.packageValue = "Sign=WXPay";//固定
                    request.nonceStr = nonceStr;
                    request.timeStamp = timeStamp;
                    request.sign = sign;
                    msgApi.sendReq(request);

                }
            };
            Thread payThread = new Thread(payRunnable);
            payThread.start();

        } else {
            Log.d(TAG, "showWxPay: wxPayBean:"+wxPayBean.getMsg()+">>status:"+wxPayBean.getStatus());
            Toast.makeText(CbRechargeActivity.this, wxPayBean.getMsg(), Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void showWxPayError(Throwable e) {
        Log.d(TAG, "showWxPayError: "+e);
        Toast.makeText(CbRechargeActivity.this, "充值失败，请检查网络链接"+e, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void showAliPay(AliPayBean aliPayBean) {
        if (aliPayBean.getStatus() == 1) {
            Log.d("支付", "aliPayMsg:"+aliPayBean.getData());
            // The server's data string is the signed order, passed unchanged to the Alipay SDK.
            final String aliPayMsg = aliPayBean.getData();
            Runnable payRunnable = new Runnable() {

                @Override
                public void run() {
                    // payV2 blocks until the Alipay flow ends, so it runs on a new thread; its
                    // result map is posted to mHandler so the toast and finish happen on the main
                    // thread.
                    PayTask alipay = new PayTask(CbRechargeActivity.this);
                    Map<String, String> result = alipay.payV2(aliPayMsg, true);
                    Log.i("msp", result.toString());
                    Message msg = new Message();
                    msg.what = SDK_PAY_FLAG;
                    msg.obj = result;
                    mHandler.sendMessage(msg);
                }
            };
            Thread payThread = new Thread(payRunnable);
            payThread.start();
        } else {
            Toast.makeText(CbRechargeActivity.this, aliPayBean.getMsg(), Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void showAliPayError(Throwable e) {
        Log.d(TAG, "showAliPayError: "+e);
        Toast.makeText(CbRechargeActivity.this, "充值失败，请检查网络链接"+e, Toast.LENGTH_SHORT).show();
    }

    /**
     * Message code shared by the Alipay worker thread and mHandler; mHandler acts on no other
     * code.
     */
    private static final int SDK_PAY_FLAG = 1;
    private static final int SDK_AUTH_FLAG = 2;
    /**
     * Built with the looper of the thread that creates the activity, the main thread, so
     * handleMessage runs there.
     */
    private Handler mHandler = new Handler() {
        @SuppressWarnings("unused")
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case SDK_PAY_FLAG: {
                    @SuppressWarnings("unchecked")
                    PayResult payResult = new PayResult((Map<String, String>) msg.obj);
                    /**
                     * 对于支付结果，请商户依赖服务端的异步通知结果。同步通知结果，仅作为支付结束的通知。
                     */
                    String resultInfo = payResult.getResult();// 同步返回需要验证的信息
                    String resultStatus = payResult.getResultStatus();
                    Log.d(TAG, "handleMessage: "+new Gson().toJson(payResult));
                    // 判断resultStatus 为9000则代表支付成功
                    if (TextUtils.equals(resultStatus, "9000")) {
                        // 该笔订单是否真实支付成功，需要依赖服务端的异步通知。
                        Toast.makeText(CbRechargeActivity.this, "支付成功", Toast.LENGTH_SHORT).show();
                        // A confirmed payment is logged with the "_success" suffix and the screen
                        // closes; on failure it stays open so the user can retry.
                        dataCollect("_success");
                        finish();
                    } else {
                        // 该笔订单真实的支付结果，需要依赖服务端的异步通知。
                        Toast.makeText(CbRechargeActivity.this, "支付失败", Toast.LENGTH_SHORT).show();
                    }
                    break;
                }
                default:
                    break;
            }
        }
    };
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void userIdEventBus(SignOutEvent event) {
        uid = event.getUserId();
        token = "";
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void loginSuccess(LoginSuccessEvent event){
        uid = event.getUid();
        token = event.getNewToken();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void wxPaySuccessEvent(WxPaySuccessEvent wxPaySuccessEvent){
        // Only WeChat payments tagged "wxCb" in showWxPay count as coin recharge successes; the
        // screen stays open afterwards, unlike the Alipay path.
        if (wxPaySuccessEvent.getWxPayType().equals("wxCb")){
            dataCollect("_success");
        }
    }
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void reCharegeYhj(BuyChapterYhjEvent buyChapterYhjEvent){
        yhjId = buyChapterYhjEvent.getYhjId();
        yhjName = buyChapterYhjEvent.getYhjName();
        yhjDiscount = buyChapterYhjEvent.getDiscount();
        if (TAG.equals(buyChapterYhjEvent.getPageName())){
            Log.d(TAG, "reCharegeYhj: yhjDiscount:"+yhjDiscount+">>yhjId:"+yhjId);
            // Id 0 means the coupon was cleared: the rows return to their initial state and the
            // selected package gets its undiscounted price back.
            if (yhjId == 0){
                if (isHasCard){
                    toYhjRl.setVisibility(View.VISIBLE);
                    toYhjTv.setText("使用充值券~");
                    toShareRl.setVisibility(View.GONE);
                }else {
                    toYhjRl.setVisibility(View.GONE);
                    toShareRl.setVisibility(View.VISIBLE);
                }

                if (checkPos!=-1){
                    if (!StringUtils.isEmpty(goodBeen.get(checkPos).getOldMoney())){
                        goodBeen.get(checkPos).setMoney(goodBeen.get(checkPos).getOldMoney());
                        mAdapter.notifyDataSetChanged();
                    }
                }
            }else {
                toYhjTv.setText("已选："+yhjName);
                if (goodBeen !=null && goodBeen.size() >0 ){
                    if (checkPos !=-1){
                        // The saved price wins when present; when none is saved yet the current
                        // price is taken as undiscounted. E.g. switching from an 85 to a 90 coupon
                        // on a 30 package shows 27.0, not 90 percent of 25.5.
                        String rawMoney = StringUtils.isEmpty(goodBeen.get(checkPos).getOldMoney())
                                ? goodBeen.get(checkPos).getMoney() : goodBeen.get(checkPos).getOldMoney();
                        if (!StringUtils.isEmpty(rawMoney)){
                            // The undiscounted price is kept as the old price, and the new
                            // discount is applied to it, not to a price already discounted.
                            goodBeen.get(checkPos).setOldMoney(rawMoney);
                            float yuan = Float.valueOf(rawMoney);
                            float disPosit = new BigDecimal(yhjDiscount/100f).setScale(2, BigDecimal.ROUND_HALF_UP).floatValue();
                            goodBeen.get(checkPos).setMoney(yuan * disPosit + "");
                            mAdapter.notifyDataSetChanged();
                        }
                    }
                }
            }
        }
    }
    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    private ClickableSpan clickableSpan = new ClickableSpan() {
        @Override
        public void onClick(View widget) {
            Intent intent = new Intent(CbRechargeActivity.this, YhxyActvitiy.class);
            startActivity(intent);
        }

        @Override
        public void updateDrawState(TextPaint ds) {
            // Both spans use the same text_zi color with no underline.
            ds.setColor(App.getContext().getResources().getColor(R.color.text_zi));
            ds.setUnderlineText(false);      //去掉下划线
        }
    };

    private ClickableSpan twolickableSpan = new ClickableSpan() {
        @Override
        public void onClick(View widget) {
            Intent intent = new Intent(CbRechargeActivity.this,RechageAgreeActivity.class);
            startActivity(intent);
        }

        @Override
        public void updateDrawState(TextPaint ds) {
            ds.setColor(getResources().getColor(R.color.text_zi));
            ds.setUnderlineText(false);      //去掉下划线
        }
    };
    private static final int PERMISSIONS_REQUEST_CODE = 1002;
    private static final int PERMISSIONS_REQUEST_WRITE_EXTERNAL_CODE = 1004;
    /**
     * Checks the phone-state and storage permissions and asks for what is missing; answers arrive
     * in onRequestPermissionsResult under one of the two request codes.
     */
    private void requestPermission() {
        //判断是否有权限
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.READ_PHONE_STATE) != PackageManager.PERMISSION_GRANTED || ContextCompat.checkSelfPermission(this,Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
            //首次请求时同时申请两项权限，之后只补申请存储权限
            if (isFirstAliPayRequest == 0){
                ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.READ_PHONE_STATE,Manifest.permission.WRITE_EXTERNAL_STORAGE}, PERMISSIONS_REQUEST_CODE);
            }else {
                if (ContextCompat.checkSelfPermission(this,Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED){
                    ActivityCompat.requestPermissions(this,new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, PERMISSIONS_REQUEST_WRITE_EXTERNAL_CODE);
                }
            }
        }
        // The flag is written whether or not a request was shown, so later screens loaded from
        // preferences take the storage-only branch.
        SPUtils.put(this,"isFirstAliPayRequest",1);
    }
    //请求权限后回调的方法
    //参数： requestCode  是我们自己定义的权限请求码
    //参数： permissions  是我们请求的权限名称数组
    //参数： grantResults 是我们在弹出页面后是否允许权限的标识数组，数组的长度对应的是权限名称数组的长度，数组的数据0表示允许权限，-1表示我们点击了禁止权限
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        switch (requestCode) {
            case PERMISSIONS_REQUEST_CODE:
                if (grantResults.length == 0) {
                    Toast.makeText(this,"您拒绝了支付宝需要获取的手机信息。可在系统设置中授予所需权限", Toast.LENGTH_SHORT).show();//用户取消授权回调时，grantResults为空
                    return;
                }
                //遍历每个权限获取授权结果
                for (int grantResult : grantResults) {
                    if (grantResult == PackageManager.PERMISSION_DENIED) {
                        Toast.makeText(this,"您拒绝了支付宝需要获取的手机信息。可在系统设置中授予所需权限 ", Toast.LENGTH_SHORT).show();//用户拒绝授权对应的回调,取消授权
                        return;
                    }
                }
                Toast.makeText(this, "所需权限已授予支付宝 ", Toast.LENGTH_SHORT).show();
                break;
            // For the storage-only request a denial shows a toast and a grant shows nothing.
            case PERMISSIONS_REQUEST_WRITE_EXTERNAL_CODE:
                for (int grantResult : grantResults) {
                    if (grantResult == PackageManager.PERMISSION_DENIED) {
                        Toast.makeText(this,"您拒绝了支付宝需要获取的手机信息。可在系统设置中授予所需权限  ", Toast.LENGTH_SHORT).show();//用户拒绝授权对应的回调,取消授权
                        return;
                    }
                }
                break;
            default:
                break;
        }
    }

    private void dataCollect(String event) {
        // uid is reread from preferences here, so the analytics record uses the stored id even
        // after the login or sign-out events changed the field.
        uid = (int) SPUtils.get(this,"uid",0);
        String deviceId = DeviceIdUtil.getDeviceId(this);
        String phoneMode = DeviceIdUtil.getPhoneMode();
        String versionInfo = DeviceIdUtil.getSystemVersion();
        String androidId = DeviceIdUtil.getAndroidId(this);//android ID
        String imei = "";
        if (DeviceIdUtil.getIMEI(this) != null) {
            imei = DeviceIdUtil.getIMEI(this);
        }
        String networkType = "";
        // NetworkUtils code 1 is logged as wifi, 0 as "4g", and -1 or any other code leaves the
        // type empty.
        int net = NetworkUtils.getNetWorkInfo(this);
        switch (net){
            case 1:
                networkType = "wifi";
                break;
            case 0:
                networkType = "4g";
                break;
            case -1:
                break;
        }
      // E.g. goodId 12 gives "pg_main_coincharge_click_coincharge_goodsId12" for a tap and the
      // same text followed by "_success" for a confirmed payment.
      String eventid = "pg_main_coincharge_click_coincharge"+"_goodsId"+goodId+event;
        Log.d(TAG, "dataCollect: ip:0>>userid:"+uid+">>pagecode:"+BaseURl.CB_RECHARGE_PAGECODE+">>eventid:click>>trace:coincharge"+">>sessionid:"+deviceId+">>phonetype:"+phoneMode+">>networktype:"+networkType+">>ostype:"+versionInfo+">>androidId:"+androidId+">>imei:"+imei+">>channel:android");
        // The same eventid fills two arguments of the presenter call, and the channel is always
        // "android".
        mPresenter.dataCollect(VersionUtils.getVerName(this),0,uid, BaseURl.CB_RECHARGE_PAGECODE, "click",eventid, deviceId,phoneMode,networkType,versionInfo,androidId,imei,"android",eventid);
    }
}
