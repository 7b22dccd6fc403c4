/*
 * Shows one novel's author-side detail page and runs its publish/hide, rename and cover flows.
 * initView reads uid and token from SPUtils and the novelId extra, starts the detail request and
 * builds the dialogs that initData then wires to clicks. The presenter's answers come back through
 * the show... overrides, which copy server status fields into disPlay and the review*_status
 * fields; later click handlers branch on those fields. Cover updates arrive as EventBus events on
 * the main thread, so registration in initView must pair with unregistration in onDestroy. Clicks
 * made before the detail response see these int fields at their zero defaults.
 */
package com.renteren.adq.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.gyf.immersionbar.ImmersionBar;
import com.renteren.adq.R;
import com.renteren.adq.base.BaseMVPActivity;
import com.renteren.adq.customview.dialog.ChangeBookNameDialog;
import com.renteren.adq.customview.dialog.IsAutoSignDialog;
import com.renteren.adq.customview.dialog.WorksYcNoticeDialog;
import com.renteren.adq.customview.dialog.zuopingguanli.GkfbDialog;
import com.renteren.adq.mvp.contract.AuthorWorksDetailsActivityContract;
import com.renteren.adq.mvp.model.bean.ChangeBookNameBean;
import com.renteren.adq.mvp.model.bean.IsAutoSignBean;
import com.renteren.adq.mvp.model.bean.authorworks.AuthorworksDetailsBean;
import com.renteren.adq.mvp.model.bean.authorworks.OpenOrHideBean;
import com.renteren.adq.mvp.model.event.CopyrightPicEvent;
import com.renteren.adq.mvp.model.event.WorksSendImgEvent;
import com.renteren.adq.mvp.presenter.AuthorWorksDetailsActivityPresenter;
import com.renteren.adq.utils.SPUtils;
import com.renteren.adq.utils.StringUtils;
import com.renteren.adq.utils.Tips;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * mPresenter comes from bindPresenter through the base class, and the View overrides below are the
 * presenter's only path back into this screen.
 */
public class AuthorWorksDetailsActivity extends BaseMVPActivity<AuthorWorksDetailsActivityContract.Presenter> implements AuthorWorksDetailsActivityContract.View {
    private static final String TAG = "作品详情";
    @BindView(R.id.back_rl)
    RelativeLayout backRl;
    @BindView(R.id.title_tv)
    TextView titleTv;
    @BindView(R.id.book_img)
    ImageView bookImg;//封面
    @BindView(R.id.create_time_tv)
    TextView createTimeTv;//创建时间
    @BindView(R.id.update_time_tv)
    TextView updateTimeTv;//更新时间
    @BindView(R.id.ds_num_tv)
    TextView dsNumTv;//打赏
    @BindView(R.id.all_num_tv)
    TextView allNumTv;//总字数
    @BindView(R.id.book_name_tv)
    TextView bookNameTv;//小说名称
    @BindView(R.id.bsc_num_tv)
    TextView bscNumTv;//被收藏
    @BindView(R.id.write_btn)
    Button writeBtn;//写作按钮
    @BindView(R.id.yp_num_tv)
    TextView ypNumTv;//月票
    @BindView(R.id.zpsz)
    TextView zpszTv;//作品设置
    @BindView(R.id.leave_tv)
    TextView leaveTv;//留言按钮;
    @BindView(R.id.btj_num_tv)
    TextView btjTv;//被推荐
    @BindView(R.id.zpsd_rl)
    RelativeLayout zpsdRl;//作品设定
    @BindView(R.id.zpsz_rl)
    RelativeLayout zpszRl;//作品设置
    @BindView(R.id.ydtj_rl)
    RelativeLayout ydtjRl;//月度统计
    @BindView(R.id.spgl_rl)
    RelativeLayout spglRl;//评论管理
    @BindView(R.id.gkfb_img)
    ImageView gkfbImg;//公开发表
    @BindView(R.id.gkfb)
    TextView gkfbTv;//公开发表
    @BindView(R.id.change_img_rl)
    RelativeLayout changeImgRl;//修改图片
    @BindView(R.id.zpsd)
    TextView zpsdTv;//作品设定
    @BindView(R.id.gkfb_rl)
    RelativeLayout gkfbRl;//公开发表
    @BindView(R.id.spgl)
    TextView spglTv;//评论管理
    @BindView(R.id.ydtj)
    TextView ydtjTv;//月度统计
    @BindView(R.id.book_info_rl)
    RelativeLayout bookInfoRl;//书籍信息
    @BindView(R.id.gkfbsh_img)
    ImageView gkfbShImg;


