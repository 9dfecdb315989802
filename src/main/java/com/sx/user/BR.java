/*
 * Lists the binding-variable ids; the only entry, _all, has id 0.
 */
package com.sx.user;

public class BR {
  public static final int _all = 0;
}
