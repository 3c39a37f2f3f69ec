package com.google.appinventor.components.runtime;

import android.widget.LinearLayout;

/**
 * Stand-in for the component runtime's ComponentContainer: the screen or arrangement that a
 * component is made in, and the layout that takes the component's view.
 */
public interface ComponentContainer {
  Form $form();

  LinearLayout $layout();
}
