/*
 * Parent node of the expandable tree list that pairs a GcjsNameBean with its child nodes and
 * starts collapsed.
 */
package com.renteren.adq.mvp.model.bean.gcjs;

import com.chad.library.adapter.base.entity.node.BaseExpandNode;
import com.chad.library.adapter.base.entity.node.BaseNode;

import java.util.List;

/**
 *@Package   com.renteren.adq.mvp.model.bean.gcjs
 *@ClassName GcjsExpandFatherBean
 */
public class GcjsExpandFatherBean extends BaseExpandNode {
    private List<BaseNode> childNode;
    private GcjsNameBean bean;
    public GcjsExpandFatherBean(List<BaseNode> childNode,GcjsNameBean bean) {
        this.childNode = childNode;
        this.bean = bean;
        // Starting collapsed means the list first shows only this row, and GcjsFirstProvider draws
        // its arrow at 0 degrees.
        setExpanded(false);
    }
    public GcjsNameBean getBean() {
        return bean;
    }
    @Override
    public List<BaseNode> getChildNode() {
        return childNode;
    }
}
