/*
 * Shows the details of one red packet, chosen by the packetId intent extra, as returned by a
 * presenter. initView builds a signature from the packet id and the stored uid and starts the
 * request. showHongBaoDetails then picks one of three status panels (a text line, an amount, or a
 * publish time) from the packet's type, state and isRobed flag, and sets the record title. If the
 * packet has log entries, the list is shown with a header that repeats the same status panel;
 * otherwise head_ll is shown. The status rules are written twice, once for the activity's views
 * and once in getHeaderView, so both copies must change together.
 */
package com.renteren.adq.mvp.ui.activity.bookdetailscomment;

import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.gyf.immersionbar.ImmersionBar;
import com.renteren.adq.R;
import com.renteren.adq.base.BaseMVPActivity;
import com.renteren.adq.mvp.contract.HongBaoDetailsContract;
import com.renteren.adq.mvp.model.adapter.readbookdetails.HongBaoDetailsAdapter;
import com.renteren.adq.mvp.model.bean.HongBaoDetailsBean;
import com.renteren.adq.mvp.presenter.HongBaoDetailsActivityPresenter;
import com.renteren.adq.utils.MD5Utils;
import com.renteren.adq.utils.SPUtils;
import com.renteren.adq.utils.VersionUtils;

public class HongBaoDetailsActivity extends BaseMVPActivity<HongBaoDetailsContract.Presenter>
        implements HongBaoDetailsContract.View {

    @BindView(R.id.back_img)
    ImageView backImg;
    @BindView(R.id.one_status_tv)
    TextView oneStatusTv;
    @BindView(R.id.two_status_ll)
    LinearLayout twoStatusLl;
    @BindView(R.id.two_status_tv)
    TextView twoStatusTv;
    @BindView(R.id.three_status_ll)
    LinearLayout threeStatusLl;
    @BindView(R.id.time_tv)
    TextView timeTv;
    @BindView(R.id.rv)
    RecyclerView rv;
    @BindView(R.id.jl_tv)
    TextView jlTv;
    @BindView(R.id.head_ll)
    LinearLayout headLl;


    private String TAG = "红包详情";
    /**
     * Read from shared preferences, 0 when nothing is stored; the int cast needs an Integer to
     * have been saved under that key.
     */
    private int uid;
    /**
     * 0 when the intent carries no packetId extra.
     */
    private int packetId;

    /**
     * Holds the computed request signature, not a value read from preferences.
     */
    private String token;

    private HongBaoDetailsAdapter mAdapter;

    @Override
    protected HongBaoDetailsContract.Presenter bindPresenter() {
        return new HongBaoDetailsActivityPresenter();
    }

    @Override
    protected void initView(Bundle savedInstanceState) {

        ImmersionBar.with(this).fitsSystemWindows(true).statusBarColor(R.color.view_white).statusBarDarkFont(true).init();
        uid = (int) SPUtils.get(this, "uid", 0);
        packetId = getIntent().getIntExtra("packetId", 0);

        mAdapter = new HongBaoDetailsAdapter();
        rv.setLayoutManager(new LinearLayoutManager(this));
        // request signature: md5 of salt@packetId@uid
        token = MD5Utils.strToMd5By32("SIGN_SALT_PLACEHOLDER@" + packetId + "@" + uid);
        Log.d(TAG, "initView: uid:" + uid + ">>packetId:" + packetId);
        // The presenter receives the app's version name and the same packetId and uid that went
        // into the hash, so the signature matches the values sent with it. Example: packetId 12
        // and uid 5 hash the prefix followed by "@12@5".
        mPresenter.hongbaoDetails(VersionUtils.getVerName(this), packetId, uid, token);
    }

    @Override
    protected void initData() {
        backImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_hongbao_details;
    }

    @Override
    public void showHongBaoDetails(HongBaoDetailsBean hongBaoDetailsBean) {

        // Nothing changes when the status is not 1 or the data is null, so the layout's default
        // visibilities stay.
        if (hongBaoDetailsBean.getStatus() == 1 && hongBaoDetailsBean.getData() != null) {

            // Type 3 is decided here. With state 1, isRobed 1 shows the amount panel and any other
            // isRobed value shows the text panel; any other state shows the publish-time panel.
            // Types above 4 also enter this branch but match no inner case, so they change no
            // panel.
            if (hongBaoDetailsBean.getData().getPacketType() >= 3 && hongBaoDetailsBean.getData()
                    .getPacketType() != 4) {
                if (hongBaoDetailsBean.getData()
                        .getPacketType() == 3) {
                    if (hongBaoDetailsBean.getData()
                            .getPacketState() == 1) {

                        if (hongBaoDetailsBean.getData()
                                .getIsRobed() == 1) {
                            oneStatusTv.setVisibility(View.GONE);
                            twoStatusLl.setVisibility(View.VISIBLE);
                            threeStatusLl.setVisibility(View.GONE);
                            // Prefixing "" makes the amount a String, so the text overload of
                            // setText is the one called.
                            twoStatusTv.setText("" + hongBaoDetailsBean.getData()
                                    .getPacketEgoldNum());
                        } else {
                            oneStatusTv.setVisibility(View.VISIBLE);
                            twoStatusLl.setVisibility(View.GONE);
                            threeStatusLl.setVisibility(View.GONE);
                            oneStatusTv.setText("领完了");
                        }

                    } else {
                        oneStatusTv.setVisibility(View.GONE);
                        twoStatusLl.setVisibility(View.GONE);
                        threeStatusLl.setVisibility(View.VISIBLE);
                        timeTv.setText(hongBaoDetailsBean.getData()
                                .getPublishTime());
                    }
                }
            } else if (hongBaoDetailsBean.getData()
                    .getPacketState() == 1 && hongBaoDetailsBean.getData()
                    .getIsRobed() == 0) {
                oneStatusTv.setVisibility(View.VISIBLE);
                twoStatusLl.setVisibility(View.GONE);
                threeStatusLl.setVisibility(View.GONE);
                oneStatusTv.setText("领完了");
            } else {
                oneStatusTv.setVisibility(View.GONE);
                twoStatusLl.setVisibility(View.VISIBLE);
                threeStatusLl.setVisibility(View.GONE);
                twoStatusTv.setText("" + hongBaoDetailsBean.getData()
                        .getPacketEgoldNum());
            }

            // Same type split for the record title: type 3 gets one title, types below 3 and type
            // 4 get the other, and types above 4 keep the layout's text.
            if (hongBaoDetailsBean.getData()
                    .getPacketType() >= 3 && hongBaoDetailsBean.getData()
                    .getPacketType() != 4) {
                if (hongBaoDetailsBean.getData()
                        .getPacketType() == 3) {
                    jlTv.setText("竞猜记录");
                }
            } else {
                jlTv.setText("领取记录");
            }
            // A null or empty log list shows head_ll in place of the RecyclerView.
            if (hongBaoDetailsBean.getData()
                    .getPacketLogs() != null && hongBaoDetailsBean.getData()
                    .getPacketLogs()
                    .size() > 0) {
                headLl.setVisibility(View.GONE);
                rv.setVisibility(View.VISIBLE);

                // The header repeats the status panel inside the scrolling list, built from the
                // same data bean.
                View headerView = getHeaderView(hongBaoDetailsBean.getData());
                mAdapter.addHeaderView(headerView);
                // The adapter receives the packet's state and type along with its log entries.
                mAdapter.setPacketState(hongBaoDetailsBean.getData()
                        .getPacketState());
                mAdapter.setPacketType(hongBaoDetailsBean.getData()
                        .getPacketType());
                mAdapter.setNewData(hongBaoDetailsBean.getData()
                        .getPacketLogs());
                rv.setAdapter(mAdapter);
            } else {
                headLl.setVisibility(View.VISIBLE);
                rv.setVisibility(View.GONE);

            }


        }

    }

    @Override
    public void showHongBaoDetailsError(Throwable e) {
        // Errors are only logged, and the screen keeps its layout defaults.
        Log.d(TAG, "showHongBaoDetailsError: " + e);
    }

    private View getEmptyDataView() {
        View emptyView = getLayoutInflater().inflate(R.layout.empty_view, rv,
                false);
        emptyView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

            }
        });
        return emptyView;
    }

    /**
     * Applies the same status and title rules as showHongBaoDetails, but to views found in a
     * freshly inflated header layout. The local variables shadow the bound fields of the same
     * names, so these updates never touch the activity's own views.
     */
    private View getHeaderView(HongBaoDetailsBean.DataBean dataBean) {
        View headerView = getLayoutInflater().inflate(R.layout.header_hongbao_details, rv,
                false);

        TextView oneStatusTv = headerView.findViewById(R.id.one_status_tv);
        LinearLayout twoStatusLl = headerView.findViewById(R.id.two_status_ll);
        TextView twoStatusTv = headerView.findViewById(R.id.two_status_tv);
        LinearLayout threeStatusLl = headerView.findViewById(R.id.three_status_ll);
        TextView timeTv = headerView.findViewById(R.id.time_tv);
        TextView jlTv = headerView.findViewById(R.id.jl_tv);

        if (dataBean.getPacketType() >= 3 && dataBean.getPacketType() != 4) {
            if (dataBean.getPacketType() == 3) {
                if (dataBean.getPacketState() == 1) {

                    if (dataBean.getIsRobed() == 1) {
                        oneStatusTv.setVisibility(View.GONE);
                        twoStatusLl.setVisibility(View.VISIBLE);
                        threeStatusLl.setVisibility(View.GONE);
                        twoStatusTv.setText("" + dataBean.getPacketEgoldNum());
                    } else {
                        oneStatusTv.setVisibility(View.VISIBLE);
                        twoStatusLl.setVisibility(View.GONE);
                        threeStatusLl.setVisibility(View.GONE);
                        oneStatusTv.setText("领完了");
                    }

                } else {
                    oneStatusTv.setVisibility(View.GONE);
                    twoStatusLl.setVisibility(View.GONE);
                    threeStatusLl.setVisibility(View.VISIBLE);
                    timeTv.setText(dataBean.getPublishTime());
                }
            }
        } else if (dataBean.getPacketState() == 1 && dataBean.getIsRobed() == 0) {
            oneStatusTv.setVisibility(View.VISIBLE);
            twoStatusLl.setVisibility(View.GONE);
            threeStatusLl.setVisibility(View.GONE);
            oneStatusTv.setText("领完了");
        } else {
            oneStatusTv.setVisibility(View.GONE);
            twoStatusLl.setVisibility(View.VISIBLE);
            threeStatusLl.setVisibility(View.GONE);
            twoStatusTv.setText("" + dataBean.getPacketEgoldNum());
        }

        if (dataBean.getPacketType() >= 3 && dataBean.getPacketType() != 4) {
            if (dataBean.getPacketType() == 3) {
                jlTv.setText("竞猜记录");
            }
        } else {
            jlTv.setText("领取记录");
        }
        return headerView;
    }


}
