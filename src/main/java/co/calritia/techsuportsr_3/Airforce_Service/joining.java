/*
 * Defines one App Inventor screen that shows a heading label and a long HTML label. It loads a
 * banner ad and an interstitial ad when the InitializeMenu event fires, and shows the interstitial
 * once its AdLoaded event arrives. Setup runs through $define: it calls run, which resets the
 * form's state and, outside the REPL, records the screen's properties, components, handlers and
 * events. $define then replays those records to register events, create globals, force deferred
 * work, construct each component, apply its properties and initialize it. The records are built by
 * prepending to lists, so replay reverses them to restore the order run used. The form environment
 * maps symbols to this form, its components and its handlers; dispatchEvent uses it both to
 * confirm an event's source and to find the handler.
 */
package co.calritia.techsuportsr_3.Airforce_Service;

import com.google.appinventor.components.runtime.AdMob;
import com.google.appinventor.components.runtime.AdMobInterstitial;
import com.google.appinventor.components.runtime.Component;
import com.google.appinventor.components.runtime.EventDispatcher;
import com.google.appinventor.components.runtime.Form;
import com.google.appinventor.components.runtime.HandlesEventDispatching;
import com.google.appinventor.components.runtime.Label;
import com.google.appinventor.components.runtime.errors.YailRuntimeError;
import com.google.appinventor.components.runtime.util.RetValManager;
import com.google.appinventor.components.runtime.util.RuntimeErrorAlert;
import com.google.youngandroid.runtime;

import gnu.expr.Language;
import gnu.expr.ModuleBody;
import gnu.expr.ModuleInfo;
import gnu.expr.ModuleMethod;
import gnu.kawa.functions.Format;
import gnu.kawa.functions.GetNamedPart;
import gnu.kawa.reflect.Invoke;
import gnu.kawa.reflect.SlotGet;
import gnu.kawa.reflect.SlotSet;
import gnu.lists.Consumer;
import gnu.lists.FString;
import gnu.lists.LList;
import gnu.lists.Pair;
import gnu.lists.VoidConsumer;
import gnu.mapping.CallContext;
import gnu.mapping.Environment;
import gnu.mapping.SimpleSymbol;
import gnu.mapping.Symbol;
import gnu.mapping.Values;
import gnu.mapping.WrongType;
import gnu.math.IntNum;

import kawa.lang.Promise;
import kawa.lib.lists;
import kawa.lib.misc;
import kawa.lib.strings;
import kawa.standard.Scheme;

public class joining extends Form implements Runnable {
  /**
   * Set to null at the start of run and to this form in $define once run has finished.
   */
  public static joining joining;
  /**
   * Static thunks are reassigned by every construction. Their selectors call static methods that
   * never read frame.form, so which instance's frame they are bound to does not change what they
   * do.
   */
  static ModuleMethod nullValueThunk;
  static ModuleMethod formPropertiesThunk;
  static ModuleMethod label1ReplThunk;
  static ModuleMethod label1FormThunk;
  static ModuleMethod adMob1ReplThunk;
  static ModuleMethod adMob1FormThunk;
  static ModuleMethod label2ReplThunk;
  static ModuleMethod label2FormThunk;
  static ModuleMethod adMobInterstitial1ReplThunk;
  static ModuleMethod adMobInterstitial1FormThunk;

