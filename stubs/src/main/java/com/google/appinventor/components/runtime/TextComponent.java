package com.google.appinventor.components.runtime;

import android.graphics.Typeface;
import android.text.Html;
import android.widget.TextView;

/**
 * Stand-in for the part that the component runtime's Label and Button share: a text view with its
 * text, font weight and size.
 */
public abstract class TextComponent extends AndroidViewComponent {
  private String text = "";
  boolean html;

  TextComponent(ComponentContainer container, TextView view) {
    super(container, view);
  }

  public void FontBold(boolean bold) {
    ((TextView)getView()).setTypeface(bold ? Typeface.DEFAULT_BOLD : Typeface.DEFAULT);
  }

  /** In scaled pixels. */
  public void FontSize(float size) {
    ((TextView)getView()).setTextSize(size);
  }

  public void Text(String text) {
    this.text = text;
    show();
  }

  void show() {
    ((TextView)getView()).setText(html ? Html.fromHtml(text, Html.FROM_HTML_MODE_LEGACY) : text);
  }
}
