package com.google.appinventor.components.runtime;

/**
 * Stand-in for the component runtime's HandlesEventDispatching: what EventDispatcher offers the
 * events registered with it.
 */
public interface HandlesEventDispatching {
  /** Runs the handler of the event for the component registered under that name; true if it ran. */
  boolean dispatchEvent(Component component, String componentName, String eventName, Object[] args);
}
