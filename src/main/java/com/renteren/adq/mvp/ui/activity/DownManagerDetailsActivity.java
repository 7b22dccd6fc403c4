/*
 * Lists the chapters of one book that still hold downloaded text for the current user, and lets
 * the user open a chapter in the reader or clear downloads in bulk. initView reads the uid from
 * SPUtils and bookId and bookName from the launching Intent. getData then loads rows from
 * HwjnRepository and maps each row with content into a DownMangerDetailsBean for the adapter.
 * initData wires the listeners. The label on managerTv and isShowAll together decide whether a row
 * tap toggles its selection or starts ReadActivity, and deletion passes through a confirmation
 * dialog before stored content is cleared and rows are removed.
 */
package com.renteren.adq.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.google.gson.Gson;
import com.gyf.immersionbar.ImmersionBar;
import com.renteren.adq.R;
import com.renteren.adq.base.BaseActivity;
import com.renteren.adq.customview.dialog.NormalTwoBtnNoticeDialog;
import com.renteren.adq.mvp.model.adapter.DownManagerDetailsAdapter;
import com.renteren.adq.mvp.model.bean.DownMangerDetailsBean;
import com.renteren.adq.mvp.model.bean.read.BookChapterInfoBean;
import com.renteren.adq.mvp.model.bean.read.BookInfoBean;
import com.renteren.adq.mvp.model.bean.readbookdetails.sqlbean.SqlUserCatalogBean;
import com.renteren.adq.sql.HwjnRepository;
import com.renteren.adq.utils.SPUtils;
import com.renteren.adq.utils.StringUtils;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class DownManagerDetailsActivity extends BaseActivity {

    @BindView(R.id.back_img)
    ImageView backImg;
    @BindView(R.id.title_tv)
    TextView titleTv;
    @BindView(R.id.manager_tv)
    TextView managerTv;
    @BindView(R.id.rv)
    RecyclerView rv;
    @BindView(R.id.bottom_ll)
    LinearLayout bottomLl;
    @BindView(R.id.all_select_cb)
    CheckBox allSelectCb;
    @BindView(R.id.delete_rl)
    RelativeLayout deleteRl;


    /**
     * Arrives as a string from the Intent and is later parsed with Long.valueOf when opening the
     * reader, so it must hold a numeric id.
     */
    private String bookId;
    private String TAG = "下载管理详情";
    private int uid;
    /**
     * True while manage mode is on, that is, while checkboxes show for every row and the bottom
     * bar is visible. It is kept in step with managerTv's text and decides what a row tap does.
     */
    private boolean isShowAll = false;
    private String bookName;
    /**
     * Raw download rows from the repository, including chapters whose content is empty; getData
     * filters those out.
     */
    private List<BookChapterInfoBean> mDownBeen;
    private DownManagerDetailsAdapter mAdapter;
    /**
     * Stays null when the repository returns null or an empty list, and in that case null is what
     * getData hands to the adapter.
     */
    private List<DownMangerDetailsBean> mBeen;
    private NormalTwoBtnNoticeDialog normalTwoBtnNoticeDialog;
    /**
     * Rebuilt on every tap of the delete area. The dialog's confirm listener reads this field, so
     * it deletes the selection captured at that tap.
     */
    private List<DownMangerDetailsBean> deleteBeen;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_down_manager_details;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        ImmersionBar.with(this)
                .keyboardEnable(true)
                .fitsSystemWindows(true)
                .statusBarColor(R.color.view_white)     //状态栏颜色
                .statusBarDarkFont(true)
                .init();
        // Uses 0 as the default when no uid is stored. Every repository call on this screen is
        // scoped by this value.
        uid = (int) SPUtils.get(this, "uid", 0);
        bookId = getIntent().getStringExtra("bookId");
        bookName = getIntent().getStringExtra("bookName");
        titleTv.setText(bookName);
        // The adapter must exist before getData runs, because getData both fills it and attaches
        // it to the RecyclerView.
        mAdapter = new DownManagerDetailsAdapter();
        rv.setLayoutManager(new LinearLayoutManager(this));
        getData();
    }

    /**
     * Builds one display row per stored chapter that has content, e.g. three stored chapters of
     * which one has empty content give two rows.
     */
    private void getData() {
        mDownBeen = HwjnRepository.getInstance().getDownChapterInfoBeen(bookId, uid);
        if (mDownBeen != null && mDownBeen.size() > 0) {
            mBeen = new ArrayList<>();
            for (BookChapterInfoBean bean : mDownBeen) {
                // Chapters cleared by the delete flow keep their row but have empty content and a
                // zero time, so this check keeps them from reappearing on reload.
                if (!StringUtils.isEmpty(bean.getChapterContent())) {
                    DownMangerDetailsBean downMangerDetailsBean = new DownMangerDetailsBean();
                    downMangerDetailsBean.setBookId(bookId);
                    downMangerDetailsBean.setBookName(bookName);
                    downMangerDetailsBean.setChapterId(bean.getChapterId());
                    downMangerDetailsBean.setChapterName(bean.getChapterTitle());
                    downMangerDetailsBean.setUid(uid);
                    downMangerDetailsBean.setDownTime("缓存：" + StringUtils.getTime(bean.getDownTime(), 1));
                    // Size is the character count of the stored text written as a string, e.g. a
                    // chapter of 3200 characters shows "3200"; it is not a byte count.
                    downMangerDetailsBean.setSize(bean.getChapterContent().length() + "");
                    mBeen.add(downMangerDetailsBean);
                }
            }
        }
        // The data is set before the adapter is attached, so the first layout pass already has the
        // rows.
        mAdapter.setNewData(mBeen);
        rv.setAdapter(mAdapter);
    }


    @Override
    protected void initData() {
        backImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        managerTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The label doubles as mode state: "删除" (delete) enters manage mode and changes to
                // "取消" (cancel), and the other branch reverses it. Selection flags are left as
                // they are in both branches, so rows picked before cancelling stay picked if
                // manage mode is reopened.
                if (managerTv.getText().equals("删除")) {
                    isShowAll = true;
                    managerTv.setText("取消");
                    mAdapter.setAllShow(true);
                    mAdapter.notifyDataSetChanged();
                    bottomLl.setVisibility(View.VISIBLE);
                } else {
                    isShowAll = false;
                    managerTv.setText("删除");
                    mAdapter.setAllShow(false);
                    mAdapter.notifyDataSetChanged();
                    bottomLl.setVisibility(View.GONE);
                }
            }
        });
        allSelectCb.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Writes the checkbox's new state into every row and redraws the whole list.
                // Toggling rows one by one never updates this checkbox.
                if (allSelectCb.isChecked()) {
                    for (DownMangerDetailsBean bean : mAdapter.getData()) {
                        bean.setSelect(true);
                    }
                    mAdapter.notifyDataSetChanged();
                } else {
                    for (DownMangerDetailsBean bean : mAdapter.getData()) {
                        bean.setSelect(false);
                    }
                    mAdapter.notifyDataSetChanged();
                }
            }
        });
        deleteRl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                deleteBeen = new ArrayList<>();
                // Snapshots the currently selected rows. An empty result leads to the toast below
                // instead of the dialog.
                for (DownMangerDetailsBean bean : mAdapter.getData()) {
                    if (bean.isSelect()) {
                        deleteBeen.add(bean);
                    }
                }
                if (deleteBeen != null && deleteBeen.size() > 0) {
                    normalTwoBtnNoticeDialog = new NormalTwoBtnNoticeDialog(DownManagerDetailsActivity.this);
                    normalTwoBtnNoticeDialog.setTitle("确定要清除选中章节吗？");
                    // Listeners are attached after show(), which works because taps are delivered
                    // on the main thread only after this handler returns.
                    normalTwoBtnNoticeDialog.show();
                    normalTwoBtnNoticeDialog.setCancelListener(new NormalTwoBtnNoticeDialog.CancelListener() {
                        @Override
                        public void click() {
                            normalTwoBtnNoticeDialog.dismiss();
                        }
                    });
                    normalTwoBtnNoticeDialog.setSaveListener(new NormalTwoBtnNoticeDialog.SaveListener() {
                        @Override
                        public void click() {
                            // For each chosen chapter the catalogue entry is marked not
                            // downloaded, and the chapter record keeps its row but gets empty
                            // content and a zero download time, which is exactly what getData's
                            // filter skips.
                            for (DownMangerDetailsBean downMangerDetailsBean : deleteBeen) {
                                SqlUserCatalogBean sqlUserCatalogBean = HwjnRepository.getInstance().getSqlUserCatalogBean(downMangerDetailsBean.getChapterId(), uid);
                                if (sqlUserCatalogBean != null) {
                                    sqlUserCatalogBean.setIsDown(false);
                                    HwjnRepository.getInstance().updateBookCatalog(sqlUserCatalogBean);
                                }
                                BookChapterInfoBean bookChapterSingle = HwjnRepository.getInstance().getBookChapterSingle(downMangerDetailsBean.getChapterId(), uid);
                                if (bookChapterSingle != null) {
                                    bookChapterSingle.setChapterContent("");
                                    bookChapterSingle.setDownTime(0);
                                    HwjnRepository.getInstance().updateDownChapter(bookChapterSingle);
                                }
                                // After remove(i), the next row shifts into index i, so i-- makes
                                // the loop test it too. With [A, B, C] and B removed at 1, C moves
                                // to 1, i drops to 0 and then rises back to 1.
                                for (int i = 0; i < mAdapter.getData().size(); i++) {
                                    if (downMangerDetailsBean.getChapterId().equals(mAdapter.getData().get(i).getChapterId())) {
                                        mAdapter.remove(i);
                                        i--;
                                    }
                                }
                            }
                            // Resets the screen the same way the cancel branch of managerTv does:
                            // clears leftover flags, hides checkboxes and the bottom bar, unchecks
                            // select-all and restores the label.
                            for (DownMangerDetailsBean bean : mAdapter.getData()) {
                                bean.setSelect(false);
                            }
                            mAdapter.setAllShow(false);
                            mAdapter.notifyDataSetChanged();
                            Log.d(TAG, "click: "+new Gson().toJson(mAdapter.getData()));
                            allSelectCb.setChecked(false);
                            bottomLl.setVisibility(View.GONE);
                            managerTv.setText("删除");
                            isShowAll = false;
                            normalTwoBtnNoticeDialog.dismiss();
                        }
                    });

                } else {
                    Toast.makeText(DownManagerDetailsActivity.this, "没有选择要清除的章节", Toast.LENGTH_SHORT).show();
                }

            }
        });
        mAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                DownMangerDetailsBean bean = (DownMangerDetailsBean) adapter.getItem(position);
                // In manage mode a tap only flips that row's flag and redraws just that position.
                if (isShowAll) {
                    if (mAdapter.getData().get(position).isSelect()) {
                        mAdapter.getData().get(position).setSelect(false);
                    } else {
                        mAdapter.getData().get(position).setSelect(true);
                    }
                    mAdapter.notifyItemChanged(position);
                } else {
                    // Long.valueOf throws NumberFormatException if bookId is not numeric. When no
                    // stored book info exists, a minimal bean with uid, id and name is built so
                    // the reader still gets one.
                    BookInfoBean bookInfoBean = HwjnRepository.getInstance().getBookInfo(uid, Long.valueOf(bean.getBookId()));
                    if (bookInfoBean == null) {
                        bookInfoBean = new BookInfoBean();
                        bookInfoBean.setUid(uid);
                        bookInfoBean.setBookId(Long.valueOf(bean.getBookId() + ""));
                        bookInfoBean.setBookName(bean.getBookName());
                    }
                    // The reader receives the book bean plus the name, the book id and the chapter
                    // id, with both ids passed as strings.
                    Intent intent = new Intent(DownManagerDetailsActivity.this, ReadActivity.class);
                    intent.putExtra("bookInfoBean", bookInfoBean);
                    intent.putExtra("bookName", bean.getBookName());
                    intent.putExtra("bookId", bean.getBookId() + "");
                    intent.putExtra("chapterId", bean.getChapterId() + "");
                    startActivity(intent);
                }
            }
        });
        // The checkbox id has to be registered here, or BaseQuickAdapter never delivers its clicks
        // to onItemChildClick.
        mAdapter.addChildClickViewIds(R.id.chapter_select_cb);
        mAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                switch (view.getId()) {
                    case R.id.chapter_select_cb:
                        // Flips the row's flag just like a row tap in manage mode, but does not
                        // consult isShowAll.
                        if (mAdapter.getData().get(position).isSelect()) {
                            mAdapter.getData().get(position).setSelect(false);
                        } else {
                            mAdapter.getData().get(position).setSelect(true);
                        }
                        mAdapter.notifyItemChanged(position);
                        break;

                }
            }
        });
    }
}
