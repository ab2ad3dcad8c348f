/*
 * Shows a fixed how-to-play guide in Hindi or English, chosen by the boolean isHindi. onCreate
 * binds the nineteen text views and reads the saved choice from the private HowToPlayPrefs
 * preferences, falling back to Hindi when no value is stored. Only then does it call updateTexts,
 * because that method writes to every bound view and would fail on one still null. The language
 * label and the back icon each get a HowToPlayClickListener built with this activity, told apart
 * only by the integer 0 or 1.
 */
package com.welveto.bhau.matka;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import app.callbacks2.HowToPlayClickListener;

import com.welveto.bhau.R;

import androidx.appcompat.app.AppCompatActivity;

public final class ScreenHowToPlay extends AppCompatActivity {

    public static final int defaultFlag = 0;

    public TextView tvTitle;

    public TextView tvLanguage;

    public TextView tvWelcomeTitle;

    public TextView tvWelcome;

    public TextView tvBidTitle;

    public TextView tvBidText;

    public TextView tvWinTitle;

    public TextView tvWinText;

    public TextView tvDepositTitle;

    public TextView tvDepositText;

    public TextView tvWithdrawTitle;

    public TextView tvWithdrawText;

    public TextView tvHistoryTitle;

    public TextView tvHistoryText;

    public TextView tvBankTitle;

    public TextView tvBankText;

    public TextView tvResponsibleTitle;

    public TextView tvResponsibleText;

    public TextView tvBottomNote;

