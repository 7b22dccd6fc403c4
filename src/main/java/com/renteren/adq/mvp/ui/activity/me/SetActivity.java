/*
 * Settings screen that loads the user id, token and per-user flags from SPUtils, shows the app
 * version and cache size, and keeps status rows and the login/logout label current. Each onResume
 * asks the presenter for two statuses when the network is up, or fills their labels from stored
 * values when it is not. The presenter answers through showQsn, showRealname and showCheckIsZhzx,
 * which save results under uid-suffixed keys and update the labels. EventBus handlers, registered
 * from initView until onDestroy, sync the label and qsn status with other screens. Dialog chains
 * guard cache and download clearing, and a bound GetUserService runs the one-time old-data sync.
 */
package com.renteren.adq.mvp.ui.activity.me;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.Bundle;
import android.os.IBinder;
import android.util.Log;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;

import com.gyf.immersionbar.ImmersionBar;
import com.renteren.adq.R;
import com.renteren.adq.base.BaseMVPActivity;
import com.renteren.adq.customview.dialog.ClearDownCacheDialog;
import com.renteren.adq.customview.dialog.ClearDownCacheNoticeDialog;
import com.renteren.adq.customview.dialog.SignOutDialog;
import com.renteren.adq.customview.dialog.set.ZhzxDialog;
import com.renteren.adq.mvp.contract.set.SetContract;
import com.renteren.adq.mvp.model.bean.ShowQsnBean;
import com.renteren.adq.mvp.model.bean.collection.SqlLastRequestTimeBean;
import com.renteren.adq.mvp.model.bean.me.ShowRealnameBean;
import com.renteren.adq.mvp.model.bean.set.CheckIsZhzxBean;
import com.renteren.adq.mvp.model.event.LoginSuccessEvent;
import com.renteren.adq.mvp.model.event.QsnEvent;
import com.renteren.adq.mvp.model.event.SignOutEvent;
import com.renteren.adq.mvp.presenter.set.SetActivityPresenter;
import com.renteren.adq.mvp.ui.YsSetActivity;
import com.renteren.adq.mvp.ui.activity.DownManagerActivity;
import com.renteren.adq.mvp.ui.activity.LoginActivity;
import com.renteren.adq.mvp.ui.activity.MainActivity;
import com.renteren.adq.mvp.ui.activity.QsnOpenCancelActivity;
import com.renteren.adq.mvp.ui.activity.qsn.QsnInfoActivity;
import com.renteren.adq.mvp.ui.activity.qsn.QsnMainActivity;
import com.renteren.adq.mvp.ui.activity.set.AutoBuyListActivity;
import com.renteren.adq.mvp.ui.activity.set.YhxyActvitiy;
import com.renteren.adq.mvp.ui.activity.set.ZhzxActivity;
import com.renteren.adq.net.BaseURl;
import com.renteren.adq.service.GetUserService;
import com.renteren.adq.sql.HwjnRepository;
import com.renteren.adq.utils.DataCleanManager;
import com.renteren.adq.utils.FileUtils;
import com.renteren.adq.utils.NetworkUtils;
import com.renteren.adq.utils.SPUtils;
import com.renteren.adq.utils.StringUtils;
import com.renteren.adq.utils.VersionUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * @描述：设置
 */

