/*
 * Checks the ticket form and sends it through the presenter as one multipart request, then reacts
 * to the presenter's success or error callback. The picture state lives in two lists, selectList
 * and files, which the adapter shares. The picker result in onActivityResult replaces both lists
 * and pushes them back into the adapter, and send reads only files. uid and token are read from
 * preferences once in initView and go out with every submit.
 */
package com.renteren.adq.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.gyf.immersionbar.ImmersionBar;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.entity.LocalMedia;
import com.renteren.adq.R;
import com.renteren.adq.base.BaseMVPActivity;
import com.renteren.adq.mvp.contract.ContactManagerActivityContract;
import com.renteren.adq.mvp.model.adapter.ContactManagerImageAdapter;
import com.renteren.adq.mvp.model.bean.ContactManagerBean;
import com.renteren.adq.mvp.model.event.RefreshWorkListEvent;
import com.renteren.adq.mvp.presenter.ContactManagerActivityPresenter;
import com.renteren.adq.utils.FastClickUtils;
import com.renteren.adq.utils.GridSpaceItemDecoration;
import com.renteren.adq.utils.PictureSelectorConfig;
import com.renteren.adq.utils.SPUtils;
import com.renteren.adq.utils.StringUtils;
import com.renteren.adq.utils.Tips;

import org.greenrobot.eventbus.EventBus;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

/**
 * 联系管理员: opens a support ticket with its question types, a title, the question and up to four
 * pictures. The question types go out as the comma-separated codes 0 to 6 that the ticket details
 * screen reads back. A created ticket refreshes the ticket list (RefreshWorkListEvent).
 */
public class ContactManagerActivity extends BaseMVPActivity<ContactManagerActivityContract.Presenter> implements ContactManagerActivityContract.View {

    /**
     * One cap used in three places: the picker limit, the adapter's tile limit and the hint text,
     * so they always agree.
     */
    private static final int MAX_IMG = 4;

    @BindView(R.id.back_img)
    ImageView backImg;
    @BindView(R.id.title_tv)
    TextView titleTv;
    @BindView(R.id.czwt_btn)
    CheckBox czwtBtn;
    @BindView(R.id.phone_btn)
    CheckBox phoneBtn;
    @BindView(R.id.nrsh_btn)
    CheckBox nrshBtn;
    @BindView(R.id.zwhd_btn)
    CheckBox zwhdBtn;
    @BindView(R.id.xgxx_btn)
    CheckBox xgxxBtn;
    @BindView(R.id.ypcb_btn)
    CheckBox ypcbBtn;
    @BindView(R.id.qt_btn)
    CheckBox qtBtn;
    @BindView(R.id.title_edit)
    EditText titleEdit;
    @BindView(R.id.question_edit)
    EditText questionEdit;
    @BindView(R.id.introduce_tv)
    TextView introduceTv;
    @BindView(R.id.save_rl)
    RelativeLayout saveRl;
    @BindView(R.id.rv)
    RecyclerView rv;

    private String TAG = "联系管理员";

    private ContactManagerImageAdapter mAdapter;
    /**
     * Passed to the picker each time it opens, and shown by the adapter as the current thumbnails.
     */
    private List<LocalMedia> selectList = new ArrayList<>();
    /**
     * Index-aligned with selectList; the adapter removes from both on delete.
     */
    private List<File> files = new ArrayList<>();

