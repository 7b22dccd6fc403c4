/*
 * Bottom-anchored reading-settings panel. onCreate binds the views, sizes the window, loads the
 * saved values from the ReadSettingManager singleton into fields, copies those fields into the
 * widgets, and only then attaches listeners. Each listener applies a change in up to three places:
 * the shared PageLoader for rendering, ReadSettingManager or SPUtils for storage, and an EventBus
 * event for other subscribers. The menu panel's background follows the chosen ReadPageStyle, both
 * when the dialog opens and on each tap in the colour strip.
 */
package com.renteren.adq.customview.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.CheckBox;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.renteren.adq.R;
import com.renteren.adq.mvp.control.PageLoader;
import com.renteren.adq.mvp.control.PageMode;
import com.renteren.adq.mvp.control.ReadPageStyle;
import com.renteren.adq.mvp.control.ReadSettingManager;
import com.renteren.adq.mvp.model.adapter.read.PageStyleAdapter;
import com.renteren.adq.mvp.model.adapter.read.ReadBgAdapter;
import com.renteren.adq.mvp.model.bean.ReadBgBean;
import com.renteren.adq.mvp.model.event.ChangePageModeEvent;
import com.renteren.adq.mvp.model.event.LockScreenEvent;
import com.renteren.adq.mvp.model.event.ReadColorSetEvent;
import com.renteren.adq.mvp.model.event.ReadParaEvent;
import com.renteren.adq.mvp.model.event.ReadTextSizeSetEvent;
import com.renteren.adq.utils.BrightnessUtils;
import com.renteren.adq.utils.ReadScreenUtils;
import com.renteren.adq.utils.SPUtils;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * 阅读设置界面
 */
public class ReadSettingDialog extends Dialog {
    private static final String TAG = "ReadSettingDialog";
    private static final int DEFAULT_TEXT_SIZE = 16;

    /**
     * Used as the Context for colours, SPUtils storage and window brightness.
     */
    private Activity mActivity;
    private ReadSettingManager mSettingManager;
    /**
     * Reader shared with the caller. Only the background-strip listener checks it for null; the
     * others call it directly, so it must be non-null once the dialog is shown.
     */
    private PageLoader mPageLoader;

    private PageStyleAdapter mPageStyleAdapter;
    /**
     * Adapter for the horizontal colour strip built in setUpAdapter.
     */
    private ReadBgAdapter bgAdapter;

    @BindView(R.id.read_setting_rg_page_mode)
    RadioGroup mRgPageMode;
    @BindView(R.id.read_setting_brightness_sb)
    SeekBar mSbBrightness;
    @BindView(R.id.brightness_system_switch)
    CheckBox brightnessSystemSwitchCb;
    @BindView(R.id.lock_screen_switch)
    CheckBox lockScreenSwitchCb;
    @BindView(R.id.volume_switch)
    CheckBox volumeSwitchCb;
    @BindView(R.id.read_setting_rb_none)
    RadioButton mRbNone;
    @BindView(R.id.read_setting_rb_scroll)
    RadioButton mRbScroll;
    @BindView(R.id.read_setting_rb_simulation)
    RadioButton mRbSimulation;
    @BindView(R.id.read_setting_rb_cover)
    RadioButton mRbCover;
    @BindView(R.id.read_setting_rb_slide)
    RadioButton mRbSlide;
    @BindView(R.id.read_setting_font_sb)
    SeekBar mSbFont;
    @BindView(R.id.font_plus_rl)
    RelativeLayout plusRl;
    @BindView(R.id.font_minus_rl)
    RelativeLayout minusRl;
    @BindView(R.id.read_setting_tv_font)
    TextView fontTv;
    @BindView(R.id.read_setting_para_type)
    RadioGroup paraMode;
    @BindView(R.id.read_setting_para_type_one)
    RadioButton typeOneRbtn;
    @BindView(R.id.read_setting_para_type_two)
    RadioButton typeTwoRbtn;
    @BindView(R.id.read_setting_para_type_three)
    RadioButton typeThreeRbtn;

