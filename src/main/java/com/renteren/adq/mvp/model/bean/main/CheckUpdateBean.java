package com.renteren.adq.mvp.model.bean.main;

public class CheckUpdateBean {
}
