/*
 * Stand-in for the colour picker library com.flask.colorpicker, which no reachable registry
 * serves; written from this app's callers.
 */
package com.flask.colorpicker.builder;

import android.content.DialogInterface;

public interface ColorPickerClickListener {
    void onClick(DialogInterface dialog, int lastSelectedColor, Integer[] allColors);
}
