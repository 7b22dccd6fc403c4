/*
 * Is filled only through its constructor, and afterwards only the select flag can change, through
 * setSelect. Every other value is fixed for the object's life.
 */
package com.renteren.adq.mvp.model.bean;

/**
 * A gift in RewardDialog: gift type, image resource id, name, price and whether it is selected.
 */
public class RewardDialogBean {

    private int id;
    private String name;
    private int money;
    private boolean select;
    private int type;

    /**
     * The argument order is type, id, name, money, select, unlike the field order. type and id are
     * both ints, so swapping them still compiles without warning. money is stored with no range
     * check.
     */
    public RewardDialogBean(int type, int id, String name, int money, boolean select) {
        this.type = type;
        this.id = id;
        this.name = name;
        this.money = money;
        this.select = select;
    }

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public int getMoney() {
        return money;
    }

    public boolean isSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }

    public int getType() {
        return type;
    }
}
