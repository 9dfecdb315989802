/*
 * Declares one binding-variable id, _all, as 0; the mapper turns 0 back into that name.
 */
package com.sx.mutimedia;

public class BR {
  public static final int _all = 0;
}
