/*
 * Declares an empty class; its instances carry no fields or behavior.
 */
package com.renteren.adq.mvp.model.bean.reading;

public class ReadingEndBean {
}
