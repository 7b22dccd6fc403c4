/*
 * Holds an id, a content string and a downloaded flag. The object can be built all at once or
 * empty and then filled through setters.
 */
package com.renteren.adq.mvp.model.bean.test;

/**
 * A test record: some content and whether it has been downloaded.
 */
public class TestBean {

    /**
     * id is a boxed Long, so it can be null. For example, the no-argument constructor leaves it
     * null, while content is null and isDown is false.
     */
    private Long id;
    private String content;
    private boolean isDown;

    public TestBean(Long id, String content, boolean isDown) {
        this.id = id;
        this.content = content;
        this.isDown = isDown;
    }

    public TestBean() {
    }

    public Long getId() {
        return this.id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getContent() {
        return this.content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    /**
     * The getter is named getIsDown rather than isDown, so tools that expect boolean getters to
     * begin with "is" won't match it.
     */
    public boolean getIsDown() {
        return this.isDown;
    }

    public void setIsDown(boolean isDown) {
        this.isDown = isDown;
    }
}
