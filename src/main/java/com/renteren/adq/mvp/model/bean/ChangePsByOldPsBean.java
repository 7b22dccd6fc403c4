package com.renteren.adq.mvp.model.bean;

/**
 * Server response of Api.changePsByOldPs; no caller reads its fields yet.
 */
public class ChangePsByOldPsBean {
}
