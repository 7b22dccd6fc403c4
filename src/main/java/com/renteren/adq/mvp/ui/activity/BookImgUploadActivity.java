/*
 * initView registers with EventBus, reads the session and the work, hides the licence area, builds
 * two font pickers and asks for the upload keys; the rows then fill path and font fields as the
 * user picks images and font kinds. save checks those fields, uploads the pictures on a worker
 * thread and, back on the main thread, sends one of three save requests. The saving flag spans
 * from the tap to the server's answer, and coverUrl carries the uploaded small cover from the
 * upload to the success callback, which announces it and closes the screen.
 */
package com.renteren.adq.mvp.ui.activity;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.bumptech.glide.Glide;
import com.gyf.immersionbar.ImmersionBar;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.listener.OnResultCallbackListener;
import com.renteren.adq.R;
import com.renteren.adq.base.BaseMVPActivity;
import com.renteren.adq.mvp.contract.BookImgUploadActivityContract;
import com.renteren.adq.mvp.control.UploadHelper;
import com.renteren.adq.mvp.model.bean.UpdateNovelImgBean;
import com.renteren.adq.mvp.model.bean.authorworks.AliYunBean;
import com.renteren.adq.mvp.model.bean.authorworks.ChangeNovelImgBean;
import com.renteren.adq.mvp.model.event.UseDefaultCoverEvent;
import com.renteren.adq.mvp.model.event.WorksSendImgEvent;
import com.renteren.adq.mvp.presenter.BookImgActivityPresenter;
import com.renteren.adq.utils.GlideCacheEngine;
import com.renteren.adq.utils.GlideEngine;
import com.renteren.adq.utils.SPUtils;
import com.renteren.adq.utils.StringUtils;
import com.renteren.adq.utils.Tips;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import java.util.Arrays;
import java.util.List;

/**
 * 上传封面: uploads a work's cover (extras "novelId", "bookName") with the kind and name of the font
 * on it, and optionally a banner with its font. A cover set in a licensed font needs one or two
 * pictures of the font licence and goes to review; otherwise the cover (and banner) is saved at
 * once. The pictures go to Aliyun OSS with the temporary keys from getAliYun. The default cover
 * made in SaveImgActivity is already saved when it comes back (UseDefaultCoverEvent). Either way
 * the works screens learn the new cover from WorksSendImgEvent.
 */
public class BookImgUploadActivity extends BaseMVPActivity<BookImgUploadActivityContract.Presenter> implements BookImgUploadActivityContract.View {

    /**
     * The font kinds offered for the cover and the banner; the index is the fonttype sent.
     */
    private static final List<String> FONT_TYPES = Arrays.asList("免费商用字体", "已购买授权字体");
    /**
     * Indices into FONT_TYPES, as the picker returns them; fontType and slideFontType hold -1
     * until a choice is made.
     */
    private static final int FONT_TYPE_FREE = 0;
    private static final int FONT_TYPE_LICENSED = 1;
    /**
     * reviewCover_status of WorksSendImgEvent: 0 the cover is in use, 1 it is under review.
     */
    private static final int COVER_IN_USE = 0;
    private static final int COVER_IN_REVIEW = 1;

    /**
     * Which field a pick fills; only PICK_COVER turns on 3:4 cropping.
     */
    private static final int PICK_COVER = 0;
    private static final int PICK_BANNER = 1;
    private static final int PICK_COPYRIGHT = 2;

