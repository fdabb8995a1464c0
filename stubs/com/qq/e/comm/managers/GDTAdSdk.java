// Stand-in for the GDT (Tencent ads) SDK's entry point: nothing is initialised and no ad is served.
package com.qq.e.comm.managers;

import android.content.Context;

public class GDTAdSdk {
    public static void init(Context context, String appId) {
    }
}
