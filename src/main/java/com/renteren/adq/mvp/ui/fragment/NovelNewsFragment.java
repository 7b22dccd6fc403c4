/*
 * Shows two paged message lists side by side, comments and rewards, with radio buttons that switch
 * which container is visible. initView reads the user id and token from SPUtils, creates both
 * adapters and sends the first page request for each list. initData then adds pull-to-refresh,
 * load-more and click handling, and it needs those adapters to exist already. Each list keeps its
 * own offset and refresh flag. Refresh and load-more call the presenter, and the presenter answers
 * through the View callbacks: show* callbacks replace a list's rows and loadMore* callbacks append
 * to them.
 */
package com.renteren.adq.mvp.ui.fragment;

import android.content.Intent;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.google.gson.Gson;
import com.gyf.immersionbar.ImmersionBar;
import com.renteren.adq.R;
import com.renteren.adq.base.BaseMVPFragment;
import com.renteren.adq.mvp.contract.NovelNewsContract;
import com.renteren.adq.mvp.model.adapter.NovelNewsAdapter;
import com.renteren.adq.mvp.model.adapter.NovelNewsRewardAdapter;
import com.renteren.adq.mvp.model.bean.NovelNewsCommentBean;
import com.renteren.adq.mvp.model.bean.NovelNewsRewardBean;
import com.renteren.adq.mvp.presenter.NovelNewsPresenter;
import com.renteren.adq.mvp.ui.activity.NovelDetailsActivity;
import com.renteren.adq.mvp.ui.activity.bookdetailscomment.BookCommentDetailsActivity;
import com.renteren.adq.mvp.ui.activity.bookdetailscomment.PersonActivity;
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

