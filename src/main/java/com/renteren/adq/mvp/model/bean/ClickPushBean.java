package com.renteren.adq.mvp.model.bean;

public class ClickPushBean {
}
