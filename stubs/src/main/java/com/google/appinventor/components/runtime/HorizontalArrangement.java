package com.google.appinventor.components.runtime;

import android.widget.LinearLayout;

/**
 * Stand-in for the component runtime's HorizontalArrangement: a horizontal layout holding the
 * components made in it, in the order they are made.
 */
public class HorizontalArrangement extends AndroidViewComponent implements ComponentContainer {
  private final Form form;

  public HorizontalArrangement(ComponentContainer container) {
    super(container, new LinearLayout(container.$form()));
    form = container.$form();
  }

  @Override
  public Form $form() {
    return form;
  }

  @Override
  public LinearLayout $layout() {
    return (LinearLayout)getView();
  }
}