  /**
   * Symbols used as keys into the form and global-var environments and as component, property and
   * event names passed to the runtime.
   */
  static final SimpleSymbol SYM_LOOKUP_HANDLER = SimpleSymbol.valueOf("lookup-handler");
  static final SimpleSymbol SYM_DISPATCH_EVENT = SimpleSymbol.valueOf("dispatchEvent");
  static final SimpleSymbol SYM_SEND_ERROR = SimpleSymbol.valueOf("send-error");
  static final SimpleSymbol SYM_ADD_TO_FORM_DO_AFTER_CREATION = SimpleSymbol.valueOf("add-to-form-do-after-creation");
  static final SimpleSymbol SYM_ADD_TO_GLOBAL_VARS = SimpleSymbol.valueOf("add-to-global-vars");
  static final SimpleSymbol SYM_ADD_TO_COMPONENTS = SimpleSymbol.valueOf("add-to-components");
  static final SimpleSymbol SYM_ADD_TO_EVENTS = SimpleSymbol.valueOf("add-to-events");
  static final SimpleSymbol SYM_ADD_TO_GLOBAL_VAR_ENVIRONMENT = SimpleSymbol.valueOf("add-to-global-var-environment");
  static final SimpleSymbol SYM_IS_BOUND_IN_FORM_ENVIRONMENT = SimpleSymbol.valueOf("is-bound-in-form-environment");
  static final SimpleSymbol SYM_LOOKUP_IN_FORM_ENVIRONMENT = SimpleSymbol.valueOf("lookup-in-form-environment");
  static final SimpleSymbol SYM_ADD_TO_FORM_ENVIRONMENT = SimpleSymbol.valueOf("add-to-form-environment");
  static final SimpleSymbol SYM_ANDROID_LOG_FORM = SimpleSymbol.valueOf("android-log-form");
  static final SimpleSymbol SYM_AD_LOADED = SimpleSymbol.valueOf("AdLoaded");
  static final SimpleSymbol SYM_AD_MOB_INTERSTITIAL1_AD_LOADED = SimpleSymbol.valueOf("AdMobInterstitial1$AdLoaded");
  static final SimpleSymbol SYM_SHOW_INTERSTITIAL_AD = SimpleSymbol.valueOf("ShowInterstitialAd");
  /**
   * Class names used to construct components. The Form and Repl variants of each hold the same
   * text, the first passed to addToComponents and the second to addComponentWithinRepl.
   */
  static final FString adMobInterstitialClassNameForm = new FString("com.google.appinventor.components.runtime.AdMobInterstitial");
  static final FString adMobInterstitialClassNameRepl = new FString("com.google.appinventor.components.runtime.AdMobInterstitial");
  static final FString label2ClassNameForm = new FString("com.google.appinventor.components.runtime.Label");
  static final SimpleSymbol SYM_HEIGHT = SimpleSymbol.valueOf("Height");
  static final SimpleSymbol SYM_HAS_MARGINS = SimpleSymbol.valueOf("HasMargins");
  static final SimpleSymbol SYM_HTML_FORMAT = SimpleSymbol.valueOf("HTMLFormat");
  static final IntNum LABEL2_FONT_SIZE = IntNum.make(19);
  static final SimpleSymbol SYM_LABEL2 = SimpleSymbol.valueOf("Label2");
  static final FString label2ClassNameRepl = new FString("com.google.appinventor.components.runtime.Label");
  static final FString adMobClassNameForm = new FString("com.google.appinventor.components.runtime.AdMob");
  static final SimpleSymbol SYM_AD_UNIT_ID = SimpleSymbol.valueOf("AdUnitID");
  static final FString adMobClassNameRepl = new FString("com.google.appinventor.components.runtime.AdMob");
  static final FString label1ClassNameForm = new FString("com.google.appinventor.components.runtime.Label");
  /**
   * Passed as the Width of both labels and the Height of Label2.
   */
  static final IntNum FILL_PARENT = IntNum.make(-2);
  static final SimpleSymbol SYM_WIDTH = SimpleSymbol.valueOf("Width");
  static final SimpleSymbol SYM_TEXT = SimpleSymbol.valueOf("Text");
  static final IntNum LABEL1_FONT_SIZE = IntNum.make(30);
  static final SimpleSymbol SYM_FONT_SIZE = SimpleSymbol.valueOf("FontSize");
  static final SimpleSymbol SYM_FONT_BOLD = SimpleSymbol.valueOf("FontBold");
  // Two-word value, so the colour stays positive (unsigned ARGB)
  static final IntNum LABEL1_BACKGROUND_COLOR = IntNum.make(new int[] { -7883348, 0 });
  static final SimpleSymbol SYM_LABEL1 = SimpleSymbol.valueOf("Label1");
  static final FString label1ClassNameRepl = new FString("com.google.appinventor.components.runtime.Label");
  static final SimpleSymbol SYM_INITIALIZE_MENU = SimpleSymbol.valueOf("InitializeMenu");
  static final SimpleSymbol SYM_JOINING_INITIALIZE_MENU = SimpleSymbol.valueOf("joining$InitializeMenu");
  static final SimpleSymbol SYM_AD_MOB_INTERSTITIAL1 = SimpleSymbol.valueOf("AdMobInterstitial1");
  static final SimpleSymbol SYM_LOAD_AD = SimpleSymbol.valueOf("LoadAd");
  static final SimpleSymbol SYM_AD_MOB1 = SimpleSymbol.valueOf("AdMob1");
  static final SimpleSymbol SYM_TITLE_VISIBLE = SimpleSymbol.valueOf("TitleVisible");
  static final SimpleSymbol SYM_TITLE = SimpleSymbol.valueOf("Title");
  static final SimpleSymbol SYM_BOOLEAN_TYPE = SimpleSymbol.valueOf("boolean");
  static final SimpleSymbol SYM_SCROLLABLE = SimpleSymbol.valueOf("Scrollable");
  static final SimpleSymbol SYM_NUMBER_TYPE = SimpleSymbol.valueOf("number");
  // Two-word value, so the colour stays positive (unsigned ARGB)
  static final IntNum FORM_BACKGROUND_COLOR = IntNum.make(new int[] { -3088686, 0 });
  static final SimpleSymbol SYM_BACKGROUND_COLOR = SimpleSymbol.valueOf("BackgroundColor");
  static final SimpleSymbol SYM_TEXT_TYPE = SimpleSymbol.valueOf("text");
  static final SimpleSymbol SYM_APP_NAME = SimpleSymbol.valueOf("AppName");
  static final SimpleSymbol SYM_THE_NULL_VALUE = SimpleSymbol.valueOf("*the-null-value*");
  static final SimpleSymbol SYM_GET_MESSAGE = SimpleSymbol.valueOf("getMessage");
  static final SimpleSymbol SYM_JOINING = SimpleSymbol.valueOf("joining");

  /**
   * Shown with HTMLFormat set to true on Label2, so the <b> and <br> tags are interpreted as
   * markup rather than printed.
   */
  static final String LABEL2_TEXT = "<b>How to join Air Force after </b><br>\n<b>12th (10+2)</b><br>\nThis entry is for men only. All males who have completed their higher secondary may join National Defence Academy(NDA) by clearing the exam followed by SSB interview. Once the exam is cleared and their training is completed they are eligible to join the Indian Air Force. The exam is conducted by the UPSC.<br>\n<b>After Graduation </b>\nGraduates can join any of the branches of the Indian Air Force by passing the Combined Defence Services(CDS) exam which is conducted by the UPSC. One can also give the Air Force Common Admission Test (AFCAT) to get selected in the Indian Air Force. After selection one gets training at one of the IAF training institutes and later they are commissioned and posted.<br>\n<b>After Post-Graduation</b><br>\nAfter completing post-graduation one can join the technical or ground duty branches of the Indian Air Force. It is more favorable to have a degree in Aeronautical Engineering or Electronics. One can also get entry in the Indian Air Force through Meteorological Branch only after completing a post graduation degree in any Science stream / Mathematics / Statistics / Geography / Computer Applications / Environmental Science / Applied Physics / Oceanography / Meteorology / Agricultural Meteorology / Ecology & Environment / Geo-physics / Environmental Biology with minimum of 50% marks in aggregate of all papers put together (Provided Maths and Physics were studied at Graduation Level, with a minimum of 55% marks in both). Direct applications are there for the candidates.\n<b>NCC Entry</b><br>\nNational Cadet Corps(NCC), which is also known as the fourth line of Defence, provides an opportunity to join the Indian Air Force if you have completed NCC training and obtained a C Certificate from Air Wing NCC.<br>\n<b>UES Entry</b><br>\nUniversity Entry Scheme is for those candidates who are currently studying in Pre-final year of BE / BTech degree course. There must be No backlog/arrears of papers of previous semesters at the time of SSB Testing if you want to join Air Force. On completion of the degree, it is necessary to obtain minimum 60% of marks in aggregate in all papers.<br>\nOne can get permanent or short service commission based on gender and entry scheme.";

