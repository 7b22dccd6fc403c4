/*
 * Shows one announcement topic. initView reads the numeric id from the intent, sets up the picture
 * list and, for a positive id, asks the presenter for the topic with an MD5 token; the presenter
 * answers through showDetails or showDetailsError. showDetails fills the title, renders the post
 * text as HTML and hands the picture URLs to the adapter. initData wires the back button and the
 * item clicks, and it relies on backImg and mAdapter already being created in initView.
 */
package com.renteren.adq.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.Html;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.gyf.immersionbar.ImmersionBar;
import com.renteren.adq.R;
import com.renteren.adq.base.BaseMVPActivity;
import com.renteren.adq.mvp.contract.NotifiDetailsActivityContract;
import com.renteren.adq.mvp.model.adapter.NotifiDetailsAdapter;
import com.renteren.adq.mvp.model.bean.NotifiDetailsBean;
import com.renteren.adq.mvp.presenter.NotifiDetailsActivityPresenter;
import com.renteren.adq.utils.MD5Utils;
import com.renteren.adq.utils.StringUtils;
import com.renteren.adq.utils.Tips;

/**
 * 公告详情: the announcement topic given by the "topicId" extra (a String), with its title, text and
 * pictures. Tapping a picture opens it full screen in NotifiImgActivity, where it can be saved.
 */
public class NotifiDetailsActivity extends BaseMVPActivity<NotifiDetailsActivityContract.Presenter> implements NotifiDetailsActivityContract.View {

    private String TAG = "公告详情";

    private ImageView backImg;
    private TextView titleTv;
    private TextView contentTv;
    private RecyclerView rv;

    private NotifiDetailsAdapter mAdapter;

    /**
     * Stays 0 when the extra is missing or not numeric, and 0 means no request is made at all.
     */
    private int topicId;
    /**
     * Paging arguments that never change here, so only the first 20 items are asked for, in
     * ascending order; offset is also hashed into the token.
     */
    private int offset = 0;
    private int limit = 20;
    private String order = "asc";

    @Override
    protected int getLayoutId() {
        return R.layout.activity_notifi_details;
    }

    @Override
    protected NotifiDetailsActivityContract.Presenter bindPresenter() {
        return new NotifiDetailsActivityPresenter();
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        ImmersionBar.with(this)
                .fitsSystemWindows(true)
                .statusBarColor(R.color.view_white)
                .statusBarDarkFont(true)
                .init();
        backImg = findViewById(R.id.back_img);
        titleTv = findViewById(R.id.title_tv);
        contentTv = findViewById(R.id.content_tv);
        rv = findViewById(R.id.rv);

        // Callers pass the id as text; a missing or non-numeric one loads nothing.
        String id = getIntent().getStringExtra("topicId");
        topicId = StringUtils.isNumeric(id) ? Integer.parseInt(id) : 0;
        mAdapter = new NotifiDetailsAdapter();
        rv.setLayoutManager(new LinearLayoutManager(this));
        rv.setAdapter(mAdapter);
        if (topicId > 0) {
            // The token is the MD5 of the salt, the topic id and the offset joined by "@". For id
            // 15 and offset 0, the hashed text ends in "@15@0", so the id and offset sent must
            // match the ones hashed.
            String token = MD5Utils.strToMd5By32("SIGN_SALT_PLACEHOLDER" + "@" + topicId + "@" + offset);
            mPresenter.getNotifiDetailsBean(topicId, token, offset, limit, order);
        }
    }

    @Override
    protected void initData() {
        backImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        mAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Intent intent = new Intent(NotifiDetailsActivity.this, NotifiImgActivity.class);
                // Each adapter item is a picture URL string, so the item is cast to String and
                // passed on as "url".
                intent.putExtra("url", (String) adapter.getItem(position));
                startActivity(intent);
            }
        });
    }

    @Override
    public void showDetails(NotifiDetailsBean bean) {
        // Only status 1 with data counts as success; any other reply shows the server's message as
        // a tip and leaves the views untouched.
        if (bean.getStatus() == 1 && bean.getData() != null) {
            titleTv.setText(bean.getData().getTitle());
            // Empty post text leaves the content view as laid out rather than setting blank HTML.
            if (!StringUtils.isEmpty(bean.getData().getPosttext())) {
                contentTv.setText(Html.fromHtml(bean.getData().getPosttext()));
            }
            // A null picture list keeps the adapter's current items.
            if (bean.getData().getImgs() != null) {
                mAdapter.setNewData(bean.getData().getImgs());
            }
        } else {
            Tips.show(bean.getMsg());
        }
    }

    @Override
    public void showDetailsError(Throwable e) {
        // A failed request is only logged, so the screen stays empty.
        Log.d(TAG, "showDetailsError: " + e);
    }
}
