/*
 * Shows a screen with a paged two-column list of sound items and a recommendation block above it,
 * which holds a three-column zxrk grid and up to five weekly-visit covers, all loaded through a
 * BaoYueSoundContract presenter. initView reads uid and token from SPUtils, sets up both grids and
 * requests the recommendations and the first page (limit 12, offset 0). The results are handled by
 * the show and loadMore view callbacks at the bottom. Pull-to-refresh resets offset and requests
 * both again, and load-more moves offset forward by limit. Every tapped item opens
 * ListenBookDetailsActivity with a String "soundId" extra.
 */
package com.renteren.adq.mvp.ui.activity.baoyue;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.gyf.immersionbar.ImmersionBar;
import com.renteren.adq.R;
import com.renteren.adq.base.BaseMVPActivity;
import com.renteren.adq.customview.RoundImageView;
import com.renteren.adq.mvp.contract.BaoYueSoundContract;
import com.renteren.adq.mvp.model.adapter.BySoundListAdapter;
import com.renteren.adq.mvp.model.adapter.baoyue.TeHuiSoundZxrkAdapter;
import com.renteren.adq.mvp.model.bean.BySoundListBean;
import com.renteren.adq.mvp.model.bean.BySoundRecommendBean;
import com.renteren.adq.mvp.presenter.BaoYueSoundPresenter;
import com.renteren.adq.mvp.ui.activity.ListenBookDetailsActivity;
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

public class TeHuiSoundActivity extends BaseMVPActivity<BaoYueSoundContract.Presenter> implements BaoYueSoundContract.View {

    @BindView(R.id.back_img)
    ImageView backImg;
    @BindView(R.id.by_sound_img)
    ImageView soundImg;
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
    @BindView(R.id.baoyue_sound_rv)
    RecyclerView rv;
    @BindView(R.id.srl)
    SmartRefreshLayout srl;
    @BindView(R.id.zxrk_rv)
    RecyclerView zxrkRv;
    @BindView(R.id.zxrk_rl)
    RelativeLayout zxrkRl;
    @BindView(R.id.fwzb_cv)
    CardView fwzbCv;
    @BindView(R.id.title_tv)
    TextView titleTv;
    @BindView(R.id.zxrk)
    TextView zxrkTv;
    @BindView(R.id.fwzb)
    TextView fwzbTv;
    @BindView(R.id.thys_tv)
    TextView thysTv;

    /**
     * Log tag for the uid sent with each list request and for the error callbacks.
     */
    private String TAG = "包月有声";
    private BySoundListAdapter mListAdapter;
    private TeHuiSoundZxrkAdapter mTeHuiSoundZxrkAdapter;
    /**
     * Index of the first item asked for in the next list request: 0 on first load and after a
     * refresh, plus limit on each load-more, so the pages go 0, 12, 24 and so on.
     */
    private int offset = 0;
    /**
     * Page size sent with every list request; loadMore also uses it as the step for offset.
     */
    private int limit = 12;
    /**
     * Stays 0 until the first pull-to-refresh, and refresh() then sets it to 1. Nothing shown sets
     * it back, and only showBySoundList reads it.
     */
    private int refresh = 0;
    private String nowSoundId = "";  //当前正在播放的声音Id
    //周访问书Id
    private int fwOneBookId;
    private int fwTwoBookId;
    private int fwThreeBookId;
    private int fwFourBookId;
    private int fwFiveBookId;
    //token
    private int uid;
    private String token;

