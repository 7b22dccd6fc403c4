/*
 * Shelf-management screen that lets the user tick saved novels or saved audio titles and then
 * either remove them from the collection or file the novels into a book list. initView reads the
 * mode, uid and sort order from the intent and preferences, loads the matching rows from
 * HwjnRepository and hands them to one of two three-column grid adapters; initData then wires the
 * selection toggles, action buttons and dialog listeners. Each action gathers the ticked rows into
 * a comma-joined id string plus a list, reads the stored token and calls the presenter. The show*
 * callbacks update the local store, post EventBus refresh events and close the screen when the
 * reply has status 1. The fields topicId, topicBeen and bookIdList are shared between click
 * handlers and callbacks, so a callback acts on whatever the latest click collected.
 */
package com.renteren.adq.mvp.ui.activity;

import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.gyf.immersionbar.ImmersionBar;
import com.renteren.adq.R;
import com.renteren.adq.base.BaseMVPActivity;
import com.renteren.adq.customview.dialog.AddBookListDialog;
import com.renteren.adq.customview.dialog.ChangeBookListDialog;
import com.renteren.adq.mvp.contract.DelCollectionActivityContract;
import com.renteren.adq.mvp.model.adapter.collection.DelListenCollectionAdapter;
import com.renteren.adq.mvp.model.adapter.collection.DelNovelCollectionAdapter;
import com.renteren.adq.mvp.model.bean.AddBookListBean;
import com.renteren.adq.mvp.model.bean.BookListBean;
import com.renteren.adq.mvp.model.bean.InOutBookListBean;
import com.renteren.adq.mvp.model.bean.collection.SqlCollectionListenBean;
import com.renteren.adq.mvp.model.bean.listenbook.AddCollectionBean;
import com.renteren.adq.mvp.model.bean.readbookdetails.sqlbean.SqlCollectionBookBean;
import com.renteren.adq.mvp.model.bean.serialization.CollectionDeleteBean;
import com.renteren.adq.mvp.model.event.DelNovelCollectionEvent;
import com.renteren.adq.mvp.model.event.ListenCollectionRefreshEvent;
import com.renteren.adq.mvp.model.event.NovelCollectionRefreshEvent;
import com.renteren.adq.mvp.presenter.DelCollectionActivityPresenter;
import com.renteren.adq.sql.HwjnRepository;
import com.renteren.adq.utils.GridSpaceItemDecoration;
import com.renteren.adq.utils.NetworkUtils;
import com.renteren.adq.utils.SPUtils;
import com.renteren.adq.utils.StringUtils;
import com.renteren.adq.utils.Tips;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class DelCollectionActivity extends BaseMVPActivity<DelCollectionActivityContract.Presenter> implements DelCollectionActivityContract.View {
    /**
     * Used only as the tag for the Log.d calls in the error handlers and the audio delete path.
     */
    private String TAG = "删除收藏,书架管理";
    @BindView(R.id.cancel_tv)
    TextView cancelTv;
    @BindView(R.id.all_checked_tv)
    TextView allCheckedTv;
    @BindView(R.id.rv)
    RecyclerView rv;
    @BindView(R.id.del_rl)
    RelativeLayout delRl;
    @BindView(R.id.add_booklist_rl)
    RelativeLayout addBookListRl;
    @BindView(R.id.view)
    View view;
    //1:小说,2:有声
    private int type;
    private DelNovelCollectionAdapter mDelNovelCollectionAdapter;
    private DelListenCollectionAdapter mDelListenCollectionAdapter;
    /**
     * Same list instance handed to the novel adapter; the isSelect flag on each bean is the
     * selection state that every action later reads back.
     */
    private List<SqlCollectionBookBean> mNovelBeen;
    /**
     * Audio counterpart of mNovelBeen, shared with the audio adapter the same way.
     */
    private List<SqlCollectionListenBean> mListenBeen;
    /**
     * Comma-joined ids sent to inOutBookList, rebuilt from scratch in both places that send it.
     */
    private String bookIdList;
    private List<String> bookIdListBeen;
    /**
     * Comma-joined ids from the most recent delete or book-list click; showDelCollection reads it
     * back to delete the same ids locally.
     */
    private String topicId;
    /**
     * List form of topicId; showListenCollection walks it to remove each audio row from the local
     * store.
     */
    private List<String> topicBeen;
    private ChangeBookListDialog changeBookListDialog;
    private AddBookListDialog addBookListDialog;
    //书架排序
    private String order = "0";
    private int uid;
    private String token;
    private String bookid;
    private String soundId;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_del_collection;
    }

    @Override
    protected void initView(@Nullable Bundle savedInstanceState) {
        ImmersionBar.with(this)
                .fitsSystemWindows(true)  //使用该属性,必须指定状态栏颜色
                .statusBarColor(R.color.view_white)
                .statusBarDarkFont(true)
                .keyboardMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN)
                .init();
        // Falls back to 0 when no uid has been stored; the value goes into every repository query
        // and request.
        uid = (int) SPUtils.get(this, "uid", 0);
        type = getIntent().getIntExtra("type", 0);
        order = getIntent().getStringExtra("order");
        // Both dialogs must exist before initData registers its listeners on them.
        addBookListDialog = new AddBookListDialog(this);
        changeBookListDialog = new ChangeBookListDialog(this);
        if (type == 1) {
            // A book id passed in here makes the matching row start out ticked.
            bookid = getIntent().getStringExtra("bookId");
            mDelNovelCollectionAdapter = new DelNovelCollectionAdapter();
            mDelNovelCollectionAdapter.setAnimationEnable(true);
            rv.addItemDecoration(new GridSpaceItemDecoration(3, 10, true));
            rv.setLayoutManager(new GridLayoutManager(this, 3));
            // Each order value "0" to "3" picks its own repository query, all called with "0" as
            // second argument; any other value, including a missing extra, leaves mNovelBeen
            // unassigned.
            if ("0".equals(order)) {
                mNovelBeen = new ArrayList<>();
                mNovelBeen = HwjnRepository.getInstance().getAllSdZhpxBookBeen(uid, "0");
            } else if ("1".equals(order)) {
                mNovelBeen = new ArrayList<>();
                mNovelBeen = HwjnRepository.getInstance().getAllSdCollectionBookBeen(uid, "0");
            } else if ("2".equals(order)) {
                mNovelBeen = new ArrayList<>();
                mNovelBeen = HwjnRepository.getInstance().getAllSdUpdateCollectionBookBeen(uid, "0");
            } else if ("3".equals(order)) {
                mNovelBeen = new ArrayList<>();
                mNovelBeen = HwjnRepository.getInstance().getAllSdReadTimeCollectionBookBeen(uid, "0");
            }
            if (mNovelBeen != null && mNovelBeen.size() > 0) {
                for (SqlCollectionBookBean bean : mNovelBeen) {
                    if (bean != null) {
                        bean.setIsSelect(false);
                        // Every row is first cleared so only the passed book starts ticked; e.g.
                        // with the extra "88" only the bean whose getBookId() is "88" is selected,
                        // whatever flag the beans arrived with.
                        if(!StringUtils.isEmpty(bookid)&&bean.getBookId().equals(bookid)){
                            bean.setIsSelect(true);
                        }
                    }
                }
            }
            mDelNovelCollectionAdapter.setCbShow(true);
            mDelNovelCollectionAdapter.setNewData(mNovelBeen);
            rv.setAdapter(mDelNovelCollectionAdapter);
            // The book-list button and the separator view are shown only for novels; the audio
            // branch hides both.
            addBookListRl.setVisibility(View.VISIBLE);
            view.setVisibility(View.VISIBLE);
        } else if (type == 2) {
            // The audio mode keeps the "soundId" extra. The delete request for audio sends the
            // ticked ids.
            soundId = getIntent().getStringExtra("soundId");
            mDelListenCollectionAdapter=new DelListenCollectionAdapter();
            mDelListenCollectionAdapter.setAnimationEnable(true);
            rv.addItemDecoration(new GridSpaceItemDecoration(3, 10, true));
            rv.setLayoutManager(new GridLayoutManager(this, 3));
            mListenBeen=new ArrayList<>();
            mListenBeen=HwjnRepository.getInstance().getAllCollectionListenBeen(uid);
            // Unlike the novel branch, this loop checks neither the list nor its beans for null.
            for (SqlCollectionListenBean bean:mListenBeen){
                bean.setIsSelect(false);
                if(!StringUtils.isEmpty(bookid)&&bean.getBookId().equals(bookid)){
                    bean.setIsSelect(true);
                }
            }
            mDelListenCollectionAdapter.setNewData(mListenBeen);
            rv.setAdapter(mDelListenCollectionAdapter);
            addBookListRl.setVisibility(View.GONE);
            view.setVisibility(View.GONE);
        }
    }

    @Override
    protected void initData() {
        cancelTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Leaves without sending any request, so no selection is applied.
                finish();
            }
        });
        allCheckedTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The label itself holds the toggle state: the first label ticks every row and
                // switches to the second, the second clears every row and switches back. A
                // whole-list notify is used because every row changed.
                String str = allCheckedTv.getText().toString();
                if (str.equals("全选")) {
                    if (type == 1) {
                        for (SqlCollectionBookBean bean : mNovelBeen) {
                            bean.setIsSelect(true);
                        }
                        mDelNovelCollectionAdapter.notifyDataSetChanged();
                        allCheckedTv.setText("单选");
                    }else if(type==2){
                        for (SqlCollectionListenBean bean : mListenBeen) {
                            bean.setIsSelect(true);
                        }
                        mDelListenCollectionAdapter.notifyDataSetChanged();
                        allCheckedTv.setText("单选");
                    }
                } else if (str.equals("单选")) {
                    if (type == 1) {
                        for (SqlCollectionBookBean bean : mNovelBeen) {
                            bean.setIsSelect(false);
                        }
                        mDelNovelCollectionAdapter.notifyDataSetChanged();
                        allCheckedTv.setText("全选");
                    }else if(type==2){
                        for (SqlCollectionListenBean bean : mListenBeen) {
                            bean.setIsSelect(false);
                        }
                        mDelListenCollectionAdapter.notifyDataSetChanged();
                        allCheckedTv.setText("全选");
                    }
                }
            }
        });
        if (type == 1) {
            // Registering the checkbox id routes taps on it to onItemChildClick instead of
            // onItemClick.
            mDelNovelCollectionAdapter.addChildClickViewIds(R.id.del_cb);
            mDelNovelCollectionAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
                @Override
                public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                    SqlCollectionBookBean bean = (SqlCollectionBookBean) adapter.getItem(position);
                    if (view.getId() == R.id.del_cb) {
                        // Only the flag is flipped here; no notify call is made, unlike the
                        // whole-item click below.
                        bean.setIsSelect(!bean.getIsSelect());
                    }

                }
            });
            mDelNovelCollectionAdapter.setOnItemClickListener(new OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                    SqlCollectionBookBean bean = (SqlCollectionBookBean) adapter.getItem(position);
                    // A tap anywhere else on the item flips the same flag and redraws just that
                    // row.
                    bean.setIsSelect(!bean.getIsSelect());
                    mDelNovelCollectionAdapter.notifyItemChanged(position);
                }
            });
        } else if (type == 2) {
            mDelListenCollectionAdapter.addChildClickViewIds(R.id.del_cb);
            mDelListenCollectionAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
                @Override
                public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                    SqlCollectionListenBean bean = (SqlCollectionListenBean) adapter.getItem(position);
                    if (view.getId() == R.id.del_cb) {
                        bean.setIsSelect(!bean.getIsSelect());
                    }

                }
            });
            mDelListenCollectionAdapter.setOnItemClickListener(new OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                    SqlCollectionListenBean bean = (SqlCollectionListenBean) adapter.getItem(position);
                    bean.setIsSelect(!bean.getIsSelect());
                    mDelListenCollectionAdapter.notifyItemChanged(position);
                }
            });
        }
        delRl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Cleared before each collection so a second tap does not append to the ids
                // gathered by the first.
                topicId = "";
                topicBeen = new ArrayList<>();
                if (type == 1) {
                    // Ticked rows are joined in list order; with rows "12" and "34" ticked,
                    // topicId goes "12" then "12,34" and topicBeen becomes ["12","34"].
                    for (int i = 0; i < mNovelBeen.size(); i++) {
                        if(mNovelBeen.get(i).getIsSelect()){
                            String bookid = mNovelBeen.get(i).getBookId();
                            topicBeen.add(bookid);
                            if (StringUtils.isEmpty(topicId)) {
                                topicId += bookid;
                            } else {
                                topicId += ("," + bookid);
                            }
                        }
                    }
                    // An empty string means nothing was ticked, so only a tip is shown and no
                    // request is sent.
                    if (StringUtils.isEmpty(topicId)) {
                        Tips.show("请选择要管理的小说");
                    } else {
                        // The token is read from preferences at send time, with an empty string as
                        // default.
                        token = (String) SPUtils.get(DelCollectionActivity.this, "newToken", "");
                        // One batch request carries every id; the reply lands in
                        // showDelCollection.
                        mPresenter.delCollection(token, topicId, uid);
                    }
                } else if (type == 2) {
                    for (int i = 0; i < mListenBeen.size(); i++) {
                        if(mListenBeen.get(i).getIsSelect()){
                            String bookid = mListenBeen.get(i).getBookId();
                            topicBeen.add(bookid);
                            if (StringUtils.isEmpty(topicId)) {
                                topicId += bookid;
                            } else {
                                topicId += ("," + bookid);
                            }
                        }
                    }
                    if (StringUtils.isEmpty(topicId)) {
                        Tips.show("请选择要管理的有声");
                    } else {
                        token = (String) SPUtils.get(DelCollectionActivity.this, "newToken", "");
                        Log.d(TAG,"delCollection:uid:"+uid+">>>soundId:"+soundId);
                        // One audio request per ticked id, each carrying "2".
                        // topicBeen is kept for the local cleanup in showListenCollection.
                        for (String id : topicBeen) {
                            // With three ids ticked, three requests go out and
                            // showListenCollection runs once for each reply.
                            mPresenter.listenCollection(token,uid,id,"2");
                        }
                    }
                }
            }
        });
        addBookListRl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                topicId = "";
                topicBeen=new ArrayList<>();
                // Always walks the novel list; this button is visible only in novel mode.
                for (int i = 0; i < mNovelBeen.size(); i++) {
                    if(mNovelBeen.get(i).getIsSelect()){
                        String bookid = mNovelBeen.get(i).getBookId();
                        topicBeen.add(bookid);
                        if (StringUtils.isEmpty(topicId)) {
                            topicId += bookid;
                        } else {
                            topicId += ("," + bookid);
                        }
                    }
                }
                if (StringUtils.isEmpty(topicId)) {
                    Tips.show("请选择要管理的小说");
                } else {
                    // If the user already has local book lists the picker dialog opens; with none,
                    // the create dialog opens directly.
                    List<BookListBean> bookListBeen = HwjnRepository.getInstance().getBookListBeen(uid);
                    if (bookListBeen != null && bookListBeen.size() > 0) {
                        changeBookListDialog.setBeen(bookListBeen);
                        changeBookListDialog.show();
                    } else {
                        addBookListDialog.show();
                    }
                }

            }
        });
        changeBookListDialog.setCancelListener(new ChangeBookListDialog.CancelListener() {
            @Override
            public void click() {
                changeBookListDialog.dismiss();
            }
        });
        changeBookListDialog.setNewAddListener(new ChangeBookListDialog.NewAddListener() {
            @Override
            public void click() {
                // Switches from the picker to the create dialog; the selection is left as it is.
                addBookListDialog.show();
                changeBookListDialog.dismiss();
            }
        });
        changeBookListDialog.setSaveListener(new ChangeBookListDialog.SaveListener() {
            @Override
            public void click(Long classid) {
                // Reset before rebuilding so ids from an earlier save are not carried over.
                bookIdList = "";
                bookIdListBeen = new ArrayList<>();
                // Without a network only a toast is shown and the picker stays open.
                if (NetworkUtils.isAvailable()) {
                    if (StringUtils.isEmpty(classid + "")) {
                        Toast.makeText(DelCollectionActivity.this, "分类数据错误", Toast.LENGTH_SHORT).show();
                    } else {
                        // The Long is turned into an int through its decimal string, e.g. 7L
                        // becomes "7" then 7; a value outside int range would make Integer.valueOf
                        // throw NumberFormatException.
                        int id = Integer.valueOf(classid + "");
                        // The ticks are read again at save time rather than reusing topicId, so
                        // rows changed while the dialog was open are included.
                        for (int i = 0; i < mNovelBeen.size(); i++) {
                            if(mNovelBeen.get(i).getIsSelect()){
                                String bookid = mNovelBeen.get(i).getBookId();
                                bookIdListBeen.add(bookid);
                                if (StringUtils.isEmpty(bookIdList)) {
                                    bookIdList += bookid;
                                } else {
                                    bookIdList += ("," + bookid);
                                }
                            }
                        }
                        if (StringUtils.isEmpty(bookIdList)) {
                            Tips.show("请选择要管理的小说");
                        } else {
                            token = (String) SPUtils.get(DelCollectionActivity.this, "newToken", "");
                            // The reply lands in showInOutBookList.
                            mPresenter.inOutBookList(token, uid, id, bookIdList);
                        }
                    }
                } else {
                    Toast.makeText(DelCollectionActivity.this, "网络链接断开", Toast.LENGTH_SHORT).show();
                }
            }
        });
        addBookListDialog.setSaveListener(new AddBookListDialog.SaveListener() {
            @Override
            public void click(String classname) {
                if (NetworkUtils.isAvailable()) {
                    // An empty name or a missing network leaves the dialog open with a toast;
                    // hideInput runs on every path through this listener.
                    if (StringUtils.isEmpty(classname)) {
                        hideInput();
                        Toast.makeText(DelCollectionActivity.this, "请输入分类名字", Toast.LENGTH_SHORT).show();
                    } else {
                        token = (String) SPUtils.get(DelCollectionActivity.this, "newToken", "");
                        // The reply goes to showAddOrEditBookList, which continues by moving the
                        // ticked novels into the new list.
                        mPresenter.addOrEditBookList(token, uid, 0, classname);
                        hideInput();
                        addBookListDialog.dismiss();
                    }
                } else {
                    hideInput();
                    Toast.makeText(DelCollectionActivity.this, "网络链接断开", Toast.LENGTH_SHORT).show();
                }
            }
        });
        addBookListDialog.setCancelListener(new AddBookListDialog.CancelListener() {
            @Override
            public void click() {
                hideInput();
                addBookListDialog.dismiss();
            }
        });
    }

    @Override
    protected DelCollectionActivityContract.Presenter bindPresenter() {
        return new DelCollectionActivityPresenter();
    }

    //删除收藏
    @Override
    public void showDelCollection(CollectionDeleteBean bean) {
        // On status 1 the rows are removed locally, two refresh events are posted and the screen
        // closes; otherwise only the message is shown and the ticks stay as they were.
        if (bean.getStatus() == 1) {
            Tips.show(bean.getMsg());
            // Receives the comma-joined topicId string, the same value that was sent to the
            // server.
            HwjnRepository.getInstance().delSqlCollectionBeen(uid, topicId);
            EventBus.getDefault().post(new DelNovelCollectionEvent());
            EventBus.getDefault().post(new NovelCollectionRefreshEvent());
            finish();
        } else {
            Tips.show(bean.getMsg());
        }
    }

    @Override
    public void showCollectionDelError(Throwable t) {
        // Failures are only logged; the user sees no message and the screen stays open.
        Log.d(TAG, "showCollectionDelError: " + t);
    }

    //创建分类
    @Override
    public void showAddOrEditBookList(AddBookListBean bean) {
        // Creating a list from this screen is a two-step chain: the server returns the new
        // classid, then the ticked novels are collected again and moved into it.
        if (bean.getStatus() == 1) {
            bookIdList = "";
            bookIdListBeen = new ArrayList<>();
            if (bean.getData() != null) {
                if (StringUtils.isEmpty(bean.getData().getClassid())) {
                    Toast.makeText(DelCollectionActivity.this, "分类数据错误", Toast.LENGTH_SHORT).show();
                } else {
                    // The classid string must be a decimal int; anything else makes
                    // Integer.valueOf throw NumberFormatException.
                    int id = Integer.valueOf(bean.getData().getClassid());
                    for (int i = 0; i < mNovelBeen.size(); i++) {
                        if(mNovelBeen.get(i).getIsSelect()){
                            String bookid = mNovelBeen.get(i).getBookId();
                            bookIdListBeen.add(bookid);
                            if (StringUtils.isEmpty(bookIdList)) {
                                bookIdList += bookid;
                            } else {
                                bookIdList += ("," + bookid);
                            }
                        }
                    }
                    // Nothing ticked means the new list stays empty and only a tip is shown.
                    if (StringUtils.isEmpty(bookIdList)) {
                        Tips.show("请选择要管理的小说");
                    } else {
                        token = (String) SPUtils.get(DelCollectionActivity.this, "newToken", "");
                        mPresenter.inOutBookList(token, uid, id, bookIdList);
                    }
                }
            } else {
                Toast.makeText(DelCollectionActivity.this, "分类数据错误", Toast.LENGTH_SHORT).show();
            }
        } else {
            Toast.makeText(DelCollectionActivity.this, bean.getMsg(), Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void showAddOrEditBookListError(Throwable t) {
        // Logged only, as with the other error callbacks.
        Log.d(TAG, "showAddOrEditBookListError: " + t);
    }

    //批量移入分类
    @Override
    public void showInOutBookList(InOutBookListBean bean) {
        // Only a novel refresh event is posted; the local collection rows are not removed, since
        // the books stay collected and are only filed into a list.
        if (bean.getStatus() == 1) {
            Toast.makeText(DelCollectionActivity.this, bean.getMsg(), Toast.LENGTH_SHORT).show();
            EventBus.getDefault().post(new NovelCollectionRefreshEvent());
            finish();
        } else {
            Toast.makeText(DelCollectionActivity.this, bean.getMsg(), Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void showInOutBookListError(Throwable t) {
        // Logged only; the screen stays open with its selection.
        Log.d(TAG, "showInOutBookListError: " + t);
    }

    //取消收藏
    @Override
    public void showListenCollection(AddCollectionBean bean) {
        // Every successful reply deletes all ids in topicBeen locally, not only the id of its own
        // request, and the first such reply closes the screen.
        if (bean.getStatus() == 1) {
            for(String bookid:topicBeen){
                HwjnRepository.getInstance().delSqlCollectionListenBeen(uid,bookid);
            }
            // Posted so other screens showing the audio collection can reload.
            EventBus.getDefault().post(new ListenCollectionRefreshEvent());
            Toast.makeText(DelCollectionActivity.this, bean.getMsg(), Toast.LENGTH_SHORT).show();
            finish();
        }else{
            Toast.makeText(DelCollectionActivity.this, bean.getMsg(), Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void showListenCollectionError(Throwable t) {
        // Logged only; the other replies in the same batch are still handled.
        Log.d(TAG, "showListenCollectionError: " + t);
    }

    //隐藏键盘
    protected void hideInput() {
        // The input service is looked up only on API level 23 and above; below that imm stays null
        // and the method does nothing.
        InputMethodManager imm = null;
        if (Build.VERSION.SDK_INT >= 23) {
            imm = (InputMethodManager) this.getSystemService(Context.INPUT_METHOD_SERVICE);
        }
        // peekDecorView returns null if the window has no decor view yet, so both values are
        // checked before the keyboard is hidden.
        View v = getWindow().peekDecorView();
        if (null != v && null != imm) {
            imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
        }
    }
}
