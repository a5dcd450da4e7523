/*
 * Shows a grid of frame drawables and opens EditorScreen with the tapped one. onCreate fills the
 * frame list and hands it to FrameAdapter, which draws one image per cell. On a tap, the cell's
 * drawable id is copied into the static FrmId before the editor starts; that static field is the
 * only hand-over of the choice.
 */
package zendanex.jeeppf;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.GridView;
import android.widget.ImageView;

import java.util.ArrayList;

public class FrameScreen extends AppCompatActivity {

    /**
     * Holds the last tapped frame id. It is 0 until a cell is tapped, and it outlives this
     * activity.
     */
    public static int FrmId;
    private ArrayList<Integer> FrameList = new ArrayList<Integer>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.frame_screen);
        GridView gridview = findViewById(R.id.grid_creation);
        // Must run before the adapter is built: it swaps in a new list, and the adapter keeps the
        // list it was given, so building first would leave the grid showing the old empty list.
        setArrayListForFrame();
        gridview.setAdapter(new FrameAdapter(FrameScreen.this, FrameList));
        gridview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Position p maps to the (p+1)th drawable added below, so position 0 gives a1 and
                // position 13 gives a14.
                FrmId = FrameList.get(position);
                startActivity(new Intent(FrameScreen.this, EditorScreen.class));
            }
        });
    }
    private void setArrayListForFrame() {

        FrameList = new ArrayList<Integer>();
        FrameList.add(R.drawable.a1);
        FrameList.add(R.drawable.a2);
        FrameList.add(R.drawable.a3);
        FrameList.add(R.drawable.a4);
        FrameList.add(R.drawable.a5);
        FrameList.add(R.drawable.a6);
        FrameList.add(R.drawable.a7);
        FrameList.add(R.drawable.a8);
        FrameList.add(R.drawable.a9);
        FrameList.add(R.drawable.a10);
        FrameList.add(R.drawable.a11);
        FrameList.add(R.drawable.a12);
        FrameList.add(R.drawable.a13);
        FrameList.add(R.drawable.a14);
    }

    @Override
    public void onBackPressed() {

        super.onBackPressed();
        finish();
    }

    /**
     * The grid's adapter: one image a frame, in list order.
     */
    public static class FrameAdapter extends BaseAdapter {
        private Context mContext;
        private ArrayList<Integer> frames;

        public FrameAdapter(Context c, ArrayList<Integer> frameList) {
            mContext = c;
            frames = frameList;
        }

        @Override
        public int getCount() {
            return frames.size();
        }

        @Override
        public Object getItem(int position) {
            return frames.get(position);
        }

        @Override
        public long getItemId(int position) {
            // The id is just the position, since the list has no other key.
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            ImageView frame = convertView == null ? new ImageView(mContext) : (ImageView) convertView;
            // Each cell is a fixed 300 pixels high, and this is set again on recycled views too.
            frame.setLayoutParams(new GridView.LayoutParams(GridView.LayoutParams.MATCH_PARENT, 300));
            frame.setImageResource(frames.get(position));
            return frame;
        }
    }
}
