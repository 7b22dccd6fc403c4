/*
 * Immutable record of one login result: uid, userName, the new and old tokens, groupId, an int
 * login and a loginType string, all set in one constructor call.
 */
package com.renteren.adq.mvp.model.event;

public class LoginSuccessEvent {
    private int uid;
    private String userName;
    private String newToken;
    private String oldToken;
    private String groupId;
    private int login;
    private String loginType;

    /**
     * Arguments are stored in the order given, so callers must pass newToken before oldToken;
     * swapping the two Strings still compiles.
     */
    public LoginSuccessEvent(int uid, String userName, String newToken, String oldToken, String groupId, int login, String loginType) {
        this.uid = uid;
        this.userName = userName;
        this.newToken = newToken;
        this.oldToken = oldToken;
        this.groupId = groupId;
        this.login = login;
        this.loginType = loginType;
    }

    public int getUid() {
        return uid;
    }

    public String getUserName() {
        return userName;
    }

    public String getNewToken() {
        return newToken;
    }

    public String getGroupId() {
        return groupId;
    }

    public int getLogin() {
        return login;
    }

    public String getLoginType() {
        return loginType;
    }
}
