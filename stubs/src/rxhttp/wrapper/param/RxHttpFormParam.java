/*
 * Keeps fields and file parts in the order they were added; a multipart body puts all fields
 * before all files, and each file's type is guessed from its name, else application/octet-stream.
 */
package rxhttp.wrapper.param;

import java.io.File;
import java.net.URLConnection;
import java.util.ArrayList;
import java.util.List;
import okhttp3.FormBody;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

/**
 * Stand-in for the generated RxHttpFormParam: sends the added fields as a url-encoded form, or as
 * multipart/form-data once a file is added. Null values are left out.
 */
public class RxHttpFormParam extends RxHttp<RxHttpFormParam, Void> {
    private final List<String[]> fields = new ArrayList<>();
    private final List<MultipartBody.Part> files = new ArrayList<>();

    RxHttpFormParam(String method, String url) {
        super(method, url);
    }

    public RxHttpFormParam add(String key, Object value) {
        if (value != null) fields.add(new String[]{key, value.toString()});
        return this;
    }

    public RxHttpFormParam addFile(String key, String path) {
        File file = new File(path);
        String type = URLConnection.guessContentTypeFromName(file.getName());
        MediaType mediaType = MediaType.parse(type != null ? type : "application/octet-stream");
        files.add(MultipartBody.Part.createFormData(key, file.getName(), RequestBody.create(file, mediaType)));
        return this;
    }

    @Override
    protected RequestBody buildRequestBody() {
        if (files.isEmpty()) {
            FormBody.Builder form = new FormBody.Builder();
            for (String[] field : fields) form.add(field[0], field[1]);
            return form.build();
        }
        MultipartBody.Builder multipart = new MultipartBody.Builder().setType(MultipartBody.FORM);
        for (String[] field : fields) multipart.addFormDataPart(field[0], field[1]);
        for (MultipartBody.Part file : files) multipart.addPart(file);
        return multipart.build();
    }
}
