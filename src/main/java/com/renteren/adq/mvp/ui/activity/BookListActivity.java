/*
 * Shows the books filed in one book list as a three-column grid, read from the local repository by
 * the user id in preferences and the list id passed in the launching intent, and lets the user
 * rename, delete or reorder that list and move or remove selected books. The book list is reloaded
 * into mBeen on every resume, and the menu popup can query it again in one of four orders. A long
 * press or the manage entry switches the grid into selection mode, where checkbox flags on the
 * beans mark the books a move or removal will send. Rename, delete and move actions call the
 * presenter with the stored token, and the matching show* callbacks update local tables, post a
 * refresh event and usually close the screen. newName, bookIdList and isChangeBookList carry state
 * from a request to its callback, so they must be set before the presenter call.
 */
package com.renteren.adq.mvp.ui.activity;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.widget.PopupWindowCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.listener.OnItemLongClickListener;
import com.google.gson.Gson;
import com.gyf.immersionbar.ImmersionBar;
import com.renteren.adq.R;
import com.renteren.adq.base.BaseMVPActivity;
import com.renteren.adq.customview.dialog.AddBookListDialog;
import com.renteren.adq.customview.dialog.ChangeBookListDialog;
import com.renteren.adq.customview.dialog.DelBookListDialog;
import com.renteren.adq.customview.pop.BookListMenuPop;
import com.renteren.adq.mvp.contract.BookListActivityContract;
import com.renteren.adq.mvp.model.adapter.collection.DelNovelCollectionAdapter;
import com.renteren.adq.mvp.model.bean.AddBookListBean;
import com.renteren.adq.mvp.model.bean.BookListBean;
import com.renteren.adq.mvp.model.bean.InOutBookListBean;
import com.renteren.adq.mvp.model.bean.collection.DelBookListBean;
import com.renteren.adq.mvp.model.bean.readbookdetails.sqlbean.SqlCollectionBookBean;
import com.renteren.adq.mvp.model.event.NovelCollectionRefreshEvent;
import com.renteren.adq.mvp.model.event.UpdateEvent;
import com.renteren.adq.mvp.presenter.BookListActivityPresenter;
import com.renteren.adq.sql.HwjnRepository;
import com.renteren.adq.utils.GridSpaceItemDecoration;
import com.renteren.adq.utils.NetworkUtils;
import com.renteren.adq.utils.SPUtils;
import com.renteren.adq.utils.StringUtils;
import com.renteren.adq.utils.Tips;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * @description: 书单详情
 */
public class BookListActivity extends BaseMVPActivity<BookListActivityContract.Presenter> implements BookListActivityContract.View {
    @BindView(R.id.rv)
    RecyclerView rv;
    @BindView(R.id.title_tv)
    TextView titleTv;
    @BindView(R.id.cancel_tv)
    TextView cancelTv;
    @BindView(R.id.bottom_rl)
    RelativeLayout bottomRl;
    @BindView(R.id.move_booklist_rl)
    RelativeLayout moveBookListRl;
    @BindView(R.id.del_rl)
    RelativeLayout delBookListRl;
    @BindView(R.id.menu_img)
    ImageView menuImg;
    @BindView(R.id.back_img)
    ImageView backImg;
    @BindView(R.id.empty_ll)
    LinearLayout emptyLl;
    /**
     * Log tag shared by every Log.d call in this screen.
     */
    private String TAG = "书单详情";

    /**
     * Current user id, read again from preferences on each resume with 0 as the default, and
     * passed to every repository query and presenter call.
     */
    private int uid;
    /**
     * Id of the book list shown, taken from the intent extra with 0 as the default; repository
     * queries take it as a string, so 7 becomes "7".
     */
    private int bookListId;
    private DelNovelCollectionAdapter mAdapter;
    /**
     * Books currently bound to the grid; the selection flag on each bean is the only record of
     * what the user ticked, and the move and remove handlers scan this list to build their
     * requests.
     */
    private List<SqlCollectionBookBean> mBeen;

    private BookListMenuPop bookListMenuPop;
    /**
     * Gravity and the two offsets used by showPopup to place the menu under menuImg; they are
     * never changed, so the popup always opens at the anchor's start edge.
     */
    private int mGravity = Gravity.START;
    private int mOffsetX = 0;
    private int mOffsetY = 0;
    private AddBookListDialog addBookListDialog;
    private String bookListName;//书单名称

    private DelBookListDialog delBookListDialog;

