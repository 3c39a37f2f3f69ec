package com.google.appinventor.components.runtime;

import android.util.Log;
import android.widget.FrameLayout;

/**
 * Stand-in for the ad service's banner component, with no network: an empty view where the banner
 * would be, and a log line where an ad would load.
 */
public class AdMob extends AndroidViewComponent {
  private String adUnitId;

  public AdMob(ComponentContainer container) {
    super(container, new FrameLayout(container.$form()));
  }

  public void AdUnitID(String adUnitId) {
    this.adUnitId = adUnitId;
  }

  public void LoadAd() {
    Log.i("AdMob", "banner ad unit " + adUnitId + " loaded (stand-in, no network)");
  }
}
