package com.welveto.bhau;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;

import com.welveto.bhau.game.Chiken;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import app.chicken.road.ChickenRoadView;

/**
 * Chicken Road, which nothing in the app opens: started by an Intent naming it, for the demo player.
 * The stand-in counts a round's steps (step_ms) by its clock; the screen's chicken moves with the
 * main Looper's clock.
 */
@RunWith(RobolectricTestRunner.class)
public class ChickenRoadTest {
    private Chiken game;

    @Before
    public void prepare() {
        AppHost.prepare();
        // The demo player is signed in first; the home screen it returns only serves as the
        // Intent's context.
        game = (Chiken) AppHost.launch(new Intent(AppHost.signInDemo(), Chiken.class));
        // The window gives the surface to the view, as a device does.
        ChickenRoadView road = game.gameSurface;
        road.surfaceCreated(road.getHolder());
    }

    @After
    public void destroySurface() {
        ChickenRoadView road = game.gameSurface;
        // Pairs with surfaceCreated in prepare and runs after every test, a failed one too.
        road.surfaceDestroyed(road.getHolder());
    }

    private String status() {
        return game.statusView.getText().toString();
    }

    @Test
    public void roundRunsUntilTheChickenBurns() {
        game.startButton.performClick();
        AppHost.waitFor("round started", () -> status().equals("🐔 Chicken is running..."));
        assertEquals(View.VISIBLE, game.cashoutButton.getVisibility());
        AppHost.waitFor("chicken burnt", () -> status().endsWith("Game Over"));
        assertEquals("Chicken Fry! Game Over", ShadowToast.getTextOfLatestToast());
        // The burn plays for 1.2 s; then the screen is ready for the next round.
        AppHost.waitFor("game over", () -> game.gameSurface.gameOver);
        assertEquals("GAME OVER", game.multiplierView.getText().toString());
        assertTrue(game.startButton.isEnabled());
        assertEquals(View.GONE, game.cashoutButton.getVisibility());
    }

    @Test
    public void cashOutPaysTheBetTimesTheStandInMultiplier() {
        game.findViewById(R.id.btnBet25).performClick();
        game.startButton.performClick();
        AppHost.waitFor("round started", () -> status().equals("🐔 Chicken is running..."));
        // One step of 1 s on the stand-in (growth 1.25); no round burns before its second step.
        AppHost.setClock(AppHost.TEST_TIME.plusNanos(1_500_000_000L));
        game.cashoutButton.performClick();
        AppHost.waitFor("cashed out", () -> status().startsWith("🏆"));
        // The bet of 25 × 1.25 = 31.25, shown as 31.
        assertEquals("🏆 Cash Out: 31 demo points", status());
        assertTrue(game.startButton.isEnabled());
        assertFalse(game.gameSurface.running);
    }

    @Test
    public void betsOutsideTheLimitsStartNoRound() {
        game.betInput.setText("0");
        game.startButton.performClick();
        // 0 is refused by the screen itself, so the toast is there with no waiting.
        assertEquals("Enter a valid bet amount", ShadowToast.getTextOfLatestToast());
        // Above the stand-in's max_bet: its refusal is shown and GO stays usable.
        game.betInput.setText("5000");
        game.startButton.performClick();
        AppHost.waitFor("refusal", () -> status().equals("Bet must be between 1 and 1000"));
        assertTrue(game.startButton.isEnabled());
        assertEquals(View.GONE, game.cashoutButton.getVisibility());
    }
}
