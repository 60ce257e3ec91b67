// Stand-in for the company back end (see StubServer): one received call, its form or multipart fields
// and files, the Base64 "content" decoded to JSON, and the session its "key" belongs to.
package stubserver;

import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import com.sun.net.httpserver.HttpExchange;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

public final class Request {
    /** One file part of a multipart body. */
    public static final class Upload {
        public final String name;
        public final String fileName;
        public final String contentType;
        public final byte[] bytes;

        Upload(String name, String fileName, String contentType, byte[] bytes) {
            this.name = name;
            this.fileName = fileName;
            this.contentType = contentType;
            this.bytes = bytes;
        }
    }

    public final String method;
    /** Lower case, single slashes, e.g. "/api/v1/driver/obrarotms.ashx". */
    public final String path;
    /** "driver", "team", or null outside the ObraroTMS.ashx endpoints. */
    public final String endpoint;
    /** Query, form and multipart text fields, in arrival order. */
    public final Map<String, String> fields;
    public final List<Upload> files;
    public final String action;
    /** The form field "key" ("" when absent). */
    public final String key;
    /** The decoded "content": JsonNull when absent or empty. */
    public final JsonElement contentJson;
    /** Set by the server when the key belongs to a login on this endpoint. */
    public StubData.Session session;
    public final long time = System.currentTimeMillis();

    Request(String method, String path, String endpoint, Map<String, String> fields, List<Upload> files)
            throws ApiException {
        this.method = method;
        this.path = path;
        this.endpoint = endpoint;
        this.fields = Collections.unmodifiableMap(fields);
        this.files = Collections.unmodifiableList(files);
        this.action = fields.containsKey("action") ? fields.get("action").trim() : "";
        this.key = fields.containsKey("key") ? fields.get("key").trim() : "";
        this.contentJson = decodeContent(fields.get("content"));
    }

    /** The content as an object; an empty object when it is absent or not an object. */
    public JsonObject content() {
        return contentJson.isJsonObject() ? contentJson.getAsJsonObject() : new JsonObject();
    }

    public String field(String name) {
        return fields.get(name);
    }

    public StubData.Driver driver() {
        return session == null ? null : session.driver;
    }

    public StubData.TeamUser teamUser() {
        return session == null ? null : session.teamUser;
    }

    // ---- reading content members: numbers and booleans may come as JSON strings ----

    /** The member as a string; null when absent or JSON null. */
    public static String str(JsonObject o, String name) {
        JsonElement e = o == null ? null : o.get(name);
        return e == null || e.isJsonNull() ? null : e.isJsonPrimitive() ? e.getAsString() : e.toString();
    }

    /** The member as a number; null when absent, null or blank; ApiException when not a number. */
    public static Double dbl(JsonObject o, String name) throws ApiException {
        String s = str(o, name);
        if (s == null || s.trim().isEmpty()) return null;
        try {
            return Double.valueOf(s.trim());
        } catch (NumberFormatException e) {
            throw ApiException.badRequest(name + " 不是数字: " + s);
        }
    }

    public static Integer integer(JsonObject o, String name) throws ApiException {
        Double d = dbl(o, name);
        return d == null ? null : d.intValue();
    }

    public static boolean bool(JsonObject o, String name) {
        String s = str(o, name);
        return s != null && (s.equalsIgnoreCase("true") || s.equals("1"));
    }

    /** The member as an object; null when absent or not an object. */
    public static JsonObject obj(JsonObject o, String name) {
        JsonElement e = o == null ? null : o.get(name);
        return e != null && e.isJsonObject() ? e.getAsJsonObject() : null;
    }

    // ---- parsing ----

    static Request parse(HttpExchange exchange, String path, String endpoint) throws IOException, ApiException {
        Map<String, String> fields = new LinkedHashMap<>();
        List<Upload> files = new ArrayList<>();
        String query = exchange.getRequestURI().getRawQuery();
        if (query != null) parseForm(query, fields);
        byte[] body = readAll(exchange.getRequestBody());
        String type = exchange.getRequestHeaders().getFirst("Content-Type");
        String lowerType = type == null ? "" : type.toLowerCase(Locale.ROOT);
        if (lowerType.startsWith("multipart/")) {
            parseMultipart(body, boundary(type), fields, files);
        } else if (body.length > 0) {
            parseForm(new String(body, StandardCharsets.UTF_8), fields);
        }
        return new Request(exchange.getRequestMethod(), path, endpoint, fields, files);
    }

