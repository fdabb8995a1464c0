// Stand-in for the Qiyu (Unicorn) customer service SDK's consultation source (the stand-in starts no consultation).
package com.qiyukf.unicorn.api;

public class ConsultSource {
    public long groupTmpId;

    public ConsultSource(String uri, String title, String custom) {
    }
}
