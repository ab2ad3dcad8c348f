/*
 * Handles clicks on the SP/DP/TP bid screen, and the action code fixed at construction picks the
 * path: 0 checks the entered ank and points and adds bids, 1 goes back, and any other code opens a
 * confirmation dialog for submitting the bid list. All shared state lives on the screen object:
 * its binding inputs, bid list, wallet balance, session, adapter and the dateTitle view that shows
 * the balance. The add path runs its checks in a fixed order, and each failure shows a message and
 * returns before any state changes. Success updates the list and balance, clears inputs, rebinds
 * the RecyclerView and then calls onBidsUpdated.
 */
package app.callbacks2;

import android.app.AlertDialog;
import android.content.Context;
import android.text.Editable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.Toast;

import app.adapter.GameAdapter;
import app.callbacks.ScreenClickListener;
import app.model.BidEntry;
import kotlin.text.StringsKt;
import app.ui.util.ViewHelper;
import com.welveto.bhau.R;
import com.welveto.bhau.matka.ScreenPlayGameSpDpTp;

import java.util.ArrayList;
import java.util.Iterator;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.CharsKt;

/**
 * Holds only the action code and the screen reference; every read and write on a click goes
 * through the screen, so one listener instance can be reused across clicks.
 */
public final class GameBidClickListener implements View.OnClickListener {
    public final int action;
    public final ScreenPlayGameSpDpTp screen;

