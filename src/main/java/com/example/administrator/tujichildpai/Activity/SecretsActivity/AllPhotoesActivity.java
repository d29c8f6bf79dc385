/*
 * File picker that walks external storage, collects files whose names end in one of the chosen
 * suffixes, and lists them newest first with a thumbnail per row. The scan runs synchronously in
 * loadFiles, from onCreate when read permission is already granted, otherwise after the permission
 * answer. Subclasses change the title, suffixes, thumbnail use and what a pick does by overriding
 * the four protected hooks; the shared files list feeds both the adapter and the click handler.
 */
package com.example.administrator.tujichildpai.Activity.SecretsActivity;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.Environment;
import android.support.annotation.NonNull;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.AppCompatActivity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.example.administrator.tujichildpai.R;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Locale;

/**
 * Image picker: lists the image files found under external storage. A tap returns RESULT_OK
 * with "YPpath" = the file's path. MusicActivity and ImgFileListActivity reuse this screen and
 * its file scan.
 */
public class AllPhotoesActivity extends AppCompatActivity {
    private static final int STORAGE_PERMISSIONS_REQUEST_CODE = 0x04;
    /**
     * How many folder levels below the storage root are searched.
     */
    private static final int MAX_DEPTH = 4;
    private static final String[] IMAGE_TYPES = {".jpg", ".jpeg", ".png"};

    private final List<File> files = new ArrayList<>();
    private FileAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_all_photoes);
        findViewById(R.id.all_photoes_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        ((TextView) findViewById(R.id.all_photoes_title)).setText(getTitleText());
        ListView listView = (ListView) findViewById(R.id.all_photoes_list);
        // The empty view shows while files has no entries, which covers a denied permission as
        // well as no matches.
        listView.setEmptyView(findViewById(R.id.all_photoes_empty));
        adapter = new FileAdapter();
        listView.setAdapter(adapter);
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                onPick(files.get(position));
            }
        });
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.READ_EXTERNAL_STORAGE)
                == PackageManager.PERMISSION_GRANTED) {
            loadFiles();
        } else {
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.READ_EXTERNAL_STORAGE}, STORAGE_PERMISSIONS_REQUEST_CODE);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == STORAGE_PERMISSIONS_REQUEST_CODE) {
            // without the grant the list stays empty
            loadFiles();
        }
    }

    private void loadFiles() {
        // Clearing first keeps a repeated load from listing files twice; notifyDataSetChanged is
        // needed because the adapter reads files directly.
        files.clear();
        files.addAll(scanFiles(getFileTypes()));
        adapter.notifyDataSetChanged();
    }

    protected String getTitleText() {
        return "选择图片";
    }

    /**
     * File name endings (lower case) this picker lists.
     */
    protected String[] getFileTypes() {
        return IMAGE_TYPES;
    }

    /**
     * Whether rows show the file as a thumbnail.
     */
    protected boolean showsImages() {
        return true;
    }

    /**
     * Default pick: the absolute path goes back under "YPpath" and the screen closes; an override
     * can return something else.
     */
    protected void onPick(File file) {
        Intent intent = new Intent();
        intent.putExtra("YPpath", file.getAbsolutePath());
        setResult(RESULT_OK, intent);
        finish();
    }

    /**
     * The files under external storage (MAX_DEPTH levels, hidden folders skipped) whose names
     * end with one of types, newest first.
     */
    public static List<File> scanFiles(String[] types) {
        List<File> found = new ArrayList<>();
        scan(Environment.getExternalStorageDirectory(), types, 0, found);
        // Sorts by lastModified descending: a file changed at 2000 ms comes before one at 1000 ms,
        // and equal times keep scan order since Collections.sort is stable.
        Collections.sort(found, new Comparator<File>() {
            @Override
            public int compare(File a, File b) {
                return Long.compare(b.lastModified(), a.lastModified());
            }
        });
        return found;
    }

    private static void scan(File dir, String[] types, int depth, List<File> found) {
        // listFiles gives null when a folder cannot be listed, which ends this branch without
        // adding anything.
        File[] children = dir == null ? null : dir.listFiles();
        if (children == null) {
            return;
        }
        for (File child : children) {
            // Names starting with a dot are skipped, folders and files alike.
            if (child.getName().startsWith(".")) {
                continue;
            }
            if (child.isDirectory()) {
                // Scans run at depths 0 to MAX_DEPTH: with 4, root/a/b/c/d/x.jpg is found (d is
                // scanned at depth 4) but root/a/b/c/d/e/y.jpg is not.
                if (depth < MAX_DEPTH) {
                    scan(child, types, depth + 1, found);
                }
            } else {
                // Lower-casing with Locale.ROOT lets IMG.JPG match .jpg regardless of device
                // language; the types therefore have to be lower case.
                String name = child.getName().toLowerCase(Locale.ROOT);
                for (String type : types) {
                    if (name.endsWith(type)) {
                        found.add(child);
                        // Stopping at the first matching suffix adds each file only once.
                        break;
                    }
                }
            }
        }
    }

    private class FileAdapter extends BaseAdapter {
        @Override
        public int getCount() {
            return files.size();
        }

        @Override
        public Object getItem(int position) {
            return files.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            if (convertView == null) {
                // Rows are inflated only when the list has no recycled view to reuse.
                convertView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_all_photoes, parent, false);
            }
            File file = files.get(position);
            ImageView imageView = (ImageView) convertView.findViewById(R.id.all_photoes_item_img);
            TextView textView = (TextView) convertView.findViewById(R.id.all_photoes_item_name);
            textView.setText(file.getName());
            // Both branches assign the image view, which recycled rows need since they still hold
            // the previous row's content.
            if (showsImages()) {
                Glide.with(AllPhotoesActivity.this).load(file).error(R.drawable.hui).into(imageView);
            } else {
                imageView.setImageResource(R.drawable.timg);
            }
            return convertView;
        }
    }
}
