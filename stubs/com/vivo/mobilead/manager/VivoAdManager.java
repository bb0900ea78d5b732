// Stand-in for the ad SDK.
package com.vivo.mobilead.manager;

import android.app.Application;
import android.os.Handler;

import com.vivo.mobilead.unified.base.VivoAdError;

public class VivoAdManager {
    public static VivoAdManager getInstance() { return new VivoAdManager(); }

    public void init(Application application, String mediaId, VInitCallback callback) {
        new Handler(application.getMainLooper()).post(() -> {
            if (mediaId.isEmpty()) callback.failed(new VivoAdError(1, "empty media id"));
            else callback.suceess();
        });
    }
}
