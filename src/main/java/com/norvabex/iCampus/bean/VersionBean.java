/*
 * Gson target for app/version: latest version, forced flag, release notes and download address.
 * forceUpdate is false when the JSON omits it.
 */
package com.norvabex.iCampus.bean;

public class VersionBean {
    private String appVersion, releaseContent, download;
    private boolean forceUpdate;

    public String getAppVersion() { return appVersion; }
    public boolean isForceUpdate() { return forceUpdate; }
    public String getReleaseContent() { return releaseContent; }
    public String getDownload() { return download; }
}