    @BindView(R.id.xgfm_tv)
    TextView changeImgTv;//修改封面
    @BindView(R.id.shz_tv)
    TextView shzTv;//审核中按钮
    @BindView(R.id.book_name_edit_img)
    ImageView bookNameEditImg;//修改书籍


    private int isVip;//是不是vip
    private int isPubCheck;
    /**
     * Parsed once from a String extra in initView, then passed as an int to every presenter call.
     */
    private int novelId;
    /**
     * Read from SPUtils key newToken with an empty-string default and sent unchanged with every
     * request.
     */
    private String token;
    private int uid;
    /**
     * Copied from the detail response and forwarded only to the comment management screen.
     */
    private int issign;
    private String gsName;//公司名
    private String bookIntroduce;
    /**
     * Set from the detail response and flipped in showOpenOrHide; both gkfbRl and the notice
     * dialog's confirm button branch on it.
     */
    private int disPlay;//0为公开状态，否则为隐藏状态
    private String recommendText;
    private String backupName;
    private ChangeBookNameDialog mChangeBookNameDialog;//修改小说名称的的Dialog
    /**
     * A value of 1 stops the click handlers from sending another publish request, and shzTv is
     * shown while it is nonzero.
     */
    private int reviewPublic_status;//公开发表的审核状态，1为审核中
    /**
     * 0 lets a tap on the name or its icon open the rename dialog; any other value makes those
     * taps do nothing and swaps the icon to ic_sh.
     */
    private int reviewTitle_status;
    private String bookName;
    private int reviewHide_status;//隐藏的审核状态，0为未在审核
    /**
     * Updated by the detail response and by both cover events; it decides changeImgRl visibility
     * or the changeImgTv text.
     */
    private int reviewCover_status;//封面审核状态
    private IsAutoSignDialog mIsAutoSignDialog;//自动签约的dialog
    private GkfbDialog mGkfbDialog;//公开发表的dialog
    /**
     * Shown instead of the public book page when the work is not in the disPlay == 0 state.
     */
    private WorksYcNoticeDialog worksYcNoticeDialog;

    /**
     * A second GkfbDialog instance with its own listeners; its content is set at click time rather
     * than once.
     */
    private GkfbDialog mSqycDialog;//申请屏蔽的dialog


    @Override
    protected AuthorWorksDetailsActivityContract.Presenter bindPresenter() {
        return new AuthorWorksDetailsActivityPresenter();
    }


    @Override
    protected void initView(Bundle savedInstanceState) {
        // Status bar is white with dark icons, and the content is kept out from under it.
        ImmersionBar.with(this)
                .fitsSystemWindows(true)
                .statusBarColor(R.color.view_white)
                .statusBarDarkFont(true)
                .init();
        // Registered before any cover event can be posted; onDestroy undoes this so the bus holds
        // no reference after the activity is gone.
        EventBus.getDefault().register(this);
        uid = (int) SPUtils.get(this, "uid", 0);
        token = (String) SPUtils.get(this, "newToken", "");//用户的token验证
        // A missing or non-numeric extra makes Integer.valueOf throw NumberFormatException, so the
        // caller must pass the id as a digit string.
        novelId = Integer.valueOf(getIntent().getStringExtra("novelId"));
        Log.d(TAG, "initView: >>uid:" + uid + ">>>novelId:" + novelId);
        // Until showAuthorWorksDetails runs, bookName is null and every status field is 0.
        mPresenter.getAuthorWorkDetails(token, uid, novelId);
        //修改小说dialog
        mChangeBookNameDialog = new ChangeBookNameDialog(this);
        //公开发表
        mGkfbDialog = new GkfbDialog(this);
        //申请屏蔽
        mSqycDialog = new GkfbDialog(this);
        //自动签约的dialog
        mIsAutoSignDialog = new IsAutoSignDialog(this);

        // Every dialog is created here so that initData can attach its listeners to these same
        // instances.
        worksYcNoticeDialog = new WorksYcNoticeDialog(this);
        setBold();
    }

