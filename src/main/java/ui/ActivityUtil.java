package ui;

/**
 * A type that SplashFragment implements; no caller asks for it, so it declares nothing.
 */
public interface ActivityUtil {
}
