/*
 * Shows and edits the signed-in user's profile. On start it reads uid and token from SPUtils and
 * asks the presenter for the profile, and showUserInfo fills the views, the review states and the
 * QQ, WeChat and Weibo binding flags. Taps then either call the presenter (save profile, upload
 * avatar, send code, bind phone, bind or unbind an account) or open other activities, and the
 * presenter answers through the show callbacks, which update the same fields. QQ login comes back
 * through onActivityResult into loginListener, WeChat binding arrives as a WxSuccessEvent, and
 * phone changes made elsewhere arrive as a ChangeBindPhoneEvent. The unbind dialog, platform and
 * isTwoUnBind are shared by the row taps and showUnBindThird, so the platform set on a tap must
 * still hold when the reply arrives.
 */
package com.renteren.adq.mvp.ui.activity.me;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.google.gson.Gson;
import com.gyf.immersionbar.ImmersionBar;
import com.renteren.adq.R;
import com.renteren.adq.base.BaseMVPActivity;
import com.renteren.adq.customview.RoundImageView;
import com.renteren.adq.customview.dialog.AccountMergingNoticeDialog;
import com.renteren.adq.customview.dialog.BindPhoneDialog;
import com.renteren.adq.customview.dialog.PhoneNoticeDialog;
import com.renteren.adq.customview.dialog.UnBindThirdNoticeDialog;
import com.renteren.adq.mvp.contract.SetUserInfoActivityContract;
import com.renteren.adq.mvp.model.bean.SendCodeBean;
import com.renteren.adq.mvp.model.bean.login.BindQQBean;
import com.renteren.adq.mvp.model.bean.login.BindWbBean;
import com.renteren.adq.mvp.model.bean.login.UnBindBean;
import com.renteren.adq.mvp.model.bean.me.BindPhoneBean;
import com.renteren.adq.mvp.model.bean.me.ChangeUserHeadBean;
import com.renteren.adq.mvp.model.bean.me.SetUserInfoBean;
import com.renteren.adq.mvp.model.bean.me.UpdateUserInfoBean;
import com.renteren.adq.mvp.model.event.ChangeBindPhoneEvent;
import com.renteren.adq.mvp.model.event.WxSuccessEvent;
import com.renteren.adq.mvp.presenter.SetUserInfoActivityPresenter;
import com.renteren.adq.mvp.ui.activity.HezhActivity;
import com.renteren.adq.utils.GlideCacheEngine;
import com.renteren.adq.utils.GlideEngine;
import com.renteren.adq.utils.ImageChangeUtils;
import com.renteren.adq.utils.SPUtils;
import com.renteren.adq.utils.StringUtils;
import com.renteren.adq.utils.Tips;
import com.renteren.adq.utils.VersionUtils;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.listener.OnResultCallbackListener;
import com.sina.weibo.sdk.auth.Oauth2AccessToken;
import com.tencent.connect.UserInfo;
import com.tencent.connect.auth.QQToken;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.tencent.tauth.IUiListener;
import com.tencent.tauth.Tencent;
import com.tencent.tauth.UiError;

import java.io.File;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Acts as the View half of SetUserInfoActivityContract: each network result arrives in a show
 * method, and every error callback only logs, so a failed request leaves the screen as it was.
 */
public class SetUserInfoActivity extends BaseMVPActivity<SetUserInfoActivityContract.Presenter> implements SetUserInfoActivityContract.View {
    @BindView(R.id.back_img)
    ImageView backImg;
    @BindView(R.id.head_img)
    RoundImageView headImg;
    @BindView(R.id.change_head_img_tv)
    TextView changeHeadTv;
    @BindView(R.id.nc_tv)
    TextView ncTv;
    @BindView(R.id.name_tv)
    TextView nameTv;
    @BindView(R.id.qq_tv)
    TextView qqTv;
    @BindView(R.id.phone_num_tv)
    TextView phoneTv;
    @BindView(R.id.register_time_tv)
    TextView registerTimeTv;
    @BindView(R.id.name_edit)
    EditText nameEdit;
    @BindView(R.id.introduce_edit)
    EditText introduceEdit;
    @BindView(R.id.nc_rl)
    RelativeLayout changeNcRl;
    @BindView(R.id.change_head_img_rl)
    RelativeLayout changeHeadRl;
    @BindView(R.id.phone_rl)
    RelativeLayout phoneRl;
    @BindView(R.id.ps_rl)
    RelativeLayout psRl;
    @BindView(R.id.ps_tv)
    TextView psTv;
    @BindView(R.id.save_change_rl)
    RelativeLayout saveChangeRl;
    @BindView(R.id.qq_rl)
    RelativeLayout qqRl;
    @BindView(R.id.register_time_rl)
    RelativeLayout registerTimeRl;
    @BindView(R.id.introduce_rl)
    RelativeLayout permissionIntroduceRl;
    @BindView(R.id.permission_introduce_tv)
    TextView permissionIntroduceTv;
    @BindView(R.id.shz_img)
    ImageView introduceShImg;
    @BindView(R.id.small_introduce_tv)
    TextView smallIntroduceTv;
    @BindView(R.id.title_tv)
    TextView titleTv;
    @BindView(R.id.wx_tv)
    TextView wxTv;
    @BindView(R.id.wx_rl)
    RelativeLayout wxRl;
    @BindView(R.id.wb_tv)
    TextView wbTv;
    @BindView(R.id.wb_rl)
    RelativeLayout wbRl;
    /**
     * Static, so it is shared by every instance of this screen; WXBind replaces it with a new API
     * object on each call.
     */
    private static IWXAPI WXapi;

