package com.renteren.adq.mvp.model.bean;

/**
 * Item type of the comment fragment's flow list; no caller reads its fields.
 */
public class CommentFlowBean {
}
