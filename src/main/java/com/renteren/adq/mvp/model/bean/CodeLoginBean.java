package com.renteren.adq.mvp.model.bean;

/**
 * Server response of Api.codeLogin: the same shape as LoginBean's.
 */
public class CodeLoginBean extends LoginBean {
}
