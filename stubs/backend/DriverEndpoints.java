/*
 * Stands in for the app's backend server: the driver-side endpoints of DriverApi (profile, duty
 * state and position, the order hall, taking an order and carrying it through its states, photos
 * and extra charges, the driver's own orders). Drivers are named by their token.
 */
package backend;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.function.Function;

import backend.BackendServer.Request;
import backend.Store.Order;
import backend.Store.User;

import static backend.BackendServer.obj;
import static backend.BackendServer.ok;
import static backend.Store.fail;
import static backend.Store.money;
import static backend.Store.place;

final class DriverEndpoints {

    /** The order the app moves a taken order through; 10 and 11 both finish it. */
    private static final List<Integer> STEPS = Arrays.asList(2, 3, 6, 8, 9, 10);

    static void register(Map<String, Function<Request, Object>> r) {
        r.put("Driver/driver_info", DriverEndpoints::profile);
        r.put("Record/work", DriverEndpoints::work);
        r.put("Record/add_location", DriverEndpoints::location);
        r.put("Record/record", DriverEndpoints::hall);
        r.put("Record/orderInfo", q -> ok(details(q.store, visible(q, q.driver(), q.str("order_id")))));
        r.put("Myrecord/orderInfo", q -> ok(details(q.store, visible(q, q.driver(), q.str("order_code")))));
        r.put("Myrecord/record", DriverEndpoints::myOrders);
        r.put("Record/accept", DriverEndpoints::accept);
        r.put("Record/order_status", DriverEndpoints::status);
        r.put("Record/add_goods", DriverEndpoints::goods);
        r.put("Record/order_cancel", DriverEndpoints::giveBack);
    }

    static String statusText(int status) {
        switch (status) {
            case 0: return "待支付";
            case 1: return "等待司机接单";
            case 2: return "司机已接单，正在前往装货地";
            case 3: return "司机已到达装货地，正在装货";
            case 4: return "订单已取消";
            case 6: case 7: return "货物已装车，正在前往卸货地";
            case 8: return "司机已到达卸货地，正在卸货";
            case 9: return "已卸货，等待结算";
            default: return "订单已完成";
        }
    }

    static String carName(Store s, Order o) {
        if (o.type == 1) {
            Store.CarType t = s.carType(o.car_typeid);
            return t == null ? "" : t.nickname;
        }
        Store.Named p = Store.named(s.products, o.product_id);
        return p == null ? "" : p.name;
    }

    private static String typeText(Order o) {
        return (o.is_atonce == 1 ? "即时" : "预约") + (o.type == 1 ? "专车" : "拼车");
    }

    private static List<Object> ends(Order o) {
        List<Object> ends = new ArrayList<>();
        ends.add(ShipperApi.addressJson(o.end));
        return ends;
    }

    private static Map<String, Object> carInfo(Store s, Order o) {
        return obj("type_text", typeText(o), "car_name", carName(s, o),
                "start_address", ShipperApi.addressJson(o.start), "end_address", ends(o));
    }

    private static Object profile(Request q) {
        User u = q.driver();
        Store.CarType t = u.car == null ? null : q.store.carType(u.car.car_type_id);
        Object car = u.car == null ? null : obj("type_status", u.car.type_status, "plate_num", u.car.plate_num,
                "car_name", t == null ? "" : t.nickname, "car_size", t == null ? "" : t.size);
        return ok(obj("user_info", obj("uid", u.uid, "username", u.name, "mobile", u.phone, "avatar", u.avatar,
                "is_real", u.is_real, "balance", money(u.balance), "work", u.work), "car_info", car));
    }

    private static Object work(Request q) {
        User u = q.driver();
        String type = q.str("type");
        if (!type.equals("0") && !type.equals("1")) {
            throw fail("参数错误");
        }
        u.work = Integer.parseInt(type);
        return ok(u.work == 1 ? "已开始接单" : "已停止接单");
    }

    private static void keepPosition(Request q, User u) {
        Store.Pos p = new Store.Pos();
        q.fill(p, "位置信息不正确");
        u.position = p;
    }

    private static Object location(Request q) {
        keepPosition(q, q.driver());
        return ok("位置已更新");
    }

    /** A waiting order offered to everyone, or pushed to this driver. */
    private static boolean waitingFor(Order o, User d) {
        return o.status == 1 && (o.push_driver_id == null || o.push_driver_id == d.uid);
    }

