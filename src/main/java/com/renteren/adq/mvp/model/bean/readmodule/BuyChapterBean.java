/*
 * Declares no fields or methods, so an instance carries no data at all.
 */
package com.renteren.adq.mvp.model.bean.readmodule;

public class BuyChapterBean {
}
