package stub.backend;

import static stub.backend.Json.arr;
import static stub.backend.Json.o;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import java.awt.Color;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.charset.StandardCharsets;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.LocalTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Comparator;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.function.Predicate;
import javax.imageio.ImageIO;
import stub.backend.StandInServer.Reply;
import stub.backend.StandInServer.Req;

/** The Astro API (shop, profiles, content, orders) with its OAuth authorize/token, and the state the app writes. */
final class AstroApi {
    private static final DateTimeFormatter ISO = DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss");

    private final StandInServer srv;
    private final JsonObject data;
    private int nextId = 1000;

    // What the app writes, keyed by id.
    private final Map<Integer, JsonObject> customers = new LinkedHashMap<>();
    /** Each device token that logged in, and the account it logged in to. */
    private final Map<String, Integer> deviceLogins = new HashMap<>();
    private final Map<Integer, JsonObject> members = new LinkedHashMap<>();
    private final Map<Integer, JsonObject> addresses = new LinkedHashMap<>();
    private final Map<Integer, List<JsonObject>> carts = new HashMap<>();
    private final Map<Integer, String> cartCoupon = new HashMap<>();
    private final Map<Integer, String> quickCoupon = new HashMap<>();
    private final Map<Integer, Boolean> useReward = new HashMap<>();
    private final Map<Integer, Integer> points = new HashMap<>();
    private final List<JsonObject> ledger = new ArrayList<>();
    private final Map<Integer, JsonObject> orders = new LinkedHashMap<>();
    private final Map<Integer, JsonObject> folders = new LinkedHashMap<>();
    private final Map<Integer, JsonObject> saved = new LinkedHashMap<>();
    private final Map<Integer, List<JsonObject>> blogComments = new HashMap<>();
    private final Map<Integer, List<JsonObject>> videoComments = new HashMap<>();
    private final Map<Integer, Set<Integer>> blogLikes = new HashMap<>();
    private final Map<Integer, Set<Integer>> videoLikes = new HashMap<>();
    private final List<JsonObject> testimonials = new ArrayList<>();
    private final List<JsonObject> notifications = new ArrayList<>();
    private final Set<String> readMarks = new HashSet<>();
    private final Map<String, byte[]> uploads = new HashMap<>();
    private final Set<String> authCodes = new HashSet<>();

    AstroApi(StandInServer srv, StandInServer.Router r) {
        this.srv = srv;
        this.data = srv.data;
        testimonials.addAll(Json.list(data.get("testimonials")));

        // OAuth (absolute paths) and the redirect target, plus media the content points at.
        r.on("GET", "/OAuth/Authorize", this::authorize);
        r.on("GET", "/", q -> Reply.text(200, "<html><body>Stand-in Astro portal</body></html>"));
        r.on("POST", "token", this::token);
        r.on("GET", "/media/img/{name}", q -> image(q.p[0]));
        r.on("GET", "/media/upload/{name}", q -> uploads.containsKey(q.p[0])
                ? new Reply(200, "image/png", uploads.get(q.p[0])) : invoice(q.p[0]));
        r.on("GET", "/media/audio/{name}", q -> new Reply(200, "audio/wav", tone(q.p[0])));

        // Bootstrap
        r.on("GET", "versionDetail", this::versionDetail);
        r.on("GET", "common/GetAdminParameters", q -> o("success", 1, "status", 1, "message", "Success", "Data", arr(List.of(data.get("adminParameters")))));
        r.on("GET", "customer/GetForceLogout", this::forceLogout);
        r.on("POST", "AppLogout", this::logout);

        // Login / OTP / account
        r.on("POST", "MobileOTPSend", this::sendOtp);
        r.on("POST", "OTPValidate", this::validateOtp);
        r.on("POST", "VerifyPhoneOTP", this::verifyPhoneOtp);
        r.on("PUT", "customers/{user_id}", this::updateCustomer);
        r.on("GET", "languages", q -> ok("languages", languages()));
        r.on("GET", "CountryCode", q -> ok("country", data.get("countries")));

        // Profiles / members
        r.on("GET", "GetAllProfiles/{user_id}", q -> ok("customerHoroscope", arr(membersOf(q.pi(0)))));
        r.on("GET", "SelfProfile/{user_id}", this::selfProfile);
        r.on("GET", "GetAllWhoseProfile", q -> ok("WhoseProfileList", whoseProfiles()));
        r.on("POST", "AddProfile", this::addProfile);
        r.on("POST", "UpdateProfile", this::updateProfile);
        r.on("POST", "AddProfilePic", this::addProfilePic);
        r.on("POST", "DeleteProfile/{user_id}", this::deleteProfile);

        // Horoscope categories, saved predictions
        r.on("GET", "GetHoroscopeCategory/{category_id}", q -> ok("horoscopeCategory", horoscopeCategories()));
        r.on("GET", "SavedPredictionFolder/{customer_id}", q -> ok("SavedPredictionFolder", arr(foldersOf(q.pi(0)))));
        r.on("POST", "SavedPredictionFolder/add", this::addFolder);
        r.on("POST", "SavedPredictionFolder/delete", this::deleteFolders);
        r.on("POST", "Prediction/SavePredictionInFolder", this::savePrediction);
        r.on("POST", "Prediction/GetSavedPrediction", this::getSavedPredictions);
        r.on("POST", "Prediction/DeleteSavedPrediction", this::deleteSavedPredictions);

        // Shop
        r.on("GET", "subcategories", this::subcategories);
        r.on("GET", "explore/{category_id}/{customer_id}/", this::explore);
        r.on("GET", "products/{product_id}/{customer_id}/", this::productDetails);
        r.on("POST", "product/ProductsByUpaay", this::productsByUpay);
        r.on("GET", "GetAcharya", this::acharyas);
        r.on("GET", "getAcharyaSuggestion", this::acharyaSuggestion);

        // Cart
        r.on("GET", "shopping_cart_items/{customer_id}", q -> ok("cart", cartModel(q.pi(0)), "cart_count", cartOf(q.pi(0)).size()));
        r.on("POST", "shopping_cart_items", this::addToCart);
        r.on("PUT", "shopping_cart_items/{product_id}", this::updateCartItem);
        r.on("DELETE", "shopping_cart_items/{product_id}", this::deleteCartItem);
        r.on("POST", "shopping_cart_items/discount", this::applyDiscount);
        r.on("POST", "shopping_cart_items/discount/remove", this::removeDiscount);
        r.on("GET", "cart/UseRewardPoint", this::useRewardPoints);
        r.on("GET", "GetRewardPoints/{customer_id}", q -> rr(pointsOf(q.pi(0))));
        r.on("POST", "GetRewardLedger", this::rewardLedger);
        r.on("GET", "quickcheckout_cart", this::quickCheckoutCart);

        // Orders
        r.on("POST", "orders", this::createOrder);
        r.on("POST", "Buynow", this::buyNow);
        r.on("POST", "Order/SetPaymentStatus", this::setPaymentStatus);
        r.on("POST", "orders/customer", this::customerOrders);
        r.on("GET", "orders/{order_id}", this::orderDetail);
        r.on("DELETE", "orders/cancel/{order_id}", this::cancelOrder);

        // Addresses
        r.on("GET", "Addresses/{user_id}", q -> ok("Address", arr(addressesOf(q.pi(0)))));
        r.on("POST", "Address/Add", q -> saveAddress(q, true));
        r.on("PUT", "Address/Update", q -> saveAddress(q, false));
        r.on("DELETE", "Address/Delete", this::deleteAddress);

        // Blog, videos, testimonials, FAQ, search, banners
        r.on("GET", "GetAllBlogPosts", this::blogPosts);
        r.on("POST", "blogpostlike", this::likeBlog);
        r.on("POST", "BlogPostLikedUser", this::blogLikers);
        r.on("GET", "GetAllCommentsByPost/{blogId}/{userId}/{pageIndex}/{item}", this::blogCommentList);
        r.on("POST", "blogcommentadd", this::addBlogComment);
        r.on("POST", "GetAllFilterVideos", this::videos);
        r.on("POST", "SetVideoLikes", this::likeVideo);
        r.on("GET", "GetVideosComments/{videoId}/{pageIndex}/{item}", this::videoCommentList);
        r.on("POST", "SetVideoComments", this::addVideoComment);
        r.on("GET", "GetGurujiLiveVideos", q -> ok("gurujivideolist", data.get("gurujiLive")));
        r.on("GET", "getTestimonials", q -> ok("Testimonials", arr(testimonials)));
        r.on("POST", "addTestimonial", this::addTestimonial);
        r.on("GET", "GetAllFaqs", this::faqs);
        r.on("POST", "GeneralSearch", this::search);
        r.on("GET", "GetBanner", q -> ok("banner", data.get("popupBanner")));
        r.on("GET", "common/getMultiHomebanner", q -> o("success", 1, "status", 1, "message", "Success", "isBannerToShow", true, "data", data.get("banners")));

        // Notifications
        r.on("POST", "GetNotificationList", this::notificationList);
        r.on("POST", "SetAllNotificationsAsRead", this::markNotificationsRead);

        // Web content: the five fixed pages and the generic one share one route
        r.on("GET", "getstaticpage/{webContentKey}", this::staticPage);
    }

    // ---- envelopes ----

    /** The Result/OrderResult envelope: success 1, status true, Status 1, then the given keys. */
    static JsonObject ok(Object... kv) {
        JsonObject o = o("success", 1, "status", true, "Status", 1, "message", "Success");
        JsonObject extra = o(kv);
        extra.entrySet().forEach(e -> o.add(e.getKey(), e.getValue()));
        return o;
    }

    /** The ResultResponse envelope (status is an Int there). */
    static JsonObject rr(Object data) {
        return o("success", 1, "status", 1, "message", "Success", "data", data);
    }

    /** An error as the app reads it: non-200, errors map with the message under its key. */
    static Reply fail(int status, String errorKey, String message) {
        return Reply.json(status, o("success", 0, "status", false, "Status", 0, "message", message,
                "errors", o(errorKey, arr(List.of(message)))));
    }

    private int newId() {
        return ++nextId;
    }

    private static String now() {
        return LocalDateTime.now().withNano(0).format(ISO);
    }

    static String money(double v) {
        return String.format(Locale.ENGLISH, "₹ %,.2f", v);
    }

    static String usd(double v) {
        return String.format(Locale.ENGLISH, "$ %,.2f", v);
    }