    /**
     * Bound by ButterKnife from the ids in activity_book_img_upload.
     */
    @BindView(R.id.back_img)
    ImageView backImg;
    @BindView(R.id.add_book_img)
    ImageView bookAddImg;
    @BindView(R.id.zt_type_select_rl)
    RelativeLayout bookZtTypeSelectRl;
    @BindView(R.id.zt_type_select_tv)
    TextView bookZtTypeSelectTv;
    @BindView(R.id.book_zt_name_edit)
    EditText bookZtNameEdit;
    @BindView(R.id.user_default_tv)
    TextView userDefaultTv;
    @BindView(R.id.hf_img)
    ImageView hfAddImg;
    @BindView(R.id.hf_zt_type_select_rl)
    RelativeLayout hfZtTypeSelectRl;
    @BindView(R.id.hf_zt_type_select_tv)
    TextView hfZtTypeSelectTv;
    @BindView(R.id.hf_zt_name_edit)
    EditText hfZtNameEdit;
    /**
     * Two fixed slots for licence pictures, each with its own delete button; addImg shows while
     * the second slot is free.
     */
    @BindView(R.id.one_img_rl)
    RelativeLayout oneCopyrightimageRl;
    @BindView(R.id.one_img)
    ImageView oneCopyrightImg;
    @BindView(R.id.one_del_img)
    ImageView oneDelImg;
    @BindView(R.id.two_img_rl)
    RelativeLayout twoCopyrightimageRl;
    @BindView(R.id.two_img)
    ImageView twoCopyrightImg;
    @BindView(R.id.two_del_img)
    ImageView twoDelImg;
    @BindView(R.id.add_img)
    ImageView addImg;
    @BindView(R.id.save_btn)
    Button saveBtn;
    @BindView(R.id.introduce_rl)
    RelativeLayout permissionIntroduceRl;
    @BindView(R.id.permission_introduce_tv)
    TextView permissionIntroduceTv;
    @BindView(R.id.small_introduce_tv)
    TextView smallIntroduceTv;

    private String TAG = "上传封面";

    private int uid;
    /**
     * The login token read from SPUtils under "newToken" and sent with every save request.
     */
    private String token;
    private int novelId;
    private String bookName;

    /**
     * Temporary upload keys filled in by showAliYun; save treats an empty accessKeyId as not ready
     * yet.
     */
    private String accessKeyId;
    private String accessKeySecret;
    private String securityToken;

    /**
     * Local files picked; the banner and copyright pictures are optional.
     */
    private String coverPath;
    private String bannerPath;
    private String oneCopyrightPath;
    private String twoCopyrightPath;
    /**
     * -1 means no font kind chosen yet; save refuses a cover whose kind is -1, and a banner whose
     * kind is -1.
     */
    private int fontType = -1;
    private int slideFontType = -1;

