// Stand-in for the driver app's backend logic: the in-memory state, started from seed.json, and one
// handler per model/code pair that the app's models send (see StubServer for the HTTP side).
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.time.DayOfWeek;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.UUID;

final class State {

    static final class ApiError extends RuntimeException {
        final int code;

        ApiError(int code, String msg) {
            super(msg);
            this.code = code;
        }
    }

    static final int NEED_LOGIN = 1001;
    private static final String[] STEPS = {"司机已接单", "已到达发货地", "已装货", "已到达目的地", "订单已完成"};
    private static final DateTimeFormatter MINUTE = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm");
    private static final DateTimeFormatter SECOND = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");

    private final JsonObject seed;
    private final JsonArray orders, drivers, notices;
    private final Map<String, String> tokens = new HashMap<>();       // access_token -> driver id
    private final Map<String, String> codes = new HashMap<>();        // mobile/type -> sms code
    private final Map<String, String> lastCodes = new HashMap<>();    // mobile -> last sms code
    private final Map<String, JsonObject> pending = new HashMap<>();  // temporary_id -> step 1 data
    private final Random random = new Random();
    private int seq = 1000;

    State(String seedText) {
        seed = JsonParser.parseString(seedText).getAsJsonObject();
        orders = seed.getAsJsonArray("orders");
        drivers = seed.getAsJsonArray("drivers");
        notices = seed.getAsJsonArray("notices");
        for (JsonElement e : orders) prepare(e.getAsJsonObject());
        for (JsonElement e : notices) {
            JsonObject n = e.getAsJsonObject();
            n.addProperty("create_time", day(n.get("day").getAsInt()) + " " + str(n, "time"));
        }
        for (JsonElement d : drivers) {
            for (JsonElement e : d.getAsJsonObject().getAsJsonArray("withdrawals")) {
                JsonObject w = e.getAsJsonObject();
                w.addProperty("create_time", day(w.get("day").getAsInt()) + " " + str(w, "time"));
            }
        }
    }

    /** Fills in an order as the seed gives it (day and time, status and steps). */
    private static void prepare(JsonObject o) {
        String time = day(o.get("day").getAsInt()) + " " + str(o, "time");
        o.addProperty("use_time", time);
        if (!o.has("driver_id")) o.addProperty("driver_id", "");
        if (!o.has("status")) o.addProperty("status", 0);
        if (!o.has("img_list")) o.add("img_list", new JsonArray());
        int status = o.get("status").getAsInt();
        o.addProperty("btn", status == 0 ? 0 : status == 3 || status == -1 ? 5 : 1);
        JsonArray steps = new JsonArray();
        for (int i = 0; i < (status == 3 ? STEPS.length : status == 0 ? 0 : 1); i++) {
            steps.add(obj("title", STEPS[i], "time", time));
        }
        o.add("step", steps);
        if (status == 3) o.addProperty("finish_time", time);
    }

    JsonObject page(String name) {
        JsonObject pages = seed.getAsJsonObject("pages");
        return pages.has(name) ? pages.getAsJsonObject(name) : null;
    }

    String lastSmsCode(String mobile) {
        return lastCodes.get(mobile);
    }

    JsonObject driverCopy(String mobile) {
        JsonObject d = byMobile(mobile);
        return d == null ? null : d.deepCopy();
    }

    JsonObject orderCopy(String sn) {
        return order(sn).deepCopy();
    }

    void addOrder(JsonObject o) {
        prepare(o);
        orders.add(o);
    }

    void clearCards(String mobile) {
        byMobile(mobile).add("cards", new JsonArray());
    }

    void setCurrentVersion(String version) {
        seed.getAsJsonObject("version").addProperty("current", version);
    }

