/*
 * Shows which promotion applications the user can make for one of their books, and sends those
 * applications. initView reads the user id and token and asks the presenter for data with book id
 * 0. showApplyTg fills the book label, builds the book picker once and sets the by, qd and ys
 * sections from the response. Picking a book reloads the data for that book. Each apply row sends
 * the current bookId, and a successful reply switches that row to its applied image. Each
 * section's description can be expanded or collapsed on its own.
 */
package com.renteren.adq.mvp.ui.activity;

import android.graphics.Color;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import butterknife.BindView;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectChangeListener;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.google.gson.Gson;
import com.gyf.immersionbar.ImmersionBar;
import com.renteren.adq.R;
import com.renteren.adq.base.BaseMVPActivity;
import com.renteren.adq.mvp.contract.ApplyTgActivityContract;
import com.renteren.adq.mvp.model.bean.applyend.AgreeByBean;
import com.renteren.adq.mvp.model.bean.applyend.AgreeQdBean;
import com.renteren.adq.mvp.model.bean.applyend.AgreeYsBean;
import com.renteren.adq.mvp.model.bean.applyend.ApplyTgBean;
import com.renteren.adq.mvp.presenter.ApplyTgActivityPresenter;
import com.renteren.adq.utils.SPUtils;
import com.renteren.adq.utils.StringUtils;

import java.util.ArrayList;
import java.util.List;

