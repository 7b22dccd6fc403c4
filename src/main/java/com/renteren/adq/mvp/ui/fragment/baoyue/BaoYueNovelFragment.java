/*
 * Builds the monthly-subscription novel screen: a grid of type tiles, a grid of newly listed
 * books, a weekly-visit ranking of up to five covers, and a paged book grid with pull-to-refresh
 * and load-more. initView fires three presenter requests, and the presenter answers through the
 * show* callbacks of BaoYueNovelContract.View. showByTypeList chains a fourth request for the
 * first page of the book grid. A child click on either book grid records the book and its
 * position, then calls addCollection or delCollection. The matching response updates that row and
 * the local collection table through HwjnRepository, then posts NovelCollectionRefreshEvent so
 * other screens can reload.
 */
package com.renteren.adq.mvp.ui.fragment.baoyue;

import android.content.Intent;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.gyf.immersionbar.ImmersionBar;
import com.renteren.adq.R;
import com.renteren.adq.base.BaseMVPFragment;
import com.renteren.adq.customview.RoundImageView;
import com.renteren.adq.mvp.contract.BaoYueNovelContract;
import com.renteren.adq.mvp.model.adapter.ByNovelListAdapter;
import com.renteren.adq.mvp.model.adapter.ByNovelTypeAdapter;
import com.renteren.adq.mvp.model.adapter.baoyue.TeHuiZxrkNovelAdapter;
import com.renteren.adq.mvp.model.bean.ByNovelListBean;
import com.renteren.adq.mvp.model.bean.ByNovelRecommendBean;
import com.renteren.adq.mvp.model.bean.ByNovelTypeBean;
import com.renteren.adq.mvp.model.bean.ByTypeListBean;
import com.renteren.adq.mvp.model.bean.CollectionAddBean;
import com.renteren.adq.mvp.model.bean.readbookdetails.sqlbean.SqlCollectionBookBean;
import com.renteren.adq.mvp.model.bean.serialization.CollectionDeleteBean;
import com.renteren.adq.mvp.model.event.LoginSuccessEvent;
import com.renteren.adq.mvp.model.event.NovelCollectionRefreshEvent;
import com.renteren.adq.mvp.presenter.BaoYueNovelPresenter;
import com.renteren.adq.mvp.ui.activity.ByLibraryActivity;
import com.renteren.adq.mvp.ui.activity.LoginActivity;
import com.renteren.adq.mvp.ui.activity.NovelDetailsActivity;
import com.renteren.adq.sql.HwjnRepository;
import com.renteren.adq.utils.GridSpaceItemDecoration;
import com.renteren.adq.utils.NetworkUtils;
import com.renteren.adq.utils.SPUtils;
import com.renteren.adq.utils.StringUtils;
import com.renteren.adq.utils.Tips;
import com.renteren.adq.utils.VersionUtils;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.header.MaterialHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Description : 包月小说
 */
public class BaoYueNovelFragment extends BaseMVPFragment<BaoYueNovelContract.Presenter> implements BaoYueNovelContract.View {

    /**
     * Log tag used by every error callback in this class.
     */
    private String TAG = "包月小说";

    /**
     * Sent as the limit of the type request, both on first load and on pull-to-refresh.
     */
    private int typeLimit = 6;
    /**
     * Start index of the next list page. Load-more raises it by limit, and a failed or non-1 page
     * lowers it again. With limit 12 it goes 0, then 12, then 24; a failure at 24 puts it back to
     * 12.
     */
    private int offset = 0;
    private int limit = 12;
    /**
     * rGroup, order and sort are set only by showByTypeList, from the first entry of each server
     * list. Until that response arrives they hold 0, null and null, and loadMore sends them
     * unchanged.
     */
    private int rGroup;
    private String order;
    private String sort;
    /**
     * Read once in initView and sent with list requests; the collection click handlers read the
     * stored token again instead.
     */
    private String token;
    /**
     * 0 means no logged-in user: collection clicks then open the login screen. loginSuccess
     * replaces it.
     */
    private int uid;
    /**
     * 0 until the first pull-to-refresh, 1 after.
     */
    private int refresh = 0;
    /**
     * Adapter positions of the last child click in the book grid and in the newly-listed grid. The
     * collection callbacks use one of them, chosen by isZxrk.
     */
    private int listPos = 0;
    private int zxrkPos = 0;
    private ByNovelTypeAdapter typeAdapter;
    private ByNovelListAdapter mListAdapter;
    private TeHuiZxrkNovelAdapter mTeHuiZxrkNovelAdapter;
    /**
     * Holds the list from the latest showByNovelList; pages from loadMoreNovelList are added to
     * the adapter only.
     */
    private List<ByNovelListBean.ListBean> mListBeen;
    /**
     * Replaced by each non-empty newly-listed response; showCollection and showDelCollection
     * change isCase on its entry at zxrkPos.
     */
    private List<ByNovelRecommendBean.DataBean.NewBean> mZxrkBeen;
    /**
     * Tells the collection callbacks which grid the pending request came from. It is set by each
     * child click and read when the reply arrives, so only the latest click is remembered.
     */
    private boolean isZxrk = false;

