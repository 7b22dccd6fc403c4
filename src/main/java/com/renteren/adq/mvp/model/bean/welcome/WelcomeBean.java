package com.renteren.adq.mvp.model.bean.welcome;

public class WelcomeBean {
}