    public GameBidClickListener(ScreenPlayGameSpDpTp screenPlayGameSpDpTp, int action) {
        this.action = action;
        this.screen = screenPlayGameSpDpTp;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        ScreenPlayGameSpDpTp screenPlayGameSpDpTp = this.screen;
        // Action 0 is the add-bid flow, 1 navigates back, and every other value reaches the
        // submit-dialog branch.
        switch (this.action) {
            case 0:
                // Fails fast with an exception if the screen reference is null, before any binding
                // access.
                Intrinsics.checkNotNullParameter(screenPlayGameSpDpTp, "this$0");
                boolean allDigits = false;
                // The ank is trimmed and must be exactly one character, so " 7 " passes as "7",
                // while "12" or an empty field skips to the "Enter valid Ank" message.
                String ank = StringsKt.trim(screenPlayGameSpDpTp.getBinding().closeDigitInput.getText().toString()).toString();
                if (ank.length() == 1) {
                    int ankLength = ank.length();
                    int index = 0;
                    // For the one-character ank this runs once; allDigits becomes true only when
                    // the index passes the end with no non-digit found. Character.isDigit also
                    // accepts non-ASCII Unicode decimal digits.
                    while (true) {
                        if (index >= ankLength) {
                            allDigits = true;
                            break;
                        } else if (!Character.isDigit(ank.charAt(index))) {
                            break;
                        } else {
                            index++;
                        }
                    }
                    if (allDigits) {
                        // Check order after the ank: game type selected, then network, then the
                        // points text. A failure at an earlier check hides any later problem.
                        if (screenPlayGameSpDpTp.isGameTypeSelected()) {
                            Context applicationContext = screenPlayGameSpDpTp.getApplicationContext();
                            Intrinsics.checkNotNullExpressionValue(applicationContext, "getApplicationContext(...)");
                            // Without a network connection the user gets a generic toast (the
                            // "something went wrong" branch), not a snackbar.
                            if (ViewHelper.isNetworkConnected(applicationContext)) {
                                // manual trim: skips characters <= ' ' at both ends of the points text
                                String amountText = String.valueOf(screenPlayGameSpDpTp.getBinding().pointsInput.getText());
                                int amountEnd = amountText.length() - 1;
                                int amountStart = 0;
                                boolean amountStartFound = false;
                                // The first phase advances start past leading spaces; once a
                                // non-space is found, the second phase walks end back. For "  25
                                // ", start stops at 2 and end at 3, giving "25". For all-space
                                // text, start passes end and the result is empty.
                                while (amountStart <= amountEnd) {
                                    boolean isSpace = Intrinsics.compare((int) amountText.charAt(!amountStartFound ? amountStart : amountEnd), 32) <= 0;
                                    if (!amountStartFound) {
                                        if (!isSpace) {
                                            amountStartFound = true;
                                        } else {
                                            amountStart++;
                                        }
                                    } else if (!isSpace) {
                                        break;
                                    } else {
                                        amountEnd--;
                                    }
                                }
                                // An empty trimmed amount leads to the "please enter amount"
                                // snackbar.
                                if (amountText.subSequence(amountStart, amountEnd + 1).toString().length() != 0) {
                                    // Each later check reads the points field again and trims it
                                    // with the same loop, so every check sees the same current
                                    // text.
                                    String dotText = String.valueOf(screenPlayGameSpDpTp.getBinding().pointsInput.getText());
                                    int dotEnd = dotText.length() - 1;
                                    int dotStart = 0;
                                    boolean dotStartFound = false;
                                    while (dotStart <= dotEnd) {
                                        boolean isSpace = Intrinsics.compare((int) dotText.charAt(!dotStartFound ? dotStart : dotEnd), 32) <= 0;
                                        if (!dotStartFound) {
                                            if (!isSpace) {
                                                dotStartFound = true;
                                            } else {
                                                dotStart++;
                                            }
                                        } else if (!isSpace) {
                                            break;
                                        } else {
                                            dotEnd--;
                                        }
                                    }
                                    // A "." anywhere in the trimmed amount, as in "12.5", rejects
                                    // the bid with the integer-only message.
                                    if (StringsKt.contains(dotText.subSequence(dotStart, dotEnd + 1).toString(), ".", false)) {
                                        String dotValue = String.valueOf(screenPlayGameSpDpTp.getBinding().pointsInput.getText());
                                        int dotValueEnd = dotValue.length() - 1;
                                        int dotValueStart = 0;
                                        boolean dotValueStartFound = false;
                                        while (dotValueStart <= dotValueEnd) {
                                            boolean isSpace = Intrinsics.compare((int) dotValue.charAt(!dotValueStartFound ? dotValueStart : dotValueEnd), 32) <= 0;
                                            if (!dotValueStartFound) {
                                                if (!isSpace) {
                                                    dotValueStartFound = true;
                                                } else {
                                                    dotValueStart++;
                                                }
                                            } else if (!isSpace) {
                                                break;
                                            } else {
                                                dotValueEnd--;
                                            }
                                        }
                                        StringsKt.replace(dotValue.subSequence(dotValueStart, dotValueEnd + 1).toString(), ".", "", false);
                                        screenPlayGameSpDpTp.getBinding();
                                        // The snackbar is the only effect of this branch; the
                                        // points field keeps what the user typed.
                                        ViewHelper.showSnackbar("please enter integer points value only", screenPlayGameSpDpTp);
                                        return;
                                    }
                                    String commaText = String.valueOf(screenPlayGameSpDpTp.getBinding().pointsInput.getText());
                                    int commaEnd = commaText.length() - 1;
                                    int commaStart = 0;
                                    boolean commaStartFound = false;
                                    while (commaStart <= commaEnd) {
                                        boolean isSpace = Intrinsics.compare((int) commaText.charAt(!commaStartFound ? commaStart : commaEnd), 32) <= 0;
                                        if (!commaStartFound) {
                                            if (!isSpace) {
                                                commaStartFound = true;
                                            } else {
                                                commaStart++;
                                            }
                                        } else if (!isSpace) {
                                            break;
                                        } else {
                                            commaEnd--;
                                        }
                                    }
                                    // A "," such as in "1,000" is rejected with the same
                                    // integer-only message.
                                    if (StringsKt.contains(commaText.subSequence(commaStart, commaEnd + 1).toString(), ",", false)) {
                                        String commaValue = String.valueOf(screenPlayGameSpDpTp.getBinding().pointsInput.getText());
                                        int commaValueEnd = commaValue.length() - 1;
                                        int commaValueStart = 0;
                                        boolean commaValueStartFound = false;
                                        while (commaValueStart <= commaValueEnd) {
                                            boolean isSpace = Intrinsics.compare((int) commaValue.charAt(!commaValueStartFound ? commaValueStart : commaValueEnd), 32) <= 0;
                                            if (!commaValueStartFound) {
                                                if (!isSpace) {
                                                    commaValueStartFound = true;
                                                } else {
                                                    commaValueStart++;
                                                }
                                            } else if (!isSpace) {
                                                break;
                                            } else {
                                                commaValueEnd--;
                                            }
                                        }
                                        StringsKt.replace(commaValue.subSequence(commaValueStart, commaValueEnd + 1).toString(), ",", "", false);
                                        screenPlayGameSpDpTp.getBinding();
                                        ViewHelper.showSnackbar("please enter integer points value only", screenPlayGameSpDpTp);
                                        return;
                                    }
                                    String dashText = String.valueOf(screenPlayGameSpDpTp.getBinding().pointsInput.getText());
                                    int dashEnd = dashText.length() - 1;
                                    int dashStart = 0;
                                    boolean dashStartFound = false;
                                    while (dashStart <= dashEnd) {
                                        boolean isSpace = Intrinsics.compare((int) dashText.charAt(!dashStartFound ? dashStart : dashEnd), 32) <= 0;
                                        if (!dashStartFound) {
                                            if (!isSpace) {
                                                dashStartFound = true;
                                            } else {
                                                dashStart++;
                                            }
                                        } else if (!isSpace) {
                                            break;
                                        } else {
                                            dashEnd--;
                                        }
                                    }
                                    // A "-" is rejected here, so a negative amount like "-5" never
                                    // reaches the parseInt comparisons below.
                                    if (StringsKt.contains(dashText.subSequence(dashStart, dashEnd + 1).toString(), "-", false)) {
                                        String dashValue = String.valueOf(screenPlayGameSpDpTp.getBinding().pointsInput.getText());
                                        int dashValueEnd = dashValue.length() - 1;
                                        int dashValueStart = 0;
                                        boolean dashValueStartFound = false;
                                        while (dashValueStart <= dashValueEnd) {
                                            boolean isSpace = Intrinsics.compare((int) dashValue.charAt(!dashValueStartFound ? dashValueStart : dashValueEnd), 32) <= 0;
                                            if (!dashValueStartFound) {
                                                if (!isSpace) {
                                                    dashValueStartFound = true;
                                                } else {
                                                    dashValueStart++;
                                                }
                                            } else if (!isSpace) {
                                                break;
                                            } else {
                                                dashValueEnd--;
                                            }
                                        }
                                        StringsKt.replace(dashValue.subSequence(dashValueStart, dashValueEnd + 1).toString(), "-", "", false);
                                        screenPlayGameSpDpTp.getBinding();
                                        ViewHelper.showSnackbar("please enter integer points value only", screenPlayGameSpDpTp);
                                        return;
                                    }
                                    String minText = String.valueOf(screenPlayGameSpDpTp.getBinding().pointsInput.getText());
                                    int minEnd = minText.length() - 1;
                                    int minStart = 0;
                                    boolean minStartFound = false;
                                    while (minStart <= minEnd) {
                                        boolean isSpace = Intrinsics.compare((int) minText.charAt(!minStartFound ? minStart : minEnd), 32) <= 0;
                                        if (!minStartFound) {
                                            if (!isSpace) {
                                                minStartFound = true;
                                            } else {
                                                minStart++;
                                            }
                                        } else if (!isSpace) {
                                            break;
                                        } else {
                                            minEnd--;
                                        }
                                    }
                                    // Both sides are parsed with Integer.parseInt, which throws
                                    // NumberFormatException for text such as "5a" or for values
                                    // above 2147483647. With minBidAmount "10" and points "5", the
                                    // user sees "Min Amount to bid is 10".
                                    if (Integer.parseInt(minText.subSequence(minStart, minEnd + 1).toString()) >= Integer.parseInt(screenPlayGameSpDpTp.minBidAmount)) {
                                        String maxText = String.valueOf(screenPlayGameSpDpTp.getBinding().pointsInput.getText());
                                        int maxEnd = maxText.length() - 1;
                                        int maxStart = 0;
                                        boolean maxStartFound = false;
                                        while (maxStart <= maxEnd) {
                                            boolean isSpace = Intrinsics.compare((int) maxText.charAt(!maxStartFound ? maxStart : maxEnd), 32) <= 0;
                                            if (!maxStartFound) {
                                                if (!isSpace) {
                                                    maxStartFound = true;
                                                } else {
                                                    maxStart++;
                                                }
                                            } else if (!isSpace) {
                                                break;
                                            } else {
                                                maxEnd--;
                                            }
                                        }
                                        String maxValue = maxText.subSequence(maxStart, maxEnd + 1).toString();
                                        // Upper bound is inclusive: with maxBidAmount "10000",
                                        // exactly 10000 points passes.
                                        if (Integer.parseInt(maxValue) <= Integer.parseInt(screenPlayGameSpDpTp.maxBidAmount)) {
                                            String balanceText = String.valueOf(screenPlayGameSpDpTp.getBinding().pointsInput.getText());
                                            int balanceEnd = balanceText.length() - 1;
                                            int balanceStart = 0;
                                            boolean balanceStartFound = false;
                                            while (balanceStart <= balanceEnd) {
                                                boolean isSpace = Intrinsics.compare((int) balanceText.charAt(!balanceStartFound ? balanceStart : balanceEnd), 32) <= 0;
                                                if (!balanceStartFound) {
                                                    if (!isSpace) {
                                                        balanceStartFound = true;
                                                    } else {
                                                        balanceStart++;
                                                    }
                                                } else if (!isSpace) {
                                                    break;
                                                } else {
                                                    balanceEnd--;
                                                }
                                            }
                                            // Compares the points of a single bid with the wallet
                                            // balance; the multi-bid path for game type "1" checks
                                            // its total cost again further down.
                                            if (Integer.parseInt(balanceText.subSequence(balanceStart, balanceEnd + 1).toString()) <= screenPlayGameSpDpTp.walletBalance) {
                                                // The proceed button is shown as
                                                // soon as validation passes, before any bid is
                                                // added.
                                                screenPlayGameSpDpTp.getBinding().proceedButton.setVisibility(View.VISIBLE);
                                                // This is the screen's own list object, so adds and
                                                // removes here change screen.bidList directly, and
                                                // the submit branch later checks that list for
                                                // emptiness.
                                                ArrayList bids = screenPlayGameSpDpTp.bidList;
                                                // Game type "1" turns one ank into one bid per
                                                // matching patti, instead of the single bid made by
                                                // the path further down.
                                                if (Intrinsics.areEqual(screenPlayGameSpDpTp.gameType, "1")) {
                                                    // add a bid for every patti whose digit sum ends in the selected ank
                                                    screenPlayGameSpDpTp.session = screenPlayGameSpDpTp.getBinding().closeSessionButton.isChecked() ? "Open" : "Close";
                                                    String selectedAnk = screenPlayGameSpDpTp.getBinding().closeDigitInput.getText().toString();
                                                    // Java String.trim strips the same characters (<= '
                                                    // ') as the manual loops, so this parse sees the
                                                    // value that already passed validation.
                                                    int points = Integer.parseInt(String.valueOf(screenPlayGameSpDpTp.getBinding().pointsInput.getText()).trim());
                                                    ArrayList pattiList = screenPlayGameSpDpTp.getPattiList();
                                                    ArrayList matchingPattis = new ArrayList();
                                                    Iterator iterator = pattiList.iterator();
                                                    while (iterator.hasNext()) {
                                                        String patti = (String) iterator.next();
                                                        Intrinsics.checkNotNull(patti);
                                                        int pattiLength = patti.length();
                                                        int digitSum = 0;
                                                        for (int i = 0; i < pattiLength; i++) {
                                                            // digitToInt throws if a patti contains a non-digit
                                                            // character.
                                                            digitSum += CharsKt.digitToInt(patti.charAt(i));
                                                        }
                                                        // For patti "128", the sum is 1+2+8 = 11 and 11 % 10
                                                        // = 1, so the patti matches when the selected ank is
                                                        // "1".
                                                        if (Intrinsics.areEqual(String.valueOf(digitSum % 10), selectedAnk)) {
                                                            matchingPattis.add(patti);
                                                        }
                                                    }
                                                    // No bids are added when nothing matches, though the
                                                    // proceed button was already made visible above.
                                                    if (matchingPattis.isEmpty()) {
                                                        screenPlayGameSpDpTp.getBinding();
                                                        ViewHelper.showSnackbar("No Patti found for selected Ank", screenPlayGameSpDpTp);
                                                        return;
                                                    }
                                                    // The long cast makes the count-times-points product
                                                    // 64-bit, so a large count or points value cannot
                                                    // wrap around before it is compared with the
                                                    // balance.
                                                    if ((long) matchingPattis.size() * points > screenPlayGameSpDpTp.walletBalance) {
                                                        screenPlayGameSpDpTp.getBinding();
                                                        ViewHelper.showSnackbar("Insufficient wallet Balance", screenPlayGameSpDpTp);
                                                        return;
                                                    }
                                                    Iterator pattiIterator = matchingPattis.iterator();
                                                    while (pattiIterator.hasNext()) {
                                                        String matchedPatti = (String) pattiIterator.next();
                                                        String pointsValue = String.valueOf(points);
                                                        String gameType = screenPlayGameSpDpTp.gameType;
                                                        Intrinsics.checkNotNull(gameType);
                                                        // Each matching patti gets its own entry with the
                                                        // same points, an empty second field and the current
                                                        // session. Existing bids are not searched on this
                                                        // path, so each click appends entries.
                                                        bids.add(new BidEntry(matchedPatti, "", pointsValue, gameType, screenPlayGameSpDpTp.session));
                                                    }
                                                    // The total cost is deducted at once. With 12
                                                    // matches at 50 points and a balance of 1000, the
                                                    // balance becomes 400 and dateTitle shows it.
                                                    screenPlayGameSpDpTp.walletBalance -= matchingPattis.size() * points;
                                                    screenPlayGameSpDpTp.getBinding().dateTitle.setText(String.valueOf(screenPlayGameSpDpTp.walletBalance));
                                                    Editable ankEditable = screenPlayGameSpDpTp.getBinding().closeDigitInput.getText();
                                                    Intrinsics.checkNotNull(ankEditable);
                                                    // Ank and points are cleared only after their values
                                                    // have been read; digitInput is not touched on this
                                                    // path.
                                                    ankEditable.clear();
                                                    Editable amountEditable = screenPlayGameSpDpTp.getBinding().pointsInput.getText();
                                                    Intrinsics.checkNotNull(amountEditable);
                                                    amountEditable.clear();
                                                    // A new adapter over the same list is built and set
                                                    // on each add, and onBidsUpdated runs only after the
                                                    // RecyclerView holds it.
                                                    GameAdapter gameAdapter = new GameAdapter(screenPlayGameSpDpTp, bids, screenPlayGameSpDpTp);
                                                    screenPlayGameSpDpTp.adapter = gameAdapter;
                                                    screenPlayGameSpDpTp.getBinding().recyclerView.setAdapter(gameAdapter);
                                                    screenPlayGameSpDpTp.onBidsUpdated();
                                                    return;
                                                }
                                                // When the close-digit layout
                                                // shows, the session follows the checked button and
                                                // the opposite button is disabled, so later bids on
                                                // this screen keep that session. When the layout is
                                                // hidden, the session is empty. If neither button is
                                                // checked, the session keeps its previous value.
                                                if (screenPlayGameSpDpTp.getBinding().closeDigitLayout.getVisibility() == View.VISIBLE) {
                                                    if (screenPlayGameSpDpTp.getBinding().closeSessionButton.isChecked()) {
                                                        screenPlayGameSpDpTp.session = "Open";
                                                        screenPlayGameSpDpTp.getBinding().openSessionButton.setEnabled(false);
                                                    } else if (screenPlayGameSpDpTp.getBinding().openSessionButton.isChecked()) {
                                                        screenPlayGameSpDpTp.session = "Close";
                                                        screenPlayGameSpDpTp.getBinding().closeSessionButton.setEnabled(false);
                                                    }
                                                } else {
                                                    screenPlayGameSpDpTp.session = "";
                                                }
                                                // Ank and digit text go into the entry untrimmed,
                                                // while points are trimmed.
                                                String closeDigit = screenPlayGameSpDpTp.getBinding().closeDigitInput.getText().toString();
                                                String digit = screenPlayGameSpDpTp.getBinding().digitInput.getText().toString();
                                                String pointsEntered = String.valueOf(screenPlayGameSpDpTp.getBinding().pointsInput.getText()).trim();
                                                String bidGameType = screenPlayGameSpDpTp.gameType;
                                                Intrinsics.checkNotNull(bidGameType);
                                                // The new entry is built before the search below, so
                                                // the values it holds come from the inputs before
                                                // any refund is applied.
                                                BidEntry bidEntry = new BidEntry(closeDigit, digit, pointsEntered, bidGameType, screenPlayGameSpDpTp.session);
                                                // an existing bid on the same ank is replaced and its points refunded
                                                for (BidEntry existing : (ArrayList<BidEntry>) bids) {
                                                    String existingDigit = existing.digit;
                                                    String ankText = screenPlayGameSpDpTp.getBinding().closeDigitInput.getText().toString();
                                                    int ankEnd = ankText.length() - 1;
                                                    int ankStart = 0;
                                                    boolean ankStartFound = false;
                                                    while (true) {
                                                        if (ankStart > ankEnd) {
                                                            break;
                                                        }
                                                        boolean isSpace = Intrinsics.compare((int) ankText.charAt(!ankStartFound ? ankStart : ankEnd), 32) <= 0;
                                                        if (!ankStartFound) {
                                                            if (!isSpace) {
                                                                ankStartFound = true;
                                                            } else {
                                                                ankStart++;
                                                            }
                                                        } else if (!isSpace) {
                                                            break;
                                                        } else {
                                                            ankEnd--;
                                                        }
                                                    }
                                                    // Each bid's digit field is compared with the
                                                    // freshly trimmed ank text. The break right after
                                                    // remove stops the for-each before it advances over
                                                    // the modified ArrayList, which would otherwise
                                                    // throw ConcurrentModificationException. It also
                                                    // means only the first match is replaced.
                                                    if (Intrinsics.areEqual(existingDigit, ankText.subSequence(ankStart, ankEnd + 1).toString())) {
                                                        bids.remove(existing);
                                                        // Refund example: with a balance of 500 and an
                                                        // existing 100-point bid on ank 3, the balance goes
                                                        // back to 600 before the new bid is charged.
                                                        screenPlayGameSpDpTp.walletBalance += Integer.parseInt(existing.points);
                                                        screenPlayGameSpDpTp.getBinding().dateTitle.setText(String.valueOf(screenPlayGameSpDpTp.walletBalance));
                                                        break;
                                                    }
                                                }
                                                bids.add(bidEntry);
                                                // The cost is charged against the balance after any
                                                // refund; continuing the example, a new 150-point
                                                // bid leaves 600 − 150 = 450. The points field is
                                                // read again here, so the clear below must stay
                                                // after this line, or parseInt would receive an
                                                // empty string and throw.
                                                int remainingBalance = screenPlayGameSpDpTp.walletBalance - Integer.parseInt(String.valueOf(screenPlayGameSpDpTp.getBinding().pointsInput.getText()).trim());
                                                screenPlayGameSpDpTp.getBinding().dateTitle.setText(String.valueOf(remainingBalance));
                                                screenPlayGameSpDpTp.walletBalance = remainingBalance;
                                                // All three inputs are cleared so that the next
                                                // entry starts empty; the session radio state is
                                                // left as set above.
                                                Editable pointsEditable = screenPlayGameSpDpTp.getBinding().pointsInput.getText();
                                                Intrinsics.checkNotNull(pointsEditable);
                                                pointsEditable.clear();
                                                Editable digitEditable = screenPlayGameSpDpTp.getBinding().digitInput.getText();
                                                Intrinsics.checkNotNull(digitEditable);
                                                digitEditable.clear();
                                                Editable closeDigitEditable = screenPlayGameSpDpTp.getBinding().closeDigitInput.getText();
                                                Intrinsics.checkNotNull(closeDigitEditable);
                                                closeDigitEditable.clear();
                                                // As on the other path, a new adapter over the
                                                // shared list is set before onBidsUpdated runs.
                                                GameAdapter updatedAdapter = new GameAdapter(screenPlayGameSpDpTp, bids, screenPlayGameSpDpTp);
                                                screenPlayGameSpDpTp.adapter = updatedAdapter;
                                                screenPlayGameSpDpTp.getBinding().recyclerView.setAdapter(updatedAdapter);
                                                screenPlayGameSpDpTp.onBidsUpdated();
                                                return;
                                            }
                                            // Reached when the single bid's points exceed the
                                            // current wallet balance.
                                            screenPlayGameSpDpTp.getBinding();
                                            ViewHelper.showSnackbar("Insufficient wallet Balance", screenPlayGameSpDpTp);
                                            return;
                                        }
                                        // Reached when the points exceed the parsed maxBidAmount;
                                        // the message shows the raw limit string.
                                        screenPlayGameSpDpTp.getBinding();
                                        ViewHelper.showSnackbar("Max Amount to bid is " + screenPlayGameSpDpTp.maxBidAmount, screenPlayGameSpDpTp);
                                        return;
                                    }
                                    // Reached when the points are below the parsed minBidAmount.
                                    screenPlayGameSpDpTp.getBinding();
                                    ViewHelper.showSnackbar("Min Amount to bid is " + screenPlayGameSpDpTp.minBidAmount, screenPlayGameSpDpTp);
                                    return;
                                }
                                // Reached when the trimmed points text is empty.
                                screenPlayGameSpDpTp.getBinding();
                                ViewHelper.showSnackbar("please enter amount", screenPlayGameSpDpTp);
                                return;
                            }
                            ViewHelper.showToast(screenPlayGameSpDpTp.getApplicationContext(), "something went wrong");
                            return;
                        }
                        screenPlayGameSpDpTp.getBinding();
                        ViewHelper.showSnackbar("Please select SP / DP / TP", screenPlayGameSpDpTp);
                        return;
                    }
                }
                // Reached both when the trimmed ank is not one character long and when that
                // character is not a digit.
                screenPlayGameSpDpTp.getBinding();
                ViewHelper.showSnackbar("Enter valid Ank (0-9)", screenPlayGameSpDpTp);
                return;
            case 1:
                // Action 1 delegates to the screen's back handling; no bid state is touched here.
                Intrinsics.checkNotNullParameter(screenPlayGameSpDpTp, "this$0");
                screenPlayGameSpDpTp.onBackPressed();
                return;
            default:
                Intrinsics.checkNotNullParameter(screenPlayGameSpDpTp, "this$0");
                // Submission needs at least one bid. With an empty list only a toast is shown, and
                // the proceed button stays enabled.
                if (screenPlayGameSpDpTp.bidList.isEmpty()) {
                    Toast.makeText(screenPlayGameSpDpTp, "Please add at least one bid before submitting.", Toast.LENGTH_SHORT).show();
                    return;
                }
                // The proceed button is disabled before the dialog opens, so a repeated tap cannot
                // stack a second dialog, since a disabled view receives no clicks.
                screenPlayGameSpDpTp.getBinding().proceedButton.setEnabled(false);
                // The layout is inflated with no parent, so its root's layout parameters are not
                // applied until the dialog attaches it.
                View dialogView = LayoutInflater.from(screenPlayGameSpDpTp).inflate(R.layout.bid_submit_dialog_box, (ViewGroup) null);
                AlertDialog dialog = new AlertDialog.Builder(screenPlayGameSpDpTp).create();
                Window window = dialog.getWindow();
                Intrinsics.checkNotNull(window);
                // A transparent window background lets the inflated layout's own background and
                // shape show instead of the default dialog frame.
                window.setBackgroundDrawableResource(android.R.color.transparent);
                dialog.setView(dialogView);
                // A non-cancelable dialog ignores back presses and outside taps, so only its two
                // buttons can close it.
                dialog.setCancelable(false);
                Button submitButton = (Button) dialogView.findViewById(R.id.btnBidPlaceSubmit);
                Button closeButton = (Button) dialogView.findViewById(R.id.btnBidPlaceClose);
                // The submit button gets a ClickActionHandler with action 5, holding the button,
                // the screen and the dialog; the close button gets a ScreenClickListener with
                // action 6, holding the dialog and the screen.
                submitButton.setOnClickListener(new ClickActionHandler(submitButton, screenPlayGameSpDpTp, dialog, 5));
                closeButton.setOnClickListener(new ScreenClickListener(dialog, 6, screenPlayGameSpDpTp));
                dialog.show();
                return;
        }
    }
}
