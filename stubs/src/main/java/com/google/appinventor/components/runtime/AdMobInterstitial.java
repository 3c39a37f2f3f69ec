package com.google.appinventor.components.runtime;

import android.os.Handler;
import android.os.Looper;
import android.util.Log;

/**
 * Stand-in for the ad service's interstitial component, with no network: LoadAd logs the load and
 * fires AdLoaded on the main thread, as a finished load would; ShowInterstitialAd logs the ad shown.
 */
public class AdMobInterstitial implements Component {
  private String adUnitId;

  public AdMobInterstitial(ComponentContainer container) {
  }

  public void AdUnitID(String adUnitId) {
    this.adUnitId = adUnitId;
  }

  public void LoadAd() {
    Log.i("AdMobInterstitial", "interstitial ad unit " + adUnitId + " loaded (stand-in, no network)");
    new Handler(Looper.getMainLooper()).post(this::AdLoaded);
  }

  public void AdLoaded() {
    EventDispatcher.dispatchEvent(this, "AdLoaded");
  }

  public void ShowInterstitialAd() {
    Log.i("AdMobInterstitial", "interstitial ad unit " + adUnitId + " shown (stand-in)");
  }
}
