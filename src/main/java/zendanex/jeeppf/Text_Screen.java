/*
 * Lets the user type a caption, pick one of 30 asset fonts and a colour, previews them in a
 * TextView, and returns them to the caller. Typing mirrors edit_text into the preview. A tap in
 * the font grid loads the typeface into the preview and records its asset path in fontstyle. The
 * colour dialog's OK stores the colour in selectcolor and tints both views. The send button then
 * puts text, color and font into the starting intent and finishes with RESULT_OK, but only once a
 * font has been picked; cancel finishes without setting a result.
 */
package zendanex.jeeppf;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.TextView;
import android.widget.Toast;

import com.flask.colorpicker.ColorPickerView;
import com.flask.colorpicker.OnColorSelectedListener;
import com.flask.colorpicker.builder.ColorPickerClickListener;
import com.flask.colorpicker.builder.ColorPickerDialogBuilder;

/**
 * State lives in fields because anonymous listeners set it and the send handler reads it later, in
 * whatever order the user acts.
 */
public class Text_Screen extends Activity {

    /**
     * The starting colour for the picker and the text colour applied to both views; it changes
     * only on OK, together with selectcolor.
     */
    int currentBackgroundColor= Color.WHITE;
    /**
     * Colour confirmed with the OK button, which goes back as "color"; black until then.
     */
    int selectcolor= Color.BLACK;
    EditText edit_text;
    /**
     * Asset path of the chosen font. It is null until a grid item is tapped, and send refuses to
     * finish while it is null.
     */
    String fontstyle;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.text_screen);
        edit_text=findViewById(R.id.edit_text);
        // Final because the font, text and colour listeners all write to this preview.
        final TextView text_text = findViewById(R.id.text_text);
        Button buttonsend = findViewById(R.id.buttonsend);
        // Final so the click listener below can show it.
        final GridView gridView = findViewById(R.id.fontstyle);
        Button spinnerfont = findViewById(R.id.spinnerfont);
        Button cancel = findViewById(R.id.cancel);
        // The font grid starts hidden; spinnerfont shows it, and nothing here hides it again after
        // a pick.
        gridView.setVisibility(View.GONE);
        spinnerfont.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Repeated taps just leave the grid visible.
                gridView.setVisibility(View.VISIBLE);
            }
        });
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Finishing without setResult gives the caller RESULT_CANCELED, so nothing is
                // returned.
                finish();
            }
        });

        // The switch below maps grid positions, not fonts, so it must follow the item order of
        // this adapter.
        gridView.setAdapter(new FontAdapter(this));
        gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {

            @Override
            public void onItemClick(AdapterView<?> parent, View v, final int position, long id) {

                edit_text=findViewById(R.id.edit_text);
                final String f1,f2,f3,f4,f5,f6,f7,f8,f9,f10,f11,f12,f13,f14,f15,f16,f17,f18,f19,f20,f21,f22,f23,f24,f25,f26,f27,f28,f29,f30;
                // Position p loads fonts/f(p+1) with the extension its case spells out; for
                // example, position 19 loads fonts/f20.otf. Asset names are case-sensitive, so
                // .ttf and .TTF must match the files. Only positions 0 to 29 are handled; any
                // other position leaves the preview font and fontstyle unchanged.
                switch (position) {
                    case 0:
                        f1= "fonts/f1.ttf";
                        // The typeface is read from assets on every tap and goes only to the
                        // preview, not to edit_text. The path saved next is what the caller gets.
                        Typeface myFont1 = Typeface.createFromAsset(getAssets(), f1);
                        text_text.setTypeface(myFont1);
                        fontstyle=f1;
                        break;
                    case 1:
                        f2= "fonts/f2.ttf" ;
                        Typeface myFont2 = Typeface.createFromAsset(getAssets(), f2);
                        text_text.setTypeface(myFont2);
                        fontstyle=f2;
                        break;
                    case 2:
                        f3= "fonts/f3.TTF";
                        Typeface myFont3 = Typeface.createFromAsset(getAssets(), f3);
                        text_text.setTypeface(myFont3);
                        fontstyle=f3;
                        break;
                    case 3:
                        f4= "fonts/f4.TTF";
                        Typeface myFont4 = Typeface.createFromAsset(getAssets(), f4);
                        text_text.setTypeface(myFont4);
                        fontstyle=f4;
                        break;
                    case 4:
                        f5= "fonts/f5.ttf";
                        Typeface myFont5 = Typeface.createFromAsset(getAssets(), f5);
                        text_text.setTypeface(myFont5);
                        fontstyle=f5;
                        break;
                    case 5:
                        f6= "fonts/f6.ttf";
                        Typeface myFont6 = Typeface.createFromAsset(getAssets(), f6);
                        text_text.setTypeface(myFont6);
                        fontstyle=f6;
                        break;
                    case 6:
                        f7= "fonts/f7.ttf";
                        Typeface myFont7 = Typeface.createFromAsset(getAssets(), f7);
                        text_text.setTypeface(myFont7);
                        fontstyle=f7;
                        break;
                    case 7:
                        f8= "fonts/f8.ttf";
                        Typeface myFont8 = Typeface.createFromAsset(getAssets(), f8);
                        text_text.setTypeface(myFont8);
                        fontstyle=f8;
                        break;
                    case 8:
                        f9= "fonts/f9.TTF";
                        Typeface myFont9 = Typeface.createFromAsset(getAssets(), f9);
                        text_text.setTypeface(myFont9);
                        fontstyle=f9;
                        break;
                    case 9:
                        f10= "fonts/f10.TTF";
                        Typeface myFont10 = Typeface.createFromAsset(getAssets(), f10);
                        text_text.setTypeface(myFont10);
                        fontstyle=f10;
                        break;
                    case 10:
                        f11= "fonts/f11.ttf";
                        Typeface myFont11 = Typeface.createFromAsset(getAssets(), f11);
                        text_text.setTypeface(myFont11);
                        fontstyle=f11;
                        break;
                    case 11:
                        f12= "fonts/f12.TTF";
                        Typeface myFont12 = Typeface.createFromAsset(getAssets(), f12);
                        text_text.setTypeface(myFont12);
                        fontstyle=f12;
                        break;
                    case 12:
                        f13= "fonts/f13.TTF";
                        Typeface myFont13 = Typeface.createFromAsset(getAssets(), f13);
                        text_text.setTypeface(myFont13);
                        fontstyle=f13;
                        break;
                    case 13:
                        f14= "fonts/f14.ttf";
                        Typeface myFont14 = Typeface.createFromAsset(getAssets(), f14);
                        text_text.setTypeface(myFont14);
                        fontstyle=f14;
                        break;
                    case 14:
                        f15= "fonts/f15.TTF";
                        Typeface myFont15 = Typeface.createFromAsset(getAssets(), f15);
                        text_text.setTypeface(myFont15);
                        fontstyle=f15;
                        break;
                    case 15:
                        f16= "fonts/f16.ttf";
                        Typeface myFont16 = Typeface.createFromAsset(getAssets(), f16);
                        text_text.setTypeface(myFont16);
                        fontstyle=f16;
                        break;
                    case 16:
                        f17= "fonts/f17.TTF";
                        Typeface myFont17 = Typeface.createFromAsset(getAssets(), f17);
                        text_text.setTypeface(myFont17);
                        fontstyle=f17;
                        break;
                    case 17:
                        f18= "fonts/f18.TTF";
                        Typeface myFont18 = Typeface.createFromAsset(getAssets(), f18);
                        text_text.setTypeface(myFont18);
                        fontstyle=f18;
                        break;
                    case 18:
                        f19= "fonts/f19.TTF";
                        Typeface myFont19 = Typeface.createFromAsset(getAssets(), f19);
                        text_text.setTypeface(myFont19);
                        fontstyle=f19;
                        break;
                    case 19:
                        f20= "fonts/f20.otf";
                        Typeface myFont20 = Typeface.createFromAsset(getAssets(), f20);
                        text_text.setTypeface(myFont20);
                        fontstyle=f20;
                        break;
                    case 20:
                        f21= "fonts/f21.ttf";
                        Typeface myFont21 = Typeface.createFromAsset(getAssets(), f21);
                        text_text.setTypeface(myFont21);
                        fontstyle=f21;
                        break;
                    case 21:
                        f22= "fonts/f22.TTF";
                        Typeface myFont22 = Typeface.createFromAsset(getAssets(), f22);
                        text_text.setTypeface(myFont22);
                        fontstyle=f22;
                        break;
                    case 22:
                        f23= "fonts/f23.TTF" ;
                        Typeface myFont23 = Typeface.createFromAsset(getAssets(), f23);
                        text_text.setTypeface(myFont23);
                        fontstyle=f23;
                        break;
                    case 23:
                        f24= "fonts/f24.TTF";
                        Typeface myFont24 = Typeface.createFromAsset(getAssets(), f24);
                        text_text.setTypeface(myFont24);
                        fontstyle=f24;
                        break;
                    case 24:
                        f25= "fonts/f25.ttf";
                        Typeface myFont25 = Typeface.createFromAsset(getAssets(), f25);
                        text_text.setTypeface(myFont25);
                        fontstyle=f25;
                        break;
                    case 25:
                        f26= "fonts/f26.TTF";
                        Typeface myFont26 = Typeface.createFromAsset(getAssets(), f26);
                        text_text.setTypeface(myFont26);
                        fontstyle=f26;
                        break;
                    case 26:
                        f27= "fonts/f27.TTF";
                        Typeface myFont27 = Typeface.createFromAsset(getAssets(), f27);
                        text_text.setTypeface(myFont27);
                        fontstyle=f27;
                        break;
                    case 27:
                        f28= "fonts/f28.TTF";
                        Typeface myFont28 = Typeface.createFromAsset(getAssets(), f28);
                        text_text.setTypeface(myFont28);
                        fontstyle=f28;
                        break;
                    case 28:
                        f29= "fonts/f29.TTF";
                        Typeface myFont29 = Typeface.createFromAsset(getAssets(), f29);
                        text_text.setTypeface(myFont29);
                        fontstyle=f29;
                        break;
                    case 29:
                        f30= "fonts/f30.TTF";
                        Typeface myFont30 = Typeface.createFromAsset(getAssets(), f30);
                        text_text.setTypeface(myFont30);
                        fontstyle=f30;
                        break;
                }
            }
        });
        // Copies each edit into the preview once the change is applied.
        edit_text.addTextChangedListener(new TextWatcher() {
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {}

        public void onTextChanged(CharSequence s, int start, int before, int count) {}

        public void afterTextChanged(Editable s) {
            // An emptied field is not copied, so clearing edit_text leaves the preview on the last
            // non-empty text. For example, typing "ab" and deleting both letters keeps "a" shown.
            if(!edit_text.getText().toString().equalsIgnoreCase("")){
                text_text.setText(edit_text.getText());

            }
        }
    });
        // Each tap builds a new dialog, and nothing changes until its OK button is pressed.
        Button color = findViewById(R.id.color);
        color.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens on the last colour confirmed with OK, white at first.
                ColorPickerDialogBuilder
                        .with(Text_Screen.this)
                        .setTitle("Choose color")
                        .initialColor(currentBackgroundColor)
                        .wheelType(ColorPickerView.WHEEL_TYPE.FLOWER)
                        .density(12)
                        .setOnColorSelectedListener(new OnColorSelectedListener() {
                            // Moving over the wheel changes nothing; only the OK button applies a
                            // colour.
                            @Override
                            public void onColorSelected(int selectedColor) {
                            }
                        })
                        .setPositiveButton("ok", new ColorPickerClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int selectedColor, Integer[] allColors) {
                                // selectedColor is the colour on the wheel when OK is pressed.
                                changeBackgroundColor(selectedColor);
                            }

                            // Sets both fields so the next dialog opens on this colour and send
                            // returns it, then tints the editor and the preview alike.
                            private void changeBackgroundColor(int selectedColor) {
                                currentBackgroundColor =selectedColor;
                                selectcolor=selectedColor;
                                // The editor gets the colour too, so typed text shows in it as
                                // well as in the preview.
                                edit_text.setTextColor(currentBackgroundColor);
                                text_text.setTextColor(currentBackgroundColor);
                            }
                        })
                        .setNegativeButton("cancel", new DialogInterface.OnClickListener() {
                            // Cancel keeps the previous colour in both fields and both views.
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                            }
                        })
                        .build()
                        .show();
            }
        });
        // fontstyle is checked at tap time, so text, font and colour can be picked in any order.
        buttonsend.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The font is the only required input; empty text is allowed and goes back as an
                // empty string.
                if(fontstyle==null){
                    Toast.makeText(Text_Screen.this, "Please Select Font", Toast.LENGTH_SHORT).show();
                }else {
                    // The result rides on the intent that started this screen, so its own extras
                    // go back too, with text, color and font added or replaced.
                    Intent intent = getIntent();
                    Bundle bundle = new Bundle();
                    // Text is read from edit_text at send time, so it may be empty even when the
                    // preview still shows older text.
                    bundle.putString("text", edit_text.getText().toString());
                    bundle.putInt("color", selectcolor);
                    // This is an assets path such as fonts/f1.ttf, not a Typeface.
                    bundle.putString("font", fontstyle);
                    intent.putExtras(bundle);
                    // setResult has to come before finish for the caller to receive it.
                    setResult(RESULT_OK, intent);
                    Toast.makeText(Text_Screen.this, "Please FontStyle Selected", Toast.LENGTH_SHORT).show();
                    finish();
                }
            }
        });

    }

    private void toast(String text) {
        Toast.makeText(this, text, Toast.LENGTH_SHORT).show();
    }
}
