/*
 * Handles a click on a checklist row by calling ItemViewHolder.onItemClick with the binding,
 * holder and item captured when the row was bound, so the click toggles that row's checkbox and
 * reaches the holder's listener.
 */
package checklist;

import android.view.View;

import model.ListItem;

import app.ui.binding.ItemRowBinding;

/** Forwards a click on a checklist row to its view holder. */
public final class ItemClickListener implements View.OnClickListener {

    public final ItemRowBinding itemRowBinding;

    public final ChecklistAdapter.ItemViewHolder viewHolder;

    public final ListItem listItem;

    public ItemClickListener(ItemRowBinding itemRowBinding, ChecklistAdapter.ItemViewHolder viewHolder, ListItem listItem) {
        this.itemRowBinding = itemRowBinding;
        this.viewHolder = viewHolder;
        this.listItem = listItem;
    }

    @Override
    public final void onClick(View view) {
        ChecklistAdapter.ItemViewHolder.onItemClick(this.itemRowBinding, this.viewHolder, this.listItem, view);
    }
}
