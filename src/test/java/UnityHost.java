/*
 * Prints ZipHelper's offset and size for the archive and entry given as system properties, then
 * shares the subject and text properties through AndroidUtils under Robolectric and prints the
 * resulting send intent; nothing is asserted.
 */
import android.app.Activity;
import android.content.Intent;
import com.evdalio.plugin.AndroidUtils;
import com.unity3d.player.UnityPlayer;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;

// Example that plays Unity's part (see README).
@RunWith(RobolectricTestRunner.class)
public class UnityHost {
    @Test
    public void run() {
        String zip = System.getProperty("zip"), entry = System.getProperty("entry");
        System.out.println("offset " + ZipHelper.GetOffset(zip, entry));
        System.out.println("size " + ZipHelper.GetSize(zip, entry));
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        // Set before shareIt, because the chooser is read back from this same activity's started
        // intents.
        UnityPlayer.currentActivity = activity;
        AndroidUtils.instance().shareIt(System.getProperty("subject"), System.getProperty("text"));
        Intent chooser = Shadows.shadowOf(activity).getNextStartedActivity();
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        System.out.println("share " + send + " " + send.getExtras());
    }
}
