/*
 * Loads the author's saved record through the presenter, fills the form from it, and sends it back
 * in one changeAuthorInfo call. Picking an ID side opens PictureSelector, uploads the file as
 * multipart, and keeps the returned address in sfzZmUrl or sfzBmUrl; save refuses until both are
 * set. Edits to the phone field show or hide the code views by comparing with oldPhone. The send
 * button goes through SendCodeCaptcha, whose callback asks the presenter for the SMS. A save with
 * status 1 closes the screen, and most errors are only logged.
 */
package com.renteren.adq.mvp.ui.activity;

import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.bumptech.glide.Glide;
import com.gyf.immersionbar.ImmersionBar;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.listener.OnResultCallbackListener;
import com.renteren.adq.R;
import com.renteren.adq.base.BaseMVPActivity;
import com.renteren.adq.mvp.contract.NoSignAuthorInfoActivityContract;
import com.renteren.adq.mvp.model.bean.AuthorInfoBean;
import com.renteren.adq.mvp.model.bean.ChangeEditorBean;
import com.renteren.adq.mvp.model.bean.SendCodeBean;
import com.renteren.adq.mvp.model.bean.authortool.UpSfzBean;
import com.renteren.adq.mvp.presenter.NoSignAuthorInfoActivityPresenter;
import com.renteren.adq.mvp.ui.activity.me.SendCodeCaptcha;
import com.renteren.adq.utils.GlideCacheEngine;
import com.renteren.adq.utils.GlideEngine;
import com.renteren.adq.utils.SPUtils;
import com.renteren.adq.utils.StringUtils;
import com.renteren.adq.utils.Tips;
import com.renteren.adq.utils.VersionUtils;

import java.io.File;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

/**
 * 作者信息 of an author who has not signed yet, so the data may still be edited: real name, ID
 * number and both sides of the ID card, address, QQ, phone, bank and Alipay accounts. The form is
 * filled from the saved info. Each ID side is uploaded when picked and its returned address is
 * saved with the form. A phone other than the saved one needs an SMS code.
 */
public class NoSignAuthorInfoActivity extends BaseMVPActivity<NoSignAuthorInfoActivityContract.Presenter> implements NoSignAuthorInfoActivityContract.View {

    /**
     * TAG is also passed to SendCodeCaptcha.
     */
    private String TAG = "未签约作者信息";

    private ImageView backImg;
    /**
     * This shows the name from the saved info and is not sent back with the form.
     */
    private TextView bmTv;
    private EditText realNameEdit;
    private EditText sfzNumEdit;
    private EditText addressEdit;
    private EditText qqEdit;
    private EditText phoneEdit;
    private EditText codeEdit;
    private TextView sendCodeTv;
    private EditText bankNumEdit;
    private EditText bankNameEdit;
    private EditText bankUserEdit;
    private EditText aliPayNumEdit;
    private EditText aliPayUserEdit;
    private ImageView sfzZmImg;
    private ImageView addZmImg;
    private ImageView sfzBmImg;
    private ImageView addBmImg;
    private RelativeLayout saveRl;
    private FrameLayout containerFl;

    private int uid;
    private String token;
    /**
     * The phone saved with the author info; sent as the old phone when it changes.
     */
    private String oldPhone = "";
    /**
     * Each holds either the address loaded with the info or the one from the last successful
     * upload of that side. An empty value blocks save.
     */
    private String sfzZmUrl;
    private String sfzBmUrl;
    /**
     * true while the front side is being uploaded, false for the back; pickZm is the side being
     * picked, and becomes isZm only when its upload starts.
     */
    private boolean isZm = true;
    private boolean pickZm = true;

