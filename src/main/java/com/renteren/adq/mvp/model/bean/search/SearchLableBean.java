/*
 * Declares an empty class in the search bean package, with no fields or methods.
 */
package com.renteren.adq.mvp.model.bean.search;

public class SearchLableBean {
}
