/*
 * Shows a vivo splash ad when the app opens and then moves on to LoadSoActivity. onCreate first
 * starts the union SDK and the ad manager, then builds the splash parameters and requests the ad.
 * The listener callbacks decide when to leave. The canJump flag is shared by the dismiss callback
 * and the pause/resume hooks, so leaving only happens while this activity is in the foreground.
 */
package demo;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.KeyEvent;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.vivo.ad.model.AdError;
import com.vivo.ad.splash.SplashAdListener;
import com.vivo.mobilead.manager.VInitCallback;
import com.vivo.mobilead.manager.VivoAdManager;
import com.vivo.mobilead.model.BackUrlInfo;
import com.vivo.mobilead.splash.SplashAdParams;
import com.vivo.mobilead.splash.VivoSplashAd;
import com.vivo.mobilead.unified.base.VivoAdError;
import com.vivo.mobilead.util.VOpenLog;
import com.vivo.unionsdk.open.VivoUnionSDK;

/**
 * 开屏广告 demo
 */
public class SplashActivity extends Activity {
    private static final String TAG = "zzz";
    protected VivoSplashAd vivoSplashAd;
    protected SplashAdParams.Builder builder;
    long start = 0;
    /**
     * 这个变量用于控制 开屏广告界面 展示后点击广告后返回能正常跳转进来首页
     */
    public boolean canJump = false;
    private int mStartedCount = 0;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The init results are only logged, so the ad request in doInit goes ahead whether or not
        // init succeeds.
        initSdks();


        doInit();
    }

    protected void doInit() {
        fetchSplashAd(this);
    }

    protected void onStart() {
        super.onStart();
        mStartedCount++;
    }

    /**
     * 开屏广告的 监听
     */
    private SplashAdListener mSplashAdListener = new SplashAdListener() {

        @Override
        public void onADDismissed() {
            VOpenLog.d(TAG, "onADDismissed" );
            // This goes through next() instead of navigating directly, so the dismissal only leads
            // on if the activity is currently resumed.
            next();
        }

        @Override
        public void onNoAD(AdError adError) {
            VOpenLog.d(TAG, "onNoAD:" + adError.getErrorMsg());
            Log.e(TAG, "onNoAD: 没有广告：" + adError.getErrorMsg());
            if (vivoSplashAd != null) {
                vivoSplashAd.close();
            }

            // With no ad there is nothing to wait for, so this navigates straight away and skips
            // the canJump check.
            toNextActivity();
        }

        @Override
        public void onADPresent() {
            VOpenLog.d(TAG, "onADPresent" );
            Log.e(TAG, "onADPresent: 广告展示成功");
            // Logs the milliseconds since loadAd stamped start. For example, a request at 1000 and
            // a display at 1800 logs 800.
            Log.e("adkakdkad", (System.currentTimeMillis()-start)+"");
        }

        @Override
        public void onADClicked() {
            VOpenLog.d(TAG, "onADClicked" );
        }
    };

    public void initSdks(){
        VivoUnionSDK.initSdk(this, "YOUR_VIVO_APP_ID", false);
        Log.e("TAG", "初始化成功: ");


        VivoAdManager.getInstance().init(getApplication(), "YOUR_VIVO_MEDIA_ID", new VInitCallback() {
            @Override
            public void suceess() {
                VOpenLog.d("SDKInit", "suceess");
            }

            @Override
            public void failed(@NonNull VivoAdError errorCode) {
                VOpenLog.e("SDKInit", "failed: " + errorCode.toString());
            }
        });

        VOpenLog.setEnableLog(true);

    }


    /**
     * 拉开屏缓存广告
     */
    protected void fetchSplashAd(Activity activity) {
        /**
         * 参数为应用申请的 posId 即广告位 id 注意:String 类型
         * */
        builder = new SplashAdParams.Builder("YOUR_SPLASH_POS_ID");
        //--------------------拉取超时配置-------------------------------*/
        builder.setFetchTimeout(4000);
        //设置app名称
        builder.setAppTitle("");
        //设置app详细描述
        builder.setAppDesc("娱乐休闲首选游戏");
        //设置回退链接跳转
        builder.setBackUrlInfo(new BackUrlInfo("vivobrowser://browser.vivo.com?i=12","test"));
        //开屏广告方向
        builder.setSplashOrientation(2);
        // loadAd reads the builder field filled in above, so these parameters must be set before
        // it runs.
        loadAd(this, mSplashAdListener);
    }

    protected void loadAd(Activity activity, SplashAdListener splashAdListener) {
        vivoSplashAd = new VivoSplashAd(activity, splashAdListener, builder.build());
        // 请求开屏广告
        vivoSplashAd.loadAd();
        start = System.currentTimeMillis();

    }
    /**
     * It takes two signals to leave. The first call only sets canJump, and a later call, from
     * onResume or another dismissal, navigates. For example, the user clicks the ad and leaves, so
     * onPause sets the flag false. The ad is dismissed, so next sets it true. The user returns,
     * onResume sees true, and the app moves on.
     */
    private void next() {
        if (canJump) {
            toNextActivity();
        } else {
            canJump = true;
        }
    }

    private void toNextActivity() {
        startActivity(new Intent(this,LoadSoActivity.class));//跳转到下一页面
        // Finishing removes the splash from the back stack, so Back from the next screen does not
        // return here.
        finish();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Clearing the flag stops a dismissal that arrives while the user is away from navigating
        // in the background.
        canJump = false;
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (canJump) {
            next();
        }
        // Being resumed counts as one of the two signals, so a later onADDismissed navigates at
        // once.
        canJump = true;
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Consuming these keys keeps the user from leaving the splash screen with Back.
        if (keyCode == KeyEvent.KEYCODE_BACK || keyCode == KeyEvent.KEYCODE_HOME) {
            //拦截返回键和 Home 键
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }
}
