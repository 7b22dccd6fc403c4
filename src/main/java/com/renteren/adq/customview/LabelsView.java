/*
 * Flow layout that makes one TextView per data item and keeps the selection in two places: each
 * label's selected state, which drives its colors, and mSelectLabels, the selected positions in
 * the order they were chosen. onMeasure and onLayout walk the children with the same wrapping
 * rule, so the measured height matches the lines as laid out. Selection changes go through
 * setSelected and clearAllSelect, which update both places together, and
 * ensureIrrevocableSelection restores the one-selected rule after bulk changes. Positions are
 * child indexes and match mLabelDatas because labels are added only in setLabels.
 */
package com.renteren.adq.customview;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.StateListDrawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * 标签流式布局：每个标签是一个 TextView，一行放不下就换行。标签可以点击，并按 SelectType 选中：
 * NONE 不可选，SINGLE 单选可取消，SINGLE_IRREVOCABLY 单选且总有一个选中（默认选第一个），
 * MULTI 多选（最多 maxSelect 个，0 为不限）。选中的标签以 TextView 的 selected 状态显示。
 */
public class LabelsView extends ViewGroup implements View.OnClickListener {

    public enum SelectType {
        NONE, SINGLE, SINGLE_IRREVOCABLY, MULTI
    }

    /**
     * 从数据得到标签上显示的文字
     */
    public interface LabelTextProvider<T> {
        CharSequence getLabelText(TextView label, int position, T data);
    }

    public interface OnLabelClickListener {
        void onLabelClick(TextView label, Object data, int position);
    }

    private static final int COLOR_NORMAL_TEXT = Color.parseColor("#666666");
    private static final int COLOR_SELECTED_TEXT = Color.parseColor("#7E7CFB");
    private static final int COLOR_NORMAL_BG = Color.parseColor("#F5F5F5");
    private static final int COLOR_SELECTED_BG = Color.parseColor("#EEEDFF");

    /**
     * Data of each label, index-aligned with the child views.
     */
    private final List<Object> mLabelDatas = new ArrayList<>();
    /**
     * Selected positions in the order they were selected; getSelectLabelDatas sorts a copy.
     */
    private final List<Integer> mSelectLabels = new ArrayList<>();
    private SelectType mSelectType = SelectType.NONE;
    /**
     * 0 means no limit in MULTI mode.
     */
    private int mMaxSelect = 0;
    private OnLabelClickListener mLabelClickListener;

    /**
     * The word and line margins are the gaps between labels on one line and between lines; the two
     * paddings are each label's inner padding.
     */
    private final int mWordMargin;
    private final int mLineMargin;
    private final int mPaddingH;
    private final int mPaddingV;

    public LabelsView(Context context) {
        this(context, null);
    }