public class ApplyTgActivity extends BaseMVPActivity<ApplyTgActivityContract.Presenter>
    implements ApplyTgActivityContract.View{

    @BindView(R.id.title_tv)
    TextView titleTv;
    @BindView(R.id.change_book_cv)
    CardView booksCv;
    @BindView(R.id.book_name_tv)
    TextView bookNameTv;
    @BindView(R.id.sqjrby)
    TextView sqjrbyTv;
    @BindView(R.id.by_introduce_tv)
    TextView byIntroduceTv;
    @BindView(R.id.by_cksm_tv)
    TextView byCksmTv;
    @BindView(R.id.by_xx_img)
    ImageView byxxImg;
    @BindView(R.id.by_xs_img)
    ImageView byxsImg;
    @BindView(R.id.byjsfs_tv)
    TextView byjsfsTv;
    @BindView(R.id.by_cksm_rl)
    RelativeLayout byCksmRl;
    @BindView(R.id.by_status_tv)
    TextView byStatusTv;
    @BindView(R.id.by_ysq_img)
    ImageView byYsqImg;
    @BindView(R.id.by_sqjr_rl)
    RelativeLayout bySqjrRl;
    @BindView(R.id.sqqdtg)
    TextView sqqdtgTv;
    @BindView(R.id.qd_introduce_tv)
    TextView qdIntroduceTv;
    @BindView(R.id.qd_cksm_tv)
    TextView qdCksmTv;
    @BindView(R.id.qd_xx_img)
    ImageView qdxxImg;
    @BindView(R.id.qd_xs_img)
    ImageView qdxsImg;
    @BindView(R.id.qd_cksm_rl)
    RelativeLayout qdCksmRl;
    @BindView(R.id.qd_status_tv)
    TextView qdStatusTv;
    @BindView(R.id.qd_ysq_img)
    ImageView qdYsqImg;
    @BindView(R.id.qd_sqtg_rl)
    RelativeLayout qdSqtgRl;
    @BindView(R.id.sqysgb)
    TextView sqysgbTv;
    @BindView(R.id.ys_introduce_tv)
    TextView ysIntroduceTv;
    @BindView(R.id.ys_cksm_tv)
    TextView ysCksmTv;
    @BindView(R.id.ys_xx_img)
    ImageView ysxxImg;
    @BindView(R.id.ys_xs_img)
    ImageView ysxsImg;
    @BindView(R.id.ys_cksm_rl)
    RelativeLayout ysCksmRl;
    @BindView(R.id.ys_sqgb_rl)
    RelativeLayout ysSqgbRl;
    @BindView(R.id.ys_ysq_img)
    ImageView ysYsqImg;
    @BindView(R.id.ys_status_tv)
    TextView ysStatusTv;
    @BindView(R.id.back_img)
    ImageView backImg;
    @BindView(R.id.byq_cv)
    CardView byCv;
    @BindView(R.id.qdtg_cv)
    CardView qdCv;
    @BindView(R.id.ysgb_cv)
    CardView ysgbCv;

    /**
     * Read once in initView and passed unchanged to every presenter request.
     */
    private int uid;
    private String token;
    /**
     * Article list from the latest successful response. The picker shows it, and a picked index is
     * mapped back through it to an id and a name.
     */
    private List<ApplyTgBean.DataBean.ArticlelistBean> mBeen;
    /**
     * Stays null until a response arrives with a non-empty article list.
     */
    private OptionsPickerView bookPv;
    /**
     * Book id sent with every apply request. It is 0 before any response, is reset to the first
     * article's id on each non-empty response, and is set to the picked article's id on selection.
     */
    private int bookId;
    /**
     * Assigned only in the picker callback. While it is empty, each response rewrites the label
     * and rebuilds the picker.
     */
    private String bookName;
    private String TAG = "申请推广";

    /**
     * Expanded state of each section's description. Each starts collapsed and flips on every tap
     * of its toggle row.
     */
    private boolean byShow = false;
    private boolean qdShow = false;
    private boolean ysShow = false;

    @Override
    protected ApplyTgActivityContract.Presenter bindPresenter() {
        // mPresenter, inherited from BaseMVPActivity, is what initView and the click handlers
        // call.
        return new ApplyTgActivityPresenter();
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        ImmersionBar.with(this)
                .fitsSystemWindows(true)
                .statusBarColor(R.color.view_white)
                .statusBarDarkFont(true)
                .keyboardMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN)
                .init();
        // The casts require SPUtils.get to return an Integer and a String for these keys, or a
        // ClassCastException is thrown.
        uid = (int)SPUtils.get(this,"uid",0);
        token = (String)SPUtils.get(this,"newToken","");
        Log.d(TAG, "initView: uid:"+uid);
        setBold();
        // The first load passes book id 0. showApplyTg then takes the first returned article as
        // the current book.
        mPresenter.novelApplyTg(token,uid,0);
    }

    //设置加粗
    private void setBold() {
        titleTv.getPaint().setFakeBoldText(true);
        sqjrbyTv.getPaint().setFakeBoldText(true);
        sqqdtgTv.getPaint().setFakeBoldText(true);
        sqysgbTv.getPaint().setFakeBoldText(true);
    }

    @Override
    protected void initData() {
        backImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        //书籍选择
        booksCv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The picker only exists after a response that had articles, so taps before then
                // do nothing.
                if (bookPv != null) {
                    bookPv.show();
                }
            }
        });
        //包月申请须知
        byCksmRl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Collapsing hides the description, puts back the view label and swaps which of
                // the two images is visible. Expanding does the reverse. The qd and ys handlers
                // below repeat this with their own flag and views.
                if (byShow){
                    byIntroduceTv.setVisibility(View.GONE);
                    byCksmTv.setText("查看说明");
                    byxxImg.setVisibility(View.VISIBLE);
                    byxsImg.setVisibility(View.GONE);
                    byShow = false;
                }else {
                    byIntroduceTv.setVisibility(View.VISIBLE);
                    byCksmTv.setText("收起说明");
                    byxxImg.setVisibility(View.GONE);
                    byxsImg.setVisibility(View.VISIBLE);
                    byShow = true;
                }
            }
        });
        //渠道申请须知
        qdCksmRl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (qdShow){
                    qdIntroduceTv.setVisibility(View.GONE);
                    qdCksmTv.setText("查看说明");
                    qdxxImg.setVisibility(View.VISIBLE);
                    qdxsImg.setVisibility(View.GONE);
                    qdShow = false;
                }else {
                    qdIntroduceTv.setVisibility(View.VISIBLE);
                    qdCksmTv.setText("收起说明");
                    qdxxImg.setVisibility(View.GONE);
                    qdxsImg.setVisibility(View.VISIBLE);
                    qdShow = true;
                }
            }
        });
        //永久固定申请须知查看说明
        ysCksmRl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (ysShow){
                    ysIntroduceTv.setVisibility(View.GONE);
                    ysCksmTv.setText("查看说明");
                    ysxxImg.setVisibility(View.VISIBLE);
                    ysxsImg.setVisibility(View.GONE);
                    ysShow = false;
                }else {
                    ysIntroduceTv.setVisibility(View.VISIBLE);
                    ysCksmTv.setText("收起说明");
                    ysxxImg.setVisibility(View.GONE);
                    ysxsImg.setVisibility(View.VISIBLE);
                    ysShow = true;
                }
            }
        });
        //包月申请加入
        bySqjrRl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Applies for whatever bookId holds right now, with a fixed last argument of 1. If
                // no response has set bookId yet, it is 0. The reply arrives in showAgreeBy.
                mPresenter.agreeBy(token,uid,bookId,1);
            }
        });
        //渠道申请推广
        qdSqtgRl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Same request shape for the qd section. The reply arrives in showAgreeQd.
                mPresenter.agreeQd(token,uid,bookId,1);
            }
        });
        //永久固定申请加入
        ysSqgbRl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Same request shape for the ys section. The reply arrives in showAgreeYs.
                mPresenter.agreeYs(token,uid,bookId,1);
            }
        });
    }

    @Override
    public void showApplyTg(ApplyTgBean bean) {
        // Any status other than 1, or a null data block, leaves the screen as it was.
        if (bean.getStatus() == 1){
            if (bean.getData() != null){

                // Resetting to an empty list first means that a response with no articles leaves
                // mBeen empty instead of keeping the previous list.
                mBeen = new ArrayList<>();
                if (bean.getData().getArticlelist() != null && bean.getData().getArticlelist().size()>0){
                    byCv.setVisibility(View.VISIBLE);
                    qdCv.setVisibility(View.VISIBLE);
                    ysgbCv.setVisibility(View.VISIBLE);
                    mBeen = bean.getData().getArticlelist();
                    // Every response resets bookId to the first article, including the reload that
                    // a picker selection triggers.
                    bookId = mBeen.get(0).getArticleid();
                    Log.d(TAG, "showApplyTg: mBeen:"+new Gson().toJson(mBeen));
                    // Only runs while no picker selection has set bookName. After that, the label
                    // and picker are not rebuilt.
                    if (StringUtils.isEmpty(bookName)){
                        bookNameTv.setText(mBeen.get(0).getArticlename());
                        initOptionPicker();
                    }
                }else {
                    // With no articles all three cards are hidden. The sign-list block below still
                    // updates their contents.
                    byCv.setVisibility(View.GONE);
                    qdCv.setVisibility(View.GONE);
                    ysgbCv.setVisibility(View.GONE);
                }

                // Sign entries are read by position. Index 0 feeds the by section only when its
                // type is 1, index 1 feeds qd when its type is 0, and index 2 feeds ys when its
                // type is 2. A null entry, a short list or a different type leaves that section's
                // views untouched. Status 0 shows the apply row and hides the applied image; any
                // other status does the opposite.
                if (bean.getData().getSignlist() != null && bean.getData().getSignlist().size()>0){
                    //包月申请
                    if (bean.getData().getSignlist().get(0) != null){
                        if (bean.getData().getSignlist().get(0).getType() == 1){
                            if (bean.getData().getSignlist().get(0).getStatus() == 0){
                                byYsqImg.setVisibility(View.GONE);
                                bySqjrRl.setVisibility(View.VISIBLE);
                            }else {
                                byYsqImg.setVisibility(View.VISIBLE);
                                bySqjrRl.setVisibility(View.GONE);
                            }
                            byIntroduceTv.setText(bean.getData().getSignlist().get(0).getStatement());
                            // Concatenating with an empty string hands setText the value's string
                            // form.
                            byStatusTv.setText(""+bean.getData().getSignlist().get(0).getAdminstatus());
                        }
                    }
                    //渠道申请
                    if (bean.getData().getSignlist().size() > 1 && bean.getData().getSignlist().get(1) != null){
                        if (bean.getData().getSignlist().get(1).getType() == 0){
                            if (bean.getData().getSignlist().get(1).getStatus() == 0){
                                qdYsqImg.setVisibility(View.GONE);
                                qdSqtgRl.setVisibility(View.VISIBLE);
                            }else {
                                qdYsqImg.setVisibility(View.VISIBLE);
                                qdSqtgRl.setVisibility(View.GONE);
                            }
                            qdIntroduceTv.setText(bean.getData().getSignlist().get(1).getStatement());
                            qdStatusTv.setText(""+bean.getData().getSignlist().get(1).getAdminstatus());
                        }
                    }
                    //永久固定申请
                    if (bean.getData().getSignlist().size() > 2 && bean.getData().getSignlist().get(2) != null){
                        if (bean.getData().getSignlist().get(2).getType() == 2){
                            if (bean.getData().getSignlist().get(2).getStatus() == 0){
                                ysYsqImg.setVisibility(View.GONE);
                                ysSqgbRl.setVisibility(View.VISIBLE);
                            }else {
                                ysYsqImg.setVisibility(View.VISIBLE);
                                ysSqgbRl.setVisibility(View.GONE);
                            }
                            ysIntroduceTv.setText(bean.getData().getSignlist().get(2).getStatement());
                            ysStatusTv.setText(""+bean.getData().getSignlist().get(2).getAdminstatus());
                        }
                    }
                }
            }
        }
    }

    @Override
    public void showApplyTgError(Throwable e) {
        // A failed load is only logged. The views keep whatever the last successful response set.
        Log.d(TAG, "showApplyTgError: "+e);
    }

    @Override
    public void showAgreeBy(AgreeByBean bean) {
        // Status 1 puts the row into the same state showApplyTg uses for a non-zero sign status.
        // Any other status changes nothing and shows no message.
        if (bean.getStatus() == 1){
            bySqjrRl.setVisibility(View.GONE);
            byYsqImg.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void showAgreeByError(Throwable e) {
        Log.d(TAG, "showAgreeByError: "+e);
    }

    @Override
    public void showAgreeQd(AgreeQdBean bean) {
        // Same handling as showAgreeBy, applied to the qd row.
        if (bean.getStatus() == 1){
            qdSqtgRl.setVisibility(View.GONE);
            qdYsqImg.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void showAgreeQdError(Throwable e) {
        Log.d(TAG, "showAgreeQdError: "+e);
    }

    @Override
    public void showAgreeYs(AgreeYsBean bean) {
        // Same handling as showAgreeBy, applied to the ys row.
        if (bean.getStatus() == 1){
            ysSqgbRl.setVisibility(View.GONE);
            ysYsqImg.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void showAgreeYsError(Throwable e) {
        Log.d(TAG, "showAgreeYsError: "+e);
    }

    //书籍选择弹出窗口
    private void initOptionPicker(){
        // The callback maps the first-level index into mBeen, updates bookName, bookId and the
        // label, then reloads data for that book. The result comes back through showApplyTg.
        bookPv = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                //返回的分别是三个级别的选中位置
                String tx = mBeen.get(options1).getArticlename();
                bookName = tx;
                bookId = mBeen.get(options1).getArticleid();
                Log.d(TAG, "onOptionsSelect: bookId:"+bookId+">>bookName:"+tx);
                bookNameTv.setText(tx);
                //书籍id更换重新执行数据
                mPresenter.novelApplyTg(token,uid,bookId);
            }
        }).setTitleText("选择")//标题文字
                .setContentTextSize(20)//设置选项上下文文字大小
                .setDividerColor(Color.LTGRAY)//设置分割线的颜色
                .setSelectOptions(0,1)//设置默认选中项
                .setBgColor(Color.WHITE)//背景颜色
                .setTitleBgColor(Color.parseColor("#F6F6F6"))//标题背景颜色
                .setTitleColor(Color.BLACK)//标题默认文本颜色
                .setCancelColor(Color.parseColor("#FF7E7CFB"))//取消按钮文本颜色
                .setSubmitColor(Color.parseColor("#FF7E7CFB"))//确定按钮文本颜色
                .setTextColorCenter(Color.parseColor("#000000"))//设置选中项文本颜色
                .isRestoreItem(true)//切换时是否还原，设置默认选中第一项。
                .isCenterLabel(false) //是否只显示中间选中项的label文字，false则每项item全部都带有label。
                .setLabels("", "", "")//设置选择的三级单位
                .setOutSideColor(0x00000000)//设置外部遮罩颜色
                .setOptionsSelectChangeListener(new OnOptionsSelectChangeListener() {
                    @Override
                    public void onOptionsSelectChanged(int options1, int options2, int options3) {
                    }
                })
                .build();
        // A single list is passed, so the picker has one level and only options1 in the callback
        // carries a selection.
        bookPv.setPicker(mBeen);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_sqtg;
    }
}