    JsonElement call(String model, String code, JsonObject p) {
        String key = model + "/" + code;
        if (key.matches("(Driver|Dorder|Notice|Member)/.*") && !Arrays.asList("Driver/1001", "Driver/1002", "Driver/1003",
                "Driver/1004", "Driver/1005").contains(key)) {
            return withDriver(key, p, driver(str(p, "access_token")));
        }
        switch (key) {
            case "Utils/1001": {
                String mobile = str(p, "mobile"), type = str(p, "type");
                if (!mobile.matches("1\\d{10}")) throw err("手机号格式不正确");
                if (!type.matches("[123]")) throw err("验证码类型不正确");
                String sms = String.format("%06d", random.nextInt(1000000));
                codes.put(mobile + "/" + type, sms);
                lastCodes.put(mobile, sms);
                // The code is only printed to this process's output and kept in codes and
                // lastCodes, where lastSmsCode reads it; no SMS is sent to the phone.
                System.out.println("stub server: SMS code for " + mobile + " (type " + type + "): " + sms);
                return new JsonObject();
            }
            case "Utils/1002": {
                JsonObject v = seed.getAsJsonObject("version");
                if (str(v, "current").equals(str(p, "version"))) return obj("status", "0");
                return obj("status", "1", "version", str(v, "current"), "url", str(v, "url"), "desc", str(v, "desc"));
            }
            case "Utils/1003":
                return seed.get("config");
            case "Utils/1004":
                return seed.get("special_specs");
            case "Utils/1005":
                return seed.get("car_types");
            case "Utils/1006":
                return seed.get("hot_cities");
            case "Utils/1008": {
                JsonObject charges = seed.getAsJsonObject("charges");
                String city = cityName(str(p, "city"));
                if (!charges.has(city)) throw err("该城市暂无收费标准");
                return charges.get(city);
            }
            case "Utils/1009":
                return seed.get("goods_types");
            case "Utils/1010": {
                String plate = str(p, "car_number").toUpperCase();
                if (!isPlate(plate)) throw err("车牌号格式不正确");
                if (byPlate(plate) != null) throw err("该车牌已被注册");
                return new JsonObject();
            }
            case "Driver/1001": {
                String mobile = str(p, "mobile"), pass = str(p, "password");
                if (!mobile.matches("1\\d{10}")) throw err("手机号格式不正确");
                checkCode(mobile, "1", str(p, "captcha"));
                if (pass.isEmpty()) throw err("请输入密码");
                if (!pass.equals(str(p, "confirm_password"))) throw err("两次输入的密码不一致");
                if (byMobile(mobile) != null) throw err("该手机号已注册");
                String id = "T" + (++seq);
                pending.put(id, p.deepCopy());
                codes.remove(mobile + "/1");
                return obj("temporary_id", id);
            }
            case "Driver/1002":
                return register(p);
            case "Driver/1003": {
                JsonObject d = byMobile(str(p, "mobile"));
                if (d == null) throw err("该手机号未注册");
                if (!str(d, "password").equals(str(p, "password"))) throw err("密码错误");
                String token = UUID.randomUUID().toString().replace("-", "");
                tokens.put(token, str(d, "id"));
                return obj("access_token", token, "driver_id", str(d, "id"));
            }
            case "Driver/1004":
            case "Driver/1005": {
                String mobile = str(p, "mobile");
                JsonObject d = byMobile(mobile);
                if (d == null) throw err("该手机号未注册");
                checkCode(mobile, "2", str(p, "captcha"));
                if (!str(d, "id_num").equalsIgnoreCase(str(p, "id_num"))) throw err("身份证号与账号不符");
                if (code.equals("1005")) {
                    String pass = str(p, "new_password");
                    if (pass.isEmpty()) throw err("请输入新密码");
                    if (!pass.equals(str(p, "confirm_password"))) throw err("两次输入的密码不一致");
                    d.addProperty("password", pass);
                    codes.remove(mobile + "/2");
                }
                return new JsonObject();
            }
            default:
                throw err("未知接口 " + key);
        }
    }

