package com.renteren.adq.mvp.model.bean;

/**
 * Server response of Api.saveBookImg, Api.saveBookImgAndSlide.
 */
public class UpdateNovelImgBean {
}
