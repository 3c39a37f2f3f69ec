/*
 * Routes calls on the joining form's ModuleMethod objects to the right Java method by each
 * method's selector number, following Kawa's match-then-apply protocol. Each matchN checks the
 * argument count and, for some selectors, the argument types. It stores the arguments in the
 * CallContext, sets proc to the method and pc to the argument count, and returns 0 to accept the
 * call; a rejected type returns a nonzero code instead. The applyN of the same arity switches on
 * the same selector and calls either a static helper of joining or an instance method through
 * form. The joining constructor creates the ModuleMethods with these selectors, so both switch
 * tables must stay in step with it.
 */
package co.calritia.techsuportsr_3.Airforce_Service;

import com.google.appinventor.components.runtime.Component;

import gnu.expr.ModuleBody;
import gnu.expr.ModuleMethod;
import gnu.mapping.CallContext;
import gnu.mapping.Symbol;
import gnu.mapping.Values;
import gnu.mapping.WrongType;

public class JoiningFrame extends ModuleBody {
  /**
   * Assigned by the joining constructor before it creates any ModuleMethod bound to this frame.
   * Every selector that reaches an instance method (1 to 14, 16, 18, 27) dereferences it.
   * Selectors 15, 17 and 19 to 26 call static methods of joining and never read it.
   */
  joining form;

  @Override
  public int match0(ModuleMethod method, CallContext context)
  {
    // Selectors 15 to 27 are the zero-argument thunks, setup and event handlers; each is accepted
    // with no check and with pc 0.
    switch (method.selector)
    {
    case 15:
      context.proc = method;
      context.pc = 0;
      return 0;
    case 16:
      context.proc = method;
      context.pc = 0;
      return 0;
    case 17:
      context.proc = method;
      context.pc = 0;
      return 0;
    case 18:
      context.proc = method;
      context.pc = 0;
      return 0;
    case 19:
      context.proc = method;
      context.pc = 0;
      return 0;
    case 20:
      context.proc = method;
      context.pc = 0;
      return 0;
    case 21:
      context.proc = method;
      context.pc = 0;
      return 0;
    case 22:
      context.proc = method;
      context.pc = 0;
      return 0;
    case 23:
      context.proc = method;
      context.pc = 0;
      return 0;
    case 24:
      context.proc = method;
      context.pc = 0;
      return 0;
    case 25:
      context.proc = method;
      context.pc = 0;
      return 0;
    case 26:
      context.proc = method;
      context.pc = 0;
      return 0;
    case 27:
      context.proc = method;
      context.pc = 0;
      return 0;
    }
    // Any selector not listed here, or called with the wrong number of arguments, falls through to
    // the ModuleBody default.
    return super.match0(method, context);
  }

  @Override
  public Object apply0(ModuleMethod method)
    throws Throwable
  {
    // Selector 16 runs the whole form setup and returns Values.empty because $define is void.
    // Selectors 18 and 27 are the instance event handlers, and the rest call static property
    // thunks or nullValue.
    switch (method.selector)
    {
    case 15:
      return joining.nullValue();
    case 16:
      this.form.$define();
      return Values.empty;
    case 17:
      return joining.applyFormProperties();
    case 18:
      return this.form.joining$InitializeMenu();
    case 19:
      return joining.initLabel1ForRepl();
    case 20:
      return joining.initLabel1ForForm();
    case 21:
      return joining.initAdMob1ForRepl();
    case 22:
      return joining.initAdMob1ForForm();
    case 23:
      return joining.initLabel2ForRepl();
    case 24:
      return joining.initLabel2ForForm();
    case 25:
      return joining.initAdMobInterstitial1ForRepl();
    case 26:
      return joining.initAdMobInterstitial1ForForm();
    case 27:
      return this.form.AdMobInterstitial1$AdLoaded();
    }
    return super.apply0(method);
  }
  