    /**
     * Panel tinted with the active page style's background colour.
     */
    @BindView(R.id.read_setting_ll_menu)
    RelativeLayout bgLl;

    /**
     * These values are read once from ReadSettingManager in initData and pushed into the widgets
     * by initWidget.
     */
    private PageMode mPageMode;
    private ReadPageStyle mPageStyle;
    private boolean lockScreenSwitch;
    private boolean volumeSwitch;
    private boolean brightnessSystemSwitch;
    private int  mParaType;
    @BindView(R.id.read_setting_rv_bg)
    RecyclerView mRvBg;
    private int mBrightness;
    private int mTextSize;

    /**
     * Stores the mode and checks the matching radio button for SIMULATION, COVER or SCROLL; other
     * values are only stored. The buttons must already be bound, so call it after onCreate.
     * Because the buttons sit in mRgPageMode, checking one also fires that group's listener, which
     * sets the loader's mode and posts ChangePageModeEvent.
     */
    public void setmPageMode(PageMode mPageMode) {
        this.mPageMode = mPageMode;

        if (mPageMode != null) {
            if (mPageMode == PageMode.SIMULATION) {
                mRbSimulation.setChecked(true);
            } else if (mPageMode == PageMode.COVER) {
                mRbCover.setChecked(true);
            } else if (mPageMode == PageMode.SCROLL) {
                mRbScroll.setChecked(true);
            }
        }
    }

