/*
 * Lets an author request a withdrawal from one work's earnings. The intent supplies bookId,
 * bookName and jxMoney, the largest amount allowed. initView shows these and asks the presenter
 * for the author's account details, which showSyTxAuthorInfo writes into the text views. The apply
 * button checks the typed amount, converts it to hundredths and calls applyWithdrawal with an MD5
 * sign of a fixed prefix, bookId and uid. After a status-1 reply, the remaining amount is posted
 * on EventBus as an ApplyTiXianEvent and the screen closes.
 */
package com.renteren.adq.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.gyf.immersionbar.ImmersionBar;
import com.renteren.adq.R;
import com.renteren.adq.base.BaseMVPActivity;
import com.renteren.adq.mvp.contract.ApplyWithdrawalActivityContract;
import com.renteren.adq.mvp.model.bean.ApplyWithdrawalBean;
import com.renteren.adq.mvp.model.bean.authortool.SytxAuthorInfoBean;
import com.renteren.adq.mvp.model.event.ApplyTiXianEvent;
import com.renteren.adq.mvp.presenter.ApplyWithdrawalActivityPresenter;
import com.renteren.adq.utils.MD5Utils;
import com.renteren.adq.utils.SPUtils;
import com.renteren.adq.utils.StringUtils;
import com.renteren.adq.utils.Tips;

import org.greenrobot.eventbus.EventBus;

import java.util.regex.Pattern;

public class ApplyWithdrawalActivity extends BaseMVPActivity<ApplyWithdrawalActivityContract.Presenter> implements ApplyWithdrawalActivityContract.View {
    @BindView(R.id.title_tv) TextView titleTv;
    @BindView(R.id.all_money_tv) TextView jxMoneyTv;//最大声请金额
    @BindView(R.id.author_tv) TextView authorTv;//用户
    @BindView(R.id.name_tv) TextView nameTv;//姓名
    @BindView(R.id.phone_tv) TextView phoneTv;//手机号码
    @BindView(R.id.get_bank_tv) TextView getBankNameTv;//开户银行
    @BindView(R.id.bank_card_num_tv) TextView bankCardNumTv;//银行卡号
    @BindView(R.id.open_bank_name_tv) TextView openBankNameTv;//开户银行
    @BindView(R.id.bank_card_user_tv) TextView bankCardUserTv;//银行持卡人
    @BindView(R.id.alipay_user_tv) TextView aliPayUserTv;//支付宝用户名
    @BindView(R.id.alipay_num_tv) TextView aliPayNumTv;//支付宝账号

    @BindView(R.id.apply_rl) RelativeLayout applyRl;//申请提交
    @BindView(R.id.tx_edit) EditText txEdit;//提现金额
    @BindView(R.id.lxgly_rl) RelativeLayout lxglyRl;//联系管理员
    @BindView(R.id.back_img) ImageView backImg;//返回

    /**
     * jxMoney is the ceiling taken from the intent; it is lowered by the withdrawn amount after a
     * successful reply.
     */
    private double jxMoney;
    private int bookId,uid;
    private String token,bookName,txMoney;
    private String TAG="提现提交申请";

    @Override
    protected ApplyWithdrawalActivityContract.Presenter bindPresenter() {
        return new ApplyWithdrawalActivityPresenter();
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        // SOFT_INPUT_ADJUST_PAN pans the window so the keyboard does not cover the amount field.
        ImmersionBar.with(this)
                .fitsSystemWindows(true)
                .statusBarColor(R.color.view_white) //设置状态栏颜色
                .statusBarDarkFont(true) //设置状态栏字体黑色或白色
                .keyboardMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN) //指定键盘模式
                .init();
        uid = (int)SPUtils.get(this,"uid",0);
        bookId = getIntent().getIntExtra("bookId",0);
        bookName = getIntent().getStringExtra("bookName");
        // A missing extra gives 0.0, and then every positive amount is rejected as over the limit.
        jxMoney = getIntent().getDoubleExtra("jxMoney",0.0);
        titleTv.setText(bookName);
        // Concatenating with an empty string prints the double as-is, for example 12.5 shows
        // "12.5".
        jxMoneyTv.setText(""+jxMoney);

