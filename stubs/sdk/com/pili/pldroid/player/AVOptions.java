// Stand-in for PLDroidPlayer's AVOptions (com.pili.pldroid.player); not the vendor code.
// Only keeps the values; the MediaPlayer behind PLMediaPlayer has no such options.
package com.pili.pldroid.player;

import java.util.HashMap;
import java.util.Map;

public class AVOptions {

    private final Map<String, Integer> integers = new HashMap<>();

    public void setInteger(String key, int value) {
        integers.put(key, value);
    }
}
