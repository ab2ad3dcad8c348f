/*
 * Handles taps on the starline play screen's buttons, and the mode fixed at construction picks the
 * action. Modes 0 to 3 trim the number typed into the bid field and pass the trimmed bounds to
 * BidValidator.checkDigits. They then check the field against the screen's matching list (valid
 * digits, single, double or triple pana) before calling addBid, and each failed check shows a
 * snackbar instead. Mode 4 goes back. Any other mode opens a confirmation dialog with its own
 * submit and close listeners, but only if the screen already holds a bid.
 */
package app.callbacks2;

import android.app.AlertDialog;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.Toast;

import com.welveto.bhau.R;
import com.welveto.bhau.matka.ScreenPlayStarlineGame;

import java.util.ArrayList;

import app.callbacks.ScreenClickListener;
import app.ui.util.ViewHelper;
import app.validation.BidValidator;
import kotlin.jvm.internal.Intrinsics;

/**
 * One instance serves one button, and it reads the screen's binding and lists on every tap rather
 * than caching them.
 */
public final class BidPlayClickListener implements View.OnClickListener {
    // selects which button of the starline screen this listener serves
    public final int mode;
    public final ScreenPlayStarlineGame screen;

    /**
     * Only modes 0 to 4 have their own branch; every other value, including negatives, falls
     * through to the submit dialog.
     */
    public BidPlayClickListener(ScreenPlayStarlineGame screen, int mode) {
        this.mode = mode;
        this.screen = screen;
    }

