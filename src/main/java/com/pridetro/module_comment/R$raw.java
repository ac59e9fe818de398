/*
 * Holds integer identifiers for raw resources, which Android opens as unprocessed byte streams,
 * numbered consecutively from 2131820544 in name order.
 */
package com.pridetro.module_comment;

public final class R$raw {
    public static final int keep = 2131820544;
    public static final int library_notice_new = 2131820545;
    public static final int library_notice_new1 = 2131820546;
    public static final int picture_music = 2131820547;
    public static final int zxl_beep = 2131820548;
}
