/*
 * Lets a signed-in reader file a report against a book or chapter under one of three categories:
 * content violation, copying, or suspicious data. initView reads the user id and token from
 * preferences and the book and chapter from the intent, then asks the presenter for upload
 * credentials and for the report configuration. The presenter answers through showAliYun and
 * showReport, which fill the credentials, labels, help links and the violation-type grid. Images
 * picked in either evidence grid come back through onActivityResult as local paths. The save
 * handler uploads those paths with UploadHelper and posts a multipart form through
 * reportPlagiarism, or sends a plain content report through reportContent. A reply with status 1
 * closes the screen.
 */
package com.renteren.adq.mvp.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.util.Log;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.google.gson.Gson;
import com.gyf.immersionbar.ImmersionBar;
import com.renteren.adq.R;
import com.renteren.adq.base.BaseMVPActivity;
import com.renteren.adq.mvp.contract.NewReportActivityContract;
import com.renteren.adq.mvp.control.UploadHelper;
import com.renteren.adq.mvp.model.adapter.NewReportImageAdapter;
import com.renteren.adq.mvp.model.adapter.ReportBean;
import com.renteren.adq.mvp.model.adapter.ReportContentTypeAdapter;
import com.renteren.adq.mvp.model.adapter.ReportContentTypeBean;
import com.renteren.adq.mvp.model.bean.authorworks.AliYunBean;
import com.renteren.adq.mvp.model.bean.read.novel.NewReportBean;
import com.renteren.adq.mvp.model.event.LoginSuccessEvent;
import com.renteren.adq.mvp.presenter.NewReportActivityPresenter;
import com.renteren.adq.utils.GlideEngine;
import com.renteren.adq.utils.GridSpaceItemDecoration;
import com.renteren.adq.utils.NetworkUtils;
import com.renteren.adq.utils.PictureSelectorConfig;
import com.renteren.adq.utils.SPUtils;
import com.renteren.adq.utils.SpannableStringUtils;
import com.renteren.adq.utils.StringUtils;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.entity.LocalMedia;

import java.io.File;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import okhttp3.MultipartBody;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import top.zibin.luban.Luban;
import top.zibin.luban.OnCompressListener;

/**
 * Presenter-backed view: it is built by bindPresenter, and presenter replies arrive on the show*
 * callbacks. The int fields contentType, cxType, roundType, catalogType and from are shared
 * between the click listeners and the save handler, so their current values at tap time decide
 * what gets submitted.
 */
public class NewReportActivity extends BaseMVPActivity<NewReportActivityContract.Presenter> implements NewReportActivityContract.View {

    @BindView(R.id.back_img)
    ImageView backImg;
    @BindView(R.id.title_tv)
    TextView titleTv;
    @BindView(R.id.save_rl)
    RelativeLayout saveRl;
    @BindView(R.id.report_type_rg)
    RadioGroup reportTypeRg;
    @BindView(R.id.content_btn)
    RadioButton contentBtn;
    @BindView(R.id.content_cx_btn)
    RadioButton contentCxBtn;
    @BindView(R.id.mx_cx_btn)
    RadioButton mxCxBtn;
    @BindView(R.id.yc_btn)
    RadioButton ycBtn;
    @BindView(R.id.sj_btn)
    RadioButton sjBtn;
    @BindView(R.id.report_chapter_btn)
    RadioButton reportChapterBtn;
    @BindView(R.id.report_book_btn)
    RadioButton reportBookBtn;
    @BindView(R.id.content_ll)
    LinearLayout contentLl;
    @BindView(R.id.cx_ll)
    LinearLayout cxLl;
    @BindView(R.id.sj_ll)
    LinearLayout sjLl;
    @BindView(R.id.content_notice_tv)
    TextView contentNoticeTv;
    @BindView(R.id.book_name_tv)
    TextView bookNameTv;
    @BindView(R.id.chapter_name_tv)
    TextView chapterNameTv;
    @BindView(R.id.report_reason_edit)
    EditText reportReasonEdit;
    @BindView(R.id.content_two_btn)
    CheckBox contentTwoBtn;
    @BindView(R.id.content_four_btn)
    CheckBox contentFourBtn;
    @BindView(R.id.content_three_btn)
    CheckBox contentThreeBtn;
    @BindView(R.id.content_five_btn)
    CheckBox contentFiveBtn;
    @BindView(R.id.content_six_btn)
    CheckBox contentSixBtn;
    @BindView(R.id.content_one_btn)
    CheckBox contentOneBtn;
    @BindView(R.id.cx_pt_edit)
    EditText cxPtEdit;
    @BindView(R.id.cx_book_name_edit)
    EditText cxBookNameEdit;
    @BindView(R.id.cx_author_edit)
    EditText cxAuthorEdit;
    @BindView(R.id.cx_url_edit)
    EditText cxUrlEdit;
    @BindView(R.id.cx_img_rv)
    RecyclerView cxImgRv;
    @BindView(R.id.ycwg_notice_tv)
    TextView ycNoticeTv;
    @BindView(R.id.sj_notice_tv)
    TextView sjNoticeTv;
    @BindView(R.id.wgnr_title_tv)
    TextView wgnrTitleTv;
    @BindView(R.id.wgnr_explain_tv)
    TextView wgnrExplainTv;
    @BindView(R.id.wgnr_type_rv)
    RecyclerView wgnrTypeRv;
    @BindView(R.id.ycwg_title_tv)
    TextView ycwgTitleTv;
    @BindView(R.id.ycwg_explain_tv)
    TextView ycwgExplainTv;
    @BindView(R.id.kysj_title_tv)
    TextView kysjTitleTv;
    @BindView(R.id.kysj_explain_tv)
    TextView kysjExplainTv;
    @BindView(R.id.sj_tips_one_tv)
    TextView sjTipsOneTv;
    @BindView(R.id.sj_tips_two_tv)
    TextView sjTipsTwoTv;
    @BindView(R.id.kysj_rl)
    RelativeLayout kysjRl;
    @BindView(R.id.sj_num_tv)
    TextView sjNumTv;
    @BindView(R.id.sj_reason_edit)
    EditText sjEdit;
    @BindView(R.id.sj_img_rv)
    RecyclerView sjImgRv;
    /**
     * Backs the two-column grid of violation types; its items come only from showReport, and the
     * selected item's type becomes contentType.
     */
    private ReportContentTypeAdapter wgnrTypeAdapter;
    /**
     * Log tag used by every Log call in this activity.
     */
    private String TAG = "举报";
    /**
     * Type of the tapped violation item, or -1 when nothing is selected; the save handler refuses
     * a content report while it is -1, and both range buttons reset it to -1.
     */
    private int contentType = -1;
    /**
     * -1 until one of the two copy sub-type buttons sets 7 or 8; sent as the "type" form field of
     * a copy report and required before one can be submitted.
     */
    private int cxType = -1;
    /**
     * Never reassigned in this class, so 0 is what every report sends as comeType or cometype.
     */
    private int comeType = 0;
    /**
     * -1 means no range chosen; whole-book mode forces 1, while chapter mode waits for the user to
     * pick a range button.
     */
    private int roundType = -1;//0章节、1全本
    /**
     * Selects which branch of the save handler runs and is also sent to the server; the three
     * category buttons are the only places that change it.
     */
    private int catalogType = 0;//0违规内容，1原创盗版，2可疑数据
    /**
     * Auth token passed to every report request; loaded from preferences and replaced when a login
     * event arrives.
     */
    private String token = "";

