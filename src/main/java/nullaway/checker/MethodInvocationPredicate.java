/*
 * Adapts a NullAwayChecker to a Predicate over dataflow method invocation nodes: test forwards
 * each node, with the stored checker, to NullAwayChecker.testInvocation.
 */
package nullaway.checker;

import java.util.function.Predicate;

import org.checkerframework.nullaway.dataflow.cfg.node.MethodInvocationNode;

public final class MethodInvocationPredicate implements Predicate<MethodInvocationNode> {
    public final NullAwayChecker checker;

    public MethodInvocationPredicate(NullAwayChecker checker) {
      this.checker = checker;
    }

    @Override
    public final boolean test(MethodInvocationNode node) {
      return NullAwayChecker.testInvocation(checker, node);
    }
  }
