/*
 * Lets the user pick one of six app languages. onCreate reads the stored language code, which
 * defaults to "en". It maps each code to its option view and tick image and highlights the stored
 * choice. Each option gets a ClickActionHandler holding its code and views. selectLanguage resets
 * every option to the outline background and hides all ticks, then highlights the chosen view and
 * shows its tick. The continue and back buttons get LanguageClickListener variants 1 and 0.
 */
package com.welveto.bhau.matka;

import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import kotlin.jvm.internal.Intrinsics;

import display.EdgeToEdgeHelper;

import java.util.Iterator;
import java.util.Map;
import java.util.Set;

import prefs.PreferenceHelper;

import kotlin.Pair;

import kotlin.collections.MapsKt;

import app.databinding.LanguageSelectBindingBase;

import app.callbacks2.ClickActionHandler;
import app.callbacks2.LanguageClickListener;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public final class Screenlanguage extends AppCompatActivity {
    public static final int flag = 0;
    public LanguageSelectBindingBase binding;
    public String selectedLanguage;

    // Language code -> (option layout, tick image)
    public Map languageMap;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        // The stored code is read before super.onCreate, and a null value falls back to "en". A
        // stored code not among the six map keys leaves every option unhighlighted.
        String storedValue = PreferenceHelper.getString(this, "Locale.Helper.Selected.Language");
        this.selectedLanguage = storedValue == null ? "en" : storedValue;
        super.onCreate(savedInstanceState);
        EdgeToEdgeHelper.enable(this);
        ViewDataBinding contentView = DataBindingUtil.setContentView(this, com.welveto.bhau.R.layout.activity_screenlanguage);
        Intrinsics.checkNotNullExpressionValue(contentView, "setContentView(...)");
        this.binding = (LanguageSelectBindingBase) contentView;
        LanguageSelectBindingBase binding = this.binding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            binding = null;
        }
        // Continue starts disabled and half transparent, even when a stored language is
        // highlighted, because selectLanguage does not enable it.
        binding.continueButton.setEnabled(false);
        LanguageSelectBindingBase binding2 = this.binding;
        if (binding2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            binding2 = null;
        }
        binding2.continueButton.setAlpha(0.5f);

        LanguageSelectBindingBase binding3 = this.binding;
        if (binding3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            binding3 = null;
        }
        LanguageClickListener backClick = new LanguageClickListener(this, 0);
        binding3.backButton.setOnClickListener(backClick);

        // Each key maps to a pair of its option view (first) and its tick view (second). Both
        // selectLanguage and the click handlers rely on that order.
        Map mapOf = MapsKt.mapOf(new Pair[]{
            new Pair("en", new Pair(binding3.englishOption, binding3.englishTick)),
            new Pair("hi", new Pair(binding3.hindiOption, binding3.hindiTick)),
            new Pair("kn", new Pair(binding3.kannadaOption, binding3.kannadaTick)),
            new Pair("ml", new Pair(binding3.malayalamOption, binding3.malayalamTick)),
            new Pair("gu", new Pair(binding3.gujaratiOption, binding3.gujaratiTick)),
            new Pair("mr", new Pair(binding3.marathiOption, binding3.marathiTick))
        });
        this.languageMap = mapOf;
        // If the stored code is a map key, its option view is highlighted.
        Pair pair = (Pair) mapOf.get(this.selectedLanguage);
        if (pair != null) {
            selectLanguage((View) pair.getFirst());
        }

        Map map3 = this.languageMap;
        if (map3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("languageMap");
            map3 = null;
        }
        // Each option gets a ClickActionHandler built with this activity, the option's pair, its
        // code and variant 8.
        for (Map.Entry entry : (Set<Map.Entry>) map3.entrySet()) {
            String str = (String) entry.getKey();
            Pair pair2 = (Pair) entry.getValue();
            ((View) pair2.getFirst()).setOnClickListener(new ClickActionHandler(this, pair2, str, 8));
        }

        LanguageSelectBindingBase binding4 = this.binding;
        if (binding4 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            binding4 = null;
        }
        LanguageClickListener continueClick = new LanguageClickListener(this, 1);
        binding4.continueButton.setOnClickListener(continueClick);
    }

    public final void selectLanguage(View selectedView) {
        Map map = this.languageMap;
        if (map == null) {
            Intrinsics.throwUninitializedPropertyAccessException("languageMap");
            map = null;
        }
        // Every option is reset first, so at most one tick stays visible after the call.
        Iterator it = map.values().iterator();
        while (it.hasNext()) {
            Pair pair = (Pair) it.next();
            View view = (View) pair.getFirst();
            view.setBackgroundResource(com.welveto.bhau.R.drawable.language_box_outline);
            ((View) pair.getSecond()).setVisibility(View.GONE);
        }
        selectedView.setBackgroundResource(com.welveto.bhau.R.drawable.language_box_selected);
        Map map2 = this.languageMap;
        if (map2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("languageMap");
            map2 = null;
        }
        // A linear search finds the pair whose first element equals the given view. For Views this
        // equality is object identity.
        Iterator it2 = map2.values().iterator();
        Object match;
        while (true) {
            if (!it2.hasNext()) {
                match = null;
                break;
            }
            match = it2.next();
            if (Intrinsics.areEqual(((Pair) match).getFirst(), selectedView)) {
                break;
            }
        }
        Pair pair2 = (Pair) match;
        // If the view is not an option in the map, it still gets the selected background, but no
        // tick is shown, because all ticks were hidden above.
        View view2 = pair2 != null ? (View) pair2.getSecond() : null;
        if (view2 != null) {
            view2.setVisibility(View.VISIBLE);
        }
    }
}
