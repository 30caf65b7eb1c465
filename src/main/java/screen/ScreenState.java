package screen;

/**
 * What ScreenAdapter last adapted the layout to: the width the layout is adapted to, the window
 * height, the screen size it measured, and the layout config (full screen or scaled, centred,
 * design size). Until the first adaptation every size is 0 and the layout counts as full screen.
 */
public final class ScreenState {

    private static final ScreenState INSTANCE = new ScreenState();

    private final Config config = new Config();
    private int windowWidth;
    private int windowHeight;
    private int lastWindowWidth;
    private int lastWindowHeight;

    private ScreenState() {
    }

    public static ScreenState getInstance() {
        return INSTANCE;
    }

    public ScreenState setAdaptedWidth(int width) {
        windowWidth = width;
        return this;
    }

    public ScreenState setWindowHeight(int height) {
        windowHeight = height;
        return this;
    }

    public ScreenState setLastWidth(int width) {
        lastWindowWidth = width;
        return this;
    }

    public ScreenState setLastHeight(int height) {
        lastWindowHeight = height;
        return this;
    }

    /** The width in pixels the layout is adapted to. */
    public int getWindowWidth() {
        return windowWidth;
    }

    /** The screen width in pixels measured at the last adaptation. */
    public int getLastWindowWidth() {
        return lastWindowWidth;
    }

    public int getLastWindowHeight() {
        return lastWindowHeight;
    }

    public Config getConfig() {
        return config;
    }

    public static final class Config {
        private boolean fullScreen = true;
        private boolean centered;
        private float designWidth;
        private float designHeight;

        public Config setFullScreen(boolean fullScreen) {
            this.fullScreen = fullScreen;
            return this;
        }

        public Config setCentered(boolean centered) {
            this.centered = centered;
            return this;
        }

        public Config setDesignSize(float width, float height) {
            designWidth = width;
            designHeight = height;
            return this;
        }

        public boolean isFullScreen() {
            return fullScreen;
        }
    }
}
