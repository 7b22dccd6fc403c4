/*
 * Carries a status code and four credential strings, each set and read through its own getter and
 * setter with no checking, trimming or parsing; unset strings read as null and status reads as 0.
 */
package com.renteren.adq.mvp.model.bean.authorworks;

public class AliYunBean {
    private int status;
    private String AccessKeyId;
    private String AccessKeySecret;
    private String Expiration;
    private String SecurityToken;

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getAccessKeyId() {
        return AccessKeyId;
    }

    /**
     * The parameters are lower camel case and the fields start upper case, so the plain
     * assignments work without a this prefix; if a parameter is renamed to match its field, the
     * line assigns the parameter to itself.
     */
    public void setAccessKeyId(String accessKeyId) {
        AccessKeyId = accessKeyId;
    }

    public String getAccessKeySecret() {
        return AccessKeySecret;
    }

    public void setAccessKeySecret(String accessKeySecret) {
        AccessKeySecret = accessKeySecret;
    }

    public String getExpiration() {
        return Expiration;
    }

    public void setExpiration(String expiration) {
        Expiration = expiration;
    }

    public String getSecurityToken() {
        return SecurityToken;
    }

    public void setSecurityToken(String securityToken) {
        SecurityToken = securityToken;
    }
}
