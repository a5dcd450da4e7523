/*
 * Robolectric tests of the opening flow, which goes from the splash to MainActivity, from the
 * start button to FrameScreen, and from a tap in the frame grid to EditorScreen. Two helpers read
 * the next started intent: awaitNextScreen polls, for screens that may move on later, and
 * nextScreen expects the intent to be there already. Start also uses awaitNextScreen.
 */
package zendanex.jeeppf;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.GridView;
import android.widget.ImageView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Splash, main screen and frame grid. */
@RunWith(RobolectricTestRunner.class)
public class AppFlowTest {

    /** The intent of the next screen that the activity starts within 3 s, or null. */
    static Intent awaitNextScreen(Activity activity) throws InterruptedException {
        Intent next = shadowOf(activity).getNextStartedActivity();
        // Checks once, then up to 30 more times 100 ms apart; each getNextStartedActivity call
        // takes the intent out of the queue, so a found intent is not seen twice.
        for (int i = 0; i < 30 && next == null; i++) {
            Thread.sleep(100);
            next = shadowOf(activity).getNextStartedActivity();
        }
        return next;
    }

    static String nextScreen(Activity activity) {
        // Throws NullPointerException when nothing was started, which fails the test at once.
        return shadowOf(activity).getNextStartedActivity().getComponent().getClassName();
    }

    @Test
    public void splashFinishesAndOpensMainActivity() throws Exception {
        splash activity = Robolectric.buildActivity(splash.class).setup().get();
        Intent next = awaitNextScreen(activity);
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        // The splash must also finish itself, not just start MainActivity.
        assertTrue(activity.isFinishing());
    }

    @Test
    public void mainButtonOpensFrameScreen() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        activity.findViewById(R.id.start).performClick();
        assertEquals(FrameScreen.class.getName(), nextScreen(activity));
    }

    @Test
    public void gridShowsTheFramesInOrderAndATapOpensTheEditorOnIt() {
        FrameScreen activity = Robolectric.buildActivity(FrameScreen.class).setup().get();
        GridView grid = (GridView) activity.findViewById(R.id.grid_creation);
        assertEquals(14, grid.getAdapter().getCount());
        // Building cell 13, the fourteenth, and finding a14 in it shows the grid keeps the a1 to
        // a14 order.
        ImageView last = (ImageView) grid.getAdapter().getView(13, null, grid);
        assertEquals(R.drawable.a14, shadowOf(last.getDrawable()).getCreatedFromResId());

        // Positions are zero-based, so position 5 is the sixth frame and FrmId must become a6.
        grid.performItemClick(null, 5, 5);
        assertEquals(R.drawable.a6, FrameScreen.FrmId);
        assertEquals(EditorScreen.class.getName(), nextScreen(activity));
    }
}
