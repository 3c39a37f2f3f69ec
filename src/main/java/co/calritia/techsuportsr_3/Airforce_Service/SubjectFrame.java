/*
 * Routes Kawa procedure calls to the methods of one subject form. Each ModuleMethod that the form
 * builds carries a selector number, and each applyN method switches on that number to call the
 * matching form method with N arguments. The matchN methods check argument types where a selector
 * needs a Symbol, Throwable, Component, String or Object[]. On success they store the arguments,
 * the procedure and the argument count in the CallContext and return 0. Selectors not handled here
 * fall through to the ModuleBody defaults.
 */
package co.calritia.techsuportsr_3.Airforce_Service;

import com.google.appinventor.components.runtime.Component;

import gnu.expr.ModuleBody;
import gnu.expr.ModuleMethod;
import gnu.mapping.CallContext;
import gnu.mapping.Symbol;
import gnu.mapping.Values;
import gnu.mapping.WrongType;

public class SubjectFrame extends ModuleBody
{
  /**
   * The form whose methods the instance cases call. It stays null until the subject constructor
   * assigns it right after creating this frame, so any instance case invoked before then fails
   * with a NullPointerException. Static cases in apply0, such as subject.nullValue, do not read
   * it.
   */
  subject form;

  /**
   * Handles one-argument selectors. Cases for void form methods break out and return Values.empty,
   * while the lookup and is-bound cases return their own result. Selector 3 with one argument uses
   * the lookup overload whose default is Boolean.FALSE, so looking up an unbound symbol gives
   * FALSE here.
   */
  @Override
  public Object apply1(ModuleMethod moduleMethod, Object arg1) throws Throwable
  {
    switch (moduleMethod.selector) {
      case 1:  this.form.androidLogForm(arg1);
      break;
      case 3: 
      Object value;
      try {
      // The cast turns a non-Symbol argument into a WrongType that names the Scheme procedure and
      // argument position 1, instead of a bare ClassCastException escaping to the caller.
      Symbol lookupSymbol = (Symbol)arg1;
      value = this.form.lookupInFormEnvironment(lookupSymbol);
} catch (ClassCastException e) {
  throw new WrongType(e, "lookup-in-form-environment", 1, arg1);
}
      return value;
      case 5: 
      boolean bound;
      try {
      Symbol boundSymbol = (Symbol)arg1;
      bound = this.form.isBoundInFormEnvironment(boundSymbol);
} catch (ClassCastException e) {
  throw new WrongType(e, "is-bound-in-form-environment", 1, arg1);
}
      // Maps the Java boolean onto the shared Boolean constants, which the form code compares
      // against Boolean.FALSE by reference.
      return bound ? Boolean.TRUE : Boolean.FALSE;
      // Queues arg1 on the form's after-creation list, which $define forces later.
      case 10: this.form.addToFormDoAfterCreation(arg1);
      break;
      case 11: this.form.sendError(arg1);
      break;
      case 12: this.form.processException(arg1);
      break;
      // Any selector not listed, including ones that exist only at other arities, is handed to
      // ModuleBody.
      default: return super.apply1(moduleMethod, arg1);
    }
    // Reached only by the void cases that break out of the switch.
    return Values.empty;
  }

  /**
   * Accepts any object for selectors 1, 10 and 11, requires a Symbol for 3 and 5, and requires a
   * Throwable for 12. On a match it records the procedure and sets pc to 1 for one argument.
   */
  @Override
  public int match1(ModuleMethod moduleMethod, Object arg1, CallContext callContext)
  {
    switch (moduleMethod.selector) {
      case 1: 
      callContext.value1 = arg1;
      callContext.proc = moduleMethod;
      callContext.pc = 1;
      return 0;
      case 3: 
      if ((arg1 instanceof Symbol))
      {
        callContext.value1 = arg1;
        callContext.proc = moduleMethod;
        callContext.pc = 1;
        return 0;
      }
      return -786431;
      case 5: 
      if ((arg1 instanceof Symbol))
      {
        callContext.value1 = arg1;
        callContext.proc = moduleMethod;
        callContext.pc = 1;
        return 0;
      }
      return -786431;
      case 10: 
      callContext.value1 = arg1;
      callContext.proc = moduleMethod;
      callContext.pc = 1;
      return 0;
      case 11: 
      callContext.value1 = arg1;
      callContext.proc = moduleMethod;
      callContext.pc = 1;
      return 0;
      case 12: 
      // Although processException accepts any Object, this check lets only Throwables through, so
      // a call with a plain message string is rejected here before apply1 runs.
      if ((arg1 instanceof Throwable))
      {
        callContext.value1 = arg1;
        callContext.proc = moduleMethod;
        callContext.pc = 1;
        return 0;
      }
      // The rejection returns a negative code and leaves proc and pc unset.
      return -786431;
    }
    // Selectors without a one-argument form here are left to ModuleBody.
    return super.match1(moduleMethod, arg1, callContext);
  }

