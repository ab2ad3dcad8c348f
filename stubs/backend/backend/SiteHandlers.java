/*
 * The hard-coded URLs of the backend stand-in (a stand-in for the app's backend servers, for tests
 * and the start command): chat, bank details, referral, QR, notice board, Chicken Road, version
 * check, APK, IFSC lookup, and the images and chart pages the answers point at.
 */
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.awt.Color;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.Locale;
import java.util.Map;
import javax.imageio.ImageIO;

import backend.BackendStandIn.Reply;

import static backend.Store.row;
import static backend.Store.str;

final class SiteHandlers {
    private final Store store;
    private int nextChatId = 1;

    SiteHandlers(Store store) {
        this.store = store;
    }

    static String chartUrl(String family, String id) {
        return "https://api.example/chart/" + family + (id.isEmpty() ? "" : "/" + id);
    }

    /** null when nothing is served at this host and path. */
    Reply handle(String host, String path, JsonObject in, Map<String, byte[]> files) {
        // Only the rows in the seed's ifsc array can be found here, while the real
        // ifsc.razorpay.com lookup answers for codes of many banks. Any other code gets the 404
        // reply.
        if (host.equals("ifsc.razorpay.com")) {
            return ifsc(path.substring(1));
        }
        switch (path) {
            case "/auth/get_chat_messages.php": return Reply.json(chatList(in));
            case "/auth/send_chat_message.php": return Reply.json(sendChat(in, files));
            case "/auth/chicken_demo_round.php": return Reply.json(chicken(in));
            case "/auth/get_bank_details.php": return Reply.json(bankDetails(in));
            case "/auth/save_bank_details.php": {
                // The bank screen ignores the body and takes any 2xx as saved, so a refusal is a 400.
                JsonObject saved = saveBank(in);
                return Reply.json(saved.get("status").getAsBoolean() ? 200 : 400, saved);
            }
            case "/auth/fetch_notice.php": return Reply.json(noticeBoard());
            case "/auth/get_referral_data.php": return Reply.json(referralData(in));
            case "/auth/get_user.php": return Reply.json(referralUser(in));
            case "/auth/generate_qr.php": return Reply.json(qr(in));
            case "/auth/upload/version.json": return Reply.json(version());
            case "/auth/send_otp.php": {
                // The SMS gateway: sends the OTP that api-forget-check-mobile issued to that mobile.
                Store.User u = store.find(x -> x.mobile.equals(str(in, "mobile")));
                boolean sent = u != null && u.otp != null && u.otp.equals(str(in, "otp"));
                return Reply.json(sent ? 200 : 400, status(sent, sent ? "OTP sent" : "No matching OTP for this mobile"));
            }
            default: break;
        }
        if (path.startsWith("/auth/upload/")) {
            return new Reply(200, "application/vnd.android.package-archive", apk());
        }
        if (path.startsWith("/auth/qr/") && path.endsWith(".png")) {
            Store.User u = store.users.get(path.substring(9, path.length() - 4));
            return u == null ? null : new Reply(200, "image/png", qrPng(str(store.section("settings"), "app_link") + "?ref=" + u.refCode));
        }
        if (path.startsWith("/uploads/slider/")) {
            return new Reply(200, "image/png", banner(path));
        }
        if (path.startsWith("/auth/uploads/chat/")) {
            byte[] b = store.uploads.get(path);
            return b == null ? null : new Reply(200, "image/jpeg", b);
        }
        if (path.startsWith("/chart/")) {
            return chart(path.substring(7));
        }
        if (path.startsWith("/uploads/file/")) {
            return receipt("https://" + host + path);
        }
        return null;
    }

    /** ReferCode and Chicken Road read "message", the bank screen "status" only; both names are sent. */
    private static JsonObject status(boolean ok, String message, Object... pairs) {
        JsonObject o = row("status", ok, "msg", message, "message", message);
        row(pairs).entrySet().forEach(e -> o.add(e.getKey(), e.getValue()));
        return o;
    }

    // ---- chat ----

    /** ChatCallback reads ResponseCode "1", ResponseMsg and ChatList. */
    private static JsonObject chatReply(boolean ok, String message) {
        return row("ResponseCode", ok ? "1" : "0", "ResponseMsg", message);
    }

