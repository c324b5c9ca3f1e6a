// A stand-in for the AdMob SDK's RewardedAd: every load succeeds a second later, as a real load
// answers after a round trip, on the main thread. An ad shows once: show() grants the reward at
// once and then closes the ad, or, with the system property ads.closeBeforeReward set to true,
// closes it as a user who skips it would. Showing it again fails.
package com.google.android.gms.ads.rewarded;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.OnUserEarnedRewardListener;

public class RewardedAd {
    private FullScreenContentCallback fullScreenContentCallback = new FullScreenContentCallback() {};
    private boolean shown;

    public static void load(Context context, String adUnitId, AdRequest adRequest, RewardedAdLoadCallback callback) {
        new Handler(Looper.getMainLooper()).postDelayed(() -> callback.onAdLoaded(new RewardedAd()), 1000);
    }

    public void setFullScreenContentCallback(FullScreenContentCallback callback) {
        fullScreenContentCallback = callback;
    }

    public void show(Activity activity, OnUserEarnedRewardListener listener) {
        if (shown) {
            fullScreenContentCallback.onAdFailedToShowFullScreenContent(new AdError("The ad has already been shown."));
            return;
        }
        shown = true;
        if (!Boolean.getBoolean("ads.closeBeforeReward")) {
            listener.onUserEarnedReward(new RewardItem() {});
        }
        fullScreenContentCallback.onAdDismissedFullScreenContent();
    }
}
