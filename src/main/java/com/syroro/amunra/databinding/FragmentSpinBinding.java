/*
 * Binds the fragment_spin layout to typed view references. inflate builds the view tree from the
 * layout resource and hands its root to bind. bind looks up each required child by id and either
 * returns a binding holding all twelve children or throws. Fields are set only in the private
 * constructor, which bind calls after every lookup has succeeded, so a binding never holds a
 * missing view. Callers reach the whole tree through getRoot and individual views through the
 * public final fields.
 */
package com.syroro.amunra.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syroro.amunra.R;

public final class FragmentSpinBinding implements ViewBinding {
  /**
   * Root of the inflated layout, returned by getRoot; bind casts the given view to
   * ConstraintLayout, so the layout root must be one.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView betText;

  @NonNull
  public final ImageView imageView10;

  @NonNull
  public final ImageView imageView12;

  @NonNull
  public final ImageView imageView16;

  @NonNull
  public final ImageView minus;

  @NonNull
  public final ImageView plus;

  @NonNull
  public final RecyclerView reel1;

  @NonNull
  public final RecyclerView reel2;

  @NonNull
  public final RecyclerView reel3;

  @NonNull
  public final LinearLayout reelContainer;

  @NonNull
  public final ImageView spinBtn;

  @NonNull
  public final TextView textBalance;

  private FragmentSpinBinding(@NonNull ConstraintLayout rootView, @NonNull TextView betText,
      @NonNull ImageView imageView10, @NonNull ImageView imageView12,
      @NonNull ImageView imageView16, @NonNull ImageView minus, @NonNull ImageView plus,
      @NonNull RecyclerView reel1, @NonNull RecyclerView reel2, @NonNull RecyclerView reel3,
      @NonNull LinearLayout reelContainer, @NonNull ImageView spinBtn,
      @NonNull TextView textBalance) {
    this.rootView = rootView;
    this.betText = betText;
    this.imageView10 = imageView10;
    this.imageView12 = imageView12;
    this.imageView16 = imageView16;
    this.minus = minus;
    this.plus = plus;
    this.reel1 = reel1;
    this.reel2 = reel2;
    this.reel3 = reel3;
    this.reelContainer = reelContainer;
    this.spinBtn = spinBtn;
    this.textBalance = textBalance;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSpinBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the root gets no layout parameters from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSpinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToParent false even when attaching, so LayoutInflater returns the layout
    // root rather than parent, while parent still supplies layout parameters. Adding the view by
    // hand afterwards keeps the value passed to bind the same in both cases. parent must be
    // non-null when attachToParent is true, or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.fragment_spin, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSpinBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first view that could not be found.
    int id;
    missingId: {
      // Lookups run in field order and stop at the first miss. For example, if both minus and
      // reel2 are absent, the loop breaks at minus and the error names only minus.
      id = R.id.betText;
      TextView betText = ViewBindings.findChildViewById(rootView, id);
      if (betText == null) {
        break missingId;
      }

      id = R.id.imageView10;
      ImageView imageView10 = ViewBindings.findChildViewById(rootView, id);
      if (imageView10 == null) {
        break missingId;
      }

      id = R.id.imageView12;
      ImageView imageView12 = ViewBindings.findChildViewById(rootView, id);
      if (imageView12 == null) {
        break missingId;
      }

      id = R.id.imageView16;
      ImageView imageView16 = ViewBindings.findChildViewById(rootView, id);
      if (imageView16 == null) {
        break missingId;
      }

      id = R.id.minus;
      ImageView minus = ViewBindings.findChildViewById(rootView, id);
      if (minus == null) {
        break missingId;
      }

      id = R.id.plus;
      ImageView plus = ViewBindings.findChildViewById(rootView, id);
      if (plus == null) {
        break missingId;
      }

      id = R.id.reel1;
      RecyclerView reel1 = ViewBindings.findChildViewById(rootView, id);
      if (reel1 == null) {
        break missingId;
      }

      id = R.id.reel2;
      RecyclerView reel2 = ViewBindings.findChildViewById(rootView, id);
      if (reel2 == null) {
        break missingId;
      }

      id = R.id.reel3;
      RecyclerView reel3 = ViewBindings.findChildViewById(rootView, id);
      if (reel3 == null) {
        break missingId;
      }

      id = R.id.reelContainer;
      LinearLayout reelContainer = ViewBindings.findChildViewById(rootView, id);
      if (reelContainer == null) {
        break missingId;
      }

      id = R.id.spinBtn;
      ImageView spinBtn = ViewBindings.findChildViewById(rootView, id);
      if (spinBtn == null) {
        break missingId;
      }

      id = R.id.textBalance;
      TextView textBalance = ViewBindings.findChildViewById(rootView, id);
      if (textBalance == null) {
        break missingId;
      }

      // Reached only when all twelve lookups succeeded; the cast then fails with
      // ClassCastException if the root is not a ConstraintLayout.
      return new FragmentSpinBinding((ConstraintLayout) rootView, betText, imageView10, imageView12,
          imageView16, minus, plus, reel1, reel2, reel3, reelContainer, spinBtn, textBalance);
    }
    // Reached only through a break, with id still holding the resource id that failed, which is
    // turned into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
