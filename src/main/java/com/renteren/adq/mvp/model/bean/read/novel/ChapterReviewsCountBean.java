/*
 * Holds a review count as a String, so it must be parsed before any arithmetic.
 */
package com.renteren.adq.mvp.model.bean.read.novel;

public class ChapterReviewsCountBean {
    private String count;

    public String getCount() {
        return count;
    }
}
