package com.renteren.adq.mvp.model.bean;

/**
 * Server response of Api.codeLogin; no caller reads its fields yet.
 */
public class CodeLoginBean {
}
