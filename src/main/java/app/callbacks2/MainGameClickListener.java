/*
 * Turns taps on the main game screen into launches of the matching play screen, with the branch
 * chosen by the integer fixed when each listener is built. Every launching branch passes three
 * extras read from the screen at tap time: a clickType code, statusText as gameStatus, and
 * gameObject as gameObj. Cases 1, 5, 7, 10, 12, 13 and the default first ask
 * ScreenMainGame.isBiddingOpen. When it returns false they show a closed-market toast and start
 * nothing. The other launching branches open their screen without that check, and index 0 only
 * goes back.
 */
package app.callbacks2;

import android.content.Intent;
import android.view.View;

import com.welveto.bhau.matka.ScreenGameDigitJodiPlay;
import com.welveto.bhau.matka.ScreenGamePlayOddEven;
import com.welveto.bhau.matka.ScreenGamePlayRedBracket;
import com.welveto.bhau.matka.ScreenMainGame;
import com.welveto.bhau.matka.ScreenPlayMainGame;
import com.welveto.bhau.matka.SingleDigitBulk;
import kotlin.jvm.internal.Intrinsics;
import app.ui.util.ViewHelper;

public final class MainGameClickListener implements View.OnClickListener {

    /**
     * Branch selector: 0 to 19 map to explicit cases. Any other value, including negatives,
     * reaches the default branch, which sends clickType "10" to ScreenPlayMainGame.
     */
    public final int i;
    public final ScreenMainGame screen;


    /**
     * Keeps a reference to the screen rather than copies of its fields, so statusText and
     * gameObject are read fresh on every tap.
     */
    public MainGameClickListener(ScreenMainGame screen, int i) {
        this.i = i;
        this.screen = screen;
    }

