/*
 * Shows a dialog for buying a run of serial chapters. The caller passes in the chapter-button
 * data, prices, balance, discount and coupon state through setters, and the dialog draws them when
 * it is created. The reader picks an end chapter in three ways: from a two-column grid of preset
 * buttons, with add and minus steps of ten, or by typing it. Each path keeps the order inside
 * minOrder..maxOrder and reports it to a listener so the caller can re-price. The close icon, pay
 * button, coupon label and share link only forward taps to listeners the caller supplies.
 */
package com.renteren.adq.customview.dialog.zuopingguanli;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Paint;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.renteren.adq.R;
import com.renteren.adq.mvp.model.adapter.BuyBlockChapterInfoAdapter;
import com.renteren.adq.mvp.model.bean.readbookdetails.BuyBlockChapterInfoBean;
import com.renteren.adq.utils.GridSpaceItemDecoration;
import com.renteren.adq.utils.SoftKeyBoardListener;
import com.renteren.adq.utils.StringUtils;

/**
 * Holds the bound views and also the state that the click handlers share. Several setters below
 * are read only when onCreate runs, so they must be called before the first show().
 */
public class LzBuyChapterDialog extends Dialog {
    private static final String TAG = "连载购买全本dialog";
    @BindView(R.id.fxkdyhq_tv)
    TextView fxkdyhqTv;
    @BindView(R.id.new_money_tv)
    TextView newMoneyTv;
    @BindView(R.id.old_money_tv)
    TextView oldMoneyTv;
    @BindView(R.id.qkk_tv)
    TextView qkkTv;
    @BindView(R.id.cbzf_btn)
    Button cbzfBtn;

    /**
     * Every listener is optional; each handler checks for null and does nothing when its listener
     * is unset.
     */
    private ListItemListener listItemListener;
    private AddOrMinusListener addOrMinusListener;
    @BindView(R.id.rv)
    RecyclerView rv;
    private BuyBlockChapterInfoAdapter mAdapter;
    private CancelListener mCancelListener;
    private CbzfListener mCbzfListener;
    @BindView(R.id.cb_money_tv)
    TextView cbMoneyTv;
    @BindView(R.id.title_tv)
    TextView titleTv;
    @BindView(R.id.add_img)
    ImageView addImg;
    @BindView(R.id.minus_img)
    ImageView minusImg;
    @BindView(R.id.chapter_edit)
    EditText chapterOrderEdit;
    @BindView(R.id.chapter_tv)
    TextView chapterOrderTv;
    private SoftKeyBoardListener mSoftKeyBoardListener;
    @BindView(R.id.del_img)
    ImageView cancelImg;
    @BindView(R.id.discount_tv)
    TextView discountTv;
    @BindView(R.id.zjgm_content_rl)
    RelativeLayout zjgmContentRl;

    /**
     * Inclusive bounds for the chapter order, copied from the bean in initData. The add button,
     * the minus button, the text watcher and the keyboard-hide handler all clamp against them.
     */
    private int maxOrder;
    private int minOrder;
    /**
     * Passed unchanged to the pay listener; the order that was typed or stepped is not merged into
     * it here.
     */
    private String chapterList;

    public void setToShareIntentListener(ToShareIntentListener toShareIntentListener) {
        this.toShareIntentListener = toShareIntentListener;
    }

    private ToShareIntentListener toShareIntentListener;
    private BuyBlockChapterInfoBean bean;
    private String newMoney;
    private String oldMoney;
    private Activity context;
    /**
     * Set right after a grid button is tapped, so that the text watcher keeps that button
     * highlighted. Add, minus and the keyboard showing clear it, so a manual change removes the
     * highlight.
     */
    private boolean isListClick=false;
    private String yhjMsg;//优惠券name
    @BindView(R.id.yhj_ll)
    RelativeLayout buyYhqLl;
    @BindView(R.id.yhq_tv)
    TextView buyYhqNameTv;
    private ChoseYhqListener choseYhqListener;

    public void setChoseYhqListener(ChoseYhqListener choseYhqListener) {
        this.choseYhqListener = choseYhqListener;
    }

    private String userMoney;
    private String discount;
    /**
     * Chooses, in initData, between showing the coupon-name label and showing the card prompt with
     * its share link.
     */
    private boolean hasCards;//是否有分销卡代金券

