package com.renteren.adq.mvp.model.bean.zuopingguanli;

import org.greenrobot.greendao.annotation.Entity;
import org.greenrobot.greendao.annotation.Generated;
import org.greenrobot.greendao.annotation.Id;

/**
 * 小说内设定灵感保存设置编辑实体类
 */
@Entity
public class SqlNovelSettingBean {

    @Id
    private Long id;

    private int bookId;
    private int uid;
    private String novelBg;
    private String novelRole;
    private String novelOutline;
    private int isBgSave;
    private int isRoleSave;
    private int isOutline;
    @Generated(hash = 1511034690)
    public SqlNovelSettingBean(Long id, int bookId, int uid, String novelBg,
            String novelRole, String novelOutline, int isBgSave, int isRoleSave,
            int isOutline) {
        this.id = id;
        this.bookId = bookId;
        this.uid = uid;
        this.novelBg = novelBg;
        this.novelRole = novelRole;
        this.novelOutline = novelOutline;
        this.isBgSave = isBgSave;
        this.isRoleSave = isRoleSave;
        this.isOutline = isOutline;
    }
    @Generated(hash = 176767180)
    public SqlNovelSettingBean() {
    }
    public Long getId() {
        return this.id;
    }
    public void setId(Long id) {
        this.id = id;
    }
    public int getBookId() {
        return this.bookId;
    }
    public void setBookId(int bookId) {
        this.bookId = bookId;
    }
    public int getUid() {
        return this.uid;
    }
    public void setUid(int uid) {
        this.uid = uid;
    }
    public String getNovelBg() {
        return this.novelBg;
    }
    public void setNovelBg(String novelBg) {
        this.novelBg = novelBg;
    }
    public String getNovelRole() {
        return this.novelRole;
    }
    public void setNovelRole(String novelRole) {
        this.novelRole = novelRole;
    }
    public String getNovelOutline() {
        return this.novelOutline;
    }
    public void setNovelOutline(String novelOutline) {
        this.novelOutline = novelOutline;
    }
    public int getIsBgSave() {
        return this.isBgSave;
    }
    public void setIsBgSave(int isBgSave) {
        this.isBgSave = isBgSave;
    }
    public int getIsRoleSave() {
        return this.isRoleSave;
    }
    public void setIsRoleSave(int isRoleSave) {
        this.isRoleSave = isRoleSave;
    }
    public int getIsOutline() {
        return this.isOutline;
    }
    public void setIsOutline(int isOutline) {
        this.isOutline = isOutline;
    }

}
