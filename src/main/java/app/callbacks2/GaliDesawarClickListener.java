/*
 * Handles clicks on ScreenGaliDesawarGame. Type 0 acts as back, and every other type opens
 * ScreenPlayGaliDesawarGame, passing a clickType string and the screen's gameObject as extras.
 */
package app.callbacks2;

import android.content.Intent;
import android.view.View;

import com.welveto.bhau.matka.ScreenGaliDesawarGame;
import com.welveto.bhau.matka.ScreenPlayGaliDesawarGame;

import kotlin.jvm.internal.Intrinsics;

public final class GaliDesawarClickListener implements View.OnClickListener {
    /**
     * 0 means back; 1 and 2 send clickType "1" and "2"; any other value sends "3".
     */
    public final int type;
    public final ScreenGaliDesawarGame game;

    public GaliDesawarClickListener(ScreenGaliDesawarGame screenGaliDesawarGame, int i) {
        this.type = i;
        this.game = screenGaliDesawarGame;
    }

    @Override
    public final void onClick(View view) {
        switch (this.type) {
            case 0: {
                // Throws if the screen reference is null.
                Intrinsics.checkNotNullParameter(this.game, "this$0");
                this.game.onBackPressed();
                return;
            }
            case 1: {
                Intrinsics.checkNotNullParameter(this.game, "this$0");
                // This screen is not finished, so pressing back on the new screen returns here.
                Intent intent = new Intent(this.game, ScreenPlayGaliDesawarGame.class);
                intent.putExtra("clickType", "1");
                intent.putExtra("gameObj", this.game.gameObject);
                this.game.startActivity(intent);
                return;
            }
            case 2: {
                Intrinsics.checkNotNullParameter(this.game, "this$0");
                Intent intent = new Intent(this.game, ScreenPlayGaliDesawarGame.class);
                intent.putExtra("clickType", "2");
                intent.putExtra("gameObj", this.game.gameObject);
                this.game.startActivity(intent);
                return;
            }
            // Covers type 3 and any unexpected value alike, so both open the game with clickType
            // "3".
            default: {
                Intrinsics.checkNotNullParameter(this.game, "this$0");
                Intent intent = new Intent(this.game, ScreenPlayGaliDesawarGame.class);
                intent.putExtra("clickType", "3");
                intent.putExtra("gameObj", this.game.gameObject);
                this.game.startActivity(intent);
                return;
            }
        }
    }
}