    /**
     * The Activity is handed to SoftKeyBoardListener both when it is built and when its listener
     * is set.
     */
    public LzBuyChapterDialog(Activity context) {
        super(context, R.style.CustomDialog);
        this.context=context;
    }

    public void setmCancelListener(LzBuyChapterDialog.CancelListener mCancelListener) {
        this.mCancelListener = mCancelListener;
    }

    public void setListItemListener(ListItemListener listItemListener) {
        this.listItemListener = listItemListener;
    }

    public void setmCbzfListener(CbzfListener mCbzfListener) {
        this.mCbzfListener = mCbzfListener;
    }

    public void setAddOrMinusListener(AddOrMinusListener addOrMinusListener) {
        this.addOrMinusListener = addOrMinusListener;
    }

    public interface CancelListener {
        void click();
    }

    public interface ListItemListener {
        void click(String chapterOrder);
    }

    public interface AddOrMinusListener {
        void click(String chapterOrder);
    }

    public interface CbzfListener {
        void click(String chapterOrder,String newMoney);
    }
    //跳转到分销卡
    public interface  ToShareIntentListener {
        void click();
    }
    //选择优惠券
    public interface  ChoseYhqListener{
        void click();
    }

    /**
     * onCreate runs on the first show, so initData reads whatever the setters stored before that.
     * initData must come before initClick: it creates mAdapter, and it fills the edit box before
     * the text watcher exists, so that first fill notifies no listener.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.lianzai_buy_dialog);
        ButterKnife.bind(this);
        // Tapping outside dismisses the dialog without calling mCancelListener.
        setCanceledOnTouchOutside(true);
        setUpWindow();
        initData();
        initClick();
    }

    private void setUpWindow() {
        Window window = getWindow();
        WindowManager.LayoutParams attributes = window.getAttributes();
        attributes.width = WindowManager.LayoutParams.MATCH_PARENT;
        attributes.height = WindowManager.LayoutParams.WRAP_CONTENT;
        attributes.gravity = Gravity.CENTER;
        window.setAttributes(attributes);
    }

    private void initData() {
        // A discount of "8", for example, is shown as "已享受包月8折". The label is hidden when the
        // discount is empty.
        if (StringUtils.isEmpty(discount)) {
            discountTv.setVisibility(View.GONE);
        } else {
            discountTv.setVisibility(View.VISIBLE);
            discountTv.setText("已享受包月"+discount+ "折");
        }
        mSoftKeyBoardListener = new SoftKeyBoardListener(context);
        mAdapter = new BuyBlockChapterInfoAdapter();
        mAdapter.setAnimationEnable(true);
        rv.addItemDecoration(new GridSpaceItemDecoration(2, 20, true));
        GridLayoutManager gridLayoutManager = new GridLayoutManager(getContext(), 2);
        rv.setLayoutManager(gridLayoutManager);

        // Without a bean, its data, or a non-empty button list, the grid gets no adapter. The
        // handlers in initClick read bean.getData() without checks, so they expect a bean with
        // data.
        if(bean!=null) {
            if (bean.getData() != null) {
                maxOrder = bean.getData().getMaxOrder();
                minOrder = bean.getData().getMinOrder();
                if (bean.getData().getBtnList() != null && bean.getData().getBtnList().size() > 0) {
                    // Preselects the first preset and copies its end order into the edit box, so
                    // the grid and the box agree when the dialog opens.
                    bean.getData().getBtnList().get(0).setSelect(true);
                    chapterOrderEdit.setText(bean.getData().getBtnList().get(0).getChapterToOrder());
                    mAdapter.setNewData(bean.getData().getBtnList());
                    rv.setAdapter(mAdapter);
                }

                // Draws the original price crossed out next to the new price.
                oldMoneyTv.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
                oldMoneyTv.setText(oldMoney);
                cbMoneyTv.setText(userMoney + "虫币");
                newMoneyTv.setText(newMoney);
                // With cards, only the coupon-name label shows. Without them, the card prompt and
                // its share link show instead.
                if (hasCards){
                    fxkdyhqTv.setVisibility(View.GONE);
                    qkkTv.setVisibility(View.GONE);
                    buyYhqNameTv.setVisibility(View.VISIBLE);
                }else {
                    fxkdyhqTv.setVisibility(View.VISIBLE);
                    qkkTv.setVisibility(View.VISIBLE);
                    buyYhqNameTv.setVisibility(View.GONE);
                }
                // Uses the same "已选：name>>" format as setYhjMsg, and shows it only when a name is
                // set.
                if (!StringUtils.isEmpty(yhjMsg)){
                    if (buyYhqNameTv !=null){
                        buyYhqNameTv.setText("已选："+yhjMsg+">>");
                    }
                }
            }
        }
    }

    private void initClick() {
        cancelImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mCancelListener != null) {
                    mCancelListener.click();
                }
            }
        });
        // Keeps exactly one button selected: the tapped one is set, or left, selected and all
        // others are cleared. isListClick is raised before setText, because the watcher runs
        // inside setText and would otherwise clear this highlight. The watcher reports the order
        // to addOrMinusListener before listItemListener receives it here.
        mAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                BuyBlockChapterInfoBean.DataBean.BtnListBean item = (BuyBlockChapterInfoBean.DataBean.BtnListBean) adapter.getItem(position);
                isListClick=true;
                for (int i = 0; i < bean.getData().getBtnList().size(); i++) {
                    if (i == position) {
                        if (!item.isSelect()) {
                            bean.getData().getBtnList().get(i).setSelect(true);
                        }
                    } else {
                        bean.getData().getBtnList().get(i).setSelect(false);
                    }
                }
                mAdapter.notifyDataSetChanged();
                // This placeholder stays until the caller pushes a price through setNewMoney.
                newMoneyTv.setText("计算中...");
                chapterOrderEdit.setText(item.getChapterToOrder());
                if (listItemListener != null) {
                    listItemListener.click(item.getChapterToOrder());
                }
            }
        });
        // Steps the order up by ten, capped at maxOrder; an empty box starts from minOrder. With
        // max 25, for example, "10" becomes 20, and "20" becomes 25 because 30 is not below 25.
        // The box must hold digits, or Integer.valueOf throws NumberFormatException.
        addImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                isListClick=false;
                String s = chapterOrderEdit.getText().toString();
                int order;
                if (StringUtils.isEmpty(s)) {
                    order = minOrder;
                } else {
                    order = Integer.valueOf(s);
                }
                if (order < maxOrder) {
                    if (order + 10 < maxOrder) {
                        order = order + 10;
                    } else {
                        order = maxOrder;
                    }
                } else {
                    order = maxOrder;
                }
                // A stepped value need not match a preset, so every highlight is cleared.
                if (bean.getData().getBtnList() != null && bean.getData().getBtnList().size() > 0) {
                    for (int i = 0; i < bean.getData().getBtnList().size(); i++) {
                        bean.getData().getBtnList().get(i).setSelect(false);
                    }
                    mAdapter.notifyDataSetChanged();
                }
                // This setText also fires afterTextChanged, which clamps the same value and
                // notifies addOrMinusListener there as well.
                chapterOrderEdit.setText("" + order);
                if (addOrMinusListener != null) {
                    addOrMinusListener.click("" + order);
                }
            }
        });
        // Mirrors the add button, stepping down by ten with a floor of minOrder. With min 1, for
        // example, "15" becomes 5, "8" becomes 1 because -2 is not above 1, and an empty box gives
        // 1.
        minusImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                isListClick=false;
                String s = chapterOrderEdit.getText().toString();
                int order;
                if (StringUtils.isEmpty(s)) {
                    order = minOrder;
                } else {
                    order = Integer.valueOf(s);
                }
                if (order > minOrder) {
                    if (order - 10 > minOrder) {
                        order = order - 10;
                    } else {
                        order = minOrder;
                    }
                } else {
                    order = minOrder;
                }
                if (bean.getData().getBtnList() != null && bean.getData().getBtnList().size() > 0) {
                    for (int i = 0; i < bean.getData().getBtnList().size(); i++) {
                        bean.getData().getBtnList().get(i).setSelect(false);
                    }
                    mAdapter.notifyDataSetChanged();
                }
                chapterOrderEdit.setText("" + order);
                if (addOrMinusListener != null) {
                    addOrMinusListener.click("" + order);
                }
            }
        });
        qkkTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (toShareIntentListener!=null){
                    toShareIntentListener.click();
                }
            }
        });
        buyYhqNameTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (choseYhqListener!=null){
                    choseYhqListener.click();
                }
            }
        });
        // Sends chapterList as stored by setChapterList, not the value in the box. It also sends
        // whatever newMoneyTv shows, which can still be "计算中..." after a grid tap.
        cbzfBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String newMoney = newMoneyTv.getText().toString();
                if (mCbzfListener != null) {
                    mCbzfListener.click(chapterList,newMoney);
                }
            }
        });
        chapterOrderEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            // Clamps the typed value only for reporting and leaves the box text as typed. With min
            // 1 and max 50, typing "80" reports "50", and an empty box reports minOrder. The text
            // is corrected only when the keyboard hides.
            @Override
            public void afterTextChanged(Editable s) {
                String string = s.toString();
                int order;
                if (StringUtils.isEmpty(string)) {
                    order = minOrder;
                } else {
                    if (Integer.valueOf(string) < minOrder) {
                        order = minOrder;
                    } else if (Integer.valueOf(string) > maxOrder) {
                        order = maxOrder;
                    } else {
                        order = Integer.valueOf(string);
                    }
                }
                // Skipped after a grid tap so the tapped preset stays highlighted; any other edit
                // deselects every preset.
                if (!isListClick) {
                    if (bean.getData().getBtnList()!=null&&bean.getData().getBtnList().size()>0){
                        for (int i = 0; i < bean.getData().getBtnList().size(); i++) {
                            bean.getData().getBtnList().get(i).setSelect(false);
                        }
                        mAdapter.notifyDataSetChanged();
                    }

                }
                if (addOrMinusListener != null) {
                    addOrMinusListener.click("" + order);
                }
            }
        });
        // A keyboard appearing means the reader is typing, so the next text change is treated as a
        // manual edit.
        mSoftKeyBoardListener.setListener(context, new SoftKeyBoardListener.OnSoftKeyBoardChangeListener() {
            @Override
            public void keyBoardShow(int height) {
                //键盘弹起
                isListClick=false;
            }

            // Values already in range are left as they are. Rewriting an out-of-range value passes
            // through the text watcher again and reports the bound.
            @Override
            public void keyBoardHide(int height) {
                //键盘隐藏 把输入的章节序号限制在最小与最大之间
                String order = chapterOrderEdit.getText().toString();
                if (StringUtils.isEmpty(order)) {
                    chapterOrderEdit.setText(""+minOrder);
                }else {
                    if (Integer.valueOf(order)<minOrder){
                        chapterOrderEdit.setText(""+minOrder);
                    }else if (Integer.valueOf(order)>maxOrder){
                        chapterOrderEdit.setText(""+maxOrder);
                    }
                }
            }
        });
    }

    /**
     * Read by initData and by every click handler, so it must be set before the first show().
     */
    public void setBean(BuyBlockChapterInfoBean bean) {
        this.bean = bean;
    }

