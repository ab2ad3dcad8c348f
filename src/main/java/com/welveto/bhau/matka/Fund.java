/*
 * Sets up a funds menu with five cards and a back button. All six share one listener class, told
 * apart by indices 0 to 5. It also starts the same pulse animation on five separate background
 * views. Views are looked up and null-checked first, then animations are started, then the card
 * listeners are set. finish() adds a slide transition on exit.
 */
package com.welveto.bhau.matka;

import android.os.Bundle;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;

import com.google.android.material.card.MaterialCardView;
import com.welveto.bhau.R;

import androidx.appcompat.app.AppCompatActivity;

import kotlin.jvm.internal.Intrinsics;

public final class Fund extends AppCompatActivity {
    public static final int ZERO = 0;

    /**
     * Set once in onCreate and then used only to attach listeners.
     */
    public MaterialCardView bankDetailsCard;
    public MaterialCardView addPointCard;
    public MaterialCardView withdrawPointCard;
    public MaterialCardView addFundHistoryCard;
    public MaterialCardView withdrawFundHistoryCard;

    /**
     * The five views behind the cards that carry the pulse animation.
     */
    public View pulseBg1;
    public View pulseBg2;
    public View pulseBg3;
    public View pulseBg4;
    public View pulseBg5;


    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_fund);

        // Cards Binding
        View bank = findViewById(R.id.bankDetails);
        Intrinsics.checkNotNullExpressionValue(bank, "findViewById(...)");
        bankDetailsCard = (MaterialCardView) bank;

        View add = findViewById(R.id.addPoint);
        Intrinsics.checkNotNullExpressionValue(add, "findViewById(...)");
        addPointCard = (MaterialCardView) add;

        View withdraw = findViewById(R.id.withdrawPoint);
        Intrinsics.checkNotNullExpressionValue(withdraw, "findViewById(...)");
        withdrawPointCard = (MaterialCardView) withdraw;

        View addHistory = findViewById(R.id.addFundHistory);
        Intrinsics.checkNotNullExpressionValue(addHistory, "findViewById(...)");
        addFundHistoryCard = (MaterialCardView) addHistory;

        View withdrawHistory = findViewById(R.id.withdrawFundHistory);
        Intrinsics.checkNotNullExpressionValue(withdrawHistory, "findViewById(...)");
        withdrawFundHistoryCard = (MaterialCardView) withdrawHistory;


        // Pulse Views Binding
        View pb1 = findViewById(R.id.vPulseBg);
        Intrinsics.checkNotNullExpressionValue(pb1, "findViewById(...)");
        pulseBg1 = pb1;

        View pb2 = findViewById(R.id.vPulseBg2);
        Intrinsics.checkNotNullExpressionValue(pb2, "findViewById(...)");
        pulseBg2 = pb2;

        View pb3 = findViewById(R.id.vPulseBg3);
        Intrinsics.checkNotNullExpressionValue(pb3, "findViewById(...)");
        pulseBg3 = pb3;

        View pb4 = findViewById(R.id.vPulseBg4);
        Intrinsics.checkNotNullExpressionValue(pb4, "findViewById(...)");
        pulseBg4 = pb4;

        View pb5 = findViewById(R.id.vPulseBg5);
        Intrinsics.checkNotNullExpressionValue(pb5, "findViewById(...)");
        pulseBg5 = pb5;


        // Back Button
        View back = findViewById(R.id.back);
        Intrinsics.checkNotNullExpressionValue(back, "findViewById(...)");
        ImageView backBtn = (ImageView) back;

        // Index 0 belongs to the back button; the cards below use 1 to 5 in the same order as
        // their fields.
        backBtn.setOnClickListener(
                new app.callbacks2.FundNavListener(this, 0)
        );


        // Pulse Animations Setup
        Animation p1 = AnimationUtils.loadAnimation(
                pulseBg1.getContext(),
                R.anim.pulse_anim
        );

        Animation p2 = AnimationUtils.loadAnimation(
                pulseBg2.getContext(),
                R.anim.pulse_anim
        );

        Animation p3 = AnimationUtils.loadAnimation(
                pulseBg3.getContext(),
                R.anim.pulse_anim
        );

        Animation p4 = AnimationUtils.loadAnimation(
                pulseBg4.getContext(),
                R.anim.pulse_anim
        );

        Animation p5 = AnimationUtils.loadAnimation(
                pulseBg5.getContext(),
                R.anim.pulse_anim
        );


        // Start Animations
        pulseBg1.startAnimation(p1);
        pulseBg2.startAnimation(p2);
        pulseBg3.startAnimation(p3);
        pulseBg4.startAnimation(p4);
        pulseBg5.startAnimation(p5);


        // Card Click Listeners
        bankDetailsCard.setOnClickListener(
                new app.callbacks2.FundNavListener(this, 1)
        );

        addPointCard.setOnClickListener(
                new app.callbacks2.FundNavListener(this, 2)
        );

        withdrawPointCard.setOnClickListener(
                new app.callbacks2.FundNavListener(this, 3)
        );

        addFundHistoryCard.setOnClickListener(
                new app.callbacks2.FundNavListener(this, 4)
        );

        withdrawFundHistoryCard.setOnClickListener(
                new app.callbacks2.FundNavListener(this, 5)
        );
    }


    @Override
    public final void finish() {
        super.finish();

        // This must follow super.finish() so the slide animations apply to this activity's exit.
        overridePendingTransition(
                R.anim.slide_in,
                R.anim.slide_out
        );
    }

}