public class SetActivity extends BaseMVPActivity<SetContract.Presenter> implements SetContract.View{
    /**
     * Log tag used by the Log.d calls in this class.
     */
    private String TAG = "设置";
    @BindView(R.id.back_img)
    ImageView backImg;
    @BindView(R.id.dqbb_tv)
    TextView versionTv;
    @BindView(R.id.sign_out_rl)
    RelativeLayout signOutRl;
    @BindView(R.id.hc_tv)
    TextView hcTv;
    @BindView(R.id.qlhc_rl)
    RelativeLayout qlhcRl;
    /**
     * First-step chooser; its two options open clearCacheNoticeDialog or clearDownNoticeDialog,
     * and only those confirm dialogs run the actual deletion.
     */
    private ClearDownCacheDialog clearDownCacheDialog;
    private ClearDownCacheNoticeDialog clearCacheNoticeDialog;//清除缓存提醒弹窗
    private ClearDownCacheNoticeDialog clearDownNoticeDialog;//清除下载提醒弹窗
    @BindView(R.id.sign_out_tv)
    TextView signOutTv;
    private SignOutDialog mSignOutDialog;
    /**
     * 0 means logged out; reloaded from SPUtils in initView and onResume, and also overwritten by
     * the event handlers, the sign-out confirm and the realname and qsnms row clicks.
     */
    private int uid;
    private String token;
    @BindView(R.id.autobuy_rl)
    RelativeLayout autoBuyRl;
    @BindView(R.id.yhxy_rl)
    RelativeLayout yhxyRl;
    @BindView(R.id.ysxy_rl)
    RelativeLayout ysxyRl;
    @BindView(R.id.zhzx_rl)
    RelativeLayout zhzxRl;
    private ZhzxDialog mZhzxDialog;
    @BindView(R.id.get_uid_tv)
    TextView getUidTv;
    @BindView(R.id.uids_tv)
    TextView uidsTv;
    @BindView(R.id.yssz_rl)
    RelativeLayout ysszRl;
    @BindView(R.id.down_manager_rl)
    RelativeLayout downManagerRl;
    @BindView(R.id.read_collection_notice_cb)
    CheckBox readCollectionNoticeCb;
    private int readCollectionNotice;//是弹窗阅读时的收藏提醒：1、显示；0、不显示
    @BindView(R.id.read_collection_notice_rl)
    RelativeLayout readCollectionNoticeRl;
    @BindView(R.id.sync_old_bean_rl)
    RelativeLayout getOldBeanRl;
    @BindView(R.id.qsnms_rl)
    RelativeLayout qsnmsRl;
    @BindView(R.id.qsnms_status_tv)
    TextView qsnmsStatusTv;
    @BindView(R.id.realname_check_rl)
    RelativeLayout realnameCheckRl;
    @BindView(R.id.realname_check_status_tv)
    TextView realnameCheckStatusTv;
    /**
     * Sent with each showQsn request and replaced by the value the server returns, stored as
     * "accesstime"+uid.
     */
    private int accesstime;
    /**
     * Drives the qsnms label and which screen the qsnms row opens: 0 opens QsnInfoActivity, any
     * other value opens QsnOpenCancelActivity.
     */
    private int qsnmsStatus;
    private int realnameCheckStatus = 1;//实名认证状态，0未认证，1已认证
    /**
     * Extra from the launching Intent, read in initView; "normal", "qsn" or empty select the
     * routing used by the back icon, the back key and sign-out.
     */
    private String type = "";
    private MyConnertion mConnertion;
    /**
     * Null until MyConnertion.onServiceConnected stores it; once set, getOldBean calls it directly
     * instead of binding again.
     */
    private GetUserService.MyBinder binder;
    /**
     * Time in milliseconds of the last counted tap on getUidTv, used to detect two taps within
     * 2000 ms.
     */
    private long exitTime = 0;
    private int oldQsnStatus;

    @Override
    protected SetContract.Presenter bindPresenter() {
        // Supplies the presenter behind mPresenter; its showQsn, realnameCheck and checkIsZhzx
        // requests answer through the View methods of this class.
        return new SetActivityPresenter();
    }

