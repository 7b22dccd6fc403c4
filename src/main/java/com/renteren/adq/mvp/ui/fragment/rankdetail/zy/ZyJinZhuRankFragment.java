/*
 * Loads one ranking list from the presenter and shows the top three entries in a header above the
 * rest. initView takes the current time in seconds and hashes "3@" plus that value into a token.
 * It then calls getZyRank with 3, the time and the token. showZyRank takes a result: above three
 * entries, the first three fill a header built by getHeaderView and the remainder go to
 * ZyJinZhuRankAdapter; otherwise every entry goes to the adapter with no header. showZyRankError
 * only logs.
 */
package com.renteren.adq.mvp.ui.fragment.rankdetail.zy;

import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.gyf.immersionbar.ImmersionBar;
import com.renteren.adq.R;
import com.renteren.adq.base.BaseMVPFragment;
import com.renteren.adq.mvp.contract.ZyJinZhuRankContract;
import com.renteren.adq.mvp.model.adapter.rankdetails.ZyJinZhuRankAdapter;
import com.renteren.adq.mvp.model.bean.rankdetails.zyrank.ZyRankBean;
import com.renteren.adq.mvp.presenter.ZyJinZhuRankPresenter;
import com.renteren.adq.utils.MD5Utils;
import com.renteren.adq.utils.StringUtils;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class ZyJinZhuRankFragment extends BaseMVPFragment<ZyJinZhuRankContract.Presenter> implements ZyJinZhuRankContract.View {
    private String TAG = "排行金主榜";
    @BindView(R.id.all_rank_rv)
    RecyclerView rv;
    private ZyJinZhuRankAdapter mAdapter;
    private Date date;
    /**
     * Request time in whole seconds from StringUtils.getSecondTimestamp. It is sent with the
     * request and also folded into the token, so both must come from this one value.
     */
    private int lastupdate;
    private String token;
    /**
     * been holds entries 0 to 2 for the header and moreBeen the entries from index 3 on for the
     * list. Both are subList views backed by the response's data list.
     */
    private List<ZyRankBean.DataBean> been;
    private List<ZyRankBean.DataBean> moreBeen;

    @Override
    protected ZyJinZhuRankContract.Presenter bindPresenter() {
        return new ZyJinZhuRankPresenter();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_all_rank;
    }

    @Override
    protected void initView() {
        ImmersionBar.with(this)
                .fitsSystemWindows(true)
                .statusBarColor(R.color.view_white)
                .statusBarDarkFont(true)
                .keyboardMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN)
                .init();
        date = new Date();
        lastupdate = StringUtils.getSecondTimestamp(date);
        mAdapter = new ZyJinZhuRankAdapter();
        rv.setLayoutManager(new LinearLayoutManager(getContext()));
        rv.setHasFixedSize(true);
        // The token hashes "3@" followed by lastupdate, e.g. a lastupdate of 1000 hashes "3@1000".
        // The leading 3 matches the first argument passed to getZyRank below.
        token = MD5Utils.strToMd5By32("3@" + lastupdate);
        Log.d(TAG, "initView: token:" + token + ">>lastupdate:" + lastupdate);
        // The request goes out as soon as the view is built; the adapter is attached only once a
        // status-1 result reaches showZyRank.
        mPresenter.getZyRank(3, lastupdate, token);
    }

    @Override
    protected void initData() {

    }

    @Override
    public void showZyRank(ZyRankBean bean) {
        // Only status 1 is handled; any other status leaves the list as it was, with no adapter if
        // this is the first result.
        if (bean.getStatus() == 1) {
            // Strictly more than three: 10 entries give a header of 3 and a list of 7, while
            // exactly 3 entries skip the header and all go into the list.
            if(bean.getData().size()>3){
                been = new ArrayList<>();
                moreBeen = new ArrayList<>();
                been = bean.getData().subList(0, 3);
                moreBeen = bean.getData().subList(3,bean.getData().size());
                View header = getHeaderView(been, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                    }

                });
                // In the 10-entry case the adapter is given 7, the number of entries below the
                // header, before it receives the data itself.
                mAdapter.setSize(moreBeen.size());
                mAdapter.addHeaderView(header);
                mAdapter.setNewData(moreBeen);
                rv.setAdapter(mAdapter);
            }else {
                // Without a header, the size passed is the full entry count, e.g. 2 for a
                // two-entry result.
                mAdapter.setSize(bean.getData().size());
                mAdapter.setNewData(bean.getData());
                rv.setAdapter(mAdapter);
            }
        }
    }

    /**
     * Failures are only logged; the list and adapter are left as they were.
     */
    @Override
    public void showZyRankError(Throwable e) {
        Log.d(TAG, "showZyRankError: " + e);
    }

    /**
     * Fills header_fans with the first three entries of been. Each slot gets its cover image via
     * Glide, its name, and its ranking number after the label "赠阅金额". been must hold at least
     * three entries or get(2) throws IndexOutOfBoundsException; showZyRank calls this only with
     * exactly three. The layout is inflated against rv without attaching, so it takes its layout
     * params from the list.
     */
    private View getHeaderView(List<ZyRankBean.DataBean> been, View.OnClickListener listener) {
        View view = getLayoutInflater().inflate(R.layout.header_fans, rv, false);
        ImageView oneImg = view.findViewById(R.id.one_head_img);
        ImageView twoImg = view.findViewById(R.id.two_head_img);
        ImageView threeImg = view.findViewById(R.id.three_head_img);
        TextView oneNameTv = view.findViewById(R.id.one_name_tv);
        TextView twoNameTv = view.findViewById(R.id.two_name_tv);
        TextView threeNameTv = view.findViewById(R.id.three_name_tv);
        TextView oneNumTv = view.findViewById(R.id.one_num_tv);
        TextView twoNumTv = view.findViewById(R.id.two_num_tv);
        TextView threeNumTv = view.findViewById(R.id.three_num_tv);
        Glide.with(this).load(been.get(0).getCover()).into(oneImg);
        oneNameTv.setText(been.get(0).getRankname());
        // Double.valueOf followed by string concatenation prints the number in Java double form,
        // e.g. a ranknum of 12 shows as "12.0".
        String one =  Double.valueOf(been.get(0).getRanknum()) + "";
        oneNumTv.setText("赠阅金额" + one);
        Glide.with(this).load(been.get(1).getCover()).into(twoImg);
        twoNameTv.setText(been.get(1).getRankname());
        String two = Double.valueOf(been.get(1).getRanknum()) + "";
        twoNumTv.setText("赠阅金额" + two);
        Glide.with(this).load(been.get(2).getCover()).into(threeImg);
        threeNameTv.setText(been.get(2).getRankname());
        String three = Double.valueOf(been.get(2).getRanknum()) + "";
        threeNumTv.setText("赠阅金额" + three);
        // The click listener is set on the whole header, not on the single entries.
        view.setOnClickListener(listener);
        return view;
    }
}