    private JsonElement register(JsonObject p) {
        JsonObject step1 = pending.get(str(p, "temporary_id"));
        if (step1 == null) throw err("注册信息已失效，请重新注册");
        String plate = str(p, "car_number").toUpperCase();
        if (str(p, "real_name").isEmpty()) throw err("请填写真实姓名");
        if (!str(p, "id_num").matches("\\d{17}[\\dXx]")) throw err("身份证号格式不正确");
        if (!isPlate(plate)) throw err("车牌号格式不正确");
        if (str(p, "car_type").isEmpty()) throw err("请选择车型");
        if (byMobile(str(step1, "mobile")) != null) throw err("该手机号已注册");
        if (byPlate(plate) != null) throw err("该车牌已被注册");
        JsonObject car = obj("car_number", plate);
        for (String k : new String[]{"car_type", "car_spec", "car_img", "id_img", "id_hand_img", "driver_img", "vehicle_img"}) {
            car.addProperty(k, str(p, k));
        }
        JsonObject d = obj("id", String.valueOf(++seq), "mobile", str(step1, "mobile"), "password", str(step1, "password"),
                "nick_name", "", "avatar", "", "sex", "", "real_name", str(p, "real_name"), "id_num", str(p, "id_num"),
                "contact_man", str(p, "contact_man"), "contact_mobile", str(p, "contact_mobile"), "car", car,
                "balance", "0.00", "comments", "100%", "is_work", 0, "read_notices", new JsonArray(),
                "cards", new JsonArray(), "withdrawals", new JsonArray(),
                "location", obj("pro", str(step1, "pro"), "city", str(step1, "city"), "area", str(step1, "area")));
        drivers.add(d);
        pending.remove(str(p, "temporary_id"));
        return new JsonObject();
    }

