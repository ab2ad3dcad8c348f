/*
 * Shows a history-and-results menu as cards, plus a list of winner rows that is started with five
 * random entries and then left to a ticker runnable. The ticker is posted on a main-thread handler
 * one second after creation and removed in onDestroy. Its behaviour comes from FrameRunnable,
 * which is given this activity. addWinnerItem builds each row in code (trophy, name and subtitle,
 * amount and time), so it needs no layout file. It appends the row to winnersContainer and can
 * slide it in. Each card and the back button share one listener class, told apart by an index from
 * 0 to 7.
 */
package com.welveto.bhau.matka;

import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.view.View;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import tasks.FrameRunnable;

import kotlin.random.Random;

import com.google.android.material.card.MaterialCardView;
import com.welveto.bhau.R;

import androidx.appcompat.app.AppCompatActivity;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

import kotlin.collections.ArraysKt;

import kotlin.collections.CollectionsKt;

public final class BidDashboard extends AppCompatActivity {

    // Read by BidDashboardClickListener; the value is not used.
    public static final int ZERO = 0;

    /**
     * Bound to the main looper, so posted runnables run on the UI thread and may change views
     * directly.
     */
    public final Handler handler = new Handler(Looper.getMainLooper());

    /**
     * Pool of 15 display names; each pick is random with replacement, so the same name can show in
     * several rows.
     */
    public final List<?> winnerNames = ArraysKt.asList(new String[]{
            "Rizwan F.", "Irfan T.", "Michael D.", "Salman K.",
            "Aman R.", "Rahul S.", "Vikas P.", "Arjun M.",
            "Sahil K.", "Deepak R.", "Nitin S.", "Mohit V.",
            "Ankit J.", "Rohit G.", "Sameer A."
    });

    public MaterialCardView bidHistoryCard;
    public MaterialCardView gameResultCard;
    public MaterialCardView starlineBidHistoryCard;
    public MaterialCardView starlineResultHistoryCard;
    public MaterialCardView desawarBidHistoryCard;
    public MaterialCardView desawarResultHistoryCard;
    public MaterialCardView gameWinCard;
    public ImageView backButton;
    public LinearLayout winnersContainer;

