/*
 * Reacts to a change in ScreenPlayMainGame's session radio group, and every mode follows the same
 * order. The mode records the checked button, clears the inputs, relabels for Open or Close,
 * resets inputValidated to false and finally calls updateBidViews. The modes differ in two things:
 * how they find the checked button and which texts they set. Modes 2, 3, 5 and 6 look up the
 * checkedId argument; the rest ask the group for its current checked id. The label choice depends
 * on the text returned by getSessionButton, compared exactly against "Open" and "Close".
 */
package app.callbacks2;

import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import app.databinding.PlayMainGameBaseBinding;
import com.welveto.bhau.matka.ScreenPlayMainGame;
import kotlin.jvm.internal.Intrinsics;

/**
 * Handles the session (Open / Close) radio selection in ScreenPlayMainGame.
 * Each mode stores the checked RadioButton, then sets the input labels (and,
 * for mode 1, the input hints) to match the chosen session.
 */
public final class RadioSelectionListener implements RadioGroup.OnCheckedChangeListener {

    /**
     * Selects the label set; 8, and any value not listed, including negatives, takes the Pana
     * branch.
     */
    public final int mode;
    public final ScreenPlayMainGame screen;

    public RadioSelectionListener(ScreenPlayMainGame screen, int mode) {
        this.mode = mode;
        this.screen = screen;
    }