    private String TAG = "设置个人信息";
    private Tencent mTencent;
    private Oauth2AccessToken mAccessToken;
    private String wbUserInfo;
    /**
     * Nicknames of the linked accounts from showUserInfo; qq is also sent as the qq argument of
     * updateUserInfo, and showUpdateInfo overwrites it with getQq().
     */
    private String wx, qq, wb;
    private String name;
    private String headUrl;
    /**
     * nicename, intro and phone keep the server's last values; the save handler compares the
     * edited text against them to skip a request when nothing changed.
     */
    private String regdate;
    private String nicename;
    private String intro;
    private String phone;
    /**
     * Read from SPUtils with a default of 0, so with no stored uid every request goes out for uid
     * 0.
     */
    private int uid;
    private String token;
    private int isAuthor;
    private String groupId;
    /**
     * Decide what a tap on each account row does: when true, the unbind confirmation opens; when
     * false, binding starts (QQ and WeChat only).
     */
    private boolean wxBind, wbBind, qqBind;
    /**
     * Text for the permission panel shown while the storage permission request is open.
     */
    private String introduceTwo = "数据缓存、上传头像或封面；";
    private String smallIntroduce = "4.97及以前版本的用户建议开启存储权限以免丢失缓存数据，如：已下载内容，历史阅读记录和存稿内容";
    private UnBindThirdNoticeDialog unBindThirdNoticeDialog;
    private boolean changeNiceName;//true:可以修改昵称，false:不可以修改昵称
    /**
     * Starts empty, so a save before any successful update sends an empty email; showUpdateInfo
     * replaces it with the server value.
     */
    private String email = "";
    /**
     * Set only after the server answers an unbind with status 2. The next confirmation then sends
     * unBindThirdTwo with the extra flag 1 instead of unBindThirdOne, and the flag is cleared
     * right after, on cancel, and when an unbind row is tapped again.
     */
    private boolean isTwoUnBind = false;
    private int headStatus = 0;//头像审核状态,0:正常，其他：审核中
    private int introStatus = 0;//简介审核状态,0:正常，其他：审核中
    /**
     * Set on a row tap just before the unbind dialog opens, then read in the save listener and
     * again in showUnBindThird to choose which row to reset.
     */
    private int platform;//1：qq，8：微博，9：微信

    @Override
    protected SetUserInfoActivityContract.Presenter bindPresenter() {
        return new SetUserInfoActivityPresenter();
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        // keyboardEnable lets the layout adjust when the soft keyboard opens over the nickname and
        // introduction editors, and dark status bar icons stay readable on the white bar.
        ImmersionBar.with(this)
                .keyboardEnable(true)
                .fitsSystemWindows(true)
                .statusBarColor(R.color.view_white)
                .statusBarDarkFont(true)
                .init();
        // Needed for WxBindResultEvent and ChangeBindPhoneEvent to receive events; onDestroy
        // unregisters it.
        EventBus.getDefault().register(this);
        // SPUtils.get returns an Object, so the stored value is cast; it must have been stored as
        // an int for this cast to work.
        uid = (int) SPUtils.get(this, "uid", 0);
        // Only the first read; the save, avatar, phone-bind and QQ paths read newToken again
        // before their requests, so a token stored later is picked up there.
        token = (String) SPUtils.get(this, "newToken", "");
        isAuthor = getIntent().getIntExtra("isAuthor", 0);
        groupId = getIntent().getStringExtra("groupId");
        // One dialog serves all three platforms; each row tap swaps its text before showing it.
        unBindThirdNoticeDialog = new UnBindThirdNoticeDialog(this);
        // This Tencent instance holds the QQ session that the QQ row checks and that loginListener
        // fills after login.
        mTencent = Tencent.createInstance("YOUR_QQ_APP_ID", getApplicationContext(), "com.renteren.adq");

        Log.d(TAG, "initView: uid:" + uid);
        // First profile request; until showUserInfo handles the reply, the binding flags stay
        // false and headStatus stays 0, so early taps treat every account as unbound.
        mPresenter.getUserInfo(token, uid);

    }

    /**
     * 请求外部存储权限
     */

