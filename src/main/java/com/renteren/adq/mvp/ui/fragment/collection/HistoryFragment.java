/*
 * Shows the current user's reading and listening history from the local repository and switches
 * between the list and an empty-state layout. initView creates the adapter and layout manager, and
 * initData registers click handlers on that same adapter, so initData needs initView to have run
 * first. onResume rereads the user id and reloads the list each time the fragment returns to view.
 * Type 0 entries open the reader or novel details, type 1 entries open the listen-book details,
 * and other types do nothing.
 */
package com.renteren.adq.mvp.ui.fragment.collection;

import android.content.Intent;
import android.view.View;
import android.view.WindowManager;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.gyf.immersionbar.ImmersionBar;
import com.renteren.adq.R;
import com.renteren.adq.base.BaseFragment;
import com.renteren.adq.mvp.model.adapter.HistoryAdapter;
import com.renteren.adq.mvp.model.bean.history.SqlHistoryBean;
import com.renteren.adq.mvp.model.bean.read.BookInfoBean;
import com.renteren.adq.mvp.ui.activity.ListenBookDetailsActivity;
import com.renteren.adq.mvp.ui.activity.NovelDetailsActivity;
import com.renteren.adq.mvp.ui.activity.ReadActivity;
import com.renteren.adq.sql.HwjnRepository;
import com.renteren.adq.utils.SPUtils;

import java.util.List;

public class HistoryFragment extends BaseFragment {


    @BindView(R.id.rv)
    RecyclerView rv;
    @BindView(R.id.empty_ll)
    LinearLayout emptyLl;

    /**
     * Created once in initView; setData gives it each new list and attaches it to rv.
     */
    private HistoryAdapter mAdapter;
  /**
   * Filled inside the child-click handler just before the reader is opened.
   */
  private   BookInfoBean bookInfoBean;


    @Override
    protected void initView() {
        ImmersionBar.with(this)
                .statusBarDarkFont(true)
                .keyboardMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN)
                .init();
        mAdapter = new HistoryAdapter();

        rv.setLayoutManager(new LinearLayoutManager(getContext()));
    }

    /**
     * Read in onResume with 0 as the default when nothing is stored, and used for both the history
     * and book-info lookups.
     */
    private int uid;
    private String TAG="历史记录";
    @Override
    public void onResume() {
        super.onResume();
        // Read on every resume, so a change of user shows that user's history on return.
        uid = (int) SPUtils.get(getContext(), "uid", 0);
        setData();
    }
    private void setData() {
        List<SqlHistoryBean> historyBeen = HwjnRepository.getInstance().getHistoryBeen(uid);
        // A null result and an empty list both take the empty-state branch, which leaves the
        // adapter's earlier data in place but hides the list.
        if (historyBeen!=null&&historyBeen.size()>0) {
            rv.setVisibility(View.VISIBLE);
            emptyLl.setVisibility(View.GONE);
            mAdapter.setNewData(historyBeen);
            // The adapter is attached to the list only once there is data to show.
            rv.setAdapter(mAdapter);
        }else {
            rv.setVisibility(View.GONE);
            emptyLl.setVisibility(View.VISIBLE);
        }
    }



    @Override
    protected void initData() {
        // Child clicks are reported only for ids registered here, so read_rl must be added before
        // the listener below can receive it.
        mAdapter.addChildClickViewIds(R.id.read_rl);
        mAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
                SqlHistoryBean item = (SqlHistoryBean) adapter.getItem(position);
                if (view.getId() == R.id.read_rl) {
                    if (item.getType()==0) {
                        // Looks up saved book info for this user and book so the reader gets the
                        // stored record.
                        bookInfoBean = HwjnRepository.getInstance().getBookInfo(uid, Long.valueOf(item.getBookId()));
                        // With no stored record, a minimal bean is built from the history row's
                        // id, cover and name.
                        if (bookInfoBean==null) {
                            bookInfoBean = new BookInfoBean();
                            bookInfoBean.setUid(uid);
                            bookInfoBean.setBookId(Long.valueOf(item.getBookId() + ""));
                            bookInfoBean.setBookImg(item.getBookImg());
                            bookInfoBean.setBookName(item.getBookName());
                        }
                        Intent intent=new Intent(getContext(), ReadActivity.class);
                        // The bean and the separate name, id, last chapter and cover extras are
                        // all sent to the reader.
                        intent.putExtra("bookInfoBean",bookInfoBean);
                        intent.putExtra("bookName",item.getBookName());
                        intent.putExtra("bookId",item.getBookId()+"");
                        intent.putExtra("lastChapter",item.getNowChapterName());
                        intent.putExtra("bookImg",item.getBookImg());
                        startActivity(intent);
                    }else if(item.getType()==1){
                        Intent intent=new Intent(getContext(), ListenBookDetailsActivity.class);
                        intent.putExtra("soundId",item.getBookId()+"");
                        startActivity(intent);
                    }
                }
            }
        });
        // Tapping the row anywhere except read_rl opens a details screen instead of the reader.
        mAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
                SqlHistoryBean item = (SqlHistoryBean) adapter.getItem(position);
                if (item.getType()==0) {
                    Intent intent=new Intent(getContext(), NovelDetailsActivity.class);
                    intent.putExtra("bookId",item.getBookId()+"");
                    startActivity(intent);
                }else if(item.getType()==1) {
                    Intent intent=new Intent(getContext(), ListenBookDetailsActivity.class);
                    intent.putExtra("soundId",item.getBookId()+"");
                    startActivity(intent);
                }
            }
        });

    }

    /**
     * Inflates the empty-state layout against rv without attaching it, with a click handler that
     * does nothing.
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

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_history;
    }


}
