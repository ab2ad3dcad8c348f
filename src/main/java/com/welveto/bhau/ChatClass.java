package com.welveto.bhau;

import android.app.Application;

import com.bumptech.glide.ServiceLocator;
import com.vanniktech.emoji.EmojiManager;

import emojiset.EmojiFactory;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.regex.Pattern;

/**
 * Application that fills the emoji registry once per process, before any activity starts.
 */
public final class ChatClass extends Application {
    @Override
    public final void onCreate() {
        super.onCreate();
        // The Retrofit client reads its base URL through the application context.
        ServiceLocator.init(this);

        EmojiFactory emojiProvider = new EmojiFactory();
        // Fills the emoji registry (categories, lookup map and matching pattern) from the provider.
        EmojiManager.install(emojiProvider);
    }
}
