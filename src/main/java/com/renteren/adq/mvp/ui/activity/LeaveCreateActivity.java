/*
 * Drives a screen that either creates a leave request or edits an existing one, chosen by whether
 * a "leaveLogId" extra other than -1 was passed. initView reads the user id and token through
 * SPUtils, reads the intent extras, pre-fills the form in edit mode, builds the two date pickers
 * and asks the presenter for reason options; showLeaveReason later builds the reason picker from
 * that reply. The picker callbacks keep the date strings, their int stamps and the shown day count
 * in step. The submit button sends createLeave or changeLeave, and a status-1 reply is posted as a
 * ChangeLeaveEvent (0 for create, 1 for change) before the screen closes.
 */
package com.renteren.adq.mvp.ui.activity;

import android.graphics.Color;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.bigkoo.pickerview.view.TimePickerView;
import com.gyf.immersionbar.ImmersionBar;
import com.renteren.adq.R;
import com.renteren.adq.base.BaseMVPActivity;
import com.renteren.adq.mvp.contract.LeaveCreateActivityContract;
import com.renteren.adq.mvp.model.bean.CreateLeaveBean;
import com.renteren.adq.mvp.model.bean.LeaveListBean;
import com.renteren.adq.mvp.model.bean.LeaveReasonBean;
import com.renteren.adq.mvp.model.event.ChangeLeaveEvent;
import com.renteren.adq.mvp.presenter.LeaveCreateActivityPresenter;
import com.renteren.adq.utils.SPUtils;
import com.renteren.adq.utils.StringUtils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class LeaveCreateActivity extends BaseMVPActivity<LeaveCreateActivityContract.Presenter> implements LeaveCreateActivityContract.View {

    private String TAG="新建/修改请假条";
    private String token="";
    private int uid;
    private String startTime="";
    private String endTime="";
    private String leaveReason="";
    /**
     * Both stamps stay -1 until a date is picked or pre-filled; the pickers compare a new choice
     * against the other stamp, but only once the other date's text view shows a value.
     */
    private int startTimeStamp=-1;
    private int endTimeStamp=-1;
    private int bookId=0;
    /**
     * -1 means create mode; any other value switches to edit mode and is sent with changeLeave as
     * the record to update.
     */
    private int leaveLogId=-1;
    /**
     * Stays -1 until a reason is picked or passed in, and the submit button refuses to send while
     * it is -1.
     */
    private int leaveReasonType=-1;//请假理由id
    /**
     * Passed through unchanged in every ChangeLeaveEvent this screen posts, together with the
     * edited record.
     */
    private int changePos=-1;

    @Override
    protected LeaveCreateActivityContract.Presenter bindPresenter() {
        return new LeaveCreateActivityPresenter();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_leave_create;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        ImmersionBar.with(this).fitsSystemWindows(true)
                .statusBarColor(R.color.view_white)
                .statusBarDarkFont(true)
                .keyboardMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN)
                .init();
        // Read from the stored values under "uid" and "newToken", with defaults 0 and "", and sent
        // with every create or change request.
        uid=(int)SPUtils.get(this,"uid",0);
        token=(String)SPUtils.get(this,"newToken","");
        leaveLogId=getIntent().getIntExtra("leaveLogId",-1);
        startTime=getIntent().getStringExtra("startTime");
        endTime=getIntent().getStringExtra("endTime");
        leaveReason=getIntent().getStringExtra("leaveReason");
        leaveReasonType=getIntent().getIntExtra("leaveReasonType",-1);
        bookId=getIntent().getIntExtra("bookId",0);
        changePos=getIntent().getIntExtra("changePos",-1);
        Log.d(TAG, "initView: leaveLogId"+leaveLogId+">>>startTime:"+startTime+">>>endTime:"+endTime);
        // Edit mode: the passed strings are shown as they are and turned into stamps so that later
        // picker choices can be checked against them.
        if(leaveLogId!=-1){
            startTimeTv.setText(startTime);
            endTimeTv.setText(endTime);
            reasonTv.setText(leaveReason);
            // The end date is padded to the last second of its day, so its stamp lies after any
            // moment on that day; a new start on the same day as the end is then not rejected.
            String newEndTime=endTime+" 23:59:59";
            Log.d(TAG, "initView: newEndTime:"+newEndTime);
            startTimeStamp= (int) StringUtils.timeToTimeIntStamp(startTime,"yyyy-MM-dd");
            startTimeDate= StringUtils.TimeStampTodate(startTimeStamp);
            endTimeStamp= (int) StringUtils.timeToTimeIntStamp(newEndTime,"yyyy-MM-dd HH:mm:ss");
            endTimeDate= StringUtils.TimeStampTodate(endTimeStamp);
            Log.d(TAG, "initView: startTimeStamp:"+startTimeStamp+">>>endTimeStamp:"+endTimeStamp);
            // calcBetweenDays returns the plain difference, and adding 1 counts both ends, so
            // leave from the 3rd to the 5th gives 2 + 1 = 3天.
            Long beteenDays=calcBetweenDays(startTime,endTime)+1;
            leaveTimeTv.setText(beteenDays+"天");
            createTv.setText("修改");
        }else{
            startTimeDate= new Date();
            endTimeDate=new Date();
        }
        // The date pickers are built here, but the reason picker exists only after the presenter's
        // reply reaches showLeaveReason; until then pvOptions is null and tapping the reason row
        // does nothing.
        initCustomTimePicker();
        mPresenter.getLeaveReason();
    }

    @Override
    protected void initData() {
        backImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        startTimeRl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if(startTimePv!=null){
                    startTimePv.show();
                }
            }
        });
        endTimeRl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if(endTimePv!=null){
                    endTimePv.show();
                }
            }
        });
        reasonRl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if(pvOptions!=null){
                    pvOptions.show();
                }
            }
        });
        // Checks run in a fixed order: both date strings, then the reason, then leaveLogId picks a
        // new request or an update of that record.
        createRl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if(!StringUtils.isEmpty(startTime)&&!StringUtils.isEmpty(endTime)){
                    if(leaveReasonType==-1){
                        Toast.makeText(LeaveCreateActivity.this,"请选择请假理由~",Toast.LENGTH_SHORT).show();
                    }else{
                        if(leaveLogId==-1){
                            //新建
                            mPresenter.createLeave(token,uid,bookId,startTime,endTime,leaveReasonType);
                        }else{
                            //修改
                            mPresenter.changeLeave(token,uid,bookId,startTime,endTime,leaveReasonType,leaveLogId);
                        }
                    }
                }else{
                    Toast.makeText(LeaveCreateActivity.this,"请选择请假时间~",Toast.LENGTH_SHORT).show();
                }

            }
        });
    }

    @BindView(R.id.back_img)
    ImageView backImg;
    @BindView(R.id.title_tv)
    TextView titleTv;
    //请假时长
    @BindView(R.id.leave_time_title_tv)
    TextView leaveTimeTitleTv;
    @BindView(R.id.leave_time_tv)
    TextView leaveTimeTv;
    //开始时间
    @BindView(R.id.start_time_rl)
    RelativeLayout startTimeRl;
    @BindView(R.id.start_time_tv)
    TextView startTimeTv;
    //结束时间
    @BindView(R.id.end_time_rl)
    RelativeLayout endTimeRl;
    @BindView(R.id.end_time_tv)
    TextView endTimeTv;
    //请假理由
    @BindView(R.id.leave_reason_title_tv)
    TextView leaveReasonTitleTv;
    @BindView(R.id.reason_rl)
    RelativeLayout reasonRl;
    @BindView(R.id.reason_tv)
    TextView reasonTv;
    @BindView(R.id.tips_one_tv)
    TextView tipsOneTv;
    @BindView(R.id.tips_two_tv)
    TextView tipsTwoTv;
    //新建
    @BindView(R.id.create_rl)
    RelativeLayout createRl;
    @BindView(R.id.create_tv)
    TextView createTv;

    private TimePickerView startTimePv,endTimePv;//时间选择器
    private Date startTimeDate,endTimeDate;

    /**
     * Builds the start and end date pickers with the same range and layout; only their callbacks
     * differ, each checking its choice against the other date.
     */
    private void initCustomTimePicker() {
        Calendar selectedDate = Calendar.getInstance();//系统当前时间
        Calendar startDate = Calendar.getInstance();
        startDate.set(1800, 1, 23);
        Calendar endDate = Calendar.getInstance();
        // Calendar months are zero-based, so month 2 here is March. The selectable range runs from
        // today to this end date, which moves on by whole years once it has passed.
        endDate.set(2027, 2, 28);
        while(endDate.before(selectedDate)){
            endDate.add(Calendar.YEAR, 1);
        }
//时间选择器
        startTimePv=new TimePickerBuilder(this, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {//选中事件回调
                // A start is checked against the end only when an end is already shown; a start
                // later than endTimeStamp is refused with a toast and leaves every field as it
                // was.
                if(!StringUtils.isEmpty(endTimeTv.getText().toString().trim())){
                    Log.d(TAG, "onTimeSelect:开始时间："+ StringUtils.dateToTimeStamp(date));
                    int newStartTimeStamp=Integer.valueOf(StringUtils.dateToTimeStamp(date));
                    if(newStartTimeStamp>endTimeStamp){
                        Toast.makeText(LeaveCreateActivity.this,"开始时间不能大于结束时间",Toast.LENGTH_SHORT).show();
                    }else{
                        startTimeDate=date;
                        startTimeStamp=Integer.valueOf(StringUtils.dateToTimeStamp(date));
                        // The same formatted string is shown, kept in startTime for the request
                        // and parsed by calcBetweenDays with "yyyy-MM-dd", so StringUtils.getTime
                        // mode 2 must give that format.
                        String dateStr= StringUtils.getTime(Long.valueOf( StringUtils.dateToTimeStamp(date)),2);
                        startTime=dateStr;
                        startTimeTv.setText(dateStr);
                        //计算请假时长
                        Long beteenDays=calcBetweenDays(startTime,endTime)+1;
                        leaveTimeTv.setText(beteenDays+"天");
                    }
                }else{
                    // With no end chosen yet there is nothing to compare against or count, so the
                    // start is simply stored.
                    startTimeDate=date;
                    startTimeStamp=Integer.valueOf(StringUtils.dateToTimeStamp(date));
                    String dateStr= StringUtils.getTime(Long.valueOf( StringUtils.dateToTimeStamp(date)),2);
                    startTime=dateStr;
                    startTimeTv.setText(dateStr);
                }
            }
        })
                .setDate(selectedDate)
                .setRangDate(selectedDate,endDate)
                //年月日时分秒 的显示与否
                .setType(new boolean[]{true, true, true, false, false, false})
                .isCenterLabel(false)
                .setDividerColor(Color.GRAY)
                .build();
