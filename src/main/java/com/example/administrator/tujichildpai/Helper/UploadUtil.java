/*
 * Sends one file plus text fields as a multipart/form-data POST, starting one new thread per call.
 * uploadFile checks the file, captures the current listener and starts toUploadFile on that
 * thread. toUploadFile builds the head and tail bytes, fixes the exact body length, streams the
 * file with progress callbacks and reads the reply through readAll. The singleton holds a single
 * listener, so setOnUploadProcessListener must come before uploadFile.
 */
package com.example.administrator.tujichildpai.Helper;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLConnection;
import java.util.Map;
import java.util.UUID;

/**
 * Multipart file upload on a worker thread. The listener is called on that thread.
 */
public class UploadUtil {
    private static final String CHARSET = "UTF-8";
    private static final String LINE_END = "\r\n";
    private static final int TIMEOUT_MS = 30000;

    private static final UploadUtil INSTANCE = new UploadUtil();
    /**
     * Seconds the last upload took.
     */
    private static int requestTime = 0;

    private OnUploadProcessListener onUploadProcessListener;

    private UploadUtil() {
    }

    public static UploadUtil getInstance() {
        return INSTANCE;
    }

    public static int getRequestTime() {
        return requestTime;
    }

    public void setOnUploadProcessListener(OnUploadProcessListener listener) {
        this.onUploadProcessListener = listener;
    }

    /**
     * Posts file as part fileKey plus params to requestURL; the reply body goes to
     * onUploadDone(httpCode, body), or (-1, error text) when the upload fails.
     */
    public void uploadFile(final File file, final String fileKey, final String requestURL,
                           final Map<String, String> params) {
        // Captured now, so setting another listener later does not redirect an upload already
        // running.
        final OnUploadProcessListener listener = onUploadProcessListener;
        if (file == null || !file.exists()) {
            // This early answer comes synchronously on the calling thread, not on an upload
            // thread.
            if (listener != null) {
                listener.onUploadDone(-1, "文件不存在");
            }
            return;
        }
        new Thread(new Runnable() {
            @Override
            public void run() {
                toUploadFile(file, fileKey, requestURL, params, listener);
            }
        }).start();
    }

    private void toUploadFile(File file, String fileKey, String requestURL, Map<String, String> params,
                              OnUploadProcessListener listener) {
        long start = System.currentTimeMillis();
        HttpURLConnection conn = null;
        try {
            // A fresh UUID per upload serves as the part boundary; it is 36 characters, so the
            // tail below is 2+2+36+2+2 = 44 bytes.
            String boundary = UUID.randomUUID().toString();
            StringBuilder head = new StringBuilder();
            if (params != null) {
                for (Map.Entry<String, String> e : params.entrySet()) {
                    // Each text field becomes its own part: boundary line, disposition header,
                    // blank line, then the value and CRLF.
                    head.append("--").append(boundary).append(LINE_END)
                            .append("Content-Disposition: form-data; name=\"").append(e.getKey()).append("\"")
                            .append(LINE_END).append(LINE_END)
                            .append(e.getValue()).append(LINE_END);
                }
            }
            // Guessed from the file's extension; unknown types fall back to
            // application/octet-stream.
            String type = URLConnection.guessContentTypeFromName(file.getName());
            head.append("--").append(boundary).append(LINE_END)
                    .append("Content-Disposition: form-data; name=\"").append(fileKey)
                    .append("\"; filename=\"").append(file.getName()).append("\"").append(LINE_END)
                    .append("Content-Type: ").append(type != null ? type : "application/octet-stream")
                    .append(LINE_END).append(LINE_END);
            byte[] headBytes = head.toString().getBytes(CHARSET);
            byte[] tailBytes = (LINE_END + "--" + boundary + "--" + LINE_END).getBytes(CHARSET);
            int fileSize = (int) file.length();

            conn = (HttpURLConnection) new URL(requestURL).openConnection();
            conn.setConnectTimeout(TIMEOUT_MS);
            conn.setReadTimeout(TIMEOUT_MS);
            conn.setDoInput(true);
            conn.setDoOutput(true);
            conn.setUseCaches(false);
            conn.setRequestMethod("POST");
            conn.setRequestProperty("Charset", CHARSET);
            conn.setRequestProperty("Content-Type", "multipart/form-data; boundary=" + boundary);
            // The declared length must equal the bytes written exactly: with a 300-byte head, a
            // 1000-byte file and the 44-byte tail it is 1344, and the connection rejects a body of
            // any other size.
            conn.setFixedLengthStreamingMode((long) headBytes.length + file.length() + tailBytes.length);

            // initUpload receives the total before the first onUploadProcess, giving the scale for
            // the counts that follow.
            if (listener != null) {
                listener.initUpload(fileSize);
            }
            OutputStream out = conn.getOutputStream();
            out.write(headBytes);
            InputStream in = new FileInputStream(file);
            try {
                byte[] buf = new byte[8192];
                int len;
                int sent = 0;
                while ((len = in.read(buf)) != -1) {
                    out.write(buf, 0, len);
                    // sent is cumulative: a 20000-byte file read in full 8192-byte chunks reports
                    // 8192, 16384, then 20000.
                    sent += len;
                    if (listener != null) {
                        listener.onUploadProcess(sent);
                    }
                }
            } finally {
                in.close();
            }
            // The tail's leading CRLF ends the file data before the closing boundary, whose
            // trailing -- marks the last part.
            out.write(tailBytes);
            out.flush();
            out.close();

            int code = conn.getResponseCode();
            // Replies of 400 and above come from the error stream, which can be null; that case
            // yields an empty body.
            InputStream body = code >= 400 ? conn.getErrorStream() : conn.getInputStream();
            String result = body == null ? "" : readAll(body);
            // Whole seconds, truncated: 2999 ms gives 2.
            requestTime = (int) ((System.currentTimeMillis() - start) / 1000);
            if (listener != null) {
                listener.onUploadDone(code, result);
            }
        } catch (Exception e) {
            // Any failure, from a bad URL to a timeout after TIMEOUT_MS, reports code -1 with the
            // exception message appended.
            requestTime = (int) ((System.currentTimeMillis() - start) / 1000);
            if (listener != null) {
                listener.onUploadDone(-1, "上传失败：" + e.getMessage());
            }
        } finally {
            if (conn != null) {
                conn.disconnect();
            }
        }
    }

    /**
     * Reads to end of stream and decodes as UTF-8; it closes the stream itself, so callers must
     * not reuse it.
     */
    private static String readAll(InputStream in) throws java.io.IOException {
        try {
            ByteArrayOutputStream bos = new ByteArrayOutputStream();
            byte[] buf = new byte[4096];
            int len;
            while ((len = in.read(buf)) != -1) {
                bos.write(buf, 0, len);
            }
            return bos.toString(CHARSET);
        } finally {
            in.close();
        }
    }

    /**
     * Upload progress and result; called on the upload thread.
     */
    public interface OnUploadProcessListener {
        void onUploadDone(int responseCode, String message);

        void onUploadProcess(int uploadSize);

        void initUpload(int fileSize);
    }
}
