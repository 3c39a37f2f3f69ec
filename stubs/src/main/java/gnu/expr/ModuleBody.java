package gnu.expr;

import gnu.lists.Consumer;
import gnu.mapping.CallContext;

/**
 * Stand-in for Kawa's gnu.expr.ModuleBody: the body that a module's ModuleMethods dispatch to by
 * selector. A body overrides matchN and applyN for its selectors; what it leaves goes to matchN
 * and applyN for any count, which take the count that the method's numArgs allows and have no
 * body of their own.
 */
public class ModuleBody {
  /** The low bits of a rejecting match code name the argument of the wrong type. */
  public static final int NO_MATCH_BAD_TYPE = 0xfff40000;
  public static final int NO_MATCH_WRONG_COUNT = -1;

  public int match0(ModuleMethod method, CallContext context) {
    return matchN(method, new Object[0], context);
  }

  public int match1(ModuleMethod method, Object value1, CallContext context) {
    return matchN(method, new Object[] { value1 }, context);
  }

  public int match2(ModuleMethod method, Object value1, Object value2, CallContext context) {
    return matchN(method, new Object[] { value1, value2 }, context);
  }

  public int match4(ModuleMethod method, Object value1, Object value2, Object value3, Object value4,
      CallContext context) {
    return matchN(method, new Object[] { value1, value2, value3, value4 }, context);
  }

  /** numArgs is min | max << 12, with a max of -1 for any count. */
  public int matchN(ModuleMethod method, Object[] args, CallContext context) {
    int min = method.numArgs & 0xfff;
    int max = method.numArgs >> 12;
    if (args.length < min || (max >= 0 && args.length > max))
      return NO_MATCH_WRONG_COUNT;
    context.proc = method;
    context.pc = args.length;
    return 0;
  }

  public Object apply0(ModuleMethod method) throws Throwable {
    return applyN(method, new Object[0]);
  }

  public Object apply1(ModuleMethod method, Object arg1) throws Throwable {
    return applyN(method, new Object[] { arg1 });
  }

  public Object apply2(ModuleMethod method, Object arg1, Object arg2) throws Throwable {
    return applyN(method, new Object[] { arg1, arg2 });
  }

  public Object apply4(ModuleMethod method, Object arg1, Object arg2, Object arg3, Object arg4)
      throws Throwable {
    return applyN(method, new Object[] { arg1, arg2, arg3, arg4 });
  }

  public Object applyN(ModuleMethod method, Object[] args) throws Throwable {
    throw new IllegalStateException(method + " has no body for " + args.length + " arguments");
  }

  /**
   * Ends a module run: gives the context its saved consumer back and passes on the failure, if
   * any, wrapping a checked one.
   */
  public static void runCleanup(CallContext context, Throwable failure, Consumer saved) {
    context.consumer = saved;
    if (failure instanceof RuntimeException)
      throw (RuntimeException)failure;
    if (failure instanceof Error)
      throw (Error)failure;
    if (failure != null)
      throw new RuntimeException(failure);
  }
}
