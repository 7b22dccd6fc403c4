/*
 * Shows a gifted-book offer and lets the user claim a copy. initView reads the credentials from
 * SPUtils and the ks and bookId extras, then asks the presenter for the details. showZyDetails
 * fills in the giver, book and message views and stores gid. The claim button sends that gid to
 * getZy, and showGetZy swaps the button for the finished panel when the server reports success.
 */
package com.renteren.adq.mvp.ui.activity;

import android.os.Bundle;
import android.text.Html;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.gyf.immersionbar.ImmersionBar;
import com.renteren.adq.R;
import com.renteren.adq.base.BaseMVPActivity;
import com.renteren.adq.customview.RoundImageView;
import com.renteren.adq.mvp.contract.ZyDetailsActivityContract;
import com.renteren.adq.mvp.model.bean.readbookdetails.welfare.GetZyBean;
import com.renteren.adq.mvp.model.bean.readbookdetails.welfare.ZyDetailsBean;
import com.renteren.adq.mvp.presenter.ZyDetailsActivityPresenter;
import com.renteren.adq.utils.SPUtils;
import com.renteren.adq.utils.Tips;
import com.renteren.adq.utils.VersionUtils;

public class ZyDetailsActivity extends BaseMVPActivity<ZyDetailsActivityContract.Presenter> implements ZyDetailsActivityContract.View {
    private String TAG = "赠阅详情";

    @BindView(R.id.head_img)
    RoundImageView headImg;
    @BindView(R.id.user_name_tv)
    TextView nameTv;
    @BindView(R.id.content_tv)
    TextView contentTv;
    @BindView(R.id.book_img)
    ImageView bookImg;
    @BindView(R.id.book_name_tv)
    TextView bookNameTv;
    @BindView(R.id.author_name_tv)
    TextView authorNameTv;
    @BindView(R.id.book_introduce_tv)
    TextView bookIntroduceTv;
    @BindView(R.id.lq_rl)
    RelativeLayout lqRl;
    @BindView(R.id.lwl_rl)
    RelativeLayout lwlRl;
    @BindView(R.id.back_img)
    ImageView backImg;
    @BindView(R.id.lwl_tv)
    TextView lwlTv;

    private int uid;
    private String token;
    private String ks;
    private String bookId;
    /**
     * Gift id taken from the details reply. It stays 0 until showZyDetails succeeds, and the claim
     * button sends it as a string.
     */
    private int gid;

    @Override
    protected ZyDetailsActivityContract.Presenter bindPresenter() {
        return new ZyDetailsActivityPresenter();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_zy_details;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        ImmersionBar.with(this)
                .fitsSystemWindows(true)
                .statusBarColor(R.color.view_white)
                .statusBarDarkFont(true)
                .keyboardMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN)
                .init();

        token = (String) SPUtils.get(this, "newToken", "");
        uid = (int) SPUtils.get(this, "uid", 0);
        ks = getIntent().getStringExtra("ks");
        bookId = getIntent().getStringExtra("bookId");
        Log.d(TAG, "initView: ks" + ks + ">>bookId:" + bookId + ">>uid:" + uid);
        // The app's version name is sent along with the gift key, book id and user id.
        mPresenter.getZyDetails(VersionUtils.getVerName(this), ks, bookId, uid);

    }

    @Override
    protected void initData() {
        backImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        lqRl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // No login check is made here; the stored uid and token are sent as they are.
                Log.d(TAG, "onClick: uid:" + uid + ">>gid:" + gid);
                mPresenter.getZy(VersionUtils.getVerName(ZyDetailsActivity.this), token, uid, gid + "");
            }
        });
    }

    @Override
    public void showZyDetails(ZyDetailsBean zyDetailsBean) {
        Log.d(TAG, "showZyDetails: " + new Gson().toJson(zyDetailsBean));
        if (zyDetailsBean.getStatus() == 1) {
            // gid is stored first so the claim button can use it as soon as the details are shown.
            gid = zyDetailsBean.getData().getGid();
            Glide.with(this).load(zyDetailsBean.getData().getBuyerCover()).into(headImg);
            Glide.with(this).load(zyDetailsBean.getData().getCover()).into(bookImg);
            nameTv.setText(zyDetailsBean.getData().getBuyer());
            // Builds HTML so that the copy count and the book title render in the accent colour
            // through Html.fromHtml.
            String content = "赠送了<font color=\"#7E7CFB\">"+zyDetailsBean.getData().getFreenum()+"</font> 份<font color=\"#7E7CFB\">《"+zyDetailsBean.getData().getArticlename()+"》 </font>给大家，吃了我的安利，就是我的好朋友！";
            contentTv.setText(Html.fromHtml(content));
            bookNameTv.setText(zyDetailsBean.getData().getArticlename());
            authorNameTv.setText(zyDetailsBean.getData().getAuthor());
            // The book introduction is also parsed as HTML before it is shown.
            bookIntroduceTv.setText(Html.fromHtml(zyDetailsBean.getData().getBookIntro()));
            // A receiving value of 1 shows the "已领取" (already claimed) label, 2 shows the claim
            // button, and any other value shows the "领完了" (none left) label.
            if (zyDetailsBean.getData().getReceiving() == 1) {
                lqRl.setVisibility(View.GONE);
                lwlRl.setVisibility(View.VISIBLE);
                lwlTv.setText("已领取");
            } else if (zyDetailsBean.getData().getReceiving() == 2) {
                lqRl.setVisibility(View.VISIBLE);
                lwlRl.setVisibility(View.GONE);
            } else {
                lqRl.setVisibility(View.GONE);
                lwlRl.setVisibility(View.VISIBLE);
                lwlTv.setText("领完了");
            }
        } else {
            // A non-1 status shows a generic load-failure tip instead of the server message.
            Tips.show("获取内容失败");
        }
    }

    @Override
    public void showZyDetailsError(Throwable errorMsg) {
        Log.d(TAG, "showZyDetailsError: " + errorMsg);
    }

    @Override
    public void showGetZy(GetZyBean getZyBean) {
        // The server message is shown in both cases. Only status 1 hides the claim button and
        // shows the "领完了" panel.
        if (getZyBean.getStatus() == 1) {
            Tips.show(getZyBean.getMsg());
            lqRl.setVisibility(View.GONE);
            lwlRl.setVisibility(View.VISIBLE);
            lwlTv.setText("领完了");
        } else {
            Tips.show(getZyBean.getMsg());
        }
    }

    @Override
    public void showGetZyError(Throwable errorMsg) {
        Log.d(TAG, "showGetZyError: " + errorMsg);
    }


}
