// Stand-in for the company back end's database (see StubServer): the stand-in server's data, kept in memory
// and seeded at start with a few drivers, receiving-team users, waybills with their orders, and receiving tasks
// with their goods. Field names are lowerCamel forms of the app's JSON keys, so GSON (UPPER_CAMEL_CASE) writes
// an entity in the app's shape wherever the shapes match (Goods, Supply, Consignee, TaskLog, Son, OrderLog).
package stubserver;

import com.google.gson.FieldNamingPolicy;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonObject;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicInteger;

public final class StubData {
    /** Writes entities and replies: lowerCamel field → PascalCase key, nulls kept. */
    public static final Gson GSON = new GsonBuilder()
            .setFieldNamingPolicy(FieldNamingPolicy.UPPER_CAMEL_CASE)
            .serializeNulls()
            .disableHtmlEscaping()
            .create();

    private static final long MINUTE = 60_000L;
    private static final long HOUR = 60 * MINUTE;
    private static final long DAY = 24 * HOUR;

    // ---- settings a test may change ----

    /** The newest app version the update check offers, "major.minor". */
    public volatile String newestVersion = "1.1";
    /** IsForce of an offered update: 0 optional, 1 forced. */
    public volatile int isForce = 0;
    /** 0 serves the APK; any other value is the HTTP status its download gets (e.g. 404, 500). */
    public volatile int apkFailStatus = 0;
    public volatile int apkSize = 64 * 1024;

    // ---- data ----

    public final String baseUrl;
    public final Map<String, Driver> drivers = new LinkedHashMap<>();      // by account
    public final Map<String, TeamUser> teamUsers = new LinkedHashMap<>();  // by account
    public final Map<String, Session> sessions = new LinkedHashMap<>();    // by key
    public final Map<Integer, Site> sites = new LinkedHashMap<>();         // by id
    public final Map<String, Waybill> waybills = new LinkedHashMap<>();    // by waybill id
    public final Map<String, Order> orders = new LinkedHashMap<>();        // by order id
    public final Map<Integer, Task> tasks = new LinkedHashMap<>();         // by id
    /** Each team user's temporary-consignee history, by team user id. */
    public final Map<Integer, List<Consignee>> consigneeHistory = new LinkedHashMap<>();
    /** Supply names offered per team, by team id. */
    public final Map<Integer, List<String>> supplyTypes = new LinkedHashMap<>();
    /** Exception reasons offered to drivers (GetOrderAbnormals), content by id. */
    public final Map<String, String> abnormalReasons = new LinkedHashMap<>();
    /** Uploaded files, served back by GET, by lower-case path ("/uploads/..."). */
    public final Map<String, byte[]> uploads = new LinkedHashMap<>();
    /** Every ObraroTMS.ashx call received, oldest first. */
    public final List<Request> requests = Collections.synchronizedList(new ArrayList<Request>());

    private final AtomicInteger ids = new AtomicInteger(9000);

    /** A fresh id for a new record. */
    public int nextId() {
        return ids.incrementAndGet();
    }

    public Driver driverById(String id) {
        for (Driver d : drivers.values()) if (d.id.equals(id)) return d;
        return null;
    }

    public TeamUser teamUserById(int id) {
        for (TeamUser u : teamUsers.values()) if (u.id == id) return u;
        return null;
    }

    public List<Order> ordersOf(Waybill waybill) {
        List<Order> list = new ArrayList<>();
        for (Order o : orders.values()) if (o.waybillId.equals(waybill.waybillId)) list.add(o);
        list.sort((a, b) -> Integer.compare(a.sort, b.sort));
        return list;
    }

    // ---- entities ----

    public static final class Driver {
        public String account;
        public String password;
        public String id;
        public String name;
        public String phone;
        /** Absolute image URL on this server. */
        public String headPhoto;
        public String motorcadeName;
        public String carPlateNumber;
        public String license;
        public double lat;
        public double lng;
        public String address;
        public String proName;
        public String cityName;
        public String districtName;
        public Car car;
        /** Last ReportCoordinate; null before the first. */
        public Position position;

