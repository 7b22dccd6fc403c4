/*
 * Presents two choices for the novel whose id arrives in the intent, and closes itself after any
 * tap. The chapter image opens NewAddChapterActivity with that novel id and fixed extras. The juan
 * image posts an AddNewJuanEvent on the default EventBus for any subscriber. Tapping new_add_rl or
 * the back layout just finishes. Each handler ends with finish(), so this screen never stays open
 * after a choice.
 */
package com.renteren.adq.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.BindView;

import com.gyf.immersionbar.ImmersionBar;
import com.renteren.adq.R;
import com.renteren.adq.base.BaseMVPActivity;
import com.renteren.adq.mvp.contract.NewAddActivityContract;
import com.renteren.adq.mvp.model.event.AddNewJuanEvent;
import com.renteren.adq.mvp.presenter.NewAddActivityPresenter;
import com.renteren.adq.mvp.ui.activity.zuopingguanli.NewAddChapterActivity;

import org.greenrobot.eventbus.EventBus;

public class NewAddActivity extends BaseMVPActivity<NewAddActivityContract.Presenter> implements NewAddActivityContract.View {

    @BindView(R.id.new_add_chapter_img)
    ImageView newAddChapterImg;
    @BindView(R.id.new_add_juan_img)
    ImageView newAddJuanImg;
    @BindView(R.id.new_add_rl)
    RelativeLayout newAddRl;
    @BindView(R.id.back_rl)
    RelativeLayout backRl;

    private int novelId;
    private int chapterId;

    @Override
    protected NewAddActivityContract.Presenter bindPresenter() {
        return new NewAddActivityPresenter();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_new_add;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        ImmersionBar.with(this)
                .fitsSystemWindows(true)
                .statusBarColor(R.color.transparent)
                .statusBarDarkFont(true).init();
        // Defaults to 0 when the intent lacks the extra, and is forwarded unchanged.
        novelId = getIntent().getIntExtra("novelId",0);
    }

    @Override
    protected void initData() {
        newAddChapterImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // chapterId is reset to 0 before every launch, so the extras sent are always
                // novelId, 0, 2 and -1.
                chapterId=0;
                Intent intent = new Intent(NewAddActivity.this,NewAddChapterActivity.class);
                intent.putExtra("novelId",novelId);
                intent.putExtra("chapterId",chapterId);
                intent.putExtra("chapterStatus",2);
                intent.putExtra("pk",-1);
                startActivity(intent);
                // Finishing after startActivity removes this screen from the back stack, so
                // returning from the chapter screen skips it.
                finish();
            }
        });
        newAddJuanImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The event is built with no arguments, so novelId is not passed along with it.
                EventBus.getDefault().post(new AddNewJuanEvent());
                finish();
            }
        });
        newAddRl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        backRl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }
}
