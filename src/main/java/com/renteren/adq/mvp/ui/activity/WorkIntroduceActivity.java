/*
 * Edits a book's introduction texts. Four EditTexts are filled from intent extras. The save button
 * trims them and passes them, with the stored uid, token and novelId, to the presenter, which
 * reports back through showChangeIntroduce or showChangeIntroduceError. The display extra decides
 * whether three of the four texts are required before a request is sent. On a successful reply the
 * server's values replace the local ones, a BookIntroduceEvent is posted unless the come extra was
 * nonzero, and the activity closes.
 */
package com.renteren.adq.mvp.ui.activity;

import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;

import com.gyf.immersionbar.ImmersionBar;
import com.renteren.adq.R;
import com.renteren.adq.base.BaseMVPActivity;
import com.renteren.adq.mvp.contract.WorkIntroduceActivityContract;
import com.renteren.adq.mvp.model.bean.WorkChangeBean;
import com.renteren.adq.mvp.model.event.BookIntroduceEvent;
import com.renteren.adq.mvp.presenter.WorkIntroduceActivityPresenter;
import com.renteren.adq.utils.SPUtils;
import com.renteren.adq.utils.StringUtils;
import com.renteren.adq.utils.Tips;

import org.greenrobot.eventbus.EventBus;

/**
 * 描述：修改作品简介
 */

public class WorkIntroduceActivity extends BaseMVPActivity<WorkIntroduceActivityContract.Presenter>
        implements WorkIntroduceActivityContract.View {

    private static final String TAG = "作品简介";
    private int uid;
    private String token;
    private int novelId;
    /**
     * Read from the "display" extra, with -1 when absent; only the value 0 turns on the
     * required-field check in the save handler.
     */
    private int disPlay;
    /**
     * Read from the "come" extra, with 0 when absent; only 0 makes a successful save post a
     * BookIntroduceEvent.
     */
    private int come;

    /**
     * Each of these four strings first holds the incoming extra, then the trimmed text at save
     * time, then the value returned by the server.
     */
    private String fbtContent;
    private String tjwaContent;  //推荐
    private String introduceContent;  //内容简介
    private String gsContent;

    @BindView(R.id.back_rl)
    RelativeLayout backRl;
    @BindView(R.id.save_tv)
    TextView saveTv;
    @BindView(R.id.fbt_edit)
    EditText fbtEdt;
    @BindView(R.id.tjwa_edit)
    EditText tjwaEdt;
    @BindView(R.id.introduce_edit)
    EditText introduceEdt;
    @BindView(R.id.gs_edit)
    EditText gsEdit;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_work_introduce;
    }

    @Override
    protected WorkIntroduceActivityContract.Presenter bindPresenter() {
        return new WorkIntroduceActivityPresenter();
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        ImmersionBar.with(this).fitsSystemWindows(true)
                .statusBarColor(R.color.view_white)
                .statusBarDarkFont(true)
                .keyboardMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN)
                .init();
        // Login values come from SPUtils under "uid" and "newToken", with 0 and "" as defaults;
        // both go into every save request.
        uid = (int)SPUtils.get(this,"uid",0);
        token = (String)SPUtils.get(this,"newToken","");
        novelId = getIntent().getIntExtra("novelId",0);
        fbtContent = getIntent().getStringExtra("fbt");
        tjwaContent = getIntent().getStringExtra("tjwa");
        introduceContent = getIntent().getStringExtra("bookIntroduce");
        disPlay = getIntent().getIntExtra("display",-1);
        gsContent = getIntent().getStringExtra("gs");
        come = getIntent().getIntExtra("come",0);

        // Only non-empty extras are written into the fields, so a field keeps its layout content
        // when its extra is missing.
        if (!StringUtils.isEmpty(fbtContent)){
            fbtEdt.setText(fbtContent);
        }
        if (!StringUtils.isEmpty(tjwaContent)){
            tjwaEdt.setText(tjwaContent);
        }
        if (!StringUtils.isEmpty(introduceContent)){
            introduceEdt.setText(introduceContent);
        }
        if (!StringUtils.isEmpty(gsContent)){
            gsEdit.setText(gsContent);
        }
    }

    @Override
    protected void initData() {
        backRl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        saveTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                fbtContent = fbtEdt.getText().toString().trim();
                tjwaContent = tjwaEdt.getText().toString().trim();
                introduceContent = introduceEdt.getText().toString().trim();
                gsContent = gsEdit.getText().toString().trim();
                // With display 0, the first three texts must be filled while gsContent may stay
                // empty; for example an empty introduction shows the "请完善简介" toast and sends no
                // request. Any other display value sends whatever was typed, empty text included.
                if (disPlay == 0){
                    if (StringUtils.isEmpty(fbtContent) || StringUtils.isEmpty(tjwaContent) || StringUtils.isEmpty(introduceContent)){
                        Toast.makeText(WorkIntroduceActivity.this,"请完善简介",Toast.LENGTH_SHORT).show();
                    }else {
                        mPresenter.changeIntroduce(token,uid,novelId,fbtContent,tjwaContent,introduceContent,gsContent);
                    }
                }else {
                    mPresenter.changeIntroduce(token,uid,novelId,fbtContent,tjwaContent,introduceContent,gsContent);
                }
            }
        });
    }

    @Override
    public void showChangeIntroduce(WorkChangeBean workChangeBean) {
        // The server message is shown for every reply, but only status 1 closes the screen, so on
        // any other status the edits remain for another try.
        Tips.show(workChangeBean.getMsg());
        if (workChangeBean.getStatus() == 1){
            // A success without data still finishes, just without updating the fields or posting
            // the event.
            if (workChangeBean.getData() !=null){
                introduceContent = workChangeBean.getData().getIntro();
                fbtContent = workChangeBean.getData().getBackupname();
                tjwaContent = workChangeBean.getData().getRecommandtext();
                gsContent = workChangeBean.getData().getSmlabel();
                if (come == 0){//编辑页改了简介等，需要更新数据
                    EventBus.getDefault().post(new BookIntroduceEvent(introduceContent,fbtContent,tjwaContent,gsContent,
                            workChangeBean.getData().getReviewIntro_status(),workChangeBean.getData().getReviewNotice_status()));
                }

            }
            finish();
        }
    }

    @Override
    public void showChangeIntroduceError(Throwable throwable) {
        // A failed request is only logged; the screen stays open and no message is shown to the
        // user.
        Log.d(TAG, "showChangeIntroduceError: "+throwable);
    }
}
