package com.renteren.adq.mvp.model.bean.maidian;

/**
 * 数据埋点
 */
public class DataCollectBean {
}
