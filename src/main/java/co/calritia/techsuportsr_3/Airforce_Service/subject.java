/*
 * Defines one App Inventor screen holding two labels, an image, an AdMob banner and interstitial,
 * and six buttons in three horizontal rows. Five of the buttons open other screens by name, and
 * the AdLoaded handler shows the interstitial. The constructor registers the module and builds a
 * SubjectFrame whose selector numbers tie each ModuleMethod to a method here. $define runs the
 * module body, which either applies changes live when the runtime REPL flag is set or queues them.
 * It then replays the queues to register events, create global variables, force deferred thunks,
 * construct components, run their init thunks and initialize them. dispatchEvent consults the form
 * environment to route incoming events to handlers.
 */
package co.calritia.techsuportsr_3.Airforce_Service;

import com.google.appinventor.components.runtime.AdMob;
import com.google.appinventor.components.runtime.AdMobInterstitial;
import com.google.appinventor.components.runtime.Button;
import com.google.appinventor.components.runtime.Component;
import com.google.appinventor.components.runtime.EventDispatcher;
import com.google.appinventor.components.runtime.Form;
import com.google.appinventor.components.runtime.HandlesEventDispatching;
import com.google.appinventor.components.runtime.HorizontalArrangement;
import com.google.appinventor.components.runtime.Image;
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
import gnu.lists.PairWithPosition;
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

public class subject extends Form implements Runnable {
  /**
   * Static thunk slots, shared by all instances and reassigned each time the constructor runs. For
   * every component, run passes the Repl variant to the runtime when the REPL flag is set and
   * queues the Add variant otherwise.
   */
  static ModuleMethod nullValueThunk = null;

  static ModuleMethod label2AddThunk = null;

  static ModuleMethod label2ReplThunk = null;

  static ModuleMethod label1AddThunk = null;

  static ModuleMethod label1ReplThunk = null;

  static ModuleMethod adMob1AddThunk = null;

  static ModuleMethod adMob1ReplThunk = null;

  static ModuleMethod image1AddThunk = null;

  static ModuleMethod image1ReplThunk = null;

  static ModuleMethod ha1AddThunk = null;

  static ModuleMethod ha1ReplThunk = null;

  static ModuleMethod button1AddThunk = null;

  static ModuleMethod button1ReplThunk = null;

  static ModuleMethod button2AddThunk = null;

  static ModuleMethod button2ReplThunk = null;

  static ModuleMethod ha2AddThunk = null;

  static ModuleMethod ha2ReplThunk = null;

  static ModuleMethod button3AddThunk = null;

  static ModuleMethod button3ReplThunk = null;

  static ModuleMethod button4AddThunk = null;

  static ModuleMethod button4ReplThunk = null;

  static ModuleMethod ha3AddThunk = null;

  static ModuleMethod ha3ReplThunk = null;

  static ModuleMethod button5AddThunk = null;

  static ModuleMethod button5ReplThunk = null;

  static ModuleMethod button6AddThunk = null;

  static ModuleMethod button6ReplThunk = null;

  static ModuleMethod adMobInterstitialAddThunk = null;

  static ModuleMethod adMobInterstitialReplThunk = null;

  /**
   * Wrapped in a Promise by run when outside the REPL, so the form properties are applied only
   * when $define forces the after-creation queue.
   */
  static ModuleMethod setPropertiesThunk = null;

  /**
   * Static handle on the live form. run sets it to null and $define sets it to this only after run
   * returns, so it is null while the body executes.
   */
  public static subject subject = null;

  // Symbol constants
  static final SimpleSymbol lookupHandlerSymbol = (SimpleSymbol)(new SimpleSymbol("lookup-handler").readResolve());

  static final SimpleSymbol dispatchEventSymbol = (SimpleSymbol)(new SimpleSymbol("dispatchEvent").readResolve());

  static final SimpleSymbol sendErrorSymbol = (SimpleSymbol)(new SimpleSymbol("send-error").readResolve());

  static final SimpleSymbol addToFormDoAfterCreationSymbol = (SimpleSymbol)(new SimpleSymbol("add-to-form-do-after-creation").readResolve());

  static final SimpleSymbol addToGlobalVarsSymbol = (SimpleSymbol)(new SimpleSymbol("add-to-global-vars").readResolve());

  static final SimpleSymbol addToComponentsSymbol = (SimpleSymbol)(new SimpleSymbol("add-to-components").readResolve());

  static final SimpleSymbol addToEventsSymbol = (SimpleSymbol)(new SimpleSymbol("add-to-events").readResolve());

  static final SimpleSymbol addToGlobalVarEnvironmentSymbol = (SimpleSymbol)(new SimpleSymbol("add-to-global-var-environment").readResolve());

  static final SimpleSymbol isBoundInFormEnvironmentSymbol = (SimpleSymbol)(new SimpleSymbol("is-bound-in-form-environment").readResolve());

  static final SimpleSymbol lookupInFormEnvironmentSymbol = (SimpleSymbol)(new SimpleSymbol("lookup-in-form-environment").readResolve());

  static final SimpleSymbol addToFormEnvironmentSymbol = (SimpleSymbol)(new SimpleSymbol("add-to-form-environment").readResolve());

  static final SimpleSymbol androidLogFormSymbol = (SimpleSymbol)(new SimpleSymbol("android-log-form").readResolve());

  static final SimpleSymbol adLoadedSymbol = (SimpleSymbol)(new SimpleSymbol("AdLoaded").readResolve());

  static final SimpleSymbol adMobInterstitial1AdLoadedSymbol = (SimpleSymbol)(new SimpleSymbol("AdMobInterstitial1$AdLoaded").readResolve());

  static final SimpleSymbol showInterstitialAdSymbol = (SimpleSymbol)(new SimpleSymbol("ShowInterstitialAd").readResolve());

  /**
   * Component class names are kept as strings. $define passes each one to Invoke.make, which
   * constructs that class with the container as its argument.
   */
  static final FString adMobInterstitialAddClass = new FString("com.google.appinventor.components.runtime.AdMobInterstitial");

  static final FString adMobInterstitialReplClass = new FString("com.google.appinventor.components.runtime.AdMobInterstitial");

  static final FString button6AddClass = new FString("com.google.appinventor.components.runtime.Button");

  static final SimpleSymbol button6Symbol = (SimpleSymbol)(new SimpleSymbol("Button6").readResolve());

  static final FString button6ReplClass = new FString("com.google.appinventor.components.runtime.Button");

  static final SimpleSymbol button5ClickSymbol = (SimpleSymbol)(new SimpleSymbol("Button5$Click").readResolve());

  static final SimpleSymbol textTypeSymbol = (SimpleSymbol)(new SimpleSymbol("text").readResolve());

  /**
   * A one-element list holding the text type symbol, passed to callYailPrimitive as the type list
   * for the single screen-name argument of open-another-screen. Each click handler has its own
   * such list.
   */
  static final PairWithPosition button5ClickPos = PairWithPosition.make(textTypeSymbol, LList.Empty, "/tmp/1568388144561_0.1280594631384746-0/youngandroidproject/../src/co/calritia/techsuportsr_3/Airforce_Service/subject.yail", 708681);

  static final FString button5AddClass = new FString("com.google.appinventor.components.runtime.Button");

  static final SimpleSymbol button5Symbol = (SimpleSymbol)(new SimpleSymbol("Button5").readResolve());

  static final FString button5ReplClass = new FString("com.google.appinventor.components.runtime.Button");

  static final FString ha3AddClass = new FString("com.google.appinventor.components.runtime.HorizontalArrangement");

  static final SimpleSymbol ha3Symbol = (SimpleSymbol)(new SimpleSymbol("HorizontalArrangement3").readResolve());

  static final FString ha3ReplClass = new FString("com.google.appinventor.components.runtime.HorizontalArrangement");

  static final SimpleSymbol button4ClickSymbol = (SimpleSymbol)(new SimpleSymbol("Button4$Click").readResolve());

  static final PairWithPosition button4ClickPos = PairWithPosition.make(textTypeSymbol, LList.Empty, "/tmp/1568388144561_0.1280594631384746-0/youngandroidproject/../src/co/calritia/techsuportsr_3/Airforce_Service/subject.yail", 602192);

  static final FString button4AddClass = new FString("com.google.appinventor.components.runtime.Button");

  static final SimpleSymbol button4Symbol = (SimpleSymbol)(new SimpleSymbol("Button4").readResolve());

  static final FString button4ReplClass = new FString("com.google.appinventor.components.runtime.Button");

  static final SimpleSymbol button3ClickSymbol = (SimpleSymbol)(new SimpleSymbol("Button3$Click").readResolve());

