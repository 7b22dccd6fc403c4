/*
 * Shows the current user's payment settlement records as a three-level expandable list. initView
 * reads the stored uid, builds a hashed token from it and asks the presenter for the records,
 * which come back through showAllApplyWithdrawal or showAllApplyWithdrawalError. The success
 * callback copies each response record into a GcjsNameBean wrapped in a GcjsExpandFatherBean. Each
 * apply entry becomes a GcjsContentBean wrapped in a GcjsExpandSonBean, and each welfare entry
 * becomes a GcjsThreeBean attached to its content bean. The top-level list then goes to
 * GcjsAdapter, and the parent's money, paid money and state are copied into every child row so a
 * row can render without looking up its parent.
 */
package com.renteren.adq.mvp.ui.activity;

import android.os.Bundle;
import android.text.TextPaint;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.entity.node.BaseNode;
import com.gyf.immersionbar.ImmersionBar;
import com.renteren.adq.R;
import com.renteren.adq.base.BaseMVPActivity;
import com.renteren.adq.mvp.contract.AllApplyWithdrawalActivityContract;
import com.renteren.adq.mvp.model.adapter.GcjsAdapter;
import com.renteren.adq.mvp.model.bean.gcjs.AllApplyWithdrawalBean;
import com.renteren.adq.mvp.model.bean.gcjs.GcjsContentBean;
import com.renteren.adq.mvp.model.bean.gcjs.GcjsExpandFatherBean;
import com.renteren.adq.mvp.model.bean.gcjs.GcjsExpandSonBean;
import com.renteren.adq.mvp.model.bean.gcjs.GcjsNameBean;
import com.renteren.adq.mvp.presenter.AllApplyWithdrawalActivityPresenter;
import com.renteren.adq.utils.MD5Utils;
import com.renteren.adq.utils.SPUtils;

import java.util.ArrayList;
import java.util.List;

