/*
 * Shows a user's honor page: avatar, avatar frame, name and a grouped list of badges, with a title
 * bar that fades in as the page scrolls. initView reads the stored uid and token, prepares the
 * list and asks the presenter for data. The answer comes back through showAllHonorBean, which
 * turns the response into title nodes that each hold content nodes, and only then attaches the
 * adapter. initData wires the back button and the scroll listener that sets the title bar and
 * status bar backgrounds. The fields below line the views are reused as scratch while nodes are
 * built.
 */
package com.renteren.adq.mvp.ui.activity;

import android.app.ActionBar;
import android.graphics.Color;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.entity.node.BaseNode;
import com.gyf.immersionbar.ImmersionBar;
import com.renteren.adq.R;
import com.renteren.adq.base.BaseMVPActivity;
import com.renteren.adq.customview.RoundImageView;
import com.renteren.adq.mvp.contract.AllHonorActivityContract;
import com.renteren.adq.mvp.model.adapter.AllHonorAdapter;
import com.renteren.adq.mvp.model.bean.AllHonorContentBean;
import com.renteren.adq.mvp.model.bean.AllHonorContentPackageBean;
import com.renteren.adq.mvp.model.bean.AllHonorListBean;
import com.renteren.adq.mvp.model.bean.AllHonorTitleBean;
import com.renteren.adq.mvp.model.bean.AllHonorTitlePackageBean;
import com.renteren.adq.mvp.presenter.AllHonorActivityPresenter;
import com.renteren.adq.utils.SPUtils;

import java.util.ArrayList;
import java.util.List;

public class AllHonorActivity extends BaseMVPActivity<AllHonorActivityContract.Presenter> implements AllHonorActivityContract.View {


    /**
     * Log tag shared by the scroll log and the error log.
     */
    private final String TAG="成就足迹";
    @BindView(R.id.title_rl)
    RelativeLayout titleRl;
    @BindView(R.id.status_bar)
    View statusBarView;
    @BindView(R.id.title_tv)
    TextView titleTv;
    @BindView(R.id.back_img)
    ImageView backImg;
    @BindView(R.id.scroll_view)
    NestedScrollView mScrollView;
    @BindView(R.id.head_img)
    RoundImageView headImg;
    @BindView(R.id.head_wk_img)
    ImageView headWkImg;
    @BindView(R.id.name_tv)
    TextView nameTv;
    @BindView(R.id.honor_rv)
    RecyclerView honorRv;
    private AllHonorAdapter mAllHonorAdapter;

    /**
     * Both are replaced in initView with the values stored under "uid" and "newToken", before the
     * request is sent.
     */
    private int uid=0;
   private String token="";
    private  AllHonorTitlePackageBean titlePackageBean;//全部数据
    private List<BaseNode> titleBeans;//全部数据

    private AllHonorTitleBean titleBean;//总标题
    private List<BaseNode> contentBeans;//全部数据
    private AllHonorContentPackageBean  contentPackageBean;
    private AllHonorContentBean contentBean;

    @Override
    protected AllHonorActivityContract.Presenter bindPresenter() {
        return new AllHonorActivityPresenter();
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        ImmersionBar.with(this)
                .statusBarColor(R.color.transparent)
                .statusBarDarkFont(true)
                .keyboardMode(
                        WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN)
                .init();
        // The status bar is made transparent, and the spacer view takes exactly its height so the
        // title row sits below the system icons rather than under them.
        int statusBarHeight = ImmersionBar.getStatusBarHeight(this);
        //动态的设置隐藏布局的高度
        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(ActionBar.LayoutParams.MATCH_PARENT, ActionBar.LayoutParams.WRAP_CONTENT);
        layoutParams.height = statusBarHeight;
        statusBarView.setLayoutParams(layoutParams);
        titleTv.getPaint().setFakeBoldText(true);
        nameTv.getPaint().setFakeBoldText(true);
        // Must be read before the presenter call below, which sends both values.
        uid= (int) SPUtils.get(this,"uid",0);
        token=(String) SPUtils.get(this,"newToken","");
        mAllHonorAdapter = new AllHonorAdapter();
        //rv
        honorRv.setLayoutManager(new LinearLayoutManager(this));
        // The request starts here, but the adapter is attached only in showAllHonorBean, so the
        // list stays empty until a successful response arrives.
        mPresenter.getAllHonorBean(token,uid);
    }

