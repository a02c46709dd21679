package stub.backend;

import static stub.backend.Json.arr;
import static stub.backend.Json.o;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import java.time.DayOfWeek;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.time.temporal.ChronoUnit;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import stub.backend.StandInServer.Reply;
import stub.backend.StandInServer.Req;

/**
 * The Vashist API: charts, dashas, predictions, panchang, places. Values are derived from the
 * request's birth data (mean planetary motions, Vimshottari and Lal Kitab dasha spans, sunrise
 * from latitude and date), so different input gives different answers; texts come from the data file.
 */
final class VashistApi {
    private static final DateTimeFormatter DMY = DateTimeFormatter.ofPattern("dd-MM-yyyy");
    private static final int[] SIGN_LORD = {3, 6, 4, 2, 1, 4, 6, 3, 5, 7, 7, 5};
    private static final int[] LK_ORDER = {7, 8, 9, 5, 1, 2, 6, 3, 4};
    private static final int[] LK_YEARS = {6, 6, 3, 6, 2, 1, 3, 6, 2};

    private final StandInServer srv;
    private final JsonObject data;

    VashistApi(StandInServer srv, StandInServer.Router r) {
        this.srv = srv;
        this.data = srv.data;
        r.on("GET", "logedinuser/gettoken", this::token);
        r.on("POST", "chart", q -> rr(chart(birth(q.body))));
        r.on("POST", "details/dashadates", q -> rr(chart(birth(q.body))));
        r.on("POST", "details/luckmeter", this::luckMeter);
        r.on("POST", "details/lkfulllifepred", this::fullLife);
        r.on("POST", "details/forecast", this::forecast);
        r.on("POST", "details/planetyog", this::planetYog);
        r.on("POST", "details/upaybypredictionid", this::upayByPrediction);
        r.on("POST", "horoscop/housepred", this::housePred);
        r.on("POST", "horoscop/varshfalpred", this::varshfalPred);
        r.on("POST", "horoscop/dashapred", this::dashaPred);
        r.on("POST", "horoscop/planetpred", this::planetPred);
        r.on("POST", "horoscop/datefind", this::dateFind);
        r.on("POST", "horoscop/panchang", this::panchang);
        r.on("POST", "chart/varshfalkundali", this::varshfalKundali);
        r.on("POST", "place/search-place", this::searchPlace);
        r.on("POST", "place/pincodes", this::pincodes);
        r.on("POST", "predictionfile/matchmaking", this::matchMaking);
    }

    static JsonObject rr(Object data) {
        return o("success", 1, "status", 1, "message", "Success", "data", data);
    }

    private Object token(Req q) {
        String passkey = q.headers.getFirst("passkey");
        // VashistResult reads success|Status|status as an Int.
        if (passkey == null || passkey.isBlank()) return Reply.json(401, o("success", 0, "message", "Access denied! unauthorise user"));
        return o("success", 1, "message", "Token generated", "token", srv.token("vashist-app", "vashist", 24 * 3600), "data", o());
    }

    // ---- birth data and the sky ----

    /** Birth moment and place, as the request gives it (or, failing that, the member named by userId). */
    record Birth(String name, LocalDateTime local, double lat, double lon, double tz, int seed) {}

    private static int hash(Object... parts) {
        int h = 17;
        for (Object p : parts) h = h * 31 + String.valueOf(p).hashCode();
        return h & 0x7fffffff;
    }

    Birth birth(JsonObject body) {
        JsonObject date = Json.obj(body, "birthDate", "birth_date", "dob");
        JsonObject time = Json.obj(body, "birthTime", "birth_time", "tob");
        int day = Json.i(date, "day", "dd", "date"), month = Json.i(date, "month", "mm"), year = Json.i(date, "year", "yyyy");
        if (year == 0) {
            List<Integer> vals = new ArrayList<>();
            for (var e : date.entrySet()) vals.add(Json.toInt(e.getValue().isJsonPrimitive() ? e.getValue().getAsString() : "", 0));
            if (vals.size() >= 3) {
                day = vals.get(0);
                month = vals.get(1);
                year = vals.get(2);
            }
        }
        int hour = Json.i(time, "hour", "hh", "hours"), minute = Json.i(time, "minute", "min", "mm", "minutes");
        double lat = Json.d(body, "latitude", "lat"), lon = Json.d(body, "langitutde", "longitude", "lon", "long");
        double tz = Json.d(body, "timezone", "timeZone");
        String name = Json.s(body, "name", "userName", "fullname");
        if (year == 0) {
            JsonObject m = srv.astro.member(Json.i(body, "userId"));
            if (m != null && Json.s(m, "dob", "").length() >= 10) {
                LocalDate d = LocalDate.parse(Json.s(m, "dob").substring(0, 10));
                day = d.getDayOfMonth();
                month = d.getMonthValue();
                year = d.getYear();
                String t = AstroApi.ampm(Json.s(m, "birthtime", "12:00 PM"));
                try {
                    var lt = java.time.LocalTime.parse(t.toUpperCase(Locale.ENGLISH), DateTimeFormatter.ofPattern("hh:mm a", Locale.ENGLISH));
                    hour = lt.getHour();
                    minute = lt.getMinute();
                } catch (RuntimeException ignored) {
                    hour = 12;
                }
                lat = Json.d(m, "latitude");
                lon = Json.d(m, "longitude");
                tz = Json.d(m, "timezone");
                name = Json.s(m, "name");
            }
        }
        LocalDateTime local;
        try {
            local = LocalDateTime.of(year, month, day, Math.min(23, hour), Math.min(59, minute));
        } catch (RuntimeException e) {
            // Without usable birth data, a fixed date stands in, varied by whatever the body carries.
            int h = hash(body.toString());
            local = LocalDateTime.of(1980 + h % 30, 1 + h % 12, 1 + h % 28, h % 24, h % 60);
        }
        return new Birth(name == null ? "" : name, local, lat, lon, tz, hash(local, lat, lon, tz));
    }