    private JsonObject chatList(JsonObject in) {
        Store.User u = store.users.get(str(in, "user_id"));
        if (u == null) {
            return chatReply(false, "User not found");
        }
        JsonArray list = new JsonArray();
        u.chat.forEach(list::add);
        JsonObject o = chatReply(true, list.size() == 0 ? "No messages" : "Messages");
        o.add("ChatList", list);
        return o;
    }

    /** Multipart: user_id, text_message and an optional image part "attachment". */
    private JsonObject sendChat(JsonObject in, Map<String, byte[]> files) {
        Store.User u = store.users.get(str(in, "user_id"));
        String text = str(in, "text_message");
        byte[] image = files.get("attachment");
        if (u == null) {
            return chatReply(false, "User not found");
        }
        if (text.isEmpty() && image == null) {
            return chatReply(false, "Type a message or attach an image");
        }
        int id = nextChatId++;
        String attachment = "";
        if (image != null) {
            String path = "/auth/uploads/chat/" + id + ".jpg";
            store.uploads.put(path, image);
            attachment = "https://api.example" + path;
        }
        // msg_type 0: written by the user.
        u.chat.add(row("id", id, "admin_id", 0, "user_id", u.id, "msg_type", 0, "is_read", 0, "voice_note", "",
                "attachment", attachment, "text_message", text, "create_date", store.now().format(Store.LISTED)));
        return chatReply(true, "Message sent");
    }

    // ---- bank details and IFSC ----

    private JsonObject bankDetails(JsonObject in) {
        Store.User u = store.users.get(str(in, "user_id"));
        if (u == null || u.bank == null) {
            return status(false, u == null ? "User not found" : "No bank details saved");
        }
        return status(true, "Bank details", "data", u.bank);
    }

    /** Form: user_id, bank_name, branch_address, acc_holder_name, acc_number, ifsc_code. */
    private JsonObject saveBank(JsonObject in) {
        Store.User u = store.users.get(str(in, "user_id"));
        String ifsc = str(in, "ifsc_code").toUpperCase(Locale.ROOT);
        if (u == null) {
            return status(false, "User not found");
        }
        if (str(in, "acc_holder_name").isEmpty() || str(in, "acc_number").length() < 8 || !ifsc.matches("[A-Z]{4}0[A-Z0-9]{6}")) {
            return status(false, "Enter the holder name, an account number of 8 or more characters and a valid IFSC code");
        }
        // Saved under the names get_bank_details.php answers with (ac_, not acc_).
        u.bank = row("bank_name", str(in, "bank_name"), "branch_address", str(in, "branch_address"),
                "ac_holder_name", str(in, "acc_holder_name"), "ac_number", str(in, "acc_number"), "ifsc_code", ifsc);
        return status(true, "Bank details saved");
    }

    /** GET ifsc.razorpay.com/<IFSC>: the row from the seed, 404 for codes it does not have. */
    private Reply ifsc(String code) {
        for (JsonElement e : store.seed.getAsJsonArray("ifsc")) {
            if (str(e.getAsJsonObject(), "IFSC").equalsIgnoreCase(code)) {
                return Reply.json(e.getAsJsonObject());
            }
        }
        return new Reply(404, Reply.JSON, "\"Not Found\"".getBytes(StandardCharsets.UTF_8));
    }

    // ---- notice board, referral, version ----

    private JsonObject noticeBoard() {
        JsonArray list = new JsonArray();
        for (JsonElement e : store.seed.getAsJsonArray("notices")) {
            list.add(e.getAsJsonObject());
        }
        return status(true, "Notices", "data", list);
    }

    /** users: how many registered with this user's code; commission: a share of their deposits. */
    private JsonObject referralData(JsonObject in) {
        Store.User u = store.users.get(str(in, "user_id"));
        if (u == null) {
            return status(false, "User not found");
        }
        int users = 0;
        int deposits = 0;
        for (Store.User other : store.users.values()) {
            if (u.id.equals(other.referredBy)) {
                users++;
                deposits += other.deposited;
            }
        }
        double percent = store.section("settings").get("referral_commission_percent").getAsDouble();
        return status(true, "Referral data", "users", String.valueOf(users),
                "commission", String.format(Locale.ENGLISH, "%.2f", deposits * percent / 100));
    }

