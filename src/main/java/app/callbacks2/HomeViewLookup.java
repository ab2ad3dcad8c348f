/*
 * Looks up views on the home screen on demand. Each instance holds a kind code, and invoke returns
 * the view for that code found by resource id on the screen it was given. b handles kinds 0 to 2
 * itself and sends every other kind to findLinearLayout, findImageView or findFrameLayout. Each of
 * those helpers switches on the same kind again, so b and the helper must agree on which kinds
 * belong to which view type. Extending Kotlin's Lambda and implementing Function0 lets an instance
 * be passed wherever a no-argument Kotlin function is expected.
 */
package app.callbacks2;

import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.drawerlayout.widget.DrawerLayout;

import com.welveto.bhau.R;
import com.welveto.bhau.matka.ScreenHome;

public final class HomeViewLookup extends kotlin.jvm.internal.Lambda<Object> implements kotlin.jvm.functions.Function0<Object> {
    public final ScreenHome home;
    // Selects which view of the home screen is looked up.
    public final int kind;

    public HomeViewLookup(ScreenHome screenHome, int i) {
        // An arity of 0 matches Function0, whose invoke takes no arguments.
        super(0);
        this.kind = i;
        this.home = screenHome;
    }

    /**
     * Only gives a meaningful view for the kinds that b routes here. Any other kind, such as 0,
     * falls to the default and yields the logout layout. Kinds 5 and 19 both resolve to
     * how_to_play.
     */
    public final LinearLayout findLinearLayout() {
        switch (this.kind) {
            case 3:
                // Each cast assumes the layout declares that id with this view type. A different
                // type would throw ClassCastException when the lookup runs.
                return (LinearLayout) this.home.findViewById(R.id.game_rate);
            case 5:
                return (LinearLayout) this.home.findViewById(R.id.how_to_play);
            case 11:
                return (LinearLayout) this.home.findViewById(R.id.language);
            case 13:
                return (LinearLayout) this.home.findViewById(R.id.llCharts);
            case 14:
                return (LinearLayout) this.home.findViewById(R.id.llContact);
            case 16:
                return (LinearLayout) this.home.findViewById(R.id.llFunds);
            case 17:
                return (LinearLayout) this.home.findViewById(R.id.llGame_history);
            case 18:
                return (LinearLayout) this.home.findViewById(R.id.llHome);
            case 19:
                return (LinearLayout) this.home.findViewById(R.id.how_to_play);
            case 20:
                return (LinearLayout) this.home.findViewById(R.id.llNotification);
            case 21:
                return (LinearLayout) this.home.findViewById(R.id.llPassbook);
            case 22:
                return (LinearLayout) this.home.findViewById(R.id.llShare);
            case 24:
                return (LinearLayout) this.home.findViewById(R.id.llTelegramChannel);
            case 25:
                return (LinearLayout) this.home.findViewById(R.id.llTimeTable);
            case 26:
                return (LinearLayout) this.home.findViewById(R.id.llUserProfile);
            case 27:
                return (LinearLayout) this.home.findViewById(R.id.llWinHistory);
            default:
                // Kind 29 and any value outside 0 to 28 reach this line through b's default
                // branch.
                return (LinearLayout) this.home.findViewById(R.id.logout);
        }
    }

    // Function0 entry point used by the lazy fields of ScreenHome
    @Override
    public final Object invoke() {
        // The result is typed as Object, so the caller must cast it to the view type that matches
        // its kind.
        return b();
    }

    public final Object b() {
        // Kinds 0, 1 and 2 are found directly. Each remaining case only picks a helper, and that
        // helper's switch decides the actual id.
        switch (this.kind) {
            case 0:
                return (RelativeLayout) this.home.findViewById(R.id.btnHome);
            case 1:
                return (Button) this.home.findViewById(R.id.btnTopWinner);
            case 2:
                return (DrawerLayout) this.home.findViewById(R.id.drawerLayout);
            case 3:
                return findLinearLayout();
            case 4:
                return findImageView();
            case 5:
                return findLinearLayout();
            case 6:
                return findImageView();
            case 7:
                return findImageView();
            case 8:
                return findImageView();
            case 9:
                return findImageView();
            case 10:
                return findImageView();
            case 11:
                return findLinearLayout();
            case 12:
                return findFrameLayout();
            case 13:
                return findLinearLayout();
            case 14:
                return findLinearLayout();
            case 15:
                return findFrameLayout();
            case 16:
                return findLinearLayout();
            case 17:
                return findLinearLayout();
            case 18:
                return findLinearLayout();
            case 19:
                return findLinearLayout();
            case 20:
                return findLinearLayout();
            case 21:
                return findLinearLayout();
            case 22:
                return findLinearLayout();
            case 23:
                return findFrameLayout();
            case 24:
                return findLinearLayout();
            case 25:
                return findLinearLayout();
            case 26:
                return findLinearLayout();
            case 27:
                return findLinearLayout();
            case 28:
                return findFrameLayout();
            default:
                return findLinearLayout();
        }
    }

    /**
     * Serves kinds 4 and 6 to 10. Kind 10, and any kind not listed here, gives icon_support.
     */
    public final ImageView findImageView() {
        switch (this.kind) {
            case 4:
                return (ImageView) this.home.findViewById(R.id.hamburgerIcon);
            case 6:
                return (ImageView) this.home.findViewById(R.id.icon_bids);
            case 7:
                return (ImageView) this.home.findViewById(R.id.icon_funds);
            case 8:
                return (ImageView) this.home.findViewById(R.id.icon_home);
            case 9:
                return (ImageView) this.home.findViewById(R.id.icon_passbook);
            default:
                return (ImageView) this.home.findViewById(R.id.icon_support);
        }
    }

    /**
     * Serves kinds 12, 15, 23 and 28. Kind 28, and any kind not listed here, gives llWithdraw.
     */
    public final FrameLayout findFrameLayout() {
        switch (this.kind) {
            case 12:
                return (FrameLayout) this.home.findViewById(R.id.llAddPoints);
            case 15:
                return (FrameLayout) this.home.findViewById(R.id.llDesawar);
            case 23:
                return (FrameLayout) this.home.findViewById(R.id.llStarline);
            default:
                return (FrameLayout) this.home.findViewById(R.id.llWithdraw);
        }
    }
}
