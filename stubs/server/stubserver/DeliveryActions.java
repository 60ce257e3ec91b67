// Stand-in for the company back end (see StubServer): the delivery driver's waybills and orders: lists and
// stats, state advances (2 take → 3 load → 4 depart → 5 deliver → 100), receipts, exception reports and
// receiving-point corrections. Each action sees only the logged-in driver's waybills.
package stubserver;

import com.google.gson.JsonObject;
import stubserver.StubData.Abnormal;
import stubserver.StubData.Order;
import stubserver.StubData.OrderLog;
import stubserver.StubData.OrderReceipt;
import stubserver.StubData.Site;
import stubserver.StubData.Waybill;

import java.time.Instant;
import java.time.LocalDate;
import java.time.ZoneId;
import java.time.format.DateTimeParseException;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.function.Predicate;

final class DeliveryActions {
    private final StubData data;

    private DeliveryActions(StubData data) {
        this.data = data;
    }

    static void register(StubServer server) {
        DeliveryActions a = new DeliveryActions(server.data());
        StubServer.Endpoint d = server.driver;
        d.on("SearchWaybill", a::searchWaybill);
        d.on("GetWaybillStats", a::waybillStats);
        d.on("GetWaybillOrder", a::waybillOrders);
        d.on("AdvanceWaybillTransportState", a::advanceWaybill);
        d.on("AdvanceOrderTransportState", a::advanceOrder);
        d.on("SearchOrder", a::searchOrder);
        d.on("GetOrder", r -> {
            Order o = a.order(r, need(r.content(), "OrderId"));
            return Reply.data(a.entity(o, last(o)));
        });
        d.on("GetOrderLogs", a::orderLogs);
        d.on("GetReplyOrder", a::replyOrder);
        d.on("PushOrderReply", a::pushOrderReply);
        d.on("GetOrderAbnormals", r -> {
            List<Object> list = new ArrayList<>();
            a.data.abnormalReasons.forEach((id, text) -> list.add(m("Id", id, "Content", text)));
            return Reply.data(m("list", list));
        });
        d.on("PushException", a::pushException);
        d.on("SearchAbnormalOrderDetails", a::abnormalDetails);
        d.on("SearchAbnormalOrder", a::searchAbnormalOrder);
        d.on("GetAbnormalNumber", r -> Reply.data(m("Number",
                String.valueOf(a.driverOrders(r).stream().filter(o -> open(last(o))).count()))));
        d.on("PushPointError", a::pushPointError);
        d.on("CheckCodeUrl", a::checkCodeUrl);
    }

    // ---- waybills ----

    private Reply searchWaybill(Request r) throws ApiException {
        JsonObject c = r.content();
        String id = Request.str(c, "WaybillId");
        String doing = Request.str(c, "DoingWabill");
        List<Object> rows = new ArrayList<>();
        for (Waybill w : driverWaybills(r)) {
            boolean open = w.state != 100 && w.state != 255;
            if (id != null && !id.trim().isEmpty() ? w.waybillId.equals(id.trim())
                    : doing == null || open == Request.bool(c, "DoingWabill")) rows.add(waybillBean(w));
        }
        return Reply.data(page(rows, c));
    }

    private Reply waybillStats(Request r) throws ApiException {
        List<Order> orders = data.ordersOf(waybill(r, need(r.content(), "WaybillId")));
        int[] n = new int[8];
        List<Integer> sites = new ArrayList<>();
        for (Order o : orders) {
            n[0] += o.state == 2 ? 1 : 0;
            n[1] += o.state == 3 ? 1 : 0;
            n[2] += o.state == 4 ? 1 : 0;
            n[3] += o.state == 5 ? 1 : 0;
            n[4] += o.state == 100 ? 1 : 0;
            n[5] += o.askOrderReply ? 1 : 0;
            n[6] += o.receipts.isEmpty() ? 0 : 1;
            n[7] += o.abnormals.isEmpty() ? 0 : 1;
            if (!sites.contains(o.receivingSite.id)) sites.add(o.receivingSite.id);
        }
        return Reply.data(m("Entity", m("TotalCount", orders.size(), "WaitAccept", n[0], "Accept", n[1],
                "WaitSend", n[2], "Delivery", n[3], "Delivered", n[4], "AskOrderReply", n[5], "OrderReply", n[6],
                "Abnomal", n[7], "ReceivingSite", sites.size())));
    }

