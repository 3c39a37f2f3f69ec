package gnu.expr;

import gnu.mapping.CallContext;
import gnu.mapping.Procedure;
import gnu.mapping.WrongType;

import java.util.HashMap;
import java.util.Map;

/**
 * Stand-in for Kawa's gnu.expr.ModuleMethod: a procedure that its module body carries out by
 * selector. A call asks the body's matchN first: a code of 0 accepts it and the body's applyN runs;
 * a bad-type code rejects it with WrongType for the argument in the code's low bits.
 */
public class ModuleMethod extends Procedure {
  public ModuleBody module;
  public final int selector;
  final int numArgs;
  private final Object name;
  private final Map<String, Object> properties = new HashMap<>();

  public ModuleMethod(ModuleBody module, int selector, Object name, int numArgs) {
    this.module = module;
    this.selector = selector;
    this.name = name;
    this.numArgs = numArgs;
  }

  public void setProperty(String key, Object value) {
    properties.put(key, value);
  }

  @Override
  public Object applyN(Object[] args) throws Throwable {
    CallContext context = CallContext.getInstance();
    switch (args.length) {
    case 0:
      check(module.match0(this, context), args);
      return module.apply0(this);
    case 1:
      check(module.match1(this, args[0], context), args);
      return module.apply1(this, args[0]);
    case 2:
      check(module.match2(this, args[0], args[1], context), args);
      return module.apply2(this, args[0], args[1]);
    case 4:
      check(module.match4(this, args[0], args[1], args[2], args[3], context), args);
      return module.apply4(this, args[0], args[1], args[2], args[3]);
    default:
      check(module.matchN(this, args, context), args);
      return module.applyN(this, args);
    }
  }

  private void check(int code, Object[] args) {
    if (code == 0)
      return;
    if ((code & 0xffff0000) != ModuleBody.NO_MATCH_BAD_TYPE)
      throw new IllegalArgumentException(this + " takes no " + args.length + " arguments");
    int argno = code & 0xffff;
    throw new WrongType(null, toString(), argno, argno > 0 && argno <= args.length ? args[argno - 1] : null);
  }

  @Override
  public String toString() {
    return name == null ? "#<procedure>" : name.toString();
  }
}
