/*
 * Holds the single menu resource ID, which MenuInflater.inflate(int, Menu) accepts.
 */
package com.pridetro.common_library;

public final class R$menu {
  public static final int ucrop_menu_activity = 2131623937;
}
