/*
 * Lets a logged-in user report another user. The screen shows the reported name from the intent, a
 * single-choice grid of report types from the presenter, a reason box and up to nine evidence
 * images. initView requests upload credentials and the type list, which showAliYun and
 * showReportUserBean store as they arrive. onActivityResult turns picked images into paths. The
 * submit button uploads each path with UploadHelper, builds a multipart form from the returned
 * URLs and fields, and hands it to the presenter; showReportPlagiarism closes the screen on status
 * 1. EventBus login events refresh uid and token between registration in initView and
 * unregistration in onDestroy.
 */
package com.renteren.adq.mvp.ui.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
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
import com.renteren.adq.mvp.contract.PersonReportActivityContract;
import com.renteren.adq.mvp.control.UploadHelper;
import com.renteren.adq.mvp.model.adapter.NewReportImageAdapter;
import com.renteren.adq.mvp.model.adapter.ReportContentTypeAdapter;
import com.renteren.adq.mvp.model.adapter.ReportContentTypeBean;
import com.renteren.adq.mvp.model.bean.ReportUserContentBean;
import com.renteren.adq.mvp.model.bean.authorworks.AliYunBean;
import com.renteren.adq.mvp.model.bean.read.novel.NewReportBean;
import com.renteren.adq.mvp.model.event.LoginSuccessEvent;
import com.renteren.adq.mvp.presenter.PersonReportActivityPresenter;
import com.renteren.adq.utils.GlideEngine;
import com.renteren.adq.utils.GridSpaceItemDecoration;
import com.renteren.adq.utils.NetworkUtils;
import com.renteren.adq.utils.PictureSelectorConfig;
import com.renteren.adq.utils.SPUtils;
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
 * 用户举报
 */
public class PersonReportActivity extends BaseMVPActivity<PersonReportActivityContract.Presenter> implements PersonReportActivityContract.View {
    @BindView(R.id.person_report_notice_tv)
    TextView reportNoticeTv;
    @BindView(R.id.cancel_img)
    ImageView cancelImg;
    @BindView(R.id.person_name_tv)
    TextView personNameTv;
    @BindView(R.id.content_rv)
    RecyclerView contentRv;
    @BindView(R.id.report_reason_edit)
    EditText reasonEdit;
    @BindView(R.id.img_rv)
    RecyclerView imgRv;
    @BindView(R.id.save_rl)
    RelativeLayout saveRl;
    private String TAG = "用户举报";
    private int uid;
    private String token;
    private ReportContentTypeAdapter typeAdapter;
    /**
     * 0 when the intent has no "authorId" extra, and that 0 is then sent as aid.
     */
    private int authorId = 0;
    private String authorName;

    @Override
    protected PersonReportActivityContract.Presenter bindPresenter() {
        return new PersonReportActivityPresenter();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_person_report;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        ImmersionBar.with(this)
                .fitsSystemWindows(true)
                .statusBarColor(R.color.transparent)
                .statusBarDarkFont(true)
                .init();
        // Registered here and unregistered in onDestroy; loginSuccess receives events only in
        // between.
        EventBus.getDefault().register(this);
        uid = (int) SPUtils.get(this, "uid", 0);
        token = (String) SPUtils.get(this, "newToken", "");
        authorId = getIntent().getIntExtra("authorId", 0);
        authorName = getIntent().getStringExtra("authorName");
        personNameTv.setText("用户名："+authorName);
        GridLayoutManager manager = new GridLayoutManager(this, 2);
        // The decoration's first argument matches the manager's span count of 2, and the image
        // grid below uses 3 in both places.
        contentRv.addItemDecoration(new GridSpaceItemDecoration(2, 10, true));
        contentRv.setLayoutManager(manager);
        typeAdapter = new ReportContentTypeAdapter();
        GridLayoutManager imageManager = new GridLayoutManager(this, 3);
        imgRv.addItemDecoration(new GridSpaceItemDecoration(3, 10, true));
        imgRv.setLayoutManager(imageManager);
        imgRv.setNestedScrollingEnabled(false);
        // Created here so initData can attach its delete and preview listeners; it starts on the
        // empty selectImgBeen list and allows at most 9 entries.
        mImgAdapter = new NewReportImageAdapter(this,onAddPicClickListener);
        mImgAdapter.setList(selectImgBeen);
        mImgAdapter.setSelectMax(9);
        imgRv.setAdapter(mImgAdapter);
        // paths starts empty, so tapping submit before picking any image shows the "at least one
        // image" toast.
        urls = new ArrayList<>();
        paths = new ArrayList<>();
        // Both requests start together, and submit re-requests the credentials if they are still
        // missing when it is tapped.
        mPresenter.getAliYun();
        mPresenter.getReportUser();
    }

