/*
 * Shows the user's audio-book collection in a three-column grid that is backed by a local database
 * and synced incrementally with a server. initView picks a sync cursor from the stored
 * last-request time and the isFirstSoundCollection preference, then asks the presenter for
 * changes. The presenter answers through showListenCollection or showListenCollectionError. The
 * success path saves the new cursor, inserts, updates and deletes rows, and only then reloads the
 * grid from the database in the sort order held in mType, which the popup menu sets.
 * Pull-to-refresh, login and refresh events all go through refresh().
 */
package com.renteren.adq.mvp.ui.fragment.collection;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.widget.PopupWindowCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.listener.OnItemLongClickListener;
import com.gyf.immersionbar.ImmersionBar;
import com.renteren.adq.R;
import com.renteren.adq.base.BaseMVPFragment;
import com.renteren.adq.customview.pop.ListenCollectionPop;
import com.renteren.adq.mvp.contract.ListenfragmentContract;
import com.renteren.adq.mvp.model.adapter.collection.ListenCollectionAdapter;
import com.renteren.adq.mvp.model.bean.collection.ListenCollectionBean;
import com.renteren.adq.mvp.model.bean.collection.SqlCollectionListenBean;
import com.renteren.adq.mvp.model.bean.collection.SqlLastRequestTimeBean;
import com.renteren.adq.mvp.model.event.ChangeFragmentEvent;
import com.renteren.adq.mvp.model.event.ListenCollectionRefreshEvent;
import com.renteren.adq.mvp.model.event.LoginSuccessEvent;
import com.renteren.adq.mvp.presenter.ListenFragmentPresenter;
import com.renteren.adq.mvp.ui.activity.DelCollectionActivity;
import com.renteren.adq.mvp.ui.activity.ListenBookDetailsActivity;
import com.renteren.adq.sql.HwjnRepository;
import com.renteren.adq.utils.GridSpaceItemDecoration;
import com.renteren.adq.utils.NetworkUtils;
import com.renteren.adq.utils.SPUtils;
import com.renteren.adq.utils.StringUtils;
import com.renteren.adq.utils.Tips;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * View side of the contract: results come from the presenter made in bindPresenter, and the grid
 * is always filled from HwjnRepository queries rather than straight from a response.
 */
public class ListenFragment extends BaseMVPFragment<ListenfragmentContract.Presenter> implements ListenfragmentContract.View {
    private String TAG="有声收藏";
    @BindView(R.id.add_listen_rl)
    RelativeLayout addListenRl;
    @BindView(R.id.listen_menu_tv)
    TextView listenMenuTv;
    @BindView(R.id.rv)
    RecyclerView rv;
    @BindView(R.id.srl)
    SwipeRefreshLayout srl;
    @BindView(R.id.empty_ll)
    LinearLayout emptyLl;
    private Date date;
    /**
     * Server sync cursor. 0 asks from the start; otherwise it holds the maxtime from the last
     * successful response, which showListenCollection saves per uid.
     */
    private int lastupdateTime=0;
    private int limit=1000;//每次读1000条
    /**
     * No shown code changes this, so every request starts at offset 0.
     */
    private int offset=0;
    private ListenCollectionAdapter mAdapter;
    private int uid;
    private String token;
    private int refresh=0;//是否手动刷新
    /**
     * Sort order for the grid. Only the popup callbacks set it, and both response handlers read it
     * to choose which repository query to run.
     */
    private int mType = 0;
    //最后获取数据的时间
    private SqlLastRequestTimeBean mLastRequestTimeBean;
    private SqlCollectionListenBean mBean;
    private ListenCollectionPop mListenCollectionPop;
    //得到的数据
    private List<SqlCollectionListenBean> mBeen;
    /**
     * 横向显示的的位置
     */
    private int mGravity = Gravity.START;
    /**
     * X轴偏移位置
     */
    private int mOffsetX = 0;
    /**
     * y轴偏移位置
     */
    private int mOffsetY = 0;
    /**
     * Stays empty until a successful response stores "1" under this key. initView treats empty as
     * a first visit and rebuilds the local table.
     */
    private String isFirstSoundCollection = "";


    @Override
    protected ListenfragmentContract.Presenter bindPresenter() {
        return new ListenFragmentPresenter();
    }


