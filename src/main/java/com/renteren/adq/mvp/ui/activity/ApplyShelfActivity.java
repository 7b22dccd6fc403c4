/*
 * Lets the user pick one of their books and submit a shelf request for it, while listing the shelf
 * rules in a RecyclerView. initView issues two presenter calls. The rule list arrives in
 * showShelfRule and fills the adapter. The book list arrives in showApplyShelfBook and builds the
 * option picker. Picking a book sets bookId, which the submit button requires before calling
 * getApplyShelf. The record button opens ApplyShelfListActivity.
 */
package com.renteren.adq.mvp.ui.activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectChangeListener;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.google.gson.Gson;
import com.gyf.immersionbar.ImmersionBar;
import com.renteren.adq.R;
import com.renteren.adq.base.BaseMVPActivity;
import com.renteren.adq.mvp.contract.ApplyShelfActivityContract;
import com.renteren.adq.mvp.model.adapter.SignTipsAdapter;
import com.renteren.adq.mvp.model.bean.ApplyShelfBean;
import com.renteren.adq.mvp.model.bean.ApplyShelfBookBean;
import com.renteren.adq.mvp.model.bean.OpenBookPvBean;
import com.renteren.adq.mvp.model.bean.zuopingguanli.SqlNovelSettingBean;
import com.renteren.adq.mvp.presenter.ApplyShelfActivityPresenter;
import com.renteren.adq.utils.SPUtils;
import com.renteren.adq.utils.StringUtils;
import com.renteren.adq.utils.Tips;
import com.renteren.adq.utils.VersionUtils;

import java.util.ArrayList;
import java.util.List;

public class ApplyShelfActivity extends BaseMVPActivity<ApplyShelfActivityContract.Presenter> implements ApplyShelfActivityContract.View {
    private String TAG = "申请上架";
    @BindView(R.id.tips_rv)
    RecyclerView tipsRv;
    private int signtype;
    @BindView(R.id.zp_name_tv)
    TextView zpNameTv;
    @BindView(R.id.zp_rl)
    RelativeLayout zpRl;
    @BindView(R.id.tjsq_rl)
    RelativeLayout tjsqRl;
    @BindView(R.id.sqjl_rl)
    RelativeLayout sqjlRl;
    @BindView(R.id.back_rl)
    RelativeLayout backRl;
    private String token, oldToken;
    private int uid;
    /**
     * Starts empty in initView and is replaced only by a non-empty server list. Picker positions
     * index straight into it.
     */
    private List<ApplyShelfBookBean.DataBean> bookBeen;
    private int isElect = 0;
    /**
     * Stays empty until a book is picked. The submit click refuses to send while it is empty.
     */
    private String bookId = "";
    /**
     * Null until showApplyShelfBook receives books. The click guard on bookBeen keeps show from
     * being called before then.
     */
    private OptionsPickerView zpPv;
    private String zpdg = "大纲";
    private ArrayList<OpenBookPvBean> openBeen = new ArrayList<>();
    private OpenBookPvBean mOpenBookPvBean;
    private SqlNovelSettingBean mSqlNovelSettingBean;
    private int mGroupId;
    private SignTipsAdapter mAdapter;

