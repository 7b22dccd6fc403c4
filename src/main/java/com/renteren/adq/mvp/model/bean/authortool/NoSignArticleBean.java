/*
 * Carries a status and a flat list of articles, each an int articleid with its articlename; unlike
 * ApplyTgBean's article entries, these do not implement IPickerViewData.
 */
package com.renteren.adq.mvp.model.bean.authortool;

import java.util.List;

public class NoSignArticleBean {
    private int status;
    private List<DataBean> data;

    public int getStatus() {
        return status;
    }

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        private int articleid;
        private String articlename;

        public int getArticleid() {
            return articleid;
        }

        public String getArticlename() {
            return articlename;
        }
    }
}
