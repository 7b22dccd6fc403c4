/*
 * Shows the comments that were marked as good for one author, whose id arrives in the "authorId"
 * intent extra. initView asks the presenter for the list, and showGoodCommentList fills the
 * adapter and attaches it only when the answer succeeds and has at least one comment. Tapping an
 * item's read row opens NovelDetailsActivity for that comment's article.
 */
package com.renteren.adq.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.gyf.immersionbar.ImmersionBar;
import com.renteren.adq.R;
import com.renteren.adq.base.BaseMVPActivity;
import com.renteren.adq.mvp.contract.GoodCommentActivityContract;
import com.renteren.adq.mvp.model.adapter.GoodCommentAdapter;
import com.renteren.adq.mvp.model.bean.GoodCommentBean;
import com.renteren.adq.mvp.presenter.GoodCommentActivityPresenter;

/**
 * 被加精评论
 */
public class GoodCommentActivity
        extends BaseMVPActivity<GoodCommentActivityContract.Presenter>
        implements GoodCommentActivityContract.View {

    private String TAG = "加精评论列表";
    @BindView(R.id.back_img)
    ImageView backImg;
    @BindView(R.id.title_tv)
    TextView titleTv;
    @BindView(R.id.rv)
    RecyclerView rv;
    private int authorId;
    private GoodCommentAdapter mGoodCommentAdapter;

    @Override
    protected GoodCommentActivityContract.Presenter bindPresenter() {
        return new GoodCommentActivityPresenter();
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        ImmersionBar.with(this)
                .fitsSystemWindows(true)
                .statusBarColor(R.color.view_white)
                .statusBarDarkFont(true)
                .init();
        // Defaults to 0 when the extra is missing, and that 0 is still sent to the presenter.
        authorId = getIntent().getIntExtra("authorId", 0);
        titleTv.setText("被加精的评论");
        titleTv.getPaint().setFakeBoldText(true);

        mGoodCommentAdapter = new GoodCommentAdapter();
        rv.setLayoutManager(new LinearLayoutManager(this));
        // Until the answer arrives, the RecyclerView has no adapter and shows nothing.
        mPresenter.getGoodCommentList(authorId);
    }

    @Override
    protected void initData() {
        backImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        // Only clicks on this child view reach the listener below; a tap elsewhere on a row is not
        // handled.
        mGoodCommentAdapter.addChildClickViewIds(R.id.to_read_rl);
        mGoodCommentAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int pos) {
                GoodCommentBean.DataBean.CommentDataBean item = (GoodCommentBean.DataBean.CommentDataBean) adapter.getItem(pos);
                switch (view.getId()) {
                    case R.id.to_read_rl:
                        Intent intent = new Intent(GoodCommentActivity.this, NovelDetailsActivity.class);
                        // The comment's article id is passed as the "bookId" extra, turned into a
                        // string as NovelDetailsActivity reads it.
                        intent.putExtra("bookId", item.getArticleId() + "");
                        startActivity(intent);
                        break;
                }
            }
        });
    }

    @Override
    public void showGoodCommentList(GoodCommentBean bean) {
        if (bean.getStatus() == 1) {
            // A failed, null or empty answer leaves the list without an adapter, so nothing is
            // shown and no empty view appears.
            if (bean.getData().getCommentData() != null && bean.getData().getCommentData().size() > 0) {
                mGoodCommentAdapter.setNewData(bean.getData().getCommentData());
                // The adapter is attached again on every successful answer, after its data has
                // been replaced.
                rv.setAdapter(mGoodCommentAdapter);
            }
        }
    }

    @Override
    public void showGoodCommentListError(Throwable e) {
        // Errors are only logged, and the screen stays blank.
        Log.d(TAG, "showGoodCommentListError: " + e);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_good_comment;
    }
}
