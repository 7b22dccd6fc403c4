/*
 * Binds monthly subscription book rows: the title, the author, a cover loaded with Glide, and a
 * time label driven by the bean's remaining time in seconds. With a day or more left, the label
 * shows a whole-day count. With less than a day left, convert starts a CountDownTimer that
 * rewrites the label as HH:MM:SS every second. With nothing left, it shows 00:00:00. Each running
 * timer is stored as a tag on its label and also in countDownMap under the adapter position. The
 * tag lets a recycled view cancel its old timer on rebind, and the map lets cancelAllTimers reach
 * every timer.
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
import com.renteren.adq.mvp.model.bean.ByRecommendBean;

/**
 * 包月倒计时adapter
 */
public class ByTypeTwoAdapter extends BaseQuickAdapter<ByRecommendBean.DataBean, BaseViewHolder> {
    private String TAG = "包月倒计时adapter";
    /**
     * Running timers keyed by adapter position. Binding the same position again cancels the
     * earlier timer before its entry is replaced.
     */
    private SparseArray<CountDownTimer> countDownMap = new SparseArray<>();

    public ByTypeTwoAdapter() {
        super(R.layout.item_by_jjrk);
    }

    @Override
    protected void convert(BaseViewHolder helper, ByRecommendBean.DataBean dataBean) {
        helper.setText(R.id.book_name, dataBean.getBookname())
                .setText(R.id.author_name_tv, dataBean.getAuthor());
        ImageView bookImg = helper.getView(R.id.book_img);
        Glide.with(getContext()).load(dataBean.getImage()).into(bookImg);
        TextView btn = helper.getView(R.id.time_tv);
        // A recycled view may still carry a timer started for the row it showed before. Cancelling
        // it stops that timer from writing into this row's label.
        Object oldTimer = btn.getTag(R.id.time_tv);
        if (oldTimer instanceof CountDownTimer) {
            ((CountDownTimer) oldTimer).cancel();
        }
        // Clears the tag, so a row that takes the day branch or the zero branch leaves no
        // cancelled timer attached to the view.
        btn.setTag(R.id.time_tv, null);
        // Seconds left, parsed from the bean's string. A null or non-numeric value makes
        // Long.valueOf throw NumberFormatException.
        long time = Long.valueOf(dataBean.getTime());

        // Integer division gives whole days. For example, 90000 s gives 1 and shows "剩1天", while
        // 3723 s gives 0 and falls through to the countdown.
        long daysLeft = time / 1 / 60 / 60 / 24;
        Log.d(TAG, "convert: " + daysLeft + ">>>time:" + time + ">>>dataBean.getTime():" + dataBean.getTime());
        if (daysLeft >= 1) {
            btn.setText("剩" + daysLeft + "天");
        } else {
            if (time > 0) {
                // Runs for time seconds converted to milliseconds and ticks once per second, so
                // 3723 s becomes a 3723000 ms countdown.
                CountDownTimer timer = new CountDownTimer(time * 1000, 1000) {
                    @Override
                    public void onTick(long l) {
                        long millisPerSecond = 1000;
                        long millisPerHour = 3600000;
                        long millisPerMinute = 60000;
                        // l is milliseconds left. It is below one day here, so days is 0. For
                        // example, l = 3723000 gives hours = 1, minutes = 2, seconds = 3, shown as "01:02:03".
                        long days = l / millisPerSecond / 60 / 60 / 24;
                        //2 获取小时（天数转化为小时）
                        long hours = l / millisPerHour - days * 24;
                        String KK = null;
                        // Pads single-digit hours to two characters so the label keeps a fixed
                        // HH:MM:SS width.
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
                        // Once the countdown ends, the label stays at zero.
                        btn.setText("00:00:00");
                    }
                }.start();
                btn.setTag(R.id.time_tv, timer);
                // The position is read twice, once here and once for the put, so the cancel and
                // the replace act on the same key.
                CountDownTimer previous = countDownMap.get(helper.getAdapterPosition());
                if (previous != null) {
                    previous.cancel();
                }
                countDownMap.put(helper.getAdapterPosition(), timer);
            } else {
                btn.setText("00:00:00");
            }
        }

    }

    /**
     * Stops every timer in countDownMap. The entries stay in the map, and a later convert can
     * start new timers.
     */
    public void cancelAllTimers() {
        if (countDownMap == null) {
            return;
        }
        Log.e("TAG", "size :  " + countDownMap.size());
        // The size is read once before the loop, and the loop only cancels timers, so the bound
        // holds for the whole pass.
        for (int i = 0, length = countDownMap.size(); i < length; i++) {
            CountDownTimer cdt = countDownMap.get(countDownMap.keyAt(i));
            if (cdt != null) {
                cdt.cancel();
            }
        }
    }
}
