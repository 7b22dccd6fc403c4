/*
 * Shows a profile page for the user whose int authorId arrives in the launching intent, and lets
 * the viewer open books, comments and a report screen or send an interaction mark. initView reads
 * the stored uid and token, sets up the lists and sends two presenter requests for the same
 * authorId. showPersonInfo fills the header, intro, badges and works list, while showMyPersonInfo
 * fills honors, reading time, latest comment, subscribed books and the interaction counter; the
 * two write to separate views, so their order does not matter. markType, uid and token are shared
 * state read by the interaction tap and changed by replies and EventBus events.
 */
package com.renteren.adq.mvp.ui.activity.bookdetailscomment;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.google.gson.Gson;
import com.gyf.immersionbar.ImmersionBar;
import com.renteren.adq.R;
import com.renteren.adq.base.BaseMVPActivity;
import com.renteren.adq.customview.RoundImageView;
import com.renteren.adq.mvp.contract.PersonActivityContract;
import com.renteren.adq.mvp.model.adapter.PersonHonorAdapter;
import com.renteren.adq.mvp.model.adapter.PersonReadingTimeAdapter;
import com.renteren.adq.mvp.model.adapter.PersonSubscribeBookAdapter;
import com.renteren.adq.mvp.model.adapter.readbookdetails.PersonInfoAdapter;
import com.renteren.adq.mvp.model.bean.DoRoomMarkBean;
import com.renteren.adq.mvp.model.bean.MyPersonInfoBean;
import com.renteren.adq.mvp.model.bean.readbookdetails.comment.PersonInfoBean;
import com.renteren.adq.mvp.model.event.ChangeInteractionTypeEvent;
import com.renteren.adq.mvp.model.event.LoginSuccessEvent;
import com.renteren.adq.mvp.presenter.PersonActivityPresenter;
import com.renteren.adq.mvp.ui.activity.GoodCommentActivity;
import com.renteren.adq.mvp.ui.activity.InteractionActivity;
import com.renteren.adq.mvp.ui.activity.LoginActivity;
import com.renteren.adq.mvp.ui.activity.NovelDetailsActivity;
import com.renteren.adq.mvp.ui.activity.PersonReportActivity;
import com.renteren.adq.utils.FastClickUtils;
import com.renteren.adq.utils.SPUtils;
import com.renteren.adq.utils.StringUtils;

import jp.wasabeef.glide.transformations.BlurTransformation;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Screen side of the PersonActivityContract pair: the presenter from bindPresenter does the
 * network work and calls back into the show methods below.
 */
