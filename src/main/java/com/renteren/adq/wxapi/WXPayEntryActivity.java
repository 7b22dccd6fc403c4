/*
 * Handles WeChat's pay result, which WeChat delivers by opening this screen. onCreate and
 * onNewIntent pass the intent to IWXAPI.handleIntent, which calls back onReq or onResp. On a paid
 * result, onResp reads each tag the recharge screens stored in SPUtils and posts one
 * WxPaySuccessEvent per tag found. Any pay result then removes both tags, and the screen finishes.
 */
package com.renteren.adq.wxapi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.widget.Toast;

import com.renteren.adq.mvp.model.event.WxPaySuccessEvent;
import com.renteren.adq.utils.SPUtils;
import com.renteren.adq.utils.StringUtils;
import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import org.greenrobot.eventbus.EventBus;

/**
 * WeChat Pay's result (WeChat opens <package>.wxapi.WXPayEntryActivity). The recharge screens
 * store their tag before paying: BYRechargeActivity "wxVip" under key "wxVip", CbRechargeActivity
 * "wxCb" under key "wxCb". A paid result posts WxPaySuccessEvent with each stored tag. Every pay
 * result, paid, cancelled or failed, clears the tags, so the next payment reports only the screen
 * that started it. The screen has no layout and closes at once.
 */
public class WXPayEntryActivity extends Activity implements IWXAPIEventHandler {
    private static final String TAG = "微信支付";
    private static final String[] PAY_TAGS = {"wxVip", "wxCb"};

    private IWXAPI api;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        api = WXAPIFactory.createWXAPI(this, "YOUR_WX_APP_ID");
        // handleIntent returns false when the intent is not a WeChat callback, so there is no
        // result to wait for and the screen closes straight away.
        if (!api.handleIntent(getIntent(), this)) {
            finish();
        }
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // setIntent keeps getIntent pointing at the newest callback rather than the one that first
        // created the screen.
        setIntent(intent);
        api.handleIntent(intent, this);
    }

    @Override
    public void onReq(BaseReq baseReq) {
        finish();
    }

    @Override
    public void onResp(BaseResp resp) {
        Log.d(TAG, "onResp: type:" + resp.getType() + ">>errCode:" + resp.errCode);
        // Only pay responses touch the tags; any other response type just finishes.
        if (resp.getType() == ConstantsAPI.COMMAND_PAY_BY_WX) {
            if (resp.errCode == BaseResp.ErrCode.ERR_OK) {
                // Both tags can be set at once, and each set tag posts its own event, so every
                // stored screen hears of the success.
                for (String key : PAY_TAGS) {
                    String tag = (String) SPUtils.get(this, key, "");
                    if (!StringUtils.isEmpty(tag)) {
                        EventBus.getDefault().post(new WxPaySuccessEvent(tag));
                        SPUtils.remove(this, key);
                    }
                }
                Toast.makeText(this, "支付成功", Toast.LENGTH_SHORT).show();
            } else if (resp.errCode == BaseResp.ErrCode.ERR_USER_CANCEL) {
                Toast.makeText(this, "支付取消", Toast.LENGTH_SHORT).show();
            } else {
                Toast.makeText(this, "支付失败", Toast.LENGTH_SHORT).show();
            }
            // This runs after every pay outcome, so a cancelled or failed payment leaves no tag
            // behind for the next success to report.
            for (String key : PAY_TAGS) {
                SPUtils.remove(this, key);
            }
        }
        finish();
    }
}
