// A restyled photo: its URL.
package com.elvivan.module.common.bean;

public class PhotoStyleResultBean {
    public String resultUrl;
}
