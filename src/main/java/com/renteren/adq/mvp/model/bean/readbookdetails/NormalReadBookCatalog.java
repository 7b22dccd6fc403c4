/*
 * An empty class with no fields or methods, so it holds nothing.
 */
package com.renteren.adq.mvp.model.bean.readbookdetails;

public class NormalReadBookCatalog {
}
