/*
 * Declares an empty public class with no fields and no methods.
 */
package com.renteren.adq.mvp.ui.activity.listenbook;

public class SendCommentBean {
}
