/*
 * Screen for one starline game: it takes the StarlineGame passed as the "gameObject" intent extra,
 * shows its gameName as the title, and attaches StarlineGameClickListener instances 0 to 4 to the
 * back image and to the single digit, single pana, double pana and triple pana tiles. The
 * listeners hold this activity, and gameObject and gameTitle are assigned before any listener is
 * attached. Every binding access goes through getBinding, which throws if binding has not been
 * assigned.
 */
package com.welveto.bhau.matka;

import android.os.BaseBundle;
import android.os.Bundle;

import com.welveto.bhau.R;

import androidx.appcompat.app.AppCompatActivity;

import kotlin.jvm.internal.Intrinsics;

import display.EdgeToEdgeHelper;

import app.databinding.StarlineGameBaseBinding;

import app.callbacks2.StarlineGameClickListener;

import app.model.StarlineGame;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public final class ScreenStarlineGame extends AppCompatActivity {

    public static final int flag = 0;
    public StarlineGameBaseBinding binding;
    public StarlineGame gameObject;
    public String gameTitle;

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);


        EdgeToEdgeHelper.enable(this);
        ViewDataBinding dataBinding = DataBindingUtil.setContentView(this, R.layout.activity_screen_starline_game);
        Intrinsics.checkNotNullExpressionValue(dataBinding, "setContentView(...)");
        StarlineGameBaseBinding  starlineGameBaseBinding = (StarlineGameBaseBinding) dataBinding;
        this.binding = starlineGameBaseBinding;
        BaseBundle extras = getIntent().getExtras();
        // The screen must be started with extras; with none, this check throws before anything is
        // shown.
        Intrinsics.checkNotNull(extras);
        // An untyped lookup; a stored value of another type fails at the cast below, and a missing
        // key gives null, which the check after the assignment rejects.
        Object parcelable = extras.get("gameObject");
        StarlineGame  starlineGame = (StarlineGame) parcelable;
        this.gameObject = starlineGame;
        Intrinsics.checkNotNull(starlineGame);
        // gameTitle keeps the name separately so the listeners can use it without reading
        // gameObject again.
        this.gameTitle = starlineGame.gameName;
        getBinding().gameNameView.setText(gameTitle);

        StarlineGameBaseBinding binding = getBinding();
        // One listener class is used for all five views; the index from 0 to 4 matches the view it
        // is attached to.
        StarlineGameClickListener clickInterface = new StarlineGameClickListener(this,0);
        binding.backImage.setOnClickListener(clickInterface);

        StarlineGameBaseBinding binding2 = getBinding();
        StarlineGameClickListener clickInterface2 = new StarlineGameClickListener(this,1);
        binding2.singleDigitLayout.setOnClickListener(clickInterface2);

        StarlineGameBaseBinding binding3 = getBinding();
        StarlineGameClickListener clickInterface3 = new StarlineGameClickListener(this,2);
        binding3.singlePanaLayout.setOnClickListener(clickInterface3);

        StarlineGameBaseBinding binding4 = getBinding();
        StarlineGameClickListener clickInterface4 = new StarlineGameClickListener(this,3);
        binding4.doublePanaLayout.setOnClickListener(clickInterface4);

        StarlineGameBaseBinding binding5 = getBinding();
        StarlineGameClickListener clickInterface5 = new StarlineGameClickListener(this,4);
        binding5.triplePanaLayout.setOnClickListener(clickInterface5);

    }

    /**
     * Returns the binding or throws UninitializedPropertyAccessException naming "binding"; inside
     * onCreate every call comes after the assignment, so there it always returns.
     */
    public final StarlineGameBaseBinding getBinding() {
        StarlineGameBaseBinding starlineGameBaseBinding = this.binding;
        if (starlineGameBaseBinding != null) {
            return starlineGameBaseBinding;
        }
        Intrinsics.throwUninitializedPropertyAccessException("binding");
        throw null;
    }
}