    private JsonElement withDriver(String key, JsonObject p, JsonObject d) {
        String id = str(d, "id");
        switch (key) {
            case "Driver/1006": {
                BigDecimal total = BigDecimal.ZERO, today = BigDecimal.ZERO, week = BigDecimal.ZERO, month = BigDecimal.ZERO;
                LocalDate now = LocalDate.now(), monday = now.with(DayOfWeek.MONDAY), first = now.withDayOfMonth(1);
                int count = 0;
                for (JsonObject o : mine(id)) {
                    if (o.get("status").getAsInt() != 3) continue;
                    BigDecimal m = new BigDecimal(str(o, "driver_money"));
                    LocalDate f = LocalDate.parse(str(o, "finish_time").substring(0, 10));
                    count++;
                    total = total.add(m);
                    if (f.equals(now)) today = today.add(m);
                    if (!f.isBefore(monday)) week = week.add(m);
                    if (!f.isBefore(first)) month = month.add(m);
                }
                return obj("avatar", str(d, "avatar"), "nick_name", str(d, "nick_name"), "mobile", str(d, "mobile"),
                        "order_num", String.valueOf(count), "money_history", money(total), "today", money(today),
                        "week", money(week), "month", money(month), "comments", str(d, "comments"));
            }
            case "Driver/1007": {
                JsonArray list = new JsonArray();
                for (JsonElement e : d.getAsJsonArray("cards")) {
                    JsonObject c = e.getAsJsonObject();
                    list.add(obj("id", str(c, "id"), "bank_name", str(c, "bank_name"), "card_nums", str(c, "card_nums"),
                            "is_def", c.get("is_def")));
                }
                return obj("money", str(d, "balance"), "bank_list", list);
            }
            case "Driver/1008": {
                BigDecimal m = decimal(str(p, "money")), balance = new BigDecimal(str(d, "balance"));
                if (m == null || m.signum() <= 0) throw err("请输入正确的提现金额");
                if (m.compareTo(balance) > 0) throw err("提现金额不能大于可提现余额");
                if (card(d, str(p, "bank_id")) == null) throw err("请选择银行卡");
                d.addProperty("balance", money(balance.subtract(m)));
                LocalDateTime now = LocalDateTime.now();
                JsonObject w = obj("serial_nums", "TX" + now.format(DateTimeFormatter.ofPattern("yyyyMMddHHmmss")) + (++seq),
                        "money", money(m), "create_time", now.format(SECOND), "bank_id", str(p, "bank_id"));
                JsonArray list = d.getAsJsonArray("withdrawals");
                JsonArray updated = new JsonArray();
                updated.add(w);
                updated.addAll(list);
                d.add("withdrawals", updated);
                return new JsonObject();
            }
            case "Driver/1009": {
                JsonArray list = new JsonArray();
                for (JsonElement e : paged(p, toList(d.getAsJsonArray("withdrawals")))) {
                    JsonObject w = e.getAsJsonObject();
                    list.add(obj("serial_nums", str(w, "serial_nums"), "money", str(w, "money"), "create_time", str(w, "create_time")));
                }
                return list;
            }
            case "Driver/1010": {
                JsonArray list = new JsonArray();
                for (JsonElement e : d.getAsJsonArray("cards")) {
                    JsonObject c = e.getAsJsonObject();
                    list.add(obj("id", str(c, "id"), "bank_name", str(c, "bank_name"), "card_nums", str(c, "card_nums"),
                            "bank_user_name", str(c, "bank_user_name")));
                }
                return list;
            }
            case "Driver/1011":
            case "Driver/1012": {
                JsonObject c = key.endsWith("1011") ? card(d, str(p, "bank_id")) : new JsonObject();
                if (c == null) throw err("银行卡不存在");
                for (String k : new String[]{"bank_user_name", "bank_name", "card_nums"}) {
                    if (str(p, k).isEmpty()) throw err("请完整填写银行卡信息");
                    c.addProperty(k, str(p, k));
                }
                if (key.endsWith("1012")) {
                    JsonArray cards = d.getAsJsonArray("cards");
                    c.addProperty("id", String.valueOf(++seq));
                    c.addProperty("is_def", cards.size() == 0 ? 1 : 0);
                    cards.add(c);
                }
                return new JsonObject();
            }
            case "Driver/1013": {
                JsonObject car = d.getAsJsonObject("car"), r = new JsonObject();
                for (String k : new String[]{"car_img", "car_number", "id_img", "id_hand_img", "driver_img", "vehicle_img"}) {
                    r.addProperty(k, str(car, k));
                }
                return r;
            }
            case "Driver/1014":
                return obj("avatar", str(d, "avatar"), "nick_name", str(d, "nick_name"), "sex", str(d, "sex"),
                        "mobile", str(d, "mobile"), "real_name", str(d, "real_name"), "id_num", str(d, "id_num"));
            case "Driver/1015":
                if (str(p, "avatar").isEmpty()) throw err("请上传头像");
                d.addProperty("avatar", str(p, "avatar"));
                return obj("avatar", str(d, "avatar"));
            case "Driver/1016":
                if (str(p, "nick_name").trim().isEmpty()) throw err("请输入昵称");
                d.addProperty("nick_name", str(p, "nick_name").trim());
                return new JsonObject();
            case "Driver/1017":
                if (!str(p, "sex").matches("男|女")) throw err("请选择性别");
                d.addProperty("sex", str(p, "sex"));
                return new JsonObject();
            case "Driver/1018": {
                String mobile = str(p, "mobile");
                if (!mobile.matches("1\\d{10}")) throw err("手机号格式不正确");
                checkCode(mobile, "3", str(p, "captcha"));
                JsonObject other = byMobile(mobile);
                if (other != null && other != d) throw err("该手机号已被使用");
                d.addProperty("mobile", mobile);
                codes.remove(mobile + "/3");
                return new JsonObject();
            }
            case "Driver/1019":
            case "Member/1011":
                tokens.remove(str(p, "access_token"));
                return new JsonObject();
            case "Member/1017":
                if (str(p, "password").isEmpty()) throw err("请输入密码");
                d.addProperty("password", str(p, "password"));
                return new JsonObject();
            case "Driver/1020": {
                JsonObject loc = new JsonObject();
                for (String k : new String[]{"pro", "city", "area", "local", "address", "longitude", "latitude"}) {
                    if (p.has(k) && !p.get(k).isJsonNull()) loc.add(k, p.get(k));
                }
                d.add("location", loc);
                return new JsonObject();
            }
            case "Driver/1021":
                if (!str(p, "is_work").matches("[01]")) throw err("工作状态不正确");
                d.addProperty("is_work", Integer.parseInt(str(p, "is_work")));
                return new JsonObject();
            case "Driver/1022":
                d.addProperty("push_token", str(p, "JPush_tokens"));
                return new JsonObject();
            case "Dorder/1001": {
                String type = str(p, "type");
                List<JsonObject> found = new ArrayList<>();
                for (JsonObject o : mine(id)) {
                    int s = o.get("status").getAsInt();
                    if (o.has("deleted")) continue;
                    if (type.equals("1") ? s == 1 || s == 2 : type.equals("2") ? s == 3 : type.equals("3") && s == -1) found.add(o);
                }
                found.sort((a, b) -> str(b, "use_time").compareTo(str(a, "use_time")));
                JsonArray list = new JsonArray();
                for (JsonElement e : paged(p, found)) {
                    JsonObject o = e.getAsJsonObject();
                    list.add(obj("order_sn", str(o, "order_sn"), "status", o.get("status"), "use_time", str(o, "use_time"),
                            "goods_type", goodsTitle(o), "start", end(o, true).get("local"), "end", end(o, false).get("local"),
                            "money", str(o, "money"), "is_urgent", o.get("is_urgent"), "driver_money", str(o, "driver_money")));
                }
                return list;
            }
            case "Dorder/1002":
            case "Dorder/1010": {
                JsonObject o = order(str(p, "order_sn"));
                if (!id.equals(str(o, "driver_id")) && (key.endsWith("1002") || !str(o, "driver_id").isEmpty())) {
                    throw err("订单不存在");
                }
                return detail(o);
            }
            case "Dorder/1003": {
                JsonObject o = myOrder(id, p);
                if (o.get("status").getAsInt() != -1) throw err("该订单未取消");
                return obj("use_time", str(o, "use_time"), "order_sn", str(o, "order_sn"), "cancle_reason", str(o, "cancel_reason"),
                        "car_type", str(o, "car_type"), "point", o.get("point"));
            }
            case "Dorder/1004": {
                JsonObject o = order(str(p, "order_sn"));
                return obj("city", str(o, "city"), "money", str(o, "money"), "desc", str(o, "distance") + "公里",
                        "note", str(seed, "price_note"), "list", o.get("money_list"));
            }
            case "Dorder/1005":
            case "Dorder/1006":
            case "Dorder/1007":
            case "Dorder/1008": {
                JsonObject o = myOrder(id, p);
                int step = Integer.parseInt(key.substring(key.length() - 1)) - 4;
                if (o.get("btn").getAsInt() != step) throw err("订单当前状态不能进行此操作");
                String now = LocalDateTime.now().format(MINUTE);
                o.getAsJsonArray("step").add(obj("title", STEPS[step], "time", now));
                o.addProperty("btn", step + 1);
                if (step == 2) o.addProperty("status", 2);
                if (step == 4) {
                    o.addProperty("status", 3);
                    o.addProperty("finish_time", now);
                    JsonArray imgs = new JsonArray();
                    if (p.has("img_arr") && p.get("img_arr").isJsonArray()) {
                        for (JsonElement e : p.getAsJsonArray("img_arr")) if (e.isJsonPrimitive() && !e.getAsString().isEmpty()) imgs.add(e);
                    }
                    o.add("img_list", imgs);
                    d.addProperty("balance", money(new BigDecimal(str(d, "balance")).add(new BigDecimal(str(o, "driver_money")))));
                }
                return new JsonObject();
            }
            case "Dorder/1009": {
                String city = cityName(str(p, "city")), goods = str(p, "goods_type"), urgent = str(p, "is_urgent"),
                        date = str(p, "date");
                BigDecimal min = decimal(str(p, "min")), max = decimal(str(p, "max"));
                List<JsonObject> found = new ArrayList<>();
                for (JsonElement e : orders) {
                    JsonObject o = e.getAsJsonObject();
                    BigDecimal m = new BigDecimal(str(o, "money"));
                    if (o.get("status").getAsInt() != 0
                            || !city.isEmpty() && !city.equals(str(o, "city"))
                            || !goods.isEmpty() && !goods.equals(str(o, "goods_type"))
                            || urgent.equals("1") && o.get("is_urgent").getAsInt() != 1
                            || urgent.equals("2") && o.get("is_urgent").getAsInt() == 1
                            || min != null && m.compareTo(min) < 0 || max != null && m.compareTo(max) > 0
                            || date.matches("[12]") && !str(o, "use_time").startsWith(day(Integer.parseInt(date) - 1))) {
                        continue;
                    }
                    found.add(o);
                }
                found.sort((a, b) -> str(a, "use_time").compareTo(str(b, "use_time")));
                JsonArray list = new JsonArray();
                for (JsonElement e : paged(p, found)) {
                    JsonObject o = e.getAsJsonObject(), s = end(o, true), t = end(o, false);
                    list.add(obj("order_sn", str(o, "order_sn"), "use_time", str(o, "use_time"), "distance", str(o, "distance"),
                            "goods_type", goodsTitle(o), "start", s.get("local"), "start_address", s.get("address"),
                            "end", t.get("local"), "end_address", t.get("address"), "money", str(o, "money"),
                            "is_urgent", o.get("is_urgent"), "is_specified", o.get("is_specified")));
                }
                return obj("is_work", d.get("is_work"), "list", list);
            }
            case "Dorder/1011": {
                JsonObject o = order(str(p, "order_sn"));
                if (o.get("status").getAsInt() != 0) throw err("手慢了，该订单已被抢走");
                o.addProperty("driver_id", id);
                o.addProperty("status", 1);
                o.addProperty("btn", 1);
                o.getAsJsonArray("step").add(obj("title", STEPS[0], "time", LocalDateTime.now().format(MINUTE)));
                return new JsonObject();
            }
            case "Dorder/1012": {
                JsonObject o = myOrder(id, p);
                if (o.get("status").getAsInt() != 3) throw err("只能删除已完成的订单");
                o.addProperty("deleted", true);
                return new JsonObject();
            }
            case "Notice/1001": {
                int n = 0;
                for (JsonElement e : notices) if (!isRead(d, e.getAsJsonObject())) n++;
                return obj("num", n);
            }
            case "Notice/1002": {
                List<JsonObject> all = toList(notices);
                all.sort((a, b) -> str(b, "create_time").compareTo(str(a, "create_time")));
                JsonArray list = new JsonArray();
                for (JsonElement e : paged(p, all)) {
                    JsonObject n = e.getAsJsonObject();
                    list.add(obj("id", str(n, "id"), "title", str(n, "title"), "description", str(n, "description"),
                            "create_time", str(n, "create_time"), "type", n.get("type"), "reader_status", isRead(d, n) ? 1 : 0));
                }
                return list;
            }
            case "Notice/1003":
                for (JsonElement e : notices) {
                    JsonObject n = e.getAsJsonObject();
                    if (!str(n, "id").equals(str(p, "notice_id"))) continue;
                    if (!isRead(d, n)) d.getAsJsonArray("read_notices").add(str(n, "id"));
                    return obj("title", str(n, "title"), "create_time", str(n, "create_time"), "detail", str(n, "detail"));
                }
                throw err("消息不存在");
            case "Notice/1004":
                for (JsonElement e : notices) {
                    if (!isRead(d, e.getAsJsonObject())) d.getAsJsonArray("read_notices").add(str(e.getAsJsonObject(), "id"));
                }
                return new JsonObject();
            default:
                throw err("未知接口 " + key);
        }
    }