    private static <T> List<T> page(List<T> all, int pageIndex, int pageSize) {
        if (pageSize <= 0) return all;
        int from = Math.max(0, pageIndex) * pageSize;
        return from >= all.size() ? List.of() : all.subList(from, Math.min(all.size(), from + pageSize));
    }

    private static String nz(String s) {
        return s == null || s.isBlank() || s.equals("null") ? null : s.trim();
    }

    // ---- OAuth ----

    private Object authorize(Req q) {
        if (!"code".equals(q.q("response_type")) || q.q("client_id").isBlank())
            return Reply.json(400, o("error", "invalid_request", "error_description", "response_type=code and client_id are required"));
        String redirect = q.q("redirect_uri").isBlank() ? srv.astroBaseUrl() : q.q("redirect_uri");
        String code = StandInServer.randomHex(16);
        authCodes.add(code);
        // The app reads the code parameter of the final URL.
        String sep = redirect.contains("?") ? "&" : "?";
        return Reply.redirect(redirect + sep + "code=" + code + "&scope=" + q.q("scope").replace(' ', '+') + "&state=" + q.q("state"));
    }

    private Object token(Req q) {
        String grant = q.form.getOrDefault("grant_type", "");
        String customer;
        if (grant.equals("authorization_code")) {
            if (!authCodes.contains(q.form.getOrDefault("code", "")))
                return Reply.json(400, o("error", "invalid_grant", "error_description", "Unknown authorization code"));
            customer = "app";
        } else if (grant.equals("refresh_token")) {
            customer = srv.verifiedSubject(q.form.getOrDefault("refresh_token", ""), "astro-refresh");
            if (customer == null) return Reply.json(400, o("error", "invalid_grant", "error_description", "Unknown or expired refresh token"));
        } else {
            return Reply.json(400, o("error", "unsupported_grant_type"));
        }
        int seconds = 3600;
        return o("access_token", srv.token(customer, "astro", seconds), "token_type", "bearer", "expires_in", seconds,
                "refresh_token", srv.token(customer, "astro-refresh", 30L * 24 * 3600));
    }

    // ---- media ----

    private static Object image(String name) throws IOException {
        BufferedImage img = new BufferedImage(64, 64, BufferedImage.TYPE_INT_RGB);
        Color c = Color.getHSBColor((name.hashCode() & 0xffff) / 65535f, 0.5f, 0.9f);
        for (int x = 0; x < 64; x++) for (int y = 0; y < 64; y++) img.setRGB(x, y, (x / 16 + y / 16) % 2 == 0 ? c.getRGB() : c.darker().getRGB());
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ImageIO.write(img, "png", out);
        return new Reply(200, "image/png", out.toByteArray());
    }

    /** A two-second tone as 8 kHz 8-bit mono WAV; the pitch follows the name. */
    private static byte[] tone(String name) {
        int rate = 8000, n = rate * 2;
        double hz = 220 + (name.hashCode() & 0xff);
        ByteBuffer b = ByteBuffer.allocate(44 + n).order(ByteOrder.LITTLE_ENDIAN);
        b.put("RIFF".getBytes()).putInt(36 + n).put("WAVEfmt ".getBytes()).putInt(16).putShort((short) 1).putShort((short) 1)
                .putInt(rate).putInt(rate).putShort((short) 1).putShort((short) 8).put("data".getBytes()).putInt(n);
        for (int i = 0; i < n; i++) b.put((byte) (128 + 60 * Math.sin(2 * Math.PI * hz * i / rate)));
        return b.array();
    }

    // ---- bootstrap ----

