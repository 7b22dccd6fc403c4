/*
 * Shows every comment on one book chapter and lets the reader like a comment, open its detail page
 * or post a new one. The launch extras give the book id, chapter id and chapter name. The user id
 * and token come from stored preferences, and the login and sign-out events from EventBus keep
 * them current. initView must run before initData, because it creates the adapter that initData
 * attaches listeners to. Each presenter result comes back through a show… callback. A successful
 * like or post triggers a new fetch of the whole list, which showComment then renders.
 */
package com.renteren.adq.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.google.gson.Gson;
import com.renteren.adq.R;
import com.renteren.adq.base.BaseMVPActivity;
import com.renteren.adq.customview.dialog.ReadSendCommentDialog;
import com.renteren.adq.mvp.contract.ReadCommentActivityContract;
import com.renteren.adq.mvp.model.adapter.read.ReadCommentListAdapter;
import com.renteren.adq.mvp.model.bean.read.novel.DianZanBean;
import com.renteren.adq.mvp.model.bean.read.novel.SendCommentBean;
import com.renteren.adq.mvp.model.bean.readbookdetails.comment.AllCommentBean;
import com.renteren.adq.mvp.model.event.BookSendChapterCommentEvent;
import com.renteren.adq.mvp.model.event.LoginSuccessEvent;
import com.renteren.adq.mvp.model.event.SignOutEvent;
import com.renteren.adq.mvp.presenter.ReadCommentActivityPresenter;
import com.renteren.adq.mvp.ui.activity.bookdetailscomment.BookCommentDetailsActivity;
import com.renteren.adq.utils.MD5Utils;
import com.renteren.adq.utils.SPUtils;
import com.renteren.adq.utils.StringUtils;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ReadCommentListActivity extends BaseMVPActivity<ReadCommentActivityContract.Presenter>
        implements ReadCommentActivityContract.View {
    private static final String TAG ="章节评论列表" ;
    @BindView(R.id.activity_read_comment_rv)
    RecyclerView rv;
    @BindView(R.id.activity_read_comment_cancel_img)
    ImageView cancelImg;
    @BindView(R.id.activity_read_comment_add_btn)
    Button addBtn;
    /**
     * Holds the number of comments in the last non-empty list. It is sent in the event posted
     * after a successful send.
     */
    private int commentSize=0;
    private int uid;
    private String token;
    /**
     * The list is fetched as one page of up to 1000 items starting at offset 0. Neither value
     * changes, so every refresh reloads the same first page.
     */
    private int limit=1000;
    private int offset=0;
    private String chapterId;
    private String bookId;
    private String chapterName;
    private ReadCommentListAdapter adapter;
    /**
     * Set after a post succeeds and never cleared in this class. After that, every list refresh,
     * including one caused by a like, posts BookSendChapterCommentEvent again.
     */
    private boolean isSend=false;
    private ReadSendCommentDialog mReadSendCommentDialog;
    @Override
    protected ReadCommentActivityContract.Presenter bindPresenter() {
        return new ReadCommentActivityPresenter();
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        // Registered here and unregistered in onDestroy. While the screen is open, the two
        // subscribers below update uid and token.
        EventBus.getDefault().register(this);
        // A uid of 0 means no user is logged in. The add button checks this to decide whether to
        // send the user to the login screen.
        uid = (int)SPUtils.get(this,"uid",0);
        token = (String)SPUtils.get(this,"newToken","");
        bookId = getIntent().getStringExtra("bookId");
        chapterId = getIntent().getStringExtra("chapterId");
        chapterName = getIntent().getStringExtra("chapterName");
        adapter = new ReadCommentListAdapter(this);
        rv.setLayoutManager(new LinearLayoutManager(this));
        Log.d(TAG, "initView: bookId:"+bookId+">>>chapterId:"+chapterId);
        // First load of the chapter's comments. The two refreshes below repeat exactly these
        // arguments, so a change to one call must be made in all three.
        mPresenter.getChapterAllComment(token,uid,"0",
                bookId,1,limit,offset,chapterId);
    }

    @Override
    protected void initData() {
        cancelImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ReadCommentListActivity.this.finish();
            }
        });
        adapter.setListener(new ReadCommentListAdapter.ZanListener() {
            @Override
            public void click(String id) {
                // The like request is signed with a 32-character MD5 of a fixed prefix, the
                // comment id and the user id joined by "@". For example, id "57" and uid 12 hash
                // the string prefix@57@12.
                String str ="SIGN_SALT_PLACEHOLDER"+"@"+id+"@"+uid;
                String md5=MD5Utils.strToMd5By32(str);
                mPresenter.addZan(md5,uid,id,"like","review");
            }
        });
        adapter.setToDetailsListener(new ReadCommentListAdapter.ToDetailsListener() {
            @Override
            public void click(String topicId) {
                Intent intent = new Intent(ReadCommentListActivity.this, BookCommentDetailsActivity.class);
                intent.putExtra("topicId",topicId);
                intent.putExtra("bookId",bookId);
                startActivity(intent);
            }
        });
        addBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With no user logged in, this opens LoginActivity instead of the dialog. The new
                // uid and token arrive later through loginSuccess.
                if (uid==0){
                    Intent intent = new Intent(ReadCommentListActivity.this,LoginActivity.class);
                    startActivity(intent);
                }else {
                    // A new dialog is created on every tap. Its cancel and send listeners are
                    // attached after show().
                    mReadSendCommentDialog = new ReadSendCommentDialog(ReadCommentListActivity.this);
                    mReadSendCommentDialog.setChapterName(chapterName);
                    mReadSendCommentDialog.show();
                    mReadSendCommentDialog.setCancelListener(new ReadSendCommentDialog.DialogCancelListener() {
                        @Override
                        public void click() {
                            // The keyboard is hidden before dismissing, so the soft input opened
                            // for the dialog does not stay on screen.
                            hideInput();
                            mReadSendCommentDialog.dismiss();
                        }
                    });
                    mReadSendCommentDialog.setSendCommentListener(new ReadSendCommentDialog.DialogSendCommentListener() {
                        @Override
                        public void click(String content,int type) {
                            // Empty content keeps the dialog open and only shows a toast. Only
                            // non-empty text is sent and closes the dialog.
                            if (StringUtils.isEmpty(content)){
                                Toast.makeText(ReadCommentListActivity.this,"评论内容是空的啊",Toast.LENGTH_SHORT).show();
                            }else {
                                hideInput();
                                mPresenter.sendNovelChapterComment(token,bookId,
                                        uid,content,type,chapterId,chapterName);
                                mReadSendCommentDialog.dismiss();
                            }
                        }
                    });
                }
            }
        });
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_read_comment;
    }
    //点赞回调
    @Override
    public void showAddZan(DianZanBean dianZanBean) {
        // A like only triggers a refresh of the list; the returned DianZanBean is not read.
        mPresenter.getChapterAllComment(token,uid,"0",
                bookId,1,limit,offset,chapterId);
    }

    @Override
    public void showAddZanError(Throwable e) {
        Log.d(TAG, "showAddZanError: "+e);
    }
    //发表评论回调
    @Override
    public void showSendComment(SendCommentBean sendCommentBean) {
        // A status of 1 means success, and only then is the list refreshed. In both branches the
        // server's message is shown as a toast.
        if (sendCommentBean.getStatus()==1){
            isSend=true;

            //刷新数据
            mPresenter.getChapterAllComment(token,uid,"0",bookId,
                    1,limit,offset,chapterId);
            Toast.makeText(this,sendCommentBean.getMsg(),Toast.LENGTH_SHORT).show();
        }else {
            Toast.makeText(this,sendCommentBean.getMsg(),Toast.LENGTH_SHORT).show();

        }
    }

    @Override
    public void showSendCommentError(Throwable e) {
        Log.d(TAG, "showSendCommentError: "+e);
    }
    //评论列表回调
    @Override
    public void showComment(AllCommentBean allCommentBean) {
        Log.d(TAG, "showAllComment: "+new Gson().toJson(allCommentBean));
        // If data is null or holds no items, the adapter and RecyclerView are left as they were.
        // An empty chapter therefore shows nothing, and earlier items are not cleared.
        if (allCommentBean.getStatus()==1){
            if (allCommentBean.getData()!=null
                    && allCommentBean.getData().getData()!=null && allCommentBean.getData().getData().size()>0){
                commentSize=allCommentBean.getData().getData().size();
                adapter.setBeen(allCommentBean.getData().getData());
                // The adapter is set again on each non-empty result, so the RecyclerView rebinds
                // to the new items.
                rv.setAdapter(adapter);
                if (isSend){
                    // After a successful post, subscribers elsewhere receive the current comment
                    // count.
                    EventBus.getDefault().post(new BookSendChapterCommentEvent(commentSize));
                    adapter.notifyDataSetChanged();

                }

            }
        }else {
            Toast.makeText(this,allCommentBean.getMsg(),Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void showCommentError(Throwable e) {
        Log.d(TAG, "showCommentError: "+e);
    }
    /**
     * 隐藏键盘
     */
    protected void hideInput() {
        InputMethodManager imm = (InputMethodManager) this.getSystemService(INPUT_METHOD_SERVICE);
        // peekDecorView returns null when the window has no decor yet. In that case nothing is
        // hidden.
        View v = getWindow().peekDecorView();
        if (null != v) {
            imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
        }
    }

    /**
     * A sign-out replaces uid with the id carried by the event, and the token is left unchanged.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void userIdEventBus(SignOutEvent signOutEvent) {
        uid = signOutEvent.getUserId();
    }
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void loginSuccess(LoginSuccessEvent loginSuccessUid) {
        // Both uid and token are replaced, so later like, post and list requests use the new
        // login.
        uid = loginSuccessUid.getUid();
        token = loginSuccessUid.getNewToken();
    }
    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);

    }

}