  /**
   * Handles two-argument selectors. Selector 3 reaches the two-argument lookup, whose second
   * argument is the default returned for an unbound symbol. For example, lookup of an unbound name
   * with default 0 returns 0. Selector 14 returns whatever handler lookupHandler finds for a
   * component name and event name.
   */
  @Override
  public Object apply2(ModuleMethod moduleMethod, Object arg1, Object arg2) throws Throwable
  {
    switch (moduleMethod.selector) {
      case 2: 
      try {
      // A failed Symbol cast is reported against add-to-form-environment, argument 1.
      Symbol addSymbol = (Symbol)arg1;
      this.form.addToFormEnvironment(addSymbol, arg2);
} catch (ClassCastException e) {
  throw new WrongType(e, "add-to-form-environment", 1, arg1);
}
      return Values.empty;
      case 3: 
      Object value;
      try {
      Symbol lookupSymbol = (Symbol)arg1;
      value = this.form.lookupInFormEnvironment(lookupSymbol, arg2);
} catch (ClassCastException e) {
  throw new WrongType(e, "lookup-in-form-environment", 1, arg1);
}
      return value;
      case 6: 
      try {
      Symbol globalSymbol = (Symbol)arg1;
      this.form.addToGlobalVarEnvironment(globalSymbol, arg2);
} catch (ClassCastException e) {
  throw new WrongType(e, "add-to-global-var-environment", 1, arg1);
}
      return Values.empty;
      // addToEvents and addToGlobalVars accept any objects, so no cast is needed before these
      // calls.
      case 7: this.form.addToEvents(arg1, arg2);
      break;
      case 9: this.form.addToGlobalVars(arg1, arg2);
      break;
      case 14: return this.form.lookupHandler(arg1, arg2);
      default: return super.apply2(moduleMethod, arg1, arg2);
    }
    return Values.empty;
  }

  /**
   * Only selectors 2, 3 and 6 require a Symbol first argument. Selectors 7, 9 and 14 accept any
   * pair of values. pc is set to 2 on a match.
   */
  @Override
  public int match2(ModuleMethod moduleMethod, Object arg1, Object arg2, CallContext callContext)
  {
    switch (moduleMethod.selector) {
      case 2: 
      if ((arg1 instanceof Symbol))
      {
        callContext.value1 = arg1;
        callContext.value2 = arg2;
        callContext.proc = moduleMethod;
        callContext.pc = 2;
        return 0;
      }
      return -786431;
      case 3: 
      if ((arg1 instanceof Symbol))
      {
        callContext.value1 = arg1;
        callContext.value2 = arg2;
        callContext.proc = moduleMethod;
        callContext.pc = 2;
        return 0;
      }
      return -786431;
      case 6: 
      if ((arg1 instanceof Symbol))
      {
        callContext.value1 = arg1;
        callContext.value2 = arg2;
        callContext.proc = moduleMethod;
        callContext.pc = 2;
        return 0;
      }
      return -786431;
      case 7: 
      callContext.value1 = arg1;
      callContext.value2 = arg2;
      callContext.proc = moduleMethod;
      callContext.pc = 2;
      return 0;
      case 9: 
      callContext.value1 = arg1;
      callContext.value2 = arg2;
      callContext.proc = moduleMethod;
      callContext.pc = 2;
      return 0;
      case 14: 
      callContext.value1 = arg1;
      callContext.value2 = arg2;
      callContext.proc = moduleMethod;
      callContext.pc = 2;
      return 0;
    }
    // Selectors with no two-argument form here go to ModuleBody.
    return super.match2(moduleMethod, arg1, arg2, callContext);
  }