    @Override
    protected ApplyShelfActivityContract.Presenter bindPresenter() {
        return new ApplyShelfActivityPresenter();
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        ImmersionBar.with(this)
                .fitsSystemWindows(true)
                .statusBarColor(R.color.view_white)
                .statusBarDarkFont(true)
                .keyboardMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN)
                .init();
        // The uid defaults to 0 and the token to an empty string when nothing is stored.
        uid = (int) SPUtils.get(this, "uid", 0);
        token = (String) SPUtils.get(this, "newToken", "");
        bookBeen = new ArrayList<>();
        // Both requests are issued here, and their results come back through showShelfRule and
        // showApplyShelfBook.
        mPresenter.getShelfRule();
        Log.d(TAG, "initView: ");
        // Sends the app version name and the fixed type string "putaway" along with the
        // credentials.
        mPresenter.getApplyBookShelf(VersionUtils.getVerName(this), token, uid, "putaway");
        tipsRv.setHasFixedSize(true);
        tipsRv.setLayoutManager(new LinearLayoutManager(this));
        // The adapter is attached to tipsRv only in showShelfRule, so the list stays empty until
        // the rules arrive.
        mAdapter = new SignTipsAdapter();
        mAdapter.setAnimationEnable(true);
    }

    @Override
    protected void initData() {


        zpRl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // bookBeen becomes non-empty only together with building zpPv, so passing this
                // check means the picker exists.
                if (bookBeen == null || bookBeen.size() <= 0) {
                    Tips.show("暂时还没有作品哦~");
                } else {
                    zpPv.show();
                }
            }
        });

        tjsqRl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Submitting with no picked book only shows a prompt and sends nothing.
                if (StringUtils.isEmpty(bookId)) {
                    Tips.show("请选择一本作品");
                } else {
                    // The token is read again at click time instead of reusing the copy from
                    // initView, so a token saved since startup is the one sent.
                    String newToken = (String) SPUtils.get(ApplyShelfActivity.this, "newToken", "");
                    mPresenter.getApplyShelf(VersionUtils.getVerName(ApplyShelfActivity.this),
                            newToken, uid, bookId, "2");
                }
            }
        });
        sqjlRl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The list screen is opened without finishing, so back returns here with the
                // picked book intact.
                Intent intent = new Intent(ApplyShelfActivity.this, ApplyShelfListActivity.class);
                startActivity(intent);
            }
        });
        backRl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_apply_shelf;
    }

    @Override
    public void showShelfRule(List<String> list) {
        Log.d(TAG, "showShelfRule: " + new Gson().toJson(list));
        // setNewData replaces any earlier rules. The adapter is attached right after, so the first
        // reply is what makes the list visible.
        mAdapter.setNewData(list);
        tipsRv.setAdapter(mAdapter);
    }

    @Override
    public void showShelfRuleError(Throwable e) {
        Log.d(TAG, "showShelfRuleError: " + e);
    }

    @Override
    public void showApplyShelf(ApplyShelfBean bean) {
        // The server message is shown whatever the status. bookId and the shown name are left as
        // they are.
        Tips.show(bean.getMsg());
    }

    @Override
    public void showApplyShelfError(Throwable e) {
        Log.d(TAG, "showApplyShelfError: " + e);
    }

    @Override
    public void showApplyShelfBook(ApplyShelfBookBean bean) {
        // Only status 1 with a non-empty list replaces bookBeen and rebuilds the picker. Any other
        // reply leaves the earlier list and picker in place.
        if (bean.getStatus() == 1) {
            if (bean.getData() != null && bean.getData().size() > 0) {
                bookBeen = bean.getData();
                initOptionPicker();
            }
        }
    }

    @Override
    public void showApplyShelfBookError(Throwable e) {
        Log.d(TAG, "showApplyShelfBookError: " + e);
    }

    /**
     * Builds a one-level picker over bookBeen. Each call creates a new picker and replaces zpPv.
     */
    private void initOptionPicker() {
        //条件选择器初始化
        zpPv = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View v) {
                //返回的分别是三个级别的选中位置
                String bookName = bookBeen.get(options1).getPickerViewText();
                zpNameTv.setText(bookName);
                zpNameTv.setTextColor(Color.BLACK);
                // Appending "" turns the article id into the string that the submit check tests.
                // For example, id 1024 becomes "1024".
                bookId = bookBeen.get(options1).getArticleid() + "";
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
                .setOutSideColor(0)//设置外部遮罩颜色
                .setOptionsSelectChangeListener(new OnOptionsSelectChangeListener() {
                    @Override
                    public void onOptionsSelectChanged(int options1, int options2, int options3) {
                    }
                })
                .build();
        // One list gives a single wheel. Its labels come from getPickerViewText, the same text put
        // into zpNameTv on selection.
        zpPv.setPicker(bookBeen);
    }
}
