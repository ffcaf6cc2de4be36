/*
 * Stand-in for the NPAW Youbora SDK (com.npaw.youbora.lib6), which no registry here serves: a plain stand-in for
 * a video analytics service that cannot be had. It sends nothing; it holds only the members the app calls
 * (org.valnoria.stream.ux.media.video.PlayerManager).
 */
package com.npaw.youbora.lib6.plugin;

public class Options {
    private String accountCode;
    private String appName;
    private String appReleaseVersion;

    public String getAccountCode() {
        return accountCode;
    }

    public void setAccountCode(String accountCode) {
        this.accountCode = accountCode;
    }

    public String getAppName() {
        return appName;
    }

    public void setAppName(String appName) {
        this.appName = appName;
    }

    public String getAppReleaseVersion() {
        return appReleaseVersion;
    }

    public void setAppReleaseVersion(String appReleaseVersion) {
        this.appReleaseVersion = appReleaseVersion;
    }
}
