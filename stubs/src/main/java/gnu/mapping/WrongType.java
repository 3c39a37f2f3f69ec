package gnu.mapping;

/**
 * Stand-in for Kawa's gnu.mapping.WrongType: an argument of the wrong type was given to a
 * procedure. It is unchecked.
 */
public class WrongType extends RuntimeException {
  public WrongType(Throwable cause, String procname, int argno, Object argValue) {
    super("Argument " + (argno > 0 ? "#" + argno + " " : "") + "(" + argValue + ") to '" + procname
        + "' has the wrong type", cause);
  }
}
