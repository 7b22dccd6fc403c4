/*
 * Binds book rows from the reading feed: the link name, the author, a Glide cover, and a time
 * label. The seconds left are the bean's entry time minus StringUtils.getSecondTimestamp of now,
 * and an empty entry time counts as zero. A day or more shows whole days, less than a day starts a
 * CountDownTimer that rewrites the label each second as HH:MM:SS, and zero or less shows 00:00:00.
 * Running timers are tagged on the label so a rebind of a recycled view cancels them. They are
 * also kept in countDownMap by adapter position so cancelAllTimers can stop them together.
 */
package com.renteren.adq.mvp.model.adapter.byrecommend;

import android.os.CountDownTimer;
import android.util.Log;
import android.util.SparseArray;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.renteren.adq.R;
import com.renteren.adq.mvp.model.bean.reading.NewReadingBean;
import com.renteren.adq.utils.StringUtils;

import java.util.Date;

/**
 * 包月倒计时adapter
 */
public class NewByTypeTwoAdapter extends BaseQuickAdapter<NewReadingBean.DataBeanX.ArrBean.DataBean, BaseViewHolder> {
    private String TAG = "包月倒计时adapter";
    /**
     * Running timers keyed by adapter position. A new timer at a position cancels the one already
     * stored there.
     */
    private SparseArray<CountDownTimer> countDownMap = new SparseArray<>();

    public NewByTypeTwoAdapter() {
        super(R.layout.item_by_jjrk);
    }

    @Override
    protected void convert(BaseViewHolder helper, NewReadingBean.DataBeanX.ArrBean.DataBean dataBean) {
        helper.setText(R.id.book_name, dataBean.getLinkname())
                .setText(R.id.author_name_tv, dataBean.getAuthor());
        ImageView bookImg = helper.getView(R.id.book_img);
        Glide.with(getContext()).load(dataBean.getImage()).into(bookImg);
        TextView btn = helper.getView(R.id.time_tv);
        // A recycled view can still hold the timer of its previous row. Cancelling it here keeps
        // that timer from overwriting this row's label.
        Object oldTimer = btn.getTag(R.id.time_tv);
        if (oldTimer instanceof CountDownTimer) {
            ((CountDownTimer) oldTimer).cancel();
        }

        long daysLeft;
        long time;
        // An empty entry time is not parsed and is treated as no time left, so the row shows
        // 00:00:00.
        if (StringUtils.isEmpty(dataBean.getEntrytime())) {
            time = 0;
        } else {
            int nowTime = StringUtils.getSecondTimestamp(new Date());
            // For example, an entry time 1000 s after now gives time = 1000. That is 0 whole days,
            // so the countdown starts and first shows about 00:16:40. A non-numeric entry time
            // makes Long.valueOf throw NumberFormatException.
            time = Long.valueOf(dataBean.getEntrytime()) - nowTime;
        }
        // Whole days left. A past entry time makes time negative and daysLeft at most 0, so the row falls
        // through to 00:00:00.
        daysLeft = time / 1 / 60 / 60 / 24;
        Log.d(TAG, "2: " + daysLeft + ">>>time:" + time + ">>>dataBean.getTime():" + dataBean.getEntrytime());
        if (daysLeft >= 1) {
            btn.setText("剩" + daysLeft + "天");
        } else {
            if (time > 0) {
                // Counts down time seconds in milliseconds, with one tick each second.
                CountDownTimer timer = new CountDownTimer(time * 1000, 1000) {
                    @Override
                    public void onTick(long l) {
                        long millisPerSecond = 1000;
                        long millisPerHour = 3600000;
                        long millisPerMinute = 60000;
                        // l is milliseconds left. It is below one day here, so days is 0. For
                        // example, l = 3723000 gives "01:02:03".
                        long days = l / millisPerSecond / 60 / 60 / 24;
                        //2 获取小时（天数转化为小时）
                        long hours = l / millisPerHour - days * 24;
                        String KK = null;
                        // Pads each field to two digits, so 1 h 2 min 3 s reads "01:02:03".
                        if (hours < 10) {
                            KK = "0" + hours;
                        } else {
                            KK = "" + hours;
                        }
                        //3 获取分钟（小时转分钟）
                        long minutes = l / millisPerMinute - hours * 60 - days * 24 * 60;
                        String MM = null;
                        if (minutes < 10)
                            MM = "0" + minutes;
                        else
                            MM = "" + minutes;
                        //4 获取秒（分钟转换为秒）
                        long seconds = l / millisPerSecond - hours * 60 * 60 - days * 24 * 60 * 60 - minutes * 60;
                        String SS = null;
                        if (seconds < 10)
                            SS = "0" + seconds;
                        else
                            SS = "" + seconds;
                        btn.setText(KK + ":" + MM + ":" + SS);
                    }

                    @Override
                    public void onFinish() {
                        // When the countdown finishes, the label rests at zero.
                        btn.setText("00:00:00");
                    }
                }.start();
                // Cancels any timer already stored for this position before its map entry is
                // overwritten, so it cannot keep ticking without being tracked.
                CountDownTimer previous = countDownMap.get(helper.getAdapterPosition());
                if (previous != null) {
                    previous.cancel();
                }
                countDownMap.put(helper.getAdapterPosition(), timer);
                // The new timer is tagged on the label after it starts, so the next bind of this
                // view can find and cancel it.
                btn.setTag(R.id.time_tv, timer);
            } else {
                btn.setText("00:00:00");
            }
        }

    }

    /**
     * Cancels every timer held in countDownMap. The map keeps its entries, and later binds add or
     * replace them.
     */
    public void cancelAllTimers() {
        if (countDownMap == null) {
            return;
        }
        Log.e("TAG", "size :  " + countDownMap.size());
        for (int i = 0, length = countDownMap.size(); i < length; i++) {
            CountDownTimer cdt = countDownMap.get(countDownMap.keyAt(i));
            if (cdt != null) {
                cdt.cancel();
            }
        }
    }
}
