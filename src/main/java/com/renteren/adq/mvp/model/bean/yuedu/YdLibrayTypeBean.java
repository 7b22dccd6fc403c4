/*
 * Declares an empty class in the reading bean package, with no members.
 */
package com.renteren.adq.mvp.model.bean.yuedu;

public class YdLibrayTypeBean {
}