    private void requestExternalStoragePermission() {
        //校验是否已具有存储权限
        if (ContextCompat.checkSelfPermission(this,
                Manifest.permission.WRITE_EXTERNAL_STORAGE)
                != PackageManager.PERMISSION_GRANTED) {
            // The explanation panel opens before the system dialog and is hidden again in
            // onRequestPermissionsResult, whatever the answer.
            permissionIntroduceRl.setVisibility(View.VISIBLE);
            permissionIntroduceTv.setText(introduceTwo);
            smallIntroduceTv.setVisibility(View.VISIBLE);
            smallIntroduceTv.setText(smallIntroduce);
            // The request code must match the check in onRequestPermissionsResult. On a grant
            // nothing opens the picker, so the avatar row has to be tapped again.
            ActivityCompat.requestPermissions(this,
                    new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE},
                    PERMISSIONS_REQUEST_WRITE_EXTERNAL_CODE);
            return;
        } else {
            return;
        }

    }

    /**
     * True only when WRITE_EXTERNAL_STORAGE is granted; the avatar row uses it to choose between
     * opening the picker and asking for the permission.
     */
    public boolean checkPermission() {
        if (ContextCompat.checkSelfPermission(this,
                Manifest.permission.WRITE_EXTERNAL_STORAGE)
                != PackageManager.PERMISSION_GRANTED) {
            return false;
        } else {
            return true;
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Any answer to the storage request hides the panel; a toast follows only when the first
        // result is a denial, which matches the single permission asked for.
        if (requestCode == PERMISSIONS_REQUEST_WRITE_EXTERNAL_CODE) {
            permissionIntroduceRl.setVisibility(View.GONE);
            for (int i = 0; i < grantResults.length; i++) {
                if (grantResults[0] == PackageManager.PERMISSION_DENIED) {
                    Toast.makeText(this, "您拒绝了app的存储权限,将暂时无法使用该功能。可在系统设置中授予所需权限", Toast.LENGTH_SHORT).show();
                    return;
                }
            }


        }
    }

    @Override
    protected void initData() {
        // The picker opens only when headStatus is 0; any other value means an avatar is still
        // under review, and a toast says so instead.
        changeHeadRl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (headStatus == 0) {
                    //判断权限
                    if (checkPermission()) {
                        photoSelector();

                    } else {
                        requestExternalStoragePermission();
                    }

                } else {
                    Toast.makeText(SetUserInfoActivity.this, "头像审核中~", Toast.LENGTH_SHORT).show();
                }


            }
        });
        // Builds the save request: the nickname comes from the editor when changeNiceName is true
        // and from the read-only text otherwise, matching the view that showUserInfo made visible.
        saveChangeRl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Reads the token again so a token stored after initView is used.
                SetUserInfoActivity.this.token = (String) SPUtils.get(SetUserInfoActivity.this, "newToken", "");
                if (changeNiceName) {
                    newName = nameEdit.getText().toString().trim();
                } else {
                    newName = ncTv.getText().toString().trim();
                }
                // The phone text is never edited on this screen and changes only together with
                // phone, so in practice the check turns on the nickname and introduction. Example:
                // nicename "Ann", editor "Ann " (trimmed to "Ann"), unchanged intro gives the
                // no-change tip. The introduction is not trimmed, and when the server sent a null
                // intro the empty editor text never equals it, so a request is sent.
                String newPhone = phoneTv.getText().toString();
                String newIntroduce = introduceEdit.getText().toString();
                if (StringUtils.isEmpty(newName)) {
                    Toast.makeText(SetUserInfoActivity.this, "昵称不可以为空哦", Toast.LENGTH_SHORT).show();
                } else {
                    if (newName.equals(nicename) && newPhone.equals(phone) && newIntroduce.equals(intro)) {
                        Tips.show("没有修改的数据");
                    } else {
                        Log.d(TAG, "onClick: uid:" + uid + ">>newName:" + newName + ">>email:" + email + ">>qq:" + qq + ">>newIntroduce:" + newIntroduce);
                        // Email and qq are passed as the last known values; on success
                        // showUpdateInfo closes the screen.
                        mPresenter.updateUserInfo(SetUserInfoActivity.this.token, uid, newName, email, qq, newIntroduce);
                    }

                }

            }
        });
        // With no phone the bind dialog opens along with a toast; otherwise ChangePhoneActivity
        // gets the current number.
        phoneRl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (StringUtils.isEmpty(phone)) {
                    Toast.makeText(SetUserInfoActivity.this, "没有手机号诶，先去绑定一个叭", Toast.LENGTH_SHORT).show();
                    showBindPhoneDialog();
                } else {
                    Intent intent = new Intent(SetUserInfoActivity.this, ChangePhoneActivity.class);
                    intent.putExtra("phone", phone);
                    startActivity(intent);
                }
            }
        });
        // Passes phone as is, which may be null or empty when no number is bound.
        psRl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(SetUserInfoActivity.this, ChangePsActivity.class);
                intent.putExtra("phone", phone);
                startActivity(intent);
            }
        });

        // Hides the keyboard before finishing so it does not stay open over the previous screen.
        backImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                hideInput();
                finish();
            }
        });
        // Bound: platform 9 and the WeChat confirmation. Not bound: WXBind starts authorisation.
        // isTwoUnBind is cleared so a new confirmation always begins with unBindThirdOne.
        wxRl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if (wxBind) {
                    platform = 9;
                    isTwoUnBind = false;
                    unBindThirdNoticeDialog.setContent("确认解绑微信吗");
                    unBindThirdNoticeDialog.show();
                } else {
                    WXBind();
                }

            }
        });
        // Bound: platform 1 and the QQ confirmation. Not bound: QQ login, with a logout first when
        // a session is still valid so a new login runs and loginListener gets a fresh openid and
        // token.
        qqRl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (qqBind) {
                    platform = 1;
                    isTwoUnBind = false;
                    unBindThirdNoticeDialog.setContent("确认解绑QQ吗");
                    unBindThirdNoticeDialog.show();

                } else {
                    if (!mTencent.isSessionValid()) {
                        mTencent.login(SetUserInfoActivity.this, "all", loginListener);
                    } else {
                        mTencent.logout(SetUserInfoActivity.this);
                        mTencent.login(SetUserInfoActivity.this, "all", loginListener);
                    }
                }
            }
        });
        // Only unbinding is handled for Weibo (platform 8); a tap while not bound has no effect.
        wbRl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (wbBind) {
                    platform = 8;
                    isTwoUnBind = false;
                    unBindThirdNoticeDialog.setContent("确认解绑微博吗");
                    unBindThirdNoticeDialog.show();
                }
            }
        });
        // Cancelling clears the second-step flag so the next confirmation starts at the first
        // step.
        unBindThirdNoticeDialog.setCancelListener(new UnBindThirdNoticeDialog.CancelListener() {
            @Override
            public void click() {
                isTwoUnBind = false;
                unBindThirdNoticeDialog.dismiss();
            }
        });
        unBindThirdNoticeDialog.setSaveListener(new UnBindThirdNoticeDialog.SaveListener() {
            @Override
            public void click() {

                // Second step, reached only after showUnBindThird got status 2: unBindThirdTwo
                // goes out with the extra flag 1 and the flag is cleared. Otherwise unBindThirdOne
                // is sent.
                if (isTwoUnBind) {
                    mPresenter.unBindThirdTwo(token, platform, uid, 1);
                    isTwoUnBind = false;
                } else {
                    mPresenter.unBindThirdOne(token, platform, uid);
                }

                // The dialog closes in both branches; the reply is handled by showUnBindThird,
                // which may show it again.
                unBindThirdNoticeDialog.dismiss();
            }
        });
    }

    /**
     * 隐藏键盘
     */
    protected void hideInput() {
        // peekDecorView returns null when the window has no decor view yet, so the keyboard call
        // is skipped then instead of failing.
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        View v = getWindow().peekDecorView();
        if (null != v) {
            imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
        }
    }

    private BindPhoneDialog mBindPhoneDialog;
    private String phoneNum;

    /**
     * Builds a new dialog on each call and wires its five listeners; mBindPhoneDialog always
     * points at the newest one.
     */
    private void showBindPhoneDialog() {
        mBindPhoneDialog = new BindPhoneDialog(this);
        mBindPhoneDialog.show();
        mBindPhoneDialog.setCancelListener(new BindPhoneDialog.CancelListener() {
            @Override
            public void cancelClick() {
                mBindPhoneDialog.dismiss();
            }
        });
        mBindPhoneDialog.setCodeListener(new BindPhoneDialog.CodeListener() {
            @Override
            public void codeClick(String phone, String rid) {
                // sendCode gets the app version name, the phone, rid, an empty string and the uid
                // as a string; its reply only shows a message in showCode.
                phoneNum = phone;
                Log.d(TAG, "onSuccess: phone:" + phoneNum + ">>rid:" + rid + "version:" + VersionUtils.getVerName(SetUserInfoActivity.this));
                mPresenter.sendCode(VersionUtils.getVerName(SetUserInfoActivity.this), phoneNum, "" + rid, "", "" + uid);
            }
        });
        // Opens HezhActivity, the same screen the account-merge dialogs open.
        mBindPhoneDialog.setHbzhListener(new BindPhoneDialog.HbzhListener() {
            @Override
            public void hbzhClick() {
                Intent intent = new Intent(SetUserInfoActivity.this, HezhActivity.class);
                startActivity(intent);
            }
        });
        mBindPhoneDialog.setSaveListener(new BindPhoneDialog.SaveListener() {
            @Override
            public void saveClick(String phone, String code) {
                // Reads the token again, sends the bind and closes the dialog at once;
                // showBindPhone refreshes the profile on success.
                token = (String) SPUtils.get(SetUserInfoActivity.this, "newToken", "");
                Log.d(TAG, "setSaveListener: uid:" + uid + ">>phone:" + phone);
                mPresenter.bindPhone(token, uid, phone, code);
                mBindPhoneDialog.dismiss();
            }


        });
        // Opens a notice dialog whose only listener closes it.
        mBindPhoneDialog.setIntroduceListener(new BindPhoneDialog.IntroduceListener() {
            @Override
            public void introduceClick() {
                PhoneNoticeDialog mDialog = new PhoneNoticeDialog(SetUserInfoActivity.this);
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

    @Override
    protected int getLayoutId() {
        return R.layout.activity_set_user_info;
    }

    /**
     * Base64 text of the last image sent as an avatar.
     */
    private String imgPath;

    /**
     * 获取用户个人信息
     *
     * @param mSetUserInfoBean
     */
    @Override
    public void showUserInfo(SetUserInfoBean mSetUserInfoBean) {
        // Only status 1 is applied; any other status leaves every field and view as it was, with
        // no message.
        if (mSetUserInfoBean.getStatus() == 1) {
            name = mSetUserInfoBean.getData().getUname();
            nameTv.setText(name);
            headUrl = mSetUserInfoBean.getData().getCover();
            // The default head shows while loading and again if loading fails.
            Glide.with(this).load(headUrl).placeholder(R.mipmap.ic_default_head).error(R.mipmap.ic_default_head).into(headImg);
            regdate = mSetUserInfoBean.getData().getRegdate();
            registerTimeTv.setText(regdate);
            nicename = mSetUserInfoBean.getData().getNicename();
            // Stored for the avatar row: 0 allows a change and shows the white change label, any
            // other value shows the yellow in-review label.
            headStatus = mSetUserInfoBean.getData().getReviewCover_status();
            if (mSetUserInfoBean.getData().getReviewCover_status() == 0) {
                changeHeadTv.setTextColor(getResources().getColor(R.color.text_white));
                changeHeadTv.setText("修改头像");
            } else {
                changeHeadTv.setTextColor(getResources().getColor(R.color.text_yellow));
                changeHeadTv.setText("审核中");
            }
            // Picks the editable editor or the read-only text for the nickname; the save handler
            // reads from the same view.
            changeNiceName = mSetUserInfoBean.getData().isChangeNiceName();

            if (changeNiceName) {
                ncTv.setVisibility(View.GONE);
                nameEdit.setVisibility(View.VISIBLE);
                // An empty nickname leaves the editor blank with a hint.
                if (!StringUtils.isEmpty(nicename)) {
                    nameEdit.setText(nicename);
                } else {
                    nameEdit.setHint("请输入昵称/笔名");
                }

            } else {
                ncTv.setVisibility(View.VISIBLE);
                nameEdit.setVisibility(View.GONE);
                if (!StringUtils.isEmpty(nicename)) {
                    ncTv.setText(nicename);
                }
            }

            phone = mSetUserInfoBean.getData().getPhone();
            phoneTv.setText(phone);
            intro = mSetUserInfoBean.getData().getIntro();
            // The cursor goes to the end of the loaded introduction.
            if (!StringUtils.isEmpty(intro)) {
                introduceEdit.setText(intro);
                introduceEdit.setSelection(intro.length());
            }

            // While the introduction is under review the editor cannot take focus and the review
            // badge shows, so a save resends the unchanged text.
            introStatus = mSetUserInfoBean.getData().getReviewIntro_status();
            if (introStatus == 0) {
                introduceShImg.setVisibility(View.GONE);
                introduceEdit.setFocusable(true);
                introduceEdit.setFocusableInTouchMode(true);
            } else {
                introduceShImg.setVisibility(View.VISIBLE);
                introduceEdit.setFocusable(false);
                introduceEdit.setFocusableInTouchMode(false);
                introduceEdit.setOnClickListener(null);
            }
            qq = mSetUserInfoBean.getData().getQqNickname();
            wx = mSetUserInfoBean.getData().getWechatNickname();
            wb = mSetUserInfoBean.getData().getWeiboNickname();
            wxBind = mSetUserInfoBean.getData().isWechatBind();
            qqBind = mSetUserInfoBean.getData().isQqBind();
            wbBind = mSetUserInfoBean.getData().isWeiboBind();
            // For each account: bound with a nickname shows it in black; bound with an empty
            // nickname leaves the row text as it was; not bound shows the grey bind prompt.
            if (wxBind) {
                if (!StringUtils.isEmpty(wx)) {
                    wxTv.setText(wx);
                    wxTv.setTextColor(getResources().getColor(R.color.text_black));
                }
            } else {
                wxTv.setText("绑定后可使用微信登录");
                wxTv.setTextColor(getResources().getColor(R.color.text_gray_ten));
            }
            if (qqBind) {
                if (!StringUtils.isEmpty(qq)) {
                    qqTv.setText(qq);
                    qqTv.setTextColor(getResources().getColor(R.color.text_black));
                }
            } else {
                qqTv.setText("绑定后可使用QQ登录");
                qqTv.setTextColor(getResources().getColor(R.color.text_gray_ten));
            }
            if (wbBind) {
                if (!StringUtils.isEmpty(wb)) {
                    wbTv.setText(wb);
                    wbTv.setTextColor(getResources().getColor(R.color.text_black));
                }
            } else {
                wbTv.setText("绑定后可使用微博登录");
                wbTv.setTextColor(getResources().getColor(R.color.text_gray_ten));
            }
        }


    }

    @Override
    public void showUserInfoError(Throwable throwable) {
        Log.d(TAG, "showUserInfoError: " + throwable);
    }

    /**
     * Set by the save handler from whichever nickname view is visible.
     */
    private String newName;

    @Override
    public void showUpdateInfo(UpdateUserInfoBean mUpdateUserInfoBean) {
        // Logs the whole reply as JSON.
        Log.d(TAG, "showUpdateInfo: " + new Gson().toJson(mUpdateUserInfoBean));

        // On success the returned profile is copied into the fields and views, then the screen
        // finishes and the server message is shown; on failure only the message shows and the
        // screen stays open for another try.
        if (mUpdateUserInfoBean.getStatus() == 1) {
            name = mUpdateUserInfoBean.getData().getUname();
            nameTv.setText(name);
            headUrl = mUpdateUserInfoBean.getData().getCover();
            Glide.with(this).load(headUrl).placeholder(R.mipmap.ic_default_head).error(R.mipmap.ic_default_head).into(headImg);
            regdate = mUpdateUserInfoBean.getData().getRegdate();
            registerTimeTv.setText(regdate);
            nicename = mUpdateUserInfoBean.getData().getNicename();
            ncTv.setText(nicename);
            phone = mUpdateUserInfoBean.getData().getPhone();
            phoneTv.setText(phone);
            intro = mUpdateUserInfoBean.getData().getIntro();
            if (!StringUtils.isEmpty(intro)) {
                introduceEdit.setText(intro);
                introduceEdit.setSelection(intro.length());
            }
            // Uses getQq(), not the getQqNickname() that showUserInfo reads.
            qq = mUpdateUserInfoBean.getData().getQq();
            email = mUpdateUserInfoBean.getData().getEmail();
            finish();
            Toast.makeText(SetUserInfoActivity.this, mUpdateUserInfoBean.getMsg(), Toast.LENGTH_SHORT).show();
        } else {
            Toast.makeText(SetUserInfoActivity.this, mUpdateUserInfoBean.getMsg(), Toast.LENGTH_SHORT).show();
        }


    }

    @Override
    public void showUpdateInfoError(Throwable throwable) {
        Log.d(TAG, "showUpdateInfoError: " + throwable);
    }

    /**
     * The server message shows for every status; only status 1 with data updates headStatus and
     * the label. The picked image is already on screen by then.
     */
    @Override
    public void showChangeUserHead(ChangeUserHeadBean changeUserHeadBean) {
        Tips.show(changeUserHeadBean.getMsg());
        if (changeUserHeadBean.getStatus() == 1 && changeUserHeadBean.getData() != null) {
            headStatus = changeUserHeadBean.getData().getReviewCover_status();
            if (changeUserHeadBean.getData().getReviewCover_status() == 0) {
                changeHeadTv.setTextColor(getResources().getColor(R.color.text_white));
                changeHeadTv.setText("修改头像");
            } else {
                changeHeadTv.setTextColor(getResources().getColor(R.color.text_yellow));
                changeHeadTv.setText("审核中");
            }
        }


    }

    @Override
    public void showChangeUserHeadError(Throwable throwable) {
        Log.d(TAG, "showChangeUserHeadError: " + throwable);
    }

    /**
     * Only shows the server message about the code.
     */
    @Override
    public void showCode(SendCodeBean sendCodeBean) {
        Tips.show(sendCodeBean.getMsg());

    }

    @Override
    public void showCodeError(Throwable throwable) {
        Log.d(TAG, "showCodeError: " + throwable);
    }

    /**
     * On success the profile is fetched again so phone and the phone row show the new number; the
     * message shows either way.
     */
    @Override
    public void showBindPhone(BindPhoneBean bindPhoneBean) {
        if (bindPhoneBean.getStatus() == 1) {
            mPresenter.getUserInfo(token, uid);
        }
        Tips.show(bindPhoneBean.getMsg());

    }

    @Override
    public void showBindPhoneError(Throwable throwable) {
        Log.d(TAG, "showBindPhoneError: " + throwable);
    }

    /**
     * ------------------------开始腾讯qq三方登录------------------------
     */
    private String expires_in;
    private String accessToken;
    private String openId;
    /**
     * Receives QQ login results, which reach it through onActivityResult. optString gives "" for a
     * missing openid; a missing access_token or expires_in throws, is caught, and the earlier
     * value is kept.
     */
    private IUiListener loginListener = new IUiListener() {
        @Override
        public void onComplete(Object o) {
            openId = ((JSONObject) o).optString("openid");
            try {
                accessToken = ((JSONObject) o).getString("access_token");
                expires_in = ((JSONObject) o).getString("expires_in");
            } catch (JSONException e) {
                e.printStackTrace();
            }
            Log.d(TAG, "onComplete: openId:" + openId);
            // Fetched before the openid and token are set; the UserInfo request below is built
            // from this object.
            QQToken qqToken = mTencent.getQQToken();
            // 将登录返回的openid、access_token和expires_in设置给Tencent实例
            mTencent.setOpenId(openId);
            mTencent.setAccessToken(accessToken, expires_in);
            // Asks QQ for the profile; qqNiceName is stored even when ret is nonzero, while the
            // bind goes out only for ret 0, with the QQ access token and openid.
            UserInfo userInfo = new UserInfo(getApplicationContext(), qqToken);
            // 通过qqToken获取qq的用户信息
            userInfo.getUserInfo(new IUiListener() {
                @Override
                public void onComplete(Object o) {
                    Log.d(TAG, "onComplete: 用户信息QQ：" + new Gson().toJson(o));
                    String userInfo = new Gson().toJson(o);
                    JSONObject jsonObject = (JSONObject) o;
                    String nickName = jsonObject.optString("nickname");
                    qqNiceName = nickName;
                    String gender = jsonObject.optString("sex");
                    String head = jsonObject.optString("figureurl_qq_2");
                    int ret = jsonObject.optInt("ret");
                    if (ret == 0) {
                        // A local token read fresh from SPUtils, shadowing the field, used only
                        // for this bind.
                        String token = (String) SPUtils.get(SetUserInfoActivity.this, "newToken", "");
                        Log.d(TAG, "onComplete: openId:" + openId + ">>uid:" + uid);
                        mPresenter.bindQQ(token, accessToken, openId, uid);
                    }
                }

                @Override
                public void onError(UiError uiError) {

                }

                @Override
                public void onCancel() {

                }
            });
        }

        // Login errors and cancels are dropped with no message.
        @Override
        public void onError(UiError uiError) {

        }

        @Override
        public void onCancel() {

        }
    };
    private String qqNiceName;
    private String wbNiceName;

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Passes the activity result to the Tencent SDK so it can deliver the QQ login outcome to
        // loginListener.
        Tencent.onActivityResultData(requestCode, resultCode, data, loginListener);
    }

    /**
     * ------------------------开始qq三方绑定------------------------
     */
    @Override
    public void showBindQQ(BindQQBean bindQQBean) {
        // Status 0 shows the message; 1 shows the QQ nickname if known, marks QQ bound and shows
        // the message; 2 means the QQ account belongs to another account and opens the merge
        // dialog; other statuses do nothing.
        if (bindQQBean.getStatus() == 0) {
            Toast.makeText(this, bindQQBean.getMsg(), Toast.LENGTH_SHORT).show();
        } else if (bindQQBean.getStatus() == 1) {
            if (!StringUtils.isEmpty(qqNiceName)) {
                qqTv.setText(qqNiceName);
                qqTv.setTextColor(getResources().getColor(R.color.text_black));
            }
            qqBind = true;
            Toast.makeText(this, bindQQBean.getMsg(), Toast.LENGTH_SHORT).show();
        } else if (bindQQBean.getStatus() == 2) {
            // A new dialog each time, kept in one shared field; its listeners read that field, so
            // they act on the newest merge dialog.
            accountMergingNoticeDialog = new AccountMergingNoticeDialog(this);
            String noticeStr = "";
            if (!StringUtils.isEmpty(qqNiceName)) {
                noticeStr = qqNiceName + "已绑定其他账号,是否需要合并到此账号下？";
            } else {
                noticeStr = "此QQ已绑定其他账号,是否需要合并到此账号下？";
            }
            accountMergingNoticeDialog.setContent(noticeStr);
            accountMergingNoticeDialog.show();
            accountMergingNoticeDialog.setCancelListener(new AccountMergingNoticeDialog.CancelListener() {
                @Override
                public void click() {
                    accountMergingNoticeDialog.dismiss();
                }
            });
            accountMergingNoticeDialog.setSaveListener(new AccountMergingNoticeDialog.SaveListener() {
                @Override
                public void click() {
                    // Accepting opens HezhActivity and leaves the merge dialog open.
                    Intent intent = new Intent(SetUserInfoActivity.this, HezhActivity.class);
                    startActivity(intent);
                }
            });
        }
    }

    @Override
    public void showBindQQError(Throwable throwable) {
        Log.d(TAG, "showBindQQError: " + throwable);
    }

    /**
     * ------------------------开始微博三方绑定------------------------
     */
    @Override
    public void showBindWb(BindWbBean bindWbBean) {
        // Same status handling as showBindQQ, using the Weibo row, wbNiceName and wbBind.
        if (bindWbBean.getStatus() == 0) {
            Toast.makeText(this, bindWbBean.getMsg(), Toast.LENGTH_SHORT).show();
        } else if (bindWbBean.getStatus() == 1) {
            if (!StringUtils.isEmpty(wbNiceName)) {
                wbTv.setText(wbNiceName);
                wbTv.setTextColor(getResources().getColor(R.color.text_black));
            }
            wbBind = true;
            Toast.makeText(this, bindWbBean.getMsg(), Toast.LENGTH_SHORT).show();
        } else if (bindWbBean.getStatus() == 2) {
            accountMergingNoticeDialog = new AccountMergingNoticeDialog(this);
            String noticeStr = "";
            if (!StringUtils.isEmpty(wbNiceName)) {
                noticeStr = wbNiceName + "已绑定其他账号,是否需要合并到此账号下？";
            } else {
                noticeStr = "此微博账号已绑定其他账号,是否需要合并到此账号下？";
            }
            accountMergingNoticeDialog.setContent(noticeStr);
            accountMergingNoticeDialog.show();
            accountMergingNoticeDialog.setCancelListener(new AccountMergingNoticeDialog.CancelListener() {
                @Override
                public void click() {
                    accountMergingNoticeDialog.dismiss();
                }
            });
            accountMergingNoticeDialog.setSaveListener(new AccountMergingNoticeDialog.SaveListener() {
                @Override
                public void click() {
                    Intent intent = new Intent(SetUserInfoActivity.this, HezhActivity.class);
                    startActivity(intent);
                }
            });
        }
    }


    @Override
    public void showBindWbError(Throwable throwable) {
        Log.d(TAG, "showBindWbError: " + throwable);
    }

    private AccountMergingNoticeDialog accountMergingNoticeDialog;

    /**
     * ------------------------解除第三方登陆------------------------
     */
    @Override
    public void showUnBindThird(UnBindBean unBindBean) {
        // Status 1 resets the row of the platform set at tap time (1 QQ, 8 Weibo, 9 WeChat).
        // Example: tap QQ, confirm, unBindThirdOne, status 2 warning, confirm, unBindThirdTwo with
        // platform 1 and flag 1, status 1, QQ row greyed.
        if (unBindBean.getStatus() == 1) {
            if (platform == 1) {
                qqBind = false;
                qqTv.setText("绑定后可使用QQ登录");
                qqTv.setTextColor(getResources().getColor(R.color.text_gray_ten));
            } else if (platform == 8) {
                wbBind = false;
                wbTv.setText("绑定后可使用微博登录");
                wbTv.setTextColor(getResources().getColor(R.color.text_gray_ten));
            } else if (platform == 9) {
                wxBind = false;
                wxTv.setText("绑定后可使用微信登录");
                wxTv.setTextColor(getResources().getColor(R.color.text_gray_ten));
            }

            Toast.makeText(this, unBindBean.getMsg(), Toast.LENGTH_SHORT).show();
        } else if (unBindBean.getStatus() == 2) {
            // Reuses the shared dialog with the no-phone warning; the next row tap sets its own
            // text again.
            unBindThirdNoticeDialog.setContent("您未绑定手机号，解除第三方绑定将导致此账号后续无法登录，是否确认解绑？(账号密码登录方式的用户不受此影响)");
            unBindThirdNoticeDialog.show();
            // Set after show so the next confirm goes to unBindThirdTwo; cancel or another row tap
            // clears it.
            isTwoUnBind = true;
        } else {
            Toast.makeText(this, unBindBean.getMsg(), Toast.LENGTH_SHORT).show();
        }

    }


    @Override
    public void showUnBindThirdError(Throwable throwable) {
        Log.d(TAG, "showUnBindThirdError: " + throwable);
    }

    /**
     * ------------------------选择图片------------------------
     */

    private static final int PERMISSIONS_REQUEST_WRITE_EXTERNAL_CODE = 1004;
    /**
     * Opens the gallery for a single image, crops it to a square and compresses it; onResult
     * encodes the final file and uploads it as the avatar.
     */
    private void photoSelector(){
        PictureSelector.create(this)
                .openGallery(PictureMimeType.ofImage())
                .loadImageEngine(GlideEngine.createGlideEngine())
                .theme(R.style.picture_QQ_style)
                .isWeChatStyle(false)
                .isUseCustomCamera(false)
                .isWithVideoImage(true)
                .loadCacheResourcesCallback(GlideCacheEngine.createCacheEngine())
                .maxSelectNum(4)
                .minSelectNum(1)
                .maxVideoSelectNum(1)
                .imageSpanCount(4)
                .isReturnEmpty(false)
                .setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT)// 设置竖屏显示
                .isOriginalImageControl(false)
                .selectionMode(PictureConfig.SINGLE)
                .isSingleDirectReturn(false)
                .previewImage(true)
                .previewVideo(false)
                .enablePreviewAudio(false) // 是否可播放音频
                .isCamera(false)
                .isZoomAnim(true)
                .enableCrop(true)
                .compress(true)
                .synOrAsy(true)    //同步true或异步false 压缩 默认同步
                .withAspectRatio(8, 8)
                .hideBottomControls(true)
                .isGif(false)
                .freeStyleCropEnabled(false)
                .circleDimmedLayer(false)
                .showCropFrame(true)
                .showCropGrid(true)
                .openClickSound(false)
                .cutOutQuality(90)
                .minimumCompressSize(100)
                .rotateEnabled(true)
                .scaleEnabled(true)
                .forResult(new OnResultCallbackListener<LocalMedia>() {
                    @Override
                    public void onResult(List<LocalMedia> result) {
                        // Logs every selected item's paths and flags.
                        for (LocalMedia media : result) {
                            Log.i(TAG, "是否压缩:" + media.isCompressed());
                            Log.i(TAG, "压缩:" + media.getCompressPath());
                            Log.i(TAG, "原图:" + media.getPath());
                            Log.i(TAG, "是否裁剪:" + media.isCut());
                            Log.i(TAG, "裁剪:" + media.getCutPath());
                            Log.i(TAG, "是否开启原图:" + media.isOriginal());
                            Log.i(TAG, "原图路径:" + media.getOriginalPath());
                            Log.i(TAG, "Android Q 特有Path:" + media.getAndroidQToPath());
                            Log.i(TAG, "Size: " + media.getSize());
                        }
                        // 图片选择结果回调
                        LocalMedia media = result.get(0);
                        if (media != null && !TextUtils.isEmpty(media.getPath())) {
                            String path;
                            int chooseModel = media.getChooseModel();
                            // Cut but not compressed uses the cut path; any compressed result uses
                            // the compress path, since compression runs last; otherwise the
                            // original path. Example: cut true, compressed true gives
                            // getCompressPath().
                            if (media.isCut() && !media.isCompressed()) {
                                // 裁剪过
                                path = media.getCutPath();
                            } else if (media.isCompressed() || (media.isCut() && media.isCompressed())) {
                                // 压缩过,或者裁剪同时压缩过,以最终压缩过图片为准
                                path = media.getCompressPath();
                            } else {
                                // 原图
                                path = media.getPath();
                            }
                            Log.i(TAG, "原图地址::" + media.getPath());

                            if (media.isCut()) {
                                Log.i(TAG, "裁剪地址::" + media.getCutPath());
                            }
                            if (media.isCompressed()) {
                                Log.i(TAG, "压缩地址::" + media.getCompressPath());
                                // Integer division floors the size to whole kilobytes, e.g.
                                // 153,600 bytes logs 150k.
                                Log.i(TAG, "压缩后文件大小::" + new File(media.getCompressPath()).length() / 1024 + "k");
                            }
                            if (!TextUtils.isEmpty(media.getAndroidQToPath())) {
                                Log.i(TAG, "Android Q特有地址::" + media.getAndroidQToPath());
                            }
                            if (media.isOriginal()) {
                                Log.i(TAG, "是否开启原图功能::" + true);
                                Log.i(TAG, "开启原图功能后地址::" + media.getOriginalPath());
                            }
                            // The chosen file is sent as Base64 text; the fresh token read follows
                            // so the upload uses the current one.
                            imgPath = ImageChangeUtils.imageToBase64(path);
                            SetUserInfoActivity.this.token = (String) SPUtils.get(SetUserInfoActivity.this, "newToken", "");
                            Log.d(TAG, "onResult: path:" + path + ">>imgPath:" + imgPath);
                            mPresenter.changeUserHead(SetUserInfoActivity.this.token, uid, imgPath);
                            Glide.with(SetUserInfoActivity.this)
                                    .load(PictureMimeType.isContent(path) && !media.isCut() && !media.isCompressed() ? Uri.parse(path) : path)
                                    .centerCrop()
                                    .placeholder(R.color.app_color_f6)
                                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                                    .into(headImg);

                        }
                    }

                    @Override
                    public void onCancel() {
                        Log.i(TAG, "PictureSelector Cancel");
                    }
                });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops event delivery to this destroyed screen; it pairs with the register call in
        // initView.
        EventBus.getDefault().unregister(this);
    }

    /**
     * ------------------------开始微信三方登录------------------------
     */
    private void WXBind() {
        // Builds the WeChat API, registers the app id and sends an authorisation request with
        // scope snsapi_userinfo; the result returns here as a WxSuccessEvent. isWxBind is set to 1
        // in SPUtils before sending.
        WXapi = WXAPIFactory.createWXAPI(this, "YOUR_WX_APP_ID", true);
        boolean wxInstalled = isWeChatAppInstalled(this);
        // A missing app only gives a toast; the request is still sent.
        if (!wxInstalled) {
            Toast.makeText(this, "微信未安装", Toast.LENGTH_SHORT).show();
        }
        WXapi.registerApp("YOUR_WX_APP_ID");
        final SendAuth.Req req = new SendAuth.Req();
        Log.d("微信登录", "WXBind: ");
        SPUtils.put(this, "isWxBind", 1);
        req.scope = "snsapi_userinfo";
        req.state = "renteren";
        WXapi.sendReq(req);
    }

    /**
     * Walks the installed packages and returns true on a case-insensitive match of the WeChat
     * package name; a null list counts as not installed.
     */
    private boolean isWeChatAppInstalled(Context context) {
        PackageManager packageManager = context.getPackageManager();
        List<PackageInfo> packageList = packageManager.getInstalledPackages(0);
        if (packageList != null) {
            for (int i = 0; i < packageList.size(); i++) {
                if (packageList.get(i).packageName.equalsIgnoreCase("com.tencent.mm")) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Runs on the main thread so it can update views. The status in the result JSON is handled as
     * in showBindQQ (0 message, 1 bound, 2 merge dialog); malformed JSON is caught and only
     * printed.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void WxBindResultEvent(WxSuccessEvent event) {
        // Stored before parsing, so the merge prompt and the row can show the WeChat nickname.
        wxNiceName = event.getWxNiceName();
        String result = event.getResult();
        Log.d(TAG, "WxBindResultEvent: result:" + result);
        try {
            JSONObject jsonObject = new JSONObject(result);
            if (jsonObject.optInt("status") == 0) {
                Toast.makeText(this, jsonObject.optString("msg"), Toast.LENGTH_SHORT).show();
            } else if (jsonObject.optInt("status") == 1) {
                String msg = jsonObject.optString("msg");
                if (!StringUtils.isEmpty(wxNiceName)) {
                    wxTv.setText(wxNiceName);
                    wxTv.setTextColor(getResources().getColor(R.color.text_black));
                }
                wxBind = true;
                Toast.makeText(this, msg, Toast.LENGTH_SHORT).show();

            } else if (jsonObject.optInt("status") == 2) {
                accountMergingNoticeDialog = new AccountMergingNoticeDialog(this);
                String noticeStr = "";
                if (!StringUtils.isEmpty(wxNiceName)) {
                    noticeStr = wxNiceName + "已绑定其他账号,是否需要合并到此账号下？";
                } else {
                    noticeStr = "此微信已绑定其他账号,是否需要合并到此账号下？";
                }
                accountMergingNoticeDialog.setContent(noticeStr);
                accountMergingNoticeDialog.show();
                accountMergingNoticeDialog.setCancelListener(new AccountMergingNoticeDialog.CancelListener() {
                    @Override
                    public void click() {
                        accountMergingNoticeDialog.dismiss();
                    }
                });
                accountMergingNoticeDialog.setSaveListener(new AccountMergingNoticeDialog.SaveListener() {
                    @Override
                    public void click() {
                        Intent intent = new Intent(SetUserInfoActivity.this, HezhActivity.class);
                        startActivity(intent);
                    }
                });
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }

    }

    private String wxNiceName;

    /**
     * 接收保存手机号改变的event
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void ChangeBindPhoneEvent(ChangeBindPhoneEvent event) {
        // Updates phone and its text together, so the save handler's phone comparison still
        // matches afterwards.
        phone = event.getNewPhone();
        phoneTv.setText(phone);

    }
}
