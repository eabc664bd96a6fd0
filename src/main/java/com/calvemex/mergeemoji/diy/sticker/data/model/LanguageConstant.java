/*
 * Languages the app offers. Each pairs an English title, a two-letter language code such as "hi"
 * for HI, and a flag drawable. The code identifies the language, and the title and flag are for
 * display.
 */
package com.calvemex.mergeemoji.diy.sticker.data.model;

import com.calvemex.mergeemoji.diy.sticker.R;

public enum LanguageConstant{
    EN("English",  "en", R.drawable.ic_flag_en),
    HI("Hindi", "hi", R.drawable.ic_flag_hindi),
    ES("Spanish", "es", R.drawable.ic_flag_spain),
    FR("French", "fr", R.drawable.ic_flag_france),
    PT("Portuguese", "pt", R.drawable.ic_flag_portugal),
    KO("Korean", "ko", R.drawable.ic_flag_korea);

    private final String title;
    private final String code;
    /**
     * An Android resource ID from R.drawable, not image data.
     */
    private final int image;


    LanguageConstant(String title, String code, int image) {
        this.title = title;
        this.code = code;
        this.image = image;
    }

    public final String getCode() {
        return code;
    }

    public final int getImage() {
        return image;
    }

    public final String getTitle() {
        return title;
    }

}
