/*
 * Shows a monthly audio page with three parts: a newest-entries grid and a weekly-ranking card,
 * both filled from one recommendation response, plus a paged two-column list. initView reads the
 * user id and token from shared preferences, builds the adapters and sends the first two presenter
 * requests. refresh repeats both requests from offset 0, and loadMore asks for the next page of
 * 12. Results come back through the contract's view methods, which fill the adapters and views;
 * offset is the paging state shared by loadMore and the load-more callbacks. Every tap opens
 * ListenBookDetailsActivity with a soundId string extra.
 */
package com.renteren.adq.mvp.ui.fragment.baoyue;

import android.content.Intent;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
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
import com.renteren.adq.base.BaseMVPFragment;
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

/**
 * 包月有声
 */
public class BaoYueSoundFragment extends BaseMVPFragment<BaoYueSoundContract.Presenter> implements BaoYueSoundContract.View {

    /**
     * Log tag for every Log.d call in this fragment.
     */
    private String TAG = "包月有声";
    /**
     * Start index of the next list page. refresh sets it to 0, loadMore adds limit before asking,
     * and the load-more failure paths subtract limit again, so it only moves in steps of limit.
     */
    private int offset = 0;
    /**
     * Page size sent with every list request. With 12, pages start at offsets 0, 12, 24 and so on.
     */
    private int limit = 12;
    @BindView(R.id.by_sound_img)
    ImageView soundImg;
    /**
     * Article ids behind the five weekly-ranking slots. showBySoundRecommend writes them and the
     * slot click listeners read them at tap time, so a slot opens the id from the latest response.
     * A slot id not written by any response keeps its previous value, or 0.
     */
    private int fwOneBookId;
    private int fwTwoBookId;
    private int fwThreeBookId;
    private int fwFourBookId;
    private int fwFiveBookId;
    @BindView(R.id.baoyue_sound_rv)
    RecyclerView rv;
    @BindView(R.id.srl)
    SmartRefreshLayout srl;
    /**
     * Adapter for the paged two-column list. It is created in initView, but only showBySoundList
     * attaches it to rv.
     */
    private BySoundListAdapter mListAdapter;
    /**
     * Adapter for the newest-entries grid, attached to zxrkRv in showBySoundRecommend.
     */
    private TeHuiSoundZxrkAdapter mTeHuiSoundZxrkAdapter;
    /**
     * Read once from shared preferences in initView, with defaults 0 and an empty string. refresh
     * and loadMore reuse them without reading them again, and the same holds for token below.
     */
    private int uid;
    private String token;
    @BindView(R.id.fw_one_book_name)
    TextView fwOneBookNameTv;
    @BindView(R.id.fw_one_author)
    TextView fwOneAuthorNameTv;
    @BindView(R.id.fw_one_author_img)
    RoundImageView fwOneAuthorImg;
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
    @BindView(R.id.zxrk_rv)
    RecyclerView zxrkRv;
    /**
     * Stays 0 until the first pull-to-refresh sets it to 1, and nothing here resets it.
     */
    private int refresh = 0;
    /**
     * Re-read from preferences on each tap of soundImg, so it only ever holds the last value read.
     */
    private String nowSoundId = "";
    @BindView(R.id.zxrk_rl)
    RelativeLayout zxrkRl;
    @BindView(R.id.zxrk)
    TextView zxrkTv;
    @BindView(R.id.fwzb)
    TextView fwzbTv;
    @BindView(R.id.fwzb_cv)
    CardView fwzbCv;
    @BindView(R.id.thys_tv)
    TextView thysTv;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_new_baoyue_listen;
    }

    /**
     * Supplies the presenter for the base class. This fragment then calls it through mPresenter.
     */
    @Override
    protected BaoYueSoundContract.Presenter bindPresenter() {
        return new BaoYueSoundPresenter();
    }

    /**
     * Sets dark status-bar text with pan-mode keyboard handling, bolds the section titles, loads
     * the user id and token, and builds both adapters with their grid layouts. initData sets click
     * listeners on these adapters, so they must exist before it runs. The two requests at the end
     * load the recommendation block and the first list page, at offset 0.
     */
    @Override
    protected void initView() {
        ImmersionBar.with(this)
                .statusBarDarkFont(true)
                .keyboardMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN)
                .init();

        setBold();
        uid = (int) SPUtils.get(getContext(), "uid", 0);
        token = (String) SPUtils.get(getContext(), "newToken", "");

        mListAdapter = new BySoundListAdapter();
        mListAdapter.setAnimationEnable(true);
        // The list is a two-column grid and the newest-entries grid below uses three columns.
        // Neither RecyclerView gets its adapter here; that waits for the first successful
        // response.
        rv.addItemDecoration(new GridSpaceItemDecoration(2, 0, true));
        rv.setLayoutManager(new GridLayoutManager(getContext(), 2));

        mTeHuiSoundZxrkAdapter = new TeHuiSoundZxrkAdapter();
        mTeHuiSoundZxrkAdapter.setAnimationEnable(true);
        zxrkRv.addItemDecoration(new GridSpaceItemDecoration(3, 0, true));
        zxrkRv.setLayoutManager(new GridLayoutManager(getContext(), 3));

        mPresenter.getBySoundRecommend();//包月有声专属推荐
        Log.d(TAG, "initView: uid:" + uid);
        mPresenter.getBySoundList(VersionUtils.getVerName(getContext()), uid, token, limit, offset);//包月有声
    }

    /**
     * Uses the paint's fake-bold flag, which thickens the strokes of whatever typeface the
     * TextView already has.
     */
    private void setBold() {
        zxrkTv.getPaint().setFakeBoldText(true);
        fwzbTv.getPaint().setFakeBoldText(true);
        thysTv.getPaint().setFakeBoldText(true);
    }

    /**
     * Sets a Material pull header and a classic footer, registers the refresh and load-more
     * handlers, and sets the item and cover click listeners. It uses mListAdapter and
     * mTeHuiSoundZxrkAdapter, so it depends on initView having built them.
     */
    @Override
    protected void initData() {
        srl.setRefreshHeader(new MaterialHeader(getContext()));
        ClassicsFooter cf = new ClassicsFooter(getContext());
        srl.setRefreshFooter(cf);
        initRefreshLayout();
        initLoadMore();
        mListAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Paged-list items carry their id in getId. Concatenating it with an empty string
                // makes the extra a String, the same type every other tap here sends.
                BySoundListBean.ListBean objBean = (BySoundListBean.ListBean) adapter.getItem(position);
                Intent in = new Intent(getContext(), ListenBookDetailsActivity.class);
                in.putExtra("soundId", objBean.getId() + "");
                startActivity(in);
            }
        });
        mTeHuiSoundZxrkAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Newest-entries items hold the id in getArticleid, not getId as in the paged
                // list.
                BySoundRecommendBean.DataBean.NewBean objBean = (BySoundRecommendBean.DataBean.NewBean) adapter.getItem(position);
                Intent in = new Intent(getContext(), ListenBookDetailsActivity.class);
                in.putExtra("soundId", objBean.getArticleid() + "");
                startActivity(in);
            }
        });

        // Reads serviceSoundId from preferences at tap time rather than once at setup, so a value
        // stored later is picked up. An empty or missing value falls back to the fixed id "104".
        soundImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                nowSoundId = (String)SPUtils.get(getContext(),"serviceSoundId","");
                if (StringUtils.isEmpty(nowSoundId)) {
                    Intent in = new Intent(getContext(), ListenBookDetailsActivity.class);
                    in.putExtra("soundId", "104");
                    startActivity(in);
                } else {
                    Intent in = new Intent(getContext(), ListenBookDetailsActivity.class);
                    in.putExtra("soundId", nowSoundId);
                    startActivity(in);
                }
            }
        });

    }

    /**
     * With a network, the header is told to finish after 2000 ms whatever the request outcome, and
     * refresh reloads both parts. Without one, a disconnect tip shows and the header ends at once,
     * marked failed; offset and the list stay unchanged.
     */
    private void initRefreshLayout() {
        srl.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                if (NetworkUtils.isAvailable()) {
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
     * Resets offset to 0 so the list request asks for the first page again. setNewData in
     * showBySoundList replaces the list contents, while loadMoreSoundList appends. Both the
     * recommendation block and the list are reloaded.
     */
    private void refresh() {
        offset = 0;
        refresh = 1;
        mPresenter.getBySoundRecommend();//包月有声专属推荐
        Log.d(TAG, "refresh: uid:" + uid);
        mPresenter.getBySoundList(VersionUtils.getVerName(getContext()), uid, token, limit, offset);//包月有声
    }

    /**
     * Uses the same network check as refresh. Online, the footer finishes after 2000 ms and
     * loadMore runs. Offline, the footer ends marked failed and offset does not move.
     */
    private void initLoadMore() {
        srl.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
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
        // offset moves before the request, so the request names the page being asked for. From 0,
        // the first load-more asks for offset 12 and the next for 24.
        offset += limit;
        mPresenter.getBySoundList(VersionUtils.getVerName(getContext()), uid, token, limit, offset);//包月有声
    }


    /**
     * Fills the newest-entries grid and the weekly-ranking card from one response. Status 1 is the
     * only success case.
     */
    @Override
    public void showBySoundRecommend(BySoundRecommendBean bySoundRecommendBean) {
        if (bySoundRecommendBean.getStatus() == 1) {
            if (bySoundRecommendBean.getData() != null) {
                // A null or empty newest list hides the block. setAdapter runs on every non-empty
                // response and re-attaches the same adapter.
                if (bySoundRecommendBean.getData().getNewX() != null && bySoundRecommendBean.getData().getNewX().size() > 0) {
                    zxrkRl.setVisibility(View.VISIBLE);
                    mTeHuiSoundZxrkAdapter.setNewData(bySoundRecommendBean.getData().getNewX());
                    zxrkRv.setAdapter(mTeHuiSoundZxrkAdapter);
                } else {
                    zxrkRl.setVisibility(View.GONE);
                }

                // Slots two to five are first made visible, and then each size branch hides the
                // slots it cannot fill; size 3 shows slots one to three and hides four and five. A
                // null or empty ranking list has no branch here, so the card stays as the previous
                // response left it.
                if (bySoundRecommendBean.getData().getWeekvisit() != null && bySoundRecommendBean.getData().getWeekvisit().size() > 0) {
                    fwzbTv.setVisibility(View.VISIBLE);
                    fwzbCv.setVisibility(View.VISIBLE);
                    fwTwoBookImg.setVisibility(View.VISIBLE);
                    fwThreeBookImg.setVisibility(View.VISIBLE);
                    fwFourBookImg.setVisibility(View.VISIBLE);
                    fwFiveBookImg.setVisibility(View.VISIBLE);
                    // Slot one alone also shows the author name, book name and author avatar,
                    // while slots two to five show only a cover. Each branch repeats the slot-one
                    // work before it fills its extra slots.
                    if (bySoundRecommendBean.getData().getWeekvisit().size() == 1) {
                        fwOneBookId = bySoundRecommendBean.getData().getWeekvisit().get(0).getArticleid();
                        fwOneAuthorNameTv.setText(bySoundRecommendBean.getData().getWeekvisit().get(0).getAuthor());
                        fwOneBookNameTv.setText(bySoundRecommendBean.getData().getWeekvisit().get(0).getArticlename());
                        // Glide.with given this fragment ties the image loads to the fragment's
                        // lifecycle.
                        Glide.with(BaoYueSoundFragment.this).load(bySoundRecommendBean.getData().getWeekvisit().get(0).getImage()).into(fwOneBookImg);
                        Glide.with(BaoYueSoundFragment.this).load(bySoundRecommendBean.getData().getWeekvisit().get(0).getUimage()).into(fwOneAuthorImg);

                        // The extra slots are hidden here. They are set back to VISIBLE above on
                        // each non-empty result.
                        fwTwoBookImg.setVisibility(View.GONE);
                        fwThreeBookImg.setVisibility(View.GONE);
                        fwFourBookImg.setVisibility(View.GONE);
                        fwFiveBookImg.setVisibility(View.GONE);

                        // Listeners are set again on every response. Because they read the id
                        // field at tap time, the slot opens the id just stored above.
                        fwOneBookImg.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                Intent in = new Intent(getContext(), ListenBookDetailsActivity.class);
                                in.putExtra("soundId", fwOneBookId + "");
                                startActivity(in);
                            }
                        });
                    } else if (bySoundRecommendBean.getData().getWeekvisit().size() == 2) {
                        fwOneBookId = bySoundRecommendBean.getData().getWeekvisit().get(0).getArticleid();
                        fwOneAuthorNameTv.setText(bySoundRecommendBean.getData().getWeekvisit().get(0).getAuthor());
                        fwOneBookNameTv.setText(bySoundRecommendBean.getData().getWeekvisit().get(0).getArticlename());
                        Glide.with(BaoYueSoundFragment.this).load(bySoundRecommendBean.getData().getWeekvisit().get(0).getImage()).into(fwOneBookImg);
                        Glide.with(BaoYueSoundFragment.this).load(bySoundRecommendBean.getData().getWeekvisit().get(0).getUimage()).into(fwOneAuthorImg);

                        fwTwoBookId = bySoundRecommendBean.getData().getWeekvisit().get(1).getArticleid();
                        Glide.with(BaoYueSoundFragment.this).load(bySoundRecommendBean.getData().getWeekvisit().get(1).getImage()).into(fwTwoBookImg);

                        fwThreeBookImg.setVisibility(View.GONE);
                        fwFourBookImg.setVisibility(View.GONE);
                        fwFiveBookImg.setVisibility(View.GONE);

                        fwOneBookImg.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                Intent in = new Intent(getContext(), ListenBookDetailsActivity.class);
                                in.putExtra("soundId", fwOneBookId + "");
                                startActivity(in);
                            }
                        });

                        fwTwoBookImg.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                Intent in = new Intent(getContext(), ListenBookDetailsActivity.class);
                                in.putExtra("soundId", fwTwoBookId + "");
                                startActivity(in);
                            }
                        });
                    } else if (bySoundRecommendBean.getData().getWeekvisit().size() == 3) {
                        fwOneBookId = bySoundRecommendBean.getData().getWeekvisit().get(0).getArticleid();
                        fwOneAuthorNameTv.setText(bySoundRecommendBean.getData().getWeekvisit().get(0).getAuthor());
                        fwOneBookNameTv.setText(bySoundRecommendBean.getData().getWeekvisit().get(0).getArticlename());
                        Glide.with(BaoYueSoundFragment.this).load(bySoundRecommendBean.getData().getWeekvisit().get(0).getImage()).into(fwOneBookImg);
                        Glide.with(BaoYueSoundFragment.this).load(bySoundRecommendBean.getData().getWeekvisit().get(0).getUimage()).into(fwOneAuthorImg);

                        fwTwoBookId = bySoundRecommendBean.getData().getWeekvisit().get(1).getArticleid();
                        Glide.with(BaoYueSoundFragment.this).load(bySoundRecommendBean.getData().getWeekvisit().get(1).getImage()).into(fwTwoBookImg);

                        fwThreeBookId = bySoundRecommendBean.getData().getWeekvisit().get(2).getArticleid();
                        Glide.with(BaoYueSoundFragment.this).load(bySoundRecommendBean.getData().getWeekvisit().get(2).getImage()).into(fwThreeBookImg);

                        fwFourBookImg.setVisibility(View.GONE);
                        fwFiveBookImg.setVisibility(View.GONE);

                        fwOneBookImg.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                Intent in = new Intent(getContext(), ListenBookDetailsActivity.class);
                                in.putExtra("soundId", fwOneBookId + "");
                                startActivity(in);
                            }
                        });

                        fwTwoBookImg.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                Intent in = new Intent(getContext(), ListenBookDetailsActivity.class);
                                in.putExtra("soundId", fwTwoBookId + "");
                                startActivity(in);
                            }
                        });

                        fwThreeBookImg.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                Intent in = new Intent(getContext(), ListenBookDetailsActivity.class);
                                in.putExtra("soundId", fwThreeBookId + "");
                                startActivity(in);
                            }
                        });
                    } else if (bySoundRecommendBean.getData().getWeekvisit().size() == 4) {
                        fwOneBookId = bySoundRecommendBean.getData().getWeekvisit().get(0).getArticleid();
                        fwOneAuthorNameTv.setText(bySoundRecommendBean.getData().getWeekvisit().get(0).getAuthor());
                        fwOneBookNameTv.setText(bySoundRecommendBean.getData().getWeekvisit().get(0).getArticlename());
                        Glide.with(BaoYueSoundFragment.this).load(bySoundRecommendBean.getData().getWeekvisit().get(0).getImage()).into(fwOneBookImg);
                        Glide.with(BaoYueSoundFragment.this).load(bySoundRecommendBean.getData().getWeekvisit().get(0).getUimage()).into(fwOneAuthorImg);

                        fwTwoBookId = bySoundRecommendBean.getData().getWeekvisit().get(1).getArticleid();
                        Glide.with(BaoYueSoundFragment.this).load(bySoundRecommendBean.getData().getWeekvisit().get(1).getImage()).into(fwTwoBookImg);

                        fwThreeBookId = bySoundRecommendBean.getData().getWeekvisit().get(2).getArticleid();
                        Glide.with(BaoYueSoundFragment.this).load(bySoundRecommendBean.getData().getWeekvisit().get(2).getImage()).into(fwThreeBookImg);

                        fwFourBookId = bySoundRecommendBean.getData().getWeekvisit().get(3).getArticleid();
                        Glide.with(BaoYueSoundFragment.this).load(bySoundRecommendBean.getData().getWeekvisit().get(3).getImage()).into(fwFourBookImg);

                        fwFiveBookImg.setVisibility(View.GONE);

                        fwOneBookImg.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                Intent in = new Intent(getContext(), ListenBookDetailsActivity.class);
                                in.putExtra("soundId", fwOneBookId + "");
                                startActivity(in);
                            }
                        });

                        fwTwoBookImg.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                Intent in = new Intent(getContext(), ListenBookDetailsActivity.class);
                                in.putExtra("soundId", fwTwoBookId + "");
                                startActivity(in);
                            }
                        });

                        fwThreeBookImg.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                Intent in = new Intent(getContext(), ListenBookDetailsActivity.class);
                                in.putExtra("soundId", fwThreeBookId + "");
                                startActivity(in);
                            }
                        });

                        fwFourBookImg.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                Intent in = new Intent(getContext(), ListenBookDetailsActivity.class);
                                in.putExtra("soundId", fwFourBookId + "");
                                startActivity(in);
                            }
                        });
                    } else if (bySoundRecommendBean.getData().getWeekvisit().size() == 5) {
                        fwOneBookId = bySoundRecommendBean.getData().getWeekvisit().get(0).getArticleid();
                        fwOneAuthorNameTv.setText(bySoundRecommendBean.getData().getWeekvisit().get(0).getAuthor());
                        fwOneBookNameTv.setText(bySoundRecommendBean.getData().getWeekvisit().get(0).getArticlename());
                        Glide.with(BaoYueSoundFragment.this).load(bySoundRecommendBean.getData().getWeekvisit().get(0).getImage()).into(fwOneBookImg);
                        Glide.with(BaoYueSoundFragment.this).load(bySoundRecommendBean.getData().getWeekvisit().get(0).getUimage()).into(fwOneAuthorImg);

                        fwTwoBookId = bySoundRecommendBean.getData().getWeekvisit().get(1).getArticleid();
                        Glide.with(BaoYueSoundFragment.this).load(bySoundRecommendBean.getData().getWeekvisit().get(1).getImage()).into(fwTwoBookImg);

                        fwThreeBookId = bySoundRecommendBean.getData().getWeekvisit().get(2).getArticleid();
                        Glide.with(BaoYueSoundFragment.this).load(bySoundRecommendBean.getData().getWeekvisit().get(2).getImage()).into(fwThreeBookImg);

                        fwFourBookId = bySoundRecommendBean.getData().getWeekvisit().get(3).getArticleid();
                        Glide.with(BaoYueSoundFragment.this).load(bySoundRecommendBean.getData().getWeekvisit().get(3).getImage()).into(fwFourBookImg);

                        fwFiveBookId = bySoundRecommendBean.getData().getWeekvisit().get(4).getArticleid();
                        Glide.with(BaoYueSoundFragment.this).load(bySoundRecommendBean.getData().getWeekvisit().get(4).getImage()).into(fwFiveBookImg);

                        // Only the five-entry branch fills and wires slot five. In every smaller
                        // case slot five is hidden, and a view that is GONE gets no taps even if
                        // it kept an older listener.
                        fwOneBookImg.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                Intent in = new Intent(getContext(), ListenBookDetailsActivity.class);
                                in.putExtra("soundId", fwOneBookId + "");
                                startActivity(in);
                            }
                        });

                        fwTwoBookImg.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                Intent in = new Intent(getContext(), ListenBookDetailsActivity.class);
                                in.putExtra("soundId", fwTwoBookId + "");
                                startActivity(in);
                            }
                        });

                        fwThreeBookImg.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                Intent in = new Intent(getContext(), ListenBookDetailsActivity.class);
                                in.putExtra("soundId", fwThreeBookId + "");
                                startActivity(in);
                            }
                        });

                        fwFourBookImg.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                Intent in = new Intent(getContext(), ListenBookDetailsActivity.class);
                                in.putExtra("soundId", fwFourBookId + "");
                                startActivity(in);
                            }
                        });

                        fwFiveBookImg.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                Intent in = new Intent(getContext(), ListenBookDetailsActivity.class);
                                in.putExtra("soundId", fwFiveBookId + "");
                                startActivity(in);
                            }
                        });
                    } else {
                        fwzbTv.setVisibility(View.GONE);
                        fwzbCv.setVisibility(View.GONE);
                    }
                }
            } else {
                // Null data hides only the newest-entries block; fwzbTv and fwzbCv keep their
                // current visibility.
                zxrkRl.setVisibility(View.GONE);
            }
        } else {
            // Any status other than 1 hides both the newest-entries block and the ranking title
            // and card.
            zxrkRl.setVisibility(View.GONE);
            fwzbTv.setVisibility(View.GONE);
            fwzbCv.setVisibility(View.GONE);
        }
    }

    /**
     * Recommendation errors are only logged, and the sections keep what they showed before.
     */
    @Override
    public void showBySoundRecommendError(Throwable e) {
        Log.d(TAG, "showBySoundRecommendError: " + e);
    }

    /**
     * A status other than 1 leaves the list as it was. On success, setNewData replaces the whole
     * list with this page, which fits the first page after initView or refresh.
     */
    @Override
    public void showBySoundList(BySoundListBean bySoundListBean) {
        if (bySoundListBean.getStatus() == 1) {
            mListAdapter.setNewData(bySoundListBean.getList());
            // The adapter is attached only while rv has none. After that, setNewData alone
            // updates the already attached list.
            if (rv.getAdapter() == null) {
                rv.setAdapter(mListAdapter);
            }
        }
    }

    /**
     * List errors are only logged, and offset is not touched here, unlike in
     * loadMoreSoundListError.
     */
    @Override
    public void showBySoundListError(Throwable e) {
        Log.d(TAG, "showBySoundListError: " + e);
    }

    /**
     * Appends the page to the end of the list. A non-success status appends nothing and steps
     * offset back, so the next load-more asks for the same page.
     */
    @Override
    public void loadMoreSoundList(BySoundListBean bySoundListBean) {
        if (bySoundListBean.getStatus() == 1) {
            // addData keeps the items already shown and appends the new page after them.
            mListAdapter.addData(bySoundListBean.getList());
        } else {
            // Worked case: a failed page at offset 12 drops offset back to 0, and the next
            // loadMore raises it to 12 again.
            offset -= limit;
        }
    }

    /**
     * Steps offset back, so the next load-more asks for this page again. The list keeps the items
     * it already had.
     */
    @Override
    public void loadMoreSoundListError(Throwable e) {
        Log.d(TAG, "loadMoreSoundListError: " + e);
        // Worked case: a failed second load-more at offset 24 moves it back to 12, so loadMore
        // asks for 24 again.
        offset -= limit;
    }
}
