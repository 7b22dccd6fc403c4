/*
 * Bottom-anchored dialog with chapter text views and two RecyclerViews: a four-column grid of
 * range chips and a vertical list. onCreate binds the views, attaches a layout manager to each
 * list, creates both adapters and starts the working lists empty. setCatalogItem splits a chapter
 * total into ranges of fifty, appends two fixed entries and hands the result to the grid's
 * adapter. The bean and chapter id setters only store their values.
 */
package com.renteren.adq.customview.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.util.Log;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.renteren.adq.R;
import com.renteren.adq.mvp.model.adapter.catalog.CatalogSelectAdapter;
import com.renteren.adq.mvp.model.adapter.dialog.ListenBookCatalogAdapter;
import com.renteren.adq.mvp.model.bean.CatalogNumBean;
import com.renteren.adq.mvp.model.bean.listenbook.ListenBookCatalogBean;

import java.util.ArrayList;
import java.util.List;

public class ListenBookCatalogDialog extends Dialog {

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


    private CatalogSelectAdapter mCatalogSelectAdapter;
    private ListenBookCatalogAdapter mListenBookCatalogAdapter;
    private ListenBookCatalogBean mListenBookCatalogBean;
    private Context mContext;
    /**
     * Total taken by the first building call of setCatalogItem; 0 means the range list has not
     * been built yet.
     */
    private int allSize = 0;
    /**
     * Holds the range label currently being built.
     */
    private String num;
    private List<CatalogNumBean> numList;
    private List<ListenBookCatalogBean.DataBean> been;
    private String chapterId;
    private static final String TAG = "听书目录弹窗";

    /**
     * Serialises the whole bean to JSON with Gson on every call, so a large bean produces a large
     * debug log line.
     */
    public void setListenBookCatalogBean(ListenBookCatalogBean listenBookCatalogBean) {
        mListenBookCatalogBean = listenBookCatalogBean;
        Log.d(TAG, "setListenBookCatalogBean: " + new Gson().toJson(mListenBookCatalogBean));
    }

    public void setChapterId(String chapterId) {
        this.chapterId = chapterId;
    }

    public ListenBookCatalogDialog(Context context) {
        super(context, R.style.CustomDialog);
        mContext = context;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_listen_catalog);
        ButterKnife.bind(this);
        setUpWindow();
        // The grid adapter must exist before setCatalogItem runs, because that method calls
        // setBeen on it.
        mCatalogSelectAdapter = new CatalogSelectAdapter(mContext);
        selectRv.setLayoutManager(new GridLayoutManager(mContext, 4));
        mListenBookCatalogAdapter = new ListenBookCatalogAdapter();
        catalogRv.setLayoutManager(new LinearLayoutManager(mContext));
        initData();
    }

    /**
     * Starts both lists empty so later code can add to them without null checks.
     */
    private void initData() {
        numList=new ArrayList<>();
        been=new ArrayList<>();

    }

    private void setUpWindow() {
        Window window = getWindow();
        WindowManager.LayoutParams layoutParams = window.getAttributes();
        layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
        layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        // Full width, height fitted to content, pinned to the bottom of the screen.
        layoutParams.gravity = Gravity.BOTTOM;
        window.setAttributes(layoutParams);
    }
    /**
     * Builds the range entries only once: while this.allSize is 0 it adopts the given total, and
     * otherwise it only logs. For example, a total of 120 gives size 2 with remainder 20, so the
     * loop runs for i = 1 to 3 and produces 1-50, 51-100 and 101-120. The two fixed entries then
     * go at indexes 3 and 4.
     */
    private void setCatalogItem(int allSize) {
        // numList is replaced with a new list on every call, including calls that only log; the
        // adapter keeps whatever list it was last given.
        numList = new ArrayList<>();
        // A total of 0 leaves this.allSize at 0, so the guard stays open and a later call can
        // still build the list.
        if (this.allSize == 0) {
            this.allSize = allSize;
            //大于50章分页
            if (allSize > 50) {
                int size = allSize / 50;
                if (allSize % 50 > 0) {
                    // Runs one extra pass for the partial last range. On that pass (i == size + 1)
                    // the range ends at the real total instead of at i * 50.
                    for (int i = 1; i < size + 2; i++) {
                        if (i == size + 1) {
                            //最后一个有多少章算多少章
                            num = ((i - 1) * 50) + 1 + "-" + this.allSize;
                        } else {
                            num = ((i - 1) * 50) + 1 + "-" + i * 50;
                        }
                        numList.add(i - 1
                                , new CatalogNumBean(i - 1,num,false));
                    }
                    // The two fixed entries always follow the ranges. The first of them is the
                    // only entry built with true.
                    numList.add(size + 1, new CatalogNumBean(size + 1, "查看全部", true));
                    numList.add(size + 2, new CatalogNumBean(size + 2, "全本购买", false));
                } else {
                    // Exact multiple of fifty: for 100 chapters, size is 2, giving 1-50 and
                    // 51-100, with the fixed entries at indexes 2 and 3.
                    for (int i = 1; i < size + 1; i++) {
                        String s = ((i - 1) * 50) + 1 + "-" + i * 50;
                        numList.add(i - 1,
                                new CatalogNumBean(i - 1,s,false));
                    }
                    numList.add(size, new CatalogNumBean(size, "查看全部", true));
                    numList.add(size + 1, new CatalogNumBean(size + 1, "全本购买", false));
                }
            } else {
                // Fifty or fewer chapters give a single range; for example, 30 gives 1-30 followed
                // by the two fixed entries at 1 and 2.
                num = 1 + "-" + this.allSize;
                numList.add(0,
                        new CatalogNumBean(0,num,false));
                numList.add(1, new CatalogNumBean(1, "查看全部", true));
                numList.add(2, new CatalogNumBean(2, "全本购买", false));

            }


            mCatalogSelectAdapter.setBeen(numList);
            selectRv.setAdapter(mCatalogSelectAdapter);
            // Turns off nested scrolling for the grid, so it does not take part in nested
            // scrolling with a scrolling parent.
            selectRv.setNestedScrollingEnabled(false);
        }else {
            Log.d(TAG, "setCatalogItem: "+this.allSize);
        }

    }



}
