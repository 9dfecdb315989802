/*
 * Field-id constants for bindings; _all, zero, means every field changed.
 */
package com.sx.mine;

public class BR {
  public static final int _all = 0;
}
