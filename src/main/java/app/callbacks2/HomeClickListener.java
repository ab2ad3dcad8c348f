/*
 * One click listener class handles many home screen controls, and the kind given at construction
 * picks which one. Most kinds start another activity from the home screen, some with extras or a
 * slide transition. Other kinds act on the home screen itself: they spin an icon, refresh the
 * balance, share text, ask for confirmation in a dialog or open the side drawer. The two refresh
 * kinds post a HomeDelayedTask that stops the refresh spinner after 1.5 seconds. Any kind past 27,
 * or below 0, falls to the default, which opens the Gali Desawar screen.
 */
package app.callbacks2;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.drawerlayout.widget.DrawerLayout;

import com.welveto.bhau.Chart;
import com.welveto.bhau.Chat;
import com.welveto.bhau.R;
import com.welveto.bhau.Support;
import com.welveto.bhau.matka.BidDashboard;
import com.welveto.bhau.matka.Fund;
import com.welveto.bhau.matka.ScreenBidHistory;
import com.welveto.bhau.matka.ScreenGaliDesawarManage;
import com.welveto.bhau.matka.ScreenGameRates;
import com.welveto.bhau.matka.ScreenHome;
import com.welveto.bhau.matka.ScreenHowToPlay;
import com.welveto.bhau.matka.ScreenNoticeBoard;
import com.welveto.bhau.matka.ScreenNotification;
import com.welveto.bhau.matka.ScreenStarlineManage;
import com.welveto.bhau.matka.ScreenTimeTable;
import com.welveto.bhau.matka.ScreenUserProfile;
import com.welveto.bhau.matka.ScreenWalletAddFund;
import com.welveto.bhau.matka.ScreenWalletWithdrawFund;
import com.welveto.bhau.matka.ScreenWinHistory;
import com.welveto.bhau.matka.Screenlanguage;
import com.welveto.bhau.matka.TopWinner;
import com.welveto.bhau.matka.Transaction;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;
import prefs.PreferenceHelper;

public final class HomeClickListener implements View.OnClickListener {
    /**
     * Chooses the branch in onClick. Values 0 to 27 have their own case, and any other value takes
     * the default branch.
     */
    public final int kind;
    public final ScreenHome screen;

