// Part of the base-framework stand-in (com.hopemobi.baseframe): what BaseActivity and
// BaseFragment share - the view model class from the page's type arguments, and the loading dialog.
package com.hopemobi.baseframe.base;

import android.app.ProgressDialog;
import android.content.Context;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

final class PageSupport {

    private ProgressDialog loading;

    @SuppressWarnings("unchecked")
    static <VM> Class<VM> viewModelClass(Class<?> pageClass) {
        Class<?> type = pageClass;
        while (type != null) {
            Type superType = type.getGenericSuperclass();
            if (superType instanceof ParameterizedType) {
                Type[] args = ((ParameterizedType) superType).getActualTypeArguments();
                if (args.length == 2 && args[1] instanceof Class) {
                    return (Class<VM>) args[1];
                }
            }
            type = type.getSuperclass();
        }
        return (Class<VM>) BaseViewModel.class;
    }

    void showLoading(Context context, boolean cancelable) {
        if (loading == null) {
            loading = new ProgressDialog(context);
            loading.setMessage("…");
        }
        loading.setCancelable(cancelable);
        loading.show();
    }

    void hideLoading() {
        if (loading != null && loading.isShowing()) {
            loading.dismiss();
        }
    }
}
