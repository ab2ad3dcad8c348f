/*
 * The Retrofit endpoints of the backend stand-in (a stand-in for the app's backend servers, for
 * tests and the start command): every path of app/callbacks/ApiService.java, POST with a JSON body.
 * Every answer has "status" and "msg"; the other names are the ones the app's callers read.
 */
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.LocalDate;
import java.time.format.DateTimeParseException;
import java.util.List;
import java.util.Set;

import static backend.Store.list;
import static backend.Store.row;
import static backend.Store.str;

final class ApiHandlers {
    // Paths whose callers send no unique_token.
    private static final Set<String> NO_USER = Set.of("api-get-app-key", "api-forget-check-mobile",
            "api-forgot-password", "api-user-login", "api-user-registration", "api-get-social-data");

    private final Store store;

    ApiHandlers(Store store) {
        this.store = store;
    }

    JsonObject handle(String path, JsonObject in) {
        if (!path.equals("api-get-app-key") && !store.appKey.equals(str(in, "app_key"))) {
            return fail("Invalid app key");
        }
        Store.User u = null;
        if (!NO_USER.contains(path)) {
            // Bid submissions carry the token inside new_result.
            String token = in.has("new_result") ? str(in.getAsJsonObject("new_result"), "unique_token") : str(in, "unique_token");
            u = store.find(x -> x.token.equals(token));
            if (u == null) {
                return fail("Invalid unique token, please login again");
            }
            store.settle(u);
        }
        switch (path) {
            case "api-get-app-key": return appKey();
            case "api-forget-check-mobile": return checkMobile(in);
            case "api-forgot-password": return forgotPassword(in);
            case "api-user-login": return login(in);
            case "api-user-registration": return register(in);
            case "api-change-password": return changePassword(u, in);
            case "api-get-profile": return profile(u);
            case "api-profile-update": return updateProfile(u, in);
            case "api-get-social-data":
            case "api-get-contact-details": return contact();
            case "api-get-dashboard-data": return dashboard(u);
            case "api-user-wallet-balance": return balance(u);
            case "api-get-current-date": return currentDate(u);
            case "api-check-game-status": return gameStatus(in);
            case "api-game-rates": return rates("main");
            case "api-starline-game-rates": return rates("starline");
            case "api-galidisswar-game-rates": return rates("gali");
            case "api-starline-game": return marketList("starline", "web_starline_chart_url");
            case "api-galidisswar-game": return marketList("gali", "web_galidessar_chart_url");
            case "api-submit-bid": return submitBid(u, in, "main");
            case "api-starline-submit-bid": return submitBid(u, in, "starline");
            case "api-galidisswar-submit-bid": return submitBid(u, in, "gali");
            case "api-bid-history-data": return bidHistory(u, in, "main");
            case "api-starline-bid-history-data": return bidHistory(u, in, "starline");
            case "api-galidisswar-bid-history-data": return bidHistory(u, in, "gali");
            case "api-wining-history-data": return winHistory(u, in, "main");
            case "api-starline-wining-history-data": return winHistory(u, in, "starline");
            case "api-galidisswar-wining-history-data": return winHistory(u, in, "gali");
            case "api-wallet-transaction-history": return listed("transaction_history", u.ledger);
            case "api-user-withdraw-transaction-history": return listed("withdrawdata", u.withdraws);
            case "api-get-user-payment-details": return paymentDetails(u);
            case "api-add-user-upi-details": return addUpi(u, in);
            case "api-admin-bank-details": return adminBank();
            case "api-last-fund-request-detail": return lastFundRequest();
            case "api-get-slider-images": return slider();
            case "api-add-money-via-upi": return addMoney(u, in);
            case "api-fund-request-add": return fundRequest(u, in);
            case "api-user-withdraw-fund-request": return withdraw(u, in);
            case "api-get-notice": return notices();
            default: return fail("Unknown request " + path);
        }
    }

    /** status true, msg, then the name, value pairs given. */
    static JsonObject ok(String msg, Object... pairs) {
        JsonObject o = row("status", true, "msg", msg);
        row(pairs).entrySet().forEach(e -> o.add(e.getKey(), e.getValue()));
        return o;
    }

    static JsonObject fail(String msg) {
        return row("status", false, "msg", msg);
    }

    // ---- account ----

    private JsonObject appKey() {
        return ok("App key", "app_key", store.appKeyEncoded);
    }

