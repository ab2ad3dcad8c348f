/*
 * Builds the Starline bid screen: onCreate reads the StarlineGame from the "gameObj" extra, picks
 * a number list and the pana label from gameType, hands both to show, then wires the three buttons
 * to BidPlayClickListener.
 */
package com.welveto.bhau.matka;

import android.os.Bundle;

import com.welveto.bhau.R;

import java.util.ArrayList;

import app.callbacks2.BidPlayClickListener;
import app.model.StarlineGame;

/**
 * Bid entry for one Starline game. The "clickType" extra picks the game type: "1" single digit,
 * "2" single pana, "3" double pana, "4" triple pana.
 */
public final class ScreenPlayStarlineGame extends PlayScreenSupport.OneSession {
    public static final int staticMarker = 0;
    public static final int screenCode = 0;
    public StarlineGame game;
    public final ArrayList<String> validDigits = digits();
    public final ArrayList<String> singlePanaList = panas(3);
    public final ArrayList<String> doublePanaList = panas(2);
    public final ArrayList<String> triplePanaList = panas(1);

    public ScreenPlayStarlineGame() {
        super(6, 9);
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        binding = open(R.layout.activity_screen_play_starline_game);
        // The extra must be present, because show reads game.gameName below and a missing extra
        // fails there.
        game = (StarlineGame) getIntent().getSerializableExtra("gameObj");
        ArrayList<String> entries;
        int kind;
        // Any gameType other than "2", "3" or "4" falls to the default, so an unknown type gets
        // the Single Digit list; kind runs 0 to 3 in the same order and becomes the proceed
        // action.
        switch (gameType) {
            case "2":
                pana = "Single Pana";
                entries = singlePanaList;
                kind = 1;
                break;
            case "3":
                pana = "Double Pana";
                entries = doublePanaList;
                kind = 2;
                break;
            case "4":
                pana = "Triple Pana";
                entries = triplePanaList;
                kind = 3;
                break;
            default:
                pana = "Single Digit";
                entries = validDigits;
                kind = 0;
                break;
        }
        // Only kind 0 labels its entries "Digit"; all three pana games use "Pana".
        show(game.gameName, entries, kind == 0 ? "Digit" : "Pana");
        binding.proceedButton.setOnClickListener(new BidPlayClickListener(this, kind));
        // Back and submit take actions 4 and 5, above the proceed actions 0-3, so their codes
        // never clash with a game kind.
        binding.backButton.setOnClickListener(new BidPlayClickListener(this, 4));
        binding.submitButton.setOnClickListener(new BidPlayClickListener(this, 5));
    }
}