    /** Days from J2000.0 (2000-01-01 12:00 UT) for a local time at a zone offset in hours. */
    private static double j2000(LocalDateTime local, double tz) {
        double minutes = ChronoUnit.MINUTES.between(LocalDateTime.of(2000, 1, 1, 12, 0), local) - tz * 60;
        return minutes / 1440.0;
    }

    private static double norm(double deg) {
        double x = deg % 360;
        return x < 0 ? x + 360 : x;
    }

    /** Sidereal longitudes (Lahiri-like offset) of the nine planets, ids 1..9, and the ascendant at index 0. */
    static double[] sky(LocalDateTime local, double tz, double lon) {
        double d = j2000(local, tz), ayanamsa = 23.85 + d / 365.25 * 50.3 / 3600;
        double sun = 280.460 + 0.9856474 * d;
        double g = Math.toRadians(357.528 + 0.9856003 * d);
        sun += 1.915 * Math.sin(g) + 0.020 * Math.sin(2 * g);
        double[] t = new double[10];
        t[1] = sun;
        t[2] = 218.316 + 13.176396 * d + 6.289 * Math.sin(Math.toRadians(134.963 + 13.064993 * d));
        t[3] = 355.433 + 0.5240208 * d;
        t[4] = sun + 22 * Math.sin(2 * Math.PI * d / 115.88);
        t[5] = 34.351 + 0.0830853 * d;
        t[6] = sun + 45 * Math.sin(2 * Math.PI * d / 583.92);
        t[7] = 50.077 + 0.0334442 * d;
        t[8] = 125.045 - 0.0529538 * d;
        t[9] = t[8] + 180;
        double lst = 280.46061837 + 360.98564736629 * d + lon;
        t[0] = lst + 90;
        for (int k = 0; k < 10; k++) t[k] = norm(t[k] - ayanamsa);
        return t;
    }

    private static int sign(double lon) {
        return (int) (lon / 30) + 1;
    }

    private static String dms(double lon) {
        double in = lon % 30;
        return String.format(Locale.ENGLISH, "%d°%02d'", (int) in, (int) ((in - (int) in) * 60));
    }

    private JsonObject planet(int id) {
        return Json.list(data.get("planets")).get(id - 1);
    }

    private String pname(int id) {
        return Json.s(planet(id), "name");
    }

    private int dashaLordAt(int index) {
        JsonArray order = data.getAsJsonArray("dashaOrder");
        return order.get(((index % 9) + 9) % 9).getAsInt();
    }

    private int dashaIndexOf(int planet) {
        JsonArray order = data.getAsJsonArray("dashaOrder");
        for (int k = 0; k < 9; k++) if (order.get(k).getAsInt() == planet) return k;
        return 0;
    }

    /** Nakshatra (0..26) and the fraction passed through it. */
    private static double[] nak(double lon) {
        double n = lon / (360 / 27.0);
        return new double[]{Math.floor(n), n - Math.floor(n)};
    }

    private String[] lords(double lon) {
        double[] n = nak(lon);
        int start = (int) n[0] % 9;
        int nl = dashaLordAt(start);
        int sl = dashaLordAt(start + (int) (n[1] * 9));
        int ssl = dashaLordAt(start + (int) (n[1] * 81) % 9);
        return new String[]{pname(SIGN_LORD[sign(lon) - 1]), pname(nl), pname(sl), pname(ssl)};
    }

    // ---- the chart ----

