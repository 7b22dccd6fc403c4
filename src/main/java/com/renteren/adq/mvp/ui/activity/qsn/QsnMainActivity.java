/*
 * Hosts the main screen with two tab fragments, reading and me, kept together in one container and
 * switched by hiding and showing rather than replacing. initFragment reuses fragments the
 * FragmentManager restored under the tags "qsn_reading" and "qsn_me", or removes leftovers from
 * the container and adds new ones. The radio buttons call addFragment with index 0 or 1. Back is
 * intercepted: a first press shows a toast, and a second within 2000 ms exits the app.
 */
package com.renteren.adq.mvp.ui.activity.qsn;

import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;

import com.renteren.adq.R;
import com.renteren.adq.base.App;
import com.renteren.adq.base.BaseMVPActivity;
import com.renteren.adq.customview.WelcomeVideoView;
import com.renteren.adq.mvp.contract.QsnMainActivityContract;
import com.renteren.adq.mvp.presenter.QsnMainActivityPresenter;
import com.renteren.adq.mvp.ui.fragment.qsn.QsnCollectionFragment;
import com.renteren.adq.mvp.ui.fragment.qsn.QsnMeFragment;
import com.renteren.adq.mvp.ui.fragment.qsn.QsnReadingFragment;
import com.renteren.adq.utils.WinManager;

import java.util.ArrayList;
import java.util.List;

public class QsnMainActivity extends BaseMVPActivity<QsnMainActivityContract.Presenter> implements QsnMainActivityContract.View {
    /**
     * Index 0 is the reading fragment and index 1 is the me fragment; changeFragment and
     * addFragment rely on this order.
     */
    private List<Fragment> mFragments;
    private FragmentManager fragmentManager;
    private QsnReadingFragment readingFragment;
    private QsnCollectionFragment collectionFragment;
    private QsnMeFragment meFragment;
    @BindView(R.id.main_rl)
    RelativeLayout mainRl;
    @BindView(R.id.my_video)
    WelcomeVideoView mMyVideo;
    @BindView(R.id.welcome_img)
    ImageView welcomeImg;
    @BindView(R.id.welcome_text)
    TextView welcome_text;
    @BindView(R.id.red_rl)
    RelativeLayout redRl;
    @BindView(R.id.video_rl)
    RelativeLayout videoRl;
    @BindView(R.id.welcome_btn)
    RelativeLayout welcomeBtn;
    @BindView(R.id.welcome_rl)
    RelativeLayout welcomeRl;
    @BindView(R.id.main_reading_rb)
    RadioButton readingRBtn;
    @BindView(R.id.main_me_rb)
    RadioButton meRBtn;
    @BindView(R.id.tabs_rg)
    RadioGroup mainTab;

    private String TAG="青少年模式主页";

    private long exitTime = 0;
    @Override
    protected QsnMainActivityContract.Presenter bindPresenter() {
        return new QsnMainActivityPresenter();
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        //设置屏幕竖屏
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        // Both branches check the reading button, matching initFragment, which always shows index
        // 0.
        initFragment();
        if(savedInstanceState!=null){
            readingRBtn.setChecked(true);
        }else{
            readingRBtn.setChecked(true);
        }

    }

    private void initFragment() {
        mFragments = new ArrayList<>();
        fragmentManager = getSupportFragmentManager();
        Fragment oldReading = fragmentManager.findFragmentByTag("qsn_reading");
        Fragment oldMe = fragmentManager.findFragmentByTag("qsn_me");
        // Reuse happens only when both tagged fragments survived with the right types; if just one
        // did, both are rebuilt.
        boolean restored = oldReading instanceof QsnReadingFragment && oldMe instanceof QsnMeFragment;
        readingFragment = restored ? (QsnReadingFragment) oldReading : new QsnReadingFragment();
        collectionFragment = new QsnCollectionFragment();
        meFragment = restored ? (QsnMeFragment) oldMe : new QsnMeFragment();
        mFragments.add(readingFragment);
        mFragments.add(meFragment);
        // 开启事务
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        if (!restored) {
            // Clears any fragment left in the container, such as a lone restored one, so the new
            // pair does not stack on top of it.
            for (Fragment f : fragmentManager.getFragments()) {
                if (f.getId() == R.id.fragment_container) {
                    transaction.remove(f);
                }
            }
            transaction.add(R.id.fragment_container, mFragments.get(0), "qsn_reading")
                    .add(R.id.fragment_container, mFragments.get(1), "qsn_me");
        }
        // Runs in every case, so a restored screen also starts on the reading tab, matching the
        // checked radio button.
        transaction.show(mFragments.get(0))
                .hide(mFragments.get(1))
                .commit();
    }

    @Override
    protected void onRestoreInstanceState(Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
        // Keeps the reading button checked after restore, in line with the fragment shown by
        // initFragment.
        readingRBtn.setChecked(true);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_qsn_main;
    }

    @Override
    protected void initData() {
        readingRBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                changeFragment(0);
            }
        });
        meRBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                changeFragment(1);
            }
        });

    }


    /**
     * Only 0 and 1 are handled; any other index changes nothing.
     */
    private void changeFragment(int index) {
        switch (index) {
            case 0:     //主页面切换
                addFragment(index);
                break;
            case 1:
                addFragment(index);
                break;
        }
    }

    private void addFragment(int index) {
        // Hides both fragments and then shows the chosen one in a single transaction, so exactly
        // one stays visible.
        fragmentManager.beginTransaction()
                //注意：这块要隐藏所有的fragment，而不是要显示的fragment
                .hide(mFragments.get(0))
                .hide(mFragments.get(1))
                //show的值就是点击切换后的Fragment，大家也可以直观的看到只有点击的fragment不会被隐藏
                .show(mFragments.get(index))
                .commit();
    }
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        switch (keyCode) {
            case KeyEvent.KEYCODE_BACK:
                exit();
                // Returning false after exit() keeps the default back handling from finishing the
                // activity.
                return false;
            default:
                return super.onKeyDown(keyCode, event);
        }
    }

    /**
     * 退出程序
     */
    private void exit() {
        // exitTime starts at 0, so the first press always shows the toast; e.g. a second press
        // 1500 ms later exits through WinManager and then System.exit(0).
        if ((System.currentTimeMillis() - exitTime) > 2000) {
            Toast.makeText(getApplicationContext(), "再按一次退出程序", Toast.LENGTH_SHORT).show();
            exitTime = System.currentTimeMillis();
        } else {
            WinManager.get().exitApp(App.getContext());
            System.exit(0);
        }
    }
}
