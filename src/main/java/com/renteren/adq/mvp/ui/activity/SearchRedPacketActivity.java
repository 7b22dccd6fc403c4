/*
 * Shows books a user can send red packets for. On start it asks the presenter's searchRedPacket
 * for a default list with an empty query. After a keyboard search action it asks again with the
 * typed text, always passing the saved token and uid. Replies arrive in showSearchRedPacket, where
 * the isDefault flag picks which of the two RecyclerViews is shown and filled. Both lists handle
 * clicks the same way: a row tap opens the book details, and the send button opens FhbActivity, or
 * LoginActivity while uid is 0. A login event refreshes uid and token, so the EventBus
 * registration in initView is paired with the unregister in onDestroy.
 */
package com.renteren.adq.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.google.gson.Gson;
import com.gyf.immersionbar.ImmersionBar;
import com.renteren.adq.R;
import com.renteren.adq.base.BaseMVPActivity;
import com.renteren.adq.mvp.contract.SearchRedPacketActivityContract;
import com.renteren.adq.mvp.model.adapter.SearchRedPacketAdapter;
import com.renteren.adq.mvp.model.bean.SearchRedPacketBean;
import com.renteren.adq.mvp.model.event.LoginSuccessEvent;
import com.renteren.adq.mvp.presenter.SearchRedPacketActivityPresenter;
import com.renteren.adq.mvp.ui.activity.bookdetails.FhbActivity;
import com.renteren.adq.utils.SPUtils;
import com.renteren.adq.utils.StringUtils;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 描述：发红包搜索页面
 */
