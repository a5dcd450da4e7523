package zendanex.jeeppf;

import android.content.Context;
import android.graphics.Typeface;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

/**
 * The font grid of Text_Screen: item n shows a sample in the font that Text_Screen's switch loads
 * for position n, so the paths here follow that switch's order and extensions.
 */
public class FontAdapter extends BaseAdapter {
    private static final String[] FONTS = {"f1.ttf", "f2.ttf", "f3.TTF", "f4.TTF", "f5.ttf",
            "f6.ttf", "f7.ttf", "f8.ttf", "f9.TTF", "f10.TTF", "f11.ttf", "f12.TTF", "f13.TTF",
            "f14.ttf", "f15.TTF", "f16.ttf", "f17.TTF", "f18.TTF", "f19.TTF", "f20.otf", "f21.ttf",
            "f22.TTF", "f23.TTF", "f24.TTF", "f25.ttf", "f26.TTF", "f27.TTF", "f28.TTF", "f29.TTF",
            "f30.TTF"};
    private Context mContext;

    public FontAdapter(Context c) {
        mContext = c;
    }

    @Override
    public int getCount() {
        return FONTS.length;
    }

    @Override
    public Object getItem(int position) {
        return "fonts/" + FONTS[position];
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        TextView sample = convertView == null ? new TextView(mContext) : (TextView) convertView;
        sample.setText("Abc");
        sample.setTextSize(24);
        sample.setTypeface(Typeface.createFromAsset(mContext.getAssets(), (String) getItem(position)));
        return sample;
    }
}
