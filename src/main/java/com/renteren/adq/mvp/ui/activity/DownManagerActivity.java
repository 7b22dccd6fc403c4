/*
 * Lists the books downloaded for the stored user id and opens a per-book detail screen on tap.
 * initView reads the uid, builds the adapter and loads the list once from the local repository,
 * filling in each book's chapter count from its downloaded catalog entries. initData then wires
 * the back button and item clicks, so it depends on the adapter created earlier. When nothing is
 * downloaded, the list is hidden and an empty-state layout is shown instead.
 */
package com.renteren.adq.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.gyf.immersionbar.ImmersionBar;
import com.renteren.adq.R;
import com.renteren.adq.base.BaseActivity;
import com.renteren.adq.mvp.model.adapter.DownManagerAdapter;
import com.renteren.adq.mvp.model.bean.DownBookBean;
import com.renteren.adq.sql.HwjnRepository;
import com.renteren.adq.utils.SPUtils;

import java.util.List;

public class DownManagerActivity extends BaseActivity {
    private String TAG = "下载管理";
    @BindView(R.id.back_img)
    ImageView backImg;
    @BindView(R.id.rv)
    RecyclerView rv;
    private int uid;
    @BindView(R.id.empty_ll)
    LinearLayout emptyLl;
    @Override
    protected void initView(Bundle savedInstanceState) {
        ImmersionBar.with(this)
                .keyboardEnable(true)
                .fitsSystemWindows(true)
                .statusBarColor(R.color.view_white)
                .statusBarDarkFont(true)
                .init();
        // A missing "uid" preference yields 0, and that 0 is then used as the user in both
        // repository queries.
        uid = (int)SPUtils.get(this,"uid",0);
        mAdapter = new DownManagerAdapter();
        rv.setLayoutManager(new LinearLayoutManager(this));
        getDownBeen();
    }

    private void getDownBeen() {
        List<DownBookBean> downBookBeans = HwjnRepository.getInstance().getDownBeen(uid);
        if(downBookBeans!=null&&downBookBeans.size()>0){
            rv.setVisibility(View.VISIBLE);
            emptyLl.setVisibility(View.GONE);
            for (int i = 0; i < downBookBeans.size(); i++) {
                // Counts the downloaded catalog rows for this book and user: 12 rows stores the
                // text "12", while null or no rows stores "0".
                List<?> bookCatalogBeans = HwjnRepository.getInstance().getBookCatalogBeenDown(downBookBeans.get(i).getBookId(), uid);
                if(bookCatalogBeans!=null&&bookCatalogBeans.size()>0){
                    downBookBeans.get(i).setChapterNum(""+bookCatalogBeans.size());
                }else {
                    downBookBeans.get(i).setChapterNum("0");
                }
            }
            mAdapter.setNewData(downBookBeans);
            // The adapter is attached only when there are books, so item clicks can only happen on
            // a populated list.
            rv.setAdapter(mAdapter);
        }else {
            rv.setVisibility(View.GONE);
            emptyLl.setVisibility(View.VISIBLE);
        }


    }

    @Override
    protected void initData() {
        backImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // mAdapter is created in initView, which must run first or this registration would hit a
        // null adapter.
        mAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                DownBookBean downBookBean = (DownBookBean) adapter.getItem(position);
                Intent intent = new Intent(DownManagerActivity.this,DownManagerDetailsActivity.class);
                // Passes the tapped book's id and name unchanged as extras.
                intent.putExtra("bookId",downBookBean.getBookId());
                intent.putExtra("bookName",downBookBean.getBookName());
                startActivity(intent);
            }
        });
    }

    private DownManagerAdapter mAdapter;//下载管理适配器

    @Override
    protected int getLayoutId() {
        return R.layout.activity_down_manager;
    }

}
