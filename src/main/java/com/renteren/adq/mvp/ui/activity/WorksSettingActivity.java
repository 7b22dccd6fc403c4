/*
 * Shows three text sections of one novel (background, characters, story outline), fetched from the
 * server by novelId when the network is up, or read from the local HwjnRepository record when it
 * is not. Each section opens WorksSettingEditActivity, and the edited text returns as a
 * WorksSettingEvent that replaces the text and writes that section's save flag 0 to SPUtils. A
 * successful fetch or upload sets all three flags to 1, both in SPUtils and locally through
 * saveSqlBean. Leaving while any SPUtils flag is 0 opens SaveSettingDialog instead of finishing.
 */
package com.renteren.adq.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;

import com.gyf.immersionbar.ImmersionBar;
import com.renteren.adq.R;
import com.renteren.adq.base.BaseMVPActivity;
import com.renteren.adq.customview.dialog.zuopingguanli.SaveSettingDialog;
import com.renteren.adq.mvp.contract.WorksSettingActivityContract;
import com.renteren.adq.mvp.model.bean.authorworks.ChangeWorkSettingBean;
import com.renteren.adq.mvp.model.bean.authorworks.WorkSettingBean;
import com.renteren.adq.mvp.model.bean.zuopingguanli.SqlNovelSettingBean;
import com.renteren.adq.mvp.model.event.WorksSettingEvent;
import com.renteren.adq.mvp.presenter.WorksSettingActivityPresenter;
import com.renteren.adq.sql.HwjnRepository;
import com.renteren.adq.utils.NetworkUtils;
import com.renteren.adq.utils.SPUtils;
import com.renteren.adq.utils.StringUtils;
import com.renteren.adq.utils.Tips;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 作品设定
 */
