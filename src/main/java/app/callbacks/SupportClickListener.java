/*
 * Handles two clicks on the Support screen: type 0 goes back, and any other type opens the Chat
 * screen.
 */
package app.callbacks;

import android.content.Intent;
import android.view.View;

import com.welveto.bhau.Chat;
import com.welveto.bhau.Support;

import kotlin.jvm.internal.Intrinsics;

public final class SupportClickListener implements View.OnClickListener {
    public final int type;
    public final Support support;

    public SupportClickListener(Support support, int i) {
        this.type = i;
        this.support = support;
    }

    @Override
    public final void onClick(View view) {
        switch (this.type) {
            case 0:
                int i = Support.EMPTY_FLAG;
                Support support = this.support;
                Intrinsics.checkNotNullParameter(support, "this$0");
                // Goes through the back dispatcher, so any registered back callbacks run before
                // the screen closes.
                support.getOnBackPressedDispatcher().onBackPressed();
                return;
            default:
                Support support2 = this.support;
                Intrinsics.checkNotNullParameter(support2, "this$0");
                // Support stays on the back stack, so leaving Chat returns to it.
                support2.startActivity(new Intent(support2, Chat.class));
                return;
        }
    }
}