//时间选择器
        endTimePv=new TimePickerBuilder(this, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {//选中事件回调
                // Mirrors the start picker: an end whose stamp is below startTimeStamp is refused
                // with a toast, and an accepted end also refreshes the day count.
                if(!StringUtils.isEmpty(startTimeTv.getText().toString().trim())){
                    Log.d(TAG, "onTimeSelect:结束时间："+ StringUtils.dateToTimeStamp(date));
                    int newEndTimeStamp=Integer.valueOf(StringUtils.dateToTimeStamp(date));
                    if(newEndTimeStamp<startTimeStamp){
                        Toast.makeText(LeaveCreateActivity.this,"结束时间不能小于开始时间",Toast.LENGTH_SHORT).show();
                    }else{
                        endTimeDate=date;
                        endTimeStamp=Integer.valueOf(StringUtils.dateToTimeStamp(date));
                        String dateStr= StringUtils.getTime(Long.valueOf( StringUtils.dateToTimeStamp(date)),2);
                        endTime=dateStr;
                        endTimeTv.setText(dateStr);
                        //计算请假时长
                        Long beteenDays=calcBetweenDays(startTime,endTime)+1;
                        leaveTimeTv.setText(beteenDays+"天");
                    }
                }else{
                    endTimeDate=date;
                    endTimeStamp=Integer.valueOf(StringUtils.dateToTimeStamp(date));
                    String dateStr= StringUtils.getTime(Long.valueOf( StringUtils.dateToTimeStamp(date)),2);
                    endTime=dateStr;
                    endTimeTv.setText(dateStr);
                }

            }
        })
                .setDate(selectedDate)
                .setRangDate(selectedDate,endDate)
                //年月日时分秒 的显示与否
                .setType(new boolean[]{true, true, true, false, false, false})
                .isCenterLabel(false)
                .setDividerColor(Color.GRAY)
                .build();

    }
    //两个日期做差

    public static int getGapCount(Date startDate, Date endDate) {
        Calendar fromCalendar = Calendar.getInstance();
        fromCalendar.setTime(startDate);
        fromCalendar.set(Calendar.HOUR_OF_DAY, 0);
        fromCalendar.set(Calendar.MINUTE, 0);
        fromCalendar.set(Calendar.SECOND, 0);
        fromCalendar.set(Calendar.MILLISECOND, 0);

        Calendar toCalendar = Calendar.getInstance();
        toCalendar.setTime(endDate);
        toCalendar.set(Calendar.HOUR_OF_DAY, 0);
        toCalendar.set(Calendar.MINUTE, 0);
        toCalendar.set(Calendar.SECOND, 0);
        toCalendar.set(Calendar.MILLISECOND, 0);

        return (int) ((toCalendar.getTime().getTime() - fromCalendar.getTime()
                .getTime()) / (1000 * 60 * 60 * 24));
    }

    //获取两个时间的相隔天数
    private static Long calcBetweenDays(String startTime, String endTime) {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
        Calendar cal1 = Calendar.getInstance();
        Calendar cal2 = Calendar.getInstance();
        try {
            Date d1 = sdf.parse(startTime);
            Date d2 = sdf.parse(endTime);
            cal1.setTime(d1);
            cal2.setTime(d2);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        // 获取两个日期的时间戳
        long time1 = cal1.getTimeInMillis();
        long time2 = cal2.getTimeInMillis();
        // 时间相减得到时间戳的差值(毫秒)，转换为天
        long betweenDays = (time2 - time1) / (1000 * 60 * 60 * 24);
        return betweenDays;
    }
    @Override
    public void showCreateLeave(CreateLeaveBean bean) {
        Toast.makeText(LeaveCreateActivity.this,bean.getMsg(),Toast.LENGTH_SHORT).show();
        if(bean.getStatus()==1){
            if(bean.getData()!=null){
                LeaveListBean.DataBean leaveBean=new LeaveListBean.DataBean();
                // logid and reasonType come back as strings and are parsed to int only when
                // non-empty; otherwise the new bean keeps its default for those fields.
                if(!StringUtils.isEmpty( bean.getData().getLogid())){
                    leaveBean.setLogid(Integer.valueOf( bean.getData().getLogid() ));
                }
                leaveBean.setBookId(bean.getData().getBookId());
                leaveBean.setCreateTime(bean.getData().getCreateTime());
                leaveBean.setFrom(bean.getData().getFrom());
                leaveBean.setTo(bean.getData().getTo());
                if(!StringUtils.isEmpty( bean.getData().getReasonType())){
                    leaveBean.setReasonType(Integer.valueOf( bean.getData().getReasonType() ));
                }
                leaveBean.setReason(bean.getData().getReason());
                leaveBean.setStatus(bean.getData().getStatus());
                // Type 0 marks a newly created record; changePos is whatever position the caller
                // passed in.
                EventBus.getDefault().post(new ChangeLeaveEvent(leaveBean,0,changePos));
            }
            // The screen closes on status 1 even when the reply has no data and no event was
            // posted.
            finish();
        }
    }

    @Override
    public void showCreateLeaveError(Throwable e) {
        Log.d(TAG, "showCreateLeaveError: "+e);
    }

    @Override
    public void showChangeLeave(CreateLeaveBean bean) {
        Toast.makeText(LeaveCreateActivity.this,bean.getMsg(),Toast.LENGTH_SHORT).show();
        if(bean.getStatus()==1){
            if(bean.getData()!=null){
                LeaveListBean.DataBean leaveBean=new LeaveListBean.DataBean();
                if(!StringUtils.isEmpty( bean.getData().getLogid())){
                    leaveBean.setLogid(Integer.valueOf( bean.getData().getLogid() ));
                }
                leaveBean.setBookId(bean.getData().getBookId());
                leaveBean.setCreateTime(bean.getData().getCreateTime());
                leaveBean.setFrom(bean.getData().getFrom());
                leaveBean.setTo(bean.getData().getTo());
                if(!StringUtils.isEmpty( bean.getData().getReasonType())){
                    leaveBean.setReasonType(Integer.valueOf( bean.getData().getReasonType() ));
                }
                leaveBean.setReason(bean.getData().getReason());
                leaveBean.setStatus(bean.getData().getStatus());
                EventBus.getDefault().post(new ChangeLeaveEvent(leaveBean,1,changePos));
            }
            finish();
        }
    }

    @Override
    public void showChangeLeaveError(Throwable e) {
        Log.d(TAG, "showChangeLeaveError: "+e);
    }

    @Override
    public void showLeaveReason(LeaveReasonBean bean) {
        if(bean.getStatus()==1){
            if(bean.getData()!=null){
                tipsOneTv.setText(bean.getData().getTip1());
                tipsTwoTv.setText(bean.getData().getTip2());
                if(bean.getData().getReasonList()!=null&&bean.getData().getReasonList().size()>0){
                    showPickerView(bean.getData().getReasonList());
                }
            }
        }
    }

    @Override
    public void showLeaveReasonError(Throwable e) {
        Log.d(TAG, "showLeaveReasonError: ");
    }

    /**
     * Null until showPickerView runs; replaced with a new picker if reasons are loaded again.
     */
    private OptionsPickerView pvOptions ;
    /**
     * @describe 条件选择器
     */
    private void showPickerView(List<LeaveReasonBean.DataBean.ReasonListBean>beans) {// 弹出条件选择器
        pvOptions = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View v) {
                //返回的分别是三个级别的选中位置
                String text = beans.get(options1).getPickerViewText()
                        ;
                leaveReasonType=beans.get(options1).getReasonType();
                reasonTv.setText(text);
            }
        })
                .setSelectOptions(0)
                .setTitleText("选择理由")
                .setDividerColor(Color.BLACK)
                .setTextColorCenter(Color.BLACK) //设置选中项文字颜色
                .setContentTextSize(20)
                .build();
        pvOptions.setPicker(beans);//条件选择器
    }
}
