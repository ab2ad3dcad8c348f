/*
 * Receives an int, a list and a game-card binding from whatever reports a result.
 */
package app.callbacks;

import java.util.ArrayList;

import app.databinding.PlayGameCardBindingBase;

public interface ResultCallback {
    void onResult(int i, ArrayList arrayList, PlayGameCardBindingBase playGameCardBindingBase);
}
