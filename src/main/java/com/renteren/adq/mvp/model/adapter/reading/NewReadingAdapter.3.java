package com.renteren.adq.mvp.model.adapter.reading;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.CountDownTimer;
import android.preference.PreferenceManager;
import android.util.Log;
import android.util.SparseArray;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.ScaleAnimation;
import android.widget.ImageView;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.renteren.adq.base.App;
import com.renteren.adq.mvp.model.adapter.byrecommend.NewByTypeTwoAdapter;
import com.renteren.adq.mvp.model.bean.read.BookInfoBean;
import com.renteren.adq.mvp.model.bean.reading.NewReadingBean;
import com.renteren.adq.mvp.model.bean.reading.NewReadingListBean;
import com.renteren.adq.mvp.ui.activity.ActivityDetailsActivity;
import com.renteren.adq.mvp.ui.activity.H5Activity;
import com.renteren.adq.mvp.ui.activity.ListenBookDetailsActivity;
import com.renteren.adq.mvp.ui.activity.ListenBookSerializationByqActivity;
import com.renteren.adq.mvp.ui.activity.NotifiDetailsActivity;
import com.renteren.adq.mvp.ui.activity.NovelDetailsActivity;
import com.renteren.adq.mvp.ui.activity.TimeLimitDiscountActivity;
import com.renteren.adq.mvp.ui.activity.YhjShareActivity;
import com.renteren.adq.mvp.ui.activity.baoyue.BaoYueMoreActivity;
import com.renteren.adq.mvp.ui.activity.bookdetails.HbgcActivity;
import com.renteren.adq.mvp.ui.activity.cbrecharge.BYRechargeActivity;
import com.renteren.adq.mvp.ui.activity.cbrecharge.CbRechargeActivity;
import com.renteren.adq.mvp.ui.activity.reading.VideoActivity;
import com.renteren.adq.mvp.ui.activity.reading.XszkActivity;
import com.renteren.adq.mvp.ui.activity.stackroom.SkDetailsActivity;
import com.renteren.adq.sql.HwjnRepository;
import com.renteren.adq.utils.SPUtils;
import com.renteren.adq.utils.StringUtils;
import java.util.Timer;

public class NewReadingAdapter extends BaseMultiItemQuickAdapter<NewReadingListBean, BaseViewHolder> {
    private int uid;
    //----------------存储倒计时的设备与取消使用
    private SparseArray<CountDownTimer> countDownMap = new SparseArray<>();
    private SparseArray<CountDownTimer> countDownMap106 = new SparseArray<>();
    private SparseArray<CountDownTimer> countDownMapReward = new SparseArray<>();
    private SparseArray<Timer> timer106 = new SparseArray<>();

    private void cancelTime(NewByTypeTwoAdapter twoadpter) {
        // Does nothing when no adapter was given.
        if (twoadpter != null) {
            twoadpter.cancelAllTimers();
        }
    }

