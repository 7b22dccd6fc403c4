package com.renteren.adq.mvp.ui.activity;

import android.content.DialogInterface;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.gyf.immersionbar.ImmersionBar;
import com.renteren.adq.R;
import com.renteren.adq.base.BaseMVPActivity;
import com.renteren.adq.customview.dialog.NormalTwoBtnDelImgNoticeDialog;
import com.renteren.adq.mvp.contract.CommitCopyrightPicActivityContract;
import com.renteren.adq.mvp.control.UploadHelper;
import com.renteren.adq.mvp.model.bean.CancelCoverReviewBean;
import com.renteren.adq.mvp.model.bean.CommitCopyrightPicBean;
import com.renteren.adq.mvp.model.bean.ShowSupplyCopyrightPicBean;
import com.renteren.adq.mvp.model.bean.authorworks.AliYunBean;
import com.renteren.adq.mvp.model.event.CopyrightPicEvent;
import com.renteren.adq.mvp.presenter.CommitCopyrightPicActivityPresenter;
import com.renteren.adq.utils.GlideCacheEngine;
import com.renteren.adq.utils.GlideEngine;
import com.renteren.adq.utils.SPUtils;
import com.renteren.adq.utils.StringUtils;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.listener.OnResultCallbackListener;

import java.io.File;
import java.util.Date;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

import top.zibin.luban.Luban;
import top.zibin.luban.OnCompressListener;

/**
 * Implements the contract's View so that each server response requested through mPresenter comes
 * back to one of the show* callbacks on this instance.
 */
public class CommitCopyrightPicActivity extends BaseMVPActivity<CommitCopyrightPicActivityContract.Presenter> implements CommitCopyrightPicActivityContract.View {
    /**
     * Views bound by ButterKnife from ids in the layout that getLayoutId returns; they are used
     * only after binding, in initView, initData and the callbacks.
     */
    @BindView(R.id.back_img)
    ImageView backImg;
    @BindView(R.id.cancel_tv)
    TextView cancelTv;
    @BindView(R.id.book_img)
    ImageView bookImg;
    @BindView(R.id.status_tv)
    TextView statusTv;
    @BindView(R.id.zt_type_select_tv)
    TextView bookZtTypeTv;
    @BindView(R.id.book_zt_name_tv)
    TextView bookZtNameTv;

    /**
     * Slot containers; the handlers below keep slot two hidden while slot one is empty and hide
     * addImg only when both slots are shown.
     */
    @BindView(R.id.two_img_rl)
    RelativeLayout twoCopyrightImgRl;
    @BindView(R.id.two_img)
    ImageView twoCopyrightImg;
    @BindView(R.id.two_del_img)
    ImageView twoDelImg;
    @BindView(R.id.one_img_rl)
    RelativeLayout oneCopyrightImgRl;
    @BindView(R.id.one_img)
    ImageView oneCopyrightImg;
    @BindView(R.id.one_del_img)
    ImageView oneDelImg;
    /**
     * Opens the picker; it is hidden when two images are shown, so a pick can only start while a
     * slot is free.
     */
    @BindView(R.id.add_img)
    ImageView addImg;
    @BindView(R.id.save_btn)
    Button saveBtn;

    /**
     * Log tag used by every Log call in this activity.
     */
    private String TAG = "封面修改授权图";
    /**
     * Read once in initView and sent with every presenter request; it is 0 when the intent has no
     * "novelId" extra.
     */
    private int novelId;
    private int uid;
    private int fontType=0;
    private int slide_fonttype=0;
    /**
     * Stays -1 until showSupplyCopyrightPic stores the server's log id; commit and cancel requests
     * pass whatever value it holds at the time.
     */
    private int logId=-1;
    /**
     * Set from the loaded data; 0, 1 and 12 each choose a status text, and other values leave
     * statusTv unchanged.
     */
    private int reviewCoverStatus=0;
    private String bookUrl="";
    private String bookZtName="";
    private String token="";
    private String bookSUrl="";
    private String bookLUrl="";
    private String hfUrl="";
    /**
     * Built once in initView and reused; its confirm button sends the withdraw request set up in
     * initData.
     */
    private NormalTwoBtnDelImgNoticeDialog noticeDialog;
    /**
     * The after fields are copied from the before fields on load, then follow the user's uploads
     * and deletes.
     */
    private String beforeOneCopyrightImgUrl="";
    private String afterOneCopyrightImgUrl="";
    /**
     * Both before fields are written only in showSupplyCopyrightPic, so they keep the server's
     * values for the save handler to compare against.
     */
    private String beforeTwoCopyrightImgUrl="";
    private String afterTwoCopyrightImgUrl="";
    /**
     * False until the first upload on this screen; it is never reset, and once true the upload
     * fills slot one if it is empty and slot two otherwise.
     */
    private boolean isChange=false;
    /**
     * Set by the slot-two delete from whether the server had a second image; read by the slot-one
     * delete and by save.
     */
    private boolean isDelTwoBefore=false;
    /**
     * Set when slot one is cleared by shifting an image into it while the server had two images,
     * so a second delete of slot one empties it instead of shifting again.
     */
    private boolean isDelOneBefore=false;