  static final PairWithPosition button3ClickPos = PairWithPosition.make(textTypeSymbol, LList.Empty, "/tmp/1568388144561_0.1280594631384746-0/youngandroidproject/../src/co/calritia/techsuportsr_3/Airforce_Service/subject.yail", 532558);

  static final FString button3AddClass = new FString("com.google.appinventor.components.runtime.Button");

  static final SimpleSymbol button3Symbol = (SimpleSymbol)(new SimpleSymbol("Button3").readResolve());

  static final FString button3ReplClass = new FString("com.google.appinventor.components.runtime.Button");

  static final FString ha2AddClass = new FString("com.google.appinventor.components.runtime.HorizontalArrangement");

  static final SimpleSymbol ha2Symbol = (SimpleSymbol)(new SimpleSymbol("HorizontalArrangement2").readResolve());

  static final FString ha2ReplClass = new FString("com.google.appinventor.components.runtime.HorizontalArrangement");

  static final SimpleSymbol button2ClickSymbol = (SimpleSymbol)(new SimpleSymbol("Button2$Click").readResolve());

  static final PairWithPosition button2ClickPos = PairWithPosition.make(textTypeSymbol, LList.Empty, "/tmp/1568388144561_0.1280594631384746-0/youngandroidproject/../src/co/calritia/techsuportsr_3/Airforce_Service/subject.yail", 426060);

  static final FString button2AddClass = new FString("com.google.appinventor.components.runtime.Button");

  static final SimpleSymbol button2Symbol = (SimpleSymbol)(new SimpleSymbol("Button2").readResolve());

  static final FString button2ReplClass = new FString("com.google.appinventor.components.runtime.Button");

  static final SimpleSymbol clickSymbol = (SimpleSymbol)(new SimpleSymbol("Click").readResolve());

  static final SimpleSymbol button1ClickSymbol = (SimpleSymbol)(new SimpleSymbol("Button1$Click").readResolve());

  static final PairWithPosition button1ClickPos = PairWithPosition.make(textTypeSymbol, LList.Empty, "/tmp/1568388144561_0.1280594631384746-0/youngandroidproject/../src/co/calritia/techsuportsr_3/Airforce_Service/subject.yail", 356430);

  static final FString button1AddClass = new FString("com.google.appinventor.components.runtime.Button");

  static final IntNum fontSize18 = IntNum.make(18);

  static final SimpleSymbol button1Symbol = (SimpleSymbol)(new SimpleSymbol("Button1").readResolve());

  static final FString button1ReplClass = new FString("com.google.appinventor.components.runtime.Button");

  static final FString ha1AddClass = new FString("com.google.appinventor.components.runtime.HorizontalArrangement");

  static final SimpleSymbol ha1Symbol = (SimpleSymbol)(new SimpleSymbol("HorizontalArrangement1").readResolve());

  static final FString ha1ReplClass = new FString("com.google.appinventor.components.runtime.HorizontalArrangement");

  static final FString label2AddClass = new FString("com.google.appinventor.components.runtime.Label");

  static final IntNum fontSize17 = IntNum.make(17);

  static final SimpleSymbol label2Symbol = (SimpleSymbol)(new SimpleSymbol("Label2").readResolve());

  static final FString label2ReplClass = new FString("com.google.appinventor.components.runtime.Label");

  static final FString image1AddClass = new FString("com.google.appinventor.components.runtime.Image");

  static final SimpleSymbol pictureSymbol = (SimpleSymbol)(new SimpleSymbol("Picture").readResolve());

  static final SimpleSymbol heightSymbol = (SimpleSymbol)(new SimpleSymbol("Height").readResolve());

  static final SimpleSymbol image1Symbol = (SimpleSymbol)(new SimpleSymbol("Image1").readResolve());

  static final FString image1ReplClass = new FString("com.google.appinventor.components.runtime.Image");

  static final FString adMob1AddClass = new FString("com.google.appinventor.components.runtime.AdMob");

  static final SimpleSymbol adUnitIdSymbol = (SimpleSymbol)(new SimpleSymbol("AdUnitID").readResolve());

  static final FString adMob1ReplClass = new FString("com.google.appinventor.components.runtime.AdMob");

  static final FString label1AddClass = new FString("com.google.appinventor.components.runtime.Label");

  /**
   * Used for Width and Height on every component that should fill its container.
   */
  static final IntNum fillParent = IntNum.make(-2);

  static final SimpleSymbol widthSymbol = (SimpleSymbol)(new SimpleSymbol("Width").readResolve());

  static final SimpleSymbol textPropSymbol = (SimpleSymbol)(new SimpleSymbol("Text").readResolve());

  static final IntNum fontSize30 = IntNum.make(30);

  static final SimpleSymbol fontSizeSymbol = (SimpleSymbol)(new SimpleSymbol("FontSize").readResolve());

  static final SimpleSymbol fontBoldSymbol = (SimpleSymbol)(new SimpleSymbol("FontBold").readResolve());

  static final IntNum label1Color = IntNum.make(new int[]{-7883348,0});

  static final SimpleSymbol label1Symbol = (SimpleSymbol)(new SimpleSymbol("Label1").readResolve());

  static final FString label1ReplClass = new FString("com.google.appinventor.components.runtime.Label");

  static final SimpleSymbol initializeMenuSymbol = (SimpleSymbol)(new SimpleSymbol("InitializeMenu").readResolve());

  static final SimpleSymbol subjectInitializeMenuSymbol = (SimpleSymbol)(new SimpleSymbol("subject$InitializeMenu").readResolve());

  static final SimpleSymbol adMobInterstitial1Symbol = (SimpleSymbol)(new SimpleSymbol("AdMobInterstitial1").readResolve());

  static final SimpleSymbol loadAdSymbol = (SimpleSymbol)(new SimpleSymbol("LoadAd").readResolve());

  static final SimpleSymbol adMob1Symbol = (SimpleSymbol)(new SimpleSymbol("AdMob1").readResolve());

  static final SimpleSymbol booleanTypeSymbol = (SimpleSymbol)(new SimpleSymbol("boolean").readResolve());

  static final SimpleSymbol titleVisibleSymbol = (SimpleSymbol)(new SimpleSymbol("TitleVisible").readResolve());

  static final SimpleSymbol titleSymbol = (SimpleSymbol)(new SimpleSymbol("Title").readResolve());

  static final SimpleSymbol numberTypeSymbol = (SimpleSymbol)(new SimpleSymbol("number").readResolve());

  static final IntNum backgroundColorValue = IntNum.make(new int[]{-3088686,0});

  static final SimpleSymbol backgroundColorSymbol = (SimpleSymbol)(new SimpleSymbol("BackgroundColor").readResolve());

  static final SimpleSymbol appNameSymbol = (SimpleSymbol)(new SimpleSymbol("AppName").readResolve());

  /**
   * $define binds this name in the global-var environment to the result of nullValueThunk, which
   * is Java null.
   */
  static final SimpleSymbol nullValueSymbol = (SimpleSymbol)(new SimpleSymbol("*the-null-value*").readResolve());

  static final SimpleSymbol getMessageSymbol = (SimpleSymbol)(new SimpleSymbol("getMessage").readResolve());

  /**
   * Names the form itself. It is the container symbol for top-level components, $define binds the
   * form under it, and run derives both environment names from it.
   */
  static final SimpleSymbol formNameSymbol = (SimpleSymbol)(new SimpleSymbol("subject").readResolve());

  // Start of variables/ids for components
  public Boolean debugForm = null;

  public AdMob AdMob1 = null;

  public AdMobInterstitial AdMobInterstitial1 = null;

  public Button Button1 = null;

  public Button Button2 = null;

  public Button Button3 = null;

  public Button Button4 = null;

  public Button Button5 = null;

  public Button Button6 = null;

  public HorizontalArrangement HorizontalArrangement1 = null;

  public HorizontalArrangement HorizontalArrangement2 = null;

  public HorizontalArrangement HorizontalArrangement3 = null;

  public Image Image1 = null;

  public Label Label1 = null;

  public Label Label2 = null;

  /**
   * Queues built by consing onto the front, so each holds its newest entry first. $define reverses
   * them before use to restore the order in which run queued the entries.
   */
  public LList components$Mnto$Mncreate = null;

  public LList events$Mnto$Mnregister = null;

  public LList form$Mndo$Mnafter$Mncreation = null;

  /**
   * Maps symbols to components, event handlers and the form itself. It is created in run.
   * addToFormEnvironment and isBoundInFormEnvironment need it non-null, whereas
   * lookupInFormEnvironment falls back to the default value when it is null.
   */
  public Environment form$Mnenvironment = null;

