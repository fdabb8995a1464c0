// Stand-in for the Qiyu (Unicorn) customer service SDK: no service is reachable, so it opens nothing.
package com.qiyukf.unicorn.api;

import android.content.Context;
import android.view.ViewGroup;

import com.qiyukf.nimlib.sdk.RequestCallback;
import com.qiyukf.unicorn.ui.fragment.ServiceMessageFragment;

public class Unicorn {
    private static final int CODE_NOT_AVAILABLE = 408;

    public static ServiceMessageFragment newServiceFragment(String title, ConsultSource source, ViewGroup titleBar) {
        return null;
    }

    public static void openServiceActivity(Context context, String title, ConsultSource source) {
    }

    public static void setUserInfo(YSFUserInfo userInfo, RequestCallback<Void> callback) {
        if (callback != null) callback.onFailed(CODE_NOT_AVAILABLE);
    }

    public static void logout() {
    }
}