    /**
     * Created in initView and cancelled in onDestroy.
     */
    private SendCodeCaptcha captcha;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_no_sign_author_info;
    }

    @Override
    protected NoSignAuthorInfoActivityContract.Presenter bindPresenter() {
        return new NoSignAuthorInfoActivityPresenter();
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        ImmersionBar.with(this)
                .keyboardEnable(true)
                .fitsSystemWindows(true)
                .statusBarColor(R.color.view_white)
                .statusBarDarkFont(true)
                .init();
        backImg = findViewById(R.id.back_img);
        bmTv = findViewById(R.id.bm_tv);
        realNameEdit = findViewById(R.id.real_name_edit);
        sfzNumEdit = findViewById(R.id.sfzh_edit);
        addressEdit = findViewById(R.id.address_edit);
        qqEdit = findViewById(R.id.qq_edit);
        phoneEdit = findViewById(R.id.phone_edit);
        codeEdit = findViewById(R.id.code_edit);
        sendCodeTv = findViewById(R.id.send_code_tv);
        bankNumEdit = findViewById(R.id.bank_num_edit);
        bankNameEdit = findViewById(R.id.bank_name_edit);
        bankUserEdit = findViewById(R.id.bank_user_edit);
        aliPayNumEdit = findViewById(R.id.alipay_num_edit);
        aliPayUserEdit = findViewById(R.id.alipay_user_edit);
        sfzZmImg = findViewById(R.id.sfz_zm_img);
        addZmImg = findViewById(R.id.add_zm_img);
        sfzBmImg = findViewById(R.id.sfz_bm_img);
        addBmImg = findViewById(R.id.add_bm_img);
        saveRl = findViewById(R.id.save_rl);
        containerFl = findViewById(R.id.container);

        // Without stored values these fall back to 0 and "", and they are sent as they are.
        uid = (int) SPUtils.get(this, "uid", 0);
        token = (String) SPUtils.get(this, "newToken", "");
        // The code views stay hidden until the phone differs from oldPhone, which is "" until the
        // info arrives.
        showCodeViews(false);
        // The phone is read when the captcha hands back rid, so the code goes to whatever number
        // the field holds at that moment.
        captcha = new SendCodeCaptcha(this, containerFl, sendCodeTv, TAG,
                rid -> mPresenter.sendCode(VersionUtils.getVerName(NoSignAuthorInfoActivity.this), phoneEdit.getText().toString().trim(), rid, "", "" + uid));
        // The form stays empty until showAuthorInfo answers this request.
        mPresenter.getAuthorInfo(token, uid);
    }

    @Override
    protected void initData() {
        backImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        addZmImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Only pickZm changes here. If the picker is cancelled, isZm still points at the
                // side of an upload in flight, so its reply lands on the right image.
                pickZm = true;
                photoSelector();
            }
        });
        addBmImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                pickZm = false;
                photoSelector();
            }
        });
        phoneEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Example: a field equal to the saved phone, or an empty one, hides the code
                // views, and any other number shows them.
                showCodeViews(phoneChanged());
            }
        });
        sendCodeTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // An empty phone stops here, before the captcha opens.
                if (StringUtils.isEmpty(phoneEdit.getText().toString().trim())) {
                    Tips.show("请输入手机号");
                    return;
                }
                captcha.show();
            }
        });
        saveRl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                save();
            }
        });
    }

    private void showCodeViews(boolean show) {
        codeEdit.setVisibility(show ? View.VISIBLE : View.GONE);
        sendCodeTv.setVisibility(show ? View.VISIBLE : View.GONE);
    }

    private boolean phoneChanged() {
        String phone = phoneEdit.getText().toString().trim();
        // An empty phone counts as unchanged, so clearing the field hides the code box; save then
        // rejects the form for the missing phone.
        return !StringUtils.isEmpty(phone) && !phone.equals(oldPhone);
    }

    private void save() {
        String realName = realNameEdit.getText().toString().trim();
        String sfzNum = sfzNumEdit.getText().toString().trim();
        String address = addressEdit.getText().toString().trim();
        String qq = qqEdit.getText().toString().trim();
        String phone = phoneEdit.getText().toString().trim();
        String code = codeEdit.getText().toString().trim();
        String bankNum = bankNumEdit.getText().toString().trim();
        String bankName = bankNameEdit.getText().toString().trim();
        String bankUser = bankUserEdit.getText().toString().trim();
        String aliPayNum = aliPayNumEdit.getText().toString().trim();
        String aliPayUser = aliPayUserEdit.getText().toString().trim();
        // QQ, the Alipay fields and the code may be left empty, and all the others are required.
        if (StringUtils.isEmpty(realName) || StringUtils.isEmpty(sfzNum) || StringUtils.isEmpty(address)
                || StringUtils.isEmpty(phone) || StringUtils.isEmpty(bankNum) || StringUtils.isEmpty(bankName)
                || StringUtils.isEmpty(bankUser)) {
            Toast.makeText(this, "请检查信息是否正确~", Toast.LENGTH_SHORT).show();
            return;
        }
        // This checks the stored addresses and not the pictures in the image views, so an image
        // that is shown but not yet uploaded does not count.
        if (StringUtils.isEmpty(sfzZmUrl) || StringUtils.isEmpty(sfzBmUrl)) {
            Toast.makeText(this, "请确认身份证正反面是否上传", Toast.LENGTH_SHORT).show();
            return;
        }
        // A code is demanded only for a changed phone. An unchanged phone is sent with the empty
        // code and with oldPhone equal to it.
        if (phoneChanged() && StringUtils.isEmpty(code)) {
            Toast.makeText(this, "请输入验证码", Toast.LENGTH_SHORT).show();
            return;
        }
        // The presenter takes the fields in this order, which differs from the form's order, so
        // keep it unchanged when editing.
        mPresenter.changeAuthorInfo(VersionUtils.getVerName(this), token, uid, realName, sfzNum, address,
                bankName, bankUser, bankNum, phone, qq, code, oldPhone, aliPayNum, aliPayUser, sfzZmUrl, sfzBmUrl);
    }

    @Override
    public void showAuthorInfo(AuthorInfoBean bean) {
        if (bean.getStatus() == 1 && bean.getData() != null) {
            AuthorInfoBean.DataBean data = bean.getData();
            // A null phone becomes "", so that phoneChanged can compare with it and setText gets a
            // string.
            oldPhone = data.getMobilephone() == null ? "" : data.getMobilephone();
            sfzZmUrl = data.getId_img_z();
            sfzBmUrl = data.getId_img_f();
            bmTv.setText(data.getName());
            realNameEdit.setText(data.getRealname());
            sfzNumEdit.setText(data.getIdcard());
            addressEdit.setText(data.getAddress());
            qqEdit.setText(data.getQq());
            // oldPhone is set first, so the phone watcher sees an unchanged number and keeps the
            // code views hidden.
            phoneEdit.setText(oldPhone);
            bankNumEdit.setText(data.getBankcard());
            bankNameEdit.setText(data.getBankname());
            bankUserEdit.setText(data.getBankuser());
            aliPayNumEdit.setText(data.getAlipayaccount());
            aliPayUserEdit.setText(data.getAlipayuser());
            // A side without a saved address keeps the layout's own image.
            if (!StringUtils.isEmpty(sfzZmUrl)) {
                Glide.with(this).load(sfzZmUrl).into(sfzZmImg);
            }
            if (!StringUtils.isEmpty(sfzBmUrl)) {
                Glide.with(this).load(sfzBmUrl).into(sfzBmImg);
            }
        }
    }

    @Override
    public void showAuthorInfoError(Throwable e) {
        Log.d(TAG, "showAuthorInfoError: " + e);
    }

    @Override
    public void showSendCode(SendCodeBean bean) {
        // The server's message is shown whatever the status.
        Tips.show(bean.getMsg());
    }

    @Override
    public void showSendCodeError(Throwable e) {
        Log.d(TAG, "showSendCodeError: " + e);
        Tips.show("发送验证码失败");
    }

    @Override
    public void showUpSfz(UpSfzBean bean) {
        if (bean.getStatus() == 1 && bean.getData() != null) {
            // The side is chosen by isZm at the time the reply arrives, which is the value set
            // when that upload started.
            if (isZm) {
                sfzZmUrl = bean.getData().getImg();
                Glide.with(this).load(sfzZmUrl).into(sfzZmImg);
            } else {
                sfzBmUrl = bean.getData().getImg();
                Glide.with(this).load(sfzBmUrl).into(sfzBmImg);
            }
        } else {
            // A rejected upload keeps the earlier address for that side, so save still sends the
            // old picture.
            Tips.show(bean.getMsg());
        }
    }

    @Override
    public void showUpSfzError(Throwable e) {
        Log.d(TAG, "showUpSfzError: " + e);
    }

    @Override
    public void showChangeAuthorInfo(ChangeEditorBean bean) {
        // The message is shown on both success and failure, and only status 1 closes the screen.
        Toast.makeText(this, bean.getMsg(), Toast.LENGTH_SHORT).show();
        if (bean.getStatus() == 1) {
            finish();
        }
    }

    @Override
    public void showChangeAuthorInfoError(Throwable e) {
        Log.d(TAG, "showChangeAuthorInfoError: " + e);
    }

    /**
     * Picks one picture of the ID side being set, cropped and compressed, and uploads it.
     */
    private void photoSelector() {
        // Asks for exactly one picture from the gallery with no camera, freely cropped and then
        // compressed.
        PictureSelector.create(this)
                .openGallery(PictureMimeType.ofImage())
                .loadImageEngine(GlideEngine.createGlideEngine())
                .theme(R.style.picture_QQ_style)
                .loadCacheResourcesCallback(GlideCacheEngine.createCacheEngine())
                .maxSelectNum(1)
                .minSelectNum(1)
                .imageSpanCount(4)
                .isReturnEmpty(false)
                .setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT)
                .selectionMode(PictureConfig.SINGLE)
                .previewImage(true)
                .isCamera(false)
                .enableCrop(true)
                .compress(true)
                .synOrAsy(true)
                .hideBottomControls(true)
                .isGif(false)
                .freeStyleCropEnabled(true)
                .minimumCompressSize(100)
                .forResult(new OnResultCallbackListener<LocalMedia>() {
                    @Override
                    public void onResult(List<LocalMedia> result) {
                        // get(0) relies on the selector returning one item, which minSelectNum(1)
                        // and isReturnEmpty(false) ask for.
                        LocalMedia media = result.get(0);
                        if (media == null || TextUtils.isEmpty(media.getPath())) {
                            return;
                        }
                        String path;
                        // With both crop and compress on, the compressed file is the final output,
                        // so it is checked first, then the cropped file, then the original.
                        if (media.isCompressed()) {
                            path = media.getCompressPath();
                        } else if (media.isCut()) {
                            path = media.getCutPath();
                        } else {
                            path = media.getPath();
                        }
                        File file = new File(path);
                        // The file is sent as image/jpg under the form field "file", whatever
                        // format was picked.
                        RequestBody requestBody = RequestBody.create(MediaType.parse("image/jpg"), file);
                        MultipartBody.Part filePart = MultipartBody.Part.createFormData("file", file.getName(), requestBody);
                        isZm = pickZm;
                        // The field name tells the server which side the file is, and it matches
                        // isZm, which showUpSfz reads later.
                        mPresenter.upSfz(token, uid, isZm ? "id_img_z" : "id_img_f", filePart);
                    }

                    @Override
                    public void onCancel() {
                        // Cancelling changes nothing, and the side keeps its earlier address and
                        // image.
                        Log.i(TAG, "PictureSelector Cancel");
                    }
                });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        captcha.cancel();
    }

}
