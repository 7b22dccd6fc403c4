/*
 * Shows a chapter's text on its own screen. The chapter name and body arrive as intent extras and
 * go straight into two text views in initView, and the back row closes the screen. No presenter
 * method is called from this class.
 */
package com.renteren.adq.mvp.ui.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.gyf.immersionbar.ImmersionBar;
import com.renteren.adq.R;
import com.renteren.adq.base.BaseMVPActivity;
import com.renteren.adq.mvp.contract.PreViewActivityContract;
import com.renteren.adq.mvp.presenter.PreViewActivityPresenter;
import com.renteren.adq.utils.StringUtils;

public class PreViewActivity extends BaseMVPActivity<PreViewActivityContract.Presenter>
                  implements PreViewActivityContract.View{

    @BindView(R.id.back_rl)
    RelativeLayout backRl;
    @BindView(R.id.content_tv)
    TextView contentTv;
    @BindView(R.id.title_tv)
    TextView titleTv;
    private String content;
    private String chapterName;


    @Override
    protected PreViewActivityContract.Presenter bindPresenter() {
        return new PreViewActivityPresenter();
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        ImmersionBar.with(this)
                .fitsSystemWindows(true)
                .statusBarColor(R.color.view_white)
                .statusBarDarkFont(true)
                .init();
        // Extra keys must match the ones the launching screen puts; a key that was never put comes
        // back as null.
        content = getIntent().getStringExtra("novelContent");
        chapterName = getIntent().getStringExtra("novelChapter");
        // Only an exact empty string gets the placeholder text; any other value is shown as given.
        if ("".equals(content)){
            contentTv.setText("暂无内容");
        }else{
            contentTv.setText(content);
        }
        // The title keeps its layout text unless a non-empty chapter name was passed.
        if(!StringUtils.isEmpty(chapterName)){
            titleTv.setText(chapterName);
        }
    }

    @Override
    protected void initData() {
        // The back row finishes the activity, which returns the user to whatever screen launched
        // it.
        backRl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_preview;
    }

}
