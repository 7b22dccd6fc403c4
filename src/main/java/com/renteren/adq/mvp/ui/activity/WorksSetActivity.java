/*
 * Shows and edits the settings of one work, chosen by the novelId extra: next-update time, serial
 * status, notice, introduction, category, tags and cover. On start it asks the presenter for three
 * things: the work details, the category tree and the cloud upload credentials. showWorkDetails
 * fills the labels and the state fields that the click handlers later branch on, and it saves the
 * details locally so a failed load can show that saved copy instead. The update time, the category
 * and the end application go straight to the presenter. The notice, intro, cover and tags open
 * other activities, and their results arrive as EventBus events handled by the @Subscribe methods,
 * which are registered in initView and unregistered in onDestroy.
 */
package com.renteren.adq.mvp.ui.activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.CustomListener;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.bigkoo.pickerview.view.TimePickerView;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.gyf.immersionbar.ImmersionBar;
import com.renteren.adq.R;
import com.renteren.adq.base.BaseMVPActivity;
import com.renteren.adq.customview.dialog.AuthorWorksNoticeDialog;
import com.renteren.adq.customview.dialog.ChangeStatusDialog;
import com.renteren.adq.customview.dialog.SaveEndDialog;
import com.renteren.adq.mvp.contract.WorksSetActivityContract;
import com.renteren.adq.mvp.model.bean.WorkChangeBean;
import com.renteren.adq.mvp.model.bean.authorworks.AliYunBean;
import com.renteren.adq.mvp.model.bean.authorworks.AllTypeBean;
import com.renteren.adq.mvp.model.bean.authorworks.AuthorworksDetailsBean;
import com.renteren.adq.mvp.model.bean.authorworks.ChangeNovelImgBean;
import com.renteren.adq.mvp.model.bean.authorworks.WorkApplyEnd;
import com.renteren.adq.mvp.model.bean.authorworks.sqlbean.SqlWorkDetailsInfoBean;
import com.renteren.adq.mvp.model.event.BookIntroduceEvent;
import com.renteren.adq.mvp.model.event.BookNoticeEvent;
import com.renteren.adq.mvp.model.event.CopyrightPicEvent;
import com.renteren.adq.mvp.model.event.NotifiTagEvent;
import com.renteren.adq.mvp.model.event.WorksSendImgEvent;
import com.renteren.adq.mvp.presenter.WorksSetActivityPresenter;
import com.renteren.adq.sql.HwjnRepository;
import com.renteren.adq.utils.FastClickUtils;
import com.renteren.adq.utils.NetworkUtils;
import com.renteren.adq.utils.SPUtils;
import com.renteren.adq.utils.StringUtils;
import com.renteren.adq.utils.Tips;
import com.renteren.adq.utils.VersionUtils;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Describe:作品设置
 */
