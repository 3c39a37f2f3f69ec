package com.google.appinventor.components.runtime;

import android.widget.TextView;

/**
 * Stand-in for the component runtime's Label: a text view, its text shown as HTML when HTMLFormat
 * is set, with margins unless HasMargins is turned off.
 */
public class Label extends TextComponent {
  private static final int MARGIN_DP = 4;

  public Label(ComponentContainer container) {
    super(container, new TextView(container.$form()));
    HasMargins(true);
  }

  public void BackgroundColor(int argb) {
    getView().setBackgroundColor(argb);
  }

  public void HTMLFormat(boolean html) {
    this.html = html;
    show();
  }

  public void HasMargins(boolean hasMargins) {
    int margin = hasMargins ? Math.round(MARGIN_DP * getView().getResources().getDisplayMetrics().density) : 0;
    getView().setPadding(margin, margin, margin, margin);
  }
}
