/*
 * Extension helper that returns the other codepoint of a combination. With left A and right B,
 * passing A gives B; passing B, or any unrelated value, gives A.
 */
package com.calvemex.mergeemoji.diy.sticker.data.model;

import kotlin.jvm.internal.Intrinsics;

public final class EmojiCombinationKt {

    public static final String getOppositeEmoji(EmojiCombination emojiCombination, String emoji) {
        Intrinsics.checkNotNullParameter(emojiCombination, "<this>");
        Intrinsics.checkNotNullParameter(emoji, "emoji");
        // Returns the emoji that is not the given emoji
        return Intrinsics.areEqual(emoji, emojiCombination.getLeftEmojiCodepoint()) ? emojiCombination.getRightEmojiCodepoint() : emojiCombination.getLeftEmojiCodepoint();
    }
}
