// Stand-in for the company back end (see StubServer): the logins of both endpoints and the driver's
// position report.
package stubserver;

import com.google.gson.JsonObject;

final class LoginActions {
    private LoginActions() {
    }

    static void register(StubServer server) {
        StubData data = server.data();

        // content {"account","password"} → Data = DistributionLoginBean, Key = a fresh key
        server.driver.onOpen("DriverLogin", r -> {
            JsonObject c = r.content();
            StubData.Driver driver = data.drivers.get(checkAccount(c));
            if (driver == null) throw ApiException.fail("账号不存在");
            if (!driver.password.equals(Request.str(c, "password"))) throw ApiException.fail("密码错误");
            return Reply.data(driver.loginBean()).withMsg("登录成功").withKey(server.login(driver, null));
        });

        // content {"account","password","DestALToken","DestGTToken"} → Data = ReceivingLoginBean, Key = a fresh key
        server.team.onOpen("TeamLogin", r -> {
            JsonObject c = r.content();
            StubData.TeamUser user = data.teamUsers.get(checkAccount(c));
            if (user == null) throw ApiException.fail("账号不存在");
            if (!user.password.equals(Request.str(c, "password"))) throw ApiException.fail("密码错误");
            user.aliToken = Request.str(c, "DestALToken");
            user.gtToken = Request.str(c, "DestGTToken");
            return Reply.data(user.loginBean()).withMsg("登录成功").withKey(server.login(null, user));
        });

        // content {"Gaode":{"Lat","Lng"}}, form fields Speed (km/h) and ag (azimuth) → Data null
        server.driver.on("ReportCoordinate", r -> {
            JsonObject gaode = Request.obj(r.content(), "Gaode");
            Double lat = Request.dbl(gaode, "Lat");
            Double lng = Request.dbl(gaode, "Lng");
            if (lat == null || lng == null) throw ApiException.badRequest("缺少坐标");
            JsonObject form = new JsonObject();
            form.addProperty("Speed", r.field("Speed"));
            form.addProperty("ag", r.field("ag"));
            Double speed = Request.dbl(form, "Speed");
            Double azimuth = Request.dbl(form, "ag");
            r.driver().position = new StubData.Position(lat, lng, speed == null ? 0 : speed,
                    azimuth == null ? 0 : azimuth, r.time);
            return Reply.msg("上报成功");
        });
    }

    private static String checkAccount(JsonObject content) throws ApiException {
        String account = Request.str(content, "account");
        if (account == null || account.trim().isEmpty()) throw ApiException.badRequest("请输入账号");
        return account.trim();
    }
}
