/*
 * Shows each ListItem as a checklist row with its icon, title and checked state. createBinding
 * inflates the row layout, and newHolder wraps that binding in an ItemViewHolder. bindItem fills
 * the views and attaches an ItemClickListener for that item. A click toggles the row's checkbox
 * and passes the item to the holder's listener.
 */
package checklist;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import model.ListItem;

import app.ui2.BaseItemAdapter;

import kotlin.jvm.internal.Intrinsics;

import app.ui.binding.ItemRowBinding;

import kotlin.jvm.functions.Function1;

public final class ChecklistAdapter extends BaseItemAdapter<ListItem, ItemRowBinding, ChecklistAdapter.ItemViewHolder> {

    public final class ItemViewHolder extends app.ui2.ItemViewHolder<ListItem, ItemRowBinding> {

        public final ItemRowBinding binding;

        public ItemViewHolder(ItemRowBinding itemRowBinding) {
            super(itemRowBinding);
            Intrinsics.checkNotNullParameter(itemRowBinding, "itemBinding");
            this.binding = itemRowBinding;
        }

        /**
         * Receives the values that ItemClickListener captured at bind time, so the item passed on
         * is the one bound when the listener was created.
         */
        public static final void onItemClick(ItemRowBinding itemRowBinding, ItemViewHolder itemViewHolder, ListItem listItem, View view) {
            Intrinsics.checkNotNullParameter(itemRowBinding, "$this_with");
            Intrinsics.checkNotNullParameter(itemViewHolder, "this$0");
            Intrinsics.checkNotNullParameter(listItem, "$item");
            // Only the checkbox view flips here; the root's activated state and the item's checked
            // flag stay as they are until the row is bound again.
            itemRowBinding.checkBox.toggle();
            Function1<? super ListItem, kotlin.Unit> listener = itemViewHolder.getListener();
            // With no listener set, a click only toggles the checkbox.
            if (listener != null) {
                listener.invoke(listItem);
            }
        }

        @Override
        public void bindItem(ListItem listItem) {
            Intrinsics.checkNotNullParameter(listItem, "item");
            final ItemRowBinding itemRowBinding = this.binding;
            itemRowBinding.icon.setImageResource(listItem.getItem().getFlagRes());
            itemRowBinding.title.setText(listItem.getItem().getTitleRes());
            itemRowBinding.checkBox.setChecked(listItem.isChecked());
            // The root's activated state follows the same checked flag, so the whole row can show
            // whether the item is checked.
            itemRowBinding.getRoot().setActivated(listItem.isChecked());
            // A new listener is attached on every bind, so a recycled row always reports the item
            // it was last bound to.
            itemRowBinding.getRoot().setOnClickListener(new ItemClickListener(itemRowBinding, this, listItem));
        }
    }

    @Override
    public ItemViewHolder newHolder(ItemRowBinding itemRowBinding) {
        Intrinsics.checkNotNullParameter(itemRowBinding, "itemBinding");
        return new ItemViewHolder(itemRowBinding);
    }

    @Override
    public ItemRowBinding createBinding(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        Intrinsics.checkNotNullParameter(layoutInflater, "inflater");
        Intrinsics.checkNotNullParameter(viewGroup, "parent");
        // Passing false inflates the row with the parent's layout params but does not attach it to
        // the parent.
        ItemRowBinding binding = ItemRowBinding.inflate(layoutInflater, viewGroup, false);
        Intrinsics.checkNotNullExpressionValue(binding, "inflate(...)");
        return binding;
    }
}
