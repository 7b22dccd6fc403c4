/*
 * An expandable tree node that holds a BuyAndDownJuanBean and a list of child nodes.
 */
package com.renteren.adq.mvp.model.bean;

import com.chad.library.adapter.base.entity.node.BaseExpandNode;
import com.chad.library.adapter.base.entity.node.BaseNode;

import java.util.List;

public class BuyAndDownOneBean extends BaseExpandNode {

    private List<BaseNode> childNode;

    private BuyAndDownJuanBean bean;  public BuyAndDownOneBean() {
    }

    public BuyAndDownOneBean(List<BaseNode> childNode, BuyAndDownJuanBean bean) {
        this.childNode = childNode;
        this.bean = bean;
        // The two-argument constructor marks the node expanded so its children show at once; the
        // no-argument constructor leaves the child list null.
        setExpanded(true);
    }

    public BuyAndDownJuanBean getBean() {
        return bean;
    }

    @Override
    public List<BaseNode> getChildNode() {
        return childNode;
    }
}
