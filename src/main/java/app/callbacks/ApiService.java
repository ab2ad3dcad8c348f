package app.callbacks;

import eb.i_2;

import gb.a_2;
import gb.o_2;

import t7.r_2;

/**
 * Each method names one endpoint path and both sends and returns the same r_2 type. Request fields
 * and response parsing are therefore left to callers. Renaming a method is harmless, but editing a
 * path string changes the endpoint that is called.
 */
public interface ApiService {
    @o_2("api-add-money-via-upi")
    i_2<r_2> addMoneyViaUpi(@a_2 r_2 jsonObject);

    @o_2("api-add-user-upi-details")
    i_2<r_2> addUserUpiDetails(@a_2 r_2 jsonObject);

    @o_2("api-admin-bank-details")
    i_2<r_2> adminBankDetails(@a_2 r_2 jsonObject);

    @o_2("api-bid-history-data")
    i_2<r_2> bidHistoryData(@a_2 r_2 jsonObject);

    @o_2("api-check-game-status")
    i_2<r_2> checkGameStatus(@a_2 r_2 jsonObject);

    @o_2("api-change-password")
    i_2<r_2> changePassword(@a_2 r_2 jsonObject);

    @o_2("api-forget-check-mobile")
    i_2<r_2> forgetCheckMobile(@a_2 r_2 jsonObject);

    @o_2("api-forgot-password")
    i_2<r_2> forgotPassword(@a_2 r_2 jsonObject);

    @o_2("api-fund-request-add")
    i_2<r_2> fundRequestAdd(@a_2 r_2 jsonObject);

    /**
     * The galidisswar and starline groups repeat the main game, rate, bid and history calls under
     * their own path prefixes.
     */
    @o_2("api-galidisswar-bid-history-data")
    i_2<r_2> galidisswarBidHistoryData(@a_2 r_2 jsonObject);

    @o_2("api-galidisswar-game")
    i_2<r_2> galidisswarGame(@a_2 r_2 jsonObject);

    @o_2("api-galidisswar-game-rates")
    i_2<r_2> galidisswarGameRates(@a_2 r_2 jsonObject);

    @o_2("api-galidisswar-submit-bid")
    i_2<r_2> galidisswarSubmitBid(@a_2 r_2 jsonObject);

    /**
     * Paths are sent exactly as written, including spellings such as "wining". Correcting the
     * spelling changes the path requested.
     */
    @o_2("api-galidisswar-wining-history-data")
    i_2<r_2> galidisswarWiningHistoryData(@a_2 r_2 jsonObject);

    @o_2("api-game-rates")
    i_2<r_2> gameRates(@a_2 r_2 jsonObject);

    @o_2("api-get-app-key")
    i_2<r_2> getAppKey(@a_2 r_2 jsonObject);

    @o_2("api-get-contact-details")
    i_2<r_2> getContactDetails(@a_2 r_2 jsonObject);

    @o_2("api-get-current-date")
    i_2<r_2> getCurrentDate(@a_2 r_2 jsonObject);

    @o_2("api-get-dashboard-data")
    i_2<r_2> getDashboardData(@a_2 r_2 jsonObject);

    @o_2("api-get-notice")
    i_2<r_2> getNotice(@a_2 r_2 jsonObject);

    @o_2("api-get-profile")
    i_2<r_2> getProfile(@a_2 r_2 jsonObject);

    @o_2("api-get-slider-images")
    i_2<r_2> getSliderImages(@a_2 r_2 jsonObject);

    @o_2("api-get-social-data")
    i_2<r_2> getSocialData(@a_2 r_2 jsonObject);

    @o_2("api-get-user-payment-details")
    i_2<r_2> getUserPaymentDetails(@a_2 r_2 jsonObject);

    @o_2("api-last-fund-request-detail")
    i_2<r_2> lastFundRequestDetail(@a_2 r_2 jsonObject);

    /**
     * The word order differs between method and path here: updateProfile calls api-profile-update.
     */
    @o_2("api-profile-update")
    i_2<r_2> updateProfile(@a_2 r_2 jsonObject);

    @o_2("api-starline-bid-history-data")
    i_2<r_2> starlineBidHistoryData(@a_2 r_2 jsonObject);

    @o_2("api-starline-game")
    i_2<r_2> starlineGame(@a_2 r_2 jsonObject);

    @o_2("api-starline-game-rates")
    i_2<r_2> starlineGameRates(@a_2 r_2 jsonObject);

    @o_2("api-starline-submit-bid")
    i_2<r_2> starlineSubmitBid(@a_2 r_2 jsonObject);

    @o_2("api-starline-wining-history-data")
    i_2<r_2> starlineWiningHistoryData(@a_2 r_2 jsonObject);

    @o_2("api-submit-bid")
    i_2<r_2> submitBid(@a_2 r_2 jsonObject);

    @o_2("api-user-login")
    i_2<r_2> userLogin(@a_2 r_2 jsonObject);

    @o_2("api-user-registration")
    i_2<r_2> userRegistration(@a_2 r_2 jsonObject);

    @o_2("api-user-wallet-balance")
    i_2<r_2> userWalletBalance(@a_2 r_2 jsonObject);

    @o_2("api-user-withdraw-fund-request")
    i_2<r_2> userWithdrawFundRequest(@a_2 r_2 jsonObject);

    /**
     * The method name drops the "user" part of its path, api-user-withdraw-transaction-history.
     */
    @o_2("api-user-withdraw-transaction-history")
    i_2<r_2> withdrawTransactionHistory(@a_2 r_2 jsonObject);

    @o_2("api-wallet-transaction-history")
    i_2<r_2> walletTransactionHistory(@a_2 r_2 jsonObject);

    @o_2("api-wining-history-data")
    i_2<r_2> winingHistoryData(@a_2 r_2 jsonObject);
}
