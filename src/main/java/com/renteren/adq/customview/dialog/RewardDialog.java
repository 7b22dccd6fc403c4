/*
 * Shows a reward panel where the user picks one gift from a four-column grid and a quantity from a
 * five-column grid, then sends the choice to RewardListener. The running state lives in money, num
 * and totalMoney, and every change recomputes totalMoney as money times num. onCreate fixes the
 * order of setup: the content view and binding come first, then setBeen fills the two lists and
 * the total label, then setAdapter attaches them, and finally click wires listeners onto those
 * adapters. Both grids select one item at a time, and tapping the selected item again clears it.
 */
package com.renteren.adq.customview.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.renteren.adq.R;
import com.renteren.adq.mvp.model.adapter.RewardDialogAdapter;
import com.renteren.adq.mvp.model.adapter.RewardDialogNumAdapter;
import com.renteren.adq.mvp.model.bean.RewardDialogBean;
import com.renteren.adq.mvp.model.bean.RewardDialogNumBean;
import com.renteren.adq.utils.GridSpaceItemDecoration;
import com.renteren.adq.utils.Tips;

import java.util.ArrayList;
import java.util.List;

public class RewardDialog extends Dialog{
    private String TAG = "充值dialog";
    private Context mContext;
    /**
     * Both listeners stay null until set, either through the setters or directly, and a null
     * listener makes its tap do nothing.
     */
    public CancelListener mCancelListener;
    private RewardDialogAdapter mRewardDialogAdapter;
    private List<RewardDialogBean> mRewardDialogBeen;
    private RewardDialogNumAdapter mRewardDialogNumAdapter;
    private List<RewardDialogNumBean> mRewardDialogNumBeen;
    /**
     * These defaults match the items that setBeen preselects (type 201 at 111, quantity 1), so
     * sending without touching anything reports 201, 1, 111.
     */
    private int money = 111;//礼物单价
    private int num = 1;//礼物数量
    private int totalMoney = 111;//总价
    private int giftType= 201; //礼物类型

    public RewardListener mRewardListener;
    @BindView(R.id.one_btn)
    RadioButton oneBtn;
    @BindView(R.id.three_btn)
    RadioButton threeBtn;
    @BindView(R.id.five_btn)
    RadioButton fiveBtn;
    @BindView(R.id.ten_btn)
    RadioButton tenBtn;
    @BindView(R.id.dialog_reward_rv)
    RecyclerView giftRv;
    @BindView(R.id.rg)
    RecyclerView giftNumRv;
    @BindView(R.id.reward_all_money)
    TextView allMoneyTv;
    @BindView(R.id.reward_save_rl)
    RelativeLayout saveRl;
    @BindView(R.id.cancel_img)
    ImageView cancelImg;

