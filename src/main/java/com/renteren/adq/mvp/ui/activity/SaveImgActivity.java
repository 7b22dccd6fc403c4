/*
 * Lets the user build a default book cover from a template and a font supplied by the server,
 * preview it, and save it. initView reads the user id and token from SPUtils, the novel id and
 * book name from the intent, and the author name from HwjnRepository, then asks the presenter for
 * the template and font lists. showDefaultCoverSelectBean fills the horizontal template list and
 * builds the font picker. The chosen font (fontType, fontName) and template (coverType, coverUrl)
 * must both be set before the preview request sent from ylTv. A successful preview stores retUrl,
 * which the save button requires; a successful save posts a UseDefaultCoverEvent and closes the
 * screen.
 */
package com.renteren.adq.mvp.ui.activity;

import android.graphics.Color;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectChangeListener;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.google.gson.Gson;
import com.gyf.immersionbar.ImmersionBar;
import com.renteren.adq.R;
import com.renteren.adq.base.BaseMVPActivity;
import com.renteren.adq.mvp.contract.SaveImgActivityContract;
import com.renteren.adq.mvp.model.adapter.SaveImgAdapter;
import com.renteren.adq.mvp.model.bean.CreateDefaultCoverBean;
import com.renteren.adq.mvp.model.bean.DefaultCoverSelectBean;
import com.renteren.adq.mvp.model.bean.UseDefaultCoverBean;
import com.renteren.adq.mvp.model.bean.UserInfoBean;
import com.renteren.adq.mvp.model.event.UseDefaultCoverEvent;
import com.renteren.adq.mvp.presenter.SaveImgActivityPresenter;
import com.renteren.adq.sql.HwjnRepository;
import com.renteren.adq.utils.SPUtils;
import com.renteren.adq.utils.StringUtils;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * 默认封面生成
 */
