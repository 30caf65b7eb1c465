/*
 * Stand-in for the cocos2d-x gift runtime (org.cocos2dx.lib.out.event), which the tree lacks: takes
 * an event that the engine raises.
 */
package org.cocos2dx.lib.out.event;

public interface EventHandle {
    void handleEvent(Object[] args);
}
