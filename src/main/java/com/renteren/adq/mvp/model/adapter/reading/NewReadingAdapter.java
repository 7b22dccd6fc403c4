/*
 * Binds each section of a book-feed list. The base multi-type adapter inflates the layout
 * registered for each NewReadingListBean's type, and convert fills that layout. Most sections get
 * a fresh child adapter and layout manager over the first group's books (arr[0].data); a few are
 * fed the arr groups themselves. Taps go to toDetails, which picks a screen from each book's link
 * type, or to toMonthMore once setMonth(true) has been called, or to fixed screens per section
 * type. Switch-batch state for types 107, 108, 110, 111 and 113 sits in adapter fields. Countdown
 * timers for types 15 and -1 are kept in position-keyed SparseArrays so the owner can stop them.
 */
package com.renteren.adq.mvp.model.adapter.reading;

import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.os.CountDownTimer;
import android.preference.PreferenceManager;
import android.text.Html;
import android.text.TextUtils;
import android.util.Log;
import android.util.SparseArray;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.ScaleAnimation;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.ViewTarget;
import com.bumptech.glide.request.transition.Transition;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.google.gson.Gson;
import com.luck.picture.lib.decoration.GridSpacingItemDecoration;
import com.renteren.adq.R;
import com.renteren.adq.base.App;
import com.renteren.adq.customview.MarqueeTextView;
import com.renteren.adq.customview.RoundImageView;
import com.renteren.adq.mvp.model.adapter.NewestReading121Adapter;
import com.renteren.adq.mvp.model.adapter.byrecommend.ListFlowAdapter;
import com.renteren.adq.mvp.model.adapter.byrecommend.NewByTypeTwoAdapter;
import com.renteren.adq.mvp.model.adapter.reading.newreading.NewReading101Adapter;
import com.renteren.adq.mvp.model.adapter.reading.newreading.NewReading102Adapter;
import com.renteren.adq.mvp.model.adapter.reading.newreading.NewReading103Adapter;
import com.renteren.adq.mvp.model.adapter.reading.newreading.NewReading104Adapter;
import com.renteren.adq.mvp.model.adapter.reading.newreading.NewReading106Adapter;
import com.renteren.adq.mvp.model.adapter.reading.newreading.NewReading107Adapter;
import com.renteren.adq.mvp.model.adapter.reading.newreading.NewReading108Adapter;
import com.renteren.adq.mvp.model.adapter.reading.newreading.NewReading109Adapter;
import com.renteren.adq.mvp.model.adapter.reading.newreading.NewReading110ppAdapter;
import com.renteren.adq.mvp.model.adapter.reading.newreading.NewReading111Adapter;
import com.renteren.adq.mvp.model.adapter.reading.newreading.NewReading112Adapter;
import com.renteren.adq.mvp.model.adapter.reading.newreading.NewReading113Adapter;
import com.renteren.adq.mvp.model.adapter.reading.newreading.NewReading114Adapter;
import com.renteren.adq.mvp.model.adapter.reading.newreading.NewReading116Adapter;
import com.renteren.adq.mvp.model.adapter.reading.newreading.NewReading118Adapter;
import com.renteren.adq.mvp.model.adapter.reading.newreading.NewReading119Adapter;
import com.renteren.adq.mvp.model.adapter.reading.newreading.NewReading122Adapter;
import com.renteren.adq.mvp.model.adapter.reading.newreading.NewReading123Adapter;
import com.renteren.adq.mvp.model.adapter.reading.newreading.NewReading124Adapter;
import com.renteren.adq.mvp.model.adapter.reading.newreading.NewReading125Adapter;
import com.renteren.adq.mvp.model.adapter.reading.newreading.NewReading126Adapter;
import com.renteren.adq.mvp.model.adapter.reading.newreading.NewReading127Adapter;
import com.renteren.adq.mvp.model.adapter.reading.newreading.NewReading128Adapter;
import com.renteren.adq.mvp.model.adapter.reading.newreading.NewReading129OneAdapter;
import com.renteren.adq.mvp.model.adapter.reading.newreading.NewReading129TwoAdapter;
import com.renteren.adq.mvp.model.adapter.reading.newreading.NewReading130Adapter;
import com.renteren.adq.mvp.model.adapter.reading.newreading.NewReading131Adapter;
import com.renteren.adq.mvp.model.adapter.reading.newreading.NewReading15Adapter;
import com.renteren.adq.mvp.model.bean.read.BookInfoBean;
import com.renteren.adq.mvp.model.bean.reading.NewReadingBean;
import com.renteren.adq.mvp.model.bean.reading.NewReadingListBean;
import com.renteren.adq.mvp.ui.activity.ActivityDetailsActivity;
import com.renteren.adq.mvp.ui.activity.H5Activity;
import com.renteren.adq.mvp.ui.activity.ListenBookDetailsActivity;
import com.renteren.adq.mvp.ui.activity.ListenBookSerializationByqActivity;
import com.renteren.adq.mvp.ui.activity.NotifiDetailsActivity;
import com.renteren.adq.mvp.ui.activity.NovelDetailsActivity;
import com.renteren.adq.mvp.ui.activity.ReadActivity;
import com.renteren.adq.mvp.ui.activity.SpecialDetailsActivity;
import com.renteren.adq.mvp.ui.activity.TimeLimitDiscountActivity;
import com.renteren.adq.mvp.ui.activity.YhjShareActivity;
import com.renteren.adq.mvp.ui.activity.baoyue.BaoYueMoreActivity;
import com.renteren.adq.mvp.ui.activity.bookdetails.HbgcActivity;
import com.renteren.adq.mvp.ui.activity.cbrecharge.BYRechargeActivity;
import com.renteren.adq.mvp.ui.activity.cbrecharge.CbRechargeActivity;
import com.renteren.adq.mvp.ui.activity.reading.VideoActivity;
import com.renteren.adq.mvp.ui.activity.reading.XszkActivity;
import com.renteren.adq.mvp.ui.activity.reading.ZhuanQuActivity;
import com.renteren.adq.mvp.ui.activity.stackroom.SkDetailsActivity;
import com.renteren.adq.sql.HwjnRepository;
import com.renteren.adq.utils.FastClickUtils;
import com.renteren.adq.utils.GalleryLayoutManager;
import com.renteren.adq.utils.GridSpaceItemDecoration;
import com.renteren.adq.utils.HorizontalItemDecoration;
import com.renteren.adq.utils.SPUtils;
import com.renteren.adq.utils.SpacesItemDecoration;
import com.renteren.adq.utils.StringUtils;
import com.renteren.adq.utils.Transformer;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.Timer;

/**
 * Multi-type list adapter: each NewReadingListBean's item type selects one of the layouts
 * registered in the constructor, so a new type needs an addItemType call before items of that type
 * are shown.
 *
 * Adapter for the home reading feed. Each NewReadingListBean is a section, and its item view type
 * picks the layout and binding below. Most sections build their own nested RecyclerView and
 * adapter on every bind.
 */
public class NewReadingAdapter extends BaseMultiItemQuickAdapter<NewReadingListBean, BaseViewHolder> {

    /**
     * Log tag for the Log.d calls in the type 113, 121, 122 and 131 branches. The timer-cancel
     * methods below log under the literal string "TAG" instead, so their output does not carry
     * this tag.
     */
    private String TAG = "首页连载";

    /**
     * Read inside each section's more-button click handler, not at bind time. Whatever value it
     * holds when the user taps decides between toMonthMore and the per-type screens, so calling
     * setMonth takes effect on rows already bound without any rebind or notify call.
     */
    private boolean isMonth = false;//是否是包月页面
    /**
     * Refreshed from SPUtils under key "uid", default 0, at the start of every getBookInfoBean
     * call and used for that call's repository lookup; no other method here reads it.
     */
    private int uid;
    private NewReading101Adapter m106Adapter;
    /**
     * Holds the BookInfoBean produced by the latest getBookInfoBean call. Each call overwrites it,
     * whether the bean came from HwjnRepository or was built fresh.
     */
    private BookInfoBean bookInfoBean;

    /**
     * One field for the whole adapter: every type 107 row reads and flips this same value, and
     * convert never resets it, so it keeps its value across rebinds and is shared between rows of
     * that type.
     */
    private int change107 = 0;//换一批切换状态，0显示第一组，1显示第二组

    /**
     * Same role for type 108 rows as change107 has for 107, shared by every type 108 row and
     * untouched by rebinding.
     */
    private int change108 = 0;//换一批切换状态，0显示第一组，1显示第二组
    /**
     * Toggle state for type 110 rows, with the meaning of change107: 0 means the next switch tap
     * shows group two, 1 means it shows group one. Like change107 it is shared by every row of the
     * type, while each bind also keeps its own shown110 flag for the header tap.
     */
    private int change110 = 0;
    /**
     * Toggle state for type 111 rows, used like change110 and paired with the per-bind shown111
     * flag.
     */
    private int change111 = 0;
    /**
     * Toggle state for type 113 rows, used like change107; type 113 has no header, so there is no
     * per-bind companion flag.
     */
    private int change113 = 0;
    private int pos106 = 0;
    /**
     * Countdown timers of type 15 rows, keyed by the adapter position they were started for.
     */
    //----------------存储倒计时的设备与取消使用
    private SparseArray<CountDownTimer> countDownMap = new SparseArray<>();
    /**
     * cancelAll walks this map and stops each non-null CountDownTimer it finds.
     */
    private SparseArray<CountDownTimer> countDownMap106  = new SparseArray<>();
    /**
     * Marquee-start timers of type -1 rows, keyed by adapter position. A later bind at the same
     * position overwrites the entry, and cancelAllTimersReward stops whatever entries are present
     * at the time of the call.
     */
    private SparseArray<CountDownTimer> countDownMapReward = new SparseArray<>();
    /**
     * java.util.Timer instances stopped by cancelAllTimer; Timer.cancel drops any tasks still
     * scheduled on each timer.
     */
    private SparseArray<Timer> timer106 = new SparseArray<>();

    /**
     * Registers the item layout for each view type.
     */
    public NewReadingAdapter() {
        // Each call maps one view-type value to one layout. The keys must equal the item types the
        // beans report, because the base adapter inflates by that value and convert branches on
        // the holder's view type. The order of the calls carries no meaning, and every key
        // registered here has a case in convert.
        addItemType(-1, R.layout.item_novel_reward);
        addItemType(2, R.layout.item_by_type_two);
        addItemType(15, R.layout.item_novel_15);
        addItemType(101, R.layout.item_novel_101);
        addItemType(102, R.layout.item_novel_102);
        addItemType(103, R.layout.item_novel_103);
        addItemType(104, R.layout.item_novel_104);
        addItemType(105, R.layout.item_novel_105);
        addItemType(106, R.layout.item_novel_106);
        addItemType(107, R.layout.item_novel_107);
        addItemType(108, R.layout.item_novel_108);
        addItemType(109, R.layout.item_novel_109);
        addItemType(110, R.layout.item_novel_110_pp);
        addItemType(111, R.layout.item_novel_111);
        addItemType(112, R.layout.item_novel_112);
        addItemType(113, R.layout.item_novel_113);
        addItemType(114, R.layout.item_novel_114);
        addItemType(116, R.layout.item_novel_116);
        addItemType(117, R.layout.item_novel_117);
        addItemType(118, R.layout.item_novel_118);
        addItemType(119, R.layout.item_nvoel_119);
        addItemType(120, R.layout.item_novel_120);
        addItemType(121, R.layout.item_novel_121);
        addItemType(122, R.layout.item_novel_122);
        addItemType(123, R.layout.item_novel_123);
        addItemType(124, R.layout.item_novel_124);
        addItemType(125, R.layout.item_novel_125);
        addItemType(126, R.layout.item_novel_126);
        addItemType(127, R.layout.item_novel_127);
        addItemType(128, R.layout.item_novel_128);
        addItemType(129, R.layout.item_novel_129);
        addItemType(130, R.layout.item_novel_130);
        addItemType(131, R.layout.item_novel_131);
        addItemType(132, R.layout.item_novel_132);
    }

    /**
     * Because the more-button handlers read isMonth at tap time, a call here changes where
     * already-bound buttons lead on their next tap.
     */
    public void setMonth(boolean month) {
        isMonth = month;
    }