    private JsonObject referralUser(JsonObject in) {
        Store.User u = store.users.get(str(in, "user_id"));
        if (u == null) {
            return status(false, "User not found");
        }
        return status(true, "User", "ref_code", u.refCode, "user_name", u.name, "mobile", u.mobile);
    }

    private JsonObject qr(JsonObject in) {
        Store.User u = store.users.get(str(in, "user_id"));
        if (u == null) {
            return status(false, "User not found");
        }
        return status(true, "QR code", "qr_url", "https://backend.example/auth/qr/" + u.id + ".png");
    }

    private JsonObject version() {
        JsonObject v = store.section("version");
        return status(true, "Version", "version_code", v.get("version_code").getAsInt(),
                "version_name", str(v, "version_name"), "apk_url", str(v, "apk_name"));
    }

    /** Bytes standing in for the APK file; DownloadManager only stores them. */
    private byte[] apk() {
        return ("Stand-in APK, version " + str(store.section("version"), "version_name") + "\n").getBytes(StandardCharsets.UTF_8);
    }

    // ---- Chicken Road ----

    /**
     * Form: action (start, cashout, crash, status), user_id, round_id and bet. Demo points only: the
     * wallet is not touched. The multiplier grows by "growth" every step_ms; the round burns at a
     * step drawn when it starts.
     */
    private JsonObject chicken(JsonObject in) {
        JsonObject cfg = store.section("chicken");
        Store.User u = store.users.get(str(in, "user_id"));
        String action = str(in, "action");
        if (u == null) {
            return status(false, "User session is missing");
        }
        if (action.equals("start")) {
            int bet = ApiHandlers.toInt(str(in, "bet"));
            if (bet <= 0 || bet > cfg.get("max_bet").getAsInt()) {
                return status(false, "Bet must be between 1 and " + cfg.get("max_bet").getAsInt());
            }
            int min = cfg.get("min_crash_step").getAsInt();
            int crash = min + store.chickenRandom.nextInt(cfg.get("max_steps").getAsInt() - min + 1);
            String id = store.nextNumber("CR");
            store.rounds.put(id, row("user_id", u.id, "bet", bet, "started", store.millis(),
                    "crash_step", crash, "state", "running"));
            // Every step's multiplier, so the road drawn follows the server past the burning tile.
            JsonArray steps = new JsonArray();
            for (int i = 0; i <= cfg.get("max_steps").getAsInt(); i++) {
                steps.add(multiplier(i));
            }
            return status(true, "Round started", "data", row("round_id", id, "multiplier", 1.0,
                    "step_ms", cfg.get("step_ms").getAsInt(), "crash_step", crash, "multipliers", steps));
        }
        String id = str(in, "round_id");
        JsonObject round = store.rounds.get(id);
        if (round == null || !str(round, "user_id").equals(u.id)) {
            return status(false, "Round not found");
        }
        if (!str(round, "state").equals("running")) {
            return status(false, "Round is already " + str(round, "state"));
        }
        int step = (int) ((store.millis() - round.get("started").getAsLong()) / cfg.get("step_ms").getAsInt());
        boolean burnt = step >= round.get("crash_step").getAsInt();
        switch (action) {
            case "crash":
                round.addProperty("state", "crashed");
                return status(true, "Round closed", "data", row("round_id", id));
            case "status":
                return status(true, "Round running", "data", row("round_id", id, "multiplier", multiplier(step), "crashed", burnt));
            case "cashout":
                if (burnt) {
                    round.addProperty("state", "crashed");
                    return status(false, "The chicken burnt before the cash out");
                }
                round.addProperty("state", "cashed out");
                int points = (int) Math.round(round.get("bet").getAsInt() * multiplier(step));
                return status(true, "Cashed out", "data", row("round_id", id, "multiplier", multiplier(step), "demo_points", points));
            default:
                return status(false, "Unknown action " + action);
        }
    }

    private double multiplier(int step) {
        double growth = store.section("chicken").get("growth").getAsDouble();
        return Math.round(Math.pow(growth, step) * 100) / 100.0;
    }

    // ---- pages and images ----

