/*
 * Stand-in for the NPAW Youbora SDK (com.npaw.youbora.lib6), which no registry here serves: a plain stand-in for
 * a video analytics service that cannot be had. It sends nothing; it holds only the members the app calls
 * (org.valnoria.stream.ux.media.video.PlayerManager).
 */
package com.npaw.youbora.lib6.plugin;

import android.app.Activity;
import android.content.Context;
import com.npaw.youbora.lib6.media3.Media3Adapter;

public class Plugin {
    private final Options options;
    private Activity activity;
    private Media3Adapter adapter;

    /**
     * The context argument is ignored here, while the library's Plugin keeps it to read app and
     * device data.
     */
    public Plugin(Options options, Context context) {
        this.options = options;
    }

    public Options getOptions() {
        return options;
    }

    public void setActivity(Activity activity) {
        this.activity = activity;
    }

    public void setAdapter(Media3Adapter adapter) {
        this.adapter = adapter;
    }
}