    private Object versionDetail(Req q) {
        String os = q.q("os");
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject v : Json.list(data.get("versions")))
            if (os.isBlank() || Json.s(v, "OS").equalsIgnoreCase(os)) out.add(v);
        return ok("VersionDetail", arr(out));
    }

    private Object logout(Req q) {
        JsonObject in = q.in();
        int id = Json.i(in, "id");
        JsonObject c = customers.get(id);
        return ok("message", "Logged out", "Dto", o("id", id, "uuid", Json.s(in, "uuid"), "Active", c != null,
                "name", c == null ? null : Json.s(c, "name"), "mobileno", c == null ? null : Json.s(c, "phone")));
    }

    // ---- login / account ----

    private Object sendOtp(Req q) {
        JsonObject c = q.in();
        String phone = Json.s(c, "phone");
        if (StandInServer.digits(phone).length() < 6) return fail(400, "phone", "Enter a valid mobile number");
        srv.sendOtp(phone);
        return ok("message", "OTP sent to " + phone);
    }

    /** True when this device's account has since logged in on another device (its token changed). */
    private Object forceLogout(Req q) {
        JsonObject c = customers.get(deviceLogins.get(q.q("UUID")));
        boolean force = c != null && !q.q("UUID").equals(Json.s(c, "uuid"));
        return ok("ForceLogout", force, "message", force ? "Logged in on another device" : "No forced logout");
    }

    /**
     * The account for a phone number, or for a social login's id (its phone stays empty until
     * verified), made (with its welcome points) if new.
     */
    private JsonObject customerFor(String phonecode, String phone, String socialId, JsonObject login) {
        String digits = StandInServer.digits(phone);
        for (JsonObject c : customers.values())
            if (socialId == null ? StandInServer.digits(Json.s(c, "phone")).equals(digits) : socialId.equals(Json.s(c, "socialId"))) return c;
        int id = newId();
        JsonObject c = o("id", id, "isonboard", false, "phone", phone, "phonecode", phonecode, "mobileno", phone, "socialId", socialId,
                "name", "", "email", Json.s(login, "email"), "logintype", Json.s(login, "login_type"), "uuid", Json.s(login, "uuid"),
                "CreatedOnUtc", now());
        customers.put(id, c);
        int welcome = data.getAsJsonObject("rewards").get("signupPoints").getAsInt();
        points.put(id, welcome);
        ledger.add(o("customerId", id, "points", welcome, "usedAmount", 0.0, "message", "Welcome bonus", "orderId", 0, "createdOnUtc", now()));
        return c;
    }

    private static JsonObject userModel(JsonObject c) {
        return o("id", c.get("id"), "isonboard", c.get("isonboard"), "name", c.get("name"), "email", c.get("email"),
                "phone", c.get("phone"), "phonecode", c.get("phonecode"), "mobileno", c.get("phone"), "uuid", c.get("uuid"));
    }

    private Object validateOtp(Req q) {
        JsonObject in = q.in();
        String phone = Json.s(in, "phone");
        String loginType = Json.s(in, "login_type", "M");
        boolean social = !loginType.equalsIgnoreCase("M") && nz(Json.s(in, "SocialToken")) != null;
        if (!social && !srv.checkOtp(phone, Json.s(in, "otp_number"))) return fail(400, "OTP Not Matched", "OTP Not Matched");
        JsonObject c = customerFor(Json.s(in, "phonecode"), phone, social ? Json.s(in, "SocialToken") : null, in);
        if (nz(Json.s(in, "uuid")) != null) {
            c.addProperty("uuid", Json.s(in, "uuid"));
            deviceLogins.put(Json.s(in, "uuid"), Json.i(c, "id"));
        }
        return ok("message", "Login successful", "CustomerLogin", userModel(c));
    }

    private Object verifyPhoneOtp(Req q) {
        JsonObject in = q.in();
        String phone = Json.s(in, "phone");
        if (!srv.checkOtp(phone, Json.s(in, "otp_number"))) {
            Reply r = fail(400, "OTP Not Matched", "OTP Not Matched");
            JsonObject body = Json.parse(new String(r.body, java.nio.charset.StandardCharsets.UTF_8)).getAsJsonObject();
            body.add("VerifyPhoneOTP", o("status", "false", "message", "OTP Not Matched"));
            return Reply.json(400, body);
        }
        JsonObject c = customers.get(Json.i(in, "id"));
        if (c != null) {
            c.addProperty("phone", phone);
            c.addProperty("phonecode", Json.s(in, "code"));
            for (JsonObject m : membersOf(Json.i(c, "id"))) if (nz(Json.s(m, "mobilenumber")) == null) m.addProperty("mobilenumber", phone);
        }
        return ok("message", "Mobile number verified", "VerifyPhoneOTP", o("status", "true", "message", "Mobile number verified"));
    }

    private Object updateCustomer(Req q) {
        JsonObject c = customers.get(q.pi(0));
        if (c == null) return Reply.json(404, o("success", 0, "message", "Customer not found", "customers", new JsonArray()));
        JsonObject in = q.in();
        String name = nz(Json.s(in, "name", "first_name", "firstName", "fullname"));
        if (name != null) c.addProperty("name", name);
        String email = nz(Json.s(in, "email", "emailId", "email_id"));
        if (email != null) c.addProperty("email", email);
        c.addProperty("isonboard", true);
        JsonObject primary = membersOf(q.pi(0)).stream().filter(m -> Json.b(m, "isPrimaryUser")).findFirst().orElse(null);
        if (primary == null) primary = newMember(q.pi(0), true);
        applyMember(primary, in);
        if (nz(Json.s(primary, "name")) == null) primary.addProperty("name", Json.s(c, "name"));
        return o("success", 1, "message", "Account updated", "customers", arr(List.of(userModel(c))));
    }

    private JsonArray languages() {
        JsonArray out = new JsonArray();
        for (JsonObject l : Json.list(data.get("languages"))) out.add(o("id", l.get("id"), "name", l.get("name"),
                "languageCulture", l.get("languageCulture"), "vashishtLangId", l.get("vashishtLangId"), "isSelected", false));
        return out;
    }

    private JsonArray whoseProfiles() {
        JsonArray out = new JsonArray();
        for (JsonObject w : Json.list(data.get("whoseProfiles"))) out.add(o("id", w.get("id"), "id_2", w.get("id"), "profileText", w.get("profileText")));
        return out;
    }

    // ---- members ----

    List<JsonObject> membersOf(int customerId) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject m : members.values()) if (Json.i(m, "customerId") == customerId) out.add(m);
        out.sort(Comparator.comparing((JsonObject m) -> !Json.b(m, "isPrimaryUser")).thenComparing(m -> Json.i(m, "id")));
        return out;
    }

    /** A member (CustomerModel) by its id, for the Vashist side. */
    JsonObject member(int id) {
        return members.get(id);
    }

    private JsonObject newMember(int customerId, boolean primary) {
        int id = newId();
        JsonObject c = customers.get(customerId);
        JsonObject m = o("id", id, "customerId", customerId, "name", "", "email", c == null || !primary ? "" : Json.s(c, "email"), "gender", "",
                "dob", "", "birthtime", "", "placeofbirth", "", "latitude", "", "longitude", "", "timezone", "",
                "mobilenumber", c == null ? "" : Json.s(c, "phone"), "pofilepic", "", "planId", 0, "planName", "", "expiryDate", "",
                "preferredlanguageid", 1, "vashishtLangId", 1, "languagename", "English", "languageCulture", "en-US",
                "whoseprofileid", primary ? 1 : 7, "isPrimaryUser", primary, "isSelectedUser", primary, "createdOnUtc", now());
        members.put(id, m);
        return m;
    }

    /** Copies the birth and profile fields the request carries, under any of their spellings. */
    private void applyMember(JsonObject m, JsonObject src) {
        String[][] fields = {
                {"name", "name", "first_name", "firstName", "fullname"},
                {"email", "email", "emailId", "email_id"},
                {"gender", "gender"},
                {"placeofbirth", "placeofbirth", "placeOfBirth", "place_of_birth", "pob"},
                {"latitude", "latitude", "lat"},
                {"longitude", "longitude", "long", "lon", "lng", "langitutde"},
                {"timezone", "timezone", "timeZone", "tz"},
                {"mobilenumber", "mobilenumber", "mobile", "mobileno"},
                {"pofilepic", "pofilepic", "profilepic", "profile_photo"},
        };
        for (String[] f : fields) {
            String v = nz(Json.s(src, java.util.Arrays.copyOfRange(f, 1, f.length)));
            if (v != null) m.addProperty(f[0], v);
        }
        String dob = nz(Json.s(src, "dob", "date_of_birth", "dateOfBirth", "birthDate", "birth_date"));
        if (dob != null) m.addProperty("dob", isoDate(dob));
        String tob = nz(Json.s(src, "birthtime", "timetext", "time_of_birth", "timeOfBirth", "birthTime", "tob"));
        if (tob != null) m.addProperty("birthtime", ampm(tob));
        String who = nz(Json.s(src, "whoseprofileid", "whose_profile_id", "whoseProfileId"));
        if (who != null) m.addProperty("whoseprofileid", Json.toInt(who, Json.i(m, "whoseprofileid")));
        String lang = nz(Json.s(src, "preferredlanguageid", "languageid", "languageId", "language_id", "language"));
        if (lang != null && Json.toInt(lang, 0) > 0) {
            int id = Json.toInt(lang, 1);
            for (JsonObject l : Json.list(data.get("languages")))
                if (Json.i(l, "id") == id) {
                    m.addProperty("preferredlanguageid", id);
                    m.add("vashishtLangId", l.get("vashishtLangId"));
                    m.add("languagename", l.get("name"));
                    m.add("languageCulture", l.get("languageCulture"));
                }
        }
    }

    /** "1990-07-15", "15/07/1990", "15-07-1990", "15 Jul 1990" or ISO → "1990-07-15T00:00:00". */
    static String isoDate(String s) {
        String t = s.trim();
        if (t.contains("T")) t = t.substring(0, t.indexOf('T'));
        for (String f : new String[]{"yyyy-MM-dd", "yyyy/M/d", "dd/MM/yyyy", "dd-MM-yyyy", "d/M/yyyy", "d-M-yyyy", "dd MMM yyyy", "d MMM yyyy", "MM/dd/yyyy"}) {
            try {
                return LocalDate.parse(t, DateTimeFormatter.ofPattern(f, Locale.ENGLISH)).atStartOfDay().format(ISO);
            } catch (RuntimeException ignored) {
                // try the next form
            }
        }
        return s;
    }

    /** "19:12" or "07:12 pm" → "07:12 PM", the form the app's to24HourTime reads. */
    static String ampm(String s) {
        String t = s.trim().toUpperCase(Locale.ENGLISH);
        for (String f : new String[]{"hh:mm a", "h:mm a", "HH:mm", "H:mm", "HH:mm:ss"}) {
            try {
                return LocalTime.parse(t, DateTimeFormatter.ofPattern(f, Locale.ENGLISH)).format(DateTimeFormatter.ofPattern("hh:mm a", Locale.ENGLISH));
            } catch (RuntimeException ignored) {
                // try the next form
            }
        }
        return s;
    }

    private Object selfProfile(Req q) {
        JsonObject c = customers.get(q.pi(0));
        if (c == null) return Reply.json(404, o("success", 0, "status", false, "message", "Customer not found"));
        List<JsonObject> self = membersOf(q.pi(0)).stream().filter(m -> Json.b(m, "isPrimaryUser")).toList();
        return ok("CustomerLogin", userModel(c), "customerHoroscope", arr(self));
    }

    private Object addProfile(Req q) {
        JsonObject in = q.in();
        int customerId = Json.i(in, "customerId", "customer_id");
        if (!customers.containsKey(customerId)) return fail(400, "customerId", "Customer not found");
        JsonObject m = newMember(customerId, false);
        applyMember(m, in);
        return ok("message", "Profile added", "customerHoroscope", arr(List.of(m)));
    }

    private Object updateProfile(Req q) {
        JsonObject in = q.in();
        JsonObject m = members.get(Json.i(in, "id"));
        if (m == null) return fail(404, "id", "Profile not found");
        applyMember(m, in);
        return ok("message", "Profile updated", "customerHoroscope", arr(List.of(m)));
    }

    private Object addProfilePic(Req q) {
        JsonObject in = q.in();
        int id = Json.i(in, "customerId", "id");
        JsonObject m = members.get(id);
        if (m == null && customers.containsKey(id)) m = membersOf(id).stream().filter(x -> Json.b(x, "isPrimaryUser")).findFirst().orElse(null);
        if (m == null) return fail(404, "customerId", "Profile not found");
        String image = Json.s(in, "image", "");
        byte[] bytes;
        try {
            bytes = Base64.getMimeDecoder().decode(image.substring(image.indexOf(',') + 1));
        } catch (IllegalArgumentException e) {
            return fail(400, "image", "The image is not valid base64");
        }
        String name = "p" + Json.i(m, "id") + "-" + newId() + ".png";
        uploads.put(name, bytes);
        String url = srv.astroBaseUrl() + "media/upload/" + name;
        m.addProperty("pofilepic", url);
        return ok("message", "Profile picture saved", "imgUrl", url);
    }

    private Object deleteProfile(Req q) {
        JsonObject m = members.get(q.pi(0));
        if (m == null) return fail(404, "id", "Profile not found");
        if (Json.b(m, "isPrimaryUser")) return fail(400, "id", "The primary profile cannot be deleted");
        members.remove(q.pi(0));
        return ok("message", "Profile deleted");
    }

    // ---- horoscope categories ----

    private JsonArray horoscopeCategories() {
        JsonArray out = new JsonArray();
        for (JsonObject h : Json.list(data.get("horoscopeCategories"))) {
            JsonObject c = Json.copy(h);
            String img = Json.s(h, "image");
            c.add("image", o("src", img));
            c.add("blackimage", o("src", img));
            out.add(c);
        }
        return out;
    }

    // ---- saved predictions ----

    private List<JsonObject> foldersOf(int customerId) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject f : folders.values()) if (Json.i(f, "CustomerId") == customerId) out.add(f);
        if (out.isEmpty() && customerId > 0) {
            int id = newId();
            JsonObject f = o("id", id, "IsHide", false, "Password", "", "CustomerId", customerId, "IsDefault", true, "FolderName", "My Predictions");
            folders.put(id, f);
            out.add(f);
        }
        return out;
    }

    private Object addFolder(Req q) {
        JsonObject in = q.in();
        int customerId = Json.i(in, "CustomerId");
        String name = nz(Json.s(in, "FolderName"));
        if (customerId <= 0 || name == null) return fail(400, "FolderName", "Folder name and customer are required");
        JsonObject f = folders.get(Json.i(in, "id"));
        for (JsonObject x : foldersOf(customerId))
            if (Json.s(x, "FolderName").equalsIgnoreCase(name) && x != f) return fail(400, "FolderName", "A folder with this name already exists");
        if (f == null) {
            int id = newId();
            f = o("id", id, "CustomerId", customerId, "IsDefault", false);
            folders.put(id, f);
        }
        f.addProperty("FolderName", name);
        f.addProperty("IsHide", Json.b(in, "IsHide"));
        f.addProperty("Password", Json.s(in, "Password", ""));
        return ok("message", "Folder saved", "Id", f.get("id"), "FolderName", name, "CustomerId", customerId);
    }

    private Object deleteFolders(Req q) {
        JsonObject in = q.in();
        int customerId = Json.i(in, "CustomerId");
        for (int id : Json.ints(in, "FolderId")) {
            JsonObject f = folders.get(id);
            if (f == null || Json.i(f, "CustomerId") != customerId || Json.b(f, "IsDefault")) continue;
            folders.remove(id);
            saved.values().removeIf(s -> Json.i(s, "FolderId") == id);
        }
        return ok("message", "Folder deleted");
    }

    private Object savePrediction(Req q) {
        JsonObject in = q.in();
        int customerId = Json.i(in, "CustomerId");
        if (customerId <= 0) return fail(400, "CustomerId", "Customer is required");
        int folderId = Json.i(in, "FolderId");
        if (!folders.containsKey(folderId)) folderId = Json.i(foldersOf(customerId).get(0), "id");
        JsonObject row = null;
        for (JsonObject s : saved.values())
            if (Json.i(s, "CustomerId") == customerId && Json.i(s, "MemberId") == Json.i(in, "MemberId") && Json.i(s, "FolderId") == folderId
                    && Json.i(s, "PredictionId") == Json.i(in, "PredictionId") && Json.s(s, "Type", "").equals(Json.s(in, "Type", ""))) row = s;
        if (row == null) {
            int id = newId();
            row = o("Id", id, "EntryDate", now());
            saved.put(id, row);
        }
        for (String k : new String[]{"CustomerId", "MemberId", "PredictionId", "UpaayId", "SeverityId", "UpayCategoryId"}) row.addProperty(k, Json.i(in, k));
        for (String k : new String[]{"PredictionName", "Type", "PredictionContent", "SeverityProperty", "SeletedTextList", "HighlightedColor"})
            row.addProperty(k, Json.s(in, k, ""));
        row.addProperty("CreatedDate", Json.s(in, "CreatedDate", now()));
        row.addProperty("FolderId", folderId);
        return ok("message", "Prediction saved", "Id", row.get("Id"), "FolderName", Json.s(folders.get(folderId), "FolderName"));
    }

    private Object getSavedPredictions(Req q) {
        JsonObject in = q.in();
        int c = Json.i(in, "CustomerId"), m = Json.i(in, "MemberId"), f = Json.i(in, "FolderId"), p = Json.i(in, "PredictionId");
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject s : saved.values())
            if (Json.i(s, "CustomerId") == c && (m <= 0 || Json.i(s, "MemberId") == m) && (f <= 0 || Json.i(s, "FolderId") == f)
                    && (p <= 0 || Json.i(s, "PredictionId") == p)) out.add(s);
        return rr(arr(out));
    }

    private Object deleteSavedPredictions(Req q) {
        JsonObject in = q.in();
        int c = Json.i(in, "CustomerId"), m = Json.i(in, "MemberId"), f = Json.i(in, "FolderId");
        List<Integer> ids = Json.ints(in, "PredictionId");
        saved.values().removeIf(s -> Json.i(s, "CustomerId") == c && (m <= 0 || Json.i(s, "MemberId") == m) && (f <= 0 || Json.i(s, "FolderId") == f)
                && (ids.contains(Json.i(s, "PredictionId")) || ids.contains(Json.i(s, "Id"))));
        return ok("message", "Prediction deleted");
    }

    // ---- shop ----

    private List<JsonObject> productsWhere(Predicate<JsonObject> p) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject x : Json.list(data.get("products"))) if (p.test(x)) out.add(x);
        return out;
    }

    JsonObject productData(int id) {
        for (JsonObject x : Json.list(data.get("products"))) if (Json.i(x, "id") == id) return x;
        return null;
    }

    private static JsonObject picture(String url, String title) {
        return o("image_url", url, "thumb_image_url", url, "full_size_image_url", url, "title", title, "alternate_text", title);
    }

    private static JsonObject price(JsonObject p) {
        double v = Json.d(p, "price"), old = Json.d(p, "oldPrice"), u = Json.d(p, "usd");
        return o("price", money(v), "old_price", money(old), "price_value", v, "old_price_value", old,
                "usd_price", usd(u), "usd_price_value", u, "currency_code", "INR");
    }

    /** A product (ProductsModel) as the customer sees it, with its cart state. */
    JsonObject product(JsonObject p, int customerId) {
        int id = Json.i(p, "id");
        String img = srv.astroBaseUrl() + "media/img/product" + id + ".png";
        JsonObject line = cartOf(customerId).stream().filter(l -> Json.i(l, "productId") == id).findFirst().orElse(null);
        String type = Json.s(p, "type", "simple");
        String audio = Json.s(p, "audio");
        return o("id", id, "name", p.get("name"), "sku", p.get("sku"), "gtin", "", "manufacturer_part_number", "",
                "short_description", p.get("short"), "full_description", p.get("full"), "benefits", p.get("benefits"), "methods", p.get("methods"),
                "product_type", type, "planType", type.equals("subscription") ? 2 : 1,
                "subcategory_id", p.get("category"), "default_picture_zoom_enabled", false,
                "default_picture_model", picture(img, Json.s(p, "name")), "picture_models", arr(List.of(picture(img, Json.s(p, "name")))),
                "images", arr(List.of(o("src", img))), "product_price", price(p),
                "review_overview_model", o("product_id", id, "rating_sum", Json.i(p, "rating"), "total_reviews", 1, "allow_customer_reviews", false),
                "approved_rating_sum", Json.i(p, "rating"), "approved_total_reviews", 1,
                "order_minimum_quantity", 1, "order_maximum_quantity", type.equals("simple") ? 10 : 1, "stock_quantity", 100, "is_in_stock", true,
                "stock_availability", "In stock", "is_ship_enabled", type.equals("simple"), "is_free_shipping", true,
                "audio_url", audio == null ? null : o("url", audio), "audio_file", audio == null ? null : o("url", audio),
                "in_app_applicable", false, "plan_duration", p.get("plan_duration"), "member_count", p.get("member_count"),
                "is_plan_applicable", type.equals("subscription"), "is_unlimited", Json.b(p, "is_unlimited"), "mark_as_new", Json.b(p, "mark_as_new"),
                "OrderType", Json.s(p, "OrderType", "Product"), "OrderTypeId", Json.toInt(Json.s(p, "OrderTypeId"), 1),
                "ask_more_pay_less_service_for", "", "IsCart", line != null, "shopping_cart_id", line == null ? null : line.get("id"),
                "is_wishlisted", false, "localized_names", new JsonArray(), "product_specifications", new JsonArray(),
                "tier_prices", new JsonArray(), "associated_products", new JsonArray());
    }

    private JsonObject category(JsonObject c, List<JsonObject> products) {
        String img = Json.s(c, "image");
        List<JsonObject> subs = new ArrayList<>();
        for (JsonObject x : Json.list(data.get("categories"))) if (Json.i(x, "parent") == Json.i(c, "id")) subs.add(o("id", x.get("id"), "name", x.get("name")));
        return o("id", c.get("id"), "name", c.get("name"), "description", c.get("description"), "shortdescription", c.get("description"),
                "parent_category_id", c.get("parent"), "display_order", c.get("display_order"), "show_on_home_page", c.get("show_on_home_page"),
                "show_in_app_explore", c.get("show_in_app_explore"), "published", true, "deleted", false,
                "isConsult_flag", Json.b(c, "isConsult_flag"), "isBenefit_flag", false, "IsRecommended", Json.b(c, "IsRecommended"),
                "image", o("src", img), "picture_model", picture(img, Json.s(c, "name")), "page_size", 10,
                "localized_names", new JsonArray(), "sub_categories", arr(subs), "products", arr(products),
                "role_ids", new JsonArray(), "discount_ids", new JsonArray(), "store_ids", new JsonArray(), "tags", new JsonArray(),
                "category_breadcrumb", new JsonArray());
    }

    private JsonObject categoryData(int id) {
        for (JsonObject x : Json.list(data.get("categories"))) if (Json.i(x, "id") == id) return x;
        return null;
    }

    private Object subcategories(Req q) {
        int parent = q.qi("category_id", 0);
        boolean homeOnly = q.q("show_homepage").equalsIgnoreCase("true");
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject c : Json.list(data.get("categories")))
            if (Json.i(c, "parent") == parent && (!homeOnly || Json.s(c, "show_on_home_page").equals("true"))) out.add(category(c, List.of()));
        return ok("categories", arr(page(out, q.qi("pageindex", 0), q.qi("pagesize", 0))));
    }

    private Object explore(Req q) {
        JsonObject c = categoryData(q.pi(0));
        if (c == null) return fail(404, "category", "Category not found");
        String keyword = q.q("productname").toLowerCase(Locale.ROOT);
        int customer = q.pi(1);
        List<Integer> ids = new ArrayList<>(List.of(q.pi(0)));
        for (JsonObject x : Json.list(data.get("categories"))) if (Json.i(x, "parent") == q.pi(0)) ids.add(Json.i(x, "id"));
        List<JsonObject> ps = new ArrayList<>();
        for (JsonObject p : productsWhere(p -> ids.contains(Json.i(p, "category")) && Json.s(p, "name").toLowerCase(Locale.ROOT).contains(keyword)))
            ps.add(product(p, customer));
        return ok("category_model", category(c, page(ps, q.qi("PageNumber", 0), 10)));
    }

    private Object productDetails(Req q) {
        JsonObject p = productData(q.pi(0));
        if (p == null) return fail(404, "product", "Product not found");
        return ok("products", product(p, q.pi(1)));
    }

    private Object productsByUpay(Req q) {
        String remedy = Json.s(q.in(), "Upaay", "");
        List<Integer> upays = new ArrayList<>();
        for (JsonObject u : Json.list(data.get("upays"))) if (remedy.contains(Json.s(u, "upay"))) upays.add(Json.i(u, "upayId"));
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject p : productsWhere(p -> Json.ints(p, "upays").stream().anyMatch(upays::contains))) out.add(product(p, 0));
        return rr(o("products", arr(out)));
    }

    private Object acharyas(Req q) {
        int product = q.qi("ProductId", 0), lang = q.qi("LanguageId", 0);
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject a : Json.list(data.get("acharyas"))) {
            if (product > 0 && !Json.ints(a, "products").contains(product)) continue;
            if (lang > 0 && !Json.ints(a, "languages").contains(lang)) continue;
            JsonObject x = Json.copy(a);
            x.remove("languages");
            x.remove("products");
            out.add(x);
        }
        return ok("acharya_list", arr(page(out, q.qi("pageindex", 0), q.qi("pagesize", 0))));
    }

    private Object acharyaSuggestion(Req q) {
        int customer = q.qi("customerId", 0), member = q.qi("memberId", 0);
        JsonObject s = data.getAsJsonObject("suggestions");
        List<JsonObject> acharyas = Json.list(data.get("acharyas"));
        int seed = Math.abs(member * 31 + customer);
        List<String> remedies = new ArrayList<>();
        JsonArray all = s.getAsJsonArray("remedies");
        for (int k = 0; k < 2; k++) remedies.add(all.get((seed + k) % all.size()).getAsString());
        java.util.function.Function<String, JsonArray> suggested = key -> {
            JsonArray out = new JsonArray();
            int n = 0;
            for (JsonElement id : s.getAsJsonArray(key)) {
                JsonObject p = productData(id.getAsInt());
                out.add(o("acharyaid", acharyas.get((seed + n) % acharyas.size()).get("acharya_id"), "suggestionid", seed % 1000 * 10 + n++,
                        "customproduct", product(p, customer)));
            }
            return out;
        };
        JsonObject list = o("memberId", member, "customerId", customer, "suggested_remedies", arr(remedies),
                "suggested_products", suggested.apply("products"), "suggested_services", suggested.apply("services"),
                "suggested_file_products", suggested.apply("files"));
        return ok("acharyaSuggestionList", list);
    }

    // ---- cart ----

    private List<JsonObject> cartOf(int customerId) {
        return carts.computeIfAbsent(customerId, k -> new ArrayList<>());
    }

    private int pointsOf(int customerId) {
        return points.getOrDefault(customerId, 0);
    }

    private JsonObject coupon(String code) {
        if (code == null) return null;
        for (JsonObject c : Json.list(data.get("coupons"))) if (Json.s(c, "code").equalsIgnoreCase(code.trim())) return c;
        return null;
    }

    /** Sums of a list of lines: [subTotal, couponDiscount, rewardAmount, pointsUsed, total, usdTotal]. */
    private double[] totals(List<JsonObject> lines, String couponCode, boolean rewards, int customerId) {
        double sub = 0, usdSub = 0;
        for (JsonObject l : lines) {
            JsonObject p = productData(Json.i(l, "productId"));
            sub += Json.d(p, "price") * Json.i(l, "quantity");
            usdSub += Json.d(p, "usd") * Json.i(l, "quantity");
        }
        JsonObject c = coupon(couponCode);
        double disc = c == null ? 0 : c.has("percent") ? Math.round(sub * Json.d(c, "percent")) / 100.0 : Math.min(sub, Json.d(c, "amount"));
        double perPoint = data.getAsJsonObject("rewards").get("rupeesPerPoint").getAsDouble();
        int usable = rewards ? (int) Math.min(pointsOf(customerId), Math.floor((sub - disc) / perPoint)) : 0;
        double reward = usable * perPoint;
        double total = sub - disc - reward;
        double usdTotal = sub == 0 ? 0 : Math.round(usdSub * total / sub * 100) / 100.0;
        return new double[]{sub, disc, reward, usable, total, usdTotal, usdSub};
    }

    private JsonObject cartItem(JsonObject l) {
        JsonObject p = productData(Json.i(l, "productId"));
        int qty = Json.i(l, "quantity");
        String img = srv.astroBaseUrl() + "media/img/product" + Json.i(p, "id") + ".png";
        return o("id", l.get("id"), "product_id", p.get("id"), "product_name", p.get("name"), "short_description", p.get("short"),
                "sku", p.get("sku"), "picture", picture(img, Json.s(p, "name")), "quantity", qty,
                "unit_price", money(Json.d(p, "price")), "sub_total", money(Json.d(p, "price") * qty),
                "price_value", Json.d(p, "price"), "old_price_value", Json.d(p, "oldPrice"), "usd_price", usd(Json.d(p, "usd") * qty),
                "acharya_id", l.get("acharyaId"), "suggestion_id", l.get("suggestionId"), "product_type", Json.s(p, "type"));
    }

    private JsonObject cartModel(int customerId, List<JsonObject> lines, String couponCode, boolean rewards) {
        double[] t = totals(lines, couponCode, rewards, customerId);
        JsonObject c = coupon(couponCode);
        JsonArray applied = new JsonArray();
        if (c != null) applied.add(o("id", 1, "coupon_code", Json.s(c, "code")));
        List<JsonObject> items = new ArrayList<>();
        for (JsonObject l : lines) items.add(cartItem(l));
        // Reward points lower only the order total; the discount fields are the coupon's.
        double off = t[1];
        return o("id", customerId, "items", arr(items), "is_editable", true, "one_page_checkout_enabled", true, "show_product_images", true,
                "show_sku", false, "checkout_attributes", new JsonArray(), "warnings", new JsonArray(), "hide_checkout_button", lines.isEmpty(),
                "discount_box", o("applied_discounts_with_codes", applied, "display", true, "is_applied", c != null,
                        "message", c == null ? null : Json.s(c, "message")),
                "gift_card_box", o("applied_discounts_with_codes", new JsonArray(), "display", false),
                "sub_total", money(t[0]), "cart_orders_SubTotal", money(t[0]), "shipping", money(0), "tax", money(0),
                "order_total_discount", off > 0 ? money(off) : null, "sub_total_discount", t[1] > 0 ? money(t[1]) : null,
                "order_total", money(t[4]), "use_reward_point", rewards, "redeemed_reward_points", (int) t[3],
                "total_usd_price", usd(t[6]), "cart_total_usd_price", usd(t[6]), "usd_price_with_discount", usd(t[5]),
                "usd_discount", off > 0 ? usd(t[6] - t[5]) : null,
                "shipping_method", "Ground", "shipping_rate_computation_method_system_name", "Shipping.FixedByWeightByTotal");
    }

    private JsonObject cartModel(int customerId) {
        return cartModel(customerId, cartOf(customerId), cartCoupon.get(customerId), useReward.getOrDefault(customerId, false));
    }

    private static JsonObject cartCountReply(String message, int count) {
        // Read both as Result and as ResultResponse<Int>: "Data" and "Status" are the keys the two share safely.
        return o("success", 1, "Status", 1, "message", message, "Data", count, "cart_count", count);
    }

    private Object addToCart(Req q) {
        JsonObject b = q.body;
        List<JsonObject> items = new ArrayList<>(Json.objs(Json.obj(b, "shopping_cart_list"), "shopping_cart_item"));
        JsonObject single = Json.obj(b, "shopping_cart_item");
        if (single.size() > 0) items.add(single);
        if (items.isEmpty()) return fail(400, "shopping_cart_item", "No item to add");
        int customer = 0;
        for (JsonObject it : items) {
            customer = Json.i(it, "customer_id");
            int productId = Json.i(it, "product_id");
            if (productData(productId) == null) return fail(400, "product_id", "Product not found");
            if (!customers.containsKey(customer)) return fail(400, "customer_id", "Customer not found");
            int qty = Math.max(1, Json.i(it, "quantity"));
            JsonObject line = cartOf(customer).stream().filter(l -> Json.i(l, "productId") == productId).findFirst().orElse(null);
            if (line == null) {
                line = o("id", newId(), "productId", productId, "quantity", 0);
                cartOf(customer).add(line);
            }
            line.addProperty("quantity", Json.i(line, "quantity") + qty);
            line.addProperty("acharyaId", Json.i(it, "acharyaid"));
            line.addProperty("suggestionId", Json.i(it, "suggestionid"));
        }
        return cartCountReply("Item added to cart", cartOf(customer).size());
    }

    /** The cart line with that id, marked with its owner's customer id. */
    private JsonObject findLine(int lineId) {
        for (Map.Entry<Integer, List<JsonObject>> e : carts.entrySet())
            for (JsonObject l : e.getValue())
                if (Json.i(l, "id") == lineId) {
                    l.addProperty("owner", e.getKey());
                    return l;
                }
        return null;
    }

    private Object updateCartItem(Req q) {
        JsonObject line = findLine(q.pi(0));
        if (line == null) return fail(404, "shopping_cart_item", "Cart item not found");
        int owner = Json.i(line, "owner");
        JsonObject it = Json.obj(q.body, "shopping_cart_item");
        if (it.size() == 0) it = Json.objs(Json.obj(q.body, "shopping_cart_list"), "shopping_cart_item").stream().findFirst().orElse(new JsonObject());
        int qty = Json.i(it, "quantity");
        if (qty <= 0) cartOf(owner).remove(line);
        else line.addProperty("quantity", qty);
        return cartCountReply("Cart updated", cartOf(owner).size());
    }

    private Object deleteCartItem(Req q) {
        JsonObject line = findLine(q.pi(0));
        if (line == null) return fail(404, "shopping_cart_item", "Cart item not found");
        int owner = Json.i(line, "owner");
        cartOf(owner).remove(line);
        if (cartOf(owner).isEmpty()) cartCoupon.remove(owner);
        return ok("shopping_cart", true, "message", "Item removed from cart", "cart_count", cartOf(owner).size());
    }

    private Object applyDiscount(Req q) {
        JsonObject in = q.in();
        int customer = Json.i(in, "customer_id");
        JsonObject c = coupon(Json.s(in, "coupon_code"));
        boolean quick = Json.b(in, "is_quick_checkout");
        // VashistResult reads success|Status|status as an Int, so no Boolean "status" here.
        if (c == null) return o("success", 0, "Status", 0, "message", "The coupon code isn't valid");
        if (!quick && cartOf(customer).isEmpty()) return o("success", 0, "Status", 0, "message", "Your cart is empty");
        (quick ? quickCoupon : cartCoupon).put(customer, Json.s(c, "code"));
        return o("success", 1, "Status", 1, "message", "Coupon applied: " + Json.s(c, "message"));
    }

    private Object removeDiscount(Req q) {
        JsonObject in = q.in();
        int customer = Json.i(in, "customer_id");
        (Json.b(in, "is_quick_checkout") ? quickCoupon : cartCoupon).remove(customer);
        quickCoupon.remove(customer);
        cartCoupon.remove(customer);
        return ok("discount", "Removed coupon", "message", "Coupon removed");
    }

    private Object useRewardPoints(Req q) {
        int customer = q.qi("CustomerId", 0);
        boolean use = q.q("UseReward").equalsIgnoreCase("true");
        useReward.put(customer, use);
        return ok("message", use ? "Reward points applied" : "Reward points removed", "cart", cartModel(customer), "cart_count", cartOf(customer).size());
    }

    private Object rewardLedger(Req q) {
        int customer = Json.i(q.in(), "customerId");
        List<JsonObject> out = new ArrayList<>();
        for (int k = ledger.size() - 1; k >= 0; k--) if (Json.i(ledger.get(k), "customerId") == customer) out.add(ledger.get(k));
        return rr(arr(out));
    }

    private Object quickCheckoutCart(Req q) {
        int customer = q.qi("customerId", 0), productId = q.qi("productId", 0);
        if (productData(productId) == null) return fail(404, "productId", "Product not found");
        List<JsonObject> lines = List.of(o("id", 0, "productId", productId, "quantity", Math.max(1, q.qi("Quantity", 1))));
        return ok("cart", cartModel(customer, lines, quickCoupon.get(customer), useReward.getOrDefault(customer, false)), "cart_count", cartOf(customer).size());
    }

    // ---- orders ----

    private JsonObject address(JsonObject a) {
        if (a == null || a.size() == 0) return null;
        JsonObject stored = addresses.get(Json.i(a, "id"));
        return stored != null ? stored : a;
    }

    /** Makes an order from lines; a zero total needs no payment and is paid at once. */
    private JsonObject placeOrder(int customer, List<JsonObject> lines, String couponCode, boolean rewards, JsonObject in, List<Integer> memberIds) {
        double[] t = totals(lines, couponCode, rewards, customer);
        int id = newId();
        boolean subscription = false;
        JsonArray items = new JsonArray();
        for (JsonObject l : lines) {
            items.add(o("productId", l.get("productId"), "quantity", l.get("quantity"), "acharyaId", l.get("acharyaId"), "suggestionId", l.get("suggestionId")));
            subscription |= "subscription".equals(Json.s(productData(Json.i(l, "productId")), "type"));
        }
        JsonObject order = o("id", id, "customerId", customer, "memberId", Json.i(in, "MemberId"), "memberIds", arr(memberIds), "items", items,
                "subTotal", t[0], "discount", t[1], "reward", t[2], "pointsUsed", (int) t[3], "total", t[4], "coupon", couponCode,
                "status", "Pending", "paymentStatus", "Pending", "razorOrderId", "order_" + StandInServer.randomHex(7), "razorPaymentId", null,
                "subscription", subscription, "orderType", Json.s(in, "OrderType", subscription ? "Subscription" : "Product"),
                "orderTypeId", Json.toInt(Json.s(in, "OrderTypeId"), subscription ? 2 : 1),
                "billing", address(Json.obj(in, "billing_address")), "shipping", address(Json.obj(in, "shipping_address")),
                "paymentMethod", Json.s(in, "payment_method_system_name", "PaymentMethod.RazorPay"), "createdOn", now(),
                "timeline", arr(List.of(o("Title", "Order placed", "statusdate", now()))));
        orders.put(id, order);
        if (t[3] > 0) {
            points.put(customer, pointsOf(customer) - (int) t[3]);
            ledger.add(o("customerId", customer, "points", -(int) t[3], "usedAmount", t[2], "message", "Redeemed for order #" + id, "orderId", id, "createdOnUtc", now()));
        }
        notify(customer, "Order #" + id + " placed", "Order", "Your order of " + money(t[4]) + " is placed.", id);
        if (t[4] <= 0) markPaid(order, "Free");
        return order;
    }

    private void notify(int customer, String title, String type, String body, int orderId) {
        notifications.add(o("CustomerId", customer, "NotificationId", "c" + newId(), "Title", title, "Subtitle", type, "Body", body,
                "NotificationType", type, "NotificationDate", now(), "OrderId", orderId, "MemberId", 0, "DeeplinkURL", "", "pictureUrl", ""));
    }

    private void markPaid(JsonObject order, String paymentStatus) {
        boolean service = true;
        for (JsonObject it : Json.list(order.get("items"))) service &= !"simple".equals(Json.s(productData(Json.i(it, "productId")), "type"));
        order.addProperty("paymentStatus", "Paid");
        order.addProperty("status", service ? "Complete" : "Processing");
        order.getAsJsonArray("timeline").add(o("Title", "Payment received", "statusdate", now()));
        int customer = Json.i(order, "customerId");
        int earn = (int) Math.floor(Json.d(order, "total") * data.getAsJsonObject("rewards").get("earnPercent").getAsDouble() / 100);
        if (earn > 0) {
            points.put(customer, pointsOf(customer) + earn);
            ledger.add(o("customerId", customer, "points", earn, "usedAmount", 0.0, "message", "Earned on order #" + Json.i(order, "id"),
                    "orderId", order.get("id"), "createdOnUtc", now()));
        }
        if (Json.b(order, "subscription")) activatePlan(order);
    }

    /** A paid subscription order unlocks its plan for the chosen members (or the primary one). */
    private void activatePlan(JsonObject order) {
        JsonObject plan = null;
        for (JsonObject it : Json.list(order.get("items"))) {
            JsonObject p = productData(Json.i(it, "productId"));
            if ("subscription".equals(Json.s(p, "type"))) plan = p;
        }
        if (plan == null) return;
        List<Integer> ids = Json.ints(order, "memberIds");
        if (ids.isEmpty() && Json.i(order, "memberId") > 0) ids = List.of(Json.i(order, "memberId"));
        if (ids.isEmpty()) ids = membersOf(Json.i(order, "customerId")).stream().filter(m -> Json.b(m, "isPrimaryUser")).map(m -> Json.i(m, "id")).toList();
        String expiry = LocalDate.now().plusDays(Json.i(plan, "plan_duration")).atStartOfDay().format(ISO);
        for (int id : ids.subList(0, Math.min(ids.size(), Math.max(1, Json.i(plan, "member_count"))))) {
            JsonObject m = members.get(id);
            if (m == null || Json.i(m, "customerId") != Json.i(order, "customerId")) continue;
            m.addProperty("planId", Json.i(plan, "id"));
            m.addProperty("planName", Json.s(plan, "name"));
            m.addProperty("expiryDate", expiry);
        }
    }

    private static String statusColor(String status) {
        return switch (status) {
            case "Complete" -> "#2E7D32";
            case "Processing" -> "#1565C0";
            case "Cancelled" -> "#C62828";
            default -> "#EF6C00";
        };
    }

    private static int statusId(String status) {
        return switch (status) {
            case "Processing" -> 20;
            case "Complete" -> 30;
            case "Cancelled" -> 40;
            default -> 10;
        };
    }

    /** The fields the three order models share. */
    private JsonObject orderCommon(JsonObject ord) {
        String status = Json.s(ord, "status");
        return o("id", ord.get("id"), "custom_order_number", "SI-" + Json.i(ord, "id"), "created_on", ord.get("createdOn"),
                "order_status", status, "order_status_id", statusId(status), "order_status_color", statusColor(status),
                "order_status_date", now(), "is_cancel_allowed", status.equals("Pending"), "is_return_request_allowed", false,
                "shipping_status", "Not yet shipped", "payment_method", "RazorPay", "payment_method_status", ord.get("paymentStatus"),
                "order_subtotal", money(Json.d(ord, "subTotal")), "order_sub_total_discount", money(Json.d(ord, "discount")),
                "order_total_discount", money(Json.d(ord, "discount") + Json.d(ord, "reward")), "order_shipping", money(0), "tax", money(0),
                "order_total", money(Json.d(ord, "total")), "redeemed_reward_points", ord.get("pointsUsed"),
                "redeemed_reward_points_amount", money(Json.d(ord, "reward")), "billing_address", ord.get("billing"), "shipping_address", ord.get("shipping"),
                "RazorPay_OrderId", ord.get("razorOrderId"), "IsSubscriptionOrder", ord.get("subscription"), "custom_currency", "INR",
                "PdfFileName", invoiceUrl(ord));
    }

    private String invoiceUrl(JsonObject ord) {
        return srv.astroBaseUrl() + "media/upload/invoice-" + Json.i(ord, "id") + ".pdf";
    }

    /** The invoice an order names (invoice-<id>.pdf): a one-page PDF of its number, lines and total. */
    private Reply invoice(String name) {
        JsonObject ord = name.matches("invoice-\\d+\\.pdf") ? orders.get(Integer.parseInt(name.replaceAll("\\D", ""))) : null;
        if (ord == null) return Reply.json(404, o("message", "No such file"));
        List<String> lines = new ArrayList<>(List.of("Invoice SI-" + Json.i(ord, "id"), "Date: " + Json.s(ord, "createdOn")));
        for (JsonObject it : Json.list(ord.get("items")))
            lines.add(Json.i(it, "quantity") + " x " + Json.s(productData(Json.i(it, "productId")), "name"));
        lines.add(String.format(Locale.ROOT, "Total: INR %.2f (%s)", Json.d(ord, "total"), Json.s(ord, "paymentStatus")));
        StringBuilder text = new StringBuilder("BT /F1 12 Tf 50 800 Td 16 TL");
        for (String l : lines) text.append(" (").append(l.replaceAll("[()\\\\]", "\\\\$0").replaceAll("[^ -~]", "?")).append(") '");
        text.append(" ET");
        String[] objs = {"<< /Type /Catalog /Pages 2 0 R >>", "<< /Type /Pages /Kids [3 0 R] /Count 1 >>",
                "<< /Type /Page /Parent 2 0 R /MediaBox [0 0 595 842] /Contents 4 0 R /Resources << /Font << /F1 5 0 R >> >> >>",
                "<< /Length " + text.length() + " >>\nstream\n" + text + "\nendstream", "<< /Type /Font /Subtype /Type1 /BaseFont /Helvetica >>"};
        StringBuilder pdf = new StringBuilder("%PDF-1.4\n");
        StringBuilder xref = new StringBuilder("xref\n0 6\n0000000000 65535 f \n");
        for (int i = 0; i < objs.length; i++) {
            xref.append(String.format(Locale.ROOT, "%010d 00000 n \n", pdf.length()));
            pdf.append(i + 1).append(" 0 obj\n").append(objs[i]).append("\nendobj\n");
        }
        int start = pdf.length();
        pdf.append(xref).append("trailer\n<< /Size 6 /Root 1 0 R >>\nstartxref\n").append(start).append("\n%%EOF\n");
        return new Reply(200, "application/pdf", pdf.toString().getBytes(StandardCharsets.US_ASCII));
    }

    private JsonObject orderResponse(JsonObject ord) {
        JsonObject o = orderCommon(ord);
        List<JsonObject> items = new ArrayList<>();
        for (JsonObject it : Json.list(ord.get("items"))) items.add(cartItem(o("id", it.get("productId"), "productId", it.get("productId"), "quantity", it.get("quantity"))));
        o.add("items", arr(items));
        o.addProperty("total_custom_price", money(Json.d(ord, "total")));
        for (String k : new String[]{"shipments", "gift_cards", "order_notes", "tax_rates"}) o.add(k, new JsonArray());
        return o;
    }

    private JsonObject orderDetail(JsonObject ord) {
        JsonObject o = orderCommon(ord);
        List<JsonObject> items = new ArrayList<>();
        for (JsonObject it : Json.list(ord.get("items"))) {
            JsonObject p = productData(Json.i(it, "productId"));
            int qty = Json.i(it, "quantity");
            items.add(o("id", it.get("productId"), "product_id", p.get("id"), "product_name", p.get("name"), "quantity", qty,
                    "unit_price", money(Json.d(p, "price")), "sub_total", money(Json.d(p, "price") * qty),
                    "custom_total_price", money(Json.d(p, "price") * qty), "product", product(p, 0)));
        }
        o.add("items", arr(items));
        o.addProperty("total_custom_price", money(Json.d(ord, "total")));
        o.addProperty("sub_total_custom_price", money(Json.d(ord, "subTotal")));
        o.addProperty("total_custom_discount", money(Json.d(ord, "discount") + Json.d(ord, "reward")));
        for (String k : new String[]{"shipments", "gift_cards", "order_notes", "tax_rates"}) o.add(k, new JsonArray());
        return o;
    }

    private JsonObject orderListItem(JsonObject ord) {
        String status = Json.s(ord, "status");
        List<JsonObject> items = new ArrayList<>();
        for (JsonObject it : Json.list(ord.get("items")))
            items.add(o("quantity", it.get("quantity"), "product_id", it.get("productId"), "acharya_id", it.get("acharyaId"), "suggestion_id", it.get("suggestionId"),
                    "product", product(productData(Json.i(it, "productId")), 0)));
        String total = money(Json.d(ord, "total"));
        return o("id", ord.get("id"), "customer_id", ord.get("customerId"), "order_total", total, "order_custom_total", total,
                "order_subtotal_incl_tax", money(Json.d(ord, "subTotal")), "order_subtotal_excl_tax", money(Json.d(ord, "subTotal")),
                "order_discount", money(Json.d(ord, "discount") + Json.d(ord, "reward")), "order_custom_discount", money(Json.d(ord, "discount")),
                "order_custom_sub_total", money(Json.d(ord, "subTotal")), "order_tax", money(0), "custom_currency", "INR",
                "order_status", status, "order_status_id", statusId(status), "order_status_color", statusColor(status), "order_status_date", now(),
                "payment_status", ord.get("paymentStatus"), "shipping_status", "Not yet shipped", "created_on_utc", ord.get("createdOn"),
                "payment_method_system_name", ord.get("paymentMethod"), "order_items", arr(items), "shipment_details", new JsonArray(),
                "is_cancel_allowed", status.equals("Pending"), "is_return_request_allowed", false,
                "OrderStatusTimeLine", o("type", status, "orderTimeline", ord.get("timeline")),
                "OrderType", ord.get("orderType"), "OrderTypeId", ord.get("orderTypeId"), "RazorPay_OrderId", ord.get("razorOrderId"),
                "RazorPay_PaymentId", ord.get("razorPaymentId"), "IsSubscriptionOrder", ord.get("subscription"), "OrderMemberId", ord.get("memberId"),
                "billing_address", ord.get("billing"), "shipping_address", ord.get("shipping"), "PdfFileName", invoiceUrl(ord));
    }

    private Object createOrder(Req q) {
        JsonObject in = q.in();
        int customer = Json.i(in, "customer_id");
        if (!customers.containsKey(customer)) return fail(400, "order", "Customer not found");
        List<JsonObject> lines = cartOf(customer);
        if (lines.isEmpty()) return fail(400, "order", "Your cart is empty");
        boolean rewards = useReward.getOrDefault(customer, false) || Json.b(in, "userewardpoints");
        JsonObject ord = placeOrder(customer, new ArrayList<>(lines), cartCoupon.get(customer), rewards, in, List.of());
        lines.clear();
        cartCoupon.remove(customer);
        useReward.remove(customer);
        return ok("message", "Order placed", "orders", arr(List.of(orderResponse(ord))), "cart_count", 0);
    }

    private Object buyNow(Req q) {
        JsonObject in = q.in();
        int customer = Json.i(in, "customer_id");
        if (!customers.containsKey(customer)) return fail(400, "order", "Customer not found");
        List<JsonObject> lines = new ArrayList<>();
        for (JsonObject it : Json.objs(in, "order_items")) {
            int productId = Json.i(it, "product_id");
            if (productData(productId) == null) return fail(400, "order", "Product not found");
            lines.add(o("id", 0, "productId", productId, "quantity", Math.max(1, Json.i(it, "quantity")),
                    "acharyaId", Json.i(it, "acharya_id"), "suggestionId", Json.i(it, "suggestion_id")));
        }
        if (lines.isEmpty()) return fail(400, "order", "No product to buy");
        List<Integer> memberIds = Json.ints(Json.obj(in, "ampl_members"), "MemberId");
        JsonObject ord = placeOrder(customer, lines, quickCoupon.remove(customer), Json.b(in, "userewardpoints"), in, memberIds);
        useReward.remove(customer);
        return ok("message", "Order placed", "orders", arr(List.of(orderResponse(ord))), "cart_count", cartOf(customer).size());
    }

    private Object setPaymentStatus(Req q) {
        JsonObject in = q.in();
        JsonObject ord = orders.get(Json.i(in, "OrderId"));
        if (ord == null)
            for (JsonObject x : orders.values()) if (Json.s(x, "razorOrderId").equals(Json.s(in, "RazorPay_OrderId", "-"))) ord = x;
        if (ord == null) return Reply.json(404, o("success", 0, "status", 0, "message", "Order not found"));
        String status = Json.s(in, "PaymentStatus", "");
        ord.addProperty("razorPaymentId", Json.s(in, "RazorPay_PaymentId"));
        ord.addProperty("paymentResponse", Json.s(in, "PaymentResponse"));
        boolean paid = List.of("success", "successful", "paid", "captured", "completed", "authorized", "true", "1").contains(status.toLowerCase(Locale.ROOT));
        if (paid && !Json.s(ord, "paymentStatus").equals("Paid")) {
            markPaid(ord, status);
            notify(Json.i(ord, "customerId"), "Payment received", "Order", "Payment for order #" + Json.i(ord, "id") + " is received.", Json.i(ord, "id"));
        }
        // An unpaid result leaves the order pending payment, so it can be paid again; the reward
        // points it took stay with it and come back if it is cancelled.
        JsonObject out = rr(o("orders", arr(List.of(orderResponse(ord))), "cart_count", cartOf(Json.i(ord, "customerId")).size()));
        out.addProperty("message", paid ? "Payment recorded" : "Payment not completed");
        return out;
    }

    private Object customerOrders(Req q) {
        JsonObject in = q.in();
        int customer = Json.i(in, "customer_id"), orderId = Json.i(in, "order_id");
        String type = nz(Json.s(in, "order_type"));
        String status = nz(Json.s(in, "status"));
        List<JsonObject> out = new ArrayList<>();
        List<JsonObject> all = new ArrayList<>(orders.values());
        java.util.Collections.reverse(all);
        for (JsonObject ord : all) {
            if (Json.i(ord, "customerId") != customer || (orderId > 0 && Json.i(ord, "id") != orderId)) continue;
            if (type != null && !type.equalsIgnoreCase(Json.s(ord, "orderType")) && !type.equals(Json.s(ord, "orderTypeId"))) continue;
            if (status != null && !status.equalsIgnoreCase(Json.s(ord, "status")) && !status.equals(String.valueOf(statusId(Json.s(ord, "status"))))) continue;
            out.add(orderListItem(ord));
        }
        // Pages count from 0, as the app asks for them.
        int limit = Json.toInt(Json.s(in, "limit"), 0), pageNo = Json.toInt(Json.s(in, "page"), 0);
        return ok("orders", arr(page(out, pageNo, limit)));
    }

    private Object orderDetail(Req q) {
        JsonObject ord = orders.get(q.pi(0));
        if (ord == null) return Reply.json(404, o("success", 0, "status", false, "Status", 0, "message", "Order not found", "orders", new JsonArray()));
        return ok("orders", arr(List.of(orderDetail(ord))));
    }

    private Object cancelOrder(Req q) {
        JsonObject ord = orders.get(q.pi(0));
        if (ord == null) return Reply.json(404, o("success", 0, "status", false, "Status", 0, "message", "Order not found", "orders", new JsonArray()));
        if (!Json.s(ord, "status").equals("Pending"))
            return Reply.json(400, o("success", 0, "status", false, "Status", 0, "message", "This order can no longer be cancelled",
                    "errors", o("order", arr(List.of("This order can no longer be cancelled"))), "orders", arr(List.of(orderDetail(ord)))));
        ord.addProperty("status", "Cancelled");
        ord.getAsJsonArray("timeline").add(o("Title", "Order cancelled", "statusdate", now()));
        int used = Json.i(ord, "pointsUsed"), customer = Json.i(ord, "customerId");
        if (used > 0) {
            points.put(customer, pointsOf(customer) + used);
            ledger.add(o("customerId", customer, "points", used, "usedAmount", 0.0, "message", "Refund for cancelled order #" + Json.i(ord, "id"),
                    "orderId", ord.get("id"), "createdOnUtc", now()));
        }
        return ok("message", "Order cancelled", "orders", arr(List.of(orderDetail(ord))));
    }

    // ---- addresses ----

    private List<JsonObject> addressesOf(int customerId) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject a : addresses.values()) if (Json.i(a, "customer_id") == customerId) out.add(a);
        return out;
    }

    private Object saveAddress(Req q, boolean add) {
        JsonObject in = q.in();
        int customer = Json.i(in, "customer_id", "customerId");
        JsonObject c = customers.get(customer);
        if (c == null) return fail(400, "customer_id", "Customer not found");
        JsonObject a;
        if (add) {
            a = o("id", newId(), "customer_id", customer);
            addresses.put(Json.i(a, "id"), a);
        } else {
            a = addresses.get(Json.i(in, "id"));
            if (a == null || Json.i(a, "customer_id") != customer) return fail(404, "id", "Address not found");
        }
        String name = Json.s(c, "name", "");
        a.addProperty("first_name", name.contains(" ") ? name.substring(0, name.indexOf(' ')) : name);
        a.addProperty("last_name", name.contains(" ") ? name.substring(name.indexOf(' ') + 1) : "");
        a.addProperty("email", Json.s(c, "email", ""));
        for (String k : new String[]{"address1", "address2", "city", "zip_postal_code", "phone_number", "address_type"}) {
            String v = Json.s(in, k);
            if (v != null || add) a.addProperty(k, v == null ? "" : v);
        }
        for (JsonObject pin : Json.list(data.get("pincodes")))
            if (Json.s(pin, "Pincode").equals(Json.s(a, "zip_postal_code"))) {
                a.add("state", pin.get("State"));
                a.add("country", pin.get("Country"));
                a.add("district", pin.get("District"));
            }
        return ok("message", add ? "Address added" : "Address updated", "Address", arr(addressesOf(customer)));
    }

    private Object deleteAddress(Req q) {
        int customer = q.qi("customerId", 0), id = q.qi("addressId", 0);
        JsonObject a = addresses.get(id);
        if (a == null || Json.i(a, "customer_id") != customer) return fail(404, "addressId", "Address not found");
        addresses.remove(id);
        return ok("message", "Address deleted", "Address", arr(addressesOf(customer)));
    }

    // ---- blog, videos, testimonials, FAQ, search ----

    private String customerName(int id) {
        for (JsonObject m : membersOf(id)) if (Json.b(m, "isPrimaryUser") && nz(Json.s(m, "name")) != null) return Json.s(m, "name");
        JsonObject c = customers.get(id);
        return c == null || nz(Json.s(c, "name")) == null ? "Guest" : Json.s(c, "name");
    }

    private String customerPic(int id) {
        for (JsonObject m : membersOf(id)) if (Json.b(m, "isPrimaryUser")) return Json.s(m, "pofilepic", "");
        return "";
    }

    private JsonObject blog(JsonObject b, int customer) {
        int id = Json.i(b, "id");
        Set<Integer> likes = blogLikes.getOrDefault(id, Set.of());
        return o("id", id, "title", b.get("title"), "body", b.get("body"), "pictureUrl", b.get("pictureUrl"), "createdOnUtc", b.get("createdOn"),
                "likesCount", Json.i(b, "likes") + likes.size(), "likeStatus", likes.contains(customer) ? "Y" : "N",
                "commentsCount", blogComments.getOrDefault(id, List.of()).size());
    }

    private Object blogPosts(Req q) {
        int customer = q.qi("CustomerId", 0), blogId = q.qi("blogId", 0);
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject b : Json.list(data.get("blogs"))) if (blogId <= 0 || Json.i(b, "id") == blogId) out.add(blog(b, customer));
        return ok("blogPostsDtoList", arr(page(out, q.qi("pageIndex", 0), q.qi("pageSize", 0))));
    }

    private JsonObject blogData(int id) {
        for (JsonObject b : Json.list(data.get("blogs"))) if (Json.i(b, "id") == id) return b;
        return null;
    }

    private Object likeBlog(Req q) {
        JsonObject in = q.in();
        int id = Json.i(in, "blogpostId"), customer = Json.i(in, "customerId");
        if (blogData(id) == null) return fail(404, "blogpostId", "Post not found");
        Set<Integer> likes = blogLikes.computeIfAbsent(id, k -> new HashSet<>());
        String type = Json.s(in, "type", "").toLowerCase(Locale.ROOT);
        boolean like = type.isEmpty() || type.equals("p") ? !likes.contains(customer) : !(type.contains("dis") || type.contains("un") || type.equals("0") || type.equals("n"));
        if (like) likes.add(customer);
        else likes.remove(customer);
        return ok("message", like ? "post like" : "post dislike");
    }

    private Object blogLikers(Req q) {
        int id = Json.i(q.in(), "blogpostId");
        List<JsonObject> out = new ArrayList<>();
        for (int c : blogLikes.getOrDefault(id, Set.of())) out.add(o("username", customerName(c), "profilePic", customerPic(c), "customerId", c));
        return ok("BlogLikeUserList", arr(out));
    }

    private Object blogCommentList(Req q) {
        List<JsonObject> all = blogComments.getOrDefault(q.pi(0), List.of());
        return ok("blogPostsCommentsDtoList", arr(page(new ArrayList<>(all), q.pi(2), q.pi(3))));
    }

    private Object addBlogComment(Req q) {
        JsonObject in = q.in();
        int id = Json.i(in, "blogpostId"), customer = Json.i(in, "customerId");
        String text = nz(Json.s(in, "commentText"));
        if (blogData(id) == null || text == null) return fail(400, "commentText", "Post and comment are required");
        JsonObject comment = o("id", newId(), "blogpostId", id, "customerId", customer,
                "customerName", customerName(customer), "profilePic", customerPic(customer), "commentText", text, "createdonUtc", now());
        blogComments.computeIfAbsent(id, k -> new ArrayList<>()).add(0, comment);
        return ok("message", "Comment added", "blogPostsCommentsDtoList", arr(List.of(comment)));
    }

    private JsonObject video(JsonObject v, int customer) {
        int id = Json.i(v, "id");
        Set<Integer> likes = videoLikes.getOrDefault(id, Set.of());
        return o("id", id, "title", v.get("title"), "url", v.get("url"), "videoType", v.get("videoType"), "subCategoryId", v.get("subCategoryId"),
                "thumbnail", v.get("thumbnail"), "likeCounts", Json.i(v, "likes") + likes.size(), "likeStatus", likes.contains(customer) ? "Y" : "N",
                "commentsCount", videoComments.getOrDefault(id, List.of()).size(), "isDisplay", true);
    }

    private Object videos(Req q) {
        JsonObject in = q.in();
        int customer = Json.i(in, "customerid"), videoId = Json.i(in, "videoId"), sub = Json.i(in, "SubCategoryId");
        String type = nz(Json.s(in, "videotype"));
        boolean recommended = Json.b(in, "IsRecommended");
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject v : Json.list(data.get("videos"))) {
            if (videoId > 0 && Json.i(v, "id") != videoId) continue;
            if (sub > 0 && Json.i(v, "subCategoryId") != sub) continue;
            if (type != null && !type.equalsIgnoreCase(Json.s(v, "videoType"))) continue;
            if (recommended && !Json.b(v, "isRecommended")) continue;
            out.add(video(v, customer));
        }
        return ok("videolist", arr(page(out, Json.i(in, "pageindex"), Json.i(in, "pagesize"))));
    }

    private JsonObject videoData(int id) {
        for (JsonObject v : Json.list(data.get("videos"))) if (Json.i(v, "id") == id) return v;
        return null;
    }

    private Object likeVideo(Req q) {
        JsonObject in = q.in();
        int id = Json.i(in, "videoId"), customer = Json.i(in, "customerId");
        if (videoData(id) == null) return fail(404, "videoId", "Video not found");
        Set<Integer> likes = videoLikes.computeIfAbsent(id, k -> new HashSet<>());
        boolean like = !likes.remove(customer);
        if (like) likes.add(customer);
        return ok("message", like ? "video like" : "video dislike");
    }

    private Object videoCommentList(Req q) {
        List<JsonObject> all = videoComments.getOrDefault(q.pi(0), List.of());
        return ok("videocomments", arr(page(new ArrayList<>(all), q.pi(1), q.pi(2))));
    }

    private Object addVideoComment(Req q) {
        JsonObject in = q.in();
        int id = Json.i(in, "videoId"), customer = Json.i(in, "customerId");
        String text = nz(Json.s(in, "comments"));
        if (videoData(id) == null || text == null) return fail(400, "comments", "Video and comment are required");
        videoComments.computeIfAbsent(id, k -> new ArrayList<>()).add(0, o("id", newId(), "videoId", id, "customerId", customer,
                "comments", text, "commentBy", customerName(customer), "commentDate", now(), "profilePic", customerPic(customer)));
        return ok("message", "Comment added");
    }

    private Object addTestimonial(Req q) {
        JsonObject in = q.in();
        int customer = Json.i(in, "customerId");
        String text = nz(Json.s(in, "customerTestimonial"));
        if (text == null) return fail(400, "customerTestimonial", "Please write your feedback");
        testimonials.add(0, o("id", newId(), "customerId", customer, "customerName", customerName(customer), "customerTestimonial", text,
                "profilePic", customerPic(customer), "createdOnUtc", now()));
        return ok("message", "Thank you for your feedback");
    }

    private Object faqs(Req q) {
        String type = q.q("FaqType");
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject f : Json.list(data.get("faqs")))
            if (type.isBlank() || Json.s(f, "type").equalsIgnoreCase(type)) out.add(o("id", f.get("id"), "question", f.get("question"), "answer", f.get("answer")));
        return ok("faqlist", arr(out));
    }

    private Object search(Req q) {
        String text = Json.s(q.in(), "SearchText", "").toLowerCase(Locale.ROOT).trim();
        Predicate<String> hit = s -> !text.isEmpty() && s != null && s.toLowerCase(Locale.ROOT).contains(text);
        JsonArray horo = new JsonArray(), cats = new JsonArray(), vids = new JsonArray(), blogs = new JsonArray(), prods = new JsonArray();
        for (JsonElement h : horoscopeCategories()) if (hit.test(Json.s(h.getAsJsonObject(), "name"))) horo.add(h);
        for (JsonObject c : Json.list(data.get("categories"))) if (hit.test(Json.s(c, "name"))) cats.add(category(c, List.of()));
        for (JsonObject v : Json.list(data.get("videos"))) if (hit.test(Json.s(v, "title"))) vids.add(video(v, 0));
        for (JsonObject b : Json.list(data.get("blogs"))) if (hit.test(Json.s(b, "title"))) blogs.add(Json.s(b, "title"));
        for (JsonObject p : Json.list(data.get("products"))) if (hit.test(Json.s(p, "name")) || hit.test(Json.s(p, "short"))) prods.add(product(p, 0));
        return ok("HoroscopeCategorySearchResult", horo, "ProductSearchResult", cats, "VideoSearchResult", vids, "BlogSearchResult", blogs, "ProductList", prods);
    }

    // ---- notifications, pages ----

    private List<JsonObject> notificationsOf(int customer) {
        List<JsonObject> out = new ArrayList<>();
        for (int k = notifications.size() - 1; k >= 0; k--) if (Json.i(notifications.get(k), "CustomerId") == customer) out.add(notifications.get(k));
        for (JsonObject n : Json.list(data.get("notifications"))) {
            JsonObject x = Json.copy(n);
            x.addProperty("CustomerId", customer);
            x.addProperty("OrderId", 0);
            x.addProperty("MemberId", 0);
            out.add(x);
        }
        for (JsonObject n : out) n.addProperty("IsRead", readMarks.contains(customer + ":" + Json.s(n, "NotificationId")));
        return out;
    }

    private Object notificationList(Req q) {
        JsonObject in = q.in();
        int customer = Json.i(in, "CustomerId");
        String only = nz(Json.s(in, "NotificationId"));
        List<JsonObject> all = notificationsOf(customer);
        if (only != null) all.removeIf(n -> !Json.s(n, "NotificationId").equals(only));
        return ok("CustomerNotificationList", arr(page(all, Json.i(in, "pageindex"), Json.i(in, "pagesize"))));
    }

    private Object markNotificationsRead(Req q) {
        JsonObject in = q.in();
        int customer = Json.i(in, "CustomerId");
        String only = nz(Json.s(in, "NotificationId"));
        for (JsonObject n : notificationsOf(customer))
            if (only == null || only.equals(Json.s(n, "NotificationId"))) readMarks.add(customer + ":" + Json.s(n, "NotificationId"));
        return ok("message", "Marked as read", "Notification", o("status", "true"));
    }

    private Object staticPage(Req q) {
        JsonObject pages = data.getAsJsonObject("pages");
        for (Map.Entry<String, JsonElement> e : pages.entrySet())
            if (e.getKey().equalsIgnoreCase(q.p[0])) return ok("message", e.getValue().getAsString(), "shortdescripion", e.getKey());
        return fail(404, "webContentKey", "No page named " + q.p[0]);
    }
}