  @Override
  public int match1(ModuleMethod method, Object value1, CallContext context)
  {
    // Selectors 3 and 5 need a Symbol because they pass it on as an environment key; 1, 10 and 11
    // accept any object.
    switch (method.selector)
    {
    case 1:
      context.value1 = value1;
      context.proc = method;
      context.pc = 1;
      return 0;
    // Selector 3 is also accepted by match2, so lookup-in-form-environment can be called with one
    // or two arguments; this case takes the one-argument form.
    case 3:
      if ((value1 instanceof Symbol))
      {
        context.value1 = value1;
        context.proc = method;
        context.pc = 1;
        return 0;
      }
      return -786431;
    case 5:
      if ((value1 instanceof Symbol))
      {
        context.value1 = value1;
        context.proc = method;
        context.pc = 1;
        return 0;
      }
      return -786431;
    case 10:
      context.value1 = value1;
      context.proc = method;
      context.pc = 1;
      return 0;
    case 11:
      context.value1 = value1;
      context.proc = method;
      context.pc = 1;
      return 0;
    // Only an exception is accepted as the argument here.
    case 12:
      if ((value1 instanceof Throwable))
      {
        context.value1 = value1;
        context.proc = method;
        context.pc = 1;
        return 0;
      }
      return -786431;
    }
    return super.match1(method, value1, context);
  }

  @Override
  public Object apply1(ModuleMethod method, Object arg)
    throws Throwable
  {
    switch (method.selector)
    {
    case 1:
      this.form.androidLogForm(arg);
      return Values.empty;
    case 3:
    {
      Symbol symbol;
      try
      {
        // The cast is repeated with its own handler so that a non-Symbol reaching apply1 without
        // match1 having checked it is reported as a WrongType on argument 1 of
        // lookup-in-form-environment, not as a bare ClassCastException.
        symbol = (Symbol)arg;
      }
      catch (ClassCastException exception)
      {
        throw new WrongType(exception, "lookup-in-form-environment", 1, arg);
      }
      // The one-argument lookup returns Boolean.FALSE when the symbol is not bound.
      return this.form.lookupInFormEnvironment(symbol);
    }
    case 5:
    {
      Symbol symbol;
      try
      {
        symbol = (Symbol)arg;
      }
      catch (ClassCastException exception)
      {
        throw new WrongType(exception, "is-bound-in-form-environment", 1, arg);
      }
      // The Java boolean is boxed to the shared Boolean constants before it is returned to the
      // caller.
      return this.form.isBoundInFormEnvironment(symbol) ? Boolean.TRUE : Boolean.FALSE;
    }
    case 10:
      this.form.addToFormDoAfterCreation(arg);
      return Values.empty;
    case 11:
      this.form.sendError(arg);
      return Values.empty;
    case 12:
      this.form.processException(arg);
      return Values.empty;
    }
    return super.apply1(method, arg);
  }

  @Override
  public int match2(ModuleMethod method, Object value1, Object value2, CallContext context)
  {
    // Only the first argument is type-checked, and only for selectors 2, 3 and 6, which use it as
    // an environment key; the second argument is stored unchecked.
    switch (method.selector)
    {
    case 2:
      if (!(value1 instanceof Symbol))
        return -786431;
      context.value1 = value1;
      context.value2 = value2;
      context.proc = method;
      context.pc = 2;
      return 0;
    case 3:
      if (!(value1 instanceof Symbol))
        return -786431;
      context.value1 = value1;
      context.value2 = value2;
      context.proc = method;
      context.pc = 2;
      return 0;
    case 6:
      if (!(value1 instanceof Symbol))
        return -786431;
      context.value1 = value1;
      context.value2 = value2;
      context.proc = method;
      context.pc = 2;
      return 0;
    case 7:
      context.value1 = value1;
      context.value2 = value2;
      context.proc = method;
      context.pc = 2;
      return 0;
    case 9:
      context.value1 = value1;
      context.value2 = value2;
      context.proc = method;
      context.pc = 2;
      return 0;
    case 14:
      context.value1 = value1;
      context.value2 = value2;
      context.proc = method;
      context.pc = 2;
      return 0;
    }
    return super.match2(method, value1, value2, context);
  }

