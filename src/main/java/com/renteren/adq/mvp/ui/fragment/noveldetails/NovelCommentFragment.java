/*
 * Shows the comment tab of one book: a header with name, author, notice, paid tag and up to three
 * fan avatars, then a paged comment list filtered by a chosen type, with liking, reporting and
 * posting of comments. initView reads the stored uid and token and the bookId argument, builds the
 * dialogs and the type popup, and sends the first presenter requests. The presenter answers
 * through the show*, loadMore* and *Error callbacks of NovelCommentContract.View, which fill the
 * views and the cached lists. Paging state (type, allOffset, allLimit, refresh) is shared by the
 * popup listeners, pull-to-refresh, scroll-to-bottom, the retry button and the send result, and
 * each of them resets or advances the offset before it calls getAllComment. EventBus events update
 * the user id and mark the book off shelf, and the registration made in initView is undone in
 * onDestroy.
 */
package com.renteren.adq.mvp.ui.fragment.noveldetails;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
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

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.core.widget.PopupWindowCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.google.gson.Gson;
import com.gyf.immersionbar.ImmersionBar;
import com.renteren.adq.R;
import com.renteren.adq.base.BaseMVPFragment;
import com.renteren.adq.customview.RoundImageView;
import com.renteren.adq.customview.dialog.AuthorNoticeDialog;
import com.renteren.adq.customview.dialog.JuBaoDialog;
import com.renteren.adq.customview.dialog.NewSendCommentDialog;
import com.renteren.adq.customview.dialog.ReaderTypeDialog;
import com.renteren.adq.customview.pop.ChangeCommentPop;
import com.renteren.adq.mvp.contract.NovelCommentContract;
import com.renteren.adq.mvp.model.adapter.ReportContentTypeBean;
import com.renteren.adq.mvp.model.adapter.readbookdetails.NovelDetailsAllCommentAdapter;
import com.renteren.adq.mvp.model.bean.CommentFlowBean;
import com.renteren.adq.mvp.model.bean.CommentReaderEffectBean;
import com.renteren.adq.mvp.model.bean.ReaderEffectStatisticsBean;
import com.renteren.adq.mvp.model.bean.ReportCommentContentBean;
import com.renteren.adq.mvp.model.bean.read.novel.JuBaoBean;
import com.renteren.adq.mvp.model.bean.read.novel.SendCommentBean;
import com.renteren.adq.mvp.model.bean.readbookdetails.comment.AllCommentBean;
import com.renteren.adq.mvp.model.bean.readbookdetails.comment.BookInfoAndFansBean;
import com.renteren.adq.mvp.model.bean.readbookdetails.comment.CommentZanBean;
import com.renteren.adq.mvp.model.event.BookOffShelfEvent;
import com.renteren.adq.mvp.model.event.LoginSuccessEvent;
import com.renteren.adq.mvp.model.event.SignOutEvent;
import com.renteren.adq.mvp.presenter.NovelCommentPresenter;
import com.renteren.adq.mvp.ui.activity.H5Activity;
import com.renteren.adq.mvp.ui.activity.LoginActivity;
import com.renteren.adq.mvp.ui.activity.bookdetailscomment.BookCommentDetailsActivity;
import com.renteren.adq.mvp.ui.activity.bookdetailscomment.FansRankActivity;
import com.renteren.adq.mvp.ui.activity.bookdetailscomment.PersonActivity;
import com.renteren.adq.utils.MD5Utils;
import com.renteren.adq.utils.NetworkUtils;
import com.renteren.adq.utils.SPUtils;
import com.renteren.adq.utils.StringUtils;
import com.renteren.adq.utils.Tips;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.header.MaterialHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Acts as the View half of NovelCommentContract, so every request sent through mPresenter comes
 * back through one of the overridden show or error methods below.
 */
public class NovelCommentFragment extends BaseMVPFragment<NovelCommentContract.Presenter> implements NovelCommentContract.View {

