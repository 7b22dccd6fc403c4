/*
 * Wraps an AllHonorContentBean as a leaf BaseNode for a node-tree adapter; getChildNode returns
 * null, so the node has no children to expand.
 */
package com.renteren.adq.mvp.model.bean;

import com.chad.library.adapter.base.entity.node.BaseNode;

import java.util.List;

public class AllHonorContentPackageBean extends BaseNode {

    private AllHonorContentBean bean;  public AllHonorContentPackageBean(AllHonorContentBean bean) {
        this.bean = bean;
    }

    public AllHonorContentBean getBean() {
        return bean;
    }

    public void setBean(AllHonorContentBean bean) {
        this.bean = bean;
    }

    @Override
    public List<BaseNode> getChildNode() {
        return null;
    }
}