    JsonObject chart(Birth b) {
        double[] t = sky(b.local, b.tz, b.lon);
        int asc = sign(t[0]);
        JsonArray kp = new JsonArray(), cusps = new JsonArray();
        for (int p = 1; p <= 9; p++) kp.add(kpEntry(p, t[p], asc));
        for (int h = 1; h <= 12; h++) {
            double cusp = norm(t[0] + 30 * (h - 1));
            String[] l = lords(cusp);
            cusps.add(o("house", h, "degreeHouse", dms(cusp), "rl", l[0], "nl", l[1], "sl", l[2], "ssl", l[3],
                    "significaters", planetsIn(t, asc, h, true), "nakSigni", l[1], "subSigni", l[2], "isSelected", false));
        }
        JsonArray kmv = houses(t, asc, false), shodhit = houses(t, asc, true);
        LocalDate birthDay = b.local.toLocalDate();
        List<JsonObject> maha = mahadashas(t[2], birthDay);
        JsonObject current = maha.stream().filter(m -> covers(m, LocalDate.now())).findFirst().orElse(maha.get(0));
        JsonArray antar = new JsonArray(), pratyantar = new JsonArray();
        for (JsonObject m : maha) for (JsonObject a : subPeriods(m, Json.i(m, "planet"), 0)) antar.add(a);
        for (JsonElement a : antar) {
            JsonObject ao = a.getAsJsonObject();
            if (Json.i(ao, "mahadashaplanet") != Json.i(current, "planet")) continue;
            for (JsonObject p : subPeriods(ao, Json.i(ao, "mahadashaplanet"), Json.i(ao, "antardashaplanet"))) pratyantar.add(p);
        }
        double[] now = sky(LocalDateTime.now(), 5.5, b.lon);
        JsonArray gocharKp = new JsonArray();
        for (int p = 1; p <= 9; p++) gocharKp.add(kpEntry(p, now[p], asc));
        JsonObject gocharKmv = o("lagankundali", houses(now, asc, false), "shodhitkundali", houses(now, asc, true),
                "nak", (int) nak(now[2])[0] + 1, "charan", (int) (nak(now[2])[1] * 4) + 1);
        return o("new_kp_chart", kp, "new_cusp_chart", cusps, "new_kmv_lagan", kmv, "new_shodhitkundali", shodhit,
                "gochar_kp_chart", gocharKp, "gochar_cusp_chart", cusps, "gochar_kmv_lagan", gocharKmv, "gochar_shodhitkundali", gocharKmv,
                "mahadasha", arr(maha), "antardasha", antar, "pryatardasha", pratyantar, "lkdasha", arr(lkDashas(birthDay)),
                "deskvalue", arr(desks(b, false)), "upay_chart", upayChart(t, asc), "new_userDEtails", arr(List.of(userDetails(b, t))),
                "notes", "Chart computed for " + b.local.toLocalDate().format(DMY) + " at " + String.format(Locale.ENGLISH, "%.2f, %.2f", b.lat, b.lon) + ".",
                "chot", "", "chotmsg", "");
    }

    private JsonObject kpEntry(int p, double lon, int asc) {
        String[] l = lords(lon);
        int house = ((sign(lon) - asc + 12) % 12) + 1;
        boolean bad = List.of(6, 8, 12).contains(house);
        return o("Planet", p, "planetName", pname(p), "planetenglishName", pname(p), "Rashi", sign(lon), "Bhav_Chalit_Rashi", sign(lon),
                "DegreePlanet", dms(lon), "DegreePlanet_Decimal", Math.round(lon * 1000) / 1000.0, "House", house,
                "Bhav_Chalit_House", house, "Bhav_Chalit_House_New", house, "Rashi_Lord", SIGN_LORD[sign(lon) - 1], "RL", l[0],
                "nak_loard", dashaLordAt((int) nak(lon)[0] % 9), "NL", l[1], "SL", l[2], "SSL", l[3], "isJadKharab", false, "isManda", bad,
                "IsPakka", !bad, "isbad", String.valueOf(bad), "reason", bad ? "Placed in house " + house : "", "Signi", new JsonArray(),
                "sigficator", arr(List.of(house)), "Specification", "");
    }

    private String planetsIn(double[] t, int asc, int house, boolean names) {
        List<String> in = new ArrayList<>();
        for (int p = 1; p <= 9; p++)
            if (((sign(t[p]) - asc + 12) % 12) + 1 == house) in.add(names ? pname(p) : String.valueOf(p));
        return String.join(",", in);
    }

    /** Twelve houses: the lagna chart (signs rotate with the ascendant) or the Lal Kitab one (house n holds sign n). */
    private JsonArray houses(double[] t, int asc, boolean lalKitab) {
        JsonArray out = new JsonArray();
        for (int h = 1; h <= 12; h++)
            out.add(o("House", h, "Rashi", lalKitab ? h : ((asc + h - 2) % 12) + 1, "planet", planetsIn(t, asc, h, false),
                    "degree", h == 1 ? dms(t[0]) : "", "content", planetsIn(t, asc, h, true)));
        return out;
    }

    private static boolean covers(JsonObject period, LocalDate day) {
        LocalDate s = LocalDate.parse(Json.s(period, "startDate"), DMY), e = LocalDate.parse(Json.s(period, "endDate"), DMY);
        return !day.isBefore(s) && day.isBefore(e);
    }

    private static LocalDate plusYears(LocalDate d, double years) {
        return d.plusDays(Math.round(years * 365.25));
    }

    private static String duration(LocalDate s, LocalDate e) {
        long months = ChronoUnit.MONTHS.between(s, e);
        return (months / 12) + " years " + (months % 12) + " months";
    }