    private Reply waybillOrders(Request r) throws ApiException {
        JsonObject c = r.content();
        String id = Request.str(c, "WaybillId");
        Integer state = Request.integer(c, "TransportState");
        String handled = Request.str(c, "AbnormalState");
        Predicate<Order> keep = o -> (state == null || state == 0 || o.state == state)
                && (!Request.bool(c, "AskOrderReply") || o.askOrderReply)
                && (!Request.bool(c, "OrderReply") || !o.receipts.isEmpty())
                && (!Request.bool(c, "IsAbnormal") || !o.abnormals.isEmpty())
                && (handled == null || !o.abnormals.isEmpty() && last(o).isProcessing == Request.bool(c, "AbnormalState"));
        List<Object> rows = new ArrayList<>();
        for (Order o : id == null || id.trim().isEmpty() ? driverOrders(r) : data.ordersOf(waybill(r, id))) {
            if (keep.test(o)) rows.add(orderRow(o));
        }
        return Reply.data(page(rows, c));
    }

    private Reply advanceWaybill(Request r) throws ApiException {
        JsonObject c = r.content();
        Waybill w = waybill(r, need(c, "WaybillId"));
        int s = needInt(c, "State");
        List<Order> orders = data.ordersOf(w);
        if (s == 2 && w.state == 2) {
            w.state = 3;
            move(orders, 2, 3, "已接单", "司机" + r.driver().name + "接取运单" + w.waybillId, r.time);
            return Reply.msg("接单成功");
        }
        if ((s == 3 || s == 4) && (w.state == 3 || w.state == 4)) {
            long left = orders.stream().filter(o -> o.state == 3).count();
            if (left > 0) throw ApiException.fail("运单下还有" + left + "个订单尚未装货，请完成装货后再发车");
            w.state = 5;
            move(orders, 4, 5, "已发车", "司机" + r.driver().name + "发车配送", r.time);
            return Reply.msg("发车成功");
        }
        throw ApiException.fail("运单当前状态为「" + waybillState(w.state) + "」，无法" + (s == 2 ? "接单" : "发车"));
    }

    // ---- orders ----

    private Reply advanceOrder(Request r) throws ApiException {
        JsonObject c = r.content();
        Order o = order(r, need(c, "OrderId"));
        int s = needInt(c, "State");
        Waybill w = data.waybills.get(o.waybillId);
        if (w.state == 255) throw ApiException.fail("运单已作废");
        if (s != o.state || (s != 3 && s != 5)) {
            throw ApiException.fail("订单" + o.orderId + "当前状态为「" + orderState(o.state) + "」，无法执行此操作");
        }
        List<Order> orders = data.ordersOf(w);
        if (s == 3) {
            o.state = 4;
            log(o, "已装货", "司机" + r.driver().name + "完成装货", r.time);
            if (w.state == 3 && orders.stream().allMatch(x -> x.state >= 4)) w.state = 4;
            return Reply.msg("装货成功");
        }
        o.state = 100;
        o.deliveredAt = r.time;
        log(o, "已送达", "司机" + r.driver().name + "已送达" + o.receivingSite.name, r.time);
        if (orders.stream().allMatch(x -> x.state == 100)) w.state = 100;
        return Reply.msg("订单送达成功");
    }

