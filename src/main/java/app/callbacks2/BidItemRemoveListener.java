/*
 * Removes one placed bid from a game screen's bid list when its delete control is tapped, refunds
 * the bid's points to the screen's wallet balance and redraws the affected views. One listener is
 * built per row with the list, the row position, the removed entry and a case number. onClick
 * casts the stored activity to the screen class that number selects and runs that screen's version
 * of the same sequence: remove from the list, notify the screen's adapter, add the points back,
 * show the new balance, and reset the session controls once the list is empty. Every branch except
 * the bulk single-digit one ends by calling the screen's refreshBidSummary.
 */
package app.callbacks2;

import android.view.View;

import com.welveto.bhau.matka.ScreenGameDigitJodiPlay;
import com.welveto.bhau.matka.ScreenGamePlayOddEven;
import com.welveto.bhau.matka.ScreenGamePlayRedBracket;
import com.welveto.bhau.matka.ScreenPlayGaliDesawarGame;
import com.welveto.bhau.matka.ScreenPlayGameSpDpTp;
import com.welveto.bhau.matka.ScreenPlayMainGame;
import com.welveto.bhau.matka.ScreenPlayStarlineGame;
import com.welveto.bhau.matka.SingleDigitBulk;

import androidx.recyclerview.widget.RecyclerView;
import androidx.appcompat.app.AppCompatActivity;
import bindings.DigitJodiBinding;
import bindings.OddEvenBinding;
import bindings.PlayGameBinding;
import bindings.RedBracketBinding;
import bindings.SingleDigitBulkBinding;
import bindings.SpDpTpBinding;
import bindings.StarlineBinding;
import kotlin.jvm.internal.Intrinsics;
import app.model.BidEntry;
import kotlin.text.StringsKt;

import java.util.ArrayList;

/**
 * Every field is final, so all a tap needs is fixed at construction and a listener always acts on
 * the position it was created with.
 */
public final class BidItemRemoveListener implements View.OnClickListener {
    /**
     * The bid list this listener removes from directly; its size after the removal sets both the
     * adapter range update and whether the empty-list reset runs.
     */
    public final ArrayList listPlayGame;
    /**
     * Index removed from listPlayGame and reported to the adapter; it is not recomputed at tap
     * time.
     */
    public final int itemPosition;
    /**
     * Source of the refund: its points string is parsed and added back to the wallet balance.
     */
    public final BidEntry bidItem;

    /**
     * Held as the base activity type and cast in onClick; the cast throws ClassCastException if
     * caseIndex names a different screen class than the activity passed in.
     */
    public final AppCompatActivity gameScreen;

    /**
     * Picks the screen class: 0 ScreenGameDigitJodiPlay, 1 ScreenGamePlayOddEven, 2
     * ScreenGamePlayRedBracket, 3 ScreenPlayGaliDesawarGame, 4 ScreenPlayGameSpDpTp, 5
     * ScreenPlayMainGame, 6 ScreenPlayStarlineGame, and any other value SingleDigitBulk.
     */
    public final int caseIndex;

    public BidItemRemoveListener(ArrayList arrayList, int position, AppCompatActivity activity, BidEntry bidItem, int screenTypeCase) {
        this.caseIndex = screenTypeCase;
        this.listPlayGame = arrayList;
        this.itemPosition = position;
        this.gameScreen = activity;
        this.bidItem = bidItem;
    }

