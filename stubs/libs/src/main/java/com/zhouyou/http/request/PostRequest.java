// Stand-in for RxEasyHttp's PostRequest: a POST with a JSON body (upJson) or multipart file parts
// (params), sent through OkHttp off the main thread; the {"code","msg","data"} reply is parsed with
// Gson into the callback's type and delivered on the main thread.
package com.zhouyou.http.request;

import android.os.Handler;
import android.os.Looper;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.zhouyou.http.EasyHttp;
import com.zhouyou.http.callback.SimpleCallBack;
import com.zhouyou.http.exception.ApiException;

import java.io.File;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.lang.reflect.GenericArrayType;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.net.URLConnection;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.HttpUrl;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

public class PostRequest {
    private static final MediaType JSON = MediaType.parse("application/json; charset=utf-8");
    private static final Gson GSON = new Gson();

    private final String url;
    private String json;
    private final List<String> fileKeys = new ArrayList<>();
    private final List<File> files = new ArrayList<>();
    private final List<String> fileNames = new ArrayList<>();

    public PostRequest(String url) {
        this.url = url;
    }

    public PostRequest upJson(String json) {
        this.json = json;
        return this;
    }

    /** A file part named key; callers pass null for the progress callback (none is reported). */
    public PostRequest params(String key, File file, Object progressCallBack) {
        return params(key, file, file.getName(), progressCallBack);
    }

    public PostRequest params(String key, File file, String fileName, Object progressCallBack) {
        fileKeys.add(key);
        files.add(file);
        fileNames.add(fileName);
        return this;
    }

    /**
     * This returns nothing and never calls an onStart, unlike RxEasyHttp's execute, which returns
     * a Disposable that can cancel the request and calls the callback's onStart first.
     */
    public <T> void execute(final SimpleCallBack<T> callBack) {
        final Type type = dataType(callBack.getClass());
        HttpUrl target = EasyHttp.getInstance().resolve(url);
        if (target == null) {
            deliverError(callBack, new ApiException("无效的请求地址: " + url));
            return;
        }
        Request request;
        try {
            request = new Request.Builder().url(target).post(body()).build();
        } catch (RuntimeException e) {
            deliverError(callBack, new ApiException("请求创建失败: " + e.getMessage()));
            return;
        }
        EasyHttp.getInstance().getOkHttpClient().newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                deliverError(callBack, new ApiException("网络连接失败: " + e.getMessage()));
            }

            @Override
            public void onResponse(Call call, Response response) {
                String text;
                try {
                    text = response.body() == null ? "" : response.body().string();
                } catch (IOException e) {
                    deliverError(callBack, new ApiException("网络连接失败: " + e.getMessage()));
                    return;
                } finally {
                    response.close();
                }
                if (!response.isSuccessful()) {
                    deliverError(callBack, new ApiException("服务器错误 (HTTP " + response.code() + ")"));
                    return;
                }
                final T data;
                final int code;
                final String msg;
                try {
                    JsonObject envelope = JsonParser.parseString(text).getAsJsonObject();
                    code = envelope.get("code").getAsInt();
                    JsonElement m = envelope.get("msg");
                    msg = m == null || m.isJsonNull() ? "" : m.getAsString();
                    data = code == 0 ? GSON.<T>fromJson(dataElement(envelope.get("data"), type), type) : null;
                } catch (RuntimeException e) {
                    deliverError(callBack, new ApiException("数据解析错误: " + e.getMessage()));
                    return;
                }
                if (code != 0) {
                    // The exception keeps only the server's msg text; RxEasyHttp's ApiException
                    // also carries the error code, which this one cannot report.
                    deliverError(callBack, new ApiException(msg));
                    return;
                }
                new Handler(Looper.getMainLooper()).post(() -> {
                    callBack.onSuccess(data);
                    callBack.onCompleted();
                });
            }
        });
    }

    private RequestBody body() {
        if (files.isEmpty()) {
            return RequestBody.create(JSON, json == null ? "" : json);
        }
        MultipartBody.Builder builder = new MultipartBody.Builder().setType(MultipartBody.FORM);
        for (int i = 0; i < files.size(); i++) {
            File file = files.get(i);
            String name = fileNames.get(i) == null ? file.getName() : fileNames.get(i);
            String mime = URLConnection.guessContentTypeFromName(name);
            MediaType type = MediaType.parse(mime == null ? "application/octet-stream" : mime);
            // Read now, while the request is made: a caller may delete the file right after
            // (SettingActivity clears the picker's cache of compressed copies).
            try {
                builder.addFormDataPart(fileKeys.get(i), name, RequestBody.create(type, Files.readAllBytes(file.toPath())));
            } catch (IOException e) {
                throw new UncheckedIOException(e);
            }
        }
        return builder.build();
    }

    /** A String wanted from an object or array keeps its JSON text. */
    private static JsonElement dataElement(JsonElement data, Type type) {
        if (type == String.class && data != null && !data.isJsonPrimitive() && !data.isJsonNull()) {
            return new com.google.gson.JsonPrimitive(data.toString());
        }
        return data;
    }

    private static <T> void deliverError(final SimpleCallBack<T> callBack, final ApiException e) {
        new Handler(Looper.getMainLooper()).post(() -> {
            callBack.onError(e);
            callBack.onCompleted();
        });
    }

    /** The type argument that the caller's (usually anonymous) subclass gives SimpleCallBack. */
    static Type dataType(Class<?> c) {
        for (; c != null && c != SimpleCallBack.class; c = c.getSuperclass()) {
            Type sup = c.getGenericSuperclass();
            if (sup instanceof ParameterizedType
                    && ((ParameterizedType) sup).getRawType() == SimpleCallBack.class) {
                Type arg = ((ParameterizedType) sup).getActualTypeArguments()[0];
                if (arg instanceof Class || arg instanceof ParameterizedType
                        || arg instanceof GenericArrayType) {
                    return arg;
                }
                break;
            }
        }
        return Object.class;
    }
}
