/*
 * Shows an interaction screen with two tabs, each holding a MyInteractionFragment, and a header
 * showing the current interaction mark type, one of codes 1 to 4. initView reads the user id and
 * token from SPUtils and the starting type from the intent. It then builds the tab strip, the
 * fragments and the pager in that order, so the fragments are created with the already corrected
 * type. initData wires the listeners: the tab strip and the ViewPager stay in step through
 * refreshIndicatorData, and choosing another type in the drop-down asks the presenter to change
 * it. Only a successful presenter reply updates the type field and the header and broadcasts the
 * new type on the EventBus.
 */
package com.renteren.adq.mvp.ui.activity;

import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.google.gson.Gson;
import com.renteren.adq.R;
import com.renteren.adq.base.BaseMVPActivity;
import com.renteren.adq.mvp.contract.InteractionActivityContract;
import com.renteren.adq.mvp.model.adapter.readbookdetails.NovelDetailsTabAdapter;
import com.renteren.adq.mvp.model.bean.ChangeRoomMarkTypeBean;
import com.renteren.adq.mvp.model.bean.readbookdetails.NovelDetailTabBean;
import com.renteren.adq.mvp.model.event.ChangeInteractionTypeEvent;
import com.renteren.adq.mvp.presenter.InteractionActivityPresenter;
import com.renteren.adq.mvp.ui.fragment.MyInteractionFragment;
import com.renteren.adq.utils.SPUtils;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class InteractionActivity extends BaseMVPActivity<InteractionActivityContract.Presenter>
implements InteractionActivityContract.View{

    private String TAG = "主页互动";
    @BindView(R.id.back_img)
    ImageView backImg;
    @BindView(R.id.rv)
    RecyclerView titleRv;
    private LinearLayoutManager mLinearLayoutManager;
    private List<NovelDetailTabBean> mBeen;
    private NovelDetailsTabAdapter mAdapter;
    @BindView(R.id.type_rl)
    RelativeLayout typeRl;
    @BindView(R.id.type_img)
    ImageView typeImg;
    @BindView(R.id.type_tv)
    TextView typeTv;
    /**
     * Current mark type code, 1 to 4. It is set from the intent in initView, where initTitle turns
     * any other value into 1, and afterwards only by a successful showChangeMarkType, never
     * directly by a menu click.
     */
    private int type = 1;
    @BindView(R.id.vp)
    ViewPager vp;
    /**
     * The two pages are built once in initFragment, and the pager adapter hands out these same
     * instances. Their order must match the tab list mBeen, because both are indexed by the same
     * position.
     */
    private ArrayList<Fragment> fragments;
    private FragmentManager mFragmentManager;
    private InteractionAdapter pageAdapter;
    @BindView(R.id.type_ll)
    LinearLayout typeLl;
    @BindView(R.id.cai_type_rl)
    RelativeLayout caiTypeRl;
    @BindView(R.id.qin_type_rl)
    RelativeLayout qinTypeRl;
    @BindView(R.id.zan_type_rl)
    RelativeLayout zanTypeRl;
    @BindView(R.id.like_type_rl)
    RelativeLayout likeTypeRl;
    /**
     * Both values are read in initView and sent with every change request; when nothing is stored,
     * the token is empty and uid is 0.
     */
    private String token = "";
    private int uid;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_interaction;
    }

    @Override
    protected InteractionActivityContract.Presenter bindPresenter() {
        return new InteractionActivityPresenter();
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        uid = (int) SPUtils.get(InteractionActivity.this,"uid",0);
        token = (String) SPUtils.get(InteractionActivity.this,"newToken","");

        // Default 1 applies when the extra is absent. initTitle must run next because it maps any
        // value outside 1 to 4 back to 1, and initFragment then passes the corrected type to both
        // pages.
        type = getIntent().getIntExtra("markType",1);
        initTitle();

        // initViewPager depends on fragments and mFragmentManager, so it must come after
        // initFragment.
        initFragment();
        initViewPager();
    }

    @Override
    protected void initData() {
        //设置事件监听
        //viewpager添加事件监听
        vp.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                //在切换Fragment的时候让recyclerView选中对应的文本
                refreshIndicatorData(position);

            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        //recyclerview添加事件
        mAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                refreshIndicatorData(position);
                mLinearLayoutManager.scrollToPositionWithOffset(position, 0);
                mLinearLayoutManager.setStackFromEnd(false);
            }
        });

        backImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        // Opens the drop-down with only the three types other than the current one. For example,
        // with type 3 the zan option is hidden while the cai, qin and like options are shown.
        typeRl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Log.d(TAG, "onClick: >>>>>>>>>>>>>>>>>>>>");
                typeLl.setVisibility(View.VISIBLE);
                if (type == 1) {
                    caiTypeRl.setVisibility(View.GONE);
                    qinTypeRl.setVisibility(View.VISIBLE);
                    zanTypeRl.setVisibility(View.VISIBLE);
                    likeTypeRl.setVisibility(View.VISIBLE);
                }else if (type == 2) {
                    caiTypeRl.setVisibility(View.VISIBLE);
                    qinTypeRl.setVisibility(View.GONE);
                    zanTypeRl.setVisibility(View.VISIBLE);
                    likeTypeRl.setVisibility(View.VISIBLE);
                }else if (type == 3) {
                    caiTypeRl.setVisibility(View.VISIBLE);
                    qinTypeRl.setVisibility(View.VISIBLE);
                    zanTypeRl.setVisibility(View.GONE);
                    likeTypeRl.setVisibility(View.VISIBLE);
                }else if (type == 4) {
                    caiTypeRl.setVisibility(View.VISIBLE);
                    qinTypeRl.setVisibility(View.VISIBLE);
                    zanTypeRl.setVisibility(View.VISIBLE);
                    likeTypeRl.setVisibility(View.GONE);
                }
            }
        });

        // Each option closes the menu, and only a type different from the current one is sent to
        // the presenter with token and uid. The type field stays unchanged until
        // showChangeMarkType reports success, so a failed request leaves the screen as it was.
        caiTypeRl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (type == 1) {
                    typeLl.setVisibility(View.GONE);
                }else {
                    typeLl.setVisibility(View.GONE);
                    mPresenter.changeMarkType(token,uid,1);
                }
            }
        });

        qinTypeRl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (type == 2) {
                    typeLl.setVisibility(View.GONE);
                }else {
                    typeLl.setVisibility(View.GONE);
                    mPresenter.changeMarkType(token,uid,2);
                }
            }
        });
        zanTypeRl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (type == 3) {
                    typeLl.setVisibility(View.GONE);
                }else {
                    typeLl.setVisibility(View.GONE);
                    mPresenter.changeMarkType(token,uid,3);
                }
            }
        });
        likeTypeRl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (type == 4) {
                    typeLl.setVisibility(View.GONE);
                }else {
                    typeLl.setVisibility(View.GONE);
                    mPresenter.changeMarkType(token,uid,4);
                }
            }
        });
    }

    /**
     * Fills the tab strip with two entries in a two-column grid, then styles the header image,
     * text colour, background and label for the incoming type. Each branch also assigns type so
     * that the else branch can reset unknown codes; for example, markType 0 or 5 is shown and
     * stored as 1.
     */
    private void initTitle() {
        mBeen = new ArrayList<>();
        mBeen.add(new NovelDetailTabBean("我收到的", false, true));
        mBeen.add(new NovelDetailTabBean("我给出的", false, false));

        mAdapter = new NovelDetailsTabAdapter();
        mLinearLayoutManager = new LinearLayoutManager(this);
        titleRv.setLayoutManager(new GridLayoutManager(this,2));
        mAdapter.setNovel(false);
        mAdapter.setNewData(mBeen);
        titleRv.setAdapter(mAdapter);

        if (type == 1) {
            type = 1;
            Glide.with(InteractionActivity.this).load(R.mipmap.ic_chongwutubiao)
                    .into(typeImg);
            typeTv.setTextColor(getResources().getColor(R.color.text_zi));
            typeTv.setText("”踩“一下");
            typeRl.setBackground(getResources().getDrawable(R.drawable.shape_5_cai));
        }else if (type == 2) {
            type = 2;
            Glide.with(InteractionActivity.this).load(R.mipmap.ic_zuichun)
                    .into(typeImg);
            typeTv.setTextColor(getResources().getColor(R.color.text_red));
            typeRl.setBackground(getResources().getDrawable(R.drawable.shape_5_qin));
            typeTv.setText("”亲亲“你");
        }else if (type == 3) {
            type = 3;
            Glide.with(InteractionActivity.this).load(R.mipmap.ic_dianzan)
                    .into(typeImg);
            typeTv.setTextColor(getResources().getColor(R.color.text_orange));
            typeRl.setBackground(getResources().getDrawable(R.drawable.shape_5_zan));
            typeTv.setText("”赞“一下");
        }else if (type == 4) {
            type = 4;
            Glide.with(InteractionActivity.this).load(R.mipmap.ic_xihuan)
                    .into(typeImg);
            typeTv.setTextColor(getResources().getColor(R.color.text_red));
            typeRl.setBackground(getResources().getDrawable(R.drawable.shape_5_like));
            typeTv.setText("”喜欢“你");
        }else {
            type = 1;
            Glide.with(InteractionActivity.this).load(R.mipmap.ic_chongwutubiao)
                    .into(typeImg);
            typeTv.setTextColor(getResources().getColor(R.color.text_zi));
            typeRl.setBackground(getResources().getDrawable(R.drawable.shape_5_cai));
            typeTv.setText("”踩“一下");
        }
    }

    //设置Fragment
    private void initFragment() {
        // The pages get first arguments 1 and 2 plus the current type. Because they are created
        // only once, later type changes reach them through the ChangeInteractionTypeEvent posted
        // in showChangeMarkType, not through these arguments.
        fragments = new ArrayList<>();
        fragments.add(MyInteractionFragment.newInstance(1,type));
        fragments.add(MyInteractionFragment.newInstance(2,type));
        mFragmentManager = getSupportFragmentManager();
    }
    private void initViewPager() {
        pageAdapter = new InteractionAdapter(mFragmentManager);
        vp.setAdapter(pageAdapter);
        // A limit of 2 covers every other page of this two-page pager, so switching tabs keeps
        // both pages alive.
        vp.setOffscreenPageLimit(2);
    }

    @Override
    public void showChangeMarkType(ChangeRoomMarkTypeBean bean) {
        Log.d(TAG, "showChangeMarkType: "+new Gson().toJson(bean));
        Toast.makeText(this,bean.getMsg(),Toast.LENGTH_SHORT).show();
        if (bean.getStatus() == 1) {
            if (bean.getData() != null) {
                if ("1".equals(bean.getData().getType())) {
                    type = 1;
                    Glide.with(InteractionActivity.this).load(R.mipmap.ic_chongwutubiao)
                            .into(typeImg);
                    typeTv.setTextColor(getResources().getColor(R.color.text_zi));
                    typeRl.setBackground(getResources().getDrawable(R.drawable.shape_5_cai));
                    typeTv.setText("”踩“一下");
                    EventBus.getDefault().post(new ChangeInteractionTypeEvent(type));
                }else if ("2".equals(bean.getData().getType())) {
                    type = 2;
                    Glide.with(InteractionActivity.this).load(R.mipmap.ic_zuichun)
                            .into(typeImg);
                    typeTv.setTextColor(getResources().getColor(R.color.text_red));
                    typeRl.setBackground(getResources().getDrawable(R.drawable.shape_5_qin));
                    typeTv.setText("”亲亲“你");
                    EventBus.getDefault().post(new ChangeInteractionTypeEvent(type));
                }else if ("3".equals(bean.getData().getType())) {
                    type = 3;
                    Glide.with(InteractionActivity.this).load(R.mipmap.ic_dianzan)
                            .into(typeImg);
                    typeTv.setTextColor(getResources().getColor(R.color.text_orange));
                    typeRl.setBackground(getResources().getDrawable(R.drawable.shape_5_zan));
                    typeTv.setText("”赞“一下");
                    EventBus.getDefault().post(new ChangeInteractionTypeEvent(type));
                }else if ("4".equals(bean.getData().getType())) {
                    type = 4;
                    Glide.with(InteractionActivity.this).load(R.mipmap.ic_xihuan)
                            .into(typeImg);
                    typeTv.setTextColor(getResources().getColor(R.color.text_red));
                    typeRl.setBackground(getResources().getDrawable(R.drawable.shape_5_like));
                    typeTv.setText("”喜欢“你");
                    EventBus.getDefault().post(new ChangeInteractionTypeEvent(type));
                }
            }
        }
    }

    @Override
    public void showChangeMarkTypeError(Throwable e) {
        Toast.makeText(this,"修改失败",Toast.LENGTH_SHORT).show();
    }

    //上标tag数据刷新
    private void refreshIndicatorData(int position) {
        for (NovelDetailTabBean bean : mBeen) {
            bean.setShowSelect(false);
        }
        Log.d(TAG, "onItemChildClick: pos" + position);
        mBeen.get(position).setShowSelect(true);
        //刷新数据
        mAdapter.notifyDataSetChanged();
        //开启viewpager对应Fragment
        vp.setCurrentItem(position);
    }


    /**
     * Serves the prebuilt fragments by position and takes titles from mBeen, so mBeen and
     * fragments must stay the same length.
     */
    private class InteractionAdapter extends FragmentPagerAdapter{

        public InteractionAdapter(FragmentManager fm) {
            super(fm);
        }

        public InteractionAdapter(@NonNull FragmentManager fm, int behavior) {
            super(fm, behavior);
        }

        @Nullable
        @Override
        public CharSequence getPageTitle(int position) {
            return mBeen.get(position).getName();
        }

        @NonNull
        @Override
        public Fragment getItem(int position) {
            return fragments.get(position);
        }

        @Override
        public int getCount() {
            return fragments.size();
        }
    }
}
