/*
 * Holds one comment-list row as a mutable bean with a Long id, text fields for image, poster,
 * title, body, topic id, good flag and post time, two int fields, and a selection flag. The full
 * constructor copies each argument as given. The no-arg constructor leaves references null, ints
 * zero and isSelect false, so a caller that fills the bean through setters must set every field it
 * later reads.
 */
package com.renteren.adq.mvp.model.bean.authorworks.commentmanage;

public class SqlCommentListBean {

    /**
     * Boxed Long, so it may be null, unlike the int fields; unboxing a null from getNovelId into a
     * long throws NullPointerException.
     */
    private Long novelId;
    private String image;
    private String poster;
    private String title;
    private String posttext;
    private String topicid;
    /**
     * isgood is a String while ischoice and choicelist are ints, so a comparison must match each
     * field's type: "1" and 1 are never equal.
     */
    private String isgood;
    private int ischoice;
    private int choicelist;
    private String posttime;
    private boolean isSelect;

    public SqlCommentListBean(Long novelId, String image, String poster, String title, String posttext, String topicid, String isgood, int ischoice, int choicelist, String posttime, boolean isSelect) {
        this.novelId=novelId;
        this.image = image;
        this.poster = poster;
        this.title = title;
        this.posttext = posttext;
        this.topicid = topicid;
        this.isgood = isgood;
        this.ischoice = ischoice;
        this.choicelist = choicelist;
        this.posttime = posttime;
        this.isSelect=isSelect;
    }

    public SqlCommentListBean() {
    }

    public Long getNovelId() {
        return novelId;
    }

    public void setNovelId(Long novelId) {
        this.novelId = novelId;
    }

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public String getPoster() {
        return poster;
    }

    public void setPoster(String poster) {
        this.poster = poster;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getPosttext() {
        return posttext;
    }

    public void setPosttext(String posttext) {
        this.posttext = posttext;
    }

    public String getTopicid() {
        return topicid;
    }

    public void setTopicid(String topicid) {
        this.topicid = topicid;
    }

    public String getIsgood() {
        return isgood;
    }

    public void setIsgood(String isgood) {
        this.isgood = isgood;
    }

    public int getIschoice() {
        return ischoice;
    }

    public void setIschoice(int ischoice) {
        this.ischoice = ischoice;
    }

    public int getChoicelist() {
        return choicelist;
    }

    public void setChoicelist(int choicelist) {
        this.choicelist = choicelist;
    }

    public String getPosttime() {
        return posttime;
    }

    public void setPosttime(String posttime) {
        this.posttime = posttime;
    }

    /**
     * The getter is named getIsSelect, not isSelect, so tools that expect the usual boolean getter
     * naming will not find it.
     */
    public boolean getIsSelect() {
        return isSelect;
    }

    /**
     * The parameter is named select, so the assignment needs no this. qualifier.
     */
    public void setIsSelect(boolean select) {
        isSelect = select;
    }
}
