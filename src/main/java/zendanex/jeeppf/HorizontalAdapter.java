/*
 * Feeds a RecyclerView from an array of drawable ids, inflating one effect_item row per position
 * and setting that id on the row's image.
 */
package zendanex.jeeppf;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

public class HorizontalAdapter extends RecyclerView.Adapter<HorizontalAdapter.MyViewHolder1>  {
    private Integer[] imageIds;

    public HorizontalAdapter(Integer[] horizontalList) {
        imageIds = horizontalList;
    }

    @Override
    public MyViewHolder1 onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.effect_item, parent, false);
        return new MyViewHolder1(view);
    }

    @Override
    public void onBindViewHolder(MyViewHolder1 frameholder, final int position) {
        frameholder.image.setImageResource(imageIds[position]);

    }


    @Override
    public int getItemCount() {
        return imageIds.length;
    }

    /**
     * Static, so EffectAdapter can build and bind the same holder. It looks up effectframe once,
     * so any layout it wraps must hold that ImageView.
     */
    public static class MyViewHolder1 extends RecyclerView.ViewHolder {

        public ImageView image;

        public MyViewHolder1(View view) {
            super(view);
            image = view.findViewById(R.id.effectframe);


        }

    }
}
