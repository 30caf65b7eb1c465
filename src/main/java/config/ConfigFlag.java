package config;

/**
 * The configuration flag that the game side reports to the hall (CollectionView.updateConfigFlag):
 * the last value reported is kept for the process.
 */
public class ConfigFlag {

    public static int replaced;

    public static void setReplaced(int value) {
        replaced = value;
    }
}
