/*
 * Wraps an AllHonorTitleBean as an expandable BaseExpandNode whose children come from the list
 * passed to the constructor.
 */
package com.renteren.adq.mvp.model.bean;

import com.chad.library.adapter.base.entity.node.BaseExpandNode;
import com.chad.library.adapter.base.entity.node.BaseNode;

import java.util.List;

public class AllHonorTitlePackageBean extends BaseExpandNode {

    /**
     * The child list is stored by reference, so later changes the caller makes to that list appear
     * in the tree.
     */
    private List<BaseNode> childNode;  private AllHonorTitleBean bean;  public AllHonorTitlePackageBean(List<BaseNode> childNode, AllHonorTitleBean bean) {
        this.childNode = childNode;
        this.bean = bean;
    }

    public AllHonorTitleBean getBean() {
        return bean;
    }

    @Override
    public List<BaseNode> getChildNode() {
        return childNode;
    }
}
