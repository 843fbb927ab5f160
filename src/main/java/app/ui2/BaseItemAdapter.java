/*
 * Generic RecyclerView adapter that keeps a list of items, creates each holder from a view binding
 * built by the subclass hooks createBinding and newHolder, and hands the holder the current item
 * listener. Binding passes items.get(position) to the holder's own bindItem, and getItemCount
 * reads the same list, so both always see the list last given to setItems.
 */
package app.ui2;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBinding;

import java.util.List;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;

public abstract class BaseItemAdapter<T, VB extends ViewBinding, VH extends ItemViewHolder<T, VB>> extends RecyclerView.Adapter<VH> {

    public Function1<? super T, Unit> listener;
    public List<? extends T> items = CollectionsKt.emptyList();

    @Override
    public VH onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        VH itemHolder = newHolder(createBinding(inflater, parent));
        // The listener is copied only when a holder is created, so setListener must run before
        // rows appear; holders that already exist keep whatever listener they had.
        if (listener != null) {
            itemHolder.setListener(listener);
        }
        return itemHolder;
    }

    public abstract VB createBinding(LayoutInflater inflater, ViewGroup parent);
    public abstract VH newHolder(VB binding);

    @Override
    public void onBindViewHolder(VH holder, int position) {
        bindItem(holder, position);
    }

    public void bindItem(VH holder, int position) {
        holder.bindItem(items.get(position));
    }

    /**
     * Replaces the whole list and redraws every row, since notifyDataSetChanged does not compute
     * which items changed.
     */
    public final void setItems(List<? extends T> newItems) {
        this.items = newItems;
        notifyDataSetChanged();
    }

    public final void setListener(Function1<? super T, Unit> listener) {
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public BaseItemAdapter() {
    }
}