        /** The DistributionLoginBean the app reads from DriverLogin. */
        public JsonObject loginBean() {
            JsonObject o = new JsonObject();
            o.addProperty("Id", id);
            o.addProperty("Name", name);
            o.addProperty("Phone", phone);
            o.addProperty("HeadPhoto", headPhoto);
            o.addProperty("MotorcadeName", motorcadeName);
            o.addProperty("CarPlateNumber", carPlateNumber);
            o.addProperty("License", license);
            o.addProperty("Lat", lat);
            o.addProperty("Lng", lng);
            o.addProperty("Address", address);
            o.addProperty("ProName", proName);
            o.addProperty("CityName", cityName);
            o.addProperty("DistrictName", districtName);
            return o;
        }
    }

    /** The driver's vehicle (the Car of GetDriverInfo). */
    public static final class Car {
        public double length;
        public double width;
        public double height;
        public double volume;
        public double maxHeavyCapacity;
        public double normHeavyCapacity;
        public boolean isCold;
        public String licenseImg;
        public String businessLicenseImg;
        public String vehicleHeadImg;
        public String vehicleFlankImg;
    }

    public static final class Position {
        public final double lat;
        public final double lng;
        /** km/h */
        public final double speed;
        /** degrees */
        public final double azimuth;
        public final long time;

        public Position(double lat, double lng, double speed, double azimuth, long time) {
            this.lat = lat;
            this.lng = lng;
            this.speed = speed;
            this.azimuth = azimuth;
            this.time = time;
        }
    }

    /** A receiving-team member (TeamLogin). */
    public static final class TeamUser {
        public int id;
        public String account;
        public String password;
        public String name;
        public String phone;
        public int teamId;
        /** Push tokens sent with the last TeamLogin. */
        public String aliToken;
        public String gtToken;

        /** The ReceivingLoginBean the app reads from TeamLogin. */
        public JsonObject loginBean() {
            JsonObject o = new JsonObject();
            o.addProperty("Id", id);
            o.addProperty("Name", name);
            o.addProperty("Phone", phone);
            return o;
        }
    }

    /** A key handed out by a login; exactly one of driver and teamUser is set. */
    public static final class Session {
        public final String key;
        public final Driver driver;
        public final TeamUser teamUser;
        public final long createdAt = System.currentTimeMillis();

        public Session(String key, Driver driver, TeamUser teamUser) {
            this.key = key;
            this.driver = driver;
            this.teamUser = teamUser;
        }
    }

    /** A delivery or receiving site (order side). */
    public static final class Site {
        public int id;
        public String name;
        public String user;
        public String phone;
        public String address;
        public double lat;
        public double lng;
    }

    /**
     * A waybill: a driver's trip with its orders (ordersOf). States: 2 awaiting take, 3 to load,
     * 4 loaded, 5 delivering, 100 delivered, 255 void.
     */
    public static final class Waybill {
        public String waybillId;
        public String driverId;
        public int state;
        public long createAt;
        public String km;
    }

    /** An order of a waybill. State (the app's Waybill.State of the order): 2, 3, 4, 5, 100. */
    public static final class Order {
        public String orderId;
        public String waybillId;
        public int sort;
        public int state;
        public long createOrder;
        /** 0 until delivered. */
        public long deliveredAt;
        public Site deliverySite;
        public Site receivingSite;
        public String customerName;
        public String customerOrderId;
        public String customerWaybillId;
        public long beginAt;
        public long endAt;
        public String businessUserName;
        public String businessUserPhone;
        public boolean isInvoice;
        public boolean isUrgent;
        public String pickUpGoodsType;
        public String remark;
        /** A signed receipt is required (Other.IsReceipt "是"). */
        public boolean askOrderReply;
        /** 1 receipt due; 2 receipt uploaded, awaiting review; 3 receipt accepted (final); 0 none needed. */
        public int replyState;
        /** The last receipt was rejected. */
        public boolean isAbnormalReply;
        public String signer;
        public String signerPhone;
        public List<OrderReceipt> receipts = new ArrayList<>();
        public List<Abnormal> abnormals = new ArrayList<>();
        public String settlementType;
        public String billingDistance;
        public double freight;
        public double pickUpCharge;
        public double loadingFee;
        public double landingCharge;
        public double premium;
        public double otherFee;
        public List<Goods> goods = new ArrayList<>();
        public List<OrderLog> logs = new ArrayList<>();

