/*
 * Shows a sign-in calendar dialog: a horizontal strip of days, two HTML-styled count lines, a sign
 * button styled by today's sign state, and an ad button whose visibility depends on a task id.
 * Callers set the IsTodaySignBean and the day number before show(). onCreate binds the views, and
 * initData draws everything from that bean. After binding, setTitle, setIsSign and setToday change
 * the views directly; before binding they only store values. Taps on the two buttons go to the
 * listeners, and the dialog does not dismiss itself.
 */
package com.renteren.adq.customview.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.Html;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.renteren.adq.R;
import com.renteren.adq.mvp.model.adapter.SignCalendarAdapter;
import com.renteren.adq.mvp.model.bean.IsTodaySignBean;
import com.renteren.adq.utils.StringUtils;

public class BuySignAndAdvVideoDialog extends Dialog {
    private static final String TAG = "补签和看广告的dialog";
    @BindView(R.id.sign_num_tv)
    TextView signNumTv;
    @BindView(R.id.month_sign_num_tv)
    TextView monthSignNumTv;
    @BindView(R.id.calendar_rv)
    RecyclerView calendarRv;
    @BindView(R.id.sign_btn)
    RelativeLayout signBtn;
    @BindView(R.id.sign_btn_tv)
    TextView signTv;
    @BindView(R.id.adv_btn)
    RelativeLayout advBtn;
    private SignCalendarAdapter mSignCalendarAdapter;
    private int isSign;
    /**
     * Day number counted from 1. The adapter gets it as the current day, and setToday uses it
     * minus one as a list index.
     */
    private int today;
    private Context mContext;
    public SignListener mSignListener;
    public AdvListener mAdvListener;
    private String title;
    private String monthTitle;
    private IsTodaySignBean bean;

    public void setAdvListener(AdvListener advListener) {
        this.mAdvListener = advListener;
    }

    public void setSignListener(SignListener signListener) {
        this.mSignListener = signListener;
    }

    /**
     * Only title is kept in a field. If the views are bound, both strings are parsed as HTML and
     * shown at once; otherwise the call does nothing more.
     */
    public void setTitle(String title, String month_title) {
        this.title = title;
        if (signNumTv == null || monthSignNumTv == null) return;
        signNumTv.setText(Html.fromHtml(title));
        monthSignNumTv.setText(Html.fromHtml(month_title));
    }

    /**
     * 0 selects the first drawable, white text and the sign label; any other value selects the
     * second drawable and the already-signed label. Before binding, the value is only stored.
     */
    public void setIsSign(int isSign) {
        this.isSign = isSign;
        if (isSign == 0) {
            if (signBtn == null || signTv == null) return;
            signBtn.setBackground(mContext.getResources().getDrawable(R.drawable.shape_22_zi));
            signTv.setText("签到");
            signTv.setTextColor(mContext.getResources().getColor(R.color.white));
        } else {
            if (signBtn == null || signTv == null) return;
            signBtn.setBackground(mContext.getResources().getDrawable(R.drawable.shape_22_gray));
            signTv.setText("今日已签到");
            signTv.setTextColor(mContext.getResources().getColor(R.color.app_color_black));
        }
    }

    public void setToday(int today) {
        this.today = today;
        // For today = 5 with 30 loaded entries, index 4 is set to 1 and only that item is redrawn.
        // If the adapter does not exist yet or holds fewer than today entries, only the field
        // changes, and initData passes it on later.
        if (mSignCalendarAdapter != null && mSignCalendarAdapter.getData() != null && mSignCalendarAdapter.getData().size() > 0 && mSignCalendarAdapter.getData().size() >= today) {
            mSignCalendarAdapter.getData().set(today - 1, 1);
            mSignCalendarAdapter.notifyItemChanged(today - 1);
        }
    }

    public void setBean(IsTodaySignBean bean) {
        this.bean = bean;
    }

