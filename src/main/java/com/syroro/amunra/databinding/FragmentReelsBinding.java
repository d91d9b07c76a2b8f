/*
 * Gives the reels screen typed access to its spin button, symbol grid, balance and bet texts and
 * minus and plus buttons. inflate builds R.layout.fragment_reels and passes the root to bind,
 * which looks each child up by id once and either returns a binding holding them or throws.
 * Callers then read the views from the final fields and the root from getRoot.
 */
package com.syroro.amunra.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.GridLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syroro.amunra.R;

/**
 * Holds the views of R.layout.fragment_reels. bind creates it only when all six child views
 * exist, so none of the fields is null.
 */
public final class FragmentReelsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView betText2;

  @NonNull
  public final Button buttonSpin;

  @NonNull
  public final GridLayout gridLayout;

  @NonNull
  public final Button minus2;

  @NonNull
  public final Button plus2;

  @NonNull
  public final TextView textBalance2;

  private FragmentReelsBinding(@NonNull LinearLayout rootView, @NonNull TextView betText2,
      @NonNull Button buttonSpin, @NonNull GridLayout gridLayout, @NonNull Button minus2,
      @NonNull Button plus2, @NonNull TextView textBalance2) {
    this.rootView = rootView;
    this.betText2 = betText2;
    this.buttonSpin = buttonSpin;
    this.gridLayout = gridLayout;
    this.minus2 = minus2;
    this.plus2 = plus2;
    this.textBalance2 = textBalance2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentReelsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentReelsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToParent false so that bind runs on the new root itself; the parent
    // still supplies layout parameters, and when attaching is asked for, the root is added by
    // hand, which needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_reels, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The first absent id, in the order below, is the one named in the thrown NullPointerException.
   */
  @NonNull
  public static FragmentReelsBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first view that could not be found.
    int id;
    // Each lookup sets id before searching, so a break leaves exactly the id that failed for the
    // message below; reaching the end of the block returns instead.
    missingId: {
      id = R.id.betText2;
      TextView betText2 = ViewBindings.findChildViewById(rootView, id);
      if (betText2 == null) {
        break missingId;
      }

      id = R.id.buttonSpin;
      Button buttonSpin = ViewBindings.findChildViewById(rootView, id);
      if (buttonSpin == null) {
        break missingId;
      }

      id = R.id.gridLayout;
      GridLayout gridLayout = ViewBindings.findChildViewById(rootView, id);
      if (gridLayout == null) {
        break missingId;
      }

      id = R.id.minus2;
      Button minus2 = ViewBindings.findChildViewById(rootView, id);
      if (minus2 == null) {
        break missingId;
      }

      id = R.id.plus2;
      Button plus2 = ViewBindings.findChildViewById(rootView, id);
      if (plus2 == null) {
        break missingId;
      }

      id = R.id.textBalance2;
      TextView textBalance2 = ViewBindings.findChildViewById(rootView, id);
      if (textBalance2 == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so a view of another type passed to bind fails here with
      // a ClassCastException even when all six children exist.
      return new FragmentReelsBinding((LinearLayout) rootView, betText2, buttonSpin, gridLayout,
          minus2, plus2, textBalance2);
    }
    // Turns the id into its resource name, for example com.syroro.amunra:id/minus2 when that view
    // is absent, so the error names the id instead of a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