    @Override
    protected void convert(BaseViewHolder helper, NewReadingListBean item) {
        // Branches on the holder's view type, which the base adapter took from the same type value
        // when it created the holder, so each case works on the layout registered for its number.
        switch (helper.getItemViewType()) {
            // Type -1: a single marquee line listing the link names of the first group's books,
            // with scrolling switched on after a short delay.
            case -1:
                MarqueeTextView marqueeTextView = helper.getView(R.id.text_two);
                // A 2000 ms CountDownTimer with 1000 ms ticks used purely as a delay: onTick is
                // empty, and onFinish runs about two seconds after the bind on the thread that
                // created the timer, which for convert is the main thread.
                CountDownTimer marqueeTimer = new CountDownTimer(2000, 1000) {
                    @Override
                    public void onFinish() {
                        // A TextView marquee scrolls only with single-line text, MARQUEE
                        // ellipsizing and the selected or focused state. setSelected(true)
                        // supplies that state without requesting focus, and a repeat limit of
                        // Integer.MAX_VALUE keeps the text cycling for as long as the row is
                        // shown.
                        marqueeTextView.setSelected(true);
                        marqueeTextView.setMarqueeRepeatLimit(Integer.MAX_VALUE);
                        marqueeTextView.setFocusable(true);
                        marqueeTextView.setEllipsize(TextUtils.TruncateAt.MARQUEE);
                        marqueeTextView.setFocusableInTouchMode(true);
                        marqueeTextView.setHorizontallyScrolling(true);
                    }

                    @Override
                    public void onTick(long millisUntilFinished) {
                    }
                }.start();
                // Stored by adapter position so cancelAllTimersReward can stop marquee starts that
                // have not fired yet. Rebinding the same position overwrites the entry with the
                // newer timer.
                countDownMapReward.put(helper.getAdapterPosition(), marqueeTimer);
                // Set at bind time, before the delay ends, so the names are laid out on one line
                // straight away and the marquee only needs to start moving later.
                marqueeTextView.setSingleLine();
                // When arr is null or empty, or its first group has no data list, the text view
                // keeps whatever a previous bind put there. An empty data list gives an empty
                // string.
                if (item.getDataBean().getArr() != null && item.getDataBean().getArr().size() > 0 && item.getDataBean().getArr().get(0).getData() != null) {
                    String linknameStr = "";
                    // The loop reads getArr().get(0).getData(), which the condition above has
                    // found to be present.
                    for (NewReadingBean.DataBeanX.ArrBean.DataBean dataBean : item.getDataBean().getArr().get(0).getData()) {
                        // While the running string is empty per StringUtils.isEmpty, the next name
                        // replaces it instead of being appended, so empty leading names add no
                        // separator. Later names are joined with the fixed run of spaces: names A,
                        // B, C give A, then A plus spaces plus B, then the same plus spaces plus
                        // C.
                        if (StringUtils.isEmpty(linknameStr)) {
                            linknameStr = dataBean.getLinkname();
                            continue;
                        }
                        linknameStr = linknameStr + "         " + dataBean.getLinkname();
                    }
                    marqueeTextView.setText(linknameStr);
                }
                break;
            // Type 15: a titled three-column grid of at most three books, a day/hour/minute/second
            // countdown to the section's end time, and a more link to XszkActivity.
            case 15:
                RecyclerView recyclerView = helper.getView(R.id.type_fifteen_rv);
                TextView fifteenTv = helper.getView(R.id.type_fifteen_title);
                // Fake bold thickens the glyph strokes on this TextView's own paint instead of
                // switching typeface. The paint stays with the recycled view, so the flag remains
                // set for later binds.
                fifteenTv.getPaint().setFakeBoldText(true);
                helper.setText(R.id.type_fifteen_title, item.getDataBean().getTitle());
                // A new grid adapter is made on every bind, and the listener set below belongs to
                // this instance only.
                NewReading15Adapter m15Ada = new NewReading15Adapter();
                // The RecyclerView inside a recycled row keeps its decorations, so adding one on
                // every bind would stack another spacing pass each time. The count check adds it
                // once for the view's lifetime.
                if (recyclerView.getItemDecorationCount() == 0) {
                    recyclerView.addItemDecoration(new GridSpaceItemDecoration(3, 0, true));
                }
                // Three columns, matching the three-book cap applied just below.
                recyclerView.setLayoutManager(new GridLayoutManager(getContext(), 3));
                List<NewReadingBean.DataBeanX.ArrBean.DataBean> dataBeanList15 = new ArrayList<>();
                // If arr or its first data list is null or empty, no adapter is set, and the grid
                // keeps whatever adapter an earlier bind left on it.
                if (item.getDataBean().getArr() != null && item.getDataBean().getArr().size() > 0) {
                    if (item.getDataBean().getArr().get(0).getData() != null && item.getDataBean().getArr().get(0).getData().size() > 0) {
                        // More than three books are cut to the first three in a new list: five
                        // books give items 0, 1 and 2. Three or fewer are handed over as the
                        // bean's own list.
                        if (item.getDataBean().getArr().get(0).getData().size() > 3) {
                            for (int i = 0; i < 3; i++) {
                                dataBeanList15.add(item.getDataBean().getArr().get(0).getData().get(i));
                            }
                            m15Ada.setNewData(dataBeanList15);
                            recyclerView.setAdapter(m15Ada);
                        } else {
                            m15Ada.setNewData(item.getDataBean().getArr().get(0).getData());
                            recyclerView.setAdapter(m15Ada);
                        }
                    }
                }
                // Taps cast the tapped item to DataBean and pass it to toDetails, which picks the
                // destination screen from the book's link type.
                m15Ada.setOnItemClickListener(new OnItemClickListener() {
                    @Override
                    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                        NewReadingBean.DataBeanX.ArrBean.DataBean dataBean = (NewReadingBean.DataBeanX.ArrBean.DataBean) adapter.getItem(position);
                        toDetails(dataBean);
                    }
                });
                // Opens XszkActivity with the section's hid as typeId. The listener is bound
                // whether or not the grid got data.
                helper.getView(R.id.type_fifteen_more).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        Intent intent = new Intent(getContext(), XszkActivity.class);
                        intent.putExtra("typeId", item.getDataBean().getHid());
                        getContext().startActivity(intent);
                    }
                });
                TextView dayTv = helper.getView(R.id.day_tv);
                TextView hourTv = helper.getView(R.id.hour_tv);
                TextView minuteTv = helper.getView(R.id.minute_tv);
                TextView secondTv = helper.getView(R.id.second_tv);
                // Taken now and converted by StringUtils.getSecondTimestamp, so the endtime field
                // must be in the same unit for the subtraction to give seconds left.
                Date startTimeDate = new Date();
                //结束时间
                long endTime = Long.valueOf(item.getDataBean().getEndtime());
                //时间差秒数
                long timeDifferenceSecond = endTime - StringUtils.getSecondTimestamp(startTimeDate);
                // A timer left from an earlier bind of these views or this position is stopped
                // before the views are bound again.
                Object oldTimer15 = dayTv.getTag(R.id.day_tv);
                // The tag key is the resource id R.id.day_tv, as View.setTag(int, Object) requires
                // a resource id for keyed tags.
                if (oldTimer15 instanceof CountDownTimer) {
                    ((CountDownTimer) oldTimer15).cancel();
                }
                CountDownTimer oldPosTimer15 = countDownMap.get(helper.getAdapterPosition());
                if (oldPosTimer15 != null) {
                    oldPosTimer15.cancel();
                }
                // Zero or a negative difference means the end time has passed. The four fields
                // show 00 at once and no timer starts, and the cancellations above keep an older
                // timer from overwriting those zeros.
                if (timeDifferenceSecond > 0) {
                    // Runs for the remaining seconds times 1000 ms and ticks once a second. The
                    // product is computed in long, so long spans do not overflow.
                    CountDownTimer countDownTimer = new CountDownTimer(timeDifferenceSecond * 1000, 1000) {
                        @Override
                        public void onTick(long millisUntilFinished) {
                            //总秒数
                            long second = millisUntilFinished / 1000;
                            //天
                            long day = (second / 60) / 60 / 24;//相差天数
                            // Worked example: millisUntilFinished 93,784,000 gives second 93,784
                            // and day 93,784 / 60 / 60 / 24 = 1, shown as 01. Only values below 10
                            // get a leading zero, so 100 days prints 100.
                            if (day < 10) {
                                dayTv.setText("0" + day);
                            } else {
                                dayTv.setText(day + "");
                            }

                            //小时
                            long hour = (millisUntilFinished / (60 * 60 * 1000)) - day * 24;//相差小时数
                            // Hours are total hours minus whole days: 93,784,000 / 3,600,000 = 26,
                            // minus 24 gives 2, shown as 02.
                            if (hour < 10) {
                                hourTv.setText("0" + hour);
                            } else {
                                hourTv.setText(hour + "");
                            }

                            //分钟
                            long min = ((millisUntilFinished / (60 * 1000)) - hour * 60 - day * 24 * 60);//相差分钟数

                            // Minutes are total minutes less the hours and days already shown:
                            // 1,563 - 120 - 1,440 = 3, shown as 03.
                            if (min < 10) {
                                minuteTv.setText("0" + min);
                            } else {
                                minuteTv.setText(min + "");
                            }

                            //秒
                            long sc = (second - hour * 60 * 60 - day * 24 * 60 * 60 - min * 60);//相差秒数
                            // Seconds take hours, days and minutes, all in seconds, from the
                            // total: 93,784 - 7,200 - 86,400 - 180 = 4, shown as 04. Integer
                            // division floors, so 4,999 ms left also shows 04.
                            if (sc < 10) {
                                secondTv.setText("0" + sc);
                            } else {
                                secondTv.setText("" + sc);
                            }
                        }

                        @Override
                        public void onFinish() {
                            // Calling cancel on a CountDownTimer skips onFinish, so these zeros
                            // appear only when the countdown actually runs out.
                            dayTv.setText("00");
                            hourTv.setText("00");
                            minuteTv.setText("00");
                            secondTv.setText("00");
                        }
                    };
                    countDownTimer.start();
                    // Registered both by position and on the day view's tag, so the next bind
                    // finds this timer through whichever of the two it shares with this one.
                    countDownMap.put(helper.getAdapterPosition(), countDownTimer);
                    dayTv.setTag(R.id.day_tv, countDownTimer);

                } else {
                    dayTv.setText("00");
                    hourTv.setText("00");
                    minuteTv.setText("00");
                    secondTv.setText("00");
                }
                break;
            // Type 2: a titled three-column grid of the first group's books drawn by
            // NewByTypeTwoAdapter.
            case 2:
                TextView twoTitleTv = helper.getView(R.id.type_two_title_tv);
                twoTitleTv.getPaint().setFakeBoldText(true);
                twoTitleTv.setText(item.getDataBean().getTitle());
                RecyclerView twoRv = helper.getView(R.id.type_two_rv);
                NewByTypeTwoAdapter mTwoAdapter = new NewByTypeTwoAdapter();
                // Turns on the base adapter's item animation for the child adapter made on this
                // bind; it animates the grid's cells, not this section row.
                mTwoAdapter.setAnimationEnable(true);
                if (twoRv.getItemDecorationCount() == 0) {
                    twoRv.addItemDecoration(new GridSpaceItemDecoration(3, 0, true));
                }
                twoRv.setLayoutManager(new GridLayoutManager(getContext(), 3));

                // Only arr is checked: its first group's data list goes to the adapter as it is.
                // With arr null or empty the grid keeps its previous adapter and no tap listener
                // is bound.
                if (item.getDataBean().getArr() != null && item.getDataBean().getArr().size() > 0) {
                    mTwoAdapter.setNewData(item.getDataBean().getArr().get(0).getData());
                    twoRv.setAdapter(mTwoAdapter);
                    mTwoAdapter.setOnItemClickListener(new OnItemClickListener() {
                        @Override
                        public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                            NewReadingBean.DataBeanX.ArrBean.DataBean dataBean = (NewReadingBean.DataBeanX.ArrBean.DataBean) adapter.getItem(position);
                            toDetails(dataBean);
                        }
                    });
                    // Passes the adapter just attached to cancelTime, which calls that adapter's
                    // own cancelAllTimers.
                    cancelTime(mTwoAdapter);
                }

                break;
            // Type 101: title, a more link whose label and target depend on the section type, and
            // a vertical list of the first group's books.
            case 101:
                RecyclerView rv101 = helper.getView(R.id.rv);
                TextView title101Tv = helper.getView(R.id.title_tv);
                TextView more101Tv = helper.getView(R.id.more_tv);
                title101Tv.getPaint().setFakeBoldText(true);
                title101Tv.setText(item.getDataBean().getTitle());
                // The section type is copied once at bind time for the more listener, while
                // isMonth is read inside the listener at tap time.
                int type101 = item.getDataBean().getType();
                // More-link rule shared by most sections: types 0 and 3 show the link only when
                // is_more is 1, labelled "查看更多"; type 1 hides it; type 2 always shows it, labelled
                // "套数折扣". Any other type sets neither visibility nor text, so a recycled row keeps
                // both from its previous bind.
                if (item.getDataBean().getType() == 0) {
                    if (item.getDataBean().getIs_more() == 1) {
                        more101Tv.setVisibility(View.VISIBLE);
                    } else {
                        more101Tv.setVisibility(View.GONE);
                    }
                    more101Tv.setText("查看更多");

                } else if (item.getDataBean().getType() == 1) {
                    more101Tv.setVisibility(View.GONE);
                } else if (item.getDataBean().getType() == 2) {
                    more101Tv.setVisibility(View.VISIBLE);
                    more101Tv.setText("套数折扣");
                } else if (item.getDataBean().getType() == 3) {
                    if (item.getDataBean().getIs_more() == 1) {
                        more101Tv.setVisibility(View.VISIBLE);
                    } else {
                        more101Tv.setVisibility(View.GONE);
                    }
                    more101Tv.setText("查看更多");

                }
                // In monthly mode the tap goes to toMonthMore with kind "1", the hid as a string
                // and the title; hid 42 becomes "42". Otherwise type 0 opens
                // SpecialDetailsActivity with isShowZt false, type 3 the same screen with isShowZt
                // true, type 2 TimeLimitDiscountActivity with the jump value as url, and type 1
                // does nothing.
                more101Tv.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (isMonth) {
                            String hid = item.getDataBean().getHid() + "";
                            String tile = item.getDataBean().getTitle();
                            toMonthMore("1", hid, tile);
                        } else {
                            if (type101 == 0) {
                                Intent intent = new Intent(getContext(), SpecialDetailsActivity.class);
                                intent.putExtra("titleId", item.getDataBean().getHid() + "");
                                intent.putExtra("title", item.getDataBean().getTitle());
                                intent.putExtra("isShowZt", false);
                                getContext().startActivity(intent);
                            } else if (type101 == 1) {
                            } else if (type101 == 2) {
                                Intent intent = new Intent(getContext(), TimeLimitDiscountActivity.class);
                                intent.putExtra("url", item.getDataBean().getJump());
                                getContext().startActivity(intent);
                            } else if (type101 == 3) {
                                Intent intent = new Intent(getContext(), SpecialDetailsActivity.class);
                                intent.putExtra("titleId", item.getDataBean().getHid() + "");
                                intent.putExtra("title", item.getDataBean().getTitle());
                                intent.putExtra("isShowZt", true);
                                getContext().startActivity(intent);
                            }
                        }
                    }
                });

                // Only arr is checked before its first group's data goes to a fresh vertical list.
                // With arr null or empty the list keeps any adapter from an earlier bind, and no
                // tap listener is set.
                if (item.getDataBean().getArr() != null && item.getDataBean().getArr().size() > 0) {
                    NewReading101Adapter m101Adapter = new NewReading101Adapter();
                    rv101.setLayoutManager(new LinearLayoutManager(getContext()));
                    m101Adapter.setNewData(item.getDataBean().getArr().get(0).getData());
                    rv101.setAdapter(m101Adapter);
                    rv101.setNestedScrollingEnabled(false);
                    m101Adapter.setOnItemClickListener(new OnItemClickListener() {
                        @Override
                        public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                            NewReadingBean.DataBeanX.ArrBean.DataBean dataBean = (NewReadingBean.DataBeanX.ArrBean.DataBean) adapter.getItem(position);
                            toDetails(dataBean);
                        }
                    });
                }
                break;
            // Type 102: the title, more link and vertical list of type 101, with the rows drawn by
            // NewReading102Adapter.
            case 102:
                RecyclerView rv102 = helper.getView(R.id.rv);
                TextView title102Tv = helper.getView(R.id.title_tv);
                TextView more102Tv = helper.getView(R.id.more_tv);
                title102Tv.getPaint().setFakeBoldText(true);
                title102Tv.setText(item.getDataBean().getTitle());

                // Same label, visibility rule and tap routing as type 101, applied to this
                // layout's more_tv.
                int type102 = item.getDataBean().getType();
                if (item.getDataBean().getType() == 0) {
                    if (item.getDataBean().getIs_more() == 1) {
                        more102Tv.setVisibility(View.VISIBLE);
                    } else {
                        more102Tv.setVisibility(View.GONE);
                    }
                    more102Tv.setText("查看更多");

                } else if (item.getDataBean().getType() == 1) {
                    more102Tv.setVisibility(View.GONE);
                } else if (item.getDataBean().getType() == 2) {
                    more102Tv.setVisibility(View.VISIBLE);
                    more102Tv.setText("套数折扣");
                } else if (item.getDataBean().getType() == 3) {
                    if (item.getDataBean().getIs_more() == 1) {
                        more102Tv.setVisibility(View.VISIBLE);
                    } else {
                        more102Tv.setVisibility(View.GONE);
                    }
                    more102Tv.setText("查看更多");

                }

                more102Tv.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (isMonth) {
                            String hid = item.getDataBean().getHid() + "";
                            String tile = item.getDataBean().getTitle();
                            toMonthMore("1", hid, tile);
                        } else {
                            if (type102 == 0) {
                                Intent intent = new Intent(getContext(), SpecialDetailsActivity.class);
                                intent.putExtra("titleId", item.getDataBean().getHid() + "");
                                intent.putExtra("title", item.getDataBean().getTitle());
                                intent.putExtra("isShowZt", false);
                                getContext().startActivity(intent);
                            } else if (type102 == 1) {
                            } else if (type102 == 2) {
                                Intent intent = new Intent(getContext(), TimeLimitDiscountActivity.class);
                                intent.putExtra("url", item.getDataBean().getJump());
                                getContext().startActivity(intent);
                            } else if (type102 == 3) {
                                Intent intent = new Intent(getContext(), SpecialDetailsActivity.class);
                                intent.putExtra("titleId", item.getDataBean().getHid() + "");
                                intent.putExtra("title", item.getDataBean().getTitle());
                                intent.putExtra("isShowZt", true);
                                getContext().startActivity(intent);
                            }
                        }
                    }
                });

                // Vertical list of the first group's books. As in 101 only arr is checked, so a
                // null data list reaches the adapter as it is.
                if (item.getDataBean().getArr() != null && item.getDataBean().getArr().size() > 0) {

                    NewReading102Adapter m102Adapter = new NewReading102Adapter();
                    rv102.setLayoutManager(new LinearLayoutManager(getContext()));
                    m102Adapter.setNewData(item.getDataBean().getArr().get(0).getData());
                    rv102.setAdapter(m102Adapter);
                    rv102.setNestedScrollingEnabled(false);
                    m102Adapter.setOnItemClickListener(new OnItemClickListener() {
                        @Override
                        public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                            NewReadingBean.DataBeanX.ArrBean.DataBean dataBean = (NewReadingBean.DataBeanX.ArrBean.DataBean) adapter.getItem(position);
                            toDetails(dataBean);
                        }
                    });
                }
                break;
            // Type 103: title, more link and vertical list like type 101, with a stricter data
            // check before the list is filled.
            case 103:
                RecyclerView rv103 = helper.getView(R.id.rv);
                TextView title103Tv = helper.getView(R.id.title_tv);
                TextView more103Tv = helper.getView(R.id.more_tv);
                title103Tv.getPaint().setFakeBoldText(true);

                title103Tv.setText(item.getDataBean().getTitle());
                // More-link label, visibility and routing follow the type 101 rule.
                int type103 = item.getDataBean().getType();
                if (item.getDataBean().getType() == 0) {
                    if (item.getDataBean().getIs_more() == 1) {
                        more103Tv.setVisibility(View.VISIBLE);
                    } else {
                        more103Tv.setVisibility(View.GONE);
                    }
                    more103Tv.setText("查看更多");

                } else if (item.getDataBean().getType() == 1) {
                    more103Tv.setVisibility(View.GONE);
                } else if (item.getDataBean().getType() == 2) {
                    more103Tv.setVisibility(View.VISIBLE);
                    more103Tv.setText("套数折扣");
                } else if (item.getDataBean().getType() == 3) {
                    if (item.getDataBean().getIs_more() == 1) {
                        more103Tv.setVisibility(View.VISIBLE);
                    } else {
                        more103Tv.setVisibility(View.GONE);
                    }
                    more103Tv.setText("查看更多");

                }
                more103Tv.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (isMonth) {
                            String hid = item.getDataBean().getHid() + "";
                            String tile = item.getDataBean().getTitle();
                            toMonthMore("1", hid, tile);
                        } else {
                            if (type103 == 0) {
                                Intent intent = new Intent(getContext(), SpecialDetailsActivity.class);
                                intent.putExtra("titleId", item.getDataBean().getHid() + "");
                                intent.putExtra("title", item.getDataBean().getTitle());
                                intent.putExtra("isShowZt", false);
                                getContext().startActivity(intent);
                            } else if (type103 == 1) {
                            } else if (type103 == 2) {
                                Intent intent = new Intent(getContext(), TimeLimitDiscountActivity.class);
                                intent.putExtra("url", item.getDataBean().getJump());
                                getContext().startActivity(intent);
                            } else if (type103 == 3) {
                                Intent intent = new Intent(getContext(), SpecialDetailsActivity.class);
                                intent.putExtra("titleId", item.getDataBean().getHid() + "");
                                intent.putExtra("title", item.getDataBean().getTitle());
                                intent.putExtra("isShowZt", true);
                                getContext().startActivity(intent);
                            }
                        }
                    }
                });

                // Stricter than 101 and 102: the first group's data must also be non-null and
                // non-empty before a list adapter is attached; otherwise the list keeps its
                // earlier adapter.
                if (item.getDataBean().getArr() != null && item.getDataBean().getArr().size() > 0 && item.getDataBean().getArr().get(0).getData() != null && item.getDataBean().getArr().get(0).getData().size() > 0) {

                    NewReading103Adapter m103Adapter = new NewReading103Adapter();
                    rv103.setLayoutManager(new LinearLayoutManager(getContext()));
                    m103Adapter.setNewData(item.getDataBean().getArr().get(0).getData());
                    rv103.setAdapter(m103Adapter);
                    rv103.setNestedScrollingEnabled(false);
                    m103Adapter.setOnItemClickListener(new OnItemClickListener() {
                        @Override
                        public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                            NewReadingBean.DataBeanX.ArrBean.DataBean dataBean = (NewReadingBean.DataBeanX.ArrBean.DataBean) adapter.getItem(position);
                            toDetails(dataBean);
                        }
                    });
                }
                break;
            // Type 104: title, more link and a three-column grid of the first group's books.
            case 104:
                RecyclerView rv104 = helper.getView(R.id.rv);
                TextView title104Tv = helper.getView(R.id.title_tv);
                TextView more104Tv = helper.getView(R.id.more_tv);
                title104Tv.getPaint().setFakeBoldText(true);
                title104Tv.setText(item.getDataBean().getTitle());
                int type104 = item.getDataBean().getType();
                if (item.getDataBean().getType() == 0) {
                    if (item.getDataBean().getIs_more() == 1) {
                        more104Tv.setVisibility(View.VISIBLE);
                    } else {
                        more104Tv.setVisibility(View.GONE);
                    }
                    more104Tv.setText("查看更多");

                } else if (item.getDataBean().getType() == 1) {
                    more104Tv.setVisibility(View.GONE);
                } else if (item.getDataBean().getType() == 2) {
                    more104Tv.setVisibility(View.VISIBLE);
                    more104Tv.setText("套数折扣");
                } else if (item.getDataBean().getType() == 3) {
                    if (item.getDataBean().getIs_more() == 1) {
                        more104Tv.setVisibility(View.VISIBLE);
                    } else {
                        more104Tv.setVisibility(View.GONE);
                    }
                    more104Tv.setText("查看更多");

                }
                more104Tv.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (isMonth) {
                            String hid = item.getDataBean().getHid() + "";
                            String tile = item.getDataBean().getTitle();
                            toMonthMore("1", hid, tile);
                        } else {
                            if (type104 == 0) {
                                Intent intent = new Intent(getContext(), SpecialDetailsActivity.class);
                                intent.putExtra("titleId", item.getDataBean().getHid() + "");
                                intent.putExtra("title", item.getDataBean().getTitle());
                                intent.putExtra("isShowZt", false);
                                getContext().startActivity(intent);
                            } else if (type104 == 1) {
                            } else if (type104 == 2) {
                                Intent intent = new Intent(getContext(), TimeLimitDiscountActivity.class);
                                intent.putExtra("url", item.getDataBean().getJump());
                                getContext().startActivity(intent);
                            } else if (type104 == 3) {
                                Intent intent = new Intent(getContext(), SpecialDetailsActivity.class);
                                intent.putExtra("titleId", item.getDataBean().getHid() + "");
                                intent.putExtra("title", item.getDataBean().getTitle());
                                intent.putExtra("isShowZt", true);
                                getContext().startActivity(intent);
                            }
                        }
                    }
                });

                // Three-column grid with its spacing decoration added once per RecyclerView. As in
                // 101 only arr is checked before the data is handed over.
                if (item.getDataBean().getArr() != null && item.getDataBean().getArr().size() > 0) {

                    NewReading104Adapter m104Adapter = new NewReading104Adapter();
                    if (rv104.getItemDecorationCount() == 0) {
                        rv104.addItemDecoration(new GridSpaceItemDecoration(3, 0, true));
                    }
                    rv104.setLayoutManager(new GridLayoutManager(getContext(), 3));
                    m104Adapter.setNewData(item.getDataBean().getArr().get(0).getData());
                    rv104.setAdapter(m104Adapter);
                    rv104.setNestedScrollingEnabled(false);
                    m104Adapter.setOnItemClickListener(new OnItemClickListener() {
                        @Override
                        public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                            NewReadingBean.DataBeanX.ArrBean.DataBean dataBean = (NewReadingBean.DataBeanX.ArrBean.DataBean) adapter.getItem(position);
                            toDetails(dataBean);
                        }
                    });
                }
                break;
            // Type 105: one featured book over a section background image, with introduction,
            // badge stroke, a tappable row and a read button that opens ReadActivity directly.
            case 105:
                ImageView background105 = helper.getView(R.id.bg_img);
                ImageView bookImg105 = helper.getView(R.id.book_img);
                View strokeView105 = helper.getView(R.id.stroke_view);
                TextView bookNameTv105 = helper.getView(R.id.book_name);
                // Every link from the data bean down to the first book is checked. If any is null
                // or empty, nothing in the row is rebound, so images, texts, stroke and both tap
                // listeners stay as an earlier bind left them.
                if (item.getDataBean() != null && item.getDataBean().getArr() != null && item.getDataBean().getArr().size() > 0 && item.getDataBean().getArr().get(0) != null && item.getDataBean().getArr().get(0).getData() != null && item.getDataBean().getArr().get(0).getData().size() > 0 && item.getDataBean().getArr().get(0).getData().get(0) != null) {
                    // Two Glide loads: the section's image fills the background and the first
                    // book's image fills the cover.
                    Glide.with(getContext()).load(item.getDataBean().getImage()).into(background105);
                    Glide.with(getContext()).load(item.getDataBean().getArr().get(0).getData().get(0).getImage()).into(bookImg105);
                    TextView titleTv = helper.getView(R.id.type_eighteen_title_tv);
                    titleTv.getPaint().setFakeBoldText(true);
                    // A non-empty badge colour shows a 5 px stroke in that colour and turns the
                    // name text_zi; otherwise the stroke is hidden and the name is text_white.
                    // stroke_view's background must be a GradientDrawable for the cast, and
                    // mutate() gives this view its own copy of that drawable's state.
                    // Color.parseColor throws IllegalArgumentException for values it cannot read,
                    // such as hex without a leading #.
                    if (!StringUtils.isEmpty(item.getDataBean().getArr().get(0).getData().get(0).getArticleBadgeColor())) {
                        strokeView105.setVisibility(View.VISIBLE);
                        GradientDrawable myGrad = (GradientDrawable) strokeView105.getBackground().mutate();
                        myGrad.setStroke(5, Color.parseColor(item.getDataBean().getArr().get(0).getData().get(0).getArticleBadgeColor()));//第一个参数表示边框宽度，第二个参数表示边框颜色
                        bookNameTv105.setTextColor(getContext().getResources().getColor(R.color.text_zi));

                    } else {
                        strokeView105.setVisibility(View.GONE);
                        bookNameTv105.setTextColor(getContext().getResources().getColor(R.color.text_white));
                    }
                    // Chained setText calls: section title, the section content as the
                    // introduction, then the first book's name and author.
                    helper.setText(R.id.type_eighteen_title_tv, item.getDataBean().getTitle()).setText(R.id.introduce_tv, item.getDataBean().getContent()).setText(R.id.book_name, item.getDataBean().getArr().get(0).getData().get(0).getLinkname()).setText(R.id.author_tv, item.getDataBean().getArr().get(0).getData().get(0).getAuthor());

                    // Tapping anywhere on the row opens the first book through toDetails, which
                    // chooses the screen from its link type.
                    helper.itemView.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            toDetails(item.getDataBean().getArr().get(0).getData().get(0));
                        }
                    });
                    Button readBtn = helper.getView(R.id.read_btn);
                    readBtn.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // The read intent starts only when FastClickUtils.isFastClick()
                            // returns true, so that helper's answer decides whether each tap opens
                            // the reader.
                            if (FastClickUtils.isFastClick()) {
                                NewReadingBean.DataBeanX.ArrBean.DataBean dataBean = item.getDataBean().getArr().get(0).getData().get(0);
                                Intent intent = new Intent(getContext(), ReadActivity.class);
                                // getBookInfoBean returns the stored bean for this book and the
                                // current uid, or a new one built from the id, image and name. The
                                // plain extras repeat those fields, and lastChapter is passed
                                // empty.
                                intent.putExtra("bookInfoBean", getBookInfoBean(dataBean.getLinkid(), dataBean.getImage(), dataBean.getLinkname()));
                                intent.putExtra("bookName", dataBean.getLinkname());
                                intent.putExtra("bookId", dataBean.getLinkid());
                                intent.putExtra("bookAuthor", dataBean.getAuthor());
                                intent.putExtra("lastChapter", "");
                                intent.putExtra("bookImg", dataBean.getImage());
                                getContext().startActivity(intent);
                            }
                        }
                    });

                }
                break;
            // Type 106: a four-column grid of covers plus a header showing the selected book's
            // name, author and content. A first tap selects a book; a second tap on the same book
            // opens it.
            case 106:
                RecyclerView rv106 = helper.getView(R.id.rv);
                TextView title106Tv = helper.getView(R.id.title_tv);
                TextView more106Tv = helper.getView(R.id.more_tv);
                TextView bookNameTv106 = helper.getView(R.id.book_name_tv);
                TextView authorTv106 = helper.getView(R.id.author_tv);
                TextView introduceTv106 = helper.getView(R.id.introduce_tv);
                title106Tv.getPaint().setFakeBoldText(true);
                title106Tv.setText(item.getDataBean().getTitle());
                int type106 = item.getDataBean().getType();
                if (item.getDataBean().getType() == 0) {
                    if (item.getDataBean().getIs_more() == 1) {
                        more106Tv.setVisibility(View.VISIBLE);
                    } else {
                        more106Tv.setVisibility(View.GONE);
                    }
                    more106Tv.setText("查看更多");

                } else if (item.getDataBean().getType() == 1) {
                    more106Tv.setVisibility(View.GONE);
                } else if (item.getDataBean().getType() == 2) {
                    more106Tv.setVisibility(View.VISIBLE);
                    more106Tv.setText("套数折扣");
                } else if (item.getDataBean().getType() == 3) {
                    if (item.getDataBean().getIs_more() == 1) {
                        more106Tv.setVisibility(View.VISIBLE);
                    } else {
                        more106Tv.setVisibility(View.GONE);
                    }
                    more106Tv.setText("查看更多");

                }
                // More-link routing matches type 101, with kind "1" in monthly mode.
                more106Tv.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (isMonth) {
                            String hid = item.getDataBean().getHid() + "";
                            String tile = item.getDataBean().getTitle();
                            toMonthMore("1", hid, tile);
                        } else {
                            if (type106 == 0) {
                                Intent intent = new Intent(getContext(), SpecialDetailsActivity.class);
                                intent.putExtra("titleId", item.getDataBean().getHid() + "");
                                intent.putExtra("title", item.getDataBean().getTitle());
                                intent.putExtra("isShowZt", false);
                                getContext().startActivity(intent);
                            } else if (type106 == 1) {
                            } else if (type106 == 2) {
                                Intent intent = new Intent(getContext(), TimeLimitDiscountActivity.class);
                                intent.putExtra("url", item.getDataBean().getJump());
                                getContext().startActivity(intent);
                            } else if (type106 == 3) {
                                Intent intent = new Intent(getContext(), SpecialDetailsActivity.class);
                                intent.putExtra("titleId", item.getDataBean().getHid() + "");
                                intent.putExtra("title", item.getDataBean().getTitle());
                                intent.putExtra("isShowZt", true);
                                getContext().startActivity(intent);
                            }
                        }
                    }
                });

                if (item.getDataBean().getArr() != null && item.getDataBean().getArr().size() > 0 && item.getDataBean().getArr().get(0).getData() != null && item.getDataBean().getArr().get(0).getData().size() > 0) {
                    NewReading106Adapter m106Adapter = new NewReading106Adapter();
                    // Four columns; no spacing decoration is added for this grid.
                    rv106.setLayoutManager(new GridLayoutManager(getContext(), 4));
                    // The header shows the book whose isSelect flag is set. If several are set the
                    // last one wins; if none is, the header keeps earlier text. The flag lives on
                    // the beans, so the choice survives rebinds of the row.
                    for (NewReadingBean.DataBeanX.ArrBean.DataBean dataBean : item.getDataBean().getArr().get(0).getData()) {
                        if (dataBean.isSelect()) {
                            bookNameTv106.setText(dataBean.getLinkname());
                            authorTv106.setText(dataBean.getAuthor());
                            introduceTv106.setText(dataBean.getContent());
                        }
                    }
                    m106Adapter.setNewData(item.getDataBean().getArr().get(0).getData());
                    rv106.setAdapter(m106Adapter);
                    // Tapping an unselected book selects it and copies its name, author and
                    // content into the header. Tapping the selected book opens it through
                    // toDetails. The loop clears isSelect on every other book, so exactly one book
                    // is selected after any tap.
                    m106Adapter.setOnItemClickListener(new OnItemClickListener() {
                        @Override
                        public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                            NewReadingBean.DataBeanX.ArrBean.DataBean dataBean = (NewReadingBean.DataBeanX.ArrBean.DataBean) adapter.getItem(position);
                            for (int j = 0; j < m106Adapter.getData().size(); j++) {
                                if (j == position) {
                                    if (m106Adapter.getData().get(j).isSelect()) {
                                        toDetails(dataBean);
                                    } else {
                                        m106Adapter.getData().get(j).setSelect(true);
                                        bookNameTv106.setText(item.getDataBean().getArr().get(0).getData().get(position).getLinkname());
                                        authorTv106.setText(item.getDataBean().getArr().get(0).getData().get(position).getAuthor());
                                        introduceTv106.setText(item.getDataBean().getArr().get(0).getData().get(position).getContent());
                                    }

                                } else {
                                    m106Adapter.getData().get(j).setSelect(false);
                                }
                            }
                            // Redraws every cell so the new selection shows; only the beans
                            // changed, so a full refresh is used instead of per-item
                            // notifications.
                            m106Adapter.notifyDataSetChanged();
                        }
                    });
                }
                break;
            // Type 107: a three-column grid showing one of two book groups, swapped by the
            // switch-batch control, with an optional icon and a zq link to ZhuanQuActivity for
            // section type 1.
            case 107:
                RecyclerView rv107 = helper.getView(R.id.rv);
                TextView title107Tv = helper.getView(R.id.title_tv);
                TextView more107Tv = helper.getView(R.id.more_tv);
                title107Tv.getPaint().setFakeBoldText(true);
                title107Tv.setText(item.getDataBean().getTitle());

                RelativeLayout zqRl107 = helper.getView(R.id.zq_rl);
                TextView zqTv107 = helper.getView(R.id.zq_tv);
                RelativeLayout hyh107 = helper.getView(R.id.hyh_rl);
                ImageView xhxwImg = helper.getView(R.id.xhxw_img);

                // Label for the zq link, set even when the link is hidden by the type rule below.
                zqTv107.setText(item.getDataBean().getJump_title());

                int type107 = item.getDataBean().getType();
                // On top of the type 101 more-link rule, zq_rl is shown only for type 1 and hidden
                // for 0, 2 and 3. Other types leave both views as a previous bind set them.
                if (item.getDataBean().getType() == 0) {
                    if (item.getDataBean().getIs_more() == 1) {
                        more107Tv.setVisibility(View.VISIBLE);
                    } else {
                        more107Tv.setVisibility(View.GONE);
                    }
                    more107Tv.setText("查看更多");
                    zqRl107.setVisibility(View.GONE);
                } else if (item.getDataBean().getType() == 1) {
                    more107Tv.setVisibility(View.GONE);
                    zqRl107.setVisibility(View.VISIBLE);
                } else if (item.getDataBean().getType() == 2) {
                    more107Tv.setVisibility(View.VISIBLE);
                    more107Tv.setText("套数折扣");
                    zqRl107.setVisibility(View.GONE);
                } else if (item.getDataBean().getType() == 3) {
                    if (item.getDataBean().getIs_more() == 1) {
                        more107Tv.setVisibility(View.VISIBLE);
                    } else {
                        more107Tv.setVisibility(View.GONE);
                    }
                    more107Tv.setText("查看更多");
                    zqRl107.setVisibility(View.GONE);
                }

                // The switch-batch control shows only when is_change is non-zero and the type is
                // not 1; with is_change 0 it is hidden whatever the type.
                if (item.getDataBean().getIs_change() == 0) {
                    hyh107.setVisibility(View.GONE);
                } else {
                    if (item.getDataBean().getType() == 1) {
                        hyh107.setVisibility(View.GONE);
                    } else {
                        hyh107.setVisibility(View.VISIBLE);
                    }

                }
                // The icon view is hidden when icon_img is empty and otherwise loaded with Glide.
                if (StringUtils.isEmpty(item.getDataBean().getIcon_img())) {
                    xhxwImg.setVisibility(View.GONE);
                } else {
                    xhxwImg.setVisibility(View.VISIBLE);
                    Glide.with(getContext()).load(item.getDataBean().getIcon_img()).into(xhxwImg);
                }
                more107Tv.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (isMonth) {
                            String hid = item.getDataBean().getHid() + "";
                            String tile = item.getDataBean().getTitle();
                            toMonthMore("1", hid, tile);
                        } else {
                            if (type107 == 0) {
                                Intent intent = new Intent(getContext(), SpecialDetailsActivity.class);
                                intent.putExtra("titleId", item.getDataBean().getHid() + "");
                                intent.putExtra("title", item.getDataBean().getTitle());
                                intent.putExtra("isShowZt", false);
                                getContext().startActivity(intent);
                            } else if (type107 == 1) {
                            } else if (type107 == 2) {
                                Intent intent = new Intent(getContext(), TimeLimitDiscountActivity.class);
                                intent.putExtra("url", item.getDataBean().getJump());
                                getContext().startActivity(intent);
                            } else if (type107 == 3) {
                                Intent intent = new Intent(getContext(), SpecialDetailsActivity.class);
                                intent.putExtra("titleId", item.getDataBean().getHid() + "");
                                intent.putExtra("title", item.getDataBean().getTitle());
                                intent.putExtra("isShowZt", true);
                                getContext().startActivity(intent);
                            }
                        }
                    }
                });

                // Three columns, with the spacing decoration added once for the RecyclerView's
                // lifetime.
                NewReading107Adapter m107Adapter = new NewReading107Adapter();
                if (rv107.getItemDecorationCount() == 0) {
                    rv107.addItemDecoration(new GridSpacingItemDecoration(3, 0, false));
                }
                rv107.setLayoutManager(new GridLayoutManager(getContext(), 3));

                if (item.getDataBean().getArr() != null && item.getDataBean().getArr().size() > 0) {
                    // Both groups start as empty lists. Group one is taken from arr[0] when it has
                    // books, group two from arr[1] when arr has at least two entries and that one
                    // has books. The lists are then copied into new locals because anonymous
                    // listeners may capture only effectively final variables, and these two are
                    // reassigned.
                    List<NewReadingBean.DataBeanX.ArrBean.DataBean> finalOneBeen = new ArrayList<>();
                    List<NewReadingBean.DataBeanX.ArrBean.DataBean> finalTwoBeen = new ArrayList<>();
                    // The adapter is attached only when group one has books; otherwise the grid
                    // keeps its previous adapter until a switch tap shows group two.
                    if (item.getDataBean().getArr().get(0) != null && item.getDataBean().getArr().get(0).getData() != null && item.getDataBean().getArr().get(0).getData().size() > 0) {
                        finalOneBeen = item.getDataBean().getArr().get(0).getData();
                        m107Adapter.setNewData(finalOneBeen);
                        rv107.setAdapter(m107Adapter);
                    }
                    if (item.getDataBean().getArr().size() > 1 && item.getDataBean().getArr().get(1) != null && item.getDataBean().getArr().get(1).getData() != null && item.getDataBean().getArr().get(1).getData().size() > 0) {
                        finalTwoBeen = item.getDataBean().getArr().get(1).getData();
                    }
                    List<NewReadingBean.DataBeanX.ArrBean.DataBean> finalOneBeen1 = finalOneBeen;
                    List<NewReadingBean.DataBeanX.ArrBean.DataBean> finalTwoBeen1 = finalTwoBeen;
                    // Each tap shows the other group and flips change107, but only when the target
                    // group has books. Trace with both groups: change107 0, tap shows group two
                    // and sets 1, next tap shows group one and sets 0. With no group two, a tap at
                    // 0 changes nothing.
                    hyh107.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            if (change107 == 1) {
                                if (finalOneBeen1 != null && finalOneBeen1.size() > 0) {
                                    m107Adapter.setNewData(finalOneBeen1);
                                    rv107.setAdapter(m107Adapter);

                                    change107 = 0;
                                }
                            } else {
                                if (finalTwoBeen1 != null && finalTwoBeen1.size() > 0) {
                                    m107Adapter.setNewData(finalTwoBeen1);
                                    rv107.setAdapter(m107Adapter);

                                    change107 = 1;
                                }
                            }
                        }
                    });
                    m107Adapter.setOnItemClickListener(new OnItemClickListener() {
                        @Override
                        public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                            NewReadingBean.DataBeanX.ArrBean.DataBean dataBean = (NewReadingBean.DataBeanX.ArrBean.DataBean) adapter.getItem(position);
                            toDetails(dataBean);
                        }
                    });
                    // Opens ZhuanQuActivity with the section's jump value as jumpId; like the
                    // switch, it is bound only when arr is non-empty.
                    zqRl107.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            String jumpId = item.getDataBean().getJump();
                            Intent intent = new Intent(getContext(), ZhuanQuActivity.class);
                            intent.putExtra("jumpId", jumpId);
                            getContext().startActivity(intent);
                        }
                    });

                }

                break;
            // Type 108: the two-group switch, icon and zq link of type 107, drawn as a vertical
            // list.
            case 108:
                RecyclerView rv108 = helper.getView(R.id.rv);
                TextView title108Tv = helper.getView(R.id.title_tv);
                TextView more108Tv = helper.getView(R.id.more_tv);
                title108Tv.getPaint().setFakeBoldText(true);
                title108Tv.setText(item.getDataBean().getTitle());

                RelativeLayout zqRl108 = helper.getView(R.id.zq_rl);
                TextView zqTv108 = helper.getView(R.id.zq_tv);
                RelativeLayout hyh108 = helper.getView(R.id.hyh_rl);
                ImageView xhxwImg108 = helper.getView(R.id.xhxw_img);

                zqTv108.setText(item.getDataBean().getJump_title());

                int type108 = item.getDataBean().getType();
                // Visibility rules for more_tv and zq_rl match type 107.
                if (item.getDataBean().getType() == 0) {
                    if (item.getDataBean().getIs_more() == 1) {
                        more108Tv.setVisibility(View.VISIBLE);
                    } else {
                        more108Tv.setVisibility(View.GONE);
                    }
                    more108Tv.setText("查看更多");
                    zqRl108.setVisibility(View.GONE);
                } else if (item.getDataBean().getType() == 1) {
                    more108Tv.setVisibility(View.GONE);
                    zqRl108.setVisibility(View.VISIBLE);
                } else if (item.getDataBean().getType() == 2) {
                    more108Tv.setVisibility(View.VISIBLE);
                    more108Tv.setText("套数折扣");
                    zqRl108.setVisibility(View.GONE);
                } else if (item.getDataBean().getType() == 3) {
                    if (item.getDataBean().getIs_more() == 1) {
                        more108Tv.setVisibility(View.VISIBLE);
                    } else {
                        more108Tv.setVisibility(View.GONE);
                    }
                    more108Tv.setText("查看更多");
                    zqRl108.setVisibility(View.GONE);
                }

                if (item.getDataBean().getIs_change() == 0) {
                    hyh108.setVisibility(View.GONE);
                } else {
                    if (item.getDataBean().getType() == 1) {
                        hyh108.setVisibility(View.GONE);
                    } else {
                        hyh108.setVisibility(View.VISIBLE);
                    }

                }

                if (StringUtils.isEmpty(item.getDataBean().getIcon_img())) {
                    xhxwImg108.setVisibility(View.GONE);
                } else {
                    xhxwImg108.setVisibility(View.VISIBLE);
                    Glide.with(getContext()).load(item.getDataBean().getIcon_img()).into(xhxwImg108);
                }
                more108Tv.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (isMonth) {
                            String hid = item.getDataBean().getHid() + "";
                            String tile = item.getDataBean().getTitle();
                            toMonthMore("1", hid, tile);
                        } else {
                            if (type108 == 0) {
                                Intent intent = new Intent(getContext(), SpecialDetailsActivity.class);
                                intent.putExtra("titleId", item.getDataBean().getHid() + "");
                                intent.putExtra("title", item.getDataBean().getTitle());
                                intent.putExtra("isShowZt", false);
                                getContext().startActivity(intent);
                            } else if (type108 == 1) {
                            } else if (type108 == 2) {
                                Intent intent = new Intent(getContext(), TimeLimitDiscountActivity.class);
                                intent.putExtra("url", item.getDataBean().getJump());
                                getContext().startActivity(intent);
                            } else if (type108 == 3) {
                                Intent intent = new Intent(getContext(), SpecialDetailsActivity.class);
                                intent.putExtra("titleId", item.getDataBean().getHid() + "");
                                intent.putExtra("title", item.getDataBean().getTitle());
                                intent.putExtra("isShowZt", true);
                                getContext().startActivity(intent);
                            }
                        }
                    }
                });


                // Group selection, switch toggling on change108, the zq link and item taps all
                // follow type 107, and all of them are bound only when arr is non-empty.
                if (item.getDataBean().getArr() != null && item.getDataBean().getArr().size() > 0) {
                    NewReading108Adapter m108Ada = new NewReading108Adapter();
                    rv108.setLayoutManager(new LinearLayoutManager(getContext()));

                    List<NewReadingBean.DataBeanX.ArrBean.DataBean> finalOneBeen = new ArrayList<>();
                    List<NewReadingBean.DataBeanX.ArrBean.DataBean> finalTwoBeen = new ArrayList<>();
                    if (item.getDataBean().getArr().get(0) != null && item.getDataBean().getArr().get(0).getData() != null && item.getDataBean().getArr().get(0).getData().size() > 0) {
                        finalOneBeen = item.getDataBean().getArr().get(0).getData();
                        m108Ada.setNewData(finalOneBeen);
                        rv108.setAdapter(m108Ada);
                    }
                    if (item.getDataBean().getArr().size() > 1 && item.getDataBean().getArr().get(1) != null && item.getDataBean().getArr().get(1).getData() != null && item.getDataBean().getArr().get(1).getData().size() > 0) {
                        finalTwoBeen = item.getDataBean().getArr().get(1).getData();
                    }
                    List<NewReadingBean.DataBeanX.ArrBean.DataBean> finalOneBeen2 = finalOneBeen;
                    List<NewReadingBean.DataBeanX.ArrBean.DataBean> finalTwoBeen2 = finalTwoBeen;
                    // Trace with both groups: change108 0, tap shows group two and sets 1; tap
                    // again shows group one and sets 0. An empty target group leaves the list and
                    // the field unchanged.
                    hyh108.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            if (change108 == 1) {
                                if (finalOneBeen2 != null && finalOneBeen2.size() > 0) {
                                    m108Ada.setNewData(finalOneBeen2);
                                    rv108.setAdapter(m108Ada);
                                    change108 = 0;
                                }
                            } else {
                                if (finalTwoBeen2 != null && finalTwoBeen2.size() > 0) {
                                    m108Ada.setNewData(finalTwoBeen2);
                                    rv108.setAdapter(m108Ada);
                                    change108 = 1;
                                }
                            }
                        }
                    });

                    zqRl108.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            String jumpId = item.getDataBean().getJump();
                            Intent intent = new Intent(getContext(), ZhuanQuActivity.class);
                            intent.putExtra("jumpId", jumpId);
                            getContext().startActivity(intent);
                        }
                    });

                    m108Ada.setOnItemClickListener(new OnItemClickListener() {
                        @Override
                        public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                            NewReadingBean.DataBeanX.ArrBean.DataBean dataBean = (NewReadingBean.DataBeanX.ArrBean.DataBean) adapter.getItem(position);
                            toDetails(dataBean);
                        }
                    });
                }
                break;
            // Type 109: a title and a horizontal strip fed the arr groups themselves rather than
            // one group's books.
            case 109:
                TextView title69Tv = helper.getView(R.id.title_tv);
                title69Tv.getPaint().setFakeBoldText(true);
                title69Tv.setText(item.getDataBean().getTitle());
                RecyclerView rv109 = helper.getView(R.id.rv);
                // The strip is rebuilt only when arr has entries; this method sets no tap listener
                // on it.
                if (item.getDataBean().getArr() != null && item.getDataBean().getArr().size() > 0) {
                    NewReading109Adapter newReading109Adapter = new NewReading109Adapter();
                    LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext());
                    linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
                    if (rv109.getItemDecorationCount() == 0) {
                        rv109.addItemDecoration(new HorizontalItemDecoration(10, getContext()));
                    }
                    rv109.setLayoutManager(linearLayoutManager);
                    if (item.getDataBean().getArr() != null && item.getDataBean().getArr().size() > 0) {
                        newReading109Adapter.setNewData(item.getDataBean().getArr());
                        rv109.setAdapter(newReading109Adapter);
                    }
                }
                break;
            // Type 110: a header book (name, author, content, cover, badge, mark) above a
            // four-column grid of the rest of its group. The two-group switch and zq link of type
            // 107 refresh both parts.
            case 110:
                TextView title110Tv = helper.getView(R.id.title_tv);
                title110Tv.getPaint().setFakeBoldText(true);
                TextView more110Tv = helper.getView(R.id.more_tv);
                TextView oneBookNameTv110 = helper.getView(R.id.one_book_name_tv);
                oneBookNameTv110.getPaint().setFakeBoldText(true);
                TextView oneBookAuthorTv110 = helper.getView(R.id.one_author_name_tv);
                ImageView oneBookImg110 = helper.getView(R.id.one_book_img);
                TextView oneBookIntroduceTv110 = helper.getView(R.id.one_book_introduce_tv);
                RecyclerView rv110 = helper.getView(R.id.rv);

                View strokeView110 = helper.getView(R.id.stroke_view);
                ImageView xzImgc110 = helper.getView(R.id.xz_img);


                RelativeLayout zqRl110 = helper.getView(R.id.zq_rl);
                TextView zqTv110 = helper.getView(R.id.zq_tv);
                RelativeLayout hyh110 = helper.getView(R.id.hyh_rl);
                RelativeLayout oneBookRl110 = helper.getView(R.id.one_book_rl);
                ImageView xhxwImg110 = helper.getView(R.id.xhxw_img);

                // Everything for this type sits under the data-bean check; with a null bean the
                // row keeps its earlier content and listeners.
                if (item.getDataBean() != null) {
                    zqTv110.setText(item.getDataBean().getJump_title());
                    int type110 = item.getDataBean().getType();

                    title110Tv.setText(item.getDataBean().getTitle());
                    // More-link and zq_rl visibility follow the type 107 rule.
                    if (item.getDataBean().getType() == 0) {
                        if (item.getDataBean().getIs_more() == 1) {
                            more110Tv.setVisibility(View.VISIBLE);
                        } else {
                            more110Tv.setVisibility(View.GONE);
                        }
                        more110Tv.setText("查看更多");
                        zqRl110.setVisibility(View.GONE);
                    } else if (item.getDataBean().getType() == 1) {
                        more110Tv.setVisibility(View.GONE);
                        zqRl110.setVisibility(View.VISIBLE);
                    } else if (item.getDataBean().getType() == 2) {
                        more110Tv.setVisibility(View.VISIBLE);
                        more110Tv.setText("套数折扣");
                        zqRl110.setVisibility(View.GONE);
                    } else if (item.getDataBean().getType() == 3) {
                        if (item.getDataBean().getIs_more() == 1) {
                            more110Tv.setVisibility(View.VISIBLE);
                        } else {
                            more110Tv.setVisibility(View.GONE);
                        }
                        more110Tv.setText("查看更多");
                        zqRl110.setVisibility(View.GONE);
                    }

                    if (item.getDataBean().getIs_change() == 0) {
                        hyh110.setVisibility(View.GONE);
                    } else {
                        if (item.getDataBean().getType() == 1) {
                            hyh110.setVisibility(View.GONE);
                        } else {
                            hyh110.setVisibility(View.VISIBLE);
                        }

                    }

                    if (StringUtils.isEmpty(item.getDataBean().getIcon_img())) {
                        xhxwImg110.setVisibility(View.GONE);
                    } else {
                        xhxwImg110.setVisibility(View.VISIBLE);
                        Glide.with(getContext()).load(item.getDataBean().getIcon_img()).into(xhxwImg110);
                    }

                    // Four-column grid for the books after the header book.
                    NewReading110ppAdapter m110MAdapter = new NewReading110ppAdapter();
                    if (rv110.getItemDecorationCount() == 0) {
                        rv110.addItemDecoration(new GridSpacingItemDecoration(4, 0, false));
                    }
                    rv110.setLayoutManager(new GridLayoutManager(getContext(), 4));
                    if (item.getDataBean().getArr() != null && item.getDataBean().getArr().size() > 0) {
                        List<NewReadingBean.DataBeanX.ArrBean.DataBean> finalOneBeen = new ArrayList<>();
                        List<NewReadingBean.DataBeanX.ArrBean.DataBean> finalTwoBeen = new ArrayList<>();
                        // Groups one and two are chosen from arr[0] and arr[1] as in type 107.
                        if (item.getDataBean().getArr().get(0) != null && item.getDataBean().getArr().get(0).getData() != null && item.getDataBean().getArr().get(0).getData().size() > 0) {
                            finalOneBeen = item.getDataBean().getArr().get(0).getData();

                        }
                        if (item.getDataBean().getArr().size() > 1 && item.getDataBean().getArr().get(1) != null && item.getDataBean().getArr().get(1).getData() != null && item.getDataBean().getArr().get(1).getData().size() > 0) {
                            finalTwoBeen = item.getDataBean().getArr().get(1).getData();
                        }

                        List<NewReadingBean.DataBeanX.ArrBean.DataBean> finalOneBeen1 = finalOneBeen;
                        List<NewReadingBean.DataBeanX.ArrBean.DataBean> finalTwoBeen1 = finalTwoBeen;

                        // The first book of group one fills the header; books 1 onward, skipping
                        // nulls, fill the grid. Five books give the header book 0 and a four-cell
                        // grid. A single book leaves the grid adapter unattached, so the grid
                        // keeps an earlier adapter.
                        if (finalOneBeen != null && finalOneBeen.size() > 0) {
                            oneBookNameTv110.setText(finalOneBeen.get(0).getLinkname());
                            oneBookAuthorTv110.setText(finalOneBeen.get(0).getAuthor());
                            // Content is parsed as HTML, so markup in it is rendered as styled
                            // text instead of shown as tags.
                            oneBookIntroduceTv110.setText(Html.fromHtml(finalOneBeen.get(0).getContent()));


                            // Glide transform that rounds the cover's corners with a 12 px radius.
                            RequestOptions options = RequestOptions.bitmapTransform(new RoundedCorners(12));
                            Glide.with(getContext()).load(finalOneBeen.get(0).getImage()).apply(options).into(oneBookImg110);

                            // Badge handling matches type 105 except that the name falls back to
                            // text_black here.
                            if (!StringUtils.isEmpty(finalOneBeen.get(0).getArticleBadgeColor())) {
                                strokeView110.setVisibility(View.VISIBLE);
                                GradientDrawable myGrad = (GradientDrawable) strokeView110.getBackground().mutate();
                                myGrad.setStroke(5, Color.parseColor(finalOneBeen.get(0).getArticleBadgeColor()));//第一个参数表示边框宽度，第二个参数表示边框颜色
                                oneBookNameTv110.setTextColor(getContext().getResources().getColor(R.color.text_zi));
                            } else {
                                strokeView110.setVisibility(View.GONE);
                                oneBookNameTv110.setTextColor(getContext().getResources().getColor(R.color.text_black));
                            }
                            // The mark image shows only when a mark URL is present; otherwise it
                            // is hidden.
                            if (!StringUtils.isEmpty(finalOneBeen.get(0).getArticleMarkImgUrl())) {
                                xzImgc110.setVisibility(View.VISIBLE);
                                Glide.with(getContext()).load(finalOneBeen.get(0).getArticleMarkImgUrl()).into(xzImgc110);
                            } else {
                                xzImgc110.setVisibility(View.GONE);
                            }

                            List<NewReadingBean.DataBeanX.ArrBean.DataBean> dataBeanList = new ArrayList<>();

                            if (finalOneBeen.size() > 1) {
                                for (int i = 1; i < finalOneBeen.size(); i++) {
                                    if (finalOneBeen.get(i) != null) {
                                        dataBeanList.add(finalOneBeen.get(i));
                                    }
                                }
                                m110MAdapter.setNewData(dataBeanList);
                                rv110.setAdapter(m110MAdapter);
                            }
                        }
                        List<NewReadingBean.DataBeanX.ArrBean.DataBean> finalOneBeen2 = finalOneBeen;
                        List<NewReadingBean.DataBeanX.ArrBean.DataBean> finalTwoBeen2 = finalTwoBeen;
                        // One-element array used as a mutable flag the anonymous listeners can
                        // write: 0 means group one is in the header, 1 group two. It is new on
                        // every bind, so it starts at 0 even when the shared change110 is 1.
                        final int[] shown110 = {0};
                        // Repeats the header and grid fill for the other group, then updates
                        // change110 and shown110 together. When the target group is empty neither
                        // changes and the row stays as it is.
                        hyh110.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                // change110 is shared by all type 110 rows, so the direction of
                                // this tap can depend on taps made in another row; the header tap
                                // follows the per-bind shown110 instead.
                                if (change110 == 1) {
                                    if (finalOneBeen2 != null && finalOneBeen2.size() > 0) {
                                        oneBookNameTv110.setText(finalOneBeen2.get(0).getLinkname());
                                        oneBookAuthorTv110.setText(finalOneBeen2.get(0).getAuthor());
                                        oneBookIntroduceTv110.setText(Html.fromHtml(finalOneBeen2.get(0).getContent()));
                                        RequestOptions options = RequestOptions.bitmapTransform(new RoundedCorners(12));
                                        Glide.with(getContext()).load(finalOneBeen2.get(0).getImage()).apply(options).into(oneBookImg110);
                                        if (!StringUtils.isEmpty(finalOneBeen2.get(0).getArticleBadgeColor())) {
                                            strokeView110.setVisibility(View.VISIBLE);
                                            GradientDrawable myGrad = (GradientDrawable) strokeView110.getBackground().mutate();
                                            myGrad.setStroke(5, Color.parseColor(finalOneBeen2.get(0).getArticleBadgeColor()));//第一个参数表示边框宽度，第二个参数表示边框颜色
                                            oneBookNameTv110.setTextColor(getContext().getResources().getColor(R.color.text_zi));
                                        } else {
                                            strokeView110.setVisibility(View.GONE);
                                            oneBookNameTv110.setTextColor(getContext().getResources().getColor(R.color.text_black));
                                        }
                                        if (!StringUtils.isEmpty(finalOneBeen2.get(0).getArticleMarkImgUrl())) {
                                            xzImgc110.setVisibility(View.VISIBLE);
                                            Glide.with(getContext()).load(finalOneBeen2.get(0).getArticleMarkImgUrl()).into(xzImgc110);
                                        } else {
                                            xzImgc110.setVisibility(View.GONE);
                                        }
                                        List<NewReadingBean.DataBeanX.ArrBean.DataBean> dataBeanList = new ArrayList<>();
                                        if (finalOneBeen2.size() > 1) {
                                            for (int i = 1; i < finalOneBeen2.size(); i++) {
                                                if (finalOneBeen2.get(i) != null) {
                                                    dataBeanList.add(finalOneBeen2.get(i));
                                                }
                                            }
                                            m110MAdapter.setNewData(dataBeanList);
                                            rv110.setAdapter(m110MAdapter);
                                        }
                                        change110 = 0;
                                        shown110[0] = 0;
                                    }
                                } else {
                                    if (finalTwoBeen2 != null && finalTwoBeen2.size() > 0) {
                                        oneBookNameTv110.setText(finalTwoBeen2.get(0).getLinkname());
                                        oneBookAuthorTv110.setText(finalTwoBeen2.get(0).getAuthor());
                                        oneBookIntroduceTv110.setText(Html.fromHtml(finalTwoBeen2.get(0).getContent()));
                                        RequestOptions options = RequestOptions.bitmapTransform(new RoundedCorners(12));
                                        Glide.with(getContext()).load(finalTwoBeen2.get(0).getImage()).apply(options).into(oneBookImg110);
                                        if (!StringUtils.isEmpty(finalTwoBeen2.get(0).getArticleBadgeColor())) {
                                            strokeView110.setVisibility(View.VISIBLE);
                                            GradientDrawable myGrad = (GradientDrawable) strokeView110.getBackground().mutate();
                                            myGrad.setStroke(5, Color.parseColor(finalTwoBeen2.get(0).getArticleBadgeColor()));//第一个参数表示边框宽度，第二个参数表示边框颜色
                                            oneBookNameTv110.setTextColor(getContext().getResources().getColor(R.color.text_zi));
                                        } else {
                                            strokeView110.setVisibility(View.GONE);
                                            oneBookNameTv110.setTextColor(getContext().getResources().getColor(R.color.text_black));
                                        }
                                        if (!StringUtils.isEmpty(finalTwoBeen2.get(0).getArticleMarkImgUrl())) {
                                            xzImgc110.setVisibility(View.VISIBLE);
                                            Glide.with(getContext()).load(finalTwoBeen2.get(0).getArticleMarkImgUrl()).into(xzImgc110);
                                        } else {
                                            xzImgc110.setVisibility(View.GONE);
                                        }
                                        List<NewReadingBean.DataBeanX.ArrBean.DataBean> dataBeanList = new ArrayList<>();
                                        if (finalTwoBeen2.size() > 1) {
                                            for (int i = 1; i < finalTwoBeen2.size(); i++) {
                                                if (finalTwoBeen2.get(i) != null) {
                                                    dataBeanList.add(finalTwoBeen2.get(i));
                                                }
                                            }
                                            m110MAdapter.setNewData(dataBeanList);
                                            rv110.setAdapter(m110MAdapter);
                                        }
                                        change110 = 1;
                                        shown110[0] = 1;
                                    }
                                }
                            }
                        });
                        oneBookRl110.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                // When a second group exists, the group this row shows decides
                                // which first book the header opens. Without one, the header always
                                // opens the first book of group one.
                                if (finalTwoBeen1 != null && finalTwoBeen1.size() > 0) {
                                    if (shown110[0] == 0) {
                                        if (finalOneBeen1 != null && finalOneBeen1.size() > 0) {
                                            toDetails(finalOneBeen1.get(0));
                                        }

                                    } else {
                                        toDetails(finalTwoBeen1.get(0));
                                    }
                                } else {
                                    if (finalOneBeen1 != null && finalOneBeen1.size() > 0) {
                                        toDetails(finalOneBeen1.get(0));
                                    }
                                }
                            }
                        });
                    }


                    // Copy of type110 captured by the more listener; its routing matches type 101.
                    int finalType110 = type110;
                    more110Tv.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            if (isMonth) {
                                String hid = item.getDataBean().getHid() + "";
                                String tile = item.getDataBean().getTitle();
                                toMonthMore("1", hid, tile);
                            } else {
                                if (finalType110 == 0) {
                                    Intent intent = new Intent(getContext(), SpecialDetailsActivity.class);
                                    intent.putExtra("titleId", item.getDataBean().getHid() + "");
                                    intent.putExtra("title", item.getDataBean().getTitle());
                                    intent.putExtra("isShowZt", false);
                                    getContext().startActivity(intent);
                                } else if (finalType110 == 1) {
                                } else if (finalType110 == 2) {
                                    Intent intent = new Intent(getContext(), TimeLimitDiscountActivity.class);
                                    intent.putExtra("url", item.getDataBean().getJump());
                                    getContext().startActivity(intent);
                                } else if (finalType110 == 3) {
                                    Intent intent = new Intent(getContext(), SpecialDetailsActivity.class);
                                    intent.putExtra("titleId", item.getDataBean().getHid() + "");
                                    intent.putExtra("title", item.getDataBean().getTitle());
                                    intent.putExtra("isShowZt", true);
                                    getContext().startActivity(intent);
                                }
                            }
                        }
                    });
                    // The zq link opens ZhuanQuActivity with the jump value, as in type 107.
                    zqRl110.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            String jumpId = item.getDataBean().getJump();
                            Intent intent = new Intent(getContext(), ZhuanQuActivity.class);
                            intent.putExtra("jumpId", jumpId);
                            getContext().startActivity(intent);
                        }
                    });
                }
                break;
            // Type 111: the header-plus-grid layout of type 110 with two columns and no author
            // line.
            case 111:
                TextView title111Tv = helper.getView(R.id.title_tv);
                title111Tv.getPaint().setFakeBoldText(true);
                TextView more111Tv = helper.getView(R.id.more_tv);
                TextView oneBookNameTv111 = helper.getView(R.id.one_book_name_tv);
                ImageView oneBookImg111 = helper.getView(R.id.one_book_img);
                TextView oneBookIntroduceTv111 = helper.getView(R.id.one_book_introduce_tv);
                RecyclerView rv111 = helper.getView(R.id.rv);


                RelativeLayout zqRl111 = helper.getView(R.id.zq_rl);
                TextView zqTv111 = helper.getView(R.id.zq_tv);
                RelativeLayout hyh111 = helper.getView(R.id.hyh_rl);
                RelativeLayout oneBookRl111 = helper.getView(R.id.one_book_rl);
                ImageView xhxwImg111 = helper.getView(R.id.xhxw_img);

                View strokeView111 = helper.getView(R.id.stroke_view);
                ImageView xzImg111 = helper.getView(R.id.xz_img);

                // Same structure as type 110; the grid adapter, though named m110MAdapter, is a
                // NewReading111Adapter.
                if (item.getDataBean() != null) {
                    zqTv111.setText(item.getDataBean().getJump_title());
                    int type111 = item.getDataBean().getType();
                    title111Tv.setText(item.getDataBean().getTitle());
                    if (item.getDataBean().getType() == 0) {
                        if (item.getDataBean().getIs_more() == 1) {
                            more111Tv.setVisibility(View.VISIBLE);
                        } else {
                            more111Tv.setVisibility(View.GONE);
                        }
                        more111Tv.setText("查看更多");
                        zqRl111.setVisibility(View.GONE);
                    } else if (item.getDataBean().getType() == 1) {
                        more111Tv.setVisibility(View.GONE);
                        zqRl111.setVisibility(View.VISIBLE);
                    } else if (item.getDataBean().getType() == 2) {
                        more111Tv.setVisibility(View.VISIBLE);
                        more111Tv.setText("套数折扣");
                        zqRl111.setVisibility(View.GONE);
                    } else if (item.getDataBean().getType() == 3) {
                        if (item.getDataBean().getIs_more() == 1) {
                            more111Tv.setVisibility(View.VISIBLE);
                        } else {
                            more111Tv.setVisibility(View.GONE);
                        }
                        more111Tv.setText("查看更多");
                        zqRl111.setVisibility(View.GONE);
                    }

                    if (item.getDataBean().getIs_change() == 0) {
                        hyh111.setVisibility(View.GONE);
                    } else {
                        if (item.getDataBean().getType() == 1) {
                            hyh111.setVisibility(View.GONE);
                        } else {
                            hyh111.setVisibility(View.VISIBLE);
                        }

                    }
                    if (StringUtils.isEmpty(item.getDataBean().getIcon_img())) {
                        xhxwImg111.setVisibility(View.GONE);
                    } else {
                        xhxwImg111.setVisibility(View.VISIBLE);
                        Glide.with(getContext()).load(item.getDataBean().getIcon_img()).into(xhxwImg111);
                    }

                    NewReading111Adapter m110MAdapter = new NewReading111Adapter();
                    // Two-column grid with its spacing decoration added once.
                    if (rv111.getItemDecorationCount() == 0) {
                        rv111.addItemDecoration(new GridSpacingItemDecoration(2, 0, false));
                    }
                    rv111.setLayoutManager(new GridLayoutManager(getContext(), 2));
                    if (item.getDataBean().getArr() != null && item.getDataBean().getArr().size() > 0) {

                        List<NewReadingBean.DataBeanX.ArrBean.DataBean> finalOneBeen = new ArrayList<>();
                        List<NewReadingBean.DataBeanX.ArrBean.DataBean> finalTwoBeen = new ArrayList<>();
                        if (item.getDataBean().getArr().get(0) != null && item.getDataBean().getArr().get(0).getData() != null && item.getDataBean().getArr().get(0).getData().size() > 0) {
                            finalOneBeen = item.getDataBean().getArr().get(0).getData();

                        }
                        if (item.getDataBean().getArr().size() > 1 && item.getDataBean().getArr().get(1) != null && item.getDataBean().getArr().get(1).getData() != null && item.getDataBean().getArr().get(1).getData().size() > 0) {
                            finalTwoBeen = item.getDataBean().getArr().get(1).getData();
                        }

                        List<NewReadingBean.DataBeanX.ArrBean.DataBean> finalOneBeen1 = finalOneBeen;
                        List<NewReadingBean.DataBeanX.ArrBean.DataBean> finalTwoBeen1 = finalTwoBeen;

                        // Header and grid split as in type 110: books A, B, C put A in the header
                        // and B and C in the grid.
                        if (finalOneBeen != null && finalOneBeen.size() > 0) {
                            oneBookNameTv111.setText(finalOneBeen.get(0).getLinkname());
                            oneBookIntroduceTv111.setText(Html.fromHtml(finalOneBeen.get(0).getContent()));
                            RequestOptions options = RequestOptions.bitmapTransform(new RoundedCorners(12));
                            Glide.with(getContext()).load(finalOneBeen.get(0).getImage()).apply(options).into(oneBookImg111);

                            if (!StringUtils.isEmpty(finalOneBeen.get(0).getArticleBadgeColor())) {
                                strokeView111.setVisibility(View.VISIBLE);
                                GradientDrawable myGrad = (GradientDrawable) strokeView111.getBackground().mutate();
                                myGrad.setStroke(5, Color.parseColor(finalOneBeen.get(0).getArticleBadgeColor()));//第一个参数表示边框宽度，第二个参数表示边框颜色
                                oneBookNameTv111.setTextColor(getContext().getResources().getColor(R.color.text_zi));
                            } else {
                                strokeView111.setVisibility(View.GONE);
                                oneBookNameTv111.setTextColor(getContext().getResources().getColor(R.color.text_black));
                            }
                            if (!StringUtils.isEmpty(finalOneBeen.get(0).getArticleMarkImgUrl())) {
                                xzImg111.setVisibility(View.VISIBLE);
                                Glide.with(getContext()).load(finalOneBeen.get(0).getArticleMarkImgUrl()).into(xzImg111);
                            } else {
                                xzImg111.setVisibility(View.GONE);
                            }

                            List<NewReadingBean.DataBeanX.ArrBean.DataBean> dataBeanList = new ArrayList<>();

                            if (finalOneBeen.size() > 1) {
                                for (int i = 1; i < finalOneBeen.size(); i++) {
                                    if (finalOneBeen.get(i) != null) {
                                        dataBeanList.add(finalOneBeen.get(i));
                                    }

                                }
                                m110MAdapter.setNewData(dataBeanList);
                                rv111.setAdapter(m110MAdapter);
                            }
                        }
                        List<NewReadingBean.DataBeanX.ArrBean.DataBean> finalOneBeen2 = finalOneBeen;
                        List<NewReadingBean.DataBeanX.ArrBean.DataBean> finalTwoBeen2 = finalTwoBeen;
                        // Per-bind record of which group the header shows, used like shown110.
                        final int[] shown111 = {0};
                        hyh111.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                // Flips on the shared change111 and mirrors type 110's header and
                                // grid refresh, minus the author field.
                                if (change111 == 1) {
                                    if (finalOneBeen2 != null && finalOneBeen2.size() > 0) {
                                        oneBookNameTv111.setText(finalOneBeen2.get(0).getLinkname());
                                        oneBookIntroduceTv111.setText(Html.fromHtml(finalOneBeen2.get(0).getContent()));
                                        RequestOptions options = RequestOptions.bitmapTransform(new RoundedCorners(12));
                                        Glide.with(getContext()).load(finalOneBeen2.get(0).getImage()).apply(options).into(oneBookImg111);
                                        if (!StringUtils.isEmpty(finalOneBeen2.get(0).getArticleBadgeColor())) {
                                            strokeView111.setVisibility(View.VISIBLE);
                                            GradientDrawable myGrad = (GradientDrawable) strokeView111.getBackground().mutate();
                                            myGrad.setStroke(5, Color.parseColor(finalOneBeen2.get(0).getArticleBadgeColor()));//第一个参数表示边框宽度，第二个参数表示边框颜色
                                            oneBookNameTv111.setTextColor(getContext().getResources().getColor(R.color.text_zi));
                                        } else {
                                            strokeView111.setVisibility(View.GONE);
                                            oneBookNameTv111.setTextColor(getContext().getResources().getColor(R.color.text_black));
                                        }
                                        if (!StringUtils.isEmpty(finalOneBeen2.get(0).getArticleMarkImgUrl())) {
                                            xzImg111.setVisibility(View.VISIBLE);
                                            Glide.with(getContext()).load(finalOneBeen2.get(0).getArticleMarkImgUrl()).into(xzImg111);
                                        } else {
                                            xzImg111.setVisibility(View.GONE);
                                        }
                                        List<NewReadingBean.DataBeanX.ArrBean.DataBean> dataBeanList = new ArrayList<>();
                                        if (finalOneBeen2.size() > 1) {
                                            for (int i = 1; i < finalOneBeen2.size(); i++) {
                                                if (finalOneBeen2.get(i) != null) {
                                                    dataBeanList.add(finalOneBeen2.get(i));
                                                }
                                            }
                                            m110MAdapter.setNewData(dataBeanList);
                                            rv111.setAdapter(m110MAdapter);
                                        }
                                        change111 = 0;
                                        shown111[0] = 0;
                                    }
                                } else {
                                    if (finalTwoBeen2 != null && finalTwoBeen2.size() > 0) {
                                        oneBookNameTv111.setText(finalTwoBeen2.get(0).getLinkname());
                                        oneBookIntroduceTv111.setText(Html.fromHtml(finalTwoBeen2.get(0).getContent()));
                                        RequestOptions options = RequestOptions.bitmapTransform(new RoundedCorners(12));
                                        Glide.with(getContext()).load(finalTwoBeen2.get(0).getImage()).apply(options).into(oneBookImg111);

                                        if (!StringUtils.isEmpty(finalTwoBeen2.get(0).getArticleBadgeColor())) {
                                            strokeView111.setVisibility(View.VISIBLE);
                                            GradientDrawable myGrad = (GradientDrawable) strokeView111.getBackground().mutate();
                                            myGrad.setStroke(5, Color.parseColor(finalTwoBeen2.get(0).getArticleBadgeColor()));//第一个参数表示边框宽度，第二个参数表示边框颜色
                                            oneBookNameTv111.setTextColor(getContext().getResources().getColor(R.color.text_zi));
                                        } else {
                                            strokeView111.setVisibility(View.GONE);
                                            oneBookNameTv111.setTextColor(getContext().getResources().getColor(R.color.text_black));
                                        }
                                        if (!StringUtils.isEmpty(finalTwoBeen2.get(0).getArticleMarkImgUrl())) {
                                            xzImg111.setVisibility(View.VISIBLE);
                                            Glide.with(getContext()).load(finalTwoBeen2.get(0).getArticleMarkImgUrl()).into(xzImg111);
                                        } else {
                                            xzImg111.setVisibility(View.GONE);
                                        }
                                        List<NewReadingBean.DataBeanX.ArrBean.DataBean> dataBeanList = new ArrayList<>();
                                        if (finalTwoBeen2.size() > 1) {
                                            for (int i = 1; i < finalTwoBeen2.size(); i++) {
                                                if (finalTwoBeen2.get(i) != null) {
                                                    dataBeanList.add(finalTwoBeen2.get(i));
                                                }
                                            }
                                            m110MAdapter.setNewData(dataBeanList);
                                            rv111.setAdapter(m110MAdapter);
                                        }
                                        change111 = 1;
                                        shown111[0] = 1;
                                    }
                                }
                            }
                        });
                        oneBookRl111.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                // The header click follows the group this row shows only when a
                                // second group exists. Otherwise it always opens group one's first book.
                                if (finalTwoBeen1 != null && finalTwoBeen1.size() > 0) {
                                    if (shown111[0] == 0) {
                                        if (finalOneBeen1 != null && finalOneBeen1.size() > 0) {
                                            toDetails(finalOneBeen1.get(0));
                                        }
                                    } else {
                                        toDetails(finalTwoBeen1.get(0));
                                    }
                                } else {
                                    if (finalOneBeen1 != null && finalOneBeen1.size() > 0) {
                                        toDetails(finalOneBeen1.get(0));
                                    }
                                }
                            }
                        });
                    }


                    int finalType111 = type111;
                    more111Tv.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            if (isMonth) {
                                String hid = item.getDataBean().getHid() + "";
                                String tile = item.getDataBean().getTitle();
                                toMonthMore("1", hid, tile);
                            } else {
                                if (finalType111 == 0) {
                                    Intent intent = new Intent(getContext(), SpecialDetailsActivity.class);
                                    intent.putExtra("titleId", item.getDataBean().getHid() + "");
                                    intent.putExtra("title", item.getDataBean().getTitle());
                                    intent.putExtra("isShowZt", false);
                                    getContext().startActivity(intent);
                                } else if (finalType111 == 1) {
                                } else if (finalType111 == 2) {
                                    Intent intent = new Intent(getContext(), TimeLimitDiscountActivity.class);
                                    intent.putExtra("url", item.getDataBean().getJump());
                                    getContext().startActivity(intent);
                                } else if (finalType111 == 3) {
                                    Intent intent = new Intent(getContext(), SpecialDetailsActivity.class);
                                    intent.putExtra("titleId", item.getDataBean().getHid() + "");
                                    intent.putExtra("title", item.getDataBean().getTitle());
                                    intent.putExtra("isShowZt", true);
                                    getContext().startActivity(intent);
                                }
                            }
                        }
                    });
                    zqRl111.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            String jumpId = item.getDataBean().getJump();
                            Intent intent = new Intent(getContext(), ZhuanQuActivity.class);
                            intent.putExtra("jumpId", jumpId);
                            getContext().startActivity(intent);
                        }
                    });
                }

                break;
            // Type 112: a title and a horizontal strip of the arr groups.
            case 112:
                TextView title112Tv = helper.getView(R.id.title_tv);
                title112Tv.getPaint().setFakeBoldText(true);
                RecyclerView rv112 = helper.getView(R.id.rv);
                // The title is set only inside the data-bean check, so a null bean leaves the
                // previous title. The strip's spacing decoration uses 12.
                if (item.getDataBean() != null) {
                    title112Tv.setText(item.getDataBean().getTitle());
                    NewReading112Adapter newReading112Adapter = new NewReading112Adapter();
                    LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext());
                    linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
                    if (rv112.getItemDecorationCount() == 0) {
                        rv112.addItemDecoration(new HorizontalItemDecoration(12, getContext()));
                    }

                    rv112.setLayoutManager(linearLayoutManager);
                    if (item.getDataBean().getArr() != null && item.getDataBean().getArr().size() > 0) {
                        newReading112Adapter.setNewData(item.getDataBean().getArr());
                        rv112.setAdapter(newReading112Adapter);
                    }
                }

                break;

            // Type 113: a two-column grid with the two-group switch, icon and zq link of type 107.
            case 113:
                RecyclerView rv113 = helper.getView(R.id.rv);
                TextView title113Tv = helper.getView(R.id.title_tv);
                TextView more112Tv = helper.getView(R.id.more_tv);
                title113Tv.getPaint().setFakeBoldText(true);
                title113Tv.setText(item.getDataBean().getTitle());
                RelativeLayout zqRl113 = helper.getView(R.id.zq_rl);
                TextView zqTv113 = helper.getView(R.id.zq_tv);
                RelativeLayout hyh113 = helper.getView(R.id.hyh_rl);
                ImageView xhxwImg113 = helper.getView(R.id.xhxw_img);
                int type113 = item.getDataBean().getType();
                zqTv113.setText(item.getDataBean().getJump_title());
                // More-link, zq_rl and switch visibility follow the type 107 rules.
                if (item.getDataBean().getType() == 0) {
                    if (item.getDataBean().getIs_more() == 1) {
                        more112Tv.setVisibility(View.VISIBLE);
                    } else {
                        more112Tv.setVisibility(View.GONE);
                    }
                    more112Tv.setText("查看更多");
                    zqRl113.setVisibility(View.GONE);
                } else if (item.getDataBean().getType() == 1) {
                    more112Tv.setVisibility(View.GONE);
                    zqRl113.setVisibility(View.VISIBLE);
                } else if (item.getDataBean().getType() == 2) {
                    more112Tv.setVisibility(View.VISIBLE);
                    more112Tv.setText("套数折扣");
                    zqRl113.setVisibility(View.GONE);
                } else if (item.getDataBean().getType() == 3) {
                    if (item.getDataBean().getIs_more() == 1) {
                        more112Tv.setVisibility(View.VISIBLE);
                    } else {
                        more112Tv.setVisibility(View.GONE);
                    }
                    more112Tv.setText("查看更多");
                    zqRl113.setVisibility(View.GONE);
                }
                if (item.getDataBean().getIs_change() == 0) {
                    hyh113.setVisibility(View.GONE);
                } else {
                    if (item.getDataBean().getType() == 1) {
                        hyh113.setVisibility(View.GONE);
                    } else {
                        hyh113.setVisibility(View.VISIBLE);
                    }

                }
                if (StringUtils.isEmpty(item.getDataBean().getIcon_img())) {
                    xhxwImg113.setVisibility(View.GONE);
                } else {
                    xhxwImg113.setVisibility(View.VISIBLE);
                    Glide.with(getContext()).load(item.getDataBean().getIcon_img()).into(xhxwImg113);
                }
                // The more and zq listeners are bound before the arr check and whatever its
                // outcome, unlike in 107 and 108.
                more112Tv.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (isMonth) {
                            String hid = item.getDataBean().getHid() + "";
                            String tile = item.getDataBean().getTitle();
                            toMonthMore("1", hid, tile);
                        } else {
                            if (type113 == 0) {
                                Intent intent = new Intent(getContext(), SpecialDetailsActivity.class);
                                intent.putExtra("titleId", item.getDataBean().getHid() + "");
                                intent.putExtra("title", item.getDataBean().getTitle());
                                intent.putExtra("isShowZt", false);
                                getContext().startActivity(intent);
                            } else if (type113 == 1) {
                            } else if (type113 == 2) {
                                Intent intent = new Intent(getContext(), TimeLimitDiscountActivity.class);
                                intent.putExtra("url", item.getDataBean().getJump());
                                getContext().startActivity(intent);
                            } else if (type113 == 3) {
                                Intent intent = new Intent(getContext(), SpecialDetailsActivity.class);
                                intent.putExtra("titleId", item.getDataBean().getHid() + "");
                                intent.putExtra("title", item.getDataBean().getTitle());
                                intent.putExtra("isShowZt", true);
                                getContext().startActivity(intent);
                            }
                        }
                    }
                });
                zqRl113.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        String jumpId = item.getDataBean().getJump();
                        Intent intent = new Intent(getContext(), ZhuanQuActivity.class);
                        intent.putExtra("jumpId", jumpId);
                        getContext().startActivity(intent);
                    }
                });
                // Two-column grid; the adapter is attached only when group one has books.
                NewReading113Adapter m113Adapter = new NewReading113Adapter();
                if (rv113.getItemDecorationCount() == 0) {
                    rv113.addItemDecoration(new GridSpacingItemDecoration(2, 0, false));
                }
                rv113.setLayoutManager(new GridLayoutManager(getContext(), 2));
                if (item.getDataBean().getArr() != null && item.getDataBean().getArr().size() > 0) {
                    // Log.d receives the JSON of the whole arr list, which Gson builds on every
                    // bind before Log decides whether to print it.
                    Log.d(TAG, "convert: 113:" + new Gson().toJson(item.getDataBean().getArr()));

                    List<NewReadingBean.DataBeanX.ArrBean.DataBean> finalOneBeen = new ArrayList<>();
                    List<NewReadingBean.DataBeanX.ArrBean.DataBean> finalTwoBeen = new ArrayList<>();
                    if (item.getDataBean().getArr().get(0) != null && item.getDataBean().getArr().get(0).getData() != null && item.getDataBean().getArr().get(0).getData().size() > 0) {
                        Log.d(TAG, "convert: 113:" + new Gson().toJson(item.getDataBean().getArr().get(0).getData()));
                        finalOneBeen = item.getDataBean().getArr().get(0).getData();

                    }
                    if (item.getDataBean().getArr().size() > 1 && item.getDataBean().getArr().get(1) != null && item.getDataBean().getArr().get(1).getData() != null && item.getDataBean().getArr().get(1).getData().size() > 0) {
                        finalTwoBeen = item.getDataBean().getArr().get(1).getData();
                    }


                    if (finalOneBeen != null && finalOneBeen.size() > 0) {
                        m113Adapter.setNewData(finalOneBeen);
                        rv113.setAdapter(m113Adapter);
                    }
                    List<NewReadingBean.DataBeanX.ArrBean.DataBean> finalOneBeen1 = finalOneBeen;
                    List<NewReadingBean.DataBeanX.ArrBean.DataBean> finalTwoBeen1 = finalTwoBeen;
                    // Toggle on change113 as in type 107; this grid gets no item tap listener
                    // here.
                    hyh113.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            if (change113 == 1) {
                                if (finalOneBeen1 != null && finalOneBeen1.size() > 0) {
                                    m113Adapter.setNewData(finalOneBeen1);
                                    rv113.setAdapter(m113Adapter);
                                    change113 = 0;
                                }
                            } else {
                                if (finalTwoBeen1 != null && finalTwoBeen1.size() > 0) {
                                    m113Adapter.setNewData(finalTwoBeen1);
                                    rv113.setAdapter(m113Adapter);
                                    change113 = 1;
                                }
                            }
                        }
                    });
                }

                break;
            // Type 114: a two-column grid of the arr groups; no title or tap listener is set here.
            case 114:
                RecyclerView rv114 = helper.getView(R.id.rv);
                List<NewReadingBean.DataBeanX.ArrBean.DataBean> arrBean104DataBeanList = new ArrayList<>();
                // The grid is rebuilt only when arr has entries; otherwise it keeps an earlier
                // adapter.
                if (item.getDataBean().getArr() != null && item.getDataBean().getArr().size() > 0) {

                    NewReading114Adapter m114Adapter = new NewReading114Adapter();
                    if (rv114.getItemDecorationCount() == 0) {
                        rv114.addItemDecoration(new GridSpacingItemDecoration(2, 0, false));
                    }
                    rv114.setLayoutManager(new GridLayoutManager(getContext(), 2));
                    if (item.getDataBean().getArr() != null && item.getDataBean().getArr().size() > 0) {
                        m114Adapter.setNewData(item.getDataBean().getArr());
                        rv114.setAdapter(m114Adapter);
                    }
                }
                break;
            // Type 116: a two-column grid of the arr groups, built like type 114 with
            // NewReading116Adapter.
            case 116:
                RecyclerView rv116 = helper.getView(R.id.rv);
                List<NewReadingBean.DataBeanX.ArrBean.DataBean> arrBean106DataBeanList = new ArrayList<>();
                if (item.getDataBean().getArr() != null && item.getDataBean().getArr().size() > 0) {

                    NewReading116Adapter m116Adapter = new NewReading116Adapter();
                    if (rv116.getItemDecorationCount() == 0) {
                        rv116.addItemDecoration(new GridSpacingItemDecoration(2, 0, false));
                    }
                    rv116.setLayoutManager(new GridLayoutManager(getContext(), 2));
                    if (item.getDataBean().getArr() != null && item.getDataBean().getArr().size() > 0) {
                        m116Adapter.setNewData(item.getDataBean().getArr());
                        rv116.setAdapter(m116Adapter);
                    }
                }
                break;
            // Type 117: a single banner image for the first book.
            case 117:
                ImageView hfImg = helper.getView(R.id.hf_img);
                // The banner is loaded and made tappable only when the whole chain down to the
                // first book holds; otherwise the recycled image and its listener stay.
                if (item.getDataBean() != null && item.getDataBean().getArr() != null && item.getDataBean().getArr().size() > 0 && item.getDataBean().getArr().get(0) != null && item.getDataBean().getArr().get(0).getData() != null && item.getDataBean().getArr().get(0).getData().size() > 0 && item.getDataBean().getArr().get(0).getData().get(0) != null) {
                    Glide.with(getContext()).load(item.getDataBean().getArr().get(0).getData().get(0).getImage()).into(hfImg);

                    hfImg.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            toDetails(item.getDataBean().getArr().get(0).getData().get(0));
                        }
                    });
                }
                break;
            // Type 118: title, more link and a three-column grid of the first group's books.
            case 118:
                RecyclerView rv118 = helper.getView(R.id.rv);
                TextView title118Tv = helper.getView(R.id.title_tv);
                TextView more118Tv = helper.getView(R.id.more_tv);
                title118Tv.getPaint().setFakeBoldText(true);
                title118Tv.setText(item.getDataBean().getTitle());
                int type118 = item.getDataBean().getType();
                if (item.getDataBean().getType() == 0) {
                    if (item.getDataBean().getIs_more() == 1) {
                        more118Tv.setVisibility(View.VISIBLE);
                    } else {
                        more118Tv.setVisibility(View.GONE);
                    }
                    more118Tv.setText("查看更多");

                } else if (item.getDataBean().getType() == 1) {
                    more118Tv.setVisibility(View.GONE);
                } else if (item.getDataBean().getType() == 2) {
                    more118Tv.setVisibility(View.VISIBLE);
                    more118Tv.setText("套数折扣");
                } else if (item.getDataBean().getType() == 3) {
                    if (item.getDataBean().getIs_more() == 1) {
                        more118Tv.setVisibility(View.VISIBLE);
                    } else {
                        more118Tv.setVisibility(View.GONE);
                    }
                    more118Tv.setText("查看更多");

                }
                // Routing matches type 101 except that monthly mode passes kind "2" to
                // toMonthMore, as types 119 and 131 also do.
                more118Tv.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (isMonth) {
                            String hid = item.getDataBean().getHid() + "";
                            String tile = item.getDataBean().getTitle();
                            toMonthMore("2", hid, tile);
                        } else {
                            if (type118 == 0) {
                                Intent intent = new Intent(getContext(), SpecialDetailsActivity.class);
                                intent.putExtra("titleId", item.getDataBean().getHid() + "");
                                intent.putExtra("title", item.getDataBean().getTitle());
                                intent.putExtra("isShowZt", false);
                                getContext().startActivity(intent);
                            } else if (type118 == 1) {
                            } else if (type118 == 2) {
                                Intent intent = new Intent(getContext(), TimeLimitDiscountActivity.class);
                                intent.putExtra("url", item.getDataBean().getJump());
                                getContext().startActivity(intent);
                            } else if (type118 == 3) {
                                Intent intent = new Intent(getContext(), SpecialDetailsActivity.class);
                                intent.putExtra("titleId", item.getDataBean().getHid() + "");
                                intent.putExtra("title", item.getDataBean().getTitle());
                                intent.putExtra("isShowZt", true);
                                getContext().startActivity(intent);
                            }
                        }
                    }
                });

                // Three-column grid with spacing decoration; only arr is checked before handing
                // over its first group's data.
                if (item.getDataBean().getArr() != null && item.getDataBean().getArr().size() > 0) {

                    NewReading118Adapter m118Adapter = new NewReading118Adapter();
                    if (rv118.getItemDecorationCount() == 0) {
                        rv118.addItemDecoration(new GridSpacingItemDecoration(3, 0, false));
                    }
                    rv118.setLayoutManager(new GridLayoutManager(getContext(), 3));
                    m118Adapter.setNewData(item.getDataBean().getArr().get(0).getData());
                    rv118.setAdapter(m118Adapter);
                    m118Adapter.setOnItemClickListener(new OnItemClickListener() {
                        @Override
                        public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                            NewReadingBean.DataBeanX.ArrBean.DataBean dataBean = (NewReadingBean.DataBeanX.ArrBean.DataBean) adapter.getItem(position);
                            toDetails(dataBean);
                        }
                    });
                }
                break;
            // Type 119: title, more link and a vertical list of the first group's books.
            case 119:
                RecyclerView rv119 = helper.getView(R.id.rv);
                TextView title119Tv = helper.getView(R.id.title_tv);
                TextView more119Tv = helper.getView(R.id.more_tv);
                title119Tv.getPaint().setFakeBoldText(true);
                title119Tv.setText(item.getDataBean().getTitle());
                int type119 = item.getDataBean().getType();

                if (item.getDataBean().getType() == 0) {
                    if (item.getDataBean().getIs_more() == 1) {
                        more119Tv.setVisibility(View.VISIBLE);
                    } else {
                        more119Tv.setVisibility(View.GONE);
                    }
                    more119Tv.setText("查看更多");

                } else if (item.getDataBean().getType() == 1) {
                    more119Tv.setVisibility(View.GONE);
                } else if (item.getDataBean().getType() == 2) {
                    more119Tv.setVisibility(View.VISIBLE);
                    more119Tv.setText("套数折扣");
                } else if (item.getDataBean().getType() == 3) {
                    if (item.getDataBean().getIs_more() == 1) {
                        more119Tv.setVisibility(View.VISIBLE);
                    } else {
                        more119Tv.setVisibility(View.GONE);
                    }
                    more119Tv.setText("查看更多");

                }
                // Monthly mode passes kind "2"; the other branches route as in type 101.
                more119Tv.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (isMonth) {
                            String hid = item.getDataBean().getHid() + "";
                            String tile = item.getDataBean().getTitle();
                            toMonthMore("2", hid, tile);
                        } else {
                            if (type119 == 0) {
                                Intent intent = new Intent(getContext(), SpecialDetailsActivity.class);
                                intent.putExtra("titleId", item.getDataBean().getHid() + "");
                                intent.putExtra("title", item.getDataBean().getTitle());
                                intent.putExtra("isShowZt", false);
                                getContext().startActivity(intent);
                            } else if (type119 == 1) {
                            } else if (type119 == 2) {
                                Intent intent = new Intent(getContext(), TimeLimitDiscountActivity.class);
                                intent.putExtra("url", item.getDataBean().getJump());
                                getContext().startActivity(intent);
                            } else if (type119 == 3) {
                                Intent intent = new Intent(getContext(), SpecialDetailsActivity.class);
                                intent.putExtra("titleId", item.getDataBean().getHid() + "");
                                intent.putExtra("title", item.getDataBean().getTitle());
                                intent.putExtra("isShowZt", true);
                                getContext().startActivity(intent);
                            }
                        }
                    }
                });
                // Vertical list; the variable is named m117Adapter but holds a
                // NewReading119Adapter.
                if (item.getDataBean().getArr() != null && item.getDataBean().getArr().size() > 0) {
                    NewReading119Adapter m117Adapter = new NewReading119Adapter();
                    rv119.setLayoutManager(new LinearLayoutManager(getContext()));

                    m117Adapter.setNewData(item.getDataBean().getArr().get(0).getData());
                    rv119.setAdapter(m117Adapter);
                    m117Adapter.setOnItemClickListener(new OnItemClickListener() {
                        @Override
                        public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                            NewReadingBean.DataBeanX.ArrBean.DataBean dataBean = (NewReadingBean.DataBeanX.ArrBean.DataBean) adapter.getItem(position);
                            toDetails(dataBean);
                        }
                    });
                }
                break;

            // Type 120: a featured book over a background image, with up to three tags, a discount
            // marker, badge and mark, plus the row and read-button actions of type 105.
            case 120:
                RecyclerView tagRv = helper.getView(R.id.tag_rv);
                TextView title120Tv = helper.getView(R.id.title_tv);
                TextView more120Tv = helper.getView(R.id.more_tv);
                TextView introduceTv = helper.getView(R.id.introduce_tv);
                TextView bookNameTv = helper.getView(R.id.book_name_tv);
                TextView discountTv = helper.getView(R.id.discount_tv);
                TextView authorNameTv = helper.getView(R.id.author_name_tv);
                ImageView bookImg = helper.getView(R.id.book_img);

                View strokeView = helper.getView(R.id.stroke_view);
                ImageView xzImg = helper.getView(R.id.xz_img);

                ImageView bgImg = helper.getView(R.id.bg_img);
                title120Tv.getPaint().setFakeBoldText(true);
                title120Tv.setText(item.getDataBean().getTitle());

                // The ViewTarget puts the loaded drawable in as the image view's background
                // instead of its source, so it is stretched to the view's bounds. With no section
                // image, the bundled bg_120 is loaded the same way.
                ViewTarget<ImageView, Drawable> simpleTarget = new ViewTarget<ImageView, Drawable>(bgImg) {
                    @Override
                    public void onResourceReady(@NonNull Drawable resource, @Nullable Transition<? super Drawable> transition) {
                        bgImg.setBackground(resource);
                    }
                };
                if (StringUtils.isEmpty(item.getDataBean().getImage())) {
                    Glide.with(getContext()).load(R.mipmap.bg_120).into(simpleTarget);
                } else {
                    Glide.with(getContext()).load(item.getDataBean().getImage()).into(simpleTarget);
                }

                int type120 = item.getDataBean().getType();

                // More-link rule and, below, routing with kind "1" follow type 101.
                if (item.getDataBean().getType() == 0) {
                    if (item.getDataBean().getIs_more() == 1) {
                        more120Tv.setVisibility(View.VISIBLE);
                    } else {
                        more120Tv.setVisibility(View.GONE);
                    }
                    more120Tv.setText("查看更多");

                } else if (item.getDataBean().getType() == 1) {
                    more120Tv.setVisibility(View.GONE);
                } else if (item.getDataBean().getType() == 2) {
                    more120Tv.setVisibility(View.VISIBLE);
                    more120Tv.setText("套数折扣");
                } else if (item.getDataBean().getType() == 3) {
                    if (item.getDataBean().getIs_more() == 1) {
                        more120Tv.setVisibility(View.VISIBLE);
                    } else {
                        more120Tv.setVisibility(View.GONE);
                    }
                    more120Tv.setText("查看更多");

                }

                more120Tv.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (isMonth) {
                            String hid = item.getDataBean().getHid() + "";
                            String tile = item.getDataBean().getTitle();
                            toMonthMore("1", hid, tile);
                        } else {
                            if (type120 == 0) {
                                Intent intent = new Intent(getContext(), SpecialDetailsActivity.class);
                                intent.putExtra("titleId", item.getDataBean().getHid() + "");
                                intent.putExtra("title", item.getDataBean().getTitle());
                                intent.putExtra("isShowZt", false);
                                getContext().startActivity(intent);
                            } else if (type120 == 1) {
                            } else if (type120 == 2) {
                                Intent intent = new Intent(getContext(), TimeLimitDiscountActivity.class);
                                intent.putExtra("url", item.getDataBean().getJump());
                                getContext().startActivity(intent);
                            } else if (type120 == 3) {
                                Intent intent = new Intent(getContext(), SpecialDetailsActivity.class);
                                intent.putExtra("titleId", item.getDataBean().getHid() + "");
                                intent.putExtra("title", item.getDataBean().getTitle());
                                intent.putExtra("isShowZt", true);
                                getContext().startActivity(intent);
                            }
                        }
                    }
                });


                // Every link down to the first book is checked; if any fails, the book details,
                // tags and both tap listeners stay from an earlier bind.
                if (item.getDataBean().getArr() != null && item.getDataBean().getArr().size() > 0 && item.getDataBean().getArr().get(0).getData() != null && item.getDataBean().getArr().get(0).getData().size() > 0 && item.getDataBean().getArr().get(0).getData().get(0) != null) {
                    NewReadingBean.DataBeanX.ArrBean.DataBean dataBean = item.getDataBean().getArr().get(0).getData().get(0);
                    introduceTv.setText(dataBean.getContent());
                    RequestOptions options = RequestOptions.bitmapTransform(new RoundedCorners(12));
                    // Placeholder and error both use ic_defult_book_img, so a slow or failed load
                    // shows the default cover; corners are rounded with a 12 px radius.
                    Glide.with(getContext()).load(dataBean.getImage()).placeholder(R.mipmap.ic_defult_book_img).error(R.mipmap.ic_defult_book_img).apply(options).into(bookImg);
                    bookNameTv.setText(dataBean.getLinkname());
                    authorNameTv.setText(dataBean.getAuthor());
                    // Visibility follows whether discountTag is empty; the text itself is not set
                    // here, so the view shows whatever the layout holds.
                    if (StringUtils.isEmpty(dataBean.getDiscountTag())) {
                        discountTv.setVisibility(View.GONE);
                    } else {
                        discountTv.setVisibility(View.VISIBLE);
                    }

                    // A fresh tag adapter is attached before labels are filtered, so a book with
                    // no usable labels shows an empty strip instead of tags from an earlier bind.
                    ListFlowAdapter listFlowAdapter = new ListFlowAdapter();
                    LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext());
                    linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
                    tagRv.setLayoutManager(linearLayoutManager);
                    tagRv.setAdapter(listFlowAdapter);
                    if (dataBean.getLabel() != null && dataBean.getLabel().size() > 0) {
                        List<String> labelListTo = dataBean.getLabel();
                        List<String> labelList = new ArrayList<>();
                        List<String> labelListFrom = new ArrayList<>();
                        // Empty labels are dropped and at most three are kept: labels a, empty, b,
                        // c, d become a, b, c, d and then a, b, c.
                        for (String labelStr : labelListTo) {
                            if (!StringUtils.isEmpty(labelStr)) {
                                labelList.add(labelStr);
                            }
                        }
                        if (labelList.size() > 0) {
                            // The loop visits every label but adds only indexes 0 to 2; both
                            // branches set the new data and attach the adapter again.
                            if (labelList.size() > 3) {
                                for (int i = 0; i < labelList.size(); i++) {
                                    if (i <= 2) {
                                        labelListFrom.add(labelList.get(i));
                                    }
                                }
                                listFlowAdapter.setNewData(labelListFrom);
                                tagRv.setAdapter(listFlowAdapter);
                            } else {
                                for (String labelStr : labelList) {
                                    labelListFrom.add(labelStr);
                                }
                                listFlowAdapter.setNewData(labelListFrom);
                                tagRv.setAdapter(listFlowAdapter);
                            }
                        }
                    }
                    // Badge colour handling matches type 105: a 5 px stroke and text_zi with a
                    // badge, a hidden stroke and text_white without one.
                    if (!StringUtils.isEmpty(dataBean.getArticleBadgeColor())) {
                        strokeView.setVisibility(View.VISIBLE);
                        GradientDrawable myGrad = (GradientDrawable) strokeView.getBackground().mutate();
                        myGrad.setStroke(5, Color.parseColor(dataBean.getArticleBadgeColor()));//第一个参数表示边框宽度，第二个参数表示边框颜色
                        bookNameTv.setTextColor(getContext().getResources().getColor(R.color.text_zi));
                    } else {
                        strokeView.setVisibility(View.GONE);
                        bookNameTv.setTextColor(getContext().getResources().getColor(R.color.text_white));
                    }
                    if (!StringUtils.isEmpty(dataBean.getArticleMarkImgUrl())) {
                        xzImg.setVisibility(View.VISIBLE);
                        Glide.with(getContext()).load(dataBean.getArticleMarkImgUrl()).into(xzImg);
                    } else {
                        xzImg.setVisibility(View.GONE);
                    }

                    helper.itemView.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            toDetails(item.getDataBean().getArr().get(0).getData().get(0));
                        }
                    });

                    Button readBtn = helper.getView(R.id.read_btn);
                    readBtn.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (FastClickUtils.isFastClick()) {
                                NewReadingBean.DataBeanX.ArrBean.DataBean dataBean = item.getDataBean().getArr().get(0).getData().get(0);
                                Intent intent = new Intent(getContext(), ReadActivity.class);
                                intent.putExtra("bookInfoBean", getBookInfoBean(dataBean.getLinkid(), dataBean.getImage(), dataBean.getLinkname()));
                                intent.putExtra("bookName", dataBean.getLinkname());
                                intent.putExtra("bookId", dataBean.getLinkid());
                                intent.putExtra("bookAuthor", dataBean.getAuthor());
                                intent.putExtra("lastChapter", "");
                                intent.putExtra("bookImg", dataBean.getImage());
                                getContext().startActivity(intent);
                            }
                        }
                    });
                }

                break;
            // Type 121: a gallery carousel whose selected item fills a header with name, author,
            // content and author image.
            case 121:
                RecyclerView rv121 = helper.getView(R.id.rv);
                TextView title121Tv = helper.getView(R.id.title_tv);
                TextView more121Tv = helper.getView(R.id.more_tv);
                TextView bookNameTv121 = helper.getView(R.id.book_name_tv);
                TextView authorTv121 = helper.getView(R.id.author_tv);
                RoundImageView authorImg = helper.getView(R.id.author_img);
                TextView introduceTv121 = helper.getView(R.id.introduce_tv);
                title121Tv.getPaint().setFakeBoldText(true);
                title121Tv.setText(item.getDataBean().getTitle());
                int type121 = item.getDataBean().getType();
                if (item.getDataBean().getType() == 0) {
                    if (item.getDataBean().getIs_more() == 1) {
                        more121Tv.setVisibility(View.VISIBLE);
                    } else {
                        more121Tv.setVisibility(View.GONE);
                    }
                    more121Tv.setText("查看更多");

                } else if (item.getDataBean().getType() == 1) {
                    more121Tv.setVisibility(View.GONE);
                } else if (item.getDataBean().getType() == 2) {
                    more121Tv.setVisibility(View.VISIBLE);
                    more121Tv.setText("套数折扣");
                } else if (item.getDataBean().getType() == 3) {
                    if (item.getDataBean().getIs_more() == 1) {
                        more121Tv.setVisibility(View.VISIBLE);
                    } else {
                        more121Tv.setVisibility(View.GONE);
                    }
                    more121Tv.setText("查看更多");

                }
                more121Tv.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (isMonth) {
                            String hid = item.getDataBean().getHid() + "";
                            String tile = item.getDataBean().getTitle();
                            toMonthMore("1", hid, tile);
                        } else {
                            if (type121 == 0) {
                                Intent intent = new Intent(getContext(), SpecialDetailsActivity.class);
                                intent.putExtra("titleId", item.getDataBean().getHid() + "");
                                intent.putExtra("title", item.getDataBean().getTitle());
                                intent.putExtra("isShowZt", false);
                                getContext().startActivity(intent);
                            } else if (type121 == 1) {
                            } else if (type121 == 2) {
                                Intent intent = new Intent(getContext(), TimeLimitDiscountActivity.class);
                                intent.putExtra("url", item.getDataBean().getJump());
                                getContext().startActivity(intent);
                            } else if (type121 == 3) {
                                Intent intent = new Intent(getContext(), SpecialDetailsActivity.class);
                                intent.putExtra("titleId", item.getDataBean().getHid() + "");
                                intent.putExtra("title", item.getDataBean().getTitle());
                                intent.putExtra("isShowZt", true);
                                getContext().startActivity(intent);
                            }
                        }
                    }
                });
                // Only arr is checked, yet both handlers below divide by the size of the first
                // group's data, so that list must hold at least one book when a selection or tap
                // arrives.
                if (item.getDataBean().getArr() != null && item.getDataBean().getArr().size() > 0) {
                    NewestReading121Adapter readingAdapter = new NewestReading121Adapter(getContext());
                    GalleryLayoutManager layoutManager = new GalleryLayoutManager(LinearLayout.HORIZONTAL);

                    readingAdapter.setBeen(item.getDataBean().getArr().get(0).getData());
                    // Clears any fling listener an earlier bind left on this recycled RecyclerView
                    // before the new gallery manager is attached.
                    rv121.setOnFlingListener(null);
                    layoutManager.attach(rv121, 1000);
                    layoutManager.setItemTransformer(new Transformer());
                    rv121.setAdapter(readingAdapter);
                    layoutManager.setOnItemSelectedListener(new GalleryLayoutManager.OnItemSelectedListener() {
                        @Override
                        public void onItemSelected(RecyclerView recyclerView, View itemView, int position) {
                            Log.d(TAG, "onItemSelected: " + position);
                            // Positions are reduced modulo the book count: position 1000 with 7
                            // books selects book 1000 % 7 = 6, and 1001 selects book 0.
                            int size = position % item.getDataBean().getArr().get(0).getData().size();

                            // Here the badge colour only changes the name colour, text_zi with a
                            // badge and text_black without; this layout has no stroke view in the
                            // branch.
                            if (!StringUtils.isEmpty(item.getDataBean().getArr().get(0).getData().get(size).getArticleBadgeColor())) {
                                bookNameTv121.setTextColor(getContext().getResources().getColor(R.color.text_zi));
                            } else {
                                bookNameTv121.setTextColor(getContext().getResources().getColor(R.color.text_black));
                            }

                            String title = item.getDataBean().getArr().get(0).getData().get(size).getLinkname();
                            String author = item.getDataBean().getArr().get(0).getData().get(size).getAuthor();
                            String content = item.getDataBean().getArr().get(0).getData().get(size).getContent();
                            Log.d(TAG, "onItemSelected: size:" + size + ">>title:" + title + ">>>author:" + author);
                            // Name and content are parsed as HTML; the author image loads from the
                            // book's uimage URL.
                            bookNameTv121.setText(Html.fromHtml(item.getDataBean().getArr().get(0).getData().get(size).getLinkname()));
                            authorTv121.setText(item.getDataBean().getArr().get(0).getData().get(size).getAuthor());
                            introduceTv121.setText(Html.fromHtml(item.getDataBean().getArr().get(0).getData().get(size).getContent()));
                            Glide.with(getContext()).load(item.getDataBean().getArr().get(0).getData().get(size).getUimage()).into(authorImg);
                        }
                    });
                    // The carousel adapter reports the tapped position as a String.
                    // Integer.valueOf parses it and the same modulo maps it onto the books; a
                    // non-numeric string would throw NumberFormatException.
                    readingAdapter.setmOnItemClickListener(new NewestReading121Adapter.OnRecyclerViewItemClickListener() {
                        @Override
                        public void onItemClick(View view, String position) {
                            Log.d(TAG, "onItemClick: " + new Gson().toJson(position));
                            NewReadingBean.DataBeanX.ArrBean.DataBean dataBean = item.getDataBean().getArr().get(0).getData().get(Integer.valueOf(position) % item.getDataBean().getArr().get(0).getData().size());
                            toDetails(dataBean);
                        }
                    });

                }
                break;
            // Type 122: a header book (cover, name, content, badge, mark) and a horizontal list of
            // the rest of the first group.
            case 122:
                TextView title122Tv = helper.getView(R.id.title_tv);
                title122Tv.getPaint().setFakeBoldText(true);
                TextView more122Tv = helper.getView(R.id.more_tv);
                ImageView xhxwImg122 = helper.getView(R.id.xhxw_img);
                TextView oneBookNameTv = helper.getView(R.id.one_book_name_tv);
                ImageView oneBookImg = helper.getView(R.id.one_book_img);
                TextView oneBookIntroduceTv = helper.getView(R.id.one_book_introduce_tv);
                RecyclerView rv122 = helper.getView(R.id.rv);

                View strokeViewOne = helper.getView(R.id.stroke_view);
                ImageView xzImgOne = helper.getView(R.id.xz_img);

                // All binding sits under the data-bean check; more-link rule and routing with kind
                // "1" follow type 101.
                if (item.getDataBean() != null) {
                    title122Tv.setText(item.getDataBean().getTitle());
                    int type122 = item.getDataBean().getType();
                    if (item.getDataBean().getType() == 0) {
                        if (item.getDataBean().getIs_more() == 1) {
                            more122Tv.setVisibility(View.VISIBLE);
                        } else {
                            more122Tv.setVisibility(View.GONE);
                        }
                        more122Tv.setText("查看更多");

                    } else if (item.getDataBean().getType() == 1) {
                        more122Tv.setVisibility(View.GONE);
                    } else if (item.getDataBean().getType() == 2) {
                        more122Tv.setVisibility(View.VISIBLE);
                        more122Tv.setText("套数折扣");
                    } else if (item.getDataBean().getType() == 3) {
                        if (item.getDataBean().getIs_more() == 1) {
                            more122Tv.setVisibility(View.VISIBLE);
                        } else {
                            more122Tv.setVisibility(View.GONE);
                        }
                        more122Tv.setText("查看更多");

                    }
                    more122Tv.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            if (isMonth) {
                                String hid = item.getDataBean().getHid() + "";
                                String tile = item.getDataBean().getTitle();
                                toMonthMore("1", hid, tile);
                            } else {
                                if (type122 == 0) {
                                    Intent intent = new Intent(getContext(), SpecialDetailsActivity.class);
                                    intent.putExtra("titleId", item.getDataBean().getHid() + "");
                                    intent.putExtra("title", item.getDataBean().getTitle());
                                    intent.putExtra("isShowZt", false);
                                    getContext().startActivity(intent);
                                } else if (type122 == 1) {
                                } else if (type122 == 2) {
                                    Intent intent = new Intent(getContext(), TimeLimitDiscountActivity.class);
                                    intent.putExtra("url", item.getDataBean().getJump());
                                    getContext().startActivity(intent);
                                } else if (type122 == 3) {
                                    Intent intent = new Intent(getContext(), SpecialDetailsActivity.class);
                                    intent.putExtra("titleId", item.getDataBean().getHid() + "");
                                    intent.putExtra("title", item.getDataBean().getTitle());
                                    intent.putExtra("isShowZt", true);
                                    getContext().startActivity(intent);
                                }
                            }
                        }
                    });


                    if (StringUtils.isEmpty(item.getDataBean().getIcon_img())) {
                        xhxwImg122.setVisibility(View.GONE);
                    } else {
                        xhxwImg122.setVisibility(View.VISIBLE);
                        Glide.with(getContext()).load(item.getDataBean().getIcon_img()).into(xhxwImg122);
                    }

                    // Horizontal list for the books after the first; it gets no item tap listener
                    // here.
                    NewReading122Adapter newReading122Adapter = new NewReading122Adapter();
                    LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext());
                    linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
                    rv122.setLayoutManager(linearLayoutManager);
                    if (item.getDataBean().getArr() != null && item.getDataBean().getArr().size() > 0) {
                        // Header and list are filled only when the first group has books;
                        // otherwise both keep earlier content.
                        if (item.getDataBean().getArr().get(0) != null && item.getDataBean().getArr().get(0).getData() != null && item.getDataBean().getArr().get(0).getData().size() > 0) {
                            oneBookNameTv.setText(item.getDataBean().getArr().get(0).getData().get(0).getLinkname());

                            // Content is set only when non-empty, so an empty value leaves the
                            // previous text of the recycled view.
                            if (!StringUtils.isEmpty(item.getDataBean().getArr().get(0).getData().get(0).getContent())) {
                                oneBookIntroduceTv.setText(Html.fromHtml(item.getDataBean().getArr().get(0).getData().get(0).getContent()));
                            }
                            RequestOptions options = RequestOptions.bitmapTransform(new RoundedCorners(12));
                            Glide.with(getContext()).load(item.getDataBean().getArr().get(0).getData().get(0).getImage()).apply(options).into(oneBookImg);

                            if (!StringUtils.isEmpty(item.getDataBean().getArr().get(0).getData().get(0).getArticleBadgeColor())) {
                                strokeViewOne.setVisibility(View.VISIBLE);
                                GradientDrawable myGrad = (GradientDrawable) strokeViewOne.getBackground().mutate();
                                myGrad.setStroke(5, Color.parseColor(item.getDataBean().getArr().get(0).getData().get(0).getArticleBadgeColor()));//第一个参数表示边框宽度，第二个参数表示边框颜色
                                oneBookNameTv.setTextColor(getContext().getResources().getColor(R.color.text_zi));
                            } else {
                                strokeViewOne.setVisibility(View.GONE);
                                oneBookNameTv.setTextColor(getContext().getResources().getColor(R.color.text_black));
                            }
                            if (!StringUtils.isEmpty(item.getDataBean().getArr().get(0).getData().get(0).getArticleMarkImgUrl())) {
                                xzImgOne.setVisibility(View.VISIBLE);
                                Glide.with(getContext()).load(item.getDataBean().getArr().get(0).getData().get(0).getArticleMarkImgUrl()).into(xzImgOne);
                            } else {
                                xzImgOne.setVisibility(View.GONE);
                            }

                            //第一本单独展示，列表从第二本开始
                            List<NewReadingBean.DataBeanX.ArrBean.DataBean> been = new ArrayList<NewReadingBean.DataBeanX.ArrBean.DataBean>();
                            // Null entries are skipped: four books with a null at index 2 give a
                            // list of books 1 and 3.
                            for (int i = 1; i < item.getDataBean().getArr().get(0).getData().size(); i++) {
                                if (item.getDataBean().getArr().get(0).getData().get(i) != null) {
                                    been.add(item.getDataBean().getArr().get(0).getData().get(i));
                                }
                            }
                            Log.d(TAG, "convert: been:" + new Gson().toJson(been));
                            newReading122Adapter.setNewData(been);
                            rv122.setAdapter(newReading122Adapter);

                            // Only the cover opens the first book.
                            oneBookImg.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    toDetails(item.getDataBean().getArr().get(0).getData().get(0));
                                }
                            });
                        }
                    }

                    // An empty listener replaces any earlier one on the row, so tapping the row
                    // outside the cover does nothing.
                    helper.itemView.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {

                        }
                    });
                }
                break;
            // Type 123: title, more link and a horizontal list with item taps to toDetails.
            case 123:
                RecyclerView rv123 = helper.getView(R.id.rv);
                TextView title123Tv = helper.getView(R.id.title_tv);
                TextView more123Tv = helper.getView(R.id.more_tv);
                title123Tv.getPaint().setFakeBoldText(true);
                title123Tv.setText(item.getDataBean().getTitle());
                int type123 = item.getDataBean().getType();
                if (item.getDataBean().getType() == 0) {
                    if (item.getDataBean().getIs_more() == 1) {
                        more123Tv.setVisibility(View.VISIBLE);
                    } else {
                        more123Tv.setVisibility(View.GONE);
                    }
                    more123Tv.setText("查看更多");

                } else if (item.getDataBean().getType() == 1) {
                    more123Tv.setVisibility(View.GONE);
                } else if (item.getDataBean().getType() == 2) {
                    more123Tv.setVisibility(View.VISIBLE);
                    more123Tv.setText("套数折扣");
                } else if (item.getDataBean().getType() == 3) {
                    if (item.getDataBean().getIs_more() == 1) {
                        more123Tv.setVisibility(View.VISIBLE);
                    } else {
                        more123Tv.setVisibility(View.GONE);
                    }
                    more123Tv.setText("查看更多");

                }
                more123Tv.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (isMonth) {
                            String hid = item.getDataBean().getHid() + "";
                            String tile = item.getDataBean().getTitle();
                            toMonthMore("1", hid, tile);
                        } else {
                            if (type123 == 0) {
                                Intent intent = new Intent(getContext(), SpecialDetailsActivity.class);
                                intent.putExtra("titleId", item.getDataBean().getHid() + "");
                                intent.putExtra("title", item.getDataBean().getTitle());
                                intent.putExtra("isShowZt", false);
                                getContext().startActivity(intent);
                            } else if (type123 == 1) {
                            } else if (type123 == 2) {
                                Intent intent = new Intent(getContext(), TimeLimitDiscountActivity.class);
                                intent.putExtra("url", item.getDataBean().getJump());
                                getContext().startActivity(intent);
                            } else if (type123 == 3) {
                                Intent intent = new Intent(getContext(), SpecialDetailsActivity.class);
                                intent.putExtra("titleId", item.getDataBean().getHid() + "");
                                intent.putExtra("title", item.getDataBean().getTitle());
                                intent.putExtra("isShowZt", true);
                                getContext().startActivity(intent);
                            }
                        }
                    }
                });

                // Only arr is checked before its first group's data goes to a fresh horizontal
                // list.
                if (item.getDataBean().getArr() != null && item.getDataBean().getArr().size() > 0) {
                    NewReading123Adapter newReading123Adapter = new NewReading123Adapter();
                    LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext());
                    linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
                    rv123.setLayoutManager(linearLayoutManager);
                    newReading123Adapter.setNewData(item.getDataBean().getArr().get(0).getData());
                    rv123.setAdapter(newReading123Adapter);

                    newReading123Adapter.setOnItemClickListener(new OnItemClickListener() {
                        @Override
                        public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                            NewReadingBean.DataBeanX.ArrBean.DataBean dataBean = (NewReadingBean.DataBeanX.ArrBean.DataBean) adapter.getItem(position);
                            toDetails(dataBean);
                        }
                    });
                }
                break;

            // Type 124: like type 123 but with a stricter data check.
            case 124:
                RecyclerView rv124 = helper.getView(R.id.rv);
                TextView title124Tv = helper.getView(R.id.title_tv);
                TextView more124Tv = helper.getView(R.id.more_tv);
                title124Tv.getPaint().setFakeBoldText(true);
                title124Tv.setText(item.getDataBean().getTitle());
                int type124 = item.getDataBean().getType();
                if (item.getDataBean().getType() == 0) {
                    if (item.getDataBean().getIs_more() == 1) {
                        more124Tv.setVisibility(View.VISIBLE);
                    } else {
                        more124Tv.setVisibility(View.GONE);
                    }
                    more124Tv.setText("查看更多");

                } else if (item.getDataBean().getType() == 1) {
                    more124Tv.setVisibility(View.GONE);
                } else if (item.getDataBean().getType() == 2) {
                    more124Tv.setVisibility(View.VISIBLE);
                    more124Tv.setText("套数折扣");
                } else if (item.getDataBean().getType() == 3) {
                    if (item.getDataBean().getIs_more() == 1) {
                        more124Tv.setVisibility(View.VISIBLE);
                    } else {
                        more124Tv.setVisibility(View.GONE);
                    }
                    more124Tv.setText("查看更多");

                }
                more124Tv.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (isMonth) {
                            String hid = item.getDataBean().getHid() + "";
                            String tile = item.getDataBean().getTitle();
                            toMonthMore("1", hid, tile);
                        } else {
                            if (type124 == 0) {
                                Intent intent = new Intent(getContext(), SpecialDetailsActivity.class);
                                intent.putExtra("titleId", item.getDataBean().getHid() + "");
                                intent.putExtra("title", item.getDataBean().getTitle());
                                intent.putExtra("isShowZt", false);
                                getContext().startActivity(intent);
                            } else if (type124 == 1) {
                            } else if (type124 == 2) {
                                Intent intent = new Intent(getContext(), TimeLimitDiscountActivity.class);
                                intent.putExtra("url", item.getDataBean().getJump());
                                getContext().startActivity(intent);
                            } else if (type124 == 3) {
                                Intent intent = new Intent(getContext(), SpecialDetailsActivity.class);
                                intent.putExtra("titleId", item.getDataBean().getHid() + "");
                                intent.putExtra("title", item.getDataBean().getTitle());
                                intent.putExtra("isShowZt", true);
                                getContext().startActivity(intent);
                            }
                        }
                    }
                });

                // Here the first group's data must also be non-null and non-empty before the list
                // is built.
                if (item.getDataBean().getArr() != null && item.getDataBean().getArr().size() > 0 && item.getDataBean().getArr().get(0).getData() != null && item.getDataBean().getArr().get(0).getData().size() > 0) {
                    NewReading124Adapter newReading124Adapter = new NewReading124Adapter();
                    LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext());
                    linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
                    rv124.setLayoutManager(linearLayoutManager);
                    newReading124Adapter.setNewData(item.getDataBean().getArr().get(0).getData());
                    rv124.setAdapter(newReading124Adapter);

                    newReading124Adapter.setOnItemClickListener(new OnItemClickListener() {
                        @Override
                        public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                            NewReadingBean.DataBeanX.ArrBean.DataBean dataBean = (NewReadingBean.DataBeanX.ArrBean.DataBean) adapter.getItem(position);
                            toDetails(dataBean);
                        }
                    });

                }
                break;
            // Type 125: title, more link and a three-column grid.
            case 125:
                RecyclerView rv125 = helper.getView(R.id.rv);
                TextView title125Tv = helper.getView(R.id.title_tv);
                TextView more125Tv = helper.getView(R.id.more_tv);
                title125Tv.getPaint().setFakeBoldText(true);
                title125Tv.setText(item.getDataBean().getTitle());
                int type125 = item.getDataBean().getType();
                if (item.getDataBean().getType() == 0) {
                    if (item.getDataBean().getIs_more() == 1) {
                        more125Tv.setVisibility(View.VISIBLE);
                    } else {
                        more125Tv.setVisibility(View.GONE);
                    }
                    more125Tv.setText("查看更多");

                } else if (item.getDataBean().getType() == 1) {
                    more125Tv.setVisibility(View.GONE);
                } else if (item.getDataBean().getType() == 2) {
                    more125Tv.setVisibility(View.VISIBLE);
                    more125Tv.setText("套数折扣");
                } else if (item.getDataBean().getType() == 3) {
                    if (item.getDataBean().getIs_more() == 1) {
                        more125Tv.setVisibility(View.VISIBLE);
                    } else {
                        more125Tv.setVisibility(View.GONE);
                    }
                    more125Tv.setText("查看更多");

                }
                more125Tv.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (isMonth) {
                            String hid = item.getDataBean().getHid() + "";
                            String tile = item.getDataBean().getTitle();
                            toMonthMore("1", hid, tile);
                        } else {
                            if (type125 == 0) {
                                Intent intent = new Intent(getContext(), SpecialDetailsActivity.class);
                                intent.putExtra("titleId", item.getDataBean().getHid() + "");
                                intent.putExtra("title", item.getDataBean().getTitle());
                                intent.putExtra("isShowZt", false);
                                getContext().startActivity(intent);
                            } else if (type125 == 1) {
                            } else if (type125 == 2) {
                                Intent intent = new Intent(getContext(), TimeLimitDiscountActivity.class);
                                intent.putExtra("url", item.getDataBean().getJump());
                                getContext().startActivity(intent);
                            } else if (type125 == 3) {
                                Intent intent = new Intent(getContext(), SpecialDetailsActivity.class);
                                intent.putExtra("titleId", item.getDataBean().getHid() + "");
                                intent.putExtra("title", item.getDataBean().getTitle());
                                intent.putExtra("isShowZt", true);
                                getContext().startActivity(intent);
                            }
                        }
                    }
                });

                // Three-column grid without spacing decoration; no item tap listener is set here.
                if (item.getDataBean().getArr() != null && item.getDataBean().getArr().size() > 0) {
                    NewReading125Adapter newReading125Adapter = new NewReading125Adapter();
                    rv125.setLayoutManager(new GridLayoutManager(getContext(), 3));

                    newReading125Adapter.setNewData(item.getDataBean().getArr().get(0).getData());
                    rv125.setAdapter(newReading125Adapter);

                }
                break;
            // Type 126: title, more link and a vertical list of the first group's books.
            case 126:
                RecyclerView rv126 = helper.getView(R.id.rv);
                TextView title126Tv = helper.getView(R.id.title_tv);
                TextView more126Tv = helper.getView(R.id.more_tv);
                title126Tv.getPaint().setFakeBoldText(true);
                title126Tv.setText(item.getDataBean().getTitle());
                int type126 = item.getDataBean().getType();
                if (item.getDataBean().getType() == 0) {
                    if (item.getDataBean().getIs_more() == 1) {
                        more126Tv.setVisibility(View.VISIBLE);
                    } else {
                        more126Tv.setVisibility(View.GONE);
                    }
                    more126Tv.setText("查看更多");

                } else if (item.getDataBean().getType() == 1) {
                    more126Tv.setVisibility(View.GONE);
                } else if (item.getDataBean().getType() == 2) {
                    more126Tv.setVisibility(View.VISIBLE);
                    more126Tv.setText("套数折扣");
                } else if (item.getDataBean().getType() == 3) {
                    if (item.getDataBean().getIs_more() == 1) {
                        more126Tv.setVisibility(View.VISIBLE);
                    } else {
                        more126Tv.setVisibility(View.GONE);
                    }
                    more126Tv.setText("查看更多");

                }
                more126Tv.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (isMonth) {
                            String hid = item.getDataBean().getHid() + "";
                            String tile = item.getDataBean().getTitle();
                            toMonthMore("1", hid, tile);
                        } else {
                            if (type126 == 0) {
                                Intent intent = new Intent(getContext(), SpecialDetailsActivity.class);
                                intent.putExtra("titleId", item.getDataBean().getHid() + "");
                                intent.putExtra("title", item.getDataBean().getTitle());
                                intent.putExtra("isShowZt", false);
                                getContext().startActivity(intent);
                            } else if (type126 == 1) {
                            } else if (type126 == 2) {
                                Intent intent = new Intent(getContext(), TimeLimitDiscountActivity.class);
                                intent.putExtra("url", item.getDataBean().getJump());
                                getContext().startActivity(intent);
                            } else if (type126 == 3) {
                                Intent intent = new Intent(getContext(), SpecialDetailsActivity.class);
                                intent.putExtra("titleId", item.getDataBean().getHid() + "");
                                intent.putExtra("title", item.getDataBean().getTitle());
                                intent.putExtra("isShowZt", true);
                                getContext().startActivity(intent);
                            }
                        }
                    }
                });

                // Vertical list without an item tap listener set here.
                if (item.getDataBean().getArr() != null && item.getDataBean().getArr().size() > 0) {
                    NewReading126Adapter newReading126Adapter = new NewReading126Adapter();
                    rv126.setLayoutManager(new LinearLayoutManager(getContext()));

                    newReading126Adapter.setNewData(item.getDataBean().getArr().get(0).getData());
                    rv126.setAdapter(newReading126Adapter);
                }


                break;
            // Type 127: title, more link and a two-column grid.
            case 127:
                RecyclerView rv127 = helper.getView(R.id.rv);
                TextView title127Tv = helper.getView(R.id.title_tv);
                TextView more127Tv = helper.getView(R.id.more_tv);
                title127Tv.getPaint().setFakeBoldText(true);
                title127Tv.setText(item.getDataBean().getTitle());

                int type127 = item.getDataBean().getType();
                if (item.getDataBean().getType() == 0) {
                    if (item.getDataBean().getIs_more() == 1) {
                        more127Tv.setVisibility(View.VISIBLE);
                    } else {
                        more127Tv.setVisibility(View.GONE);
                    }
                    more127Tv.setText("查看更多");

                } else if (item.getDataBean().getType() == 1) {
                    more127Tv.setVisibility(View.GONE);
                } else if (item.getDataBean().getType() == 2) {
                    more127Tv.setVisibility(View.VISIBLE);
                    more127Tv.setText("套数折扣");
                } else if (item.getDataBean().getType() == 3) {
                    if (item.getDataBean().getIs_more() == 1) {
                        more127Tv.setVisibility(View.VISIBLE);
                    } else {
                        more127Tv.setVisibility(View.GONE);
                    }
                    more127Tv.setText("查看更多");

                }
                more127Tv.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (isMonth) {
                            String hid = item.getDataBean().getHid() + "";
                            String tile = item.getDataBean().getTitle();
                            toMonthMore("1", hid, tile);
                        } else {
                            if (type127 == 0) {
                                Intent intent = new Intent(getContext(), SpecialDetailsActivity.class);
                                intent.putExtra("titleId", item.getDataBean().getHid() + "");
                                intent.putExtra("title", item.getDataBean().getTitle());
                                intent.putExtra("isShowZt", false);
                                getContext().startActivity(intent);
                            } else if (type127 == 1) {
                            } else if (type127 == 2) {
                                Intent intent = new Intent(getContext(), TimeLimitDiscountActivity.class);
                                intent.putExtra("url", item.getDataBean().getJump());
                                getContext().startActivity(intent);
                            } else if (type127 == 3) {
                                Intent intent = new Intent(getContext(), SpecialDetailsActivity.class);
                                intent.putExtra("titleId", item.getDataBean().getHid() + "");
                                intent.putExtra("title", item.getDataBean().getTitle());
                                intent.putExtra("isShowZt", true);
                                getContext().startActivity(intent);
                            }
                        }
                    }
                });

                // Two-column grid without decoration or an item tap listener set here.
                if (item.getDataBean().getArr() != null && item.getDataBean().getArr().size() > 0) {
                    NewReading127Adapter newReading127Adapter = new NewReading127Adapter();
                    rv127.setLayoutManager(new GridLayoutManager(getContext(), 2));

                    newReading127Adapter.setNewData(item.getDataBean().getArr().get(0).getData());
                    rv127.setAdapter(newReading127Adapter);

                }
                break;
            // Type 128: a title and a horizontal strip of the arr groups.
            case 128:
                TextView title128Tv = helper.getView(R.id.title_tv);
                title128Tv.getPaint().setFakeBoldText(true);
                TextView more128Tv = helper.getView(R.id.more_tv);
                RecyclerView rv128 = helper.getView(R.id.rv);
                title128Tv.setText(item.getDataBean().getTitle());
                // The strip is rebuilt only inside the data-bean check and only when arr has
                // entries; no decoration is added.
                if (item.getDataBean() != null) {
                    NewReading128Adapter newReading128Adapter = new NewReading128Adapter();
                    LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext());
                    linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
                    rv128.setLayoutManager(linearLayoutManager);
                    if (item.getDataBean().getArr() != null && item.getDataBean().getArr().size() > 0) {
                        newReading128Adapter.setNewData(item.getDataBean().getArr());
                        rv128.setAdapter(newReading128Adapter);
                    }
                }
                break;
            // Type 129: the first group split into a vertical list and a four-column grid, with
            // more and zq links.
            case 129:
                TextView title129Tv = helper.getView(R.id.title_tv);
                title129Tv.getPaint().setFakeBoldText(true);
                TextView more129Tv = helper.getView(R.id.more_tv);
                RecyclerView oneRv129 = helper.getView(R.id.one_rv);
                RecyclerView twoRv129 = helper.getView(R.id.two_rv);
                RelativeLayout zqRl129 = helper.getView(R.id.zq_rl);
                TextView zqTv129 = helper.getView(R.id.zq_tv);
                // More-link and zq_rl visibility follow type 107; routing passes kind "1" in
                // monthly mode.
                if (item.getDataBean() != null) {
                    zqTv129.setText(item.getDataBean().getJump_title());
                    title129Tv.setText(item.getDataBean().getTitle());
                    int type129 = item.getDataBean().getType();
                    if (item.getDataBean().getType() == 0) {
                        if (item.getDataBean().getIs_more() == 1) {
                            more129Tv.setVisibility(View.VISIBLE);
                        } else {
                            more129Tv.setVisibility(View.GONE);
                        }
                        more129Tv.setText("查看更多");
                        zqRl129.setVisibility(View.GONE);
                    } else if (item.getDataBean().getType() == 1) {
                        more129Tv.setVisibility(View.GONE);
                        zqRl129.setVisibility(View.VISIBLE);
                    } else if (item.getDataBean().getType() == 2) {
                        more129Tv.setVisibility(View.VISIBLE);
                        more129Tv.setText("套数折扣");
                        zqRl129.setVisibility(View.GONE);
                    } else if (item.getDataBean().getType() == 3) {
                        if (item.getDataBean().getIs_more() == 1) {
                            more129Tv.setVisibility(View.VISIBLE);
                        } else {
                            more129Tv.setVisibility(View.GONE);
                        }
                        more129Tv.setText("查看更多");
                        zqRl129.setVisibility(View.GONE);
                    }
                    more129Tv.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            if (isMonth) {
                                String hid = item.getDataBean().getHid() + "";
                                String tile = item.getDataBean().getTitle();
                                toMonthMore("1", hid, tile);
                            } else {
                                if (type129 == 0) {
                                    Intent intent = new Intent(getContext(), SpecialDetailsActivity.class);
                                    intent.putExtra("titleId", item.getDataBean().getHid() + "");
                                    intent.putExtra("title", item.getDataBean().getTitle());
                                    intent.putExtra("isShowZt", false);
                                    getContext().startActivity(intent);
                                } else if (type129 == 1) {
                                } else if (type129 == 2) {
                                    Intent intent = new Intent(getContext(), TimeLimitDiscountActivity.class);
                                    intent.putExtra("url", item.getDataBean().getJump());
                                    getContext().startActivity(intent);
                                } else if (type129 == 3) {
                                    Intent intent = new Intent(getContext(), SpecialDetailsActivity.class);
                                    intent.putExtra("titleId", item.getDataBean().getHid() + "");
                                    intent.putExtra("title", item.getDataBean().getTitle());
                                    intent.putExtra("isShowZt", true);
                                    getContext().startActivity(intent);
                                }
                            }
                        }
                    });


                    // one_rv is a vertical list and two_rv a four-column grid; both take their
                    // books from the same first group.
                    NewReading129OneAdapter newReading129OneAdapter = new NewReading129OneAdapter();
                    oneRv129.setLayoutManager(new LinearLayoutManager(getContext()));

                    NewReading129TwoAdapter newReading129TwoAdapter = new NewReading129TwoAdapter();
                    if (twoRv129.getItemDecorationCount() == 0) {
                        twoRv129.addItemDecoration(new GridSpacingItemDecoration(4, 0, false));
                    }
                    twoRv129.setLayoutManager(new GridLayoutManager(getContext(), 4));

                    if (item.getDataBean().getArr() != null && item.getDataBean().getArr().size() > 0 && item.getDataBean().getArr().get(0) != null && item.getDataBean().getArr().get(0).getData() != null && item.getDataBean().getArr().get(0).getData().size() > 0) {
                        // The split needs more than four books; with four or fewer both lists are
                        // hidden.
                        if (item.getDataBean().getArr().get(0).getData().size() > 4) {
                            List<NewReadingBean.DataBeanX.ArrBean.DataBean> listOne = new ArrayList<>();
                            List<NewReadingBean.DataBeanX.ArrBean.DataBean> listTwo = new ArrayList<>();
                            // Collections.reverse works on the list the bean itself holds, not on
                            // a copy, so the list is reversed back once the split below is done;
                            // later readers of getArr().get(0).getData() see the server order.
                            Collections.reverse(item.getDataBean().getArr().get(0).getData());
                            // With books A to G the reversed list runs G to A: its first four (G,
                            // F, E, D) go to listTwo and C, B, A to listOne, nulls dropped either
                            // way. After both are reversed, the vertical list shows A, B, C and
                            // the grid D, E, F, G, so the grid gets the last four books in order.
                            for (int i = 0; i < item.getDataBean().getArr().get(0).getData().size(); i++) {
                                if (i < 4) {
                                    if (item.getDataBean().getArr().get(0).getData().get(i) != null) {
                                        listTwo.add(item.getDataBean().getArr().get(0).getData().get(i));
                                    }
                                } else {
                                    if (item.getDataBean().getArr().get(0).getData().get(i) != null) {
                                        listOne.add(item.getDataBean().getArr().get(0).getData().get(i));
                                    }
                                }
                            }
                            Collections.reverse(item.getDataBean().getArr().get(0).getData());
                            Collections.reverse(listOne);
                            newReading129OneAdapter.setNewData(listOne);
                            oneRv129.setAdapter(newReading129OneAdapter);


                            Collections.reverse(listTwo);
                            newReading129TwoAdapter.setNewData(listTwo);
                            twoRv129.setAdapter(newReading129TwoAdapter);
                        } else {
                            oneRv129.setVisibility(View.GONE);
                            twoRv129.setVisibility(View.GONE);
                        }
                    }


                    // The zq link opens ZhuanQuActivity with the jump value as jumpId.
                    zqRl129.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            String jumpId = item.getDataBean().getJump();
                            Intent intent = new Intent(getContext(), ZhuanQuActivity.class);
                            intent.putExtra("jumpId", jumpId);
                            getContext().startActivity(intent);
                        }
                    });

                }
                break;

            // Type 130: a title and a horizontal strip of the arr groups.
            case 130:
                TextView title130Tv = helper.getView(R.id.title_tv);
                title130Tv.getPaint().setFakeBoldText(true);
                RecyclerView rv130 = helper.getView(R.id.rv);
                // Built only inside the data-bean check, with a spacing decoration of 5 added
                // once.
                if (item.getDataBean() != null) {
                    title130Tv.setText(item.getDataBean().getTitle());
                    NewReading130Adapter newReading130Adapter = new NewReading130Adapter();
                    LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext());
                    linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
                    if (rv130.getItemDecorationCount() == 0) {
                        rv130.addItemDecoration(new HorizontalItemDecoration(5, getContext()));
                    }
                    rv130.setLayoutManager(linearLayoutManager);
                    if (item.getDataBean().getArr() != null && item.getDataBean().getArr().size() > 0) {
                        newReading130Adapter.setNewData(item.getDataBean().getArr());
                        rv130.setAdapter(newReading130Adapter);
                    }
                }

                break;

            // Type 131: title, more link and a horizontal strip of the arr groups, with taps sent
            // to toDetails.
            case 131:
                RecyclerView rv131 = helper.getView(R.id.rv);
                TextView title131Tv = helper.getView(R.id.title_tv);
                TextView more131Tv = helper.getView(R.id.more_tv);
                title131Tv.getPaint().setFakeBoldText(true);
                title131Tv.setText(item.getDataBean().getTitle());
                int type131 = item.getDataBean().getType();
                if (item.getDataBean().getType() == 0) {
                    if (item.getDataBean().getIs_more() == 1) {
                        more131Tv.setVisibility(View.VISIBLE);
                    } else {
                        more131Tv.setVisibility(View.GONE);
                    }
                    more131Tv.setText("查看更多");

                } else if (item.getDataBean().getType() == 1) {
                    more131Tv.setVisibility(View.GONE);
                } else if (item.getDataBean().getType() == 2) {
                    more131Tv.setVisibility(View.VISIBLE);
                    more131Tv.setText("套数折扣");
                } else if (item.getDataBean().getType() == 3) {
                    if (item.getDataBean().getIs_more() == 1) {
                        more131Tv.setVisibility(View.VISIBLE);
                    } else {
                        more131Tv.setVisibility(View.GONE);
                    }
                    more131Tv.setText("查看更多");

                }
                more131Tv.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (isMonth) {
                            String hid = item.getDataBean().getHid() + "";
                            String tile = item.getDataBean().getTitle();
                            // Monthly mode passes kind "2"; the other branches route as in type
                            // 101.
                            toMonthMore("2", hid, tile);
                        } else {
                            if (type131 == 0) {
                                Intent intent = new Intent(getContext(), SpecialDetailsActivity.class);
                                intent.putExtra("titleId", item.getDataBean().getHid() + "");
                                intent.putExtra("title", item.getDataBean().getTitle());
                                intent.putExtra("isShowZt", false);
                                getContext().startActivity(intent);
                            } else if (type131 == 1) {
                            } else if (type131 == 2) {
                                Intent intent = new Intent(getContext(), TimeLimitDiscountActivity.class);
                                intent.putExtra("url", item.getDataBean().getJump());
                                getContext().startActivity(intent);
                            } else if (type131 == 3) {
                                Intent intent = new Intent(getContext(), SpecialDetailsActivity.class);
                                intent.putExtra("titleId", item.getDataBean().getHid() + "");
                                intent.putExtra("title", item.getDataBean().getTitle());
                                intent.putExtra("isShowZt", true);
                                getContext().startActivity(intent);
                            }
                        }
                    }
                });

                // Built only when arr has entries; SpacesItemDecoration is added once per
                // RecyclerView.
                if (item.getDataBean().getArr() != null && item.getDataBean().getArr().size() > 0) {
                    NewReading131Adapter m131Adapter = new NewReading131Adapter();
                    LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext());
                    linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
                    if (rv131.getItemDecorationCount() == 0) {
                        rv131.addItemDecoration(new SpacesItemDecoration(getContext(), 0));
                    }
                    rv131.setLayoutManager(linearLayoutManager);
                    Log.d(TAG, "131: " + new Gson().toJson(item.getDataBean().getArr()));
                    m131Adapter.setNewData(item.getDataBean().getArr());
                    rv131.setAdapter(m131Adapter);
                    m131Adapter.setOnItemClickListener(new OnItemClickListener() {
                        @Override
                        public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                            NewReadingBean.DataBeanX.ArrBean.DataBean dataBean = (NewReadingBean.DataBeanX.ArrBean.DataBean) adapter.getItem(position);
                            toDetails(dataBean);
                        }
                    });
                }
                break;
            // Type 132: a video card whose cover, title and introduction come from the first book
            // and its attr; tapping the row opens VideoActivity.
            case 132:
                TextView title132Tv = helper.getView(R.id.title_tv);
                title132Tv.getPaint().setFakeBoldText(true);
                ImageView videoImg = helper.getView(R.id.video_img);
                TextView nameTv = helper.getView(R.id.name_tv);
                nameTv.getPaint().setFakeBoldText(true);
                TextView contentTv = helper.getView(R.id.content_tv);
                // With a null bean nothing is rebound. The chapter id starts at 0 and stays 0 when
                // the first book has no attr.
                if (item.getDataBean() != null) {
                    int videoChapterId = 0;
                    String videoId = "";
                    title132Tv.setText(item.getDataBean().getTitle());
                    if (item.getDataBean().getArr() != null && item.getDataBean().getArr().size() > 0) {
                        NewReadingBean.DataBeanX.ArrBean bean = new NewReadingBean.DataBeanX.ArrBean();
                        bean = item.getDataBean().getArr().get(0);
                        if (bean != null && bean.getData() != null && bean.getData().size() > 0) {
                            NewReadingBean.DataBeanX.ArrBean.DataBean dataBean = new NewReadingBean.DataBeanX.ArrBean.DataBean();
                            dataBean = bean.getData().get(0);
                            if (dataBean != null) {
                                // Like type 120's banner, the rounded cover goes in as the image
                                // view's background, sized to the view's bounds.
                                ViewTarget<ImageView, Drawable> videoTarget = new ViewTarget<ImageView, Drawable>(videoImg) {
                                    @Override
                                    public void onResourceReady(@NonNull Drawable resource, @Nullable Transition<? super Drawable> transition) {
                                        videoImg.setBackground(resource);
                                    }
                                };
                                RequestOptions options = RequestOptions.bitmapTransform(new RoundedCorners(12));
                                Glide.with(getContext()).load(dataBean.getImage()).apply(options).into(videoTarget);
                                // attr supplies the introduction, the title shown in name_tv and
                                // the video chapter id.
                                if (dataBean.getAttr() != null) {
                                    contentTv.setText(dataBean.getAttr().getRecomIntro());
                                    nameTv.setText(dataBean.getAttr().getRecomTitle());
                                    videoChapterId = dataBean.getAttr().getVideoChapterId();
                                }
                                videoId = dataBean.getLinkid();
                                int finalVideoChapterId = videoChapterId;
                                String finalVideoId = videoId;
                                // The row opens VideoActivity with chapterId as an int and videoId
                                // as the link id. Final copies are made so the anonymous listener
                                // can capture them.
                                helper.itemView.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View view) {
                                        Intent intent = new Intent(getContext(), VideoActivity.class);
                                        intent.putExtra("chapterId", finalVideoChapterId);
                                        intent.putExtra("videoId", finalVideoId);
                                        getContext().startActivity(intent);
                                    }
                                });
                            }
                        }
                    }
                }
                break;
            // Every registered type has a case above; any other value binds nothing.
            default:
                break;
        }
    }

    /**
     * Null-tolerant hand-off to the child adapter's own cancelAllTimers.
     */
    private void cancelTime(NewByTypeTwoAdapter twoadpter) {
        if (twoadpter != null) {
            twoadpter.cancelAllTimers();
        }
    }

    private void toDetails(NewReadingBean.DataBeanX.ArrBean.DataBean linedata) {
        // Routes by link type: 1 novel details, 2 notification details, 3 listen-book serial list,
        // 4 CbRecharge, 5 BYRecharge at pos 0, 6 activity details, 7 SkDetails, 8 listen-book
        // details, 9 H5 page, 10 video, 11 XszkActivity, 12 YhjShare, 13 Hbgc with intype 1, 14
        // time-limit discount. Other values do nothing. A null item throws NullPointerException on
        // getType.
        int type = linedata.getType();
        if (type == 1) {
            Intent intent = new Intent(getContext(), NovelDetailsActivity.class);
            // Link ids are sent as strings via + "", whatever type getLinkid returns.
            intent.putExtra("bookId", linedata.getLinkid() + "");
            getContext().startActivity(intent);
        } else if (type == 2) {
            Intent intent = new Intent(getContext(), NotifiDetailsActivity.class);
            intent.putExtra("topicId", linedata.getLinkid() + "");
            getContext().startActivity(intent);
        } else if (type == 3) {
            Intent intent = new Intent(getContext(), ListenBookSerializationByqActivity.class);
            getContext().startActivity(intent);
        } else if (type == 4) {
            Intent intent = new Intent(getContext(), CbRechargeActivity.class);
            getContext().startActivity(intent);
        } else if (type == 5) {
            Intent intent = new Intent(getContext(), BYRechargeActivity.class);
            intent.putExtra("pos", 0);
            getContext().startActivity(intent);
        } else if (type == 6) {
            Intent intent = new Intent(getContext(), ActivityDetailsActivity.class);
            intent.putExtra("hid", linedata.getLinkid() + "");
            intent.putExtra("title", linedata.getLinkname());
            getContext().startActivity(intent);
        } else if (type == 7) {
            Intent intent = new Intent(getContext(), SkDetailsActivity.class);
            intent.putExtra("id", linedata.getLinkid() + "");
            intent.putExtra("title", linedata.getLinkname());
            getContext().startActivity(intent);
        } else if (type == 8) {
            Intent intent = new Intent(getContext(), ListenBookDetailsActivity.class);
            intent.putExtra("soundId", linedata.getLinkid() + "");
            getContext().startActivity(intent);
        } else if (type == 9) {
            // The H5 screen receives the link id itself as its url extra.
            Intent intent = new Intent(getContext(), H5Activity.class);
            intent.putExtra("url", linedata.getLinkid() + "");
            getContext().startActivity(intent);
        } else if (type == 10) {
            Intent intent = new Intent(getContext(), VideoActivity.class);
            intent.putExtra("videoId", linedata.getLinkid() + "");
            getContext().startActivity(intent);
        } else if (type == 11) {
            // typeId is parsed with Integer.valueOf; a non-numeric link id throws
            // NumberFormatException.
            Intent intent = new Intent(getContext(), XszkActivity.class);
            intent.putExtra("typeId", Integer.valueOf(linedata.getLinkid() + ""));
            getContext().startActivity(intent);
        } else if (type == 12) {
            Intent intent = new Intent(getContext(), YhjShareActivity.class);
            getContext().startActivity(intent);
        } else if (type == 13) {
            Intent intent = new Intent(getContext(), HbgcActivity.class);
            intent.putExtra("intype", 1);
            getContext().startActivity(intent);
        } else if (type == 14) {
            Intent intent = new Intent(getContext(), TimeLimitDiscountActivity.class);
            getContext().startActivity(intent);
        }
    }

    /**
     * 取消所有倒计时
     */
    public void cancelAllTimersReward() {
        if (countDownMapReward == null) {
            return;
        }
        // Logs the entry count at error level under the literal tag "TAG".
        Log.e("TAG", "size :  " + countDownMapReward.size());
        int size = countDownMapReward.size();
        // keyAt walks the stored positions in key order. Cancelled timers stay in the map, so a
        // second call cancels them again.
        for (int i = 0; i < size; i++) {
            CountDownTimer countDownTimer = countDownMapReward.get(countDownMapReward.keyAt(i));
            if (countDownTimer != null) {
                countDownTimer.cancel();
            }
        }
    }

    /**
     * Stops every type 15 countdown. cancel skips onFinish, so the digits keep their last values
     * instead of turning to 00.
     */
    public void cancelAllTimers() {
        if (countDownMap == null) {
            return;
        }
        Log.e("TAG", "size :  " + countDownMap.size());
        int size = countDownMap.size();
        for (int i = 0; i < size; i++) {
            CountDownTimer countDownTimer = countDownMap.get(countDownMap.keyAt(i));
            if (countDownTimer != null) {
                countDownTimer.cancel();
            }
        }
    }

    /**
     * Cancelling a java.util.Timer drops its scheduled tasks and lets its thread end after any
     * running task.
     */
    public void cancelAllTimer() {
        if (timer106 == null) {
            return;
        }
        int size = timer106.size();
        for (int i = 0; i < size; i++) {
            Timer countDownTimer = timer106.get(timer106.keyAt(i));
            if (countDownTimer != null) {
                countDownTimer.cancel();
            }
        }
    }

    /**
     * Same walk as cancelAllTimers, over countDownMap106.
     */
    public void cancelAll() {
        if (countDownMap106 == null) {
            return;
        }
        int size = countDownMap106.size();
        for (int i = 0; i < size; i++) {
            CountDownTimer countDownTimer = countDownMap106.get(countDownMap106.keyAt(i));
            if (countDownTimer != null) {
                countDownTimer.cancel();
            }
        }
    }

    /**
     * 按书籍 id 查询本地书籍信息，查不到时用传入的图片和书名新建
     */
    private BookInfoBean getBookInfoBean(String bookId, String readImg, String video) {
        // uid comes from SPUtils under key "uid" with default 0; the (int) cast needs the stored
        // value to be an Integer.
        uid = (int) SPUtils.get(getContext(), "uid", 0);
        // An empty bookId is looked up, and if needed created, as book 0. Otherwise Long.valueOf
        // parses it and throws NumberFormatException on non-numeric ids.
        if (StringUtils.isEmpty(bookId)) {
            bookInfoBean = HwjnRepository.getInstance().getBookInfo(uid, 0L);
        } else {
            bookInfoBean = HwjnRepository.getInstance().getBookInfo(uid, Long.valueOf(bookId));
        }
        // A new bean carries only uid, book id, image and name; the parameter named video supplies
        // the name.
        if (bookInfoBean == null) {
            bookInfoBean = new BookInfoBean();
            bookInfoBean.setUid(uid);
            if (StringUtils.isEmpty(bookId)) {
                bookInfoBean.setBookId(Long.valueOf(0));
            } else {
                bookInfoBean.setBookId(Long.valueOf(bookId));
            }
            bookInfoBean.setBookImg(readImg);
            bookInfoBean.setBookName(video);
        }
        // The returned object is also left in the bookInfoBean field.
        return bookInfoBean;
    }

    /**
     * Static, so it reads the app's default SharedPreferences through App.getContext() rather than
     * the adapter's context. It returns the int stored under key "滑动速度", or 50 when absent.
     */
    public static int getTransitionTime() {
        return defaultPrefs().getInt("滑动速度", 50);
    }

    private static SharedPreferences defaultPrefs() {
        return PreferenceManager.getDefaultSharedPreferences(App.getContext());
    }

    /**
     * 放大动画
     */
    private void toBig(ImageView item, int position) {
        // Scales from 1 to 1.1 on both axes over 200 ms. Pivot y sits at 30% of the height; pivot
        // x is the left edge for position 0 and 30% of the width otherwise, so the first item
        // grows only to the right.
        AnimationSet animationSet = new AnimationSet(true);
        ScaleAnimation scaleAnimation;
        if (position == 0){
            scaleAnimation = new ScaleAnimation(1, 1.1f, 1, 1.1f, Animation.RELATIVE_TO_SELF, 0, Animation.RELATIVE_TO_SELF, 0.3f);
        }else{
            scaleAnimation = new ScaleAnimation(1, 1.1f, 1, 1.1f, Animation.RELATIVE_TO_SELF, 0.3f, Animation.RELATIVE_TO_SELF, 0.3f);
        }
        scaleAnimation.setDuration(200);
        scaleAnimation.setFillAfter(false);
        scaleAnimation.setRepeatCount(0);
        animationSet.addAnimation(scaleAnimation);
        // An AnimationSet's fillAfter is pushed down to its children, so this true value overrides
        // the inner false and the view stays at 1.1 when the 200 ms run ends.
        animationSet.setFillAfter(true);
        // clearAnimation stops any running scale on this view first, so a repeated call starts
        // again from scale 1.
        item.clearAnimation();
        item.startAnimation(animationSet);
        // The last position of this adapter's own data gets 10 px of right padding.
        if (position == getData().size() - 1){
            item.setPadding(0,0,10,0);
        }
    }

    /**
     * Opens BaoYueMoreActivity with kind as the type extra, the section hid as id and the title.
     * Types 118, 119 and 131 pass kind "2"; the other sections pass "1".
     */
    private void toMonthMore( String types, String userType,String title) {
        Intent intent = new Intent(getContext(), BaoYueMoreActivity.class);
        intent.putExtra("type",types);
        intent.putExtra("id",userType);   // id
        intent.putExtra("title",title);
        getContext().startActivity(intent);
    }
}
