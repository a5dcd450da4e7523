/*
 * Robolectric tests of Text_Screen on its own, started with an empty intent. They cover how typing
 * mirrors into the preview, how the font grid is shown and matches the preview's typeface at each
 * position, how colour is picked through the dialog, the rule that sending needs a font, the
 * extras sent back, and cancel. The fields are looked up again for each test in open(). The font
 * helper compares typefaces by their recorded asset paths.
 */
package zendanex.jeeppf;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class TextScreenTest {
    private Activity screen;
    private EditText edit;
    private TextView preview;
    private GridView fonts;

    @Before
    public void open() {
        // An empty intent gives the screen no extras.
        screen = Robolectric.buildActivity(Text_Screen.class, new Intent()).setup().get();
        edit = (EditText) screen.findViewById(R.id.edit_text);
        preview = (TextView) screen.findViewById(R.id.text_text);
        fonts = (GridView) screen.findViewById(R.id.fontstyle);
    }

    private static String font(Typeface typeface) {
        return shadowOf(typeface).getFontDescription().getFamilyName();
    }

    @Test
    public void typingMirrorsIntoThePreviewAndClearingKeepsTheLastText() {
        edit.setText("Hi");
        assertEquals("Hi", preview.getText().toString());
        edit.setText("");
        // Setting empty text does not clear the preview, which keeps the last text.
        assertEquals("Hi", preview.getText().toString());
    }

    @Test
    public void eachFontInTheGridIsTheOneATapGivesThePreview() {
        // The grid stays hidden until the spinnerfont view is tapped.
        assertEquals(View.GONE, fonts.getVisibility());
        screen.findViewById(R.id.spinnerfont).performClick();
        assertEquals(View.VISIBLE, fonts.getVisibility());
        assertEquals(30, fonts.getAdapter().getCount());
        for (int p = 0; p < 30; p++) {
            // A null view is enough to run the grid's item listener for position p. A fresh cell
            // is then built for p, and both typefaces must name the same asset path.
            fonts.performItemClick(null, p, p);
            TextView item = (TextView) fonts.getAdapter().getView(p, null, fonts);
            assertEquals(font(item.getTypeface()), font(preview.getTypeface()));
        }
        // Index 19 is the twentieth font, the only .otf entry.
        assertEquals("fonts/f20.otf", font(((TextView) fonts.getAdapter().getView(19, null, fonts)).getTypeface()));
    }

    /** Opens the picker, touches the outer ring on its right or left side and presses button. */
    private void pickOnTheOuterRing(boolean right, int button) {
        screen.findViewById(R.id.color).performClick();
        // Runs pending main-looper work so the dialog opened by the click is shown and is the
        // latest before it is looked up.
        shadowOf(Looper.getMainLooper()).idle();
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("Choose color", shadowOf(dialog).getTitle().toString());
        View wheel = shadowOf(dialog).getView();
        // A point on the horizontal diameter one pixel from the edge. For example, on a 400 px
        // wheel at density 10, step is 20 and x=399 gives dx=199 and round(9.95)=10, which is
        // clamped to ring 9 at angle 0, hue 0 and saturation 1, so red. x=1 gives angle π and dot
        // 27 of 54, so hue 180.
        float x = right ? wheel.getWidth() - 1 : 1, y = wheel.getHeight() / 2f;
        // The wheel takes a colour on each touch event, so down and up at one point leave the same
        // selection.
        wheel.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, x, y, 0));
        wheel.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, x, y, 0));
        // The dialog is shown by then, so getButton returns its button for the click.
        dialog.getButton(button).performClick();
        // Idles again so the button's handling finishes before the colours are checked.
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void sendNeedsAFontThenReturnsTextColourAndFont() {
        edit.setText("Hi");
        screen.findViewById(R.id.buttonsend).performClick();
        // Without a chosen font, send only shows a toast and the screen keeps running.
        assertEquals("Please Select Font", ShadowToast.getTextOfLatestToast());
        assertFalse(screen.isFinishing());

        // The outer ring's dot at angle 0 is pure red.
        pickOnTheOuterRing(true, DialogInterface.BUTTON_POSITIVE);
        // The confirmed colour goes to the edit field and to the preview.
        assertEquals(Color.RED, edit.getCurrentTextColor());
        assertEquals(Color.RED, preview.getCurrentTextColor());
        // Another colour touched and then cancelled leaves the confirmed red.
        pickOnTheOuterRing(false, DialogInterface.BUTTON_NEGATIVE);
        assertEquals(Color.RED, preview.getCurrentTextColor());

        // Position 2 is fonts/f3.TTF; the upper-case extension is kept in the path that is sent.
        fonts.performItemClick(null, 2, 2);
        screen.findViewById(R.id.buttonsend).performClick();
        assertTrue(screen.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(screen).getResultCode());
        Intent result = shadowOf(screen).getResultIntent();
        // These extras, text, color and font, are the keys that EditorScreen reads.
        assertEquals("Hi", result.getStringExtra("text"));
        assertEquals(Color.RED, result.getIntExtra("color", 0));
        assertEquals("fonts/f3.TTF", result.getStringExtra("font"));
    }

    @Test
    public void cancelFinishes() {
        screen.findViewById(R.id.cancel).performClick();
        assertTrue(screen.isFinishing());
    }
}