    @Override
    protected void initData() {
        backImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        mScrollView.setOnScrollChangeListener(new NestedScrollView.OnScrollChangeListener() {
            @Override
            public void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                Log.d(TAG, "onScrollChange: scrollY:"+scrollY +">>>oldScrollY:"+oldScrollY);
                // Maps scroll offset to opacity: 0 up to 50, 255 beyond 500, and linear over the
                // 450-pixel span in between. For a scrollY of 275, 255*225/450 = 127. For 51,
                // integer division gives 0, so the bar stays transparent.
                int alpha = 0;
                if (v.getScrollY() <= 50) {
                    alpha = 0;
                } else if (v.getScrollY() > 500) {
                    alpha = 255;
                } else {
                    alpha = 255 * (v.getScrollY() - 50) / 450;
                }
                if (alpha <=0) {
                    titleRl.setBackgroundColor(Color.argb(0, 255, 255, 255));
                    statusBarView.setBackgroundColor(Color.argb(0, 255, 255, 255));
                } else if (alpha >= 255) {
                    titleRl.setBackgroundColor(Color.argb(255, 255, 255, 255));
                    statusBarView.setBackgroundColor(Color.argb(255, 255, 255, 255));
                } else {
                    // In the middle range the same alpha also fills the red, green and blue
                    // channels, so at 127 the bar is a half-opaque mid grey; only the two end
                    // branches use pure white.
                    titleRl.setBackgroundColor(Color.argb(alpha, alpha, alpha,alpha));
                    statusBarView.setBackgroundColor(Color.argb(alpha, alpha, alpha,alpha));

                }

            }
        });



    }


    @Override
    public void showAllHonorBean(AllHonorListBean bean) {
        // Any status other than 1, or a null data object, leaves the screen unchanged and shows no
        // message.
        if(bean.getStatus()==1){
            if(bean.getData()!=null){
                Glide.with(this).load(bean.getData().getImage()).placeholder(R.mipmap.ic_default_head).error(R.mipmap.ic_default_head).into(headImg);
                Glide.with(this).load(bean.getData().getAuthorFrameImgUrl()).into(headWkImg);
                nameTv.setText(bean.getData().getAuthor());
                // A new list on each call, so a repeated response replaces the groups instead of
                // adding to them.
                titleBeans=new ArrayList<>();
                if(bean.getData().getBadgeList()!=null&&bean.getData().getBadgeList().size()>0){
                    //badgeList
                    for(AllHonorListBean.DataBean.BadgeListBean badgeListBean:bean.getData().getBadgeList()){
                        // Counts are turned into strings by concatenation before they reach the
                        // node beans.
                        titleBean =new AllHonorTitleBean();
                        titleBean.setName(badgeListBean.getName());
                        titleBean.setAllNum(badgeListBean.getAllNum()+"");
                        titleBean.setProgressNum(badgeListBean.getProgressNum()+"");
                        //list
                       contentBeans=new ArrayList<>();
                        // A badge group whose list is null or empty is dropped entirely, its title
                        // included.
                        if(badgeListBean.getList()!=null&&badgeListBean.getList().size()>0){
                            for(AllHonorListBean.DataBean.BadgeListBean.ListBean listBean:badgeListBean.getList()){
                                contentBean=new AllHonorContentBean();
                                contentBean.setName(listBean.getName());
                                contentBean.setImgUrl(listBean.getImage());
                                contentBean.setProgressNum(listBean.getProgressNum()+"");
                                contentBean.setAllNum(listBean.getAllNum()+"");
                                contentBean.setContent(listBean.getContent());
                                contentBean.setStatus(listBean.getStatus());
                                // Type 0 marks badge items and the reading-time items below use 1,
                                // so the two kinds stay distinguishable once they are in one list.
                                contentBean.setType(0);
                                contentPackageBean=new AllHonorContentPackageBean(contentBean);
                                contentBeans.add(contentPackageBean);//判断成就足迹时的list
                            }
                            titlePackageBean=new AllHonorTitlePackageBean(contentBeans,titleBean);
                            titleBeans.add(titlePackageBean);//标题和足迹list
                        }
                    }
                }
                    //readTimeHonor
                    if(bean.getData().getReadTimeHonor()!=null){
                       titleBean=new AllHonorTitleBean();
                        titleBean.setName(bean.getData().getReadTimeHonor().getName());
                        titleBean.setAllNum(bean.getData().getReadTimeHonor().getAllNum()+"");
                        titleBean.setProgressNum(bean.getData().getReadTimeHonor().getProgressNum()+"");
                        //ReadTimeHonor.getList
                        contentBeans=new ArrayList<>();
                        if(bean.getData().getReadTimeHonor().getList()!=null&&bean.getData().getReadTimeHonor().getList().size()>0){
                           for( AllHonorListBean.DataBean.ReadTimeHonorBean.ListBean listBean:bean.getData().getReadTimeHonor().getList()){
                               contentBean=new AllHonorContentBean();
                               contentBean.setName(listBean.getName());
                               contentBean.setImgUrl(listBean.getImage());
                               contentBean.setProgressNum(listBean.getProgressNum()+"");
                               contentBean.setAllNum(listBean.getAllNum()+"");
                               contentBean.setContent(listBean.getContent());
                               contentBean.setStatus(listBean.getStatus());
                               contentBean.setType(1);
                               contentPackageBean=new AllHonorContentPackageBean(contentBean);
                               contentBeans.add(contentPackageBean);//判断成就足迹时的list
                           }
                            //放到总 list
                            titlePackageBean=new AllHonorTitlePackageBean(contentBeans,titleBean);
                            titleBeans.add(titlePackageBean);//标题和足迹list
                        }
                    }
                // The data is set before the adapter is attached, so the first layout already has
                // the full list.
                mAllHonorAdapter.setNewData(titleBeans);
                honorRv.setAdapter(mAllHonorAdapter);
            }
        }

    }

    @Override
    public void showAllHonorBeanError(Throwable e) {
        // Failures are only logged; the header and the list keep whatever they showed before.
        Log.d(TAG, "showAllHonorBeanError: "+e);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_all_honor;
    }
}
