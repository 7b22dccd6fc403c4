/*
 * Wraps one SqlDraftSaveBean reference. The bean is stored as passed, not copied, so changes made
 * to it after sending are visible to whoever calls getSqlDraftSaveBean.
 */
package com.renteren.adq.mvp.model.event;

import com.renteren.adq.mvp.model.bean.authorworks.wirtenovel.SqlDraftSaveBean;

public class NewAddDraftEvent {
    private SqlDraftSaveBean sqlDraftSaveBean;

    public NewAddDraftEvent(SqlDraftSaveBean sqlDraftSaveBean) {
        this.sqlDraftSaveBean = sqlDraftSaveBean;
    }

    public SqlDraftSaveBean getSqlDraftSaveBean() {
        return sqlDraftSaveBean;
    }

    public void setSqlDraftSaveBean(SqlDraftSaveBean sqlDraftSaveBean) {
        this.sqlDraftSaveBean = sqlDraftSaveBean;
    }
}
