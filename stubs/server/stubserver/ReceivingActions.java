// Stand-in for the company back end (see StubServer): the receiving team's actions - task lists, counts and
// details, starting and completing a task, its supplies and temporary consignees, each user's consignee history,
// receipts with their photos, and logout. A team user sees and changes only the tasks of their own team.
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.List;
import java.util.Locale;

final class ReceivingActions {
    private ReceivingActions() {
    }

    static void register(StubServer server) {
        StubData data = server.data();

        // content {Page{CurPageIndex,PageSize},Id (-1 any),TaskNumber,TaskStatus?} → paged TaskBean;
        // TaskStatus 3 (no receipt yet) also lists 7, 6 lists 3, 5 and 7
        server.team.on("GetTask", r -> {
            JsonObject c = r.content();
            Integer id = Request.integer(c, "Id");
            String number = s(Request.str(c, "TaskNumber")).trim().toLowerCase(Locale.ROOT);
            Integer status = Request.integer(c, "TaskStatus");
            List<Integer> states = status == null ? null
                    : status == 3 ? Arrays.asList(3, 7) : status == 6 ? Arrays.asList(3, 5, 7) : Arrays.asList(status);
            List<JsonObject> list = new ArrayList<>();
            for (StubData.Task t : teamTasks(data, r)) {
                if ((id == null || id == -1 || t.id == id) && t.taskNumber.toLowerCase(Locale.ROOT).contains(number)
                        && (states == null || states.contains(t.taskStatus))) list.add(taskBean(t));
            }
            JsonObject p = Request.obj(c, "Page");
            return Reply.data(page(list, Request.integer(p, "CurPageIndex"), Request.integer(p, "PageSize")));
        });

        // → SignNumBean: tasks of the team per status; Underway = 3 + 5 + 7
        server.team.on("GetReceiptCount", r -> {
            int[] n = new int[8];
            for (StubData.Task t : teamTasks(data, r)) if (t.taskStatus >= 0 && t.taskStatus < 8) n[t.taskStatus]++;
            JsonObject o = new JsonObject();
            o.addProperty("Accomplish", n[1]);
            o.addProperty("Cancellation", n[4]);
            o.addProperty("DidNotSignTheBill", n[3]);
            o.addProperty("HasSignTheBill", n[5]);
            o.addProperty("TheGoodsIn", n[7]);
            o.addProperty("Underway", n[3] + n[5] + n[7]);
            o.addProperty("WaitingForTheGoods", n[2]);
            return Reply.data(o);
        });

        server.team.on("GetTaskInDetail", r -> {
            JsonObject o = new JsonObject();
            o.add("Task", taskBean(task(data, r)));
            return Reply.data(o);
        });

        server.team.on("GetTaskLog", r -> Reply.data(page(task(data, r).logs, null, null)));

        // content {Id,State}: 2 → 7, the user becomes the task's player
        server.team.on("ReceiptStatusProgress", r -> {
            StubData.Task t = task(data, r);
            expect(t, r, 2);
            t.taskStatus = 7;
            t.playerId = r.teamUser().id;
            t.playerName = r.teamUser().name;
            log(t, r, "开始收货");
            return Reply.data(taskBean(t)).withMsg("已开始收货");
        });

        // content {Id,State,SuppliesList,PlayerList[{Id,Name,Phone,count}],Gaode{Lat,Lng},Address}: 7 → 3
        server.team.on("ToCompleteTheGoods", r -> {
            StubData.Task t = task(data, r);
            expect(t, r, 7);
            JsonObject c = r.content();
            List<StubData.Supply> supplies = supplies(data, t, array(c, "SuppliesList"));
            t.consignees = consignees(data, r, array(c, "PlayerList"));
            t.supplies = supplies;
            t.taskStatus = 3;
            t.theGoodsFinishTime = r.time;
            position(t, c);
            log(t, r, "完成收货");
            return Reply.data(taskBean(t)).withMsg("收货完成");
        });

        server.team.on("GetTaskSupplies", r -> Reply.data(page(task(data, r).supplies, null, null)));

        // content {Id,List[{Id?,SuppliesName,Unit,Quantity,NewQuantity,Remark}]}: replaces the task's supplies
        server.team.on("SetTaskSupplies", r -> {
            StubData.Task t = task(data, r);
            expect(t, r, 3, 5, 7);
            t.supplies = supplies(data, t, array(r.content(), "List"));
            log(t, r, "修改收货物资");
            return Reply.data(taskBean(t)).withMsg("保存成功");
        });

        server.team.on("GetTempoaryConsignee", r -> Reply.data(page(task(data, r).consignees, null, null)));

        // content {Id,List[{Id,Name,Phone,count}]}: replaces the task's consignees
        server.team.on("SetTempoaryConsignee", r -> {
            StubData.Task t = task(data, r);
            expect(t, r, 3, 5, 7);
            t.consignees = consignees(data, r, array(r.content(), "List"));
            log(t, r, "修改收货人");
            return Reply.data(taskBean(t)).withMsg("保存成功");
        });

        // content {Id: teamId} → paged supply names of the user's team
        server.team.on("GetSuppliesType", r -> {
            Integer team = Request.integer(r.content(), "Id");
            int own = r.teamUser().teamId;
            if (team != null && team != own) throw ApiException.fail("无权查看该班组的物资类型");
            return Reply.data(page(data.supplyTypes.getOrDefault(own, new ArrayList<>()), null, null));
        });

        server.team.on("GetHistoryTempoaryConsignee", r -> Reply.data(page(history(data, r), null, null)));

        // content {History{Name,Phone}} → {TemporaryConsignee}; a known phone keeps its entry and takes the name
        server.team.on("SetHistoryTempoaryConsignee", r -> {
            JsonObject h = Request.obj(r.content(), "History");
            String name = required(h, "Name", "请输入收货人姓名");
            String phone = required(h, "Phone", "请输入收货人手机号");
            List<StubData.Consignee> list = history(data, r);
            StubData.Consignee found = null;
            for (StubData.Consignee x : list) if (x.phone.equals(phone)) found = x;
            if (found == null) list.add(found = new StubData.Consignee(data.nextId(), r.teamUser().id, name, phone, 0));
            found.name = name;
            JsonObject o = new JsonObject();
            o.add("TemporaryConsignee", StubData.GSON.toJsonTree(found));
            return Reply.data(o).withMsg("添加成功");
        });

        server.team.on("DeleteHistoryTempoaryConsignee", r -> {
            Integer id = Request.integer(r.content(), "Id");
            List<StubData.Consignee> list = history(data, r);
            for (StubData.Consignee x : list) {
                if (id != null && x.id == id) {
                    list.remove(x);
                    return Reply.data(x).withMsg("删除成功");
                }
            }
            throw ApiException.fail("收货人不存在");
        });

        // multipart: content {Id,Receipt{Id,ReceiptExplain},DelImgList,Gaode{Lat,Lng},Address} + file1..n;
        // adds a Son with the photos (served back under uploads/receipt/): 3 → 5, or 5 again
        server.team.on("SetReceipt", r -> {
            StubData.Task t = task(data, r);
            expect(t, r, 3, 5);
            if (r.files.isEmpty()) throw ApiException.badRequest("请上传签单照片");
            JsonObject c = r.content();
            StubData.Son son = new StubData.Son();
            son.id = data.nextId();
            son.uploadTime = r.time;
            son.receiptExplain = s(Request.str(Request.obj(c, "Receipt"), "ReceiptExplain"));
            son.nuclearSingleMember = son.exceptionDeclaration = son.dailyType = "";
            for (Request.Upload f : r.files) {
                String name = s(f.fileName).toLowerCase(Locale.ROOT);
                String ext = name.matches(".*\\.(png|jpe?g|gif|webp|bmp)$") ? name.substring(name.lastIndexOf('.')) : ".jpg";
                String path = "uploads/receipt/" + t.id + "/" + son.id + "-" + (son.imagesList.size() + 1) + ext;
                data.uploads.put("/" + path, f.bytes);
                son.imagesList.add(path);
            }
            if (t.receipt == null) {
                t.receipt = new StubData.TaskReceipt();
                t.receipt.receiptType = 1;
            }
            t.receipt.playerName = r.teamUser().name;
            t.receipt.playerPhone = r.teamUser().phone;
            t.receipt.theCompleteTheGoods = t.theGoodsFinishTime;
            t.receipt.sons.add(son);
            position(t, c);
            log(t, r, t.taskStatus == 3 ? "上传回单" : "重新上传回单");
            t.taskStatus = 5;
            return Reply.data(taskBean(t)).withMsg("上传成功");
        });

        // content {Id} → {Receipt{ImgUrl (the host of the Sons' image paths),PlayerName,...,Sons}}
        server.team.on("GetReceipt", r -> {
            StubData.Task t = task(data, r);
            if (t.receipt == null) throw ApiException.fail("该任务暂无回单");
            JsonObject receipt = StubData.GSON.toJsonTree(t.receipt).getAsJsonObject();
            receipt.addProperty("ImgUrl", data.baseUrl);
            JsonObject o = new JsonObject();
            o.add("Receipt", receipt);
            return Reply.data(o);
        });

        server.team.on("TeamLoginOut", r -> {
            data.sessions.remove(r.key);
            return Reply.data("").withMsg("已退出登录");
        });
    }

