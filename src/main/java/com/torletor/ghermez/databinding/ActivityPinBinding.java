/*
 * Binds the activity_pin layout: a GifTextView, two Pinview inputs, a Button and two TextViews
 * under a RelativeLayout root. inflate builds the view tree and passes it to bind. bind checks the
 * six children in the order gifTextView, pinView, pinView2, setpin, textView4, textView5, and
 * either constructs the binding or throws a NullPointerException naming the first absent id.
 */
package com.torletor.ghermez.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.goodiebag.pinview.Pinview;
import com.torletor.ghermez.R;

import pl.droidsonroids.gif.GifTextView;

public final class ActivityPinBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final GifTextView gifTextView;

  @NonNull
  public final Pinview pinView;

  @NonNull
  public final Pinview pinView2;

  @NonNull
  public final Button setpin;

  @NonNull
  public final TextView textView4;

  @NonNull
  public final TextView textView5;

  private ActivityPinBinding(@NonNull RelativeLayout rootView, @NonNull GifTextView gifTextView,
      @NonNull Pinview pinView, @NonNull Pinview pinView2, @NonNull Button setpin,
      @NonNull TextView textView4, @NonNull TextView textView5) {
    this.rootView = rootView;
    this.gifTextView = gifTextView;
    this.pinView = pinView;
    this.pinView2 = pinView2;
    this.setpin = setpin;
    this.textView4 = textView4;
    this.textView5 = textView5;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPinBinding inflate(@NonNull LayoutInflater inflater) {
    // Parentless variant: the root is inflated without parent layout params and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here and attaching is done explicitly afterwards. If
    // attachToParent is true, parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.activity_pin, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPinBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block is the single exit for every failed lookup, and id records which one
    // failed. If pinView2 and setpin are both missing, the block exits at pinView2 with id set to
    // R.id.pinView2, and setpin is never checked.
    missingId: {
      GifTextView gifTextView = ViewBindings.findChildViewById(rootView, R.id.gifTextView);
      if (gifTextView == null) {
        id = R.id.gifTextView;
        break missingId;
      }

      Pinview pinView = ViewBindings.findChildViewById(rootView, R.id.pinView);
      if (pinView == null) {
        id = R.id.pinView;
        break missingId;
      }

      Pinview pinView2 = ViewBindings.findChildViewById(rootView, R.id.pinView2);
      if (pinView2 == null) {
        id = R.id.pinView2;
        break missingId;
      }

      Button setpin = ViewBindings.findChildViewById(rootView, R.id.setpin);
      if (setpin == null) {
        id = R.id.setpin;
        break missingId;
      }

      TextView textView4 = ViewBindings.findChildViewById(rootView, R.id.textView4);
      if (textView4 == null) {
        id = R.id.textView4;
        break missingId;
      }

      TextView textView5 = ViewBindings.findChildViewById(rootView, R.id.textView5);
      if (textView5 == null) {
        id = R.id.textView5;
        break missingId;
      }

      // Reached only when all six lookups found their views. The cast assumes a RelativeLayout
      // root and throws ClassCastException otherwise.
      return new ActivityPinBinding((RelativeLayout) rootView, gifTextView, pinView, pinView2,
          setpin, textView4, textView5);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message carries the id's resource name, for example one ending in id/textView5, rather
    // than its number.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
