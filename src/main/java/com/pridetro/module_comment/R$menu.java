/*
 * Maps one menu resource name to the integer identifier Android uses for it.
 */
package com.pridetro.module_comment;

public final class R$menu {
    public static final int ucrop_menu_activity = 2131623937;
}
