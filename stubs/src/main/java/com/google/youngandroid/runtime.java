package com.google.youngandroid;

import com.google.appinventor.components.runtime.Form;
import com.google.appinventor.components.runtime.errors.YailRuntimeError;

import gnu.expr.ModuleBody;
import gnu.kawa.functions.GetNamedPart;
import gnu.kawa.reflect.Invoke;
import gnu.kawa.reflect.SlotGet;
import gnu.kawa.reflect.SlotSet;
import gnu.lists.LList;
import gnu.lists.Pair;
import gnu.mapping.Procedure;
import gnu.mapping.Symbol;
import gnu.mapping.Values;
import kawa.standard.Scheme;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the component runtime's Scheme module, with the procedures that the screens call.
 * Components are found in the current form, $Stthis$Mnform$St, through the form's own
 * lookup-in-form-environment; the form's own name, form-name-symbol, means the form itself.
 * Values are coerced to the types 'text, 'number and 'boolean before a setter or method gets them.
 */
public class runtime extends ModuleBody {
  public static final runtime $instance = new runtime();

  /** True only in the live-development companion, which sets it with the current form. */
  public static Object $Stthis$Mnis$Mnthe$Mnrepl$St = Boolean.FALSE;
  public static Object $Stthis$Mnform$St;

  /** (open-another-screen name): the current form starts the screen of that name. */
  public static final Procedure open$Mnanother$Mnscreen = new Procedure() {
    @Override
    public Object applyN(Object[] args) {
      ((Form)$Stthis$Mnform$St).switchForm(args[0].toString());
      return Values.empty;
    }
  };

  /** The module's body: its definitions are this class's static members, made when it loads. */
  public void run() {
  }

  public static void setThisForm() {
    $Stthis$Mnform$St = Form.getActiveForm();
  }

  /** Called at the end of a screen's body: the screen being made becomes the current form. */
  public static void initRuntime() {
    setThisForm();
  }

  public static Object setAndCoerceProperty$Ex(Object component, Symbol property, Object value, Symbol type) throws Throwable {
    return ((Procedure)GetNamedPart.getNamedPart.apply2(lookupComponent(component), property)).apply1(coerce(value, type));
  }

  public static Object callComponentMethod(Object component, Symbol method, LList args, LList types) throws Throwable {
    return ((Procedure)GetNamedPart.getNamedPart.apply2(lookupComponent(component), method)).applyN(coerceAll(args, types));
  }

  /**
   * This stub ignores the description; the App Inventor runtime names the operation with it when
   * an argument has the wrong type.
   */
  public static Object callYailPrimitive(Object primitive, LList args, LList types, String description) throws Throwable {
    return ((Procedure)primitive).applyN(coerceAll(args, types));
  }

  public static Object addToCurrentFormEnvironment(Symbol name, Object value) throws Throwable {
    return ((Procedure)SlotGet.field.apply2($Stthis$Mnform$St, "add$Mnto$Mnform$Mnenvironment")).apply2(name, value);
  }

  /**
   * Makes a component at once, in the live-development companion: in its container, into the
   * form's field and environment; then sets its properties and initializes it.
   */
  public static Object addComponentWithinRepl(Object containerName, Object type, Symbol name, Object initThunk) throws Throwable {
    Object component = Invoke.make.apply2(type, lookupComponent(containerName));
    SlotSet.set$Mnfield$Ex.apply3($Stthis$Mnform$St, name, component);
    addToCurrentFormEnvironment(name, component);
    Scheme.applyToArgs.apply1(initThunk);
    ((Form)$Stthis$Mnform$St).callInitialize(component);
    return component;
  }

  static Object lookupComponent(Object name) throws Throwable {
    Object form = $Stthis$Mnform$St;
    if (name == SlotGet.field.apply2(form, "form$Mnname$Mnsymbol"))
      return form;
    Object component = ((Procedure)SlotGet.field.apply2(form, "lookup$Mnin$Mnform$Mnenvironment")).apply1(name);
    if (component == Boolean.FALSE)
      throw new YailRuntimeError("There is no component " + name + " on this screen", "Component not found");
    return component;
  }

  static Object[] coerceAll(Object args, Object types) {
    List<Object> values = new ArrayList<>();
    for (; args != LList.Empty; args = ((Pair)args).getCdr(), types = ((Pair)types).getCdr())
      values.add(coerce(((Pair)args).getCar(), ((Pair)types).getCar()));
    return values.toArray();
  }

  static Object coerce(Object value, Object type) {
    switch (type.toString()) {
    case "text":
      return String.valueOf(value);
    // A numeric string such as "5" is rejected by this stub, while the App Inventor runtime turns
    // it into the number 5 before the call.
    case "number":
      if (value instanceof Number)
        return value;
      break;
    case "boolean":
      if (value instanceof Boolean)
        return value;
      break;
    // Any other type, such as 'list or 'component, passes through unchecked in this stub, whereas
    // the App Inventor runtime coerces or checks those types too.
    default:
      return value;
    }
    throw new YailRuntimeError("The value " + value + " is not of the type " + type, "Bad value");
  }
}
