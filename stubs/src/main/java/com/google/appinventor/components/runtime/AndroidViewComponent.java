package com.google.appinventor.components.runtime;

import android.view.View;
import android.widget.LinearLayout;

/**
 * Stand-in for the component runtime's AndroidViewComponent: a component shown as an Android view,
 * put into its container's layout when it is made, and sized by Width and Height.
 */
public abstract class AndroidViewComponent implements Component {
  /** A length that fills the container, shared with the container's other filling components. */
  static final int FILL_PARENT = -2;
  /** A length that fits the content. */
  static final int AUTOMATIC = -1;

  private final View view;

  protected AndroidViewComponent(ComponentContainer container, View view) {
    this.view = view;
    container.$layout().addView(view, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT));
  }

  public View getView() {
    return view;
  }

  public void Width(int width) {
    resize(width, LinearLayout.HORIZONTAL);
  }

  public void Height(int height) {
    resize(height, LinearLayout.VERTICAL);
  }

  /** Any other length is in pixels. */
  private void resize(int length, int orientation) {
    LinearLayout.LayoutParams params = (LinearLayout.LayoutParams)view.getLayoutParams();
    // Lengths of -1000 and below, which App Inventor's components read as percentages of the
    // screen, are used here unchanged as pixels.
    int size = length == FILL_PARENT ? LinearLayout.LayoutParams.MATCH_PARENT
        : length == AUTOMATIC ? LinearLayout.LayoutParams.WRAP_CONTENT : length;
    if (orientation == LinearLayout.HORIZONTAL)
      params.width = size;
    else
      params.height = size;
    if (((LinearLayout)view.getParent()).getOrientation() == orientation)
      params.weight = length == FILL_PARENT ? 1 : 0;
    view.setLayoutParams(params);
  }
}
