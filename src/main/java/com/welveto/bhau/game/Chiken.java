/*
 * Runs the Chicken Road game screen. onCreate binds the controls, fills in a default bet, places a
 * ChickenRoadView in the game container and hands it the user id, the bet and a ChickenUiCallback.
 * The chip buttons, GO and CASH OUT share ChickenClickListener with numbers 0 to 5. The bet field
 * and the difficulty group get their own listeners. The roundRunning and betLocked flags gate
 * setBetAmount, and resetRound clears them and restores the idle controls. onDestroy stops the
 * surface's frame loop and detaches its listener.
 */
package com.welveto.bhau.game;

import android.view.View;
import android.os.Bundle;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.welveto.bhau.R;

import androidx.appcompat.app.AppCompatActivity;

import kotlin.text.StringsKt;

import java.util.Locale;

import prefs.PreferenceHelper;

import app.chicken.road.ChickenClickListener;
import app.chicken.road.ChickenRoadView;
import app.chicken.road.ChickenUiCallback;
import app.chicken.road.GameThread;
import app.chicken.road.ScreenRadioListener;

import listeners.FocusChangeListener;

//Main Chiken activity
public final class Chiken extends AppCompatActivity {
    // Read by the Chicken Road listeners; the value itself is not used.
    public static final int EMPTY_FLAG = 0;

    /**
     * Locale.US keeps a dot as the decimal separator whatever the device locale, so 12.5 becomes
     * "12.50".
     */
    public static String formatAmount(double amount) {
        return String.format(Locale.US, "%.2f", amount);
    }

    public Button startButton, cashoutButton;
    public EditText betInput;
    public TextView multiplierView, potentialWinView, statusView;
    public RadioGroup difficultyGroup;
    public ChickenRoadView gameSurface;
    /**
     * While this flag or betLocked is true, setBetAmount ignores new amounts; resetRound sets both
     * back to false.
     */
    public boolean roundRunning = false;
    public boolean betLocked = false;
    public TextView userNameView;
    // The names RoundResultHandler and ChickenRoadView use for multiplierView, potentialWinView,
    // statusView and cashoutButton; onCreate sets them to the same views.
    public TextView tvMultiplier, tvPotentialWin, tvStatus;
    public Button btnCashout;


