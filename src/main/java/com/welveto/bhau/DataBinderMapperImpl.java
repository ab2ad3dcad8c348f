/*
 * Resolves a layout resource id and an inflated root view to the generated binding object for that
 * layout. The static block fills layoutIds, which turns a layout id into a case number.
 * getDataBinder(View, int) switches on that number, checks the view's tag against the layout's
 * expected string, and then either builds the binding or throws. A layout id that is not in the
 * table gives null, so the data binding framework can try the mapper returned by
 * collectDependencies. Four item layouts are built inline with mapBindings and explicit dirty-flag
 * setup rather than through a one-argument constructor.
 */
package com.welveto.bhau;

import kotlin.jvm.internal.Intrinsics;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import com.google.android.material.card.MaterialCardView;

import app.databinding.ActivityBankDetailsBinding;
import app.databinding.ActivityScreenNotificationBinding;
import app.databinding.ActivityScreenOtpBinding;
import app.databinding.ActivityScreenWalletAddFundBinding;
import app.databinding.AddFundBinding;
import app.databinding.BidHistoryBinding;
import app.databinding.BidItemBinding;
import app.databinding.ChartsBinding;
import app.databinding.ForgotPasswordBinding;
import app.databinding.GameCardBinding;
import app.databinding.GameCardItemBinding;
import app.databinding.GameItemBinding;
import app.databinding.TimeTableItemBinding;
import app.databinding.GamePlayBinding;
import app.databinding.GameRatesBindingImpl;
import app.databinding.GameTimeCardBinding;
import app.databinding.LanguageSelectBinding;
import app.databinding.LoginBinding;
import app.databinding.MainGameChartBinding;
import app.databinding.MarketItemBinding;
import app.databinding.NoticeBoardBinding;
import app.databinding.NoticeItemviewBinding;
import app.databinding.NotificationBinding2;
import app.databinding.PasswordResetBinding;
import app.databinding.PaymentReceiptBinding;
import app.databinding.PlayGameCardBinding;
import app.databinding.PlayMainGameBinding;
import app.databinding.PlayMainGameSpDpTpBinding;
import app.databinding.PlayMainGameStarlineBinding;
import app.databinding.PlayMainGameSingleDigitBulkBinding;
import app.databinding.PlayMainGameDigitJodiBinding;
import app.databinding.PlayMainGameRedBracketBinding;
import app.databinding.PlayMainGameDetailBinding;
import app.databinding.PlayMainGameOddEvenBinding;
import app.databinding.ProfileBinding;
import app.databinding.SignupBinding;
import app.databinding.SplashBinding;
import app.databinding.StarlineGameBinding;
import app.databinding.StarlineMarketBinding;
import app.databinding.StarlineScreenBinding;
import app.databinding.WalletAddMethodBinding;
import app.databinding.WalletHistoryItemBinding;
import app.databinding.WalletTransactionBinding;
import app.databinding.WinHistoryBinding;
import app.databinding.WinningItemBinding;
import app.databinding.WithdrawFundBinding;
import app.databinding.WithdrawHistoryItemBinding;

import java.util.ArrayList;
import java.util.List;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.ViewDataBinding;

