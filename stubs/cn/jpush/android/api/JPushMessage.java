// Stand-in for the JPush SDK's alias/tag operation result.
package cn.jpush.android.api;

public class JPushMessage {
    private String alias;

    public String getAlias() {
        return alias;
    }
}
