/*
 * Holds int constants naming drawable images for sign-in buttons, +1 icons and a branding mark,
 * mostly in dark and light variants, so code can pick each image by a static field rather than by
 * file name.
 */
package com.google.android.gms;

/**
 * Only static final fields, so the class is never instantiated; these constant values are inlined
 * into calling classes, which must be recompiled if one changes.
 */
public final class R$drawable {
   public static final int common_signin_btn_icon_dark = 2130837504;
   public static final int common_signin_btn_icon_disabled_dark = 2130837505;
   public static final int common_signin_btn_icon_disabled_focus_dark = 2130837506;
   public static final int common_signin_btn_icon_disabled_focus_light = 2130837507;
   public static final int common_signin_btn_icon_disabled_light = 2130837508;
   public static final int common_signin_btn_icon_focus_dark = 2130837509;
   public static final int common_signin_btn_icon_focus_light = 2130837510;
   public static final int common_signin_btn_icon_light = 2130837511;
   public static final int common_signin_btn_icon_normal_dark = 2130837512;
   public static final int common_signin_btn_icon_normal_light = 2130837513;
   public static final int common_signin_btn_icon_pressed_dark = 2130837514;
   public static final int common_signin_btn_icon_pressed_light = 2130837515;
   /**
    * Text button values continue that run: icon pressed_light is 2130837515, text_dark 2130837516.
    */
   public static final int common_signin_btn_text_dark = 2130837516;
   public static final int common_signin_btn_text_disabled_dark = 2130837517;
   public static final int common_signin_btn_text_disabled_focus_dark = 2130837518;
   public static final int common_signin_btn_text_disabled_focus_light = 2130837519;
   public static final int common_signin_btn_text_disabled_light = 2130837520;
   public static final int common_signin_btn_text_focus_dark = 2130837521;
   public static final int common_signin_btn_text_focus_light = 2130837522;
   public static final int common_signin_btn_text_light = 2130837523;
   public static final int common_signin_btn_text_normal_dark = 2130837524;
   public static final int common_signin_btn_text_normal_light = 2130837525;
   public static final int common_signin_btn_text_pressed_dark = 2130837526;
   public static final int common_signin_btn_text_pressed_light = 2130837527;
   /**
    * These four are consecutive among themselves but start well past 2130837527.
    */
   public static final int ic_plusone_medium_off_client = 2130837544;
   public static final int ic_plusone_small_off_client = 2130837545;
   public static final int ic_plusone_standard_off_client = 2130837546;
   public static final int ic_plusone_tall_off_client = 2130837547;
   /**
    * Adjacent pair, dark then light.
    */
   public static final int powered_by_google_dark = 2130837559;
   public static final int powered_by_google_light = 2130837560;
}
