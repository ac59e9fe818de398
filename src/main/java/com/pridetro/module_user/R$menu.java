/*
 * Holds one menu id, ucrop_menu_activity, as an int constant.
 */
package com.pridetro.module_user;

public final class R$menu {

    public static final int ucrop_menu_activity = 2131623937;
}
