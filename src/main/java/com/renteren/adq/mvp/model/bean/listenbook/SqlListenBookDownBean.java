/*
 * Private fields of one listen-book download record, declared with no constructor arguments or
 * accessors.
 */
package com.renteren.adq.mvp.model.bean.listenbook;

/**
 * 听书下载表
 */
public class SqlListenBookDownBean {
    private Long id;
    private String nowChapterName;
    private String donwSoundId;
    private String downhapterId;
    private int allDur;
    private int status;
    private String url;
}
