/*
 * Mutable page holder: position, title, author and body lines, and title line count.
 */
package com.renteren.adq.mvp.model.bean.read;

import java.util.List;

public class TxtPageBean {
    public int position;
    public String title;
    public List<String> authorLines;
    public List<String> lines;
    public int titleLines;
}