    /**
     * The hall: waiting orders of the type (""/1/2) and timing (""/1 now/2 booked), within the
     * distance code (log 1: 1 km, 2: 3 km, 3: 5 km of lat/lng) and in the province/city sent
     * (an order whose start has no region passes); the newest first.
     */
    private static Object hall(Request q) {
        User d = q.driver();
        String type = q.str("type"), atonce = q.str("is_atonce");
        String province = place(q.str("province")), city = place(q.str("city"));
        Double lat = Store.parse(q.str("lat")), lng = Store.parse(q.str("lng"));
        boolean located = lat != null && lng != null && (lat != 0 || lng != 0);
        double[] radiusKm = {0, 1, 3, 5};
        Integer log = q.intOrNull("log");
        double radius = log == null || log < 1 || log > 3 ? 0 : radiusKm[log];
        List<Object> list = new ArrayList<>();
        for (int i = q.store.orders.size() - 1; i >= 0; i--) {
            Order o = q.store.orders.get(i);
            if (!waitingFor(o, d)
                    || (!type.isEmpty() && !type.equals("0") && !type.equals(String.valueOf(o.type)))
                    || (!atonce.isEmpty() && !atonce.equals("0") && !atonce.equals(String.valueOf(o.is_atonce)))) {
                continue;
            }
            String p = place(o.start.province), c = place(o.start.city);
            boolean regionKnown = !p.isEmpty() || !c.isEmpty();
            if (regionKnown && ((!province.isEmpty() && !province.equals(p) && !province.equals(c))
                    || (!city.isEmpty() && !city.equals(c)))) {
                continue;
            }
            double km = located ? Store.metres(lat, lng, Double.parseDouble(o.start.lat), Double.parseDouble(o.start.lng)) / 1000 : -1;
            if (radius > 0 && located && km > radius) {
                continue;
            }
            Map<String, Object> row = obj("id", o.id, "order_code", o.order_code, "pay_money", money(o.amount()),
                    "is_atonce", o.is_atonce, "type", o.type, "group_id", 0, "off_time", o.off_time,
                    "service_time", o.service_time == null ? "" : o.service_time, "remarks", o.remarks,
                    "all_mileage", money(o.mileage), "car_info", carInfo(q.store, o));
            if (located) {
                row.put("distance", money(km));
            }
            list.add(row);
        }
        return ok(list);
    }

    /** Orders the driver may read: in the hall for them, taken by them, or their own as shipper. */
    private static Order visible(Request q, User d, String idOrCode) {
        Order o = q.store.orderByIdOrCode(idOrCode);
        boolean taker = o.driver_id != null && o.driver_id == d.uid;
        if (!taker && o.uid != d.uid && !waitingFor(o, d)) {
            throw fail("订单已被接走或已取消");
        }
        return o;
    }

    static Map<String, Object> details(Store s, Order o) {
        User shipper = s.userById(o.uid);
        List<String> demand = new ArrayList<>();
        for (Integer id : o.demand) {
            demand.add(Store.named(s.demands, id).name);
        }
        Object poll = null;
        if (o.type == 2) {
            Store.Named product = Store.named(s.products, o.product_id), pack = Store.named(s.packs, o.pack_id);
            poll = obj("pro_name", product.name, "pack_name", pack.name, "num", o.num,
                    "product_weight", o.product_weight, "product_volume", o.product_volume, "images", o.images);
        }
        return obj("id", o.id, "order_code", o.order_code, "status", o.status, "status_text", statusText(o.status),
                "time", Store.time(o.created), "type", o.type, "type_text", typeText(o), "car_name", carName(s, o),
                "phone", o.phone, "user_name", o.contact_name.isEmpty() ? shipper.name : o.contact_name,
                "remarks", o.remarks, "demand_name", demand.isEmpty() ? "无" : String.join("、", demand),
                "pay_money", money(o.amount()), "all_mileage", money(o.mileage),
                "start_address", ShipperApi.addressJson(o.start), "end_address", ends(o),
                "order_info", obj("id", o.id, "phone", o.phone, "is_atonce", o.is_atonce, "off_time", o.off_time,
                        "service_time", o.service_time == null ? "" : o.service_time,
                        "tip_money", money(o.tip), "extra_money", money(o.extra), "total_money", money(o.amount())),
                "poll_info", poll,
                "load_images", o.load_images, "unload_images", o.unload_images, "receipt_images", o.receipt_images);
    }

    /** Tabs: 0 all, 1 in transit (3-8), 2 finished, 3 not finished (2-9), 4 cancelled; the newest first. */
    private static Object myOrders(Request q) {
        User d = q.driver();
        String tab = q.str("type");
        List<Object> list = new ArrayList<>();
        for (int i = q.store.orders.size() - 1; i >= 0; i--) {
            Order o = q.store.orders.get(i);
            int st = o.status;
            boolean in;
            switch (tab) {
                case "1": in = st == 3 || (st >= 6 && st <= 8); break;
                case "2": in = st == 5 || st >= 10; break;
                case "3": in = st == 2 || st == 3 || (st >= 6 && st <= 9); break;
                case "4": in = st == 4; break;
                default: in = true;
            }
            if (in && o.driver_id != null && o.driver_id == d.uid) {
                list.add(obj("id", String.valueOf(o.id), "order_code", o.order_code, "status", st,
                        "status_text", statusText(st), "type", o.type, "is_atonce", o.is_atonce,
                        "off_time", o.off_time, "time", Store.time(o.created), "pay_money", money(o.amount()),
                        "car_info", carInfo(q.store, o)));
            }
        }
        return ok(list);
    }

