// Stand-in for the JVerification SDK's privacy clause entry (name, url, separator); the stand-in shows no auth page.
package cn.jiguang.verifysdk.api;

public class PrivacyBean {
    public PrivacyBean(String name, String url, String separator) {
    }
}