public class WorksSettingActivity extends BaseMVPActivity<WorksSettingActivityContract.Presenter>
        implements WorksSettingActivityContract.View{
    /**
     * Starts as the SPUtils "uid" value, then is replaced by the uid from the server response or
     * the local record; the save button reads it from SPUtils again before each upload.
     */
    private int uid;
    /**
     * Save flags per section: 1 after a fetch or successful upload, 0 after an edit. They mirror
     * the SPUtils keys isBgSave, isRoleSave and isOutlineSave, and the leave handlers read those
     * keys rather than these fields.
     */
    private int isBgSave;
    private int isRoleSave;
    private int isOutlineSave;
    private boolean isBgChange=false;
    private boolean isRwChange=false;
    private boolean isDgChange=false;
    /**
     * Current text of each section; these values are what gets uploaded and written to the local
     * record.
     */
    private String novelBg,novelRole,novelOutline;
    /**
     * Key for both the server request and the local lookup; 0 when the intent carries no "novelId"
     * extra.
     */
    private int novelId;
    private String token;
    /**
     * Taken from the server response or the local record; it is only passed back into the local
     * record by saveSqlBean.
     */
    private int bookId;
    /**
     * Local record for novelId; saveSqlBean reloads it before every write.
     */
    private SqlNovelSettingBean mSqlNovelSettingBean;
private  static  final String TAG="作品设定";
    /**
     * Each section has an edit row, a content row and the text view inside that row. The content
     * row is shown only while its text is non-empty, and both rows open the same editor.
     */
    @BindView(R.id.bjsd_edit_rl)
    RelativeLayout bjsdEditRl;
    @BindView(R.id.bjsd_rl)
    RelativeLayout bjsdRl;
    @BindView(R.id.bjsd_tv)
    TextView bjsdTv;
    @BindView(R.id.rwsd_edit_rl)
    RelativeLayout rwsdEditRl;
    @BindView(R.id.rwsd_rl)
    RelativeLayout rwsdRl;
    @BindView(R.id.rwsd_tv)
    TextView rwsdTv;
    @BindView(R.id.gsdg_edit_rl)
    RelativeLayout gsdgEditRl;
    @BindView(R.id.gsdg_rl)
    RelativeLayout gsdgRl;
    @BindView(R.id.gsdg_tv)
    TextView gsdgTv;
    @BindView(R.id.save_btn)
    Button saveBtn;
    @BindView(R.id.back_rl)
    RelativeLayout backRl;
    /**
     * One Ytb/Wtb button pair per section: the offline load shows Ytb when the stored flag is 1
     * and Wtb otherwise, and each edit event switches its section to Wtb.
     */
    @BindView(R.id.bj_ytb_btn)
    Button bjYtbBtn;
    @BindView(R.id.bj_wtb_btn)
    Button bjWtbBtn;
    @BindView(R.id.rw_ytb_btn)
    Button rwYtbBtn;
    @BindView(R.id.rw_wtb_btn)
    Button rwWtbBtn;
    @BindView(R.id.dg_ytb_btn)
    Button dgYtbBtn;
    @BindView(R.id.dg_wtb_btn)
    Button dgWtbBtn;
    /**
     * Asks whether to upload or discard when the user leaves with unsaved sections.
     */
    private SaveSettingDialog mSaveSettingDialog;
    @Override
    protected int getLayoutId() {
        return R.layout.activity_works_setting;
    }

    /**
     * The presenter serves getWorkSetting and changeWorkSetting; their results arrive in the show
     * methods below.
     */
    @Override
    protected WorksSettingActivityContract.Presenter bindPresenter() {
        return new WorksSettingActivityPresenter();
    }

    /**
     * Registers for edit events, creates the dialog that initData wires up, then chooses the data
     * source by network state.
     */
    @Override
    protected void initView(Bundle savedInstanceState) {
        ImmersionBar.with(this)
                .fitsSystemWindows(true)
                .statusBarColor(R.color.view_white)
                .statusBarDarkFont(true)
                .init();
        // Must stay paired with the unregister in onDestroy.
        EventBus.getDefault().register(this);
        mSaveSettingDialog = new SaveSettingDialog(this);
        uid = (int) SPUtils.get(this, "uid", 0);
        token= (String) SPUtils.get(this, "newToken","");
        novelId = getIntent().getIntExtra("novelId", 0);
        // Online, the texts come back in showWorkSetting, which also fills the views and sets
        // every flag to 1.
        if (NetworkUtils.isAvailable()){
            Log.d(TAG, "initView: novelId:"+novelId+"uid:"+uid);
            mPresenter.getWorkSetting(token, uid, novelId);
        }else {
            // Uploading needs the network, so the save button is hidden; edits made offline can
            // still reach the local record through the dialog's discard path.
            saveBtn.setVisibility(View.GONE);
            Tips.show("网络连接失败");
            // A null result means nothing is stored for this novel, so all three content rows are
            // hidden.
            mSqlNovelSettingBean = HwjnRepository.getInstance().getNovelSetting(novelId);
            if (mSqlNovelSettingBean!=null) {
                bookId = mSqlNovelSettingBean.getBookId();
                uid = mSqlNovelSettingBean.getUid();
                novelBg = mSqlNovelSettingBean.getNovelBg();
                novelRole = mSqlNovelSettingBean.getNovelRole();
                novelOutline = mSqlNovelSettingBean.getNovelOutline();
                isBgSave=mSqlNovelSettingBean.getIsBgSave();
                isRoleSave=mSqlNovelSettingBean.getIsRoleSave();
                isOutlineSave=mSqlNovelSettingBean.getIsOutline();
                // An empty text hides only the content row; the edit row stays so the section can
                // still be filled in.
                if (!StringUtils.isEmpty(novelBg)){
                    bjsdRl.setVisibility(View.VISIBLE);
                    bjsdTv.setText(novelBg);
                }else {
                    bjsdRl.setVisibility(View.GONE);
                }
                if (!StringUtils.isEmpty(novelRole)){
                    rwsdRl.setVisibility(View.VISIBLE);
                    rwsdTv.setText(novelRole);
                }else {
                    rwsdRl.setVisibility(View.GONE);
                }
                if (!StringUtils.isEmpty(novelOutline)){
                    gsdgRl.setVisibility(View.VISIBLE);
                    gsdgTv.setText(novelOutline);
                }else {
                    gsdgRl.setVisibility(View.GONE);
                }
                // The stored flag picks the visible button, e.g. isBgSave 0 shows bjWtbBtn and
                // hides bjYtbBtn.
                if (isBgSave==1){
                    bjYtbBtn.setVisibility(View.VISIBLE);
                    bjWtbBtn.setVisibility(View.GONE);
                }else {
                    bjYtbBtn.setVisibility(View.GONE);
                    bjWtbBtn.setVisibility(View.VISIBLE);
                }
                if (isRoleSave==1){
                    rwYtbBtn.setVisibility(View.VISIBLE);
                    rwWtbBtn.setVisibility(View.GONE);
                }else {
                    rwYtbBtn.setVisibility(View.GONE);
                    rwWtbBtn.setVisibility(View.VISIBLE);
                }
                if (isOutlineSave==1){
                    dgYtbBtn.setVisibility(View.VISIBLE);
                    dgWtbBtn.setVisibility(View.GONE);
                }else {
                    dgYtbBtn.setVisibility(View.GONE);
                    dgWtbBtn.setVisibility(View.VISIBLE);
                }
            }else {
                bjsdRl.setVisibility(View.GONE);
                rwsdRl.setVisibility(View.GONE);
                gsdgRl.setVisibility(View.GONE);
            }
        }
    }
    /**
     * setCancelListener and setSaveListener need mSaveSettingDialog, which initView creates.
     */
    @Override
    protected void initData() {
        backRl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Flags come from SPUtils with default 0, so a key never written counts as
                // unsaved. After a successful fetch all three are 1 and the screen closes; one
                // edit sets its key to 0 and the dialog opens.
                isBgSave= (int) SPUtils.get(WorksSettingActivity.this,"isBgSave",0);
                isRoleSave= (int) SPUtils.get(WorksSettingActivity.this,"isRoleSave",0);
                isOutlineSave= (int) SPUtils.get(WorksSettingActivity.this,"isOutlineSave",0);
                if (isBgSave==0||isRoleSave==0||isOutlineSave==0){
                    mSaveSettingDialog.show();
                }else {
                    finish();
                }
            }
        });
        //取消保存回调
        mSaveSettingDialog.setCancelListener(new SaveSettingDialog.CancelListener() {
            @Override
            public void click() {
                // Online, discarding simply leaves. Offline, the current texts and SPUtils flags
                // are written to the local record first, so edits survive with their flags still
                // 0.
                if (NetworkUtils.isAvailable()){
                    mSaveSettingDialog.dismiss();
                    finish();
                }else {
                    isBgSave = (int) SPUtils.get(WorksSettingActivity.this, "isBgSave", 0);
                    isRoleSave = (int) SPUtils.get(WorksSettingActivity.this, "isRoleSave", 0);
                    isOutlineSave = (int) SPUtils.get(WorksSettingActivity.this, "isOutlineSave", 0);
                    saveSqlBean(isBgSave, isRoleSave, isOutlineSave);
                    mSaveSettingDialog.dismiss();
                    finish();
                }
            }
        });
        //保存回调
        mSaveSettingDialog.setSaveListener(new SaveSettingDialog.SaveListener() {
            @Override
            public void click() {
                // Uploads using the uid field as it stands, without rereading it from SPUtils. The
                // dialog closes at once, and the screen closes only when showChangeWorkSetting
                // sees status 1.
                if (NetworkUtils.isAvailable()){
                    String token= (String) SPUtils.get(WorksSettingActivity.this,"newToken","");
                    mPresenter.changeWorkSetting(token,uid,novelId,novelBg,novelRole,novelOutline);
                    mSaveSettingDialog.dismiss();
                }else {
                    // Offline, only the dialog closes; the user stays on the screen.
                    Toast.makeText(WorksSettingActivity.this, "网络连接失败", Toast.LENGTH_SHORT).show();
                    mSaveSettingDialog.dismiss();
                }
            }
        });
        // The section name passed here is what the edit event carries back, so it must equal the
        // string that worksSettingEvent compares against.
        bjsdRl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                toEdit("背景设定",novelBg);
            }
        });
        bjsdEditRl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                toEdit("背景设定",novelBg);
            }
        });
        rwsdRl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                toEdit("人物设定",novelRole);
            }
        });
        rwsdEditRl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                toEdit("人物设定",novelRole);
            }
        });
        gsdgRl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                toEdit("故事大纲",novelOutline);
            }
        });
        gsdgEditRl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                toEdit("故事大纲",novelOutline);
            }
        });
        saveBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Unlike the dialog's save path, this path rereads uid from SPUtils, replacing any
                // uid taken from the server response or the local record.
                if (NetworkUtils.isAvailable()){
                    uid = (int) SPUtils.get(WorksSettingActivity.this, "uid", 0);
                    String token= (String) SPUtils.get(WorksSettingActivity.this,"newToken","");
                    Log.d(TAG, "onClick: uid:"+uid+">>novelId:"+novelId+">>novelBg:"+novelBg+">>novelRole:"+novelRole+">>novelOutLine:"+novelOutline);
                    mPresenter.changeWorkSetting(token,uid,novelId,novelBg,novelRole,novelOutline);
                }else {
                    // No local write happens here; offline edits are stored only through the
                    // dialog's discard path.
                    Toast.makeText(WorksSettingActivity.this, "当前网络连接不可用", Toast.LENGTH_SHORT).show();
                }

            }
        });
    }

    /**
     * Writes bookId, uid, the three texts and the given flags into the record found for novelId.
     * When none is found it fills a new bean with the same values; either way it ends in
     * saveNovelSetting.
     */
    private void saveSqlBean(int isBgSave, int isRoleSave, int isOutlineSave) {
        mSqlNovelSettingBean = HwjnRepository.getInstance().getNovelSetting(novelId);
        if (mSqlNovelSettingBean!=null) {
            mSqlNovelSettingBean.setBookId(bookId);
            mSqlNovelSettingBean.setUid(uid);
            mSqlNovelSettingBean.setNovelBg(novelBg);
            mSqlNovelSettingBean.setNovelOutline(novelOutline);
            mSqlNovelSettingBean.setNovelRole(novelRole);
            mSqlNovelSettingBean.setIsBgSave(isBgSave);
            mSqlNovelSettingBean.setIsRoleSave(isRoleSave);
            mSqlNovelSettingBean.setIsOutline(isOutlineSave);
            HwjnRepository.getInstance().saveNovelSetting(mSqlNovelSettingBean);
        }else {
            mSqlNovelSettingBean=new SqlNovelSettingBean();
            mSqlNovelSettingBean.setBookId(bookId);
            mSqlNovelSettingBean.setUid(uid);
            mSqlNovelSettingBean.setNovelBg(novelBg);
            mSqlNovelSettingBean.setNovelOutline(novelOutline);
            mSqlNovelSettingBean.setNovelRole(novelRole);
            mSqlNovelSettingBean.setIsBgSave(isBgSave);
            mSqlNovelSettingBean.setIsRoleSave(isRoleSave);
            mSqlNovelSettingBean.setIsOutline(isOutlineSave);
            HwjnRepository.getInstance().saveNovelSetting(mSqlNovelSettingBean);
        }
    }

    /**
     * Sends the section name as "name" and that section's current text as "content"; the parameter
     * novelBg carries whichever section's text the caller passes.
     */
    private void toEdit(String s, String novelBg) {
        Intent intent =new Intent(this, WorksSettingEditActivity.class);
        intent.putExtra("name",s);
        intent.putExtra("content",novelBg);
        startActivity(intent);
    }

    /**
     * super is not called, so the system back key never closes the screen directly: it either
     * finishes or shows the dialog, by the same rule as the back row.
     */
    @Override
    public void onBackPressed() {
        isBgSave= (int) SPUtils.get(WorksSettingActivity.this,"isBgSave",0);
        isRoleSave= (int) SPUtils.get(WorksSettingActivity.this,"isRoleSave",0);
        isOutlineSave= (int) SPUtils.get(WorksSettingActivity.this,"isOutlineSave",0);
        if (isBgSave==0||isRoleSave==0||isOutlineSave==0){
            mSaveSettingDialog.show();
        }else {
            finish();
        }
    }

    /**
     * Delivered on the main thread, so views can be changed directly. The event name is matched
     * against the three section strings, and a name that matches none changes nothing.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void worksSettingEvent(WorksSettingEvent worksSettingEvent){
        if ("背景设定".equals(worksSettingEvent.getName())){
            bjWtbBtn.setVisibility(View.VISIBLE);
            bjYtbBtn.setVisibility(View.GONE);
            novelBg=worksSettingEvent.getContent();
            isBgChange=true;
            // Marks this section unsaved in both the field and SPUtils; the SPUtils value is what
            // makes leaving open the dialog.
            isBgSave=0;
            SPUtils.put(this,"isBgSave",0);
            if (!StringUtils.isEmpty(novelBg)){
                bjsdRl.setVisibility(View.VISIBLE);
                bjsdTv.setText(novelBg);
            }else {
                bjsdRl.setVisibility(View.GONE);
                // Content that StringUtils.isEmpty treats as empty is stored as "", so uploads and
                // the local record get an empty string.
                novelBg="";
            }
        }else if ("人物设定".equals(worksSettingEvent.getName())){
            rwWtbBtn.setVisibility(View.VISIBLE);
            rwYtbBtn.setVisibility(View.GONE);
            novelRole=worksSettingEvent.getContent();
            isRwChange=true;
            isRoleSave=0;
            SPUtils.put(this,"isRoleSave",0);
            if (!StringUtils.isEmpty(novelRole)){
                rwsdRl.setVisibility(View.VISIBLE);
                rwsdTv.setText(novelRole);
            }else {
                rwsdRl.setVisibility(View.GONE);
                novelRole="";
            }
        }else if ("故事大纲".equals(worksSettingEvent.getName())){
            dgWtbBtn.setVisibility(View.VISIBLE);
            dgYtbBtn.setVisibility(View.GONE);
            novelOutline=worksSettingEvent.getContent();
            isDgChange=true;
            isOutlineSave=0;
            SPUtils.put(this,"isOutlineSave",0);
            if (!StringUtils.isEmpty(novelOutline)){
                gsdgRl.setVisibility(View.VISIBLE);
                gsdgTv.setText(novelOutline);
            }else {
                gsdgRl.setVisibility(View.GONE);
                novelOutline="";
            }
        }
    }

    /**
     * Unregistering stops edit events from reaching this finished activity.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void showWorkSetting(WorkSettingBean workSettingBean) {
        // Status 1 means success; the server texts replace the fields and all three flags become
        // 1.
        if (workSettingBean.getStatus()==1){
            novelBg=workSettingBean.getData().getNovelBg();
            novelRole=workSettingBean.getData().getNovelRole();
            novelOutline=workSettingBean.getData().getNovelOutline();
            bookId=workSettingBean.getData().getBookId();
            uid=workSettingBean.getData().getUid();
            SPUtils.put(this,"isBgSave",1);
            SPUtils.put(this,"isRoleSave",1);
            SPUtils.put(this,"isOutlineSave",1);
            // Keeps a local copy of the server values so the screen can load them offline.
            saveSqlBean(1,1,1);
            if (!StringUtils.isEmpty(novelBg)){
                bjsdRl.setVisibility(View.VISIBLE);
                bjsdTv.setText(novelBg);
            }else {
                bjsdRl.setVisibility(View.GONE);
            }
            if (!StringUtils.isEmpty(novelRole)){
                rwsdRl.setVisibility(View.VISIBLE);
                rwsdTv.setText(novelRole);
            }else {
                rwsdRl.setVisibility(View.GONE);
            }
            if (!StringUtils.isEmpty(novelOutline)){
                gsdgRl.setVisibility(View.VISIBLE);
                gsdgTv.setText(novelOutline);
            }else {
                gsdgRl.setVisibility(View.GONE);
            }
        }else {
            // On any other status, all content rows are hidden and the server's message is shown.
            bjsdRl.setVisibility(View.GONE);
            rwsdRl.setVisibility(View.GONE);
            gsdgRl.setVisibility(View.GONE);
            Tips.show(workSettingBean.getMsg());
        }
    }

    @Override
    public void showWorkSettingError(Throwable e) {
        // A failed fetch is only logged; the views keep their layout state.
        Log.d(TAG, "showWorkSettingError: "+e);
    }

    @Override
    public void showChangeWorkSetting(ChangeWorkSettingBean changeWorkSettingBean) {
        // On success, every flag is set to 1 in SPUtils and in the local record, then the screen
        // closes; on failure the message is shown and the flags and texts stay as they were.
        if (changeWorkSettingBean.getStatus()==1){
            Tips.show(changeWorkSettingBean.getMsg());
            SPUtils.put(this,"isBgSave",1);
            SPUtils.put(this,"isRoleSave",1);
            SPUtils.put(this,"isOutlineSave",1);
            saveSqlBean(1,1,1);
            finish();

        }else {
            Tips.show(changeWorkSettingBean.getMsg());
        }
    }


    @Override
    public void showChangeWorkSettingError(Throwable e) {
        // A failed upload is only logged; the screen stays open and the flags keep their values.
        Log.d(TAG, "showChangeWorkSettingError: "+e);
    }
}
