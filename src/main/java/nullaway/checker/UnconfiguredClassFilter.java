package nullaway.checker;

import com.sun.tools.javac.code.Symbol;

/**
 * A class filter which is always tripped.
 *
 * <p>Every query throws, pointing the user to the options that configure the NullAway analysis.
 */
public class UnconfiguredClassFilter implements ClassFilter {

  /**
   * One text serves both queries, so the same setup hint appears whichever query runs first.
   */
  public final String message;

  public UnconfiguredClassFilter() {
    message =
        "To run the NullAway analysis plugin please specify analysis options with -XepOpt:NullAway:[...]."
            + " You should at least specify annotated packages, using the -XepOpt:NullAway:AnnotatedPackages=[...] flag.";
  }

  @Override
  public boolean isAnnotated(Symbol.ClassSymbol klass) {
    // Every query fails, so no class is analyzed until a configured filter replaces this one.
    throw new IllegalStateException(message);
  }

  @Override
  public boolean isExcluded(Symbol.ClassSymbol klass) {
    throw new IllegalStateException(message);
  }
}
