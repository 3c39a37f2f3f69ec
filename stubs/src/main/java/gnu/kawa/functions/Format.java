package gnu.kawa.functions;

/**
 * Stand-in for Kawa's gnu.kawa.functions.Format: fills a format string's ~A directives with the
 * arguments' display forms, in order.
 */
public class Format {
  /** The format string is the first element of args. */
  public static String formatToString(int flags, Object[] args) {
    StringBuilder out = new StringBuilder();
    String format = args[0].toString();
    int next = 1;
    for (int i = 0; i < format.length(); i++) {
      // Only ~A is filled here; Kawa's format also handles ~a, ~S, ~D and other directives.
      if (format.startsWith("~A", i) && next < args.length) {
        out.append(args[next++]);
        i++;
      } else
        out.append(format.charAt(i));
    }
    return out.toString();
  }

  public static String formatToString(int flags, String format, Object[] args) {
    Object[] all = new Object[args.length + 1];
    all[0] = format;
    System.arraycopy(args, 0, all, 1, args.length);
    return formatToString(flags, all);
  }
}
