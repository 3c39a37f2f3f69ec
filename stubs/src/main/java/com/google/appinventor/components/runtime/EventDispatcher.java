package com.google.appinventor.components.runtime;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;

/**
 * Stand-in for the component runtime's EventDispatcher. A screen registers, for each event name,
 * the component names that it handles it for; a component that fires an event has it offered to
 * each registration of that name, and the screen's own dispatchEvent decides whether the
 * component is the one registered.
 */
public class EventDispatcher {
  private record Registration(HandlesEventDispatching dispatcher, String componentName) {
  }

  /**
   * One static map that nothing clears, so registrations of screens from earlier tests remain; App
   * Inventor's EventDispatcher drops a form's registrations when it is destroyed.
   */
  private static final Map<String, Set<Registration>> registrations = new HashMap<>();

  public static void registerEventForDelegation(HandlesEventDispatching dispatcher, String componentName, String eventName) {
    registrations.computeIfAbsent(eventName, name -> new LinkedHashSet<>()).add(new Registration(dispatcher, componentName));
  }

  public static void unregisterEventForDelegation(HandlesEventDispatching dispatcher, String componentName, String eventName) {
    Set<Registration> registered = registrations.get(eventName);
    if (registered != null)
      registered.remove(new Registration(dispatcher, componentName));
  }

  /** True when a handler ran for the event. */
  public static boolean dispatchEvent(Component component, String eventName, Object... args) {
    boolean handled = false;
    for (Registration registration : new ArrayList<>(registrations.getOrDefault(eventName, Set.of())))
      handled |= registration.dispatcher.dispatchEvent(component, registration.componentName, eventName, args);
    return handled;
  }

  /** The name a handler is bound under: Button1 and Click give Button1$Click. */
  public static String makeFullEventName(String componentName, String eventName) {
    return componentName + "$" + eventName;
  }
}