    /**
     * Opens the page for the item's type, 1 to 14. Any other type does nothing.
     */
    private void toDetails(NewReadingBean.DataBeanX.ArrBean.DataBean linedata) {
        int type = linedata.getType();
        if (type == 1) {
            Intent intent = new Intent(getContext(), NovelDetailsActivity.class);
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
            Intent intent = new Intent(getContext(), H5Activity.class);
            // For this type the link id itself is passed as the page url.
            intent.putExtra("url", linedata.getLinkid() + "");
            getContext().startActivity(intent);
        } else if (type == 10) {
            Intent intent = new Intent(getContext(), VideoActivity.class);
            intent.putExtra("videoId", linedata.getLinkid() + "");
            getContext().startActivity(intent);
        } else if (type == 11) {
            Intent intent = new Intent(getContext(), XszkActivity.class);
            // Parses the link id as an int. A value that is not an integer throws
            // NumberFormatException instead of opening the page.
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
        // Timers are cancelled but stay in the map, so calling this again cancels them again.
        if (countDownMapReward == null) {
            return;
        }
        Log.e("TAG", "size :  " + countDownMapReward.size());
        int size = countDownMapReward.size();
        for (int i = 0; i < size; i++) {
            CountDownTimer countDownTimer = countDownMapReward.get(countDownMapReward.keyAt(i));
            if (countDownTimer != null) {
                countDownTimer.cancel();
            }
        }
    }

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

    public void cancelAllTimer() {
        if (timer106 == null) {
            return;
        }
        // The size is read once, so entries added during the loop are not cancelled.
        int size = timer106.size();
        for (int i = 0; i < size; i++) {
            Timer countDownTimer = timer106.get(timer106.keyAt(i));
            if (countDownTimer != null) {
                // A cancelled Timer drops its scheduled tasks and cannot schedule new ones.
                countDownTimer.cancel();
            }
        }
    }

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
     * Holds the result of the last getBookInfoBean call and is overwritten by each one.
     */
    private BookInfoBean bookInfoBean;

    /**
     * 按书籍 id 查询本地书籍信息，查不到时用传入的图片和书名新建
     */
    private BookInfoBean getBookInfoBean(String bookId, String readImg, String video) {
        // The uid is refreshed from preferences on every call, with 0 when none is stored.
        uid = (int) SPUtils.get(getContext(), "uid", 0);
        // An empty book id is looked up as id 0, and a new bean is given id 0 too.
        if (StringUtils.isEmpty(bookId)) {
            bookInfoBean = HwjnRepository.getInstance().getBookInfo(uid, 0L);
        } else {
            // Long.valueOf throws NumberFormatException if a non-empty book id is not numeric.
            bookInfoBean = HwjnRepository.getInstance().getBookInfo(uid, Long.valueOf(bookId));
        }
        // A new bean is only built, not stored, and the image and name are set only in this case.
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
        return bookInfoBean;
    }

    public static int getTransitionTime() {
        // Falls back to 50 when no speed has been saved.
        return defaultPrefs().getInt("滑动速度", 50);
    }

    private static SharedPreferences defaultPrefs() {
        return PreferenceManager.getDefaultSharedPreferences(App.getContext());
    }

    /**
     * 放大动画
     */
    private void toBig(ImageView item, int position) {
        AnimationSet animationSet = new AnimationSet(true);
        ScaleAnimation scaleAnimation;
        // The first item pivots on its left edge (x 0), so it grows only to the right. Other items
        // pivot at 30% of width and 30% of height.
        if (position == 0){
            scaleAnimation = new ScaleAnimation(1, 1.1f, 1, 1.1f, Animation.RELATIVE_TO_SELF, 0, Animation.RELATIVE_TO_SELF, 0.3f);
        }else{
            scaleAnimation = new ScaleAnimation(1, 1.1f, 1, 1.1f, Animation.RELATIVE_TO_SELF, 0.3f, Animation.RELATIVE_TO_SELF, 0.3f);
        }
        scaleAnimation.setDuration(200);
        scaleAnimation.setFillAfter(false);
        scaleAnimation.setRepeatCount(0);
        animationSet.addAnimation(scaleAnimation);
        // The set's fill-after is what keeps the image at 1.1x once the 200 ms scale ends; the
        // scale's own false setting does not undo that.
        animationSet.setFillAfter(true);
        // Clearing first replaces any scale still running on this view, so repeated calls restart
        // from 1x.
        item.clearAnimation();
        item.startAnimation(animationSet);
        // Only the last item gets 10 px of right padding. The padding is never reset here, so a
        // view reused at another position keeps it.
        if (position == getData().size() - 1){
            item.setPadding(0,0,10,0);
        }
    }

    private void toMonthMore( String types, String userType,String title) {
        Intent intent = new Intent(getContext(), BaoYueMoreActivity.class);
        intent.putExtra("type",types);
        // The userType argument travels under the "id" key, not "type".
        intent.putExtra("id",userType);   // id
        intent.putExtra("title",title);
        getContext().startActivity(intent);
    }
}
