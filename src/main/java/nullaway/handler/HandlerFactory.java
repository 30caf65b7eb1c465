/*
 * Each call returns a new CompositeHandler wrapping an empty immutable handler list.
 */
package nullaway.handler;

import com.google.common.collect.ImmutableList;
import com.uber.nullaway.handlers.Handler;
import com.uber.nullaway.handlers.CompositeHandler;

public class HandlerFactory {
  public static Handler createHandler() {
    return new CompositeHandler(ImmutableList.of());
  }
}
