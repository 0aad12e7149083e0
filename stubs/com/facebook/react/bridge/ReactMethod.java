// Stand-in for React Native's ReactMethod annotation.
package com.facebook.react.bridge;

/**
 * No runtime retention here, unlike React Native's annotation.
 */
public @interface ReactMethod {
  boolean isBlockingSynchronousMethod() default false;
}
