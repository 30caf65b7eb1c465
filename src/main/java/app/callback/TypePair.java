package app.callback;

/**
 * A simple interface with no methods declared.
 *
 * It only carries two type parameters.
 */
public interface TypePair<T1, T2> { }