    @Override
    public void onClick(View view) {

        // Each case removes from the list first, so size() already reflects the removal when it is
        // passed to notifyItemRangeChanged and when it is checked for emptiness.
        switch (caseIndex) {

            case 0: {
                ScreenGameDigitJodiPlay gameScreen = (ScreenGameDigitJodiPlay) this.gameScreen;

                // ArrayList.remove(int) throws IndexOutOfBoundsException if itemPosition is no
                // longer inside the list.
                this.listPlayGame.remove(this.itemPosition);
                RecyclerView.Adapter betAdapter = gameScreen.bidAdapter;
                Intrinsics.checkNotNull(betAdapter);
                // checkNotNull throws if the screen's adapter field is null; by that point the
                // entry has already been taken out of the list.
                betAdapter.notifyItemRemoved(this.itemPosition);

                RecyclerView.Adapter betAdapter2 = gameScreen.bidAdapter;
                Intrinsics.checkNotNull(betAdapter2);
                // Rebinds the rows from the removed position onward so their positions match
                // again; removing index 1 from five bids leaves four and calls
                // notifyItemRangeChanged(1, 4).
                betAdapter2.notifyItemRangeChanged(this.itemPosition, this.listPlayGame.size());

                // Refund: a balance of 500 and a bid of "50" gives 550. Integer.parseInt throws
                // NumberFormatException if points is not a plain integer, and the row is already
                // gone by then.
                gameScreen.walletBalance += Integer.parseInt(this.bidItem.points);

                DigitJodiBinding binding = gameScreen.getBinding();
                // Shown as the bare number here; case 5 adds a rupee sign in front instead.
                String updatedTotal = String.valueOf(gameScreen.walletBalance);
                binding.txtWalletBalance.setText(updatedTotal);

                // Only the removal that empties the list resets the session controls; while bids
                // remain, the open/close choice stays as it was.
                if (this.listPlayGame.size() == 0) {

                    // Market status "2" keeps the open radio disabled and forces close to be
                    // checked; any other status, null included, enables both radios again.
                    if (Intrinsics.areEqual(gameScreen.marketStatus, "2")) {
                        gameScreen.getBinding().radioOpen.setEnabled(false);
                        gameScreen.getBinding().radioClose.setChecked(true);
                    } else {
                        gameScreen.getBinding().radioOpen.setEnabled(true);
                        gameScreen.getBinding().radioClose.setEnabled(true);
                    }

                    // The submit button is hidden until a bid is added again.
                    gameScreen.getBinding().btnSubmit.setVisibility(View.GONE);
                }

                // The summary redraw is left to the screen and runs on every removal, whether or
                // not the list is now empty.
                gameScreen.refreshBidSummary();
                return;
            }

            case 1: {
                ScreenGamePlayOddEven gameScreen = (ScreenGamePlayOddEven) this.gameScreen;

                this.listPlayGame.remove(this.itemPosition);
                RecyclerView.Adapter betAdapter = gameScreen.adapter;
                Intrinsics.checkNotNull(betAdapter);
                betAdapter.notifyItemRemoved(this.itemPosition);

                RecyclerView.Adapter betAdapter2 = gameScreen.adapter;
                Intrinsics.checkNotNull(betAdapter2);
                betAdapter2.notifyItemRangeChanged(this.itemPosition, this.listPlayGame.size());

                gameScreen.walletBalance += Integer.parseInt(this.bidItem.points);

                OddEvenBinding binding = gameScreen.getBinding();
                String updatedTotal = String.valueOf(gameScreen.walletBalance);
                binding.txtWalletBalance.setText(updatedTotal);

                if (this.listPlayGame.size() == 0) {

                    if (Intrinsics.areEqual(gameScreen.marketStatus, "2")) {
                        gameScreen.getBinding().radioOpen.setEnabled(false);
                        gameScreen.getBinding().radioClose.setChecked(true);
                    } else {
                        gameScreen.getBinding().radioOpen.setEnabled(true);
                        gameScreen.getBinding().radioClose.setEnabled(true);
                    }

                    gameScreen.getBinding().btnSubmit.setVisibility(View.GONE);
                }

                gameScreen.refreshBidSummary();
                return;
            }

            case 2: {
                ScreenGamePlayRedBracket gameScreen = (ScreenGamePlayRedBracket) this.gameScreen;

                this.listPlayGame.remove(this.itemPosition);
                RecyclerView.Adapter betAdapter = gameScreen.bidAdapter;
                Intrinsics.checkNotNull(betAdapter);
                betAdapter.notifyItemRemoved(this.itemPosition);

                RecyclerView.Adapter betAdapter2 = gameScreen.bidAdapter;
                Intrinsics.checkNotNull(betAdapter2);
                betAdapter2.notifyItemRangeChanged(this.itemPosition, this.listPlayGame.size());

                gameScreen.walletBalance += Integer.parseInt(this.bidItem.points);

                RedBracketBinding binding = gameScreen.getBinding();
                String updatedTotal = String.valueOf(gameScreen.walletBalance);
                binding.txtWalletBalance.setText(updatedTotal);

                if (this.listPlayGame.size() == 0) {

                    if (Intrinsics.areEqual(gameScreen.marketStatus, "2")) {
                        gameScreen.getBinding().radioOpen.setEnabled(false);
                        gameScreen.getBinding().radioClose.setChecked(true);
                    } else {
                        gameScreen.getBinding().radioOpen.setEnabled(true);
                        gameScreen.getBinding().radioClose.setEnabled(true);
                    }

                    gameScreen.getBinding().btnSubmit.setVisibility(View.GONE);
                }

                gameScreen.refreshBidSummary();
                return;
            }

            case 3: {
                ScreenPlayGaliDesawarGame gameScreen = (ScreenPlayGaliDesawarGame) this.gameScreen;

                this.listPlayGame.remove(this.itemPosition);
                RecyclerView.Adapter betAdapter = gameScreen.betAdapter;
                Intrinsics.checkNotNull(betAdapter);
                betAdapter.notifyItemRemoved(this.itemPosition);

                RecyclerView.Adapter betAdapter2 = gameScreen.betAdapter;
                Intrinsics.checkNotNull(betAdapter2);
                betAdapter2.notifyItemRangeChanged(this.itemPosition, this.listPlayGame.size());

                gameScreen.walletBalance += Integer.parseInt(this.bidItem.points);

                PlayGameBinding binding = gameScreen.getBinding();
                String updatedTotal = String.valueOf(gameScreen.walletBalance);
                binding.txtWalletBalance.setText(updatedTotal);

                // Unlike cases 0 to 2, this screen's empty-list path touches no radio buttons and
                // only hides submit.
                if (this.listPlayGame.size() == 0) {
                    gameScreen.getBinding().btnSubmit.setVisibility(View.GONE);
                }

                gameScreen.refreshBidSummary();
                return;
            }

            case 4: {
                ScreenPlayGameSpDpTp gameScreen = (ScreenPlayGameSpDpTp) this.gameScreen;

                this.listPlayGame.remove(this.itemPosition);
                RecyclerView.Adapter betAdapter = gameScreen.adapter;
                Intrinsics.checkNotNull(betAdapter);
                betAdapter.notifyItemRemoved(this.itemPosition);

                RecyclerView.Adapter betAdapter2 = gameScreen.adapter;
                Intrinsics.checkNotNull(betAdapter2);
                betAdapter2.notifyItemRangeChanged(this.itemPosition, this.listPlayGame.size());

                gameScreen.walletBalance += Integer.parseInt(this.bidItem.points);

                SpDpTpBinding binding = gameScreen.getBinding();
                String updatedTotal = String.valueOf(gameScreen.walletBalance);
                binding.txtWalletBalance.setText(updatedTotal);

                if (this.listPlayGame.size() == 0) {

                    if (Intrinsics.areEqual(gameScreen.marketStatus, "2")) {
                        gameScreen.getBinding().radioOpen.setEnabled(false);
                        gameScreen.getBinding().radioClose.setChecked(true);
                    } else {
                        gameScreen.getBinding().radioOpen.setEnabled(true);
                        gameScreen.getBinding().radioClose.setEnabled(true);
                    }

                    gameScreen.getBinding().btnSubmit.setVisibility(View.GONE);
                }

                gameScreen.refreshBidSummary();
                return;
            }

            case 5: {
                ScreenPlayMainGame gameScreen = (ScreenPlayMainGame) this.gameScreen;

                this.listPlayGame.remove(this.itemPosition);
                RecyclerView.Adapter betAdapter = gameScreen.bidAdapter;
                Intrinsics.checkNotNull(betAdapter);
                betAdapter.notifyItemRemoved(this.itemPosition);

                RecyclerView.Adapter betAdapter2 = gameScreen.bidAdapter;
                Intrinsics.checkNotNull(betAdapter2);
                betAdapter2.notifyItemRangeChanged(this.itemPosition, this.listPlayGame.size());

                gameScreen.walletBalance += Integer.parseInt(this.bidItem.points);

                PlayGameBinding binding = gameScreen.getBinding();
                // Only this screen formats the balance with a leading rupee sign, so 550 shows as
                // "₹550".
                String updatedTotal = "₹" + gameScreen.walletBalance;
                binding.txtWalletBalance.setText(updatedTotal);

                if (this.listPlayGame.size() == 0) {

                    if (Intrinsics.areEqual(gameScreen.marketStatus, "2")) {
                        gameScreen.getBinding().radioOpen.setEnabled(false);
                        gameScreen.getBinding().radioClose.setChecked(true);
                        // Called after checking the close radio, so the screen runs its own
                        // close-session handling; the other screens only change the radio states.
                        gameScreen.onCloseSessionSelected();
                    } else {
                        gameScreen.getBinding().radioOpen.setEnabled(true);
                        gameScreen.getBinding().radioClose.setEnabled(true);
                    }

                    gameScreen.getBinding().btnSubmit.setVisibility(View.GONE);
                }

                gameScreen.refreshBidSummary();
                return;
            }

            case 6: {
                ScreenPlayStarlineGame gameScreen = (ScreenPlayStarlineGame) this.gameScreen;

                this.listPlayGame.remove(this.itemPosition);
                RecyclerView.Adapter betAdapter = gameScreen.betAdapter;
                Intrinsics.checkNotNull(betAdapter);
                betAdapter.notifyItemRemoved(this.itemPosition);

                RecyclerView.Adapter betAdapter2 = gameScreen.betAdapter;
                Intrinsics.checkNotNull(betAdapter2);
                betAdapter2.notifyItemRangeChanged(this.itemPosition, this.listPlayGame.size());

                gameScreen.walletBalance += Integer.parseInt(this.bidItem.points);

                StarlineBinding binding = gameScreen.getBinding();
                String updatedTotal = String.valueOf(gameScreen.walletBalance);
                binding.txtWalletBalance.setText(updatedTotal);

                // As in case 3, this screen gets no radio reset when the last bid goes.
                if (this.listPlayGame.size() == 0) {
                    gameScreen.getBinding().btnSubmit.setVisibility(View.GONE);
                }

                gameScreen.refreshBidSummary();
                return;
            }

            default: {
                // This screen keeps its bid count and total points in text views, so this branch
                // updates them itself and does not call refreshBidSummary.
                SingleDigitBulk gameScreen = (SingleDigitBulk) this.gameScreen;

                this.listPlayGame.remove(this.itemPosition);

                RecyclerView.Adapter betAdapter = gameScreen.adapter;
                Intrinsics.checkNotNull(betAdapter);
                betAdapter.notifyItemRemoved(this.itemPosition);

                RecyclerView.Adapter betAdapter2 = gameScreen.adapter;
                Intrinsics.checkNotNull(betAdapter2);
                betAdapter2.notifyItemRangeChanged(this.itemPosition, this.listPlayGame.size());

                gameScreen.walletBalance += Integer.parseInt(this.bidItem.points);

                SingleDigitBulkBinding binding = gameScreen.getBinding();
                String updatedTotal = String.valueOf(gameScreen.walletBalance);
                binding.txtWalletBalance.setText(updatedTotal);

                // The count is read back from the displayed text; text that is not an integer
                // counts as 0.
                Integer betCount = StringsKt.toIntOrNull(
                        gameScreen.getBinding().txtBidCount.getText().toString()
                );
                int count = betCount != null ? betCount : 0;

                // Decrements only above zero, so the shown count never goes negative: "3" becomes
                // 2 and "0" stays 0.
                if (count > 0) {
                    count -= 1;
                }

                gameScreen.getBinding().txtBidCount.setText(String.valueOf(count));

                Integer currentTotalPoints = StringsKt.toIntOrNull(
                        gameScreen.getBinding().txtTotalPoints.getText().toString()
                );
                int totalPoints = currentTotalPoints != null ? currentTotalPoints : 0;

                // Parsed leniently here, with 0 standing for text that is not a number.
                Integer removedPoints = StringsKt.toIntOrNull(this.bidItem.points);
                int bidPoints = removedPoints != null ? removedPoints : 0;

                // Subtracts only from a positive total and then clamps: a shown total of 30 with a
                // removed bid of 50 gives -20, which the next check raises to 0.
                if (totalPoints > 0) {
                    totalPoints -= bidPoints;
                }

                if (totalPoints < 0) {
                    totalPoints = 0;
                }

                gameScreen.getBinding().txtTotalPoints.setText(String.valueOf(totalPoints));

                // An empty list resets both the displayed counters and the screen's backing
                // fields, overriding whatever the arithmetic above produced.
                if (this.listPlayGame.size() == 0) {

                    gameScreen.getBinding().txtBidCount.setText("0");
                    gameScreen.getBinding().txtTotalPoints.setText("0");

                    gameScreen.totalBets = 0;
                    gameScreen.totalPoints = 0;
                    // The remembered selection and the selected-number collection are cleared
                    // together with the totals.
                    gameScreen.lastSelection = null;

                    gameScreen.selectedNumbers.clear();

                    if (Intrinsics.areEqual(gameScreen.marketStatus, "2")) {
                        gameScreen.getBinding().radioOpen.setEnabled(false);
                        gameScreen.getBinding().radioClose.setChecked(true);
                    } else {
                        gameScreen.getBinding().radioOpen.setEnabled(true);
                        gameScreen.getBinding().radioClose.setEnabled(true);
                    }

                    gameScreen.getBinding().btnSubmit.setVisibility(View.GONE);
                }

                // No refreshBidSummary in this branch; the counter texts written above are its
                // only summary update.
                return;
            }

        }
    }
}
