/*
 * Declares a type with no fields or methods, so instances carry no data.
 */
package com.renteren.adq.mvp.model.bean.listenbook;

public class ListenCommentDetailsBean {
}
