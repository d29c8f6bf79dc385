/*
 * Copies an asset into memory 4 KB at a time and decodes the whole buffer as UTF-8 only at the
 * end, so a character split across two reads stays intact; any read error yields "" and the stream
 * is closed either way.
 */
package com.example.administrator.tujichildpai.Activity.AddressJson;

import android.content.Context;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;

/**
 * Reads a file from assets as UTF-8 text.
 */
public class JsonFileReader {

    /**
     * The asset's text, or "" when it cannot be read.
     */
    public static String getJson(Context context, String fileName) {
        InputStream in = null;
        try {
            in = context.getAssets().open(fileName);
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buf = new byte[4096];
            int len;
            while ((len = in.read(buf)) != -1) {
                out.write(buf, 0, len);
            }
            return out.toString("UTF-8");
        } catch (IOException e) {
            e.printStackTrace();
            return "";
        } finally {
            // A failure while closing is dropped, so it cannot replace the text already being
            // returned.
            if (in != null) {
                try {
                    in.close();
                } catch (IOException ignored) {
                }
            }
        }
    }
}