        // The sign is the MD5 of a fixed prefix, bookId and uid joined with '@'; for bookId 42 and
        // uid 7 the hashed text ends in "@42@7".
        token = MD5Utils.strToMd5By32("YOUR_SIGN_SALT@"+bookId+"@"+uid);
        Log.d(TAG, "initView: bookId:"+bookId+">>uid:"+uid);
        mPresenter.getSyTxAuthorInfo(token,uid,bookId);

    }

    @Override
    protected void initData() {
        applyRl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                 txMoney = txEdit.getText().toString();
                // The apply path keeps the unhashed text here and hashes it at the moment it calls
                // the presenter.
                token = "YOUR_SIGN_SALT@"+bookId+"@"+uid;
                if(StringUtils.isEmpty(txMoney)){
                    Tips.show("请输入提现金额");
                }else {
                    // Only digits, optionally followed by a point and more digits, pass. "12",
                    // "12." and "12.50" are accepted, while ".5", "-3" and "1e2" get the rule tip.
                    if(isNumber3(txMoney) || !Pattern.matches("\\d+(\\.\\d*)?", txMoney)){
                        Tips.show("提现金额不符合规则");
                    }else if(Double.valueOf(txMoney)>Double.valueOf(jxMoney)){
                        Tips.show("申请金额超出最大提现金额");
                    }else {
                        // The amount is parsed as a float, multiplied by 100 and rounded to an
                        // int, so "12.34" becomes 1234 and "12." becomes 1200.
                        float a = Float.valueOf(txMoney);
                        //转换单位分
                        int money = Math.round(a*100);
                        Log.d(TAG, "onClick: uid:"+uid+">>>txMoney"+txMoney+">>>bookId:"+bookId+">>money:"+money);
                        mPresenter.applyWithdrawal(MD5Utils.strToMd5By32(token),uid,bookId,money+"");
                    }
                }
            }
        });
        backImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // Opens NewsActivity with pos 1 and toSystemNews set, so the user can contact an
        // administrator.
        lxglyRl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(ApplyWithdrawalActivity.this,NewsActivity.class);
                intent.putExtra("pos",1);
                intent.putExtra("toSystemNews",true);
                startActivity(intent);
            }
        });
    }

    //申请提现
    @Override
    public void showApplyWithdrawl(ApplyWithdrawalBean bean) {
        // Only status 1 lowers the ceiling and notifies listeners; the message is shown in every
        // case.
        if(bean.getStatus()==1){
            // The field is read again here, so the amount subtracted is whatever it holds when the
            // reply arrives.
            txMoney = txEdit.getText().toString();
            // For example, 100.0 minus "30" leaves 70.0, which is what the event carries.
            jxMoney -=Double.valueOf(txMoney);
            EventBus.getDefault().post(new ApplyTiXianEvent(jxMoney));
            //关闭当前页面
            finish();
        }
        Tips.show(bean.getMsg());
    }

    @Override
    public void showApplyWithdrawlError(Throwable e) {
        Log.d(TAG, "showApplyWithdrawlError: "+e);
    }
    //初始化个人信息
    @Override
    public void showSyTxAuthorInfo(SytxAuthorInfoBean bean) {
        // Fields are filled only for status 1 with author info present; otherwise they keep their
        // layout defaults.
        if(bean.getStatus()==1 && bean.getData().getAuthorInfo()!=null){
            authorTv.setText(bean.getData().getAuthorInfo().getUserName());
            nameTv.setText(bean.getData().getAuthorInfo().getAuthorName());
            phoneTv.setText(bean.getData().getAuthorInfo().getPhone());
            getBankNameTv.setText(bean.getData().getAuthorInfo().getBank());
            bankCardNumTv.setText(bean.getData().getAuthorInfo().getBankCard());
            openBankNameTv.setText(bean.getData().getAuthorInfo().getBankInfo());
            bankCardUserTv.setText(bean.getData().getAuthorInfo().getBankUser());
            aliPayUserTv.setText(bean.getData().getAuthorInfo().getAlipayUser());
            aliPayNumTv.setText(bean.getData().getAuthorInfo().getAlipayAccount());
        }
    }

    @Override
    public void showSyTxAuthorInfoError(Throwable e) {
        Log.d(TAG, "showSyTxAuthorInfoError: "+e);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_apply_withdrawal;
    }
    // 判断是否为缺少整数部分的小数，如".5"
    public static boolean isNumber3(String str) {
        java.util.regex.Matcher m = null;
        boolean b = false;
        // matches() needs the whole string to fit, so ".5" and ".25" return true while "0.5" and
        // "5" return false.
        Pattern p = Pattern.compile("\\.\\d+$");
        m = p.matcher(str);
        b = m.matches();
        return b;
    }
}
