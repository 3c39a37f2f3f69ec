package gnu.mapping;

import gnu.lists.Consumer;

/**
 * Stand-in for Kawa's gnu.mapping.Values: the multiple-values result. Only the empty one, the
 * result of a call that has none, is made here.
 */
public class Values {
  public static final Values empty = new Values();

  private Values() {
  }

  /** Writes a value to the consumer; the empty values write nothing. */
  public static void writeValues(Object value, Consumer out) {
    if (value != empty)
      out.writeObject(value);
  }
}
