/*
 * An empty class with no fields or methods, so it carries no data.
 */
package com.renteren.adq.mvp.model.bean.read.novel;

public class NovelCatalogBean {
}