    public RewardDialog(@NonNull Context context) {
        super(context, R.style.CustomDialog);
        this.mContext = context;

    }
    public void setCancelListener(CancelListener cancelListener) {
        this.mCancelListener = cancelListener;
    }
    public void setRewardListener(RewardListener rewardListener) {
        this.mRewardListener = rewardListener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_reward);
        // bind must follow setContentView, because it looks the views up in that content, and must
        // precede setBeen, which writes to allMoneyTv.
        ButterKnife.bind(this);
        setCanceledOnTouchOutside(false);
        // setAdapter needs the lists built by setBeen, and click registers ids on the adapters
        // created in setAdapter, so reordering these calls hits null fields.
        setBeen();
        setAdapter();
        click();
    }

    private void click() {
        cancelImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only forwards the tap; nothing here dismisses the dialog.
                if(mCancelListener!=null){
                    mCancelListener.click();
                }
            }
        });
        saveRl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(mRewardListener!=null){
                    // totalMoney is 0 whenever the gift or the quantity has been deselected, and
                    // then a tip replaces the callback; with no RewardListener set, the tap does
                    // nothing at all.
                    if(totalMoney==0){
                        Tips.show("还没有选择要投喂的礼物哦~");
                    }else {
                        mRewardListener.click(giftType,num,totalMoney);
                    }
                }
            }
        });

        // Child clicks reach the listener only for registered ids, so the radio button id must be
        // added here.
        mRewardDialogAdapter.addChildClickViewIds(R.id.dialog_reward_rb);
        mRewardDialogAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
                RewardDialogBean rewardDialogBean = (RewardDialogBean) adapter.getItem(position);
                List<RewardDialogBean> data = adapter.getData();
                switch (view.getId()) {
                    case R.id.dialog_reward_rb:
                        // The tapped item flips its own flag and every other item is cleared. For
                        // example, with num 3, tapping the 250 gift gives money 250 and totalMoney
                        // 750; tapping it again gives money 0 and totalMoney 0.
                        for (int i = 0; i < data.size(); i++) {
                            if(i==position){
                                data.get(position).setSelect(!data.get(position).isSelect());
                                if(data.get(position).isSelect()){
                                    money = rewardDialogBean.getMoney();
                                    // giftType changes only on selection, so after a deselect it
                                    // keeps the last type, but the zero total blocks sending.
                                    giftType = rewardDialogBean.getType();
                                    Log.d(TAG, "onItemChildClick: money:"+money);
                                }else {
                                    money = 0;
                                    Log.d(TAG, "onItemChildClick: money:"+0);
                                }
                                totalMoney = money*num;
                                allMoneyTv.setText("共计"+totalMoney+"币");
                            }else {
                                data.get(i).setSelect(false);
                            }
                        }
                        mRewardDialogAdapter.notifyDataSetChanged();
                        break;
                    default:
                        break;
                }
            }
        });


        mRewardDialogNumAdapter.addChildClickViewIds(R.id.btn);
        mRewardDialogNumAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
                RewardDialogNumBean rewardDialogNumBean = (RewardDialogNumBean) adapter.getItem(position);
                List<RewardDialogNumBean> data = adapter.getData();
                switch (view.getId()) {
                    case R.id.btn:
                        // This uses the same toggle as the gift grid. With the 666 gift selected,
                        // tapping quantity 4 gives totalMoney 2664, and tapping it again sets num
                        // and totalMoney to 0.
                        for (int i = 0; i < data.size(); i++) {
                            if(i==position){
                                data.get(position).setSelect(!data.get(position).isSelect());
                                if(data.get(position).isSelect()){
                                    num = rewardDialogNumBean.getNum();
                                    Log.d(TAG, "onItemChildClick: num:"+num);
                                }else {
                                    num = 0;
                                    Log.d(TAG, "onItemChildClick: num:"+0);
                                }
                                totalMoney = money*num;
                                allMoneyTv.setText("共计"+totalMoney+"币");
                            }else {
                                data.get(i).setSelect(false);
                            }
                        }
                        mRewardDialogNumAdapter.notifyDataSetChanged();
                        break;
                    default:
                        break;
                }
            }
        });
    }


    /**
     * In each list only the first entry is built with true, and its values 201 and 111 match the
     * field defaults. Changing that entry means changing those defaults and the label text too.
     */
    private void setBeen() {
        mRewardDialogBeen = new ArrayList<>();
        mRewardDialogBeen.add(new RewardDialogBean(201, R.mipmap.ic_syc,"三叶虫",111,true));
        mRewardDialogBeen.add(new RewardDialogBean(202, R.mipmap.ic_ywl,"鹦鹉螺",250,false));
        mRewardDialogBeen.add(new RewardDialogBean(203, R.mipmap.ic_shhs,"珊瑚化石",666,false));
        mRewardDialogBeen.add(new RewardDialogBean(204, R.mipmap.ic_glhx,"古老海星",999,false));
        mRewardDialogBeen.add(new RewardDialogBean(105, R.mipmap.ic_hwfx,"寒武扶仙",1000,false));
        mRewardDialogBeen.add(new RewardDialogBean(106, R.mipmap.ic_hwqx,"寒武奇虾",2000,false));
        mRewardDialogBeen.add(new RewardDialogBean(107, R.mipmap.ic_hwbs,"寒武笔石",5000,false));
        mRewardDialogBeen.add(new RewardDialogBean(108, R.mipmap.ic_hwkl,"寒武恐龙",10000,false));

        mRewardDialogNumBeen = new ArrayList<>();
        mRewardDialogNumBeen.add(new RewardDialogNumBean(1,true));
        mRewardDialogNumBeen.add(new RewardDialogNumBean(2,false));
        mRewardDialogNumBeen.add(new RewardDialogNumBean(3,false));
        mRewardDialogNumBeen.add(new RewardDialogNumBean(4,false));
        mRewardDialogNumBeen.add(new RewardDialogNumBean(5,false));

        // The label is written by hand rather than from totalMoney, so it must equal the starting
        // total.
        allMoneyTv.setText("共计111币");
    }


    /**
     * Each grid's decoration uses the same span count as its GridLayoutManager: 4 for gifts and 5
     * for quantities.
     */
    private void setAdapter() {
        // 打赏方式recycleview
        mRewardDialogAdapter = new RewardDialogAdapter();
        giftRv.addItemDecoration(new GridSpaceItemDecoration(4, (int) 20, true));
        giftRv.setLayoutManager(new GridLayoutManager(mContext, 4));
        giftRv.setNestedScrollingEnabled(false);
        mRewardDialogAdapter.setNewData(mRewardDialogBeen);
        giftRv.setAdapter(mRewardDialogAdapter);
        // 送礼个数recylcleview
        mRewardDialogNumAdapter = new RewardDialogNumAdapter();
        giftNumRv.addItemDecoration(new GridSpaceItemDecoration(5, (int) 15, true));
        giftNumRv.setLayoutManager(new GridLayoutManager(mContext, 5));
        giftNumRv.setNestedScrollingEnabled(false);
        mRewardDialogNumAdapter.setNewData(mRewardDialogNumBeen);
        giftNumRv.setAdapter(mRewardDialogNumAdapter);

    }

    /**
     * totalpriced is always money times num and is never 0 when this is called.
     */
    public interface RewardListener {
        void click(int giftType,int num,int totalpriced);
    }

    public interface CancelListener {
        void click();
    }
}
