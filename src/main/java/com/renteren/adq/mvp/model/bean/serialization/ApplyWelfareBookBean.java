/*
 * Describes one book that can be picked, together with its welfare entries. articleid, text and
 * welfareList have both getters and setters. articlename has only a setter and is read back
 * through getPickerViewText, so the name is the label a picker wheel shows for this book.
 */
package com.renteren.adq.mvp.model.bean.serialization;

import com.contrarywind.interfaces.IPickerViewData;
import com.renteren.adq.mvp.model.bean.ApplyWelfareBean;
import java.util.List;

public class ApplyWelfareBookBean implements IPickerViewData {
    private int articleid;
    private String articlename;
    private String text;
    /**
     * Holds the nested WelfareListBean type from ApplyWelfareBean, so this list has the same
     * element type as the lists inside that bean.
     */
    private List<ApplyWelfareBean.DataBean.ArticleListBean.WelfareListBean> welfareList;

    public int getArticleid() {
        return articleid;
    }

    public void setArticleid(int articleid) {
        this.articleid = articleid;
    }

    public void setArticlename(String articlename) {
        this.articlename = articlename;
    }

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }

    public List<ApplyWelfareBean.DataBean.ArticleListBean.WelfareListBean> getWelfareList() {
        return welfareList;
    }

    public void setWelfareList(List<ApplyWelfareBean.DataBean.ArticleListBean.WelfareListBean> welfareList) {
        this.welfareList = welfareList;
    }

    /**
     * A picker calls this to get the row label. It returns null until setArticlename has been
     * called.
     */
    @Override
    public String getPickerViewText() {
        return articlename;
    }
}
