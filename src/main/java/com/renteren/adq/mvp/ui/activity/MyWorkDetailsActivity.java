/*
 * Shows one work order: title, content, a row of check boxes for its issue types and a
 * three-column grid of image thumbnails. initView reads uid and token from SPUtils and workId from
 * the launching intent, then asks the presenter for the details. The presenter answers through
 * showMessageWorkDetails or showMessageWorkDetailsError. On success the text views are filled, the
 * boxes named in a comma-separated issue list are ticked, and image URLs are gathered into
 * imgBeen. imgBeen both feeds the adapter and is handed to ImageDetailsActivity when a thumbnail
 * is tapped. initData relies on mAdapter having already been created by initView.
 */
package com.renteren.adq.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.gyf.immersionbar.ImmersionBar;
import com.renteren.adq.R;
import com.renteren.adq.base.BaseMVPActivity;
import com.renteren.adq.mvp.contract.MyWorkDetailsActivityContract;
import com.renteren.adq.mvp.model.adapter.MyWorkDetailsImgAdapter;
import com.renteren.adq.mvp.model.bean.MessageWorkDetailsBean;
import com.renteren.adq.mvp.presenter.MyWorkDetailsActivityPresenter;
import com.renteren.adq.utils.GridSpaceItemDecoration;
import com.renteren.adq.utils.SPUtils;
import com.renteren.adq.utils.StringUtils;

import java.util.ArrayList;

public class MyWorkDetailsActivity extends BaseMVPActivity<MyWorkDetailsActivityContract.Presenter> implements MyWorkDetailsActivityContract.View{


    @BindView(R.id.back_img)
    ImageView backImg;
    @BindView(R.id.title_tv)
    TextView titleTv;
    @BindView(R.id.czwt_btn)
    CheckBox czwtBtn;
    @BindView(R.id.phone_btn)
    CheckBox phoneBtn;
    @BindView(R.id.nrsh_btn)
    CheckBox nrshBtn;
    @BindView(R.id.zwhd_btn)
    CheckBox zwhdBtn;
    @BindView(R.id.xgxx_btn)
    CheckBox xgxxBtn;
    @BindView(R.id.ypcb_btn)
    CheckBox ypcbBtn;
    @BindView(R.id.qt_btn)
    CheckBox qtBtn;
    @BindView(R.id.work_title_tv)
    TextView workTitleTv;
    @BindView(R.id.question_tv)
    TextView workContentTv;
    @BindView(R.id.rv)
    RecyclerView rv;

    /**
     * Log tag, used only by showMessageWorkDetailsError.
     */
    private String TAG = "我的工单详情";
    private int uid;
    private String token="";
    private int workId;
    private MyWorkDetailsImgAdapter mAdapter;
    private ArrayList<String> imgBeen=new ArrayList<>();

    @Override
    protected MyWorkDetailsActivityContract.Presenter bindPresenter() {
        return new MyWorkDetailsActivityPresenter();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_my_work_details;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        ImmersionBar.with(this)
                .fitsSystemWindows(true)
                .statusBarColor(R.color.view_white)
                .statusBarDarkFont(true).init();
        // The casts require the stored values to be an Integer and a String. A preference of
        // another type fails here with ClassCastException.
        uid = (int) SPUtils.get(this,"uid",0);
        token = (String) SPUtils.get(this,"newToken","");
        // A missing extra gives 0, and that 0 is still sent to the presenter as the work id.
        workId = getIntent().getIntExtra("workId",0);
        GridLayoutManager layoutManager=new GridLayoutManager(this,3);
        // The decoration is built for the same span of 3 as the layout manager, so both numbers
        // must change together.
        rv.addItemDecoration(new GridSpaceItemDecoration(3,10,true));
        rv.setLayoutManager(layoutManager);
        // The adapter is created here but is attached to rv only once at least one image URL
        // arrives.
        mAdapter = new MyWorkDetailsImgAdapter();
        // Called only after token, uid and workId are set, because the request uses all three.
        mPresenter.getMessageWorkDetails(token,uid,workId);
    }

    @Override
    protected void initData() {
        backImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        mAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // position indexes imgBeen directly because the adapter was given that same list
                // through setNewData.
                Intent intent =new Intent(MyWorkDetailsActivity.this, ImageDetailsActivity.class);
                intent.putExtra("pos",position);
                intent.putStringArrayListExtra("imgUrlBeen",imgBeen);
                startActivity(intent);
            }
        });
    }

    @Override
    public void showMessageWorkDetails(MessageWorkDetailsBean messageWorkDetailsBean) {
        // Status 1 is the success case. Any other status shows the server message as a toast, and
        // status 1 with null data changes nothing.
        if(messageWorkDetailsBean.getStatus()==1){
            if(messageWorkDetailsBean.getData()!=null){
                //数据渲染
                workTitleTv.setText(messageWorkDetailsBean.getData().getTitle());
                workContentTv.setText(messageWorkDetailsBean.getData().getContent());
                if(!StringUtils.isEmpty(messageWorkDetailsBean.getData().getIssueType())){
                    // Tokens are compared exactly. For example, "0,3" ticks czwtBtn and zwhdBtn,
                    // while " 3" with a space, or a token outside "0" to "6", ticks nothing. Boxes
                    // not listed keep their current state.
                    String[] res = messageWorkDetailsBean.getData().getIssueType().split(",");
                    if(res!=null&&res.length>0){
                        for (String item:res){
                            if("0".equals(item)){
                                czwtBtn.setChecked(true);
                            }
                            if("1".equals(item)){
                                phoneBtn.setChecked(true);
                            }
                            if("2".equals(item)){
                                nrshBtn.setChecked(true);
                            }
                            if("3".equals(item)){
                                zwhdBtn.setChecked(true);
                            }
                            if("4".equals(item)){
                                xgxxBtn.setChecked(true);
                            }
                            if("5".equals(item)){
                                ypcbBtn.setChecked(true);
                            }
                            if("6".equals(item)){
                                qtBtn.setChecked(true);
                            }
                        }
                    }
                }


                if(!StringUtils.isEmpty(messageWorkDetailsBean.getData().getImgs())){
                    // For example, "a.jpg,b.jpg" appends two URLs to imgBeen, after anything the
                    // list already holds.
                    String[] res = messageWorkDetailsBean.getData().getImgs().split(",");
                    if(res!=null&&res.length>0){
                        for (String item:res){
                          imgBeen.add(item);
                        }
                    }
                    // With no URLs collected, rv stays without an adapter and the grid shows
                    // nothing.
                    if(imgBeen!=null&&imgBeen.size()>0){
                        mAdapter.setNewData(imgBeen);
                        rv.setAdapter(mAdapter);
                    }
                }

            }
        }else{
            Toast.makeText(this, messageWorkDetailsBean.getMsg(), Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void showMessageWorkDetailsError(Throwable throwable) {
        // Failures are only logged, so the screen keeps its layout defaults and no message reaches
        // the user.
        Log.d(TAG, "showMessageWorkDetailsError: "+throwable);
    }
}
