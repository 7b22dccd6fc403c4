/*
 * Shows the signed-in author's income settlement screen, either for all works or for one chosen
 * work, and lets them move on to withdrawal and record screens. Each request to the presenter
 * carries a 32-character MD5 of a fixed prefix joined with the uid and/or book id. Results come
 * back through showSalary and showSalaryBook. showSalary switches between the all-works and
 * single-work panels, copies the invoices into `been` and shows the first one. Picking a work from
 * the list sets bookId and bookName and requests that work's salary again. The picker then
 * switches among that work's invoices. An ApplyTiXianEvent posted on EventBus updates the
 * settle-pool amount while the screen is open.
 */
package com.renteren.adq.mvp.ui.activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.text.Html;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectChangeListener;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.google.gson.Gson;
import com.gyf.immersionbar.ImmersionBar;
import com.renteren.adq.R;
import com.renteren.adq.base.BaseMVPActivity;
import com.renteren.adq.customview.CustomRing;
import com.renteren.adq.customview.dialog.SalaryBookDialog;
import com.renteren.adq.mvp.contract.SalaryWithdrawalContract;
import com.renteren.adq.mvp.model.adapter.SalarybookPopAdapter;
import com.renteren.adq.mvp.model.bean.BookSalaryBean;
import com.renteren.adq.mvp.model.bean.SalaryBean;
import com.renteren.adq.mvp.model.bean.SalaryBookBean;
import com.renteren.adq.mvp.model.event.ApplyTiXianEvent;
import com.renteren.adq.mvp.presenter.SalaryWithdrawalActivityPresenter;
import com.renteren.adq.utils.MD5Utils;
import com.renteren.adq.utils.SPUtils;
import com.renteren.adq.utils.StringUtils;
import com.renteren.adq.utils.Tips;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

//title 收益结算

public class SalaryWithdrawalActivity extends BaseMVPActivity<SalaryWithdrawalContract.Presenter> implements SalaryWithdrawalContract.View{

    @BindView(R.id.back_img)
    ImageView backImg;
    @BindView(R.id.title_rl)
    RelativeLayout titleRl;
    @BindView(R.id.custom_ring)
    CustomRing mCustomRing;
    @BindView(R.id.tips_tv)
    TextView tipsTv;
    @BindView(R.id.info_cv)
    CardView infoCv;
    @BindView(R.id.tips_cv)
    CardView tipsCv;
    @BindView(R.id.book_ll)
    LinearLayout bookLl;
    @BindView(R.id.book_rv)
    RecyclerView bookRv;
    @BindView(R.id.book_settlement_ll)
    LinearLayout bookBottomRl;
    @BindView(R.id.all_settlement_rl)
    RelativeLayout allBottomRl;
    @BindView(R.id.all_sqjl_rl)
    RelativeLayout allGcjsRl;
    @BindView(R.id.book_sqjl_rl)
    RelativeLayout bookSqjlRl;
    @BindView(R.id.book_sqjs_rl)
    RelativeLayout bookSqjsRl;
    @BindView(R.id.all_ckzp_rl)
    RelativeLayout allCkzpRl;


    @BindView(R.id.bill_name)
    TextView billNameTv;
    @BindView(R.id.bill_name_rl)
    RelativeLayout billNameRl;
    @BindView(R.id.bill_time_tv)
    TextView billTimeTv;
    @BindView(R.id.dy_money)
    TextView dyMoneyTv;
    @BindView(R.id.dsf_money)
    TextView dsfMoneyTv;
    @BindView(R.id.yp_money)
    TextView ypMoneyTv;
    @BindView(R.id.yy_money)
    TextView yyMoneyTv;
    @BindView(R.id.dy_income)
    TextView dysrTv;
    @BindView(R.id.zy_income)
    TextView zysrTv;
    @BindView(R.id.ds_income)
    TextView dssrTv;
    @BindView(R.id.byft_income)
    TextView byftTv;
    @BindView(R.id.dyfc_income)
    TextView dyfcTv;
    @BindView(R.id.zzfc_income)
    TextView zzfcTv;

