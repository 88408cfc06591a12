/*
 * Gives every child a RecyclerView attaches one shared click listener, and turns each click into
 * an adapter position for a single item listener. addTo reuses the instance kept in the view's
 * tag, so calling it twice still leaves one attach listener.
 */
package in.miriren.audify.appfilter;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import in.miriren.audify.R;

/**
 * Reports taps on a RecyclerView's items with their adapter position. One instance per
 * RecyclerView, kept in the view's tag.
 */
public class ItemClickSupport {

    private final RecyclerView recyclerView;
    private OnItemClickListener onItemClickListener;

    /**
     * The position is resolved at click time from the clicked view's holder, so it follows rows
     * that have moved. During pending adapter updates it can be RecyclerView.NO_POSITION.
     */
    private final View.OnClickListener onClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            // With no item listener set, the click is consumed here and nothing is reported.
            if (onItemClickListener != null) {
                RecyclerView.ViewHolder holder = recyclerView.getChildViewHolder(view);
                onItemClickListener.onItemClicked(recyclerView, holder.getAdapterPosition(), view);
            }
        }
    };

    private final RecyclerView.OnChildAttachStateChangeListener attachListener =
            new RecyclerView.OnChildAttachStateChangeListener() {
                @Override
                public void onChildViewAttachedToWindow(View view) {
                    // Runs for every row as it is attached, including recycled and newly created
                    // rows, so none is missed; detached rows keep the listener.
                    view.setOnClickListener(onClickListener);
                }

                @Override
                public void onChildViewDetachedFromWindow(View view) {
                }
            };

    private ItemClickSupport(RecyclerView recyclerView) {
        this.recyclerView = recyclerView;
        // Storing itself in the tag first lets a later addTo find this instance instead of adding
        // a second attach listener.
        recyclerView.setTag(R.id.item_click_support, this);
        recyclerView.addOnChildAttachStateChangeListener(attachListener);
    }

    public static ItemClickSupport addTo(RecyclerView view) {
        ItemClickSupport support = (ItemClickSupport) view.getTag(R.id.item_click_support);
        if (support == null) {
            support = new ItemClickSupport(view);
        }
        return support;
    }

    public ItemClickSupport setOnItemClickListener(OnItemClickListener listener) {
        onItemClickListener = listener;
        return this;
    }

    public interface OnItemClickListener {
        void onItemClicked(RecyclerView recyclerView, int position, View view);
    }
}