        public int goodsNumber() {
            int n = 0;
            for (Goods g : goods) n += g.count;
            return n;
        }
    }

    /** One line of an order's goods (GoodBean). */
    public static final class Goods {
        public String goodsName;
        public int count;
        public String sumWeight;
        public String volume;
        public boolean isColdChain;
        public String unit;

        public Goods(String goodsName, int count, String sumWeight, String volume, boolean isColdChain, String unit) {
            this.goodsName = goodsName;
            this.count = count;
            this.sumWeight = sumWeight;
            this.volume = volume;
            this.isColdChain = isColdChain;
            this.unit = unit;
        }
    }

    /** One receipt upload of an order (an entry of ReplyOrder.Reply). */
    public static final class OrderReceipt {
        public int index;
        /** Image paths relative to the server URL (ReplyOrder.ImgUrl). */
        public List<String> imgs = new ArrayList<>();
        public String replyMsg;
        public long replyTime;
        public String userName;
        public String replyType;
        public String processorMsg;
        public long processorTime;
        public double lat;
        public double lng;
    }

    /** An exception report of an order. */
    public static final class Abnormal {
        public int abnormalId;
        public String driver;
        public String reportContent;
        public String reportAddress;
        public long reportAt;
        /** Image paths relative to the server URL (ImgLink). */
        public List<String> reportImgList = new ArrayList<>();
        public double lat;
        public double lng;
        public boolean isProcessing;
        public long processingAt;
        public String processingName;
        public String replyName;
        public String replyText;
    }

    /** An entry of GetOrderLogs. */
    public static final class OrderLog {
        public String orderId;
        public long createAt;
        public String title;
        public String content;

        public OrderLog(String orderId, long createAt, String title, String content) {
            this.orderId = orderId;
            this.createAt = createAt;
            this.title = title;
            this.content = content;
        }
    }

    /**
     * A receiving task of a team. TaskStatus: 2 waiting, 7 receiving, 3 received without receipt,
     * 5 receipt awaiting review, 1 done, 4 cancelled.
     */
    public static final class Task {
        public int id;
        public String taskNumber;
        public int taskStatus;
        public int taskType;
        /** The receiving deadline. */
        public long receivingTime;
        public long placeOrderTime;
        public long theGoodsFinishTime;
        public long dateObsolete;
        public String remark;
        public int playerId;
        public String playerName;
        public int teamId;
        public int companyId;
        public int projectId;
        public int siteId;
        public String siteName;
        public String siteAddress;
        public double siteLat;
        public double siteLng;
        public String customerName;
        public double lastOperationLat;
        public double lastOperationLng;
        public String lastOperationAddress;
        public List<Supply> supplies = new ArrayList<>();
        public List<Consignee> consignees = new ArrayList<>();
        public List<TaskLog> logs = new ArrayList<>();
        /** null until the first SetReceipt. */
        public TaskReceipt receipt;
    }

    /** A goods line of a task (MaterialBean). */
    public static final class Supply {
        public int id;
        public String suppliesName;
        public String unit;
        public int quantity;
        public Integer newQuantity;
        public String remark;
        public String suppliesNumber;

        public Supply(int id, String suppliesName, String unit, int quantity, String remark, String suppliesNumber) {
            this.id = id;
            this.suppliesName = suppliesName;
            this.unit = unit;
            this.quantity = quantity;
            this.remark = remark;
            this.suppliesNumber = suppliesNumber;
        }
    }

    /** A temporary consignee (receiving clerk) of a task or of a user's history (ReceiveClerkBean). */
    public static final class Consignee {
        public int id;
        public int teamPlayerId;
        public String name;
        public String phone;
        @SerializedName("count")
        public int count;

        public Consignee(int id, int teamPlayerId, String name, String phone, int count) {
            this.id = id;
            this.teamPlayerId = teamPlayerId;
            this.name = name;
            this.phone = phone;
            this.count = count;
        }
    }

    /** An entry of a task's LogList. */
    public static final class TaskLog {
        public long operationDate;
        public String operator;
        public String professionCall;
        public String content;