    private Reply searchOrder(Request r) throws ApiException {
        JsonObject c = r.content();
        String id = trim(Request.str(c, "OrderId")), waybillId = trim(Request.str(c, "WaybillId"));
        Integer state = Request.integer(c, "TransportState");
        String begin = trim(Request.str(c, "BeginAt"));
        LocalDate day;
        try {
            day = begin.isEmpty() ? null : LocalDate.parse(begin);
        } catch (DateTimeParseException e) {
            throw ApiException.badRequest("BeginAt 应为 yyyy-MM-dd: " + begin);
        }
        List<Object> rows = new ArrayList<>();
        for (Order o : driverOrders(r)) {
            if (contains(o.orderId, id) && contains(o.waybillId, waybillId) && (state == null || state == 0 || o.state == state)
                    && (day == null || day.equals(Instant.ofEpochMilli(o.beginAt).atZone(ZoneId.systemDefault()).toLocalDate()))) {
                rows.add(orderBean(o));
            }
        }
        return Reply.data(page(rows, c));
    }

    private Reply orderLogs(Request r) throws ApiException {
        List<OrderLog> logs = new ArrayList<>(order(r, need(r.content(), "OrderId")).logs);
        logs.sort((a, b) -> Long.compare(b.createAt, a.createAt));
        return Reply.data(m("list", logs));
    }

    private Reply replyOrder(Request r) throws ApiException {
        Order o = order(r, need(r.content(), "OrderId"));
        List<Object> replies = new ArrayList<>();
        for (OrderReceipt x : o.receipts) {
            replies.add(m("Index", x.index, "Imgs", x.imgs, "ReplyMSG", x.replyMsg, "ReplyTime", x.replyTime,
                    "UserName", x.userName, "ReplyType", x.replyType, "ProcessorMSG", trim(x.processorMsg),
                    "ProcessorTime", x.processorTime));
        }
        return Reply.data(m("Entity", m("OrderId", o.orderId, "CustomerName", o.customerName,
                "ReceivingSiteName", o.receivingSite.name, "ReplyOrder", m("ImgUrl", data.baseUrl,
                        "IsAbnormalReply", o.isAbnormalReply, "ReplyState", replyState(o), "State", o.replyState,
                        "Signer", o.signer, "SignerPhone", o.signerPhone, "Reply", replies))));
    }

    /** Multipart: content {OrderId, Signer, SignerPhone, Reply, Gaode{Lat, Lng}}, files file1..N. */
    private Reply pushOrderReply(Request r) throws ApiException {
        JsonObject c = r.content();
        Order o = order(r, need(c, "OrderId"));
        if (o.state != 5 && o.state != 100) throw ApiException.fail("订单尚未配送，不能上传回单");
        if (o.replyState == 3) throw ApiException.fail("回单已审核通过，无需再次上传");
        if (r.files.isEmpty()) throw ApiException.fail("必须上传一张图片");
        if (!trim(Request.str(c, "Signer")).isEmpty()) o.signer = trim(Request.str(c, "Signer"));
        if (!trim(Request.str(c, "SignerPhone")).isEmpty()) o.signerPhone = trim(Request.str(c, "SignerPhone"));
        OrderReceipt x = new OrderReceipt();
        x.index = o.receipts.size() + 1;
        x.imgs.addAll(save(r, "receipt", o.orderId + "-" + x.index));
        x.replyMsg = trim(Request.str(c, "Reply"));
        x.replyTime = r.time;
        x.userName = r.driver().name;
        x.replyType = "待审核";
        double[] at = point(c, false);
        x.lat = at[0];
        x.lng = at[1];
        o.receipts.add(x);
        o.replyState = 2;
        o.isAbnormalReply = false;
        log(o, x.index == 1 ? "上传回单" : "补充回单", "司机" + r.driver().name + "上传回单" + x.imgs.size() + "张", r.time);
        return Reply.msg("回单上传成功");
    }

    // ---- exceptions ----

