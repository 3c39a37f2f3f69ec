package com.google.appinventor.components.runtime;

import android.app.ActionBar;
import android.app.Activity;
import android.app.ActivityManager;
import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ScrollView;

/**
 * Stand-in for the component runtime's Form: a screen. It is the Activity that Android starts, and
 * its onCreate runs the screen's $define. It holds its components in a vertical layout, takes the
 * screen's settings, fires InitializeMenu when Android makes the options menu (the window keeps
 * its action bar, hidden when TitleVisible is false) and starts the other screens.
 */
public abstract class Form extends Activity implements Component, ComponentContainer, HandlesEventDispatching {
  private static Form activeForm;

  private LinearLayout layout;

  /** The screen that was made or came to the front last. */
  public static Form getActiveForm() {
    return activeForm;
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    activeForm = this;
    layout = new LinearLayout(this);
    layout.setOrientation(LinearLayout.VERTICAL);
    Scrollable(false);
    $define();
  }

  @Override
  protected void onResume() {
    super.onResume();
    activeForm = this;
  }

  public abstract void $define();

  @Override
  public Form $form() {
    return this;
  }

  @Override
  public LinearLayout $layout() {
    return layout;
  }

  /** Calls the component's Initialize, for a component that has one, once its properties are set. */
  public void callInitialize(Object component) throws Throwable {
    try {
      component.getClass().getMethod("Initialize").invoke(component);
    } catch (NoSuchMethodException exception) {
      // Nothing to initialize.
    }
  }

  /** The name shown for the app's task. */
  public void AppName(String name) {
    setTaskDescription(new ActivityManager.TaskDescription.Builder().setLabel(name).build());
  }

  public void BackgroundColor(int argb) {
    getWindow().getDecorView().setBackgroundColor(argb);
  }

  public void Scrollable(boolean scrollable) {
    ViewGroup frame = scrollable ? new ScrollView(this) : new FrameLayout(this);
    if (layout.getParent() != null)
      ((ViewGroup)layout.getParent()).removeView(layout);
    frame.addView(layout);
    setContentView(frame);
  }

  public void Title(String title) {
    setTitle(title);
  }

  public void TitleVisible(boolean visible) {
    ActionBar bar = getActionBar();
    if (bar == null)
      return;
    if (visible)
      bar.show();
    else
      bar.hide();
  }

  @Override
  public boolean onCreateOptionsMenu(Menu menu) {
    EventDispatcher.dispatchEvent(this, "InitializeMenu");
    return true;
  }

  /** Starts the screen of that name, a class in this screen's package. */
  public void switchForm(String name) {
    // The Intent carries only the class name; App Inventor's switchForm also passes a start value
    // as an extra.
    startActivity(new Intent().setClassName(this, getClass().getPackage().getName() + "." + name));
  }
}
