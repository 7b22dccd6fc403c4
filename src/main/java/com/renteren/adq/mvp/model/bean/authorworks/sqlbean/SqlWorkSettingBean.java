/*
 * Declares an empty class in this package, with no fields or methods.
 */
package com.renteren.adq.mvp.model.bean.authorworks.sqlbean;

public class SqlWorkSettingBean {
}