    /** A verified driver takes a waiting order (status 2); the position sent becomes theirs. */
    private static Object accept(Request q) {
        User d = q.driver();
        Order o = q.store.orderByIdOrCode(q.str("order_id"));
        if (!q.store.verifiedDriver(d)) {
            throw fail("请先完成司机和车辆认证");
        }
        if (o.uid == d.uid) {
            throw fail("不能接自己发的订单");
        }
        if (!waitingFor(o, d)) {
            throw fail(o.status == 1 ? "该订单已指定其他司机" : "订单已被接走或已取消");
        }
        // Before its first location fix the app sends 0.0,0.0: the driver keeps the last position.
        boolean noFix = Double.valueOf(0).equals(Store.parse(q.str("lat"))) && Double.valueOf(0).equals(Store.parse(q.str("lng")));
        if (!noFix && (!q.str("lat").isEmpty() || !q.str("lng").isEmpty())) {
            keepPosition(q, d);
        }
        o.driver_id = d.uid;
        o.status = 2;
        return ok("接单成功");
    }

    private static Order taken(Request q, User d, String idOrCode) {
        Order o = q.store.orderByIdOrCode(idOrCode);
        if (o.driver_id == null || o.driver_id != d.uid) {
            throw fail("这不是您的订单");
        }
        if (o.status == 4) {
            throw fail("订单已取消");
        }
        return o;
    }

    private static int step(int status) {
        return status == 11 ? STEPS.indexOf(10) : status == 7 ? STEPS.indexOf(6) : STEPS.indexOf(status);
    }

    /** Sets the status sent (3, 6, 8, 9, 10 or 11) when it is not behind the order's state. */
    private static Object status(Request q) {
        User d = q.driver();
        Order o = taken(q, d, q.str("order_id"));
        Integer st = q.intOrNull("status");
        if (st == null || st == 2 || step(st) < 0) {
            throw fail("订单状态不正确");
        }
        if (st != o.status) {
            if (o.status == 10 || o.status == 11) {
                throw fail("订单已完成");
            }
            if (step(st) <= step(o.status)) {
                throw fail("订单状态不能回退");
            }
            o.status = st;
        }
        return ok(statusText(st));
    }

    /**
     * type 1 keeps loading photos (image1), 2 unloading photos (image1) and receipts (image2),
     * each a comma-joined list of Base64 images; 3 keeps the extra charges once unloaded and adds
     * them to the amount.
     */
    private static Object goods(Request q) {
        User d = q.driver();
        Order o = taken(q, d, q.str("order_id"));
        if (o.status == 10 || o.status == 11) {
            throw fail("订单已完成");
        }
        String type = q.str("type");
        if (type.equals("3")) {
            if (o.status != 9) {
                throw fail("请先完成卸货");
            }
            double sum = 0;
            for (String fee : new String[]{"high_speed", "parking", "carry", "wait"}) {
                double v = q.str(fee).isEmpty() ? 0 : q.number(fee, "费用");
                o.extras.put(fee, v);
                sum += v;
            }
            o.extra = Store.round2(sum);
            return ok("费用已提交");
        }
        if (!type.equals("1") && !type.equals("2")) {
            throw fail("参数错误");
        }
        if (q.str("image1").isEmpty()) {
            throw fail(type.equals("1") ? "请上传装货图片" : "请上传卸货图片");
        }
        if (type.equals("2") && q.str("image2").isEmpty()) {
            throw fail("请上传回单");
        }
        List<String> all = photos(q, "image1");
        if (type.equals("1")) {
            o.load_images.addAll(all);
        } else {
            o.unload_images.addAll(all);
            List<String> receipts = photos(q, "image2");
            o.receipt_images.addAll(receipts);
            all.addAll(receipts);
        }
        return ok(obj("images", all));
    }

    private static List<String> photos(Request q, String field) {
        List<String> urls = new ArrayList<>();
        for (String img : q.str(field).split(",")) {
            if (!img.trim().isEmpty()) {
                urls.add(q.upload(ShipperApi.image(img)));
            }
        }
        return urls;
    }

    /** The driver hands the order back to waiting before the goods leave the loading point. */
    private static Object giveBack(Request q) {
        User d = q.driver();
        Order o = taken(q, d, q.str("order_code"));
        if (o.status != 2 && o.status != 3) {
            throw fail("货物已在运输中，不能取消");
        }
        o.status = 1;
        o.driver_id = null;
        o.push_driver_id = null;
        return ok("订单已取消");
    }
}
