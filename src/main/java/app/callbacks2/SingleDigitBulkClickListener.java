/*
 * Handles taps on a bulk single-digit entry keypad, with one listener instance per button whose
 * buttonIndex, fixed at construction, picks the action. Index 0 clears the adapter rows, bid
 * selections, totals and inputs, hides the bid list and restores the open/close radios from the
 * market status. Every other index forwards a digit string to one of four static helpers on the
 * screen: appendDigit, appendPair, appendTriple or appendSpecial. The two Ref holders are passed
 * to every helper call and are reset here along with the rest of the state.
 */
package app.callbacks2;

import android.view.View;

import com.welveto.bhau.matka.SingleDigitBulk;

import app.adapter.GameAdapter;
import kotlin.jvm.internal.Ref;
import app.ui.util.ViewHelper;

public final class SingleDigitBulkClickListener implements View.OnClickListener {
    /**
     * Selects the branch in onClick. 0 is the reset, and any index not matched by a case, 29 and
     * above or negative, falls to the default branch.
     */
    public final int buttonIndex;

    public final SingleDigitBulk owner;

    /**
     * Holder for the last clicked number. It is passed to every helper, and reset sets its element
     * to null.
     */
    public final Ref.ObjectRef lastNumberRef;

    /**
     * Holder for the last click time. It is passed to every helper, and reset sets its element to
     * 0.
     */
    public final Ref.LongRef lastTimeRef;

    public SingleDigitBulkClickListener(SingleDigitBulk owner,
                                        Ref.ObjectRef lastNumberRef,
                                        Ref.LongRef lastTimeRef,
                                        int buttonIndex) {
        this.buttonIndex = buttonIndex;
        this.owner = owner;
        this.lastNumberRef = lastNumberRef;
        this.lastTimeRef = lastTimeRef;
    }

