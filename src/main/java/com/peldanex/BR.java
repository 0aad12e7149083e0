/*
 * Declares a single public integer constant, zero, named _all, nothing else.
 */
package com.peldanex;

public class BR {
  public static final int _all = 0;
}