    /** CheckUser and the forgot-password screen both ask here; an OTP is always sent back. */
    private JsonObject checkMobile(JsonObject in) {
        Store.User u = store.find(x -> x.mobile.equals(str(in, "mobile")));
        String otp = String.format("%04d", store.random.nextInt(10000));
        if (u == null) {
            return row("status", false, "msg", "Mobile number is not registered", "otp", otp);
        }
        u.otp = otp;
        return ok("Mobile number is registered", "otp", otp);
    }

    /** The app checks the OTP itself; the server takes a new password only after sending one. */
    private JsonObject forgotPassword(JsonObject in) {
        Store.User u = store.find(x -> x.mobile.equals(str(in, "mobile")));
        String pass = str(in, "new_pass");
        if (u == null) {
            return fail("Mobile number is not registered");
        }
        if (u.otp == null) {
            return fail("Ask for an OTP first");
        }
        if (pass.length() < 6) {
            return fail("Password must have at least 6 characters");
        }
        u.password = pass;
        u.otp = null;
        return ok("Password changed, please login");
    }

    private JsonObject login(JsonObject in) {
        Store.User u = store.find(x -> x.mobile.equals(str(in, "mobile")));
        if (u == null) {
            return fail("Mobile number is not registered");
        }
        if (!u.password.equals(str(in, "password"))) {
            return fail("Wrong password");
        }
        u.deviceId = str(in, "device_id");
        return session("Login successful", u);
    }

    private JsonObject register(JsonObject in) {
        String name = str(in, "name");
        String mobile = str(in, "mobile");
        String password = str(in, "password");
        if (name.isEmpty() || !mobile.matches("\\d{10}") || password.length() < 6) {
            return fail("Name, a 10 digit mobile number and a password of 6 characters are needed");
        }
        if (store.find(x -> x.mobile.equals(mobile)) != null) {
            return fail("Mobile number is already registered");
        }
        String referral = str(in, "referral_code");
        Store.User referrer = referral.isEmpty() ? null : store.find(x -> x.refCode.equalsIgnoreCase(referral));
        if (!referral.isEmpty() && referrer == null) {
            return fail("Referral code not found");
        }
        Store.User u = store.addUser(name, str(in, "email"), mobile, password);
        u.securityPin = str(in, "security_pin");
        u.deviceId = str(in, "device_id");
        u.referredBy = referrer == null ? null : referrer.id;
        int bonus = Integer.parseInt(store.setting("welcome_bonus"));
        if (bonus > 0) {
            store.post(u, "1", bonus, "Welcome bonus");
        }
        return session("Registration successful", u);
    }

    /** Login and registration answers; sign-in reads user_name, the register path reads name. */
    private static JsonObject session(String msg, Store.User u) {
        return ok(msg, "user_id", u.id, "unique_token", u.token, "mobile", u.mobile, "user_name", u.name,
                "name", u.name, "email", u.email);
    }

    private JsonObject changePassword(Store.User u, JsonObject in) {
        if (!u.password.equals(str(in, "old_pass"))) {
            return fail("Old password is wrong");
        }
        String pass = str(in, "new_pass");
        if (pass.length() < 6) {
            return fail("Password must have at least 6 characters");
        }
        u.password = pass;
        return ok("Password changed");
    }

    private JsonObject profile(Store.User u) {
        return ok("Profile", "profile", list(row("user_name", u.name, "email", u.email, "mobile", u.mobile)));
    }

    private JsonObject updateProfile(Store.User u, JsonObject in) {
        String name = str(in, "user_name");
        if (name.isEmpty()) {
            return fail("Name is required");
        }
        u.name = name;
        u.email = str(in, "email");
        return ok("Profile updated");
    }

    /** Support and Chat read mobile_no (WhatsApp), mobile_1 and telegram_no; the profile reads the rest. */
    private JsonObject contact() {
        JsonObject o = ok("Contact details", "mobile_no", str(store.section("contact"), "whatsapp_no"));
        store.section("contact").entrySet().forEach(e -> o.add(e.getKey(), e.getValue()));
        return o;
    }

    // ---- home ----

