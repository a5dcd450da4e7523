/*
 * Fills a RecyclerView from a fixed array of drawable ids. onCreateViewHolder inflates one ef_item
 * row, onBindViewHolder sets the id at that position on the row's image, and getItemCount bounds
 * the positions the list asks for.
 */
package zendanex.jeeppf;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

/**
 * Holders come from HorizontalAdapter.MyViewHolder1, which looks up R.id.effectframe, so ef_item
 * must contain an ImageView with that id or image is null at bind time.
 */
public class EffectAdapter extends RecyclerView.Adapter<HorizontalAdapter.MyViewHolder1>  {
    private Integer[] thumbIds;

    public EffectAdapter(Integer[] horizontalList) {
        // The array is kept as given, not copied; a null array fails on the first getItemCount
        // call.
        thumbIds = horizontalList;
    }

    @Override
    public HorizontalAdapter.MyViewHolder1 onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.ef_item, parent, false);
        return new HorizontalAdapter.MyViewHolder1(view);
    }

    @Override
    public void onBindViewHolder(HorizontalAdapter.MyViewHolder1 frameholder, final int position) {
        // The position indexes the array directly, so with 5 ids the list binds positions 0 to 4
        // only.
        frameholder.image.setImageResource(thumbIds[position]);

    }


    @Override
    public int getItemCount() {
        return thumbIds.length;
    }

    public class MyViewHolder1 extends RecyclerView.ViewHolder {

        public ImageView image;

        public MyViewHolder1(View view) {
            super(view);
            image = view.findViewById(R.id.effectframe);


        }

    }
}
