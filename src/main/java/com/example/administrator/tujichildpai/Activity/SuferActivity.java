/*
 * Full-screen video player. onCreate hides the status bar through both the window's fullscreen
 * flag and the decor view's system UI flag, then inflates the layout. palyer then loads a network
 * video URI into the VideoView and attaches a stock MediaController for play, pause and seek.
 */
package com.example.administrator.tujichildpai.Activity;

import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.MediaController;
import android.widget.VideoView;

import com.example.administrator.tujichildpai.R;

public class SuferActivity extends AppCompatActivity {
        private VideoView videoView;
    private String path;
    private static final String TAG = SuferActivity.class.getSimpleName();

    @Override
        protected void onCreate(Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            //全屏显示
            Window window = getWindow();
            int flag = WindowManager.LayoutParams.FLAG_FULLSCREEN;
            window.setFlags(flag, flag);
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_FULLSCREEN);
            setContentView(R.layout.activity_sufer);
            path = Environment.getExternalStorageDirectory().getAbsolutePath() + "/20171214_105054.mp4";
            videoView = (VideoView) findViewById(R.id.VideoView);

            palyer();
        }

        private void palyer() {
            //网络视频
            Uri uri = Uri.parse("https://aweme.snssdk.com/aweme/v1/playwm/?video_id=d70de157dc4446c79ad1ddd8bbaa8e54&line=0");
            // VideoView starts preparing the stream here. Playback begins only on start(), which
            // in this screen comes from the controller's play button.
            videoView.setVideoURI(uri);
            //系统自带播放器
            MediaController mediaController = new MediaController(this);
            videoView.setMediaController(mediaController);
            // Makes the controller's buttons act on this VideoView.
            mediaController.setMediaPlayer(videoView);
    }
}
