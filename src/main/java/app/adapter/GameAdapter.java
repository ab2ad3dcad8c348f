/*
 * Binds one of three kinds of RecyclerView rows, picked by the viewType fixed at construction: bid
 * history entries (0), market cards with times and results (1), and play-game entries (2). All
 * three modes share the context, items list and status field. What items holds and what status
 * means depend on viewType: status is a String for 0 and 1 and a ResultCallback for 2.
 * onCreateViewHolder inflates the layout for the mode, and onBindViewHolder casts the holder and
 * each list element to the matching types, so the list contents must match the mode. Every mode
 * reports items.size() as its count.
 */
package app.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.card.MaterialCardView;
import com.welveto.bhau.R;

import java.util.ArrayList;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.callbacks.DismissClickListener;
import app.callbacks.ResultCallback;
import app.callbacks.ScreenClickListener;

import androidx.core.content.ContextCompat;
import android.view.ViewGroup;

import app.databinding.BidItemBaseBinding;
import app.databinding.GameTimeBaseBinding;
import app.databinding.PlayGameCardBindingBase;

import app.model.BidEntry;
import app.model.BidHistoryItem;
import app.model.GameChartItem;

import kotlin.jvm.internal.Intrinsics;

public final class GameAdapter extends RecyclerView.Adapter {
    /**
     * Used to inflate bid-history and play-game rows and to load market-card drawables and
     * animations; market cards inflate from the parent's context instead.
     */
    public final Context context;
    /**
     * Holds BidHistoryItem, GameChartItem or BidEntry elements for modes 0, 1 and 2. The list is
     * stored by reference, so changes to it show only after a RecyclerView notify call.
     */
    public final ArrayList items;
    /**
     * Holds a String tag (mainGame, starlineGame or galidesawar) for bid history, the betting
     * status for market cards, or a ResultCallback for play-game rows; only the casts in
     * onBindViewHolder check its type.
     */
    public final Object status;
    /**
     * Selects the branch in every switch; the int constructor takes it from its caller and the
     * callback constructor fixes it at 2.
     */
    public final int viewType;

    /**
     * Both branches store the same fields and differ only in the parameter names the null checks
     * report, each check throwing on a null argument; any i other than 1, including 0, reports the
     * bid-history names.
     */
    public GameAdapter(Context context, ArrayList list, String str, int i) {
        this.viewType = i;
        switch (i) {
            case 1:
                Intrinsics.checkNotNullParameter(context, "context");
                Intrinsics.checkNotNullParameter(list, "gameListDashboardGame");
                Intrinsics.checkNotNullParameter(str, "bettingStatus");
                this.context = context;
                this.items = list;
                this.status = str;
                return;
            default:
                Intrinsics.checkNotNullParameter(context, "context");
                Intrinsics.checkNotNullParameter(list, "listBidHistory");
                Intrinsics.checkNotNullParameter(str, "location");
                this.context = context;
                this.items = list;
                this.status = str;
                return;
        }
    }

    /**
     * All three modes count the backing list directly, so an empty list shows no rows.
     */
    @Override
    public final int getItemCount() {
        switch (this.viewType) {
            case 0:
                return this.items.size();
            case 1:
                return this.items.size();
            default:
                return this.items.size();
        }
    }

