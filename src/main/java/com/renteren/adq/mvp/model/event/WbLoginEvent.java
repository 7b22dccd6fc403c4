package com.renteren.adq.mvp.model.event;

/**
 * 微博授权成功
 */
public class WbLoginEvent {
}
