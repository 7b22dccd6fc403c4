package com.renteren.adq.mvp.model.event;

/**
 * 新建推书单
 */
public class NewAddBookListEvent {
}