    /**
     * Casts the holder and the element for the current mode, then fills the views; a list or
     * holder that does not match viewType makes the cast throw ClassCastException.
     */
    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int i) {
        String closeResult;
        switch (this.viewType) {
            case 0:
                BidHistoryViewHolder bidHistoryViewHolder = (BidHistoryViewHolder) holder;
                Object bidObject = this.items.get(i);
                Intrinsics.checkNotNullExpressionValue(bidObject, "get(...)");
                BidHistoryItem bidItem = (BidHistoryItem) bidObject;
                BidItemBaseBinding bidBinding = bidHistoryViewHolder.binding;
                // Name, date, amount and type are set for every bid before the status-specific
                // branches; amount 50 with type Jodi Digit reads ₹50 and (Jodi Digit).
                bidBinding.gameNameText.setText(bidItem.gameName);
                bidBinding.dateText.setText(bidItem.bidDate);
                bidBinding.amountText.setText("₹" + bidItem.amount);
                bidBinding.gameTypeText.setText("(" + bidItem.gameType + ")");
                GameAdapter gameAdapter = bidHistoryViewHolder.adapter;
                // The status tag picks the layout: mainGame uses the session and sangam rows,
                // while starlineGame and galidesawar hide both; any other tag leaves only the
                // common fields set.
                boolean isMainGame = Intrinsics.areEqual(gameAdapter.status, "mainGame");
                String digit = bidItem.digit;
                // The game-type checks below are separate ifs, but each compares against distinct
                // strings, so at most one block runs per bid; a type or session that none of them
                // matches leaves row visibility and labels as the recycled view last had them.
                if (isMainGame) {
                    String gameType = bidItem.gameType;
                    boolean isSingleDigit = Intrinsics.areEqual(gameType, "Single Digit");
                    TextView digitText = bidBinding.digitText;
                    TextView sessionText = bidBinding.sessionText;
                    TextView digitLabel = bidBinding.digitLabel;
                    View sangamRow = bidBinding.sangamRow;
                    View sessionRow = bidBinding.sessionRow;
                    if (isSingleDigit) {
                        String session = bidItem.session;
                        if (Intrinsics.areEqual(session, "Open")) {
                            // Single digits show the session
                            // row and hide the sangam row.
                            sangamRow.setVisibility(View.GONE);
                            sessionRow.setVisibility(View.VISIBLE);
                            digitLabel.setText("Open Digit :");
                            digitText.setText(digit);
                            sessionText.setText(session);
                        } else if (Intrinsics.areEqual(session, "Close")) {
                            sangamRow.setVisibility(View.GONE);
                            sessionRow.setVisibility(View.VISIBLE);
                            digitLabel.setText("Close Digit :");
                            digitText.setText(digit);
                            sessionText.setText(session);
                        }
                    }
                    // Jodi bids carry no session, so both extra rows are hidden and the label has
                    // no Open or Close side.
                    if (Intrinsics.areEqual(gameType, "Jodi Digit")) {
                        sessionRow.setVisibility(View.GONE);
                        sangamRow.setVisibility(View.GONE);
                        digitLabel.setText("Digit :");
                        digitText.setText(digit);
                    }
                    // Single, double and triple pana share one layout: the session row shows Open
                    // or Close and the label names that pana side.
                    if (Intrinsics.areEqual(gameType, "Single Pana") || Intrinsics.areEqual(gameType, "Double Pana") || Intrinsics.areEqual(gameType, "Triple Pana")) {
                        String session = bidItem.session;
                        if (Intrinsics.areEqual(session, "Open")) {
                            sangamRow.setVisibility(View.GONE);
                            sessionRow.setVisibility(View.VISIBLE);
                            digitLabel.setText("Open Pana :");
                            digitText.setText(digit);
                            sessionText.setText(session);
                        } else if (Intrinsics.areEqual(session, "Close")) {
                            sangamRow.setVisibility(View.GONE);
                            sessionRow.setVisibility(View.VISIBLE);
                            digitLabel.setText("Close Pana :");
                            digitText.setText(digit);
                            sessionText.setText(session);
                        }
                    }
                    // Motor and SP DP TP bids are labelled exactly like pana bids.
                    if (Intrinsics.areEqual(gameType, "SP Motor") || Intrinsics.areEqual(gameType, "DP Motor") || Intrinsics.areEqual(gameType, "TP Motor") || Intrinsics.areEqual(gameType, "SP DP TP")) {
                        String session = bidItem.session;
                        if (Intrinsics.areEqual(session, "Open")) {
                            sangamRow.setVisibility(View.GONE);
                            sessionRow.setVisibility(View.VISIBLE);
                            digitLabel.setText("Open Pana :");
                            digitText.setText(digit);
                            sessionText.setText(session);
                        } else if (Intrinsics.areEqual(session, "Close")) {
                            sangamRow.setVisibility(View.GONE);
                            sessionRow.setVisibility(View.VISIBLE);
                            digitLabel.setText("Close Pana :");
                            digitText.setText(digit);
                            sessionText.setText(session);
                        }
                    }
                    // Full Sangam shows both values: digit as the open pana and secondDigit as the
                    // close pana, with no session row.
                    if (Intrinsics.areEqual(gameType, "Full Sangam")) {
                        sangamRow.setVisibility(View.VISIBLE);
                        sessionRow.setVisibility(View.GONE);
                        digitText.setText(digit);
                        String secondDigit = bidItem.secondDigit;
                        bidBinding.secondDigitText.setText(secondDigit);
                        digitLabel.setText("Open Pana:");
                        bidBinding.secondDigitLabel.setText("Close Pana :");
                    }
                    // Half Sangam shows both rows; the session decides which side the digit
                    // belongs to, and the second label names the opposite side, e.g. session Close
                    // gives Close Digit for digit and Open Pana for secondDigit.
                    if (Intrinsics.areEqual(gameType, "Half Sangam")) {
                        String session = bidItem.session;
                        if (Intrinsics.areEqual(session, "Open")) {
                            sangamRow.setVisibility(View.VISIBLE);
                            sessionRow.setVisibility(View.VISIBLE);
                            digitLabel.setText("Open Digit :");
                            bidBinding.secondDigitLabel.setText("Close Pana :");
                            digitText.setText(digit);
                        } else if (!Intrinsics.areEqual(session, "Close")) {
                            return;
                        } else {
                            sangamRow.setVisibility(View.VISIBLE);
                            sessionRow.setVisibility(View.VISIBLE);
                            digitLabel.setText("Close Digit :");
                            bidBinding.secondDigitLabel.setText("Open Pana :");
                            digitText.setText(digit);
                        }
                        bidBinding.secondDigitText.setText(bidItem.secondDigit);
                        sessionText.setText(session);
                        return;
                    }
                    return;
                }
                // Starline bids have no session or sangam, so only Single Digit and the pana types
                // get a label; other types keep the common fields only.
                if (Intrinsics.areEqual((String) gameAdapter.status, "starlineGame")) {
                    boolean isSingleDigit = Intrinsics.areEqual(bidItem.gameType, "Single Digit");
                    TextView digitText = bidBinding.digitText;
                    TextView digitLabel = bidBinding.digitLabel;
                    View sangamRow = bidBinding.sangamRow;
                    View sessionRow = bidBinding.sessionRow;
                    if (isSingleDigit) {
                        sangamRow.setVisibility(View.GONE);
                        sessionRow.setVisibility(View.GONE);
                        digitLabel.setText("Digit :");
                        digitText.setText(digit);
                        return;
                    }
                    if (Intrinsics.areEqual(bidItem.gameType, "Single Pana") || Intrinsics.areEqual(bidItem.gameType, "Double Pana") || Intrinsics.areEqual(bidItem.gameType, "Triple Pana")) {
                        sangamRow.setVisibility(View.GONE);
                        sessionRow.setVisibility(View.GONE);
                        digitLabel.setText("Pana :");
                        digitText.setText(digit);
                        return;
                    }
                    return;
                }
                // Gali desawar rows hide both extra rows; name, type, date and amount are written
                // again with the values already set above.
                if (Intrinsics.areEqual((String) gameAdapter.status, "galidesawar")) {
                    bidBinding.sangamRow.setVisibility(View.GONE);
                    bidBinding.sessionRow.setVisibility(View.GONE);
                    bidBinding.gameNameText.setText(bidItem.gameName);
                    bidBinding.gameTypeText.setText("(" + bidItem.gameType + ")");
                    bidBinding.digitLabel.setText("Digit :");
                    bidBinding.digitText.setText(digit);
                    bidBinding.dateText.setText(bidItem.bidDate);
                    bidBinding.amountText.setText("₹" + bidItem.amount);
                    return;
                }
                return;
            case 1:
                GameBoxViewHolder gameBoxViewHolder = (GameBoxViewHolder) holder;
                Object gameObject = this.items.get(i);
                Intrinsics.checkNotNullExpressionValue(gameObject, "get(...)");
                // Market card: each text field falls back to an empty string on null, so a
                // recycled card never keeps the previous market's text.
                GameChartItem gameItem = (GameChartItem) gameObject;
                Context context = this.context;
                Intrinsics.checkNotNullParameter(context, "context");
                // Throws if the status given at construction is null, before any click action
                // captures it.
                String bettingStatus = (String) this.status;
                Intrinsics.checkNotNullParameter(bettingStatus, "bettingStatus");
                GameTimeBaseBinding cardBinding = gameBoxViewHolder.binding;
                TextView nameText = cardBinding.nameText;
                String name = gameItem.gameName;
                if (name == null) {
                    name = "";
                }
                nameText.setText(name);
                String openTime = gameItem.openTime;
                if (openTime == null) {
                    openTime = "";
                }
                cardBinding.openTimeText.setText(openTime);
                String closeTime = gameItem.closeTime;
                if (closeTime == null) {
                    closeTime = "";
                }
                cardBinding.closeTimeText.setText(closeTime);
                String statusMessage = gameItem.msg;
                TextView statusText = cardBinding.statusText;
                statusText.setText(statusMessage != null ? statusMessage : "");
                String openResult = gameItem.openResult;
                // A null or empty open result shows the ***-** placeholder and a null or empty
                // close result shows -***, so a market with no results yet reads ***-** and -***.
                if (openResult == null || openResult.length() == 0) {
                    openResult = "***-**";
                }
                cardBinding.openResultText.setText(openResult);
                String closeResultValue = gameItem.closeResult;
                if (closeResultValue == null || closeResultValue.length() == 0) {
                    closeResult = "-***";
                } else {
                    closeResult = gameItem.closeResult;
                }
                cardBinding.closeResultText.setText(closeResult);
                MaterialCardView card = cardBinding.card;
                // Animations and the pulse view are reset before restyling because a recycled card
                // may still carry the running pulse of an open market.
                card.clearAnimation();
                View pulseView = cardBinding.pulseView;
                pulseView.clearAnimation();
                pulseView.setVisibility(View.GONE);
                card.setClickable(true);
                // The info button gets a fresh ScreenClickListener built from the context, code 11
                // and this market on every bind.
                ScreenClickListener screenClickListener = new ScreenClickListener(context, 11, gameItem);
                cardBinding.infoButton.setOnClickListener(screenClickListener);
                // Only msgStatus equal to the string 2 gets the closed styling; any other value,
                // including null, gets the open styling with the pulse animation.
                boolean isClosed = Intrinsics.areEqual(gameItem.msgStatus, "2");
                ImageView playIcon = cardBinding.playIcon;
                View playCircle = cardBinding.playCircle;
                View statusBackground = cardBinding.statusBackground;
                if (isClosed) {
                    statusText.setTextColor(Color.parseColor("#D6242A"));
                    statusBackground.setBackgroundColor(Color.parseColor("#FDECEC"));
                    pulseView.clearAnimation();
                    pulseView.setVisibility(View.GONE);
                    playCircle.setBackgroundResource(R.drawable.bg_circle2);
                    playIcon.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.close));
                    playIcon.setColorFilter(Color.parseColor("#D6242A"));
                    // Closed markets wire the card, icon and circle to one MarketClickAction built
                    // with flag 0, each wrapped in a DismissClickListener with its own code 5, 6
                    // or 7.
                    MarketClickAction marketClickAction = new MarketClickAction(bettingStatus, gameBoxViewHolder, context, gameItem, 0);
                    card.setOnClickListener(new DismissClickListener(marketClickAction, 5));
                    playIcon.setOnClickListener(new DismissClickListener(marketClickAction, 6));
                    playCircle.setOnClickListener(new DismissClickListener(marketClickAction, 7));
                } else {
                    statusText.setTextColor(Color.parseColor("#1B7A3D"));
                    statusBackground.setBackgroundColor(Color.parseColor("#E9F5EC"));
                    playCircle.setBackgroundResource(R.drawable.bg_circle2);
                    playIcon.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.play));
                    playIcon.setColorFilter(Color.parseColor("#D4A94A"));
                    pulseView.setVisibility(View.VISIBLE);
                    pulseView.startAnimation(AnimationUtils.loadAnimation(context, R.anim.pulse_anim));
                    // Open markets share one MarketClickAction with flag 1 across the card, icon
                    // and circle, using codes 2, 3 and 4.
                    MarketClickAction marketClickAction = new MarketClickAction(bettingStatus, gameBoxViewHolder, context, gameItem, 1);
                    card.setOnClickListener(new DismissClickListener(marketClickAction, 2));
                    playIcon.setOnClickListener(new DismissClickListener(marketClickAction, 3));
                    playCircle.setOnClickListener(new DismissClickListener(marketClickAction, 4));
                }
                return;
            default:
                AdapterHolder adapterHolder = (AdapterHolder) holder;
                Object entryObject = this.items.get(i);
                Intrinsics.checkNotNullExpressionValue(entryObject, "get(...)");
                // Play-game row: the element must be a BidEntry, whose digit, points and session
                // are shown as given.
                BidEntry bidEntry = (BidEntry) entryObject;
                PlayGameCardBindingBase playGameCardBindingBase = adapterHolder.binding;
                playGameCardBindingBase.digitText.setText(bidEntry.digit);
                String points = bidEntry.points;
                playGameCardBindingBase.pointsText.setText(points);
                String session = bidEntry.session;
                playGameCardBindingBase.sessionText.setText(session);
                // After the texts are set, the ResultCallback stored in status receives the
                // position, the whole list and the binding, so it can attach its own handling to
                // the row.
                GameAdapter owner = adapterHolder.owner;
                ((ResultCallback) owner.status).onResult(i, owner.items, playGameCardBindingBase);
                return;
        }
    }

    /**
     * Inflates through data binding with attachToRoot false because RecyclerView attaches the row
     * view itself; the holder type returned here must match the cast in onBindViewHolder for the
     * same viewType.
     */
    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup recyclerView, int i) {
        switch (this.viewType) {
            case 0:
                Intrinsics.checkNotNullParameter(recyclerView, "parent");
                ViewDataBinding bidLayout = DataBindingUtil.inflate(LayoutInflater.from(this.context), R.layout.bid_history_itemview, recyclerView, false);
                Intrinsics.checkNotNullExpressionValue(bidLayout, "inflate(...)");
                // The holder keeps a reference back to this adapter so bind code can read its
                // status tag.
                return new BidHistoryViewHolder(this, (BidItemBaseBinding) bidLayout);
            case 1:
                Intrinsics.checkNotNullParameter(recyclerView, "parent");
                // Market cards inflate from the parent's context; the other modes use the
                // adapter's stored context.
                ViewDataBinding cardLayout = DataBindingUtil.inflate(LayoutInflater.from(recyclerView.getContext()), R.layout.game_box_card_itemview, recyclerView, false);
                Intrinsics.checkNotNullExpressionValue(cardLayout, "inflate(...)");
                return new GameBoxViewHolder((GameTimeBaseBinding) cardLayout);
            default:
                Intrinsics.checkNotNullParameter(recyclerView, "parent");
                ViewDataBinding playLayout = DataBindingUtil.inflate(LayoutInflater.from(this.context), R.layout.play_game_itemview, recyclerView, false);
                Intrinsics.checkNotNullExpressionValue(playLayout, "inflate(...)");
                // The holder's owner reference gives the bind code access to the callback and the
                // list.
                return new AdapterHolder(this, (PlayGameCardBindingBase) playLayout);
        }
    }

    /**
     * Play-game constructor: viewType is fixed at 2 and the callback is stored in status, which
     * the default bind branch casts to ResultCallback; each null argument throws.
     */
    public GameAdapter(Context context, ArrayList list, ResultCallback resultCallback) {
        this.viewType = 2;
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(list, "listPlayGame");
        Intrinsics.checkNotNullParameter(resultCallback, "deleteBtnClicked");
        this.context = context;
        this.items = list;
        this.status = resultCallback;
    }
}
