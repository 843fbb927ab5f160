package app.ui2;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBinding;

import callbacks.ItemListener;

import java.util.List;

import utils.CollectionHelpers;

public abstract class BaseItemAdapter extends RecyclerView.Adapter {

    public ItemListener listener;
    public List items = CollectionHelpers.emptyList();

    @Override
    public ItemViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        ItemViewHolder itemHolder = createViewHolder(createBinding(inflater, parent));
        // The listener is applied only when a holder is created; holders made before setListener
        // keep none.
        if (listener != null) {
            itemHolder.setListener(listener);
        }
        return itemHolder;
    }

    public abstract ViewBinding createBinding(LayoutInflater inflater, ViewGroup parent);
    public abstract ItemViewHolder createViewHolder(ViewBinding binding);

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Holders must come from createViewHolder, or this cast fails.
        bindItem((ItemViewHolder) holder, position);
    }

    public void bindItem(ItemViewHolder holder, int position) {
        holder.bind(items.get(position));
    }

    public final void setItems(List newItems) {
        // Keeps the caller's list by reference and rebinds every row; later outside changes need
        // another notify.
        this.items = newItems;
        notifyDataSetChanged();
    }

    public final void setListener(ItemListener listener) {
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public BaseItemAdapter() {
    }
}