    public BuySignAndAdvVideoDialog(Context context) {
        super(context, R.style.CustomDialog);
        this.mContext = context;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_buy_sign);
        ButterKnife.bind(this);
        setCanceledOnTouchOutside(true);
        setUpWindow();
        initData();
        initClick();
    }

    private void setUpWindow() {
        Window window = this.getWindow();
        WindowManager.LayoutParams params = window.getAttributes();
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        params.height = WindowManager.LayoutParams.WRAP_CONTENT;
        params.gravity = Gravity.CENTER;
        window.setAttributes(params);
    }

    private void initData() {
        // A new adapter is created on each onCreate. The horizontal layout manager is set before
        // the bean check, so the list has a manager even without data.
        mSignCalendarAdapter = new SignCalendarAdapter();
        LinearLayoutManager layoutManager = new LinearLayoutManager(mContext);
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        calendarRv.setLayoutManager(layoutManager);
        // Without a bean or its data, the layout's default texts, button style and ad-button
        // visibility stay as they are.
        if (bean == null || bean.getData() == null) return;
        if (bean.getData().getSignData() != null) {
            // The same two styles as setIsSign, chosen here by the server's todayIsSign flag.
            if (bean.getData().getSignData().getTodayIsSign() == 0) {
                signBtn.setBackground(mContext.getResources().getDrawable(R.drawable.shape_22_zi));
                signTv.setText("签到");
                signTv.setTextColor(mContext.getResources().getColor(R.color.white));
            } else {
                signBtn.setBackground(mContext.getResources().getDrawable(R.drawable.shape_22_gray));
                signTv.setText("今日已签到");
                signTv.setTextColor(mContext.getResources().getColor(R.color.app_color_black));
            }

            // Fill the counts into the placeholders of the server-provided titles
            int monthCount = bean.getData().getSignData().getMonthCount();
            int allCount = bean.getData().getSignData().getAllCount();
            // For monthCount 3, "${monthCount}" becomes <font color="#7E7CFB">3</font>, which
            // Html.fromHtml then shows as a coloured number.
            String title = bean.getData().getSignData().getTitle().replace("${monthCount}", "<font color=\"#7E7CFB\">" + monthCount + "</font>");
            String subTitle = bean.getData().getSignData().getSubtitle().replace("${allCount}", "<font color=\"#7E7CFB\">" + allCount + "</font>");
            signNumTv.setText(Html.fromHtml(title));
            monthSignNumTv.setText(Html.fromHtml(subTitle));

            // The adapter is attached only when there are days to show, so a missing or empty
            // array leaves the list without an adapter.
            if (bean.getData().getSignData().getSignArr() != null && bean.getData().getSignData().getSignArr().size() > 0) {
                mSignCalendarAdapter.setNewData(bean.getData().getSignData().getSignArr());
                mSignCalendarAdapter.setToday(today);
                calendarRv.setAdapter(mSignCalendarAdapter);
                // fromShowDay is taken as a day counted from 1, so 10 scrolls to position 9. A
                // value that would give a negative position is used unchanged instead, so 0
                // scrolls to 0.
                if (bean.getData().getSignData().getFromShowDay() - 1 >= 0) {
                    calendarRv.scrollToPosition(bean.getData().getSignData().getFromShowDay() - 1);
                } else {
                    calendarRv.scrollToPosition(bean.getData().getSignData().getFromShowDay());
                }
            }
        }
        //看广告
        if (bean.getData().getAdShow() != null) {
            // With no adShow block, the button keeps its layout visibility. A non-empty task id
            // shows it, and a null or empty one hides it.
            if (!StringUtils.isEmpty(bean.getData().getAdShow().getTaskid())) {
                advBtn.setVisibility(View.VISIBLE);
            } else {
                advBtn.setVisibility(View.GONE);

            }
        }

    }

    private void initClick() {
        signBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With no listener registered, the tap does nothing.
                if (mSignListener != null) {
                    mSignListener.click();
                }
            }
        });
        advBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mAdvListener != null) {
                    mAdvListener.click();
                }
            }
        });
    }

    public interface SignListener {
        void click();
    }

    public interface AdvListener {
        void click();
    }

}
