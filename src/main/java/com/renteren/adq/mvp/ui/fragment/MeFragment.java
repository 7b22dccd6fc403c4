/*
 * Runs the account screen. Each onResume reads the stored uid and token and asks the presenter for
 * fresh user data. The show* callbacks then fill the counters, avatar, badges and author-only
 * entries from the reply. On a failed request or an unrecognised reply code, the same fields are
 * filled from the HwjnRepository copy saved by the last good reply. Code 1000 resets the screen to
 * its signed-out look, and code 2000 opens a notice dialog whose button does the same reset.
 * EventBus events for login, sign-out, unread counts and reload requests change the shared fields,
 * chiefly uid, token and groupId; click handlers read uid, where 0 means signed out, to choose
 * between LoginActivity and the requested screen.
 */
package com.renteren.adq.mvp.ui.fragment;

import android.content.Context;
import android.content.Intent;
import android.text.ClipboardManager;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.gongwen.marqueen.SimpleMF;
import com.gongwen.marqueen.SimpleMarqueeView;
import com.gongwen.marqueen.util.OnItemClickListener;
import com.google.gson.Gson;
import com.gyf.immersionbar.ImmersionBar;
import com.renteren.adq.R;
import com.renteren.adq.base.BaseMVPFragment;
import com.renteren.adq.customview.RoundImageView;
import com.renteren.adq.customview.dialog.BindPhoneDialog;
import com.renteren.adq.customview.dialog.NormalSingleBtnDialog;
import com.renteren.adq.customview.dialog.PhoneNoticeDialog;
import com.renteren.adq.mvp.contract.MeContract;
import com.renteren.adq.mvp.model.bean.NewUserInfoBean;
import com.renteren.adq.mvp.model.bean.NotifiPushBean;
import com.renteren.adq.mvp.model.bean.SendCodeBean;
import com.renteren.adq.mvp.model.bean.ShowQsnBean;
import com.renteren.adq.mvp.model.bean.UserInfoBean;
import com.renteren.adq.mvp.model.bean.me.BindPhoneBean;
import com.renteren.adq.mvp.model.event.GetUserInfoEvent;
import com.renteren.adq.mvp.model.event.LoginSuccessEvent;
import com.renteren.adq.mvp.model.event.NoReadMessageEvent;
import com.renteren.adq.mvp.model.event.SignOutEvent;
import com.renteren.adq.mvp.model.event.ToBaoYueEvent;
import com.renteren.adq.mvp.model.event.ToMainEvent;
import com.renteren.adq.mvp.model.event.YhjChangeEvent;
import com.renteren.adq.mvp.presenter.MePresenter;
import com.renteren.adq.mvp.ui.activity.ApplyAuthorTipsActivity;
import com.renteren.adq.mvp.ui.activity.AuthorForumDetailsActivity;
import com.renteren.adq.mvp.ui.activity.AuthorToolBoxActivity;
import com.renteren.adq.mvp.ui.activity.AuthorWelfareActivity;
import com.renteren.adq.mvp.ui.activity.AuthorWorksActivity;
import com.renteren.adq.mvp.ui.activity.CurrencyHistoryActivity;
import com.renteren.adq.mvp.ui.activity.HelpActivity;
import com.renteren.adq.mvp.ui.activity.HezhActivity;
import com.renteren.adq.mvp.ui.activity.JndExchangeActivity;
import com.renteren.adq.mvp.ui.activity.LoginActivity;
import com.renteren.adq.mvp.ui.activity.MyHonorActivity;
import com.renteren.adq.mvp.ui.activity.MyHwMarkActivity;
import com.renteren.adq.mvp.ui.activity.NewsActivity;
import com.renteren.adq.mvp.ui.activity.YhjShareActivity;
import com.renteren.adq.mvp.ui.activity.cbrecharge.CbRechargeActivity;
import com.renteren.adq.mvp.ui.activity.me.ExChangeActivity;
import com.renteren.adq.mvp.ui.activity.me.SetActivity;
import com.renteren.adq.mvp.ui.activity.me.SetUserInfoActivity;
import com.renteren.adq.mvp.ui.activity.qsn.QsnMainActivity;
import com.renteren.adq.mvp.ui.activity.zuopingguanli.UseManualActivity;
import com.renteren.adq.sql.HwjnRepository;
import com.renteren.adq.utils.DataCleanManager;
import com.renteren.adq.utils.DeviceIdUtil;
import com.renteren.adq.utils.FastClickUtils;
import com.renteren.adq.utils.NetworkUtils;
import com.renteren.adq.utils.SPUtils;
import com.renteren.adq.utils.StringUtils;
import com.renteren.adq.utils.Tips;
import com.renteren.adq.utils.VersionUtils;
import com.scwang.smart.refresh.header.MaterialHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MeFragment extends BaseMVPFragment<MeContract.Presenter> implements MeContract.View {


    @BindView(R.id.title_tv)
    TextView titleTv;

    @BindView(R.id.xf_btn)
    Button xfBtn;
    @BindView(R.id.me_edit_img)
    ImageView editImg;
    @BindView(R.id.me_version_tv)
    TextView versionTv;

    @BindView(R.id.me_set_ll)
    LinearLayout setRl;
    @BindView(R.id.me_notifi)
    SimpleMarqueeView notifiView;

    @BindView(R.id.me_login_rl)
    RelativeLayout loginRl;
    private String TAG = "我的";
    /**
     * Both identifiers stay empty strings until initView fills them; after that they go with every
     * getUserInfo request made here.
     */
    private String deviceId="";
    private String androidid="";
    /**
     * Signed-in user id, where 0 means nobody is signed in. It is set from the "uid" preference on
     * resume, from a successful reply, from the local copy, or from login and sign-out events.
     * Every guarded click handler checks it before opening a feature screen.
     */
    private int uid;
    @BindView(R.id.me_name_tv)
    TextView nameTv;
    private String userName;
    @BindView(R.id.me_id_tv)
    TextView idTv;

    @BindView(R.id.yp_tv)
    TextView ypTv;
    @BindView(R.id.tjp_tv)
    TextView tjpTv;
    @BindView(R.id.cb_tv)
    TextView cbTv;
    @BindView(R.id.ydb_tv)
    TextView ydbTv;
    @BindView(R.id.jnd_tv)
    TextView jndTv;

    @BindView(R.id.cb_ll)
    LinearLayout cbLl;
    @BindView(R.id.jnd_ll)
    LinearLayout jndLl;
    @BindView(R.id.ydb_ll)
    LinearLayout ydbLl;
    @BindView(R.id.me_cbcz_ll)
    LinearLayout cbczLl;
    @BindView(R.id.yp_tjp_ll)
    LinearLayout ypTjpLl;

    /**
     * These hold the last values painted into the counters. jndNum is also sent as the "jnd" extra
     * to the exchange and history screens, and ydbNum is kept as a string because it is built by
     * concatenation.
     */
    private int ypNum;
    private int tjpNmu;
    private double cbNum;
    private String ydbNum;
    private int jndNum;
    /**
     * A value of 1 shows the real works and toolbox entries and may show one badge. Any other
     * value shows the grey placeholders and the become-author link.
     */
    private int isAuthor;
    @BindView(R.id.vip_img)
    ImageView vipImg;
    @BindView(R.id.me_share_ll)
    LinearLayout meShareLl;
    @BindView(R.id.me_head_img)
    RoundImageView headImg;
    @BindView(R.id.author_wk_img)
    ImageView authroWkImg;
    @BindView(R.id.zz)
    ImageView zzImg;
    @BindView(R.id.jpzz)
    ImageView jpzzImg;
    @BindView(R.id.qyzz)
    ImageView qyzzImg;
    private String headUrl;
    @BindView(R.id.me_gray_zpgl_ll)
    LinearLayout grayZpglRl;
    @BindView(R.id.me_zpgl_ll)
    LinearLayout zpglRl;

    @BindView(R.id.me_wdcj_ll)
    LinearLayout wdcjLl;
    @BindView(R.id.me_wdkj_ll)
    LinearLayout wdkjLl;
    @BindView(R.id.me_news_rl)
    RelativeLayout newsRl;
    @BindView(R.id.num_tv)
    TextView numTv;
    @BindView(R.id.num_rl)
    RelativeLayout numRl;

    @BindView(R.id.me_gray_zzgjx_ll)
    LinearLayout grayZzgjxRl;
    @BindView(R.id.me_zzgjx_ll)
    LinearLayout zzgjxRl;

    /**
     * novelNum, sysNum and workNum come from NoReadMessageEvent and are passed to NewsActivity.
     * num is the total that decides the unread badge.
     */
    private int novelNum;
    private int sysNum;
    private int workNum;
    private int num;

    /**
     * Created in initView. Its single button, wired in initData, performs the full sign-out reset,
     * and showUserInfo shows it for reply code 2000.
     */
    private NormalSingleBtnDialog mSignOutNoticeDialog;

    /**
     * Kept as a string and compared with "6", "7" and "22" to choose one of three badges. It is
     * saved to the "groupId" preference and passed to the welfare and profile screens.
     */
    private String groupId;
    /**
     * Set from LoginSuccessEvent. A value of 1 lets the next onResume store isFirstIn as 1 when
     * none is stored yet. showBindPhoneDialog sets it back to 0.
     */
    private int login=0;

    @BindView(R.id.srl)
    SmartRefreshLayout srl;
    /**
     * Snapshot built from a successful reply and saved in HwjnRepository. The failure paths later
     * read it back by uid. It is replaced by an empty bean at the start of every reply, even a
     * failed one.
     */
    private UserInfoBean mUserInfoBean;
    /**
     * Read from the "newToken" preference on resume, or taken from LoginSuccessEvent. It is sent
     * with the user info, notice and qsn requests.
     */
    private String token;
    @BindView(R.id.me_dhm_ll)
    LinearLayout dhmLl;
    @BindView(R.id.me_wtbz_ll)
    LinearLayout wtbzLl;
    /**
     * An empty value makes a successful reply open the bind-phone dialog. The dialog overwrites it
     * with the number typed when a code is requested.
     */
    private String phoneNum;
    /**
     * Written to the "lastLoginType" preference only while empty, so the first type recorded stays
     * until that preference is cleared.
     */
    private String lastLoginType;
    /**
     * Mirrors the "firstLogin" preference, read on resume. A value of 1 allows one bind-phone
     * prompt after the next successful reply, and is then cleared in both places.
     */
    private int fisrtLogin;
    private int isSign;
    @BindView(R.id.me_zzfl_ll)
    LinearLayout zzflRl;
    /**
     * Texts shown in the marquee, one per data item and in the same order. It is rebuilt on every
     * successful notice reply.
     */
    private List<String> notifiPushBeen;

    @BindView(R.id.notifi_rl)
    RelativeLayout notifiRl;
    /**
     * The literal "未开通" hides the vip icon. Any other value, including null, shows it.
     */
    private String vipTime;
    private String authorWkImgUrl;
    @BindView(R.id.cwzz_tv)
    TextView cwzzTv;

    @BindView(R.id.introduce_by)
    TextView introduceByTv;
    @BindView(R.id.zzzx_tv)
    TextView zzzxTv;
    @BindView(R.id.grzx_tv)
    TextView grzxTv;

    private BindPhoneDialog mBindPhoneDialog;
    /**
     * Mirrors the "isFirstIn" preference, which reads -1 when unset. A value of 1 sends the works
     * entry to UseManualActivity instead of AuthorWorksActivity.
     */
    private int isFirstIn;
    /**
     * GetUserInfoEvent sets this to 1 so the reply it requests may open the bind-phone dialog
     * outside the first-login case. It is cleared only when that dialog is shown.
     */
    private int isMeCheck=0;
    private int qsnmsStatus;
    private int accesstime;
    /**
     * Set by YhjChangeEvent and used up by the next onResume, which posts ToMainEvent once.
     */
    private boolean isYhj=false;

    @Override
    protected MeContract.Presenter bindPresenter() {
        // The returned MePresenter carries the user info, notice, send-code, bind-phone and qsn
        // requests made in this fragment.
        return new MePresenter();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_me;
    }


    @Override
    protected void initView() {
        // Registers first so the @Subscribe methods receive events from now on. onDestroy pairs
        // this with unregister.
        EventBus.getDefault().register(this);
        //设置状态栏的颜色以及字体颜色
        ImmersionBar.with(this)
                .statusBarColor(R.color.view_touming)
                .statusBarDarkFont(false)
                .keyboardMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN)
                .init();
        // Shows the installed version name after a fixed label.
        versionTv.setText("版本号" + VersionUtils.getVerName(getContext()));

        // The device identifiers are read once here instead of on each request. Every later
        // getUserInfo call reuses these fields.
        deviceId =DeviceIdUtil.getDeviceId(getContext());
        androidid=DeviceIdUtil.getAndroidId(getContext());

        setBold();
        // The dialog is built here because initData attaches its button listener and showUserInfo
        // may show it.
        mSignOutNoticeDialog=new NormalSingleBtnDialog(getContext());



    }
    //加粗字体设置
    private void setBold() {
        // Sets fake bold on the paint of the four heading labels; the text itself is unchanged.
        titleTv.getPaint().setFakeBoldText(true);
        introduceByTv.getPaint().setFakeBoldText(true);
        zzzxTv.getPaint().setFakeBoldText(true);
        grzxTv.getPaint().setFakeBoldText(true);

    }

    @Override
    protected void initData() {
        // Wires pull-to-refresh and every click handler. Most handlers read uid when clicked, so
        // they follow the latest login state without being rebound.
        srl.setRefreshHeader(new MaterialHeader(getContext()));
        srl.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // With a network, the spinner is closed after a 1000 ms delay whatever happens to
                // the request. A fresh load starts only when a user is signed in. Without a
                // network, a message is shown and the refresh ends as failed.
                if (NetworkUtils.isAvailable()) {
                    refreshLayout.finishRefresh(1000);
                    if(uid!=0){
                        mPresenter.getUserInfo(uid,token,0,androidid,deviceId);
                        }

                } else {
                    Tips.show("网络连接断开");
                    refreshLayout.finishRefresh(false);
                }
            }
        });

        idTv.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View view) {
                // The label contains "ID" only after a user was painted as "ID: <uid>"; the
                // signed-out text lacks it, so nothing is copied. For uid 1234 the clipboard
                // receives "ID: 1234", prefix included.
                if (idTv.getText().toString().contains("ID")) {
                    ClipboardManager dip = (ClipboardManager) getContext().getSystemService(Context.CLIPBOARD_SERVICE);
                    dip.setText(idTv.getText().toString());
                    Toast.makeText(getContext(), "复制成功", Toast.LENGTH_SHORT).show();
                }
                return true;
            }
        });

        loginRl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Each handler here acts only when FastClickUtils.isFastClick() returns true. The
                // same gate guards every click in this method.
                if (FastClickUtils.isFastClick()) {
                    toLogin();
                }
            }
        });
        //续费
        xfBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (FastClickUtils.isFastClick()) {
                    // Renewal does not start a screen itself; it posts ToBaoYueEvent for whichever
                    // subscriber handles it.
                    EventBus.getDefault().post(new ToBaoYueEvent());
                }
            }
        });
        //作品管理
        zpglRl.setOnClickListener(view -> {
            if (FastClickUtils.isFastClick()) {
                // The preference is re-read at click time because onResume may have stored a new
                // value since the field was last set.
                isFirstIn= (Integer) SPUtils.get(getContext(),"isFirstIn",-1);

                // Checks run in order: a signed-out user goes to login; a stored isFirstIn of 1
                // opens the manual with no transition animation; anything else opens the works
                // list. For example, after a login event with login 1, onResume stores 1 and the
                // next click shows the manual.
                if (uid == 0) {
                    toLogin();
                } else if(isFirstIn==1){
                    startActivity(new Intent(getActivity(), UseManualActivity.class));
                    getActivity().overridePendingTransition(0, 0);
                }else {
                    startActivity(new Intent(getContext(), AuthorWorksActivity.class));
                }
            }
        });



        jndLl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (FastClickUtils.isFastClick()) {
                    if (uid == 0) {
                        toLogin();
                    } else {
                        Intent intent = new Intent(getContext(), JndExchangeActivity.class);
                        // Passes the last painted jndNum, which is 0 until a user has been loaded.
                        intent.putExtra("jnd", jndNum);
                        startActivity(intent);
                    }

                }
            }
        });

        //我的荣誉
        wdkjLl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (FastClickUtils.isFastClick()) {
                    if (uid == 0) {
                        toLogin();
                    } else {
                        Intent intent = new Intent(getContext(), MyHonorActivity.class);
                        startActivity(intent);
                    }
                }
            }
        });



        // The four currency entries all open CurrencyHistoryActivity and differ only in "pos": 0
        // from cbLl, 1 from ydbLl, 2 from tjpTv and 3 from ypTv. Each also passes jndNum.
        ydbLl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (FastClickUtils.isFastClick()) {
                    if (uid == 0) {
                        toLogin();
                    } else {
                        Intent intent = new Intent(getContext(), CurrencyHistoryActivity.class);
                        intent.putExtra("jnd", jndNum);
                        intent.putExtra("pos", 1);
                        startActivity(intent);
                    }
                }
            }
        });

        cbLl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (FastClickUtils.isFastClick()) {
                    if (uid == 0) {
                        toLogin();
                    } else {
                        Intent intent = new Intent(getContext(), CurrencyHistoryActivity.class);
                        intent.putExtra("jnd", jndNum);
                        intent.putExtra("pos", 0);
                        startActivity(intent);
                    }
                }
            }
        });

        //月票
        ypTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (FastClickUtils.isFastClick()) {
                    if (uid == 0) {
                        toLogin();
                    } else {
                        Intent intent = new Intent(getContext(), CurrencyHistoryActivity.class);
                        intent.putExtra("jnd", jndNum);
                        intent.putExtra("pos", 3);
                        startActivity(intent);
                    }
                }
            }
        });

        //推荐票
        tjpTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (FastClickUtils.isFastClick()) {
                    if (uid == 0) {
                        toLogin();
                    } else {
                        Intent intent = new Intent(getContext(), CurrencyHistoryActivity.class);
                        intent.putExtra("jnd", jndNum);
                        intent.putExtra("pos", 2);
                        startActivity(intent);
                    }
                }
            }
        });

        //分享
        meShareLl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // No login check here; the entry is made visible only while a user is painted as
                // signed in, and hidden by every reset.
                if (FastClickUtils.isFastClick()) {

                    Intent intent = new Intent(getContext(), YhjShareActivity.class);
                    startActivity(intent);

                }
            }
        });

        //作者福利
        zzflRl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (FastClickUtils.isFastClick()) {

                    // groupId may be an empty string here when no preference was stored and no
                    // user has been loaded.
                    Intent intent = new Intent(getContext(), AuthorWelfareActivity.class);
                    intent.putExtra("groupId", groupId);
                    startActivity(intent);

                }
            }
        });

        //兑换码
        dhmLl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The redeem-code and help entries open without any uid check.
                if (FastClickUtils.isFastClick()) {
                    Intent intent = new Intent(getContext(), ExChangeActivity.class);
                    startActivity(intent);
                }
            }
        });

        //问题帮助
        wtbzLl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (FastClickUtils.isFastClick()) {
                    Intent intent = new Intent(getContext(), HelpActivity.class);
                    startActivity(intent);
                }
            }
        });

        wdcjLl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (FastClickUtils.isFastClick()) {
                    if (uid == 0) {
                        toLogin();
                    } else {
                        Intent intent = new Intent(getContext(), MyHwMarkActivity.class);
                        startActivity(intent);
                    }
                }
            }
        });

        //消息
        newsRl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (FastClickUtils.isFastClick()) {
                    if (uid == 0) {
                        toLogin();
                    } else {
                        // The counts come from the last NoReadMessageEvent and userName from the
                        // last load or login. The screen receives whatever those fields hold when
                        // clicked.
                        Intent intent = new Intent(getContext(), NewsActivity.class);
                        intent.putExtra("novelNum", novelNum);
                        intent.putExtra("sysNum", sysNum);
                        intent.putExtra("workNum",workNum);
                        intent.putExtra("userName", userName);
                        startActivity(intent);
                    }

                }
            }
        });

