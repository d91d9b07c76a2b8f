/*
 * Binds the fragment_wheel layout to typed references for five children, including the wheel
 * image, the speenBtn image and the balance text. inflate creates the tree and passes its root to
 * bind. bind resolves each id in order and builds the binding only when all five are found;
 * otherwise it throws NullPointerException naming the missing resource.
 */
package com.syroro.amunra.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syroro.amunra.R;

public final class FragmentWheelBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imageView3;

  @NonNull
  public final ImageView imageView6;

  @NonNull
  public final ImageView speenBtn;

  @NonNull
  public final TextView textBalance;

  @NonNull
  public final ImageView wheel;

  private FragmentWheelBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView imageView3,
      @NonNull ImageView imageView6, @NonNull ImageView speenBtn, @NonNull TextView textBalance,
      @NonNull ImageView wheel) {
    this.rootView = rootView;
    this.imageView3 = imageView3;
    this.imageView6 = imageView6;
    this.speenBtn = speenBtn;
    this.textBalance = textBalance;
    this.wheel = wheel;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentWheelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWheelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached and then adds the view to parent by hand, so bind receives the layout root
    // itself; parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_wheel, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWheelBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first view that could not be found.
    int id;
    missingId: {
      // The first id that fails to resolve is left in id and reported, and the ids after it are
      // not looked up.
      id = R.id.imageView3;
      ImageView imageView3 = ViewBindings.findChildViewById(rootView, id);
      if (imageView3 == null) {
        break missingId;
      }

      id = R.id.imageView6;
      ImageView imageView6 = ViewBindings.findChildViewById(rootView, id);
      if (imageView6 == null) {
        break missingId;
      }

      id = R.id.speenBtn;
      ImageView speenBtn = ViewBindings.findChildViewById(rootView, id);
      if (speenBtn == null) {
        break missingId;
      }

      id = R.id.textBalance;
      TextView textBalance = ViewBindings.findChildViewById(rootView, id);
      if (textBalance == null) {
        break missingId;
      }

      id = R.id.wheel;
      ImageView wheel = ViewBindings.findChildViewById(rootView, id);
      if (wheel == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout and throws ClassCastException
      // otherwise.
      return new FragmentWheelBinding((ConstraintLayout) rootView, imageView3, imageView6, speenBtn,
          textBalance, wheel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