  public Symbol form$Mnname$Mnsymbol = null;

  /**
   * Holds global variables, including *the-null-value*, and is written through
   * addToGlobalVarEnvironment.
   */
  public Environment global$Mnvar$Mnenvironment = null;

  public LList global$Mnvars$Mnto$Mncreate = null;

  /**
   * Procedure objects that wrap this form's methods through SubjectFrame. They are assigned once
   * in the constructor, so run and $define can use them as values and bind them in environments.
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

  public final ModuleMethod subject$InitializeMenu;

  /**
   * The handler procedures are stored in the form environment under their Component$Event symbols,
   * such as Button1$Click, which is where lookupHandler finds them.
   */
  public final ModuleMethod Button1$Click;

  public final ModuleMethod Button2$Click;

  public final ModuleMethod Button3$Click;

  public final ModuleMethod Button4$Click;

  public final ModuleMethod Button5$Click;

  public final ModuleMethod AdMobInterstitial1$AdLoaded;

  /**
   * Runnable entry point. It routes output from the body to VoidConsumer, so values that
   * run(CallContext) writes are dropped. It then hands the caught error, or null, and the saved
   * consumer to ModuleBody.runCleanup.
   */
  @Override
  public void run() {
    CallContext callContext = CallContext.getInstance();
    Consumer consumer = callContext.consumer;
    callContext.consumer = VoidConsumer.instance;
    Throwable error;
    try {
      this.run(callContext);
      error = null;
    } catch (Throwable ex) {
      error = ex;
    }
    ModuleBody.runCleanup(callContext, error, consumer);
  }

  /**
   * The module body. It resets the environments and queues, then handles each part of the screen
   * by one of two paths. When runtime.$Stthis$Mnis$Mnthe$Mnrepl$St is anything other than
   * Boolean.FALSE, the change is applied at once through the runtime; otherwise it is queued on
   * this form for $define. Order matters: containers are queued before their children, because
   * $define creates components in queue order and looks each container up as it goes.
   */
  public final void run(CallContext callContext) throws Throwable {
    Consumer consumer = callContext.consumer;

    Object result;
    runtime.$instance.run();
    debugForm = Boolean.FALSE;
    // Both environment names come from the form symbol. The form environment is named subject and
    // the global one subject-global-vars.
    form$Mnenvironment = Environment.make(misc.symbol$To$String(formNameSymbol));
    result = strings.stringAppend(misc.symbol$To$String(formNameSymbol), "-global-vars");
    global$Mnvar$Mnenvironment = Environment.make((result == null ? null : result.toString()));
    subject.subject = null;
    form$Mnname$Mnsymbol = formNameSymbol;
    // The queues restart empty each time the body runs, so a repeated run does not carry earlier
    // entries into $define.
    events$Mnto$Mnregister = LList.Empty;
    components$Mnto$Mncreate = LList.Empty;
    global$Mnvars$Mnto$Mncreate = LList.Empty;
    form$Mndo$Mnafter$Mncreation = LList.Empty;
    runtime.$instance.run();
    // REPL path: the four form properties are set directly on the current form, and only the last
    // result is written to the consumer.
    if(runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE)
      {
        runtime.setAndCoerceProperty$Ex(formNameSymbol,appNameSymbol,"Airforce_Service",textTypeSymbol);
        runtime.setAndCoerceProperty$Ex(formNameSymbol,backgroundColorSymbol,backgroundColorValue,numberTypeSymbol);
        runtime.setAndCoerceProperty$Ex(formNameSymbol,titleSymbol,"subject",textTypeSymbol);
        Values.writeValues(runtime.setAndCoerceProperty$Ex(formNameSymbol,titleVisibleSymbol,Boolean.FALSE,booleanTypeSymbol), consumer);
      }
    else
      {
        // Outside the REPL, the same four properties are deferred in a Promise over
        // setPropertiesThunk. They are applied when $define forces form$Mndo$Mnafter$Mncreation,
        // which happens before any component exists.
        addToFormDoAfterCreation(new Promise(setPropertiesThunk));
      }
    // The InitializeMenu handler is bound under subject$InitializeMenu. That is the name
    // lookupHandler forms from component subject and event InitializeMenu.
    if(runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE)
      runtime.addToCurrentFormEnvironment(subjectInitializeMenuSymbol,subject$InitializeMenu);
    else
      addToFormEnvironment(subjectInitializeMenuSymbol,subject$InitializeMenu);
    // In the REPL the event is registered with the dispatcher at once. Otherwise the (component .
    // event) pair is queued, and $define registers it after the body finishes.
    if(runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE)
      EventDispatcher.registerEventForDelegation((HandlesEventDispatching)(runtime.$Stthis$Mnform$St),"subject","InitializeMenu");
    else
      addToEvents(formNameSymbol,initializeMenuSymbol);
    // Each component field is nulled before its descriptor is queued. Outside the REPL, $define
    // later fills the field through SlotSet, using the component symbol as the field name, so
    // field names must match these symbols.
    Label1 = null;
    if(runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE)
      Values.writeValues(runtime.addComponentWithinRepl(formNameSymbol,label1ReplClass,label1Symbol,label1ReplThunk), consumer);
    else
      addToComponents(formNameSymbol,label1AddClass,label1Symbol,label1AddThunk);
    AdMob1 = null;
    if(runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE)
      Values.writeValues(runtime.addComponentWithinRepl(formNameSymbol,adMob1ReplClass,adMob1Symbol,adMob1ReplThunk), consumer);
    else
      addToComponents(formNameSymbol,adMob1AddClass,adMob1Symbol,adMob1AddThunk);
    Image1 = null;
    if(runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE)
      Values.writeValues(runtime.addComponentWithinRepl(formNameSymbol,image1ReplClass,image1Symbol,image1ReplThunk), consumer);
    else
      addToComponents(formNameSymbol,image1AddClass,image1Symbol,image1AddThunk);
    Label2 = null;
    if(runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE)
      Values.writeValues(runtime.addComponentWithinRepl(formNameSymbol,label2ReplClass,label2Symbol,label2ReplThunk), consumer);
    else
      addToComponents(formNameSymbol,label2AddClass,label2Symbol,label2AddThunk);
    HorizontalArrangement1 = null;
    if(runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE)
      Values.writeValues(runtime.addComponentWithinRepl(formNameSymbol,ha1ReplClass,ha1Symbol,ha1ReplThunk), consumer);
    else
      addToComponents(formNameSymbol,ha1AddClass,ha1Symbol,ha1AddThunk);
    // Button1 and Button2 name ha1Symbol as their container, so HorizontalArrangement1 must be
    // queued first to be bound by the time $define creates them.
    Button1 = null;
    if(runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE)
      Values.writeValues(runtime.addComponentWithinRepl(ha1Symbol,button1ReplClass,button1Symbol,button1ReplThunk), consumer);
    else
      addToComponents(ha1Symbol,button1AddClass,button1Symbol,button1AddThunk);
    // The binding and event registration for each button follow its component entry, but only the
    // binding and registration matter to dispatchEvent; the handler is found by name when the
    // event fires.
    if(runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE)
      runtime.addToCurrentFormEnvironment(button1ClickSymbol,Button1$Click);
    else
      addToFormEnvironment(button1ClickSymbol,Button1$Click);
    if(runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE)
      EventDispatcher.registerEventForDelegation((HandlesEventDispatching)(runtime.$Stthis$Mnform$St),"Button1","Click");
    else
      addToEvents(button1Symbol,clickSymbol);
    Button2 = null;
    if(runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE)
      Values.writeValues(runtime.addComponentWithinRepl(ha1Symbol,button2ReplClass,button2Symbol,button2ReplThunk), consumer);
    else
      addToComponents(ha1Symbol,button2AddClass,button2Symbol,button2AddThunk);
    if(runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE)
      runtime.addToCurrentFormEnvironment(button2ClickSymbol,Button2$Click);
    else
      addToFormEnvironment(button2ClickSymbol,Button2$Click);
    if(runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE)
      EventDispatcher.registerEventForDelegation((HandlesEventDispatching)(runtime.$Stthis$Mnform$St),"Button2","Click");
    else
      addToEvents(button2Symbol,clickSymbol);
    HorizontalArrangement2 = null;
    if(runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE)
      Values.writeValues(runtime.addComponentWithinRepl(formNameSymbol,ha2ReplClass,ha2Symbol,ha2ReplThunk), consumer);
    else
      addToComponents(formNameSymbol,ha2AddClass,ha2Symbol,ha2AddThunk);
    // Button3 and Button4 sit in HorizontalArrangement2, queued just above.
    Button3 = null;
    if(runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE)
      Values.writeValues(runtime.addComponentWithinRepl(ha2Symbol,button3ReplClass,button3Symbol,button3ReplThunk), consumer);
    else
      addToComponents(ha2Symbol,button3AddClass,button3Symbol,button3AddThunk);
    if(runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE)
      runtime.addToCurrentFormEnvironment(button3ClickSymbol,Button3$Click);
    else
      addToFormEnvironment(button3ClickSymbol,Button3$Click);
    if(runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE)
      EventDispatcher.registerEventForDelegation((HandlesEventDispatching)(runtime.$Stthis$Mnform$St),"Button3","Click");
    else
      addToEvents(button3Symbol,clickSymbol);
    Button4 = null;
    if(runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE)
      Values.writeValues(runtime.addComponentWithinRepl(ha2Symbol,button4ReplClass,button4Symbol,button4ReplThunk), consumer);
    else
      addToComponents(ha2Symbol,button4AddClass,button4Symbol,button4AddThunk);
    if(runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE)
      runtime.addToCurrentFormEnvironment(button4ClickSymbol,Button4$Click);
    else
      addToFormEnvironment(button4ClickSymbol,Button4$Click);
    if(runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE)
      EventDispatcher.registerEventForDelegation((HandlesEventDispatching)(runtime.$Stthis$Mnform$St),"Button4","Click");
    else
      addToEvents(button4Symbol,clickSymbol);
    HorizontalArrangement3 = null;
    if(runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE)
      Values.writeValues(runtime.addComponentWithinRepl(formNameSymbol,ha3ReplClass,ha3Symbol,ha3ReplThunk), consumer);
    else
      addToComponents(formNameSymbol,ha3AddClass,ha3Symbol,ha3AddThunk);
    // Button5 and Button6 sit in HorizontalArrangement3.
    Button5 = null;
    if(runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE)
      Values.writeValues(runtime.addComponentWithinRepl(ha3Symbol,button5ReplClass,button5Symbol,button5ReplThunk), consumer);
    else
      addToComponents(ha3Symbol,button5AddClass,button5Symbol,button5AddThunk);
    if(runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE)
      runtime.addToCurrentFormEnvironment(button5ClickSymbol,Button5$Click);
    else
      addToFormEnvironment(button5ClickSymbol,Button5$Click);
    if(runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE)
      EventDispatcher.registerEventForDelegation((HandlesEventDispatching)(runtime.$Stthis$Mnform$St),"Button5","Click");
    else
      addToEvents(button5Symbol,clickSymbol);
    // Button6 is created and initialized but gets no handler binding or event registration.
    Button6 = null;
    if(runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE)
      Values.writeValues(runtime.addComponentWithinRepl(ha3Symbol,button6ReplClass,button6Symbol,button6ReplThunk), consumer);
    else
      addToComponents(ha3Symbol,button6AddClass,button6Symbol,button6AddThunk);
    // The interstitial is a top-level component whose AdLoaded event is delegated to this form
    // like the button clicks.
    AdMobInterstitial1 = null;
    if(runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE)
      Values.writeValues(runtime.addComponentWithinRepl(formNameSymbol,adMobInterstitialReplClass,adMobInterstitial1Symbol,adMobInterstitialReplThunk), consumer);
    else
      addToComponents(formNameSymbol,adMobInterstitialAddClass,adMobInterstitial1Symbol,adMobInterstitialAddThunk);
    if(runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE)
      runtime.addToCurrentFormEnvironment(adMobInterstitial1AdLoadedSymbol,AdMobInterstitial1$AdLoaded);
    else
      addToFormEnvironment(adMobInterstitial1AdLoadedSymbol,AdMobInterstitial1$AdLoaded);
    if(runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE)
      EventDispatcher.registerEventForDelegation((HandlesEventDispatching)(runtime.$Stthis$Mnform$St),"AdMobInterstitial1","AdLoaded");
    else
      addToEvents(adMobInterstitial1Symbol,adLoadedSymbol);
    // Called once all queuing is done, at the end of each body run.
    runtime.initRuntime();
  }

