/*
 * Verifies under Robolectric that shareIt, given a subject and text, starts a chooser on
 * UnityPlayer.currentActivity wrapping a plain-text ACTION_SEND intent that carries both values.
 */
package com.evdalio.plugin;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.content.Intent;
import com.unity3d.player.UnityPlayer;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;

@RunWith(RobolectricTestRunner.class)
public class AndroidUtilsTest {
    @Test
    public void sharesTextThroughChooser() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        // Assigned before shareIt because the started intent is read back from this activity's
        // shadow.
        UnityPlayer.currentActivity = activity;
        AndroidUtils.instance().shareIt("Score", "I scored 42");

        Intent chooser = Shadows.shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        // The chooser carries the actual send intent as its EXTRA_INTENT extra.
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals("text/plain", send.getType());
        assertEquals("Score", send.getStringExtra(Intent.EXTRA_SUBJECT));
        assertEquals("I scored 42", send.getStringExtra(Intent.EXTRA_TEXT));
    }
}
