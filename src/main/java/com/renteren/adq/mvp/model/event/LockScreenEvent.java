/*
 * Carries one mutable boolean switch value, fixed at construction and readable through
 * isLockScreenSwitch.
 */
package com.renteren.adq.mvp.model.event;

public class LockScreenEvent {
    private boolean lockScreenSwitch;

    public LockScreenEvent(boolean lockScreenSwitch) {
        this.lockScreenSwitch = lockScreenSwitch;
    }

    public boolean isLockScreenSwitch() {
        return lockScreenSwitch;
    }

    /**
     * Writes the same flag that isLockScreenSwitch returns.
     */
    public void setLockScreenSwitchCb(boolean lockScreenSwitch) {
        this.lockScreenSwitch = lockScreenSwitch;
    }
}
