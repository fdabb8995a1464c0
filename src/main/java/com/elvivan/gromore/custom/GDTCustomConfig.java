/*
 * Connects the GDT ad SDK to the GroMore custom adapter framework by reporting version strings and
 * starting GDT with the init config's app id inside a TaskRunner task.
 */
package com.elvivan.gromore.custom;

import android.content.Context;

import com.blankj.utilcode.util.LogUtils;
import com.bytedance.msdk.api.v2.ad.custom.bean.GMCustomInitConfig;
import com.bytedance.msdk.api.v2.ad.custom.init.GMCustomAdapterConfiguration;
import com.qq.e.comm.managers.GDTAdSdk;
import com.qq.e.comm.managers.setting.GlobalSetting;
import com.qq.e.comm.managers.status.SDKStatus;

import java.util.Map;

import task.TaskRunner;

public class GDTCustomConfig extends GMCustomAdapterConfiguration {

    @Override
    public String getNetworkSdkVersion() {
        return SDKStatus.getIntegrationSDKVersion();
    }

    @Override
    public void initializeADN(Context context, GMCustomInitConfig gmCustomInitConfig, Map<String, Object> map) {
        // The GDT SDK is initialised through the task runner, not inline
        TaskRunner.execute(() -> {
            GDTAdSdk.init(context, gmCustomInitConfig.getAppId());
            GlobalSetting.setPersonalizedState(1);
            LogUtils.e("自定义GDT初始化成功");
            // Called last in the task, so success is reported only after GDTAdSdk.init returns; if
            // an earlier step throws, it is never reported.
            callInitSuccess();
        });
    }

    @Override
    public String getAdapterSdkVersion() {
        // Fixed adapter version, separate from the GDT SDK version reported by
        // getNetworkSdkVersion.
        return "1.0.0";
    }
}