    /**
     * Read once in initView; uid falls back to 0 and token to its default when nothing is stored,
     * and send uses them without further checks.
     */
    private int uid;
    private String token;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_contact_manager;
    }

    @Override
    protected ContactManagerActivityContract.Presenter bindPresenter() {
        return new ContactManagerActivityPresenter();
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        ImmersionBar.with(this)
                .keyboardEnable(true)
                .fitsSystemWindows(true)
                .statusBarColor(R.color.view_white)
                .statusBarDarkFont(true)
                .init();
        // The casts expect an int and a String to be stored under these keys; any other stored
        // type throws ClassCastException here.
        uid = (int) SPUtils.get(this, "uid", 0);
        token = (String) SPUtils.get(this, "newToken", "");
        titleTv.setText("联系管理员");
        introduceTv.setText("最多上传" + MAX_IMG + "张图片");

        rv.setLayoutManager(new GridLayoutManager(this, 4));
        rv.addItemDecoration(new GridSpaceItemDecoration(4, 10, true));
        // The adapter's add tile opens the picker, and the chosen pictures come back through
        // onActivityResult.
        mAdapter = new ContactManagerImageAdapter(this, new ContactManagerImageAdapter.onAddPicClickListener() {
            @Override
            public void onAddPicClick() {
                PictureSelectorConfig.reportPictureSelector(ContactManagerActivity.this, MAX_IMG, selectList);
            }
        });
        mAdapter.setSelectMax(MAX_IMG);
        // The adapter holds these same list objects, so when onActivityResult assigns new lists
        // they must be set on the adapter again.
        mAdapter.setList(selectList);
        mAdapter.setFiles(files);
        rv.setAdapter(mAdapter);
    }

    @Override
    protected void initData() {
        backImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        mAdapter.setDelClickListener(new ContactManagerImageAdapter.DelClickListener() {
            @Override
            public void delItemClick(int position, List<File> fileList) {
                // The adapter passes back its file list after a delete; pointing the field at that
                // list keeps send uploading exactly the pictures still shown.
                files = fileList;
            }
        });
        saveRl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // send runs only when isFastClick returns true, so that check's timing rule
                // decides whether a repeated tap submits again.
                if (FastClickUtils.isFastClick()) {
                    send();
                }
            }
        });
    }

    /**
     * Checks type, then title, then content; the first empty one shows its toast and stops.
     * Pictures are optional, so an empty files list sends only the four text parts.
     */
    private void send() {
        String issueType = getIssueType();
        String title = titleEdit.getText().toString().trim();
        String content = questionEdit.getText().toString().trim();
        if (StringUtils.isEmpty(issueType)) {
            Toast.makeText(this, "请选择问题类型", Toast.LENGTH_SHORT).show();
            return;
        }
        if (StringUtils.isEmpty(title)) {
            Toast.makeText(this, "请填写标题", Toast.LENGTH_SHORT).show();
            return;
        }
        if (StringUtils.isEmpty(content)) {
            Toast.makeText(this, "请描述您的问题", Toast.LENGTH_SHORT).show();
            return;
        }
        MultipartBody.Builder builder = new MultipartBody.Builder();
        builder.setType(MultipartBody.FORM);
        // Each picture goes under the repeated field name "files[]" and is labelled image/png
        // whatever its real format is.
        for (File file : files) {
            RequestBody requestBody = RequestBody.create(MediaType.parse("image/png"), file);
            builder.addFormDataPart("files[]", file.getName(), requestBody);
        }
        builder.addFormDataPart("uid", "" + uid);
        builder.addFormDataPart("issueType", issueType);
        builder.addFormDataPart("title", title);
        builder.addFormDataPart("content", content);
        // The outcome arrives in showContactManager or showContactManagerError.
        mPresenter.getContactManager(token, builder.build());
    }

    /**
     * The codes of the ticked types in box order, e.g. "1,4" for phone and info changes; empty
     * when none is ticked.
     */
    private String getIssueType() {
        // The array order sets the codes: czwt is 0 and qt is 6. Reordering the boxes changes what
        // each code means to the server.
        CheckBox[] boxes = {czwtBtn, phoneBtn, nrshBtn, zwhdBtn, xgxxBtn, ypcbBtn, qtBtn};
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < boxes.length; i++) {
            if (boxes[i].isChecked()) {
                // Commas go only between codes. For example, ticking nrsh and qt gives "2,6",
                // never a leading or trailing comma.
                if (sb.length() > 0) {
                    sb.append(",");
                }
                sb.append(i);
            }
        }
        return sb.toString();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled pick or any other request leaves both lists and the adapter as they were.
        if (resultCode == RESULT_OK && requestCode == PictureConfig.CHOOSE_REQUEST) {
            // The whole selection is replaced, not appended to, so the returned list is taken as
            // the full set of pictures.
            selectList = PictureSelector.obtainMultipleResult(data);
            files = new ArrayList<>();
            for (LocalMedia media : selectList) {
                String path;
                // Uses the compressed file first, then the cropped one, then the original, so each
                // upload is the most processed version available.
                if (media.isCompressed()) {
                    path = media.getCompressPath();
                } else if (media.isCut()) {
                    path = media.getCutPath();
                } else {
                    path = media.getPath();
                }
                files.add(new File(path));
            }
            mAdapter.setList(selectList);
            mAdapter.setFiles(files);
            mAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void showContactManager(ContactManagerBean contactManagerBean) {
        Tips.show(contactManagerBean.getMsg());
        // Only status 1 refreshes the ticket list and closes the screen; any other status just
        // shows the server's message and keeps the form for another try.
        if (contactManagerBean.getStatus() == 1) {
            EventBus.getDefault().post(new RefreshWorkListEvent());
            finish();
        }
    }

    @Override
    public void showContactManagerError(Throwable error) {
        // Failures are only logged, with a generic toast; the form stays filled so the user can
        // resend.
        Log.d(TAG, "showContactManagerError: " + error);
        Toast.makeText(this, "提交失败，请稍后再试~", Toast.LENGTH_SHORT).show();
    }
}