    static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        for (int n; (n = in.read(buf)) > 0; ) out.write(buf, 0, n);
        return out.toByteArray();
    }

    private static void parseForm(String s, Map<String, String> fields) throws UnsupportedEncodingException {
        for (String pair : s.split("&")) {
            if (pair.isEmpty()) continue;
            int eq = pair.indexOf('=');
            String name = URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), "UTF-8");
            String value = eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), "UTF-8");
            fields.put(name, value);
        }
    }

    private static String boundary(String contentType) throws ApiException {
        for (String param : contentType.split(";")) {
            String p = param.trim();
            if (p.toLowerCase(Locale.ROOT).startsWith("boundary=")) {
                String b = p.substring("boundary=".length());
                return b.startsWith("\"") && b.endsWith("\"") && b.length() > 1 ? b.substring(1, b.length() - 1) : b;
            }
        }
        throw ApiException.badRequest("multipart 缺少 boundary");
    }

    private static void parseMultipart(byte[] body, String boundary, Map<String, String> fields, List<Upload> files)
            throws ApiException {
        byte[] delimiter = ("--" + boundary).getBytes(StandardCharsets.ISO_8859_1);
        int pos = indexOf(body, delimiter, 0);
        if (pos < 0) throw ApiException.badRequest("multipart 正文无效");
        while (true) {
            pos += delimiter.length;
            if (pos + 1 < body.length && body[pos] == '-' && body[pos + 1] == '-') return; // closing delimiter
            pos = skipLineEnd(body, pos);
            int headerEnd = indexOf(body, "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1), pos);
            if (headerEnd < 0) throw ApiException.badRequest("multipart 分段无效");
            String headers = new String(body, pos, headerEnd - pos, StandardCharsets.UTF_8);
            int start = headerEnd + 4;
            int next = indexOf(body, delimiter, start);
            if (next < 0) throw ApiException.badRequest("multipart 未结束");
            int end = next;
            if (end - 2 >= start && body[end - 2] == '\r' && body[end - 1] == '\n') end -= 2;
            byte[] value = new byte[end - start];
            System.arraycopy(body, start, value, 0, value.length);
            addPart(headers, value, fields, files);
            pos = next;
        }
    }

    private static void addPart(String headers, byte[] value, Map<String, String> fields, List<Upload> files) {
        String name = null;
        String fileName = null;
        String contentType = null;
        for (String line : headers.split("\r\n")) {
            int colon = line.indexOf(':');
            if (colon < 0) continue;
            String header = line.substring(0, colon).trim().toLowerCase(Locale.ROOT);
            String v = line.substring(colon + 1).trim();
            if (header.equals("content-disposition")) {
                name = dispositionParam(v, "name");
                fileName = dispositionParam(v, "filename");
            } else if (header.equals("content-type")) {
                contentType = v;
            }
        }
        if (name == null) return;
        if (fileName != null) {
            files.add(new Upload(name, fileName, contentType, value));
            return;
        }
        String text = new String(value, StandardCharsets.UTF_8);
        // a String part written by a JSON converter arrives quoted
        if (contentType != null && contentType.toLowerCase(Locale.ROOT).contains("json")
                && text.length() >= 2 && text.startsWith("\"") && text.endsWith("\"")) {
            text = JsonParser.parseString(text).getAsString();
        }
        fields.put(name, text);
    }

    private static String dispositionParam(String disposition, String param) {
        for (String part : disposition.split(";")) {
            String p = part.trim();
            int eq = p.indexOf('=');
            if (eq > 0 && p.substring(0, eq).trim().equalsIgnoreCase(param)) {
                String v = p.substring(eq + 1).trim();
                return v.startsWith("\"") && v.endsWith("\"") && v.length() > 1 ? v.substring(1, v.length() - 1) : v;
            }
        }
        return null;
    }

    private static int skipLineEnd(byte[] b, int pos) {
        if (pos < b.length && b[pos] == '\r') pos++;
        if (pos < b.length && b[pos] == '\n') pos++;
        return pos;
    }

    private static int indexOf(byte[] hay, byte[] needle, int from) {
        outer:
        for (int i = Math.max(from, 0); i <= hay.length - needle.length; i++) {
            for (int j = 0; j < needle.length; j++) {
                if (hay[i + j] != needle[j]) continue outer;
            }
            return i;
        }
        return -1;
    }

    /** Base64 (standard or URL-safe, padded or not, line breaks allowed) of JSON; plain JSON is taken as is. */
    static JsonElement decodeContent(String content) throws ApiException {
        if (content == null || content.trim().isEmpty()) return JsonNull.INSTANCE;
        String s = content.trim();
        String json;
        if (s.startsWith("{") || s.startsWith("[")) {
            json = s;
        } else {
            // "+" sent unescaped in a form arrives as " "
            String b64 = s.replace(' ', '+').replaceAll("\\s", "").replace('-', '+').replace('_', '/');
            while (b64.length() % 4 != 0) b64 += "=";
            try {
                json = new String(Base64.getDecoder().decode(b64), StandardCharsets.UTF_8);
            } catch (IllegalArgumentException e) {
                throw ApiException.badRequest("content 不是有效的 Base64");
            }
        }
        if (json.trim().isEmpty()) return JsonNull.INSTANCE;
        String t = json.trim();
        if (!t.startsWith("{") && !t.startsWith("[")) return new JsonPrimitive(json);
        try {
            return JsonParser.parseString(t);
        } catch (RuntimeException e) {
            throw ApiException.badRequest("content 不是有效的 JSON");
        }
    }
}
