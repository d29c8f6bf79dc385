package com.example.administrator.tujichildpai.Activity.SecretsActivity;

import android.content.Intent;

import java.io.File;

/**
 * Audio picker: lists the audio files found under external storage. A tap returns RESULT_OK
 * with "YPpath" (the file's path) and "YPmusic" (its name).
 */
public class MusicActivity extends AllPhotoesActivity {
    private static final String[] AUDIO_TYPES = {".mp3", ".m4a", ".aac", ".wav", ".amr"};

    @Override
    protected String getTitleText() {
        return "选择音频";
    }

    @Override
    protected String[] getFileTypes() {
        return AUDIO_TYPES;
    }

    @Override
    protected boolean showsImages() {
        return false;
    }

    @Override
    protected void onPick(File file) {
        Intent intent = new Intent();
        intent.putExtra("YPpath", file.getAbsolutePath());
        intent.putExtra("YPmusic", file.getName());
        setResult(RESULT_OK, intent);
        finish();
    }
}
