package gnu.lists;

/**
 * Stand-in for Kawa's gnu.lists.Consumer: where the values of a computation are written.
 */
public interface Consumer {
  void writeObject(Object value);
}