        public TaskLog(long operationDate, String operator, String professionCall, String content) {
            this.operationDate = operationDate;
            this.operator = operator;
            this.professionCall = professionCall;
            this.content = content;
        }
    }

    /** The receipt of a task (GetReceipt's Receipt); each SetReceipt adds a Son. */
    public static final class TaskReceipt {
        public String playerName;
        public String playerPhone;
        public int receiptType;
        public long theCompleteTheGoods;
        public List<Son> sons = new ArrayList<>();
    }

    public static final class Son {
        public int id;
        public long uploadTime;
        public String receiptExplain;
        /** Paths relative to the server URL. */
        public List<String> imagesList = new ArrayList<>();
        /** 0 = not reviewed. */
        public long dateOfApproval;
        public String nuclearSingleMember;
        public String exceptionDeclaration;
        public String dailyType;
    }

    // ---- seed ----

    StubData(String baseUrl) {
        this.baseUrl = baseUrl;
        long now = System.currentTimeMillis();
        seedUsers();
        seedOrders(now);
        seedTasks(now);
    }

    /** Seeds the waybills and orders afresh, for tests that change them and want the seeded ones back. */
    public synchronized void reseedOrders() {
        waybills.clear();
        orders.clear();
        abnormalReasons.clear();
        seedOrders(System.currentTimeMillis());
    }

    private void seedUsers() {
        Driver d1 = driver("driver01", "123456", "1001", "张建国", "13800000001", "顺达物流车队", "沪A12345",
                "310101198001010011", 31.230416, 121.473701, "上海市黄浦区人民大道200号", "上海市", "上海市", "黄浦区");
        d1.car = car(4.2, 2.1, 2.2, 19.4, 5.0, 4.5, false, d1.id);
        Driver d2 = driver("driver02", "123456", "1002", "李明", "13800000002", "顺达物流车队", "苏E67890",
                "320501198502020022", 31.298886, 120.585316, "江苏省苏州市姑苏区人民路1000号", "江苏省", "苏州市", "姑苏区");
        d2.car = car(6.8, 2.4, 2.6, 42.4, 10.0, 9.0, true, d2.id);
        teamUser(2001, "team01", "123456", "王芳", "13900000001", 30);
        teamUser(2002, "team02", "123456", "赵强", "13900000002", 30);
        teamUser(2003, "team03", "123456", "孙悦", "13900000003", 31);
    }

    private Driver driver(String account, String password, String id, String name, String phone, String motorcade,
                          String plate, String license, double lat, double lng, String address, String pro,
                          String city, String district) {
        Driver d = new Driver();
        d.account = account;
        d.password = password;
        d.id = id;
        d.name = name;
        d.phone = phone;
        d.headPhoto = baseUrl + "images/head/" + id + ".png";
        d.motorcadeName = motorcade;
        d.carPlateNumber = plate;
        d.license = license;
        d.lat = lat;
        d.lng = lng;
        d.address = address;
        d.proName = pro;
        d.cityName = city;
        d.districtName = district;
        drivers.put(account, d);
        return d;
    }

    private Car car(double length, double width, double height, double volume, double max, double norm,
                    boolean cold, String driverId) {
        Car c = new Car();
        c.length = length;
        c.width = width;
        c.height = height;
        c.volume = volume;
        c.maxHeavyCapacity = max;
        c.normHeavyCapacity = norm;
        c.isCold = cold;
        String dir = baseUrl + "images/car/" + driverId + "/";
        c.licenseImg = dir + "license.png";
        c.businessLicenseImg = dir + "business-license.png";
        c.vehicleHeadImg = dir + "head.png";
        c.vehicleFlankImg = dir + "flank.png";
        return c;
    }

    private void teamUser(int id, String account, String password, String name, String phone, int teamId) {
        TeamUser u = new TeamUser();
        u.id = id;
        u.account = account;
        u.password = password;
        u.name = name;
        u.phone = phone;
        u.teamId = teamId;
        teamUsers.put(account, u);
    }

