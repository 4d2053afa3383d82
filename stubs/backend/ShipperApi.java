/*
 * Stands in for the app's backend server: the shipper-side endpoints of MyApi (login, addresses,
 * contacts, catalogue, prices, orders, payment, listings) and the Tencent map web-service calls
 * (driving distance, place suggestion) that the app makes on the same server.
 */
package backend;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonObject;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.SecureRandom;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Comparator;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.TreeMap;
import java.util.function.Function;

import backend.BackendServer.Request;
import backend.Store.Address;
import backend.Store.Contact;
import backend.Store.Listing;
import backend.Store.Order;
import backend.Store.User;

import static backend.BackendServer.obj;
import static backend.BackendServer.ok;
import static backend.Store.fail;
import static backend.Store.money;
import static backend.Store.place;
import static backend.Store.round2;

final class ShipperApi {

    private static final SecureRandom RANDOM = new SecureRandom();
    private static final Gson GSON = new GsonBuilder().disableHtmlEscaping().create();

    static void register(Map<String, Function<Request, Object>> r) {
        r.put("Sms/send", ShipperApi::sendSms);
        r.put("User/mobilelogin", ShipperApi::login);
        r.put("Specar/addressList", ShipperApi::addressList);
        r.put("Specar/addAddress", ShipperApi::addAddress);
        r.put("Specar/addressCollection", ShipperApi::favourite);
        r.put("Specar/delAddress", ShipperApi::deleteAddress);
        r.put("Shop/addContact", q -> saveContact(q, null));
        r.put("Shop/updateContact", q -> saveContact(q, contact(q)));
        r.put("Shop/editContact", q -> ok(contactJson(contact(q))));
        r.put("Shop/contactList", ShipperApi::contactList);
        r.put("Personal/myDriver", ShipperApi::myDrivers);
        r.put("Specar/carIndex", ShipperApi::carIndex);
        r.put("Specar/sumPrice", q -> ok(carPrice(q, q.store.carType(q.intOrNull("car_typeid")))));
        r.put("Pincar/pollSumPrice", q -> ok(pinPrice(q)));
        r.put("Specar/demand", q -> ok(q.store.demands));
        r.put("Pincar/packList", q -> ok(q.store.packs));
        r.put("Shop/productList", q -> ok(q.store.products));
        r.put("api/Order/cancelList", q -> ok(reasons(q)));
        r.put("Set/agreement", ShipperApi::agreement);
        r.put("Specar/speOrderSure", q -> placeOrder(q, 1));
        r.put("Pincar/pollProductOrder", q -> placeOrder(q, 2));
        r.put("Order/payOrder", q -> pay(q, false));
        r.put("Order/tipsPayOrder", q -> pay(q, true));
        r.put("Order/order_dispatch", ShipperApi::dispatch);
        r.put("Order/orderInfo", ShipperApi::takenOrder);
        r.put("Order/receiveOrder", ShipperApi::driverPosition);
        r.put("Order/changeDriver", ShipperApi::changeDriver);
        r.put("Order/cancel_order", ShipperApi::cancel);
        r.put("Shop/productSourceList", q -> ok(listing(q, q.store.goods_sources, "product_id", false)));
        r.put("Shop/carSourceList", q -> ok(listing(q, q.store.car_sources, "id", false)));
        r.put("Shop/shopList", q -> ok(listing(q, q.store.logistics, "id", false)));
        r.put("Shop/shopNearby", q -> ok(listing(q, q.store.merchants, "id", true)));
        r.put("ws/direction/v1/driving", ShipperApi::driving);
        r.put("ws/place/v1/suggestion", ShipperApi::suggestion);
    }

    // ---- account ----

    private static Object sendSms(Request q) {
        String phone = q.str("mobile");
        if (!phone.matches("1\\d{10}")) {
            throw fail("请输入正确的手机号");
        }
        String code = String.format(Locale.ROOT, "%06d", RANDOM.nextInt(1000000));
        q.store.pendingSms.put(phone, code);
        q.store.lastSms.put(phone, code);
        System.out.println("[backend] SMS code for " + phone + ": " + code);
        return ok("验证码已发送");
    }

