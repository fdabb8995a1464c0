// The version check answer.
package com.elvivan.module.common.bean;

public class AppVersionBean {
    public boolean isNewVersion;
    public int is_force;
    public String version;
    public String content;
    public String download;

    /**
     * Returns the field unchanged; a new instance holds false until it is filled.
     */
    public boolean isNewVersion() {
        return isNewVersion;
    }
}
