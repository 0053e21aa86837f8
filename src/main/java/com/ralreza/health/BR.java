/*
 * Data-binding ids; _all, set to 0, is the only one defined here.
 */
package com.ralreza.health;

public class BR {
  public static final int _all = 0;
}
