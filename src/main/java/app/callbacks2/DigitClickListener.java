/*
 * Routes taps on a grid of digit buttons to one of two digit handlers on SingleDigitBulk. Each
 * listener instance carries a fixed index that picks both the handler and the digit string. Every
 * instance also carries the same kind of mutable holders for the last clicked number and the last
 * click time. Those holders are handed on untouched, so listeners built with the same holder
 * instances share whatever state the handlers keep in them.
 */
package app.callbacks2;

import android.view.View;

import com.welveto.bhau.matka.SingleDigitBulk;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;

/**
 * One instance is needed per button; the index alone decides what that button does.
 */
public final class DigitClickListener implements View.OnClickListener {
    /**
     * Values 0 to 9 have their own cases. Any other value, negative ones included, falls through
     * to the default case.
     */
    public final int index;
    public final SingleDigitBulk bulk;
    /**
     * These holders are passed by reference rather than read here, so every listener built with
     * the same instance works on one shared value.
     */
    public final Ref.ObjectRef lastClickedNumber;
    public final Ref.LongRef lastClickTime;

    /**
     * The constructor takes its arguments in a different order from the fields: the activity, the
     * number holder, the time holder, then the index last.
     */
    public DigitClickListener(SingleDigitBulk bulk, Ref.ObjectRef clickedNumberHolder, Ref.LongRef clickTimeHolder, int index) {
        this.index = index;
        this.bulk = bulk;
        this.lastClickedNumber = clickedNumberHolder;
        this.lastClickTime = clickTimeHolder;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int i = this.index;
        Ref.LongRef clickTimeHolder = this.lastClickTime;
        Ref.ObjectRef clickedNumberHolder = this.lastClickedNumber;
        SingleDigitBulk singleDigitBulk = this.bulk;
        // Indexes 0 to 4 send digits "5" to "9" to handleDigitClick. Indexes 5 to 9 send digits
        // "3" to "7" to handleAltDigitClick. For example, index 2 gives handleDigitClick with "7",
        // and index 8 gives handleAltDigitClick with "6".
        switch (i) {
            case 0:
                // Every case repeats the same three null checks. A null activity or holder throws
                // before any handler runs.
                Intrinsics.checkNotNullParameter(singleDigitBulk, "this$0");
                Intrinsics.checkNotNullParameter(clickedNumberHolder, "$lastClickedNumber");
                Intrinsics.checkNotNullParameter(clickTimeHolder, "$lastClickTime");
                // Passes the activity, both holders and the digit, in that order, to the static
                // handler.
                SingleDigitBulk.handleDigitClick(singleDigitBulk, clickedNumberHolder, clickTimeHolder, "5");
                break;
            case 1:
                Intrinsics.checkNotNullParameter(singleDigitBulk, "this$0");
                Intrinsics.checkNotNullParameter(clickedNumberHolder, "$lastClickedNumber");
                Intrinsics.checkNotNullParameter(clickTimeHolder, "$lastClickTime");
                SingleDigitBulk.handleDigitClick(singleDigitBulk, clickedNumberHolder, clickTimeHolder, "6");
                break;
            case 2:
                Intrinsics.checkNotNullParameter(singleDigitBulk, "this$0");
                Intrinsics.checkNotNullParameter(clickedNumberHolder, "$lastClickedNumber");
                Intrinsics.checkNotNullParameter(clickTimeHolder, "$lastClickTime");
                SingleDigitBulk.handleDigitClick(singleDigitBulk, clickedNumberHolder, clickTimeHolder, "7");
                break;
            case 3:
                Intrinsics.checkNotNullParameter(singleDigitBulk, "this$0");
                Intrinsics.checkNotNullParameter(clickedNumberHolder, "$lastClickedNumber");
                Intrinsics.checkNotNullParameter(clickTimeHolder, "$lastClickTime");
                SingleDigitBulk.handleDigitClick(singleDigitBulk, clickedNumberHolder, clickTimeHolder, "8");
                break;
            case 4:
                Intrinsics.checkNotNullParameter(singleDigitBulk, "this$0");
                Intrinsics.checkNotNullParameter(clickedNumberHolder, "$lastClickedNumber");
                Intrinsics.checkNotNullParameter(clickTimeHolder, "$lastClickTime");
                SingleDigitBulk.handleDigitClick(singleDigitBulk, clickedNumberHolder, clickTimeHolder, "9");
                break;
            case 5:
                Intrinsics.checkNotNullParameter(singleDigitBulk, "this$0");
                Intrinsics.checkNotNullParameter(clickedNumberHolder, "$lastClickedNumber");
                Intrinsics.checkNotNullParameter(clickTimeHolder, "$lastClickTime");
                // From this case on, the alternative handler is used, and the digits restart at
                // "3".
                SingleDigitBulk.handleAltDigitClick(singleDigitBulk, clickedNumberHolder, clickTimeHolder, "3");
                break;
            case 6:
                Intrinsics.checkNotNullParameter(singleDigitBulk, "this$0");
                Intrinsics.checkNotNullParameter(clickedNumberHolder, "$lastClickedNumber");
                Intrinsics.checkNotNullParameter(clickTimeHolder, "$lastClickTime");
                SingleDigitBulk.handleAltDigitClick(singleDigitBulk, clickedNumberHolder, clickTimeHolder, "4");
                break;
            case 7:
                Intrinsics.checkNotNullParameter(singleDigitBulk, "this$0");
                Intrinsics.checkNotNullParameter(clickedNumberHolder, "$lastClickedNumber");
                Intrinsics.checkNotNullParameter(clickTimeHolder, "$lastClickTime");
                SingleDigitBulk.handleAltDigitClick(singleDigitBulk, clickedNumberHolder, clickTimeHolder, "5");
                break;
            case 8:
                Intrinsics.checkNotNullParameter(singleDigitBulk, "this$0");
                Intrinsics.checkNotNullParameter(clickedNumberHolder, "$lastClickedNumber");
                Intrinsics.checkNotNullParameter(clickTimeHolder, "$lastClickTime");
                SingleDigitBulk.handleAltDigitClick(singleDigitBulk, clickedNumberHolder, clickTimeHolder, "6");
                break;
            case 9:
                Intrinsics.checkNotNullParameter(singleDigitBulk, "this$0");
                Intrinsics.checkNotNullParameter(clickedNumberHolder, "$lastClickedNumber");
                Intrinsics.checkNotNullParameter(clickTimeHolder, "$lastClickTime");
                SingleDigitBulk.handleAltDigitClick(singleDigitBulk, clickedNumberHolder, clickTimeHolder, "7");
                break;
            // Index 10 and any value outside 0 to 9 end here, always sending "8" to the
            // alternative handler.
            default:
                Intrinsics.checkNotNullParameter(singleDigitBulk, "this$0");
                Intrinsics.checkNotNullParameter(clickedNumberHolder, "$lastClickedNumber");
                Intrinsics.checkNotNullParameter(clickTimeHolder, "$lastClickTime");
                SingleDigitBulk.handleAltDigitClick(singleDigitBulk, clickedNumberHolder, clickTimeHolder, "8");
                break;
        }
    }
}
