package gnu.expr;

/**
 * Stand-in for Kawa's gnu.expr.Language: the language whose rules the running code follows.
 */
public abstract class Language {
  private static Language defaultLanguage;

  public static void setDefaults(Language language) {
    defaultLanguage = language;
  }
}
