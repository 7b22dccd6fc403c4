/*
 * Shows the comments of one novel, chosen by the novelId intent extra, in a paged pull-to-refresh
 * list and lets the user select rows for a batch action: delete, mark as essence, pin or unpin, or
 * give reading coins. Each action button joins the selected topic ids into a comma-separated
 * string and hands it to the presenter. The presenter answers through the View callbacks below,
 * which either update rows in place or reload the first page. Paging state in offset and limit is
 * shared by refresh, loadMore and the delete callback. The pin state in isTop and isTopTopicId is
 * learned from loaded data and flipped by the pin callback.
 */
package com.renteren.adq.mvp.ui.activity;

import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.google.gson.Gson;
import com.gyf.immersionbar.ImmersionBar;
import com.renteren.adq.R;
import com.renteren.adq.base.BaseMVPActivity;
import com.renteren.adq.mvp.contract.NovelCommentManageActivityContract;
import com.renteren.adq.mvp.model.adapter.authorworks.NovelCommentManageAdapter;
import com.renteren.adq.mvp.model.bean.CommentChangeTopBean;
import com.renteren.adq.mvp.model.bean.authorworks.ManageCommentBean;
import com.renteren.adq.mvp.model.bean.readbookdetails.comment.AllCommentBean;
import com.renteren.adq.mvp.presenter.NovelCommentManageActivityPresenter;
import com.renteren.adq.utils.NetworkUtils;
import com.renteren.adq.utils.SPUtils;
import com.renteren.adq.utils.StringUtils;
import com.renteren.adq.utils.Tips;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.header.MaterialHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

public class NovelCommentManageActivity extends BaseMVPActivity<NovelCommentManageActivityContract.Presenter> implements NovelCommentManageActivityContract.View {
    private static final String TAG = "评论管理";
    @BindView(R.id.back_rl)
    RelativeLayout backRl;
    @BindView(R.id.manage_tv)
    TextView manageTv;
    @BindView(R.id.manage_rl)
    RelativeLayout manageRl;
    @BindView(R.id.comment_rv)
    RecyclerView commentRv;
    @BindView(R.id.jj_ll)
    LinearLayout jjLl;
    @BindView(R.id.zd_ll)
    LinearLayout zdLl;
    @BindView(R.id.zd_tv)
    TextView zdTv;
    @BindView(R.id.sydb_ll)
    LinearLayout sydbLl;
    @BindView(R.id.del_ll)
    LinearLayout delLl;
    @BindView(R.id.swipelayout)
    SmartRefreshLayout swipeRefreshLayout;
    @BindView(R.id.empty_ll)
    LinearLayout emptyLl;
    private String commentId;
    private String token;
    private int uid;
    /**
     * Start index of the next page requested from getAllComment. It is advanced by limit on
     * load-more, rolled back when that page is not delivered, and lowered by one for each deleted
     * comment.
     */
    private int offset = 0;//偏移
    /**
     * Page size; with 50, the second page starts at offset 50.
     */
    private int limit = 50;//条数
    private NovelCommentManageAdapter adapter;
    private int isSign;
    private int isVip;
    private int novelId;
    /**
     * Set to 1 once a pull-to-refresh has happened. showAllComment uses it to choose between
     * showing the empty view and only closing the load-more footer when a response has a failed
     * status.
     */
    private int refresh = 0;
    /**
     * 1 while a loaded comment is pinned; decides whether the pin button sends a pin or an unpin
     * request.
     */
    private int isTop = 0;
    /**
     * Snapshot of the adapter's list, reassigned from adapter.getData() on each delete or coin
     * click.
     */
    private List<AllCommentBean.DataBeanX.DataBean> commentBeen;
    /**
     * Adapter positions picked for deletion, kept until showDelComment removes those rows.
     */
    private List<Integer> selectedCommentBeen;
    /**
     * Topic ids picked for the essence or pin action, read back by their callbacks to find the
     * affected rows.
     */
    private List<String> selectedCommentIdBeen;
    /**
     * Topic id of the pinned comment, 0 when none; an unpin request is sent only when the
     * selection is exactly this id.
     */
    private int isTopTopicId = 0;


