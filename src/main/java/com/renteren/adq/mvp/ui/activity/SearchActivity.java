/*
 * Runs the search screen. On creation it reads the stored user id, token and device ids and asks
 * the presenter for suggestion data, which showSearch puts into the suggestion pane: recent
 * searches, hot tags, recommended books and the hint title. The search button, the keyboard search
 * action and the recent or history labels send a first-page request through getSearchResult.
 * showSearchResult fills the author, tag and book sections, and pull-up paging appends more books
 * through loadMore. The shared fields content, offset and bookNum tie a first search to its later
 * pages. Typed searches are also saved per uid in a local history capped at 20 entries.
 */
package com.renteren.adq.mvp.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.google.gson.Gson;
import com.gyf.immersionbar.ImmersionBar;
import com.renteren.adq.R;
import com.renteren.adq.base.BaseMVPActivity;
import com.renteren.adq.customview.LabelsView;
import com.renteren.adq.customview.dialog.ProgressDialog;
import com.renteren.adq.mvp.contract.SearchContract;
import com.renteren.adq.mvp.model.adapter.search.SearchAuthorAdapter;
import com.renteren.adq.mvp.model.adapter.search.SearchBookAdapter;
import com.renteren.adq.mvp.model.adapter.search.SearchTjAdapter;
import com.renteren.adq.mvp.model.bean.SearchBean;
import com.renteren.adq.mvp.model.bean.SearchHistoryBean;
import com.renteren.adq.mvp.model.bean.SearchListBean;
import com.renteren.adq.mvp.presenter.SearchPresenter;
import com.renteren.adq.mvp.ui.activity.bookdetailscomment.PersonActivity;
import com.renteren.adq.mvp.ui.activity.search.AuthorListActivity;
import com.renteren.adq.mvp.ui.activity.search.SearchTagListActivity;
import com.renteren.adq.mvp.ui.activity.search.SelectActivity;
import com.renteren.adq.sql.HwjnRepository;
import com.renteren.adq.utils.DeviceIdUtil;
import com.renteren.adq.utils.NetworkUtils;
import com.renteren.adq.utils.SPUtils;
import com.renteren.adq.utils.StringUtils;
import com.renteren.adq.utils.Tips;
import com.renteren.adq.utils.VersionUtils;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * <p>Package:com.renteren.adq.mvp.ui.activity</p>
 * <p>ClassName:SearchActivity</p>
 * <p>Description:搜索页</p>
 */
public class SearchActivity extends BaseMVPActivity<SearchContract.Presenter> implements SearchContract.View {

    @BindView(R.id.select_type_tv)
    TextView selectTypeTv;
    @BindView(R.id.more_flow_tv)
    TextView moreTagTv;
    @BindView(R.id.history_flow)
    LabelsView historyFlow;
    @BindView(R.id.search_history_rl)
    RelativeLayout searchHistoryRl;
    @BindView(R.id.empty_change_search_rl)
    RelativeLayout emptyChangeRl;
    @BindView(R.id.empty_ll)
    LinearLayout emptyLl;
    @BindView(R.id.search_loading_ll)
    LinearLayout searchLoadingLl;
    @BindView(R.id.flow_rl_one)
    RelativeLayout flowOneRl;
    @BindView(R.id.one_flow)
    LabelsView oneFlow;
    @BindView(R.id.flow_rl_two)
    RelativeLayout flowTwoRl;
    @BindView(R.id.two_flow)
    LabelsView twoFlow;
    @BindView(R.id.flow_rl_three)
    RelativeLayout flowThreeRl;
    @BindView(R.id.rxzp_rv)
    RecyclerView rxzpRv;
    @BindView(R.id.del_img)
    ImageView delImg;
    @BindView(R.id.del_history_search_img)
    ImageView delSearchHistoryImg;
    /**
     * Log tag used by every Log.d call in this activity.
     */
    private String TAG = "搜索页";
    @BindView(R.id.search_edit)
    EditText searchEdit;
    @BindView(R.id.search_tv)
    TextView searchTv;
    /**
     * The current search term. The TextWatcher updates it on every edit and each search action
     * sets it again, falling back to the hint title when the box is empty. loadMore pages and the
     * author "more" entry read it.
     */
    private String content;
    /**
     * Set in showSearch to the name of the first bookclick entry, and shown as the edit box hint.
     * It is searched in place of an empty box. emptyChangeRl reloads it from the box's hint.
     */
    private String hintContent;
    @BindView(R.id.back_img)
    ImageView backImg;
    @BindView(R.id.rxzp_tv)
    TextView rxzpTv;
    @BindView(R.id.flow_view)
    NestedScrollView flowView;
    @BindView(R.id.search_result_ll)
    NestedScrollView listLl;
    @BindView(R.id.author_ll)
    LinearLayout authorLl;
    @BindView(R.id.author_tv)
    TextView authorTv;
    @BindView(R.id.author_num)
    TextView authorNumTv;
    @BindView(R.id.author_rv)
    RecyclerView authorRv;
    @BindView(R.id.tag_ll)
    LinearLayout tagLl;
    @BindView(R.id.tag_tv)
    TextView tagTv;
    @BindView(R.id.tag_num)
    TextView tagNumTv;
    @BindView(R.id.tag_flow)
    LabelsView tagLv;
    @BindView(R.id.work_ll)
    LinearLayout workLl;
    @BindView(R.id.work_tv)
    TextView workTv;
    @BindView(R.id.work_num)
    TextView workNumTv;
    @BindView(R.id.work_rv)
    RecyclerView workRv;

