/*
 * Binds the android_material_design_spinner layout: a LinearLayout root holding one
 * MaterialBetterSpinner. inflate and bind follow the same flow as the other bindings. The root
 * type here is LinearLayout, so getRoot returns that type and bind casts to it.
 */
package com.torletor.ghermez.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torletor.ghermez.R;
import com.weiwangcn.betterspinner.library.material.MaterialBetterSpinner;

public final class AndroidMaterialDesignSpinnerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialBetterSpinner androidMaterialDesignSpinner;

  private AndroidMaterialDesignSpinnerBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialBetterSpinner androidMaterialDesignSpinner) {
    this.rootView = rootView;
    this.androidMaterialDesignSpinner = androidMaterialDesignSpinner;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AndroidMaterialDesignSpinnerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AndroidMaterialDesignSpinnerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the parent only provides layout params. addView below then
    // requires a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.android_material_design_spinner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AndroidMaterialDesignSpinnerBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The lookup returns null rather than throwing when the id is absent, so the check below is
      // the only point where a missing spinner is detected.
      MaterialBetterSpinner androidMaterialDesignSpinner = ViewBindings.findChildViewById(rootView, R.id.android_material_design_spinner);
      if (androidMaterialDesignSpinner == null) {
        id = R.id.android_material_design_spinner;
        break missingId;
      }

      // A root that is not a LinearLayout throws ClassCastException here, after the spinner was
      // already found.
      return new AndroidMaterialDesignSpinnerBinding((LinearLayout) rootView,
          androidMaterialDesignSpinner);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
