package com.example.administrator.tujichildpai.Activity.logic;

import com.example.administrator.tujichildpai.Activity.SecretsActivity.AllPhotoesActivity;

/**
 * Lists the image files on the device (opened from the venue's works tab). It is the image
 * picker screen; nothing reads its result.
 */
public class ImgFileListActivity extends AllPhotoesActivity {
}