    /** Multipart: content {OrderId, ReportAddress, ReportContent, Gaode{Lat, Lng}}, files file0..N-1. */
    private Reply pushException(Request r) throws ApiException {
        JsonObject c = r.content();
        Order o = order(r, need(c, "OrderId"));
        if (o.state < 3 || o.state > 5) {
            throw ApiException.fail("订单当前状态为「" + orderState(o.state) + "」，不能上报异常");
        }
        if (open(last(o))) throw ApiException.fail("该订单已有未处理的异常");
        Abnormal a = new Abnormal();
        a.abnormalId = data.nextId();
        a.driver = r.driver().name;
        a.reportContent = need(c, "ReportContent");
        a.reportAddress = trim(Request.str(c, "ReportAddress"));
        a.reportAt = r.time;
        a.reportImgList.addAll(save(r, "abnormal", o.orderId + "-" + a.abnormalId));
        double[] at = point(c, false);
        a.lat = at[0];
        a.lng = at[1];
        a.processingName = "";
        o.abnormals.add(a);
        log(o, "异常上报", "司机" + a.driver + "上报异常：" + a.reportContent, r.time);
        return Reply.msg("异常上报成功");
    }

    private Reply abnormalDetails(Request r) throws ApiException {
        JsonObject c = r.content();
        Order o = order(r, need(c, "OrderId"));
        Integer id = Request.integer(c, "AbnormalId");
        Abnormal a = last(o);
        if (id != null && id != 0) {
            a = null;
            for (Abnormal x : o.abnormals) if (x.abnormalId == id) a = x;
            if (a == null) throw ApiException.fail("异常记录不存在: " + id);
        }
        return Reply.data(entity(o, a));
    }

    private Reply searchAbnormalOrder(Request r) throws ApiException {
        JsonObject c = r.content();
        boolean handled = Request.bool(c, "State");
        List<Object> rows = new ArrayList<>();
        for (Order o : driverOrders(r)) {
            if (o.abnormals.isEmpty() || last(o).isProcessing != handled) continue;
            List<Object> abnormals = new ArrayList<>();
            for (int i = o.abnormals.size() - 1; i >= 0; i--) {
                Abnormal a = o.abnormals.get(i);
                abnormals.add(m("AbnormalId", a.abnormalId, "IsProcessing", a.isProcessing,
                        "ProcessingAt", a.processingAt, "ProcessingReport", report(a)));
            }
            rows.add(m("Abnormals", abnormals, "CreateOrder", o.createOrder, "DeliverySite", o.deliverySite.address,
                    "OrderId", o.orderId, "OrderState", o.state, "OrderStateMsg", orderState(o.state),
                    "ReceivingSite", o.receivingSite.address,
                    "Waybill", m("Description", orderState(o.state), "Id", o.waybillId, "State", o.state)));
        }
        return Reply.data(page(rows, c));
    }

    // ---- scan codes and points ----

    /** content {SiteId, OrderId, Gaode{Lat, Lng}}: moves the order's site to the point. */
    private Reply pushPointError(Request r) throws ApiException {
        JsonObject c = r.content();
        Order o = order(r, need(c, "OrderId"));
        int siteId = needInt(c, "SiteId");
        Site s = siteId == o.receivingSite.id ? o.receivingSite : siteId == o.deliverySite.id ? o.deliverySite : null;
        if (s == null) throw ApiException.fail("站点不属于该订单: " + siteId);
        double[] at = point(c, true);
        s.lat = at[0];
        s.lng = at[1];
        log(o, "地址纠错", "司机" + r.driver().name + "更正" + s.name + "的位置为 " + at[0] + "," + at[1], r.time);
        return Reply.data(page(new ArrayList<>(), c)).withMsg("提交成功");
    }