    /** Vimshottari mahadashas from the Moon's nakshatra at birth: the first one runs for its remaining balance. */
    private List<JsonObject> mahadashas(double moon, LocalDate birth) {
        double[] n = nak(moon);
        int idx = (int) n[0] % 9;
        List<JsonObject> out = new ArrayList<>();
        LocalDate start = birth;
        for (int k = 0; k < 9; k++) {
            int p = dashaLordAt(idx + k);
            double years = Json.i(planet(p), "years") * (k == 0 ? 1 - n[1] : 1);
            LocalDate end = plusYears(start, years);
            out.add(o("planet", p, "planetname", pname(p), "planetName", pname(p), "startDate", start.format(DMY), "endDate", end.format(DMY),
                    "duration", duration(start, end), "isSelected", false, "isLocked", false, "isHighLighted", covers(start, end)));
            start = end;
        }
        return out;
    }

    private static boolean covers(LocalDate s, LocalDate e) {
        LocalDate now = LocalDate.now();
        return !now.isBefore(s) && now.isBefore(e);
    }

    /** The nine sub-periods of a period, in Vimshottari proportion, starting with its own lord. */
    private List<JsonObject> subPeriods(JsonObject period, int maha, int antar) {
        LocalDate s = LocalDate.parse(Json.s(period, "startDate"), DMY), e = LocalDate.parse(Json.s(period, "endDate"), DMY);
        int lord = antar == 0 ? maha : antar;
        double span = ChronoUnit.DAYS.between(s, e);
        List<JsonObject> out = new ArrayList<>();
        LocalDate start = s;
        for (int k = 0; k < 9; k++) {
            int p = dashaLordAt(dashaIndexOf(lord) + k);
            LocalDate end = k == 8 ? e : start.plusDays(Math.round(span * Json.i(planet(p), "years") / 120.0));
            JsonObject x = o("planet", p, "planetName", pname(p), "planetname", pname(p), "startDate", start.format(DMY), "endDate", end.format(DMY),
                    "duration", duration(start, end), "mahadashaplanet", maha, "antardashaplanet", antar == 0 ? p : antar,
                    "isSelected", false, "isLocked", false, "isHighLighted", covers(start, end));
            if (antar != 0) x.addProperty("pratyantardashaplanet", p);
            out.add(x);
            start = end;
        }
        return out;
    }

    /** Lal Kitab's 35-year cycle, three rounds from birth, each period with its years (varsh). */
    private List<JsonObject> lkDashas(LocalDate birth) {
        List<JsonObject> out = new ArrayList<>();
        int age = 0;
        for (int round = 0; round < 3; round++)
            for (int k = 0; k < 9; k++) {
                int p = LK_ORDER[k], years = LK_YEARS[k];
                JsonArray varsh = new JsonArray();
                for (int y = 0; y < years; y++) {
                    int antar = LK_ORDER[(k + y + 1) % 9];
                    varsh.add(o("Age", String.valueOf(age + y + 1), "Planet", pname(p), "Antar", pname(antar), "planetNumber", p,
                            "AntarplanetNumber", antar, "Start_Date", birth.plusYears(age + y).format(DMY), "End_Date", birth.plusYears(age + y + 1).format(DMY)));
                }
                out.add(o("Age", (age + 1) + "-" + (age + years), "Planet", pname(p), "Planetname", pname(p), "planetNumber", p,
                        "Antar", "", "Duration", years + " years", "Start_Date", birth.plusYears(age).format(DMY),
                        "End_Date", birth.plusYears(age + years).format(DMY), "varsh", varsh, "updasha", new JsonArray()));
                age += years;
            }
        return out;
    }

    /** Life-area scores; the luck meter's change with the day, the chart's stay fixed. */
    private List<JsonObject> desks(Birth b, boolean daily) {
        List<JsonObject> out = new ArrayList<>();
        JsonArray names = data.getAsJsonArray("desks");
        for (int k = 0; k < names.size(); k++) {
            int v = 35 + hash(b.seed, k, daily ? LocalDate.now() : "") % 61;
            String name = names.get(k).getAsString();
            JsonObject x = o("Desk", name, "DeskID", k + 1, "Value", String.valueOf(v), "IndexID", k + 1,
                    "message", name + (v >= 60 ? " looks favourable." : " needs care."), "isPrediction", "Yes", "Lock_applicable", k < 2 ? 0 : 1);
            if (daily) x.add("content", o("planet", 1 + hash(b.seed, k) % 9, "house", 1 + hash(b.seed, k, "h") % 12,
                    "isbad", arr(v < 60 ? List.of(1) : List.of()), "lagteghar", 1 + k, "ptype", arr(List.of(1)), "yog", "", "category", arr(List.of(k + 1))));
            out.add(x);
        }
        return out;
    }

    private JsonArray upayChart(double[] t, int asc) {
        JsonArray out = new JsonArray();
        for (int p : new int[]{3, 7, 8}) {
            int house = ((sign(t[p]) - asc + 12) % 12) + 1;
            out.add(o("Problem", pname(p) + " in house " + house, "House", String.valueOf(house), "Signi", pname(p),
                    "Good", List.of(6, 8, 12).contains(house) ? "No" : "Yes", "Bad", List.of(6, 8, 12).contains(house) ? "Yes" : "No",
                    "Planet_Upay", upay(p).get("upay").getAsString(), "GoodHouse", String.valueOf((house + 4) % 12 + 1)));
        }
        return out;
    }