    public void setChapterList(String chapterList) {
        this.chapterList = chapterList;
    }

    /**
     * Stores the value and updates the view at once if it is already bound. An empty value is
     * stored but not drawn, which keeps whatever text, such as the placeholder, is showing.
     */
    public void setNewMoney(String newMoney) {
        this.newMoney = newMoney;
        if (!StringUtils.isEmpty(newMoney)){
            if (newMoneyTv !=null){
                newMoneyTv.setText(newMoney);
            }
        }
    }

    /**
     * Can be called after the dialog is shown, for example once a coupon has been chosen; initData
     * also draws the stored name when the dialog is created.
     */
    public void setYhjMsg(String yhjMsg) {
        this.yhjMsg = yhjMsg;
        if (!StringUtils.isEmpty(yhjMsg)){
            if (buyYhqNameTv !=null){
                buyYhqNameTv.setText("已选："+yhjMsg+">>");
            }
        }
    }

    /**
     * Like setNewMoney: the view is updated only when it is bound and the value is non-empty.
     */
    public void setOldMoney(String oldMoney) {
        this.oldMoney = oldMoney;
        if (!StringUtils.isEmpty(oldMoney)){
            if (oldMoneyTv !=null){
                oldMoneyTv.setText(oldMoney);
            }
        }
    }

    /**
     * Read only in initData, so a change made after the first show is not displayed.
     */
    public void setDiscount(String discount) {
        this.discount = discount;
    }

    /**
     * Read only in initData, which appends "虫币" to it.
     */
    public void setUserMoney(String userMoney) {
        this.userMoney = userMoney;
    }

    /**
     * Read only in initData to choose which labels are visible.
     */
    public void setHasCards(boolean hasCards) {
        this.hasCards = hasCards;
    }
}
