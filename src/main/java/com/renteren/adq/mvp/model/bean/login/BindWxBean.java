/*
 * Empty login bean with no fields or methods; its instances carry no data.
 */
package com.renteren.adq.mvp.model.bean.login;

public class BindWxBean{
}
