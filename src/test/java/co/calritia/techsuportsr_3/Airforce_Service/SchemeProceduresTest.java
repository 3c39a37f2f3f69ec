/*
 * Calls the screens' procedure fields through Kawa's apply1, apply2 and applyN, as Scheme code
 * would. Each call must reach the same form state as the Java methods: bindings, handlers, event
 * dispatch and error alerts. Arguments that must be symbols throw WrongType when given strings.
 * One test builds joining with runtime's static repl flag on and resets it in finally, so other
 * tests run outside repl mode.
 */
package co.calritia.techsuportsr_3.Airforce_Service;

import static co.calritia.techsuportsr_3.Airforce_Service.ScreensTest.count;
import static co.calritia.techsuportsr_3.Airforce_Service.ScreensTest.open;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.google.youngandroid.runtime;

import gnu.mapping.SimpleSymbol;
import gnu.mapping.Symbol;
import gnu.mapping.WrongType;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;

/** Live-development mode, the forms' procedures as Scheme calls them, and symbolAppend. */
@RunWith(RobolectricTestRunner.class)
public class SchemeProceduresTest {
  /**
   * A symbol that is bound in neither screen's environment.
   */
  private static final Symbol UNBOUND = SimpleSymbol.valueOf("NoSuchComponent");

  /** The companion, a host not rebuilt here, sets the flag and the current form before the screen runs. */
  @Test
  public void joiningBuiltInTheReplShowsItsLabelsAndHandlesItsMenu() {
    ActivityController<joining> controller = Robolectric.buildActivity(joining.class);
    runtime.$Stthis$Mnis$Mnthe$Mnrepl$St = Boolean.TRUE;
    // controller.get() returns the activity before onCreate, so runtime's current form is the very
    // object that setup then builds.
    runtime.$Stthis$Mnform$St = controller.get();
    try {
      controller.setup();
      // Idling inside the try runs posted work, such as the interstitial's AdLoaded, while repl
      // mode is still on.
      shadowOf(Looper.getMainLooper()).idle();
    } finally {
      runtime.$Stthis$Mnis$Mnthe$Mnrepl$St = Boolean.FALSE;
    }
    joining form = controller.get();
    assertEquals("joining", form.getTitle().toString());
    assertEquals("Joining Process", ScreensTest.text(form.Label1).getText().toString());
    assertTrue(ScreensTest.text(form.Label2).getText().toString().startsWith("How to join Air Force after"));
    assertSame(form.joining$InitializeMenu, form.lookupHandler("joining", "InitializeMenu"));
    // One show, because AdLoaded fired once during setup.
    assertEquals(1, count("AdMobInterstitial", "shown"));
  }

  @Test
  public void subjectProceduresReachTheFormThroughItsFrame() throws Throwable {
    subject form = open(subject.class);
    Symbol label1 = SimpleSymbol.valueOf("Label1");
    assertSame(form.Label1, form.lookup$Mnin$Mnform$Mnenvironment.apply1(label1));
    // An unbound lookup with one argument gives Boolean.FALSE; with a second argument, that value
    // comes back instead.
    assertEquals(Boolean.FALSE, form.lookup$Mnin$Mnform$Mnenvironment.apply1(UNBOUND));
    assertEquals("default", form.lookup$Mnin$Mnform$Mnenvironment.apply2(UNBOUND, "default"));
    form.add$Mnto$Mnform$Mnenvironment.apply2(SimpleSymbol.valueOf("Extra"), form.Label2);
    assertSame(form.Label2, form.lookupInFormEnvironment(SimpleSymbol.valueOf("Extra")));
    assertSame(form.Button1$Click, form.lookup$Mnhandler.apply2("Button1", "Click"));
    form.send$Mnerror.apply1("a companion error");
    // The message passed to send-error lands in the RetValManager log.
    assertEquals(1, count("RetValManager", "a companion error"));
    // A string where a symbol is required fails the type check.
    assertThrows(WrongType.class, () -> form.lookup$Mnin$Mnform$Mnenvironment.apply1("Label1"));
    // The dispatch procedure takes its four arguments as one array and returns Boolean.TRUE when
    // Button1$Click ran.
    assertEquals(Boolean.TRUE, form.dispatchEvent.applyN(new Object[] { form.Button1, "Button1", "Click", new Object[0] }));
    assertEquals(ScreensTest.PACKAGE + "english", shadowOf(form).getNextStartedActivity().getComponent().getClassName());
    form.process$Mnexception.apply1(new IllegalStateException("no papers today"));
    assertEquals("no papers today", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());
  }

  @Test
  public void joiningProceduresReachTheFormThroughItsFrame() throws Throwable {
    joining form = open(joining.class);
    assertEquals(Boolean.TRUE, form.is$Mnbound$Mnin$Mnform$Mnenvironment.apply1(SimpleSymbol.valueOf("Label2")));
    assertEquals(Boolean.FALSE, form.is$Mnbound$Mnin$Mnform$Mnenvironment.apply1(UNBOUND));
    // AdMob1 is bound, so the default is ignored.
    assertSame(form.AdMob1, form.lookup$Mnin$Mnform$Mnenvironment.apply2(SimpleSymbol.valueOf("AdMob1"), "default"));
    assertSame(form.AdMobInterstitial1$AdLoaded, form.lookup$Mnhandler.apply2("AdMobInterstitial1", "AdLoaded"));
    assertThrows(WrongType.class, () -> form.add$Mnto$Mnform$Mnenvironment.apply2("Label1", form.Label2));
    assertEquals(Boolean.TRUE, form.dispatchEvent.applyN(new Object[] { form.AdMobInterstitial1, "AdMobInterstitial1", "AdLoaded", new Object[0] }));
    // Two shows: one from the AdLoaded fired while opening and one from this dispatch.
    assertEquals(2, count("AdMobInterstitial", "shown"));
    form.process$Mnexception.apply1(new IllegalStateException("no text today"));
    assertEquals("no text today", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());
  }

  @Test
  public void symbolAppendJoinsSymbolNamesAndRejectsOtherValues() throws Throwable {
    Object[] parts = { SimpleSymbol.valueOf("Button1"), SimpleSymbol.valueOf("Click") };
    // Button1 and Click join to Button1Click; SimpleSymbol.valueOf interns, so assertSame holds
    // for the returned symbol.
    assertSame(SimpleSymbol.valueOf("Button1Click"), joining.symbolAppend(parts));
    assertSame(SimpleSymbol.valueOf("Button1Click"), subject.symbolAppend(parts));
    Object[] wrong = { SimpleSymbol.valueOf("Button1"), "Click" };
    // Any part that is not a symbol, here the string Click, throws WrongType.
    assertThrows(WrongType.class, () -> joining.symbolAppend(wrong));
    assertThrows(WrongType.class, () -> subject.symbolAppend(wrong));
  }
}
