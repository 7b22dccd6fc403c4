/*
 * Lists the reader's saved chapter tags for one book and lets each be opened or deleted.
 * newInstance packs the book details into arguments that initView reads back under the same keys,
 * then loads the tags from HwjnRepository for the stored uid and book. A tap either starts
 * ReadActivity at the tag's chapter and progress, or, when isRead is nonzero, posts a
 * CatalogToReadEvent and finishes the host activity. Deleting asks the presenter to remove the tag
 * remotely; on success showDelTag removes it locally, using the chapter id and position saved at
 * tap time.
 */
package com.renteren.adq.mvp.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.gyf.immersionbar.ImmersionBar;
import com.renteren.adq.R;
import com.renteren.adq.base.BaseMVPFragment;
import com.renteren.adq.mvp.contract.TagFragmentContract;
import com.renteren.adq.mvp.model.adapter.read.ReadTagAdapter;
import com.renteren.adq.mvp.model.bean.SqlTagBean;
import com.renteren.adq.mvp.model.bean.read.BookInfoBean;
import com.renteren.adq.mvp.model.bean.read.novel.AddTagBean;
import com.renteren.adq.mvp.model.event.CatalogToReadEvent;
import com.renteren.adq.mvp.presenter.TagFragmentPresenter;
import com.renteren.adq.mvp.ui.activity.ReadActivity;
import com.renteren.adq.sql.HwjnRepository;
import com.renteren.adq.utils.MD5Utils;
import com.renteren.adq.utils.SPUtils;
import com.renteren.adq.utils.SpacesItemDecoration;
import com.renteren.adq.utils.Tips;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class TagFragment extends BaseMVPFragment<TagFragmentContract.Presenter> implements TagFragmentContract.View {
    @BindView(R.id.rv)
    RecyclerView rv;
    @BindView(R.id.no_net_ll)
    LinearLayout noNetLl;
    @BindView(R.id.refresh_rl)
    RelativeLayout refreshRl;

    @BindView(R.id.empty_ll)
    LinearLayout emptyLl;
    private ReadTagAdapter mReadTagAdapter;
    private String TAG = "标签";
    private int uid = 0;
    private String adapterDelChapterId;
    /**
     * Position of the row whose deletion is pending; with adapterDelChapterId it ties the
     * presenter's reply back to the tapped item.
     */
    private int delPos = 0;
    private SqlTagBean mSqlTagBean;
    private List<SqlTagBean> mSqlTagBeen;
    private BookInfoBean mBookInfoBean;
    /**
     * 0 makes a tap open ReadActivity; any other value posts the tag through EventBus and finishes
     * the activity.
     */
    private int isRead = 0;
    private String bookId = "";
    private String bookName;
    private String bookImgUrl;
    private String lastChapter;
    private boolean isAuthor = false;


    public static TagFragment newInstance(String bookId, String bookName, String bookVideoImgUrl, boolean isAuthor, String lastChapter, int isRead) {
        TagFragment fragment = new TagFragment();
        Bundle args = new Bundle();
        args.putString("bookId", bookId);
        args.putString("bookName", bookName);
        // The cover URL is stored under bookImgUrl, the key initView reads, not under the
        // parameter's name.
        args.putString("bookImgUrl", bookVideoImgUrl);
        args.putString("lastChapter", lastChapter);
        args.putBoolean("isAuthor", isAuthor);
        args.putInt("isRead", isRead);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected TagFragmentContract.Presenter bindPresenter() {
        return new TagFragmentPresenter();
    }

    @Override
    protected void initView() {
        ImmersionBar.with(this)
                .fitsSystemWindows(true)
                .statusBarColor(R.color.view_white)
                .statusBarDarkFont(true)
                .keyboardMode(32)
                .init();

        uid = (int) SPUtils.get(getContext(), "uid", 0);
        // Arguments are expected from newInstance; without them getArguments() returns null and
        // this call throws.
        bookId = getArguments().getString("bookId");
        bookName = getArguments().getString("bookName");
        bookImgUrl = getArguments().getString("bookImgUrl");
        lastChapter = getArguments().getString("lastChapter");
        isAuthor = getArguments().getBoolean("isAuthor");
        isRead = getArguments().getInt("isRead");
        mReadTagAdapter = new ReadTagAdapter();
        rv.setLayoutManager(new LinearLayoutManager(getContext()));
        // A null result shows the empty layout and never attaches the adapter to rv; a non-null
        // list, even an empty one, shows the list instead.
        mSqlTagBeen = HwjnRepository.getInstance().getTagBeen(uid, bookId);
        if (null != mSqlTagBeen) {
            rv.setVisibility(View.VISIBLE);
            emptyLl.setVisibility(View.GONE);
            mReadTagAdapter.setNewData(mSqlTagBeen);
            rv.addItemDecoration(new SpacesItemDecoration(getContext()));
            rv.setAdapter(mReadTagAdapter);
        } else {
            emptyLl.setVisibility(View.VISIBLE);
            rv.setVisibility(View.GONE);
        }
    }

    @Override
    protected void initData() {

        // Child clicks fire only for views registered here, so the delete icon must be listed for
        // the child listener to run.
        mReadTagAdapter.addChildClickViewIds(R.id.item_tag_del_img);
        mReadTagAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                SqlTagBean item = (SqlTagBean) adapter.getItem(position);
                // The reply carries no chapter or position, so both are remembered here; a second
                // delete tapped before the first reply replaces them.
                adapterDelChapterId = item.getChapterId();
                delPos = position;
                // The request token is the MD5 digest, via strToMd5By32, of a fixed prefix, uid,
                // bookId and the action, joined by '@'.
                String needTokenStr = "YOUR_TOKEN_SALT@" + item.getUid() + "@" + item.getBookId() + "@" + "delete";
                String token = MD5Utils.strToMd5By32(needTokenStr);
                Log.d(TAG, "onItemChildClick: uid:" + item.getUid() + ">>bookId:" + item.getBookId() + ">>chapterId:" + item.getChapterId() + ">>tagId:" + item.getTagId());
                mPresenter.delChapterTag(token, item.getUid(), item.getBookId(), item.getChapterId(), "delete", item.getTagId());

            }
        });

        mReadTagAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                SqlTagBean item = (SqlTagBean) adapter.getItem(position);

                if (isRead == 0) {
                    Intent intent = new Intent(getContext(), ReadActivity.class);
                    // Stored book info is looked up by the tag's own bookId; when none exists, a
                    // minimal bean is built from the fragment's arguments. Long.valueOf throws
                    // NumberFormatException if either id is not numeric.
                    mBookInfoBean = HwjnRepository.getInstance().getBookInfo(uid, Long.valueOf(item.getBookId()));
                    if (mBookInfoBean == null) {
                        mBookInfoBean = new BookInfoBean();
                        mBookInfoBean.setUid(uid);
                        mBookInfoBean.setBookId(Long.valueOf(bookId));
                        mBookInfoBean.setBookName(bookName);
                        mBookInfoBean.setBookImg(bookImgUrl);
                    }

                    intent.putExtra("bookInfoBean", mBookInfoBean);
                    intent.putExtra("bookName", bookName);
                    intent.putExtra("bookId", bookId);
                    // Appending an empty string makes a null chapter id arrive as the text null.
                    intent.putExtra("chapterId", item.getChapterId() + "");
                    intent.putExtra("lastChapter", lastChapter);
                    intent.putExtra("bookImg", bookImgUrl);
                    intent.putExtra("isAuthor", isAuthor);
                    intent.putExtra("progress", item.getProgress());
                    startActivity(intent);

                } else {
                    Log.d(TAG, "onItemClick: tagProgress:" + item.getProgress());
                    // A CatalogToReadEvent subscriber receives the tag's chapter and saved
                    // progress before the host activity finishes.
                    EventBus.getDefault().post(new CatalogToReadEvent(item.getChapterId(), item.getProgress(), true));
                    getActivity().finish();
                }

            }
        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void showDelTag(AddTagBean bean) {
        if (bean.getStatus() == 1) {
            // The local tag row is deleted by chapter id and uid, then the entry at the remembered
            // position is dropped from mSqlTagBeen and the whole list redrawn.
            HwjnRepository.getInstance().delTagBean(adapterDelChapterId, uid);
            Tips.show(bean.getMsg());
            adapterDelChapterId = "";
            mSqlTagBeen.remove(delPos);
            mReadTagAdapter.notifyDataSetChanged();

        } else {
            // On failure only the server message is shown; the saved chapter id and position stay
            // until the next delete tap overwrites them.
            Tips.show(bean.getMsg());
        }
    }

    @Override
    public void showDelTagError(Throwable e) {
        Log.d(TAG, "showDelTagError: " + e);
    }


    @Override
    protected int getLayoutId() {
        return R.layout.fragment_tag;
    }
}
