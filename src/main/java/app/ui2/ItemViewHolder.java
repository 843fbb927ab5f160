package app.ui2;

import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBinding;

import callbacks.ItemListener;

public abstract class ItemViewHolder extends RecyclerView.ViewHolder {
    public abstract void bind(Object item);
    /**
     * Null until the adapter sets it in onCreateViewHolder; stays null if the adapter has none.
     */
    public ItemListener listener;

    public ItemViewHolder(ViewBinding itemBinding) {
        super(itemBinding.getRoot());
    }

    public final ItemListener getListener(){
        return listener;
    }

    public final void setListener(ItemListener listener){
        this.listener = listener;
    }

}