    /** What ScreenHome, ScreenTimeTable, ReferCode and the side chart each read. */
    private JsonObject dashboard(Store.User u) {
        JsonObject s = store.section("settings");
        JsonObject c = store.section("contact");
        JsonObject o = ok("Dashboard", "user_name", u.name, "mobile", u.mobile, "wallet_amt", u.wallet,
                "account_block_status", "1", "mobile_1", str(c, "mobile_1"), "mobile_no", str(c, "whatsapp_no"),
                "telegram_no", str(c, "telegram_no"), "telegram_channel", str(c, "telegram_channel"),
                "refer_link", str(s, "app_link") + "?ref=" + u.refCode,
                "refer_message", str(s, "refer_message") + " " + u.refCode + ": " + str(s, "app_link"),
                "result", markets("main"));
        for (String k : new String[] {"app_link", "share_msg", "betting_status", "maintainence_msg_status",
                "app_maintainence_msg", "transfer_point_status", "withdraw_status", "welcome_bonus",
                "user_minimum_version", "user_current_version", "link_btn_text", "action_btn_text", "message"}) {
            o.addProperty(k, str(s, k));
        }
        // notice_en, notice_hi, ...: ScreenHome picks the one for the chosen language.
        s.getAsJsonObject("notice").entrySet().forEach(e -> o.add("notice_" + e.getKey(), e.getValue()));
        return o;
    }

    private JsonObject balance(Store.User u) {
        return ok("Wallet balance", "wallet_amt", u.wallet, "min_withdrawal", String.valueOf(store.limit("min_withdrawal")),
                "max_withdrawal", String.valueOf(store.limit("max_withdrawal")));
    }

    /** Bid limits and the bid date for the play screens. */
    private JsonObject currentDate(Store.User u) {
        String today = store.today().format(Store.DAY_ISO);
        return ok("Current date", "new_date", today, "current_date", today, "wallet_amt", u.wallet,
                "min_bid_amount", String.valueOf(store.limit("min_bid_amount")),
                "max_bid_amount", String.valueOf(store.limit("max_bid_amount")));
    }

    /** game_status "1": open session still takes bids; "2": only the close session is left (or none). */
    private JsonObject gameStatus(JsonObject in) {
        Store.Market m = store.markets.get(str(in, "game_id"));
        if (m == null || !m.family.equals("main")) {
            return fail("Market not found");
        }
        boolean open = store.sessionOpen(m, "Open");
        boolean close = store.sessionOpen(m, "Close");
        return ok(open ? "Open and close sessions are running" : close ? "Only the close session is running"
                : "Betting is closed for today", "game_status", open ? "1" : "2");
    }

    private JsonObject rates(String family) {
        JsonObject row = new JsonObject();
        // Seed [10, 95] becomes x_val_1 "10" (points played) and x_val_2 "95" (points paid).
        store.section("rates").getAsJsonObject(family).entrySet().forEach(e -> {
            row.addProperty(e.getKey() + "_val_1", e.getValue().getAsJsonArray().get(0).getAsString());
            row.addProperty(e.getKey() + "_val_2", e.getValue().getAsJsonArray().get(1).getAsString());
        });
        return ok("Game rates", "game_rates", list(row));
    }

    private JsonObject marketList(String family, String chartKey) {
        return ok("Markets", chartKey, SiteHandlers.chartUrl(family, ""), "result", markets(family));
    }

    private JsonArray markets(String family) {
        JsonArray result = new JsonArray();
        for (Store.Market m : store.markets.values()) {
            if (m.family.equals(family)) {
                result.add(store.marketRow(m, SiteHandlers.chartUrl(family, m.id)));
            }
        }
        return result;
    }

    // ---- bids ----

    /** Body: {app_key, env_type, new_result:{unique_token, Gamename, totalbit, gameid, pana, bid_date, session, result:[...]}}. */
    private JsonObject submitBid(Store.User u, JsonObject in, String family) {
        if (!"1".equals(store.setting("betting_status"))) {
            return fail("Betting is off");
        }
        JsonObject nr = in.has("new_result") ? in.getAsJsonObject("new_result") : new JsonObject();
        Store.Market m = store.markets.get(str(nr, "gameid"));
        if (m == null || !m.family.equals(family)) {
            return fail("Market not found");
        }
        JsonArray rows = nr.has("result") && nr.get("result").isJsonArray() ? nr.getAsJsonArray("result") : new JsonArray();
        if (rows.size() == 0) {
            return fail("No bids sent");
        }
        String type = str(nr, "pana");
        int min = store.limit("min_bid_amount");
        int max = store.limit("max_bid_amount");
        int total = 0;
        for (JsonElement e : rows) {
            JsonObject r = e.getAsJsonObject();
            int points = toInt(str(r, "points"));
            String session = str(r, "session").isEmpty() ? str(nr, "session") : str(r, "session");
            if (points < min || points > max) {
                return fail("Points per bid must be between " + min + " and " + max);
            }
            if (!str(r, "digits").matches("\\d{1,3}") || !str(r, "closedigits").matches("\\d{0,3}")) {
                return fail("Invalid digits " + str(r, "digits"));
            }
            if (!store.sessionOpen(m, session)) {
                return fail("Betting is closed for " + m.name + (family.equals("main") ? " " + session : ""));
            }
            total += points;
        }
        if (toInt(str(nr, "totalbit")) != total) {
            return fail("Total points do not match the bids");
        }
        if (total > u.wallet) {
            return fail("Insufficient wallet balance");
        }
        for (JsonElement e : rows) {
            JsonObject r = e.getAsJsonObject();
            Store.Bid b = new Store.Bid();
            b.id = store.nextNumber("BID");
            b.market = m;
            b.type = type;
            b.digits = str(r, "digits");
            b.closeDigits = str(r, "closedigits");
            b.session = str(r, "session").isEmpty() ? str(nr, "session") : str(r, "session");
            b.points = toInt(str(r, "points"));
            // The server's day counts; bid_date is kept in the body only.
            b.day = store.today();
            b.placed = store.now();
            u.bids.add(0, b);
        }
        store.post(u, "2", total, "Bid " + m.name + " " + type);
        return ok("Bid placed successfully", "wallet_amt", u.wallet);
    }