    /**
     * 0 means not logged in, and the save handler then opens LoginActivity instead of submitting.
     */
    private int uid;


    /**
     * Book and chapter identity from the intent; getStringExtra yields null for a missing extra,
     * and the form building checks chapterId and chapterName with StringUtils.isEmpty before
     * sending them.
     */
    private String bookId = "";
    private String chapterId = "";
    private String bookName = "";
    private String chapterName = "";
    /**
     * Filled only from the article data in showReport and shown as the second label in whole-book
     * mode.
     */
    private String author = "";


    /**
     * Supplies the presenter that serves all network calls made from this screen.
     */
    @Override
    protected NewReportActivityContract.Presenter bindPresenter() {
        return new NewReportActivityPresenter();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_new_report;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        // Gives the status bar a white background with dark icons and keeps content clear of
        // system windows.
        ImmersionBar.with(this)
                .fitsSystemWindows(true)
                .statusBarColor(R.color.view_white)
                .statusBarDarkFont(true)
                .init();
        // Registration is needed for loginSuccess to receive events and is undone in onDestroy.
        EventBus.getDefault().register(this);
        // SPUtils returns Object, so the casts rely on "uid" being stored as an int and "newToken"
        // as a String; the defaults 0 and "" stand for a logged-out user.
        uid = (int) SPUtils.get(NewReportActivity.this, "uid", 0);
        token = (String) SPUtils.get(NewReportActivity.this, "newToken", "");
        chapterId = getIntent().getStringExtra("chapterId");
        chapterName = getIntent().getStringExtra("chapterName");
        bookName = getIntent().getStringExtra("bookName");
        bookId = getIntent().getStringExtra("bookId");
        // A missing "from" extra reads as 0, which puts the screen in whole-book mode.
        from = getIntent().getIntExtra("from", 0);
        // Whole-book mode shows kysjRl, hides the range group and fixes the range to 1; chapter
        // mode shows the chapter label and leaves roundType at -1 until a range button is tapped.
        if (from == 0) {
            kysjRl.setVisibility(View.VISIBLE);
            reportTypeRg.setVisibility(View.GONE);
            roundType = 1;
        } else {
            // These labels are set again in showReport once the server returns the article name.
            bookNameTv.setText("作品名：《" + bookName + "》");
            chapterNameTv.setText("章节：" + chapterName);
            kysjRl.setVisibility(View.GONE);
            reportTypeRg.setVisibility(View.VISIBLE);
        }
        titleTv.getPaint().setFakeBoldText(true);
        // Both calls are asynchronous. Uploads cannot start until showAliYun stores the
        // credentials, and the violation types appear only after showReport.
        mPresenter.getAliYun();
        mPresenter.getReport(bookId, uid);
        // Copy-evidence grid: three columns with 10-unit spacing, and the adapter is limited to 4
        // images.
        GridLayoutManager manager = new GridLayoutManager(this, 3);
        cxImgRv.addItemDecoration(new GridSpaceItemDecoration(3, 10, true));
        cxImgRv.setLayoutManager(manager);
        // The adapter starts on the same selectImgBeen list object; onActivityResult later
        // replaces that field and calls setList again.
        mYcImgAdapter = new NewReportImageAdapter(NewReportActivity.this, onAddPicClickListener);
        mYcImgAdapter.setList(selectImgBeen);
        mYcImgAdapter.setSelectMax(4);
        cxImgRv.setAdapter(mYcImgAdapter);
        GridLayoutManager managerSj = new GridLayoutManager(this, 3);
        sjImgRv.addItemDecoration(new GridSpaceItemDecoration(3, 10, true));
        sjImgRv.setLayoutManager(managerSj);
        // Suspicious-data evidence grid, built the same way as the copy grid but limited to 9
        // images.
        mSjImgAdapter = new NewReportImageAdapter(NewReportActivity.this, onKysjAddPicClickListener);
        mSjImgAdapter.setList(sjSelectImgBeen);
        mSjImgAdapter.setSelectMax(9);
        sjImgRv.setAdapter(mSjImgAdapter);
        // The type grid gets its layout and spacing here, but its adapter is attached only in
        // showReport, so it stays empty until the configuration arrives.
        GridLayoutManager managerWgnr = new GridLayoutManager(this, 2);
        wgnrTypeRv.addItemDecoration(new GridSpaceItemDecoration(2, 10, true));
        wgnrTypeRv.setLayoutManager(managerWgnr);
        wgnrTypeAdapter = new ReportContentTypeAdapter();

        // Start with empty lists so the save handler's size checks and the url additions work
        // before any image is picked.
        urls = new ArrayList<>();
        paths = new ArrayList<>();
        sjUrls = new ArrayList<>();
        sjPaths = new ArrayList<>();
    }