    @Override
    protected int getLayoutId() {
        return R.layout.fragment_listen;
    }


    @Override
    protected void initView()
    {
        //状态栏
        ImmersionBar.with(this)
                .statusBarDarkFont(true)
                .keyboardMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN)
                .init();
        // Registered here and unregistered in onDestroy, so loginSuccess and CollectionRefresh
        // only receive events between those two points.
        EventBus.getDefault().register(this);
        //首次进页面获取默认数据把默认阅读更新时间变为0重新获取数据库
        date = new Date();
        mAdapter = new ListenCollectionAdapter();
        mAdapter.setAnimationEnable(true);
        rv.addItemDecoration(new GridSpaceItemDecoration(3, 10, true));
        rv.setLayoutManager(new GridLayoutManager(getContext(),3));
        //菜单
        mListenCollectionPop=new ListenCollectionPop(getContext());
        mListenCollectionPop.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
       //设置视图
        mListenCollectionPop.getContentView().measure(makeDropDownMeasureSpec(mListenCollectionPop.getWidth()),
                makeDropDownMeasureSpec(mListenCollectionPop.getHeight()));
        uid = (int) SPUtils.get(getContext(), "uid", 0);
        isFirstSoundCollection  = (String)SPUtils.get(getContext(),"isFirstSoundCollection","");
        // A null record means this uid has never finished a sync, which selects the last branch
        // below.
        mLastRequestTimeBean = HwjnRepository.getInstance().getLastRequetTimeBean(uid);
        if (mLastRequestTimeBean!=null){
            // First visit by the flag: every cached sound collection row for the uid is dropped
            // and the stored cursor is reset to 0 before a full list is requested, so old local
            // rows cannot mix with the server's.
            if(StringUtils.isEmpty(isFirstSoundCollection)){
                lastupdateTime=0;
                HwjnRepository.getInstance().clearSoundCollectionBeen(uid);
                mLastRequestTimeBean.setListenLastRequestTime(lastupdateTime);
                HwjnRepository.getInstance().updateLastRequestTimeBean(mLastRequestTimeBean);
                String  newToken = (String) SPUtils.get(getContext(), "newToken", "");
                Log.d(TAG, "initView1: uid:"+uid+">>>lasttime"+lastupdateTime);
                // Limit and offset are both 0 here, unlike the incremental branch, which passes
                // limit 1000.
                mPresenter.getListenCollection(newToken,uid, 0,0,lastupdateTime);
            }else {
                // Incremental sync resumes from the saved cursor. For example, a stored value of
                // 500 sends lastupdateTime 500, so only changes after it come back.
                lastupdateTime=mLastRequestTimeBean.getListenLastRequestTime();
                //读取数据
                String  newToken = (String) SPUtils.get(getContext(), "newToken", "");
                uid = (int) SPUtils.get(getContext(), "uid", 0);
                Log.d(TAG, "initView2: uid:"+uid+">>>lasttime"+lastupdateTime);
                mPresenter.getListenCollection(newToken,uid, limit,offset,lastupdateTime);

            }
        }else {

            Log.d(TAG, "initView3: uid:"+uid+">>>lasttime"+lastupdateTime);
            lastupdateTime=0;
            String  newToken = (String) SPUtils.get(getContext(), "newToken", "");
            uid = (int) SPUtils.get(getContext(), "uid", 0);
            // No stored record: a full request with cursor 0. showListenCollection then creates
            // the record.
            mPresenter.getListenCollection(newToken,uid,0, offset,0 );
        }


    }


    @Override
    protected void initData() {
        initRefreshLayout();
        addListenRl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                EventBus.getDefault().post(new ChangeFragmentEvent(2));
            }
        });
        listenMenuTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showPopup();
            }
        });
        // Each of the three popup callbacks stores the chosen sort in mType, shows its label,
        // reloads the list with the matching query and dismisses the popup. Later syncs repeat the
        // same query through mType.
        mListenCollectionPop.setZjgxListener(new ListenCollectionPop.ZjgxListener() {
            @Override
            public void click(int mType, String s) {
                ListenFragment.this.mType=mType;
                listenMenuTv.setText(s);
                mBeen=new ArrayList<>();
                //查询数据库
                mBeen = HwjnRepository.getInstance().getAllUpdateCollectionListenBeen(uid);
                mAdapter.setNewData(mBeen);
                rv.setAdapter(mAdapter);
                mAdapter.notifyDataSetChanged();
                //消失
                mListenCollectionPop.dismiss();

            }
        });
        mListenCollectionPop.setZjydListener(new ListenCollectionPop.ZjydListener() {
            @Override
            public void click(int mType , String s) {
                ListenFragment.this.mType=mType;
                listenMenuTv.setText(s);

                mBeen =new ArrayList<>();
                //查询数据库

                mBeen = HwjnRepository.getInstance().getAllListenTimeCollectionListenBeen(uid);

                mAdapter.setNewData(mBeen);
                rv.setAdapter(mAdapter);
                mAdapter.notifyDataSetChanged();
                //消失
                mListenCollectionPop.dismiss();
            }
        });
        mListenCollectionPop.setZxsclistener(new ListenCollectionPop.Zxsclistener() {
            @Override
            public void click(int mType, String s) {
                ListenFragment.this.mType=mType;
                listenMenuTv.setText(s);
                mBeen = new ArrayList<>();
                //查询数据库
                mBeen = HwjnRepository.getInstance().getAllCollectionListenBeen(uid);//最新收藏
                mAdapter.setNewData(mBeen);
                rv.setAdapter(mAdapter);
                mAdapter.notifyDataSetChanged();
                mListenCollectionPop.dismiss();
            }
        });
        // Opening an item clears its update badge in the database, then starts the details screen
        // with the book id passed as soundId.
        mAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                SqlCollectionListenBean mSqlCollectionListenBean = (SqlCollectionListenBean)adapter.getItem(position);
                //根据id 获取
                mBean = HwjnRepository.getInstance().getCollectionListenBean(uid,mSqlCollectionListenBean.getBookId());
                mBean.setShowUpdate("false");
                HwjnRepository.getInstance().updateListenCollection(mBean);
                Intent intent = new Intent(getContext(), ListenBookDetailsActivity.class);
                intent.putExtra("soundId",mSqlCollectionListenBean.getBookId());
                startActivity(intent);
            }
        });
        // A long press opens the delete screen with type 2 and returns true, so the press is
        // consumed.
        mAdapter.setOnItemLongClickListener(new OnItemLongClickListener() {
            @Override
            public boolean onItemLongClick(BaseQuickAdapter adapter, View view, int position) {
                SqlCollectionListenBean mSqlCollectionListenBean = (SqlCollectionListenBean)adapter.getItem(position);
                Intent intent = new Intent(getContext(),DelCollectionActivity.class);
                intent.putExtra("soundId",mSqlCollectionListenBean.getBookId());
                intent.putExtra("type",2);
                startActivity(intent);
                return true;
            }
        });
    }

    private void initRefreshLayout() {
        //给刷新圈圈上色
        srl.setColorSchemeColors(Color.rgb(47, 223, 189));
        //设置刷新事件
        srl.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // When offline no request is sent, so the spinner has to be stopped here: no
                // response callback will stop it.
                if (NetworkUtils.isAvailable()) {
                    refresh();
                } else {
                    Tips.show("网络连接断开");
                    srl.setRefreshing(false);
                }
            }
        });
    }
    //手动刷新
    private void refresh(){
        // Once set, refresh is never reset to 0.
        refresh=1;
        // uid and token are read again from preferences on every call, so a uid set by
        // loginSuccess is replaced by the stored one.
        uid = (int) SPUtils.get(getContext(), "uid", 0);
        String newToken = (String) SPUtils.get(getContext(), "newToken", "");
        // Unlike initView, this never clears the table. It always sends an incremental request
        // from the stored cursor, or from 0 when there is no record.
        mLastRequestTimeBean = HwjnRepository.getInstance().getLastRequetTimeBean(uid);
        if (mLastRequestTimeBean!=null){
            lastupdateTime=mLastRequestTimeBean.getListenLastRequestTime();
        }else {
            lastupdateTime=0;
        }
        Log.d(TAG, "refresh: uid:"+uid+">>>lasttime"+lastupdateTime);
        mPresenter.getListenCollection(newToken,uid, limit  , offset , lastupdateTime);

    }

    //解析数据
    @Override
    public void showListenCollection(ListenCollectionBean bean) {

        // Stopped first, so the spinner ends whatever status comes back.
        srl.setRefreshing(false);
        // Only status 1 writes to the database; any other status goes straight to reloading the
        // cached list.
        if (bean.getStatus()==1){
            // Marks the first full sync as done, so the next initView takes the incremental branch
            // whenever a time record exists.
            SPUtils.put(getContext(),"isFirstSoundCollection","1");
            if (bean.getData() != null) {
                lastupdateTime=bean.getData().getMaxtime();
                mLastRequestTimeBean=HwjnRepository.getInstance().getLastRequetTimeBean(uid);
                // An existing record keeps its old cursor when maxtime is 0, while a new record is
                // saved even with 0.
                if (mLastRequestTimeBean!=null){
                    //更新最后存储时间
                    if (lastupdateTime!=0){
                        mLastRequestTimeBean.setListenLastRequestTime(lastupdateTime);
                        HwjnRepository.getInstance().updateLastRequestTimeBean(mLastRequestTimeBean);
                    }
                }else {
                    //第一次插入被截取的表的最后更新时间
                    mLastRequestTimeBean = new SqlLastRequestTimeBean();
                    mLastRequestTimeBean.setUid(uid);
                    mLastRequestTimeBean.setListenLastRequestTime(lastupdateTime);
                    //保存读取的时间
                    HwjnRepository.getInstance().saveLastRequetTimeBean(mLastRequestTimeBean);
                }
                //做数据库的插入或者更新
                if (bean.getData().getSounddata()!=null&&bean.getData().getSounddata().size()>0){
                    // Rows are matched by uid and soundId as a string. Existing rows get new
                    // collection and update times; new rows get every field.
                    for (ListenCollectionBean.DataBean.SounddataBean sounddataBean:bean.getData().getSounddata() ){
                        mBean=HwjnRepository.getInstance().getCollectionListenBean(uid,sounddataBean.getSoundId()+"");
                        if(mBean != null){
                            //数据库存在做更新
                            mBean.setCollectionTime((int)StringUtils.timeToTimeIntStamp(sounddataBean.getCaseTime(),"yyyy-MM-dd HH:mm:ss"));
                            mBean.setUpdateTime((int)StringUtils.timeToTimeIntStamp(sounddataBean.getUpdateTime(),"yyyy-MM-dd HH:mm:ss"));
                            // The server can only raise the badge to "true" here. A local "false",
                            // set when an item is opened, is otherwise kept.
                            if("true".equals(sounddataBean.getShowUpdate())){
                                mBean.setShowUpdate(sounddataBean.getShowUpdate());
                            }
                            HwjnRepository.getInstance().updateListenCollection(mBean);
                        }else {
                            //数据库不存在做添加
                            mBean=new SqlCollectionListenBean();
                            mBean.setUid(uid);
                            mBean.setBookId(sounddataBean.getSoundId()+"");
                            mBean.setBookName(sounddataBean.getSoundName());
                            mBean.setBookImg(sounddataBean.getSoundImage());
                            mBean.setCollectionTime((int)StringUtils.timeToTimeIntStamp(sounddataBean.getCaseTime(),"yyyy-MM-dd HH:mm:ss"));
                            mBean.setUpdateTime((int)StringUtils.timeToTimeIntStamp(sounddataBean.getUpdateTime(),"yyyy-MM-dd HH:mm:ss"));
                            mBean.setShowUpdate(sounddataBean.getShowUpdate());

                            HwjnRepository.getInstance().saveCollectionListen(mBean);
                        }
                    }
                }

                // Deletions run after the inserts and updates, so an id that appears in both lists
                // ends up removed.
                if (bean.getData().getDeldata()!=null&&bean.getData().getDeldata().size()>0){
                    for (int sound: bean.getData().getDeldata()) {
                        //判断id是否存在数据库,做删除
                        HwjnRepository.getInstance().delSqlCollectionListenBeen(uid,sound+"");

                    }
                }
            }
        }

        /**
         * 0 最新收藏
         * 1 最近更新
         * 2 收听时间
         * */
        if (mType==0){
            // The reload comes after all writes, so the grid shows the merged data.
            mBeen =new ArrayList<>();
            //查询数据库
            mBeen = HwjnRepository.getInstance().getAllCollectionListenBeen(uid);//最新收藏
        }else if (mType==1){
            mBeen =new ArrayList<>();
            mBeen = HwjnRepository.getInstance().getAllUpdateCollectionListenBeen(uid);
        }else if (mType==2){
            mBeen =new ArrayList<>();
            mBeen = HwjnRepository.getInstance().getAllListenTimeCollectionListenBeen(uid);
        }
        // For an mType outside 0 to 2, mBeen keeps its earlier list. Null or empty results show
        // the empty layout and hide the grid, and the adapter keeps its previous items until the
        // next non-empty load.
        if(mBeen != null &&mBeen.size() > 0) {
            emptyLl.setVisibility(View.GONE);
            rv.setVisibility(View.VISIBLE);
            mAdapter.setNewData(mBeen);
        } else {
            emptyLl.setVisibility(View.VISIBLE);
            rv.setVisibility(View.GONE);
            //设置无数据布局
        }
        // Attaches the adapter only while rv has none. Later manual, login and event refreshes
        // reuse the attached one.
        if (rv.getAdapter()==null){
            rv.setAdapter(mAdapter);
        }

    }
    /**
     * On failure nothing is written; the grid is rebuilt from cached rows in the current sort, so
     * the collection still shows without a response.
     */
    @Override
    public void showListenCollectionError(Throwable e) {
        Log.d(TAG, "showListenCollectionError: "+e);
        srl.setRefreshing(false);
        if (mType==0){
            mBeen =new ArrayList<>();
            //查询数据库
            mBeen = HwjnRepository.getInstance().getAllCollectionListenBeen(uid);//最新收藏
        }else if (mType==1){
            mBeen =new ArrayList<>();
            mBeen = HwjnRepository.getInstance().getAllUpdateCollectionListenBeen(uid);
        }else if (mType==2){
            mBeen =new ArrayList<>();
            mBeen = HwjnRepository.getInstance().getAllListenTimeCollectionListenBeen(uid);
        }
        if(mBeen != null &&mBeen.size() > 0) {
            emptyLl.setVisibility(View.GONE);
            rv.setVisibility(View.VISIBLE);
            mAdapter.setNewData(mBeen);
        } else {
            emptyLl.setVisibility(View.VISIBLE);
            rv.setVisibility(View.GONE);
            //设置无数据布局

        }
        if (rv.getAdapter()==null){
            rv.setAdapter(mAdapter);
        }
    }




    /**
     * 测量显示高度
     */
    private static int makeDropDownMeasureSpec(int measureSpec) {
        // WRAP_CONTENT becomes UNSPECIFIED, so the content picks its own size. Any other value
        // becomes EXACTLY with its size bits; for example, a width of 300 yields EXACTLY 300.
        int mode = measureSpec == ViewGroup.LayoutParams.WRAP_CONTENT ?
                View.MeasureSpec.UNSPECIFIED : View.MeasureSpec.EXACTLY;
        return View.MeasureSpec.makeMeasureSpec(View.MeasureSpec.getSize(measureSpec), mode);
    }

    /**
     * 显示popup
     */
    private void showPopup() {
        // Anchors the popup under the menu label at START with both offsets 0, using the
        // measurement taken in initView.
        PopupWindowCompat.showAsDropDown(mListenCollectionPop, listenMenuTv, mOffsetX, mOffsetY, mGravity);
    }

    private View getEmptyDataView() {
        View notDataView = getLayoutInflater().inflate(R.layout.empty_view, rv, false);
        notDataView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //无数据时候的点击
            }
        });
        return notDataView;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void loginSuccess(LoginSuccessEvent result){
        // Runs on the main thread after login and resyncs the collection through refresh().
        uid=result.getUid();
        token =result.getNewToken();
        refresh();

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void CollectionRefresh(ListenCollectionRefreshEvent result){
        // Unlike pull-to-refresh, an event that arrives while offline is dropped without a tip.
        if(NetworkUtils.isAvailable()) {
            refresh();
        }


    }


    //注销EventBus
    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with the register call in initView. Without it, the bus would keep holding this
        // fragment after it is destroyed.
        EventBus.getDefault().unregister(this);
    }

}