    /**
     * Both lists are replaced by new empty lists each time showSearch receives successful
     * suggestion data.
     */
    private List<SearchBean.DataBean.TagBean> mTagBeen;
    private List<String> stringTagBeen;
    private SearchTjAdapter mRxzpAdapter;
    private SearchAuthorAdapter authorAdapter;
    private SearchBookAdapter bookAdapter;
    @BindView(R.id.work_srl)
    SmartRefreshLayout srl;
    /**
     * Rebuilt for each result that has more than four authors: the first four authors plus a
     * "查看更多" placeholder, so five entries.
     */
    private List<SearchListBean.DataBean.AuthorBean> mAuthorBeen;
    private Date mDate;
    /**
     * Second-resolution timestamp taken when the screen is built, and sent with the suggestion
     * request.
     */
    private int lastVisit;
    private ProgressDialog mProgressDialog;
    private int uid;
    private String token;
    private String deviceId;
    private String android_id;
    /**
     * Start index of the book page to request. Every new search resets it to 0, loadMore advances
     * it by limit, and loadMoreError steps it back by limit.
     */
    private int offset = 0;
    /**
     * Page size used by every result request and by the paging step.
     */
    private int limit = 20;
    /**
     * Total book count from the latest result that had books. It is the bound loadMore checks
     * before requesting another page, and it keeps its old value when a result has no books.
     */
    private int bookNum;
    /**
     * Replaced in initView by the "searchType" extra. It is sent with every presenter call and
     * forwarded to the screens opened from here.
     */
    private String type = "0";
    /**
     * Always 0 here, and passed as-is with each result request.
     */
    private int isIos = 0;
    @BindView(R.id.rmbq_tv)
    TextView rmbqTv;
    @BindView(R.id.djdzs_tv)
    TextView djdzsTv;
    @BindView(R.id.history_tv)
    TextView historyTv;

    @Override
    protected SearchContract.Presenter bindPresenter() {
        return new SearchPresenter();
    }

