/*
 * Shows a back button and a vertical category list fetched through a presenter. initView styles
 * the status bar, asks the presenter for the list and prepares the adapter and layout manager. The
 * presenter answers through showTypeList or showTypeListError. The adapter is attached to the
 * RecyclerView only after a successful, non-empty result, so until then the list stays blank.
 */
package com.renteren.adq.mvp.ui.activity;

import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.gyf.immersionbar.ImmersionBar;
import com.renteren.adq.R;
import com.renteren.adq.base.BaseMVPActivity;
import com.renteren.adq.mvp.contract.ChoseTypeContract;
import com.renteren.adq.mvp.model.adapter.ChoseTypeAdapter;
import com.renteren.adq.mvp.model.bean.ChoseTypeBean;
import com.renteren.adq.mvp.presenter.ChoseTypePresenter;

public class ChoseTypeActivity extends BaseMVPActivity<ChoseTypeContract.Presenter>
        implements ChoseTypeContract.View {

    private String TAG = "分类列表";
    @BindView(R.id.chose_type_rv)
    RecyclerView rv;
    @BindView(R.id.chose_type_back)
    ImageView backImg;
    private ChoseTypeAdapter adapter;
    @Override
    protected ChoseTypeContract.Presenter bindPresenter() {
        return new ChoseTypePresenter();
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        /**
         * 初始化沉浸式
         * Init immersion bar.
         */
        ImmersionBar.with(this)
                .fitsSystemWindows(true)
                .statusBarColor(R.color.view_white)
                .statusBarDarkFont(true)
                .keyboardMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN)
                .init();
        // The reply comes back through showTypeList or showTypeListError.
        mPresenter.getTypeList();
        adapter = new ChoseTypeAdapter();
        rv.setLayoutManager(new LinearLayoutManager(this));

    }

    @Override
    protected void initData() {
        backImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_chose_type;
    }

    @Override
    public void showTypeList(ChoseTypeBean choseTypeBean) {
        // A status of 1 marks success; any other status shows the returned message as a toast and
        // leaves the list untouched.
        if (choseTypeBean.getStatus() == 1){
            // Null or empty data on success leaves the RecyclerView without an adapter, so nothing
            // is drawn and no message appears.
            if (choseTypeBean.getData()!=null &&choseTypeBean.getData().size()>0){
                adapter.setNewData(choseTypeBean.getData());
                rv.setAdapter(adapter);
            }
        }else {
            Toast.makeText(this,choseTypeBean.getMsg(),Toast.LENGTH_SHORT).show();
        }

    }

    @Override
    public void showTypeListError(Throwable throwable) {
        // Failures are only logged; the user sees nothing.
        Log.d(TAG, "showTypeListError: "+throwable);
    }
}
