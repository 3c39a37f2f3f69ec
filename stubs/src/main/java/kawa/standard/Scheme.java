package kawa.standard;

import gnu.expr.Language;
import gnu.lists.LList;
import gnu.lists.Pair;
import gnu.mapping.Procedure;
import gnu.mapping.WrongType;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Stand-in for Kawa's kawa.standard.Scheme: the Scheme language, with apply, which spreads its
 * last argument, a list, as arguments, and applyToArgs, which applies its first argument to the
 * rest. Applying what is not a procedure, such as #f, throws WrongType.
 */
public class Scheme extends Language {
  private static final Scheme instance = new Scheme();

  public static final Procedure apply = new Procedure() {
    @Override
    public Object applyN(Object[] args) throws Throwable {
      List<Object> spread = new ArrayList<>(Arrays.asList(args).subList(1, args.length - 1));
      for (Object rest = args[args.length - 1]; rest != LList.Empty; rest = ((Pair)rest).getCdr())
        spread.add(((Pair)rest).getCar());
      return procedure(args[0], "apply").applyN(spread.toArray());
    }
  };

  public static final Procedure applyToArgs = new Procedure() {
    @Override
    public Object applyN(Object[] args) throws Throwable {
      return procedure(args[0], "apply-to-args").applyN(Arrays.copyOfRange(args, 1, args.length));
    }
  };

  public static Scheme getInstance() {
    return instance;
  }

  static Procedure procedure(Object value, String caller) {
    // Only procedures are applied by this stub; Kawa's apply-to-args also applies a vector to an
    // index and a class to construct it.
    if (value instanceof Procedure)
      return (Procedure)value;
    throw new WrongType(null, caller, 1, value);
  }
}
