// Stand-in for the company back end (see StubServer): the driver's own account on the Driver endpoint:
// profile, password change and logout.
package stubserver;

import com.google.gson.JsonObject;

final class PersonalActions {
    private PersonalActions() {
    }

    static void register(StubServer server) {
        StubData data = server.data();

        // no content → Data = DriverInfo {Car{... CarPlateNumber}, HeadPhoto, Id, License, MotorcadeName, Name, Phone}
        server.driver.on("GetDriverInfo", r -> {
            StubData.Driver d = r.driver();
            JsonObject car = d.car == null ? new JsonObject() : StubData.GSON.toJsonTree(d.car).getAsJsonObject();
            car.addProperty("CarPlateNumber", d.carPlateNumber);
            JsonObject info = new JsonObject();
            info.add("Car", car);
            info.addProperty("HeadPhoto", d.headPhoto);
            info.addProperty("Id", d.id);
            info.addProperty("License", d.license);
            info.addProperty("MotorcadeName", d.motorcadeName);
            info.addProperty("Name", d.name);
            info.addProperty("Phone", d.phone);
            return Reply.data(info);
        });

        // content {"OldPassword","NewPassword"} → Data null; the new password is the login password from now on
        server.driver.on("SetDriverPassword", r -> {
            JsonObject c = r.content();
            String oldPassword = Request.str(c, "OldPassword");
            String newPassword = Request.str(c, "NewPassword");
            if (newPassword == null || newPassword.trim().isEmpty()) throw ApiException.badRequest("请输入新密码");
            StubData.Driver d = r.driver();
            if (!d.password.equals(oldPassword)) throw ApiException.fail("原密码错误");
            d.password = newPassword;
            return Reply.msg("密码修改成功");
        });

        // no content → Data null; the key of this login is no longer valid
        server.driver.on("DriverLoginOut", r -> {
            data.sessions.remove(r.key);
            return Reply.msg("退出登录成功");
        });
    }
}