public class SaveImgActivity extends BaseMVPActivity<SaveImgActivityContract.Presenter> implements SaveImgActivityContract.View {
    @BindView(R.id.back_img)
     ImageView backImg;
    @BindView(R.id.zt_type_select_rl)
     RelativeLayout ztTypeSelectRl;
    @BindView(R.id.zt_type_select_tv)
     TextView ztTypeTv;
    @BindView(R.id.rv)
     RecyclerView rv;
    @BindView(R.id.yl_tv)
     TextView ylTv;
    @BindView(R.id.yl_img)
     ImageView ylImg;
    @BindView(R.id.save_btn)
     Button saveBtn;
    /**
     * Built only after a non-empty font list arrives. The selector click tests fontBeen instead,
     * because that list becomes non-empty in the same step that builds this picker.
     */
    private OptionsPickerView fontOptions;
    private SaveImgAdapter imgAdapter;
    private String TAG="封面生成器";
    /**
     * fontType is what the create request sends. fontName is shown in the selector, checked before
     * previewing and passed on in the save event. Both stay empty until a font is picked.
     */
    private String fontType="";
    private String fontName="";
    /**
     * coverUrl is only checked for emptiness before previewing; the create request sends coverType
     * instead.
     */
    private String coverUrl="";
    private int coverType;
    /**
     * Both come back with each generated cover: refreshCode is appended to the preview URL, and
     * retUrl is what gets saved.
     */
    private String refreshCode="";
    private String retUrl="";
    private List<DefaultCoverSelectBean.DataBean.FontListBean> fontBeen;
    private int uid;
    private String token;
    private int novelId;
    private String bookName;
    private UserInfoBean userInfoBean;
    @Override
    protected void initView(Bundle savedInstanceState) {
        ImmersionBar.with(this).keyboardMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN).fitsSystemWindows(true).statusBarColor(R.color.view_white).statusBarDarkFont(true).init();
        // The cast assumes uid was stored as an Integer; any other stored type makes it throw a
        // ClassCastException.
        uid= (int) SPUtils.get(this,"uid",0);
        token= (String) SPUtils.get(this,"newToken","");
        // A missing extra leaves novelId at 0, which is later sent as the string "0".
        novelId=getIntent().getIntExtra("novelId",0);
        bookName=getIntent().getStringExtra("bookName");
        userInfoBean= HwjnRepository.getInstance().getUserInfo(uid);
        // With no stored user record, the author sent for the cover is an empty string.
        if(userInfoBean!=null){
            author = userInfoBean.getUserName();
        }else {
            author = "";
        }
        mPresenter.getDefaultCoverSelectBean();
        fontBeen=new ArrayList<>();
        imgAdapter=new SaveImgAdapter();
        LinearLayoutManager linearLayoutManager=new LinearLayoutManager(this);
        // Templates scroll sideways. The adapter is attached to rv only when a non-empty template
        // list arrives.
        linearLayoutManager.setOrientation(RecyclerView.HORIZONTAL);
        rv.setLayoutManager(linearLayoutManager);
    }
    private String author;
    @Override
    protected void initData() {
        // Uses imgAdapter, so initView must already have run. It only wires listeners, and every
        // later presenter call starts from a click.
        backImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        ztTypeSelectRl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A non-empty fontBeen means fontOptions exists. An empty list covers both a load
                // that has not finished and one that failed.
                if(fontBeen!=null&&fontBeen.size()>0){
                    fontOptions.show();
                }else {
                    Toast.makeText(SaveImgActivity.this, "数据还没准备好，请退出重试~", Toast.LENGTH_SHORT).show();
                }
            }
        });
        imgAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                DefaultCoverSelectBean.DataBean.CoverListBean item = (DefaultCoverSelectBean.DataBean.CoverListBean) adapter.getItem(position);
                // Single choice over the templates: the tapped row is selected and every other row
                // is cleared. For example, with row 0 selected, tapping row 2 sets row 2, clears
                // rows 0 and 1, and takes coverType and coverUrl from row 2. Tapping row 2 again
                // changes nothing, since a selected row is not toggled off.
                for (int i = 0; i <imgAdapter.getData().size() ; i++) {
                    if(position==i){
                        if(!imgAdapter.getData().get(i).isSelect()){
                            imgAdapter.getData().get(position).setSelect(true);
                            coverType=imgAdapter.getData().get(position).getType();
                            coverUrl=imgAdapter.getData().get(position).getUrl();
                        }
                    }else {
                        imgAdapter.getData().get(i).setSelect(false);
                    }
                }
                // Redraws the whole list because up to two rows can change.
                imgAdapter.notifyDataSetChanged();
            }
        });
        ylTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The font is checked before the template, so with neither chosen only the font
                // message appears.
                if(StringUtils.isEmpty(fontName)){
                    Toast.makeText(SaveImgActivity.this, "请选择字体类型", Toast.LENGTH_SHORT).show();
                    return;
                }
                if(StringUtils.isEmpty(coverUrl)){
                    Toast.makeText(SaveImgActivity.this, "请选择封面模板", Toast.LENGTH_SHORT).show();
                    return;
                }
                // Sends the book data with the font type and the template type; concatenation
                // turns the int novelId into a string.
                mPresenter.createDefaultCover(token,uid,novelId+"",bookName,author,fontType,coverType);
            }
        });
        saveBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // retUrl is set only by a successful preview, so saving needs at least one
                // generated cover.
                if(StringUtils.isEmpty(retUrl)){
                    Toast.makeText(SaveImgActivity.this, "请生成封面图片", Toast.LENGTH_SHORT).show();
                    return;
                }
                mPresenter.saveDefaultCover(token,uid,novelId+"",retUrl);
            }
        });
    }
    @Override
    protected SaveImgActivityContract.Presenter bindPresenter() {
        return new SaveImgActivityPresenter();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_save_img;
    }

    @Override
    public void showDefaultCoverSelectBean(DefaultCoverSelectBean data) {
        // Status 1 means success; any other status shows the server's message. A missing or empty
        // list is skipped, which leaves the screen without templates or without fonts.
        if(data.getStatus()==1){
            if(data.getData()!=null){
                if(data.getData().getCoverList()!=null&&data.getData().getCoverList().size()>0){
                    imgAdapter.setNewData(data.getData().getCoverList());
                    rv.setAdapter(imgAdapter);
                }
                if(data.getData().getFontList()!=null&&data.getData().getFontList().size()>0){
                    // Replaces the empty starting list; the picker built next indexes into this
                    // same list.
                    fontBeen = data.getData().getFontList();
                    initOptionPicker();
                }
            }
        }else {
            Toast.makeText(this, data.getMsg(), Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void showDefaultCoverSelectBeanError(Throwable e) {
        // Only logged, so fontBeen stays empty and the selector keeps showing the not-ready
        // message.
        Log.d(TAG, "showDefaultCoverSelectBeanError: "+e);
    }

    /**
     * 生成新封面回调
     * @param data
     */
    @Override
    public void showCreateDefaultCoverSelectBean(CreateDefaultCoverBean data) {
        Log.d(TAG, "showCreateDefaultCoverSelectBean: "+new Gson().toJson(data));
        if(data.getStatus()==1){ //生成成功
            // retUrl and refreshCode are replaced on each success, so saving uses the latest
            // preview.
            retUrl=data.getData().getRetUrl();
            refreshCode=data.getData().getRefreshCode();
            // Appending refreshCode as a query gives each result a distinct URL, so Glide's
            // URL-keyed cache does not show an earlier image when retUrl repeats.
            Glide.with(this).load(retUrl+"?"+refreshCode).into(ylImg);
        }else {
            Toast.makeText(this, data.getMsg(), Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void showCreateDefaultCoverSelectBeanError(Throwable e) {
        Log.d(TAG, "showCreateDefaultCoverSelectBeanError: "+e);
        Toast.makeText(this, "生成失败", Toast.LENGTH_SHORT).show();
    }

    /**
     * 保存新封面
     * @param data
     */
    @Override
    public void showSaveDefaultCover(UseDefaultCoverBean data) {
        if(data.getStatus()==1){
            // Subscribers receive the saved URL and the font name, not fontType.
            EventBus.getDefault().post(new UseDefaultCoverEvent(retUrl,fontName));
            finish();
        }else {
            Toast.makeText(this, data.getMsg(), Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void showSaveDefaultCoverError(Throwable e) {
        Log.d(TAG, "showSaveDefaultCoverError: "+e);
        // Save failures show the same text as preview failures.
        Toast.makeText(this, "生成失败", Toast.LENGTH_SHORT).show();
    }

    /**
     * 字体
     */
    private void initOptionPicker() {//条件选择器初始化
        // options1 is the index into fontBeen, the only list handed to setPicker below; options2
        // and options3 are not used.
        fontOptions  = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3,View v) {
                fontType=fontBeen.get(options1).getType();
                fontName=fontBeen.get(options1).getName();
                ztTypeTv.setText(fontBeen.get(options1).getName());
                // Switches the selector text to black once a font name replaces the initial label.
                ztTypeTv.setTextColor(getResources().getColor(R.color.text_black));
            }
        }).setTitleText("选择字体")
                .setContentTextSize(20)//设置滚轮文字大小
                .setDividerColor(0xFFCCCCCC)//设置分割线的颜色
                .setSelectOptions(0, 0)//默认选中项
                .setBgColor(0xFFFFFFFF)
                .setTitleBgColor(0xFFFFFFFF)
                .setTitleColor(0xFF000000)
                .setCancelColor(Color.parseColor("#FF7E7CFB"))
                .setSubmitColor(Color.parseColor("#FF7E7CFB"))
                .setTextColorCenter(0xFF000000)
                .isRestoreItem(true)//切换时是否还原，设置默认选中第一项。
                .isCenterLabel(false) //是否只显示中间选中项的label文字，false则每项item全部都带有label。
                .setLabels("", "", "")
                .setOutSideColor(0xFFFFFFFF)
                .setOptionsSelectChangeListener(new OnOptionsSelectChangeListener() {
                    @Override
                    public void onOptionsSelectChanged(int options1, int options2, int options3) {
                    }
                })
                .build();
        // Gives the picker the same list that onOptionsSelect indexes, so wheel positions match
        // list positions.
        fontOptions.setPicker(fontBeen);
    }
}
