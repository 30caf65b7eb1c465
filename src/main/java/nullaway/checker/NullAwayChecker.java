/*
 * Error Prone bug checker, registered through AutoService, that sets up per-class lookup tables, a
 * class filter, a handler and an invocation predicate for nullability analysis. The predicate
 * calls back into testInvocation, which delegates to isExempt; isExempt resolves the node's symbol
 * and asks SymbolUtil.shouldCheck whether its outermost class falls outside the analysis. The
 * filter installed here throws IllegalStateException on any query, so a non-null node reaching
 * isExempt ends in that exception carrying the configuration message.
 */
package nullaway.checker;

import com.google.auto.service.AutoService;
import com.google.common.collect.ImmutableSet;
import com.google.common.collect.LinkedHashMultimap;
import com.google.common.collect.Multimap;
import com.google.common.collect.SetMultimap;
import com.google.errorprone.BugPattern;
import com.google.errorprone.bugpatterns.BugChecker;
import com.google.errorprone.matchers.Matcher;
import com.google.errorprone.util.ASTHelpers;
import com.sun.source.tree.ExpressionTree;
import com.sun.source.tree.Tree;
import com.sun.tools.javac.code.Symbol;
import com.uber.nullaway.handlers.Handler;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.function.Predicate;

import javax.lang.model.element.Element;

import nullaway.handler.HandlerFactory;

import org.checkerframework.nullaway.dataflow.cfg.node.MethodInvocationNode;

/**
 * ErrorProne plugin for NullAway analysis
 */
@BugPattern(
    name = "NullAway",
    altNames = "CheckNullabilityTypes",
    summary = "Nullability type error.",
    severity = BugPattern.SeverityLevel.WARNING,
    tags = BugPattern.StandardTags.LIKELY_ERROR)
@AutoService(BugChecker.class)
public class NullAwayChecker extends BugChecker
    implements BugChecker.MethodInvocationTreeMatcher,
        BugChecker.AssignmentTreeMatcher,
        BugChecker.MemberSelectTreeMatcher,
        BugChecker.ArrayAccessTreeMatcher,
        BugChecker.ReturnTreeMatcher,
        BugChecker.ClassTreeMatcher,
        BugChecker.MethodTreeMatcher,
        BugChecker.VariableTreeMatcher,
        BugChecker.NewClassTreeMatcher,
        BugChecker.BinaryTreeMatcher,
        BugChecker.UnaryTreeMatcher,
        BugChecker.ConditionalExpressionTreeMatcher,
        BugChecker.IfTreeMatcher,
        BugChecker.WhileLoopTreeMatcher,
        BugChecker.ForLoopTreeMatcher,
        BugChecker.EnhancedForLoopTreeMatcher,
        BugChecker.LambdaExpressionTreeMatcher,
        BugChecker.IdentifierTreeMatcher,
        BugChecker.MemberReferenceTreeMatcher,
        BugChecker.CompoundAssignmentTreeMatcher,
        BugChecker.SwitchTreeMatcher {

  public static final Matcher<ExpressionTree> expressionMatcher = new ExpressionMatcher();

  public boolean enabled = true;

  /**
   * Keyed by class symbol in insertion order; values are typed only as Object.
   */
  public final Map<Symbol.ClassSymbol, Object> classStates =
      new LinkedHashMap<Symbol.ClassSymbol, Object>();
  /** Map from class symbol to set of member symbols. */
  public final SetMultimap<Symbol.ClassSymbol, Symbol> classMembers = LinkedHashMultimap.create();

  public final Map<Symbol.ClassSymbol, Multimap<Tree, Element>> classTreeElements =
      new LinkedHashMap<Symbol.ClassSymbol, Multimap<Tree, Element>>();

  public final Map<ExpressionTree, FeatureFlags> expressionInfo =
      new LinkedHashMap<ExpressionTree, FeatureFlags>();

  public final ClassFilter classFilter = new UnconfiguredClassFilter();
  public final Handler handler = HandlerFactory.createHandler();
  /**
   * Passing this during field initialization hands the predicate a checker whose later fields,
   * such as config, are not yet assigned; the predicate only stores it, so nothing reads them
   * early.
   */
  public final Predicate<MethodInvocationNode> invocationFilter =
      new MethodInvocationPredicate(this);
  /**
   * Field initializers run top to bottom, so config receives the filter built above; moved before
   * classFilter, it would capture null.
   */
  public final AnalysisConfig config =
      new AnalysisConfig(classFilter, "", ImmutableSet.of());

  public static boolean testInvocation(NullAwayChecker t, MethodInvocationNode n) {
    return t.isExempt(n);
  }

  /**
   * A null node returns true at once, before any symbol lookup or filter query.
   */
  public final boolean isExempt(final MethodInvocationNode node) {
    return node == null
        || SymbolUtil.shouldCheck(ASTHelpers.getSymbol(node.getTree()), classFilter);
  }
}
