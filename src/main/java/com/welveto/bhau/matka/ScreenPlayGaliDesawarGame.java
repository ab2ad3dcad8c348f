/*
 * Sets up bid entry for one Gali Desawar market. onCreate builds the 00-99 jodi list, then uses
 * the game type to choose the bid name, the suggestion list and the proceed-listener kind, and
 * passes the market name and list to show. The proceed button gets kind 0, 1 or 2, while back and
 * submit use kinds 3 and 4.
 */
package com.welveto.bhau.matka;

import android.os.Bundle;

import com.welveto.bhau.R;

import java.util.ArrayList;
import java.util.Locale;

import app.callbacks2.GaliDesawarPlayClickListener;
import app.model.GaliDesawarGameItem;

/**
 * Bid entry for one Gali Desawar market. The "clickType" extra picks the game type: "1" left
 * digit, "2" right digit, "3" jodi.
 */
public final class ScreenPlayGaliDesawarGame extends PlayScreenSupport.OneSession {
    public static final int screenCode = 0;
    public GaliDesawarGameItem game;
    // Left digits, right digits and jodis 00-99
    public final ArrayList<String> digitList = digits();
    /**
     * The same list object as digitList, so left and right digits share one list.
     */
    public final ArrayList<String> panaList = digitList;
    public final ArrayList<String> secondPanaList = new ArrayList<>();

    public ScreenPlayGaliDesawarGame() {
        super(3, 8);
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        binding = open(R.layout.activity_screen_play_gali_desawar_game);
        game = (GaliDesawarGameItem) getIntent().getSerializableExtra("gameObj");
        // %02d pads with a zero, so 7 becomes "07", giving 100 two-character jodis.
        for (int j = 0; j <= 99; j++) {
            secondPanaList.add(String.format(Locale.ENGLISH, "%02d", j));
        }
        ArrayList<String> entries;
        int kind;
        switch (gameType) {
            case "2":
                pana = "Right Digit";
                entries = panaList;
                kind = 1;
                break;
            case "3":
                pana = "Jodi Digit";
                entries = secondPanaList;
                kind = 2;
                break;
            // Any type other than "2" or "3", including "1", falls back to Left Digit.
            default:
                pana = "Left Digit";
                entries = digitList;
                kind = 0;
                break;
        }
        // Only the jodi kind (2) gets the "Jodi" label; both digit kinds use "Digit".
        show(game.gameName, entries, kind == 2 ? "Jodi" : "Digit");
        binding.proceedButton.setOnClickListener(new GaliDesawarPlayClickListener(this, kind));
        binding.backButton.setOnClickListener(new GaliDesawarPlayClickListener(this, 3));
        binding.submitButton.setOnClickListener(new GaliDesawarPlayClickListener(this, 4));
    }
}
