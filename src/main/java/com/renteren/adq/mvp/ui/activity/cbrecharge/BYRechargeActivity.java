/*
 * Runs the monthly-subscription purchase screen: two carousels showing the same four perks in the
 * same order, kept in step, and a chain of dialogs that ends in a WeChat or Alipay payment. The
 * open button asks the presenter for plan info, the info dialog picks a goods id, the recharge
 * dialog picks a payment type, and the notice dialog starts that payment through the presenter.
 * Presenter callbacks run the payment SDK calls on worker threads, and Alipay results come back
 * through a main-thread Handler. Login, sign-out, coupon and WeChat-success events arrive over
 * EventBus and update the uid, token and coupon fields that later requests read.
 */
package com.renteren.adq.mvp.ui.activity.cbrecharge;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.preference.PreferenceManager;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import butterknife.BindView;

import com.alipay.sdk.app.PayTask;
import com.google.gson.Gson;
import com.gyf.immersionbar.ImmersionBar;
import com.renteren.adq.R;
import com.renteren.adq.base.App;
import com.renteren.adq.base.BaseMVPActivity;
import com.renteren.adq.customview.dialog.ByInfoDialog;
import com.renteren.adq.customview.dialog.ByRechargeNoticeDialog;
import com.renteren.adq.customview.dialog.RechargeDialog;
import com.renteren.adq.mvp.contract.BYRechargeActivityContract;
import com.renteren.adq.mvp.model.adapter.ByOneBannerAdapter;
import com.renteren.adq.mvp.model.adapter.recharge.AliPayBean;
import com.renteren.adq.mvp.model.adapter.recharge.ByTopBannerAdapter;
import com.renteren.adq.mvp.model.adapter.recharge.PayResult;
import com.renteren.adq.mvp.model.adapter.recharge.WxPayBean;
import com.renteren.adq.mvp.model.bean.cbrecharge.ByBannerBean;
import com.renteren.adq.mvp.model.bean.cbrecharge.ByInfoBean;
import com.renteren.adq.mvp.model.bean.cbrecharge.ByTopBeannerBean;
import com.renteren.adq.mvp.model.event.BuyChapterYhjEvent;
import com.renteren.adq.mvp.model.event.LoginSuccessEvent;
import com.renteren.adq.mvp.model.event.SignOutEvent;
import com.renteren.adq.mvp.model.event.WxPaySuccessEvent;
import com.renteren.adq.mvp.presenter.BYRechargeActivityPresenter;
import com.renteren.adq.mvp.ui.activity.LoginActivity;
import com.renteren.adq.mvp.ui.activity.YhjShareActivity;
import com.renteren.adq.mvp.ui.activity.me.ChoiceYhjActivity;
import com.renteren.adq.net.BaseURl;
import com.renteren.adq.utils.DeviceIdUtil;
import com.renteren.adq.utils.NetworkUtils;
import com.renteren.adq.utils.SPUtils;
import com.renteren.adq.utils.VersionUtils;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.yarolegovich.discretescrollview.DiscreteScrollView;
import com.yarolegovich.discretescrollview.transform.ScaleTransformer;
import com.youth.banner.Banner;
import com.youth.banner.listener.OnPageChangeListener;
import com.youth.banner.util.BannerUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import recycler.coverflow.RecyclerCoverFlow;

/*
包月充值
 */