public class PersonActivity extends BaseMVPActivity<PersonActivityContract.Presenter>
        implements PersonActivityContract.View{

    /**
     * Spacer whose height initView sets to the status bar height, so the title bar sits below the
     * transparent status bar. Its background fades in step with the title bar on scroll.
     */
    @BindView(R.id.status_bar)
    View statusBarView;
    /**
     * Works list; it only gets an adapter in showPersonInfo when the profile belongs to an author.
     */
    @BindView(R.id.rv)
    RecyclerView rv;
    private PersonInfoAdapter mAdapter;
    private String TAG = "个人主页";
    /**
     * Profile id read from the "authorId" intent extra, 0 when the extra is missing. It is
     * compared with uid to tell whether viewers are on their own page.
     */
    private int authorId = 0;
    /**
     * Logged-in user id from SPUtils, where 0 means no login. loginSuccess overwrites it, so after
     * logging in a later tap on the interaction area takes the logged-in path without reopening
     * this screen.
     */
    private int uid = 0;
    /**
     * Mark type shown in the interaction area. It is set by showMyPersonInfo or
     * changeInteractionTypeEvent, and it is sent with each mark request or passed to
     * InteractionActivity. Values other than 2 to 4 end up as 1.
     */
    private int markType = 0;
    /**
     * Token sent with doRoomMark; read from the "newToken" preference and replaced on a
     * LoginSuccessEvent.
     */
    private String token;
    /**
     * Filled by showPersonInfo and passed to the report screen; it stays empty if a report icon is
     * tapped before that reply arrives.
     */
    private String authorName = "";
    @BindView(R.id.black_person_report_img)
    ImageView blackReportImg;
    @BindView(R.id.white_person_report_img)
    ImageView whiteReportImg;
    @BindView(R.id.back_img)
    ImageView backImg;
    @BindView(R.id.white_back_img)
    ImageView whiteBackImg;
    @BindView(R.id.person_rb)
    RadioButton personRb;
    @BindView(R.id.works_rb)
    RadioButton workRb;
    @BindView(R.id.type_rg)
    RadioGroup typeRg;
    @BindView(R.id.head_img)
    RoundImageView headImg;
    @BindView(R.id.bg_img)
    ImageView bgImg;
    @BindView(R.id.author_name_tv)
    TextView authorNameTv;
    @BindView(R.id.title_tv)
    TextView titleTv;
    @BindView(R.id.author_introduce_tv)
    TextView authorIntroduceTv;
    @BindView(R.id.title_rl)
    RelativeLayout titleRl;
    @BindView(R.id.xz_img)
    ImageView xzImg;
    @BindView(R.id.zz)
    ImageView zzImg;
    @BindView(R.id.jpzz)
    ImageView jpzzImg;
    @BindView(R.id.qyzz)
    ImageView qyzzImg;
    @BindView(R.id.scroll_view)
    NestedScrollView mScrollView;
    @BindView(R.id.person_num_rl)
    LinearLayout personNumLl;
    @BindView(R.id.num_rl)
    LinearLayout authorNumLl;
    @BindView(R.id.read_time_tv)
    TextView readTimeTv;
    @BindView(R.id.buyall_num_tv)
    TextView buyAllNumTv;
    @BindView(R.id.comment_tv)
    TextView commentNumTv;
    @BindView(R.id.yl_tv)
    TextView ylTv;
    @BindView(R.id.czsj_tv)
    TextView czsjTv;
    @BindView(R.id.zpsl_tv)
    TextView zpslTv;
    @BindView(R.id.person_ll)
    LinearLayout personLl;
    @BindView(R.id.honor_rv)
    RecyclerView honorRv;
    private PersonHonorAdapter mPersonHonorAdapter;
    @BindView(R.id.honor_ll)
    LinearLayout honorLl;
    @BindView(R.id.chengjiu_title_tv)
    TextView chengJiuTitleTv;
    @BindView(R.id.comment_title_tv)
    TextView commentTitleTv;
    @BindView(R.id.dingyue_title_tv)
    TextView dingYueTitleTv;
    @BindView(R.id.book_rv)
    RecyclerView subscribeBookRv;
    private PersonSubscribeBookAdapter mPersonSubscribeBookAdapter;
    @BindView(R.id.xx_img)
    ImageView xxImg;
    @BindView(R.id.xs_img)
    ImageView xsImg;
    /**
     * True while the intro text is expanded to all its lines. The text tap reads it to pick the
     * direction; the arrow taps set it directly.
     */
    private boolean isBriefOpen = false;
    @BindView(R.id.tm_img)
    ImageView tmImg;
    @BindView(R.id.type_img)
    ImageView typeImg;
    @BindView(R.id.interaction_tv)
    TextView interactionTv;
    @BindView(R.id.interaction_rl)
    RelativeLayout interactionRl;
    @BindView(R.id.comment_name_tv)
    TextView commentNameTv;
    @BindView(R.id.comment_content_tv)
    TextView commentContentTv;
    @BindView(R.id.comment_rl)
    RelativeLayout commentRl;
    @BindView(R.id.comment_more_tv)
    TextView commentMoreTv;
    @BindView(R.id.subscribe_ll)
    LinearLayout subscribeLl;
    @BindView(R.id.reading_time_rv)
    RecyclerView readingTimeRv;
    private PersonReadingTimeAdapter mPersonReadingTimeAdapter;
    @BindView(R.id.reading_time_tv)
    TextView readingTimeTv;
    @BindView(R.id.head_wk_img)
    ImageView wkImg;

    @Override
    protected PersonActivityContract.Presenter bindPresenter() {
        return new PersonActivityPresenter();
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        // Starts with a transparent status bar and light icons over the blurred header image; the
        // scroll listener switches to dark icons once the title bar gains any opacity.
        ImmersionBar.with(this)
                .statusBarColor(R.color.transparent)
                .statusBarDarkFont(false)
                .keyboardMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN)
                .init();
        // Registered here so loginSuccess and changeInteractionTypeEvent receive events; onDestroy
        // unregisters it.
        EventBus.getDefault().register(this);
        // SPUtils returns the stored value as Object, so the cast relies on "uid" having been
        // saved as an int; the default 0 is the logged-out case.
        uid = (int) SPUtils.get(this,"uid", 0);
        token = (String) SPUtils.get(this,"newToken", "");
        // Read before either request below, because both send this id.
        authorId = getIntent().getIntExtra("authorId", 0);
        // Created before initData runs, so the item click listener attached there has an adapter
        // to bind to even though rv only receives it later.
        mAdapter = new PersonInfoAdapter();
        rv.setLayoutManager(new LinearLayoutManager(this));
        Log.d(TAG, "initView: " + authorId);
        // The reply comes back through showPersonInfo or showPersonInfoError.
        mPresenter.getPersonInfo(authorId);
        int statusBarHeight = ImmersionBar.getStatusBarHeight(this);
        Log.d(TAG, "initView: " + statusBarHeight);
        // Only the height matters: it is replaced with the real status bar height so the spacer
        // matches the device.
        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        layoutParams.height = statusBarHeight;
        statusBarView.setLayoutParams(layoutParams);
        /**
         * 荣誉
         */
        mPersonHonorAdapter = new PersonHonorAdapter();
        // Honor badges are laid out five per row.
        honorRv.setLayoutManager(new GridLayoutManager(this, 5));

        /**
         * 订阅书籍
         */
        mPersonSubscribeBookAdapter = new PersonSubscribeBookAdapter();
        // Subscribed books are laid out four per row.
        subscribeBookRv.setLayoutManager(new GridLayoutManager(this, 4));

        /**
         * 阅读时长
         */
        mPersonReadingTimeAdapter = new PersonReadingTimeAdapter();
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        // Reading-time images scroll sideways in a single row.
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        readingTimeRv.setLayoutManager(linearLayoutManager);
        // Second request for the same id; the reply arrives through showMyPersonInfo or
        // showMyPersonInfoError.
        mPresenter.getUserPersonInfo(authorId);
        setTextBold();
    }

    /**
     * Bolds the stat values, the name and the section titles through the Paint's fake-bold flag.
     * This needs no bold font resource.
     */
    private void setTextBold() {
        ylTv.getPaint().setFakeBoldText(true);
        czsjTv.getPaint().setFakeBoldText(true);
        zpslTv.getPaint().setFakeBoldText(true);
        authorNameTv.getPaint().setFakeBoldText(true);
        chengJiuTitleTv.getPaint().setFakeBoldText(true);
        commentTitleTv.getPaint().setFakeBoldText(true);
        dingYueTitleTv.getPaint().setFakeBoldText(true);
        commentNameTv.getPaint().setFakeBoldText(true);
        readingTimeTv.getPaint().setFakeBoldText(true);
    }

    @Override
    protected void initData() {
        // Tapping the intro text toggles between one line and unlimited lines. It swaps which
        // arrow is visible (xxImg when collapsed, xsImg when expanded) so the arrows stay in step
        // with isBriefOpen.
        authorIntroduceTv.setOnClickListener(view -> {
            if (isBriefOpen) {
                authorIntroduceTv.setMaxLines(1);
                isBriefOpen = false;
                xxImg.setVisibility(View.VISIBLE);
                xsImg.setVisibility(View.GONE);
            } else {
                authorIntroduceTv.setMaxLines(Integer.MAX_VALUE);
                isBriefOpen = true;
                xxImg.setVisibility(View.GONE);
                xsImg.setVisibility(View.VISIBLE);
            }
        });
        // The down arrow always expands, whatever the current state.
        xxImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                authorIntroduceTv.setMaxLines(Integer.MAX_VALUE);
                isBriefOpen = true;
                xxImg.setVisibility(View.GONE);
                xsImg.setVisibility(View.VISIBLE);
            }
        });
        // The up arrow always collapses the intro back to one line.
        xsImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                authorIntroduceTv.setMaxLines(1);
                isBriefOpen = false;
                xxImg.setVisibility(View.VISIBLE);
                xsImg.setVisibility(View.GONE);
            }
        });
        // Fades the title bar from transparent to opaque as the page scrolls. It also swaps the
        // white and dark icon sets and the title color so they stay readable over the header image
        // or the light bar.
        mScrollView.setOnScrollChangeListener(new NestedScrollView.OnScrollChangeListener() {
            @Override
            public void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                Log.d(TAG, "onScrollChange: scrollY:" + scrollY + ">>>oldScrollY:" + oldScrollY);
                int titleBarAlpha;
                // Any offset up to 50 px counts as the top of the page, and anything past 500 px
                // as fully scrolled; the opacity is read from the view's current scrollY rather
                // than from the callback arguments.
                if (v.getScrollY() <= 50) {
                    titleBarAlpha = 0;
                } else if (v.getScrollY() > 500) {
                    titleBarAlpha = 255;
                } else {
                    // Linear ramp over the 450 px between the two limits, using integer division.
                    // For example, scrollY 275 gives (225*255)/450 = 127, and scrollY 500 gives
                    // exactly 255, which lands in the fully opaque branch.
                    titleBarAlpha = (v.getScrollY() - 50) * 255 / (500 - 50);
                }
                // At the top: white icons and title, and fully transparent bar and spacer.
                if (titleBarAlpha <= 0) {
                    whiteReportImg.setVisibility(View.VISIBLE);
                    whiteBackImg.setVisibility(View.VISIBLE);
                    blackReportImg.setVisibility(View.GONE);
                    backImg.setVisibility(View.GONE);
                    titleTv.setTextColor(getResources().getColor(R.color.text_white));
                    titleRl.setBackgroundColor(Color.argb(0, 255, 255, 255));
                    statusBarView.setBackgroundColor(Color.argb(0, 255, 255, 255));
                } else if (titleBarAlpha >= 255) {
                    whiteReportImg.setVisibility(View.GONE);
                    whiteBackImg.setVisibility(View.GONE);
                    blackReportImg.setVisibility(View.VISIBLE);
                    backImg.setVisibility(View.VISIBLE);
                    titleTv.setTextColor(getResources().getColor(R.color.text_black));
                    titleRl.setBackgroundColor(Color.argb(255, 255, 255, 255));
                    statusBarView.setBackgroundColor(Color.argb(255, 255, 255, 255));
                    ImmersionBar.with(PersonActivity.this)
                            .statusBarColor(R.color.transparent)
                            .statusBarDarkFont(true)
                            .keyboardMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN)
                            .init();
                } else {
                    // Part way: the status bar icons are already dark, but the white back and
                    // report icons stay visible.
                    ImmersionBar.with(PersonActivity.this)
                            .statusBarColor(R.color.transparent)
                            .statusBarDarkFont(true)
                            .keyboardMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN)
                            .init();
                    whiteReportImg.setVisibility(View.VISIBLE);
                    whiteBackImg.setVisibility(View.VISIBLE);
                    blackReportImg.setVisibility(View.GONE);
                    backImg.setVisibility(View.GONE);
                    // The title turns black once the bar passes 150. For example, scrollY 400
                    // gives 350*255/450 = 198, so the title is black, while scrollY 275 gives 127,
                    // so it stays white.
                    if (titleBarAlpha > 150) {
                        titleTv.setTextColor(getResources().getColor(R.color.text_black));
                    } else {
                        titleTv.setTextColor(getResources().getColor(R.color.text_white));
                    }
                    // All four channels take the same value, so the bar is a gray that gets both
                    // more opaque and lighter as the alpha rises toward 255.
                    titleRl.setBackgroundColor(Color.argb(titleBarAlpha, titleBarAlpha, titleBarAlpha, titleBarAlpha));
                    statusBarView.setBackgroundColor(Color.argb(titleBarAlpha, titleBarAlpha, titleBarAlpha, titleBarAlpha));
                }
            }
        });
        // Works-list taps open the book details screen.
        mAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The items are the BookListBean objects that showPersonInfo gave to mAdapter.
                PersonInfoBean.DataBean.BookListBean bookListBean = (PersonInfoBean.DataBean.BookListBean) adapter.getItem(position);
                Intent intent = new Intent(PersonActivity.this, NovelDetailsActivity.class);
                // The book id is sent as a String extra, built by string concatenation from the
                // bean's id.
                intent.putExtra("bookId", ""+bookListBean.getBookId());
                startActivity(intent);
            }
        });
        // Both back icons close the screen; only one is visible at a time, depending on scroll
        // position.
        backImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        whiteBackImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        personRb.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The profile tab hides the works list with INVISIBLE rather than GONE, so the
                // layout keeps its space and the page does not jump.
                rv.setVisibility(View.INVISIBLE);
                personLl.setVisibility(View.VISIBLE);
            }
        });
        workRb.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The works tab shows the list and hides the personal panel the same way.
                rv.setVisibility(View.VISIBLE);
                personLl.setVisibility(View.INVISIBLE);
            }
        });
        // Subscribed-book taps also open book details, but these items are MyPersonInfoBean beans
        // and carry the id in articleId.
        mPersonSubscribeBookAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                MyPersonInfoBean.DataBean.BookListBean bookListBean = (MyPersonInfoBean.DataBean.BookListBean) adapter.getItem(position);
                Intent intent = new Intent(PersonActivity.this, NovelDetailsActivity.class);
                intent.putExtra("bookId", ""+bookListBean.getArticleId());
                startActivity(intent);
            }
        });
        commentMoreTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens the comment list for this profile using the same authorId.
                Intent intent = new Intent(PersonActivity.this, GoodCommentActivity.class);
                intent.putExtra("authorId", authorId);
                startActivity(intent);
            }
        });
        interactionRl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The tap only does anything when FastClickUtils.isFastClick() returns true.
                if (FastClickUtils.isFastClick()) {
                    // A uid of 0 means nobody is logged in, so the tap opens the login screen
                    // instead.
                    if (uid == 0) {
                        Intent intent = new Intent(PersonActivity.this, LoginActivity.class);
                        startActivity(intent);
                    } else {
                        // On your own page the tap opens InteractionActivity with the current
                        // type, from which a ChangeInteractionTypeEvent can come back; on another
                        // user's page it sends a mark of the shown type.
                        if (uid == authorId) {
                            Intent intent = new Intent(PersonActivity.this, InteractionActivity.class);
                            intent.putExtra("markType", markType);
                            startActivity(intent);
                        } else {
                            // The result comes back through showDoRoomMark or showDoRoomMarkError.
                            mPresenter.doRoomMark(token, uid, authorId, markType);
                        }
                    }
                }
            }
        });
        // Both report icons open the same report screen with the id and the name known so far.
        whiteReportImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(PersonActivity.this, PersonReportActivity.class);
                intent.putExtra("authorId", authorId);
                intent.putExtra("authorName", authorName);
                startActivity(intent);
            }
        });
        blackReportImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(PersonActivity.this, PersonReportActivity.class);
                intent.putExtra("authorId", authorId);
                intent.putExtra("authorName", authorName);
                startActivity(intent);
            }
        });
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_person;
    }

    /**
     * Fills the header from the first request. Status 1 with data fills the page; status 1 with
     * null data changes nothing; any other status only shows the server message.
     */
    @Override
    public void showPersonInfo(PersonInfoBean personInfoBean) {
        if (personInfoBean.getStatus() == 1) {
            if (personInfoBean.getData() != null) {
                ylTv.setText(personInfoBean.getData().getReadTime() + "年");
                czsjTv.setText(personInfoBean.getData().getWriteTime() + "年");
                // The works count is the size of the returned book list; no null check is made on
                // that list.
                zpslTv.setText("" + personInfoBean.getData().getBookList().size());
                Glide.with(this)
                        .load(personInfoBean.getData().getImage())
                        .placeholder(R.mipmap.ic_default_head).error(R.mipmap.ic_default_head)
                        .into(headImg);
                // The same avatar URL is loaded a second time with a radius-50 blur to serve as
                // the header background.
                Glide.with(this)
                        .load(personInfoBean.getData().getImage())
                        .apply(RequestOptions.bitmapTransform(new BlurTransformation(50)))
                        .into(bgImg);
                /**
                 * 作者名
                 */
                authorName = personInfoBean.getData().getAuthor();
                authorNameTv.setText(personInfoBean.getData().getAuthor());
                // An empty statement is replaced by a placeholder line saying the user has not
                // written anything.
                if (StringUtils.isEmpty(personInfoBean.getData().getStatement())){
                    authorIntroduceTv.setText("这个用户超懒，什么都没有写呢");
                } else {
                    authorIntroduceTv.setText(personInfoBean.getData().getStatement());
                }
                // Each reply resets the intro to one line with the down arrow showing.
                authorIntroduceTv.setMaxLines(1);
                xxImg.setVisibility(View.VISIBLE);
                /**
                 * 设置头像框
                 */
                if (!StringUtils.isEmpty(personInfoBean.getData().getAuthorFrameImgUrl())){
                    Glide.with(this).load(personInfoBean.getData().getAuthorFrameImgUrl()).into(wkImg);
                }
                /**
                 * 设置标识
                 */
                if (!StringUtils.isEmpty(personInfoBean.getData().getAuthorMarkImgUrl())){
                    Glide.with(this).load(personInfoBean.getData().getAuthorMarkImgUrl()).into(xzImg);
                }
                /**
                 * 设置角标
                 */
                if ("6".equals(personInfoBean.getData().getGroupid())) {
                    zzImg.setVisibility(View.VISIBLE);
                    jpzzImg.setVisibility(View.GONE);
                    qyzzImg.setVisibility(View.GONE);
                }else if("7".equals(personInfoBean.getData().getGroupid())){
                    zzImg.setVisibility(View.GONE);
                    jpzzImg.setVisibility(View.GONE);
                    qyzzImg.setVisibility(View.VISIBLE);
                }else if ("22".equals(personInfoBean.getData().getGroupid())){
                    zzImg.setVisibility(View.GONE);
                    jpzzImg.setVisibility(View.VISIBLE);
                    qyzzImg.setVisibility(View.GONE);
                }

                // Only author profiles get the works tab and list; other profiles show only the
                // personal panel.
                if (personInfoBean.getData().getIsAuthor() == 1) {
                    /**
                     * 1为作者
                     */
                    if (personInfoBean.getData() != null && personInfoBean.getData().getBookList().size() > 0) {
                        typeRg.setVisibility(View.VISIBLE);
                        mAdapter.setNewData(personInfoBean.getData().getBookList());
                        rv.setVisibility(View.VISIBLE);
                        personLl.setVisibility(View.INVISIBLE);
                    } else {
                        typeRg.setVisibility(View.GONE);
                        rv.setVisibility(View.INVISIBLE);
                        personLl.setVisibility(View.VISIBLE);
                        // With no books, the tabs are hidden and the personal panel is shown; an
                        // empty view is also set on the adapter.
                        mAdapter.setEmptyView(getEmptyDataView());
                    }
                    // Attached in both author cases, so the adapter and its click listener are in
                    // place either way.
                    rv.setAdapter(mAdapter);
                } else {
                    typeRg.setVisibility(View.GONE);
                    // For non-authors the list is GONE rather than INVISIBLE, since there is no
                    // tab to bring it back.
                    rv.setVisibility(View.GONE);
                    personLl.setVisibility(View.VISIBLE);
                }
            }
        } else {
            Toast.makeText(this, personInfoBean.getMsg(), Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void showPersonInfoError(Throwable e) {
        Log.d(TAG, "showPersonInfoError: " + e);
    }

    /**
     * Fills the lower sections from the second request. It only acts on status 1 with data
     * present; otherwise nothing changes and no message is shown.
     */
    @Override
    public void showMyPersonInfo(MyPersonInfoBean myPersonInfoBean) {
        Log.d(TAG, "showMyPersonInfo: " + new Gson().toJson(myPersonInfoBean));
        if (myPersonInfoBean.getStatus() == 1 && myPersonInfoBean.getData() != null) {
            // Each section below is shown only when its data is present and non-empty, and hidden
            // with GONE otherwise.
            if (myPersonInfoBean.getData().getHonorList() != null && myPersonInfoBean.getData().getHonorList().size() > 0) {
                honorLl.setVisibility(View.VISIBLE);
                mPersonHonorAdapter.setNewData(myPersonInfoBean.getData().getHonorList());
                honorRv.setAdapter(mPersonHonorAdapter);
            } else {
                honorLl.setVisibility(View.GONE);
            }
            /**
             * 阅读时长
             */
            if (myPersonInfoBean.getData().getReadingTime() != null) {
                // The heading and the image row are hidden together unless there is at least one
                // time image.
                if (myPersonInfoBean.getData().getReadingTime().getTimeImg() != null && myPersonInfoBean.getData().getReadingTime().getTimeImg().size() > 0) {
                    readingTimeTv.setVisibility(View.VISIBLE);
                    readingTimeRv.setVisibility(View.VISIBLE);
                    // Builds a heading such as "阅读时长(12h)" from the reading-time value.
                    readingTimeTv.setText("阅读时长(" + myPersonInfoBean.getData().getReadingTime().getReadingTime() + "h)");
                    mPersonReadingTimeAdapter.setNewData(myPersonInfoBean.getData().getReadingTime().getTimeImg());
                    readingTimeRv.setAdapter(mPersonReadingTimeAdapter);
                } else {
                    readingTimeTv.setVisibility(View.GONE);
                    readingTimeRv.setVisibility(View.GONE);
                }
            } else {
                readingTimeTv.setVisibility(View.GONE);
                readingTimeRv.setVisibility(View.GONE);
            }
            /**
             *评论
             */
            if (myPersonInfoBean.getData().getCommentData() != null) {
                commentRl.setVisibility(View.VISIBLE);
                // The chapter name is appended after the book title only when it is present,
                // giving for example "评论：《Title》Chapter 3".
                if (StringUtils.isEmpty(myPersonInfoBean.getData().getCommentData().getChapterName())) {
                    commentNameTv.setText("评论：《" + myPersonInfoBean.getData().getCommentData().getBookName() + "》");
                } else {
                    commentNameTv.setText("评论：《" + myPersonInfoBean.getData().getCommentData().getBookName() + "》" + myPersonInfoBean.getData().getCommentData().getChapterName());
                }
                commentContentTv.setText(myPersonInfoBean.getData().getCommentData().getContent());
            } else {
                commentRl.setVisibility(View.GONE);
            }
            /**
             * 订阅书籍
             */
            if (myPersonInfoBean.getData().getBookList() != null && myPersonInfoBean.getData().getBookList().size() > 0) {
                subscribeLl.setVisibility(View.VISIBLE);
                mPersonSubscribeBookAdapter.setNewData(myPersonInfoBean.getData().getBookList());
                subscribeBookRv.setAdapter(mPersonSubscribeBookAdapter);
            } else {
                subscribeLl.setVisibility(View.GONE);
            }
            /**
             * 互动
             */
            if (myPersonInfoBean.getData().getTopData() != null) {
                interactionRl.setVisibility(View.VISIBLE);
                /**
                 * 角色类型----1.宠物，2.醉春，3.点赞，4.❤
                 */
                if (myPersonInfoBean.getData().getTopData().getRoomMarkTye() == 1) {
                    markType = 1;
                    Glide.with(this).load(R.mipmap.ic_chongwutubiao).into(typeImg);
                    interactionTv.setTextColor(getResources().getColor(R.color.text_zi));
                    interactionRl.setBackground(getResources().getDrawable(R.drawable.shape_5_cai));
                    interactionTv.setText("" + myPersonInfoBean.getData().getTopData().getRoomMarkCount());
                } else if (myPersonInfoBean.getData().getTopData().getRoomMarkTye() == 2) {
                    markType = 2;
                    Glide.with(this).load(R.mipmap.ic_zuichun).into(typeImg);
                    interactionTv.setTextColor(getResources().getColor(R.color.text_red));
                    interactionRl.setBackground(getResources().getDrawable(R.drawable.shape_5_qin));
                    interactionTv.setText("" + myPersonInfoBean.getData().getTopData().getRoomMarkCount());
                } else if (myPersonInfoBean.getData().getTopData().getRoomMarkTye() == 3) {
                    markType = 3;
                    Glide.with(this).load(R.mipmap.ic_dianzan).into(typeImg);
                    interactionTv.setTextColor(getResources().getColor(R.color.text_orange));
                    interactionRl.setBackground(getResources().getDrawable(R.drawable.shape_5_zan));
                    interactionTv.setText("" + myPersonInfoBean.getData().getTopData().getRoomMarkCount());
                } else if (myPersonInfoBean.getData().getTopData().getRoomMarkTye() == 4) {
                    markType = 4;
                    Glide.with(this).load(R.mipmap.ic_xihuan).into(typeImg);
                    interactionTv.setTextColor(getResources().getColor(R.color.text_red));
                    interactionRl.setBackground(getResources().getDrawable(R.drawable.shape_5_like));
                    interactionTv.setText("" + myPersonInfoBean.getData().getTopData().getRoomMarkCount());
                } else {
                    markType = 1;
                    Glide.with(this).load(R.mipmap.ic_chongwutubiao).into(typeImg);
                    interactionTv.setTextColor(getResources().getColor(R.color.text_zi));
                    interactionRl.setBackground(getResources().getDrawable(R.drawable.shape_5_cai));
                    interactionTv.setText("" + myPersonInfoBean.getData().getTopData().getRoomMarkCount());
                }
                /**
                 * 判断是否为作者
                 */
                if (myPersonInfoBean.getData().getIsAuthor() == 1) {
                    authorNumLl.setVisibility(View.VISIBLE);
                    personNumLl.setVisibility(View.INVISIBLE);
                } else {
                    authorNumLl.setVisibility(View.INVISIBLE);
                    personNumLl.setVisibility(View.VISIBLE);
                    readTimeTv.setText(myPersonInfoBean.getData().getTopData().getReadTime() + "年");
                    buyAllNumTv.setText("" + myPersonInfoBean.getData().getTopData().getUserbuyall());
                    commentNumTv.setText("" + myPersonInfoBean.getData().getTopData().getComment());
                }
            } else {
                interactionRl.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public void showMyPersonInfoError(Throwable e) {
        Log.d(TAG, "showMyPersonInfoError: " + e);
    }

    /**
     * Shows the server message in every case. Only on status 1 does it add one to the count on
     * screen, so no reload is needed.
     */
    @Override
    public void showDoRoomMark(DoRoomMarkBean doRoomMarkBean) {
        Toast.makeText(this, doRoomMarkBean.getMsg(), Toast.LENGTH_SHORT).show();
        if (doRoomMarkBean.getStatus() == 1) {
            // Reads the count back from the label that showMyPersonInfo filled. For example, "8"
            // becomes "9".
            int markCount = Integer.valueOf(interactionTv.getText().toString());
            interactionTv.setText("" + (markCount + 1));
        }
    }

    @Override
    public void showDoRoomMarkError(Throwable e) {
        Toast.makeText(this, "操作失败", Toast.LENGTH_SHORT).show();
    }

    /**
     * Inflated against rv without attaching (attachToRoot false) so the adapter can place it. The
     * click listener does nothing, but setting it makes the view take taps itself.
     */
    private View getEmptyDataView() {
        View emptyView = getLayoutInflater().inflate(R.layout.empty_view, rv, false);
        emptyView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

            }
        });
        return emptyView;
    }

    /**
     * Delivered on the main thread. It replaces only the cached uid and token; the page is not
     * reloaded.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void loginSuccess(LoginSuccessEvent event) {
        uid = event.getUid();
        token = event.getNewToken();
    }

    /**
     * Restyles the interaction area for the chosen type with the same mapping as showMyPersonInfo.
     * The count text is left as it was, so the number stays while the icon and colors change.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void changeInteractionTypeEvent(ChangeInteractionTypeEvent event) {
        if (event.getType() == 1) {
            markType = 1;
            Glide.with(this).load(R.mipmap.ic_chongwutubiao).into(typeImg);
            interactionTv.setTextColor(getResources().getColor(R.color.text_zi));
            interactionRl.setBackground(getResources().getDrawable(R.drawable.shape_5_cai));
        } else if (event.getType() == 2) {
            markType = 2;
            Glide.with(this).load(R.mipmap.ic_zuichun).into(typeImg);
            interactionTv.setTextColor(getResources().getColor(R.color.text_red));
            interactionRl.setBackground(getResources().getDrawable(R.drawable.shape_5_qin));
        } else if (event.getType() == 3) {
            markType = 3;
            Glide.with(this).load(R.mipmap.ic_dianzan).into(typeImg);
            interactionTv.setTextColor(getResources().getColor(R.color.text_orange));
            interactionRl.setBackground(getResources().getDrawable(R.drawable.shape_5_zan));
        } else if (event.getType() == 4) {
            markType = 4;
            Glide.with(this).load(R.mipmap.ic_xihuan).into(typeImg);
            interactionTv.setTextColor(getResources().getColor(R.color.text_red));
            interactionRl.setBackground(getResources().getDrawable(R.drawable.shape_5_like));
        } else {
            // Unknown types fall back to type 1, matching the fallback in showMyPersonInfo.
            markType = 1;
            Glide.with(this).load(R.mipmap.ic_chongwutubiao).into(typeImg);
            interactionTv.setTextColor(getResources().getColor(R.color.text_zi));
            interactionRl.setBackground(getResources().getDrawable(R.drawable.shape_5_cai));
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with the register call in initView, so events stop reaching this screen after it
        // is destroyed.
        EventBus.getDefault().unregister(this);
    }
}
