/*
 * Immutable value pairing an int groupId with a groupName and a typeName string; the constructor
 * sets all three and the getters return them unchanged.
 */
package com.renteren.adq.mvp.model.event;

public class ChangeTypeEvent {
    private int groupId;
    private String groupName;
    private String typeName;

    public ChangeTypeEvent(int groupId, String groupName, String typeName) {
        this.groupId = groupId;
        this.groupName = groupName;
        this.typeName = typeName;
    }

    public int getGroupId() {
        return groupId;
    }

    public String getGroupName() {
        return groupName;
    }

    public String getTypeName() {
        return typeName;
    }
}