    private Site site(int id, String name, String user, String phone, String address, double lat, double lng) {
        Site s = new Site();
        s.id = id;
        s.name = name;
        s.user = user;
        s.phone = phone;
        s.address = address;
        s.lat = lat;
        s.lng = lng;
        sites.put(id, s);
        return s;
    }

    private void seedOrders(long now) {
        Site warehouse = site(11, "上海嘉定中心仓", "陈伟", "021-59990001", "上海市嘉定区嘉松北路6000号",
                31.383524, 121.250333);
        Site suzhouHub = site(12, "苏州园区分拨中心", "周敏", "0512-62220001", "江苏省苏州市工业园区星湖街328号",
                31.310843, 120.723446);
        Site xuhui = site(21, "华联超市(徐汇店)", "刘洋", "13700000021", "上海市徐汇区漕溪北路88号",
                31.193650, 121.437010);
        Site pudong = site(22, "家乐福(浦东联洋店)", "孙丽", "13700000022", "上海市浦东新区长柳路1号",
                31.228760, 121.555320);
        Site minhang = site(23, "永辉超市(七宝店)", "郑凯", "13700000023", "上海市闵行区七莘路3655号",
                31.153860, 121.349510);
        Site suzhou = site(24, "欧尚超市(苏州园区店)", "吴静", "13700000024", "江苏省苏州市工业园区现代大道88号",
                31.320810, 120.712260);

        // driver 1001: one waybill to take, one on the road, one finished
        Waybill w1 = waybill("2405010001", "1001", 2, now - 2 * HOUR, "38.6");
        order(w1, "D2405010001", 1, 2, warehouse, xuhui, now - 3 * HOUR, true,
                new Goods("矿泉水", 40, "480", "0.96", false, "箱"),
                new Goods("方便面", 20, "120", "0.80", false, "箱"));
        order(w1, "D2405010002", 2, 2, warehouse, pudong, now - 3 * HOUR, false,
                new Goods("冷冻水饺", 30, "300", "0.90", true, "箱"));

        Waybill w2 = waybill("2405010002", "1001", 5, now - 6 * HOUR, "52.3");
        order(w2, "D2405010003", 1, 5, warehouse, minhang, now - 8 * HOUR, true,
                new Goods("食用油", 50, "900", "1.20", false, "桶"));
        Order delivered = order(w2, "D2405010004", 2, 100, warehouse, xuhui, now - 8 * HOUR, true,
                new Goods("大米", 60, "1500", "1.50", false, "袋"));
        delivered.deliveredAt = now - HOUR;
        delivered.logs.add(new OrderLog(delivered.orderId, delivered.deliveredAt, "已送达", "司机张建国已送达"));
        Abnormal damaged = new Abnormal();
        damaged.abnormalId = 8001;
        damaged.driver = "张建国";
        damaged.reportContent = "货物破损";
        damaged.reportAddress = xuhui.address;
        damaged.reportAt = now - 2 * HOUR;
        damaged.reportImgList.add("images/abnormal/8001-1.png");
        damaged.lat = xuhui.lat;
        damaged.lng = xuhui.lng;
        damaged.isProcessing = true;
        damaged.processingAt = now - 90 * MINUTE;
        damaged.processingName = "调度员";
        damaged.replyName = "按实收签收";
        damaged.replyText = "已与客户确认，破损两袋按实收签收";
        delivered.abnormals.add(damaged);
        delivered.logs.add(new OrderLog(delivered.orderId, damaged.reportAt, "异常上报", "司机张建国上报异常：货物破损"));
        for (String reason : new String[]{"货物破损", "货物短少", "收货人联系不上", "收货地址错误", "客户拒收"}) {
            abnormalReasons.put(String.valueOf(abnormalReasons.size() + 1), reason);
        }

        Waybill w3 = waybill("2404280001", "1001", 100, now - 3 * DAY, "41.0");
        Order done = order(w3, "D2404280001", 1, 100, warehouse, pudong, now - 4 * DAY, true,
                new Goods("洗衣液", 80, "640", "1.10", false, "箱"));
        done.deliveredAt = now - 3 * DAY + 5 * HOUR;
        done.replyState = 2;
        done.signer = "孙丽";
        done.signerPhone = "13700000022";
        OrderReceipt receipt = new OrderReceipt();
        receipt.index = 1;
        receipt.imgs.add("images/receipt/D2404280001-1.png");
        receipt.replyMsg = "货物完好，已签收";
        receipt.replyTime = done.deliveredAt + 10 * MINUTE;
        receipt.userName = "张建国";
        receipt.replyType = "正常回单";
        receipt.lat = pudong.lat;
        receipt.lng = pudong.lng;
        done.receipts.add(receipt);

        // driver 1002: one waybill being loaded
        Waybill w4 = waybill("2405020001", "1002", 3, now - HOUR, "12.4");
        order(w4, "D2405020001", 1, 3, suzhouHub, suzhou, now - 2 * HOUR, false,
                new Goods("鲜牛奶", 100, "110", "0.50", true, "箱"));
    }

