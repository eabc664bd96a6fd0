/*
 * Fixed set of emoji categories. Each one pairs the raw string used in data with an emoji shown as
 * its label. Gson maps a JSON string such as "food & drink" to FOOD_AND_DRINK through
 * @SerializedName, and yields null for a string that matches no constant.
 */
package com.calvemex.mergeemoji.diy.sticker.data.model;

import com.google.gson.annotations.SerializedName;

public enum EmojiCategory {

    @SerializedName("smileys & emotion")
    SMILEYS_AND_EMOTION("smileys & emotion", "😀"),

    @SerializedName("symbols")
    SYMBOLS("symbols", "☯️"),

    @SerializedName("food & drink")
    FOOD_AND_DRINK("food & drink", "🍔"),

    @SerializedName("people & body")
    PEOPLE_AND_BODY("people & body", "👨"),

    @SerializedName("animals & nature")
    ANIMALS_AND_NATURE("animals & nature", "🐶"),

    @SerializedName("activities")
    ACTIVITIES("activities", "🎮"),

    @SerializedName("travel & places")
    TRAVEL_AND_PLACES("travel & places", "🚗"),

    @SerializedName("objects")
    OBJECTS("objects", "📱");

    private final String rawValue;
    private final String display;

    public final String getRawValue() {
        return rawValue;
    }

    /**
     * The display representation of the category.
     */
    public final String getDisplay() {
        return display;
    }

    EmojiCategory(String rawValue, String display) {
        this.rawValue = rawValue;
        this.display = display;
    }
}