    @Override
    public void onCheckedChanged(RadioGroup rg, int checkedId) {
        // A local alias for screen; the "this$0" null check below guards only this reference.
        ScreenPlayMainGame activity = screen;
        switch (mode) {
            case 0: {
                Intrinsics.checkNotNullParameter(activity, "this$0");
                // Asks the group for its current checked id. If nothing is checked, for example
                // after clearCheck, the id is -1, findViewById returns null and the check below
                // throws.
                View selected = activity.findViewById(
                        activity.getBinding().sessionGroup.getCheckedRadioButtonId());
                Intrinsics.checkNotNullExpressionValue(selected, "findViewById(...)");
                // The cast assumes the view with that id is a RadioButton; any other view type
                // throws ClassCastException.
                activity.selectedSession = (RadioButton) selected;
                // Inputs are cleared before relabelling, so entries typed under the previous
                // session do not stay under the new label.
                activity.clearInputs();
                String name = activity.getSessionButton().getText().toString();
                // Matching is on the exact text, so text such as "open" in lower case matches
                // neither branch and leaves the previous label unchanged.
                if (Intrinsics.areEqual(name, "Open")) {
                    activity.getBinding().firstLabel.setText("Open Pana");
                } else if (Intrinsics.areEqual(name, "Close")) {
                    activity.getBinding().firstLabel.setText("Close Pana");
                }
                // Any earlier validation is dropped because the inputs were just emptied;
                // updateBidViews then runs against this reset state.
                activity.inputValidated = false;
                activity.updateBidViews();
                break;
            }
            case 1: {
                Intrinsics.checkNotNullParameter(activity, "this$0");
                View selected = activity.findViewById(
                        activity.getBinding().sessionGroup.getCheckedRadioButtonId());
                Intrinsics.checkNotNullExpressionValue(selected, "findViewById(...)");
                activity.selectedSession = (RadioButton) selected;
                activity.clearInputs();
                String name = activity.getSessionButton().getText().toString();
                // For Open, the first field takes the open digit and the second the close pana;
                // for Close the sides swap. The hints are the same in both cases.
                if (Intrinsics.areEqual(name, "Open")) {
                    activity.getBinding().firstLabel.setText("Open Digit");
                    activity.getBinding().secondLabel.setText("Close Pana");
                    activity.getBinding().firstInput.setHint("Enter Digits");
                    activity.getBinding().secondInput.setHint("Enter Pana");
                } else if (Intrinsics.areEqual(name, "Close")) {
                    activity.getBinding().firstLabel.setText("Close Digit");
                    activity.getBinding().secondLabel.setText("Open Pana");
                    activity.getBinding().firstInput.setHint("Enter Digits");
                    activity.getBinding().secondInput.setHint("Enter Pana");
                }
                activity.inputValidated = false;
                activity.updateBidViews();
                break;
            }
            case 2: {
                Intrinsics.checkNotNullParameter(activity, "this$0");
                // Uses the checkedId passed to the listener rather than querying the group. A -1
                // from clearCheck still gives a null view and the check throws.
                View selected = activity.findViewById(checkedId);
                Intrinsics.checkNotNullExpressionValue(selected, "findViewById(...)");
                activity.selectedSession = (RadioButton) selected;
                activity.clearInputs();
                PlayMainGameBaseBinding binding = activity.getBinding();
                String name = activity.getSessionButton().getText().toString();
                // This is a two-way choice, not an exact match: any text other than "Open", e.g.
                // "open", yields the Close label, whereas mode 0 would keep the old label.
                name = Intrinsics.areEqual(name, "Open")
                        ? "Open Patti" : "Close Patti";
                binding.firstLabel.setText(name);
                activity.inputValidated = false;
                activity.updateBidViews();
                break;
            }
            case 3: {
                Intrinsics.checkNotNullParameter(activity, "this$0");
                View selected = activity.findViewById(checkedId);
                Intrinsics.checkNotNullExpressionValue(selected, "findViewById(...)");
                activity.selectedSession = (RadioButton) selected;
                activity.clearInputs();
                PlayMainGameBaseBinding binding = activity.getBinding();
                String name = activity.getSessionButton().getText().toString();
                // Same two-way rule as mode 2: only the exact text "Open" gives the Open label,
                // and anything else gives Close.
                name = Intrinsics.areEqual(name, "Open")
                        ? "Open Digit" : "Close Digit";
                binding.firstLabel.setText(name);
                activity.inputValidated = false;
                activity.updateBidViews();
                break;
            }
            case 4: {
                Intrinsics.checkNotNullParameter(activity, "this$0");
                View selected = activity.findViewById(
                        activity.getBinding().sessionGroup.getCheckedRadioButtonId());
                Intrinsics.checkNotNullExpressionValue(selected, "findViewById(...)");
                activity.selectedSession = (RadioButton) selected;
                activity.clearInputs();
                String name = activity.getSessionButton().getText().toString();
                // Same labels as mode 3, but an unmatched text leaves firstLabel untouched instead
                // of switching it to Close.
                if (Intrinsics.areEqual(name, "Open")) {
                    activity.getBinding().firstLabel.setText("Open Digit");
                } else if (Intrinsics.areEqual(name, "Close")) {
                    activity.getBinding().firstLabel.setText("Close Digit");
                }
                activity.inputValidated = false;
                activity.updateBidViews();
                break;
            }
            case 5: {
                Intrinsics.checkNotNullParameter(activity, "this$0");
                View selected = activity.findViewById(checkedId);
                Intrinsics.checkNotNullExpressionValue(selected, "findViewById(...)");
                activity.selectedSession = (RadioButton) selected;
                activity.clearInputs();
                PlayMainGameBaseBinding binding = activity.getBinding();
                String name = activity.getSessionButton().getText().toString();
                // Mode 5 and mode 6 set the same pair of labels, each chosen by the two-way test.
                name = Intrinsics.areEqual(name, "Open")
                        ? "Open Digits" : "Close Digits";
                binding.firstLabel.setText(name);
                activity.inputValidated = false;
                activity.updateBidViews();
                break;
            }
            case 6: {
                Intrinsics.checkNotNullParameter(activity, "this$0");
                View selected = activity.findViewById(checkedId);
                Intrinsics.checkNotNullExpressionValue(selected, "findViewById(...)");
                activity.selectedSession = (RadioButton) selected;
                activity.clearInputs();
                PlayMainGameBaseBinding binding = activity.getBinding();
                String name = activity.getSessionButton().getText().toString();
                name = Intrinsics.areEqual(name, "Open")
                        ? "Open Digits" : "Close Digits";
                binding.firstLabel.setText(name);
                activity.inputValidated = false;
                activity.updateBidViews();
                break;
            }
            case 7: {
                Intrinsics.checkNotNullParameter(activity, "this$0");
                View selected = activity.findViewById(
                        activity.getBinding().sessionGroup.getCheckedRadioButtonId());
                Intrinsics.checkNotNullExpressionValue(selected, "findViewById(...)");
                activity.selectedSession = (RadioButton) selected;
                activity.clearInputs();
                String name = activity.getSessionButton().getText().toString();
                if (Intrinsics.areEqual(name, "Open")) {
                    // Same Pana labels as mode 0, chosen by the exact-match test.
                    activity.getBinding().firstLabel.setText("Open Pana");
                } else if (Intrinsics.areEqual(name, "Close")) {
                    activity.getBinding().firstLabel.setText("Close Pana");
                }
                activity.inputValidated = false;
                activity.updateBidViews();
                break;
            }
            case 8:
            // Mode 8 and any unlisted value, e.g. 9 or -1, end up here and get the Pana labels.
            default: {
                Intrinsics.checkNotNullParameter(activity, "this$0");
                View selected = activity.findViewById(
                        activity.getBinding().sessionGroup.getCheckedRadioButtonId());
                Intrinsics.checkNotNullExpressionValue(selected, "findViewById(...)");
                activity.selectedSession = (RadioButton) selected;
                activity.clearInputs();
                String name = activity.getSessionButton().getText().toString();
                if (Intrinsics.areEqual(name, "Open")) {
                    activity.getBinding().firstLabel.setText("Open Pana");
                } else if (Intrinsics.areEqual(name, "Close")) {
                    activity.getBinding().firstLabel.setText("Close Pana");
                }
                activity.inputValidated = false;
                activity.updateBidViews();
                break;
            }
        }
    }
}
