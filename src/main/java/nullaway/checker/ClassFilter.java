package nullaway.checker;

import com.sun.tools.javac.code.Symbol;

/**
 * In SymbolUtil.shouldCheck, isExcluded is consulted only after isAnnotated returned true for the
 * same class.
 */
public interface ClassFilter {

  /**
   * Is a class indicated for analysis?
   *
   * @param klass the class to check
   * @return true if the class should be analyzed
   */
  boolean isAnnotated(Symbol.ClassSymbol klass);

  /**
   * Is a class indicated to be excluded from analysis?
   *
   * @param klass the class to check
   * @return true if the class should be excluded from analysis
   */
  boolean isExcluded(Symbol.ClassSymbol klass);
}