    /** content {Url} → {OrderId, Type: 1 order / 2 waybill} for the first id of the driver's found in the URL. */
    private Reply checkCodeUrl(Request r) throws ApiException {
        for (String token : need(r.content(), "Url").split("[^A-Za-z0-9]+")) {
            Order o = data.orders.get(token);
            if (o != null && data.waybills.get(o.waybillId).driverId.equals(r.driver().id)) {
                return Reply.data(m("OrderId", token, "Type", 1));
            }
            Waybill w = data.waybills.get(token);
            if (w != null && w.driverId.equals(r.driver().id)) return Reply.data(m("OrderId", token, "Type", 2));
        }
        throw ApiException.fail("无法识别的二维码");
    }

    // ---- beans ----

    private Map<String, Object> waybillBean(Waybill w) {
        List<Order> orders = data.ordersOf(w);
        Site from = orders.isEmpty() ? null : orders.get(0).deliverySite;
        double weight = 0, volume = 0;
        boolean replyAbnormal = false, abnormal = false;
        for (Order o : orders) {
            weight += weight(o, true);
            volume += weight(o, false);
            replyAbnormal |= o.isAbnormalReply;
            abnormal |= !o.abnormals.isEmpty();
        }
        return m("WaybillId", w.waybillId, "State", w.state, "StateDescription", waybillState(w.state),
                "DeliverySite", from == null ? "" : from.address, "DeliverySiteLat", from == null ? 0 : from.lat,
                "DeliverySiteLng", from == null ? 0 : from.lng, "Km", w.km, "OrderCount", orders.size(),
                "TotalWeight", round(weight), "TotalVolume", round(volume), "ReplyState", replyAbnormal,
                "AbnormalState", abnormal);
    }

    private Map<String, Object> orderRow(Order o) {
        Abnormal a = last(o);
        return m("OrderId", o.orderId, "Sort", o.sort, "CreateOrder", o.createOrder, "DeliveredAt", o.deliveredAt,
                "GoodsHeavy", round(weight(o, true)), "GoodsVolume", round(weight(o, false)),
                "GoodsNumber", o.goodsNumber(), "AskOrderReply", o.askOrderReply, "IsAbnormal", a != null,
                "AbnormalState", a != null && a.isProcessing, "LastAbnormalId", a == null ? 0 : a.abnormalId,
                "OrderState", o.state, "OrderStateMsg", orderState(o.state), "OrderReply", orderReply(o),
                "Delivery", contact(o.deliverySite), "Receiving", contact(o.receivingSite),
                "Waybill", m("Id", o.waybillId, "Description", orderState(o.state), "State", o.state));
    }

    private Map<String, Object> orderBean(Order o) {
        Abnormal a = last(o);
        return m("OrderId", o.orderId, "CreateOrder", o.createOrder, "DeliverySite", o.deliverySite.address,
                "ReceivingSite", o.receivingSite.address, "Waybill", m("Id", o.waybillId, "State", o.state),
                "OrderReply", orderReply(o), "LastAbnormalId", a == null ? 0 : a.abnormalId,
                "AskOrderReply", o.askOrderReply, "GoodsNumber", o.goodsNumber());
    }