    private JsonObject detail(JsonObject o) {
        return obj("order_sn", str(o, "order_sn"), "driver_money", str(o, "driver_money"), "distance", str(o, "distance"),
                "use_time", str(o, "use_time"), "note", o.get("note"), "weight", str(o, "weight"), "spec", str(o, "spec"),
                "car_type", str(o, "car_type"), "extra_demand", str(o, "extra_demand"), "safe", str(o, "safe"),
                "money", str(o, "money"), "btn", o.get("btn"), "is_urgent", o.get("is_urgent"),
                "is_specified", o.get("is_specified"), "contact_people", o.get("contact"), "point", o.get("point"),
                "step", o.get("step"), "money_list", o.get("money_list"), "img_list", o.get("img_list"));
    }

    private JsonObject driver(String token) {
        String id = tokens.get(token);
        for (JsonElement e : drivers) {
            if (str(e.getAsJsonObject(), "id").equals(id)) return e.getAsJsonObject();
        }
        throw new ApiError(NEED_LOGIN, "登录已失效，请重新登录");
    }

    private JsonObject byMobile(String mobile) {
        for (JsonElement e : drivers) if (str(e.getAsJsonObject(), "mobile").equals(mobile)) return e.getAsJsonObject();
        return null;
    }

    private JsonObject byPlate(String plate) {
        for (JsonElement e : drivers) {
            if (str(e.getAsJsonObject().getAsJsonObject("car"), "car_number").equalsIgnoreCase(plate)) return e.getAsJsonObject();
        }
        return null;
    }