    private Waybill waybill(String id, String driverId, int state, long createAt, String km) {
        Waybill w = new Waybill();
        w.waybillId = id;
        w.driverId = driverId;
        w.state = state;
        w.createAt = createAt;
        w.km = km;
        waybills.put(id, w);
        return w;
    }

    private Order order(Waybill w, String orderId, int sort, int state, Site from, Site to, long createOrder,
                        boolean askOrderReply, Goods... goods) {
        Order o = new Order();
        o.orderId = orderId;
        o.waybillId = w.waybillId;
        o.sort = sort;
        o.state = state;
        o.createOrder = createOrder;
        o.deliverySite = from;
        o.receivingSite = to;
        o.customerName = to.name;
        o.customerOrderId = "KH" + orderId.substring(1);
        o.customerWaybillId = "KW" + w.waybillId;
        o.beginAt = createOrder + HOUR;
        o.endAt = createOrder + DAY;
        o.businessUserName = "黄磊";
        o.businessUserPhone = "13600000001";
        o.isInvoice = true;
        o.isUrgent = false;
        o.pickUpGoodsType = "司机提货";
        o.remark = "轻拿轻放";
        o.askOrderReply = askOrderReply;
        o.replyState = askOrderReply ? 1 : 0;
        o.settlementType = "月结";
        o.billingDistance = w.km;
        o.freight = 350;
        o.pickUpCharge = 50;
        o.loadingFee = 40;
        o.landingCharge = 0;
        o.premium = 10;
        o.otherFee = 0;
        o.goods.addAll(Arrays.asList(goods));
        o.logs.add(new OrderLog(orderId, createOrder, "下单", "客户" + to.name + "下单"));
        orders.put(orderId, o);
        return o;
    }

