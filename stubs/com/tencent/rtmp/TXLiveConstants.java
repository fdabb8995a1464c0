// Stand-in for the LiteAV (Tencent video) SDK's constants.
package com.tencent.rtmp;

public class TXLiveConstants {
    public static final int RENDER_MODE_FULL_FILL_SCREEN = 0;
}
