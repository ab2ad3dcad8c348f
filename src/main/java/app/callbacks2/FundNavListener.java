/*
 * Handles the buttons of the Fund screen, each listener instance bound to one action by a fixed
 * index. Depending on the index, a click either closes Fund or starts one of the wallet screens.
 * Two indexes open the same Transaction screen and differ only in a "location" extra.
 */
package app.callbacks2;

import android.content.Intent;
import android.view.View;

import com.welveto.bhau.matka.Fund;
import com.welveto.bhau.matka.ScreenWalletAddFund;
import com.welveto.bhau.matka.ScreenWalletManage;
import com.welveto.bhau.matka.ScreenWalletWithdrawFund;
import com.welveto.bhau.matka.Transaction;

import kotlin.jvm.internal.Intrinsics;

/**
 * The Fund activity is both the source context for every Intent and the screen that is finished on
 * index 0.
 */
public final class FundNavListener implements View.OnClickListener {
    public final Fund fund;
    /**
     * 0 closes the screen; 1 to 3 open the manage, add-fund and withdraw screens; 4 and anything
     * else open Transaction.
     */
    public final int index;

    public FundNavListener(Fund fund, int index) {
        this.index = index;
        this.fund = fund;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int i = this.index;
        Fund fund = this.fund;
        switch (i) {
            case 0:
                Intrinsics.checkNotNullParameter(fund, "this$0");
                // Only finishes Fund; nothing new is started.
                fund.finish();
                break;
            case 1:
                Intrinsics.checkNotNullParameter(fund, "this$0");
                fund.startActivity(new Intent(fund, (Class<?>) ScreenWalletManage.class));
                break;
            case 2:
                Intrinsics.checkNotNullParameter(fund, "this$0");
                fund.startActivity(new Intent(fund, (Class<?>) ScreenWalletAddFund.class));
                break;
            case 3:
                Intrinsics.checkNotNullParameter(fund, "this$0");
                fund.startActivity(new Intent(fund, (Class<?>) ScreenWalletWithdrawFund.class));
                break;
            case 4:
                Intrinsics.checkNotNullParameter(fund, "this$0");
                Intent intent = new Intent(fund, (Class<?>) Transaction.class);
                // Transaction tells the two entry points apart only by this extra: "addpoint"
                // here, "withdraw" in the default case.
                intent.putExtra("location", "addpoint");
                fund.startActivity(intent);
                break;
            // Index 5, and any value outside 0 to 4, opens Transaction in withdraw mode.
            default:
                Intrinsics.checkNotNullParameter(fund, "this$0");
                Intent intent2 = new Intent(fund, (Class<?>) Transaction.class);
                intent2.putExtra("location", "withdraw");
                fund.startActivity(intent2);
                break;
        }
    }
}
