/*
 * Lets a signed-in author pick a three-level category for a new novel, then enter a title and
 * create it. initView reads uid and token from SPUtils and asks the presenter for the category
 * tree. showAllType flattens the reply into three index-aligned name lists and builds the
 * OptionsPickerView from them. A picker selection sets groupId, typeId and the label. Save swaps
 * the category panel for the name panel once a category is chosen, and create sends the name with
 * both ids. A successful creation opens AuthorWorksDetailsActivity with the new article id and
 * closes this screen.
 */
package com.renteren.adq.mvp.ui.activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.renteren.adq.R;
import com.renteren.adq.base.BaseMVPActivity;
import com.renteren.adq.mvp.contract.ChangeTypeActivityContract;
import com.renteren.adq.mvp.model.bean.authorworks.AllTypeBean;
import com.renteren.adq.mvp.model.bean.authorworks.NewAddNovelBean;
import com.renteren.adq.mvp.model.event.SendTypeEvent;
import com.renteren.adq.mvp.presenter.ChangeTypeActivityPresenter;
import com.renteren.adq.utils.SPUtils;
import com.renteren.adq.utils.StringUtils;
import com.renteren.adq.utils.Tips;
import com.renteren.adq.utils.VersionUtils;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ChangeTypeActivity extends BaseMVPActivity<ChangeTypeActivityContract.Presenter>
        implements ChangeTypeActivityContract.View {

    @BindView(R.id.dialog_type_one)
    TextView typeOneTv;
    @BindView(R.id.dialog_save_btn)
    Button saveBtn;
    /**
     * Built only in showPickerView after a successful category load; the category click checks the
     * list sizes before calling show.
     */
    OptionsPickerView pvOptions;

    //分类数据
    private List<AllTypeBean.DataBean> oneData = new ArrayList<>();
    private ArrayList<ArrayList<String>> twoData = new ArrayList<>();
    private ArrayList<ArrayList<ArrayList<String>>> threeData = new ArrayList<>();
    @BindView(R.id.change_type_aty)
    RelativeLayout changeTypeAtyRl;
    @BindView(R.id.change_type_rl)
    RelativeLayout changeTypeRl;

    //填写名称和创作按钮
    @BindView(R.id.create_novel_name_edit)
    EditText nameEdit;
    @BindView(R.id.create_novel_btn)
    Button createBtn;
    @BindView(R.id.create_novel_rl)
    RelativeLayout createNovelRl;
    private int uid;
    private String token;
    private AllTypeBean mAllTypeBeen;

    private String groupContent;
    private String typeContent;
    /**
     * Both stay -1 until a picker selection; typeId also becomes -1 when the chosen branch has no
     * third level, and create sends them as they are.
     */
    private int groupId = -1;
    private int typeId = -1;
    private static final String TAG = "获取分类";

    @Override
    protected ChangeTypeActivityContract.Presenter bindPresenter() {
        return new ChangeTypeActivityPresenter();
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        EventBus.getDefault().register(this);
        // Falls back to 0 and an empty token when nothing is stored.
        uid = (int) SPUtils.get(this, "uid", 0);
        token = (String) SPUtils.get(this, "newToken", "");
        //获取小说分区
        mPresenter.getAllType(token, VersionUtils.getVerName(this));
    }

    @Override
    protected void initData() {
        changeTypeAtyRl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        //分区选择
        typeOneTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // These lists are filled only in showAllType just before the picker is built, so
                // passing the checks means pvOptions exists.
                if (oneData != null && oneData.size() > 0 &&
                        twoData != null && twoData.size() > 0 &&
                        threeData != null && threeData.size() > 0) {
                    pvOptions.show();
                } else {
                    Toast.makeText(ChangeTypeActivity.this, "暂时未获取到数据", Toast.LENGTH_SHORT).show();
                }
            }
        });

        //保存按钮
        saveBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The label keeps the placeholder only until a picker selection overwrites it.
                if ("选择分区".equals(typeOneTv.getText().toString())) {
                    Toast.makeText(ChangeTypeActivity.this, "请选择分区", Toast.LENGTH_SHORT).show();
                } else {
                    // Moves from choosing a category to entering the novel's name.
                    changeTypeRl.setVisibility(View.GONE);
                    createNovelRl.setVisibility(View.VISIBLE);
                }
            }
        });
        //创作按钮
        createBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String name = nameEdit.getText().toString().trim();
                Log.d(TAG, "onClick: groupId:"+groupId+"typeId:"+typeId);
                // The name is trimmed first, so a name of only spaces counts as empty.
                if (StringUtils.isEmpty(name)) {
                    Tips.show("还没有填写小说名字");
                } else {
                    mPresenter.newAddNovel(token, uid, name, typeId, groupId);
                }
            }
        });
        // A listener makes this panel clickable, so taps on it end here and only log.
        changeTypeRl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Log.d(TAG, "onClick: ======");
            }
        });
        createNovelRl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Log.d(TAG, "onClick: ++++++++++++++");
            }
        });
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_change_type;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        //结束事件总线接收
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void showAllType(AllTypeBean mAllTypeBeen) {
        // A status other than 1 or empty data returns without a picker, leaving the lists empty so
        // the category click only shows a toast.
        if (mAllTypeBeen.getStatus() == 1) {
            this.mAllTypeBeen = mAllTypeBeen;
            if (this.mAllTypeBeen.getData() != null && this.mAllTypeBeen.getData().size() > 0) {
                oneData = this.mAllTypeBeen.getData();
                // Adds exactly one entry per top item to both twoData and threeData, keeping their
                // indices aligned with oneData; getNext() must be non-null at levels two and
                // three.
                for (int i = 0; i < oneData.size(); i++) {
                    ArrayList<String> twoAL = new ArrayList<>();
                    ArrayList<ArrayList<String>> threeAL = new ArrayList<>();
                    for (int j = 0; j < oneData.get(i).getNext().size(); j++) {
                        twoAL.add(oneData.get(i).getNext().get(j).getName());
                        ArrayList<String> threeNames = new ArrayList<>();
                        for (int k = 0; k < oneData.get(i).getNext().get(j).getNext().size(); k++) {
                            threeNames.add(oneData.get(i).getNext().get(j).getNext().get(k).getName());
                        }
                        threeAL.add(threeNames);
                    }
                    twoData.add(twoAL);
                    threeData.add(threeAL);
                }
            } else {
                return;
            }
        } else {
            return;
        }
        // The picker is built only after all three lists are filled.
        showPickerView();
    }

    @Override
    public void showAllTypeError(Throwable throwable) {
        Log.d(TAG, "showAllTypeError: " + throwable);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void sendType(SendTypeEvent typeEvent) {
    }


    @Override
    public void showAddNovel(NewAddNovelBean newAddNovelBean) {
        // Status 1 shows the message, opens the new work's details and finishes; any other status
        // only shows the message.
        if (newAddNovelBean.getStatus() == 1) {
            Tips.show(newAddNovelBean.getMsg());
            Intent intent = new Intent(ChangeTypeActivity.this, AuthorWorksDetailsActivity.class);
            intent.putExtra("novelId", newAddNovelBean.getData().getArticleid());
            startActivity(intent);
            finish();
        } else {
            Tips.show(newAddNovelBean.getMsg());
        }
    }

    @Override
    public void showAddNovelError(Throwable throwable) {
        Log.d(TAG, "showAddNovelError: " + throwable);
    }

    /**
     * 选择分区
     */
    private void showPickerView() {// 弹出选择器
        // The listener receives the selected index at each of the three levels.
        pvOptions = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View v) {
                //返回的分别是三个级别的选中位置
                String tx = oneData.size() > 0 ? oneData.get(options1).getPickerViewText() : "";
                //分区ID
                groupId = mAllTypeBeen.getData().get(options1).getId();

                // An empty level yields an empty string instead of an index lookup.
                String tx2 = twoData.size() > 0
                        && twoData.get(options1).size() > 0 ? twoData.get(options1).get(options2) : "";
                String tx3 = threeData.size() > 0
                        && threeData.get(options1).size() > 0
                        && threeData.get(options1).get(options2).size() > 0 ? threeData.get(options1).get(options2).get(options3) : "";
                //类型ID
                typeId = threeData.size() > 0
                        && threeData.get(options1).size() > 0
                        && threeData.get(options1).get(options2).size() > 0
                        ? mAllTypeBeen.getData().get(options1).getNext().get(options2).getNext().get(options3).getId() : -1;
                typeOneTv.setText(tx + " " + tx2 + " " + tx3);
            }
        }).setTitleText("选择分区").setDividerColor(Color.BLACK).setTextColorCenter(Color.BLACK).setContentTextSize(20)
                .build();
        // The three lists are indexed the same way the listener reads them, so options1, options2
        // and options3 line up with its lookups.
        pvOptions.setPicker(oneData, twoData, threeData);
    }
}