    /**
     * Log tag used by every Log.d call in this class.
     */
    private String TAG = "小说详情书评";
    @BindView(R.id.notice_rl)
    CardView noticeCv;
    @BindView(R.id.default_tv)
    TextView defaultTv;
    @BindView(R.id.book_name_tv)
    TextView bookNameTv;
    @BindView(R.id.author_name_tv)
    TextView authorNameTv;
    @BindView(R.id.book_pay_status)
    TextView bookPayStatusTv;
    @BindView(R.id.one_head_img)
    RoundImageView oneImg;
    @BindView(R.id.two_head_img)
    RoundImageView twoImg;
    @BindView(R.id.three_head_img)
    RoundImageView threeImg;
    @BindView(R.id.next_img)
    ImageView nextImg;
    @BindView(R.id.fans_rank_rl)
    RelativeLayout fansRl;
    @BindView(R.id.comment_type_tv)
    TextView commentTypeTv;
    @BindView(R.id.comment_rv)
    RecyclerView rv;
    /**
     * Created in initView but only attached to rv on the first showAllComment, so until the first
     * list response the RecyclerView has no adapter.
     */
    private NovelDetailsAllCommentAdapter mAllCommentAdapter;
    @BindView(R.id.bottom_ll)
    LinearLayout bottomLl;
    @BindView(R.id.save_tv)
    TextView saveTv;
    @BindView(R.id.tag_rl)
    RelativeLayout tagRl;
    @BindView(R.id.xwyd)
    TextView xwydTv;
    /**
     * Popup with three type listeners (set in initData); it is measured once in initView so its
     * size is known before the first showPopup.
     */
    private ChangeCommentPop mChangeCommentPop;
    @BindView(R.id.scroll_view)
    NestedScrollView mScrollView;
    @BindView(R.id.no_net_ll)
    LinearLayout noNetLl;
    @BindView(R.id.srl)
    SmartRefreshLayout srl;
    @BindView(R.id.refresh_rl)
    RelativeLayout refreshRl;
    private String bookId;
    /**
     * Comment type id sent with every getAllComment call; it starts as "0", and showSendComment
     * reloads the list after a post only while it is still "0".
     */
    private String type = "0";
    private AllCommentBean.DataBeanX.DataBean mDataBean;
    /**
     * Page size; loadMore adds it to allOffset and loadMoreCommentError subtracts it again.
     */
    private int allLimit = 20;
    /**
     * Start index of the next page. It is reset to 0 by refresh, by a type change and by the retry
     * button. Example: after two successful load-mores it is 40, so the next request asks for 20
     * items from 40.
     */
    private int allOffset = 0;
    /**
     * 0 means no user is logged in; the like, juBao and send handlers open LoginActivity in that
     * case. It is set from SPUtils in initView and later by the login and sign-out events.
     */
    private int uid;
    /**
     * Read once in initView and passed to every getAllComment call; the send and juBao handlers
     * read "newToken" from SPUtils again instead.
     */
    private String token;
    /**
     * Holds the list last handed to the adapter by showAllComment, including any prepended
     * recommend or notice rows.
     */
    private List<AllCommentBean.DataBeanX.DataBean> mDataBeen;
    /**
     * Adapter position of the last child click; showCommentZan reads it when the like response
     * arrives to find the row to update.
     */
    private int clickPos;
    @BindView(R.id.empty_ll)
    LinearLayout emptyLl;
    /**
     * Stays 0 until refresh() first runs and is never set back. From then on, a getAllComment
     * response whose status is not 1 only finishes the footer and no longer swaps the list for the
     * empty view.
     */
    private int refresh=0;
    /**
     * Fan count from the last book info response; the fan row opens FansRankActivity only when it
     * is at least 3.
     */
    private int fanListSize=0;
    /**
     * Text of the last comment submitted; showSendComment puts it back into defaultTv when the
     * post fails.
     */
    private String content;
    private JuBaoDialog juBaoDialog;
    private NewSendCommentDialog mSendCommentDialog;
    private AuthorNoticeDialog mAuthorNoticeDialog;
    /**
     * Report types filled by showReportComment and handed to each new JuBaoDialog when not empty.
     */
    private List<ReportContentTypeBean> mReportContentTypeBeans;
    private String bookName;
    private int nowTime;
    private Date date;
    /**
     * Name of the type last picked in the popup. It is stored even when the type id did not
     * change, and onItemClick compares it with "读者动态" to block opening details.
     */
    private String typeName;
    private String userName;//用户昵称
    /**
     * Gravity and x/y offsets passed to PopupWindowCompat.showAsDropDown in showPopup.
     */
    private int mGravity= Gravity.START;
    private int mOffsetX=0;
    private int mOffsetY=0;
    @BindView(R.id.yx_tv)
    TextView yxTv;
    private List<CommentFlowBean> flowBeans;
    /**
     * Types from getReadEffectData, passed to the send dialog each time it opens; it stays null if
     * that request fails or returns nothing.
     */
    private List<CommentReaderEffectBean.DataBean.TypeBean> mReaderEffectBeans;
    /**
     * Starts empty so that tapping yxLl before the statistics arrive shows the no-data toast
     * instead of an empty dialog.
     */
    private List<ReaderEffectStatisticsBean.DataBean.StatisticsBean> mStatisticsBeans;
    private ReaderTypeDialog mReaderTypeDialog;
    @BindView(R.id.notice_tv)
    TextView noticeTv;

    /**
     * The id goes into the fragment arguments because initView reads it back with getArguments();
     * a fragment built without this method would have no "bookId" argument.
     */
    public static NovelCommentFragment newInstance(String id) {

        NovelCommentFragment details = new NovelCommentFragment();
        Bundle bundle = new Bundle();
        bundle.putString("bookId", id);
        details.setArguments(bundle);
        return details;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_novel_comment;
    }

    @Override
    protected NovelCommentContract.Presenter bindPresenter() {

        return new NovelCommentPresenter();
    }