public class WorksSetActivity extends BaseMVPActivity<WorksSetActivityContract.Presenter>
        implements WorksSetActivityContract.View {
    private static final String TAG = "作品设置";
    private Date mDate;
    /**
     * Built once by initCustomTimePicker in initView and reused by the update-time row and by its
     * own custom buttons.
     */
    private TimePickerView pvTime;
    /**
     * Rebuilt by showPickerView on every click of the category row, so it is null until the first
     * such click.
     */
    private OptionsPickerView pvOptions;
    @BindView(R.id.back_rl)
    RelativeLayout backRl;
    @BindView(R.id.update_rl)
    RelativeLayout updateTimeRl;
    @BindView(R.id.status_rl)
    RelativeLayout statusRl;
    @BindView(R.id.release_chapter_rl)
    RelativeLayout releaseChapterRl;
    @BindView(R.id.save_btn)
    Button saveBtn;
    @BindView(R.id.notice_rl)
    RelativeLayout noticeRl;
    @BindView(R.id.introduce_rl)
    RelativeLayout introduceRl;
    @BindView(R.id.type_rl)
    RelativeLayout typeRl;
    @BindView(R.id.update_time)
    TextView updateTimeTv;
    @BindView(R.id.book_status)
    TextView statusTv;
    @BindView(R.id.book_release_chapter)
    TextView releaseChapterTv;
    @BindView(R.id.book_notice)
    TextView noticeTv;
    @BindView(R.id.book_introduce)
    TextView introduceTv;
    @BindView(R.id.book_type)
    TextView typeTv;
    @BindView(R.id.book_flow)
    TextView flowTv;
    @BindView(R.id.jj_sh_img)
    ImageView jjshImg;
    @BindView(R.id.gg_sh_img)
    ImageView ggshImg;
    @BindView(R.id.flow_rl)
    RelativeLayout flowRl;
    @BindView(R.id.book_img)
    ImageView bookImg;//作品封面
    @BindView(R.id.title_tv)
    TextView titleTv;
    @BindView(R.id.xgfm_tv)
    TextView xgfmTv;
    /**
     * Server flags copied in showWorkDetails on a successful load; the status row, the end dialog
     * and the catalog row branch on them. All start at 0, so before a successful load the status
     * row allows a change and the catalog row does nothing.
     */
    private int disPlay, isFull,catalogNum,isVip,isSign,isApproving,hasApplyEnd,novelId;
    /**
     * Review states from the details response or later events. A value of 0 lets the matching row
     * open its editor; for the notice and intro any other value shows the notice dialog, while the
     * cover also tells 1 and 12 apart.
     */
    private int reviewNotice_status, reviewIntro_status, reviewCover_status;
    /**
     * Values handed to the editor activities as extras; gsName starts as an empty string rather
     * than null until a load or an intro event replaces it.
     */
    private String statusContent, noticeContent, introduceContent, releaseChapterNum,gsName = "",bookName,
            bookUrl,securityToken,accessKeySecret,accessKeyId,bookImgUrl;
    private String backupName, recommendText;
    private String timeStamp;
    private SaveEndDialog mSaveEndDialog;
    private AuthorWorksNoticeDialog mAuthorWorksNoticeDialog;
    private ChangeStatusDialog changeStatusDialog;
    /**
     * Sent to changeType; typeId stays -1 when the chosen channel has no third-level entries.
     */
    private int groupId = -1;
    private int typeId = -1;
    private SqlWorkDetailsInfoBean workDetailsInfoBean;
    /**
     * Full category response, kept so the picker callback can read ids, which the plain name lists
     * do not carry.
     */
    private AllTypeBean mAllTypeBeen;
    private int uid;
    private String token;
    /**
     * Six nature values from the details response, copied into flowBeen in order one to six.
     */
    private int flowOne = 0;
    private int flowTwo = 0;
    private int flowThree = 0;
    private int flowFour = 0;
    private int flowFive = 0;
    private int flowSix = 0;
    /**
     * Passed to WorkFlowActivity; it is null until a successful details load or a tag event
     * supplies a list.
     */
    private ArrayList<Integer> flowBeen;
    /**
     * The three names are used by the category row to find the picker's starting positions and are
     * updated when a new category is picked.
     */
    private String flowContent, groupName = "", channelName = "", sortName = "";
    /**
     * Picker start positions, found by name on each category click and kept between clicks; they
     * stay 0 while no name has matched.
     */
    private int groupPos = 0;
    private int channelPos = 0;
    private int sortPos = 0;
    /**
     * Three index-aligned picker levels: oneData holds the groups, twoData.get(i) the channel
     * names of group i, and threeData.get(i).get(j) the sort names of channel j in group i.
     */
    private List<AllTypeBean.DataBean> oneData = new ArrayList<>();
    private ArrayList<ArrayList<String>> twoData = new ArrayList<>();
    private ArrayList<ArrayList<ArrayList<String>>> threeData = new ArrayList<>();
    /**
     * updateTime is the next-update value from the details or the saved copy, and 0 when none is
     * set; lastUpdateTime is only assigned from the response.
     */
    private int updateTime, lastUpdateTime;

    @Override
    protected WorksSetActivityContract.Presenter bindPresenter() {
        return new WorksSetActivityPresenter();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_works_set;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        // White status bar with dark icons, content kept below it, and the window panned rather
        // than resized when the keyboard opens.
        ImmersionBar.with(this)
                .fitsSystemWindows(true)
                .statusBarColor(R.color.view_white)
                .statusBarDarkFont(true)
                .keyboardMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN)
                .init();
        mDate = new Date();
        // The time picker is built before any data arrives; its selectable range starts at the
        // current time.
        initCustomTimePicker();
        // initData attaches listeners to these three dialogs, so they must exist before it runs.
        mSaveEndDialog = new SaveEndDialog(this);
        mAuthorWorksNoticeDialog = new AuthorWorksNoticeDialog(this);
        changeStatusDialog   = new ChangeStatusDialog(this);
        // Registered before the requests so the @Subscribe handlers can refresh labels when events
        // are posted; paired with the unregister in onDestroy.
        EventBus.getDefault().register(this);
        // Stored login values; the defaults 0 and an empty string are sent unchanged when nothing
        // is stored.
        uid = (int) SPUtils.get(this, "uid", 0);
        token = (String) SPUtils.get(this, "newToken", "");
        //接收书籍ID
        novelId = getIntent().getIntExtra("novelId", 0);
        // novelId falls back to 0 when the extra is missing; the title comes from the novelName
        // extra as given.
        bookName=getIntent().getStringExtra("novelName");
        titleTv.setText(bookName);
        netStatus();
        titleTv.getPaint().setFakeBoldText(true);
    }

    /**
     * Starts three independent presenter requests. When the network is unavailable none is sent,
     * so the labels stay empty and the state fields keep their defaults, because this method is
     * only called from initView.
     */
    private void netStatus() {
        if (NetworkUtils.isAvailable()) {
            Log.d(TAG, "netStatus: uid:" + uid + ">>novelId:" + novelId);
            mPresenter.getAuthorWorkDetails(token, uid, novelId);
            mPresenter.getAllType(token, VersionUtils.getVerName(this));
            mPresenter.getAliYun();
        }
    }

    @Override
    protected void initData() {
        backRl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        //选择下次更新时间
        updateTimeRl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                pvTime.show();
            }
        });
        //状态
        statusRl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Log.d(TAG, "onClick: ifFull:" + isFull);
                // Only a work still marked as serial (isFull 0) can open the status dialog; a
                // finished one only gets a toast asking to contact an administrator.
                if (isFull == 0) {
                    changeStatus();
                } else {
                    Toast.makeText(WorksSetActivity.this, "请联系管理员修改完结状态", Toast.LENGTH_SHORT).show();
                }
            }
        });
        //目录
        releaseChapterRl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // The catalog opens only when isFastClick() returns true and the work has at least
                // one chapter; bookId is passed as a string here, while the other screens receive
                // novelId as an int.
                if (FastClickUtils.isFastClick()) {
                    if (catalogNum != 0) {
                        Intent  catalog= new Intent(WorksSetActivity.this, CatalogActivity.class);
                        catalog .putExtra("bookId", novelId+"");
                        catalog  .putExtra("isAuthor",true);
                        startActivity(catalog);
                    }
                }
            }
        });

        mSaveEndDialog.setCancelListener(new SaveEndDialog.cancelListener() {
            @Override
            public void click() {
                mSaveEndDialog.dismiss();
            }
        });
        mSaveEndDialog.setSaveListener(new SaveEndDialog.saveListener() {
            @Override
            public void click() {
                 // Decides how to end the work, checked in this order. An already finished work
                 // gets a toast. A work with an earlier end application (hasApplyEnd 1) either
                 // waits for review or has the application sent again. A work with isSign above 1
                 // and isVip 1 goes to the promotion application screen. Any other work follows
                 // the same wait-or-submit rule. Example: isFull 0, hasApplyEnd 0, isSign 2, isVip
                 // 1 opens NewEndApplyTgActivity. Every path, including no network, dismisses the
                 // dialog.
                 if (NetworkUtils.isAvailable()) {
                    Log.d(TAG, "click: isFull:" + isFull + ">>>hasApplyEnd:"
                            + hasApplyEnd + ">>isApproving:" + isApproving
                            + ">>isSign:" + isSign + ">>isVip:" + isVip);
                    if (isFull != 0) {
                            Toast.makeText(WorksSetActivity.this, "已设置为完结啦~", Toast.LENGTH_SHORT).show();
                            mSaveEndDialog.dismiss();
                    } else if (hasApplyEnd == 1) {
                        if (isApproving == 1) {
                                Toast.makeText(WorksSetActivity.this, "已有提交过完结申请，请等待审核", Toast.LENGTH_SHORT).show();

                                mSaveEndDialog.dismiss();
                        } else {
                            // Submits the end application with the fixed arguments 1, 0, 0, 0; the
                            // reply is only shown as a toast by showNovelApplyEnd.
                            mPresenter.novelApplyEnd(token, uid, novelId, 1, 0, 0, 0);
                            mSaveEndDialog.dismiss();
                        }
                    } else if (isSign > 1 && isVip == 1){
                            Log.d(TAG, "click: 去申请推广");
                            Intent tgIntent = new Intent(WorksSetActivity.this, NewEndApplyTgActivity.class);
                            tgIntent.putExtra("bookId", novelId);
                            startActivity(tgIntent);
                            mSaveEndDialog.dismiss();
                         } else {
                        if (isApproving == 1) {
                            Toast.makeText(WorksSetActivity.this, "已有提交过完结申请，请等待审核", Toast.LENGTH_SHORT).show();
                            mSaveEndDialog.dismiss();
                        } else {
                            mPresenter.novelApplyEnd(token, uid, novelId, 1, 0, 0, 0);
                            mSaveEndDialog.dismiss();
                        }
                    }
                } else {
                    Toast.makeText(WorksSetActivity.this, "网络连接失败！", Toast.LENGTH_SHORT).show();
                    mSaveEndDialog.dismiss();
                }
            }
        });
        //公告框
        noticeRl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Any non-zero notice review status blocks editing and shows the notice dialog
                // instead.
                if (reviewNotice_status == 0) {
                    Intent notice = new Intent(WorksSetActivity.this, WorkNoticeActivity.class);
                    notice.putExtra("bookNotice", noticeContent);
                    notice.putExtra("novelId", novelId);
                    startActivity(notice);
                } else {
                    mAuthorWorksNoticeDialog.show();
                }
            }
        });
        //简介
        introduceRl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Passes the current intro, subtitle, recommendation text, display flag and
                // gsName; changeBookIntroduce refreshes these same fields when a
                // BookIntroduceEvent arrives.
                if (reviewIntro_status == 0) {
                    Intent itr = new Intent(WorksSetActivity.this, WorkIntroduceActivity.class);
                    itr.putExtra("bookIntroduce", introduceContent);
                    itr.putExtra("tjwa", recommendText);
                    itr.putExtra("fbt", backupName);
                    itr.putExtra("novelId", novelId);
                    itr.putExtra("display", disPlay);
                    itr.putExtra("gs",gsName);
                    startActivity(itr);
                } else {
                    mAuthorWorksNoticeDialog.show();
                }
            }
        });
        mAuthorWorksNoticeDialog.setCancelListener(new AuthorWorksNoticeDialog.CancelListener() {
            @Override
            public void click() {
                mAuthorWorksNoticeDialog.dismiss();
            }
        });
        typeRl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (NetworkUtils.isAvailable()) {
                    // The picker needs all three levels. They stay empty when showAllType has not
                    // received a status-1 response, and the click then only shows the data-failure
                    // toast.
                    if (oneData != null && oneData.size() > 0
                            && twoData != null && twoData.size() > 0
                            && threeData != null && threeData.size() > 0) {
                        // Finds the picker's starting positions by name. groupPos takes the index
                        // of the last group whose name equals groupName. channelPos and sortPos
                        // take the index, within their own list, of the last matching name met
                        // anywhere in the tree. An empty or unmatched name keeps the previous
                        // position, which starts at 0. Example: a groupName equal to the name of
                        // oneData.get(2) gives groupPos 2.
                        for (int i = 0; i < oneData.size(); i++) {
                            if (StringUtils.isEmpty(groupName)) {
                                Log.d(TAG, "showAllType: 111");
                            } else {
                                if (groupName.equals(oneData.get(i).getName())) {
                                    groupPos = i;
                                }
                            }
                            for (int j = 0; j < oneData.get(i).getNext().size(); j++) {
                                if (StringUtils.isEmpty(channelName)) {
                                    Log.d(TAG, "showAllType: 222");
                                } else {
                                    if (channelName.equals(oneData.get(i).getNext().get(j).getName())) {
                                        channelPos = j;
                                    }
                                }
                                for (int k = 0; k < oneData.get(i).getNext().get(j).getNext().size(); k++) {
                                    if (StringUtils.isEmpty(sortName)) {
                                        Log.d(TAG, "showAllType: 333");
                                    } else {
                                        if (sortName.equals(oneData.get(i).getNext().get(j).getNext().get(k).getName())) {
                                            sortPos = k;
                                        }
                                    }
                                }
                            }
                        }
                        Log.d(TAG, "showAllType: groupPos" + groupPos + ">>channelPos:" + channelPos + ">>>softPos:" + sortPos);
                        // A new picker is built on each click so that it opens at the positions
                        // just found.
                        showPickerView(groupPos, channelPos, sortPos);
                        pvOptions.show();
                    } else {
                        Toast.makeText(WorksSetActivity.this, "获取数据失败", Toast.LENGTH_SHORT).show();
                    }

                } else {
                    Toast.makeText(WorksSetActivity.this, "网络连接不可用", Toast.LENGTH_SHORT).show();
                }

            }
        });
        flowRl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens the tag editor with the current nature list; changeTag replaces that list
                // when a NotifiTagEvent arrives.
                Intent flow = new Intent(WorksSetActivity.this, WorkFlowActivity.class);
                flow.putExtra("novelId", novelId);
                flow.putIntegerArrayListExtra("flowBeen", flowBeen);
                startActivity(flow);
            }
        });

        bookImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (NetworkUtils.isAvailable()) {
                    // Cover status 0 opens the upload screen, 1 shows the notice dialog, 12 opens
                    // CommitCopyrightPicActivity, and any other value does nothing.
                    if (reviewCover_status==0){
                        Intent send = new Intent(WorksSetActivity.this, WorksSendImgActivity.class);
                        send.putExtra("novelId", novelId);
                        send.putExtra("bookName", bookName);
                        startActivity(send);
                    }else if (reviewCover_status==1) {
                        mAuthorWorksNoticeDialog.show();
                    }else if (reviewCover_status==12){
                        Intent mIntent = new Intent(WorksSetActivity.this,CommitCopyrightPicActivity.class);
                        mIntent.putExtra("novelId",novelId);
                        startActivity(mIntent);
                    }

                } else {
                    Toast.makeText(WorksSetActivity.this, "网络连接断开", Toast.LENGTH_SHORT).show();
                }

            }
        });
    }

    @Override
    public void showWorkDetails(AuthorworksDetailsBean mDetailsBean) {
        workDetailsInfoBean = new SqlWorkDetailsInfoBean();
        // A response with a status other than 1, or without data, falls back to the copy saved by
        // an earlier successful load. Only the labels, catalogNum and bookUrl are restored, so the
        // flags, review states, names and flowBeen keep their current values.
        if (mDetailsBean.getStatus() != 1 || mDetailsBean.getData() == null) {
            Tips.show(mDetailsBean.getMsg());
            workDetailsInfoBean=new SqlWorkDetailsInfoBean();
            // When this lookup gives null, no label is set and the screen stays as it was.
            workDetailsInfoBean = HwjnRepository.getInstance().getWorkDetailsInfo(novelId);
            if (workDetailsInfoBean != null) {
                updateTime = workDetailsInfoBean.getNextchaptertime();
                // This branch formats the time with StringUtils.getTime(…, 2) rather than the
                // yyyy-MM-dd HH:mm pattern used for a fresh load.
                updateTimeTv.setText(StringUtils.getTime(updateTime, 2));
                statusContent = workDetailsInfoBean.getFullflag() == 0 ? "连载中" : "已完结";
                statusTv.setText(statusContent);
                noticeContent = workDetailsInfoBean.getNotice();
                noticeTv.setText(noticeContent);
                introduceContent = workDetailsInfoBean.getIntro();
                introduceTv.setText(introduceContent);
                releaseChapterNum = workDetailsInfoBean.getChapterNum() + "章";
                catalogNum = workDetailsInfoBean.getChapterNum();
                releaseChapterTv.setText(releaseChapterNum);
                bookUrl = workDetailsInfoBean.getImage();
                Glide.with(this).load(bookUrl).into(bookImg);

            }
        } else {
            // Copies the response field by field into the local-database bean; saveWorkDetailsInfo
            // below stores it so the failure branches can show it later.
            workDetailsInfoBean
                    .setArticleid((long) mDetailsBean.getData().getArticleid());
            workDetailsInfoBean
                    .setArticlename(mDetailsBean.getData().getArticlename());
            workDetailsInfoBean
                    .setPostdate(mDetailsBean.getData().getPostdate());
            workDetailsInfoBean
                    .setLastchaptertime(mDetailsBean.getData().getLastchaptertime());
            workDetailsInfoBean
                    .setSize(mDetailsBean.getData().getSize());
            workDetailsInfoBean
                    .setIssign(mDetailsBean.getData().getIssign());
            workDetailsInfoBean
                    .setIsvip(mDetailsBean.getData().getIsvip());
            workDetailsInfoBean
                    .setDisplay(mDetailsBean.getData().getDisplay());
            workDetailsInfoBean
                    .setNextchaptertime(mDetailsBean.getData().getNextchaptertime());
            workDetailsInfoBean
                    .setBackupname(mDetailsBean.getData().getBackupname());
            workDetailsInfoBean
                    .setRecommandtext(mDetailsBean.getData().getRecommandtext());
            workDetailsInfoBean
                    .setNotice(mDetailsBean.getData().getNotice());
            workDetailsInfoBean
                    .setIntro(mDetailsBean.getData().getIntro());
            workDetailsInfoBean
                    .setRgroup(mDetailsBean.getData().getRgroup());
            workDetailsInfoBean
                    .setSortid(mDetailsBean.getData().getSortid());
            // The six nature values are kept in flowBeen, in order one to six, for the tag screen,
            // and also set on the saved bean below.
            flowOne = mDetailsBean.getData().getNature1();
            flowTwo = mDetailsBean.getData().getNature2();
            flowThree = mDetailsBean.getData().getNature3();
            flowFour = mDetailsBean.getData().getNature4();
            flowFive = mDetailsBean.getData().getNature5();
            flowSix = mDetailsBean.getData().getNature6();
            flowBeen = new ArrayList<>();
            flowBeen.add(flowOne);
            flowBeen.add(flowTwo);
            flowBeen.add(flowThree);
            flowBeen.add(flowFour);
            flowBeen.add(flowFive);
            flowBeen.add(flowSix);
            workDetailsInfoBean.setNature1(mDetailsBean.getData().getNature1());
            workDetailsInfoBean.setNature2(mDetailsBean.getData().getNature2());
            workDetailsInfoBean.setNature3(mDetailsBean.getData().getNature3());
            workDetailsInfoBean.setNature4(mDetailsBean.getData().getNature4());
            workDetailsInfoBean.setNature5(mDetailsBean.getData().getNature5());
            workDetailsInfoBean.setNature6(mDetailsBean.getData().getNature6());
            workDetailsInfoBean.setFullflag(mDetailsBean.getData().getFullflag());
            workDetailsInfoBean
                    .setAllvote(mDetailsBean.getData().getAllvote());
            workDetailsInfoBean
                    .setLastchaptertime(mDetailsBean.getData().getLastchaptertime());
            workDetailsInfoBean
                    .setApprove_month(mDetailsBean.getData().getApprove_month());
            workDetailsInfoBean
                    .setApprove_cps(mDetailsBean.getData().getApprove_cps());
            workDetailsInfoBean
                    .setImage(mDetailsBean.getData().getImage());
            workDetailsInfoBean
                    .setNocover(mDetailsBean.getData().getNocover());
            workDetailsInfoBean
                    .setRecommendNum(mDetailsBean.getData().getRecommendNum());
            workDetailsInfoBean
                    .setCollectionNum(mDetailsBean.getData().getCollectionNum());
            workDetailsInfoBean
                    .setRewardNumWord(mDetailsBean.getData().getRewardNumWord());
            workDetailsInfoBean
                    .setTicketNum(mDetailsBean.getData().getTicketNum());
            workDetailsInfoBean
                    .setChapterNum(mDetailsBean.getData().getChapterNum());
            workDetailsInfoBean
                    .setRgroupName(mDetailsBean.getData().getRgroupName());
            workDetailsInfoBean
                    .setSortName(mDetailsBean.getData().getSortName());
            workDetailsInfoBean.setChannelId(mDetailsBean.getData().getChannelId());
            workDetailsInfoBean.setChannelName(mDetailsBean.getData().getChannelName());
            workDetailsInfoBean.setNaturesName(mDetailsBean.getData().getNaturesName());
            // These names let the category row preselect the current category in the picker.
            groupName = mDetailsBean.getData().getRgroupName();
            sortName = mDetailsBean.getData().getSortName();
            channelName = mDetailsBean.getData().getChannelName();
            HwjnRepository.getInstance().saveWorkDetailsInfo(workDetailsInfoBean);

            updateTime = workDetailsInfoBean.getNextchaptertime();
            // A value of 0 means no next update is set and shows the no-notice text; the time
            // picker's cancel button sends the same 0.
            if (updateTime == 0) {
                updateTimeTv.setText("暂无预告");
            } else {
                updateTimeTv.setText(StringUtils.dateConvert(updateTime, "yyyy-MM-dd HH:mm"));
            }

            statusContent = workDetailsInfoBean.getFullflag() == 0 ? "连载中" : "已完结";
            statusTv.setText(statusContent);
            noticeContent = workDetailsInfoBean.getNotice();
            noticeTv.setText(noticeContent);
            introduceContent = workDetailsInfoBean.getIntro();
            introduceTv.setText(introduceContent);
            backupName = workDetailsInfoBean.getBackupname();
            recommendText = workDetailsInfoBean.getRecommandtext();
            releaseChapterNum = workDetailsInfoBean.getChapterNum() + "章";
            catalogNum = workDetailsInfoBean.getChapterNum() ;
            releaseChapterTv.setText(releaseChapterNum);
            bookUrl = workDetailsInfoBean.getImage();
            Glide.with(this).load(bookUrl).into(bookImg); //加载书籍封面
            // Shows the group name with the 区 suffix, a dash and the sort name; after a picker
            // choice the label becomes the three names joined by spaces.
            typeTv.setText(mDetailsBean.getData().getRgroupName() + "区" + "-" + mDetailsBean.getData().getSortName());
            flowTv.setText(mDetailsBean.getData().getNaturesName());
            // Flags read by the end dialog's save listener and by the status row.
            hasApplyEnd = mDetailsBean.getData().getHasApplyEnd();
            isApproving = mDetailsBean.getData().getIsApproving();
            isFull = mDetailsBean.getData().getFullflag();
            isVip = mDetailsBean.getData().getIsvip();
            isSign = mDetailsBean.getData().getIssign();
            gsName = mDetailsBean.getData().getSmlabel();
            bookImgUrl=mDetailsBean.getData().getImage();
            lastUpdateTime=mDetailsBean.getData().getLastchaptertime();
            disPlay=mDetailsBean.getData().getDisplay();
            // Cover label by review state: 0 shows the change text in white, while 1 and 12 each
            // show their own text in yellow; any other value leaves the label unchanged.
            reviewCover_status=mDetailsBean.getData().getReviewCover_status();
            if (reviewCover_status==0){
                xgfmTv.setText("修改封面");
                xgfmTv.setTextColor(getResources().getColor(R.color.text_white));
            }else if (reviewCover_status==1){
                xgfmTv.setText("封面审核中");
                xgfmTv.setTextColor(getResources().getColor(R.color.text_yellow));
            }else if (reviewCover_status==12){
                xgfmTv.setText("补充授权图");
                xgfmTv.setTextColor(getResources().getColor(R.color.text_yellow));
            }
            // Any non-zero intro or notice review status shows that row's review marker.
            reviewIntro_status=mDetailsBean.getData().getReviewIntro_status();
            if (reviewIntro_status==0){
                jjshImg.setVisibility(View.GONE);
            }else {
                jjshImg.setVisibility(View.VISIBLE);
            }
            reviewNotice_status=mDetailsBean.getData().getReviewNotice_status();
            if (reviewNotice_status==0){
                ggshImg.setVisibility(View.GONE);
            }else {
                ggshImg.setVisibility(View.VISIBLE);
            }
        }
    }

    @Override
    public void showWorkDetailsError(Throwable e) {
        Log.d(TAG, "showWorkDetailsError: " + e);
        // A failed details request shows the saved copy the same way as the non-1 status branch,
        // but without a message to the user.
        workDetailsInfoBean=new SqlWorkDetailsInfoBean();
        workDetailsInfoBean = HwjnRepository.getInstance().getWorkDetailsInfo(novelId);
        if (workDetailsInfoBean != null) {
            updateTime = workDetailsInfoBean.getNextchaptertime();
            updateTimeTv.setText(StringUtils.getTime(updateTime, 2));
            statusContent = workDetailsInfoBean.getFullflag() == 0 ? "连载中" : "已完结";
            statusTv.setText(statusContent);
            noticeContent = workDetailsInfoBean.getNotice();
            noticeTv.setText(noticeContent);
            introduceContent = workDetailsInfoBean.getIntro();
            introduceTv.setText(introduceContent);
            releaseChapterNum = workDetailsInfoBean.getChapterNum() + "章";
            catalogNum = workDetailsInfoBean.getChapterNum();
            releaseChapterTv.setText(releaseChapterNum);
            bookUrl = workDetailsInfoBean.getImage();
            Glide.with(this).load(bookUrl).into(bookImg);

        }
    }

    @Override
    public void showAllType(AllTypeBean mAllTypeBean) {
        // Any status other than 1 is ignored, so the picker lists stay as they are.
        if (mAllTypeBean.getStatus() == 1) {
            mAllTypeBeen = mAllTypeBean;
            oneData = mAllTypeBean.getData();

            // Flattens the tree into the picker's parallel name lists. Example: a group whose
            // channels are A (sorts x and y) and B (no sorts) adds [A, B] to twoData and [[x, y],
            // []] to threeData.
            for (int i = 0; i < oneData.size(); i++) {
                ArrayList<String> twoArray = new ArrayList<>();
                ArrayList<ArrayList<String>> threeArray = new ArrayList<>();
                for (int j = 0; j < oneData.get(i).getNext().size(); j++) {
                    twoArray.add(oneData.get(i).getNext().get(j).getName());
                    ArrayList<String> threeArray1 = new ArrayList<>();
                    for (int k = 0; k < oneData.get(i).getNext().get(j).getNext().size(); k++) {
                        threeArray1.add(oneData.get(i).getNext().get(j).getNext().get(k).getName());
                    }
                    threeArray.add(threeArray1);
                }
                twoData.add(twoArray);
                threeData.add(threeArray);
            }
        }
    }

    @Override
    public void showAllTypeError(Throwable e) {
        // Only logs the error; with the lists empty, the category row then shows the data-failure
        // toast.
        Log.d(TAG, "showAllTypeError: " + e);
    }

    @Override
    public void showChangeNextChapterTime(WorkChangeBean mChangeBean) {
        // The label was already set when the time was chosen; this reply only shows the server
        // message.
        Tips.show(mChangeBean.getMsg());
    }

    @Override
    public void showChangeNextChapterTimeError(Throwable e) {
        Log.d(TAG, "showChangeNextChapterTimeError: " + e);
    }

    @Override
    public void changeType(WorkChangeBean mChangeBean) {
        // The category label was already changed in the picker callback; this reply only shows the
        // server message.
        Tips.show(mChangeBean.getMsg());
    }

    @Override
    public void changeTypeError(Throwable e) {
        Log.d(TAG, "changeTypeError: " + e);
    }

    @Override
    public void showAliYun(AliYunBean aliYunBean) {
        // Keeps the three credential values from the response in fields of this activity.
        accessKeyId=aliYunBean.getAccessKeyId();
        accessKeySecret=aliYunBean.getAccessKeySecret();
        securityToken=aliYunBean.getSecurityToken();
    }

    @Override
    public void showChangeImg(ChangeNovelImgBean imgBean) {
        // The server message is shown whatever the status.
        if (imgBean.getStatus()==1){
            Tips.show(imgBean.getMsg());
        }else {
            Tips.show(imgBean.getMsg());
        }
    }

    @Override
    public void showChangeImgError(Throwable e) {
        Log.d(TAG, "showChangeImgError: "+e);

    }

    @Override
    public void showNovelApplyEnd(WorkApplyEnd mWorkApplyEnd) {
        // Shows the server message only; hasApplyEnd and isApproving keep the values from the last
        // details load.
        Toast.makeText(WorksSetActivity.this, mWorkApplyEnd.getMsg(), Toast.LENGTH_SHORT).show();
    }

    @Override
    public void showNovelApplyEndError(Throwable e) {
        Log.d(TAG, "showNovelApplyEndError: " + e);
    }

    /**
     * Listeners are set again on each show, replacing the previous ones. Confirming hands over to
     * the end dialog, whose save listener in initData decides what is sent.
     */
    private void changeStatus() {
        changeStatusDialog.show();
        changeStatusDialog.setCancelListener(new ChangeStatusDialog.CancelListener() {
            @Override
            public void click() {
                changeStatusDialog.dismiss();
            }
        });
        changeStatusDialog.setSaveListener(new ChangeStatusDialog.SaveListener() {
            @Override
            public void click() {
                mSaveEndDialog.show();
                changeStatusDialog.dismiss();
            }
        });
    }

    /**
     * Describe：选择下次更新时间
     */
    private void initCustomTimePicker() {
        /*
         * @Description  获取当前时间
         */
        Calendar selectedDate = Calendar.getInstance();
        /**
         * @Description  设置开始日期
         */
        Calendar startDate = Calendar.getInstance();
        startDate.set(1800, 1, 23);
        /**
         * @Description  设置结束日期
         */
        Calendar endDate = Calendar.getInstance();
        // Calendar months are zero-based. The loop below moves this bound forward one year at a
        // time until it lies after the current time, so the picker range is never empty or
        // reversed.
        endDate.set(2027, 2, 28);
        while (!endDate.after(selectedDate)) {
            endDate.add(Calendar.YEAR, 1);
        }

        //时间选择器
        pvTime = new TimePickerBuilder(this, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                // Runs when returnData is called from the custom submit button. It shows the
                // chosen time in the same pattern as a fresh load and sends it to the presenter as
                // a timestamp string.
                updateTimeTv.setText(getTime(date));
                //时间戳
                timeStamp = StringUtils.getSecondTimestamp(date)+"";
                mPresenter.changeNextchaptertime(token, uid, novelId,
                        timeStamp);
            }
        }).setDate(selectedDate)
                .setRangDate(selectedDate, endDate)
                .setLayoutRes(R.layout.pickerview_custom_time, new CustomListener() {
                    @Override
                    public void customLayout(View v) {
                        // The custom layout supplies its own buttons, so submit and cancel are
                        // wired here rather than by the library.
                        final TextView tvSubmit = v.findViewById(R.id.tv_finish);
                        TextView ivCancel = v.findViewById(R.id.tv_cancle);
                        tvSubmit.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // returnData passes the wheel's current value to onTimeSelect
                                // above, which must happen before the picker is dismissed.
                                pvTime.returnData();
                                pvTime.dismiss();
                            }
                        });
                        ivCancel.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                //时间戳
                                timeStamp = "0";
                                // Cancel clears the schedule: it sends "0", the value a details
                                // load shows as no notice, and empties the label.
                                mPresenter.changeNextchaptertime(token, uid, novelId,
                                        timeStamp);
                                updateTimeTv.setText("");
                                pvTime.dismiss();
                            }
                        });
                    }
                })
                //年月日时分秒 的显示与否，不设置则默认全部显示
                .setType(new boolean[]{true, true, true, true, true, false})
                .isCenterLabel(false)
                .setDividerColor(Color.GRAY)
                .build();
    }
    /**
     * Describe：弹出选择分区选择器
     */
    private void showPickerView(int group, int channel, int sort) {
        // Builds a fresh picker with the given start positions; setPicker must follow build, and
        // the callback reads the same three lists.
        pvOptions = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View v) {
                // The labels are guarded against empty lists and fall back to "". The ids below
                // are read from mAllTypeBeen with the same three indices and the same guards.
                String group = oneData.size() > 0 ? oneData.get(options1)
                        .getPickerViewText() : "";
                String channel = twoData.size() > 0
                        && twoData.get(options1).size() > 0
                        ? twoData.get(options1).get(options2) : "";
                String sort = threeData.size() > 0
                        && threeData.get(options1).size() > 0
                        && threeData.get(options1).get(options2).size() > 0
                        ? threeData.get(options1).get(options2).get(options3) : "";
                //id
                groupId = mAllTypeBeen.getData().get(options1).getId();
                groupName = mAllTypeBeen.getData().get(options1).getName();
                // hasSort repeats the guard used for the sort label; when it is false, typeId
                // stays -1 and sortName is empty. Example: choosing indices 1, 0, 2 takes typeId
                // from the third sort of the first channel of group 1.
                boolean hasSort = threeData.size() > 0
                        && threeData.get(options1).size() > 0
                        && threeData.get(options1).get(options2).size() > 0;
                // The updated names make the next click on the category row preselect this choice.
                channelName = twoData.size() > 0 && twoData.get(options1).size() > 0
                        ? mAllTypeBeen.getData().get(options1).getNext().get(options2).getName() : "";
                typeId = hasSort ? mAllTypeBeen.getData().get(options1).getNext().get(options2).getNext().get(options3).getId() : -1;
                sortName = hasSort ? mAllTypeBeen.getData().get(options1).getNext().get(options2).getNext().get(options3).getName() : "";
                typeTv.setText(group + " " + channel + " " + sort);
                // Sends groupId and typeId; the reply is only shown as a message by changeType.
                mPresenter.changeType(token, uid, novelId, groupId, typeId);
            }
        })
                .setSelectOptions(group, channel, sort)
                .setTitleText("选择分区")
                .setDividerColor(Color.BLACK)
                .setTextColorCenter(Color.BLACK)
                .setContentTextSize(20)
                .build();

        pvOptions.setPicker(oneData, twoData, threeData);//三级选择器
    }
    /**
     * @Description  日期格式化
     */
    private String getTime(Date date) {
        // Same pattern as the details label, so a picked time looks the same as a loaded one.
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm");
        return format.format(date);
    }

    /**
     * Describe：更改作品公告
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void changeBookNotice(BookNoticeEvent mEvent) {
        // Updates both the text handed to the next notice edit and the review marker.
        noticeContent = mEvent.getNotice();
        noticeTv.setText(mEvent.getNotice());
        reviewNotice_status=mEvent.getReviewNotice_status();
        if (reviewNotice_status==0){
            ggshImg.setVisibility(View.GONE);
        }else {
            ggshImg.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Describe：更改作品简介
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void changeBookIntroduce(BookIntroduceEvent mEvent) {
        // Refreshes every value that the intro row passes on, so the next edit starts from this
        // event's values.
        introduceContent = mEvent.getIntroduce();
        backupName = mEvent.getFbt();
        recommendText = mEvent.getTjwa();
        gsName=mEvent.getGs();
        introduceTv.setText(mEvent.getIntroduce());
        reviewIntro_status=mEvent.getReviewIntro_status();
        if (reviewIntro_status==0){
            jjshImg.setVisibility(View.GONE);
        }else {
            jjshImg.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Describe：更换作品图片
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void changeBookImg(WorksSendImgEvent mEvent) {
        reviewCover_status = mEvent.getReviewCover_status();
        if (mEvent.getReviewCover_status()==0) {
            Glide.with(this).load(mEvent.getsUrl())
                    .centerCrop()
                    .placeholder(R.color.app_color_f6)
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .into(bookImg);
            xgfmTv.setText("修改封面");
            xgfmTv.setTextColor(getResources().getColor(R.color.text_white));
        } else {
            Glide.with(this).load(mEvent.getsUrl())
                    .centerCrop()
                    .placeholder(R.color.app_color_f6)
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .into(bookImg);
            xgfmTv.setText("封面审核中");
            xgfmTv.setTextColor(getResources().getColor(R.color.text_yellow));
        }
    }


    /**
     * Describe：设置标签
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void changeTag(NotifiTagEvent mNotifiTagEvent) {
        Log.d(TAG, "changeTag: tag:"+mNotifiTagEvent.getTag());
        flowTv.setText(mNotifiTagEvent.getTag());
        // The event's list replaces flowBeen, which the tag row passes on at the next click.
        flowBeen=new ArrayList<>();
        flowBeen=mNotifiTagEvent.getFlowBeen();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void changeCopyrightPicEvent(CopyrightPicEvent mEvent){
         // Same label rules as a details load; any other status keeps the old label but still
         // loads the image.
         reviewCover_status=mEvent.getReviewCover_status();
         Glide.with(this).load(mEvent.getImg()).into(bookImg);
         if (reviewCover_status==0){
             xgfmTv.setText("修改封面");
             xgfmTv.setTextColor(getResources().getColor(R.color.text_white));
         }else if (reviewCover_status==1){
             xgfmTv.setText("封面审核中");
             xgfmTv.setTextColor(getResources().getColor(R.color.text_yellow));
         }else if (reviewCover_status==12){
             xgfmTv.setText("补充授权图");
             xgfmTv.setTextColor(getResources().getColor(R.color.text_yellow));
         }
    }

    @Override
    protected void onDestroy() {
        // Unregistering stops the EventBus default instance from delivering events to this
        // finished activity.
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }
}