    @Override
    protected void onResume() {
        // Runs on first display and on every return from a child screen, so reloading uid and
        // token here picks up a login or logout done elsewhere.
        super.onResume();
        uid = (int) SPUtils.get(this,"uid",0);
        token = (String) SPUtils.get(this,"newToken","");
        // Hidden on every resume so the id list revealed by the getUidTv double tap does not stay
        // on screen.
        uidsTv.setVisibility(View.GONE);
        // Keys carry the uid, e.g. uid 42 reads "accesstime42" and "qsnStatus42"; a logged-out
        // user (uid 0) reads the "…0" slots.
        accesstime = (int) SPUtils.get(this,"accesstime"+uid,0);
        qsnmsStatus = (int) SPUtils.get(this,"qsnStatus"+uid,0);
        realnameCheckStatus = (int) SPUtils.get(this,"realnameCheckStatus"+uid,0);//0：未认证；1：已认证
        Log.d(TAG, "onResume: realnameCheckStatus:"+realnameCheckStatus+">>>accesstime:"+accesstime);
        // Online, both labels are set later by showQsn and showRealname; offline, they are set now
        // from the stored values.
        if (NetworkUtils.isAvailable()){
            mPresenter.showQsn(VersionUtils.getVerName(this),token,uid,accesstime);
            mPresenter.realnameCheck(VersionUtils.getVerName(this),token,uid);
        }else {
            // Only 0 shows the not-enabled text; any other stored value shows the enabled text.
            if (qsnmsStatus == 0){
                qsnmsStatusTv.setText("未开启");
            }else {
                qsnmsStatusTv.setText("已开启");
            }

            if (realnameCheckStatus == 0){
                realnameCheckStatusTv.setText("未认证");
            }else {
                realnameCheckStatusTv.setText("已认证");
            }
        }

        // Defaults to 1, so the reminder counts as on until a 0 is saved; setChecked fires the
        // change listener from initData only if the state changes, and it writes the same value
        // back.
        readCollectionNotice = (int) SPUtils.get(this, "isShowCollectionDialog",1);
        if (readCollectionNotice == 0){
            readCollectionNoticeCb.setChecked(false);
        }else {
            readCollectionNoticeCb.setChecked(true);
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_set;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        // White status bar with dark icons; fitsSystemWindows keeps the layout below the status
        // bar and keyboardEnable lets it adjust for the soft keyboard.
        ImmersionBar.with(this).keyboardEnable(true)
                .fitsSystemWindows(true)
                .statusBarColor(R.color.view_white)
                .statusBarDarkFont(true)
                .init();
        uid = (int) SPUtils.get(this,"uid",0);
        token = (String) SPUtils.get(this,"newToken","");
        // May be absent; the routing code then takes its empty-type branch and simply finishes.
        type = getIntent().getStringExtra("type");
        // Needed for the three @Subscribe handlers below; paired with the unregister in onDestroy.
        EventBus.getDefault().register(this);
        versionTv.setText(VersionUtils.getVerName(this));

        // Initial label only; userIdEventBus and userLoginEventBus change it later.
        if (uid == 0) {
            signOutTv.setText("登录");
        } else {
            signOutTv.setText("退出登录");
        }

        // Any exception while measuring the cache is printed and the label keeps its layout text.
        try {
            String totalCacheSize = DataCleanManager.getTotalCacheSize(this);
            hcTv.setText(totalCacheSize);
        } catch (Exception e) {
            e.printStackTrace();

        }

        // All dialogs are built here because initData attaches listeners to them and would fail on
        // null ones.
        clearDownCacheDialog = new ClearDownCacheDialog(this);
        // Two instances of the same dialog class, one per warning text, so each keeps its own
        // confirm action.
        clearDownNoticeDialog = new ClearDownCacheNoticeDialog(this);
        clearCacheNoticeDialog = new ClearDownCacheNoticeDialog(this);
        mSignOutDialog = new SignOutDialog(this);

        mZhzxDialog = new ZhzxDialog(this);
    }

    @Override
    protected void initData() {
        // Routing: empty type finishes; "normal" with status 0 finishes, with 1 opens
        // QsnMainActivity then finishes; "qsn" with 0 opens MainActivity (showWelcome 0) then
        // finishes, with 1 finishes. Other status or type values leave the screen open.
        backImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Read at click time, not from qsnmsStatus, so a value saved by showQsn or
                // elsewhere since the last resume is used.
                int qsnStatus = (int) SPUtils.get(SetActivity.this,"qsnStatus"+uid,0);
                if (!StringUtils.isEmpty(type)){
                    if ("normal".equals(type)) {
                        if (qsnStatus == 0){
                            SetActivity.this.finish();
                        }else if (qsnStatus == 1){
                            Intent qsnIntent = new Intent(SetActivity.this, QsnMainActivity.class);
                            startActivity(qsnIntent);
                            SetActivity.this.finish();
                        }
                    }else if ("qsn".equals(type)){
                        if (qsnStatus == 0){
                            Intent intent = new Intent(SetActivity.this, MainActivity.class);
                            intent.putExtra("showWelcome",0);
                            startActivity(intent);
                            SetActivity.this.finish();
                        }else if (qsnStatus == 1){
                            SetActivity.this.finish();
                        }
                    }
                }else {
                    SetActivity.this.finish();
                }
            }
        });

        // Same row serves as the login entry when uid is 0, matching the label set from uid.
        signOutRl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (uid == 0) {
                    Intent intent = new Intent(SetActivity.this, LoginActivity.class);
                    startActivity(intent);
                } else {
                    mSignOutDialog.show();
                }
            }
        });

        mSignOutDialog.setCancelListener(new SignOutDialog.CancelListener() {
            @Override
            public void cancelClick() {
                mSignOutDialog.dismiss();
            }
        });
        mSignOutDialog.setSaveListener(new SignOutDialog.SaveListener() {
            @Override
            public void saveClick() {
                // uid is set to 0 first so the stored "uid", the posted SignOutEvent and the
                // qsnStatus lookup below all use the logged-out value.
                uid = 0;
                //清除本地信息
                SPUtils.remove(SetActivity.this,"firstLogin");
                SPUtils.remove(SetActivity.this,"novelTag");
                DataCleanManager.clearAllCache(SetActivity.this);
                SPUtils.put(SetActivity.this,"uid",uid);
                SPUtils.put(SetActivity.this,"todaySignTime","");
                SPUtils.put(SetActivity.this,"isTodaySign",0);
                // This activity is itself subscribed, so userIdEventBus also receives the event
                // and switches the label to the login text.
                EventBus.getDefault().post(new SignOutEvent(uid));
                // With uid now 0 this reads "qsnStatus0", the logged-out slot, not the departing
                // user's status.
                int qsnStatus = (int) SPUtils.get(SetActivity.this,"qsnStatus"+uid,0);

                // Same routing as the back icon, except this MainActivity Intent carries no
                // showWelcome extra.
                if (!StringUtils.isEmpty(type)){
                    if ("normal".equals(type)) {
                        if (qsnStatus == 0){
                            SetActivity.this.finish();
                        }else if (qsnStatus == 1){
                            Intent qsnIntent = new Intent(SetActivity.this, QsnMainActivity.class);
                            startActivity(qsnIntent);
                            SetActivity.this.finish();
                        }
                    }else if ("qsn".equals(type)){
                        if (qsnStatus == 0){
                            Intent intent = new Intent(SetActivity.this, MainActivity.class);
                            startActivity(intent);
                            SetActivity.this.finish();
                        }else if (qsnStatus == 1){
                            SetActivity.this.finish();
                        }
                    }
                }else {
                    SetActivity.this.finish();
                }
            }
        });

        qlhcRl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                clearDownCacheDialog.show();
            }
        });
        clearDownCacheDialog.setCancelClickListener(new ClearDownCacheDialog.CancelClickListener() {
            @Override
            public void click() {
                clearDownCacheDialog.dismiss();
            }
        });
        // The chooser is dismissed after the notice is shown, so only the confirm dialog stays on
        // screen.
        clearDownCacheDialog.setClearCacheListener(new ClearDownCacheDialog.ClearCacheListener() {
            @Override
            public void click() {
                clearCacheNoticeDialog.setContent("清除APP缓存会同步删除本地章节，如有未同步本地存稿将无法恢复,确定要清除吗？");
                clearCacheNoticeDialog.show();
                clearDownCacheDialog.dismiss();
            }
        });
        clearDownCacheDialog.setClearDownListener(new ClearDownCacheDialog.ClearDownListener() {
            @Override
            public void click() {
                clearDownNoticeDialog.setContent("清除APP已下载文件缓存包含小说下载和有声下载，删除后无法恢复,确定要清除吗？");
                clearDownNoticeDialog.show();
                clearDownCacheDialog.dismiss();

            }
        });
        clearDownNoticeDialog.setCancelClickListener(new ClearDownCacheNoticeDialog.CancelClickListener() {
            @Override
            public void click() {
                clearDownNoticeDialog.dismiss();
            }
        });
        clearDownNoticeDialog.setSaveListener(new ClearDownCacheNoticeDialog.SaveListener() {
            @Override
            public void click() {
                // Local uid shadows the field and is read fresh from storage, e.g. uid 42 removes
                // the folder SOUND_DOWN_PATH + "42" and the download records stored for 42.
                int uid = (int) SPUtils.get(SetActivity.this, "uid", 0);
                //有声下载
                HwjnRepository.getInstance().clearBookDownInfo(uid);
                FileUtils.deleteFile(BaseURl.SOUND_DOWN_PATH + uid);
                //小说下载
                HwjnRepository.getInstance().clearBookDownCatalog(uid);
                //清除本地有声下载记录
                HwjnRepository.getInstance().clearListenDownCatalog(uid);
                // No toast and no finish here, unlike the cache confirm; the screen stays open.
                clearDownNoticeDialog.dismiss();

            }
        });

        // Auto-buy settings need a login; with uid 0 the row opens LoginActivity instead.
        autoBuyRl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (uid == 0) {
                    Intent intent = new Intent(SetActivity.this, LoginActivity.class);
                    startActivity(intent);
                } else {
                    Intent intent = new Intent(SetActivity.this, AutoBuyListActivity.class);
                    startActivity(intent);
                }
            }
        });

        clearCacheNoticeDialog.setCancelClickListener(new ClearDownCacheNoticeDialog.CancelClickListener() {
            @Override
            public void click() {
                clearCacheNoticeDialog.dismiss();
            }
        });
        clearCacheNoticeDialog.setSaveListener(new ClearDownCacheNoticeDialog.SaveListener() {
            @Override
            public void click() {
                // Read fresh from storage, like the download confirm, so each per-user clear below
                // targets the stored account.
                int uid = (int) SPUtils.get(SetActivity.this, "uid", 0);
                //数据缓存
                DataCleanManager.clearAllCache(SetActivity.this);
                HwjnRepository.getInstance().clearCache();
                HwjnRepository.getInstance().clearReleaseChapter(uid);//同步章节表
                HwjnRepository.getInstance().clearReleaseJuan(uid);//同步卷表
                HwjnRepository.getInstance().clearDraft(uid);//草稿
                HwjnRepository.getInstance().clearAuthorWorks(uid);//作者页
                HwjnRepository.getInstance().clearBookCollection(uid);//小说表
                FileUtils.deleteFile(FileUtils.getCachePath() + File.separator + "HwjnImgCache");//封面缓存
                // The stored book request time is zeroed only when a record exists for this uid;
                // no new record is created.
                SqlLastRequestTimeBean timeBean = HwjnRepository.getInstance().getLastRequetTimeBean(uid);
                if (timeBean !=null){
                    timeBean.setBookLastRequestTime(0);
                    HwjnRepository.getInstance().saveLastRequetTimeBean(timeBean);
                }
                HwjnRepository.getInstance().clearBookList(uid);
                SPUtils.remove(SetActivity.this,"isFirstIn");
                Toast.makeText(SetActivity.this, "清理完成", Toast.LENGTH_SHORT).show();
                clearCacheNoticeDialog.dismiss();
                // The screen closes right after clearing, so hcTv is not recalculated here.
                SetActivity.this.finish();
            }
        });

        yhxyRl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(SetActivity.this, YhxyActvitiy.class);
                startActivity(intent);
            }
        });

        ysxyRl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(SetActivity.this, YsxyActivity.class);
                startActivity(intent);
            }
        });

        // The click only sends a check; showCheckIsZhzx decides whether to open ZhzxActivity
        // directly or show mZhzxDialog first.
        zhzxRl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //注销
                mPresenter.checkIsZhzx(VersionUtils.getVerName(SetActivity.this),token,uid);

            }
        });

        mZhzxDialog.setSaveListener(new ZhzxDialog.SaveListener() {
            @Override
            public void saveClick() {
                Intent intent = new Intent(SetActivity.this,ZhzxActivity.class);
                // Passes 0, while showCheckIsZhzx passes 1 when the server reports isCancellation
                // 1.
                intent.putExtra("isCancellation",0);
                startActivity(intent);
                mZhzxDialog.dismiss();
            }
        });

        mZhzxDialog.setCancelListener(new ZhzxDialog.CancelListener() {
            @Override
            public void cancelClick() {
                mZhzxDialog.dismiss();
            }
        });

        realnameCheckRl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Re-read so a login done on another screen is seen without waiting for onResume.
                uid = (int) SPUtils.get(SetActivity.this,"uid",0);
                if (uid ==0){
                    Intent intent = new Intent(SetActivity.this, LoginActivity.class);
                    startActivity(intent);
                }else {
                    // With status 1 the click does nothing; only an unverified account (0) opens
                    // SettingRealnameActivity.
                    if (realnameCheckStatus ==0){
                        Intent intent = new Intent(SetActivity.this, SettingRealnameActivity.class);
                        startActivity(intent);
                    }
                }

            }
        });

        qsnmsRl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                uid = (int) SPUtils.get(SetActivity.this,"uid",0);
                if (uid ==0){
                    Intent intent = new Intent(SetActivity.this, LoginActivity.class);
                    startActivity(intent);
                }else {
                    // qsnmsStatus is whatever onResume, showQsn or qsnEventBus set last.
                    if (qsnmsStatus ==0){
                        Intent intent = new Intent(SetActivity.this, QsnInfoActivity.class);
                        startActivity(intent);
                    }else {
                        Intent intent = new Intent(SetActivity.this, QsnOpenCancelActivity.class);
                        startActivity(intent);
                    }
                }
            }
        });

        getUidTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                List<String> idsList = new ArrayList<>();
                // Hidden id list: only logged out, a tap more than 2000 ms after the last counted
                // one just records its time; e.g. taps at 10000 and 11500 (gap 1500) reveal the
                // list, while 10000 then 13000 only records 13000.
                if (uid == 0){
                    if ((System.currentTimeMillis() - exitTime) > 2000) {   //两次点击间隔大于2000毫秒，只记录本次点击时间
                        exitTime = System.currentTimeMillis();
                    } else {    //两次点击间隔小于2000毫秒，显示本地保存的用户id
                        uidsTv.setVisibility(View.VISIBLE);

                        // Each stored entry is parsed as JSON; entries that fail to parse are
                        // printed and skipped, and a missing "userId" reads as an empty string.
                        List<String> users = HwjnRepository.getInstance().getAllUserInfo();
                        if (users !=null && users.size()>0){
                            String idsStr = "";
                            for (String userStr : users){
                                try {
                                    JSONObject object = new JSONObject(userStr);
                                    String userID = object.optString("userId");
                                    // Joins ids with commas, adding the separator only once idsStr
                                    // is non-empty; e.g. entries with userId "7", "9" and one
                                    // unparsable give "7,9".
                                    if (!StringUtils.isEmpty(idsStr)){
                                        userID = idsStr+","+userID;
                                    }
                                    idsStr = userID;
                                } catch (JSONException e) {
                                    e.printStackTrace();
                                }
                            }
                            // When every id is empty the placeholder text is shown; a null or
                            // empty user list leaves uidsTv visible with its previous text.
                            if (StringUtils.isEmpty(idsStr)){
                                uidsTv.setText("没数据阿");
                            }else {
                                uidsTv.setText(idsStr);
                            }
                        }

                    }

                }
            }
        });

        ysszRl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent ysIntent = new Intent(SetActivity.this, YsSetActivity.class);
                startActivity(ysIntent);
            }
        });

        downManagerRl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent downloadIntent = new Intent(SetActivity.this,DownManagerActivity.class);
                startActivity(downloadIntent);
            }
        });

        // Toggles the box and saves the flag; the change listener below saves the same value
        // again, and a tap on the checkbox itself goes only through that listener.
        readCollectionNoticeRl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                if (readCollectionNoticeCb.isChecked()){
                    readCollectionNoticeCb.setChecked(false);
                    SPUtils.put(SetActivity.this,"isShowCollectionDialog",0);
                }else {
                    readCollectionNoticeCb.setChecked(true);
                    SPUtils.put(SetActivity.this,"isShowCollectionDialog",1);
                }
            }
        });

        readCollectionNoticeCb.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                if (b){
                    SPUtils.put(SetActivity.this,"isShowCollectionDialog",1);
                }else {
                    SPUtils.put(SetActivity.this,"isShowCollectionDialog",0);
                }
            }
        });

        getOldBeanRl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Any value other than 0 counts as already synced and only shows a toast.
                int isGetOld = (int) SPUtils.get(SetActivity.this,"isGetOld",0);//0：未开始
                if (isGetOld ==0){
                    getOldBean();
                }else {
                    Toast.makeText(SetActivity.this, "您已经同步过了", Toast.LENGTH_SHORT).show();
                }
            }
        });

    }

    /**
     * When not yet bound, bindService connects and MyConnertion.onServiceConnected calls getOld,
     * so the first click still ends in the same call.
     */
    private void getOldBean(){
        if (binder !=null){
            binder.getOld();
        }else {
            bindService();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void userIdEventBus(SignOutEvent event){
        uid = event.getUserId();
        if (uid == 0) {
            signOutTv.setText("登录");
        } else {
            signOutTv.setText("退出登录");
        }
    }

    //跨窗口传值，登录成功后
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void userLoginEventBus(LoginSuccessEvent event){
        uid = event.getUid();
        if (uid == 0){
            signOutTv.setText("登录");
        }else {
            signOutTv.setText("退出登录");
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void qsnEventBus(QsnEvent event){
        qsnmsStatus = event.getStatus();
        Log.d(TAG, "qsnEventBus: qsnmsStatus:"+qsnmsStatus);
        if (qsnmsStatus == 0){
            qsnmsStatusTv.setText("未开启");
        }else {
            qsnmsStatusTv.setText("已开启");
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Matches the register call in initView so EventBus holds no reference after the activity
        // is destroyed.
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void showCheckIsZhzx(CheckIsZhzxBean bean) {
        if (bean.getStatus() == 1){
            if (bean.getData().getIsCancellation() == 1){
                Intent intent = new Intent(SetActivity.this,ZhzxActivity.class);
                intent.putExtra("isCancellation",1);
                startActivity(intent);
            }else {
                mZhzxDialog.show();
            }
        }
    }

    @Override
    public void showCheckIsZhzxError(Throwable throwable) {
        Log.d(TAG, "showCheckIsZhzx: "+throwable);
    }

    @Override
    public void showQsn(ShowQsnBean bean) {
        if (bean.getStatus() == 1){
            SPUtils.put(this,"accesstime"+uid,bean.getData().getAccesstime());
            SPUtils.put(this,"qsnStatus"+uid,bean.getData().getStatus());
            qsnmsStatus = bean.getData().getStatus();
            if (qsnmsStatus == 0){
                qsnmsStatusTv.setText("未开启");
            }else {
                qsnmsStatusTv.setText("已开启");
            }
        }
    }

    @Override
    public void showQsnError(Throwable throwable) {
        Log.d(TAG, "showQsnError: "+throwable);
    }

    @Override
    public void showRealname(ShowRealnameBean bean) {
        if (bean.getStatus() == 1){
            SPUtils.put(this,"realnameCheckStatus"+uid,bean.getData().getStatus());
            realnameCheckStatus = bean.getData().getStatus();//0：未认证；1：已认证
            if (realnameCheckStatus == 0){
                realnameCheckStatusTv.setText("未认证");
            }else {
                realnameCheckStatusTv.setText("已认证");
            }

        }
    }

    @Override
    public void showRealnameError(Throwable throwable) {

    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        int qsnStatus = (int) SPUtils.get(SetActivity.this,"qsnStatus"+uid,0);
        if (!StringUtils.isEmpty(type)){
            if ("normal".equals(type)) {
                if (qsnStatus == 0){
                    SetActivity.this.finish();
                }else if (qsnStatus == 1){
                    Intent qsnIntent = new Intent(SetActivity.this, QsnMainActivity.class);
                    startActivity(qsnIntent);
                    SetActivity.this.finish();
                }
            }else if ("qsn".equals(type)){
                if (qsnStatus == 0){
                    Intent intent = new Intent(SetActivity.this, MainActivity.class);
                    intent.putExtra("showWelcome",0);
                    startActivity(intent);
                    SetActivity.this.finish();
                }else if (qsnStatus == 1){
                    SetActivity.this.finish();
                }
            }
        }else {
            SetActivity.this.finish();
        }
    }

    /**
     * 文件删除方法.
     *
     * @param filePath
     *            文件路径，String类型。
     */
    public static void deleteDir(String filePath) {
        // A path that names a plain file or nothing does nothing, since deleteDirWihtFile only
        // handles existing directories.
        File f = new File(filePath);
        deleteDirWihtFile(f);
    }

    /**
     * 目录删除方法
     *
     * @param dir
     *            目录
     */
    public static void deleteDirWihtFile(File dir) {
        // Depth-first: files are deleted, subdirectories recursed into, then the directory itself,
        // because File.delete removes a directory only once it is empty.
        if (dir == null || !dir.exists() || !dir.isDirectory())
            // 只处理存在的目录
            return;
        for (File file : dir.listFiles()) { // 遍历目录下所有的文件
            if (file.isFile()) {
                file.delete(); // 删除文件
            } else if (file.isDirectory()) {
                deleteDirWihtFile(file); // 递归删除子目录
            }
        }
        // Succeeds only if every child was deleted; the boolean results are not checked.
        dir.delete(); // 删除文件夹
    }


    /**
     * 绑定服务
     */
    private void bindService() {
        Log.d(TAG, "bindService: 绑定老数据");
        // startService before binding keeps the service started independently of this binding;
        // BIND_AUTO_CREATE creates it if it is not running.
        Intent intent = new Intent(this, GetUserService.class);
        startService(intent);
        mConnertion = new MyConnertion();
        bindService(intent,mConnertion, Context.BIND_AUTO_CREATE);//Context.BIND_AUTO_CREATE代表如果服务不存在就初始化

    }

    /**
     * Receives the binding requested by bindService; on connect it stores the binder for later
     * clicks and starts the old-data sync at once.
     */
    private class MyConnertion implements ServiceConnection {

        @Override
        public void onServiceConnected(ComponentName name, IBinder service) {
            // The cast expects the service to hand back its GetUserService.MyBinder, which only an
            // in-process local service can do.
            binder = (GetUserService.MyBinder) service;
            binder.getOld();

        }

        @Override
        public void onServiceDisconnected(ComponentName name) {

        }
    }

}