/**
 * Maps layout resource ids to their binding classes. Binding class names do not always follow
 * layout names (activity_screen_gali_desawar_game builds MarketItemBinding,
 * activity_screen_notice_board builds NotificationBinding2), so check the pairing in getDataBinder rather
 * than inferring it from names.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
    /**
     * Keys are R.layout ids and values are the case numbers 1 through 47. The capacity of 47
     * equals the number of puts in the static block, so the array does not have to grow while the
     * class initializes. Adding a layout means a new put, a new case in getDataBinder and a larger
     * capacity here.
     */
    public static final SparseIntArray layoutIds = new SparseIntArray(47);

    static {
        // Each layout id maps to the case number used by the switch in getDataBinder, and the two must stay
        // in step. Renumbering an entry here without moving its case hands the layout to a
        // different binding class, whose tag check would then throw. Numbers must stay above 0,
        // because 0 is the not-found value.
        layoutIds.put(R.layout.activity_bank_details, 1);
        layoutIds.put(R.layout.activity_chart, 2);
        layoutIds.put(R.layout.activity_screen_bid_history, 3);
        // Case 4, the create-new-password screen, builds PasswordResetBinding, and case 5 builds
        // ForgotPasswordBinding. The two password screens use separate binding classes even though
        // both names describe a reset.
        layoutIds.put(R.layout.activity_screen_create_new_password, 4);
        layoutIds.put(R.layout.activity_screen_forgot_password, 5);
        layoutIds.put(R.layout.activity_screen_gali_desawar_game, 6);
        // Case 7 builds StarlineMarketBinding for a gali_desawar layout. So the binding class name
        // matches neither this layout's name nor the starline_manage entry at 25, which builds
        // StarlineScreenBinding.
        layoutIds.put(R.layout.activity_screen_gali_desawar_manage, 7);
        layoutIds.put(R.layout.activity_screen_game_digit_jodi_play, 8);
        layoutIds.put(R.layout.activity_screen_game_play_odd_even, 9);
        layoutIds.put(R.layout.activity_screen_game_play_red_bracket, 10);
        layoutIds.put(R.layout.activity_screen_game_rates, 11);
        layoutIds.put(R.layout.activity_screen_main_game, 12);
        layoutIds.put(R.layout.activity_screen_notice_board, 13);
        layoutIds.put(R.layout.activity_screen_notification, 14);
        layoutIds.put(R.layout.activity_screen_otp, 15);
        // Case 16 builds PlayMainGameBinding, while activity_screen_play_main_game at case 18
        // builds PlayMainGameDetailBinding. Keep the two apart when editing either screen's code.
        layoutIds.put(R.layout.activity_screen_play_gali_desawar_game, 16);
        layoutIds.put(R.layout.activity_screen_play_game_sp_dp_tp, 17);
        layoutIds.put(R.layout.activity_screen_play_main_game, 18);
        layoutIds.put(R.layout.activity_screen_play_starline_game, 19);
        layoutIds.put(R.layout.activity_screen_register, 20);
        layoutIds.put(R.layout.activity_screen_side_chart, 21);
        layoutIds.put(R.layout.activity_screen_sign_in, 22);
        layoutIds.put(R.layout.activity_screen_splash, 23);
        layoutIds.put(R.layout.activity_screen_starline_game, 24);
        layoutIds.put(R.layout.activity_screen_starline_manage, 25);
        layoutIds.put(R.layout.activity_screen_user_profile, 26);
        layoutIds.put(R.layout.activity_screen_wallet_add_fund, 27);
        layoutIds.put(R.layout.activity_screen_wallet_manage, 28);
        layoutIds.put(R.layout.activity_screen_wallet_payment_receipt, 29);
        layoutIds.put(R.layout.activity_screen_wallet_withdraw_fund, 30);
        layoutIds.put(R.layout.activity_screen_win_history, 31);
        layoutIds.put(R.layout.activity_screenlanguage, 32);
        // activity_single_digit_bulk maps to case 33, which builds
        // PlayMainGameSingleDigitBulkBinding. It is grouped with the other PlayMainGame bindings
        // even though its layout name has no screen_play prefix.
        layoutIds.put(R.layout.activity_single_digit_bulk, 33);
        layoutIds.put(R.layout.activity_transaction, 34);
        layoutIds.put(R.layout.add_fund_itemview, 35);
        layoutIds.put(R.layout.bid_history_itemview, 36);
        // gali_desawar_game_card at case 37 builds GameCardItemBinding, while
        // starline_game_card_itemview at case 44 builds GameCardBinding inline. The two similar
        // names lead to different classes and different construction paths.
        layoutIds.put(R.layout.gali_desawar_game_card, 37);
        // Case 38 is the first of the four inline-built layouts. Its binding, GameTimeCardBinding,
        // is filled from a 15-slot mapBindings array rather than by a constructor that takes only
        // the view.
        layoutIds.put(R.layout.game_box_card_itemview, 38);
        layoutIds.put(R.layout.item_notice_board, 39);
        layoutIds.put(R.layout.item_time_table, 40);
        layoutIds.put(R.layout.notice_itemview, 41);
        layoutIds.put(R.layout.play_game_itemview, 42);
        // side_chart_itemview at case 43 builds GameItemBinding inline, with a dirty-flag field
        // named mDirtyFlags rather than dirtyFlags.
        layoutIds.put(R.layout.side_chart_itemview, 43);
        layoutIds.put(R.layout.starline_game_card_itemview, 44);
        layoutIds.put(R.layout.wallet_trn_itemview, 45);
        layoutIds.put(R.layout.win_history_itemview, 46);
        // 47 is the highest case number and matches the last case in the switch. Any new entry
        // needs 48 and a matching case 48.
        layoutIds.put(R.layout.withdraw_fund_itemview, 47);
    }

    /**
     * Returns exactly one dependency, the mapper from the library's baseAdapters package. Lookups
     * this class answers with null can then be tried against that mapper by the framework's merged
     * mapper.
     */
    @Override
    public final List<DataBinderMapper> collectDependencies() {
        // Sized to 1 because exactly one mapper is added before the list is returned.
        ArrayList<DataBinderMapper> arrayList = new ArrayList<>(1);
        arrayList.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        return arrayList;
    }

    /**
     * Resolves one root view for layout id i. A missing id returns null before the view is
     * examined. For a known id, a null tag throws RuntimeException. A tag that differs from the
     * expected "layout/<name>_0" string throws IllegalArgumentException naming the layout and the
     * tag received. A match returns a new binding. Example: R.layout.activity_chart gives 2, and a
     * view tagged "layout/activity_chart_0" yields a ChartsBinding.
     */
    @Override
    public final ViewDataBinding getDataBinder(View view, int i) {
        int i2 = layoutIds.get(i);
        // Negative numbers never come from the static block. The <= 0 test still treats them like
        // a missing key, so only positive case numbers reach the tag check.
        if (i2 <= 0) {
            return null;
        }
        // The tag is read only after the layout is known to this mapper. An untagged view for a
        // layout from another module therefore returns null instead of throwing, and the dependent
        // mapper can still handle it.
        Object tag = view.getTag();
        // A null tag skips the whole switch and goes to the else branch. So every known layout
        // fails the same way on an untagged view, whichever case it would have hit.
        if (tag != null) {
            // Each case follows one pattern: compare the tag, build on a match, throw otherwise.
            // The literal's equals is called, so a tag that is not a String, such as an Integer,
            // never matches and takes the throw path instead of failing with a cast error.
            switch (i2) {
                case 1:
                    String str2 = "The tag for activity_bank_details is invalid. Received: ";
                    // Only this exact string passes. Any other value, including the same layout
                    // name with a different prefix or suffix, falls through to the throw below.
                    if ("layout/activity_bank_details_0".equals(tag)) {
                        return new ActivityBankDetailsBinding(view);
                    }
                    // Intrinsics.stringPlus appends the tag's string form to the message. If a
                    // view tagged "layout/activity_chart_0" reached this case, the message would
                    // end "Received: layout/activity_chart_0", which shows which layout the view
                    // really came from.
                    throw new IllegalArgumentException(Intrinsics.stringPlus(str2, tag));
                case 2:
                    String str3 = "The tag for activity_chart is invalid. Received: ";
                    if ("layout/activity_chart_0".equals(tag)) {
                        return new ChartsBinding(view);
                    }
                    throw new IllegalArgumentException(Intrinsics.stringPlus(str3, tag));
                case 3:
                    String str4 = "The tag for activity_screen_bid_history is invalid. Received: ";
                    if ("layout/activity_screen_bid_history_0".equals(tag)) {
                        return new BidHistoryBinding(view);
                    }
                    throw new IllegalArgumentException(Intrinsics.stringPlus(str4, tag));
                case 4:
                    String str5 = "The tag for activity_screen_create_new_password is invalid. Received: ";
                    if ("layout/activity_screen_create_new_password_0".equals(tag)) {
                        return new PasswordResetBinding(view);
                    }
                    throw new IllegalArgumentException(Intrinsics.stringPlus(str5, tag));
                case 5:
                    String str6 = "The tag for activity_screen_forgot_password is invalid. Received: ";
                    if ("layout/activity_screen_forgot_password_0".equals(tag)) {
                        return new ForgotPasswordBinding(view);
                    }
                    throw new IllegalArgumentException(Intrinsics.stringPlus(str6, tag));
                case 6:
                    String str7 = "The tag for activity_screen_gali_desawar_game is invalid. Received: ";
                    if ("layout/activity_screen_gali_desawar_game_0".equals(tag)) {
                        return new MarketItemBinding(view);
                    }
                    throw new IllegalArgumentException(Intrinsics.stringPlus(str7, tag));
                case 7:
                    String str8 = "The tag for activity_screen_gali_desawar_manage is invalid. Received: ";
                    if ("layout/activity_screen_gali_desawar_manage_0".equals(tag)) {
                        return new StarlineMarketBinding(view);
                    }
                    throw new IllegalArgumentException(Intrinsics.stringPlus(str8, tag));
                case 8:
                    String str9 = "The tag for activity_screen_game_digit_jodi_play is invalid. Received: ";
                    if ("layout/activity_screen_game_digit_jodi_play_0".equals(tag)) {
                        return new PlayMainGameDigitJodiBinding(view);
                    }
                    throw new IllegalArgumentException(Intrinsics.stringPlus(str9, tag));
                case 9:
                    String str10 = "The tag for activity_screen_game_play_odd_even is invalid. Received: ";
                    if ("layout/activity_screen_game_play_odd_even_0".equals(tag)) {
                        return new PlayMainGameOddEvenBinding(view);
                    }
                    throw new IllegalArgumentException(Intrinsics.stringPlus(str10, tag));
                case 10:
                    String str11 = "The tag for activity_screen_game_play_red_bracket is invalid. Received: ";
                    if ("layout/activity_screen_game_play_red_bracket_0".equals(tag)) {
                        return new PlayMainGameRedBracketBinding(view);
                    }
                    throw new IllegalArgumentException(Intrinsics.stringPlus(str11, tag));
                case 11:
                    String str12 = "The tag for activity_screen_game_rates is invalid. Received: ";
                    if ("layout/activity_screen_game_rates_0".equals(tag)) {
                        // GameRatesBindingImpl is the only class in this switch whose name ends in
                        // Impl. It is constructed directly from the view like its neighbours.
                        return new GameRatesBindingImpl(view);
                    }
                    throw new IllegalArgumentException(Intrinsics.stringPlus(str12, tag));
                case 12:
                    String str13 = "The tag for activity_screen_main_game is invalid. Received: ";
                    if ("layout/activity_screen_main_game_0".equals(tag)) {
                        return new GamePlayBinding(view);
                    }
                    throw new IllegalArgumentException(Intrinsics.stringPlus(str13, tag));
                case 13:
                    String str14 = "The tag for activity_screen_notice_board is invalid. Received: ";
                    if ("layout/activity_screen_notice_board_0".equals(tag)) {
                        return new NotificationBinding2(view);
                    }
                    throw new IllegalArgumentException(Intrinsics.stringPlus(str14, tag));
                case 14:
                    String str15 = "The tag for activity_screen_notification is invalid. Received: ";
                    if ("layout/activity_screen_notification_0".equals(tag)) {
                        // The notification layout gets ActivityScreenNotificationBinding here, and
                        // NotificationBinding2 in case 13 belongs to the notice board. The two
                        // similar names must not be swapped.
                        return new ActivityScreenNotificationBinding(view);
                    }
                    throw new IllegalArgumentException(Intrinsics.stringPlus(str15, tag));
                case 15:
                    String str16 = "The tag for activity_screen_otp is invalid. Received: ";
                    if ("layout/activity_screen_otp_0".equals(tag)) {
                        return new ActivityScreenOtpBinding(view);
                    }
                    throw new IllegalArgumentException(Intrinsics.stringPlus(str16, tag));
                case 16:
                    String str17 = "The tag for activity_screen_play_gali_desawar_game is invalid. Received: ";
                    if ("layout/activity_screen_play_gali_desawar_game_0".equals(tag)) {
                        return new PlayMainGameBinding(view);
                    }
                    throw new IllegalArgumentException(Intrinsics.stringPlus(str17, tag));
                case 17:
                    String str18 = "The tag for activity_screen_play_game_sp_dp_tp is invalid. Received: ";
                    if ("layout/activity_screen_play_game_sp_dp_tp_0".equals(tag)) {
                        return new PlayMainGameSpDpTpBinding(view);
                    }
                    throw new IllegalArgumentException(Intrinsics.stringPlus(str18, tag));
                case 18:
                    String str19 = "The tag for activity_screen_play_main_game is invalid. Received: ";
                    if ("layout/activity_screen_play_main_game_0".equals(tag)) {
                        // activity_screen_play_main_game builds PlayMainGameDetailBinding, not
                        // PlayMainGameBinding. That class is used by the gali_desawar play screen
                        // in case 16.
                        return new PlayMainGameDetailBinding(view);
                    }
                    throw new IllegalArgumentException(Intrinsics.stringPlus(str19, tag));
                case 19:
                    String str20 = "The tag for activity_screen_play_starline_game is invalid. Received: ";
                    if ("layout/activity_screen_play_starline_game_0".equals(tag)) {
                        return new PlayMainGameStarlineBinding(view);
                    }
                    throw new IllegalArgumentException(Intrinsics.stringPlus(str20, tag));
                case 20:
                    String str21 = "The tag for activity_screen_register is invalid. Received: ";
                    if ("layout/activity_screen_register_0".equals(tag)) {
                        return new SignupBinding(view);
                    }
                    throw new IllegalArgumentException(Intrinsics.stringPlus(str21, tag));
                case 21:
                    String str22 = "The tag for activity_screen_side_chart is invalid. Received: ";
                    if ("layout/activity_screen_side_chart_0".equals(tag)) {
                        return new MainGameChartBinding(view);
                    }
                    throw new IllegalArgumentException(Intrinsics.stringPlus(str22, tag));
                case 22:
                    String str23 = "The tag for activity_screen_sign_in is invalid. Received: ";
                    if ("layout/activity_screen_sign_in_0".equals(tag)) {
                        return new LoginBinding(view);
                    }
                    throw new IllegalArgumentException(Intrinsics.stringPlus(str23, tag));
                case 23:
                    String str24 = "The tag for activity_screen_splash is invalid. Received: ";
                    if ("layout/activity_screen_splash_0".equals(tag)) {
                        return new SplashBinding(view);
                    }
                    throw new IllegalArgumentException(Intrinsics.stringPlus(str24, tag));
                case 24:
                    String str25 = "The tag for activity_screen_starline_game is invalid. Received: ";
                    if ("layout/activity_screen_starline_game_0".equals(tag)) {
                        return new StarlineGameBinding(view);
                    }
                    throw new IllegalArgumentException(Intrinsics.stringPlus(str25, tag));
                case 25:
                    String str26 = "The tag for activity_screen_starline_manage is invalid. Received: ";
                    if ("layout/activity_screen_starline_manage_0".equals(tag)) {
                        return new StarlineScreenBinding(view);
                    }
                    throw new IllegalArgumentException(Intrinsics.stringPlus(str26, tag));
                case 26:
                    String str27 = "The tag for activity_screen_user_profile is invalid. Received: ";
                    if ("layout/activity_screen_user_profile_0".equals(tag)) {
                        return new ProfileBinding(view);
                    }
                    throw new IllegalArgumentException(Intrinsics.stringPlus(str27, tag));
                case 27:
                    String str28 = "The tag for activity_screen_wallet_add_fund is invalid. Received: ";
                    if ("layout/activity_screen_wallet_add_fund_0".equals(tag)) {
                        return new ActivityScreenWalletAddFundBinding(view);
                    }
                    throw new IllegalArgumentException(Intrinsics.stringPlus(str28, tag));
                case 28:
                    String str29 = "The tag for activity_screen_wallet_manage is invalid. Received: ";
                    if ("layout/activity_screen_wallet_manage_0".equals(tag)) {
                        // activity_screen_wallet_manage builds WalletAddMethodBinding, while
                        // activity_screen_wallet_add_fund in case 27 builds
                        // ActivityScreenWalletAddFundBinding.
                        return new WalletAddMethodBinding(view);
                    }
                    throw new IllegalArgumentException(Intrinsics.stringPlus(str29, tag));
                case 29:
                    String str30 = "The tag for activity_screen_wallet_payment_receipt is invalid. Received: ";
                    if ("layout/activity_screen_wallet_payment_receipt_0".equals(tag)) {
                        return new PaymentReceiptBinding(view);
                    }
                    throw new IllegalArgumentException(Intrinsics.stringPlus(str30, tag));
                case 30:
                    String str31 = "The tag for activity_screen_wallet_withdraw_fund is invalid. Received: ";
                    if ("layout/activity_screen_wallet_withdraw_fund_0".equals(tag)) {
                        return new WithdrawFundBinding(view);
                    }
                    throw new IllegalArgumentException(Intrinsics.stringPlus(str31, tag));
                case 31:
                    String str32 = "The tag for activity_screen_win_history is invalid. Received: ";
                    if ("layout/activity_screen_win_history_0".equals(tag)) {
                        return new WinHistoryBinding(view);
                    }
                    throw new IllegalArgumentException(Intrinsics.stringPlus(str32, tag));
                case 32:
                    String str33 = "The tag for activity_screenlanguage is invalid. Received: ";
                    if ("layout/activity_screenlanguage_0".equals(tag)) {
                        return new LanguageSelectBinding(view);
                    }
                    throw new IllegalArgumentException(Intrinsics.stringPlus(str33, tag));
                case 33:
                    String str34 = "The tag for activity_single_digit_bulk is invalid. Received: ";
                    if ("layout/activity_single_digit_bulk_0".equals(tag)) {
                        return new PlayMainGameSingleDigitBulkBinding(view);
                    }
                    throw new IllegalArgumentException(Intrinsics.stringPlus(str34, tag));
                case 34:
                    String str35 = "The tag for activity_transaction is invalid. Received: ";
                    if ("layout/activity_transaction_0".equals(tag)) {
                        return new WalletTransactionBinding(view);
                    }
                    throw new IllegalArgumentException(Intrinsics.stringPlus(str35, tag));
                case 35:
                    String str36 = "The tag for add_fund_itemview is invalid. Received: ";
                    if ("layout/add_fund_itemview_0".equals(tag)) {
                        return new AddFundBinding(view);
                    }
                    throw new IllegalArgumentException(Intrinsics.stringPlus(str36, tag));
                case 36:
                    String str37 = "The tag for bid_history_itemview is invalid. Received: ";
                    if ("layout/bid_history_itemview_0".equals(tag)) {
                        return new BidItemBinding(view);
                    }
                    throw new IllegalArgumentException(Intrinsics.stringPlus(str37, tag));
                case 37:
                    String str38 = "The tag for gali_desawar_game_card is invalid. Received: ";
                    if ("layout/gali_desawar_game_card_0".equals(tag)) {
                        return new GameCardItemBinding(view);
                    }
                    throw new IllegalArgumentException(Intrinsics.stringPlus(str38, tag));
                // Cases 38, 43, 44 and 47 build their bindings inline instead of through a
                // one-argument constructor. All four follow the same order: collect the views,
                // construct, set the flags, clear the root tag, store the binding under
                // R.id.dataBinding, set the flags again under the lock, then call requestRebind().
                case 38:
                    if ("layout/game_box_card_itemview_0".equals(tag)) {
                        // mapBindings walks the view tree and fills an array of 15 slots using the
                        // binding's id table. The indices passed to the constructor on the next
                        // line are positions in that array, so the slot count and every index must
                        // agree with GAME_TIME_VIEW_IDS.
                        Object[] mapBindings = ViewDataBinding.mapBindings(view, 15, GameTimeCardBinding.GAME_TIME_VIEW_IDS);
                        // The casts are unchecked until run time. If a layout edit changes the
                        // view type at a slot, for example slot 0 no longer being a
                        // MaterialCardView, this line throws ClassCastException before any flags
                        // are set. Slots not read here, such as 3, 10 and 14, are mapped but not
                        // passed on.
                        GameTimeCardBinding gameTimeCardBinding = new GameTimeCardBinding(view, (TextView) mapBindings[7], (TextView) mapBindings[2], (FrameLayout) mapBindings[12], (MaterialCardView) mapBindings[0], (TextView) mapBindings[5], (ImageView) mapBindings[4], (ImageView) mapBindings[13], (LinearLayout) mapBindings[8], (TextView) mapBindings[6], (TextView) mapBindings[1], (TextView) mapBindings[9], (View) mapBindings[11]);
                        // -1 sets every bit of the long. It is then replaced by 1L under the lock
                        // below before requestRebind() runs.
                        gameTimeCardBinding.dirtyFlags = -1;
                        // Clears the plain tag on the binding's root view once the layout string
                        // has been matched, so the tag no longer holds that string.
                        gameTimeCardBinding.getRoot().setTag(null);
                        // Stores the binding as a keyed tag under R.id.dataBinding. Keyed tags are
                        // kept apart from the plain tag that was just cleared, so clearing one
                        // does not remove the other.
                        view.setTag(R.id.dataBinding, gameTimeCardBinding);
                        // Mark everything dirty and schedule the first rebind
                        synchronized (gameTimeCardBinding) {
                            gameTimeCardBinding.dirtyFlags = 1L;
                        }
                        // requestRebind schedules a binding pass rather than running it inside
                        // this call. The flag value written just above under the lock tells that
                        // pass what to refresh.
                        gameTimeCardBinding.requestRebind();
                        return gameTimeCardBinding;
                    }
                    // The message is passed inline here instead of through a local as in the
                    // earlier cases. The resulting exception text has the same form.
                    throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for game_box_card_itemview is invalid. Received: ", tag));
                case 39:
                    String str39 = "The tag for item_notice_board is invalid. Received: ";
                    if ("layout/item_notice_board_0".equals(tag)) {
                        return new NoticeBoardBinding(view);
                    }
                    throw new IllegalArgumentException(Intrinsics.stringPlus(str39, tag));
                case 40:
                    String str40 = "The tag for item_time_table is invalid. Received: ";
                    if ("layout/item_time_table_0".equals(tag)) {
                        return new TimeTableItemBinding(view);
                    }
                    throw new IllegalArgumentException(Intrinsics.stringPlus(str40, tag));
                case 41:
                    String str41 = "The tag for notice_itemview is invalid. Received: ";
                    if ("layout/notice_itemview_0".equals(tag)) {
                        return new NoticeItemviewBinding(view);
                    }
                    throw new IllegalArgumentException(Intrinsics.stringPlus(str41, tag));
                case 42:
                    String str42 = "The tag for play_game_itemview is invalid. Received: ";
                    if ("layout/play_game_itemview_0".equals(tag)) {
                        return new PlayGameCardBinding(view);
                    }
                    throw new IllegalArgumentException(Intrinsics.stringPlus(str42, tag));
                case 43:
                    if ("layout/side_chart_itemview_0".equals(tag)) {
                        // Seven slots are mapped from sViewsWithIds, but only slots 0, 2 and 1 are
                        // passed on, as the CardView and two TextViews in that order.
                        Object[] mapBindings2 = ViewDataBinding.mapBindings(view, 7, GameItemBinding.sViewsWithIds);
                        GameItemBinding gameItemBinding = new GameItemBinding(view, (CardView) mapBindings2[0], (TextView) mapBindings2[2], (TextView) mapBindings2[1]);
                        // Same sequence as case 38, but on a field named mDirtyFlags. Each inline
                        // binding class names its flag field differently, so a block copied from
                        // another case must use this class's field name.
                        gameItemBinding.mDirtyFlags = -1;
                        gameItemBinding.getRoot().setTag(null);
                        view.setTag(R.id.dataBinding, gameItemBinding);
                        synchronized (gameItemBinding) {
                            gameItemBinding.mDirtyFlags = 1L;
                        }
                        gameItemBinding.requestRebind();
                        return gameItemBinding;
                    }
                    throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for side_chart_itemview is invalid. Received: ", tag));
                case 44:
                    if ("layout/starline_game_card_itemview_0".equals(tag)) {
                        // Eleven slots are mapped. The constructor takes slots 0, 9, 8, 6, 1, 2
                        // and 10 in that order, which follows GameCardBinding's parameter list
                        // rather than slot order. Reordering either side alone hands views to the
                        // wrong parameters.
                        Object[] mapBindings3 = ViewDataBinding.mapBindings(view, 11, GameCardBinding.viewIds);
                        GameCardBinding gameCardBinding = new GameCardBinding(view, (MaterialCardView) mapBindings3[0], (ImageView) mapBindings3[9], (FrameLayout) mapBindings3[8], (TextView) mapBindings3[6], (TextView) mapBindings3[1], (TextView) mapBindings3[2], (TextView) mapBindings3[10]);
                        gameCardBinding.dirtyFlags = -1;
                        gameCardBinding.getRoot().setTag(null);
                        // The binding is attached to the view before the first rebind is
                        // requested, the same order as the other three inline cases.
                        view.setTag(R.id.dataBinding, gameCardBinding);
                        synchronized (gameCardBinding) {
                            gameCardBinding.dirtyFlags = 1L;
                        }
                        gameCardBinding.requestRebind();
                        return gameCardBinding;
                    }
                    throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for starline_game_card_itemview is invalid. Received: ", tag));
                case 45:
                    String str43 = "The tag for wallet_trn_itemview is invalid. Received: ";
                    if ("layout/wallet_trn_itemview_0".equals(tag)) {
                        return new WalletHistoryItemBinding(view);
                    }
                    throw new IllegalArgumentException(Intrinsics.stringPlus(str43, tag));
                case 46:
                    String str44 = "The tag for win_history_itemview is invalid. Received: ";
                    if ("layout/win_history_itemview_0".equals(tag)) {
                        return new WinningItemBinding(view);
                    }
                    throw new IllegalArgumentException(Intrinsics.stringPlus(str44, tag));
                case 47:
                    if ("layout/withdraw_fund_itemview_0".equals(tag)) {
                        // Seven slots and seven constructor views: slot 0 is the CardView and
                        // slots 4, 5, 1, 3, 2 and 6 are TextViews. Every mapped slot is used here,
                        // unlike cases 38 and 43.
                        Object[] mapBindings4 = ViewDataBinding.mapBindings(view, 7, WithdrawHistoryItemBinding.viewIndexById);
                        WithdrawHistoryItemBinding withdrawHistoryItemBinding = new WithdrawHistoryItemBinding(view, (CardView) mapBindings4[0], (TextView) mapBindings4[4], (TextView) mapBindings4[5], (TextView) mapBindings4[1], (TextView) mapBindings4[3], (TextView) mapBindings4[2], (TextView) mapBindings4[6]);
                        withdrawHistoryItemBinding.dirtyFlags = -1;
                        withdrawHistoryItemBinding.getRoot().setTag(null);
                        view.setTag(R.id.dataBinding, withdrawHistoryItemBinding);
                        synchronized (withdrawHistoryItemBinding) {
                            // Set under the binding's own monitor, as in the other inline cases,
                            // so the write is made while holding the same lock as the other three
                            // blocks.
                            withdrawHistoryItemBinding.dirtyFlags = 1L;
                        }
                        withdrawHistoryItemBinding.requestRebind();
                        return withdrawHistoryItemBinding;
                    }
                    throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for withdraw_fund_itemview is invalid. Received: ", tag));
                // No value produced by the static block reaches this branch, because every number
                // from 1 to 47 has a case. It returns null only if a put is added without a
                // matching case.
                default:
                    return null;
            }
        } else {
            // Reached only for a known layout whose root has a null tag. With nothing to compare
            // against the expected string, no binding is built.
            throw new RuntimeException("view must have a tag");
        }
    }

    /**
     * The View[] getDataBinder returns a binding for no input. It gives null when the array is empty, when the layout
     * id is unknown, or when the first view has a tag. It throws only when a known layout's first
     * view has no tag. The length check comes first so viewArr[0] is never read on an empty array;
     * a null array throws a NullPointerException.
     */
    @Override
    public final ViewDataBinding getDataBinder(View[] viewArr, int i) {
        // The conditions short-circuit left to right; layoutIds.get returning 0 for a missing key
        // makes the middle test the unknown-layout check, as in getDataBinder(View, int).
        if (viewArr.length == 0 || layoutIds.get(i) <= 0 || viewArr[0].getTag() != null) {
            return null;
        }
        // Example: a one-element array holding a view with a null tag, with an id present in
        // layoutIds, fails all three tests and ends here.
        throw new RuntimeException("view must have a tag");
    }
}
