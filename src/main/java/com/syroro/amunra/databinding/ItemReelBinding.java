/*
 * Binds the item_reel layout, whose root is itself the only bound view. bind casts the root to
 * ImageView and stores it both as the root and as reelImage, so the two fields refer to the same
 * object.
 */
package com.syroro.amunra.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.syroro.amunra.R;

public final class ItemReelBinding implements ViewBinding {
  @NonNull
  private final ImageView rootView;

  @NonNull
  public final ImageView reelImage;

  private ItemReelBinding(@NonNull ImageView rootView, @NonNull ImageView reelImage) {
    this.rootView = rootView;
    this.reelImage = reelImage;
  }

  @Override
  @NonNull
  public ImageView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemReelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemReelBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_reel, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemReelBinding bind(@NonNull View rootView) {
    // With no child lookup, this null guard and the ImageView cast are the only checks. The cast
    // throws ClassCastException for any other view type.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    ImageView reelImage = (ImageView) rootView;

    return new ItemReelBinding((ImageView) rootView, reelImage);
  }
}
