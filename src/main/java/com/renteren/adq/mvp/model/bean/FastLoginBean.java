package com.renteren.adq.mvp.model.bean;

/**
 * Server response of Api.fastLoginBean: the same shape as LoginBean's.
 */
public class FastLoginBean extends LoginBean {
}
