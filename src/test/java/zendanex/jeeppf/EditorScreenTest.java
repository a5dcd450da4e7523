/*
 * Robolectric tests of EditorScreen. Before each test FrameScreen.FrmId is set to a3 and the
 * editor is built, because onCreate reads that static field. runTextScreen drives a real
 * Text_Screen built from the intent that the editor started for a result. It then passes that
 * screen's result code and intent back through receiveResult, once for a send and once for a
 * cancel.
 */
package zendanex.jeeppf;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.Color;
import android.support.v7.widget.RecyclerView;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

@RunWith(RobolectricTestRunner.class)
public class EditorScreenTest {
    private EditorScreen editor;

    @Before
    public void openEditor() {
        // This field is static and shared by all tests, so each test sets it again before
        // buildActivity.
        FrameScreen.FrmId = R.drawable.a3;
        editor = Robolectric.buildActivity(EditorScreen.class).setup().get();
    }

    private static int shownResId(ImageView view) {
        return shadowOf(view.getDrawable()).getCreatedFromResId();
    }

    @Test
    public void showsTheChosenFrameAndBothStrips() {
        assertEquals(R.drawable.a3, shownResId((ImageView) editor.findViewById(R.id.frame)));
        RecyclerView frames = (RecyclerView) editor.findViewById(R.id.frames);
        RecyclerView effects = (RecyclerView) editor.findViewById(R.id.effects);
        assertEquals(14, frames.getAdapter().getItemCount());
        assertEquals(4, effects.getAdapter().getItemCount());
        // Relies on setup() having laid out the strips; child 1 is the second item, a2 or effect2,
        // because the arrays are in order.
        assertEquals(R.drawable.a2, shownResId((ImageView) frames.getChildAt(1)));
        assertEquals(R.drawable.effect2, shownResId((ImageView) effects.getChildAt(1)));
    }

    /** Opens Text_Screen from the editor's button, lets it do its part and hands its result back. */
    private void runTextScreen(boolean send) {
        editor.findViewById(R.id.addtext).performClick();
        // This intent is also matched in receiveResult, which finds the request code by it and
        // calls the editor's onActivityResult.
        ShadowActivity.IntentForResult request = shadowOf(editor).getNextStartedActivityForResult();
        Activity screen = Robolectric.buildActivity(Text_Screen.class, request.intent).setup().get();
        if (send) {
            ((TextView) screen.findViewById(R.id.edit_text)).setText("Hello");
            GridView fonts = (GridView) screen.findViewById(R.id.fontstyle);
            // Position 1 is the second font, fonts/f2.ttf, which the test checks later.
            fonts.performItemClick(null, 1, 1);
            screen.findViewById(R.id.buttonsend).performClick();
        } else {
            screen.findViewById(R.id.cancel).performClick();
        }
        ShadowActivity result = shadowOf(screen);
        // On the cancel path the editor must keep its earlier text.
        shadowOf(editor).receiveResult(request.intent, result.getResultCode(), result.getResultIntent());
    }

    @Test
    public void sentTextShowsOverTheFrameAndACancelChangesNothing() {
        runTextScreen(true);
        TextView text = (TextView) editor.findViewById(R.id.text);
        assertEquals("Hello", text.getText().toString());
        // No colour is picked in runTextScreen, so black is the colour expected back.
        assertEquals(Color.BLACK, text.getCurrentTextColor());
        // Robolectric's typeface shadow records the asset path as the family name, so this names
        // the font that was used.
        assertEquals("fonts/f2.ttf", shadowOf(text.getTypeface()).getFontDescription().getFamilyName());

        runTextScreen(false);
        assertEquals("Hello", text.getText().toString());
    }
}
