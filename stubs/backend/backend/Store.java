/*
 * In-memory state of the backend stand-in (a stand-in for the app's backend servers, for tests and
 * the start command): the seed data, users with their wallets and histories, markets with their
 * times and results, and the settling of bids once a result is out.
 */
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.security.SecureRandom;
import java.time.Instant;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.LocalTime;
import java.time.ZoneId;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Random;
import java.util.function.Predicate;

final class Store {
    // The app computes market times in India time, so the server does too.
    static final ZoneId ZONE = ZoneId.of("Asia/Kolkata");
    static final DateTimeFormatter TIME_12 = DateTimeFormatter.ofPattern("hh:mm a", Locale.ENGLISH);
    static final DateTimeFormatter TIME_24 = DateTimeFormatter.ofPattern("HH:mm", Locale.ENGLISH);
    static final DateTimeFormatter DAY_DMY = DateTimeFormatter.ofPattern("dd-MM-yyyy", Locale.ENGLISH);
    static final DateTimeFormatter DAY_ISO = DateTimeFormatter.ofPattern("yyyy-MM-dd", Locale.ENGLISH);
    static final DateTimeFormatter STAMP = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH);
    // "dd MMM yyyy" first: the wallet and withdraw screens parse that prefix.
    static final DateTimeFormatter LISTED = DateTimeFormatter.ofPattern("dd MMM yyyy hh:mm a", Locale.ENGLISH);

    final JsonObject seed;
    final String appKey;
    final String appKeyEncoded;
    final SecureRandom random = new SecureRandom();
    final Random chickenRandom;
    final Map<String, User> users = new LinkedHashMap<>();
    final Map<String, Market> markets = new LinkedHashMap<>();
    final Map<String, byte[]> uploads = new HashMap<>();
    final Map<String, JsonObject> rounds = new HashMap<>();
    int nextUserId = 1;
    int nextNumber = 1001;

    /** One registered user and everything kept for them. */
    static final class User {
        String id, name, email, mobile, password, securityPin, deviceId, token, refCode, referredBy;
        String paytm = "", gpay = "", phonepe = "";
        JsonObject bank;
        String otp;
        int wallet;
        int deposited;
        final List<Bid> bids = new ArrayList<>();
        final List<Dated> ledger = new ArrayList<>();
        final List<Dated> wins = new ArrayList<>();
        final List<Dated> withdraws = new ArrayList<>();
        final List<Dated> funds = new ArrayList<>();
        final List<JsonObject> chat = new ArrayList<>();
    }

    /** A response row with the day it belongs to, for date filters; wins also keep their family. */
    static final class Dated {
        final LocalDate day;
        final JsonObject row;
        String family;

        Dated(LocalDate day, JsonObject row) {
            this.day = day;
            this.row = row;
        }
    }

    static final class Bid {
        String id, type, digits, closeDigits, session;
        Market market;
        int points;
        LocalDate day;
        LocalDateTime placed;
        boolean settled;
    }

    /** A market of one family: "main", "starline" or "gali". */
    static final class Market {
        String id, family, name, nameHindi;
        LocalTime open, close;
        // main: open and close pana; starline: one pana in openPana; gali: the jodi in openPana.
        String openPana, closePana = "";
    }

    Store(JsonObject seed) {
        this.seed = seed;
        String key = str(seed, "app_key");
        appKey = key.length() >= 15 ? key : newAppKey();
        appKeyEncoded = encodeAppKey(appKey);
        chickenRandom = new Random(seed.getAsJsonObject("chicken").get("random_seed").getAsLong());
        for (JsonElement e : seed.getAsJsonArray("markets")) {
            JsonObject o = e.getAsJsonObject();
            Market m = market(o, "main", str(o, "name"), "open", "close");
            m.nameHindi = str(o, "name_hindi");
            m.openPana = str(o, "open_pana");
            m.closePana = str(o, "close_pana");
        }
        for (JsonElement e : seed.getAsJsonArray("starline")) {
            JsonObject o = e.getAsJsonObject();
            String name = LocalTime.parse(str(o, "time")).format(TIME_12);
            market(o, "starline", name, "time", "time").openPana = str(o, "pana");
        }
        for (JsonElement e : seed.getAsJsonArray("gali")) {
            JsonObject o = e.getAsJsonObject();
            market(o, "gali", str(o, "name"), "time", "time").openPana = str(o, "jodi");
        }
        // Players who registered before; their points arrive as one deposit.
        for (JsonElement e : seed.getAsJsonArray("users")) {
            JsonObject o = e.getAsJsonObject();
            User u = addUser(str(o, "name"), str(o, "email"), str(o, "mobile"), str(o, "password"));
            post(u, "1", o.get("wallet").getAsInt(), "Opening balance");
            u.gpay = str(o, "google_pay");
            JsonObject paid = o.getAsJsonObject("paid_withdrawal");
            if (paid != null) {
                // Paid out before: its receipt page is served at payment_receipt (SiteHandlers).
                LocalDateTime at = now().minusDays(paid.get("days_ago").getAsInt());
                String number = nextNumber("WD");
                u.withdraws.add(new Dated(at.toLocalDate(), row("request_number", number, "payment_method", str(paid, "payment_method"),
                        "request_amount", str(paid, "request_amount"), "request_status", "2", "insert_date", at.format(LISTED),
                        "payment_receipt", "https://bids-portal.example/uploads/file/" + number + ".html", "remark", "Paid")));
            }
        }
    }

    private Market market(JsonObject o, String family, String name, String openKey, String closeKey) {
        Market m = new Market();
        m.id = str(o, "id");
        m.family = family;
        m.name = name;
        m.nameHindi = name;
        m.open = LocalTime.parse(str(o, openKey));
        m.close = LocalTime.parse(str(o, closeKey));
        markets.put(m.id, m);
        return m;
    }

    // ---- app key ----

    /** 15 free characters, then letters only: the app shifts every later character back by 3. */
    private String newAppKey() {
        String chars = "ABCDEFGHJKLMNPQRSTUVWXYZabcdefghijkmnpqrstuvwxyz23456789";
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < 32; i++) {
            char c = chars.charAt(random.nextInt(chars.length()));
            sb.append(i >= 15 && Character.isDigit(c) ? 'k' : c);
        }
        return sb.toString();
    }

    /** The form api-get-app-key sends: the first 15 characters as they are, then letters +3. */
    static String encodeAppKey(String key) {
        StringBuilder sb = new StringBuilder(key.substring(0, 15));
        for (char c : key.substring(15).toCharArray()) {
            char base = Character.isUpperCase(c) ? 'A' : 'a';
            sb.append((char) (base + (c - base + 3) % 26));
        }
        return sb.toString();
    }

    // ---- users ----

    /** The first user that passes the test, or null. */
    User find(Predicate<User> test) {
        return users.values().stream().filter(test).findFirst().orElse(null);
    }

    User addUser(String name, String email, String mobile, String password) {
        User u = new User();
        u.id = String.valueOf(nextUserId++);
        u.name = name;
        u.email = email;
        u.mobile = mobile;
        u.password = password;
        u.token = hex(16);
        // Referral code: up to 4 letters of the name, then the user id.
        String letters = name.toUpperCase(Locale.ROOT).replaceAll("[^A-Z]", "");
        u.refCode = (letters.length() > 4 ? letters.substring(0, 4) : letters) + "BH" + u.id;
        users.put(u.id, u);
        return u;
    }

    String hex(int bytes) {
        byte[] b = new byte[bytes];
        random.nextBytes(b);
        StringBuilder sb = new StringBuilder();
        for (byte x : b) {
            sb.append(String.format("%02x", x));
        }
        return sb.toString();
    }

    String nextNumber(String prefix) {
        return prefix + (nextNumber++);
    }

    /** Moves money in or out of the wallet and writes the ledger row: type 1 deposit, 2 debit, 3 win. */
    void post(User u, String type, int amount, String note) {
        u.wallet += type.equals("2") ? -amount : amount;
        u.ledger.add(0, new Dated(today(), row("transaction_type", type, "amount", String.valueOf(amount),
                "insert_date", now().format(LISTED), "transaction_note", note, "balance", String.valueOf(u.wallet))));
    }

    // ---- time and markets ----

    /** The real time, or the instant that the setting backend.clock fixes (the tests set it). */
    LocalDateTime now() {
        String fixed = System.getProperty("backend.clock");
        return fixed == null ? LocalDateTime.now(ZONE) : LocalDateTime.ofInstant(Instant.parse(fixed), ZONE);
    }

    long millis() {
        return now().atZone(ZONE).toInstant().toEpochMilli();
    }

    LocalDate today() {
        return now().toLocalDate();
    }

    /** Open session for main markets; starline and gali have one time only. */
    boolean sessionOpen(Market m, String session) {
        LocalTime t = now().toLocalTime();
        return "Close".equalsIgnoreCase(session) ? t.isBefore(m.close) : t.isBefore(m.open);
    }

    /** A session's result is out once its time has passed on that day. */
    boolean declared(Market m, boolean close, LocalDate day) {
        LocalDateTime at = day.atTime(close ? m.close : m.open);
        return !now().isBefore(at);
    }

    static String digitOf(String pana) {
        int sum = 0;
        for (char c : pana.toCharArray()) {
            sum += c - '0';
        }
        return String.valueOf(sum % 10);
    }

    String openResult(Market m) {
        if (!declared(m, false, today())) {
            return "";
        }
        return m.family.equals("gali") ? m.openPana : m.openPana + "-" + digitOf(m.openPana);
    }

    String closeResult(Market m) {
        if (!m.family.equals("main") || !declared(m, true, today())) {
            return "";
        }
        return digitOf(m.closePana) + "-" + m.closePana;
    }

    /** One row of a market list, with every name the home, time table and list screens read. */
    JsonObject marketRow(Market m, String chartUrl) {
        LocalTime t = now().toLocalTime();
        boolean open = t.isBefore(m.open);
        boolean closeOpen = m.family.equals("main") && t.isBefore(m.close);
        JsonObject o = new JsonObject();
        o.addProperty("game_id", m.id);
        o.addProperty("game_name", m.name);
        o.addProperty("game_name_hindi", m.nameHindi);
        o.addProperty("game_name_letter", m.name.substring(0, 1));
        o.addProperty("open_time", m.open.format(TIME_12));
        o.addProperty("close_time", m.close.format(TIME_12));
        o.addProperty("open_time_sort", m.open.format(TIME_24));
        o.addProperty("close_time_srt", m.close.format(TIME_24));
        o.addProperty("close_time_sort", m.close.format(TIME_24));
        o.addProperty("time_srt", m.open.format(TIME_24));
        o.addProperty("open_duration", String.valueOf(Math.max(0, java.time.Duration.between(t, m.open).toMinutes())));
        o.addProperty("close_duration", String.valueOf(Math.max(0, java.time.Duration.between(t, m.close).toMinutes())));
        o.addProperty("msg", open ? "Betting is running now" : closeOpen ? "Betting is running for close" : "Betting is closed for today");
        o.addProperty("msg_status", open || closeOpen ? "1" : "2");
        o.addProperty("open_result", openResult(m));
        o.addProperty("close_result", closeResult(m));
        o.addProperty("web_chart_url", chartUrl);
        return o;
    }

    // ---- settling bids ----

    /** Pays every pending bid whose result is out; called before each request of that user. */
    void settle(User u) {
        for (Bid b : u.bids) {
            if (b.settled) {
                continue;
            }
            Integer win = outcome(b);
            if (win == null) {
                continue;
            }
            b.settled = true;
            if (win > 0) {
                String note = "Win " + b.market.name + " " + b.type + " " + b.digits;
                post(u, "3", win, note);
                Dated d = new Dated(today(), row("transaction_note", note, "amount", String.valueOf(win),
                        "wining_date", now().format(LISTED), "tx_request_number", nextNumber("WIN")));
                d.family = b.market.family;
                u.wins.add(0, d);
            }
        }
    }

    /** null while the needed result is not out, 0 for a loss, else the amount won. */
    private Integer outcome(Bid b) {
        Market m = b.market;
        String type = b.type.toLowerCase(Locale.ROOT);
        boolean close = "Close".equalsIgnoreCase(b.session);
        String d = b.digits;
        if (m.family.equals("main")) {
            boolean both = declared(m, true, b.day) && declared(m, false, b.day);
            if (type.contains("full sangam")) {
                return both ? pay(b, "full_sangam", d.equals(m.openPana) && b.closeDigits.equals(m.closePana)) : null;
            }
            if (type.contains("half sangam")) {
                boolean hit = close
                        ? d.equals(digitOf(m.closePana)) && b.closeDigits.equals(m.openPana)
                        : d.equals(digitOf(m.openPana)) && b.closeDigits.equals(m.closePana);
                return both ? pay(b, "half_sangam", hit) : null;
            }
            if (d.length() == 2) {
                return both ? pay(b, "jodi_digit", d.equals(digitOf(m.openPana) + digitOf(m.closePana))) : null;
            }
            if (!declared(m, close, b.day)) {
                return null;
            }
            String pana = close ? m.closePana : m.openPana;
            return d.length() == 1 ? pay(b, "single_digit", d.equals(digitOf(pana))) : pay(b, panaKind(d), d.equals(pana));
        }
        if (!declared(m, false, b.day)) {
            return null;
        }
        if (m.family.equals("starline")) {
            return d.length() == 1 ? pay(b, "single_digit", d.equals(digitOf(m.openPana))) : pay(b, panaKind(d), d.equals(m.openPana));
        }
        // Gali: a two-digit jodi, or the left (andar) or right (bahar) digit of it.
        if (d.length() == 2) {
            return pay(b, "jodi_digit", d.equals(m.openPana));
        }
        boolean right = type.contains("right") || type.contains("bahar");
        return pay(b, "single_digit", d.equals(m.openPana.substring(right ? 1 : 0, right ? 2 : 1)));
    }

    static String panaKind(String pana) {
        long distinct = pana.chars().distinct().count();
        return distinct == 1 ? "tripple_pana" : distinct == 2 ? "double_pana" : "single_pana";
    }

    private int pay(Bid b, String rate, boolean hit) {
        if (!hit) {
            return 0;
        }
        JsonArray r = seed.getAsJsonObject("rates").getAsJsonObject(b.market.family).getAsJsonArray(rate);
        return (int) Math.round(b.points * r.get(1).getAsDouble() / r.get(0).getAsDouble());
    }

    // ---- JSON helpers ----

    /** A JSON object from name, value pairs; a value is a string, number, boolean or JSON element. */
    static JsonObject row(Object... pairs) {
        JsonObject o = new JsonObject();
        for (int i = 0; i < pairs.length; i += 2) {
            Object v = pairs[i + 1];
            o.add((String) pairs[i], v instanceof JsonElement ? (JsonElement) v
                    : v instanceof Number ? new JsonPrimitive((Number) v)
                    : v instanceof Boolean ? new JsonPrimitive((Boolean) v) : new JsonPrimitive(String.valueOf(v)));
        }
        return o;
    }

    static JsonArray list(JsonElement... items) {
        JsonArray a = new JsonArray();
        for (JsonElement e : items) {
            a.add(e);
        }
        return a;
    }

    // ---- seed helpers ----

    JsonObject section(String name) {
        return seed.getAsJsonObject(name);
    }

    int limit(String name) {
        return section("limits").get(name).getAsInt();
    }

    String setting(String name) {
        return str(section("settings"), name);
    }

    /** A string field, "" when absent or null. */
    static String str(JsonObject o, String name) {
        JsonElement e = o == null ? null : o.get(name);
        return e == null || e.isJsonNull() ? "" : e.isJsonPrimitive() ? e.getAsString().trim() : e.toString();
    }
}
