package com.renteren.adq.mvp.model.bean.authortool;

public class NoSignArticleBean {
}