//作者工具箱
        zzgjxRl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (FastClickUtils.isFastClick()) {
                    if (uid == 0) {
                        toLogin();
                    } else {
                        Intent intent = new Intent(getContext(), AuthorToolBoxActivity.class);
                        // Passes the last loaded phone number, which may be empty or may hold a
                        // number typed into the bind-phone dialog.
                        intent.putExtra("phoneNum", phoneNum);
                        intent.putExtra("isAuthor",isAuthor);
                        startActivity(intent);
                    }

                }
            }
        });

        //成为作者
        cwzzTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (FastClickUtils.isFastClick()) {
                    if (uid == 0) {
                        toLogin();
                    } else {
                        Intent intent = new Intent(getContext(), ApplyAuthorTipsActivity.class);
                        startActivity(intent);
                    }
                }
            }
        });

        headImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (FastClickUtils.isFastClick()) {
                    if (uid == 0) {
                        toLogin();
                    } else {
                        // The avatar and the edit icon open the same profile screen. Only this
                        // avatar path also passes groupId.
                        Intent intent = new Intent(getContext(), SetUserInfoActivity.class);
                        intent.putExtra("isAuthor", isAuthor);
                        intent.putExtra("groupId", groupId);
                        startActivity(intent);
                    }


                }
            }
        });


        editImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (FastClickUtils.isFastClick()) {
                    if (uid == 0) {
                        toLogin();
                    } else {
                        Intent intent = new Intent(getContext(), SetUserInfoActivity.class);
                        intent.putExtra("isAuthor", isAuthor);
                        startActivity(intent);
                    }

                }
            }
        });

        setRl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (FastClickUtils.isFastClick()) {

                    Intent intent = new Intent(getContext(), SetActivity.class);
                    // The fixed "normal" type goes with the settings screen; no login is needed.
                    intent.putExtra("type","normal");
                    startActivity(intent);

                }
            }
        });

        //充值
        cbczLl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (FastClickUtils.isFastClick()) {
                    if (uid == 0) {
                        toLogin();
                    } else {
                        // Recharge requires a signed-in user, like the other account entries.
                        Intent intent = new Intent(getContext(), CbRechargeActivity.class);
                        startActivity(intent);
                    }
                }

            }
        });

        mSignOutNoticeDialog.setCancelListener(new NormalSingleBtnDialog.CancelListener() {
            @Override
            public void click() {
                // Sign-out reset: uid becomes 0 and is stored, the firstLogin and novelTag
                // preferences and the cache are cleared, and every widget goes back to its
                // signed-out look. The same steps appear in the code 1000 branch of showUserInfo.
                uid=0;
                SPUtils.remove(getContext(), "firstLogin");
                SPUtils.remove(getContext(), "novelTag");
                DataCleanManager.clearAllCache(getContext());
                SPUtils.put(getContext(), "uid", uid);
                nameTv.setText("未登录");
                idTv.setText("登录查看更多权益");
                editImg.setVisibility(View.GONE);
                ypTv.setText("月票：  0");
                tjpTv.setText("推荐票：  0");
                cbTv.setText("0.0");
                ydbTv.setText("0.0");
                jndTv.setText("0.0");
                authroWkImg.setVisibility(View.GONE);
                Glide.with(getContext()).load(R.mipmap.ic_default_head).into(headImg);
                vipImg.setVisibility(View.GONE);
                loginRl.setVisibility(View.VISIBLE);
                meShareLl.setVisibility(View.GONE);

                zzImg.setVisibility(View.GONE);
                jpzzImg.setVisibility(View.GONE);
                qyzzImg.setVisibility(View.GONE);

                grayZpglRl.setVisibility(View.VISIBLE);
                grayZzgjxRl.setVisibility(View.VISIBLE);
                zpglRl.setVisibility(View.GONE);
                zzgjxRl.setVisibility(View.GONE);
                cwzzTv.setVisibility(View.GONE);
                novelNum=0;
                sysNum=0;
                // Both parts were just zeroed, so num is 0 here.
                num = novelNum+sysNum;
                numRl.setVisibility(View.GONE);
                // Posts SignOutEvent(0). This fragment receives it as well in userIdEventBus,
                // which repaints the same signed-out state.
                EventBus.getDefault().post(new SignOutEvent(uid));
                mSignOutNoticeDialog.dismiss();

            }
        });

    }


    @Override
    public void onResume() {
        super.onResume();
        // Everything is re-read from preferences on each resume, so logins or profile changes made
        // on other screens show up here. The casts require the stored types to be int and String.
        uid = (int) SPUtils.get(getContext(), "uid", 0);
        token = (String) SPUtils.get(getContext(),"newToken","");
        groupId= (String) SPUtils.get(getContext(),"groupId","");
        fisrtLogin = (int) SPUtils.get(getContext(), "firstLogin", 0);
        isFirstIn= (Integer) SPUtils.get(getContext(),"isFirstIn",-1);
        lastLoginType = (String) SPUtils.get(getContext(),"lastLoginType","");


        Log.d(TAG, "onResume: uid:" + uid + ">>groupId"+groupId);
        // With nobody signed in, only the notice strip is hidden; the other widgets keep whatever
        // the last reset or load painted.
        if (uid == 0) {
            notifiRl.setVisibility(View.GONE);
        } else {
            // The first resume after a login event carrying login 1, with no stored value, records
            // isFirstIn as 1. Stored -1 becomes 1; any stored value is left alone.
            if(login==1&&isFirstIn==-1){
                isFirstIn=1;
                SPUtils.put(getContext(),"isFirstIn",1);
            }
            mPresenter.getUserInfo(uid,token,0,androidid,deviceId);
        }

        // Consumes the flag set by YhjChangeEvent, so ToMainEvent is posted once, on the first
        // resume after that event.
        if (isYhj){
            isYhj=false;
            EventBus.getDefault().post(new ToMainEvent());
        }
    }

    @Override
    public void showUserInfo(NewUserInfoBean bean) {
        // Outcomes depend on the reply. Status 1 paints and saves the data. Code 1000 signs out.
        // Code 2000 shows the server message. Any other code repaints from the local copy for the
        // current uid.
        mUserInfoBean=new UserInfoBean();
        Log.d(TAG, "showUserInfo: status:"+bean.getStatus());
        if (bean.getStatus()==1){
            Log.d(TAG, "showUserInfo: success");
            loginRl.setVisibility(View.GONE);
            meShareLl.setVisibility(View.VISIBLE);
            // The server id replaces uid, so later requests and the ID label use what the server
            // returned.
            uid=bean.getUserId();
            userName=bean.getUserName();
            ypNum=bean.getVipvote();
            tjpNmu=bean.getVote();
            cbNum=bean.getEgold();
            ydbNum=bean.getLuckeyMoney()+"";
            jndNum=bean.getPoints();
            headUrl=bean.getImage();
            isAuthor=bean.getIsAuthor();
            isSign=bean.getIsSign();
            vipTime=bean.getVipTime();
            phoneNum=bean.getPhonenum();
            groupId=bean.getGroupid()+"";
            authorWkImgUrl = bean.getAuthorFrameImgUrl();
            // Stored so the next onResume, and any screen reading the preference, sees the latest
            // group.
            SPUtils.put(getContext(),"groupId",groupId);

            // The snapshot copies the reply field by field; numeric group and login type are
            // turned into strings to match the string fields read back later.
            mUserInfoBean=new UserInfoBean();
            mUserInfoBean.setTp_token(bean.getTp_token());
            mUserInfoBean.setImage(bean.getImage());
            mUserInfoBean.setUserId(bean.getUserId());
            mUserInfoBean.setUserName(bean.getUserName());
            mUserInfoBean.setIsAuthor(bean.getIsAuthor());
            mUserInfoBean.setIsSign(bean.getIsSign());
            mUserInfoBean.setGroupid(bean.getGroupid()+"");
            mUserInfoBean.setEgold(bean.getEgold());
            mUserInfoBean.setLuckeyMoney(bean.getLuckeyMoney()+"");
            mUserInfoBean.setVipTime(bean.getVipTime());
            mUserInfoBean.setVote(bean.getVote());
            mUserInfoBean.setPoints(bean.getPoints());
            mUserInfoBean.setSignToday(bean.getSignToday());
            mUserInfoBean.setAuthorFrameImgUrl(authorWkImgUrl);
            mUserInfoBean.setVipvote(bean.getVipvote());
            mUserInfoBean.setPhonenum(bean.getPhonenum());
            mUserInfoBean.setLastloginType(bean.getLastloginType()+"");

            // Only a missing login type is filled in, so a type already stored from an earlier
            // login is kept.
            if(StringUtils.isEmpty(lastLoginType)){
                lastLoginType=bean.getLastloginType()+"";
                SPUtils.put(getContext(),"lastLoginType",lastLoginType);
            }

            // Saving here is what lets showUserInfoError and the fallback branch repaint this user
            // later without the network.
            HwjnRepository.getInstance().saveUserInfo(mUserInfoBean);
            SPUtils.put(getContext(),"isSign",isSign);
            SPUtils.put(getContext(),"vipTime",vipTime);
            nameTv.setText(userName);
            idTv.setText("ID: " + uid);
            editImg.setVisibility(View.VISIBLE);
            ypTv.setText("月票：  " + ypNum);
            tjpTv.setText("推荐票：  " + tjpNmu);
            cbTv.setText(cbNum+"");
            ydbTv.setText(ydbNum+"");
            jndTv.setText(jndNum+"");

            // Only the frame image changes here. Its visibility is set to visible by loginSuccess
            // and to gone by each reset.
            Glide.with(getContext()).load(authorWkImgUrl).into(authroWkImg);
            Glide.with(getContext()).load(headUrl).placeholder(R.mipmap.ic_default_head).error(R.mipmap.ic_default_head).into(headImg);

            // Authors see at most one of three badges: group "6" shows zzImg, "7" shows qyzzImg
            // and "22" shows jpzzImg. Any other group leaves the badges as they were.
            if (isAuthor == 1) {
                if("6".equals(groupId)){
                    zzImg.setVisibility(View.VISIBLE);
                    jpzzImg.setVisibility(View.GONE);
                    qyzzImg.setVisibility(View.GONE);
                } else if("7".equals(groupId)){
                    zzImg.setVisibility(View.GONE);
                    jpzzImg.setVisibility(View.GONE);
                    qyzzImg.setVisibility(View.VISIBLE);
                }else if("22".equals(groupId)){
                    zzImg.setVisibility(View.GONE);
                    jpzzImg.setVisibility(View.VISIBLE);
                    qyzzImg.setVisibility(View.GONE);
                }

                // Only authors request the notice strip. The reply arrives in showNotifiPush or
                // showNotifiPushError.
                mPresenter.getNotifiPush(token,uid);

                grayZpglRl.setVisibility(View.GONE);
                grayZzgjxRl.setVisibility(View.GONE);
                zpglRl.setVisibility(View.VISIBLE);
                zzgjxRl.setVisibility(View.VISIBLE);
                cwzzTv.setVisibility(View.GONE);
            } else {
                // For non-authors the strip is hidden directly, since no notice request is made
                // for them.
                notifiRl.setVisibility(View.GONE);
                zzImg.setVisibility(View.GONE);
                jpzzImg.setVisibility(View.GONE);
                qyzzImg.setVisibility(View.GONE);
                grayZpglRl.setVisibility(View.VISIBLE);
                grayZzgjxRl.setVisibility(View.VISIBLE);
                zpglRl.setVisibility(View.GONE);
                zzgjxRl.setVisibility(View.GONE);
                cwzzTv.setVisibility(View.VISIBLE);
            }
            if ("未开通".equals(vipTime)) {
                vipImg.setVisibility(View.GONE);
            } else {
                vipImg.setVisibility(View.VISIBLE);
            }

            //绑定设置手机号
            if(fisrtLogin==1&&isMeCheck!=1){
                if(StringUtils.isEmpty(phoneNum)) {
                    showBindPhoneDialog();
                }
                fisrtLogin=0;
                SPUtils.put(getContext(),"firstLogin",0);

            }
            // A reload requested through GetUserInfoEvent prompts for a phone when none is bound,
            // then clears isMeCheck. With a bound phone, isMeCheck stays 1 until a later reply
            // finds the phone empty.
            if(isMeCheck==1&&fisrtLogin!=1&&StringUtils.isEmpty(phoneNum)){
                showBindPhoneDialog();
                isMeCheck=0;
            }

        }else{
            // Code 1000 is handled as an ended session. It runs the same reset as the sign-out
            // dialog, and posts SignOutEvent, without asking the user.
            if (!StringUtils.isEmpty(""+bean.getCode())&&1000 == bean.getCode()) {
                uid=0;
                SPUtils.remove(getContext(), "firstLogin");
                SPUtils.remove(getContext(), "novelTag");
                DataCleanManager.clearAllCache(getContext());
                SPUtils.put(getContext(), "uid", uid);
                nameTv.setText("未登录");
                idTv.setText("登录查看更多权益");
                editImg.setVisibility(View.GONE);
                ypTv.setText("月票：  0");
                tjpTv.setText("推荐票：  0");
                cbTv.setText("0.0");
                ydbTv.setText("0.0");
                jndTv.setText("0.0");
                authroWkImg.setVisibility(View.GONE);
                Glide.with(getContext()).load(R.mipmap.ic_default_head).into(headImg);
                vipImg.setVisibility(View.GONE);
                loginRl.setVisibility(View.VISIBLE);
                meShareLl.setVisibility(View.GONE);

                zzImg.setVisibility(View.GONE);
                jpzzImg.setVisibility(View.GONE);
                qyzzImg.setVisibility(View.GONE);

                grayZpglRl.setVisibility(View.VISIBLE);
                grayZzgjxRl.setVisibility(View.VISIBLE);
                zpglRl.setVisibility(View.GONE);
                zzgjxRl.setVisibility(View.GONE);
                cwzzTv.setVisibility(View.GONE);
                novelNum=0;
                sysNum=0;
                num = novelNum+sysNum;
                numRl.setVisibility(View.GONE);
                EventBus.getDefault().post(new SignOutEvent(uid));
            }else if(2000==bean.getCode()){
                // Code 2000 only shows the server message. The reset runs when the user presses
                // the dialog's button.
                mSignOutNoticeDialog.setContent(bean.getMsg());
                mSignOutNoticeDialog.show();
            }else{
                // For any other code, the local copy for the current uid is repainted. Unlike the
                // success path, this neither requests notices nor checks for a missing phone. With
                // no stored copy, nothing on screen changes.
                UserInfoBean userInfo = HwjnRepository.getInstance().getUserInfo(uid);
                if(userInfo!=null){
                    loginRl.setVisibility(View.GONE);
                    meShareLl.setVisibility(View.VISIBLE);
                    uid=userInfo.getUserId();
                    userName=userInfo.getUserName();
                    ypNum=userInfo.getVipvote();
                    tjpNmu=userInfo.getVote();
                    cbNum=userInfo.getEgold();
                    ydbNum=userInfo.getLuckeyMoney()+"";
                    jndNum=userInfo.getPoints();
                    headUrl=userInfo.getImage();
                    isAuthor=userInfo.getIsAuthor();
                    isSign=userInfo.getIsSign();
                    vipTime=userInfo.getVipTime();
                    phoneNum=userInfo.getPhonenum();
                    // Read back as the string saved by showUserInfo, so the "6", "7" and "22"
                    // checks work the same as on the success path.
                    groupId=userInfo.getGroupid();
                    authorWkImgUrl = userInfo.getAuthorFrameImgUrl();

                    if(StringUtils.isEmpty(lastLoginType)){
                        lastLoginType=userInfo.getLastloginType();
                        SPUtils.put(getContext(),"lastLoginType",lastLoginType);
                    }

                    SPUtils.put(getContext(),"isSign",isSign);
                    SPUtils.put(getContext(),"vipTime",vipTime);
                    nameTv.setText(userName);
                    idTv.setText("ID: " + uid);
                    editImg.setVisibility(View.VISIBLE);
                    ypTv.setText("月票：  " + ypNum);
                    tjpTv.setText("推荐票：  " + tjpNmu);
                    cbTv.setText(cbNum+"");
                    ydbTv.setText(ydbNum+"");
                    jndTv.setText(jndNum+"");

                    Glide.with(getContext()).load(authorWkImgUrl).into(authroWkImg);
                    Glide.with(getContext()).load(headUrl).placeholder(R.mipmap.ic_default_head).error(R.mipmap.ic_default_head).into(headImg);

                    if (isAuthor == 1) {
                        if("6".equals(groupId)){
                            zzImg.setVisibility(View.VISIBLE);
                            jpzzImg.setVisibility(View.GONE);
                            qyzzImg.setVisibility(View.GONE);
                        } else if("7".equals(groupId)){
                            zzImg.setVisibility(View.GONE);
                            jpzzImg.setVisibility(View.GONE);
                            qyzzImg.setVisibility(View.VISIBLE);
                        }else if("22".equals(groupId)){
                            zzImg.setVisibility(View.GONE);
                            jpzzImg.setVisibility(View.VISIBLE);
                            qyzzImg.setVisibility(View.GONE);
                        }
                        grayZpglRl.setVisibility(View.GONE);
                        grayZzgjxRl.setVisibility(View.GONE);
                        zpglRl.setVisibility(View.VISIBLE);
                        zzgjxRl.setVisibility(View.VISIBLE);
                        cwzzTv.setVisibility(View.GONE);
                    } else {
                        zzImg.setVisibility(View.GONE);
                        jpzzImg.setVisibility(View.GONE);
                        qyzzImg.setVisibility(View.GONE);
                        grayZpglRl.setVisibility(View.VISIBLE);
                        grayZzgjxRl.setVisibility(View.VISIBLE);
                        zpglRl.setVisibility(View.GONE);
                        zzgjxRl.setVisibility(View.GONE);
                        cwzzTv.setVisibility(View.VISIBLE);
                    }
                    if ("未开通".equals(vipTime)) {
                        vipImg.setVisibility(View.GONE);
                    } else {
                        vipImg.setVisibility(View.VISIBLE);
                    }
                }
            }
        }
    }

    @Override
    public void showUserInfoError(Throwable e) {
        Log.d(TAG, "showUserInfoError: " + e);
        // A failed request falls back to the copy saved for the current uid. With no copy, the
        // screen keeps whatever it already showed.
        UserInfoBean userInfo = HwjnRepository.getInstance().getUserInfo(uid);
        if(userInfo!=null){
            loginRl.setVisibility(View.GONE);
            meShareLl.setVisibility(View.VISIBLE);
            uid=userInfo.getUserId();
            userName=userInfo.getUserName();
            ypNum=userInfo.getVipvote();
            tjpNmu=userInfo.getVote();
            cbNum=userInfo.getEgold();
            ydbNum=userInfo.getLuckeyMoney()+"";
            jndNum=userInfo.getPoints();
            headUrl=userInfo.getImage();
            isAuthor=userInfo.getIsAuthor();
            isSign=userInfo.getIsSign();
            vipTime=userInfo.getVipTime();
            phoneNum=userInfo.getPhonenum();
            groupId=userInfo.getGroupid();
            authorWkImgUrl = userInfo.getAuthorFrameImgUrl();
            // As in showUserInfo, a stored login type is never replaced from here.
            if(StringUtils.isEmpty(lastLoginType)){
                lastLoginType=userInfo.getLastloginType();
                SPUtils.put(getContext(),"lastLoginType",lastLoginType);
            }

            SPUtils.put(getContext(),"isSign",isSign);
            SPUtils.put(getContext(),"vipTime",vipTime);
            nameTv.setText(userName);
            idTv.setText("ID: " + uid);
            editImg.setVisibility(View.VISIBLE);
            ypTv.setText("月票：  " + ypNum);
            tjpTv.setText("推荐票：  " + tjpNmu);
            cbTv.setText(cbNum+"");
            ydbTv.setText(ydbNum+"");
            jndTv.setText(jndNum+"");

            Glide.with(getContext()).load(authorWkImgUrl).into(authroWkImg);
            Glide.with(getContext()).load(headUrl).placeholder(R.mipmap.ic_default_head).error(R.mipmap.ic_default_head).into(headImg);

            if (isAuthor == 1) {
                if("6".equals(groupId)){
                    zzImg.setVisibility(View.VISIBLE);
                    jpzzImg.setVisibility(View.GONE);
                    qyzzImg.setVisibility(View.GONE);
                } else if("7".equals(groupId)){
                    zzImg.setVisibility(View.GONE);
                    jpzzImg.setVisibility(View.GONE);
                    qyzzImg.setVisibility(View.VISIBLE);
                }else if("22".equals(groupId)){
                    zzImg.setVisibility(View.GONE);
                    jpzzImg.setVisibility(View.VISIBLE);
                    qyzzImg.setVisibility(View.GONE);
                }
                grayZpglRl.setVisibility(View.GONE);
                grayZzgjxRl.setVisibility(View.GONE);
                zpglRl.setVisibility(View.VISIBLE);
                zzgjxRl.setVisibility(View.VISIBLE);
                cwzzTv.setVisibility(View.GONE);
            } else {
                zzImg.setVisibility(View.GONE);
                jpzzImg.setVisibility(View.GONE);
                qyzzImg.setVisibility(View.GONE);
                grayZpglRl.setVisibility(View.VISIBLE);
                grayZzgjxRl.setVisibility(View.VISIBLE);
                zpglRl.setVisibility(View.GONE);
                zzgjxRl.setVisibility(View.GONE);
                cwzzTv.setVisibility(View.VISIBLE);
            }
            if ("未开通".equals(vipTime)) {
                vipImg.setVisibility(View.GONE);
            } else {
                vipImg.setVisibility(View.VISIBLE);
            }
        }

    }

    @Override
    public void showCode(SendCodeBean bean) {
        // The server message from the send-code request is shown as is, whether it succeeded or
        // not.
        Tips.show(bean.getMsg());
    }

    @Override
    public void showCodeError(Throwable e) {
        Log.d(TAG, "showCodeError: "+e);
    }

    @Override
    public void showBindPhone(BindPhoneBean bean) {
        // Only the server message is shown. phoneNum already holds the number typed when the code
        // was requested.
        Tips.show(bean.getMsg());
    }

    @Override
    public void showBindPhoneError(Throwable e) {
        Log.d(TAG, "showBindPhoneError: "+e);
    }

    @Override
    public void showQsn(ShowQsnBean bean) {

            // Replies with another status are ignored, leaving the stored values untouched.
            if (bean.getStatus() == 1) {
                // Both values are keyed by uid. For uid 42 the keys are "accesstime42" and
                // "qsnStatus42", and loginSuccess reads "accesstime42" back for the next request.
                SPUtils.put(getContext(), "accesstime" + uid, bean.getData().getAccesstime());
                SPUtils.put(getContext(), "qsnStatus" + uid, bean.getData().getStatus());
                qsnmsStatus=bean.getData().getStatus();
                // Any status other than 0 opens QsnMainActivity straight away.
                if (bean.getData().getStatus() != 0) {
                    startActivity(new Intent(getContext(), QsnMainActivity.class));
                }

            }
    }

    @Override
    public void showQsnError(Throwable e) {
        Log.d(TAG, "showQsnError: " + e);
    }

    @Override
    public void showNotifiPush(NotifiPushBean notifiPushBean) {
        // The whole reply is logged as JSON through Gson.
        Log.d(TAG, "showNotifiPush: "+new Gson().toJson(notifiPushBean));
        if(notifiPushBean.getStatus()==1){
            // An empty list, a null list or status other than 1 hides the strip, so stale notices
            // from a previous reply disappear.
            if(notifiPushBean.getData()!=null&&notifiPushBean.getData().size()>0){
                notifiRl.setVisibility(View.VISIBLE);
                notifiPushBeen=new ArrayList<>();
                for (NotifiPushBean.DataBean dataBean:notifiPushBean.getData()){
                    String push_text=dataBean.getPush_text();
                    notifiPushBeen.add(push_text);
                }

                // A new factory is built on each reply, replacing the marquee content before
                // flipping restarts.
                SimpleMF mf = new SimpleMF(getActivity());
                mf.setData(notifiPushBeen);
                notifiView.setMarqueeFactory(mf);
                notifiView.startFlipping();

                // The listener is set again on each reply and closes over this reply's
                // notifiPushBean, so clicks index the data that produced the texts.
                notifiView.setOnItemClickListener(new OnItemClickListener() {
                    @Override
                    public void onItemClickListener(View view, Object data, int position) {
                        Intent intent = new Intent(getContext(), AuthorForumDetailsActivity.class);
                        // position indexes getData(). The list above must keep one entry per data
                        // item, in the same order. The details screen reads the id as an int.
                        intent.putExtra("id",Integer.valueOf(notifiPushBean.getData().get(position).getTopicid()));
                        startActivity(intent);

                    }
                });

            }else{
                notifiRl.setVisibility(View.GONE);
            }

        }else{
            notifiRl.setVisibility(View.GONE);
        }
    }

    @Override
    public void showNotifiPushError(Throwable e) {
        // On failure the strip is simply hidden; there is no retry.
        Log.d(TAG, "showNotifiPushError: "+e);
        notifiRl.setVisibility(View.GONE);
    }

    /**
     * A new dialog is built on every call. Showing it immediately resets login and the
     * "firstLogin" preference to 0, so neither can cause another prompt on later resumes.
     */
    private void showBindPhoneDialog() {
        mBindPhoneDialog = new BindPhoneDialog(getContext());
        mBindPhoneDialog.show();
        login=0;
        SPUtils.put(getContext(),"firstLogin",0);

        mBindPhoneDialog.setCancelListener(new BindPhoneDialog.CancelListener() {
            @Override
            public void cancelClick() {
                // Cancel only closes the dialog; the cleared first-login flag stays cleared.
                mBindPhoneDialog.dismiss();
            }
        });

        mBindPhoneDialog.setCodeListener(new BindPhoneDialog.CodeListener() {
            @Override
            public void codeClick(String fphoneNum, String rid) {
                // The typed number is kept in phoneNum before the code is sent. It stays there
                // even if binding is never finished, and the toolbox entry then passes it on.
                phoneNum = fphoneNum;
                Log.d(TAG, "onSuccess: phone:" + phoneNum + ">>rid:" + rid+"version:"+VersionUtils.getVerName(getContext()));
                // Sends the version name, the phone, rid as a string, an empty argument and uid as
                // a string. The reply arrives in showCode.
                mPresenter.sendCode(VersionUtils.getVerName(getContext()), phoneNum, rid + "", "",uid+"");
            }
        });

        mBindPhoneDialog.setHbzhListener(new BindPhoneDialog.HbzhListener() {
            @Override
            public void hbzhClick() {
                // Opens HezhActivity on top; the bind dialog is not dismissed.
                Intent intent = new Intent(getContext(), HezhActivity.class);
                startActivity(intent);
            }
        });

        mBindPhoneDialog.setSaveListener(new BindPhoneDialog.SaveListener() {
            @Override
            public void saveClick(String phone, String code) {
                // The token is read from preferences at save time, so the latest stored token is
                // sent rather than the field.
                token = (String) SPUtils.get(getContext(), "newToken", "");
                Log.d(TAG, "setSaveListener: uid:" + uid + ">>phone:" + phone);
                mPresenter.bindPhone(token, uid, phone, code);
                // The dialog closes without waiting for the result, which showBindPhone reports as
                // a message.
                mBindPhoneDialog.dismiss();
            }
        });

        mBindPhoneDialog.setIntroduceListener(new BindPhoneDialog.IntroduceListener() {
            @Override
            public void introduceClick() {
                // Each press builds a new notice dialog, and its cancel only closes that dialog.
                PhoneNoticeDialog mDialog = new PhoneNoticeDialog(getContext());
                mDialog.show();
                mDialog.setListener(new PhoneNoticeDialog.CancelListener() {
                    @Override
                    public void cancelClick() {
                        mDialog.dismiss();
                    }
                });
            }
        });


    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void loginSuccess(LoginSuccessEvent event) {
        // Identity from the event replaces the fields before anything else, because
        // getLocalUserInfo and the qsn request both look up by uid.
        uid = event.getUid();
        userName = event.getUserName();
        token = event.getNewToken();
        groupId=event.getGroupId();
        login=event.getLogin();
        // The only place the author frame is made visible again after a reset.
        authroWkImg.setVisibility(View.VISIBLE);
        Log.d(TAG, "loginSuccess: uid:" + uid + ">>groupId:"+groupId);
        // Only a "wb" login fetches user info at once. Other logins are painted from the local
        // copy below and refreshed on the next onResume.
        if("wb".equals(event.getLoginType())){
            mPresenter.getUserInfo(uid,token,0,androidid,deviceId);
        }

        // Uses the access time saved by showQsn for this uid, or 0 when none was stored.
        accesstime = (int) SPUtils.get(getContext(), "accesstime" + uid, 0);
        Log.d(TAG, "青少年onResume: uid:" + uid);
        mPresenter.showQsn(VersionUtils.getVerName(getContext()),token,uid,accesstime);
        getLocalUserInfo();
    }


    private void getLocalUserInfo() {
        // Repaints from the stored copy for the current uid. With no copy, nothing changes and the
        // screen keeps its previous look.
        UserInfoBean userInfo = HwjnRepository.getInstance().getUserInfo(uid);
        Log.d(TAG, "getLocalUserInfo: "+(userInfo!=null));
        if(userInfo!=null){
            loginRl.setVisibility(View.GONE);
            meShareLl.setVisibility(View.VISIBLE);
            uid=userInfo.getUserId();
            userName=userInfo.getUserName();
            ypNum=userInfo.getVipvote();
            tjpNmu=userInfo.getVote();
            cbNum=userInfo.getEgold();
            ydbNum=userInfo.getLuckeyMoney()+"";
            jndNum=userInfo.getPoints();
            headUrl=userInfo.getImage();
            isAuthor=userInfo.getIsAuthor();
            isSign=userInfo.getIsSign();
            vipTime=userInfo.getVipTime();
            phoneNum=userInfo.getPhonenum();
            groupId=userInfo.getGroupid();
            authorWkImgUrl = userInfo.getAuthorFrameImgUrl();
            // As in the other paths, only an empty login type is filled in from the stored copy.
            if(StringUtils.isEmpty(lastLoginType)){
                lastLoginType=userInfo.getLastloginType();
                SPUtils.put(getContext(),"lastLoginType",lastLoginType);
            }

            SPUtils.put(getContext(),"isSign",isSign);
            SPUtils.put(getContext(),"vipTime",vipTime);
            nameTv.setText(userName);
            idTv.setText("ID: " + uid);
            editImg.setVisibility(View.VISIBLE);
            ypTv.setText("月票：  " + ypNum);
            tjpTv.setText("推荐票：  " + tjpNmu);
            cbTv.setText(cbNum+"");
            ydbTv.setText(ydbNum+"");
            jndTv.setText(jndNum+"");

            Glide.with(getContext()).load(authorWkImgUrl).into(authroWkImg);
            Glide.with(getContext()).load(headUrl).placeholder(R.mipmap.ic_default_head).error(R.mipmap.ic_default_head).into(headImg);

            if (isAuthor == 1) {
                if("6".equals(groupId)){
                    zzImg.setVisibility(View.VISIBLE);
                    jpzzImg.setVisibility(View.GONE);
                    qyzzImg.setVisibility(View.GONE);
                } else if("7".equals(groupId)){
                    zzImg.setVisibility(View.GONE);
                    jpzzImg.setVisibility(View.GONE);
                    qyzzImg.setVisibility(View.VISIBLE);
                }else if("22".equals(groupId)){
                    zzImg.setVisibility(View.GONE);
                    jpzzImg.setVisibility(View.VISIBLE);
                    qyzzImg.setVisibility(View.GONE);
                }
                grayZpglRl.setVisibility(View.GONE);
                grayZzgjxRl.setVisibility(View.GONE);
                zpglRl.setVisibility(View.VISIBLE);
                zzgjxRl.setVisibility(View.VISIBLE);
                cwzzTv.setVisibility(View.GONE);
            } else {
                zzImg.setVisibility(View.GONE);
                jpzzImg.setVisibility(View.GONE);
                qyzzImg.setVisibility(View.GONE);
                grayZpglRl.setVisibility(View.VISIBLE);
                grayZzgjxRl.setVisibility(View.VISIBLE);
                zpglRl.setVisibility(View.GONE);
                zzgjxRl.setVisibility(View.GONE);
                cwzzTv.setVisibility(View.VISIBLE);
            }
            if ("未开通".equals(vipTime)) {
                vipImg.setVisibility(View.GONE);
            } else {
                vipImg.setVisibility(View.VISIBLE);
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void userIdEventBus(SignOutEvent event) {
        // Resets the fields and widgets only; preferences and cache are left to whoever posted the
        // event. This fragment posts it too, from the sign-out dialog and from the code 1000
        // branch.
        uid = event.getUserId();
        nameTv.setText("未登录");
        idTv.setText("登录查看更多权益");
        editImg.setVisibility(View.GONE);
        ypTv.setText("月票：  0");
        tjpTv.setText("推荐票：  0");
        cbTv.setText("0.0");
        ydbTv.setText("0.0");
        jndTv.setText("0.0");
        authroWkImg.setVisibility(View.GONE);
        Glide.with(getContext()).load(R.mipmap.ic_default_head).into(headImg);
        vipImg.setVisibility(View.GONE);
        loginRl.setVisibility(View.VISIBLE);
        meShareLl.setVisibility(View.GONE);
        zzImg.setVisibility(View.GONE);
        jpzzImg.setVisibility(View.GONE);
        qyzzImg.setVisibility(View.GONE);
        grayZpglRl.setVisibility(View.VISIBLE);
        grayZzgjxRl.setVisibility(View.VISIBLE);
        zpglRl.setVisibility(View.GONE);
        zzgjxRl.setVisibility(View.GONE);
        cwzzTv.setVisibility(View.GONE);
        novelNum=0;
        sysNum=0;
        num = novelNum+sysNum;
        numRl.setVisibility(View.GONE);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void noReadMsg(NoReadMessageEvent event) {
        // The total comes from the event rather than being summed from the parts. A total over 99
        // shows "99+", so 150 becomes "99+", 7 shows "7" and 0 hides the badge.
        num = event.getAllNum();
        novelNum=event.getNovelNum();
        sysNum=event.getSysNum();
        workNum=event.getWorkNum();
        if (num > 0) {
            numRl.setVisibility(View.VISIBLE);
            if (num > 99) {
                numTv.setText("99+");
            } else {
                numTv.setText("" + num);
            }

        } else {
            numRl.setVisibility(View.GONE);
        }
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void getUserInfo(GetUserInfoEvent event) {
        Log.d(TAG, "getUserInfo: >>>>>>>>>>>>>>>>>");
        // Marks the request so its reply may open the bind-phone dialog. The token is read
        // straight from preferences, and the token field is left unchanged.
        isMeCheck=1;
        String newToken = (String) SPUtils.get(getContext(),"newToken", "");
        mPresenter.getUserInfo(uid,newToken,0,androidid,deviceId);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void yhjChangeEvent(YhjChangeEvent event) {
        Log.d(TAG, "返回event");
        // Only sets the flag; ToMainEvent is posted at the next onResume, not while handling this
        // event.
        isYhj=true;
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with the register in initView; after this no events reach the subscriber methods.
        EventBus.getDefault().unregister(this);
    }


    /**
     * 去登陆页面
     */
    private void toLogin() {
        // No result is requested. A new login reaches this fragment through LoginSuccessEvent and
        // through the preferences read in onResume.
        Intent intent_login = new Intent(getContext(), LoginActivity.class);
        startActivity(intent_login);
    }




}
