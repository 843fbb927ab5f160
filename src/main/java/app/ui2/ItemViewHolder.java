/*
 * Base view holder built on a view binding's root view; subclasses draw one item in bindItem, and
 * the adapter injects the item listener through setListener when it creates the holder.
 */
package app.ui2;

import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBinding;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public abstract class ItemViewHolder<T, VB extends ViewBinding> extends RecyclerView.ViewHolder {
    public abstract void bindItem(T item);
    public Function1<? super T, Unit> listener;

    public ItemViewHolder(VB itemBinding) {
        super(itemBinding.getRoot());
    }

    public final Function1<? super T, Unit> getListener(){
        return listener;
    }

    public final void setListener(Function1<? super T, Unit> listener){
        this.listener = listener;
    }

}