  /**
   * Registers the module, then builds one SubjectFrame pointing back at this form and one
   * ModuleMethod per selector. Each selector number must equal the case in SubjectFrame's apply
   * and match switches that calls the intended method. Changing a number here without changing the
   * switch would call the wrong method or fall through to ModuleBody.
   */
  public subject() {
    ModuleInfo.register(this);

    SubjectFrame frame = new SubjectFrame();
    // Must be set before any of the ModuleMethods below can be invoked, since their dispatch goes
    // through frame.form.
    frame.form = this;

    this.android$Mnlog$Mnform = new ModuleMethod(frame, 1, androidLogFormSymbol, 4097);

    this.add$Mnto$Mnform$Mnenvironment = new ModuleMethod(frame, 2, addToFormEnvironmentSymbol, 8194);

    this.lookup$Mnin$Mnform$Mnenvironment = new ModuleMethod(frame, 3, lookupInFormEnvironmentSymbol, 8193);

    this.is$Mnbound$Mnin$Mnform$Mnenvironment = new ModuleMethod(frame, 5, isBoundInFormEnvironmentSymbol, 4097);

    this.add$Mnto$Mnglobal$Mnvar$Mnenvironment = new ModuleMethod(frame, 6, addToGlobalVarEnvironmentSymbol, 8194);

    this.add$Mnto$Mnevents = new ModuleMethod(frame, 7, addToEventsSymbol, 8194);

    this.add$Mnto$Mncomponents = new ModuleMethod(frame, 8, addToComponentsSymbol, 16388);

    this.add$Mnto$Mnglobal$Mnvars = new ModuleMethod(frame, 9, addToGlobalVarsSymbol, 8194);

    this.add$Mnto$Mnform$Mndo$Mnafter$Mncreation = new ModuleMethod(frame, 10, addToFormDoAfterCreationSymbol, 4097);

    this.send$Mnerror = new ModuleMethod(frame, 11, sendErrorSymbol, 4097);

    this.process$Mnexception = new ModuleMethod(frame, 12, "process-exception", 4097);

    this.dispatchEvent = new ModuleMethod(frame, 13, dispatchEventSymbol, 16388);

    this.lookup$Mnhandler = new ModuleMethod(frame, 14, lookupHandlerSymbol, 8194);

    // Unnamed thunk; $define binds its result under *the-null-value*.
    nullValueThunk = new ModuleMethod(frame, 15, null, 0);
    nullValueThunk.setProperty("source-location", "/tmp/runtime4400259741389061611.scm:552");

    this.$define = new ModuleMethod(frame, 16, "$define", 0);

    // Thunk for setFormProperties, wrapped in a Promise by run outside the REPL.
    setPropertiesThunk = new ModuleMethod(frame, 17, null, 0);

    this.subject$InitializeMenu = new ModuleMethod(frame, 18, subjectInitializeMenuSymbol, 0);

    // Each component gets a Repl thunk and an Add thunk on consecutive selectors; run decides
    // which one to use.
    label1ReplThunk = new ModuleMethod(frame, 19, null, 0);

    label1AddThunk = new ModuleMethod(frame, 20, null, 0);

    adMob1ReplThunk = new ModuleMethod(frame, 21, null, 0);

    adMob1AddThunk = new ModuleMethod(frame, 22, null, 0);

    image1ReplThunk = new ModuleMethod(frame, 23, null, 0);

    image1AddThunk = new ModuleMethod(frame, 24, null, 0);

    label2ReplThunk = new ModuleMethod(frame, 25, null, 0);

    label2AddThunk = new ModuleMethod(frame, 26, null, 0);

    ha1ReplThunk = new ModuleMethod(frame, 27, null, 0);

    ha1AddThunk = new ModuleMethod(frame, 28, null, 0);

    button1ReplThunk = new ModuleMethod(frame, 29, null, 0);

    button1AddThunk = new ModuleMethod(frame, 30, null, 0);

    // Each click handler is named by its Component$Event symbol, the same symbol run binds it
    // under in the form environment.
    this.Button1$Click = new ModuleMethod(frame, 31, button1ClickSymbol, 0);

    button2ReplThunk = new ModuleMethod(frame, 32, null, 0);

    button2AddThunk = new ModuleMethod(frame, 33, null, 0);

    this.Button2$Click = new ModuleMethod(frame, 34, button2ClickSymbol, 0);

    ha2ReplThunk = new ModuleMethod(frame, 35, null, 0);

    ha2AddThunk = new ModuleMethod(frame, 36, null, 0);

    button3ReplThunk = new ModuleMethod(frame, 37, null, 0);

    button3AddThunk = new ModuleMethod(frame, 38, null, 0);

    this.Button3$Click = new ModuleMethod(frame, 39, button3ClickSymbol, 0);

    button4ReplThunk = new ModuleMethod(frame, 40, null, 0);

    button4AddThunk = new ModuleMethod(frame, 41, null, 0);

    this.Button4$Click = new ModuleMethod(frame, 42, button4ClickSymbol, 0);

    ha3ReplThunk = new ModuleMethod(frame, 43, null, 0);

    ha3AddThunk = new ModuleMethod(frame, 44, null, 0);

    button5ReplThunk = new ModuleMethod(frame, 45, null, 0);

    button5AddThunk = new ModuleMethod(frame, 46, null, 0);

    this.Button5$Click = new ModuleMethod(frame, 47, button5ClickSymbol, 0);

    button6ReplThunk = new ModuleMethod(frame, 48, null, 0);

    button6AddThunk = new ModuleMethod(frame, 49, null, 0);

    adMobInterstitialReplThunk = new ModuleMethod(frame, 50, null, 0);

    adMobInterstitialAddThunk = new ModuleMethod(frame, 51, null, 0);

    this.AdMobInterstitial1$AdLoaded = new ModuleMethod(frame, 52, adMobInterstitial1AdLoadedSymbol, 0);
  }

