/*
 * Shows one book comment with its replies, and lets the signed-in user like it, reply to it or
 * report it. initView reads the intent extras and the saved uid, then asks the presenter for the
 * report categories and the comment details; the presenter answers through the show* callbacks,
 * which fill the views and shared fields. initData wires the clicks, reading posterName,
 * commentText, userId and toUserId that those callbacks and list clicks set, so it depends on
 * mAdapter that initView creates. The uid field is kept current by the EventBus login and sign-out
 * handlers, and the registration in initView is paired with the unregister in onDestroy.
 */
package com.renteren.adq.mvp.ui.activity.bookdetailscomment;

import android.content.Intent;
import android.os.Bundle;
import android.text.Html;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.google.gson.Gson;
import com.gyf.immersionbar.ImmersionBar;
import com.renteren.adq.R;
import com.renteren.adq.base.BaseMVPActivity;
import com.renteren.adq.customview.dialog.JuBaoDialog;
import com.renteren.adq.mvp.contract.BookCommentDetailsActivityContract;
import com.renteren.adq.mvp.model.adapter.CommentDetailsHonorAdapter;
import com.renteren.adq.mvp.model.adapter.CommentTimeAdapter;
import com.renteren.adq.mvp.model.adapter.ReportContentTypeBean;
import com.renteren.adq.mvp.model.adapter.readbookdetails.NovelDetailsCommentDetailsAdapter;
import com.renteren.adq.mvp.model.bean.ReportCommentContentBean;
import com.renteren.adq.mvp.model.bean.read.novel.JuBaoBean;
import com.renteren.adq.mvp.model.bean.readbookdetails.comment.BookCommentDetailsBean;
import com.renteren.adq.mvp.model.bean.readbookdetails.comment.CommentZanBean;
import com.renteren.adq.mvp.model.bean.readbookdetails.comment.ReviewCommentBean;
import com.renteren.adq.mvp.model.event.LoginSuccessEvent;
import com.renteren.adq.mvp.model.event.SignOutEvent;
import com.renteren.adq.mvp.presenter.BookCommentDetailsActivityPresenter;
import com.renteren.adq.mvp.ui.activity.H5Activity;
import com.renteren.adq.mvp.ui.activity.LoginActivity;
import com.renteren.adq.utils.FastClickUtils;
import com.renteren.adq.utils.MD5Utils;
import com.renteren.adq.utils.SPUtils;
import com.renteren.adq.utils.StringUtils;
import com.renteren.adq.utils.Tips;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class BookCommentDetailsActivity extends BaseMVPActivity<BookCommentDetailsActivityContract.Presenter> implements BookCommentDetailsActivityContract.View {

    /**
     * Log tag used by every Log.d call in this activity.
     */
    private  String TAG="评论详情";
    @BindView(R.id.back_img)
    ImageView backImg;
    @BindView(R.id.head_img)
    ImageView headImg;
    @BindView(R.id.head_wk_img)
    ImageView wkImg;
    @BindView(R.id.user_name_tv)
    TextView userNameTv;
    @BindView(R.id.time_tv)
    TextView timeTv;
    @BindView(R.id.content_tv)
    TextView contentTv;
    @BindView(R.id.two_content_tv)
    TextView twoContentTv;
    @BindView(R.id.honor_rv)
    RecyclerView honorRv;
    @BindView(R.id.time_rv)
    RecyclerView timeRv;
    @BindView(R.id.qd_rl)
    RelativeLayout qdRl;
    @BindView(R.id.all_comment_num_tv)
    TextView allCommentNumTv;
    @BindView(R.id.rv)
    RecyclerView commentRv;
    @BindView(R.id.comment_edit)
    EditText contentEdt;
    @BindView(R.id.zan_check_img)
    ImageView zanCheckImg;
    @BindView(R.id.save_tv)
    TextView saveTv;
    @BindView(R.id.zan_img)
    ImageView zanImg;
    @BindView(R.id.jb_tv)
    TextView jbTv;
    @BindView(R.id.zd_tv)
    TextView topTv;

    /**
     * Reply list adapter; it is attached to commentRv only once a details response carries a
     * non-empty reply list.
     */
    private NovelDetailsCommentDetailsAdapter mAdapter;

    /**
     * Id of the comment on show, passed as the key to the details, like, reply and report
     * requests.
     */
    private String topicId;
    private String bookId;
    /**
     * Poster id of the shown comment as text; it stays null until showBookCommentDetails fills it,
     * which is what the head click checks.
     */
    private String userId;
    private String bookName;
    /**
     * Signed-in user id, where 0 means no user; the report, like and send clicks test it and open
     * LoginActivity instead.
     */
    private int uid;
    private CommentDetailsHonorAdapter mCommentHonorAdapter;
    private CommentTimeAdapter mCommentTimeAdapter;
    /**
     * Set from the "newToken" preference each time a report is sent.
     */
    private String token;
    /**
     * Report categories built by showReportComment; the dialog only gets them when this list is
     * non-empty.
     */
    private List<ReportContentTypeBean> mReportContentTypeBeans;
    //举报
    private JuBaoDialog juBaoDialog;
    private String order="ASC";
    private String userName;
    /**
     * Poster name and text of the shown comment, empty until the details arrive, then used as the
     * report dialog's title and content.
     */
    private String posterName="";
    private String commentText="";
    private int limit=100;
    private int offset=0;
    /**
     * Reply target: 0 sends the reply to the comment itself, a poster id sends it to that replier;
     * it is reset to 0 after each send.
     */
    private int toUserId=0;
    /**
     * Display flags from the intent: isTop shows the top label, isGood adds the "[精]" prefix,
     * isTags shows qdRl.
     */
    private boolean isTop=false;
    private boolean isGood=false;
    private boolean isTags=false;

    @Override
    protected BookCommentDetailsActivityContract.Presenter bindPresenter() {
        return new BookCommentDetailsActivityPresenter();
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        // Registered here so loginSuccess and userIdEventBus can update uid while this screen is
        // open; onDestroy unregisters it.
        EventBus.getDefault().register(this);
        ImmersionBar.with(this)
                .fitsSystemWindows(true)
                .statusBarColor(R.color.view_white)
                .statusBarDarkFont(true)
                .keyboardEnable(true)
                .keyboardMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)
                .init();
        topicId=getIntent().getStringExtra("topicId");
        // The preference default is 0, so with no saved user uid is 0 and every action asks for
        // login.
        uid=(int) SPUtils.get(this,"uid",0);
        userName=(String) SPUtils.get(this,"userName","");
        bookId=getIntent().getStringExtra("bookId");
        isTop=getIntent().getBooleanExtra("isTop",false);
        isGood=getIntent().getBooleanExtra("isGood",false);
        isTags=getIntent().getBooleanExtra("isTags",false);
        bookName=getIntent().getStringExtra("bookName");
        Log.d(TAG, "initView: isTop:"+isTop+">>>isGood:"+isGood+">>isTags:"+isTags);
        mAdapter=new NovelDetailsCommentDetailsAdapter();
        // Nested scrolling is turned off so the reply list scrolls with the rest of the page
        // instead of on its own.
        commentRv.setLayoutManager(new LinearLayoutManager(this));
        commentRv.setNestedScrollingEnabled(false);
        commentRv.setHasFixedSize(true);
        mReportContentTypeBeans=new ArrayList<>();
        // Loads the report categories in the background; showReportComment appends them to
        // mReportContentTypeBeans when they arrive.
        mPresenter.getReportComment();
        Log.d(TAG, "initView: topicID： "+topicId+">>uid:"+uid);
        // The same request is repeated in showReViewComment to reload the page after a reply is
        // posted.
        mPresenter.getBookCommentDetails(topicId,uid,"1","1");
    }

    @Override
    protected void initData() {
         backImg.setOnClickListener(new View.OnClickListener() {
             @Override
             public void onClick(View view) {
                 finish();
             }
         });
         // Before the details load, userId is empty and only a toast is shown; after that it is
         // turned into an Integer, so it must be a numeric string.
         headImg.setOnClickListener(new View.OnClickListener() {
             @Override
             public void onClick(View view) {
               if(StringUtils.isEmpty(userId)){
                   Toast.makeText(BookCommentDetailsActivity.this,"获取信息错误",Toast.LENGTH_SHORT).show();
               }else{
                   Intent intent=new Intent(BookCommentDetailsActivity.this, PersonActivity.class);
                   intent.putExtra("authorId",Integer.valueOf(userId));
                   startActivity(intent);
               }
             }
         });
         // A fresh dialog is built on each click, so its title and content use the posterName and
         // commentText current at that moment.
         jbTv.setOnClickListener(new View.OnClickListener() {
             @Override
             public void onClick(View view) {
                 if(uid==0){
                     Intent intent=new Intent(BookCommentDetailsActivity.this, LoginActivity.class);
                     startActivity(intent);
                 }else{

                     juBaoDialog=new JuBaoDialog(BookCommentDetailsActivity.this);
                     juBaoDialog.setTitle("用户名： "+posterName);
                     juBaoDialog.setContent("评论内容： "+commentText);
                     if(mReportContentTypeBeans!=null&&mReportContentTypeBeans.size()>0){
                         juBaoDialog.setReportContentTypeBeans(mReportContentTypeBeans);
                     }
                     juBaoDialog.show();
                     juBaoDialog.setListener(new JuBaoDialog.SendListener() {
                                 @Override
                                 public void click(int type, String content) {
                                     // The token is read at send time, so a token saved after a
                                     // login made from this screen is used.
                                     token = (String) SPUtils.get(BookCommentDetailsActivity.this, "newToken", "");
                                     Log.d(TAG, "click: bookId:"+bookId+">>>topicId:"+topicId+">>bookName:"+bookName+">>>chapterNmae:"+commentText+">>type:"+type+">>>content:"+content);
                                     mPresenter.juBao(token,bookId,topicId,bookName,commentText,1,type,content,uid);
                                     juBaoDialog.dismiss();
                                 }
                             });
                     juBaoDialog.setCancelListener(new JuBaoDialog.CancelListener() {
                         @Override
                         public void click() {

                             juBaoDialog.dismiss();
                         }
                     });
                     // The rules link opens the community rules page inside H5Activity.
                     juBaoDialog.setRePortListener(new JuBaoDialog.RePortListener() {
                                 @Override
                                 public void click() {
                                     Intent intent=new Intent(BookCommentDetailsActivity.this, H5Activity.class);
                                     intent.putExtra("url", "https://api.novel.example/index.php/wap/page/complain/type/1");
                                     intent.putExtra("title","用户社区规则");
                                     startActivity(intent);
                                 }
                             });
                 }
             }
         });
        // Only these two child view ids make the listener below fire.
        mAdapter.addChildClickViewIds(R.id.hf_img, R.id.head_img);
        mAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                BookCommentDetailsBean.DataBeanX.DataBean item = (BookCommentDetailsBean.DataBeanX.DataBean) adapter.getItem(position);
                switch (view.getId()) {
                    case R.id.hf_img:
                        String poster = item.getPoster();
                        // Prefills "@name " and puts the cursor at the end so typing follows the
                        // mention.
                        contentEdt.setText("@" + poster + " ");
                        contentEdt.setSelection(contentEdt.getText().length());
                        // The replier becomes the reply target, for example posterid "42" gives
                        // toUserId 42; an empty id falls back to 0, a reply to the comment itself.
                        if(StringUtils.isEmpty(item.getPosterid())){
                            toUserId=0;
                        }else{
                            toUserId=Integer.valueOf(item.getPosterid());
                        }
                        Log.d(TAG, "onItemChildClick: toUserId:"+toUserId);
                        break;
                    // Opens that replier's profile the same way the top head image opens the
                    // poster's.
                    case R.id.head_img:
                        if(StringUtils.isEmpty(item.getPosterid())){
                            Toast.makeText(BookCommentDetailsActivity.this,"获取信息错误",Toast.LENGTH_SHORT).show();
                        }else{
                            Intent intent=new Intent(BookCommentDetailsActivity.this, PersonActivity.class);
                            intent.putExtra("authorId",Integer.valueOf(item.getPosterid()));
                            startActivity(intent);
                        }


                        break;
                }
            }
        });

        zanImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
               if(uid==0){
                   Intent intent=new Intent(BookCommentDetailsActivity.this, LoginActivity.class);
                   startActivity(intent);
               }else{
                   // Builds the request signature as the 32-char MD5 of the salt, uid, "like" and
                   // topicId joined by "@", for example uid 7 and topicId "15" hash
                   // "<salt>@7@like@15"; this local token hides the field of the same name.
                   String token = MD5Utils.strToMd5By32("SIGN_SALT_PLACEHOLDER" + "@" + uid + "@like@" + topicId);
                   Log.d(TAG, "onClick: topicId:" + topicId + ">>uid:" + uid);
                   mPresenter.commentDetailsZan(topicId, "like", uid, token);
               }
            }
        });
        saveTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
             // The text is read before the keyboard is hidden, and the keyboard is hidden even
             // when the send is then skipped.
             String content=contentEdt.getText().toString();
             hideInput();
             // The send only goes ahead when isFastClick() returns true.
             if(FastClickUtils.isFastClick()){
                 if(uid==0){
                     Intent intent=new Intent(BookCommentDetailsActivity.this, LoginActivity.class);
                     startActivity(intent);
                 }else{
                     if(StringUtils.isEmpty(content)){
                         Toast.makeText(BookCommentDetailsActivity.this,"回复的内容是空的呀~",Toast.LENGTH_SHORT).show();
                     }else{
                         String token= (String) SPUtils.get(BookCommentDetailsActivity.this,"newToken","");
                         mPresenter.reviewComment(token,uid,topicId,toUserId,content);
                         // toUserId is reset as soon as the request is issued, not when it
                         // succeeds, so the next reply targets the comment unless a reply icon is
                         // tapped again.
                         toUserId=0;
                     }
                 }
             }
            }
        });
    }
    /**
     * Hides the soft keyboard; peekDecorView returns null when the window has no decor yet, and
     * then nothing is done.
     */
    protected void hideInput() {
        InputMethodManager inputManager = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
        View v = getWindow().peekDecorView();
        if (null != v) {
            inputManager.hideSoftInputFromWindow(v.getWindowToken(), 0);
        }
    }

    @Override
    public void showBookCommentDetails(BookCommentDetailsBean bookCommentDetailsBean) {
       Log.d(TAG, "showBookCommentDetails: "+new Gson().toJson(bookCommentDetailsBean));
       // Status 1 means the request succeeded; any other status only shows the server message as a
       // toast.
       if(bookCommentDetailsBean.getStatus()==1){
           if(bookCommentDetailsBean.getData()!=null){
               if(bookCommentDetailsBean.getData().getTopicData()!=null){
                   // These three fields feed the head image click and the report dialog set up in
                   // initData.
                   userId=bookCommentDetailsBean.getData().getTopicData().getPosterid()+"";
                   posterName=bookCommentDetailsBean.getData().getTopicData().getPoster();
                   commentText=bookCommentDetailsBean.getData().getTopicData().getPosttext();
                   Glide.with(this).load(bookCommentDetailsBean.getData().getTopicData().getAvatar())
                           .placeholder(R.mipmap.ic_default_head)
                           .error(R.mipmap.ic_default_head)
                           .into(headImg);
                   // The avatar frame image is loaded into wkImg, separate from the head image.
                   Glide.with(this).load(bookCommentDetailsBean.getData().getTopicData().getAvatarLace()).into(wkImg);
                   userNameTv.setText(bookCommentDetailsBean.getData().getTopicData().getPoster());
                   // Poster names with nameIsColor 1 use the text_zi colour, all others
                   // text_black.
                   if(bookCommentDetailsBean.getData().getTopicData().getNameIsColor()==1){
                       userNameTv.setTextColor(getResources().getColor(R.color.text_zi));
                   }else{
                       userNameTv.setTextColor(getResources().getColor(R.color.text_black));
                   }
                   timeTv.setText(StringUtils.getTime(bookCommentDetailsBean.getData().getTopicData().getPosttime(),1));
                   // The chapter line is hidden when the comment has no chapter name.
                   if(StringUtils.isEmpty(bookCommentDetailsBean.getData().getTopicData().getChapterName())){
                       twoContentTv.setVisibility(View.GONE);
                   }else{
                       twoContentTv.setVisibility(View.VISIBLE);
                       twoContentTv.setText(bookCommentDetailsBean.getData().getTopicData().getChapterName());
                   }
                   Log.d(TAG, "showBookCommentDetails: isTop:"+isTop+">>>isGood:"+isGood+">>isTags:"+isTags);
                   if(isTop){
                       topTv.setVisibility(View.VISIBLE);
                   }else{

                       topTv.setVisibility(View.GONE);
                   }
                   // With empty post text, contentTv is left as it was; otherwise the text goes
                   // through Html.fromHtml, so the "[精]" prefix is coloured by its font tag and
                   // any markup in the post is also parsed.
                   if(!StringUtils.isEmpty(bookCommentDetailsBean.getData().getTopicData().getPosttext())){
                       String content="";
                       if(isGood){

                           content="<font color=\"#7E7CFB\">[精] </font>"+bookCommentDetailsBean.getData().getTopicData().getPosttext();
                       }else{

                           content=bookCommentDetailsBean.getData().getTopicData().getPosttext();
                       }
                       contentTv.setText(Html.fromHtml(content));
                   }
                   if(isTags){
                       qdRl.setVisibility(View.VISIBLE);
                   }else{

                       qdRl.setVisibility(View.GONE);
                   }
            // isLike 0 shows the tappable like icon; any other value shows the checked icon and
            // hides zanImg, so the like click cannot be reached again.
            if(bookCommentDetailsBean.getData().getTopicData().getIsLike()==0){
                zanCheckImg.setVisibility(View.GONE);
                zanImg.setVisibility(View.VISIBLE);
            }else{
                zanCheckImg.setVisibility(View.VISIBLE);
                zanImg.setVisibility(View.GONE);
            }
                   // A new horizontal honor adapter is made on every load, and the list is hidden
                   // when there are no honors.
                   if (bookCommentDetailsBean.getData().getTopicData().getHonorList()!=null&&bookCommentDetailsBean.getData().getTopicData().getHonorList().size()>0) {
                       honorRv.setVisibility(View.VISIBLE);
                       mCommentHonorAdapter=new CommentDetailsHonorAdapter();
                       LinearLayoutManager layoutManager1 = new LinearLayoutManager(this);
                       layoutManager1.setOrientation(LinearLayoutManager.HORIZONTAL);
                       honorRv.setLayoutManager(layoutManager1);
                       mCommentHonorAdapter.setNewData(bookCommentDetailsBean.getData().getTopicData().getHonorList());
                       honorRv.setAdapter(mCommentHonorAdapter);
                   }else{
                       honorRv.setVisibility(View.GONE);
                   }
                   // Reading-time images need three non-null levels and at least one image; they
                   // are shown in a three-column grid.
                   if(bookCommentDetailsBean.getData().getTopicData().getReadingTime()!=null&&bookCommentDetailsBean.getData().getTopicData().getReadingTime().getTimeImg()!=null&&bookCommentDetailsBean.getData().getTopicData().getReadingTime().getTimeImg().size()>0){
                       timeRv.setVisibility(View.VISIBLE);
                       mCommentTimeAdapter=new CommentTimeAdapter();
                       GridLayoutManager gridLayoutManager=new GridLayoutManager(this,3);
                       timeRv.setLayoutManager(gridLayoutManager);
                       mCommentTimeAdapter.setNewData(bookCommentDetailsBean.getData().getTopicData().getReadingTime().getTimeImg());
                       timeRv.setAdapter(mCommentTimeAdapter);
                   }else{

                       timeRv.setVisibility(View.GONE);
                   }

               }
               // The count is the size of the returned list, for example 5 replies give "全部评论(5)",
               // and the adapter is reset with that list on each load.
               if(bookCommentDetailsBean.getData().getData()!=null&&bookCommentDetailsBean.getData().getData().size()>0){
                   allCommentNumTv.setText("全部评论("+bookCommentDetailsBean.getData().getData().size()+")");
                   mAdapter.setNewData(bookCommentDetailsBean.getData().getData());
                   commentRv.setAdapter(mAdapter);
               }else{

                   allCommentNumTv.setText("全部评论（0）");
               }
           }

       }else{

           Toast.makeText(this,bookCommentDetailsBean.getMsg(),Toast.LENGTH_SHORT).show();
       }

    }

    @Override
    public void showBookCommentDetailsError(Throwable e) {
      Log.d(TAG, "showBookCommentDetailsError: "+e);

    }

    /**
     * The server message is shown whatever the status; only status 1 swaps to the checked like
     * icon.
     */
    @Override
    public void showCommentDetailsZan(CommentZanBean commentZanBean) {
        Tips.show(commentZanBean.getMsg());
        if (commentZanBean.getStatus() == 1) {
            zanImg.setVisibility(View.GONE);
            zanCheckImg.setVisibility(View.VISIBLE);

        }
    }

    @Override
    public void showCommentDetailsZanError(Throwable e) {
        Log.d(TAG, "showCommentDetailsZanError: "+e);
    }

    /**
     * The server message is shown for both success and failure of a report.
     */
    @Override
    public void showJuBao(JuBaoBean juBaoBean) {
        Toast.makeText(this,juBaoBean.getMsg(),Toast.LENGTH_SHORT).show();
    }

    @Override
    public void showJUBaoError(Throwable e) {
        Log.d(TAG, "showJUBaoError: "+e);
    }

    /**
     * On success the editor is emptied and the whole details request is made again, so the new
     * reply and the updated count come from the server.
     */
    @Override
    public void showReViewComment(ReviewCommentBean reviewCommentBean) {
        Log.d(TAG, "showReViewComment: "+new Gson().toJson(reviewCommentBean));
        if(reviewCommentBean.getStatus()==1){
            contentEdt.setText("");
            contentEdt.clearFocus();
            Log.d(TAG, "initView: topicID： "+topicId+">>uid:"+uid);
            mPresenter.getBookCommentDetails(topicId,uid,"1","1");
        }else{
            // Failure shows the server message and leaves the typed text in the editor so it can
            // be sent again.
            Toast.makeText(this,reviewCommentBean.getMsg(),Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void showReViewCommentError(Throwable e) {
        Log.d(TAG, "showReViewCommentError: "+e);
        // A network error also tells the user the reply was not posted.
        Toast.makeText(this,"发表评论失败~",Toast.LENGTH_SHORT).show();
    }

    /**
     * Converts each server category into an unselected dialog item with an empty roundtype; items
     * are appended, so another successful response would add them again.
     */
    @Override
    public void showReportComment(ReportCommentContentBean reportCommentContentBean) {
        if(reportCommentContentBean.getStatus()==1){
            if(reportCommentContentBean.getData()!=null){
                if(reportCommentContentBean.getData().getType()!=null&&reportCommentContentBean.getData().getType().size()>0){
                    for(ReportCommentContentBean.DataBean.TypeBean typeBean:reportCommentContentBean.getData().getType()){
                        ReportContentTypeBean reportContentTypeBean=new ReportContentTypeBean();
                        reportContentTypeBean.setName(typeBean.getName());
                        reportContentTypeBean.setRoundtype("");
                        reportContentTypeBean.setType(typeBean.getType());
                        reportContentTypeBean.setSelect(false);
                        mReportContentTypeBeans.add(reportContentTypeBean);
                    }
                }


            }

        }
    }

    @Override
    public void showReportCommentError(Throwable e) {
        Log.d(TAG, "showReportCommentError: "+e);
    }
    /**
     * Runs on the main thread and updates uid, so the login guards pass without reopening this
     * screen.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void loginSuccess(LoginSuccessEvent event){
        uid = event.getUid();

    }
    /**
     * Takes uid from the sign-out event, replacing the signed-in id.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void userIdEventBus(SignOutEvent event){
        uid= event.getUserId();
    }
    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unregisters after super.onDestroy() so events stop reaching this activity once it is
        // gone.
        EventBus.getDefault().unregister(this);
    }

    @Override
    protected int getLayoutId() {
        // Layout inflated by the base activity; the @BindView fields refer to ids in it.
        return R.layout.activity_book_comment_details;
    }
}
