/*
 * Builds a SpannableStringBuilder segment by segment. The Builder holds one pending segment, its
 * text plus an optional ClickableSpan, and flush appends it and attaches the span over exactly its
 * range whenever append or create ends that segment.
 */
package com.renteren.adq.utils;

import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.ClickableSpan;

/**
 * 分段拼接富文本：getBuilder(第一段).append(下一段)…，setXxx 作用于最近添加的一段，create() 得到结果。
 * 可点击的段落需要 TextView 设置 LinkMovementMethod 才会响应点击。
 */
public class SpannableStringUtils {

    private SpannableStringUtils() {
        throw new UnsupportedOperationException("Can not be instantiated.");
    }

    public static Builder getBuilder(CharSequence text) {
        return new Builder(text);
    }

    public static class Builder {

        private final SpannableStringBuilder mBuilder = new SpannableStringBuilder();
        private CharSequence mText;
        private ClickableSpan mClickSpan;

        private Builder(CharSequence text) {
            mText = text;
        }

        /**
         * 给当前这一段设置点击事件。
         */
        public Builder setClickSpan(ClickableSpan clickSpan) {
            mClickSpan = clickSpan;
            return this;
        }

        /**
         * 结束当前段，开始新的一段。
         */
        public Builder append(CharSequence text) {
            flush();
            mText = text;
            return this;
        }

        public SpannableStringBuilder create() {
            flush();
            // Returns the shared builder itself; calling create again flushes nothing new and
            // returns the same object.
            return mBuilder;
        }

        /**
         * A null pending text drops any click span that was set for it, and empty text gets no
         * span because end equals start.
         */
        private void flush() {
            if (mText == null) {
                mClickSpan = null;
                return;
            }
            int start = mBuilder.length();
            mBuilder.append(mText);
            int end = mBuilder.length();
            if (mClickSpan != null && end > start) {
                // EXCLUSIVE_EXCLUSIVE keeps text inserted later at either edge from joining the
                // clickable range.
                mBuilder.setSpan(mClickSpan, start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
            mText = null;
            mClickSpan = null;
        }
    }
}