    /**
     * Upload credentials filled by showAliYun; they stay null until that response arrives, and
     * each upload passes all three.
     */
    private String accessKeyId;
    private String accessKeySecret;
    private String securityToken;
    @Override
    protected CommitCopyrightPicActivityContract.Presenter bindPresenter() {
        return new CommitCopyrightPicActivityPresenter();
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        // White status bar with dark icons, content kept clear of system bars, and the window pans
        // rather than resizes for the keyboard.
        ImmersionBar.with(this)
                .fitsSystemWindows(true)
                .statusBarColor(R.color.view_white)
                .statusBarDarkFont(true)
                .keyboardMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN)
                .init();
        // A missing "uid" yields 0 and a missing "newToken" yields "", and these values are sent
        // unchanged with each request.
        uid = (int) SPUtils.get(this, "uid", 0);
        token = (String) SPUtils.get(this, "newToken", "");
        novelId = getIntent().getIntExtra("novelId", 0);

        // The dialog only shows title and content and hides its delete image and its "don't
        // remind" option.
        noticeDialog = new NormalTwoBtnDelImgNoticeDialog(this);
        noticeDialog.setTitle("撤回提示");
        noticeDialog.setContent("是否确认撤回封面审核，撤回后将从审核中移出，您可以重新上传封面");
        noticeDialog.setShowTitle(true);
        noticeDialog.setShowContent(true);
        noticeDialog.setGoneDelImg(true);
        noticeDialog.setShowNoNotice(false);

