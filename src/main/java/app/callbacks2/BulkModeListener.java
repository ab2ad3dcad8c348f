/*
 * Keeps the labels and hints of a SingleDigitBulk screen in step with the Open/Close choice in its
 * betTypeGroup, and kind picks which label texts apply. On each check change the listener first
 * stores the newly checked button in the screen's selectedRadio field and then reads that button's
 * text back through getSelectedRadio. Only the exact texts "Open" and "Close" change any view. Any
 * other text returns without touching the binding.
 */
package app.callbacks2;

import android.widget.RadioButton;
import android.widget.RadioGroup;

import com.welveto.bhau.matka.SingleDigitBulk;
import kotlin.jvm.internal.Intrinsics;

public final class BulkModeListener implements RadioGroup.OnCheckedChangeListener {
    /**
     * Selects the label set: 0 and any value other than 1 to 3 write "Digit" texts, while 1, 2 and
     * 3 write "Pana" texts; only the default branch also sets panaLabel and the input hints.
     */
    public final int kind;
    /**
     * Screen whose binding is rewritten; it must be non-null, which each branch checks before use.
     */
    public final SingleDigitBulk bulk;

    public BulkModeListener(SingleDigitBulk singleDigitBulk, int i) {
        this.kind = i;
        this.bulk = singleDigitBulk;
    }

    @Override // android.widget.RadioGroup.OnCheckedChangeListener
    public final void onCheckedChanged(RadioGroup radioGroup, int i) {
        // The radioGroup and i arguments are ignored; every branch looks the checked id up again
        // on the screen's own betTypeGroup.
        switch (this.kind) {
            case 0:
                Intrinsics.checkNotNullParameter(this.bulk, "this$0");
                SingleDigitBulk singleDigitBulk = this.bulk;
                // Assigning selectedRadio before calling getSelectedRadio is what makes the getter
                // return the button just checked rather than the one checked before.
                singleDigitBulk.selectedRadio = (RadioButton) singleDigitBulk.findViewById(singleDigitBulk.getBinding().betTypeGroup.getCheckedRadioButtonId());
                SingleDigitBulk singleDigitBulk2 = this.bulk;
                String obj = singleDigitBulk2.getSelectedRadio().getText().toString();
                // The comparison is exact and case-sensitive, so a text such as "open" misses both
                // checks and leaves digitLabel unchanged.
                if (Intrinsics.areEqual(obj, "Open")) {
                    singleDigitBulk2.getBinding().digitLabel.setText("Open Digit");
                    return;
                } else {
                    if (Intrinsics.areEqual(obj, "Close")) {
                        singleDigitBulk2.getBinding().digitLabel.setText("Close Digit");
                        return;
                    }
                    return;
                }
            // Kinds 1, 2 and 3 run identical code, differing from kind 0 only in writing "Pana"
            // instead of "Digit".
            case 1:
                Intrinsics.checkNotNullParameter(this.bulk, "this$0");
                SingleDigitBulk singleDigitBulk3 = this.bulk;
                singleDigitBulk3.selectedRadio = (RadioButton) singleDigitBulk3.findViewById(singleDigitBulk3.getBinding().betTypeGroup.getCheckedRadioButtonId());
                SingleDigitBulk singleDigitBulk4 = this.bulk;
                String obj2 = singleDigitBulk4.getSelectedRadio().getText().toString();
                if (Intrinsics.areEqual(obj2, "Open")) {
                    singleDigitBulk4.getBinding().digitLabel.setText("Open Pana");
                    return;
                } else {
                    if (Intrinsics.areEqual(obj2, "Close")) {
                        singleDigitBulk4.getBinding().digitLabel.setText("Close Pana");
                        return;
                    }
                    return;
                }
            case 2:
                Intrinsics.checkNotNullParameter(this.bulk, "this$0");
                SingleDigitBulk singleDigitBulk5 = this.bulk;
                singleDigitBulk5.selectedRadio = (RadioButton) singleDigitBulk5.findViewById(singleDigitBulk5.getBinding().betTypeGroup.getCheckedRadioButtonId());
                SingleDigitBulk singleDigitBulk6 = this.bulk;
                String obj3 = singleDigitBulk6.getSelectedRadio().getText().toString();
                if (Intrinsics.areEqual(obj3, "Open")) {
                    singleDigitBulk6.getBinding().digitLabel.setText("Open Pana");
                    return;
                } else {
                    if (Intrinsics.areEqual(obj3, "Close")) {
                        singleDigitBulk6.getBinding().digitLabel.setText("Close Pana");
                        return;
                    }
                    return;
                }
            case 3:
                Intrinsics.checkNotNullParameter(this.bulk, "this$0");
                SingleDigitBulk singleDigitBulk7 = this.bulk;
                singleDigitBulk7.selectedRadio = (RadioButton) singleDigitBulk7.findViewById(singleDigitBulk7.getBinding().betTypeGroup.getCheckedRadioButtonId());
                SingleDigitBulk singleDigitBulk8 = this.bulk;
                String obj4 = singleDigitBulk8.getSelectedRadio().getText().toString();
                if (Intrinsics.areEqual(obj4, "Open")) {
                    singleDigitBulk8.getBinding().digitLabel.setText("Open Pana");
                    return;
                } else {
                    if (Intrinsics.areEqual(obj4, "Close")) {
                        singleDigitBulk8.getBinding().digitLabel.setText("Close Pana");
                        return;
                    }
                    return;
                }
            // Pairs opposite sessions: with "Open" checked the labels read "Open Digit" and "Close
            // Pana", and with "Close" checked they read "Close Digit" and "Open Pana".
            default:
                Intrinsics.checkNotNullParameter(this.bulk, "this$0");
                SingleDigitBulk singleDigitBulk9 = this.bulk;
                singleDigitBulk9.selectedRadio = (RadioButton) singleDigitBulk9.findViewById(singleDigitBulk9.getBinding().betTypeGroup.getCheckedRadioButtonId());
                SingleDigitBulk singleDigitBulk10 = this.bulk;
                String obj5 = singleDigitBulk10.getSelectedRadio().getText().toString();
                if (Intrinsics.areEqual(obj5, "Open")) {
                    singleDigitBulk10.getBinding().digitLabel.setText("Open Digit");
                    singleDigitBulk10.getBinding().panaLabel.setText("Close Pana");
                } else if (Intrinsics.areEqual(obj5, "Close")) {
                    singleDigitBulk10.getBinding().digitLabel.setText("Close Digit");
                    singleDigitBulk10.getBinding().panaLabel.setText("Open Pana");
                } else {
                    // Returning here means an unmatched text also leaves both input hints as they
                    // were.
                    return;
                }
                // Reached only after one of the two texts matched, so the hints are set together
                // with the labels.
                singleDigitBulk10.getBinding().pointsInput.setHint("Enter Digits");
                singleDigitBulk10.getBinding().panaInput.setHint("Enter Pana");
                return;
        }
    }
}