  /**
   * Handles four-argument selectors. Selector 8 queues a component descriptor and returns
   * Values.empty. Selector 13 returns the Boolean result of dispatchEvent.
   */
  @Override
  public Object apply4(ModuleMethod moduleMethod, Object arg1, Object arg2, Object arg3, Object arg4) throws Throwable
  {
    switch (moduleMethod.selector) {
      case 8: this.form.addToComponents(arg1, arg2, arg3, arg4);
      break;
      case 13: 
      String eventName;
      String componentName;
      Component component;
      Object[] args;
      // The casts run in argument order, and each one sits inside its own try. A failure is
      // therefore reported with its own position, 1 to 4; for example, a non-String event name
      // gives WrongType at position 3.
      try {
      component = (Component)arg1;
      
      try {
      componentName = (String)arg2;
      
      try {
      eventName = (String)arg3;
      
      try {
      args = (Object[])arg4;
} catch (ClassCastException e) {
  throw new WrongType(e, "dispatchEvent", 4, arg4);
}
} catch (ClassCastException e) {
  throw new WrongType(e, "dispatchEvent", 3, arg3);
}
} catch (ClassCastException e) {
  throw new WrongType(e, "dispatchEvent", 2, arg2);
}
} catch (ClassCastException e) {
  throw new WrongType(e, "dispatchEvent", 1, arg1);
}
      // The Boolean result tells the caller whether a handler actually ran.
      return this.form.dispatchEvent(component, componentName, eventName, args) ? Boolean.TRUE : Boolean.FALSE;
      default: return super.apply4(moduleMethod, arg1, arg2, arg3, arg4);
    }
    return Values.empty;
  }

  /**
   * For selector 8 all four values are stored without checks. For selector 13 the arguments are
   * checked in order and each value is stored as soon as it passes. A failure on a later argument
   * therefore leaves the earlier value slots filled but proc and pc unset, and it returns a
   * distinct negative code that depends on which argument failed.
   */
  @Override
  public int match4(ModuleMethod moduleMethod, Object arg1, Object arg2, Object arg3, Object arg4, CallContext callContext)
  {
    switch (moduleMethod.selector) {
      case 8: 
      callContext.value1 = arg1;
      callContext.value2 = arg2;
      callContext.value3 = arg3;
      callContext.value4 = arg4;
      callContext.proc = moduleMethod;
      callContext.pc = 4;
      return 0;
      case 13: 
      if ((arg1 instanceof Component))
      {
        callContext.value1 = arg1;
        if ((arg2 instanceof String))
        {
          callContext.value2 = arg2;
          if ((arg3 instanceof String))
          {
            callContext.value3 = arg3;
            if ((arg4 instanceof Object[]))
            {
              callContext.value4 = arg4;
              callContext.proc = moduleMethod;
              callContext.pc = 4;
              return 0;
            }
            return -786428;
          }
          return -786429;
        }
        return -786430;
      }
      return -786431;
    }
    return super.match4(moduleMethod, arg1, arg2, arg3, arg4, callContext);
  }

  /**
   * Zero-argument selectors 15 to 52. The component init thunks, nullValue and setFormProperties
   * are static on subject, while $define, InitializeMenu and the event handlers are instance
   * methods on the form. Only $define returns nothing, so it alone reaches Values.empty.
   */
  @Override
  public Object apply0(ModuleMethod moduleMethod) throws Throwable
  {
    switch (moduleMethod.selector) {
      // Body of nullValueThunk, which $define calls to give *the-null-value* its value.
      case 15: return subject.nullValue();
      case 16: this.form.$define();
      break;
      case 17: return subject.setFormProperties();
      case 18: return this.form.subject$InitializeMenu();
      case 19: return subject.label1ReplInit();
      case 20: return subject.label1AddInit();
      case 21: return subject.adMob1ReplInit();
      case 22: return subject.adMob1AddInit();
      case 23: return subject.image1ReplInit();
      case 24: return subject.image1AddInit();
      case 25: return subject.label2ReplInit();
      case 26: return subject.label2AddInit();
      case 27: return subject.ha1ReplInit();
      case 28: return subject.ha1AddInit();
      case 29: return subject.button1ReplInit();
      case 30: return subject.button1AddInit();
      case 31: return this.form.Button1$Click();
      case 32: return subject.button2ReplInit();
      case 33: return subject.button2AddInit();
      case 34: return this.form.Button2$Click();
      case 35: return subject.ha2ReplInit();
      case 36: return subject.ha2AddInit();
      case 37: return subject.button3ReplInit();
      case 38: return subject.button3AddInit();
      case 39: return this.form.Button3$Click();
      case 40: return subject.button4ReplInit();
      case 41: return subject.button4AddInit();
      case 42: return this.form.Button4$Click();
      case 43: return subject.ha3ReplInit();
      case 44: return subject.ha3AddInit();
      case 45: return subject.button5ReplInit();
      case 46: return subject.button5AddInit();
      case 47: return this.form.Button5$Click();
      case 48: return subject.button6ReplInit();
      case 49: return subject.button6AddInit();
      case 50: return subject.adMobInterstitialReplInit();
      case 51: return subject.adMobInterstitialAddInit();
      case 52: return this.form.AdMobInterstitial1$AdLoaded();
      default: return super.apply0(moduleMethod);
    }
    return Values.empty;
  }