public class AllApplyWithdrawalActivity
        extends BaseMVPActivity<AllApplyWithdrawalActivityContract.Presenter>
        implements AllApplyWithdrawalActivityContract.View {

    /**
     * ButterKnife injects these views from the layout ids; initView and the response callback both
     * use them, so they have to be bound before either runs.
     */
    @BindView(R.id.back_img)
    ImageView backImg;
    @BindView(R.id.title_tv)
    TextView titleTv;
    @BindView(R.id.rv)
    RecyclerView rv;
    /**
     * Read from shared preferences in initView, falling back to 0 when nothing is stored; the same
     * value goes into the token and into the request.
     */
    private int uid;
    /**
     * Holds the unhashed token string; only its MD5 digest is passed to the presenter.
     */
    private String token;
    private String TAG = "稿酬结算记录";
    /**
     * Created in initView but attached to rv only after a successful response, so the list shows
     * nothing until then.
     */
    private GcjsAdapter mGcjsAdapter;

    /**
     * Supplies the presenter that initView calls through mPresenter to fetch the records.
     */
    @Override
    protected AllApplyWithdrawalActivityContract.Presenter bindPresenter() {
        return new AllApplyWithdrawalActivityPresenter();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_all_apply_withdrawal;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        // Fits content below the system bars, paints the status bar white with dark icons, and
        // pans the window rather than resizing it when the soft keyboard opens.
        ImmersionBar.with(this)
                .fitsSystemWindows(true)
                .statusBarColor(R.color.view_white)
                .statusBarDarkFont(true)
                .keyboardMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN)
                .init();
        // Bolds the title by setting fake-bold on its paint rather than changing the typeface.
        TextPaint tp = titleTv.getPaint();
        tp.setFakeBoldText(true);
        uid = (int) SPUtils.get(this, "uid", 0);
        // The token is a fixed prefix, then the uid, then a trailing "@"; for uid 42 the string
        // ends in "@42@".
        token = "x0XbWB3Tu4L4DQbcGwDWmQ===@" + uid + "@";
        Log.d(TAG, "initView: uid:" + uid);
        // The request is sent before the adapter exists, and showAllApplyWithdrawal calls the
        // adapter, so the adapter has to be created before the response is delivered.
        mPresenter.getAllApplyWithdrawal(MD5Utils.strToMd5By32(token), uid);
        mGcjsAdapter = new GcjsAdapter();
        // A vertical linear layout; the expand and collapse behaviour comes from the node types
        // given to the adapter.
        rv.setLayoutManager(new LinearLayoutManager(this));
    }

    @Override
    protected void initData() {
        // The back image only closes this screen.
        backImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    /**
     * Scratch fields that showAllApplyWithdrawal reuses: every loop iteration overwrites them, so
     * afterwards they hold only the last objects built, and what stays on screen is the list
     * passed to the adapter.
     */
    private List<BaseNode> firstBeen;
    private List<BaseNode> secondBeen;
    private GcjsExpandFatherBean firstBean;
    private GcjsExpandSonBean secondBean;

    private GcjsNameBean realFirstBean;
    private GcjsContentBean realSecondBean;

    /**
     * thirdBeen is replaced only when an apply entry has a non-empty welfare list; entries without
     * welfare never get a list set on their content bean.
     */
    private List<GcjsThreeBean> thirdBeen;
    private GcjsThreeBean thirdBean;

    @Override
    public void showAllApplyWithdrawal(AllApplyWithdrawalBean allApplyWithdrawalBean) {
        // Only status 1 builds the list; any other status leaves the screen as it was, with no
        // message.
        if (allApplyWithdrawalBean.getStatus() == 1) {
            //第一级
            firstBeen = new ArrayList<>();
            // One top-level node is made per data record, in the order the response gives them.
            for (int i = 0; i < allApplyWithdrawalBean.getData().size(); i++) {
                realFirstBean = new GcjsNameBean();
                realFirstBean.setTitle(allApplyWithdrawalBean.getData().get(i).getTitle());
                realFirstBean.setMoney(allApplyWithdrawalBean.getData().get(i).getMoney());
                realFirstBean.setPaymoney(allApplyWithdrawalBean.getData().get(i).getPaymoney());
                realFirstBean.setShowDetail(allApplyWithdrawalBean.getData().get(i).isShowDetail());
                realFirstBean.setState(allApplyWithdrawalBean.getData().get(i).getState());
                realFirstBean.setNote(allApplyWithdrawalBean.getData().get(i).getNoteStr());
                realFirstBean.setShowNote(allApplyWithdrawalBean.getData().get(i).isShowNote());
                //第二级
                secondBeen = new ArrayList<>();
                // Records in state 3 get an extra summary child after their apply rows; every
                // other state gets exactly one child per apply entry.
                if (allApplyWithdrawalBean.getData().get(i).getState() == 3) {
                    // one extra row at the end holds the cumulative payment summary
                    for (int j = 0; j < allApplyWithdrawalBean.getData().get(i).getApplyList().size() + 1; j++) {
                        realSecondBean = new GcjsContentBean();
                        // The summary row is the index one past the last entry: with an applyList
                        // of size 2, j = 0 and 1 copy entries and j = 2 builds the summary.
                        if (j == allApplyWithdrawalBean.getData().get(i).getApplyList().size()) {
                            realSecondBean.setTitle("");
                            realSecondBean.setApplytype("累计支付");
                            realSecondBean.setApplyMoney("");
                            realSecondBean.setMoney("");
                            realSecondBean.setState(0);
                            realSecondBean.setBuyTime("");
                            realSecondBean.setBuyAll(0.0);
                            realSecondBean.setFloor(0.0);
                            realSecondBean.setPostTime("");
                            realSecondBean.setSize("");
                            realSecondBean.setPrice("");
                            realSecondBean.setOrder("");
                            realSecondBean.setSumMoney("");
                            realSecondBean.setPayMoney("");
                            // The summary row has blank or zero detail fields; only the parent's
                            // money, paid money and state are filled in, taken from the top-level
                            // record.
                            realSecondBean.setFirstMoney(allApplyWithdrawalBean.getData().get(i).getMoney() + "");
                            realSecondBean.setFirstPayMoney(allApplyWithdrawalBean.getData().get(i).getPaymoney() + "");
                            realSecondBean.setFirstState(allApplyWithdrawalBean.getData().get(i).getState());
                        } else {
                            realSecondBean.setTitle(allApplyWithdrawalBean.getData().get(i).getApplyList().get(j).getTitle());
                            realSecondBean.setApplytype(allApplyWithdrawalBean.getData().get(i).getApplyList().get(j).getApplytype());
                            // Debug output of the raw amounts before they are turned into strings.
                            Log.d(TAG, "showAllApplyWithdrawal: ApplyMoney:" + allApplyWithdrawalBean.getData().get(i).getApplyList().get(j).getApplyMoney());
                            realSecondBean.setApplyMoney(allApplyWithdrawalBean.getData().get(i).getApplyList().get(j).getApplyMoney() + "");
                            Log.d(TAG, "showAllApplyWithdrawal: Money:" + allApplyWithdrawalBean.getData().get(i).getApplyList().get(j).getMoney());
                            realSecondBean.setMoney(allApplyWithdrawalBean.getData().get(i).getApplyList().get(j).getMoney() + "");
                            realSecondBean.setState(allApplyWithdrawalBean.getData().get(i).getApplyList().get(j).getState());
                            realSecondBean.setBuyTime(allApplyWithdrawalBean.getData().get(i).getApplyList().get(j).getBuyTime());
                            realSecondBean.setBuyAll(allApplyWithdrawalBean.getData().get(i).getApplyList().get(j).getBuyAll());
                            realSecondBean.setFloor(allApplyWithdrawalBean.getData().get(i).getApplyList().get(j).getFloor());
                            realSecondBean.setPostTime(allApplyWithdrawalBean.getData().get(i).getApplyList().get(j).getPostTime());
                            realSecondBean.setSize(allApplyWithdrawalBean.getData().get(i).getApplyList().get(j).getSize());
                            realSecondBean.setPrice(allApplyWithdrawalBean.getData().get(i).getApplyList().get(j).getPrice() + "");
                            realSecondBean.setOrder(allApplyWithdrawalBean.getData().get(i).getApplyList().get(j).getOrder());
                            realSecondBean.setSumMoney(allApplyWithdrawalBean.getData().get(i).getApplyList().get(j).getSumMoney());
                            realSecondBean.setPayMoney(allApplyWithdrawalBean.getData().get(i).getApplyList().get(j).getPayMoney());
                            realSecondBean.setFirstMoney(allApplyWithdrawalBean.getData().get(i).getMoney() + "");
                            realSecondBean.setFirstPayMoney(allApplyWithdrawalBean.getData().get(i).getPaymoney() + "");
                            realSecondBean.setFirstState(allApplyWithdrawalBean.getData().get(i).getState());
                            //第三级
                            if (allApplyWithdrawalBean.getData().get(i).getApplyList().get(j).getWelfare() != null &&
                                    allApplyWithdrawalBean.getData().get(i).getApplyList().get(j).getWelfare().size() > 0) {

                                // The third level is built only when the welfare list is non-null
                                // and has at least one element.
                                thirdBeen = new ArrayList<>();
                                for (int k = 0; k < allApplyWithdrawalBean.getData().get(i).getApplyList().get(j).getWelfare().size(); k++) {
                                    thirdBean = new GcjsThreeBean();
                                    thirdBean.setId(allApplyWithdrawalBean.getData().get(i).getApplyList().get(j).getWelfare().get(k).getId());
                                    thirdBean.setName(allApplyWithdrawalBean.getData().get(i).getApplyList().get(j).getWelfare().get(k).getName());
                                    thirdBean.setText(allApplyWithdrawalBean.getData().get(i).getApplyList().get(j).getWelfare().get(k).getText());
                                    thirdBean.setStatus(allApplyWithdrawalBean.getData().get(i).getApplyList().get(j).getWelfare().get(k).getStatus());
                                    thirdBean.setAuthor(allApplyWithdrawalBean.getData().get(i).getApplyList().get(j).getWelfare().get(k).getAuthor());
                                    thirdBean.setIspass(allApplyWithdrawalBean.getData().get(i).getApplyList().get(j).getWelfare().get(k).getIspass() + "");
                                    // Each welfare row also carries the top-level record's state,
                                    // copied down in the same way as on the content rows.
                                    thirdBean.setFirstState(allApplyWithdrawalBean.getData().get(i).getState());
                                    thirdBean.setClick(allApplyWithdrawalBean.getData().get(i).getApplyList().get(j).getWelfare().get(k).isIsclick());
                                    thirdBeen.add(thirdBean);
                                }
                                realSecondBean.setWelfare(thirdBeen);
                            }
                        }

                        // Every content bean, including the state-3 summary row, is wrapped as a
                        // child node in the order built, so the summary always comes last.
                        secondBean = new GcjsExpandSonBean(realSecondBean);
                        secondBeen.add(secondBean);
                    }
                } else {
                    // Mirrors the state-3 loop without the summary row; an empty applyList gives a
                    // parent node with no children.
                    for (int j = 0; j < allApplyWithdrawalBean.getData().get(i).getApplyList().size(); j++) {
                        realSecondBean = new GcjsContentBean();
                        realSecondBean.setTitle(allApplyWithdrawalBean.getData().get(i).getApplyList().get(j).getTitle());
                        realSecondBean.setApplytype(allApplyWithdrawalBean.getData().get(i).getApplyList().get(j).getApplytype());
                        realSecondBean.setApplyMoney(allApplyWithdrawalBean.getData().get(i).getApplyList().get(j).getApplyMoney() + "");
                        realSecondBean.setMoney(allApplyWithdrawalBean.getData().get(i).getApplyList().get(j).getMoney() + "");
                        realSecondBean.setState(allApplyWithdrawalBean.getData().get(i).getApplyList().get(j).getState());
                        realSecondBean.setBuyTime(allApplyWithdrawalBean.getData().get(i).getApplyList().get(j).getBuyTime());
                        realSecondBean.setBuyAll(allApplyWithdrawalBean.getData().get(i).getApplyList().get(j).getBuyAll());
                        realSecondBean.setFloor(allApplyWithdrawalBean.getData().get(i).getApplyList().get(j).getFloor());
                        realSecondBean.setPostTime(allApplyWithdrawalBean.getData().get(i).getApplyList().get(j).getPostTime());
                        realSecondBean.setSize(allApplyWithdrawalBean.getData().get(i).getApplyList().get(j).getSize());
                        realSecondBean.setPrice(allApplyWithdrawalBean.getData().get(i).getApplyList().get(j).getPrice() + "");
                        realSecondBean.setOrder(allApplyWithdrawalBean.getData().get(i).getApplyList().get(j).getOrder());
                        realSecondBean.setSumMoney(allApplyWithdrawalBean.getData().get(i).getApplyList().get(j).getSumMoney());
                        // Logs the paid amount as received, before it is stored on the row.
                        Log.d(TAG, "showAllApplyWithdrawal: " + allApplyWithdrawalBean.getData().get(i).getApplyList().get(j).getPayMoney());
                        realSecondBean.setPayMoney(allApplyWithdrawalBean.getData().get(i).getApplyList().get(j).getPayMoney());
                        realSecondBean.setFirstMoney(allApplyWithdrawalBean.getData().get(i).getMoney() + "");
                        realSecondBean.setFirstPayMoney(allApplyWithdrawalBean.getData().get(i).getPaymoney() + "");
                        realSecondBean.setFirstState(allApplyWithdrawalBean.getData().get(i).getState());

                        //第三级
                        if (allApplyWithdrawalBean.getData().get(i).getApplyList().get(j).getWelfare() != null &&
                                allApplyWithdrawalBean.getData().get(i).getApplyList().get(j).getWelfare().size() > 0) {

                            thirdBeen = new ArrayList<>();
                            for (int k = 0; k < allApplyWithdrawalBean.getData().get(i).getApplyList().get(j).getWelfare().size(); k++) {
                                thirdBean = new GcjsThreeBean();
                                thirdBean.setId(allApplyWithdrawalBean.getData().get(i).getApplyList().get(j).getWelfare().get(k).getId());
                                thirdBean.setName(allApplyWithdrawalBean.getData().get(i).getApplyList().get(j).getWelfare().get(k).getName());
                                thirdBean.setText(allApplyWithdrawalBean.getData().get(i).getApplyList().get(j).getWelfare().get(k).getText());
                                thirdBean.setStatus(allApplyWithdrawalBean.getData().get(i).getApplyList().get(j).getWelfare().get(k).getStatus());
                                thirdBean.setAuthor(allApplyWithdrawalBean.getData().get(i).getApplyList().get(j).getWelfare().get(k).getAuthor());
                                // Here getIspass is passed to setIspass as it is, while the
                                // state-3 branch appends an empty string first.
                                thirdBean.setIspass(allApplyWithdrawalBean.getData().get(i).getApplyList().get(j).getWelfare().get(k).getIspass());
                                thirdBean.setFirstState(allApplyWithdrawalBean.getData().get(i).getState());
                                thirdBean.setClick(allApplyWithdrawalBean.getData().get(i).getApplyList().get(j).getWelfare().get(k).isIsclick());
                                thirdBeen.add(thirdBean);
                            }
                            realSecondBean.setWelfare(thirdBeen);
                        }

                        secondBean = new GcjsExpandSonBean(realSecondBean);
                        secondBeen.add(secondBean);
                    }
                }
                // secondBeen is a fresh list for each record, so no two parent nodes share a child
                // list.
                firstBean = new GcjsExpandFatherBean(secondBeen, realFirstBean);
                firstBeen.add(firstBean);
            }
            // setNewData replaces whatever the adapter held before with the newly built parents.
            mGcjsAdapter.setNewData(firstBeen);
            // The adapter is attached on every successful response; a repeat call sets the same
            // adapter on rv again.
            rv.setAdapter(mGcjsAdapter);
        }
    }

    @Override
    public void showAllApplyWithdrawalError(Throwable e) {
        // A failed request is only logged; the list stays as it was and nothing retries.
        Log.d(TAG, "showAllApplyWithdrawalError: " + e);
    }
}
