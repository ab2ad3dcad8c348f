/*
 * Handles the taps on the Gali Desawar play screen: number entry, going back and submitting. The
 * case number given at construction picks the action. Cases 0 to 2 trim the text in edtNumber,
 * prompt when nothing is left, and otherwise add a bid only if the entry is found in the screen's
 * digitList, panaList or secondPanaList respectively. Case 3 goes back, and any other value opens
 * the submit confirmation dialog if at least one bid exists. Valid entries go through the screen's
 * addBid, so this class never changes the bid list itself.
 */
package app.callbacks2;

import android.app.AlertDialog;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.Toast;

import com.welveto.bhau.R;
import com.welveto.bhau.matka.ScreenPlayGaliDesawarGame;

import app.callbacks.ScreenClickListener;
import app.ui.util.ViewHelper;
import kotlin.jvm.internal.Intrinsics;
import app.validation.BidValidator;

import java.util.ArrayList;

public final class GaliDesawarPlayClickListener implements View.OnClickListener {

    /**
     * 0 checks a digit, 1 and 2 check a pana against two different lists, 3 goes back, and any
     * other value submits.
     */
    public final int caseIndex;

    public final ScreenPlayGaliDesawarGame gameScreen;

    public GaliDesawarPlayClickListener(ScreenPlayGaliDesawarGame gameScreen, int caseIndex) {
        this.caseIndex = caseIndex;
        this.gameScreen = gameScreen;
    }