  public Boolean $Stdebug$Mnform$St;
  /**
   * Component fields stay null until $define constructs each one and stores it by name through
   * SlotSet. The field names must therefore equal the component symbols Label1, Label2, AdMob1 and
   * AdMobInterstitial1.
   */
  public AdMob AdMob1;
  public AdMobInterstitial AdMobInterstitial1;
  public Label Label1;
  public Label Label2;
  /**
   * Component descriptors, newest first, each a four-element list: container symbol, class name,
   * component symbol and property thunk.
   */
  public LList components$Mnto$Mncreate;
  /**
   * Pairs of (component name . event name), newest first; $define registers each pair with
   * EventDispatcher.
   */
  public LList events$Mnto$Mnregister;
  /**
   * Deferred work, newest first; $define forces each item after creating the global variables and
   * before creating the components.
   */
  public LList form$Mndo$Mnafter$Mncreation;
  /**
   * Maps symbols to this form, its components and its event handlers; it is created in run and
   * read by dispatchEvent and lookupHandler.
   */
  public Environment form$Mnenvironment;
  public Symbol form$Mnname$Mnsymbol;
  public Environment global$Mnvar$Mnenvironment;
  public LList global$Mnvars$Mnto$Mncreate;
  /**
   * Each of these ModuleMethods is bound to this form's JoiningFrame. Its selector number, passed
   * to the constructor below, decides which method the frame calls.
   */
  public final ModuleMethod android$Mnlog$Mnform;
  public final ModuleMethod add$Mnto$Mnform$Mnenvironment;
  public final ModuleMethod lookup$Mnin$Mnform$Mnenvironment;
  public final ModuleMethod is$Mnbound$Mnin$Mnform$Mnenvironment;
  public final ModuleMethod add$Mnto$Mnglobal$Mnvar$Mnenvironment;
  public final ModuleMethod add$Mnto$Mnevents;
  public final ModuleMethod add$Mnto$Mncomponents;
  public final ModuleMethod add$Mnto$Mnglobal$Mnvars;
  public final ModuleMethod add$Mnto$Mnform$Mndo$Mnafter$Mncreation;
  public final ModuleMethod send$Mnerror;
  public final ModuleMethod process$Mnexception;
  public final ModuleMethod dispatchEvent;
  public final ModuleMethod lookup$Mnhandler;
  public final ModuleMethod $define;
  public final ModuleMethod joining$InitializeMenu;
  public final ModuleMethod AdMobInterstitial1$AdLoaded;

  public joining() {
    // The frame's form field is set before any ModuleMethod is built, because every instance
    // selector dereferences it when applied.
    ModuleInfo.register(this);
    
    JoiningFrame frame = new JoiningFrame();

    frame.form = this;
    this.lookup$Mnhandler = new ModuleMethod(frame, 14, SYM_LOOKUP_HANDLER, 8194);
    this.dispatchEvent = new ModuleMethod(frame, 13, SYM_DISPATCH_EVENT, 16388);
    this.send$Mnerror = new ModuleMethod(frame, 11, SYM_SEND_ERROR, 4097);
    this.process$Mnexception = new ModuleMethod(frame, 12, "process-exception", 4097);
    this.add$Mnto$Mnform$Mndo$Mnafter$Mncreation = new ModuleMethod(frame, 10, SYM_ADD_TO_FORM_DO_AFTER_CREATION, 4097);
    this.add$Mnto$Mnglobal$Mnvars = new ModuleMethod(frame, 9, SYM_ADD_TO_GLOBAL_VARS, 8194);
    this.add$Mnto$Mncomponents = new ModuleMethod(frame, 8, SYM_ADD_TO_COMPONENTS, 16388);
    this.add$Mnto$Mnevents = new ModuleMethod(frame, 7, SYM_ADD_TO_EVENTS, 8194);
    this.add$Mnto$Mnglobal$Mnvar$Mnenvironment = new ModuleMethod(frame, 6, SYM_ADD_TO_GLOBAL_VAR_ENVIRONMENT, 8194);
    this.is$Mnbound$Mnin$Mnform$Mnenvironment = new ModuleMethod(frame, 5, SYM_IS_BOUND_IN_FORM_ENVIRONMENT, 4097);
    this.lookup$Mnin$Mnform$Mnenvironment = new ModuleMethod(frame, 3, SYM_LOOKUP_IN_FORM_ENVIRONMENT, 8193);
    this.add$Mnto$Mnform$Mnenvironment = new ModuleMethod(frame, 2, SYM_ADD_TO_FORM_ENVIRONMENT, 8194);
    this.android$Mnlog$Mnform = new ModuleMethod(frame, 1, SYM_ANDROID_LOG_FORM, 4097);

    nullValueThunk = new ModuleMethod(frame, 15, null, 0);
    nullValueThunk.setProperty("source-location", "/tmp/runtime4400259741389061611.scm:552");
    this.$define = new ModuleMethod(frame, 16, "$define", 0);
    formPropertiesThunk = new ModuleMethod(frame, 17, null, 0);
    this.joining$InitializeMenu = new ModuleMethod(frame, 18, SYM_JOINING_INITIALIZE_MENU, 0);
    label1ReplThunk = new ModuleMethod(frame, 19, null, 0);
    label1FormThunk = new ModuleMethod(frame, 20, null, 0);
    adMob1ReplThunk = new ModuleMethod(frame, 21, null, 0);
    adMob1FormThunk = new ModuleMethod(frame, 22, null, 0);
    label2ReplThunk = new ModuleMethod(frame, 23, null, 0);
    label2FormThunk = new ModuleMethod(frame, 24, null, 0);
    adMobInterstitial1ReplThunk = new ModuleMethod(frame, 25, null, 0);
    adMobInterstitial1FormThunk = new ModuleMethod(frame, 26, null, 0);
    this.AdMobInterstitial1$AdLoaded = new ModuleMethod(frame, 27, SYM_AD_MOB_INTERSTITIAL1_AD_LOADED, 0);
  }

