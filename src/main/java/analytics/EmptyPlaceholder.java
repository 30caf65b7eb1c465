package analytics;

/**
 * 空白占位类。
 */
public final class EmptyPlaceholder {
}