    @Override
    protected void initData() {
        cancelImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        typeAdapter.addChildClickViewIds(R.id.btn);
        typeAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                ReportContentTypeBean typeBean = (ReportContentTypeBean) adapter.getItem(position);
                List<ReportContentTypeBean> list = adapter.getData();
                switch (view.getId()) {
                    case R.id.btn:
                        // Single choice: with option 0 selected, tapping option 1 of three clears
                        // 0 and 2 and sets 1. Tapping an already selected option keeps it selected
                        // rather than toggling it off.
                        for (int i = 0; i < list.size(); i++) {
                            if (i == position) {
                                if (!list.get(position).isSelect()) {
                                    list.get(position).setSelect(!list.get(position).isSelect());
                                }
                            } else {
                                list.get(i).setSelect(false);
                            }
                        }
                        type = typeBean.getType();
                        typeAdapter.notifyDataSetChanged();
                        break;
                }
            }
        });
        mImgAdapter.setDelClickListener(new NewReportImageAdapter.DelClickListener() {
            @Override
            public void delItemClick(int position, List<String> paths) {
                // After a delete the adapter reports its remaining path list, and that list
                // replaces paths so the next upload skips removed images.
                PersonReportActivity.this.paths = paths;
            }
        });

        mImgAdapter.setmItemClickListener(new NewReportImageAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position, View v) {
                // A preview opens only when images have been picked; on an empty selection the tap
                // does nothing.
                if (selectImgBeen != null && selectImgBeen.size() > 0) {
                    PictureSelector.create(PersonReportActivity.this)
                            .themeStyle(R.style.picture_default_style)
                            .loadImageEngine(GlideEngine.createGlideEngine())
                            .openExternalPreview(position, selectImgBeen);
                }
            }
        });
        saveRl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                hideInput();
                // urls is reset on every tap so a retried submit does not resend URLs from an
                // earlier attempt.
                urls = new ArrayList<>();
                if (NetworkUtils.isAvailable()){
                    // uid 0 means not logged in: the login screen opens and nothing is sent.
                    // loginSuccess later fills uid and token so the next tap can submit.
                    if (uid == 0) {
                        Intent intent = new Intent(PersonReportActivity.this, LoginActivity.class);
                        startActivity(intent);
                    } else {
                        String content = reasonEdit.getText().toString().trim();
                        if (paths != null && paths.size() > 0) {
                            // If any of the three credentials is still missing, they are requested
                            // again and the submit stops; the user has to tap once more after
                            // showAliYun stores them.
                            if (accessKeyId == null || accessKeySecret == null || securityToken == null) {
                                mPresenter.getAliYun();
                                Toast.makeText(PersonReportActivity.this, "上传凭证获取中，请稍后重试", Toast.LENGTH_SHORT).show();
                                return;
                            }
                            UploadHelper uploadHelper = new UploadHelper();
                            String urlString = "";
                            // All images in one submit share this seconds timestamp, and the
                            // suffix adds "_0" plus the index: at time t, nine images are named
                            // t_00 to t_08.
                            int time = StringUtils.getSecondTimestamp(new Date());
                            for (int i = 0; i < paths.size(); i++) {
                                // Each returned string is added in path order, so urls lines up
                                // index by index with paths.
                                urlString = uploadHelper.uploadHwjnReportImage(paths.get(i), time+"_0"+i, accessKeyId, accessKeySecret, securityToken);
                                urls.add(urlString);
                            }
                            Log.d(TAG, "onClick: urls" + new Gson().toJson(urls));
                            MultipartBody.Builder builder = new MultipartBody.Builder();
                            builder.setType(MultipartBody.FORM);
                            for (String picPath : urls) {
                                // Each URL becomes its own copy_attachment[] part, the array form
                                // of one field.
                                builder.addFormDataPart("copy_attachment[]", picPath);
                            }
                            builder.addFormDataPart("aid", authorId + "");
                            builder.addFormDataPart("aname", authorName);
                            builder.addFormDataPart("type", type + "");
                            // cometype and roundtype are constants sent with every report from
                            // this screen, unlike the user-driven aid, aname, type and content.
                            builder.addFormDataPart("cometype", "5");
                            // An empty reason is still sent as an empty content part, so the field
                            // is always present in the form.
                            if (StringUtils.isEmpty(content)) {
                                builder.addFormDataPart("content", "");
                            } else {
                                builder.addFormDataPart("content", content);
                            }
                            builder.addFormDataPart("uid", uid + "");
                            builder.addFormDataPart("roundtype", "2");
                            MultipartBody multipartBody = builder.build();
                            mPresenter.reportPlagiarism(token, multipartBody);
                        } else {
                            Toast.makeText(PersonReportActivity.this, "请上传至少一张举证图片", Toast.LENGTH_SHORT).show();
                        }

                    }

                } else {
                    // Without a network the tap only shows a toast, and neither login nor upload
                    // is attempted.
                    Toast.makeText(PersonReportActivity.this,"网络连接失败，请检查网络连接~",Toast.LENGTH_SHORT).show();
                }
            }
        });
        reportNoticeTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(PersonReportActivity.this, H5Activity.class);
                intent.putExtra("url", "https://api.novel-app.example/index.php/wap/page/complain/type/1");
                intent.putExtra("title", "用户社区规则");
                startActivity(intent);
            }
        });
    }

    /**
     * 举报接口返回
     *
     * @param bean
     */
    @Override
    public void showReportPlagiarism(NewReportBean bean) {
        // The server message is toasted on success and failure alike; only status 1 closes the
        // screen.
        Toast.makeText(this, bean.getMsg(), Toast.LENGTH_SHORT).show();
        if (bean.getStatus() == 1) {
            finish();
        }
    }

    @Override
    public void showReportPlagiarismError(Throwable e) {
        Log.d(TAG, "showReportPlagiarismError: " + e);
    }

    /**
     * Upload credentials set by showAliYun; submit refuses to upload while any of the three is
     * null.
     */
    private String accessKeyId, accessKeySecret, securityToken;

    @Override
    public void showAliYun(AliYunBean bean) {
        accessKeyId = bean.getAccessKeyId();
        accessKeySecret = bean.getAccessKeySecret();
        securityToken = bean.getSecurityToken();
    }


    @Override
    public void showReportUserBean(ReportUserContentBean bean) {
        // Options are shown only on status 1 with a non-empty type list. Otherwise contentRv never
        // gets an adapter, no option can be tapped, and type stays 0.
        if (bean.getStatus() == 1) {
            if (bean.getData() != null && bean.getData() != null && bean.getData().getType() != null && bean.getData().getType().size() > 0) {
                List<ReportContentTypeBean> typeBeanList = new ArrayList<>();
                for (ReportUserContentBean.DataBean.TypeBean typeBean : bean.getData().getType()) {
                    ReportContentTypeBean item = new ReportContentTypeBean();
                    item.setName(typeBean.getName());
                    // Every option starts unselected, so nothing is highlighted and type keeps its
                    // old value until the first tap.
                    item.setRoundtype("");
                    item.setType(typeBean.getType());
                    item.setSelect(false);
                    typeBeanList.add(item);
                }
                typeAdapter.setNewData(typeBeanList);
                contentRv.setAdapter(typeAdapter);
            }
        }

    }

    @Override
    public void showReportUserBeanError(Throwable e) {
        Log.d(TAG, "showReportUserBeanError: " + e);
    }

    /**
     * Type of the last tapped option; it stays 0 if the user submits without choosing one, and 0
     * is then sent as type.
     */
    private int type = 0;


    /**
     * Media chosen in the picker; each picker result replaces it, and it is passed back to the
     * picker as the current selection.
     */
    private List<LocalMedia> selectImgBeen = new ArrayList<>();
    private NewReportImageAdapter mImgAdapter;
    private NewReportImageAdapter.onAddPicClickListener onAddPicClickListener = new NewReportImageAdapter.onAddPicClickListener() {
        @Override
        public void onAddPicClick() {
            // The picker limit of 9 matches setSelectMax(9) on the image adapter.
            PictureSelectorConfig.reportPictureSelector(PersonReportActivity.this, 9, selectImgBeen);
        }
    };
    /**
     * Local files to upload, one per usable picked image; it is rebuilt on each picker result and
     * replaced by the adapter's list after a delete.
     */
    private List<String> paths;
    private List<String> urls;

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled pick leaves the previous selection and paths untouched.
        if (resultCode == Activity.RESULT_OK) {
            switch (requestCode) {
                case PictureConfig.CHOOSE_REQUEST:
                    // 图片选择结果回调
                    selectImgBeen = PictureSelector.obtainMultipleResult(data);
                    // paths is rebuilt from the new selection alone, dropping paths from earlier
                    // picks and deletions.
                    paths = new ArrayList<>();
                    for (LocalMedia media : selectImgBeen) {
                        // Only media the picker marked as compressed yield a path; other picked
                        // images get no entry in paths.
                        if (media.isCompressed()) {
                            Log.d(TAG, "onActivityResult图片大小1: " + new File(media.getCompressPath()).length() / 1024);
                            // Files over 300 KB are compressed again by Luban, which leaves inputs
                            // under 100 KB alone. For example, a 450 KB file goes through Luban,
                            // while a 250 KB file is used as is.
                            if (new File(media.getCompressPath()).length() / 1024 > 300) {
                                Luban.with(PersonReportActivity.this)
                                        .load(media.getCompressPath())         //传入要压缩的图片
                                        .ignoreBy(100)                                   //忽略不压缩图片的大小
                                        .setCompressListener(new OnCompressListener() { //设置回调
                                            @Override
                                            public void onStart() {
                                            }

                                            @Override
                                            public void onSuccess(File file) {
                                                // The recompressed file's path is appended when
                                                // Luban reports success; if it reports an error,
                                                // that image gets no path.
                                                paths.add(file.getPath());
                                            }

                                            @Override
                                            public void onError(Throwable e) {
                                            }
                                        }).launch();
                            } else {
                                paths.add(media.getCompressPath());
                            }
                        }
                    }
                    // Both the path list and the media list go to the adapter before it is
                    // redrawn.
                    mImgAdapter.setPaths(paths);
                    mImgAdapter.setList(selectImgBeen);
                    mImgAdapter.notifyDataSetChanged();
                    break;
                default:
                    break;
            }
        }
    }

    /**
     * Hides the keyboard using the decor view's window token; if the decor view does not exist
     * yet, nothing happens.
     */
    protected void hideInput() {
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        View v = getWindow().peekDecorView();
        if (null != v) {
            imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
        }
    }

    //登录成功后更新用户信息
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void loginSuccess(LoginSuccessEvent event) {
        // Updates the same uid and token that submit reads, so a user sent to the login screen can
        // submit on return without reopening this screen.
        uid = event.getUid();
        token = event.getNewToken();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unregisters after super.onDestroy, matching the register call in initView.
        EventBus.getDefault().unregister(this);
    }
}