    @Override
    protected void initView(Bundle savedInstanceState) {

        ImmersionBar.with(this).fitsSystemWindows(true).statusBarColor(R.color.view_white).statusBarDarkFont(true).init();
        // Intent.getStringExtra returns null when the launching intent carries no "searchType"
        // extra.
        type = getIntent().getStringExtra("searchType");
        //获取用户信息
        uid = (int) SPUtils.get(this, "uid", 0);
        token = (String) SPUtils.get(this, "newToken", "");
        //device_id
        deviceId = DeviceIdUtil.getDeviceId(this);
        android_id = DeviceIdUtil.getAndroidId(this);
        mProgressDialog = new ProgressDialog(this);
        mDate = new Date();
        // The timestamp is cut to whole seconds before it is sent.
        lastVisit = StringUtils.getSecondTimestamp(mDate);
        Log.d(TAG, "initView: lastVisit:" + lastVisit);
        // The response arrives in showSearch, which fills the suggestion pane.
        mPresenter.getSearch(lastVisit, type);
        bookAdapter = new SearchBookAdapter();
        // Only layout managers are set here. Each RecyclerView gets its adapter when the first
        // matching data arrives in showSearch or showSearchResult.
        workRv.setLayoutManager(new LinearLayoutManager(this));
        authorAdapter = new SearchAuthorAdapter();
        LinearLayoutManager manager = new LinearLayoutManager(this);
        // Authors are laid out in one horizontal row.
        manager.setOrientation(LinearLayoutManager.HORIZONTAL);
        authorRv.setLayoutManager(manager);
        mRxzpAdapter = new SearchTjAdapter();
        rxzpRv.setLayoutManager(new LinearLayoutManager(this));
        setBold();
        // History labels are loaded only here. Searches saved later in this session appear the
        // next time the screen is created.
        setHistoryBeen();
    }

    /**
     * Reads this uid's history from the repository and keeps only each entry's text, in the order
     * returned. The section is hidden when the list is null or empty.
     */
    private void setHistoryBeen() {
        List<SearchHistoryBean> historyBeen = HwjnRepository.getInstance().getSearchHistoryBeen(uid);
        if (historyBeen != null && historyBeen.size() > 0) {
            List<String> historyList = new ArrayList<>();
            searchHistoryRl.setVisibility(View.VISIBLE);
            for (SearchHistoryBean bean : historyBeen) {
                historyList.add(bean.getSearchContent());
            }
            historyFlow.setLabels(historyList);
        } else {
            searchHistoryRl.setVisibility(View.GONE);
        }
    }

    //设置字体加粗
    private void setBold() {
        // setFakeBoldText thickens the glyphs through the Paint, so the layout's typeface can stay
        // regular.
        historyTv.getPaint().setFakeBoldText(true);
        djdzsTv.getPaint().setFakeBoldText(true);
        rmbqTv.getPaint().setFakeBoldText(true);
        authorTv.getPaint().setFakeBoldText(true);
        tagTv.getPaint().setFakeBoldText(true);
        workTv.getPaint().setFakeBoldText(true);
        rxzpTv.getPaint().setFakeBoldText(true);
    }

