/*
 * Mutable holder of two class references, one limited to Dialog2 and one of any type. Both fields
 * stay null until their setters run.
 */
package app.ui.target;

import app.ui.dialog.Dialog2;

public class TargetHolder {

    private Class<Dialog2> target;

    private Class<?> targetFragment;

    public Class<Dialog2> getTarget() {
        return target;
    }

    public Class<?> getTargetFragment() {
        return targetFragment;
    }

    public void setTarget(Class<Dialog2> target) {
        this.target = target;
    }

    public void setTargetFragment(Class<?> targetFragment) {
        this.targetFragment = targetFragment;
    }
}