  /**
   * Joins the names of the given symbols into one symbol; for example, symbols a and bc give abc.
   * Walking the list and consing each name onto parts reverses the names, so reverseInPlace
   * restores their order before string-append is applied. Any non-Symbol element raises WrongType
   * for symbol->string.
   */
  public static SimpleSymbol symbolAppend(Object[] argsArray) throws Throwable
  {
    LList symbols = LList.makeList(argsArray, 0);
    Object parts = LList.Empty;
    Pair pair;
    for (Object rest = symbols; ; rest = pair.getCdr()) {
      if (rest == LList.Empty) {
        // The loop ends at LList.Empty, the only exit besides a thrown WrongType.
        Object appended = Scheme.apply.apply2(strings.string$Mnappend, LList.reverseInPlace(parts));
        CharSequence sequence;
        try {
          sequence = (CharSequence)appended;
        } catch (ClassCastException e) {
          throw new WrongType(e, "string->symbol", 1, appended);
        }
        return misc.string$To$Symbol(sequence);
      }
      Object element;
      try {
        pair = (Pair)rest;
        element = pair.getCar();
      } catch (ClassCastException e) {
        throw new WrongType(e, "arg0", -2, rest);
      }
      try
      {
        Symbol symbol = (Symbol)element;
        parts = Pair.make(misc.symbol$To$String(symbol), parts);
      } catch (ClassCastException e) {
        throw new WrongType(e, "symbol->string", 1, element);
      }
    }
  }

  /**
   * Returns Java null, which becomes the value of *the-null-value*.
   */
  static Object nullValue()
  {
    return null;
  }

  /**
   * Builds the full event name from the component and event names with
   * EventDispatcher.makeFullEventName, turns it into a symbol and looks it up in the form
   * environment. An unbound name gives Boolean.FALSE, the one-argument lookup default. A null name
   * is passed on as null instead of being converted with toString.
   */
  public Object lookupHandler(Object componentName, Object eventName)
  {
    String fullName = EventDispatcher.makeFullEventName(componentName == null ? null : componentName.toString(), eventName != null ? eventName.toString() : null);
    SimpleSymbol handlerSymbol = misc.string$To$Symbol(fullName);
    return lookupInFormEnvironment(handlerSymbol);
  }

  /**
   * Runs a handler only when registeredComponentName is bound in the form environment to this very
   * componentObject, applying the handler to args as a Scheme list. If the name is unbound, the
   * event is unregistered from delegation and false is returned. If the name is bound to a
   * different object, false is returned and the registration is kept.
   */
  @Override
  public boolean dispatchEvent(Component componentObject, String registeredComponentName, String eventName, Object[] args)
  {
    SimpleSymbol registeredObject = misc.string$To$Symbol(registeredComponentName);
    boolean handled = false;
    if (isBoundInFormEnvironment(registeredObject)) {
      // Comparison by reference, so only the exact component instance stored under that name
      // passes.
      if (lookupInFormEnvironment(registeredObject) == componentObject) {
        Object handler = lookupHandler(registeredComponentName, eventName);
        try
        {
          Scheme.apply.apply2(handler, LList.makeList(args, 0));
          handled = true;
        }
        catch (Throwable exception) {
          androidLogForm(exception.getMessage());
          exception.printStackTrace();
          processException(exception);
        }
      }
    }
    else EventDispatcher.unregisterEventForDelegation(this, registeredComponentName, eventName);
    return handled;
  }

  /**
   * Reads the message by calling getMessage through Kawa's named-part lookup, so any object with
   * that method works, not only Throwables. It then raises a RuntimeErrorAlert with the message,
   * the error type from YailRuntimeError or "Runtime Error" otherwise, and an End Application
   * button. Anything thrown along the way is rethrown unchecked.
   */
  public void processException(Object ex)
  {
    try
    {
      Object message = Scheme.applyToArgs.apply1(GetNamedPart.getNamedPart.apply2(ex, getMessageSymbol));
      String messageText = message == null ? null : message.toString();
      String errorType = (ex instanceof YailRuntimeError) ? ((YailRuntimeError)ex).getErrorType() : "Runtime Error";
      RuntimeErrorAlert.alert(this, messageText, errorType, "End Application");
    }
    catch (Throwable x)
    {
      throw rethrow(x);
    }
  }

  public void sendError(Object error)
  {
    // The error's string form, or null for a null error, goes to RetValManager.
    RetValManager.sendError(error == null ? null : error.toString());
  }

  public void addToFormDoAfterCreation(Object thunk)
  {
    // Prepends, so the list is newest first; $define reverses it before forcing each entry.
    this.form$Mndo$Mnafter$Mncreation = lists.cons(thunk, this.form$Mndo$Mnafter$Mncreation);
  }

  public void addToGlobalVars(Object var, Object valThunk)
  {
    // Stores each entry as a two-element list (var valThunk), which $define reads back with car
    // and cadr.
    this.global$Mnvars$Mnto$Mncreate = lists.cons(LList.list2(var, valThunk), this.global$Mnvars$Mnto$Mncreate);
  }

  public void addToComponents(Object containerName, Object componentType, Object componentName, Object initThunk)
  {
    // Descriptor layout is (container type name initThunk), which $define reads with car, cadr,
    // caddr and cadddr.
    this.components$Mnto$Mncreate = lists.cons(LList.list4(containerName, componentType, componentName, initThunk), this.components$Mnto$Mncreate);
  }

  public void addToEvents(Object componentName, Object eventName)
  {
    // Stores a dotted pair (component . event), so $define reads the event with cdr, not cadr.
    this.events$Mnto$Mnregister = lists.cons(lists.cons(componentName, eventName), this.events$Mnto$Mnregister);
  }

  public void addToGlobalVarEnvironment(Symbol name, Object object)
  {
    // Logs the binding, then puts it in the global-var environment, replacing any earlier value
    // under the same name.
    androidLogForm(Format.formatToString(0, "Adding ~A to env ~A with value ~A", new Object[] { name, this.global$Mnvar$Mnenvironment, object }));
    this.global$Mnvar$Mnenvironment.put(name, object);
  }

  public boolean isBoundInFormEnvironment(Symbol name)
  {
    // Unlike lookupInFormEnvironment, this does not check for a null environment.
    return this.form$Mnenvironment.isBound(name);
  }

  public Object lookupInFormEnvironment(Symbol name, Object defaultValue)
  {
    // Returns defaultValue when the environment is null or the name is unbound. For example, with
    // an unbound name and default 0, the result is 0.
    return this.form$Mnenvironment != null && this.form$Mnenvironment.isBound(name) ? this.form$Mnenvironment.get(name) : defaultValue;
  }

  public Object lookupInFormEnvironment(Symbol name)
  {
    // The FALSE default is the sentinel that dispatchEvent and lookupHandler callers get for a
    // missing name.
    return lookupInFormEnvironment(name, Boolean.FALSE);
  }

  public void addToFormEnvironment(Symbol name, Object object)
  {
    androidLogForm(Format.formatToString(0, "Adding ~A to env ~A with value ~A", new Object[] { name, this.form$Mnenvironment, object }));
    this.form$Mnenvironment.put(name, object);
  }

  /**
   * Receives every log message from this form, such as the env-binding messages; its body is
   * empty, so the messages are discarded.
   */
  public void androidLogForm(Object message)
  {
  }

