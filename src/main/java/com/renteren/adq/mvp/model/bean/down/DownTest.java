/*
 * Declares an empty class with no fields or methods.
 */
package com.renteren.adq.mvp.model.bean.down;

public class  DownTest {
}
