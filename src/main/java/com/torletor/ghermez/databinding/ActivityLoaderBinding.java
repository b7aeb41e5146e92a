/*
 * Wraps the inflated activity_loader layout so its views are reached through typed fields instead
 * of findViewById calls. Both inflate overloads end in bind, and bind can also take a root that is
 * already inflated. bind looks up the one WebView child and either builds the binding or throws an
 * exception naming the missing id. The root RelativeLayout is also exposed as the public field
 * loader.
 */
package com.torletor.ghermez.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torletor.ghermez.R;

public final class ActivityLoaderBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout loader;

  @NonNull
  public final WebView loaderWv;

  private ActivityLoaderBinding(@NonNull RelativeLayout rootView, @NonNull RelativeLayout loader,
      @NonNull WebView loaderWv) {
    this.rootView = rootView;
    this.loader = loader;
    this.loaderWv = loaderWv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLoaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLoaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false, so a given parent only supplies layout params and the root
    // is attached by hand below. Passing attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.activity_loader, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLoaderBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      RelativeLayout loader = (RelativeLayout) rootView;

      // The id is assigned before the lookup so that the throw after the block can name it if the
      // WebView is absent.
      id = R.id.loader_wv;
      WebView loaderWv = ViewBindings.findChildViewById(rootView, id);
      if (loaderWv == null) {
        break missingId;
      }

      return new ActivityLoaderBinding((RelativeLayout) rootView, loader, loaderWv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