    // User data
    public String userId = "";
    /**
     * Starts at 10, matching the "10" written into an empty bet field, and is replaced by
     * readBetAmount in onCreate.
     */
    public double betAmount = 10;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_chiken);

        // Initialize views
        startButton = findViewById(R.id.btnStartGo);
        cashoutButton = findViewById(R.id.btnCashout);
        betInput = findViewById(R.id.etBetAmount);
        multiplierView = findViewById(R.id.tvMultiplier);
        potentialWinView = findViewById(R.id.tvPotentialWin);
        statusView = findViewById(R.id.tvStatus);
        TextView balanceView = findViewById(R.id.tvBalance);
        userNameView = findViewById(R.id.tvUserName);
        difficultyGroup = findViewById(R.id.rgDifficulty);
        tvMultiplier = multiplierView;
        tvPotentialWin = potentialWinView;
        tvStatus = statusView;
        btnCashout = cashoutButton;

        // Get user data
        String storedUserId = "";
        // Any exception while reading preferences is swallowed, leaving the id empty.
        try {
            storedUserId = PreferenceHelper.getString(getApplicationContext(), "userId");
        } catch (Exception e) {
        }
        userId = storedUserId != null ? storedUserId : "";

        // A blank id, including one of whitespace only, shows "Player"; id 42 shows "Player #42".
        userNameView.setText(StringsKt.isBlank(userId) ? "Player" : "Player #" + userId);

        // An empty or whitespace-only field is filled with "10" first, so readBetAmount returns 10
        // instead of 0.
        if (StringsKt.trim(betInput.getText().toString()).toString().length() == 0) {
            betInput.setText("10");
        }
        betAmount = readBetAmount();

        // Setup game surface
        FrameLayout gameArea = findViewById(R.id.gameSurfaceContainer);
        gameSurface = new ChickenRoadView(this);
        // Removes whatever the layout put in the container, so the new surface is its only child
        // and fills it both ways.
        gameArea.removeAllViews();
        gameArea.addView(gameSurface, new FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.MATCH_PARENT,
                FrameLayout.LayoutParams.MATCH_PARENT));
        gameSurface.setPart7UserId(userId);
        gameSurface.setBet(betAmount);

        gameSurface.setPart7Listener(new ChickenUiCallback(this));

        // Bet chip buttons
        findViewById(R.id.btnBet5).setOnClickListener(new ChickenClickListener(this, 0));
        findViewById(R.id.btnBet10).setOnClickListener(new ChickenClickListener(this, 1));
        findViewById(R.id.btnBet25).setOnClickListener(new ChickenClickListener(this, 2));
        findViewById(R.id.btnBet50).setOnClickListener(new ChickenClickListener(this, 3));

        betInput.setOnFocusChangeListener(new FocusChangeListener(2,this));

        difficultyGroup.setOnCheckedChangeListener(new ScreenRadioListener(this,0));

        // GO button
        startButton.setOnClickListener(new ChickenClickListener(this, 4));

        // CASHOUT button
        cashoutButton.setOnClickListener(new ChickenClickListener(this, 5));

        // Ends in the idle state: GO enabled, CASH OUT disabled and hidden, and the multiplier at
        // 1.00x.
        resetRound();
    }

    /**
     * Trims the field and parses it; text that is not a number, and any value of zero or below,
     * give 0. For example, " 25.5 " gives 25.5, "-5" gives 0 and "abc" gives 0.
     */
    public final double readBetAmount() {
        EditText editText = betInput;
        String str = StringsKt.trim(editText.getText().toString()).toString();
        Double parsed = StringsKt.toDoubleOrNull(str);
        if (parsed != null) {
            double positiveAmount = 0.0d;
            if (parsed.doubleValue() > 0.0d) {
                positiveAmount = parsed.doubleValue();
            }
            double amt = positiveAmount;
            return amt;
        }
        return 0.0d;
    }

    /**
     * Ignored while a round runs or the bet is locked. Whole amounts are written without decimals:
     * 25.0 shows "25" and 12.5 shows "12.5", and the surface gets the same bet.
     */
    public final void setBetAmount(double amount) {
        if (roundRunning || betLocked) return;
        betAmount = amount;
        EditText betInputObj = betInput;
        betInputObj.setText(amount % 1.0 == 0.0 ?
                String.valueOf((int)amount) : String.valueOf(amount));
        EditText betInputObj2 = betInput;
        // Moves the cursor to the end of the text just set.
        betInputObj2.setSelection(betInputObj2.getText().length());
        ChickenRoadView gameSurfaceObj = gameSurface;
        gameSurfaceObj.setBet(betAmount);
        TextView currentPot = potentialWinView;
        // Shows the bet itself at the idle multiplier, so a bet of 25 shows ₹25.00.
        currentPot.setText("Potential Win: ₹" + formatAmount(betAmount));
    }

    /**
     * Clears both round flags and returns every control to idle; onCreate calls it last, and
     * handleGameOver calls it when a lost round ends.
     */
    public final void resetRound() {
        roundRunning = false;
        betLocked = false;
        Button startButton2 = startButton;
        startButton2.setEnabled(true);
        Button cashoutButton2 = cashoutButton;
        cashoutButton2.setEnabled(false);
        Button cashBtn = cashoutButton;
        cashBtn.setVisibility(View.GONE);
        Button newCashBtn = cashoutButton;
        String s = "\uD83D\uDCB0 CASH OUT";
        newCashBtn.setText(s);
        EditText currentBetInput = betInput;
        currentBetInput.setEnabled(true);
        RadioGroup currentDiffGroup = difficultyGroup;
        currentDiffGroup.setEnabled(true);
        TextView currentMultipView = multiplierView;
        currentMultipView.setText("1.00x");
        TextView currentPotsView = potentialWinView;
        currentPotsView.setText("Potential Win: ₹0.00");
        TextView currentStatusView = statusView;
        currentStatusView.setText("Place your bet and press GO!");
    }

    /**
     * Called by the game surface when the burn animation of a lost round ends: the controls go back
     * to idle, as after a crash.
     */
    public final void handleGameOver() {
        resetRound();
    }

    @Override
    public final void onDestroy() {
        // Stops the frame loop, clears the surface's round flags and sets its listener to null,
        // all before super.onDestroy runs.
        ChickenRoadView gsView = gameSurface;
        if (gsView != null) {
            gsView.stopFrameLoop();
            gsView.requestPending = false;
            gsView.running = false;
            gsView.burning = false;
            gsView.gameOver = false;
            gsView.listener = null;
            GameThread gameThreadLocal = gsView.thread;
            if (gameThreadLocal != null) {
                try {
                    // The thread is only signalled through its running flag; it is not joined here.
                    gameThreadLocal.running = false;
                } catch (Exception ignored) {
                }
            }
        }
        super.onDestroy();
    }


}
