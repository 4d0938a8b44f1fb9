package recycler;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;

import java.util.ArrayList;
import java.util.List;

/**
 * A list of items, each shown in a view of type V that the subclass makes and fills; a tap on an
 * item goes to the listener with its position.
 */
public abstract class BaseListAdapter<T, V extends View> extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public interface OnItemClickListener {
        void onItemClickCallback(BaseListAdapter<?, ?> adapter, View view, int position);
    }

    /**
     * The adapter keeps its own list: setList copies the items, so later changes to the caller's
     * list don't show.
     */
    private final List<T> list = new ArrayList<>();
    private OnItemClickListener listener;

    protected abstract V createView(Context context);

    protected abstract void bind(V view, T item);

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    /**
     * Replaces every item and redraws the whole list.
     */
    public void setList(List<T> items) {
        list.clear();
        list.addAll(items);
        notifyDataSetChanged();
    }

    public T getItem(int position) {
        return list.get(position);
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    /** A changed item is bound again in place: the change animation would end its view at full alpha. */
    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        ((SimpleItemAnimator) recyclerView.getItemAnimator()).setSupportsChangeAnimations(false);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // ViewHolder is abstract, so an empty subclass wraps the view.
        return new RecyclerView.ViewHolder(createView(parent.getContext())) {
        };
    }

    @Override
    @SuppressWarnings("unchecked")
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The cast holds because every holder's view comes from createView.
        bind((V) holder.itemView, list.get(position));
        // Both the listener and the position are read at tap time. The position is the item's
        // current place, or -1 if it is no longer in the adapter.
        holder.itemView.setOnClickListener(v -> {
            if (listener != null) listener.onItemClickCallback(this, v, holder.getAdapterPosition());
        });
    }
}