    /** Accepts only the code last sent to the phone, once; a new phone becomes a new user. */
    private static Object login(Request q) {
        String phone = q.str("phone");
        String code = q.str("code");
        String sent = q.store.pendingSms.get(phone);
        if (sent == null) {
            throw fail("请先获取验证码");
        }
        if (!sent.equals(code)) {
            throw fail("验证码错误");
        }
        q.store.pendingSms.remove(phone);
        User user = null;
        int max = 0;
        for (User u : q.store.users) {
            max = Math.max(max, u.uid);
            if (u.phone.equals(phone)) {
                user = u;
            }
        }
        if (user == null) {
            user = new User();
            user.uid = max + 1;
            user.phone = phone;
            user.name = "用户" + phone.substring(7);
            user.avatar = "";
            user.pay_password = "";
            byte[] t = new byte[16];
            RANDOM.nextBytes(t);
            StringBuilder token = new StringBuilder();
            for (byte b : t) {
                token.append(String.format("%02x", b));
            }
            user.token = token.toString();
            q.store.users.add(user);
        }
        Map<String, Object> m = ok("登录成功");
        m.put("data", obj("uid", user.uid, "token", user.token, "phone", user.phone));
        return m;
    }

    // ---- addresses and contacts ----

    /** type 1: the saved addresses not marked favourite; type 2: the favourites. */
    private static Object addressList(Request q) {
        User u = q.user();
        int favourite = "2".equals(q.str("type")) ? 1 : 0;
        List<Object> list = new ArrayList<>();
        for (int i = q.store.addresses.size() - 1; i >= 0; i--) {
            Address a = q.store.addresses.get(i);
            if (a.uid == u.uid && a.favourite == favourite) {
                list.add(a);
            }
        }
        return ok(list);
    }

    private static Address ownAddress(Request q, User u, String id, String missing) {
        for (Address a : q.store.addresses) {
            if (String.valueOf(a.id).equals(id) && a.uid == u.uid) {
                return a;
            }
        }
        throw fail(missing);
    }

    /** Adds an address, or edits the user's address when address_id is given. */
    private static Object addAddress(Request q) {
        User u = q.user();
        Address a;
        if (q.str("address_id").isEmpty()) {
            a = new Address();
            a.uid = u.uid;
            for (Address other : q.store.addresses) {
                a.id = Math.max(a.id, other.id);
            }
            a.id++;
        } else {
            a = ownAddress(q, u, q.str("address_id"), "地址不存在");
        }
        if (q.str("name").isEmpty()) {
            throw fail("请填写联系人");
        }
        if (q.str("phone").isEmpty()) {
            throw fail("请填写手机号");
        }
        q.fill(a, "请选择地址位置");
        a.name = q.str("name");
        a.phone = q.str("phone");
        if (!q.store.addresses.contains(a)) {
            q.store.addresses.add(a);
        }
        Map<String, Object> m = ok("保存成功");
        m.put("data", obj("address_id", String.valueOf(a.id)));
        return m;
    }

    /** Marks the address favourite, or takes the mark off again. */
    private static Object favourite(Request q) {
        Address a = ownAddress(q, q.user(), q.str("address_id"), "地址不存在");
        a.favourite = 1 - a.favourite;
        return ok(a.favourite == 1 ? "已收藏" : "已取消收藏");
    }

    private static Object deleteAddress(Request q) {
        for (Address a : q.store.addresses) {
            if (String.valueOf(a.id).equals(q.str("address_id"))) {
                q.store.addresses.remove(a);
                return ok("删除成功");
            }
        }
        throw fail("地址不存在");
    }

    private static Contact contact(Request q) {
        for (Contact c : q.store.contacts) {
            if (String.valueOf(c.id).equals(q.str("id"))) {
                return c;
            }
        }
        throw fail("联系人不存在");
    }