    @Override
    protected NovelCommentManageActivityContract.Presenter bindPresenter() {
        return new NovelCommentManageActivityPresenter();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_novel_comment_manage;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        ImmersionBar.with(this).fitsSystemWindows(true).statusBarColor(R.color.view_white).statusBarDarkFont(true).init();
        // User id and token come from shared preferences, with defaults when absent; both are
        // passed to every list request.
        uid = (int)SPUtils.get(this,"uid",0);
        token = (String)SPUtils.get(this,"newToken","");
        // Intent extras default to 0 when absent; isSign and isVip together decide whether the
        // coin button is shown.
        novelId = getIntent().getIntExtra("novelId",0);
        Log.d(TAG, "initView: isSign:"+ isSign);
        isSign = getIntent().getIntExtra("isSign",0);
        isVip = getIntent().getIntExtra("isVip",0);
        commentRv.setHasFixedSize(true);
        commentRv.setLayoutManager(new LinearLayoutManager(this));
        adapter = new NovelCommentManageAdapter();
        adapter.setAnimationEnable(true);
        commentBeen = new ArrayList<>();
        Log.d(TAG, "initView: uid:"+uid+">>>novelId:"+novelId);
        // Loads the first page at offset 0 with limit 50; the fixed "0" and 1 arguments are the
        // same on every list request.
        mPresenter.getAllComment(token, uid, "0", novelId + "", 1, limit, offset);
    }

