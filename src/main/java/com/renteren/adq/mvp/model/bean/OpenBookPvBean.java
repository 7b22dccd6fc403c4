package com.renteren.adq.mvp.model.bean;

/**
 * Entry type of ApplyShelfActivity's openBeen list; the screen reads no member of it.
 */
public class OpenBookPvBean {
}