    /**
     * Fake bold draws the glyphs thicker through the paint, so it applies whatever typeface the
     * layout sets.
     */
    private void setBold() {
        titleTv.getPaint().setFakeBoldText(true);
        bookNameTv.getPaint().setFakeBoldText(true);
        zpsdTv.getPaint().setFakeBoldText(true);
        zpszTv.getPaint().setFakeBoldText(true);
        gkfbTv.getPaint().setFakeBoldText(true);
        spglTv.getPaint().setFakeBoldText(true);
        ydtjTv.getPaint().setFakeBoldText(true);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_authorworks_details;
    }

    @Override
    protected void initData() {
        backRl.setOnClickListener(v -> finish());
        writeBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Most child screens get the id as an int extra named novelId.
                Intent intent = new Intent(AuthorWorksDetailsActivity.this, WriteNovelActivity.class);
                intent.putExtra("novelId", novelId);
                startActivity(intent);
            }
        });
        zpsdRl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(AuthorWorksDetailsActivity.this, WorksSettingActivity.class);
                intent.putExtra("novelId", novelId);
                startActivity(intent);
            }
        });
        zpszRl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(AuthorWorksDetailsActivity.this, WorksSetActivity.class);
                Log.d(TAG, "onClick: " + novelId);
                intent.putExtra("novelId", novelId);
                // bookName is null if this is tapped before the details arrive.
                intent.putExtra("novelName", bookName);
                startActivity(intent);
            }
        });
        ydtjRl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(AuthorWorksDetailsActivity.this, NovelMonthlyStatisticsActivity.class);
                intent.putExtra("novelId", novelId);
                startActivity(intent);
            }
        });
        spglRl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(AuthorWorksDetailsActivity.this, NovelCommentManageActivity.class);
                intent.putExtra("isSign", issign);
                Log.d(TAG, "onClick: isSign:" + issign);
                intent.putExtra("novelId", novelId);
                intent.putExtra("isVip", isVip);//是不是vip
                startActivity(intent);
            }
        });
        // Example: disPlay 0 opens the hide confirmation; disPlay 1 with reviewPublic_status 1
        // only shows a tip; disPlay 1 with status 0 asks the server about auto-signing, and
        // showIsAutoSign picks which confirmation to show.
        gkfbRl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (disPlay == 0) {
                    //申请隐藏
                    mSqycDialog.setContent("是否确认隐藏,签约或发布字数大于五万字小说将提交至审核");
                    mSqycDialog.show();
                } else {
                    //屏蔽完毕 申请公开发表
                    if (reviewPublic_status == 1) {
                        //当公开发表审核状态为1（正在审核中）
                        Tips.show("您已提交公开发表申请，请等待审核");
                    } else {
                        //查询是否自动签约
                        mPresenter.isAutoSign(token, uid, novelId);
                    }
                }
            }
        });
        mIsAutoSignDialog.setCancelListener(new IsAutoSignDialog.CancelListener() {
            @Override
            public void click() {
                mIsAutoSignDialog.dismiss();
            }
        });
        // Both publish confirmations, this one and mGkfbDialog's, end in openOrHide with 1, while
        // the hide confirmation sends 0.
        mIsAutoSignDialog.setSaveListener(new IsAutoSignDialog.SaveListener() {
            @Override
            public void click() {
                //申请公开发表接口
                mPresenter.openOrHide(token, uid, novelId, 1);
                // The result lands in showOpenOrHide, which reads disPlay as it stands then to
                // decide which reply it is handling.
                mIsAutoSignDialog.dismiss();
            }
        });
        mSqycDialog.setSaveListener(new GkfbDialog.SaveListener() {
            @Override
            public void click() {
                //申请隐藏的接口
                mPresenter.openOrHide(token, uid, novelId, 0);
                mSqycDialog.dismiss();
            }
        });
        mSqycDialog.setCancelListener(new GkfbDialog.CancelListener() {
            @Override
            public void click() {
                mSqycDialog.dismiss();
            }
        });
        mGkfbDialog.setSaveListener(new GkfbDialog.SaveListener() {
            @Override
            public void click() {
                //申请公开发表的接口
                mPresenter.openOrHide(token, uid, novelId, 1);
                mGkfbDialog.dismiss();
            }
        });
        mGkfbDialog.setCancelListener(new GkfbDialog.CancelListener() {
            @Override
            public void click() {
                mGkfbDialog.dismiss();
            }
        });
        bookNameTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The same guard sits on the icon below, so neither tap opens the dialog while a
                // title change is under review.
                if (reviewTitle_status == 0) {
                    mChangeBookNameDialog.show();
                }
            }
        });
        bookNameEditImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (reviewTitle_status == 0) {
                    mChangeBookNameDialog.show();
                }
            }
        });
        mChangeBookNameDialog.setSaveListener(new ChangeBookNameDialog.SaveListener() {
            @Override
            public void click(String bookName) {
                // An empty name keeps the dialog open with a toast; only non-empty names reach the
                // presenter.
                if (StringUtils.isEmpty(bookName)) {
                    Toast.makeText(AuthorWorksDetailsActivity.this, "请输入新的小说名字", Toast.LENGTH_SHORT).show();
                } else {
                    //进行更改小说名称的接口
                    mPresenter.changeBookName(token, uid, novelId, bookName);
                    // The dialog closes before the reply; showChangeBookName updates the label
                    // only if the server accepts.
                    mChangeBookNameDialog.dismiss();
                }
            }
        });//编辑小说名称
        bookInfoRl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A work with disPlay 0 opens the reader-side page; otherwise the notice dialog
                // appears and its confirm button runs the publish/hide logic.
                if (disPlay == 0) {
                    Intent intent = new Intent(AuthorWorksDetailsActivity.this, NovelDetailsActivity.class);
                    // This screen receives the id as a String under bookId, while LeaveActivity
                    // below gets an int under the same key; each receiver must read the matching
                    // type.
                    intent.putExtra("bookId", novelId + "");
                    startActivity(intent);
                } else {
                    worksYcNoticeDialog.show();
                }
            }
        });
        worksYcNoticeDialog.setCancelListener(new WorksYcNoticeDialog.CancelListener() {
            @Override
            public void click() {
                worksYcNoticeDialog.dismiss();
            }
        });
        worksYcNoticeDialog.setSaveListener(new WorksYcNoticeDialog.SaveListener() {
            @Override
            public void click() {
                // The branching after the dismiss repeats the gkfbRl handler, so any change to one
                // must be made in both.
                worksYcNoticeDialog.dismiss();
                if (disPlay == 0) {
                    mSqycDialog.setContent("是否确认隐藏,签约或发布字数大于五万字小说将提交至审核");
                    mSqycDialog.show();
                } else {
                    //屏蔽完毕 申请公开发表
                    if (reviewPublic_status == 1) {
                        //当公开发表审核状态为1（正在审核中）
                        Tips.show("您已提交公开发表申请，请等待审核");
                    } else {
                        //查询是否自动签约
                        mPresenter.isAutoSign(token, uid, novelId);
                    }
                }
            }
        });
        //留言
        leaveTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(AuthorWorksDetailsActivity.this, LeaveActivity.class);
                // Passed as an int, unlike the String bookId sent to NovelDetailsActivity.
                intent.putExtra("bookId", novelId);
                startActivity(intent);
            }
        });
    }

    @Override
    public void showAuthorWorksDetails(AuthorworksDetailsBean mAuthorworksDetailsBean) {
        // Any status other than 1 only toasts the server message and leaves every field and view
        // as it was.
        if (mAuthorworksDetailsBean.getStatus() == 1) {
            //当status为1的时候才能使用
            bookName = mAuthorworksDetailsBean.getData().getArticlename();
            bookNameTv.setText(bookName);
            long postdate = mAuthorworksDetailsBean.getData().getPostdate();
            // Timestamps are formatted through StringUtils.dateConvert with minute precision.
            createTimeTv.setText(StringUtils.dateConvert(postdate, "yyyy-MM-dd HH:mm"));
            long lastchaptertime = mAuthorworksDetailsBean.getData().getLastchaptertime();
            // A zero last-chapter time leaves the update label with its layout text.
            if (lastchaptertime != 0) {
                updateTimeTv.setText(StringUtils.dateConvert(lastchaptertime, "yyyy-MM-dd HH:mm"));
            }
            // Counts are turned into text by string concatenation, so they are shown unformatted.
            allNumTv.setText(mAuthorworksDetailsBean.getData().getSize() + "");
            String image = mAuthorworksDetailsBean.getData().getImage();
            Glide.with(this).load(image).into(bookImg);
            issign = mAuthorworksDetailsBean.getData().getIssign();
            isVip = mAuthorworksDetailsBean.getData().getIsvip();
            btjTv.setText(mAuthorworksDetailsBean.getData().getRecommendNum() + "");
            dsNumTv.setText(mAuthorworksDetailsBean.getData().getRewardNumWord() + "");
            ypNumTv.setText(mAuthorworksDetailsBean.getData().getTicketNum() + "");
            bscNumTv.setText(mAuthorworksDetailsBean.getData().getCollectionNum() + "");
            disPlay = mAuthorworksDetailsBean.getData().getDisplay();
            isPubCheck = mAuthorworksDetailsBean.getData().getIsPubCheck();
            reviewHide_status = mAuthorworksDetailsBean.getData().getReviewHide_status();
            reviewPublic_status = mAuthorworksDetailsBean.getData().getReviewPublic_status();
            // Example: disPlay 0 with reviewHide_status 1 shows the under-review icon in place of
            // the action icon; disPlay 1 with reviewPublic_status 0 hides shzTv and shows the
            // action icon.
            if (disPlay == 0) {
                //对于屏蔽的更改
                gkfbTv.setText("申请隐藏");
                gkfbTv.setTextColor(getResources().getColor(R.color.text_black));
                if (reviewHide_status == 0) {
                    //可以进行屏蔽
                    gkfbImg.setVisibility(View.VISIBLE);
                    gkfbShImg.setVisibility(View.GONE);
                } else {
                    //审核中状态
                    gkfbImg.setVisibility(View.GONE);
                    gkfbShImg.setVisibility(View.VISIBLE);
                }
            } else {
                //对于公开的状态
                gkfbTv.setText("公开发表");
                gkfbTv.setTextColor(getResources().getColor(R.color.text_zi));
                if (reviewPublic_status == 0) {
                    //对于可以公开的状态
                    shzTv.setVisibility(View.GONE);
                    gkfbImg.setVisibility(View.VISIBLE);
                    gkfbShImg.setVisibility(View.GONE);
                } else {
                    //对于审核中的状态
                    shzTv.setVisibility(View.VISIBLE);
                    gkfbImg.setVisibility(View.GONE);
                    gkfbShImg.setVisibility(View.VISIBLE);
                }
            }


            bookIntroduce = mAuthorworksDetailsBean.getData().getIntro();
            backupName = mAuthorworksDetailsBean.getData().getBackupname();
            recommendText = mAuthorworksDetailsBean.getData().getRecommandtext();
            backupName = mAuthorworksDetailsBean.getData().getBackupname();
            reviewTitle_status = mAuthorworksDetailsBean.getData().getReviewTitle_status();
            reviewCover_status = mAuthorworksDetailsBean.getData().getReviewCover_status();
            // The icon tells the user whether the rename taps are live.
            if (reviewTitle_status == 0) {
                Glide.with(this).load(R.mipmap.ic_gray_edit).into(bookNameEditImg);
            } else {
                Glide.with(this).load(R.mipmap.ic_sh).into(bookNameEditImg);
            }
            // 0 hides the cover-change area and any other value shows it.
            if (reviewCover_status == 0) {
                //不可以修改封面的状态
                changeImgRl.setVisibility(View.GONE);
            } else {
                changeImgRl.setVisibility(View.VISIBLE);//可以修改封面
            }


        } else {
            Toast.makeText(this, mAuthorworksDetailsBean.getMsg(), Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void showAuthorWorksDetailsError(Throwable e) {
        // Failures are only logged, so the screen keeps its defaults and shows no message.
        Log.d(TAG, "showAuthorWorksDetailsError: " + e);
    }

    @Override
    public void showOpenOrHide(OpenOrHideBean openOrHideBean) {
        // disPlay still holds the state the request was sent from; a done change flips it below.
        if (openOrHideBean.getStatus() == 1) {
            Tips.show(openOrHideBean.getMsg());
            if (disPlay == 0) {
                //进行屏蔽操作的回调
                if (openOrHideBean.getData() != null) {
                    reviewHide_status = openOrHideBean.getData().getReviewHide_status();
                    // A hide reply with review status 0 means the work is hidden now, so disPlay
                    // becomes 1 and the row turns into the publish action; otherwise only the
                    // under-review icon shows.
                    if (reviewHide_status == 0) {
                        disPlay = 1;
                        gkfbTv.setText("公开发表");
                        gkfbTv.setTextColor(getResources().getColor(R.color.text_zi));
                        gkfbImg.setVisibility(View.VISIBLE);
                        gkfbShImg.setVisibility(View.GONE);
                    } else {
                        gkfbImg.setVisibility(View.GONE);
                        gkfbShImg.setVisibility(View.VISIBLE);
                    }
                }
            } else {
                //进行公开操作的回调
                if (openOrHideBean.getData() != null) {
                    reviewPublic_status = openOrHideBean.getData().getReviewPublic_status();
                    // A publish reply with review status 0 means the work is public now, so
                    // disPlay returns to 0; otherwise the row keeps the publish text and shows
                    // shzTv.
                    if (reviewPublic_status == 0) {
                        disPlay = 0;
                        gkfbTv.setText("申请隐藏");
                        gkfbImg.setVisibility(View.VISIBLE);
                        gkfbShImg.setVisibility(View.GONE);
                    } else {
                        gkfbTv.setText("公开发表");
                        gkfbTv.setTextColor(getResources().getColor(R.color.text_zi));
                        shzTv.setVisibility(View.VISIBLE);
                        gkfbImg.setVisibility(View.GONE);
                        gkfbShImg.setVisibility(View.VISIBLE);
                    }
                }
            }
        } else {
            // On failure the message is always shown; if it asks for the intro to be completed,
            // the intro editor opens prefilled with the text cached from the detail response.
            Tips.show(openOrHideBean.getMsg());
            if (!StringUtils.isEmpty(openOrHideBean.getMsg())) {
                if (openOrHideBean.getMsg().contains("完善作品简介")) {
                    Intent intent = new Intent(this, WorkIntroduceActivity.class);
                    intent.putExtra("bookIntroduce", bookIntroduce);
                    intent.putExtra("tjwa", recommendText);
                    intent.putExtra("fbt", backupName);
                    intent.putExtra("novelId", novelId);
                    intent.putExtra("display", disPlay);
                    intent.putExtra("gs", gsName);
                    // The come flag is 1 when the intro editor is opened from here.
                    intent.putExtra("come", 1);
                    startActivity(intent);
                }
            }
        }
    }

    @Override
    public void showOpenOrHideError(Throwable e) {
        Log.d(TAG, "showOpenOrHideError: " + e);
    }

    @Override
    public void showIsAutoSign(IsAutoSignBean mIsAutoSignBean) {
        // A failed status or missing data shows nothing, so the publish tap gives no feedback in
        // that case.
        if (mIsAutoSignBean.getStatus() == 1 && mIsAutoSignBean.getData() != null) {
            // With auto-sign the server's own message fills the dialog; without it a fixed
            // confirmation is used, and both confirm buttons send the same publish request.
            if (mIsAutoSignBean.getData().isAutoSign()) {
                //显示自动签约的dialog
                mIsAutoSignDialog.setContent(mIsAutoSignBean.getData().getMsg());
                mIsAutoSignDialog.show();
            } else {
                mGkfbDialog.setContent("是否确认提交至审核,通过后作品会公开");
                mGkfbDialog.show();
            }

        }

    }

    @Override
    public void showIsAutoSignError(Throwable e) {
        Log.d(TAG, "showIsAutoSignError: " + e);
    }

    @Override
    public void showChangeBookName(ChangeBookNameBean mChangeBookNameBean) {
        // Only an accepted rename updates bookName, so WorksSetActivity then receives the name
        // from the reply, which may be unchanged while under review.
        if (mChangeBookNameBean.getStatus() == 1 && mChangeBookNameBean.getData() != null) {
            bookName = mChangeBookNameBean.getData().getArticlename();
            bookNameTv.setText(bookName);
            reviewTitle_status = mChangeBookNameBean.getData().getReviewTitle_status();
            // The reply's title review status drives the icon and the tap guard, as in
            // showAuthorWorksDetails.
            if (reviewTitle_status == 0) {
                Glide.with(this).load(R.mipmap.ic_gray_edit).into(bookNameEditImg);
            } else {
                Glide.with(this).load(R.mipmap.ic_sh).into(bookNameEditImg);
            }
        }
    }

    @Override
    public void showChangeBookNameError(Throwable e) {
        Log.d(TAG, "showChangeBookNameError: " + e);
    }

    /**
     * 更改图片
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void changeBookImg(WorksSendImgEvent worksSendImgEvent) {
        // Both branches load the new image the same way; only the visibility of the cover-change
        // area differs.
        reviewCover_status = worksSendImgEvent.getReviewCover_status();
        if (worksSendImgEvent.getReviewCover_status() == 0) {
            Glide.with(this)
                    .load(worksSendImgEvent.getsUrl())
                    .centerCrop()
                    .placeholder(R.color.app_color_f6)
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .into(bookImg);
            changeImgRl.setVisibility(View.GONE);
        } else {
            Glide.with(this)
                    .load(worksSendImgEvent.getsUrl())
                    .centerCrop()
                    .placeholder(R.color.app_color_f6)
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .into(bookImg);
            changeImgRl.setVisibility(View.VISIBLE);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void changeCopyrightPicEvent(CopyrightPicEvent copyrightPicEvent) {
        // The image always reloads, while the label changes only for status 0, 1 and 12; any other
        // value keeps the previous text.
        reviewCover_status = copyrightPicEvent.getReviewCover_status();
        Glide.with(this)
                .load(copyrightPicEvent.getImg())
                .into(bookImg);
        if (reviewCover_status == 0) {
            changeImgTv.setText("修改封面");
            changeImgTv.setTextColor(getResources().getColor(R.color.text_white));
        } else if (reviewCover_status == 1) {
            changeImgTv.setText("封面审核中");
            changeImgTv.setTextColor(getResources().getColor(R.color.text_yellow));
        } else if (reviewCover_status == 12) {
            changeImgTv.setText("补充授权图");
            changeImgTv.setTextColor(getResources().getColor(R.color.text_yellow));
        }
    }

    @Override
    protected void onDestroy() {
        // Unregistering here pairs with the register call in initView, so events are no longer
        // delivered to this activity.
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }
}
