/*
 * Passes module calls to the Umeng analytics SDK: initialization, profile sign-in and sign-off,
 * custom events, and page start and end tracking. Each method reads its parameters from the module
 * context, checks the required strings, calls UMConfigure or MobclickAgent, and answers once
 * through success with a JSON object. That object holds status, plus msg where a check can fail.
 * initUM also sets page collection to manual mode, after which pages are reported through
 * onPageStartUM and onPageEndUM.
 */
package com.dorrobex.modulehwumeng;

import com.umeng.analytics.MobclickAgent;
import com.umeng.commonsdk.UMConfigure;
import com.uzmap.pkg.uzcore.UZWebView;
import com.uzmap.pkg.uzcore.uzmodule.UZModule;
import com.uzmap.pkg.uzcore.uzmodule.UZModuleContext;

import org.json.JSONException;
import org.json.JSONObject;

public class APIModuleHwUmeng extends UZModule {
    public UMConfigure umConfigure = new UMConfigure();
    public MobclickAgent mobclickAgent = new MobclickAgent();

    public APIModuleHwUmeng(UZWebView webView) {
        super(webView);
    }

    public void jsmethod_initUM(UZModuleContext moduleContext) {
        String appkey  = moduleContext.optString("appkey");
        String channel = moduleContext.optString("channel");
        int deviceType = moduleContext.optInt("deviceType");
        String pushSecret = moduleContext.optString("pushSecret");
        boolean log = moduleContext.optBoolean("logEnabled");
        boolean status = true;
        String msg = "";
        // A deviceType of 0 is replaced by 1.
        if(deviceType == 0){
            deviceType = 1;
        }
        if("".equals(channel) || channel == null){
            channel = "";
        }
        if("".equals(pushSecret) || pushSecret == null){
            pushSecret = "";
        }
        // Without an appkey the SDK is not initialized, but the later steps still run and the
        // reply carries status false with msg.
        if(appkey != null && appkey.length() != 0){
            umConfigure.init(context(),appkey,channel,deviceType,pushSecret);
        } else {
            status = false;
            msg = "appkey不能为空";
        }
        // Runs whether or not init happened.
        mobclickAgent.setPageCollectionMode(MobclickAgent.PageMode.MANUAL);

        // Two empty slots, filled only when logging is on; with log false they are never sent.
        String[] deviceInfo = new String[2];
        if(log){
            deviceInfo = umConfigure.getTestDeviceInfo(context());
            umConfigure.setLogEnabled(log);
        }

        JSONObject ret = new JSONObject();
        try {
            if(status){
                // On success the reply reports whatever getInitStatus returns, not a fixed true.
                ret.put("status",umConfigure.getInitStatus());
            } else {
                ret.put("status",status);
                ret.put("msg",msg);
            }
            if(log){
                // Reading index 1 needs getTestDeviceInfo to return at least two entries.
                ret.put("deviceInfo0",deviceInfo[0]);
                ret.put("deviceInfo1",deviceInfo[1]);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // success is called even when a check fails, so callers must read status.
        moduleContext.success(ret,true);
    }

    public void jsmethod_loginUM(UZModuleContext moduleContext) {
        String userId = moduleContext.optString("userId");
        String provider = moduleContext.optString("provider");
        boolean status = true;
        String msg = "";
        // Provider takes precedence: with a provider, sign-in proceeds even if userId is empty;
        // only when both are empty does the call fail.
        if(provider != null && provider.length() != 0){
            mobclickAgent.onProfileSignIn(provider,userId);
        } else if(userId != null && userId.length() != 0){
            mobclickAgent.onProfileSignIn(userId);
        } else {
            status = false;
            msg = "userId不能为空";
        }

        JSONObject ret = new JSONObject();
        try {
            ret.put("status",status);
            ret.put("msg",msg);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        moduleContext.success(ret,true);
    }

    public void jsmethod_logoutUM(UZModuleContext moduleContext) {
        // Sign-off has no input to check, so the reply is always status true.
        mobclickAgent.onProfileSignOff();
        boolean status = true;
        JSONObject ret = new JSONObject();
        try {
            ret.put("status",status);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        moduleContext.success(ret,true);
    }

    public void jsmethod_onEventUM(UZModuleContext moduleContext) {
        String eventID = moduleContext.optString("eventID");
        String label = moduleContext.optString("label");
        Boolean status = true;
        String msg = "";
        // label is optional: with both values the event carries the label, with only eventID it
        // goes without, and an empty eventID fails even if a label is given.
        if(eventID != null && eventID.length() != 0 && label != null && label.length() != 0){
            mobclickAgent.onEvent(context(),eventID,label);
        }  else if(eventID != null && eventID.length() != 0){
            mobclickAgent.onEvent(context(),eventID);
        } else {
            status = false;
            msg = "eventID不能为空";
        }

        JSONObject ret = new JSONObject();
        try {
            ret.put("status",status);
            ret.put("msg",msg);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        moduleContext.success(ret,true);
    }

    public void jsmethod_onPageStartUM(UZModuleContext moduleContext){
        String viewName = moduleContext.optString("viewName");
        Boolean status = true;
        String msg = "";
        // An empty viewName fails without calling the SDK; onPageEndUM below checks the same way.
        if(viewName != null && viewName.length() != 0){
            mobclickAgent.onPageStart(viewName);
        }  else {
            status = false;
            msg = "viewName不能为空";
        }

        JSONObject ret = new JSONObject();
        try {
            ret.put("status",status);
            ret.put("msg",msg);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        moduleContext.success(ret,true);
    }

    public void jsmethod_onPageEndUM(UZModuleContext moduleContext){
        String viewName = moduleContext.optString("viewName");
        Boolean status = true;
        String msg = "";
        if(viewName != null && viewName.length() != 0){
            mobclickAgent.onPageEnd(viewName);
        }  else {
            status = false;
            msg = "viewName不能为空";
        }

        JSONObject ret = new JSONObject();
        try {
            ret.put("status",status);
            ret.put("msg",msg);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        moduleContext.success(ret,true);
    }

}
