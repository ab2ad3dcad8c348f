/*
 * Posts a chat message as multipart/form-data. getBody writes each text parameter and then each
 * file as its own part, always ending with the closing boundary. getBodyContentType announces the
 * same boundary in the header. The raw NetworkResponse is then passed to the listener without
 * being parsed. params and files are read only when the body is built, so the maps must be filled
 * before the request is sent.
 */
package app.callbacks;

import com.android.volley.Cache;
import com.android.volley.NetworkResponse;
import com.android.volley.ParseError;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyLog;
import com.android.volley.toolbox.HttpHeaderParser;

import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.Charsets;

public final class MultipartRequest extends Request {
    public final HashMap files;
    public final String twoHyphens;
    public final Response.Listener listener;
    public final String crlf;
    public final String boundary;
    public final HashMap params;

    public MultipartRequest(HashMap hashMap, HashMap hashMap2, ChatCallback chatCallback, ChatCallback errorListener) {
        // Method 1 is Volley's POST. The error callback gets failures, while successes go to
        // listener in deliverResponse.
        super(1, "https://api.example/auth/send_chat_message.php", errorListener);
        this.params = hashMap;
        this.files = hashMap2;
        this.listener = chatCallback;
        this.twoHyphens = "--";
        this.crlf = "\r\n";
        StringBuilder sb = new StringBuilder("apiclient-");
        sb.append(System.currentTimeMillis());
        // The boundary is built once per instance from the current time in milliseconds. getBody
        // and getBodyContentType must use this same value, or the server cannot split the parts.
        this.boundary = sb.toString();
    }

    @Override
    public final void deliverResponse(Object obj) {
        NetworkResponse responseBytes = (NetworkResponse) obj;
        Intrinsics.checkNotNullParameter(responseBytes, "response");
        // Delivers the NetworkResponse unchanged, so the listener must read the status, headers
        // and bytes itself.
        this.listener.onResponse(responseBytes);
    }

    @Override
    public final byte[] getBody() {
        StringBuilder sb;
        ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
        DataOutputStream dataOutputStream = new DataOutputStream(byteArrayOutputStream);
        try {
            HashMap hashMap = this.params;
            // A null or empty map skips its parts, but the closing boundary is still written. A
            // request with nothing in it therefore has the body "--B--\r\n", where B is the
            // boundary.
            if (hashMap != null && !hashMap.isEmpty()) {
                writeParams(dataOutputStream, hashMap);
            }
            HashMap hashMap3 = this.files;
            String boundary = this.boundary;
            String twoHyphens = this.twoHyphens;
            String crlf2 = this.crlf;
            HashMap hashMap4 = hashMap3;
            if (hashMap4 != null && !hashMap4.isEmpty()) {
                for (Map.Entry entry2 : (Set<Map.Entry>) hashMap4.entrySet()) {
                    String str2 = (String) entry2.getKey();
                    FilePart filePart = (FilePart) entry2.getValue();
                    // writeBytes keeps only the low byte of each char, so field names and file
                    // names outside Latin-1 are garbled. Only file data and parameter values are
                    // written as raw bytes.
                    dataOutputStream.writeBytes(twoHyphens + boundary + crlf2);
                    StringBuilder sb3 = new StringBuilder();
                    sb3.append("Content-Disposition: form-data; name=\"");
                    sb3.append(str2);
                    sb3.append("\"; filename=\"");
                    String str3 = filePart.fileName;
                    String str4 = filePart.contentType;
                    sb = sb3;
                    sb.append(str3);
                    sb.append('\"');
                    sb.append(crlf2);
                    dataOutputStream.writeBytes(sb.toString());
                    // An empty contentType leaves out the part's Content-Type line, so the server
                    // applies its own default.
                    if (str4.length() > 0) {
                        dataOutputStream.writeBytes("Content-Type: " + str4 + crlf2);
                    }
                    dataOutputStream.writeBytes(crlf2);
                    // The bytes go through unchanged, with no encoding. The CRLF after them ends
                    // the part before the next boundary.
                    dataOutputStream.write(filePart.data);
                    dataOutputStream.writeBytes(crlf2);
                }
            }
            // The final delimiter has trailing hyphens, for example "--apiclient-123--\r\n".
            dataOutputStream.writeBytes(twoHyphens + boundary + twoHyphens + crlf2);
            byte[] byteArray = byteArrayOutputStream.toByteArray();
            Intrinsics.checkNotNullExpressionValue(byteArray, "toByteArray(...)");
            return byteArray;
        } catch (IOException unused) {
            VolleyLog.e("IOException writing to ByteArrayOutputStream");
            return new byte[0];
        }
    }

    @Override
    public final String getBodyContentType() {
        // Example: "multipart/form-data; boundary=apiclient-123; charset=UTF-8", where the
        // boundary matches the one used in getBody.
        StringBuilder sb = new StringBuilder("multipart/form-data; boundary=");
        sb.append(this.boundary);
        sb.append("; charset=UTF-8");
        return sb.toString();
    }

    @Override
    public final Map getParams() {
        return this.params;
    }

    @Override
    public final Response parseNetworkResponse(NetworkResponse responseBytes) {
        Response response;
        try {
            // Keeps the raw response and adds cache metadata from its headers. Any failure here
            // turns into a ParseError for the error listener.
            Cache.Entry cacheEntry = HttpHeaderParser.parseCacheHeaders(responseBytes);
            response = Response.success(responseBytes, cacheEntry);
        } catch (Exception e) {
            ParseError volleyError = new ParseError(e);
            response = Response.error(volleyError);
        }
        return response;
    }

    // Writes each text parameter as its own form-data part.
    public final void writeParams(DataOutputStream dataOutputStream, HashMap hashMap2) throws UnsupportedEncodingException {
        String crlf = this.crlf;
        try {
            // For a pair a=b each part is: "--B", "Content-Disposition: form-data; name=\"a\"",
            // "Content-Type: text/plain; charset=UTF-8", a blank line, then "b", with each line
            // ending in CRLF.
            Iterator it = hashMap2.entrySet().iterator();
            while (it.hasNext()) {
                Map.Entry entry = (Map.Entry) it.next();
                String key = (String) entry.getKey();
                String str = (String) entry.getValue();
                StringBuilder sb2 = new StringBuilder();
                sb2.append(this.twoHyphens);
                sb2.append(this.boundary);
                sb2.append(crlf);
                dataOutputStream.writeBytes(sb2.toString());
                StringBuilder sb = new StringBuilder();
                sb.append("Content-Disposition: form-data; name=\"");
                sb.append(key);
                sb.append("\"");
                sb.append(crlf);
                dataOutputStream.writeBytes(sb.toString());
                dataOutputStream.writeBytes("Content-Type: text/plain; charset=UTF-8" + crlf);
                dataOutputStream.writeBytes(crlf);
                // Values are encoded as UTF-8, unlike the header lines, so non-Latin text in a
                // value keeps its characters.
                byte[] bytes = str.getBytes(Charsets.UTF_8);
                Intrinsics.checkNotNullExpressionValue(bytes, "getBytes(...)");
                dataOutputStream.write(bytes);
                dataOutputStream.writeBytes(crlf);
            }
        } catch (Exception e) {
            // Every failure, whatever its cause, is rethrown as UnsupportedEncodingException.
            // Since that is an IOException, getBody's catch turns it into an empty body.
            throw new UnsupportedEncodingException("Encoding not supported: UTF-8");
        }
    }
}
