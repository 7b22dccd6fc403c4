/*
 * Shows a dialog-style screen where the user picks one of their works and ticks welfare items to
 * apply for, then submits that choice. On start it reads uid and token from SPUtils and asks the
 * presenter for the works and welfare data. showApplyWelfareBook fills been for the work picker
 * and jlBeen for the two-column grid. Confirming a work in the picker sets bookId and the notice
 * text, and swaps jlBeen for that work's welfare items. The save button needs a nonzero bookId and
 * at least one ticked item. getSelectJl then turns the ticked items into JSON in welfareArray
 * before saveWelfare is called, and the reply's message is shown before the screen closes.
 */
package com.renteren.adq.mvp.ui.activity;

import android.graphics.Color;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectChangeListener;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.google.gson.Gson;
import com.renteren.adq.R;
import com.renteren.adq.base.BaseMVPActivity;
import com.renteren.adq.mvp.contract.ApplyWelfareActivityContract;
import com.renteren.adq.mvp.model.adapter.WelfareListAdapter;
import com.renteren.adq.mvp.model.bean.ApplyWelfareBean;
import com.renteren.adq.mvp.model.bean.SaveWelfareBean;
import com.renteren.adq.mvp.model.bean.WelfareListBean;
import com.renteren.adq.mvp.model.bean.serialization.ApplyWelfareBookBean;
import com.renteren.adq.mvp.presenter.ApplyWelfareActivityPresenter;
import com.renteren.adq.utils.MD5Utils;
import com.renteren.adq.utils.SPUtils;
import com.renteren.adq.utils.StringUtils;
import com.renteren.adq.utils.Tips;
import com.renteren.adq.utils.VersionUtils;

import java.util.ArrayList;
import java.util.List;

public class ApplyWelfareActivity extends BaseMVPActivity<ApplyWelfareActivityContract.Presenter> implements ApplyWelfareActivityContract.View {
    private String TAG = "申请福利弹窗";
    @BindView(R.id.zp_rl)  RelativeLayout zpRl;//作品
    @BindView(R.id.zp_name_tv)  TextView zpNameTv;//作品名称
    /**
     * Two-column grid of welfare items, backed by mAdapter.
     */
    @BindView(R.id.rv)  RecyclerView welfareRv;
    @BindView(R.id.save_rl)  RelativeLayout saveRl;//保存作者福利到服务器
    /**
     * Full-screen backdrop behind the card; a tap on it finishes the activity.
     */
    @BindView(R.id.all) LinearLayout allLl;//点击退出弹窗
    @BindView(R.id.card) LinearLayout cardLl;//弹窗内容区
    @BindView(R.id.notice_tv) TextView noticeTv;//提示语

    /**
     * Built only in initOptionPicker, which runs once at least one work has arrived, so it stays
     * null until then; the zpRl click checks been before using it.
     */
    private OptionsPickerView zpPv;
    /**
     * bookId stays 0 until a work is confirmed in the picker, and the save click treats 0 as
     * "nothing chosen".
     */
    private int uid,bookId;
    /**
     * token starts as the stored "newToken" and is overwritten by the MD5 sign on save;
     * welfareArray holds the JSON that getSelectJl builds from the ticked items.
     */
    private String token,bookName,welfareArray;
    /**
     * Works offered by the picker; the picker's options1 index points straight into this list.
     */
    private ArrayList<ApplyWelfareBookBean> been = new ArrayList<>();
    private WelfareListAdapter mAdapter;
    /**
     * jlBeen has no initializer and stays null until the first successful reply; newBeen receives
     * the ticked subset of jlBeen.
     */
    private List<WelfareListBean> jlBeen,newBeen = new ArrayList<>();
    /**
     * Scratch holder that is reassigned for every article copied into been.
     */
    private ApplyWelfareBookBean mBean;
    @Override
    protected ApplyWelfareActivityContract.Presenter bindPresenter() {
        return new ApplyWelfareActivityPresenter();
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        // Both reads use defaults, so a missing uid gives 0 and a missing token gives an empty
        // string.
        uid = (int)SPUtils.get(this,"uid",0);
        token = (String)SPUtils.get(this,"newToken","");
        mAdapter = new WelfareListAdapter();
        welfareRv.setLayoutManager(new GridLayoutManager(this, 2));

        Log.d(TAG, "initView: uid:"+uid+">>version:"+ VersionUtils.getVerName(this));
        // The request carries the app version name, the stored token and uid; the answer arrives
        // in showApplyWelfareBook or showApplyWelfareBookError.
        mPresenter.getApplyWelfareBook(VersionUtils.getVerName(this),token,uid);
    }

