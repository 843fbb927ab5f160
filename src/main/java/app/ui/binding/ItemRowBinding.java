/*
 * View binding for the item_row layout. inflate creates the row and passes it to bind, which finds
 * the three children by id and builds the binding. It fails at once if any child is missing.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import kg.stark.designertools.R;

/**
 * Holds the views of a checklist row: its icon, title and check box.
 */
public final class ItemRowBinding implements ViewBinding {
  public final LinearLayout rootView;

  public final ImageView icon;

  public final TextView title;

  public final CheckBox checkBox;

  public ItemRowBinding(LinearLayout rootView, ImageView icon, TextView title, CheckBox checkBox) {
    this.rootView = rootView;
    this.icon = icon;
    this.title = title;
    this.checkBox = checkBox;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static ItemRowBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // Inflating with false and adding the root afterwards still uses the parent's layout params,
    // while the call returns the row rather than the parent.
    View root = inflater.inflate(R.layout.item_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ItemRowBinding bind(View rootView) {
    ImageView icon = ViewBindings.findChildViewById(rootView, R.id.icon);
    TextView title = ViewBindings.findChildViewById(rootView, R.id.title);
    CheckBox checkBox = ViewBindings.findChildViewById(rootView, R.id.checkBox);
    if (icon == null || title == null || checkBox == null) {
      // Names the first missing view in the order icon, title, checkBox; with title and checkBox
      // both absent, the message names title.
      int id = icon == null ? R.id.icon : title == null ? R.id.title : R.id.checkBox;
      throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
    // The root must be a LinearLayout, or the cast throws ClassCastException.
    return new ItemRowBinding((LinearLayout) rootView, icon, title, checkBox);
  }
}
