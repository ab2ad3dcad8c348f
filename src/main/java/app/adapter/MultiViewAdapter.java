/*
 * Renders one of eight kinds of list with a single RecyclerView adapter. The kind is fixed by the
 * viewType constructor argument, not chosen per item, so every row of one instance uses the same
 * layout and holder class. onCreateViewHolder inflates that kind's layout through data binding and
 * wraps it in the matching holder. onBindViewHolder casts the holder and the item at the position
 * to the types for that kind, then fills the views and attaches click listeners. The two game-card
 * kinds (0 and 4) save each card's inflated look in view tags when the card is created, and put it
 * back when an open game is bound, so a recycled card does not keep the styling of a closed game.
 */
package app.adapter;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.welveto.bhau.R;

import java.util.ArrayList;

import app.callbacks.ScreenClickListener;
import app.callbacks2.ClickActionHandler;
import app.databinding.CardTextBinding;
import app.databinding.GaliDesawarBinding;
import app.databinding.DualTextBaseBinding;
import databinding.NoticeItemBinding;
import app.databinding.StarlineBinding;
import app.databinding.WalletHistoryItemBindingBase;
import app.databinding.WinningItemBindingBase;
import app.databinding.WithdrawHistoryItemViewBinding;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import app.model.ChartItem;
import app.model.GaliDesawarGameItem;
import app.model.NoticeBoardItem;
import app.model.NoticeItem;
import app.model.StarlineGame;
import app.model.TransactionItem;
import app.model.WinRecord;
import app.model.WithdrawFund;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;

/**
 * Raw Adapter type: rows are cast by hand in onBindViewHolder, so a holder or item of the wrong
 * class for the chosen viewType fails there with a ClassCastException.
 */
public final class MultiViewAdapter extends RecyclerView.Adapter {

    // 0 gali desawar games, 1 notices, 2 notice board, 3 side chart,
    // 4 starline games, 5 wallet transactions, 6 win history, any other value withdrawals
    public final int viewType;
    /**
     * Used to inflate layouts and resolve colours, and passed to the click listeners of game and
     * chart cards.
     */
    public final Context context;

    /**
     * The list reference the caller passed in is stored as is, so whatever the caller later does
     * to that same list is what getItemCount and bind read. Elements must match the kind:
     * GaliDesawarGameItem for 0, NoticeItem for 1, NoticeBoardItem for 2, ChartItem for 3,
     * StarlineGame for 4, TransactionItem for 5, WinRecord for 6, WithdrawFund otherwise.
     */
    public final ArrayList items;

    /**
     * Every branch stores the same two fields. Only the parameter name reported by the null check
     * changes, and a null context or list is rejected here, before any row is created.
     */
    public MultiViewAdapter(Context context, ArrayList items, int viewType) {
        this.viewType = viewType;
        // viewType 0 has no case of its own and falls to default, whose null check names the gali
        // desawar list. Cases 7 and default both just store the fields, matching the create and
        // bind methods, where 7 and any unknown value both mean withdrawals.
        switch (viewType) {
            case 1:
                Intrinsics.checkNotNullParameter(context, "context");
                Intrinsics.checkNotNullParameter(items, "listNotice");
                this.context = context;
                this.items = items;
                return;
            case 2:
                Intrinsics.checkNotNullParameter(context, "context");
                Intrinsics.checkNotNullParameter(items, "noticeBoardList");
                this.context = context;
                this.items = items;
                return;
            case 3:
                Intrinsics.checkNotNullParameter(context, "context");
                Intrinsics.checkNotNullParameter(items, "chartListSideChart");
                this.context = context;
                this.items = items;
                return;
            case 4:
                Intrinsics.checkNotNullParameter(context, "context");
                Intrinsics.checkNotNullParameter(items, "listStarlineGame");
                this.context = context;
                this.items = items;
                return;
            case 5:
                Intrinsics.checkNotNullParameter(context, "context");
                Intrinsics.checkNotNullParameter(items, "walletHistoryListWalletTrn");
                this.context = context;
                this.items = items;
                return;
            case 6:
                Intrinsics.checkNotNullParameter(context, "context");
                Intrinsics.checkNotNullParameter(items, "listWinHistory");
                this.context = context;
                this.items = items;
                return;
            case 7:
                Intrinsics.checkNotNullParameter(context, "context");
                Intrinsics.checkNotNullParameter(items, "listWithdrawFund");
                this.context = context;
                this.items = items;
                return;
            default:
                Intrinsics.checkNotNullParameter(context, "context");
                Intrinsics.checkNotNullParameter(items, "listGaliDesawarGame");
                this.context = context;
                this.items = items;
                return;
        }
    }

