/*
 * Exposes a method callable from the UZModule web view that returns one device identifier in a
 * JSON object. The Android id goes under "androidID", or, when that is empty, the device id goes
 * under "imeiID".
 */
package com.selvobex.getandroididlibrary;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.pm.PackageManager;

import com.uzmap.pkg.uzcore.UZWebView;
import com.uzmap.pkg.uzcore.uzmodule.UZModule;
import com.uzmap.pkg.uzcore.uzmodule.UZModuleContext;

import org.json.JSONException;
import org.json.JSONObject;

public class APIModuleHelper extends UZModule {
	private String imeiId;
    private String androidId;
    private String serialId;
	public APIModuleHelper(UZWebView webView) {
		super(webView);
	}

	@SuppressLint("NewApi")
	public void jsmethod_getHWJNid(UZModuleContext moduleContext){
	    JSONObject map = new JSONObject();
        try {
            androidId = DeviceIdUtil.getAndroidId(mContext);
            // Fall back to the device id when no Android id is available
            if ("".equals(androidId)){
                // Without phone-state permission, a request with code 1 is started but not
                // awaited, so this call sends an empty "imeiID". A later call may read the real
                // id.
                if (mContext.checkSelfPermission(Manifest.permission.READ_PHONE_STATE) != PackageManager.PERMISSION_GRANTED) {
                    mContext.requestPermissions(new String[]{ Manifest.permission.READ_PHONE_NUMBERS, Manifest.permission.READ_PHONE_STATE }, 1);
                    imeiId = "";
                } else {
                   imeiId =  DeviceIdUtil.getDeviceId(mContext);
                }
                map.put("imeiID",imeiId);
            }else {
                map.put("androidID",androidId);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // This runs even after a JSONException, sending whatever keys were already put.
        moduleContext.success(map,true);
	}
}
