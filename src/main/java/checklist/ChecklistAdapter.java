package checklist;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import model.ListItem;

import adapter.AbstractItemViewHolder;
import app.ui2.BaseItemAdapter;

import pe.Intrinsics;

import app.ui.binding.ItemRowBinding;

import oe.Function1;

public final class ChecklistAdapter extends BaseItemAdapter<ListItem, ItemRowBinding, ChecklistAdapter.ItemViewHolder> {

    public final class ItemViewHolder extends AbstractItemViewHolder<ListItem, ItemRowBinding> {

        public final ItemRowBinding binding;

        public ItemViewHolder(ItemRowBinding itemRowBinding) {
            super(itemRowBinding);
            Intrinsics.f(itemRowBinding, "itemBinding");
            this.binding = itemRowBinding;
        }

        /**
         * The check box is toggled first, then the item goes to the listener. With no listener
         * set, only the toggle happens.
         */
        public static final void onItemClick(ItemRowBinding itemRowBinding, ItemViewHolder itemViewHolder, ListItem listItem, View view) {
            Intrinsics.f(itemRowBinding, "$this_with");
            Intrinsics.f(itemViewHolder, "this$0");
            Intrinsics.f(listItem, "$item");
            itemRowBinding.checkBox.toggle();
            Function1 listener = itemViewHolder.getListener();
            if (listener != null) {
                listener.invoke(listItem);
            }
        }

        @Override
        public void bindItem(ListItem listItem) {
            Intrinsics.f(listItem, "item");
            final ItemRowBinding itemRowBinding = this.binding;
            itemRowBinding.icon.setImageResource(listItem.getOption().getIconRes());
            itemRowBinding.title.setText(listItem.getOption().getTitleRes());
            itemRowBinding.checkBox.setChecked(listItem.isChecked());
            // The row's activated state follows the item's checked flag only at bind time. A click
            // toggles the check box alone.
            itemRowBinding.a().setActivated(listItem.isChecked());
            // Each bind sets a new listener, so a recycled row reports the item it shows now.
            itemRowBinding.a().setOnClickListener(new ItemClickListener(itemRowBinding, this, listItem));
        }
    }

    @Override
    public ItemViewHolder newHolder(ItemRowBinding itemRowBinding) {
        Intrinsics.f(itemRowBinding, "itemBinding");
        return new ItemViewHolder(itemRowBinding);
    }

    @Override
    public ItemRowBinding createBinding(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        Intrinsics.f(layoutInflater, "inflater");
        Intrinsics.f(viewGroup, "parent");
        // With false, the parent only supplies layout parameters, and attaching the row is left to
        // the caller.
        ItemRowBinding binding = ItemRowBinding.inflate(layoutInflater, viewGroup, false);
        Intrinsics.e(binding, "inflate(...)");
        return binding;
    }
}