    /**
     * Shares handler with onCreate and onDestroy: it is posted after the first rows are added, and
     * its pending posts are removed when the activity is destroyed.
     */
    public final FrameRunnable winnerTicker =
            new FrameRunnable(28, this);


    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_bid_dashboard);

        // 🔹 Cards
        View bidHistory = findViewById(R.id.llBidHistory);
        Intrinsics.checkNotNullExpressionValue(bidHistory, "findViewById(...)");
        bidHistoryCard = (MaterialCardView) bidHistory;

        View gameResult = findViewById(R.id.llGameResult);
        Intrinsics.checkNotNullExpressionValue(gameResult, "findViewById(...)");
        gameResultCard = (MaterialCardView) gameResult;

        View starlineBid = findViewById(R.id.llStarlineBidHistory);
        Intrinsics.checkNotNullExpressionValue(starlineBid, "findViewById(...)");
        starlineBidHistoryCard = (MaterialCardView) starlineBid;

        View starlineResult = findViewById(R.id.llStarlineResultHistory);
        Intrinsics.checkNotNullExpressionValue(starlineResult, "findViewById(...)");
        starlineResultHistoryCard = (MaterialCardView) starlineResult;

        View desawarBid = findViewById(R.id.llDesawarBidHistory);
        Intrinsics.checkNotNullExpressionValue(desawarBid, "findViewById(...)");
        desawarBidHistoryCard = (MaterialCardView) desawarBid;

        View desawarResult = findViewById(R.id.llDesawarResultHistory);
        Intrinsics.checkNotNullExpressionValue(desawarResult, "findViewById(...)");
        desawarResultHistoryCard = (MaterialCardView) desawarResult;

        View gameWin = findViewById(R.id.llGameWin);
        Intrinsics.checkNotNullExpressionValue(gameWin, "findViewById(...)");
        gameWinCard = (MaterialCardView) gameWin;

        // 🔹 Back button
        View back = findViewById(R.id.back);
        Intrinsics.checkNotNullExpressionValue(back, "findViewById(...)");
        backButton = (ImageView) back;

        // 🔹 Winners container
        View winners = findViewById(R.id.winnersContainer);
        Intrinsics.checkNotNullExpressionValue(winners, "findViewById(...)");
        winnersContainer = (LinearLayout) winners;

        // 🔹 Initial Winners
        winnersContainer.removeAllViews();

        for (int i = 0; i < 5; i++) {

            String name = (String)
                    CollectionsKt.random(winnerNames,
                            Random.Default);

            // The upper bound is exclusive, so amounts range from 100 to 30000.
            int amt = Random.Default.nextInt(100, 30001);

            addWinnerItem(name, amt, false);
        }

        // The first tick is delayed one second, after the initial rows are already in place.
        handler.postDelayed(winnerTicker, 1000);


        // 🔹 Click listeners

        backButton.setOnClickListener(
                new app.callbacks2.BidDashboardClickListener(this, 0)
        );

        bidHistoryCard.setOnClickListener(
                new app.callbacks2.BidDashboardClickListener(this, 1)
        );

        gameResultCard.setOnClickListener(
                new app.callbacks2.BidDashboardClickListener(this, 2)
        );

        starlineBidHistoryCard.setOnClickListener(
                new app.callbacks2.BidDashboardClickListener(this, 3)
        );

        starlineResultHistoryCard.setOnClickListener(
                new app.callbacks2.BidDashboardClickListener(this, 4)
        );

        desawarBidHistoryCard.setOnClickListener(
                new app.callbacks2.BidDashboardClickListener(this, 5)
        );

        desawarResultHistoryCard.setOnClickListener(
                new app.callbacks2.BidDashboardClickListener(this, 6)
        );

        gameWinCard.setOnClickListener(
                new app.callbacks2.BidDashboardClickListener(this, 7)
        );
    }


    /* Winner Item Creator */

    public final void addWinnerItem(
            String name,
            int amount,
            boolean animate
    ) {

        // The row is 62dp tall and full width (-1 is MATCH_PARENT), with a 6dp gap below it.
        LinearLayout item = new LinearLayout(this);

        LinearLayout.LayoutParams itemParams =
                new LinearLayout.LayoutParams(-1, dp(62));

        itemParams.bottomMargin = dp(6);
        item.setLayoutParams(itemParams);

        item.setOrientation(LinearLayout.HORIZONTAL);
        item.setGravity(Gravity.CENTER_VERTICAL);

        item.setPadding(dp(12), 0, dp(12), 0);

        item.setBackground(
                getDrawable(R.drawable.winner_item_bg)
        );


        /* Trophy */

        TextView trophy = new TextView(this);

        LinearLayout.LayoutParams tp =
                new LinearLayout.LayoutParams(dp(40), dp(40));

        trophy.setLayoutParams(tp);
        trophy.setGravity(Gravity.CENTER);

        trophy.setText("🏆");
        trophy.setTextSize(19);

        trophy.setBackgroundResource(
                R.drawable.winner_circle_bg
        );

        item.addView(trophy);


        /* Name Col */

        LinearLayout nameCol = new LinearLayout(this);

        // Width 0 with weight 1 makes this column take all space left after the trophy and amount
        // columns, which pushes the amount to the right edge.
        LinearLayout.LayoutParams nameParams =
                new LinearLayout.LayoutParams(
                        0,
                        -2,
                        1f
                );

        nameParams.setMarginStart(dp(12));

        nameCol.setLayoutParams(nameParams);
        nameCol.setOrientation(LinearLayout.VERTICAL);

        TextView nameText = new TextView(this);

        nameText.setText(name);
        nameText.setTextColor(Color.parseColor("#171717"));
        nameText.setTextSize(14);
        nameText.setTypeface(null, Typeface.BOLD);

        nameCol.addView(nameText);


        TextView subtitle = new TextView(this);

        subtitle.setText(
                (String) CollectionsKt.random(
                        ArraysKt.asList(new String[]{
                                "Jodi Digit Win",
                                "Triple Pana Win",
                                "Amount Won",
                                "Single Digit Win",
                                "Double Pana Win"
                        }),
                        Random.Default
                )
        );

        subtitle.setTextColor(Color.parseColor("#777777"));
        subtitle.setTextSize(12);

        nameCol.addView(subtitle);

        item.addView(nameCol);


        /* Amount Col */

        LinearLayout amountCol = new LinearLayout(this);

        // Both dimensions are WRAP_CONTENT (-2), so this column is only as wide as its longest
        // text.
        amountCol.setLayoutParams(
                new LinearLayout.LayoutParams(-2, -2)
        );

        amountCol.setOrientation(LinearLayout.VERTICAL);
        amountCol.setGravity(Gravity.END);

        TextView amtText = new TextView(this);

        // The %,d pattern adds grouping separators from the default locale, so 12345 shows as
        // "+₹12,345" in an English locale.
        amtText.setText(
                "+₹" +
                        String.format(
                                "%,d",
                                new Object[]{ amount }
                        )
        );

        amtText.setTextColor(Color.parseColor("#12A150"));
        amtText.setTextSize(14);
        amtText.setTypeface(null, Typeface.BOLD);
        amtText.setGravity(Gravity.END);

        amountCol.addView(amtText);


        TextView time = new TextView(this);

        time.setText(
                (String) CollectionsKt.random(
                        ArraysKt.asList(new String[]{
                                "Just now",
                                "1 min ago",
                                "2 min ago",
                                "3 min ago",
                                "4 min ago",
                                "5 min ago"
                        }),
                        Random.Default
                )
        );

        time.setTextColor(Color.parseColor("#999999"));
        time.setTextSize(11);
        time.setGravity(Gravity.END);

        amountCol.addView(time);

        item.addView(amountCol);


        /* Animation */

        if (animate) {

            // The offset and alpha are set before addView, so the row never draws at its final
            // position before the animation starts.
            item.setTranslationX(dp(80));
            item.setAlpha(0f);

            winnersContainer.addView(item);

            item.animate()
                    .translationX(0f)
                    .alpha(1f)
                    .setDuration(400)
                    .setInterpolator(new AccelerateDecelerateInterpolator())
                    .start();

        } else {

            winnersContainer.addView(item);
        }
    }


    public final int dp(int v) {
        // The product is truncated, so at density 1.5, dp(62) gives 93 and dp(6) gives 9.
        return (int)(
                v * getResources().getDisplayMetrics().density
        );
    }


    @Override
    public final void finish() {
        super.finish();
        // This runs after super.finish(), so it sets the slide animations used for this activity's
        // exit.
        overridePendingTransition(
                R.anim.slide_in,
                R.anim.slide_out
        );
    }


    @Override
    public final void onDestroy() {

        // This drops any pending post of the ticker, so it cannot run and touch views after the
        // activity is gone.
        handler.removeCallbacks(winnerTicker);

        super.onDestroy();
    }

}
