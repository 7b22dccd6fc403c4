/*
 * Holds a uid and four int counts named all, end, sign and writetime, set through the
 * five-argument constructor or individual setters. The counts are stored as given and never
 * checked against each other, so all is not derived from the other three. uid is a boxed Long and
 * stays null after the no-arg constructor.
 */
package com.renteren.adq.mvp.model.bean.authorworks.sqlbean;

/**
 * 本地数据库不同状态的作品数量
 */
public class SqlAuthorWorksCountBean {

    private Long uid;

    private int all;
    private int end;
    private int sign;
    private int writetime;

    public SqlAuthorWorksCountBean(Long uid,
                                   int all, int end, int sign, int writetime) {
        this.uid = uid;
        this.all = all;
        this.end = end;
        this.sign = sign;
        this.writetime = writetime;
    }

    public SqlAuthorWorksCountBean() {

    }


    public Long getUid() {
        return this.uid;
    }


    public void setUid(Long uid) {
        this.uid = uid;
    }


    public int getAll() {
        return this.all;
    }


    public void setAll(int all) {
        this.all = all;
    }


    public int getEnd() {
        return this.end;
    }


    public void setEnd(int end) {
        this.end = end;
    }


    public int getSign() {
        return this.sign;
    }


    public void setSign(int sign) {
        this.sign = sign;
    }


    public int getWritetime() {
        return this.writetime;
    }


    public void setWritetime(int writetime) {
        this.writetime = writetime;
    }
}
