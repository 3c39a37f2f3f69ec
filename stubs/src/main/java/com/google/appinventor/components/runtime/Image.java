package com.google.appinventor.components.runtime;

import android.graphics.BitmapFactory;
import android.widget.ImageView;

import java.io.IOException;
import java.io.InputStream;

/**
 * Stand-in for the component runtime's Image: an image view showing a picture from the app's
 * assets.
 */
public class Image extends AndroidViewComponent {
  public Image(ComponentContainer container) {
    super(container, new ImageView(container.$form()));
  }

  public void Picture(String path) throws IOException {
    // Missing assets throw here; App Inventor's Image only logs them.
    try (InputStream in = getView().getContext().getAssets().open(path)) {
      ((ImageView)getView()).setImageBitmap(BitmapFactory.decodeStream(in));
    }
  }
}
