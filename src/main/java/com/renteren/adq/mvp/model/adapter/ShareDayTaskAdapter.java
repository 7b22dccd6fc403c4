/*
 * Binds each daily-task row of a RecyclerView: a title, a progress area chosen by task type, a
 * status button chosen by status and type, and a nested four-column grid of reward cards. A full
 * bind runs convert(helper, item), while a bind with a non-empty payload reruns only the status
 * button. Rows in status 5 start a CountDownTimer that writes a countdown into the status text and
 * posts a DayTaskEndRefreshEvent on EventBus when it reaches zero. Each timer is stored in two
 * places, on the status view's tag and in a map keyed by adapter position. This lets a rebind
 * cancel the earlier timer first, and lets cancelAllTimers stop every timer the map holds.
 */
package com.renteren.adq.mvp.model.adapter;

import android.os.CountDownTimer;
import android.util.Log;
import android.util.SparseArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.renteren.adq.R;
import com.renteren.adq.customview.MyProgressBar;
import com.renteren.adq.mvp.model.bean.NewFlBean;
import com.renteren.adq.mvp.model.event.DayTaskEndRefreshEvent;
import com.renteren.adq.utils.StringUtils;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.List;
import java.util.Locale;

import org.greenrobot.eventbus.EventBus;

public class ShareDayTaskAdapter extends BaseQuickAdapter<NewFlBean.DataBean.EverydayTaskBean, BaseViewHolder> {
    /**
     * Holds only the gift adapter made by the most recent full bind; every bind replaces it, so it
     * never refers to earlier rows' grids.
     */
    private ShareDayTaskGiftAdapter mAdapter;
    /**
     * Timers keyed by the adapter position they were started at; a later timer for the same
     * position replaces the value, and entries are never removed.
     */
    private SparseArray<CountDownTimer> countDownMap = new SparseArray<>();
    /**
     * Scratch strings shared by every timer of this adapter; each onTick rewrites the hour, minute
     * and second strings before reading them, and ticks run one at a time on the thread that
     * started the timers, so one row's values never end up in another row's text.
     */
    private String dayStr="";
    private String hourStr = "";
    private String minuteStr = "";
    private String secondStr = "";

    public ShareDayTaskAdapter() {
        super(R.layout.item_share_day_task);
    }