    @BindView(R.id.sumMoney)
    TextView sumMoneyTv;
    @BindView(R.id.book_name)
    TextView bookNameTv;

    @BindView(R.id.one_money)
    TextView oneMoneyTv;
    @BindView(R.id.two_money)
    TextView twoMoneyTv;
    @BindView(R.id.three_money)
    TextView threeMoneyTv;

    /**
     * Adapter for the work list in bookLl; showSalaryBook fills it and the item click listener set
     * in initData turns a tap into a new salary request.
     */
    private SalarybookPopAdapter mAdapter;


    /**
     * Stays null until showSalary has built a picker from a non-empty invoice list; showing it
     * before then needs that build to have run.
     */
    private OptionsPickerView timePv;
    /**
     * Scratch holder reused while copying invoices; after the loop it points at the last copied
     * invoice.
     */
    private BookSalaryBean bean;
    /**
     * Reused for every request: rebuilt before each presenter call, then hashed by
     * MD5Utils.strToMd5By32.
     */
    private String token;
    private int uid;
    private String bookName;
    private String TAG = "收益结算";
    /**
     * The settle-pool amount, set from the server response or from an ApplyTiXianEvent, and
     * forwarded to ApplyWithdrawalActivity as "jxMoney".
     */
    private double jxMoney;


    /**
     * 0 stands for "all works". It is sent as "0" in the first request, and showSalary checks it
     * to choose between the all-works layout and the single-work layout.
     */
    private int bookId = 0;
    private SalaryBookDialog mSalaryBookDialog;
    /**
     * One BookSalaryBean per invoice of the last non-empty response. Picker index n maps to
     * been.get(n).
     */
    private List<BookSalaryBean> been =new ArrayList<>();

    @Override
    protected SalaryWithdrawalContract.Presenter bindPresenter() {
        return new SalaryWithdrawalActivityPresenter();
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        // White status bar with dark icons; the soft keyboard pans the window instead of resizing
        // it.
        ImmersionBar.with(this).fitsSystemWindows(true).statusBarColor(R.color.view_white)
                .statusBarDarkFont(true).keyboardMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN).init();
        // Registered here and unregistered in onDestroy, so ApplyTiXian only receives events while
        // this activity exists.
        EventBus.getDefault().register(this);

        bookNameTv.getPaint().setFakeBoldText(true);
        bookRv.setHasFixedSize(true);
        bookRv.setLayoutManager(new LinearLayoutManager(this));

        mAdapter = new SalarybookPopAdapter();

        // Reads the stored uid, defaulting to 0 when nothing was saved.
        uid = (int) SPUtils.get(this, "uid", 0);
        // All-works request: prefix, then "@0@", then uid, e.g. uid 42 gives prefix + "@0@42"
        // before hashing.
        token = "YOUR_SALT_KEY@0@" + uid;
        Log.d(TAG, "initView: uid:" + uid);
        // Book id "0" asks for the all-works summary; the answer arrives in showSalary.
        mPresenter.saveSalary(MD5Utils.strToMd5By32(token), "0", uid);