    @Override
    public final void onClick(View it) {
        int marker;
        switch (mode) {
            case 0: {
                marker = ScreenPlayStarlineGame.staticMarker;
                ScreenPlayStarlineGame game = screen;
                // The screen is not checked in the constructor, so a null screen only fails here,
                // when the first tap throws.
                Intrinsics.checkNotNullParameter(game, "this$0");
                String text = game.getBinding().editBidNumber.getText().toString();
                // skip leading and trailing whitespace
                int end = text.length() - 1;
                int start = 0;
                int startFound = 0;
                // Trace for "  12 " (end starts at 4): start moves 0 to 1 to 2 past the blanks,
                // the '1' sets startFound, end drops from 4 to 3 past the trailing blank, and the
                // '2' breaks the loop, leaving start 2 and end 3. For an all-blank or empty string
                // start passes end and the loop ends with nothing kept.
                while (start <= end) {
                    int isSpace;
                    // Any character at or below the space character counts as blank, so control
                    // characters are trimmed as well as spaces.
                    if (Intrinsics.compare(text.charAt(startFound == 0 ? start : end), 32) <= 0) {
                        isSpace = 1;
                    } else {
                        isSpace = 0;
                    }
                    // The first phase only advances start. Once a non-blank is found, the continue
                    // re-enters the loop and tests the character at end instead.
                    if (startFound == 0) {
                        if (isSpace == 0) {
                            startFound = 1;
                            continue;
                        }
                        start++;
                        continue;
                    }
                    if (isSpace == 0) {
                        break;
                    }
                    end--;
                }
                // A zero result from checkDigits, given the trimmed bounds and the text, is
                // treated as a missing entry and stops before the list check.
                if (BidValidator.checkDigits(end, 1, text, start) == 0) {
                    game.getBinding();
                    ViewHelper.showSnackbar("please enter a digit", game);
                } else {
                    ArrayList arrayList = game.validDigits;
                    // Throws if the screen has not filled validDigits yet, so that list must be
                    // loaded before this button is usable.
                    Intrinsics.checkNotNull(arrayList);
                    // The list check receives the edit field itself, not the trimmed string built
                    // above.
                    if (BidValidator.isInList(game.getBinding().editBidNumber, arrayList)) {
                        // The bid is added only after both the digit check and the list check
                        // pass.
                        game.addBid();
                    } else {
                        game.getBinding();
                        ViewHelper.showSnackbar("Not a Valid Digit", game);
                    }
                }
                break;
            }
            // Same steps as mode 0, but the number is checked against singlePanaList and the
            // prompts mention a pana.
            case 1: {
                marker = ScreenPlayStarlineGame.staticMarker;
                ScreenPlayStarlineGame game = screen;
                Intrinsics.checkNotNullParameter(game, "this$0");
                String text = game.getBinding().editBidNumber.getText().toString();
                // skip leading and trailing whitespace
                int end = text.length() - 1;
                int start = 0;
                int startFound = 0;
                while (start <= end) {
                    int isSpace;
                    if (Intrinsics.compare(text.charAt(startFound == 0 ? start : end), 32) <= 0) {
                        isSpace = 1;
                    } else {
                        isSpace = 0;
                    }
                    if (startFound == 0) {
                        if (isSpace == 0) {
                            startFound = 1;
                            continue;
                        }
                        start++;
                        continue;
                    }
                    if (isSpace == 0) {
                        break;
                    }
                    end--;
                }
                if (BidValidator.checkDigits(end, 1, text, start) == 0) {
                    game.getBinding();
                    ViewHelper.showSnackbar("please enter a Pana", game);
                } else {
                    ArrayList arrayList2 = game.singlePanaList;
                    Intrinsics.checkNotNull(arrayList2);
                    if (BidValidator.isInList(game.getBinding().editBidNumber, arrayList2)) {
                        game.addBid();
                    } else {
                        game.getBinding();
                        ViewHelper.showSnackbar("Not a Valid Pana", game);
                    }
                }
                break;
            }
            // Same as mode 1 except that the list is doublePanaList.
            case 2: {
                marker = ScreenPlayStarlineGame.staticMarker;
                ScreenPlayStarlineGame game = screen;
                Intrinsics.checkNotNullParameter(game, "this$0");
                String text = game.getBinding().editBidNumber.getText().toString();
                // skip leading and trailing whitespace
                int end = text.length() - 1;
                int start = 0;
                int startFound = 0;
                while (start <= end) {
                    int isSpace;
                    if (Intrinsics.compare(text.charAt(startFound == 0 ? start : end), 32) <= 0) {
                        isSpace = 1;
                    } else {
                        isSpace = 0;
                    }
                    if (startFound == 0) {
                        if (isSpace == 0) {
                            startFound = 1;
                            continue;
                        }
                        start++;
                        continue;
                    }
                    if (isSpace == 0) {
                        break;
                    }
                    end--;
                }
                if (BidValidator.checkDigits(end, 1, text, start) == 0) {
                    game.getBinding();
                    ViewHelper.showSnackbar("please enter a Pana", game);
                } else {
                    ArrayList arrayList3 = game.doublePanaList;
                    Intrinsics.checkNotNull(arrayList3);
                    if (BidValidator.isInList(game.getBinding().editBidNumber, arrayList3)) {
                        game.addBid();
                    } else {
                        game.getBinding();
                        ViewHelper.showSnackbar("Not a Valid Pana", game);
                    }
                }
                break;
            }
            // Same as mode 1 except that the list is triplePanaList.
            case 3: {
                marker = ScreenPlayStarlineGame.staticMarker;
                ScreenPlayStarlineGame game = screen;
                Intrinsics.checkNotNullParameter(game, "this$0");
                String text = game.getBinding().editBidNumber.getText().toString();
                // skip leading and trailing whitespace
                int end = text.length() - 1;
                int start = 0;
                int startFound = 0;
                while (start <= end) {
                    int isSpace;
                    if (Intrinsics.compare(text.charAt(startFound == 0 ? start : end), 32) <= 0) {
                        isSpace = 1;
                    } else {
                        isSpace = 0;
                    }
                    if (startFound == 0) {
                        if (isSpace == 0) {
                            startFound = 1;
                            continue;
                        }
                        start++;
                        continue;
                    }
                    if (isSpace == 0) {
                        break;
                    }
                    end--;
                }
                if (BidValidator.checkDigits(end, 1, text, start) == 0) {
                    game.getBinding();
                    ViewHelper.showSnackbar("please enter a Pana", game);
                } else {
                    ArrayList arrayList4 = game.triplePanaList;
                    Intrinsics.checkNotNull(arrayList4);
                    if (BidValidator.isInList(game.getBinding().editBidNumber, arrayList4)) {
                        game.addBid();
                    } else {
                        game.getBinding();
                        ViewHelper.showSnackbar("Not a Valid Pana", game);
                    }
                }
                break;
            }
            // The back button needs no input checks and just delegates to the screen's back
            // handling.
            case 4: {
                marker = ScreenPlayStarlineGame.staticMarker;
                ScreenPlayStarlineGame game = screen;
                Intrinsics.checkNotNullParameter(game, "this$0");
                game.onBackPressed();
                break;
            }
            default: {
                marker = ScreenPlayStarlineGame.staticMarker;
                ScreenPlayStarlineGame game = screen;
                Intrinsics.checkNotNullParameter(game, "this$0");
                // With no bids the user only gets a short toast, and the submit button stays
                // enabled.
                if (game.bids.isEmpty()) {
                    Toast.makeText(game, "Please add at least one bid before submitting.", Toast.LENGTH_SHORT).show();
                } else {
                    // The submit button is disabled before the dialog opens, so further taps on it
                    // cannot reach this listener while the dialog is up.
                    game.getBinding().btnSubmitBids.setEnabled(false);
                    View bidSubmitDialogBox = LayoutInflater.from(game).inflate(R.layout.bid_submit_dialog_box, null);
                    AlertDialog dialog = new AlertDialog.Builder(game).create();
                    Window window = dialog.getWindow();
                    // Throws if the freshly created dialog has no window; otherwise its background
                    // is cleared so only the inflated layout's own drawing shows.
                    Intrinsics.checkNotNull(window);
                    window.setBackgroundDrawableResource(android.R.color.transparent);
                    dialog.setView(bidSubmitDialogBox);
                    // A back press or an outside tap cannot dismiss the dialog, so it closes only
                    // through the two buttons wired below.
                    dialog.setCancelable(false);
                    Button btnBidPlaceSubmit = bidSubmitDialogBox.findViewById(R.id.btnBidPlaceSubmit);
                    Button btnBidPlaceClose = bidSubmitDialogBox.findViewById(R.id.btnBidPlaceClose);
                    // The submit listener gets the button, the screen and the dialog, plus mode 7,
                    // which selects its branch.
                    btnBidPlaceSubmit.setOnClickListener(new BidSubmitClickListener(btnBidPlaceSubmit, game, dialog, 7));
                    // The close listener gets the dialog and the screen, plus mode 8, which
                    // selects its branch.
                    btnBidPlaceClose.setOnClickListener(new ScreenClickListener(dialog, 8, game));
                    dialog.show();
                }
                break;
            }
        }
    }
}
