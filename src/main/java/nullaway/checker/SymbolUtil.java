package nullaway.checker;

import com.google.errorprone.util.ASTHelpers;
import com.sun.tools.javac.code.Symbol;

public class SymbolUtil {

  /**
   * Get the outermost class surrounding a symbol.
   *
   * @param symbol The symbol of interest
   * @return the top-level class containing the {@code symbol}
   */
  public static Symbol.ClassSymbol outermostClass(Symbol symbol) {
    // Walks outward one enclosing class at a time. For a method in Outer.Inner.Deepest, this
    // starts at Deepest and climbs to Inner, then Outer, which is top-level.
    Symbol.ClassSymbol outermostClassSymbol = ASTHelpers.enclosingClass(symbol);
    while (outermostClassSymbol.getNestingKind().isNested()) {
      Symbol.ClassSymbol parent = ASTHelpers.enclosingClass(outermostClassSymbol.owner);
      // Ends the walk at the last class reached when no further enclosing class exists.
      if (parent == null) {
        // No enclosing class found; stop at the current one instead of continuing with null.
        break;
      }
      outermostClassSymbol = parent;
    }
    return outermostClassSymbol;
  }

  /**
   * Check whether a symbol lies outside the analysis.
   *
   * @param symbol The symbol in question
   * @param classFilter Passed in or derived class filter
   * @return true if the outermost class of the symbol is not annotated or is excluded
   */
  public static boolean shouldCheck(Symbol symbol, ClassFilter classFilter) {
    // True when the top-level class is not annotated. When it is annotated, the result is whether
    // it is excluded. isExcluded is skipped for classes that are not annotated.
    Symbol.ClassSymbol outermostClassSymbol = outermostClass(symbol);
    boolean analyzePackage = classFilter.isAnnotated(outermostClassSymbol);
    return (!analyzePackage || classFilter.isExcluded(outermostClassSymbol));
  }
}
