/*
 * Shows an audiobook's chapter catalog as an overlay and hands a chosen chapter to a download
 * service. initView starts and binds ListenBookDownService, asks for storage permission, registers
 * with Aria, reads uid, soundId and soundName, and requests the catalog through the presenter.
 * showListenBookCatalog builds 50-chapter range buttons in a 4-column grid and fills the chapter
 * list. showListenBookChapterInfo passes the chapter's URL and ids to the bound service and starts
 * a 500 ms loop that logs Aria's task list. onDestroy unregisters from Aria and stops that loop.
 */
package com.renteren.adq.mvp.ui.activity;

import android.Manifest;
import android.content.ComponentName;
import android.content.Intent;
import android.content.ServiceConnection;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.IBinder;
import android.os.Message;
import android.util.Log;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.app.ActivityCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.arialyy.aria.core.Aria;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.google.gson.Gson;
import com.renteren.adq.R;
import com.renteren.adq.base.BaseMVPActivity;
import com.renteren.adq.mvp.contract.ListenBookCatalogActivityContract;
import com.renteren.adq.mvp.model.adapter.catalog.CatalogSelectAdapter;
import com.renteren.adq.mvp.model.adapter.dialog.ListenBookCatalogAdapter;
import com.renteren.adq.mvp.model.bean.CatalogNumBean;
import com.renteren.adq.mvp.model.bean.MyBuyListenChapterBean;
import com.renteren.adq.mvp.model.bean.listenbook.ListenBookCatalogBean;
import com.renteren.adq.mvp.model.bean.listenbook.ListenBookChapterInfoBean;
import com.renteren.adq.mvp.presenter.ListenBookCatalogActivityPresenter;
import com.renteren.adq.service.ListenBookDownService;
import com.renteren.adq.utils.SPUtils;
import com.renteren.adq.utils.Tips;

import java.util.ArrayList;
import java.util.List;