    private static Object contactJson(Contact c) {
        return obj("id", c.id, "name", c.name, "phone", c.phone);
    }

    private static Object saveContact(Request q, Contact c) {
        if (c == null) {
            User u = q.user();
            c = new Contact();
            c.uid = u.uid;
            for (Contact other : q.store.contacts) {
                c.id = Math.max(c.id, other.id);
            }
            c.id++;
        }
        if (q.str("name").isEmpty()) {
            throw fail("请填写联系人姓名");
        }
        if (!q.str("phone").matches("[0-9+\\- ]{7,20}")) {
            throw fail("请填写正确的联系电话");
        }
        c.name = q.str("name");
        c.phone = q.str("phone");
        if (!q.store.contacts.contains(c)) {
            q.store.contacts.add(c);
        }
        return ok("保存成功");
    }

    private static Object contactList(Request q) {
        User u = q.user();
        List<Object> list = new ArrayList<>();
        for (Contact c : q.store.contacts) {
            if (c.uid == u.uid) {
                list.add(contactJson(c));
            }
        }
        return ok(list);
    }

    /** The drivers who took the user's orders, the latest first, each once. */
    private static Object myDrivers(Request q) {
        User u = q.user();
        List<Object> list = new ArrayList<>();
        List<Integer> seen = new ArrayList<>();
        for (int i = q.store.orders.size() - 1; i >= 0; i--) {
            Order o = q.store.orders.get(i);
            if (o.uid == u.uid && o.driver_id != null && !seen.contains(o.driver_id)) {
                seen.add(o.driver_id);
                list.add(driverCard(q.store, q.store.userById(o.driver_id)));
            }
        }
        return ok(list);
    }

    static Map<String, Object> driverCard(Store s, User d) {
        int done = 0;
        for (Order o : s.orders) {
            if (o.driver_id != null && o.driver_id == d.uid && (o.status == 5 || o.status >= 10)) {
                done++;
            }
        }
        Store.CarType t = s.carType(d.car == null ? null : d.car.car_type_id);
        return obj("id", d.uid, "username", d.name, "phone", d.phone, "avatar", d.avatar,
                "plate_num", d.car == null ? "" : d.car.plate_num,
                "car_name", t == null ? "" : t.nickname, "car_size", t == null ? "" : t.size,
                "count_info", done,
                "lat", d.position == null ? "" : d.position.lat, "lng", d.position == null ? "" : d.position.lng);
    }

    // ---- catalogue and prices ----

    /** The categories, the car types of the one asked for (the first if unknown) and its first type's details. */
    private static Object carIndex(Request q) {
        List<Store.Category> cats = q.store.categories;
        Store.Category chosen = cats.get(0);
        List<Object> tabs = new ArrayList<>();
        for (Store.Category c : cats) {
            tabs.add(obj("id", c.id, "nickname", c.nickname));
            if (String.valueOf(c.id).equals(q.str("two_cateid"))) {
                chosen = c;
            }
        }
        List<Object> types = new ArrayList<>();
        for (Store.CarType t : chosen.types) {
            types.add(obj("id", t.id, "nickname", t.nickname, "start_money", t.start_money,
                    "fen_space", t.fen_space, "fen_money", t.fen_money));
        }
        Store.CarType first = chosen.types.get(0);
        return ok(obj("car_list", tabs, "three_list", types, "info",
                obj("images", first.images, "load", first.load, "size", first.size, "volume", first.volume)));
    }

    /**
     * start_money + max(0, mileage - fen_space) x fen_money, from the car type's rule. The mileage
     * is rounded to the two decimals answered as space first: the app orders with that space, so
     * the order costs what the quote said.
     */
    private static Map<String, Object> carPrice(Request q, Store.CarType t) {
        if (t == null) {
            throw fail("车型不存在");
        }
        double km = round2(q.number("mileage", "里程"));
        double total = round2(t.start_money + Math.max(0, km - t.fen_space) * t.fen_money);
        return obj("name", t.nickname, "start_money", t.start_money, "fen_space", t.fen_space,
                "fen_money", t.fen_money, "space", km, "total_money", total);
    }

