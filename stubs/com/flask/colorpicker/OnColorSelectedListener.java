/*
 * Stand-in for the colour picker library com.flask.colorpicker, which no reachable registry
 * serves; written from this app's callers.
 */
package com.flask.colorpicker;

public interface OnColorSelectedListener {
    void onColorSelected(int selectedColor);
}