    private ChangeBookListDialog changeBookListDialog;

    /**
     * Selected book ids joined by commas for the move and remove requests, for example ids "101"
     * and "305" selected give "101,305"; showAddOrEditBookList also reads it to decide whether a
     * newly created list should receive books.
     */
    private String bookIdList;
    /**
     * The same selected ids as a list, refilled each time bookIdList is rebuilt.
     */
    private List<String> bookIdListBeen;
    /**
     * Name typed in the add or rename dialog, kept until showAddOrEditBookList writes it to the
     * local table and title.
     */
    private String newName;

    /**
     * Menu position reported by the rename entry.
     */
    private int changeType = 0;
    /**
     * True while selection mode is on; item taps then toggle selection instead of opening the
     * novel details screen.
     */
    private boolean isManageModel = false;
    private String token;
    /**
     * True when the pending addOrEditBookList request renames this list and false when it creates
     * a new one; showAddOrEditBookList branches on it.
     */
    private boolean isChangeBookList = false;//对书单进行更改时用到判断
    @Override
    protected BookListActivityContract.Presenter bindPresenter() {
        // Supplies the presenter whose requests report back through the show* methods of this
        // view.
        return new BookListActivityPresenter();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // uid is read here, before the query, so the list always matches the user currently stored
        // in preferences.
        uid = (int) SPUtils.get(this, "uid", 0);
        //获取收藏列表数据
        getBookBeen();
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        // Status bar is white with dark icons, and the pan keyboard mode keeps the dialogs' input
        // fields visible when the soft keyboard opens.
        ImmersionBar.with(this).fitsSystemWindows(true).statusBarColor(R.color.view_white).statusBarDarkFont(true).keyboardMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN).init();
        //注册eventBus
        EventBus.getDefault().register(this);
        //加粗
        titleTv.getPaint().setFakeBoldText(true);
        //接收到的数据书单Id
        bookListId = getIntent().getIntExtra("bookListId", 0);
        bookListName = getIntent().getStringExtra("bookListName");
        titleTv.setText(bookListName);
        //书单详情收藏图书管理书单的弹窗
        bookListMenuPop = new BookListMenuPop(this);
        // A transparent background is set before showing so the popup draws only its own content.
        bookListMenuPop.setBackgroundDrawable(getResources().getDrawable(android.R.color.transparent));
        // The content view is measured up front from the popup's declared width and height, so its
        // size is known before the first showAsDropDown.
        bookListMenuPop.getContentView().measure(makeDropDownMeasureSpec(bookListMenuPop.getWidth()),
                makeDropDownMeasureSpec(bookListMenuPop.getHeight()));

