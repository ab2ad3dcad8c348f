/*
 * Click listener for the starline game screen, and the kind given at construction picks which
 * control it serves. Kind 0 acts like the back button. Every other kind opens
 * ScreenPlayStarlineGame with the screen's gameObject and a clickType string. Kinds 1, 2 and 3
 * send "1", "2" and "3". The default sends "4" for kind 4 and for any other value.
 */
package app.callbacks2;

import android.content.Intent;
import android.view.View;

import com.welveto.bhau.matka.ScreenPlayStarlineGame;
import com.welveto.bhau.matka.ScreenStarlineGame;

import kotlin.jvm.internal.Intrinsics;

public final class StarlineGameClickListener implements View.OnClickListener {
    public final int kind;
    public final ScreenStarlineGame screen;

    public StarlineGameClickListener(ScreenStarlineGame screenStarlineGame, int kind) {
        this.kind = kind;
        this.screen = screenStarlineGame;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0: {
                Intrinsics.checkNotNullParameter(this.screen, "this$0");
                this.screen.onBackPressed();
                return;
            }
            case 1: {
                Intrinsics.checkNotNullParameter(this.screen, "this$0");
                Intent intent = new Intent(this.screen, ScreenPlayStarlineGame.class);
                // clickType is sent as a String, not an int, so the receiving screen must read it
                // as a string extra.
                intent.putExtra("clickType", "1");
                // The game object is read from the screen at click time, so the launched screen
                // gets whatever gameObject holds at that moment.
                intent.putExtra("gameObj", this.screen.gameObject);
                this.screen.startActivity(intent);
                return;
            }
            case 2: {
                Intrinsics.checkNotNullParameter(this.screen, "this$0");
                Intent intent = new Intent(this.screen, ScreenPlayStarlineGame.class);
                intent.putExtra("clickType", "2");
                intent.putExtra("gameObj", this.screen.gameObject);
                this.screen.startActivity(intent);
                return;
            }
            case 3: {
                Intrinsics.checkNotNullParameter(this.screen, "this$0");
                Intent intent = new Intent(this.screen, ScreenPlayStarlineGame.class);
                intent.putExtra("clickType", "3");
                intent.putExtra("gameObj", this.screen.gameObject);
                this.screen.startActivity(intent);
                return;
            }
            default: {
                Intrinsics.checkNotNullParameter(this.screen, "this$0");
                Intent intent = new Intent(this.screen, ScreenPlayStarlineGame.class);
                // Kind 4, and any value without its own case, sends "4".
                intent.putExtra("clickType", "4");
                intent.putExtra("gameObj", this.screen.gameObject);
                this.screen.startActivity(intent);
                return;
            }
        }
    }
}