    @Override  // android.view.View.OnClickListener
    public final void onClick(View view) {
        boolean numberValid;

        switch (this.caseIndex) {

            case 0: {

                String enteredNumber = this.gameScreen.getBinding().edtNumber.getText().toString();
                // start and end bracket the text without surrounding blanks; for an empty field
                // end starts at -1 and the loop never runs.
                int start = 0;
                int end = enteredNumber.length() - 1;
                boolean foundDigit = false;

                // skip leading and trailing whitespace
                while (start <= end) {
                    // Any char with code 32 or below counts as blank, so spaces, tabs and newlines
                    // are all skipped; "  27 " ends with start 2 and end 3.
                    boolean isBlank = Intrinsics.compare(
                            enteredNumber.charAt(!foundDigit ? start : end),
                            32
                    ) <= 0;

                    // The first phase moves start forward until a non-blank char is found; the
                    // same loop then walks end backwards and stops at the last non-blank char.
                    if (!foundDigit) {
                        if (!isBlank) {
                            foundDigit = true;
                        } else {
                            start++;
                        }
                    } else {
                        if (!isBlank) {
                            break;
                        }
                        end--;
                    }
                }

                // A result of 0 from trimmedLength is treated as an empty entry and only shows the
                // prompt; any other result goes on to the list check.
                switch (BidValidator.trimmedLength(end, 1, enteredNumber, start)) {
                    case 0:
                        this.gameScreen.getBinding();
                        ViewHelper.showSnackbar("please enter a digit", this.gameScreen);
                        break;

                    default:
                        ArrayList digitList = this.gameScreen.digitList;
                        Intrinsics.checkNotNull(digitList);

                        // containsInput is given the edit text view itself, not the trimmed
                        // bounds, so the trimming above only feeds the empty check.
                        numberValid = BidValidator.containsInput(this.gameScreen.getBinding().edtNumber, digitList);

                        if (numberValid) {
                            // Only an entry found in digitList reaches addBid; otherwise a
                            // snackbar is shown and nothing is added.
                            this.gameScreen.addBid();
                        } else {
                            this.gameScreen.getBinding();
                            ViewHelper.showSnackbar("Not a Valid Digit", this.gameScreen);
                        }
                }
                return;
            }

            case 1: {

                String enteredPana = this.gameScreen.getBinding().edtNumber.getText().toString();
                int start = 0;
                int end = enteredPana.length() - 1;
                boolean foundDigit = false;

                // skip leading and trailing whitespace
                while (start <= end) {
                    boolean isBlank = Intrinsics.compare(
                            enteredPana.charAt(!foundDigit ? start : end),
                            32
                    ) <= 0;

                    if (!foundDigit) {
                        if (!isBlank) {
                            foundDigit = true;
                        } else {
                            start++;
                        }
                    } else {
                        if (!isBlank) {
                            break;
                        }
                        end--;
                    }
                }

                // Same trimming and empty check as case 0, with the pana prompt.
                switch (BidValidator.trimmedLength(end, 1, enteredPana, start)) {
                    case 0:
                        this.gameScreen.getBinding();
                        ViewHelper.showSnackbar("please enter a Pana", this.gameScreen);
                        break;

                    default:
                        ArrayList panaList = this.gameScreen.panaList;
                        Intrinsics.checkNotNull(panaList);

                        // Checked against panaList; case 2 runs the same flow against
                        // secondPanaList.
                        numberValid = BidValidator.containsInput(this.gameScreen.getBinding().edtNumber, panaList);

                        if (numberValid) {
                            this.gameScreen.addBid();
                        } else {
                            this.gameScreen.getBinding();
                            ViewHelper.showSnackbar("Not a Valid Pana", this.gameScreen);
                        }
                }
                return;
            }

            case 2: {

                String enteredPana = this.gameScreen.getBinding().edtNumber.getText().toString();
                int start = 0;
                int end = enteredPana.length() - 1;
                boolean foundDigit = false;

                // skip leading and trailing whitespace
                while (start <= end) {
                    boolean isBlank = Intrinsics.compare(
                            enteredPana.charAt(!foundDigit ? start : end),
                            32
                    ) <= 0;

                    if (!foundDigit) {
                        if (!isBlank) {
                            foundDigit = true;
                        } else {
                            start++;
                        }
                    } else {
                        if (!isBlank) {
                            break;
                        }
                        end--;
                    }
                }

                switch (BidValidator.trimmedLength(end, 1, enteredPana, start)) {
                    case 0:
                        this.gameScreen.getBinding();
                        ViewHelper.showSnackbar("please enter a Pana", this.gameScreen);
                        break;

                    default:
                        // The list validated against is the only difference from case 1.
                        ArrayList panaList = this.gameScreen.secondPanaList;
                        Intrinsics.checkNotNull(panaList);

                        numberValid = BidValidator.containsInput(this.gameScreen.getBinding().edtNumber, panaList);

                        if (numberValid) {
                            this.gameScreen.addBid();
                        } else {
                            this.gameScreen.getBinding();
                            ViewHelper.showSnackbar("Not a Valid Pana", this.gameScreen);
                        }
                }
                return;
            }

            case 3: {

                // Hands control to the screen's own back handling.
                this.gameScreen.onBackPressed();
                return;
            }

            default: {

                // Submitting with no bids only shows a short toast.
                if (this.gameScreen.bidList.isEmpty()) {
                    Toast.makeText(
                            this.gameScreen,
                            "Please add at least one bid before submitting.",
                            Toast.LENGTH_SHORT
                    ).show();
                } else {
                    // The screen's submit button is disabled before the dialog appears; nothing in
                    // this branch enables it again.
                    this.gameScreen.getBinding().btnSubmit.setEnabled(false);

                    View dialogLayout = LayoutInflater.from(this.gameScreen)
                            .inflate(R.layout.bid_submit_dialog_box, null);

                    AlertDialog.Builder builder = new AlertDialog.Builder(this.gameScreen);
                    AlertDialog dialog = builder.create();

                    Window window = dialog.getWindow();
                    Intrinsics.checkNotNull(window);
                    // checkNotNull throws if the created dialog has no window; the transparent
                    // background leaves only the inflated layout visible.
                    window.setBackgroundDrawableResource(android.R.color.transparent);

                    dialog.setView(dialogLayout);
                    // Not cancelable, so a back press or an outside tap does not dismiss it; only
                    // its two buttons act on it.
                    dialog.setCancelable(false);

                    Button btnSubmit = dialogLayout.findViewById(R.id.btnBidPlaceSubmit);
                    Button btnClose = dialogLayout.findViewById(R.id.btnBidPlaceClose);

                    // The confirm button is handled by BidSubmitClickListener with case 4, which
                    // is given the button, the screen and the dialog.
                    btnSubmit.setOnClickListener(
                            new BidSubmitClickListener(btnSubmit, this.gameScreen, dialog, 4)
                    );

                    // The close button is handled by ScreenClickListener with case 5, which is
                    // given the dialog and the screen.
                    btnClose.setOnClickListener(
                            new ScreenClickListener(dialog, 5, this.gameScreen)
                    );

                    dialog.show();
                }
                return;
            }
        }
    }
}