  /**
   * Drives creation in a fixed order: run the body, publish the form, register queued events,
   * create global variables, force deferred thunks, construct components, run init thunks, then
   * initialize each component. Components are built only after the form is bound, so top-level
   * containers resolve, and init thunks run only after every component exists. An Exception from
   * run is reported and creation continues. A YailRuntimeError from the global-variable step
   * onward goes to processException, and any other throwable is rethrown unchecked.
   */
  @Override
  public void $define()
  {
    try
    {
      // Scheme must be the default language before the body evaluates.
      Language.setDefaults(Scheme.getInstance());
      try
      {
        run();
      } catch (Exception exception) {
        androidLogForm(exception.getMessage());
        processException(exception);
      }
      // Binding the form under its own symbol lets top-level components find their container,
      // since their descriptors name formNameSymbol.
      subject.subject = this;
      addToFormEnvironment(formNameSymbol, this);
      Pair eventPair;
      // Each queued (component . event) pair is registered for delegation to this form using the
      // string forms of both names.
      for (Object rest = this.events$Mnto$Mnregister; rest != LList.Empty; rest = eventPair.getCdr()) {
        try {
          eventPair = (Pair)rest;
        } catch (ClassCastException e) {
          throw new WrongType(e, "arg0", -2, rest);
        }
        Object eventInfo = eventPair.getCar();
        Object componentName = lists.car.apply1(eventInfo);
        String componentNameText = componentName == null ? null : componentName.toString();
        Object eventName = lists.cdr.apply1(eventInfo);
        EventDispatcher.registerEventForDelegation(this, componentNameText, eventName == null ? null : eventName.toString());
      }

      try {
      // The null-value variable is consed onto the front of the queue, so after the reverse below
      // it is created after every variable the body queued.
      addToGlobalVars(nullValueSymbol, nullValueThunk);
      LList varValPairs = lists.reverse(this.global$Mnvars$Mnto$Mncreate);
      Pair varPair;
      for (Object rest = varValPairs; rest != LList.Empty; rest = varPair.getCdr()) {
        try {
          varPair = (Pair)rest;
        } catch (ClassCastException e) {
          throw new WrongType(e, "arg0", -2, rest);
        }
        Object varVal = varPair.getCar();
        Object var = lists.car.apply1(varVal);
        Object valThunk = lists.cadr.apply1(varVal);
        Symbol varSymbol;
        try {
          varSymbol = (Symbol)var;
        } catch (ClassCastException e) {
          throw new WrongType(e, "add-to-global-var-environment", 0, var);
        }
        // Each value thunk is called at this point, so variables are created with computed values
        // in the order they were queued.
        addToGlobalVarEnvironment(varSymbol, Scheme.applyToArgs.apply1(valThunk));
      }

      Pair thunkPair;
      // Forcing each queued Promise evaluates it; outside the REPL this is where the form
      // properties get applied.
      for (Object rest = lists.reverse(this.form$Mndo$Mnafter$Mncreation); rest != LList.Empty; rest = thunkPair.getCdr()) {
        try {
          thunkPair = (Pair)rest;
        } catch (ClassCastException e) {
          throw new WrongType(e, "arg0", -2, rest);
        }
        misc.force(thunkPair.getCar());
      }

      // Reversed once and reused by the next three loops, so all three see components in the order
      // run queued them.
      LList componentDescriptors = lists.reverse(this.components$Mnto$Mncreate);
      Pair createPair;
      for (Object rest = componentDescriptors; rest != LList.Empty; rest = createPair.getCdr()) {
        try {
          createPair = (Pair)rest;
        } catch (ClassCastException e) {
          throw new WrongType(e, "arg0", -2, rest);
        }
        Object componentInfo = createPair.getCar();
        Object componentName = lists.caddr.apply1(componentInfo);
        lists.cadddr.apply1(componentInfo);
        Object componentType = lists.cadr.apply1(componentInfo);
        Object containerName = lists.car.apply1(componentInfo);
        Symbol containerSymbol;
        try {
          containerSymbol = (Symbol)containerName;
        } catch (ClassCastException e) {
          throw new WrongType(e, "lookup-in-form-environment", 0, containerName);
        }
        // The container must already be bound, either as the form itself or as a component created
        // earlier in this loop. That is why run queues containers before their children.
        Object componentContainer = lookupInFormEnvironment(containerSymbol);
        // Constructs the class named by componentType, with the container as its only argument.
        Object componentObject = Invoke.make.apply2(componentType, componentContainer);
        // Stores the new object in the form field named by the component symbol; for example,
        // Button1 fills this.Button1.
        SlotSet.set$Mnfield$Ex.apply3(this, componentName, componentObject);
        Symbol componentSymbol;
        try {
          componentSymbol = (Symbol)componentName;
        } catch (ClassCastException e) {
          throw new WrongType(e, "add-to-form-environment", 0, componentName);
        }
        // Binding the component under its symbol is what later lets dispatchEvent confirm the
        // sender and lets child components find it as a container.
        addToFormEnvironment(componentSymbol, componentObject);
      }

      Pair initPair;
      for (Object rest = componentDescriptors; rest != LList.Empty; rest = initPair.getCdr()) {
        try {
          initPair = (Pair)rest;
        } catch (ClassCastException e) {
          throw new WrongType(e, "arg0", -2, rest);
        }
        Object componentInfo = initPair.getCar();
        lists.caddr.apply1(componentInfo);
        Object initThunk = lists.cadddr.apply1(componentInfo);
        // A FALSE thunk means the component has no init step; otherwise the thunk sets its
        // properties.
        if (initThunk != Boolean.FALSE)
          Scheme.applyToArgs.apply1(initThunk);
      }

      Pair initializePair;
      for (Object rest = componentDescriptors; rest != LList.Empty; rest = initializePair.getCdr()) {
        try {
          initializePair = (Pair)rest;
        } catch (ClassCastException e) {
          throw new WrongType(e, "arg0", -2, rest);
        }
        Object componentInfo = initializePair.getCar();
        Object componentName = lists.caddr.apply1(componentInfo);
        lists.cadddr.apply1(componentInfo);
        // Reads the component back from its field and hands it to callInitialize inherited from
        // Form.
        callInitialize(SlotGet.field.apply2(this, componentName));
      }
      }
      catch (YailRuntimeError exception)
      {
        processException(exception);
      }
    }
    catch (Throwable x)
    {
      throw rethrow(x);
    }
  }

  // Rethrows any throwable without declaring it.
  private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T
  {
    // The unchecked cast to T is erased, so any Throwable, checked or not, propagates without a
    // throws clause. The declared RuntimeException return type lets callers write throw rethrow(x)
    // to satisfy the compiler's flow checks.
    throw (T) thrown;
  }

  /**
   * Sets AppName, BackgroundColor, Title and TitleVisible on the form, each coerced to the named
   * type by the runtime. It returns the result of the last setter. run makes the same four calls
   * directly in the REPL.
   */
  static Object setFormProperties() throws Throwable
  {
    runtime.setAndCoerceProperty$Ex(formNameSymbol, appNameSymbol, "Airforce_Service", textTypeSymbol);
    runtime.setAndCoerceProperty$Ex(formNameSymbol, backgroundColorSymbol, backgroundColorValue, numberTypeSymbol);
    runtime.setAndCoerceProperty$Ex(formNameSymbol, titleSymbol, "subject", textTypeSymbol);

    return runtime.setAndCoerceProperty$Ex(formNameSymbol, titleVisibleSymbol, Boolean.FALSE, booleanTypeSymbol);
  }

  /**
   * Handler for the form's InitializeMenu event. It makes this the runtime's current form, then
   * calls LoadAd on AdMob1 and then on AdMobInterstitial1, returning the second call's result.
   */
  public Object subject$InitializeMenu() throws Throwable
  {
    runtime.setThisForm();

    runtime.callComponentMethod(adMob1Symbol, loadAdSymbol, LList.Empty, LList.Empty);
    return runtime.callComponentMethod(adMobInterstitial1Symbol, loadAdSymbol, LList.Empty, LList.Empty);
  }

  /**
   * Repl and Add init thunks for each component set identical properties. run picks one of them by
   * the REPL flag, so a change to one must be copied to its twin.
   */
  static Object label1ReplInit() throws Throwable
  {
    runtime.setAndCoerceProperty$Ex(label1Symbol, backgroundColorSymbol, label1Color, numberTypeSymbol);
    runtime.setAndCoerceProperty$Ex(label1Symbol, fontBoldSymbol, Boolean.TRUE, booleanTypeSymbol);
    runtime.setAndCoerceProperty$Ex(label1Symbol, fontSizeSymbol, fontSize30, numberTypeSymbol);
    runtime.setAndCoerceProperty$Ex(label1Symbol, textPropSymbol, "Subject wise Papers", textTypeSymbol);

    // Width is set last, and its result becomes the thunk's return value.
    return runtime.setAndCoerceProperty$Ex(label1Symbol, widthSymbol, fillParent, numberTypeSymbol);
  }

