// Stand-in for the JVerification SDK's login result callback (code, token or message, operator).
package cn.jiguang.verifysdk.api;

public interface VerifyListener {
    void onResult(int code, String content, String operator);
}