    /**
     * Book ids behind the five ranking covers, set in showByNovelRecommend. The click listeners
     * read these fields at click time, so a later response changes where an existing listener
     * leads.
     */
    private int fwOneBookId;
    private int fwTwoBookId;
    private int fwThreeBookId;
    private int fwFourBookId;
    private int fwFiveBookId;
    /**
     * Copied from the clicked book-grid item so showCollection can write the local collection
     * record after the server confirms.
     */
    private String listBookId;
    private String listBookName;
    private String listBookUrl;
    private String listBookIntroduce;
    /**
     * Same role for the newly-listed grid. That record is written without an introduction.
     */
    private String zxrkBookId;
    private String zxrkBookName;
    private String zxrkBookUrl;
    private String zxrkIntroduce;
    /**
     * Grid of type tiles; its adapter is attached only once type data arrives.
     */
    @BindView(R.id.type_rv)
    RecyclerView typeRv;
    @BindView(R.id.zxrk_rv)
    RecyclerView zxrkRv;
    /**
     * The five ranking cover slots. Only the first slot has its own title, author name and author
     * avatar views.
     */
    @BindView(R.id.fw_one_book_img)
    ImageView fwOneBookImg;
    @BindView(R.id.fw_two_book_img)
    ImageView fwTwoBookImg;
    @BindView(R.id.fw_three_book_img)
    ImageView fwThreeBookImg;
    @BindView(R.id.fw_four_book_img)
    ImageView fwFourBookImg;
    @BindView(R.id.fw_five_book_img)
    ImageView fwFiveBookImg;
    @BindView(R.id.fw_one_book_name)
    TextView fwOneBookNameTv;
    @BindView(R.id.fw_one_author_img)
    RoundImageView fwOneAuthorImg;
    @BindView(R.id.fw_one_author)
    TextView fwOneAuthorNameTv;
    /**
     * The paged book grid driven by srl's refresh and load-more.
     */
    @BindView(R.id.baoyue_novel_rv)
    RecyclerView rv;
    @BindView(R.id.srl)
    SmartRefreshLayout srl;
    @BindView(R.id.byxs_tv)
    TextView thxsTv;
    @BindView(R.id.zxrk_rl)
    RelativeLayout zxrkRl;
    @BindView(R.id.zxrk)
    TextView zxrkTv;
    @BindView(R.id.fwzb)
    TextView fwzbTv;
    @BindView(R.id.fwzb_cv)
    CardView fwzbCv;

    /**
     * Each fragment gets its own presenter; the base class stores it in mPresenter, which initView
     * uses.
     */
    @Override
    protected BaoYueNovelContract.Presenter bindPresenter() {
        return new BaoYueNovelPresenter();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_new_baoyue_novel;
    }

    /**
     * Sets up the status bar, EventBus, the stored user, and the three grids, then starts the
     * first loads.
     */
    @Override
    protected void initView() {
        ImmersionBar.with(this)
                .statusBarDarkFont(true)
                .keyboardMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN)
                .init();
        // EventBus throws if the same subscriber is registered twice, so it registers only when
        // not already registered.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }

        setBold();

        // Falls back to 0 and an empty token when nothing is stored, which the click handlers
        // treat as logged out.
        uid = (int) SPUtils.get(getContext(), "uid", 0);
        token = (String) SPUtils.get(getContext(), "newToken", "");
        typeAdapter = new ByNovelTypeAdapter();
        typeAdapter.setAnimationEnable(true);
        // Each grid uses three columns, with the same GridSpaceItemDecoration arguments.
        typeRv.addItemDecoration(new GridSpaceItemDecoration(3, 0, true));
        typeRv.setLayoutManager(new GridLayoutManager(getContext(), 3));

        mListAdapter = new ByNovelListAdapter();
        mListAdapter.setAnimationEnable(true);
        rv.addItemDecoration(new GridSpaceItemDecoration(3, 0, true));
        rv.setLayoutManager(new GridLayoutManager(getContext(), 3));
        rv.setNestedScrollingEnabled(false);

