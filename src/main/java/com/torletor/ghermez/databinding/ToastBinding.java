/*
 * Binds the toast layout. Its root RelativeLayout is exposed both through getRoot and as
 * likePopupLayout, and a single TextView is looked up below it. inflate creates the root and
 * passes it to bind, which fails with NullPointerException when that TextView is absent.
 */
package com.torletor.ghermez.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torletor.ghermez.R;

public final class ToastBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout likePopupLayout;

  @NonNull
  public final TextView likePopupTv;

  private ToastBinding(@NonNull RelativeLayout rootView, @NonNull RelativeLayout likePopupLayout,
      @NonNull TextView likePopupTv) {
    this.rootView = rootView;
    this.likePopupLayout = likePopupLayout;
    this.likePopupTv = likePopupTv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ToastBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ToastBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The inflater never attaches, so root is the layout root even when attachToParent is true;
    // parent must then be non-null, because addView is called on it.
    View root = inflater.inflate(R.layout.toast, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ToastBinding bind(@NonNull View rootView) {
    // The root itself serves as likePopupLayout, so this field and rootView refer to the same
    // object. A root of another class throws ClassCastException here, before the child lookup.
    RelativeLayout likePopupLayout = (RelativeLayout) rootView;

    int id = R.id.like_popup_tv;
    // The only child lookup. A view of another class under this id throws ClassCastException on
    // assignment, not the missing-view error.
    TextView likePopupTv = ViewBindings.findChildViewById(rootView, id);
    if (likePopupTv == null) {
      // getResourceName gives the full package:type/name of the absent id for the exception
      // message.
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    return new ToastBinding((RelativeLayout) rootView, likePopupLayout, likePopupTv);
  }
}
