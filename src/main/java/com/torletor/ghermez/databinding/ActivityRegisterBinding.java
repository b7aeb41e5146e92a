/*
 * Binds the activity_register layout, exposing a SwipeRefreshLayout and a WebView found below the
 * RelativeLayout root. Both inflate overloads end in bind. bind fails fast with a
 * NullPointerException naming the first required id that is absent.
 */
package com.torletor.ghermez.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torletor.ghermez.R;

public final class ActivityRegisterBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final SwipeRefreshLayout swipeToRefresh;

  @NonNull
  public final WebView wv;

  private ActivityRegisterBinding(@NonNull RelativeLayout rootView,
      @NonNull SwipeRefreshLayout swipeToRefresh, @NonNull WebView wv) {
    this.rootView = rootView;
    this.swipeToRefresh = swipeToRefresh;
    this.wv = wv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRegisterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRegisterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if given, only shapes the layout params during inflation. The root is attached
    // afterwards, and a null parent with attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.activity_register, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRegisterBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // swipeToRefresh is checked before wv, so when both are missing only swipeToRefresh appears
      // in the exception. Lookups search the subtree under the root, so wv is found even when it
      // is nested inside the refresh layout.
      SwipeRefreshLayout swipeToRefresh = ViewBindings.findChildViewById(rootView, R.id.swipeToRefresh);
      if (swipeToRefresh == null) {
        id = R.id.swipeToRefresh;
        break missingId;
      }

      WebView wv = ViewBindings.findChildViewById(rootView, R.id.wv);
      if (wv == null) {
        id = R.id.wv;
        break missingId;
      }

      // Runs only after both views were found. A root that is not a RelativeLayout throws
      // ClassCastException here.
      return new ActivityRegisterBinding((RelativeLayout) rootView, swipeToRefresh, wv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