    /** /chart/<family>[/<id>]: today's times and results as a small HTML table. */
    private Reply chart(String rest) {
        String[] parts = rest.split("/");
        StringBuilder html = new StringBuilder("<html><head><meta charset=\"utf-8\"><title>Chart</title></head><body><table border=\"1\">");
        html.append("<tr><th>Market</th><th>Open</th><th>Close</th><th>Result</th></tr>");
        int rows = 0;
        for (Store.Market m : store.markets.values()) {
            if (m.family.equals(parts[0]) && (parts.length < 2 || m.id.equals(parts[1]))) {
                String result = store.openResult(m) + (m.family.equals("main") ? " " + store.closeResult(m) : "");
                html.append("<tr><td>").append(m.name).append("</td><td>").append(m.open.format(Store.TIME_12))
                        .append("</td><td>").append(m.close.format(Store.TIME_12)).append("</td><td>")
                        .append(result.isBlank() ? "-" : result.trim()).append("</td></tr>");
                rows++;
            }
        }
        html.append("</table></body></html>");
        return rows == 0 ? null : new Reply(200, "text/html; charset=utf-8", html.toString().getBytes(StandardCharsets.UTF_8));
    }

    /** The receipt page of the withdrawal whose payment_receipt is this address. */
    private Reply receipt(String url) {
        for (Store.User u : store.users.values()) {
            for (Store.Dated d : u.withdraws) {
                if (url.equals(str(d.row, "payment_receipt"))) {
                    String html = "<html><head><meta charset=\"utf-8\"><title>Receipt</title></head><body><h3>Payment receipt</h3><p>"
                            + str(d.row, "request_number") + ": \u20B9" + str(d.row, "request_amount") + " paid to " + u.name + "</p></body></html>";
                    return new Reply(200, "text/html; charset=utf-8", html.getBytes(StandardCharsets.UTF_8));
                }
            }
        }
        return null;
    }

    /** A QR-like picture of the text: 25x25 cells from its SHA-256, with three corner squares. Not scannable. */
    static byte[] qrPng(String text) {
        byte[] hash = sha256(text);
        int cells = 25;
        int scale = 8;
        BufferedImage img = new BufferedImage(cells * scale, cells * scale, BufferedImage.TYPE_INT_RGB);
        for (int y = 0; y < cells; y++) {
            for (int x = 0; x < cells; x++) {
                int bit = y * cells + x;
                boolean on = finder(x, y, cells) ? finderOn(x, y, cells) : (hash[(bit / 8) % hash.length] >> (bit % 8) & 1) == 1;
                int rgb = on ? 0x000000 : 0xFFFFFF;
                for (int dy = 0; dy < scale; dy++) {
                    for (int dx = 0; dx < scale; dx++) {
                        img.setRGB(x * scale + dx, y * scale + dy, rgb);
                    }
                }
            }
        }
        return encode(img);
    }

    private static boolean finder(int x, int y, int n) {
        return (x < 7 || x >= n - 7) && y < 7 || x < 7 && y >= n - 7;
    }

    private static boolean finderOn(int x, int y, int n) {
        int fx = x >= n - 7 ? x - (n - 7) : x;
        int fy = y >= n - 7 ? y - (n - 7) : y;
        int ring = Math.min(Math.min(fx, fy), Math.min(6 - fx, 6 - fy));
        return ring != 1;
    }

    /** Slider picture: the seed colour, darker towards the right. */
    private byte[] banner(String path) {
        String id = path.substring(path.lastIndexOf('/') + 1).replace(".png", "");
        Color color = Color.GRAY;
        for (JsonElement e : store.seed.getAsJsonArray("slider")) {
            if (str(e.getAsJsonObject(), "image_id").equals(id)) {
                color = Color.decode(str(e.getAsJsonObject(), "color"));
            }
        }
        BufferedImage img = new BufferedImage(360, 160, BufferedImage.TYPE_INT_RGB);
        for (int x = 0; x < 360; x++) {
            double f = 1 - x / 720.0;
            int rgb = new Color((int) (color.getRed() * f), (int) (color.getGreen() * f), (int) (color.getBlue() * f)).getRGB();
            for (int y = 0; y < 160; y++) {
                img.setRGB(x, y, rgb);
            }
        }
        return encode(img);
    }

    private static byte[] encode(BufferedImage img) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        try {
            ImageIO.write(img, "png", out);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        return out.toByteArray();
    }

    private static byte[] sha256(String text) {
        try {
            return MessageDigest.getInstance("SHA-256").digest(text.getBytes(StandardCharsets.UTF_8));
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }
}
