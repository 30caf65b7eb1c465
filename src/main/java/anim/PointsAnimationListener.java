package anim;

/**
 * Told when a points/money fly-up animation has finished (or failed to run).
 */
public interface PointsAnimationListener {
    void onEnd();
}