  /**
   * Returns Boolean.FALSE for an unbound name. dispatchEvent compares the result to the event
   * source by identity, so an unbound name never matches.
   */
  public Object lookupInFormEnvironment(Symbol name)
  {
    return lookupInFormEnvironment(name, Boolean.FALSE);
  }

  @Override
  public void run()
  {
    // The caller's consumer is saved and VoidConsumer put in its place, so values that
    // run(callContext) writes with Values.writeValues are discarded. runCleanup then receives the
    // saved consumer and any failure.
    CallContext callContext = CallContext.getInstance();
    Consumer consumer = callContext.consumer;
    callContext.consumer = VoidConsumer.instance;
    Throwable failure;
    try
    {
      run(callContext);
      failure = null;
    }
    catch (Throwable throwable)
    {
      failure = throwable;
    }
    ModuleBody.runCleanup(callContext, failure, consumer);
  }

  /**
   * Throws any Throwable, checked or not, without declaring it. It never returns; the
   * RuntimeException return type only lets callers write "throw rethrow(t)".
   */
  private static <T extends Throwable> RuntimeException rethrow(Throwable t) throws T {
    throw (T)t;
  }

  public final void run(CallContext callContext)
    throws Throwable
  {
    Consumer consumer = callContext.consumer;
    // Runs the runtime module's body before any runtime static, such as the REPL flag, is read.
    runtime.$instance.run();
    this.$Stdebug$Mnform$St = Boolean.FALSE;
    // The form environment is named "joining" and the global-variable environment
    // "joining-global-vars", both built from the same symbol.
    this.form$Mnenvironment = Environment.make(misc.symbol$To$String(SYM_JOINING));
    FString globalVarsName = strings.stringAppend(misc.symbol$To$String(SYM_JOINING), "-global-vars");
    this.global$Mnvar$Mnenvironment = Environment.make(globalVarsName == null ? null : globalVarsName.toString());
    joining = null;
    this.form$Mnname$Mnsymbol = SYM_JOINING;
    // Each list is reset to empty, so a second run starts from nothing instead of appending to the
    // last one.
    this.events$Mnto$Mnregister = LList.Empty;
    this.components$Mnto$Mncreate = LList.Empty;
    this.global$Mnvars$Mnto$Mncreate = LList.Empty;
    this.form$Mndo$Mnafter$Mncreation = LList.Empty;
    runtime.$instance.run();
    // In the REPL the form properties are set immediately. Otherwise the same settings are wrapped
    // in a Promise and forced in $define, before any component is created.
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE)
    {
      runtime.setAndCoerceProperty$Ex(SYM_JOINING, SYM_APP_NAME, "Airforce_Service", SYM_TEXT_TYPE);
      runtime.setAndCoerceProperty$Ex(SYM_JOINING, SYM_BACKGROUND_COLOR, FORM_BACKGROUND_COLOR, SYM_NUMBER_TYPE);
      runtime.setAndCoerceProperty$Ex(SYM_JOINING, SYM_SCROLLABLE, Boolean.TRUE, SYM_BOOLEAN_TYPE);
      runtime.setAndCoerceProperty$Ex(SYM_JOINING, SYM_TITLE, "joining", SYM_TEXT_TYPE);
      Values.writeValues(runtime.setAndCoerceProperty$Ex(SYM_JOINING, SYM_TITLE_VISIBLE, Boolean.FALSE, SYM_BOOLEAN_TYPE), consumer);
    }
    else
    {
      addToFormDoAfterCreation(new Promise(formPropertiesThunk));
    }
    // The handler is bound under the full event name that lookupHandler later rebuilds from
    // "joining" and "InitializeMenu". If this symbol and that name ever differ, the event finds no
    // handler.
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE)
      runtime.addToCurrentFormEnvironment(SYM_JOINING_INITIALIZE_MENU, this.joining$InitializeMenu);
    else
      addToFormEnvironment(SYM_JOINING_INITIALIZE_MENU, this.joining$InitializeMenu);
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE)
      EventDispatcher.registerEventForDelegation((HandlesEventDispatching)runtime.$Stthis$Mnform$St, "joining", "InitializeMenu");
    else
      addToEvents(SYM_JOINING, SYM_INITIALIZE_MENU);
    this.Label1 = null;
    // Components are recorded in the order Label1, AdMob1, Label2, AdMobInterstitial1. $define
    // reverses the list, so they are created and initialized in that order.
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE)
      Values.writeValues(runtime.addComponentWithinRepl(SYM_JOINING, label1ClassNameRepl, SYM_LABEL1, label1ReplThunk), consumer);
    else
      addToComponents(SYM_JOINING, label1ClassNameForm, SYM_LABEL1, label1FormThunk);
    this.AdMob1 = null;
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE)
      Values.writeValues(runtime.addComponentWithinRepl(SYM_JOINING, adMobClassNameRepl, SYM_AD_MOB1, adMob1ReplThunk), consumer);
    else
      addToComponents(SYM_JOINING, adMobClassNameForm, SYM_AD_MOB1, adMob1FormThunk);
    this.Label2 = null;
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE)
      Values.writeValues(runtime.addComponentWithinRepl(SYM_JOINING, label2ClassNameRepl, SYM_LABEL2, label2ReplThunk), consumer);
    else
      addToComponents(SYM_JOINING, label2ClassNameForm, SYM_LABEL2, label2FormThunk);
    this.AdMobInterstitial1 = null;
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE)
      Values.writeValues(runtime.addComponentWithinRepl(SYM_JOINING, adMobInterstitialClassNameRepl, SYM_AD_MOB_INTERSTITIAL1, adMobInterstitial1ReplThunk), consumer);
    else
      addToComponents(SYM_JOINING, adMobInterstitialClassNameForm, SYM_AD_MOB_INTERSTITIAL1, adMobInterstitial1FormThunk);
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE)
      runtime.addToCurrentFormEnvironment(SYM_AD_MOB_INTERSTITIAL1_AD_LOADED, this.AdMobInterstitial1$AdLoaded);
    else
      addToFormEnvironment(SYM_AD_MOB_INTERSTITIAL1_AD_LOADED, this.AdMobInterstitial1$AdLoaded);
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE)
      EventDispatcher.registerEventForDelegation((HandlesEventDispatching)runtime.$Stthis$Mnform$St, "AdMobInterstitial1", "AdLoaded");
    else
      addToEvents(SYM_AD_MOB_INTERSTITIAL1, SYM_AD_LOADED);
    runtime.initRuntime();
  }

  /**
   * Must set exactly what the REPL branch of run sets, since each path is used in one mode only.
   * The result of the last property set is the thunk's value.
   */
  static Object applyFormProperties()
    throws Throwable
  {
    runtime.setAndCoerceProperty$Ex(SYM_JOINING, SYM_APP_NAME, "Airforce_Service", SYM_TEXT_TYPE);
    runtime.setAndCoerceProperty$Ex(SYM_JOINING, SYM_BACKGROUND_COLOR, FORM_BACKGROUND_COLOR, SYM_NUMBER_TYPE);
    runtime.setAndCoerceProperty$Ex(SYM_JOINING, SYM_SCROLLABLE, Boolean.TRUE, SYM_BOOLEAN_TYPE);
    runtime.setAndCoerceProperty$Ex(SYM_JOINING, SYM_TITLE, "joining", SYM_TEXT_TYPE);
    return runtime.setAndCoerceProperty$Ex(SYM_JOINING, SYM_TITLE_VISIBLE, Boolean.FALSE, SYM_BOOLEAN_TYPE);
  }

  public Object joining$InitializeMenu()
    throws Throwable
  {
    // setThisForm comes first so that the component calls that follow resolve against this form.
    // The banner loads before the interstitial, and the interstitial call's result is returned.
    runtime.setThisForm();
    runtime.callComponentMethod(SYM_AD_MOB1, SYM_LOAD_AD, LList.Empty, LList.Empty);
    return runtime.callComponentMethod(SYM_AD_MOB_INTERSTITIAL1, SYM_LOAD_AD, LList.Empty, LList.Empty);
  }

  /**
   * The Repl and Form thunks for each component set identical properties; a change to one must be
   * copied to the other.
   */
  static Object initLabel1ForRepl()
    throws Throwable
  {
    runtime.setAndCoerceProperty$Ex(SYM_LABEL1, SYM_BACKGROUND_COLOR, LABEL1_BACKGROUND_COLOR, SYM_NUMBER_TYPE);
    runtime.setAndCoerceProperty$Ex(SYM_LABEL1, SYM_FONT_BOLD, Boolean.TRUE, SYM_BOOLEAN_TYPE);
    runtime.setAndCoerceProperty$Ex(SYM_LABEL1, SYM_FONT_SIZE, LABEL1_FONT_SIZE, SYM_NUMBER_TYPE);
    runtime.setAndCoerceProperty$Ex(SYM_LABEL1, SYM_TEXT, "Joining Process", SYM_TEXT_TYPE);
    return runtime.setAndCoerceProperty$Ex(SYM_LABEL1, SYM_WIDTH, FILL_PARENT, SYM_NUMBER_TYPE);
  }

  static Object initLabel1ForForm()
    throws Throwable
  {
    runtime.setAndCoerceProperty$Ex(SYM_LABEL1, SYM_BACKGROUND_COLOR, LABEL1_BACKGROUND_COLOR, SYM_NUMBER_TYPE);
    runtime.setAndCoerceProperty$Ex(SYM_LABEL1, SYM_FONT_BOLD, Boolean.TRUE, SYM_BOOLEAN_TYPE);
    runtime.setAndCoerceProperty$Ex(SYM_LABEL1, SYM_FONT_SIZE, LABEL1_FONT_SIZE, SYM_NUMBER_TYPE);
    runtime.setAndCoerceProperty$Ex(SYM_LABEL1, SYM_TEXT, "Joining Process", SYM_TEXT_TYPE);
    return runtime.setAndCoerceProperty$Ex(SYM_LABEL1, SYM_WIDTH, FILL_PARENT, SYM_NUMBER_TYPE);
  }

  static Object initAdMob1ForRepl()
    throws Throwable
  {
    return runtime.setAndCoerceProperty$Ex(SYM_AD_MOB1, SYM_AD_UNIT_ID, "YOUR_ADMOB_BANNER_AD_UNIT_ID", SYM_TEXT_TYPE);
  }

  static Object initAdMob1ForForm()
    throws Throwable
  {
    return runtime.setAndCoerceProperty$Ex(SYM_AD_MOB1, SYM_AD_UNIT_ID, "YOUR_ADMOB_BANNER_AD_UNIT_ID", SYM_TEXT_TYPE);
  }

  static Object initLabel2ForRepl()
    throws Throwable
  {
    // HTMLFormat is set before Text, and Width and Height both fill the parent.
    runtime.setAndCoerceProperty$Ex(SYM_LABEL2, SYM_FONT_SIZE, LABEL2_FONT_SIZE, SYM_NUMBER_TYPE);
    runtime.setAndCoerceProperty$Ex(SYM_LABEL2, SYM_HTML_FORMAT, Boolean.TRUE, SYM_BOOLEAN_TYPE);
    runtime.setAndCoerceProperty$Ex(SYM_LABEL2, SYM_HAS_MARGINS, Boolean.FALSE, SYM_BOOLEAN_TYPE);
    runtime.setAndCoerceProperty$Ex(SYM_LABEL2, SYM_HEIGHT, FILL_PARENT, SYM_NUMBER_TYPE);
    runtime.setAndCoerceProperty$Ex(SYM_LABEL2, SYM_TEXT, LABEL2_TEXT, SYM_TEXT_TYPE);
    return runtime.setAndCoerceProperty$Ex(SYM_LABEL2, SYM_WIDTH, FILL_PARENT, SYM_NUMBER_TYPE);
  }

  static Object initLabel2ForForm()
    throws Throwable
  {
    runtime.setAndCoerceProperty$Ex(SYM_LABEL2, SYM_FONT_SIZE, LABEL2_FONT_SIZE, SYM_NUMBER_TYPE);
    runtime.setAndCoerceProperty$Ex(SYM_LABEL2, SYM_HTML_FORMAT, Boolean.TRUE, SYM_BOOLEAN_TYPE);
    runtime.setAndCoerceProperty$Ex(SYM_LABEL2, SYM_HAS_MARGINS, Boolean.FALSE, SYM_BOOLEAN_TYPE);
    runtime.setAndCoerceProperty$Ex(SYM_LABEL2, SYM_HEIGHT, FILL_PARENT, SYM_NUMBER_TYPE);
    runtime.setAndCoerceProperty$Ex(SYM_LABEL2, SYM_TEXT, LABEL2_TEXT, SYM_TEXT_TYPE);
    return runtime.setAndCoerceProperty$Ex(SYM_LABEL2, SYM_WIDTH, FILL_PARENT, SYM_NUMBER_TYPE);
  }

  static Object initAdMobInterstitial1ForRepl()
    throws Throwable
  {
    return runtime.setAndCoerceProperty$Ex(SYM_AD_MOB_INTERSTITIAL1, SYM_AD_UNIT_ID, "YOUR_ADMOB_INTERSTITIAL_AD_UNIT_ID", SYM_TEXT_TYPE);
  }

  static Object initAdMobInterstitial1ForForm()
    throws Throwable
  {
    return runtime.setAndCoerceProperty$Ex(SYM_AD_MOB_INTERSTITIAL1, SYM_AD_UNIT_ID, "YOUR_ADMOB_INTERSTITIAL_AD_UNIT_ID", SYM_TEXT_TYPE);
  }

  public Object AdMobInterstitial1$AdLoaded()
    throws Throwable
  {
    // The interstitial is shown as soon as it finishes loading; InitializeMenu starts that load,
    // so it shows without any user action.
    runtime.setThisForm();
    return runtime.callComponentMethod(SYM_AD_MOB_INTERSTITIAL1, SYM_SHOW_INTERSTITIAL_AD, LList.Empty, LList.Empty);
  }

  /**
   * Receives the log text built by the environment helpers, dispatchEvent and $define; its body is
   * empty, so nothing is written.
   */
  public void androidLogForm(Object message)
  {
  }

  public void addToFormEnvironment(Symbol name, Object object)
  {
    androidLogForm(Format.formatToString(0, new Object[] { "Adding ~A to env ~A with value ~A", name, this.form$Mnenvironment, object }));
    // Binding a symbol again replaces its earlier value, so the later binding wins.
    this.form$Mnenvironment.put(name, object);
  }

  public Object lookupInFormEnvironment(Symbol name, Object defaultValue)
  {
    // isBound is checked before get so that an unbound name yields defaultValue; a null
    // environment, as before run, also yields the default.
    return this.form$Mnenvironment != null && this.form$Mnenvironment.isBound(name) ? this.form$Mnenvironment.get(name) : defaultValue;
  }

  public boolean isBoundInFormEnvironment(Symbol name)
  {
    // Unlike lookupInFormEnvironment, this needs form$Mnenvironment to exist, which holds only
    // after run has assigned it.
    return this.form$Mnenvironment.isBound(name);
  }

  public void addToGlobalVarEnvironment(Symbol name, Object object)
  {
    androidLogForm(Format.formatToString(0, new Object[] { "Adding ~A to env ~A with value ~A", name, this.global$Mnvar$Mnenvironment, object }));
    this.global$Mnvar$Mnenvironment.put(name, object);
  }

  public void addToEvents(Object componentName, Object eventName)
  {
    // $define reads each pair back with car for the component and cdr for the event.
    this.events$Mnto$Mnregister = lists.cons(lists.cons(componentName, eventName), this.events$Mnto$Mnregister);
  }

  public void addToComponents(Object containerName, Object componentType, Object componentName, Object initThunk)
  {
    // $define reads the fields back with car, cadr, caddr and cadddr, so this argument order must
    // match.
    this.components$Mnto$Mncreate = lists.cons(LList.list4(containerName, componentType, componentName, initThunk), this.components$Mnto$Mncreate);
  }

  public void addToGlobalVars(Object var, Object valThunk)
  {
    this.global$Mnvars$Mnto$Mncreate = lists.cons(LList.list2(var, valThunk), this.global$Mnvars$Mnto$Mncreate);
  }

  public void addToFormDoAfterCreation(Object thunk)
  {
    this.form$Mndo$Mnafter$Mncreation = lists.cons(thunk, this.form$Mndo$Mnafter$Mncreation);
  }

  public void sendError(Object error)
  {
    // A null error is passed on as null rather than as the text "null".
    RetValManager.sendError(error == null ? null : error.toString());
  }

  public void processException(Object ex)
  {
    try
    {
      // getMessage is looked up by name and applied dynamically, so any object with that method
      // works, not just a Throwable.
      Object messageObject = Scheme.applyToArgs.apply1(GetNamedPart.getNamedPart.apply2(ex, SYM_GET_MESSAGE));
      String message = messageObject == null ? null : messageObject.toString();
      // The alert is titled with the YailRuntimeError's own type when there is one, otherwise
      // "Runtime Error", and offers "End Application".
      String errorType = (ex instanceof YailRuntimeError) ? ((YailRuntimeError)ex).getErrorType() : "Runtime Error";
      RuntimeErrorAlert.alert(this, message, errorType, "End Application");
    }
    catch (Throwable throwable)
    {
      // Whatever escapes the alert code is rethrown unchanged, without declaring a checked
      // exception.
      throw rethrow(throwable);
    }
  }

  @Override
  public boolean dispatchEvent(Component componentObject, String registeredComponentName, String eventName, Object[] args)
  {
    boolean handled = false;
    // The event is handled only if the registered name is bound to this very object. For
    // AdMobInterstitial1's AdLoaded, the symbol AdMobInterstitial1 was bound in $define to the
    // component that fires the event, and its handler is applied with no arguments.
    SimpleSymbol registeredObject = misc.string$To$Symbol(registeredComponentName);
    if (isBoundInFormEnvironment(registeredObject))
    {
      if (lookupInFormEnvironment(registeredObject) == componentObject)
      {
        Object handler = lookupHandler(registeredComponentName, eventName);
        try
        {
          // The Java argument array becomes a Scheme list because Scheme.apply spreads a list into
          // the handler's parameters.
          Scheme.apply.apply2(handler, LList.makeList(args, 0));
          handled = true;
        }
        catch (Throwable exception)
        {
          androidLogForm(exception.getMessage());
          exception.printStackTrace();
          processException(exception);
        }
      }
    }
    else
      EventDispatcher.unregisterEventForDelegation(this, registeredComponentName, eventName);
    return handled;
  }

  public Object lookupHandler(Object componentName, Object eventName)
  {
    // A null name is passed to makeFullEventName as null instead of as the text "null".
    String fullEventName = EventDispatcher.makeFullEventName(componentName == null ? null : componentName.toString(), eventName != null ? eventName.toString() : null);
    return lookupInFormEnvironment(misc.string$To$Symbol(fullEventName));
  }

  // Appends the names of the given symbols and interns the result as a symbol
  public static SimpleSymbol symbolAppend(Object[] argsArray)
    throws Throwable
  {
    // The loop collects each symbol's name onto the front of names, and reverseInPlace restores
    // argument order before string-append. For example, the symbols Label1 and Text produce the
    // symbol Label1Text.
    LList symbols = LList.makeList(argsArray, 0);
    LList names = LList.Empty;
    Object rest = symbols;
    while (rest != LList.Empty)
    {
      Pair pair;
      try
      {
        pair = (Pair)rest;
      }
      catch (ClassCastException exception)
      {
        throw new WrongType(exception, "arg0", -2, rest);
      }
      rest = pair.getCdr();
      Object car = pair.getCar();
      Symbol symbol;
      try
      {
        symbol = (Symbol)car;
      }
      catch (ClassCastException exception)
      {
        // An argument that is not a Symbol raises a WrongType for symbol->string.
        throw new WrongType(exception, "symbol->string", 1, car);
      }
      names = Pair.make(misc.symbol$To$String(symbol), names);
    }
    Object appended = Scheme.apply.apply2(strings.string$Mnappend, LList.reverseInPlace(names));
    CharSequence sequence;
    try
    {
      sequence = (CharSequence)appended;
    }
    catch (ClassCastException exception)
    {
      throw new WrongType(exception, "string->symbol", 1, appended);
    }
    return misc.string$To$Symbol(sequence);
  }

  /**
   * The value thunk for *the-null-value*, so that global is bound to Java null.
   */
  static Object nullValue() { return null; }

  
  @Override
  public void $define()
  {
    try
    {
      // Scheme is made the default language before run executes the form body.
      Language.setDefaults(Scheme.getInstance());
      try
      {
        // An Exception from run is reported and setup goes on with whatever state run reached. A
        // Throwable that is not an Exception reaches the outer catch instead.
        run();
      }
      catch (Exception exception)
      {
        androidLogForm(exception.getMessage());
        processException(exception);
      }
      // This form is bound under its own symbol before components are created, because each
      // component's container symbol, here joining, is looked up at that point.
      joining = this;
      addToFormEnvironment(SYM_JOINING, this);
      // The events list is not reversed, so events are registered newest first:
      // AdMobInterstitial1/AdLoaded before joining/InitializeMenu.
      for (Object events = this.events$Mnto$Mnregister; events != LList.Empty; )
      {
        Pair pair;
        try
        {
          pair = (Pair)events;
        }
        catch (ClassCastException exception)
        {
          throw new WrongType(exception, "arg0", -2, events);
        }
        Object eventInfo = pair.getCar();
        Object componentName = lists.car.apply1(eventInfo);
        String componentNameString = componentName == null ? null : componentName.toString();
        Object eventName = lists.cdr.apply1(eventInfo);
        EventDispatcher.registerEventForDelegation(this, componentNameString, eventName == null ? null : eventName.toString());
        events = pair.getCdr();
      }
      try
      {
        // Prepended, so after the reverse *the-null-value* is created after any globals recorded
        // during run.
        addToGlobalVars(SYM_THE_NULL_VALUE, nullValueThunk);
        LList varValPairs = lists.reverse(this.global$Mnvars$Mnto$Mncreate);
        for (Object rest = varValPairs; rest != LList.Empty; )
        {
          Pair pair;
          try
          {
            pair = (Pair)rest;
          }
          catch (ClassCastException exception)
          {
            throw new WrongType(exception, "arg0", -2, rest);
          }
          Object varVal = pair.getCar();
          Object var = lists.car.apply1(varVal);
          Object valThunk = lists.cadr.apply1(varVal);
          Symbol symbol;
          try
          {
            symbol = (Symbol)var;
          }
          catch (ClassCastException exception)
          {
            throw new WrongType(exception, "add-to-global-var-environment", 0, var);
          }
          // The thunk runs now and its result, not the thunk, is stored in the global-var
          // environment.
          addToGlobalVarEnvironment(symbol, Scheme.applyToArgs.apply1(valThunk));
          rest = pair.getCdr();
        }
        // Forced in recording order. Outside the REPL this includes the form-properties Promise
        // from run, so the screen's properties are set before any component exists.
        for (Object rest = lists.reverse(this.form$Mndo$Mnafter$Mncreation); rest != LList.Empty; )
        {
          Pair pair;
          try
          {
            pair = (Pair)rest;
          }
          catch (ClassCastException exception)
          {
            throw new WrongType(exception, "arg0", -2, rest);
          }
          misc.force(pair.getCar());
          rest = pair.getCdr();
        }
        // Reversed once and reused by three passes. Every component is constructed before any
        // property thunk runs, and all properties are set before any Initialize call.
        LList componentDescriptors = lists.reverse(this.components$Mnto$Mncreate);
        for (Object rest = componentDescriptors; rest != LList.Empty; )
        {
          Pair pair;
          try
          {
            pair = (Pair)rest;
          }
          catch (ClassCastException exception)
          {
            throw new WrongType(exception, "arg0", -2, rest);
          }
          Object componentInfo = pair.getCar();
          Object componentName = lists.caddr.apply1(componentInfo);
          lists.cadddr.apply1(componentInfo);
          Object componentType = lists.cadr.apply1(componentInfo);
          Object containerName = lists.car.apply1(componentInfo);
          Symbol containerSymbol;
          try
          {
            containerSymbol = (Symbol)containerName;
          }
          catch (ClassCastException exception)
          {
            throw new WrongType(exception, "lookup-in-form-environment", 0, containerName);
          }
          Object componentContainer = lookupInFormEnvironment(containerSymbol);
          // Constructs the class named by the descriptor with its container as the argument; for
          // Label1, a Label whose container is this form.
          Object componentObject = Invoke.make.apply2(componentType, componentContainer);
          // Stores the new component in this form's field of the same name, where the third pass
          // reads it back.
          SlotSet.set$Mnfield$Ex.apply3(this, componentName, componentObject);
          Symbol componentSymbol;
          try
          {
            componentSymbol = (Symbol)componentName;
          }
          catch (ClassCastException exception)
          {
            throw new WrongType(exception, "add-to-form-environment", 0, componentName);
          }
          addToFormEnvironment(componentSymbol, componentObject);
          rest = pair.getCdr();
        }
        for (Object rest = componentDescriptors; rest != LList.Empty; )
        {
          Pair pair;
          try
          {
            pair = (Pair)rest;
          }
          catch (ClassCastException exception)
          {
            throw new WrongType(exception, "arg0", -2, rest);
          }
          Object componentInfo = pair.getCar();
          lists.caddr.apply1(componentInfo);
          Object initThunk = lists.cadddr.apply1(componentInfo);
          // A descriptor whose thunk is #f gets no property pass; each one recorded in run carries
          // a ModuleMethod.
          if (initThunk != Boolean.FALSE)
          {
            // Applying, for instance, label1FormThunk goes through JoiningFrame selector 20 to
            // initLabel1ForForm.
            Scheme.applyToArgs.apply1(initThunk);
          }
          rest = pair.getCdr();
        }
        for (Object rest = componentDescriptors; rest != LList.Empty; )
        {
          Pair pair;
          try
          {
            pair = (Pair)rest;
          }
          catch (ClassCastException exception)
          {
            throw new WrongType(exception, "arg0", -2, rest);
          }
          Object componentInfo = pair.getCar();
          Object componentName = lists.caddr.apply1(componentInfo);
          lists.cadddr.apply1(componentInfo);
          callInitialize(SlotGet.field.apply2(this, componentName));
          rest = pair.getCdr();
        }
        // Returns here so that the catch below only handles a YailRuntimeError thrown during the
        // passes.
        return;
      }
      catch (YailRuntimeError exception)
      {
        // Only a YailRuntimeError from setup is shown to the user here; any other Throwable leaves
        // through rethrow.
        processException(exception);
      }
    }
    catch (Throwable throwable)
    {
      // Rethrows without wrapping, so the caller of $define sees the original exception.
      throw rethrow(throwable);
    }
  }
}