    private JsonObject bidHistory(Store.User u, JsonObject in, String family) {
        LocalDate from = day(str(in, "bid_from"), LocalDate.MIN);
        LocalDate to = day(str(in, "bid_to"), LocalDate.MAX);
        JsonArray list = new JsonArray();
        for (Store.Bid b : u.bids) {
            if (b.market.family.equals(family) && !b.day.isBefore(from) && !b.day.isAfter(to)) {
                list.add(row("bid_id", b.id, "game_name", b.market.name, "pana", b.type, "session", b.session,
                        "digits", b.digits, "closedigits", b.closeDigits, "points", String.valueOf(b.points),
                        "bid_date", b.placed.format(Store.STAMP)));
            }
        }
        return ok(list.size() == 0 ? "No bids found" : "Bid history", "bid_data", list);
    }

    private JsonObject winHistory(Store.User u, JsonObject in, String family) {
        LocalDate from = day(str(in, "date_from"), LocalDate.MIN);
        LocalDate to = day(str(in, "date_to"), LocalDate.MAX);
        JsonArray list = new JsonArray();
        for (Store.Dated d : u.wins) {
            if (family.equals(d.family) && !d.day.isBefore(from) && !d.day.isAfter(to)) {
                list.add(d.row);
            }
        }
        return ok(list.size() == 0 ? "No wins found" : "Win history", "win_data", list);
    }

    // ---- wallet ----

    private JsonObject listed(String key, List<Store.Dated> rows) {
        JsonArray list = new JsonArray();
        for (Store.Dated d : rows) {
            list.add(d.row);
        }
        return ok(list.size() == 0 ? "No data found" : "History", key, list);
    }

    private JsonObject paymentDetails(Store.User u) {
        return ok("Payment details", "payment_details",
                list(row("paytm_number", u.paytm, "google_pay_number", u.gpay, "phone_pay_number", u.phonepe)));
    }

    /** upi_type 1 Paytm, 2 Google Pay, 3 PhonePe; the app sends the number under all three names. */
    private JsonObject addUpi(Store.User u, JsonObject in) {
        String type = str(in, "upi_type");
        String number = type.equals("1") ? str(in, "paytm_no") : type.equals("2") ? str(in, "google_pay_no") : str(in, "phon_pay_no");
        if (!number.matches("\\d{10}")) {
            return fail("Enter a 10 digit number");
        }
        switch (type) {
            case "1": u.paytm = number; return ok("Paytm number saved");
            case "2": u.gpay = number; return ok("Google Pay number saved");
            case "3": u.phonepe = number; return ok("PhonePe number saved");
            default: return fail("Unknown UPI type " + type);
        }
    }

    private JsonObject adminBank() {
        return ok("Bank details", "bank_details", list(store.section("admin_payment")));
    }

    private JsonObject lastFundRequest() {
        return ok("Deposit limits", "min_amt", String.valueOf(store.limit("min_deposit")), "max_amt", String.valueOf(store.limit("max_deposit")));
    }

    private JsonObject slider() {
        JsonArray list = new JsonArray();
        for (JsonElement e : store.seed.getAsJsonArray("slider")) {
            String id = str(e.getAsJsonObject(), "image_id");
            list.add(row("image_id", id, "slider_image", "https://api.example/uploads/slider/" + id + ".png"));
        }
        return ok("Slider images", "sliderdata", list);
    }

