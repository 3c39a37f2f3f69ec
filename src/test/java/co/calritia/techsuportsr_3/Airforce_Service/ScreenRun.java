/*
 * Opens one screen under Robolectric, chosen by the screen system property, and optionally clicks
 * one of its components named by the click property. It then prints the view tree, any screen
 * started, the latest alert and the ad and RetValManager log lines. Nothing is asserted; the
 * output is for reading.
 */
package co.calritia.techsuportsr_3.Airforce_Service;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.appinventor.components.runtime.AndroidViewComponent;

import java.util.Set;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLog;

/**
 * The app's start under Robolectric, Android's host here: opens the screen named by -Dscreen
 * (subject by default), clicks the component named by -Dclick if given, and prints what the
 * screen shows and what followed. mvn -q test -Dtest=ScreenRun -Dscreen=subject -Dclick=Button2
 */
@RunWith(RobolectricTestRunner.class)
public class ScreenRun {
  /**
   * Only log lines with these tags are printed; all other log output is skipped.
   */
  private static final Set<String> STAND_IN_TAGS = Set.of("AdMob", "AdMobInterstitial", "RetValManager");

  @Test
  public void run() throws Exception {
    String screen = System.getProperty("screen", "subject");
    // The name must be a class in this package that extends Activity, or this throws
    // ClassNotFoundException or ClassCastException.
    Class<? extends Activity> type = Class.forName(getClass().getPackage().getName() + "." + screen).asSubclass(Activity.class);
    Activity activity = ScreensTest.open(type);
    System.out.println("screen " + screen + " (title " + activity.getTitle() + ")");
    print(activity.findViewById(android.R.id.content), "  ");
    String click = System.getProperty("click");
    // click must name a public field that holds a view component; otherwise getField throws
    // NoSuchFieldException.
    if (click != null) {
      System.out.println("click " + click);
      ((AndroidViewComponent)type.getField(click).get(activity)).getView().performClick();
      // Runs whatever the click posted to the main looper before the results are read.
      shadowOf(Looper.getMainLooper()).idle();
    }
    Intent started = shadowOf(activity).getNextStartedActivity();
    if (started != null)
      System.out.println("screen started: " + started.getComponent().getClassName());
    AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
    if (dialog != null)
      System.out.println("dialog: " + shadowOf(dialog).getTitle() + ": " + shadowOf(dialog).getMessage());
    for (ShadowLog.LogItem item : ShadowLog.getLogs())
      if (STAND_IN_TAGS.contains(item.tag))
        System.out.println(item.tag + ": " + item.msg);
  }

  /**
   * Prints one line per view, indented two more spaces per level of nesting; text views, buttons
   * included, show their text in quotes.
   */
  private static void print(View view, String indent) {
    String text = view instanceof TextView ? " \"" + ((TextView)view).getText() + "\""
        : view instanceof ImageView ? (((ImageView)view).getDrawable() != null ? " [picture]" : " [no picture]") : "";
    System.out.println(indent + view.getClass().getSimpleName() + text);
    if (view instanceof ViewGroup)
      for (int i = 0; i < ((ViewGroup)view).getChildCount(); i++)
        print(((ViewGroup)view).getChildAt(i), indent + "  ");
  }
}
