/*
 * Declares EndApplyTgBean with no fields or methods of its own.
 */
package com.renteren.adq.mvp.model.bean;

public class EndApplyTgBean {
}
