/*
 * Final, serializable Error Prone matcher over expression trees, declared with an empty class
 * body.
 */
package nullaway.checker;

import com.google.errorprone.matchers.Matcher;
import com.sun.source.tree.ExpressionTree;

import java.io.Serializable;

public final class ExpressionMatcher implements Matcher<ExpressionTree>, Serializable {
}