    public LabelsView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public LabelsView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mWordMargin = dp(10);
        mLineMargin = dp(10);
        mPaddingH = dp(12);
        mPaddingV = dp(5);
    }

    /**
     * The cast truncates toward zero, so 0.5 dp at density 1.0 gives 0; roundRect guards that with
     * a minimum of 1.
     */
    private int dp(float value) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, getResources().getDisplayMetrics());
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int widthSize = MeasureSpec.getSize(widthMeasureSpec);
        int widthMode = MeasureSpec.getMode(widthMeasureSpec);
        // With an unspecified width there is no limit, so every label stays on one line.
        int maxLineWidth = widthMode == MeasureSpec.UNSPECIFIED
                ? Integer.MAX_VALUE : widthSize - getPaddingLeft() - getPaddingRight();

        int lineWidth = 0;
        int lineHeight = 0;
        int contentHeight = 0;
        int maxWidth = 0;
        int count = getChildCount();
        for (int i = 0; i < count; i++) {
            View child = getChildAt(i);
            measureChild(child, widthMeasureSpec, heightMeasureSpec);
            // Caps a label at one line's width, so an oversize label takes a line of its own
            // instead of stretching the row.
            int cw = Math.min(child.getMeasuredWidth(), Math.max(0, maxLineWidth));
            int ch = child.getMeasuredHeight();
            // A new line starts only when the current one already holds a label, so the first
            // label on a line always fits. Example: line width 300, margin 30, labels 120, 120,
            // 100 give 120, then 270, then 270 + 30 + 100 = 400 > 300, so the third label starts
            // line two.
            if (lineWidth > 0 && lineWidth + mWordMargin + cw > maxLineWidth) {
                contentHeight += lineHeight + mLineMargin;
                maxWidth = Math.max(maxWidth, lineWidth);
                lineWidth = cw;
                lineHeight = ch;
            } else {
                lineWidth += (lineWidth > 0 ? mWordMargin : 0) + cw;
                lineHeight = Math.max(lineHeight, ch);
            }
        }
        // The last line is still open after the loop, so its height and width are added here; with
        // no children the content height is 0 and only padding remains.
        contentHeight += lineHeight;
        maxWidth = Math.max(maxWidth, lineWidth);

        // EXACTLY takes the given width; AT_MOST shrinks to the widest line plus padding but not
        // past the limit; UNSPECIFIED uses the widest line plus padding.
        int width = widthMode == MeasureSpec.EXACTLY ? widthSize
                : Math.min(maxWidth + getPaddingLeft() + getPaddingRight(),
                widthMode == MeasureSpec.AT_MOST ? widthSize : Integer.MAX_VALUE);
        int height = resolveSize(contentHeight + getPaddingTop() + getPaddingBottom(), heightMeasureSpec);
        setMeasuredDimension(width, height);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int left = getPaddingLeft();
        int top = getPaddingTop();
        int lineHeight = 0;
        // right is the inner right edge in this view's own coordinates, the space children are
        // placed in.
        int right = r - l - getPaddingRight();
        int count = getChildCount();
        for (int i = 0; i < count; i++) {
            View child = getChildAt(i);
            int cw = Math.min(child.getMeasuredWidth(), Math.max(0, right - getPaddingLeft()));
            int ch = child.getMeasuredHeight();
            // Same rule as onMeasure: wrap when the label would pass the right edge and the line
            // already holds a label, which is the case whenever left has moved past the left
            // padding.
            if (left > getPaddingLeft() && left + cw > right) {
                left = getPaddingLeft();
                top += lineHeight + mLineMargin;
                lineHeight = 0;
            }
            child.layout(left, top, left + cw, top + ch);
            // The cursor moves past the label and one word margin; a margin left at the end of a
            // line is never drawn.
            left += cw + mWordMargin;
            lineHeight = Math.max(lineHeight, ch);
        }
    }

    /**
     * 用字符串列表作标签，标签的数据就是字符串本身。
     */
    public void setLabels(List<String> labels) {
        setLabels(labels, new LabelTextProvider<String>() {
            @Override
            public CharSequence getLabelText(TextView label, int position, String data) {
                return data;
            }
        });
    }

    /**
     * 用任意数据作标签，显示的文字由 provider 给出；点击回调与 getSelectLabelDatas 返回的都是这些数据。
     * 之前的选中状态清空。
     */
    public <T> void setLabels(List<T> labels, LabelTextProvider<T> provider) {
        // Rebuilding drops all old views, data and selection, while the select type and limit
        // stay.
        removeAllViews();
        mLabelDatas.clear();
        mSelectLabels.clear();
        if (labels != null) {
            for (int i = 0; i < labels.size(); i++) {
                T data = labels.get(i);
                TextView label = createLabel();
                // The provider is given the label itself, so besides returning text it can style
                // it.
                label.setText(provider.getLabelText(label, i, data));
                mLabelDatas.add(data);
                addView(label);
            }
        }
        // In SINGLE_IRREVOCABLY mode the first new label becomes selected; an empty or null list
        // selects nothing.
        ensureIrrevocableSelection();
    }

    private TextView createLabel() {
        TextView label = new TextView(getContext());
        label.setTextSize(TypedValue.COMPLEX_UNIT_SP, 13);
        label.setGravity(Gravity.CENTER);
        label.setSingleLine(true);
        label.setPadding(mPaddingH, mPaddingV, mPaddingH, mPaddingV);
        // A ColorStateList takes the first matching state set, so the selected entry has to come
        // before the empty catch-all; the background list below follows the same order.
        label.setTextColor(new ColorStateList(
                new int[][]{{android.R.attr.state_selected}, {}},
                new int[]{COLOR_SELECTED_TEXT, COLOR_NORMAL_TEXT}));
        StateListDrawable bg = new StateListDrawable();
        bg.addState(new int[]{android.R.attr.state_selected}, roundRect(COLOR_SELECTED_BG, COLOR_SELECTED_TEXT));
        bg.addState(new int[]{}, roundRect(COLOR_NORMAL_BG, COLOR_NORMAL_BG));
        label.setBackground(bg);
        // Every label shares this view as its click listener, and onClick finds the position by
        // child index.
        label.setOnClickListener(this);
        return label;
    }

    private GradientDrawable roundRect(int fill, int stroke) {
        GradientDrawable d = new GradientDrawable();
        d.setColor(fill);
        d.setStroke(Math.max(1, dp(0.5f)), stroke);
        d.setCornerRadius(dp(14));
        return d;
    }

    @Override
    public void onClick(View v) {
        int position = indexOfChild(v);
        // Ignores clicks from views whose index has no entry in mLabelDatas.
        if (position < 0 || position >= mLabelDatas.size()) {
            return;
        }
        TextView label = (TextView) v;
        switch (mSelectType) {
            case SINGLE:
                // SINGLE: tapping the selected label deselects it; tapping another label moves the
                // selection there.
                if (label.isSelected()) {
                    setSelected(position, false);
                } else {
                    clearAllSelect();
                    setSelected(position, true);
                }
                break;
            case SINGLE_IRREVOCABLY:
                // SINGLE_IRREVOCABLY: tapping the selected label does nothing, so one always stays
                // selected.
                if (!label.isSelected()) {
                    clearAllSelect();
                    setSelected(position, true);
                }
                break;
            case MULTI:
                if (label.isSelected()) {
                    setSelected(position, false);
                } else if (mMaxSelect <= 0 || mSelectLabels.size() < mMaxSelect) {
                    setSelected(position, true);
                }
                break;
            default:
                break;
        }
        // Called for every label click, whether or not the selection changed, and after the
        // update, so the listener sees the new state; in NONE mode it is the only effect.
        if (mLabelClickListener != null) {
            mLabelClickListener.onLabelClick(label, mLabelDatas.get(position), position);
        }
    }

    private void setSelected(int position, boolean selected) {
        View label = getChildAt(position);
        label.setSelected(selected);
        // Boxing to Integer makes remove drop the element equal to position rather than the
        // element at that index of the list.
        Integer p = position;
        if (selected) {
            // Skipping duplicates keeps each position in the list once.
            if (!mSelectLabels.contains(p)) {
                mSelectLabels.add(p);
            }
        } else {
            mSelectLabels.remove(p);
        }
    }

    private void clearAllSelect() {
        for (int i = 0; i < getChildCount(); i++) {
            getChildAt(i).setSelected(false);
        }
        mSelectLabels.clear();
    }

    private void ensureIrrevocableSelection() {
        // Applies only when nothing is selected and a label exists; the first label is the default
        // choice.
        if (mSelectType == SelectType.SINGLE_IRREVOCABLY && mSelectLabels.isEmpty() && getChildCount() > 0) {
            setSelected(0, true);
        }
    }

    /**
     * 改变选择模式会清掉已选的标签。
     */
    public void setSelectType(SelectType selectType) {
        if (selectType == null) {
            selectType = SelectType.NONE;
        }
        // Setting the same type keeps the selection; a change clears it and, for
        // SINGLE_IRREVOCABLY, selects the first label.
        if (mSelectType != selectType) {
            mSelectType = selectType;
            clearAllSelect();
            ensureIrrevocableSelection();
        }
    }

    /**
     * 多选时最多可选的个数，0 为不限。
     */
    public void setMaxSelect(int maxSelect) {
        // Negative values become 0; lowering the limit leaves labels already selected beyond it
        // selected.
        mMaxSelect = Math.max(0, maxSelect);
    }

    /**
     * 按位置选中标签（先清掉已选）；不可选模式下无效，单选模式只取第一个，多选模式不超过 maxSelect。
     */
    public void setSelects(List<Integer> positions) {
        if (mSelectType == SelectType.NONE) {
            return;
        }
        clearAllSelect();
        if (positions != null) {
            for (Integer position : positions) {
                // Null and out-of-range positions are skipped without counting toward any limit.
                if (position == null || position < 0 || position >= getChildCount()) {
                    continue;
                }
                // In single modes the loop stops after the first valid position. Example:
                // positions [7, 2, 4] with 5 labels in SINGLE select only 2.
                if (mSelectType != SelectType.MULTI && !mSelectLabels.isEmpty()) {
                    break;
                }
                // Example: MULTI with a limit of 2 and positions [0, 1, 3] selects 0 and 1 only.
                if (mSelectType == SelectType.MULTI && mMaxSelect > 0 && mSelectLabels.size() >= mMaxSelect) {
                    break;
                }
                setSelected(position, true);
            }
        }
        // In SINGLE_IRREVOCABLY mode, falls back to the first label when no given position was
        // valid.
        ensureIrrevocableSelection();
    }

    private List<Integer> sortedSelectLabels() {
        List<Integer> list = new ArrayList<>(mSelectLabels);
        Collections.sort(list);
        return list;
    }

    /**
     * 已选标签的数据，按位置从小到大。
     */
    @SuppressWarnings("unchecked")
    public <T> List<T> getSelectLabelDatas() {
        // The cast is unchecked, so asking for a type other than the stored data fails only where
        // the caller uses an element.
        List<T> list = new ArrayList<>();
        for (Integer position : sortedSelectLabels()) {
            list.add((T) mLabelDatas.get(position));
        }
        return list;
    }

    public void setOnLabelClickListener(OnLabelClickListener listener) {
        mLabelClickListener = listener;
    }
}
