package com.google.appinventor.components.runtime;

/**
 * Stand-in for the component runtime's Button: an Android button that fires Click when clicked.
 */
public class Button extends TextComponent {
  public Button(ComponentContainer container) {
    super(container, new android.widget.Button(container.$form()));
    getView().setOnClickListener(view -> Click());
  }

  public void Click() {
    EventDispatcher.dispatchEvent(this, "Click");
  }
}
