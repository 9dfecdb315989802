/*
 * Holds the single binding id, _all, which the mapper turns back into its name.
 */
package com.quavifen.home;

public class BR {
  public static final int _all = 0;
}
