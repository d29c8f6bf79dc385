/*
 * Static helpers that start the camera, the gallery picker and the system crop screen for a
 * result, and that read a picked image back. The start methods only fire intents. The result comes
 * back to the activity's onActivityResult under the given request code. For the camera and crop,
 * the image is written to the Uri passed in. getBitmapFromUri decodes an image from a Uri, and
 * getPath maps a document, content or file Uri to a file path where one exists, returning null
 * otherwise.
 */
package com.example.administrator.tujichildpai.Helper;

import android.app.Activity;
import android.content.ContentUris;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Environment;
import android.provider.DocumentsContract;
import android.provider.MediaStore;

import java.io.InputStream;

/**
 * Camera, gallery and system-crop helpers.
 */
public class PhotoUtils {

    /**
     * Opens the camera; the photo is written to imageUri.
     */
    public static void takePicture(Activity activity, Uri imageUri, int requestCode) {
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        // The grant flags let the camera app write to imageUri, which may be a content Uri the app
        // shares.
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
        // With EXTRA_OUTPUT set, the full-size photo goes to imageUri. The result intent is then
        // not where the image should be read from.
        intent.putExtra(MediaStore.EXTRA_OUTPUT, imageUri);
        activity.startActivityForResult(intent, requestCode);
    }

    /**
     * Opens the gallery to pick one image.
     */
    public static void openPic(Activity activity, int requestCode) {
        Intent intent = new Intent(Intent.ACTION_PICK);
        // Limits the picker to images. The chosen image's Uri comes back in the result intent's
        // data.
        intent.setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "image/*");
        activity.startActivityForResult(intent, requestCode);
    }

    /**
     * Starts the system crop on orgUri and writes a JPEG to desUri. aspectX/aspectY of 0 leave
     * the ratio free.
     */
    public static void cropImageUri(Activity activity, Uri orgUri, Uri desUri, int aspectX, int aspectY,
                                    int width, int height, int requestCode) {
        // This action is not a public platform API, so whether a crop screen answers depends on
        // the apps on the device.
        Intent intent = new Intent("com.android.camera.action.CROP");
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
        intent.setDataAndType(orgUri, "image/*");
        intent.putExtra("crop", "true");
        // The ratio is locked only when both values are positive. A 0 or negative value in either
        // leaves the crop free.
        if (aspectX > 0 && aspectY > 0) {
            intent.putExtra("aspectX", aspectX);
            intent.putExtra("aspectY", aspectY);
        }
        // Size in pixels of the cropped output, which "scale" allows the crop app to enlarge or
        // shrink to.
        intent.putExtra("outputX", width);
        intent.putExtra("outputY", height);
        intent.putExtra("scale", true);
        intent.putExtra(MediaStore.EXTRA_OUTPUT, desUri);
        // Asks for the result in desUri rather than as a bitmap in the intent, which keeps large
        // images out of the result intent.
        intent.putExtra("return-data", false);
        intent.putExtra("outputFormat", Bitmap.CompressFormat.JPEG.toString());
        intent.putExtra("noFaceDetection", true);
        activity.startActivityForResult(intent, requestCode);
    }

    /**
     * Decodes the image behind uri; null when it cannot be read.
     */
    public static Bitmap getBitmapFromUri(Uri uri, Context context) {
        // Declared outside the try so finally can close it whether the decode succeeds, fails or
        // throws.
        InputStream in = null;
        try {
            in = context.getContentResolver().openInputStream(uri);
            // decodeStream itself returns null when the data is not a decodable image.
            return BitmapFactory.decodeStream(in);
        } catch (Exception e) {
            // Any error opening the stream, such as a missing file or permission, is turned into
            // null.
            return null;
        } finally {
            if (in != null) {
                try {
                    in.close();
                } catch (Exception ignored) {
                }
            }
        }
    }

    /**
     * File path of a gallery/document Uri; null when it has none.
     */
    public static String getPath(Context context, Uri uri) {
        // Checked first because the document and scheme checks below would fail on a null Uri.
        if (uri == null) {
            return null;
        }
        // Document Uris carry an id whose meaning depends on which provider, named by the
        // authority, serves them.
        if (DocumentsContract.isDocumentUri(context, uri)) {
            String docId = DocumentsContract.getDocumentId(uri);
            String authority = uri.getAuthority();
            if ("com.android.externalstorage.documents".equals(authority)) {
                // The id has the form "volume:relative path". The first element always exists,
                // because split gives at least one element.
                String[] split = docId.split(":");
                // Only the primary volume is mapped. Another volume, or an id without a path part,
                // falls through to the final null.
                if ("primary".equalsIgnoreCase(split[0]) && split.length > 1) {
                    return Environment.getExternalStorageDirectory() + "/" + split[1];
                }
            } else if ("com.android.providers.downloads.documents".equals(authority)) {
                // Some download ids carry the file path directly after "raw:". Cutting the
                // 4-character prefix gives that path.
                if (docId.startsWith("raw:")) {
                    return docId.substring(4);
                }
                try {
                    // A numeric id is looked up as a row of the public downloads table.
                    Uri contentUri = ContentUris.withAppendedId(
                            Uri.parse("content://downloads/public_downloads"), Long.parseLong(docId));
                    return getDataColumn(context, contentUri, null, null);
                } catch (NumberFormatException e) {
                    // A non-numeric id that is not "raw:" cannot be looked up, so no path is
                    // returned.
                    return null;
                }
            } else if ("com.android.providers.media.documents".equals(authority)) {
                // The id has the form "type:row id", for example "image:42", which is looked up in
                // the media table named by type.
                String[] split = docId.split(":");
                Uri contentUri = null;
                if ("image".equals(split[0])) {
                    contentUri = MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
                } else if ("video".equals(split[0])) {
                    contentUri = MediaStore.Video.Media.EXTERNAL_CONTENT_URI;
                } else if ("audio".equals(split[0])) {
                    contentUri = MediaStore.Audio.Media.EXTERNAL_CONTENT_URI;
                }
                // An unknown type, or an id with no row part, gives null instead of a bad query.
                if (contentUri == null || split.length < 2) {
                    return null;
                }
                // The row is matched by _ID, with the id passed as a selection argument.
                return getDataColumn(context, contentUri, MediaStore.MediaColumns._ID + "=?", new String[]{split[1]});
            }
            // A document Uri from any other provider has no known path.
            return null;
        }
        if ("content".equalsIgnoreCase(uri.getScheme())) {
            // Plain content Uris are queried directly for the data column.
            return getDataColumn(context, uri, null, null);
        }
        if ("file".equalsIgnoreCase(uri.getScheme())) {
            // A file Uri already holds the path.
            return uri.getPath();
        }
        return null;
    }

    private static String getDataColumn(Context context, Uri uri, String selection, String[] selectionArgs) {
        Cursor cursor = null;
        // The data column holds the file path on storage. A provider without it makes
        // getColumnIndexOrThrow throw, which the catch below turns into null.
        String column = MediaStore.MediaColumns.DATA;
        try {
            cursor = context.getContentResolver().query(uri, new String[]{column}, selection, selectionArgs, null);
            if (cursor != null && cursor.moveToFirst()) {
                // Only the first row is read, and an empty cursor falls through to null.
                return cursor.getString(cursor.getColumnIndexOrThrow(column));
            }
        } catch (Exception e) {
            return null;
        } finally {
            if (cursor != null) {
                // The cursor is closed on every path, including the early returns inside the try.
                cursor.close();
            }
        }
        return null;
    }
}