    @Override
    public final int getItemCount() {
        // Every branch returns the list size, so the row count is the same for every kind and an
        // empty list shows no rows.
        switch (this.viewType) {
            case 0:
                return this.items.size();
            case 1:
                return this.items.size();
            case 2:
                return this.items.size();
            case 3:
                return this.items.size();
            case 4:
                return this.items.size();
            case 5:
                return this.items.size();
            case 6:
                return this.items.size();
            default:
                return this.items.size();
        }
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The switch is on the adapter's viewType field, so the position only selects the item and
        // never the layout.
        switch (this.viewType) {
            case 0:
                // The holder comes from case 0 of onCreateViewHolder, which sets its binding
                // before returning it.
                ItemViewHolder itemViewHolder = (ItemViewHolder) holder;
                Object galiObject = this.items.get(position);
                Intrinsics.checkNotNullExpressionValue(galiObject, "get(...)");
                GaliDesawarGameItem galiDesawarGameItem = (GaliDesawarGameItem) galiObject;
                Context galiContext = this.context;
                Intrinsics.checkNotNullParameter(galiContext, "context");
                GaliDesawarBinding galiDesawarBinding = itemViewHolder.binding;
                galiDesawarBinding.titleText.setText(galiDesawarGameItem.gameName);
                galiDesawarBinding.timeText.setText(galiDesawarGameItem.openTime);
                // openResult must be non-null because length() is called on it; an empty result is
                // shown as "XX" instead.
                String galiResult = galiDesawarGameItem.openResult;
                if (galiResult.length() == 0) {
                    galiResult = "XX";
                }
                galiDesawarBinding.valueText.setText(galiResult);
                // areEqual tolerates null, so only the exact string "2" takes the closed branch
                // and any other status, null included, is styled as open.
                boolean galiClosed = Intrinsics.areEqual(galiDesawarGameItem.msgStatus, "2");
                View cardView = galiDesawarBinding.cardView;
                ImageView imageView = galiDesawarBinding.playImage;
                // Closed styling: new pill, input-pill background, red time on a time pill, black
                // "CLOSED" status, and a listener built from the holder and context with code 12.
                if (galiClosed) {
                    imageView.setImageResource(R.drawable.play);
                    // Clearing the tint mode here is why the open branch must restore it: a
                    // recycled closed card would otherwise stay untinted.
                    imageView.setImageTintMode(null);
                    galiDesawarBinding.valueText.setBackgroundResource(R.drawable.bg_new_pill);
                    galiDesawarBinding.pillBackground.setBackgroundResource(R.drawable.bg_input_pill);
                    galiDesawarBinding.timeText.setTextColor(ContextCompat.getColor(galiContext, R.color.red_back));
                    galiDesawarBinding.timeText.setBackgroundResource(R.drawable.bg_pill_time);
                    galiDesawarBinding.statusText.setText("CLOSED");
                    galiDesawarBinding.statusText.setTextColor(ContextCompat.getColor(galiContext, R.color.black));
                    cardView.setOnClickListener(new ScreenClickListener(itemViewHolder, 12, galiContext));
                    // Returning here skips restoreDefaults, so the closed look stays until this
                    // holder is bound to an open game.
                    return;
                }
                // Open cards get back the status text, pill background and tint they were inflated with.
                restoreDefaults(galiDesawarBinding.statusText, galiDesawarBinding.pillBackground, imageView);
                imageView.setImageResource(R.drawable.play);
                galiDesawarBinding.valueText.setBackgroundResource(R.drawable.bg_old_pill);
                galiDesawarBinding.timeText.setTextColor(ContextCompat.getColor(galiContext, R.color.green));
                galiDesawarBinding.timeText.setBackgroundResource(R.drawable.bg_status_pill);
                // Unlike the closed branch, the open listener gets the context and the game item
                // itself, with code 13.
                cardView.setOnClickListener(new ScreenClickListener(galiContext, 13, galiDesawarGameItem));
                return;
            case 1:
                NoticeHolder noticeHolder = (NoticeHolder) holder;
                // Notice rows copy title, date and message straight from the item, with no
                // placeholder for empty values.
                Object noticeObject = this.items.get(position);
                Intrinsics.checkNotNullExpressionValue(noticeObject, "get(...)");
                NoticeItem noticeItem = (NoticeItem) noticeObject;
                NoticeItemBinding noticeItemBinding = noticeHolder.binding;
                TextView noticeTitleView = noticeItemBinding.titleText;
                String noticeTitle = noticeItem.title;
                noticeTitleView.setText(noticeTitle);
                TextView noticeDateView = noticeItemBinding.dateText;
                String noticeDate = noticeItem.date;
                noticeDateView.setText(noticeDate);
                TextView noticeMessageView = noticeItemBinding.messageText;
                String noticeMessage = noticeItem.message;
                noticeMessageView.setText(noticeMessage);
                TextView noticeNumberView = noticeItemBinding.numberText;
                // The number is the 1-based position, not an id from the item: position 0 shows
                // "#1" and position 4 shows "#5", so the numbers move when the list changes.
                StringBuilder sb = new StringBuilder();
                sb.append('#');
                sb.append(position + 1);
                noticeNumberView.setText(sb.toString());
                return;
            case 2:
                NoticeBoardHolder noticeBoardHolder = (NoticeBoardHolder) holder;
                Object noticeBoardObject = this.items.get(position);
                Intrinsics.checkNotNullExpressionValue(noticeBoardObject, "get(...)");
                NoticeBoardItem noticeBoardItem = (NoticeBoardItem) noticeBoardObject;
                DualTextBaseBinding dualTextBaseBinding = noticeBoardHolder.binding;
                // The title goes to secondText and the message to firstText, so the order on
                // screen follows the layout, not the field names.
                dualTextBaseBinding.secondText.setText(noticeBoardItem.title);
                dualTextBaseBinding.firstText.setText(noticeBoardItem.message);

                return;
            case 3:
                SideChartHolder sideChartHolder = (SideChartHolder) holder;
                Object chartObject = this.items.get(position);
                Intrinsics.checkNotNullExpressionValue(chartObject, "get(...)");
                ChartItem chartItem = (ChartItem) chartObject;
                Context chartContext = this.context;
                Intrinsics.checkNotNullParameter(chartContext, "context");
                CardTextBinding cardTextBinding = sideChartHolder.binding;
                TextView chartTitleView = cardTextBinding.titleView;
                String chartName = chartItem.name;
                chartTitleView.setText(chartName);
                // The badge letter is the first character of the trimmed name, in upper case. For
                // example " kalyan " trims to "kalyan" and shows "K", while an empty or all-blank
                // name has no first character and shows "?". The check of upperChar against null
                // is never true, because Character.valueOf always returns an object.
                String trimmedName = StringsKt.trim(chartName).toString();
                Intrinsics.checkNotNullParameter(trimmedName, "<this>");
                Character firstChar = trimmedName.length() == 0 ? null : Character.valueOf(trimmedName.charAt(0));
                Character upperChar;
                String initial = (firstChar == null || (upperChar = Character.valueOf(Character.toUpperCase(firstChar.charValue()))) == null) ? null : upperChar.toString();
                if (initial == null) {
                    initial = "?";
                }
                cardTextBinding.subtitleView.setText(initial);
                // Chart cards always get a listener carrying the context, the chart item and code
                // 14.
                cardTextBinding.cardView.setOnClickListener(new ScreenClickListener(chartContext, 14, chartItem));
                return;
            case 4:
                // Starline cards follow the same open/closed pattern as the gali desawar cards,
                // with their own placeholder and listener codes 15 and 16.
                StarlineGameHolder starlineGameHolder = (StarlineGameHolder) holder;
                Object starlineObject = this.items.get(position);
                Intrinsics.checkNotNullExpressionValue(starlineObject, "get(...)");
                StarlineGame starlineGame = (StarlineGame) starlineObject;
                Context starlineContext = this.context;
                Intrinsics.checkNotNullParameter(starlineContext, "context");
                StarlineBinding starlineBinding = starlineGameHolder.binding;
                starlineBinding.nameText.setText(starlineGame.gameName);
                starlineBinding.timeText.setText(starlineGame.openTime);
                String starlineResult = starlineGame.openResult;
                // An empty starline result shows "***-*"; as with the other game kind, a null
                // result would fail on length().
                if (starlineResult.length() == 0) {
                    starlineResult = "***-*";
                }
                starlineBinding.valueText.setText(starlineResult);
                boolean starlineClosed = Intrinsics.areEqual(starlineGame.msgStatus, "2");
                View cardView2 = starlineBinding.cardView;
                ImageView imageView2 = starlineBinding.playImage;
                // Closed starline cards get the same styling as closed gali desawar cards; only
                // the listener code (15) differs.
                if (starlineClosed) {
                    imageView2.setImageResource(R.drawable.play);
                    imageView2.setImageTintMode(null);
                    starlineBinding.valueText.setBackgroundResource(R.drawable.bg_new_pill);
                    starlineBinding.pillBackground.setBackgroundResource(R.drawable.bg_input_pill);
                    starlineBinding.timeText.setTextColor(ContextCompat.getColor(starlineContext, R.color.red_back));
                    starlineBinding.timeText.setBackgroundResource(R.drawable.bg_pill_time);
                    starlineBinding.statusText.setText("CLOSED");
                    starlineBinding.statusText.setTextColor(ContextCompat.getColor(starlineContext, R.color.black));
                    cardView2.setOnClickListener(new ScreenClickListener(starlineGameHolder, 15, starlineContext));
                    return;
                }
                // Required for the same reason as in the gali desawar branch: recycled closed
                // cards must have text, background and tint put back.
                restoreDefaults(starlineBinding.statusText, starlineBinding.pillBackground, imageView2);
                imageView2.setImageResource(R.drawable.play);
                starlineBinding.valueText.setBackgroundResource(R.drawable.bg_old_pill);
                starlineBinding.timeText.setTextColor(ContextCompat.getColor(starlineContext, R.color.green));
                starlineBinding.timeText.setBackgroundResource(R.drawable.bg_status_pill);
                // Open starline cards pass the game item with code 16, in contrast to the closed
                // branch, which passes the holder.
                cardView2.setOnClickListener(new ScreenClickListener(starlineContext, 16, starlineGame));
                return;
            case 5:
                WalletTrnHolder walletTrnHolder = (WalletTrnHolder) holder;
                Object walletObject = this.items.get(position);
                Intrinsics.checkNotNullExpressionValue(walletObject, "get(...)");
                TransactionItem transactionItem = (TransactionItem) walletObject;
                Context walletContext = this.context;
                // Title, date and balance are set for every transaction type before the type
                // switch decides the rest.
                WalletHistoryItemBindingBase walletBinding = walletTrnHolder.binding;
                walletBinding.titleText.setText(transactionItem.title);
                walletBinding.dateText.setText(transactionItem.date);
                // A TextView must be selected for a marquee to scroll, so this matters only if the
                // layout sets marquee ellipsizing on the title.
                walletBinding.titleText.setSelected(true);
                // The balance is concatenated as is, so "500" shows as "Bal: ₹500" and a null
                // balance shows as "Bal: ₹null".
                walletBinding.balanceText.setText("Bal: ₹" + transactionItem.balance);
                String transactionType = transactionItem.type;
                // "1" and "3" are credits, "2" is a debit
                switch (transactionType.hashCode()) {
                    // The hash of a one-character string is that character's code: "1" is 49, "2"
                    // is 50 and "3" is 51. The equals check rejects longer strings that share one
                    // of these hashes, and any other type returns without setting the icon, amount
                    // or status views.
                    case 49:
                        if (transactionType.equals("1")) {
                            walletBinding.iconView.setImageResource(R.drawable.profit);
                            walletBinding.iconBackground.setBackgroundResource(R.drawable.bg_circle2);
                            // Only the credit branches check the context, because they read a
                            // colour resource; the debit branch uses parsed hex colours.
                            Intrinsics.checkNotNull(walletContext);
                            walletBinding.amountText.setTextColor(walletContext.getColor(R.color.green));
                            // Credits show a plus sign, so amount "200" becomes "+ ₹200".
                            walletBinding.amountText.setText("+ ₹" + transactionItem.amount);
                            walletBinding.statusText.setText("Added to your wallet");
                            walletBinding.statusText.setBackgroundResource(R.drawable.bg_status_pill);
                            walletBinding.statusText.setTextColor(Color.parseColor("#FFFFFF"));
                            return;
                        } else {
                            return;
                        }
                    case 50:
                        if (transactionType.equals("2")) {
                            walletBinding.iconView.setImageResource(R.drawable.loss);
                            walletBinding.iconBackground.setBackgroundResource(R.drawable.bg_circle6);
                            walletBinding.amountText.setTextColor(Color.parseColor("#D6231C"));
                            // Debits show a minus sign, so amount "200" becomes "- ₹200".
                            walletBinding.amountText.setText("- ₹" + transactionItem.amount);
                            walletBinding.statusText.setText("Deducted from your wallet");
                            walletBinding.statusText.setBackgroundResource(R.drawable.bg_status_pill_red);
                            walletBinding.statusText.setTextColor(Color.parseColor("#D6231C"));
                            return;
                        } else {
                            return;
                        }
                    case 51:
                        // Type "3" is styled exactly like type "1", as a credit.
                        if (transactionType.equals("3")) {
                            walletBinding.iconView.setImageResource(R.drawable.profit);
                            walletBinding.iconBackground.setBackgroundResource(R.drawable.bg_circle2);
                            Intrinsics.checkNotNull(walletContext);
                            walletBinding.amountText.setTextColor(walletContext.getColor(R.color.green));
                            walletBinding.amountText.setText("+ ₹" + transactionItem.amount);
                            walletBinding.statusText.setText("Added to your wallet");
                            walletBinding.statusText.setBackgroundResource(R.drawable.bg_status_pill);
                            walletBinding.statusText.setTextColor(Color.parseColor("#FFFFFF"));
                            return;
                        } else {
                            return;
                        }
                    default:
                        return;
                }
            case 6:
                // Win rows copy the note, date and id as they are and put a rupee sign in front of
                // the amount.
                WinHistoryHolder winHistoryHolder = (WinHistoryHolder) holder;
                Object winObject = this.items.get(position);
                Intrinsics.checkNotNullExpressionValue(winObject, "get(...)");
                WinRecord winRecord = (WinRecord) winObject;
                WinningItemBindingBase winningBinding = winHistoryHolder.binding;
                winningBinding.winningNoteText.setText(winRecord.note);
                winningBinding.winningDateText.setText(winRecord.date);
                winningBinding.winningIdText.setText(winRecord.id);
                winningBinding.winningAmountText.setText("₹" + winRecord.amount);
                return;
            default:
                // This is the default branch, so any viewType other than 0 to 6 binds withdrawal
                // rows.
                WithdrawFundHolder withdrawFundHolder = (WithdrawFundHolder) holder;
                Object withdrawObject = this.items.get(position);
                Intrinsics.checkNotNullExpressionValue(withdrawObject, "get(...)");
                WithdrawFund withdrawFund = (WithdrawFund) withdrawObject;
                WithdrawHistoryItemViewBinding withdrawFundItemBinding = withdrawFundHolder.binding;
                // The request number is what goes into the view named fundNameText.
                withdrawFundItemBinding.fundNameText.setText(withdrawFund.requestNumber);
                withdrawFundItemBinding.amountText.setText("₹" + withdrawFund.requestAmount);
                withdrawFundItemBinding.dateText.setText(withdrawFund.insertDate);
                String withdrawStatus = withdrawFund.requestStatus;
                // The raw status code is written first and then always replaced by one of the
                // three labels below.
                withdrawFundItemBinding.statusText.setText(withdrawStatus);
                String methodCode = withdrawFund.paymentMethod;
                // Method codes "2", "3" and "4" map to wallet names. Any other code leaves
                // methodText as the layout or an earlier bind left it.
                if (Intrinsics.areEqual(methodCode, "2")) {
                    withdrawFundItemBinding.methodText.setText("Paytm");
                } else if (Intrinsics.areEqual(methodCode, "3")) {
                    withdrawFundItemBinding.methodText.setText("Google Pay");
                } else if (Intrinsics.areEqual(methodCode, "4")) {
                    withdrawFundItemBinding.methodText.setText("PhonePe");
                }

                Log.d("TAG", withdrawStatus);
                // The holder's owner is the adapter that created it, so its context is the same as
                // this.context.
                MultiViewAdapter owner = withdrawFundHolder.owner;
                // Status "0" shows Pending in red_back and "1" shows Rejected in red. Every other
                // value, including null or an unknown code, falls to Approved in green, and the
                // amount takes the same colour as the label.
                if (Intrinsics.areEqual(withdrawStatus, "0")) {
                    withdrawFundItemBinding.statusText.setText("Pending");
                    withdrawFundItemBinding.amountText.setTextColor(ContextCompat.getColor(owner.context, R.color.red_back));
                    withdrawFundItemBinding.statusText.setTextColor(ContextCompat.getColor(owner.context, R.color.red_back));

                } else if (Intrinsics.areEqual(withdrawStatus, "1")) {
                    withdrawFundItemBinding.statusText.setText("Rejected");
                    withdrawFundItemBinding.amountText.setTextColor(ContextCompat.getColor(owner.context, R.color.red));
                    withdrawFundItemBinding.statusText.setTextColor(ContextCompat.getColor(owner.context, R.color.red));
                } else {
                    withdrawFundItemBinding.statusText.setText("Approved");
                    withdrawFundItemBinding.amountText.setTextColor(ContextCompat.getColor(owner.context, R.color.green));
                    withdrawFundItemBinding.statusText.setTextColor(ContextCompat.getColor(owner.context, R.color.green));
                }
                // The whole row container gets a listener built from the item, the holder, the
                // adapter and code 10.
                withdrawFundItemBinding.container.setOnClickListener(new ClickActionHandler(withdrawFund, withdrawFundHolder, owner, 10));
                // Only an exactly empty remark hides the line. A null remark is not equal to "",
                // so it takes the visible branch and string concatenation shows "Remark:null".
                if (Intrinsics.areEqual(withdrawFund.remark, "")) {
                    withdrawFundItemBinding.remarkText.setVisibility(View.GONE);
                    return;
                }
                withdrawFundItemBinding.remarkText.setVisibility(View.VISIBLE);
                withdrawFundItemBinding.remarkText.setText("Remark:" + withdrawFund.remark);
                return;
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int itemViewType) {
        // itemViewType is ignored; the layout comes from the adapter-wide viewType, matching the
        // switch in onBindViewHolder.
        switch (this.viewType) {
            case 0:
                Intrinsics.checkNotNullParameter(parent, "parent");
                // attachToRoot is false because RecyclerView attaches row views itself; the parent
                // is passed only so layout params can be resolved.
                ViewDataBinding galiInflated = DataBindingUtil.inflate(LayoutInflater.from(this.context), R.layout.gali_desawar_game_card, parent, false);
                Intrinsics.checkNotNullExpressionValue(galiInflated, "inflate(...)");
                GaliDesawarBinding galiDesawarBinding = (GaliDesawarBinding) galiInflated;
                ItemViewHolder holder = new ItemViewHolder(galiDesawarBinding.getRoot());
                // The binding is assigned after construction; onBindViewHolder reads it through
                // the holder, so it must be set before the holder is returned.
                holder.binding = galiDesawarBinding;
                // Saving the defaults right after inflation, before any bind changes the views, is
                // what lets restoreDefaults put back the inflated look later.
                keepDefaults(galiDesawarBinding.statusText, galiDesawarBinding.pillBackground, galiDesawarBinding.playImage);
                return holder;

            case 1:
                Intrinsics.checkNotNullParameter(parent, "parent");
                ViewDataBinding noticeInflated = DataBindingUtil.inflate(LayoutInflater.from(this.context), R.layout.notice_itemview, parent, false);
                Intrinsics.checkNotNullExpressionValue(noticeInflated, "inflate(...)");
                NoticeItemBinding noticeItemBinding = (NoticeItemBinding) noticeInflated;
                // Like the other holders built from a root view, NoticeHolder gets its binding
                // through a field set right after construction.
                NoticeHolder holder2 = new NoticeHolder(noticeItemBinding.getRoot());
                holder2.binding = noticeItemBinding;
                return holder2;

            case 2:
                Intrinsics.checkNotNullParameter(parent, "parent");
                ViewDataBinding noticeBoardInflated = DataBindingUtil.inflate(LayoutInflater.from(this.context), R.layout.item_notice_board, parent, false);
                Intrinsics.checkNotNullExpressionValue(noticeBoardInflated, "inflate(...)");
                DualTextBaseBinding noticeBoardItem = (DualTextBaseBinding) noticeBoardInflated;
                NoticeBoardHolder ss = new NoticeBoardHolder(noticeBoardItem.getRoot());
                ss.binding = noticeBoardItem;
                return ss;

            case 3:
                Intrinsics.checkNotNullParameter(parent, "parent");
                ViewDataBinding sideChartInflated = DataBindingUtil.inflate(LayoutInflater.from(this.context), R.layout.side_chart_itemview, parent, false);
                Intrinsics.checkNotNullExpressionValue(sideChartInflated, "inflate(...)");
                CardTextBinding cardTextBinding = (CardTextBinding) sideChartInflated;
                SideChartHolder sideChartHolder = new SideChartHolder(cardTextBinding.getRoot());
                sideChartHolder.binding = cardTextBinding;
                return sideChartHolder;


            case 4:
                Intrinsics.checkNotNullParameter(parent, "parent");
                ViewDataBinding starlineInflated = DataBindingUtil.inflate(LayoutInflater.from(this.context), R.layout.starline_game_card_itemview, parent, false);
                Intrinsics.checkNotNullExpressionValue(starlineInflated, "inflate(...)");
                StarlineBinding starlineBinding = (StarlineBinding) starlineInflated;
                StarlineGameHolder ss0 = new StarlineGameHolder(starlineBinding.getRoot());
                ss0.binding = starlineBinding;
                // Starline cards need the same default snapshot as gali desawar cards, because
                // their bind calls restoreDefaults as well.
                keepDefaults(starlineBinding.statusText, starlineBinding.pillBackground, starlineBinding.playImage);
                return ss0;
            case 5:
                Intrinsics.checkNotNullParameter(parent, "parent");
                ViewDataBinding walletInflated = DataBindingUtil.inflate(LayoutInflater.from(this.context), R.layout.wallet_trn_itemview, parent, false);
                Intrinsics.checkNotNullExpressionValue(walletInflated, "inflate(...)");
                WalletHistoryItemBindingBase walletHistoryItemBindingBase = (WalletHistoryItemBindingBase) walletInflated;
                WalletTrnHolder wall = new WalletTrnHolder(walletHistoryItemBindingBase.getRoot());
                wall.binding = walletHistoryItemBindingBase;
                return wall;
            case 6:
                Intrinsics.checkNotNullParameter(parent, "parent");
                ViewDataBinding winInflated = DataBindingUtil.inflate(LayoutInflater.from(this.context), R.layout.win_history_itemview, parent, false);
                Intrinsics.checkNotNullExpressionValue(winInflated, "inflate(...)");
                WinningItemBindingBase winningItemBindingBase = (WinningItemBindingBase) winInflated;
                WinHistoryHolder winHistoryHolder = new WinHistoryHolder(winningItemBindingBase.getRoot());
                winHistoryHolder.binding = winningItemBindingBase;
                return winHistoryHolder;
            default:
                Intrinsics.checkNotNullParameter(parent, "parent");
                ViewDataBinding withdrawInflated = DataBindingUtil.inflate(LayoutInflater.from(this.context), R.layout.withdraw_fund_itemview, parent, false);
                Intrinsics.checkNotNullExpressionValue(withdrawInflated, "inflate(...)");
                WithdrawHistoryItemViewBinding withdrawHistoryItemViewBinding = (WithdrawHistoryItemViewBinding) withdrawInflated;
                // Only the withdrawal holder receives the adapter and binding through its
                // constructor, which is where bind gets owner.context from.
                return new WithdrawFundHolder(this, withdrawHistoryItemViewBinding);
        }
    }

    /**
     * Stores the inflated state in each view's tag: a two-element array of text and text colours
     * on the status view, the background drawable on the pill view and the tint mode on the image.
     * The tags must stay untouched afterwards, because restoreDefaults casts them back.
     */
    private static void keepDefaults(TextView statusText, View pillBackground, ImageView playImage) {
        statusText.setTag(new Object[]{statusText.getText(), statusText.getTextColors()});
        pillBackground.setTag(pillBackground.getBackground());
        playImage.setTag(playImage.getImageTintMode());
    }

    /**
     * Undoes closed styling by reading the tags keepDefaults wrote. A view whose tag was never set
     * or was replaced fails here with a NullPointerException or ClassCastException. A null tint
     * mode read from the image tag puts back the state the card was inflated with.
     */
    private static void restoreDefaults(TextView statusText, View pillBackground, ImageView playImage) {
        Object[] status = (Object[]) statusText.getTag();
        statusText.setText((CharSequence) status[0]);
        statusText.setTextColor((ColorStateList) status[1]);
        pillBackground.setBackground((Drawable) pillBackground.getTag());
        playImage.setImageTintMode((PorterDuff.Mode) playImage.getTag());
    }
}
