/*
 * Holds the binding-variable id constants for this package, only _all at 0.
 */
package com.sx.architecture;

public class BR {
  public static final int _all = 0;
}
