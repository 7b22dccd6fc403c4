/*
 * Leaf node of the tree list that wraps one GcjsContentBean for GcjsSecondProvider to read.
 */
package com.renteren.adq.mvp.model.bean.gcjs;

import com.chad.library.adapter.base.entity.node.BaseNode;

import java.util.List;

/**
 *@Package   com.renteren.adq.mvp.model.bean.gcjs
 *@ClassName GcjsExpandSonBean
 */
public class GcjsExpandSonBean extends BaseNode {
    private GcjsContentBean bean;
    public GcjsExpandSonBean(GcjsContentBean bean) {
        this.bean = bean;
    }
    public GcjsContentBean getBean() {
        return bean;
    }
    @Override
    public List<BaseNode> getChildNode() {
        // Null marks this node as having no children to expand.
        return null;
    }
}