    @Override
    protected void initData() {
        // Pull-down refresh is off, so the layout only offers the load-more footer for book pages.
        srl.setEnableRefresh(false);
        srl.setRefreshFooter(new ClassicsFooter(this));
        initLoadMore();
        // Opens SelectActivity with the current search type. moreTagTv below does the same.
        selectTypeTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(SearchActivity.this, SelectActivity.class);
                intent.putExtra("type", type);
                startActivity(intent);
            }
        });
        moreTagTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(SearchActivity.this, SelectActivity.class);
                intent.putExtra("type", type);
                startActivity(intent);
            }
        });
        // Recent-search labels hold plain strings. A click starts a new first-page search without
        // saving it to history and without switching to the loading pane. setText fires the
        // TextWatcher, so the content field takes the label and later pages use it. The local
        // content shadows that field.
        oneFlow.setOnLabelClickListener(new LabelsView.OnLabelClickListener() {
            @Override
            public void onLabelClick(TextView label, Object data, int position) {
                String content = (String) data;
                offset = 0;
                searchEdit.setText(content);
                searchEdit.clearFocus();
                mPresenter.getSearchResult(VersionUtils.getVerName(SearchActivity.this), token, content, uid, offset, limit, type, isIos, android_id, deviceId);
            }
        });
        // Hot-tag labels hold SearchBean TagBean objects. They open the tag list with a fixed
        // tagType of 2 and fixed order and filter extras. The searchKey is turned into a String by
        // concatenation.
        twoFlow.setOnLabelClickListener(new LabelsView.OnLabelClickListener() {
            @Override
            public void onLabelClick(TextView label, Object data, int position) {
                SearchBean.DataBean.TagBean tag = (SearchBean.DataBean.TagBean) data;
                Intent intent = new Intent(SearchActivity.this, SearchTagListActivity.class);
                intent.putExtra("type", type);
                intent.putExtra("tag", tag.getTagname());
                intent.putExtra("searchKey", tag.getSearchkey() + "");
                intent.putExtra("tagType", 2);
                intent.putExtra("orderKey", 1);
                intent.putExtra("rgroup", 0);
                intent.putExtra("isfull", 0);
                intent.putExtra("isVip", 0);
                startActivity(intent);
            }
        });
        // Works the same as a recent-search label. Picking a history entry does not refresh its
        // stored search time.
        historyFlow.setOnLabelClickListener(new LabelsView.OnLabelClickListener() {
            @Override
            public void onLabelClick(TextView label, Object data, int position) {
                String content = (String) data;
                offset = 0;
                searchEdit.setText(content);
                searchEdit.clearFocus();
                mPresenter.getSearchResult(VersionUtils.getVerName(SearchActivity.this), token, content, uid, offset, limit, type, isIos, android_id, deviceId);
            }
        });
        // Tags from a search result differ from hot tags in one way: they pass their own tagtype
        // instead of the fixed 2.
        tagLv.setOnLabelClickListener(new LabelsView.OnLabelClickListener() {
            @Override
            public void onLabelClick(TextView label, Object data, int position) {
                SearchListBean.DataBean.TagBean tag = (SearchListBean.DataBean.TagBean) data;
                Intent intent = new Intent(SearchActivity.this, SearchTagListActivity.class);
                intent.putExtra("type", type);
                intent.putExtra("tag", tag.getTagname());
                intent.putExtra("searchKey", tag.getSearchkey() + "");
                intent.putExtra("tagType", tag.getTagtype());
                intent.putExtra("orderKey", 1);
                intent.putExtra("rgroup", 0);
                intent.putExtra("isfull", 0);
                intent.putExtra("isVip", 0);
                startActivity(intent);
            }
        });
        searchEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Keeps the content field equal to the box text after every edit, including
                // programmatic setText calls. The clear icon shows only while the text is
                // non-empty.
                content = s.toString();
                if (content.length() > 0) {
                    delImg.setVisibility(View.VISIBLE);
                } else {
                    delImg.setVisibility(View.GONE);
                }
            }
        });

        searchTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The keyboard is hidden, paging restarts at 0, and only the loading pane stays
                // visible until showSearchResult or showSearchResultError answers.
                hideInput();
                content = searchEdit.getText().toString();
                offset = 0;
                searchLoadingLl.setVisibility(View.VISIBLE);
                flowView.setVisibility(View.GONE);
                listLl.setVisibility(View.GONE);
                // When the box is empty, the hint title is searched but not saved to history. When
                // both the box and the hint are empty, the toast is shown, the suggestion pane is
                // restored and no request is sent.
                if (StringUtils.isEmpty(content)) {
                    if (StringUtils.isEmpty(hintContent)) {
                        Toast.makeText(SearchActivity.this, "搜索内容不能为空", Toast.LENGTH_SHORT).show();
                        searchLoadingLl.setVisibility(View.GONE);
                        flowView.setVisibility(View.VISIBLE);
                    } else {
                        // Storing the hint as the content field lets later pages and the author
                        // "more" screen use the same term.
                        content = hintContent;
                        Log.d(TAG, "onEditorAction: hintContent:" + hintContent + ">>uid:" + uid + ">>type:" + type + ">>offset:" + offset + ">>limit:" + limit);
                        mPresenter.getSearchResult(VersionUtils.getVerName(SearchActivity.this), token, hintContent, uid, offset, limit, type, isIos, android_id, deviceId);
                    }
                } else {
                    //保存搜索历史
                    saveSearchHistory(content);
                    // Only text the user typed is saved, and it is saved before the request is
                    // sent, so history records the search even if the request fails.
                    mPresenter.getSearchResult(VersionUtils.getVerName(SearchActivity.this), token, content, uid, offset, limit, type, isIos, android_id, deviceId);
                }
            }
        });

        searchEdit.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Any key event, or the IME search action, triggers a search
                if (actionId == EditorInfo.IME_ACTION_SEARCH || event != null) {
                    // Same steps as the search button, so both entry points behave alike.
                    hideInput();
                    content = searchEdit.getText().toString();
                    offset = 0;
                    searchLoadingLl.setVisibility(View.VISIBLE);
                    listLl.setVisibility(View.GONE);
                    flowView.setVisibility(View.GONE);
                    if (StringUtils.isEmpty(content)) {
                        if (StringUtils.isEmpty(hintContent)) {
                            Toast.makeText(SearchActivity.this, "搜索内容不能为空", Toast.LENGTH_SHORT).show();
                            searchLoadingLl.setVisibility(View.GONE);
                            flowView.setVisibility(View.VISIBLE);
                        } else {
                            content = hintContent;
                            Log.d(TAG, "onEditorAction: hintContent:" + hintContent + ">>uid:" + uid + ">>type:" + type + ">>offset:" + offset + ">>limit:" + limit);
                            mPresenter.getSearchResult(VersionUtils.getVerName(SearchActivity.this), token, hintContent, uid, offset, limit, type, isIos, android_id, deviceId);
                        }
                    } else {
                        //保存搜索历史
                        saveSearchHistory(content);
                        mPresenter.getSearchResult(VersionUtils.getVerName(SearchActivity.this), token, content, uid, offset, limit, type, isIos, android_id, deviceId);
                    }
                    // Returning true tells the TextView the action was handled. Other actions
                    // return false and keep their default handling.
                    return true;
                }
                return false;
            }
        });
        delImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Clearing the text also lets the TextWatcher empty the content field. The icon is
                // hidden here directly as well.
                searchEdit.setText("");
                delImg.setVisibility(View.GONE);
            }
        });
        backImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                hideInput();
                finish();
            }
        });

        // An isbook value of 1 opens the novel detail screen with "bookId". Any other value opens
        // the listen detail screen with "soundId". In both cases the id is sent as a String.
        bookAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                SearchListBean.DataBean.BookBean bookBean = (SearchListBean.DataBean.BookBean) adapter.getItem(position);
                if (bookBean.getIsbook() == 1) {
                    Intent intent = new Intent(SearchActivity.this, NovelDetailsActivity.class);
                    intent.putExtra("bookId", bookBean.getBookid() + "");
                    startActivity(intent);
                } else {
                    Intent intent = new Intent(SearchActivity.this, ListenBookDetailsActivity.class);
                    intent.putExtra("soundId", bookBean.getBookid() + "");
                    startActivity(intent);
                }
            }
        });
        authorAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                SearchListBean.DataBean.AuthorBean authorBean = (SearchListBean.DataBean.AuthorBean) adapter.getItem(position);
                // Position 4 exists only when showSearchResult cut a list of more than four
                // authors and added the placeholder there, because shorter lists reach position 3
                // at most. That entry opens the full author list for the current content. Real
                // authors open their person page.
                if (position == 4) {
                    Intent intent = new Intent(SearchActivity.this, AuthorListActivity.class);
                    intent.putExtra("type", type);
                    intent.putExtra("content", content);
                    startActivity(intent);
                } else {
                    Intent intent = new Intent(SearchActivity.this, PersonActivity.class);
                    intent.putExtra("authorId", Integer.valueOf(authorBean.getAuthorid()));
                    startActivity(intent);
                }
            }
        });
        mRxzpAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Recommended books always open the novel detail screen, without checking isbook.
                SearchBean.DataBean.BookBean bookBean = (SearchBean.DataBean.BookBean) adapter.getItem(position);
                Log.d(TAG, "onItemClick: bookBean:" + new Gson().toJson(bookBean));
                Intent intent = new Intent(SearchActivity.this, NovelDetailsActivity.class);
                intent.putExtra("bookId", bookBean.getBookid() + "");
                startActivity(intent);
            }
        });

        emptyChangeRl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Puts the current text, or else the hint, back into the box with the cursor at
                // the end. It does not start a search. Clearing first means setText runs the
                // TextWatcher twice.
                content = searchEdit.getText().toString();
                hintContent = searchEdit.getHint().toString();
                if (StringUtils.isEmpty(content)) {
                    if (StringUtils.isEmpty(hintContent)) {
                        searchEdit.setText("");
                    } else {
                        searchEdit.setText("");
                        searchEdit.setText(hintContent);
                        searchEdit.setSelection(hintContent.length());
                    }
                } else {
                    searchEdit.setText("");
                    searchEdit.setText(content);
                    searchEdit.setSelection(content.length());
                }
            }
        });
        delSearchHistoryImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Deletes every history row for this uid and hides the section. The labels are not
                // reloaded until setHistoryBeen runs again.
                HwjnRepository.getInstance().delAllSearchHistory(uid);
                searchHistoryRl.setVisibility(View.GONE);
            }
        });
    }

    /**
     * Writes one history row per uid and text. An existing row only gets a new second-resolution
     * search time. Otherwise, when 20 or more rows exist, the last element of the returned list is
     * deleted by its uid and searchTime before the new row is inserted, so 20 rows stay 20. With
     * fewer rows, or none, the new row is just added.
     */
    private void saveSearchHistory(String content) {
        SearchHistoryBean searchHistoryBean = HwjnRepository.getInstance().getSearchHistoryBean(uid, content);
        if (searchHistoryBean != null) {
            searchHistoryBean.setSearchTime(StringUtils.getSecondTimestamp(new Date()));
            searchHistoryBean.setSearchContent(content);
            HwjnRepository.getInstance().updateSearchHistory(searchHistoryBean);
        } else {
            List<SearchHistoryBean> historyBeen = HwjnRepository.getInstance().getSearchHistoryBeen(uid);
            if (historyBeen != null && historyBeen.size() > 0) {
                if (historyBeen.size() >= 20) {
                    HwjnRepository.getInstance().delSearchHistory(uid, historyBeen.get(historyBeen.size() - 1).getSearchTime());
                    SearchHistoryBean bean = new SearchHistoryBean();
                    int timestamp = StringUtils.getSecondTimestamp(new Date());
                    bean.setUid(uid);
                    bean.setSearchTime(timestamp);
                    bean.setSearchContent(content);
                    HwjnRepository.getInstance().saveSearchHistory(bean);
                } else {
                    SearchHistoryBean bean = new SearchHistoryBean();
                    int timestamp = StringUtils.getSecondTimestamp(new Date());
                    bean.setUid(uid);
                    bean.setSearchTime(timestamp);
                    bean.setSearchContent(content);
                    HwjnRepository.getInstance().saveSearchHistory(bean);
                }
            } else {
                SearchHistoryBean bean = new SearchHistoryBean();
                int timestamp = StringUtils.getSecondTimestamp(new Date());
                bean.setUid(uid);
                bean.setSearchTime(timestamp);
                bean.setSearchContent(content);
                HwjnRepository.getInstance().saveSearchHistory(bean);
            }
        }
    }

    //上拉加载更多
    private void initLoadMore() {
        // Each pull-up is checked for network access before any request is made.
        srl.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                if (NetworkUtils.isAvailable()) {
                    // Tells the footer to finish after a 2000 ms delay, whatever the request
                    // returns, so the footer does not wait for the response.
                    refreshLayout.finishLoadMore(2000);
                    //上拉加载
                    loadMore();
                } else {
                    Tips.show("网络连接断开");
                    // Passing false ends the footer in its failure state without requesting a
                    // page.
                    refreshLayout.finishLoadMore(false);
                }
            }
        });
    }

    //加载更多
    private void loadMore() {
        // Worked example with bookNum 45 and limit 20: the offset goes 0 to 20, which is below 45,
        // so a request is sent. Then 20 to 40, and another request is sent. Then 40 to 60, which
        // is at least 45, so no request is sent. Each further pull-up keeps raising the offset
        // without a request.
        offset += limit;
        if (offset >= bookNum) {
            srl.finishLoadMore(2000);
        } else {
            Log.d(TAG, "loadMore: ");
            mPresenter.getSearchResult(VersionUtils.getVerName(SearchActivity.this), token, content, uid, offset, limit, type, isIos, android_id, deviceId);
        }
    }

    @Override
    public void showSearch(SearchBean searchBean) {
        if (searchBean.getStatus() == 1) {
            if (searchBean.getData().getLastsearch() != null && searchBean.getData().getLastsearch().size() > 0) {
                flowOneRl.setVisibility(View.VISIBLE);
                oneFlow.setLabels(searchBean.getData().getLastsearch());
            } else {
                flowOneRl.setVisibility(View.GONE);
            }

            if (searchBean.getData().getBookclick() != null && searchBean.getData().getBookclick().size() > 0) {
                if (searchBean.getData().getBookclick().get(0) != null) {
                    // Only the first bookclick entry is used. It sets both the hint text and the
                    // fallback search term.
                    hintContent = searchBean.getData().getBookclick().get(0).getBookname();
                    searchEdit.setHint(searchBean.getData().getBookclick().get(0).getBookname());
                }
            }
            mTagBeen = new ArrayList<>();
            stringTagBeen = new ArrayList<>();
            if (searchBean.getData().getTag() != null && searchBean.getData().getTag().size() > 0) {
                flowTwoRl.setVisibility(View.VISIBLE);
                // Labels show tagname, and each label keeps its whole TagBean as data for the
                // twoFlow click handler.
                twoFlow.setLabels(searchBean.getData().getTag(), new LabelsView.LabelTextProvider<SearchBean.DataBean.TagBean>() {
                    @Override
                    public CharSequence getLabelText(TextView label, int position, SearchBean.DataBean.TagBean data) {
                        return data.getTagname();
                    }
                });
            } else {
                flowTwoRl.setVisibility(View.GONE);
            }
            if (searchBean.getData().getBook() != null && searchBean.getData().getBook().size() > 0) {
                flowThreeRl.setVisibility(View.VISIBLE);
                // The adapter is given the item count as well as the items, and is attached to the
                // list only once data exists.
                mRxzpAdapter.setSize(searchBean.getData().getBook().size());
                mRxzpAdapter.setNewData(searchBean.getData().getBook());
                rxzpRv.setAdapter(mRxzpAdapter);
            } else {
                flowThreeRl.setVisibility(View.GONE);
            }
        } else {
            flowOneRl.setVisibility(View.GONE);
            flowTwoRl.setVisibility(View.GONE);
            flowThreeRl.setVisibility(View.GONE);
        }
    }

    @Override
    public void showError() {

    }

    @Override
    public void showSearchResult(SearchListBean searchListBean) {
        Log.d(TAG, "showSearchResult: " + new Gson().toJson(searchListBean));
        searchLoadingLl.setVisibility(View.GONE);
        if (searchListBean.getStatus() == 1) {
            flowView.setVisibility(View.GONE);
            listLl.setVisibility(View.VISIBLE);
            mAuthorBeen = new ArrayList<>();
            if (searchListBean.getData().getAuthor() != null && searchListBean.getData().getAuthor().size() > 0) {
                authorLl.setVisibility(View.VISIBLE);
                authorTv.setText(searchListBean.getData().getAuthorTitle());
                // Section counts come from the server's count fields, not from the list sizes.
                authorNumTv.setText("(" + searchListBean.getData().getAuthorCount() + ")");
                if (searchListBean.getData().getAuthor().size() > 0) {
                    if (searchListBean.getData().getAuthor().size() > 4) {
                        // Example with 7 authors: indexes 0 to 3 are copied and index 4 becomes
                        // the placeholder, so authors 4 to 6 are not shown here.
                        for (int i = 0; i < 5; i++) {
                            if (i == 4) {
                                SearchListBean.DataBean.AuthorBean authorBean = new SearchListBean.DataBean.AuthorBean();
                                authorBean.setAuthor("查看更多");
                                mAuthorBeen.add(authorBean);
                            } else {
                                mAuthorBeen.add(searchListBean.getData().getAuthor().get(i));
                            }
                        }
                        authorAdapter.setNewData(mAuthorBeen);
                        authorRv.setAdapter(authorAdapter);
                    } else {
                        authorAdapter.setNewData(searchListBean.getData().getAuthor());
                        authorRv.setAdapter(authorAdapter);
                    }
                }
            } else {
                authorLl.setVisibility(View.GONE);
            }
            if (searchListBean.getData().getTag() != null && searchListBean.getData().getTag().size() > 0) {
                tagLl.setVisibility(View.VISIBLE);
                tagTv.setText(searchListBean.getData().getTagTitle());
                tagNumTv.setText("(" + searchListBean.getData().getTagCount() + ")");
                tagLv.setLabels(searchListBean.getData().getTag(), new LabelsView.LabelTextProvider<SearchListBean.DataBean.TagBean>() {
                    @Override
                    public CharSequence getLabelText(TextView label, int position, SearchListBean.DataBean.TagBean data) {
                        return data.getTagname();
                    }
                });
            } else {
                tagLl.setVisibility(View.GONE);
            }
            if (searchListBean.getData().getBook() != null && searchListBean.getData().getBook().size() > 0) {
                workLl.setVisibility(View.VISIBLE);
                workTv.setText(searchListBean.getData().getBookTitle());
                // This replaces the adapter's data, so each new search starts its book list over,
                // and it records the total that loadMore pages against.
                bookNum = searchListBean.getData().getBookCount();
                workNumTv.setText("(" + searchListBean.getData().getBookCount() + ")");
                bookAdapter.setNewData(searchListBean.getData().getBook());
                workRv.setAdapter(bookAdapter);
            } else {
                workLl.setVisibility(View.GONE);
            }
            // The empty view shows only when all three lists are null or empty.
            if (searchListBean.getData().getAuthor() != null && searchListBean.getData().getAuthor().size() > 0 ||
                    searchListBean.getData().getTag() != null && searchListBean.getData().getTag().size() > 0 ||
                    searchListBean.getData().getBook() != null && searchListBean.getData().getBook().size() > 0
            ) {
                emptyLl.setVisibility(View.GONE);
            } else {
                emptyLl.setVisibility(View.VISIBLE);
            }
        } else {
            Toast.makeText(this, "搜索失败", Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void showSearchResultError(Throwable throwable) {
        // The suggestion pane comes back only if no results are showing. A search from a label
        // while results are visible keeps those results on screen.
        searchLoadingLl.setVisibility(View.GONE);
        if (listLl.getVisibility() != View.VISIBLE) {
            flowView.setVisibility(View.VISIBLE);
        }
        Toast.makeText(this, "搜索失败", Toast.LENGTH_SHORT).show();
        Log.d(TAG, "showSearchResultError: " + throwable);
    }

    @Override
    public void loadMore(SearchListBean searchListBean) {
        // Appends the next page's books under the ones already shown. Any status other than 1, or
        // an empty page, adds nothing.
        if (searchListBean.getStatus() == 1) {
            if (searchListBean.getData().getBook() != null && searchListBean.getData().getBook().size() > 0) {
                bookAdapter.addData(searchListBean.getData().getBook());
            }
        }
    }

    @Override
    public void loadMoreError(Throwable throwable) {
        Log.d(TAG, "loadMoreError: " + throwable);
        // Undoes the step from loadMore so the next pull-up asks for the same page again. For
        // example, 40 goes back to 20, and the next pull-up requests 40 again.
        offset = offset - limit;
    }

    /**
     * 关闭软键盘
     */
    protected void hideInput() {
        // peekDecorView returns null if the window has no decor view yet. In that case there is no
        // window token and nothing is hidden.
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        View v = getWindow().peekDecorView();
        if (null != v) {
            imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
        }
    }

    @Override
    protected int getLayoutId() {
        // The layout inflated for this screen. It must contain every view id bound above.
        return R.layout.activity_search;
    }
}
