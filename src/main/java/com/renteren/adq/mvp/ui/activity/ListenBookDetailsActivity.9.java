package com.renteren.adq.mvp.ui.activity;

import android.Manifest;
import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.ComponentName;
import android.content.Intent;
import android.content.ServiceConnection;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.os.IBinder;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectChangeListener;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.renteren.adq.R;
import com.renteren.adq.base.BaseMVPActivity;
import com.renteren.adq.customview.dialog.BuyListenChapterDialog;
import com.renteren.adq.mvp.contract.ListenBookDetailsActivityContract;
import com.renteren.adq.mvp.model.adapter.catalog.CatalogSelectAdapter;
import com.renteren.adq.mvp.model.bean.CatalogNumBean;
import com.renteren.adq.mvp.model.bean.listenbook.BuyListenChapterInfoBean;
import com.renteren.adq.mvp.model.bean.listenbook.ListenBookCatalogBean;
import com.renteren.adq.service.CloseAppService;
import com.renteren.adq.service.ListenBookService;
import com.renteren.adq.utils.MD5Utils;
import com.renteren.adq.utils.StringUtils;
import java.util.ArrayList;
import java.util.List;

public class ListenBookDetailsActivity extends BaseMVPActivity<ListenBookDetailsActivityContract.Presenter> implements ListenBookDetailsActivityContract.View {

    @BindView(R.id.permission_introduce_tv)
    TextView permissionIntroduceTv;
    @BindView(R.id.introduce_rl)
    RelativeLayout permissionIntroduceRl;
    @BindView(R.id.small_introduce_tv)
    TextView smallIntroduceTv;
    private int uid;
    private String soundId;
    private int allSize = 0;//总章节数量
    @BindView(R.id.bottom_catalog_ll)
    LinearLayout bottomCatalogLl;
    @BindView(R.id.catalog_rv)
    RecyclerView catalogRv;
    private CatalogSelectAdapter mCatalogSelectAdapter;
    private String num;
    private List<CatalogNumBean> twoNumList;
    private List<CatalogNumBean> numList;
    private ListenBookService.MyBinder mBinder;
    private boolean isBindSuccess = false;
    private boolean isChapterRequestSucces = false;
    private boolean isDetailsRequestSucces = false;
    private BuyListenChapterDialog mBuyListenChapterDialog;
    //定时关闭时间选择
    private OptionsPickerView dsPv;
    private List<String> dsBeen;
    private String introduceTwo = "阅读、下载小说及音频；上传头像及封面";