    /** The OrderDetailsBean of GetOrder and SearchAbnormalOrderDetails, with a as its Abnormals. */
    private Map<String, Object> entity(Order o, Abnormal a) {
        List<Integer> ids = new ArrayList<>();
        for (Abnormal x : o.abnormals) ids.add(x.abnormalId);
        return m("Entity", m("OrderId", o.orderId, "CreateOrder", o.createOrder,
                "BusinessUser", m("Name", o.businessUserName, "Phone", o.businessUserPhone),
                "Customer", m("Name", o.customerName, "BeginAt", o.beginAt, "EndAt", o.endAt,
                        "CustomerOrderID", o.customerOrderId, "CustomerWaybillId", o.customerWaybillId),
                "DeliverySite", site(o.deliverySite, String.valueOf(o.deliverySite.id)),
                "ReceivingSite", site(o.receivingSite, o.receivingSite.id),
                "Waybill", m("Id", o.waybillId, "State", o.state),
                "Other", m("IsInvoice", yes(o.isInvoice), "IsReceipt", yes(o.askOrderReply), "IsUrgent", yes(o.isUrgent),
                        "PickUpGoodsType", o.pickUpGoodsType, "Remark", o.remark),
                "Goods", o.goods,
                "Cost", m("BillingDistance", o.billingDistance, "SettlementType", o.settlementType,
                        "Freight", o.freight, "PickUpCharge", o.pickUpCharge, "LoadingFee", o.loadingFee,
                        "LandingCharge", o.landingCharge, "Premium", o.premium, "OtherFee", o.otherFee),
                "IsAbnormal", !o.abnormals.isEmpty(), "ReplyState", o.replyState,
                "ReplyStateDescription", replyState(o), "AbnormalIds", ids,
                "Abnormals", a == null ? null : m("AbnormalId", a.abnormalId, "IsProcessing", a.isProcessing,
                        "ProcessingAt", a.processingAt, "ProcessingReport", report(a),
                        "ProcessingName", a.processingName, "Driver", a.driver, "ReportContent", a.reportContent,
                        "ReportImgList", a.reportImgList, "ImgLink", data.baseUrl, "ReportAddress", a.reportAddress,
                        "ReportAt", a.reportAt)));
    }

    private static Map<String, Object> site(Site s, Object id) {
        return m("Name", s.name, "User", s.user, "Phone", s.phone, "Address", s.address, "SiteId", id,
                "Gaode", m("Lng", s.lng, "Lat", s.lat));
    }

    private static Map<String, Object> contact(Site s) {
        return m("Address", s.address, "ContactPhone", s.phone, "ContactUser", s.user, "Lat", s.lat, "Lng", s.lng);
    }

    private static Map<String, Object> orderReply(Order o) {
        return m("IsAbnormalReply", o.isAbnormalReply, "ReplyStateMSG", replyState(o), "ReplyState", o.replyState);
    }

    private static String report(Abnormal a) {
        return a.isProcessing ? StubData.GSON.toJson(m("replyName", a.replyName, "replyText", a.replyText)) : "";
    }

    // ---- helpers ----

    private List<Waybill> driverWaybills(Request r) {
        List<Waybill> list = new ArrayList<>();
        for (Waybill w : data.waybills.values()) if (w.driverId.equals(r.driver().id)) list.add(w);
        list.sort((a, b) -> Long.compare(b.createAt, a.createAt));
        return list;
    }

    private List<Order> driverOrders(Request r) {
        List<Order> list = new ArrayList<>();
        for (Waybill w : driverWaybills(r)) list.addAll(data.ordersOf(w));
        return list;
    }

    private Waybill waybill(Request r, String id) throws ApiException {
        Waybill w = data.waybills.get(id.trim());
        if (w == null || !w.driverId.equals(r.driver().id)) throw ApiException.fail("运单不存在: " + id);
        return w;
    }

    private Order order(Request r, String id) throws ApiException {
        Order o = data.orders.get(id.trim());
        if (o == null || !data.waybills.get(o.waybillId).driverId.equals(r.driver().id)) {
            throw ApiException.fail("订单不存在: " + id);
        }
        return o;
    }

    private static void move(List<Order> orders, int from, int to, String title, String content, long time) {
        for (Order o : orders) {
            if (o.state != from) continue;
            o.state = to;
            log(o, title, content, time);
        }
    }

    private static void log(Order o, String title, String content, long time) {
        o.logs.add(new OrderLog(o.orderId, time, title, content));
    }

    /** Stores the request's files as uploads/{dir}/{stem}-n.ext and returns those paths (relative to the URL). */
    private List<String> save(Request r, String dir, String stem) {
        List<String> paths = new ArrayList<>();
        for (Request.Upload f : r.files) {
            String name = f.fileName.toLowerCase(Locale.ROOT);
            String ext = name.matches(".*\\.[a-z0-9]{1,5}") ? name.substring(name.lastIndexOf('.')) : ".jpg";
            String path = ("uploads/" + dir + "/" + stem + "-" + (paths.size() + 1) + ext).toLowerCase(Locale.ROOT);
            data.uploads.put("/" + path, f.bytes);
            paths.add(path);
        }
        return paths;
    }

