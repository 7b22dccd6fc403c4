package com.renteren.adq.mvp.model.adapter.reading;

import android.os.CountDownTimer;
import android.util.SparseArray;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.renteren.adq.R;
import com.renteren.adq.mvp.model.adapter.reading.newreading.NewReading101Adapter;
import com.renteren.adq.mvp.model.bean.read.BookInfoBean;
import com.renteren.adq.mvp.model.bean.reading.NewReadingListBean;
import java.util.Timer;

/**
 * Multi-type list adapter: each NewReadingListBean's item type selects one of the layouts
 * registered in the constructor, so a new type needs an addItemType call before items of that type
 * are shown.
 */
public class NewReadingAdapter extends BaseMultiItemQuickAdapter<NewReadingListBean, BaseViewHolder> {

    private String TAG = "首页连载";
    private boolean isMonth = false;
    private int uid;
    private NewReading101Adapter m106Adapter;
    private BookInfoBean bookInfoBean;

    private int change107 = 0;
    private int change108 = 0;
    private int change110 = 0;
    private int change111 = 0;
    private int change113 = 0;
    private int pos106 = 0;
    private SparseArray<CountDownTimer> countDownMap = new SparseArray<>();
    private SparseArray<CountDownTimer> countDownMap106  = new SparseArray<>();
    private SparseArray<CountDownTimer> countDownMapReward = new SparseArray<>();
    private SparseArray<Timer> timer106 = new SparseArray<>();

    /**
     * Registers the item layout for each view type.
     */
    public NewReadingAdapter() {
        // The keys are item-type values, not layout positions, so the negative -1 is as valid a
        // key as the 100-range ones.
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
        // Type 110 binds item_novel_110_pp rather than a layout named after the type alone.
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
     * Only stores the flag and triggers no notify call, so rows already on screen keep their state
     * until they are bound again.
     */
    public void setMonth(boolean month) {
        isMonth = month;
    }

}
