/*
 * Opens each screen through Robolectric and checks what it shows: window settings, texts, fonts,
 * sizes, the order of views in layouts, which screen each button starts, and the ad log lines.
 * open, text and count are shared helpers that the other test classes import. Log counts rely on
 * ShadowLog, which collects every Log call in the test, so the ad test clears it before each
 * screen.
 */
package co.calritia.techsuportsr_3.Airforce_Service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.os.Looper;
import android.text.Spanned;
import android.text.style.StyleSpan;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.google.appinventor.components.runtime.AndroidViewComponent;
import com.google.appinventor.components.runtime.Button;
import com.google.appinventor.components.runtime.HorizontalArrangement;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

/** The two screens as they open, subject's buttons, and the ads of both. */
@RunWith(RobolectricTestRunner.class)
public class ScreensTest {
  /**
   * Ends with a dot so a screen name can be appended directly, as in PACKAGE + "maths".
   */
  static final String PACKAGE = "co.calritia.techsuportsr_3.Airforce_Service.";

  static <T extends Activity> T open(Class<T> screen) {
    // setup() runs create, start, resume and visibility. Idling then runs work posted during them,
    // such as AdMobInterstitial's AdLoaded, so the form comes back with its ad already shown.
    T form = Robolectric.buildActivity(screen).setup().get();
    shadowOf(Looper.getMainLooper()).idle();
    return form;
  }

  static TextView text(AndroidViewComponent component) {
    // Only for components whose view is a TextView; any other throws ClassCastException.
    return (TextView)component.getView();
  }

  private static float sp(View view, float size) {
    // Converts a font size in sp to the pixels that getTextSize reports on this device's display.
    return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, size, view.getResources().getDisplayMetrics());
  }

  @Test
  public void joiningShowsItsSettingsAndItsTwoLabels() {
    joining form = open(joining.class);
    assertEquals("joining", form.getTitle().toString());
    assertFalse(form.getActionBar().isShowing());
    assertEquals(0xFFD0DED2, ((ColorDrawable)form.getWindow().getDecorView().getBackground()).getColor());
    // Label1's view sits in the form's layout, whose parent is a ScrollView, so joining turned
    // Scrollable on.
    assertTrue(form.Label1.getView().getParent().getParent() instanceof ScrollView);

    TextView label1 = text(form.Label1);
    assertEquals("Joining Process", label1.getText().toString());
    assertEquals(Typeface.BOLD, label1.getTypeface().getStyle());
    assertEquals(sp(label1, 30), label1.getTextSize(), 0.01);
    assertEquals(0xFF87B5AC, ((ColorDrawable)label1.getBackground()).getColor());
    assertEquals(ViewGroup.LayoutParams.MATCH_PARENT, label1.getLayoutParams().width);

    TextView label2 = text(form.Label2);
    Spanned html = (Spanned)label2.getText();
    assertTrue(html.toString().startsWith("How to join Air Force after"));
    // HTMLFormat parsed the markup: no tags are left in the text, and its styling tags became six
    // StyleSpans.
    assertFalse(html.toString().contains("<b>"));
    assertEquals(6, html.getSpans(0, html.length(), StyleSpan.class).length);
    assertEquals(sp(label2, 19), label2.getTextSize(), 0.01);
    // Zero padding means HasMargins was turned off for Label2.
    assertEquals(0, label2.getPaddingLeft());
    assertEquals(ViewGroup.LayoutParams.MATCH_PARENT, label2.getLayoutParams().width);
    assertEquals(ViewGroup.LayoutParams.MATCH_PARENT, label2.getLayoutParams().height);
  }

  @Test
  public void subjectShowsItsComponentsWithEachButtonInItsRow() {
    subject form = open(subject.class);
    assertEquals("subject", form.getTitle().toString());
    LinearLayout screen = form.$layout();
    AndroidViewComponent[] order = { form.Label1, form.AdMob1, form.Image1, form.Label2,
        form.HorizontalArrangement1, form.HorizontalArrangement2, form.HorizontalArrangement3 };
    // Exactly seven direct children, in the order of the order array; the rows hold their own
    // buttons, not the screen.
    assertEquals(order.length, screen.getChildCount());
    for (int i = 0; i < order.length; i++)
      assertSame(order[i].getView(), screen.getChildAt(i));

    assertEquals("Subject wise Papers", text(form.Label1).getText().toString());
    assertNotNull(((ImageView)form.Image1.getView()).getDrawable());
    TextView label2 = text(form.Label2);
    assertEquals("Air Force X & Y -Group", label2.getText().toString());
    assertEquals(Typeface.BOLD, label2.getTypeface().getStyle());
    assertEquals(sp(label2, 17), label2.getTextSize(), 0.01);

    HorizontalArrangement[] rows = { form.HorizontalArrangement1, form.HorizontalArrangement2, form.HorizontalArrangement3 };
    Button[][] buttons = { { form.Button1, form.Button2 }, { form.Button3, form.Button4 }, { form.Button5, form.Button6 } };
    String[][] texts = { { "English Papers", "Maths Papers" }, { "Physics Papers", "Reasoning Papers" },
        { "General Awareness", "About Exam" } };
    for (int row = 0; row < rows.length; row++) {
      // Each row holds exactly its two buttons, the left one first.
      assertEquals(2, rows[row].$layout().getChildCount());
      for (int i = 0; i < 2; i++) {
        assertSame(buttons[row][i].getView(), rows[row].$layout().getChildAt(i));
        assertEquals(texts[row][i], text(buttons[row][i]).getText().toString());
      }
    }
  }

  @Test
  public void subjectButtonsOpenTheirScreensAndButton6None() {
    subject form = open(subject.class);
    Button[] buttons = { form.Button1, form.Button2, form.Button3, form.Button4, form.Button5 };
    String[] screens = { "english", "maths", "physics", "reasoning", "ga" };
    for (int i = 0; i < buttons.length; i++) {
      buttons[i].getView().performClick();
      // getNextStartedActivity removes the Intent it returns, so each check sees only the screen
      // the latest click started.
      assertEquals(PACKAGE + screens[i], shadowOf(form).getNextStartedActivity().getComponent().getClassName());
    }
    form.Button6.getView().performClick();
    // Button6 starts no screen, so nothing is left to take.
    assertNull(shadowOf(form).getNextStartedActivity());
  }

  @Test
  public void bothScreensLoadTheirAdsAndShowTheInterstitialOnce() {
    for (Class<? extends Activity> screen : List.of(joining.class, subject.class)) {
      // Cleared per screen so the counts below cover only that screen's opening.
      ShadowLog.clear();
      open(screen);
      assertEquals(screen.getName(), 1, count("AdMob", "banner ad unit YOUR_ADMOB_BANNER_AD_UNIT_ID loaded"));
      assertEquals(screen.getName(), 1, count("AdMobInterstitial", "YOUR_ADMOB_INTERSTITIAL_AD_UNIT_ID loaded"));
      // Exactly one show per screen, after exactly one load.
      assertEquals(screen.getName(), 1, count("AdMobInterstitial", "YOUR_ADMOB_INTERSTITIAL_AD_UNIT_ID shown"));
    }
  }

  static long count(String tag, String text) {
    // Counts the log lines of the tag whose message contains the text. It is a substring match, so
    // a short text can count lines of several kinds.
    return ShadowLog.getLogsForTag(tag).stream().filter(item -> item.msg.contains(text)).count();
  }
}
