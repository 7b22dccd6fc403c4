package com.renteren.adq.mvp.model.bean.collection;

import org.greenrobot.greendao.annotation.Entity;
import org.greenrobot.greendao.annotation.Generated;
import org.greenrobot.greendao.annotation.Id;

/**
 * @Package: com.renteren.adq.mvp.model.bean.collection
 * @ClassName: SqlLastRequestTimeBean
 * @Description: 阅历, 听子表
 */
@Entity
public class SqlLastRequestTimeBean {
    @Id(autoincrement = true)
    private Long id;
    private int uid;
    private int bookLastRequestTime; // 阅历表完成全部条目请求时, 最后请求时间返回
    private int listenLastRequestTime; //听书单完全条目请求时, 最后请求时间返回
    @Generated(hash = 1446579245)
    public SqlLastRequestTimeBean(Long id, int uid, int bookLastRequestTime,
            int listenLastRequestTime) {
        this.id = id;
        this.uid = uid;
        this.bookLastRequestTime = bookLastRequestTime;
        this.listenLastRequestTime = listenLastRequestTime;
    }
    @Generated(hash = 2026942589)
    public SqlLastRequestTimeBean() {
    }
    public Long getId() {
        return this.id;
    }
    public void setId(Long id) {
        this.id = id;
    }
    public int getUid() {
        return this.uid;
    }
    public void setUid(int uid) {
        this.uid = uid;
    }
    public int getBookLastRequestTime() {
        return this.bookLastRequestTime;
    }
    public void setBookLastRequestTime(int bookLastRequestTime) {
        this.bookLastRequestTime = bookLastRequestTime;
    }
    public int getListenLastRequestTime() {
        return this.listenLastRequestTime;
    }
    public void setListenLastRequestTime(int listenLastRequestTime) {
        this.listenLastRequestTime = listenLastRequestTime;
    }
}
