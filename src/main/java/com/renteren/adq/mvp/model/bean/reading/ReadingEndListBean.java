/*
 * An empty class; unlike the other list beans, it implements no interface.
 */
package com.renteren.adq.mvp.model.bean.reading;

public class ReadingEndListBean{
}