    /**
     * Built once in initView and reused; both show the same two-entry list.
     */
    private OptionsPickerView fontPv;
    private OptionsPickerView slideFontPv;
    /**
     * True from the save tap until an upload failure or the server's answer, so further taps are
     * ignored in between.
     */
    private boolean saving = false;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_book_img_upload;
    }

    @Override
    protected BookImgUploadActivityContract.Presenter bindPresenter() {
        return new BookImgActivityPresenter();
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        ImmersionBar.with(this).fitsSystemWindows(true)
                .statusBarColor(R.color.view_white)
                .statusBarDarkFont(true)
                .keyboardMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN)
                .init();
        // Registered before any default-cover result can come back from SaveImgActivity; onDestroy
        // unregisters.
        EventBus.getDefault().register(this);
        uid = (int) SPUtils.get(this, "uid", 0);
        token = (String) SPUtils.get(this, "newToken", "");
        // 0 when the extra is missing; it is passed to the cover and banner uploads and to every
        // save request.
        novelId = getIntent().getIntExtra("novelId", 0);
        bookName = getIntent().getStringExtra("bookName");
        smallIntroduceTv.setText("封面尺寸建议600*800，图片大小不超过2M");
        permissionIntroduceTv.setText("使用已购买授权的字体，请上传字体授权证明（最多2张），封面审核通过后生效");
        // The licence area stays hidden until the licensed font kind is chosen for the cover.
        showCopyrightArea(false);
        fontPv = buildFontPicker(true);
        slideFontPv = buildFontPicker(false);
        // Asked for up front so the keys are usually present by the time save runs; save asks
        // again if they are not.
        mPresenter.getAliYun();
    }

    @Override
    protected void initData() {
        backImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        bookAddImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                pickImage(PICK_COVER);
            }
        });
        hfAddImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                pickImage(PICK_BANNER);
            }
        });
        addImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                pickImage(PICK_COPYRIGHT);
            }
        });
        bookZtTypeSelectRl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                fontPv.show();
            }
        });
        hfZtTypeSelectRl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                slideFontPv.show();
            }
        });
        oneDelImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The second picture moves up into the first place.
                oneCopyrightPath = twoCopyrightPath;
                // With the second picture moved up, the second slot is always the one emptied.
                twoCopyrightPath = null;
                showCopyrightImages();
            }
        });
        twoDelImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Deleting the second picture leaves the first in place.
                twoCopyrightPath = null;
                showCopyrightImages();
            }
        });
        userDefaultTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The default-cover screen gets the same work; when it has saved, its
                // UseDefaultCoverEvent reaches useDefaultCover here.
                Intent intent = new Intent(BookImgUploadActivity.this, SaveImgActivity.class);
                intent.putExtra("novelId", novelId);
                intent.putExtra("bookName", bookName);
                startActivity(intent);
            }
        });
        saveBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                save();
            }
        });
    }

    private OptionsPickerView buildFontPicker(final boolean cover) {
        OptionsPickerView pv = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View v) {
                // Both pickers share this listener code; cover decides whether the cover or the
                // banner choice is written.
                if (cover) {
                    // options1 is the list index, so 0 is the free kind and 1 the licensed one.
                    fontType = options1;
                    bookZtTypeSelectTv.setText(FONT_TYPES.get(options1));
                    bookZtTypeSelectTv.setTextColor(getResources().getColor(R.color.text_black));
                    // Switching back to the free kind hides the licence area but keeps the picked
                    // pictures; save ignores them because licensed is then false.
                    showCopyrightArea(fontType == FONT_TYPE_LICENSED);
                } else {
                    slideFontType = options1;
                    hfZtTypeSelectTv.setText(FONT_TYPES.get(options1));
                    hfZtTypeSelectTv.setTextColor(getResources().getColor(R.color.text_black));
                }
            }
        }).setTitleText("选择字体类型")
                .setContentTextSize(20)
                .setDividerColor(0xFFCCCCCC)
                .setBgColor(0xFFFFFFFF)
                .setTitleBgColor(0xFFFFFFFF)
                .setTitleColor(0xFF000000)
                .setCancelColor(Color.parseColor("#FF7E7CFB"))
                .setSubmitColor(Color.parseColor("#FF7E7CFB"))
                .setTextColorCenter(0xFF000000)
                .setLabels("", "", "")
                .build();
        // A single-column list, so only options1 carries a choice.
        pv.setPicker(FONT_TYPES);
        return pv;
    }

    /**
     * The licence pictures only matter for a licensed font.
     */
    private void showCopyrightArea(boolean show) {
        permissionIntroduceRl.setVisibility(show ? View.VISIBLE : View.GONE);
        if (show) {
            showCopyrightImages();
        } else {
            oneCopyrightimageRl.setVisibility(View.GONE);
            twoCopyrightimageRl.setVisibility(View.GONE);
            addImg.setVisibility(View.GONE);
        }
    }

    private void showCopyrightImages() {
        // Each slot shows only while it holds a path.
        oneCopyrightimageRl.setVisibility(StringUtils.isEmpty(oneCopyrightPath) ? View.GONE : View.VISIBLE);
        twoCopyrightimageRl.setVisibility(StringUtils.isEmpty(twoCopyrightPath) ? View.GONE : View.VISIBLE);
        if (!StringUtils.isEmpty(oneCopyrightPath)) {
            Glide.with(this).load(oneCopyrightPath).into(oneCopyrightImg);
        }
        if (!StringUtils.isEmpty(twoCopyrightPath)) {
            Glide.with(this).load(twoCopyrightPath).into(twoCopyrightImg);
        }
        // The add button hides once the second slot is filled, capping the pictures at two: with
        // one picture it still shows, with two it does not.
        addImg.setVisibility(StringUtils.isEmpty(twoCopyrightPath) ? View.VISIBLE : View.GONE);
    }

    private void pickImage(final int target) {
        // One gallery image, no camera, compressed; only a cover is cropped, at 3:4.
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
                .enableCrop(target == PICK_COVER)
                .withAspectRatio(3, 4)
                .compress(true)
                .synOrAsy(true)
                .hideBottomControls(true)
                .isGif(false)
                .minimumCompressSize(100)
                .forResult(new OnResultCallbackListener<LocalMedia>() {
                    @Override
                    public void onResult(List<LocalMedia> result) {
                        // Single selection with empty results disallowed leaves exactly one entry
                        // to read.
                        LocalMedia media = result.get(0);
                        // A missing media or path ends the pick without changing anything.
                        if (media == null || TextUtils.isEmpty(media.getPath())) {
                            return;
                        }
                        String path;
                        // The compressed file is preferred over the cropped one, and the cropped
                        // one over the original path.
                        if (media.isCompressed()) {
                            path = media.getCompressPath();
                        } else if (media.isCut()) {
                            path = media.getCutPath();
                        } else {
                            path = media.getPath();
                        }
                        if (target == PICK_COVER) {
                            coverPath = path;
                            Glide.with(BookImgUploadActivity.this).load(path).into(bookAddImg);
                        } else if (target == PICK_BANNER) {
                            bannerPath = path;
                            Glide.with(BookImgUploadActivity.this).load(path).into(hfAddImg);
                        } else {
                            // A licence picture goes into the first free slot; with both filled, a
                            // new pick replaces the second.
                            if (StringUtils.isEmpty(oneCopyrightPath)) {
                                oneCopyrightPath = path;
                            } else {
                                twoCopyrightPath = path;
                            }
                            showCopyrightImages();
                        }
                    }

                    @Override
                    public void onCancel() {
                        Log.i(TAG, "PictureSelector Cancel");
                    }
                });
    }

    private void save() {
        // Trimmed, so a name made only of spaces counts as empty.
        final String fontName = bookZtNameEdit.getText().toString().trim();
        final String slideFontName = hfZtNameEdit.getText().toString().trim();
        // Taps made during an upload or a pending request are dropped.
        if (saving) {
            return;
        }
        if (StringUtils.isEmpty(coverPath)) {
            Tips.show("请上传封面图片");
            return;
        }
        // Both a font kind and a non-blank name are needed; picking a kind but leaving the name
        // blank stops here.
        if (fontType < 0 || StringUtils.isEmpty(fontName)) {
            Tips.show("请填写封面字体信息");
            return;
        }
        final boolean licensed = fontType == FONT_TYPE_LICENSED;
        // A licensed cover needs at least the first licence picture; the second is optional.
        if (licensed && StringUtils.isEmpty(oneCopyrightPath)) {
            Tips.show("请上传字体授权证明");
            return;
        }
        // A banner is sent only with a free-font cover; with a licensed cover a picked banner is
        // ignored.
        final boolean withBanner = !licensed && !StringUtils.isEmpty(bannerPath);
        if (withBanner && (slideFontType < 0 || StringUtils.isEmpty(slideFontName))) {
            Tips.show("请填写横幅字体信息");
            return;
        }
        // When the keys are not here yet they are requested again and this tap ends, so the user
        // taps save once more.
        if (StringUtils.isEmpty(accessKeyId)) {
            Tips.show("上传准备中，请稍后再试~");
            mPresenter.getAliYun();
            return;
        }
        // Set before the thread starts, so no second upload can begin.
        saving = true;
        Tips.show("上传中请稍候~");
        // OSS uploads block, so they run off the main thread; the request goes out on it.
        new Thread(new Runnable() {
            @Override
            public void run() {
                // Its upload results count as failed when they are null, as the checks below treat
                // them.
                UploadHelper uploadHelper = new UploadHelper();
                final String lUrl;
                final String sUrl;
                String one = null;
                String two = null;
                if (licensed) {
                    // Under review the old cover stays in use, so the new one gets its own keys.
                    lUrl = uploadHelper.uploadChangeHwjnLImage(coverPath, novelId, accessKeyId, accessKeySecret, securityToken);
                    // The large and the small address both come from the same picked cover file.
                    sUrl = uploadHelper.uploadChangeHwjnSImage(coverPath, novelId, accessKeyId, accessKeySecret, securityToken);
                    // Whole seconds shared by both licence pictures; the _1 and _2 suffixes keep
                    // their names apart.
                    long time = System.currentTimeMillis() / 1000;
                    one = uploadHelper.uploadHwjnReportImage(oneCopyrightPath, time + "_1", accessKeyId, accessKeySecret, securityToken);
                    if (!StringUtils.isEmpty(twoCopyrightPath)) {
                        two = uploadHelper.uploadHwjnReportImage(twoCopyrightPath, time + "_2", accessKeyId, accessKeySecret, securityToken);
                    }
                } else {
                    lUrl = uploadHelper.uploadHwjnLImage(coverPath, novelId, accessKeyId, accessKeySecret, securityToken);
                    sUrl = uploadHelper.uploadHwjnSImage(coverPath, novelId, accessKeyId, accessKeySecret, securityToken);
                }
                // The banner's key is the work's id, so the save request names no banner address.
                final boolean bannerOk = !withBanner
                        || uploadHelper.uploadHwjnBannerImage(bannerPath, novelId, accessKeyId, accessKeySecret, securityToken) != null;
                // Final copies so the main-thread Runnable can read the results.
                final String oneUrl = one;
                final String twoUrl = two;
                // Views and presenter calls go back to the main thread.
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // Any missing required upload stops here with saving cleared, so the user
                        // can tap again; the second licence picture is not part of this check and
                        // is sent as an empty string when absent.
                        if (lUrl == null || sUrl == null || !bannerOk || (licensed && oneUrl == null)) {
                            saving = false;
                            Tips.show("图片上传失败，请稍后再试~");
                            return;
                        }
                        // Remembered for the success callbacks, which post this small address.
                        coverUrl = sUrl;
                        if (licensed) {
                            // A licensed cover goes to review together with its licence addresses.
                            mPresenter.changeBookImg(token, novelId, uid, lUrl, sUrl, fontType, fontName,
                                    oneUrl, twoUrl == null ? "" : twoUrl);
                        } else if (withBanner) {
                            // A free cover with a banner also sends the banner's font kind and
                            // name.
                            mPresenter.saveBookImgAndSlide(token, novelId, uid, lUrl, sUrl, fontType, fontName,
                                    slideFontType, slideFontName);
                        } else {
                            // A free cover without a banner sends only the cover's font.
                            mPresenter.saveBookImg(token, novelId, uid, lUrl, sUrl, fontType, fontName);
                        }
                    }
                });
            }
        }).start();
    }

    /**
     * The small cover sent with the last request, passed on when it succeeds.
     */
    private String coverUrl;

    @Override
    public void showAliYun(AliYunBean aliYunBean) {
        // Stored for save; a later call replaces all three keys.
        accessKeyId = aliYunBean.getAccessKeyId();
        accessKeySecret = aliYunBean.getAccessKeySecret();
        securityToken = aliYunBean.getSecurityToken();
    }

    @Override
    public void showChangeBookImg(ChangeNovelImgBean bean) {
        // saving is cleared whatever the status, so a rejected save can be tried again.
        saving = false;
        Tips.show(bean.getMsg());
        if (bean.getStatus() == 1) {
            // Under review, so the works screens get status 1 with the new small cover.
            EventBus.getDefault().post(new WorksSendImgEvent(COVER_IN_REVIEW, coverUrl));
            finish();
        }
    }

    @Override
    public void showChangeBookImgError(Throwable error) {
        saving = false;
        // Only logged; the user gets no message and the screen stays open.
        Log.d(TAG, "showChangeBookImgError: " + error);
    }

    @Override
    public void showSaveBookImg(UpdateNovelImgBean bean) {
        saving = false;
        Tips.show(bean.getMsg());
        if (bean.getStatus() == 1) {
            // Saved at once, so the works screens get status 0 with the new small cover.
            EventBus.getDefault().post(new WorksSendImgEvent(COVER_IN_USE, coverUrl));
            finish();
        }
    }

    @Override
    public void showSaveBookImgError(Throwable error) {
        saving = false;
        Log.d(TAG, "showSaveBookImgError: " + error);
    }

    /**
     * SaveImgActivity has saved the generated default cover; the works screens take it over.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void useDefaultCover(UseDefaultCoverEvent event) {
        // The event's url is passed on as a cover in use; its fontName is not forwarded.
        EventBus.getDefault().post(new WorksSendImgEvent(COVER_IN_USE, event.getUrl()));
        finish();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unregistering keeps EventBus from holding the finished activity.
        EventBus.getDefault().unregister(this);
    }
}
