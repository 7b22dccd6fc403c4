/*
 * Wraps one SqlReleaseJuanBean as an expandable tree node whose getChildNode returns the list
 * passed to the constructor, stored by reference so later edits to that list show through. Only
 * the two-argument constructor calls setExpanded(true); the no-arg one leaves childNode and bean
 * null.
 */
package com.renteren.adq.mvp.model.bean.authorworks.releaseChpater;

import com.chad.library.adapter.base.entity.node.BaseExpandNode;
import com.chad.library.adapter.base.entity.node.BaseNode;
import com.renteren.adq.mvp.model.bean.authorworks.wirtenovel.SqlReleaseJuanBean;

import java.util.List;

public class ReleaseJuanNameBean extends BaseExpandNode {


    private List<BaseNode> childNode;
    private SqlReleaseJuanBean bean;


    public ReleaseJuanNameBean() {
    }


    public ReleaseJuanNameBean(List<BaseNode> childNode, SqlReleaseJuanBean bean) {
        this.childNode = childNode;
        this.bean = bean;
        setExpanded(true);
    }

    public SqlReleaseJuanBean getBean() {
        return bean;
    }

    @Override
    public List<BaseNode> getChildNode() {
        return childNode;
    }
}
