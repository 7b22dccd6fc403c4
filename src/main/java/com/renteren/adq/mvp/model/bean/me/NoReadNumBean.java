package com.renteren.adq.mvp.model.bean.me;

public class NoReadNumBean {
}
