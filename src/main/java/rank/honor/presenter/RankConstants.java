/*
 * Declares an empty final class with no fields or methods.
 */
package rank.honor.presenter;

public final class RankConstants {}