        mAdapter = new DelNovelCollectionAdapter();
        // The adapter is created here and reused for the whole screen; getBookBeen and the sort
        // handlers only replace its data.
        mAdapter.setAnimationEnable(true);
        //设置网格间隔和布局（当前是一行3列）
        rv.addItemDecoration(new GridSpaceItemDecoration(3, 10, true));
        rv.setLayoutManager(new GridLayoutManager(this, 3));
    }

    //获取收藏列表数据
    private void getBookBeen() {
        //获取收藏列表数据
        mBeen = new ArrayList<>();
        //获取本地数据库收藏图书
        mBeen = HwjnRepository.getInstance().getAllSdZhpxBookBeen(uid, bookListId + "");
        // Logs the query keys and the returned rows as JSON for debugging.
        Log.d(TAG, "getBookBeen: uid:" + uid + ">>" + "bookListId:" + bookListId);
        Log.d(TAG, "getBookBeen: " + new Gson().toJson(mBeen));
        // A non-empty result shows the grid and binds the beans; an empty one hides the grid and
        // shows the empty layout instead, leaving the adapter's old data in place.
        if (mBeen.size() > 0) {
            emptyLl.setVisibility(View.GONE);
            rv.setVisibility(View.VISIBLE);
            // Every book starts unselected after a reload, so a later move or removal sends only
            // books ticked after this point.
            for (SqlCollectionBookBean bean : mBeen) {
                bean.setIsSelect(false);
            }
            // Checkboxes are hidden in the freshly bound grid; selection mode is entered again by
            // a long press or the manage entry.
            mAdapter.setCbShow(false);
            mAdapter.setNewData(mBeen);
            rv.setAdapter(mAdapter);
        } else {
            emptyLl.setVisibility(View.VISIBLE);
            rv.setVisibility(View.GONE);
        }
    }

    @Override
    protected void initData() {
        //返回
        backImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Closes the screen; no result is returned to the caller.
                finish();
            }
        });
        //选择框监听
        mAdapter.addChildClickViewIds(R.id.del_cb);
        // A tap on a checkbox flips the selection flag of its bean, and only that one cell is
        // redrawn.
        mAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                SqlCollectionBookBean sqlCollectionBookBean = (SqlCollectionBookBean) adapter.getItem(position);
                if (view.getId() == R.id.del_cb) {
                    sqlCollectionBookBean.setIsSelect(!sqlCollectionBookBean.getIsSelect());
                    mAdapter.notifyItemChanged(position);
                }
            }
        });
        //进行跳转
        mAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                SqlCollectionBookBean bookBean = (SqlCollectionBookBean) adapter.getItem(position);
                // In selection mode a tap behaves like a checkbox tap; otherwise it opens the
                // novel details screen for that book's id.
                if (isManageModel) {
                    bookBean.setIsSelect(!bookBean.getIsSelect());
                    mAdapter.notifyItemChanged(position);
                } else {
                    Intent intent = new Intent(BookListActivity.this, NovelDetailsActivity.class);
                    intent.putExtra("bookId", bookBean.getBookId());
                    startActivity(intent);
                }
            }
        });

        // A long press enters selection mode and toggles the pressed book, so it becomes the first
        // selected item; returning true marks the press as handled.
        mAdapter.setOnItemLongClickListener(new OnItemLongClickListener() {
            @Override
            public boolean onItemLongClick(BaseQuickAdapter adapter, View view, int position) {
                SqlCollectionBookBean bean = (SqlCollectionBookBean) adapter.getItem(position);
                bottomRl.setVisibility(View.VISIBLE);
                cancelTv.setVisibility(View.VISIBLE);
                backImg.setVisibility(View.GONE);

                mAdapter.setCbShow(true);
                bean.setIsSelect(!bean.getIsSelect());
                // A full refresh is used because setCbShow changes every cell, not only the
                // pressed one.
                mAdapter.notifyDataSetChanged();
                bookListMenuPop.dismiss();
                isManageModel = true;
                return true;
            }
        });

        menuImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //弹窗
                showPopup();
            }
        });

        //书单重命名
        bookListMenuPop.setReNameListener(new BookListMenuPop.ReNameListener() {
            @Override
            public void click(int position) {
                // Records which menu entry was chosen before the popup is dismissed.
                changeType = position;
                bookListMenuPop.dismiss();
                // A new dialog is built for each rename, prefilled with the current list name.
                addBookListDialog = new AddBookListDialog(BookListActivity.this);
                addBookListDialog.setName(bookListName);
                addBookListDialog.setTitle("修改分类收藏");
                addBookListDialog.show();
                addBookListDialog.setSaveListener(new AddBookListDialog.SaveListener() {
                    @Override
                    public void click(String name) {
                        // The network is checked first, so an empty name offline shows the
                        // disconnection message rather than the empty-name message.
                        if (NetworkUtils.isAvailable()) {
                            if (StringUtils.isEmpty(name)) {
                                hideInput();
                                Toast.makeText(BookListActivity.this, "请输入分类名字", Toast.LENGTH_SHORT).show();
                            } else {
                                //保存名字和请求网络
                                newName = name;
                                // The flag must be set before the request so that
                                // showAddOrEditBookList takes the rename branch.
                                isChangeBookList = true;//对书单进行更改时用到判断
                                //请求网络修改书单名称
                                String token = (String) SPUtils.get(BookListActivity.this, "newToken", "");

                                // Passing this list's id edits it; the new-list flow passes 0
                                // instead. The title and local table change only once the server
                                // answers with status 1.
                                mPresenter.addOrEditBookList(token, uid, bookListId, name);
                                hideInput();
                                addBookListDialog.dismiss();
                            }
                        } else {
                            hideInput();
                            Toast.makeText(BookListActivity.this, "网络链接断开", Toast.LENGTH_SHORT).show();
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
        });

        //删除分类
        bookListMenuPop.setDelListener(new BookListMenuPop.DelListener() {
            @Override
            public void click(int position) {
                // Asks for confirmation before the list is deleted on the server.
                delBookListDialog = new DelBookListDialog(BookListActivity.this);
                delBookListDialog.show();
                delBookListDialog.setCancelListener(new DelBookListDialog.CancelListener() {
                    @Override
                    public void click() {
                        delBookListDialog.dismiss();
                    }
                });
                delBookListDialog.setSaveListener(new DelBookListDialog.SaveListener() {
                    @Override
                    public void click() {
                        //bookListId删除书单
                        String token = (String) SPUtils.get(BookListActivity.this, "newToken", "");
                        // Only the server request is sent here; local books and the list row are
                        // cleaned up in showDelBookList after a successful reply.
                        mPresenter.delBookList(token, uid, bookListId);
                        // Leaves selection mode visually while the delete request is pending.
                        bottomRl.setVisibility(View.GONE);
                        mAdapter.setCbShow(false);
                        mAdapter.notifyDataSetChanged();

                        delBookListDialog.dismiss();
                    }
                });
                bookListMenuPop.dismiss();
            }
        });

        //管理
        bookListMenuPop.setManageLisnter(new BookListMenuPop.ManageLisnter() {
            @Override
            public void click(int position) {
                // Enters selection mode without selecting anything, unlike the long press, which
                // also toggles the pressed book.
                isManageModel = true;
                bottomRl.setVisibility(View.VISIBLE);
                cancelTv.setVisibility(View.VISIBLE);
                backImg.setVisibility(View.GONE);
                mAdapter.setCbShow(true);
                mAdapter.notifyDataSetChanged();
                bookListMenuPop.dismiss();
            }
        });

        //置顶排序
        bookListMenuPop.setZhOrderListener(new BookListMenuPop.ZhOrderListener() {
            @Override
            public void click(int position) {
                // Each of the four ordering entries follows the same pattern: hide the checkboxes,
                // query the books of this list again in a different order, and rebind; an empty
                // result leaves the grid's current data in place.
                bottomRl.setVisibility(View.GONE);
                mAdapter.setCbShow(false);
                mAdapter.notifyDataSetChanged();
                mBeen = new ArrayList<>();
                // This is the same query onResume uses, so it restores the default order, and any
                // other chosen order is replaced by it on the next resume.
                mBeen = HwjnRepository.getInstance().getAllSdZhpxBookBeen(uid, bookListId + "");
                //设置数据源，并初始化adapter
                if (mBeen.size() > 0) {
                    mAdapter.setNewData(mBeen);
                    rv.setAdapter(mAdapter);
                }
                bookListMenuPop.dismiss();
            }
        });
        //最新收藏
        bookListMenuPop.setNewestCollectionlListener(new BookListMenuPop.NewestCollectionlListener() {
            @Override
            public void click(int position) {
                bottomRl.setVisibility(View.GONE);
                mAdapter.setCbShow(false);
                mAdapter.notifyDataSetChanged();
                mBeen = new ArrayList<>();
                // Reloads this list ordered by most recently collected.
                mBeen = HwjnRepository.getInstance().getAllSdCollectionBookBeen(uid, bookListId + "");
                //设置数据源，并初始化adapter
                if (mBeen.size() > 0) {
                    mAdapter.setNewData(mBeen);
                    rv.setAdapter(mAdapter);
                }
                bookListMenuPop.dismiss();
            }
        });
        //最近更新
        bookListMenuPop.setNewestUpdateListener(new BookListMenuPop.NewestUpdateListener() {
            @Override
            public void click(int position) {
                bottomRl.setVisibility(View.GONE);
                mAdapter.setCbShow(false);
                mAdapter.notifyDataSetChanged();
                mBeen = new ArrayList<>();
                // Reloads this list ordered by most recent update.
                mBeen = HwjnRepository.getInstance().getAllSdUpdateCollectionBookBeen(uid, bookListId + "");
                //设置数据源，并初始化adapter
                if (mBeen.size() > 0) {
                    mAdapter.setNewData(mBeen);
                    rv.setAdapter(mAdapter);
                }
                bookListMenuPop.dismiss();
            }
        });
        //最近阅读时间
        bookListMenuPop.setNewestReadListener(new BookListMenuPop.NewestReadListener() {
            @Override
            public void click(int position) {
                bottomRl.setVisibility(View.GONE);
                mAdapter.setCbShow(false);
                mAdapter.notifyDataSetChanged();
                mBeen = new ArrayList<>();
                // Reloads this list ordered by most recent reading time.
                mBeen = HwjnRepository.getInstance().getAllSdReadTimeCollectionBookBeen(uid, bookListId + "");
                //设置数据源，并初始化adapter
                if (mBeen.size() > 0) {
                    mAdapter.setNewData(mBeen);
                    rv.setAdapter(mAdapter);
                }
                bookListMenuPop.dismiss();
            }
        });
        //取消书单编辑
        cancelTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Leaves selection mode and brings back the back button; the selection flags on
                // the beans are left as they are.
                isManageModel = false;
                mAdapter.setCbShow(false);
                mAdapter.notifyDataSetChanged();
                cancelTv.setVisibility(View.GONE);
                bottomRl.setVisibility(View.GONE);
                backImg.setVisibility(View.VISIBLE);
            }
        });
        // 移动书单
        moveBookListRl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Both accumulators are cleared first, so ids from an earlier attempt are never
                // sent again.
                bookIdList = "";
                bookIdListBeen = new ArrayList<>();
                if (NetworkUtils.isAvailable()) {
                    // An empty or null list goes straight to the no-novels message.
                    if (mBeen != null && mBeen.size() > 0) {
                        for (int i = 0; i < mBeen.size(); i++) {
                            if (mBeen.get(i).getIsSelect()) {//选中
                                String bookId = mBeen.get(i).getBookId();
                                bookIdListBeen.add(bookId);
                                // The first id is appended without a separator and each later one
                                // after a comma, so three selected ids 1, 2, 3 produce "1,2,3".
                                if (StringUtils.isEmpty(bookIdList)) {
                                    bookIdList = bookIdList + bookId;
                                } else {
                                    bookIdList = bookIdList + "," + bookId;
                                }
                            }
                        }

                        // With nothing selected the user is prompted to pick novels and no dialog
                        // opens.
                        if (StringUtils.isEmpty(bookIdList)) {
                            Tips.show("请选择要管理的小说");
                        } else {
                            //弹窗获取移入的书单
                            changeBookListDialog = new ChangeBookListDialog(BookListActivity.this);
                            //获取数据库中有的书单
                            List<BookListBean> bookListBeen = HwjnRepository.getInstance().getBookListBeen(uid);

                            if (bookListBeen != null && bookListBeen.size() > 0) {
                                changeBookListDialog.setBeen(bookListBeen);
                                changeBookListDialog.show();
                            } else {
                                Toast.makeText(BookListActivity.this, "获取数据错误", Toast.LENGTH_SHORT).show();
                            }
                            changeBookListDialog.setCancelListener(new ChangeBookListDialog.CancelListener() {
                                @Override
                                public void click() {
                                    changeBookListDialog.dismiss();
                                }
                            });

                            // Creating a new target list opens the add dialog on top and closes
                            // the chooser; the books are moved only after the server returns the
                            // new list's id.
                            changeBookListDialog.setNewAddListener(new ChangeBookListDialog.NewAddListener() {
                                @Override
                                public void click() {
                                    //进入新增书单弹窗
                                    addBookListDialog = new AddBookListDialog(BookListActivity.this);
                                    addBookListDialog.show();
                                    addBookListDialog.setSaveListener(new AddBookListDialog.SaveListener() {
                                        @Override
                                        public void click(String name) {
                                            if (NetworkUtils.isAvailable()) {
                                                if (StringUtils.isEmpty(name)) {
                                                    hideInput();
                                                    Toast.makeText(BookListActivity.this, "请输入分类名字", Toast.LENGTH_SHORT).show();
                                                } else {
                                                    //重新获取一次书单选中状态
                                                    bookIdList = "";
                                                    bookIdListBeen = new ArrayList<>();
                                                    if (mBeen != null && mBeen.size() > 0) {
                                                        for (int i = 0; i < mBeen.size(); i++) {
                                                            if (mBeen.get(i).getIsSelect()) {//选中
                                                                String bookId = mBeen.get(i).getBookId();
                                                                bookIdListBeen.add(bookId);
                                                                if (StringUtils.isEmpty(bookIdList)) {
                                                                    bookIdList = bookIdList + bookId;
                                                                } else {
                                                                    bookIdList = bookIdList + "," + bookId;
                                                                }
                                                            }
                                                        }
                                                    }
                                                    //保存名字和请求网络
                                                    newName = name;
                                                    // False routes the server reply to the new-list
                                                    // branch of showAddOrEditBookList.
                                                    isChangeBookList = false;//对书单进行更改时用到判断
                                                    //请求网络新建书单
                                                    String token = (String) SPUtils.get(BookListActivity.this, "newToken", "");

                                                    // Id 0 asks the server to create a list instead of
                                                    // editing one.
                                                    mPresenter.addOrEditBookList(token, uid, 0, name);
                                                    hideInput();
                                                    addBookListDialog.dismiss();
                                                }
                                            } else {
                                                hideInput();
                                                Toast.makeText(BookListActivity.this, "网络链接断开", Toast.LENGTH_SHORT).show();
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
                                    // The chooser is dismissed after the add dialog is shown, so
                                    // only the add dialog stays on screen.
                                    changeBookListDialog.dismiss();
                                }
                            });

                            changeBookListDialog.setSaveListener(new ChangeBookListDialog.SaveListener() {

                                @Override
                                public void click(Long classId) {
                                    // Cleared before the network check, so an offline attempt also
                                    // leaves no ids behind.
                                    bookIdList = "";
                                    bookIdListBeen = new ArrayList<>();

                                    if (NetworkUtils.isAvailable()) {
                                        if (StringUtils.isEmpty("" + classId)) {
                                            Toast.makeText(BookListActivity.this, "分类数据错误", Toast.LENGTH_SHORT).show();
                                        } else {
                                            // The chosen Long id is turned into an int through its
                                            // decimal text, so it must fall within int range.
                                            int moveClassId = Integer.valueOf("" + classId);
                                            // The selection is collected again here because it can
                                            // change while the chooser dialog is open.
                                            if (mBeen != null && mBeen.size() > 0) {
                                                for (int i = 0; i < mBeen.size(); i++) {
                                                    if (mBeen.get(i).getIsSelect()) {//选中
                                                        String bookId = mBeen.get(i).getBookId();
                                                        bookIdListBeen.add(bookId);
                                                        if (StringUtils.isEmpty(bookIdList)) {
                                                            bookIdList = bookIdList + bookId;
                                                        } else {
                                                            bookIdList = bookIdList + "," + bookId;
                                                        }
                                                    }
                                                }
                                                if (StringUtils.isEmpty(bookIdList)) {
                                                    Tips.show("请选择要管理的小说");
                                                } else {
                                                    //请求移动
                                                    String token = (String) SPUtils.get(BookListActivity.this, "newToken", "");
                                                    // Moves the selected books into the chosen list;
                                                    // showInOutBookList handles the reply and closes
                                                    // this screen on success.
                                                    mPresenter.inOutBookList(token, uid, moveClassId, bookIdList);
                                                }
                                            } else {
                                                Toast.makeText(BookListActivity.this, "还没有小说哦~", Toast.LENGTH_SHORT).show();
                                            }
                                        }
                                    } else {
                                        Toast.makeText(BookListActivity.this, "网络链接断开", Toast.LENGTH_SHORT).show();
                                    }
                                }
                            });
                        }
                    } else {
                        Toast.makeText(BookListActivity.this, "还没有小说哦~", Toast.LENGTH_SHORT).show();
                    }
                } else {
                    Toast.makeText(BookListActivity.this, "网络链接断开", Toast.LENGTH_SHORT).show();
                }
            }
        });

        //将选中小说移出书单
        delBookListRl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Accumulators are reset just as in the move handler.
                bookIdList = "";
                bookIdListBeen = new ArrayList<>();

                if (NetworkUtils.isAvailable()) {
                    if (StringUtils.isEmpty(bookListId + "")) {
                        Toast.makeText(BookListActivity.this, "分类数据错误", Toast.LENGTH_SHORT).show();
                    } else {
                        // This value only appears in the log below; the request itself always
                        // targets id 0.
                        int moveClassId = Integer.valueOf("" + bookListId);
                        if (mBeen != null && mBeen.size() > 0) {
                            for (int i = 0; i < mBeen.size(); i++) {
                                if (mBeen.get(i).getIsSelect()) {//选中
                                    String bookId = mBeen.get(i).getBookId();
                                    bookIdListBeen.add(bookId);
                                    if (StringUtils.isEmpty(bookIdList)) {
                                        bookIdList = bookIdList + bookId;
                                    } else {
                                        bookIdList = bookIdList + "," + bookId;
                                    }
                                }
                            }
                            if (StringUtils.isEmpty(bookIdList)) {
                                Tips.show("请选择要管理的小说");
                            } else {
                                //请求网络
                                String token = (String) SPUtils.get(BookListActivity.this, "newToken", "");
                                Log.d(TAG, "onClick: classId:" + moveClassId + ">>bookIdList:" + bookIdList + ">>uid:" + uid);
                                // Target id 0 takes the selected books out of this list, the same
                                // id showDelBookList writes into books whose list has been
                                // deleted.
                                mPresenter.inOutBookList(token, uid, 0, bookIdList);
                            }
                        } else {
                            Toast.makeText(BookListActivity.this, "还没有小说哦~", Toast.LENGTH_SHORT).show();
                        }
                    }
                } else {
                    Toast.makeText(BookListActivity.this, "网络链接断开", Toast.LENGTH_SHORT).show();
                }
            }
        });
    }

    /**
     * Turns a popup layout dimension into a measure spec: WRAP_CONTENT gets UNSPECIFIED so the
     * content picks its own size, and any other value gets EXACTLY with that size, so a width of
     * 300 becomes an exact 300.
     */
    private static int makeDropDownMeasureSpec(int measureSpec) {

        int mode;
        if (measureSpec == ViewGroup.LayoutParams.WRAP_CONTENT) {
            mode = View.MeasureSpec.UNSPECIFIED;
        } else {
            mode = View.MeasureSpec.EXACTLY;
        }
        return View.MeasureSpec.makeMeasureSpec(View.MeasureSpec.getSize(measureSpec), mode);
    }

    private void showPopup() {
        // Opens the menu below menuImg using the size measured in initView.
        PopupWindowCompat.showAsDropDown(bookListMenuPop, menuImg, mOffsetX, mOffsetY, mGravity);
    }

    /**
     * Inflates the empty view against rv without attaching it; the empty click listener takes the
     * tap and does nothing.
     */
    private View getEmptyDataView() {
        View view = getLayoutInflater().inflate(R.layout.empty_view, rv, false);
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

            }
        });
        return view;
    }

    /**
     * 隐藏软件盘
     */
    protected void hideInput() {
        // The InputMethodManager is looked up by class only on API 23 and above; on older releases
        // imm stays null and the method does nothing.
        InputMethodManager imm = null;
        if (android.os.Build.VERSION.SDK_INT >= 23) {
            imm = getSystemService(InputMethodManager.class);
        }
        // peekDecorView does not create the decor view, so before the window exists v is null and
        // the keyboard is left alone.
        View v = getWindow().peekDecorView();
        if (imm != null && v != null) {
            imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
        }
    }

    /**
     * 书单重命名和新建书单-回调
     */
    @Override
    public void showAddOrEditBookList(AddBookListBean data) {
        // Status 1 means success; any other status only shows the server message.
        if (data.getStatus() == 1) {
            Log.d(TAG, "showAddOrEditBookList: " + new Gson().toJson(data));
            Toast.makeText(BookListActivity.this, data.getMsg(), Toast.LENGTH_SHORT).show();

            // The rename branch and the new-list branch are chosen by the flag set just before the
            // request.
            if (isChangeBookList) {
                //对书单进行更改时用到判断
                BookListBean bookListBean = HwjnRepository.getInstance().getBookListBean(uid, bookListId + "");
                if (bookListBean != null) {
                    titleTv.setText(newName);
                    bookListBean.setBookListName(newName);

                    HwjnRepository.getInstance().saveBookListBean(bookListBean);
                }
            } else {
                //分组要移动保存数据 和 只有新建分组
                if (data.getData() != null && !StringUtils.isEmpty(data.getData().getClassid() + "")) {//获取返回新建的书单id
                    // An empty bookIdList means no books are waiting to move, so only the new list
                    // row is stored.
                    if (StringUtils.isEmpty(bookIdList)) {//只有新建分组
                        BookListBean bookListBean = new BookListBean();
                        bookListBean.setBookListName(newName);
                        // The returned class id arrives as text and is parsed into the Long list
                        // id.
                        bookListBean.setBookListId(Long.valueOf(data.getData().getClassid()));
                        bookListBean.setUid(uid);
                        HwjnRepository.getInstance().saveBookListBean(bookListBean);
                    } else {//分组要移动保存数据
                        BookListBean bookListBean = new BookListBean();
                        bookListBean.setBookListName(newName);
                        // An empty class id falls back to list id 0.
                        if (!StringUtils.isEmpty(data.getData().getClassid())) {
                            bookListBean.setBookListId(Long.valueOf(data.getData().getClassid()));
                        } else {
                            bookListBean.setBookListId(Long.valueOf("0"));
                        }
                        bookListBean.setUid(uid);
                        HwjnRepository.getInstance().saveBookListBean(bookListBean);

                        String token = (String) SPUtils.get(this, "newToken", "");
                        if (!StringUtils.isEmpty(data.getData().getClassid())) {
                            // The selected books are moved into the new list, and the flow ends in
                            // showInOutBookList, which closes this screen.
                            mPresenter.inOutBookList(token, uid, Integer.valueOf(data.getData().getClassid()), bookIdList);
                        } else {
                            mPresenter.inOutBookList(token, uid, 0, bookIdList);
                        }
                    }
                }
            }
            //eventbus刷新书单列表
            EventBus.getDefault().post(new NovelCollectionRefreshEvent());
        } else {
            // Failure shows the server message and leaves local data unchanged.
            Toast.makeText(BookListActivity.this, data.getMsg(), Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * 书单重命名和新建书单===失败（网络原因）
     */
    @Override
    public void showAddOrEditBookListError(Throwable e) {
        // Network failures are only logged; the user sees no message.
        Log.d(TAG, "showAddOrEditBookListError: " + e);
    }

    /**
     * 删除书单===成功
     */
    @Override
    public void showDelBookList(DelBookListBean data) {
        // Local changes happen only after the server confirms the deletion with status 1.
        if (data.getStatus() == 1) {
            //更改本地表中本书单的数据
            if (mBeen != null && mBeen.size() > 0) {
                for (int i = 0; i < mBeen.size(); i++) {
                    // Each book of this list is given list id "0" and saved, so the books are not
                    // lost when the list row is deleted below.
                    mBeen.get(i).setBookListId("0");
                    //更新本地表数据
                    HwjnRepository.getInstance().updateCollectionBook(mBeen.get(i));
                }
            }
            //删除本地书单表数据
            HwjnRepository.getInstance().delBookList(uid, bookListId + "");

            //eventbus刷新书单列表
            EventBus.getDefault().post(new NovelCollectionRefreshEvent());
            //删除成功
            Toast.makeText(BookListActivity.this, data.getMsg(), Toast.LENGTH_SHORT).show();
            // The screen closes because the list it shows no longer exists.
            finish();
        } else {
            //弹窗删除失败
            Toast.makeText(BookListActivity.this, data.getMsg(), Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * 删除书单===失败（网络原因）
     */
    @Override
    public void showDelBookListError(Throwable e) {
        // Only logged; the popup and dialog are already closed, so no message reaches the user.
        Log.d(TAG, "showDelBookListError: " + e);
    }

    /**
     * 书单移动===成功
     */
    @Override
    public void showInOutBookList(InOutBookListBean data) {
        // On success the screen closes, and listeners of the refresh event reload their lists.
        if (data.getStatus() == 1) {
            //弹窗移动成功
            Toast.makeText(BookListActivity.this, data.getMsg(), Toast.LENGTH_SHORT).show();
            //eventbus刷新书单列表
            EventBus.getDefault().post(new NovelCollectionRefreshEvent());
            finish();
        } else {
            //弹窗移动失败
            Toast.makeText(BookListActivity.this, data.getMsg(), Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * 书单移动===失败（网络原因）
     */
    @Override
    public void showInOutBookListError(Throwable e) {
        // Only logged; the selection state is kept, so the user can try again.
        Log.d(TAG, "showInOutBookListError: " + e);
    }

    /**
     * 消除对应bookId小说更新状态（书单）
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void UpdateShow(UpdateEvent event) {
        // Clears the update marker of the book whose id matches the event, and an empty event id
        // matches nothing.
        if (mBeen != null && mBeen.size() > 0) {
            for (int i = 0; i < mBeen.size(); i++) {
                if (!StringUtils.isEmpty(event.getBookId()) && event.getBookId().equals(mBeen.get(i).getBookId())) {
                    // The flag is stored as the string "false" rather than a boolean.
                    mBeen.get(i).setShowUpdate("false");
                    mAdapter.notifyDataSetChanged();
                    //获取数据库中匹配的数据
                    SqlCollectionBookBean sqlCollectionBookBean = HwjnRepository.getInstance().getCollectionBookBean(uid, event.getBookId());
                    if (sqlCollectionBookBean != null) {
                        sqlCollectionBookBean.setShowUpdate("false");
                    }
                }
            }
        }
    }

    @Override
    protected void onDestroy() {
        // Unregisters from EventBus, pairing with the register call in initView.
        super.onDestroy();
        //解绑注册的eventBus
        EventBus.getDefault().unregister(this);
    }

    @Override
    protected int getLayoutId() {
        // Layout whose views are bound to the @BindView fields above.
        return R.layout.activity_book_list;
    }
}
