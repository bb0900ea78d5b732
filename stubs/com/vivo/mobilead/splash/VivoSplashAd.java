// Stand-in for the ad SDK.
package com.vivo.mobilead.splash;

import android.app.Activity;
import android.net.ConnectivityManager;
import android.os.Handler;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.TextView;

import com.vivo.ad.model.AdError;
import com.vivo.ad.splash.SplashAdListener;

public class VivoSplashAd extends TextView {
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Activity activity;
    private final SplashAdListener listener;

    public VivoSplashAd(Activity activity, SplashAdListener listener, SplashAdParams params) {
        super(activity);
        this.activity = activity;
        this.listener = listener;
        setText(params.title + "\n" + params.desc);
        setTextColor(0xFFFFFFFF);
        setBackgroundColor(0xFF1565C0);
        setOnClickListener(v -> listener.onADClicked());
    }

    public void loadAd() {
        if (activity.getSystemService(ConnectivityManager.class).getActiveNetwork() == null) {
            handler.post(() -> listener.onNoAD(new AdError(1, "no network")));
            return;
        }
        handler.post(() -> {
            activity.addContentView(this, new ViewGroup.LayoutParams(-1, -1));
            listener.onADPresent();
            handler.postDelayed(() -> {
                close();
                listener.onADDismissed();
            }, 3000);
        });
    }

    public void close() {
        handler.removeCallbacksAndMessages(null);
        setVisibility(GONE);
    }
}