        mSalaryBookDialog= new SalaryBookDialog(this);
    }

    @Override
    protected void initData() {
        backImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        //选择作品
        bookNameTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The work-list token is prefix + "@" + uid + "@", a different layout from the
                // salary tokens.
                token = "YOUR_SALT_KEY@" + uid + "@";
                Log.d(TAG, "onClick: getSalaryBook");
                mPresenter.getSalaryBook(MD5Utils.strToMd5By32(token), uid);
            }
        });
        mSalaryBookDialog.setListener(new SalaryBookDialog.ClickListener() {
            @Override
            public void click(int id, String name) {
            }
        });

        billNameRl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Opens the invoice picker built by initOptionPicker.
                timePv.show();
            }
        });

        // Opens the record screen for the work currently selected; bookId is still 0 if none was
        // picked.
        bookSqjlRl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(SalaryWithdrawalActivity.this, BookApplyWithdrawalRecordActivity.class);
                intent.putExtra("bookName", bookName);
                intent.putExtra("bookId", bookId);
                startActivity(intent);
            }
        });

        // Passes the current settle pool so the withdrawal screen can show or check the available
        // amount.
        bookSqjsRl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(SalaryWithdrawalActivity.this, ApplyWithdrawalActivity.class);
                intent.putExtra("bookName", bookName);
                intent.putExtra("bookId", bookId);
                intent.putExtra("jxMoney", jxMoney);
                startActivity(intent);
            }
        });

        // Sends the same work-list request as tapping the title, so both entry points lead to
        // showSalaryBook.
        allCkzpRl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                token = "YOUR_SALT_KEY@" + uid + "@";
                Log.d(TAG, "onClick: getSalaryBook");
                mPresenter.getSalaryBook(MD5Utils.strToMd5By32(token), uid);
            }
        });

        allGcjsRl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent=new Intent(SalaryWithdrawalActivity.this,AllApplyWithdrawalActivity.class);
                startActivity(intent);
            }
        });

        // Selecting a work switches the whole screen to that work.
        mAdapter.setOnItemClickListener(new OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                    SalaryBookBean.DataBean dataBean = (SalaryBookBean.DataBean) adapter.getItem(position);
                    bookId=dataBean.getBookId();
                    bookName=dataBean.getBookName();
                    // Per-work token layout: prefix, bookId, then uid, e.g. bookId 7 and uid 42
                    // give prefix + "@7@42".
                    token = "YOUR_SALT_KEY@" + bookId + "@" + uid;
                    Log.d(TAG, "initView: uid:" + uid + ">>>bookId:" + bookId);
                    mPresenter.saveSalary(MD5Utils.strToMd5By32(token), "" + bookId, uid);
                    // Hides the work list right away, without waiting for the salary response.
                    bookLl.setVisibility(View.GONE);
                }
            });
    }

    @Override
    public void showSalary(SalaryBean salaryBean) {
        // Status 1 means success; any other status only shows the server message and leaves the
        // screen as it was.
        if (salaryBean.getStatus() == 1) {
            // bookId is read when the response arrives, so it reflects the work picked before the
            // request was sent.
            if(bookId==0){
                bookNameTv.setText("全部作品");
                tipsCv.setVisibility(View.VISIBLE);
                infoCv.setVisibility(View.GONE);
                allBottomRl.setVisibility(View.VISIBLE);
                bookBottomRl.setVisibility(View.GONE);
            }else{
                bookNameTv.setText(bookName);
                // A single work with no invoices falls back to the tips card and all-works bar,
                // because there is no bill to show.
                if(salaryBean.getInvoices().size()==0){
                    tipsCv.setVisibility(View.VISIBLE);
                    infoCv.setVisibility(View.GONE);
                    allBottomRl.setVisibility(View.VISIBLE);
                    bookBottomRl.setVisibility(View.GONE);
                }else{
                    tipsCv.setVisibility(View.GONE);
                    infoCv.setVisibility(View.VISIBLE);
                    allBottomRl.setVisibility(View.GONE);
                    bookBottomRl.setVisibility(View.VISIBLE);
                }
            }

            // Double.valueOf throws NumberFormatException if settlepool is not a number, which
            // stops the rest of this method.
            jxMoney=Double.valueOf(salaryBean.getTopAcount().getSettlepool());
            oneMoneyTv.setText("￥" + salaryBean.getTopAcount().getIncome());
            twoMoneyTv.setText("￥" + salaryBean.getTopAcount().getSettlepool());
            threeMoneyTv.setText("￥" + salaryBean.getTopAcount().getSettled());

            // From API 24 the flag-based overload is used; older releases only have the
            // single-argument form.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                tipsTv.setText(Html.fromHtml(salaryBean.getPaymentRules(), Html.FROM_HTML_SEPARATOR_LINE_BREAK_PARAGRAPH, null, null));
            } else {
                //code for pre-N goes here
                tipsTv.setText(Html.fromHtml(salaryBean.getPaymentRules()));
            }
            // An empty invoice list keeps the previous `been` and picker, so the old bill stays on
            // screen.
            if (salaryBean.getInvoices().size() > 0) {
                // A fresh list replaces the old one, so invoices from an earlier work never mix
                // with the new ones.
                been = new ArrayList<>();
                for (SalaryBean.InvoicesBean salaryBookBean : salaryBean.getInvoices()) {
                    bean = new BookSalaryBean();
                    bean.setId(salaryBookBean.getId());
                    bean.setYearmonth(salaryBookBean.getYearmonth());
                    bean.setAuthorid(salaryBookBean.getAuthorid());
                    bean.setAuthor(salaryBookBean.getAuthor());
                    bean.setArticleid(salaryBookBean.getArticleid());
                    bean.setArticlename(salaryBookBean.getArticlename());
                    bean.setPosttime(salaryBookBean.getId());
                    bean.setSalary(salaryBookBean.getSalary());
                    bean.setTip(salaryBookBean.getTip());
                    bean.setPlatform(salaryBookBean.getPlatform());
                    bean.setVipvote(salaryBookBean.getVipvote());
                    bean.setFee(salaryBookBean.getFee());
                    bean.setFeeshow(salaryBookBean.getFeeshow());
                    bean.setSize(salaryBookBean.getSize());
                    bean.setBase(salaryBookBean.getBase());
                    bean.setBuyall(salaryBookBean.getBuyall());
                    bean.setTotal(salaryBookBean.getTotal());
                    bean.setNote(salaryBookBean.getNote());
                    bean.setTitle(salaryBookBean.getTitle());
                    bean.setPostdate(salaryBookBean.getPostdate());
                    bean.setMonth(salaryBookBean.getMonth());
                    bean.setAmount(salaryBookBean.getAmount());
                    bean.setGivenfree(salaryBookBean.getGivenfree());
                    bean.setVipincome(salaryBookBean.getVipincome());
                    bean.setSummoney(salaryBookBean.getSummoney());
                    bean.setCopy(salaryBookBean.getCopy());
                    bean.setFc(salaryBookBean.getFc());
                    been.add(bean);
                }
                // The first invoice is shown by default; the picker can then switch to the others.
                setContent(been.get(0));
                // Rebuilt on every non-empty response so the picker wraps the new `been` list.
                initOptionPicker();
            }


        } else {
            Tips.show(salaryBean.getMsg());
        }
    }

    /**
     * Fills the bill panel from one invoice. Amounts are formatted through
     * StringUtils.calculateProfit, except feeshow, givenfree and fc, which are printed as stored.
     */
    private void setContent(BookSalaryBean salaryBookBean) {
        Log.d(TAG, "setContent: :"+new Gson().toJson(salaryBookBean));
        // Title and post date are only overwritten when present, so an empty value leaves the
        // previous invoice's text in place.
        if (!StringUtils.isEmpty(salaryBookBean.getTitle())) {
            billNameTv.setText(salaryBookBean.getTitle());
        }
        if (!StringUtils.isEmpty(salaryBookBean.getPostdate())) {
            billTimeTv.setText(salaryBookBean.getPostdate());
        }
        dyMoneyTv.setText("(" + StringUtils.calculateProfit( salaryBookBean.getSalary()) + "元)");
        dsfMoneyTv.setText("(" + StringUtils.calculateProfit( salaryBookBean.getPlatform()) + "元)");
        yyMoneyTv.setText("渠道运营商费用：" + salaryBookBean.getFeeshow() + "元 (已由示例书城承担）");
        dysrTv.setText( StringUtils.calculateProfit(salaryBookBean.getSalary()) + "元");
        zysrTv.setText(salaryBookBean.getGivenfree() + "元");
        // The tip value is boxed and unboxed before formatting, so it goes through the double
        // overload of calculateProfit.
        dssrTv.setText(StringUtils.calculateProfit( Double.valueOf(salaryBookBean.getTip()).doubleValue()) + "元");
        byftTv.setText( StringUtils.calculateProfit(salaryBookBean.getVipincome()) + "元");
        zzfcTv.setText(salaryBookBean.getFc() + "%");
        sumMoneyTv.setText(""+ StringUtils.calculateProfit( salaryBookBean.getSummoney()));
        // The ring is given the platform amount, 0 and the salary amount as its three values.
        mCustomRing.setCirclePercent((float) salaryBookBean.getPlatform(),0,(float) salaryBookBean.getSalary());
    }

    //salary
    @Override
    public void showSalaryError(Throwable error) {
        // Failures are only logged and the screen keeps whatever it showed before.
        Log.d(TAG, "showSalaryError: " + error);
    }

    //book
    @Override
    public void showSalaryBook(SalaryBookBean salaryBookBean) {
        // A null response or a non-1 status is ignored silently, unlike showSalary.
        if (null != salaryBookBean && salaryBookBean.getStatus() == 1) {
            if(salaryBookBean.getData()!=null&&salaryBookBean.getData().size()>0){
                bookLl.setVisibility(View.VISIBLE);
                mAdapter.setNewData(salaryBookBean.getData());
                // The adapter is attached again on every successful response, after its data has
                // been replaced.
                bookRv.setAdapter(mAdapter);
            }else{
                // An empty or missing work list hides the panel.
                bookLl.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public void showSalaryBookError(Throwable error) {
        Log.d(TAG, "showSalaryBookError: " + error);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_salary_withdrawal;
    }

    //时间选择器
    private void initOptionPicker() {
        // Single-level picker whose first index maps straight into `been`.
        timePv = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View view) {
                //返回的分别是三个级别的选中位置

                been.get(options1).getPickerViewText();

                Log.d(TAG, "onOptionsSelect: " + options1);
                // options1 is the position of the chosen invoice, so that bill replaces the one on
                // screen.
                setContent(been.get(options1));

            }
        })
                .setTitleText("作品")
                .setContentTextSize(20)//设置滚轮文字大小
                .setDividerColor(Color.LTGRAY)//设置分割线的颜色
                .setSelectOptions(0, 1)//默认选中项
                .setBgColor(Color.WHITE)
                .setTitleBgColor(Color.LTGRAY)
                .setTitleColor(Color.BLACK)
                .setCancelColor(Color.parseColor("#FF7E7CFB"))
                .setSubmitColor(Color.parseColor("#FF7E7CFB"))
                .setTextColorCenter(Color.parseColor("#000000"))
                .isRestoreItem(true)//切换时是否还原，设置默认选中第一项。
                .isCenterLabel(false) //是否只显示中间选中项的label文字，false则每项item全部都带有label。
                .setLabels("", "", "")//设置选择的三级单位
                .setOutSideColor(0x00000000) //设置外部遮罩颜色
                .setOptionsSelectChangeListener(new OnOptionsSelectChangeListener() {
                    @Override
                    public void onOptionsSelectChanged(int options1, int options2, int options3) {

                    }
                })
                .build();
        // `been` must already hold the new invoices; the picker keeps that list.
        timePv.setPicker(been);
    }

    /**
     * Rounds to two decimals with HALF_DOWN on the exact binary value of d, e.g. 2.125 is exact
     * and becomes 2.12. 1.005 is stored just below 1.005 and becomes 1.0.
     */
    private double formatDouble2(double d) {
        BigDecimal bg = new BigDecimal(d).setScale(2, RoundingMode.HALF_DOWN);
        return bg.doubleValue();
    }

    /**
     * Runs on the main thread, so the TextView can be updated directly.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void ApplyTiXian(ApplyTiXianEvent event) {
        // Replaces the settle pool with the amount from the event, so a later tap on bookSqjsRl
        // passes the updated value.
        jxMoney=Double.valueOf(""+event.getTiMoney());
        twoMoneyTv.setText("￥" + StringUtils.calculateProfit( jxMoney));
    }

    @Override
    protected void onDestroy() {
        // Unregisters to match the register in initView, so EventBus keeps no reference to a
        // destroyed activity.
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

}