    @Override
    protected void initData() {

        backRl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        // The header button's current text is the mode state. In one label it opens the action bar
        // and shows per-row checkboxes through setSelectIsVisibity(1); in the other it hides them
        // again with setSelectIsVisibity(0).
        manageTv.setOnClickListener((View v) -> {
            String manageTvStr = manageTv.getText().toString();
            if ("管理".equals(manageTvStr)) {
                manageRl.setVisibility(View.VISIBLE);
                // The coin action needs isSign of at least 1 and a non-zero isVip; for example,
                // isSign 1 with isVip 0 hides it.
                if (isSign >=1&& isVip != 0){
                    sydbLl.setVisibility(View.VISIBLE);
                }else {
                    sydbLl.setVisibility(View.GONE);
                }
                manageTv.setText("取消");
                manageTv.setTextColor(ContextCompat.getColor(NovelCommentManageActivity.this, R.color.text_gray_eight));
                adapter.setSelectIsVisibity(1);
                adapter.notifyDataSetChanged();
            } else if ("取消".equals(manageTvStr)){
                manageRl.setVisibility(View.GONE);
                manageTv.setText("管理");
                manageTv.setTextColor(ContextCompat.getColor(NovelCommentManageActivity.this, R.color.text_zi));
                adapter.setSelectIsVisibity(0);
                adapter.notifyDataSetChanged();
            }
        });

        // Only taps on the checkbox view reach the listener. Each tap flips that row's select
        // flag, and the action buttons later read the flags back from adapter.getData().
        adapter.addChildClickViewIds(R.id.comment_cb);
        adapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                AllCommentBean.DataBeanX.DataBean dataBean = (AllCommentBean.DataBeanX.DataBean) adapter.getItem(position);
                switch (view.getId()){
                    case R.id.comment_cb:
                        dataBean.setSelect(!dataBean.isSelect());
                        break;
                }
            }
        });


        // Delete records row positions as well as ids, so showDelComment can remove exactly those
        // rows without fetching the list again.
        delLl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                selectedCommentBeen = new ArrayList<>();
                commentBeen = adapter.getData();
                StringBuilder bl = new StringBuilder();
                for (int i = 0; i < commentBeen.size(); i++) {
                    if (commentBeen.get(i).isSelect()) {
                        String topicId = commentBeen.get(i).getTopicid()+"";
                        selectedCommentBeen.add(i);
                        // The first id is appended alone and later ids get a leading comma, so
                        // selecting ids 12 and 15 yields "12,15". An empty result means nothing
                        // was selected.
                        if (StringUtils.isEmpty(bl.toString())) {
                            bl.append(topicId);
                        } else {
                            bl.append(",").append(topicId);
                        }
                    }
                }
                Log.d(TAG, "删除onClick: "+new Gson().toJson(selectedCommentIdBeen));
                String topicIds = bl.toString();
                if (StringUtils.isEmpty(topicIds)){
                    Tips.show("请选择要删除的评论");
                }else{
                    Log.d(TAG, "onClick: "+topicIds);
                    mPresenter.commentDel(topicIds);
                }

            }
        });

        // Builds the same comma list as delete but keeps no selection list; its callback clears
        // the select flag on every row instead.
        sydbLl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                commentBeen = adapter.getData();
                StringBuilder bl = new StringBuilder();
                for (int i = 0; i < commentBeen.size(); i++) {
                    if (commentBeen.get(i).isSelect()) {
                        String topicId = commentBeen.get(i).getTopicid()+"";
                        if (StringUtils.isEmpty(bl.toString())) {
                            bl.append(topicId);
                        } else {
                            bl.append(",").append(topicId);
                        }
                    }
                }
                Log.d(TAG, "送阅读币onClick: "+new Gson().toJson(selectedCommentIdBeen));
                String topicIds = bl.toString();
                if (StringUtils.isEmpty(topicIds)){
                    Tips.show("请选择要送阅读币的评论");
                }else{
                    Log.d(TAG, "onClick: "+topicIds);
                    Log.d(TAG, "onClick: topicId:"+topicIds+">>>novelId:"+novelId+">>uid:"+uid);
                    mPresenter.commentGiveReadCoin(token,uid, topicIds,novelId);
                }

            }
        });
        // Keeps the selected ids as strings so showCommentChangeEssence can match them against
        // each row's topic id.
        jjLl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                selectedCommentIdBeen = new ArrayList<>();
                StringBuilder bl = new StringBuilder();
                for (int i = 0; i < adapter.getData().size(); i++) {
                    if (adapter.getData().get(i).isSelect()) {
                        String topicId = adapter.getData().get(i).getTopicid() +"";
                        selectedCommentIdBeen.add(topicId);
                        if (StringUtils.isEmpty(bl.toString())) {
                            bl.append(topicId);
                        } else {
                            bl.append(",").append(topicId);
                        }
                    }
                }
                Log.d(TAG, "加精onClick: "+new Gson().toJson(selectedCommentIdBeen));
                String jj = bl.toString();
                if (StringUtils.isEmpty(jj)){
                    Tips.show("请选择要加精的评论");
                }else{
                    mPresenter.commentChangeEssence(jj,1);
                }

            }
        });

        // Pin and unpin share one button. The selection is collected first, and isTop then decides
        // which request is allowed.
        zdLl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                selectedCommentIdBeen = new ArrayList<>();
                StringBuilder bl = new StringBuilder();
                for (int i = 0; i < adapter.getData().size(); i++) {
                    if (adapter.getData().get(i).isSelect()) {
                        String topicId = adapter.getData().get(i).getTopicid()+"";
                        selectedCommentIdBeen.add(topicId);
                        if (StringUtils.isEmpty(bl.toString())) {
                            bl.append(topicId);
                        } else {
                            bl.append(",").append(topicId);
                        }
                    }
                }

                if (isTop == 0){
                    String topicIds = bl.toString();
                    if (StringUtils.isEmpty(topicIds)){
                        Tips.show("请选择要管理的评论~");
                    }else if (selectedCommentIdBeen.size() > 1){
                        Tips.show("只能置顶一个评论~");
                    }else{
                        Log.d(TAG, "onClick: "+topicIds);
                        mPresenter.commentChangeTop(topicIds,"1");
                    }
                }else{
                    String topicIds = bl.toString();
                    if (StringUtils.isEmpty(topicIds)){
                        Tips.show("请选择要管理的评论~");
                    }else{
                        // Unpinning needs the selection to be exactly the pinned id. With pinned
                        // id 37, the selection "37" sends the request with "0", while "37,40" or
                        // "40" only show a tip.
                        if (topicIds.equals(isTopTopicId+"")){
                            Log.d(TAG, "onClick: "+topicIds);
                            mPresenter.commentChangeTop(topicIds,"0");
                        }else{
                            Tips.show("请选择置顶的评论取消置顶~");
                        }
                    }
                }
            }
        });

        swipeRefreshLayout.setRefreshHeader(new MaterialHeader(this));
        swipeRefreshLayout.setRefreshFooter(new ClassicsFooter(this));
        initRefreshLayout();
        initLoadMore();
    }
    private void initRefreshLayout() {
        swipeRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                if (NetworkUtils.isAvailable()) {
                    // finishRefresh(2000) closes the header after 2000 ms, however long the reload
                    // takes. Without a network the header closes at once and is marked as failed.
                    refreshLayout.finishRefresh(2000);
                    refresh();
                } else {
                    Tips.show("网络连接断开");
                    refreshLayout.finishRefresh(false);

                }
            }
        });
    }

    /**
     * 下拉刷新
     */
    private void refresh() {
        // Reset to the first page and mark the load as a refresh.
        offset = 0;
        // Lets a later response with a failed status close the load-more footer instead of
        // replacing the list with the empty view.
        refresh = 1;
        mPresenter.getAllComment(token, uid, "0", novelId + "", 1, limit, offset);
    }

    private void initLoadMore() {
        swipeRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                //网络状况判断
                if (NetworkUtils.isAvailable()) {
                    refreshLayout.finishLoadMore(2000);
                    loadMore();
                } else {
                    Tips.show("网络连接断开");
                    refreshLayout.finishLoadMore(false);
                }
            }
        });
    }

    private void loadMore() {
        // Advances by one page, for example from 0 to 50. loadMoreComment and loadMoreCommentError
        // subtract limit again if that page is not delivered.
        offset = offset + limit;
        mPresenter.getAllComment(token, uid, "0", novelId + "", 1, limit, offset);
    }

    @Override
    public void showAllComment(AllCommentBean allCommentBean) {
        // Only a status of 1 with a non-null data block updates the list; a null data block leaves
        // everything unchanged.
        if (allCommentBean.getStatus() == 1){
            if (allCommentBean.getData() != null){
                if (allCommentBean.getData().getData() != null && allCommentBean.getData().getData().size()>0){
                    emptyLl.setVisibility(View.GONE);
                    commentRv.setVisibility(View.VISIBLE);
                    // Records the first comment with istop 1 as the pinned one. This path only
                    // sets the pin state; clearing it is left to the pin and delete callbacks.
                    for (AllCommentBean.DataBeanX.DataBean dataBean :allCommentBean.getData().getData()) {
                        if (dataBean.getIstop() == 1){
                            isTop = 1;
                            isTopTopicId = dataBean.getTopicid();
                            zdTv.setText("取消置顶");
                            break;
                        }
                    }
                    // setNewData replaces the whole list, so a refresh or a reload after an action
                    // drops any appended pages and row selections.
                    adapter.setNewData(allCommentBean.getData().getData());
                }else{
                    emptyLl.setVisibility(View.VISIBLE);
                    commentRv.setVisibility(View.GONE);
                }
                // The adapter is attached to the RecyclerView on the first successful load, after
                // its first data has been set. Later responses update the same adapter.
                if(commentRv.getAdapter()==null){
                    commentRv.setAdapter(adapter);
                }
            }

        }else {

            // Before any pull-to-refresh, a failed status shows the empty view; after one, it only
            // closes the load-more footer.
            if (refresh == 0){
                commentRv.setVisibility(View.GONE);
                emptyLl.setVisibility(View.VISIBLE);
            }else{
                swipeRefreshLayout.finishLoadMore();
            }
        }
    }

    @Override
    public void showAllCommentError(Throwable e) {
        Log.d(TAG, "showAllCommentError: "+e);
    }

    @Override
    public void loadMoreComment(AllCommentBean allCommentBean) {
        // Appends the next page to the current rows. Any other status undoes the offset step made
        // in loadMore, so the same page is requested again next time.
        if (allCommentBean.getStatus() == 1){
            adapter.addData(allCommentBean.getData().getData());
        }else{
            offset = offset - limit;
            swipeRefreshLayout.finishLoadMore();
        }
    }

    @Override
    public void loadMoreCommentError(Throwable e) {
        Log.d(TAG, "loadMoreCommentError: "+e);
        // A failed request also undoes the offset step taken in loadMore.
        offset = offset - limit;
    }

    @Override
    public void showCommentChangeTop(CommentChangeTopBean commentChangeTopBean) {
        Toast.makeText(NovelCommentManageActivity.this, commentChangeTopBean.getMsg(),Toast.LENGTH_SHORT).show();
        // On success this flips the pin state and the button text, leaves manage mode and reloads
        // from offset 0. In the pin case, isTopTopicId is filled in by showAllComment when the
        // reload scans the new data.
        if (commentChangeTopBean.getStatus() == 1){
            if (isTop == 1){
                isTop = 0;
                isTopTopicId = 0;
                zdTv.setText("置顶");
            }else{
                isTop = 1;
                zdTv.setText("取消置顶");
            }
            offset = 0;
            selectedCommentIdBeen.clear();
            manageRl.setVisibility(View.GONE);
            manageTv.setText("管理");
            manageTv.setTextColor(ContextCompat.getColor(NovelCommentManageActivity.this, R.color.text_zi));
            adapter.setSelectIsVisibity(0);
            adapter.notifyDataSetChanged();
            commentBeen = new ArrayList<>();
            mPresenter.getAllComment(token, uid, "0", novelId + "", 1, limit, offset);
        }
    }

    @Override
    public void showCommentChangeTopError(Throwable e) {
        Log.d(TAG, "showCommentChangeTopError: "+e);
    }

    @Override
    public void showDelComment(ManageCommentBean manageCommentBean) {
        Toast.makeText(NovelCommentManageActivity.this, manageCommentBean.getMsg(),Toast.LENGTH_SHORT).show();
        // Removes the deleted rows locally instead of reloading, so the rest of the list and the
        // paging position are kept.
        if (manageCommentBean.getStatus() == 1){
            if (selectedCommentBeen != null && selectedCommentBeen.size()>0){
                // Positions were stored in ascending order, so removing from the end keeps earlier
                // positions valid. With [1,4], row 4 is removed first and row 1 still points at
                // the same comment.
                for (int i = selectedCommentBeen.size() - 1; i >= 0; i--) {
                    int position =  selectedCommentBeen.get(i);
                    // Positions at or past the current row count are skipped.
                    if (position < adapter.getItemCount()) {
                        // Deleting the pinned comment clears the pin state, so the button offers
                        // pinning again.
                        if (isTop == 1 && adapter.getData().get(position).getTopicid() == isTopTopicId) {
                            isTop = 0;
                            isTopTopicId = 0;
                            zdTv.setText("置顶");
                        }
                        adapter.remove(position);
                        // Each removed row shifts the later comments on the server down by one, so
                        // the next page starts one earlier. After one load-more (offset 50),
                        // deleting two rows gives 48.
                        offset--;
                    }
                }

                // The remaining rows are deselected and manage mode is left only when the stored
                // position list was non-empty.
                for (AllCommentBean.DataBeanX.DataBean dataBean:adapter.getData()) {
                    dataBean.setSelect(false);
                }
                selectedCommentBeen.clear();
                manageRl.setVisibility(View.GONE);
                manageTv.setText("管理");
                manageTv.setTextColor(ContextCompat.getColor(NovelCommentManageActivity.this, R.color.text_zi));
                adapter.setSelectIsVisibity(0);
                adapter.notifyDataSetChanged();
            }
        }


    }

    @Override
    public void showDelCommentError(Throwable e) {
        Log.d(TAG, "showDelCommentError: "+e);
    }

    @Override
    public void showCommentChangeEssence(ManageCommentBean manageCommentBean) {
        Toast.makeText(NovelCommentManageActivity.this, manageCommentBean.getMsg(),Toast.LENGTH_SHORT).show();
        if (manageCommentBean.getStatus() == 1){
            if (selectedCommentIdBeen != null && selectedCommentIdBeen.size()>0){
                // Every row is deselected, and rows whose topic id matches a selected id get
                // isgood set to 1, which updates the list without a reload.
                for (int i =0;i<adapter.getData().size();i++) {
                    adapter.getData().get(i).setSelect(false);
                    String id = adapter.getData().get(i).getTopicid()+"";
                    for (int j= 0;j<selectedCommentIdBeen.size();j++){
                        if (id.equals(selectedCommentIdBeen.get(j))){
                            adapter.getData().get(i).setIsgood(1);
                        }
                    }

                }
                selectedCommentIdBeen.clear();
                manageRl.setVisibility(View.GONE);
                manageTv.setText("管理");
                manageTv.setTextColor(ContextCompat.getColor(NovelCommentManageActivity.this, R.color.text_zi));
                adapter.setSelectIsVisibity(0);
                adapter.notifyDataSetChanged();
            }
        }
    }

    @Override
    public void showCommentChangeEssenceError(Throwable e) {
        Log.d(TAG, "showCommentChangeEssenceError: "+e);
    }

    @Override
    public void showCommentGiveReadCoin(ManageCommentBean manageCommentBean) {
        // Only a success status shows the message and leaves manage mode; on any other status
        // nothing is shown and the selection stays.
        if (manageCommentBean.getStatus() == 1) {
            Tips.show(manageCommentBean.getMsg());
            for (AllCommentBean.DataBeanX.DataBean dataBean:adapter.getData()) {
                dataBean.setSelect(false);
            }
            manageRl.setVisibility(View.GONE);
            manageTv.setText("管理");
            manageTv.setTextColor(ContextCompat.getColor(NovelCommentManageActivity.this, R.color.text_zi));
            adapter.setSelectIsVisibity(0);
            adapter.notifyDataSetChanged();

        }
    }

    @Override
    public void showCommentGiveReadCoinError(Throwable e) {
        Log.d(TAG, "showCommentGiveReadCoinError: "+e);
    }
}