  static Object label1AddInit() throws Throwable
  {
    runtime.setAndCoerceProperty$Ex(label1Symbol, backgroundColorSymbol, label1Color, numberTypeSymbol);
    runtime.setAndCoerceProperty$Ex(label1Symbol, fontBoldSymbol, Boolean.TRUE, booleanTypeSymbol);
    runtime.setAndCoerceProperty$Ex(label1Symbol, fontSizeSymbol, fontSize30, numberTypeSymbol);
    runtime.setAndCoerceProperty$Ex(label1Symbol, textPropSymbol, "Subject wise Papers", textTypeSymbol);

    return runtime.setAndCoerceProperty$Ex(label1Symbol, widthSymbol, fillParent, numberTypeSymbol);
  }

  /**
   * Sets only AdUnitID, to the text shown, coerced as text.
   */
  static Object adMob1ReplInit() throws Throwable
  {

    return runtime.setAndCoerceProperty$Ex(adMob1Symbol, adUnitIdSymbol, "YOUR_ADMOB_BANNER_AD_UNIT_ID", textTypeSymbol);
  }

  static Object adMob1AddInit() throws Throwable
  {

    return runtime.setAndCoerceProperty$Ex(adMob1Symbol, adUnitIdSymbol, "YOUR_ADMOB_BANNER_AD_UNIT_ID", textTypeSymbol);
  }

  /**
   * Sets Height and Width to fillParent and Picture to the named image file.
   */
  static Object image1ReplInit() throws Throwable
  {
    runtime.setAndCoerceProperty$Ex(image1Symbol, heightSymbol, fillParent, numberTypeSymbol);
    runtime.setAndCoerceProperty$Ex(image1Symbol, pictureSymbol, "joblal.png", textTypeSymbol);

    return runtime.setAndCoerceProperty$Ex(image1Symbol, widthSymbol, fillParent, numberTypeSymbol);
  }

  static Object image1AddInit() throws Throwable
  {
    runtime.setAndCoerceProperty$Ex(image1Symbol, heightSymbol, fillParent, numberTypeSymbol);
    runtime.setAndCoerceProperty$Ex(image1Symbol, pictureSymbol, "joblal.png", textTypeSymbol);

    return runtime.setAndCoerceProperty$Ex(image1Symbol, widthSymbol, fillParent, numberTypeSymbol);
  }

  /**
   * Label2 keeps its default width and background, setting only bold, size 17 and its text.
   */
  static Object label2ReplInit() throws Throwable
  {
    runtime.setAndCoerceProperty$Ex(label2Symbol, fontBoldSymbol, Boolean.TRUE, booleanTypeSymbol);
    runtime.setAndCoerceProperty$Ex(label2Symbol, fontSizeSymbol, fontSize17, numberTypeSymbol);

    return runtime.setAndCoerceProperty$Ex(label2Symbol, textPropSymbol, "Air Force X & Y -Group", textTypeSymbol);
  }

  static Object label2AddInit() throws Throwable
  {
    runtime.setAndCoerceProperty$Ex(label2Symbol, fontBoldSymbol, Boolean.TRUE, booleanTypeSymbol);
    runtime.setAndCoerceProperty$Ex(label2Symbol, fontSizeSymbol, fontSize17, numberTypeSymbol);

    return runtime.setAndCoerceProperty$Ex(label2Symbol, textPropSymbol, "Air Force X & Y -Group", textTypeSymbol);
  }

  /**
   * The arrangement fills its container in both directions, giving its buttons room to expand.
   */
  static Object ha1ReplInit() throws Throwable
  {
    runtime.setAndCoerceProperty$Ex(ha1Symbol, heightSymbol, fillParent, numberTypeSymbol);

    return runtime.setAndCoerceProperty$Ex(ha1Symbol, widthSymbol, fillParent, numberTypeSymbol);
  }

  static Object ha1AddInit() throws Throwable
  {
    runtime.setAndCoerceProperty$Ex(ha1Symbol, heightSymbol, fillParent, numberTypeSymbol);

    return runtime.setAndCoerceProperty$Ex(ha1Symbol, widthSymbol, fillParent, numberTypeSymbol);
  }

  /**
   * Every button gets bold text at size 18 and fills both directions of its arrangement; only the
   * Text value differs between buttons.
   */
  static Object button1ReplInit() throws Throwable
  {
    runtime.setAndCoerceProperty$Ex(button1Symbol, fontBoldSymbol, Boolean.TRUE, booleanTypeSymbol);
    runtime.setAndCoerceProperty$Ex(button1Symbol, fontSizeSymbol, fontSize18, numberTypeSymbol);
    runtime.setAndCoerceProperty$Ex(button1Symbol, heightSymbol, fillParent, numberTypeSymbol);
    runtime.setAndCoerceProperty$Ex(button1Symbol, textPropSymbol, "English Papers", textTypeSymbol);

    return runtime.setAndCoerceProperty$Ex(button1Symbol, widthSymbol, fillParent, numberTypeSymbol);
  }

  static Object button1AddInit() throws Throwable
  {
    runtime.setAndCoerceProperty$Ex(button1Symbol, fontBoldSymbol, Boolean.TRUE, booleanTypeSymbol);
    runtime.setAndCoerceProperty$Ex(button1Symbol, fontSizeSymbol, fontSize18, numberTypeSymbol);
    runtime.setAndCoerceProperty$Ex(button1Symbol, heightSymbol, fillParent, numberTypeSymbol);
    runtime.setAndCoerceProperty$Ex(button1Symbol, textPropSymbol, "English Papers", textTypeSymbol);

    return runtime.setAndCoerceProperty$Ex(button1Symbol, widthSymbol, fillParent, numberTypeSymbol);
  }

  /**
   * Makes this the current form, then calls open-another-screen with the screen name english,
   * using button1ClickPos as its type list and the label open another screen for error reports.
   */
  public Object Button1$Click() throws Throwable
  {
    runtime.setThisForm();

    return runtime.callYailPrimitive(runtime.open$Mnanother$Mnscreen, LList.list1("english"), button1ClickPos, "open another screen");
  }

  static Object button2ReplInit() throws Throwable
  {
    runtime.setAndCoerceProperty$Ex(button2Symbol, fontBoldSymbol, Boolean.TRUE, booleanTypeSymbol);
    runtime.setAndCoerceProperty$Ex(button2Symbol, fontSizeSymbol, fontSize18, numberTypeSymbol);
    runtime.setAndCoerceProperty$Ex(button2Symbol, heightSymbol, fillParent, numberTypeSymbol);
    runtime.setAndCoerceProperty$Ex(button2Symbol, textPropSymbol, "Maths Papers", textTypeSymbol);

    return runtime.setAndCoerceProperty$Ex(button2Symbol, widthSymbol, fillParent, numberTypeSymbol);
  }

  static Object button2AddInit() throws Throwable
  {
    runtime.setAndCoerceProperty$Ex(button2Symbol, fontBoldSymbol, Boolean.TRUE, booleanTypeSymbol);
    runtime.setAndCoerceProperty$Ex(button2Symbol, fontSizeSymbol, fontSize18, numberTypeSymbol);
    runtime.setAndCoerceProperty$Ex(button2Symbol, heightSymbol, fillParent, numberTypeSymbol);
    runtime.setAndCoerceProperty$Ex(button2Symbol, textPropSymbol, "Maths Papers", textTypeSymbol);

    return runtime.setAndCoerceProperty$Ex(button2Symbol, widthSymbol, fillParent, numberTypeSymbol);
  }

  public Object Button2$Click() throws Throwable
  {
    runtime.setThisForm();

    // Same pattern as Button1$Click with the screen name maths.
    return runtime.callYailPrimitive(runtime.open$Mnanother$Mnscreen, LList.list1("maths"), button2ClickPos, "open another screen");
  }

  static Object ha2ReplInit() throws Throwable
  {
    runtime.setAndCoerceProperty$Ex(ha2Symbol, heightSymbol, fillParent, numberTypeSymbol);

    return runtime.setAndCoerceProperty$Ex(ha2Symbol, widthSymbol, fillParent, numberTypeSymbol);
  }

  static Object ha2AddInit() throws Throwable
  {
    runtime.setAndCoerceProperty$Ex(ha2Symbol, heightSymbol, fillParent, numberTypeSymbol);

    return runtime.setAndCoerceProperty$Ex(ha2Symbol, widthSymbol, fillParent, numberTypeSymbol);
  }

