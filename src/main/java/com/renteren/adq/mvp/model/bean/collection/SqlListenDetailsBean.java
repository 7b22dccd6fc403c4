package com.renteren.adq.mvp.model.bean.collection;

/**
 * @Package: com.renteren.adq.mvp.model.bean.collection
 * @ClassName: SqlListenDetailsBean
 * @Description: 听子条目表
 */
public class SqlListenDetailsBean {
}
