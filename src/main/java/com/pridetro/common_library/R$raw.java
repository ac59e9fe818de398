/*
 * Holds raw resource IDs; Resources.openRawResource(id) returns an InputStream over the file's
 * bytes, which the caller must close.
 */
package com.pridetro.common_library;

public final class R$raw {
  public static final int keep = 2131820544;
  
  public static final int library_notice_new = 2131820545;
  
  public static final int library_notice_new1 = 2131820546;
  
  public static final int picture_music = 2131820547;
  
  public static final int zxl_beep = 2131820548;
}