    private JsonObject userDetails(Birth b, double[] t) {
        JsonArray signs = data.getAsJsonArray("signs");
        JsonArray naks = data.getAsJsonObject("panchang").getAsJsonArray("nakshatras");
        return o("name", b.name, "dob", b.local.toLocalDate().format(DMY), "tob", String.format(Locale.ENGLISH, "%02d:%02d", b.local.getHour(), b.local.getMinute()),
                "latitude", b.lat, "longitude", b.lon, "timezone", b.tz, "lagan", signs.get(sign(t[0]) - 1).getAsString(),
                "rashi", signs.get(sign(t[2]) - 1).getAsString(), "nakshatra", naks.get((int) nak(t[2])[0]).getAsString());
    }

    // ---- predictions ----

    private List<JsonObject> pool() {
        return Json.list(data.get("predictions"));
    }

    private JsonObject upay(int upayId) {
        for (JsonObject u : Json.list(data.get("upays"))) if (Json.i(u, "upayId") == upayId) return u;
        return Json.list(data.get("upays")).get(Math.abs(upayId) % Json.list(data.get("upays")).size());
    }

    private static int haal(boolean good, int strength) {
        return good ? new int[]{11, 7, 3}[strength % 3] : new int[]{4, 10, 14}[strength % 3];
    }

    private JsonObject prediction(JsonObject p, int strength, String extra, String range) {
        int upayId = Json.i(p, "upayId");
        return o("predictionId", p.get("predictionId"), "prediction", p.get("text"), "note", extra,
                "planet", p.get("planet"), "planetName", pname(Json.i(p, "planet")), "haalId", haal(Json.b(p, "good"), strength),
                "ruleId", Json.i(p, "predictionId") * 10 + strength % 3, "upay", upay(upayId).get("upay"), "upayId", upayId,
                "startEndDate", range, "headerPredictionAvailable", false, "isSaved", false, "isSelected", false, "isLocked", false);
    }

    /** n predictions picked by the seed, those of the given planets first. */
    private List<JsonObject> pick(int seed, int n, List<Integer> planets, String extra, String range) {
        List<JsonObject> all = pool(), out = new ArrayList<>();
        for (JsonObject p : all) if (planets.contains(Json.i(p, "planet")) && out.size() < n) out.add(prediction(p, seed, extra, range));
        for (int k = 0; out.size() < n && k < all.size(); k++) out.add(prediction(all.get((seed + k * 7) % all.size()), seed + k, extra, range));
        return out;
    }

    private JsonObject dayFal(JsonObject p, int strength) {
        int upayId = Json.i(p, "upayId"), planet = Json.i(p, "planet");
        return o("prediction", p.get("text"), "predictionId", p.get("predictionId"), "haalId", haal(Json.b(p, "good"), strength),
                "ruleFormula", "", "ptype", Json.b(p, "good") ? "Good" : "Bad", "planetId", planet,
                "upay", arr(List.of(o("upayId", upayId, "upay", upay(upayId).get("upay")))),
                "colordetails", o("planetId", planet, "ashubhcolor", planet(planet).get("color")));
    }

    private JsonObject forecastModel() {
        return o("showalloccupation", false, "dayfal", new JsonArray(), "weekfal", new JsonArray(), "varshfal", new JsonArray(),
                "dashaprediction", new JsonArray(), "alloccuptions", new JsonArray(), "notes", "");
    }

    private Object forecast(Req q) {
        JsonObject b = q.body;
        Birth birth = birth(b);
        int year = Json.i(b, "year"), month = Json.i(b, "month"), week = Json.i(b, "week"), day = Json.i(b, "day");
        String cats = Json.ints(b, "category").toString();
        List<JsonObject> all = pool();
        JsonArray dayfal = new JsonArray(), weekfal = new JsonArray();
        int ds = hash(birth.seed, year, month, day, cats), ws = hash(birth.seed, year, month, week, cats);
        for (int k = 0; k < 3; k++) {
            dayfal.add(dayFal(all.get((ds + k * 4) % all.size()), ds + k));
            weekfal.add(dayFal(all.get((ws + k * 5) % all.size()), ws + k));
        }
        JsonObject f = forecastModel();
        f.add("dayfal", dayfal);
        f.add("weekfal", weekfal);
        f.add("varshfal", arr(pick(hash(birth.seed, year), 3, List.of(), "Year " + year, "")));
        f.addProperty("notes", "Forecast for " + (day > 0 ? day + "/" : "") + (month > 0 ? month + "/" : "") + year + ".");
        return rr(f);
    }