    private static List<StubData.Task> teamTasks(StubData data, Request r) {
        List<StubData.Task> list = new ArrayList<>();
        for (StubData.Task t : data.tasks.values()) if (t.teamId == r.teamUser().teamId) list.add(t);
        list.sort(Comparator.comparingLong((StubData.Task t) -> t.placeOrderTime).reversed());
        return list;
    }

    /** The task named by the content's Id, if it belongs to the user's team. */
    private static StubData.Task task(StubData data, Request r) throws ApiException {
        Integer id = Request.integer(r.content(), "Id");
        if (id == null) throw ApiException.badRequest("缺少任务 Id");
        StubData.Task t = data.tasks.get(id);
        if (t == null || t.teamId != r.teamUser().teamId) throw ApiException.fail("任务不存在");
        return t;
    }

    /** Refuses unless the task is in one of the states and the content's State, when sent, is its state. */
    private static void expect(StubData.Task t, Request r, int... states) throws ApiException {
        Integer state = Request.integer(r.content(), "State");
        boolean allowed = false;
        for (int s : states) allowed |= t.taskStatus == s;
        if (state != null && state != t.taskStatus) throw ApiException.fail("任务状态已变更，请刷新后重试");
        if (!allowed) throw ApiException.fail("任务当前状态不能进行此操作");
    }