  /**
   * With no arguments to check, every selector from 15 to 52 matches unconditionally. It records
   * the procedure and sets pc to 0.
   */
  @Override
  public int match0(ModuleMethod moduleMethod, CallContext callContext)
  {
    switch (moduleMethod.selector) {
      case 15: 
      callContext.proc = moduleMethod;
      callContext.pc = 0;
      return 0;
      case 16: 
      callContext.proc = moduleMethod;
      callContext.pc = 0;
      return 0;
      case 17: 
      callContext.proc = moduleMethod;
      callContext.pc = 0;
      return 0;
      case 18: 
      callContext.proc = moduleMethod;
      callContext.pc = 0;
      return 0;
      case 19: 
      callContext.proc = moduleMethod;
      callContext.pc = 0;
      return 0;
      case 20: 
      callContext.proc = moduleMethod;
      callContext.pc = 0;
      return 0;
      case 21: 
      callContext.proc = moduleMethod;
      callContext.pc = 0;
      return 0;
      case 22: 
      callContext.proc = moduleMethod;
      callContext.pc = 0;
      return 0;
      case 23: 
      callContext.proc = moduleMethod;
      callContext.pc = 0;
      return 0;
      case 24: 
      callContext.proc = moduleMethod;
      callContext.pc = 0;
      return 0;
      case 25: 
      callContext.proc = moduleMethod;
      callContext.pc = 0;
      return 0;
      case 26: 
      callContext.proc = moduleMethod;
      callContext.pc = 0;
      return 0;
      case 27: 
      callContext.proc = moduleMethod;
      callContext.pc = 0;
      return 0;
      case 28: 
      callContext.proc = moduleMethod;
      callContext.pc = 0;
      return 0;
      case 29: 
      callContext.proc = moduleMethod;
      callContext.pc = 0;
      return 0;
      case 30: 
      callContext.proc = moduleMethod;
      callContext.pc = 0;
      return 0;
      case 31: 
      callContext.proc = moduleMethod;
      callContext.pc = 0;
      return 0;
      case 32: 
      callContext.proc = moduleMethod;
      callContext.pc = 0;
      return 0;
      case 33: 
      callContext.proc = moduleMethod;
      callContext.pc = 0;
      return 0;
      case 34: 
      callContext.proc = moduleMethod;
      callContext.pc = 0;
      return 0;
      case 35: 
      callContext.proc = moduleMethod;
      callContext.pc = 0;
      return 0;
      case 36: 
      callContext.proc = moduleMethod;
      callContext.pc = 0;
      return 0;
      case 37: 
      callContext.proc = moduleMethod;
      callContext.pc = 0;
      return 0;
      case 38: 
      callContext.proc = moduleMethod;
      callContext.pc = 0;
      return 0;
      case 39: 
      callContext.proc = moduleMethod;
      callContext.pc = 0;
      return 0;
      case 40: 
      callContext.proc = moduleMethod;
      callContext.pc = 0;
      return 0;
      case 41: 
      callContext.proc = moduleMethod;
      callContext.pc = 0;
      return 0;
      case 42: 
      callContext.proc = moduleMethod;
      callContext.pc = 0;
      return 0;
      case 43: 
      callContext.proc = moduleMethod;
      callContext.pc = 0;
      return 0;
      case 44: 
      callContext.proc = moduleMethod;
      callContext.pc = 0;
      return 0;
      case 45: 
      callContext.proc = moduleMethod;
      callContext.pc = 0;
      return 0;
      case 46: 
      callContext.proc = moduleMethod;
      callContext.pc = 0;
      return 0;
      case 47: 
      callContext.proc = moduleMethod;
      callContext.pc = 0;
      return 0;
      case 48: 
      callContext.proc = moduleMethod;
      callContext.pc = 0;
      return 0;
      case 49: 
      callContext.proc = moduleMethod;
      callContext.pc = 0;
      return 0;
      case 50: 
      callContext.proc = moduleMethod;
      callContext.pc = 0;
      return 0;
      case 51: 
      callContext.proc = moduleMethod;
      callContext.pc = 0;
      return 0;
      case 52: 
      callContext.proc = moduleMethod;
      callContext.pc = 0;
      return 0;
    }
    // Any other selector is left to ModuleBody.
    return super.match0(moduleMethod, callContext);
  }
}
