package com.google.appinventor.components.runtime;

/**
 * Stand-in for the component runtime's Component: what a screen is built of, the screen itself
 * included.
 */
public interface Component {
}