        // Both requests go out together; credentials come back through showAliYun and the cover
        // state through showSupplyCopyrightPic, in whatever order the presenter delivers them.
        mPresenter.getAliYun();
        mPresenter.showSupplyCopyrightPic(token,uid,novelId);
    }

    @Override
    protected void initData() {
        backImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        addImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                commitCopyrightImg();
            }
        });
        // Clearing slot one moves any remaining image into it, so slot one is never empty while
        // slot two shows. Example: the server had A and B and nothing has changed; one tap sets
        // afterOne to B, afterTwo to "", hides slot two and sets isDelOneBefore.
        oneDelImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // With no server second image, slot two can only hold a new upload, so it is
                // either empty or shifted down.
                if(StringUtils.isEmpty(beforeTwoCopyrightImgUrl)){//原来没有第二张图
                    if (StringUtils.isEmpty(afterTwoCopyrightImgUrl)){//没有新增第二张图
                        afterOneCopyrightImgUrl="";
                        twoCopyrightImgRl.setVisibility(View.GONE);
                        oneCopyrightImgRl.setVisibility(View.GONE);
                        addImg.setVisibility(View.VISIBLE);
                    }else {
                        afterOneCopyrightImgUrl=afterTwoCopyrightImgUrl;
                        Glide.with(CommitCopyrightPicActivity.this).load(afterOneCopyrightImgUrl).into(oneCopyrightImg);
                        afterTwoCopyrightImgUrl="";
                        twoCopyrightImgRl.setVisibility(View.GONE);
                        addImg.setVisibility(View.VISIBLE);
                    }
                }else {
                    if (StringUtils.isEmpty(afterTwoCopyrightImgUrl)){//没有新增第二张图
                        // The server's second image was already deleted and nothing new sits in
                        // slot two, so slot one was the last image and both slots are emptied.
                        if (isDelTwoBefore){//原第二张已删除
                            afterOneCopyrightImgUrl="";
                            twoCopyrightImgRl.setVisibility(View.GONE);
                            oneCopyrightImgRl.setVisibility(View.GONE);
                            addImg.setVisibility(View.VISIBLE);
                        }else {
                            // Slot one already holds the server's second image from an earlier
                            // shift, so there is nothing left to move and both slots are emptied.
                            if (isDelOneBefore){//之前已删除过第一张
                                afterOneCopyrightImgUrl="";
                                twoCopyrightImgRl.setVisibility(View.GONE);
                                oneCopyrightImgRl.setVisibility(View.GONE);
                                addImg.setVisibility(View.VISIBLE);
                            }else {
                                afterOneCopyrightImgUrl=beforeTwoCopyrightImgUrl;
                                Glide.with(CommitCopyrightPicActivity.this).load(afterOneCopyrightImgUrl).into(oneCopyrightImg);
                                afterTwoCopyrightImgUrl="";
                                twoCopyrightImgRl.setVisibility(View.GONE);
                                addImg.setVisibility(View.VISIBLE);
                                isDelOneBefore=true;
                            }

                        }


                    }else {
                        afterOneCopyrightImgUrl=afterTwoCopyrightImgUrl;
                        Glide.with(CommitCopyrightPicActivity.this).load(afterOneCopyrightImgUrl).into(oneCopyrightImg);
                        afterTwoCopyrightImgUrl="";
                        twoCopyrightImgRl.setVisibility(View.GONE);
                        addImg.setVisibility(View.VISIBLE);
                        isDelOneBefore=true;
                    }
                }
            }
        });
        // Clears slot two only; slot one keeps its image and addImg reappears for a new pick.
        twoDelImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // isDelTwoBefore follows whether the server had a second image, not which image
                // slot two held at the time of the tap.
                if(StringUtils.isEmpty(beforeTwoCopyrightImgUrl)){
                    isDelTwoBefore=false;
                }else {
                    isDelTwoBefore=true;

                }
                afterTwoCopyrightImgUrl="";
                twoCopyrightImgRl.setVisibility(View.GONE);
                addImg.setVisibility(View.VISIBLE);
            }
        });
        // Compares the current slots with the server's and either shows a toast or sends
        // commitCopyrightPic with logId and both after URLs, where an empty afterTwo means no
        // second image.
        saveBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // No server first image: any image in slot one is new, so it is submitted and an
                // empty slot one asks the user to upload.
                if (StringUtils.isEmpty(beforeOneCopyrightImgUrl)){
                    if (StringUtils.isEmpty(afterOneCopyrightImgUrl)){
                        Toast.makeText(CommitCopyrightPicActivity.this, "请上传授权图~", Toast.LENGTH_SHORT).show();
                    }else {//第一个为新增图片
                        // Example: the server had nothing and the user uploaded C; the request
                        // carries C and "".
                        mPresenter.commitCopyrightPic(token,uid,novelId,logId,afterOneCopyrightImgUrl,afterTwoCopyrightImgUrl);

                    }
                }else {
                    // The server had one image A; slot one may hold A, a shifted upload, or
                    // nothing.
                    if (StringUtils.isEmpty(beforeTwoCopyrightImgUrl)){//原第二张图为空
                        if (StringUtils.isEmpty(afterOneCopyrightImgUrl)){//第一张删除了
                            Toast.makeText(CommitCopyrightPicActivity.this, "请上传授权图~", Toast.LENGTH_SHORT).show();
                        }else {
                            // Slot one is compared and slot two is checked for a new image here
                            // because the server had no second image.
                            if (beforeOneCopyrightImgUrl.equals(afterOneCopyrightImgUrl)&&StringUtils.isEmpty(afterTwoCopyrightImgUrl)){//原图和现在的图一致
                                Toast.makeText(CommitCopyrightPicActivity.this, "未修改授权图~", Toast.LENGTH_SHORT).show();
                            }else{//请求接口
                                // Example: the server had A only and the user added C into slot
                                // two; afterOne equals A but afterTwo is C, so the request sends A
                                // and C.
                                mPresenter.commitCopyrightPic(token,uid,novelId,logId,afterOneCopyrightImgUrl,afterTwoCopyrightImgUrl);

                            }
                        }
                    }else {//原第二张不为空 原两张图
                        // The server had two images A and B; an empty slot one is handled by
                        // whether the server's second image was deleted.
                        if (StringUtils.isEmpty(afterOneCopyrightImgUrl)){//判断第一张是否删除了
                            // Example: with A and B loaded, deleting slot two and then slot one
                            // leaves afterOne empty with isDelTwoBefore set, so the request
                            // resubmits A with afterTwo, which is "" unless a new image was
                            // uploaded.
                            if (isDelTwoBefore){//原第二张删除了 第一张返回原图 并提交
                                mPresenter.commitCopyrightPic(token,uid,novelId,logId,beforeOneCopyrightImgUrl,afterTwoCopyrightImgUrl);
                            }else {//删除了第一张
                                if (beforeOneCopyrightImgUrl.equals(afterOneCopyrightImgUrl)&&beforeTwoCopyrightImgUrl.equals(afterTwoCopyrightImgUrl)){//原图和现在的图一致
                                    Toast.makeText(CommitCopyrightPicActivity.this, "未修改授权图~", Toast.LENGTH_SHORT).show();
                                }else {//请求接口
                                    mPresenter.commitCopyrightPic(token,uid,novelId,logId,afterOneCopyrightImgUrl,afterTwoCopyrightImgUrl);
                                }
                            }
                        }else {
                            // Example: A and B loaded, slot two deleted and D uploaded into it; A
                            // equals A but B differs from D, so A and D are submitted.
                            if (beforeOneCopyrightImgUrl.equals(afterOneCopyrightImgUrl)&&beforeTwoCopyrightImgUrl.equals(afterTwoCopyrightImgUrl)){//原图和现在的图一致
                                Toast.makeText(CommitCopyrightPicActivity.this, "未修改授权图~", Toast.LENGTH_SHORT).show();
                            }else {//请求接口
                                mPresenter.commitCopyrightPic(token,uid,novelId,logId,afterOneCopyrightImgUrl,afterTwoCopyrightImgUrl);
                            }
                        }
                    }
                }
            }
        });

        // Opens the withdraw confirmation; nothing is sent until the user confirms.
        cancelTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                noticeDialog.show();
            }
        });
        // Dismissing by cancel only closes the dialog; no request is made.
        noticeDialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
            @Override
            public void onCancel(DialogInterface dialog) {

                noticeDialog.dismiss();
            }
        });
        // Sends the withdraw request with the current logId; the screen closes later only if
        // showCancelCoverReview gets status 1 with data.
        noticeDialog.setSaveListener(new NormalTwoBtnDelImgNoticeDialog.SaveListener() {
            @Override
            public void click(boolean show) {

                mPresenter.cancelCoverReview(token,uid,novelId,logId);
                noticeDialog.dismiss();
            }
        });
    }

    @Override
    public void showSupplyCopyrightPic(ShowSupplyCopyrightPicBean showSupplyCopyrightPicBean) {
        if (showSupplyCopyrightPicBean.getStatus()==1&&showSupplyCopyrightPicBean.getData()!=null){
            Glide.with(this).load(showSupplyCopyrightPicBean.getData().getImage()).into(bookImg);
            logId=showSupplyCopyrightPicBean.getData().getLogid();
            reviewCoverStatus=showSupplyCopyrightPicBean.getData().getReviewCover_status();
            // Picks the status text and colour from the review code; the text and colour reuse the
            // literal strings and colour resources as given.
            if (reviewCoverStatus==0){//修改封面
                statusTv.setText("修改封面");
                statusTv.setTextColor(getResources().getColor(R.color.text_white));
            }else if (reviewCoverStatus==1){
                statusTv.setText("封面审核中");
                statusTv.setTextColor(getResources().getColor(R.color.text_yellow));
            }else if (reviewCoverStatus==12){//补充授权图
                statusTv.setText("补充授权图");
                statusTv.setTextColor(getResources().getColor(R.color.text_yellow));
            }
            bookZtTypeTv.setText(showSupplyCopyrightPicBean.getData().getCover_fonttype_name());
            bookZtNameTv.setText(showSupplyCopyrightPicBean.getData().getCover_fontname());
            // The server URLs become both the before values that save compares with and the
            // starting after values.
            beforeOneCopyrightImgUrl=showSupplyCopyrightPicBean.getData().getCopyrightimage1();
            beforeTwoCopyrightImgUrl=showSupplyCopyrightPicBean.getData().getCopyrightimage2();
            afterOneCopyrightImgUrl=beforeOneCopyrightImgUrl;
            afterTwoCopyrightImgUrl=beforeTwoCopyrightImgUrl;
            // Visibility follows slot one: with no first image both slots are hidden, even if a
            // second URL exists.
            if (StringUtils.isEmpty(showSupplyCopyrightPicBean.getData().getCopyrightimage1())){
                oneCopyrightImgRl.setVisibility(View.GONE);
                twoCopyrightImgRl.setVisibility(View.GONE);
                addImg.setVisibility(View.VISIBLE);
            }else {
                Glide.with(this).load(showSupplyCopyrightPicBean.getData().getCopyrightimage1()).into(oneCopyrightImg);
                oneCopyrightImgRl.setVisibility(View.VISIBLE);
                // With one image, slot two stays hidden and addImg stays visible for a second
                // pick; with two, addImg is hidden.
                if (StringUtils.isEmpty(showSupplyCopyrightPicBean.getData().getCopyrightimage2())){
                    twoCopyrightImgRl.setVisibility(View.GONE);
                    addImg.setVisibility(View.VISIBLE);
                }else {
                    Glide.with(this).load(showSupplyCopyrightPicBean.getData().getCopyrightimage2()).into(twoCopyrightImg);
                    twoCopyrightImgRl.setVisibility(View.VISIBLE);
                    addImg.setVisibility(View.GONE);
                }
            }
        }
    }

    @Override
    public void showSupplyCopyrightPicError(Throwable throwable) {
        Log.d(TAG, "showSupplyCopyrightPicError: "+throwable);
    }

    @Override
    public void showCancelCoverReview(CancelCoverReviewBean cancelCoverReviewBean) {
        if (cancelCoverReviewBean.getStatus()==1&&cancelCoverReviewBean.getData()!=null){
            //刷新回显界面
            EventBus.getDefault().post(new CopyrightPicEvent(cancelCoverReviewBean.getData().getReviewCover_status(),cancelCoverReviewBean.getData().getImage()));
            finish();
        }
    }

    @Override
    public void showCancelCoverReviewError(Throwable throwable) {
        Log.d(TAG, "showCancelCoverReviewError:"+throwable);

    }

    @Override
    public void showCommitCopyrightPic(CommitCopyrightPicBean commitCopyrightPicBean) {
        Toast.makeText(CommitCopyrightPicActivity.this, commitCopyrightPicBean.getMsg(), Toast.LENGTH_SHORT).show();
        if (commitCopyrightPicBean.getStatus()==1&&commitCopyrightPicBean.getData()!=null){
            //刷新回显界面
            EventBus.getDefault().post(new CopyrightPicEvent(commitCopyrightPicBean.getData().getReviewCover_status(),commitCopyrightPicBean.getData().getImage()));
            finish();
        }
    }

    @Override
    public void showCommitCopyrightPicError(Throwable throwable) {
        Log.d(TAG, "showCommitCopyrightPicError: "+throwable);
    }

    @Override
    public void showAliYun(AliYunBean aliYunBean) {
        accessKeyId=aliYunBean.getAccessKeyId();
        accessKeySecret=aliYunBean.getAccessKeySecret();
        securityToken=aliYunBean.getSecurityToken();
    }

    /**
     * Opens a single-image picker with cropping and compression enabled; SINGLE mode with minimum
     * and maximum of 1 is what lets onResult read only the first item.
     */
    private void commitCopyrightImg(){
        PictureSelector.create(this)
                .openGallery(PictureMimeType.ofImage())
                .loadImageEngine(GlideEngine.createGlideEngine())
                .theme(R.style.picture_QQ_style)
                .isWeChatStyle(false)
                .isUseCustomCamera(false)
                .isWithVideoImage(true)
                .loadCacheResourcesCallback(GlideCacheEngine.createCacheEngine())
                .maxSelectNum(1)
                .minSelectNum(1)
                .maxVideoSelectNum(1)
                .imageSpanCount(4)
                .isReturnEmpty(false)
                .setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT)
                .isOriginalImageControl(false)
                .selectionMode(PictureConfig.SINGLE)
                .isSingleDirectReturn(false)
                .previewImage(true)
                .previewVideo(false)
                .enablePreviewAudio(false)
                .isCamera(false)
                .isZoomAnim(true)
                .enableCrop(true)
                .compress(true)
                .synOrAsy(true)
                .withAspectRatio(7,7)
                .hideBottomControls(true)
                .isGif(false)
                .freeStyleCropEnabled(true)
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

                        // A null item or empty path ends the handler with no upload and no state
                        // change.
                        LocalMedia media = result.get(0);
                        if (media != null && !TextUtils.isEmpty(media.getPath())) {
                            // The path is chosen by crop and compress state and stands in for the
                            // compressed path when the picker set none.
                            // The size check and upload below read the compressed path.
                            String path;
                            // Example: cropped but not compressed uses the crop path; compressed
                            // (with or without crop) uses the compress path; neither uses the
                            // original path.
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
                                Log.i(TAG, "压缩后文件大小::" + new File(media.getCompressPath()).length() / 1024+"k");
                            }
                            if (!TextUtils.isEmpty(media.getAndroidQToPath())) {
                                Log.i(TAG, "Android Q特有地址::" + media.getAndroidQToPath());
                            }
                            if (media.isOriginal()) {
                                Log.i(TAG, "是否开启原图功能::" + true);
                                Log.i(TAG, "开启原图功能后地址::" + media.getOriginalPath());
                            }
                            if (TextUtils.isEmpty(media.getCompressPath())) {
                                media.setCompressPath(path);
                            }
                            // Size is whole KB by integer division: 153600 bytes gives 150, over
                            // 100, so Luban runs; 102400 bytes gives exactly 100, which is not
                            // over 100, so it uploads directly.
                            if (new File(media.getCompressPath()).length() / 1024>100){
                                Log.d(TAG, "onResult:11111 "+media.getCompressPath());
                                // ignoreBy(100) makes Luban skip files at or below 100 KB;
                                // onSuccess and onError both run the same slot choice and upload.
                                Luban.with(CommitCopyrightPicActivity.this)
                                        .load(media.getCompressPath())
                                        .ignoreBy(100)
                                        .setCompressListener(new OnCompressListener() {
                                            @Override
                                            public void onStart() {
                                            }

                                            @Override
                                            public void onSuccess(File file) {
                                                Log.i(TAG, "onSuccess压缩后文件大小::" + file.length() / 1024+"k");
                                                Log.d(TAG, "onSuccess: "+file.getPath());
                                                Log.d(TAG, "onResult:3333 ");
                                                UploadHelper uploadHelper=new UploadHelper();
                                                // Current time in seconds, passed as text as the
                                                // second argument of each upload.
                                                int hwjnSecondTimestamp = StringUtils.getSecondTimestamp(new Date());
                                                // After the first upload, the slot is chosen by
                                                // afterOne alone; before it, by the server's before
                                                // values.
                                                if (isChange){
                                                    if (StringUtils.isEmpty(afterOneCopyrightImgUrl)){//第一张为新图
                                                        // The URL returned by the upload is what save later
                                                        // submits, while the preview loads the local file.
                                                        afterOneCopyrightImgUrl=uploadHelper.uploadHwjnReportImage(media.getCompressPath(),hwjnSecondTimestamp+"",accessKeyId,accessKeySecret,securityToken);
                                                        Glide.with(CommitCopyrightPicActivity.this).load(media.getCompressPath()).into(oneCopyrightImg);
                                                        oneCopyrightImgRl.setVisibility(View.VISIBLE);
                                                        isChange=true;
                                                    }else {
                                                        afterTwoCopyrightImgUrl=uploadHelper.uploadHwjnReportImage(media.getCompressPath(),hwjnSecondTimestamp+"",accessKeyId,accessKeySecret,securityToken);
                                                        Glide.with(CommitCopyrightPicActivity.this).load(media.getCompressPath()).into(twoCopyrightImg);
                                                        twoCopyrightImgRl.setVisibility(View.VISIBLE);
                                                        // Both slots now hold images, so no further pick is
                                                        // offered.
                                                        addImg.setVisibility(View.GONE);
                                                        isChange=true;
                                                    }
                                                }else {
                                                    // Example: the server had A and B, the user deleted
                                                    // slot two, and nothing was uploaded yet; beforeOne,
                                                    // beforeTwo and afterOne are all non-empty, so the
                                                    // new image goes into slot two.
                                                    if (StringUtils.isEmpty(beforeOneCopyrightImgUrl)){//第一张为新增
                                                        afterOneCopyrightImgUrl=uploadHelper.uploadHwjnReportImage(media.getCompressPath(),hwjnSecondTimestamp+"",accessKeyId,accessKeySecret,securityToken);
                                                        Glide.with(CommitCopyrightPicActivity.this).load(media.getCompressPath()).into(oneCopyrightImg);
                                                        // Slot one is filled and addImg stays visible so a
                                                        // second image can be added.
                                                        oneCopyrightImgRl.setVisibility(View.VISIBLE);
                                                        isChange=true;
                                                    }else {
                                                        if (StringUtils.isEmpty(beforeTwoCopyrightImgUrl)){//原来没有第二张图
                                                            afterTwoCopyrightImgUrl=uploadHelper.uploadHwjnReportImage(media.getCompressPath(),hwjnSecondTimestamp+"",accessKeyId,accessKeySecret,securityToken);
                                                            Glide.with(CommitCopyrightPicActivity.this).load(media.getCompressPath()).into(twoCopyrightImg);
                                                            twoCopyrightImgRl.setVisibility(View.VISIBLE);
                                                            addImg.setVisibility(View.GONE);
                                                            isChange=true;
                                                        }else {
                                                            if (StringUtils.isEmpty(afterOneCopyrightImgUrl)){//第一张为新图
                                                                afterOneCopyrightImgUrl=uploadHelper.uploadHwjnReportImage(media.getCompressPath(),hwjnSecondTimestamp+"",accessKeyId,accessKeySecret,securityToken);
                                                                Glide.with(CommitCopyrightPicActivity.this).load(media.getCompressPath()).into(oneCopyrightImg);
                                                                oneCopyrightImgRl.setVisibility(View.VISIBLE);
                                                                isChange=true;
                                                            }else {//第二张为新图
                                                                afterTwoCopyrightImgUrl=uploadHelper.uploadHwjnReportImage(media.getCompressPath(),hwjnSecondTimestamp+"",accessKeyId,accessKeySecret,securityToken);
                                                                Glide.with(CommitCopyrightPicActivity.this).load(media.getCompressPath()).into(twoCopyrightImg);
                                                                twoCopyrightImgRl.setVisibility(View.VISIBLE);
                                                                addImg.setVisibility(View.GONE);
                                                                isChange=true;
                                                            }

                                                        }
                                                    }
                                                }
                                            }

                                            @Override
                                            public void onError(Throwable e) {
                                                UploadHelper uploadHelper=new UploadHelper();
                                                int hwjnSecondTimestamp = StringUtils.getSecondTimestamp(new Date());
                                                if (isChange){
                                                    if (StringUtils.isEmpty(afterOneCopyrightImgUrl)){//第一张为新图
                                                        afterOneCopyrightImgUrl=uploadHelper.uploadHwjnReportImage(media.getCompressPath(),hwjnSecondTimestamp+"",accessKeyId,accessKeySecret,securityToken);
                                                        Glide.with(CommitCopyrightPicActivity.this).load(media.getCompressPath()).into(oneCopyrightImg);
                                                        oneCopyrightImgRl.setVisibility(View.VISIBLE);
                                                        isChange=true;
                                                    }else {
                                                        afterTwoCopyrightImgUrl=uploadHelper.uploadHwjnReportImage(media.getCompressPath(),hwjnSecondTimestamp+"",accessKeyId,accessKeySecret,securityToken);
                                                        Glide.with(CommitCopyrightPicActivity.this).load(media.getCompressPath()).into(twoCopyrightImg);
                                                        twoCopyrightImgRl.setVisibility(View.VISIBLE);
                                                        addImg.setVisibility(View.GONE);
                                                        isChange=true;
                                                    }
                                                }else {
                                                    if (StringUtils.isEmpty(beforeOneCopyrightImgUrl)){//第一张为新增
                                                        afterOneCopyrightImgUrl=uploadHelper.uploadHwjnReportImage(media.getCompressPath(),hwjnSecondTimestamp+"",accessKeyId,accessKeySecret,securityToken);
                                                        Glide.with(CommitCopyrightPicActivity.this).load(media.getCompressPath()).into(oneCopyrightImg);
                                                        oneCopyrightImgRl.setVisibility(View.VISIBLE);
                                                        isChange=true;
                                                    }else {
                                                        if (StringUtils.isEmpty(beforeTwoCopyrightImgUrl)){//原来没有第二张图
                                                            afterTwoCopyrightImgUrl=uploadHelper.uploadHwjnReportImage(media.getCompressPath(),hwjnSecondTimestamp+"",accessKeyId,accessKeySecret,securityToken);
                                                            Glide.with(CommitCopyrightPicActivity.this).load(media.getCompressPath()).into(twoCopyrightImg);
                                                            twoCopyrightImgRl.setVisibility(View.VISIBLE);
                                                            addImg.setVisibility(View.GONE);
                                                            isChange=true;
                                                        }else {
                                                            if (StringUtils.isEmpty(afterOneCopyrightImgUrl)){//第一张为新图
                                                                afterOneCopyrightImgUrl=uploadHelper.uploadHwjnReportImage(media.getCompressPath(),hwjnSecondTimestamp+"",accessKeyId,accessKeySecret,securityToken);
                                                                Glide.with(CommitCopyrightPicActivity.this).load(media.getCompressPath()).into(oneCopyrightImg);
                                                                oneCopyrightImgRl.setVisibility(View.VISIBLE);
                                                                isChange=true;
                                                            }else {//第二张为新图
                                                                afterTwoCopyrightImgUrl=uploadHelper.uploadHwjnReportImage(media.getCompressPath(),hwjnSecondTimestamp+"",accessKeyId,accessKeySecret,securityToken);
                                                                Glide.with(CommitCopyrightPicActivity.this).load(media.getCompressPath()).into(twoCopyrightImg);
                                                                twoCopyrightImgRl.setVisibility(View.VISIBLE);
                                                                addImg.setVisibility(View.GONE);
                                                                isChange=true;
                                                            }

                                                        }
                                                    }
                                                }
                                            }
                                        }).launch();
                            }else {

                                // At most 100 KB, so the upload runs here directly without Luban,
                                // using the same slot rules as the compressed path.
                                UploadHelper uploadHelper=new UploadHelper();
                                int hwjnSecondTimestamp = StringUtils.getSecondTimestamp(new Date());
                                if (isChange){
                                    if (StringUtils.isEmpty(afterOneCopyrightImgUrl)){//第一张为新图
                                        afterOneCopyrightImgUrl=uploadHelper.uploadHwjnReportImage(media.getCompressPath(),hwjnSecondTimestamp+"",accessKeyId,accessKeySecret,securityToken);
                                        Glide.with(CommitCopyrightPicActivity.this).load(media.getCompressPath()).into(oneCopyrightImg);
                                        oneCopyrightImgRl.setVisibility(View.VISIBLE);
                                        isChange=true;
                                    }else {
                                        afterTwoCopyrightImgUrl=uploadHelper.uploadHwjnReportImage(media.getCompressPath(),hwjnSecondTimestamp+"",accessKeyId,accessKeySecret,securityToken);
                                        Glide.with(CommitCopyrightPicActivity.this).load(media.getCompressPath()).into(twoCopyrightImg);
                                        twoCopyrightImgRl.setVisibility(View.VISIBLE);
                                        addImg.setVisibility(View.GONE);
                                        isChange=true;
                                    }
                                }else {
                                    if (StringUtils.isEmpty(beforeOneCopyrightImgUrl)){//第一张为新增
                                        afterOneCopyrightImgUrl=uploadHelper.uploadHwjnReportImage(media.getCompressPath(),hwjnSecondTimestamp+"",accessKeyId,accessKeySecret,securityToken);
                                        Glide.with(CommitCopyrightPicActivity.this).load(media.getCompressPath()).into(oneCopyrightImg);
                                        oneCopyrightImgRl.setVisibility(View.VISIBLE);
                                        isChange=true;
                                    }else {
                                        if (StringUtils.isEmpty(beforeTwoCopyrightImgUrl)){//原来没有第二张图
                                            afterTwoCopyrightImgUrl=uploadHelper.uploadHwjnReportImage(media.getCompressPath(),hwjnSecondTimestamp+"",accessKeyId,accessKeySecret,securityToken);
                                            Glide.with(CommitCopyrightPicActivity.this).load(media.getCompressPath()).into(twoCopyrightImg);
                                            twoCopyrightImgRl.setVisibility(View.VISIBLE);
                                            addImg.setVisibility(View.GONE);
                                            isChange=true;
                                        }else {
                                            if (StringUtils.isEmpty(afterOneCopyrightImgUrl)){//第一张为新图
                                                afterOneCopyrightImgUrl=uploadHelper.uploadHwjnReportImage(media.getCompressPath(),hwjnSecondTimestamp+"",accessKeyId,accessKeySecret,securityToken);
                                                Glide.with(CommitCopyrightPicActivity.this).load(media.getCompressPath()).into(oneCopyrightImg);
                                                oneCopyrightImgRl.setVisibility(View.VISIBLE);
                                                isChange=true;
                                            }else {//第二张为新图
                                                afterTwoCopyrightImgUrl=uploadHelper.uploadHwjnReportImage(media.getCompressPath(),hwjnSecondTimestamp+"",accessKeyId,accessKeySecret,securityToken);
                                                Glide.with(CommitCopyrightPicActivity.this).load(media.getCompressPath()).into(twoCopyrightImg);
                                                twoCopyrightImgRl.setVisibility(View.VISIBLE);
                                                addImg.setVisibility(View.GONE);
                                                isChange=true;
                                            }

                                        }
                                    }
                                }
                            }
                        }
                    }

                    @Override
                    public void onCancel() {
                        Log.i(TAG, "PictureSelector Cancel");
                    }
                });

    }


    @Override
    protected int getLayoutId() {
        return R.layout.activity_commit_copyright_pic;
    }
}
