package com.renteren.adq.mvp.model.bean.login;

public class WbLoginBean {
}
