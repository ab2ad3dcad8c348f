/*
 * Retrofit interface for the app's server calls: every one is a POST that carries a JsonObject
 * body and expects a JsonObject reply. Retrofit builds the implementation from the annotations.
 * The paths have no leading slash, so each is resolved relative to the path of the base URL the
 * Retrofit instance was given. A returned Call sends nothing until execute or enqueue is invoked
 * on it, and each Call object can run only once, so a retry needs clone().
 */
package app.callbacks;

import com.google.gson.JsonObject;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.POST;

/**
 * Each method names one endpoint path and both sends and returns the same JsonObject type. Request fields
 * and response parsing are therefore left to callers. Renaming a method is harmless, but editing a
 * path string changes the endpoint that is called.
 */
public interface ApiService {
    /**
     * Because bodies and replies are JsonObject, the Retrofit instance needs a converter that can
     * write and parse that type, such as the Gson converter; without one, these methods fail at
     * runtime.
     */
    @POST("api-add-money-via-upi")
    Call<JsonObject> addMoneyViaUpi(@Body JsonObject jsonObject);

    @POST("api-add-user-upi-details")
    Call<JsonObject> addUserUpiDetails(@Body JsonObject jsonObject);

    @POST("api-admin-bank-details")
    Call<JsonObject> adminBankDetails(@Body JsonObject jsonObject);

    @POST("api-bid-history-data")
    Call<JsonObject> bidHistoryData(@Body JsonObject jsonObject);

    @POST("api-check-game-status")
    Call<JsonObject> checkGameStatus(@Body JsonObject jsonObject);

    @POST("api-change-password")
    Call<JsonObject> changePassword(@Body JsonObject jsonObject);

    @POST("api-forget-check-mobile")
    Call<JsonObject> forgetCheckMobile(@Body JsonObject jsonObject);

    @POST("api-forgot-password")
    Call<JsonObject> forgotPassword(@Body JsonObject jsonObject);

    @POST("api-fund-request-add")
    Call<JsonObject> fundRequestAdd(@Body JsonObject jsonObject);

    /**
     * The galidisswar methods mirror the starline methods and the unprefixed game methods: bid
     * history, game, game rates, submit bid and winning history, told apart only by the path
     * prefix.
     */
    @POST("api-galidisswar-bid-history-data")
    Call<JsonObject> galidisswarBidHistoryData(@Body JsonObject jsonObject);

    @POST("api-galidisswar-game")
    Call<JsonObject> galidisswarGame(@Body JsonObject jsonObject);

    @POST("api-galidisswar-game-rates")
    Call<JsonObject> galidisswarGameRates(@Body JsonObject jsonObject);

    @POST("api-galidisswar-submit-bid")
    Call<JsonObject> galidisswarSubmitBid(@Body JsonObject jsonObject);

    @POST("api-galidisswar-wining-history-data")
    Call<JsonObject> galidisswarWiningHistoryData(@Body JsonObject jsonObject);

    @POST("api-game-rates")
    Call<JsonObject> gameRates(@Body JsonObject jsonObject);

    @POST("api-get-app-key")
    Call<JsonObject> getAppKey(@Body JsonObject jsonObject);

    @POST("api-get-contact-details")
    Call<JsonObject> getContactDetails(@Body JsonObject jsonObject);

    @POST("api-get-current-date")
    Call<JsonObject> getCurrentDate(@Body JsonObject jsonObject);

    @POST("api-get-dashboard-data")
    Call<JsonObject> getDashboardData(@Body JsonObject jsonObject);

    @POST("api-get-notice")
    Call<JsonObject> getNotice(@Body JsonObject jsonObject);

    @POST("api-get-profile")
    Call<JsonObject> getProfile(@Body JsonObject jsonObject);

    @POST("api-get-slider-images")
    Call<JsonObject> getSliderImages(@Body JsonObject jsonObject);

    @POST("api-get-social-data")
    Call<JsonObject> getSocialData(@Body JsonObject jsonObject);

    @POST("api-get-user-payment-details")
    Call<JsonObject> getUserPaymentDetails(@Body JsonObject jsonObject);

    @POST("api-last-fund-request-detail")
    Call<JsonObject> lastFundRequestDetail(@Body JsonObject jsonObject);

    /**
     * Method names do not always follow the path's word order, as here and in
     * withdrawTransactionHistory, so trace an endpoint by its path string.
     */
    @POST("api-profile-update")
    Call<JsonObject> updateProfile(@Body JsonObject jsonObject);

    @POST("api-starline-bid-history-data")
    Call<JsonObject> starlineBidHistoryData(@Body JsonObject jsonObject);

    @POST("api-starline-game")
    Call<JsonObject> starlineGame(@Body JsonObject jsonObject);

    @POST("api-starline-game-rates")
    Call<JsonObject> starlineGameRates(@Body JsonObject jsonObject);

    @POST("api-starline-submit-bid")
    Call<JsonObject> starlineSubmitBid(@Body JsonObject jsonObject);

    @POST("api-starline-wining-history-data")
    Call<JsonObject> starlineWiningHistoryData(@Body JsonObject jsonObject);

    @POST("api-submit-bid")
    Call<JsonObject> submitBid(@Body JsonObject jsonObject);

    @POST("api-user-login")
    Call<JsonObject> userLogin(@Body JsonObject jsonObject);

    @POST("api-user-registration")
    Call<JsonObject> userRegistration(@Body JsonObject jsonObject);

    @POST("api-user-wallet-balance")
    Call<JsonObject> userWalletBalance(@Body JsonObject jsonObject);

    @POST("api-user-withdraw-fund-request")
    Call<JsonObject> userWithdrawFundRequest(@Body JsonObject jsonObject);

    @POST("api-user-withdraw-transaction-history")
    Call<JsonObject> withdrawTransactionHistory(@Body JsonObject jsonObject);

    @POST("api-wallet-transaction-history")
    Call<JsonObject> walletTransactionHistory(@Body JsonObject jsonObject);

    @POST("api-wining-history-data")
    Call<JsonObject> winingHistoryData(@Body JsonObject jsonObject);
}
