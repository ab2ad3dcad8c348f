/*
 * Looks up views on ScreenHome by an int type. invoke() calls b(), which maps the type to a view,
 * handing most cases to getNavLayout, getTextView or getShineView; each of these switches on the
 * same type again. Implementing Function0 lets an instance be passed wherever a no-argument Kotlin
 * function is expected. Nothing is cached, so every call runs findViewById anew.
 */
package app.callbacks2;

import com.welveto.bhau.R;
import com.welveto.bhau.matka.ScreenHome;

public final class HomeViewFinder extends kotlin.jvm.internal.Lambda<Object> implements kotlin.jvm.functions.Function0<Object> {
    /**
     * Types 0–6 give nav LinearLayouts, 7 and 14–16 TextViews, 8 the RecyclerView, 9–12 shine
     * views and 13 the SwipeRefreshLayout; any other value gives walletLogo.
     */
    public final int type;
    public final ScreenHome home;

    public HomeViewFinder(ScreenHome screenHome, int i) {
        // The argument 0 is the function's arity: invoke takes no arguments.
        super(0);
        this.type = i;
        this.home = screenHome;
    }

    /**
     * Meant for types 9–12, which are the only ones b() sends here; type 12 and any other value
     * fall to shine4.
     */
    public final android.view.View getShineView() {
        switch (this.type) {
            case 9:
                return this.home.findViewById(R.id.shine1);
            case 10:
                return this.home.findViewById(R.id.shine2);
            case 11:
                return this.home.findViewById(R.id.shine3);
            default:
                return this.home.findViewById(R.id.shine4);
        }
    }

    @Override
    public final java.lang.Object invoke() {
        return b();
    }

    public final java.lang.Object b() {
        switch (this.type) {
            case 0:
                return getNavLayout();
            case 1:
                return getNavLayout();
            case 2:
                return getNavLayout();
            case 3:
                return getNavLayout();
            case 4:
                return getNavLayout();
            case 5:
                return getNavLayout();
            case 6:
                return getNavLayout();
            case 7:
                return getTextView();
            case 8:
                // The cast throws ClassCastException if the view with this id has another class;
                // if no view has the id, findViewById returns null and the cast passes that null
                // on.
                return (androidx.recyclerview.widget.RecyclerView) this.home.findViewById(R.id.recyclerview);
            case 9:
                return getShineView();
            case 10:
                return getShineView();
            case 11:
                return getShineView();
            case 12:
                return getShineView();
            case 13:
                return (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) this.home.findViewById(R.id.swiperefresh);
            case 14:
                return getTextView();
            case 15:
                return getTextView();
            case 16:
                return getTextView();
            // Any type outside 0–16, negatives included, reaches walletLogo through getNavLayout's
            // default.
            default:
                return getNavLayout();
        }
    }

    public final android.widget.LinearLayout getNavLayout() {
        switch (this.type) {
            case 0:
                return (android.widget.LinearLayout) this.home.findViewById(R.id.nav_bids);
            case 1:
                return (android.widget.LinearLayout) this.home.findViewById(R.id.nav_funds);
            case 2:
                return (android.widget.LinearLayout) this.home.findViewById(R.id.nav_home);
            case 3:
                return (android.widget.LinearLayout) this.home.findViewById(R.id.nav_passbook);
            case 4:
                return (android.widget.LinearLayout) this.home.findViewById(R.id.nav_support);
            case 5:
                return (android.widget.LinearLayout) this.home.findViewById(R.id.noticeBoard);
            case 6:
                return (android.widget.LinearLayout) this.home.findViewById(R.id.notificationSidebar);
            default:
                return (android.widget.LinearLayout) this.home.findViewById(R.id.walletLogo);
        }
    }

    public final android.widget.TextView getTextView() {
        switch (this.type) {
            case 7:
                return (android.widget.TextView) this.home.findViewById(R.id.realwbalance);
            case 14:
                return (android.widget.TextView) this.home.findViewById(R.id.tvNotice);
            case 15:
                return (android.widget.TextView) this.home.findViewById(R.id.mobile);
            // Type 16 reaches the name view through this default.
            default:
                return (android.widget.TextView) this.home.findViewById(R.id.name);
        }
    }
}