  @Override
  public Object apply2(ModuleMethod method, Object arg1, Object arg2)
    throws Throwable
  {
    switch (method.selector)
    {
    case 2:
    {
      Symbol symbol;
      try
      {
        symbol = (Symbol)arg1;
      }
      catch (ClassCastException exception)
      {
        throw new WrongType(exception, "add-to-form-environment", 1, arg1);
      }
      this.form.addToFormEnvironment(symbol, arg2);
      return Values.empty;
    }
    case 3:
    {
      Symbol symbol;
      try
      {
        symbol = (Symbol)arg1;
      }
      catch (ClassCastException exception)
      {
        throw new WrongType(exception, "lookup-in-form-environment", 1, arg1);
      }
      // With two arguments, arg2 is returned when the symbol is unbound in the form environment.
      return this.form.lookupInFormEnvironment(symbol, arg2);
    }
    case 6:
    {
      Symbol symbol;
      try
      {
        symbol = (Symbol)arg1;
      }
      catch (ClassCastException exception)
      {
        throw new WrongType(exception, "add-to-global-var-environment", 1, arg1);
      }
      this.form.addToGlobalVarEnvironment(symbol, arg2);
      return Values.empty;
    }
    case 7:
      this.form.addToEvents(arg1, arg2);
      return Values.empty;
    case 9:
      this.form.addToGlobalVars(arg1, arg2);
      return Values.empty;
    case 14:
      // Returns the handler bound under the full event name built from these two values.
      return this.form.lookupHandler(arg1, arg2);
    }
    return super.apply2(method, arg1, arg2);
  }

  @Override
  public int match4(ModuleMethod method, Object value1, Object value2, Object value3, Object value4, CallContext context)
  {
    // Selector 8 accepts any four values. Selector 13 checks its arguments in order and stores
    // each one as it passes, so a failure leaves the earlier values in the context. The returned
    // code rises by one per argument position. For example, (component, "AdMobInterstitial1", 7,
    // array) stores value1 and value2, then returns -786429 at value3.
    switch (method.selector)
    {
    case 8:
      context.value1 = value1;
      context.value2 = value2;
      context.value3 = value3;
      context.value4 = value4;
      context.proc = method;
      context.pc = 4;
      return 0;
    case 13:
      if (!(value1 instanceof Component))
        return -786431;
      context.value1 = value1;
      if (!(value2 instanceof String))
        return -786430;
      context.value2 = value2;
      if (!(value3 instanceof String))
        return -786429;
      context.value3 = value3;
      if (!(value4 instanceof Object[]))
        return -786428;
      context.value4 = value4;
      context.proc = method;
      context.pc = 4;
      return 0;
    }
    return super.match4(method, value1, value2, value3, value4, context);
  }

  @Override
  public Object apply4(ModuleMethod method, Object arg1, Object arg2, Object arg3, Object arg4)
    throws Throwable
  {
    switch (method.selector)
    {
    case 8:
      // Records the four values as one component descriptor that $define replays later.
      this.form.addToComponents(arg1, arg2, arg3, arg4);
      return Values.empty;
    case 13:
    {
      // Each argument is cast on its own so that the WrongType names its position, 1 to 4, in
      // dispatchEvent.
      Component component;
      try
      {
        component = (Component)arg1;
      }
      catch (ClassCastException exception)
      {
        throw new WrongType(exception, "dispatchEvent", 1, arg1);
      }
      String componentName;
      try
      {
        componentName = (String)arg2;
      }
      catch (ClassCastException exception)
      {
        throw new WrongType(exception, "dispatchEvent", 2, arg2);
      }
      String eventName;
      try
      {
        eventName = (String)arg3;
      }
      catch (ClassCastException exception)
      {
        throw new WrongType(exception, "dispatchEvent", 3, arg3);
      }
      Object[] args;
      try
      {
        args = (Object[])arg4;
      }
      catch (ClassCastException exception)
      {
        throw new WrongType(exception, "dispatchEvent", 4, arg4);
      }
      // True only when a handler ran without throwing; the result is boxed to the shared Boolean
      // constants.
      return this.form.dispatchEvent(component, componentName, eventName, args) ? Boolean.TRUE : Boolean.FALSE;
    }
    }
    return super.apply4(method, arg1, arg2, arg3, arg4);
  }
}