    private static JsonObject card(JsonObject d, String id) {
        for (JsonElement e : d.getAsJsonArray("cards")) if (str(e.getAsJsonObject(), "id").equals(id)) return e.getAsJsonObject();
        return null;
    }

    private JsonObject order(String sn) {
        for (JsonElement e : orders) if (str(e.getAsJsonObject(), "order_sn").equals(sn)) return e.getAsJsonObject();
        throw err("订单不存在");
    }

    private JsonObject myOrder(String driverId, JsonObject p) {
        JsonObject o = order(str(p, "order_sn"));
        if (!driverId.equals(str(o, "driver_id")) || o.has("deleted")) throw err("订单不存在");
        return o;
    }

    private List<JsonObject> mine(String driverId) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonElement e : orders) if (driverId.equals(str(e.getAsJsonObject(), "driver_id"))) list.add(e.getAsJsonObject());
        return list;
    }

    private String goodsTitle(JsonObject o) {
        for (JsonElement e : seed.getAsJsonArray("goods_types")) {
            if (str(e.getAsJsonObject(), "id").equals(str(o, "goods_type"))) return str(e.getAsJsonObject(), "title");
        }
        return "";
    }

    private static JsonObject end(JsonObject o, boolean first) {
        JsonArray points = o.getAsJsonArray("point");
        return points.get(first ? 0 : points.size() - 1).getAsJsonObject();
    }

    private static boolean isRead(JsonObject d, JsonObject notice) {
        return d.getAsJsonArray("read_notices").contains(new JsonPrimitive(str(notice, "id")));
    }

    private void checkCode(String mobile, String type, String captcha) {
        String sms = codes.get(mobile + "/" + type);
        if (sms == null || !sms.equals(captcha)) throw err("验证码错误");
    }

    private static boolean isPlate(String plate) {
        return plate.matches("[\\u4e00-\\u9fa5][A-Z][A-Z0-9]{5,6}");
    }

    private static String cityName(String city) {
        return city.endsWith("市") ? city.substring(0, city.length() - 1) : city;
    }

    private static List<JsonObject> toList(JsonArray a) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonElement e : a) list.add(e.getAsJsonObject());
        return list;
    }

    /** Pages start at 1; a page below 1 is read as the first page. */
    private static List<JsonObject> paged(JsonObject p, List<JsonObject> all) {
        int page = Math.max(1, intOf(p, "page", 1)), size = intOf(p, "page_size", 10);
        if (size <= 0) size = 10;
        int from = Math.min(all.size(), (page - 1) * size);
        return all.subList(from, Math.min(all.size(), from + size));
    }

    private static int intOf(JsonObject p, String k, int def) {
        try {
            return Integer.parseInt(str(p, k));
        } catch (NumberFormatException e) {
            return def;
        }
    }

    private static BigDecimal decimal(String s) {
        try {
            return new BigDecimal(s.trim());
        } catch (NumberFormatException e) {
            return null;
        }
    }

    private static String money(BigDecimal m) {
        return m.setScale(2, RoundingMode.HALF_UP).toPlainString();
    }

    private static String day(int offset) {
        return LocalDate.now().plusDays(offset).toString();
    }

    static String str(JsonObject o, String k) {
        JsonElement e = o == null ? null : o.get(k);
        if (e == null || e.isJsonNull()) return "";
        return e.isJsonPrimitive() ? e.getAsString() : e.toString();
    }

    private static ApiError err(String msg) {
        return new ApiError(1, msg);
    }

    private static JsonObject obj(Object... kv) {
        JsonObject o = new JsonObject();
        for (int i = 0; i < kv.length; i += 2) {
            Object v = kv[i + 1];
            if (v instanceof JsonElement) o.add((String) kv[i], (JsonElement) v);
            else if (v instanceof Number) o.addProperty((String) kv[i], (Number) v);
            else o.addProperty((String) kv[i], v == null ? "" : v.toString());
        }
        return o;
    }
}