    private Object fullLife(Req q) {
        Birth b = birth(q.body);
        JsonObject range = Json.obj(q.body, "ageRange");
        int from = Json.i(range, "fromAge"), to = Json.i(range, "toAge");
        JsonArray periods = new JsonArray();
        int age = 0;
        for (JsonObject d : lkDashas(b.local.toLocalDate())) {
            int p = Json.i(d, "planetNumber"), years = Json.toInt(Json.s(d, "Duration").split(" ")[0], 1);
            if ((to <= 0 || age < to) && age + years > from) {
                JsonArray preds = arr(pick(hash(b.seed, age), 2, List.of(p), "Age " + Json.s(d, "Age"), Json.s(d, "Start_Date") + " - " + Json.s(d, "End_Date")));
                periods.add(o("Planet", p, "Planetname", pname(p), "StartDate", d.get("Start_Date"), "EndDate", d.get("End_Date"),
                        "note", "Age " + Json.s(d, "Age"), "predictions", preds));
            }
            age += years;
        }
        JsonObject f = forecastModel();
        f.addProperty("showalloccupation", true);
        f.add("alloccuptions", periods);
        f.add("dashaprediction", arr(pick(b.seed, 3, List.of(), "", "")));
        return rr(f);
    }

    private int planetId(String nameOrId) {
        if (nameOrId == null) return 0;
        int id = Json.toInt(nameOrId, 0);
        if (id > 0) return id;
        for (JsonObject p : Json.list(data.get("planets"))) if (Json.s(p, "name").equalsIgnoreCase(nameOrId.trim())) return Json.i(p, "id");
        return 0;
    }

    private Object dashaPred(Req q) {
        JsonObject b = q.body;
        int planet = planetId(Json.s(b, "dasha_planet"));
        if (planet == 0) planet = planetId(Json.s(Json.obj(b, "mahadasha"), "planet"));
        String range = Json.s(b, "dasha_start", "") + " - " + Json.s(b, "dasha_end", "");
        int seed = hash(b.get("kundali"), b.get("userDetails"), range, planet, Json.s(b, "type"));
        JsonObject f = forecastModel();
        f.add("dashaprediction", arr(pick(seed, 3, List.of(planet), planet > 0 ? pname(planet) + " dasha" : "", range)));
        return rr(f);
    }

    private Object varshfalPred(Req q) {
        JsonObject b = q.body;
        int planet = Json.i(b, "planetNumber"), antar = Json.i(b, "AntarplanetNumber");
        if (planet == 0) planet = planetId(Json.s(b, "Planet"));
        if (antar == 0) antar = planetId(Json.s(b, "Antar"));
        String range = Json.s(b, "Start_Date", "") + " - " + Json.s(b, "End_Date", "");
        int seed = hash(b.get("kundali"), Json.s(b, "Age"), planet, antar, Json.b(b, "month12"));
        JsonObject f = forecastModel();
        f.add("varshfal", arr(pick(seed, Json.b(b, "month12") ? 4 : 3, List.of(planet, antar), "Age " + Json.s(b, "Age", ""), range)));
        return rr(f);
    }

    private Object housePred(Req q) {
        JsonObject b = q.body;
        int house = Math.max(1, Json.i(b, "house"));
        String sublord = null;
        for (JsonObject c : Json.objs(b, "cusp_chart")) if (Json.i(c, "house") == house) sublord = Json.s(c, "sl", "SL", "subLord");
        int seed = hash(b.get("kp_chart"), b.get("cusp_chart"), house);
        if (sublord == null) sublord = pname(1 + seed % 9);
        JsonArray out = new JsonArray();
        List<JsonObject> all = pool();
        for (int k = 0; k < 2; k++) {
            JsonObject p = all.get((seed + k * 3) % all.size());
            out.add(o("House", house, "haal", Json.b(p, "good") ? "Good" : "Bad", "haalid", haal(Json.b(p, "good"), seed + k), "haalId", haal(Json.b(p, "good"), seed + k),
                    "Sno", k + 1, "upayid", p.get("upayId"), "Sublord", sublord, "Pred_Hindi", "House " + house + ": " + Json.s(p, "text")));
        }
        return rr(out);
    }

    private Object planetPred(Req q) {
        JsonObject b = q.body;
        List<Integer> planets = Json.ints(b, "planet");
        int house = Json.i(b, "house"), age = Json.i(b, "age");
        String extra = (house > 0 ? "In house " + house : "") + (age > 0 ? ", at age " + age : "");
        return rr(arr(pick(hash(b.get("kp_chart"), planets, house, age, Json.s(b, "gender")), Math.max(1, planets.size()), planets, extra, "")));
    }

    private Object planetYog(Req q) {
        JsonObject b = q.body;
        Birth birth = birth(b);
        int seed = hash(birth.seed, Json.i(b, "planet"), Json.i(b, "house"), Json.s(b, "yog"));
        List<JsonObject> yogas = Json.list(data.get("yogas"));
        String want = Json.s(b, "yog", "");
        List<JsonObject> out = new ArrayList<>();
        for (int k = 0; k < yogas.size(); k++) {
            JsonObject y = yogas.get(k);
            boolean good = Json.b(y, "good");
            if ((want.equalsIgnoreCase("good") && !good) || (want.equalsIgnoreCase("bad") && good) || (seed + k) % 3 == 2) continue;
            out.add(o("predictionId", 900 + k, "prediction", y.get("text"), "note", y.get("name"),
                    "planet", 1 + (seed + k) % 9, "planetName", y.get("name"), "haalId", haal(good, seed + k), "ruleId", 9000 + k,
                    "upay", upay(1 + k).get("upay"), "upayId", 1 + k, "startEndDate", "", "headerPredictionAvailable", true, "isSaved", false));
        }
        return rr(arr(out));
    }