public class SearchRedPacketActivity extends BaseMVPActivity<SearchRedPacketActivityContract.Presenter>
    implements SearchRedPacketActivityContract.View {


    @BindView(R.id.back_img)
    ImageView backImg;
    @BindView(R.id.del_img)
    ImageView delImg;
    @BindView(R.id.search_edit)
    EditText searchEdit;
    @BindView(R.id.default_redpacket_rv)
    RecyclerView defaultRedPacketRv;
    @BindView(R.id.search_redpacket_rv)
    RecyclerView searchRedPacketRv;

    private String TAG = "搜索红包界面";
    private SearchRedPacketAdapter defaultRedPacketAdapter;
    /**
     * Starts true so the first reply, for the empty default query, fills the default list. It is
     * set false at the first search action and never set back, so every later reply goes to the
     * search list.
     */
    private boolean isDefault = true;
    private SearchRedPacketAdapter searchRedPacketAdapter;
    /**
     * Latest text of the search box, written by the text watcher and read again at the search
     * action.
     */
    private String search;
    /**
     * 0 means no user is logged in, which sends taps on the send button to LoginActivity. It is
     * read from SPUtils with 0 as the default and replaced by loginSuccess.
     */
    private int uid;
    /**
     * Sent with every search request. It is an empty string when nothing is stored, and
     * loginSuccess replaces it.
     */
    private String token;

    @Override
    protected SearchRedPacketActivityContract.Presenter bindPresenter() {
        return new SearchRedPacketActivityPresenter();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_search_redpacket;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        // Registered before any event can arrive so loginSuccess can update the credentials;
        // onDestroy unregisters it.
        EventBus.getDefault().register(this);
        // Adjust-pan mode moves the window for the soft keyboard instead of resizing it.
        ImmersionBar.with(this).fitsSystemWindows(true).statusBarColor(R.color.view_white)
            .statusBarDarkFont(true).keyboardMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN).init();
        // SPUtils returns an Object, so the stored value under uid must be an Integer for this
        // cast to work.
        uid = (int) SPUtils.get(this, "uid", 0);
        token = (String) SPUtils.get(this, "newToken", "");
        // The adapters are created here but attached to their RecyclerViews only in
        // showSearchRedPacket, once a non-empty book list arrives.
        defaultRedPacketAdapter = new SearchRedPacketAdapter();
        defaultRedPacketRv.setLayoutManager(new LinearLayoutManager(this));
        searchRedPacketAdapter = new SearchRedPacketAdapter();
        searchRedPacketRv.setLayoutManager(new LinearLayoutManager(this));
        // The adapters must already exist because showSearchRedPacket uses them. isDefault is
        // still true here, so this reply fills defaultRedPacketRv.
        mPresenter.searchRedPacket(token,"",uid);
    }


    @Override
    protected void initData() {
        backImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        searchEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Typing only toggles the clear icon; no request is sent until the search action.
                search = s.toString();
                if (search.length() > 0) {
                    delImg.setVisibility(View.VISIBLE);
                } else {
                    delImg.setVisibility(View.GONE);
                }
            }
        });
        searchEdit.setOnEditorActionListener(new TextView.OnEditorActionListener() {

            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Handles the keyboard search action. Any call that carries a non-null key event,
                // such as an Enter press, is also treated as a search.
                if (actionId == EditorInfo.IME_ACTION_SEARCH || (event != null)) {
                    hideInput();
                    // Set before the empty check, so replies go to the search list from the first
                    // search action on, even if this search is rejected.
                    isDefault = false;
                    search = searchEdit.getText().toString();
                    if (StringUtils.isEmpty(search)) {
                        Toast.makeText(SearchRedPacketActivity.this, "搜索内容不能为空", Toast.LENGTH_SHORT)
                            .show();
                    } else {
                        mPresenter.searchRedPacket(token,search,uid);
                    }
                    // Returning true consumes the action, so the editor skips its default
                    // handling.
                    return true;
                }
                return false;
            }
        });

        delImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Clearing the text also runs afterTextChanged, which hides the icon too. The
                // lists are not refreshed.
                searchEdit.setText("");
                delImg.setVisibility(View.GONE);
            }
        });

        // Only child views whose ids are registered here raise onItemChildClick. Registering the
        // send button sends a tap on it to the child listener below.
        defaultRedPacketAdapter.addChildClickViewIds(R.id.to_send_redpacket_rl);
        defaultRedPacketAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(@NonNull BaseQuickAdapter adapter, @NonNull View view,
                int position) {
                // getItem returns the row's data object, which is cast to BookBean.
                SearchRedPacketBean.DataBean.BookBean item = (SearchRedPacketBean.DataBean.BookBean) adapter
                    .getItem(position);
                switch (view.getId()) {
                    case R.id.to_send_redpacket_rl:
                        // When uid is 0 the user goes to login. loginSuccess later updates uid, so
                        // the next tap opens FhbActivity without restarting this screen.
                        if (uid == 0) {
                            Intent loginIntent = new Intent(SearchRedPacketActivity.this,
                                LoginActivity.class);
                            startActivity(loginIntent);
                        } else {
                            Intent fhbIntent = new Intent(SearchRedPacketActivity.this,
                                FhbActivity.class);
                            // FhbActivity receives the book's id and name under the keys bookId
                            // and bookName.
                            fhbIntent.putExtra("bookId", item.getBookid());
                            fhbIntent.putExtra("bookName", item.getBookname());
                            startActivity(fhbIntent);
                        }
                        break;
                }
            }
        });

        defaultRedPacketAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter adapter, @NonNull View view,
                int position) {
                SearchRedPacketBean.DataBean.BookBean item = (SearchRedPacketBean.DataBean.BookBean) adapter
                    .getItem(position);
                // A tap anywhere else on the row opens the details screen with only the book id.
                Intent detailsIntent = new Intent(SearchRedPacketActivity.this,
                    NovelDetailsActivity.class);
                detailsIntent.putExtra("bookId", item.getBookid());
                startActivity(detailsIntent);
            }
        });

        // Same wiring as the default list, so both lists behave the same.
        searchRedPacketAdapter.addChildClickViewIds(R.id.to_send_redpacket_rl);
        searchRedPacketAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(@NonNull BaseQuickAdapter adapter, @NonNull View view,
                int position) {
                SearchRedPacketBean.DataBean.BookBean item = (SearchRedPacketBean.DataBean.BookBean) adapter
                    .getItem(position);
                switch (view.getId()) {
                    case R.id.to_send_redpacket_rl:
                        if (uid == 0) {
                            Intent loginIntent = new Intent(SearchRedPacketActivity.this,
                                LoginActivity.class);
                            startActivity(loginIntent);
                        } else {
                            Intent fhbIntent = new Intent(SearchRedPacketActivity.this,
                                FhbActivity.class);
                            fhbIntent.putExtra("bookId", item.getBookid());
                            fhbIntent.putExtra("bookName", item.getBookname());
                            startActivity(fhbIntent);
                        }
                        break;
                }
            }
        });

        searchRedPacketAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter adapter, @NonNull View view,
                int position) {
                SearchRedPacketBean.DataBean.BookBean item = (SearchRedPacketBean.DataBean.BookBean) adapter
                    .getItem(position);
                Intent detailsIntent = new Intent(SearchRedPacketActivity.this,
                    NovelDetailsActivity.class);
                detailsIntent.putExtra("bookId", item.getBookid());
                startActivity(detailsIntent);
            }
        });
    }

    @Override
    public void showSearchRedPacket(SearchRedPacketBean searchRedPacketBean) {
        Log.d(TAG, "showSearchRedPacket: "+new Gson().toJson(searchRedPacketBean));
        // Only status 1 with non-null data counts as success. Any other reply shows the server's
        // msg in a toast.
        if (searchRedPacketBean.getStatus() == 1){
            if (searchRedPacketBean.getData()!=null){
                if (isDefault){
//                    隐藏搜索结果布局
//                    显示默认布局
                    defaultRedPacketRv.setVisibility(View.VISIBLE);
                    searchRedPacketRv.setVisibility(View.GONE);
                    // If the default list comes back empty, the default view stays visible with no
                    // adapter attached, or with whatever rows it already held.
                    if (searchRedPacketBean.getData().getBook()!=null && searchRedPacketBean.getData().getBook().size()>0){
                        View headerView = getHeaderView("大家都在给这些书发红包");
                        // Removing old headers first keeps a single header when the default list
                        // is loaded more than once.
                        defaultRedPacketAdapter.removeAllHeaderView();
                        defaultRedPacketAdapter.addHeaderView(headerView);
                        defaultRedPacketAdapter.setNewData(searchRedPacketBean.getData().getBook());
                        // The adapter is attached here rather than in initView, so the list has no
                        // adapter until a non-empty reply arrives.
                        defaultRedPacketRv.setAdapter(defaultRedPacketAdapter);
                    }
                }else {
//                    隐藏默认布局
//                    显示搜索结果布局
                    defaultRedPacketRv.setVisibility(View.GONE);
                    searchRedPacketRv.setVisibility(View.VISIBLE);
                    if (searchRedPacketBean.getData().getBook()!=null && searchRedPacketBean.getData().getBook().size()>0){
                        searchRedPacketAdapter.setNewData(searchRedPacketBean.getData().getBook());
                        searchRedPacketRv.setAdapter(searchRedPacketAdapter);
                    }else {
                        // Passing null empties any earlier results. If no search has returned
                        // books yet, the adapter is still unattached and the list stays empty.
                        searchRedPacketAdapter.setNewData(null);
                    }
                }
            }else {
                Toast.makeText(this,searchRedPacketBean.getMsg(),Toast.LENGTH_SHORT).show();
            }
        }else {
            Toast.makeText(this,searchRedPacketBean.getMsg(),Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void showSearchRedPacketError(Throwable throwable) {
        // Errors are only logged. The user sees no message and both lists keep their state.
        Log.d(TAG, "showSearchRedPacketError: "+throwable);
    }

    //    得到头布局
    private View getHeaderView(String headerText) {
        // Inflating against defaultRedPacketRv with attach set to false gives the header the
        // list's layout params without adding it; addHeaderView adds it.
        View view = getLayoutInflater().inflate(R.layout.header_defalut_redpacket,defaultRedPacketRv,false);
        TextView default_tv = view.findViewById(R.id.default_tv);
        default_tv.setText(headerText);
        return view;
    }


    protected void hideInput() {
        // peekDecorView returns null before the window decor exists. In that case there is no
        // window token, so no hide is attempted.
        InputMethodManager imm = (InputMethodManager)getSystemService(INPUT_METHOD_SERVICE);
        View v = getWindow().peekDecorView();
        if (null != v) {
            imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
        }
    }

    /**
     * Runs on the main thread because of ThreadMode.MAIN. The new uid and token apply to later
     * searches and taps, but the lists are not reloaded.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void loginSuccess(LoginSuccessEvent event){
        uid = event.getUid();
        token = event.getNewToken();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with the register in initView, so the finished activity no longer receives login
        // events.
        EventBus.getDefault().unregister(this);
    }
}
