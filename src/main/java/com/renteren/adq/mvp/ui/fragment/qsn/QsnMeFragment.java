/*
 * Shows the reader's profile page (name, ID, avatar and ticket, coin and point balances), fetched
 * through the presenter on every resume with the uid and token read from SPUtils. showUserInfo
 * fills the views when status is 1; when the code is 1000 it resets the screen to a logged-out
 * state, clears cached data and stores uid 0. The fragment registers with EventBus in initView and
 * unregisters in onDestroy, and loginSuccess only updates the uid and token fields in between.
 * Click handlers, each guarded by FastClickUtils, open settings, help or QsnCancelActivity.
 */
package com.renteren.adq.mvp.ui.fragment.qsn;

import android.content.Intent;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.gyf.immersionbar.ImmersionBar;
import com.renteren.adq.R;
import com.renteren.adq.base.BaseMVPFragment;
import com.renteren.adq.customview.RoundImageView;
import com.renteren.adq.mvp.contract.QsnMeContract;
import com.renteren.adq.mvp.model.bean.NewUserInfoBean;
import com.renteren.adq.mvp.model.event.LoginSuccessEvent;
import com.renteren.adq.mvp.presenter.QsnMePresenter;
import com.renteren.adq.mvp.ui.activity.HelpActivity;
import com.renteren.adq.mvp.ui.activity.QsnCancelActivity;
import com.renteren.adq.mvp.ui.activity.me.SetActivity;
import com.renteren.adq.utils.DataCleanManager;
import com.renteren.adq.utils.FastClickUtils;
import com.renteren.adq.utils.SPUtils;
import com.renteren.adq.utils.StringUtils;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 青少年我的
 */
public class QsnMeFragment extends BaseMVPFragment<QsnMeContract.Presenter> implements QsnMeContract.View {

    @BindView(R.id.me_head_img)
    RoundImageView headImg;
    @BindView(R.id.me_name_tv)
    TextView nameTv;
    @BindView(R.id.me_id_tv)
    TextView idTv;
    @BindView(R.id.me_edit_img)
    ImageView editImg;
    @BindView(R.id.yp_tv)
    TextView ypTv;
    @BindView(R.id.tjp_tv)
    TextView tjpTv;
    @BindView(R.id.ydb_tv)
    TextView ydbTv;
    @BindView(R.id.jnd_tv)
    TextView jndTv;
    @BindView(R.id.cb_tv)
    TextView cbTv;
    @BindView(R.id.me_wtbz_ll)
    LinearLayout wtbzLl;
    @BindView(R.id.me_set_ll)
    LinearLayout setRl;
    @BindView(R.id.cb_ll)
    LinearLayout cbLl;
    @BindView(R.id.ydb_ll)
    LinearLayout ydbLl;
    @BindView(R.id.jnd_ll)
    LinearLayout jndLl;
    @BindView(R.id.yp_tjp_ll)
    LinearLayout ypTjpLl;
    @BindView(R.id.grzx_tv)
    TextView grzxTv;
    @BindView(R.id.title_tv)
    TextView titleTv;