    @Override
    protected void initData() {
        // Leaves the screen without submitting anything.
        backImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        // Chapter range: setting from to 1 also moves the save handler into its chapter branch.
        // Clearing every item's selection and resetting contentType forces a fresh type choice,
        // and setFrom passes the new mode to the adapter before the redraw.
        reportChapterBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                from = 1;
                roundType = 0;
                contentType = -1;
                for (int i = 0; i < wgnrTypeAdapter.getData().size(); i++) {
                    wgnrTypeAdapter.getData().get(i).setSelect(false);
                }
                wgnrTypeAdapter.setFrom(from);
                wgnrTypeAdapter.notifyDataSetChanged();
            }
        });

        // Whole-book range: from becomes 0, so the next save takes the whole-book branch with
        // roundType 1. The type selection is cleared the same way as for the chapter range.
        reportBookBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                from = 0;
                roundType = 1;
                contentType = -1;
                for (int i = 0; i < wgnrTypeAdapter.getData().size(); i++) {
                    wgnrTypeAdapter.getData().get(i).setSelect(false);
                }
                wgnrTypeAdapter.setFrom(from);
                wgnrTypeAdapter.notifyDataSetChanged();
            }
        });


        // The three category buttons act as a hand-made radio group. Each one checks itself,
        // unchecks the other two, sets catalogType, and shows only its own panel out of contentLl,
        // cxLl and sjLl.
        contentBtn.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                catalogType = 0;
                contentBtn.setChecked(true);
                ycBtn.setChecked(false);
                sjBtn.setChecked(false);
                contentLl.setVisibility(View.VISIBLE);
                cxLl.setVisibility(View.GONE);
                sjLl.setVisibility(View.GONE);
            }
        });

        ycBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                catalogType = 1;
                ycBtn.setChecked(true);
                sjBtn.setChecked(false);
                contentBtn.setChecked(false);
                contentLl.setVisibility(View.GONE);
                cxLl.setVisibility(View.VISIBLE);
                sjLl.setVisibility(View.GONE);

            }
        });

        sjBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                catalogType = 2;
                sjBtn.setChecked(true);
                ycBtn.setChecked(false);
                contentBtn.setChecked(false);
                contentLl.setVisibility(View.GONE);
                cxLl.setVisibility(View.GONE);
                sjLl.setVisibility(View.VISIBLE);

            }
        });

        // Opens the in-app page describing content violations through H5UrlActivity, keyed by the
        // "type" extra rather than by a URL.
        contentNoticeTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(NewReportActivity.this, H5UrlActivity.class);
                intent.putExtra("type", "fobit");
                intent.putExtra("title", "违规内容说明");
                startActivity(intent);
            }
        });

        // ycwgH5Url stays "" until showReport supplies the copy category's help link.
        ycNoticeTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(NewReportActivity.this, H5Activity.class);
                intent.putExtra("url", ycwgH5Url);
                intent.putExtra("title", "举报说明");
                startActivity(intent);
            }
        });

        // Same as above, using the suspicious-data help link from showReport.
        sjNoticeTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(NewReportActivity.this, H5Activity.class);
                intent.putExtra("url", kysjH5Url);
                intent.putExtra("title", "举报说明");
                startActivity(intent);
            }
        });

        // The child view id must be registered before BaseQuickAdapter delivers onItemChildClick
        // for it.
        wgnrTypeAdapter.addChildClickViewIds(R.id.btn);
        wgnrTypeAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter baseQuickAdapter, View view, int i) {
                ReportContentTypeBean data = (ReportContentTypeBean) baseQuickAdapter.getItem(i);
                List<ReportContentTypeBean> datas = baseQuickAdapter.getData();
                // Single selection: tapping item i only ever sets it to true, and every other item
                // is set to false. For example, with three items, tapping index 1 twice leaves
                // index 1 selected and 0 and 2 cleared.
                switch (view.getId()) {
                    case R.id.btn:
                        int size = datas.size();
                        for (int j = 0; j < size; j++) {
                            if (j == i) {//相等说明是选中的
                                if (!datas.get(i).isSelect())
                                    datas.get(i).setSelect(!datas.get(i).isSelect());
                            } else {//不相等全部置为false
                                datas.get(j).setSelect(false);
                            }
                        }
                        // contentType follows the tapped item even if it was already selected, so
                        // it always matches the highlighted entry.
                        contentType = data.getType();
                        wgnrTypeAdapter.notifyDataSetChanged();
                        break;
                }
            }
        });

        // The two copy sub-type buttons only record the code (7 or 8) that the copy form sends as
        // "type".
        contentCxBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                cxType = 7;
            }
        });

        mxCxBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                cxType = 8;
            }
        });

        // Checks run in this order: network, login, mode (from), category, then that category's
        // required fields, evidence images and upload credentials. A failed check shows a toast
        // and stops that tap.
        saveRl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                hideInput();
                // The url lists are recreated on each tap so that a second submission does not
                // also carry the urls uploaded on an earlier attempt.
                urls = new ArrayList<>();
                sjUrls = new ArrayList<>();
                if (NetworkUtils.isAvailable()) {
                    // A logged-out tap only opens login. After loginSuccess updates uid and token,
                    // the user has to tap save again.
                    if (uid == 0) {
                        Intent intent = new Intent(NewReportActivity.this, LoginActivity.class);
                        startActivity(intent);
                    } else {
                        // Whole-book mode: a range that was never chosen defaults to 1 here
                        // instead of being rejected.
                        if (from == 0) {
                            if (roundType == -1) {
                                roundType = 1;
                            }
                            // A content report needs a selected type and a non-empty reason. The
                            // reason is checked as typed, while the suspicious-data branch trims
                            // it first.
                            if (catalogType == 0) {
                                if (contentType == -1) {
                                    Toast.makeText(NewReportActivity.this, "请选择你要举报的类型", Toast.LENGTH_SHORT).show();
                                } else {
                                    String reason = reportReasonEdit.getText().toString();
                                    if (StringUtils.isEmpty(reason)) {
                                        Toast.makeText(NewReportActivity.this, "请输入您举报的原因~", Toast.LENGTH_SHORT).show();
                                    } else {
                                        // Logs the fields about to be sent so a failed content
                                        // report can be traced.
                                        Log.d(TAG, "onClick举报内容:" + "bookId:"
                                                + bookId + "type:" + contentType +
                                                ">>>comeType:" + comeType + ">>roundType:" + roundType + ">>catalogType:" + catalogType);

                                        // Content reports carry no images; the reply arrives in
                                        // showReportContent or showReportContentError.
                                        mPresenter.reportContent(
                                                token,
                                                bookId,
                                                bookName,
                                                chapterId,
                                                chapterName,
                                                contentType,
                                                comeType,
                                                reason,
                                                uid,
                                                roundType,
                                                catalogType
                                        );
                                    }
                                }

                            } else if (catalogType == 1) {
                                // A copy report requires a sub-type plus the copied work's name,
                                // author and url. The platform field is read but not checked, so
                                // it may be sent empty.
                                if (cxType == -1) {
                                    Toast.makeText(NewReportActivity.this, "请选择你要违规类型", Toast.LENGTH_SHORT).show();
                                } else {
                                    String platform = cxPtEdit.getText().toString();
                                    String copyArticleName = cxBookNameEdit.getText().toString();
                                    String copyAuthor = cxAuthorEdit.getText().toString();
                                    String copyUrl = cxUrlEdit.getText().toString();
                                    if (StringUtils.isEmpty(copyArticleName)
                                            || StringUtils.isEmpty(copyAuthor)
                                            || StringUtils.isEmpty(copyUrl)) {
                                        Toast.makeText(NewReportActivity.this, "请输入完整的被抄袭小说信息", Toast.LENGTH_SHORT).show();
                                    } else {
                                        // At least one evidence path is required. paths holds the
                                        // files prepared in onActivityResult, minus any removed
                                        // through the delete callback.
                                        if (paths != null && paths.size() > 0) {
                                            // Returning here skips the upload entirely;
                                            // hasUploadCredentials has already re-requested the
                                            // credentials and shown a toast.
                                            if (!hasUploadCredentials()) {
                                                return;
                                            }
                                            // Uploads happen one by one inside this click handler,
                                            // each named from the same second-level timestamp T
                                            // plus "_0" and the index. For example, index 2 gives
                                            // T_02 and index 10 gives T_010.
                                            UploadHelper helper = new UploadHelper();
                                            int time = StringUtils.getSecondTimestamp(new Date());
                                            for (int i = 0; i < paths.size(); i++) {
                                                String urlStr = helper.uploadHwjnReportImage(
                                                        paths.get(i),
                                                        time + "_0" + i,
                                                        accessKeyId,
                                                        accessKeySecret,
                                                        securityToken);
                                                // Whatever UploadHelper returns for a path is added
                                                // to the list as is, so urls has one entry per
                                                // uploaded path, in the same order.
                                                urls.add(urlStr);
                                            }
                                            // Logs the uploaded urls as a JSON array before they
                                            // go into the form.
                                            Log.d(TAG, "onClick: urls" + new Gson().toJson(urls));
                                            // One "copy_attachment[]" part is added per url;
                                            // repeating the bracketed name sends them as an array
                                            // field.
                                            MultipartBody.Builder multipartBodyBuilder = new MultipartBody.Builder();
                                            multipartBodyBuilder
                                                    .setType(MultipartBody.FORM);
                                            for (String url : urls) {
                                                multipartBodyBuilder
                                                        .addFormDataPart("copy_attachment[]", url);
                                            }
                                            // copy_url belongs only to the copy category; the
                                            // suspicious-data form omits it.
                                            multipartBodyBuilder
                                                    .addFormDataPart("aid", bookId)
                                                    .addFormDataPart("copy_url", copyUrl)
                                                    .addFormDataPart("aname", bookName);

                                            // A blank or missing chapter id or name is sent as an
                                            // empty string rather than omitted, so cid and cname
                                            // are present in every form.
                                            if (StringUtils.isEmpty(chapterId)) {
                                                multipartBodyBuilder
                                                        .addFormDataPart("cid", "");
                                            } else {
                                                multipartBodyBuilder
                                                        .addFormDataPart("cid", chapterId);
                                            }
                                            if (StringUtils.isEmpty(chapterName)) {
                                                multipartBodyBuilder
                                                        .addFormDataPart("cname", "");
                                            } else {
                                                multipartBodyBuilder
                                                        .addFormDataPart("cname", chapterName);
                                            }
                                            // content is a single space because the copy category
                                            // collects no reason text; its details travel in the
                                            // copy_* fields instead.
                                            multipartBodyBuilder
                                                    .addFormDataPart("type", "" + cxType)
                                                    .addFormDataPart("cometype", "" + comeType)
                                                    .addFormDataPart("content", " ")
                                                    .addFormDataPart("uid", "" + uid)
                                                    .addFormDataPart("roundtype", "" + roundType)
                                                    .addFormDataPart("catalogtype", "" + catalogType)
                                                    .addFormDataPart("copy_platform", platform)
                                                    .addFormDataPart("copy_articlename", copyArticleName)
                                                    .addFormDataPart("copy_author", copyAuthor);
                                            MultipartBody multipartBody = multipartBodyBuilder.build();
                                            // The reply arrives in showReportPlagiarism or
                                            // showReportPlagiarismError.
                                            mPresenter.reportPlagiarism(token, multipartBody);
                                        } else {
                                            // Reached when no evidence path was prepared,
                                            // including when the picked images were never
                                            // compressed.
                                            Toast.makeText(NewReportActivity.this, "请上传至少一张举证图片", Toast.LENGTH_SHORT).show();
                                        }

                                    }

                                }
                            } else if (catalogType == 2) {
                                // The trimmed reason is both the emptiness check and the content
                                // value that is sent, so surrounding spaces are never submitted.
                                String trimmedReason = sjEdit.getText().toString().trim();
                                if (StringUtils.isEmpty(trimmedReason)) {
                                    Toast.makeText(NewReportActivity.this, "请输入您举报的原因~", Toast.LENGTH_SHORT).show();
                                } else {
                                    // Suspicious-data evidence comes from sjPaths, the list filled
                                    // by the second image grid.
                                    if (sjPaths != null && sjPaths.size() > 0) {
                                        if (!hasUploadCredentials()) {
                                            return;
                                        }
                                        UploadHelper helper = new UploadHelper();
                                        int time = StringUtils.getSecondTimestamp(new Date());
                                        // Uses the same T_0i naming scheme as the copy upload,
                                        // from a fresh timestamp.
                                        for (int i = 0; i < sjPaths.size(); i++) {
                                            String urlStr = helper.uploadHwjnReportImage(
                                                    sjPaths.get(i),
                                                    time + "_0" + i,
                                                    accessKeyId,
                                                    accessKeySecret,
                                                    securityToken);
                                            // One url is added per path, in the same order as
                                            // sjPaths.
                                            sjUrls.add(urlStr);
                                        }
                                        Log.d(TAG, "onClick: sjUrls" + new Gson().toJson(sjUrls));
                                        MultipartBody.Builder multipartBodyBuilder = new MultipartBody.Builder();
                                        multipartBodyBuilder
                                                .setType(MultipartBody.FORM);
                                        for (String url : sjUrls) {
                                            multipartBodyBuilder
                                                    .addFormDataPart("copy_attachment[]", url);
                                        }
                                        // This form has no type and no copy_* fields; aid and
                                        // aname identify the book.
                                        multipartBodyBuilder
                                                .addFormDataPart("aid", bookId)
                                                .addFormDataPart("aname", bookName);

                                        if (StringUtils.isEmpty(chapterId)) {
                                            multipartBodyBuilder
                                                    .addFormDataPart("cid", "");
                                        } else {
                                            multipartBodyBuilder
                                                    .addFormDataPart("cid", chapterId);
                                        }
                                        if (StringUtils.isEmpty(chapterName)) {
                                            multipartBodyBuilder
                                                    .addFormDataPart("cname", "");
                                        } else {
                                            multipartBodyBuilder
                                                    .addFormDataPart("cname", chapterName);
                                        }
                                        // Unlike the copy form, content here carries the user's
                                        // trimmed reason.
                                        multipartBodyBuilder
                                                .addFormDataPart("cometype", "" + comeType)
                                                .addFormDataPart("content", trimmedReason)
                                                .addFormDataPart("uid", "" + uid)
                                                .addFormDataPart("roundtype", "" + roundType)
                                                .addFormDataPart("catalogtype", "" + catalogType);
                                        MultipartBody multipartBody = multipartBodyBuilder.build();
                                        // Uses the same request and reply callbacks as the copy
                                        // report; catalogType 2 is what tells the two forms apart.
                                        mPresenter.reportPlagiarism(token, multipartBody);
                                    } else {
                                        Toast.makeText(NewReportActivity.this, "请上传至少一张举证图片", Toast.LENGTH_SHORT).show();
                                    }
                                }
                            }
                        } else {
                            // Chapter mode: the range must be picked explicitly with one of the
                            // range buttons before anything is sent.
                            if (roundType == -1) {
                                Toast.makeText(NewReportActivity.this, "请选择举报范围", Toast.LENGTH_SHORT).show();
                            } else {
                                // Same content-report checks as the whole-book branch, but with
                                // the roundType the user chose.
                                if (catalogType == 0) {
                                    if (contentType == -1) {
                                        Toast.makeText(NewReportActivity.this, "请选择你要举报的类型", Toast.LENGTH_SHORT).show();
                                    } else {
                                        String reason = reportReasonEdit.getText().toString();
                                        if (StringUtils.isEmpty(reason)) {
                                            Toast.makeText(NewReportActivity.this, "请输入您举报的原因~", Toast.LENGTH_SHORT).show();
                                        } else {
                                            // Logs the chapter-mode content report fields before
                                            // sending.
                                            Log.d(TAG, "onClick举报内容:" + "bookId:"
                                                    + bookId + "type:" + contentType +
                                                    ">>>comeType:" + comeType + ">>roundType:" + roundType + ">>catalogType:" + catalogType);

                                            // Reply arrives in showReportContent or
                                            // showReportContentError.
                                            mPresenter.reportContent(
                                                    token,
                                                    bookId,
                                                    bookName,
                                                    chapterId,
                                                    chapterName,
                                                    contentType,
                                                    comeType,
                                                    reason,
                                                    uid,
                                                    roundType,
                                                    catalogType
                                            );
                                        }

                                    }

                                } else if (catalogType == 1) {
                                    // Same copy-report flow as the whole-book branch, including
                                    // the sub-type, field and image checks and the credential
                                    // gate.
                                    if (cxType == -1) {
                                        Toast.makeText(NewReportActivity.this, "请选择你要违规类型", Toast.LENGTH_SHORT).show();
                                    } else {
                                        String platform = cxPtEdit.getText().toString();
                                        String copyArticleName = cxBookNameEdit.getText().toString();
                                        String copyAuthor = cxAuthorEdit.getText().toString();
                                        String copyUrl = cxUrlEdit.getText().toString();
                                        if (StringUtils.isEmpty(copyArticleName)
                                                || StringUtils.isEmpty(copyAuthor)
                                                || StringUtils.isEmpty(copyUrl)) {
                                            Toast.makeText(NewReportActivity.this, "请输入完整的被抄袭小说信息", Toast.LENGTH_SHORT).show();
                                        } else {
                                            // Requires at least one prepared evidence path, as in
                                            // the whole-book copy branch.
                                            if (paths != null && paths.size() > 0) {
                                                if (!hasUploadCredentials()) {
                                                    return;
                                                }
                                                // Sequential uploads named from the timestamp T plus
                                                // "_0" and the index.
                                                UploadHelper helper = new UploadHelper();
                                                int time = StringUtils.getSecondTimestamp(new Date());
                                                for (int i = 0; i < paths.size(); i++) {
                                                    String urlStr = helper.uploadHwjnReportImage(
                                                            paths.get(i),
                                                            time + "_0" + i,
                                                            accessKeyId,
                                                            accessKeySecret,
                                                            securityToken);
                                                    urls.add(urlStr);
                                                }
                                                Log.d(TAG, "onClick: urls" + new Gson().toJson(urls));
                                                // Builds the same multipart copy form as the
                                                // whole-book branch, with the user-chosen roundType.
                                                MultipartBody.Builder multipartBodyBuilder = new MultipartBody.Builder();
                                                multipartBodyBuilder
                                                        .setType(MultipartBody.FORM);
                                                for (String url : urls) {
                                                    multipartBodyBuilder
                                                            .addFormDataPart("copy_attachment[]", url);
                                                }
                                                multipartBodyBuilder
                                                        .addFormDataPart("aid", bookId)
                                                        .addFormDataPart("copy_url", copyUrl)
                                                        .addFormDataPart("aname", bookName);

                                                if (StringUtils.isEmpty(chapterId)) {
                                                    multipartBodyBuilder
                                                            .addFormDataPart("cid", "");
                                                } else {
                                                    multipartBodyBuilder
                                                            .addFormDataPart("cid", chapterId);
                                                }
                                                if (StringUtils.isEmpty(chapterName)) {
                                                    multipartBodyBuilder
                                                            .addFormDataPart("cname", "");
                                                } else {
                                                    multipartBodyBuilder
                                                            .addFormDataPart("cname", chapterName);
                                                }
                                                multipartBodyBuilder
                                                        .addFormDataPart("type", "" + cxType)
                                                        .addFormDataPart("cometype", "" + comeType)
                                                        .addFormDataPart("content", " ")
                                                        .addFormDataPart("uid", "" + uid)
                                                        .addFormDataPart("roundtype", "" + roundType)
                                                        .addFormDataPart("catalogtype", "" + catalogType)
                                                        .addFormDataPart("copy_platform", platform)
                                                        .addFormDataPart("copy_articlename", copyArticleName)
                                                        .addFormDataPart("copy_author", copyAuthor);
                                                MultipartBody multipartBody = multipartBodyBuilder.build();
                                                // The reply arrives in showReportPlagiarism.
                                                mPresenter.reportPlagiarism(token, multipartBody);
                                            } else {
                                                Toast.makeText(NewReportActivity.this, "请上传至少一张举证图片", Toast.LENGTH_SHORT).show();
                                            }

                                        }
                                    }
                                }
                            }
                        }
                    }

                } else {
                    // NetworkUtils.isAvailable returned false, so nothing was checked or sent.
                    Toast.makeText(NewReportActivity.this, "网络连接失败，请检查网络连接~", Toast.LENGTH_SHORT).show();
                }
            }
        });

        // After a delete, the adapter's remaining path list replaces paths, so removed images are
        // left out of the next upload.
        mYcImgAdapter.setDelClickListener(new NewReportImageAdapter.DelClickListener() {
            @Override
            public void delItemClick(int pos, List<String> mpaths) {
                paths = mpaths;
            }
        });

        // Recording which grid was touched lets onActivityResult route any picker result to the
        // right list. Preview opens only when images exist and starts at the tapped position.
        mYcImgAdapter.setmItemClickListener(new NewReportImageAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position, View v) {
                ycwgImgClick = 1;
                kysjImgClick = 0;
                if (selectImgBeen != null && selectImgBeen.size() > 0) {
                    PictureSelector.create(NewReportActivity.this)
                            .themeStyle(R.style.picture_default_style)
                            .loadImageEngine(GlideEngine.createGlideEngine())
                            .openExternalPreview(position, selectImgBeen);
                }
            }
        });

        // Same delete sync for the suspicious-data grid, replacing sjPaths.
        mSjImgAdapter.setDelClickListener(new NewReportImageAdapter.DelClickListener() {
            @Override
            public void delItemClick(int pos, List<String> mSjPaths) {
                sjPaths = mSjPaths;
            }
        });

        // Marks the suspicious-data grid as the source before previewing its images.
        mSjImgAdapter.setmItemClickListener(new NewReportImageAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position, View v) {
                ycwgImgClick = 0;
                kysjImgClick = 1;
                if (sjSelectImgBeen != null && sjSelectImgBeen.size() > 0) {
                    PictureSelector.create(NewReportActivity.this)
                            .themeStyle(R.style.picture_default_style)
                            .loadImageEngine(GlideEngine.createGlideEngine())
                            .openExternalPreview(position, sjSelectImgBeen);
                }
            }
        });


    }


    /**
     * Status 1 shows the server message and closes the screen. Any other status shows the message
     * and keeps the form so the user can correct it.
     */
    @Override
    public void showReportContent(NewReportBean bean) {
        if (bean.getStatus() == 1) {
            Toast.makeText(NewReportActivity.this, bean.getMsg(), Toast.LENGTH_SHORT).show();
            finish();
        } else {
            Toast.makeText(NewReportActivity.this, bean.getMsg(), Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Failures are only logged; the user gets no toast and stays on the form.
     */
    @Override
    public void showReportContentError(Throwable e) {
        Log.d(TAG, "showReportContentError: " + e);
    }

    /**
     * Same success and failure handling as showReportContent, for image-backed reports.
     */
    @Override
    public void showReportPlagiarism(NewReportBean bean) {
        if (bean.getStatus() == 1) {
            Toast.makeText(NewReportActivity.this, bean.getMsg(), Toast.LENGTH_SHORT).show();
            finish();
        } else {
            Toast.makeText(NewReportActivity.this, bean.getMsg(), Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Only logged, like the other error callbacks.
     */
    @Override
    public void showReportPlagiarismError(Throwable e) {
        Log.d(TAG, "showReportPlagiarismError: " + e);
    }

    /**
     * Stores the three upload values. hasUploadCredentials treats any null among them as not yet
     * received.
     */
    @Override
    public void showAliYun(AliYunBean bean) {
        accessKeyId = bean.getAccessKeyId();
        accessKeySecret = bean.getAccessKeySecret();
        securityToken = bean.getSecurityToken();
    }

    /**
     * Ignored unless status is 1 and data is present; each of the three report sections is applied
     * only when the server sent it.
     */
    @Override
    public void showReport(ReportBean bean) {
        if (bean.getStatus() == 1) {
            if (bean.getData() != null) {
                // The article's name replaces the intent's bookName, so later reports send the
                // server's name. The labels follow from at reply time, which a range button may
                // already have changed, and whole-book mode again fixes roundType to 1.
                if (bean.getData().getArticle() != null) {
                    bookName = bean.getData().getArticle().getArticlename();
                    author = bean.getData().getArticle().getAuthor();
                    if (from == 0) {
                        bookNameTv.setText("作品名：《" + bookName + "》");
                        chapterNameTv.setText("作者：" + author);
                        kysjRl.setVisibility(View.VISIBLE);
                        reportTypeRg.setVisibility(View.GONE);
                        roundType = 1;
                    } else {
                        bookNameTv.setText("作品名：《" + bookName + "》");
                        chapterNameTv.setText("章节：" + chapterName);
                        kysjRl.setVisibility(View.GONE);
                        reportTypeRg.setVisibility(View.VISIBLE);
                    }
                }

                // Server types are copied into adapter beans with selection cleared. The adapter
                // is attached to the grid only here, so an empty or missing list leaves the type
                // grid blank and contentType stays -1.
                if (bean.getData().getReportOne() != null) {
                    wgnrTitleTv.setText(bean.getData().getReportOne().getName());
                    wgnrExplainTv.setText(bean.getData().getReportOne().getExplain());
                    if (bean.getData().getReportOne().getType() != null
                            && bean.getData().getReportOne().getType().size() > 0) {
                        List<ReportContentTypeBean> sxSuserBeens = new ArrayList<>();
                        for (ReportBean.DataBean.ReportOneBean.TypeBean sxSusBean : bean.getData().getReportOne().getType()) {
                            ReportContentTypeBean homeSxSesBean = new ReportContentTypeBean();
                            homeSxSesBean.setName(sxSusBean.getName());
                            homeSxSesBean.setRoundtype(sxSusBean.getRoundtype());
                            homeSxSesBean.setType(sxSusBean.getType());
                            homeSxSesBean.setSelect(false);
                            sxSuserBeens.add(homeSxSesBean);
                        }
                        wgnrTypeAdapter.setFrom(from);
                        wgnrTypeAdapter.setNewData(sxSuserBeens);
                        wgnrTypeRv.setAdapter(wgnrTypeAdapter);
                    }
                }

                // Stores the copy category's help url for the ycNoticeTv link.
                if (bean.getData().getReportTwo() != null) {
                    ycwgTitleTv.setText(bean.getData().getReportTwo().getName());
                    ycwgExplainTv.setText(bean.getData().getReportTwo().getExplain());
                    ycwgH5Url = bean.getData().getReportTwo().getUrl();
                }

                // The suspicious-data section supplies its labels, two tips, help url and the
                // remaining report count.
                if (bean.getData().getReportThree() != null) {
                    kysjTitleTv.setText(bean.getData().getReportThree().getName());
                    kysjExplainTv.setText(bean.getData().getReportThree().getExplain());
                    kysjH5Url = bean.getData().getReportThree().getUrl();
                    sjTipsOneTv.setText(bean.getData().getReportThree().getTipsOne());
                    sjTipsTwoTv.setText(bean.getData().getReportThree().getTipsTwo());
                    // The remaining count is inserted as text between the prompt and the unit. For
                    // "3", the line reads prompt + 3 + unit, with the 3 drawn in red by span.
                    String sjnum = bean.getData().getReportThree().getReportRemaining();
                    sjNumTv.setText(
                            SpannableStringUtils.getBuilder("提示：你今日还可以举报")
                                    .append(sjnum).setClickSpan(span)
                                    .append("次")
                                    .create());
                }

            }
        }
    }

    /**
     * Only logged; labels and types keep their layout defaults.
     */
    @Override
    public void showReportError(Throwable e) {
        Log.d(TAG, "showReportError: " + e);
    }

    /**
     * 隐藏键盘
     */
    protected void hideInput() {
        // peekDecorView returns null when the window has no decor yet; then there is no token to
        // use, and the keyboard is left alone.
        InputMethodManager imm = (InputMethodManager) this.getSystemService(Context.INPUT_METHOD_SERVICE);
        View v = getWindow().peekDecorView();
        if (null != v) {
            imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
        }
    }

    /**
     * Null until showAliYun runs; all three must be non-null before any image upload.
     */
    private String accessKeyId, accessKeySecret, securityToken;


    /**
     * Marks the copy grid as the picker's source, then opens the picker with a limit of 6 and the
     * current selection list.
     */
    private NewReportImageAdapter.onAddPicClickListener onAddPicClickListener = new NewReportImageAdapter.onAddPicClickListener() {
        @Override
        public void onAddPicClick() {
            ycwgImgClick = 1;
            kysjImgClick = 0;
            PictureSelectorConfig.reportPictureSelector(NewReportActivity.this, 6, selectImgBeen);
        }
    };
    /**
     * Marks the suspicious-data grid as the source and opens the picker with a limit of 9.
     */
    private NewReportImageAdapter.onAddPicClickListener onKysjAddPicClickListener = new NewReportImageAdapter.onAddPicClickListener() {
        @Override
        public void onAddPicClick() {
            ycwgImgClick = 0;
            kysjImgClick = 1;
            PictureSelectorConfig.reportPictureSelector(NewReportActivity.this, 9, sjSelectImgBeen);
        }
    };
    /**
     * Whichever grid was touched last sets its own flag to 1 and the other to 0; onActivityResult
     * checks the copy flag first.
     */
    private int ycwgImgClick = 0;
    private int kysjImgClick = 0;
    /**
     * Picker selections for each grid. onActivityResult replaces them with the returned list, and
     * preview reads them.
     */
    private List<LocalMedia> selectImgBeen = new ArrayList<>();
    private List<LocalMedia> sjSelectImgBeen = new ArrayList<>();
    /**
     * 0 is whole-book mode and any other value is chapter mode. It is set from the intent and
     * changed by the range buttons.
     */
    private int from = 0;
    private NewReportImageAdapter mYcImgAdapter, mSjImgAdapter;

    /**
     * paths holds local files to upload for copy reports; urls holds the uploaded results, rebuilt
     * on every save tap.
     */
    private List<String> paths;
    private List<String> urls;

    /**
     * Same pair for suspicious-data reports.
     */
    private List<String> sjPaths;
    private List<String> sjUrls;

    /**
     * Help-page urls from showReport; "" until it arrives.
     */
    private String ycwgH5Url = "";
    private String kysjH5Url = "";

    /**
     * Styles the remaining-count number red without an underline; tapping it does nothing.
     */
    private ClickableSpan span = new ClickableSpan() {
        @Override
        public void updateDrawState(TextPaint ds) {
            ds.setColor(getResources().getColor(R.color.text_red));
            ds.setUnderlineText(false);
        }

        @Override
        public void onClick(View widget) {

        }
    };

    /**
     * Only a successful CHOOSE_REQUEST result is handled. The flags set by the grid listeners
     * decide which list receives it.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case PictureConfig.CHOOSE_REQUEST:
                    // 图片选择结果回调
                    Log.d(TAG, "onActivityResult:1123231 ");
                    if (ycwgImgClick == 1) {
                        Log.d(TAG, "onActivityResult原创违规点击: ");
                        // Only media the picker reports as compressed contribute a path; others
                        // are skipped. Sizes are whole kilobytes from integer division, so 307200
                        // bytes gives 300 and is used directly, while 308224 bytes gives 301 and
                        // is compressed again.
                        selectImgBeen = PictureSelector.obtainMultipleResult(data);
                        paths = new ArrayList<>();
                        for (LocalMedia media : selectImgBeen) {
                            if (media.isCompressed()) {
                                Log.d(TAG, "onActivityResult图片大小1: " + new File(media.getCompressPath()).length() / 1024);
                                if (new File(media.getCompressPath()).length() / 1024 > 300) {
                                    // Luban compresses asynchronously and skips files under 100
                                    // KB. The new path is added when onSuccess fires, and nothing
                                    // is added for an image whose compression fails.
                                    Luban.with(NewReportActivity.this)
                                            .load(media.getCompressPath())
                                            .ignoreBy(100)                                  //忽略不压缩图片的大小
                                            .setCompressListener(new OnCompressListener() { //设置回调
                                                @Override
                                                public void onStart() {
                                                }

                                                @Override
                                                public void onSuccess(File file) {
                                                    //压缩成功后调用，返回压缩后的图片文件
                                                    paths.add(file.getPath());
                                                }

                                                @Override
                                                public void onError(Throwable e) {
                                                }
                                            }).launch();    //启动压缩
                                } else {
                                    // Files of 300 KB or less keep the picker's compressed path.
                                    paths.add(media.getCompressPath());
                                }
                            }
                        }
                        // The adapter gets the new path list and selection together, then redraws.
                        mYcImgAdapter.setPaths(paths);
                        mYcImgAdapter.setList(selectImgBeen);
                        mYcImgAdapter.notifyDataSetChanged();
                    } else if (kysjImgClick == 1) {
                        Log.d(TAG, "onActivityResult可疑数据点击: ");
                        // Same routing for the suspicious-data grid, filling sjPaths under the
                        // same 300 KB rule.
                        sjSelectImgBeen = PictureSelector.obtainMultipleResult(data);
                        sjPaths = new ArrayList<>();
                        for (LocalMedia media : sjSelectImgBeen) {
                            if (media.isCompressed()) {
                                Log.d(TAG, "onActivityResult图片大小1: " + new File(media.getCompressPath()).length() / 1024);
                                if (new File(media.getCompressPath()).length() / 1024 > 300) {
                                    // Asynchronous recompression for the suspicious-data grid; a
                                    // successful result adds its path to sjPaths.
                                    Luban.with(NewReportActivity.this)
                                            .load(media.getCompressPath())
                                            .ignoreBy(100)                                  //忽略不压缩图片的大小
                                            .setCompressListener(new OnCompressListener() { //设置回调
                                                @Override
                                                public void onStart() {
                                                }

                                                @Override
                                                public void onSuccess(File file) {
                                                    //压缩成功后调用，返回压缩后的图片文件
                                                    sjPaths.add(file.getPath());
                                                }

                                                @Override
                                                public void onError(Throwable e) {
                                                }
                                            }).launch();    //启动压缩
                                } else {
                                    // Small enough to use the picker's compressed path as is.
                                    sjPaths.add(media.getCompressPath());
                                }
                            }
                        }
                        // Refreshes the suspicious-data grid with its new paths and selection.
                        mSjImgAdapter.setPaths(sjPaths);
                        mSjImgAdapter.setList(sjSelectImgBeen);
                        mSjImgAdapter.notifyDataSetChanged();
                    }
                    break;
            }
        }
    }

    /**
     * Picks the final file for a copy-grid item at index. A cut-only image gives the cut path, any
     * compressed image gives the compressed path, and an untouched one gives the original. The
     * compressed size is logged when present.
     */
    private String getPath(int index) {

        LocalMedia media = selectImgBeen.get(index);
        String path;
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

        if (media.isCompressed()) {
            Log.i("compress image result:", new File(media.getCompressPath()).length() / 1024 + "k");
            Log.i("压缩地址::", media.getCompressPath());
        }

        return path;
    }

    /**
     * Runs on the main thread, so the fields are updated before the next save tap, which then
     * passes the login check.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void loginSuccess(LoginSuccessEvent loginSuccessEvent) {
        uid = loginSuccessEvent.getUid();
        token = loginSuccessEvent.getNewToken();
    }

    /**
     * Unregisters from EventBus so it no longer delivers login events to this finished activity.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Whether the OSS credentials from getAliYun have arrived. If not, they are asked for again
     * and the user is told to retry.
     */
    private boolean hasUploadCredentials() {
        // Any missing value re-requests all three through getAliYun; the caller returns on false,
        // so nothing is uploaded and the user has to tap save again.
        if (accessKeyId == null || accessKeySecret == null || securityToken == null) {
            mPresenter.getAliYun();
            Toast.makeText(NewReportActivity.this, "上传凭证获取中，请稍后重试", Toast.LENGTH_SHORT).show();
            return false;
        }
        return true;
    }
}
