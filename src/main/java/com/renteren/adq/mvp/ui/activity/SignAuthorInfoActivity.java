/*
 * Shows the signed author's profile fetched through the presenter, and lets the user open the
 * system news screen unless signing is already in progress. initView reads the stored uid and
 * token and requests the info. The result comes back through showAuthorInfo, which fills the text
 * views, loads both ID images with Glide and stores the doingSign flag in isDoSign. initData wires
 * the two click handlers; the lxglyRl handler reads isDoSign, so what it does depends on the last
 * successful response.
 */
package com.renteren.adq.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.gyf.immersionbar.ImmersionBar;
import com.renteren.adq.R;
import com.renteren.adq.base.BaseMVPActivity;
import com.renteren.adq.mvp.contract.SignAuthorInfoActivityContract;
import com.renteren.adq.mvp.model.bean.AuthorInfoBean;
import com.renteren.adq.mvp.presenter.SignAuthorInfoActivityPresenter;
import com.renteren.adq.utils.SPUtils;

/**
 * 签约作者信息
 */
public class SignAuthorInfoActivity extends BaseMVPActivity<SignAuthorInfoActivityContract.Presenter> implements SignAuthorInfoActivityContract.View {

    //返回
    @BindView(R.id.back_rl)
    RelativeLayout backRl;
    //笔名
    @BindView(R.id.bm_tv)
    TextView bmTv;
    //真实姓名
    @BindView(R.id.real_name_tv)
    TextView realNameTv;
    //身份证号
    @BindView(R.id.sfzh_tv)
    TextView sfzhTv;
    //地址
    @BindView(R.id.address_tv)
    TextView addressTv;
    //QQ
    @BindView(R.id.qq_tv)
    TextView qqTv;
    //手机号
    @BindView(R.id.phone_tv)
    TextView phoneTv;
    //银行卡号
    @BindView(R.id.bank_num_tv)
    TextView bankNumTv;
    //银行名称
    @BindView(R.id.bank_name_tv)
    TextView bankNameTv;
    //银行用户名
    @BindView(R.id.bank_user_tv)
    TextView bankUserTv;
    //编辑
    @BindView(R.id.editor_tv)
    TextView editorTv;
    //联系管理
    @BindView(R.id.lxgly_rl)
    RelativeLayout lxglyRl;
    //签约状态或联系管理员
    @BindView(R.id.save_tv)
    TextView saveTv;
    //支付宝名称
    @BindView(R.id.alipay_user_tv)
    TextView aliPayUserTv;
    //支付宝账号
    @BindView(R.id.alipay_num_tv)
    TextView aliPayNumTv;
    //身份证正面
    @BindView(R.id.sfz_zm_img)
    ImageView sfzZmImg;
    //身份证反面
    @BindView(R.id.sfz_bm_img)
    ImageView sfzFmImg;

    /**
     * Read from SPUtils in initView; it defaults to 0 when no uid is stored, and that 0 is still
     * sent with the request.
     */
    private int uid;
    /**
     * Falls back to an empty string when no token is stored.
     */
    private String token;
    private String TAG = "签约作者信息";
    /**
     * Stays false until a successful response reports doingSign; while it is true, taps on lxglyRl
     * are ignored.
     */
    private boolean isDoSign = false;


    @Override
    protected SignAuthorInfoActivityContract.Presenter bindPresenter() {
        return new SignAuthorInfoActivityPresenter();
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        ImmersionBar.with(this)
                .fitsSystemWindows(true)
                .statusBarColor(R.color.view_white)
                .statusBarDarkFont(true)
                .keyboardMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN)
                .init();
        uid = (int) SPUtils.get(this, "uid", 0);
        token = (String) SPUtils.get(this, "newToken", "");

        // Requests the author info once per creation; the result arrives through showAuthorInfo or
        // showAuthorInfoError.
        mPresenter.getAuthorInfo(token, uid);

    }

    @Override
    protected void initData() {
        //返回
        backRl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        //联系管理员
        lxglyRl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens the news screen only when no signing is in progress, passing pos 1 and
                // toSystemNews true as extras.
                if (!isDoSign){
                    Intent intent = new Intent(SignAuthorInfoActivity.this, NewsActivity.class);
                    intent.putExtra("pos", 1);
                    intent.putExtra("toSystemNews",true);
                    startActivity(intent);
                }
            }
        });

    }

    @Override
    public void showAuthorInfo(AuthorInfoBean bean) {
        // Any other status, or a null data object, leaves every view as the layout defined it and
        // leaves isDoSign unchanged.
        if (bean.getStatus() == 1 && bean.getData() != null) {
            bmTv.setText(bean.getData().getName());
            realNameTv.setText(bean.getData().getRealname());
            sfzhTv.setText(bean.getData().getIdcard());
            qqTv.setText(bean.getData().getQq());
            phoneTv.setText(bean.getData().getMobilephone());
            bankNumTv.setText(bean.getData().getBankcard());
            bankNameTv.setText(bean.getData().getBankname());
            bankUserTv.setText(bean.getData().getBankuser());
            aliPayNumTv.setText(bean.getData().getAlipayaccount());
            aliPayUserTv.setText(bean.getData().getAlipayuser());
            editorTv.setText(bean.getData().getAgent());
            // Glide.with(this) ties both image loads to this activity's lifecycle.
            Glide.with(this).load(bean.getData().getId_img_z()).into(sfzZmImg);
            Glide.with(this).load(bean.getData().getId_img_f()).into(sfzFmImg);
            // Stored before the branch below, so the lxglyRl click handler sees the same state the
            // label shows.
            isDoSign = bean.getData().isDoingSign();
            // Both branches keep the label text, its colour and the lxglyRl background in step: in
            // progress gets the submitted text on the gray shape, otherwise the contact text on
            // the outlined shape.
            if (bean.getData().isDoingSign()){
                saveTv.setText("已提交,签约手续中");
                saveTv.setTextColor(getResources().getColor(R.color.text_black));
                lxglyRl.setBackground(getResources().getDrawable(R.drawable.shape_18_gray_six));
            }else {
                saveTv.setText("联系管理员");
                saveTv.setTextColor(getResources().getColor(R.color.text_zi));
                lxglyRl.setBackground(getResources().getDrawable(R.drawable.shape_18_zi_stoke));
            }
        }
    }

    @Override
    public void showAuthorInfoError(Throwable e) {
        // Errors are only logged; the screen keeps whatever it showed before, and isDoSign keeps
        // its value.
        Log.d(TAG, "showAuthorInfoError: " + e);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_sign_author_info;
    }
}
