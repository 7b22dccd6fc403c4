/*
 * Builds a screen of novels: a grid of category tiles, a grid of newest books, a weekly-ranking
 * card of up to five books, and a paged grid of books, all fetched through the presenter and drawn
 * in its show callbacks. initView wires the adapters and sends three requests. The type-list reply
 * picks the first group, order and sort, then asks for the first page; pull-to-refresh repeats
 * this chain, and load-more asks for further pages by offset. Tapping a favorite icon stores the
 * tapped row in fields before calling the presenter, and the reply callbacks read those fields to
 * update the row and a local collection table, then post a refresh event.
 */
package com.renteren.adq.mvp.ui.activity.baoyue;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.gyf.immersionbar.ImmersionBar;
import com.renteren.adq.R;
import com.renteren.adq.base.BaseMVPActivity;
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

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class TeHuiNovelActivity extends BaseMVPActivity<BaoYueNovelContract.Presenter> implements BaoYueNovelContract.View {
    @BindView(R.id.back_img)
    ImageView backImg;
    @BindView(R.id.type_rv)
    RecyclerView typeRv;
    @BindView(R.id.zxrk_rv)
    RecyclerView zxrkRv;
    @BindView(R.id.baoyue_novel_rv)
    RecyclerView rv;
    @BindView(R.id.fw_one_author_img)
    RoundImageView fwOneAuthorImg;
    @BindView(R.id.fw_one_author)
    TextView fwOneAuthorNameTv;
    @BindView(R.id.fw_one_book_name)
    TextView fwOneBookNameTv;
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
    @BindView(R.id.srl)
    SmartRefreshLayout srl;
    @BindView(R.id.title_tv)
    TextView titleTv;
    @BindView(R.id.zxrk)
    TextView zxrkTv;
    @BindView(R.id.fwzb)
    TextView fwzbTv;
    @BindView(R.id.byxs_tv)
    TextView thxsTv;
    @BindView(R.id.zxrk_rl)
    RelativeLayout zxrkRl;
    @BindView(R.id.fwzb_cv)
    CardView fwzbCv;
    /**
     * Tag for the Log.d calls in the error callbacks.
     */
    private String TAG="包月小说";
    /**
     * Signed-in user id from preferences; 0 means nobody is signed in, so every favorite tap opens
     * the login screen instead of calling the presenter. loginSuccess replaces it.
     */
    private int uid;
    /**
     * Number of category tiles asked for in both initView and refresh.
     */
    private int typeLimit=6;
    /**
     * Token read once in initView and passed to every page request; the favorite handlers read
     * their own copy from preferences instead.
     */
    private String token;
    private ByNovelTypeAdapter typeAdapter;
    private ByNovelListAdapter mListAdapter;
    private TeHuiZxrkNovelAdapter mTeHuiZxrkNovelAdapter;
    /**
     * sort, order and rGroup hold the first entry of each filter list from showByTypeList, and
     * each page request reuses them.
     */
    private String sort;
    private String order;
    private int rGroup;
    /**
     * Paging window: offset moves in steps of limit, so pages start at 0, 12, 24 and so on.
     */
    private int offset=0;
    private int limit=12;
    private int refresh=0;

    /**
     * listPos and zxrkPos hold the adapter position of the last favorite tap in each grid, so the
     * reply callback knows which row to redraw.
     */
    private int listPos =0;
    private int zxrkPos =0;
    /**
     * Book details captured at tap time and written to the local collection table once the server
     * confirms.
     */
    private String zxrkBookId;
    private String zxrkBookName;
    private String zxrkBookUrl;
    private String listBookId;
    private String listBookIntroduce;
    private String listBookName;
    private String listBookUrl;
    // true when the pending collection request came from the newest-books list
    private boolean isZxrk=false;
    /**
     * Lists whose items get their favorite flag changed in the reply callbacks before the matching
     * row is redrawn.
     */
    private List<ByNovelListBean.ListBean> mListBeen;
    private List<ByNovelRecommendBean.DataBean.NewBean> mZxrkBeen;
    /**
     * Article ids of the five ranking slots, read by the slot click listeners at click time.
     */
    private int fwOneBookId;
    private int fwTwoBookId;
    private int fwThreeBookId;
    private int fwFourBookId;
    private int fwFiveBookId;


    @Override
    protected int getLayoutId() {
        return R.layout.fragment_baoyue_novel;
    }

    @Override
    protected BaoYueNovelContract.Presenter bindPresenter() {
        return new BaoYueNovelPresenter();
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        // Status bar turns white with dark icons, and the content is kept out from under it.
        ImmersionBar.with(this).fitsSystemWindows(true).statusBarColor(R.color.view_white)
                .statusBarDarkFont(true).init();
        // EventBus throws if the same subscriber registers twice, so the check keeps a repeated
        // initView from failing.
        if (!EventBus.getDefault().isRegistered(this)){
            EventBus.getDefault().register(this);
        }
        setBold();
        // A missing key yields 0, the signed-out value.
        uid = (int) SPUtils.get(this, "uid", 0);
        token= (String) SPUtils.get(this,"newToken","");

        typeAdapter=new ByNovelTypeAdapter();
        typeAdapter.setAnimationEnable(true);
        // Each of the three grids uses three columns with the same spacing decoration.
        typeRv.addItemDecoration(new GridSpaceItemDecoration(3, 0, true));
        typeRv.setLayoutManager(new GridLayoutManager(this, 3));


        mListAdapter=new ByNovelListAdapter();
        mListAdapter.setAnimationEnable(true);
        rv.addItemDecoration(new GridSpaceItemDecoration(3, 0, true));
        rv.setLayoutManager(new GridLayoutManager(this, 3));
        // Only the paged grid has nested scrolling turned off; the refresh layout around it
        // handles the pull and load-more gestures.
        rv.setNestedScrollingEnabled(false);

        mTeHuiZxrkNovelAdapter=new TeHuiZxrkNovelAdapter();
        mTeHuiZxrkNovelAdapter.setAnimationEnable(true);
        zxrkRv.addItemDecoration(new GridSpaceItemDecoration(3, 0, true));
        zxrkRv.setLayoutManager(new GridLayoutManager(this, 3));


        // Start with empty lists so the fields are never null before the first replies arrive.
        mListBeen=new ArrayList<>();
        mZxrkBeen=new ArrayList<>();

        // Three requests go out together and each reply comes back through its own show callback.
        // The paged list is not requested here; showByTypeList requests it once the filter values
        // are known.
        mPresenter.getByNovelType(VersionUtils.getVerName(this),typeLimit);
        mPresenter.getByNovelRecommend(VersionUtils.getVerName(this),uid);
        mPresenter.getByTypeList();
    }

    private void setBold() {
        titleTv.getPaint().setFakeBoldText(true);
        zxrkTv.getPaint().setFakeBoldText(true);
        fwzbTv.getPaint().setFakeBoldText(true);
        thxsTv.getPaint().setFakeBoldText(true);
    }

    @Override
    protected void initData() {
        // Material spinner for pull-to-refresh and the classic footer for load-more.
        srl.setRefreshHeader(new MaterialHeader(this));
        srl.setRefreshFooter(new ClassicsFooter(this));
        initRefreshLayout();
        initLoadMore();

        backImg.setOnClickListener(v->finish());


        // Registering the two icon ids makes the adapter report taps on them through the child
        // listener, separately from taps on the whole item.
        mTeHuiZxrkNovelAdapter.addChildClickViewIds(R.id.add_collect_img,R.id.del_collect_img);
        mTeHuiZxrkNovelAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            // Tap details are stored before any request goes out, because showCollection and
            // showDelCollection take their row and book from these fields. A second tap before the
            // reply arrives overwrites them.
            ByNovelRecommendBean.DataBean.NewBean item = (ByNovelRecommendBean.DataBean.NewBean) adapter.getItem(position);
            isZxrk=true;
            TeHuiNovelActivity.this.zxrkPos =position;
            TeHuiNovelActivity.this.zxrkBookId =""+item.getArticleid();
            TeHuiNovelActivity.this.zxrkBookName=item.getArticlename();
            TeHuiNovelActivity.this.zxrkBookUrl=item.getImage();


            int id = view.getId();
            if (id== R.id.add_collect_img) {//收藏
                // Signed-out users (uid 0) go to login and nothing is sent to the server.
                if (uid == 0) {
                    //登录
                    toLogin();
                } else {
                    //收藏
                    String token = (String) SPUtils.get(this, "newToken", "");
                    mPresenter.addCollection(token, "" + item.getArticleid(), uid);
                }
            } else if (id== R.id.del_collect_img) {//取消收藏
                if (uid == 0) {
                    //登录
                    toLogin();
                } else {
                    //取消收藏
                    String token = (String) SPUtils.get(this, "newToken", "");
                    mPresenter.delCollection(token, "" + item.getArticleid(), uid);
                }
            }
        });

        mListAdapter.addChildClickViewIds(R.id.add_collect_img,R.id.del_collect_img);
        mListAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            ByNovelListBean.ListBean item = (ByNovelListBean.ListBean) adapter.getItem(position);
            // Marks the pending request as coming from the paged grid, so the reply callbacks
            // update mListBeen and mListAdapter.
            isZxrk=false;
            TeHuiNovelActivity.this.listPos =position;
            TeHuiNovelActivity.this.listBookId =""+item.getId();
            TeHuiNovelActivity.this.listBookIntroduce =item.getIntro();
            TeHuiNovelActivity.this.listBookName=item.getTitle();
            TeHuiNovelActivity.this.listBookUrl=item.getImage();


            int id = view.getId();
            if (id== R.id.add_collect_img) {//收藏
                if (uid == 0) {
                    //登录
                    toLogin();
                } else {
                    //收藏
                    String token = (String) SPUtils.get(this, "newToken", "");
                    // listBookId was set from item.getId() a few lines above, so this is the same
                    // id the reply will store locally.
                    mPresenter.addCollection(token, "" + listBookId, uid);
                }
            } else if (id== R.id.del_collect_img) {//取消收藏
                if (uid == 0) {
                    //登录
                    toLogin();
                } else {
                    //取消收藏
                    String token = (String) SPUtils.get(this, "newToken", "");
                    mPresenter.delCollection(token, "" + listBookId, uid);
                }
            }
        });

        // Category tiles open the library screen with the tile's sortId and parameters.
        typeAdapter.setOnItemClickListener((adapter, view, position) -> {
            ByNovelTypeBean.DataBean item = (ByNovelTypeBean.DataBean) adapter.getItem(position);
            Intent intent=new Intent(this,ByLibraryActivity.class);
            // Position 5 and beyond, for example the sixth tile when six types come back, opens
            // the library with sortId 0 and parameters "0" instead of the item's own values.
            if (position>=5){
                intent.putExtra("sortId",0);
                intent.putExtra("parameters","0");
            }else {
                intent.putExtra("sortId",item.getSortid());
                intent.putExtra("parameters",item.getParameters());
            }
            startActivity(intent);
        });

        // Tapping a book anywhere but its icons opens its detail screen, with the id passed as a
        // string.
        mListAdapter.setOnItemClickListener((adapter, view, position) -> {
            ByNovelListBean.ListBean item = (ByNovelListBean.ListBean) adapter.getItem(position);
            Intent intent=new Intent(TeHuiNovelActivity.this, NovelDetailsActivity.class);
            intent.putExtra("bookId",""+item.getId());
            startActivity(intent);
        });

        mTeHuiZxrkNovelAdapter.setOnItemClickListener((adapter, view, position) -> {
            ByNovelRecommendBean.DataBean.NewBean item = (ByNovelRecommendBean.DataBean.NewBean) adapter.getItem(position);
            Intent intent=new Intent(TeHuiNovelActivity.this, NovelDetailsActivity.class);
            intent.putExtra("bookId",""+item.getArticleid());
            startActivity(intent);
        });

    }

    private void toLogin() {
        startActivity(new Intent(this, LoginActivity.class));
    }

    private void initRefreshLayout() {
        // When the network is available, the spinner is told to stop after 2000 ms, separately
        // from the reply, and new data is requested. Offline, the refresh ends at once as failed
        // and a disconnection tip is shown.
        srl.setOnRefreshListener(refreshLayout -> {
            if (NetworkUtils.isAvailable()){
                refreshLayout.finishRefresh(2000);
                refresh();
            }else {
                Tips.show("网络连接断开");
                refreshLayout.finishRefresh(false);
            }
        });
    }

    /**
     * Resets paging to the first page and repeats the three startup requests. The new first page
     * arrives through showByTypeList and showByNovelList, which replace the grid's data.
     */
    private void refresh() {
        offset=0;
        refresh=1;
        mPresenter.getByNovelType(VersionUtils.getVerName(this),typeLimit);
        mPresenter.getByNovelRecommend(VersionUtils.getVerName(this),uid);
        mPresenter.getByTypeList();

    }

    private void initLoadMore() {
        srl.setOnLoadMoreListener(refreshLayout -> {
            if (NetworkUtils.isAvailable()){
                // Same pattern as refresh: the footer stops after 2000 ms and the next page is
                // requested. Offline, it fails immediately.
                refreshLayout.finishLoadMore(2000);
                loadMore();
            }else {
                Tips.show("网络连接断开");
                refreshLayout.finishLoadMore(false);
            }
        });
    }

    private void loadMore() {
        // Moves the window forward before asking, e.g. offset 0 becomes 12 with limit 12.
        // loadMoreError moves it back so the next attempt asks for the same page.
        offset=offset+limit;
        mPresenter.getByNovelList(VersionUtils.getVerName(this),uid,token,rGroup,order,sort,limit,offset);

    }

    @Override
    public void showByNovelType(ByNovelTypeBean bean) {
        // Any status other than 1 leaves the category grid as it was. The adapter is set again
        // after each successful reply.
        if (bean.getStatus()==1){
            typeAdapter.setNewData(bean.getData());
            typeRv.setAdapter(typeAdapter);
        }
    }

    @Override
    public void showByNovelRecommend(ByNovelRecommendBean bean) {

        if (bean.getStatus()==1){

            // The newest-books section is shown only when the list is non-empty. The list stored
            // in mZxrkBeen is the same one handed to the adapter, so positions match between them.
            if (bean.getData().getNewX().size()>0){
                mZxrkBeen=bean.getData().getNewX();
                zxrkRl.setVisibility(View.VISIBLE);
                mTeHuiZxrkNovelAdapter.setNewData(bean.getData().getNewX());
                zxrkRv.setAdapter(mTeHuiZxrkNovelAdapter);
            }else {
                zxrkRl.setVisibility(View.GONE);
            }

            // Ranking card and title are hidden when the week list is empty and shown otherwise.
            if (bean.getData().getWeekvisit().size()>0) {
                fwzbTv.setVisibility(View.VISIBLE);
                fwzbCv.setVisibility(View.VISIBLE);

                // The branches for counts 1 to 5 all work the same way. Slot one gets the author
                // name, title, cover and author avatar; each further slot gets only a cover; slots
                // past the count are hidden. For a count of 3, slots one to three get ids and
                // covers, and slots four and five are hidden. The listeners read the id fields
                // when clicked, so they open the ids from the latest reply.
                if (bean.getData().getWeekvisit().size()==1){
                    fwOneBookId = bean.getData().getWeekvisit().get(0).getArticleid();

                    fwOneAuthorNameTv.setText( bean.getData().getWeekvisit().get(0).getAuthor());
                    fwOneBookNameTv.setText( bean.getData().getWeekvisit().get(0).getArticlename());

                    Glide.with(this).load( bean.getData().getWeekvisit().get(0).getImage()).into(fwOneBookImg);
                    Glide.with(this).load( bean.getData().getWeekvisit().get(0).getUimage()).into(fwOneAuthorImg);

                    fwTwoBookImg.setVisibility(View.GONE);
                    fwThreeBookImg.setVisibility(View.GONE);
                    fwFourBookImg.setVisibility(View.GONE);
                    fwFiveBookImg.setVisibility(View.GONE);

                    fwOneBookImg.setOnClickListener(v->{
                        Intent intent=new Intent(this,NovelDetailsActivity.class);
                        intent.putExtra("bookId",""+fwOneBookId);
                        startActivity(intent);
                    });

                }else if (bean.getData().getWeekvisit().size()==2){
                    fwOneBookId = bean.getData().getWeekvisit().get(0).getArticleid();

                    fwOneAuthorNameTv.setText( bean.getData().getWeekvisit().get(0).getAuthor());
                    fwOneBookNameTv.setText( bean.getData().getWeekvisit().get(0).getArticlename());

                    Glide.with(this).load( bean.getData().getWeekvisit().get(0).getImage()).into(fwOneBookImg);
                    Glide.with(this).load( bean.getData().getWeekvisit().get(0).getUimage()).into(fwOneAuthorImg);

                    fwTwoBookId = bean.getData().getWeekvisit().get(1).getArticleid();
                    Glide.with(this).load( bean.getData().getWeekvisit().get(1).getImage()).into(fwTwoBookImg);


                    fwThreeBookImg.setVisibility(View.GONE);
                    fwFourBookImg.setVisibility(View.GONE);
                    fwFiveBookImg.setVisibility(View.GONE);

                    fwOneBookImg.setOnClickListener(v->{
                        Intent intent=new Intent(this,NovelDetailsActivity.class);
                        intent.putExtra("bookId",""+fwOneBookId);
                        startActivity(intent);
                    });

                    fwTwoBookImg.setOnClickListener(v->{
                        Intent intent=new Intent(this,NovelDetailsActivity.class);
                        intent.putExtra("bookId",""+fwTwoBookId);
                        startActivity(intent);
                    });

                }else if (bean.getData().getWeekvisit().size()==3){
                    fwOneBookId = bean.getData().getWeekvisit().get(0).getArticleid();

                    fwOneAuthorNameTv.setText( bean.getData().getWeekvisit().get(0).getAuthor());
                    fwOneBookNameTv.setText( bean.getData().getWeekvisit().get(0).getArticlename());

                    Glide.with(this).load( bean.getData().getWeekvisit().get(0).getImage()).into(fwOneBookImg);
                    Glide.with(this).load( bean.getData().getWeekvisit().get(0).getUimage()).into(fwOneAuthorImg);

                    fwTwoBookId = bean.getData().getWeekvisit().get(1).getArticleid();
                    Glide.with(this).load( bean.getData().getWeekvisit().get(1).getImage()).into(fwTwoBookImg);

                    fwThreeBookId = bean.getData().getWeekvisit().get(2).getArticleid();
                    Glide.with(this).load( bean.getData().getWeekvisit().get(2).getImage()).into(fwThreeBookImg);

                    fwFourBookImg.setVisibility(View.GONE);
                    fwFiveBookImg.setVisibility(View.GONE);

                    fwOneBookImg.setOnClickListener(v->{
                        Intent intent=new Intent(this,NovelDetailsActivity.class);
                        intent.putExtra("bookId",""+fwOneBookId);
                        startActivity(intent);
                    });

                    fwTwoBookImg.setOnClickListener(v->{
                        Intent intent=new Intent(this,NovelDetailsActivity.class);
                        intent.putExtra("bookId",""+fwTwoBookId);
                        startActivity(intent);
                    });
                    fwThreeBookImg.setOnClickListener(v->{
                        Intent intent=new Intent(this,NovelDetailsActivity.class);
                        intent.putExtra("bookId",""+fwThreeBookId);
                        startActivity(intent);
                    });

                }else if (bean.getData().getWeekvisit().size()==4){
                    fwOneBookId = bean.getData().getWeekvisit().get(0).getArticleid();

                    fwOneAuthorNameTv.setText( bean.getData().getWeekvisit().get(0).getAuthor());
                    fwOneBookNameTv.setText( bean.getData().getWeekvisit().get(0).getArticlename());

                    Glide.with(this).load( bean.getData().getWeekvisit().get(0).getImage()).into(fwOneBookImg);
                    Glide.with(this).load( bean.getData().getWeekvisit().get(0).getUimage()).into(fwOneAuthorImg);

                    fwTwoBookId = bean.getData().getWeekvisit().get(1).getArticleid();
                    Glide.with(this).load( bean.getData().getWeekvisit().get(1).getImage()).into(fwTwoBookImg);

                    fwThreeBookId = bean.getData().getWeekvisit().get(2).getArticleid();
                    Glide.with(this).load( bean.getData().getWeekvisit().get(2).getImage()).into(fwThreeBookImg);

                    fwFourBookId = bean.getData().getWeekvisit().get(3).getArticleid();
                    Glide.with(this).load( bean.getData().getWeekvisit().get(3).getImage()).into(fwFourBookImg);

                    fwFiveBookImg.setVisibility(View.GONE);

                    fwOneBookImg.setOnClickListener(v->{
                        Intent intent=new Intent(this,NovelDetailsActivity.class);
                        intent.putExtra("bookId",""+fwOneBookId);
                        startActivity(intent);
                    });

                    fwTwoBookImg.setOnClickListener(v->{
                        Intent intent=new Intent(this,NovelDetailsActivity.class);
                        intent.putExtra("bookId",""+fwTwoBookId);
                        startActivity(intent);
                    });
                    fwThreeBookImg.setOnClickListener(v->{
                        Intent intent=new Intent(this,NovelDetailsActivity.class);
                        intent.putExtra("bookId",""+fwThreeBookId);
                        startActivity(intent);
                    });
                    fwFourBookImg.setOnClickListener(v->{
                        Intent intent=new Intent(this,NovelDetailsActivity.class);
                        intent.putExtra("bookId",""+fwFourBookId);
                        startActivity(intent);
                    });


                }else if (bean.getData().getWeekvisit().size()==5){
                    fwOneBookId = bean.getData().getWeekvisit().get(0).getArticleid();

                    fwOneAuthorNameTv.setText( bean.getData().getWeekvisit().get(0).getAuthor());
                    fwOneBookNameTv.setText( bean.getData().getWeekvisit().get(0).getArticlename());

                    Glide.with(this).load( bean.getData().getWeekvisit().get(0).getImage()).into(fwOneBookImg);
                    Glide.with(this).load( bean.getData().getWeekvisit().get(0).getUimage()).into(fwOneAuthorImg);

                    fwTwoBookId = bean.getData().getWeekvisit().get(1).getArticleid();
                    Glide.with(this).load( bean.getData().getWeekvisit().get(1).getImage()).into(fwTwoBookImg);

                    fwThreeBookId = bean.getData().getWeekvisit().get(2).getArticleid();
                    Glide.with(this).load( bean.getData().getWeekvisit().get(2).getImage()).into(fwThreeBookImg);

                    fwFourBookId = bean.getData().getWeekvisit().get(3).getArticleid();
                    Glide.with(this).load( bean.getData().getWeekvisit().get(3).getImage()).into(fwFourBookImg);

                    fwFiveBookId = bean.getData().getWeekvisit().get(4).getArticleid();
                    Glide.with(this).load( bean.getData().getWeekvisit().get(4).getImage()).into(fwFiveBookImg);

                    fwOneBookImg.setOnClickListener(v->{
                        Intent intent=new Intent(this,NovelDetailsActivity.class);
                        intent.putExtra("bookId",""+fwOneBookId);
                        startActivity(intent);
                    });

                    fwTwoBookImg.setOnClickListener(v->{
                        Intent intent=new Intent(this,NovelDetailsActivity.class);
                        intent.putExtra("bookId",""+fwTwoBookId);
                        startActivity(intent);
                    });
                    fwThreeBookImg.setOnClickListener(v->{
                        Intent intent=new Intent(this,NovelDetailsActivity.class);
                        intent.putExtra("bookId",""+fwThreeBookId);
                        startActivity(intent);
                    });
                    fwFourBookImg.setOnClickListener(v->{
                        Intent intent=new Intent(this,NovelDetailsActivity.class);
                        intent.putExtra("bookId",""+fwFourBookId);
                        startActivity(intent);
                    });

                    fwFiveBookImg.setOnClickListener(v->{
                        Intent intent=new Intent(this,NovelDetailsActivity.class);
                        intent.putExtra("bookId",""+fwFiveBookId);
                        startActivity(intent);
                    });

                }

            }else {
                fwzbTv.setVisibility(View.GONE);
                fwzbCv.setVisibility(View.GONE);
            }

        }else {
            // A failed recommendation reply hides both the ranking card and the newest-books
            // section.
            fwzbTv.setVisibility(View.GONE);
            fwzbCv.setVisibility(View.GONE);
            zxrkRl.setVisibility(View.GONE);
        }
    }

    @Override
    public void showByTypeList(ByTypeListBean bean) {
        if (bean.getStatus()==1){
            // The first entry of each filter list becomes the default group, order and sort. The
            // first page is then requested with the current offset, which is 0 at startup and
            // after refresh.
            rGroup=bean.getData().getRgroup().get(0).getId();
            order=bean.getData().getOrder().get(0).getKey();
            sort=bean.getData().getSort().get(0).getParameters();
            mPresenter.getByNovelList(VersionUtils.getVerName(this),uid,token,rGroup,order,sort,limit,offset);
        }
    }

    @Override
    public void showByNovelList(ByNovelListBean bean) {
        if (bean.getStatus()==1){
            // mListBeen points at the list for the first page, which replaces whatever the grid
            // showed before.
            mListBeen=bean.getList();
            mListAdapter.setNewData(bean.getList());
            // The adapter is attached only while rv has none, so later responses only swap the
            // data on the adapter that is already attached.
            if (rv.getAdapter()==null) {
                rv.setAdapter(mListAdapter);
            }

        }
    }

    @Override
    public void showByNovelListError(Throwable e) {
        // Only logs the error; the grid keeps its previous data.
        Log.d(TAG, "showByNovelListError: "+e);
    }

    @Override
    public void loadMoreNovelList(ByNovelListBean bean) {
        if (bean.getStatus()==1){
            // Appends the page to the adapter's rows. mListBeen is not reassigned here.
            mListAdapter.addData(bean.getList());
        }
    }

    @Override
    public void loadMoreError(Throwable e) {
        Log.d(TAG, "loadMoreError: "+e);
        // Undoes the step made in loadMore, e.g. 24 goes back to 12, so pages are not skipped
        // after a failure.
        offset=offset-limit;
    }

    @Override
    public void showCollection(CollectionAddBean bean) {
        // On status 1, the row recorded at tap time is marked as collected, redrawn, and saved to
        // the local table. isZxrk picks which grid's fields are used.
        if (bean.getStatus() ==1) {
            if (isZxrk){
                mZxrkBeen.get(zxrkPos).setIsCase(1);
                mTeHuiZxrkNovelAdapter.notifyItemChanged(zxrkPos);
                isZxrk=false;
                // Upsert keyed by user and book id: an existing row is refreshed with the current
                // details and time, otherwise a new row is inserted. Rows from the newest-books
                // grid carry no introduction.
                SqlCollectionBookBean collectionBookBean = HwjnRepository.getInstance().getCollectionBookBean(uid, zxrkBookId);
                if (collectionBookBean != null) {
                    collectionBookBean.setUid(uid);
                    collectionBookBean.setBookId(zxrkBookId);
                    collectionBookBean.setBookImg(zxrkBookUrl);
                    collectionBookBean.setBookName(zxrkBookName);
                    // Collection time comes from StringUtils.getSecondTimestamp for the current
                    // moment.
                    collectionBookBean.setCollectionTime(StringUtils.getSecondTimestamp(new Date()));
                    HwjnRepository.getInstance().updateCollectionBook(collectionBookBean);
                } else {
                    SqlCollectionBookBean newCollectionBookBean = new SqlCollectionBookBean();
                    newCollectionBookBean.setUid(uid);
                    newCollectionBookBean.setBookId(zxrkBookId);
                    newCollectionBookBean.setBookImg(zxrkBookUrl);
                    newCollectionBookBean.setBookName(zxrkBookName);
                    newCollectionBookBean.setCollectionTime(StringUtils.getSecondTimestamp(new Date()));
                    HwjnRepository.getInstance().insertCollectionBook(newCollectionBookBean);
                }
            }else {
                // Paged-grid branch: same upsert, but using the list fields and including the
                // introduction.
                mListBeen.get(listPos).setIsCase(1);
                mListAdapter.notifyItemChanged(listPos);
                SqlCollectionBookBean collectionBookBean = HwjnRepository.getInstance().getCollectionBookBean(uid, listBookId);
                if (collectionBookBean != null) {
                    collectionBookBean.setUid(uid);
                    collectionBookBean.setBookId(listBookId);
                    collectionBookBean.setBookImg(listBookUrl);
                    collectionBookBean.setBookIntroduce(listBookIntroduce);
                    collectionBookBean.setBookName(listBookName);
                    collectionBookBean.setCollectionTime(StringUtils.getSecondTimestamp(new Date()));
                    HwjnRepository.getInstance().updateCollectionBook(collectionBookBean);
                } else {
                    SqlCollectionBookBean newCollectionBookBean = new SqlCollectionBookBean();
                    newCollectionBookBean.setUid(uid);
                    newCollectionBookBean.setBookId(listBookId);
                    newCollectionBookBean.setBookImg(listBookUrl);
                    newCollectionBookBean.setBookIntroduce(listBookIntroduce);
                    newCollectionBookBean.setBookName(listBookName);
                    newCollectionBookBean.setCollectionTime(StringUtils.getSecondTimestamp(new Date()));
                    HwjnRepository.getInstance().insertCollectionBook(newCollectionBookBean);
                }

            }
            //刷新收藏
            EventBus.getDefault().post(new NovelCollectionRefreshEvent());


        } else {
            // Status other than 1 leaves the row and the local table unchanged and shows a short
            // failure toast.
            Toast.makeText(this, "收藏失败", Toast.LENGTH_SHORT).show();

        }
    }

    @Override
    public void showCollectionError(Throwable e) {
        // Transport errors are only logged; the row keeps its current icon.
        Log.d(TAG, "showCollectionError: "+e);
    }

    @Override
    public void showDelCollection(CollectionDeleteBean bean) {
        // On status 1, the recorded row is marked as not collected, redrawn, and its local row
        // deleted by user and book id.
        if (bean.getStatus() == 1) {
            if (isZxrk){

                mZxrkBeen.get(zxrkPos).setIsCase(0);
                mTeHuiZxrkNovelAdapter.notifyItemChanged(zxrkPos);
                isZxrk=false;
                HwjnRepository.getInstance().delSqlCollectionBeen(uid,zxrkBookId);
            }else {
                mListBeen.get(listPos).setIsCase(0);
                mListAdapter.notifyItemChanged(listPos);
                HwjnRepository.getInstance().delSqlCollectionBeen(uid,listBookId);
            }

            //刷新收藏
            EventBus.getDefault().post(new NovelCollectionRefreshEvent());

        } else {
            // On failure, the server's own message is shown and nothing local changes.
            Toast.makeText(this, bean.getMsg(), Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void showCollectionDelError(Throwable e) {
        Log.d(TAG, "showCollectionDelError: "+e);
    }


    /**
     * Runs on the main thread after a login elsewhere, so the next favorite tap goes to the server
     * instead of to login.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void loginSuccess(LoginSuccessEvent e) {
        uid=e.getUid();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unregistering on destroy stops EventBus from keeping a reference to this finished
        // activity and delivering login events to it.
        if (EventBus.getDefault().isRegistered(this)){
            EventBus.getDefault().unregister(this);
        }
    }
}