    private static List<StubData.Consignee> history(StubData data, Request r) {
        return data.consigneeHistory.computeIfAbsent(r.teamUser().id, k -> new ArrayList<>());
    }

    private static List<StubData.Supply> supplies(StubData data, StubData.Task t, JsonArray list) throws ApiException {
        List<StubData.Supply> out = new ArrayList<>();
        for (JsonElement e : list) {
            JsonObject o = e.isJsonObject() ? e.getAsJsonObject() : null;
            String name = required(o, "SuppliesName", "物资名称不能为空");
            Integer id = Request.integer(o, "Id");
            Integer quantity = Request.integer(o, "Quantity");
            String number = Request.str(o, "SuppliesNumber");
            for (StubData.Supply old : t.supplies) if (id != null && old.id == id && number == null) number = old.suppliesNumber;
            StubData.Supply s = new StubData.Supply(id == null || id <= 0 ? data.nextId() : id, name,
                    s(Request.str(o, "Unit")), quantity == null ? 0 : quantity, s(Request.str(o, "Remark")), number);
            s.newQuantity = Request.integer(o, "NewQuantity");
            out.add(s);
        }
        return out;
    }

    private static List<StubData.Consignee> consignees(StubData data, Request r, JsonArray list) throws ApiException {
        List<StubData.Consignee> out = new ArrayList<>();
        for (JsonElement e : list) {
            JsonObject o = e.isJsonObject() ? e.getAsJsonObject() : null;
            String name = required(o, "Name", "收货人姓名不能为空");
            String phone = required(o, "Phone", "收货人手机号不能为空");
            Integer id = Request.integer(o, "Id");
            Integer count = Request.integer(o, "count");
            out.add(new StubData.Consignee(id == null || id <= 0 ? data.nextId() : id, r.teamUser().id, name, phone,
                    count == null ? 0 : count));
        }
        return out;
    }

