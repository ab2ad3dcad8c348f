/*
 * Supplies the emoji popup with a fixed set of eight categories, each holding three emoji.
 * getCategories builds new Category and Emoji objects on every call and keeps no cache, so no two
 * calls share instances. Each Emoji pairs its code points with one shortcode and one drawable
 * resource. The private emoji helper builds every entry that has a single code point.
 */
package emojiset;

import com.vanniktech.emoji.EmojiProvider;
import com.vanniktech.emoji.emoji.Emoji;
import com.vanniktech.emoji.emoji.EmojiCategory;
import com.welveto.bhau.R;

/**
 * The emoji set of the chat's emoji popup (installed by ChatClass): eight categories of real
 * emoji. The popup inserts an emoji's unicode text into the message; its grid and tabs show the
 * plain placeholder image each emoji and category carries.
 */
public final class EmojiFactory implements EmojiProvider {

    @Override
    public EmojiCategory[] getCategories() {
        // The flag entry cannot use emoji() because it needs two code points, so it calls the
        // int[] constructor directly with the same shape: one shortcode, its drawable and false.
        return new EmojiCategory[]{
                new Category(R.drawable.emoji_category_smileys, R.string.emoji_category_smileys,
                        emoji(0x1F600, "grinning", R.drawable.emoji_1f600),
                        emoji(0x1F602, "joy", R.drawable.emoji_1f602),
                        emoji(0x1F44D, "thumbsup", R.drawable.emoji_1f44d)),
                new Category(R.drawable.emoji_category_nature, R.string.emoji_category_nature,
                        emoji(0x1F414, "chicken", R.drawable.emoji_1f414),
                        emoji(0x1F436, "dog", R.drawable.emoji_1f436),
                        emoji(0x1F338, "cherry_blossom", R.drawable.emoji_1f338)),
                new Category(R.drawable.emoji_category_food, R.string.emoji_category_food,
                        emoji(0x1F355, "pizza", R.drawable.emoji_1f355),
                        emoji(0x1F34E, "apple", R.drawable.emoji_1f34e),
                        emoji(0x2615, "coffee", R.drawable.emoji_2615)),
                new Category(R.drawable.emoji_category_activities, R.string.emoji_category_activities,
                        emoji(0x26BD, "soccer", R.drawable.emoji_26bd),
                        emoji(0x1F3CF, "cricket_game", R.drawable.emoji_1f3cf),
                        emoji(0x1F389, "tada", R.drawable.emoji_1f389)),
                new Category(R.drawable.emoji_category_travel, R.string.emoji_category_travel,
                        emoji(0x1F697, "car", R.drawable.emoji_1f697),
                        emoji(0x1F680, "rocket", R.drawable.emoji_1f680),
                        emoji(0x1F3E0, "house", R.drawable.emoji_1f3e0)),
                new Category(R.drawable.emoji_category_objects, R.string.emoji_category_objects,
                        emoji(0x1F4F1, "iphone", R.drawable.emoji_1f4f1),
                        emoji(0x1F4B0, "moneybag", R.drawable.emoji_1f4b0),
                        emoji(0x1F381, "gift", R.drawable.emoji_1f381)),
                new Category(R.drawable.emoji_category_symbols, R.string.emoji_category_symbols,
                        emoji(0x1F4AF, "100", R.drawable.emoji_1f4af),
                        emoji(0x2705, "white_check_mark", R.drawable.emoji_2705),
                        emoji(0x1F525, "fire", R.drawable.emoji_1f525)),
                new Category(R.drawable.emoji_category_flags, R.string.emoji_category_flags,
                        new Emoji(new int[]{0x1F1EE, 0x1F1F3}, new String[]{"flag_in"}, R.drawable.emoji_1f1ee_1f1f3, false),
                        emoji(0x1F3C1, "checkered_flag", R.drawable.emoji_1f3c1),
                        emoji(0x1F6A9, "triangular_flag_on_post", R.drawable.emoji_1f6a9)),
        };
    }

    /**
     * Wraps one code point with exactly one shortcode; the last argument is false for every emoji
     * built here, as it is for the two-code-point flag.
     */
    private static Emoji emoji(int codePoint, String shortcode, int image) {
        return new Emoji(codePoint, new String[]{shortcode}, image, false);
    }

    /** One tab of the popup: its emoji, tab icon and name. */
    private static final class Category implements EmojiCategory {
        /**
         * Drawable resource for the category's tab.
         */
        private final int icon;
        /**
         * String resource id of the name, not the text itself.
         */
        private final int name;
        /**
         * Stored as passed in: the varargs array is kept and returned by getEmojis without a copy,
         * so changing that array changes the category.
         */
        private final Emoji[] emojis;

        /**
         * The order of the emoji arguments is the order getEmojis returns them in.
         */
        Category(int icon, int name, Emoji... emojis) {
            this.icon = icon;
            this.name = name;
            this.emojis = emojis;
        }

        @Override
        public Emoji[] getEmojis() {
            return emojis;
        }

        @Override
        public int getIcon() {
            return icon;
        }

        @Override
        public int getCategoryName() {
            return name;
        }
    }
}