    @Override
    protected void initData() {
        allLl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // Giving the card its own listener makes it consume taps, so taps inside the content do
        // not fall through to allLl and close the screen.
        cardLl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //点击内部不退出
                Log.d(TAG, "onClick: +++");
            }
        });
        zpRl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // been is never null, so in practice this is the size check: with no works, zpPv
                // was never built and a tip is shown instead.
                if(been!=null&&been.size()>0) {
                    zpPv.show();
                }else {
                    Tips.show("暂无作品");
                }
            }
        });
        saveRl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(bookId==0){
                    Toast.makeText(ApplyWelfareActivity.this, "请选择作品", Toast.LENGTH_SHORT).show();
                }else {
                    //弹窗把选择的内容提交服务器
                    token = MD5Utils.strToMd5By32("YOUR_SIGN_SALT@"+uid+"@"+bookId+"@"+"prize");

                    // By this point token holds the 32-character MD5 of a fixed prefix, uid,
                    // bookId and "prize" joined with '@'; for uid 7 and bookId 42 the hashed text
                    // ends in "@7@42@prize".
                    getSelectJl();
                    // An empty newBeen means no welfare item is ticked, so nothing is sent.
                    if(newBeen.size()==0){
                        Toast.makeText(ApplyWelfareActivity.this, "请选择要申请的福利", Toast.LENGTH_SHORT).show();
                    }else {
                        Log.d(TAG, "onClick: bookId"+bookId+">>uid:"+uid+">>welfare:"+welfareArray);
                        // bookId goes out as text, and the reply is handled by showSaveWelfare or
                        // showSaveWelfareError.
                        mPresenter.saveWelfare(token,bookId+"",uid,welfareArray);
                    }
                }

            }
        });


    }

    /**
     * 筛选出选择的福利
     */
    private void getSelectJl(){
        // A fresh list on every call means repeated save taps do not pile up earlier selections.
        newBeen = new ArrayList<>();
        for (WelfareListBean s : jlBeen){
            if(s.isSelect()){
                newBeen.add(s);
            }
        }
        // Gson serializes every field of each ticked bean as a JSON array; the caller never sends
        // it when the array is empty.
        welfareArray = (new Gson()).toJson(newBeen);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_applywelfare;
    }
    //已申请福利作品
    @Override
    public void showApplyWelfareBook(ApplyWelfareBean bean) {
        // Only status 1 is handled; any other status leaves the screen empty without a message.
        if(bean.getStatus()==1){
            if(bean.getData()!=null){
                // Each article is copied into an ApplyWelfareBookBean and appended to been; the
                // picker is built only when at least one article exists.
                if(bean.getData().getArticleList()!=null && bean.getData().getArticleList().size()>0){
                    for (ApplyWelfareBean.DataBean.ArticleListBean s : bean.getData().getArticleList()){
                        mBean = new ApplyWelfareBookBean();
                        mBean.setArticleid(s.getArticleid());
                        mBean.setArticlename(s.getArticlename());
                        mBean.setText(s.getText());
                        mBean.setWelfareList(s.getWelfareList());
                        been.add(mBean);
                    }
                    initOptionPicker();
                }
                // jlBeen is set to a list even when the reply has no welfare items, so getSelectJl
                // iterates an empty list rather than null.
                jlBeen = new ArrayList<>();
                // This top-level welfare list fills the grid before any work is picked; the
                // adapter is attached only when the list is non-empty.
                if(bean.getData().getWelfareList()!=null && bean.getData().getWelfareList().size()>0){
                    for (ApplyWelfareBean.DataBean.WelfareListBean s : bean.getData().getWelfareList()){
                        WelfareListBean bean2 = new WelfareListBean();
                        bean2.setId(s.getId());
                        bean2.setName(s.getName());
                        bean2.setText(s.getText());
                        bean2.setStatus(s.getStatus());
                        bean2.setAuthor(s.getAuthor());
                        jlBeen.add(bean2);
                    }
                    mAdapter.setNewData(jlBeen);
                    welfareRv.setAdapter(mAdapter);
                    // The checkbox tag is compared as text with each bean id, and the matching
                    // bean takes the checked state; because it reads the jlBeen field, it always
                    // acts on the current list, including one swapped in by the picker.
                    mAdapter.setCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                        @Override
                        public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                            String id = String.valueOf(buttonView.getTag());
                            Log.d(TAG, "=======onCheckedChanged: >>id:"+buttonView.getTag()+",boolean"+isChecked);
                            for (WelfareListBean s : jlBeen){
                                if(id.equals(String.valueOf(s.getId()))){
                                    s.setSelect(isChecked);
                                }
                            }
                        }
                    });
                    mAdapter.notifyDataSetChanged();
                    // A tap on an item flips the select flag of the bean at that position and
                    // redraws the grid; the loop touches only index position, for example position
                    // 2 flips jlBeen.get(2).
                    mAdapter.setOnItemClickListener(new OnItemClickListener() {
                        @Override
                        public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                            Log.d(TAG, "=======onItemClick: >>position:"+position);
                            WelfareListBean bean = (WelfareListBean)adapter.getItem(position);
                            for (int i=0;i<jlBeen.size();i++){
                                if(i==position){
                                    jlBeen.get(i).setSelect(!bean.isSelect());
                                    mAdapter.notifyDataSetChanged();
                                }
                            }
                        }
                    });
                }
            }
        }
    }

    @Override
    public void showApplyWelfareBookError(Throwable e) {
        // Failure is only logged; the grid stays empty and the picker is never built.
        Log.d(TAG, "showApplyWelfareBookError: "+e);
    }
    //申请福利
    @Override
    public void showSaveWelfare(SaveWelfareBean bean) {
        // The message is shown and the screen closes whatever status the reply carries.
        Toast.makeText(this, bean.getMsg(), Toast.LENGTH_SHORT).show();
        finish();
    }

    @Override
    public void showSaveWelfareError(Throwable e) {
        // Failure is only logged and the screen stays open, so the user can tap save again.
        Log.d(TAG, "showSaveWelfareError: "+e);
    }

    /**
     * 选择作品弹窗
     */
    private void initOptionPicker(){
        // Only one option level is set through setPicker(been), so options1 is the index into been
        // and the other two indices are unused.
        zpPv = new OptionsPickerBuilder(ApplyWelfareActivity.this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View v) {
                String tx = been.get(options1).getPickerViewText();
                zpNameTv.setText(tx);
                zpNameTv.setTextColor(Color.BLACK);
                //上传服务器作品id
                bookId = been.get(options1).getArticleid();
                //设置提示语
                String text = been.get(options1).getText();
                // An empty notice hides the notice view instead of showing a blank line.
                if(StringUtils.isEmpty(text)){
                    noticeTv.setVisibility(View.GONE);
                }else {
                    noticeTv.setVisibility(View.VISIBLE);
                    noticeTv.setText(text);
                }
                // jlBeen is replaced by fresh beans built from the picked work's welfare list, so
                // ticks made on the previous list are not carried over.
                jlBeen = new ArrayList<>();
                if(been.get(options1).getWelfareList()!=null && been.get(options1).getWelfareList().size()>0){
                    for (ApplyWelfareBean.DataBean.ArticleListBean.WelfareListBean s : been.get(options1).getWelfareList()){
                        WelfareListBean bean = new WelfareListBean();
                        bean.setId(s.getId());
                        bean.setName(s.getName());
                        bean.setText(s.getText());
                        bean.setStatus(s.getStatus());
                        bean.setAuthor(s.getAuthor());
                        jlBeen.add(bean);
                    }
                    mAdapter.setNewData(jlBeen);
                    welfareRv.setAdapter(mAdapter);
                }
            }
        }).setTitleText("作品")
                .setContentTextSize(20)
                .setDividerColor(Color.LTGRAY)
                .setSelectOptions(0, 1)
                .setBgColor(Color.WHITE)
                .setTitleBgColor(Color.LTGRAY)
                .setTitleColor(Color.BLACK)
                .setCancelColor(Color.parseColor("#FF7E7CFB"))
                .setSubmitColor(Color.parseColor("#FF7E7CFB"))
                .setTextColorCenter(Color.parseColor("#000000"))
                .isRestoreItem(true)           //切换时是否还原，设置默认选中第一项。
                .isCenterLabel(false)          //是否只显示中间选中项的label文字，false则每项item全部都带有label。
                .setLabels("", "", "")
                .setOutSideColor(0x00000000)         //设置外部遮罩颜色
                .setOptionsSelectChangeListener(new OnOptionsSelectChangeListener() {
                    // Scrolling the wheel changes nothing; fields update only when the choice is
                    // confirmed in onOptionsSelect.
                    @Override
                    public void onOptionsSelectChanged(int options1, int options2, int options3) {
                    }
                })
                .build();
        // Hands been to the picker as its single level; each row's label comes from
        // getPickerViewText.
        zpPv.setPicker(been);
    }
}