    /**
     * Carpool: mileage x the larger of volume x volume_rate and weight x weight_rate, at least
     * min_money. dis_base_num answers the volume rate and wei_base_num the weight rate (the app
     * labels them 体积系数 and 重量系数). The mileage is rounded to the space answered, as above.
     */
    private static Map<String, Object> pinPrice(Request q) {
        Store.PinRates r = q.store.pin_rates;
        double km = round2(q.number("mileage", "里程"));
        double kg = q.number("product_weight", "货物重量");
        double m3 = q.number("product_volume", "货物体积");
        double total = Math.max(r.min_money, km * Math.max(m3 * r.volume_rate, kg * r.weight_rate));
        return obj("total_money", money(total), "dis_base_num", String.valueOf(r.volume_rate),
                "wei_base_num", String.valueOf(r.weight_rate), "space", money(km));
    }

    private static Object reasons(Request q) {
        List<Object> list = new ArrayList<>();
        for (Store.Named n : q.store.cancel_reasons) {
            list.add(obj("id", n.id, "title", n.name));
        }
        return list;
    }

    private static Object agreement(Request q) {
        for (Store.Agreement a : q.store.agreements) {
            if (String.valueOf(a.type).equals(q.str("type"))) {
                return ok(obj("info", obj("title", a.title, "content", a.content)));
            }
        }
        throw fail("协议不存在");
    }

    // ---- orders ----

    /** type 1 (Specar/speOrderSure) or 2 (Pincar/pollProductOrder): an unpaid order, status 0. */
    private static Object placeOrder(Request q, int type) {
        Store s = q.store;
        User u = q.user();
        Order o = new Order();
        o.type = type;
        o.start = copy(ownAddress(q, u, q.str("start_addressid"), "请选择发货地址"));
        o.end = copy(ownAddress(q, u, q.str("end_addressid"), "请选择收货地址"));
        Integer atonce = q.intOrNull("is_atonce");
        o.is_atonce = atonce == null ? 1 : atonce;
        if (o.is_atonce != 1 && o.is_atonce != 2) {
            throw fail("请选择用车时间");
        }
        o.off_time = q.str("off_time");
        if (o.off_time.isEmpty() && o.is_atonce == 1) {
            o.off_time = String.valueOf(System.currentTimeMillis() / 1000 + 100);
        }
        if (!o.off_time.matches("\\d{1,12}")) {
            throw fail("请选择发货时间");
        }
        if (q.str("mileage").isEmpty()) {
            o.mileage = round2(Store.metres(Double.parseDouble(o.start.lat), Double.parseDouble(o.start.lng),
                    Double.parseDouble(o.end.lat), Double.parseDouble(o.end.lng)) / 1000);
        } else {
            o.mileage = round2(q.number("mileage", "里程"));
        }
        // contact_id is a saved contact's id, or (from the system contact picker) a name.
        o.contact_name = q.str("contact_id");
        String phone = q.str("phone");
        for (Contact c : s.contacts) {
            if (c.uid == u.uid && String.valueOf(c.id).equals(q.str("contact_id"))) {
                o.contact_name = c.name;
                phone = phone.isEmpty() ? c.phone : phone;
            }
        }
        o.phone = phone.isEmpty() ? u.phone : phone;
        if (o.phone.replaceAll("\\D", "").length() < 7) {
            throw fail("请填写正确的联系电话");
        }
        for (String id : q.str("demand").split(",")) {
            if (!id.trim().isEmpty()) {
                Store.Named d = Store.named(s.demands, Store.parse(id) == null ? null : Store.parse(id).intValue());
                if (d == null) {
                    throw fail("附加服务不存在");
                }
                o.demand.add(d.id);
            }
        }
        o.remarks = q.str("remarks");
        if (type == 1) {
            o.car_typeid = q.intOrNull("car_typeid");
            o.price = ((Number) carPrice(withMileage(q, o.mileage), s.carType(o.car_typeid)).get("total_money")).doubleValue();
            Integer pushed = q.intOrNull("push_driver_id");
            if (pushed != null && pushed > 0) {
                if (!s.verifiedDriver(s.userById(pushed))) {
                    throw fail("指定的司机不存在或未认证");
                }
                o.push_driver_id = pushed;
            }
        } else {
            o.product_id = q.intOrNull("product_id");
            o.pack_id = q.intOrNull("pack_id");
            if (Store.named(s.products, o.product_id) == null) {
                throw fail("请选择货物名称");
            }
            if (Store.named(s.packs, o.pack_id) == null) {
                throw fail("请选择包装类型");
            }
            Integer num = q.intOrNull("num");
            if (num == null || num < 1) {
                throw fail("请填写货物件数");
            }
            o.num = String.valueOf(num);
            o.service_time = q.str("service_time");
            if (!o.service_time.matches("\\d{1,12}")) {
                throw fail("请选择最晚送达时间");
            }
            o.price = Double.parseDouble((String) pinPrice(withMileage(q, o.mileage)).get("total_money"));
            o.product_weight = q.str("product_weight");
            o.product_volume = q.str("product_volume");
            for (String img : q.str("images").split(",")) {
                if (!img.trim().isEmpty()) {
                    o.images.add(q.upload(image(img)));
                }
            }
        }
        o.uid = u.uid;
        o.id = s.nextOrderId();
        o.created = System.currentTimeMillis();
        o.order_code = "YH" + new SimpleDateFormat("yyyyMMdd", Locale.ROOT).format(new Date(o.created))
                + String.format(Locale.ROOT, "%06d", o.id);
        s.orders.add(o);
        Map<String, Object> m = ok("下单成功");
        m.put("data", obj("order_code", o.order_code, "order_id", o.id, "total_money", money(o.price)));
        return m;
    }