//消息
public class NovelNewsFragment extends BaseMVPFragment<NovelNewsContract.Presenter>
        implements NovelNewsContract.View {
    /**
     * Log tag used by every Log.d call in this fragment.
     */
    private String TAG = "小说消息";


    @BindView(R.id.comment_btn)
    RadioButton commentBtn;
    @BindView(R.id.reward_btn)
    RadioButton rewardBtn;
    @BindView(R.id.comment_rv)
    RecyclerView commentRv;
    @BindView(R.id.comment_srl)
    SmartRefreshLayout commentSrl;
    @BindView(R.id.comment_rl)
    RelativeLayout commentRl;
    @BindView(R.id.reward_rv)
    RecyclerView rewardRv;
    @BindView(R.id.reward_srl)
    SmartRefreshLayout rewardSrl;
    @BindView(R.id.reward_rl)
    RelativeLayout rewardRl;

    private View notDataView;

    /**
     * Read once in initView, with defaults 0 and "", and passed unchanged to every presenter
     * request from both lists.
     */
    private int uid;
    private String token;
    /**
     * Row offset of the last page requested for each list. Refresh sets it to 0, load-more adds
     * limit, and a load-more error takes limit off again.
     */
    private int commentOffset = 0;
    private int rewardOffset = 0;
    /**
     * Page size for every request. It is also the step by which both offsets advance and roll
     * back.
     */
    private int limit = 12;

    /**
     * Start at 0 and become 1 on the first pull-to-refresh, and nothing here sets them back. While
     * a flag is 0, a failed status or null data in a show* callback puts up the empty view. After
     * that, such responses leave the current rows in place.
     */
    private int commentRefresh = 0;
    private int rewardRefresh = 0;

    private NovelNewsAdapter commentAdapter;

    private NovelNewsRewardAdapter rewardAdapter;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_novel_news;
    }

    @Override
    protected NovelNewsContract.Presenter bindPresenter() {
        return new NovelNewsPresenter();
    }

    @Override
    protected void initView() {
        ImmersionBar.with(this)
                .fitsSystemWindows(true)
                .statusBarColor(R.color.view_white)
                .statusBarDarkFont(true)
                .keyboardMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN)
                .init();


        // The credentials are read before the two requests below, since both requests send them.
        uid = (int) SPUtils.get(getContext(), "uid", 0);
        token = (String) SPUtils.get(getContext(), "newToken", "");

        // The comment tab starts selected, so only its container is visible.
        commentBtn.setChecked(true);
        commentRl.setVisibility(View.VISIBLE);
        rewardRl.setVisibility(View.GONE);


        // Both lists are requested at once, so switching tabs shows data that has already loaded
        // and starts no new request.
        getCommentData();
        getRewardData();
    }

    @Override
    protected void initData() {
        // Each list gets its own header and footer, so refreshing or paging one list never moves
        // the other.
        commentSrl.setRefreshHeader(new MaterialHeader(getContext()));
        commentSrl.setRefreshFooter(new ClassicsFooter(getContext()));
        commentRefreshLayout();
        commentLoadMoreLayout();


        rewardSrl.setRefreshHeader(new MaterialHeader(getContext()));
        rewardSrl.setRefreshFooter(new ClassicsFooter(getContext()));
        rewardRefreshLayout();
        rewardMoreLayout();


        // Tab switching only swaps visibility; it never reloads data or resets offsets.
        commentBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                commentRl.setVisibility(View.VISIBLE);
                rewardRl.setVisibility(View.GONE);
            }
        });
        rewardBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                commentRl.setVisibility(View.GONE);
                rewardRl.setVisibility(View.VISIBLE);
            }
        });


        // The child listener below fires only for view ids registered here, so a new clickable
        // view in the row layout must be added to this list as well.
        commentAdapter.addChildClickViewIds(R.id.book_img, R.id.head_img);
        commentAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                NovelNewsCommentBean.DataBeanX.DataBean item = (NovelNewsCommentBean.DataBeanX.DataBean) adapter.getItem(position);
                int id = view.getId();
                switch (id) {
                    case R.id.book_img:
                        // An article id of 0 counts as missing and shows an error toast instead of
                        // opening the novel.
                        if (StringUtils.isEmpty(item.getArticleId() + "") || item.getArticleId() == 0) {
                            Toast.makeText(getContext(), "获取小说信息错误", Toast.LENGTH_SHORT).show();
                        } else {
                            Intent intent = new Intent(getContext(), NovelDetailsActivity.class);
                            // The id is sent as a String under "bookId", and "from" tells the
                            // detail screen that the comment news list opened it.
                            intent.putExtra("bookId", item.getArticleId() + "");
                            intent.putExtra("from", "newsComment");
                            startActivity(intent);
                        }
                        break;
                    case R.id.head_img:
                        if (StringUtils.isEmpty(item.getFromId() + "") || item.getFromId() == 0) {
                            Toast.makeText(getContext(), "获取用户信息错误", Toast.LENGTH_SHORT).show();
                        } else {
                            Intent intent = new Intent(getContext(), PersonActivity.class);
                            // Unlike bookId, authorId is sent as an int, so the receiving screen
                            // must read it with the matching type.
                            intent.putExtra("authorId", item.getFromId());
                            startActivity(intent);
                        }
                        break;
                    default:
                        break;
                }
            }
        });
        // A tap on the row body, outside the registered children, opens the comment detail screen
        // with the book id and the topic id, both as Strings.
        commentAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                NovelNewsCommentBean.DataBeanX.DataBean item = (NovelNewsCommentBean.DataBeanX.DataBean) adapter.getItem(position);
                if (StringUtils.isEmpty(item.getArticleId() + "") || item.getArticleId() == 0) {
                    Toast.makeText(getContext(), "获取小说信息错误", Toast.LENGTH_SHORT).show();
                } else {
                    Intent intent = new Intent(getContext(), BookCommentDetailsActivity.class);
                    intent.putExtra("bookId", item.getArticleId() + "");
                    intent.putExtra("topicId", item.getTopicId() + "");
                    startActivity(intent);
                }
            }
        });

        // A reward row opens the novel detail screen with no "from" extra, unlike a comment's book
        // image.
        rewardAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                NovelNewsRewardBean.DataBeanX.DataBean item = (NovelNewsRewardBean.DataBeanX.DataBean) adapter.getItem(position);
                if (StringUtils.isEmpty(item.getArticleId() + "") || item.getArticleId() == 0) {
                    Toast.makeText(getContext(), "获取小说信息错误", Toast.LENGTH_SHORT).show();
                } else {
                    Intent intent = new Intent(getContext(), NovelDetailsActivity.class);
                    intent.putExtra("bookId", item.getArticleId() + "");
                    startActivity(intent);
                }
            }
        });
        // Only the avatar is registered for rewards, so taps on other children count as row
        // clicks.
        rewardAdapter.addChildClickViewIds(R.id.head_img);
        rewardAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                NovelNewsRewardBean.DataBeanX.DataBean item = (NovelNewsRewardBean.DataBeanX.DataBean) adapter.getItem(position);
                int id = view.getId();
                switch (id) {
                    case R.id.head_img:
                        if (StringUtils.isEmpty(item.getFromId() + "") || item.getFromId() == 0) {
                            Toast.makeText(getContext(), "获取用户信息错误", Toast.LENGTH_SHORT).show();
                        } else {
                            Intent intent = new Intent(getContext(), PersonActivity.class);
                            intent.putExtra("authorId", item.getFromId());
                            startActivity(intent);
                        }
                        break;
                    default:
                        break;
                }
            }
        });

    }

    /*
     *   评论
     * */

    private void commentRefreshLayout() {
        commentSrl.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                if (NetworkUtils.isAvailable()) {
                    // The header closes after 2 seconds whether or not the response has arrived.
                    // The data comes back separately through showCommentNews.
                    refreshLayout.finishRefresh(2000);

                    commentRefresh();
                } else {
                    Tips.show("网络连接断开");
                    // With no network, the refresh is marked as failed at once and no request is
                    // sent.
                    refreshLayout.finishRefresh(false);
                }
            }
        });
    }


    /**
     * Resetting the offset to 0 makes the request fetch the first page again, and the flag stops
     * later failed responses from blanking the list.
     */
    private void commentRefresh() {
        commentOffset = 0;
        commentRefresh = 1;
        mPresenter.getNovelCommentNews(token, uid, commentOffset, limit, 1);
    }


    private void commentLoadMoreLayout() {
        commentSrl.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                Log.d(TAG, "onLoadMore: 1111");
                if (NetworkUtils.isAvailable()) {
                    Log.d(TAG, "onLoadMore: 2222");

                    // The request goes out first, and then the footer is told to close after 2
                    // seconds regardless of the result.
                    commentLoadMore();
                    refreshLayout.finishLoadMore(2000);
                } else {
                    Tips.show("网络连接断开");
                    refreshLayout.finishLoadMore(false);
                }
            }
        });
    }


    private void commentLoadMore() {
        // With limit 12, successive load-mores request offsets 12, 24, 36 and so on.
        commentOffset = commentOffset + limit;
        Log.d(TAG, "commentLoadMore: uid:" + uid + ">>offset:" + commentOffset + ">>limit:" + limit);
        mPresenter.getNovelCommentNews(token, uid, commentOffset, limit, 1);
    }

    /*
     *   打赏
     * */

    private void rewardRefreshLayout() {
        rewardSrl.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                if (NetworkUtils.isAvailable()) {
                    // As with comments, the header closes after a fixed 2 seconds, not when
                    // showRewardNews runs.
                    refreshLayout.finishRefresh(2000);

                    rewardRefresh();
                } else {
                    Tips.show("网络连接断开");
                    refreshLayout.finishRefresh(false);
                }
            }
        });
    }


    private void rewardRefresh() {
        rewardOffset = 0;
        rewardRefresh = 1;

        mPresenter.getNovelReWardNews(token, uid, rewardOffset, limit);
    }


    private void rewardMoreLayout() {
        rewardSrl.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                if (NetworkUtils.isAvailable()) {
                    refreshLayout.finishLoadMore(2000);

                    rewardLoadMore();
                } else {
                    Tips.show("网络连接断开");
                    refreshLayout.finishLoadMore(false);
                }
            }
        });
    }


    private void rewardLoadMore() {
        // Advances in the same steps as the comment offset. For example, 0 becomes 12, and a
        // failure then takes it back to 0.
        rewardOffset = rewardOffset + limit;
        mPresenter.getNovelReWardNews(token, uid, rewardOffset, limit);
    }


    /**
     * Creates the adapter and attaches it before the first request, so every later response,
     * including a failed one, is shown.
     */
    private void getCommentData() {
        // The layout manager and adapter are attached before the request is sent, so a response
        // that arrives early still has an adapter to fill.
        commentRv.setHasFixedSize(true);
        commentRv.setLayoutManager(new LinearLayoutManager(getContext()));

        commentAdapter = new NovelNewsAdapter();
        commentAdapter.setAnimationEnable(true);
        commentRv.setAdapter(commentAdapter);


        Log.d(TAG, "initView: comment>>>>>>uid:" + uid);
        // The first request uses the field's starting offset of 0.
        mPresenter.getNovelCommentNews(token, uid, commentOffset, limit, 1);
    }

    private void getRewardData() {
        rewardRv.setHasFixedSize(true);
        rewardRv.setLayoutManager(new LinearLayoutManager(getContext()));

        rewardAdapter = new NovelNewsRewardAdapter();
        rewardAdapter.setAnimationEnable(true);
        rewardRv.setAdapter(rewardAdapter);


        Log.d(TAG, "initView: reward>>>>uid:" + uid);
        mPresenter.getNovelReWardNews(token, uid, rewardOffset, limit);
    }


    /*
     * 评论
     * */

    @Override
    public void showCommentNews(NovelNewsCommentBean commentNewsBean) {
        Log.d(TAG, "showRewardNews: commentNews:" + new Gson().toJson(commentNewsBean));
        if (commentNewsBean.getStatus() == 1) {
            if (commentNewsBean.getData() != null) {
                if (commentNewsBean.getData().getData() == null || commentNewsBean.getData().getData().size() <= 0) {
                    commentAdapter.setEmptyView(getCommentEmptyDataView());
                } else {
                    commentAdapter.setNewData(commentNewsBean.getData().getData());
                }
            } else {
                if (commentRefresh == 0) {
                    commentAdapter.setEmptyView(getCommentEmptyDataView());
                }
            }
        } else {
            if (commentRefresh == 0) {
                commentAdapter.setEmptyView(getCommentEmptyDataView());
            }
        }
    }


    @Override
    public void showCommentNewsError(Throwable e) {
        // Errors are only logged; the list and the offset stay as they were.
        Log.d(TAG, "showCommentNewsError: " + e);
    }


    @Override
    public void loadMoreCommentNews(NovelNewsCommentBean commentNewsBean) {
        Log.d(TAG, "loadMoreCommentNews: " + new Gson().toJson(commentNewsBean));
        if (commentNewsBean.getStatus() == 1) {
            if (commentNewsBean.getData() != null) {
                if (commentNewsBean.getData().getData() == null || commentNewsBean.getData().getData().size() <= 0) {
                    commentSrl.finishLoadMore();
                } else {
                    commentAdapter.addData(commentNewsBean.getData().getData());
                }
            } else {
                commentSrl.finishLoadMore();
            }
        } else {
            commentSrl.finishLoadMore();
        }
    }


    @Override
    public void loadMoreCommentNewsError(Throwable e) {
        Log.d(TAG, "loadMoreCommentNewsError: " + e);
        // Moves back one page so that a retry asks for the same rows. For example, a failure at
        // offset 24 leaves 12, and the next load-more requests 24 again.
        commentOffset = commentOffset - limit;
    }


    /*
     * 打赏
     * */
    @Override
    public void showRewardNews(NovelNewsRewardBean rewardNewsBean) {
        Log.d(TAG, "showRewardNews: rewardNews:" + new Gson().toJson(rewardNewsBean));
        if (rewardNewsBean.getStatus() == 1) {
            if (rewardNewsBean.getData() != null) {
                if (rewardNewsBean.getData().getData() == null || rewardNewsBean.getData().getData().size() <= 0) {
                    rewardAdapter.setEmptyView(getRewardEmptyDataView());
                } else {
                    rewardAdapter.setNewData(rewardNewsBean.getData().getData());
                }
            } else {
                if (rewardRefresh == 0) {
                    rewardAdapter.setEmptyView(getRewardEmptyDataView());
                }
            }
        } else {
            if (rewardRefresh == 0) {
                rewardAdapter.setEmptyView(getRewardEmptyDataView());
            }
        }
    }

    @Override
    public void showRewardNewsError(Throwable e) {
        Log.d(TAG, "showRewardNewsError: " + e);
    }

    @Override
    public void loadMoreRewardNews(NovelNewsRewardBean rewardNewsBean) {

        if (rewardNewsBean.getStatus() == 1) {
            if (rewardNewsBean.getData() != null) {
                if (rewardNewsBean.getData().getData() == null || rewardNewsBean.getData().getData().size() <= 0) {
                    rewardSrl.finishLoadMore();
                } else {
                    rewardAdapter.addData(rewardNewsBean.getData().getData());
                }
            } else {
                rewardSrl.finishLoadMore();
            }
        } else {
            rewardSrl.finishLoadMore();
        }

    }

    @Override
    public void loadMoreRewardNewsError(Throwable e) {
        Log.d(TAG, "loadMoreRewardNewsError: " + e);
        // Same rollback as for comments, so a retry repeats the failed page.
        rewardOffset = rewardOffset - limit;
    }

    /*
     *   设置数据为空显示
     * */
    private View getCommentEmptyDataView() {
        // A new view is inflated on each call, using the list as parent for layout params without
        // being attached to it. The shared notDataView field is overwritten each time, so it holds
        // whichever empty view was made last.
        notDataView = getLayoutInflater().inflate(R.layout.empty_view, commentRv, false);
        notDataView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

            }
        });
        return notDataView;
    }

    private View getRewardEmptyDataView() {
        // Same as the comment empty view, but inflated against the reward list.
        notDataView = getLayoutInflater().inflate(R.layout.empty_view, rewardRv, false);
        notDataView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

            }
        });
        return notDataView;
    }

}
