/*
 * Gathers device, system and network details and passes them, together with the caller's event
 * fields, to the presenter's dataCollect in one call.
 */
package com.renteren.adq.utils;

import android.content.Context;

import com.renteren.adq.mvp.contract.MainContract;

/**
 * 数据统计公共类
 */
public class DataCollectUtils<T extends MainContract.Presenter> {

    private String TAG = "数据统计共通";

    /**
     * @param context
     * @param category    行为类型
     * @param subCategory 事件类型
     */
    public void sendDataCollection(Context context,
                                   T mPresent, int category,
                                   int subCategory,
                                   String eventName,
                                   String eventValue,
                                   String errorMsg) {
        String deviceId = DeviceIdUtil.getDeviceId(context); // 手机deviceId
        String mode = DeviceIdUtil.getPhoneMode(); // 手机型号
        String systemVersion = DeviceIdUtil.getSystemVersion(); // 手机系统版本
        String androidId = DeviceIdUtil.getAndroidId(context);
        String imei = "";
        // A null IMEI becomes an empty string; a non-null value is read from DeviceIdUtil a second
        // time.
        if (DeviceIdUtil.getIMEI(context) != null) {
            imei = DeviceIdUtil.getIMEI(context);
        }
        int statusInt = NetworkUtils.getNetWorkInfo(context);
        // 联网类型
        // -1：无网络
        // 0：移动网络
        // 1：wifi
        String status = "";
        // Example: statusInt 1 gives "wifi" and 0 gives "4g"; -1 and any unlisted code leave the
        // empty string.
        switch (statusInt) {
            case -1:
                status = "";
                break;
            case 0:
                status = "4g";
                break;
            case 1:
                status = "wifi";
                break;
        }
        // The second argument is fixed at 0 and the platform is sent as the literal "android".
        mPresent.dataCollect(
                VersionUtils.getVerName(context),
                0,
                category,
                subCategory,
                eventName,
                eventValue,
                deviceId,
                mode,
                status,
                systemVersion,
                androidId,
                imei,
                "android",
                errorMsg);
    }

}
