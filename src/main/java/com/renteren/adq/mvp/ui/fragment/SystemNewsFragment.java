/*
 * Shows the user's system messages in a list that loads further pages when pulled at the top, and
 * opens links embedded in messages. initView reads uid and token and requests the first page; the
 * View callbacks take each reply, reverse the page and pull an HTML anchor's URL and text out of
 * each message onto its bean. offset and limit form the paging cursor shared by the up-fetch
 * listener and the callbacks. initView must run before initData, which uses mAdapter.
 */
package com.renteren.adq.mvp.ui.fragment;

import android.content.Intent;
import android.util.Log;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.listener.OnUpFetchListener;
import com.google.gson.Gson;
import com.gyf.immersionbar.ImmersionBar;
import com.renteren.adq.R;
import com.renteren.adq.base.BaseMVPFragment;
import com.renteren.adq.mvp.contract.SystemNewsContract;
import com.renteren.adq.mvp.model.adapter.news.SystemNewsAdapter;
import com.renteren.adq.mvp.model.bean.SystemNewsBean;
import com.renteren.adq.mvp.presenter.SystemNewsPresenter;
import com.renteren.adq.mvp.ui.activity.ContactManagerActivity;
import com.renteren.adq.mvp.ui.activity.H5Activity;
import com.renteren.adq.utils.SPUtils;
import com.renteren.adq.utils.StringUtils;
import com.renteren.adq.utils.Tips;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class SystemNewsFragment extends BaseMVPFragment<SystemNewsContract.Presenter> implements SystemNewsContract.View {

    @BindView(R.id.rv)
    RecyclerView rv;
    @BindView(R.id.contact_manager_rl)
    RelativeLayout contactManagerRl;
    private int uid;
    private String token;
    private String userName;
    private String comment;
    private String TAG = "系统消息";
    private SystemNewsAdapter mAdapter;
    /**
     * Page size sent with every request; a loaded page with fewer items than this ends
     * up-fetching.
     */
    private int limit = 12;
    /**
     * Index of the first message requested; each pull adds limit, so requests go 0, 12, 24 and so
     * on.
     */
    private int offset = 0;


    @Override
    protected SystemNewsContract.Presenter bindPresenter() {
        return new SystemNewsPresenter();
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    protected void initView() {
        ImmersionBar.with(this)
                .fitsSystemWindows(true)
                .statusBarColor(R.color.view_white)
                .statusBarDarkFont(true)
                .keyboardMode(32)
                .keyboardEnable(true)
                .init();

        // uid, token and userName come from shared preferences, falling back to the given defaults
        // when nothing is stored; uid and token go with every request.
        uid = (int) SPUtils.get(getContext(), "uid", 0);
        token = (String) SPUtils.get(getContext(), "newToken", "");
        userName = (String) SPUtils.get(getContext(), "userName", "");

        mAdapter = new SystemNewsAdapter();
        rv.setLayoutManager(new LinearLayoutManager(getContext()));
        mAdapter.getUpFetchModule().setUpFetchEnable(true);
        /**获取系统消息*/
        mPresenter.getSystemNews(token, uid, offset, limit);


    }

    @Override
    protected void initData() {
        mAdapter.getUpFetchModule().setOnUpFetchListener(new OnUpFetchListener() {
            @Override
            public void onUpFetch() {
                // Advances the cursor one page before requesting, e.g. from 0 to 12, and marks a
                // fetch as in progress until a callback resets the flag.
                offset += limit;
                mAdapter.getUpFetchModule().setUpFetching(true);
                mPresenter.getSystemNews(token, uid, offset, limit);
            }
        });

        mAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Items whose URL is empty are ignored; for messages with an anchor the URL is the
                // href stored during parsing.
                SystemNewsBean.DataBeanX.DataBean item = (SystemNewsBean.DataBeanX.DataBean) adapter.getItem(position);
                if (!StringUtils.isEmpty(item.getUrl())) {
                    Intent intent = new Intent(getContext(), H5Activity.class);
                    intent.putExtra("url", item.getUrl());
                    getContext().startActivity(intent);
                }
            }
        });

        contactManagerRl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                Intent intent = new Intent(getContext(), ContactManagerActivity.class);
                startActivity(intent);
            }
        });

    }

    @Override
    public void showSystemNews(SystemNewsBean bean) {
        mAdapter.getUpFetchModule().setUpFetching(false);
        // Status 1 is the success case; otherwise only the server message is shown and the list is
        // left as it was.
        if (bean.getStatus() == 1) {
            if (bean.getData() != null) {
                if (bean.getData().getData() != null && bean.getData().getData().size() > 0) {
                    List<SystemNewsBean.DataBeanX.DataBean> list = new ArrayList<>();
                    //生成匹配模式的正则表达式
                    for (int i = bean.getData().getData().size() - 1; i > -1; i--) {
                        SystemNewsBean.DataBeanX.DataBean o = bean.getData().getData().get(i);
                        if (o.getContent().contains("<a")) {
                            // Group 1 captures the href value and group 2 the anchor text up to
                            // the last closing </a>, because [\s\S]* is greedy; (?i) makes the tag
                            // names case-insensitive.
                            String pattern = "(?i)<a[^>]+href[=\"']+([^\"']+)[\"']?[^>]*>((?!<\\/a>)[\\s\\S]*)<\\/a>";
                            Pattern r = Pattern.compile(pattern);
                            Matcher m = r.matcher(o.getContent());
                            while (m.find()) {
                                // normalEndStr ends at m.end() - 4, so its length plus the four
                                // characters of </a> equals m.end(), and mContent is the text
                                // after the anchor; e.g. for Hi <a href='u'>go</a>! the start part
                                // is Hi and the end part is !.
                                String normalStartStr = o.getContent().substring(0, m.start());
                                String normalEndStr = o.getContent().substring(0, m.end() - 4);
                                String mContent = "";
                                if (normalEndStr.length() + 4 <= o.getContent().length()) {
                                    mContent = o.getContent().substring(normalEndStr.length() + 4, o.getContent().length());
                                }
                                // Each find() pass overwrites these four fields, so the bean keeps
                                // the values from the final match.
                                o.setNormalStartStr(normalStartStr);
                                o.setNormalEndStr(mContent);
                                o.setUrl(m.group(1));
                                o.setaContent(m.group(2));
                                Log.d("span1111", "convert: 1>>>" + m.group(1) + "2>>>>:" + m.group(2));
                            }
                        }
                        list.add(o);
                        Log.d(TAG, "showSystemNews: +++++>>>>1:" + new Gson().toJson(o));
                    }

                    if (list.size() == 0) {
                        mAdapter.setEmptyView(getEmptyDataView());
                    } else {
                        mAdapter.setNewData(list);
                    }
                    // The adapter is attached only after its data is set, then the list jumps to
                    // its last row.
                    rv.setAdapter(mAdapter);
                    scrollToBottom();
                } else {
                    mAdapter.setEmptyView(getEmptyDataView());
                }
            } else {
                Toast.makeText(getContext(), bean.getMsg(), Toast.LENGTH_SHORT).show();
                mAdapter.setEmptyView(getEmptyDataView());
            }
        } else {
            Tips.show(bean.getMsg());
        }
    }

    @Override
    public void showSystemNewsError(Throwable e) {
        Log.d(TAG, "showSystemNewsError: " + e);
        // Earlier-page failures arrive here too; the next pull asks for the failed page again.
        if (offset > 0) {
            // Rolls the cursor back one page, e.g. a failed request at 24 returns it to 12, and
            // clears the in-progress flag; a failure at offset 0 changes neither.
            offset -= limit;
            mAdapter.getUpFetchModule().setUpFetching(false);
        }
    }

    /**
     * Applies the same reversal and anchor parsing as showSystemNews, but prepends the page
     * instead of replacing the list.
     */
    @Override
    public void loadMoreSystemNews(SystemNewsBean bean) {
        mAdapter.getUpFetchModule().setUpFetching(false);
        if (bean.getStatus() == 1) {
            if (bean.getData() != null && bean.getData().getData() != null && bean.getData().getData().size() > 0) {
                List<SystemNewsBean.DataBeanX.DataBean> list = new ArrayList<>();
                //生成匹配模式的正则表达式
                for (int i = bean.getData().getData().size() - 1; i > -1; i--) {
                    SystemNewsBean.DataBeanX.DataBean o = bean.getData().getData().get(i);
                    if (o.getContent().contains("<a")) {
                        String pattern = "(?i)<a[^>]+href[=\"']+([^\"']+)[\"']?[^>]*>((?!<\\/a>)[\\s\\S]*)<\\/a>";
                        Pattern r = Pattern.compile(pattern);
                        Matcher m = r.matcher(o.getContent());
                        while (m.find()) {
                            String normalStartStr = o.getContent().substring(0, m.start());
                            String normalEndStr = o.getContent().substring(0, m.end() - 4);
                            String mContent = "";
                            if (normalEndStr.length() + 4 <= o.getContent().length()) {
                                mContent = o.getContent().substring(normalEndStr.length() + 4, o.getContent().length());
                            }
                            o.setNormalStartStr(normalStartStr);
                            o.setNormalEndStr(mContent);
                            o.setUrl(m.group(1));
                            o.setaContent(m.group(2));
                            Log.d("span1111", "convert: 1>>>" + m.group(1) + "2>>>>:" + m.group(2));
                        }
                    }
                    list.add(o);
                }
                // Inserting at index 0 puts this page above the current rows, each page in
                // reversed order: rows C, B, A plus a reply D, E, F become F, E, D, C, B, A.
                mAdapter.addData(0, list);
                // A short page turns up-fetch off; a full page of exactly 12 leaves it on, and a
                // following empty reply skips this check because the whole branch is skipped.
                if (list.size() < limit) {
                    mAdapter.getUpFetchModule().setUpFetchEnable(false);
                }
            }
        } else {
            Toast.makeText(getContext(), bean.getMsg(), Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void loadMoreSystemNewsError(Throwable e) {
        Log.d(TAG, "loadMoreSystemNewsError: " + e);
    }


    private void scrollToBottom() {
        ((LinearLayoutManager) rv.getLayoutManager()).scrollToPositionWithOffset(getBottomDataPosition(), 0);
    }

    /**
     * Adapter position of the last data row, counting headers first: one header and 12 items give
     * 12.
     */
    private int getBottomDataPosition() {
        return mAdapter.getHeaderLayoutCount() + mAdapter.getData().size() - 1;
    }

    /**
     * Inflated with rv as the parent for layout params but not attached, so the adapter can place
     * it itself.
     */
    private View getEmptyDataView() {
        return (getLayoutInflater().inflate(R.layout.empty_view, rv, false));
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_system_news;
    }
}
