/*
 * Shares plain text from Unity through Android's app chooser, using a lazily built singleton that
 * holds the Unity activity it launches from.
 */
package com.evdalio.plugin;

import android.app.Activity;
import android.content.Intent;

import com.unity3d.player.UnityPlayer;

public class AndroidUtils {
    public static String listenerName;
    public static Activity _context;
    private static AndroidUtils _instance = null;

    public static AndroidUtils instance()
    {
        if (_instance == null)
        {
            _instance = new AndroidUtils();
        }
        return _instance;
    }

    private AndroidUtils(){
        // The activity is read only here, when the singleton is first built.
        _context = UnityPlayer.currentActivity;
    }

    public void setListenerName(String name){
        listenerName = name;
    }

    public void shareIt(String shareSubject,String shareContent){

        final Intent sharingIntent = new Intent(android.content.Intent.ACTION_SEND);
        sharingIntent.setType("text/plain");
        sharingIntent.putExtra(android.content.Intent.EXTRA_SUBJECT, shareSubject);
        sharingIntent.putExtra(android.content.Intent.EXTRA_TEXT, shareContent);
        // Wrapping the intent in a chooser shows the app picker every time instead of going to a
        // default handler.
        _context.startActivity(Intent.createChooser(sharingIntent, "Share via"));

    }

}
