/*
 * Checks how the screens' own dispatchEvent decides whether a handler runs: only when the name is
 * bound to the component that fired, with registrations whose name is unbound being dropped. A
 * throwing handler or a failing setup step shows up as an alert instead of escaping. The repl flag
 * on runtime is static, so the test that sets it restores it in a finally block.
 */
package co.calritia.techsuportsr_3.Airforce_Service;

import static co.calritia.techsuportsr_3.Airforce_Service.ScreensTest.open;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.os.Looper;

import com.google.appinventor.components.runtime.EventDispatcher;
import com.google.appinventor.components.runtime.errors.YailRuntimeError;
import com.google.youngandroid.runtime;

import gnu.expr.ModuleBody;
import gnu.expr.ModuleMethod;
import gnu.mapping.Procedure;
import gnu.mapping.SimpleSymbol;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;

/** How the forms' dispatchEvent delegates events, and how errors reach the user. */
@RunWith(RobolectricTestRunner.class)
public class EventRulesTest {
  private static final Object[] NO_ARGS = new Object[0];

  @Test
  public void aNameBoundToAnotherComponentRunsNoHandlerAndStaysRegistered() {
    subject form = open(subject.class);
    // Button1 names Button1, not Button2, so dispatch returns false and english never opens.
    assertFalse(form.dispatchEvent(form.Button2, "Button1", "Click", NO_ARGS));
    assertNull(shadowOf(form).getNextStartedActivity());
    // A real click still reaches Button1$Click, so the failed dispatch left Button1's registration
    // in place.
    form.Button1.getView().performClick();
    assertEquals(ScreensTest.PACKAGE + "english", shadowOf(form).getNextStartedActivity().getComponent().getClassName());
  }

  @Test
  public void aNameNoLongerBoundIsUnregistered() {
    subject form = open(subject.class);
    EventDispatcher.registerEventForDelegation(form, "Ghost", "Click");
    // Ghost is bound to nothing yet, so this click makes subject drop the Ghost registration.
    form.Button6.getView().performClick();
    form.addToFormEnvironment(SimpleSymbol.valueOf("Ghost"), form.Button6);
    form.addToFormEnvironment(SimpleSymbol.valueOf("Ghost$Click"), form.Button2$Click);
    // Ghost is now bound, yet the click starts nothing, because EventDispatcher no longer offers
    // Click to Ghost.
    form.Button6.getView().performClick();
    assertNull(shadowOf(form).getNextStartedActivity());
    // Calling dispatchEvent directly bypasses the registry, so the bound handler runs and maths
    // opens.
    assertTrue(form.dispatchEvent(form.Button6, "Ghost", "Click", NO_ARGS));
    assertEquals(ScreensTest.PACKAGE + "maths", shadowOf(form).getNextStartedActivity().getComponent().getClassName());
  }

  @Test
  public void aFailingHandlerIsShownAsARuntimeErrorAndCountsAsNotHandled() {
    subject form = open(subject.class);
    form.addToFormEnvironment(SimpleSymbol.valueOf("Button1$Click"), new Procedure() {
      @Override
      public Object applyN(Object[] args) {
        throw new IllegalStateException("no papers today");
      }
    });
    // The exception is caught inside dispatchEvent, shown as an alert and reported as not handled.
    assertFalse(form.dispatchEvent(form.Button1, "Button1", "Click", NO_ARGS));
    AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
    assertEquals("Runtime Error", shadowOf(dialog).getTitle().toString());
    assertEquals("no papers today", shadowOf(dialog).getMessage().toString());
    assertEquals("End Application", dialog.getButton(AlertDialog.BUTTON_POSITIVE).getText().toString());
  }

  @Test
  public void aYailRuntimeErrorInSetupIsShownAndEndApplicationEndsTheScreen() {
    ActivityController<joining> controller = Robolectric.buildActivity(joining.class);
    // Set before setup builds the screen, so this throwing body replaces what joining runs for
    // Label2.
    joining.label2FormThunk = new ModuleMethod(new ModuleBody() {
      @Override
      public Object applyN(ModuleMethod method, Object[] args) {
        throw new YailRuntimeError("Label2 cannot be set", "Bad Label");
      }
    }, 1, null, 0);
    joining form = controller.setup().get();
    AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
    assertEquals("Bad Label", shadowOf(dialog).getTitle().toString());
    assertEquals("Label2 cannot be set", shadowOf(dialog).getMessage().toString());
    // Label1 keeps its text even though Label2's step threw.
    assertEquals("Joining Process", ScreensTest.text(form.Label1).getText().toString());
    assertFalse(form.isFinishing());
    // The screen finishes only after the alert's button is pressed and the main looper runs what
    // the click posted.
    dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
    shadowOf(Looper.getMainLooper()).idle();
    assertTrue(form.isFinishing());
  }

  @Test
  public void aFailureInsideRunIsReportedAndSetupGoesOn() {
    runtime.$Stthis$Mnis$Mnthe$Mnrepl$St = Boolean.TRUE;
    // With the repl flag on and a subject as runtime's current form, building joining raises a
    // Component not found alert. Joining still stores itself in joining.joining and binds its own
    // name.
    runtime.$Stthis$Mnform$St = open(subject.class);
    try {
      joining form = Robolectric.buildActivity(joining.class).setup().get();
      AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
      assertEquals("Component not found", shadowOf(dialog).getTitle().toString());
      assertSame(form, joining.joining);
      assertSame(form, form.lookupInFormEnvironment(SimpleSymbol.valueOf("joining")));
    } finally {
      runtime.$Stthis$Mnis$Mnthe$Mnrepl$St = Boolean.FALSE;
    }
  }
}
