/*
 * Holds plural-string IDs; Resources.getQuantityString(id, quantity, args) picks the form that
 * matches quantity under the locale's rules.
 */
package com.pridetro.common_library;

public final class R$plurals {
  public static final int exo_controls_fastforward_by_amount_description = 2131755008;
  
  public static final int exo_controls_rewind_by_amount_description = 2131755009;
  
  public static final int mtrl_badge_content_description = 2131755010;
}
