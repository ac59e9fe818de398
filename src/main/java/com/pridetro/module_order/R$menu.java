/*
 * Holds a single menu resource ID as a compile-time constant.
 */
package com.pridetro.module_order;

public final class R$menu {
  public static final int ucrop_menu_activity = 2131623937;
}