    /**
     * Supplies a new BaoYueSoundPresenter as this screen's contract presenter.
     */
    @Override
    protected BaoYueSoundContract.Presenter bindPresenter() {
        return new BaoYueSoundPresenter();
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        // Gives a white status bar with dark icons and keeps the content out from under the bar
        // through fitsSystemWindows.
        ImmersionBar.with(this)
                .fitsSystemWindows(true)
                .statusBarColor(R.color.view_white)
                .statusBarDarkFont(true)
                .init();
        setBold();
        // Falls back to uid 0 and an empty token when nothing is stored under "uid" or "newToken";
        // the request is still sent with these values.
        uid = (int) SPUtils.get(TeHuiSoundActivity.this, "uid", 0);
        token = (String) SPUtils.get(TeHuiSoundActivity.this, "newToken", "");
        mListAdapter = new BySoundListAdapter();
        mListAdapter.setAnimationEnable(true);
        // The first decoration argument, 2, is the same as the span count of the grid set on the
        // next line; the zxrk grid below pairs 3 with 3 the same way.
        rv.addItemDecoration(new GridSpaceItemDecoration(2, 0, true));
        rv.setLayoutManager(new GridLayoutManager(this, 2));
        // The zxrk adapter is attached in showBySoundRecommend only when the response has items,
        // not here.
        mTeHuiSoundZxrkAdapter = new TeHuiSoundZxrkAdapter();
        mTeHuiSoundZxrkAdapter.setAnimationEnable(true);
        zxrkRv.addItemDecoration(new GridSpaceItemDecoration(3, 0, true));
        zxrkRv.setLayoutManager(new GridLayoutManager(this, 3));
        // Both requests start from here, and showBySoundRecommend and showBySoundList below are
        // the callbacks that handle their results.
        mPresenter.getBySoundRecommend();
        Log.d(TAG, "initView: uid:" + uid);
        mPresenter.getBySoundList(VersionUtils.getVerName(this), uid, token, limit, offset);
    }

    /**
     * Applies fake bold through each TextView's Paint to the four section titles.
     */
    private void setBold() {
        titleTv.getPaint().setFakeBoldText(true);
        zxrkTv.getPaint().setFakeBoldText(true);
        fwzbTv.getPaint().setFakeBoldText(true);
        thysTv.getPaint().setFakeBoldText(true);
    }