    public final void onClick(View view) {

        int i = this.i;

        ScreenMainGame screenMainGame = this.screen;

        switch (i) {

            case 0:

                ScreenMainGame screenMainGame2 = screenMainGame;


                // checkNotNullParameter throws if the screen reference is null, so a listener
                // built with null fails on its first tap instead of later inside startActivity.
                Intrinsics.checkNotNullParameter(screenMainGame2, "this$0");

                // Index 0 starts no screen; it hands the tap to the activity's own back handling.
                screenMainGame2.onBackPressed();

                return;
            case 1:

                Intrinsics.checkNotNullParameter(screenMainGame, "this$0");

                // Gated branch: only when isBiddingOpen returns true is the play screen started;
                // otherwise the tap ends at the toast below.
                if (ScreenMainGame.isBiddingOpen(screenMainGame)) {

                    Intent intent = new Intent(screenMainGame, ScreenPlayMainGame.class);

                    // The clickType string is not the case index; case 1 sends "2". Changing which
                    // code a button sends means editing this string, not the case label.
                    intent.putExtra("clickType", "2");
                    intent.putExtra("gameStatus", screenMainGame.statusText);
                    intent.putExtra("gameObj", screenMainGame.gameObject);
                    screenMainGame.startActivity(intent);

                    return;

                }

                // The closed-market text is repeated in every gated branch, so changing the
                // message means editing each occurrence.
                ViewHelper.showToast(screenMainGame.getApplicationContext(), "This game is already closed for this market");

                return;

            case 2:

                // Cases 2, 3 and 4 skip the bidding check and open ScreenPlayMainGame even when
                // isBiddingOpen would return false.
                Intrinsics.checkNotNullParameter(screenMainGame, "this$0");

                Intent intent2 = new Intent(screenMainGame, ScreenPlayMainGame.class);

                // Case 2 sends "11" to ScreenPlayMainGame while case 11 sends the same "11" to
                // SingleDigitBulk. A clickType value only identifies a game together with its
                // target class.
                intent2.putExtra("clickType", "11");
                intent2.putExtra("gameStatus", screenMainGame.statusText);
                intent2.putExtra("gameObj", screenMainGame.gameObject);
                screenMainGame.startActivity(intent2);

                return;

            case 3:

                Intrinsics.checkNotNullParameter(screenMainGame, "this$0");

                Intent intent3 = new Intent(screenMainGame, ScreenPlayMainGame.class);

                intent3.putExtra("clickType", "12");
                intent3.putExtra("gameStatus", screenMainGame.statusText);
                intent3.putExtra("gameObj", screenMainGame.gameObject);
                screenMainGame.startActivity(intent3);

                return;

            case 4:

                Intrinsics.checkNotNullParameter(screenMainGame, "this$0");

                Intent intent4 = new Intent(screenMainGame, ScreenPlayMainGame.class);

                intent4.putExtra("clickType", "14");
                intent4.putExtra("gameStatus", screenMainGame.statusText);
                intent4.putExtra("gameObj", screenMainGame.gameObject);
                screenMainGame.startActivity(intent4);

                return;

            case 5:

                Intrinsics.checkNotNullParameter(screenMainGame, "this$0");

                if (ScreenMainGame.isBiddingOpen(screenMainGame)) {

                    // Case 5 is the only branch that targets ScreenGameDigitJodiPlay, and it is
                    // gated by the bidding check.
                    Intent intent5 = new Intent(screenMainGame, ScreenGameDigitJodiPlay.class);

                    intent5.putExtra("clickType", "15");
                    intent5.putExtra("gameStatus", screenMainGame.statusText);
                    intent5.putExtra("gameObj", screenMainGame.gameObject);
                    screenMainGame.startActivity(intent5);

                    return;

                }

                ViewHelper.showToast(screenMainGame.getApplicationContext(), "This game is already closed for this market");

                return;

            case 6:

                Intrinsics.checkNotNullParameter(screenMainGame, "this$0");

                // Case 6 opens ScreenGamePlayOddEven with clickType "16" and no bidding check.
                Intent intent6 = new Intent(screenMainGame, ScreenGamePlayOddEven.class);

                intent6.putExtra("clickType", "16");
                intent6.putExtra("gameStatus", screenMainGame.statusText);
                intent6.putExtra("gameObj", screenMainGame.gameObject);
                screenMainGame.startActivity(intent6);

                return;

            case 7:

                Intrinsics.checkNotNullParameter(screenMainGame, "this$0");

                if (ScreenMainGame.isBiddingOpen(screenMainGame)) {

                    // Case 7 is the only branch that targets ScreenGamePlayRedBracket, and it is
                    // gated by the bidding check.
                    Intent intent7 = new Intent(screenMainGame, ScreenGamePlayRedBracket.class);

                    intent7.putExtra("clickType", "17");
                    intent7.putExtra("gameStatus", screenMainGame.statusText);
                    intent7.putExtra("gameObj", screenMainGame.gameObject);
                    screenMainGame.startActivity(intent7);

                    return;

                }

                ViewHelper.showToast(screenMainGame.getApplicationContext(), "This game is already closed for this market");

                return;

            case 8:

                Intrinsics.checkNotNullParameter(screenMainGame, "this$0");

                // Cases 8 to 11 all target SingleDigitBulk and send their own index as clickType.
                // Of these four, only case 10 checks isBiddingOpen.
                Intent intent8 = new Intent(screenMainGame, SingleDigitBulk.class);

                intent8.putExtra("clickType", "8");
                intent8.putExtra("gameStatus", screenMainGame.statusText);
                intent8.putExtra("gameObj", screenMainGame.gameObject);
                screenMainGame.startActivity(intent8);

                return;

            case 9:

                Intrinsics.checkNotNullParameter(screenMainGame, "this$0");

                Intent intent9 = new Intent(screenMainGame, SingleDigitBulk.class);

                intent9.putExtra("clickType", "9");
                intent9.putExtra("gameStatus", screenMainGame.statusText);
                intent9.putExtra("gameObj", screenMainGame.gameObject);
                screenMainGame.startActivity(intent9);

                return;

            case 10:

                Intrinsics.checkNotNullParameter(screenMainGame, "this$0");

                if (ScreenMainGame.isBiddingOpen(screenMainGame)) {

                    Intent intent10 = new Intent(screenMainGame, SingleDigitBulk.class);

                    intent10.putExtra("clickType", "10");
                    intent10.putExtra("gameStatus", screenMainGame.statusText);
                    intent10.putExtra("gameObj", screenMainGame.gameObject);
                    screenMainGame.startActivity(intent10);

                    return;

                }

                ViewHelper.showToast(screenMainGame.getApplicationContext(), "This game is already closed for this market");

                return;

            case 11:

                Intrinsics.checkNotNullParameter(screenMainGame, "this$0");

                Intent intent11 = new Intent(screenMainGame, SingleDigitBulk.class);

                intent11.putExtra("clickType", "11");
                intent11.putExtra("gameStatus", screenMainGame.statusText);
                intent11.putExtra("gameObj", screenMainGame.gameObject);
                screenMainGame.startActivity(intent11);

                return;

            case 12:

                Intrinsics.checkNotNullParameter(screenMainGame, "this$0");

                if (ScreenMainGame.isBiddingOpen(screenMainGame)) {

                    // Cases 12 and 13 send "6" and "7" to ScreenPlayMainGame, both behind the
                    // bidding check.
                    Intent intent12 = new Intent(screenMainGame, ScreenPlayMainGame.class);

                    intent12.putExtra("clickType", "6");
                    intent12.putExtra("gameStatus", screenMainGame.statusText);
                    intent12.putExtra("gameObj", screenMainGame.gameObject);
                    screenMainGame.startActivity(intent12);

                    return;

                }

                ViewHelper.showToast(screenMainGame.getApplicationContext(), "This game is already closed for this market");

                return;

            case 13:

                Intrinsics.checkNotNullParameter(screenMainGame, "this$0");

                if (ScreenMainGame.isBiddingOpen(screenMainGame)) {

                    Intent intent13 = new Intent(screenMainGame, ScreenPlayMainGame.class);

                    intent13.putExtra("clickType", "7");
                    intent13.putExtra("gameStatus", screenMainGame.statusText);
                    intent13.putExtra("gameObj", screenMainGame.gameObject);
                    screenMainGame.startActivity(intent13);

                    return;

                }

                ViewHelper.showToast(screenMainGame.getApplicationContext(), "This game is already closed for this market");

                return;

            case 14:

                Intrinsics.checkNotNullParameter(screenMainGame, "this$0");

                Intent intent14 = new Intent(screenMainGame, ScreenPlayMainGame.class);

                // Cases 14 to 19 send "1", "3", "4", "5", "8" and "9" to ScreenPlayMainGame
                // without the bidding check. For example, case 18 sends "8" here, while case 8
                // sends the same "8" to SingleDigitBulk.
                intent14.putExtra("clickType", "1");
                intent14.putExtra("gameStatus", screenMainGame.statusText);
                intent14.putExtra("gameObj", screenMainGame.gameObject);
                screenMainGame.startActivity(intent14);

                return;

            case 15:

                Intrinsics.checkNotNullParameter(screenMainGame, "this$0");

                Intent intent15 = new Intent(screenMainGame, ScreenPlayMainGame.class);

                intent15.putExtra("clickType", "3");
                intent15.putExtra("gameStatus", screenMainGame.statusText);
                intent15.putExtra("gameObj", screenMainGame.gameObject);
                screenMainGame.startActivity(intent15);

                return;

            case 16:

                Intrinsics.checkNotNullParameter(screenMainGame, "this$0");

                Intent intent16 = new Intent(screenMainGame, ScreenPlayMainGame.class);

                intent16.putExtra("clickType", "4");
                intent16.putExtra("gameStatus", screenMainGame.statusText);
                intent16.putExtra("gameObj", screenMainGame.gameObject);
                screenMainGame.startActivity(intent16);

                return;

            case 17:

                Intrinsics.checkNotNullParameter(screenMainGame, "this$0");

                Intent intent17 = new Intent(screenMainGame, ScreenPlayMainGame.class);

                intent17.putExtra("clickType", "5");
                intent17.putExtra("gameStatus", screenMainGame.statusText);
                intent17.putExtra("gameObj", screenMainGame.gameObject);
                screenMainGame.startActivity(intent17);

                return;

            case 18:

                Intrinsics.checkNotNullParameter(screenMainGame, "this$0");

                Intent intent18 = new Intent(screenMainGame, ScreenPlayMainGame.class);

                intent18.putExtra("clickType", "8");
                intent18.putExtra("gameStatus", screenMainGame.statusText);
                intent18.putExtra("gameObj", screenMainGame.gameObject);
                screenMainGame.startActivity(intent18);

                return;

            case 19:

                Intrinsics.checkNotNullParameter(screenMainGame, "this$0");

                Intent intent19 = new Intent(screenMainGame, ScreenPlayMainGame.class);

                intent19.putExtra("clickType", "9");
                intent19.putExtra("gameStatus", screenMainGame.statusText);
                intent19.putExtra("gameObj", screenMainGame.gameObject);
                screenMainGame.startActivity(intent19);

                return;

            default:

                // Reached for any index outside 0 to 19. It sends "10" to ScreenPlayMainGame
                // behind the bidding check, which differs from case 10 sending "10" to
                // SingleDigitBulk.
                Intrinsics.checkNotNullParameter(screenMainGame, "this$0");

                if (ScreenMainGame.isBiddingOpen(screenMainGame)) {

                    Intent intent20 = new Intent(screenMainGame, ScreenPlayMainGame.class);

                    intent20.putExtra("clickType", "10");
                    intent20.putExtra("gameStatus", screenMainGame.statusText);
                    intent20.putExtra("gameObj", screenMainGame.gameObject);
                    screenMainGame.startActivity(intent20);

                    return;

                }

                ViewHelper.showToast(screenMainGame.getApplicationContext(), "This game is already closed for this market");

                return;
        }

    }
}