    private Object upayByPrediction(Req q) {
        JsonObject b = q.body;
        int upayId = Json.i(b, "upayId");
        if (upayId <= 0) for (JsonObject p : pool()) if (Json.i(p, "predictionId") == Json.i(b, "predictionId")) upayId = Json.i(p, "upayId");
        if (upayId <= 0) return rr(new JsonArray());
        JsonObject u = upay(upayId);
        return rr(arr(List.of(o("upayId", u.get("upayId"), "upay", u.get("upay"), "productId", u.get("productId"), "predictionId", Json.i(b, "predictionId")))));
    }

    private Object dateFind(Req q) {
        JsonObject b = q.body;
        int occasion = Json.i(b, "occassion");
        int seed = hash(b.get("kundali"), b.get("kp_chart"), Json.s(b, "dob"), occasion);
        LocalDate start = LocalDate.now().withDayOfMonth(1);
        JsonArray out = new JsonArray();
        for (int k = 0; k < 6; k++) {
            LocalDate s = start.plusDays(k * 61L + seed % 20), e = s.plusDays(10 + (seed + k) % 25);
            int good = 40 + hash(seed, k) % 56;
            int p = 1 + hash(seed, k, "p") % 9;
            out.add(o("StartDate", s.format(DMY), "EndDate", e.format(DMY), "yog", good >= 60 ? "Shubh" : "Ashubh", "dasha", pname(p),
                    "planet", p, "category", occasion, "goodpercentage", good, "badpercentage", 100 - good));
        }
        return rr(out);
    }

    private Object luckMeter(Req q) {
        Birth b = birth(q.body);
        double[] t = sky(b.local, b.tz, b.lon);
        int asc = sign(t[0]);
        JsonObject d = o("deskvalue", arr(desks(b, true)), "new_kmv_lagan", houses(t, asc, false), "new_userDEtails", arr(List.of(userDetails(b, t))),
                "new_shodhitkundali", houses(t, asc, true));
        return o("status", true, "success", 1, "message", "Success", "data", d);
    }

    private Object varshfalKundali(Req q) {
        JsonObject b = q.body;
        int age = Math.max(1, Json.toInt(Json.s(b, "age"), 1));
        List<JsonObject> natal = Json.objs(b, "new_kmv_lagan");
        JsonArray out = new JsonArray();
        for (int h = 1; h <= 12; h++) {
            int from = ((h - 1 - (age - 1)) % 12 + 12) % 12 + 1;
            JsonObject src = natal.stream().filter(x -> Json.i(x, "House") == from).findFirst().orElse(o());
            out.add(o("House", h, "Rashi", h, "planet", Json.s(src, "planet", ""), "degree", "", "content", "Year " + age + ": from house " + from));
        }
        return rr(out);
    }

    // ---- panchang ----

    private static String clock(double hours) {
        double h = ((hours % 24) + 24) % 24;
        int hh = (int) h, mm = (int) Math.round((h - hh) * 60);
        if (mm == 60) {
            hh = (hh + 1) % 24;
            mm = 0;
        }
        return String.format(Locale.ENGLISH, "%02d:%02d %s", hh % 12 == 0 ? 12 : hh % 12, mm, hh < 12 ? "AM" : "PM");
    }

