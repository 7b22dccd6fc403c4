/*
 * Lets the user pick tags for a novel and saves them through the presenter. initView reads uid and
 * token from SPUtils and the novel id and earlier tag ids from the intent, then asks the presenter
 * for the tag list. showWorkFlow fills the LabelsView and preselects those ids. Each save path
 * (the save text, the back image or the back key) rebuilds checkBeen and tagBeen from the
 * LabelsView selection and sends the ids through changeFlow. showChangeFlow reads those same two
 * fields to build its NotifiTagEvent, so they must not change between the request and its reply.
 */
package com.renteren.adq.mvp.ui.activity;

import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.gyf.immersionbar.ImmersionBar;
import com.renteren.adq.R;
import com.renteren.adq.base.BaseMVPActivity;
import com.renteren.adq.customview.LabelsView;
import com.renteren.adq.mvp.contract.WorkFlowActivityContract;
import com.renteren.adq.mvp.model.adapter.authorworks.FlowAdapter;
import com.renteren.adq.mvp.model.bean.WorkChangeBean;
import com.renteren.adq.mvp.model.bean.authorworks.WorkFlowBean;
import com.renteren.adq.mvp.model.event.NotifiTagEvent;
import com.renteren.adq.mvp.presenter.WorkFlowActivityPresenter;
import com.renteren.adq.utils.GridSpaceItemDecoration;
import com.renteren.adq.utils.SPUtils;
import com.renteren.adq.utils.VersionUtils;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class WorkFlowActivity extends BaseMVPActivity<WorkFlowActivityContract.Presenter> implements WorkFlowActivityContract.View{

    @BindView(R.id.back_img)
    ImageView backImg;
    @BindView(R.id.save_tv)
    TextView saveTv;
    @BindView(R.id.rv)
    RecyclerView mRv;
    @BindView(R.id.flow)
    LabelsView fourLv;
    @BindView(R.id.title_tv)
    TextView titleTv;

    /**
     * Log tag for every Log.d call in this screen.
     */
    private String TAG="小说选择标签";
    private int uid,novelId;
    private String token;
    private FlowAdapter mAdapter;
    /**
     * checkBeen holds the tag ids of the current selection; newCheckBeen holds the label positions
     * to preselect once the list loads.
     */
    private ArrayList<Integer> checkBeen,newCheckBeen;
    /**
     * Ids from the intent extra "flowBeen"; null when the extra is absent, which showWorkFlow
     * checks before use.
     */
    private ArrayList<Integer> checkedBeen;
    /**
     * Selected label data read back from fourLv at save time.
     */
    private List<WorkFlowBean.DataBean.Nature7Bean> checkFlowBeen;

    /**
     * These six slots are the tag ids passed to changeFlow. Each is set back to 0 before every
     * save.
     */
    private int flowOne=0;
    private int flowTwo=0;
    private int flowThree=0;
    private int flowFour=0;
    private int flowFive=0;
    private int flowSix=0;
    /**
     * Tags shown in fourLv and in the grid handler, assigned in showWorkFlow; null until the list
     * loads.
     */
    private List<WorkFlowBean.DataBean.Nature7Bean> flowBeen;
    /**
     * Tag names kept in the same order as checkBeen, joined into the event text by showChangeFlow.
     */
    private List<String>tagBeen;

    @Override
    protected WorkFlowActivityContract.Presenter bindPresenter() {
        return new WorkFlowActivityPresenter();
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        ImmersionBar.with(this)
                .fitsSystemWindows(true)
                .statusBarColor(R.color.view_white)
                .statusBarDarkFont(true)
                .keyboardMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN)
                .init();
        // SPUtils.get returns the given default (0 or "") when nothing is stored.
        uid = (int) SPUtils.get(this, "uid", 0);
        token = (String) SPUtils.get(this, "newToken", "");
        novelId = getIntent().getIntExtra("novelId",0);
        checkedBeen = getIntent().getIntegerArrayListExtra("flowBeen");
        titleTv.getPaint().setFakeBoldText(true);
        tagBeen=new ArrayList<>();
        mAdapter=new FlowAdapter();
        mAdapter.setAnimationEnable(true);
        // Three-column grid with 20 spacing per GridSpaceItemDecoration; the column count matches
        // the layout manager below.
        mRv.addItemDecoration(new GridSpaceItemDecoration(3, 20, true));
        mRv.setLayoutManager(new GridLayoutManager(this, 3));
        checkBeen=new ArrayList<>();
        newCheckBeen=new ArrayList<>();
        checkFlowBeen=new ArrayList<>();
        // Multi-select with a cap of five, so a save normally carries five ids at most.
        fourLv.setSelectType(LabelsView.SelectType.MULTI);
        //设置多选
        fourLv.setMaxSelect(5);
        // The tag list arrives asynchronously in showWorkFlow or showWorkFlowError; until then
        // fourLv is empty.
        mPresenter.getFlow(VersionUtils.getVerName(this));
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_work_flow;
    }

    @Override
    protected void initData() {
        // Saves, then finishes at once without waiting for the reply, unlike onBackPressed.
        backImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                save();
                finish();
            }
        });
        // Only clicks on the item's checkbox reach the child-click listener below.
        mAdapter.addChildClickViewIds(R.id.item_flow_cb);
        mAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Recounts the selected items in flowBeen on each click, then toggles the clicked
                // one. With four selected, a fifth click gives flowNumber 4, which is not above 4,
                // so it is added; with five selected, a sixth stays unselected.
                WorkFlowBean.DataBean.Nature7Bean mBean= (WorkFlowBean.DataBean.Nature7Bean) adapter.getItem(position);
                int flowNumber=0;
                // Rebuilt on every click so the ids reflect only the current state of flowBeen.
                checkBeen = new ArrayList<>();
                for (int i = 0; i < flowBeen.size(); i++) {
                    if(flowBeen.get(i).isSelect()){
                        flowNumber++;
                        checkBeen.add(Integer.valueOf(flowBeen.get(i).getId()));
                        tagBeen.add(flowBeen.get(i).getName());
                    }
                }
                if(mBean.isSelect()){
                    mBean.setSelect(false);
                    for (int i = 0; i < checkBeen.size(); i++) {
                        if(checkBeen.get(i).equals(Integer.valueOf(mBean.getId()))){
                            // Removes the clicked id from the ids just collected, matching by
                            // value.
                            checkBeen.remove(i);
                            tagBeen.remove(i);
                        }
                    }
                }
                else{
                    if(flowNumber>4){
                        mBean.setSelect(false);
                    }
                    else{
                        mBean.setSelect(!mBean.isSelect());
                        checkBeen.add(Integer.valueOf(mBean.getId()));
                        tagBeen.add(mBean.getName());
                    }
                }

                Log.d(TAG, "onItemClick: checkBeen:"+checkBeen.toString());
                // Redraws the grid so the changed select flags show.
                mAdapter.notifyDataSetChanged();
            }
        });

        //保存
        saveTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // tagBeen and checkBeen are reset here, so only the ids from fourLv are sent.
                tagBeen=new ArrayList<>();
                checkBeen=new ArrayList<>();
                // Only the LabelsView selection feeds the save; the grid handler's state is
                // discarded above.
                checkFlowBeen=fourLv.getSelectLabelDatas();
                if(checkFlowBeen!=null&&checkFlowBeen.size()>0){
                    for (int i = 0; i < checkFlowBeen.size(); i++) {
                        checkBeen.add(Integer.valueOf(checkFlowBeen.get(i).getId()));
                        tagBeen.add(checkFlowBeen.get(i).getName());
                    }
                }
                // Ids are copied into the slots in order. For example, [12, 7] sets flowOne=12 and
                // flowTwo=7 and leaves the other four slots at 0. A size above six assigns
                // nothing.
                flowOne=flowTwo=flowThree=flowFour=flowFive=flowSix=0;
                if (checkBeen.size() > 0) {
                    if (checkBeen.size() == 1) {
                        flowOne = checkBeen.get(0);
                    } else if (checkBeen.size() == 2) {
                        flowOne = checkBeen.get(0);
                        flowTwo = checkBeen.get(1);
                    } else if (checkBeen.size() == 3) {
                        flowOne = checkBeen.get(0);
                        flowTwo = checkBeen.get(1);
                        flowThree = checkBeen.get(2);
                    } else if (checkBeen.size() == 4) {
                        flowOne = checkBeen.get(0);
                        flowTwo = checkBeen.get(1);
                        flowThree = checkBeen.get(2);
                        flowFour = checkBeen.get(3);
                    } else if (checkBeen.size() == 5) {
                        flowOne = checkBeen.get(0);
                        flowTwo = checkBeen.get(1);
                        flowThree = checkBeen.get(2);
                        flowFour = checkBeen.get(3);
                        flowFive = checkBeen.get(4);
                    } else if (checkBeen.size() == 6) {
                        flowOne = checkBeen.get(0);
                        flowTwo = checkBeen.get(1);
                        flowThree = checkBeen.get(2);
                        flowFour = checkBeen.get(3);
                        flowFive = checkBeen.get(4);
                        flowSix = checkBeen.get(5);
                    }
                }
                // Sends the token, version name, uid, novelId and the six slots; the reply goes to
                // showChangeFlow or showChangeFlowError.
                mPresenter.changeFlow(token, VersionUtils.getVerName(WorkFlowActivity.this),uid,novelId,
                        flowOne,flowTwo,flowThree,flowFour,flowFive,flowSix);
            }
        });

        // The selection is read from fourLv only at save time, so label clicks need no handling
        // here.
        fourLv.setOnLabelClickListener(new LabelsView.OnLabelClickListener() {
            @Override
            public void onLabelClick(TextView label, Object data, int position) {

            }
        });
    }

    //保存(退出)
    private void save() {
        // Same steps as the save text's handler: rebuild checkBeen and tagBeen from fourLv, fill
        // the slots, call changeFlow.
        tagBeen=new ArrayList<>();
        checkBeen=new ArrayList<>();
        checkFlowBeen=fourLv.getSelectLabelDatas();
        if(checkFlowBeen!=null&&checkFlowBeen.size()>0){
            for (int i = 0; i < checkFlowBeen.size(); i++) {
                checkBeen.add(Integer.valueOf(checkFlowBeen.get(i).getId()));
                tagBeen.add(checkFlowBeen.get(i).getName());
            }
        }
        // Without this reset, a save with fewer tags than an earlier one would resend the old ids
        // left in the higher slots.
        flowOne=flowTwo=flowThree=flowFour=flowFive=flowSix=0;
        if (checkBeen.size() > 0) {
            if (checkBeen.size() == 1) {
                flowOne = checkBeen.get(0);
            } else if (checkBeen.size() == 2) {
                flowOne = checkBeen.get(0);
                flowTwo = checkBeen.get(1);
            } else if (checkBeen.size() == 3) {
                flowOne = checkBeen.get(0);
                flowTwo = checkBeen.get(1);
                flowThree = checkBeen.get(2);
            } else if (checkBeen.size() == 4) {
                flowOne = checkBeen.get(0);
                flowTwo = checkBeen.get(1);
                flowThree = checkBeen.get(2);
                flowFour = checkBeen.get(3);
            } else if (checkBeen.size() == 5) {
                flowOne = checkBeen.get(0);
                flowTwo = checkBeen.get(1);
                flowThree = checkBeen.get(2);
                flowFour = checkBeen.get(3);
                flowFive = checkBeen.get(4);
            } else if (checkBeen.size() == 6) {
                flowOne = checkBeen.get(0);
                flowTwo = checkBeen.get(1);
                flowThree = checkBeen.get(2);
                flowFour = checkBeen.get(3);
                flowFive = checkBeen.get(4);
                flowSix = checkBeen.get(5);
            }
        }
        mPresenter.changeFlow(token, VersionUtils.getVerName(WorkFlowActivity.this),uid,novelId,
                flowOne,flowTwo,flowThree,flowFour,flowFive,flowSix);
    }

    @Override
    public void onBackPressed() {
       // Does not call super, so the back key alone keeps the screen open; showChangeFlow closes
       // it only on status 1, and a failed request leaves it open.
       save();
    }

    @Override
    public void showWorkFlow(WorkFlowBean mWorkFlowBene) {
        // Status 1 means success. Any other status shows the server's message and closes the
        // screen, as showWorkFlowError does, since no tag list was loaded.
        if(mWorkFlowBene.getStatus()==1){
            flowBeen=new ArrayList<>();
            // Only the first inner list of nature7 is used as the tag list.
            flowBeen=mWorkFlowBene.getData().getNature7().get(0);
            fourLv.setLabels(flowBeen, new LabelsView.LabelTextProvider<WorkFlowBean.DataBean.Nature7Bean>() {
                @Override
                public CharSequence getLabelText(TextView label, int position, WorkFlowBean.DataBean.Nature7Bean data) {
                    return data.getName();
                }
            });
            // Maps the earlier ids to label positions in list order. Tag ids [3, 8, 11] with
            // checkedBeen [11, 3] give newCheckBeen [0, 2].
            if(checkedBeen!=null&&checkedBeen.size()>0){
                for (int i = 0; i < flowBeen.size(); i++) {
                    int name=Integer.valueOf(flowBeen.get(i).getId());
                    for (int j = 0; j < checkedBeen.size(); j++) {
                        if(name==checkedBeen.get(j)){
                            newCheckBeen.add(i);
                        }
                    }
                }
                // Preselects those positions in fourLv, so a save without changes resends the same
                // ids.
                fourLv.setSelects(newCheckBeen);
            }

        }
        else{
            Toast.makeText(this, mWorkFlowBene.getMsg(), Toast.LENGTH_SHORT).show();
            finish();
        }
    }

    @Override
    public void showWorkFlowError(Throwable e) {
        Log.d(TAG, "showWorkFlowError: "+e);
        // With no tag list a save would send six 0 slots over the work's tags, so the screen closes.
        Toast.makeText(this, "获取标签失败，请稍后再试~", Toast.LENGTH_SHORT).show();
        finish();
    }


    @Override
    public void showChangeFlow(WorkChangeBean mWorkChangeBean) {
        // Status 1 is success; the message is shown either way.
        if(mWorkChangeBean.getStatus()==1){
            Toast.makeText(this, mWorkChangeBean.getMsg(), Toast.LENGTH_SHORT).show();
            // Tag names are joined with "、", so ["A", "B"] gives "A、B"; more than six names leave
            // flow empty.
            String flow="";
            if(tagBeen!=null&&tagBeen.size()>0){
                if(tagBeen.size()==1){
                    flow=tagBeen.get(0);
                }
                else if(tagBeen.size()==2){
                    flow=tagBeen.get(0)+"、"+tagBeen.get(1);
                }
                else if(tagBeen.size()==3){
                    flow=tagBeen.get(0)+"、"+tagBeen.get(1)+"、"+tagBeen.get(2);
                }
                else if(tagBeen.size()==4){
                    flow=tagBeen.get(0)+"、"+tagBeen.get(1)+"、"+tagBeen.get(2)+"、"
                            +tagBeen.get(3);
                }
                else if(tagBeen.size()==5){
                    flow=tagBeen.get(0)+"、"+tagBeen.get(1)+"、"+tagBeen.get(2)+"、"
                            +tagBeen.get(3)+"、"+tagBeen.get(4);
                }
                else if(tagBeen.size()==6){
                    flow=tagBeen.get(0)+"、"+tagBeen.get(1)+"、"+tagBeen.get(2)+"、"
                            +tagBeen.get(3)+"、"+tagBeen.get(4)+"、"+tagBeen.get(5);
                }
                // A fresh copy of the ids for the event; this local list hides the field of the
                // same name.
                ArrayList<Integer> flowBeen = new ArrayList<>();
                if(checkBeen!=null&&checkBeen.size()>0){
                    for (int i = 0; i < checkBeen.size(); i++) {
                        flowBeen.add(checkBeen.get(i));
                    }
                }
                Log.d(TAG, "showChangeFlow: flow:"+flow);
                EventBus.getDefault().post(new NotifiTagEvent(flow, flowBeen));
            }
            else{
                ArrayList<Integer> flowBeen = new ArrayList<>();
                Log.d(TAG, "showChangeFlow: flow:"+flow);
                // With no tags saved, the event carries an empty string and an empty id list.
                EventBus.getDefault().post(new NotifiTagEvent("", flowBeen));
            }

            // The screen closes only after a successful save.
            finish();

        }
        else{
            // On failure the screen stays open, so the user can save again.
            Toast.makeText(this, mWorkChangeBean.getMsg(), Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void showChangeFlowError(Throwable e) {
        // Only logs; the user gets no message and the screen stays open.
        Log.d(TAG, "showChangeFlowError: "+e);
    }
}