    /** Gaode{Lat, Lng} (numbers or strings); {0, 0} when absent unless required. */
    private static double[] point(JsonObject c, boolean required) throws ApiException {
        JsonObject g = Request.obj(c, "Gaode");
        Double lat = Request.dbl(g, "Lat"), lng = Request.dbl(g, "Lng");
        if (lat == null || lng == null) {
            if (required) throw ApiException.badRequest("缺少坐标");
            return new double[]{0, 0};
        }
        return new double[]{lat, lng};
    }

    private static Abnormal last(Order o) {
        return o.abnormals.isEmpty() ? null : o.abnormals.get(o.abnormals.size() - 1);
    }

    private static boolean open(Abnormal a) {
        return a != null && !a.isProcessing;
    }

    private static double weight(Order o, boolean weight) {
        double sum = 0;
        for (StubData.Goods g : o.goods) {
            try {
                sum += Double.parseDouble(weight ? g.sumWeight : g.volume);
            } catch (RuntimeException ignored) {
            }
        }
        return sum;
    }

    private static double round(double d) {
        return Math.round(d * 100) / 100.0;
    }

    static String waybillState(int s) {
        return s == 4 ? "已装车，待发车" : orderState(s);
    }

    static String orderState(int s) {
        switch (s) {
            case 2: return "待接单";
            case 3: return "待装车";
            case 4: return "已装车";
            case 5: return "配送中";
            case 100: return "已送达";
            case 255: return "已作废";
            default: return "不存在";
        }
    }

    private static String replyState(Order o) {
        if (o.isAbnormalReply) return "回单异常";
        switch (o.replyState) {
            case 1: return "待上传";
            case 2: return "待审核";
            case 3: return "已审核";
            default: return "无需回单";
        }
    }

    private static String yes(boolean b) {
        return b ? "是" : "否";
    }

    private static String trim(String s) {
        return s == null ? "" : s.trim();
    }

    private static boolean contains(String value, String part) {
        return part.isEmpty() || value.toLowerCase(Locale.ROOT).contains(part.toLowerCase(Locale.ROOT));
    }

    private static String need(JsonObject c, String name) throws ApiException {
        String s = trim(Request.str(c, name));
        if (s.isEmpty()) throw ApiException.badRequest("缺少 " + name);
        return s;
    }

    private static int needInt(JsonObject c, String name) throws ApiException {
        Integer i = Request.integer(c, name);
        if (i == null) throw ApiException.badRequest("缺少 " + name);
        return i;
    }

    static Map<String, Object> m(Object... kv) {
        Map<String, Object> map = new LinkedHashMap<>();
        for (int i = 0; i < kv.length; i += 2) map.put((String) kv[i], kv[i + 1]);
        return map;
    }

    /** Data of a paged list: {Page:{CurPageIndex, PageSize, SumRows, DisplaySumRows, TotalPages}, list}. */
    static Map<String, Object> page(List<?> all, JsonObject c) throws ApiException {
        JsonObject p = Request.obj(c, "Page");
        Integer index = Request.integer(p, "CurPageIndex"), size = Request.integer(p, "PageSize");
        int i = index == null || index < 1 ? 1 : index, n = size == null || size < 1 ? 15 : size;
        int from = Math.min((i - 1) * n, all.size()), to = Math.min(from + n, all.size());
        return m("Page", m("CurPageIndex", i, "PageSize", n, "SumRows", all.size(), "DisplaySumRows", to - from,
                "TotalPages", (all.size() + n - 1) / n), "list", new ArrayList<>(all.subList(from, to)));
    }
}