public class ListenBookCatalogActivity extends BaseMVPActivity<ListenBookCatalogActivityContract.Presenter>
  implements ListenBookCatalogActivityContract.View {
  private static final String TAG = "听书目录弹窗";
  @BindView(R.id.chapter_name)
  TextView chapterNameTv;
  @BindView(R.id.chapter_time)
  TextView timeTv;
  @BindView(R.id.update_time)
  TextView updateTimeTv;
  @BindView(R.id.dialog_catalog_select_rv)
  RecyclerView selectRv;
  @BindView(R.id.dialog_catalog_rv)
  RecyclerView catalogRv;
  @BindView(R.id.listen_book_catalog_rl)
  RelativeLayout catalogRl;
  /**
   * Most recent range label built in setCatalogItem, such as "51-100".
   */
  private String num;

  private int uid;
  private String token;
  private String soundId;
  private List<CatalogNumBean> numList;
  private CatalogSelectAdapter mCatalogSelectAdapter;
  private ListenBookCatalogAdapter mListenBookCatalogAdapter;
  /**
   * Passed unchanged to the catalog request in showCatalog; nothing here changes offset or limit,
   * so one request asks for up to 1000 chapters from offset 0.
   */
  private int offset = 0;
  private int limit = 1000;
  private ListenBookCatalogBean mListenBookCatalogBean;
  private MyConnection mConnection;
  private ListenBookDownService.MyBinder mBinder;
  /**
   * Set true only in onServiceConnected; until then mBinder is null, so showListenBookChapterInfo
   * checks this flag before calling it.
   */
  private boolean isBindSuccess = false;
  private boolean isRequeseSuccess = false;

  /**
   * Matched in onRequestPermissionsResult to pick out the answer to this activity's storage
   * request.
   */
  private static int REQUEST_PERMISSION_CODE = 1;

  private static final int UPDATE_UI = 0;
  /**
   * Each UPDATE_UI message runs updateUI and reposts itself 500 ms later, so once started the loop
   * continues until onDestroy removes the pending message.
   */
  private Handler handler = new Handler() {
    @Override public void handleMessage(Message msg) {
      switch (msg.what) {
        case UPDATE_UI:
          updateUI();
          handler.sendEmptyMessageDelayed(UPDATE_UI,500);
          break;
      }
    }
  };

  /**
   * Only logs Aria's current download tasks as JSON; no view is changed.
   */
  private void updateUI() {
    List list =
      Aria.download (this).getTaskList();
    Log.d(TAG, "updateUI: "+new Gson().toJson(list));
  }

  @Override protected ListenBookCatalogActivityContract.Presenter bindPresenter() {
    return new ListenBookCatalogActivityPresenter();
  }

  /**
   * showCatalog runs before numList, been and both adapters are created, so showListenBookCatalog
   * relies on the catalog response arriving after initView returns.
   */
  @Override
  protected void initView(Bundle savedInstanceState) {
    // 启动并绑定下载服务
    bindService();
    // 请求存储权限
    if (Build.VERSION.SDK_INT > 21) {
      int isHavePermission =
        ActivityCompat.checkSelfPermission (this, Manifest.permission.WRITE_EXTERNAL_STORAGE);
      if (isHavePermission != PackageManager.PERMISSION_GRANTED) {
        ActivityCompat.requestPermissions (this, PERMISSIONS_STORAGE, REQUEST_PERMISSION_CODE);
      }
    }
    Aria.download (this).register();
    // uid falls back to 0 when none is stored.
    uid = (int) SPUtils.get (ListenBookCatalogActivity.this, "uid", 0);
    soundId = getIntent ().getStringExtra ("soundId");
    soundName = getIntent ().getStringExtra ("soundName");
    showCatalog();
    numList = new ArrayList ();
    been = new ArrayList<> ();
    mCatalogSelectAdapter = new CatalogSelectAdapter (ListenBookCatalogActivity.this);
    selectRv.setLayoutManager (new GridLayoutManager (ListenBookCatalogActivity.this, 4));
    mListenBookCatalogAdapter = new ListenBookCatalogAdapter ();
    catalogRv.setLayoutManager (new LinearLayoutManager (ListenBookCatalogActivity.this));
  }

  /**
   * The service is started and then bound; BIND_AUTO_CREATE creates it for the binding if it is
   * not already running, and the connection arrives later through MyConnection.
   */
  private void bindService() {
    Intent startService = new Intent (this, ListenBookDownService.class);
    startService (startService);
    mConnection = new MyConnection ();
    bindService(startService, mConnection, BIND_AUTO_CREATE);
  }

  @Override protected int getLayoutId() {
    return R.layout.activity_listenbook_catalog;
  }

  @Override protected void initData() {
    // Tapping the outer layout closes the catalog.
    catalogRl.setOnClickListener (new View.OnClickListener () {
      @Override public void onClick(View v) {
        finish();
      }
    });
    // The child view id must be registered with the adapter for the child-click listener below to
    // receive clicks on it.
    mListenBookCatalogAdapter.addChildClickViewIds (R.id.chapter_down_rl);
    mListenBookCatalogAdapter.setOnItemChildClickListener (new OnItemChildClickListener () {
      @Override public void onItemChildClick(BaseQuickAdapter adapter, View view,
        int position) {
        ListenBookCatalogBean.DataBean item =
          (ListenBookCatalogBean.DataBean) adapter.getItem (position);
        switch (view.getId ()) {
          case R.id.chapter_down_rl:
            break;
          default:
            break;
        }
      }
    });

    mListenBookCatalogAdapter.setOnItemClickListener (new OnItemClickListener () {
      @Override public void onItemClick(BaseQuickAdapter adapter, View view,
        int position) {
      }

    });
    timeTv.setOnClickListener (new View.OnClickListener () {
      @Override
      public void onClick(View v) {
      }
    });
  }

  private String url;
  private String nowChapterId;
  private String nextChapterId;
  private String preChapterId;
  private String nowChapterName;
  private String soundName;
  private List<ListenBookCatalogBean.DataBean> been;
  @Override
  public void showListenBookCatalog(ListenBookCatalogBean bean) {
    if (bean.getStatus () == 1) {
      Log.d (TAG, "showListenBookCatalog: "+ new Gson ().toJson (bean));
      mListenBookCatalogBean = bean;
      // Range buttons are built from the chapter count before the list itself is filled and
      // attached.
      setCatalogItem (mListenBookCatalogBean.getData ().getChapterlist ().size ());
      mListenBookCatalogAdapter.setNewData (mListenBookCatalogBean.getData ().getChapterlist ());
      catalogRv.setAdapter (mListenBookCatalogAdapter);
    } else {
      Log.d (TAG, "showListenBookCatalog: "+bean.getMsg ());
    }
  }

  @Override public void showMyBuyList(MyBuyListenChapterBean bean) {
  }

  @Override
  public void showListenBookCatalogError(Throwable e) {
    Log.d (TAG, "showListenBookCatalogError: "+e);
  }

  @Override public void showMyBuyListError(Throwable e) {
    Log.d (TAG, "showMyBuyListError: "+e);
  }

  @Override
  public void showListenBookChapterInfo(ListenBookChapterInfoBean bean) {
    if (bean.getStatus () == 1) {
      url = bean.getData ().getUrl ();
      nowChapterId = "" + bean.getData ().getChapterId ();
      soundId = bean.getData ().getSoundId ();
      nextChapterId = "" + bean.getData ().getNextChapterId ();
      preChapterId = "" + bean.getData ().getPreChapterId ();
      nowChapterName = bean.getData ().getChapterName ();
      // 服务已绑定才开始下载，并定时刷新下载状态
      if (isBindSuccess) {
        mBinder.downListen (url, soundName, nowChapterName, nowChapterId, soundId);
        // Starts the 500 ms polling loop in handler.
        handler.sendEmptyMessage (UPDATE_UI);
      } else {
        Tips.show ("正在准备中...稍后重试");
      }
    }
  }

  @Override public void showListenBookChapterInfoError(Throwable e) {
    Log.d (TAG, "showListenBookChapterInfoError: "+e);
  }

  private void showCatalog() {
    // The token is read fresh from preferences on each request, with "" when none is stored.
    token = (String) SPUtils.get (ListenBookCatalogActivity.this, "newToken", "");
    mPresenter.getNewListenBookCatalog (token, uid, soundId, limit, offset);
  }

  /**
   * 0 means the range buttons have not been built; the first catalog sets it and later calls log
   * and return. An empty chapter list leaves it at 0.
   */
  private int allSize = 0;

  /**
   * Splits size chapters into groups of 50, then appends "查看全部", the only entry created with true,
   * and "全本购买". For 120: page=2, remainder 20, giving "1-50", "51-100", "101-120" at 0–2 and the
   * two extra entries at 3 and 4. For 100: "1-50", "51-100", then the extras at 2 and 3.
   */
  private void setCatalogItem(int size) {
    numList = new ArrayList<> ();
    if (allSize == 0) {
      allSize = size;
      if (size > 50) {
//        根据章节数设置总共有几页
        int page = size / 50;
        if (size % 50 > 0) {
//          有余数
          for (int i = 1; i < page + 2; i++) {
            if (i == page + 1) {
              num = (((i - 1) * 50) + 1) + "-" + allSize;
            } else {
              num = (((i - 1) * 50) + 1) + "-" + (i * 50);
            }
            numList.add (i - 1, new CatalogNumBean (
              i - 1,
              num,
              false
            ));
          }
          // Index page+1 follows the page+1 range entries.
          numList.add (page + 1, new CatalogNumBean (
            page + 1,
            "查看全部",
            true
          ));
          numList.add (page + 2, new CatalogNumBean (
            page + 2,
            "全本购买",
            false
          ));
        } else {
//          生成对应的数据到适配器对象
          for (int i = 1; i <= page; i++) {
            String s = (((i - 1) * 50) + 1) + "-" + (i * 50);
            numList.add (i - 1, new CatalogNumBean (
              i - 1,
              s,
              false
            ));
          }
          numList.add (page, new CatalogNumBean (
            page,
            "查看全部",
            true
          ));
          numList.add (page + 1, new CatalogNumBean (
            page + 1,
            "全本购买",
            false
          ));
        }
      } else {
//        没有超过50章显示1-章节总数
        num = 1 + "-" + allSize;
        numList.add (0, new CatalogNumBean (
          0,
          num,
          false
        ));
        numList.add (1, new CatalogNumBean (
          1,
          "查看全部",
          true
        ));
        numList.add (2, new CatalogNumBean (
          2,
          "全本购买",
          false
        ));
      }
      // The grid adapter is attached only here, on the first build.
      mCatalogSelectAdapter.setBeen (numList);
      selectRv.setAdapter (mCatalogSelectAdapter);
      selectRv.setNestedScrollingEnabled (false);
    } else {
      Log.d (TAG, "setCatalogItem: "+allSize);
      return;
    }
  }

  //需要申请的权限
  private static String[] PERMISSIONS_STORAGE = new String[] {
    Manifest.permission.READ_EXTERNAL_STORAGE,
    Manifest.permission.WRITE_EXTERNAL_STORAGE
  };
  /**
   * Keeps the service's binder and marks the binding ready for showListenBookChapterInfo.
   */
  private class MyConnection implements ServiceConnection {
    @Override
    public void onServiceConnected(ComponentName name, IBinder service) {
      Log.d(TAG, "onServiceConnected: 链接》》》》》");
      // The cast assumes ListenBookDownService returns its MyBinder from onBind.
      mBinder = (ListenBookDownService.MyBinder) service;
      isBindSuccess = true;
    }

    @Override
    public void onServiceDisconnected(ComponentName name) {
    }
  }

  /**
   * Logs each requested permission with its result; permissions and grantResults are read at the
   * same index, and a denial is not acted on.
   */
  @Override
  public void onRequestPermissionsResult(int requestCode, String[] permissions,
    int[] grantResults) {
    super.onRequestPermissionsResult (requestCode, permissions, grantResults);
    if (requestCode == REQUEST_PERMISSION_CODE) {
      for (int i = 0; i < permissions.length; i++) {
        Log.d(TAG, "onRequestPermissionsResult: 申请的权限为：" + permissions[i] + ",申请结果：" + grantResults[i]);
      }
    }
  }

  @Override
  protected void onDestroy() {
    super.onDestroy();
    Aria.download (this).unRegister();
    // Removing the pending message ends the self-reposting loop, which would otherwise keep
    // running after the activity is destroyed.
    handler.removeMessages (UPDATE_UI);
  }

}
