/*
 * Holds a single int constant, 2131623937, named ucrop_menu_activity.
 */
package com.pridetro.common_pay;

public final class R$menu {
  public static final int ucrop_menu_activity = 2131623937;
}
