// Stand-in for the viewbadger library, which no registry here serves: a small count badge that
// show() puts inside the target view group and hide() takes away.
package com.readystatesoftware.viewbadger;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

public class BadgeView extends TextView {
    private final ViewGroup target;

    public BadgeView(Context context, View target) {
        super(context);
        this.target = (ViewGroup) target;
        setBackgroundColor(Color.RED);
        setTextColor(Color.WHITE);
        setPadding(12, 2, 12, 2);
    }

    public void show() {
        if (getParent() == null) {
            target.addView(this);
        }
        setVisibility(VISIBLE);
    }

    public void hide() {
        setVisibility(GONE);
    }
}