    public HomeClickListener(ScreenHome screenHome, int kind) {
        this.kind = kind;
        this.screen = screenHome;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0: {
                // Every branch starts with this check, so a null screen throws before any intent
                // or view work is done.
                Intrinsics.checkNotNullParameter(this.screen, "this$0");
                this.screen.startActivity(new Intent(this.screen, ScreenNoticeBoard.class));
                return;
            }
            case 1: {
                Intrinsics.checkNotNullParameter(this.screen, "this$0");
                this.screen.startActivity(new Intent(this.screen, ScreenWalletAddFund.class));
                return;
            }
            case 2: {
                Intrinsics.checkNotNullParameter(this.screen, "this$0");
                this.screen.startActivity(new Intent(this.screen, ScreenWalletWithdrawFund.class));
                return;
            }
            case 3: {
                Intrinsics.checkNotNullParameter(this.screen, "this$0");
                // Pivot type 1 is relative to the view itself and 0.5f is its centre, so the icon
                // turns one full circle about its middle. With the linear interpolator it turns at
                // an even speed over 800 ms.
                RotateAnimation rotateAnimation = new RotateAnimation(0.0f, 360.0f, 1, 0.5f, 1, 0.5f);
                rotateAnimation.setDuration(800L);
                rotateAnimation.setInterpolator(new LinearInterpolator());
                ((ImageView) this.screen.cardSettings.getValue()).startAnimation(rotateAnimation);
                // The icon spins even when there is no refresh layout. Only the balance fetch and
                // the spinner depend on the layout being there.
                if (this.screen.getSwipeRefreshLayout() != null) {
                    this.screen.getSwipeRefreshLayout().setRefreshing(true);
                    this.screen.fetchUserBalance();
                    // HomeDelayedTask kind 2 only turns the spinner off. The spinner is cleared
                    // after 1500 ms whether or not fetchUserBalance has finished by then.
                    this.screen.getSwipeRefreshLayout().postDelayed(new HomeDelayedTask(this.screen, 2), 1500L);
                }
                return;
            }
            // Refreshes the same way as kind 3 but without the spin. Its delayed task, kind 3,
            // takes that task's default branch, which also only clears the spinner.
            case 4: {
                Intrinsics.checkNotNullParameter(this.screen, "this$0");
                if (this.screen.getSwipeRefreshLayout() != null) {
                    this.screen.getSwipeRefreshLayout().setRefreshing(true);
                    this.screen.fetchUserBalance();
                    this.screen.getSwipeRefreshLayout().postDelayed(new HomeDelayedTask(this.screen, 3), 1500L);
                }
                return;
            }
            case 5: {
                Intrinsics.checkNotNullParameter(this.screen, "this$0");
                this.screen.startActivity(new Intent(this.screen, Support.class));
                return;
            }
            case 6: {
                Intrinsics.checkNotNullParameter(this.screen, "this$0");
                this.screen.startActivity(new Intent(this.screen, Chart.class));
                return;
            }
            case 7: {
                Intrinsics.checkNotNullParameter(this.screen, "this$0");
                this.screen.startActivity(new Intent(this.screen, ScreenUserProfile.class));
                return;
            }
            case 8: {
                Intrinsics.checkNotNullParameter(this.screen, "this$0");
                this.screen.startActivity(new Intent(this.screen, Fund.class));
                return;
            }
            case 9: {
                Intrinsics.checkNotNullParameter(this.screen, "this$0");
                // The "location" extra of "mainGame" is sent here and by kind 15 to the win
                // history screen.
                Intent intent = new Intent(this.screen, ScreenBidHistory.class);
                intent.putExtra("location", "mainGame");
                this.screen.startActivity(intent);
                return;
            }
            case 10: {
                Intrinsics.checkNotNullParameter(this.screen, "this$0");
                this.screen.startActivity(new Intent(this.screen, BidDashboard.class));
                // overridePendingTransition is called right after startActivity so the slide
                // animations apply to this transition.
                this.screen.overridePendingTransition(R.anim.slide_in, R.anim.slide_out);
                return;
            }
            case 11: {
                Intrinsics.checkNotNullParameter(this.screen, "this$0");
                this.screen.startActivity(new Intent(this.screen, Transaction.class));
                this.screen.overridePendingTransition(R.anim.slide_in, R.anim.slide_out);
                return;
            }
            // Does the same as kind 11: it opens Transaction with the same slide.
            case 12: {
                Intrinsics.checkNotNullParameter(this.screen, "this$0");
                this.screen.startActivity(new Intent(this.screen, Transaction.class));
                this.screen.overridePendingTransition(R.anim.slide_in, R.anim.slide_out);
                return;
            }
            case 13: {
                Intrinsics.checkNotNullParameter(this.screen, "this$0");
                Intent intent = new Intent(this.screen, Fund.class);
                // The name and mobile come from stored preferences. The two status extras come
                // from the screen's lastMessage and pendingAction fields at click time, so they
                // are whatever those fields hold at that moment. Kind 26 sends the same four
                // extras.
                intent.putExtra("userName", PreferenceHelper.getString(this.screen, "userName"));
                intent.putExtra("userMobile", PreferenceHelper.getString(this.screen, "userMobile"));
                intent.putExtra("trPointStatus", this.screen.lastMessage);
                intent.putExtra("withdrawStatus", this.screen.pendingAction);
                this.screen.startActivity(intent);
                this.screen.overridePendingTransition(R.anim.slide_in, R.anim.slide_out);
                return;
            }
            case 14: {
                Intrinsics.checkNotNullParameter(this.screen, "this$0");
                this.screen.startActivity(new Intent(this.screen, Chat.class));
                this.screen.overridePendingTransition(R.anim.slide_in, R.anim.slide_out);
                return;
            }
            case 15: {
                Intrinsics.checkNotNullParameter(this.screen, "this$0");
                Intent intent = new Intent(this.screen, ScreenWinHistory.class);
                intent.putExtra("location", "mainGame");
                this.screen.startActivity(intent);
                return;
            }
            case 16: {
                Intrinsics.checkNotNullParameter(this.screen, "this$0");
                this.screen.startActivity(new Intent(this.screen, ScreenGameRates.class));
                return;
            }
            case 17: {
                Intrinsics.checkNotNullParameter(this.screen, "this$0");
                this.screen.startActivity(new Intent(this.screen, ScreenTimeTable.class));
                return;
            }
            case 18: {
                Intrinsics.checkNotNullParameter(this.screen, "this$0");
                this.screen.startActivity(new Intent(this.screen, Screenlanguage.class));
                return;
            }
            case 19: {
                Intrinsics.checkNotNullParameter(this.screen, "this$0");
                this.screen.startActivity(new Intent(this.screen, ScreenHowToPlay.class));
                return;
            }
            case 20: {
                Intrinsics.checkNotNullParameter(this.screen, "this$0");
                // Both subject and body are built from statusText. trimIndent drops the blank
                // first and last lines and the common five-space indent. For example, statusText
                // "A" and pendingTitle "B" give the body "A\n\nB".
                Intent intent = new Intent("android.intent.action.SEND");
                intent.setType("text/plain");
                intent.putExtra("android.intent.extra.SUBJECT", this.screen.statusText);
                intent.putExtra("android.intent.extra.TEXT", StringsKt.trimIndent("\n     " + this.screen.statusText + "\n     \n     " + this.screen.pendingTitle + "\n        "));
                this.screen.startActivity(Intent.createChooser(intent, "Share via"));
                return;
            }
            case 21: {
                Intrinsics.checkNotNullParameter(this.screen, "this$0");
                // ColorDrawable(0) is fully transparent, so only the pop_up layout itself is
                // visible. With cancelling off, back and outside taps do nothing and only the two
                // buttons act.
                Dialog dialog = new Dialog(this.screen);
                dialog.setContentView(R.layout.pop_up);
                Window window = dialog.getWindow();
                if (window != null) {
                    window.setBackgroundDrawable(new ColorDrawable(0));
                }
                dialog.setCancelable(false);
                TextView textView = (TextView) dialog.findViewById(R.id.btnYes);
                TextView textView2 = (TextView) dialog.findViewById(R.id.btnNo);
                // The yes button hands the dialog and the screen to ScreenHomeDialogClickListener
                // kind 0. The no button uses DismissDialogListener kind 0.
                textView.setOnClickListener(new ScreenHomeDialogClickListener(dialog, this.screen, 0));
                textView2.setOnClickListener(new DismissDialogListener(dialog, 0));
                dialog.show();
                return;
            }
            case 22: {
                Intrinsics.checkNotNullParameter(this.screen, "this$0");
                Intent intent = new Intent(this.screen, TopWinner.class);
                intent.putExtra("gameList", this.screen.items);
                this.screen.startActivity(intent);
                return;
            }
            case 23: {
                Intrinsics.checkNotNullParameter(this.screen, "this$0");
                // The cardHome value is cast to DrawerLayout, so it must hold one or the cast
                // throws ClassCastException.
                DrawerLayout drawerLayout = (DrawerLayout) this.screen.cardHome.getValue();
                // Throws IllegalArgumentException when no drawer has the left gravity
                drawerLayout.openDrawer(Gravity.LEFT);
                return;
            }
            case 24: {
                Intrinsics.checkNotNullParameter(this.screen, "this$0");
                // Kinds 24 and 25 both open the notification screen.
                this.screen.startActivity(new Intent(this.screen, ScreenNotification.class));
                return;
            }
            case 25: {
                Intrinsics.checkNotNullParameter(this.screen, "this$0");
                this.screen.startActivity(new Intent(this.screen, ScreenNotification.class));
                return;
            }
            case 26: {
                Intrinsics.checkNotNullParameter(this.screen, "this$0");
                // Carries the same four extras as kind 13 but opens the add-fund screen, and does
                // so without a slide transition.
                Intent intent = new Intent(this.screen, ScreenWalletAddFund.class);
                intent.putExtra("userName", PreferenceHelper.getString(this.screen, "userName"));
                intent.putExtra("userMobile", PreferenceHelper.getString(this.screen, "userMobile"));
                intent.putExtra("trPointStatus", this.screen.lastMessage);
                intent.putExtra("withdrawStatus", this.screen.pendingAction);
                this.screen.startActivity(intent);
                return;
            }
            case 27: {
                Intrinsics.checkNotNullParameter(this.screen, "this$0");
                this.screen.startActivity(new Intent(this.screen, ScreenStarlineManage.class));
                return;
            }
            // Catches 28 and every value without a case.
            default: {
                Intrinsics.checkNotNullParameter(this.screen, "this$0");
                this.screen.startActivity(new Intent(this.screen, ScreenGaliDesawarManage.class));
                return;
            }
        }
    }
}