    private String TAG = "青少年我的";
    private String token = "";
    /**
     * uid and token are reloaded from SPUtils on each resume; uid is also replaced by
     * showUserInfo, and both by loginSuccess.
     */
    private int uid;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_qsn_me;
    }

    @Override
    protected QsnMeContract.Presenter bindPresenter() {
        return new QsnMePresenter();
    }

    @Override
    protected void initView() {
        // Dark status bar text, with the window panning rather than resizing when the soft
        // keyboard opens.
        ImmersionBar.with(this).statusBarDarkFont(true).keyboardMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN).init();
        // Registration here is paired with the unregister call in onDestroy.
        EventBus.getDefault().register(this);
        titleTv.getPaint().setFakeBoldText(true);
        grzxTv.getPaint().setFakeBoldText(true);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Missing values fall back to uid 0 and an empty token; the casts assume the preferences
        // hold an int and a String under these keys.
        uid = (int) SPUtils.get(getContext(), "uid", 0);
        token = (String) SPUtils.get(getContext(), "newToken", "");
        // A fresh user-info request goes out on every resume, so the page reflects changes made in
        // the screens it opens.
        mPresenter.getUserInfo(uid, token);
    }

    @Override
    protected void initData() {
        // Each handler starts its activity only when FastClickUtils.isFastClick returns true.
        setRl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (FastClickUtils.isFastClick()) {
                    Intent intent = new Intent(getContext(), SetActivity.class);
                    // Settings is opened with type "qsn" in its extras.
                    intent.putExtra("type", "qsn");
                    startActivity(intent);
                }
            }
        });
        wtbzLl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (FastClickUtils.isFastClick()) {
                    Intent intent = new Intent(getContext(), HelpActivity.class);
                    startActivity(intent);
                }
            }
        });
        // The avatar, the name and every balance row below all open QsnCancelActivity.
        headImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (FastClickUtils.isFastClick()) {
                    Intent intent = new Intent(getContext(), QsnCancelActivity.class);
                    startActivity(intent);
                }
            }
        });
        cbLl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (FastClickUtils.isFastClick()) {
                    Intent intent = new Intent(getContext(), QsnCancelActivity.class);
                    startActivity(intent);
                }
            }
        });
        ydbLl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (FastClickUtils.isFastClick()) {
                    Intent intent = new Intent(getContext(), QsnCancelActivity.class);
                    startActivity(intent);
                }
            }
        });
        jndLl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (FastClickUtils.isFastClick()) {
                    Intent intent = new Intent(getContext(), QsnCancelActivity.class);
                    startActivity(intent);
                }
            }
        });
        ypTjpLl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (FastClickUtils.isFastClick()) {
                    Intent intent = new Intent(getContext(), QsnCancelActivity.class);
                    startActivity(intent);
                }
            }
        });
        nameTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (FastClickUtils.isFastClick()) {
                    Intent intent = new Intent(getContext(), QsnCancelActivity.class);
                    startActivity(intent);
                }
            }
        });
    }

    @Override
    public void showUserInfo(NewUserInfoBean bean) {
        // Status 1 means a valid profile: the server's user ID replaces uid and every view is
        // filled from the reply.
        if (bean.getStatus() == 1) {
            uid = bean.getUserId();
            nameTv.setText(bean.getUserName());
            idTv.setText("ID: " + uid);
            editImg.setVisibility(View.VISIBLE);
            ypTv.setText("月票：  " + bean.getVipvote());
            tjpTv.setText("推荐票：  " + bean.getVote());
            // Balances are concatenated with an empty string to turn the numbers into text.
            cbTv.setText(bean.getEgold() + "");
            ydbTv.setText(bean.getLuckeyMoney() + "");
            jndTv.setText(bean.getPoints() + "");
            // The default head image is shown while loading and if the avatar fails to load.
            Glide.with(getContext()).load(bean.getImage())
                    .placeholder(R.mipmap.ic_default_head)
                    .error(R.mipmap.ic_default_head)
                    .into(headImg);

        } else if (!StringUtils.isEmpty(bean.getCode() + "")) {
            // Only code 1000 resets the page; other non-success codes leave the views as they
            // were.
            if (1000 == bean.getCode()) {
                uid = 0;
                // Login keys and cached data are cleared and uid 0 is stored, so the next resume
                // requests user info with uid 0.
                SPUtils.remove(getContext(), "firstLogin");
                SPUtils.remove(getContext(), "novelTag");
                //清空缓存
                DataCleanManager.clearAllCache(getContext());
                SPUtils.put(getContext(), "uid", uid);
                nameTv.setText("未登录");
                idTv.setText("登录查看更多权益");
                editImg.setVisibility(View.GONE);
                ypTv.setText("月票：  " + 0);
                tjpTv.setText("推荐票：  " + 0);
                // Balances show 0.0 here while the ticket counts show a whole 0.
                cbTv.setText("0.0");
                ydbTv.setText("0.0");
                jndTv.setText("0.0");
                Glide.with(getContext()).load(R.mipmap.ic_default_head).into(headImg);

            }
        }
    }

    @Override
    public void showUserInfoError(Throwable e) {
        // Failures are only logged; the views keep their previous content.
        Log.d(TAG, "showUserInfoError: " + e);
    }

    /**
     * Runs on the main thread; it updates only the fields, and the next onResume overwrites them
     * again from SPUtils.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void loginSuccess(LoginSuccessEvent event) {
        uid = event.getUid();
        token = event.getNewToken();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }
}