    /**
     * Stops any countdown that could still write into this row. The tag finds a timer started on
     * this very view, even when the view was recycled from another position; the map lookup finds
     * a timer started for this position on another view. Without both checks, an old timer would
     * keep overwriting statusTv and would later post its end event.
     */
    private void cancelTimer(BaseViewHolder helper, TextView statusTv) {
        Object tag = statusTv.getTag(R.id.status_tv);
        if (tag instanceof CountDownTimer) {
            ((CountDownTimer) tag).cancel();
        }
        CountDownTimer old = countDownMap.get(helper.getAdapterPosition());
        if (old != null) {
            old.cancel();
        }
    }
    @Override
    protected void convert(BaseViewHolder helper, NewFlBean.DataBean.EverydayTaskBean item) {
        TextView statusTv = helper.getView(R.id.status_tv);
        TextView progressTv = helper.getView(R.id.progress_tv);
        // Runs before anything is set, so an old countdown cannot overwrite on its next tick the
        // status text set below.
        cancelTimer(helper, statusTv);
        RelativeLayout statusRl = helper.getView(R.id.status_rl);
        TextView titleTv = helper.getView(R.id.title_tv);
        titleTv.getPaint().setFakeBoldText(true);
        // An empty content shows the bare title; otherwise the content is appended in parentheses,
        // e.g. title Sign in and content 2 times give Sign in(2 times).
        if (StringUtils.isEmpty(item.getContent())){
            titleTv.setText(item.getTitle());
        }else {
            titleTv.setText(item.getTitle()+"("+item.getContent()+")");
        }

        MyProgressBar progressBar = helper.getView(R.id.myProgressBar);
        progressBar.setStrokeColorString("#F3C6D3");
        progressBar.setProgressColorString("#FF7BA3");
        // Type 1 shows the bar and finish/limit; types 2 and 3 hide the bar and show a prefixed
        // finish/limit count; type 4 hides both. Any other type leaves the bar and text as the
        // recycled view last had them.
        if (item.getType()==1){//展示进度
            progressBar.setVisibility(View.VISIBLE);
            progressTv.setText(item.getFinish()+"/"+item.getLimitnum());
            // If either count is zero, the bar shows 0 of 100, which also keeps the division below
            // from running with a zero limit.
            if (item.getFinish()==0&&item.getLimitnum()==0){
                progressBar.setProgress(0,100);
            }else if (item.getFinish()==0&&item.getLimitnum()!=0){
                progressBar.setProgress(0,100);
            }else if (item.getFinish()!=0&&item.getLimitnum()==0){
                progressBar.setProgress(0,100);
            }else if (item.getFinish()!=0&&item.getLimitnum()!=0){
                // Example: finish 3 and limit 4 give 0.75, the string 0.75, then 75.0 and a bar of
                // 75 of 100; 1 of 3 gives 0.333..., 0.33 and a bar of 33.
                float ratio = (float) item.getFinish() / item.getLimitnum();
                // Locale.US fixes the decimal separator to a dot, so Double.valueOf can parse the
                // string; a comma separator from another locale would make it throw
                // NumberFormatException.
                String format = new DecimalFormat("0.00", DecimalFormatSymbols.getInstance(Locale.US)).format(ratio);
                double percent = Double.valueOf(format) * 100;
                Log.d("每日任务","convert: percent:"+percent+">>pos:"+helper.getAdapterPosition());
                progressBar.setProgress((int) percent,100);
            }
        }else if (item.getType()==2){//分享
            progressTv.setText("今日可领"+"("+item.getFinish()+"/"+item.getLimitnum()+")");
            progressBar.setVisibility(View.GONE);
        }else if (item.getType()==3){//去完成
            progressTv.setText("今日可领"+"("+item.getFinish()+"/"+item.getLimitnum()+")");
            progressBar.setVisibility(View.GONE);
        }else if (item.getType()==4){//看广告
            progressTv.setText("");
            progressBar.setVisibility(View.GONE);
        }
        // Statuses 0 and 1 give the same result: a gray not-done label for type 1 and a red action
        // label for types 2 to 4. Status 2 gives a red claim button, 3 gray not done, 4 gray
        // claimed and 5 gray with a countdown. Any other status, or status 0 or 1 with an unknown
        // type, leaves the recycled view's background and text.
        if (item.getStatus()==0){
            if (item.getType()==1){
                statusRl.setBackgroundResource(R.drawable.shape_18_gray_share);
                statusTv.setText("未完成");
                statusTv.setTextColor(getContext().getResources().getColor(R.color.text_share_gray));
            }else if (item.getType()==2){
                statusRl.setBackgroundResource(R.drawable.shape_18_red_share);
                statusTv.setText("分享");
                statusTv.setTextColor(getContext().getResources().getColor(R.color.text_white));
            }else if (item.getType()==3){
                statusRl.setBackgroundResource(R.drawable.shape_18_red_share);
                statusTv.setText("去完成");
                statusTv.setTextColor(getContext().getResources().getColor(R.color.text_white));
            }else if (item.getType()==4){
                statusRl.setBackgroundResource(R.drawable.shape_18_red_share);
                statusTv.setText("看广告");
                statusTv.setTextColor(getContext().getResources().getColor(R.color.text_white));
            }
        }else if (item.getStatus()==1){
            if (item.getType()==1){
                statusRl.setBackgroundResource(R.drawable.shape_18_gray_share);
                statusTv.setText("未完成");
                statusTv.setTextColor(getContext().getResources().getColor(R.color.text_share_gray));
            }else if (item.getType()==2){
                statusRl.setBackgroundResource(R.drawable.shape_18_red_share);
                statusTv.setText("分享");
                statusTv.setTextColor(getContext().getResources().getColor(R.color.text_white));
            }else if (item.getType()==3){
                statusRl.setBackgroundResource(R.drawable.shape_18_red_share);
                statusTv.setText("去完成");
                statusTv.setTextColor(getContext().getResources().getColor(R.color.text_white));
            }else if (item.getType()==4){
                statusRl.setBackgroundResource(R.drawable.shape_18_red_share);
                statusTv.setText("看广告");
                statusTv.setTextColor(getContext().getResources().getColor(R.color.text_white));
            }
        }else if (item.getStatus()==2){
            statusRl.setBackgroundResource(R.drawable.shape_18_red_share);
            statusTv.setText("领取");
            statusTv.setTextColor(getContext().getResources().getColor(R.color.text_white));
        }else if (item.getStatus()==3){
            statusRl.setBackgroundResource(R.drawable.shape_18_gray_share);
            statusTv.setText("未完成");
            statusTv.setTextColor(getContext().getResources().getColor(R.color.text_share_gray));
        }else if (item.getStatus()==4){
            statusRl.setBackgroundResource(R.drawable.shape_18_gray_share);
            statusTv.setText("已领");
            statusTv.setTextColor(getContext().getResources().getColor(R.color.text_share_gray));
        }else if (item.getStatus()==5){
            statusRl.setBackgroundResource(R.drawable.shape_18_gray_share);
            statusTv.setTextColor(getContext().getResources().getColor(R.color.text_white));
            // Remaining time is read as seconds and turned into milliseconds, with a tick about
            // every second; the first tick comes right after start, so the countdown shows at
            // once.
            CountDownTimer countDownTimer = new CountDownTimer(item.getRemainTime() * 1000,1000) {
                @Override
                public void onTick(long millisUntilFinished) {
                    long times = millisUntilFinished/1000;//总秒数
                    long day = times / 60/60/24;
                    dayStr ="" + day;
                    // Full days are folded into the hours, so the text is always
                    // hours:minutes:seconds and the hours can exceed 24. For 90061 seconds left:
                    // day 1, hour 25 - 24 = 1 plus 24 = 25, minute 1501 - 1500 = 1, second 90061 -
                    // 90000 - 60 = 1, shown as 25:01:01.
                    long hour = (millisUntilFinished / (60 * 60 * 1000) - day * 24);//换成小时
                    if (day>0){
                        hour+=(day)*24;
                    }
                    // Values under 10 get a leading zero; hours of 100 or more are printed in
                    // full.
                    if (hour >= 10) {
                        hourStr = "" + hour;
                    } else {
                        hourStr = "0" + hour;
                    }
                    // hour already includes the full days
                    long minute = millisUntilFinished / (60 * 1000) - hour * 60;
                    if (minute >= 10) {
                        minuteStr = "" + minute;
                    } else {
                        minuteStr = "0" + minute;
                    }
                    // What is left of the total seconds after whole hours and minutes are removed,
                    // so the value is 0 to 59.
                    long second = times - hour * 60 * 60 - minute * 60;
                    if (second >= 10) {
                        secondStr = "" + second;
                    } else {
                        secondStr = "0" + second;
                    }
                    statusTv.setText(hourStr + ":" + minuteStr + ":" + secondStr);
                }

                @Override
                public void onFinish() {
                    // Fires only when the countdown reaches zero, so a subscriber can reload the
                    // tasks; a timer stopped by cancel never reaches this.
                    EventBus.getDefault().post(new DayTaskEndRefreshEvent());
                }
            }.start();
            // Both references let cancelTimer find this timer on the next bind, whether it looks
            // by position or by view.
            countDownMap.put(helper.getAdapterPosition(),countDownTimer);
            statusTv.setTag(R.id.status_tv, countDownTimer);
        }
        RecyclerView giftRv = helper.getView(R.id.gift_rv);
        // Each bind makes a new gift adapter, so every row's grid shows only its own cardlist,
        // four cells per grid row.
        mAdapter = new ShareDayTaskGiftAdapter();
        mAdapter.setAnimationEnable(true);
        giftRv.setLayoutManager(new GridLayoutManager(getContext(),4));
        mAdapter.setNewData(item.getCardlist());
        giftRv.setAdapter(mAdapter);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, NewFlBean.DataBean.EverydayTaskBean item, @NonNull List<?> payloads) {
        // An empty payload list means a full rebind. Any non-empty payload, whatever it contains,
        // refreshes only the status button and timer, and leaves the title, progress and gifts as
        // they were.
        if (payloads.isEmpty()){
            convert(helper,item);
        }else {
            RelativeLayout statusRl = helper.getView(R.id.status_rl);
            TextView statusTv = helper.getView(R.id.status_tv);
            // Stops a running countdown before the status is set again, so a refresh of a counting
            // row never leaves two timers writing the same text.
            cancelTimer(helper, statusTv);
            // Same status and type mapping as the full bind; a change to one must be repeated in
            // the other, or the two paths will show different buttons.
            if (item.getStatus()==0){
                if (item.getType()==1){
                    statusRl.setBackgroundResource(R.drawable.shape_18_gray_share);
                    statusTv.setText("未完成");
                    statusTv.setTextColor(getContext().getResources().getColor(R.color.text_share_gray));
                }else if (item.getType()==2){
                    statusRl.setBackgroundResource(R.drawable.shape_18_red_share);
                    statusTv.setText("分享");
                    statusTv.setTextColor(getContext().getResources().getColor(R.color.text_white));
                }else if (item.getType()==3){
                    statusRl.setBackgroundResource(R.drawable.shape_18_red_share);
                    statusTv.setText("去完成");
                    statusTv.setTextColor(getContext().getResources().getColor(R.color.text_white));
                }else if (item.getType()==4){
                    statusRl.setBackgroundResource(R.drawable.shape_18_red_share);
                    statusTv.setText("看广告");
                    statusTv.setTextColor(getContext().getResources().getColor(R.color.text_white));
                }
            }else if (item.getStatus()==1){
                if (item.getType()==1){
                    statusRl.setBackgroundResource(R.drawable.shape_18_gray_share);
                    statusTv.setText("未完成");
                    statusTv.setTextColor(getContext().getResources().getColor(R.color.text_share_gray));
                }else if (item.getType()==2){
                    statusRl.setBackgroundResource(R.drawable.shape_18_red_share);
                    statusTv.setText("分享");
                    statusTv.setTextColor(getContext().getResources().getColor(R.color.text_white));
                }else if (item.getType()==3){
                    statusRl.setBackgroundResource(R.drawable.shape_18_red_share);
                    statusTv.setText("去完成");
                    statusTv.setTextColor(getContext().getResources().getColor(R.color.text_white));
                }else if (item.getType()==4){
                    statusRl.setBackgroundResource(R.drawable.shape_18_red_share);
                    statusTv.setText("看广告");
                    statusTv.setTextColor(getContext().getResources().getColor(R.color.text_white));
                }
            }else if (item.getStatus()==2){
                statusRl.setBackgroundResource(R.drawable.shape_18_red_share);
                statusTv.setText("领取");
                statusTv.setTextColor(getContext().getResources().getColor(R.color.text_white));
            }else if (item.getStatus()==3){
                statusRl.setBackgroundResource(R.drawable.shape_18_gray_share);
                statusTv.setText("未完成");
                statusTv.setTextColor(getContext().getResources().getColor(R.color.text_share_gray));
            }else if (item.getStatus()==4){
                statusRl.setBackgroundResource(R.drawable.shape_18_gray_share);
                statusTv.setText("已领");
                statusTv.setTextColor(getContext().getResources().getColor(R.color.text_share_gray));
            }else if (item.getStatus()==5){
                statusRl.setBackgroundResource(R.drawable.shape_18_gray_share);
                statusTv.setTextColor(getContext().getResources().getColor(R.color.text_white));
                // Starts again from the item's current remaining time, so a refresh follows the
                // data rather than continuing the old timer.
                CountDownTimer countDownTimer = new CountDownTimer(item.getRemainTime() * 1000,1000) {
                    @Override
                    public void onTick(long millisUntilFinished) {
                        long times = millisUntilFinished/1000;//总秒数
                        long day = times / 60/60/24;
                        dayStr = "" + day;
                        // Same hours:minutes:seconds arithmetic as the full bind, with days folded
                        // into hours.
                        long hour = (millisUntilFinished / (60 * 60 * 1000) - day * 24);
                        if (day>0){
                            hour+=(day)*24;
                        }
                        if (hour >= 10) {
                            hourStr = "" + hour;
                        } else {
                            hourStr = "0" + hour;
                        }
                        // hour already includes the full days
                        long minute = millisUntilFinished / (60 * 1000) - hour * 60;
                        if (minute >= 10) {
                            minuteStr = "" + minute;
                        } else {
                            minuteStr = "0" + minute;
                        }
                        long second = times - hour * 60 * 60 - minute * 60;
                        if (second >= 10) {
                            secondStr = "" + second;
                        } else {
                            secondStr = "0" + second;
                        }
                        statusTv.setText(hourStr + ":" + minuteStr + ":" + secondStr);
                    }

                    @Override
                    public void onFinish() {
                        EventBus.getDefault().post(new DayTaskEndRefreshEvent());
                    }
                }.start();
                countDownMap.put(helper.getAdapterPosition(),countDownTimer);
                statusTv.setTag(R.id.status_tv, countDownTimer);
            }
        }
    }

    /**
     * Cancels every timer the map holds. Cancelled timers never call onFinish, so no refresh event
     * follows. Map entries stay in place, and cancelling an already finished or cancelled timer
     * has no effect.
     */
    public void cancelAllTimers() {
        if (countDownMap == null) {
            return;
        }
        Log.e("TAG", "size :  "+countDownMap.size());
        int size = countDownMap.size();
        for (int i = 0; i <size ; i++) {
            // keyAt walks the stored positions by index, and get returns the timer kept for each
            // one.
            CountDownTimer countDownTimer = countDownMap.get(countDownMap.keyAt(i));
            if (countDownTimer != null) {
                countDownTimer.cancel();
            }
        }

    }
}
