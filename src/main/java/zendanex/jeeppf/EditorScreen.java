/*
 * Activity that shows the frame drawable stored in FrameScreen.FrmId, lays out two horizontal
 * strips (frames a1 to a14 and effects 1 to 4), and opens Text_Screen for a result from the
 * add-text button. When Text_Screen returns RESULT_OK, onActivityResult copies the returned text,
 * colour and asset font onto the text view. FrmId is read only once, in onCreate, so it must be
 * set before this activity is created.
 */
package zendanex.jeeppf;

import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

/**
 * Shows the frame chosen in FrameScreen with the text that Text_Screen returns over it.
 */
public class EditorScreen extends AppCompatActivity {

    /**
     * Request code for Text_Screen; onActivityResult does not compare it, so an OK result from any
     * activity started for a result is applied.
     */
    private static final int TEXT_REQUEST = 1;
    /**
     * Assigned in onCreate; onActivityResult writes to it and so relies on onCreate having run
     * first.
     */
    TextView text;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.editor_screen);
        ((ImageView) findViewById(R.id.frame)).setImageResource(FrameScreen.FrmId);
        text = findViewById(R.id.text);
        setStrip(R.id.frames, new HorizontalAdapter(new Integer[]{R.drawable.a1, R.drawable.a2,
                R.drawable.a3, R.drawable.a4, R.drawable.a5, R.drawable.a6, R.drawable.a7,
                R.drawable.a8, R.drawable.a9, R.drawable.a10, R.drawable.a11, R.drawable.a12,
                R.drawable.a13, R.drawable.a14}));
        setStrip(R.id.effects, new EffectAdapter(new Integer[]{R.drawable.effect1,
                R.drawable.effect2, R.drawable.effect3, R.drawable.effect4}));
        findViewById(R.id.addtext).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivityForResult(new Intent(EditorScreen.this, Text_Screen.class), TEXT_REQUEST);
            }
        });
    }

    /**
     * A RecyclerView lays out no items without a layout manager, so each strip gets a horizontal,
     * non-reversed LinearLayoutManager before its adapter.
     */
    private void setStrip(int id, RecyclerView.Adapter adapter) {
        RecyclerView strip = findViewById(id);
        strip.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        strip.setAdapter(adapter);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any other code, such as RESULT_CANCELED from Text_Screen's cancel, leaves the text,
        // colour and font as they were.
        if (resultCode == RESULT_OK) {
            Bundle bundle = data.getExtras();
            text.setText(bundle.getString("text"));
            // Bundle.getInt gives 0, fully transparent, when the "color" extra is missing.
            text.setTextColor(bundle.getInt("color"));
            // The "font" extra must be an asset path such as "fonts/f2.ttf".
            text.setTypeface(Typeface.createFromAsset(getAssets(), bundle.getString("font")));
        }
    }
}
