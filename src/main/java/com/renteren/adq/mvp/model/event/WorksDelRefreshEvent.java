package com.renteren.adq.mvp.model.event;

/**
 * 删除我的作品刷新
 */
public class WorksDelRefreshEvent {
}
