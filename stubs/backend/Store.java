/*
 * Stands in for the app's backend server: the state behind MyApi and DriverApi. Accounts,
 * catalogue, places, coefficients and listings come from the plain data file
 * stubs/backend/data.json (class path resource /backend/data.json); orders, codes and uploads
 * are kept in memory until reset.
 */
package backend;

import com.google.gson.Gson;

import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

final class Store {

    /** An answer with a code other than 1: the message is what the app shows. */
    static final class Fail extends RuntimeException {
        Fail(String msg) {
            super(msg);
        }
    }

    static Fail fail(String msg) {
        return new Fail(msg);
    }

    /** A place as the app sends it: sign (its name), region, street detail and coordinates. */
    static class Pos {
        String sign, province, city, area, detailed, lat, lng;
    }

    static final class Car {
        String type_status, plate_num;
        int car_type_id;
    }

    static final class User {
        int uid, is_real, work;
        String phone, token, name, avatar, pay_password;
        double balance;
        Car car;
        Pos position;
    }

    static final class Address extends Pos {
        int id, uid, favourite;
        String name, phone;
    }

    static final class Contact {
        int id, uid;
        String name, phone;
    }

    static final class Named {
        int id;
        String name;
    }

    static final class CarType {
        int id;
        String nickname, load, size, volume;
        double start_money, fen_space, fen_money;
        List<String> images;
    }

    static final class Category {
        int id;
        String nickname;
        List<CarType> types;
    }

    static final class PinRates {
        double volume_rate, weight_rate, min_money;
    }

    static final class Agreement {
        int type;
        String title, content;
    }

    static final class Place {
        String title, address, province, city, district;
        double lat, lng;
    }

    /** One row of the goods-source, car-source, logistics or nearby-merchant listings. */
    static final class Listing {
        int id;
        String title, contact, phone, address, province, city, start_province, start_city,
                end_province, end_city, car_name, load, length, product_weight, volume, price, update_time;
        double lat, lng;
    }

    static final class Pay {
        String wechat_appid, wechat_partnerid, wechat_key, alipay_appid, alipay_key, notify_url;
    }

    static final class Order {
        int id, uid, type, status, is_atonce, pay_type;
        String order_code, num, product_weight, product_volume, contact_name, phone, off_time,
                service_time, remarks, cancel_content;
        Integer car_typeid, product_id, pack_id, push_driver_id, driver_id, cancel_id;
        List<Integer> demand = new ArrayList<>();
        List<String> images = new ArrayList<>(), load_images = new ArrayList<>(),
                unload_images = new ArrayList<>(), receipt_images = new ArrayList<>();
        Map<String, Double> extras = new HashMap<>();
        Address start, end;
        double mileage, price, tip, extra, paid;
        long created;

        double amount() {
            return price + tip + extra;
        }
    }

    // Read from the data file.
    List<User> users = new ArrayList<>();
    List<Address> addresses = new ArrayList<>();
    List<Contact> contacts = new ArrayList<>();
    List<Category> categories = new ArrayList<>();
    List<Named> demands = new ArrayList<>(), packs = new ArrayList<>(), products = new ArrayList<>(),
            cancel_reasons = new ArrayList<>();
    List<Agreement> agreements = new ArrayList<>();
    List<Place> places = new ArrayList<>();
    List<Listing> goods_sources = new ArrayList<>(), car_sources = new ArrayList<>(),
            logistics = new ArrayList<>(), merchants = new ArrayList<>();
    PinRates pin_rates;
    Pay pay;
    double dispatch_radius_km;
    List<Order> orders = new ArrayList<>();

    // Kept in memory only.
    transient Map<String, String> pendingSms, lastSms;
    transient Map<String, byte[]> uploads;

    static Store load() {
        try (Reader in = new InputStreamReader(Store.class.getResourceAsStream("/backend/data.json"), StandardCharsets.UTF_8)) {
            Store s = new Gson().fromJson(in, Store.class);
            s.pendingSms = new HashMap<>();
            s.lastSms = new HashMap<>();
            s.uploads = new HashMap<>();
            return s;
        } catch (Exception e) {
            throw new IllegalStateException("backend data file /backend/data.json: " + e, e);
        }
    }

    User userByUid(String uid) {
        for (User u : users) {
            if (String.valueOf(u.uid).equals(uid)) {
                return u;
            }
        }
        throw fail("用户不存在，请先登录");
    }

    User userByToken(String token) {
        for (User u : users) {
            if (!token.isEmpty() && token.equals(u.token)) {
                return u;
            }
        }
        throw fail("登录已失效，请重新登录");
    }

    User userById(Integer uid) {
        for (User u : users) {
            if (uid != null && u.uid == uid) {
                return u;
            }
        }
        return null;
    }

    /** Whether a user's avatar or a car type's picture is at this path (such as /car/101.png). */
    boolean handsOut(String picture) {
        for (User u : users) {
            if (picture.equals(u.avatar)) {
                return true;
            }
        }
        for (Category c : categories) {
            for (CarType t : c.types) {
                if (t.images.contains(picture)) {
                    return true;
                }
            }
        }
        return false;
    }

    boolean verifiedDriver(User u) {
        return u != null && u.is_real == 2 && u.car != null && "1".equals(u.car.type_status);
    }

    CarType carType(Integer id) {
        for (Category c : categories) {
            for (CarType t : c.types) {
                if (id != null && t.id == id) {
                    return t;
                }
            }
        }
        return null;
    }

    static Named named(List<Named> list, Integer id) {
        for (Named n : list) {
            if (id != null && n.id == id) {
                return n;
            }
        }
        return null;
    }

    Order orderByCode(String code) {
        for (Order o : orders) {
            if (o.order_code.equals(code)) {
                return o;
            }
        }
        throw fail("订单不存在");
    }

    /** The driver screens send the numeric id, or the order_code where they hold that. */
    Order orderByIdOrCode(String idOrCode) {
        for (Order o : orders) {
            if (String.valueOf(o.id).equals(idOrCode) || o.order_code.equals(idOrCode)) {
                return o;
            }
        }
        throw fail("订单不存在");
    }

    int nextOrderId() {
        int max = 0;
        for (Order o : orders) {
            max = Math.max(max, o.id);
        }
        return max + 1;
    }

    // ---- small shared helpers ----

    static String money(double v) {
        return String.format(Locale.ROOT, "%.2f", v);
    }

    static double round2(double v) {
        return Math.round(v * 100) / 100.0;
    }

    static String time(long millis) {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ROOT).format(new Date(millis));
    }

    /** Great-circle distance in metres. */
    static double metres(double lat1, double lng1, double lat2, double lng2) {
        double p1 = Math.toRadians(lat1), p2 = Math.toRadians(lat2);
        double dp = p2 - p1, dl = Math.toRadians(lng2 - lng1);
        double a = Math.sin(dp / 2) * Math.sin(dp / 2) + Math.cos(p1) * Math.cos(p2) * Math.sin(dl / 2) * Math.sin(dl / 2);
        return 2 * 6371008.8 * Math.asin(Math.min(1, Math.sqrt(a)));
    }

    static Double parse(String s) {
        try {
            return s == null || s.trim().isEmpty() ? null : Double.valueOf(s.trim());
        } catch (NumberFormatException e) {
            return null;
        }
    }

    /** Place names compare without their 省/市 suffix, so "杭州市" matches "杭州". */
    static String place(String s) {
        String t = s == null ? "" : s.trim();
        while (t.endsWith("省") || t.endsWith("市")) {
            t = t.substring(0, t.length() - 1);
        }
        return t;
    }
}