    private void seedTasks(long now) {
        supplyTypes.put(30, new ArrayList<>(Arrays.asList("钢管", "扣件", "模板", "方木", "螺杆")));
        List<Consignee> history = new ArrayList<>();
        history.add(new Consignee(701, 2001, "钱进", "13500000001", 0));
        history.add(new Consignee(702, 2001, "冯涛", "13500000002", 0));
        consigneeHistory.put(2001, history);
        consigneeHistory.put(2002, new ArrayList<Consignee>());

        Task t1 = task(3001, "SH2405010001", 2, now + 4 * HOUR, now - DAY, "浦东新区张江项目部",
                "上海市浦东新区张江路500号", 31.204410, 121.590830, "上海建工一建");
        t1.supplies.add(new Supply(4001, "钢管", "根", 200, "Φ48×3.0", "GG-001"));
        t1.supplies.add(new Supply(4002, "扣件", "个", 800, "", "KJ-002"));

        Task t2 = task(3002, "SH2405010002", 7, now + 2 * HOUR, now - DAY, "闵行区莘庄项目部",
                "上海市闵行区莘松路380号", 31.111640, 121.385480, "上海建工二建");
        t2.supplies.add(new Supply(4003, "模板", "张", 150, "1830×915", "MB-003"));
        t2.supplies.add(new Supply(4004, "方木", "根", 300, "", "FM-004"));
        t2.logs.add(new TaskLog(now - 30 * MINUTE, "王芳", "收货员", "开始收货"));

        Task t3 = task(3003, "SH2404300001", 3, now - 5 * HOUR, now - 2 * DAY, "宝山区顾村项目部",
                "上海市宝山区陆翔路111号", 31.347920, 121.381640, "上海建工七建");
        t3.supplies.add(new Supply(4005, "钢管", "根", 120, "", "GG-005"));
        t3.supplies.get(0).newQuantity = 118;
        t3.consignees.add(new Consignee(801, 2001, "钱进", "13500000001", 60));
        t3.consignees.add(new Consignee(802, 2001, "冯涛", "13500000002", 58));
        t3.theGoodsFinishTime = now - 6 * HOUR;
        t3.logs.add(new TaskLog(now - 8 * HOUR, "王芳", "收货员", "开始收货"));
        t3.logs.add(new TaskLog(t3.theGoodsFinishTime, "王芳", "收货员", "完成收货"));

        Task t4 = task(3004, "SH2404290001", 5, now - DAY, now - 3 * DAY, "嘉定区南翔项目部",
                "上海市嘉定区沪宜公路1188号", 31.298070, 121.316190, "上海建工四建");
        t4.supplies.add(new Supply(4006, "螺杆", "根", 500, "M14", "LG-006"));
        t4.consignees.add(new Consignee(803, 2001, "钱进", "13500000001", 500));
        t4.theGoodsFinishTime = now - DAY - 2 * HOUR;
        TaskReceipt receipt = new TaskReceipt();
        receipt.playerName = "王芳";
        receipt.playerPhone = "13900000001";
        receipt.receiptType = 1;
        receipt.theCompleteTheGoods = t4.theGoodsFinishTime;
        Son son = new Son();
        son.id = 5001;
        son.uploadTime = now - DAY;
        son.receiptExplain = "签收单已上传";
        son.imagesList.add("images/receipt/3004-1.png");
        son.nuclearSingleMember = "";
        son.exceptionDeclaration = "";
        son.dailyType = "";
        receipt.sons.add(son);
        t4.receipt = receipt;
        t4.logs.add(new TaskLog(son.uploadTime, "王芳", "收货员", "上传回单"));

        Task t5 = task(3005, "SH2404200001", 1, now - 10 * DAY, now - 12 * DAY, "静安区大宁项目部",
                "上海市静安区共和新路1968号", 31.278590, 121.457660, "上海建工五建");
        t5.supplies.add(new Supply(4007, "扣件", "个", 1000, "", "KJ-007"));
        t5.theGoodsFinishTime = now - 10 * DAY;
        for (Task t : Arrays.asList(t3, t4, t5)) {
            t.lastOperationLat = t.siteLat;
            t.lastOperationLng = t.siteLng;
            t.lastOperationAddress = t.siteAddress;
        }

        // another team's task, which team 30 never sees
        supplyTypes.put(31, new ArrayList<>(Arrays.asList("脚手板", "安全网")));
        Task t6 = task(3006, "SZ2405020001", 2, now + DAY, now - HOUR, "苏州园区星湖项目部",
                "江苏省苏州市工业园区星湖街218号", 31.302150, 120.733960, "苏州建工集团");
        t6.teamId = 31;
        t6.playerId = 2003;
        t6.playerName = "孙悦";
        t6.supplies.add(new Supply(4008, "脚手板", "块", 260, "", "JSB-008"));
    }

    private Task task(int id, String number, int status, long receivingTime, long placeOrderTime, String siteName,
                      String siteAddress, double lat, double lng, String customer) {
        Task t = new Task();
        t.id = id;
        t.taskNumber = number;
        t.taskStatus = status;
        t.taskType = 1;
        t.receivingTime = receivingTime;
        t.placeOrderTime = placeOrderTime;
        t.remark = "请核对数量后签收";
        t.playerId = 2001;
        t.playerName = "王芳";
        t.teamId = 30;
        t.companyId = 1;
        t.projectId = 100 + id % 100;
        t.siteId = 600 + id % 100;
        t.siteName = siteName;
        t.siteAddress = siteAddress;
        t.siteLat = lat;
        t.siteLng = lng;
        t.customerName = customer;
        t.logs.add(new TaskLog(placeOrderTime, "调度员", "调度", "创建收货任务"));
        tasks.put(id, t);
        return t;
    }
}
