/*
 * Lets the user pick tag-search filters from four label groups, then opens SearchTagListActivity
 * with the result. initView sets up the groups and asks the presenter for the options. showTag
 * fills the groups and sets default ids from the first entry of each group. Label clicks overwrite
 * rgroup, isFull and isVip. The confirm button joins the search keys of the chosen tags and passes
 * everything as Intent extras, and nothing is sent until at least one tag is selected.
 */
package com.renteren.adq.mvp.ui.activity.search;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;

import com.gyf.immersionbar.ImmersionBar;
import com.renteren.adq.R;
import com.renteren.adq.base.BaseMVPActivity;
import com.renteren.adq.customview.LabelsView;
import com.renteren.adq.mvp.contract.search.SelectActivityContract;
import com.renteren.adq.mvp.model.bean.search.SelectBean;
import com.renteren.adq.mvp.presenter.search.SelectActivityPresenter;
import com.renteren.adq.utils.StringUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 标签筛选页
 */
public class SelectActivity extends BaseMVPActivity<SelectActivityContract.Presenter>
        implements SelectActivityContract.View {

    @BindView(R.id.back_img)
    ImageView backImg;
    @BindView(R.id.one_flow)
    LabelsView oneLv;
    @BindView(R.id.two_flow)
    LabelsView twoLv;
    @BindView(R.id.three_flow)
    LabelsView threeLv;
    @BindView(R.id.four_flow)
    LabelsView fourLv;
    @BindView(R.id.select_rl)
    RelativeLayout selectRl;

    private String type;
    private String TAG = "搜索筛选";
    /**
     * Filter ids sent to the results page: 0 until showTag replaces each with its group's first
     * entry, and after that whatever label was last tapped.
     */
    private int rgroup = 0;
    private int isFull = 0;
    private int isVip = 0;

    private String tagName;//选择的标签
    /**
     * Rebuilt from the selected tags on confirm, so the value set in showTag is overwritten before
     * it is used.
     */
    private String searchKey;
    private int tagType;

    @Override
    protected SelectActivityContract.Presenter bindPresenter() {
        return new SelectActivityPresenter();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_select;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        ImmersionBar.with(this)
                .fitsSystemWindows(true)//使用该属性,必须指定状态栏颜色
                .statusBarColor(R.color.view_white)
                .statusBarDarkFont(true)
                .init();

        type = getIntent().getStringExtra("type");
        // The first three groups use SINGLE_IRREVOCABLY, and the tag group allows several choices,
        // capped at three by setMaxSelect.
        oneLv.setSelectType(LabelsView.SelectType.SINGLE_IRREVOCABLY);
        twoLv.setSelectType(LabelsView.SelectType.SINGLE_IRREVOCABLY);
        threeLv.setSelectType(LabelsView.SelectType.SINGLE_IRREVOCABLY);
        fourLv.setSelectType(LabelsView.SelectType.MULTI);
        fourLv.setMaxSelect(3);

        mPresenter.getSelectTag();
    }

    @Override
    protected void initData() {
        backImg.setOnClickListener(view -> finish());
        oneLv.setOnLabelClickListener((label, data, position) -> {
            // data is the bean handed to setLabels in showTag, so this cast matches the element
            // type of that group.
            SelectBean.DataBean.RgroupBean rgroup = (SelectBean.DataBean.RgroupBean) data;
            this.rgroup = rgroup.getId();
        });
        twoLv.setOnLabelClickListener((label, data, position) -> {
            SelectBean.DataBean.IsfullBean isfull = (SelectBean.DataBean.IsfullBean) data;
            this.isFull = isfull.getId();

        });
        threeLv.setOnLabelClickListener((label, data, position) -> {
            SelectBean.DataBean.IsvipBean isvip = (SelectBean.DataBean.IsvipBean) data;
            this.isVip = isvip.getId();
        });
        selectRl.setOnClickListener(view -> {
            List<SelectBean.DataBean.TagBean> tags = new ArrayList<>();
            tags = fourLv.getSelectLabelDatas();
            // A null or empty selection only shows a toast and does not navigate.
            if (tags != null && tags.size() > 0) {
                searchKey = "";
                // Joins the search keys with commas and no leading comma: the keys a, b and c
                // become a,b,c.
                for (int i = 0; i < tags.size(); i++) {
                    if (StringUtils.isEmpty(searchKey)) {
                        searchKey = searchKey + tags.get(i).getSearchkey();
                    } else {
                        searchKey = searchKey + "," + tags.get(i).getSearchkey();
                    }
                }
                //打开筛选结果页
                Intent intent = new Intent(SelectActivity.this, SearchTagListActivity.class);
                intent.putExtra("type", type);
                intent.putExtra("tag", tagName);
                intent.putExtra("searchKey", searchKey);
                // Fixed values: tagType 2 and orderKey 1, plus a non-empty jiemian, which makes
                // the results page show its filter-result title and hide its own filter icon.
                intent.putExtra("tagType", 2);
                intent.putExtra("orderKey", 1);
                intent.putExtra("rgroup", rgroup);
                intent.putExtra("isfull", isFull);
                intent.putExtra("isVip", isVip);
                intent.putExtra("jiemian", "筛选");


                startActivity(intent);
            } else {
                Toast.makeText(SelectActivity.this, "请至少选择一个标签项！", Toast.LENGTH_SHORT).show();
            }

        });
    }

    @Override
    public void showTag(SelectBean selectBean) {
        // Any status other than 1 leaves all four groups empty; each group below is filled only
        // when its list is non-empty.
        if (selectBean.getStatus() == 1) {
            if (selectBean.getData().getRgroup() != null && selectBean.getData().getRgroup().size() > 0) {
                oneLv.setLabels(selectBean.getData().getRgroup(), new LabelsView.LabelTextProvider<SelectBean.DataBean.RgroupBean>() {
                    @Override
                    public CharSequence getLabelText(TextView label, int position, SelectBean.DataBean.RgroupBean data) {
                        return data.getName();
                    }
                });
                // Sets the default to the first option, so a user who never taps this group still
                // sends its first id; the same holds for isFull and isVip below.
                rgroup = selectBean.getData().getRgroup().get(0).getId();
            }

            if (selectBean.getData().getIsfull() != null && selectBean.getData().getIsfull().size() > 0) {
                twoLv.setLabels(selectBean.getData().getIsfull(), new LabelsView.LabelTextProvider<SelectBean.DataBean.IsfullBean>() {
                    @Override
                    public CharSequence getLabelText(TextView label, int position, SelectBean.DataBean.IsfullBean data) {
                        return data.getName();
                    }
                });
                isFull = selectBean.getData().getIsfull().get(0).getId();
            }

            if (selectBean.getData().getIsvip() != null && selectBean.getData().getIsvip().size() > 0) {
                threeLv.setLabels(selectBean.getData().getIsvip(), new LabelsView.LabelTextProvider<SelectBean.DataBean.IsvipBean>() {
                    @Override
                    public CharSequence getLabelText(TextView label, int position, SelectBean.DataBean.IsvipBean data) {
                        return data.getName();
                    }
                });
                isVip = selectBean.getData().getIsvip().get(0).getId();
            }

            if (selectBean.getData().getTag() != null && selectBean.getData().getTag().size() > 0) {
                fourLv.setLabels(selectBean.getData().getTag(), new LabelsView.LabelTextProvider<SelectBean.DataBean.TagBean>() {
                    @Override
                    public CharSequence getLabelText(TextView label, int position, SelectBean.DataBean.TagBean data) {
                        return data.getTagname();
                    }
                });
                // tagName, searchKey and tagType default to the first tag; only tagName reaches
                // the Intent as set here, because searchKey is rebuilt on confirm.
                tagName = selectBean.getData().getTag().get(0).getTagname();
                searchKey = selectBean.getData().getTag().get(0).getSearchkey() + "";
                tagType = selectBean.getData().getTag().get(0).getTagtype();

            }
        }
    }

    @Override
    public void showTagError(Throwable throwable) {
        // Only logs the error; the groups stay empty and the page stays open.
        Log.d(TAG, "showTagError: " + throwable);
    }

}
