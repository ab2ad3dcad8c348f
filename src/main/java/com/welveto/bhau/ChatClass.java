package com.welveto.bhau;

import android.app.Application;

import emoji.EmojiItem;
import emoji.EmojiSorter;
import emoji.VariantRegistry;

import emojiset.EmojiData;
import emojiset.EmojiFactory;

import matching.EmojiMatcher;

import runtime.Intrinsics;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.regex.Pattern;

import sorting.SortComparator;

/**
 * Application that fills the emoji registry once per process, before any activity starts.
 */
public final class ChatClass extends Application {
    @Override
    public final void onCreate() {
        super.onCreate();

        EmojiFactory emojiProvider = new EmojiFactory();
        LinkedHashMap emojiMap = VariantRegistry.emojis;
        // Categories, provider, map and matcher are replaced together under the class lock.
        synchronized (VariantRegistry.class) {
            VariantRegistry.categories = emojiProvider.getCategories();
            VariantRegistry.provider = emojiProvider;
            VariantRegistry.emojis.clear();

            ArrayList arrayList = new ArrayList(3000);
            emojiProvider.getCategories();
            // Exactly the first 8 categories are read. Fewer would throw
            // ArrayIndexOutOfBoundsException, and any extra ones are ignored.
            for (int i = 0; i < 8; i++) {
                List<EmojiItem> emojis = emojiProvider.getCategories()[i].getEmojis();
                int size = emojis.size();
                for (int j = 0; j < size; j++) {
                    EmojiItem emoji = emojis.get(j);
                    String str = ((EmojiData) emoji).unicode;
                    List<EmojiItem> list = ((EmojiData) emoji).variants;
                    // Base emoji and every variant are keyed by their unicode string. A duplicate
                    // key keeps the later item.
                    VariantRegistry.emojis.put(str, emoji);
                    arrayList.add(str);
                    int size2 = list.size();
                    for (int i2 = 0; i2 < size2; i2++) {
                        EmojiItem emoji2 = list.get(i2);
                        String str2 = ((EmojiData) emoji2).unicode;
                        VariantRegistry.emojis.put(str2, emoji2);
                        arrayList.add(str2);
                    }
                }
            }
            // With an empty list, sb would stay empty and deleteCharAt(-1) would throw, so this
            // fails earlier with a clear message.
            if (!(!arrayList.isEmpty())) {
                throw new IllegalArgumentException("Your EmojiProvider must at least have one category with at least one emoji.".toString());
            }
            // In a regex alternation the first matching alternative wins, so this order decides
            // which of two overlapping emoji is matched.
            Collections.sort(arrayList, new SortComparator(1, EmojiSorter.DEFAULT));
            StringBuilder sb = new StringBuilder(12000);
            int size3 = arrayList.size();
            for (int i3 = 0; i3 < size3; i3++) {
                String str3 = (String) arrayList.get(i3);
                Intrinsics.checkNotNullParameter(str3, "literal");
                // Quoting makes each emoji match literally. Two entries a and b give
                // "\Qa\E|\Qb\E|".
                String quote = Pattern.quote(str3);
                Intrinsics.checkNotNullExpressionValue(quote, "quote(...)");
                sb.append(quote);
                sb.append('|');
            }
            // Drops the trailing '|' left by the loop.
            String sb2 = sb.deleteCharAt(sb.length() - 1).toString();
            Intrinsics.checkNotNullExpressionValue(sb2, "toString(...)");
            VariantRegistry.matcher = new EmojiMatcher(sb2);
            // Flag 66 is CASE_INSENSITIVE (2) plus UNICODE_CASE (64).
            Intrinsics.checkNotNullExpressionValue(Pattern.compile("(" + sb2 + ")+", 66), "compile(...)");
        }
    }
}