    /** The content's Gaode and Address, when sent, as the task's last operation. */
    private static void position(StubData.Task t, JsonObject c) throws ApiException {
        JsonObject gaode = Request.obj(c, "Gaode");
        Double lat = Request.dbl(gaode, "Lat");
        Double lng = Request.dbl(gaode, "Lng");
        if (lat != null && lng != null) {
            t.lastOperationLat = lat;
            t.lastOperationLng = lng;
        }
        String address = Request.str(c, "Address");
        if (address != null && !address.trim().isEmpty()) t.lastOperationAddress = address;
    }

    private static void log(StubData.Task t, Request r, String content) {
        t.logs.add(new StubData.TaskLog(r.time, r.teamUser().name, "收货员", content));
    }

    private static JsonObject taskBean(StubData.Task t) {
        JsonObject o = new JsonObject();
        o.addProperty("Id", t.id);
        o.addProperty("ReceivingTime", t.receivingTime);
        o.addProperty("PlaceOrderTime", t.placeOrderTime);
        o.addProperty("TaskStatus", t.taskStatus);
        o.addProperty("TaskType", t.taskType);
        o.addProperty("TaskNumber", t.taskNumber);
        o.addProperty("Remark", s(t.remark));
        o.addProperty("PlayerName", s(t.playerName));
        o.addProperty("SiteName", s(t.siteName));
        o.addProperty("SiteAddress", s(t.siteAddress));
        o.add("SiteGaode", gaode(t.siteLat, t.siteLng));
        int count = 0;
        for (StubData.Supply s : t.supplies) count += s.quantity;
        o.addProperty("SuppliesCount", count);
        o.add("LastOperationCoordinate", t.lastOperationLat == 0 && t.lastOperationLng == 0
                ? JsonNull.INSTANCE : gaode(t.lastOperationLat, t.lastOperationLng));
        o.addProperty("LastOperationAddress", s(t.lastOperationAddress));
        o.addProperty("SiteId", t.siteId);
        o.addProperty("TeamId", t.teamId);
        o.addProperty("PlayerId", t.playerId);
        o.addProperty("CompanyId", t.companyId);
        o.addProperty("ProjectId", t.projectId);
        o.addProperty("TheGoodsFinishTime", t.theGoodsFinishTime);
        o.addProperty("DateObsolete", t.dateObsolete);
        o.addProperty("CustomerName", s(t.customerName));
        o.add("SuppliesList", StubData.GSON.toJsonTree(t.supplies));
        o.add("ReceivingList", StubData.GSON.toJsonTree(t.consignees));
        o.add("LogList", StubData.GSON.toJsonTree(t.logs));
        return o;
    }

    private static JsonObject gaode(double lat, double lng) {
        JsonObject o = new JsonObject();
        o.addProperty("Lat", lat);
        o.addProperty("Lng", lng);
        return o;
    }

    /** {Page{CurPageIndex,DisplaySumRows,PageSize,SumRows,TotalPages},List}; no PageSize: all on one page. */
    private static JsonObject page(List<?> all, Integer index, Integer size) {
        int n = all.size();
        int pageSize = size == null || size <= 0 ? Math.max(n, 1) : size;
        int current = index == null || index < 1 ? 1 : index;
        int from = (int) Math.min((long) (current - 1) * pageSize, n);
        int to = (int) Math.min((long) from + pageSize, n);
        JsonObject page = new JsonObject();
        page.addProperty("CurPageIndex", current);
        page.addProperty("DisplaySumRows", to - from);
        page.addProperty("PageSize", pageSize);
        page.addProperty("SumRows", n);
        page.addProperty("TotalPages", (n + pageSize - 1) / pageSize);
        JsonObject o = new JsonObject();
        o.add("Page", page);
        o.add("List", StubData.GSON.toJsonTree(new ArrayList<>(all.subList(from, to))));
        return o;
    }

    private static JsonArray array(JsonObject o, String name) {
        JsonElement e = o.get(name);
        return e != null && e.isJsonArray() ? e.getAsJsonArray() : new JsonArray();
    }

    private static String required(JsonObject o, String name, String message) throws ApiException {
        String v = Request.str(o, name);
        if (v == null || v.trim().isEmpty()) throw ApiException.badRequest(message);
        return v.trim();
    }

    private static String s(String v) {
        return v == null ? "" : v;
    }
}