  static Object button3ReplInit() throws Throwable
  {
    runtime.setAndCoerceProperty$Ex(button3Symbol, fontBoldSymbol, Boolean.TRUE, booleanTypeSymbol);
    runtime.setAndCoerceProperty$Ex(button3Symbol, fontSizeSymbol, fontSize18, numberTypeSymbol);
    runtime.setAndCoerceProperty$Ex(button3Symbol, heightSymbol, fillParent, numberTypeSymbol);
    runtime.setAndCoerceProperty$Ex(button3Symbol, textPropSymbol, "Physics Papers", textTypeSymbol);

    return runtime.setAndCoerceProperty$Ex(button3Symbol, widthSymbol, fillParent, numberTypeSymbol);
  }

  static Object button3AddInit() throws Throwable
  {
    runtime.setAndCoerceProperty$Ex(button3Symbol, fontBoldSymbol, Boolean.TRUE, booleanTypeSymbol);
    runtime.setAndCoerceProperty$Ex(button3Symbol, fontSizeSymbol, fontSize18, numberTypeSymbol);
    runtime.setAndCoerceProperty$Ex(button3Symbol, heightSymbol, fillParent, numberTypeSymbol);
    runtime.setAndCoerceProperty$Ex(button3Symbol, textPropSymbol, "Physics Papers", textTypeSymbol);

    return runtime.setAndCoerceProperty$Ex(button3Symbol, widthSymbol, fillParent, numberTypeSymbol);
  }

  public Object Button3$Click() throws Throwable
  {
    runtime.setThisForm();

    // Same pattern with the screen name physics.
    return runtime.callYailPrimitive(runtime.open$Mnanother$Mnscreen, LList.list1("physics"), button3ClickPos, "open another screen");
  }

  static Object button4ReplInit() throws Throwable
  {
    runtime.setAndCoerceProperty$Ex(button4Symbol, fontBoldSymbol, Boolean.TRUE, booleanTypeSymbol);
    runtime.setAndCoerceProperty$Ex(button4Symbol, fontSizeSymbol, fontSize18, numberTypeSymbol);
    runtime.setAndCoerceProperty$Ex(button4Symbol, heightSymbol, fillParent, numberTypeSymbol);
    runtime.setAndCoerceProperty$Ex(button4Symbol, textPropSymbol, "Reasoning Papers", textTypeSymbol);

    return runtime.setAndCoerceProperty$Ex(button4Symbol, widthSymbol, fillParent, numberTypeSymbol);
  }

  static Object button4AddInit() throws Throwable
  {
    runtime.setAndCoerceProperty$Ex(button4Symbol, fontBoldSymbol, Boolean.TRUE, booleanTypeSymbol);
    runtime.setAndCoerceProperty$Ex(button4Symbol, fontSizeSymbol, fontSize18, numberTypeSymbol);
    runtime.setAndCoerceProperty$Ex(button4Symbol, heightSymbol, fillParent, numberTypeSymbol);
    runtime.setAndCoerceProperty$Ex(button4Symbol, textPropSymbol, "Reasoning Papers", textTypeSymbol);

    return runtime.setAndCoerceProperty$Ex(button4Symbol, widthSymbol, fillParent, numberTypeSymbol);
  }

  public Object Button4$Click() throws Throwable
  {
    runtime.setThisForm();

    // Same pattern with the screen name reasoning.
    return runtime.callYailPrimitive(runtime.open$Mnanother$Mnscreen, LList.list1("reasoning"), button4ClickPos, "open another screen");
  }

  static Object ha3ReplInit() throws Throwable
  {
    runtime.setAndCoerceProperty$Ex(ha3Symbol, heightSymbol, fillParent, numberTypeSymbol);

    return runtime.setAndCoerceProperty$Ex(ha3Symbol, widthSymbol, fillParent, numberTypeSymbol);
  }

  static Object ha3AddInit() throws Throwable
  {
    runtime.setAndCoerceProperty$Ex(ha3Symbol, heightSymbol, fillParent, numberTypeSymbol);

    return runtime.setAndCoerceProperty$Ex(ha3Symbol, widthSymbol, fillParent, numberTypeSymbol);
  }

  static Object button5ReplInit() throws Throwable
  {
    runtime.setAndCoerceProperty$Ex(button5Symbol, fontBoldSymbol, Boolean.TRUE, booleanTypeSymbol);
    runtime.setAndCoerceProperty$Ex(button5Symbol, fontSizeSymbol, fontSize18, numberTypeSymbol);
    runtime.setAndCoerceProperty$Ex(button5Symbol, heightSymbol, fillParent, numberTypeSymbol);
    runtime.setAndCoerceProperty$Ex(button5Symbol, textPropSymbol, "General Awareness", textTypeSymbol);

    return runtime.setAndCoerceProperty$Ex(button5Symbol, widthSymbol, fillParent, numberTypeSymbol);
  }

  static Object button5AddInit() throws Throwable
  {
    runtime.setAndCoerceProperty$Ex(button5Symbol, fontBoldSymbol, Boolean.TRUE, booleanTypeSymbol);
    runtime.setAndCoerceProperty$Ex(button5Symbol, fontSizeSymbol, fontSize18, numberTypeSymbol);
    runtime.setAndCoerceProperty$Ex(button5Symbol, heightSymbol, fillParent, numberTypeSymbol);
    runtime.setAndCoerceProperty$Ex(button5Symbol, textPropSymbol, "General Awareness", textTypeSymbol);

    return runtime.setAndCoerceProperty$Ex(button5Symbol, widthSymbol, fillParent, numberTypeSymbol);
  }

  public Object Button5$Click() throws Throwable
  {
    runtime.setThisForm();

    // Same pattern with the screen name ga.
    return runtime.callYailPrimitive(runtime.open$Mnanother$Mnscreen, LList.list1("ga"), button5ClickPos, "open another screen");
  }

  /**
   * Button6 gets the same styling as the other buttons with the text About Exam, but no click
   * handler.
   */
  static Object button6ReplInit() throws Throwable
  {
    runtime.setAndCoerceProperty$Ex(button6Symbol, fontBoldSymbol, Boolean.TRUE, booleanTypeSymbol);
    runtime.setAndCoerceProperty$Ex(button6Symbol, fontSizeSymbol, fontSize18, numberTypeSymbol);
    runtime.setAndCoerceProperty$Ex(button6Symbol, heightSymbol, fillParent, numberTypeSymbol);
    runtime.setAndCoerceProperty$Ex(button6Symbol, textPropSymbol, "About Exam", textTypeSymbol);

    return runtime.setAndCoerceProperty$Ex(button6Symbol, widthSymbol, fillParent, numberTypeSymbol);
  }

  static Object button6AddInit() throws Throwable
  {
    runtime.setAndCoerceProperty$Ex(button6Symbol, fontBoldSymbol, Boolean.TRUE, booleanTypeSymbol);
    runtime.setAndCoerceProperty$Ex(button6Symbol, fontSizeSymbol, fontSize18, numberTypeSymbol);
    runtime.setAndCoerceProperty$Ex(button6Symbol, heightSymbol, fillParent, numberTypeSymbol);
    runtime.setAndCoerceProperty$Ex(button6Symbol, textPropSymbol, "About Exam", textTypeSymbol);

    return runtime.setAndCoerceProperty$Ex(button6Symbol, widthSymbol, fillParent, numberTypeSymbol);
  }

  /**
   * Sets AdUnitID on AdMobInterstitial1; LoadAd is called on it later by subject$InitializeMenu.
   */
  static Object adMobInterstitialReplInit() throws Throwable
  {

    return runtime.setAndCoerceProperty$Ex(adMobInterstitial1Symbol, adUnitIdSymbol, "YOUR_ADMOB_INTERSTITIAL_AD_UNIT_ID", textTypeSymbol);
  }

  static Object adMobInterstitialAddInit() throws Throwable
  {

    return runtime.setAndCoerceProperty$Ex(adMobInterstitial1Symbol, adUnitIdSymbol, "YOUR_ADMOB_INTERSTITIAL_AD_UNIT_ID", textTypeSymbol);
  }

  /**
   * Runs when the interstitial reports AdLoaded and shows it at once. The load itself is started
   * by subject$InitializeMenu, so this fires only after that handler has run.
   */
  public Object AdMobInterstitial1$AdLoaded() throws Throwable
  {
    runtime.setThisForm();

    return runtime.callComponentMethod(adMobInterstitial1Symbol, showInterstitialAdSymbol, LList.Empty, LList.Empty);
  }
}