    @Override
    public final void onClick(View view) {
        int buttonIndex = this.buttonIndex;
        Ref.LongRef lastClickTime = this.lastTimeRef;
        Ref.ObjectRef lastClickedNumber = this.lastNumberRef;
        SingleDigitBulk owner = this.owner;

        // Indexes map to helpers irregularly. appendTriple gets 1→"9", 8→"0", 18→"1" and 26→"2".
        // appendDigit gets 2–7 as "0"–"5" and 9–12 as "6"–"9". appendPair gets 13–17 as "0"–"4"
        // and 19–23 as "5"–"9". appendSpecial gets 24, 25, 27 and 28 as "0"–"3", and the default
        // sends "4". Check this table before moving a button's index.
        switch (buttonIndex) {
            case 0: {
                // Reset all entered bids and inputs
                GameAdapter adapter = owner.adapter;
                if (adapter != null) {
                    // The size is read before clearing so the adapter is told exactly how many
                    // rows disappeared; read after clear it would be 0 and no removal would be
                    // reported.
                    int size = adapter.items.size();
                    adapter.items.clear();
                    adapter.notifyItemRangeRemoved(0, size);
                }
                // Bid selections and both totals are zeroed together with the rows, so the "0"
                // labels set below match an empty list.
                owner.selectedBids.clear();
                owner.totalBets = 0;
                owner.totalPoints = 0;
                owner.lastSelection = null;
                // After reset, the helpers start from no previous number and a time of zero.
                lastClickedNumber.element = null;
                lastClickTime.element = 0L;
                owner.getBinding().digitInput.setText("");
                owner.getBinding().pointsInput.setText("");
                owner.getBinding().pointsText.setText("0");
                owner.getBinding().totalText.setText("0");
                // Status "2" disables the open radio and checks close. Any other status, null
                // included since the literal is the receiver, re-enables both radios without
                // changing which one is checked.
                if ("2".equals(owner.marketStatus)) {
                    owner.getBinding().openRadio.setEnabled(false);
                    owner.getBinding().closeRadio.setChecked(true);
                } else {
                    owner.getBinding().openRadio.setEnabled(true);
                    owner.getBinding().closeRadio.setEnabled(true);
                }
                owner.getBinding().bidListLayout.setVisibility(View.GONE);
                owner.getBinding();
                ViewHelper.showMessage("All values reset", owner);
                break;
            }

            case 1:
                SingleDigitBulk.appendTriple(owner, lastClickedNumber, lastClickTime, "9");
                break;

            case 2:
                SingleDigitBulk.appendDigit(owner, lastClickedNumber, lastClickTime, "0");
                break;

            case 3:
                SingleDigitBulk.appendDigit(owner, lastClickedNumber, lastClickTime, "1");
                break;

            case 4:
                SingleDigitBulk.appendDigit(owner, lastClickedNumber, lastClickTime, "2");
                break;

            case 5:
                SingleDigitBulk.appendDigit(owner, lastClickedNumber, lastClickTime, "3");
                break;

            case 6:
                SingleDigitBulk.appendDigit(owner, lastClickedNumber, lastClickTime, "4");
                break;

            case 7:
                SingleDigitBulk.appendDigit(owner, lastClickedNumber, lastClickTime, "5");
                break;

            case 8:
                SingleDigitBulk.appendTriple(owner, lastClickedNumber, lastClickTime, "0");
                break;

            case 9:
                SingleDigitBulk.appendDigit(owner, lastClickedNumber, lastClickTime, "6");
                break;

            case 10:
                SingleDigitBulk.appendDigit(owner, lastClickedNumber, lastClickTime, "7");
                break;

            case 11:
                SingleDigitBulk.appendDigit(owner, lastClickedNumber, lastClickTime, "8");
                break;

            case 12:
                SingleDigitBulk.appendDigit(owner, lastClickedNumber, lastClickTime, "9");
                break;

            case 13:
                SingleDigitBulk.appendPair(owner, lastClickedNumber, lastClickTime, "0");
                break;

            case 14:
                SingleDigitBulk.appendPair(owner, lastClickedNumber, lastClickTime, "1");
                break;

            case 15:
                SingleDigitBulk.appendPair(owner, lastClickedNumber, lastClickTime, "2");
                break;

            case 16:
                SingleDigitBulk.appendPair(owner, lastClickedNumber, lastClickTime, "3");
                break;

            case 17:
                SingleDigitBulk.appendPair(owner, lastClickedNumber, lastClickTime, "4");
                break;

            case 18:
                SingleDigitBulk.appendTriple(owner, lastClickedNumber, lastClickTime, "1");
                break;

            case 19:
                SingleDigitBulk.appendPair(owner, lastClickedNumber, lastClickTime, "5");
                break;

            case 20:
                SingleDigitBulk.appendPair(owner, lastClickedNumber, lastClickTime, "6");
                break;

            case 21:
                SingleDigitBulk.appendPair(owner, lastClickedNumber, lastClickTime, "7");
                break;

            case 22:
                SingleDigitBulk.appendPair(owner, lastClickedNumber, lastClickTime, "8");
                break;

            case 23:
                SingleDigitBulk.appendPair(owner, lastClickedNumber, lastClickTime, "9");
                break;

            case 24:
                SingleDigitBulk.appendSpecial(owner, lastClickedNumber, lastClickTime, "0");
                break;

            case 25:
                SingleDigitBulk.appendSpecial(owner, lastClickedNumber, lastClickTime, "1");
                break;

            case 26:
                SingleDigitBulk.appendTriple(owner, lastClickedNumber, lastClickTime, "2");
                break;

            case 27:
                SingleDigitBulk.appendSpecial(owner, lastClickedNumber, lastClickTime, "2");
                break;

            case 28:
                SingleDigitBulk.appendSpecial(owner, lastClickedNumber, lastClickTime, "3");
                break;

            // Covers index 29 and any other index not listed above.
            default:
                SingleDigitBulk.appendSpecial(owner, lastClickedNumber, lastClickTime, "4");
                break;
        }

    }
}
