// Stand-in for the ad SDK.
package com.vivo.mobilead.unified.base;

import com.vivo.ad.model.AdError;

public class VivoAdError extends AdError {
    public VivoAdError(int code, String msg) {
        super(code, msg);
    }

    public String toString() { return code + ": " + msg; }
}