    /**
     * Sets up state and sends the first requests. EventBus registration here is paired with
     * unregister in onDestroy.
     */
    @Override
    protected void initView() {
        EventBus.getDefault().register(this);
        date=new Date();
        nowTime=StringUtils.getSecondTimestamp(date);
        ImmersionBar.with(this)
                .fitsSystemWindows(true)//使用该属性,必须指定状态栏颜色
                .statusBarColor(R.color.view_white)
                .statusBarDarkFont(true)
                .keyboardMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN)
                .init();
        bookNameTv.getPaint().setFakeBoldText(true);
        // Stored values: uid defaults to 0 (logged out) and the names and token default to empty
        // strings.
        uid=(int) SPUtils.get(getContext(),"uid",0);
        bookId=getArguments().getString("bookId");
        userName=(String) SPUtils.get(getContext(),"userName","");
        token=(String) SPUtils.get(getContext(),"newToken","");
        Log.d(TAG, "initView: uid:"+uid+">>bookId:"+bookId);
        mAllCommentAdapter = new NovelDetailsAllCommentAdapter();
        rv.setLayoutManager(new LinearLayoutManager(getContext()));
        // The list scrolls inside mScrollView, so paging depends on that scroll view's bottom
        // detection rather than on the RecyclerView.
        rv.setNestedScrollingEnabled(false);
        mStatisticsBeans=new ArrayList<>();
        mSendCommentDialog = new NewSendCommentDialog(getContext());
        mAuthorNoticeDialog=new AuthorNoticeDialog(getContext());
        mReaderTypeDialog=new ReaderTypeDialog(getContext());
        mChangeCommentPop = new ChangeCommentPop(getContext());
        // Transparent background, then a measure pass so the popup content has a measured size
        // before it is first shown.
        mChangeCommentPop.setBackgroundDrawable(new ColorDrawable(0x00000000));
        mChangeCommentPop.getContentView().measure(makeDropDownMeasureSpec(mChangeCommentPop.getWidth()),
                makeDropDownMeasureSpec(mChangeCommentPop.getHeight()));
        mReportContentTypeBeans=new ArrayList<>();
        // These three requests go out whether or not the network is up; only book info and the
        // first page wait for the network check below.
        mPresenter.getReportComment();
        mPresenter.getReadEffectData();
        mPresenter.getReadEffectList(bookId);
        // Online shows the content and loads the header and page one at allOffset 0; offline shows
        // only noNetLl, whose refreshRl button in initData retries.
        if(NetworkUtils.isAvailable()){
            noNetLl.setVisibility(View.GONE);
            mScrollView.setVisibility(View.VISIBLE);
            srl.setVisibility(View.VISIBLE);
            mPresenter.getBookInfoAndFans(bookId);
            mPresenter.getAllComment(token,uid,type,bookId,1,allLimit,allOffset);
        }else {
            noNetLl.setVisibility(View.VISIBLE);
            mScrollView.setVisibility(View.GONE);
            srl.setVisibility(View.GONE);
        }

    }

    /**
     * Uses mChangeCommentPop, mAllCommentAdapter and the dialogs built in initView, so it needs
     * initView to have run first.
     */
    @Override
    protected void initData() {
        //设置刷新加载
        srl.setRefreshHeader(new MaterialHeader(getContext()));
        srl.setRefreshFooter(new ClassicsFooter(getContext()));
        //刷新
        initRefreshLayout();
        //加载
        initLoadMore();
        //没网的时候
        refreshRl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(NetworkUtils.isAvailable()){
                    noNetLl.setVisibility(View.GONE);
                    mScrollView.setVisibility(View.VISIBLE);
                    srl.setVisibility(View.VISIBLE);
                    mPresenter.getBookInfoAndFans(bookId);
                    allOffset=0;
                    mPresenter.getAllComment(token,uid,type,bookId,1,allLimit,allOffset);
                }else {
                    Toast.makeText(getContext(),"网络连接断开",Toast.LENGTH_SHORT).show();
                }
            }
        });

        commentTypeTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showPopup();
            }
        });

        // The three popup listeners behave the same. Picking the current type only closes the
        // popup; a new type resets the offset, stores the id, relabels commentTypeTv and reloads
        // from the first page.
        mChangeCommentPop.setDtCommentListener(new ChangeCommentPop.DtCommentListener() {
            @Override
            public void click(String typeId,String typeName) {
                NovelCommentFragment.this.typeName=typeName;
               if(typeId.equals(type)){
                   mChangeCommentPop.dismiss();
               }else {
                   allOffset=0;
                   NovelCommentFragment.this.type=typeId;
                   commentTypeTv.setText(typeName);
                   mPresenter.getAllComment(token,uid,type,bookId,1,allLimit,allOffset);
                   mChangeCommentPop.dismiss();
               }
            }
        });

        mChangeCommentPop.setJpCommentlistener(new ChangeCommentPop.JpCommentlistener() {
            @Override
            public void click(String typeId,String typeName) {
                NovelCommentFragment.this.typeName=typeName;
                if(typeId.equals(type)){
                    mChangeCommentPop.dismiss();
                }else {
                    allOffset=0;
                    NovelCommentFragment.this.type=typeId;
                    commentTypeTv.setText(typeName);
                    mPresenter.getAllComment(token,uid,type,bookId,1,allLimit,allOffset);
                    mChangeCommentPop.dismiss();
                }
            }
        });

        mChangeCommentPop.setQbCommentListener(new ChangeCommentPop.QbCommentListener() {
            @Override
            public void click(String typeId,String typeName) {
                NovelCommentFragment.this.typeName=typeName;
                if(typeId.equals(type)){
                    mChangeCommentPop.dismiss();
                }else {
                    allOffset=0;
                    NovelCommentFragment.this.type=typeId;
                    commentTypeTv.setText(typeName);
                    mPresenter.getAllComment(token,uid,type,bookId,1,allLimit,allOffset);
                    mChangeCommentPop.dismiss();
                }
            }
        });

        // Only the views whose ids are listed here send their clicks to the child click listener
        // below.
        mAllCommentAdapter.addChildClickViewIds(R.id.zan_rb,R.id.jb_img,R.id.more_up_img,R.id.more_down_img,R.id.head_img);
        mAllCommentAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
                // Reads the item through the adapter, so recommend and notice rows added in
                // showAllComment count as positions.
                AllCommentBean.DataBeanX.DataBean dataBean = (AllCommentBean.DataBeanX.DataBean) adapter.getItem(position);
                clickPos=position;
                switch (view.getId()){
                    // Like: a logged-out user is sent to login; otherwise a signature is built and
                    // the request is sent.
                    case R.id.zan_rb://点赞
                       if(uid==0){
                           Intent intent = new Intent(getContext(), LoginActivity.class);
                           startActivity(intent);
                       }else {
                           String topicId = ""+dataBean.getTopicid();
                           // Signature input is a fixed prefix, the topic id and the uid joined
                           // with "@", hashed by MD5Utils.strToMd5By32; for topic 57 and uid 9 the
                           // part after the prefix is "@57@9". This local token hides the field of
                           // the same name.
                           String md5Token = "x0XbWB3Tu4L4DQbcGwDWmQ===@"+topicId+"@"+uid;
                           String token = MD5Utils.strToMd5By32(md5Token);
                           Log.d(TAG, "onItemChildClick: topicId:"+topicId+">>uid:"+uid);
                           mPresenter.commentZan(topicId,"like","review",uid,token);
                       }

                        break;
                    case R.id.jb_img://举报
                        if(uid==0){
                            Intent intent = new Intent(getContext(), LoginActivity.class);
                            startActivity(intent);
                        }else {
                            // A new dialog is built on every click, titled with the poster and
                            // text of the clicked comment; the report types are added only if
                            // showReportComment has filled them.
                            juBaoDialog = new JuBaoDialog(getContext());
                            juBaoDialog.setTitle("用户名： "+dataBean.getPoster());
                            juBaoDialog.setContent("评论内容： "+dataBean.getPosttext());
                            if(mReportContentTypeBeans!=null&& mReportContentTypeBeans.size()>0){
                                juBaoDialog.setReportContentTypeBeans(mReportContentTypeBeans);
                            }
                            juBaoDialog.show();
                            juBaoDialog.setListener(new JuBaoDialog.SendListener() {
                                @Override
                                public void click(int reportType,String reportContent) {
                                    String topicId = ""+dataBean.getTopicid();
                                    String newToken = (String) SPUtils.get(getContext(), "newToken", "");
                                    // juBao gets a freshly read newToken, the book and topic ids,
                                    // the book name cached by showBookInfoAndFans, the comment
                                    // text, the fixed value 1, and the type and text chosen in the
                                    // dialog.
                                    mPresenter.juBao(newToken,bookId,topicId,bookName,dataBean.getPosttext(),1,reportType,reportContent,uid);
                                    juBaoDialog.dismiss();
                                }
                            });

                            juBaoDialog.setCancelListener(new JuBaoDialog.CancelListener() {
                                @Override
                                public void click() {
                                    juBaoDialog.dismiss();
                                }
                            });

                            // Opens H5Activity with a fixed URL and a title.
                            juBaoDialog.setRePortListener(new JuBaoDialog.RePortListener() {
                                @Override
                                public void click() {
                                    Intent intent1 = new Intent(getContext(), H5Activity.class);
                                    intent1.putExtra("url","https://api.reader-app.example/index.php/wap/page/complain/type/1");
                                    intent1.putExtra("title","用户社区规则");
                                    startActivity(intent1);
                                }
                            });
                        }
                        break;
                    // The expand flag is set on the adapter as a whole, but only the clicked row
                    // is redrawn.
                    case R.id.more_down_img:
                        mAllCommentAdapter.setShowMore(1);
                        mAllCommentAdapter.notifyItemChanged(position);
                        break;
                    case R.id.more_up_img:
                        mAllCommentAdapter.setShowMore(0);
                        mAllCommentAdapter.notifyItemChanged(position);
                        break;
                    case R.id.head_img://点击头像
                        if(StringUtils.isEmpty(""+dataBean.getPosterid())){
                            Toast.makeText(getContext(),"获取小说信息错误",Toast.LENGTH_SHORT).show();
                        }
                        // Recommend and notice rows are built locally without a poster id, so only
                        // real comments open PersonActivity; Integer.valueOf throws if getPosterid
                        // is not numeric text.
                        if(!dataBean.isRecommendData()&&!dataBean.isManagerNotice()){
                            Intent intent = new Intent(getContext(), PersonActivity.class);
                            intent.putExtra("authorId",Integer.valueOf(dataBean.getPosterid()));
                            startActivity(intent);
                        }
                        break;

                }
            }
        });

        mAllCommentAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
                AllCommentBean.DataBeanX.DataBean item = (AllCommentBean.DataBeanX.DataBean) adapter.getItem(position);//注意：不要让rv的positon直接跟数据源的position对应
                // Details open only for real comments, while the last picked type is not "读者动态",
                // and only when getReviewtype is 1; other cases show a toast.
                if(!item.isRecommendData()&&!item.isManagerNotice()){
                    if("读者动态".equals(typeName)){
                        Toast.makeText(getContext(),"读者动态无法评论哦~",Toast.LENGTH_SHORT).show();
                    }else {
                        if (item.getReviewtype()==1){
                            Intent intent = new Intent(getContext(), BookCommentDetailsActivity.class);
                            intent.putExtra("topicId", ""+item.getTopicid());
                            intent.putExtra("bookId", bookId);
                            // The tag, good and top flags are turned into booleans so
                            // BookCommentDetailsActivity gets them without another request.
                            if(item.getUserTags()!=null &&item.getUserTags().size()>0){
                                intent.putExtra("isTags",true);
                            }else {
                                intent.putExtra("isTags",false);
                            }
                            if(item.getIsgood()==1){
                                intent.putExtra("isGood",true);
                            }else {
                                intent.putExtra("isGood",false);
                            }
                            if(item.getIstop()==1){
                                intent.putExtra("isTop",true);
                            }else {
                                intent.putExtra("isTop",false);
                            }
                            intent.putExtra("bookName",bookName);
                            startActivity(intent);
                        }else {
                            Toast.makeText(getContext(),"读者动态无法评论哦~",Toast.LENGTH_SHORT).show();
                        }
                    }
                }
            }
        });

        fansRl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens the rank page only when at least three fans came back; with fewer the
                // click does nothing.
                if(fanListSize>=3&&fanListSize!=0){
                    nextImg.setVisibility(View.VISIBLE);
                    Intent intent = new Intent(getContext(), FansRankActivity.class);
                    intent.putExtra("bookId",bookId);
                    startActivity(intent);
                }

            }
        });

        // Post button: it checks off-shelf first, then login, and only then opens the send dialog;
        // its listeners are set again on each open.
        bottomLl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(isBookOffShelf){
                    Toast.makeText(getContext(),"小说已下架",Toast.LENGTH_SHORT).show();
                }else {
                    if(uid==0){
                        Intent intent = new Intent(getContext(), LoginActivity.class);
                        startActivity(intent);
                    }else {
                        if(mReaderEffectBeans!=null &&mReaderEffectBeans.size()>0){
                            mSendCommentDialog.setFlowBeans(mReaderEffectBeans);
                        }
                        mSendCommentDialog.show();
                        mSendCommentDialog.setCancelListener(new NewSendCommentDialog.DialogCancelListener() {
                            @Override
                            public void click() {
                                mSendCommentDialog.dismiss();
                            }
                        });
                        mSendCommentDialog.setSendCommentListener(new NewSendCommentDialog.DialogSendCommentListener() {
                            @Override
                            public void click(String comment,int readerEffectType,int readerType) {
                                if(StringUtils.isEmpty(comment)){
                                    Toast.makeText(getContext(),"评论内容是空的啊",Toast.LENGTH_SHORT).show();
                                }else {
                                    // Hides the keyboard and stores the text before the request so
                                    // showSendComment can restore it on failure.
                                    hideSoftInput();
                                    NovelCommentFragment.this.content=comment;
                                    String newToken = (String) SPUtils.get(getContext(), "newToken", "");
                                    // A readerType of -1 from the dialog means no reader type was
                                    // chosen, so the request without that field is used.
                                    if(readerType==-1){
                                        mPresenter.sendNovelComment(newToken,bookId,uid,content,readerEffectType);
                                    }else {
                                        mPresenter.sendNovelCommentWithReaderType(newToken,bookId,uid,content,readerEffectType,readerType);
                                    }
                                    mSendCommentDialog.dismiss();
                                }

                            }
                        });
                    }
                }
            }
        });
        // Second paging path besides the refresh layout footer: reaching the very bottom of the
        // scroll view loads the next page.
        mScrollView.setOnScrollChangeListener(new NestedScrollView.OnScrollChangeListener() {
            @Override
            public void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                Log.d(TAG, "onScrollChange: scrollY"+scrollY);
                Log.d(TAG, "onScrollChange: ==="+(v.getChildAt(0).getMeasuredHeight()-v.getMeasuredHeight()));
                // Bottom is reached when scrollY equals content height minus viewport height; with
                // content 3000 px and viewport 1200 px that is scrollY 1800. It fires again each
                // time the view returns there.
                if (scrollY == v.getChildAt(0).getMeasuredHeight() - v.getMeasuredHeight()) {
                    // 滑动到底部了
                    Log.d(TAG, "onScrollChange: 滑动到底部了");
                    if(NetworkUtils.isAvailable()){
                        loadMore();
                    }else {
                        Tips.show("网络连接断开");
                        mAllCommentAdapter.getLoadMoreModule().loadMoreFail();
                    }
                }
            }
        });

        noticeCv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Shows the notice cached by showBookInfoAndFans, or "" before it has arrived.
                mAuthorNoticeDialog.setContent(authorNotice);
                mAuthorNoticeDialog.show();
            }
        });

        yxLl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The dialog is shown only when showReaderEffectList has stored statistics;
                // otherwise a no-data toast appears.
                if(mStatisticsBeans!=null &&mStatisticsBeans.size()>0){
                    mReaderTypeDialog.setStatisticsBeans(mStatisticsBeans);
                    mReaderTypeDialog.show();
                }else {
                    Toast.makeText(getContext(),"暂无数据",Toast.LENGTH_SHORT).show();
                }
            }
        });

        mReaderTypeDialog.setCancelListener(new ReaderTypeDialog.CancelListener() {
            @Override
            public void click() {
                mReaderTypeDialog.dismiss();
            }
        });
    }


    /**
     * When online, the refresh header closes after a fixed 2000 ms delay whatever the response
     * does; when offline it closes at once as failed.
     */
    private void initRefreshLayout() {
        srl.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                if(NetworkUtils.isAvailable()){
                    refreshLayout.finishRefresh(2000);
                    refresh();
                }else {
                    Tips.show("网络连接断开");
                    refreshLayout.finishRefresh(false);
                }

            }
        });
    }

    /**
     * Reloads the statistics and the first page of the current type and marks that a refresh has
     * happened; it does not reload book info.
     */
    private void refresh() {
        allOffset=0;
        refresh=1;
        mPresenter.getReadEffectList(bookId);
        mPresenter.getAllComment(token,uid,type,bookId,1,allLimit,allOffset);
    }

    /**
     * Footer load-more: when online the footer closes after 500 ms and the next page is requested;
     * when offline it closes as failed.
     */
    private void initLoadMore() {
        srl.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                if(NetworkUtils.isAvailable()){
                    refreshLayout.finishLoadMore(500);
                    loadMore();
                }else {
                    Tips.show("网络连接断开");
                    refreshLayout.finishLoadMore(false);
                }

            }
        });
    }

    /**
     * The offset moves forward before the request; loadMoreCommentError moves it back if the
     * request fails. Example: 20 becomes 40, and an error returns it to 20.
     */
    private void loadMore() {
        allOffset+=allLimit;
        mPresenter.getAllComment(token,uid,type,bookId,1,allLimit,allOffset);
    }


    /**
     * Header update, applied only when status is 1 and data is present. It caches bookName and
     * authorNotice for the juBao and notice clicks.
     */
    @Override
    public void showBookInfoAndFans(BookInfoAndFansBean bean) {
        if(bean.getStatus()==1 && bean.getData()!=null){
            bookName=bean.getData().getBookName();
            bookNameTv.setText(bean.getData().getBookName());
            authorNameTv.setText(bean.getData().getAuthor());
            // An empty notice hides the notice card and clears authorNotice so the dialog shows
            // nothing.
            if(StringUtils.isEmpty(bean.getData().getNotice())){
                noticeCv.setVisibility(View.GONE);
                authorNotice="";
            }else {
                authorNotice=bean.getData().getNotice();
                noticeCv.setVisibility(View.VISIBLE);
                noticeTv.setText(authorNotice);
            }
            if(bean.getData().getIsVip()==1){
                tagRl.setVisibility(View.VISIBLE);
                bookPayStatusTv.setText("付费");
            }else {
                tagRl.setVisibility(View.GONE);
            }
            // One, two or three avatars are loaded from the first entries, with the default head
            // as placeholder and error image; only with three or more is the arrow shown. No fans
            // hides all avatars and shows xwydTv.
            if(bean.getData().getFansList().size()>0){
                fanListSize=bean.getData().getFansList().size();
                if(bean.getData().getFansList().size()==1){
                    String url=bean.getData().getFansList().get(0).getImage();
                    Glide.with(getContext()).load(url).placeholder(R.mipmap.ic_default_head).error(R.mipmap.ic_default_head).into(oneImg);
                    nextImg.setVisibility(View.GONE);
                    twoImg.setVisibility(View.GONE);
                    threeImg.setVisibility(View.GONE);
                    xwydTv.setVisibility(View.GONE);
                }else if(bean.getData().getFansList().size()==2){
                    String url=bean.getData().getFansList().get(0).getImage();
                    String url1=bean.getData().getFansList().get(1).getImage();
                    Glide.with(getContext()).load(url).placeholder(R.mipmap.ic_default_head).error(R.mipmap.ic_default_head).into(oneImg);
                    Glide.with(getContext()).load(url1).placeholder(R.mipmap.ic_default_head).error(R.mipmap.ic_default_head).into(twoImg);
                    nextImg.setVisibility(View.GONE);
                    xwydTv.setVisibility(View.GONE);
                    threeImg.setVisibility(View.GONE);
                }else if(bean.getData().getFansList().size()>=3){
                    String url=bean.getData().getFansList().get(0).getImage();
                    String url1=bean.getData().getFansList().get(1).getImage();
                    String url2=bean.getData().getFansList().get(2).getImage();
                    Glide.with(getContext()).load(url).placeholder(R.mipmap.ic_default_head).error(R.mipmap.ic_default_head).into(oneImg);
                    Glide.with(getContext()).load(url1).placeholder(R.mipmap.ic_default_head).error(R.mipmap.ic_default_head).into(twoImg);
                    Glide.with(getContext()).load(url2).placeholder(R.mipmap.ic_default_head).error(R.mipmap.ic_default_head).into(threeImg);
                    nextImg.setVisibility(View.VISIBLE);
                    xwydTv.setVisibility(View.GONE);
                }
            }else {
                oneImg.setVisibility(View.GONE);
                twoImg.setVisibility(View.GONE);
                threeImg.setVisibility(View.GONE);
                nextImg.setVisibility(View.GONE);
                xwydTv.setVisibility(View.VISIBLE);
            }
        }

    }

    @Override
    public void showBookInfoAndFansError(Throwable e) {
        Log.d(TAG, "showBookInfoAndFansError: "+e);
    }

    /**
     * Replaces the whole list with page one. A recommend row and an admin notice row are put in
     * front, but only when the page has comments.
     */
    @Override
    public void showAllComment(AllCommentBean bean) {
        Log.d(TAG, "showAllComment: "+new Gson().toJson(bean));
        if(bean.getStatus()==1){
            mDataBeen = new ArrayList<>();
            if(bean.getData()!=null){
                if(bean.getData().getData()!=null &&bean.getData().getData().size()>0){
                    emptyLl.setVisibility(View.GONE);
                    rv.setVisibility(View.VISIBLE);
                    if(bean.getData().getRecommandData()!=null){
                        mDataBean = new AllCommentBean.DataBeanX.DataBean();
                        mDataBean.setAvatar(bean.getData().getRecommandData().getAimage());
                        mDataBean.setPosttext(bean.getData().getRecommandData().getRecommand());
                        mDataBean.setRecommendData(true);
                        // Both extra rows are inserted at index 0, so the notice added second ends
                        // up above the recommend row: [c1, c2] becomes [notice, recommend, c1,
                        // c2].
                        bean.getData().getData().add(0,mDataBean);
                    }
                    if(bean.getData().getAdminNoticeData()!=null){
                        mDataBean = new AllCommentBean.DataBeanX.DataBean();
                        mDataBean.setAvatar(bean.getData().getAdminNoticeData().getAvatar());
                        mDataBean.setPoster(bean.getData().getAdminNoticeData().getPoster());
                        mDataBean.setPosttime(bean.getData().getAdminNoticeData().getPosttime());
                        mDataBean.setPosttext(bean.getData().getAdminNoticeData().getPosttext());
                        mDataBean.setManagerNotice(true);
                        bean.getData().getData().add(0,mDataBean);
                    }
                    mDataBeen=bean.getData().getData();
                    mAllCommentAdapter.setNewData(mDataBeen);
                }else {
                    emptyLl.setVisibility(View.VISIBLE);
                    rv.setVisibility(View.GONE);
                }
                // The adapter is attached only once, on the first successful response, even if
                // that page was empty.
                if(rv.getAdapter()==null){
                    rv.setAdapter(mAllCommentAdapter);
                }
                // yxLl shows the reader type tag when one is given; with no readerTypeData its
                // visibility is left as it was.
                if(bean.getData().getReaderTypeData()!=null){
                    if(!StringUtils.isEmpty(bean.getData().getReaderTypeData().getTag())){
                        yxTv.setText(bean.getData().getReaderTypeData().getTag());
                        yxLl.setVisibility(View.VISIBLE);
                    }else {
                        yxLl.setVisibility(View.GONE);
                    }
                }
            }
        }else {
            // Before any refresh, a failed status shows the empty view; after one, it only
            // finishes the footer.
            if(refresh==0){
                rv.setVisibility(View.GONE);
                emptyLl.setVisibility(View.VISIBLE);
            }else {
                srl.finishLoadMore();
            }

        }

    }

    @Override
    public void showAllCommentError(Throwable e) {
        Log.d(TAG, "showAllCommentError: "+e);
    }

    /**
     * Appends the next page after the current items; a status other than 1 only closes the footer.
     */
    @Override
    public void loadMoreComment(AllCommentBean bean) {
        Log.d(TAG, "loadMoreComment: "+new Gson().toJson(bean));
        if(bean.getStatus()==1){
            mAllCommentAdapter.addData(bean.getData().getData());
        }else {
            srl.finishLoadMore();
        }
    }

    /**
     * Rolls back the offset that loadMore advanced, so the next load-more asks for the same page
     * again.
     */
    @Override
    public void loadMoreCommentError(Throwable e) {
        Log.d(TAG, "loadMoreCommentError: "+e);
        allOffset-=allLimit;
        mAllCommentAdapter.getLoadMoreModule().loadMoreFail();
    }

    /**
     * On success the liked row is updated locally from clickPos: isLike becomes 1 and the like
     * count grows by one, with no reload of the list.
     */
    @Override
    public void showCommentZan(CommentZanBean bean) {
        Log.d(TAG, "showCommentZan: "+new Gson().toJson(bean));
        if(bean.getStatus()==1){
            Tips.show(bean.getMsg());
            mDataBean = new AllCommentBean.DataBeanX.DataBean();
            mDataBean = mAllCommentAdapter.getData().get(clickPos);
            int uplinks = mDataBean.getUplinks();
            mDataBean.setIsLike(1);
            mDataBean.setUplinks(uplinks+1);
            mAllCommentAdapter.notifyItemChanged(clickPos);
        }else {
            Tips.show(bean.getMsg());
        }
    }

    @Override
    public void showCommentZanError(Throwable e) {
        Log.d(TAG, "showCommentZanError: "+e);
    }

    /**
     * On success the dialog text is cleared and the hint restored; the list reloads only for type
     * "0". On failure the typed text is shown in defaultTv in black.
     */
    @Override
    public void showSendComment(SendCommentBean bean) {
        if(bean.getStatus()==1){
            mSendCommentDialog.setClearContent();
            defaultTv.setText("我也说一句...");
            defaultTv.setTextColor(getResources().getColor(R.color.text_gray_six));
            Toast.makeText(getContext(),bean.getMsg(),Toast.LENGTH_SHORT).show();
            if("0".equals(type)){
                refresh();
            }
        }else {
            defaultTv.setText(content);//接口失败 给出已输入的内容
            defaultTv.setTextColor(getResources().getColor(R.color.text_black));
            Toast.makeText(getContext(),bean.getMsg(),Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void showSendCommentError(Throwable e) {
        Log.d(TAG, "showSendCommentError: "+e);
        Toast.makeText(getContext(),"发表失败",Toast.LENGTH_SHORT).show();
    }

    @Override
    public void showJuBao(JuBaoBean bean) {
        Tips.show(bean.getMsg());
    }

    @Override
    public void showJUBaoError(Throwable e) {
        Log.d(TAG, "showJUBaoError: "+e);
    }

    /**
     * Turns each report type into an unselected ReportContentTypeBean with an empty roundtype and
     * appends it; getReportComment is only called from initView, so the list is filled once.
     */
    @Override
    public void showReportComment(ReportCommentContentBean bean) {
        if(bean.getStatus()==1 &&bean.getData()!=null && bean.getData().getType()!=null &&bean.getData().getType().size()>0 ){
            for(ReportCommentContentBean.DataBean.TypeBean t : bean.getData().getType()){
                ReportContentTypeBean typeBean = new ReportContentTypeBean();
                typeBean.setName(t.getName());
                typeBean.setRoundtype("");
                typeBean.setType(t.getType());
                typeBean.setSelect(false);
                mReportContentTypeBeans.add(typeBean);
            }
        }
    }

    @Override
    public void showReportCommentError(Throwable e) {
        Log.d(TAG, "showReportCommentError: "+e);
    }

    /**
     * Stores the reader effect types for the send dialog only when the list is not empty;
     * otherwise the previous value, possibly null, is kept.
     */
    @Override
    public void showReaderEffect(CommentReaderEffectBean bean) {
        if(bean.getStatus()==1&&bean.getData()!=null&&bean.getData().getType()!=null&&bean.getData().getType().size()>0){
            mReaderEffectBeans=new ArrayList<>();
            mReaderEffectBeans=bean.getData().getType();
        }
    }

    @Override
    public void showReaderEffectError(Throwable e) {
        Log.d(TAG, "showReaderEffectError: "+e);
    }

    /**
     * Replaces the statistics only with a non-empty list, so an empty answer after a refresh keeps
     * the earlier data.
     */
    @Override
    public void showReaderEffectList(ReaderEffectStatisticsBean bean) {
        Log.d(TAG, "showReaderEffectList: "+new Gson().toJson(bean));
        if(bean.getStatus()==1&&bean.getData()!=null&&bean.getData().getStatistics()!=null&&bean.getData().getStatistics().size()>0){
            mStatisticsBeans=bean.getData().getStatistics();
        }
    }

    @Override
    public void showReaderEffectListError(Throwable e) {
        Log.d(TAG, "showReaderEffectListError: "+e);
    }


    private View getEmptyDataView() {
        View view =  getLayoutInflater().inflate(R.layout.empty_view, rv, false);
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

            }
        });
        return view;
    }

    /**
     * Turns a popup width or height into a measure spec: WRAP_CONTENT becomes UNSPECIFIED so the
     * content picks its own size, and any other value becomes EXACTLY that value, so 300 gives
     * EXACTLY 300.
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

    /**
     * 弹出评论类型选择popupWindow
     */
    private void showPopup() {
        // Anchors the popup under the type label using the offsets and gravity fields.
        PopupWindowCompat.showAsDropDown(mChangeCommentPop,commentTypeTv, mOffsetX, mOffsetY, mGravity);
    }

    /**
     * Only uid and userName change here; the token field keeps its initView value, while send and
     * juBao read newToken from SPUtils again.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void loginSuccess(LoginSuccessEvent eventBus){
        uid=eventBus.getUid();
        userName=eventBus.getUserName();
    }

    /**
     * Takes the user id carried by the sign-out event as the new uid.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void userIdEventBus(SignOutEvent event){
        uid=event.getUserId();
    }

    /**
     * Set by BookOffShelfEvent and never cleared, so once set the post button only shows the
     * off-shelf toast for the life of this fragment.
     */
    private boolean isBookOffShelf=false;
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void bookOffShelfEvent(BookOffShelfEvent event){
        isBookOffShelf=true;
    }

    @Override
    public void onDestroy() {
        // Unregisters after super.onDestroy, ending the EventBus registration made in initView.
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Does nothing when no view in the activity has focus or the focused view has no window token.
     */
    private void hideSoftInput() {
        View v = getActivity().getCurrentFocus();
        if (v != null && v.getWindowToken() != null) {
            InputMethodManager manager = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
            if (manager.isActive()) {
                manager.hideSoftInputFromWindow(v.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
            }
        }
    }

    /**
     * Row that opens the reader type statistics dialog; showAllComment shows or hides it based on
     * the reader type tag.
     */
    @BindView(R.id.yx_ll)
    LinearLayout yxLl;
    /**
     * Starts as "" and is replaced by each book info response.
     */
    private String authorNotice="";



}