    /**
     * Views are not bound here; they exist only after onCreate has run.
     */
    public ReadSettingDialog(Activity activity, PageLoader pageLoader) {
        super(activity, R.style.ReadSettingDialog);
        this.mActivity = activity;
        this.mPageLoader = pageLoader;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_read_setting);
        // Binding must follow setContentView, because the binding searches the window's decor
        // view, and initData already touches bgLl.
        ButterKnife.bind(this);
        setUpWindow();
        initData();
        initWidget();
        // Listeners are attached last, so the setChecked and setProgress calls made in initWidget
        // neither post events nor reapply settings to the loader.
        initClick();
    }

    /**
     * 填充 Window
     */
    private void setUpWindow() {
        Window window = getWindow();
        WindowManager.LayoutParams params = window.getAttributes();
        // Full width, content height, pinned to the bottom edge, so the dialog shows as a strip
        // along the bottom of the screen.
        params.width = ViewGroup.LayoutParams.MATCH_PARENT;
        params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        params.gravity = Gravity.BOTTOM;
        window.setAttributes(params);
    }

    /**
     * 数据初始化
     */
    private void initData() {
        mSettingManager = ReadSettingManager.getsInstance();

        //获取亮度
        mBrightness = mSettingManager.getBrightness();
        //获取字号
        mTextSize = mSettingManager.getTextSize();
        //获取页面效果
        mPageMode = mSettingManager.getPageMode();
        //获取页面样式
        mPageStyle = mSettingManager.getPageStyle();
        //获取锁屏设置
        lockScreenSwitch = mSettingManager.getLockScreenSwitch();
        //获取音量设置
        volumeSwitch=mSettingManager.getVolumeSwitch();
        //获取亮度跟随系统设置
        brightnessSystemSwitch=mSettingManager.getBrightnessSystemSwitch();
        //获取段落样式
        mParaType=mSettingManager.getParaType();

        // getBgColor gives a colour resource id, which ContextCompat resolves to an ARGB value.
        int colorBg =  ContextCompat.getColor(mActivity, mPageStyle.getBgColor());
        bgLl.setBackgroundColor(colorBg);
    }

    /**
     * 控件初始化
     */
    private void initWidget() {
        //亮度
        mSbBrightness.setProgress(mBrightness);
        //字号
        mSbFont.setProgress(mTextSize);
        // Concatenating with "" passes a String, since setText(int) would treat the number as a
        // resource id. The plus and minus buttons parse this text back as the current size, so it
        // must hold only an integer.
        fontTv.setText(""+mTextSize);
        //锁屏
        if (lockScreenSwitch) {
            lockScreenSwitchCb.setChecked(true);
        } else {
            lockScreenSwitchCb.setChecked(false);
        }
        //音量控制
        if (volumeSwitch) {
            volumeSwitchCb.setChecked(true);
        } else {
            volumeSwitchCb.setChecked(false);
        }
        //亮度设置
        if(brightnessSystemSwitch){
            brightnessSystemSwitchCb.setChecked(true);
        }else {
            brightnessSystemSwitchCb.setChecked(false);
        }
        //段落样式
        if(mParaType==1){
            typeOneRbtn.setChecked(true);
            typeTwoRbtn.setChecked(false);
            typeThreeRbtn.setChecked(false);
        }else if(mParaType==2){
            typeOneRbtn.setChecked(false);
            typeTwoRbtn.setChecked(true);
            typeThreeRbtn.setChecked(false);
        }else{
            typeOneRbtn.setChecked(false);
            typeTwoRbtn.setChecked(false);
            typeThreeRbtn.setChecked(true);
        }
        //初始化翻页设置
        initPageMode();

        setUpAdapter();
    }

    private void setUpAdapter() {
        // The tapped position later indexes ReadPageStyle.values(), so these seven entries must
        // follow the enum's declaration order and must not outnumber its constants.
        final List<ReadBgBean>readBgBeen=new ArrayList<>();
        ReadBgBean mReadBgBean1=new ReadBgBean(getDrawable(R.color.nb_read_bg_1),false);
        readBgBeen.add(mReadBgBean1);
        ReadBgBean mReadBgBean2=new ReadBgBean(getDrawable(R.color.nb_read_bg_2),false);
        readBgBeen.add(mReadBgBean2);
        ReadBgBean mReadBgBean3=new ReadBgBean(getDrawable(R.color.nb_read_bg_3),false);
        readBgBeen.add(mReadBgBean3);
        ReadBgBean mReadBgBean4=new ReadBgBean(getDrawable(R.color.nb_read_bg_4),false);
        readBgBeen.add(mReadBgBean4);
        ReadBgBean mReadBgBean5=new ReadBgBean(getDrawable(R.color.nb_read_bg_5),false);
        readBgBeen.add(mReadBgBean5);
        ReadBgBean mReadBgBean6=new ReadBgBean(getDrawable(R.color.nb_read_bg_6),false);
        readBgBeen.add(mReadBgBean6);
        ReadBgBean mReadBgBean7=new ReadBgBean(getDrawable(R.color.nb_read_bg_7),false);
        readBgBeen.add(mReadBgBean7);
        // The selected swatch is read from the "readBg" key rather than from ReadSettingManager.
        // The default 0 marks the first swatch; a stored value outside 0 to 6 leaves none marked.
        // The cast assumes the stored value is an int.
        int readBg= (int) SPUtils.get(mActivity,"readBg",0);
        for(int i=0;i<readBgBeen.size();i++){
            if(readBg==i){
                readBgBeen.get(i).setCheck(true);
            }
        }

        bgAdapter=new ReadBgAdapter(mActivity);
        LinearLayoutManager layoutManager=new LinearLayoutManager(mActivity);
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        mRvBg.setLayoutManager(layoutManager);
        bgAdapter.setBeen(readBgBeen);
        mRvBg.setAdapter(bgAdapter);
        // For a tap on the third swatch, position is 2. The handler stores 2 under "readBg",
        // applies ReadPageStyle.values()[2] to the loader, posts it in a ReadColorSetEvent and
        // retints the panel. The check marks update even when the loader is null.
        bgAdapter.setListener(new ReadBgAdapter.PageStyleClickListener() {
            @Override
            public void click(int position) {
                if (mPageLoader != null) {
                    SPUtils.put(mActivity,"readBg",position);
                    mPageLoader.setPageStyle(ReadPageStyle.values()[position]);
                    EventBus.getDefault().post(new ReadColorSetEvent(ReadPageStyle.values()[position]));
                    int colorBg =  ContextCompat.getColor(mActivity, ReadPageStyle.values()[position].getBgColor());
                    bgLl.setBackgroundColor(colorBg);
                }
                for(int i=0;i<readBgBeen.size();i++){
                    ReadBgBean readBgBean=readBgBeen.get(i);
                    if(position==i){
                        readBgBean.setCheck(true);
                    }else {
                        readBgBean.setCheck(false);
                    }
                }
                // A full refresh redraws every swatch, which clears the mark on the one chosen
                // before.
                bgAdapter.notifyDataSetChanged();
            }
        });
    }

    /**
     * 初始化翻页效果
     */
    private void initPageMode() {
        Log.d(TAG, "initPageMode: " + mPageMode);
        // mPageMode must be non-null, because switching on a null enum throws
        // NullPointerException.
        switch (mPageMode) {
            case SIMULATION:
                mRbSimulation.setChecked(true);
                break;
            case COVER:
                mRbCover.setChecked(true);
                break;
            case SLIDE:
                mRbSlide.setChecked(true);
                break;
            case NONE:
                mRbNone.setChecked(true);
                break;
            case SCROLL:
                mRbScroll.setChecked(true);
                break;
        }
    }

    /**
     * When given a colour resource id, as setUpAdapter does, ContextCompat returns a drawable
     * filled with that colour.
     */
    private Drawable getDrawable(int drawableRes) {
        return ContextCompat.getDrawable(getContext(), drawableRes);
    }

    private void initClick() {
        //亮度
        mSbBrightness.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            // Brightness is applied and saved only when the thumb is released, not while it is
            // dragged. A manual choice turns off follow-system mode both in the manager and on the
            // checkbox. setChecked does not fire that checkbox's OnClickListener, so the system
            // default is not reapplied.
            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                int progress = seekBar.getProgress();
                BrightnessUtils.setBrightness(mActivity, progress);
                mSettingManager.setBrightness(progress);
                mSettingManager.setBrightnessSystemSwitch(false);
                brightnessSystemSwitchCb.setChecked(false);
            }
        });
        //字号
        minusRl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The current size is parsed from fontTv, not from the seek bar. For example, "16"
                // becomes 15. From "0" the result is -1, so the handler returns and 0 is the
                // lowest size. The new size goes to the loader and the event, but not to
                // ReadSettingManager.
                String text=fontTv.getText().toString();
                int fontSize=Integer.valueOf(text);
                fontSize=fontSize-1;
                if(fontSize<0)
                {
                    return;
                }
                fontTv.setText(""+fontSize);
                mPageLoader.setTextSize(fontSize);
                EventBus.getDefault().post(new ReadTextSizeSetEvent(fontSize));
            }
        });
        plusRl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String text=fontTv.getText().toString();
                int fontSize=Integer.valueOf(text);
                fontSize=fontSize+1;
                // The candidate size is treated as pixels and converted to sp, so the upper limit
                // depends on screen density. A step whose converted value exceeds 25 is dropped
                // and leaves the size unchanged.
                if(ReadScreenUtils.pxToSp(fontSize)>25){
                    return;
                }
                fontTv.setText(""+fontSize);
                mPageLoader.setTextSize(fontSize);
                EventBus.getDefault().post(new ReadTextSizeSetEvent(fontSize));
            }
        });


        //段落选择
        paraMode.setOnCheckedChangeListener((checkGroup,checkId)->{
            // An unknown id leaves mParaType as it was, yet still saves it, applies it and posts
            // it.
            switch (checkId){
                case R.id.read_setting_para_type_one:
                    mParaType=1;
                    break;
                case R.id.read_setting_para_type_two:
                    mParaType=2;
                    break;
                case R.id.read_setting_para_type_three:
                    mParaType=3;
                    break;
            }
            // Saved first, then applied to the loader, then announced through ReadParaEvent with
            // the same value.
            mSettingManager.setParaType(mParaType);
            mPageLoader.setParaType(mParaType);
            EventBus.getDefault().post(new ReadParaEvent(mParaType));
        });

        //字号
        mSbFont.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                int progress = seekBar.getProgress();
                if (progress < 0)
                {
                    return;
                }
                // The loader, fontTv and ReadTextSizeSetEvent are all updated, so the plus and
                // minus buttons step from the size chosen here.
                fontTv.setText(""+progress);
                mPageLoader.setTextSize(progress);
                EventBus.getDefault().post(new ReadTextSizeSetEvent(progress));
            }
        });

        //翻页
        mRgPageMode.setOnCheckedChangeListener((group, checkedId) -> {
            PageMode pageMode;
            // SCROLL posts ChangePageModeEvent(1); every other mode, including the SIMULATION
            // fallback for an unknown id, posts 0. The mode is applied to the loader after the
            // event is posted, and it is not written to ReadSettingManager here.
            switch (checkedId) {
                case R.id.read_setting_rb_simulation:
                    pageMode = PageMode.SIMULATION;
                    EventBus.getDefault().post(new ChangePageModeEvent(0));
                    break;
                case R.id.read_setting_rb_cover:
                    pageMode = PageMode.COVER;
                    EventBus.getDefault().post(new ChangePageModeEvent(0));
                    break;
                case R.id.read_setting_rb_slide:
                    pageMode = PageMode.SLIDE;
                    EventBus.getDefault().post(new ChangePageModeEvent(0));
                    break;
                case R.id.read_setting_rb_scroll:
                    pageMode = PageMode.SCROLL;
                    EventBus.getDefault().post(new ChangePageModeEvent(1));
                    break;
                case R.id.read_setting_rb_none:
                    pageMode = PageMode.NONE;
                    EventBus.getDefault().post(new ChangePageModeEvent(0));
                    break;
                default:
                    pageMode = PageMode.SIMULATION;
                    EventBus.getDefault().post(new ChangePageModeEvent(0));
                    break;
            }
            mPageLoader.setPageMode(pageMode);
        });

        //锁屏
        lockScreenSwitchCb.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // An OnClickListener runs after the CheckBox has toggled, so isChecked already
                // reports the new state. The value is stored and then posted in a LockScreenEvent.
                if (lockScreenSwitchCb.isChecked()) {
                    mSettingManager.setLockScreenSwitch(true);
                    EventBus.getDefault().post(new LockScreenEvent(true));
                } else {
                    mSettingManager.setLockScreenSwitch(false);
                    EventBus.getDefault().post(new LockScreenEvent(false));
                }
            }
        });

        //音量
        volumeSwitchCb.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only stored; no event is posted for this switch.
                if (volumeSwitchCb.isChecked()) {
                    mSettingManager.setVolumeSwitch(true);
                } else {
                    mSettingManager.setVolumeSwitch(false);
                }
            }
        });

        //亮度跟随系统
        brightnessSystemSwitchCb.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // When checked, the saved manual value is kept but the window goes back to the
                // system brightness. When unchecked, the saved manual value is reapplied.
                if (brightnessSystemSwitchCb.isChecked()) {
                    mSettingManager.setBrightnessSystemSwitch(true);
                    BrightnessUtils.setDefaultBrightness(mActivity);
                } else {
                    mSettingManager.setBrightnessSystemSwitch(false);
                    // This local shadows the field and is read fresh from the manager, so it picks
                    // up any level saved by the seek bar after the dialog opened.
                    int mBrightness = mSettingManager.getBrightness();
                    BrightnessUtils.setBrightness(mActivity, mBrightness);
                }
            }
        });
    }


}
