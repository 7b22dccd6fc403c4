/*
 * Shows the user's own comments in two paged lists, one for novels and one for listen items, each
 * in a RecyclerView inside a swipe-refresh layout, with two radio buttons choosing which container
 * is visible. initView reads the uid and token, requests the first page of each list and creates
 * both adapters. initData then attaches refresh, load-more and click listeners to those adapters,
 * so it needs them to exist already. Each list keeps its own offset and refresh flag: refresh
 * resets the offset to 0, load-more advances it by limit, and the presenter callbacks fill the
 * adapter, end or fail paging, and step the offset back when a page fails.
 */
package com.renteren.adq.mvp.ui.fragment.hwmark;

import android.content.Intent;
import android.graphics.Color;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.listener.OnLoadMoreListener;
import com.google.gson.Gson;
import com.gyf.immersionbar.ImmersionBar;
import com.renteren.adq.R;
import com.renteren.adq.base.BaseMVPFragment;
import com.renteren.adq.mvp.contract.MyCommentMarkContract;
import com.renteren.adq.mvp.model.adapter.CommentMarkAdapter;
import com.renteren.adq.mvp.model.bean.CommentMarkBean;
import com.renteren.adq.mvp.presenter.MyCommentMarkPresenter;
import com.renteren.adq.mvp.ui.activity.ListenBookDetailsActivity;
import com.renteren.adq.mvp.ui.activity.NovelDetailsActivity;
import com.renteren.adq.mvp.ui.activity.bookdetailscomment.BookCommentDetailsActivity;
import com.renteren.adq.mvp.ui.activity.listenbook.ListenCommentDetailsActivity;
import com.renteren.adq.utils.NetworkUtils;
import com.renteren.adq.utils.SPUtils;
import com.renteren.adq.utils.Tips;

public class MyCommentMarkFragment extends BaseMVPFragment<MyCommentMarkContract.Presenter> implements MyCommentMarkContract.View {

    /**
     * Used as the tag for every Log.d call in this fragment.
     */
    private String TAG = "虫圈评论";
    @BindView(R.id.comment_btn)
    RadioButton commentBtn;
    @BindView(R.id.listen_btn)
    RadioButton listenBtn;
    @BindView(R.id.comment_rv)
    RecyclerView commentRv;
    @BindView(R.id.listen_rv)
    RecyclerView listenRv;
    @BindView(R.id.cq_rv)
    RecyclerView cqRv;
    @BindView(R.id.book_srl)
    SwipeRefreshLayout bookSrl;
    @BindView(R.id.cq_srl)
    SwipeRefreshLayout cqSrl;
    @BindView(R.id.listen_srl)
    SwipeRefreshLayout listenSrl;
    @BindView(R.id.book_rl)
    RelativeLayout bookRl;
    @BindView(R.id.listen_rl)
    RelativeLayout listenRl;
    @BindView(R.id.cq_rl)
    RelativeLayout cqRl;
    @BindView(R.id.empty_comment_ll)
    LinearLayout emptyLl;
    @BindView(R.id.empty_listen_ll)
    LinearLayout emptyListenLl;
    /**
     * The book and listen adapters are created in getBookData and getListenData during initView,
     * and every listener and response handler below dereferences them.
     */
    private CommentMarkAdapter bookAdapter;
    private CommentMarkAdapter listenAdapter;
    private CommentMarkAdapter cqAdapter;

    /**
     * Read from preferences in initView and passed unchanged to every presenter request.
     */
    private int uid;
    private String token;
    private View notDataView;
    /**
     * Offset of the next page to request for each list. Load-more advances it by limit, refresh
     * sets it back to 0, and a failed load-more steps it back by limit.
     */
    private int bookOffset = 0;
    private int listenOffset = 0;
    /**
     * Page size sent with every request. It is also the test for whether more pages exist: a page
     * of 12 items keeps load-more on, while a page of 7 ends it.
     */
    private int limit = 12;