    private static Request withMileage(Request q, double km) {
        Map<String, String> f = new TreeMap<>(q.form);
        f.put("mileage", String.valueOf(km));
        return new Request(f, q.store, q.base);
    }

    static byte[] image(String base64) {
        try {
            return Base64.getMimeDecoder().decode(base64.trim());
        } catch (IllegalArgumentException e) {
            throw fail("图片格式不正确");
        }
    }

    private static Address copy(Address a) {
        return GSON.fromJson(GSON.toJson(a), Address.class);
    }

    private static Order ownOrder(Request q, User u) {
        Order o = q.store.orderByCode(q.str("order_code"));
        if (o.uid != u.uid) {
            throw fail("订单不存在");
        }
        return o;
    }

    /**
     * pay_type 1 takes the amount from the balance with the payment password: the order then
     * waits for a driver (status 1), or the tip is added. 2 answers WeChat's prepay fields as a
     * JSON string, 3 an Alipay order string; neither pays.
     */
    private static Object pay(Request q, boolean tip) {
        User u = q.user();
        Order o = ownOrder(q, u);
        double amount;
        if (tip) {
            if (o.status == 0 || o.status == 4 || o.status == 5 || o.status >= 10) {
                throw fail("当前订单不能加小费");
            }
            amount = q.str("money").isEmpty() ? 0 : q.number("money", "小费金额");
            if (amount <= 0) {
                throw fail("请选择小费金额");
            }
        } else {
            if (o.status != 0) {
                throw fail(o.status == 4 ? "订单已取消" : "订单已支付");
            }
            amount = o.amount();
        }
        String type = q.str("pay_type");
        if (type.equals("1")) {
            if (u.pay_password == null || u.pay_password.isEmpty()) {
                throw fail("请先设置支付密码");
            }
            if (!u.pay_password.equals(q.str("password"))) {
                throw fail("支付密码错误");
            }
            if (u.balance + 1e-9 < amount) {
                throw fail("余额不足");
            }
            u.balance = round2(u.balance - amount);
            o.paid = round2(o.paid + amount);
            if (tip) {
                o.tip = round2(o.tip + amount);
            } else {
                o.status = 1;
                o.pay_type = 1;
            }
            return ok("支付成功");
        }
        String tradeNo = o.order_code + (tip ? "T" + System.currentTimeMillis() % 100000 : "");
        if (type.equals("2")) {
            Store.Pay p = q.store.pay;
            Map<String, String> f = new TreeMap<>();
            f.put("appid", p.wechat_appid);
            f.put("partnerid", p.wechat_partnerid);
            // The prepay id is built here from the current time and the trade number. WeChat
            // issues a real prepay id from its own order call, so no WeChat order stands behind
            // the one answered.
            f.put("prepayid", "wx" + new SimpleDateFormat("yyyyMMddHHmmss", Locale.ROOT).format(new Date()) + tradeNo);
            f.put("package", "Sign=WXPay");
            f.put("noncestr", Long.toHexString(RANDOM.nextLong()) + Long.toHexString(RANDOM.nextLong()));
            f.put("timestamp", String.valueOf(System.currentTimeMillis() / 1000));
            f.put("sign", md5(join(f) + "&key=" + p.wechat_key).toUpperCase(Locale.ROOT));
            Map<String, Object> m = ok("下单成功");
            m.put("data", GSON.toJson(f));
            return m;
        }
        if (type.equals("3")) {
            Store.Pay p = q.store.pay;
            Map<String, String> f = new TreeMap<>();
            f.put("app_id", p.alipay_appid);
            f.put("biz_content", GSON.toJson(obj("out_trade_no", tradeNo, "total_amount", money(amount),
                    "subject", tip ? "订单小费" : "运费", "product_code", "QUICK_MSECURITY_PAY")));
            f.put("charset", "utf-8");
            f.put("method", "alipay.trade.app.pay");
            f.put("notify_url", p.notify_url);
            f.put("sign_type", "MD5");
            f.put("timestamp", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ROOT).format(new Date()));
            f.put("version", "1.0");
            StringBuilder s = new StringBuilder();
            for (Map.Entry<String, String> e : f.entrySet()) {
                s.append(e.getKey()).append('=').append(encode(e.getValue())).append('&');
            }
            Map<String, Object> m = ok("下单成功");
            m.put("data", s.append("sign=").append(md5(join(f) + p.alipay_key)).toString());
            return m;
        }
        throw fail("不支持的支付方式");
    }

    private static String join(Map<String, String> sorted) {
        StringBuilder s = new StringBuilder();
        for (Map.Entry<String, String> e : sorted.entrySet()) {
            s.append(s.length() == 0 ? "" : "&").append(e.getKey()).append('=').append(e.getValue());
        }
        return s.toString();
    }

    private static String encode(String v) {
        try {
            return java.net.URLEncoder.encode(v, "UTF-8");
        } catch (java.io.UnsupportedEncodingException e) {
            throw new IllegalStateException(e);
        }
    }

    private static String md5(String s) {
        try {
            StringBuilder hex = new StringBuilder();
            for (byte b : MessageDigest.getInstance("MD5").digest(s.getBytes(StandardCharsets.UTF_8))) {
                hex.append(String.format("%02x", b));
            }
            return hex.toString();
        } catch (java.security.NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    static Map<String, Object> addressJson(Address a) {
        return obj("sign", a.sign, "details", a.detailed, "province", a.province, "city", a.city,
                "area", a.area, "name", a.name, "phone", a.phone, "lat", a.lat, "lng", a.lng);
    }

    /** The start address and the working verified drivers within dispatch_radius_km of it. */
    private static Object dispatch(Request q) {
        Order o = ownOrder(q, q.user());
        List<Object> cars = new ArrayList<>();
        double lat = Double.parseDouble(o.start.lat), lng = Double.parseDouble(o.start.lng);
        for (User d : q.store.users) {
            if (d.work == 1 && q.store.verifiedDriver(d) && d.position != null) {
                Double dl = Store.parse(d.position.lat), dg = Store.parse(d.position.lng);
                if (dl != null && dg != null && Store.metres(lat, lng, dl, dg) <= q.store.dispatch_radius_km * 1000) {
                    cars.add(obj("driver_id", d.uid, "lat", d.position.lat, "lng", d.position.lng));
                }
            }
        }
        return ok(obj("order_code", o.order_code, "status", o.status, "start_address", addressJson(o.start), "car_list", cars));
    }

    private static User takingDriver(Request q, Order o) {
        if (o.status == 4) {
            throw fail("订单已取消");
        }
        if (o.driver_id == null) {
            throw fail("暂无司机接单");
        }
        return q.store.userById(o.driver_id);
    }

    /** The taking driver's card and position with the order's route. */
    private static Object takenOrder(Request q) {
        Order o = ownOrder(q, q.user());
        User d = takingDriver(q, o);
        List<Object> ends = new ArrayList<>();
        ends.add(addressJson(o.end));
        return ok(obj("order_code", o.order_code, "status", o.status, "driver_info", driverCard(q.store, d),
                "car_name", DriverEndpoints.carName(q.store, o), "start_address", addressJson(o.start), "end_address", ends));
    }

    /** The taking driver's position and the order's state. */
    private static Object driverPosition(Request q) {
        Order o = ownOrder(q, q.user());
        User d = takingDriver(q, o);
        return ok(obj("driver_info", obj("lat", d.position == null ? "" : d.position.lat, "lng", d.position == null ? "" : d.position.lng),
                "order_type", obj("id", o.id, "title", DriverEndpoints.statusText(o.status))));
    }

    /** Hands the order back to every driver while no goods are loaded yet. */
    private static Object changeDriver(Request q) {
        Order o = ownOrder(q, q.user());
        if (o.status != 1 && o.status != 2) {
            throw fail(o.status == 0 ? "订单未支付" : "当前状态不能更换司机");
        }
        o.status = 1;
        o.driver_id = null;
        o.push_driver_id = null;
        return ok("正在为您重新指派司机");
    }

    /** Cancels before the goods leave the loading point; a balance payment goes back. */
    private static Object cancel(Request q) {
        User u = q.user();
        Order o = ownOrder(q, u);
        if (o.status == 4) {
            throw fail("订单已取消");
        }
        if (o.status >= 6 || o.status == 5) {
            throw fail("货物已在运输中，不能取消");
        }
        Integer reason = q.intOrNull("cancel_id");
        if (Store.named(q.store.cancel_reasons, reason) == null) {
            throw fail("请选择取消原因");
        }
        o.cancel_id = reason;
        o.cancel_content = q.str("cancel_content");
        o.status = 4;
        if (o.paid > 0) {
            u.balance = round2(u.balance + o.paid);
            o.paid = 0;
        }
        return ok("订单已取消");
    }

    // ---- listings ----

    /**
     * Rows matching the search text and the start/end place (or province), sorted by type: 1 as
     * listed, 2 latest update first, 3 nearest to lat/lng first (the nearby merchants are nearest
     * first unless type is 2). Rows with a route also carry it as start_address and end_address.
     */
    private static Object listing(Request q, List<Listing> rows, String idKey, boolean nearbyFirst) {
        String search = q.str("search");
        String from = place(q.str("start_province")), to = place(q.str("end_province"));
        String province = place(q.str("province"));
        Double lat = Store.parse(q.str("lat")), lng = Store.parse(q.str("lng"));
        boolean located = lat != null && lng != null && (lat != 0 || lng != 0);
        List<Listing> hits = new ArrayList<>();
        for (Listing l : rows) {
            String text = l.title + " " + l.start_city + " " + l.end_city + " " + l.city + " " + l.car_name + " " + l.address;
            if ((search.isEmpty() || text.toLowerCase(Locale.ROOT).contains(search.toLowerCase(Locale.ROOT)))
                    && (from.isEmpty() || from.equals(place(l.start_province)) || from.equals(place(l.start_city)))
                    && (to.isEmpty() || to.equals(place(l.end_province)) || to.equals(place(l.end_city)))
                    && (province.isEmpty() || province.equals(place(l.province)) || province.equals(place(l.city)))) {
                hits.add(l);
            }
        }
        String type = q.str("type");
        boolean nearest = type.equals("3") || (nearbyFirst && !type.equals("2"));
        if (type.equals("2")) {
            hits.sort(Comparator.comparing((Listing l) -> l.update_time).reversed());
        } else if (nearest && located) {
            hits.sort(Comparator.comparingDouble(l -> Store.metres(lat, lng, l.lat, l.lng)));
        }
        List<Object> out = new ArrayList<>();
        for (Listing l : hits) {
            JsonObject j = GSON.toJsonTree(l).getAsJsonObject();
            j.add(idKey, j.remove("id"));
            if (l.start_city != null) {
                j.addProperty("start_address", region(l.start_province, l.start_city));
                j.addProperty("end_address", region(l.end_province, l.end_city));
            }
            if (located) {
                j.addProperty("distance", money(Store.metres(lat, lng, l.lat, l.lng) / 1000));
            }
            out.add(j);
        }
        return out;
    }

    /** "北京市" for a city that is its own province, else "河北省石家庄市". */
    private static String region(String province, String city) {
        return place(province).equals(place(city)) ? city : province + city;
    }

    // ---- Tencent web-service stand-in ----

    private static double[] point(String latLng) {
        String[] p = latLng.split(",");
        Double lat = p.length == 2 ? Store.parse(p[0]) : null, lng = p.length == 2 ? Store.parse(p[1]) : null;
        if (lat == null || lng == null || Math.abs(lat) > 90 || Math.abs(lng) > 180) {
            throw fail("bad point");
        }
        return new double[]{lat, lng};
    }

    /** Metres along from -> each waypoint -> to, as great-circle legs. */
    private static Object driving(Request q) {
        // Any non-empty key passes here, while Tencent's web service checks the key itself; status
        // 311 is answered only when the key is empty.
        if (q.str("key").isEmpty()) {
            return obj("status", 311, "message", "key格式错误");
        }
        List<double[]> stops = new ArrayList<>();
        try {
            stops.add(point(q.str("from")));
            for (String w : q.str("waypoints").split(";")) {
                if (!w.trim().isEmpty()) {
                    stops.add(point(w.trim()));
                }
            }
            stops.add(point(q.str("to")));
        } catch (Store.Fail f) {
            return obj("status", 310, "message", "请求参数信息有误");
        }
        double metres = 0;
        for (int i = 1; i < stops.size(); i++) {
            metres += Store.metres(stops.get(i - 1)[0], stops.get(i - 1)[1], stops.get(i)[0], stops.get(i)[1]);
        }
        List<Object> routes = new ArrayList<>();
        // Each answered route carries only a mode and a rounded straight-line distance. Tencent's
        // driving service measures along roads and also answers fields such as duration and
        // polyline, which this stub leaves out.
        routes.add(obj("mode", "DRIVING", "distance", (int) Math.round(metres)));
        return obj("status", 0, "message", "query ok", "result", obj("routes", routes));
    }

    /** The data file's places whose title contains the keyword, in the region (city or province) if given. */
    private static Object suggestion(Request q) {
        if (q.str("key").isEmpty()) {
            return obj("status", 311, "message", "key格式错误");
        }
        String keyword = q.str("keyword");
        if (keyword.isEmpty()) {
            return obj("status", 310, "message", "请求参数信息有误");
        }
        String region = place(q.str("region"));
        List<Object> data = new ArrayList<>();
        for (Store.Place p : q.store.places) {
            if (p.title.contains(keyword) && (region.isEmpty() || region.equals(place(p.city)) || region.equals(place(p.province)))) {
                data.add(obj("title", p.title, "address", p.address, "province", p.province, "city", p.city,
                        "district", p.district, "location", obj("lat", p.lat, "lng", p.lng)));
            }
        }
        return obj("status", 0, "message", "query ok", "count", data.size(), "data", data);
    }
}
