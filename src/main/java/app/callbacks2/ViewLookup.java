/*
 * Looks up one of ten views of a Transaction screen, chosen by a fixed index, and returns it
 * through Kotlin's zero-argument Function0 so a caller only needs to call invoke(). invoke() sends
 * indexes 0 to 4 to iconView, which returns ImageViews, and every other index to navView, which
 * returns LinearLayouts; both read the host screen through findViewById each time.
 */
package app.callbacks2;

import android.widget.ImageView;
import android.widget.LinearLayout;

import com.welveto.bhau.R;
import com.welveto.bhau.matka.Transaction;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ViewLookup extends Lambda implements Function0 {

    public final Transaction transaction;
    /**
     * Chooses the view: 0–3 name specific icons, 4 the support icon, 5–8 specific rows, and any
     * other value the support row.
     */
    public final int index;


    public ViewLookup(Transaction transaction, int index) {
        // Arity 0 is passed to the Kotlin Lambda base so it matches Function0.
        super( 0 );
        this.index = index;
        this.transaction = transaction;
    }

    public final ImageView iconView() {
        switch (index) {
            case 0:
                return (ImageView) transaction.findViewById( R.id.icon_bids );
            case 1:
                return (ImageView) transaction.findViewById( R.id.icon_funds );
            case 2:
                return (ImageView) transaction.findViewById( R.id.iconHome );
            case 3:
                return (ImageView) transaction.findViewById( R.id.icon_passbook );
            // Reached from invoke only for index 4; a direct call with any index outside 0–3 also
            // lands here.
            default:
                return (ImageView) transaction.findViewById( R.id.icon_support );
        }
    }

    public final LinearLayout navView() {
        int index = this.index;
        Transaction host = this.transaction;
        switch (index) {
            case 5:
                return (LinearLayout) host.findViewById(R.id.nav_bids);
            case 6:
                return (LinearLayout) host.findViewById(R.id.nav_funds);
            case 7:
                return (LinearLayout) host.findViewById(R.id.nav_home);
            case 8:
                return (LinearLayout) host.findViewById(R.id.nav_passbook);
            // Index 9, a negative index, or any other value outside 5–8 gets the support row.
            default:
                return (LinearLayout) host.findViewById(R.id.nav_support);
        }
    }

    @Override
    public final Object invoke() {
        // For example, 2 returns the iconHome image and 7 the nav_home layout.
        switch (index) {
            case 0:
                return iconView();
            case 1:
                return iconView();
            case 2:
                return iconView();
            case 3:
                return iconView();
            case 4:
                return iconView();
            case 5:
                return navView();
            case 6:
                return navView();
            case 7:
                return navView();
            case 8:
                return navView();
            default:
                return navView();
        }
    }

}