    /**
     * Stays 0 until the first pull-to-refresh, then stays 1. While it is 0, a failed response
     * shows the static empty layout.
     */
    private int bookRefresh = 0;
    /**
     * Same role as bookRefresh for the listen list; listenRefresh sets it to 1.
     */
    private int listenRefresh = 0;


    @Override
    protected void initView() {
        // Gives a white status bar with dark icons. SOFT_INPUT_ADJUST_PAN pans the window when the
        // keyboard opens instead of resizing it.
        ImmersionBar.with(this)
                .fitsSystemWindows(true)
                .statusBarColor(R.color.view_white)
                .statusBarDarkFont(true)
                .keyboardMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN)
                .init();
        // The casts expect the stored values to be an int and a String. The given defaults are
        // used when nothing is stored.
        uid = (int) SPUtils.get(getContext(), "uid", 0);
        token = (String) SPUtils.get(getContext(), "newToken", "");
        // setChecked does not fire the OnClickListener set in initData, so the initial visibility
        // of the containers comes from the layout.
        commentBtn.setChecked(true);
        // Each call sends that list's first-page request at offset 0 and creates its adapter.
        getBookData();
        getListenData();
    }

    @Override
    protected MyCommentMarkContract.Presenter bindPresenter() {
        return new MyCommentMarkPresenter();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_my_comment_mark;
    }

    @Override
    protected void initData() {
        // These calls set listeners on bookAdapter and listenAdapter, which getBookData and
        // getListenData must already have created.
        bookRefreshLayout();
        bookLoadMoreLayout();
        listenRefreshLayout();
        listenLoadMoreLayout();


        // Registering book_img sends a tap on the cover to the child-click listener (the work's
        // details). A tap anywhere else in the row reaches the item-click listener (the comment's
        // details).
        bookAdapter.addChildClickViewIds(R.id.book_img);
        bookAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                //小说详情
                CommentMarkBean.DataBeanX.DataBean bean = (CommentMarkBean.DataBeanX.DataBean) adapter.getItem(position);
                Intent intent = new Intent(getContext(), NovelDetailsActivity.class);
                // The numeric article id is turned into a String by concatenation, so the extra is
                // read as a string.
                intent.putExtra("bookId", bean.getArticleId() + "");
                startActivity(intent);
            }
        });

        bookAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                //小说评论详情
                CommentMarkBean.DataBeanX.DataBean bean = (CommentMarkBean.DataBeanX.DataBean) adapter.getItem(position);
                Intent intent =  new Intent(getContext(), BookCommentDetailsActivity.class);
                // Both ids are passed as strings. The topic selects the comment and the article
                // selects the book.
                intent.putExtra("topicId", bean.getTopicId()+"");
                intent.putExtra("bookId", bean.getArticleId()+"");
                startActivity(intent);


            }
        });


        listenAdapter.addChildClickViewIds(R.id.book_img);
        listenAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                //听书详情
                CommentMarkBean.DataBeanX.DataBean bean = (CommentMarkBean.DataBeanX.DataBean) adapter.getItem(position);
                Intent intent = new Intent(getContext(), ListenBookDetailsActivity.class);
                // For listen rows the same articleId field is passed as the soundId extra.
                intent.putExtra("soundId", bean.getArticleId() + "");
                startActivity(intent);
            }
        });

        listenAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                //听书评论详情
                CommentMarkBean.DataBeanX.DataBean bean = (CommentMarkBean.DataBeanX.DataBean) adapter.getItem(position);
                Intent intent = new Intent(getContext(), ListenCommentDetailsActivity.class);
                intent.putExtra("topicId", bean.getTopicId()+"");
                // The title shown on the listen comment page comes from the row's book name.
                intent.putExtra("soundName", bean.getBookName());
                startActivity(intent);
            }
        });

        // The radio buttons only swap container visibility and send no request, because both lists
        // were loaded in initView. Both buttons hide the cq container.
        commentBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                bookRl.setVisibility(View.VISIBLE);
                listenRl.setVisibility(View.GONE);
                cqRl.setVisibility(View.GONE);
            }
        });
        listenBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                bookRl.setVisibility(View.GONE);
                listenRl.setVisibility(View.VISIBLE);
                cqRl.setVisibility(View.GONE);
            }
        });
    }

    /**
     * desc: 下拉刷新
     */
    private void listenRefreshLayout() {
        listenSrl.setColorSchemeColors(Color.rgb(47, 223, 189));
        listenSrl.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // When offline nothing is requested, so the spinner started by the swipe is
                // stopped here and load-more is left enabled.
                if (NetworkUtils.isAvailable()) {
                    listenRefresh();
                } else {
                    Tips.show("网络连接断开");
                    listenSrl.setRefreshing(false);
                    listenAdapter.getLoadMoreModule().setEnableLoadMore(true);
                }
            }
        });
    }

    /**
     * desc:刷新数据
     */
    private void listenRefresh() {
        // Load-more is turned off so it cannot move listenOffset while page 0 is being fetched.
        // showSoundComment or showSoundCommentError turns it back on.
        listenAdapter.getLoadMoreModule().setEnableLoadMore(false);
        listenOffset = 0;
        // Once this is set, a failed status no longer shows the static empty layout.
        listenRefresh = 1;
        mPresenter.getSoundCommentMark(token, uid, listenOffset, limit, 1);
    }

    /**
     * desc: 加载更多
     */
    private void listenLoadMoreLayout() {
        listenAdapter.getLoadMoreModule().setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                // When offline, loadMoreFail shows the retry footer. listenOffset is untouched
                // because listenLoadMore was not called.
                if (NetworkUtils.isAvailable()) {
                    listenLoadMore();
                } else {
                    Tips.show("网络连接断开");
                    listenAdapter.getLoadMoreModule().loadMoreFail();
                }
            }
        });
    }

    /**
     * desc: 加载更多
     */
    private void listenLoadMore() {
        // The offset is advanced before the request is sent, going from 0 to 12 to 24.
        // soundLoadMoreError undoes the step if the request fails.
        listenOffset += limit;
        mPresenter.getSoundCommentMark(token, uid, listenOffset, limit, 1);
    }


    /**
     * desc: 下拉刷新
     */
    private void bookRefreshLayout() {
        // Same flow as listenRefreshLayout, for the novel list.
        bookSrl.setColorSchemeColors(Color.rgb(47, 223, 189));
        bookSrl.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                if (NetworkUtils.isAvailable()) {
                    bookRefresh();
                } else {
                    Tips.show("网络连接断开");
                    bookSrl.setRefreshing(false);
                    bookAdapter.getLoadMoreModule().setEnableLoadMore(true);
                }
            }
        });
    }

    /**
     * desc:刷新数据
     */
    private void bookRefresh() {
        // Same order as listenRefresh: load-more is blocked, the offset is reset, then page 0 is
        // requested.
        bookAdapter.getLoadMoreModule().setEnableLoadMore(false);
        bookOffset = 0;
        bookRefresh = 1;
        mPresenter.getNovelCommentMark(token, uid, bookOffset, limit, 1);
    }

    /**
     * desc: 加载更多
     */
    private void bookLoadMoreLayout() {
        bookAdapter.getLoadMoreModule().setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                // When offline, loadMoreFail offers a retry without changing bookOffset.
                if (NetworkUtils.isAvailable()) {
                    bookLoadMore();
                } else {
                    Tips.show("网络连接断开");
                    bookAdapter.getLoadMoreModule().loadMoreFail();
                }
            }
        });
    }

    /**
     * desc: 加载更多
     */
    private void bookLoadMore() {
        // The offset is advanced before the request, for example from 12 to 24. bookLoadMoreError
        // steps it back on failure.
        bookOffset += limit;
        mPresenter.getNovelCommentMark(token, uid, bookOffset, limit, 1);
    }


    private void getBookData() {
        // The request is sent here, but commentRv only gets bookAdapter once showBookComment
        // handles a successful response.
        mPresenter.getNovelCommentMark(token, uid, bookOffset, limit, 1);
        // setHasFixedSize tells the RecyclerView that changes in the adapter's contents do not
        // change its own size.
        commentRv.setHasFixedSize(true);
        commentRv.setLayoutManager(new LinearLayoutManager(getContext()));
        bookAdapter = new CommentMarkAdapter();
        //动画
        bookAdapter.setAnimationEnable(true);
    }

    private void getListenData() {
        mPresenter.getSoundCommentMark(token, uid, listenOffset, limit, 1);
        listenRv.setHasFixedSize(true);
        listenRv.setLayoutManager(new LinearLayoutManager(getContext()));
        listenAdapter = new CommentMarkAdapter();
        //动画
        listenAdapter.setAnimationEnable(true);
    }

    /**
     * Inflates the empty view with the matching RecyclerView as parent and attachToRoot false, so
     * its layout params fit that list while the adapter adds the view itself. Tapping the view
     * reruns that list's refresh. Any other id returns whatever notDataView last held.
     */
    private View getEmptyDataView(String id) {
        if ("book".equals(id)) {
            notDataView = getLayoutInflater().inflate(R.layout.empty_view, commentRv, false);
            notDataView.setOnClickListener(new View.OnClickListener() {
                               @Override
                               public void onClick(View view) {
                                   //数据重新加载
                                   bookRefresh();
                               }
                           }
            );
        } else
        if ("listen".equals(id)) {
            notDataView = getLayoutInflater().inflate(R.layout.empty_view, listenRv, false);
            notDataView.setOnClickListener(new View.OnClickListener() {
                                             @Override
                                             public void onClick(View view) {
                                                 //数据重新加载
                                                 listenRefresh();
                                             }
                                         }
            );
        }
        return notDataView;
    }




    @Override
    public void showBookComment(CommentMarkBean commentMarkBean) {
        // Logs the whole response serialized as JSON.
        Log.d(TAG, "showCommentMark: comment:" + new Gson().toJson(commentMarkBean));

        // Stops the spinner and re-enables load-more for every response, whether or not it
        // succeeded.
        bookSrl.setRefreshing(false);
        bookAdapter.getLoadMoreModule().setEnableLoadMore(true);
        // A status of 1 takes the success path and hides the static empty layout.
        if (commentMarkBean.getStatus() == 1) {
            emptyLl.setVisibility(View.GONE);
            // When the page is empty, only the empty view is set. setNewData is not called on this
            // path, so rows already in the adapter stay.
            if (commentMarkBean.getData().getData().size() == 0) {
                bookAdapter.setEmptyView(getEmptyDataView("book"));
            } else {
                // Replaces the adapter's whole list, both for the first load and for a refresh.
                bookAdapter.setNewData(commentMarkBean.getData().getData());

            }
            // The adapter is attached only while none is. Later refreshes reuse the one already
            // attached.
            if (commentRv.getAdapter() == null)
                commentRv.setAdapter(bookAdapter);
        } else {
            // On a failed status, emptyLl is shown only before any refresh. After a refresh, only
            // the spinner and load-more state are reset.
            if (bookRefresh == 0) {
                emptyLl.setVisibility(View.VISIBLE);
            } else {
                bookSrl.setRefreshing(false);
                bookAdapter.getLoadMoreModule().setEnableLoadMore(true);
            }
        }

    }

    @Override
    public void showBookCommentError(Throwable throwable) {
        // The offset is not changed because the first load and every refresh use offset 0.
        Log.d(TAG, "showBookCommentError: "+throwable);
        bookSrl.setRefreshing(false);
        bookAdapter.getLoadMoreModule().setEnableLoadMore(true);
    }

    @Override
    public void bookLoadMore(CommentMarkBean commentMarkBean) {
        bookSrl.setRefreshing(false);
        bookAdapter.getLoadMoreModule().setEnableLoadMore(true);
        if (commentMarkBean.getStatus() == 1) {
            bookAdapter.addData(commentMarkBean.getData().getData());
            if (commentMarkBean.getData().getData().size() < limit) {
                bookAdapter.getLoadMoreModule().loadMoreEnd();
            } else {
                bookAdapter.getLoadMoreModule().loadMoreComplete();
            }
        } else {
            // A failed status ends paging instead of offering a retry, and bookOffset keeps its
            // advanced value.
            bookAdapter.getLoadMoreModule().loadMoreEnd();
        }

    }

    @Override
    public void bookLoadMoreError(Throwable throwable) {
        Log.d(TAG, "bookLoadMoreError: "+throwable);
        // Steps back the advance made in bookLoadMore so that the retry from loadMoreFail asks for
        // the same page. For example, 24 goes back to 12 and becomes 24 again on the next attempt.
        bookOffset -= limit;
        bookAdapter.getLoadMoreModule().loadMoreFail();
    }



    @Override
    public void showSoundComment(CommentMarkBean commentMarkBean) {
        // Listen counterpart of showBookComment, with the same rules for status, empty pages and
        // attaching the adapter.
        Log.d(TAG, "showCommentMark: listen:" + new Gson().toJson(commentMarkBean));
        listenSrl.setRefreshing(false);
        listenAdapter.getLoadMoreModule().setEnableLoadMore(true);
        if (commentMarkBean.getStatus() == 1) {
            emptyListenLl.setVisibility(View.GONE);
            if (commentMarkBean.getData().getData().size() == 0) {
                listenAdapter.setEmptyView(getEmptyDataView("listen"));
            } else {
                listenAdapter.setNewData(commentMarkBean.getData().getData());

            }

            // Attaches the adapter on the first successful response only. Later refreshes reuse
            // it.
            if (listenRv.getAdapter() == null)
                listenRv.setAdapter(listenAdapter);

        } else {
            Log.d(TAG, "showListenMark: ------");
            // Before any refresh a failed status shows emptyListenLl. After a refresh only the
            // spinner and load-more state are reset.
            if (listenRefresh == 0) {
                emptyListenLl.setVisibility(View.VISIBLE);
            } else {
                listenSrl.setRefreshing(false);
                listenAdapter.getLoadMoreModule().setEnableLoadMore(true);
            }
        }

    }

    @Override
    public void showSoundCommentError(Throwable throwable) {
        Log.d(TAG, "showSoundCommentError: "+throwable);
        // listenOffset is not changed because refresh and the first load always use offset 0.
        listenSrl.setRefreshing(false);
        listenAdapter.getLoadMoreModule().setEnableLoadMore(true);
    }

    @Override
    public void soundLoadMore(CommentMarkBean commentMarkBean) {
        // Unlike bookLoadMore, the spinner is stopped and load-more re-enabled only on a
        // successful status.
        if (commentMarkBean.getStatus() == 1) {
            listenSrl.setRefreshing(false);
            listenAdapter.getLoadMoreModule().setEnableLoadMore(true);
            listenAdapter.addData(commentMarkBean.getData().getData());
            // A short page, with fewer than 12 rows, ends paging. A full page keeps it open.
            if (commentMarkBean.getData().getData().size() < limit) {
                listenAdapter.getLoadMoreModule().loadMoreEnd();
            } else {
                listenAdapter.getLoadMoreModule().loadMoreComplete();
            }
        } else {
            listenAdapter.getLoadMoreModule().loadMoreEnd();
        }
    }

    @Override
    public void soundLoadMoreError(Throwable throwable) {
        Log.d(TAG, "soundLoadMoreError: "+throwable);
        // Undoes the advance from listenLoadMore so that a retry requests the same page again.
        listenOffset -= limit;
        listenAdapter.getLoadMoreModule().loadMoreFail();
    }
}
