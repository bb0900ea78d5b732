// Stand-in for the ad SDK.
package com.vivo.mobilead.splash;

import com.vivo.mobilead.model.BackUrlInfo;

public class SplashAdParams {
    String title, desc;

    public static class Builder extends SplashAdParams {
        public Builder(String posId) {}
        public void setFetchTimeout(int timeout) {}
        public void setAppTitle(String title) { this.title = title; }
        public void setAppDesc(String desc) { this.desc = desc; }
        public void setBackUrlInfo(BackUrlInfo info) {}
        public void setSplashOrientation(int orientation) {}
        public SplashAdParams build() { return this; }
    }
}
