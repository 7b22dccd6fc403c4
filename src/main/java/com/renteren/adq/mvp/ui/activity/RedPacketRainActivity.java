/*
 * Plays a falling red-packet animation and shows the result of one red-packet grab on top of it.
 * All values arrive as launch extras. A status of 0 means the grab failed and shows only the
 * "missed" text. Any other status shows the greeting title with the amount, message, book name and
 * time, and each of these is hidden when empty. The animation starts in initView and is stopped
 * both when the close icon is tapped and in onDestroy.
 */
package com.renteren.adq.mvp.ui.activity;

import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.renteren.adq.R;
import com.renteren.adq.base.BaseMVPActivity;
import com.renteren.adq.customview.RedPacketView;
import com.renteren.adq.mvp.contract.HbyActivityContract;
import com.renteren.adq.mvp.presenter.HbyActivityPresenter;
import com.renteren.adq.utils.StringUtils;

public class RedPacketRainActivity extends BaseMVPActivity<HbyActivityContract.Presenter>
        implements HbyActivityContract.View {
    @BindView(R.id.red_packets_view1)
    RedPacketView redPacketView;
    @BindView(R.id.title_tv)
    TextView titleTv;
    @BindView(R.id.money_tv)
    TextView moneyTv;
    @BindView(R.id.content_tv)
    TextView contentTv;
    @BindView(R.id.book_name_tv)
    TextView bookNameTv;
    @BindView(R.id.time_tv)
    TextView timeTv;
    @BindView(R.id.del_img)
    ImageView cancelImg;
    @BindView(R.id.lwl_tv)
    TextView lwlTv;
    @BindView(R.id.sycb_tv)
    TextView sycbTv;
    private int status;
    private String content;
    private String money;
    private String title;
    private String bookName;
    private String time;
    private String TAG = "红包雨界面";
    @Override
    protected HbyActivityContract.Presenter bindPresenter() {
        return new HbyActivityPresenter();
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        // When the extra is absent, status defaults to 0, so a launch without it shows the
        // failed-grab layout.
        status = getIntent().getIntExtra("status", 0);
        content = getIntent().getStringExtra("content");
        // packetMoney is read as an int and turned into text, so money is never null. For example,
        // 88 becomes "88", and an absent extra gives "0".
        money = getIntent().getIntExtra("packetMoney",0)+"";
        bookName = getIntent().getStringExtra("articlename");
        time = getIntent().getStringExtra("packetMsg");
        Log.d(TAG, "initView: content:"+content+">>money:"+money+">>bookName:"+bookName+">>time:"+time+">>status:"+status);
        // The rain starts before the text views are filled. Both exit paths stop it.
        redPacketView.startRain();
        // The failure branch hides every detail view, so only the title and lwlTv stay visible.
        if (status==0){
            title="没抢到~";
            titleTv.setText("没抢到~");
            lwlTv.setVisibility(View.VISIBLE);
            moneyTv.setVisibility(View.GONE);
            sycbTv.setVisibility(View.GONE);

            contentTv.setVisibility(View.GONE);
            bookNameTv.setVisibility(View.GONE);
            timeTv.setVisibility(View.GONE);


        }else {
            title="获得新年红包";
            titleTv.setText("获得新年红包");
            lwlTv.setVisibility(View.GONE);
            // sycbTv is shown and hidden together with the amount.
            if (!StringUtils.isEmpty(money)){
                moneyTv.setVisibility(View.VISIBLE);
                moneyTv.setText(money);
                sycbTv.setVisibility(View.VISIBLE);
            }else {
                moneyTv.setVisibility(View.GONE);
                sycbTv.setVisibility(View.GONE);
            }
            if (!StringUtils.isEmpty(content)){
                contentTv.setText(content);
                contentTv.setVisibility(View.VISIBLE);
            }else {
                contentTv.setVisibility(View.GONE);
            }
            if (!StringUtils.isEmpty(bookName)){
                // The book name is shown with a leading dash inside 《》 marks, for example —《name》.
                bookNameTv.setText("—《"+bookName+"》");
                bookNameTv.setVisibility(View.VISIBLE);
            }else {
                bookNameTv.setVisibility(View.GONE);
            }
            if (!StringUtils.isEmpty(time)){
                timeTv.setText(time);
                timeTv.setVisibility(View.VISIBLE);
            }else {
                timeTv.setVisibility(View.GONE);
            }
        }
    }

    @Override
    protected void initData() {
        cancelImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The rain is stopped before finish(). onDestroy stops it again, so stopRainNow
                // runs twice on this path.
                redPacketView.stopRainNow();
                finish();
            }
        });
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_redpacketrain;
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        redPacketView.stopRainNow();
    }


}