    private Object panchang(Req q) {
        JsonObject b = q.body;
        LocalDate date;
        try {
            date = LocalDate.parse(Json.s(b, "date", ""), DateTimeFormatter.ofPattern("dd/MM/yyyy"));
        } catch (RuntimeException e) {
            date = LocalDate.now();
        }
        double lat = Json.d(b, "lat"), lon = Json.d(b, "lon"), tz = Json.get(b, "timezone") == null ? 5.5 : Json.d(b, "timezone");
        int n = date.getDayOfYear();
        double bAng = Math.toRadians(360.0 / 365 * (n - 81));
        double decl = Math.toRadians(23.44) * Math.sin(bAng);
        double eot = 9.87 * Math.sin(2 * bAng) - 7.53 * Math.cos(bAng) - 1.5 * Math.sin(bAng);
        double cosH = (Math.sin(Math.toRadians(-0.833)) - Math.sin(Math.toRadians(lat)) * Math.sin(decl)) / (Math.cos(Math.toRadians(lat)) * Math.cos(decl));
        double half = Math.toDegrees(Math.acos(Math.max(-1, Math.min(1, cosH)))) / 15;
        double noon = 12 - lon / 15 + tz - eot / 60;
        double rise = noon - half, set = noon + half;
        JsonObject p = data.getAsJsonObject("panchang");
        int wd = date.getDayOfWeek() == DayOfWeek.SUNDAY ? 0 : date.getDayOfWeek().getValue();
        List<JsonObject> chog = Json.list(p.get("choghadiya"));
        JsonArray day = new JsonArray(), night = new JsonArray(), shubh = new JsonArray(), ashubh = new JsonArray();
        double dayPart = (set - rise) / 8, nightPart = (24 - (set - rise)) / 8;
        for (int k = 0; k < 8; k++) {
            JsonObject c = chog.get((p.getAsJsonArray("dayStart").get(wd).getAsInt() + k) % 7);
            JsonObject m = o("name", c.get("name"), "haalId", c.get("haalId"), "start", clock(rise + k * dayPart), "end", clock(rise + (k + 1) * dayPart));
            day.add(m);
            (Json.b(c, "good") ? shubh : ashubh).add(m);
            JsonObject cn = chog.get((p.getAsJsonArray("nightStart").get(wd).getAsInt() + 5 * k) % 7);
            JsonObject mn = o("name", cn.get("name"), "haalId", cn.get("haalId"), "start", clock(set + k * nightPart), "end", clock(set + (k + 1) * nightPart));
            night.add(mn);
            (Json.b(cn, "good") ? shubh : ashubh).add(mn);
        }
        int rahu = p.getAsJsonArray("rahuPart").get(wd).getAsInt() - 1;
        double d = j2000(date.atTime(6, 0), tz);
        double phase = ((d - 5.26) % 29.530588 + 29.530588) % 29.530588;
        int tithi = (int) (phase / 29.530588 * 30);
        double moon = sky(date.atTime(6, 0), tz, lon)[2];
        JsonObject labels = p.getAsJsonObject("labels");
        String vaar = p.getAsJsonArray("weekdays").get(wd).getAsString();
        String paksha = p.getAsJsonArray("paksha").get(tithi < 15 ? 0 : 1).getAsString();
        String tithiName = p.getAsJsonArray("tithis").get(tithi).getAsString();
        String nakName = p.getAsJsonArray("nakshatras").get((int) nak(moon)[0]).getAsString();
        JsonObject pan = o();
        pan.addProperty(labels.get("vaar").getAsString(), vaar);
        pan.addProperty(labels.get("paksha").getAsString(), paksha);
        pan.addProperty(labels.get("tithi").getAsString(), tithiName);
        pan.addProperty(labels.get("nakshatra").getAsString(), nakName);
        JsonArray panNew = arr(List.of(o("name", "Vaar", "value", vaar), o("name", "Paksha", "value", paksha), o("name", "Tithi", "value", tithiName),
                o("name", "Nakshatra", "value", nakName), o("name", "Sunrise", "value", clock(rise)), o("name", "Sunset", "value", clock(set))));
        JsonObject model = o("sunrise", clock(rise), "sunset", clock(set), "disclaimer", p.get("disclaimer"), "panchangnew", panNew,
                "rahukalam", o("name", "Rahu Kaal", "start", clock(rise + rahu * dayPart), "end", clock(rise + (rahu + 1) * dayPart)),
                "panchang", pan, "daymuhurt", day, "nightmuhurt", night, "shubhmuhurt", shubh, "ashubhmuhurt", ashubh);
        return rr(model);
    }

    // ---- places and match making ----

    private Object searchPlace(Req q) {
        String text = Json.s(q.body, "district", "").trim().toLowerCase(Locale.ROOT);
        JsonArray out = new JsonArray();
        if (!text.isEmpty())
            for (JsonObject p : Json.list(data.get("places")))
                if ((Json.s(p, "placeName") + " " + Json.s(p, "StateName") + " " + Json.s(p, "countryName")).toLowerCase(Locale.ROOT).contains(text)) out.add(p);
        // Result reads "data" as the place list and "status" as a Boolean.
        return o("success", 1, "status", true, "Status", 1, "message", out.isEmpty() ? "No place found" : "Success", "data", out);
    }

    private Object pincodes(Req q) {
        String pin = Json.s(q.body, "pincode", "").trim();
        JsonArray out = new JsonArray();
        for (JsonObject p : Json.list(data.get("pincodes"))) if (Json.s(p, "Pincode").equals(pin)) out.add(p);
        if (out.isEmpty()) return o("success", 0, "status", 0, "message", "Invalid pincode", "data", out);
        return rr(out);
    }

    private Object matchMaking(Req q) {
        JsonObject b = q.body;
        Birth boy = birth(Json.obj(b, "boydetails")), girl = birth(Json.obj(b, "girldetails"));
        double[] tb = sky(boy.local, boy.tz, boy.lon), tg = sky(girl.local, girl.tz, girl.lon);
        int nb = (int) nak(tb[2])[0], ng = (int) nak(tg[2])[0];
        int score = 8 + (nb * 7 + ng * 5 + Math.abs(nb - ng) * 3 + sign(tb[0]) + sign(tg[0])) % 29;
        JsonObject decision = null;
        for (JsonObject d : Json.list(data.get("matchDecisions"))) if (score >= Json.i(d, "min")) decision = d;
        return rr(o("boyshodhitKundali", houses(tb, sign(tb[0]), true), "boylagankundali", houses(tb, sign(tb[0]), false),
                "girlshodhitKundali", houses(tg, sign(tg[0]), true), "girllagankundali", houses(tg, sign(tg[0]), false),
                "prediction", score + " of 36 qualities match. " + Json.s(decision, "text"), "decision", decision.get("decision"),
                "pdflink", srv.astroBaseUrl() + "media/upload/match-" + score + ".pdf", "vcn", score));
    }
}