    private View getSelectHeader(List<ListenBookCatalogBean.DataBean.ChapterlistBean> listBeans) {
        View headerView = getLayoutInflater().inflate(R.layout.header_listen_book_catalog, catalogRv, false);
        RecyclerView selectRv = (RecyclerView) headerView.findViewById(R.id.activity_catalog_select_rv);
        TextView lastUpdateChapterTv = (TextView) headerView.findViewById(R.id.last_update_chapter_tv);
        TextView lastUpdateTimeTv = (TextView) headerView.findViewById(R.id.last_update_time_tv);
        TextView chapterTimeTv = (TextView) headerView.findViewById(R.id.chapter_time);
        RelativeLayout buyAllChapterRl = (RelativeLayout) headerView.findViewById(R.id.buy_all_chapter_rl);
        mCatalogSelectAdapter = new CatalogSelectAdapter(this);
        LinearLayoutManager manager = new LinearLayoutManager(this);
        manager.setOrientation(LinearLayoutManager.HORIZONTAL);
        selectRv.setLayoutManager(manager);
        if (listBeans != null && listBeans.size() > 0) {
            int i = 0;
            for (ListenBookCatalogBean.DataBean.ChapterlistBean bean : listBeans) {
                if (bean.isIsVip()) {
                    if (!bean.isIsBuy()) {
                        i += Integer.valueOf(bean.getMoney());
                    }

                }
            }
            if (i > 0) {
                buyAllChapterRl.setVisibility(View.VISIBLE);
            } else {
                buyAllChapterRl.setVisibility(View.GONE);
            }
            lastUpdateChapterTv.setText(listBeans.get(listBeans.size() - 1).getChapterName());
            lastUpdateTimeTv.setText(StringUtils.getTime(listBeans.get(listBeans.size() - 1).getLastupdate(), 1));
            chapterTimeTv.setText(Integer.valueOf(listBeans.get(listBeans.size() - 1).getTime()) / 60
                    + ":" + (Integer.valueOf(listBeans.get(listBeans.size() - 1).getTime()) % 60 < 10 ?
                    "0" + Integer.valueOf(listBeans.get(listBeans.size() - 1).getTime()) % 60 : Integer.valueOf(listBeans.get(listBeans.size() - 1).getTime()) % 60));
            setCatalogItem(listBeans.size(), selectRv);
            mCatalogSelectAdapter.setListener(new CatalogSelectAdapter.CatalogSelectListener() {
                @Override
                public void click(int position, int type, String NumStr) {
                }
            });
            buyAllChapterRl.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    int money = 0;//总价
                    int count = 0;//章节数量
                    String AllCatalogChapterId = "";
                    for (ListenBookCatalogBean.DataBean.ChapterlistBean bean : listBeans) {
                        if (bean.isIsVip()) {
                            if (!bean.isIsBuy()) {
                                count = count + 1;
                                money = money + Integer.valueOf(bean.getMoney());
                                if (StringUtils.isEmpty(AllCatalogChapterId)) {
                                    AllCatalogChapterId = "" + bean.getChapterId();
                                } else {
                                    AllCatalogChapterId += "," + bean.getChapterId();

                                }

                            }
                        }
                    }
                    mBuyListenChapterDialog = new BuyListenChapterDialog(ListenBookDetailsActivity.this);
                    mBuyListenChapterDialog.setMoney(money + "");
                    mBuyListenChapterDialog.setTitle("共购买" + count + "章，购买所选章节需要支付");
                    mBuyListenChapterDialog.show();
                    mBuyListenChapterDialog.setCancelListener(new BuyListenChapterDialog.CancelListener() {
                        @Override
                        public void click() {
                            mBuyListenChapterDialog.dismiss();
                        }
                    });
                    String finalAllCatalogChapterId = AllCatalogChapterId;
                    mBuyListenChapterDialog.setPayListener(new BuyListenChapterDialog.PayListener() {
                        @Override
                        public void click() {
                            bottomCatalogLl.setVisibility(View.GONE);
                            String tempCode = "YOUR_SIGN_SALT@" +
                                    uid + "@" + soundId + "@" +
                                    finalAllCatalogChapterId + "@" +
                                    "buySoundPageChapter";
                            String md5Code = MD5Utils.strToMd5By32(tempCode);
                            Log.d("听书详情", "目录购买全部: uid:" + uid + ">>soundId:"
                                    + soundId + ">>chapterId:" + finalAllCatalogChapterId);
                            mPresenter.catalogBuyAll(uid, md5Code, soundId,
                                    finalAllCatalogChapterId);
                            mBuyListenChapterDialog.dismiss();
                        }
                    });

                }
            });
        }

        return headerView;
    }

    private void setCatalogItem(int size, RecyclerView recyclerView) {
        numList = new ArrayList<>();
        twoNumList = new ArrayList<>();
        if (allSize == 0) {
            allSize = size;
            if (allSize > 20) {
                int count = allSize / 20;
                if (allSize % 20 > 0) {
                    for (int i = 1; i < count + 2; i++) {
                        if (i == count + 1) {
                            num = 20 * (i - 1) + 1 + "-" + allSize;
                        } else {
                            num = 20 * (i - 1) + 1 + "-" + 20 * i;
                        }
                        numList.add(i - 1, new CatalogNumBean(i - 1, num, false));
                    }
                    numList.add(count + 1, new CatalogNumBean(count + 1, "查看全部", true));
                } else {
                    for (int i = 1; i < count + 1; i++) {
                        String str = 20 * (i - 1) + 1 + "-" + 20 * i;

                        numList.add(i - 1, new CatalogNumBean(i - 1, str, false));
                    }
                    numList.add(count, new CatalogNumBean(count, "查看全部", true));
                }
            } else {
                num = "1-" + allSize;
                numList.add(0, new CatalogNumBean(0, num, false));
                numList.add(1, new CatalogNumBean(1, "查看全部", true));
            }
            mCatalogSelectAdapter.setBeen(numList);
            recyclerView.setAdapter(mCatalogSelectAdapter);
            recyclerView.setNestedScrollingEnabled(false);
            allSize = 0;
        } else {
            Log.d("听书详情", "setCatalogItem: " + allSize);
        }
    }

    /**
     * 初始化定时关闭的时间选择
     */
    private void initOptionPicker() {
        dsPv = new OptionsPickerBuilder(ListenBookDetailsActivity.this,
                new OnOptionsSelectListener() {
                    @Override
                    public void onOptionsSelect(int options1,
                                                int option2,
                                                int options3, View v) {
                        String ps = dsBeen.get(options1);
                        if (options1 == 0) {
                            Toast.makeText(ListenBookDetailsActivity.this,
                                    ps + "后关闭app", Toast.LENGTH_SHORT).show();
                            setAlarmManager(20);
                        } else if (options1 == 1) {
                            Toast.makeText(ListenBookDetailsActivity.this,
                                    ps + "后关闭app", Toast.LENGTH_SHORT).show();
                            setAlarmManager(30);
                        } else if (options1 == 2) {
                            Toast.makeText(ListenBookDetailsActivity.this,
                                    ps + "后关闭app", Toast.LENGTH_SHORT).show();
                            setAlarmManager(60);
                        } else if (options1 == 3) {
                            Toast.makeText(ListenBookDetailsActivity.this,
                                    "定时关闭已取消", Toast.LENGTH_SHORT).show();
                            cancelAlarmManager();
                        }
                    }
                })
                .setTitleText("选择关闭时间")//标题
                .setContentTextSize(20)//设置滚轮文字大小
                .setDividerColor(Color.LTGRAY)//设置分割线的颜色
                .setSelectOptions(0, 1)//设置选择的值
                .setBgColor(Color.WHITE)
                .setTitleBgColor(Color.parseColor("#F6F6F6"))
                .setTitleColor(Color.BLACK)
                .setCancelColor(Color.parseColor("#FF7E7CFB"))
                .setSubmitColor(Color.parseColor("#FF7E7CFB"))
                .setTextColorCenter(Color.parseColor("#000000"))
                .isRestoreItem(true)//切换时是否还原，设置默认选中第一项。
                .isCenterLabel(false) //是否只显示中间选中项的label文字，false则每项item全部都带有label。
                .setLabels("", "", "")
                .setOutSideColor(0)//设置外部遮罩颜色
                .setOptionsSelectChangeListener(new OnOptionsSelectChangeListener() {
                    @Override
                    public void onOptionsSelectChanged(int options1, int options2, int options3) {
                    }
                })
                .build();

        dsPv.setPicker(dsBeen);//设置数据
    }

    private void setAlarmManager(int time) {
        int t = time * 60 * 1000;
        Log.d("听书详情", "setAlarmManager: " + t);
        Intent intent = new Intent(this, CloseAppService.class);
        intent.putExtra("action", "timeout");
        PendingIntent pi = PendingIntent.getService(this, 1024, intent, PendingIntent.FLAG_UPDATE_CURRENT);
        AlarmManager am = (AlarmManager) this.getSystemService(ALARM_SERVICE);
        am.set(AlarmManager.RTC_WAKEUP, System.currentTimeMillis() + t, pi);
        Log.d("听书详情", "setAlarmManager: ----->设置定时器");
    }

    private void cancelAlarmManager() {
        Intent intent = new Intent(this, CloseAppService.class);
        PendingIntent pi = PendingIntent.getService(this, 1024, intent, PendingIntent.FLAG_UPDATE_CURRENT);
        AlarmManager am = (AlarmManager) this.getSystemService(ALARM_SERVICE);
        am.cancel(pi);
        Log.d("听书详情", "setAlarmManager: ----->取消定时器");
    }

    /**
     * 监听service是否绑定成功
     */
    private class MyConnertion implements ServiceConnection {
        //绑定成功的时候调用
        @Override
        public void onServiceConnected(ComponentName name, IBinder service) {
            Log.d("听书详情", "onServiceConnected: 链接》》》》》");
            //服务中自定义的MyBinder继承Binder所以转化为ListenBookService.MyBinder
            mBinder = (ListenBookService.MyBinder) service;
            isBindSuccess = true;
            if (isBindSuccess && isChapterRequestSucces && isDetailsRequestSucces) {
                changeStatus();
                isBindSuccess = false;
                isChapterRequestSucces = false;
                isDetailsRequestSucces = false;
            }
        }

        @Override
        public void onServiceDisconnected(ComponentName name) {

        }
    }

    /**
     * 判断是否有文件操作权限
     *
     */
    public boolean checkPermission() {
        boolean isPermission = false;
        if (ContextCompat.checkSelfPermission(
                this, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                != PackageManager.PERMISSION_GRANTED) {
            //没有权限
            isPermission = false;
        } else {
            isPermission = true;
        }

        return isPermission;

    }

    /**
     * 请求文件权限
     */
    private void requestExternalStoragePermission() {
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                != PackageManager.PERMISSION_GRANTED) { //当前没有获得dangerous permission
            permissionIntroduceRl.setVisibility(View.VISIBLE);
            permissionIntroduceTv.setText(introduceTwo);
            smallIntroduceTv.setVisibility(View.VISIBLE);
            smallIntroduceTv.setText(smallIntroduce);
            ActivityCompat.requestPermissions(this,
                    new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE},
                    1004);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        switch (requestCode) {
            case 1004: {
                permissionIntroduceRl.setVisibility(View.GONE);
                for (int i = 0; i < grantResults.length; i++) {
                    if (grantResults[0] == PackageManager.PERMISSION_DENIED) {
                        Toast.makeText(this, "您拒绝了app的存储权限,将暂时无法使用该功能。可在系统设置中授予所需权限", Toast.LENGTH_SHORT).show();
                        return;
                    }
                }
            }
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_listenbook_details;
    }

    @Override
    public void showBuyListenChapterInfo(BuyListenChapterInfoBean bean) {
    }
}
