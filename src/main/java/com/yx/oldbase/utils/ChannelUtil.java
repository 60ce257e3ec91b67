/*
 * Reads the installed APK as a zip archive and returns the channel tag from the first entry whose
 * name contains "META-INF/channel_", with that prefix removed. It returns "default" when no such
 * entry exists, when the suffix is empty, or when the archive cannot be opened.
 */
package com.yx.oldbase.utils;

import android.content.Context;

import java.io.IOException;
import java.util.Enumeration;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;

/**
 * 说明：渠道获取工具类
 */

public class ChannelUtil {
    public static String getChannel(Context context) {
        @SuppressWarnings("ConstantConditions")
        String sourceDir = context.getApplicationInfo().sourceDir;
        String channel = null;
        ZipFile zipFile = null;
        try {
            zipFile = new ZipFile(sourceDir);
            Enumeration<?> entries = zipFile.entries();
            while (entries.hasMoreElements()) {
                ZipEntry entry = (ZipEntry) entries.nextElement();
                String entryName = entry.getName();
                if (entryName.contains("META-INF/channel_")) {
                    // For example, an entry named "META-INF/channel_abc" gives "abc". The loop
                    // stops at the first match, so any later channel entries are ignored.
                    channel = entryName.replace("META-INF/channel_", "");
                    break;
                }
            }
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            // The close happens in finally, so the archive is released even when reading entries
            // threw.
            if (zipFile != null) {
                try {
                    zipFile.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
        if (channel == null || channel.length() <= 0) {
            channel = "default";
        }
        return channel;
    }
}
