/*
 * Immutable holder for one int commentNum, set in the constructor and returned by its getter.
 */
package com.renteren.adq.mvp.model.event;

public class CommentNumEvent {
    private int commentNum;

    public CommentNumEvent(int commentNum) {
        this.commentNum = commentNum;
    }

    public int getCommentNum() {
        return commentNum;
    }
}
