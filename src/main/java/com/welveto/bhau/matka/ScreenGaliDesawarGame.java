/*
 * Shows one game's menu. onCreate reads the GaliDesawarGameItem passed in the intent under
 * "gameObject" and puts its name in the header. It then attaches one GaliDesawarClickListener to
 * each of the back, left digit, right digit and jodi digit controls, told apart by cases 0 to 3.
 */
package com.welveto.bhau.matka;

import android.os.Bundle;

import app.callbacks2.GaliDesawarClickListener;

import app.databinding.MarketItemBindingBase;

import androidx.appcompat.app.AppCompatActivity;

import com.welveto.bhau.R;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.model.GaliDesawarGameItem;

import kotlin.jvm.internal.Intrinsics;

public final class ScreenGaliDesawarGame extends AppCompatActivity {
    public static final int REQUEST_CODE = 0;
    public static final int requestCode = 0;
    public MarketItemBindingBase binding;
    public String gameName;
    public GaliDesawarGameItem gameObject;

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        ViewDataBinding contentView = DataBindingUtil.setContentView(this, R.layout.activity_screen_gali_desawar_game);
        Intrinsics.checkNotNullExpressionValue(contentView, "setContentView(...)");
        this.binding = (MarketItemBindingBase) contentView;
        Bundle bundleExtras = getIntent().getExtras();
        // The activity must be started with extras; without them checkNotNull throws a
        // NullPointerException and onCreate stops here.
        Intrinsics.checkNotNull(bundleExtras);
        GaliDesawarGameItem galiDesawarGameItem = (GaliDesawarGameItem) bundleExtras.get("gameObject");
        this.gameObject = galiDesawarGameItem;
        // A missing or null "gameObject" entry also fails here, before gameName is read; a value
        // of another type fails one step earlier at the cast.
        Intrinsics.checkNotNull(galiDesawarGameItem);
        this.gameName = galiDesawarGameItem.gameName;
        getBinding().marketNameText.setText(this.gameName);
        getBinding().backButton.setOnClickListener(new GaliDesawarClickListener(this, 0));
        getBinding().leftDigitLayout.setOnClickListener(new GaliDesawarClickListener(this, 1));
        getBinding().rightDigitLayout.setOnClickListener(new GaliDesawarClickListener(this, 2));
        getBinding().jodiDigitLayout.setOnClickListener(new GaliDesawarClickListener(this, 3));
    }

    /**
     * Throws the uninitialized-property exception if called before onCreate sets binding.
     */
    public final MarketItemBindingBase getBinding() {
        MarketItemBindingBase marketItemBindingBase = this.binding;
        if (marketItemBindingBase != null) {
            return marketItemBindingBase;
        }
        Intrinsics.throwUninitializedPropertyAccessException("binding");
        throw null;
    }
}
