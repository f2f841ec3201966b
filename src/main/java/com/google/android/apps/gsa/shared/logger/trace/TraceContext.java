/*
 * Pairs a mutable public timestamp with a static per-thread slot created at class load.
 */
package com.google.android.apps.gsa.shared.logger.trace;

public final class TraceContext {
  public static ThreadLocal current;
  public long timestamp;

  static {
    TraceContext.current = new ThreadLocal();
  }

  public TraceContext() {
    super();
  }
}