    @Override
    protected void initData() {
        //设置刷新HEAD和FOOT
        srl.setRefreshHeader(new MaterialHeader(this));
        srl.setRefreshFooter(new ClassicsFooter(this));
        //设置下拉刷新
        initRefreshLayout();
        //设置上拉加载更多
        initLoadMore();
        //设置特惠有声列表点击
        mListAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The adapter holds BySoundListBean.ListBean items, so the cast matches what
                // showBySoundList and loadMoreSoundList put in; the numeric id is turned into a
                // String because ListenBookDetailsActivity receives "soundId" as a String extra in
                // every launch here.
                BySoundListBean.ListBean bean = (BySoundListBean.ListBean) adapter.getItem(position);
                Intent intent = new Intent(TeHuiSoundActivity.this, ListenBookDetailsActivity.class);
                intent.putExtra("soundId", "" + bean.getId());
                startActivity(intent);
            }
        });
        //设置推荐列表点击
        mTeHuiSoundZxrkAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Items in this adapter come from the recommendation's NewBean list; their
                // articleid is sent as the soundId.
                BySoundRecommendBean.DataBean.NewBean bean = (BySoundRecommendBean.DataBean.NewBean) adapter.getItem(position);
                Intent intent = new Intent(TeHuiSoundActivity.this, ListenBookDetailsActivity.class);
                intent.putExtra("soundId", "" + bean.getArticleid());
                startActivity(intent);
            }
        });
        //返回键返回
        backImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Closes only this screen, with no result set.
                TeHuiSoundActivity.this.finish();
            }
        });
        //正在播放
        soundImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Read anew from SPUtils on each tap, so the button follows whatever id was last
                // stored under "serviceSoundId".
                nowSoundId = (String) SPUtils.get(TeHuiSoundActivity.this, "serviceSoundId", "");
                if (StringUtils.isEmpty(nowSoundId)) {
                    //没有正在播放的声音时打开默认声音
                    Intent intent = new Intent(TeHuiSoundActivity.this, ListenBookDetailsActivity.class);
                    // Fixed id sent when no id is stored or the stored one is empty.
                    intent.putExtra("soundId", "104");
                    startActivity(intent);
                } else {
                    Intent intent = new Intent(TeHuiSoundActivity.this, ListenBookDetailsActivity.class);
                    intent.putExtra("soundId", nowSoundId);
                    startActivity(intent);
                }
            }
        });
    }


    private void initRefreshLayout() {
        srl.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                //设置刷新逻辑
                boolean available = NetworkUtils.isAvailable();
                if (available) {
                    refreshLayout.finishRefresh(2000);
                    refresh();
                } else {
                    //没有网络关闭刷新
                    Tips.show("网络连接断开");
                    // finishRefresh(false) ends the pull as failed; no request is sent and offset
                    // and refresh keep their values.
                    refreshLayout.finishRefresh(false);
                }
            }
        });
    }

    private void refresh() {
        // Return to the first page. refresh = 1 marks that a pull-to-refresh has happened.
        offset = 0;
        refresh = 1;
        // The recommendation block is fetched again too, so the zxrk grid and the weekly-visit
        // covers are rebuilt from the new response.
        mPresenter.getBySoundRecommend();
        Log.d(TAG, "refresh: uid:" + uid);
        mPresenter.getBySoundList(VersionUtils.getVerName(this), uid, token, limit, offset);
    }

    private void initLoadMore() {
        srl.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                //设置上啦加载更多逻辑
                boolean available = NetworkUtils.isAvailable();
                if (available) {
                    // Same pattern as pull-to-refresh: the footer closes after 2000 ms on its own
                    // and loadMore() sends the request.
                    refreshLayout.finishLoadMore(2000);
                    loadMore();
                } else {
                    //没有网络关闭刷新
                    Tips.show("网络连接断开");
                    // loadMore() is not called here, so offset does not move and the next try asks
                    // for the same page.
                    refreshLayout.finishLoadMore(false);
                }
            }
        });
    }

    private void loadMore() {
        // offset moves before the request, so the second page is asked for at 12 and the third at
        // 24.
        offset += limit;
        mPresenter.getBySoundList(VersionUtils.getVerName(this), uid, token, limit, offset);
    }


    @Override
    public void showBySoundRecommend(BySoundRecommendBean bySoundRecommendBean) {
        // Only status 1 fills the block; any other status goes to the final else and hides the
        // zxrk section and the weekly-visit title and card.
        if (bySoundRecommendBean.getStatus() == 1) {
            // A non-empty new list replaces the grid's data and attaches the adapter again on
            // every such response; an empty list hides the whole zxrk section.
            if (bySoundRecommendBean.getData().getNewX().size() > 0) {
                zxrkRl.setVisibility(View.VISIBLE);
                mTeHuiSoundZxrkAdapter.setNewData(bySoundRecommendBean.getData().getNewX());
                zxrkRv.setAdapter(mTeHuiSoundZxrkAdapter);
            } else {
                zxrkRl.setVisibility(View.GONE);
            }
            // The branch is picked by the size of the weekly-visit list, from 1 to 5. Slot one
            // gets author avatar, author name, book name and cover, and slots two to five get a
            // cover only; for example, a size of 3 fills slots one to three and hides four and
            // five.
            if (bySoundRecommendBean.getData().getWeekvisit().size() == 1) {
                //只有一组数据
                fwOneBookId = bySoundRecommendBean.getData().getWeekvisit().get(0).getArticleid();
                fwOneAuthorNameTv.setText(bySoundRecommendBean.getData().getWeekvisit().get(0).getAuthor());
                fwOneBookNameTv.setText(bySoundRecommendBean.getData().getWeekvisit().get(0).getArticlename());
                Glide.with(this).load(bySoundRecommendBean.getData().getWeekvisit().get(0).getImage()).into(fwOneBookImg);
                Glide.with(this).load(bySoundRecommendBean.getData().getWeekvisit().get(0).getUimage()).into(fwOneAuthorImg);
                // Slots past the list size are set to GONE and get no click listener.
                fwTwoBookImg.setVisibility(View.GONE);
                fwThreeBookImg.setVisibility(View.GONE);
                fwFourBookImg.setVisibility(View.GONE);
                fwFiveBookImg.setVisibility(View.GONE);
                // The listener reads fwOneBookId at tap time, not the value current when it was
                // registered.
                fwOneBookImg.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent intent = new Intent(TeHuiSoundActivity.this, ListenBookDetailsActivity.class);
                        intent.putExtra("soundId", "" + fwOneBookId);
                        startActivity(intent);
                    }
                });
            } else if (bySoundRecommendBean.getData().getWeekvisit().size() == 2) {
                //只有两组数据
                fwOneBookId = bySoundRecommendBean.getData().getWeekvisit().get(0).getArticleid();
                fwOneAuthorNameTv.setText(bySoundRecommendBean.getData().getWeekvisit().get(0).getAuthor());
                fwOneBookNameTv.setText(bySoundRecommendBean.getData().getWeekvisit().get(0).getArticlename());
                Glide.with(this).load(bySoundRecommendBean.getData().getWeekvisit().get(0).getImage()).into(fwOneBookImg);
                Glide.with(this).load(bySoundRecommendBean.getData().getWeekvisit().get(0).getUimage()).into(fwOneAuthorImg);
                fwTwoBookId = bySoundRecommendBean.getData().getWeekvisit().get(1).getArticleid();
                Glide.with(this).load(bySoundRecommendBean.getData().getWeekvisit().get(1).getImage()).into(fwTwoBookImg);
                fwThreeBookImg.setVisibility(View.GONE);
                fwFourBookImg.setVisibility(View.GONE);
                fwFiveBookImg.setVisibility(View.GONE);
                fwOneBookImg.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent intent = new Intent(TeHuiSoundActivity.this, ListenBookDetailsActivity.class);
                        intent.putExtra("soundId", "" + fwOneBookId);
                        startActivity(intent);
                    }
                });
                fwTwoBookImg.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent intent = new Intent(TeHuiSoundActivity.this, ListenBookDetailsActivity.class);
                        intent.putExtra("soundId", "" + fwTwoBookId);
                        startActivity(intent);
                    }
                });
            } else if (bySoundRecommendBean.getData().getWeekvisit().size() == 3) {
                //只有三组数据
                fwOneBookId = bySoundRecommendBean.getData().getWeekvisit().get(0).getArticleid();
                fwOneAuthorNameTv.setText(bySoundRecommendBean.getData().getWeekvisit().get(0).getAuthor());
                fwOneBookNameTv.setText(bySoundRecommendBean.getData().getWeekvisit().get(0).getArticlename());
                Glide.with(this).load(bySoundRecommendBean.getData().getWeekvisit().get(0).getImage()).into(fwOneBookImg);
                Glide.with(this).load(bySoundRecommendBean.getData().getWeekvisit().get(0).getUimage()).into(fwOneAuthorImg);
                fwTwoBookId = bySoundRecommendBean.getData().getWeekvisit().get(1).getArticleid();
                Glide.with(this).load(bySoundRecommendBean.getData().getWeekvisit().get(1).getImage()).into(fwTwoBookImg);
                fwThreeBookId = bySoundRecommendBean.getData().getWeekvisit().get(2).getArticleid();
                Glide.with(this).load(bySoundRecommendBean.getData().getWeekvisit().get(2).getImage()).into(fwThreeBookImg);
                fwFourBookImg.setVisibility(View.GONE);
                fwFiveBookImg.setVisibility(View.GONE);
                fwOneBookImg.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent intent = new Intent(TeHuiSoundActivity.this, ListenBookDetailsActivity.class);
                        intent.putExtra("soundId", "" + fwOneBookId);
                        startActivity(intent);
                    }
                });
                fwTwoBookImg.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent intent = new Intent(TeHuiSoundActivity.this, ListenBookDetailsActivity.class);
                        intent.putExtra("soundId", "" + fwTwoBookId);
                        startActivity(intent);
                    }
                });
                fwThreeBookImg.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent intent = new Intent(TeHuiSoundActivity.this, ListenBookDetailsActivity.class);
                        intent.putExtra("soundId", "" + fwThreeBookId);
                        startActivity(intent);
                    }
                });
            } else if (bySoundRecommendBean.getData().getWeekvisit().size() == 4) {
                //只有四组数据
                fwOneBookId = bySoundRecommendBean.getData().getWeekvisit().get(0).getArticleid();
                fwOneAuthorNameTv.setText(bySoundRecommendBean.getData().getWeekvisit().get(0).getAuthor());
                fwOneBookNameTv.setText(bySoundRecommendBean.getData().getWeekvisit().get(0).getArticlename());
                Glide.with(this).load(bySoundRecommendBean.getData().getWeekvisit().get(0).getImage()).into(fwOneBookImg);
                Glide.with(this).load(bySoundRecommendBean.getData().getWeekvisit().get(0).getUimage()).into(fwOneAuthorImg);
                fwTwoBookId = bySoundRecommendBean.getData().getWeekvisit().get(1).getArticleid();
                Glide.with(this).load(bySoundRecommendBean.getData().getWeekvisit().get(1).getImage()).into(fwTwoBookImg);
                fwThreeBookId = bySoundRecommendBean.getData().getWeekvisit().get(2).getArticleid();
                Glide.with(this).load(bySoundRecommendBean.getData().getWeekvisit().get(2).getImage()).into(fwThreeBookImg);
                fwFourBookId = bySoundRecommendBean.getData().getWeekvisit().get(3).getArticleid();
                Glide.with(this).load(bySoundRecommendBean.getData().getWeekvisit().get(3).getImage()).into(fwFourBookImg);
                fwFiveBookImg.setVisibility(View.GONE);
                fwOneBookImg.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent intent = new Intent(TeHuiSoundActivity.this, ListenBookDetailsActivity.class);
                        intent.putExtra("soundId", "" + fwOneBookId);
                        startActivity(intent);
                    }
                });
                fwTwoBookImg.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent intent = new Intent(TeHuiSoundActivity.this, ListenBookDetailsActivity.class);
                        intent.putExtra("soundId", "" + fwTwoBookId);
                        startActivity(intent);
                    }
                });
                fwThreeBookImg.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent intent = new Intent(TeHuiSoundActivity.this, ListenBookDetailsActivity.class);
                        intent.putExtra("soundId", "" + fwThreeBookId);
                        startActivity(intent);
                    }
                });
                fwFourBookImg.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent intent = new Intent(TeHuiSoundActivity.this, ListenBookDetailsActivity.class);
                        intent.putExtra("soundId", "" + fwFourBookId);
                        startActivity(intent);
                    }
                });
            } else if (bySoundRecommendBean.getData().getWeekvisit().size() == 5) {
                //只有五组数据
                fwOneBookId = bySoundRecommendBean.getData().getWeekvisit().get(0).getArticleid();
                fwOneAuthorNameTv.setText(bySoundRecommendBean.getData().getWeekvisit().get(0).getAuthor());
                fwOneBookNameTv.setText(bySoundRecommendBean.getData().getWeekvisit().get(0).getArticlename());
                Glide.with(this).load(bySoundRecommendBean.getData().getWeekvisit().get(0).getImage()).into(fwOneBookImg);
                Glide.with(this).load(bySoundRecommendBean.getData().getWeekvisit().get(0).getUimage()).into(fwOneAuthorImg);
                fwTwoBookId = bySoundRecommendBean.getData().getWeekvisit().get(1).getArticleid();
                Glide.with(this).load(bySoundRecommendBean.getData().getWeekvisit().get(1).getImage()).into(fwTwoBookImg);
                fwThreeBookId = bySoundRecommendBean.getData().getWeekvisit().get(2).getArticleid();
                Glide.with(this).load(bySoundRecommendBean.getData().getWeekvisit().get(2).getImage()).into(fwThreeBookImg);
                fwFourBookId = bySoundRecommendBean.getData().getWeekvisit().get(3).getArticleid();
                Glide.with(this).load(bySoundRecommendBean.getData().getWeekvisit().get(3).getImage()).into(fwFourBookImg);
                fwFiveBookId = bySoundRecommendBean.getData().getWeekvisit().get(4).getArticleid();
                Glide.with(this).load(bySoundRecommendBean.getData().getWeekvisit().get(4).getImage()).into(fwFiveBookImg);
                fwOneBookImg.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent intent = new Intent(TeHuiSoundActivity.this, ListenBookDetailsActivity.class);
                        intent.putExtra("soundId", "" + fwOneBookId);
                        startActivity(intent);
                    }
                });
                fwTwoBookImg.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent intent = new Intent(TeHuiSoundActivity.this, ListenBookDetailsActivity.class);
                        intent.putExtra("soundId", "" + fwTwoBookId);
                        startActivity(intent);
                    }
                });
                fwThreeBookImg.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent intent = new Intent(TeHuiSoundActivity.this, ListenBookDetailsActivity.class);
                        intent.putExtra("soundId", "" + fwThreeBookId);
                        startActivity(intent);
                    }
                });
                fwFourBookImg.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent intent = new Intent(TeHuiSoundActivity.this, ListenBookDetailsActivity.class);
                        intent.putExtra("soundId", "" + fwFourBookId);
                        startActivity(intent);
                    }
                });
                fwFiveBookImg.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent intent = new Intent(TeHuiSoundActivity.this, ListenBookDetailsActivity.class);
                        intent.putExtra("soundId", "" + fwFiveBookId);
                        startActivity(intent);
                    }
                });
            } else {
                // Reached when the weekly-visit list is empty or has more than five entries; the
                // title and the card are both hidden.
                fwzbTv.setVisibility(View.GONE);
                fwzbCv.setVisibility(View.GONE);
            }
        } else {
            // A status other than 1 hides both recommendation sections, whatever data the response
            // holds.
            zxrkRl.setVisibility(View.GONE);
            fwzbTv.setVisibility(View.GONE);
            fwzbCv.setVisibility(View.GONE);
        }
    }

    @Override
    public void showBySoundRecommendError(Throwable e) {
        // Errors are only logged; the refresh indicator has already been set to close on its 2000
        // ms timer.
        Log.d(TAG, "showBySoundRecommendError: " + e);
    }

    @Override
    public void showBySoundList(BySoundListBean bySoundListBean) {
        if (bySoundListBean.getStatus() == 1) {
            // setNewData replaces everything shown, so after load-more has shown 24 items, a
            // refresh response brings the list back to the first 12.
            mListAdapter.setNewData(bySoundListBean.getList());
            // The adapter is attached to rv on the first successful load, which may come from a
            // pull-to-refresh if the initial request failed. Later responses swap data on the
            // adapter that is already attached.
            if (refresh == 0 || rv.getAdapter() == null) {
                // While refresh is still 0, every successful response attaches the adapter again.
                rv.setAdapter(mListAdapter);
            }
        }
    }

    @Override
    public void showBySoundListError(Throwable e) {
        // Only logged; the list keeps whatever it showed before.
        Log.d(TAG, "showBySoundListError: " + e);
    }

    @Override
    public void loadMoreSoundList(BySoundListBean bySoundListBean) {
        if (bySoundListBean.getStatus() == 1) {
            // addData appends the page after the items already shown, for example 12 new items
            // after the first 12. A status other than 1 adds nothing, even though offset has
            // already moved forward.
            mListAdapter.addData(bySoundListBean.getList());
        }
    }

    @Override
    public void loadMoreSoundListError(Throwable e) {
        // Only logged; offset stays moved forward, so the next load-more asks for the page after
        // the failed one.
        Log.d(TAG, "loadMoreSoundListError: " + e);
    }

    @Override
    protected void onDestroy() {
        // Adds nothing to the base class teardown.
        super.onDestroy();
    }

    @Override
    protected int getLayoutId() {
        // The screen uses the fragment_baoyue_sound layout, and every @BindView id above is
        // expected in it.
        return R.layout.fragment_baoyue_sound;
    }
}