    /** Called after the UPI app reported success: the amount goes to the wallet at once. */
    private JsonObject addMoney(Store.User u, JsonObject in) {
        int amount = toInt(str(in, "amount"));
        String txn = str(in, "txn_id");
        if (amount < store.limit("min_deposit") || amount > store.limit("max_deposit")) {
            return fail("Amount must be between " + store.limit("min_deposit") + " and " + store.limit("max_deposit"));
        }
        if (txn.isEmpty()) {
            return fail("Transaction id is missing");
        }
        for (Store.User other : store.users.values()) {
            for (Store.Dated d : other.funds) {
                if (txn.equals(str(d.row, "txn_id"))) {
                    return fail("Transaction id already used");
                }
            }
        }
        String via = "1".equals(str(in, "upigpay")) ? "Google Pay" : "1".equals(str(in, "upiphonepe")) ? "PhonePe" : "UPI";
        u.funds.add(0, new Store.Dated(store.today(), fundRow(amount, txn, str(in, "txn_ref"), via, "SUCCESS")));
        u.deposited += amount;
        store.post(u, "1", amount, "Deposit via " + via + " " + txn);
        return ok("Points added to the wallet", "wallet_amt", u.wallet);
    }

    /** A payment the UPI app did not confirm: kept for review, the wallet is not changed. */
    private JsonObject fundRequest(Store.User u, JsonObject in) {
        int amount = toInt(str(in, "request_amount"));
        if (amount <= 0) {
            return fail("Enter an amount");
        }
        String state = str(in, "payment_status");
        u.funds.add(0, new Store.Dated(store.today(), fundRow(amount, str(in, "txn_id"), str(in, "txn_ref"), str(in, "upi_type"), state)));
        return ok("Fund request saved with payment status " + state);
    }

    private JsonObject fundRow(int amount, String txn, String ref, String via, String state) {
        return row("request_number", store.nextNumber("FR"), "request_amount", String.valueOf(amount), "txn_id", txn,
                "txn_ref", ref, "upi_type", via, "payment_status", state, "insert_date", store.now().format(Store.LISTED));
    }

    /** payment_method: "1" bank account, "2" Paytm, "3" Google Pay, "4" PhonePe. The amount is held at once. */
    private JsonObject withdraw(Store.User u, JsonObject in) {
        if (!"1".equals(store.setting("withdraw_status"))) {
            return fail("Withdrawals are closed");
        }
        String method = str(in, "payment_method");
        int amount = toInt(str(in, "request_amount"));
        int min = store.limit("min_withdrawal");
        int max = store.limit("max_withdrawal");
        String account = method.equals("1") ? (u.bank == null ? "" : str(u.bank, "ac_number"))
                : method.equals("2") ? u.paytm : method.equals("3") ? u.gpay : method.equals("4") ? u.phonepe : "";
        if (account.isEmpty()) {
            return fail("Add the account for this payment method first");
        }
        if (amount < min || amount > max) {
            return fail("Withdraw amount must be between " + min + " and " + max);
        }
        if (amount > u.wallet) {
            return fail("Insufficient wallet balance");
        }
        // payment_receipt is the app's "no receipt" value: nothing is uploaded for a new request.
        JsonObject r = row("request_number", store.nextNumber("WD"), "payment_method", method,
                "request_amount", String.valueOf(amount), "request_status", "0", "insert_date", store.now().format(Store.LISTED),
                "payment_receipt", "http://bids-portal.example/uploads/file/", "remark", "");
        u.withdraws.add(0, new Store.Dated(store.today(), r));
        store.post(u, "2", amount, "Withdraw request " + str(r, "request_number"));
        return ok("Withdraw request sent", "wallet_amt", u.wallet);
    }

    private JsonObject notices() {
        JsonArray list = new JsonArray();
        for (JsonElement e : store.seed.getAsJsonArray("notifications")) {
            JsonObject n = e.getAsJsonObject();
            list.add(row("notice_title", str(n, "title"), "notice_msg", str(n, "message"), "insert_date", str(n, "date")));
        }
        return ok("Notices", "notices", list);
    }

    // ---- helpers ----

    static int toInt(String s) {
        try {
            return (int) Double.parseDouble(s);
        } catch (NumberFormatException e) {
            return -1;
        }
    }

    /** Dates come as dd-MM-yyyy; an empty or unreadable value means no limit. */
    private static LocalDate day(String s, LocalDate fallback) {
        try {
            return s.isEmpty() ? fallback : LocalDate.parse(s, Store.DAY_DMY);
        } catch (DateTimeParseException e) {
            return fallback;
        }
    }
}