        mTeHuiZxrkNovelAdapter = new TeHuiZxrkNovelAdapter();
        mTeHuiZxrkNovelAdapter.setAnimationEnable(true);
        zxrkRv.addItemDecoration(new GridSpaceItemDecoration(3, 0, true));
        zxrkRv.setLayoutManager(new GridLayoutManager(getContext(), 3));

        // Both lists start empty and are replaced by the first successful responses.
        mListBeen = new ArrayList<>();
        mZxrkBeen = new ArrayList<>();
        // Type tiles and the recommend data come straight back through their show callbacks. The
        // book list waits for showByTypeList, because it needs rGroup, order and sort.
        mPresenter.getByNovelType(VersionUtils.getVerName(getContext()), typeLimit);
        mPresenter.getByNovelRecommend(VersionUtils.getVerName(getContext()), uid);
        mPresenter.getByTypeList();
    }

    /**
     * 设置字体加粗
     */
    private void setBold() {
        zxrkTv.getPaint().setFakeBoldText(true);
        fwzbTv.getPaint().setFakeBoldText(true);
        thxsTv.getPaint().setFakeBoldText(true);
    }

    /**
     * Wires the refresh/load-more handlers and every click listener; the adapters exist already
     * because initView created them.
     */
    @Override
    protected void initData() {
        srl.setRefreshHeader(new MaterialHeader(getContext()));
        srl.setRefreshFooter(new ClassicsFooter(getContext()));
        initRefreshLayout();
        initLoadMore();
        // Clicks on these two icons go to the child listener below, not to the item click listener
        // that opens the details page.
        mTeHuiZxrkNovelAdapter.addChildClickViewIds(R.id.add_collect_img, R.id.del_collect_img);
        mTeHuiZxrkNovelAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // The book and its position are recorded before the branch, even when the user is
                // sent to login and no request is made.
                ByNovelRecommendBean.DataBean.NewBean item = (ByNovelRecommendBean.DataBean.NewBean) adapter.getItem(position);
                isZxrk = true;
                zxrkPos = position;
                zxrkBookId = item.getArticleid() + "";
                zxrkBookName = item.getArticlename();
                zxrkBookUrl = item.getImage();
                switch (view.getId()) {
                    case R.id.add_collect_img:
                        // No user: the login screen opens and nothing is sent. loginSuccess later
                        // supplies the uid for the next click.
                        if (uid == 0) {
                            toLogin();
                        } else {
                            // Reads the stored token again at click time, not the field captured
                            // in initView.
                            String token = (String) SPUtils.get(getContext(), "newToken", "");
                            mPresenter.addCollection(token, item.getArticleid() + "", uid);
                        }
                        break;
                    case R.id.del_collect_img:
                        if (uid == 0) {
                            toLogin();
                        } else {
                            String token = (String) SPUtils.get(getContext(), "newToken", "");
                            mPresenter.delCollection(token, item.getArticleid() + "", uid);
                        }

                        break;
                }
            }
        });

        mListAdapter.addChildClickViewIds(R.id.add_collect_img, R.id.del_collect_img);
        mListAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Same flow as the newly-listed grid, but it clears isZxrk so the reply updates
                // mListBeen at listPos.
                ByNovelListBean.ListBean item = (ByNovelListBean.ListBean) adapter.getItem(position);
                isZxrk = false;
                listPos = position;
                listBookId = "" + item.getId();
                listBookIntroduce = item.getIntro();
                listBookName = item.getTitle();
                listBookUrl = item.getImage();
                switch (view.getId()) {
                    case R.id.add_collect_img:
                        if (uid == 0) {
                            toLogin();
                        } else {
                            String token = (String) SPUtils.get(getContext(), "newToken", "");
                            // listBookId is already a String, so the prefix leaves it unchanged.
                            mPresenter.addCollection(token, "" + listBookId, uid);
                        }

                        break;
                    case R.id.del_collect_img:
                        if (uid == 0) {
                            toLogin();
                        } else {
                            String token = (String) SPUtils.get(getContext(), "newToken", "");
                            mPresenter.delCollection(token, "" + listBookId, uid);
                        }

                        break;
                }

            }
        });

        // Type tiles open the library screen filtered by the tile's sort id and parameters.
        typeAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                ByNovelTypeBean.DataBean item = (ByNovelTypeBean.DataBean) adapter.getItem(position);
                Intent intent = new Intent(getContext(), ByLibraryActivity.class);
                // The sixth and later tiles (index 5 and up) send sortId 0 and parameters "0"
                // instead of the item's own values; with typeLimit 6 only index 5 reaches this
                // branch.
                if (position >= 5) {
                    intent.putExtra("sortId", 0);
                    intent.putExtra("parameters", "0");
                } else {
                    intent.putExtra("sortId", item.getSortid());
                    intent.putExtra("parameters", item.getParameters());
                }

                startActivity(intent);
            }
        });

        // Tapping a book outside its collect icons opens its details page, with the id passed as a
        // string.
        mListAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                ByNovelListBean.ListBean item = (ByNovelListBean.ListBean) adapter.getItem(position);
                Intent intent = new Intent(getContext(), NovelDetailsActivity.class);
                intent.putExtra("bookId", item.getId() + "");
                startActivity(intent);
            }
        });

        // Same details navigation for the newly-listed grid, keyed by article id.
        mTeHuiZxrkNovelAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                ByNovelRecommendBean.DataBean.NewBean item = (ByNovelRecommendBean.DataBean.NewBean) adapter.getItem(position);
                Intent intent = new Intent(getContext(), NovelDetailsActivity.class);
                intent.putExtra("bookId", item.getArticleid() + "");
                startActivity(intent);
            }
        });

    }


    /**
     * Opens the login screen; after a login, loginSuccess updates uid through EventBus.
     */
    private void toLogin() {
        Intent intent = new Intent(getContext(), LoginActivity.class);
        startActivity(intent);
    }

    /**
     * 刷新数据
     */
    private void initRefreshLayout() {
        // Pull-to-refresh reloads every section, but only when the network is available.
        srl.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                if (NetworkUtils.isAvailable()) {
                    // The header closes after a fixed 2000 ms delay, whether or not the requests
                    // have answered by then.
                    refreshLayout.finishRefresh(2000);
                    //刷新
                    refresh();
                } else {
                    Tips.show("网络连接断开");
                    // Ends the refresh at once, marked as failed, and nothing is requested.
                    refreshLayout.finishRefresh(false);
                }

            }
        });
    }

    private void refresh() {
        // Paging restarts from the first page.
        offset = 0;
        refresh = 1;
        // The same three requests as initView. The book grid reloads through showByTypeList, which
        // now sends offset 0.
        mPresenter.getByNovelType(VersionUtils.getVerName(getContext()), typeLimit);
        mPresenter.getByNovelRecommend(VersionUtils.getVerName(getContext()), uid);
        mPresenter.getByTypeList();
    }

    /**
     * 加载更多
     */
    private void initLoadMore() {
        // Load-more fetches the next page of the book grid, guarded by the same network check as
        // refresh.
        srl.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                if (NetworkUtils.isAvailable()) {
                    // The footer closes after 2000 ms, however long the page takes to arrive.
                    refreshLayout.finishLoadMore(2000);
                    //加载更多
                    loadMore();
                } else {
                    Tips.show("网络连接断开");
                    // Ends load-more as failed; offset is not changed because loadMore was not
                    // called.
                    refreshLayout.finishLoadMore(false);
                }
            }
        });
    }

    private void loadMore() {
        // The offset moves forward before the request, so loadMoreNovelList and loadMoreError undo
        // it by limit when the page does not arrive. From 0 with limit 12, the request asks for
        // offset 12.
        offset = offset + limit;
        mPresenter.getByNovelList(VersionUtils.getVerName(getContext()), uid, token, rGroup, order, sort, limit, offset);
    }

    /**
     * Only status 1 changes the tiles; any other status leaves the grid as it was.
     */
    @Override
    public void showByNovelType(ByNovelTypeBean bean) {
        if (bean.getStatus() == 1) {
            typeAdapter.setNewData(bean.getData());
            // Setting the adapter on each success is harmless, since it is the same adapter
            // instance every time.
            typeRv.setAdapter(typeAdapter);
        }
    }

    @Override
    public void showByNovelRecommend(ByNovelRecommendBean bean) {
        if (bean.getStatus() == 1) {
            // An empty newly-listed list hides the whole section instead of showing an empty grid.
            if (bean.getData().getNewX().size() > 0) {
                mZxrkBeen = bean.getData().getNewX();
                zxrkRl.setVisibility(View.VISIBLE);
                mTeHuiZxrkNovelAdapter.setNewData(bean.getData().getNewX());
                zxrkRv.setAdapter(mTeHuiZxrkNovelAdapter);
            } else {
                zxrkRl.setVisibility(View.GONE);
            }

            // The ranking section shows when at least one entry exists. Each branch below fills as
            // many slots as there are entries and hides the rest.
            if (bean.getData().getWeekvisit().size() > 0) {
                fwzbTv.setVisibility(View.VISIBLE);
                fwzbCv.setVisibility(View.VISIBLE);
                // The count picks the branch. For example, 3 entries fill slots one to three, hide
                // four and five, and set listeners on three covers. A count above 5 matches no
                // branch, so the section shows with no slot updated.
                if (bean.getData().getWeekvisit().size() == 1) {
                    fwOneBookId = bean.getData().getWeekvisit().get(0).getArticleid();
                    fwOneAuthorNameTv.setText(bean.getData().getWeekvisit().get(0).getAuthor());
                    fwOneBookNameTv.setText(bean.getData().getWeekvisit().get(0).getArticlename());
                    // Glide.with(this) ties the image load to this fragment's lifecycle, so the
                    // load stops when the fragment does.
                    Glide.with(this).load(bean.getData().getWeekvisit().get(0).getImage()).into(fwOneBookImg);
                    Glide.with(this).load(bean.getData().getWeekvisit().get(0).getUimage()).into(fwOneAuthorImg);
                    // Only the cover views are hidden; slot one's title and author views stay as
                    // they are.
                    fwTwoBookImg.setVisibility(View.GONE);
                    fwThreeBookImg.setVisibility(View.GONE);
                    fwFourBookImg.setVisibility(View.GONE);
                    fwFiveBookImg.setVisibility(View.GONE);
                    // The listener reads fwOneBookId when tapped, not when it is set.
                    fwOneBookImg.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            Intent intent = new Intent(getContext(), NovelDetailsActivity.class);
                            intent.putExtra("bookId", fwOneBookId + "");
                            startActivity(intent);
                        }
                    });
                } else if (bean.getData().getWeekvisit().size() == 2) {
                    // Two entries: slot one gets the full title and author data, and slot two gets
                    // only its cover and id.
                    fwOneBookId = bean.getData().getWeekvisit().get(0).getArticleid();
                    fwOneAuthorNameTv.setText(bean.getData().getWeekvisit().get(0).getAuthor());
                    fwOneBookNameTv.setText(bean.getData().getWeekvisit().get(0).getArticlename());
                    Glide.with(this).load(bean.getData().getWeekvisit().get(0).getImage()).into(fwOneBookImg);
                    Glide.with(this).load(bean.getData().getWeekvisit().get(0).getUimage()).into(fwOneAuthorImg);
                    fwTwoBookId = bean.getData().getWeekvisit().get(1).getArticleid();
                    Glide.with(this).load(bean.getData().getWeekvisit().get(1).getImage()).into(fwTwoBookImg);
                    fwThreeBookImg.setVisibility(View.GONE);
                    fwFourBookImg.setVisibility(View.GONE);
                    fwFiveBookImg.setVisibility(View.GONE);
                    fwOneBookImg.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            Intent intent = new Intent(getContext(), NovelDetailsActivity.class);
                            intent.putExtra("bookId", fwOneBookId + "");
                            startActivity(intent);
                        }
                    });
                    fwTwoBookImg.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            Intent intent = new Intent(getContext(), NovelDetailsActivity.class);
                            intent.putExtra("bookId", fwTwoBookId + "");
                            startActivity(intent);
                        }
                    });
                } else if (bean.getData().getWeekvisit().size() == 3) {
                    // Three entries: slots two and three get only their covers and ids.
                    fwOneBookId = bean.getData().getWeekvisit().get(0).getArticleid();
                    fwOneAuthorNameTv.setText(bean.getData().getWeekvisit().get(0).getAuthor());
                    fwOneBookNameTv.setText(bean.getData().getWeekvisit().get(0).getArticlename());
                    Glide.with(this).load(bean.getData().getWeekvisit().get(0).getImage()).into(fwOneBookImg);
                    Glide.with(this).load(bean.getData().getWeekvisit().get(0).getUimage()).into(fwOneAuthorImg);
                    fwTwoBookId = bean.getData().getWeekvisit().get(1).getArticleid();
                    Glide.with(this).load(bean.getData().getWeekvisit().get(1).getImage()).into(fwTwoBookImg);
                    fwThreeBookId = bean.getData().getWeekvisit().get(2).getArticleid();
                    Glide.with(this).load(bean.getData().getWeekvisit().get(2).getImage()).into(fwThreeBookImg);
                    fwFourBookImg.setVisibility(View.GONE);
                    fwFiveBookImg.setVisibility(View.GONE);
                    fwOneBookImg.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            Intent intent = new Intent(getContext(), NovelDetailsActivity.class);
                            intent.putExtra("bookId", fwOneBookId + "");
                            startActivity(intent);
                        }
                    });
                    fwTwoBookImg.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            Intent intent = new Intent(getContext(), NovelDetailsActivity.class);
                            intent.putExtra("bookId", fwTwoBookId + "");
                            startActivity(intent);
                        }
                    });
                    fwThreeBookImg.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            Intent intent = new Intent(getContext(), NovelDetailsActivity.class);
                            intent.putExtra("bookId", fwThreeBookId + "");
                            startActivity(intent);
                        }
                    });
                } else if (bean.getData().getWeekvisit().size() == 4) {
                    // Four entries: only slot five is hidden.
                    fwOneBookId = bean.getData().getWeekvisit().get(0).getArticleid();
                    fwOneAuthorNameTv.setText(bean.getData().getWeekvisit().get(0).getAuthor());
                    fwOneBookNameTv.setText(bean.getData().getWeekvisit().get(0).getArticlename());
                    Glide.with(this).load(bean.getData().getWeekvisit().get(0).getImage()).into(fwOneBookImg);
                    Glide.with(this).load(bean.getData().getWeekvisit().get(0).getUimage()).into(fwOneAuthorImg);
                    fwTwoBookId = bean.getData().getWeekvisit().get(1).getArticleid();
                    Glide.with(this).load(bean.getData().getWeekvisit().get(1).getImage()).into(fwTwoBookImg);
                    fwThreeBookId = bean.getData().getWeekvisit().get(2).getArticleid();
                    Glide.with(this).load(bean.getData().getWeekvisit().get(2).getImage()).into(fwThreeBookImg);
                    fwFourBookId = bean.getData().getWeekvisit().get(3).getArticleid();
                    Glide.with(this).load(bean.getData().getWeekvisit().get(3).getImage()).into(fwFourBookImg);
                    fwFiveBookImg.setVisibility(View.GONE);
                    fwOneBookImg.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            Intent intent = new Intent(getContext(), NovelDetailsActivity.class);
                            intent.putExtra("bookId", fwOneBookId + "");
                            startActivity(intent);
                        }
                    });
                    fwTwoBookImg.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            Intent intent = new Intent(getContext(), NovelDetailsActivity.class);
                            intent.putExtra("bookId", fwTwoBookId + "");
                            startActivity(intent);
                        }
                    });
                    fwThreeBookImg.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            Intent intent = new Intent(getContext(), NovelDetailsActivity.class);
                            intent.putExtra("bookId", fwThreeBookId + "");
                            startActivity(intent);
                        }
                    });
                    fwFourBookImg.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            Intent intent = new Intent(getContext(), NovelDetailsActivity.class);
                            intent.putExtra("bookId", fwFourBookId + "");
                            startActivity(intent);
                        }
                    });
                } else if (bean.getData().getWeekvisit().size() == 5) {
                    // Five entries fill every slot, so no cover is hidden in this branch.
                    fwOneBookId = bean.getData().getWeekvisit().get(0).getArticleid();
                    fwOneAuthorNameTv.setText(bean.getData().getWeekvisit().get(0).getAuthor());
                    fwOneBookNameTv.setText(bean.getData().getWeekvisit().get(0).getArticlename());
                    Glide.with(this).load(bean.getData().getWeekvisit().get(0).getImage()).into(fwOneBookImg);
                    Glide.with(this).load(bean.getData().getWeekvisit().get(0).getUimage()).into(fwOneAuthorImg);
                    fwTwoBookId = bean.getData().getWeekvisit().get(1).getArticleid();
                    Glide.with(this).load(bean.getData().getWeekvisit().get(1).getImage()).into(fwTwoBookImg);
                    fwThreeBookId = bean.getData().getWeekvisit().get(2).getArticleid();
                    Glide.with(this).load(bean.getData().getWeekvisit().get(2).getImage()).into(fwThreeBookImg);
                    fwFourBookId = bean.getData().getWeekvisit().get(3).getArticleid();
                    Glide.with(this).load(bean.getData().getWeekvisit().get(3).getImage()).into(fwFourBookImg);
                    fwFiveBookId = bean.getData().getWeekvisit().get(4).getArticleid();
                    Glide.with(this).load(bean.getData().getWeekvisit().get(4).getImage()).into(fwFiveBookImg);
                    fwOneBookImg.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            Intent intent = new Intent(getContext(), NovelDetailsActivity.class);
                            intent.putExtra("bookId", fwOneBookId + "");
                            startActivity(intent);
                        }
                    });
                    fwTwoBookImg.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            Intent intent = new Intent(getContext(), NovelDetailsActivity.class);
                            intent.putExtra("bookId", fwTwoBookId + "");
                            startActivity(intent);
                        }
                    });
                    fwThreeBookImg.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            Intent intent = new Intent(getContext(), NovelDetailsActivity.class);
                            intent.putExtra("bookId", fwThreeBookId + "");
                            startActivity(intent);
                        }
                    });
                    fwFourBookImg.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            Intent intent = new Intent(getContext(), NovelDetailsActivity.class);
                            intent.putExtra("bookId", fwFourBookId + "");
                            startActivity(intent);
                        }
                    });
                    fwFiveBookImg.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            Intent intent = new Intent(getContext(), NovelDetailsActivity.class);
                            intent.putExtra("bookId", fwFiveBookId + "");
                            startActivity(intent);
                        }
                    });
                }

            } else {
                // An empty ranking hides both its heading and its card.
                fwzbTv.setVisibility(View.GONE);
                fwzbCv.setVisibility(View.GONE);
            }

        } else {
            // A non-1 recommend status hides the ranking and newly-listed sections; the type grid
            // and book grid are untouched.
            fwzbTv.setVisibility(View.GONE);
            fwzbCv.setVisibility(View.GONE);
            zxrkRl.setVisibility(View.GONE);
        }
    }

    @Override
    public void showByTypeList(ByTypeListBean bean) {
        // Picks the first entry of each server list as the default filter; each list must be
        // non-empty when status is 1.
        if (bean.getStatus() == 1) {
            rGroup = bean.getData().getRgroup().get(0).getId();
            order = bean.getData().getOrder().get(0).getKey();
            sort = bean.getData().getSort().get(0).getParameters();
            // Requests the page at the current offset, which is 0 on first load and right after
            // refresh.
            mPresenter.getByNovelList(VersionUtils.getVerName(getContext()), uid, token, rGroup, order, sort, limit, offset);
        }
    }

    @Override
    public void showByNovelList(ByNovelListBean bean) {
        // Replaces the grid's contents with the new first page; any pages added earlier by
        // load-more are dropped.
        if (bean.getStatus() == 1) {
            mListBeen = bean.getList();
            mListAdapter.setNewData(bean.getList());
            // The adapter is attached only while rv has none. After that, setNewData on the
            // adapter that is already attached is enough.
            if (rv.getAdapter() == null) {
                rv.setAdapter(mListAdapter);
            }

        }
    }

    @Override
    public void showByNovelListError(Throwable e) {
        // The error is only logged; the grid keeps what it showed before.
        Log.d(TAG, "showByNovelListError: " + e);
    }

    @Override
    public void loadMoreNovelList(ByNovelListBean bean) {
        // A successful page is appended after the rows already shown.
        if (bean.getStatus() == 1) {
            mListAdapter.addData(bean.getList());
        } else {
            // A non-1 status moves offset back by one page, so the next load-more asks for the
            // same page again.
            offset = offset - limit;
        }
    }

    @Override
    public void loadMoreError(Throwable e) {
        // The offset goes back to the page before, so the next load-more asks for this page again.
        Log.d(TAG, "loadMoreError: " + e);
        offset = offset - limit;
    }

    @Override
    public void showCollection(CollectionAddBean bean) {
        // On status 1, the row is marked as collected and the collection is saved locally; any
        // other status shows a toast and changes nothing.
        if (bean.getStatus() == 1) {
            if (isZxrk) {
                // Sets isCase to 1 on the stored list entry and asks the adapter to rebind that
                // one row. isZxrk is then cleared so the next reply defaults to the book grid.
                mZxrkBeen.get(zxrkPos).setIsCase(1);
                mTeHuiZxrkNovelAdapter.notifyItemChanged(zxrkPos);
                isZxrk = false;

                // Upsert by uid and book id: an existing local record is updated with the new
                // fields and time, and a missing one is inserted.
                SqlCollectionBookBean collectionBookBean = HwjnRepository.getInstance().
                        getCollectionBookBean(uid, zxrkBookId);

                if (collectionBookBean != null) {
                    collectionBookBean.setUid(uid);
                    collectionBookBean.setBookId(zxrkBookId);
                    collectionBookBean.setBookImg(zxrkBookUrl);
                    collectionBookBean.setBookName(zxrkBookName);
                    // The collection time is set from getSecondTimestamp of the current date.
                    collectionBookBean.setCollectionTime(StringUtils.getSecondTimestamp(new Date()));
                    HwjnRepository.getInstance().updateCollectionBook(collectionBookBean);
                } else {
                    SqlCollectionBookBean sqlCollectionBookBean = new SqlCollectionBookBean();
                    sqlCollectionBookBean.setUid(uid);
                    sqlCollectionBookBean.setBookId(zxrkBookId);
                    sqlCollectionBookBean.setBookImg(zxrkBookUrl);
                    sqlCollectionBookBean.setBookName(zxrkBookName);
                    sqlCollectionBookBean.setCollectionTime(StringUtils.getSecondTimestamp(new Date()));
                    HwjnRepository.getInstance().insertCollectionBook(sqlCollectionBookBean);
                }

            } else {
                // Book-grid branch: listPos indexes mListBeen, which holds only the list from the
                // latest showByNovelList.
                mListBeen.get(listPos).setIsCase(1);
                mListAdapter.notifyItemChanged(listPos);
                SqlCollectionBookBean collectionBookBean = HwjnRepository.getInstance().
                        getCollectionBookBean(uid, listBookId);

                if (collectionBookBean != null) {
                    collectionBookBean.setUid(uid);
                    collectionBookBean.setBookId(listBookId);
                    collectionBookBean.setBookImg(listBookUrl);
                    // Unlike the newly-listed branch, this record also stores the book's
                    // introduction.
                    collectionBookBean.setBookIntroduce(listBookIntroduce);
                    collectionBookBean.setBookName(listBookName);
                    collectionBookBean.setCollectionTime(StringUtils.getSecondTimestamp(new Date()));
                    HwjnRepository.getInstance().updateCollectionBook(collectionBookBean);
                } else {
                    SqlCollectionBookBean sqlCollectionBookBean = new SqlCollectionBookBean();
                    sqlCollectionBookBean.setUid(uid);
                    sqlCollectionBookBean.setBookId(listBookId);
                    sqlCollectionBookBean.setBookImg(listBookUrl);
                    sqlCollectionBookBean.setBookIntroduce(listBookIntroduce);
                    sqlCollectionBookBean.setBookName(listBookName);
                    sqlCollectionBookBean.setCollectionTime(StringUtils.getSecondTimestamp(new Date()));
                    HwjnRepository.getInstance().insertCollectionBook(sqlCollectionBookBean);
                }

            }

            // Posted only after a successful add, once the row and the local table have both been
            // updated.
            EventBus.getDefault().post(new NovelCollectionRefreshEvent());
        } else {
            // The local table and the row stay unchanged on failure.
            Toast.makeText(getContext(), "收藏失败", Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void showCollectionError(Throwable e) {
        Log.d(TAG, "showCollectionError: " + e);
    }

    @Override
    public void showDelCollection(CollectionDeleteBean bean) {
        // Mirrors showCollection: on success it sets isCase to 0, rebinds the row, and deletes the
        // local record for uid and book id.
        if (bean.getStatus() == 1) {
            if (isZxrk) {
                mZxrkBeen.get(zxrkPos).setIsCase(0);
                mTeHuiZxrkNovelAdapter.notifyItemChanged(zxrkPos);
                isZxrk = false;
                HwjnRepository.getInstance().delSqlCollectionBeen(uid, zxrkBookId);
            } else {
                mListBeen.get(listPos).setIsCase(0);
                mListAdapter.notifyItemChanged(listPos);
                HwjnRepository.getInstance().delSqlCollectionBeen(uid, listBookId);
            }
            EventBus.getDefault().post(new NovelCollectionRefreshEvent());
        } else {
            // On failure it shows the server's own message instead of a fixed text.
            Toast.makeText(getContext(), bean.getMsg(), Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void showCollectionDelError(Throwable e) {
        // Only logged; isZxrk keeps its value until the next child click sets it again.
        Log.d(TAG, "showCollectionDelError: " + e);
    }

    /**
     * 登录成功后更新uid
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void loginSuccess(LoginSuccessEvent event) {
        // Only uid is updated; the token field keeps its initView value, while collection clicks
        // read the stored token again.
        uid = event.getUid();
    }


    @Override
    public void onDestroy() {
        // Unregisters only if registered, matching the guarded registration in initView.
        super.onDestroy();

        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }
}
