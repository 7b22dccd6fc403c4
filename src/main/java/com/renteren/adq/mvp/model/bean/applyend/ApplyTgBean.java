/*
 * Carries a status and a data object with two lists: articles, each an int id and a name, and sign
 * entries, each with an int status, a string admin status, a statement and an int type. Both lists
 * are read-only and null when absent.
 */
package com.renteren.adq.mvp.model.bean.applyend;

import com.contrarywind.interfaces.IPickerViewData;
import java.util.List;

public class ApplyTgBean {
    private int status;
    private DataBean data;

    public int getStatus() {
        return status;
    }

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private List<ArticlelistBean> articlelist;
        private List<SignlistBean> signlist;

        public List<ArticlelistBean> getArticlelist() {
            return articlelist;
        }

        public List<SignlistBean> getSignlist() {
            return signlist;
        }

        /**
         * Implements IPickerViewData from the PickerView library, so a list of these can feed a
         * picker directly, with articlename as the text each row shows.
         */
        public static class ArticlelistBean implements IPickerViewData {
            private int articleid;
            private String articlename;

            public int getArticleid() {
                return articleid;
            }

            public String getArticlename() {
                return articlename;
            }

            @Override
            public String getPickerViewText() {
                return articlename;
            }
        }

        /**
         * status is an int while adminstatus is a string; they are separate fields, and neither is
         * derived from the other here.
         */
        public static class SignlistBean {
            private int status;
            private String adminstatus;
            private String statement;
            private int type;

            public int getStatus() {
                return status;
            }

            public String getAdminstatus() {
                return adminstatus;
            }

            public String getStatement() {
                return statement;
            }

            public int getType() {
                return type;
            }
        }
    }
}
