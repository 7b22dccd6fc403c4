/*
 * A leaf tree node carrying one BuyAndDownChapterBean; getChildNode returns null, and the
 * no-argument constructor leaves bean null.
 */
package com.renteren.adq.mvp.model.bean;

import com.chad.library.adapter.base.entity.node.BaseNode;

import java.util.List;

public class BuyAndDownTwoBean extends BaseNode {


    private BuyAndDownChapterBean bean;  public BuyAndDownTwoBean() {
    }

    public BuyAndDownTwoBean(BuyAndDownChapterBean bean) {

        this.bean = bean;
    }

    public BuyAndDownChapterBean getBean() {
        return bean;
    }

    @Override
    public List<BaseNode> getChildNode() {
        return null;
    }
}
