package com.renteren.adq.mvp.model.event;

/**
 * 刷新我的作品列表
 */
public class RefreshWorkListEvent {
}