    /**
     * Starts as true to match the preference default, so a fresh field and an empty preference
     * file both give Hindi. onCreate overwrites it before the first updateTexts call.
     */
    public boolean isHindi = true;

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_screen_how_to_play);

        tvTitle = (TextView) findViewById(R.id.tvTitle);
        tvLanguage = (TextView) findViewById(R.id.tvLanguage);
        tvWelcomeTitle = (TextView) findViewById(R.id.tvWelcomeTitle);
        tvWelcome = (TextView) findViewById(R.id.tvWelcome);
        tvBidTitle = (TextView) findViewById(R.id.tvBidTitle);
        tvBidText = (TextView) findViewById(R.id.tvBidText);
        tvWinTitle = (TextView) findViewById(R.id.tvWinTitle);
        tvWinText = (TextView) findViewById(R.id.tvWinText);
        tvDepositTitle = (TextView) findViewById(R.id.tvDepositTitle);
        tvDepositText = (TextView) findViewById(R.id.tvDepositText);
        tvWithdrawTitle = (TextView) findViewById(R.id.tvWithdrawTitle);
        tvWithdrawText = (TextView) findViewById(R.id.tvWithdrawText);
        tvHistoryTitle = (TextView) findViewById(R.id.tvHistoryTitle);
        tvHistoryText = (TextView) findViewById(R.id.tvHistoryText);
        tvBankTitle = (TextView) findViewById(R.id.tvBankTitle);
        tvBankText = (TextView) findViewById(R.id.tvBankText);
        tvResponsibleTitle = (TextView) findViewById(R.id.tvResponsibleTitle);
        tvResponsibleText = (TextView) findViewById(R.id.tvResponsibleText);
        tvBottomNote = (TextView) findViewById(R.id.tvBottomNote);

        // MODE_PRIVATE limits the file to this app. Any code that stores the language choice must
        // use this same file name and the isHindi key, or the stored value is never found here and
        // Hindi is shown.
        SharedPreferences prefs = getSharedPreferences("HowToPlayPrefs", MODE_PRIVATE);
        isHindi = prefs.getBoolean("isHindi", true);

        // Runs after every findViewById above and after the preference read, so each view exists
        // and the saved language is already in isHindi.
        updateTexts();

        // The label and the back icon share one listener class. The integer passed with this
        // activity is the only difference between the two instances.
        tvLanguage.setOnClickListener(new HowToPlayClickListener(this, 0));

        ImageView ivBack = (ImageView) findViewById(R.id.ivBack);
        // ivBack is looked up here and not kept in a field, since nothing else in this class
        // touches it.
        ivBack.setOnClickListener(new HowToPlayClickListener(this, 1));
    }

    /**
     * Sets every text view from the current isHindi value, so it can run again after the flag
     * changes without recreating the activity.
     */
    public final void updateTexts() {
        // Both branches set exactly the same nineteen views, so switching language in either
        // direction leaves no text from the other language behind.
        if (isHindi) {
            // The label names the language now on screen, not the one a tap would switch to.
            tvLanguage.setText("हिंदी");
            tvTitle.setText("कैसे उपयोग करें");
            tvWelcomeTitle.setText("कैसे उपयोग करें");
            tvWelcome.setText("यहाँ आप Bid, Wallet, Add Money, Withdrawal और अपनी History से जुड़ी सामान्य जानकारी देख सकते हैं।");

            tvBidTitle.setText("1. Bid की जानकारी");
            tvBidText.setText("Bid उपलब्ध game rules के अनुसार की गई एक entry होती है। Submit करने से पहले selected game, date, time और लागू rules को ध्यान से देखें।");

            tvWinTitle.setText("2. Result और Winning");
            tvWinText.setText("Result निर्धारित game schedule और लागू rules के अनुसार प्रकाशित होते हैं। यदि कोई winning amount लागू होती है, तो उसका processing platform के applicable rules के अनुसार किया जाता है।");

            tvDepositTitle.setText("3. Add Money");
            // The minimum amounts are plain display text repeated literally in both branches. A
            // change to ₹100 or ₹1,000 has to be made in the Hindi and the English branch alike,
            // or the two languages will disagree.
            tvDepositText.setText("Minimum Deposit: ₹100\n\nAdd Funds खोलें, amount enter करें और उपलब्ध payment method का उपयोग करें। Payment पूरा करने से पहले payment details को ध्यान से जांचें।");

            tvWithdrawTitle.setText("4. Withdraw Money");
            // Each double newline leaves a blank line between paragraphs inside the single
            // TextView, so the minimum, the account step and the transfer timing read as three
            // blocks.
            tvWithdrawText.setText("Minimum Withdrawal: ₹1,000\n\nWithdrawal request करने से पहले अपना Bank Account या UPI details add और verify करें।\n\nWithdrawal amount आपके registered UPI या Bank Account में 24 घंटे के भीतर transfer किया जाता है, subject to verification और applicable processing conditions।");

            tvHistoryTitle.setText("5. Bid & Win History");
            tvHistoryText.setText("आप Bid History में अपनी submitted bid records देख सकते हैं। Result और applicable winning records को Win History में देखा जा सकता है।");

            tvBankTitle.setText("6. Bank & UPI");
            tvBankText.setText("अपनी Bank Account और UPI information सही और verified रखें। केवल अपने नाम से जुड़े payment account का उपयोग करें।");

            tvResponsibleTitle.setText("7. महत्वपूर्ण जानकारी");
            tvResponsibleText.setText("इस service का उपयोग तभी करें जब आपके स्थान पर इसकी अनुमति हो। सभी लागू कानून, platform rules और age requirements का पालन करें। उतने ही पैसे का उपयोग करें जिसे खोने की स्थिति में आपको आर्थिक परेशानी न हो।");

            tvBottomNote.setText("Service का उपयोग करने से पहले लागू rules को ध्यान से पढ़ें।");
        } else {
            // English branch; the numbered headings 1 to 7 follow the same order as the Hindi
            // branch, so each view holds the same topic in both languages.
            tvLanguage.setText("English");
            tvTitle.setText("HOW TO PLAY");
            tvWelcomeTitle.setText("How To Play");
            tvWelcome.setText("Learn about bids, wallet, deposits, withdrawals and your game history.");

            tvBidTitle.setText("1. Bid Information");
            tvBidText.setText("A bid is an entry made by a user according to the available game rules. Please check the selected game, date, time and applicable rules before submitting.");

            tvWinTitle.setText("2. Results & Winning");
            tvWinText.setText("Results are published according to the applicable game schedule and rules. Any winning amount, if applicable, is processed according to the platform rules.");

            tvDepositTitle.setText("3. Add Money");
            tvDepositText.setText("Minimum Deposit: ₹100\n\nOpen Add Funds, enter the amount and use one of the available payment methods. Make sure the payment details are correct before completing the transaction.");

            tvWithdrawTitle.setText("4. Withdraw Money");
            tvWithdrawText.setText("Minimum Withdrawal: ₹1,000\n\nAdd and verify your Bank Account or UPI details before requesting a withdrawal.\n\nThe withdrawal amount is transferred to your registered UPI or Bank Account within 24 hours, subject to verification and applicable processing conditions.");

            tvHistoryTitle.setText("5. Bid & Win History");
            tvHistoryText.setText("You can view your submitted bid records in Bid History. Result and applicable winning records can be viewed in Win History.");

            tvBankTitle.setText("6. Bank & UPI");
            tvBankText.setText("Keep your Bank Account and UPI information accurate and verified. Only use payment accounts that belong to you.");

            tvResponsibleTitle.setText("7. Important Information");
            tvResponsibleText.setText("Use this service only where it is permitted in your location. Follow all applicable laws, platform rules and age requirements. Only use money that you can afford to lose without financial hardship.");

            tvBottomNote.setText("Please read the applicable rules before using the service.");

        }
    }

}
