/*
 * Wraps one SqlReleaseChapterBean as a tree node for the adapter library's BaseNode; getChildNode
 * returns null, so the node has no children, and the no-arg constructor leaves getBean returning
 * null.
 */
package com.renteren.adq.mvp.model.bean.authorworks.releaseChpater;

import com.chad.library.adapter.base.entity.node.BaseNode;
import com.renteren.adq.mvp.model.bean.authorworks.wirtenovel.SqlReleaseChapterBean;

import java.util.List;

public class ReleaseChapterNameBean extends BaseNode {

    private SqlReleaseChapterBean bean;

    public ReleaseChapterNameBean() {
    }

    public ReleaseChapterNameBean(SqlReleaseChapterBean bean) {
        this.bean = bean;
    }

    public SqlReleaseChapterBean getBean() {
        return bean;
    }

    @Override
    public List<BaseNode> getChildNode() {
        return null;
    }
}