public class BYRechargeActivity extends BaseMVPActivity<BYRechargeActivityContract.Presenter>
        implements BYRechargeActivityContract.View {
    private String TAG = "开通包月";
    /**
     * Request code for asking phone-state and storage together; onRequestPermissionsResult uses it
     * to pick the branch that treats an empty result as a denial.
     */
    private static final int PERMISSIONS_REQUEST_CODE = 1002;
    /**
     * Request code for asking storage alone; its result branch gives no message when the result
     * array is empty.
     */
    private static final int PERMISSIONS_REQUEST_WRITE_EXTERNAL_CODE = 1004;
    @BindView(R.id.top_banner)
    RecyclerCoverFlow topBanner;
    @BindView(R.id.banner)
    Banner banner;
    @BindView(R.id.forecast_city_picker)
    DiscreteScrollView cityPicker;
    @BindView(R.id.ljkt_rl)
    RelativeLayout ktRl;
    @BindView(R.id.back_img)
    ImageView backImg;

    private ByRechargeNoticeDialog byRechargeNoticeDialog;
    private List<ByBannerBean> mBannerBeen;
    private List<ByTopBeannerBean> mTopBannerBeen;
    private RechargeDialog mDialog;
    private String token;
    private int uid;
    /**
     * Fixed values passed with type and systemType to getByInfo when the open button is tapped.
     */
    private int platformtype = 3;
    private int type = 1;
    private String systemType = "android";
    /**
     * Goods id chosen in the info dialog; it stays 0 until a plan is picked and is later read by
     * the payment calls and by dataCollect.
     */
    private int goodId;

    private ByInfoDialog mByInfoDialog;
    private ByOneBannerAdapter mBannerOneAdapter;
    private ByTopBannerAdapter mByTopBannerAdapter;
    /**
     * The two flags stop the carousels from echoing each other: whichever view moves first sets
     * the flag for the other, and the other consumes it on its next callback instead of scrolling
     * back.
     */
    private boolean isRv;
    private boolean isVp;
    private static final String KEY_TRANSITION_TIME = "滑动速度";
    /**
     * Coupon id sent with every payment request; 0 means no coupon and also clears the coupon line
     * in the info dialog.
     */
    private int yhjId = 0;
    private String yhjName;
    private int yhjDiscount;
    /**
     * Plan position from the info dialog, handed back to setYhjInfo so the coupon is shown against
     * that plan.
     */
    private int checkPos;
    /**
     * Starting perk index from the launching intent, 0 when absent; the top picker scrolls to it
     * once in setBannerData.
     */
    private int pos;
    /**
     * Read once in initView; requestPermission later writes 1 to preferences but does not change
     * this field, so the new value only counts on the next launch.
     */
    private int isFirstAliPayRequest;

    /**
     * Message code for Alipay results; the worker thread in showAliPay posts the result map under
     * this code.
     */
    private static final int SDK_PAY_FLAG = 1;
    private static final int SDK_AUTH_FLAG = 2;
    @SuppressLint("HandlerLeak")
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
                    // 判断resultStatus 为9000则代表支付成功
                    if (TextUtils.equals(resultStatus, "9000")) {
                        // 该笔订单是否真实支付成功，需要依赖服务端的异步通知。
                        Toast.makeText(BYRechargeActivity.this, "支付成功", Toast.LENGTH_SHORT).show();
                        // Records the success event, whose id is the click id with "_success"
                        // appended, and then closes the screen.
                        dataCollect("_success");
                        finish();
                    } else {
                        // 该笔订单真实的支付结果，需要依赖服务端的异步通知。
                        Toast.makeText(BYRechargeActivity.this, "支付失败", Toast.LENGTH_SHORT).show();
                    }
                    break;
                }
                default:
                    break;
            }
        }
    };

    @Override
    protected BYRechargeActivityContract.Presenter bindPresenter() {
        return new BYRechargeActivityPresenter();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_by_recharge;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        // Registered first so that login, sign-out, coupon and payment events reach this screen
        // for its whole life; onDestroy unregisters it.
        EventBus.getDefault().register(this);
        ImmersionBar.with(this).keyboardEnable(true).fitsSystemWindows(true)
                .statusBarColor(R.color.view_white).statusBarDarkFont(true).init();
        Intent intent = getIntent();
        pos = intent.getIntExtra("pos", 0);
        Log.d(TAG, "initView: pos:" + pos);
        // A uid of 0 means no user is logged in; each click handler checks this and opens
        // LoginActivity instead of acting.
        uid = (int) SPUtils.get(this, "uid", 0);
        token = (String) SPUtils.get(this, "newToken", "");
        isFirstAliPayRequest = (int) SPUtils.get(this, "isFirstAliPayRequest", 0);
        // All three dialogs are built once here, and initData wires their listeners; initData
        // therefore relies on these fields already being set.
        mDialog = new RechargeDialog(this);
        mByInfoDialog = new ByInfoDialog(this);
        byRechargeNoticeDialog = new ByRechargeNoticeDialog(this);
        setBannerData();
    }


    private void setBannerData() {
        mBannerBeen = new ArrayList<>();
        // Perks take indices 0 to 3 in the same order as the top list below, which is what lets
        // the two carousels map positions one to one.
        mBannerBeen.add(new ByBannerBean(0, "包月区小说免费读", "书单列表每日更新",
                "包月区内小说全部免费阅读", "注：仅限包月区内及小说详情中显示加入包月的小说，非全站所有小说。",
                R.mipmap.ic_by_one, R.mipmap.ic_by_mfd, "包月小说免费读"));
        mBannerBeen.add(new ByBannerBean(1, "订阅享折扣", "全站所有付费书籍、会员可享受折扣购买",
                "不同包月期限享受的折扣点不同，包月期限越长、折扣优惠越低。", "", R.mipmap.ic_dy_bg,
                R.mipmap.ic_dy, "订阅享受折上折"));
        mBannerBeen.add(new ByBannerBean(2, "专项限免", "限定时限提供精品小说", "仅包月会员可免费阅读！", "",
                R.mipmap.ic_by_xsmf_bg, R.mipmap.ic_by_xsmf, "专项限时免费"));
        mBannerBeen.add(new ByBannerBean(3, "额外签到权利", "每月5次免费补签机会！", "", "",
                R.mipmap.ic_bq_bg, R.mipmap.ic_by_sign, "签到额外奖励"));

        mBannerOneAdapter = new ByOneBannerAdapter(this, mBannerBeen);
        banner.setBannerGalleryEffect(18, 10);
        banner.setAdapter(mBannerOneAdapter);
        banner.setBannerRound(BannerUtils.dp2px(5));

        mTopBannerBeen = new ArrayList<>();
        mTopBannerBeen.add(new ByTopBeannerBean(0, R.mipmap.ic_by_mfd, "包月区小说免费读"));
        mTopBannerBeen.add(new ByTopBeannerBean(1, R.mipmap.ic_dy, "订阅享受折上折"));
        mTopBannerBeen.add(new ByTopBeannerBean(2, R.mipmap.ic_by_xsmf, "专项限时免费"));
        mTopBannerBeen.add(new ByTopBeannerBean(3, R.mipmap.ic_by_sign, "签到额外奖励"));

        mByTopBannerAdapter = new ByTopBannerAdapter(mTopBannerBeen);

        cityPicker.setSlideOnFling(true);
        cityPicker.setAdapter(mByTopBannerAdapter);
        // Transition time comes from default preferences and is 50 when the key has never been
        // written.
        cityPicker.setItemTransitionTimeMillis(getTransitionTime());
        cityPicker.setItemTransformer(
                new ScaleTransformer.Builder()
                        .setMinScale(0.8f)
                        .build());
        // pos should fall within 0..3, the four perks added above.
        cityPicker.scrollToPosition(pos);
    }


    @Override
    protected void initData() {
        ktRl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With a logged-in user this requests plan info; the reply arrives in showByInfo
                // or showByInfoError.
                if (uid == 0) {
                    Intent intent = new Intent(BYRechargeActivity.this, LoginActivity.class);
                    startActivity(intent);
                } else {
                    Log.d(TAG, "initView: uid:" + uid);
                    mPresenter.getByInfo(type, systemType, platformtype, uid, token);
                }
            }
        });

        mByInfoDialog.setListener(new ByInfoDialog.ShowDialogListener() {
            @Override
            public void click(int goodId, int pos) {
                if (uid == 0) {
                    Intent intent = new Intent(BYRechargeActivity.this, LoginActivity.class);
                    startActivity(intent);
                } else {
                    // Stores both choices before the recharge dialog opens, because the later
                    // payment and coupon callbacks read these fields instead of getting them
                    // again.
                    checkPos = pos;
                    BYRechargeActivity.this.goodId = goodId;
                    // An empty suffix records a plain click event for the chosen goods id.
                    dataCollect("");
                    mDialog.show();
                }
            }
        });

        mByInfoDialog.setToYhjListener(new ByInfoDialog.ToYhjListener() {
            @Override
            public void click() {
                if (uid == 0) {
                    Intent intent = new Intent(BYRechargeActivity.this, LoginActivity.class);
                    startActivity(intent);
                } else {
                    Intent intent = new Intent(BYRechargeActivity.this, ChoiceYhjActivity.class);
                    // The page name sent here is the same string reCharegeYhj checks, so only this
                    // screen refreshes its dialog when a coupon comes back.
                    intent.putExtra("yhjType", 2);
                    intent.putExtra("pageName", "包月充值");
                    intent.putExtra("yhjId", yhjId);
                    startActivity(intent);
                }
            }
        });

        mByInfoDialog.setToShareListener(new ByInfoDialog.ToShareListener() {
            @Override
            public void click() {
                if (uid == 0) {
                    Intent intent = new Intent(BYRechargeActivity.this, LoginActivity.class);
                    startActivity(intent);
                } else {
                    Intent intent = new Intent(BYRechargeActivity.this, YhjShareActivity.class);
                    startActivity(intent);
                }
            }
        });

        mDialog.setRechargeListener(new RechargeDialog.RechargeListener() {
            @Override
            public void rechargeClick(int type) {
                // The payment type chosen here is passed on to the notice dialog, which returns it
                // when the user confirms.
                byRechargeNoticeDialog.setType(type);
                byRechargeNoticeDialog.show();
                mDialog.dismiss();
            }
        });
        mDialog.setCancelListener(new RechargeDialog.CancelListener() {
            @Override
            public void cancelClick() {
                mDialog.dismiss();
            }
        });
        byRechargeNoticeDialog.setRechargeListener(new ByRechargeNoticeDialog.RechargeListener() {
            @Override
            public void rechargeClick(int type) {
                // Type 1 starts WeChat Pay and type 2 starts Alipay; any other value only closes
                // the dialog.
                if (type == 1) {
                    wxPay(goodId);
                } else if (type == 2) {
                    aliPay(goodId);
                }
                byRechargeNoticeDialog.dismiss();
            }
        });
        byRechargeNoticeDialog.setCancelListener(new ByRechargeNoticeDialog.CancelListener() {
            @Override
            public void cancelClick() {
                byRechargeNoticeDialog.dismiss();
            }
        });

        backImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        banner.addOnPageChangeListener(new OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                Log.d(TAG, "onPageSelected: pos:" + position);
                // If the picker started this change, the flag is cleared and nothing else happens;
                // otherwise the picker is moved and told to ignore its next change.
                if (isRv) {
                    isRv = false;
                } else {
                    isVp = true;
                    cityPicker.scrollToPosition(position);
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        cityPicker.addOnItemChangedListener(new DiscreteScrollView.OnItemChangedListener<ByTopBannerAdapter.ViewHolder>() {
            @Override
            public void onCurrentItemChanged(@Nullable ByTopBannerAdapter.ViewHolder viewHolder, int adapterPosition) {
                if (viewHolder != null) {
                    // Redraws the holder that has just become current.
                    viewHolder.showNormalImg();
                    Log.d(TAG, "onCurrentItemChanged: adapterPos:" + adapterPosition);
                    if (isVp) {
                        isVp = false;
                    } else {
                        isRv = true;
                        // The banner item set is one above the picker position, for example picker
                        // position 2 sets banner item 3, while onPageSelected passes banner
                        // positions to the picker unchanged.
                        banner.setCurrentItem(adapterPosition + 1);
                    }
                }
            }
        });
        cityPicker.addScrollStateChangeListener(new DiscreteScrollView.ScrollStateChangeListener<ByTopBannerAdapter.ViewHolder>() {
            @Override
            public void onScroll(float scrollPosition, int currentPosition, int newPosition, @Nullable ByTopBannerAdapter.ViewHolder currentHolder, @Nullable ByTopBannerAdapter.ViewHolder newCurrent) {

            }

            @Override
            public void onScrollEnd(@NonNull ByTopBannerAdapter.ViewHolder currentItemHolder, int adapterPosition) {

            }

            @Override
            public void onScrollStart(@NonNull ByTopBannerAdapter.ViewHolder currentItemHolder, int adapterPosition) {

            }
        });

    }

    /**
     * 微信支付
     *
     */
    private void wxPay(int goodId) {
        // Sends the current coupon id, 0 when none; the reply arrives in showWxPay or
        // showWxPayError.
        mPresenter.wxPay(systemType, goodId, uid, token, yhjId);
    }


    /**
     * 支付宝支付
     *
     */
    private void aliPay(int goodId) {
        Log.d(TAG, "aliPay: goodId:" + goodId + ">>>uid:" + uid + ">>yhjId:" + yhjId);
        // Same request as wxPay; the signed order string arrives in showAliPay.
        mPresenter.aliPay(systemType, goodId, uid, token, yhjId);
    }


    @Override
    public void showByInfo(ByInfoBean byInfoBean) {
        Log.d(TAG, "showCbInfo: " + new Gson().toJson(byInfoBean));
        // Only status 1 opens the info dialog; any other status is logged and the user sees
        // nothing.
        if (byInfoBean.getStatus() == 1) {
            mByInfoDialog.setByInfoBean(byInfoBean);
            mByInfoDialog.show();
        }
    }

    @Override
    public void showByInfoError(Throwable throwable) {
        Log.d(TAG, "showByInfoError: " + throwable);
    }

    @Override
    public void showWxPay(WxPayBean wxPayBean) {

        // On status 1 the server's appid, partner, prepay id, nonce, timestamp and sign fill a
        // PayReq for the WeChat SDK; any other status shows the server's message.
        if (wxPayBean.getStatus() == 1) {
            Log.d(TAG, "showWxPay: wxPayBean:" + new Gson().toJson(wxPayBean));
            final String appid = wxPayBean.getData().getAppid();
            final String nonceStr = wxPayBean.getData().getNoncestr();
            final String partnerId = wxPayBean.getData().getPartnerid();
            final String prepayId = wxPayBean.getData().getPrepayid();
            final String timeStamp = wxPayBean.getData().getTimestamp() + "";
            final String sign = wxPayBean.getData().getSign();
            final String packageValue = wxPayBean.getData().getPackagevalue();
            final IWXAPI msgApi = WXAPIFactory.createWXAPI(this, null);
            msgApi.registerApp("YOUR_WX_APP_ID");
            // Stores the "wxVip" marker; wxPaySuccessEvent records a success only for events whose
            // pay type equals that same string.
            SPUtils.put(this, "wxVip", "wxVip");
            Runnable payRunnable = new Runnable() {
                @Override
                public void run() {
                    PayReq request = new PayReq();
                    request.appId = appid;
                    request.partnerId = partnerId;
                    request.prepayId = prepayId;
                    request.packageValue = "Sign=WXPay";
                    request.nonceStr = nonceStr;
                    request.timeStamp = timeStamp;
                    request.sign = sign;
                    msgApi.sendReq(request);
                }
            };
            // The request is sent from a new thread, and nothing here waits for it; the outcome
            // comes back later as a WxPaySuccessEvent.
            Thread payThread = new Thread(payRunnable);
            payThread.start();
        } else {
            Toast.makeText(this, wxPayBean.getMsg(), Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void showWxPayError(Throwable throwable) {
        Log.d(TAG, "showWxPayError: " + throwable);
        Toast.makeText(this, "充值失败，请检查网络链接" + throwable, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void showAliPay(AliPayBean aliPayBean) {
        // On status 1 the data field holds the order string for payV2; any other status shows the
        // server's message.
        if (aliPayBean.getStatus() == 1) {
            Log.d("支付", "aliPayMsg:" + aliPayBean.getData());
            final String aliPayMsg = aliPayBean.getData();
            Runnable payRunnable = new Runnable() {
                @Override
                public void run() {
                    PayTask alipay = new PayTask(BYRechargeActivity.this);
                    // payV2 blocks until the Alipay flow ends, which is why it runs off the main
                    // thread and hands its result to mHandler.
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
            Toast.makeText(this, aliPayBean.getMsg(), Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void showAliPayError(Throwable throwable) {
        Log.d(TAG, "showAliPayError: " + throwable);
        Toast.makeText(this, "充值失败，请检查网络链接" + throwable, Toast.LENGTH_SHORT).show();
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void userIdEventBus(SignOutEvent signOutEvent) {
        // The uid now comes from the event and the token is cleared, so a click handler asks for
        // login only if the event's id is 0.
        uid = signOutEvent.getUserId();
        token = "";
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void loginSuccess(LoginSuccessEvent loginSuccessEvent) {
        uid = loginSuccessEvent.getUid();
        token = loginSuccessEvent.getNewToken();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void wxPaySuccessEvent(WxPaySuccessEvent wxPaySuccessEvent) {
        if (wxPaySuccessEvent.getWxPayType().equals("wxVip")) {
            dataCollect("_success");
        }
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void reCharegeYhj(BuyChapterYhjEvent buyChapterYhjEvent) {
        // The coupon fields are updated for every such event, whatever the page; only the dialog
        // refresh below depends on the page name.
        yhjId = buyChapterYhjEvent.getYhjId();
        yhjName = buyChapterYhjEvent.getYhjName();
        yhjDiscount = buyChapterYhjEvent.getDiscount();
        if ("包月充值".equals(buyChapterYhjEvent.getPageName())) {
            Log.d(TAG, "reCharegeYhj: yhjDiscount:" + yhjDiscount + ">>yhjId:" + yhjId);
            // A coupon id of 0 clears the coupon name and discount for the stored plan position.
            if (yhjId == 0) {
                mByInfoDialog.setYhjInfo("", 0, checkPos);
            } else {
                mByInfoDialog.setYhjInfo(yhjName, yhjDiscount, checkPos);
            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Balances the register call in initView, so the bus stops delivering to this destroyed
        // instance.
        EventBus.getDefault().unregister(this);
    }


    /**
     * 获取支付宝所需的权限
     */

    private void requestPermission() {
        // Runs only if phone-state or storage access is missing: the first time both are
        // requested, and later only storage is requested, and only if it is still missing.
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.READ_PHONE_STATE) != PackageManager.PERMISSION_GRANTED ||
                ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
            if (isFirstAliPayRequest == 0) {
                ActivityCompat.requestPermissions(this,
                        new String[]{Manifest.permission.READ_PHONE_STATE, Manifest.permission.WRITE_EXTERNAL_STORAGE},
                        PERMISSIONS_REQUEST_CODE);
            } else {
                if (ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                    ActivityCompat.requestPermissions(this,
                            new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE},
                            PERMISSIONS_REQUEST_WRITE_EXTERNAL_CODE);
                }
            }
        }
        // Written on every call, even when nothing was requested, so that later launches take the
        // storage-only branch.
        SPUtils.put(this, "isFirstAliPayRequest", 1);
    }


    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        switch (requestCode) {
            case PERMISSIONS_REQUEST_CODE:
                // An empty result array means the request was interrupted, and it is reported the
                // same way as a denial.
                if (grantResults.length == 0) {
                    Toast.makeText(this, "您拒绝了支付宝需要获取的手机信息。可在系统设置中授予所需权限 ", Toast.LENGTH_SHORT).show();
                    return;
                }
                for (int result : grantResults) {
                    if (result == PackageManager.PERMISSION_DENIED) {
                        Toast.makeText(this, "您拒绝了支付宝需要获取的手机信息。可在系统设置中授予所需权限 ", Toast.LENGTH_SHORT).show();
                        return;
                    }
                }
                Toast.makeText(this, "所需权限已授予支付宝", Toast.LENGTH_SHORT).show();
                break;
            case PERMISSIONS_REQUEST_WRITE_EXTERNAL_CODE:
                // Any single denial shows the message; an empty array or all grants end silently.
                for (int result : grantResults) {
                    if (result == PackageManager.PERMISSION_DENIED) {
                        Toast.makeText(this, "您拒绝了支付宝需要获取的手机信息。可在系统设置中授予所需权限  ", Toast.LENGTH_SHORT).show();
                        return;
                    }
                }
                break;
        }
    }

    private void dataCollect(String userSuccess) {
        // The uid is read again from preferences and replaces the field, so the event carries the
        // stored user even if no login event has arrived.
        uid = (int) SPUtils.get(this, "uid", 0);
        String phoneId = DeviceIdUtil.getDeviceId(this);
        String phoneModel = DeviceIdUtil.getPhoneMode();
        String osType = DeviceIdUtil.getSystemVersion();
        String androidId = DeviceIdUtil.getAndroidId(this);
        String imeiId;
        // A null IMEI is sent as an empty string.
        if (DeviceIdUtil.getIMEI(this) != null) {
            imeiId = DeviceIdUtil.getIMEI(this);
        } else {
            imeiId = "";
        }
        int nextInfo = NetworkUtils.getNetWorkInfo(this);
        String netWorkType = "";
        // Network code 0 gives "4g", 1 gives "wifi", and -1 or any other code leaves the type
        // empty.
        switch (nextInfo) {
            case -1:
                break;
            case 0:
                //4g
                netWorkType = "4g";
                break;
            case 1:
                //手机wifi
                netWorkType = "wifi";
                break;
        }
        // For example goodId 5 with suffix "_success" gives
        // "pg_main_buyvip_click_vip_charege_goodsId5_success", and an empty suffix gives the same
        // id without it.
        String eventId = "pg_main_buyvip_click_vip_charege_goodsId" + goodId + userSuccess;
        Log.d(TAG, "dataCollect: ip:" + 0 + ">>userid:" + uid + ">>pagecode:" + BaseURl.CB_RECHARGE_PAGECODE +
                ">>eventid:" + "click" + ">>trace:" + "vip_charge" + ">>sessionid:" + phoneId +
                ">>phonetype:" + phoneModel + ">>networktype:" + netWorkType + ">>ostype:" + osType + ">>androidId:"
                + androidId + ">>imei:" + imeiId + ">>channel:" + systemType);
        // The event id is passed in two argument positions, and the version name is read fresh on
        // each call.
        mPresenter.dataCollect(VersionUtils.getVerName(this), 0, uid, BaseURl.VIP_RECHAREGE_PAGECODE, "click", eventId, phoneId, phoneModel,
                netWorkType, osType, androidId, imeiId, systemType, eventId);

    }

    public static int getTransitionTime() {
        // Returns 50 when no transition time has been stored under this key.
        return defaultPrefs().getInt(KEY_TRANSITION_TIME, 50);
    }

    private static SharedPreferences defaultPrefs() {
        // Uses the application context so the static getTransitionTime works without an activity
        // instance.
        return PreferenceManager.getDefaultSharedPreferences(App.getContext());
    }

}
