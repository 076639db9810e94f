/*
 * Inflates a layout resource with the context's LayoutInflater; the shorter overloads pass a null
 * root and attachToRoot false.
 */
package com.mivovel.android.utils;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public final class ViewUtils {

    public static View inflateView(Context context, int resource) {
        return inflateView(context, resource, null);
    }

    public static View inflateView(Context context, int resource, ViewGroup root) {
        return inflateView(context, resource, root, false);
    }

    /**
     * With attachToRoot false, a non-null root only supplies layout parameters and the inflated
     * view itself is returned.
     */
    public static View inflateView(Context context, int resource, ViewGroup root, boolean attachToRoot) {
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        return inflater.inflate(resource, root, attachToRoot);
    }
}
