// Stand-in for the Getui push SDK com.igexin.sdk.message.GTCmdMessage (a command result). Getui's
// SDK can't be had here; nothing here sends command results.
package com.igexin.sdk.message;

public class GTCmdMessage extends GTPushMessage {

    public GTCmdMessage(String appid, String taskId, String messageId, String pkgName, String clientId) {
        super(appid, taskId, messageId, pkgName, clientId);
    }
}
