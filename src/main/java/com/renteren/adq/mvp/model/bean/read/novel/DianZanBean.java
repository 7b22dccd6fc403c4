/*
 * Empty class with no fields or methods, so its instances carry no data.
 */
package com.renteren.adq.mvp.model.bean.read.novel;

public class DianZanBean {
}
